/*
 * Adapts getFirstGoodsCount to NullSafeUtils.SafeGetter, so bindSelectCombo can read the first
 * goods' count through getOrDefault with a fallback of 0.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.commonutils.NullSafeUtils;

class SkuCountProvider implements NullSafeUtils.SafeGetter {

    private final ComboItem item;

    public SkuCountProvider(ComboItem item) {
        this.item = item;
    }

    @Override
    public Object get() {
        return ComboGoodsViewHolder.getFirstGoodsCount(item);
    }
}
