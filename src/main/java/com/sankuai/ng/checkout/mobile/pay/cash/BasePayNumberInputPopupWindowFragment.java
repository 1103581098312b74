/*
 * Full-screen dialog that hosts a PayNumberInputLayout for typing an amount and relays its
 * price-change, submit and cancel events to a PayInputListener. onCreateView builds the layout
 * from settings stored on the fragment, registers the fragment as its callback and applies the
 * stored maximum. setMaxPrice and setInitPrice also reach the live layout once it exists. A submit
 * normally dismisses the dialog and drops the listener, and the cancel key dismisses it.
 */
package com.sankuai.ng.checkout.mobile.pay.cash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.BaseFullScreenDialogFragment;
import com.sankuai.ng.common.log.LogHelper;

public class BasePayNumberInputPopupWindowFragment extends BaseFullScreenDialogFragment implements PayInputCallback {

    private PayNumberInputLayout.Listener payTheme = null;
    private PayInputListener listener = null;
    /**
     * Integer.MIN_VALUE means no color was set, so getBackgroundColor falls back to the
     * na_popupwindow_background resource.
     */
    private int themeColor = Integer.MIN_VALUE;
    private PayNumberInputLayout inputLayout;
    private boolean dimBackground = true;
    /**
     * Kept here so that a limit set before onCreateView is applied once the layout is built.
     */
    private long maxPrice = Long.MAX_VALUE;
    private String payTitle;
    private String payDesc;
    /**
     * When false, a submit reaches the listener but leaves the dialog open.
     */
    private boolean autoDismiss = true;
    private static final String TAG = "PayNumberInputPopupWindowFragment";

    public interface PayInputListener {

        void onPayPriceChange(long price, String text);

        void onPaySubmit(long price, String text);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (!(getDialog() == null || getDialog().getWindow() == null)) {
            Window window = getDialog().getWindow();
            window.setWindowAnimations(16973910);
            // 80 is Gravity.BOTTOM. onViewCreated later overwrites the gravity attribute with
            // getGravity().
            window.setGravity(80);
        }
        PayNumberInputLayout.Builder2 builder = new PayNumberInputLayout.Builder2(getActivity());
        // The theme listener goes to the builder first, and its onAttach sees the builder before
        // the two hints are set.
        builder.setListener(this.payTheme).setCommentHint(this.payTitle).setRechargeHint(this.payDesc);
        this.inputLayout = builder.build();
        // This registration routes layout events into onPayPriceChange2, onPaySubmit2 and
        // onCancel.
        this.inputLayout.setCallback(this);
        this.inputLayout.setMaxPrice(this.maxPrice);
        return this.inputLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            if (!(getDialog() == null || getDialog().getWindow() == null)) {
                // The result is 80 (Gravity.BOTTOM), or 17 (Gravity.CENTER) when DeviceTypeHelper
                // reports type 2. Failures are only logged.
                getDialog().getWindow().getAttributes().gravity = getGravity();
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    public PayNumberInputLayout getInputLayout() {
        return this.inputLayout;
    }

    public void setInitPrice(long price) {
        // Dropped when the layout does not exist yet. Otherwise it only updates the layout's
        // params, so the amount appears after the layout's next refresh().
        if (this.inputLayout != null) {
            this.inputLayout.setInitPrice(price);
        }
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
        if (this.inputLayout != null) {
            this.inputLayout.setMaxPrice(maxPrice);
        }
    }

    private int getBackgroundColor() {
        if (this.themeColor == Integer.MIN_VALUE) {
            return getResources().getColor(R.color.na_popupwindow_background);
        }
        return this.themeColor;
    }

    public final BasePayNumberInputPopupWindowFragment setThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    public final BasePayNumberInputPopupWindowFragment setPayTheme(PayNumberInputLayout.Listener listener) {
        // The theme can be set only once, and a second call throws. It is read only in
        // onCreateView, so it must be set before the view is created.
        if (this.payTheme != null) {
            throw new RuntimeException("PayTheme can't been reset!");
        }
        this.payTheme = listener;
        return this;
    }

    @Override
    public final void onPayPriceChange2(long price, String text) {
        // Forwarded only while a listener is set, so after an auto-dismissed submit further
        // changes go nowhere.
        if (this.listener != null) {
            this.listener.onPayPriceChange(price, text);
        }
    }

    @Override
    public final void onPaySubmit2(long price, String text) {
        if (this.listener != null) {
            this.listener.onPaySubmit(price, text);
            // With auto-dismiss off, both the dialog and the listener stay, so later edits and
            // submits keep reaching it.
            if (!autoDismiss) {
                return;
            }
            dismissAllowingStateLoss();
            // Clearing the listener stops later layout events from being forwarded. With no
            // listener set, a submit neither notifies anyone nor dismisses the dialog.
            this.listener = null;
        }
    }

    @Override
    public final void onCancel() {
        dismissAllowingStateLoss();
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setListener(PayInputListener payInputListener) {
        this.listener = payInputListener;
    }

    protected int getGravity() {
        if (DeviceTypeHelper.getDeviceType() != 2) {
            return 80;
        }
        return 17;
    }

    @Override
    protected boolean isBottomSlide() {
        return DeviceTypeHelper.getDeviceType() != 2;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    public String applyWindowLayout() {
        return TAG;
    }
}
