package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 按比例缩放的库存计算消费者
 *
 * <p>按父商品份数比例缩放子商品的库存占用总量。
 * 计算方式：子商品库存 = upsert(stockItem, start, end) × (子菜数量 ÷ 父商品的份数)
 * </p>
 *
 * @see StockMatrixFactory#buildSideGoods(IGoods, double, double) 子商品库存构建工厂方法
 */
final class ScaledStockConsumer implements Consumer {
    /**
     * 父商品
     */
    private final IGoods factor;

    private final StockMatrix source;

    private final double start;
    private final double end;

    private ScaledStockConsumer(IGoods factor, StockMatrix source, double start, double end) {
        this.factor = factor;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    public static Consumer create(IGoods factor, StockMatrix sourceStock, double start, double end) {
        return new ScaledStockConsumer(factor, sourceStock, start, end);
    }


    @Override
    public void accept(Object target) {
        IGoods child = (IGoods) target;
        long skuId = child.getSkuId();
        // Ratio computed in double: child 3 over parent 2 gives 1.5, and a child count below
        // the parent count gives a fraction rather than 0.
        double factor = (double) child.getCount() / this.factor.getCount();
        source.upsert(skuId, start, end).scale(factor);
    }
}
