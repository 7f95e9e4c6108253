/*
 * Robolectric test of the camera screen with cameraview's engine shadowed. StandInCameraDevice
 * replaces CameraBaseEngine.takePictureSnapshot, so the shutter yields a fixed grey JPEG through
 * the engine's own callback. The test opens the camera from home, picks the third shot filter and
 * checks both selection marks and the filter set on the camera view. It then presses the shutter
 * and waits for the saved toast and a single decodable JPEG in the public Pictures folder.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.ShotFilterAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The camera screen, reached from the home screen's Camera button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.StandInCameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class CameraTest {

    /**
     * Test-only stand-in for the camera device, which this machine lacks (cameraview's real preview
     * needs OpenGL, so its snapshot never comes): a snapshot is a 64 x 48 grey JPEG frame, handed
     * to the view's listeners as the engine hands a real one.
     */
    @Implements(CameraBaseEngine.class)
    public static class StandInCameraDevice {
        /**
         * The engine being shadowed, whose private callback receives the picture.
         */
        @RealObject
        private CameraBaseEngine engine;

        @Implementation
        public void takePictureSnapshot(PictureResult.Stub stub) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            stub.isSnapshot = true;
            // Size, facing and format are filled as for a real snapshot, so listeners reading the
            // result find them set.
            stub.size = new Size(64, 48);
            stub.facing = Facing.BACK;
            stub.format = PictureFormat.JPEG;
            stub.data = jpeg.toByteArray();
            // mCallback is a private field of the engine, so it is read reflectively by name.
            CameraEngine.Callback callback = ReflectionHelpers.getField(engine, "mCallback");
            callback.dispatchOnPictureTaken(stub);
        }
    }

    @Test
    public void filterIsMarkedAndSetOnViewAndShutterSavesPicture() throws Exception {
        // The public Pictures folder, where the single .jpg is later looked for.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        HomeActivity home = home();
        home.mDataBinding.tvHomeCamera.performClick();
        CameraActivity a = next(home, CameraActivity.class);
        idle();

        RecyclerView rv = a.mDataBinding.rvShotFilter;
        ShotFilterAdapter filters = (ShotFilterAdapter) rv.getAdapter();
        // Tapping row 2 selects it alone; rows 0 and 2 are checked both in the beans and in their
        // visible marks.
        tap(rv, 2);
        assertTrue(filters.getItem(2).isSelect());
        assertFalse(filters.getItem(0).isSelect());
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.tvShotFilterSel).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvShotFilterSel).getVisibility());
        // The camera view must hold the very filter object of the row, not an equal one.
        assertSame(filters.getItem(2).getFilter(), a.mDataBinding.cameraView.getFilter());

        a.mDataBinding.tvShutter.performClick();
        // the picture is written off the main thread, then the toast is posted back
        until(0, () -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.camera_picture_saved), ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        // Exactly one .jpg means the shutter wrote one picture into that folder.
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(picture);
    }
}
