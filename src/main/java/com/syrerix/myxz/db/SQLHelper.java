/*
 * Opens the app's SQLite database file and creates its single search-history table, which has an
 * autoincrement _id and a name text column. It keeps the context it was built with so that
 * SearchHistoryManage can build a DAO from it.
 */
package com.syrerix.myxz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 给应用程序创建数据库帮组类
 */
public class SQLHelper extends SQLiteOpenHelper {
    /**
     * 创建数据库文件
     */
    public static final String DB_NAME = "syrerix.db";
    /**
     * 表的名称--历史搜索记录
     */
    public static final String TABLE_SEARCH_HISTORY = "history";
    /**
     * 字段 --名称
     */
    public static final String NAME = "name";
    /**
     * 数据库版本号
     */
    public static final int VERSION = 1;
    private Context context;

    public SQLHelper(Context context) {
        // VERSION is passed here, so raising it makes the next open call onUpgrade.
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建历史搜索记录表
        db.execSQL("create table if not exists " + TABLE_SEARCH_HISTORY + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because the create statement uses if not exists, an upgrade keeps the existing table and
        // its rows unchanged.
        onCreate(db);
    }
}
