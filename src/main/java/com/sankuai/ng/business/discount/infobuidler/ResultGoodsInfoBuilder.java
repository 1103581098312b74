/*
 * Marks the goods affected by a discount. It uses the same goods list as the discount goods
 * builder, but it skips discounts unless both the detail's goods number list and the parser's
 * result goods list are non-empty. Its description always comes from the detail, with no label
 * check, and it never sets an info type. The first description on an entry is kept. Unmatched
 * goods get a description built from their goods number.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ResultGoodsInfoBuilder extends GoodsDiscountInfoBuilder {

    /**
     * 构造函数
     *
     * @param order    订单信息
     * @param goodsMap 商品信息 key为商品ID
     */
    public ResultGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap) {
        super(order, goodsMap);
    }

    /**
     * 构造函数
     *
     * @param order                订单信息
     * @param goodsMap             商品信息 key为商品ID
     * @param goodsDiscountInfoMap 商品优惠信息 key为商品ID
     */
    public ResultGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap) {
        super(order, goodsMap, goodsDiscountInfoMap);
    }

    @Override
    protected boolean shouldSkip(OrderDiscount discount) {
        if(!super.shouldSkip(discount)){
            // Safe to read the detail here because the base check has already rejected a null
            // detail.
            if(CollectionUtils.isEmpty(discount.getDetail().getDiscountGoodsNoList())){
                return true;
            }
            IDiscountDetailParser parser = this.getParser(discount);
            // A missing parser for this mode, or an empty result goods list from it, skips the
            // discount.
            if(parser == null || CollectionUtils.isEmpty(parser.getResultGoodsDetailList(discount.getDetail()))){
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
        // Unlike the base version, there is no label check here, so every goods line without a
        // description gets one.
        if (!StringUtils.isEmpty(goodsInfo.getDes())) {
            return;
        }

        String goodsNo = goodsDetail.getGoodsNo();
        IGoods orderGoods = goodsMap.get(goodsNo);
        if(orderGoods!=null){
            goodsInfo.setDes(DiscountTextFormatter.describeForGoods(detail, orderGoods));
        }else {
            // Goods missing from goodsMap are described from the detail with level values 0 and 0
            // and the goods number.
            goodsInfo.setDes(DiscountTextFormatter.describeWithLevel(detail, 0, 0, goodsNo));

        }
    }

    @Override
    public List<GoodsDetailBean> getGoodsDetails(OrderDiscount discount) {
        if(discount == null || discount.getDetail() == null){
            return Collections.emptyList();
        }
        // Uses the discount goods list, not the parser's result list that shouldSkip checked.
        return discount.getDetail().getDiscountGoodsDetailList();
    }

    @Override
    protected int getDiscountColor(AbstractDiscountDetail detail) {
        // Same constant as the discount goods builder; the detail is ignored.
        return -1423872;
    }
}
