/*
 * A weighed-item variant of NumberInputDialog that adds a close button, a subtitle and a unit
 * label. On each layout pass it turns the entered unit price and the stored weight into a price
 * line. The first pass moves the initial value into the hint and clears the field. Input that does
 * not parse, or that is negative, disables commit and shows a tip with the weight and unit instead
 * of a price. Weight and unit come from setters and are read when the views are created or laid
 * out.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;

import java.util.Locale;

public class WeightNumberInputDialog extends NumberInputDialog implements View.OnClickListener,
        View.OnTouchListener {
    /**
     * Makes the hint-and-clear step in applyWindowLayout happen only once per instance.
     */
    private boolean firstIn = true;
    protected View closeButton;
    protected TextView subTitleView;

    protected TextView unitView;
    private long weight;
    /**
     * Starts empty, so the unit label keeps its layout text until setUnit provides a value.
     */
    private String unit = "";

    /**
     * Inflated with no parent, so the layout root's own layout parameters are not applied.
     */
    @Override
    protected View inflateLayout(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.widget_mobile_inputnumber_weight_layout, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        closeButton = view.findViewById(R.id.number_close);

        subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        unitView = (TextView) view.findViewById(R.id.nw_pad_weight_unit);
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(this));
        }
        return view;
    }

    /**
     * Uses dismissAllowingStateLoss, so closing after the host has saved its state does not throw.
     */
    void onDismissClicked(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (subTitleView != null) {
            // An empty subtitle hides the view entirely instead of leaving a blank line.
            if (TextUtils.isEmpty(subtitle)) {
                subTitleView.setVisibility(View.GONE);
            } else {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(subtitle);
            }
        }

        if (unitView != null && !TextUtils.isEmpty(unit)) {
            unitView.setText(unit);
        }
    }

    @Override
    protected void applyWindowLayout() {
        super.applyWindowLayout();

        // On the first pass the starting value becomes a hint and the field is emptied, so typing
        // starts from blank.
        if (firstIn && resultPriceView != null) {
            resultPriceView.setHint(valueText);
            resultPriceView.setText("");
            firstIn = false;
        }
        // The value text is re-read from the input buffer on every pass, after the first-pass step
        // above.
        valueText = inputBuffer.toString();
        // An empty buffer does not parse and counts as negative here, so commit is disabled until
        // a valid number is entered.
        if (isNegativeValue(valueText) && commitView != null) {
            commitView.setEnabled(false);
            String priceStr = NumberUtil.formatLongMoneyWithUnit(weight,
                    NumberUtil.MONEY_UNIT.RMB, (String[]) null);
            String tips = ResourceUtils.getContext().getString(
                    R.string.widget_mobile_menu_weight_price_tip, priceStr,
                    unit == null ? "" : unit);
            if (contentView != null) {
                contentView.setText(tips);
            }
        } else {
            if (contentView != null) {
                // The product is rounded half up. For example, value 2.5 and weight 3 give 7.5 +
                // 0.5 = 8.0, which truncates to 8.
                contentView.setText(String.format(Locale.getDefault(),
                        "价格%s",
                        NumberUtil.formatMoneyLong((long) (value * weight + 0.5))));
            }
        }
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Any parse failure, including an empty or non-numeric string, returns true: "-1" gives true,
     * "3" gives false, and "" gives true.
     */
    private boolean isNegativeValue(String valueStr) {
        try {
            float value = Float.parseFloat(valueStr);
            return value < 0;
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * Overrides the base hook to return false.
     */
    @Override
    public boolean isAutoShow() {
        return false;
    }
}
