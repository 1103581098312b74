/*
 * Serves as a shadow node for list content that hands its work to a ListLayoutDelegate: property
 * updates and child changes pass through together with the node they concern, and the layout-only
 * check decides when a node is moved to a native view.
 */
package com.meituan.android.mrn.component.list.turbo.uimanager;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ad;
import com.facebook.react.uimanager.ae;
import com.facebook.react.uimanager.am;
import com.facebook.react.uimanager.aw;
import com.facebook.react.uimanager.t;

public class ListShadowNode extends t {
    /**
     * Set once by the constructor; every forwarding override calls into it, so a null delegate
     * makes those calls throw NullPointerException.
     */
    ListLayoutDelegate delegate;

    public ListShadowNode(ListLayoutDelegate listLayoutDelegate) {
        super(null, null);
        this.delegate = listLayoutDelegate;
    }

    @Override
    public void a(ad shadowNode, am themedContext, @Nullable ae props) {
        throw new IllegalStateException("Stub!!!");
    }

    @Override
    public void a(ad shadowNode, String str, ae props) {
        // The string argument is dropped; only the node and its props reach the delegate.
        this.delegate.updateView(shadowNode, props);
    }

    @Override
    public void a(ad shadowNode, int[] indicesToRemove, int[] tagsToRemove, aw[] viewsToAdd, int[] tagsToDelete) {
        this.delegate.manageChildren(shadowNode, indicesToRemove, tagsToRemove, viewsToAdd, tagsToDelete);
    }

    @Override
    public void c(ad shadowNode) {
        throw new IllegalStateException("Stub!!!");
    }

    @Override
    public void d(ad shadowNode) {
        // Nodes that are not layout-only are left as they are, and the second argument given to
        // the delegate is always null here.
        if (shadowNode.isLayoutOnly()) {
            this.delegate.transitionToNativeView(shadowNode, null);
        }
    }

    @Override
    public void a() {
        throw new IllegalStateException("Stub!!!");
    }

    @Override
    public void a(ad shadowNode, ReadableArray readableArray) {
        throw new IllegalStateException("Stub!!!");
    }
}
