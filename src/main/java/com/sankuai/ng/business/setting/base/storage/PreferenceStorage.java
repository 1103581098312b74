/*
 * Declares key-based preference storage, optionally scoped by a namespace, that reads values back
 * either as single objects of a given class or as typed lists.
 */
package com.sankuai.ng.business.setting.base.storage;

import com.sankuai.ng.common.preference.Preferences2;

import java.util.List;

public interface PreferenceStorage {

    /**
     * Returns the preferences object that backs the given namespace.
     */
    Preferences2 getPreference(String preferenceName);

    /**
     * This is the form without a namespace; implementations decide which store it targets.
     */
    void putValue(Object value, String key);

    void putValue(Object value, String namespace, String key);

    <T> T getValue(String key, Class<T> clz);

    <T> T getValue(String namespace, String key, Class<T> clz);

    <T> List<T> getList(String key, Class<T> clz);

    <T> List<T> getList(String namespace, String key, Class<T> clz);

}
