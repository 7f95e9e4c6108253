/** Stand-in for the stark library's empty-row provider (not served by any registry): like StkSingleSpanProvider, the unused view type 0. */
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }
}
