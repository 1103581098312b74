/*
 * Connects the combo quantity stepper to the combo presenter. The plus button, the minus button
 * and the typed-in dialog value each pass a proposed count to the presenter's getMaxCount. Only
 * the dialog path reads the result and uses it to correct or reject the input.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.combo.mvp.ComboContract;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.config.sdk.goods.Goods2;

public class ComboNumberPeekListener implements NumberPeekLayout.PeekCallback {
    private Goods2 goods;
    private ComboContract.Presenter presenter;
    private NumberPeekLayout peekLayout;

    public ComboNumberPeekListener(Goods2 goods, NumberPeekLayout peekLayout, ComboContract.Presenter presenter) {
        this.goods = goods;
        this.peekLayout = peekLayout;
        this.presenter = presenter;
    }

    @Override
    public void onCountChanged(View v, int value) {

    }

    @Override
    public boolean onPlusIntercept(View plusView, int newValue) {
        // Adds one step to the value handed in. With newValue 2 and step 1, the presenter is asked
        // about 3. The returned limit is not read here.
        int max = newValue + peekLayout.getStep();
        presenter.getMaxCount(max);
        return true;
    }

    @Override
    public boolean onReduceIntercept(View reduceView, int newValue) {
        // Subtracts one step, so newValue 3 with step 1 asks the presenter about 2. The result is
        // likewise not read.
        int count = newValue - peekLayout.getStep();
        presenter.getMaxCount(count);
        return true;
    }

    @Override
    public boolean onDialogIntercept(NumberInputDialog inputDialog, View editText, double value) {
        // The dialog reports a double, and the cast drops any fraction, so 2.7 becomes 2.
        int inputValue = (int) value;
        Integer maxCount = presenter.getMaxCount(inputValue);
        // A null limit from the presenter makes the dialog intercept return false without touching
        // the dialog.
        if (maxCount == null) {
            return false;
        }
        // If the presenter returns a different count, such as 3 after 5 was typed, the dialog is
        // set to 3 and false is returned. True comes back only when the two counts match.
        if (inputValue != maxCount) {
            inputDialog.setValue(maxCount);
            return false;
        }
        return true;
    }
}
