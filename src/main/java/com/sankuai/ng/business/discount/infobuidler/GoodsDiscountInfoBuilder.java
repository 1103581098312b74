/*
 * Base for builders that turn an order's discounts into one GoodsDiscountInfo per goods number.
 * build walks the order's discounts in order and drops those shouldSkip rejects. For each
 * remaining discount it finds a cached parser, takes goods lines from getGoodsDetails, and merges
 * each line into the entry for that goods number. Subclasses choose which goods are listed, the
 * skip rules, the color and how the description is written. When a map is passed in, results are
 * added to it in place, so several builders can be run one after another over the same map.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GoodsDiscountInfoBuilder implements DiscountInfoBuilder {


    /**
     * 订单信息
     */
    private Order order;

    /**
     * 商品-订单信息key
     */
    protected Map<String, IGoods> goodsMap;

    /**
     * Parsers cached per builder instance, keyed by discount mode and sub mode packed into one
     * int; a null parser is cached too.
     */
    private Map<Integer, IDiscountDetailParser> parserCache;
    /**
     * 商品优惠信息
     * key 商品no
     */
    private Map<String, GoodsDiscountInfo> goodsDiscountInfoMap;

    /**
     * 构造函数
     * @param order 订单信息
     * @param goodsMap 商品信息key是商品的goodsNo
     */
    public GoodsDiscountInfoBuilder(Order order, Map<String, IGoods> goodsMap){
        this.order = order;
        this.goodsMap = goodsMap;
        this.parserCache = new HashMap<>();
        // The single-argument form starts from a fresh map, so its results are not merged with any
        // other builder's.
        this.goodsDiscountInfoMap = new HashMap<>();
    }

    /**
     * 构造函数
     * @param order 订单信息
     * @param goodsMap 商品信息key是商品的goodsNo
     * @param goodsDiscountInfoMap 商品优惠信息缓存
     */
    public GoodsDiscountInfoBuilder(Order order, Map<String, IGoods> goodsMap, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap){
        this.order = order;
        this.goodsMap = goodsMap;
        this.parserCache = new HashMap<>();
        // The caller's map is kept as is, not copied, and build writes into it directly.
        this.goodsDiscountInfoMap = goodsDiscountInfoMap;
    }

    @Override
    public Map<String, GoodsDiscountInfo> build() {
        Map<String, GoodsDiscountInfo> goodsDiscountInfoMap = this.goodsDiscountInfoMap;

        // With no discounts the map comes back as it was, so entries added by an earlier builder
        // survive.
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return goodsDiscountInfoMap;
        }

        for (OrderDiscount discount : order.getDiscounts()) {
            if (shouldSkip(discount)) {
                continue;
            }

            IDiscountDetailParser parser = this.getParser(discount);
            // True only for VIP-mode discounts whose sub mode is the member-price type.
            boolean isVipPrice = discount.getDiscountMode() == DiscountMode.VIP &&
                    discount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue();

            AbstractDiscountDetail detail = discount.getDetail();
            // The color is computed once per discount and shared by all of its goods lines.
            int discountColor = this.getDiscountColor(detail);

            //遍历每条优惠的商品,将相同商品的优惠信息聚合
            List<GoodsDetailBean> goodsDetailList = this.getGoodsDetails(discount);
            if (CollectionUtils.isEmpty(goodsDetailList)) {
                continue;
            }
            for (GoodsDetailBean goodsDetail : goodsDetailList) {
                String goodsNo = goodsDetail.getGoodsNo();

                GoodsDiscountInfo goodsInfo = goodsDiscountInfoMap.get(goodsNo);
                // Reusing an existing entry lets several discounts, and entries from an earlier
                // builder, pile onto the same goods number.
                if(goodsInfo == null){
                    goodsInfo = new GoodsDiscountInfo();
                }

                goodsInfo.setGoodsNo(goodsNo);
                // OR-ed in, so once any discount sets the member price flag, a later discount
                // cannot clear it.
                goodsInfo.setUseMemberPrice(
                        isVipPrice || goodsInfo.isUseMemberPrice());

                // Both lists are created together, keyed on discountNos alone, and then grow in
                // step: one number and one discount per goods line.
                if(goodsInfo.getDiscountNos() == null){
                    goodsInfo.setDiscountNos(new ArrayList<>());
                    goodsInfo.setDiscounts(new ArrayList<>());
                }
                goodsInfo.getDiscountNos().add(discount.getDisCountNo());
                goodsInfo.getDiscounts().add(discount);

                this.fillDescription(goodsInfo, goodsDetail, parser, detail);
                // The color is set only when there is a description. A later discount on the same
                // goods can replace the color even when it did not change the description.
                if (!StringUtils.isEmpty(goodsInfo.getDes())) {
                    goodsInfo.setDiscountColor(discountColor);
                }

                goodsDiscountInfoMap.put(goodsNo, goodsInfo);
            }

        }

        return goodsDiscountInfoMap;
    }

    /**
     * 构造的时候是否跳过这个优惠
     * @param discount 待校验的优惠
     * @return true - 跳过    false - 不跳过
     */
    protected boolean shouldSkip(OrderDiscount discount){
        // Skips null discounts, discounts whose status is PLACE_INVALID and discounts with no
        // detail; subclasses add their own rules on top.
        if(discount == null){
            return true;
        }
        if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID){
            return true;
        }
        AbstractDiscountDetail detail = discount.getDetail();
        if(detail == null){
            return true;
        }
        return false;
    }

    /**
     * 补充商品优惠一句话描述
     * @param goodsInfo 商品优惠信息
     * @param goodsDetail 商品一句话优惠详情
     * @param parser 优惠详情解析器
     * @param detail 优惠详情
     */
    protected void fillDescription(GoodsDiscountInfo goodsInfo, GoodsDetailBean goodsDetail,
                                   IDiscountDetailParser parser, AbstractDiscountDetail detail){
        // The first description written for a goods number wins; later discounts do not replace
        // it.
        if (!StringUtils.isEmpty(goodsInfo.getDes())) {
            return;
        }

        //判断当前优惠是否需要展示一句话描述
        boolean needLabel = parser.isDiscountGoodsNeedLabel(detail);
        // When the parser says this discount needs no label, the entry is left without a
        // description or info type.
        if (!needLabel) {
            return;
        }

        //生成一句话描述
        IGoods orderGoods = goodsMap.get(goodsDetail.getGoodsNo());
        // Goods not found in goodsMap still get a description from the detail, built with level
        // values 0 and 0 and the goods number.
        if(orderGoods != null){
            goodsInfo.setDes(DiscountTextFormatter.describeForGoods(detail, orderGoods));
        }else{
            goodsInfo.setDes(DiscountTextFormatter.describeWithLevel(detail, 0, 0,
                    goodsDetail.getGoodsNo()));
        }
        goodsInfo.setInfoType(1);
    }

    /**
     * 获取商品优惠信息解析器
     * @param discount 订单优惠
     * @return 优惠信息解析器
     */
    protected IDiscountDetailParser getParser(OrderDiscount discount){
        // A null discount yields a null parser rather than an error.
        if(discount == null){
            return null;
        }

        // The mode value sits in the high 16 bits and the sub mode is added below it: mode 2 with
        // sub mode 5 gives 2·65536+5 = 131077.
        int key = (discount.getDiscountMode().getValue() << 16) + discount.getSubModeValue();
        if(parserCache.containsKey(key)){
            return parserCache.get(key);
        }

        IDiscountDetailParser parser = DiscountParserFactory.getDiscountDetailParser(
                discount.getDiscountMode(), discount.getSubModeValue());
        parserCache.put(key, parser);
        return parser;
    }

    /**
     * 获取优惠颜色
     * @param detail 当前优惠的优惠详情
     * @return 优惠颜色
     */
    protected abstract int getDiscountColor(AbstractDiscountDetail detail);


    /**
     * 获取优惠的商品列表
     * @param discount 当前优惠的优惠详情
     * @return 优惠规则中指定商品的集合
     */
    protected abstract List<GoodsDetailBean> getGoodsDetails(OrderDiscount discount);
}
