/*
 * Adds up the stock use of a combo's child goods into one shared StockMatrix. The factory creates
 * one instance with the parent's start and end counts and feeds it each child from the combo list.
 * For each child, accept builds that child's count-based matrix and adds it into the target, so
 * the target ends with summed amounts per SKU.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 计件商品库存计算消费者
 * 用于将套餐的子商品库存累加到目标矩阵
 */
final class ComboStockConsumer implements Consumer {
    
    /**
     * Parent counts, passed unchanged to every child as its own start and end.
     */
    private final int start;
    private final int end;
    private final StockMatrix target;
    
    private ComboStockConsumer(int start, int end, StockMatrix target) {
        this.start = start;
        this.end = end;
        this.target = target;
    }
    
    /**
     * 创建 ComboStockConsumer 实例
     * 
     * @param start 父商品起始配置
     * @param end 父商品目标配置
     * @param target 目标库存矩阵
     * @return ComboStockConsumer 实例
     */
    public static Consumer create(int start, int end, StockMatrix target) {
        return new ComboStockConsumer(start, end, target);
    }
    
    @Override
    public void accept(Object t) {
        IGoods child = (IGoods) t;
        // buildForCount sets reduce to start and will to end, then multiplies them by the child's
        // weight (for weighed goods) and by its count. With start 1, end 3 and child count 2 this
        // gives 2 and 6, which mergeFrom adds to any amounts already in the target for that SKU.
        target.mergeFrom(StockMatrixFactory.buildForCount(child, start, end));
    }
}
