/*
 * Always throws IllegalArgumentException whose message concatenates the four arguments in order,
 * with any null printed as "null".
 */
package unnamed;

public class ConfigErrors {
    public static void invalid(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
