/*
 * Logs the message with the file appended, at error level, under tag ErrorReporter.
 */
package unnamed;

import android.util.Log;

import java.io.File;

public class ErrorReporter {
    public static void report(String message, File file) {
        Log.e("ErrorReporter", message + file);
    }
}
