/*
 * Writes each side dish of a weighed parent into a shared StockMatrix. Each side dish's SKU gets
 * fillStart and fillEnd, multiplied by its own count. The factory picks these values from the
 * parent's count, or from start and end divided by the parent's weight.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 称重商品子菜（配菜）库存计算消费者
 *
 * <p>用于将称重商品的子菜/配菜（IGoods）按 start、end 写入给定的 StockMatrix，
 * 并按子菜份数缩放。
 * </p>
 *
 * @see SideCountStockConsumer 计件商品子菜的对应消费者
 * @see ComboStockConsumer 套餐的库存构建
 */
final class SideWeightStockConsumer implements Consumer {

    /**
     * Shared with the factory, which returns this matrix after the stream has fed every side dish.
     */
    private final StockMatrix matrix;

    private final int fillStart;
    private final int fillEnd;

    private SideWeightStockConsumer(StockMatrix source, int start, int end) {
        this.matrix = source;
        this.fillStart = start;
        this.fillEnd = end;
    }

    public static Consumer create(StockMatrix sourceStock, int start, int end) {
        return new SideWeightStockConsumer(sourceStock, start, end);
    }

    @Override
    public void accept(Object o) {
        IGoods child = (IGoods) o;
        // upsert replaces any amounts already stored for the SKU, so repeated SKUs do not add up.
        // A count of 0 or less zeroes the item.
        matrix.upsert(child.getSkuId(), fillStart, fillEnd).scale(child.getCount());
    }
}
