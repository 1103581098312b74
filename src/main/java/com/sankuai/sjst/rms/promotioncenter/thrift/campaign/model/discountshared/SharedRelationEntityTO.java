/*
 * Holds a Thrift struct with two required 32-bit ints, mode and subTypeValue, and an optional
 * string, discountEntityId, and moves it to and from Thrift protocols. read and write look up a
 * scheme factory in the static schemes map by the protocol's scheme class. The standard scheme
 * writes tagged fields and, on read, checks that both ints arrived. The tuple scheme writes both
 * ints by position, then a one-bit bitset saying whether the string follows. Presence of the ints
 * is kept in a shared BitSet, while the string counts as present when it is non-null; Java
 * serialization goes through the same read and write with the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class SharedRelationEntityTO implements Serializable, Cloneable, TBase<SharedRelationEntityTO, SharedRelationEntityTO._Fields> {

    /**
     * Bit indexes into __isset_bit_vector. The accessors below use the literals 0 and 1 rather
     * than these constants, so both must stay in step.
     */
    private static final int __MODE_ISSET_ID = 0;
    private static final int __SUBTYPEVALUE_ISSET_ID = 1;
    private static final TStruct STRUCT_DESC = new TStruct("SharedRelationEntityTO");

    /**
     * Descriptors used by the standard write. Type byte 8 is Thrift I32 and 11 is STRING, and the
     * short is the field id that readers match on, so ids 1 to 3 must stay the same on every peer.
     */
    private static final TField MODE_FIELD_DESC = new TField("mode", (byte) 8, (short) 1);
    private static final TField SUB_TYPE_VALUE_FIELD_DESC = new TField("subTypeValue", (byte) 8, (short) 2);
    private static final TField DISCOUNT_ENTITY_ID_FIELD_DESC = new TField("discountEntityId", (byte) 11, (short) 3);
    /**
     * Keyed by the class that a protocol returns from getScheme(). A protocol whose scheme is not
     * one of the two registered below gets null from the lookup in read or write, and the call
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        schemes.put(StandardScheme.class, new SharedRelationEntityTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SharedRelationEntityTOTupleSchemeFactory());
    }

    public int mode;
    public int subTypeValue;
    public String discountEntityId;
    /**
     * Presence flags for the two int fields, which cannot use null to mean absent.
     * discountEntityId needs no bit because null already means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = new _Fields[]{_Fields.DISCOUNT_ENTITY_ID};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public SharedRelationEntityTO() {
    }

    /**
     * Sets both required ints and marks them present; discountEntityId stays null, so it is unset.
     */
    public SharedRelationEntityTO(int mode, int subTypeValue) {
        this();
        this.mode = mode;
        this.setModeIsSet(true);
        this.subTypeValue = subTypeValue;
        this.setSubTypeValueIsSet(true);
    }

    /**
     * Clearing and then or-ing copies the presence flags without sharing the other object's
     * BitSet. The string reference is shared, which is harmless because Java strings are
     * immutable.
     */
    public SharedRelationEntityTO(SharedRelationEntityTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.mode = other.mode;
        this.subTypeValue = other.subTypeValue;
        if (other.isSetDiscountEntityId()) {
            this.discountEntityId = other.discountEntityId;
        }

    }

    @Override
    public SharedRelationEntityTO deepCopy() {
        return new SharedRelationEntityTO(this);
    }

    @Override
    public void clear() {
        this.setModeIsSet(false);
        this.mode = 0;
        this.setSubTypeValueIsSet(false);
        this.subTypeValue = 0;
        this.discountEntityId = null;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Returns this so setters chain, e.g. new
     * SharedRelationEntityTO().setMode(1).setSubTypeValue(2) leaves both flags set.
     */
    public SharedRelationEntityTO setMode(int mode) {
        this.mode = mode;
        this.setModeIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared and the int keeps its old value. The standard and tuple writers
     * still send that value, because they write mode whatever the flag says.
     */
    public void unsetMode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setModeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getSubTypeValue() {
        return this.subTypeValue;
    }

    public SharedRelationEntityTO setSubTypeValue(int subTypeValue) {
        this.subTypeValue = subTypeValue;
        this.setSubTypeValueIsSet(true);
        return this;
    }

    public void unsetSubTypeValue() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetSubTypeValue() {
        return this.__isset_bit_vector.get(1);
    }

    public void setSubTypeValueIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getDiscountEntityId() {
        return this.discountEntityId;
    }

    /**
     * Passing null has the same effect as unsetDiscountEntityId, since presence is tested as
     * non-null.
     */
    public SharedRelationEntityTO setDiscountEntityId(String discountEntityId) {
        this.discountEntityId = discountEntityId;
        return this;
    }

    public void unsetDiscountEntityId() {
        this.discountEntityId = null;
    }

    public boolean isSetDiscountEntityId() {
        return this.discountEntityId != null;
    }

    /**
     * Only false has an effect. true cannot make the field present on its own: a non-null value
     * must be assigned first, as the scheme readers do before calling this.
     */
    public void setDiscountEntityIdIsSet(boolean value) {
        if (!value) {
            this.discountEntityId = null;
        }

    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MODE:
                if (value == null) {
                    this.unsetMode();
                } else {
                    this.setMode((Integer) value);
                }
                break;
            case SUB_TYPE_VALUE:
                if (value == null) {
                    this.unsetSubTypeValue();
                } else {
                    this.setSubTypeValue((Integer) value);
                }
                break;
            case DISCOUNT_ENTITY_ID:
                if (value == null) {
                    this.unsetDiscountEntityId();
                } else {
                    this.setDiscountEntityId((String) value);
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MODE:
                return this.getMode();
            case SUB_TYPE_VALUE:
                return this.getSubTypeValue();
            case DISCOUNT_ENTITY_ID:
                return this.getDiscountEntityId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case MODE:
                    return this.isSetMode();
                case SUB_TYPE_VALUE:
                    return this.isSetSubTypeValue();
                case DISCOUNT_ENTITY_ID:
                    return this.isSetDiscountEntityId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any non-null object of another type is unequal, so the typed overload below decides
            // every real comparison.
            return that instanceof SharedRelationEntityTO ? this.equals((SharedRelationEntityTO) that) : false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The presence flags for mode and subTypeValue are fixed at true here, so those ints are
     * compared by value alone, and two objects that differ only in their isset bits are equal.
     * discountEntityId must be null on both sides or equal by String.equals.
     */
    public boolean equals(SharedRelationEntityTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_mode = true;
            boolean that_present_mode = true;
            if (this_present_mode || that_present_mode) {
                if (!this_present_mode || !that_present_mode) {
                    return false;
                }

                if (this.mode != that.mode) {
                    return false;
                }
            }

            boolean this_present_subTypeValue = true;
            boolean that_present_subTypeValue = true;
            if (this_present_subTypeValue || that_present_subTypeValue) {
                if (!this_present_subTypeValue || !that_present_subTypeValue) {
                    return false;
                }

                if (this.subTypeValue != that.subTypeValue) {
                    return false;
                }
            }

            boolean this_present_discountEntityId = this.isSetDiscountEntityId();
            boolean that_present_discountEntityId = that.isSetDiscountEntityId();
            if (this_present_discountEntityId || that_present_discountEntityId) {
                if (!this_present_discountEntityId || !that_present_discountEntityId) {
                    return false;
                }

                if (!this.discountEntityId.equals(that.discountEntityId)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int compareTo(SharedRelationEntityTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetMode()).compareTo(other.isSetMode());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMode()) {
                    lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetSubTypeValue()).compareTo(other.isSetSubTypeValue());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetSubTypeValue()) {
                        lastComparison = TBaseHelper.compareTo(this.subTypeValue, other.subTypeValue);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDiscountEntityId()).compareTo(other.isSetDiscountEntityId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDiscountEntityId()) {
                            lastComparison = TBaseHelper.compareTo(this.discountEntityId, other.discountEntityId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SharedRelationEntityTO(");
        boolean first = true;
        sb.append("mode:");
        sb.append(this.mode);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("subTypeValue:");
        sb.append(this.subTypeValue);
        first = false;
        if (this.isSetDiscountEntityId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("discountEntityId:");
            if (this.discountEntityId == null) {
                sb.append("null");
            } else {
                sb.append(this.discountEntityId);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact-protocol bytes instead of the default
     * field layout. Any TException is wrapped in an IOException, as ObjectOutputStream expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Default deserialization does not run field initializers, so the bitset must be created here
     * before read sets flags on it. BitSet grows on demand, so bit 1 still fits even with a size
     * hint of 1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Requirement byte 1 is Thrift REQUIRED and 2 is OPTIONAL, matching what the standard
        // reader enforces. The map is registered with FieldMetaData so Thrift utilities can look
        // up this struct's fields by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(SharedRelationEntityTO._Fields.MODE, new FieldMetaData("mode", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(SharedRelationEntityTO._Fields.SUB_TYPE_VALUE, new FieldMetaData("subTypeValue", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(SharedRelationEntityTO._Fields.DISCOUNT_ENTITY_ID, new FieldMetaData("discountEntityId", (byte) 2, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SharedRelationEntityTO.class, metaDataMap);
    }

    /**
     * Links each field id to its name. findByThriftId uses a switch, while findByName uses the
     * byName map that the static block fills when the class loads.
     */
    public static enum _Fields implements TFieldIdEnum {
        MODE((short) 1, "mode"),
        SUB_TYPE_VALUE((short) 2, "subTypeValue"),
        DISCOUNT_ENTITY_ID((short) 3, "discountEntityId");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids such as 4 yield null; use findByThriftIdOrThrow when absence is an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MODE;
                case 2:
                    return SUB_TYPE_VALUE;
                case 3:
                    return DISCOUNT_ENTITY_ID;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Keys byName by the wire names, e.g. "subTypeValue" maps to SUB_TYPE_VALUE, so
            // findByName must be given the camel-case field name and not the constant name.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Positional encoding with no field ids or types on the wire. Both peers must agree on field
     * order and count, and the order here is: mode, subTypeValue, the one-bit optionals set, then
     * the string if that bit is set.
     */
    private static class SharedRelationEntityTOTupleScheme extends TupleScheme<SharedRelationEntityTO> {
        private SharedRelationEntityTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SharedRelationEntityTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.mode);
            oprot.writeI32(struct.subTypeValue);
            // Bit 0 stands for discountEntityId. When the id is null, the bitset is empty and only
            // the two ints and the bitset are written.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountEntityId()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDiscountEntityId()) {
                oprot.writeString(struct.discountEntityId);
            }
        }

        @Override
        public void read(TProtocol prot, SharedRelationEntityTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Both ints are marked present without checking, because the tuple writer always sends
            // them.
            struct.mode = iprot.readI32();
            struct.setModeIsSet(true);
            struct.subTypeValue = iprot.readI32();
            struct.setSubTypeValueIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.discountEntityId = iprot.readString();
                struct.setDiscountEntityIdIsSet(true);
            }
        }
    }

    private static class SharedRelationEntityTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Each getScheme call returns a new scheme instance, so no state is shared between reads
         * or writes.
         */
        private SharedRelationEntityTOTupleSchemeFactory() {
        }

        @Override
        public SharedRelationEntityTOTupleScheme getScheme() {
            return new SharedRelationEntityTOTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so the reader can take fields in any
     * order and skip ones it does not know.
     */
    private static class SharedRelationEntityTOStandardScheme extends StandardScheme<SharedRelationEntityTO> {
        private SharedRelationEntityTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SharedRelationEntityTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift STOP, the end of the struct, so presence is checked only after
                // every field has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Required fields are enforced here and not in validate. A stream that leaves
                    // out mode fails here even if the other fields arrived.
                    if (!struct.isSetMode()) {
                        throw new TProtocolException("Required field 'mode' was not found in serialized data! Struct: " + this.toString());
                    } else if (!struct.isSetSubTypeValue()) {
                        throw new TProtocolException("Required field 'subTypeValue' was not found in serialized data! Struct: " + this.toString());
                    } else {
                        struct.validate();
                        return;
                    }
                }

                // Unknown ids, or known ids with an unexpected type, are skipped instead of
                // failing, so data from a peer with extra or changed fields can still be read.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.mode = iprot.readI32();
                            struct.setModeIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.subTypeValue = iprot.readI32();
                            struct.setSubTypeValueIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.discountEntityId = iprot.readString();
                            struct.setDiscountEntityIdIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SharedRelationEntityTO struct) throws TException {
            // Both ints are written whatever their presence flags say, so an unset int goes out as
            // its stored value. The string is written only when non-null, which keeps it optional
            // on the wire.
            struct.validate();
            oprot.writeStructBegin(SharedRelationEntityTO.STRUCT_DESC);
            oprot.writeFieldBegin(SharedRelationEntityTO.MODE_FIELD_DESC);
            oprot.writeI32(struct.mode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SharedRelationEntityTO.SUB_TYPE_VALUE_FIELD_DESC);
            oprot.writeI32(struct.subTypeValue);
            oprot.writeFieldEnd();
            if (struct.discountEntityId != null && struct.isSetDiscountEntityId()) {
                oprot.writeFieldBegin(SharedRelationEntityTO.DISCOUNT_ENTITY_ID_FIELD_DESC);
                oprot.writeString(struct.discountEntityId);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the reader's loop; without it, the standard read would keep
            // consuming bytes that belong to whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SharedRelationEntityTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Like the tuple factory, it returns a fresh scheme on each call; read and write call
         * getScheme for every operation.
         */
        private SharedRelationEntityTOStandardSchemeFactory() {
        }

        @Override
        public SharedRelationEntityTOStandardScheme getScheme() {
            return new SharedRelationEntityTOStandardScheme();
        }
    }
}
