package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PicAnimationActivity;
import flc.ast.activity.SelPicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cartoon tool, reached from the home screen's Cartoon button through the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    /** Makes a 40 x 30 picture of one colour and puts it into the media store (newest first). */
    private static String addPicture(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /** Opens the picker with intent and taps its newest picture. */
    private static SelPicActivity pickNewest(Intent intent) {
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        sel.mDataBinding.rvPicture.findViewHolderForAdapterPosition(0).itemView.performClick();
        return sel;
    }

    /** The centre pixel of what the cartoon view shows. */
    private static int shownCentre(PicAnimationActivity a) {
        Bitmap shown = ((BitmapDrawable) a.mDataBinding.b.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void opensOnPickedPictureAgainReplacesItAndSaveWritesImage() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new EditToolsTest.MediaStoreProvider());
        String red = addPicture("red.png", Color.RED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeCartoon.performClick();
        SelPicActivity sel = pickNewest(shadowOf(home).getNextStartedActivity());
        Intent started = shadowOf(sel).getNextStartedActivity();
        assertEquals(PicAnimationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(red, PicAnimationActivity.imgPath);

        PicAnimationActivity a = Robolectric.buildActivity(PicAnimationActivity.class, started).setup().visible().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // task 13 loads the picture after 500 ms, task 12 turns it into a cartoon 500 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap loaded = PicAnimationActivity.getBitmap(a);
        assertEquals(4 * loaded.getHeight(), 3 * loaded.getWidth(), 3);
        int c = shownCentre(a);
        assertTrue(Color.red(c) > 2 * Color.blue(c));

        String blue = addPicture("blue.png", Color.BLUE);
        a.mDataBinding.d.performClick();
        Intent again = shadowOf(a).getNextStartedActivityForResult().intent;
        SelPicActivity sel2 = pickNewest(again);
        shadowOf(a).receiveResult(again, shadowOf(sel2).getResultCode(), shadowOf(sel2).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(blue, PicAnimationActivity.imgPath);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        c = shownCentre(a);
        assertTrue(Color.blue(c) > 2 * Color.red(c));

        a.mDataBinding.e.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
