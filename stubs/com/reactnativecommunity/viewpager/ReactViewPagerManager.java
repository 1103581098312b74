// Plain stand-in for @react-native-community/viewpager (npm-only React Native module; React Native is a host framework, not rebuilt): no JS runs.
package com.reactnativecommunity.viewpager;

import android.support.v4.view.ViewPager;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class ReactViewPagerManager extends ViewGroupManager<ViewPager> {
    @Override
    public String getName() {
        return "RNCViewPager";
    }

    @Override
    protected ViewPager createViewInstance(ThemedReactContext reactContext) {
        return new ViewPager(reactContext);
    }
}
