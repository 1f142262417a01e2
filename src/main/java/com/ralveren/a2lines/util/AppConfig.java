/*
 * Global mutable settings: the logging switch read by AppLog and a limit of 20 recently viewed
 * items.
 */
package com.ralveren.a2lines.util;

public class AppConfig {
    public static boolean loggingEnabled = true;

    public static int MAX_RECENTLY_VIEWED_ITEMS = 20;
}
