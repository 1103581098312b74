/*
 * Holds one coupon redemption record and converts it to and from Apache Thrift protocols. The
 * record carries a coupon code, a title, a purchase price, a face value, a count, a pay method, a
 * deduction amount in cents and a deal id. The three string fields count as set whenever they are
 * non-null. The five numeric fields keep their set state in one shared bit vector, which the
 * setters, unset methods, constructors and both readers update. read and write look up the
 * protocol's scheme class in a static map and hand the work either to a field-tagged standard
 * scheme or to a tuple scheme that writes a presence bitmap first; Java serialization goes through
 * the same path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 团购券核销信息
 *
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "团购券核销信息",
    name = "CouponPayTO"
)
public class CouponPayTO implements org.apache.thrift.TBase<CouponPayTO, CouponPayTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponPayTO");

    /**
     * Each descriptor pairs a wire name and wire type with a field id. Ids 1 to 8 must match the
     * _Fields constants and the case labels in the standard reader, or fields are skipped on read.
     */
    private static final org.apache.thrift.protocol.TField COUPON_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("couponCode", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField DEAL_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealTitle", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField COUPON_BUY_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("couponBuyPrice", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField DEAL_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealValue", org.apache.thrift.protocol.TType.I64, (short)4);
    /**
     * count and payMethod are the only 32-bit fields, so the readers accept them only with the I32
     * wire type; the other numeric fields expect I64.
     */
    private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField PAY_METHOD_FIELD_DESC = new org.apache.thrift.protocol.TField("payMethod", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField DEDUCTION_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("deductionAmount", org.apache.thrift.protocol.TType.I64, (short)7);
    private static final org.apache.thrift.protocol.TField DEAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("dealId", org.apache.thrift.protocol.TType.STRING, (short)8);

    /**
     * Maps a scheme class to the factory that builds its reader and writer. read and write look up
     * the class reported by the protocol. A protocol reporting any class other than these two keys
     * finds no entry, so the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponPayTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayTOTupleSchemeFactory());
    }

    /**
     * The fields are public, so callers may assign them directly; for the strings this keeps
     * presence correct because presence is just a null check.
     */
    @FieldDoc(
        description = "团购券号",
        name = "couponCode",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String couponCode;
    @FieldDoc(
        description = "团购券标题",
        name = "dealTitle",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String dealTitle;
    /**
     * Assigning this or any other numeric field directly, instead of through its setter, does not
     * switch on its bit in __isset_bit_vector. The tuple writer would then leave the value out.
     */
    @FieldDoc(
        description = "券购买价,即用户在购买团购券时所付的实际价格",
        name = "couponBuyPrice",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long couponBuyPrice;
    @FieldDoc(
        description = "券码市值",
        name = "dealValue",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long dealValue;
    @FieldDoc(
        description = "券数量",
        name = "count",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int count;
    /**
     * The annotation gives 0 for manual entry and 1 for scanning. No code in this class checks the
     * range, so any int is stored and written.
     */
    @FieldDoc(
        description = "支付方式 0 手动输入 1 扫描输入",
        name = "payMethod",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int payMethod;
    /**
     * The annotation states the amount is in cents (fen), so 1250 means 12.50. The value is stored
     * as a plain long with no conversion.
     */
    @FieldDoc(
        description = "抵扣金额，分",
        name = "deductionAmount",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long deductionAmount;
    @FieldDoc(
        description = "团购项目id",
        name = "dealId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String dealId;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short id of each constant is the wire field id and its string is the wire name.
         * findByThriftId and byName both depend on these values.
         */
        COUPON_CODE((short)1, "couponCode"),
        DEAL_TITLE((short)2, "dealTitle"),
        COUPON_BUY_PRICE((short)3, "couponBuyPrice"),
        DEAL_VALUE((short)4, "dealValue"),
        COUNT((short)5, "count"),
        PAY_METHOD((short)6, "payMethod"),
        DEDUCTION_AMOUNT((short)7, "deductionAmount"),
        DEAL_ID((short)8, "dealId");

        /**
         * Filled once in the static block below from getFieldName, so lookups use the exact,
         * case-sensitive wire names, such as "couponBuyPrice".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. For example, 3 gives COUPON_BUY_PRICE, while 0, 9 or
            // any negative id gives null, which the standard reader treats as an unknown field and
            // skips.
            switch(fieldId) {
                case 1: // COUPON_CODE
                    return COUPON_CODE;
                case 2: // DEAL_TITLE
                    return DEAL_TITLE;
                case 3: // COUPON_BUY_PRICE
                    return COUPON_BUY_PRICE;
                case 4: // DEAL_VALUE
                    return DEAL_VALUE;
                case 5: // COUNT
                    return COUNT;
                case 6: // PAY_METHOD
                    return PAY_METHOD;
                case 7: // DEDUCTION_AMOUNT
                    return DEDUCTION_AMOUNT;
                case 8: // DEAL_ID
                    return DEAL_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Unlike findByThriftId, this never returns null. An id such as 12 produces an
            // IllegalArgumentException naming the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for a name not in the map, including null itself, since HashMap allows
            // a null key lookup.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __COUPONBUYPRICE_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector. Only the five numeric fields have one, because a
     * primitive cannot be null to signal absence.
     */
    private static final int __DEALVALUE_ISSET_ID = 1;
    private static final int __COUNT_ISSET_ID = 2;
    private static final int __PAYMETHOD_ISSET_ID = 3;
    private static final int __DEDUCTIONAMOUNT_ISSET_ID = 4;
    /**
     * One bit per numeric field, positions 0 to 4. Setters switch a bit on, unset methods and
     * clear switch it off, and the copy constructor copies it, so all of them share this object.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Exposes per-field name, requirement flag and value type to code that inspects structs
     * generically. It is keyed by _Fields in declaration order through EnumMap.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", (byte)3, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEAL_TITLE, new FieldMetaData("dealTitle", (byte)3, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUPON_BUY_PRICE, new FieldMetaData("couponBuyPrice", (byte)3, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEAL_VALUE, new FieldMetaData("dealValue", (byte)3, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte)3, 
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_METHOD, new FieldMetaData("payMethod", (byte)3, 
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEDUCTION_AMOUNT, new FieldMetaData("deductionAmount", (byte)3, 
            new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEAL_ID, new FieldMetaData("dealId", (byte)3, 
            new FieldValueMetaData(TType.STRING)));
        // Wrapped as unmodifiable so that shared readers cannot change it, then registered under
        // this class so that FieldMetaData lookups by class find it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponPayTO.class, metaDataMap);
    }

    /**
     * Leaves every field absent: the strings null, the numbers 0 and all five bits off.
     */
    public CouponPayTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayTO(CouponPayTO other) {
        // Clearing first and then OR-ing makes this object's bits an exact copy of other's, rather
        // than a union with whatever bits were already set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The strings are copied only when non-null, which leaves them null otherwise. That is the
        // same result, since String is immutable and the reference can be shared.
        if (other.isSetCouponCode()) {
            this.couponCode = other.couponCode;
        }
        if (other.isSetDealTitle()) {
            this.dealTitle = other.dealTitle;
        }
        // Numeric values are copied whether or not their bit is set, so a copy also keeps a value
        // that was later unset.
        this.couponBuyPrice = other.couponBuyPrice;
        this.dealValue = other.dealValue;
        this.count = other.count;
        this.payMethod = other.payMethod;
        this.deductionAmount = other.deductionAmount;
        if (other.isSetDealId()) {
            this.dealId = other.dealId;
        }
    }

    /**
     * Marks all five numeric fields as set even when 0 is passed. A string argument counts as set
     * only if it is non-null.
     */
    public CouponPayTO(
    String couponCode,
    String dealTitle,
    long couponBuyPrice,
    long dealValue,
    int count,
    int payMethod,
    long deductionAmount,
    String dealId)
    {
        this();
        this.couponCode = couponCode;
        this.dealTitle = dealTitle;
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        this.count = count;
        setCountIsSet(true);
        this.payMethod = payMethod;
        setPayMethodIsSet(true);
        this.deductionAmount = deductionAmount;
        setDeductionAmountIsSet(true);
        this.dealId = dealId;
    }

    /**
     * Same as the copy constructor: bits, numeric values and string references all carry over.
     */
    public CouponPayTO deepCopy() {
        return new CouponPayTO(this);
    }

    @Override
    public void clear() {
        this.couponCode = null;
        this.dealTitle = null;
        setCouponBuyPriceIsSet(false);
        this.couponBuyPrice = 0;
        setDealValueIsSet(false);
        this.dealValue = 0;
        setCountIsSet(false);
        this.count = 0;
        setPayMethodIsSet(false);
        this.payMethod = 0;
        setDeductionAmountIsSet(false);
        this.deductionAmount = 0;
        this.dealId = null;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    /**
     * Returns this, so setters can be chained. Passing null here is the same as unsetCouponCode.
     */
    public CouponPayTO setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public void unsetCouponCode() {
        this.couponCode = null;
    }

    /** Returns true if field couponCode is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCode() {
        return this.couponCode != null;
    }

    /**
     * Only false has an effect, by nulling the field. Passing true does nothing, because presence
     * comes from the value being non-null, so the readers' call after assignment is harmless.
     */
    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    public String getDealTitle() {
        return this.dealTitle;
    }

    public CouponPayTO setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
        return this;
    }

    public void unsetDealTitle() {
        this.dealTitle = null;
    }

    /** Returns true if field dealTitle is set (has been assigned a value) and false otherwise */
    public boolean isSetDealTitle() {
        return this.dealTitle != null;
    }

    public void setDealTitleIsSet(boolean value) {
        if (!value) {
            this.dealTitle = null;
        }
    }

    public long getCouponBuyPrice() {
        return this.couponBuyPrice;
    }

    /**
     * Stores the value and switches on bit 0, which the tuple writer and compareTo use to decide
     * whether the field is present.
     */
    public CouponPayTO setCouponBuyPrice(long couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        return this;
    }

    /**
     * Only switches the bit off and keeps the stored number. getCouponBuyPrice, equals, toString
     * and the standard writer still see the old value.
     */
    public void unsetCouponBuyPrice() {
        __isset_bit_vector.clear(__COUPONBUYPRICE_ISSET_ID);
    }

    /** Returns true if field couponBuyPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBuyPrice() {
        return __isset_bit_vector.get(__COUPONBUYPRICE_ISSET_ID);
    }

    public void setCouponBuyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONBUYPRICE_ISSET_ID, value);
    }

    public long getDealValue() {
        return this.dealValue;
    }

    /**
     * Same pattern as setCouponBuyPrice, using bit 1.
     */
    public CouponPayTO setDealValue(long dealValue) {
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        return this;
    }

    public void unsetDealValue() {
        __isset_bit_vector.clear(__DEALVALUE_ISSET_ID);
    }

    /** Returns true if field dealValue is set (has been assigned a value) and false otherwise */
    public boolean isSetDealValue() {
        return __isset_bit_vector.get(__DEALVALUE_ISSET_ID);
    }

    public void setDealValueIsSet(boolean value) {
        __isset_bit_vector.set(__DEALVALUE_ISSET_ID, value);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Uses bit 2, so isSetCount is true afterwards even when count is 0.
     */
    public CouponPayTO setCount(int count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count is set (has been assigned a value) and false otherwise */
    public boolean isSetCount() {
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public int getPayMethod() {
        return this.payMethod;
    }

    /**
     * Uses bit 3. The value is not checked against the two codes named in the field annotation.
     */
    public CouponPayTO setPayMethod(int payMethod) {
        this.payMethod = payMethod;
        setPayMethodIsSet(true);
        return this;
    }

    public void unsetPayMethod() {
        __isset_bit_vector.clear(__PAYMETHOD_ISSET_ID);
    }

    /** Returns true if field payMethod is set (has been assigned a value) and false otherwise */
    public boolean isSetPayMethod() {
        return __isset_bit_vector.get(__PAYMETHOD_ISSET_ID);
    }

    public void setPayMethodIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMETHOD_ISSET_ID, value);
    }

    public long getDeductionAmount() {
        return this.deductionAmount;
    }

    /**
     * Uses bit 4, the last position in the bit vector.
     */
    public CouponPayTO setDeductionAmount(long deductionAmount) {
        this.deductionAmount = deductionAmount;
        setDeductionAmountIsSet(true);
        return this;
    }

    public void unsetDeductionAmount() {
        __isset_bit_vector.clear(__DEDUCTIONAMOUNT_ISSET_ID);
    }

    /** Returns true if field deductionAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetDeductionAmount() {
        return __isset_bit_vector.get(__DEDUCTIONAMOUNT_ISSET_ID);
    }

    public void setDeductionAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DEDUCTIONAMOUNT_ISSET_ID, value);
    }

    public String getDealId() {
        return this.dealId;
    }

    /**
     * Like the other string setters, it does not touch the bit vector; a null argument simply
     * makes the field absent.
     */
    public CouponPayTO setDealId(String dealId) {
        this.dealId = dealId;
        return this;
    }

    public void unsetDealId() {
        this.dealId = null;
    }

    /** Returns true if field dealId is set (has been assigned a value) and false otherwise */
    public boolean isSetDealId() {
        return this.dealId != null;
    }

    /**
     * Same rule as the other string fields: false nulls the value and true changes nothing.
     */
    public void setDealIdIsSet(boolean value) {
        if (!value) {
            this.dealId = null;
        }
    }

    /**
     * Generic setter keyed by field constant. A null value unsets the field. Any other value is
     * cast to the field's boxed type, so passing an Integer for COUPON_BUY_PRICE throws
     * ClassCastException, and a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case COUPON_CODE:
            if (value == null) {
                unsetCouponCode();
            } else {
                setCouponCode((String)value);
            }
            break;

        case DEAL_TITLE:
            if (value == null) {
                unsetDealTitle();
            } else {
                setDealTitle((String)value);
            }
            break;

        case COUPON_BUY_PRICE:
            if (value == null) {
                unsetCouponBuyPrice();
            } else {
                // Auto-unboxing the Long goes through setCouponBuyPrice, so the bit is switched on
                // exactly as with a direct setter call.
                setCouponBuyPrice((Long)value);
            }
            break;

        case DEAL_VALUE:
            if (value == null) {
                unsetDealValue();
            } else {
                setDealValue((Long)value);
            }
            break;

        case COUNT:
            if (value == null) {
                unsetCount();
            } else {
                setCount((Integer)value);
            }
            break;

        case PAY_METHOD:
            if (value == null) {
                unsetPayMethod();
            } else {
                setPayMethod((Integer)value);
            }
            break;

        case DEDUCTION_AMOUNT:
            if (value == null) {
                unsetDeductionAmount();
            } else {
                setDeductionAmount((Long)value);
            }
            break;

        case DEAL_ID:
            if (value == null) {
                unsetDealId();
            } else {
                setDealId((String)value);
            }
            break;

        }
    }

    /**
     * Returns strings as stored, possibly null, and numeric fields boxed. The numbers are returned
     * even when their bit is off, so callers who need presence should ask isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case COUPON_CODE:
            return getCouponCode();

        case DEAL_TITLE:
            return getDealTitle();

        case COUPON_BUY_PRICE:
            return Long.valueOf(getCouponBuyPrice());

        case DEAL_VALUE:
            return Long.valueOf(getDealValue());

        case COUNT:
            return Integer.valueOf(getCount());

        case PAY_METHOD:
            return Integer.valueOf(getPayMethod());

        case DEDUCTION_AMOUNT:
            return Long.valueOf(getDeductionAmount());

        case DEAL_ID:
            return getDealId();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case COUPON_CODE:
            return isSetCouponCode();
        case DEAL_TITLE:
            return isSetDealTitle();
        case COUPON_BUY_PRICE:
            return isSetCouponBuyPrice();
        case DEAL_VALUE:
            return isSetDealValue();
        case COUNT:
            return isSetCount();
        case PAY_METHOD:
            return isSetPayMethod();
        case DEDUCTION_AMOUNT:
            return isSetDeductionAmount();
        case DEAL_ID:
            return isSetDealId();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-CouponPayTO argument, including null, is unequal; matching instances go to the typed
     * overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CouponPayTO)
            return this.equals((CouponPayTO)that);
        return false;
    }

    public boolean equals(CouponPayTO that) {
        if (that == null)
            return false;

        // For each string field, both absent counts as equal. Exactly one present means unequal,
        // and both present compares the values with String.equals.
        boolean this_present_couponCode = true && this.isSetCouponCode();
        boolean that_present_couponCode = true && that.isSetCouponCode();
        if (this_present_couponCode || that_present_couponCode) {
            if (!(this_present_couponCode && that_present_couponCode))
                return false;
            if (!this.couponCode.equals(that.couponCode))
                return false;
        }

        boolean this_present_dealTitle = true && this.isSetDealTitle();
        boolean that_present_dealTitle = true && that.isSetDealTitle();
        if (this_present_dealTitle || that_present_dealTitle) {
            if (!(this_present_dealTitle && that_present_dealTitle))
                return false;
            if (!this.dealTitle.equals(that.dealTitle))
                return false;
        }

        // Numeric fields are compared by value only, whether or not their bits are set, so an
        // unset 0 equals an explicitly set 0.
        if (this.couponBuyPrice != that.couponBuyPrice)
            return false;

        if (this.dealValue != that.dealValue)
            return false;

        if (this.count != that.count)
            return false;

        if (this.payMethod != that.payMethod)
            return false;

        if (this.deductionAmount != that.deductionAmount)
            return false;

        boolean this_present_dealId = true && this.isSetDealId();
        boolean that_present_dealId = true && that.isSetDealId();
        if (this_present_dealId || that_present_dealId) {
            if (!(this_present_dealId && that_present_dealId))
                return false;
            if (!this.dealId.equals(that.dealId))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, which keeps the rule that equal objects have
        // equal hash codes, whatever the field values.
        return 0;
    }

    @Override
    public int compareTo(CouponPayTO other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an absent field sorts first. For example, if
        // this has no coupon code and other has one, the result is negative without looking at any
        // value.
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both presence flags agree, so checking this side alone means both are
        // set.
        if (isSetCouponCode()) {
            lastComparison = TBaseHelper.compareTo(this.couponCode, other.couponCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealTitle()).compareTo(other.isSetDealTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealTitle()) {
            lastComparison = TBaseHelper.compareTo(this.dealTitle, other.dealTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For numeric fields, presence comes from the bit vector, so two objects holding the same
        // number can still differ here if only one has its bit on.
        lastComparison = Boolean.valueOf(isSetCouponBuyPrice()).compareTo(other.isSetCouponBuyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBuyPrice()) {
            // TBaseHelper compares the longs numerically. The first field that differs, in id
            // order, decides the result.
            lastComparison = TBaseHelper.compareTo(this.couponBuyPrice, other.couponBuyPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealValue()).compareTo(other.isSetDealValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealValue()) {
            lastComparison = TBaseHelper.compareTo(this.dealValue, other.dealValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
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
        lastComparison = Boolean.valueOf(isSetDeductionAmount()).compareTo(other.isSetDeductionAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeductionAmount()) {
            lastComparison = TBaseHelper.compareTo(this.deductionAmount, other.deductionAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDealId()).compareTo(other.isSetDealId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealId()) {
            lastComparison = TBaseHelper.compareTo(this.dealId, other.dealId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence and, where present, the same value.
        return 0;
    }

    /**
     * Delegates to the enum lookup, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol reports its scheme class, the map supplies the factory, and a new scheme
        // instance reads into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read. The chosen scheme decides whether unset numeric fields appear in the
     * output.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Strings print as "null" when absent, while numbers always print their current value, set or
     * not.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPayTO(");

        sb.append("couponCode:");
        if (this.couponCode == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCode);
        }
        sb.append(", ");
        sb.append("dealTitle:");
        if (this.dealTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.dealTitle);
        }
        sb.append(", ");
        sb.append("couponBuyPrice:");
        sb.append(this.couponBuyPrice);
        sb.append(", ");
        sb.append("dealValue:");
        sb.append(this.dealValue);
        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("payMethod:");
        sb.append(this.payMethod);
        sb.append(", ");
        sb.append("deductionAmount:");
        sb.append(this.deductionAmount);
        sb.append(", ");
        sb.append("dealId:");
        if (this.dealId == null) {
            sb.append("null");
        } else {
            sb.append(this.dealId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and at the start of the standard write. It performs
     * no checks, so it never throws.
     */
    public void validate() throws org.apache.thrift.TException {
        // no required fields to check
    }

    /**
     * Java serialization writes the object with the compact protocol over the object stream. Any
     * TException is wrapped in an IOException, as the serialization contract requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject. The compact protocol's scheme selects the entry in schemes and fills
     * this fresh object field by field.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call builds a new scheme object, so read and write share no scheme state between calls.
     */
    private static class CouponPayTOStandardSchemeFactory implements SchemeFactory {
        public CouponPayTOStandardScheme getScheme() {
            return new CouponPayTOStandardScheme();
        }
    }

    private static class CouponPayTOStandardScheme extends StandardScheme<CouponPayTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponPayTO struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // COUPON_CODE
                        // A field whose wire type differs from the expected one is handed to
                        // TProtocolUtil.skip with its type and is not stored. The default branch does
                        // the same for ids this struct does not know.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponCode = iprot.readString();
                            struct.setCouponCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // The same type check and skip rule as for COUPON_CODE applies to every case
                    // below.
                    case 2: // DEAL_TITLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.dealTitle = iprot.readString();
                            struct.setDealTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COUPON_BUY_PRICE
                        // Assigns the value and then switches on its bit, so a field read this way
                        // is present for the tuple writer and compareTo.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.couponBuyPrice = iprot.readI64();
                            struct.setCouponBuyPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEAL_VALUE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.dealValue = iprot.readI64();
                            struct.setDealValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAY_METHOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payMethod = iprot.readI32();
                            struct.setPayMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DEDUCTION_AMOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.deductionAmount = iprot.readI64();
                            struct.setDeductionAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // DEAL_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.dealId = iprot.readString();
                            struct.setDealIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids not in 1 to 8 are consumed and dropped. This lets data from a struct
                    // with extra fields still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, including skipped ones, so the protocol stays aligned
                // with the field boundaries.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Strings are written only when non-null, while all five numeric fields are always
         * written, set or not. For example, writing new CouponPayTO() and reading it back gives
         * null strings and all five numeric fields set to 0.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponPayTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.couponCode != null) {
                oprot.writeFieldBegin(COUPON_CODE_FIELD_DESC);
                oprot.writeString(struct.couponCode);
                oprot.writeFieldEnd();
            }
            if (struct.dealTitle != null) {
                oprot.writeFieldBegin(DEAL_TITLE_FIELD_DESC);
                oprot.writeString(struct.dealTitle);
                oprot.writeFieldEnd();
            }
            // No presence check here, unlike the strings, so a field unset through
            // unsetCouponBuyPrice still goes out with its last value.
            oprot.writeFieldBegin(COUPON_BUY_PRICE_FIELD_DESC);
            oprot.writeI64(struct.couponBuyPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEAL_VALUE_FIELD_DESC);
            oprot.writeI64(struct.dealValue);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_METHOD_FIELD_DESC);
            oprot.writeI32(struct.payMethod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEDUCTION_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.deductionAmount);
            oprot.writeFieldEnd();
            if (struct.dealId != null) {
                oprot.writeFieldBegin(DEAL_ID_FIELD_DESC);
                oprot.writeString(struct.dealId);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list; the reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponPayTOTupleSchemeFactory implements SchemeFactory {
        public CouponPayTOTupleScheme getScheme() {
            return new CouponPayTOTupleScheme();
        }
    }

    private static class CouponPayTOTupleScheme extends TupleScheme<CouponPayTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponPayTO struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol passed here throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present. Unlike the standard writer, this uses the isSet
            // methods, so unset numeric fields are left out entirely.
            BitSet optionals = new BitSet();
            if (struct.isSetCouponCode()) {
                optionals.set(0);
            }
            if (struct.isSetDealTitle()) {
                optionals.set(1);
            }
            if (struct.isSetCouponBuyPrice()) {
                optionals.set(2);
            }
            if (struct.isSetDealValue()) {
                optionals.set(3);
            }
            if (struct.isSetCount()) {
                optionals.set(4);
            }
            if (struct.isSetPayMethod()) {
                optionals.set(5);
            }
            if (struct.isSetDeductionAmount()) {
                optionals.set(6);
            }
            if (struct.isSetDealId()) {
                optionals.set(7);
            }
            // The eight-bit presence mask comes first. After it come only the present values, in
            // id order and without tags. For example, with only couponCode and count set, bits 0
            // and 4 are on and the mask is followed by one string and one i32.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetCouponCode()) {
                oprot.writeString(struct.couponCode);
            }
            if (struct.isSetDealTitle()) {
                oprot.writeString(struct.dealTitle);
            }
            if (struct.isSetCouponBuyPrice()) {
                oprot.writeI64(struct.couponBuyPrice);
            }
            if (struct.isSetDealValue()) {
                oprot.writeI64(struct.dealValue);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetPayMethod()) {
                oprot.writeI32(struct.payMethod);
            }
            if (struct.isSetDeductionAmount()) {
                oprot.writeI64(struct.deductionAmount);
            }
            if (struct.isSetDealId()) {
                oprot.writeString(struct.dealId);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponPayTO struct) throws org.apache.thrift.TException {
            // Needs the same tuple protocol as the writer. Both sides must agree on field order,
            // because no ids are on the wire.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly eight presence bits, then consumes values in the same order the writer
            // produced them. Absent fields are left untouched, so reading into a used object keeps
            // its old values for them.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.couponCode = iprot.readString();
                struct.setCouponCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.dealTitle = iprot.readString();
                struct.setDealTitleIsSet(true);
            }
            if (incoming.get(2)) {
                // Setting the bit after the assignment keeps the decoded object's presence
                // matching the sender's mask for this numeric field.
                struct.couponBuyPrice = iprot.readI64();
                struct.setCouponBuyPriceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dealValue = iprot.readI64();
                struct.setDealValueIsSet(true);
            }
            if (incoming.get(4)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(5)) {
                struct.payMethod = iprot.readI32();
                struct.setPayMethodIsSet(true);
            }
            if (incoming.get(6)) {
                struct.deductionAmount = iprot.readI64();
                struct.setDeductionAmountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.dealId = iprot.readString();
                struct.setDealIdIsSet(true);
            }
        }
    }

}
