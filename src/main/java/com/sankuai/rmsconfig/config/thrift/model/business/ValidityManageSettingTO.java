/*
 * Carries two int settings, validityManageSwitch and validityModel, as an Apache Thrift struct
 * with field ids 1 and 2. A two-bit BitSet records for each field whether it has been assigned.
 * The value setters, the two-argument constructor and both read schemes raise a field's bit, and
 * the unset methods and clear lower it. read and write pick a scheme by the protocol's scheme
 * class. The standard scheme writes both ids followed by a stop marker, while the tuple scheme
 * writes a presence mask and then only the assigned values. Java serialization goes through write
 * and read with TCompactProtocol, so the Thrift encoding is the stored form.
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

public class ValidityManageSettingTO implements Serializable, Cloneable, TBase<ValidityManageSettingTO, ValidityManageSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ValidityManageSettingTO");
    /**
     * Type 8 is Thrift's i32 code. The id 1 here, and 2 below, must match _Fields and the case
     * labels in StructStandardScheme.readStruct, or incoming values land in the wrong field or are
     * skipped.
     */
    private static final TField VALIDITY_MANAGE_SWITCH_FIELD_DESC = new TField("validityManageSwitch", (byte)8, (short)1);
    private static final TField VALIDITY_MODEL_FIELD_DESC = new TField("validityModel", (byte)8, (short)2);
    /**
     * Holds one factory per scheme class, filled in the static block. read and write look up their
     * factory here by the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int validityManageSwitch;
    public int validityModel;
    /**
     * Bit positions in __isset_bit_vector are 0 for validityManageSwitch and 1 for validityModel.
     * The accessors and the tuple mask use these same positions.
     */
    private static final int __VALIDITYMANAGESWITCH_ISSET_ID = 0;
    private static final int __VALIDITYMODEL_ISSET_ID = 1;
    /**
     * A clear bit means the field was never assigned or was unset, whatever its int value holds. A
     * field holding 0 may still be marked set.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    public ValidityManageSettingTO() {
    }

    /**
     * Marks both fields set, so both take part in compareTo and the tuple writer emits both
     * values.
     */
    public ValidityManageSettingTO(int validityManageSwitch, int validityModel) {
        this();
        this.validityManageSwitch = validityManageSwitch;
        this.setValidityManageSwitchIsSet(true);
        this.validityModel = validityModel;
        this.setValidityModelIsSet(true);
    }

    /**
     * Replaces its own bits with other's by clearing and then or-ing them, and then copies both
     * ints. The object has no other instance state, so the result matches other in every field.
     */
    public ValidityManageSettingTO(ValidityManageSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.validityManageSwitch = other.validityManageSwitch;
        this.validityModel = other.validityModel;
    }

    public ValidityManageSettingTO deepCopy() {
        return new ValidityManageSettingTO(this);
    }

    /**
     * Returns the object to its default-constructed state, with both bits clear and both values 0.
     */
    public void clear() {
        this.setValidityManageSwitchIsSet(false);
        this.validityManageSwitch = 0;
        this.setValidityModelIsSet(false);
        this.validityModel = 0;
    }

    public int getValidityManageSwitch() {
        return this.validityManageSwitch;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * ValidityManageSettingTO().setValidityManageSwitch(1).setValidityModel(2) leaves both bits
     * set.
     */
    public ValidityManageSettingTO setValidityManageSwitch(int validityManageSwitch) {
        this.validityManageSwitch = validityManageSwitch;
        this.setValidityManageSwitchIsSet(true);
        return this;
    }

    /**
     * Lowers only bit 0. The int keeps its value, so getValidityManageSwitch still returns it.
     */
    public void unsetValidityManageSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetValidityManageSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    public void setValidityManageSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getValidityModel() {
        return this.validityModel;
    }

    public ValidityManageSettingTO setValidityModel(int validityModel) {
        this.validityModel = validityModel;
        this.setValidityModelIsSet(true);
        return this;
    }

    /**
     * Lowers only bit 1 and leaves validityModel's value in place.
     */
    public void unsetValidityModel() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetValidityModel() {
        return this.__isset_bit_vector.get(1);
    }

    public void setValidityModelIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field, and any other value must be an Integer or the cast throws
     * ClassCastException. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case VALIDITY_MANAGE_SWITCH:
                if (value == null) {
                    this.unsetValidityManageSwitch();
                } else {
                    this.setValidityManageSwitch((Integer)value);
                }
                break;
            case VALIDITY_MODEL:
                if (value == null) {
                    this.unsetValidityModel();
                } else {
                    this.setValidityModel((Integer)value);
                }
            default:
        }

    }

    /**
     * Boxes the int into an Integer and returns it even when the field's bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case VALIDITY_MANAGE_SWITCH:
                return this.getValidityManageSwitch();
            case VALIDITY_MODEL:
                return this.getValidityModel();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this rejects a null field explicitly with IllegalArgumentException
     * before reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case VALIDITY_MANAGE_SWITCH:
                    return this.isSetValidityManageSwitch();
                case VALIDITY_MODEL:
                    return this.isSetValidityModel();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for any ValidityManageSettingTO, including subclasses. Null
     * or any other type gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ValidityManageSettingTO ? this.equals((ValidityManageSettingTO)that) : false;
        }
    }

    /**
     * Compares only the two int values and ignores the isset bits. An unset field holding 0
     * therefore equals a set field holding 0.
     */
    public boolean equals(ValidityManageSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.validityManageSwitch != that.validityManageSwitch) {
                return false;
            }

            return this.validityModel == that.validityModel;
        }
    }

    /**
     * Every instance hashes to 0, which meets the equals contract because any two equal objects
     * get the same code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it compares field by field in id
     * order: an unset field sorts before a set one, since false sorts before true, and values are
     * compared only when both are set. For example, an unset switch against a set switch gives a
     * negative result without looking at validityModel. A null other throws NullPointerException
     * at getClass.
     */
    public int compareTo(ValidityManageSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetValidityManageSwitch()).compareTo(other.isSetValidityManageSwitch());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetValidityManageSwitch()) {
                    lastComparison = TBaseHelper.compareTo(this.validityManageSwitch, other.validityManageSwitch);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetValidityModel()).compareTo(other.isSetValidityModel());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetValidityModel()) {
                        lastComparison = TBaseHelper.compareTo(this.validityModel, other.validityModel);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from schemes keyed by iprot.getScheme(). A key other than the two registered in the
     * static block gives null here, and then a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read: the protocol's scheme class selects the standard or tuple
     * writer.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints both values whether or not their bits are set, for example
     * ValidityManageSettingTO(validityManageSwitch:1, validityModel:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidityManageSettingTO(");
        sb.append("validityManageSwitch:");
        sb.append(this.validityManageSwitch);
        sb.append(", ");
        sb.append("validityModel:");
        sb.append(this.validityModel);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts any state, since metaDataMap marks no field required. Both standard-scheme methods
     * call it, the reader after the stop marker and the writer before any output.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that writes the object as Thrift compact bytes onto the stream.
     * TCompactProtocol reports the standard scheme, so both ids are always written. A TException
     * is wrapped in IOException because writeObject may throw only IOException.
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
            // Java deserialization does not run field initializers, so without this line the bit
            // vector would be null when the reader sets bits. BitSet grows on demand, so bit 1
            // still fits.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Class loading runs this block, so both factories are registered before any read or write
        // can use the schemes map.
        schemes.put(StandardScheme.class, new StructStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StructTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // (byte)3 is Thrift's default requirement level and (byte)8 the i32 type. The finished map
        // is registered under this class with FieldMetaData for metadata lookups by class.
        tmpMap.put(ValidityManageSettingTO._Fields.VALIDITY_MANAGE_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("validityManageSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(ValidityManageSettingTO._Fields.VALIDITY_MODEL, new org.apache.thrift.meta_data.FieldMetaData("validityModel", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ValidityManageSettingTO.class, metaDataMap);
    }

    /**
     * Links each field to its Thrift id and name. findByThriftId switches on the numeric id, and
     * findByName uses the map built in the static block below.
     */
    public static enum _Fields implements TFieldIdEnum {
        VALIDITY_MANAGE_SWITCH((short)1, "validityManageSwitch"),
        VALIDITY_MODEL((short)2, "validityModel");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return VALIDITY_MANAGE_SWITCH;
                case 2:
                    return VALIDITY_MODEL;
                default:
                    return null;
            }
        }

        /**
         * Behaves like findByThriftId but turns an unknown id, such as 3, into
         * IllegalArgumentException instead of null.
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
         * Returns null for any name not in byName. The match is exact, so the name must equal the
         * string given to the constant, such as "validityModel".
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
            // Runs after the constants are created, so each constant is indexed under its field
            // name.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact form used with TTupleProtocol, which writes no field ids and no stop marker, only a
     * presence mask followed by the assigned values in id order. Nothing on the wire names the
     * fields, so writer and reader must agree on field count and order.
     */
    private static class StructTupleScheme extends TupleScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (ValidityManageSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (ValidityManageSettingTO) base);
        }

        public void writeStruct(TProtocol prot, ValidityManageSettingTO struct) throws TException {
            // Throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetValidityManageSwitch()) {
                optionals.set(0);
            }

            if (struct.isSetValidityModel()) {
                optionals.set(1);
            }

            // Writes two bits, one per field. For example, with only validityModel set, the mask
            // has just bit 1 and a single i32 follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetValidityManageSwitch()) {
                oprot.writeI32(struct.validityManageSwitch);
            }

            if (struct.isSetValidityModel()) {
                oprot.writeI32(struct.validityModel);
            }

        }

        public void readStruct(TProtocol prot, ValidityManageSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same two-bit mask. A field whose bit is clear in the mask keeps its
            // current value and bit.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.validityManageSwitch = iprot.readI32();
                struct.setValidityManageSwitchIsSet(true);
            }

            if (incoming.get(1)) {
                struct.validityModel = iprot.readI32();
                struct.setValidityModelIsSet(true);
            }

        }
    }

    private static class StructTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public StructTupleScheme newScheme() {
            return new StructTupleScheme();
        }
    }

    /**
     * Field-tagged form in which each value carries its id and type, so a reader can skip ids it
     * does not know.
     */
    private static class StructStandardScheme extends StandardScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (ValidityManageSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (ValidityManageSettingTO) base);
        }

        /**
         * Fields not present in the stream keep their earlier value and isset bit. An unknown id
         * goes to TProtocolUtil.skip and leaves the struct untouched.
         */
        public void readStruct(TProtocol iprot, ValidityManageSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker and ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // An id-1 field with a type other than i32 is skipped rather than read.
                        if (schemeField.type == 8) {
                            struct.validityManageSwitch = iprot.readI32();
                            struct.setValidityManageSwitchIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.validityModel = iprot.readI32();
                            struct.setValidityModelIsSet(true);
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

        /**
         * Writes both fields every time, whatever their bits. A reader of this output therefore
         * marks both as set, even if the sender had unset one.
         */
        public void writeStruct(TProtocol oprot, ValidityManageSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ValidityManageSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ValidityManageSettingTO.VALIDITY_MANAGE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.validityManageSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ValidityManageSettingTO.VALIDITY_MODEL_FIELD_DESC);
            oprot.writeI32(struct.validityModel);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new StructStandardScheme on each call to getScheme. The shown scheme classes
     * declare no fields.
     */
    private static class StructStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public StructStandardScheme newScheme() {
            return new StructStandardScheme();
        }
    }
}
