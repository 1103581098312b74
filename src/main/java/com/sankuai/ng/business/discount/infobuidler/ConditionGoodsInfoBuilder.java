/*
 * Marks goods that meet a discount's condition. It reuses the base build loop but draws goods from
 * the condition goods list and writes a count-based label instead of the parser's description.
 * Discounts whose detail or parser yield no condition goods are skipped. Each matching goods line
 * adds to a running condition count on the shared GoodsDiscountInfo, so several discounts on the
 * same goods accumulate into one label.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ConditionGoodsInfoBuilder extends GoodsDiscountInfoBuilder {

    /**
     * 构造函数
     *
     * @param order    订单信息
     * @param goodsMap 商品信息 key为商品ID
     */
    public ConditionGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap) {
        super(order, goodsMap);
    }

    /**
     * 构造函数
     *
     * @param order                订单信息
     * @param goodsMap             商品信息 key为商品ID
     * @param goodsDiscountInfoMap 商品优惠信息 key为商品ID
     */
    public ConditionGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap) {
        super(order, goodsMap, goodsDiscountInfoMap);
    }

    @Override
    protected boolean shouldSkip(OrderDiscount discount) {
        // The base check runs first, so discount and its detail are non-null before they are read
        // here.
        if(!super.shouldSkip(discount)){
            AbstractDiscountDetail detail = discount.getDetail();
            if(detail == null || CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())){
                return true;
            }

            IDiscountDetailParser parser = this.getParser(discount);
            // Both the raw detail list and the parser's view must be non-empty; a missing parser
            // for this mode also skips the discount.
            if(parser == null || CollectionUtils.isEmpty(parser.getConditionGoodsDetailList(discount.getDetail()))){
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void fillDescription(GoodsDiscountInfo goodsInfo, GoodsDetailBean goodsDetail,
                                   IDiscountDetailParser parser, AbstractDiscountDetail detail){
        if(goodsDetail == null){
            return;
        }

        // Weighed goods count as one unit whatever their quantity; other goods add their discount
        // count.
        int weight = 1;
        if(!goodsDetail.getIsWeight()){
            weight = goodsDetail.getDiscountCount();
        }
        goodsInfo.addConditionCount(weight);

        // 补充优惠详情
        StringBuilder sb = new StringBuilder();
        sb.append("促");
        // The label is rebuilt from the running total each time and overwrites any earlier
        // description: a total of 1 gives "促", a total of 3 gives "促x3".
        if(goodsInfo.getConditionCount() > 1){
            sb.append("x").append(goodsInfo.getConditionCount());
        }
        // Info type 2 marks a condition label, unlike the type 1 set by the base description.
        goodsInfo.setInfoType(2);
        goodsInfo.setDes(sb.toString());

    }

    @Override
    public List<GoodsDetailBean> getGoodsDetails(OrderDiscount discount) {
        if(discount == null || discount.getDetail() == null){
            return Collections.emptyList();
        }

        // Only the detail's list is returned here, although shouldSkip also required the parser's
        // list to be non-empty.
        return discount.getDetail().getConditionGoodsDetailList();
    }

    @Override
    protected int getDiscountColor(AbstractDiscountDetail detail) {
        // Fixed color for every condition label; the detail argument is ignored.
        return -3080189;
    }
}
