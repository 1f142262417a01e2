/*
 * Sends errors and verbose messages to android.util.Log under the tag "movie" only while
 * AppConfig.loggingEnabled is true, and drops null verbose messages.
 */
package com.ralveren.a2lines.util;

import android.util.Log;

public class AppLog {

    public static void logError(Exception ex) {
        if(AppConfig.loggingEnabled)
            Log.e("movie", "Exception- ", ex);
    }

    public static void logVerbose(String message) {
        if(AppConfig.loggingEnabled && message != null) {
            Log.v("movie", message);
        }
    }
}
