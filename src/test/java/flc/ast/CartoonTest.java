package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import flc.ast.activity.PicAnimationActivity;
import flc.ast.activity.SelPicActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cartoon tool, reached from the home screen's Cartoon button through the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    /** The centre pixel of what the cartoon view shows. */
    private static int shownCentre(PicAnimationActivity a) {
        Bitmap shown = ((BitmapDrawable) a.mDataBinding.b.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void opensOnPickedPictureAgainReplacesItAndSaveWritesImage() throws Exception {
        fakeMediaStore();
        String red = addPicture("red.png", 40, 30, Color.RED, Color.RED);
        PicAnimationActivity a = openTool(R.id.tvHomeCartoon, PicAnimationActivity.class);
        assertEquals(red, PicAnimationActivity.imgPath);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // task 13 loads the picture after 500 ms, task 12 turns it into a cartoon 500 ms later
        idle(1100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap loaded = PicAnimationActivity.getBitmap(a);
        assertEquals(4 * loaded.getHeight(), 3 * loaded.getWidth(), 3);
        int c = shownCentre(a);
        assertTrue(Color.red(c) > 2 * Color.blue(c));

        String blue = addPicture("blue.png", 40, 30, Color.BLUE, Color.BLUE);
        a.mDataBinding.d.performClick();
        Intent again = shadowOf(a).getNextStartedActivityForResult().intent;
        SelPicActivity sel2 = pickNewest(again);
        shadowOf(a).receiveResult(again, shadowOf(sel2).getResultCode(), shadowOf(sel2).getResultIntent());
        idle();
        assertEquals(blue, PicAnimationActivity.imgPath);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        c = shownCentre(a);
        assertTrue(Color.blue(c) > 2 * Color.red(c));

        a.mDataBinding.e.performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.cartoon_saved), ShadowToast.getTextOfLatestToast());
        File[] saved = new File(a.getFilesDir(), "cartoon").listFiles();
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(out);
        c = out.getPixel(out.getWidth() / 2, out.getHeight() / 2);
        assertTrue(Color.blue(c) > 2 * Color.red(c));
    }
}
