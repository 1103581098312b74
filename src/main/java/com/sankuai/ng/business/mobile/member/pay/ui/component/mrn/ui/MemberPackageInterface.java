/*
 * Registers with MRN one React package that adds no native modules and a single view manager,
 * MemberLoginViewManager, so JS code can render MemberLoginView.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.ui;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.IMRNPackageBuilder;

import java.util.ArrayList;
import java.util.List;

public class MemberPackageInterface implements IMRNPackageBuilder {
    @Override
    public List<ReactPackage> buildReactPackage() {
        List<ReactPackage> reactPackages = new ArrayList<>();
        reactPackages.add(new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                return new ArrayList<>();
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                List<ViewManager> viewManagers = new ArrayList<>();
                // A new manager is created on each call, so its per-view subscription and
                // frame-callback maps belong to that instance.
                viewManagers.add(new MemberLoginViewManager());
                return viewManagers;
            }
        });
        return reactPackages;
    }
}
