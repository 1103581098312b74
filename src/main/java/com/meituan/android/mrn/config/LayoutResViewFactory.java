/*
 * Page view provider that inflates one fixed layout resource for each createView call. It keeps no
 * per-view state, so release has nothing to free.
 */
package com.meituan.android.mrn.config;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class LayoutResViewFactory implements PageViewProvider {
    private final int layoutResId;

    public LayoutResViewFactory(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public void release() {

    }

    @NotNull
    @Override
    public View createView(Context context, Uri uri, Activity activity) {
        // With a null root, the layout's root-element layout_* attributes are not applied. The uri
        // and activity arguments play no part in the result.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
