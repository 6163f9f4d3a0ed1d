/*
 * Contract for failing with an exception or closing quietly given a possible cause.
 */
package unnamed;

public interface FailureHandler {
    void fail(Exception e);
    void closeQuietly(Throwable cause);
}
