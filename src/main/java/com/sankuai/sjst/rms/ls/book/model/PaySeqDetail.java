/*
 * Carries one payment-record entry as eleven optional fields and converts it to and from Apache
 * Thrift protocols. Presence is tracked two ways: the five String fields count as set when
 * non-null, while the six numeric fields each have a bit in a per-object BitSet that setters turn
 * on and unset methods turn off. equals, compareTo, toString and both wire schemes consult only
 * these presence flags, so an unset number is ignored whatever value it still holds. read and
 * write pick a scheme from the protocol's scheme class: the standard scheme writes tagged fields
 * by id and skips unknown ids, while the tuple scheme writes an 11-bit presence mask followed by
 * the present values in field-id order. Java serialization reuses the standard path over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.book.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 支付流水明细
 */
public class PaySeqDetail implements Serializable, Cloneable, TBase<PaySeqDetail,
        PaySeqDetail._Fields> {
    /**
     * Wire descriptors for the standard scheme: each TField pairs a name with a Thrift type code
     * and the field id. The ids must agree with _Fields, findByThriftId and the case labels in the
     * standard reader, and the type codes with the type checks there (11 is STRING, 8 is I32, 10
     * is I64 in org.apache.thrift.protocol.TType).
     */
    private static final TStruct STRUCT_DESC = new TStruct("PaySeqDetail");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    private static final TField PAY_METHOD_FIELD_DESC = new TField("payMethod", (byte) 8, (short) 2);
    private static final TField PAY_METHOD_NAME_FIELD_DESC = new TField("payMethodName", (byte) 11, (short) 3);
    private static final TField INCOME_TYPE_FIELD_DESC = new TField("incomeType", (byte) 8, (short) 4);
    private static final TField INCOME_NAME_FIELD_DESC = new TField("incomeName", (byte) 11, (short) 5);
    private static final TField PAY_TIME_FIELD_DESC = new TField("payTime", (byte) 10, (short) 6);
    private static final TField PAY_MONEY_FIELD_DESC = new TField("payMoney", (byte) 10, (short) 7);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 8);
    private static final TField PAY_CATEGORY_FIELD_DESC = new TField("payCategory", (byte) 11, (short) 9);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 10);
    private static final TField PAY_CHECKOUT_TIME_FIELD_DESC = new TField("payCheckoutTime", (byte) 10, (short) 11);

    /**
     * Maps the scheme class a protocol reports through getScheme to the factory for this struct;
     * read and write look it up on every call, and only the two entries put in the static block
     * exist.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata keyed by _Fields, wrapped as unmodifiable once the static block finishes,
     * so callers can read it but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both factories are registered during class initialization, which completes before any
        // instance can call read or write.
        schemes.put(StandardScheme.class, new PaySeqDetailStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PaySeqDetailTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits
        // fields by ascending id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 2 is TFieldRequirementType.OPTIONAL, used for all eleven fields here;
        // the inner FieldValueMetaData repeats the wire type code from the matching TField
        // descriptor.
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_METHOD, new FieldMetaData("payMethod", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_METHOD_NAME,
                new FieldMetaData("payMethodName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.INCOME_TYPE, new FieldMetaData("incomeType", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.INCOME_NAME, new FieldMetaData("incomeName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_TIME, new FieldMetaData("payTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_MONEY, new FieldMetaData("payMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_CATEGORY, new FieldMetaData("payCategory", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_CHECKOUT_TIME,
                new FieldMetaData("payCheckoutTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global struct metadata registry under this class, so
        // generic code can fetch it with FieldMetaData.getStructMetaDataMap(PaySeqDetail.class).
        FieldMetaData.addStructMetaDataMap(PaySeqDetail.class, metaDataMap);
    }

    //支付流水Id
    public String id;
    //支付方式ID
    public int payMethod;
    //支付方式名称
    public String payMethodName;
    //收入类型
    public int incomeType;
    //收入类型名称
    public String incomeName;
    //支付时间
    public long payTime;
    //支付金额
    public long payMoney;
    //其它信息
    public String extra;
    //支付流水类别
    public String payCategory;
    //结账时间
    public long checkoutTime;
    //支付单结算时间
    public long payCheckoutTime;

    // isset id assignments
    private static final int __PAYMETHOD_ISSET_ID = 0;
    private static final int __INCOMETYPE_ISSET_ID = 1;
    private static final int __PAYTIME_ISSET_ID = 2;
    private static final int __PAYMONEY_ISSET_ID = 3;
    private static final int __CHECKOUTTIME_ISSET_ID = 4;
    private static final int __PAYCHECKOUTTIME_ISSET_ID = 5;
    /**
     * Presence bits for the six numeric fields only, indexed by the ISSET_ID constants above (0
     * through 5); String fields have no bit and are present exactly when non-null. A primitive
     * cannot hold null, so without this bit an explicit 0 and a never-assigned field would look
     * the same.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private _Fields[] optionals = {_Fields.ID, _Fields.PAY_METHOD, _Fields.PAY_METHOD_NAME, _Fields.INCOME_TYPE,
            _Fields.INCOME_NAME, _Fields.PAY_TIME, _Fields.PAY_MONEY, _Fields.EXTRA, _Fields.PAY_CATEGORY,
            _Fields.CHECKOUT_TIME, _Fields.PAY_CHECKOUT_TIME};

    /**
     * Starts with every String null and every presence bit clear, so no field counts as set and
     * both writers emit an empty struct.
     */
    public PaySeqDetail() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PaySeqDetail(PaySeqDetail other) {
        // Clearing then OR-ing copies the other object's presence bits without sharing its BitSet
        // instance, so later set or unset calls on either object do not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // String fields are copied only when non-null; Strings are immutable, so sharing the
        // reference is enough for a deep copy.
        if (other.isSetId()) {
            this.id = other.id;
        }
        // Numeric values are copied even when unset, so a value hidden behind a cleared bit
        // carries over too and stays hidden by the copied bit.
        this.payMethod = other.payMethod;
        if (other.isSetPayMethodName()) {
            this.payMethodName = other.payMethodName;
        }
        this.incomeType = other.incomeType;
        if (other.isSetIncomeName()) {
            this.incomeName = other.incomeName;
        }
        this.payTime = other.payTime;
        this.payMoney = other.payMoney;
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
        if (other.isSetPayCategory()) {
            this.payCategory = other.payCategory;
        }
        this.checkoutTime = other.checkoutTime;
        this.payCheckoutTime = other.payCheckoutTime;
    }

    @Override
    public PaySeqDetail deepCopy() {
        // Delegates to the copy constructor; the result is equal to this object under equals but
        // owns its own presence BitSet.
        return new PaySeqDetail(this);
    }

    @Override
    public void clear() {
        // Unlike the unset methods, clear both drops each presence flag and zeroes each numeric
        // value, returning the object to the same state as a new instance.
        this.id = null;
        setPayMethodIsSet(false);
        this.payMethod = 0;
        this.payMethodName = null;
        setIncomeTypeIsSet(false);
        this.incomeType = 0;
        this.incomeName = null;
        setPayTimeIsSet(false);
        this.payTime = 0;
        setPayMoneyIsSet(false);
        this.payMoney = 0;
        this.extra = null;
        this.payCategory = null;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setPayCheckoutTimeIsSet(false);
        this.payCheckoutTime = 0;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns this for chaining. Passing null leaves the field unset, the same as unsetId, because
     * presence of a String field is its non-nullness.
     */
    public PaySeqDetail setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * Only false has an effect (it nulls the field); true cannot mark a String present by itself,
     * so the readers assign the value before calling this.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public int getPayMethod() {
        return this.payMethod;
    }

    /**
     * Sets both the value and its presence bit; assigning the public field directly leaves the bit
     * clear, and then equals, toString and both writers ignore the new value.
     */
    public PaySeqDetail setPayMethod(int payMethod) {
        this.payMethod = payMethod;
        setPayMethodIsSet(true);
        return this;
    }

    public void unsetPayMethod() {
        // Clears only the presence bit; the old value stays in payMethod and getPayMethod still
        // returns it. For example, after setPayMethod(5) then unsetPayMethod(), the getter yields
        // 5 but isSetPayMethod() is false and the field is not written.
        __isset_bit_vector.clear(__PAYMETHOD_ISSET_ID);
    }

    /** Returns true if field payMethod is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethod() {
        // Reads bit 0, which is on only after setPayMethod, setPayMethodIsSet(true) or a reader
        // has assigned the field.
        return __isset_bit_vector.get(__PAYMETHOD_ISSET_ID);
    }

    public void setPayMethodIsSet(boolean value) {
        // Flips the bit without touching the value, so setPayMethodIsSet(true) on a fresh object
        // marks a payMethod of 0 as present.
        __isset_bit_vector.set(__PAYMETHOD_ISSET_ID, value);
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    /**
     * Same null-means-unset rule as setId; there is no bit to update.
     */
    public PaySeqDetail setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
        return this;
    }

    public void unsetPayMethodName() {
        this.payMethodName = null;
    }

    /** Returns true if field payMethodName is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethodName() {
        return this.payMethodName != null;
    }

    public void setPayMethodNameIsSet(boolean value) {
        if (!value) {
            this.payMethodName = null;
        }
    }

    public int getIncomeType() {
        return this.incomeType;
    }

    /**
     * Like setPayMethod, this updates the value and bit 1 together.
     */
    public PaySeqDetail setIncomeType(int incomeType) {
        this.incomeType = incomeType;
        setIncomeTypeIsSet(true);
        return this;
    }

    public void unsetIncomeType() {
        __isset_bit_vector.clear(__INCOMETYPE_ISSET_ID);
    }

    /** Returns true if field incomeType is set (has been assigned a value) and false otherwise */
    public boolean isSetIncomeType() {
        return __isset_bit_vector.get(__INCOMETYPE_ISSET_ID);
    }

    public void setIncomeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOMETYPE_ISSET_ID, value);
    }

    public String getIncomeName() {
        return this.incomeName;
    }

    public PaySeqDetail setIncomeName(String incomeName) {
        this.incomeName = incomeName;
        return this;
    }

    public void unsetIncomeName() {
        this.incomeName = null;
    }

    /** Returns true if field incomeName is set (has been assigned a value) and false otherwise */
    public boolean isSetIncomeName() {
        return this.incomeName != null;
    }

    public void setIncomeNameIsSet(boolean value) {
        if (!value) {
            this.incomeName = null;
        }
    }

    public long getPayTime() {
        return this.payTime;
    }

    public PaySeqDetail setPayTime(long payTime) {
        this.payTime = payTime;
        setPayTimeIsSet(true);
        return this;
    }

    public void unsetPayTime() {
        __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
    }

    /** Returns true if field payTime is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTime() {
        return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
    }

    public void setPayTimeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
    }

    public long getPayMoney() {
        return this.payMoney;
    }

    /**
     * No range or sign check is made on the amount; any long is stored and marked present.
     */
    public PaySeqDetail setPayMoney(long payMoney) {
        this.payMoney = payMoney;
        setPayMoneyIsSet(true);
        return this;
    }

    public void unsetPayMoney() {
        __isset_bit_vector.clear(__PAYMONEY_ISSET_ID);
    }

    /** Returns true if field payMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMoney() {
        return __isset_bit_vector.get(__PAYMONEY_ISSET_ID);
    }

    public void setPayMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMONEY_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    public PaySeqDetail setExtra(String extra) {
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

    public String getPayCategory() {
        return this.payCategory;
    }

    public PaySeqDetail setPayCategory(String payCategory) {
        this.payCategory = payCategory;
        return this;
    }

    public void unsetPayCategory() {
        this.payCategory = null;
    }

    /** Returns true if field payCategory is set (has been assigned a value) and false otherwise */
    public boolean isSetPayCategory() {
        return this.payCategory != null;
    }

    public void setPayCategoryIsSet(boolean value) {
        if (!value) {
            this.payCategory = null;
        }
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public PaySeqDetail setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    public long getPayCheckoutTime() {
        return this.payCheckoutTime;
    }

    /**
     * Bit 5 is the last presence index; the BitSet was sized for six bits, indices 0 to 5.
     */
    public PaySeqDetail setPayCheckoutTime(long payCheckoutTime) {
        this.payCheckoutTime = payCheckoutTime;
        setPayCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetPayCheckoutTime() {
        __isset_bit_vector.clear(__PAYCHECKOUTTIME_ISSET_ID);
    }

    /** Returns true if field payCheckoutTime is set (has been assigned a value) and false otherwise */
    public boolean isSetPayCheckoutTime() {
        return __isset_bit_vector.get(__PAYCHECKOUTTIME_ISSET_ID);
    }

    public void setPayCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYCHECKOUTTIME_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, anything else is cast to the
     * field's boxed type and passed to the typed setter, so presence bits stay in step. A value of
     * the wrong type, such as a Long for PAY_METHOD, fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((String) value);
                }
                break;

            case PAY_METHOD:
                if (value == null) {
                    unsetPayMethod();
                } else {
                    // Auto-unboxing to int; only an Integer instance passes the cast, not a Short
                    // or Long.
                    setPayMethod((Integer) value);
                }
                break;

            case PAY_METHOD_NAME:
                if (value == null) {
                    unsetPayMethodName();
                } else {
                    setPayMethodName((String) value);
                }
                break;

            case INCOME_TYPE:
                if (value == null) {
                    unsetIncomeType();
                } else {
                    setIncomeType((Integer) value);
                }
                break;

            case INCOME_NAME:
                if (value == null) {
                    unsetIncomeName();
                } else {
                    setIncomeName((String) value);
                }
                break;

            case PAY_TIME:
                if (value == null) {
                    unsetPayTime();
                } else {
                    setPayTime((Long) value);
                }
                break;

            case PAY_MONEY:
                if (value == null) {
                    unsetPayMoney();
                } else {
                    setPayMoney((Long) value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;

            case PAY_CATEGORY:
                if (value == null) {
                    unsetPayCategory();
                } else {
                    setPayCategory((String) value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long) value);
                }
                break;

            case PAY_CHECKOUT_TIME:
                if (value == null) {
                    unsetPayCheckoutTime();
                } else {
                    setPayCheckoutTime((Long) value);
                }
                break;

        }
    }

    /**
     * Returns the field value boxed, without checking presence: an unset numeric field yields its
     * current value (0 unless it was set earlier and then unset), and an unset String yields null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();

            case PAY_METHOD:
                return getPayMethod();

            case PAY_METHOD_NAME:
                return getPayMethodName();

            case INCOME_TYPE:
                return getIncomeType();

            case INCOME_NAME:
                return getIncomeName();

            case PAY_TIME:
                return getPayTime();

            case PAY_MONEY:
                return getPayMoney();

            case EXTRA:
                return getExtra();

            case PAY_CATEGORY:
                return getPayCategory();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case PAY_CHECKOUT_TIME:
                return getPayCheckoutTime();

        }
        // Reached only by a _Fields constant without a case; every constant declared below has
        // one, so adding a field requires a new case here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected before the switch, which would otherwise throw NullPointerException on
        // a null enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case PAY_METHOD:
                return isSetPayMethod();
            case PAY_METHOD_NAME:
                return isSetPayMethodName();
            case INCOME_TYPE:
                return isSetIncomeType();
            case INCOME_NAME:
                return isSetIncomeName();
            case PAY_TIME:
                return isSetPayTime();
            case PAY_MONEY:
                return isSetPayMoney();
            case EXTRA:
                return isSetExtra();
            case PAY_CATEGORY:
                return isSetPayCategory();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case PAY_CHECKOUT_TIME:
                return isSetPayCheckoutTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any Object and forwards to the typed overload only for PaySeqDetail instances,
        // subclasses included.
        if (that == null) {
            return false;
        }
        if (that instanceof PaySeqDetail) {
            return this.equals((PaySeqDetail) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. A field set on one
     * side but not the other makes the objects unequal; a field unset on both sides is skipped
     * whatever value it holds. Example: if both have payMethod unset but hold 3 and 7, they still
     * match on that field.
     */
    public boolean equals(PaySeqDetail that) {
        if (that == null) {
            return false;
        }

        boolean this_present_id = true && this.isSetId();
        boolean that_present_id = true && that.isSetId();
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            // id is non-null here because isSetId() is true on both sides, so calling equals on it
            // cannot throw.
            if (!this.id.equals(that.id)) {
                return false;
            }
        }

        boolean this_present_payMethod = true && this.isSetPayMethod();
        boolean that_present_payMethod = true && that.isSetPayMethod();
        if (this_present_payMethod || that_present_payMethod) {
            if (!(this_present_payMethod && that_present_payMethod)) {
                return false;
            }
            // Numeric fields compare with != since they are primitives.
            if (this.payMethod != that.payMethod) {
                return false;
            }
        }

        boolean this_present_payMethodName = true && this.isSetPayMethodName();
        boolean that_present_payMethodName = true && that.isSetPayMethodName();
        if (this_present_payMethodName || that_present_payMethodName) {
            if (!(this_present_payMethodName && that_present_payMethodName)) {
                return false;
            }
            if (!this.payMethodName.equals(that.payMethodName)) {
                return false;
            }
        }

        boolean this_present_incomeType = true && this.isSetIncomeType();
        boolean that_present_incomeType = true && that.isSetIncomeType();
        if (this_present_incomeType || that_present_incomeType) {
            if (!(this_present_incomeType && that_present_incomeType)) {
                return false;
            }
            if (this.incomeType != that.incomeType) {
                return false;
            }
        }

        boolean this_present_incomeName = true && this.isSetIncomeName();
        boolean that_present_incomeName = true && that.isSetIncomeName();
        if (this_present_incomeName || that_present_incomeName) {
            if (!(this_present_incomeName && that_present_incomeName)) {
                return false;
            }
            if (!this.incomeName.equals(that.incomeName)) {
                return false;
            }
        }

        boolean this_present_payTime = true && this.isSetPayTime();
        boolean that_present_payTime = true && that.isSetPayTime();
        if (this_present_payTime || that_present_payTime) {
            if (!(this_present_payTime && that_present_payTime)) {
                return false;
            }
            if (this.payTime != that.payTime) {
                return false;
            }
        }

        boolean this_present_payMoney = true && this.isSetPayMoney();
        boolean that_present_payMoney = true && that.isSetPayMoney();
        if (this_present_payMoney || that_present_payMoney) {
            if (!(this_present_payMoney && that_present_payMoney)) {
                return false;
            }
            if (this.payMoney != that.payMoney) {
                return false;
            }
        }

        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra)) {
                return false;
            }
            if (!this.extra.equals(that.extra)) {
                return false;
            }
        }

        boolean this_present_payCategory = true && this.isSetPayCategory();
        boolean that_present_payCategory = true && that.isSetPayCategory();
        if (this_present_payCategory || that_present_payCategory) {
            if (!(this_present_payCategory && that_present_payCategory)) {
                return false;
            }
            if (!this.payCategory.equals(that.payCategory)) {
                return false;
            }
        }

        boolean this_present_checkoutTime = true && this.isSetCheckoutTime();
        boolean that_present_checkoutTime = true && that.isSetCheckoutTime();
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        boolean this_present_payCheckoutTime = true && this.isSetPayCheckoutTime();
        boolean that_present_payCheckoutTime = true && that.isSetPayCheckoutTime();
        if (this_present_payCheckoutTime || that_present_payCheckoutTime) {
            if (!(this_present_payCheckoutTime && that_present_payCheckoutTime)) {
                return false;
            }
            if (this.payCheckoutTime != that.payCheckoutTime) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which is consistent with equals: objects that are equal under
        // the presence-aware comparison always have equal hashes.
        return 0;
    }

    @Override
    public int compareTo(PaySeqDetail other) {
        // Different runtime classes, such as a subclass, are ordered by class name before any
        // field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, presence is compared first: Boolean false sorts before true,
        // so an object missing a field sorts ahead of one that has it. Example: this has no id and
        // other has id "A", giving false versus true, a negative result, and later fields are not
        // looked at.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Values are compared only when both are set, since the presence check above returned
            // on any mismatch; TBaseHelper.compareTo uses the natural ordering of String, int and
            // long.
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMethod()).compareTo(other.isSetPayMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMethod()) {
            lastComparison = TBaseHelper.compareTo(this.payMethod, other.payMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMethodName()).compareTo(other.isSetPayMethodName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMethodName()) {
            lastComparison = TBaseHelper.compareTo(this.payMethodName, other.payMethodName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncomeType()).compareTo(other.isSetIncomeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeType()) {
            lastComparison = TBaseHelper.compareTo(this.incomeType, other.incomeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncomeName()).compareTo(other.isSetIncomeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeName()) {
            lastComparison = TBaseHelper.compareTo(this.incomeName, other.incomeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTime()).compareTo(other.isSetPayTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTime()) {
            lastComparison = TBaseHelper.compareTo(this.payTime, other.payTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMoney()).compareTo(other.isSetPayMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMoney()) {
            lastComparison = TBaseHelper.compareTo(this.payMoney, other.payMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayCategory()).compareTo(other.isSetPayCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayCategory()) {
            lastComparison = TBaseHelper.compareTo(this.payCategory, other.payCategory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayCheckoutTime()).compareTo(other.isSetPayCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.payCheckoutTime, other.payCheckoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field matched in presence and, where set, in value, so the objects order as equal,
        // in line with equals.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Maps a wire field id to its constant, returning null for an id outside 1 to 11.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class: TTupleProtocol reports TupleScheme, other
        // protocols report StandardScheme by default. Fields absent from the input keep whatever
        // values this object already had, since neither reader clears first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so writer and reader protocols must report the same scheme
        // for a round trip; tuple output carries no field ids or headers and cannot be parsed by
        // the standard scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields, in id order, separated by ", "; an object with only id "A"
        // and payMoney 100 set prints PaySeqDetail(id:A, payMoney:100).
        StringBuilder sb = new StringBuilder("PaySeqDetail(");
        boolean first = true;
        // The first flag tracks whether a separator is needed, since the leading present field may
        // be any of the eleven.
        if (isSetId()) {
            sb.append("id:");
            if (this.id == null) {
                sb.append("null");
            } else {
                sb.append(this.id);
            }
            first = false;
        }
        if (isSetPayMethod()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payMethod:");
            sb.append(this.payMethod);
            first = false;
        }
        if (isSetPayMethodName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payMethodName:");
            if (this.payMethodName == null) {
                sb.append("null");
            } else {
                sb.append(this.payMethodName);
            }
            first = false;
        }
        if (isSetIncomeType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("incomeType:");
            sb.append(this.incomeType);
            first = false;
        }
        if (isSetIncomeName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("incomeName:");
            if (this.incomeName == null) {
                sb.append("null");
            } else {
                sb.append(this.incomeName);
            }
            first = false;
        }
        if (isSetPayTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payTime:");
            sb.append(this.payTime);
            first = false;
        }
        if (isSetPayMoney()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payMoney:");
            sb.append(this.payMoney);
            first = false;
        }
        if (isSetExtra()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("extra:");
            if (this.extra == null) {
                sb.append("null");
            } else {
                sb.append(this.extra);
            }
            first = false;
        }
        if (isSetPayCategory()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payCategory:");
            if (this.payCategory == null) {
                sb.append("null");
            } else {
                sb.append(this.payCategory);
            }
            first = false;
        }
        if (isSetCheckoutTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutTime:");
            sb.append(this.checkoutTime);
            first = false;
        }
        if (isSetPayCheckoutTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payCheckoutTime:");
            sb.append(this.payCheckoutTime);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks: all fields are declared optional in metaDataMap, so there is no required
     * field to verify. The standard scheme calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the object as a Thrift compact stream over the
            // ObjectOutputStream; TCompactProtocol reports the standard scheme, so fields go out
            // with ids. TException is wrapped because writeObject may only throw IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the presence
            // BitSet is null on entry and must exist before read sets any bit; BitSet grows on
            // demand, so an initial size of 1 still holds indices up to 5.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with methods for finding them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id and the field name; the ids must match the TField
         * descriptors and the switch in findByThriftId.
         */
        ID((short) 1, "id"),
        PAY_METHOD((short) 2, "payMethod"),
        PAY_METHOD_NAME((short) 3, "payMethodName"),
        INCOME_TYPE((short) 4, "incomeType"),
        INCOME_NAME((short) 5, "incomeName"),
        PAY_TIME((short) 6, "payTime"),
        PAY_MONEY((short) 7, "payMoney"),
        EXTRA((short) 8, "extra"),
        PAY_CATEGORY((short) 9, "payCategory"),
        CHECKOUT_TIME((short) 10, "checkoutTime"),
        PAY_CHECKOUT_TIME((short) 11, "payCheckoutTime");

        /**
         * Name lookup table filled once when the enum class initializes; keys are the exact
         * camelCase names, so findByName is case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf walks constants in declaration order, and each name is distinct, so no
            // entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A switch keyed by wire id rather than a map lookup; for example 7 gives PAY_MONEY.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // PAY_METHOD
                    return PAY_METHOD;
                case 3: // PAY_METHOD_NAME
                    return PAY_METHOD_NAME;
                case 4: // INCOME_TYPE
                    return INCOME_TYPE;
                case 5: // INCOME_NAME
                    return INCOME_NAME;
                case 6: // PAY_TIME
                    return PAY_TIME;
                case 7: // PAY_MONEY
                    return PAY_MONEY;
                case 8: // EXTRA
                    return EXTRA;
                case 9: // PAY_CATEGORY
                    return PAY_CATEGORY;
                case 10: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 11: // PAY_CHECKOUT_TIME
                    return PAY_CHECKOUT_TIME;
                // Ids 0, 12 and above, and negatives all land here and produce null.
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but turns a null result into IllegalArgumentException
            // naming the id, e.g. "Field 12 doesn't exist!".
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
            // Returns null for an unknown name; HashMap also answers a null key lookup with null
            // instead of throwing.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Registered in schemes under StandardScheme.class; read and write reach it only through that
     * lookup.
     */
    private static class PaySeqDetailStandardSchemeFactory implements SchemeFactory {
        public PaySeqDetailStandardScheme getScheme() {
            // Creates a new scheme on every call, so no reader or writer state is shared between
            // calls or threads.
            return new PaySeqDetailStandardScheme();
        }
    }

    private static class PaySeqDetailStandardScheme extends StandardScheme<PaySeqDetail> {

        /**
         * Reads tagged fields until the stop marker; fields may arrive in any order, and each
         * known id with the expected type overwrites the value and sets presence. Fields not in
         * the stream are left as they were on the struct.
         */
        public void read(TProtocol iprot, PaySeqDetail struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the numeric field id, not the name, so a renamed field still reads
                // as long as its id is unchanged.
                switch (schemeField.id) {
                    case 1: // ID
                        // A known id whose wire type differs from the declared one is not
                        // assigned. It goes to TProtocolUtil.skip like an unknown id, and the struct
                        // keeps its previous value for that field.
                        if (schemeField.type == 11) {
                            struct.id = iprot.readString();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_METHOD
                        // Type 8 is I32; a payMethod sent with any other type is skipped as
                        // described for id.
                        if (schemeField.type == 8) {
                            struct.payMethod = iprot.readI32();
                            struct.setPayMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_METHOD_NAME
                        if (schemeField.type == 11) {
                            // Presence for String fields comes from the non-null value readString
                            // returns; the following setPayMethodNameIsSet(true) changes nothing.
                            struct.payMethodName = iprot.readString();
                            struct.setPayMethodNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // INCOME_TYPE
                        if (schemeField.type == 8) {
                            struct.incomeType = iprot.readI32();
                            struct.setIncomeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // INCOME_NAME
                        if (schemeField.type == 11) {
                            struct.incomeName = iprot.readString();
                            struct.setIncomeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAY_TIME
                        // Type 10 is I64, the wire type of all four long fields.
                        if (schemeField.type == 10) {
                            struct.payTime = iprot.readI64();
                            struct.setPayTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PAY_MONEY
                        if (schemeField.type == 10) {
                            struct.payMoney = iprot.readI64();
                            struct.setPayMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // EXTRA
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_CATEGORY
                        if (schemeField.type == 11) {
                            struct.payCategory = iprot.readString();
                            struct.setPayCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // CHECKOUT_TIME
                        if (schemeField.type == 10) {
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // PAY_CHECKOUT_TIME
                        if (schemeField.type == 10) {
                            struct.payCheckoutTime = iprot.readI64();
                            struct.setPayCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 11 are consumed via TProtocolUtil.skip and discarded, so
                    // the stream stays positioned at the next field header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped ones included, to pair with readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so any check would see the fully read struct.
            struct.validate();
        }

        /**
         * Writes present fields only, in ascending id order, each as a field header plus value;
         * unset numeric fields are omitted even when they hold a nonzero value.
         */
        public void write(TProtocol oprot, PaySeqDetail struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // For String fields the null test and isSetId() are the same condition, so the inner
            // test always passes once the outer one does.
            if (struct.id != null) {
                if (struct.isSetId()) {
                    oprot.writeFieldBegin(ID_FIELD_DESC);
                    oprot.writeString(struct.id);
                    oprot.writeFieldEnd();
                }
            }
            // Numeric fields go out only when their presence bit is on; with it off, the receiving
            // reader leaves its own value for that field untouched.
            if (struct.isSetPayMethod()) {
                oprot.writeFieldBegin(PAY_METHOD_FIELD_DESC);
                oprot.writeI32(struct.payMethod);
                oprot.writeFieldEnd();
            }
            if (struct.payMethodName != null) {
                if (struct.isSetPayMethodName()) {
                    oprot.writeFieldBegin(PAY_METHOD_NAME_FIELD_DESC);
                    oprot.writeString(struct.payMethodName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetIncomeType()) {
                oprot.writeFieldBegin(INCOME_TYPE_FIELD_DESC);
                oprot.writeI32(struct.incomeType);
                oprot.writeFieldEnd();
            }
            if (struct.incomeName != null) {
                if (struct.isSetIncomeName()) {
                    oprot.writeFieldBegin(INCOME_NAME_FIELD_DESC);
                    oprot.writeString(struct.incomeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPayTime()) {
                oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
                oprot.writeI64(struct.payTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayMoney()) {
                oprot.writeFieldBegin(PAY_MONEY_FIELD_DESC);
                oprot.writeI64(struct.payMoney);
                oprot.writeFieldEnd();
            }
            if (struct.extra != null) {
                if (struct.isSetExtra()) {
                    oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                    oprot.writeString(struct.extra);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.payCategory != null) {
                if (struct.isSetPayCategory()) {
                    oprot.writeFieldBegin(PAY_CATEGORY_FIELD_DESC);
                    oprot.writeString(struct.payCategory);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.checkoutTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayCheckoutTime()) {
                oprot.writeFieldBegin(PAY_CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.payCheckoutTime);
                oprot.writeFieldEnd();
            }
            // The stop marker (type 0) ends the standard reader's loop; without it the reader
            // would treat the next bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered in schemes under TupleScheme.class; read and write reach it only through that
     * lookup.
     */
    private static class PaySeqDetailTupleSchemeFactory implements SchemeFactory {
        public PaySeqDetailTupleScheme getScheme() {
            return new PaySeqDetailTupleScheme();
        }
    }

    /**
     * Positional encoding with no field headers or ids, just a presence mask followed by values,
     * so writer and reader must list fields in the same order and use the same mask width.
     */
    private static class PaySeqDetailTupleScheme extends TupleScheme<PaySeqDetail> {

        @Override
        public void write(TProtocol prot, PaySeqDetail struct) throws TException {
            // The cast holds because this scheme is reached only when the protocol reports
            // TupleScheme, which TTupleProtocol does.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1; for example, an object with only id and payMoney set gives
            // bits 0 and 6.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetPayMethod()) {
                optionals.set(1);
            }
            if (struct.isSetPayMethodName()) {
                optionals.set(2);
            }
            if (struct.isSetIncomeType()) {
                optionals.set(3);
            }
            if (struct.isSetIncomeName()) {
                optionals.set(4);
            }
            if (struct.isSetPayTime()) {
                optionals.set(5);
            }
            if (struct.isSetPayMoney()) {
                optionals.set(6);
            }
            if (struct.isSetExtra()) {
                optionals.set(7);
            }
            if (struct.isSetPayCategory()) {
                optionals.set(8);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(9);
            }
            if (struct.isSetPayCheckoutTime()) {
                optionals.set(10);
            }
            // The mask is written with a fixed width of 11 bits, one per field; adding a field
            // changes both the width and the value order on both sides.
            oprot.writeBitSet(optionals, 11);
            // Values follow in the same order as the mask bits; continuing the example, the stream
            // holds the mask, then the id string, then the payMoney i64, and nothing else.
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetPayMethod()) {
                oprot.writeI32(struct.payMethod);
            }
            if (struct.isSetPayMethodName()) {
                oprot.writeString(struct.payMethodName);
            }
            if (struct.isSetIncomeType()) {
                oprot.writeI32(struct.incomeType);
            }
            if (struct.isSetIncomeName()) {
                oprot.writeString(struct.incomeName);
            }
            if (struct.isSetPayTime()) {
                oprot.writeI64(struct.payTime);
            }
            if (struct.isSetPayMoney()) {
                oprot.writeI64(struct.payMoney);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetPayCategory()) {
                oprot.writeString(struct.payCategory);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetPayCheckoutTime()) {
                oprot.writeI64(struct.payCheckoutTime);
            }
        }

        @Override
        public void read(TProtocol prot, PaySeqDetail struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must use the same width, 11, that the writer used, or the bits and the value
            // positions fall out of step.
            BitSet incoming = iprot.readBitSet(11);
            // Each bit that is on consumes one value in mask order; a cleared bit consumes nothing
            // and leaves the struct's field as it was.
            if (incoming.get(0)) {
                struct.id = iprot.readString();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payMethod = iprot.readI32();
                struct.setPayMethodIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payMethodName = iprot.readString();
                struct.setPayMethodNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.incomeType = iprot.readI32();
                struct.setIncomeTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.incomeName = iprot.readString();
                struct.setIncomeNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.payTime = iprot.readI64();
                struct.setPayTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.payMoney = iprot.readI64();
                struct.setPayMoneyIsSet(true);
            }
            if (incoming.get(7)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payCategory = iprot.readString();
                struct.setPayCategoryIsSet(true);
            }
            if (incoming.get(9)) {
                struct.checkoutTime = iprot.readI64();
                struct.setCheckoutTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.payCheckoutTime = iprot.readI64();
                struct.setPayCheckoutTimeIsSet(true);
            }
        }
    }

}
