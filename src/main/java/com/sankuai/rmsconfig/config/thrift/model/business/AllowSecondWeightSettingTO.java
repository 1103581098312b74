/*
 * Holds one i32 setting, allowSecondWeight, as a Thrift struct with a one-bit presence flag kept
 * beside the primitive value. Setters, the copy constructor and both readers set that flag, while
 * clear and unset drop it. The flag decides what the tuple encoding sends and how compareTo orders
 * instances, but equals ignores it. read and write pick a scheme object from the static schemes
 * map by the protocol's scheme class, and Java serialization reuses that same path through a
 * compact protocol.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AllowSecondWeightSettingTO implements Serializable, Cloneable, TBase<AllowSecondWeightSettingTO, AllowSecondWeightSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("AllowSecondWeightSettingTO");
    /**
     * Descriptor for field id 1 with type 8 (TType.I32); the standard scheme writes it, and the
     * standard reader checks incoming fields against the same id and type.
     */
    private static final TField ALLOW_SECOND_WEIGHT_FIELD_DESC = new TField("allowSecondWeight", (byte)8, (short)1);
    /**
     * Maps a scheme class to its factory. The static block fills it with only the standard and
     * tuple factories, so a protocol reporting any other scheme class finds no entry in read or
     * write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public and directly writable; assigning it this way leaves the presence bit untouched,
     * unlike setAllowSecondWeight.
     */
    public int allowSecondWeight;
    private static final int __ALLOWSECONDWEIGHT_ISSET_ID = 0;
    /**
     * Bit 0 records whether allowSecondWeight was set, since an int cannot be null and a value of
     * 0 alone does not tell set from unset.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with the value 0 and the presence bit clear.
     */
    public AllowSecondWeightSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies the presence bits by clearing a fresh BitSet and OR-ing in the other's bits, so the
     * copy shares no BitSet with the source.
     */
    public AllowSecondWeightSettingTO(AllowSecondWeightSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.allowSecondWeight = other.allowSecondWeight;
    }

    /**
     * Marks the field set even when the value is 0, so new AllowSecondWeightSettingTO(0) differs
     * from the no-argument form in isSet and compareTo.
     */
    public AllowSecondWeightSettingTO(int allowSecondWeight) {
        this();
        this.allowSecondWeight = allowSecondWeight;
        this.setAllowSecondWeightIsSet(true);
    }

    public AllowSecondWeightSettingTO deepCopy() {
        return new AllowSecondWeightSettingTO(this);
    }

    /**
     * Resets to the same state as the no-argument constructor: bit cleared and value 0.
     */
    public void clear() {
        this.setAllowSecondWeightIsSet(false);
        this.allowSecondWeight = 0;
    }

    public int getAllowSecondWeight() {
        return this.allowSecondWeight;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AllowSecondWeightSettingTO setAllowSecondWeight(int allowSecondWeight) {
        this.allowSecondWeight = allowSecondWeight;
        this.setAllowSecondWeightIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int keeps its last value, and getAllowSecondWeight still
     * returns it.
     */
    public void unsetAllowSecondWeight() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetAllowSecondWeight() {
        return this.__isset_bit_vector.get(0);
    }

    public void setAllowSecondWeightIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer or the cast throws
     * ClassCastException. A null field makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ALLOW_SECOND_WEIGHT:
                if (value == null) {
                    this.unsetAllowSecondWeight();
                } else {
                    this.setAllowSecondWeight((Integer)value);
                }
        }

    }

    /**
     * Boxes the stored int as an Integer and returns it whether or not the field is set.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ALLOW_SECOND_WEIGHT:
                return this.getAllowSecondWeight();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ALLOW_SECOND_WEIGHT:
                    return this.isSetAllowSecondWeight();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof AllowSecondWeightSettingTO ? this.equals((AllowSecondWeightSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int values and ignores the presence bits, so an unset instance equals one
     * explicitly set to 0.
     */
    public boolean equals(AllowSecondWeightSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.allowSecondWeight != that.allowSecondWeight ? false : true;
        }
    }

    /**
     * Returns the constant 0 for every instance, which stays consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by presence, then by value. Boolean false sorts before true, so an unset
     * instance comes before a set one. Two set instances holding 3 and 7 give a negative result,
     * and two unset instances give 0 whatever ints they store.
     */
    public int compareTo(AllowSecondWeightSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetAllowSecondWeight()).compareTo(other.isSetAllowSecondWeight());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetAllowSecondWeight()) {
                    lastComparison = TBaseHelper.compareTo(this.allowSecondWeight, other.allowSecondWeight);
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
     * Delegates to a fresh scheme object chosen by the protocol's scheme class: the standard
     * scheme for field-tagged protocols, the tuple scheme for TTupleProtocol.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored value even when the presence bit is clear.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AllowSecondWeightSettingTO(");
        sb.append("allowSecondWeight:");
        sb.append(this.allowSecondWeight);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing; the standard scheme still calls it after reading and before writing, while
     * the tuple scheme never does.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through a compact protocol over the object stream and
     * rethrows any TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization runs neither the constructors nor the field initializers, so the BitSet must
     * be created here before read sets the presence bit. Without it, setAllowSecondWeightIsSet
     * would hit a null BitSet.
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
        // Registers the two scheme factories, then the field metadata. Requirement type 3 is
        // TFieldRequirementType.DEFAULT and value type 8 is TType.I32.
        schemes.put(StandardScheme.class, new AllowSecondWeightSettingTO.AllowSecondWeightSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AllowSecondWeightSettingTO.AllowSecondWeightSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(AllowSecondWeightSettingTO._Fields.ALLOW_SECOND_WEIGHT, new FieldMetaData("allowSecondWeight", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable map for this class in Thrift's global metadata registry.
        FieldMetaData.addStructMetaDataMap(AllowSecondWeightSettingTO.class, metaDataMap);
    }

    /**
     * Each getScheme call returns a new scheme instance, so no state carries over between calls.
     */
    private static class AllowSecondWeightSettingTOTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new AllowSecondWeightSettingTO.AllowSecondWeightSettingTOTupleScheme();
        }
    }

    private static class AllowSecondWeightSettingTOStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new AllowSecondWeightSettingTO.AllowSecondWeightSettingTOStandardScheme();
        }
    }

    /**
     * Compact positional encoding: a one-bit mask saying whether the field is present, then the
     * i32 only when it is. For a set value of 5, bit 0 is on and 5 follows; for an unset field
     * only the mask is written.
     */
    private static class AllowSecondWeightSettingTOTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase struct) throws TException {
            AllowSecondWeightSettingTO setting = (AllowSecondWeightSettingTO)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (setting.isSetAllowSecondWeight()) {
                optionals.set(0);
            }

            // The width 1 must match readBitSet(1) on the read side, or the reader misaligns on
            // the following bytes.
            oprot.writeBitSet(optionals, 1);
            if (setting.isSetAllowSecondWeight()) {
                oprot.writeI32(setting.allowSecondWeight);
            }

        }

        /**
         * Leaves the field untouched when bit 0 is off, and unlike the standard reader it does not
         * call validate.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            AllowSecondWeightSettingTO setting = (AllowSecondWeightSettingTO)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                setting.allowSecondWeight = iprot.readI32();
                setting.setAllowSecondWeightIsSet(true);
            }

        }
    }

    /**
     * Tagged encoding in which each field carries its id and type, so the reader can skip ids it
     * does not handle.
     */
    private static class AllowSecondWeightSettingTOStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase struct) throws TException {
            AllowSecondWeightSettingTO setting = (AllowSecondWeightSettingTO)struct;
            iprot.readStructBegin();

            // fields are read until the STOP marker (type 0)
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    setting.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field with id 1 but a type other than I32 is skipped instead of
                        // failing, leaving the value and the bit unchanged.
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            setting.allowSecondWeight = iprot.readI32();
                            setting.setAllowSecondWeightIsSet(true);
                        }
                        break;
                    default:
                        // Any other field id is skipped, so extra fields in the input do not stop
                        // the read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes field 1, even when the presence bit is clear. An unset field therefore
         * goes out as its stored int, and the reader marks it set.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            AllowSecondWeightSettingTO setting = (AllowSecondWeightSettingTO)struct;
            setting.validate();
            oprot.writeStructBegin(AllowSecondWeightSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(AllowSecondWeightSettingTO.ALLOW_SECOND_WEIGHT_FIELD_DESC);
            oprot.writeI32(setting.allowSecondWeight);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps field id 1 and the name allowSecondWeight to the single field constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        ALLOW_SECOND_WEIGHT((short)1, "allowSecondWeight");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ALLOW_SECOND_WEIGHT;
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

        /**
         * Looks the name up in byName and returns null for an unknown name.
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
            // Fills byName once, when the enum class initializes, keyed by each constant's field
            // name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
