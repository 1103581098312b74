/*
 * Turns an OrderBundle of goods and promotion changes into display text for the mobile cart.
 * buildChangeText returns a generic notice when nothing changed. Otherwise it writes one section
 * per non-empty goods list, plus a promotion notice when the bundle is cancelled. Each goods
 * section lists items formatted by describeGoods and joined by joinGoodsNames. isChangeEmpty tests
 * the same emptiness conditions, and isOrderFinished checks whether an order's status is final.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import android.text.TextUtils;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.Iterator;
import java.util.List;

/**
 * @description  订单变化帮助类
 */
public final class OrderChangeHelper {

    private OrderChangeHelper() {

    }

    /**
     * 构建订单的变化信息
     */
    public static String buildChangeText(OrderBundle orderBundle) {
        // A null bundle yields null rather than an empty string.
        if (orderBundle == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        //没有任何菜品和优惠变化时，返回通用变化提示
        if (CollectionUtils.isEmpty(orderBundle.getGoodsList()) && CollectionUtils.isEmpty(
                orderBundle.getGiftGoods()) &&
                CollectionUtils.isEmpty(orderBundle.getAddedGoods()) &&
                CollectionUtils.isEmpty(orderBundle.getRemovedGoods()) && !orderBundle.isCancelled()) {
            // The generic text is used only when all four goods lists are empty and the bundle is
            // not cancelled; any one of these alone is enough to build the sections below.
            return stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_common_change))
                    .toString();
        }
        //存在点单菜品，返回点单信息
        if (!CollectionUtils.isEmpty(orderBundle.getGoodsList())) {
            // Sections follow a fixed order: ordered, added, gift and removed goods, then
            // promotion. Each is a title, a newline and the joined descriptions; e.g. if only
            // added goods are present, with Tea count 2 unit cup, the text is the title, a
            // newline, then "Tea 2 cup".
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_dish_ordered));
            stringBuilder.append("\n");
            stringBuilder.append(joinGoodsNames(orderBundle.getGoodsList(), ""));
        }
        //存在加菜信息
        if (!CollectionUtils.isEmpty(orderBundle.getAddedGoods())) {
            // Checking the builder length puts a blank line only between sections, so whichever
            // section comes first starts the text without one.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n\n");
            }
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_dish_add_to_cart));
            stringBuilder.append("\n");
            stringBuilder.append(joinGoodsNames(orderBundle.getAddedGoods(), ""));
        }
        //存在退菜信息
        if (!CollectionUtils.isEmpty(orderBundle.getGiftGoods())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n\n");
            }
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_dish_delete));
            stringBuilder.append("\n");
            stringBuilder.append(joinGoodsNames(orderBundle.getGiftGoods(), ""));
        }
        //存在改菜信息
        if (!CollectionUtils.isEmpty(orderBundle.getRemovedGoods())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n\n");
            }
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_dish_modify));
            stringBuilder.append("\n");
            stringBuilder.append(joinGoodsNames(orderBundle.getRemovedGoods(), ""));
        }
        //存在优惠活动变化
        if (orderBundle.isCancelled()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n\n");
            }
            // The promotion section holds only its title and a trailing newline, with no goods
            // listed.
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_campaign_change));
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * 连接所有商品的描述
     *
     * @param goodsList 商品列表
     * @param separator 分隔符
     */
    private static String joinGoodsNames(List<OrderGoods> goodsList, String separator) {
        if (CollectionUtils.isEmpty(goodsList)) { //当前列表为空
            return "";
        }
        Iterator<OrderGoods> iterator = goodsList.iterator();
        OrderGoods first = iterator.next();
        if (!iterator.hasNext()) { //迭代器没有下一个元素，表示goodsList中实际上只有一个元素, 跳过数组的创建操作，直接返回goods中内容
            return describeGoods(first);
        } else { //商品多于1个时，用separator做拼接
            StringBuilder sb = new StringBuilder(256);
            // In this path, null entries are skipped but the separator is still appended before
            // every later position, and a null separator adds nothing. Every call in this class
            // passes an empty separator, so the descriptions run together.
            if (first != null) {
                sb.append(describeGoods(first));
            }
            while (iterator.hasNext()) {
                if (separator != null) {
                    sb.append(separator);
                }
                OrderGoods goods = iterator.next();
                if (goods != null) {
                    sb.append(describeGoods(goods));
                }
            }
            return sb.toString();
        }
    }

    /**
     * 获取每个商品对象的描述：名称+分量+单位
     */
    private static String describeGoods(OrderGoods orderGoods) {
        // Builds name, space, quantity, space, unit; a missing name or unit becomes empty while
        // both spaces stay. Example: name Tea, count 2, unit cup gives "Tea 2 cup"; a weighed
        // goods shows its weight instead of its count.
        if (orderGoods == null) {
            return "";
        }
        StringBuilder nameSpecUnit = new StringBuilder();
        nameSpecUnit.append(TextUtils.isEmpty(orderGoods.name) ? "" : orderGoods.name)
                .append(" ");
        if (orderGoods.isWeight) {
            //称重商品显示重量
            nameSpecUnit.append(orderGoods.weight).append(" ")
                    .append(TextUtils.isEmpty(orderGoods.unit) ? "" : orderGoods.unit);
        } else {
            nameSpecUnit.append(orderGoods.count).append(" ")
                    .append(TextUtils.isEmpty(orderGoods.unit) ? "" : orderGoods.unit);
        }
        return nameSpecUnit.toString();
    }

    /**
     * 判断订单bundle 是否 为空
     */
    public static boolean isChangeEmpty(OrderBundle bundle) {
        // Mirrors the generic-text condition in buildChangeText, but tests emptiness with
        // EmptyUtils.isEmptyObject, and a bundle that is itself empty counts as no change.
        if (EmptyUtils.isEmptyObject(bundle)) {
            return true;
        }

        return EmptyUtils.isEmptyObject(bundle.getAddedGoods())
                && EmptyUtils.isEmptyObject(bundle.getGiftGoods())
                && EmptyUtils.isEmptyObject(bundle.getRemovedGoods())
                && EmptyUtils.isEmptyObject(bundle.getGoodsList())
                && !bundle.isCancelled();
    }

    public static boolean isOrderFinished(Order order) {
        // The order and its base must be non-null; the result is exactly what
        // OrderStatusEnum.ifFinalState returns for the base status.
        if (OrderStatusEnum.ifFinalState(order.getBase().getStatus())) {
            return true;
        } else {
            return false;
        }
    }
}
