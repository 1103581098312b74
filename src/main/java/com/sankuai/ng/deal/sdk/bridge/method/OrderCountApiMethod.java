/*
 * Counts the goods in the current order from OrderDataCenter and returns the totals as JSON. Each
 * goods item goes into up to two of three OrderGoodsCount buckets: staged (TEMP), ordered (ORDER),
 * and every item that is not cancelled. Inside each bucket the counts are summed by SPU id and by
 * category, and items flagged as temporary dishes are also counted. The request's orderId is only
 * checked against the current order number and echoed back in the response.
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.ApiType;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 获取当前订单中商品的数量
 **/
public class OrderCountApiMethod extends ApiMethodSync {

    private static final String logTag = "OrderCountApiMethod";


    @Override
    public String execSync(Args args) {
        OrderCountParam param = GsonUtils.fromJson(args.getParams(), OrderCountParam.class);
        if (param == null) {
            LogHelper.monitor(logTag, "param is null");
            return "";
        }

        // A mismatch is only logged for monitoring; the counting still runs over the data center's
        // goods and returns the requested orderId.
        if (!StringUtils.contentEquals(param.orderId, DealOperations.getOrderOperation().getCurrentOrderNo())) {
            // 主动监控
            LogHelper.monitor(logTag, "orderId 不匹配");
        }

        String orderId = param.orderId;

        OrderGoodsCountResult result = new OrderGoodsCountResult();
        result.orderId = orderId;


        // The three buckets are added to mainGoodsCounts in this order, staged then ordered then
        // not cancelled; 0 marks the not-cancelled bucket.
        OrderGoodsCount tempCount = new OrderGoodsCount(GoodsStatusEnum.TEMP.getType());
        OrderGoodsCount orderCount = new OrderGoodsCount(GoodsStatusEnum.ORDER.getType());
        OrderGoodsCount validCount = new OrderGoodsCount(0);


        List<IGoods> goodsList = OrderDataCenter.getInstance().getGoodsList();
        // A TEMP or ORDER item is counted in its own bucket and again in the not-cancelled bucket.
        // For example, a TEMP item with count 2 and spuId 5 adds 2 to stashGoodsCount and gives
        // {5: 2} in both the staged and not-cancelled SPU maps. A not-cancelled item whose status
        // is neither TEMP nor ORDER is counted only in the not-cancelled bucket.
        for (IGoods goods : goodsList) {
            if (goods.getStatus() == GoodsStatusEnum.TEMP) {
                result.stashGoodsCount += goods.getCount();
                countBySpu(tempCount.eachSpuCount, goods.getSpuId(), goods.getCount());
                countByCategory(tempCount.spuInSubCategory, goods);
                countTempGoods(tempCount, goods);
            } else if (goods.getStatus() == GoodsStatusEnum.ORDER) {
                result.orderedGoodsCount += goods.getCount();
                countBySpu(orderCount.eachSpuCount, goods.getSpuId(), goods.getCount());
                countByCategory(orderCount.spuInSubCategory, goods);
                countTempGoods(orderCount, goods);
            }

            if (goods.getStatus() != GoodsStatusEnum.CANCEL && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL) {
                countBySpu(validCount.eachSpuCount, goods.getSpuId(), goods.getCount());
                countByCategory(validCount.spuInSubCategory, goods);
                countTempGoods(validCount, goods);
            }
        }

        result.mainGoodsCounts = new ArrayList<>();
        result.mainGoodsCounts.add(tempCount);
        result.mainGoodsCounts.add(orderCount);
        result.mainGoodsCounts.add(validCount);

        return GsonUtils.toJson(result);
    }

    /**
     * Adds the item's count to tempGoodsCount only when the item is flagged isTemp. The flag is
     * separate from GoodsStatusEnum.TEMP, so it applies in every bucket.
     */
    private void countTempGoods(OrderGoodsCount count, IGoods goods) {
        // 临时菜
        if (goods.isTemp()) {
            count.tempGoodsCount += goods.getCount();
        }
    }

    /**
     * Merges a count into the SPU map. An spuId of 0 or less is skipped, so items without an SPU
     * do not appear. For example, entries with spuId 7 and counts 1 and 3 end up as {7: 4}.
     */
    private void countBySpu(Map<Long, Integer> map, long spuId, int count) {
        if (spuId <= 0) {
            return;
        }
        int spuCount = map.containsKey(spuId) ? map.get(spuId) : 0;
        spuCount += count;
        map.put(spuId, spuCount);
    }

    /**
     * Temporary dishes are left out of the category totals. Unlike countBySpu, no category id is
     * filtered, so an id of 0 still becomes a key.
     */
    private void countByCategory(Map<Long, Integer> map, IGoods goods) {
        if (goods.isTemp()) {
            return;
        }
        long categoryId = goods.getCateId();
        int countSnapshot = goods.getCount();
        int countByCategory = map.containsKey(categoryId) ? map.get(categoryId) : 0;
        countByCategory += countSnapshot;
        map.put(categoryId, countByCategory);
    }

    @NotNull
    @Override
    public ApiType getType() {
        return ApiType.RETURN;
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_order_getOrderGoodsCount";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }


    static class OrderCountParam {

        String orderId;


    }


    static class OrderGoodsCountResult implements Serializable {

        /**
         * 订单id
         */
        public String orderId;

        /**
         * 暂存状态的商品数量
         */
        public int stashGoodsCount;

        /**
         * 已下单的商品数量
         */
        public int orderedGoodsCount;

        /**
         * 依次为暂存、已下单、未取消商品的计数
         */
        public List<OrderGoodsCount> mainGoodsCounts;
    }


    /**
     * goodsStatus holds the type code from GoodsStatusEnum, or 0 for the not-cancelled bucket. The
     * maps start out empty, so a bucket with no matching goods serializes as empty maps with zero
     * counts.
     */
    static class OrderGoodsCount implements Serializable {

        /**
         * 商品状态，0 表示全部未取消的商品
         */
        public int goodsStatus;

        /**
         * 商品按照SPUId进行汇总
         */
        public Map<Long, Integer> eachSpuCount = new HashMap<>();

        /**
         * 按分类汇总的数量（不含临时菜）
         */
        public Map<Long, Integer> spuInSubCategory = new HashMap<>();

        /**
         * 按标签汇总的数量（此处未填充）
         */
        public Map<Long, Integer> spuInTagCount = new HashMap<>();


        /**
         * 临时菜的计数
         */
        public int tempGoodsCount;

        public OrderGoodsCount(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }

}
