package com.meituan.android.common.horn;

/**
 * Hears a config key's value: {@code ok} is false when no value could be had (the value is then
 * null); the value is the config's JSON text.
 */
public interface HornListener {
    void onChanged(boolean ok, String value);
}
