package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.Stream;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.List;

/**
 * 库存矩阵工厂
 * 负责构造 StockMatrix 实例
 */
public final class StockMatrixFactory {

    private StockMatrixFactory() {
    }

    /**
     * 根据 IGoods 从当前重量/份数到 end 构建库存矩阵
     *
     * @param goods 商品信息
     * @param end   目标配置
     * @return 新的 StockMatrix 实例
     */
    @NonNull
    public static StockMatrix buildForGoods(IGoods goods, double end) {
        if (goods == null) {
            return StockMatrix.create();
        }
        // The start is the current weight for weighed goods and the count otherwise.
        return buildForRange(goods, goods.isWeight() ? goods.getWeight() : goods.getCount(), end);
    }

    /**
     * 根据 IGoods 从 start 到 end 构建库存矩阵
     * 处理套菜、子菜等特殊场景的库存占用
     *
     * @param goods 商品信息
     * @param start 起始配置
     * @param end   目标配置
     * @return 新的 StockMatrix 实例
     */
    @NonNull
    public static StockMatrix buildForRange(IGoods goods, double start, double end) {
        if (goods == null) {
            return StockMatrix.create();
        }
        // 套菜
        if (goods.isCombo() && !goods.isInnerDish()) {
            return buildForGoodsList(goods.getComboGoodsList(), (int) start, (int) end);
        }
        return buildSingle(goods, start, end);
    }

    /**
     * 构建单个商品的库存矩阵（不包含套餐）
     *
     * @param goods 商品信息
     * @param start 起始配置
     * @param end   目标配置
     * @return StockMatrix 实例
     */
    private static StockMatrix buildSingle(@NonNull IGoods goods, double start, double end) {
        StockMatrix newGoods = new StockMatrix();
        // The main SKU keeps start and end unscaled. Side dishes are merged, so a side dish with
        // the main SKU adds to it.
        newGoods.upsert(goods.getSkuId(), start, end);
        newGoods.mergeFrom(buildSideGoods(goods, start, end));
        return newGoods;
    }

    /**
     * 构建子商品（配菜等）的库存矩阵
     *
     * @param goods 父商品
     * @param start 起始配置
     * @param end   目标配置
     * @return 子商品库存矩阵
     */
    @NonNull
    private static StockMatrix buildSideGoods(@NonNull IGoods goods, double start, double end) {
        StockMatrix source = new StockMatrix();
        if (goods.isWeight()) {
            int from;
            int to;
            if (goods.isInnerDish()) {
                // The int argument is the rounding mode (ROUND_DOWN), not a scale. Start 1.5 with
                // weight 0.5 gives from 3, and a zero weight throws ArithmeticException.
                BigDecimal weight = BigDecimal.valueOf(goods.getWeight());
                from = BigDecimal.valueOf(start).divide(weight, 1).intValue();
                to = BigDecimal.valueOf(end).divide(weight, 1).intValue();
            } else {
                // Other weighed goods use their count as from and 0 as to, whatever start and end
                // are.
                from = goods.getCount();
                to = 0;
            }
            Stream.ofNullable(goods.getSideGoodsPlacedList())
                    .forEach(SideWeightStockConsumer.create(source, from, to));
        } else {
            // Counted goods scale each side dish by the child count divided by the parent count.
            Stream.ofNullable(goods.getSideGoodsPlacedList())
                    .forEach(ScaledStockConsumer.create(goods, source, start, end));
        }
        return source;
    }

    /**
     * 构建计件场景下配菜的库存矩阵
     *
     * @param goods 父商品
     * @param start 起始份数
     * @param end   目标份数
     * @return 子商品库存矩阵
     */
    private static StockMatrix buildSideGoodsForCount(@NonNull IGoods goods, int start, int end) {
        StockMatrix source = new StockMatrix();
        Stream.ofNullable(goods.getSideGoodsPlacedList()).forEach(SideCountStockConsumer.create(source, start, end));
        return source;
    }

    /**
     * 构建一品多规或计件品的库存矩阵
     *
     * @param goods 商品信息
     * @param start 起始份数
     * @param end   目标份数
     * @return StockMatrix 实例
     */
    @NonNull
    public static StockMatrix buildForCount(IGoods goods, int start, int end) {
        if (goods == null) {
            return StockMatrix.create();
        }
        StockMatrix newStock = new StockMatrix();
        // The main SKU is scaled by weight (weighed goods only) and then by count. Count 2 with
        // start 1 and end 3 gives reduce 2 and will 6, and count 0 clears it.
        StockItem stockItem = newStock.upsert(goods.getSkuId(), start, end);

        // 称重商品
        if (goods.isWeight()) {
            stockItem.scale(goods.getWeight());
        }

        // 计件及一品多规
        stockItem.scale(goods.getCount());
        newStock.mergeFrom(buildSideGoodsForCount(goods, start, end));
        return newStock;
    }

    /**
     * 从 GoodsSkuDetail 构建库存矩阵
     *
     * @param sku 配置中的 SKU 详情
     * @param end 目标配置
     * @return StockMatrix 实例
     */
    public static StockMatrix buildFromConfigGoods(GoodsSkuDetail sku, double end) {
        StockMatrix newStock = new StockMatrix();
        // Nothing is occupied for a config SKU yet, so reduce is 0 and will is end.
        newStock.upsert(sku.getSkuId(), 0d, end);
        return newStock;
    }

    /**
     * 从 GoodsSku 构建库存矩阵
     *
     * @param sku 配置中的 SKU
     * @param end 目标配置
     * @return StockMatrix 实例
     */
    public static StockMatrix buildFromConfigSku(GoodsSku sku, double end) {
        StockMatrix newStock = new StockMatrix();
        newStock.upsert(sku.getSkuId(), 0d, end);
        return newStock;

    }

    /**
     * 处理套菜商品的库存占用
     *
     * @param goodList 套餐商品列表
     * @param start    起始份数
     * @param end      目标份数
     * @return StockMatrix 实例
     */
    private static StockMatrix buildForGoodsList(List<IGoods> goodList, int start, int end) {
        StockMatrix newStock = new StockMatrix();
        // Every combo child is built by count with the combo's start and end, then merged, so
        // children that share a SKU add up.
        Stream.ofNullable(goodList).forEach(ComboStockConsumer.create(start, end, newStock));
        return newStock;
    }

}
