package binding;

import java.util.HashMap;

/**
 * Stand-in for the cartoon library's layout-tag lookup (not served by any registry): a small
 * working replacement written from the app's callers. It is empty: the library has no layouts.
 */
public final class LayoutIdMap {

    public static final HashMap<String, Integer> ids = new HashMap<>(0);

    private LayoutIdMap() {
    }
}
