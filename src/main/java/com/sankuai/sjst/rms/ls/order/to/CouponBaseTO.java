/*
 * Holds one group-buying coupon record as ten fields and converts it to and from Thrift protocols,
 * Java serialization and text. The four string fields count as present when they are non-null. The
 * six int fields record presence in a shared bit vector, which each setter, unsetter, constructor
 * and reader updates next to the value. The read and write methods pick a codec from the schemes
 * map by the protocol's scheme class: the field-tagged standard codec or the compact tuple codec,
 * which leads with a presence bitmap. Field ids 1 to 10 tie together the descriptors, the _Fields
 * enum, the metadata map and every switch on ids, so they must stay in step.
 */
package com.sankuai.sjst.rms.ls.order.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 团购券基类
 *
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CouponBaseTO implements Serializable, Cloneable, TBase<CouponBaseTO, CouponBaseTO._Fields> {
    // Struct name passed to writeStructBegin by the standard codec.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponBaseTO");
    // Each descriptor pairs a field's name, wire type and id. The standard codec's read switch
    // expects the same id and type, so an incoming field whose type differs is skipped rather than
    // parsed.
    private static final org.apache.thrift.protocol.TField COUPON_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("couponCode", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField DEAL_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealTitle", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField DEAL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealType", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField DEAL_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealValue", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField DEAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("dealPrice", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField DEAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("dealId", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField COUPON_BUY_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("couponBuyPrice", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField ENCRYPTED_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("encryptedCode", org.apache.thrift.protocol.TType.STRING, (short)8);
    private static final org.apache.thrift.protocol.TField PAY_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("payStatus", org.apache.thrift.protocol.TType.I32, (short)9);
    private static final org.apache.thrift.protocol.TField COUPON_ERR_MSG_FIELD_DESC = new org.apache.thrift.protocol.TField("couponErrMsg", org.apache.thrift.protocol.TType.STRING, (short)10);

    // Keyed by the scheme class that a protocol reports through getScheme. The read and write
    // methods look the codec up here, so a protocol reporting any other class would get null from
    // this map and fail.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory builds a new codec instance for each lookup, so the codecs hold no state
        // between calls.
        schemes.put(StandardScheme.class, new CouponBaseTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponBaseTOTupleSchemeFactory());
    }

    /**
     * 团购券码
     */
    public String couponCode;
    /**
     * 团购标题
     */
    public String dealTitle;
    /**
     * 团购类型
     */
    public int dealType;
    /**
     * 团购券包含的代金券总值
     */
    public int dealValue;
    /**
     * 团购原价
     */
    public int dealPrice;
    /**
     * 团购id
     */
    public int dealId;
    /**
     * 团购券售卖价格
     */
    public int couponBuyPrice;
    /**
     * 团购券加密码
     */
    public String encryptedCode;
    /**
     * 团购券支付状态
     */
    public int payStatus;
    /**
     * 错误信息
     */
    public String couponErrMsg;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 团购券码
         */
        COUPON_CODE((short)1, "couponCode"),
        /**
         * 团购标题
         */
        DEAL_TITLE((short)2, "dealTitle"),
        /**
         * 团购类型
         */
        DEAL_TYPE((short)3, "dealType"),
        /**
         * 团购券包含的代金券总值
         */
        DEAL_VALUE((short)4, "dealValue"),
        /**
         * 团购原价
         */
        DEAL_PRICE((short)5, "dealPrice"),
        /**
         * 团购id
         */
        DEAL_ID((short)6, "dealId"),
        /**
         * 团购券售卖价格
         */
        COUPON_BUY_PRICE((short)7, "couponBuyPrice"),
        /**
         * 团购券加密码
         */
        ENCRYPTED_CODE((short)8, "encryptedCode"),
        /**
         * 团购券支付状态
         */
        PAY_STATUS((short)9, "payStatus"),
        /**
         * 错误信息
         */
        COUPON_ERR_MSG((short)10, "couponErrMsg");

        /**
         * Filled once from every enum constant by the static block below. findByName does an
         * exact, case-sensitive lookup here and returns null for an unknown name, and also for
         * null, because HashMap accepts a null key.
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
            // Maps a wire id to its constant. For example, 7 gives COUPON_BUY_PRICE, and 0 or 11
            // fall to default and give null. The standard codec's read switches on raw ids itself
            // and does not call this.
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
            // Same lookup, but an unknown id such as 12 raises IllegalArgumentException naming
            // that id instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // A miss returns null rather than throwing, unlike findByThriftIdOrThrow.
            return byName.get(name);
        }

        /**
         * Id and name are fixed per constant and match the field descriptors at the top of the
         * class.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Lets Thrift utilities read the numeric id of a field without going through the
         * descriptor constants.
         */
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __DEALTYPE_ISSET_ID = 0;
    // Bit indexes in __isset_bit_vector, one per int field in field-id order. The string fields
    // have no bit because null already means unset for them.
    private static final int __DEALVALUE_ISSET_ID = 1;
    private static final int __DEALPRICE_ISSET_ID = 2;
    private static final int __DEALID_ISSET_ID = 3;
    private static final int __COUPONBUYPRICE_ISSET_ID = 4;
    private static final int __PAYSTATUS_ISSET_ID = 5;
    // Presence flags for the six int fields. Assigning a public int field directly leaves its bit
    // untouched, so only the setters, constructors and codec reads keep flag and value in step.
    private BitSet __isset_bit_vector = new BitSet(6);

    // Per-field metadata keyed by constant. Every field is marked DEFAULT, so none is required,
    // which matches the empty validate method.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap iterates keys in declaration order, so the metadata lists fields in id order 1
        // to 10.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEAL_TITLE, new FieldMetaData("dealTitle", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEAL_TYPE, new FieldMetaData("dealType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.DEAL_VALUE, new FieldMetaData("dealValue", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.DEAL_PRICE, new FieldMetaData("dealPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.DEAL_ID, new FieldMetaData("dealId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.COUPON_BUY_PRICE, new FieldMetaData("couponBuyPrice", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ENCRYPTED_CODE, new FieldMetaData("encryptedCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_STATUS, new FieldMetaData("payStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.COUPON_ERR_MSG, new FieldMetaData("couponErrMsg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Callers get a read-only view, so the shared static map cannot be changed after class
        // initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata under the class so Thrift's FieldMetaData registry can return it
        // for CouponBaseTO.
        FieldMetaData.addStructMetaDataMap(CouponBaseTO.class, metaDataMap);
    }

    // Leaves every string null and every int 0 with its presence bit clear, so isSet reports false
    // for all ten fields.
    public CouponBaseTO() {
    }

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
        this.dealType = dealType;
        // Each int assignment is followed by marking its bit. All six ints therefore count as set
        // even when passed 0, while a null string argument still leaves that field unset.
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
        // Flags are copied first by clearing and OR-ing the other bit vector, so the copy reports
        // exactly the int fields the source had set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are shared by reference. String is immutable, so later changes to either object
        // cannot reach the other through these fields.
        if (other.isSetCouponCode()) {
            this.couponCode = other.couponCode;
        }
        if (other.isSetDealTitle()) {
            this.dealTitle = other.dealTitle;
        }
        // Int values are copied whatever their flags. The flags themselves already came across
        // with the bit vector above.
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

    @Override
    public CouponBaseTO deepCopy() {
        // Returns a new object through the copy constructor, so flags and values match this one.
        return new CouponBaseTO(this);
    }

    @Override
    public void clear() {
        // Restores the state of a new no-arg instance: strings null, and each int zeroed with its
        // bit cleared.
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

    /**
     * 团购券码
     */
    public String getCouponCode() {
        return this.couponCode;
    }

    /**
     * 团购券码
     */
    public CouponBaseTO setCouponCode(String couponCode) {
        // Returns this for chaining. Passing null makes the field unset, because isSetCouponCode
        // tests for non-null.
        this.couponCode = couponCode;
        return this;
    }

    public void unsetCouponCode() {
        // Same effect as setCouponCode(null).
        this.couponCode = null;
    }

    /** Returns true if field couponCode is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCode() {
        return this.couponCode != null;
    }

    // Passing true has no effect, because presence for a string comes only from holding a non-null
    // value. Passing false nulls the field.
    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    /**
     * 团购标题
     */
    public String getDealTitle() {
        return this.dealTitle;
    }

    /**
     * 团购标题
     */
    public CouponBaseTO setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
        return this;
    }

    public void unsetDealTitle() {
        this.dealTitle = null;
    }

    /** Returns true if field dealTitle is set (has been assigned a value) and false otherwise */
    public boolean isSetDealTitle() {
        // Presence is decided by nullness alone. An empty string counts as set.
        return this.dealTitle != null;
    }

    public void setDealTitleIsSet(boolean value) {
        if (!value) {
            this.dealTitle = null;
        }
    }

    /**
     * 团购类型
     */
    public int getDealType() {
        return this.dealType;
    }

    /**
     * 团购类型
     */
    public CouponBaseTO setDealType(int dealType) {
        // Marks the bit even for 0. For example, setDealType(0) makes isSetDealType true, though
        // the value equals the default.
        this.dealType = dealType;
        setDealTypeIsSet(true);
        return this;
    }

    public void unsetDealType() {
        // Only the bit is cleared and the old value stays. getDealType, equals and the standard
        // writer still see that value.
        __isset_bit_vector.clear(__DEALTYPE_ISSET_ID);
    }

    /** Returns true if field dealType is set (has been assigned a value) and false otherwise */
    public boolean isSetDealType() {
        return __isset_bit_vector.get(__DEALTYPE_ISSET_ID);
    }

    public void setDealTypeIsSet(boolean value) {
        // Sets or clears only the flag and never touches dealType itself.
        __isset_bit_vector.set(__DEALTYPE_ISSET_ID, value);
    }

    /**
     * 团购券包含的代金券总值
     */
    public int getDealValue() {
        return this.dealValue;
    }

    /**
     * 团购券包含的代金券总值
     */
    public CouponBaseTO setDealValue(int dealValue) {
        this.dealValue = dealValue;
        // Value and flag are updated together here. The tuple codec writes dealValue only when
        // this flag is set.
        setDealValueIsSet(true);
        return this;
    }

    public void unsetDealValue() {
        // Clears the flag only. dealValue keeps its last number.
        __isset_bit_vector.clear(__DEALVALUE_ISSET_ID);
    }

    /** Returns true if field dealValue is set (has been assigned a value) and false otherwise */
    public boolean isSetDealValue() {
        return __isset_bit_vector.get(__DEALVALUE_ISSET_ID);
    }

    public void setDealValueIsSet(boolean value) {
        __isset_bit_vector.set(__DEALVALUE_ISSET_ID, value);
    }

    /**
     * 团购原价
     */
    public int getDealPrice() {
        return this.dealPrice;
    }

    /**
     * 团购原价
     */
    public CouponBaseTO setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
        // Marks the flag so the tuple codec includes dealPrice and compareTo orders it by value.
        setDealPriceIsSet(true);
        return this;
    }

    public void unsetDealPrice() {
        // Leaves dealPrice unchanged and only drops its flag.
        __isset_bit_vector.clear(__DEALPRICE_ISSET_ID);
    }

    /** Returns true if field dealPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetDealPrice() {
        return __isset_bit_vector.get(__DEALPRICE_ISSET_ID);
    }

    public void setDealPriceIsSet(boolean value) {
        __isset_bit_vector.set(__DEALPRICE_ISSET_ID, value);
    }

    /**
     * 团购id
     */
    public int getDealId() {
        return this.dealId;
    }

    /**
     * 团购id
     */
    public CouponBaseTO setDealId(int dealId) {
        this.dealId = dealId;
        // Marks the dealId flag. A direct assignment to the public field would skip this step.
        setDealIdIsSet(true);
        return this;
    }

    public void unsetDealId() {
        // Clears only the flag. getDealId still returns the last assigned number.
        __isset_bit_vector.clear(__DEALID_ISSET_ID);
    }

    /** Returns true if field dealId is set (has been assigned a value) and false otherwise */
    public boolean isSetDealId() {
        return __isset_bit_vector.get(__DEALID_ISSET_ID);
    }

    public void setDealIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEALID_ISSET_ID, value);
    }

    /**
     * 团购券售卖价格
     */
    public int getCouponBuyPrice() {
        return this.couponBuyPrice;
    }

    /**
     * 团购券售卖价格
     */
    public CouponBaseTO setCouponBuyPrice(int couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
        // Marks the flag even for 0 or a negative price. No range is checked anywhere in this
        // class.
        setCouponBuyPriceIsSet(true);
        return this;
    }

    public void unsetCouponBuyPrice() {
        // Drops only the couponBuyPrice flag and keeps its value.
        __isset_bit_vector.clear(__COUPONBUYPRICE_ISSET_ID);
    }

    /** Returns true if field couponBuyPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBuyPrice() {
        return __isset_bit_vector.get(__COUPONBUYPRICE_ISSET_ID);
    }

    public void setCouponBuyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONBUYPRICE_ISSET_ID, value);
    }

    /**
     * 团购券加密码
     */
    public String getEncryptedCode() {
        return this.encryptedCode;
    }

    /**
     * 团购券加密码
     */
    public CouponBaseTO setEncryptedCode(String encryptedCode) {
        // As with the other strings, null here means unset. No format is checked on the value.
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
        // Only false has an effect, nulling the field. True cannot create a value.
        if (!value) {
            this.encryptedCode = null;
        }
    }

    /**
     * 团购券支付状态
     */
    public int getPayStatus() {
        return this.payStatus;
    }

    /**
     * 团购券支付状态
     */
    public CouponBaseTO setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        // Any int is accepted as a status, and the flag is marked together with it.
        setPayStatusIsSet(true);
        return this;
    }

    public void unsetPayStatus() {
        // Clears the payStatus flag only.
        __isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
    }

    /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetPayStatus() {
        return __isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
    }

    public void setPayStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
    }

    /**
     * 错误信息
     */
    public String getCouponErrMsg() {
        return this.couponErrMsg;
    }

    /**
     * 错误信息
     */
    public CouponBaseTO setCouponErrMsg(String couponErrMsg) {
        // Stores the message as given. Null marks it absent and the standard codec then leaves it
        // out of the output.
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
        // True is a no-op. False nulls the message.
        if (!value) {
            this.couponErrMsg = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used by reflection-style callers: null unsets the field, otherwise the
        // typed setter runs. A null field makes the enum switch throw NullPointerException.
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
                    // The value is cast to Integer and unboxed. Passing any other type, such as a
                    // Long, throws ClassCastException.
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

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns strings as stored, possibly null, and boxes ints. Int values come back even when
        // their flag is clear.
        switch (field) {
            case COUPON_CODE:
                return getCouponCode();

            case DEAL_TITLE:
                return getDealTitle();

            case DEAL_TYPE:
                return Integer.valueOf(getDealType());

            case DEAL_VALUE:
                return Integer.valueOf(getDealValue());

            case DEAL_PRICE:
                return Integer.valueOf(getDealPrice());

            case DEAL_ID:
                return Integer.valueOf(getDealId());

            case COUPON_BUY_PRICE:
                return Integer.valueOf(getCouponBuyPrice());

            case ENCRYPTED_CODE:
                return getEncryptedCode();

            case PAY_STATUS:
                return Integer.valueOf(getPayStatus());

            case COUPON_ERR_MSG:
                return getCouponErrMsg();

        }
        // Every constant has a case above, so this is reached only if a constant is added without
        // a matching case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly here, whereas setFieldValue and getFieldValue fail
        // on null through the switch instead.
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
        if (that == null)
            return false;
        // Subclass instances pass this instanceof test and are compared field by field like
        // CouponBaseTO.
        if (that instanceof CouponBaseTO)
            return this.equals((CouponBaseTO)that);
        return false;
    }

    public boolean equals(CouponBaseTO that) {
        if (that == null)
            return false;

        // A string field matches when both sides lack it or both hold equal text. For example,
        // null against "A" returns false.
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

        // For int fields, presence is forced true, so only values are compared and the flags are
        // ignored. A new object and one after setDealType(0) are equal here.
        boolean this_present_dealType = true;
        boolean that_present_dealType = true;
        if (this_present_dealType || that_present_dealType) {
            if (!(this_present_dealType && that_present_dealType))
                return false;
            if (this.dealType != that.dealType)
                return false;
        }

        // dealValue is compared by value alone, so the unset default 0 matches a set 0.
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

        // encryptedCode follows the same rule as the other strings: both absent, or both present
        // and equal.
        boolean this_present_encryptedCode = true && this.isSetEncryptedCode();
        boolean that_present_encryptedCode = true && that.isSetEncryptedCode();
        if (this_present_encryptedCode || that_present_encryptedCode) {
            if (!(this_present_encryptedCode && that_present_encryptedCode))
                return false;
            if (!this.encryptedCode.equals(that.encryptedCode))
                return false;
        }

        // payStatus is compared on value only, like the other ints.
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

        // Reached only when all ten fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant result keeps the equals contract, since objects that are equal also share a
        // hash.
        return 0;
    }

    @Override
    public int compareTo(CouponBaseTO other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order, and for each one an unset field sorts before a set one.
        // For example, if this lacks couponCode and other has it, false compared to true gives a
        // negative result immediately.
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCode()) {
            // When both sides hold a code, TBaseHelper compares the strings by their natural
            // order.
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
        // Unlike equals, ordering uses the int presence bits. A new object sorts before one whose
        // dealType was set to 0.
        lastComparison = Boolean.valueOf(isSetDealType()).compareTo(other.isSetDealType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealType()) {
            // Set int fields compare numerically, so dealType 2 sorts before 5.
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
        // couponBuyPrice decides the order only if every earlier field tied.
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
        // couponErrMsg is the last tie-breaker. Equal flags and values on every field give 0.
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
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null, through findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the codec from the protocol's scheme class: TTupleProtocol reports TupleScheme,
        // and the other Thrift protocols report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writing uses the same lookup, so data written with one codec must be read back through a
        // protocol using the same codec.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Renders every field in id order as name:value. Null strings print as null, and ints
        // print whether or not their flag is set.
        StringBuilder sb = new StringBuilder("CouponBaseTO(");
        boolean first = true;

        sb.append("couponCode:");
        if (this.couponCode == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCode);
        }
        first = false;
        // first is always false by this point, so the comma is appended before each field after
        // the first.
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
        // The result has the form CouponBaseTO(couponCode:..., ..., couponErrMsg:...).
        sb.append(")");
        return sb.toString();
    }

    // No field is required, so this never throws. Both codecs still call it, which gives one place
    // for checks.
    public void validate() throws org.apache.thrift.TException {
    }

    // Java serialization stores the object as Thrift compact-protocol bytes on the object stream,
    // and any TException is rethrown as IOException.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the bit vector would be null. It is
            // recreated before reading, and BitSet grows as bits are set.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol uses the standard codec, matching writeObject.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CouponBaseTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public CouponBaseTOStandardScheme getScheme() {
            // A new codec per call. The codec keeps no fields of its own.
            return new CouponBaseTOStandardScheme();
        }
    }

    // Field-tagged codec: every field carries its id and type on the wire, so fields may arrive in
    // any order and unknown ones can be skipped.
    private static class CouponBaseTOStandardScheme extends StandardScheme<CouponBaseTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponBaseTO struct) throws org.apache.thrift.TException {
            TField schemeField;
            // Fields that are not in the stream keep whatever values and flags the target object
            // already had, so reading into a reused object does not reset it.
            iprot.readStructBegin();
            while (true)
            {
                // Reads field headers until the STOP marker that the writer emits after the last
                // field.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // COUPON_CODE
                        // A field whose wire type is not STRING is skipped. couponCode then keeps
                        // its prior value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponCode = iprot.readString();
                            // This call does nothing for a string. The non-null value that was
                            // just read is what makes the field count as set.
                            struct.setCouponCodeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DEAL_TITLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.dealTitle = iprot.readString();
                            struct.setDealTitleIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DEAL_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Reading an int also marks its flag, so a dealType of 0 arriving on
                            // the wire counts as set.
                            struct.dealType = iprot.readI32();
                            struct.setDealTypeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEAL_VALUE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.dealValue = iprot.readI32();
                            struct.setDealValueIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DEAL_PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.dealPrice = iprot.readI32();
                            struct.setDealPriceIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // DEAL_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.dealId = iprot.readI32();
                            struct.setDealIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // COUPON_BUY_PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.couponBuyPrice = iprot.readI32();
                            struct.setCouponBuyPriceIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ENCRYPTED_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.encryptedCode = iprot.readString();
                            struct.setEncryptedCodeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payStatus = iprot.readI32();
                            struct.setPayStatusIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // COUPON_ERR_MSG
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponErrMsg = iprot.readString();
                            struct.setCouponErrMsgIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 10 are skipped together with their payload, so extra fields
                    // in the input do not break the read.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field header is closed before the loop reads the next one.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are consumed, so any future checks would see the complete
            // object.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponBaseTO struct) throws org.apache.thrift.TException {
            // Validation runs before any bytes are written, so a failing check would leave nothing
            // partly written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are left out entirely, and a reader then keeps its own prior value for
            // that field.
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
            // Int fields are written whether or not their flags are set. A new object sent this
            // way arrives with dealType 0 marked as set.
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
            // payStatus is also written unconditionally, in id order between encryptedCode and
            // couponErrMsg.
            oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.payStatus);
            oprot.writeFieldEnd();
            if (struct.couponErrMsg != null) {
                oprot.writeFieldBegin(COUPON_ERR_MSG_FIELD_DESC);
                oprot.writeString(struct.couponErrMsg);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list, which is what breaks the standard reader's
            // loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponBaseTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public CouponBaseTOTupleScheme getScheme() {
            // A new tuple codec per call. It keeps no state.
            return new CouponBaseTOTupleScheme();
        }
    }

    private static class CouponBaseTOTupleScheme extends TupleScheme<CouponBaseTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponBaseTO struct) throws org.apache.thrift.TException {
            // The cast requires the protocol to be TTupleProtocol. The schemes lookup only routes
            // tuple-scheme protocols here.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with only couponCode and dealId set,
            // bits 0 and 5 are on.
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
            // The bitmap always covers 10 fields, and the reader must ask for the same width.
            oprot.writeBitSet(optionals, 10);
            // Values follow in id order with no tags, and only for set fields. In the example
            // above, one string and then one i32 follow the bitmap.
            if (struct.isSetCouponCode()) {
                oprot.writeString(struct.couponCode);
            }
            if (struct.isSetDealTitle()) {
                oprot.writeString(struct.dealTitle);
            }
            // Unlike the standard codec, an unset int is left out, so the reader keeps its own
            // value and flag for that field.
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
            // couponErrMsg is last. Any added field would need its bit and value placed after it
            // on both the write and read sides.
            if (struct.isSetCouponErrMsg()) {
                oprot.writeString(struct.couponErrMsg);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponBaseTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Reads the 10-bit presence map, and then exactly the values it marks, in the same id
            // order the writer used.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                // Values carry no tags, so each read must match the writer's order and type, or
                // every later field is read misaligned.
                struct.couponCode = iprot.readString();
                struct.setCouponCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.dealTitle = iprot.readString();
                struct.setDealTitleIsSet(true);
            }
            if (incoming.get(2)) {
                // A present int is stored with its flag marked, matching the sender's set state.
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
                // Fields whose bits are off are not touched, so they keep the target's prior
                // state.
                struct.encryptedCode = iprot.readString();
                struct.setEncryptedCodeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payStatus = iprot.readI32();
                struct.setPayStatusIsSet(true);
            }
            if (incoming.get(9)) {
                // Last value in the tuple. Nothing follows it, because the tuple form writes no
                // STOP marker.
                struct.couponErrMsg = iprot.readString();
                struct.setCouponErrMsgIsSet(true);
            }
        }
    }

}
