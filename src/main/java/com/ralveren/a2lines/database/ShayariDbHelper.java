/*
 * Defines the SQLite database "shayariManager" at schema version 1 with two tables: shayari_info
 * holds each shayari's text, category id and an is_bookmarked flag that defaults to 0, and
 * category_info holds category names with parent ids. onCreate builds both tables through
 * createTables, and onUpgrade leaves existing tables as they are.
 */
package com.ralveren.a2lines.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralveren.a2lines.util.AppLog;

public class ShayariDbHelper extends SQLiteOpenHelper {

	Context context = null;

	/**
	 * Protected, so instances are created from this package, as ShayariManager.init does.
	 */
	protected ShayariDbHelper(Context context) {
		super(context, "shayariManager", null, 1);
		this.context = context;
	}

	/**
	 * Only lim 1 creates anything; IF NOT EXISTS lets a repeated call pass without error, and any
	 * SQL failure is logged instead of thrown.
	 */
	private void createTables(SQLiteDatabase db, int lim) {
		if (lim == 1) {
			try {
				db.execSQL("CREATE TABLE IF NOT EXISTS "
						+ "shayari_info" + " ("
						+ "shayari_id" + " integer PRIMARY KEY,"
						+ "shayari_text" + " text,"
						+ "category_id" + " integer,"
						+ "is_bookmarked" + " integer DEFAULT(0))");
				db.execSQL("CREATE TABLE IF NOT EXISTS "
						+ "category_info" + " ("
						+ "category_id" + " integer PRIMARY KEY,"
						+ "category_name" + " text,"
						+ "parent_category_id" + " integer)");

			} catch (Exception e) {
				AppLog.logError(e);
			}

		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			createTables(db, 1);

		} catch (Exception e) {
			AppLog.logError(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
