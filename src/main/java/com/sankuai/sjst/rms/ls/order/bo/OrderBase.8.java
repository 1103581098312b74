package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;

@TypeDoc(category = TypeCategory.STRUCT, description = "订单基本信息, 明细参考:https://wiki.example/page/133031825", name = "OrderBase")
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields>  {

    @FieldDoc(
        name = "saleChannel",
        description = "销售渠道：1-店内销售、2-自营商城、",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int saleChannel;

    @FieldDoc(
        name = "areaName",
        description = "桌台区域名称",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String areaName;

    /**
     * 会员卡号
     */
    @FieldDoc(
        name = "vipCardNo",
        description = "会员卡号",
        requiredness = Requiredness.OPTIONAL
    )
    public String vipCardNo;

    /**
     * 会员手机号
     */
    @FieldDoc(
        name = "vipMobile",
        description = "会员手机号",
        requiredness = Requiredness.OPTIONAL
    )
    public String vipMobile;

    @FieldDoc(
            description = "桌台状态  0-未拼桌，1-已拼桌",
            name = "shareTable",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int shareTable;

    @FieldDoc(
            description = "是否有异常支付信息 1-有 0-无",
            name = "haveAbnormPay",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int haveAbnormPay;


    /**
     * Presence of each primitive field is kept as one bit at a fixed index here, for example
     * saleChannel at 44, shareTable at 45 and pickup at 61. An int or long cannot be null, so
     * without its bit a field left at its default 0 looks the same as one set to 0. The setter,
     * unset, isSet and setXxxIsSet methods of one field must all use the same index, or two fields
     * would share a flag. 81 is only the initial capacity; BitSet grows if a higher index is set.
     */
    private BitSet __isset_bit_vector = new BitSet(81);

    public void setCheckoutSourceIsSet(boolean value) {
        // Only flags bit 43 as set or unset. No value is stored by this call.
        __isset_bit_vector.set(43, value);
    }

    // 获取销售渠道
    public int getSaleChannel() {
        return saleChannel;
    }

    // 设置销售渠道
    public OrderBase setSaleChannel(int saleChannel) {
        this.saleChannel = saleChannel;
        // Marking bit 44 here is what makes the value count as present. For example,
        // setSaleChannel(0) leaves the value equal to the default, yet isSetSaleChannel becomes
        // true.
        setSaleChannelIsSet(true);
        return this;
    }

    // 取消设置销售渠道
    public void unsetSaleChannel() {
        // Only bit 44 is cleared. saleChannel keeps its last value, so getSaleChannel still
        // returns it after unset. Check isSetSaleChannel before trusting the value.
        __isset_bit_vector.clear(44);
    }

    // 判断是否设置销售渠道
    public boolean isSetSaleChannel() {
        return __isset_bit_vector.get(44);
    }

    // 设置销售渠道是否有效
    public void setSaleChannelIsSet(boolean value) {
        __isset_bit_vector.set(44, value);
    }

    // 获取桌台区域名称
    public String getAreaName() {
        return areaName;
    }

    // 设置桌台区域名称
    public OrderBase setAreaName(String areaName) {
        // No bit is touched. Passing null here is the same as unsetAreaName.
        this.areaName = areaName;
        return this;
    }

    // 去除桌台区域名称
    public void unsetAreaName() {
        this.areaName = null;
    }

    // 判断是否设置桌台区域名称
    public boolean isSetAreaName() {
        // Any non-null value counts as set, including an empty string.
        return this.areaName != null;
    }

    // 设置桌台区域名称是否有效
    public void setAreaNameIsSet(boolean value) {
        // String, list and other reference fields track presence by null, not by a bit. Passing
        // true does nothing, so a null field stays unset. Only false has an effect, and it drops
        // the value.
        if (!value) {
            this.areaName = null;
        }
    }

    // 获取会员卡号
    public String getVipCardNo() {
        return vipCardNo;
    }

    // 设置会员卡号
    public OrderBase setVipCardNo(String vipCardNo) {
        this.vipCardNo = vipCardNo;
        return this;
    }

    // 移除会员卡号
    public void unsetVipCardNo() {
        this.vipCardNo = null;
    }

    // 判断是否设置会员卡号
    public boolean isSetVipCardNo() {
        return this.vipCardNo != null;
    }

    // 设置会员卡号是否有效
    public void setVipCardNoIsSet(boolean value) {
        if (!value) {
            this.vipCardNo = null;
        }
    }

    // 获取会员手机号
    public String getVipMobile() {
        return vipMobile;
    }

    // 设置会员手机号
    public OrderBase setVipMobile(String vipMobile) {
        this.vipMobile = vipMobile;
        return this;
    }

    // 移除会员手机号
    public void unsetVipMobile() {
        this.vipMobile = null;
    }

    // 判断是否设置会员手机号
    public boolean isSetVipMobile() {
        return this.vipMobile != null;
    }

    // 设置会员手机号是否有效
    public void setVipMobileIsSet(boolean value) {
        if (!value) {
            this.vipMobile = null;
        }
    }

    public int getShareTable() {
        return shareTable;
    }

    /**
     * Also sets bit 45, so an assigned 0 still counts as present.
     */
    public OrderBase setShareTable(int shareTable) {
        this.shareTable = shareTable;
        setShareTableIsSet(true);
        return this;
    }

    /**
     * Clears only bit 45. The previous shareTable value stays readable through getShareTable.
     */
    public void unsetShareTable() {
        __isset_bit_vector.clear(45);
    }

    /**
     * Returns true if field shareTable is set (has been asigned a value) and false otherwise
     */
    public boolean isSetShareTable() {
        return __isset_bit_vector.get(45);
    }

    public void setShareTableIsSet(boolean value) {
        __isset_bit_vector.set(45, value);
    }

    public int getHaveAbnormPay() {
        return haveAbnormPay;
    }

    /**
     * Sets bit 46 along with the value, the same pattern as the other primitive setters.
     */
    public OrderBase setHaveAbnormPay(int haveAbnormPay) {
        this.haveAbnormPay = haveAbnormPay;
        setHaveAbnormPayIsSet(true);
        return this;
    }

    public void unsetHaveAbnormPay() {
        __isset_bit_vector.clear(46);
    }

    /**
     * Returns true if field haveAbnormPay is set (has been asigned a value) and false otherwise
     */
    public boolean isSetHaveAbnormPay() {
        return __isset_bit_vector.get(46);
    }

    public void setHaveAbnormPayIsSet(boolean value) {
        __isset_bit_vector.set(46, value);
    }

    @FieldDoc(
            name = "mealStandard",
            description = "详情见AbstractMealStandard",
            example = "{}",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String mealStandard;

    @FieldDoc(
            description = "促销活动不自动应用ids",
            example = "{}",
            name = "notAutoApplyCampaignIds",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String notAutoApplyCampaignIds;

    @FieldDoc(
            description = "联台母单金额拆分标志位",
            example = "{}",
            name = "splitUnionOrder",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int splitUnionOrder;

    @FieldDoc(
            description = "营业日期",
            example = "{}",
            name = "businessDate",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long businessDate;

    @FieldDoc(
            description = "转台标志",
            example = "{}",
            name = "transferTableFlag",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int transferTableFlag;

    @FieldDoc(
            description = "锁台人id",
            example = "{}",
            name = "lockOperatorId",
            requiredness = Requiredness.OPTIONAL
    )
    public int lockOperatorId;

    @FieldDoc(
            description = "二级来源（手机点餐）",
            example = "{}",
            name = "secondSource",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int secondSource;

    @FieldDoc(
            description = "不校验结账时间的促销活动CampaignIds",
            example = "{}",
            name = "notCheckTimeCampaignIds",
            requiredness = Requiredness.OPTIONAL
    )
    public String notCheckTimeCampaignIds;

    @FieldDoc(
            description = "退单状态，OrderRefundStatusEnum",
            example = "{}",
            name = "refundStatus",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int refundStatus;

    @FieldDoc(
            description = "退单原因",
            example = "{}",
            name = "refundReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundReason;

    @FieldDoc(
            description = "会员登陆的端:-1-未知端,4-dc",
            example = "{}",
            name = "vipLoginSource",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int vipLoginSource;

    @FieldDoc(
            description = "同享互斥 配置",
            example = "{}",
            name = "sharedRelation",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<SharedRelation> sharedRelation;

    public String getMealStandard() {
        return this.mealStandard;
    }

    /**
     * Stored as a plain string. Presence is simply non-null.
     */
    public OrderBase setMealStandard(String mealStandard) {
        this.mealStandard = mealStandard;
        return this;
    }

    public void unsetMealStandard() {
        this.mealStandard = null;
    }

    public boolean isSetMealStandard() {
        return this.mealStandard != null;
    }

    public void setMealStandardIsSet(boolean value) {
        if (!value) {
            this.mealStandard = null;
        }
    }

    public String getNotAutoApplyCampaignIds() {
        return this.notAutoApplyCampaignIds;
    }

    public OrderBase setNotAutoApplyCampaignIds(String notAutoApplyCampaignIds) {
        this.notAutoApplyCampaignIds = notAutoApplyCampaignIds;
        return this;
    }

    public void unsetNotAutoApplyCampaignIds() {
        this.notAutoApplyCampaignIds = null;
    }

    public boolean isSetNotAutoApplyCampaignIds() {
        return this.notAutoApplyCampaignIds != null;
    }

    public void setNotAutoApplyCampaignIdsIsSet(boolean value) {
        if (!value) {
            this.notAutoApplyCampaignIds = null;
        }
    }

    /**
     * Returns the field as it stands, whether or not bit 47 is set.
     */
    public boolean isHasMandatoryGoodsHandled() {
        return this.hasMandatoryGoodsHandled;
    }

    /**
     * Marks bit 47 along with the value, so an explicit false is told apart from never set.
     */
    public OrderBase setHasMandatoryGoodsHandled(boolean hasMandatoryGoodsHandled) {
        this.hasMandatoryGoodsHandled = hasMandatoryGoodsHandled;
        setHasMandatoryGoodsHandledIsSet(true);
        return this;
    }

    /**
     * Clears only bit 47. The boolean keeps its last value.
     */
    public void unsetHasMandatoryGoodsHandled() {
        __isset_bit_vector.clear(47);
    }

    public boolean isSetHasMandatoryGoodsHandled() {
        return __isset_bit_vector.get(47);
    }

    public void setHasMandatoryGoodsHandledIsSet(boolean value) {
        __isset_bit_vector.set(47, value);
    }

    public int getSplitUnionOrder() {
        return this.splitUnionOrder;
    }

    /**
     * Bit 48 is marked even when 0 is passed.
     */
    public OrderBase setSplitUnionOrder(int splitUnionOrder) {
        this.splitUnionOrder = splitUnionOrder;
        setSplitUnionOrderIsSet(true);
        return this;
    }

    public void unsetSplitUnionOrder() {
        __isset_bit_vector.clear(48);
    }

    public boolean isSetSplitUnionOrder() {
        return __isset_bit_vector.get(48);
    }

    public void setSplitUnionOrderIsSet(boolean value) {
        __isset_bit_vector.set(48, value);
    }

    public long getBusinessDate() {
        return this.businessDate;
    }

    /**
     * Marks bit 49. A value of 0 set here still reads as present through isSetBusinessDate.
     */
    public OrderBase setBusinessDate(long businessDate) {
        this.businessDate = businessDate;
        setBusinessDateIsSet(true);
        return this;
    }

    public void unsetBusinessDate() {
        __isset_bit_vector.clear(49);
    }

    public boolean isSetBusinessDate() {
        return __isset_bit_vector.get(49);
    }

    public void setBusinessDateIsSet(boolean value) {
        __isset_bit_vector.set(49, value);
    }

    public int getTransferTableFlag() {
        return this.transferTableFlag;
    }

    public OrderBase setTransferTableFlag(int transferTableFlag) {
        this.transferTableFlag = transferTableFlag;
        setTransferTableFlagIsSet(true);
        return this;
    }

    public void unsetTransferTableFlag() {
        __isset_bit_vector.clear(50);
    }

    public boolean isSetTransferTableFlag() {
        return __isset_bit_vector.get(50);
    }

    public void setTransferTableFlagIsSet(boolean value) {
        __isset_bit_vector.set(50, value);
    }

    public int getLockOperatorId() {
        return this.lockOperatorId;
    }

    /**
     * Bit 51 records presence. lockOperatorId 0 is only meaningful as "assigned" when this bit is
     * set.
     */
    public OrderBase setLockOperatorId(int lockOperatorId) {
        this.lockOperatorId = lockOperatorId;
        setLockOperatorIdIsSet(true);
        return this;
    }

    public void unsetLockOperatorId() {
        __isset_bit_vector.clear(51);
    }

    public boolean isSetLockOperatorId() {
        return __isset_bit_vector.get(51);
    }

    public void setLockOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(51, value);
    }

    public int getSecondSource() {
        return this.secondSource;
    }

    public OrderBase setSecondSource(int secondSource) {
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        return this;
    }

    public void unsetSecondSource() {
        __isset_bit_vector.clear(52);
    }

    public boolean isSetSecondSource() {
        return __isset_bit_vector.get(52);
    }

    public void setSecondSourceIsSet(boolean value) {
        __isset_bit_vector.set(52, value);
    }

    public int getAbnormalProcessStatus() {
        return this.abnormalProcessStatus;
    }

    /**
     * Bit 53 belongs to abnormalProcessStatus. It must not be reused by another field.
     */
    public OrderBase setAbnormalProcessStatus(int abnormalProcessStatus) {
        this.abnormalProcessStatus = abnormalProcessStatus;
        setAbnormalProcessStatusIsSet(true);
        return this;
    }

    public void unsetAbnormalProcessStatus() {
        __isset_bit_vector.clear(53);
    }

    public boolean isSetAbnormalProcessStatus() {
        return __isset_bit_vector.get(53);
    }

    public void setAbnormalProcessStatusIsSet(boolean value) {
        __isset_bit_vector.set(53, value);
    }

    public String getNotCheckTimeCampaignIds() {
        return this.notCheckTimeCampaignIds;
    }

    public OrderBase setNotCheckTimeCampaignIds(String notCheckTimeCampaignIds) {
        this.notCheckTimeCampaignIds = notCheckTimeCampaignIds;
        return this;
    }

    public void unsetNotCheckTimeCampaignIds() {
        this.notCheckTimeCampaignIds = null;
    }

    public boolean isSetNotCheckTimeCampaignIds() {
        return this.notCheckTimeCampaignIds != null;
    }

    public void setNotCheckTimeCampaignIdsIsSet(boolean value) {
        if (!value) {
            this.notCheckTimeCampaignIds = null;
        }
    }

    public int getBoxChargeType() {
        return this.boxChargeType;
    }

    /**
     * Bit 54 belongs to boxChargeType.
     */
    public OrderBase setBoxChargeType(int boxChargeType) {
        this.boxChargeType = boxChargeType;
        setBoxChargeTypeIsSet(true);
        return this;
    }

    public void unsetBoxChargeType() {
        __isset_bit_vector.clear(54);
    }

    public boolean isSetBoxChargeType() {
        return __isset_bit_vector.get(54);
    }

    public void setBoxChargeTypeIsSet(boolean value) {
        __isset_bit_vector.set(54, value);
    }

    public int getRefundStatus() {
        return this.refundStatus;
    }

    /**
     * Sets bit 55 for refundStatus.
     */
    public OrderBase setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        setRefundStatusIsSet(true);
        return this;
    }

    public void unsetRefundStatus() {
        __isset_bit_vector.clear(55);
    }

    public boolean isSetRefundStatus() {
        return __isset_bit_vector.get(55);
    }

    public void setRefundStatusIsSet(boolean value) {
        __isset_bit_vector.set(55, value);
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public OrderBase setRefundReason(String refundReason) {
        this.refundReason = refundReason;
        return this;
    }

    public void unsetRefundReason() {
        this.refundReason = null;
    }

    public boolean isSetRefundReason() {
        return this.refundReason != null;
    }

    public void setRefundReasonIsSet(boolean value) {
        if (!value) {
            this.refundReason = null;
        }
    }

    public int getVipLoginSource() {
        return this.vipLoginSource;
    }

    /**
     * Sets bit 56 for vipLoginSource.
     */
    public OrderBase setVipLoginSource(int vipLoginSource) {
        this.vipLoginSource = vipLoginSource;
        setVipLoginSourceIsSet(true);
        return this;
    }

    public void unsetVipLoginSource() {
        __isset_bit_vector.clear(56);
    }

    public boolean isSetVipLoginSource() {
        return __isset_bit_vector.get(56);
    }

    public void setVipLoginSourceIsSet(boolean value) {
        __isset_bit_vector.set(56, value);
    }

    public int getSharedRelationSize() {
        // Returns 0 both when the list is null and when it is empty, so it cannot tell unset from
        // empty. Use isSetSharedRelation for that.
        return (this.sharedRelation == null) ? 0 : this.sharedRelation.size();
    }

    public Iterator<SharedRelation> getSharedRelationIterator() {
        // Returns null rather than an empty iterator when the field is unset, so callers must
        // check before iterating.
        return (this.sharedRelation == null) ? null : this.sharedRelation.iterator();
    }

    public void addToSharedRelation(SharedRelation elem) {
        // The list is created on first add, so adding one element also makes isSetSharedRelation
        // true.
        if (this.sharedRelation == null) {
            this.sharedRelation = new ArrayList<SharedRelation>();
        }
        this.sharedRelation.add(elem);
    }

    // 获取同享互斥配置
    public List<SharedRelation> getSharedRelation() {
        // Returns the stored list itself, which may be null. Edits to it change this order.
        return this.sharedRelation;
    }

    // 设置同享互斥配置
    public OrderBase setSharedRelation(List<SharedRelation> sharedRelation) {
        // The caller's list is stored as is. Later changes made through either reference are seen
        // by both, and addToSharedRelation appends into this same list. An unmodifiable list
        // passed here makes a later add throw UnsupportedOperationException.
        this.sharedRelation = sharedRelation;
        return this;
    }

    // 移除同享互斥配置
    public void unsetSharedRelation() {
        this.sharedRelation = null;
    }

    // 判断是否设置同享互斥配置
    public boolean isSetSharedRelation() {
        return this.sharedRelation != null;
    }

    // 设置同享互斥配置是否生效
    public void setSharedRelationIsSet(boolean value) {
        // true leaves the list as it is. Only false clears it.
        if (!value) {
            this.sharedRelation = null;
        }
    }

    public int getCheckoutDeviceId() {
        return this.checkoutDeviceId;
    }

    /**
     * Sets bit 57 for checkoutDeviceId.
     */
    public OrderBase setCheckoutDeviceId(int checkoutDeviceId) {
        this.checkoutDeviceId = checkoutDeviceId;
        setCheckoutDeviceIdIsSet(true);
        return this;
    }

    public void unsetCheckoutDeviceId() {
        __isset_bit_vector.clear(57);
    }

    public boolean isSetCheckoutDeviceId() {
        return __isset_bit_vector.get(57);
    }

    public void setCheckoutDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(57, value);
    }

    public int getAdjustType() {
        return this.adjustType;
    }

    /**
     * Sets bit 58 for adjustType.
     */
    public OrderBase setAdjustType(int adjustType) {
        this.adjustType = adjustType;
        setAdjustTypeIsSet(true);
        return this;
    }

    public void unsetAdjustType() {
        __isset_bit_vector.clear(58);
    }

    public boolean isSetAdjustType() {
        return __isset_bit_vector.get(58);
    }

    public void setAdjustTypeIsSet(boolean value) {
        __isset_bit_vector.set(58, value);
    }

    public String getOriginOrderNo() {
        return this.originOrderNo;
    }

    /**
     * Presence follows from non-null only. An empty string still counts as set.
     */
    public OrderBase setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
        return this;
    }

    public void unsetOriginOrderNo() {
        this.originOrderNo = null;
    }

    public boolean isSetOriginOrderNo() {
        return this.originOrderNo != null;
    }

    public void setOriginOrderNoIsSet(boolean value) {
        if (!value) {
            this.originOrderNo = null;
        }
    }

    public String getOriginalOrderId() {
        return this.originalOrderId;
    }

    public OrderBase setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
        return this;
    }

    public void unsetOriginalOrderId() {
        this.originalOrderId = null;
    }

    public boolean isSetOriginalOrderId() {
        return this.originalOrderId != null;
    }

    public void setOriginalOrderIdIsSet(boolean value) {
        if (!value) {
            this.originalOrderId = null;
        }
    }

    public String getAdjustReason() {
        return this.adjustReason;
    }

    public OrderBase setAdjustReason(String adjustReason) {
        this.adjustReason = adjustReason;
        return this;
    }

    public void unsetAdjustReason() {
        this.adjustReason = null;
    }

    public boolean isSetAdjustReason() {
        return this.adjustReason != null;
    }

    public void setAdjustReasonIsSet(boolean value) {
        if (!value) {
            this.adjustReason = null;
        }
    }

    /**
     * Returns the field whether or not bit 59 is set.
     */
    public boolean isIsLoad() {
        return this.isLoad;
    }

    /**
     * Sets bit 59, so an explicit false is kept as present.
     */
    public OrderBase setIsLoad(boolean isLoad) {
        this.isLoad = isLoad;
        setIsLoadIsSet(true);
        return this;
    }

    public void unsetIsLoad() {
        __isset_bit_vector.clear(59);
    }

    public boolean isSetIsLoad() {
        return __isset_bit_vector.get(59);
    }

    public void setIsLoadIsSet(boolean value) {
        __isset_bit_vector.set(59, value);
    }

    public int getMakeStatus() {
        return this.makeStatus;
    }

    /**
     * Sets bit 60 for makeStatus.
     */
    public OrderBase setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
        setMakeStatusIsSet(true);
        return this;
    }

    public void unsetMakeStatus() {
        __isset_bit_vector.clear(60);
    }

    public boolean isSetMakeStatus() {
        return __isset_bit_vector.get(60);
    }

    public void setMakeStatusIsSet(boolean value) {
        __isset_bit_vector.set(60, value);
    }

    public String getPickupContactName() {
        return this.pickupContactName;
    }

    /**
     * No isset bit is involved. Passing null unsets the field.
     */
    public OrderBase setPickupContactName(String pickupContactName) {
        this.pickupContactName = pickupContactName;
        return this;
    }

    public void unsetPickupContactName() {
        this.pickupContactName = null;
    }

    public boolean isSetPickupContactName() {
        return this.pickupContactName != null;
    }

    public void setPickupContactNameIsSet(boolean value) {
        if (!value) {
            this.pickupContactName = null;
        }
    }

    public String getPickupContactMobile() {
        return this.pickupContactMobile;
    }

    public OrderBase setPickupContactMobile(String pickupContactMobile) {
        this.pickupContactMobile = pickupContactMobile;
        return this;
    }

    public void unsetPickupContactMobile() {
        this.pickupContactMobile = null;
    }

    public boolean isSetPickupContactMobile() {
        return this.pickupContactMobile != null;
    }

    public void setPickupContactMobileIsSet(boolean value) {
        if (!value) {
            this.pickupContactMobile = null;
        }
    }

    public int getPickup() {
        return this.pickup;
    }

    /**
     * Sets bit 61 for pickup.
     */
    public OrderBase setPickup(int pickup) {
        this.pickup = pickup;
        setPickupIsSet(true);
        return this;
    }

    public void unsetPickup() {
        __isset_bit_vector.clear(61);
    }

    /**
     * Bit 61 is the highest index used here, within the initial 81.
     */
    public boolean isSetPickup() {
        return __isset_bit_vector.get(61);
    }

}
