/*
 * Turns a limit-exceeded error from the promotion calculator into a readable prompt.
 * buildLimitMessage parses the exception's error text as JSON into a LimitMatchResult and picks a
 * header based on the order's customer count. It then makes two passes over the limit list, both
 * writing into one shared StringBuilder: single-order SKU limits go through
 * SkuLimitMessageAppender, and all other limits go through PerCustomerLimitMessageAppender. Each
 * appended line names the affected goods, found in the order by uuid and deduplicated by SKU id,
 * and states the limit and the excess. A failed parse, or a missing order or order base, yields an
 * empty string.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.LimitMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.LimitActivityTypeEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @class: OrderLimitationHelper
 * @description: 解析 promotioncneter 返回的限制信息生成文案
 **/
public final class OrderLimitationHelper {
    private final static String LOG_TAG = "OrderLimitationHelper";
    /**
     * Default header, used unless the zero-customer header applies.
     */
    private final static String LIMIT_EXCEEDED_MESSAGE = "本次下单菜品超出限购数，请检查：";

    private OrderLimitationHelper() {
    }

    /**
     * Goods the order cannot find are left out of the names, and a limit with no found goods adds
     * no line. All single-order lines come before all per-customer lines, whatever their order in
     * the list.
     */
    public static String buildLimitMessage(ApiException e, Order order) {
        LimitMatchResult limitMatchResult = GsonUtils.fromJson(e.getErrorMsg(), LimitMatchResult.class);
        if (limitMatchResult == null || order == null || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "本次下单菜品超出限购接口返回参数异常，无法弹框");
            return "";
        }
        StringBuilder message = new StringBuilder();
        // Becomes true at the first limit that is not a single-order SKU limit. A null entry also
        // counts, because isSkuLimitSingleOrder returns false for null.
        Boolean isNeedCustomerCount = false;
        if (limitMatchResult.getLimitInfoList() != null) {
            for (LimitInfo limitInfo : limitMatchResult.getLimitInfoList()) {
                if (!isSkuLimitSingleOrder(limitInfo)) {
                    isNeedCustomerCount = true;
                    break;
                }
            }
        }

        Integer customerCount = order.getBase().getCustomerCount();
        // The zero-customer header needs both conditions: with 0 customers but only single-order
        // limits, the default header is used.
        if (customerCount == 0 && isNeedCustomerCount) {
            message.append("本次下单菜品按人数限购。");
            message.append("\n");
            message.append("因本次为0人开台，超出限购数，请检查：");
        } else {
            message.append(LIMIT_EXCEEDED_MESSAGE);
        }

        // A null or empty limit list returns the header alone, without the trailing newline added
        // below.
        if (EmptyUtils.isEmptyObject(limitMatchResult.getLimitInfoList())) {
            return message.toString();
        }

        // First pass: single-order SKU limits only.
        Stream.ofNullable(limitMatchResult.getLimitInfoList())
                .filter(LimitSingleOrderPredicate.getInstance())
                .forEach(SkuLimitMessageAppender.of(order, message));

