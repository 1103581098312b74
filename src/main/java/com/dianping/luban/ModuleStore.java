/*
 * Keyed module record storage: getModule may return null for an unknown name, while getAll is
 * declared non-null.
 */
package com.dianping.luban;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

interface ModuleStore {
    @Nullable
    LubanModuleInfo getModule(String moduleName);

    @NonNull
    List<LubanModuleInfo> getAll();

    void putModule(String moduleName, LubanModuleInfo data);

    void removeModule(String moduleName);
}
