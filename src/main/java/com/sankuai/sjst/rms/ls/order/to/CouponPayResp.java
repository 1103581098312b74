/*
 * A Thrift struct that carries an int orderVersion and a list of coupon code strings, along with
 * the accessors, copying, equality, ordering and wire encodings that Thrift expects. A bit in a
 * BitSet records whether orderVersion is present, while couponCodes counts as present whenever it
 * is non-null. read and write look up the protocol's scheme class in a static map and hand the
 * work to a standard scheme or a tuple scheme. The standard scheme writes tagged fields ending in
 * a stop marker, and the tuple scheme writes a presence bitmask followed by the bare values. Java
 * serialization goes through the same read and write, using a compact protocol over the object
 * stream.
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
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "团购券核销返回信息",
        name = "CouponPayResp"
)
public class CouponPayResp implements org.apache.thrift.TBase<CouponPayResp, CouponPayResp._Fields>, java.io.Serializable, Cloneable {
    /**
     * Name written by writeStructBegin in the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponPayResp");

    /**
     * Field descriptors hold the name, type code and id that the standard scheme writes before
     * each value. The type code checked on read must match the one given here.
     */
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)1);
    private static final org.apache.thrift.protocol.TField COUPON_CODES_FIELD_DESC = new org.apache.thrift.protocol.TField("couponCodes", (byte) 15, (short)2);

    /**
     * Keyed by the scheme class the protocol reports from getScheme(). read and write look up the
     * factory here, so a protocol whose scheme is not one of the two registered classes gets null
     * from the map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new CouponPayRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayRespTupleSchemeFactory());
    }

    /**
     * Because this field is a primitive, it cannot be null, so its presence lives in
     * __isset_bit_vector. Its value stays readable as 0 even while unset.
     */
    @FieldDoc(
            description = "订单版本",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * The list reference doubles as the presence flag, and null means unset.
     */
    @FieldDoc(
            description = "团购券号列表",
            name = "couponCodes",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<String> couponCodes;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short ids must match the ids in the field descriptors and the cases in
         * findByThriftId and the standard read loop.
         */
        ORDER_VERSION((short)1, "orderVersion"),
        COUPON_CODES((short)2, "couponCodes");

        /**
         * This map is filled once at class initialisation from every constant, keyed by the
         * field's wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 or 2, so callers can skip unknown fields instead of
         * failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_VERSION;
                case 2:
                    return COUPON_CODES;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id is an error. For example, id 3 throws "Field 3 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Lookup is by wire name, such as "couponCodes", and gives null for names that are not
         * present.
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
     * Only orderVersion needs a bit, at index 0, because couponCodes uses null for absence.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Per-field metadata records the wire name, requiredness code and value type, with couponCodes
     * described as a list of strings.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3, 
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUPON_CODES, new org.apache.thrift.meta_data.FieldMetaData("couponCodes", (byte) 3, 
                new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
        // Wrapped as unmodifiable before being published, then registered under this class so that
        // Thrift's metadata lookups can find the struct's fields by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CouponPayResp.class, metaDataMap);
    }

    /**
     * Both fields start unset, with orderVersion at 0 and its bit clear, and couponCodes null.
     */
    public CouponPayResp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayResp(CouponPayResp other) {
        // Replaces this object's flags with a copy of other's bits, so the two BitSets stay
        // independent afterwards.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        // A new ArrayList is built so that later adds or removes on either object do not affect
        // the other. The String elements themselves are shared. If other's list is null, this one
        // stays null.
        if (other.isSetCouponCodes()) {
            List<String> __this__couponCodes = new ArrayList<String>();
            for (String other_element : other.couponCodes) {
                __this__couponCodes.add(other_element);
            }
            this.couponCodes = __this__couponCodes;
        }
    }

    /**
     * orderVersion is marked present, but couponCodes keeps the caller's list reference. It is not
     * copied, and passing null leaves it unset.
     */
    public CouponPayResp(
            int orderVersion,
            List<String> couponCodes){
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.couponCodes = couponCodes;
    }

    public CouponPayResp deepCopy() {
        return new CouponPayResp(this);
    }

    /**
     * Returns both fields to the state the no-argument constructor gives: bit cleared, value 0,
     * list null.
     */
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponCodes = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Setting the value also sets the presence bit, and it returns this so calls can be chained.
     */
    public CouponPayResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared, so getOrderVersion still returns the last stored value.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * A null list reports size 0, the same as an empty list, so use isSetCouponCodes to tell the
     * two apart.
     */
    public int getCouponCodesSize() {
        return (this.couponCodes == null) ? 0 : this.couponCodes.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * unset.
     */
    public java.util.Iterator<String> getCouponCodesIterator() {
        return (this.couponCodes == null) ? null : this.couponCodes.iterator();
    }

    /**
     * The list is created on first use, so adding an element also makes the field present.
     */
    public void addToCouponCodes(String elem) {
        if (this.couponCodes == null) {
            this.couponCodes = new ArrayList<String>();
        }
        this.couponCodes.add(elem);
    }

    public List<String> getCouponCodes() {
        return this.couponCodes;
    }

    /**
     * The reference is stored as given, and passing null unsets the field.
     */
    public CouponPayResp setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public void unsetCouponCodes() {
        this.couponCodes = null;
    }

    /** Returns true if field couponCodes is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCodes() {
        return this.couponCodes != null;
    }

    /**
     * Passing true does nothing, because presence comes only from a non-null list. The read paths
     * call this after they have already assigned the list.
     */
    public void setCouponCodesIsSet(boolean value) {
        if (!value) {
            this.couponCodes = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to that field's type, so a value
     * of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case COUPON_CODES:
                if (value == null) {
                    unsetCouponCodes();
                } else {
                    setCouponCodes((List<String>)value);
                }
                break;

        }
    }

    /**
     * orderVersion comes back boxed as an Integer even when unset, for example 0 after clear().
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return getOrderVersion();

            case COUPON_CODES:
                return getCouponCodes();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case COUPON_CODES:
                return isSetCouponCodes();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CouponPayResp)
            return this.equals((CouponPayResp)that);
        return false;
    }

    /**
     * orderVersion is compared by value alone, ignoring the presence bit. An unset 0 therefore
     * equals a set 0.
     */
    public boolean equals(CouponPayResp that) {
        if (that == null)
            return false;

        if (this.orderVersion != that.orderVersion)
            return false;

        boolean this_present_couponCodes = true && this.isSetCouponCodes();
        boolean that_present_couponCodes = true && that.isSetCouponCodes();
        // If just one side has a list, the objects differ. If both do, List.equals compares the
        // elements in order.
        if (this_present_couponCodes || that_present_couponCodes) {
            if (!(this_present_couponCodes && that_present_couponCodes))
                return false;
            if (!this.couponCodes.equals(that.couponCodes))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order, checking presence before value. Boolean ordering puts unset
     * before set, so an object without orderVersion sorts before one with it, whatever the values.
     */
    public int compareTo(CouponPayResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        CouponPayResp typedOther = (CouponPayResp)other;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCodes()).compareTo(typedOther.isSetCouponCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCodes()) {
            // TBaseHelper compares the lists element by element.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponCodes, typedOther.couponCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A new scheme instance is made for each call, so the scheme objects keep no state between
     * calls.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPayResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponCodes:");
        if (this.couponCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCodes);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so nothing is rejected here, and the standard read and write still call
     * it at their end and start.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the Thrift encoding through a compact protocol instead of the
     * default field-by-field form. TException is wrapped in IOException to fit the serialization
     * signature.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's constructors or field initialisers, so the BitSet
     * would be null without the reset below.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // reset the isset flags before reading the serialized fields
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CouponPayRespStandardSchemeFactory implements SchemeFactory {
        public CouponPayRespStandardScheme getScheme() {
            return new CouponPayRespStandardScheme();
        }
    }

    /**
     * Ends at a field whose b is 0. Ids other than 1 and 2, and known ids whose code differs from
     * the one in their descriptor, all go to TProtocolUtil.skip so reading continues past them. The
     * loop never clears earlier state, so reading into a reused struct keeps an orderVersion
     * absent from the input.
     */
    private static class CouponPayRespStandardScheme extends StandardScheme<CouponPayResp> {

        /**
         * Each field header gives a type and id, and the loop reads one field per pass until the
         * stop header arrives.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CouponPayResp struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COUPON_CODES
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // The list is preallocated with the declared element count. The
                                // old list is replaced outright, not appended to.
                                struct.couponCodes = new ArrayList<String>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                                {
                                    String _elem2;
                                    _elem2 = iprot.readString();
                                    struct.couponCodes.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponCodesIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd is called after every field, including ones that were skipped, so
                // the protocol stays aligned for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * orderVersion is always written, even when its bit is clear. couponCodes is written only
         * when non-null, so a null list is absent from the stream, not an empty one.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, CouponPayResp struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.couponCodes != null) {
                oprot.writeFieldBegin(COUPON_CODES_FIELD_DESC);
                {
                    // The list header carries the element type and count, and the reader uses that
                    // count to size its loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.couponCodes.size()));
                    for (String _iter3 : struct.couponCodes)
                    {
                        oprot.writeString(_iter3);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponPayRespTupleSchemeFactory implements SchemeFactory {
        public CouponPayRespTupleScheme getScheme() {
            return new CouponPayRespTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers, so writer and reader must agree on bit positions
     * and field order: bit 0 is orderVersion, bit 1 is couponCodes.
     */
    private static class CouponPayRespTupleScheme extends TupleScheme<CouponPayResp> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CouponPayResp struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // For example, with orderVersion set and couponCodes null, only bit 0 is set, and
            // after the two-bit mask just the int follows.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetCouponCodes()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow the mask in the same order as the bits, and only the fields that are
            // present are written.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponCodes()) {
                {
                    // Only the element count and the strings are written here. The reader supplies
                    // the element type itself.
                    oprot.writeI32(struct.couponCodes.size());
                    for (String _iter4 : struct.couponCodes)
                    {
                        oprot.writeString(_iter4);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CouponPayResp struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader reads the same two-bit width the writer used.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count from the stream is wrapped in a TList with a fixed element type,
                    // because the tuple form carries no list header.
                    org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.couponCodes = new ArrayList<String>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                    {
                        String _elem7;
                        _elem7 = iprot.readString();
                        struct.couponCodes.add(_elem7);
                    }
                }
                // This call is a no-op, because presence already comes from the non-null list
                // assigned above.
                struct.setCouponCodesIsSet(true);
            }
        }
    }

}
