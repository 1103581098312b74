package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTipView;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;

/**
 * Views by binding tag: root 0, then 1 to 29 in the order of the binding's fields. The layout has
 * no expressions; the view model variable is only held. Dirty bits: 0x1 viewModel, 0x2
 * invalidateAll.
 */
public class NwActivityOrderBindingImpl extends NwActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public NwActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    private NwActivityOrderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (View) _bindings[1]
                , (View) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (TextView) _bindings[7]
                , (MemberLoginView) _bindings[8]
                , (View) _bindings[9]
                , (TextView) _bindings[10]
                , (View) _bindings[11]
                , (TextView) _bindings[12]
                , (FrameLayout) _bindings[13]
                , (View) _bindings[14]
                , (View) _bindings[15]
                , (View) _bindings[16]
                , (CampaignTipView) _bindings[17]
                , (View) _bindings[18]
                , (TextView) _bindings[19]
                , (ImageView) _bindings[20]
                , (TextView) _bindings[21]
                , (View) _bindings[22]
                , (TextView) _bindings[23]
                , (TextView) _bindings[24]
                , (TextView) _bindings[25]
                , (TextView) _bindings[26]
                , (TextView) _bindings[27]
                , (TextView) _bindings[28]
                , (TextView) _bindings[29]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        for (Object view : _bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
