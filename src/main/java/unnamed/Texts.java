/*
 * String helpers: join(3, 4, "(", ",") gives "(3,4", and concat joins two strings.
 */
package unnamed;

public class Texts {
    public static String join(int a, int b, String before, String between) {
        return before + a + between + b;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
