/*
 * Static helpers that read and write one private SharedPreferences file, so every key here shares
 * a single namespace. Each method opens that file, and each writer edits through an Editor and
 * calls commit, which saves to disk before returning. Typed getters fall back to defaults when a
 * key is absent: an empty string for strings, 0 for ints and longs, and true for booleans. setUser
 * and removeUser write or blank a group of account keys together. The generic setters use the same
 * file, so they can overwrite those keys.
 */
package com.yd.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.yd.rypyc.model.UserBean;

import java.util.ArrayList;

/**
 * * 保存SharedPreferences * <p>
 */
public class PrefsUtil {
    /**
     * Every method opens this file, so the same key reused by two features refers to one shared
     * value.
     */
    private static final String PREFS_NAME = "myprefs";
    
    public static void setMsgCount(Context mContext,int i){
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
    	Editor editor = sharePref.edit();
		editor.putInt("msgCount", i);
		editor.commit();
    }
    public static int getMsgCount(Context mContext){
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
    	// Returns 0 both before any count is saved and after a count of 0 is saved.
    	return sharePref.getInt("msgCount", 0);
    }
    public static void setToken(Context mContext, String s) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putString("token", s);
        editor.commit();
    }
    public static void setUserId(Context mContext, String s) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putString("userId", s);
        editor.commit();
    }
    /**
     * Returns "" both when no id was ever saved and after removeUser blanks it, so the two cases
     * read alike.
     */
    public static String getUserId(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return sharePref.getString("userId", "");
    }
    /**
     * Reads the "account" value that setUser takes from UserBean.getAccount.
     */
    public static String getUserAccount(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return sharePref.getString("account", "");
    }
    public static String getToken(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return sharePref.getString("token", "");
    }
    public static String getSchoolId(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return sharePref.getString("school_id", "");
    }
    public static void setSchoolId(Context mContext,String school_id) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putString("school_id", school_id);
        editor.commit();
    }
    /**
     * Stores under "st_id", not "school_id", despite the parameter name; getSId reads the same key
     * back.
     */
    public static void setSId(Context mContext,String school_id) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putString("st_id", school_id);
        editor.commit();
    }
    public static String getSId(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return sharePref.getString("st_id", "");
    }
    /**
     * remove user
     * <p>
     */
    public static void removeUser(Context mContext) {
        // Writes "" to each account key instead of removing it, so string getters return "" and
        // contains still finds the keys. It also blanks token, school_id, school_name and st_id,
        // which setUser does not write.
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putString("userId", "");
        editor.putString("token", "");
        editor.putString("username", "");
        editor.putString("mobile", "");
        editor.putString("avatar", "");
        editor.putString("type", "");
        editor.putString("school_id", "");
        editor.putString("school_name", "");
        editor.putString("account", "");
        editor.putString("teacher_position", "");
        editor.putString("st_id", "");
        editor.putString("nickname", "");
        editor.putString("integral", "");
        editor.putString("openid", "");
        editor.putString("duetime", "");
        editor.commit();
    }

    /**
     * set user
     * <p>
     */
    public static void setUser(Context mContext, UserBean user) {
    	// Writes eleven UserBean fields in one commit. token, school_id and st_id are left
    	// untouched and have their own setters. Passing null to putString removes that key, so a
    	// null field later reads back as "".
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();// 获取编辑器
        editor.putString("userId", user.getUid());
        editor.putString("username", user.getUsername());
        editor.putString("avatar", user.getAvatar());
        editor.putString("mobile", user.getMobile());
        editor.putString("type", user.getType());
        editor.putString("account", user.getAccount());
        editor.putString("teacher_position", user.getTeacher_position());
        editor.putString("nickname", user.getNickname());
        editor.putString("integral", user.getIntegral());
        editor.putString("openid", user.getOpenid());
        editor.putString("duetime", user.getDue_time());
        editor.commit();
    }

    /**
     * set String
     * <p>
     */
    public static void setString(Context mContext, String key, String value) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        // A key such as "token" or "userId" passed here replaces the value the dedicated setters
        // manage.
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context mContext, String key) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Missing keys read as "", the same default used by the named string getters.
        return sharePref.getString(key, "");
    }
    
    public static void setStatusBarHeight(Context mContext, int key) {
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putInt("StatusBarHeight", key);
        editor.commit();
    }
    
    public static int getStatusBarHeight(Context mContext) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Reads 0 until setStatusBarHeight has stored a value.
        return sharePref.getInt("StatusBarHeight", 0);
    }

    public static void setInt(Context mContext, String key, int value) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    public static void setLong(Context mContext, String key, long value) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    public static int getInt(Context mContext, String key) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // A default of 0 cannot be told apart from a stored 0.
        return sharePref.getInt(key, 0);
    }
    public static long getLong(Context mContext, String key) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // The key must have been written with setLong, since the stored type has to match the
        // getter.
        return sharePref.getLong(key, 0);
    }
    
    public static void setBoolean(Context mContext, String key, Boolean value) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = sharePref.edit();
        // The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static boolean getBoolean(Context mContext, String key) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // An absent key reads as true, unlike the other getters, whose defaults are zero or empty.
        return sharePref.getBoolean(key, true);
    }
    
    public static void setStrArray(Context mContext,String key,ArrayList<String> list){
    	String strs = "";
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // A null or empty list writes nothing, so any earlier value under the key stays in place.
        if(list!=null&&list.size()>0){
        	for (String string : list) {
				 // Each element is followed by "#", e.g. ["a","b"] becomes "a#b#". An element that
				 // itself contains "#" splits into extra parts on read.
				 strs+=string;
				 strs+="#";
			}
    		Editor editor = sharePref.edit();
    		editor.putString(key, strs);
    		editor.commit();
    	}
    }
    public static String[] getStrArray(Context mContext, String key) {
        SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // A missing key gives "0", so the result is {"0"} rather than an empty array.
        String strs = sharePref.getString(key, "0");
        // split drops trailing empty strings, so "a#b#" gives {"a","b"}. An empty element in the
        // middle, as in "a##b#", stays as "".
        String[] split = strs.split("#");
		return split;
    }
    
    public static void remove(Context mContext,String key){
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		Editor editor = sharePref.edit();
		// After removal, each getter returns its default for this key, which for getBoolean is
		// true.
		editor.remove(key);
		editor.commit();
    }
    
    public static void clear(Context mContext){
    	SharedPreferences sharePref = mContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		Editor editor = sharePref.edit();
		// Wipes every key in this file, including the status bar height, the message count and any
		// generic values, not only the keys removeUser blanks.
		editor.clear();
		editor.commit();
    }

}
