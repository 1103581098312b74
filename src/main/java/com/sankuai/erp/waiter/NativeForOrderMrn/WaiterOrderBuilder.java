/*
 * Supplies MRN with one React package that exposes WaiterOrderViewManager as a native view and
 * adds no native modules. Once this builder is registered, the refresh view becomes usable from
 * JavaScript.
 */
package com.sankuai.erp.waiter.NativeForOrderMrn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.IMRNPackageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaiterOrderBuilder implements IMRNPackageBuilder {
    @Override
    public List<ReactPackage> buildReactPackage() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                return Arrays.asList();
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                // A new list is built per call, holding one manager whose views are
                // WaiterOrderRefreshView instances.
                List<ViewManager> modules = new ArrayList<>();
                modules.add(new WaiterOrderViewManager());
                return modules;
            }
        });
        return packages;
    }
}
