/*
 * Holds one 32-bit integer as a Thrift struct with field id 1, and moves it across Thrift
 * protocols and Java serialization. Because an int cannot be null, presence is kept in bit 0 of a
 * per-instance BitSet. Setters and the value constructor set that bit, unset clears only the bit,
 * and clear resets both bit and value. read and write dispatch through the static schemes map by
 * the protocol's scheme class. The standard scheme always writes the value, while the tuple scheme
 * writes it only when the bit is set, and Java serialization uses the compact protocol.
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

public class DishOptionSequenceSettingTO implements Serializable, Cloneable, TBase<DishOptionSequenceSettingTO, DishOptionSequenceSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DishOptionSequenceSettingTO");
    /**
     * Type code 8 is i32 on the wire and 1 is the field id; the standard reader checks type 8 for
     * this id.
     */
    private static final TField DISH_OPTION_SEQUENCE_FIELD_DESC = new TField("dishOptionSequence", (byte)8, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Reads as 0 when never assigned, so isSetDishOptionSequence is the only way to tell unset
     * from an explicit 0.
     */
    public int dishOptionSequence;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Index of this field's bit in __isset_bit_vector; the accessors use the literal 0, which
     * matches it.
     */
    private static final int __DISHOPTIONSEQUENCE_ISSET_ID = 0;
    /**
     * Per-instance presence flags; readObject recreates it because Java deserialization does not
     * run the constructors that build it.
     */
    private BitSet __isset_bit_vector;

    public DishOptionSequenceSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Clears a fresh BitSet and ORs in other's bits, so the copy has its own flags and changing
     * one object's presence does not affect the other.
     */
    public DishOptionSequenceSettingTO(DishOptionSequenceSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dishOptionSequence = other.dishOptionSequence;
    }

    /**
     * Also marks the field set, so new DishOptionSequenceSettingTO(0) reports set while the no-arg
     * constructor does not.
     */
    public DishOptionSequenceSettingTO(int dishOptionSequence) {
        this();
        this.dishOptionSequence = dishOptionSequence;
        this.setDishOptionSequenceIsSet(true);
    }

    public DishOptionSequenceSettingTO deepCopy() {
        return new DishOptionSequenceSettingTO(this);
    }

    public void clear() {
        this.setDishOptionSequenceIsSet(false);
        this.dishOptionSequence = 0;
    }

    public int getDishOptionSequence() {
        return this.dishOptionSequence;
    }

    public DishOptionSequenceSettingTO setDishOptionSequence(int dishOptionSequence) {
        this.dishOptionSequence = dishOptionSequence;
        this.setDishOptionSequenceIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays and the getter still returns it.
     */
    public void unsetDishOptionSequence() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDishOptionSequence() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDishOptionSequenceIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets; anything else must be an Integer and is unboxed, so another type throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case DISH_OPTION_SEQUENCE:
            if(value == null) {
                this.unsetDishOptionSequence();
            } else {
                this.setDishOptionSequence(((Integer)value).intValue());
            }
        default:
        }
    }

    /**
     * Boxes the current value even when unset, so an unset struct yields 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case DISH_OPTION_SEQUENCE:
            return Integer.valueOf(this.getDishOptionSequence());
        default:
            throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case DISH_OPTION_SEQUENCE:
                return this.isSetDishOptionSequence();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof DishOptionSequenceSettingTO?this.equals((DishOptionSequenceSettingTO)that):false;
        }
    }

    /**
     * Both presence flags are fixed true, so the result depends only on the two int values; an
     * unset struct holding 0 equals one explicitly set to 0.
     */
    public boolean equals(DishOptionSequenceSettingTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_dishOptionSequence = true;
            boolean that_present_dishOptionSequence = true;
            if(this_present_dishOptionSequence && that_present_dishOptionSequence) {
                if(this.dishOptionSequence != that.dishOptionSequence) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then unset before set, then numerically; set 3
     * against set 5 returns a negative number.
     */
    public int compareTo(DishOptionSequenceSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDishOptionSequence()).compareTo(Boolean.valueOf(other.isSetDishOptionSequence()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetDishOptionSequence()) {
                    lastComparison = TBaseHelper.compareTo(this.dishOptionSequence, other.dishOptionSequence);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return DishOptionSequenceSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory matching the protocol's scheme class and gets a new scheme object for this
     * call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the value whether or not it is set, e.g.
     * DishOptionSequenceSettingTO(dishOptionSequence:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishOptionSequenceSettingTO(");
        sb.append("dishOptionSequence:");
        sb.append(this.dishOptionSequence);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Rebuilds the BitSet before reading, since the read marks presence through it and it
            // would otherwise be null here.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new DishOptionSequenceSettingTO.DishOptionSequenceSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishOptionSequenceSettingTO.DishOptionSequenceSettingTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Describes field 1 with requirement code 3 and i32 type 8.
        tmpMap.put(_Fields.DISH_OPTION_SEQUENCE, new FieldMetaData("dishOptionSequence", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishOptionSequenceSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        DISH_OPTION_SEQUENCE((short)1, "dishOptionSequence");

        /**
         * Filled from the enum's static block, mapping each field name to its constant.
         */
        private static final Map<String, DishOptionSequenceSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1.
         */
        public static DishOptionSequenceSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return DISH_OPTION_SEQUENCE;
            default:
                return null;
            }
        }

        /**
         * Same lookup as findByThriftId but throws with the id in the message instead of returning
         * null.
         */
        public static DishOptionSequenceSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            DishOptionSequenceSettingTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static DishOptionSequenceSettingTO._Fields findByName(String name) {
            return (DishOptionSequenceSettingTO._Fields)byName.get(name);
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
            // Runs once when the enum class initializes, after all constants exist.
            Iterator iterator = EnumSet.allOf(DishOptionSequenceSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                DishOptionSequenceSettingTO._Fields field = (DishOptionSequenceSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class DishOptionSequenceSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishOptionSequenceSettingTOTupleSchemeFactory() {
        }

        public DishOptionSequenceSettingTO.DishOptionSequenceSettingTOTupleScheme getScheme() {
            return new DishOptionSequenceSettingTO.DishOptionSequenceSettingTOTupleScheme();
        }
    }

    private static class DishOptionSequenceSettingTOTupleScheme extends TupleScheme {
        private DishOptionSequenceSettingTOTupleScheme() {
        }

        /**
         * Writes bit 0 when the value is set, then the value itself; a set value of 4 becomes the
         * bit followed by 4, an unset one only a clear bit.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            DishOptionSequenceSettingTO oprot = (DishOptionSequenceSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(oprot.isSetDishOptionSequence()) {
                optionals.set(0);
            }

            // Width 1 because this struct has one field; the reader must use the same width.
            tupleProtocol.writeBitSet(optionals, 1);
            if(oprot.isSetDishOptionSequence()) {
                tupleProtocol.writeI32(oprot.dishOptionSequence);
            }

        }

        /**
         * If bit 0 is clear, the struct's value and presence bit are left unchanged.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            DishOptionSequenceSettingTO iprot = (DishOptionSequenceSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            BitSet incoming = tupleProtocol.readBitSet(1);
            if(incoming.get(0)) {
                iprot.dishOptionSequence = tupleProtocol.readI32();
                iprot.setDishOptionSequenceIsSet(true);
            }

        }
    }

    private static class DishOptionSequenceSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishOptionSequenceSettingTOStandardSchemeFactory() {
        }

        public DishOptionSequenceSettingTO.DishOptionSequenceSettingTOStandardScheme getScheme() {
            return new DishOptionSequenceSettingTO.DishOptionSequenceSettingTOStandardScheme();
        }
    }

    private static class DishOptionSequenceSettingTOStandardScheme extends StandardScheme {
        private DishOptionSequenceSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until one of type 0 (stop); field 1 with a type other than 8, or any
         * other id, is skipped so its bytes are consumed without failing.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            DishOptionSequenceSettingTO to = (DishOptionSequenceSettingTO)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    to.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == 8) {
                        to.dishOptionSequence = iprot.readI32();
                        // Marks the field present, so a decoded 0 still reports set.
                        to.setDishOptionSequenceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, to close that field.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 even when its presence bit is clear, so a standard reader always ends up
         * with the field marked set.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            DishOptionSequenceSettingTO to = (DishOptionSequenceSettingTO)struct;
            to.validate();
            oprot.writeStructBegin(DishOptionSequenceSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishOptionSequenceSettingTO.DISH_OPTION_SEQUENCE_FIELD_DESC);
            oprot.writeI32(to.dishOptionSequence);
            oprot.writeFieldEnd();
            // The stop marker ends the reader's loop; without it the reader would keep reading
            // past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
