package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;

final class TradeSideSkuIdExtractor implements Function<TradeSideSkuTO, Long> {

    private static final TradeSideSkuIdExtractor INSTANCE = new TradeSideSkuIdExtractor();

    private TradeSideSkuIdExtractor() {
        // 私有的构造方法，外部不可访问
    }

    /**
     * buildMutexDesc maps a mutex detail's side list through this to get the sku ids it then looks
     * for among the goods' side goods.
     */
    public static Function<TradeSideSkuTO,Long> getInstance(){
        return INSTANCE;
    }

    @Override
    public Long apply(TradeSideSkuTO tradeSide) {
        return tradeSide.getSkuId();
    }

}
