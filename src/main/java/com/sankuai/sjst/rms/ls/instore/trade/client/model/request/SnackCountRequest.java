/*
 * Carries one order id to exclude, as a Thrift struct that can be read and written in three ways:
 * the field-tagged standard encoding, the compact tuple encoding, or Java serialization. read and
 * write look up a scheme factory by the protocol's scheme class and pass the object to the
 * matching nested scheme. The single field has no presence bit; it counts as set exactly when it
 * is not null, and equals, compareTo, the copy constructor and both schemes rely on that. Java
 * serialization goes through writeObject and readObject, which wrap the stream in a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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

public class SnackCountRequest implements Serializable, Cloneable, TBase<SnackCountRequest, SnackCountRequest._Fields> {
    //排除订单号
    private String excludeOrderId;

    private static final TStruct STRUCT_DESC = new TStruct("SnackCountRequest");
    /**
     * Type code 11 is Thrift's string and id 1 is what goes on the wire, so peers must agree on
     * both.
     */
    private static final TField EXCLUDE_ORDER_ID_FIELD_DESC = new TField("excludeOrderId", (byte)11, (short)1);

    /**
     * Keyed by the scheme class a protocol reports, so read and write can choose the standard or
     * tuple encoding without knowing the concrete protocol.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SnackCountRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SnackCountRequestTupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        //排除订单号
        EXCLUDE_ORDER_ID((short)1, "excludeOrderId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Builds the name index once at class load, so findByName is a single map lookup.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only id 1 is known; any other id yields null rather than failing.
            switch(fieldId) {
                case 1: // EXCLUDE_ORDER_ID
                    return EXCLUDE_ORDER_ID;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional; the
        // value metadata repeats the string wire type.
        tmpMap.put(_Fields.EXCLUDE_ORDER_ID, new FieldMetaData("excludeOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global metadata registry, so reflective helpers can find
        // this struct's field by class.
        FieldMetaData.addStructMetaDataMap(SnackCountRequest.class, metaDataMap);
    }

    public SnackCountRequest() {
    }

    public SnackCountRequest(
            String excludeOrderId)
    {
        this();
        // Passing null leaves the field unset.
        this.excludeOrderId = excludeOrderId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SnackCountRequest(SnackCountRequest other) {
        // Strings are immutable, so sharing the reference is a full copy; a null id stays null.
        if (other.isSetExcludeOrderId()) {
            this.excludeOrderId = other.excludeOrderId;
        }
    }

    public SnackCountRequest deepCopy() {
        return new SnackCountRequest(this);
    }

    @Override
    public void clear() {
        this.excludeOrderId = null;
    }

    //排除订单号
    public String getExcludeOrderId() {
        return this.excludeOrderId;
    }

    //排除订单号
    public SnackCountRequest setExcludeOrderId(String excludeOrderId) {
        this.excludeOrderId = excludeOrderId;
        return this;
    }

    public void unsetExcludeOrderId() {
        this.excludeOrderId = null;
    }

    /** Returns true if field excludeOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeOrderId() {
        return this.excludeOrderId != null;
    }

    public void setExcludeOrderIdIsSet(boolean value) {
        // Passing true does nothing, because presence means being non-null; the readers call this
        // only after assigning a string.
        if (!value) {
            this.excludeOrderId = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case EXCLUDE_ORDER_ID:
                if (value == null) {
                    unsetExcludeOrderId();
                } else {
                    // The cast needs a String, so another type throws ClassCastException; null
                    // unsets the field, and a null field argument makes the switch throw
                    // NullPointerException.
                    setExcludeOrderId((String)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case EXCLUDE_ORDER_ID:
                return getExcludeOrderId();

        }
        // Reached only if a constant is added without a case here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException, unlike setFieldValue and
        // getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case EXCLUDE_ORDER_ID:
                return isSetExcludeOrderId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SnackCountRequest)
            return this.equals((SnackCountRequest)that);
        return false;
    }

    public boolean equals(SnackCountRequest that) {
        if (that == null)
            return false;

        boolean this_present_excludeOrderId = this.isSetExcludeOrderId();
        boolean that_present_excludeOrderId = that.isSetExcludeOrderId();
        // Both ids null counts as equal and exactly one null as unequal; otherwise String.equals
        // decides.
        if (this_present_excludeOrderId || that_present_excludeOrderId) {
            if (!(this_present_excludeOrderId && that_present_excludeOrderId))
                return false;
            if (!this.excludeOrderId.equals(that.excludeOrderId))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public int compareTo(SnackCountRequest other) {
        if (!getClass().equals(other.getClass())) {
            // Objects of different classes are ordered by class name, so the comparison stays
            // total.
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // An absent id sorts before a present one. For example, this has an id and other has null:
        // Boolean.TRUE compared with FALSE gives 1. Two present ids are compared as strings.
        lastComparison = Boolean.valueOf(isSetExcludeOrderId()).compareTo(other.isSetExcludeOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.excludeOrderId, other.excludeOrderId);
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
        // Creates a new scheme object on each call; a protocol reporting a scheme class other than
        // the two registered finds no factory, and the call throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SnackCountRequest(");

        sb.append("excludeOrderId:");
        if (this.excludeOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.excludeOrderId);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // The compact protocol reports the standard scheme, so Java serialization stores the
            // field-tagged form written by the standard scheme below.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // No bit set needs resetting, because presence follows from null; the field is filled
            // only if the stream contains it.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class SnackCountRequestStandardSchemeFactory implements SchemeFactory {
        public SnackCountRequestStandardScheme getScheme() {
            return new SnackCountRequestStandardScheme();
        }
    }

    private static class SnackCountRequestStandardScheme extends StandardScheme<SnackCountRequest> {

        public void read(TProtocol iprot, SnackCountRequest struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Fields are read by id until the stop marker, so their order on the wire does not
                // matter.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // EXCLUDE_ORDER_ID
                        // An id-1 field of another type is skipped, which leaves the current value
                        // in place instead of failing.
                        if (schemeField.type == 11) {
                            struct.excludeOrderId = iprot.readString();
                            struct.setExcludeOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so extra fields from the sender are
                        // ignored.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body, so nothing is checked after reading.
            struct.validate();
        }

        public void write(TProtocol oprot, SnackCountRequest struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null id is left out entirely, so a reader keeps whatever value it already had.
            if (struct.excludeOrderId != null) {
                oprot.writeFieldBegin(EXCLUDE_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.excludeOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SnackCountRequestTupleSchemeFactory implements SchemeFactory {
        public SnackCountRequestTupleScheme getScheme() {
            return new SnackCountRequestTupleScheme();
        }
    }

    private static class SnackCountRequestTupleScheme extends TupleScheme<SnackCountRequest> {

        @Override
        public void write(TProtocol prot, SnackCountRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for excludeOrderId. A present id writes the bits {0} and then the
            // string; a null id writes only the empty one-bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetExcludeOrderId()) {
                optionals.set(0);
            }
            // Writes exactly 1 bit; the reader must ask for the same width.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetExcludeOrderId()) {
                oprot.writeString(struct.excludeOrderId);
            }
        }

        @Override
        public void read(TProtocol prot, SnackCountRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must match the width used by write; when bit 0 is clear, no string is read and the
            // field keeps its current value.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.excludeOrderId = iprot.readString();
                struct.setExcludeOrderIdIsSet(true);
            }
        }
    }

}
