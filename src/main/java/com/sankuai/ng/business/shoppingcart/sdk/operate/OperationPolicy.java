/*
 * Decides whether an operation or an int operation code is allowed on an order paid or discounted
 * through third-party VIP or WanYou. isOperationAllowed restricts only on the checkout page.
 * isCodeAllowed applies on every page. All lists are built once in the constructor of the shared
 * Holder instance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.List;

public final class OperationPolicy {

    /**
     * 三方券/购物金/营销结账，黑名单控制，禁止的功能
     */
    List<OperationEnum> thirdVipBlockedOps = new ArrayList<>();

    /**
     * Codes that isCodeAllowed rejects; the int argument is boxed to Integer, so contains()
     * compares by value.
     */
    List<Integer> blockedCodes;

    /**
     * Holds every third-VIP entry plus OP_SPLIT_GOODS added a second time; contains() only tests
     * membership, so the repeat does not change results.
     */
    private List<OperationEnum> wanYouBlockedOps;

    /**
     * wanYouBlockedOps copies thirdVipBlockedOps through addAll, so an entry reaches both lists
     * only if it is added to thirdVipBlockedOps before that call.
     */
    private OperationPolicy() {
        thirdVipBlockedOps.add(OperationEnum.OP_AMOUNT);//修改数量
        thirdVipBlockedOps.add(OperationEnum.OP_MODIFY_WEIGHT);//调整重量
        thirdVipBlockedOps.add(OperationEnum.OP_WEIGHT);//称重
        thirdVipBlockedOps.add(OperationEnum.OP_SKU_ATTR);//口味做法
        thirdVipBlockedOps.add(OperationEnum.OP_SIDE_DISH);//加配菜
        thirdVipBlockedOps.add(OperationEnum.OP_TRANFER);//转台
        thirdVipBlockedOps.add(OperationEnum.OP_RETREAT);//打折 赠送
        thirdVipBlockedOps.add(OperationEnum.OP_COUPON_VERIFICATION);//团购券核销
        thirdVipBlockedOps.add(OperationEnum.OP_CANCEL_PACK);//取消打包
        thirdVipBlockedOps.add(OperationEnum.OP_PACK);//打包
        thirdVipBlockedOps.add(OperationEnum.OP_UNPACK);//取消打包
        thirdVipBlockedOps.add(OperationEnum.OP_DELETE);//删除商品
        thirdVipBlockedOps.add(OperationEnum.OP_MODIFY_PRICE);//改价
        thirdVipBlockedOps.add(OperationEnum.OP_TABLE_MERGE);//并台
        // Also copied into the WanYou list; isOperationAllowed exempts it only for third-VIP
        // orders, so WanYou-paid orders still block it.
        thirdVipBlockedOps.add(OperationEnum.OP_SERVICE_FEE);//服务费
        thirdVipBlockedOps.add(OperationEnum.OP_UNION_DISTRIBUTE);//加菜
        thirdVipBlockedOps.add(OperationEnum.OP_CANCEL_RETREAT);//取消赠送
        thirdVipBlockedOps.add(OperationEnum.OP_MODIFY_AMOUNT);//调整数量
        thirdVipBlockedOps.add(OperationEnum.OP_SPLIT_GOODS);//拆单



        blockedCodes = new ArrayList<>();
        blockedCodes.add(512); // 口味做法
        blockedCodes.add(64); // 改重

        wanYouBlockedOps = new ArrayList<>();
        wanYouBlockedOps.addAll(thirdVipBlockedOps);
        wanYouBlockedOps.add(OperationEnum.OP_SPLIT_GOODS);
    }


    public static OperationPolicy getInstance() {
        // The Holder idiom creates the instance on the first call, and JVM class initialization
        // runs it only once.
        return Holder.INSTANCE;
    }

    public boolean isOperationAllowed(Order order, PageType pageType, OperationEnum operationEnum) {
        // A null order or operation allows the operation, as does any page other than CHECKOUT
        // below.
        if (order == null || operationEnum == null) {
            return true;
        }

        if (pageType != PageType.CHECKOUT) { //非结账页不限制
            return true;
        }

        if (order.isHasThirdVipDiscountOrPay()) {
            // Example: a third-VIP order on checkout with OP_DELETE returns false here, while
            // OP_SERVICE_FEE falls through to the WanYou check.
            if (thirdVipBlockedOps.contains(operationEnum) && operationEnum != OperationEnum.OP_SERVICE_FEE) {
                return false;
            }
        }

       // Example: an order with both payments and OP_SERVICE_FEE passes the third-VIP exemption
       // but returns false here, because the WanYou list has no exemption.
       return !(order.isHasWanYouPay() && wanYouBlockedOps.contains(operationEnum));
    }


    public boolean isCodeAllowed(Order order, int code) {
        if (order == null) {
            return true;
        }
        // Does not check the page; for instance, code 64 on a WanYou order returns false, while
        // code 1 returns true.
        if (hasThirdVipOrWanYou(order) && blockedCodes.contains(code)) {
            return false;
        }
        return true;
    }

    private boolean hasThirdVipOrWanYou(Order order) {
        return order.isHasThirdVipDiscountOrPay() || order.isHasWanYouPay();
    }

    private static class Holder {
        static final OperationPolicy INSTANCE = new OperationPolicy();
    }
}
