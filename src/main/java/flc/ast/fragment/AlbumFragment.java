/*
 * Drives the album screen: a three-image banner and a single grid that shows either the stored
 * public albums or the files in the music-album folder. It also builds three dialogs up front: one
 * to set a password, one to reset it with the security answer, and one to name a new album. Clicks
 * from the layout, all three dialogs and both adapters return to this fragment's two callbacks,
 * which switch on view id or on adapter identity. The selPosition field picks which section the
 * encrypt button opens and which list onResume reloads. Password state is kept in SPUtil under the
 * keys isHavePassword, myPassword, myProblem and myAnswer.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PlainFileFilter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MusicAlbumAllActivity;
import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.PubAlbumDetailActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.MusicAlbumAdapter;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.FragmentAlbumBinding;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.utils.AlbumStorage;
import banner.BannerPageListener;
import password.InputPasswordListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    /**
     * Filled from string resources in initData and indexed by questionIndex; the set-password
     * dialog shows the chosen entry as its answer hint.
     */
    private String[] securityQuestions;
    /**
     * Section selector: 0 starts the private password flow, 1 opens the public albums and 2 the
     * music albums. Any other value makes the encrypt button and onResume do nothing. It changes
     * only through setSelPosition.
     */
    private int selPosition = 1;
    private Dialog mySetPasswordDialog;
    private EditText dialogSetPass;
    private EditText dialogSetPassAgain;
    private EditText dialogSetAnswer;
    /**
     * Current question for the set-password dialog. It cycles 0, 1, 2, 0 on iv_set_point, and the
     * question it points to is saved next to the answer.
     */
    private int questionIndex = 0;
    private Dialog myForgetPasswordDialog;
    private EditText dialogForgetPass;
    private EditText dialogForgetPassAgain;
    private Dialog myAddAlbumDialog;
    private EditText dialogAddAlbum;
    private EditText dialogForgetAnswer;
    /**
     * Both adapters are created once in initView. getPublicData and getMusicAlbumData swap them
     * into the same rvAlbum.
     */
    private MusicAlbumAdapter musicAlbumAdapter;
    private AlbumAdapter publicAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void initData() {
        // Built here rather than in a field initializer, because getString needs the fragment to
        // be attached to a context.
        securityQuestions = new String[]{
                getString(R.string.ques_a),
                getString(R.string.ques_b),
                getString(R.string.ques_c)
        };
        List<Integer> bannerBeans = new ArrayList<>();
        bannerBeans.add(R.drawable.banner1);
        bannerBeans.add(R.drawable.banner2);
        bannerBeans.add(R.drawable.banner3);
        MyBannerAdapter adapter = new MyBannerAdapter(bannerBeans);
        // The banner opens at position 2 and auto-loop is off, so pages change only when swiped.
        // The page listener receives this fragment.
        mDataBinding.homeTabBanner.setStartPosition(2);
        mDataBinding.homeTabBanner.setAdapter(adapter);
        mDataBinding.homeTabBanner.isAutoLoop(false);
        mDataBinding.homeTabBanner.addOnPageChangeListener(new BannerPageListener(this));

        // Loads the public list at start, which matches the default selPosition of 1.
        getPublicData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.tvSecurity);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ivInformation);
        mDataBinding.ivPrivate.setOnClickListener(this);
        mDataBinding.tvEncrypt.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);

        // Two-column grid. No adapter is set here; each loader installs the one it needs.
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        publicAlbumAdapter = new AlbumAdapter();
        publicAlbumAdapter.setOnItemClickListener(this);

        musicAlbumAdapter = new MusicAlbumAdapter();
        musicAlbumAdapter.setOnItemClickListener(this);

        // The dialogs are built once and reused on every show, so their fields keep their text
        // between shows unless cleared. Only the placeholder-item path clears the album name.
        setPasswordDialog();
        forgetPasswordDialog();
        addAlbumDialog();
    }

    /**
     * Centered dialog 95% of the screen wide, shifted by y = 50. For example, a 1080 px wide
     * screen gives (int)(1080 * 0.95) = 1026 px. It is not cancelable, so the back key and outside
     * taps leave it open and only iv_close dismisses it. Its three buttons route to
     * onClickCallback.
     */
    private void setPasswordDialog() {
        mySetPasswordDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_password, null);
        mySetPasswordDialog.setContentView(inflate);
        mySetPasswordDialog.setCancelable(false);
        Window window = mySetPasswordDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        ImageView ivSetPoint = (ImageView) inflate.findViewById(R.id.iv_set_point);
        ImageView ivSure = (ImageView) inflate.findViewById(R.id.iv_sure);
        ivClose.setOnClickListener(this);
        ivSetPoint.setOnClickListener(this);
        ivSure.setOnClickListener(this);
        dialogSetPass = inflate.findViewById(R.id.dg_edit_set_pass);
        dialogSetPassAgain = inflate.findViewById(R.id.dg_edit_pass_again);
        dialogSetAnswer = inflate.findViewById(R.id.dg_edit_security);
    }

    /**
     * Same geometry and non-cancelable setup as the set-password dialog. It holds the security
     * answer and the new password entered twice.
     */
    private void forgetPasswordDialog() {
        myForgetPasswordDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_forget_password, null);
        myForgetPasswordDialog.setContentView(inflate);
        myForgetPasswordDialog.setCancelable(false);
        Window window = myForgetPasswordDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivCloseDialog = (ImageView) inflate.findViewById(R.id.iv_close_dialog);
        ImageView ivSureDialog = (ImageView) inflate.findViewById(R.id.iv_sure_dialog);
        ivCloseDialog.setOnClickListener(this);
        ivSureDialog.setOnClickListener(this);
        dialogForgetAnswer = inflate.findViewById(R.id.dialog_forget_security);
        dialogForgetPass = inflate.findViewById(R.id.dg_edit_again_pass);
        dialogForgetPassAgain = inflate.findViewById(R.id.dg_edit_pass_again_input);
    }

    /**
     * Same geometry. addAlbum reads the name from dialogAddAlbum.
     */
    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(false);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.95);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView ivCancel = (TextView) inflate.findViewById(R.id.iv_cancel);
        TextView ivBuild = (TextView) inflate.findViewById(R.id.iv_build);
        ivCancel.setOnClickListener(this);
        ivBuild.setOnClickListener(this);
        dialogAddAlbum = inflate.findViewById(R.id.dg_edit_name);
    }

    @Override
    public void onClickCallback(View v) {
        // A single switch serves the fragment layout and all three dialogs, because every one of
        // them registers this fragment as its listener.
        switch (v.getId()) {
            case R.id.iv_add:
                myAddAlbumDialog.show();
                break;
            case R.id.iv_build:
                addAlbum();
                break;
            case R.id.iv_cancel:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.tv_encrypt:
                switch (selPosition) {
                    case 0:
                        // With a saved password, an InputPasswordDialog opens with a listener
                        // given the fragment, the dialog and flag 0. Without one, the set-password
                        // dialog opens showing the current question as its hint.
                        if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                            InputPasswordDialog inputPswDialog = new InputPasswordDialog(mContext);
                            inputPswDialog.setListener(new InputPasswordListener(this,inputPswDialog,0));
                            inputPswDialog.show();
                        } else {
                            dialogSetAnswer.setHint(securityQuestions[questionIndex]);
                            mySetPasswordDialog.show();
                        }
                        break;
                    case 1:
                        startActivity(PubAlbumActivity.class);
                        break;
                    case 2:
                        startActivity(MusicAlbumAllActivity.class);
                        break;
                }
                break;
            case R.id.iv_music:
                startActivity(SelPictureActivity.class);
                break;
            case R.id.iv_private:
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    InputPasswordDialog inputPswDialog = new InputPasswordDialog(mContext);
                    // Same check as the private branch of tv_encrypt, but the listener gets flag
                    // 1.
                    inputPswDialog.setListener(new InputPasswordListener(this,inputPswDialog,1));
                    inputPswDialog.show();
                } else {
                    dialogSetAnswer.setHint(securityQuestions[questionIndex]);
                    mySetPasswordDialog.show();
                }
                break;
            case R.id.iv_close:
                mySetPasswordDialog.dismiss();
                break;
            case R.id.iv_close_dialog:
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.iv_sure_dialog:
                // Checks run in this order: answer not empty, new password at least 6 characters,
                // repeat at least 6, both equal, answer equal to the stored myAnswer. The first
                // failure shows a toast and returns with the dialog still open.
                if (TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.ques_hint_tips);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPass.getText().toString()) || dialogForgetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.secret_hint);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) || dialogForgetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.again_secret_hint);
                    return;
                }
                if (!dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.inconsistent_password);
                    return;
                }
                if (!dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                    ToastUtils.showShort(R.string.input_password_error);
                    return;
                }
                // On success only myPassword is overwritten; isHavePassword and the saved question
                // stay as they were.
                SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                ToastUtils.showShort(R.string.set_password_success);
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.iv_set_point:
                // Steps 0→1→2, then 2 wraps to 0, and the hint is refreshed to match.
                if (questionIndex == 0) {
                    questionIndex += 1;
                } else if (questionIndex == 1) {
                    questionIndex += 1;
                } else if (questionIndex == 2) {
                    questionIndex = 0;
                }
                dialogSetAnswer.setHint(securityQuestions[questionIndex]);
                break;
            case R.id.iv_sure:
                // Validation order matters for which toast appears. For example, "12345" fails the
                // length check first, and "123456" against "123465" passes both length checks but
                // fails on equality.
                if (TextUtils.isEmpty(dialogSetPass.getText().toString()) || dialogSetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.secret_hint);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetPassAgain.getText().toString()) || dialogSetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.pass_again_tips);
                    return;
                }
                if (!dialogSetPass.getText().toString().equals(dialogSetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.inconsistent_password);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.ques_hint_tips);
                    return;
                }
                // Once isHavePassword is true, later taps on iv_private or the private encrypt
                // branch ask for the password instead of opening this dialog.
                SPUtil.putBoolean(mContext, "isHavePassword", true);
                SPUtil.putString(mContext, "myPassword", dialogSetPass.getText().toString());
                SPUtil.putString(mContext, "myProblem", securityQuestions[questionIndex]);
                SPUtil.putString(mContext, "myAnswer", dialogSetAnswer.getText().toString());
                ToastUtils.showShort(R.string.set_success);
                mySetPasswordDialog.dismiss();
                break;
        }
    }

    /**
     * Trace: after a first getPublicData the store holds only the placeholder (size 1). Appending
     * the new album makes it size 2, so the refresh at the end shows the grid with the placeholder
     * first.
     */
    private void addAlbum() {
        String s = dialogAddAlbum.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.no_name);
            return;
        }
        // The dialog closes before saving, and the name field is not cleared here.
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> list = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Per-thread cache of date formats keyed by pattern
        Map<String, SimpleDateFormat> map = TimeUtils.SDF_THREAD_LOCAL.get();
        // TimeUtils keeps one map per thread. The formatter for this pattern is created on first
        // use and reused after that.
        SimpleDateFormat dateFormat = map.get("yyyy-MM-dd HH:mm:ss");
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            map.put("yyyy-MM-dd HH:mm:ss", dateFormat);
        }
        String format = dateFormat.format(new Date(currentTimeMillis));
        List<String> list1 = new ArrayList<>();
        // The formatted time goes in the first constructor slot, where the placeholder passes an
        // empty string; getId is read back from that slot on click. The photo list starts empty.
        MyAlbumBean myAlbumBean = new MyAlbumBean(format, s, list1);
        list.add(myAlbumBean);
        List<MyAlbumBean> warehouse = AlbumStorage.getAlbums();
        // If the store is null or empty, the saved list holds only the new album, with no
        // placeholder in front of it.
        if (warehouse != null && warehouse.size() > 0) {
            warehouse.addAll(list);
            AlbumStorage.saveAlbums(warehouse);
        } else {
            AlbumStorage.saveAlbums(list);
        }
        getPublicData();
    }

    /**
     * The grid appears only when more than one album is stored, meaning the placeholder plus at
     * least one real album. With exactly one entry, the create prompt llCreateNull is shown
     * instead.
     */
    private void getPublicData() {
        List<MyAlbumBean> list = AlbumStorage.getAlbums();
        if (list != null && list.size() > 1) {
            mDataBinding.rvAlbum.setAdapter(publicAlbumAdapter);
            publicAlbumAdapter.setList(list);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumNull.setVisibility(View.GONE);
            mDataBinding.llCreateNull.setVisibility(View.GONE);
            mDataBinding.llMusicNull.setVisibility(View.GONE);
        } else {
            // A missing or empty store is seeded with the placeholder, so the next load sees size
            // 1.
            if (list == null || list.size() == 0) {
                // An album without id acts as the "add album" entry
                List<MyAlbumBean> data = new ArrayList<>();
                MyAlbumBean myAlbumBean = new MyAlbumBean("", "", new ArrayList<>());
                data.add(myAlbumBean);
                AlbumStorage.saveAlbums(data);
            }
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.llAlbumNull.setVisibility(View.GONE);
            mDataBinding.llCreateNull.setVisibility(View.VISIBLE);
            mDataBinding.llMusicNull.setVisibility(View.GONE);
        }
    }

    private void getMusicAlbumData() {
        List<String> list = new ArrayList<>();
        // Lists plain files only, without recursing, from the myMusicAlbum folder under the app's
        // internal files path.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myMusicAlbum"), new PlainFileFilter(), false);
        // The empty "add" entry is prepended only when at least one file exists. An empty folder
        // therefore leaves the list empty and shows llMusicNull. For example, two files produce
        // three items.
        if (files.size() > 0) {
            // An empty path acts as the "add" entry
            list.add("");
            for (File s : files) {
                list.add(s.getPath());
            }
        }

        if (list.size() > 0) {
            musicAlbumAdapter.setList(list);
            mDataBinding.rvAlbum.setAdapter(musicAlbumAdapter);

            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumNull.setVisibility(View.GONE);
            mDataBinding.llCreateNull.setVisibility(View.GONE);
            mDataBinding.llMusicNull.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAlbum.setVisibility(View.GONE);
            mDataBinding.llAlbumNull.setVisibility(View.GONE);
            mDataBinding.llCreateNull.setVisibility(View.GONE);
            mDataBinding.llMusicNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These static accessors take a fragment instance and expose its private dialog fields and
     * loaders to code that holds one.
     */
    public static EditText getDialogForgetAnswer(AlbumFragment fragment) {
        return fragment.dialogForgetAnswer;
    }

    public static EditText getDialogForgetPass(AlbumFragment fragment) {
        return fragment.dialogForgetPass;
    }

    public static EditText getDialogForgetPassAgain(AlbumFragment fragment) {
        return fragment.dialogForgetPassAgain;
    }

    public static Dialog getMyForgetPasswordDialog(AlbumFragment fragment) {
        return fragment.myForgetPasswordDialog;
    }

    /**
     * Sets the section but does not reload the grid; a reload happens on the next onResume or
     * through one of the load methods.
     */
    public static void setSelPosition(AlbumFragment fragment, int selPosition) {
        fragment.selPosition = selPosition;
    }

    public static void loadMusicAlbumData(AlbumFragment fragment) {
        fragment.getMusicAlbumData();
    }

    public static void loadPublicData(AlbumFragment fragment) {
        fragment.getPublicData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is identified by reference comparison against the two adapters created in
        // initView.
        if (adapter == publicAlbumAdapter) {
            String id = publicAlbumAdapter.getItem(position).getId();
            // An empty id marks the placeholder: the name field is cleared and the add dialog
            // opens. Any other id is handed over through PubAlbumDetailActivity's static albumId
            // before the activity starts.
            if (TextUtils.isEmpty(id)) {
                dialogAddAlbum.setText("");
                myAddAlbumDialog.show();
            } else {
                PubAlbumDetailActivity.albumId = id;
                startActivity(PubAlbumDetailActivity.class);
            }
        } else if (adapter == musicAlbumAdapter) {
            String item = musicAlbumAdapter.getItem(position);
            // Only the empty "add" entry reacts; taps on file entries do nothing.
            if (TextUtils.isEmpty(item)) {
                startActivity(SelPictureActivity.class);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the visible list on return from another screen. Section 0 and other values
        // skip the reload.
        switch (selPosition) {
            case 1:
                getPublicData();
                break;
            case 2:
                getMusicAlbumData();
                break;
        }
    }
}
