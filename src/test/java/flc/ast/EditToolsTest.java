/*
 * Robolectric tests of the Edit tab's picture tools. Each tool is opened through the picker with
 * openTool on a picture added to a fake media store, then driven through its views and checked on
 * the file it saves. setUp deletes earlier saved files first, so saved and savedFiles see only the
 * current test's output. BitmapAdjuster is also checked without a screen, along with tools given
 * an empty path and the picker's multi and single results.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.valtaza.imgedit.view.CropImageView;

import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicRotateActivity;
import flc.ast.activity.SelPicActivity;

import imaging.BitmapAdjuster;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Edit tab's picture tools: picker, adjust, filter, cut and rotate, each saving a new file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsTest {
    @Before
    public void setUp() {
        // Each test starts with a fresh fake media store and no leftover saved files.
        fakeMediaStore();
        for (File f : savedFiles()) {
            f.delete();
        }
    }

    @Test
    public void adjustBrightnessSavesBrighterPicture() throws Exception {
        addPicture("grey.png", 40, 40, Color.rgb(100, 100, 100), Color.rgb(100, 100, 100));
        PicAdjustActivity a = openTool(R.id.function1, PicAdjustActivity.class);
        // the chosen tab (brightness) and the others read
        a.mDataBinding.tvBright.performClick();
        assertReads(a.mDataBinding.tvBright);
        assertReads(a.mDataBinding.tvContrast);
        assertReads(a.mDataBinding.tvSatur);
        // Brightness at its maximum should lift grey 100 to about 200, within 2 per channel.
        a.mDataBinding.sbBright.setProgress(a.mDataBinding.sbBright.getMax());
        a.mDataBinding.ivSave.performClick();
        int p = saved(a).getPixel(20, 20);
        assertEquals(200, Color.red(p), 2);
        assertEquals(200, Color.blue(p), 2);
    }

    @Test
    public void adjusterKeepsNeutralValuesAndAppliesSaturationAndContrast() {
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 60, 30));
        // Arguments 1, 1, 0 leave the pixel unchanged, and a second argument of 0 gives grey with
        // channels equal within 1. A third argument of -1 pulls red 200 to about 128, and a null
        // bitmap gives null.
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
        // Position 3 is the gray filter, saturation 0, so a 200, 50, 50 red picture saves with
        // equal channels.
        tap(a.mDataBinding.rvFilterList, 3);
        // The filter runs off the main thread, and the loading dialog closes once its result is
        // shown.
        until(0, () -> !ShadowDialog.getLatestDialog().isShowing());
        a.mDataBinding.ivFilterSaveImg.performClick();
        int p = saved(a).getPixel(20, 20);
        assertEquals(Color.red(p), Color.green(p), 1);
        assertEquals(Color.green(p), Color.blue(p), 1);
    }

    @Test
    public void cutOneToOneSavesSquareFromTheMiddle() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicCutActivity a = openTool(R.id.function2, PicCutActivity.class);
        tap(a.mDataBinding.rvCutList, 1);
        // the selected and the other rows: one height, labels that read
        View selected = row(a.mDataBinding.rvCutList, 1);
        View other = row(a.mDataBinding.rvCutList, 0);
        assertEquals(other.getHeight(), selected.getHeight());
        assertReads(selected.findViewById(R.id.tvCutRatio));
        assertReads(other.findViewById(R.id.tvCutRatio));
        a.mDataBinding.ivCutSaveImg.performClick();
        Bitmap out = saved(a);
        // A 200 x 100 picture, red left and blue right, cut to the largest centred square gives
        // 100 x 100 over x 50..150, so x 10 is red and x 90 blue.
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        assertEquals(Color.RED, out.getPixel(10, 50));
        assertEquals(Color.BLUE, out.getPixel(90, 50));
    }

    @Test
    public void cutFrameFollowsDragsWithinThePicture() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicCutActivity a = openTool(R.id.function2, PicCutActivity.class);
        CropImageView crop = a.mDataBinding.cropView;
        RectF r = new RectF(crop.getCropRect());
        // free: the top-left corner dragged to the middle leaves the bottom-right quarter
        drag(crop, r.left, r.top, r.centerX(), r.centerY());
        a.mDataBinding.ivCutSaveImg.performClick();
        Bitmap free = saved(a);
        // Half of 200 x 100 on each side is 100 x 50, and the bottom-right quarter lies in the
        // blue half.
        assertEquals(100, free.getWidth());
        assertEquals(50, free.getHeight());
        assertEquals(Color.BLUE, free.getPixel(10, 10));
        // Removed so the next saved() finds only the next file.
        savedFiles()[0].delete();

        a = openTool(R.id.function2, PicCutActivity.class);
        tap(a.mDataBinding.rvCutList, 1);
        crop = a.mDataBinding.cropView;
        r = new RectF(crop.getCropRect());
        // 1:1: the bottom-right corner dragged halfway left keeps a square; a drag inside, far
        // right, stops at the picture's edge
        drag(crop, r.right, r.bottom, r.centerX(), r.bottom);
        // The first drag halves the 100 x 100 square to 50 x 50. The second moves the frame from a
        // point inside it toward three times the right edge, and it stops at x 150..200, over
        // blue.
        drag(crop, r.left + r.width() / 4, r.top + r.height() / 4, r.right * 3, r.top + r.height() / 4);
        a.mDataBinding.ivCutSaveImg.performClick();
        Bitmap square = saved(a);
        assertEquals(50, square.getWidth());
        assertEquals(50, square.getHeight());
        assertEquals(Color.BLUE, square.getPixel(5, 5));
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

        // quarters red, blue / green, yellow: each flip gives its own mirror, also after a turn
        savedFiles()[0].delete();
        int[] px = new int[120 * 80];
        for (int i = 0; i < px.length; i++) {
            // Pixel i is column i % 120 and row i / 120; left or right adds 0 or 1 and the bottom
            // half adds 2, giving RED, BLUE over GREEN, YELLOW.
            px[i] = new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW}[(i % 120 < 60 ? 0 : 1) + (i < px.length / 2 ? 0 : 2)];
        }
        // addPicture adds a 120 x 80 picture and returns its path, and that file is then
        // overwritten with the quarters bitmap.
        try (FileOutputStream f = new FileOutputStream(addPicture("quarters.png", 120, 80, 0, 0))) {
            Bitmap.createBitmap(px, 120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        // A horizontal flip swaps left and right: RED, BLUE / GREEN, YELLOW becomes BLUE, RED /
        // YELLOW, GREEN.
        assertArrayEquals(new int[]{Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN}, rotateSaved(R.id.tvFlipHorizontal));
        assertArrayEquals(new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.BLUE}, rotateSaved(R.id.tvFlipVertical));
        // Turned clockwise, the quarters read GREEN, RED / YELLOW, BLUE; a horizontal flip of that
        // gives RED, GREEN / BLUE, YELLOW.
        assertArrayEquals(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}, rotateSaved(R.id.tvRotate, R.id.tvFlipHorizontal));
    }

    /** Opens rotate on the newest picture, taps buttons and saves; the saved quarters' centres (TL, TR, BL, BR). */
    private static int[] rotateSaved(int... buttons) throws Exception {
        PicRotateActivity a = openTool(R.id.function6, PicRotateActivity.class);
        for (int id : buttons) {
            a.findViewById(id).performClick();
        }
        a.mDataBinding.ivSave.performClick();
        Bitmap out = saved(a);
        // Each saved file is removed at once, so the next call's saved() sees only its own output.
        savedFiles()[0].delete();
        int w = out.getWidth();
        int h = out.getHeight();
        // Quarter centres, at w/4 and 3w/4, stay clear of the borders between colours whatever the
        // saved size.
        return new int[]{out.getPixel(w / 4, h / 4), out.getPixel(3 * w / 4, h / 4), out.getPixel(w / 4, 3 * h / 4), out.getPixel(3 * w / 4, 3 * h / 4)};
    }

    @Test
    public void rotateRefusesToSaveUneditedPicture() throws Exception {
        addPicture("wide.png", 200, 100, Color.RED, Color.BLUE);
        PicRotateActivity a = openTool(R.id.function6, PicRotateActivity.class);
        // With no turn or flip, save only shows a toast: the screen stays and nothing is written.
        a.mDataBinding.ivSave.performClick();
        idle();
        assertEquals(a.getString(R.string.rotate_first), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, savedFiles().length);
    }

    @Test
    public void toolsWithEmptyPathLoadNothing() {
        // Each tool reads its picture from a static imgPath set before build; an empty path leaves
        // no image and an empty list.
        PicCutActivity.imgPath = "";
        PicCutActivity cut = build(PicCutActivity.class, null);
        assertNull(cut.mDataBinding.ivCutImg.getDrawable());
        assertEquals(0, cut.mDataBinding.rvCutList.getAdapter().getItemCount());
        PicFilterActivity.imgPath = "";
        PicFilterActivity filter = build(PicFilterActivity.class, null);
        assertEquals(0, filter.mDataBinding.rvFilterList.getAdapter().getItemCount());
        PicRotateActivity.imgPath = "";
        PicRotateActivity rotate = build(PicRotateActivity.class, null);
        assertNull(rotate.mDataBinding.imgTouchView.getDrawable());
        PicAdjustActivity.imgPath = "";
        PicAdjustActivity adjust = build(PicAdjustActivity.class, null);
        assertNull(adjust.mDataBinding.imgTouchView.getDrawable());
    }

    @Test
    public void pickerReturnsTickedPathsOrThePickedPath() throws Exception {
        String older = addPicture("a.png", 4, 4, Color.RED, Color.RED);
        String newer = addPicture("b.png", 4, 4, Color.BLUE, Color.BLUE);
        // The picker takes its mode from the static isMore and type fields, set before build.
        SelPicActivity.isMore = true;
        SelPicActivity.type = 9;
        SelPicActivity multi = build(SelPicActivity.class, null);
        idle();
        // With two pictures, row 1 is the older one, which is the path returned.
        tap(multi.mDataBinding.rvPicture, 1);
        multi.mDataBinding.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(multi).getResultCode());
        Object paths = shadowOf(multi).getResultIntent().getSerializableExtra("LIST_PATH");
        // Multi-select answers under LIST_PATH with a serializable list of the ticked paths.
        assertEquals(List.of(older), paths);

        SelPicActivity.isMore = false;
        Intent again = new Intent(RuntimeEnvironment.getApplication(), SelPicActivity.class).putExtra("Again", "Again");
        SelPicActivity single = pickNewest(again);
        // In single mode with the Again extra, the picker answers the chosen path under imgPath
        // and finishes.
        assertEquals(newer, shadowOf(single).getResultIntent().getStringExtra("imgPath"));
        assertTrue(single.isFinishing());
    }
}
