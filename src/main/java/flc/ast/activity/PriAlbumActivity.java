/*
 * Keeps a private album as a JSON list of image paths stored in AlbumStorage.albumPrefs under a
 * single key, and shows it in a three-column grid. Each change writes the whole list back and
 * calls getData, which rebuilds the beans from storage and clears the selection. New paths come
 * back from SelPicActivity through onActivityResult and are appended. A bottom dialog offers
 * adding pictures, entering multi-select edit mode, or deleting the whole album. In edit mode,
 * grid taps toggle entries, and deleting the selection goes through a confirm dialog before
 * cancelEdit restores normal mode.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.databinding.ActivityPriAlbumBinding;
import flc.ast.utils.AlbumStorage;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PriAlbumActivity extends BaseAc<ActivityPriAlbumBinding> {
    /**
     * True only between the edit entry of the more dialog and cancelEdit. Grid taps are ignored
     * while it is false.
     */
    private boolean isEdit = false;
    /**
     * Paths chosen for deletion. They are kept in step with each bean's select flag and cleared by
     * cancelEdit and getData.
     */
    private List<String> listSel = new ArrayList<>();

    /**
     * myMoreDialog and myTipDialog are each built once in initView and reused every time they are
     * shown.
     */
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private Dialog myTipDialog;
    /**
     * A single backing list for the adapter, cleared and refilled on every getData.
     */
    private List<MyPictureBean> listShow = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    private EditText dialogRename;


    @Override
    public int onCreate() {
        return R.layout.activity_pri_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.llDelete.setOnClickListener(this);

        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        moreDialog();
        tipDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPubMore) {
            myMoreDialog.show();
        } else if (id == R.id.ivPriAdd) {
            // Static fields configure SelPicActivity before launch. Request code 1001 is the one
            // onActivityResult accepts.
            SelPicActivity.isMore = true;
            SelPicActivity.type = 9;
            startActivityForResult(new Intent(this, SelPicActivity.class), 1001);
        } else if (id == R.id.tvCancelEdit) {
            cancelEdit();
        } else if (id == R.id.tvAddPicPub) {
            myMoreDialog.dismiss();
            SelPicActivity.isMore = true;
            SelPicActivity.type = 9;
            startActivityForResult(new Intent(this, SelPicActivity.class), 1001);
        } else if (id == R.id.tvEditPic) {
            myMoreDialog.dismiss();
            // The more dialog's edit entry switches to multi-select mode rather than
            // deleting.
            isEdit = true;
            mDataBinding.ivMore.setVisibility(View.GONE);
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mDataBinding.llDelete.setVisibility(View.VISIBLE);
            // Selection mode is shown through the adapter's flag and a full refresh. listSel is
            // already empty here because the last getData or cancelEdit cleared it.
            pictureAdapter.selected = true;
            pictureAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvDeleteAlbum) {
            myMoreDialog.dismiss();
            // Delete album selects every shown path and deletes them all without the
            // confirm dialog.
            listSel.clear();
            // Paths come from the beans the grid currently shows, not from a fresh read of
            // storage.
            for (MyPictureBean bean : pictureAdapter.getValidData()) {
                listSel.add(bean.getPath());
            }
            deleteAlbum();
        } else if (id == R.id.tvCancelMore) {
            myMoreDialog.dismiss();
        } else if (id == R.id.ivRenamePub) {
            myMoreDialog.dismiss();
            dialogRename.setText("");
            myRenameDialog.show();
        } else if (id == R.id.tvDelete) {
            // The confirm dialog opens only when at least one picture is selected.
            if (listSel.size() == 0) {
                return;
            }
            myTipDialog.show();
        } else if (id == R.id.tvCancelTip) {
            myTipDialog.dismiss();
        } else if (id == R.id.tvSureTip) {
            myTipDialog.dismiss();
            deleteAlbum();
            // deleteAlbum's getData has already cleared listSel. cancelEdit then leaves edit mode
            // and restores the normal controls.
            cancelEdit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or from a cancelled picker, are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The picker returns its chosen paths as a serializable list under LIST_PATH. A
            // missing or empty list changes nothing.
            List<String> paths = (List<String>) data.getSerializableExtra("LIST_PATH");

            if (paths != null && paths.size() > 0) {
                List<String> listAlbum = AlbumStorage.getAlbumList();
                // Paths are appended without checking for duplicates. Example: an album of [a, b]
                // plus picks [b, c] is stored as [a, b, b, c].
                if (listAlbum != null && listAlbum.size() > 0) {
                    listAlbum.addAll(paths);
                    AlbumStorage.albumPrefs.putString("key_privacy_album_list", GsonUtils.toJson(listAlbum));
                } else {
                    // When no album is stored yet, the picked list becomes the whole album.
                    AlbumStorage.albumPrefs.putString("key_privacy_album_list", GsonUtils.toJson(paths));
                }
                getData();
            }
        }
    }

    private void cancelEdit() {
        // Clears both listSel and every bean's flag, so the next edit session starts with nothing
        // selected.
        listSel.clear();
        isEdit = false;
        mDataBinding.ivMore.setVisibility(View.VISIBLE);
        mDataBinding.tvCancel.setVisibility(View.GONE);
        mDataBinding.llDelete.setVisibility(View.GONE);
        pictureAdapter.selected = false;
        for (MyPictureBean bean : pictureAdapter.getValidData()) {
            bean.setSelect(false);
        }
        pictureAdapter.notifyDataSetChanged();
    }

    private void deleteAlbum() {
        List<String> listAlbum = AlbumStorage.getAlbumList();
        // removeAll drops every stored entry equal to a selected path, so a path stored twice
        // disappears in both copies.
        listAlbum.removeAll(listSel);
        // The remaining list is written back in full, then getData refreshes the grid and clears
        // listSel.
        AlbumStorage.albumPrefs.putString("key_privacy_album_list", GsonUtils.toJson(listAlbum));
        getData();
    }

    private void getData() {
        listShow.clear();
        listSel.clear();
        List<String> listAlbum = AlbumStorage.getAlbumList();
        // A missing or empty album hides the grid and shows the empty view instead.
        if (listAlbum == null || listAlbum.size() <= 0) {
            mDataBinding.rvPicture.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            for (String s : listAlbum) {
                // Each bean starts unselected, which matches the listSel cleared above.
                listShow.add(new MyPictureBean(s, false));
            }
            pictureAdapter.setList(listShow);

            mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        }
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pub_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: on a screen 1080 px wide the dialog is 1026 px wide and sits 50 px above the
        // bottom edge.
        params.width = (int) (metrics.widthPixels * 0.95);
        params.y = 50;
        window.setAttributes(params);
        TextView tvAddPicPub = inflate.findViewById(R.id.tvAddPicPub);
        TextView tvRenamePub = inflate.findViewById(R.id.ivRenamePub);
        TextView tvEditPic = inflate.findViewById(R.id.tvEditPic);
        TextView tvDeleteAlbum = inflate.findViewById(R.id.tvDeleteAlbum);
        TextView tvCancelMore = inflate.findViewById(R.id.tvCancelMore);
        tvAddPicPub.setOnClickListener(this);
        tvRenamePub.setOnClickListener(this);
        tvEditPic.setOnClickListener(this);
        tvDeleteAlbum.setOnClickListener(this);
        tvCancelMore.setOnClickListener(this);
        // The rename entry gets a listener but is hidden, so the dialog shows only add, edit,
        // delete album and cancel.
        tvRenamePub.setVisibility(View.GONE);
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        // Not cancelable, so back presses and outside touches leave it open; only its two buttons
        // close it.
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.95);
        // Same 95% width as the more dialog, but only 20 px above the bottom edge.
        params.y = 20;
        window.setAttributes(params);
        TextView tvDelete = inflate.findViewById(R.id.tvSureTip);
        TextView tvCancel = inflate.findViewById(R.id.tvCancelTip);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode, taps do nothing. In edit mode, each tap flips the bean's flag and
        // adds or removes its path, then redraws just that cell.
        if (isEdit) {
            if (pictureAdapter.getItem(position).isSelect()) {
                pictureAdapter.getItem(position).setSelect(false);
                listSel.remove(pictureAdapter.getItem(position).getPath());
            } else {
                pictureAdapter.getItem(position).setSelect(true);
                listSel.add(pictureAdapter.getItem(position).getPath());
            }
            pictureAdapter.notifyItemChanged(position);
        }
    }
}
