/*
 * Builds the refund dialog VO for a takeaway order. WMDishItemStatusEnum.isRefund splits the
 * dishes into not-refunded and refunded ones. Each dish is converted recursively with its
 * sub-dishes and extras, and the rows are laid out with not-refunded dishes first and refunded
 * ones after. The order header in the source fills the order fields, and the selection list starts
 * as a copy of every dish row.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderItemAttrsValueTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderItemFeedTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.DishItem;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.WMRefundInfoTO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.refund.WMRefundDialogVO;
import com.sankuai.ng.business.order.constants.enums.WMDishItemStatusEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖退款数据转换Provider
 */
public class WaimaiRefundDialogProvider implements DetailConverter<WMRefundInfoTO, WMRefundDialogVO> {

    @Override
    public WMRefundDialogVO convert(WMRefundInfoTO source) {
        WMRefundDialogVO vo = new WMRefundDialogVO();
        List<DishItem> goods = source.goods;
        List<WMRefundDialogVO.DishItemVO> dishItems = new ArrayList<>();
        // Both passes read the same goods list, so a null list leaves both empty and the dialog
        // shows no dishes.
        List<DishItem> needNotRefundDishes = Stream.ofNullable(goods).filter(new Predicate<DishItem>() {
            @Override
            public boolean test(DishItem value) {
                return !WMDishItemStatusEnum.isRefund(value.getStatus());
            }
        }).toList();
        List<DishItem> refundedDishes = Stream.ofNullable(goods).filter(new Predicate<DishItem>() {
            @Override
            public boolean test(DishItem value) {
                return WMDishItemStatusEnum.isRefund(value.getStatus());
            }
        }).toList();
        if (!CollectionUtils.isEmpty(needNotRefundDishes)) {
            for (DishItem good : needNotRefundDishes) {
                WMRefundDialogVO.DishItemVO dishItemVO = new WMRefundDialogVO.DishItemVO();
                fillDishItem(good, dishItemVO);
                dishItems.add(dishItemVO);
            }
        }

        if (!CollectionUtils.isEmpty(refundedDishes)) {
            List<WMRefundDialogVO.DishItemVO> refundDishItemVOs = new ArrayList<>();
            for (DishItem good : refundedDishes) {
                WMRefundDialogVO.DishItemVO dishItemVO = new WMRefundDialogVO.DishItemVO();
                fillDishItem(good, dishItemVO);
                refundDishItemVOs.add(dishItemVO);
            }
            // The first refunded row carries the refund title and the last carries the divider, so
            // a single refunded dish gets both flags. The indexes line up because each dish adds
            // exactly one VO.
            refundDishItemVOs.get(0).isShowRefundTitle = true;
            refundDishItemVOs.get(refundedDishes.size() - 1).isShowRefundDivider = true;
            dishItems.addAll(refundDishItemVOs);
        }

        vo.dishItems = dishItems;
        // selectedItems starts as a copy of every row, refunded ones included.
        vo.selectedItems = vo.copyDishItems(vo.dishItems);
        // An empty reason list is replaced with a fresh ArrayList.
        vo.selectedDishIds = CollectionUtils.isEmpty(source.reason) ? new ArrayList<>() : source.reason;
        vo.orderNo = String.valueOf(source.base.id);
        // orderNo comes from the base id, while orderId is fixed at 0.
        vo.orderId = 0L;
        vo.acceptOrder = source.base;
        vo.refundType = source.base.getRefundStatus();
        vo.orderSource = OrderSourceEnum.getBySource(source.base.getSource());
        // Only ELE_WM orders skip confirmation; every other source sets needConfirm to true.
        vo.needConfirm = vo.orderSource.equals(OrderSourceEnum.ELE_WM) ? false : true;
        vo.orderStatus = source.base.getStatus();
        return vo;
    }

    private void fillDishItem(DishItem good, WMRefundDialogVO.DishItemVO dishItemVO) {
        // A null dish or null target leaves the target untouched without raising an error.
        if (good == null || dishItemVO == null) {
            return;
        }
        dishItemVO.good = good;
        dishItemVO.isRefund = WMDishItemStatusEnum.isRefund(good.getStatus());
        // fillSubGoods calls back into fillDishItem, so sub-dishes at any depth get their own
        // refund flag, sub-goods and extras.
        fillSubGoods(good, dishItemVO);
        fillExtras(good, dishItemVO);
    }

    private void fillSubGoods(DishItem good, WMRefundDialogVO.DishItemVO dishItemVO) {
        List<WMRefundDialogVO.DishItemVO> subGoods = new ArrayList<>();
        List<DishItem> subItems = good.getSubItems();
        // With no sub items, subGoods is left as the VO already had it rather than set to an empty
        // list.
        if (CollectionUtils.isEmpty(subItems)) {
            return;
        }
        for (DishItem subItem : subItems) {
            WMRefundDialogVO.DishItemVO dishItemVO1 = new WMRefundDialogVO.DishItemVO();
            fillDishItem(subItem, dishItemVO1);
            subGoods.add(dishItemVO1);
        }
        dishItemVO.subGoods = subGoods;
    }

    private void fillExtras(DishItem good, WMRefundDialogVO.DishItemVO item) {
        if (item == null || good == null) {
            return;
        }
        List<AcceptOrderItemFeedTO> feeds = good.getFeeds();
        List<AcceptOrderItemAttrsValueTO> itemAttrsValues = good.getItemAttrsValues();

        List<OrderChargePartBackVO.Extra> extras = new ArrayList<>();
        // Attributes are listed before feeds. Each attribute shows as "x1", and each feed shows
        // its own count, so a count of 2 gives "x2". Every extra copies the owning dish's refund
        // flag.
        if (!CollectionUtils.isEmpty(itemAttrsValues)) {
            for (AcceptOrderItemAttrsValueTO value : itemAttrsValues) {
                OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                extra.count = "x1";
                extra.isRefund = WMDishItemStatusEnum.isRefund(good.getStatus());
                extra.name = value.value;
                extras.add(extra);
            }
        }
        if (!CollectionUtils.isEmpty(feeds)) {
            for (AcceptOrderItemFeedTO feed : feeds) {
                OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                extra.count = String.format("x%s", feed.count);
                extra.isRefund = WMDishItemStatusEnum.isRefund(good.getStatus());
                extra.name = feed.name;
                extras.add(extra);
            }
        }
        // item.extra is always replaced, and it becomes an empty list when the dish has neither
        // attributes nor feeds.
        item.extra = extras;
    }
}
