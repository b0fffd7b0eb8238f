/*
 * Wraps one private SharedPreferences file, opened once when INSTANCE is first created. save picks
 * the typed put from the value's runtime type and commits, while get returns whatever is stored,
 * unchecked, or the default.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.drateno.app.TBApplication;

public enum SharedPrefsHelper {
    INSTANCE;

    private SharedPreferences sharedPreferences;

    {
        // This needs TBApplication.appContext to be set before INSTANCE is first touched.
        sharedPreferences = TBApplication.appContext.getSharedPreferences("drateno_f", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return sharedPreferences.edit();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        // The cast is unchecked, so a stored type that differs from T fails only where the caller
        // uses the value. For example, an Integer read with a String default throws a
        // ClassCastException at the caller's assignment. An absent key returns defaultValue.
        Object value = sharedPreferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public boolean has(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * A null value puts nothing, so the existing entry stays. Enums are stored by toString and
     * read back as String. Other types, such as Double, throw before anything is committed.
     */
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = getEditor();

        if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Enum) {
            editor.putString(key, value.toString());
        } else if (value != null) {
            throw new RuntimeException("Attempting to save non-supported preference");
        }

        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public void delete(String key) {
        // The contains check skips the commit when the key is absent.
        if (sharedPreferences.contains(key)) {
            getEditor().remove(key).commit();
        }
    }
}
