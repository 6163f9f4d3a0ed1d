/*
 * Checks that a half-open index range fits inside a size and that its ends are not reversed,
 * reporting either failure.
 */
package unnamed;

public abstract
class IndexChecks {
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else {
            // Equal indexes pass as an empty range, and only a reversed pair reaches this check.
            if (fromIndex > toIndex) {
                Failures.illegalArgument(Texts.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            }
        }
    }
}
