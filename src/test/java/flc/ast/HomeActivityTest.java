/*
 * Checks on a Robolectric-built home screen that the edit tools page is shown first with the album
 * page hidden, and that tapping the Album tab swaps which of the two fragments is visible.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.EditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startShowsEditToolsThenAlbumTab() {
        HomeActivity home = home();
        Fragment edit = null, album = null;
        // Both fragments are taken from those the fragment manager already holds, so the album
        // fragment exists before its tab is tapped.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditFragment) edit = f;
            if (f instanceof AlbumFragment) album = f;
        }
        assertTrue(edit.isVisible() && edit.getView().findViewById(R.id.function8).isShown());
        assertFalse(album.isVisible());

        home.mDataBinding.tvTabAlbum.performClick();
        // Running the main looper lets the tab switch's posted work finish before visibility is
        // checked.
        idle();
        assertTrue(album.isVisible() && album.getView().findViewById(R.id.homeTabBanner).isShown());
        assertFalse(edit.isVisible());
    }
}
