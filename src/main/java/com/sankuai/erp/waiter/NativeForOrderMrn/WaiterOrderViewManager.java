/*
 * Exposes WaiterOrderRefreshView to React Native under the name WaiterOrderRefreshView, creating a
 * new instance for each view the JavaScript side mounts.
 */
package com.sankuai.erp.waiter.NativeForOrderMrn;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.handmark.pulltorefresh.library.internal.LoadingView;

//封装原生View相关
public class WaiterOrderViewManager extends SimpleViewManager<LoadingView> {

    @Override
    protected LoadingView createViewInstance(ThemedReactContext reactContext) {
        return new WaiterOrderRefreshView(reactContext);
    }

    @Override
    public String getName() {
        return "WaiterOrderRefreshView";
    }
}
