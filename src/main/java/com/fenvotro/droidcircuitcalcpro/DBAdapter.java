package com.fenvotro.droidcircuitcalcpro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the quiz questions from the database that the quiz screens copy from the "test" asset to
 * "/data/data/" + package + "/databases/MyDB".
 */
public class DBAdapter {

	static final String KEY_ROWID = "_id";
	static final String KEY_ANSWER = "answer";
	static final String KEY_OPTION_ONE = "option_one";
	static final String KEY_OPTION_TWO = "option_two";
	static final String KEY_OPTION_THREE = "option_three";
	static final String KEY_OPTION_FOUR = "option_four";
	static final String KEY_CATEGORY = "category";
	static final String KEY_QUESTION = "question";
	static final String DATABASE_TABLE = "questions";

	final Context context;
	SQLiteDatabase db;

	public DBAdapter(Context ctx) {
		this.context = ctx;
	}

	/**
	 * Opens the very file the quiz screens copy the asset to.
	 */
	public DBAdapter open() {
		db = SQLiteDatabase.openDatabase("/data/data/" + context.getPackageName() + "/databases/MyDB",
				null, SQLiteDatabase.OPEN_READONLY);
		return this;
	}

	public void close() {
		db.close();
	}

	/**
	 * The questions of one category in their stored order. Columns: 0 the right answer, 1 to 4
	 * the options, 5 the category, 6 the row id, 7 the question, as the quiz screens read them.
	 */
	public Cursor getQuestions(String category) {
		return db.query(DATABASE_TABLE, new String[] { KEY_ANSWER, KEY_OPTION_ONE, KEY_OPTION_TWO,
				KEY_OPTION_THREE, KEY_OPTION_FOUR, KEY_CATEGORY, KEY_ROWID, KEY_QUESTION },
				KEY_CATEGORY + " = ?", new String[] { category }, null, null, KEY_ROWID);
	}
}
