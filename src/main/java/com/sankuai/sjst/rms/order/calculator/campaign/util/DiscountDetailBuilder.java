/*
 * Builds the discount detail objects that the promotion calculator consumes. For a buy-N-get-free
 * campaign, it indexes the order's goods by goods number and totals the quantity of the goods
 * chosen as free. From that total it derives how many campaign rounds apply and how many condition
 * goods must be bought. It then picks those condition goods in priority order and packs everything
 * into one campaign detail. The other public builders each fill one member or custom detail with
 * its fixed mode, type and name, and only the caller's values vary. All methods are static and
 * share no mutable state.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountDetailBuilder {

    /**
     * Name prefixes for the goods, order and service-fee custom discounts, passed to
     * convertDiscountNameByRate, which appends the rate text and a trailing suffix.
     */
    private static final String GOODS_CUSTOMER_DISCOUNT = "菜品手动";
    private static final String ORDER_CUSTOMER_DISCOUNT = "订单手动";
    private static final String SERVICE_FEE_CUSTOMER_DISCOUNT = "服务费手动";

    /**
     * The caller supplies the free goods in discountGoodsCodeList; the campaign's count threshold
     * and present count decide how many condition goods go with them. Goods numbers that are not
     * in the order are ignored at every step. If the order has no goods, both lists come out empty
     * and the discount count is 0.
     */
    public static GoodsBuyFreeCampaignDetail buildGoodsBuyFreeDetail(Order order, GoodsBuyFreeMatchResult goodsBuyFreeMatchResult, List<String> discountGoodsCodeList) {
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(order.getGoods());

        int threshold = goodsBuyFreeMatchResult.getCampaign().getCountThreshold();
        int presentCount = goodsBuyFreeMatchResult.getCampaign().getPresentCount();
        int discountNumber = sumGoodsByNo(goodsMap, discountGoodsCodeList);
        // Ceiling division turns free quantity into campaign rounds: 5 free items with present
        // count 2 give 5/2 + 1 = 3 rounds, while 4 give exactly 2. A present count of 0 makes the
        // modulo throw ArithmeticException.
        int discountTime  = discountNumber % presentCount == 0 ? discountNumber / presentCount : (discountNumber / presentCount + 1);
        // Each round needs threshold condition items, so threshold 2 over 3 rounds asks for 6.
        int needQuantity  = threshold * discountTime;

        // Condition goods are taken in the match result's list order until the needed quantity is
        // covered. Free goods are listed with their full order counts.
        List<GoodsDetailBean> needBuyGoodsList = buildRealConditionGoodsBeanList(goodsMap, goodsBuyFreeMatchResult.getConditionGoodsList(), needQuantity);
        List<GoodsDetailBean> freeGoodsList = buildRealDiscountGoodsBeanList(goodsMap, discountGoodsCodeList);

        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = new GoodsBuyFreeCampaignDetail();
        goodsBuyFreeCampaignDetail.setCampaign(goodsBuyFreeMatchResult.getCampaign());
        goodsBuyFreeCampaignDetail.setCampaignType(goodsBuyFreeMatchResult.getCampaignType());
        goodsBuyFreeCampaignDetail.setCampaignId(goodsBuyFreeMatchResult.getCampaignId());
        goodsBuyFreeCampaignDetail.setMainGoodsList(needBuyGoodsList);
        goodsBuyFreeCampaignDetail.setDiscountGoodsList(freeGoodsList);
        goodsBuyFreeCampaignDetail.setDiscountCount(discountTime);
        goodsBuyFreeCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        goodsBuyFreeCampaignDetail.setDiscountName(goodsBuyFreeMatchResult.getCampaign().getTitle());
        goodsBuyFreeCampaignDetail.setNeedCheckTime(true);

        return goodsBuyFreeCampaignDetail;
    }

    /**
     * Each free goods number that exists in the order is listed with its whole order count, in
     * list order. Unknown numbers are skipped, and a number repeated in the list produces a bean
     * for each occurrence.
     */
    private static List<GoodsDetailBean> buildRealDiscountGoodsBeanList(Map<String, OrderGoods> goodsMap, List<String> discountGoodsCodeList) {
        List<GoodsDetailBean> beanList = Lists.newArrayList();
        for (String discountGoodsCode : discountGoodsCodeList) {
            OrderGoods orderGoods = goodsMap.get(discountGoodsCode);
            if (orderGoods == null) {
                continue;
            }
            beanList.add(new GoodsDetailBean(discountGoodsCode, orderGoods.getCount()));
        }
        return beanList;
    }

    /**
     * 根据促销商品号优先级，挑选出符合本次促销的数量.
     */
    private static List<GoodsDetailBean> buildRealConditionGoodsBeanList(Map<String, OrderGoods> goodsMap, List<GoodsDetailBean> sortedList, int needQuantity) {
        // 已经取出的数量.
        int count = 0;
        List<GoodsDetailBean> beanList = Lists.newArrayList();
        for(GoodsDetailBean goodsDetailBean : sortedList){
            // 已取出的数量达到 needQuantity，退出迭代.
            if(count >= needQuantity){
                // With needQuantity 0 the loop stops on its first pass, so the list is empty.
                break;
            }

            // 跳过订单中不存在的菜品.
            OrderGoods goods = goodsMap.get(goodsDetailBean.getGoodsNo());
            if(goods == null){
                continue;
            }

            // Whole order lines are taken, so the total can pass needQuantity: needing 3 from
            // lines of 2 and 2 takes both, 4 items in all. The bean carries the order line's
            // number and count, not the values in the priority list.
            beanList.add(new GoodsDetailBean(goods.getNo(), goods.getCount()));
            count += goods.getCount();
        }
        return beanList;
    }

    /**
     * 根据 goodsNo 列表从 map 中取出对应实体并求和.
     */
    private static int sumGoodsByNo(Map<String, OrderGoods> goodsMap, List<String> goodsNoList) {
        // A number repeated in the list is counted again. A missing number adds nothing, so an
        // empty list or an empty map gives 0.
        int sumCount = 0;
        for (String goodsNo : goodsNoList) {
            OrderGoods orderGoods = goodsMap.get(goodsNo);
            if (orderGoods == null) {
                continue;
            }
            sumCount += orderGoods.getCount();
        }
        return sumCount;
    }

    /**
     * 菜品列表转 map，方便后续使用
     */
    private static Map<String, OrderGoods> mapGoodsByNo(List<OrderGoods> goods) {
        // The empty result is immutable; this class only reads from the map.
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyMap();
        }
        HashMap<String, OrderGoods> goodsMap = Maps.newHashMap();
        for(OrderGoods g : goods){
            // If a goods number appears on several order lines, only the last line is kept.
            goodsMap.put(g.getNo(), g);
        }
        return goodsMap;
    }

    /**
     * 构建会员优惠明细对象
     *
     * @param discountValue 优惠值
     */
    public static MemberDiscountDetail buildMemberDiscountDetail(int discountValue) {
        // The mode, member detail type and name are the same on every call; only the value
        // changes.
        MemberDiscountDetail memberDiscountDetail = new MemberDiscountDetail();
        memberDiscountDetail.setDiscountValue(discountValue);
        memberDiscountDetail.setDiscountMode(DiscountMode.VIP.getValue());
        memberDiscountDetail.setMemberDetailType(MemberDiscountType.DISCOUNT.getValue());
        memberDiscountDetail.setDiscountName(MemberDiscountType.DISCOUNT.getTitle());
        return memberDiscountDetail;
    }

    /**
     * 构建自定义赠送菜品明细对象
     *
     * @param goodsNo 菜品号
     */
    public static GoodsCustomDetail buildCustomGoodsPresentDetail(String goodsNo) {
        GoodsCustomDetail goodsCustomDetail = new GoodsCustomDetail();
        goodsCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        // The name comes from the custom type's title, so no rate or prefix is involved.
        goodsCustomDetail.setCustomType(CustomType.GOODS_PRESENT.getValue());
        goodsCustomDetail.setDiscountName(CustomType.GOODS_PRESENT.getTitle());
        goodsCustomDetail.setGoodsNo(goodsNo);
        return goodsCustomDetail;
    }

    /**
     * 构建单菜品自定义打折明细对象
     *
     * @param goodsNo      菜品号
     * @param discountRate 折扣率
     */
    public static GoodsCustomDetail buildCustomGoodsDiscountDetail(String goodsNo, int discountRate) {
        GoodsCustomDetail goodsCustomDetail = new GoodsCustomDetail();
        goodsCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        goodsCustomDetail.setCustomType(CustomType.GOODS_CUSTOM.getValue());
        goodsCustomDetail.setGoodsNo(goodsNo);
        goodsCustomDetail.setDiscountRate(discountRate);
        // The name is built from the rate; see convertDiscountNameByRate for how 85 and 80 are
        // rendered.
        goodsCustomDetail.setDiscountName(convertDiscountNameByRate(discountRate, GOODS_CUSTOMER_DISCOUNT));
        return goodsCustomDetail;
    }

    /**
     * 构建订单自定义打折明细对象
     *
     * @param discountRate 折扣率
     */
    public static OrderCustomDetail buildCustomOrderDiscountDetail(int discountRate) {
        OrderCustomDetail orderCustomDetail = new OrderCustomDetail();
        orderCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        orderCustomDetail.setCustomType(CustomType.ORDER_CUSTOM.getValue());
        orderCustomDetail.setDiscountRate(discountRate);
        orderCustomDetail.setDiscountName(convertDiscountNameByRate(discountRate, ORDER_CUSTOMER_DISCOUNT));
        return orderCustomDetail;
    }

    /**
     * 构建订单自定义免单明细对象
     */
    public static OrderCustomDetail buildCustomOrderFreeDetail() {
        // No rate or value is set, because the detail carries only its mode, type and name.
        OrderCustomDetail orderCustomDetail = new OrderCustomDetail();
        orderCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        orderCustomDetail.setCustomType(CustomType.ORDER_FREE.getValue());
        orderCustomDetail.setDiscountName(CustomType.ORDER_FREE.getTitle());
        return orderCustomDetail;
    }

    /**
     * 构建订单直减优惠明细.
     *
     * @param reduceValue 优惠金额
     */
    public static OrderCustomReduceDetail buildCustomerOrderReduceDetail(long reduceValue) {
        OrderCustomReduceDetail orderCustomReduceDetail = new OrderCustomReduceDetail();
        orderCustomReduceDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        orderCustomReduceDetail.setCustomType(CustomType.ORDER_REDUCE.getValue());
        orderCustomReduceDetail.setDiscountName(CustomType.ORDER_REDUCE.getTitle());
        // The reduce value is stored as given, with no check on sign or range.
        orderCustomReduceDetail.setReduceValue(reduceValue);
        return orderCustomReduceDetail;
    }

    /**
     * 构建菜品直减优惠明细.
     *
     * @param reduceValue 优惠金额
     * @param goodsNoList 菜品号列表
     */
    public static GoodsCustomReduceDetail buildCustomerGoodsReduceDetail(List<String> goodsNoList, long reduceValue) {
        GoodsCustomReduceDetail goodsCustomReduceDetail = new GoodsCustomReduceDetail();
        goodsCustomReduceDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        goodsCustomReduceDetail.setCustomType(CustomType.GOODS_REDUCE.getValue());
        goodsCustomReduceDetail.setDiscountName(CustomType.GOODS_REDUCE.getTitle());
        goodsCustomReduceDetail.setReduceValue(reduceValue);
        // The goods number list is set as the argument itself, after the other fields.
        goodsCustomReduceDetail.setGoodsNoList(goodsNoList);
        return goodsCustomReduceDetail;
    }

    /**
     * 构建服务费自定义打折明细对象
     * @param goodsNo 菜品号
     * @param discountRate 折扣率
     */
    public static ServiceFeeCustomDetail buildCustomServiceFeeDiscountDetail(String goodsNo, int discountRate) {
        ServiceFeeCustomDetail serviceFeeCustomDetail = new ServiceFeeCustomDetail();
        serviceFeeCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        serviceFeeCustomDetail.setCustomType(CustomType.SERVICE_FEE_CUSTOM.getValue());
        serviceFeeCustomDetail.setGoodsNo(goodsNo);
        serviceFeeCustomDetail.setDiscountRate(discountRate);
        // The name uses the service-fee prefix, so the same rate reads differently here than in
        // the goods and order builders.
        serviceFeeCustomDetail.setDiscountName(convertDiscountNameByRate(discountRate, SERVICE_FEE_CUSTOMER_DISCOUNT));
        return serviceFeeCustomDetail;
    }

    /**
     * 构建服务费直减优惠明细
     * @param goodsNo 服务费商品号
     * @param reduceValue 优惠金额
     */
    public static ServiceFeeCustomReduceDetail buildCustomServiceFeeReduceDetail(String goodsNo, long reduceValue) {
        ServiceFeeCustomReduceDetail serviceFeeCustomReduceDetail = new ServiceFeeCustomReduceDetail();
        serviceFeeCustomReduceDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        serviceFeeCustomReduceDetail.setCustomType(CustomType.SERVICE_FEE_REDUCE.getValue());
        serviceFeeCustomReduceDetail.setDiscountName(CustomType.SERVICE_FEE_REDUCE.getTitle());
        serviceFeeCustomReduceDetail.setReduceValue(reduceValue);
        serviceFeeCustomReduceDetail.setGoodsNo(goodsNo);
        return serviceFeeCustomReduceDetail;
    }

    /**
     * 根据折扣率获取折扣名称
     *
     * @param discountRate 折扣率
     */
    private static String convertDiscountNameByRate(final int discountRate, final String discountPrefix) {
        // The rate is held in tenths of the displayed figure. A multiple of ten prints as a whole
        // number (80 gives "8"); any other rate is divided as a float (85 gives "8.5", 5 gives
        // "0.5"). The result is the prefix, then that text, then the fixed suffix.
        String rate = discountRate % 10 == 0 ? (discountRate / 10) + "" : (float)discountRate / 10.0f + "";
        return discountPrefix + rate + "折";
    }

    /**
     * 按优惠数量将菜品明细展开为单份的明细 list
     *
     * @param goodsDetailBeanList 菜品明细列表
     */
    public static List<GoodsDetailBean> buildGoodsDetailBeanByDefaultMatchResult(List<GoodsDetailBean> goodsDetailBeanList) {
        // A new mutable list is returned even for empty input, so callers may add to it.
        List<GoodsDetailBean> needBuyGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return needBuyGoodsList;
        }

        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            // Each bean becomes discountCount beans of quantity 1 with the same goods number:
            // goods A with discount count 3 gives three A beans. A count of 0 or less adds none,
            // and the bean's own count is not used.
            for (int i = 0; i < goodsDetailBean.getDiscountCount(); i++) {
                needBuyGoodsList.add(new GoodsDetailBean(goodsDetailBean.getGoodsNo(), 1));
            }
        }
        return needBuyGoodsList;
    }
}
