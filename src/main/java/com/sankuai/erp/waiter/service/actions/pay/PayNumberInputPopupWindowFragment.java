package com.sankuai.erp.waiter.service.actions.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;

/**
 * Bottom-anchored popup that hosts a PayNumberInputLayout and relays its input events to a
 * PayCallback. Title, hint, theme and max price are held here so they can be set before the view
 * exists and are applied when it is built.
 */
public class PayNumberInputPopupWindowFragment extends PopupWindowFragment implements PayInputCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String hint;
    private PayNumberInputLayout.InputListener payTheme;
    private PayCallback callback;
    private int popupBackgroundColor;
    private boolean ignoreNextShow;
    private PayNumberInputLayout inputLayout;

    private long maxPrice;

    public PayNumberInputPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "58f21ad6bcc0314846c32bbdc97b285f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "58f21ad6bcc0314846c32bbdc97b285f", new Class[0], Void.TYPE);
            return;
        }
        payTheme = null;
        callback = null;
        // Integer.MIN_VALUE marks "no colour chosen", so the popup falls back to the resource
        // colour. That means this one ARGB value can never be requested explicitly.
        popupBackgroundColor = Integer.MIN_VALUE;
        // The first show after creation is skipped in onShowChanged, because the layout was just
        // built with fresh state and needs no refresh.
        ignoreNextShow = true;
        // Long.MAX_VALUE means there is no upper limit until setMaxPrice is called.
        maxPrice = Long.MAX_VALUE;
    }

    /**
     * The popup style is configured before the layout is built. The theme listener must already be
     * set, because it is only read here when the builder runs.
     */
    @Override
    public View onCreateView(ViewGroup viewGroup, LayoutInflater layoutInflater, Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{viewGroup, layoutInflater, bundle}, this, changeQuickRedirect, false, "b7115397bda3f035d023fb97412e7749", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{viewGroup, layoutInflater, bundle}, this, changeQuickRedirect, false, "b7115397bda3f035d023fb97412e7749", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        setAnimationStyle(android.R.style.Animation_InputMethod)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundColor(getPopupBackgroundColor());

        PayNumberInputLayout.Builder builder = new PayNumberInputLayout.Builder(getActivity());
        builder.setListener(payTheme)
                .setTitle(title)
                .setSubtitleHint(hint);
        inputLayout = builder.build();
        // The layout reports price changes, submit and close back to this fragment, which forwards
        // them to the PayCallback.
        inputLayout.setCallback(this);
        // A max price set before the view existed is applied here, so setMaxPrice works in either
        // order.
        inputLayout.setMaxPrice(maxPrice);
        return inputLayout;
    }

    /**
     * This has no effect before onCreateView, because the value is not stored. Call it only after
     * the view is created.
     */
    public void setInitPrice(long price) {
        if (PatchProxy.isSupport(new Object[]{new Long(price)}, this, changeQuickRedirect, false, "19f7d741c255506b8d421495518ba794", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price)}, this, changeQuickRedirect, false, "19f7d741c255506b8d421495518ba794", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        if (inputLayout != null) {
            inputLayout.setInitPrice(price);
        }
    }

    public void setMaxPrice(long maxPrice) {
        if (PatchProxy.isSupport(new Object[]{new Long(maxPrice)}, this, changeQuickRedirect, false, "62f502c283d6a10e138971b70891f73b", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(maxPrice)}, this, changeQuickRedirect, false, "62f502c283d6a10e138971b70891f73b", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        this.maxPrice = maxPrice;
        if (inputLayout != null) {
            inputLayout.setMaxPrice(maxPrice);
        }
    }

    /**
     * Every show after the first refreshes the layout, so a reopened popup does not keep the last
     * session's input.
     */
    @Override
    public void onShowChanged(boolean show) {
        if (PatchProxy.isSupport(new Object[]{new Byte((byte) (show ? 1 : 0))}, this, changeQuickRedirect, false, "6489c403bb8f0d3000e5a0502dfcb776", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte((byte) (show ? 1 : 0))}, this, changeQuickRedirect, false, "6489c403bb8f0d3000e5a0502dfcb776", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.onShowChanged(show);
        if (show) {
            if (ignoreNextShow) {
                ignoreNextShow = false;
                return;
            }
            if (inputLayout != null) {
                inputLayout.refresh();
            }
        }
    }

    private int getPopupBackgroundColor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8481ef5bdb04ca7a000ea10454f89789", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8481ef5bdb04ca7a000ea10454f89789", new Class[0], Integer.TYPE)).intValue();
        }
        // The sentinel value falls back to the shared popup background colour resource.
        return popupBackgroundColor == Integer.MIN_VALUE ? getResources().getColor(R.color.na_popupwindow_background)
                : popupBackgroundColor;
    }

    public final PayNumberInputPopupWindowFragment setPopupBackgroundColor(int color) {
        popupBackgroundColor = color;
        return this;
    }

    /**
     * The theme can be set only once. A second non-null set throws. Passing null leaves it unset,
     * so a later call is still allowed.
     */
    public final PayNumberInputPopupWindowFragment setPayTheme(PayNumberInputLayout.InputListener theme) {
        if (PatchProxy.isSupport(new Object[]{theme}, this, changeQuickRedirect, false, "66dac7af86c21c8cdf61c15f9c834358", 4611686018427387904L, new Class[]{PayNumberInputLayout.InputListener.class}, PayNumberInputPopupWindowFragment.class)) {
            return (PayNumberInputPopupWindowFragment) PatchProxy.accessDispatch(new Object[]{theme}, this, changeQuickRedirect, false, "66dac7af86c21c8cdf61c15f9c834358", new Class[]{PayNumberInputLayout.InputListener.class}, PayNumberInputPopupWindowFragment.class);
        }
        if (payTheme != null) {
            throw new RuntimeException("PayTheme can't been reset!");
        }
        payTheme = theme;
        return this;
    }

    @Override
    public final void onInputPriceChange(long price, String cause) {
        if (PatchProxy.isSupport(new Object[]{new Long(price), cause}, this, changeQuickRedirect, false, "de7f4959c630515d034f0b9c57b51928", 4611686018427387904L, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price), cause}, this, changeQuickRedirect, false, "de7f4959c630515d034f0b9c57b51928", new Class[]{Long.TYPE, String.class}, Void.TYPE);
            return;
        }
        if (callback != null) {
            callback.onPayPriceChange(price, cause);
        }
    }

    /**
     * Submit is delivered at most once. The callback is cleared after dismissing, so later submits
     * are ignored until setPayCallback is called again.
     */
    @Override
    public final void onInputSubmit(long price, String freeOrderNo) {
        if (PatchProxy.isSupport(new Object[]{new Long(price), freeOrderNo}, this, changeQuickRedirect, false, "89a39950007a68bcd85e82974eb3ddc4", 4611686018427387904L, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(price), freeOrderNo}, this, changeQuickRedirect, false, "89a39950007a68bcd85e82974eb3ddc4", new Class[]{Long.TYPE, String.class}, Void.TYPE);
            return;
        }
        if (callback != null) {
            callback.onPaySubmit(price, freeOrderNo);

            // The window is dismissed after the callback runs, so the callback still sees the
            // popup open.
            dismissWindow();
            callback = null;
        }
    }

    @Override
    public final void onPayClose() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "651e28f88f58bd7799af297d4c3b5dd6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "651e28f88f58bd7799af297d4c3b5dd6", new Class[0], Void.TYPE);
            return;
        }
        // Closing dismisses without notifying the callback and keeps it, so the same listener
        // stays active if the popup is shown again.
        dismissWindow();
    }

    public void setPayCallback(PayCallback callback) {
        this.callback = callback;
    }

    public interface PayCallback {

        /**
         * 支付金额变化
         *
         * @param price 当前价格
         */
        void onPayPriceChange(long price, String cause);

        /**
         * 提交操作
         *
         * @param price 当前价格
         */
        void onPaySubmit(long price, String freeOrderNo);
    }
}
