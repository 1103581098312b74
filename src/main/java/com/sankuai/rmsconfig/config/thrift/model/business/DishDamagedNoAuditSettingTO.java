/*
 * Holds one 32-bit integer setting, dishDamagedNoAudit, as a Thrift struct, alongside a bit that
 * records whether the value has been assigned. The read and write methods pick a scheme from the
 * static schemes map by the protocol's scheme class. That is either the standard scheme with field
 * headers or the tuple scheme with a presence mask. Java serialization passes through the same
 * path using the compact protocol. The _Fields enum ties field id 1 to its name and to the
 * metadata registered at class load.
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

public class DishDamagedNoAuditSettingTO implements Serializable, Cloneable, TBase<DishDamagedNoAuditSettingTO, DishDamagedNoAuditSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DishDamagedNoAuditSettingTO");
    /**
     * Used only by the standard scheme's write: name dishDamagedNoAudit, wire type 8 (I32), field
     * id 1. The standard reader matches on that same id.
     */
    private static final TField DISH_DAMAGED_NO_AUDIT_FIELD_DESC = new TField("dishDamagedNoAudit", (byte)8, (short)1);
    /**
     * Maps a protocol's reported scheme class to the factory that builds the matching
     * reader/writer; populated once in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public, so code may assign it without the setter; doing so leaves the isset bit as it was.
     */
    public int dishDamagedNoAudit;
    /**
     * Index of the isset bit; the accessor methods address the same bit with the literal 0.
     */
    private static final int __DISHDAMAGEDNOAUDIT_ISSET_ID = 0;
    /**
     * Bit 0 records whether the int has been assigned, since the primitive alone cannot
     * distinguish 0 from absent.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishDamagedNoAuditSettingTO() {
        // The flag starts clear, so a new instance reports unset and returns 0 from the getter.
        this.__isset_bit_vector = new BitSet(1);
    }

    public DishDamagedNoAuditSettingTO(int dishDamagedNoAudit) {
        this();
        this.dishDamagedNoAudit = dishDamagedNoAudit;
        // Sets the flag along with the value, so a 0 argument still counts as present for isSet
        // and the tuple scheme.
        this.setDishDamagedNoAuditIsSet(true);
    }

    public DishDamagedNoAuditSettingTO(DishDamagedNoAuditSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        // Clears, then ORs in the source's bits, so the copy has the same set/unset state; the int
        // is copied by value.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dishDamagedNoAudit = other.dishDamagedNoAudit;
    }

    public DishDamagedNoAuditSettingTO deepCopy() {
        return new DishDamagedNoAuditSettingTO(this);
    }

    /**
     * Clears the flag and zeroes the value, matching a newly constructed instance.
     */
    public void clear() {
        this.setDishDamagedNoAuditIsSet(false);
        this.dishDamagedNoAudit = 0;
    }

    public int getDishDamagedNoAudit() {
        return this.dishDamagedNoAudit;
    }

    /**
     * Returns this for chaining, e.g. new DishDamagedNoAuditSettingTO().setDishDamagedNoAudit(1).
     */
    public DishDamagedNoAuditSettingTO setDishDamagedNoAudit(int dishDamagedNoAudit) {
        this.dishDamagedNoAudit = dishDamagedNoAudit;
        this.setDishDamagedNoAuditIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the int keeps whatever it held.
     */
    public void unsetDishDamagedNoAudit() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDishDamagedNoAudit() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDishDamagedNoAuditIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field, otherwise the value is cast to Integer and a wrong type
     * throws ClassCastException. Control then drops into the empty default branch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DISH_DAMAGED_NO_AUDIT:
                if(value == null) {
                    this.unsetDishDamagedNoAudit();
                } else {
                    this.setDishDamagedNoAudit(((Integer) value).intValue());
                }
            default:
        }
    }

    /**
     * Boxes the int regardless of the flag, so an unset field yields Integer 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DISH_DAMAGED_NO_AUDIT:
                return Integer.valueOf(this.getDishDamagedNoAudit());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for a null field; for the single enum constant it reports
     * the isset flag.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DISH_DAMAGED_NO_AUDIT:
                    return this.isSetDishDamagedNoAudit();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof DishDamagedNoAuditSettingTO?this.equals((DishDamagedNoAuditSettingTO)that):false);
    }

    /**
     * Only the ints are compared, so instances that differ just in their isset flag can be equal.
     */
    public boolean equals(DishDamagedNoAuditSettingTO that) {
        if(that == null) {
            return false;
        } else {
            return this.dishDamagedNoAudit != that.dishDamagedNoAudit?false:true;
        }
    }

    /**
     * A constant hash for every instance keeps equal objects on equal hash codes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares class names first when the classes differ, then the isset flags with unset ordered
     * first, then the values. Example: this set and other unset gives true.compareTo(false), which
     * is 1. Two unset instances compare as 0 even if their ints differ.
     */
    public int compareTo(DishDamagedNoAuditSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDishDamagedNoAudit()).compareTo(Boolean.valueOf(other.isSetDishDamagedNoAudit()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetDishDamagedNoAudit()) {
                    lastComparison = TBaseHelper.compareTo(this.dishDamagedNoAudit, other.dishDamagedNoAudit);
                    if(lastComparison != 0) {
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
     * Protocols report either StandardScheme or TupleScheme; the factory found under that key
     * creates a new scheme object on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DishDamagedNoAuditSettingTO(");
        sb.append("dishDamagedNoAudit:");
        sb.append(this.dishDamagedNoAudit);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so any value passes; the standard scheme still calls it after reading
     * and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift form onto the object stream, with any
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
            // Constructors are skipped during deserialization, so the bit set is created here;
            // otherwise the scheme's read would have no bit set to mark.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two scheme factories and then the field metadata, with requirement type 3
        // as the default requirement and value type 8 as I32. The map is wrapped as unmodifiable
        // and then added to the global FieldMetaData registry.
        schemes.put(StandardScheme.class, new DishDamagedNoAuditSettingTO.DishDamagedNoAuditSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishDamagedNoAuditSettingTO.DishDamagedNoAuditSettingTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DISH_DAMAGED_NO_AUDIT, new FieldMetaData("dishDamagedNoAudit", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishDamagedNoAuditSettingTO.class, metaDataMap);
    }

    /**
     * Tuple encoding without field headers: a one-bit mask, then the int only if the mask says it
     * is present.
     */
    private static class DishDamagedNoAuditSettingTOTupleScheme extends TupleScheme {
        private DishDamagedNoAuditSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            DishDamagedNoAuditSettingTO oprot = (DishDamagedNoAuditSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(oprot.isSetDishDamagedNoAudit()) {
                optionals.set(0);
            }

            // The mask width of 1 must match the read side. Example: a set instance holding 5
            // writes the mask with bit 0 on, followed by 5.
            tupleProtocol.writeBitSet(optionals, 1);
            if(oprot.isSetDishDamagedNoAudit()) {
                tupleProtocol.writeI32(oprot.dishDamagedNoAudit);
            }

        }

        public void read(TProtocol prot, TBase struct) throws TException {
            DishDamagedNoAuditSettingTO iprot = (DishDamagedNoAuditSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            // Reads the matching one-bit mask; if bit 0 is off, the target's value and flag stay
            // as they were.
            BitSet incoming = tupleProtocol.readBitSet(1);
            if(incoming.get(0)) {
                iprot.dishDamagedNoAudit = tupleProtocol.readI32();
                iprot.setDishDamagedNoAuditIsSet(true);
            }

        }
    }

    private static class DishDamagedNoAuditSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishDamagedNoAuditSettingTOTupleSchemeFactory() {
        }

        public TupleScheme getScheme() {
            return new DishDamagedNoAuditSettingTO.DishDamagedNoAuditSettingTOTupleScheme();
        }
    }

    private static class DishDamagedNoAuditSettingTOStandardScheme extends StandardScheme {
        private DishDamagedNoAuditSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop field (type 0). Id 1 with type I32 is stored and
         * flagged as set. Every other id, and id 1 with any other type, is skipped, so
         * unrecognised fields do not cause an error.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            DishDamagedNoAuditSettingTO to = (DishDamagedNoAuditSettingTO)struct;
            iprot.readStructBegin();
            while(true) {
                TField field = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if(field.type == 0) {
                    iprot.readStructEnd();
                    to.validate();
                    return;
                }
                if(field.id != 1) {
                    TProtocolUtil.skip(iprot, field.type);
                } else if(field.type == 8) {
                    to.dishDamagedNoAudit = iprot.readI32();
                    to.setDishDamagedNoAuditIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 and the stop marker unconditionally, so even an unset instance goes out
         * with its int, and the reader will mark it set.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            DishDamagedNoAuditSettingTO to = (DishDamagedNoAuditSettingTO)struct;
            to.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(DISH_DAMAGED_NO_AUDIT_FIELD_DESC);
            oprot.writeI32(to.dishDamagedNoAudit);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class DishDamagedNoAuditSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishDamagedNoAuditSettingTOStandardSchemeFactory() {
        }

        public DishDamagedNoAuditSettingTO.DishDamagedNoAuditSettingTOStandardScheme getScheme() {
            return new DishDamagedNoAuditSettingTO.DishDamagedNoAuditSettingTOStandardScheme();
        }
    }

    /**
     * Id and name of the struct's only field, shared by fieldForId, the generic accessors, isSet
     * and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISH_DAMAGED_NO_AUDIT((short)1, "dishDamagedNoAudit");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id except 1 gives null; findByThriftIdOrThrow converts that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISH_DAMAGED_NO_AUDIT;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Keyed by the Thrift name dishDamagedNoAudit rather than the constant name; unknown names
         * give null.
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
            // Enum constants exist before this static block runs, so byName can be filled from
            // EnumSet.allOf here.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
