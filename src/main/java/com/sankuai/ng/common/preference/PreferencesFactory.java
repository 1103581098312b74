/*
 * Builds the Preferences2 that PreferenceManager2 caches for each name.
 */
package com.sankuai.ng.common.preference;

/**
 * 偏好设置工厂
 *
 */
public interface PreferencesFactory {

    Preferences2 create(String name);

}
