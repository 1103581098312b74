package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.CouponView;

/**
 * Binding of nw_member_coupon_view: one member coupon (title, content, expiry, selected mark) with its folding unsupported-reason half.
 */
public abstract class CouponViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout upperHalf;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView expireDateText;
    @NonNull
    public final ImageView selectedMark;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final LinearLayout lowerHalf;
    @NonNull
    public final LinearLayout unsupportedLayout;
    @NonNull
    public final TextView unsupportReasonText;
    @NonNull
    public final ImageView arrowImage;
    @Bindable
    protected CouponView view;

    protected CouponViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout upperHalf, TextView titleText, TextView contentText, TextView expireDateText, ImageView selectedMark, ImageView divider, LinearLayout lowerHalf, LinearLayout unsupportedLayout, TextView unsupportReasonText, ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upperHalf = upperHalf;
        this.titleText = titleText;
        this.contentText = contentText;
        this.expireDateText = expireDateText;
        this.selectedMark = selectedMark;
        this.divider = divider;
        this.lowerHalf = lowerHalf;
        this.unsupportedLayout = unsupportedLayout;
        this.unsupportReasonText = unsupportReasonText;
        this.arrowImage = arrowImage;
    }

    @Nullable
    public CouponView getView() {
        return this.view;
    }

    public abstract void setView(@Nullable CouponView view);

    @NonNull
    public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CouponViewBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_coupon_view, root, attachToRoot, component);
    }

    @NonNull
    public static CouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CouponViewBinding bind(@NonNull View view) {
        return (CouponViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_coupon_view);
    }
}
