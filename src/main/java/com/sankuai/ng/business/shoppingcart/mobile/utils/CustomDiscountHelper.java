/*
 * Stateless helpers for custom order and goods discounts; each call looks up the discount module
 * and check services from ServiceLocator. resolveOrderDiscountOption picks the whole-order menu
 * action: cancelReduce or cancelDiscount when the order already carries a matching custom
 * discount, otherwise discountReduce when either check passes. applyCustomDiscount runs the check
 * service on the selected goods and toasts a rejection message; otherwise it hands a
 * CustomDiscountParam to the module service. cancelCustomDiscount builds the same kind of
 * parameter for cancellation, and buildDishListText renders goods as readable lines.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

/**
 * 自定义优惠整单优惠等操作工具
 *
 */
public class CustomDiscountHelper {
    private CustomDiscountHelper() {
    }

    /**
     * 处理整单优惠的按钮
     */
    public static MoreActionItem resolveOrderDiscountOption(Order order) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        // Without the module service no action can be decided, so no menu item is returned.
        if (discountModuleService == null) {
            return null;
        }

        // 1. 看单里优惠信息
        OrderDiscountInfoCollection orderDiscountInfo = discountModuleService.getOrderDiscountInfo(order);
        // Null info or an empty custom-discount list falls through to the eligibility checks
        // below.
        if (orderDiscountInfo != null && !CollectionUtils.isEmpty(orderDiscountInfo.getCustomDiscounts())) {
            for (DiscountInfoEntity orderCustomDiscount : orderDiscountInfo.getCustomDiscounts()) {
                // Only CUSTOM-mode entries count. The first entry with the whole-order reduce or
                // whole-order discount subtype decides, and entries with other subtypes are
                // skipped.
                if (orderCustomDiscount.getDiscountMode() != DiscountMode.CUSTOM) {
                    continue;
                }
                if (orderCustomDiscount.getSubDiscountType() == CustomType.ORDER_REDUCE.getValue()) {
                    return OrderMenuActions.GoodsActions.cancelReduce;
                } else if (orderCustomDiscount.getSubDiscountType() == CustomType.ORDER_CUSTOM.getValue()) {
                    return OrderMenuActions.GoodsActions.cancelDiscount;
                }
            }
        }

        // 2. 看看能否支持整单优惠/减免
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        CheckResult<String> resultDiscount = null;
        if (discountCheckService != null) {
            // Both the discount check and the reduce check run with no goods. A null result counts
            // as not confirmed, and either one confirming enables the combined action.
            resultDiscount = discountCheckService.checkCustomDiscount(order, CustomType.ORDER_CUSTOM, null);
            CheckResult<String> resultReduce = discountCheckService.checkCustomDiscount(order, CustomType.ORDER_REDUCE, null);
            if ((resultDiscount != null && resultDiscount.isConfirm()) || (resultReduce != null && resultReduce.isConfirm())) {
                return OrderMenuActions.OrderActions.discountReduce;
            }
        }

        // Reached when the check service is absent or neither check confirms.
        return null;
    }

    /**
     * 应用商品优惠，没有商品时为整单优惠
     */
    public static void applyGoodsCustomDiscount(Order order, List<IGoods> goods, DiscountShowFrom showFrom) {
        // Example: a null or empty list applies ORDER_CUSTOM to the whole order; one or more goods
        // apply GOODS_CUSTOM to those goods.
        applyCustomDiscount(order, CollectionUtils.isEmpty(goods) ? CustomType.ORDER_CUSTOM : CustomType.GOODS_CUSTOM,
                goods, showFrom);
    }

    /**
     * 应用指定类型的自定义优惠（折扣或减免，整单或商品）
     */
    public static void applyCustomDiscount(Order order, CustomType customType, List<IGoods> goods, DiscountShowFrom showFrom) {
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        // The check is skipped when the service is missing or the goods list is empty, so
        // whole-order discounts from applyGoodsCustomDiscount go straight to the module.
        if (discountCheckService != null && !CollectionUtils.isEmpty(goods)) {
            List<String> uuidList = Stream.of(goods).map(GoodsUuidMapper.INSTANCE).toList();
            CheckResult<String> result = discountCheckService.checkCustomDiscount(order, customType, uuidList);
            // Both values come from the same result; confirm falls back to true and data falls
            // back to null.
            String data = NullSafeUtils.getOrDefault(new CheckResultDataSupplier(result), null);
            boolean confirm = NullSafeUtils.getOrDefault(new CheckResultConfirmSupplier(result), true);
            // Only a rejection with non-empty text stops here; a rejection with null or empty data
            // still goes on to apply.
            if (!confirm && !TextUtils.isEmpty(data)) {
                ToastUtils.show(data);
                return;
            }
        }

        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        service.applyCustomDiscount(new CustomDiscountParam.Builder()
                .setCustomType(customType)
                .setFrom(showFrom)
                .setGoods(DiscountGoodsUtils.toDiscountGoods(goods))
                .setOrder(order)
                .build());
    }

    /**
     * Example: data 12 yields "12". Null data yields null rather than the string "null", so
     * callers can test it with TextUtils.isEmpty.
     */
    static String describeCheckResult(CheckResult result) {
        return result.getData() == null ? null : "" + result.getData();
    }

    /**
     * 取消优惠
     */
    public static void cancelCustomDiscount(Order order, CustomType customType, List<IGoods> goods, DiscountShowFrom showFrom) {
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        if (service == null) {
            // A missing module is only logged; nothing is cancelled and the user sees no message.
            LogHelper.error("优惠模块不存在");
            return;
        }

        CustomDiscountParam.Builder paramBuilder = new CustomDiscountParam.Builder();
        // Cancellation is sent as a non-batch operation carrying the given type, source and
        // converted goods.
        paramBuilder.setBatchGoods(false)
            .setCustomType(customType)
            .setOrder(order)
            .setFrom(showFrom)
            .setGoods(DiscountGoodsUtils.toDiscountGoods(goods));

        service.cancelCustomDiscount(paramBuilder.build());
    }

    public static String buildDishListText(List<OrderGoods> goodsList) {
        // Null or empty input returns an empty string without the header.
        if (EmptyUtils.isEmptyObject(goodsList)) {
            return "";
        }
        StringBuilder dishsStringBuilder = new StringBuilder();
        dishsStringBuilder.append("菜品列表:");
        // Example: goods "Rice" with number 3, count 2 and status 1 adds "Rice 3x2 status=1" on
        // its own line. The first such line follows the header directly.
        for (OrderGoods orderGoods : goodsList) {
            // Null entries are skipped and add no line.
            if (orderGoods == null) {
                continue;
            }
            dishsStringBuilder.append(orderGoods.name);
            dishsStringBuilder.append(" ");

            dishsStringBuilder.append(orderGoods.getNo());
            dishsStringBuilder.append("x");
            // Weighed goods report their weight and all others their count.
            dishsStringBuilder.append(orderGoods.isWeight ? orderGoods.weight : orderGoods.count);
            dishsStringBuilder.append(" ");

            dishsStringBuilder.append("status=").append(orderGoods.status);
            dishsStringBuilder.append("\n");
        }
        return dishsStringBuilder.toString();
    }
}
