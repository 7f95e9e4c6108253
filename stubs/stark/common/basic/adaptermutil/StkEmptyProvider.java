/**
 * Stand-in for the stark library's empty-row provider (not served by any registry): like
 * StkSingleSpanProvider, a blank row of the given height in dp for view type 0.
 */
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }
}
