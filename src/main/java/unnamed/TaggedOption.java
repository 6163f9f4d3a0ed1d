/*
 * Option identified only by an int kind fixed at construction.
 */
package unnamed;

public class TaggedOption {
    public final int kind;

    public TaggedOption(int kind) {
        this.kind = kind;
    }
}
