package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;

/**
 * Views by binding tag: root 0, layoutNotLogin 1, memberEntry 2, layoutWithoutLabels 3, tvMemberName 4, tvCardType 5, tvGrade 6, layoutWithLabels 7, tvSecondMemberName 8, tvSecondCardType 9, tvSecondGrade 10, tvMemberLabels 11, labelEntry 12, detailEntry 13. Dirty bits: 0x1 the view variable, 0x2 invalidateAll.
 * Expressions: a tap on layoutNotLogin calls view.openMemberLogin(); a tap on memberEntry calls view.openMemberLogin(); a tap on detailEntry calls view.openMemberDetail(); a tap on labelEntry calls view.openMemberDetail().
 */
public class NwMemberLoginViewBindingImpl extends NwMemberLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public NwMemberLoginViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private NwMemberLoginViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (LinearLayout) _bindings[1]
                , (LinearLayout) _bindings[2]
                , (LinearLayout) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (LinearLayout) _bindings[7]
                , (TextView) _bindings[8]
                , (TextView) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (LinearLayout) _bindings[12]
                , (LinearLayout) _bindings[13]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.layoutNotLogin.setTag(null);
        this.memberEntry.setTag(null);
        this.layoutWithoutLabels.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvCardType.setTag(null);
        this.tvGrade.setTag(null);
        this.layoutWithLabels.setTag(null);
        this.tvSecondMemberName.setTag(null);
        this.tvSecondCardType.setTag(null);
        this.tvSecondGrade.setTag(null);
        this.tvMemberLabels.setTag(null);
        this.labelEntry.setTag(null);
        this.detailEntry.setTag(null);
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
        if (BR.view == variableId) {
            setView((MemberLoginView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable MemberLoginView view) {
        this.view = view;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            final MemberLoginView bound = this.view;
            this.layoutNotLogin.setOnClickListener(bound == null ? null : v -> bound.openMemberLogin());
            this.memberEntry.setOnClickListener(bound == null ? null : v -> bound.openMemberLogin());
            this.detailEntry.setOnClickListener(bound == null ? null : v -> bound.openMemberDetail());
            this.labelEntry.setOnClickListener(bound == null ? null : v -> bound.openMemberDetail());
        }
    }
}
