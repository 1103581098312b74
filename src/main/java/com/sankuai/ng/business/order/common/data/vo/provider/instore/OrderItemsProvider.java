/*
 * Builds the goods section of an in-store order detail as a one-element list of GoodsContainerVO.
 * When there are current goods, it puts the order base's comment, adjust type and pickup number,
 * together with the goods, into a Pair for RefundOrderVoProvider. When a pay flag setting is on,
 * it also attaches an Order made by OrderDiscountConverter. A path that lacks goods or base info
 * falls back to a container flagged FLAG_EMPTY, so every path returns exactly one container.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.common.CommonGoodsBase;
import com.sankuai.ng.business.order.common.data.to.converter.instore.OrderDiscountConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.common.RefundOrderVoProvider;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderItemsProvider implements DetailConverter<OrderInStoreDetail, List<GoodsContainerVO>> {

    private static final String TAG = "GoodsContainerVOProvider";

    @Override
    public List<GoodsContainerVO> convert(OrderInStoreDetail orderInStoreDetail) {
        // This checks getGoods, but the goods that are shown come from getCurrentGoodsList, so
        // both lists are checked in turn.
        if (CollectionUtils.isEmpty(orderInStoreDetail.getGoods())) {
            return buildEmptyGoodsContainers(orderInStoreDetail);
        } else {
            return buildContainersWithGoods(orderInStoreDetail);
        }
    }

    /**
     * 有菜的情况
     */
    private List<GoodsContainerVO> buildContainersWithGoods(OrderInStoreDetail orderInStoreDetail) {
        // order stays null unless a pay flag is enabled, and it is passed to RefundOrderVoProvider
        // through withOrder in either case.
        Order order = null;

        if (OrderSettingUtils.isAnyPayFlagEnabled()) {
            //获取订单详情
            order = ConverterFactory.getConverter(OrderDiscountConverter.class).from(orderInStoreDetail);
        }

        List<GoodsContainerVO> goodsContainers = new ArrayList<>();

        List<IGoods> originGoods = getCurrentGoods(orderInStoreDetail);
        // When there are goods overall but no current goods, the result is still the titled empty
        // container.
        if (CollectionUtils.isEmpty(originGoods)) {
            return buildEmptyGoodsContainers(orderInStoreDetail);
        }
        GoodsContainerVO container = buildGoodsContainer(order, orderInStoreDetail.getOrderBaseShowInBaseInfo(), originGoods);
        // This null fallback sets only the empty flag; unlike buildEmptyGoodsContainers, it sets
        // no title or summary.
        if (container == null) {
            container = new GoodsContainerVO();
            container.emptyFlag = GoodsContainerVO.FLAG_EMPTY;
        }
        goodsContainers.add(container);
        return goodsContainers;
    }

    /**
     * Indexes the goods by UUID. When two items share a UUID, the later one wins, and null or
     * empty input gives an empty map.
     */
    private Map<String, IGoods> mapGoodsByUuid(List<IGoods> originGoods) {
        Map<String, IGoods> uuidMap = new HashMap<>();

        if (CollectionUtils.isEmpty(originGoods)) {
            return uuidMap;
        }
        for (IGoods goods : originGoods) {
            uuidMap.put(goods.getUUID(), goods);
        }
        return uuidMap;
    }

    public static List<IGoods> getCurrentGoods(OrderInStoreDetail orderInStoreDetail) {
        // This is the same current-goods list that buildContainersWithGoods shows.
        return orderInStoreDetail.getCurrentGoodsList();
    }

    /**
     * 没有菜品的情况
     */
    private List<GoodsContainerVO> buildEmptyGoodsContainers(OrderInStoreDetail orderInStoreDetail) {
        GoodsContainerVO goodsContainer = new GoodsContainerVO();
        goodsContainer.emptyFlag = GoodsContainerVO.FLAG_EMPTY;
        // The title starts with the pickup number when there is one, so pickup 'A12' gives
        // 'A12-菜品信息'.
        goodsContainer.title =
                StringUtils.isEmpty(orderInStoreDetail.getOrderBaseShowInBaseInfo().getPickupNo()) ?
                        "菜品信息" :
                        orderInStoreDetail.getOrderBaseShowInBaseInfo().getPickupNo() + "-菜品信息";
        // The summary shows zero items and a zero total, using the same positional pattern as a
        // filled container.
        goodsContainer.summary =
                OrderFormatUtils.formatString("共%1$d项，合计%2$s", 0, "¥0");

        List<GoodsContainerVO> goodsContainers = new ArrayList<>();
        goodsContainers.add(goodsContainer);
        return goodsContainers;
    }

    /**
     * 构建商品容器
     */
    private GoodsContainerVO buildGoodsContainer(Order order, OrderBase orderBase, List<IGoods> originGoods) {
        // Returns null instead of throwing when base info or goods are missing.
        // buildContainersWithGoods replaces a null result with an empty placeholder.
        if (orderBase == null) {
            LogHelper.error(TAG, "******orderBase is null *******");
            return null;
        }

        if (CollectionUtils.isEmpty(originGoods)) {
            LogHelper.error(TAG, "******goodsList is null *******");
            return null;
        }
        // Only the comment, adjust type and pickup number are copied from the order base, so
        // RefundOrderVoProvider sees nothing else from it.
        CommonGoodsBase base = new CommonGoodsBase();
        base.setComment(orderBase.getComment());
        base.setAdjustType(orderBase.getAdjustType());
        base.setPickupNo(orderBase.getPickupNo());
        Pair<CommonGoodsBase, List<IGoods>> goodsActualPair = new Pair<CommonGoodsBase, List<IGoods>>(base, originGoods);
        // withOrder is called before convert so that the Order, which may be null, applies to this
        // conversion.
        return ProviderFactory.getInstance(RefundOrderVoProvider.class).withOrder(order).convert(goodsActualPair);
    }
}
