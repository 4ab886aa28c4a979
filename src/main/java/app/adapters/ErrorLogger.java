/*
 * Logs message plus e's stack trace at error level under tag.
 */
package app.adapters;

import android.util.Log;

public final class ErrorLogger {

    public static void log(Exception e, StringBuilder message, String tag) {
        Log.e(tag, message.append(Log.getStackTraceString(e)).toString());
    }
}
