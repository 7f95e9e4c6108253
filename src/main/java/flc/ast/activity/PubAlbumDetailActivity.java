/*
 * Shows the pictures of one stored album in a three-column grid and lets the user add, rename and
 * remove them. The album is chosen by the static albumId, which the opener sets before starting
 * this screen. Each edit loads the full list from AlbumStorage, changes the matching album, saves
 * it back, and then getData rebuilds the grid. A bottom "more" dialog leads to adding pictures
 * through the picker, renaming, edit mode or clearing the album. In edit mode a tap toggles a
 * picture's flag and keeps listSel in step, and delete asks for confirmation in a tip dialog
 * before removing the paths from storage.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyPictureBean;
import flc.ast.databinding.ActivityPubAlbumDetailBinding;
import flc.ast.utils.AlbumStorage;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PubAlbumDetailActivity extends BaseAc<ActivityPubAlbumDetailBinding> {

    /**
     * Compared with equals against the stored ids. A value that matches no album leaves the title
     * unset and the grid empty.
     */
    public static String albumId = "";
    private PictureAdapter pictureAdapter;
    /**
     * The backing list handed to the adapter. getData clears it and refills it in place.
     */
    private List<MyPictureBean> listShow = new ArrayList<>();
    /**
     * Taps change selection only while this is true. It is set from the more dialog and cleared by
     * cancelEdit.
     */
    private boolean isEdit = false;
    private Dialog myMoreDialog, myRenameDialog, myTipDialog;
    private EditText dialogRename;
    /**
     * Paths marked for removal. deleteAlbum removes every stored entry equal to any of them.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pub_album_detail;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.tvCancelEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new PictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        moreDialog();
        renameDialog();
        tipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            List<String> listPath = (List<String>) data.getSerializableExtra("LIST_PATH");
            if (listPath != null && listPath.size() > 0) {
                List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
                if (listAlbums != null && listAlbums.size() > 0) {
                    for (MyAlbumBean albumBean : listAlbums) {
                        // Only the first album with a matching id receives the paths.
                        if (albumBean.getId().equals(albumId)) {
                            if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
                                albumBean.getListData().addAll(listPath);
                            } else {
                                // When the album has no pictures yet, it adopts the returned list
                                // itself.
                                albumBean.setListData(listPath);
                            }
                            break;
                        }
                    }
                    // Saved even when no album matched, which writes the list back unchanged.
                    AlbumStorage.saveAlbums(listAlbums);
                }
                getData();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPubMore:
                myMoreDialog.show();
                break;
            case R.id.tvAddPicPub:
                myMoreDialog.dismiss();
                SelPicActivity.isMore = true;
                SelPicActivity.type = 9;
                startActivityForResult(new Intent(this, SelPicActivity.class), 1001);
                break;
            case R.id.ivRenamePub:
                myMoreDialog.dismiss();
                // The field is cleared each time so the dialog always opens empty.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.tvEditPic:
                myMoreDialog.dismiss();
                isEdit = true;
                mDataBinding.ivMore.setVisibility(View.GONE);
                mDataBinding.tvCancelEdit.setVisibility(View.VISIBLE);
                mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                // Sets the adapter's flag and then rebinds everything, so every cell redraws in
                // selection mode.
                pictureAdapter.selected = true;
                pictureAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDeleteAlbum:
                myMoreDialog.dismiss();
                listSel.clear();
                // Fills listSel with every shown path, so deleteAlbum empties the album's picture
                // list. The album entry itself stays in storage.
                for (MyPictureBean pictureBean : pictureAdapter.getValidData()) {
                    listSel.add(pictureBean.getPath());
                }
                deleteAlbum();
                break;
            case R.id.tvCancelMore:
                myMoreDialog.dismiss();
                break;
            case R.id.tvCancelRename:
                myRenameDialog.dismiss();
                break;
            case R.id.tvSureRename:
                renameAlbum();
                break;
            case R.id.tvCancelTip:
                myTipDialog.dismiss();
                break;
            case R.id.tvSureTip:
                // deleteAlbum runs first, and its getData already clears listSel and rebuilds
                // unselected items. cancelEdit then restores the normal toolbar and leaves edit
                // mode.
                myTipDialog.dismiss();
                deleteAlbum();
                cancelEdit();
                break;
            case R.id.tvCancelEdit:
                cancelEdit();
                break;
            case R.id.tvDelete:
                // The confirmation opens only when at least one picture is selected.
                if (listSel.size() != 0) {
                    myTipDialog.show();
                }
                break;
        }
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);

        // Not cancelable, so only its two buttons close it.
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);

        TextView tvCancelRename = inflate.findViewById(R.id.tvCancelRename);
        TextView tvSureRename = inflate.findViewById(R.id.tvSureRename);
        tvCancelRename.setOnClickListener(this);
        tvSureRename.setOnClickListener(this);

        dialogRename = inflate.findViewById(R.id.etRename);
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pub_more, null);
        myMoreDialog.setContentView(inflate);

        // Unlike the rename and tip dialogs, this one can be closed with the back key.
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);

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
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);

        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.95);
        // Sits 20 px above the bottom edge, against 50 px for the other two dialogs.
        attributes.y = 20;
        window.setAttributes(attributes);

        TextView tvCancelTip = inflate.findViewById(R.id.tvCancelTip);
        TextView tvSureTip = inflate.findViewById(R.id.tvSureTip);
        tvCancelTip.setOnClickListener(this);
        tvSureTip.setOnClickListener(this);
    }

    private void renameAlbum() {
        String newName = dialogRename.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.input_album_name);
            return;
        }

        myRenameDialog.dismiss();
        // The title changes before storage is searched, so it shows the new name even if no album
        // matches the id.
        mDataBinding.tvTitle.setText(newName);
        List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
        if (listAlbums != null && listAlbums.size() > 0) {
            for (MyAlbumBean albumBean : listAlbums) {
                if (albumBean.getId().equals(albumId)) {
                    albumBean.setName(newName);
                    break;
                }
            }
            AlbumStorage.saveAlbums(listAlbums);
        }
    }

    private void deleteAlbum() {
        List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
        if (listAlbums != null && listAlbums.size() > 0) {
            for (MyAlbumBean albumBean : listAlbums) {
                if (albumBean.getId().equals(albumId)) {
                    // removeAll drops every occurrence of each selected path. For example, an
                    // album holding [a, b, a] with listSel [a] is left with [b].
                    albumBean.getListData().removeAll(listSel);
                    break;
                }
            }
            AlbumStorage.saveAlbums(listAlbums);
        }
        // Redraws from storage, which also clears listSel.
        getData();
    }

    private void getData() {
        // The list is rebuilt from storage with every item unselected, which also drops selection
        // flags and paths after a delete.
        listShow.clear();
        listSel.clear();
        List<String> listPic = new ArrayList<>();
        List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
        if (listAlbums != null && listAlbums.size() > 0) {
            for (MyAlbumBean albumBean : listAlbums) {
                if (albumBean.getId().equals(albumId)) {
                    mDataBinding.tvTitle.setText(albumBean.getName());
                    // The album's paths are copied into fresh unselected beans, so the stored list
                    // itself is not handed to the adapter.
                    listPic.addAll(albumBean.getListData());
                    break;
                }
            }
        }

        // An album with no pictures, or no matching album, shows the empty view instead of the
        // grid.
        if (listPic.size() > 0) {
            for (String path : listPic) {
                listShow.add(new MyPictureBean(path, false));
            }
            pictureAdapter.setList(listShow);
            mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPicture.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // The bean's flag and listSel are flipped together so that the selected paths match
            // the checked cells.
            if (pictureAdapter.getItem(position).isSelect()) {
                pictureAdapter.getItem(position).setSelect(false);
                // remove(Object) drops only the first equal path. A path shown twice and selected
                // twice needs both cells unticked to leave listSel.
                listSel.remove(pictureAdapter.getItem(position).getPath());
            } else {
                pictureAdapter.getItem(position).setSelect(true);
                listSel.add(pictureAdapter.getItem(position).getPath());
            }
            pictureAdapter.notifyItemChanged(position);
        }
    }

    private void cancelEdit() {
        listSel.clear();
        isEdit = false;
        mDataBinding.ivMore.setVisibility(View.VISIBLE);
        mDataBinding.tvCancelEdit.setVisibility(View.GONE);
        mDataBinding.tvDelete.setVisibility(View.GONE);
        pictureAdapter.selected = false;
        // Clears the flags on the current beans too, because the adapter redraws from these
        // objects and not from storage.
        for (MyPictureBean pictureBean : pictureAdapter.getValidData()) {
            pictureBean.setSelect(false);
        }
        pictureAdapter.notifyDataSetChanged();
    }
}
