/*
 * Carries a single int setting, mealCardSize, as a Thrift struct that can be read and written
 * through the field-tagged standard scheme or the compact tuple scheme. One bit in
 * __isset_bit_vector records whether the value was explicitly assigned; the setter turns it on and
 * unset or clear turn it off. The tuple scheme sends the value only when that bit is on, while the
 * standard scheme always writes it. read and write pick the scheme from the static schemes map by
 * the protocol's scheme class, and Java serialization reuses them over TCompactProtocol.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class MealCardSizeSettingTO implements Serializable, Cloneable, TBase<MealCardSizeSettingTO, MealCardSizeSettingTO._Fields> {
    /**
     * Bit index 0 of __isset_bit_vector is the one the accessors and the tuple mask use for
     * mealCardSize.
     */
    private static final int __MEALCARDSIZE_ISSET_ID = 0;
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MealCardSizeSettingTO");
    /**
     * Type 8 is Thrift's i32 type and 1 is the wire field id that peers match on.
     */
    private static final org.apache.thrift.protocol.TField MEAL_CARD_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("mealCardSize", (byte)8, (short)1);
    /**
     * Filled in the static block with one factory per scheme class; read and write look up the
     * protocol's scheme class here.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Lets the struct tell an explicit 0 apart from a value never assigned.
     */
    private BitSet __isset_bit_vector;
    public int mealCardSize;

    /**
     * The value starts at 0 with its bit off.
     */
    public MealCardSizeSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * ORs the other vector into a fresh, cleared one, so the copy has the same set state without
     * sharing the BitSet.
     */
    public MealCardSizeSettingTO(MealCardSizeSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.mealCardSize = other.mealCardSize;
    }

    /**
     * Marks the field set, so the tuple scheme will send the value.
     */
    public MealCardSizeSettingTO(int mealCardSize) {
        this();
        this.mealCardSize = mealCardSize;
        this.setMealCardSizeIsSet(true);
    }

    /**
     * Builds an independent instance through the copy constructor, since the only state is an int
     * and a new BitSet.
     */
    public MealCardSizeSettingTO deepCopy() {
        return new MealCardSizeSettingTO(this);
    }

    /**
     * Back to the default-constructed state: bit off and value 0.
     */
    public void clear() {
        this.setMealCardSizeIsSet(false);
        this.mealCardSize = 0;
    }

    public int getMealCardSize() {
        return this.mealCardSize;
    }

    /**
     * Returns this for chaining; setting 0 still turns the bit on.
     */
    public MealCardSizeSettingTO setMealCardSize(int mealCardSize) {
        this.mealCardSize = mealCardSize;
        this.setMealCardSizeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value remains and the standard scheme still writes it.
     */
    public void unsetMealCardSize() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMealCardSize() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMealCardSizeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field; any other value is cast to Integer and unboxed, so a value of another
     * type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case MEAL_CARD_SIZE:
            if (value == null) {
                this.unsetMealCardSize();
            } else {
                this.setMealCardSize((Integer)value);
            }
        }

    }

    /**
     * Returns the boxed value even when its bit is off.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case MEAL_CARD_SIZE:
            return this.getMealCardSize();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field raises IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case MEAL_CARD_SIZE:
                return this.isSetMealCardSize();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof MealCardSizeSettingTO) {
            return this.equals((MealCardSizeSettingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Compares only the int value, so set state does not affect equality.
     */
    public boolean equals(MealCardSizeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.mealCardSize != that.mealCardSize ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Differing classes are ordered by class name; otherwise an unset value sorts before a set
     * one, and two set values compare numerically. Example: both set, 3 against 7, gives a
     * negative result; both unset gives 0 whatever the stored values are.
     */
    public int compareTo(MealCardSizeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetMealCardSize()).compareTo(other.isSetMealCardSize());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMealCardSize()) {
                    lastComparison = TBaseHelper.compareTo(this.mealCardSize, other.mealCardSize);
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
     * The factory found for the protocol's scheme class builds a fresh scheme that fills this
     * struct in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the value even when its bit is off.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MealCardSizeSettingTO(");
        sb.append("mealCardSize:");
        sb.append(this.mealCardSize);

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme around reads and writes but checks nothing.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the Thrift form onto the object stream, wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization skips this class's constructors, so the set-bit vector must be created
     * here before read marks the field.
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
        // Metadata uses requirement 3, Thrift's default requirement, and value type 8, i32; the
        // map is made unmodifiable and registered for this class.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.MEAL_CARD_SIZE, new org.apache.thrift.meta_data.FieldMetaData("mealCardSize", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MealCardSizeSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        MEAL_CARD_SIZE((short)1, "mealCardSize");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return MEAL_CARD_SIZE;
            default:
                return null;
            }
        }

        /**
         * Raises IllegalArgumentException for unknown ids, for example id 2 gives "Field 2 doesn't
         * exist!".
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
         * Looks up by wire name "mealCardSize"; any other name gives null.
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
            // Runs once after the constant exists, adding it under its wire name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {
        }

        /**
         * Hands out a new TupleScheme on each call.
         */
        public MealCardSizeSettingTO.TupleScheme getScheme() {
            return new MealCardSizeSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MealCardSizeSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a one-bit presence mask, then the i32 only when the bit is on; an unset struct
         * therefore costs just the mask.
         */
        public void write(TProtocol prot, MealCardSizeSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMealCardSize()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMealCardSize()) {
                oprot.writeI32(struct.mealCardSize);
            }

        }

        /**
         * Reads the one-bit mask and then an i32 only if it is on; otherwise the field keeps its
         * current value and bit.
         */
        public void read(TProtocol prot, MealCardSizeSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.mealCardSize = iprot.readI32();
                struct.setMealCardSizeIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {
        }

        /**
         * Hands out a new StandardScheme on each call.
         */
        public MealCardSizeSettingTO.StandardScheme getScheme() {
            return new MealCardSizeSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MealCardSizeSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads until the stop field. The field is marked set only when id 1 arrives with type 8.
         * Any other id or type goes to TProtocolUtil.skip and leaves the struct as it was.
         */
        public void read(TProtocol iprot, MealCardSizeSettingTO struct) throws TException {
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
                        struct.mealCardSize = iprot.readI32();
                        struct.setMealCardSizeIsSet(true);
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
         * Always writes field 1 with the stored value, even when its bit is off, then the stop
         * marker, so an unset field reaches the peer as 0 after clear.
         */
        public void write(TProtocol oprot, MealCardSizeSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MealCardSizeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MealCardSizeSettingTO.MEAL_CARD_SIZE_FIELD_DESC);
            oprot.writeI32(struct.mealCardSize);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
