/*
 * Holds one 32-bit integer setting, commonTableQuickNumber, as an Apache Thrift struct that can be
 * written to and read from Thrift protocols and Java object streams. A one-bit BitSet records
 * whether the int was explicitly assigned, because 0 alone cannot tell an unset value from a set
 * one. Every setter, clear, the copy constructor, compareTo and the tuple scheme read or update
 * that bit alongside the value. Calls to read and write look up a scheme factory by the protocol's
 * scheme class in a registry filled in the static initializer. That scheme is either the tagged
 * standard encoding or the compact tuple encoding with a presence bitset.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class CommonTableQuickNumberSettingTO implements Serializable, Cloneable, TBase<CommonTableQuickNumberSettingTO, CommonTableQuickNumberSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("CommonTableQuickNumberSettingTO");
    /**
     * Standard-scheme descriptor for field id 1 with type code 8, matching the readI32 and
     * writeI32 calls used for this field.
     */
    private static final TField COMMON_TABLE_QUICK_NUMBER_FIELD_DESC = new TField("commonTableQuickNumber", (byte)8, (short)1);
    /**
     * Registry from scheme class to factory, filled once by the static initializer; read and write
     * both depend on it containing both entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Direct assignment to this public field does not touch the set flag; only the setter,
     * constructors and schemes update both together.
     */
    public int commonTableQuickNumber;
    private static final int __COMMONTABLEQUICKNUMBER_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag for commonTableQuickNumber; it is what separates an unassigned
     * field from one explicitly set to 0.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public CommonTableQuickNumberSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks the flag as set for any argument, including 0.
     */
    public CommonTableQuickNumberSettingTO(int commonTableQuickNumber) {
        this();
        this.commonTableQuickNumber = commonTableQuickNumber;
        this.setCommonTableQuickNumberIsSet(true);
    }

    /**
     * Copies the source's flag by OR-ing into a freshly cleared BitSet, so the two objects never
     * share a vector.
     */
    public CommonTableQuickNumberSettingTO(CommonTableQuickNumberSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.commonTableQuickNumber = other.commonTableQuickNumber;
    }

    public CommonTableQuickNumberSettingTO deepCopy() {
        return new CommonTableQuickNumberSettingTO(this);
    }

    /**
     * Leaves the struct as a default-constructed one would be: flag cleared and value 0.
     */
    public void clear() {
        this.setCommonTableQuickNumberIsSet(false);
        this.commonTableQuickNumber = 0;
    }

    public int getCommonTableQuickNumber() {
        return this.commonTableQuickNumber;
    }

    /**
     * Assigns the value, marks it set and returns this for chaining.
     */
    public CommonTableQuickNumberSettingTO setCommonTableQuickNumber(int commonTableQuickNumber) {
        this.commonTableQuickNumber = commonTableQuickNumber;
        this.setCommonTableQuickNumberIsSet(true);
        return this;
    }

    public void unsetCommonTableQuickNumber() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCommonTableQuickNumber() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCommonTableQuickNumberIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Passing null clears the flag but leaves the stored int as it was; a non-null value must be
     * an Integer or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case COMMON_TABLE_QUICK_NUMBER:
                if (value == null) {
                    this.unsetCommonTableQuickNumber();
                } else {
                    this.setCommonTableQuickNumber((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed current int regardless of the flag.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case COMMON_TABLE_QUICK_NUMBER:
                return this.getCommonTableQuickNumber();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case COMMON_TABLE_QUICK_NUMBER:
                    return this.isSetCommonTableQuickNumber();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof CommonTableQuickNumberSettingTO ? this.equals((CommonTableQuickNumberSettingTO)that) : false);
    }

    /**
     * Equality looks only at the ints, so an unset instance holding 0 equals one explicitly set to
     * 0.
     */
    public boolean equals(CommonTableQuickNumberSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.commonTableQuickNumber != that.commonTableQuickNumber ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Different classes are ordered by class name, then an unset field sorts before a set one,
     * then set values compare numerically. Worked case: set 2 against set 9 returns a negative
     * number; unset against set 0 is also negative; two unset instances compare as 0 even if their
     * stored ints differ.
     */
    public int compareTo(CommonTableQuickNumberSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetCommonTableQuickNumber()).compareTo(other.isSetCommonTableQuickNumber());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCommonTableQuickNumber()) {
                    lastComparison = TBaseHelper.compareTo(this.commonTableQuickNumber, other.commonTableQuickNumber);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Maps the wire id back to the enum; any id except 1 gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A new scheme object is created per call from the factory matching the protocol, and it fills
     * this instance directly.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * The output shows the stored int and does not show whether it is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CommonTableQuickNumberSettingTO(");
        sb.append("commonTableQuickNumber:");
        sb.append(this.commonTableQuickNumber);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No validation rules apply to this struct, though the standard scheme calls this after
     * reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is delegated to the Thrift compact protocol over the object stream, with
     * TException rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The constructor is not run during Java deserialization, so the presence BitSet is
            // recreated here before read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Each factory is keyed by the scheme class the protocol reports, which is the key read
        // and write use.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CommonTableQuickNumberSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CommonTableQuickNumberSettingTO.TupleSchemeFactory());
        // Builds field metadata in an EnumMap, freezes it and registers it globally under this
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CommonTableQuickNumberSettingTO._Fields.COMMON_TABLE_QUICK_NUMBER, new FieldMetaData("commonTableQuickNumber", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CommonTableQuickNumberSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        COMMON_TABLE_QUICK_NUMBER((short)1, "commonTableQuickNumber");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids instead of throwing, so callers must check the result.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return COMMON_TABLE_QUICK_NUMBER;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException that names the id,
         * for example "Field 5 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks the name up in byName; names are matched exactly and unknown ones return null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs once at enum initialization and indexes every constant by its field name for
            // findByName.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();

            while(it.hasNext()) {
                _Fields field = (_Fields)it.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact encoding with no field headers: the presence bitset width and field order are fixed,
     * and reader and writer must match.
     */
    private static class StructTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private StructTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (CommonTableQuickNumberSettingTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (CommonTableQuickNumberSettingTO)struct);
        }

        /**
         * Sends a bitset of width 1 with bit 0 mirroring the flag, followed by the I32 only if
         * set. Example: value 4 set sends bit 0 on then 4; an unset struct sends only the bitset,
         * so its stored int is not sent.
         */
        public void writeTuple(TProtocol prot, CommonTableQuickNumberSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCommonTableQuickNumber()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCommonTableQuickNumber()) {
                oprot.writeI32(struct.commonTableQuickNumber);
            }

        }

        /**
         * Reads the one-bit bitset written by writeTuple; when bit 0 is off no I32 is read and the
         * target keeps its current value and flag.
         */
        public void readTuple(TProtocol prot, CommonTableQuickNumberSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.commonTableQuickNumber = iprot.readI32();
                struct.setCommonTableQuickNumberIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each getScheme call; registered under TupleScheme.class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public CommonTableQuickNumberSettingTO.StructTupleScheme getScheme() {
            return new CommonTableQuickNumberSettingTO.StructTupleScheme();
        }
    }

    private static class StructStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private StructStandardScheme() {
        }

        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readFields(iprot, (CommonTableQuickNumberSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeFields(oprot, (CommonTableQuickNumberSettingTO)struct);
        }

        /**
         * Loops over tagged fields until the stop marker, so fields may arrive in any order and
         * unknown ones can be skipped.
         */
        public void readFields(TProtocol iprot, CommonTableQuickNumberSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits; it closes the struct and
                // triggers validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Accepts field 1 only with the I32 type code; a mismatched type or an
                        // unknown id is skipped so the remaining fields still parse.
                        if (schemeField.type == 8) {
                            struct.commonTableQuickNumber = iprot.readI32();
                            struct.setCommonTableQuickNumberIsSet(true);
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
         * Writes field 1 unconditionally, whether or not it is set. An unset struct therefore goes
         * out as 0, and a readFields reader treats it as set.
         */
        public void writeFields(TProtocol oprot, CommonTableQuickNumberSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CommonTableQuickNumberSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(CommonTableQuickNumberSettingTO.COMMON_TABLE_QUICK_NUMBER_FIELD_DESC);
            oprot.writeI32(struct.commonTableQuickNumber);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on each getScheme call; registered under
     * StandardScheme.class.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public CommonTableQuickNumberSettingTO.StructStandardScheme getScheme() {
            return new CommonTableQuickNumberSettingTO.StructStandardScheme();
        }
    }
}
