/*
 * React package registering the pull-to-refresh view manager; each createViewManagers call builds
 * a new PullRefreshManager, and no native modules are supplied.
 */
package com.meituan.android.mrn.component;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.meituan.android.mrn.component.pullrefresh.PullRefreshManager;

import java.util.Collections;
import java.util.List;

public class PullRefreshPackage implements ReactPackage {
  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The singleton list holds exactly one manager and cannot be modified by the caller.
    return Collections.<ViewManager>singletonList(
        new PullRefreshManager()
    );
  }
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return null;
  }
}
