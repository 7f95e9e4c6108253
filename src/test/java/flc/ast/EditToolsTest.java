package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicRotateActivity;
import flc.ast.activity.SelPicActivity;

import imaging.BitmapAdjuster;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Edit tab's picture tools: picker, adjust, filter, cut and rotate, each saving a new file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsTest {
    private File pictures;

    /** The device's media store as far as the picker reads it: the DATA column, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<String> paths = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(0, values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            paths.forEach(p -> c.addRow(new Object[]{p}));
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider());
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] old = pictures.listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes a w x h picture, left half `left`, right half `right`, and puts it into the media store. */
    private static String addPicture(String name, int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(left);
        for (int x = w / 2; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, right);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the Edit tab's button, then the newest picture in the picker; returns the tool it starts. */
    private static <T extends Activity> T openTool(int buttonId, Class<T> tool) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, pick).setup().get();
        idle();
        clickRow(sel.mDataBinding.rvPicture, 0);
        Intent started = shadowOf(sel).getNextStartedActivity();
        assertEquals(tool.getName(), started.getComponent().getClassName());
        assertTrue(sel.isFinishing());
        T activity = Robolectric.buildActivity(tool, started).setup().get();
        idle();
        return activity;
    }

    /** Waits for the save (some run off the main thread) and returns the one new picture. */
    private Bitmap saved(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.isFinishing());
        File[] files = pictures.listFiles();
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    @Test
    public void adjustBrightnessSavesBrighterPicture() throws Exception {
        addPicture("grey.png", 40, 40, Color.rgb(100, 100, 100), Color.rgb(100, 100, 100));
        PicAdjustActivity a = openTool(R.id.function1, PicAdjustActivity.class);
        a.mDataBinding.d.setProgress(a.mDataBinding.d.getMax());
        a.mDataBinding.c.performClick();
        int p = saved(a).getPixel(20, 20);
        assertEquals(200, Color.red(p), 2);
        assertEquals(200, Color.blue(p), 2);
    }

    @Test
    public void adjusterKeepsNeutralValuesAndAppliesSaturationAndContrast() {
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 60, 30));
        assertEquals(Color.rgb(200, 60, 30), BitmapAdjuster.adjust(b, 1f, 1f, 0f).getPixel(0, 0));
        int grey = BitmapAdjuster.adjust(b, 1f, 0f, 0f).getPixel(0, 0);
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
        assertEquals(128, Color.red(BitmapAdjuster.adjust(b, 1f, 1f, -1f).getPixel(0, 0)), 1);
        assertNull(BitmapAdjuster.adjust(null, 1f, 1f, 0f));
    }

    @Test
    public void filterGraySavesGreyPicture() throws Exception {
        addPicture("red.png", 40, 40, Color.rgb(200, 50, 50), Color.rgb(200, 50, 50));
        PicFilterActivity a = openTool(R.id.function3, PicFilterActivity.class);
        clickRow(a.mDataBinding.rvFilterList, 3);
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        a.mDataBinding.ivFilterSaveImg.performClick();
        int p = saved(a).getPixel(20, 20);
        assertEquals(Color.red(p), Color.green(p), 1);
        assertEquals(Color.green(p), Color.blue(p), 1);
    }

    @Test
    public void cutOneToOneSavesSquareFromTheMiddle() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicCutActivity a = openTool(R.id.function2, PicCutActivity.class);
        clickRow(a.mDataBinding.rvCutList, 1);
        a.mDataBinding.ivCutSaveImg.performClick();
        Bitmap out = saved(a);
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        assertEquals(Color.RED, out.getPixel(10, 50));
        assertEquals(Color.BLUE, out.getPixel(90, 50));
    }

    @Test
    public void rotate90SavesPictureWithSwappedSides() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity a = openTool(R.id.function6, PicRotateActivity.class);
        a.mDataBinding.tvRotate.performClick();
        a.mDataBinding.ivSave.performClick();
        Bitmap out = saved(a);
        assertEquals(100, out.getWidth());
        assertEquals(200, out.getHeight());
        // turned clockwise: the left (red) half is now on top
        assertEquals(Color.RED, out.getPixel(50, 10));
        assertEquals(Color.BLUE, out.getPixel(50, 190));
    }

    @Test
    public void rotateRefusesToSaveUneditedPicture() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity a = openTool(R.id.function6, PicRotateActivity.class);
        a.mDataBinding.ivSave.performClick();
        idle();
        assertEquals(a.getString(R.string.rotate_first), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, pictures.listFiles() == null ? 0 : pictures.listFiles().length);
    }

    @Test
    public void toolsWithEmptyPathLoadNothing() {
        PicCutActivity.imgPath = "";
        PicCutActivity cut = Robolectric.buildActivity(PicCutActivity.class).setup().get();
        assertNull(cut.mDataBinding.ivCutImg.getDrawable());
        assertEquals(0, cut.mDataBinding.rvCutList.getAdapter().getItemCount());
        PicFilterActivity.imgPath = "";
        PicFilterActivity filter = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        assertEquals(0, filter.mDataBinding.rvFilterList.getAdapter().getItemCount());
        PicRotateActivity.imgPath = "";
        PicRotateActivity rotate = Robolectric.buildActivity(PicRotateActivity.class).setup().get();
        assertNull(rotate.mDataBinding.imgTouchView.getDrawable());
        PicAdjustActivity.imgPath = "";
        PicAdjustActivity adjust = Robolectric.buildActivity(PicAdjustActivity.class).setup().get();
        assertNull(adjust.mDataBinding.a.getDrawable());
    }

    @Test
    public void pickerReturnsTickedPathsOrThePickedPath() throws Exception {
        String older = addPicture("a.png", 4, 4, Color.RED, Color.RED);
        String newer = addPicture("b.png", 4, 4, Color.BLUE, Color.BLUE);
        SelPicActivity.isMore = true;
        SelPicActivity.type = 9;
        SelPicActivity multi = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        idle();
        clickRow(multi.mDataBinding.rvPicture, 1);
        multi.mDataBinding.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(multi).getResultCode());
        Object paths = shadowOf(multi).getResultIntent().getSerializableExtra("LIST_PATH");
        assertEquals(List.of(older), paths);

        SelPicActivity.isMore = false;
        Intent again = new Intent(RuntimeEnvironment.getApplication(), SelPicActivity.class).putExtra("Again", "Again");
        SelPicActivity single = Robolectric.buildActivity(SelPicActivity.class, again).setup().get();
        idle();
        clickRow(single.mDataBinding.rvPicture, 0);
        assertEquals(newer, shadowOf(single).getResultIntent().getStringExtra("imgPath"));
        assertTrue(single.isFinishing());
    }
}
