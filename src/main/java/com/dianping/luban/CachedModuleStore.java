/*
 * Stores module records as JSON in EncryptedPrefs under their module names, and keeps a JSON array
 * of known names under modulesListKey as an index. A ten-entry LruCache fronts reads. putModule
 * and removeModule update the index, the entry and the cache together, getModule falls back from
 * memory to disk, and getAll walks the index. Cached records pass through deepCopy on the way in
 * and out, so the cache never hands out the instance it holds.
 */
package com.dianping.luban;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

class CachedModuleStore implements ModuleStore {
    private static final String modulesListKey = "luban_modules2";

    private EncryptedPrefs diskStore;
    private LruCache<String, LubanModuleInfo> memoryCache;

    public CachedModuleStore(Context context) {
        memoryCache = new LruCache<>(10);
        this.diskStore = EncryptedPrefs.getInstance(context, context.getPackageName() + "__luban3");
    }

    @Override
    public void putModule(@NonNull String moduleName, @NonNull LubanModuleInfo data) {
        Gson gson = new Gson();
        String moduleJson = gson.toJson(data);

        // The index is only touched for names with no stored entry, so replacing an existing
        // module rewrites just its JSON.
        if (!this.diskStore.contains(moduleName)) {
            List<String> moduleNames = loadModuleNames();
            if (moduleNames != null) {
                if (!moduleNames.contains(moduleName)) {
                    moduleNames.add(moduleName);
                    String value = gson.toJson(moduleNames);
                    diskStore.putString(modulesListKey, value);
                }
            }
        }

        memoryCache.put(moduleName, data.deepCopy());
        this.diskStore.putString(moduleName, moduleJson);
    }

    /**
     * Returns the index as a list; a stored value that fails to parse is reset to an empty array.
     * Existing entries then stay reachable by getModule but are no longer listed by getAll.
     */
    private List<String> loadModuleNames() {
        try {
            Gson gson = new Gson();
            String rawJson = diskStore.getString(modulesListKey, "[]");
            List<String> moduleList = gson.fromJson(rawJson, new TypeToken<List<String>>() {

            }.getType());
            return moduleList;
        } catch (Exception ex) { //guard when json parse error
            Log.d("luban", "本地数据有误，无法解析json" + diskStore.getString(modulesListKey, "[]"));
            diskStore.putString(modulesListKey, "[]");
            return new ArrayList<>();
        }
    }

    private LubanModuleInfo getCachedModule(@NonNull String moduleName) {
        // LruCache rejects null keys, so a null name returns null here instead of throwing.
        if (moduleName == null) {
            return null;
        }

        LubanModuleInfo info = memoryCache.get(moduleName);
        if (info != null) {
            info = info.deepCopy();
        }

        return info;
    }

    @Override
    @Nullable
    public LubanModuleInfo getModule(@NonNull String moduleName) {
        LubanModuleInfo info = getCachedModule(moduleName);
        if (info == null) {
            // On a cache miss the disk JSON is parsed. A record that fails to parse is removed
            // from the index, disk and cache, and null is returned.
            String json = diskStore.getString(moduleName, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    Gson gson = new Gson();
                    info = gson.fromJson(json, LubanModuleInfo.class);
                    if (info != null) {
                        memoryCache.put(moduleName, info.deepCopy());
                    }
                } catch (Throwable tr) {
                    removeModule(moduleName);
                    tr.printStackTrace();
                }
            }
        }

        return info;
    }

    @Override
    public void removeModule(String moduleName) {
        List<String> moduleNames = loadModuleNames();
        if (moduleNames != null) {
            if (moduleNames.contains(moduleName)) {
                moduleNames.remove(moduleName);

                Gson gson = new Gson();
                String value = gson.toJson(moduleNames);
                diskStore.putString(modulesListKey, value);
            }
        }

        diskStore.remove(moduleName);
        memoryCache.remove(moduleName);
    }

    @NonNull
    @Override
    public List<LubanModuleInfo> getAll() {
        List<String> moduleNames = loadModuleNames();
        List<LubanModuleInfo> modules = new ArrayList<>();

        if (moduleNames != null) {
            // Iterates a list loaded before the loop, so removeModule calls made by getModule on
            // broken records do not disturb it; such records are left out.
            for (String moduleName : moduleNames) {
                LubanModuleInfo data = getModule(moduleName);
                if (data != null) {
                    modules.add(data);
                }
            }
        }

        return modules;
    }
}
