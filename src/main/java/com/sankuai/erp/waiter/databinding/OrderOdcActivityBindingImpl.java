/*
 * Concrete binding for the ordertaking_activity_odc_order layout. It walks the inflated tree once,
 * collecting views into a 34-slot array, and hands them to the parent constructor as typed fields.
 * Views with ids are placed by the viewsWithIds table; slots 0 to 2 come from binding tags, which
 * are cleared afterwards. The layout has no variables or observed fields, so the rebind cycle only
 * sets and clears a dirty flag and changes no view.
 */
package com.sankuai.erp.waiter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.erp.waiter.R;

public class OrderOdcActivityBindingImpl extends OrderOdcActivityBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings. For example,
        // R.id.btn_accept goes to slot 33, which the constructor passes on as btnAccept.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_toolbar, 3);
        viewsWithIds.put(R.id.view_dishes, 4);
        viewsWithIds.put(R.id.viewGuide, 5);
        viewsWithIds.put(R.id.tvTableName, 6);
        viewsWithIds.put(R.id.guideLine, 7);
        viewsWithIds.put(R.id.tvCustomerCount, 8);
        viewsWithIds.put(R.id.img_member, 9);
        viewsWithIds.put(R.id.space, 10);
        viewsWithIds.put(R.id.tv_status, 11);
        viewsWithIds.put(R.id.tv_remain_time, 12);
        viewsWithIds.put(R.id.container_table_comment, 13);
        viewsWithIds.put(R.id.tv_goods_card_count, 14);
        viewsWithIds.put(R.id.tv_amount_title, 15);
        viewsWithIds.put(R.id.tv_amount, 16);
        viewsWithIds.put(R.id.nw_rl_service_fee, 17);
        viewsWithIds.put(R.id.nw_tv_service_fee, 18);
        viewsWithIds.put(R.id.nw_tv_cancel_reason, 19);
        viewsWithIds.put(R.id.nw_iv_service_fee_cancel, 20);
        viewsWithIds.put(R.id.view_pays, 21);
        viewsWithIds.put(R.id.pay_status, 22);
        viewsWithIds.put(R.id.ls_pays, 23);
        viewsWithIds.put(R.id.view_order, 24);
        viewsWithIds.put(R.id.view_table_order, 25);
        viewsWithIds.put(R.id.tv_table_order_no, 26);
        viewsWithIds.put(R.id.view_odc_order, 27);
        viewsWithIds.put(R.id.tv_odc_order_no, 28);
        viewsWithIds.put(R.id.tv_order_source, 29);
        viewsWithIds.put(R.id.tvOrderTime, 30);
        viewsWithIds.put(R.id.btn_action, 31);
        viewsWithIds.put(R.id.btn_reject, 32);
        viewsWithIds.put(R.id.btn_accept, 33);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;

    public OrderOdcActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, so every index used below exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }
    private OrderOdcActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent's
        // parameter order; for example, bindings[31] is btnAction and bindings[32] is btnReject.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[13]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root FrameLayout and slot 2 is an inner LinearLayout. Neither has an id in
        // the table, so both were found by their binding tags.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing these tags, and linearContainer's, removes the binding markers once the views
        // have been collected.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.linearContainer.setTag(null);
        // Stores this binding on root, so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, replacing the all-ones initial flag with
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough, since there are no variables or fields that need bits of
                // their own.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-done reset.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings false after
            // this pass. Nothing else follows, because no view has a binding expression.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
