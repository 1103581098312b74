package com.sankuai.ng.common.sphelper.java;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferencesFactory;

/**
 * Makes {@link Preferences2} stores for a plain JVM (the local server off Android): each store is
 * a properties file in the given folder, named like AndroidPreferenceFactory's files ("" is the
 * factory's name, "x" is "name_x").
 */
public class FilePreferenceFactory implements PreferencesFactory {

    private final String dir;
    private final String name;

    public FilePreferenceFactory(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public Preferences2 create(String storeName) {
        String fileName = storeName == null || storeName.isEmpty() ? name : name + "_" + storeName;
        return new FilePreferences(dir, fileName);
    }
}
