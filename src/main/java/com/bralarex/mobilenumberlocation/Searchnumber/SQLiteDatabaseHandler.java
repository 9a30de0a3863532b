/*
 * Stores searched mobile numbers in one SQLite table, with an integer id and a text number column.
 * The table is created on first open and dropped and recreated on any version change. Add, delete
 * and delete-all close the database after use, while the other calls leave it open. The number
 * column is not unique, so duplicates are kept out only if checkAlreadyExist is consulted before
 * adding.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "MobileNumberLocationTrackerDB";
    // Search values table name
    private static final String TABLE_SEARCH_VALUE = "SEARCH_VALUE_TBL";
    // Search values table column names
    private static final String KEY_ID = "id";
    private static final String MOBILE_NUMBER = "mobilenumber";

    public SQLiteDatabaseHandler(Context context) {
        // Raising DATABASE_VERSION makes the helper call onUpgrade, which drops every saved
        // number.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert that omits it
        // gets an id assigned automatically.
        String CREATE_SEARCH_TABLE = "CREATE TABLE " + TABLE_SEARCH_VALUE + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + MOBILE_NUMBER + " TEXT" + ")";
        db.execSQL(CREATE_SEARCH_TABLE);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCH_VALUE);

        // Create tables again
        onCreate(db);
    }


    // Adding new search value
    public void addSearchValue(AddSearchValuesToDBModel addSearchValuesToDBModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the number is stored; the model's id is ignored and SQLite assigns a new one.
        values.put(MOBILE_NUMBER, addSearchValuesToDBModel.getMobilenumber());

        // Inserting Row
        db.insert(TABLE_SEARCH_VALUE, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Returns true when no row holds this number and false when one or more do, so true means the
     * number is new. The number is bound as a query parameter, not joined into the SQL text.
     */
    public boolean checkAlreadyExist(String mobileNumber) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + MOBILE_NUMBER + " FROM " + TABLE_SEARCH_VALUE + " WHERE " + MOBILE_NUMBER + " =?", new String[]{mobileNumber});
        int count = cursor.getCount();
        cursor.close();
        return count == 0;

    }

    // Getting single search value by mobile number
    public AddSearchValuesToDBModel getSearchValueByNumber(String mobileNumber) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Since duplicates are allowed, only the first row the cursor returns is used, and its id
        // comes back as text and is parsed to int.
        Cursor cursor = db.query(TABLE_SEARCH_VALUE, new String[]{KEY_ID, MOBILE_NUMBER}, MOBILE_NUMBER + "=?",
                new String[]{String.valueOf(mobileNumber)}, null, null, null, null);
        // With no matching row, moveToFirst returns false and null is returned.
        AddSearchValuesToDBModel searchValue = null;
        if (cursor.moveToFirst())
            searchValue = new AddSearchValuesToDBModel(Integer.parseInt(cursor.getString(0)), cursor.getString(1));
        cursor.close();
        return searchValue;
    }

    // Getting all search values
    public List getAllSearchValues() {
        List<AddSearchValuesToDBModel> addSearchValuesToDBModelList = new ArrayList<AddSearchValuesToDBModel>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SEARCH_VALUE;

        // SELECT * returns columns in creation order, id then number, and the index-based
        // getString calls below depend on it. An empty table yields an empty list, never null.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AddSearchValuesToDBModel addSearchValuesToDBModel = new AddSearchValuesToDBModel();
                addSearchValuesToDBModel.setId(Integer.parseInt(cursor.getString(0)));
                addSearchValuesToDBModel.setMobilenumber(cursor.getString(1));

                // Adding search value to list
                addSearchValuesToDBModelList.add(addSearchValuesToDBModel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return search value list
        return addSearchValuesToDBModelList;
    }

    // Updating search value
    public int updateSearchValue(AddSearchValuesToDBModel addSearchValuesToDBModel) {
        // Rows are matched by id only. The returned count is the number of rows changed, which is
        // 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(MOBILE_NUMBER, addSearchValuesToDBModel.getMobilenumber());

        // updating row
        return db.update(TABLE_SEARCH_VALUE, values, KEY_ID + " = ?",
                new String[]{String.valueOf(addSearchValuesToDBModel.getId())});
    }

    // Deleting single search value
    public void deleteSearchValue(AddSearchValuesToDBModel addSearchValuesToDBModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are matched by id, so the model's number plays no part in the delete.
        db.delete(TABLE_SEARCH_VALUE, KEY_ID + " = ?",
                new String[]{String.valueOf(addSearchValuesToDBModel.getId())});
        db.close();
    }

    public void deleteAllSearchValues() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row.
        db.delete(TABLE_SEARCH_VALUE, null ,null);
        db.close();
    }


    // Getting search value count
    public int getTotalSearchValuesCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SEARCH_VALUE;
        SQLiteDatabase db = this.getReadableDatabase();
        // The count comes from fetching every row and reading the cursor's row count.
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }


}
