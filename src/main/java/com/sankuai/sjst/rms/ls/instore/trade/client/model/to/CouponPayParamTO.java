/*
 * Holds the inputs for paying with a coupon: an auth code string, a platform string and four int
 * settings. It is a Thrift struct that can be read from and written to any Thrift protocol. The
 * two strings count as set when non-null, and the four ints record their set state in a shared bit
 * vector that setters, unset methods, clear and both readers update. read and write choose a
 * scheme from a static map keyed by the protocol's scheme class. The standard scheme writes
 * id-tagged fields ending in a stop marker, and the tuple scheme writes a six-bit presence mask
 * followed by only the present values. Java serialization goes through the compact protocol, so
 * serialized objects follow the standard scheme's rules.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 优惠券支付使用参数
 */
public class CouponPayParamTO implements Serializable, Cloneable, TBase<CouponPayParamTO, CouponPayParamTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayParamTO");

    /**
     * Each descriptor pairs a wire name with Thrift type code 11 (STRING) or 8 (I32), matching
     * metaDataMap, and an id from 1 to 6. The ids must agree with findByThriftId and the standard
     * reader's switch, or fields written by one side are skipped by the other.
     */
    private static final TField AUTH_CODE_FIELD_DESC = new TField("authCode", (byte)11, (short)1);
    private static final TField COUPON_PLATFORM_FIELD_DESC = new TField("couponPlatform", (byte)11, (short)2);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte)8, (short)3);
    private static final TField PAY_SCENE_FIELD_DESC = new TField("payScene", (byte)8, (short)4);
    private static final TField DISH_COUPON_PAY_TYPE_FIELD_DESC = new TField("dishCouponPayType", (byte)8, (short)5);
    private static final TField FORCE_USE_FIELD_DESC = new TField("forceUse", (byte)8, (short)6);

    /**
     * read and write index this map with the protocol's getScheme() result and call getScheme() on
     * the entry directly, so a protocol reporting any other scheme class finds no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponPayParamTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayParamTOTupleSchemeFactory());
    }

    /**
     * A null authCode is the unset state; the string fields have no isset bit.
     */
    private String authCode; // 授权码
    private String couponPlatform; // 优惠券平台
    /**
     * The int fields default to 0, which cannot be told apart from an explicit 0, so their set
     * state lives in __isset_bit_vector instead.
     */
    private int count; // 优惠券个数
    private int payScene;
    private int dishCouponPayType; // 菜品券支付规则
    private int forceUse; // 是否强制使用

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        AUTH_CODE((short)1, "authCode"),
        COUPON_PLATFORM((short)2, "couponPlatform"),
        COUNT((short)3, "count"),
        PAY_SCENE((short)4, "payScene"),
        DISH_COUPON_PAY_TYPE((short)5, "dishCouponPayType"),
        FORCE_USE((short)6, "forceUse");

        /**
         * Filled once when the enum is initialised, keyed by the wire name such as "authCode", not
         * by the constant name such as AUTH_CODE.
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
            // Unknown ids give null rather than an exception, and fieldForId passes that null on
            // to its caller.
            switch(fieldId) {
                case 1: // AUTH_CODE
                    return AUTH_CODE;
                case 2: // COUPON_PLATFORM
                    return COUPON_PLATFORM;
                case 3: // COUNT
                    return COUNT;
                case 4: // PAY_SCENE
                    return PAY_SCENE;
                case 5: // DISH_COUPON_PAY_TYPE
                    return DISH_COUPON_PAY_TYPE;
                case 6: // FORCE_USE
                    return FORCE_USE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, id 7 matches no case, so findByThriftId returns null and this throws
            // "Field 7 doesn't exist!".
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
            // Lookup is case-sensitive and exact: "authcode" or "AUTH_CODE" return null.
            return byName.get(name);
        }

        /**
         * The id and name never change after construction and feed both lookups above.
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
    private static final int __COUNT_ISSET_ID = 0;
    /**
     * Bit positions 0 to 3 cover count, payScene, dishCouponPayType and forceUse, in field-id
     * order.
     */
    private static final int __PAYSCENE_ISSET_ID = 1;
    private static final int __DISHCOUPONPAYTYPE_ISSET_ID = 2;
    private static final int __FORCEUSE_ISSET_ID = 3;
    /**
     * Holds one bit per int field. The copy constructor copies it, clear and the unset methods
     * reset bits in it, and readObject rebuilds it.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    /**
     * Read-only metadata for all six fields, each with DEFAULT requirement, so validate has
     * nothing required to check.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in _Fields declaration order, which is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AUTH_CODE, new FieldMetaData("authCode", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUPON_PLATFORM, new FieldMetaData("couponPlatform", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_SCENE, new FieldMetaData("payScene", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISH_COUPON_PAY_TYPE, new FieldMetaData("dishCouponPayType", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FORCE_USE, new FieldMetaData("forceUse", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global per-class metadata registry when the class is first
        // initialised.
        FieldMetaData.addStructMetaDataMap(CouponPayParamTO.class, metaDataMap);
    }

    /**
     * Leaves both strings null and all four bits clear, so isSet is false for every field.
     */
    public CouponPayParamTO() {
    }

    /**
     * Marks all four ints as set even when 0 is passed. The strings count as set only if the
     * passed value is non-null.
     */
    public CouponPayParamTO(
            String authCode,
            String couponPlatform,
            int count,
            int payScene,
            int dishCouponPayType,
            int forceUse) {
            this();
            this.authCode = authCode;
            this.couponPlatform = couponPlatform;
            this.count = count;
            setCountIsSet(true);
            this.payScene = payScene;
            setPaySceneIsSet(true);
            this.dishCouponPayType = dishCouponPayType;
            setDishCouponPayTypeIsSet(true);
            this.forceUse = forceUse;
            setForceUseIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayParamTO(CouponPayParamTO other) {
        // Replaces this object's bits with an exact copy of other's, so the set state of the ints
        // carries over unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetAuthCode()) {
            // Copies the String reference; Strings are immutable, so the two objects cannot affect
            // each other through it.
            this.authCode = other.authCode;
        }
        if (other.isSetCouponPlatform()) {
            this.couponPlatform = other.couponPlatform;
        }
        // The ints are copied whether or not their bits are set, so unset fields keep their stored
        // values in the copy.
        this.count = other.count;
        this.payScene = other.payScene;
        this.dishCouponPayType = other.dishCouponPayType;
        this.forceUse = other.forceUse;
    }

    public CouponPayParamTO deepCopy() {
        // Delegates to the copy constructor, so the copy has the same values and set state.
        return new CouponPayParamTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state the no-argument constructor gives: null strings, cleared
        // bits and zero ints.
        this.authCode = null;
        this.couponPlatform = null;
        setCountIsSet(false);
        this.count = 0;
        setPaySceneIsSet(false);
        this.payScene = 0;
        setDishCouponPayTypeIsSet(false);
        this.dishCouponPayType = 0;
        setForceUseIsSet(false);
        this.forceUse = 0;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * Passing null is the same as unsetAuthCode. Returns this so calls can be chained.
     */
    public CouponPayParamTO setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public void unsetAuthCode() {
        this.authCode = null;
    }

    /** Returns true if field authCode is set (has been assigned a value) and false otherwise */
    public boolean isSetAuthCode() {
        return this.authCode != null;
    }

    /**
     * Passing true does nothing, because presence is inferred from a non-null value; the readers
     * call it with true only after assigning the string.
     */
    public void setAuthCodeIsSet(boolean value) {
        if (!value) {
            this.authCode = null;
        }
    }

    public String getCouponPlatform() {
        return this.couponPlatform;
    }

    public CouponPayParamTO setCouponPlatform(String couponPlatform) {
        this.couponPlatform = couponPlatform;
        return this;
    }

    public void unsetCouponPlatform() {
        this.couponPlatform = null;
    }

    /** Returns true if field couponPlatform is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPlatform() {
        return this.couponPlatform != null;
    }

    public void setCouponPlatformIsSet(boolean value) {
        if (!value) {
            this.couponPlatform = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Always sets the bit, so setCount(0) makes isSetCount true even though the value equals the
     * default.
     */
    public CouponPayParamTO setCount(int count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        // Clears only the bit and leaves count's stored value in place, so getCount, equals and
        // the standard writer still see the old number.
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count is set (has been assigned a value) and false otherwise */
    public boolean isSetCount() {
        // Reflects only the bit, not whether count is non-zero.
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public int getPayScene() {
        return this.payScene;
    }

    /**
     * Stores the value and sets bit 1; returns this for chaining.
     */
    public CouponPayParamTO setPayScene(int payScene) {
        this.payScene = payScene;
        setPaySceneIsSet(true);
        return this;
    }

    public void unsetPayScene() {
        // Leaves payScene's value in place, as unsetCount does for count.
        __isset_bit_vector.clear(__PAYSCENE_ISSET_ID);
    }

    /** Returns true if field payScene is set (has been assigned a value) and false otherwise */
    public boolean isSetPayScene() {
        return __isset_bit_vector.get(__PAYSCENE_ISSET_ID);
    }

    public void setPaySceneIsSet(boolean value) {
        __isset_bit_vector.set(__PAYSCENE_ISSET_ID, value);
    }

    public int getDishCouponPayType() {
        return this.dishCouponPayType;
    }

    /**
     * Stores the value and sets bit 2; returns this for chaining.
     */
    public CouponPayParamTO setDishCouponPayType(int dishCouponPayType) {
        this.dishCouponPayType = dishCouponPayType;
        setDishCouponPayTypeIsSet(true);
        return this;
    }

    public void unsetDishCouponPayType() {
        __isset_bit_vector.clear(__DISHCOUPONPAYTYPE_ISSET_ID);
    }

    /** Returns true if field dishCouponPayType is set (has been assigned a value) and false otherwise */
    public boolean isSetDishCouponPayType() {
        return __isset_bit_vector.get(__DISHCOUPONPAYTYPE_ISSET_ID);
    }

    public void setDishCouponPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DISHCOUPONPAYTYPE_ISSET_ID, value);
    }

    public int getForceUse() {
        return this.forceUse;
    }

    /**
     * Stores the value and sets bit 3; returns this for chaining.
     */
    public CouponPayParamTO setForceUse(int forceUse) {
        this.forceUse = forceUse;
        setForceUseIsSet(true);
        return this;
    }

    public void unsetForceUse() {
        __isset_bit_vector.clear(__FORCEUSE_ISSET_ID);
    }

    /** Returns true if field forceUse is set (has been assigned a value) and false otherwise */
    public boolean isSetForceUse() {
        return __isset_bit_vector.get(__FORCEUSE_ISSET_ID);
    }

    public void setForceUseIsSet(boolean value) {
        __isset_bit_vector.set(__FORCEUSE_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case AUTH_CODE:
            if (value == null) {
                unsetAuthCode();
            } else {
                setAuthCode((String)value);
            }
            break;

        case COUPON_PLATFORM:
            if (value == null) {
                unsetCouponPlatform();
            } else {
                setCouponPlatform((String)value);
            }
            break;

        case COUNT:
            if (value == null) {
                unsetCount();
            } else {
                setCount((Integer)value);
            }
            break;

        case PAY_SCENE:
            if (value == null) {
                unsetPayScene();
            } else {
                setPayScene((Integer)value);
            }
            break;

        case DISH_COUPON_PAY_TYPE:
            if (value == null) {
                unsetDishCouponPayType();
            } else {
                setDishCouponPayType((Integer)value);
            }
            break;

        case FORCE_USE:
            if (value == null) {
                unsetForceUse();
            } else {
                setForceUse((Integer)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case AUTH_CODE:
            return getAuthCode();

        case COUPON_PLATFORM:
            return getCouponPlatform();

        case COUNT:
            return Integer.valueOf(getCount());

        case PAY_SCENE:
            return Integer.valueOf(getPayScene());

        case DISH_COUPON_PAY_TYPE:
            return Integer.valueOf(getDishCouponPayType());

        case FORCE_USE:
            return Integer.valueOf(getForceUse());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly before the switch rather than failing inside it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case AUTH_CODE:
            return isSetAuthCode();
        case COUPON_PLATFORM:
            return isSetCouponPlatform();
        case COUNT:
            return isSetCount();
        case PAY_SCENE:
            return isSetPayScene();
        case DISH_COUPON_PAY_TYPE:
            return isSetDishCouponPayType();
        case FORCE_USE:
            return isSetForceUse();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Delegates to the typed overload only for CouponPayParamTO instances; every other type is
        // unequal.
        if (that instanceof CouponPayParamTO)
            return this.equals((CouponPayParamTO)that);
        return false;
    }

    public boolean equals(CouponPayParamTO that) {
        if (that == null)
            return false;

        // A string field matches only when both sides are null, or both are non-null and equal by
        // String.equals.
        boolean this_present_authCode = true && this.isSetAuthCode();
        boolean that_present_authCode = true && that.isSetAuthCode();
        if (this_present_authCode || that_present_authCode) {
            if (!(this_present_authCode && that_present_authCode))
                return false;
            if (!this.authCode.equals(that.authCode))
                return false;
        }

        boolean this_present_couponPlatform = true && this.isSetCouponPlatform();
        boolean that_present_couponPlatform = true && that.isSetCouponPlatform();
        if (this_present_couponPlatform || that_present_couponPlatform) {
            if (!(this_present_couponPlatform && that_present_couponPlatform))
                return false;
            if (!this.couponPlatform.equals(that.couponPlatform))
                return false;
        }

        // For the ints the presence flags are constant true, so the checks reduce to comparing
        // values. Their bits are ignored, so an object with count unset and one with count set to
        // 0 are equal.
        boolean this_present_count = true;
        boolean that_present_count = true;
        if (this_present_count || that_present_count) {
            if (!(this_present_count && that_present_count))
                return false;
            if (this.count != that.count)
                return false;
        }

        boolean this_present_payScene = true;
        boolean that_present_payScene = true;
        if (this_present_payScene || that_present_payScene) {
            if (!(this_present_payScene && that_present_payScene))
                return false;
            if (this.payScene != that.payScene)
                return false;
        }

        boolean this_present_dishCouponPayType = true;
        boolean that_present_dishCouponPayType = true;
        if (this_present_dishCouponPayType || that_present_dishCouponPayType) {
            if (!(this_present_dishCouponPayType && that_present_dishCouponPayType))
                return false;
            if (this.dishCouponPayType != that.dishCouponPayType)
                return false;
        }

        boolean this_present_forceUse = true;
        boolean that_present_forceUse = true;
        if (this_present_forceUse || that_present_forceUse) {
            if (!(this_present_forceUse && that_present_forceUse))
                return false;
            if (this.forceUse != that.forceUse)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This agrees with equals, since equal objects always share a
        // hash.
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order. An
     * unset field sorts before a set one because Boolean false compares below true. For example,
     * an object with a null authCode sorts before one whose authCode is "a", whatever their other
     * fields hold. Values are compared only when this object's field is set, so unlike equals, two
     * objects with the same int bits cleared compare as 0 even if their stored ints differ.
     */
    public int compareTo(CouponPayParamTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAuthCode()).compareTo(other.isSetAuthCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthCode()) {
            lastComparison = TBaseHelper.compareTo(this.authCode, other.authCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(other.isSetCouponPlatform());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPlatform()) {
            lastComparison = TBaseHelper.compareTo(this.couponPlatform, other.couponPlatform);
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
        lastComparison = Boolean.valueOf(isSetPayScene()).compareTo(other.isSetPayScene());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayScene()) {
            lastComparison = TBaseHelper.compareTo(this.payScene, other.payScene);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishCouponPayType()).compareTo(other.isSetDishCouponPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCouponPayType()) {
            lastComparison = TBaseHelper.compareTo(this.dishCouponPayType, other.dishCouponPayType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceUse()).compareTo(other.isSetForceUse());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceUse()) {
            lastComparison = TBaseHelper.compareTo(this.forceUse, other.forceUse);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same as _Fields.findByThriftId, including the null result for an unknown id.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Gets a fresh scheme from the factory for the protocol's scheme class and lets it fill
        // this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Dispatches the same way as read, so the bytes produced depend on whether the protocol
        // uses the standard or tuple scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all six fields whatever their set state, with null strings shown as "null". A new
        // object prints as "CouponPayParamTO(authCode:null, couponPlatform:null, count:0,
        // payScene:0, dishCouponPayType:0, forceUse:0)".
        StringBuilder sb = new StringBuilder("CouponPayParamTO(");
        boolean first = true;

        sb.append("authCode:");
        if (this.authCode == null) {
            sb.append("null");
        } else {
            sb.append(this.authCode);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("couponPlatform:");
        if (this.couponPlatform == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPlatform);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payScene:");
        sb.append(this.payScene);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dishCouponPayType:");
        sb.append(this.dishCouponPayType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("forceUse:");
        sb.append(this.forceUse);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field has DEFAULT requirement, so there is nothing to check. It still runs before the
     * standard scheme writes and after it reads.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the compact protocol over the object stream, so
     * serialized form follows the standard scheme. Any TException is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization doesn't call the default constructor, so the isset bits are recreated here.
            __isset_bit_vector = new BitSet(1);
            // Fields missing from the stream keep their Java default of null or 0, and their bits
            // stay clear.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CouponPayParamTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme on each call, and read and write call it on every use.
         */
        public CouponPayParamTOStandardScheme getScheme() {
            return new CouponPayParamTOStandardScheme();
        }
    }

    private static class CouponPayParamTOStandardScheme extends StandardScheme<CouponPayParamTO> {

        /**
         * Reads fields until the STOP marker. A known id with the expected type is assigned and
         * marked set; a known id with another type, or any unknown id, is skipped, so extra fields
         * from a newer writer are tolerated. Fields absent from the stream are not reset, so
         * reading into a filled object keeps their old values.
         */
        public void read(TProtocol iprot, CouponPayParamTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct's field list, and the loop never exits any other way.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // AUTH_CODE
                        if (schemeField.type == TType.STRING) {
                            struct.authCode = iprot.readString();
                            struct.setAuthCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COUPON_PLATFORM
                        if (schemeField.type == TType.STRING) {
                            struct.couponPlatform = iprot.readString();
                            struct.setCouponPlatformIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COUNT
                        if (schemeField.type == TType.I32) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PAY_SCENE
                        if (schemeField.type == TType.I32) {
                            struct.payScene = iprot.readI32();
                            struct.setPaySceneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DISH_COUPON_PAY_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.dishCouponPayType = iprot.readI32();
                            struct.setDishCouponPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // FORCE_USE
                        if (schemeField.type == TType.I32) {
                            struct.forceUse = iprot.readI32();
                            struct.setForceUseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are consumed by type so the stream stays aligned for the
                        // next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes fields in id order. The strings are written only when non-null, but all four ints
         * are always written, so a reader marks them set even if they were unset here.
         */
        public void write(TProtocol oprot, CouponPayParamTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.authCode != null) {
                oprot.writeFieldBegin(AUTH_CODE_FIELD_DESC);
                oprot.writeString(struct.authCode);
                oprot.writeFieldEnd();
            }
            if (struct.couponPlatform != null) {
                oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
                oprot.writeString(struct.couponPlatform);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_SCENE_FIELD_DESC);
            oprot.writeI32(struct.payScene);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DISH_COUPON_PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.dishCouponPayType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FORCE_USE_FIELD_DESC);
            oprot.writeI32(struct.forceUse);
            oprot.writeFieldEnd();
            // The stop marker is what ends the standard reader's loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponPayParamTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Each call yields a new tuple scheme, as the standard factory does.
         */
        public CouponPayParamTOTupleScheme getScheme() {
            return new CouponPayParamTOTupleScheme();
        }
    }

    private static class CouponPayParamTOTupleScheme extends TupleScheme<CouponPayParamTO> {

        @Override
        public void write(TProtocol prot, CouponPayParamTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAuthCode()) {
                optionals.set(0);
            }
            if (struct.isSetCouponPlatform()) {
                optionals.set(1);
            }
            // Unlike the standard writer, the ints here are sent only when their bit is set, so an
            // unset int arrives unset.
            if (struct.isSetCount()) {
                optionals.set(2);
            }
            if (struct.isSetPayScene()) {
                optionals.set(3);
            }
            if (struct.isSetDishCouponPayType()) {
                optionals.set(4);
            }
            if (struct.isSetForceUse()) {
                optionals.set(5);
            }
            // The mask has a fixed width of six bits, one per field, and the reader reads the same
            // width back.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetAuthCode()) {
                oprot.writeString(struct.authCode);
            }
            if (struct.isSetCouponPlatform()) {
                oprot.writeString(struct.couponPlatform);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetPayScene()) {
                oprot.writeI32(struct.payScene);
            }
            if (struct.isSetDishCouponPayType()) {
                oprot.writeI32(struct.dishCouponPayType);
            }
            if (struct.isSetForceUse()) {
                oprot.writeI32(struct.forceUse);
            }
        }

        @Override
        public void read(TProtocol prot, CouponPayParamTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.authCode = iprot.readString();
                struct.setAuthCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.couponPlatform = iprot.readString();
                struct.setCouponPlatformIsSet(true);
            }
            if (incoming.get(2)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.payScene = iprot.readI32();
                struct.setPaySceneIsSet(true);
            }
            if (incoming.get(4)) {
                struct.dishCouponPayType = iprot.readI32();
                struct.setDishCouponPayTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.forceUse = iprot.readI32();
                struct.setForceUseIsSet(true);
            }
        }
    }

}
