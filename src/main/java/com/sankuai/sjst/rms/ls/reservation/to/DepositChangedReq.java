/*
 * Holds one deposit change as thirteen numbered fields and converts it to and from Thrift
 * protocols. The seven numeric fields record whether they were assigned in the shared bit vector
 * __isset_bit_vector. The six String fields count as assigned whenever they are non-null. Setters,
 * unset methods, the copy constructor, clear, compareTo and both encoding schemes read or update
 * that state. read and write choose the standard or tuple scheme from the static schemes map,
 * keyed by the protocol's scheme class. The nested _Fields enum maps ids and names to constants,
 * and metaDataMap registers per-field type data with the Thrift library when the class
 * initializes.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * The struct implements TBase, so Thrift can copy, compare and encode it through the field-id enum
 * _Fields. It also implements Serializable, which writeObject and readObject below route through
 * the compact protocol instead of default field serialization.
 */
@TypeDoc(
    description = "预订单订金变更",
    name = "DepositChangedReq",
    category = TypeCategory.STRUCT
)
public class DepositChangedReq implements Serializable, Cloneable, TBase<DepositChangedReq, DepositChangedReq._Fields> {
    /**
     * The struct descriptor is passed to writeStructBegin by the standard scheme. Only its name is
     * given here, and no field list is attached to it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DepositChangedReq");

    /**
     * Each descriptor pairs a wire name with a type byte and a field id from 1 to 13. The standard
     * scheme writes these descriptors, and its reader compares the incoming type against the same
     * bytes: 10 for values read with readI64, 11 for readString and 8 for readI32. Changing an id
     * or type here without matching the read cases breaks decoding of data already written.
     */
    private static final TField DEPOSIT_ID_FIELD_DESC = new TField("depositId", (byte) 10, (short)1);
    private static final TField CAPITAL_ORDER_ID_FIELD_DESC = new TField("capitalOrderId", (byte) 10, (short)2);
    private static final TField DEPOSIT_NO_FIELD_DESC = new TField("depositNo", (byte) 11, (short)3);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)4);
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte) 10, (short)5);
    private static final TField BIZ_ORDER_NO_FIELD_DESC = new TField("bizOrderNo", (byte) 11, (short)6);
    private static final TField ACTION_FIELD_DESC = new TField("action", (byte) 8, (short)7);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short)8);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) 8, (short)9);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", (byte) 11, (short)10);
    private static final TField BASE_COMMENT_FIELD_DESC = new TField("baseComment", (byte) 11, (short)11);
    private static final TField CUSTOMER_MOBILE_FIELD_DESC = new TField("customerMobile", (byte) 11, (short)12);
    private static final TField PAPER_NO_FIELD_DESC = new TField("paperNo", (byte) 11, (short)13);

    /**
     * Holds one factory per scheme class. read and write look up the protocol's getScheme() result
     * here, so this map must hold every scheme a caller's protocol can report.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
    		// The map is filled once in a static initializer before any instance can call read or
    		// write. Each factory builds a fresh scheme object per lookup.
    		schemes.put(StandardScheme.class, new DepositChangedReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DepositChangedReqTupleSchemeFactory());
	}

    /**
     * 订金条id
     * 
     */
    @FieldDoc(
        description = "订金条id",
        name = "depositId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long depositId;

    /**
     * 资金单id，资金交易层的capitalOrderBase.id
     * 
     */
    @FieldDoc(
        description = "资金单id，资金交易层的capitalOrderBase.id",
        name = "capitalOrderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long capitalOrderId;

    /**
     * 订金编号
     * 
     */
    @FieldDoc(
        description = "订金编号",
        name = "depositNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String depositNo;

    /**
     * 订金类型
     * 
     */
    @FieldDoc(
        description = "订金类型",
        name = "type",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int type;

    /**
     * 流水交易号
     * 
     */
    @FieldDoc(
        description = "流水交易号",
        name = "tradeNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long tradeNo;

    /**
     * 业务订单号，如localId
     * 
     */
    @FieldDoc(
        description = "业务订单号，如localId",
        name = "bizOrderNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String bizOrderNo;

    /**
     * 动作
     * 
     */
    @FieldDoc(
        description = "动作",
        name = "action",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int action;

    /**
     * 变动金额
     * 
     */
    @FieldDoc(
        description = "变动金额",
        name = "amount",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long amount;

    /**
     * 支付类型，如现金、支付宝扫码
     * 
     */
    @FieldDoc(
        description = "支付类型，如现金、支付宝扫码",
        name = "payType",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int payType;

    /**
     * 结账方式名称 一级-二级拼接
     * 
     */
    @FieldDoc(
        description = "结账方式名称 一级-二级拼接",
        name = "payTypeName",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String payTypeName;

    /**
     * 订金备注
     * 
     */
    @FieldDoc(
        description = "订金备注",
        name = "baseComment",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String baseComment;

    /**
     * 客户手机号，脱敏加*
     * 
     */
    @FieldDoc(
        description = "客户手机号，脱敏加*",
        name = "customerMobile",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String customerMobile;

    /**
     * 订单的纸质票据号
     * 
     */
    @FieldDoc(
        description = "订单的纸质票据号",
        name = "paperNo",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String paperNo;

    /**
     * Leaves every numeric field at 0 with its isset bit clear and every String field null. The
     * new object therefore reports no field as set, and the standard scheme would still write the
     * six numeric zeros as values.
     */
    public DepositChangedReq() {
    }

/**
 * Builds a copy whose set flags and values match other. String values are assigned by reference,
 * which is enough because Java strings are immutable. The String branches only copy when other's
 * field is non-null; otherwise this field keeps the null it already has.
 */
public DepositChangedReq(DepositChangedReq other) {
        // The field initializer has already created an empty bit vector before this body runs.
        // Clearing it and then or-ing in other's bits makes it an exact copy of other's seven
        // flags without sharing the BitSet instance, so later unset calls on either object do not
        // affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Numeric values are copied whether or not their bits are set. An unset field in other
        // therefore carries its stale value across, and getters on the copy return that same
        // value.
        this.depositId = other.depositId;
        this.capitalOrderId = other.capitalOrderId;
        if (other.isSetDepositNo()) {
            this.depositNo = other.depositNo;
        }
        this.type = other.type;
        this.tradeNo = other.tradeNo;
        if (other.isSetBizOrderNo()) {
            this.bizOrderNo = other.bizOrderNo;
        }
        this.action = other.action;
        this.amount = other.amount;
        this.payType = other.payType;
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        if (other.isSetBaseComment()) {
            this.baseComment = other.baseComment;
        }
        if (other.isSetCustomerMobile()) {
            this.customerMobile = other.customerMobile;
        }
        if (other.isSetPaperNo()) {
            this.paperNo = other.paperNo;
        }
    }

    /**
     * Implemented with the copy constructor, so its depth equals that constructor's: bit vector
     * cloned, strings shared.
     */
    @Override
    public DepositChangedReq deepCopy() {
        return new DepositChangedReq(this);
    }

    /**
     * Assigns all thirteen fields in one call and marks every numeric field set, even when its
     * value is 0. Each String argument counts as set only if non-null, so passing null for
     * depositNo leaves isSetDepositNo false.
     */
    public DepositChangedReq(
      long depositId
    , long capitalOrderId
    , String depositNo
    , int type
    , long tradeNo
    , String bizOrderNo
    , int action
    , long amount
    , int payType
    , String payTypeName
    , String baseComment
    , String customerMobile
    , String paperNo
    )
    {
        // Calls the no-argument constructor first; the assignments below then set both the values
        // and the numeric isset bits.
        this();
        this.depositId = depositId;
        setDepositIdIsSet(true);
        this.capitalOrderId = capitalOrderId;
        setCapitalOrderIdIsSet(true);
        this.depositNo = depositNo;
        this.type = type;
        setTypeIsSet(true);
        this.tradeNo = tradeNo;
        setTradeNoIsSet(true);
        this.bizOrderNo = bizOrderNo;
        this.action = action;
        setActionIsSet(true);
        this.amount = amount;
        setAmountIsSet(true);
        this.payType = payType;
        setPayTypeIsSet(true);
        this.payTypeName = payTypeName;
        this.baseComment = baseComment;
        this.customerMobile = customerMobile;
        this.paperNo = paperNo;
    }

    /**
     * Returns the object to the state the no-argument constructor gives: numeric bits cleared and
     * values zeroed, strings null. Unlike the unset methods, it also resets the numeric values, so
     * getters afterwards return 0 rather than a stale value.
     */
    @Override
    public void clear() {
        setDepositIdIsSet(false);
        this.depositId = 0;
        setCapitalOrderIdIsSet(false);
        this.capitalOrderId = 0;
        this.depositNo = null;
        setTypeIsSet(false);
        this.type = 0;
        setTradeNoIsSet(false);
        this.tradeNo = 0;
        this.bizOrderNo = null;
        setActionIsSet(false);
        this.action = 0;
        setAmountIsSet(false);
        this.amount = 0;
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeName = null;
        this.baseComment = null;
        this.customerMobile = null;
        this.paperNo = null;
    }

    // isset id assignments
    private static final int __DEPOSITID_ISSET_ID = 0;
    /**
     * These indices count only the seven numeric fields, in declaration order, and differ from the
     * tuple scheme's bit positions. For example, type is bit 2 here but bit 3 in the tuple bit
     * set, because depositNo has no isset bit here.
     */
    private static final int __CAPITALORDERID_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;
    private static final int __TRADENO_ISSET_ID = 3;
    private static final int __ACTION_ISSET_ID = 4;
    private static final int __AMOUNT_ISSET_ID = 5;
    private static final int __PAYTYPE_ISSET_ID = 6;
    /**
     * Sized for the seven numeric flags. A BitSet grows on demand, so the size is a hint and not a
     * limit.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    /**
     * 订金条id
     * 
     */
    public long getDepositId() {
        // Returns the stored value even when isSetDepositId is false, so a caller cannot tell a
        // cleared field from an explicit 0 without checking the flag.
        return this.depositId;
    }

    /**
     * Sets the value and the isset bit together and returns this, so calls can be chained, as in
     * new DepositChangedReq().setDepositId(5).setAmount(100).
     */
    public DepositChangedReq setDepositId(long depositId) {
        this.depositId = depositId;
        setDepositIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; depositId keeps its value, so getDepositId and the standard scheme
     * still see it afterwards.
     */
    public void unsetDepositId() {
        __isset_bit_vector.clear(__DEPOSITID_ISSET_ID);
    }

    /** Returns true if field depositId is set (has been assigned a value) and false otherwise */
    public boolean isSetDepositId() {
        // Reads bit __DEPOSITID_ISSET_ID from the shared vector; compareTo and the tuple scheme
        // both base their choices on this answer.
        return __isset_bit_vector.get(__DEPOSITID_ISSET_ID);
    }

    /**
     * Lets the read schemes mark the field after assigning the value directly, and lets callers
     * clear the bit without touching the value.
     */
    public void setDepositIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEPOSITID_ISSET_ID, value);
    }

    /**
     * 资金单id，资金交易层的capitalOrderBase.id
     * 
     */
    public long getCapitalOrderId() {
        // Like the other numeric getters, returns the stored long regardless of its isset bit.
        return this.capitalOrderId;
    }

    /**
     * Writes the value and marks bit __CAPITALORDERID_ISSET_ID, returning this for chaining.
     */
    public DepositChangedReq setCapitalOrderId(long capitalOrderId) {
        this.capitalOrderId = capitalOrderId;
        setCapitalOrderIdIsSet(true);
        return this;
    }

    public void unsetCapitalOrderId() {
        // Clears the flag but leaves capitalOrderId holding its old value.
        __isset_bit_vector.clear(__CAPITALORDERID_ISSET_ID);
    }

    /** Returns true if field capitalOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetCapitalOrderId() {
        return __isset_bit_vector.get(__CAPITALORDERID_ISSET_ID);
    }

    public void setCapitalOrderIdIsSet(boolean value) {
        __isset_bit_vector.set(__CAPITALORDERID_ISSET_ID, value);
    }

    /**
     * 订金编号
     * 
     */
    public String getDepositNo() {
        // Returns null when the field is not set, since null is the only unset marker for String
        // fields.
        return this.depositNo;
    }

    /**
     * Passing null here makes the field unset, because isSetDepositNo is just a null test.
     */
    public DepositChangedReq setDepositNo(String depositNo) {
        this.depositNo = depositNo;
        return this;
    }

    public void unsetDepositNo() {
        // Setting the field to null is the whole unset operation; no bit vector entry exists for
        // String fields.
        this.depositNo = null;
    }

    /** Returns true if field depositNo is set (has been assigned a value) and false otherwise */
    public boolean isSetDepositNo() {
        // Presence is defined by non-null, so an empty string counts as set and is written by both
        // schemes.
        return this.depositNo != null;
    }

    /**
     * Only false has an effect, setting depositNo to null; true cannot invent a value and is
     * ignored, which is why the read schemes assign the string before calling this.
     */
    public void setDepositNoIsSet(boolean value) {
        if (!value) {
            this.depositNo = null;
        }
    }

    /**
     * 订金类型
     * 
     */
    public int getType() {
        // Returns the stored int whether or not bit __TYPE_ISSET_ID is set.
        return this.type;
    }

    /**
     * Stores the value, marks the type bit and returns this.
     */
    public DepositChangedReq setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        // Clears the type bit without zeroing type.
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    /**
     * 流水交易号
     * 
     */
    public long getTradeNo() {
        // Returns tradeNo as stored; its isset bit is not checked.
        return this.tradeNo;
    }

    /**
     * Stores the value, marks bit __TRADENO_ISSET_ID and returns this.
     */
    public DepositChangedReq setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
        setTradeNoIsSet(true);
        return this;
    }

    public void unsetTradeNo() {
        // Only the flag changes; tradeNo keeps its value.
        __isset_bit_vector.clear(__TRADENO_ISSET_ID);
    }

    /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeNo() {
        return __isset_bit_vector.get(__TRADENO_ISSET_ID);
    }

    public void setTradeNoIsSet(boolean value) {
        __isset_bit_vector.set(__TRADENO_ISSET_ID, value);
    }

    /**
     * 业务订单号，如localId
     * 
     */
    public String getBizOrderNo() {
        // Null means unset for this String field.
        return this.bizOrderNo;
    }

    /**
     * A null argument leaves the field unset; any other value, including an empty string, marks it
     * set.
     */
    public DepositChangedReq setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
        return this;
    }

    public void unsetBizOrderNo() {
        // Nulling the reference is what unsets this field.
        this.bizOrderNo = null;
    }

    /** Returns true if field bizOrderNo is set (has been assigned a value) and false otherwise */
    public boolean isSetBizOrderNo() {
        // Presence is a null test, the same rule equals and both schemes use.
        return this.bizOrderNo != null;
    }

    /**
     * Only false has an effect; true leaves bizOrderNo unchanged.
     */
    public void setBizOrderNoIsSet(boolean value) {
        if (!value) {
            this.bizOrderNo = null;
        }
    }

    /**
     * 动作
     * 
     */
    public int getAction() {
        // Returns action as stored, regardless of bit __ACTION_ISSET_ID.
        return this.action;
    }

    /**
     * Stores the value, marks the action bit and returns this.
     */
    public DepositChangedReq setAction(int action) {
        this.action = action;
        setActionIsSet(true);
        return this;
    }

    public void unsetAction() {
        // Clears the action bit; the int value stays.
        __isset_bit_vector.clear(__ACTION_ISSET_ID);
    }

    /** Returns true if field action is set (has been assigned a value) and false otherwise */
    public boolean isSetAction() {
        return __isset_bit_vector.get(__ACTION_ISSET_ID);
    }

    public void setActionIsSet(boolean value) {
        __isset_bit_vector.set(__ACTION_ISSET_ID, value);
    }

    /**
     * 变动金额
     * 
     */
    public long getAmount() {
        // Returns amount as stored; callers check isSetAmount to tell an unset 0 from a real one.
        return this.amount;
    }

    /**
     * Stores the value, marks bit __AMOUNT_ISSET_ID and returns this.
     */
    public DepositChangedReq setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        // Clears only the amount flag.
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount is set (has been assigned a value) and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    /**
     * 支付类型，如现金、支付宝扫码
     * 
     */
    public int getPayType() {
        // Returns payType as stored, regardless of its isset bit.
        return this.payType;
    }

    /**
     * Stores the value, marks bit __PAYTYPE_ISSET_ID and returns this.
     */
    public DepositChangedReq setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        // Clears the payType flag; the value stays.
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * 结账方式名称 一级-二级拼接
     * 
     */
    public String getPayTypeName() {
        // Null means unset for payTypeName.
        return this.payTypeName;
    }

    /**
     * A null argument makes the field unset.
     */
    public DepositChangedReq setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        // Nulling the reference unsets the field.
        this.payTypeName = null;
    }

    /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeName() {
        // Presence is a null test.
        return this.payTypeName != null;
    }

    /**
     * Only false has an effect.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * 订金备注
     * 
     */
    public String getBaseComment() {
        // Null means unset for baseComment.
        return this.baseComment;
    }

    /**
     * A null argument makes the field unset.
     */
    public DepositChangedReq setBaseComment(String baseComment) {
        this.baseComment = baseComment;
        return this;
    }

    public void unsetBaseComment() {
        // Nulling the reference unsets the field.
        this.baseComment = null;
    }

    /** Returns true if field baseComment is set (has been assigned a value) and false otherwise */
    public boolean isSetBaseComment() {
        // Presence is a null test.
        return this.baseComment != null;
    }

    /**
     * Only false has an effect.
     */
    public void setBaseCommentIsSet(boolean value) {
        if (!value) {
            this.baseComment = null;
        }
    }

    /**
     * 客户手机号，脱敏加*
     * 
     */
    public String getCustomerMobile() {
        // Returns the stored string unchanged; this class applies no masking or formatting to it.
        return this.customerMobile;
    }

    /**
     * A null argument makes the field unset.
     */
    public DepositChangedReq setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
        return this;
    }

    public void unsetCustomerMobile() {
        // Nulling the reference unsets the field.
        this.customerMobile = null;
    }

    /** Returns true if field customerMobile is set (has been assigned a value) and false otherwise */
    public boolean isSetCustomerMobile() {
        // Presence is a null test.
        return this.customerMobile != null;
    }

    /**
     * Only false has an effect.
     */
    public void setCustomerMobileIsSet(boolean value) {
        if (!value) {
            this.customerMobile = null;
        }
    }

    /**
     * 订单的纸质票据号
     * 
     */
    public String getPaperNo() {
        // Null means unset for paperNo.
        return this.paperNo;
    }

    /**
     * A null argument makes the field unset.
     */
    public DepositChangedReq setPaperNo(String paperNo) {
        this.paperNo = paperNo;
        return this;
    }

    public void unsetPaperNo() {
        // Nulling the reference unsets the field.
        this.paperNo = null;
    }

    /** Returns true if field paperNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPaperNo() {
        // Presence is a null test.
        return this.paperNo != null;
    }

    /**
     * Only false has an effect.
     */
    public void setPaperNoIsSet(boolean value) {
        if (!value) {
            this.paperNo = null;
        }
    }

    /**
     * Generic setter used through the TBase interface. A null value calls the matching unset
     * method, which for numeric fields clears the bit but keeps the old number. Any other value is
     * cast to the field's boxed type.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null field makes this switch throw NullPointerException, because switching on a null
        // enum does.
        switch (field) {
        case DEPOSIT_ID:
            if (value == null) {
                unsetDepositId();
            } else {
                // The cast needs an actual Long; passing an Integer such as Integer.valueOf(5)
                // throws ClassCastException rather than widening.
                setDepositId((Long)value);
            }
            break;

        case CAPITAL_ORDER_ID:
            if (value == null) {
                unsetCapitalOrderId();
            } else {
                setCapitalOrderId((Long)value);
            }
            break;

        case DEPOSIT_NO:
            if (value == null) {
                unsetDepositNo();
            } else {
                setDepositNo((String)value);
            }
            break;

        case TYPE:
            if (value == null) {
                unsetType();
            } else {
                // Int fields need an Integer here; a Long value fails the cast.
                setType((Integer)value);
            }
            break;

        case TRADE_NO:
            if (value == null) {
                unsetTradeNo();
            } else {
                setTradeNo((Long)value);
            }
            break;

        case BIZ_ORDER_NO:
            if (value == null) {
                unsetBizOrderNo();
            } else {
                setBizOrderNo((String)value);
            }
            break;

        case ACTION:
            if (value == null) {
                unsetAction();
            } else {
                setAction((Integer)value);
            }
            break;

        case AMOUNT:
            if (value == null) {
                unsetAmount();
            } else {
                setAmount((Long)value);
            }
            break;

        case PAY_TYPE:
            if (value == null) {
                unsetPayType();
            } else {
                setPayType((Integer)value);
            }
            break;

        case PAY_TYPE_NAME:
            if (value == null) {
                unsetPayTypeName();
            } else {
                setPayTypeName((String)value);
            }
            break;

        case BASE_COMMENT:
            if (value == null) {
                unsetBaseComment();
            } else {
                setBaseComment((String)value);
            }
            break;

        case CUSTOMER_MOBILE:
            if (value == null) {
                unsetCustomerMobile();
            } else {
                setCustomerMobile((String)value);
            }
            break;

        case PAPER_NO:
            if (value == null) {
                unsetPaperNo();
            } else {
                setPaperNo((String)value);
            }
            break;

        }
    }

    /**
     * Boxes numeric fields and returns String fields as they are, without consulting the isset
     * state. An unset numeric field therefore yields its stored value, such as 0, and an unset
     * String field yields null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case DEPOSIT_ID:
            return Long.valueOf(getDepositId());

        case CAPITAL_ORDER_ID:
            return Long.valueOf(getCapitalOrderId());

        case DEPOSIT_NO:
            return getDepositNo();

        case TYPE:
            return Integer.valueOf(getType());

        case TRADE_NO:
            return Long.valueOf(getTradeNo());

        case BIZ_ORDER_NO:
            return getBizOrderNo();

        case ACTION:
            return Integer.valueOf(getAction());

        case AMOUNT:
            return Long.valueOf(getAmount());

        case PAY_TYPE:
            return Integer.valueOf(getPayType());

        case PAY_TYPE_NAME:
            return getPayTypeName();

        case BASE_COMMENT:
            return getBaseComment();

        case CUSTOMER_MOBILE:
            return getCustomerMobile();

        case PAPER_NO:
            return getPaperNo();

        }
        // Every _Fields constant returns above, so this is reached only if a constant is added to
        // _Fields without a case here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, while setFieldValue and
        // getFieldValue let the switch fail with NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case DEPOSIT_ID:
            return isSetDepositId();
        case CAPITAL_ORDER_ID:
            return isSetCapitalOrderId();
        case DEPOSIT_NO:
            return isSetDepositNo();
        case TYPE:
            return isSetType();
        case TRADE_NO:
            return isSetTradeNo();
        case BIZ_ORDER_NO:
            return isSetBizOrderNo();
        case ACTION:
            return isSetAction();
        case AMOUNT:
            return isSetAmount();
        case PAY_TYPE:
            return isSetPayType();
        case PAY_TYPE_NAME:
            return isSetPayTypeName();
        case BASE_COMMENT:
            return isSetBaseComment();
        case CUSTOMER_MOBILE:
            return isSetCustomerMobile();
        case PAPER_NO:
            return isSetPaperNo();
        }
        // Reached only for a _Fields constant with no case above.
        throw new IllegalStateException();
    }

    /**
     * Accepts any object and delegates to the typed overload only for DepositChangedReq instances,
     * including subclasses; everything else is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DepositChangedReq)
            return this.equals((DepositChangedReq)that);
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference. Numeric
     * fields are always compared by value, because their presence flags are the constant true.
     * String fields are compared only when at least one side is non-null.
     */
    public boolean equals(DepositChangedReq that) {
        if (that == null)
            return false;

        // Both flags are fixed at true, so the isset bit is ignored. A new instance and one given
        // setDepositId(0) are therefore equal here, yet compareTo orders them differently.
        boolean this_present_depositId = true;
        boolean that_present_depositId = true;
        if (this_present_depositId || that_present_depositId) {
            if (!(this_present_depositId && that_present_depositId))
                return false;
            if (this.depositId != that.depositId)
                return false;
        }

        boolean this_present_capitalOrderId = true;
        boolean that_present_capitalOrderId = true;
        if (this_present_capitalOrderId || that_present_capitalOrderId) {
            if (!(this_present_capitalOrderId && that_present_capitalOrderId))
                return false;
            if (this.capitalOrderId != that.capitalOrderId)
                return false;
        }

        // Presence for strings comes from isSetDepositNo. Both null counts as equal, and exactly
        // one null returns false. The equals call below is only reached when both are non-null, so
        // it cannot dereference null.
        boolean this_present_depositNo = true && this.isSetDepositNo();
        boolean that_present_depositNo = true && that.isSetDepositNo();
        if (this_present_depositNo || that_present_depositNo) {
            if (!(this_present_depositNo && that_present_depositNo))
                return false;
            if (!this.depositNo.equals(that.depositNo))
                return false;
        }

        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (this.type != that.type)
                return false;
        }

        boolean this_present_tradeNo = true;
        boolean that_present_tradeNo = true;
        if (this_present_tradeNo || that_present_tradeNo) {
            if (!(this_present_tradeNo && that_present_tradeNo))
                return false;
            if (this.tradeNo != that.tradeNo)
                return false;
        }

        // Same null rule as depositNo: one side null means unequal, and both null skip the
        // comparison.
        boolean this_present_bizOrderNo = true && this.isSetBizOrderNo();
        boolean that_present_bizOrderNo = true && that.isSetBizOrderNo();
        if (this_present_bizOrderNo || that_present_bizOrderNo) {
            if (!(this_present_bizOrderNo && that_present_bizOrderNo))
                return false;
            if (!this.bizOrderNo.equals(that.bizOrderNo))
                return false;
        }

        boolean this_present_action = true;
        boolean that_present_action = true;
        if (this_present_action || that_present_action) {
            if (!(this_present_action && that_present_action))
                return false;
            if (this.action != that.action)
                return false;
        }

        boolean this_present_amount = true;
        boolean that_present_amount = true;
        if (this_present_amount || that_present_amount) {
            if (!(this_present_amount && that_present_amount))
                return false;
            if (this.amount != that.amount)
                return false;
        }

        boolean this_present_payType = true;
        boolean that_present_payType = true;
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType))
                return false;
            if (this.payType != that.payType)
                return false;
        }

        // payTypeName follows the same rule, and so do baseComment, customerMobile and paperNo
        // below.
        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName))
                return false;
            if (!this.payTypeName.equals(that.payTypeName))
                return false;
        }

        boolean this_present_baseComment = true && this.isSetBaseComment();
        boolean that_present_baseComment = true && that.isSetBaseComment();
        if (this_present_baseComment || that_present_baseComment) {
            if (!(this_present_baseComment && that_present_baseComment))
                return false;
            if (!this.baseComment.equals(that.baseComment))
                return false;
        }

        boolean this_present_customerMobile = true && this.isSetCustomerMobile();
        boolean that_present_customerMobile = true && that.isSetCustomerMobile();
        if (this_present_customerMobile || that_present_customerMobile) {
            if (!(this_present_customerMobile && that_present_customerMobile))
                return false;
            if (!this.customerMobile.equals(that.customerMobile))
                return false;
        }

        boolean this_present_paperNo = true && this.isSetPaperNo();
        boolean that_present_paperNo = true && that.isSetPaperNo();
        if (this_present_paperNo || that_present_paperNo) {
            if (!(this_present_paperNo && that_present_paperNo))
                return false;
            if (!this.paperNo.equals(that.paperNo))
                return false;
        }

        // Reached only when all thirteen fields matched under the rules above.
        return true;
    }

    /**
     * Every instance gets the same hash, so hashCode stays consistent with equals whatever the
     * field values are.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then by fields in id order. For each field it compares the set
     * flag and then, if set, the value. A null other throws NullPointerException at
     * other.getClass().
     */
    @Override
    public int compareTo(DepositChangedReq other) {
        // Only differs when one side is a subclass; the class names then decide the order and
        // fields are not examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object missing a field sorts before one
        // that has it. For example, this unset and other set gives -1.
        lastComparison = Boolean.valueOf(isSetDepositId()).compareTo(other.isSetDepositId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags are equal at this point, so testing only this side covers both. When neither
        // is set, the stored values are skipped even if they differ.
        if (isSetDepositId()) {
            // Compares the two longs numerically, giving -1, 0 or 1. For example, 3 against 7
            // gives -1.
            lastComparison = TBaseHelper.compareTo(this.depositId, other.depositId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCapitalOrderId()).compareTo(other.isSetCapitalOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCapitalOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.capitalOrderId, other.capitalOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For String fields the flag is the non-null test, so a null depositNo sorts before any
        // non-null one, including an empty string.
        lastComparison = Boolean.valueOf(isSetDepositNo()).compareTo(other.isSetDepositNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositNo()) {
            // Reached only when both strings are non-null, then ordered by String.compareTo.
            lastComparison = TBaseHelper.compareTo(this.depositNo, other.depositNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBizOrderNo()).compareTo(other.isSetBizOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBizOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.bizOrderNo, other.bizOrderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAction()).compareTo(other.isSetAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAction()) {
            lastComparison = TBaseHelper.compareTo(this.action, other.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaseComment()).compareTo(other.isSetBaseComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaseComment()) {
            lastComparison = TBaseHelper.compareTo(this.baseComment, other.baseComment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerMobile()).compareTo(other.isSetCustomerMobile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerMobile()) {
            lastComparison = TBaseHelper.compareTo(this.customerMobile, other.customerMobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaperNo()).compareTo(other.isSetPaperNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaperNo()) {
            lastComparison = TBaseHelper.compareTo(this.paperNo, other.paperNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every flag and every set value matched, so objects that compareTo
        // calls equal may still differ in stale values of unset numeric fields.
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 13, not an exception.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up in schemes by iprot.getScheme(). Only StandardScheme and TupleScheme are
        // registered there, so both read and write rely on the key being one of those two.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same scheme lookup as read, keyed by oprot.getScheme().
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists all thirteen fields in id order as name:value pairs separated by ", ", with "null" for
     * absent strings. Numeric fields print their stored value even when unset. customerMobile is
     * printed as stored.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositChangedReq(");
        // first is cleared after each field, so every field after the first gets a leading
        // separator; with a fixed field list the first test is never false at a separator.
        boolean first = true;

        sb.append("depositId:");
        sb.append(this.depositId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("capitalOrderId:");
        sb.append(this.capitalOrderId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("depositNo:");
        if (this.depositNo == null) {
            sb.append("null");
        } else {
            sb.append(this.depositNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("tradeNo:");
        sb.append(this.tradeNo);
        first = false;
        if (!first) sb.append(", ");
        sb.append("bizOrderNo:");
        if (this.bizOrderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.bizOrderNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("action:");
        sb.append(this.action);
        first = false;
        if (!first) sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payType:");
        sb.append(this.payType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payTypeName:");
        if (this.payTypeName == null) {
            sb.append("null");
        } else {
            sb.append(this.payTypeName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("baseComment:");
        if (this.baseComment == null) {
            sb.append("null");
        } else {
            sb.append(this.baseComment);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("customerMobile:");
        if (this.customerMobile == null) {
            sb.append("null");
        } else {
            sb.append(this.customerMobile);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("paperNo:");
        if (this.paperNo == null) {
            sb.append("null");
        } else {
            sb.append(this.paperNo);
        }
        first = false;
        // Closes the parenthesis opened in the builder's initial text, giving output such as
        // DepositChangedReq(depositId:0, capitalOrderId:0, depositNo:null, ...).
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because no field is required; both schemes still call it so added checks
     * would run on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with a Thrift compact encoding of this object written to
     * the stream. A TException is wrapped in IOException because that is the only checked type
     * this hook can throw.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject: it decodes the compact encoding into this object and wraps a TException
     * as IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            // The compact protocol's scheme selects the entry in schemes, so the stream must have
            // been written by writeObject above for the decoded fields to match.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Factory registered under StandardScheme.class in schemes.
     */
    private static class DepositChangedReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public DepositChangedReqStandardScheme getScheme() {
            // Returns a new stateless scheme object on each call from read or write.
            return new DepositChangedReqStandardScheme();
        }
    }

    /**
     * Encodes fields one at a time, each with its id and type byte, so a reader can skip ids it
     * does not recognize.
     */
    private static class DepositChangedReqStandardScheme extends StandardScheme<DepositChangedReq> {

        @Override
        public void read(TProtocol iprot, DepositChangedReq struct) throws TException {
            TField schemeField;
            // Must be paired with readStructEnd after the loop, as the protocol requires.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0. Every other value starts one field,
                // which is read or skipped before iprot.readFieldEnd() runs.
                if (schemeField.type == 0) { 
                    break;
                }
                // Dispatches on the field id; the type byte checked in each case must match the
                // one in the field's descriptor.
                switch (schemeField.id) {
                    case 1: // DEPOSIT_ID
                        // When schemeField.type is not 10, the code given in DEPOSIT_ID_FIELD_DESC,
                        // the value is skipped. depositId then keeps its previous value and isset
                        // state. Every case below follows the same rule with its own code.
                        if (schemeField.type == 10) {
                            struct.depositId = iprot.readI64();
                            struct.setDepositIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CAPITAL_ORDER_ID
                        if (schemeField.type == 10) {
                            // Assigning the value and then setting the bit leaves the field in the
                            // same state setCapitalOrderId would.
                            struct.capitalOrderId = iprot.readI64();
                            struct.setCapitalOrderIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DEPOSIT_NO
                        if (schemeField.type == 11) {
                            struct.depositNo = iprot.readString();
                            // For String fields this call has no effect. The assignment above is
                            // what marks the field set, unless iprot.readString() returned null.
                            struct.setDepositNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.type == 8) {
                            // Type byte 8 here pairs with readI32, the same code TYPE_FIELD_DESC
                            // declares.
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // TRADE_NO
                        if (schemeField.type == 10) {
                            struct.tradeNo = iprot.readI64();
                            struct.setTradeNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // BIZ_ORDER_NO
                        if (schemeField.type == 11) {
                            // As with depositNo, the non-null string is what marks the field set;
                            // the following call changes nothing.
                            struct.bizOrderNo = iprot.readString();
                            struct.setBizOrderNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ACTION
                        if (schemeField.type == 8) {
                            // Reads action as an int and marks its bit.
                            struct.action = iprot.readI32();
                            struct.setActionIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // AMOUNT
                        if (schemeField.type == 10) {
                            // Reads amount as a long and marks bit __AMOUNT_ISSET_ID.
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_TYPE
                        if (schemeField.type == 8) {
                            // Reads payType as an int and marks its bit.
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // PAY_TYPE_NAME
                        if (schemeField.type == 11) {
                            // Assigns payTypeName; a non-null result counts as set.
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // BASE_COMMENT
                        if (schemeField.type == 11) {
                            // Assigns baseComment; a non-null result counts as set.
                            struct.baseComment = iprot.readString();
                            struct.setBaseCommentIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CUSTOMER_MOBILE
                        if (schemeField.type == 11) {
                            // Assigns customerMobile; a non-null result counts as set.
                            struct.customerMobile = iprot.readString();
                            struct.setCustomerMobileIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // PAPER_NO
                        if (schemeField.type == 11) {
                            // Assigns paperNo, the field with the highest id, 13.
                            struct.paperNo = iprot.readString();
                            struct.setPaperNoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 13 are skipped by their type byte, so input from a writer
                    // with extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, whether it was read or skipped, keeping the protocol
                // positioned for the next field header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are consumed, so any added check would see the complete
            // decoded object.
            struct.validate();
        }

        /**
         * Always writes the seven numeric fields, set or not, and writes a String field only when
         * it is non-null. An unset numeric field still goes out with its stored value, for example
         * 0, and the reader then marks it set.
         */
        @Override
        public void write(TProtocol oprot, DepositChangedReq struct) throws TException {
            // Runs before any bytes are written, so an added check that throws leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // No isset test guards numeric fields here, which is the difference from the tuple
            // scheme below.
            oprot.writeFieldBegin(DEPOSIT_ID_FIELD_DESC);
            oprot.writeI64(struct.depositId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAPITAL_ORDER_ID_FIELD_DESC);
            oprot.writeI64(struct.capitalOrderId);
            oprot.writeFieldEnd();
            // Null strings are left out entirely; the reader then leaves the field null, which
            // again means unset.
            if (struct.depositNo != null) {
                oprot.writeFieldBegin(DEPOSIT_NO_FIELD_DESC);
                oprot.writeString(struct.depositNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
            oprot.writeI64(struct.tradeNo);
            oprot.writeFieldEnd();
            if (struct.bizOrderNo != null) {
                oprot.writeFieldBegin(BIZ_ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.bizOrderNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ACTION_FIELD_DESC);
            oprot.writeI32(struct.action);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            if (struct.payTypeName != null) {
                oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.payTypeName);
                oprot.writeFieldEnd();
            }
            if (struct.baseComment != null) {
                oprot.writeFieldBegin(BASE_COMMENT_FIELD_DESC);
                oprot.writeString(struct.baseComment);
                oprot.writeFieldEnd();
            }
            if (struct.customerMobile != null) {
                oprot.writeFieldBegin(CUSTOMER_MOBILE_FIELD_DESC);
                oprot.writeString(struct.customerMobile);
                oprot.writeFieldEnd();
            }
            if (struct.paperNo != null) {
                oprot.writeFieldBegin(PAPER_NO_FIELD_DESC);
                oprot.writeString(struct.paperNo);
                oprot.writeFieldEnd();
            }
            // Writes the stop marker whose type byte 0 ends the reader's loop; without it the
            // reader would keep reading into the following data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory registered under TupleScheme.class in schemes.
     */
    private static class DepositChangedReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public DepositChangedReqTupleScheme getScheme() {
            // Returns a new stateless tuple scheme on each call.
            return new DepositChangedReqTupleScheme();
        }
    }

    /**
     * Encodes a compact form: a presence bit set followed by only the present values, with no ids
     * or type bytes. Both sides must agree on field order and count.
     */
    private static class DepositChangedReqTupleScheme extends TupleScheme<DepositChangedReq> {

        @Override
        public void write(TProtocol prot, DepositChangedReq struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol throws ClassCastException
            // here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. For example, with only depositId and paperNo
            // present, bits 0 and 12 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetDepositId()) {
                optionals.set(0);
            }
            if (struct.isSetCapitalOrderId()) {
                optionals.set(1);
            }
            if (struct.isSetDepositNo()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetTradeNo()) {
                optionals.set(4);
            }
            if (struct.isSetBizOrderNo()) {
                optionals.set(5);
            }
            if (struct.isSetAction()) {
                optionals.set(6);
            }
            if (struct.isSetAmount()) {
                optionals.set(7);
            }
            if (struct.isSetPayType()) {
                optionals.set(8);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(9);
            }
            if (struct.isSetBaseComment()) {
                optionals.set(10);
            }
            if (struct.isSetCustomerMobile()) {
                optionals.set(11);
            }
            if (struct.isSetPaperNo()) {
                optionals.set(12);
            }
            // Writes exactly 13 bits; the reader must ask for the same count, so adding a field
            // changes the wire layout for both sides.
            oprot.writeBitSet(optionals, 13);
            // Values follow in id order, each only if its bit was set above. The example with bits
            // 0 and 12 writes one long and then one string.
            if (struct.isSetDepositId()) {
                oprot.writeI64(struct.depositId);
            }
            if (struct.isSetCapitalOrderId()) {
                oprot.writeI64(struct.capitalOrderId);
            }
            if (struct.isSetDepositNo()) {
                oprot.writeString(struct.depositNo);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetTradeNo()) {
                oprot.writeI64(struct.tradeNo);
            }
            if (struct.isSetBizOrderNo()) {
                oprot.writeString(struct.bizOrderNo);
            }
            if (struct.isSetAction()) {
                oprot.writeI32(struct.action);
            }
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetBaseComment()) {
                oprot.writeString(struct.baseComment);
            }
            if (struct.isSetCustomerMobile()) {
                oprot.writeString(struct.customerMobile);
            }
            if (struct.isSetPaperNo()) {
                oprot.writeString(struct.paperNo);
            }
        }

        /**
         * Reads the presence bits and then each present value in id order, assigning it and
         * setting its flag. Fields whose bit is clear are left untouched on struct, keeping any
         * earlier value.
         */
        @Override
        public void read(TProtocol prot, DepositChangedReq struct) throws TException {
            // Fails with ClassCastException unless the protocol is a TTupleProtocol, matching
            // write.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 13 bits write produced, or every value after it is misaligned.
            BitSet incoming = iprot.readBitSet(13);
            if (incoming.get(0)) {
                // Bit 0 maps to depositId, the first value written.
                struct.depositId = iprot.readI64();
                struct.setDepositIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.capitalOrderId = iprot.readI64();
                struct.setCapitalOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                // Bit 2 maps to depositNo; the string assignment marks it set and the following
                // call does nothing.
                struct.depositNo = iprot.readString();
                struct.setDepositNoIsSet(true);
            }
            if (incoming.get(3)) {
                // Bit 3 maps to type, even though type's isset index is 2.
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.tradeNo = iprot.readI64();
                struct.setTradeNoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.bizOrderNo = iprot.readString();
                struct.setBizOrderNoIsSet(true);
            }
            if (incoming.get(6)) {
                struct.action = iprot.readI32();
                struct.setActionIsSet(true);
            }
            if (incoming.get(7)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(10)) {
                struct.baseComment = iprot.readString();
                struct.setBaseCommentIsSet(true);
            }
            if (incoming.get(11)) {
                struct.customerMobile = iprot.readString();
                struct.setCustomerMobileIsSet(true);
            }
            if (incoming.get(12)) {
                // Bit 12, the last one, maps to paperNo.
                struct.paperNo = iprot.readString();
                struct.setPaperNoIsSet(true);
            }
        }
    }

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 订金条id
         * 
         */
        DEPOSIT_ID((short)1, "depositId"),
        /**
         * 资金单id，资金交易层的capitalOrderBase.id
         * 
         */
        CAPITAL_ORDER_ID((short)2, "capitalOrderId"),
        /**
         * 订金编号
         * 
         */
        DEPOSIT_NO((short)3, "depositNo"),
        /**
         * 订金类型
         * 
         */
        TYPE((short)4, "type"),
        /**
         * 流水交易号
         * 
         */
        TRADE_NO((short)5, "tradeNo"),
        /**
         * 业务订单号，如localId
         * 
         */
        BIZ_ORDER_NO((short)6, "bizOrderNo"),
        /**
         * 动作
         * 
         */
        ACTION((short)7, "action"),
        /**
         * 变动金额
         * 
         */
        AMOUNT((short)8, "amount"),
        /**
         * 支付类型，如现金、支付宝扫码
         * 
         */
        PAY_TYPE((short)9, "payType"),
        /**
         * 结账方式名称 一级-二级拼接
         * 
         */
        PAY_TYPE_NAME((short)10, "payTypeName"),
        /**
         * 订金备注
         * 
         */
        BASE_COMMENT((short)11, "baseComment"),
        /**
         * 客户手机号，脱敏加*
         * 
         */
        CUSTOMER_MOBILE((short)12, "customerMobile"),
        /**
         * 订单的纸质票据号
         * 
         */
        PAPER_NO((short)13, "paperNo");

        /**
         * Name-to-constant index for findByName, built once in the static block below from each
         * constant's wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Iterates every constant, so a constant added to the enum is indexed automatically;
            // two constants with the same name would leave only the later one.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps ids 1 to 13 to their constants and returns null for any other id, which
            // fieldForId passes on unchanged.
            switch(fieldId) {
                case 1: // DEPOSIT_ID
                    return DEPOSIT_ID;
                case 2: // CAPITAL_ORDER_ID
                    return CAPITAL_ORDER_ID;
                case 3: // DEPOSIT_NO
                    return DEPOSIT_NO;
                case 4: // TYPE
                    return TYPE;
                case 5: // TRADE_NO
                    return TRADE_NO;
                case 6: // BIZ_ORDER_NO
                    return BIZ_ORDER_NO;
                case 7: // ACTION
                    return ACTION;
                case 8: // AMOUNT
                    return AMOUNT;
                case 9: // PAY_TYPE
                    return PAY_TYPE;
                case 10: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 11: // BASE_COMMENT
                    return BASE_COMMENT;
                case 12: // CUSTOMER_MOBILE
                    return CUSTOMER_MOBILE;
                case 13: // PAPER_NO
                    return PAPER_NO;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId and turns a null result into IllegalArgumentException; id 14,
            // for example, gives the message "Field 14 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Lookup is case-sensitive and uses the wire names, so "depositId" matches and
            // "DEPOSIT_ID" does not.
            return byName.get(name);
        }

        /**
         * The numeric id written on the wire by the standard scheme; it matches the id in the
         * corresponding field descriptor.
         */
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Stores the id and name given in each constant's declaration; both are fixed for the life
         * of the enum.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            // Returned as a short, the width Thrift uses for field ids.
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            // Returns the same name findByName indexes.
            return _fieldName;
        }
    }

    /**
     * Exposes per-field metadata keyed by _Fields; the map is unmodifiable, so callers can read it
     * but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in enum declaration order, which is id order here. Every field
        // gets the same requirement byte and a value type byte matching its descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DEPOSIT_ID, new FieldMetaData("depositId", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CAPITAL_ORDER_ID, new FieldMetaData("capitalOrderId", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEPOSIT_NO, new FieldMetaData("depositNo", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BIZ_ORDER_NO, new FieldMetaData("bizOrderNo", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACTION, new FieldMetaData("action", (byte) 3, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 3, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BASE_COMMENT, new FieldMetaData("baseComment", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CUSTOMER_MOBILE, new FieldMetaData("customerMobile", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAPER_NO, new FieldMetaData("paperNo", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata with the Thrift library's global table under this class, once,
        // during class initialization.
        FieldMetaData.addStructMetaDataMap(DepositChangedReq.class, metaDataMap);
    }
}
