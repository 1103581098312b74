/*
 * Callback contract through which a combo item's add, update, remove and select actions are each
 * reported to a listener.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

public interface ComboActionListener {
    void onComboAdd(ComboItem comboItem);

    void onComboUpdate(ComboItem comboItem);

    void onComboRemove(ComboItem comboItem);

    void onComboSelect(ComboItem comboItem);
}
