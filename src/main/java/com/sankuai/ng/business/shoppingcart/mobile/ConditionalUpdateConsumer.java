/*
 * RxJava consumer that passes each ItemFlags value, together with the flag fixed at construction,
 * to the static showLockResultToast on AbstractOrderCommonService.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;

import io.reactivex.functions.Consumer;

class ConditionalUpdateConsumer implements Consumer<ItemFlags> {

    private final boolean flag;

    public ConditionalUpdateConsumer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void accept(ItemFlags itemFlags) throws Exception {
        AbstractOrderCommonService.showLockResultToast(flag, itemFlags);
    }
}
