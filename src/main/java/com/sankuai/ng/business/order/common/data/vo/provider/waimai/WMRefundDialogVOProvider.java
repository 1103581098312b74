/*
 * Builds the refund dialog model from a list of dish items. Each dish becomes an item view, filled
 * recursively with its sub-dishes and with extras made from its attribute values and feeds. After
 * the full list is built, a copy of it is stored as the selected items, so every dish starts out
 * selected. A null or empty input gives a dialog with empty lists.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderItemAttrsValueTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.AcceptOrderItemFeedTO;
import com.sankuai.ng.business.order.common.data.to.waimai.refund.DishItem;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.refund.WMRefundDialogVO;
import com.sankuai.ng.business.order.constants.enums.WMDishItemStatusEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WMRefundDialogVOProvider implements DetailConverter<List<DishItem>, WMRefundDialogVO> {
    @Override
    public WMRefundDialogVO convert(List<DishItem> detail) {
        WMRefundDialogVO refundDialogVO = new WMRefundDialogVO();
        List<WMRefundDialogVO.DishItemVO> vos = new ArrayList();
        // With no dishes, vos stays empty, but it is still assigned below, so dishItems is never
        // null.
        if (!CollectionUtils.isEmpty(detail)) {
            detail.forEach(dishItem -> {
                WMRefundDialogVO.DishItemVO dishItemVO = new WMRefundDialogVO.DishItemVO();
                this.fillItem(dishItem, dishItemVO);
                vos.add(dishItemVO);
            });
        }

        refundDialogVO.dishItems = vos;
        // Selection must be copied only after dishItems is complete, so that the copy covers every
        // dish.
        refundDialogVO.selectedItems = refundDialogVO.copyDishItems(refundDialogVO.dishItems);
        return refundDialogVO;
    }

    private void fillItem(DishItem dishItem, WMRefundDialogVO.DishItemVO dishItemVO) {
        // A null dish leaves its view empty, but the view is still added to the parent's list by
        // the caller.
        if (dishItem != null && dishItemVO != null) {
            dishItemVO.good = dishItem;
            this.fillSubItems(dishItem, dishItemVO);
            this.fillExtras(dishItem, dishItemVO);
        }
    }

    private void fillSubItems(DishItem dishItem, WMRefundDialogVO.DishItemVO dishItemVO) {
        List<WMRefundDialogVO.DishItemVO> subItemVOs = new ArrayList();
        List<DishItem> subItems = dishItem.getSubItems();
        // An empty or null sub-item list leaves subGoods unassigned, so it keeps whatever default
        // the item view has.
        if (CollectionUtils.isEmpty(subItems)) {
        } else {
            subItems.forEach((subItem) -> {
                WMRefundDialogVO.DishItemVO itemVO = new WMRefundDialogVO.DishItemVO();
                // Recursion through fillItem lets sub-dishes carry their own sub-dishes and extras
                // to any depth.
                this.fillItem(subItem, itemVO);
                subItemVOs.add(itemVO);
            });
            dishItemVO.subGoods = subItemVOs;
        }
    }

    /**
     * Attribute values are added first and feeds after them, so that order shows in the dialog.
     */
    private void fillExtras(DishItem dishItem, WMRefundDialogVO.DishItemVO dishItemVO) {
        if (dishItemVO != null && dishItem != null) {
            List<AcceptOrderItemFeedTO> orderDishFeeds = dishItem.getFeeds();
            List<AcceptOrderItemAttrsValueTO> itemAttrsValues = dishItem.getItemAttrsValues();
            List<OrderChargePartBackVO.Extra> extras = new ArrayList();
            if (!CollectionUtils.isEmpty(itemAttrsValues)) {
                itemAttrsValues.forEach((av) -> {
                    OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                    // Each attribute value counts as exactly one unit.
                    extra.count = "x1";
                    // Refund state comes from the parent dish's status, so all of a dish's extras
                    // share the same flag.
                    extra.isRefund = WMDishItemStatusEnum.isRefund(dishItem.getStatus());
                    extra.name = av.value;
                    extras.add(extra);
                });
            }

            if (!CollectionUtils.isEmpty(orderDishFeeds)) {
                orderDishFeeds.forEach((df) -> {
                    OrderChargePartBackVO.Extra extra = new OrderChargePartBackVO.Extra();
                    // The feed count is rendered after an x, e.g. a count of 2 gives x2.
                    extra.count = String.format("x%s", df.count);
                    extra.isRefund = WMDishItemStatusEnum.isRefund(dishItem.getStatus());
                    extra.name = df.name;
                    extras.add(extra);
                });
            }

            // Always set to a list, which may be empty, when both the dish and the view are
            // non-null.
            dishItemVO.extra = extras;
        }
    }
}
