/*
 * Stores and reads search-history strings in the history table through an SQLHelper it builds from
 * the given context. Every operation opens the database, does one insert, delete or query, and
 * closes the database in finally, so no connection is held between calls. Any exception is
 * swallowed, which leaves the boolean result false or the list empty. Rows come back as maps from
 * column name (_id, name) to text.
 */
package com.syrerix.myxz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryDao implements SearchHistoryInface {

    /**
     * Each DAO owns its own helper, and opening through it runs SQLHelper.onCreate when the
     * database file is new.
     */
    private SQLHelper helper;

    public SearchHistoryDao(Context context) {
        helper = new SQLHelper(context);
    }

    @Override
    public boolean addCache(String record) {
        boolean b = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(SQLHelper.NAME, record);
            // insert returns -1 on failure. There is no unique constraint, so saving a, b, a
            // stores three rows with ids 1, 2, 3.
            long row = db.insert(SQLHelper.TABLE_SEARCH_HISTORY, null, cv);
            if (row != -1) { // 添加成功
                b = true;
            }
        } catch (Exception e) {

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return b;
    }

    @Override
    public boolean deleteAllCache() {
        boolean b = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // A null where clause deletes every row. The count is 0 on an empty table, so this
            // returns false then even though nothing failed.
            int row = db.delete(SQLHelper.TABLE_SEARCH_HISTORY, null, null);
            if (row > 0) {
                b = true;
            }
        } catch (Exception e) {

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return b;
    }

    @Override
    public boolean deleteCache(String record) {
        boolean b = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Removes every row whose name equals record exactly, so with rows a, b, a, deleting a
            // removes two rows and returns true.
            int row = db.delete(SQLHelper.TABLE_SEARCH_HISTORY, SQLHelper.NAME + " =? ", new String[]{record});
            if (row > 0) {
                b = true;
            }
        } catch (Exception e) {

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return b;
    }

    @Override
    public boolean listCache(String record) {
        List<Map<String, String>> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String sql = SQLHelper.NAME + "=?";
            String[] args = {record};
            // This is an exact match on name with no limit, and the method only reports whether at
            // least one row matched.
            cursor = db.query(false, SQLHelper.TABLE_SEARCH_HISTORY, null, sql, args, null, null, null, null);
            int count = cursor.getColumnCount();
            Map<String, String> map;
            while (cursor.moveToNext()) {
                map = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    String name = cursor.getColumnName(i);
                    // null 值存为空字符串
                    String value = cursor.getString(cursor.getColumnIndex(name));
                    if (value == null) {
                        value = "";
                    }
                    map.put(name, value);
                }
                list.add(map);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list.size() > 0;
    }

    /**
     * 查询历史记录，按 _id 倒序，最多 10 条
     *
     * @param selection
     * @param selectionArgs
     * @return
     */
    @Override
    public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = helper.getReadableDatabase();
            // Ordering by _id desc with a limit of 10 gives the ten most recent inserts, because
            // autoincrement ids only grow. With a, b, a stored as ids 1 to 3, the result is a, b,
            // a starting from id 3. A null selection matches all rows.
            c = db.query(false, SQLHelper.TABLE_SEARCH_HISTORY, null, selection, selectionArgs, null, null, "_id desc", "10");
            int count = c.getColumnCount();
            Map<String, String> map;
            while(c.moveToNext()){
                map = new HashMap<>();
                for(int i = 0 ; i < count ; i ++){
                    String columName = c.getColumnName(i);
                    // getString returns null for SQL NULL, which is stored as an empty string so
                    // callers need no null check.
                    String columValue = c.getString(c.getColumnIndex(columName));
                    if(columValue == null){
                        columValue = "";
                    }
                    map.put(columName, columValue);
                }
                list.add(map);
            }
        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }
}
