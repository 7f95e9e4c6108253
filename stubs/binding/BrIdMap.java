package binding;

import android.util.SparseArray;

/**
 * Stand-in for the cartoon library's binding-id names (not served by any registry): a small
 * working replacement written from the app's callers. The library binds no variables, so only
 * the id 0 "_all" is named.
 */
public final class BrIdMap {

    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }

    private BrIdMap() {
    }
}
