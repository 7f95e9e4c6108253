package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.MusicAlbumAllActivity;
import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.AlbumFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The music album job, from the Album tab's music page to the saved album listed on both screens. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumTest {

    /** The device's media store: rows inserted per table ("images", "audio"), read back by query. */
    public static class FakeMediaStore extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = tables.computeIfAbsent(uri.getPathSegments().get(1), k -> new ArrayList<>());
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : tables.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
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

    @Test
    public void picturesAndTrackMakeAnAlbumListedOnBothScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        for (int i = 0; i < 2; i++) {
            File picture = new File(app.getCacheDir(), "pic" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, picture.getPath());
            values.put(MediaStore.Images.Media.DATE_ADDED, 1700000000L + i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/song.mp3");
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, "song.mp3");
        song.put(MediaStore.Audio.Media.DATE_MODIFIED, 1700000000L);
        Uri songUri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);

        // Launcher -> Album tab -> the banner's music page -> the music button.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        home.get().mDataBinding.tvTabAlbum.performClick();
        AlbumFragment album = (AlbumFragment) home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlbumFragment).findFirst().get();
        // The looping banner puts a copy of the last page first, so item 3 is page 2 (music).
        album.mDataBinding.homeTabBanner.setCurrentItem(3);
        idle();
        assertEquals(View.VISIBLE, album.mDataBinding.llMusicNull.getVisibility());
        album.mDataBinding.ivMusic.performClick();

        SelPictureActivity pick = next(home.get(), SelPictureActivity.class);
        tap(pick.mDataBinding.rvPicture, 0);
        tap(pick.mDataBinding.rvPicture, 1);
        assertEquals(2, pick.mDataBinding.rvSelShow.getAdapter().getItemCount());
        pick.mDataBinding.tvNext.performClick();

        MusicAlbumActivity movie = next(pick, MusicAlbumActivity.class);
        movie.mDataBinding.e.performClick();
        tap(movie.mDataBinding.i, 1); // GRAY
        movie.mDataBinding.f.performClick();

        // The picker asks for the audio permission, then lists the device's track.
        ShadowActivity.IntentForResult forMusic = shadowOf(movie).getNextStartedActivityForResult();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        SelMusicActivity music = Robolectric.buildActivity(SelMusicActivity.class, forMusic.intent)
                .setup().visible().get();
        waitFor(() -> music.mDataBinding.rvMusic.getAdapter().getItemCount() == 1);
        music.mDataBinding.tvSure.performClick();
        idle();
        assertEquals(app.getString(R.string.select_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(music.isFinishing());
        tap(music.mDataBinding.rvMusic, 0);
        music.mDataBinding.tvSure.performClick();
        assertTrue(music.isFinishing());
        shadowOf(movie).receiveResult(forMusic.intent, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        movie.mDataBinding.d.performClick();
        idle();
        assertTrue(movie.isFinishing());
        File[] saved = new File(r_2.b(), "myMusicAlbum").listFiles();
        assertEquals(1, saved.length);
        String text = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("filter=GRAY") && text.contains("music=" + songUri));

        // Back on the Album tab the music page lists it, and so does the screen of all music albums.
        home.pause().stop().restart().start().resume();
        idle();
        assertTrue(((BaseQuickAdapter<?, ?>) album.mDataBinding.rvAlbum.getAdapter()).getData().contains(saved[0].getPath()));
        album.mDataBinding.tvEncrypt.performClick();
        MusicAlbumAllActivity all = next(home.get(), MusicAlbumAllActivity.class);
        assertTrue(((BaseQuickAdapter<?, ?>) all.mDataBinding.e.getAdapter()).getData().contains(saved[0].getPath()));
    }

    /** Builds the activity last started by from, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Lays out rv and taps the row at position. */
    private static void tap(RecyclerView rv, int position) {
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets worker threads post to the main looper until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
