package com.sankuai.erp.waiter.ng.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitViewModel;
import com.sankuai.erp.waiter.ng.member.view.CardInfoView;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Views by binding tag: root 0, titleBar 1, cardHeader 2, changeCardButton 3, needPayText 4, balanceText 5, pointsLayout 6, pointsSwitch 7, pointsText 8, couponLayout 9, couponCountText 10, couponBenefitText 11, memberPriceLayout 12, memberPriceChecker 13, memberPriceDiscountText 14, memberDiscountLayout 15, memberDiscountChecker 16, memberDiscountText 17, payButton 18, etReminder 19. Local field 0: viewModel.cashAmount. Dirty bits: 0x1 the activity variable, 0x2 invalidateAll, 0x4 viewModel, 0x8 cashAmount.
 * Expressions: etReminder text two-way with viewModel.cashAmount; a tap on changeCardButton calls activity.changeCard(); a tap on couponLayout calls activity.chooseCoupon(); a tap on payButton calls activity.vipPay().
 */
public class NwActivityMemberBenefitBindingImpl extends NwActivityMemberBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * Writes the typed text back into viewModel.cashAmount (the inverse of the text binding).
     */
    private final TextWatcher cashAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MemberBenefitViewModel model = viewModel;
            if (model != null && !TextUtils.equals(model.cashAmount.getValue(), s.toString())) {
                model.cashAmount.setValue(s.toString());
            }
        }
    };

    public NwActivityMemberBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private NwActivityMemberBenefitBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (MemberToolbar) _bindings[1]
                , (CardInfoView) _bindings[2]
                , (TextView) _bindings[3]
                , (TextView) _bindings[4]
                , (TextView) _bindings[5]
                , (EditText) _bindings[19]
                , (LinearLayout) _bindings[6]
                , (Switch) _bindings[7]
                , (TextView) _bindings[8]
                , (LinearLayout) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[11]
                , (LinearLayout) _bindings[12]
                , (CheckerView) _bindings[13]
                , (TextView) _bindings[14]
                , (LinearLayout) _bindings[15]
                , (CheckerView) _bindings[16]
                , (TextView) _bindings[17]
                , (TextView) _bindings[18]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.cardHeader.setTag(null);
        this.changeCardButton.setTag(null);
        this.needPayText.setTag(null);
        this.balanceText.setTag(null);
        this.etReminder.setTag(null);
        this.etReminder.addTextChangedListener(cashAmountWatcher);
        this.pointsLayout.setTag(null);
        this.pointsSwitch.setTag(null);
        this.pointsText.setTag(null);
        this.couponLayout.setTag(null);
        this.couponCountText.setTag(null);
        this.couponBenefitText.setTag(null);
        this.memberPriceLayout.setTag(null);
        this.memberPriceChecker.setTag(null);
        this.memberPriceDiscountText.setTag(null);
        this.memberDiscountLayout.setTag(null);
        this.memberDiscountChecker.setTag(null);
        this.memberDiscountText.setTag(null);
        this.payButton.setTag(null);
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
            setActivity((MemberBenefitActivity) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((MemberBenefitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberBenefitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable MemberBenefitActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final MemberBenefitActivity bound = this.activity;
            this.changeCardButton.setOnClickListener(bound == null ? null : v -> bound.changeCard());
            this.couponLayout.setOnClickListener(bound == null ? null : v -> bound.chooseCoupon());
            this.payButton.setOnClickListener(bound == null ? null : v -> bound.vipPay());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> cashAmount = viewModel != null ? viewModel.cashAmount : null;
            updateLiveDataRegistration(0, cashAmount);
            String text = cashAmount != null ? cashAmount.getValue() : null;
            if (!TextUtils.equals(text, this.etReminder.getText())) {
                this.etReminder.setText(text);
            }
        }
    }
}
