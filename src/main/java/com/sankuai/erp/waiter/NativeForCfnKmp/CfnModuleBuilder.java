/*
 * Supplies MRN with one React package whose only native module is CfnModule and which has no view
 * managers. Once this builder is registered, CfnModule becomes reachable from JavaScript.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import android.support.annotation.Keep;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.IMRNPackageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class CfnModuleBuilder implements IMRNPackageBuilder {
    @Override
    public List<ReactPackage> buildReactPackage() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                // A new CfnModule is built for each React context passed in, although sendEvent
                // itself is static and does not use it.
                List<NativeModule> modules = new ArrayList<>();
                modules.add(new CfnModule(reactContext));
                return modules;
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                // Empty list: this package contributes no native views.
                return Arrays.asList();
            }
        });
        return packages;
    }
}
