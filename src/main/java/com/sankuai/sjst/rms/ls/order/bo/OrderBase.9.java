package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;

/**
 * @Description:订单基本信息
 */

@TypeDoc(description = "订单基本信息, 明细参考:https://docs.example/page/133031825", name = "OrderBase", category = TypeCategory.STRUCT)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    public void setPickupIsSet(boolean value) {
        // Index 61 is the pickup flag and is separate from pickupTime's index 75, so marking one
        // leaves the other unchanged.
        __isset_bit_vector.set(61, value);
    }

    /**
     * Object fields such as vipName keep no bit; they count as set exactly when they are non-null.
     */
    @FieldDoc(description = "会员姓名", name = "vipName", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String vipName;

    /**
     * orderCenterId is a primitive, so a bit records whether it was assigned: index 62, used by
     * the setter, unset and isSet.
     */
    @FieldDoc(description = "订单中心ID", name = "orderCenterId", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderCenterId;

    @FieldDoc(description = "部分退的次数", name = "partRefundCount", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int partRefundCount;

    /**
     * The setter accepts any int, so values other than 1 and 2 are stored without complaint.
     */
    @FieldDoc(description = "退单来源,1:整单退 2：部分退", name = "refundSource", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int refundSource;

    @FieldDoc(description = "订单点餐二维码URL", name = "orderUrl", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderUrl;

    @FieldDoc(description = "第三方会员卡ID", name = "thirdVipMemberId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String thirdVipMemberId;

    @FieldDoc(description = "第三方会员用户ID", name = "thirdVipCardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String thirdVipCardId;

    @FieldDoc(description = "同享组", name = "shareGroup", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public ShareGroup shareGroup;

    @FieldDoc(description = "订单统一流水号", name = "makeNo", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String makeNo;

    @FieldDoc(description = "是否为手工录单", name = "manualOrder", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int manualOrder;

    @FieldDoc(description = "手工录单订单类型", name = "manualOrderType", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int manualOrderType;

    @FieldDoc(description = "平台服务费", name = "platformServiceFee", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long platformServiceFee;

    @FieldDoc(description = "手工录单流水号", name = "manualPickupNo", example = "{}", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String manualPickupNo;

    /**
     * A boolean defaults to false, so only bit 70 tells an explicit false apart from a value that
     * was never assigned.
     */
    @FieldDoc(description = "快餐是否添加固定必点菜", name = "isAddedFixMandatoryDish", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isAddedFixMandatoryDish;

    @FieldDoc(description = "会员登录方式", name = "loginType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int loginType;

    @FieldDoc(description = "时价菜支持会员价", name = "timeDishSupportCrm", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean timeDishSupportCrm;

    /**
     * 会员卡类型id
     */
    @FieldDoc(description = "会员卡类型id", name = "vipCardTypeId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String vipCardTypeId;

    @FieldDoc(description = "订单的基础渠道，即原子渠道", name = "atomicChannel", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String atomicChannel;

    /**
     * Each primitive field keeps its "set" flag at its own fixed index in this BitSet, from 61 to
     * 80 in this class. The size 81 only sizes the initial storage to cover index 80, since BitSet
     * grows if a higher index is set. Two fields must never share an index, or setting or
     * unsetting one would change the other's isSet result.
     */
    private BitSet __isset_bit_vector = new BitSet(81);


    public String getVipName() {
        return this.vipName;
    }

    /**
     * Passing null leaves vipName unset, because isSetVipName only tests for null. The setter
     * returns this so calls can be chained.
     */
    public OrderBase setVipName(String vipName) {
        this.vipName = vipName;
        return this;
    }

    public void unsetVipName() {
        this.vipName = null;
    }

    /**
     * Returns true if field vipName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipName() {
        return this.vipName != null;
    }

    /**
     * Passing true does nothing here, and only assigning a non-null value makes the field set.
     * Passing false clears the value.
     */
    public void setVipNameIsSet(boolean value) {
        if (!value) {
            this.vipName = null;
        }
    }


    public long getOrderCenterId() {
        return this.orderCenterId;
    }

    public OrderBase setOrderCenterId(long orderCenterId) {
        this.orderCenterId = orderCenterId;
        // The bit is marked even when the value is 0, so isSetOrderCenterId separates an explicit
        // 0 from one never assigned.
        setOrderCenterIdIsSet(true);
        return this;
    }

    public void unsetOrderCenterId() {
        // Only the flag is cleared; orderCenterId keeps its last value, and getOrderCenterId still
        // returns it after this call.
        __isset_bit_vector.clear(62);
    }

    /**
     * Returns true if field orderCenterId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderCenterId() {
        // This reads the flag at index 62 and never looks at the stored number, so 0 with the bit
        // on counts as set.
        return __isset_bit_vector.get(62);
    }

    public void setOrderCenterIdIsSet(boolean value) {
        __isset_bit_vector.set(62, value);
    }


    public int getPartRefundCount() {
        return this.partRefundCount;
    }

    public OrderBase setPartRefundCount(int partRefundCount) {
        this.partRefundCount = partRefundCount;
        // Every primitive setter has this order: store the value, then mark the bit, then return
        // this. A setter that skips the bit leaves isSet false even though the getter returns the
        // new value.
        setPartRefundCountIsSet(true);
        return this;
    }

    public void unsetPartRefundCount() {
        // partRefundCount owns index 63. The count itself is not reset to 0 here.
        __isset_bit_vector.clear(63);
    }

    /**
     * Returns true if field partRefundCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPartRefundCount() {
        return __isset_bit_vector.get(63);
    }

    public void setPartRefundCountIsSet(boolean value) {
        __isset_bit_vector.set(63, value);
    }


    public int getRefundSource() {
        return this.refundSource;
    }

    public OrderBase setRefundSource(int refundSource) {
        this.refundSource = refundSource;
        setRefundSourceIsSet(true);
        return this;
    }

    public void unsetRefundSource() {
        // refundSource owns index 64. Clearing it keeps the stored code, so callers must check
        // isSetRefundSource before trusting the getter.
        __isset_bit_vector.clear(64);
    }

    /**
     * Returns true if field refundSource is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRefundSource() {
        return __isset_bit_vector.get(64);
    }

    public void setRefundSourceIsSet(boolean value) {
        __isset_bit_vector.set(64, value);
    }


    public String getOrderUrl() {
        return this.orderUrl;
    }

    public OrderBase setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
        return this;
    }

    public void unsetOrderUrl() {
        this.orderUrl = null;
    }

    /**
     * Returns true if field orderUrl is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderUrl() {
        return this.orderUrl != null;
    }

    public void setOrderUrlIsSet(boolean value) {
        if (!value) {
            this.orderUrl = null;
        }
    }


    public String getThirdVipMemberId() {
        return this.thirdVipMemberId;
    }

    public OrderBase setThirdVipMemberId(String thirdVipMemberId) {
        this.thirdVipMemberId = thirdVipMemberId;
        return this;
    }

    public void unsetThirdVipMemberId() {
        this.thirdVipMemberId = null;
    }

    /**
     * Returns true if field thirdVipMemberId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdVipMemberId() {
        return this.thirdVipMemberId != null;
    }

    public void setThirdVipMemberIdIsSet(boolean value) {
        if (!value) {
            this.thirdVipMemberId = null;
        }
    }


    public String getThirdVipCardId() {
        return this.thirdVipCardId;
    }

    public OrderBase setThirdVipCardId(String thirdVipCardId) {
        this.thirdVipCardId = thirdVipCardId;
        return this;
    }

    public void unsetThirdVipCardId() {
        this.thirdVipCardId = null;
    }

    /**
     * Returns true if field thirdVipCardId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdVipCardId() {
        return this.thirdVipCardId != null;
    }

    public void setThirdVipCardIdIsSet(boolean value) {
        if (!value) {
            this.thirdVipCardId = null;
        }
    }


    public ShareGroup getShareGroup() {
        return this.shareGroup;
    }

    public OrderBase setShareGroup(ShareGroup shareGroup) {
        this.shareGroup = shareGroup;
        return this;
    }

    public void unsetShareGroup() {
        this.shareGroup = null;
    }

    /**
     * Returns true if field shareGroup is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShareGroup() {
        return this.shareGroup != null;
    }

    public void setShareGroupIsSet(boolean value) {
        if (!value) {
            this.shareGroup = null;
        }
    }


    public int getUsedShareRelationVersion() {
        return this.usedShareRelationVersion;
    }

    public OrderBase setUsedShareRelationVersion(int usedShareRelationVersion) {
        this.usedShareRelationVersion = usedShareRelationVersion;
        // usedShareRelationVersion owns index 65. It is an int, so a version of 0 still counts as
        // set once this runs.
        setUsedShareRelationVersionIsSet(true);
        return this;
    }

    public void unsetUsedShareRelationVersion() {
        __isset_bit_vector.clear(65);
    }

    /**
     * Returns true if field usedShareRelationVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUsedShareRelationVersion() {
        return __isset_bit_vector.get(65);
    }

    public void setUsedShareRelationVersionIsSet(boolean value) {
        __isset_bit_vector.set(65, value);
    }


    public String getMakeNo() {
        return this.makeNo;
    }

    public OrderBase setMakeNo(String makeNo) {
        this.makeNo = makeNo;
        return this;
    }

    public void unsetMakeNo() {
        this.makeNo = null;
    }

    /**
     * Returns true if field makeNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMakeNo() {
        return this.makeNo != null;
    }

    public void setMakeNoIsSet(boolean value) {
        if (!value) {
            this.makeNo = null;
        }
    }


    public int getManualOrder() {
        return this.manualOrder;
    }

    public OrderBase setManualOrder(int manualOrder) {
        this.manualOrder = manualOrder;
        // manualOrder owns index 66 and manualOrderType owns index 67. Each has its own bit, so
        // either can be set without the other.
        setManualOrderIsSet(true);
        return this;
    }

    public void unsetManualOrder() {
        __isset_bit_vector.clear(66);
    }

    /**
     * Returns true if field manualOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualOrder() {
        return __isset_bit_vector.get(66);
    }

    public void setManualOrderIsSet(boolean value) {
        __isset_bit_vector.set(66, value);
    }


    public int getManualOrderType() {
        return this.manualOrderType;
    }

    public OrderBase setManualOrderType(int manualOrderType) {
        this.manualOrderType = manualOrderType;
        setManualOrderTypeIsSet(true);
        return this;
    }

    public void unsetManualOrderType() {
        __isset_bit_vector.clear(67);
    }

    /**
     * Returns true if field manualOrderType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualOrderType() {
        return __isset_bit_vector.get(67);
    }

    public void setManualOrderTypeIsSet(boolean value) {
        __isset_bit_vector.set(67, value);
    }


    public long getPlatformServiceFee() {
        return this.platformServiceFee;
    }

    public OrderBase setPlatformServiceFee(long platformServiceFee) {
        this.platformServiceFee = platformServiceFee;
        // platformServiceFee owns index 68. A fee of 0 passed here is recorded as set, while an
        // unset fee also reads 0.
        setPlatformServiceFeeIsSet(true);
        return this;
    }

    public void unsetPlatformServiceFee() {
        __isset_bit_vector.clear(68);
    }

    /**
     * Returns true if field platformServiceFee is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPlatformServiceFee() {
        return __isset_bit_vector.get(68);
    }

    public void setPlatformServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(68, value);
    }


    public String getManualPickupNo() {
        return this.manualPickupNo;
    }

    public OrderBase setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
        return this;
    }

    public void unsetManualPickupNo() {
        this.manualPickupNo = null;
    }

    /**
     * Returns true if field manualPickupNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetManualPickupNo() {
        return this.manualPickupNo != null;
    }

    public void setManualPickupNoIsSet(boolean value) {
        if (!value) {
            this.manualPickupNo = null;
        }
    }


    public int getIncomeCalStatus() {
        return this.incomeCalStatus;
    }

    public OrderBase setIncomeCalStatus(int incomeCalStatus) {
        this.incomeCalStatus = incomeCalStatus;
        // incomeCalStatus owns index 69.
        setIncomeCalStatusIsSet(true);
        return this;
    }

    public void unsetIncomeCalStatus() {
        __isset_bit_vector.clear(69);
    }

    /**
     * Returns true if field incomeCalStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncomeCalStatus() {
        return __isset_bit_vector.get(69);
    }

    public void setIncomeCalStatusIsSet(boolean value) {
        __isset_bit_vector.set(69, value);
    }


    /**
     * The field name already starts with "is", so the getter reads isIsAddedFixMandatoryDish and
     * the flag check reads isSetIsAddedFixMandatoryDish.
     */
    public boolean isIsAddedFixMandatoryDish() {
        return this.isAddedFixMandatoryDish;
    }

    public OrderBase setIsAddedFixMandatoryDish(boolean isAddedFixMandatoryDish) {
        this.isAddedFixMandatoryDish = isAddedFixMandatoryDish;
        setIsAddedFixMandatoryDishIsSet(true);
        return this;
    }

    public void unsetIsAddedFixMandatoryDish() {
        __isset_bit_vector.clear(70);
    }

    /**
     * Returns true if field isAddedFixMandatoryDish is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsAddedFixMandatoryDish() {
        return __isset_bit_vector.get(70);
    }

    public void setIsAddedFixMandatoryDishIsSet(boolean value) {
        __isset_bit_vector.set(70, value);
    }

    /**
     * 获取-会员登录方式
     *
     * @return 会员登录方式
     */
    public int getLoginType() {
        return this.loginType;
    }

    /**
     * 设置-会员登录方式
     *
     * @param loginType 会员登录方式
     * @return orderBase
     */
    public OrderBase setLoginType(int loginType) {
        this.loginType = loginType;
        // loginType owns index 71. It is marked here and cleared in unsetLoginType.
        setLoginTypeIsSet(true);
        return this;
    }

    /**
     * 撤消-会员登录方式
     */
    public void unsetLoginType() {
        // Only bit 71 is cleared; the stored login type stays in place.
        __isset_bit_vector.clear(71);
    }

    /**
     * Returns true if field loginType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLoginType() {
        return __isset_bit_vector.get(71);
    }

    /**
     * 设置-会员登录方式
     *
     * @param value 会员登录方式
     */
    public void setLoginTypeIsSet(boolean value) {
        __isset_bit_vector.set(71, value);
    }

    //---会员登录方式--结束
    public boolean isTimeDishSupportCrm() {
        return this.timeDishSupportCrm;
    }

    public OrderBase setTimeDishSupportCrm(boolean timeDishSupportCrm) {
        this.timeDishSupportCrm = timeDishSupportCrm;
        // timeDishSupportCrm owns index 72. Setting it to false still marks it as set.
        setTimeDishSupportCrmIsSet(true);
        return this;
    }

    public void unsetTimeDishSupportCrm() {
        __isset_bit_vector.clear(72);
    }

    /**
     * Returns true if field timeDishSupportCrm is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimeDishSupportCrm() {
        return __isset_bit_vector.get(72);
    }

    public void setTimeDishSupportCrmIsSet(boolean value) {
        __isset_bit_vector.set(72, value);
    }

    //---时价菜支持会员价--结束


    public String getVipCardTypeId() {
        return this.vipCardTypeId;
    }

    public OrderBase setVipCardTypeId(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
        return this;
    }

    public void unsetVipCardTypeId() {
        this.vipCardTypeId = null;
    }

    /**
     * Returns true if field vipCardTypeId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipCardTypeId() {
        return this.vipCardTypeId != null;
    }

    /**
     * As with the other object fields, true is ignored and false sets vipCardTypeId to null.
     */
    public void setVipCardTypeIdIsSet(boolean value) {
        if (!value) {
            this.vipCardTypeId = null;
        }
    }
    //---会员卡类型id定义--结束

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    /**
     * atomicChannel has no bit; a null argument here leaves the field unset.
     */
    public OrderBase setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /**
     * Returns true if field atomicChannel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }


    public boolean isHasRefundOrder() {
        return this.hasRefundOrder;
    }

    public OrderBase setHasRefundOrder(boolean hasRefundOrder) {
        this.hasRefundOrder = hasRefundOrder;
        // hasRefundOrder owns index 73.
        setHasRefundOrderIsSet(true);
        return this;
    }

    public void unsetHasRefundOrder() {
        __isset_bit_vector.clear(73);
    }

    /**
     * Returns true if field hasRefundOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasRefundOrder() {
        return __isset_bit_vector.get(73);
    }

    public void setHasRefundOrderIsSet(boolean value) {
        __isset_bit_vector.set(73, value);
    }


    public long getMadeTime() {
        return this.madeTime;
    }

    public OrderBase setMadeTime(long madeTime) {
        this.madeTime = madeTime;
        // madeTime owns index 74, and pickupTime below owns index 75. Each is a long, so a time of
        // 0 with its bit on still counts as set.
        setMadeTimeIsSet(true);
        return this;
    }

    public void unsetMadeTime() {
        __isset_bit_vector.clear(74);
    }

    /**
     * Returns true if field madeTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMadeTime() {
        return __isset_bit_vector.get(74);
    }

    public void setMadeTimeIsSet(boolean value) {
        __isset_bit_vector.set(74, value);
    }


    public long getPickupTime() {
        return this.pickupTime;
    }

    public OrderBase setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
        setPickupTimeIsSet(true);
        return this;
    }

    public void unsetPickupTime() {
        __isset_bit_vector.clear(75);
    }

    /**
     * Returns true if field pickupTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPickupTime() {
        return __isset_bit_vector.get(75);
    }

    public void setPickupTimeIsSet(boolean value) {
        __isset_bit_vector.set(75, value);
    }


    public boolean isHasUpdateCustomerCount() {
        return this.hasUpdateCustomerCount;
    }

    public OrderBase setHasUpdateCustomerCount(boolean hasUpdateCustomerCount) {
        this.hasUpdateCustomerCount = hasUpdateCustomerCount;
        // hasUpdateCustomerCount owns index 76.
        setHasUpdateCustomerCountIsSet(true);
        return this;
    }

    public void unsetHasUpdateCustomerCount() {
        __isset_bit_vector.clear(76);
    }

    /**
     * Returns true if field hasUpdateCustomerCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasUpdateCustomerCount() {
        return __isset_bit_vector.get(76);
    }

    public void setHasUpdateCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(76, value);
    }


    public int getShowStatus() {
        return this.showStatus;
    }

    public OrderBase setShowStatus(int showStatus) {
        this.showStatus = showStatus;
        // showStatus owns index 77 and showLabelStatus owns index 78. They are tracked apart even
        // though both are statuses.
        setShowStatusIsSet(true);
        return this;
    }

    public void unsetShowStatus() {
        __isset_bit_vector.clear(77);
    }

    /**
     * Returns true if field showStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShowStatus() {
        return __isset_bit_vector.get(77);
    }

    public void setShowStatusIsSet(boolean value) {
        __isset_bit_vector.set(77, value);
    }


    public int getShowLabelStatus() {
        return this.showLabelStatus;
    }

    public OrderBase setShowLabelStatus(int showLabelStatus) {
        this.showLabelStatus = showLabelStatus;
        setShowLabelStatusIsSet(true);
        return this;
    }

    public void unsetShowLabelStatus() {
        __isset_bit_vector.clear(78);
    }

    /**
     * Returns true if field showLabelStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetShowLabelStatus() {
        return __isset_bit_vector.get(78);
    }

    public void setShowLabelStatusIsSet(boolean value) {
        __isset_bit_vector.set(78, value);
    }


    public boolean isHasUnconfirmedGoods() {
        return this.hasUnconfirmedGoods;
    }

    public OrderBase setHasUnconfirmedGoods(boolean hasUnconfirmedGoods) {
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
        // hasUnconfirmedGoods owns index 79.
        setHasUnconfirmedGoodsIsSet(true);
        return this;
    }

    public void unsetHasUnconfirmedGoods() {
        __isset_bit_vector.clear(79);
    }

    /**
     * Returns true if field hasUnconfirmedGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasUnconfirmedGoods() {
        return __isset_bit_vector.get(79);
    }

    public void setHasUnconfirmedGoodsIsSet(boolean value) {
        __isset_bit_vector.set(79, value);
    }


    public int getOccupyStatus() {
        return this.occupyStatus;
    }

    public OrderBase setOccupyStatus(int occupyStatus) {
        this.occupyStatus = occupyStatus;
        // occupyStatus owns index 80, the highest index and the last one the initial BitSet size
        // covers.
        setOccupyStatusIsSet(true);
        return this;
    }

    public void unsetOccupyStatus() {
        // Clearing index 80 leaves occupyStatus holding its last value.
        __isset_bit_vector.clear(80);
    }

    /**
     * Returns true if field occupyStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOccupyStatus() {
        return __isset_bit_vector.get(80);
    }

    public void setOccupyStatusIsSet(boolean value) {
        __isset_bit_vector.set(80, value);
    }


    public String getOddmentReason() {
        return this.oddmentReason;
    }

    /**
     * oddmentReason and tableName are null-tracked like the other String fields, so an empty
     * string still counts as set.
     */
    public OrderBase setOddmentReason(String oddmentReason) {
        this.oddmentReason = oddmentReason;
        return this;
    }

    public void unsetOddmentReason() {
        this.oddmentReason = null;
    }

    /**
     * Returns true if field oddmentReason is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOddmentReason() {
        return this.oddmentReason != null;
    }

    public void setOddmentReasonIsSet(boolean value) {
        if (!value) {
            this.oddmentReason = null;
        }
    }


    public String getTableName() {
        return this.tableName;
    }

    /**
     * A null argument here makes isSetTableName return false.
     */
    public OrderBase setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    /**
     * Returns true if field tableName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableName() {
        return this.tableName != null;
    }

    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }
    }


}
