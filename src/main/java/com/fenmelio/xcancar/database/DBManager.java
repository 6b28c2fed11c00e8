package com.fenmelio.xcancar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenmelio.xcancar.object.SchemeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * DB Object Manager
 */

public class DBManager {
    /**
     * DBManager wraps one lazily opened writable database taken from the shared DBOpenHelper
     * instance.
     */
    private final String TAG = DBManager.class.getSimpleName();
    private SQLiteDatabase mDB = null;
    private DBOpenHelper mDBOpenHelper = null;
    private Context mContext = null;

    // 전송됨
    public static final int UPLOADED = 1;
    // 전송안됨
    public static final int NOT_UPLOADED = 0;


    public DBManager(Context context) {
        mContext = context;
    }

    private void open() {
        // Calling open() again reuses the handle already held while it is open; otherwise the helper
        // is asked for a database.
        if (mDB != null && mDB.isOpen())
            return;

        mDBOpenHelper = DBOpenHelper.getHelper(mContext);
        mDB = mDBOpenHelper.getWritableDatabase();
    }

    public void close() {
        // Closing goes through the shared helper, so every DBManager using it loses its database;
        // each one opens it again on its next call.
        if (mDBOpenHelper != null) {
            mDBOpenHelper.close();
        }
        mDB = null;
    }

    /**
     * Inserts a new row into the table.
     */
    private long insert(String tableName, ContentValues values) {
        if (mDB == null || !mDB.isOpen()) {
            open();
        }
        return mDB.insert(tableName, null, values);
    }

    /**
     * Updates table with the given ContentValues
     */
    private long update(String tableName, ContentValues values, String selection,
                          String[] selectionArgs) {
        if (mDB == null || !mDB.isOpen()) {
            open();
        }
        return mDB.update(tableName, values, selection, selectionArgs);
    }

    /**
     * Executes the query
     */
    private Cursor query(String tableName, String[] projection, String selection,
                          String[] selectionArgs, String groupBy, String having, String sortOrder) {
        if (mDB == null || !mDB.isOpen()) {
            open();
        }
        return mDB.query(tableName, projection, selection, selectionArgs, groupBy,
                having, sortOrder);
    }

    private Cursor query(String tableName, String[] projection, String selection) {
        if (mDB == null || !mDB.isOpen()) {
            open();
        }
        return mDB.query(tableName, projection, selection, null, null,
                null, null);
    }


    /**
     * Deletes the rows matching the given selection.
     */
    private int delete(String tableName, String selection, String[] selectionArgs) {
        if (mDB == null || !mDB.isOpen()) {
            open();
        }
        return mDB.delete(tableName, selection, selectionArgs);
    }

    /**
     * Synchronized on this DBManager only; another DBManager instance can query at the same time
     * through the same helper.
     */
    public synchronized List<SchemeInfo>  getSchemeInfoList(String country) {

        List<String> parameters = new ArrayList<String>();

        parameters.add("*");

        // bound as an argument; String.valueOf keeps a null country matching the text "null"
        Cursor cursor = query("TSchemeInfo", parameters.toArray(new String[parameters.size()]), "country = ?",
                new String[]{String.valueOf(country)}, null, null, null);
        List<SchemeInfo> list = new ArrayList<>();

        // An empty result gives an empty list, never null.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                SchemeInfo schemeInfo = new SchemeInfo();
                // getColumnIndex returns -1 for a missing column, so these names must match the
                // CREATE TABLE in DBOpenHelper.
                schemeInfo.setCountry(cursor.getString(cursor.getColumnIndex("country")));
                schemeInfo.setAppName(cursor.getString(cursor.getColumnIndex("appname")));
                schemeInfo.setScheme(cursor.getString(cursor.getColumnIndex("scheme")));
                schemeInfo.setIconLink(cursor.getString(cursor.getColumnIndex("iconlink")));
                list.add(schemeInfo);
            }
        }
        cursor.close();

        return list;
    }


}
