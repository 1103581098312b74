/*
 * Converts a payment record OrderPayVO into a deal-SDK OrderPay. Type and status are looked up in
 * enums, and a null result is only logged. Refund reason, refund trade number and discount amount
 * map to reason, refundNo and expense. Pay detail is taken from the VO directly or, when that is
 * empty, read from the extra JSON through geExtraIncludePayDetail and the nested Extra class.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderPayVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class OrderPayConverter extends BaseConverter<OrderPayVO, OrderPay> {
    public static final String TAG = "OrderPayConverter";

    @Override
    protected OrderPay fromInternal(@NotNull OrderPayVO src) {
        OrderPay result = new OrderPay();
        result.setReason(src.getRefundReason());
        result.setModifier(src.getModifier());
        // The type code is looked up in the order-center pay type enum; an unknown code leaves
        // null and only logs.
        result.setType(OrderPayTypeEnum.getByCode(src.getType()));
        if (result.getType() == null) {
            LogHelper.error(TAG, "convert type failed：" + src.getType());
        }
        result.setOperatorName(src.getOperatorName());
        result.setPayType(src.getPayType());
        result.setModifyTime(src.getModifyTime());
        result.setExtra(src.getExtra());
        result.setCreatedTime(src.getCreatedTime());
        result.setPayed(src.getPayed());
        result.setCreator(src.getCreator());
        result.setTradeNo(src.getTradeNo());
        result.setRefundNo(src.getRefundTradeNo());
        result.setManual(src.isManual());
        result.setPayTypeName(src.getPayTypeName());
        result.setStatus(OrderPayStatusEnum.getByStatus(src.getStatus()));
        result.setPayNo(src.getPayNo());
        result.setRelatedPayNo(src.getRelatedPayNo());
        result.setPayDetailType(src.getPayDetailType());
        // Pay detail is resolved after the extra and the other plain fields are set, using the
        // VO's own detail string first and falling back to the extra JSON.
        setPayDetail(src, result);
        result.setIncome(src.getIncome());
        result.setForeignCurrencyPayed(src.getForeignCurrencyPayed());
        result.setMonetaryCode(src.getMonetaryCode());
        result.setExpense(src.getDiscountAmount());
        // The status null check is done at the end, after every field is set, so a bad status is
        // logged but the object is still returned whole.
        if (result.getStatus() == null) {
            LogHelper.error(TAG, "convert status failed：" + src.getStatus());
        }
        return result;
    }

    /**
     * When the VO's pay detail is non-empty it wins. Otherwise the extra JSON is parsed, and its
     * payDetail is used only if it is non-empty. If neither has one, setPayDetail is not called.
     */
    private void setPayDetail(OrderPayVO src, OrderPay result) {
        if (StringUtils.isEmpty(src.getPayDetail())) {
            // 支付详情为空时，尝试从扩展字段中读取
            Extra extra = geExtraIncludePayDetail(src.getExtra());
            if (extra != null && !StringUtils.isEmpty(extra.payDetail)) {
                result.setPayDetail(extra.payDetail);
            }
        } else {
            result.setPayDetail(src.getPayDetail());
        }
    }


    /**
     * Public and static, so other code can read payDetail out of an extra string. It returns null
     * for an empty input, or when the Gson helper yields null.
     */
    public static Extra geExtraIncludePayDetail(String externalExtra) {
        if (StringUtils.isEmpty(externalExtra)) {
            return null;
        }
        Extra extra = GsonUtils.fromJson(externalExtra, Extra.class);
        if (extra == null) {
            return null;
        }
        return extra;
    }

    @Override
    protected OrderPayVO toInternal(@NotNull OrderPay src) {
        throw new UnsupportedOperationException("暂不支持转换");
    }

    /**
     * Target type for parsing the extra JSON. It declares only payDetail.
     */
    public static class Extra implements Serializable {
        // 从扩展字段中解析出的支付详情
        String payDetail;
    }
}
