/*
 * Prepares one GoodsSkuSpec for the spec view. It marks the spec selected when its sku matches the
 * goods, sets its enabled state and links it to its group; SpecUtil.bindGoodsSpec applies it to
 * each sku item.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsSpecConsumer implements Consumer {
    private final IGoods goods;
    private final GoodsSpecGroup2 spec;

    private GoodsSpecConsumer(IGoods goods, GoodsSpecGroup2 spec) {
        this.goods = goods;
        this.spec = spec;
    }

    public static Consumer of(IGoods goods, GoodsSpecGroup2 spec) {
        return new GoodsSpecConsumer(goods, spec);
    }

    @Override
    public void accept(Object o) {
        // Every element must be a GoodsSkuSpec, or the cast throws ClassCastException.
        GoodsSkuSpec skuSpec = (GoodsSkuSpec) o;
        //标记当前 规格 是否 被选中
        skuSpec.setSelected(goods.getSkuId() == skuSpec.getSkuId());
        skuSpec.setEnabled(skuSpec.isWeighed());
        // This branch is reached only for non-weighed specs. There !isWeighed() is true, so the
        // expression evaluates to false and the spec stays disabled.
        if (!skuSpec.isEnabled()) {
            skuSpec.setEnabled(!(!skuSpec.isWeighed()
                    || (skuSpec.isWeighed() && GoodsHelper.hasEffectiveDiscount(goods))));
        }
        skuSpec.setSpecGroup(spec);
    }
}
