/*
 * Drives one flow through real screens under Robolectric. A fake media store holds two pictures
 * and one track. The Album tab's music page opens the picture picker, and two picks feed the music
 * album screen. A filter and a track are chosen there, and the save writes one file under the
 * app's files folder. The home screen is then restarted, and the saved path must appear both in
 * the tab's list and on the all-music-albums screen. Each screen is built from the intent the
 * previous one started, so the steps only work in this order.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.MusicAlbumAllActivity;
import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.AlbumFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    @Test
    public void picturesAndTrackMakeAnAlbumListedOnBothScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fake store is registered before any insert, so the pictures and the track land in it
        // and the pickers read them back from it.
        fakeMediaStore();
        addPicture("pic0.png", 40, 30, Color.RED, Color.RED);
        addPicture("pic1.png", 40, 30, Color.BLUE, Color.BLUE);
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/song.mp3");
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, "song.mp3");
        song.put(MediaStore.Audio.Media.DATE_MODIFIED, 1700000000L);
        // The returned URI carries the row's id, and the saved album file is later expected to
        // contain "music=" followed by exactly this URI.
        Uri songUri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);

        // Launcher -> Album tab -> the banner's music page -> the music button.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AlbumFragment album = albumTab(home.get());
        // The looping banner puts a copy of the last page first, so item 3 is page 2 (music).
        album.mDataBinding.homeTabBanner.setCurrentItem(3);
        idle();
        // No music album has been saved yet, so the page's empty placeholder must be visible.
        assertEquals(View.VISIBLE, album.mDataBinding.llMusicNull.getVisibility());
        album.mDataBinding.ivMusic.performClick();

        SelPictureActivity pick = next(home.get(), SelPictureActivity.class);
        tap(pick.mDataBinding.rvPicture, 0);
        tap(pick.mDataBinding.rvPicture, 1);
        // The two taps select different pictures, so the selection strip holds two entries.
        assertEquals(2, pick.mDataBinding.rvSelShow.getAdapter().getItemCount());
        pick.mDataBinding.tvNext.performClick();

        MusicAlbumActivity movie = next(pick, MusicAlbumActivity.class);
        // The filter list is opened first so its rows are laid out and can be tapped; the saved
        // file records row 1 as GRAY.
        movie.mDataBinding.llFilter.performClick();
        tap(movie.mDataBinding.rvMusicFilter, 1); // GRAY
        movie.mDataBinding.llMusic.performClick();

        // The picker asks for the audio permission, then lists the device's track.
        ShadowActivity.IntentForResult forMusic = shadowOf(movie).getNextStartedActivityForResult();
        // The audio permission is granted before the picker is built, so its read of the audio
        // table is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        SelMusicActivity music = start(forMusic.intent, SelMusicActivity.class);
        // With step 0, until sleeps and idles the main looper in rounds, letting the picker's
        // worker post the single track into the list.
        until(0, () -> music.mDataBinding.rvMusic.getAdapter().getItemCount() == 1);
        // Confirming with nothing selected only shows the select_tip toast and leaves the picker
        // open; once the track is tapped, the same button finishes it.
        music.mDataBinding.tvSure.performClick();
        idle();
        assertEquals(text(R.string.select_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(music.isFinishing());
        tap(music.mDataBinding.rvMusic, 0);
        music.mDataBinding.tvSure.performClick();
        assertTrue(music.isFinishing());
        // Robolectric does not pass results back by itself, so the picker's result code and intent
        // are handed to the album screen by hand.
        shadowOf(movie).receiveResult(forMusic.intent, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        // The test waits, idling the looper, until the most recent dialog is no longer showing, so
        // the save starts only after that dialog's work is done.
        until(0, () -> !ShadowDialog.getLatestDialog().isShowing());

        movie.mDataBinding.ivMusicAlbumSave.performClick();
        idle();
        assertTrue(movie.isFinishing());
        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "myMusicAlbum").listFiles();
        // Exactly one file must exist in the myMusicAlbum folder of the app's internal files path.
        assertEquals(1, saved.length);
        String text = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8);
        // The file is read as UTF-8 text and passed as the assertion message, so a failure prints
        // what was actually saved.
        assertTrue(text, text.contains("filter=GRAY") && text.contains("music=" + songUri));

        // Back on the Album tab the music page lists it, and so does the screen of all music albums.
        home.pause().stop().restart().start().resume();
        idle();
        // The adapter's data holds file paths, so the saved file's path is looked for directly.
        assertTrue(((BaseQuickAdapter<?, ?>) album.mDataBinding.rvAlbum.getAdapter()).getData().contains(saved[0].getPath()));
        // On this page the tvEncrypt button opens the screen listing all music albums.
        album.mDataBinding.tvEncrypt.performClick();
        MusicAlbumAllActivity all = next(home.get(), MusicAlbumAllActivity.class);
        assertTrue(((BaseQuickAdapter<?, ?>) all.mDataBinding.rvList.getAdapter()).getData().contains(saved[0].getPath()));
    }
}
