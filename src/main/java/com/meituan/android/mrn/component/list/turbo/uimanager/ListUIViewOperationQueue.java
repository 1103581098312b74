/*
 * Acts as a view operation queue for list content that works through a TurboUIImplementation
 * instead of a native view hierarchy manager. Operations handed to the protected enqueue hook run
 * at once on the calling thread, so their effects are visible as soon as the call returns and they
 * happen in call order. The extra-data update looks up the view and its manager by tag through the
 * same TurboUIImplementation and passes the data on to the manager.
 */
package com.meituan.android.mrn.component.list.turbo.uimanager;

import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ad;
import com.facebook.react.uimanager.ae;
import com.facebook.react.uimanager.am;
import com.facebook.react.uimanager.ap;
import com.facebook.react.uimanager.aq;
import com.facebook.react.uimanager.aw;

import java.util.Map;

public class ListUIViewOperationQueue extends UIViewOperationQueue {
    /**
     * Source of the view and view manager lookups by tag. It is set once by the constructor and
     * read by the extra-data update.
     */
    TurboUIImplementation hierarchyManager;

    public ListUIViewOperationQueue(TurboUIImplementation hierarchyManager) {
        // Passes null and zero to the superclass; the overrides that do work reach views and
        // managers through hierarchyManager instead.
        super(null, null, 0);
        this.hierarchyManager = hierarchyManager;
    }

    @Override
    public NativeViewHierarchyManager a() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(@Nullable com.facebook.react.uimanager.debug.a debugListener) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void b() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public Map<String, Long> c() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public boolean d() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, View view) {
        throw new UnsupportedOperationException("Stub Method.");
    }


    // Runs the operation right away instead of queueing it.
    @Override
    protected void a(UIViewOperationQueue.v operation) {
        // This override neither catches nor stores the operation, so an exception it throws goes
        // straight back to whoever handed it over.
        operation.a();
    }

    @Override
    public void a(int i) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, int i2, boolean z) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void e() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, int i2, @Nullable ReadableArray readableArray) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, String str, @Nullable ReadableArray readableArray) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, Object nativeView) {
        try {
            // Both lookups use the same tag, and either result may be null, which the check below
            // handles.
            ViewManager viewManager = hierarchyManager.getViewManager(i);
            View view = hierarchyManager.getView(i);
            // If either the view or its manager is missing, the update does nothing and nothing is
            // logged.
            if (view != null && viewManager != null) {
                viewManager.updateExtraData(view, nativeView);
            }
        } catch (Throwable e2) {
            // Any Throwable from the lookups or from updateExtraData is logged at error level and
            // swallowed, so a failure for one tag never reaches the caller.
            com.facebook.common.logging.FLog.e("[NativeViewHierarchyManager@updateViewExtraData]", null, e2);
        }
    }

    @Override
    public void a(int i, ReadableArray readableArray, Callback callback, Callback callback2) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void f() {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(am themedContext, int i, String str, @Nullable ae props) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, long j) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, String str, ae props) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, int i2, int i3, int i4, int i5) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, @Nullable int[] indicesToRemove, @Nullable aw[] viewsToAdd, @Nullable int[] tagsToDelete) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, ReadableArray readableArray) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(boolean z) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(ReadableMap readableMap, Callback callback) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, Callback callback) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void b(int i, Callback callback) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, float f2, float f3, Callback callback) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, int i2) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(ad shadowNode, aq.a accessibilityDelegate) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(ap listener) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void b(ap listener) {
        throw new UnsupportedOperationException("Stub Method.");
    }

    @Override
    public void a(int i, long j, long j2) {
        throw new UnsupportedOperationException("Stub Method.");
    }
}
