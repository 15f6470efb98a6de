package com.syrerix.myxz.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide wrapper around one SharedPreferences file. init must run before any save or get
 * call, because every method uses sp directly.
 */
public class DBSharedPreferences {

   /**
    * 单例
    */
   private static DBSharedPreferences preferences;

   /**
    * Creates the single instance on first use. It is synchronized so two threads cannot each
    * create one.
    */
   public static synchronized DBSharedPreferences getPreferences() {

      if (preferences == null) {
         preferences = new DBSharedPreferences();
      }
      return preferences;
   }

   private SharedPreferences sp;

   /**
    * 初始化sharedpreference
    *
    * @param context
    * @return DBSharedPreferences
    */
   public DBSharedPreferences init(Context context) {
      // Only the first context passed in opens the file, and later calls keep that handle. It
      // returns the shared instance so calls can chain as getPreferences().init(context).get...
      if (sp == null) {
         sp = context.getSharedPreferences("xiner_userinfo", Context.MODE_PRIVATE);
      }
      return preferences;
   }

   /**
    * 保存String值，null 存为空字符串
    *
    * @param key
    * @param vlue
    */
   public void saveResultString(String key, String vlue) {

      SharedPreferences.Editor editor = sp.edit();
      if (vlue == null) {
         vlue = "";
      }
      editor.putString(key, vlue);
      // commit writes synchronously, so the calling thread blocks until the file is written.
      editor.commit();
   }

   /**
    * 获取String值
    *
    * @param key
    * @param defValue
    */
   public String getResultString(String key, String defValue) {
      return sp.getString(key, defValue);
   }

   /**
    * 保存Int值
    *
    * @param key
    * @param vlue
    */
   public void saveResultInt(String key, int vlue) {

      SharedPreferences.Editor editor = sp.edit();
      editor.putInt(key, vlue);
      editor.commit();
   }

   /**
    * 获取Int值
    *
    * @param key
    * @param defValue
    */
   public int getResultInt(String key, int defValue) {
      return sp.getInt(key, defValue);
   }

   /**
    * 保存Float值
    *
    * @param key
    * @param vlue
    */
   public void saveResultFloat(String key, Float vlue) {

      SharedPreferences.Editor editor = sp.edit();
      // vlue is unboxed for putFloat, so a null Float throws NullPointerException.
      editor.putFloat(key, vlue);
      editor.commit();
   }

   /**
    * 获取Float值
    *
    * @param key
    * @param defValue
    */
   public Float getResultFloat(String key, Float defValue) {
      return sp.getFloat(key, defValue);
   }


   /**
    * 保存Long值
    *
    * @param key
    * @param vlue
    */
   public void saveResultLong(String key, long vlue) {

      SharedPreferences.Editor editor = sp.edit();
      editor.putLong(key, vlue);
      editor.commit();
   }

   /**
    * 获取Long值
    *
    * @param key
    * @param defValue
    */
   public long getResultLong(String key, long defValue) {
      return sp.getLong(key, defValue);
   }

   /**
    * 保存Boolean值
    *
    * @param key
    * @param vlue
    */
   public void saveResultBoolean(String key, Boolean vlue) {

      SharedPreferences.Editor editor = sp.edit();
      // vlue is unboxed for putBoolean, so a null Boolean throws NullPointerException.
      editor.putBoolean(key, vlue);
      editor.commit();
   }

   /**
    * 获取Boolean值
    *
    * @param key
    * @param defValue
    */
   public Boolean getResultBoolean(String key, Boolean defValue) {
      return sp.getBoolean(key, defValue);
   }

   /**
    * 清空所有存储的信息
    */
   public void clear() {
      // Removes every key in the file, login state included, in one synchronous write.
      sp.edit().clear().commit();
   }
}
