/*
 * Adapts a storage object to the Android SharedPreferences interface. Each getter and contains is
 * forwarded to the same call on the storage, and the editor writes through to the storage on every
 * put, remove and clear. Nothing is batched, so a value is visible to readers as soon as the put
 * returns. commit and apply do no work, and change listeners are not supported.
 */
package com.meituan.android.common.locate.util;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.meituan.android.cipstorage.CipStorage;

import java.util.Map;
import java.util.Set;

@Deprecated
public class CipSharedPreferences implements SharedPreferences {

  private CipStorage storage;

  /**
   * All reads, and every editor returned by edit(), share this one storage object.
   */
  public CipSharedPreferences(CipStorage storage) {
      this.storage = storage;
  }

  @Override
  public Map<String, ?> getAll() {
    return storage.getAll();
  }

  @Nullable
  @Override
  public String getString(String key, @Nullable String defValue) {
    return storage.getString(key, defValue);
  }

  @Nullable
  @Override
  public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
    return storage.getStringSet(key, defValues);
  }

  @Override
  public int getInt(String key, int defValue) {
    return storage.getInt(key, defValue);
  }

  @Override
  public long getLong(String key, long defValue) {
    return storage.getLong(key, defValue);
  }

  @Override
  public float getFloat(String key, float defValue) {
    return storage.getFloat(key, defValue);
  }

  @Override
  public boolean getBoolean(String key, boolean defValue) {
    return storage.getBoolean(key, defValue);
  }

  @Override
  public boolean contains(String key) {
    return storage.contains(key);
  }

  @Override
  public Editor edit() {
    // Returns a fresh editor on each call; editors are inner instances that write to this object's
    // storage field.
    return new CipEditor();
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    // Registering and unregistering listeners both throw UnsupportedOperationException, so changes
    // cannot be observed through this class.
    throw new UnsupportedOperationException();
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    throw new UnsupportedOperationException();
  }

  public class CipEditor implements Editor {

    @Override
    public Editor putString(String key, @Nullable String value) {
        storage.putString(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        storage.putStringSet(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        storage.putInt(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        storage.putLong(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        storage.putFloat(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        storage.putBoolean(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        storage.remove(key);
        return this;
    }

    @Override
    public Editor clear() {
        storage.clear();
        return this;
    }

    @Override
    public boolean commit() {
      // Always returns true, because each put, remove or clear has already been passed to the
      // storage when it was called.
      return true;
    }

    /**
     * Empty because no pending changes are held to write.
     */
    @Override
    public void apply() {

    }
  }
}
