/*
 * Holds ten values, four strings and six ints, and converts them to and from Thrift protocols.
 * read and write look up a scheme factory by the protocol's scheme class. That yields either the
 * standard scheme, which tags each field with an id, or the tuple scheme, which writes a presence
 * mask and then the bare values. String fields count as set when non-null, while the six int
 * fields keep their presence in one shared BitSet. That BitSet is used by the setters, unsetters,
 * both scheme readers, the copy constructor and compareTo. Java serialization goes through the
 * same Thrift path, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
 * Struct of ten fields with wire ids 1 to 10. The standard scheme identifies each value on the
 * wire by that id, while the tuple scheme identifies it only by its position in a fixed order.
 */
public class CouponBaseTO implements java.io.Serializable, Cloneable, TBase<CouponBaseTO, CouponBaseTO._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin before any field is
     * written.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponBaseTO");

    /**
     * Each descriptor pairs a field name with a Thrift type code and a field id. 11 is the Thrift
     * string type and 8 the 32-bit integer type. The ids must match the cases in
     * _Fields.findByThriftId and in the standard reader's switch.
     */
    private static final TField COUPON_CODE_FIELD_DESC = new TField("couponCode", (byte) 11, (short)1);
    private static final TField DEAL_TITLE_FIELD_DESC = new TField("dealTitle", (byte) 11, (short)2);
    private static final TField DEAL_TYPE_FIELD_DESC = new TField("dealType", (byte) 8, (short)3);
    private static final TField DEAL_VALUE_FIELD_DESC = new TField("dealValue", (byte) 8, (short)4);
    private static final TField DEAL_PRICE_FIELD_DESC = new TField("dealPrice", (byte) 8, (short)5);
    private static final TField DEAL_ID_FIELD_DESC = new TField("dealId", (byte) 8, (short)6);
    private static final TField COUPON_BUY_PRICE_FIELD_DESC = new TField("couponBuyPrice", (byte) 8, (short)7);
    private static final TField ENCRYPTED_CODE_FIELD_DESC = new TField("encryptedCode", (byte) 11, (short)8);
    private static final TField PAY_STATUS_FIELD_DESC = new TField("payStatus", (byte) 8, (short)9);
    private static final TField COUPON_ERR_MSG_FIELD_DESC = new TField("couponErrMsg", (byte) 11, (short)10);

    /**
     * Maps a scheme class to the factory used by read and write. Only StandardScheme and
     * TupleScheme are registered, so if a protocol reports any other scheme class, the lookup
     * returns null and the call fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponBaseTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponBaseTOTupleSchemeFactory());
    }

    /**
     * String fields have no isset bit: null means unset, so passing null to a setter is the same
     * as unsetting the field.
     */
    private String couponCode;
    private String dealTitle;
    /**
     * Int fields cannot be null, so their presence lives in __isset_bit_vector. A value of 0 can
     * be an explicit zero or a value never assigned, and only the bit tells the two apart.
     */
    private int dealType;
    private int dealValue;
    private int dealPrice;
    private int dealId;
    private int couponBuyPrice;
    private String encryptedCode;
    private int payStatus;
    private String couponErrMsg;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the name that findByName uses. The ids run 1 to 10
         * without gaps and match the field descriptors above.
         */
        COUPON_CODE((short)1, "couponCode"),
        DEAL_TITLE((short)2, "dealTitle"),
        DEAL_TYPE((short)3, "dealType"),
        DEAL_VALUE((short)4, "dealValue"),
        DEAL_PRICE((short)5, "dealPrice"),
        DEAL_ID((short)6, "dealId"),
        COUPON_BUY_PRICE((short)7, "couponBuyPrice"),
        ENCRYPTED_CODE((short)8, "encryptedCode"),
        PAY_STATUS((short)9, "payStatus"),
        COUPON_ERR_MSG((short)10, "couponErrMsg");

        /**
         * Name lookup table, filled once when the enum class initializes and never changed
         * afterwards.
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
            // Switches over the ten known ids. Any other id, such as 0 or 11, yields null, and
            // fieldForId returns that null to its caller unchanged.
            switch(fieldId) {
                case 1: // COUPON_CODE
                    return COUPON_CODE;
                case 2: // DEAL_TITLE
                    return DEAL_TITLE;
                case 3: // DEAL_TYPE
                    return DEAL_TYPE;
                case 4: // DEAL_VALUE
                    return DEAL_VALUE;
                case 5: // DEAL_PRICE
                    return DEAL_PRICE;
                case 6: // DEAL_ID
                    return DEAL_ID;
                case 7: // COUPON_BUY_PRICE
                    return COUPON_BUY_PRICE;
                case 8: // ENCRYPTED_CODE
                    return ENCRYPTED_CODE;
                case 9: // PAY_STATUS
                    return PAY_STATUS;
                case 10: // COUPON_ERR_MSG
                    return COUPON_ERR_MSG;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, fieldId 11 gets null from findByThriftId, so this throws
            // IllegalArgumentException with the message "Field 11 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the field name. "dealId" finds DEAL_ID, but "dealid"
            // or null returns null.
            return byName.get(name);
        }

        /**
         * The wire id and field name are fixed per constant when the enum initializes.
         */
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
    private static final int __DEALTYPE_ISSET_ID = 0;
    /**
     * Bit indices 0 to 5, one per int field, with dealType at 0. They are separate from the tuple
     * scheme's mask indices, which also count the string fields.
     */
    private static final int __DEALVALUE_ISSET_ID = 1;
    private static final int __DEALPRICE_ISSET_ID = 2;
    private static final int __DEALID_ISSET_ID = 3;
    private static final int __COUPONBUYPRICE_ISSET_ID = 4;
    private static final int __PAYSTATUS_ISSET_ID = 5;
    /**
     * Shared presence flags for the int fields. The per-field set, unset and isSet methods read
     * and write them, the copy constructor copies them all at once, and readObject replaces the
     * BitSet.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // The EnumMap keeps entries in _Fields order. Requirement type 3 is Thrift's default
        // requirement (neither required nor optional), and the value types repeat the wire codes
        // 11 and 8.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEAL_TITLE, new FieldMetaData("dealTitle", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEAL_TYPE, new FieldMetaData("dealType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEAL_VALUE, new FieldMetaData("dealValue", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEAL_PRICE, new FieldMetaData("dealPrice", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEAL_ID, new FieldMetaData("dealId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_BUY_PRICE, new FieldMetaData("couponBuyPrice", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ENCRYPTED_CODE, new FieldMetaData("encryptedCode", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_STATUS, new FieldMetaData("payStatus", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_ERR_MSG, new FieldMetaData("couponErrMsg", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Published as an unmodifiable view, then registered with FieldMetaData so the field
        // descriptions can be looked up by this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponBaseTO.class, metaDataMap);
    }

    /**
     * Leaves the strings null and every isset bit clear, so a fresh instance reports all ten
     * fields as unset.
     */
    public CouponBaseTO() {
    }

    /**
     * Assigns all ten fields and marks the six ints as set. A null string argument leaves that
     * field unset, because string presence comes from null.
     */
    public CouponBaseTO(
            String couponCode,
            String dealTitle,
            int dealType,
            int dealValue,
            int dealPrice,
            int dealId,
            int couponBuyPrice,
            String encryptedCode,
            int payStatus,
            String couponErrMsg)
    {
        this();
        this.couponCode = couponCode;
        this.dealTitle = dealTitle;
        // Each int assignment is paired with its isset call, so compareTo, isSet and the tuple
        // writer see the value as present.
        this.dealType = dealType;
        setDealTypeIsSet(true);
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        this.dealPrice = dealPrice;
        setDealPriceIsSet(true);
        this.dealId = dealId;
        setDealIdIsSet(true);
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        this.encryptedCode = encryptedCode;
        this.payStatus = payStatus;
        setPayStatusIsSet(true);
        this.couponErrMsg = couponErrMsg;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponBaseTO(CouponBaseTO other) {
        // Copies the other instance's isset bits into this instance's own BitSet, so later set or
        // unset calls on one object do not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so copying the reference is enough; a null string is simply left
        // null.
        if (other.isSetCouponCode()) {
            this.couponCode = other.couponCode;
        }
        if (other.isSetDealTitle()) {
            this.dealTitle = other.dealTitle;
        }
        // Int values are copied unconditionally; whether they count as set depends on the bits
        // copied above.
        this.dealType = other.dealType;
        this.dealValue = other.dealValue;
        this.dealPrice = other.dealPrice;
        this.dealId = other.dealId;
        this.couponBuyPrice = other.couponBuyPrice;
        if (other.isSetEncryptedCode()) {
            this.encryptedCode = other.encryptedCode;
        }
        this.payStatus = other.payStatus;
        if (other.isSetCouponErrMsg()) {
            this.couponErrMsg = other.couponErrMsg;
        }
    }

    /**
     * Builds an independent instance through the copy constructor; it compares equal to this under
     * both equals and compareTo.
     */
    public CouponBaseTO deepCopy() {
        return new CouponBaseTO(this);
    }

    @Override
    public void clear() {
        // Returns every field to its unset state: strings become null, int bits are cleared and
        // int values zeroed, the same as a freshly built instance.
        this.couponCode = null;
        this.dealTitle = null;
        setDealTypeIsSet(false);
        this.dealType = 0;
        setDealValueIsSet(false);
        this.dealValue = 0;
        setDealPriceIsSet(false);
        this.dealPrice = 0;
        setDealIdIsSet(false);
        this.dealId = 0;
        setCouponBuyPriceIsSet(false);
        this.couponBuyPrice = 0;
        this.encryptedCode = null;
        setPayStatusIsSet(false);
        this.payStatus = 0;
        this.couponErrMsg = null;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * CouponBaseTO().setCouponCode(a).setDealId(7).
     */
    public CouponBaseTO setCouponCode(String couponCode) {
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
     * For string fields only false has an effect, nulling the value. Passing true leaves the field
     * as it is, because a null string cannot be marked as present.
     */
    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    public String getDealTitle() {
        return this.dealTitle;
    }

    public CouponBaseTO setDealTitle(String dealTitle) {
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

    public int getDealType() {
        return this.dealType;
    }

    /**
     * Stores the value and raises the dealType bit together, so getDealType and isSetDealType
     * agree afterwards.
     */
    public CouponBaseTO setDealType(int dealType) {
        this.dealType = dealType;
        setDealTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored int, so getDealType still returns the old
     * value while isSetDealType reports false.
     */
    public void unsetDealType() {
        __isset_bit_vector.clear(__DEALTYPE_ISSET_ID);
    }

    /** Returns true if field dealType is set (has been assigned a value) and false otherwise */
    public boolean isSetDealType() {
        // Presence of an int field comes only from its bit, never from its value.
        return __isset_bit_vector.get(__DEALTYPE_ISSET_ID);
    }

    /**
     * Sets or clears the bit without touching the value. The scheme readers call this right after
     * assigning the field directly.
     */
    public void setDealTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEALTYPE_ISSET_ID, value);
    }

    public int getDealValue() {
        return this.dealValue;
    }

    public CouponBaseTO setDealValue(int dealValue) {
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

    public int getDealPrice() {
        return this.dealPrice;
    }

    public CouponBaseTO setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
        setDealPriceIsSet(true);
        return this;
    }

    public void unsetDealPrice() {
        __isset_bit_vector.clear(__DEALPRICE_ISSET_ID);
    }

    /** Returns true if field dealPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetDealPrice() {
        return __isset_bit_vector.get(__DEALPRICE_ISSET_ID);
    }

    public void setDealPriceIsSet(boolean value) {
        __isset_bit_vector.set(__DEALPRICE_ISSET_ID, value);
    }

    public int getDealId() {
        return this.dealId;
    }

    public CouponBaseTO setDealId(int dealId) {
        this.dealId = dealId;
        setDealIdIsSet(true);
        return this;
    }

    public void unsetDealId() {
        __isset_bit_vector.clear(__DEALID_ISSET_ID);
    }

    /** Returns true if field dealId is set (has been assigned a value) and false otherwise */
    public boolean isSetDealId() {
        return __isset_bit_vector.get(__DEALID_ISSET_ID);
    }

    public void setDealIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEALID_ISSET_ID, value);
    }

    public int getCouponBuyPrice() {
        return this.couponBuyPrice;
    }

    public CouponBaseTO setCouponBuyPrice(int couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
        setCouponBuyPriceIsSet(true);
        return this;
    }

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

    public String getEncryptedCode() {
        return this.encryptedCode;
    }

    public CouponBaseTO setEncryptedCode(String encryptedCode) {
        this.encryptedCode = encryptedCode;
        return this;
    }

    public void unsetEncryptedCode() {
        this.encryptedCode = null;
    }

    /** Returns true if field encryptedCode is set (has been assigned a value) and false otherwise */
    public boolean isSetEncryptedCode() {
        return this.encryptedCode != null;
    }

    public void setEncryptedCodeIsSet(boolean value) {
        if (!value) {
            this.encryptedCode = null;
        }
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public CouponBaseTO setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        setPayStatusIsSet(true);
        return this;
    }

    public void unsetPayStatus() {
        __isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
    }

    /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetPayStatus() {
        return __isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
    }

    public void setPayStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
    }

    public String getCouponErrMsg() {
        return this.couponErrMsg;
    }

    public CouponBaseTO setCouponErrMsg(String couponErrMsg) {
        this.couponErrMsg = couponErrMsg;
        return this;
    }

    public void unsetCouponErrMsg() {
        this.couponErrMsg = null;
    }

    /** Returns true if field couponErrMsg is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponErrMsg() {
        return this.couponErrMsg != null;
    }

    public void setCouponErrMsgIsSet(boolean value) {
        if (!value) {
            this.couponErrMsg = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's Java type. Passing, say, a Long for DEAL_ID throws ClassCastException, and a
     * null field argument throws NullPointerException from the enum switch.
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

            case DEAL_TYPE:
                if (value == null) {
                    unsetDealType();
                } else {
                    // The Integer is unboxed into the int setter, which also raises the matching
                    // isset bit.
                    setDealType((Integer)value);
                }
                break;

            case DEAL_VALUE:
                if (value == null) {
                    unsetDealValue();
                } else {
                    setDealValue((Integer)value);
                }
                break;

            case DEAL_PRICE:
                if (value == null) {
                    unsetDealPrice();
                } else {
                    setDealPrice((Integer)value);
                }
                break;

            case DEAL_ID:
                if (value == null) {
                    unsetDealId();
                } else {
                    setDealId((Integer)value);
                }
                break;

            case COUPON_BUY_PRICE:
                if (value == null) {
                    unsetCouponBuyPrice();
                } else {
                    setCouponBuyPrice((Integer)value);
                }
                break;

            case ENCRYPTED_CODE:
                if (value == null) {
                    unsetEncryptedCode();
                } else {
                    setEncryptedCode((String)value);
                }
                break;

            case PAY_STATUS:
                if (value == null) {
                    unsetPayStatus();
                } else {
                    setPayStatus((Integer)value);
                }
                break;

            case COUPON_ERR_MSG:
                if (value == null) {
                    unsetCouponErrMsg();
                } else {
                    setCouponErrMsg((String)value);
                }
                break;

        }
    }

    /**
     * Generic getter. Int fields come back boxed as Integer and are returned whatever their isset
     * bit, so an unset dealId still yields its stored int: 0 after construction or clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUPON_CODE:
                return getCouponCode();

            case DEAL_TITLE:
                return getDealTitle();

            case DEAL_TYPE:
                return getDealType();

            case DEAL_VALUE:
                return getDealValue();

            case DEAL_PRICE:
                return getDealPrice();

            case DEAL_ID:
                return getDealId();

            case COUPON_BUY_PRICE:
                return getCouponBuyPrice();

            case ENCRYPTED_CODE:
                return getEncryptedCode();

            case PAY_STATUS:
                return getPayStatus();

            case COUPON_ERR_MSG:
                return getCouponErrMsg();

        }
        // Reached only if the switch matches none of the ten constants.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException, whereas setFieldValue and
        // getFieldValue fail on the switch itself.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case COUPON_CODE:
                return isSetCouponCode();
            case DEAL_TITLE:
                return isSetDealTitle();
            case DEAL_TYPE:
                return isSetDealType();
            case DEAL_VALUE:
                return isSetDealValue();
            case DEAL_PRICE:
                return isSetDealPrice();
            case DEAL_ID:
                return isSetDealId();
            case COUPON_BUY_PRICE:
                return isSetCouponBuyPrice();
            case ENCRYPTED_CODE:
                return isSetEncryptedCode();
            case PAY_STATUS:
                return isSetPayStatus();
            case COUPON_ERR_MSG:
                return isSetCouponErrMsg();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only another CouponBaseTO can be equal; any other type, and null, return false before
        // any field is compared.
        if (that == null)
            return false;
        if (that instanceof CouponBaseTO)
            return this.equals((CouponBaseTO)that);
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference.
     */
    public boolean equals(CouponBaseTO that) {
        if (that == null)
            return false;

        // For strings, presence means non-null. Both absent counts as equal and exactly one absent
        // as unequal; when both are present, String.equals decides.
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

        // The int fields are treated as always present, so their values are compared directly and
        // the isset bits play no part in equality.
        boolean this_present_dealType = true;
        boolean that_present_dealType = true;
        if (this_present_dealType || that_present_dealType) {
            if (!(this_present_dealType && that_present_dealType))
                return false;
            if (this.dealType != that.dealType)
                return false;
        }

        boolean this_present_dealValue = true;
        boolean that_present_dealValue = true;
        if (this_present_dealValue || that_present_dealValue) {
            if (!(this_present_dealValue && that_present_dealValue))
                return false;
            if (this.dealValue != that.dealValue)
                return false;
        }

        boolean this_present_dealPrice = true;
        boolean that_present_dealPrice = true;
        if (this_present_dealPrice || that_present_dealPrice) {
            if (!(this_present_dealPrice && that_present_dealPrice))
                return false;
            if (this.dealPrice != that.dealPrice)
                return false;
        }

        boolean this_present_dealId = true;
        boolean that_present_dealId = true;
        if (this_present_dealId || that_present_dealId) {
            if (!(this_present_dealId && that_present_dealId))
                return false;
            if (this.dealId != that.dealId)
                return false;
        }

        boolean this_present_couponBuyPrice = true;
        boolean that_present_couponBuyPrice = true;
        if (this_present_couponBuyPrice || that_present_couponBuyPrice) {
            if (!(this_present_couponBuyPrice && that_present_couponBuyPrice))
                return false;
            if (this.couponBuyPrice != that.couponBuyPrice)
                return false;
        }

        boolean this_present_encryptedCode = true && this.isSetEncryptedCode();
        boolean that_present_encryptedCode = true && that.isSetEncryptedCode();
        if (this_present_encryptedCode || that_present_encryptedCode) {
            if (!(this_present_encryptedCode && that_present_encryptedCode))
                return false;
            if (!this.encryptedCode.equals(that.encryptedCode))
                return false;
        }

        boolean this_present_payStatus = true;
        boolean that_present_payStatus = true;
        if (this_present_payStatus || that_present_payStatus) {
            if (!(this_present_payStatus && that_present_payStatus))
                return false;
            if (this.payStatus != that.payStatus)
                return false;
        }

        boolean this_present_couponErrMsg = true && this.isSetCouponErrMsg();
        boolean that_present_couponErrMsg = true && that.isSetCouponErrMsg();
        if (this_present_couponErrMsg || that_present_couponErrMsg) {
            if (!(this_present_couponErrMsg && that_present_couponErrMsg))
                return false;
            if (!this.couponErrMsg.equals(that.couponErrMsg))
                return false;
        }

        // Reached only when all ten fields agree.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(CouponBaseTO other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, presence is compared first using Boolean ordering, where
        // false sorts before true. For example, if only this instance has couponCode set, the
        // result is 1 and the remaining fields are never examined.
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both sides are known to be set here, so the values themselves decide; TBaseHelper
        // compares strings with String.compareTo.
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
        // Int fields use their isset bits here, so an unset dealType sorts before a set one even
        // when both hold 0.
        lastComparison = Boolean.valueOf(isSetDealType()).compareTo(other.isSetDealType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealType()) {
            lastComparison = TBaseHelper.compareTo(this.dealType, other.dealType);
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
        lastComparison = Boolean.valueOf(isSetDealPrice()).compareTo(other.isSetDealPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealPrice()) {
            lastComparison = TBaseHelper.compareTo(this.dealPrice, other.dealPrice);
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
        lastComparison = Boolean.valueOf(isSetCouponBuyPrice()).compareTo(other.isSetCouponBuyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBuyPrice()) {
            lastComparison = TBaseHelper.compareTo(this.couponBuyPrice, other.couponBuyPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptedCode()).compareTo(other.isSetEncryptedCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedCode()) {
            lastComparison = TBaseHelper.compareTo(this.encryptedCode, other.encryptedCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayStatus()) {
            lastComparison = TBaseHelper.compareTo(this.payStatus, other.payStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponErrMsg()).compareTo(other.isSetCouponErrMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponErrMsg()) {
            lastComparison = TBaseHelper.compareTo(this.couponErrMsg, other.couponErrMsg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All ten presence flags and all present values matched.
        return 0;
    }

    /**
     * Maps a wire id to its _Fields constant and returns null for unknown ids.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the scheme matching the protocol: TTupleProtocol reports TupleScheme, and field-tagged
     * protocols report StandardScheme. The factory creates a new scheme object on every call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so data written with one kind of protocol must be read
     * back with the same kind.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds a text form of all ten fields in id order, such as CouponBaseTO(couponCode:null,
        // dealTitle:null, dealType:0, ...). Int fields print their stored values even when unset,
        // and null strings print as null.
        StringBuilder sb = new StringBuilder("CouponBaseTO(");
        boolean first = true;

        sb.append("couponCode:");
        if (this.couponCode == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCode);
        }
        first = false;
        // first is set to false after every field, so a separator comes before each field after
        // couponCode.
        if (!first) sb.append(", ");
        sb.append("dealTitle:");
        if (this.dealTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.dealTitle);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("dealType:");
        sb.append(this.dealType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dealValue:");
        sb.append(this.dealValue);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dealPrice:");
        sb.append(this.dealPrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dealId:");
        sb.append(this.dealId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("couponBuyPrice:");
        sb.append(this.couponBuyPrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("encryptedCode:");
        if (this.encryptedCode == null) {
            sb.append("null");
        } else {
            sb.append(this.encryptedCode);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("payStatus:");
        sb.append(this.payStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("couponErrMsg:");
        if (this.couponErrMsg == null) {
            sb.append("null");
        } else {
            sb.append(this.couponErrMsg);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both standard scheme methods, which call it, accept any combination
     * of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the object's bytes are its Thrift compact-protocol encoding,
     * written straight to the stream. Any TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run the field initializers of a Serializable class, so the
     * isset BitSet must be created here before read fills it. The size of 1 is only a hint,
     * because a BitSet grows when higher bits are set.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            // TCompactProtocol routes to the standard scheme, the same scheme writeObject uses.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Factories hand out a new scheme object on each request; the schemes keep no state of their
     * own.
     */
    private static class CouponBaseTOStandardSchemeFactory implements SchemeFactory {
        public CouponBaseTOStandardScheme getScheme() {
            return new CouponBaseTOStandardScheme();
        }
    }

    /**
     * Standard scheme: every field carries its id and type code, so the reader can match fields by
     * id and skip ones it does not handle.
     */
    private static class CouponBaseTOStandardScheme extends StandardScheme<CouponBaseTO> {

        /**
         * Reads field headers until the stop marker. Nothing is cleared first, so fields absent
         * from the stream keep whatever values the target struct already held.
         */
        public void read(TProtocol iprot, CouponBaseTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the wire id. A known id that arrives with an unexpected type code
                // is skipped rather than rejected, so that field keeps its prior value.
                switch (schemeField.id) {
                    case 1: // COUPON_CODE
                        // The payload is read as a string only when the header says type 11, the
                        // Thrift string type.
                        if (schemeField.type == 11) {
                            struct.couponCode = iprot.readString();
                            // For string fields this call with true changes nothing; presence
                            // already follows from the non-null value just read.
                            struct.setCouponCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DEAL_TITLE
                        if (schemeField.type == 11) {
                            struct.dealTitle = iprot.readString();
                            struct.setDealTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DEAL_TYPE
                        if (schemeField.type == 8) {
                            struct.dealType = iprot.readI32();
                            // Raising the bit after the direct assignment is what makes the
                            // decoded int count as set for isSetDealType, compareTo and the tuple
                            // writer.
                            struct.setDealTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEAL_VALUE
                        if (schemeField.type == 8) {
                            struct.dealValue = iprot.readI32();
                            struct.setDealValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DEAL_PRICE
                        if (schemeField.type == 8) {
                            struct.dealPrice = iprot.readI32();
                            struct.setDealPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // DEAL_ID
                        if (schemeField.type == 8) {
                            struct.dealId = iprot.readI32();
                            struct.setDealIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // COUPON_BUY_PRICE
                        if (schemeField.type == 8) {
                            struct.couponBuyPrice = iprot.readI32();
                            struct.setCouponBuyPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ENCRYPTED_CODE
                        if (schemeField.type == 11) {
                            struct.encryptedCode = iprot.readString();
                            struct.setEncryptedCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_STATUS
                        if (schemeField.type == 8) {
                            struct.payStatus = iprot.readI32();
                            struct.setPayStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // COUPON_ERR_MSG
                        if (schemeField.type == 11) {
                            struct.couponErrMsg = iprot.readString();
                            struct.setCouponErrMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 10 are skipped according to their declared type, so the
                        // reader stays lined up with the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Every field, whether read or skipped, is closed with readFieldEnd before the
                // next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Validation runs only after the whole struct has been consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, CouponBaseTO struct) throws TException {
            // Writes fields in id order. Strings are written only when non-null, but the six ints
            // are always written whatever their isset bits, so an unset int reaches the reader as
            // a set value.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null string is left out entirely; the reader then sees that field as absent and
            // keeps its own value.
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
            oprot.writeFieldBegin(DEAL_TYPE_FIELD_DESC);
            oprot.writeI32(struct.dealType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEAL_VALUE_FIELD_DESC);
            oprot.writeI32(struct.dealValue);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEAL_PRICE_FIELD_DESC);
            oprot.writeI32(struct.dealPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEAL_ID_FIELD_DESC);
            oprot.writeI32(struct.dealId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(COUPON_BUY_PRICE_FIELD_DESC);
            oprot.writeI32(struct.couponBuyPrice);
            oprot.writeFieldEnd();
            if (struct.encryptedCode != null) {
                oprot.writeFieldBegin(ENCRYPTED_CODE_FIELD_DESC);
                oprot.writeString(struct.encryptedCode);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.payStatus);
            oprot.writeFieldEnd();
            if (struct.couponErrMsg != null) {
                oprot.writeFieldBegin(COUPON_ERR_MSG_FIELD_DESC);
                oprot.writeString(struct.couponErrMsg);
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct; the reader's loop needs it in order to exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponBaseTOTupleSchemeFactory implements SchemeFactory {
        public CouponBaseTOTupleScheme getScheme() {
            return new CouponBaseTOTupleScheme();
        }
    }

    /**
     * Tuple encoding: a 10-bit presence mask followed by only the present values, with no field
     * headers. Reader and writer must therefore agree on the field order and on the bit count.
     */
    private static class CouponBaseTOTupleScheme extends TupleScheme<CouponBaseTO> {

        @Override
        public void write(TProtocol prot, CouponBaseTO struct) throws TException {
            // The cast throws ClassCastException unless the protocol is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field at position i in id order, from bit 0 for couponCode to bit 9
            // for couponErrMsg. For example, if only couponCode and dealType are set, bits 0 and 2
            // are raised.
            BitSet optionals = new BitSet();
            if (struct.isSetCouponCode()) {
                optionals.set(0);
            }
            if (struct.isSetDealTitle()) {
                optionals.set(1);
            }
            if (struct.isSetDealType()) {
                optionals.set(2);
            }
            if (struct.isSetDealValue()) {
                optionals.set(3);
            }
            if (struct.isSetDealPrice()) {
                optionals.set(4);
            }
            if (struct.isSetDealId()) {
                optionals.set(5);
            }
            if (struct.isSetCouponBuyPrice()) {
                optionals.set(6);
            }
            if (struct.isSetEncryptedCode()) {
                optionals.set(7);
            }
            if (struct.isSetPayStatus()) {
                optionals.set(8);
            }
            if (struct.isSetCouponErrMsg()) {
                optionals.set(9);
            }
            // The mask is written with a width of 10 bits, which the reader must mirror with
            // readBitSet(10).
            oprot.writeBitSet(optionals, 10);
            // Values follow in the same order as the mask bits. In the example above, one string
            // and then one i32 are written.
            if (struct.isSetCouponCode()) {
                oprot.writeString(struct.couponCode);
            }
            if (struct.isSetDealTitle()) {
                oprot.writeString(struct.dealTitle);
            }
            if (struct.isSetDealType()) {
                oprot.writeI32(struct.dealType);
            }
            if (struct.isSetDealValue()) {
                oprot.writeI32(struct.dealValue);
            }
            if (struct.isSetDealPrice()) {
                oprot.writeI32(struct.dealPrice);
            }
            if (struct.isSetDealId()) {
                oprot.writeI32(struct.dealId);
            }
            if (struct.isSetCouponBuyPrice()) {
                oprot.writeI32(struct.couponBuyPrice);
            }
            if (struct.isSetEncryptedCode()) {
                oprot.writeString(struct.encryptedCode);
            }
            if (struct.isSetPayStatus()) {
                oprot.writeI32(struct.payStatus);
            }
            if (struct.isSetCouponErrMsg()) {
                oprot.writeString(struct.couponErrMsg);
            }
        }

        @Override
        public void read(TProtocol prot, CouponBaseTO struct) throws TException {
            // Same cast requirement as the writer: only a TTupleProtocol is accepted.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 10-bit mask the writer produced; each set bit means the next value in
            // sequence belongs to that field.
            BitSet incoming = iprot.readBitSet(10);
            // Fields whose bit is clear are left untouched, so on a reused struct they keep their
            // earlier values.
            if (incoming.get(0)) {
                struct.couponCode = iprot.readString();
                struct.setCouponCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.dealTitle = iprot.readString();
                struct.setDealTitleIsSet(true);
            }
            // Assigning the value and then raising the bit restores int presence exactly as the
            // writer reported it. The standard scheme instead writes all six ints every time, so
            // on that path they always arrive as set.
            if (incoming.get(2)) {
                struct.dealType = iprot.readI32();
                struct.setDealTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dealValue = iprot.readI32();
                struct.setDealValueIsSet(true);
            }
            if (incoming.get(4)) {
                struct.dealPrice = iprot.readI32();
                struct.setDealPriceIsSet(true);
            }
            if (incoming.get(5)) {
                struct.dealId = iprot.readI32();
                struct.setDealIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.couponBuyPrice = iprot.readI32();
                struct.setCouponBuyPriceIsSet(true);
            }
            if (incoming.get(7)) {
                struct.encryptedCode = iprot.readString();
                struct.setEncryptedCodeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payStatus = iprot.readI32();
                struct.setPayStatusIsSet(true);
            }
            if (incoming.get(9)) {
                struct.couponErrMsg = iprot.readString();
                struct.setCouponErrMsgIsSet(true);
            }
        }
    }

}
