/*
 * Defines the Thrift request struct for redeeming group-buying coupons: an order id, an order
 * version and a list of CouponPayTO entries. Values move in and out through two serialization
 * schemes. The standard scheme writes tagged fields and the tuple scheme writes a presence bitset
 * followed by the present fields. Both are picked per protocol through the static schemes map.
 * orderId and couponPayTOs count as set when non-null, while the primitive orderVersion is tracked
 * by one bit in __isset_bit_vector. Java serialization is routed through TCompactProtocol in
 * writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 团购券核销-请求参数
 */
@TypeDoc(
        category = TypeCategory.STRUCT, description = "团购券核销-请求参数", name = "CouponPayReq"
)
public class CouponPayReq implements org.apache.thrift.TBase<CouponPayReq, CouponPayReq._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct header passed to writeStructBegin in the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponPayReq");

    /**
     * Each descriptor pairs a field name with Thrift's type code and field id; the ids here must
     * match the _Fields constants and the case labels in both schemes' read switches.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);
    private static final org.apache.thrift.protocol.TField COUPON_PAY_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("couponPayTOs", (byte) 15, (short)3);

    /**
     * Keyed by scheme class and filled once in the static block below; read and write look up the
     * entry by the protocol's getScheme(), so only the two registered scheme classes can be used.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    @FieldDoc(
            description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * A primitive cannot be null, so whether this field is set is kept in bit
     * __ORDERVERSION_ISSET_ID of __isset_bit_vector rather than in the value itself.
     */
    @FieldDoc(
            description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * A null list means the field is unset; an empty list counts as set.
     */
    @FieldDoc(
            description = "团购券核销信息", name = "couponPayTOs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<CouponPayTO> couponPayTOs;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * These ids are the wire field ids and must stay in step with the TField descriptors and
         * findByThriftId.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        COUPON_PAY_TOS((short)3, "couponPayTOs");

        /**
         * Filled once by the static block from every constant, so findByName resolves exactly the
         * three field names.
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
            // Returns null for ids not in this struct; the scheme readers do not call this and
            // skip unknown ids themselves.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // COUPON_PAY_TOS
                    return COUPON_PAY_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId and turns the null result for an unknown id into an
            // IllegalArgumentException.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * One bit is enough because orderVersion is the only primitive field.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Read-only per-field metadata: name, requirement flag and value type, with the list entry
     * describing CouponPayTO struct elements.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Registration must happen before any read or write, which the static initializer
        // guarantees.
        schemes.put(StandardScheme.class, new CouponPayReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayReqTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_PAY_TOS, new org.apache.thrift.meta_data.FieldMetaData("couponPayTOs", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                        new org.apache.thrift.meta_data.StructMetaData((byte) 12, CouponPayTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry under this class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CouponPayReq.class, metaDataMap);
    }

    public CouponPayReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayReq(CouponPayReq other) {
        // The bit vector is copied first so orderVersion's set state carries over even when the
        // value is 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // The String is shared rather than copied, since strings are immutable.
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        if (other.isSetCouponPayTOs()) {
            // The list is rebuilt with a CouponPayTO copy of each element, so changes to the
            // copy's entries do not reach the source.
            List<CouponPayTO> __this__couponPayTOs = new ArrayList<CouponPayTO>();
            for (CouponPayTO other_element : other.couponPayTOs) {
                __this__couponPayTOs.add(new CouponPayTO(other_element));
            }
            this.couponPayTOs = __this__couponPayTOs;
        }
    }

    /**
     * Marks orderVersion as set even when 0 is passed; the list is stored by reference, not
     * copied.
     */
    public CouponPayReq(
            String orderId,
            int orderVersion,
            List<CouponPayTO> couponPayTOs) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.couponPayTOs = couponPayTOs;
    }

    @Override
    public CouponPayReq deepCopy() {
        // Delegates to the copy constructor, so it has the same element-by-element list copy.
        return new CouponPayReq(this);
    }

    @Override
    public void clear() {
        // Returns every field to its unset state; orderVersion's bit is cleared and its value is
        // zeroed as well.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponPayTOs = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Setters return this so calls can be chained; passing null here is the same as unsetOrderId.
     */
    public CouponPayReq setOrderId(String orderId) {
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

    /**
     * Passing true does nothing, because orderId's presence is just its non-null value.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public CouponPayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        // Marks the field as set, so a later isSetOrderVersion returns true even for 0.
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Only the bit is cleared; the old value stays and getOrderVersion still returns it.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getCouponPayTOsSize() {
        // Reports 0 both for an unset list and an empty one, so it cannot tell the two apart.
        return (this.couponPayTOs == null) ? 0 : this.couponPayTOs.size();
    }

    public java.util.Iterator<CouponPayTO> getCouponPayTOsIterator() {
        // Returns null rather than an empty iterator when the list is unset.
        return (this.couponPayTOs == null) ? null : this.couponPayTOs.iterator();
    }

    public void addToCouponPayTOs(CouponPayTO elem) {
        // Creates the list on first add, which also makes the field count as set.
        if (this.couponPayTOs == null) {
            this.couponPayTOs = new ArrayList<CouponPayTO>();
        }
        this.couponPayTOs.add(elem);
    }

    public List<CouponPayTO> getCouponPayTOs() {
        return this.couponPayTOs;
    }

    public CouponPayReq setCouponPayTOs(List<CouponPayTO> couponPayTOs) {
        // Stores the caller's list by reference, so later changes by the caller show through.
        this.couponPayTOs = couponPayTOs;
        return this;
    }

    public void unsetCouponPayTOs() {
        this.couponPayTOs = null;
    }

    /** Returns true if field couponPayTOs is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPayTOs() {
        return this.couponPayTOs != null;
    }

    public void setCouponPayTOsIsSet(boolean value) {
        if (!value) {
            this.couponPayTOs = null;
        }
    }

    /**
     * Generic setter by field: null unsets the field, and any other value is cast to the field's
     * type, so a wrong type throws ClassCastException.
     */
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
                    // The Integer cast is unboxed, and setOrderVersion then sets the bit.
                    setOrderVersion((Integer)value);
                }
                break;

            case COUPON_PAY_TOS:
                if (value == null) {
                    unsetCouponPayTOs();
                } else {
                    setCouponPayTOs((List<CouponPayTO>)value);
                }
                break;

        }
    }

    /**
     * orderVersion comes back boxed and is returned even when its bit is clear. A null field makes
     * the enum switch throw NullPointerException before the IllegalStateException is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case COUPON_PAY_TOS:
                return getCouponPayTOs();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case COUPON_PAY_TOS:
                return isSetCouponPayTOs();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes any CouponPayReq to the typed overload; other types and null are unequal.
        if (that == null)
            return false;
        if (that instanceof CouponPayReq)
            return this.equals((CouponPayReq)that);
        return false;
    }

    public boolean equals(CouponPayReq that) {
        if (that == null)
            return false;

        // A field missing on both sides counts as equal, and a field present on only one side
        // makes the objects unequal.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // Both presence flags are always true, so orderVersion values are compared even when a bit
        // is clear; two objects with the same value but different set bits are equal.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_couponPayTOs = true && this.isSetCouponPayTOs();
        boolean that_present_couponPayTOs = true && that.isSetCouponPayTOs();
        if (this_present_couponPayTOs || that_present_couponPayTOs) {
            if (!(this_present_couponPayTOs && that_present_couponPayTOs))
                return false;
            // Uses List.equals, so element order matters and each pair is compared with
            // CouponPayTO.equals.
            if (!this.couponPayTOs.equals(that.couponPayTOs))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals for all instances.
        return 0;
    }

    @Override
    public int compareTo(CouponPayReq other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set because Boolean false compares below true. For example, if this
        // orderId is null and the other's is "a", the result is -1 and the comparison stops there.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this comparison respects the isset bit, so an unset orderVersion sorts
        // before a set one whatever the values.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPayTOs()).compareTo(other.isSetCouponPayTOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPayTOs()) {
            // Ties on earlier fields fall through to this element-wise list comparison done by
            // TBaseHelper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponPayTOs, other.couponPayTOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Lets generic Thrift code map a wire id to a field; unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // TTupleProtocol reports TupleScheme and the other protocols report StandardScheme, so the
        // map entry picks the encoding.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // orderVersion is printed even when its bit is clear, so an unset value shows as its
        // stored number.
        StringBuilder sb = new StringBuilder("CouponPayReq(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("couponPayTOs:");
        if (this.couponPayTOs == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPayTOs);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so read and write accept a struct with any field missing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct in Thrift compact form, and a TException is
            // rethrown as IOException so it fits the serialization contract.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so reset the isset bits.
            __isset_bit_vector = new BitSet(1);
            // Reads the same compact form that writeObject produced, so both methods must keep
            // using the same protocol.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CouponPayReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new, stateless scheme on each call.
         */
        public CouponPayReqStandardScheme getScheme() {
            return new CouponPayReqStandardScheme();
        }
    }

    private static class CouponPayReqStandardScheme extends StandardScheme<CouponPayReq> {

        /**
         * Reads field headers until the STOP marker. A known id whose wire type does not match is
         * skipped instead of failing, and an unknown id is always skipped, so newer or older
         * senders can still be read.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponPayReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP code, which the writer emits after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // Has no effect for a string, since a successful read already left
                            // orderId non-null; it only matches the pattern used for the other
                            // fields.
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            // Setting the bit is what makes a field read from the wire count as
                            // set for the tuple writer and compareTo.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COUPON_PAY_TOS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Sizes the list from the wire count and replaces any list already
                                // held, so entries are not merged.
                                struct.couponPayTOs = new ArrayList<CouponPayTO>(list.size);
                                CouponPayTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new CouponPayTO();
                                    elem.read(iprot);
                                    struct.couponPayTOs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponPayTOsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, including skipped ones, is closed with readFieldEnd to keep the
                // protocol's position consistent.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are read, so any future checks would see the complete struct.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponPayReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null reference fields are left out, and the reader then leaves them unset.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Written whatever its bit says, so an unset orderVersion still goes out as its stored
            // value, for example 0, and the reader marks it set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.couponPayTOs != null) {
                oprot.writeFieldBegin(COUPON_PAY_TOS_FIELD_DESC);
                {
                    // The list header carries the element type (Thrift's struct code) and the
                    // count, and each element then writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.couponPayTOs.size()));
                    for (CouponPayTO elem : struct.couponPayTOs) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Marks the end of the fields; without it the reader's loop would not end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponPayReqTupleSchemeFactory implements SchemeFactory {
        public CouponPayReqTupleScheme getScheme() {
            return new CouponPayReqTupleScheme();
        }
    }

    /**
     * Tuple encoding has no field ids or headers. It writes a 3-bit presence mask and then the
     * present fields in a fixed order, so writer and reader must agree on the field order and
     * count.
     */
    private static class CouponPayReqTupleScheme extends TupleScheme<CouponPayReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponPayReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in declaration order: 0 is orderId, 1 is
            // orderVersion, 2 is couponPayTOs.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetCouponPayTOs()) {
                optionals.set(2);
            }
            // For example, with orderId and the list set but orderVersion unset, bits 0 and 2 are
            // written and only the string and the list follow.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            // Unlike the standard scheme, an unset orderVersion is not sent here, so the reader
            // leaves its bit clear.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponPayTOs()) {
                {
                    // Only the element count goes out, with no element type, because the reader
                    // already knows the elements are CouponPayTO structs.
                    oprot.writeI32(struct.couponPayTOs.size());
                    for (CouponPayTO elem : struct.couponPayTOs) {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponPayReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 3 bits the writer wrote, and the fields that follow are read in
            // that same order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Builds the list header locally from the count, using the struct type code,
                    // because the tuple encoding does not send one.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.couponPayTOs = new ArrayList<CouponPayTO>(list.size);
                    CouponPayTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new CouponPayTO();
                        elem.read(iprot);
                        struct.couponPayTOs.add(elem);
                    }
                }
                // Marks the list as set; an empty list on the wire still gives a non-null, empty
                // list.
                struct.setCouponPayTOsIsSet(true);
            }
        }

    }

}
