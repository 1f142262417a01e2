/*
 * Loads bundled JSON assets into the two SQLite tables and reads shayaris, categories, counts and
 * bookmark flags back out. Every instance shares one static ShayariDbHelper, created lazily by
 * init or getDatabase; all methods reach the database through getDatabase except setBookmarked,
 * which uses the helper directly and so needs it to exist already. insertInitialData drives the
 * bulk load: insertFromAsset parses one asset with Gson and passes the list to insertAll, which
 * writes either categories or shayaris depending on its table type. Failures are logged through
 * AppLog and turned into false, empty or default results instead of being thrown.
 */
package com.ralveren.a2lines.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralveren.a2lines.model.ShayariItem;
import com.ralveren.a2lines.util.AppLog;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShayariManager {
	/**
	 * Synchronized so that concurrent first calls create a single helper; once it exists, later
	 * calls and their contexts are ignored.
	 */
	public static synchronized void init(Context context) {
		if (dbHelper == null) {
			dbHelper = new ShayariDbHelper(context);
		}

	}

    /**
     * Static and shared by all ShayariManager instances; it stays null until init or getDatabase
     * runs.
     */
    private static ShayariDbHelper dbHelper;
    /**
     * Reads the whole file "json/<assetFile>" into a buffer sized from available(), decodes it
     * with the platform default charset, takes the value under "shayariDetailDatas" as text and
     * has Gson parse it as a list of ShayariItem. A missing asset, malformed JSON or a missing key
     * returns false; otherwise the result of insertAll is returned.
     */
    private boolean insertFromAsset(Context context,String assetFile,int dbTableType){
        try{
            InputStream is;
            is = context.getAssets().open("json/"+assetFile);
            byte[] buffer;
            buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String response;
            response = new String(buffer);
            JSONObject obj = new JSONObject(response);
            String jsonResponse = obj
                    .getString("shayariDetailDatas");
            Type listType;
            listType = new TypeToken<ArrayList<ShayariItem>>() {
            }.getType();
            ArrayList<ShayariItem> shayariItems;
            shayariItems= new Gson().fromJson(jsonResponse, listType);
            return insertAll(context, shayariItems,dbTableType);
        }catch (Exception e){
            AppLog.logError(e);
            return false;
        }
    }

	/**
	 * Creates the helper on first use, so callers holding only a Context need no separate init
	 * call; the first open of the database runs ShayariDbHelper.onCreate.
	 */
	public static SQLiteDatabase getDatabase(Context context) {
		if (dbHelper == null) {
			init(context);
		}
		return dbHelper.getWritableDatabase();
	}
    /**
     * Stores 1 or 0 for the given id; an id with no row updates nothing and reports nothing.
     */
    public void setBookmarked(int shayari_id, boolean value) {
        try {
            SQLiteDatabase sql = dbHelper.getWritableDatabase();

            ContentValues cv = new ContentValues();
            cv.put("is_bookmarked", value ? 1 : 0);

            sql.update("shayari_info", cv, "shayari_id="+shayari_id, null);

        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    /**
     * Always returns a non-null item; when no row matches or the query fails, it is the fresh
     * ShayariItem with no fields read from the table. shayari_id is the primary key, so at most
     * one row can match and only the first is read.
     */
    public ShayariItem getShayari(Context c, int shayariId) {
        ShayariItem shayariItem = new ShayariItem();

        Cursor cursor = null;
        try {
            SQLiteDatabase database;
            database = getDatabase(c);
            cursor = database
                    .rawQuery("select * from shayari_info"
                            + " where "
                            + "shayari_id=" + shayariId, new String[0]);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                shayariItem.setShayariId(cursor.getInt(cursor
                        .getColumnIndex("shayari_id")));
                shayariItem.setShayariText(cursor.getString(cursor
                        .getColumnIndex("shayari_text")));
                shayariItem.setCategoryId(cursor.getInt(cursor
                        .getColumnIndex("category_id")));
                shayariItem.setBookmarked(cursor.getInt(cursor
                        .getColumnIndex("is_bookmarked")));


            }



        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return shayariItem;
    }

    /**
     * Returns one page of shayaris, newest id first, built with the three-argument constructor, so
     * the bookmark flag is not read from the row. SQLite's "LIMIT offset,count" form is used:
     * offset 20 and limit 10 skip the 20 highest ids and return the next 10.
     */
    public List<ShayariItem> getShayarisByCategory(Context c,
                                                   int categoryId, int offset, int limit) {
        List<ShayariItem> shayaris = new ArrayList<>();
        Cursor cursor2 = null;
        try {
            SQLiteDatabase database = getDatabase(c);
            // An empty string means the category has no redirect; the switch below fills it only
            // for listed ids.
            String catIds="";
            // Some categories show the shayaris of other categories
            switch (categoryId) {
                case 44:
                    catIds="104";
                    break;
                case 53:
                    catIds="39";
                    break;
                case 63:
                    catIds="56";
                    break;
                case 84:
                    catIds="59";
                    break;
                case 113:
                    catIds="7";
                    break;
                case 100:
                    catIds="93";
                    break;
                case 114:
                    catIds="4";
                    break;
                case 128:
                    catIds="70";
                    break;
                case 37:
                    catIds="27";
                    break;
                case 40:
                    catIds="41,42";
                    break;
                case 51:
                case 82:
                case 111:
                case 112:
                case 121:
                    catIds="1";
                    break;
                case 35:
                    // The ids are pasted into the IN list verbatim, so each entry must be a bare
                    // integer separated by commas.
                    catIds="12,24,29,26,47,48,57,66,71,77,78,85,91,97,98,99";
                    break;
                case 52:
                case 65:
                    catIds="38";
                    break;
                case 54:
                    catIds="1";
                    break;
                case 107:
                    catIds="80";
                    break;
            }
            if (!catIds.equalsIgnoreCase("")) {

                cursor2 = database
                        .rawQuery(
                                "select * from shayari_info"
                                        + " where "
                                        + "category_id"
                                        + " IN ("+catIds+") order by shayari_id DESC limit "
                                        + offset + "," + limit, new String[0]
                        );
                if (cursor2 != null && cursor2.getCount() > 0) {
                    ShayariItem shayariItem;
                    cursor2.moveToFirst();
                    while (!cursor2.isAfterLast()) {

                        shayariItem = new ShayariItem(
                                cursor2.getInt(cursor2
                                        .getColumnIndex("shayari_id")),
                                cursor2.getString(cursor2
                                        .getColumnIndex("shayari_text")),
                                cursor2.getInt(cursor2
                                        .getColumnIndex("category_id")));
                        shayaris.add(shayariItem);
                        cursor2.moveToNext();
                    }
                }

            } else {
                // No redirect: only rows whose category_id equals the requested id, for example
                // categoryId 7 yields category_id=7.
                cursor2 = database
                        .rawQuery(
                                "select * from shayari_info"
                                        + " "
                                        + " where "
                                        + "shayari_info"
                                        + "."
                                        + "category_id"
                                        + "="
                                        + categoryId
                                        + " order by "
                                        + "shayari_id"
                                        + " DESC limit "
                                        + offset + "," + limit, new String[0]);

                if (cursor2 != null && cursor2.getCount() > 0) {
                    ShayariItem shayariItem;
                    cursor2.moveToFirst();
                    while (!cursor2.isAfterLast()) {
                        shayariItem = new ShayariItem(
                                cursor2.getInt(cursor2
                                        .getColumnIndex("shayari_id")),
                                cursor2.getString(cursor2
                                        .getColumnIndex("shayari_text")),
                                cursor2.getInt(cursor2
                                        .getColumnIndex("category_id")));
                        shayaris.add(shayariItem);
                        cursor2.moveToNext();
                    }
                }

            }


        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor2 != null) {
                cursor2.close();
            }
        }
        return shayaris;
    }



    /**
     * INSERT OR REPLACE keyed on category_id, so a second insert with the same id overwrites the
     * name and parent. The ints are bound as doubles; the integer column affinity stores a value
     * such as 5.0 back as 5. Only SQLException is caught here, so other runtime exceptions reach
     * the caller.
     */
    public void insertCategory(Context c, int id, String name, int parentId) {
        try {

            SQLiteDatabase sql = getDatabase(c);
            SQLiteStatement insert = sql.compileStatement("INSERT OR REPLACE INTO category_info VALUES(?,?,?)");
            insert.bindDouble(1, id);
            insert.bindString(2, name);
            insert.bindDouble(3, parentId);
            insert.execute();

        } catch (SQLException e) {
            AppLog.logError(e);
        }
    }
    /**
     * Replaces any existing row with the same id and writes is_bookmarked back to 0, so
     * re-inserting an id clears its bookmark.
     */
    public void insertShayari(Context c, int categoryId, int shayariId, String shayariText) {
        try {

            SQLiteDatabase sql = getDatabase(c);
            // Positional VALUES follow the column order shayari_id, shayari_text, category_id,
            // is_bookmarked set by ShayariDbHelper.
            SQLiteStatement insert = sql.compileStatement("INSERT OR REPLACE INTO shayari_info VALUES(?,?,?,?)");
            insert.bindDouble(1, shayariId);
            insert.bindString(2, shayariText);
            insert.bindDouble(3, categoryId);
            insert.bindDouble(4, 0);
            insert.execute();
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(c);
            // Stores the inserted id plus one in the default shared preferences, e.g. inserting id
            // 250 records 251; this is a different preferences file from the "shayari_preferance"
            // one written by insertInitialData.
            mPrefs.edit().putInt("total_shayari", shayariId + 1).commit();

        } catch (SQLException e) {
            AppLog.logError(e);
        }
    }
    /**
     * Table type 1 writes each item's category fields to category_info and type 2 writes each
     * item's shayari fields to shayari_info; a null or empty list, or any other type, returns
     * false without touching the database. Each call is one transaction, so the whole list is
     * committed together and true is returned only after that commit.
     */
    public boolean insertAll(Context c, ArrayList<ShayariItem> shayaris,int dbTableType) {

        SQLiteDatabase sql = getDatabase(c);
        try {

            if (shayaris != null && shayaris.size() > 0) {
                int i = 0;
                // INSERT CATEGORY
                if(dbTableType==1){
                    // Every row in the loop joins this transaction, which keeps a large file to a
                    // single commit.
                    sql.beginTransaction();
                    for (i = 0; i < shayaris.size(); i++) {
                        SQLiteStatement insert = sql.compileStatement("INSERT OR REPLACE INTO category_info VALUES(?,?,?)");
                        insert.bindDouble(1, shayaris.get(i).getCategoryId());
                        // bindString rejects a null name with an exception, which lands in the
                        // catch below and rolls back the entire list.
                        insert.bindString(2, shayaris.get(i).getCategoryName());
                        insert.bindDouble(3, shayaris.get(i).getParentCategoryId());
                        insert.execute();
                    }
                    sql.setTransactionSuccessful();
                    sql.endTransaction();
                    return true;
                }

                // INSERT SHAYARI
                if(dbTableType==2) {
                    sql.beginTransaction();
                    for (i = 0; i < shayaris.size(); i++) {
                        // Like insertShayari, replacing an existing id resets is_bookmarked to 0,
                        // so loading the same file again clears bookmarks on those rows.
                        SQLiteStatement insert = sql.compileStatement("INSERT OR REPLACE INTO shayari_info VALUES(?,?,?,?)");
                        insert.bindDouble(1, shayaris.get(i).getShayariId());
                        insert.bindString(2, shayaris.get(i).getShayariText());
                        insert.bindDouble(3, shayaris.get(i).getCategoryId());
                        insert.bindDouble(4, 0);
                        insert.execute();
                    }
                    sql.setTransactionSuccessful();
                    sql.endTransaction();
                    return true;
                }
            }

        } catch (Exception e) {
            AppLog.logError(e);
            // Ending the transaction without setTransactionSuccessful rolls back every row written
            // so far in this call.
            if (sql.inTransaction()) {
                sql.endTransaction();
            }
        }
        return false;
    }
    /**
     * Loads the category file first, then nine shayari files, each through its own transaction.
     * All ten loads run even when an earlier one fails, and files that succeeded stay committed,
     * so a partial failure leaves some data in place and returns false.
     */
    public boolean insertInitialData(Context c) {

        try {
            AppLog.logVerbose("Insertion data check1:"+System.currentTimeMillis());
            //CATEGORY
            boolean dbInitialized1 = insertFromAsset(c, "category_data.json",1);
            //SHAYARI

            boolean dbInitialized2 = insertFromAsset(c, "shayari_data.json",2);
            boolean dbInitialized3 = insertFromAsset(c, "shayari_data_2.json",2);
            boolean dbInitialized4 = insertFromAsset(c, "shayari_data_3.json",2);
            boolean dbInitialized5 = insertFromAsset(c, "shayari_data_21_30.json",2);
            boolean dbInitialized6 = insertFromAsset(c, "shayari_data_31_49.json",2);
            boolean dbInitialized7 = insertFromAsset(c, "shayari_data_50_80.json",2);
            boolean dbInitialized8 = insertFromAsset(c, "shayari_data_81_100.json",2);
            boolean dbInitialized9 = insertFromAsset(c, "shayari_data_101_120.json",2);
            boolean dbInitialized10 = insertFromAsset(c, "shayari_data_121_130.json",2);

            // The flag is written only when all ten loads report success; any single false skips
            // it.
            if(dbInitialized1&&dbInitialized2&&dbInitialized3
                    &&dbInitialized4&&dbInitialized5&&dbInitialized6
                    &&dbInitialized7&&dbInitialized8
                    &&dbInitialized9&&dbInitialized10){
                SharedPreferences prefs;
                prefs = c.getSharedPreferences(
                        "shayari_preferance", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                // Saved with commit, which writes synchronously before the method returns true.
                edit.putBoolean("db_data", false);
                edit.commit();
                AppLog.logVerbose("Insertion data check2:"+System.currentTimeMillis());
                return true;

            }
            AppLog.logVerbose("Insertion data check2:"+System.currentTimeMillis());
        } catch (Exception e) {
                AppLog.logError(e);
        }
        return false;
    }

    /**
     * Returns every category sorted by name, each as a ShayariItem built from category id, parent
     * id and name in that order; an empty table or a failed query gives an empty list.
     */
    public List<ShayariItem> getCategories(Context c) {
        List<ShayariItem> shayaris = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase(c);
            cursor = database.rawQuery(
                    "SELECT * from category_info"
                            + " ORDER BY category_name ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                ShayariItem shayariItem;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    shayariItem = new ShayariItem(
                            cursor.getInt(cursor
                                    .getColumnIndex("category_id")),
                            cursor.getInt(cursor
                                    .getColumnIndex("parent_category_id")),
                            cursor.getString(cursor
                                    .getColumnIndex("category_name")));
                    shayaris.add(shayariItem);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return shayaris;
    }

    public int getShayariCount(Context c) {

        Cursor cursor = null;
        SQLiteDatabase database = getDatabase(c);
        try {

            // "where 1" is always true, so every row is counted; shayari_id is the primary key, so
            // count(shayari_id) equals the row count.
            cursor = database.rawQuery("select count("
                    + "shayari_id" + ") from "
                    + "shayari_info" + " where 1", new String[0]);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // An aggregate query always returns one row, so an empty table reads 0 here; the
                // trailing 0 is reached only after an error.
                return cursor.getInt(0);
            }

        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;

    }

    /**
     * Returns the shayari ids for a category using the same redirect table as
     * getShayarisByCategory, but without paging.
     */
    public ArrayList<Integer> getShayariIds(Context c, int categoryId) {
        ArrayList<Integer> shayaris = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase(c);
            String catIds="";
            // Some categories show the shayaris of other categories
            switch (categoryId) {
                case 44:
                    catIds="104";
                    break;
                case 53:
                    catIds="39";
                    break;
                case 63:
                    catIds="56";
                    break;
                case 84:
                    catIds="59";
                    break;
                case 113:
                    catIds="7";
                    break;
                case 100:
                    catIds="93";
                    break;
                case 114:
                    catIds="4";
                    break;
                case 128:
                    catIds="70";
                    break;
                case 37:
                    catIds="27";
                    break;
                case 40:
                    catIds="41,42";
                    break;
                case 51:
                case 82:
                case 111:
                case 112:
                case 121:
                    catIds="1";
                    break;
                case 35:
                    catIds="12,24,29,26,47,48,57,66,71,77,78,85,91,97,98,99";
                    break;
                case 52:
                case 65:
                    catIds="38";
                    break;
                case 54:
                    catIds="1";
                    break;
                case 107:
                    catIds="80";
                    break;
            }
            if (catIds.equalsIgnoreCase("")) {
                // The direct case sorts ids ascending; the redirected query below has no ORDER BY
                // clause.
                cursor = database
                        .rawQuery(
                                "select "
                                        + "shayari_id"
                                        + " from "
                                        + "shayari_info"
                                        + " where "+"category_id"
                                        + "="+categoryId
                                        +" ORDER BY "+"shayari_id"+" ASC", new String[0]);
            } else {
                cursor = database
                        .rawQuery(
                                "select "
                                        + "shayari_id"
                                        + " from "
                                        + "shayari_info"
                                        + " where "+"category_id"
                                        + " IN ("+catIds+")",
                                new String[0]);
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    shayaris.add(cursor.getInt(cursor
                            .getColumnIndex("shayari_id")));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return shayaris;
    }
    /**
     * Lists ids whose flag is 1, as set by setBookmarked; rows inserted or replaced through the
     * insert methods carry 0 and are left out.
     */
    public ArrayList<Integer> getBookmarkedIds(Context c) {
        ArrayList<Integer> shayaris = new ArrayList<>();
        SQLiteDatabase database = getDatabase(c);
        Cursor cursor = null;
        try {

            cursor = database
                    .rawQuery(
                            "select "
                                    + "shayari_id"
                                    + " from "
                                    + "shayari_info"
                                    + " where "+"is_bookmarked"
                                    + "=1",
                            new String[0]);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    shayaris.add(cursor.getInt(cursor
                            .getColumnIndex("shayari_id")));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return shayaris;
    }
}
