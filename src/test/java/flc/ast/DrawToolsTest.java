package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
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
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicMosaicActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.SelPicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Graffiti, mosaic, sticker and text tools: Edit tab -> picker -> tool -> draw -> save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DrawToolsTest {
    private static final int BLUE = Color.rgb(20, 40, 200);

    /** The device's pictures as SelPicActivity queries them: the one picture the test made. */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Makes a blue 800 x 800 picture, taps the Edit tab's button and picks the picture. */
    private static <T extends Activity> T open(int buttonId, Class<T> tool) throws Exception {
        Bitmap picture = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.path = file.getPath();
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, pick).setup().get();
        until(() -> item(picker.mDataBinding.rvPicture, 0) != null);
        item(picker.mDataBinding.rvPicture, 0).performClick();
        Intent start = shadowOf(picker).getNextStartedActivity();
        assertEquals(tool.getName(), start.getComponent().getClassName());
        T activity = Robolectric.buildActivity(tool, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Runs the main looper (its clock too) and waits for worker threads until cond holds. */
    private static void until(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** A finger stroke across the middle of view. */
    private static void stroke(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 30, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 30, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 30, y, 0));
    }

    private static File[] savedFiles() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    /** The one saved picture; its corner keeps the source colour. */
    private static Bitmap saved() {
        File[] files = savedFiles();
        assertEquals(1, files.length);
        Bitmap bitmap = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(BLUE, bitmap.getPixel(5, 5));
        return bitmap;
    }

    @Test
    public void graffitiSavesStrokeInChosenColour() throws Exception {
        PicGraffitiActivity activity = open(R.id.function4, PicGraffitiActivity.class);
        until(() -> activity.mDataBinding.ivGraffitiImg.getDrawable() != null);
        item(activity.mDataBinding.rvGraffitiColor, 2).performClick();
        stroke(activity.mDataBinding.drawingView);
        activity.mDataBinding.ivGraffitiSaveImg.performClick();
        until(activity::isFinishing);
        assertEquals(Color.parseColor("#FF7A7A"), saved().getPixel(400, 400));
    }

    @Test
    public void mosaicSavesChosenPattern() throws Exception {
        PicMosaicActivity activity = open(R.id.function5, PicMosaicActivity.class);
        // the second pattern, mosaic2, is solid orange
        item(activity.mDataBinding.rvMosaicList, 1).performClick();
        stroke(activity.mDataBinding.mosaicView);
        activity.mDataBinding.ivMosaicSaveImg.performClick();
        until(activity::isFinishing);
        assertEquals(Color.rgb(251, 140, 0), saved().getPixel(400, 400));
    }

    @Test
    public void stickerSavesStickerAndIgnoresSaveWithoutOne() throws Exception {
        PicStickerActivity activity = open(R.id.function7, PicStickerActivity.class);
        until(() -> activity.mDataBinding.imgTouchView.getDrawable() != null);
        activity.mDataBinding.ivSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());

        // sticker1, a red star, lands in the middle
        item(activity.mDataBinding.rvSticker, 0).performClick();
        activity.mDataBinding.ivSave.performClick();
        until(activity::isFinishing);
        assertEquals(Color.rgb(229, 57, 53), saved().getPixel(400, 400));
    }

    @Test
    public void textSavesColouredTextAndRefusesEmptyText() throws Exception {
        PicTextActivity activity = open(R.id.function8, PicTextActivity.class);
        until(() -> activity.mDataBinding.imgTouchView.getDrawable() != null);
        activity.mDataBinding.tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.input_text_first), ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedFiles().length);

        activity.mDataBinding.etText.setText("HHH");
        activity.mDataBinding.ivConfirm.performClick();
        item(activity.mDataBinding.rvColor, 2).performClick();
        activity.mDataBinding.tvSave.performClick();
        until(activity::isFinishing);
        Bitmap bitmap = saved();
        int inColour = 0;
        // a row through the letters, just above their baseline in the middle
        for (int x = 200; x < 600; x++) {
            if (bitmap.getPixel(x, 380) == Color.parseColor("#FF7A7A")) {
                inColour++;
            }
        }
        assertTrue(inColour > 10);
    }
}
