/*
 * Immutable record of an int, two booleans and two more ints, stored in constructor order as first
 * through fifth.
 */
package unnamed;

public class StateFlags {
    public final int first;
    public final boolean second;
    public final boolean third;
    public final int fourth;
    public final int fifth;

    public StateFlags(int first, boolean second, boolean third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
