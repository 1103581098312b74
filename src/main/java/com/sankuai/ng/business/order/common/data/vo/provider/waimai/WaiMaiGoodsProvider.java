/*
 * Turns a takeaway order detail into the goods section shown for the order. convert assembles
 * IGoods from the raw item list, clears the pack flag on each, and wraps them in exactly one
 * GoodsContainerVO. buildGoodsContainer computes the totals and the summary text. buildGoodsInfos
 * turns each goods into a display row and adds a whole-order remark row when the order base has a
 * comment.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WaiMaiGoodsProvider implements DetailConverter<OrderWaiMaiDetail, List<GoodsContainerVO>> {
    @Override
    public List<GoodsContainerVO> convert(OrderWaiMaiDetail orderWaiMaiDetail) {
        // A null detail or a null item list yields an empty list rather than a list holding an
        // empty container.
        if (orderWaiMaiDetail != null && orderWaiMaiDetail.getItemList() != null) {
            ArrayList arrayList = new ArrayList();
            List<IGoods> assembleWaiMaiGoods = WaiMaiOrderUtils.assembleWaiMaiGoods(orderWaiMaiDetail.getItemList());
            for (IGoods iGoods : assembleWaiMaiGoods) {
                iGoods.setPack(false);
            }
            arrayList.add(buildGoodsContainer(assembleWaiMaiGoods, orderWaiMaiDetail));
            return arrayList;
        }
        return Collections.emptyList();
    }

    private GoodsContainerVO buildGoodsContainer(List<IGoods> list, OrderWaiMaiDetail orderWaiMaiDetail) {
        GoodsContainerVO goodsContainerVO = new GoodsContainerVO();
        // sum of the amounts of goods that are not retreated
        goodsContainerVO.goodsTotalPrice = com.annimon.stream.Stream.ofNullable(list).filter(NotRetreatedPredicate.getInstance()).mapToLong(PlainAmountFunction.getInstance()).sum();
        // totalPrice equals goodsTotalPrice, but the summary count below sums all goods, retreated
        // ones included. For example, goods A with count 2 worth 1000 plus retreated goods B with
        // count 1 worth 500 give a total of 1000 and a count of 3.
        goodsContainerVO.totalPrice = goodsContainerVO.goodsTotalPrice;
        goodsContainerVO.title = "菜品信息";
        goodsContainerVO.goodsVos = buildGoodsInfos(orderWaiMaiDetail.getOrderBase(), list);
        goodsContainerVO.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s", Long.valueOf(com.annimon.stream.Stream.ofNullable(list).mapToLong(GoodsCountFunction.getInstance()).sum()), MoneyUtils.formatYuanBoxed(Long.valueOf(goodsContainerVO.totalPrice)));
        return goodsContainerVO;
    }

    private List<OrderIconInfo> buildGoodsInfos(OrderWaiMaiBase orderWaiMaiBase, List<IGoods> list) {
        // With no goods the remark row is skipped as well, even when the order has a comment.
        if (CollectionUtils.isEmpty((Collection) list)) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (IGoods iGoods : list) {
            arrayList.add(WaiMaiOrderUtils.convertToGoodsVo(iGoods, true));
        }
        // orderWaiMaiBase must be non-null once goods exist. The remark row always comes after
        // every goods row.
        if (!StringUtils.isEmpty(orderWaiMaiBase.getComment())) {
            OrderIconInfo orderIconInfo = new OrderIconInfo();
            orderIconInfo.title = "整单备注：" + orderWaiMaiBase.getComment();
            orderIconInfo.badgeCount = 3;
            arrayList.add(orderIconInfo);
        }
        return arrayList;
    }
}
