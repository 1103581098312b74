/*
 * Holds the fields of a group-buy coupon cancellation request (so its type doc says) and carries
 * them over Apache Thrift. Six fields, each with a fixed numeric id, are read and written either
 * by a field-tagged standard scheme or by a compact tuple scheme, chosen by the protocol's scheme
 * class. A string field counts as set when it is non-null. The int orderVersion keeps its own set
 * flag in a bit vector, which the constructors, setters, readers and clear all update. Java
 * serialization goes through the same Thrift write and read, and equals, compareTo and toString
 * walk the fields in id order.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 *
 * CouponPayCancelReq
 *
 */
@TypeDoc
        (
                category = TypeCategory.STRUCT,
                name = "CouponPayCancelReq",
                description = "团购券撤销-请求参数"
        )
public class CouponPayCancelReq implements org.apache.thrift.TBase<CouponPayCancelReq, CouponPayCancelReq._Fields>, java.io.Serializable, Cloneable {
    // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
    // it.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponPayCancelReq");

    // Each descriptor pairs a field name with its wire type and id; the standard reader's switch
    // cases and type checks use the same ids 1 to 6 and types, so changing one side alone makes
    // the reader skip that field.
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    // orderVersion is the only I32 field; the standard reader accepts field 2 only when it arrives
    // tagged as I32, otherwise it skips the value and the field stays unset.
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField COUPON_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("couponNo", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField COUPON_PLATFORM_FIELD_DESC = new org.apache.thrift.protocol.TField("couponPlatform", org.apache.thrift.protocol.TType.STRING, (short)4);
    private static final org.apache.thrift.protocol.TField ENCRYPTED_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("encryptedCode", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)6);

