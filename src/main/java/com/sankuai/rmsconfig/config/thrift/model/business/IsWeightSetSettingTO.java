/*
 * Holds one 32-bit integer setting, isWeightSet, as an Apache Thrift struct with wire field id 1,
 * and records whether it has been assigned in a one-bit BitSet. Values come in through the
 * constructors, setIsWeightSet, setFieldValue or read. They go out through write. Both read and
 * write pick a scheme from the static schemes map by the protocol's scheme class: the standard
 * scheme writes a tagged field, and the tuple scheme writes a presence bit followed by the value.
 * Java serialization goes through the same Thrift path on a compact protocol. Equality looks only
 * at the integer, while ordering also weighs the presence bit.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class IsWeightSetSettingTO implements Serializable, Cloneable, org.apache.thrift.TBase<IsWeightSetSettingTO, IsWeightSetSettingTO._Fields> {
    private static final int __ISWEIGHTSET_ISSET_ID = 0;
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("IsWeightSetSettingTO");
    /**
     * Wire header for the field: name isWeightSet, type code 8 (Thrift's I32) and id 1. The
     * standard scheme writes it, and its read path accepts only this type for this id.
     */
    private static final org.apache.thrift.protocol.TField IS_WEIGHT_SET_FIELD_DESC = new org.apache.thrift.protocol.TField("isWeightSet", (byte)8, (short)1);
    /**
     * Maps a scheme class to its factory. The static block fills it with the standard and tuple
     * entries only, and read and write index it by the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 turns on once isWeightSet is assigned through a setter, the value constructor or a
     * read. An int cannot be null, so this bit is the only record of absence.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public, so assigning it directly changes the value without touching bit 0, and
     * isSetIsWeightSet keeps reporting the earlier state.
     */
    public int isWeightSet;

    public IsWeightSetSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Clears a fresh BitSet and ORs in the other object's bits, so the copy owns its own vector
     * and unsetting one object leaves the other unchanged.
     */
    public IsWeightSetSettingTO(IsWeightSetSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.isWeightSet = other.isWeightSet;
    }

    /**
     * Marks the field present, unlike the no-argument constructor, where the value stays 0 and
     * unset.
     */
    public IsWeightSetSettingTO(int isWeightSet) {
        this();
        this.isWeightSet = isWeightSet;
        this.setIsWeightSetIsSet(true);
    }

    public IsWeightSetSettingTO deepCopy() {
        return new IsWeightSetSettingTO(this);
    }

    public void clear() {
        this.setIsWeightSetIsSet(false);
        this.isWeightSet = 0;
    }

    public int getIsWeightSet() {
        return this.isWeightSet;
    }

    public IsWeightSetSettingTO setIsWeightSet(int isWeightSet) {
        this.isWeightSet = isWeightSet;
        this.setIsWeightSetIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored int keeps its last value, which getIsWeightSet
     * still returns.
     */
    public void unsetIsWeightSet() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetIsWeightSet() {
        return this.__isset_bit_vector.get(0);
    }

    public void setIsWeightSetIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field but leaves the stored number. Any other value must be an
     * Integer, or the cast throws ClassCastException. A null field throws NullPointerException at
     * the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case IS_WEIGHT_SET:
                if (value == null) {
                    this.unsetIsWeightSet();
                } else {
                    this.setIsWeightSet((Integer) value);
                }
            default:
        }
    }

    /**
     * Boxes the int whether or not it is set, so an unset field reads as its stored number, 0
     * after construction.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case IS_WEIGHT_SET:
                return this.getIsWeightSet();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException. The one constant is answered from
     * bit 0.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case IS_WEIGHT_SET:
                    return this.isSetIsWeightSet();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof IsWeightSetSettingTO ? this.equals((IsWeightSetSettingTO) that) : false;
        }
    }

    /**
     * Both presence flags are fixed at true, so the result depends only on the two ints. Presence
     * bits are ignored: an unset 0 equals a set 0.
     */
    public boolean equals(IsWeightSetSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_isWeightSet = true;
            boolean that_present_isWeightSet = true;
            if (this_present_isWeightSet || that_present_isWeightSet) {
                if (!this_present_isWeightSet || !that_present_isWeightSet) {
                    return false;
                }

                if (this.isWeightSet != that.isWeightSet) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same constant for every instance, so objects that are equal always share a hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence, then by value only when both
     * are set. Unset sorts first because Boolean false is below true: set 3 against unset 9 gives
     * a positive result. Two unset objects compare 0 whatever their numbers. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(IsWeightSetSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetIsWeightSet()).compareTo(other.isSetIsWeightSet());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetIsWeightSet()) {
                    lastComparison = TBaseHelper.compareTo(this.isWeightSet, other.isWeightSet);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up by the key from iprot.getScheme(). Only StandardScheme and TupleScheme are
     * registered, so any other key gives null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read. The standard scheme emits the value even when it is unset,
     * while the tuple scheme writes it only when bit 0 is on.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored number even when it is unset, e.g. IsWeightSetSettingTO(isWeightSet:0)
     * after the no-argument constructor.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("IsWeightSetSettingTO(");
        sb.append("isWeightSet:");
        sb.append(this.isWeightSet);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every state, set or unset, passes both before a write and after a read.
     */
    public void validate() throws TException {
    }

    /**
     * Only the Thrift encoding goes into the Java stream, through a compact protocol that uses the
     * standard scheme. Default field serialization is not invoked.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, and the BitSet is not in the stream.
     * The vector is therefore recreated before reading; without it, setIsWeightSetIsSet would
     * throw NullPointerException.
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
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement (neither required nor optional), and
        // 8 is the I32 value type.
        tmpMap.put(_Fields.IS_WEIGHT_SET, new FieldMetaData("isWeightSet", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IsWeightSetSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        IS_WEIGHT_SET((short)1, "isWeightSet");

        /**
         * Filled by the enum's static block with each constant's field name, so findByName needs
         * an exact match.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return IS_WEIGHT_SET;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id, for example 2, throws
         * IllegalArgumentException naming it instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public IsWeightSetSettingTOTupleScheme getScheme() {
            return new IsWeightSetSettingTOTupleScheme();
        }
    }

    /**
     * Encodes without field headers, only a presence bitset and the values it marks, so both ends
     * must share this field layout.
     */
    private static class IsWeightSetSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<org.apache.thrift.TBase<IsWeightSetSettingTO, IsWeightSetSettingTO._Fields>> {
        private IsWeightSetSettingTOTupleScheme() {
        }

        public void read(TProtocol prot, org.apache.thrift.TBase struct) throws TException {
            readTuple(prot, (IsWeightSetSettingTO) struct);
        }

        public void write(TProtocol prot, org.apache.thrift.TBase struct) throws TException {
            writeTuple(prot, (IsWeightSetSettingTO) struct);
        }

        /**
         * Writes a one-bit bitset, then the int only if bit 0 is on. A set value of 5 gives the
         * bit on followed by 5; an unset object gives the bit alone.
         */
        public void writeTuple(TProtocol prot, IsWeightSetSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetIsWeightSet()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetIsWeightSet()) {
                oprot.writeI32(struct.isWeightSet);
            }

        }

        /**
         * Mirrors writeTuple. If the incoming bit is off, the object's current value and presence
         * bit stay as they were.
         */
        public void readTuple(TProtocol prot, IsWeightSetSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.isWeightSet = iprot.readI32();
                struct.setIsWeightSetIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public IsWeightSetSettingTOStandardScheme getScheme() {
            return new IsWeightSetSettingTOStandardScheme();
        }
    }

    private static class IsWeightSetSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<org.apache.thrift.TBase<IsWeightSetSettingTO, IsWeightSetSettingTO._Fields>> {
        private IsWeightSetSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop header, whose type is 0, then runs validate. Fields
         * may arrive in any order, and if id 1 repeats, the last value wins.
         */
        public void read(TProtocol iprot, org.apache.thrift.TBase struct) throws TException {
            IsWeightSetSettingTO struct1 = (IsWeightSetSettingTO) struct;
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct1.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Id 1 is stored only when its header carries type 8. Any other type, and
                        // any unknown id, goes to TProtocolUtil.skip and is not stored.
                        if (schemeField.type == 8) {
                            struct1.isWeightSet = iprot.readI32();
                            struct1.setIsWeightSetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes the header and value regardless of the presence bit, then the stop marker.
         * An unset object is therefore read back as set with its stored number, typically 0.
         */
        public void write(TProtocol oprot, org.apache.thrift.TBase struct) throws TException {
            IsWeightSetSettingTO struct1 = (IsWeightSetSettingTO) struct;
            struct1.validate();
            oprot.writeStructBegin(IsWeightSetSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(IsWeightSetSettingTO.IS_WEIGHT_SET_FIELD_DESC);
            oprot.writeI32(struct1.isWeightSet);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
