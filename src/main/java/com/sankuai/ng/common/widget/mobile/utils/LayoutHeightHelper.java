/*
 * Keeps a view's layout height equal to the bottom edge of its window's visible display frame,
 * recomputed on every global layout pass. attach creates a helper that is referenced only by the
 * listener it registers. The view's layout params are read once at attach and changed in place
 * afterwards. hasNavigationBar separately decides whether a navigation bar is shown: it reads a
 * framework boolean resource, then lets a system property read through reflection override it.
 */
package com.sankuai.ng.common.widget.mobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.Method;

@SuppressWarnings("WeakerAccess")
public final class LayoutHeightHelper {
    private LayoutHeightHelper() {
    }

    /**
     * root must already have layout params, since the constructor reads them once and every later
     * adjustment writes into that object.
     */
    public static void attach(View root) {
        new LayoutHeightHelper(root);
    }

    private View view;

    private int lastHeight;

    private ViewGroup.LayoutParams layoutParams;

    private LayoutHeightHelper(View view) {
        this.view = view;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight();
            }
        });
        layoutParams = this.view.getLayoutParams();
    }

    private void adjustHeight() {
        int height = getVisibleBottom();
        // lastHeight starts at 0, so the first pass with a nonzero bottom writes the height.
        // Skipping unchanged values keeps requestLayout from retriggering this listener endlessly.
        if (height != lastHeight) {
            layoutParams.height = height;
            // Assigning the params field does not re-measure the view; requestLayout schedules
            // that.
            view.requestLayout();
            lastHeight = height;
        }
    }


    private int getVisibleBottom() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        boolean hasNavigationBar = false;

        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is absent, which leaves the default false.
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }

        if (hasNavigationBar) {
            return true;
        }

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String navBarOverride = (String) get.invoke(c, "qemu.hw.mainkeys");
            // The property value "1" forces false and "0" forces true. Any other value, or a
            // reflection failure, keeps the false from the resource check.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return hasNavigationBar;
    }
}
