/*
 * Native graphics mode and the fixed 360 x 640 dp mdpi qualifiers give the drawn screenshot real
 * pixels at a known size. The test fails only when no launcher activity resolves or a step throws.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric: resolves the LAUNCHER activity from the manifest, starts it and
 * writes a screenshot. Surefire's default includes skip it; run it with
 * mvn -q test -Dtest=AppLauncher [-Dscreenshot=/abs/path.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Restricting the intent to the app's package keeps the match to this app's own launcher
        // entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no LAUNCHER activity in the manifest", info);
        // The manifest's class name is loaded by name, so the test needs no compile-time reference
        // to the activity.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().visible().get();
        // Idling the main looper runs posted work, such as the first layout, before the window is
        // drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Sides of at least 1 keep createBitmap from throwing if the decor view was never
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/screenshots/launch.png")).getAbsoluteFile();
        // Creates the default target/screenshots folder, or the folder of a path given with
        // -Dscreenshot.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launched " + cls.getName() + "; screenshot: " + out);
    }
}
