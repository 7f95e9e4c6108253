/*
 * Robolectric test of the cartoon screen. A fake media store with one red 40 x 30 picture feeds
 * the picker, and the tool opens on it behind a loading dialog. After the delayed load and
 * conversion, the shown picture stays red. Choosing again swaps in a blue 30 x 40 picture, and
 * saving finishes the screen, writes the whole picture and has it scanned.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import flc.ast.activity.PicAnimationActivity;
import flc.ast.activity.SelPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The cartoon tool, reached from the home screen's Cartoon button through the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    /** The centre pixel of what the cartoon view shows. */
    private static int shownCentre(PicAnimationActivity a) {
        // The cartoon view holds a BitmapDrawable once a picture is shown; otherwise the cast
        // throws.
        Bitmap shown = ((BitmapDrawable) a.mDataBinding.glImageView.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void opensOnPickedPictureAgainReplacesItAndSaveWritesImage() throws Exception {
        fakeMediaStore();
        String red = addPicture("red.png", 40, 30, Color.RED, Color.RED);
        PicAnimationActivity a = openTool(R.id.tvHomeCartoon, PicAnimationActivity.class);
        assertEquals(red, PicAnimationActivity.imgPath);
        // The loading dialog stays up until the delayed tasks below have run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // task 13 loads the picture after 500 ms, task 12 turns it into a cartoon 500 ms later
        idle(1100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap loaded = PicAnimationActivity.getBitmap(a);
        // 4 x height equals 3 x width within 3, so the loaded picture keeps its shape: 40 x 30
        // gives 120 = 120.
        assertEquals(4 * loaded.getHeight(), 3 * loaded.getWidth(), 3);
        int c = shownCentre(a);
        // After conversion the centre is still mostly red, with red more than twice blue.
        assertTrue(Color.red(c) > 2 * Color.blue(c));

        // shaped otherwise than the first: the view must take its size for the save's ratio
        String blue = addPicture("blue.png", 30, 40, Color.BLUE, Color.BLUE);
        a.mDataBinding.tvAgain.performClick();
        Intent again = shadowOf(a).getNextStartedActivityForResult().intent;
        SelPicActivity sel2 = pickNewest(again);
        // Robolectric does not route results between activities, so the picker's code and intent
        // are handed back by hand.
        shadowOf(a).receiveResult(again, shadowOf(sel2).getResultCode(), shadowOf(sel2).getResultIntent());
        idle();
        assertEquals(blue, PicAnimationActivity.imgPath);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        c = shownCentre(a);
        assertTrue(Color.blue(c) > 2 * Color.red(c));

        a.mDataBinding.tvSave.performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.cartoon_saved), ShadowToast.getTextOfLatestToast());
        // saved whole into Pictures and scanned, so the picker lists it
        Bitmap out = saved(a);
        // The saved file has the loaded bitmap's width and height, so the save writes the whole
        // picture, not just the shown part.
        assertEquals(PicAnimationActivity.getBitmap(a).getWidth(), out.getWidth());
        assertEquals(PicAnimationActivity.getBitmap(a).getHeight(), out.getHeight());
        // savedFiles()[0] is the one saved file, and its path must be among the scanned paths.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(savedFiles()[0].getPath()));
        c = out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
        assertTrue(Color.blue(c) > 2 * Color.red(c));
    }
}
