/*
 * Holds the Thrift response to a batch cancellation of group-buy coupon payments: an order version
 * number and a list of CouponPayRevoke entries. Callers fill it through constructors or chained
 * setters. read and write then pick one of two encodings from the protocol's scheme: a
 * field-tagged standard scheme, or a compact tuple scheme that starts with a two-bit presence
 * mask. orderVersion tracks its presence in a BitSet because an int cannot be null, while the list
 * counts as present whenever it is non-null. Java serialization goes through the same Thrift code
 * using the compact protocol, so the field ids, the metadata map and both schemes must change
 * together.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(name = "CouponPayBatchCancelResp", description = "团购券批量撤销返回信息", category = TypeCategory.STRUCT)
public class CouponPayBatchCancelResp implements Serializable, Cloneable, TBase<CouponPayBatchCancelResp, CouponPayBatchCancelResp._Fields> {

    /**
     * Struct name written by writeStructBegin in the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayBatchCancelResp");

    /**
     * Type byte 8 is the Thrift I32 type and 1 is the wire id; this id must match ORDER_VERSION in
     * _Fields and case 1 in the standard reader.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    /**
     * Type byte 15 is the Thrift LIST type under wire id 2, matching COUPON_PAY_REVOKES and case 2
     * in the standard reader.
     */
    private static final TField COUPON_PAY_REVOKES_FIELD_DESC = new TField("couponPayRevokes", (byte) 15, (short)2);

    /**
     * Keyed by scheme class. read and write look up the entry with the protocol's getScheme(), and
     * only the standard and tuple classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponPayBatchCancelRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayBatchCancelRespTupleSchemeFactory());
    }

    /**
     * 订单版本
     */
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * 撤销券状态
     */
    @FieldDoc(description = "撤销券状态", name = "couponPayRevokes", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<CouponPayRevoke> couponPayRevokes;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids are the wire field ids, and the strings are the names findByName resolves.
         */
        ORDER_VERSION((short)1, "orderVersion"),
        COUPON_PAY_REVOKES((short)2, "couponPayRevokes");

        /**
         * Filled once in the static block below, so findByName is a plain map lookup.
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
            // Ids other than 1 and 2 give null, which lets readers treat them as unknown fields.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // COUPON_PAY_REVOKES
                    return COUPON_PAY_REVOKES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, fieldId 3 ends here with the message "Field 3 doesn't exist!".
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Only bit 0 is used, for orderVersion. The list needs no bit because null already means
     * unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement, and value type 8 marks a 32-bit
        // integer.
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
            new FieldValueMetaData((byte) 8)));
        // Describes a list (15) whose elements are structs (12) of class CouponPayRevoke.
        tmpMap.put(_Fields.COUPON_PAY_REVOKES, new FieldMetaData("couponPayRevokes", (byte) 3, 
            new ListMetaData((byte) 15, 
                new StructMetaData((byte) 12, CouponPayRevoke.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally so Thrift utilities can find this struct's field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(CouponPayBatchCancelResp.class, metaDataMap);
    }

    public CouponPayBatchCancelResp() {
    }

    public CouponPayBatchCancelResp(
      int orderVersion,
      List<CouponPayRevoke> couponPayRevokes)
    {
        this();
        this.orderVersion = orderVersion;
        // orderVersion is marked set even when it is 0. The list is stored by reference, and a
        // null list leaves that field unset.
        setOrderVersionIsSet(true);
        this.couponPayRevokes = couponPayRevokes;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayBatchCancelResp(CouponPayBatchCancelResp other) {
        // Copies presence bits first, so an unset orderVersion stays unset in the copy even though
        // its value is copied too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        // A null source list stays null. Otherwise each element is copied through
        // CouponPayRevoke's copy constructor into a new ArrayList, so the copies share no list.
        if (other.isSetCouponPayRevokes()) {
            List<CouponPayRevoke> copiedRevokes = new ArrayList<CouponPayRevoke>();
            for (CouponPayRevoke other_element : other.couponPayRevokes) {
                copiedRevokes.add(new CouponPayRevoke(other_element));
            }
            this.couponPayRevokes = copiedRevokes;
        }
    }

    public CouponPayBatchCancelResp deepCopy() {
        return new CouponPayBatchCancelResp(this);
    }

    @Override
    public void clear() {
        // Returns the struct to its no-arg state: flag cleared, value 0 and list null.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponPayRevokes = null;
    }

    /**
     * 订单版本
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单版本
     */
    public CouponPayBatchCancelResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Clears only the flag. The old value stays in the field, and the standard scheme still
        // writes it.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getCouponPayRevokesSize() {
        // A null list reports size 0, so callers cannot tell null from empty here.
        return (this.couponPayRevokes == null) ? 0 : this.couponPayRevokes.size();
    }

    public java.util.Iterator<CouponPayRevoke> getCouponPayRevokesIterator() {
        // Returns null rather than an empty iterator when the list is null, so callers must check
        // before iterating.
        return (this.couponPayRevokes == null) ? null : this.couponPayRevokes.iterator();
    }

    public void addToCouponPayRevokes(CouponPayRevoke elem) {
        // Creates the list on first add, which also makes the field count as set.
        if (this.couponPayRevokes == null) {
            this.couponPayRevokes = new ArrayList<CouponPayRevoke>();
        }
        this.couponPayRevokes.add(elem);
    }

    /**
     * 撤销券状态
     */
    public List<CouponPayRevoke> getCouponPayRevokes() {
        return this.couponPayRevokes;
    }

    /**
     * 撤销券状态
     */
    public CouponPayBatchCancelResp setCouponPayRevokes(List<CouponPayRevoke> couponPayRevokes) {
        // Stores the caller's list by reference, and passing null unsets the field.
        this.couponPayRevokes = couponPayRevokes;
        return this;
    }

    public void unsetCouponPayRevokes() {
        this.couponPayRevokes = null;
    }

    /** Returns true if field couponPayRevokes is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponPayRevokes() {
        return this.couponPayRevokes != null;
    }

    public void setCouponPayRevokesIsSet(boolean value) {
        // Passing true has no effect; the list becomes set only when a non-null list is assigned.
        if (!value) {
            this.couponPayRevokes = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ORDER_VERSION:
            // Null unsets the field. Any other value is cast to Integer and unboxed, so a value of
            // another type throws ClassCastException.
            if (value == null) {
                unsetOrderVersion();
            } else {
                setOrderVersion((Integer)value);
            }
            break;

        case COUPON_PAY_REVOKES:
            if (value == null) {
                unsetCouponPayRevokes();
            } else {
                setCouponPayRevokes((List<CouponPayRevoke>)value);
            }
            break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_VERSION:
            // Boxes the raw value even when the field is unset, which gives 0 after clear().
            return Integer.valueOf(getOrderVersion());

        case COUPON_PAY_REVOKES:
            return getCouponPayRevokes();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_VERSION:
            return isSetOrderVersion();
        case COUPON_PAY_REVOKES:
            return isSetCouponPayRevokes();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CouponPayBatchCancelResp)
            return this.equals((CouponPayBatchCancelResp)that);
        return false;
    }

    public boolean equals(CouponPayBatchCancelResp that) {
        if (that == null)
            return false;

        // Both presence flags are constant true, so orderVersion is compared by raw value alone. A
        // struct with orderVersion unset at 0 equals one where 0 was set explicitly.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        // Presence here means non-null, so a null list and an empty list make two structs unequal.
        boolean this_present_couponPayRevokes = true && this.isSetCouponPayRevokes();
        boolean that_present_couponPayRevokes = true && that.isSetCouponPayRevokes();
        if (this_present_couponPayRevokes || that_present_couponPayRevokes) {
            if (!(this_present_couponPayRevokes && that_present_couponPayRevokes))
                return false;
            // Delegates to List.equals, which compares elements pairwise in order with
            // CouponPayRevoke.equals.
            if (!this.couponPayRevokes.equals(that.couponPayRevokes))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(CouponPayBatchCancelResp other) {
        // Structs of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset orderVersion sorts first. Comparing
        // unset with set -5 returns a negative result before the values are reached.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Reached only when both sides are set, since unequal flags already returned.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponPayRevokes()).compareTo(other.isSetCouponPayRevokes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponPayRevokes()) {
            // Both lists are non-null here, and the comparison of their contents is left to
            // TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.couponPayRevokes, other.couponPayRevokes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme class selects the standard or tuple reader, which fills this
        // instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints orderVersion even when it is unset, so 0 appears for a cleared struct.
        StringBuilder sb = new StringBuilder("CouponPayBatchCancelResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponPayRevokes:");
        if (this.couponPayRevokes == null) {
            sb.append("null");
        } else {
            sb.append(this.couponPayRevokes);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty body, so both schemes' calls enforce no required fields and never throw.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with compact-protocol bytes; a TException is
     * wrapped in IOException.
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
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CouponPayBatchCancelRespStandardSchemeFactory implements SchemeFactory {
        public CouponPayBatchCancelRespStandardScheme getScheme() {
            return new CouponPayBatchCancelRespStandardScheme();
        }
    }

    private static class CouponPayBatchCancelRespStandardScheme extends StandardScheme<CouponPayBatchCancelResp> {

        public void read(TProtocol iprot, CouponPayBatchCancelResp struct) throws TException {
            TField schemeField;
            // Reads fields in any order until the stop marker, so field order on the wire does not
            // matter.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct.
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // A field with the right id but an unexpected type is skipped rather than
                        // failing the read.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COUPON_PAY_REVOKES
                        if (schemeField.type == 15) {
                            {
                                TList revokeList = iprot.readListBegin();
                                // Presizes the list from the declared element count, and each
                                // element is read as a full CouponPayRevoke struct.
                                struct.couponPayRevokes = new ArrayList<CouponPayRevoke>(revokeList.size);
                                for (int i = 0; i < revokeList.size; ++i)
                                {
                                    CouponPayRevoke revoke;
                                    revoke = new CouponPayRevoke();
                                    revoke.read(iprot);
                                    struct.couponPayRevokes.add(revoke);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect because the list was just assigned a non-null value.
                            struct.setCouponPayRevokesIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data carrying newer fields can still
                        // be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(TProtocol oprot, CouponPayBatchCancelResp struct) throws TException {
            // Validation runs before any bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderVersion is written whatever its presence flag says, so an unset value goes out
            // as its raw int.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // A null list is omitted entirely, and a reader then leaves its list null.
            if (struct.couponPayRevokes != null) {
                oprot.writeFieldBegin(COUPON_PAY_REVOKES_FIELD_DESC);
                {
                    // Writes the element type (12, struct) and count, and each element then writes
                    // itself.
                    oprot.writeListBegin(new TList((byte) 12, struct.couponPayRevokes.size()));
                    for (CouponPayRevoke revoke : struct.couponPayRevokes)
                    {
                        revoke.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Ends the field sequence so the reader's loop stops.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponPayBatchCancelRespTupleSchemeFactory implements SchemeFactory {
        public CouponPayBatchCancelRespTupleScheme getScheme() {
            return new CouponPayBatchCancelRespTupleScheme();
        }
    }

    private static class CouponPayBatchCancelRespTupleScheme extends TupleScheme<CouponPayBatchCancelResp> {

        @Override
        public void write(TProtocol prot, CouponPayBatchCancelResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks orderVersion and bit 1 marks the list. For example, a struct with only a
            // list set sends bits {1} and omits the integer.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetCouponPayRevokes()) {
                optionals.set(1);
            }
            // Writes exactly two bits, which the reader must request with the same width.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponPayRevokes()) {
                {
                    // The tuple form sends only the element count as an i32, with no element type
                    // byte.
                    oprot.writeI32(struct.couponPayRevokes.size());
                    for (CouponPayRevoke revoke : struct.couponPayRevokes)
                    {
                        revoke.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, CouponPayBatchCancelResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields follow the mask in the fixed order orderVersion then list, which must mirror
            // the writer above.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The element type is fixed to struct (12) locally because the tuple form
                    // never sends it.
                    TList revokeList = new TList((byte) 12, iprot.readI32());
                    struct.couponPayRevokes = new ArrayList<CouponPayRevoke>(revokeList.size);
                    for (int i = 0; i < revokeList.size; ++i)
                    {
                        CouponPayRevoke revoke;
                        revoke = new CouponPayRevoke();
                        revoke.read(iprot);
                        struct.couponPayRevokes.add(revoke);
                    }
                }
                // Has no effect, because the list assigned above is already non-null.
                struct.setCouponPayRevokesIsSet(true);
            }
        }
    }

}
