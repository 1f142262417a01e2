/*
 * Reads the recently viewed shayari ids, stored as a JSON array under "recently_viewed_shayari" in
 * the "shayari_preferance" preferences, and decodes them with Gson.
 */
package com.ralveren.a2lines.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

public class RecentlyViewedLoader {

    public static LinkedList<Integer> getRecentlyViewed(Context context) {
        LinkedList<Integer> list = new LinkedList<>();
        try {
            SharedPreferences preferences = context.getSharedPreferences("shayari_preferance", Context.MODE_PRIVATE);
            // If the key is absent, Gson returns null for the null string, so the result can be
            // null; malformed JSON is caught and leaves the empty list.
            list = new Gson().fromJson(preferences.getString("recently_viewed_shayari", null), new TypeToken<LinkedList<Integer>>() {
            }.getType());

        } catch (Exception ex) {
            AppLog.logError(ex);
        }
        return list;
    }

}
