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
import android.widget.TextView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.scan.MemberScanActivity;

/**
 * Binding of nw_activity_member_scan: the member code scanner with its flashlight switch. Variable: handler, the scanning activity.
 */
public abstract class MemberScanBinding extends ViewDataBinding {

    @NonNull
    public final ZXingView qrCodeView;
    @NonNull
    public final TextView openCameraText;
    @Bindable
    protected MemberScanActivity handler;

    protected MemberScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZXingView qrCodeView, TextView openCameraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeView = qrCodeView;
        this.openCameraText = openCameraText;
    }

    @Nullable
    public MemberScanActivity getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable MemberScanActivity handler);

    @NonNull
    public static MemberScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MemberScanBinding) DataBindingUtil.inflate(inflater, R.layout.nw_activity_member_scan, root, attachToRoot, component);
    }

    @NonNull
    public static MemberScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MemberScanBinding bind(@NonNull View view) {
        return (MemberScanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_activity_member_scan);
    }
}
