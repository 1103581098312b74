/*
 * Maps a confirmed CheckResult to the exchange-discount menu item; it holds no state, so the
 * single shared INSTANCE is reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

class ConfirmResultMapper implements Function<CheckResult, MoreActionItem> {
    public static final ConfirmResultMapper INSTANCE = new ConfirmResultMapper();

    @Override
    public MoreActionItem apply(CheckResult t) {
        // The delegate ignores the result's contents, so every input maps to the same shared item.
        return ExchangeDiscountProvider.mapConfirmedAction(t);
    }
}
