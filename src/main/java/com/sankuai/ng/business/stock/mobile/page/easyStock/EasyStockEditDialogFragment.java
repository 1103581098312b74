/*
 * Number input dialog for entering a stock quantity, adding a close button, a confirm button and
 * an optional unit label to NumberInputDialog. Setters such as hasMaxDecimals, setUnit and
 * setLastValue must be called before the view is created, since onCreateView and onViewCreated
 * read them. The first typed digit clears the preset display, and confirm hands the base class's
 * current value to the listener and closes.
 */
package com.sankuai.ng.business.stock.mobile.page.easyStock;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.stock.mobile.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

public class EasyStockEditDialogFragment extends NumberInputDialog implements View.OnClickListener, View.OnTouchListener {

    protected View closeButton;
    protected TextView confirmButton;
    protected TextView weightUnitText;

    private ConfirmListener confirmListener;
    private String unit = "";
    /**
     * Set by hasMaxDecimals; turns on the unit label and the preset text in onViewCreated.
     */
    private boolean hasUnit = false;
    /**
     * One-shot flag: only the first inputDigit call clears the display.
     */
    private boolean firstInput = true;
    /**
     * Last value kept for the preset text.
     */
    private double initialValue = 0d;

    @Override
    protected View inflateLayout(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.easy_stock_edit_waiter, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        closeButton = layout.findViewById(R.id.number_close);
        confirmButton = layout.findViewById(R.id.stock_edit_confirm);
        weightUnitText = layout.findViewById(R.id.weight_unit);
        if (hasUnit) {
            weightUnitText.setVisibility(View.VISIBLE);
            weightUnitText.setText(unit);
        }
        ViewUtils2.bindClickListener(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        ViewUtils2.bindClickListener(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the confirm click does nothing and the dialog stays open.
                if (confirmListener != null) {
                    confirmListener.onClick(EasyStockEditDialogFragment.this.value);
                    EasyStockEditDialogFragment.this.dismiss();
                }
            }
        });
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // String.valueOf gives Java's double text, so 12 becomes "12.0".
        if (hasUnit) {
            resultPriceView.setText(String.valueOf(initialValue));
        }
    }

    @Override
    public void setLastValue(double lastValue) {
        super.setLastValue(lastValue);
        initialValue = lastValue;
    }

    @Override
    public void inputDigit(char digit) {
        // Clearing before the base call means the first digit starts from an empty display instead
        // of following the preset text.
        if (firstInput) {
            firstInput = false;
            resultPriceView.setText("");
        }
        super.inputDigit(digit);
    }

    /**
     * Despite its name, this only sets hasUnit.
     */
    public void hasMaxDecimals(boolean has) {
        hasUnit = has;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The listener fires on confirm, not on dismissal.
     */
    public void setDismissListener(ConfirmListener listener) {
        confirmListener = listener;
    }


    public interface ConfirmListener {
        void onClick(double value);
    }
}
