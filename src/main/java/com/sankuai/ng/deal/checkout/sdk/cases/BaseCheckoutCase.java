/*
 * Shared helpers for the checkout cases: a validity check on the converted transfer order, a
 * builder for ApiException errors, filling or clearing the auto-oddment rule before conversion,
 * and assembling the CheckoutResult from a reply version. Subclasses prepare the rule and call
 * isOrderInvalid before calling the service, then call buildResult inside the reply mapping.
 * buildResult also writes the version and settled status back into the order, which is why the
 * cases call it only after a non-negative version arrives.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBaseAutoOddmentRule;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.Filter;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.jetbrains.annotations.NotNull;

/**
 * <p>广播收银用例基类<p/>
 */
public abstract class BaseCheckoutCase implements CheckoutCase {

    /**
     * <p>构造一些广播收银通用的返回值</p>
     *
     * @param order        order
     * @param isWithTab    是否是挂账
     * @param orderVersion 订单版本
     * @return CheckoutResult
     */
    CheckoutResult buildResult(Order order, boolean isWithTab, int orderVersion) {
        CheckoutResult result = new CheckoutResult();
        OrderBase orderBase = order.getBase();
        result.setOrderId(order.getOrderId());
        // 统一处理订单返回的版本号
        result.setOrderVersion(orderVersion);
        // The version is also written back into the passed order, so the shared order matches what
        // the service returned.
        order.setOrderVersion(orderVersion);
        // 如果不是挂单，就再给 tableId
        if (!isWithTab && orderBase != null) {
            result.setTableId(orderBase.getTableId());
        }
        int payType = 0;
        String payTypeName = null;
        if (orderBase != null) {
            // Marks the order settled in memory; a strikeCount above zero, e.g. 1, flags the
            // result as an anti-checkout.
            orderBase.setStatus(OrderStatusEnum.SETTLED);
            result.setBusinessType(orderBase.getBusinessType().getType());
            result.setAntiCheckout(orderBase.getStrikeCount() > 0);
            result.setChangeOddment(orderBase.getChangeOddment());
        }
        // Takes the first payment whose type PayHelper counts as a change type; if there is none,
        // the type stays 0 and the name stays null.
        OrderPay changeTypePay = PayHelper.findFirstOrderPay(order.getPays(), new Filter<OrderPay>() {
            @Override
            public boolean test(@NotNull OrderPay pay) {
                return PayHelper.isChangeType(pay.getType());
            }
        });
        if (changeTypePay != null) {
            payType = changeTypePay.getPayType();
            payTypeName = changeTypePay.getPayTypeName();
        }
        result.setChangeOddmentType(payType);
        result.setChangeOddmentName(payTypeName);
        return result;
    }

    /**
     * 异常构造
     *
     * @param code 异常code
     * @param msg  message
     * @return ApiException
     */
    ApiException createException(int code, String msg) {
        return ApiException.builder().errorCode(code).errorMsg(msg);
    }

    /**
     * 订单无效
     *
     * @param orderTO 订单信息
     * @return boolean
     */
    boolean isOrderInvalid(OrderTO orderTO) {
        // True when the transfer object, its inner order or the order id is missing; an empty id
        // string counts as missing.
        if (orderTO == null || orderTO.getOrder() == null
                || StringUtils.isEmpty(orderTO.getOrder().getOrderId())) {
            return true;
        }
        return false;
    }

    /**
     * 填充自动抹零规则
     *
     * @param orderBase orderBase
     */
    void fillAutoOddmentRule(OrderBase orderBase) {
        if (orderBase == null) {
            return;
        }
        // Any adjust type other than NORMAL clears the rule and stops here, while a null adjust
        // type falls through as if it were NORMAL.
        if (orderBase.getAdjustType() != null && orderBase.getAdjustType() != AdjustTypeEnum.NORMAL) {
            orderBase.setAutoOddmentRule("");
            return;
        }
        // An order with strikeCount above zero that already has a rule keeps it; e.g. strikeCount
        // 1 with a stored rule returns here unchanged.
        if (orderBase.getStrikeCount() > 0 && !StringUtils.isEmpty(orderBase.getAutoOddmentRule())) {
            return;
        }
        String rule = "";
        // Otherwise the rule is rebuilt from the default business config's type config: its id,
        // type and sort order become paymentType, type and channel, and the result is serialised
        // to JSON.
        BusinessConfig2 businessConfig = DealDataService.getConfigService().getBusinessConfig().getDefaultConfig();
        if (businessConfig != null) {
            TypeConfig typeConfig = businessConfig.getTypeConfig();
            if (typeConfig != null) {
                OrderBaseAutoOddmentRule autoOddmentRule = new OrderBaseAutoOddmentRule();
                autoOddmentRule.setPaymentType(typeConfig.getId());
                autoOddmentRule.setType(typeConfig.getType());
                autoOddmentRule.setChannel(typeConfig.getSortOrder());
                rule = GsonUtils.toJson(autoOddmentRule);
            }
        }
        // Without a business config or type config the rule stays empty, and the order's existing
        // rule is left as it was.
        if (!StringUtils.isEmpty(rule)) {
            orderBase.setAutoOddmentRule(rule);
        }
    }
}
