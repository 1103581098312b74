package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed breakage count (weighed goods, up to three decimals) into the one item it was
 * created for. Empty or unparsable text counts as 0.
 */
class CountTextWatcher implements TextWatcher {

    private final GoodsBreakageItem item;

    public CountTextWatcher(GoodsBreakageItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        double count = 0D;
        if (s != null && s.length() > 0) {
            try {
                count = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                count = 0D;
            }
        }
        item.setBreakageCount(count);
    }
}
