/*
 * MRN container activity that loads the waiter-setting component from the rn_rms_waiter-setting
 * bundle. It adds a React package that supplies OdcMRNBridge as a native module, so the page's
 * JavaScript can call its jump method.
 */
package com.sankuai.ng.business.setting.ui.mrn;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.container.MRNBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 继承MRNBaseActivity，来对MRN框架做注册
 */
public class OdcMRNSettingActivity extends MRNBaseActivity {
    /**
     * Assigned each time the framework asks the added package for native modules, so it holds the
     * most recently created bridge.
     */
    private OdcMRNBridge mBridge;


    public static void launch(Context context) {
        // The screen is started with the given context and no extra intent flags.
        Intent intent = new Intent(context, OdcMRNSettingActivity.class);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public List<ReactPackage> getRegistPackages() {
        List<ReactPackage> reactPackageList = super.getRegistPackages();
        // Appends to the superclass list so the framework's default packages stay registered
        // alongside this one.
        reactPackageList.add(new ReactPackage() {
            @NonNull
            @Override
            public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
                List<NativeModule> list = new ArrayList<>();
                mBridge = new OdcMRNBridge(reactContext);
                list.add(mBridge);
                return list;
            }

            @NonNull
            @Override
            public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
                // No custom views are supplied, only the native module.
                return new ArrayList<>();
            }
        });
        return reactPackageList;
    }

    @Override
    public String getJSBundleName() {
        return "rn_rms_waiter-setting";
    }

    @Override
    public String getMainComponentName() {
        return "waiter-setting";
    }
}
