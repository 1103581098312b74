/*
 * Gives MRN a single ReactPackage that adds no native modules and one view manager,
 * MRNOdcFragmentViewManager, built on the package's ReactApplicationContext so JS pages can host
 * OdcFragment.
 */
package com.sankuai.ng.waiter.ordertaking.mrn;

import android.support.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.IMRNPackageBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MRNOdcPackageManager implements IMRNPackageBuilder {

    @Override
    public List<ReactPackage> buildReactPackage() {
        return Collections.singletonList(new ReactPackage() {
            @NonNull
            @Override
            public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
                return Collections.emptyList();
            }

            @NonNull
            @Override
            public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
                // Each createViewManagers call makes a new manager with its own sizes and callback
                // map.
                return Arrays.asList(
                        new MRNOdcFragmentViewManager(reactApplicationContext)
                );
            }
        });
    }
}
