/*
 * Writes each side dish of a counted parent into a shared StockMatrix. The factory passes the
 * parent's start and end counts and feeds each side dish from the placed list.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 计件商品子菜（配菜）库存计算消费者
 *
 * <p>用于将计件商品的子菜/配菜（IGoods）写入给定的 StockMatrix，
 * 按子菜的份数缩放库存占用。
 * </p>
 *
 * @see ScaledStockConsumer 按比例占用子菜库存的对应消费者
 * @see ComboStockConsumer 套菜的库存构建
 */
final class SideCountStockConsumer implements Consumer {
    
    /**
     * 目标库存矩阵 - 用于累积子菜的库存占用
     */
    private final StockMatrix target;
    /**
     * Reduce and will values given to every side dish before it is scaled by the side dish's
     * count.
     */
    private final int fillStart;
    private final int fillEnd;

    private SideCountStockConsumer(StockMatrix target, int start, int end) {
        this.target = target;
        this.fillStart = start;
        this.fillEnd = end;
    }

    public static Consumer create(StockMatrix target, int start, int end) {
        return new SideCountStockConsumer(target, start, end);
    }
    
    @Override
    public void accept(Object o) {
        IGoods child = (IGoods) o;
        // upsert overwrites the SKU's amounts, so a second side dish with the same SKU replaces
        // the first instead of adding to it. Start 1, end 2 and count 3 give 3 and 6. A count of 0
        // or less zeroes both amounts through StockItem.scale.
        target.upsert(child.getSkuId(), fillStart, fillEnd).scale(child.getCount());
    }
}
