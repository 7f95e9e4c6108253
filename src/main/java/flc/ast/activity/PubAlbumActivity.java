/*
 * Lists the stored albums in a two-column grid and creates new ones. All album data lives in
 * AlbumStorage: each change reads the whole list, edits it and saves it back. getData redraws the
 * grid from storage on start, on resume and after a picture pick. The stored list keeps a
 * placeholder album with empty fields at index 0, and the grid shows it as the tile that opens the
 * name dialog. Creating an album appends it at the end and launches the picture picker, and the
 * picked paths go to the last stored album, so that append must stay the final write before the
 * pick returns.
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

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityPubAlbumBinding;
import flc.ast.utils.AlbumStorage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;

public class PubAlbumActivity extends BaseAc<ActivityPubAlbumBinding> {

    /**
     * Built once in initView and reused each time it opens, whether from the add button or from
     * the placeholder tile.
     */
    private Dialog myAddAlbumDialog;
    private EditText dialogAddAlbum;
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pub_album;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAdd.setOnClickListener(this);

        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new AlbumAdapter();
        albumAdapter.setOnItemClickListener(this);

        addAlbumDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Paths come back as a serialized list under "LIST_PATH". An empty or missing list
            // leaves both storage and the grid untouched.
            List<String> listPath = (List<String>) data.getSerializableExtra("LIST_PATH");
            if (listPath != null && listPath.size() > 0) {
                List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
                if (listAlbums != null && listAlbums.size() > 0) {
                    // The last entry is the album addAlbum just appended, because nothing else
                    // writes the stored list between the launch and this result.
                    MyAlbumBean albumBean = listAlbums.get(listAlbums.size() - 1);
                    if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
                        albumBean.getListData().addAll(listPath);
                    } else {
                        // When the album has no pictures yet, it adopts the returned list itself
                        // instead of copying it.
                        albumBean.setListData(listPath);
                    }
                    AlbumStorage.saveAlbums(listAlbums);
                }
                getData();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPubAlbumAdd:
                myAddAlbumDialog.show();
                break;
            case R.id.tvCancelAdd:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.tvSureAdd:
                addAlbum();
                break;
        }
    }

    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_pub_album, null);
        myAddAlbumDialog.setContentView(inflate);

        // Not cancelable, so only the cancel and confirm buttons close it.
        myAddAlbumDialog.setCancelable(false);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 95% of the screen width, e.g. 1080 px gives 1026 px, and the window is shifted
        // 50 px vertically from the centre.
        attributes.width = (int) (metrics.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);

        TextView tvCancelAdd = inflate.findViewById(R.id.tvCancelAdd);
        TextView tvSureAdd = inflate.findViewById(R.id.tvSureAdd);
        tvCancelAdd.setOnClickListener(this);
        tvSureAdd.setOnClickListener(this);

        dialogAddAlbum = inflate.findViewById(R.id.etAddAlbum);
    }

    private void addAlbum() {
        String albumName = dialogAddAlbum.getText().toString();
        // An empty name keeps the dialog open and shows a toast, and nothing is saved.
        if (TextUtils.isEmpty(albumName)) {
            ToastUtils.showShort(R.string.input_album_name);
            return;
        }

        myAddAlbumDialog.dismiss();

        List<MyAlbumBean> listAlbums = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Date formats are cached per thread and pattern
        Map<String, SimpleDateFormat> formatMap = TimeUtils.SDF_THREAD_LOCAL.get();
        SimpleDateFormat format = formatMap.get("yyyy-MM-dd HH:mm:ss");
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatMap.put("yyyy-MM-dd HH:mm:ss", format);
        }
        // The new album gets the current time formatted as "yyyy-MM-dd HH:mm:ss" and an empty
        // picture list.
        listAlbums.add(new MyAlbumBean(format.format(new Date(currentTimeMillis)), albumName, new ArrayList<>()));

        List<MyAlbumBean> listOld = AlbumStorage.getAlbums();
        // Appends after the existing entries, placeholder included, so the new album becomes the
        // last entry that onActivityResult reads.
        if (listOld != null && listOld.size() > 0) {
            listOld.addAll(listAlbums);
            AlbumStorage.saveAlbums(listOld);
        } else {
            AlbumStorage.saveAlbums(listAlbums);
        }

        // Picker settings are passed as static fields of SelPicActivity, so they must be set
        // before the activity starts.
        SelPicActivity.isMore = true;
        SelPicActivity.type = 9;
        startActivityForResult(new Intent(this, SelPicActivity.class), 1001);
    }

    private void getData() {
        List<MyAlbumBean> listAlbums = AlbumStorage.getAlbums();
        // More than one entry is needed because index 0 is the placeholder. A list of size 1 holds
        // only the placeholder and shows the empty view.
        if (listAlbums != null && listAlbums.size() > 1) {
            // The adapter is attached here rather than in initView, so the grid is never bound
            // while only the placeholder exists.
            mDataBinding.rvAlbum.setAdapter(albumAdapter);
            albumAdapter.setList(listAlbums);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            // Seeds storage with the placeholder when no list exists, so later saves append after
            // it and it stays at index 0.
            if (listAlbums == null || listAlbums.size() == 0) {
                List<MyAlbumBean> list = new ArrayList<>();
                list.add(new MyAlbumBean("", "", new ArrayList<>()));
                AlbumStorage.saveAlbums(list);
            }
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String albumId = albumAdapter.getItem(position).getId();
        // An empty id marks the placeholder tile. It clears the name field and opens the create
        // dialog instead of a detail page.
        if (TextUtils.isEmpty(albumId)) {
            dialogAddAlbum.setText("");
            myAddAlbumDialog.show();
            return;
        }
        // The detail screen reads which album to show from this static field, so it must be set
        // before starting.
        PubAlbumDetailActivity.albumId = albumId;
        startActivity(PubAlbumDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from storage so that renames, removals and added pictures made on the detail
        // screen show on return.
        getData();
    }
}
