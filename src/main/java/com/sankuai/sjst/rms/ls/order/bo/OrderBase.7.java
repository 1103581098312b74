package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;

/**
 * 订单基本信息
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单基本信息, 明细参考:https://wiki.example/page/133031825",
        name = "OrderBase"
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {

    /**
     * Primitive fields cannot hold null, so this bit vector records whether each one has been
     * assigned. Each such field owns one fixed index, from strikeCount at 16 to checkoutSource at
     * 43. If two fields shared an index, setting one would mark the other as set too. 81 is only
     * the starting size, and BitSet grows if a higher index is set.
     */
    private BitSet __isset_bit_vector = new BitSet(81);

    /**
     * 取餐号, 正餐:桌台号，快餐:流水号或牌号
     */
    @FieldDoc(
            description = "取餐号, 正餐:桌台号，快餐:流水号或牌号",
            name = "pickupNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pickupNo;

    /**
     * 反结次数 0-未反结
     */
    @FieldDoc(
            description = "反结次数 0-未反结",
            name = "strikeCount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int strikeCount;

    /**
     * 是否开过发票(废弃，使用invoice)
     */
    @FieldDoc(
            description = "是否开过发票(废弃，使用invoice)",
            name = "hasInvoice",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean hasInvoice;

    /**
     * 免找原因
     */
    @FieldDoc(
            description = "免找原因",
            name = "keepReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String keepReason;

    /**
     * 创建人
     */
    @FieldDoc(
            description = "创建人",
            name = "creator",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int creator;

    /**
     * 创建时间
     */
    @FieldDoc(
            description = "创建时间",
            name = "createdTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long createdTime;

    /**
     * 修改人
     */
    @FieldDoc(
            description = "修改人",
            name = "modifier",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int modifier;

    /**
     * 修改时间
     */
    @FieldDoc(
            description = "修改时间",
            name = "modifyTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long modifyTime;

    /**
     * 门店ID
     */
    @FieldDoc(
            description = "门店ID",
            name = "poiId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int poiId;

    /**
     * 下单操作人id
     */
    @FieldDoc(
            description = "下单操作人id",
            name = "orderOperatorId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderOperatorId;

    /**
     * 服务费
     */
    @FieldDoc(
            description = "服务费",
            name = "serviceFee",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long serviceFee;

    /**
     * 订单ID
     */
    @FieldDoc(
            description = "订单ID",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;

    /**
     * 订单版本号
     */
    @FieldDoc(
            description = "订单版本号",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;

    /**
     * 取餐号类型：1-桌台号 2-流水号 3-号牌
     */
    @FieldDoc(
            description = "取餐号类型：1-桌台号 2-流水号 3-号牌",
            name = "pickupType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int pickupType;

    /**
     * 母单ID,对应云端parentLocalId，union_type=2时存储
     */
    @FieldDoc(
            description = "母单ID,对应云端parentLocalId，union_type=2时存储",
            name = "parentOrderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String parentOrderId;

    /**
     * 会员卡ID
     */
    @FieldDoc(
            description = "会员卡ID",
            name = "vipCardId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long vipCardId;

    /**
     * 设备ID
     */
    @FieldDoc(
            description = "设备ID",
            name = "deviceId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int deviceId;

    /**
     * LS版本
     */
    @FieldDoc(
            description = "LS版本",
            name = "lsVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int lsVersion;

    /**
     * 扩展字段
     */
    @FieldDoc(
            description = "扩展字段",
            name = "extra",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String extra;

    /**
     * 设备类型：1-Android pos 2-win pos
     */
    @FieldDoc(
            description = "设备类型：1-Android pos 2-win pos",
            name = "posType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int posType;

    /**
     * 桌台备注
     */
    @FieldDoc(
            description = "桌台备注",
            name = "tableComment",
            requiredness = Requiredness.OPTIONAL
    )
    public String tableComment;

    public int getStrikeCount() {
        return this.strikeCount;
    }

    /**
     * The value and bit 16 are written together so they stay in step. Writing the public field
     * directly skips the bit, and the field still reads as unset. The setter returns this so calls
     * can be chained.
     */
    public OrderBase setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
        setStrikeCountIsSet(true);
        return this;
    }

    /**
     * This clears only the flag, and strikeCount keeps its value. For example, setStrikeCount(2)
     * followed by unsetStrikeCount() leaves getStrikeCount() returning 2 while isSetStrikeCount()
     * is false. Readers that care about presence must check isSet before get.
     */
    public void unsetStrikeCount() {
        __isset_bit_vector.clear(16);
    }

    /** Returns true if field strikeCount is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeCount() {
        // This reads bit 16, not the value. A count of 0 that was set on purpose reads as set,
        // while a field never assigned reads as unset, even though both hold 0.
        return __isset_bit_vector.get(16);
    }

    /**
     * This changes only the flag. Passing true marks whatever value is already there as assigned,
     * without changing it.
     */
    public void setStrikeCountIsSet(boolean value) {
        __isset_bit_vector.set(16, value);
    }

    public boolean isHasInvoice() {
        return this.hasInvoice;
    }

    /**
     * This uses bit 17 and follows the same rules as strikeCount. Setting it to false still marks
     * it as set.
     */
    public OrderBase setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
        setHasInvoiceIsSet(true);
        return this;
    }

    public void unsetHasInvoice() {
        __isset_bit_vector.clear(17);
    }

    /** Returns true if field hasInvoice is set (has been assigned a value) and false otherwise */
    public boolean isSetHasInvoice() {
        return __isset_bit_vector.get(17);
    }

    public void setHasInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(17, value);
    }

    /**
     * Reference fields have no bit, and being set simply means being non-null. So passing null
     * here has the same effect as unsetPickupNo().
     */
    public OrderBase setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    /** Returns true if field pickupNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupNo() {
        // An empty string still counts as set; only null counts as unset.
        return this.pickupNo != null;
    }

    /**
     * Only false has an effect. A reference field cannot be marked as set without a value, so true
     * leaves the field unchanged.
     */
    public void setPickupNoIsSet(boolean value) {
        if (!value) {
            this.pickupNo = null;
        }
    }

    public String getKeepReason() {
        return this.keepReason;
    }

    /**
     * keepReason is stored apart from keepAmount (bit 38). Setting or clearing one never touches
     * the other.
     */
    public OrderBase setKeepReason(String keepReason) {
        this.keepReason = keepReason;
        return this;
    }

    public void unsetKeepReason() {
        this.keepReason = null;
    }

    /** Returns true if field keepReason is set (has been assigned a value) and false otherwise */
    public boolean isSetKeepReason() {
        return this.keepReason != null;
    }

    public void setKeepReasonIsSet(boolean value) {
        if (!value) {
            this.keepReason = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * This marks bit 18. An operator id of 0 set here can only be told apart from one never
     * assigned by calling isSetCreator().
     */
    public OrderBase setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(18);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(18);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(18, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * createdTime uses bit 19. Its unit is not fixed here, so it must match what the other side of
     * the exchange writes.
     */
    public OrderBase setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(19);
    }

    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(19);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(19, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderBase setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(20);
    }

    /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(20);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(20, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * modifyTime uses bit 21. This class never updates it automatically when other fields change.
     */
    public OrderBase setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(21);
    }

    /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(21);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(21, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * poiId uses bit 22. An unset id and a store id of 0 both read as 0 through the getter.
     */
    public OrderBase setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(22);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(22);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(22, value);
    }

    public int getOrderOperatorId() {
        return this.orderOperatorId;
    }

    public OrderBase setOrderOperatorId(int orderOperatorId) {
        this.orderOperatorId = orderOperatorId;
        setOrderOperatorIdIsSet(true);
        return this;
    }

    public void unsetOrderOperatorId() {
        __isset_bit_vector.clear(23);
    }

    /** Returns true if field orderOperatorId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderOperatorId() {
        return __isset_bit_vector.get(23);
    }

    public void setOrderOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(23, value);
    }

    public long getServiceFee() {
        return this.serviceFee;
    }

    public OrderBase setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
        setServiceFeeIsSet(true);
        return this;
    }

    public void unsetServiceFee() {
        __isset_bit_vector.clear(24);
    }

    /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFee() {
        return __isset_bit_vector.get(24);
    }

    public void setServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(24, value);
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * orderId has no bit. Presence means non-null, so an order built without calling this reads as
     * unset.
     */
    public OrderBase setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * orderVersion uses bit 25. The value is stored as given, with no check that it increases.
     */
    public OrderBase setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(25);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(25);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(25, value);
    }

    public int getPickupType() {
        return this.pickupType;
    }

    /**
     * pickupType uses bit 26. Values outside those listed in the field comment are stored without
     * complaint.
     */
    public OrderBase setPickupType(int pickupType) {
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        return this;
    }

    public void unsetPickupType() {
        __isset_bit_vector.clear(26);
    }

    /** Returns true if field pickupType is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupType() {
        return __isset_bit_vector.get(26);
    }

    public void setPickupTypeIsSet(boolean value) {
        __isset_bit_vector.set(26, value);
    }

    public int getUnionType() {
        return this.unionType;
    }

    /**
     * unionType uses bit 27. Setting it leaves parentOrderId untouched.
     */
    public OrderBase setUnionType(int unionType) {
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        return this;
    }

    public void unsetUnionType() {
        __isset_bit_vector.clear(27);
    }

    /** Returns true if field unionType is set (has been assigned a value) and false otherwise */
    public boolean isSetUnionType() {
        return __isset_bit_vector.get(27);
    }

    public void setUnionTypeIsSet(boolean value) {
        __isset_bit_vector.set(27, value);
    }

    public String getParentOrderId() {
        return this.parentOrderId;
    }

    /**
     * Nothing here ties parentOrderId to unionType. Setting one never changes the other, so
     * callers must keep the pair consistent.
     */
    public OrderBase setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
        return this;
    }

    public void unsetParentOrderId() {
        this.parentOrderId = null;
    }

    /** Returns true if field parentOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetParentOrderId() {
        return this.parentOrderId != null;
    }

    public void setParentOrderIdIsSet(boolean value) {
        if (!value) {
            this.parentOrderId = null;
        }
    }

    public String getAutoOddmentRule() {
        return this.autoOddmentRule;
    }

    /**
     * autoOddmentRule is a reference field, so it counts as set whenever it is non-null.
     */
    public OrderBase setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
        return this;
    }

    public void unsetAutoOddmentRule() {
        this.autoOddmentRule = null;
    }

    /** Returns true if field autoOddmentRule is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoOddmentRule() {
        return this.autoOddmentRule != null;
    }

    public void setAutoOddmentRuleIsSet(boolean value) {
        if (!value) {
            this.autoOddmentRule = null;
        }
    }

    public long getVipCardId() {
        return this.vipCardId;
    }

    /**
     * vipCardId uses bit 28. A card id of 0 set on purpose is reported as set.
     */
    public OrderBase setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    public void unsetVipCardId() {
        __isset_bit_vector.clear(28);
    }

    /** Returns true if field vipCardId is set (has been assigned a value) and false otherwise */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(28);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(28, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public OrderBase setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(29);
    }

    /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(29);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(29, value);
    }

    public int getLsVersion() {
        return this.lsVersion;
    }

    public OrderBase setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        return this;
    }

    public void unsetLsVersion() {
        __isset_bit_vector.clear(30);
    }

    /** Returns true if field lsVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetLsVersion() {
        return __isset_bit_vector.get(30);
    }

    public void setLsVersionIsSet(boolean value) {
        __isset_bit_vector.set(30, value);
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * extra is stored as an opaque string. This class does not parse or check its contents.
     */
    public OrderBase setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra is set (has been assigned a value) and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public int getPosType() {
        return this.posType;
    }

    /**
     * posType uses bit 31. Values other than those listed in the field comment are accepted as
     * they are.
     */
    public OrderBase setPosType(int posType) {
        this.posType = posType;
        setPosTypeIsSet(true);
        return this;
    }

    public void unsetPosType() {
        __isset_bit_vector.clear(31);
    }

    /** Returns true if field posType is set (has been assigned a value) and false otherwise */
    public boolean isSetPosType() {
        return __isset_bit_vector.get(31);
    }

    public void setPosTypeIsSet(boolean value) {
        __isset_bit_vector.set(31, value);
    }

    public String getTableComment() {
        return this.tableComment;
    }

    /**
     * tableComment is the only field here marked plain OPTIONAL rather than
     * OPTIONAL_IN_REQUIRED_OUT. As a reference field, it is unset whenever it is null.
     */
    public OrderBase setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public void unsetTableComment() {
        this.tableComment = null;
    }

    /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
    public boolean isSetTableComment() {
        return this.tableComment != null;
    }

    public void setTableCommentIsSet(boolean value) {
        if (!value) {
            this.tableComment = null;
        }
    }

    public int getInvoice() {
        return this.invoice;
    }

    /**
     * invoice uses bit 32 and is independent of hasInvoice at bit 17. Setting either one leaves
     * the other's value and flag as they were.
     */
    public OrderBase setInvoice(int invoice) {
        this.invoice = invoice;
        setInvoiceIsSet(true);
        return this;
    }

    public void unsetInvoice() {
        __isset_bit_vector.clear(32);
    }

    /** Returns true if field invoice is set (has been assigned a value) and false otherwise */
    public boolean isSetInvoice() {
        return __isset_bit_vector.get(32);
    }

    public void setInvoiceIsSet(boolean value) {
        __isset_bit_vector.set(32, value);
    }

    public int getTableType() {
        return this.tableType;
    }

    /**
     * tableType uses bit 33.
     */
    public OrderBase setTableType(int tableType) {
        this.tableType = tableType;
        setTableTypeIsSet(true);
        return this;
    }

    public void unsetTableType() {
        __isset_bit_vector.clear(33);
    }

    /** Returns true if field tableType is set (has been assigned a value) and false otherwise */
    public boolean isSetTableType() {
        return __isset_bit_vector.get(33);
    }

    public void setTableTypeIsSet(boolean value) {
        __isset_bit_vector.set(33, value);
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    /**
     * bookStatus (bit 34) and bookTime (bit 35) are flagged separately. Either one may be set
     * without the other.
     */
    public OrderBase setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
        setBookStatusIsSet(true);
        return this;
    }

    public void unsetBookStatus() {
        __isset_bit_vector.clear(34);
    }

    /** Returns true if field bookStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetBookStatus() {
        return __isset_bit_vector.get(34);
    }

    public void setBookStatusIsSet(boolean value) {
        __isset_bit_vector.set(34, value);
    }

    public long getBookTime() {
        return this.bookTime;
    }

    public OrderBase setBookTime(long bookTime) {
        this.bookTime = bookTime;
        setBookTimeIsSet(true);
        return this;
    }

    public void unsetBookTime() {
        __isset_bit_vector.clear(35);
    }

    /** Returns true if field bookTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookTime() {
        return __isset_bit_vector.get(35);
    }

    public void setBookTimeIsSet(boolean value) {
        __isset_bit_vector.set(35, value);
    }

    public long getIncome() {
        return this.income;
    }

    /**
     * income uses bit 36. Amounts are held as long and stored without sign or range checks.
     */
    public OrderBase setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(36);
    }

    /** Returns true if field income is set (has been assigned a value) and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(36);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(36, value);
    }

    public long getExpense() {
        return this.expense;
    }

    /**
     * expense uses bit 37 and is not derived from or checked against income or payExpense.
     */
    public OrderBase setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        __isset_bit_vector.clear(37);
    }

    /** Returns true if field expense is set (has been assigned a value) and false otherwise */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(37);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(37, value);
    }

    public long getKeepAmount() {
        return this.keepAmount;
    }

    /**
     * keepAmount uses bit 38. Its value is not checked against keepReason.
     */
    public OrderBase setKeepAmount(long keepAmount) {
        this.keepAmount = keepAmount;
        setKeepAmountIsSet(true);
        return this;
    }

    public void unsetKeepAmount() {
        __isset_bit_vector.clear(38);
    }

    /** Returns true if field keepAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetKeepAmount() {
        return __isset_bit_vector.get(38);
    }

    public void setKeepAmountIsSet(boolean value) {
        __isset_bit_vector.set(38, value);
    }

    public long getPayExpense() {
        return this.payExpense;
    }

    /**
     * payExpense uses bit 39. It is stored apart from expense, and this class keeps no relation
     * between them.
     */
    public OrderBase setPayExpense(long payExpense) {
        this.payExpense = payExpense;
        setPayExpenseIsSet(true);
        return this;
    }

    public void unsetPayExpense() {
        __isset_bit_vector.clear(39);
    }

    /** Returns true if field payExpense is set (has been assigned a value) and false otherwise */
    public boolean isSetPayExpense() {
        return __isset_bit_vector.get(39);
    }

    public void setPayExpenseIsSet(boolean value) {
        __isset_bit_vector.set(39, value);
    }

    public long getGoodsTotalPrice() {
        return this.goodsTotalPrice;
    }

    /**
     * goodsTotalPrice uses bit 40. It is not recomputed from any other field here.
     */
    public OrderBase setGoodsTotalPrice(long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
        setGoodsTotalPriceIsSet(true);
        return this;
    }

    public void unsetGoodsTotalPrice() {
        __isset_bit_vector.clear(40);
    }

    /** Returns true if field goodsTotalPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsTotalPrice() {
        return __isset_bit_vector.get(40);
    }

    public void setGoodsTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(40, value);
    }

    public long getTableAreaId() {
        return this.tableAreaId;
    }

    /**
     * tableAreaId uses bit 41. It is a long, unlike poiId and deviceId, which are int.
     */
    public OrderBase setTableAreaId(long tableAreaId) {
        this.tableAreaId = tableAreaId;
        setTableAreaIdIsSet(true);
        return this;
    }

    public void unsetTableAreaId() {
        __isset_bit_vector.clear(41);
    }

    /** Returns true if field tableAreaId is set (has been assigned a value) and false otherwise */
    public boolean isSetTableAreaId() {
        return __isset_bit_vector.get(41);
    }

    public void setTableAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(41, value);
    }

    public int getSourceOs() {
        return this.sourceOs;
    }

    /**
     * sourceOs uses bit 42. It is stored separately from posType, and the two are not
     * cross-checked.
     */
    public OrderBase setSourceOs(int sourceOs) {
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        return this;
    }

    public void unsetSourceOs() {
        __isset_bit_vector.clear(42);
    }

    /** Returns true if field sourceOs is set (has been assigned a value) and false otherwise */
    public boolean isSetSourceOs() {
        return __isset_bit_vector.get(42);
    }

    public void setSourceOsIsSet(boolean value) {
        __isset_bit_vector.set(42, value);
    }

    public int getCheckoutSource() {
        return this.checkoutSource;
    }

    /**
     * checkoutSource uses bit 43, the highest index among these accessors and well inside the
     * starting size of 81.
     */
    public OrderBase setCheckoutSource(int checkoutSource) {
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        return this;
    }

    public void unsetCheckoutSource() {
        __isset_bit_vector.clear(43);
    }

    /** Returns true if field checkoutSource is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutSource() {
        return __isset_bit_vector.get(43);
    }

}
