/*
 * Single callback that is handed the Application so app-level setup can run.
 */
package com.meituan.android.mrn.config;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
