package com.sankuai.ng.common.sphelper.android;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferencesFactory;

/**
 * Makes {@link Preferences2} stores on Android's SharedPreferences: the store named "" is the
 * file named by the factory, a store "x" is the file "name_x". In debug, reading a key saved with
 * another type throws; in release it gives the default.
 */
public class AndroidPreferenceFactory implements PreferencesFactory {

    private final boolean debug;
    private final String name;

    public AndroidPreferenceFactory(boolean debug, String name) {
        this.debug = debug;
        this.name = name;
    }

    @Override
    public Preferences2 create(String storeName) {
        String fileName = storeName == null || storeName.isEmpty() ? name : name + "_" + storeName;
        return new AndroidPreferences(fileName, debug);
    }
}