        // Second pass, appending to the same builder after the first: every limit the first pass
        // skipped.
        Stream.ofNullable(limitMatchResult.getLimitInfoList())
                .filterNot(LimitSingleOrderFilter.getInstance())
                .forEach(PerCustomerLimitMessageAppender.of(order, message));
        message.append("\n");
        return message.toString();
    }

    /**
     * Appends one line only when goods names are found, both values are present, the current value
     * exceeds the limit and the type is single-order. For limit 2 and current 5 it writes the
     * names, then 每次限购2份，已超出3份. Returns the builder it was given.
     */
    static StringBuilder appendSkuLimitExceeded(LimitInfo limitInfo, Order order, StringBuilder message) {
        String goodsNames = buildGoodsNames(limitInfo.getGoodsNoList(), order, true);
        if (isLimitExceeded(goodsNames, limitInfo) && isSkuLimitSingleOrder(limitInfo)) {
            message.append("\n");
            message.append(goodsNames);
            message.append("每次限购");
            message.append(limitInfo.getLimitValue());
            message.append("份，已超出");
            message.append(limitInfo.getCurrentValue() - limitInfo.getLimitValue());
            message.append("份");
        }
        return message;
    }

    /**
     * Handles every limit type other than single-order. With 0 customers it reports the whole
     * current value as the excess. Otherwise it shows the per-person limit as limitValue divided
     * by the customer count, and the excess as current minus limit: for limit 6, 3 customers and
     * current 8 it shows 2 per person and 2 over. It reads order.getBase() directly, which
     * buildLimitMessage has already checked for null.
     */
    static StringBuilder appendPerCustomerLimitExceeded(LimitInfo limitInfo, Order order, StringBuilder message) {
        String goodsNames = buildGoodsNames(limitInfo.getGoodsNoList(), order, true);
        if (isLimitExceeded(goodsNames, limitInfo) && !isSkuLimitSingleOrder(limitInfo)) {
            if (order.getBase().getCustomerCount() == 0) {
                message.append("\n");
                message.append(goodsNames);
                message.append("，共超出");
                message.append(limitInfo.getCurrentValue());
                message.append("份");
            } else {
                message.append("\n");
                message.append(goodsNames);
                message.append("，每人每次限购");
                message.append(limitInfo.getLimitValue() / getCustomerCountOrOne(order));
                message.append("份，共超出");
                // 总超出份数=购买份数-限购总份数
                message.append(limitInfo.getCurrentValue() - limitInfo.getLimitValue());
                message.append("份");
            }
        }
        return message;
    }

    /**
     * Never returns zero, so the result can serve as a divisor: a null order, a null base or a
     * zero count all give 1.
     */
    private static int getCustomerCountOrOne(Order order) {
        if (order == null || order.getBase() == null) {
            return 1;
        }
        return order.getBase().getCustomerCount() != 0 ? order.getBase().getCustomerCount() : 1;
    }

    /**
     * Null-safe: a null info or a null type gives false, and only a type equal to
     * SKU_LIMIT_SINGLE_ORDER's code gives true.
     */
    static boolean isSkuLimitSingleOrder(LimitInfo limitInfo) {
        return limitInfo != null && limitInfo.getLimitActivityType() != null && LimitActivityTypeEnum.SKU_LIMIT_SINGLE_ORDER.getCode() == limitInfo.getLimitActivityType();
    }

    /**
     * An empty name means none of the limit's goods was found in the order, and such a limit is
     * not reported.
     */
    private static boolean isLimitExceeded(String name, LimitInfo limitInfo) {
        return !EmptyUtils.isEmptyObject(name) && limitInfo != null && limitInfo.getCurrentValue() != null && limitInfo.getLimitValue() != null && limitInfo.getCurrentValue() > limitInfo.getLimitValue();
    }

    /**
     * Joins the names with specs of the order goods for the given uuids, separated by 、. It skips
     * uuids not found in the order and, when distinct is true, goods whose SKU id is already
     * listed. For uuids a, b, c where a and c share a SKU, the result names only a and b. An empty
     * or null list gives an empty string.
     */
    private static String buildGoodsNames(List<String> uuids, Order order, boolean distinct) {
        if (EmptyUtils.isEmptyObject(uuids)) {
            return "";
        }
        StringBuilder message = new StringBuilder();
        Set<Object> skuSet = new HashSet<>();
        // The first goods is added without a SKU check, because the set is still empty at this
        // point.
        IGoods goods = order.getGoods(uuids.get(0));
        if (goods != null) {
            skuSet.add(goods.getSkuId());
            message.append(GoodsHelper.getNameWithSpecs(goods));
        }
        if (uuids.size() <= 1) {
            return message.toString();
        }
        for (int i = 1; i < uuids.size(); i++) {
            goods = order.getGoods(uuids.get(i));
            if (goods != null && (!distinct || !skuSet.contains(goods.getSkuId()))) {
                skuSet.add(goods.getSkuId());
                // Guards the separator, so a missing first goods does not leave a leading 、.
                if (message.length() > 0) {
                    message.append("、");
                }
                message.append(GoodsHelper.getNameWithSpecs(goods));
            }
        }
        return message.toString();
    }
}
