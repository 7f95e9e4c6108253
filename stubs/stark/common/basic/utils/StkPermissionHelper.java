package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsActivityLifecycleImpl;
import com.blankj.utilcode.util.UtilsBridge;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the stark base library's StkPermissionHelper (not served by any registry): a small
 * working replacement written from the app's callers. It asks the platform, through the top live
 * activity, and tells the callback whether every permission was granted.
 */
public final class StkPermissionHelper {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private StkPermissionHelper() {
    }

    /** Told the outcome of a request. */
    public interface Callback {

        void onGranted();

        void onDenied();
    }

    /** Starts a request for names: platform permissions, or "stark.permission.ACCESS_AUDIO" for reading audio. */
    public static Request permission(String... names) {
        return new Request(names);
    }

    /** One permission request. */
    public static final class Request {

        private final String[] permissions;
        private String desc;
        private Callback callback;

        private Request(String[] names) {
            permissions = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                permissions[i] = "stark.permission.ACCESS_AUDIO".equals(names[i])
                        ? (Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO
                        : Manifest.permission.READ_EXTERNAL_STORAGE)
                        : names[i];
            }
        }

        /** The text shown when the permission is denied. */
        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** Calls back at once when all are granted; else asks through the top live activity. */
        public void request() {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(UtilsBridge.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
                return;
            }
            ComponentActivity host = null;
            for (Activity activity : UtilsActivityLifecycleImpl.INSTANCE.getActivityList()) {
                if (ActivityUtils.isActivityAlive(activity) && activity instanceof ComponentActivity) {
                    host = (ComponentActivity) activity;
                    break;
                }
            }
            if (host == null) {
                denied();
                return;
            }
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> request = host.getActivityResultRegistry().register(
                    "StkPermissionHelper#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            callback.onGranted();
                        } else {
                            denied();
                        }
                    });
            launcher[0] = request;
            request.launch(permissions);
        }

        private void denied() {
            if (desc != null) {
                ToastUtils.showShort(desc);
            }
            callback.onDenied();
        }
    }
}
