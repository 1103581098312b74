/*
 * Holds one 32-bit integer weight setting as a Thrift struct and moves it between objects, Thrift
 * protocols and Java serialization. Whether the weight was given is tracked apart from its value
 * in a one-bit BitSet, so a set weight of zero differs from one never set. Reading and writing
 * look up a scheme factory by the protocol's scheme class in a static map. The standard scheme
 * writes tagged fields and skips unknown ones. The tuple scheme writes a presence bit followed by
 * the value. Java serialization goes through the compact protocol, so it reuses the same encoding
 * code.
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

public class BuffetAutoEnterWeightSettingTO implements Serializable, Cloneable, TBase<BuffetAutoEnterWeightSettingTO, BuffetAutoEnterWeightSettingTO._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BuffetAutoEnterWeightSettingTO");
    /**
     * Type 8 is Thrift's I32 and the field id is 1; the standard scheme writes this header and
     * checks the same id and type when reading.
     */
    private static final org.apache.thrift.protocol.TField BUFFET_AUTO_ENTER_WEIGHT_FIELD_DESC = new org.apache.thrift.protocol.TField("buffetAutoEnterWeight", (byte)8, (short)1);
    /**
     * Keyed by scheme class and filled in the static block; read and write pick the entry that
     * matches the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public, so assigning it directly leaves the presence flag unchanged; the setter both stores
     * the value and marks it present.
     */
    public int buffetAutoEnterWeight;
    /**
     * Index of the weight's presence flag inside __isset_bit_vector.
     */
    private static final int __BUFFETAUTOENTERWEIGHT_ISSET_ID = 0;
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * A new instance holds weight 0 with its flag clear, so it reports as unset.
     */
    public BuffetAutoEnterWeightSettingTO() {
        __isset_bit_vector = new BitSet(1);
    }

    /**
     * Builds a fresh BitSet, clears it and ORs in the source's bits, then copies the int, so the
     * copy has the same presence flag and value as the source.
     */
    public BuffetAutoEnterWeightSettingTO(BuffetAutoEnterWeightSettingTO another) {
        __isset_bit_vector = new BitSet(1);
        __isset_bit_vector.clear();
        __isset_bit_vector.or(another.__isset_bit_vector);
        this.buffetAutoEnterWeight = another.buffetAutoEnterWeight;
    }

    /**
     * Calls this() first so the bit vector exists before the flag is set.
     */
    public BuffetAutoEnterWeightSettingTO(int buffetAutoEnterWeight) {
        this();
        this.buffetAutoEnterWeight = buffetAutoEnterWeight;
        setBuffetAutoEnterWeightIsSet(true);
    }

    public BuffetAutoEnterWeightSettingTO deepCopy() {
        return new BuffetAutoEnterWeightSettingTO(this);
    }

    /**
     * Returns to the state of a new instance: flag off and value 0.
     */
    public void clear() {
        setBuffetAutoEnterWeightIsSet(false);
        this.buffetAutoEnterWeight = 0;
    }

    public int getBuffetAutoEnterWeight() {
        return buffetAutoEnterWeight;
    }

    /**
     * Returns this so calls can be chained; new
     * BuffetAutoEnterWeightSettingTO().setBuffetAutoEnterWeight(5) yields a set weight of 5.
     */
    public BuffetAutoEnterWeightSettingTO setBuffetAutoEnterWeight(int buffetAutoEnterWeight) {
        this.buffetAutoEnterWeight = buffetAutoEnterWeight;
        setBuffetAutoEnterWeightIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the int keeps its old value, which toString and the standard scheme's
     * write still output.
     */
    public void unsetBuffetAutoEnterWeight() {
        __isset_bit_vector.clear(__BUFFETAUTOENTERWEIGHT_ISSET_ID);
    }

    public boolean isSetBuffetAutoEnterWeight() {
        return __isset_bit_vector.get(__BUFFETAUTOENTERWEIGHT_ISSET_ID);
    }

    public void setBuffetAutoEnterWeightIsSet(boolean value) {
        __isset_bit_vector.set(__BUFFETAUTOENTERWEIGHT_ISSET_ID, value);
    }

    /**
     * A null value unsets the field and leaves the stored int in place; a non-null value is cast
     * to Integer and unboxed, so any other type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case BUFFET_AUTO_ENTER_WEIGHT:
                if (value == null) {
                    unsetBuffetAutoEnterWeight();
                } else {
                    setBuffetAutoEnterWeight((Integer)value);
                }
                break;
        }
    }

    /**
     * Returns the int boxed as an Integer, even when the flag is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case BUFFET_AUTO_ENTER_WEIGHT:
                return getBuffetAutoEnterWeight();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case BUFFET_AUTO_ENTER_WEIGHT:
                    return isSetBuffetAutoEnterWeight();
            }
            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        return (that != null && (that instanceof BuffetAutoEnterWeightSettingTO) ? this.equals((BuffetAutoEnterWeightSettingTO)that) : false);
    }

    /**
     * Compares only the int values, so an unset 0 and a set 0 are equal here.
     */
    public boolean equals(BuffetAutoEnterWeightSettingTO that) {
        return that == null ? false : this.buffetAutoEnterWeight == that.buffetAutoEnterWeight;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then by presence, with unset before set because false sorts
     * below true, then by value only when both are set. For example, two unset structs holding 3
     * and 7 compare as 0, while set 3 against set 7 gives a negative result.
     */
    public int compareTo(BuffetAutoEnterWeightSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetBuffetAutoEnterWeight()).compareTo(Boolean.valueOf(other.isSetBuffetAutoEnterWeight()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetBuffetAutoEnterWeight()) {
                    lastComparison = TBaseHelper.compareTo(this.buffetAutoEnterWeight, other.buffetAutoEnterWeight);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the factory, and a new scheme object is made on each
     * call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw int even when the flag is clear.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BuffetAutoEnterWeightSettingTO(");
        sb.append("buffetAutoEnterWeight:");
        sb.append(this.buffetAutoEnterWeight);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing; the standard scheme's read and write both call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the compact protocol. TException is wrapped in
     * IOException because writeObject can only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the bit vector must be created
     * again before reading. Otherwise the setter called during read would meet a null BitSet.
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
        // Registers both schemes; read and write depend on these two entries.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's DEFAULT and value type 8 is I32; the map is registered
        // for the class so Thrift metadata lookups can find it.
        tmpMap.put(BuffetAutoEnterWeightSettingTO._Fields.BUFFET_AUTO_ENTER_WEIGHT, new FieldMetaData("buffetAutoEnterWeight", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BuffetAutoEnterWeightSettingTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        BUFFET_AUTO_ENTER_WEIGHT((short)1, "buffetAutoEnterWeight");

        /**
         * Filled by the enum's static block, which maps each constant's field name to that
         * constant.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return BUFFET_AUTO_ENTER_WEIGHT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but it throws for an unknown id instead of returning
         * null.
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
         * Returns null for an unknown name.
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
            // Enum static blocks run after the constants are built, so every constant is present
            // when this loop runs.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<BuffetAutoEnterWeightSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes one presence bit, then the value only when it is set. A set weight of 5 gives bit
         * 0 on followed by i32 5. An unset weight gives only the empty bit set.
         */
        public void write(TProtocol prot, BuffetAutoEnterWeightSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBuffetAutoEnterWeight()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetBuffetAutoEnterWeight()) {
                oprot.writeI32(struct.buffetAutoEnterWeight);
            }

        }

        /**
         * Must mirror write: it reads one bit, then reads the int only if that bit is on;
         * otherwise the struct is left as it was.
         */
        public void read(TProtocol prot, BuffetAutoEnterWeightSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.buffetAutoEnterWeight = iprot.readI32();
                struct.setBuffetAutoEnterWeightIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<BuffetAutoEnterWeightSettingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over field headers until the STOP marker, type 0. Field 1 with type I32 is stored
         * and flagged. Field 1 with another type, or any other id, is skipped, so extra fields in
         * the input do not break reading.
         */
        public void read(TProtocol iprot, BuffetAutoEnterWeightSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.buffetAutoEnterWeight = iprot.readI32();
                            struct.setBuffetAutoEnterWeightIsSet(true);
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
         * Writes the field every time, even when it is unset with value 0, so the standard reader
         * will always mark it as set.
         */
        public void write(TProtocol oprot, BuffetAutoEnterWeightSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(BuffetAutoEnterWeightSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(BuffetAutoEnterWeightSettingTO.BUFFET_AUTO_ENTER_WEIGHT_FIELD_DESC);
            oprot.writeI32(struct.buffetAutoEnterWeight);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
