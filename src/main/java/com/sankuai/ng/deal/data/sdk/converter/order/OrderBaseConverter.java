/*
 * Converts an order header between the internal OrderBase model and the SDK bean of the same
 * simple name, in both directions. fromInternal hands off to convertToBean and toInternal to
 * convertFromBean. Each conversion builds a fresh target object and copies the fields one by one,
 * so the converter keeps no state between calls. On the way to the bean, numeric codes are looked
 * up as enums and JSON strings are parsed. On the way back, enums are written as codes, with fixed
 * defaults for some null enums, and objects are serialized to JSON.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.consants.enums.PickupEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCalculateUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The first type argument is the internal model and the second is the bean, so "internal" below
 * always means the com.sankuai.sjst order model.
 */
public class OrderBaseConverter extends BaseConverter<OrderBase, com.sankuai.ng.deal.data.sdk.bean.order.OrderBase> {

    /**
     * Tag passed to LogHelper for every error this converter logs.
     */
    public static final String TAG = "OrderBaseConverter";

    /**
     * Delegates to the protected convertToBean, so a subclass can change the mapping by overriding
     * that method alone.
     */
    @Override
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderBase fromInternal(@NotNull OrderBase o) {
        return convertToBean(o);
    }

    /**
     * Delegates to the protected convertFromBean, the exact reverse path of fromInternal.
     */
    @Override
    protected OrderBase toInternal(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderBase o) {
        return convertFromBean(o);
    }

