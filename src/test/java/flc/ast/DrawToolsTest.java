package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicMosaicActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** The device's one picture: blue, 800 x 800. */
    @Before
    public void setUp() throws Exception {
        fakeMediaStore();
        addPicture("pic.png", 800, 800, BLUE, BLUE);
    }

    /** A finger stroke across the middle of view. */
    private static void stroke(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        drag(view, x - 30, y, x + 30, y);
    }

    /** The one saved picture, once activity finishes; its corner keeps the source colour. */
    private static Bitmap savedOn(Activity activity) throws InterruptedException {
        Bitmap bitmap = saved(activity);
        assertEquals(BLUE, bitmap.getPixel(5, 5));
        return bitmap;
    }

    @Test
    public void graffitiSavesStrokeInChosenColour() throws Exception {
        PicGraffitiActivity activity = openTool(R.id.function4, PicGraffitiActivity.class);
        until(100, () -> activity.mDataBinding.ivGraffitiImg.getDrawable() != null);
        tap(activity.mDataBinding.rvGraffitiColor, 2);
        stroke(activity.mDataBinding.drawingView);
        // choosing a tool keeps the drawing area's size, and so the stroke
        activity.mDataBinding.ivGraffitiPen.performClick();
        idle();
        activity.mDataBinding.ivGraffitiSaveImg.performClick();
        assertEquals(Color.parseColor("#FF7A7A"), savedOn(activity).getPixel(400, 400));
    }

    @Test
    public void mosaicSavesChosenPattern() throws Exception {
        PicMosaicActivity activity = openTool(R.id.function5, PicMosaicActivity.class);
        // the second pattern, mosaic2, is solid orange
        tap(activity.mDataBinding.rvMosaicList, 1);
        stroke(activity.mDataBinding.mosaicView);
        activity.mDataBinding.ivMosaicEraser.performClick();
        idle();
        activity.mDataBinding.ivMosaicSaveImg.performClick();
        assertEquals(Color.rgb(251, 140, 0), savedOn(activity).getPixel(400, 400));
    }

    @Test
    public void stickerSavesStickerAndIgnoresSaveWithoutOne() throws Exception {
        PicStickerActivity activity = openTool(R.id.function7, PicStickerActivity.class);
        until(100, () -> activity.mDataBinding.imgTouchView.getDrawable() != null);
        activity.mDataBinding.ivSave.performClick();
        idle(3000);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());

        // sticker1, a red star, lands in the middle; sticker2, on top of it, is dragged up and left
        tap(activity.mDataBinding.rvSticker, 0);
        tap(activity.mDataBinding.rvSticker, 1);
        View stickers = activity.mDataBinding.stickerView;
        drag(stickers, stickers.getWidth() / 2f, stickers.getHeight() / 2f, stickers.getWidth() / 2f - 100, stickers.getHeight() / 2f - 100);
        activity.mDataBinding.ivSave.performClick();
        Bitmap bitmap = savedOn(activity);
        assertEquals(Color.rgb(229, 57, 53), bitmap.getPixel(400, 400));
        // 100 view pixels are 222 picture pixels
        int orange = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker2).getPixel(48, 48);
        assertEquals(orange, bitmap.getPixel(178, 178));
    }

    @Test
    public void textSavesColouredTextAndRefusesEmptyText() throws Exception {
        PicTextActivity activity = openTool(R.id.function8, PicTextActivity.class);
        until(100, () -> activity.mDataBinding.imgTouchView.getDrawable() != null);
        activity.mDataBinding.tvSave.performClick();
        idle(3000);
        assertEquals(activity.getString(R.string.input_text_first), ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedFiles().length);

        activity.mDataBinding.etText.setText("HHH");
        activity.mDataBinding.ivConfirm.performClick();
        tap(activity.mDataBinding.rvColor, 2);
        // from the middle, the text is dragged 90 view pixels (200 picture pixels) down
        View text = activity.mDataBinding.textStickerView;
        drag(text, text.getWidth() / 2f, text.getHeight() / 2f - 5, text.getWidth() / 2f, text.getHeight() / 2f + 85);
        activity.mDataBinding.tvSave.performClick();
        Bitmap bitmap = savedOn(activity);
        // rows through the letters, just above their baseline, before and after the drag
        assertEquals(0, inColour(bitmap, 380));
        assertTrue(inColour(bitmap, 580) > 10);
    }

    private static int inColour(Bitmap bitmap, int y) {
        int inColour = 0;
        for (int x = 200; x < 600; x++) {
            if (bitmap.getPixel(x, y) == Color.parseColor("#FF7A7A")) {
                inColour++;
            }
        }
        return inColour;
    }
}
