/*
 * Builds the goods section of a takeout refund detail. The refund items are assembled into IGoods
 * through WaiMaiOrderUtils, and the pack flag is cleared on each one. Each item is then rendered
 * as an OrderIconInfo, and a summary line is added with the total quantity and price. Missing or
 * empty item lists produce a placeholder container flagged empty.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.WaiMaiOrderUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WmRefundGoodsProvider implements DetailConverter<WmRefundOrderDetail, GoodsContainerVO> {
    @Override
    public GoodsContainerVO convert(WmRefundOrderDetail detail) {
        // A null detail and an empty item list both lead to the same empty container.
        if (detail == null || CollectionUtils.isEmpty(detail.getRefundItemList())) {
            LogHelper.error("refund_order_provider", "provide: ");
            return buildEmptyGoodsInfo();
        }
        List<IGoods> goodsList = WaiMaiOrderUtils.assembleWmRefundGoods(detail.getRefundItemList());
        // The pack flag is cleared on every assembled goods before rendering, so no refunded item
        // is shown as packed.
        for (IGoods good : goodsList) {
            good.setPack(false);
        }
        return buildGoodsInfo(goodsList, detail);
    }

    private GoodsContainerVO buildEmptyGoodsInfo() {
        GoodsContainerVO goodsContainerInfo = new GoodsContainerVO();
        goodsContainerInfo.emptyFlag = GoodsContainerVO.FLAG_EMPTY;
        goodsContainerInfo.title = "菜品信息";
        // The empty case shows a fixed summary of 0 items and ¥0.
        goodsContainerInfo.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s", 0, "¥0");
        return goodsContainerInfo;
    }

    private GoodsContainerVO buildGoodsInfo(List<IGoods> goods, WmRefundOrderDetail detail) {
        GoodsContainerVO goodsContainerInfo = new GoodsContainerVO();
        goodsContainerInfo.title = "退菜信息";
        // Both totals are absolute values of the detail's goods total, so -2500 becomes 2500 for
        // each.
        goodsContainerInfo.goodsTotalPrice = Math.abs(detail.getGoodsTotalPrice());
        goodsContainerInfo.totalPrice = Math.abs(goodsContainerInfo.goodsTotalPrice);
        goodsContainerInfo.goodsVos = buildGoodsItems(detail.getRefundOrderBase(), goods);
        // The item count is the sum of the goods' counts, not the list size: goods with counts 2
        // and 3 give 5. A null list sums to 0.
        goodsContainerInfo.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s",
            Stream.ofNullable(goods).mapToLong(GoodsCountFunction.getInstance()).sum(), MoneyUtils.formatYuanBoxed(goodsContainerInfo.totalPrice));
        return goodsContainerInfo;
    }

    private List<OrderIconInfo> buildGoodsItems(WmRefundOrderBase orderDetail, List<IGoods> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return Collections.emptyList();
        }
        List<OrderIconInfo> items = new ArrayList<>();
        for (IGoods good : goods) {
            // Each goods is converted in list order with the flag set to true.
            items.add(WaiMaiOrderUtils.convertToGoodsVo(good, true));
        }
        return items;
    }
}
