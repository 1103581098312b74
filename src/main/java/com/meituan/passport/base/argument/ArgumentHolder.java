package com.meituan.passport.base.argument;

/**
 * Something that keeps a page's arguments (see ArgumentBundle).
 */
public interface ArgumentHolder {

    <T> T getArgument(String key);

    /**
     * The stored value, or defaultValue when none is stored under key.
     */
    <T> T getArgument(String key, T defaultValue);

    ArgumentBundle getArgument();

    void putArgument(String key, Object value);

    void removeArgument(String key);

    boolean hasArgument(String key);
}