    // Maps a protocol's scheme class to the factory that builds the matching reader and writer;
    // read and write look up iprot.getScheme() here, and only the standard and tuple classes are
    // registered, so any other class gives a null factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponPayCancelReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayCancelReqTupleSchemeFactory());
    }

    // Null means unset; isSetOrderId and both writers test for null rather than a flag.
    @FieldDoc(
            description = "订单id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    // A primitive cannot be null, so whether it was assigned is kept in bit 0 of
    // __isset_bit_vector; its value defaults to 0 while unset.
    @FieldDoc(
            description = "订单版本",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(
            description = "券号",
            name = "couponNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponNo;
    @FieldDoc(
            description = "团购平台：MT-美团，KB-口碑,DY-抖音",
            name = "couponPlatform",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponPlatform;
    // Sent and printed like the other strings; toString includes its full value.
    @FieldDoc(
            description = "密文卷码  仅抖音使用",
            name = "encryptedCode",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String encryptedCode;
    @FieldDoc(
            description = "payNo",
            name = "payNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payNo;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Ids and names here must match the field descriptors and the switch cases in
         * findByThriftId, since metadata, reflection-style access and the readers all key on them.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        COUPON_NO((short)3, "couponNo"),
        COUPON_PLATFORM((short)4, "couponPlatform"),
        ENCRYPTED_CODE((short)5, "encryptedCode"),
        PAY_NO((short)6, "payNo");

        /**
         * Name lookup table filled once when the enum loads; keys are the exact field names, so
         * findByName is case-sensitive.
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
            // Maps a wire id to its constant; any id outside 1 to 6, such as 7 from a newer
            // sender, gives null so callers can skip unknown fields.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // COUPON_NO
                    return COUPON_NO;
                case 4: // COUPON_PLATFORM
                    return COUPON_PLATFORM;
                case 5: // ENCRYPTED_CODE
                    return ENCRYPTED_CODE;
                case 6: // PAY_NO
                    return PAY_NO;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup but strict: findByThriftIdOrThrow(7) throws IllegalArgumentException
            // with the message "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact match on the field name: "payNo" gives PAY_NO, while "PayNo" or null gives
            // null.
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    // One bit suffices because orderVersion is the only primitive field; every other field tracks
    // presence through null.
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // Records each field's name, requirement level and wire type; every field is DEFAULT, so
        // nothing here marks any field as required.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.COUPON_NO, new org.apache.thrift.meta_data.FieldMetaData("couponNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.COUPON_PLATFORM, new org.apache.thrift.meta_data.FieldMetaData("couponPlatform", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ENCRYPTED_CODE, new org.apache.thrift.meta_data.FieldMetaData("encryptedCode", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_NO, new org.apache.thrift.meta_data.FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // The map is wrapped read-only before it is published, so callers cannot alter the field
        // metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift's metadata helpers can find
        // it by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CouponPayCancelReq.class, metaDataMap);
    }

    // All strings start null and the orderVersion bit starts clear, so a fresh instance reports
    // every field as unset.
    public CouponPayCancelReq() {
    }

    public CouponPayCancelReq(
            String orderId,
            int orderVersion,
            String couponNo,
            String couponPlatform,
            String encryptedCode,
            String payNo)
    {
        // Calls the default constructor first so the field initializers run before any value is
        // assigned.
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Marks orderVersion as set even when the value passed is 0, so the tuple writer will send
        // it.
        setOrderVersionIsSet(true);
        this.couponNo = couponNo;
        this.couponPlatform = couponPlatform;
        this.encryptedCode = encryptedCode;
        this.payNo = payNo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayCancelReq(CouponPayCancelReq other) {
        // The set bits are copied from other by clearing and then OR-ing, so this copy's
        // orderVersion flag matches the source exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference is enough for a deep copy.
            this.orderId = other.orderId;
        }
        // Copied whatever its flag says, so an unset source still passes on its stale or default
        // value.
        this.orderVersion = other.orderVersion;
        if (other.isSetCouponNo()) {
            this.couponNo = other.couponNo;
        }
        if (other.isSetCouponPlatform()) {
            this.couponPlatform = other.couponPlatform;
        }
        if (other.isSetEncryptedCode()) {
            this.encryptedCode = other.encryptedCode;
        }
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }
    }

    public CouponPayCancelReq deepCopy() {
        // Returns an independent instance through the copy constructor; later changes to either
        // object do not affect the other.
        return new CouponPayCancelReq(this);
    }

    @Override
    public void clear() {
        // Resets every field to its unset state: strings become null, and the orderVersion flag is
        // cleared before its value is zeroed.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponNo = null;
        this.couponPlatform = null;
        this.encryptedCode = null;
        this.payNo = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public CouponPayCancelReq setOrderId(String orderId) {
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

    // Only false has an effect, clearing the string; passing true leaves it unchanged because
    // presence follows from the value being non-null.
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    // Setting the value also raises the set flag, so setOrderVersion(0) counts as set, unlike a
    // freshly built instance holding 0.
    public CouponPayCancelReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    // Clears only the flag; the stored int keeps its old value, which getOrderVersion, equals and
    // the standard writer still see.
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    // Sets or clears bit 0 directly without touching the value.
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public String getCouponNo() {
        return this.couponNo;
    }

    public CouponPayCancelReq setCouponNo(String couponNo) {
        this.couponNo = couponNo;
        return this;
    }

    public void unsetCouponNo() {
        this.couponNo = null;
    }

    /** Returns true if field couponNo is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponNo() {
        return this.couponNo != null;
    }

    public void setCouponNoIsSet(boolean value) {
        if (!value) {
            this.couponNo = null;
        }
    }

    public String getCouponPlatform() {
        return this.couponPlatform;
    }

    public CouponPayCancelReq setCouponPlatform(String couponPlatform) {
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

    public String getEncryptedCode() {
        return this.encryptedCode;
    }

    public CouponPayCancelReq setEncryptedCode(String encryptedCode) {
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

    public String getPayNo() {
        return this.payNo;
    }

    public CouponPayCancelReq setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }
    }

    // Generic setter keyed by field constant: null unsets the field, and any other value must
    // already have the field's Java type, or the cast throws ClassCastException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    // The value must be an Integer, which is unboxed; a Long or String here fails
                    // the cast.
                    setOrderVersion((Integer)value);
                }
                break;

            case COUPON_NO:
                if (value == null) {
                    unsetCouponNo();
                } else {
                    setCouponNo((String)value);
                }
                break;

            case COUPON_PLATFORM:
                if (value == null) {
                    unsetCouponPlatform();
                } else {
                    setCouponPlatform((String)value);
                }
                break;

            case ENCRYPTED_CODE:
                if (value == null) {
                    unsetEncryptedCode();
                } else {
                    setEncryptedCode((String)value);
                }
                break;

            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String)value);
                }
                break;

        }
    }

    // Generic getter keyed by field constant; it returns the current value even for an unset
    // field, so callers should check isSet first.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                // Autoboxed to Integer; an unset orderVersion still returns its stored int, 0 on a
                // new instance.
                return getOrderVersion();

            case COUPON_NO:
                return getCouponNo();

            case COUPON_PLATFORM:
                return getCouponPlatform();

            case ENCRYPTED_CODE:
                return getEncryptedCode();

            case PAY_NO:
                return getPayNo();

        }
        // Reached only if the switch matches no case; a null field throws NullPointerException at
        // the switch before getting here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case COUPON_NO:
                return isSetCouponNo();
            case COUPON_PLATFORM:
                return isSetCouponPlatform();
            case ENCRYPTED_CODE:
                return isSetEncryptedCode();
            case PAY_NO:
                return isSetPayNo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a CouponPayCancelReq, null included, is unequal; matching objects
        // are compared field by field by the typed overload.
        if (that == null)
            return false;
        if (that instanceof CouponPayCancelReq)
            return this.equals((CouponPayCancelReq)that);
        return false;
    }

    public boolean equals(CouponPayCancelReq that) {
        if (that == null)
            return false;

        // Each string field must be present on both sides or on neither; if present on both, the
        // values must be equal. For example, couponNo null here and "A" there gives false.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // Both presence flags are fixed true, so only the int values are compared and the set bit
        // is ignored: an unset 0 equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_couponNo = true && this.isSetCouponNo();
        boolean that_present_couponNo = true && that.isSetCouponNo();
        if (this_present_couponNo || that_present_couponNo) {
            if (!(this_present_couponNo && that_present_couponNo))
                return false;
            if (!this.couponNo.equals(that.couponNo))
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

        boolean this_present_encryptedCode = true && this.isSetEncryptedCode();
        boolean that_present_encryptedCode = true && that.isSetEncryptedCode();
        if (this_present_encryptedCode || that_present_encryptedCode) {
            if (!(this_present_encryptedCode && that_present_encryptedCode))
                return false;
            if (!this.encryptedCode.equals(that.encryptedCode))
                return false;
        }

        boolean this_present_payNo = true && this.isSetPayNo();
        boolean that_present_payNo = true && that.isSetPayNo();
        if (this_present_payNo || that_present_payNo) {
            if (!(this_present_payNo && that_present_payNo))
                return false;
            if (!this.payNo.equals(that.payNo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals whatever the fields hold.
        return 0;
    }

    public int compareTo(CouponPayCancelReq other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        CouponPayCancelReq typedOther = (CouponPayCancelReq)other;

        // For each field in id order, presence is compared first, and since false sorts before
        // true, an unset field orders before a set one. Values are compared only when both sides
        // are set, and the first difference decides the result.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Unlike equals, the set flag matters here: a set orderVersion 0 and an unset one
            // compare as different at the presence step.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponNo()).compareTo(typedOther.isSetCouponNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponNo, typedOther.couponNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPlatform()).compareTo(typedOther.isSetCouponPlatform());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPlatform()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponPlatform, typedOther.couponPlatform);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptedCode()).compareTo(typedOther.isSetEncryptedCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedCode()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encryptedCode, typedOther.encryptedCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(typedOther.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payNo, typedOther.payNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in both presence and value.
        return 0;
    }

    // Delegates to the enum lookup, so an unknown id gives null.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the scheme from the protocol's scheme class and fills this instance in place;
        // fields absent from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme lookup as read, so both directions always use the same encoding for
        // a given protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Renders every field in id order, printing null for a missing string; orderVersion is
        // printed without regard to its set flag.
        StringBuilder sb = new StringBuilder("CouponPayCancelReq(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponNo:");
        if (this.couponNo == null) {
            sb.append("null");
        } else {
            sb.append(this.couponNo);
        }
        sb.append(", ");
        sb.append("couponPlatform:");
        if (this.couponPlatform == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPlatform);
        }
        sb.append(", ");
        sb.append("encryptedCode:");
        if (this.encryptedCode == null) {
            sb.append("null");
        } else {
            sb.append(this.encryptedCode);
        }
        sb.append(", ");
        sb.append("payNo:");
        if (this.payNo == null) {
            sb.append("null");
        } else {
            sb.append(this.payNo);
        }
        return sb.append(")").toString();
    }

    // Checks nothing, because no field is required; both standard scheme paths still call it, so
    // any rule added here runs on every standard read and write.
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the compact Thrift encoding of this object to the stream,
            // with any TException wrapped in an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // the default constructor is not run during deserialization
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject wrote; the bit vector must be recreated first or
            // setOrderVersionIsSet would fail on a null reference.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // A new scheme object is built on every lookup, so no reader or writer state is shared between
    // calls.
    private static class CouponPayCancelReqStandardSchemeFactory implements SchemeFactory {
        public CouponPayCancelReqStandardScheme getScheme() {
            return new CouponPayCancelReqStandardScheme();
        }
    }

    private static class CouponPayCancelReqStandardScheme extends StandardScheme<CouponPayCancelReq> {

        /**
         * Field-tagged decoding: it loops over (type, id) headers until a STOP marker, so fields
         * may arrive in any order and unknown ones are tolerated.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponPayCancelReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The STOP marker ends the struct; without it the loop would keep reading past the
                // struct's end.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            // A known id with the wrong wire type is skipped, not failed; for
                            // example, field 2 sent as a STRING leaves orderVersion unchanged and
                            // its flag clear.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COUPON_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponNo = iprot.readString();
                            struct.setCouponNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // COUPON_PLATFORM
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.couponPlatform = iprot.readString();
                            struct.setCouponPlatformIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ENCRYPTED_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.encryptedCode = iprot.readString();
                            struct.setEncryptedCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAY_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payNo = iprot.readString();
                            struct.setPayNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Any id other than 1 to 6 is skipped using its declared type, so data
                        // from a sender with extra fields still decodes.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct has been consumed.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponPayCancelReq struct) throws org.apache.thrift.TException {
            // Validation runs before anything is written, so a failure leaves no partial struct on
            // the wire.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are simply left out; the reader then leaves that field as it was.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // orderVersion is always written, even when its flag is clear, so the reader on the
            // other side will mark it as set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.couponNo != null) {
                oprot.writeFieldBegin(COUPON_NO_FIELD_DESC);
                oprot.writeString(struct.couponNo);
                oprot.writeFieldEnd();
            }
            if (struct.couponPlatform != null) {
                oprot.writeFieldBegin(COUPON_PLATFORM_FIELD_DESC);
                oprot.writeString(struct.couponPlatform);
                oprot.writeFieldEnd();
            }
            if (struct.encryptedCode != null) {
                oprot.writeFieldBegin(ENCRYPTED_CODE_FIELD_DESC);
                oprot.writeString(struct.encryptedCode);
                oprot.writeFieldEnd();
            }
            if (struct.payNo != null) {
                oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
                oprot.writeString(struct.payNo);
                oprot.writeFieldEnd();
            }
            // The STOP marker lets the reader's loop know the struct has ended.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    // Same per-lookup construction as the standard factory, here for the tuple encoding.
    private static class CouponPayCancelReqTupleSchemeFactory implements SchemeFactory {
        public CouponPayCancelReqTupleScheme getScheme() {
            return new CouponPayCancelReqTupleScheme();
        }
    }

    // Compact encoding with no field headers: a presence bitmap followed by the present values in
    // fixed order, so both sides must agree on field order and count.
    private static class CouponPayCancelReqTupleScheme extends TupleScheme<CouponPayCancelReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponPayCancelReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions follow field order (bit 0 for orderId through bit 5 for payNo); unlike
            // the standard writer, orderVersion is sent here only when its flag is set.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetCouponNo()) {
                optionals.set(2);
            }
            if (struct.isSetCouponPlatform()) {
                optionals.set(3);
            }
            if (struct.isSetEncryptedCode()) {
                optionals.set(4);
            }
            if (struct.isSetPayNo()) {
                optionals.set(5);
            }
            // Writes exactly six presence bits. For example, with only orderId and payNo set, bits
            // 0 and 5 go out, followed by two strings in that order.
            oprot.writeBitSet(optionals, 6);
            // The values must follow in the same order as the bits, because the reader consumes
            // them positionally.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponNo()) {
                oprot.writeString(struct.couponNo);
            }
            if (struct.isSetCouponPlatform()) {
                oprot.writeString(struct.couponPlatform);
            }
            if (struct.isSetEncryptedCode()) {
                oprot.writeString(struct.encryptedCode);
            }
            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponPayCancelReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same six bits the writer sent; a field whose bit is clear is left as it
            // was on the target instance.
            BitSet incoming = iprot.readBitSet(6);
            // Each value is read only when its bit is set and in the writer's order; reading them
            // in any other order would shift every later value.
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.couponNo = iprot.readString();
                struct.setCouponNoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.couponPlatform = iprot.readString();
                struct.setCouponPlatformIsSet(true);
            }
            if (incoming.get(4)) {
                struct.encryptedCode = iprot.readString();
                struct.setEncryptedCodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.payNo = iprot.readString();
                struct.setPayNoIsSet(true);
            }
        }
    }

}
