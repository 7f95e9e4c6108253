package stark.common.basic.utils;

import com.blankj.utilcode.util.UtilsBridge;

/** Stand-in for the stark base library's ResUtil (not served by any registry): a small working replacement written from the app's callers. */
public final class ResUtil {

    private ResUtil() {
    }

    /** Returns the app's string resId. */
    public static String getStr(int resId) {
        return UtilsBridge.getApp().getString(resId);
    }
}
