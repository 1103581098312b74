/*
 * Returns the app context's cache directory, where ConfigCenter looks for its properties files.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.context.PeriCtxProvider;

import java.io.File;

class CacheDirProvider {

    public static File getCacheDir2() {
        return PeriCtxProvider.getAppContext().getCacheDir();
    }
}
