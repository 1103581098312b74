/*
 * Shows a bottom-anchored popup where the user sees one weight with its unit, changes it, and
 * reports it through WeightChangeListener. The caller passes the title, weight, unit and an
 * optional cap through setData, before or after the view exists. onViewCreated then wires the
 * clicks, builds the numeric keypad popup and copies the stored values into the views and the
 * keypad. Tapping the weight text opens the keypad, and its onConfirm stores and shows the typed
 * value; tapping confirm sends the stored weight to the listener and closes, while any other click
 * only closes. Most methods first let PatchProxy dispatch to a registered replacement and return
 * early.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.base.service.utils.ResourceUtils;

@Deprecated
public class ChangeWeightNumberFragment extends MetricsPopupWindowFragment implements View.OnClickListener, WaiterNumberInputPopupWindowFragment.NumberInputListener {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_confirm)
    public View mConfirmView;
    @BindView(R.id.title_layout)
    public DishTitleLayout mTitleLayout;
    @BindView(R.id.weight_edit_text)
    public TextView mWeightInputText;
    @BindView(R.id.unit_text_view)
    public TextView mWeightUnitTextView;
    /**
     * Inflated once and kept, so a repeat onCreateView returns the same view tree without binding
     * the views again.
     */
    private View contentView;
    private String title;
    private ChangeWeightNumberFragment.WeightChangeListener listener;
    /**
     * Current weight: set by setData or by keypad confirm, sent to the listener on confirm, and
     * reset to 0 on detach.
     */
    private double weight;

    private String unit;
    private static final double MAX_WEIGHT = 99999;
    private static final double WEIGHT_STEP = 0.01;
    private static final int MAX_DIGITS = 7;
    private static final Logger LOG = new Logger(ChangeWeightNumberFragment.class);
    /**
     * Upper limit handed to the keypad in pushValuesToInput; it starts at MAX_WEIGHT (99999) and
     * changes only through setData.
     */
    private double maxWeight = MAX_WEIGHT;
    private static final String numberInputTag = "TAG_NUMBER_INPUT_FRAGMENT";
    private WaiterNumberInputPopupWindowFragment numberInputFragment;

    public interface WeightChangeListener {

        /**
         * 修改重量
         *
         * @param weight 重量
         */
        void onWeightChanged(double weight);
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect, false, "62c6ef30d6a81a369aa201330bc036b1", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect, false, "62c6ef30d6a81a369aa201330bc036b1", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // The window style is applied on every call, ahead of the cache check, so it also holds
        // when the cached view is returned.
        setAnimationStyle(android.R.style.Animation_InputMethod)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundColor(getResources().getColor(R.color.nw_WindowBackgroundColor))
                .setDimAmount(0.8f);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.nw_fragment_confirm_order_weight, null);
            ButterKnife.bind(this, contentView);
        }

        return contentView;
    }


    @Override
    public void onDetach() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b489f5bbec16257466f66f7bc18f9dbb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b489f5bbec16257466f66f7bc18f9dbb", new Class[0], Void.TYPE);
            return;
        }
        super.onDetach();
        // Clears the shown data, so a later show without setData starts blank; maxWeight and the
        // listener are kept and carry over.
        title = null;
        unit = null;
        weight = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f9cf32a72d90ab6cbb2ae0c9287104a6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f9cf32a72d90ab6cbb2ae0c9287104a6", new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        mConfirmView.setOnClickListener(this);
        mWeightInputText.setOnClickListener(this);
        // The keypad must exist before refreshView runs, because refreshView calls
        // pushValuesToInput, which writes into numberInputFragment.
        setupNumberInput();
        refreshView();
    }

    public void setData(String title, double weight, String unit, double maxWeight) {
        if (PatchProxy.isSupport(new Object[]{title, new Double(weight), unit, new Double(maxWeight)}, this, patchRedirect, false, "b305d3ca84c87f32549e1b8721eea379", 4611686018427387904L, new Class[]{String.class, Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title, new Double(weight), unit, new Double(maxWeight)}, this, patchRedirect, false, "b305d3ca84c87f32549e1b8721eea379", new Class[]{String.class, Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
            return;
        }
        this.title = title;
        this.weight = weight;
        // A maxWeight whose int cast is Integer.MIN_VALUE (Integer.MIN_VALUE itself or anything
        // below it) leaves the current cap unchanged; for example setData(t, 1.5, "kg",
        // Integer.MIN_VALUE) keeps 99999.
        if ((int) maxWeight != Integer.MIN_VALUE) {
            this.maxWeight = maxWeight;
        }
        this.unit = unit;
        // Before the view exists only the fields are stored, and onViewCreated shows them later.
        if (contentView != null) {
            refreshView();
        }
    }

    private void refreshView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "c71261f779990fe5511c09c594c8c356", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "c71261f779990fe5511c09c594c8c356", new Class[0], Void.TYPE);
            return;
        }
        mTitleLayout.setTitle(title);
        mTitleLayout.setOnCloseClickListener(this);
        // Confirm is enabled here even for a weight of 0; only updateWeight turns it off for zero.
        mConfirmView.setEnabled(true);

        // With %s a double prints in Double.toString form, so 2 shows as "2.0" and 1.25 as "1.25".
        mWeightInputText.setText(String.format("%s", weight));
        mWeightUnitTextView.setText(unit);
        pushValuesToInput();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "d1e0af8b992de29366352d9531b523ec", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "d1e0af8b992de29366352d9531b523ec", new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The weight text opens the keypad, and every other click source closes the popup.
        if (mWeightInputText == v) {
            showNumberInput();
        } else {
            // The title layout's close button also arrives here (see refreshView), so it dismisses
            // without notifying; confirm notifies only when a listener is set.
            if (mConfirmView == v && listener != null) {
                listener.onWeightChanged(weight);
            }
            dismissWindow();
        }
    }

    /**
     * 设置键盘弹框
     */
    private void setupNumberInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4b0f08b2e7a674067c855eeec414b017", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4b0f08b2e7a674067c855eeec414b017", new Class[0], Void.TYPE);
            return;
        }
        numberInputFragment = PopupWindowFragment.obtain(getChildFragmentManager(), numberInputTag, WaiterNumberInputPopupWindowFragment.class);
        numberInputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        numberInputFragment.setNumberInputListener(this);
        numberInputFragment.setDecimalEnabled(true);
        numberInputFragment.setMaxDigits(MAX_DIGITS);
        // This cap is replaced by maxWeight each time pushValuesToInput runs.
        numberInputFragment.setMaxAmount(MAX_WEIGHT);
        numberInputFragment.setMaxDecimals(2); // WEIGHT_STEP: 0.01
    }

    /**
     * 显示键盘弹框
     */
    private void showNumberInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "787e314ef97578e0f85e33a5fb811842", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "787e314ef97578e0f85e33a5fb811842", new Class[0], Void.TYPE);
            return;
        }
        // Values are pushed again so the keypad opens with any weight confirmed since the last
        // refresh, plus the current title and cap.
        pushValuesToInput();
        numberInputFragment.show(getChildFragmentManager());
        numberInputFragment.setFirstInput(true);
    }

    /**
     * 设置键盘弹框
     */
    private void pushValuesToInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "3fec7a9ca97f40ec5e6e2d89a26f0b13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "3fec7a9ca97f40ec5e6e2d89a26f0b13", new Class[0], Void.TYPE);
            return;
        }
        numberInputFragment.setAmount(weight);
        numberInputFragment.setTitle(title);
        numberInputFragment.setMaxAmount(maxWeight);
    }

    public void onDismiss() {
    }

    @Override
    public void onConfirm(double value, String flag, double discountRate) {
        if (PatchProxy.isSupport(new Object[]{new Double(value), flag, new Double(discountRate)}, this, patchRedirect, false, "89be3e602e554ab0c7555c6ba93ba514", 4611686018427387904L, new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(value), flag, new Double(discountRate)}, this, patchRedirect, false, "89be3e602e554ab0c7555c6ba93ba514", new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
            return;
        }
        updateWeight(value);
    }

    private void updateWeight(double weight) {
        if (PatchProxy.isSupport(new Object[]{new Double(weight)}, this, patchRedirect, false, "59f2429ab9c403a40d4dc298bef0f2cd", 4611686018427387904L, new Class[]{Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(weight)}, this, patchRedirect, false, "59f2429ab9c403a40d4dc298bef0f2cd", new Class[]{Double.TYPE}, Void.TYPE);
            return;
        }
        this.weight = weight;
        this.mWeightInputText.setText(String.valueOf(weight));
        // Example: confirming 0 stores 0, shows "0.0" and disables confirm; confirming 1.5 shows
        // "1.5" and enables it.
        if (NumberUtils.isEqual(weight, 0)) {
            mConfirmView.setEnabled(false);
        } else {
            mConfirmView.setEnabled(true);
        }

    }

    public void setOnWeightChangedListener(ChangeWeightNumberFragment.WeightChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "55a13f5a234908f67852654c497b2013", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "55a13f5a234908f67852654c497b2013", new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Any open keypad popup is closed as this fragment stops.
        if (null != numberInputFragment) {
            numberInputFragment.dismissWindow();
        }
    }
}
