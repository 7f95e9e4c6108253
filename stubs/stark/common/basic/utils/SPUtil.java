package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the stark base library's SPUtil (not served by any registry): a small working replacement written from the app's callers. */
public final class SPUtil {

    private SPUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
