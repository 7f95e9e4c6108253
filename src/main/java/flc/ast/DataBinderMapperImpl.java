/*
 * Turns a layout id and its inflated root into a binding. Three layouts call their binding's
 * constructor directly. The rest are looked up in IMPLS and built by reflection from the
 * component, the root and the views found by id. IMPLS is filled once in the static block, before
 * any lookup. A layout it doesn't know gives null, and collectDependencies adds the cartoon
 * library's mapper to the merged set.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper (what the data binding compiler would generate): builds the binding of a layout
 * from the views that carry its ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Marks the root view itself as a constructor argument. */
    private static final int ROOT = 0;
    /** Layout id -> { its BindingImpl class, the ids of the views its constructor takes }. */
    private static final SparseArray<Object[]> IMPLS = new SparseArray<>();

    static {
        // Each row gives a layout, its BindingImpl class, then the view ids in the exact order
        // that class's constructor takes them after the component and the root. Reordering ids
        // here passes views to the wrong parameters, and an id absent from the inflated layout
        // gives null for its parameter.
        put(R.layout.activity_music_album_all, ActivityMusicAlbumAllBindingImpl.class, R.id.container, R.id.ivGoCreate, R.id.ivBack, R.id.llMusicNull, R.id.rvList);
        put(R.layout.activity_music_album, ActivityMusicAlbumBindingImpl.class, R.id.glTextureView, R.id.ivControl, R.id.ivMusicAlbumBack, R.id.ivMusicAlbumSave, R.id.llFilter, R.id.llMusic, R.id.llControlPanel, R.id.llFilterPanel, R.id.rvMusicFilter);
        put(R.layout.activity_pic_adjust, ActivityPicAdjustBindingImpl.class, R.id.imgTouchView, R.id.ivPicAdjustBack, R.id.ivSave, R.id.sbBright, R.id.sbContrast, R.id.sbSatur, R.id.tvBright, R.id.tvBrightLabel, R.id.tvContrast, R.id.tvContrastLabel, R.id.tvSatur, R.id.tvSaturLabel);
        put(R.layout.activity_pic_animation, ActivityPicAnimationBindingImpl.class, R.id.container, R.id.glImageView, R.id.ivPicAnimationBack, R.id.tvAgain, R.id.tvSave);
        put(R.layout.activity_pic_cut, ActivityPicCutBindingImpl.class, R.id.cropView, R.id.imgTouchView, R.id.ivCutBack, R.id.ivCutSaveImg, R.id.rvCutList);
        put(R.layout.activity_pic_filter, ActivityPicFilterBindingImpl.class, R.id.imgTouchView, R.id.ivFilterBack, R.id.ivFilterSaveImg, R.id.rvFilterList);
        put(R.layout.activity_pic_graffiti, ActivityPicGraffitiBindingImpl.class, R.id.imgTouchView, R.id.ivGraffitiBack, R.id.ivGraffitiEraser, R.id.ivGraffitiPen, R.id.ivGraffitiSaveImg, R.id.drawingView, R.id.rlGraffiti, R.id.rvColor, R.id.sbEraser, R.id.sbPen);
        put(R.layout.activity_pic_mosaic, ActivityPicMosaicBindingImpl.class, R.id.imgTouchView, R.id.ivMosaicBack, R.id.ivMosaicEraser, R.id.ivMosaicPen, R.id.ivMosaicSaveImg, R.id.mosaicView, R.id.rvMosaicList, R.id.sbEraser, R.id.sbPen);
        put(R.layout.activity_pic_rotate, ActivityPicRotateBindingImpl.class, R.id.imgTouchView, R.id.ivRotateBack, R.id.ivRotateSave, R.id.rotateImageView, R.id.seekBar, R.id.tvFlipHorizontal, R.id.tvFlipVertical, R.id.tvRotate);
        put(R.layout.activity_pic_sticker, ActivityPicStickerBindingImpl.class, R.id.imgTouchView, R.id.ivStickerBack, R.id.ivStickerSave, R.id.stickerView, R.id.rlSticker, R.id.rvSticker);
        put(R.layout.activity_pic_text, ActivityPicTextBindingImpl.class, R.id.etText, R.id.imgTouchView, R.id.ivTextBack, R.id.ivConfirm, R.id.rlText, R.id.rvColor, R.id.tvTextSave, R.id.textStickerView);
        put(R.layout.activity_pri_album, ActivityPriAlbumBindingImpl.class, R.id.container, R.id.ivPriAdd, R.id.ivPriBack, R.id.ivPubMore, R.id.llPriEmpty, R.id.tvDelete, R.id.rvList, R.id.tvCancelEdit);
        put(R.layout.activity_pub_album, ActivityPubAlbumBindingImpl.class, R.id.container, R.id.ivPubAlbumAdd, R.id.ivPubBack, R.id.llCreateNull, R.id.rvList);
        put(R.layout.activity_pub_album_detail, ActivityPubAlbumDetailBindingImpl.class, R.id.container, R.id.ivPubDetailBack, R.id.ivPubMore, R.id.noDataView, R.id.rvList, R.id.tvCancelEdit, R.id.tvDelete, R.id.tvPubDetailTitle);
        put(R.layout.activity_sel_music, ActivitySelMusicBindingImpl.class, R.id.container, R.id.ivSelMusicBack, R.id.ivSelMusicEmpty, R.id.rvMusic, R.id.tvSureSet);
        put(R.layout.activity_sel_pic, ActivitySelPicBindingImpl.class, R.id.container, R.id.ivSelPicBack, R.id.ivSelPicEmpty, R.id.llSelPicEmpty, R.id.llSelPicBottom, R.id.rvSelPic, R.id.tvSelPicConfirm, R.id.tvSelPicTitle);
        put(R.layout.dialog_input_password, DialogInputPasswordBindingImpl.class, R.id.ivDel, R.id.ivNum0, R.id.ivNum1, R.id.ivNum2, R.id.ivNum3, R.id.ivNum4, R.id.ivNum5, R.id.ivNum6, R.id.ivNum7, R.id.ivNum8, R.id.ivNum9, R.id.tvClose, R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9, R.id.passwordBox1, R.id.passwordBox2, R.id.passwordBox3, R.id.passwordBox4, R.id.passwordBox5, R.id.passwordBox6, R.id.tvApply, R.id.tvLock, R.id.tvTip);
        put(R.layout.fragment_album, FragmentAlbumBindingImpl.class, R.id.homeTabBanner, R.id.container, R.id.event5Container, R.id.iv_add, R.id.iv_music, R.id.iv_private, R.id.llAlbumNull, R.id.llCreateNull, R.id.llMusicNull, R.id.rvList, R.id.tv_encrypt, R.id.tvAlbumTitle);
        put(R.layout.fragment_edit, FragmentEditBindingImpl.class, R.id.container, R.id.event5Container, R.id.function1, R.id.function2, R.id.function3, R.id.function4, R.id.function5, R.id.function6, R.id.function7, R.id.function8);
        // ROOT in place of an id makes the root view itself the argument; Android resource ids are
        // never 0, so it cannot clash with a real view.
        put(R.layout.item_sel_music, ItemSelMusicBindingImpl.class, ROOT);
    }

    private static void put(int layoutId, Class<?> impl, Integer... viewIds) {
        // Slot 0 holds the class and slots 1..n hold the ids, so a layout with n ids gets an entry
        // of n+1; a second put for the same layout replaces the first.
        Object[] entry = new Object[viewIds.length + 1];
        entry[0] = impl;
        System.arraycopy(viewIds, 0, entry, 1, viewIds.length);
        IMPLS.put(layoutId, entry);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // These three layouts are built straight from their binding classes, before the table is
        // consulted.
        if (layoutId == R.layout.activity_sel_picture) {
            return new ActivitySelPictureBinding(component, view);
        }
        if (layoutId == R.layout.activity_camera) {
            return new ActivityCameraBinding(component, view);
        }
        if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBinding(component, view);
        }
        Object[] entry = IMPLS.get(layoutId);
        // An unknown layout gives null, which lets the merged mapper try its other mappers.
        if (entry == null) {
            return null;
        }
        // the Impl constructor takes the component, the root and then the views, in its own order
        Object[] args = new Object[entry.length + 1];
        args[0] = component;
        args[1] = view;
        // args is one slot longer than entry: entry's class slot becomes the component, and the
        // root is added after it. For item_sel_music, entry [class, ROOT] gives args [component,
        // root, root]; for activity_pic_cut it gives [component, root, cropView, imgTouchView,
        // ivCutBack, ivCutSaveImg, rvCutList].
        for (int i = 1; i < entry.length; i++) {
            int id = (Integer) entry[i];
            args[i + 1] = id == ROOT ? view : view.findViewById(id);
        }
        try {
            // The first public constructor the class reports is called, so each Impl needs one
            // constructor whose parameters match args in count and order; reflective failures come
            // back as IllegalStateException.
            return (ViewDataBinding) ((Class<?>) entry[0]).getConstructors()[0].newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout of the app has a <merge> root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // the layouts carry no binding tags
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR id 0 is the data binding library's "_all" id; any other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Libraries whose bindings must also be found; here there is only the cartoon library's
        // mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.valtaza.cartoonutil.lib.DataBinderMapperImpl());
        return result;
    }
}