    /**
     * A failed enum lookup for source, type, status or business type is logged and the null is
     * kept, so the returned bean can carry null enums. A failure while parsing the meal standard
     * is caught, so only that field is lost and the rest of the conversion still runs.
     */
    protected com.sankuai.ng.deal.data.sdk.bean.order.OrderBase convertToBean(@NotNull OrderBase orderBase) {
        com.sankuai.ng.deal.data.sdk.bean.order.OrderBase base = new com.sankuai.ng.deal.data.sdk.bean.order.OrderBase();
        base.setModifier(orderBase.getModifier());
        base.setPayExpense(orderBase.getPayExpense());
        base.setGoodsTotalPrice(orderBase.getGoodsTotalPrice());
        base.setTableAreaName(orderBase.getAreaName());
        // The null check just below logs the raw code, so an unknown source such as 99 appears in
        // the log as "convert src failed：99" while the bean keeps a null source.
        base.setSource(OrderSourceEnum.getBySource(orderBase.getSource()));
        // These three values are read from public fields rather than getters; convertFromBean
        // writes them back through setters.
        base.setThirdVipCardId(orderBase.thirdVipCardId);
        base.setThirdVipMemberId(orderBase.thirdVipMemberId);
        base.setLoginType(orderBase.loginType);
        if (base.getSource() == null) {
            LogHelper.error(TAG, "convert src failed：" + orderBase.getSource());
        }
        base.setType(OrderTypeEnum.getByType(orderBase.getType()));
        if (base.getType() == null) {
            LogHelper.error(TAG, "convert type failed：" + orderBase.getType());
        }
        base.setOrderId(orderBase.getOrderId());
        base.setOrderTime(orderBase.getOrderTime());
        base.setModifyTime(orderBase.getModifyTime());
        base.setCreatedTime(orderBase.getCreatedTime());
        base.setAutoOddment(orderBase.getAutoOddment());
        base.setCheckoutTime(orderBase.getCheckoutTime());
        base.setPayed(orderBase.getPayed());
        base.setOddment(orderBase.getOddment());
        base.setOddmentReason(orderBase.getOddmentReason());
        base.setPickupNo(orderBase.getPickupNo());
        base.setTableName(orderBase.getTableName());
        base.setOrderNo(orderBase.getOrderNo());
        base.setRefundName(orderBase.getRefundName());
        base.setCancelName(orderBase.getCancelName());

        base.setStatus(OrderStatusEnum.getByStatus(orderBase.getStatus()));
        if (base.getStatus() == null) {
            LogHelper.error(TAG, "convert status failed：" + orderBase.getStatus());
        }
        // Compares the raw int code with THIRD_APPLET's code. For any other source, make status,
        // pickup, the pickup contact and the member fields stay unset on the bean.
        if (orderBase.source == OrderSourceEnum.THIRD_APPLET.getSource()) {
            base.setMakeStatus(MakeStatusEnum.getOderMakeStatus(orderBase.getMakeStatus()));
            base.setPickup(PickupEnum.parsePickupStatusEnum(orderBase.pickup));
            base.setPickupContactName(orderBase.pickupContactName);
            base.setPickupContactMobile(orderBase.pickupContactMobile);

            // 记录外卖（第三方小程序）会员信息
            base.setVipName(orderBase.vipName);
            base.setVipMobile(orderBase.vipMobile);
            base.setVipCardNo(orderBase.vipCardNo);
        }

        base.setKeepReason(orderBase.getKeepReason());
        base.setCashier(orderBase.getCashier());
        base.setCashierName(orderBase.getCashierName());
        base.setOrderName(orderBase.getOrderName());
        base.setAmount(orderBase.getAmount());
        base.setCreator(orderBase.getCreator());
        base.setRefundTime(orderBase.getRefundTime());
        base.setReceivable(orderBase.getReceivable());
        base.setCancelTime(orderBase.getCancelTime());
        base.setTableId(orderBase.getTableId());
        base.setComment(orderBase.getComment());

        base.setServiceFee(orderBase.getServiceFee());
        base.setOrderVersion(orderBase.getOrderVersion());
        base.setTableComment(orderBase.getTableComment());

        // 设置业务类型
        base.setBusinessType(OrderBusinessTypeEnum.getByType(orderBase.getBusinessType()));

        if (base.getBusinessType() == null) {
            LogHelper.error(TAG, "convert businessType failed：" + orderBase.getBusinessType());
        }

        base.setCustomerCount(orderBase.getCustomerCount());

        // Unlike source, type and status, the pickup type lookup is not null-checked or logged, so
        // an unknown code leaves whatever getByCode returns.
        base.setPickupType(OrderPickupTypeEnum.getByCode(orderBase.getPickupType()));

        base.setVipCardId(orderBase.getVipCardId());
        base.setParentOrderId(orderBase.getParentOrderId());
        base.setStrikeCount(orderBase.getStrikeCount());
        // Falling back to NORMAL keeps the union type non-null on every bean built here, and
        // convertFromBean relies on that when it reads the code back without a check.
        OrderUnionTypeEnum oute = OrderUnionTypeEnum.valueOf(orderBase.getUnionType());
        base.setUnionType(oute == null ? OrderUnionTypeEnum.NORMAL : oute);

        // The extra column is a JSON string internally, and OrderExtra.fromJson turns it into the
        // bean's structured form. convertFromBean serializes it back.
        base.setExtra(OrderExtra.fromJson(orderBase.getExtra()));
        base.setAutoOddmentRule(orderBase.getAutoOddmentRule());
        base.setDeviceId(orderBase.getDeviceId());
        base.setInvoice(orderBase.getInvoice());
        base.setTableType(orderBase.getTableType());
        base.setBookStatus(orderBase.getBookStatus());
        base.setBookTime(orderBase.getBookTime());
        base.setIncome(orderBase.getIncome());
        base.setExpense(orderBase.getExpense());
        base.setKeepAmount(orderBase.getKeepAmount());
        base.setShareTable(orderBase.getShareTable());
        // OrderCalculateUtils parses the stored meal standard. Any exception from it is swallowed
        // after logging, and mealStandard then stays at the bean's default.
        try {
            base.setMealStandard(OrderCalculateUtils.getMealStandard(orderBase.getMealStandard()));
        } catch (Exception e) {
            LogHelper.error(TAG, "convert meal standard fail");
        }
        base.setTableAreaId(orderBase.getTableAreaId());
        base.setLsVersion(orderBase.getLsVersion());
        base.setNotAutoApplyCampaignIds(orderBase.getNotAutoApplyCampaignIds());
        base.setManadatoryHandled(orderBase.isHasMandatoryGoodsHandled());
        base.setPoiId(orderBase.getPoiId());
        base.setTransferTable(orderBase.getTransferTableFlag());
        base.setBusinessDate(orderBase.getBusinessDate());
        base.setSplitUnionOrder(orderBase.splitUnionOrder);
        base.setLockTableOperatorId(orderBase.getLockOperatorId());
        base.setAbnormalProcessStatus(orderBase.getAbnormalProcessStatus());
        // The internal flag is an int, and only the exact value 1 becomes true: 0 gives false, and
        // so would 2. convertFromBean writes the flag back as 1 or 0.
        base.setHaveAbnormaPay(orderBase.haveAbnormPay == 1);
        base.setOrderOperatorId(orderBase.orderOperatorId);
        base.setNotCheckTimeCampaignIds(orderBase.getNotCheckTimeCampaignIds());
        base.setBoxChargeType(orderBase.boxChargeType);
        base.setRefundStatus(orderBase.getRefundStatus());
        base.setRefundReason(orderBase.getRefundReason());
        base.setVipLoginSource(orderBase.getVipLoginSource());
        base.setAdjustType(orderBase.getAdjustType());
        base.setOriginOrderId(orderBase.getOriginalOrderId());
        base.setOriginOrderNo(orderBase.getOriginOrderNo());
        base.setAdjustReason(orderBase.getAdjustReason());
        base.setLoadOriginOrder(orderBase.isIsLoad());
        base.setPartRefundCount(orderBase.getPartRefundCount());
        base.setRefundSource(orderBase.getRefundSource());
        base.setShowLabelStatus(orderBase.showLabelStatus);
        // Uses the same lookup as status, but a null result here is neither logged nor replaced.
        base.setShowStatus(OrderStatusEnum.getByStatus(orderBase.getShowStatus()));
        base.setSourceOs(orderBase.getSourceOs());
        // A non-empty list is copied into a new ArrayList, so adding to or removing from the
        // bean's list does not change the source's list. A null or empty list leaves the field
        // unset and is logged.
        if (!CollectionUtils.isEmpty(orderBase.getSharedRelation())) {
            base.setSharedRelation(new ArrayList<>(orderBase.getSharedRelation()));
        } else {
            LogHelper.error(TAG, "share relation is null");
        }

        base.setShareGroup(orderBase.getShareGroup());
        base.setUsedShareRelationVersion(orderBase.getUsedShareRelationVersion());
        base.setMakeNo(orderBase.getMakeNo());
        base.setManualOrder(orderBase.manualOrder);
        base.setManualOrderType(orderBase.manualOrderType);
        base.setPlatformServiceFee(orderBase.platformServiceFee);
        base.setManualPickupNo(orderBase.manualPickupNo);
        base.setIncomeCalStatus(orderBase.incomeCalStatus);
        base.setManadatoryHandled(orderBase.isHasMandatoryGoodsHandled());
        base.setAddedFixMandatoryDish(orderBase.isIsAddedFixMandatoryDish());
        base.setTimeDishSupportCrm(orderBase.isTimeDishSupportCrm());
        base.setAtomicChannel(orderBase.getAtomicChannel());
        base.setHasUpdateCustomerCount(orderBase.isHasUpdateCustomerCount());
        base.setHasUnconfirmedGoods(orderBase.isHasUnconfirmedGoods());
        return base;
    }

