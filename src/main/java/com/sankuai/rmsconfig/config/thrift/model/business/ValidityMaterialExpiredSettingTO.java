/*
 * Carries one int setting, validityMaterialExpired, as an Apache Thrift struct with field id 1,
 * and records in a one-bit BitSet whether it has been assigned. The setter, the one-argument
 * constructor and both read schemes raise the bit. unset lowers it, and clear lowers it and also
 * zeroes the value. read and write choose between two schemes. The standard scheme writes the
 * field with its id and a stop marker, while the tuple scheme writes a one-bit mask and then the
 * value only when set. Java serialization stores the object as Thrift compact bytes through write
 * and read.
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

public class ValidityMaterialExpiredSettingTO implements Serializable, Cloneable, TBase<ValidityMaterialExpiredSettingTO, ValidityMaterialExpiredSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ValidityMaterialExpiredSettingTO");
    /**
     * Type 8 is Thrift's i32 code. Id 1 must match _Fields and the case label in
     * StructStandardScheme.readStruct.
     */
    private static final TField VALIDITY_MATERIAL_EXPIRED_FIELD_DESC = new TField("validityMaterialExpired", (byte)8, (short)1);
    /**
     * Filled in the static block with the standard and tuple factories, which read and write look
     * up by the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int validityMaterialExpired;
    /**
     * Bit position 0 in __isset_bit_vector belongs to validityMaterialExpired. The accessors and
     * the tuple mask use this same position.
     */
    private static final int __VALIDITYMATERIALEXPIRED_ISSET_ID = 0;
    /**
     * A clear bit means the field was never assigned or was unset. The int may still hold a
     * non-zero value after unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    public ValidityMaterialExpiredSettingTO() {
    }

    /**
     * Marks the field set, so it counts in compareTo and the tuple writer emits it.
     */
    public ValidityMaterialExpiredSettingTO(int validityMaterialExpired) {
        this();
        this.validityMaterialExpired = validityMaterialExpired;
        this.setValidityMaterialExpiredIsSet(true);
    }

    /**
     * Replaces its own bit with other's by clearing and then or-ing, and then copies the int. That
     * is the object's whole instance state.
     */
    public ValidityMaterialExpiredSettingTO(ValidityMaterialExpiredSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.validityMaterialExpired = other.validityMaterialExpired;
    }

    public ValidityMaterialExpiredSettingTO deepCopy() {
        return new ValidityMaterialExpiredSettingTO(this);
    }

    /**
     * Returns the object to its default-constructed state, with the bit clear and the value 0.
     */
    public void clear() {
        this.setValidityMaterialExpiredIsSet(false);
        this.validityMaterialExpired = 0;
    }

    public int getValidityMaterialExpired() {
        return this.validityMaterialExpired;
    }

    /**
     * Returns this for chaining and always raises the bit, even when the value given is 0.
     */
    public ValidityMaterialExpiredSettingTO setValidityMaterialExpired(int validityMaterialExpired) {
        this.validityMaterialExpired = validityMaterialExpired;
        this.setValidityMaterialExpiredIsSet(true);
        return this;
    }

    /**
     * Lowers only bit 0. getValidityMaterialExpired still returns the old value.
     */
    public void unsetValidityMaterialExpired() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetValidityMaterialExpired() {
        return this.__isset_bit_vector.get(0);
    }

    public void setValidityMaterialExpiredIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field, and any other value must be an Integer or the cast throws
     * ClassCastException. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case VALIDITY_MATERIAL_EXPIRED:
                if (value == null) {
                    this.unsetValidityMaterialExpired();
                } else {
                    this.setValidityMaterialExpired((Integer)value);
                }

                return;
            default:
        }
    }

    /**
     * Boxes the int and returns it even when the bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case VALIDITY_MATERIAL_EXPIRED:
                return this.getValidityMaterialExpired();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case VALIDITY_MATERIAL_EXPIRED:
                    return this.isSetValidityMaterialExpired();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for any ValidityMaterialExpiredSettingTO. Null or any other
     * type gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ValidityMaterialExpiredSettingTO ? this.equals((ValidityMaterialExpiredSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int and ignores the isset bit. An unset field holding 0 equals a set field
     * holding 0.
     */
    public boolean equals(ValidityMaterialExpiredSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.validityMaterialExpired == that.validityMaterialExpired;
        }
    }

    /**
     * Every instance hashes to 0, which satisfies the equals contract because equal objects share
     * that code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise an unset field sorts before a set
     * one, and values are compared only when both are set. For example, a set 5 against a set 7
     * gives a negative result through TBaseHelper.compareTo. A null other throws
     * NullPointerException.
     */
    public int compareTo(ValidityMaterialExpiredSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetValidityMaterialExpired()).compareTo(other.isSetValidityMaterialExpired());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetValidityMaterialExpired()) {
                    lastComparison = TBaseHelper.compareTo(this.validityMaterialExpired, other.validityMaterialExpired);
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
     * schemes holds only the standard and tuple factories. Any other key from iprot.getScheme() gives
     * null, and then a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read: the protocol's scheme class picks the standard or tuple
     * writer.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the value whether or not its bit is set, for example
     * ValidityMaterialExpiredSettingTO(validityMaterialExpired:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidityMaterialExpiredSettingTO(");
        sb.append("validityMaterialExpired:");
        sb.append(this.validityMaterialExpired);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts any state, since metaDataMap marks nothing required. Both standard-scheme methods
     * still call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that writes compact Thrift bytes through the standard scheme, which
     * TCompactProtocol reports, and so always includes field 1. A TException is wrapped in
     * IOException to fit writeObject's signature.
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
            // Java deserialization skips field initializers, so the bit vector must be created
            // here before the reader sets the bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Class loading runs this block, so both factories are in place before any read or write.
        schemes.put(StandardScheme.class, new StructStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StructTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // (byte)3 is Thrift's default requirement and (byte)8 the i32 type. The map is registered
        // with FieldMetaData under this class.
        tmpMap.put(ValidityMaterialExpiredSettingTO._Fields.VALIDITY_MATERIAL_EXPIRED, new org.apache.thrift.meta_data.FieldMetaData("validityMaterialExpired", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ValidityMaterialExpiredSettingTO.class, metaDataMap);
    }

    /**
     * Links the single field to id 1 and the name "validityMaterialExpired". The name lookup map
     * is filled by the static block below.
     */
    public static enum _Fields implements TFieldIdEnum {
        VALIDITY_MATERIAL_EXPIRED((short)1, "validityMaterialExpired");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return VALIDITY_MATERIAL_EXPIRED;
                default:
                    return null;
            }
        }

        /**
         * Behaves like findByThriftId but turns an unknown id, such as 2, into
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
         * Exact-match lookup that returns null for any name not registered.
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
            // Runs after the constant exists, so it is indexed under its field name.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact form for TTupleProtocol that writes a presence mask and then the value, with no
     * field ids. Both sides must agree on the layout.
     */
    private static class StructTupleScheme extends TupleScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (ValidityMaterialExpiredSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (ValidityMaterialExpiredSettingTO) base);
        }

        public void writeStruct(TProtocol prot, ValidityMaterialExpiredSettingTO struct) throws TException {
            // Throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetValidityMaterialExpired()) {
                optionals.set(0);
            }

            // Writes one bit. When the field is unset, only the mask is written and no i32
            // follows.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetValidityMaterialExpired()) {
                oprot.writeI32(struct.validityMaterialExpired);
            }

        }

        public void readStruct(TProtocol prot, ValidityMaterialExpiredSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the one-bit mask. When the bit is clear, the field keeps its current value and
            // bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.validityMaterialExpired = iprot.readI32();
                struct.setValidityMaterialExpiredIsSet(true);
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
     * Field-tagged form in which each value carries id and type, so unknown ids can be skipped.
     */
    private static class StructStandardScheme extends StandardScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (ValidityMaterialExpiredSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (ValidityMaterialExpiredSettingTO) base);
        }

        /**
         * A value absent from the stream leaves the field and its bit as they were. An id other
         * than 1, or id 1 with b other than 8, goes to TProtocolUtil.skip and leaves the struct
         * untouched.
         */
        public void readStruct(TProtocol iprot, ValidityMaterialExpiredSettingTO struct) throws TException {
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
                        if (schemeField.type == 8) {
                            struct.validityMaterialExpired = iprot.readI32();
                            struct.setValidityMaterialExpiredIsSet(true);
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
         * Writes the field every time, whatever its bit. A reader of this output therefore marks
         * it set, even if the sender had unset it.
         */
        public void writeStruct(TProtocol oprot, ValidityMaterialExpiredSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ValidityMaterialExpiredSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ValidityMaterialExpiredSettingTO.VALIDITY_MATERIAL_EXPIRED_FIELD_DESC);
            oprot.writeI32(struct.validityMaterialExpired);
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
