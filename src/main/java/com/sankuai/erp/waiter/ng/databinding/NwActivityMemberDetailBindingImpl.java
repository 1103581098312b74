package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.activity.detail.MemberDetailActivity;
import com.sankuai.erp.waiter.ng.member.activity.detail.MemberDetailViewModel;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;
import com.sankuai.erp.waiter.widget.flowlayout.FlowLayout;

/**
 * Views by binding tag: root 0, titleBar 1, cardView 2, changeCardButton 3, tvCardNumber 4, tvPhoneNumber 5, tvName 6, tvBirthday 7, tvConstellation 8, tvLastConsumeTime 9, tvJoinTime 10, tvMakeCardTime 11, tvAddress 12, tvRightsTitle 13, flowRights 14, editLabelButton 15, flowLabels 16. Variable viewModel is kept for the screen; no expression reads it. Dirty bits: 0x1 the activity variable, 0x2 invalidateAll.
 * Expressions: a tap on changeCardButton calls activity.changeCard(); a tap on editLabelButton calls activity.showLabelEditDialog().
 */
public class NwActivityMemberDetailBindingImpl extends NwActivityMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public NwActivityMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private NwActivityMemberDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (MemberToolbar) _bindings[1]
                , (CardInfoView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (TextView) _bindings[7]
                , (TextView) _bindings[8]
                , (TextView) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (TextView) _bindings[12]
                , (TextView) _bindings[13]
                , (FlowLayout) _bindings[14]
                , (TextView) _bindings[15]
                , (FlowLayout) _bindings[16]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.cardView.setTag(null);
        this.changeCardButton.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvLastConsumeTime.setTag(null);
        this.tvJoinTime.setTag(null);
        this.tvMakeCardTime.setTag(null);
        this.tvAddress.setTag(null);
        this.tvRightsTitle.setTag(null);
        this.flowRights.setTag(null);
        this.editLabelButton.setTag(null);
        this.flowLabels.setTag(null);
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
        if (BR.activity == variableId) {
            setActivity((MemberDetailActivity) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((MemberDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberDetailViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setActivity(@Nullable MemberDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final MemberDetailActivity bound = this.activity;
            this.changeCardButton.setOnClickListener(bound == null ? null : v -> bound.changeCard());
            this.editLabelButton.setOnClickListener(bound == null ? null : v -> bound.showLabelEditDialog());
        }
    }
}
