package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.fragment.AlbumFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** What the tests share: a fake media store, test pictures, starting screens, tapping rows, waiting. */
final class TestSupport {
    /** The device's media store: rows per table ("images", "audio"), newest first, read back by projection. */
    static class FakeMediaStore extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = tables.computeIfAbsent(uri.getPathSegments().get(1), k -> new ArrayList<>());
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            rows.add(0, row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : tables.getOrDefault(uri.getPathSegments().get(1), List.of())) {
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts an empty media store in place of the device's. */
    static void fakeMediaStore() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FakeMediaStore());
    }

    /** Writes a w x h PNG, left half `left`, right half `right`, to the cache folder; returns its path. */
    static String picture(String name, int w, int h, int left, int right) throws IOException {
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % w < w / 2 ? left : right;
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Writes a picture (see picture) and puts it into the media store as its newest. */
    static String addPicture(String name, int w, int h, int left, int right) throws IOException {
        String path = picture(name, w, h, left, right);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return path;
    }

    /** Builds and shows the screen cls, started with intent (null: a plain one). */
    static <T extends Activity> T build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the launcher screen. */
    static HomeActivity home() {
        return build(HomeActivity.class, null);
    }

    /** Opens home's Album tab. */
    static AlbumFragment albumTab(HomeActivity home) {
        home.mDataBinding.tvTabAlbum.performClick();
        idle();
        return (AlbumFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlbumFragment).findFirst().get();
    }

    /** Builds the screen intent starts, checking it is a cls. */
    static <T extends Activity> T start(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return build(cls, intent);
    }

    /** Builds the screen from started last, checking it is a cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return start(shadowOf(from).getNextStartedActivity(), cls);
    }

    /** Opens the picker with intent and taps its newest picture. */
    static SelPicActivity pickNewest(Intent intent) {
        SelPicActivity sel = build(SelPicActivity.class, intent);
        idle();
        tap(sel.mDataBinding.rvPicture, 0);
        return sel;
    }

    /** Taps the home screen's button, then the newest picture in the picker; returns the tool it starts. */
    static <T extends Activity> T openTool(int buttonId, Class<T> tool) {
        HomeActivity home = home();
        home.findViewById(buttonId).performClick();
        SelPicActivity sel = pickNewest(shadowOf(home).getNextStartedActivity());
        T activity = next(sel, tool);
        assertTrue(sel.isFinishing());
        idle();
        return activity;
    }

    /** Answers the multi-pick the screen opened with paths. */
    static void pick(Activity screen, String... paths) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(SelPicActivity.isMore);
        assertEquals(9, SelPicActivity.type);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("LIST_PATH", new ArrayList<>(Arrays.asList(paths))));
        idle();
    }

    /** The laid-out row of position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of position. */
    static void tap(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
    }

    /** Taps more, then item in the menu it shows. */
    static void menu(View more, int item) {
        more.performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    /** A finger drag on view from (x0, y0) to (x1, y1), in the view's coordinates. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Checks that text's colour, laid over the nearest colour behind it, stands out from that colour. */
    static void assertReads(TextView text) {
        View behind = text;
        while (!(behind.getBackground() instanceof ColorDrawable)) {
            behind = (View) behind.getParent();
        }
        int bg = ((ColorDrawable) behind.getBackground()).getColor();
        int fg = text.getCurrentTextColor();
        float alpha = Color.alpha(fg) / 255f;
        assertTrue(Math.abs(alpha * (grey(fg) - grey(bg))) >= 40);
    }

    private static float grey(int c) {
        return 0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c);
    }

    /** Types text into the dialog's field id. */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets worker threads post to the main looper (its clock moving stepMs a round) until done holds. */
    static void until(long stepMs, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            if (stepMs > 0) {
                idle(stepMs);
            } else {
                idle();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** What was saved to the device's Pictures folder. */
    static File[] savedFiles() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Waits for activity to finish its save and returns the one picture saved. */
    static Bitmap saved(Activity activity) throws InterruptedException {
        until(100, activity::isFinishing);
        File[] files = savedFiles();
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }
}
