package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;

final class TradeMethodIdExtractor implements Function<TradeMethodTO, Long> {

    private static final TradeMethodIdExtractor INSTANCE = new TradeMethodIdExtractor();

    private TradeMethodIdExtractor() {
        // 私有的构造方法，外部不可访问
    }

    /**
     * buildMutexDesc maps a mutex detail's method list through this to get the ids it then looks
     * for among the goods' cook methods.
     */
    public static Function<TradeMethodTO,Long> getInstance(){
        return INSTANCE;
    }

    @Override
    public Long apply(TradeMethodTO item) {
        return item.getMethodId();
    }
}
