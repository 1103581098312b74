/*
 * Holds an optional integer identifier type and an optional string identifier, and moves them over
 * Thrift protocols. Presence of the int is tracked in bit 0 of a BitSet, because a primitive
 * cannot be null; presence of the string simply means it is non-null. read and write look up a
 * scheme by the protocol's scheme class. The standard scheme writes tagged fields with ids 1 and 2
 * and skips ids it does not know; the tuple scheme writes a 2-bit presence header followed by the
 * values. Java serialization goes through the compact protocol via writeObject and readObject, and
 * equals and compareTo look at a value only when it is set.
 */
package com.sankuai.sjst.rms.ls.discount.to;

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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class UserIdentifyTO implements Serializable, Cloneable, TBase<UserIdentifyTO, UserIdentifyTO._Fields> {

    /**
     * Index of the bit in __isset_bit_vector that records whether userIdentifyType was assigned;
     * the int is the only primitive field, so a one-bit BitSet is enough.
     */
    private static final int __USERIDENTIFYTYPE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("UserIdentifyTO");
    /**
     * Field id 1 with wire type 8, the Thrift I32 code, matching the TType.I32 check in the
     * standard reader; changing the id breaks exchange with peers that use the old id.
     */
    private static final TField USER_IDENTIFY_TYPE_FIELD_DESC = new TField("userIdentifyType", (byte)(8), (short)(1));
    /**
     * Field id 2 with wire type 11, the Thrift STRING code, matching the TType.STRING check in the
     * standard reader.
     */
    private static final TField USER_IDENTIFY_FIELD_DESC = new TField("userIdentify", (byte)(11), (short)(2));
    /**
     * Keyed by the IScheme class a protocol reports from getScheme(); read and write look schemes
     * up here, so a protocol whose scheme class is not registered gets null and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new UserIdentifyTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UserIdentifyTOTupleSchemeFactory());
        // Both entries use requirement byte 2, marking the fields optional, and the map is
        // registered with FieldMetaData so Thrift's reflective helpers can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.USER_IDENTIFY_TYPE,
                   new FieldMetaData("userIdentifyType", (byte)(2), new FieldValueMetaData((byte)(8))));
        tmpMap.put(_Fields.USER_IDENTIFY, new FieldMetaData("userIdentify", (byte)(2),
                                                            new FieldValueMetaData((byte)(11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserIdentifyTO.class, metaDataMap);
    }

    /**
     * Replaced in readObject, because Java deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields optionals[] = {_Fields.USER_IDENTIFY_TYPE, _Fields.USER_IDENTIFY};
    /**
     * 0 is both the default and a legal value, so only isSetUserIdentifyType tells an assigned 0
     * from an absent value.
     */
    public int userIdentifyType;                                                   // optional

    /**
     * null means unset; no separate flag exists for this field.
     */
    public String userIdentify; // optional

    public UserIdentifyTO() {
    }

    /**
     * The bit vector is copied into this instance's own BitSet rather than shared; the int is
     * copied even when unset, which is harmless because its flag is copied with it.
     */
    public UserIdentifyTO(UserIdentifyTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.userIdentifyType = other.userIdentifyType;
        if (other.isSetUserIdentify()) {
            this.userIdentify = other.userIdentify;
        }
    }

    public UserIdentifyTO deepCopy() {
        return new UserIdentifyTO(this);
    }

    @Override
    public void clear() {
        // Clears the flag and zeroes the value, so after clear() both isSet methods return false.
        setUserIdentifyTypeIsSet(false);
        this.userIdentifyType = 0;
        this.userIdentify = null;
    }

    public int getUserIdentifyType() {
        return this.userIdentifyType;
    }

    /**
     * Returns this for chaining, e.g. new
     * UserIdentifyTO().setUserIdentifyType(1).setUserIdentify("x").
     */
    public UserIdentifyTO setUserIdentifyType(int userIdentifyType) {
        this.userIdentifyType = userIdentifyType;
        setUserIdentifyTypeIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the stored int stays, so getUserIdentifyType still returns the old
     * number.
     */
    public void unsetUserIdentifyType() {
        __isset_bit_vector.clear(__USERIDENTIFYTYPE_ISSET_ID);
    }

    /** Returns true if field userIdentifyType is set (has been assigned a value) and false otherwise */
    public boolean isSetUserIdentifyType() {
        return __isset_bit_vector.get(__USERIDENTIFYTYPE_ISSET_ID);
    }

    /**
     * The scheme readers call this after assigning the public field directly, since they bypass
     * the setter.
     */
    public void setUserIdentifyTypeIsSet(boolean value) {
        __isset_bit_vector.set(__USERIDENTIFYTYPE_ISSET_ID, value);
    }

    public String getUserIdentify() {
        return this.userIdentify;
    }

    /**
     * Passing null has the same effect as unsetUserIdentify.
     */
    public UserIdentifyTO setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
        return this;
    }

    public void unsetUserIdentify() {
        this.userIdentify = null;
    }

    /** Returns true if field userIdentify is set (has been assigned a value) and false otherwise */
    public boolean isSetUserIdentify() {
        return this.userIdentify != null;
    }

    /**
     * true does nothing, because presence follows from the string being non-null; assign the value
     * first.
     */
    public void setUserIdentifyIsSet(boolean value) {
        if (!value) {
            this.userIdentify = null;
        }
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, and a non-null value must be
     * an Integer or a String respectively, or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case USER_IDENTIFY_TYPE:
            if (value == null) {
                unsetUserIdentifyType();
            } else {
                setUserIdentifyType((Integer)value);
            }
            break;

        case USER_IDENTIFY:
            if (value == null) {
                unsetUserIdentify();
            } else {
                setUserIdentify((String)value);
            }
            break;

        }
    }

    /**
     * The int is boxed even when unset, so an unset type comes back as 0 rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case USER_IDENTIFY_TYPE:
            return Integer.valueOf(getUserIdentifyType());

        case USER_IDENTIFY:
            return getUserIdentify();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Checked up front because switching on a null enum would throw a NullPointerException
        // instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case USER_IDENTIFY_TYPE:
            return isSetUserIdentifyType();
        case USER_IDENTIFY:
            return isSetUserIdentify();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UserIdentifyTO) {
            return this.equals((UserIdentifyTO)that);
        }
        return false;
    }

    /**
     * A field counts as equal when unset on both sides and unequal when set on only one. Example:
     * both have type 3 set and identify null, so they are equal even if one still holds a stale
     * int left by unsetUserIdentifyType.
     */
    public boolean equals(UserIdentifyTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_userIdentifyType = true && this.isSetUserIdentifyType();
        boolean that_present_userIdentifyType = true && that.isSetUserIdentifyType();
        if (this_present_userIdentifyType || that_present_userIdentifyType) {
            if (!(this_present_userIdentifyType && that_present_userIdentifyType)) {
                return false;
            }

            if (this.userIdentifyType != that.userIdentifyType) {
                return false;
            }
        }

        boolean this_present_userIdentify = true && this.isSetUserIdentify();
        boolean that_present_userIdentify = true && that.isSetUserIdentify();
        if (this_present_userIdentify || that_present_userIdentify) {
            if (!(this_present_userIdentify && that_present_userIdentify)) {
                return false;
            }

            // Both being present implies both strings are non-null, so this call cannot hit null.
            if (!this.userIdentify.equals(that.userIdentify)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(UserIdentifyTO other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset field sorts first: unset type
        // versus type 5 gives a negative result.
        lastComparison = Boolean.valueOf(isSetUserIdentifyType()).compareTo(other.isSetUserIdentifyType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserIdentifyType()) {
            lastComparison = TBaseHelper.compareTo(this.userIdentifyType, other.userIdentifyType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserIdentify()).compareTo(other.isSetUserIdentify());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserIdentify()) {
            // Set strings are compared lexicographically, e.g. "abc" before "abd".
            lastComparison = TBaseHelper.compareTo(this.userIdentify, other.userIdentify);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null rather than throwing for an id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches to the standard or tuple scheme according to the protocol's reported scheme
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed: type 2 with identify "abc" gives
        // UserIdentifyTO(userIdentifyType:2, userIdentify:abc), and nothing set gives
        // UserIdentifyTO().
        StringBuilder sb = new StringBuilder("UserIdentifyTO(");
        boolean first = true;

        if (isSetUserIdentifyType()) {
            sb.append("userIdentifyType:");
            sb.append(this.userIdentifyType);
            first = false;
        }
        if (isSetUserIdentify()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("userIdentify:");
            if (this.userIdentify == null) {
                sb.append("null");
            } else {
                sb.append(this.userIdentify);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks, so write and the standard read, which both call it, accept any combination
     * of set fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this struct as compact-protocol bytes into the object stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {

            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol is not a tuple protocol, so the standard tagged scheme reads
            // the bytes back.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field's Thrift id and name to a constant, used by fieldForId and the generic
     * accessors.
     */
    public enum _Fields implements TFieldIdEnum {
        USER_IDENTIFY_TYPE((short)(1), "userIdentifyType"),
        USER_IDENTIFY((short)(2), "userIdentify");

        /**
         * Filled once from every constant in the static block below, so findByName needs no loop.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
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
         * The switch on the numeric id returns null for any id other than 1 or 2.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return USER_IDENTIFY_TYPE;
            case 2:
                return USER_IDENTIFY;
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
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is exact and case-sensitive: "userIdentify" gives USER_IDENTIFY, and any
            // other string gives null.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class UserIdentifyTOStandardSchemeFactory implements SchemeFactory {
        /**
         * A new scheme object is returned on each call; the scheme keeps no state between reads.
         */
        public UserIdentifyTOStandardScheme getScheme() {
            return new UserIdentifyTOStandardScheme();
        }
    }

    private static class UserIdentifyTOStandardScheme extends StandardScheme<UserIdentifyTO> {

        public void read(TProtocol iprot, UserIdentifyTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads tagged fields in whatever order they arrive until the STOP marker ends the
            // struct.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                case 1: // USER_IDENTIFY_TYPE
                    // A wrong wire type for id 1 is skipped rather than rejected, leaving the
                    // field unset.
                    if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                        struct.userIdentifyType = iprot.readI32();
                        struct.setUserIdentifyTypeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // USER_IDENTIFY
                    if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                        struct.userIdentify = iprot.readString();
                        struct.setUserIdentifyIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped, so data from a writer with extra fields still decodes.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, UserIdentifyTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left off the wire entirely, so the reader sees them as absent.
            if (struct.isSetUserIdentifyType()) {
                oprot.writeFieldBegin(USER_IDENTIFY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.userIdentifyType);
                oprot.writeFieldEnd();
            }
            // The null check and isSetUserIdentify test the same condition, so the field is
            // written exactly when the string is non-null.
            if (struct.userIdentify != null) {
                if (struct.isSetUserIdentify()) {
                    oprot.writeFieldBegin(USER_IDENTIFY_FIELD_DESC);
                    oprot.writeString(struct.userIdentify);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class UserIdentifyTOTupleSchemeFactory implements SchemeFactory {
        public UserIdentifyTOTupleScheme getScheme() {
            return new UserIdentifyTOTupleScheme();
        }
    }

    private static class UserIdentifyTOTupleScheme extends TupleScheme<UserIdentifyTO> {

        public void write(TProtocol prot, UserIdentifyTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 flags the type and bit 1 the identify; read relies on this same bit order.
            BitSet optionals = new BitSet();
            if (struct.isSetUserIdentifyType()) {
                optionals.set(0);
            }
            if (struct.isSetUserIdentify()) {
                optionals.set(1);
            }
            // Writes exactly 2 presence bits, matching readBitSet(2) on the reading side.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order, with no field ids or type codes on the wire.
            if (struct.isSetUserIdentifyType()) {
                oprot.writeI32(struct.userIdentifyType);
            }
            if (struct.isSetUserIdentify()) {
                oprot.writeString(struct.userIdentify);
            }
        }

        public void read(TProtocol prot, UserIdentifyTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The tuple layout carries no ids, so both sides must agree on the field set and
            // order; there is no way to skip an unknown field here.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.userIdentifyType = iprot.readI32();
                struct.setUserIdentifyTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.userIdentify = iprot.readString();
                struct.setUserIdentifyIsSet(true);
            }
        }
    }

}
