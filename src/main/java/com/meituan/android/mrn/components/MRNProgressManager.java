/*
 * React Native view manager, registered as "MRNProgressBar", whose views come from the located
 * component provider's view factory. A view that is created is made visible; a null view is
 * returned as is.
 */
package com.meituan.android.mrn.components;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.meituan.android.mrn.config.ProviderLocator;

@Deprecated
public class MRNProgressManager extends SimpleViewManager<View> {

    public static final String REACT_CLASS = "MRNProgressBar";

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        // The URI and activity are passed as null. With DefaultMRNProvider's factory the result is
        // the common loading layout, inflated fresh for each instance.
        final View loadingView = ProviderLocator.getProvider().getViewFactory().createView(reactContext, null, null);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        return loadingView;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
