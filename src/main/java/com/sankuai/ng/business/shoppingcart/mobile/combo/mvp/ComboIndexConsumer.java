/*
 * Stream consumer that calls the presenter's updateSubGoodsStock on each combo item it receives.
 * It always passes the index captured at construction, so every item in one pass shares that
 * index.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class ComboIndexConsumer implements Consumer<ComboItem> {
    private final AbstractComboDialogPresenter presenter;
    private final int index;

    public ComboIndexConsumer(AbstractComboDialogPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void accept(ComboItem value) {
        presenter.updateSubGoodsStock(index, value);
    }
}
