/*
 * Wraps one private SharedPreferences file, opened in the constructor and used by every method.
 * Gson turns int arrays and lists into JSON text kept under a string key; getIntArray and getList
 * parse it back, falling back to the default or an empty list when the text won't parse. contains
 * and hasKey answer the same question. remove applies in the background while clear commits at
 * once. Because migrateFrom fills only keys that are still absent, values written here before it
 * runs win.
 */
package lib.common.core.base.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Key/value store for the app's settings, one SharedPreferences file per name. put* writes in the
 * background (apply), set* writes before it returns (commit). Lists and int arrays are kept as JSON.
 */
public class DBHelper {

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public DBHelper(Context context, String name) {
        this.sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Copies every value of an older store into this one; keys already here are kept. */
    public void migrateFrom(SharedPreferences old) {
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, ?> e : old.getAll().entrySet()) {
            String key = e.getKey();
            Object v = e.getValue();
            // Existing keys keep their current value. Null values are skipped, so they never reach
            // the else branch and become the text "null".
            if (sp.contains(key) || v == null) {
                continue;
            }
            if (v instanceof Boolean) {
                editor.putBoolean(key, (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(key, (Long) v);
            } else if (v instanceof Float) {
                editor.putFloat(key, (Float) v);
            } else if (v instanceof Set) {
                // Sets in a SharedPreferences store are string sets, so this unchecked cast holds
                // for values read from getAll.
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) v;
                editor.putStringSet(key, set);
            } else {
                // Any other value, which here is a String, is stored as its text.
                editor.putString(key, String.valueOf(v));
            }
        }
        // commit writes synchronously, so the migrated values are saved before the call returns.
        editor.commit();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public boolean hasKey(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        // Unlike remove, clear commits, so the file is already empty when the caller continues.
        sp.edit().clear().commit();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public int[] getIntArray(String key, int[] def) {
        String json = sp.getString(key, null);
        if (json == null) {
            return def;
        }
        try {
            // Malformed text, e.g. "abc", makes Gson throw, and the default is returned instead.
            return gson.fromJson(json, int[].class);
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The stored JSON array read as a list of cls; an empty list when nothing (readable) is stored. */
    public <T> List<T> getList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null) {
            return list;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonArray()) {
                JsonArray array = root.getAsJsonArray();
                for (JsonElement e : array) {
                    // Each element is converted on its own, but one bad element fails the whole
                    // read.
                    list.add(gson.fromJson(e, cls));
                }
            }
        } catch (RuntimeException e) {
            // On any parse failure the list is emptied, so callers never get a partial list. Text
            // that is not a JSON array also gives an empty list.
            list.clear();
        }
        return list;
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putList(String key, List<?> list) {
        // The list is stored as JSON text, e.g. [1,2] as "[1,2]", which getList reads back element
        // by element.
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public void setLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void setIntArray(String key, int[] value) {
        // The array is stored as JSON text in the form that getIntArray parses back.
        sp.edit().putString(key, gson.toJson(value)).commit();
    }
}
