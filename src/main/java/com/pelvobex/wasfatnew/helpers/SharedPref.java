/*
 * Reads and writes values in the app's private preferences file. Each instance gets one editor
 * when it is built and writes every boolean through it.
 */
package com.pelvobex.wasfatnew.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the preferences file "pref", opened in private mode.
 */
public class SharedPref {
    /**
     * Static, so each new instance reassigns it, and all instances then read through the latest
     * one.
     */
    public static SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "pref";

    public SharedPref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }


    public boolean getBoolean(String key, boolean Default) {
        return sharedPreferences.getBoolean(key, Default);

    }

}
