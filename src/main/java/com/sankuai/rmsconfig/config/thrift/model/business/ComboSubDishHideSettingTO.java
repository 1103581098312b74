/*
 * Holds one 32-bit integer setting, commonTableQuickNumber, as an Apache Thrift struct and moves
 * it to and from Thrift protocols and Java serialization. Because a primitive int cannot be null,
 * a one-bit BitSet records whether the value was explicitly assigned. Setters, clear, copying,
 * comparison and both wire schemes keep that flag and the field in step. read and write choose a
 * scheme from a static registry keyed by the protocol's scheme class: the standard scheme writes
 * tagged fields, and the tuple scheme writes a presence bitset followed by only the set values.
 * Java serialization is routed through the compact protocol by writeObject and readObject.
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

public class ComboSubDishHideSettingTO implements Serializable, Cloneable, TBase<ComboSubDishHideSettingTO, ComboSubDishHideSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ComboSubDishHideSettingTO");
    /**
     * Descriptor the standard scheme writes for this field: id 1 with type code 8, the same code
     * readFields checks before calling readI32.
     */
    private static final TField COMBO_SUB_DISH_HIDE_FIELD_DESC = new TField("comboSubDishHide", (byte)8, (short)1);
    /**
     * Maps a scheme class, standard or tuple, to the factory that builds its reader and writer; it
     * is filled once in the static initializer and consulted by every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public and directly assignable, but assigning it this way leaves bit 0 of the flag vector
     * untouched, so isSetComboSubDishHide can still report false.
     */
    public int comboSubDishHide;
    private static final int __COMBOSUBDISHHIDE_ISSET_ID = 0;
    /**
     * Bit 0 is on when comboSubDishHide holds an assigned value rather than the default 0; the
     * tuple scheme and compareTo read it.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public ComboSubDishHideSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Sets both the value and the flag, so even new ComboSubDishHideSettingTO(0) counts as set.
     */
    public ComboSubDishHideSettingTO(int comboSubDishHide) {
        this();
        this.comboSubDishHide = comboSubDishHide;
        this.setComboSubDishHideIsSet(true);
    }

    /**
     * ORs the source bits into a fresh cleared BitSet, so the copy gets its own vector and later
     * flag changes on either object do not affect the other.
     */
    public ComboSubDishHideSettingTO(ComboSubDishHideSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.comboSubDishHide = other.comboSubDishHide;
    }

    public ComboSubDishHideSettingTO deepCopy() {
        return new ComboSubDishHideSettingTO(this);
    }

    /**
     * Returns the struct to its just-constructed state: flag off and value 0.
     */
    public void clear() {
        this.setComboSubDishHideIsSet(false);
        this.comboSubDishHide = 0;
    }

    public int getComboSubDishHide() {
        return this.comboSubDishHide;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public ComboSubDishHideSettingTO setComboSubDishHide(int comboSubDishHide) {
        this.comboSubDishHide = comboSubDishHide;
        this.setComboSubDishHideIsSet(true);
        return this;
    }

    public void unsetComboSubDishHide() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetComboSubDishHide() {
        return this.__isset_bit_vector.get(0);
    }

    public void setComboSubDishHideIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer and unboxed, so a
     * non-Integer argument throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case COMBO_SUB_DISH_HIDE:
                if (value == null) {
                    this.unsetComboSubDishHide();
                } else {
                    this.setComboSubDishHide((Integer)value);
                }
        }

    }

    /**
     * Boxes the stored int even when the flag is off, so an unset struct reports 0 after
     * construction or clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case COMBO_SUB_DISH_HIDE:
                return this.getComboSubDishHide();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case COMBO_SUB_DISH_HIDE:
                    return this.isSetComboSubDishHide();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof ComboSubDishHideSettingTO ? this.equals((ComboSubDishHideSettingTO)that) : false);
    }

    /**
     * Compares only the int values and ignores the set flags, so an unset instance and one set
     * explicitly to 0 are equal.
     */
    public boolean equals(ComboSubDishHideSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.comboSubDishHide != that.comboSubDishHide ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then puts unset before set (Boolean false
     * sorts first), then compares values. Example: unset against set 5 gives a negative result,
     * set 3 against set 7 gives a negative result, and two unset instances compare as 0 whatever
     * ints they hold.
     */
    public int compareTo(ComboSubDishHideSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetComboSubDishHide()).compareTo(other.isSetComboSubDishHide());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetComboSubDishHide()) {
                    lastComparison = TBaseHelper.compareTo(this.comboSubDishHide, other.comboSubDishHide);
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
     * Builds a fresh scheme for the protocol's scheme class on every call; the scheme fills this
     * instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored int whether or not the flag is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ComboSubDishHideSettingTO(");
        sb.append("comboSubDishHide:");
        sb.append(this.comboSubDishHide);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because the struct declares no required fields, but both standard read and
     * write call it.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding; TException is
     * wrapped so it fits the IOException contract.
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
            // Java deserialization does not run this class's constructors, so the BitSet must
            // exist before read tries to set the flag.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories under the scheme classes that read and write look up.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ComboSubDishHideSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ComboSubDishHideSettingTO.TupleSchemeFactory());
        // Per-field metadata is made unmodifiable and registered with FieldMetaData, so generic
        // Thrift code can inspect this struct.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(ComboSubDishHideSettingTO._Fields.COMBO_SUB_DISH_HIDE, new FieldMetaData("comboSubDishHide", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ComboSubDishHideSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        COMBO_SUB_DISH_HIDE((short)1, "comboSubDishHide");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids yield null rather than an exception, and fieldForId passes that null on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return COMBO_SUB_DISH_HIDE;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error. For example, id 2 throws "Field 2
         * doesn't exist!".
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
         * Matches exact field names held in byName and returns null for anything else.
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
            // Fills byName once, while the enum class initializes and after every constant exists.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();

            while(it.hasNext()) {
                _Fields field = (_Fields)it.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Positional encoding with no field ids or stop marker, so writer and reader must agree on the
     * field order and the bitset width.
     */
    private static class StructTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private StructTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (ComboSubDishHideSettingTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (ComboSubDishHideSettingTO)struct);
        }

        /**
         * Writes a one-bit presence bitset, then the I32 only when it is set. Example: a struct
         * set to 7 sends bit 0 on followed by 7, while an unset struct sends only the empty
         * bitset.
         */
        public void writeTuple(TProtocol prot, ComboSubDishHideSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetComboSubDishHide()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetComboSubDishHide()) {
                oprot.writeI32(struct.comboSubDishHide);
            }

        }

        /**
         * Mirrors writeTuple by reading the same one-bit bitset and reading an I32 only when bit 0
         * is on; otherwise the struct is left unchanged.
         */
        public void readTuple(TProtocol prot, ComboSubDishHideSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.comboSubDishHide = iprot.readI32();
                struct.setComboSubDishHideIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ComboSubDishHideSettingTO.StructTupleScheme getScheme() {
            return new ComboSubDishHideSettingTO.StructTupleScheme();
        }
    }

    private static class StructStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private StructStandardScheme() {
        }

        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readFields(iprot, (ComboSubDishHideSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeFields(oprot, (ComboSubDishHideSettingTO)struct);
        }

        public void readFields(TProtocol iprot, ComboSubDishHideSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits; reaching it ends the struct
                // and runs validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Only an I32-typed field 1 is stored. A field 1 of another type, or any
                        // other id, is skipped so that the rest of the stream still parses.
                        if (schemeField.type == 8) {
                            struct.comboSubDishHide = iprot.readI32();
                            struct.setComboSubDishHideIsSet(true);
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
         * Writes field 1 even when it is unset, so an unset struct goes out as 0 and a reader
         * using readFields marks it as set.
         */
        public void writeFields(TProtocol oprot, ComboSubDishHideSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ComboSubDishHideSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ComboSubDishHideSettingTO.COMBO_SUB_DISH_HIDE_FIELD_DESC);
            oprot.writeI32(struct.comboSubDishHide);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ComboSubDishHideSettingTO.StructStandardScheme getScheme() {
            return new ComboSubDishHideSettingTO.StructStandardScheme();
        }
    }
}
