/*
 * Builds a deal-SDK OrderBase from an account-side OrderBaseVO, field by field, in fromInternal.
 * Most fields are copied as they are. Source, type, status and business type codes are looked up
 * in enums, and a null lookup is only logged under TAG: the null stays on the result and
 * conversion goes on. Union type falls back to NORMAL. The extra JSON, make status and pickup
 * values are parsed through their own helpers. The reverse direction, toInternal, always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderBaseVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import org.jetbrains.annotations.NotNull;

public class OrderBaseConverter extends BaseConverter<OrderBaseVO, OrderBase> {
    /**
     * Tag for every conversion error logged in fromInternal, so failures from this converter can
     * be found in the log.
     */
    public static final String TAG = "OrderBaseConverter";

    @Override
    protected OrderBase fromInternal(@NotNull OrderBaseVO src) {
        OrderBase result = new OrderBase();
        result.setModifier(src.getModifier());
        // The enum lookup may yield null for a code it doesn't know. That case is logged but not
        // rejected, so callers of getSource() must allow null; type, status and business type
        // below follow the same pattern.
        result.setSource(OrderSourceEnum.getBySource(src.getSource()));
        if (result.getSource() == null) {
            LogHelper.error(TAG, "convert src failed：" + src.getSource());
        }
        result.setType(OrderTypeEnum.getByType(src.getType()));
        if (result.getType() == null) {
            LogHelper.error(TAG, "convert type failed：" + src.getType());
        }
        result.setGoodsTotalPrice(src.getGoodsTotalPrice());
        result.setPayExpense(src.getPayExpense());
        // Field names differ between the two beans: the VO's local id becomes the order id here,
        // and later the parent local id, area name, hasInvoice and discount map to parentOrderId,
        // tableAreaName, invoice and expense.
        result.setOrderId(src.getLocalId());
        result.setOrderTime(src.getOrderTime());
        result.setModifyTime(src.getModifyTime());
        result.setCreatedTime(src.getCreatedTime());
        result.setAutoOddment(src.getAutoOddment());
        result.setCheckoutTime(src.getCheckoutTime());
        result.setPayed(src.getPayed());
        result.setOddment(src.getOddment());
        result.setPickupNo(src.getPickupNo());
        result.setTableAreaName(src.getAreaName());
        result.setOrderNo(src.getOrderNo());
        result.setStatus(OrderStatusEnum.getByStatus(src.getStatus()));
        if (result.getStatus() == null) {
            LogHelper.error(TAG, "convert status failed：" + src.getStatus());
        }
        result.setKeepReason(src.getKeepReason());
        result.setCashier(src.getCashier());
        result.setCashierName(src.getCashierName());
        // The display order name is built from the operator's name and number by
        // formatNameWithSuffix, not copied from one field.
        result.setOrderName(OrderFormatUtils.formatNameWithSuffix(src.getOrderOperatorName(), src.getOrderOperatorNo()));
        result.setAmount(src.getAmount());
        result.setCreator(src.getCreator());
        result.setRefundTime(src.getRefundTime());
        result.setReceivable(src.getReceivable());
        result.setCancelTime(src.getCancelTime());
        result.setTableId(src.getTableId());
        result.setComment(src.getComment());
        result.setServiceFee(src.getServiceFee());
        result.setParentOrderId(src.getParentLocalId());
        result.setTableComment(src.getTableComment());
        result.setAdjustType(src.getAdjustType());
        result.setAdjustReason(src.getAdjustReason());
        result.setBusinessType(OrderBusinessTypeEnum.getByType(src.getBusinessType()));
        if (result.getBusinessType() == null) {
            LogHelper.error(TAG, "convert businessType failed：" + src.getBusinessType());
        }
        result.setCustomerCount(src.getCustomerCount());
        // Unlike source, type, status and business type, the pickup type lookup result is set
        // without a null check or log line.
        result.setPickupType(OrderPickupTypeEnum.getByCode(src.getPickupType()));
        result.setVipCardId(src.getVipCardId());
        result.setStrikeCount(src.getStrikeCount());
        // Any lookup that returns null is replaced by NORMAL, so getUnionType() on the result is
        // never null.
        OrderUnionTypeEnum oute = OrderUnionTypeEnum.valueOf(src.getUnionType());
        result.setUnionType(oute == null ? OrderUnionTypeEnum.NORMAL: oute);
        result.setInvoice(src.getHasInvoice());
        result.setKeepAmount(src.getKeepAmount());
        result.setTableType(src.getTableType());
        result.setBookStatus(src.getBookStatus());
        result.setBookTime(src.getBookTime());
        // The extra is stored as a JSON string on the VO and parsed into an OrderExtra object
        // here.
        result.setExtra(OrderExtra.fromJson(src.getExtra()));
        result.setIncome(src.getIncome());
        result.setExpense(src.getDiscount());
        result.setPartRefund(src.isPartRefund());
        // Make status and pickup go through their own parsing helpers rather than the getBy
        // lookups used above, and their results are not null-checked.
        result.setMakeStatus(MakeStatusEnum.getOderMakeStatus(src.getMakeStatus()));
        result.setPickup(PickupEnum.parsePickupStatusEnum(src.getPickup()));
        result.setManualOrder(src.getManualOrder());
        result.setIncomeCalStatus(src.getIncomeCalStatus());
        result.setMakeNo(src.getMakeNo());
        result.setOddmentReason(src.getOddmentReason());
        return result;
    }

    @Override
    protected OrderBaseVO toInternal(@NotNull OrderBase src) {
        // Conversion back to the VO is not supported; any call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持转换");
    }
}
