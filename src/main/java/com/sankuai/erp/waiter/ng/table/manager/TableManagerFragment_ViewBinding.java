/*
 * Connects a TableManagerFragment to its inflated view. The constructor looks up the table list,
 * the indicator strip and the save button, stores the first two in the fragment's fields and
 * routes save clicks to onSave. unbind clears those references and the click listener, and can
 * succeed only once per binding.
 */
package com.sankuai.erp.waiter.ng.table.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.table.base.TableRecyclerView;

public class TableManagerFragment_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;
    private TableManagerFragment fragment;
    private View saveButton;

    @UiThread
    public TableManagerFragment_ViewBinding(TableManagerFragment fragment, View source) {
        if (PatchProxy.isSupport(new Object[]{fragment, source}, this, patchRedirect, false, "d3928a76054acc95f97fda2b87c61a40", 4611686018427387904L, new Class[]{TableManagerFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fragment, source}, this, patchRedirect, false, "d3928a76054acc95f97fda2b87c61a40", new Class[]{TableManagerFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.fragment = fragment;
        // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the
        // view has another type, so a layout mismatch surfaces at bind time.
        fragment.mTableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_table, "field 'mTableRecyclerView'", TableRecyclerView.class);
        fragment.indicatorView = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'indicatorView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
        // The button is kept so that unbind can remove its listener later.
        saveButton = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // fast double tap does not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "b15367cecf9efa4d373eb5c32f77609a", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "b15367cecf9efa4d373eb5c32f77609a", new Class[]{View.class}, Void.TYPE);
                } else {
                    fragment.onSave();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "9af1a06f6f787b5b7a6862adc854da81", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "9af1a06f6f787b5b7a6862adc854da81", new Class[0], Void.TYPE);
            return;
        }
        TableManagerFragment fragment = this.fragment;
        // A second unbind finds the fragment reference already null and throws
        // IllegalStateException.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the fragment's view fields and the button listener drops the references into
        // the destroyed view hierarchy.
        this.fragment = null;
        fragment.mTableRecyclerView = null;
        fragment.indicatorView = null;
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
