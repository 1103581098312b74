/*
 * Builds a ReactModuleInfoProvider from native module classes by reading each class's ReactModule
 * annotation into a ReactModuleInfo keyed by the annotated module name.
 */
package com.meituan.android.mrn.utils;

import android.support.annotation.NonNull;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

public class ReactModuleInfoBuilder {
    public static ReactModuleInfoProvider buildModuleInfos(@NonNull final Class<? extends NativeModule>[] moduleClass) {
        final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
        for (Class<? extends NativeModule> clazz : moduleClass) {
            // Every class must carry ReactModule, because getAnnotation returns null otherwise and
            // the next statement fails.
            ReactModule annotation = clazz.getAnnotation(ReactModule.class);

            // The last flag records whether the class implements TurboModule, checked on the class
            // itself rather than taken from the annotation.
            ReactModuleInfo reactModuleInfo = new ReactModuleInfo(
                    annotation.name(),
                    clazz.getName(),
                    annotation.canOverrideExistingModule(),
                    annotation.needsEagerInit(),
                    annotation.hasConstants(),
                    annotation.isCxxModule(),
                    TurboModule.class.isAssignableFrom(clazz));

            // When two classes share an annotated name, only the later one stays in the map.
            moduleInfos.put(annotation.name(), reactModuleInfo);
        }

        // The provider hands back this same map on every call, not a copy.
        return new ReactModuleInfoProvider() {
            @Override
            public Map<String, ReactModuleInfo> getReactModuleInfos() {
                return moduleInfos;
            }
        };
    }
}
