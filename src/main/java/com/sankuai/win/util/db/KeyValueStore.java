/*
 * String-keyed settings store in which typed getters return the given default for absent keys and
 * puts return the previous value. In FileBackedKeyValueStore, puts change memory only until save
 * or putStringAndSave writes to disk.
 */
package com.sankuai.win.util.db;

public interface KeyValueStore {
    public String getString(String key, String defaultValue);

    public String putString(String key, String value);
    
    public String putStringAndSave(String key, String value);

    public String remove(String key);

    public void save();

    public void clear();
    
    public int getInt(String key, int defaultValue);

    public int putInt(String key, int value);
    
    public long getLong(String key, long defaultValue);

    public long putLong(String key, long value);

    public boolean getBoolean(String key, boolean defaultValue);

    public boolean putBoolean(String key, boolean value);

    public String[] getStringArray(String key, String... defaultValue);

    public String[] putStringArray(String key, String... values);

}