    /**
     * Mirrors convertToBean. A null source, type, business type or adjust type is replaced by a
     * default code, while a null status, pickup type, OS source, make status or pickup leaves the
     * target field unset. Pay expense, goods total price, show status and label, the manual-order
     * fields, platform service fee and income calculation status are read by convertToBean but not
     * written here, so those fields keep the new object's defaults.
     */
    protected OrderBase convertFromBean(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderBase orderBase) {
        OrderBase base = new OrderBase();
        base.setModifier(orderBase.getModifier());

        // A bean without a source is stored as the POS source code.
        if (orderBase.getSource() != null) {
            base.setSource(orderBase.getSource().getSource());
        } else {
            base.setSource(OrderSourceEnum.POS.getSource());
        }

        // A bean without a type is stored as a dine-in order.
        if (orderBase.getType() != null) {
            base.setType(orderBase.getType().getType());
        } else {
            base.setType(OrderTypeEnum.DINE_IN.getType());
        }
        base.setOrderId(orderBase.getOrderId());
        base.setOrderTime(orderBase.getOrderTime());
        base.setModifyTime(orderBase.getModifyTime());
        base.setCreatedTime(orderBase.getCreatedTime());
        base.setAutoOddment(orderBase.getAutoOddment());
        base.setCheckoutTime(orderBase.getCheckoutTime());
        base.setPayed(orderBase.getPayed());
        base.setOddment(orderBase.getOddment());
        base.setOddmentReason(orderBase.getOddmentReason());
        base.setPickupNo(orderBase.getPickupNo());
        base.setTableName(orderBase.getTableName());
        base.setOrderNo(orderBase.getOrderNo());
        base.setRefundName(orderBase.getRefundName());
        base.setCancelName(orderBase.getCancelName());
        base.setThirdVipCardId(orderBase.getThirdVipCardId());
        base.setLoginType(orderBase.getLoginType());
        base.setThirdVipMemberId(orderBase.getThirdVipMemberId());

        // Status has no default: a null is logged and the status field keeps the new object's
        // default value.
        if (orderBase.getStatus() != null) {
            base.setStatus(orderBase.getStatus().getStatus());
        } else {
            LogHelper.error(TAG, "status is null");
        }

        // The enum constant is compared by reference, which works because each enum constant is a
        // single instance. Only third-applet orders get pickup, make status, contact and member
        // data.
        if (orderBase.getSource() == OrderSourceEnum.THIRD_APPLET) {
            copyThirdAppletFields(orderBase, base);
        }

        base.setKeepReason(orderBase.getKeepReason());
        base.setCashier(orderBase.getCashier());
        base.setCashierName(orderBase.getCashierName());
        base.setOrderName(orderBase.getOrderName());
        base.setAmount(orderBase.getAmount());
        base.setCreator(orderBase.getCreator());
        base.setRefundTime(orderBase.getRefundTime());
        base.setReceivable(orderBase.getReceivable());
        base.setCancelTime(orderBase.getCancelTime());
        base.setTableId(orderBase.getTableId());
        base.setComment(orderBase.getComment());

        base.setParentOrderId(orderBase.getParentOrderId());

        base.setServiceFee(orderBase.getServiceFee());

        base.setTableComment(orderBase.getTableComment());

        // The business type is kept whenever it is non-null. If it is null, FAST_FOOD is
        // written.
        if (orderBase.getBusinessType() != null) {
            base.setBusinessType(orderBase.getBusinessType().getType());
        } else {
            base.setBusinessType(OrderBusinessTypeEnum.FAST_FOOD.getType()); // 默认是快餐单类型
            LogHelper.error(TAG, "convert type failed：" + orderBase.getType());
        }

        base.setCustomerCount(orderBase.getCustomerCount());

        // A null pickup type is skipped rather than defaulted, so the internal field keeps its
        // initial value.
        if (orderBase.getPickupType() != null) {
            base.setPickupType(orderBase.getPickupType().getCode());
        }

        base.setVipCardId(orderBase.getVipCardId());
        // Reads the code without a null check, which holds for beans built by convertToBean
        // because it always sets a union type.
        base.setUnionType(orderBase.getUnionType().getCode());
        base.setStrikeCount(orderBase.getStrikeCount());
        // There are three outcomes: a null extra leaves the field unset, an extra whose data is an
        // empty object writes null, and any other data is written as its Gson JSON.
        if (orderBase.getExtra() != null) {
            base.setExtra(EmptyUtils.isEmptyObject(orderBase.getExtra().getData()) ? null : GsonUtils.toJson(orderBase.getExtra().getData()));
        }
        base.setAutoOddmentRule(orderBase.getAutoOddmentRule());
        base.setDeviceId(orderBase.getDeviceId());
        base.setInvoice(orderBase.getInvoice());
        base.setTableType(orderBase.getTableType());
        base.setBookStatus(orderBase.getBookStatus());
        base.setBookTime(orderBase.getBookTime());
        base.setIncome(orderBase.getIncome());
        base.setExpense(orderBase.getExpense());
        base.setKeepAmount(orderBase.getKeepAmount());
        // The meal standard object is stored as Gson JSON, the form that
        // OrderCalculateUtils.getMealStandard parses in convertToBean.
        if (orderBase.getMealStandard() != null) {
            base.setMealStandard(GsonUtils.toJson(orderBase.getMealStandard()));
        }
        base.setTableAreaId(orderBase.getTableAreaId());
        base.setLsVersion(orderBase.getLsVersion());
        base.setShareTable(orderBase.getShareTable());
        base.setNotAutoApplyCampaignIds(orderBase.getNotAutoApplyCampaignIds());
        base.setAreaName(orderBase.getTableAreaName());
        base.setHasMandatoryGoodsHandled(orderBase.isManadatoryHandled());
        base.setPoiId(orderBase.getPoiId());
        base.setOrderVersion(orderBase.getOrderVersion());
        base.setTransferTableFlag(orderBase.isTransferTable());
        base.setBusinessDate(orderBase.getBusinessDate());
        base.setSplitUnionOrder(orderBase.getSplitUnionOrder());
        base.setLockOperatorId(orderBase.getLockTableOperatorId());
        base.setAbnormalProcessStatus(orderBase.getAbnormalProcessStatus());
        // The boolean becomes the int flag, 1 for true and 0 for false. convertToBean treats only
        // 1 as true.
        base.setHaveAbnormPay(orderBase.isHaveAbnormaPay() ? 1 : 0);
        base.setOrderOperatorId(orderBase.getOrderOperatorId());
        base.setNotCheckTimeCampaignIds(orderBase.getNotCheckTimeCampaignIds());
        base.setBoxChargeType(orderBase.getBoxChargeType());
        // As in convertToBean, only a non-empty list is copied into a new ArrayList, but here an
        // empty list is not logged.
        if (!CollectionUtils.isEmpty(orderBase.getSharedRelation())) {
            base.setSharedRelation(new ArrayList<>(orderBase.getSharedRelation()));
        }
        base.setRefundStatus(orderBase.getRefundStatus());
        base.setRefundReason(orderBase.getRefundReason());
        // Writes the raw value from getVipLoginSourceValue, while convertToBean fills the bean
        // through setVipLoginSource with the internal value.
        base.setVipLoginSource(orderBase.getVipLoginSourceValue());
        // A null adjust type is written as NORMAL's code, so the internal order always gets an
        // adjust type.
        base.setAdjustType((orderBase.getAdjustType() != null ? orderBase.getAdjustType() : AdjustTypeEnum.NORMAL).getType());
        base.setOriginOrderNo(orderBase.getOriginOrderNo());
        // The bean names this originOrderId, while the internal model names it originalOrderId;
        // convertToBean maps it the other way.
        base.setOriginalOrderId(orderBase.getOriginOrderId());
        base.setAdjustReason(orderBase.getAdjustReason());
        base.setIsLoad(orderBase.isLoadOriginOrder());
        base.setPartRefundCount(orderBase.getPartRefundCount());
        base.setRefundSource(orderBase.getRefundSource());
        // Only a non-null OS source is written, as its code.
        if (orderBase.getSourceOs() != null) {
            base.setSourceOs(orderBase.getSourceOs().getCode());
        }
        base.setShareGroup(orderBase.getShareGroup());
        base.setUsedShareRelationVersion(orderBase.getUsedShareRelationVersion());
        base.setMakeNo(orderBase.getMakeNo());
        base.setIsAddedFixMandatoryDish(orderBase.isAddedFixMandatoryDish());
        base.setTimeDishSupportCrm(orderBase.isTimeDishSupportCrm());
        base.setAtomicChannel(orderBase.getAtomicChannel());
        base.setHasUpdateCustomerCount(orderBase.isHasUpdateCustomerCount());
        base.setHasUnconfirmedGoods(orderBase.isHasUnconfirmedGoods());
        return base;
    }

    /**
     * 复制第三方小程序字段
     */
    private void copyThirdAppletFields(@NotNull com.sankuai.ng.deal.data.sdk.bean.order.OrderBase orderBase, OrderBase base) {
        if (orderBase.getMakeStatus() != null) {
            base.setMakeStatus(orderBase.getMakeStatus().getStatus());
        }

        base.setPickupContactName(orderBase.getPickupContactName());
        base.setPickupContactMobile(orderBase.getPickupContactMobile());
        if (orderBase.getPickup() != null) {
            base.setPickup(orderBase.getPickup().getCode());
        }

        // 记录外卖（第三方小程序）会员信息
        base.setVipName(orderBase.getVipName());
        base.setVipCardNo(orderBase.getVipCardNo());
        base.setVipMobile(orderBase.getVipMobile());
    }
}
