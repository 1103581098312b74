/*
 * Links a TableFragment's view fields to views found under a given root. The constructor stores
 * the fragment and assigns each field by id lookup, and unbind clears those same fields along with
 * the stored fragment. The lookups use Butter Knife's required-view helpers, which throw and name
 * the field when the id is missing; the typed helper also checks the view's class. unbind works
 * only once per binding, because a second call finds target null and throws. Both methods give way
 * to a Robust patch when one is registered.
 */
package com.sankuai.erp.waiter.ng.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.RobustBitConfig;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.table.base.TableRecyclerView;
import com.sankuai.erp.waiter.ng.table.filter.TableFilterWidget;

public class TableFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from binding until unbind; null marks that the bindings were cleared.
     */
    private TableFragment target;

    @UiThread
    public TableFragment_ViewBinding(TableFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "f6ab2e72c96ed6a783bbe81cfc8aa79d", RobustBitConfig.DEFAULT_VALUE, new Class[]{TableFragment.class, View.class}, Void.TYPE)) {
            // When a patch is present nothing in the else branch runs, so target stays unset by
            // this constructor.
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "f6ab2e72c96ed6a783bbe81cfc8aa79d", new Class[]{TableFragment.class, View.class}, Void.TYPE);
        } else {
            this.target = target;

            // 桌位RecyclerView
            target.mTableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_table, "field 'mTableRecyclerView'", TableRecyclerView.class);

            // 空白View
            target.emptyViewStub = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'emptyViewStub'", ViewStub.class);
            // These three fields need only View, so the untyped lookup makes no class check.
            target.viewOffline = Utils.findRequiredView(source, R.id.view_offline, "field 'viewOffline'");
            // The manage-table field is the toolbar's right-text view and the menu field is the
            // toolbar's back view, so both ids must exist in the fragment's layout.
            target.viewManageTable = Utils.findRequiredView(source, R.id.iv_toolbar_right_text, "field 'viewManageTable'");
            target.viewMenu = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'viewMenu'");

            //状态view
            target.indicatorView = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'indicatorView'", RecyclerView.class);

            //加载控制
            target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingView'", ContentLoadingProgressBar.class);

            //桌位过滤器view
            target.tableFilterView = Utils.findRequiredViewAsType(source, R.id.view_table_filter, "field 'tableFilterView'", TableFilterWidget.class);
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "dedac91607594cd70e803911084cc414", RobustBitConfig.DEFAULT_VALUE, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "dedac91607594cd70e803911084cc414", new Class[0], Void.TYPE);
            return;
        }
        // Copied to a local so the field can be set to null before the fragment's fields are
        // cleared.
        TableFragment target = this.target;
        if (target == null) {
            // A second call to unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is cleared here, so a field added to the constructor
        // needs a matching line below.
        target.mTableRecyclerView = null;
        target.emptyViewStub = null;
        target.viewOffline = null;
        target.viewManageTable = null;
        target.viewMenu = null;
        target.indicatorView = null;
        target.loadingView = null;
        target.tableFilterView = null;
    }
}
