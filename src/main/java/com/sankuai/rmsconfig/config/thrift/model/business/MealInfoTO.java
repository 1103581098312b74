/*
 * MealInfoTO is a Thrift data object with four fields: an int meal number and three strings for
 * name, start time and end time. It can be written and read in two encodings, field-tagged
 * (StandardScheme) and positional with a presence bitmap (TupleScheme). read and write pick the
 * encoding from the protocol's scheme class through the static schemes map. The strings count as
 * set when they are non-null, but the int needs a separate bit in __isset_bit_vector to tell 0
 * from absent. Java serialization goes through the same Thrift path by wrapping the object stream
 * in a compact protocol.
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

public class MealInfoTO implements Serializable, Cloneable, TBase<MealInfoTO, MealInfoTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MealInfoTO");
    /**
     * In Thrift's TType codes, 8 is I32 and 11 is STRING. The short is the field number written to
     * the wire, and it must match the matching _Fields constant and the case labels in
     * StandardScheme.read.
     */
    private static final TField MEAL_NO_FIELD_DESC = new TField("mealNo", (byte) 8, (short) 1);
    private static final TField MEAL_NAME_FIELD_DESC = new TField("mealName", (byte) 11, (short) 2);
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 11, (short) 3);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 11, (short) 4);
    /**
     * Only bit 0 of __isset_bit_vector is in use, and it is the presence flag for the primitive
     * mealNo.
     */
    private static final int __MEALNO_ISSET_ID = 0;
    /**
     * Maps a protocol's scheme class to the factory that encodes this struct for it. It is filled
     * once in the static block and only read after that.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * A primitive int cannot be null, so this bit records whether mealNo holds a real value. It is
     * replaced in readObject because Java deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Per-field name, requirement and wire type, wrapped unmodifiable and registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public int mealNo;
    public String mealName;
    public String startTime;
    public String endTime;

    public MealInfoTO() {
    }

    /**
     * Marks mealNo as set even when it is 0, while a null string argument leaves that string
     * unset.
     */
    public MealInfoTO(int mealNo, String mealName, String startTime, String endTime) {
        this();
        this.mealNo = mealNo;
        this.setMealNoIsSet(true);
        this.mealName = mealName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Copies the presence bits first, so other's mealNo flag carries over as is. The String
     * references are shared, which works because strings are immutable.
     */
    public MealInfoTO(MealInfoTO other) {
        this.__isset_bit_vector.clear();
        // clear() followed by or() makes this bitmap an exact copy of other's bits, not a merge.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.mealNo = other.mealNo;
        if (other.isSetMealName()) {
            this.mealName = other.mealName;
        }

        if (other.isSetStartTime()) {
            this.startTime = other.startTime;
        }

        if (other.isSetEndTime()) {
            this.endTime = other.endTime;
        }
    }

    /**
     * Delegates to the copy constructor. All fields are ints or immutable strings, so no nested
     * copying is needed.
     */
    public MealInfoTO deepCopy() {
        return new MealInfoTO(this);
    }

    /**
     * Afterwards all four isSet checks return false, and mealNo reads as 0.
     */
    public void clear() {
        this.setMealNoIsSet(false);
        this.mealNo = 0;
        this.mealName = null;
        this.startTime = null;
        this.endTime = null;
    }

    public int getMealNo() {
        return this.mealNo;
    }

    /**
     * Returns this so calls can be chained, and always raises the presence bit, including for 0.
     */
    public MealInfoTO setMealNo(int mealNo) {
        this.mealNo = mealNo;
        this.setMealNoIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and keeps the old number in mealNo, so getMealNo still returns it.
     */
    public void unsetMealNo() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMealNo() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMealNoIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getMealName() {
        return this.mealName;
    }

    /**
     * Passing null here has the same effect as unsetMealName, because presence is just the null
     * test.
     */
    public MealInfoTO setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public void unsetMealName() {
        this.mealName = null;
    }

    public boolean isSetMealName() {
        return this.mealName != null;
    }

    /**
     * Passing true does nothing: a string becomes set only when a non-null value is assigned.
     */
    public void setMealNameIsSet(boolean value) {
        if (!value) {
            this.mealName = null;
        }

    }

    public String getStartTime() {
        return this.startTime;
    }

    public MealInfoTO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public void unsetStartTime() {
        this.startTime = null;
    }

    public boolean isSetStartTime() {
        return this.startTime != null;
    }

    public void setStartTimeIsSet(boolean value) {
        if (!value) {
            this.startTime = null;
        }

    }

    public String getEndTime() {
        return this.endTime;
    }

    public MealInfoTO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void unsetEndTime() {
        this.endTime = null;
    }

    public boolean isSetEndTime() {
        return this.endTime != null;
    }

    public void setEndTimeIsSet(boolean value) {
        if (!value) {
            this.endTime = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case MEAL_NO:
                if (value == null) {
                    this.unsetMealNo();
                } else {
                    // Unboxing cast: a non-Integer value throws ClassCastException, and no field
                    // is changed.
                    this.setMealNo((Integer)value);
                }
                break;
            case MEAL_NAME:
                if (value == null) {
                    this.unsetMealName();
                } else {
                    this.setMealName((String)value);
                }
                break;
            case START_TIME:
                if (value == null) {
                    this.unsetStartTime();
                } else {
                    this.setStartTime((String)value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    this.unsetEndTime();
                } else {
                    this.setEndTime((String)value);
                }
        }

    }

    /**
     * mealNo comes back boxed as an Integer whether or not it is set, so an unset number reads as
     * 0, not null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case MEAL_NO:
                return this.getMealNo();
            case MEAL_NAME:
                return this.getMealName();
            case START_TIME:
                return this.getStartTime();
            case END_TIME:
                return this.getEndTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected here with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MEAL_NO:
                    return this.isSetMealNo();
                case MEAL_NAME:
                    return this.isSetMealName();
                case START_TIME:
                    return this.isSetStartTime();
                case END_TIME:
                    return this.isSetEndTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Objects of any other type compare unequal without throwing.
            return that instanceof MealInfoTO ? this.equals((MealInfoTO)that) : false;
        }
    }

    /**
     * A string field matches when both sides are null or both hold equal text. One null and one
     * non-null makes the objects unequal.
     */
    public boolean equals(MealInfoTO that) {
        if (that == null) {
            return false;
        } else {
            boolean equal = true;
            // Compares the raw numbers and ignores the mealNo presence bit, so an unset 0 equals a
            // set 0.
            equal = equal && this.mealNo == that.mealNo;
            boolean thisPresent = this.isSetMealName();
            boolean thatPresent = that.isSetMealName();
            equal = equal && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.mealName.equals(that.mealName));
            thisPresent = this.isSetStartTime();
            thatPresent = that.isSetStartTime();
            equal = equal && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.startTime.equals(that.startTime));
            thisPresent = this.isSetEndTime();
            thatPresent = that.isSetEndTime();
            equal = equal && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.endTime.equals(that.endTime));
            return equal;
        }
    }

    /**
     * Every instance returns the same value, which never conflicts with equals, but all instances
     * land in one bucket of a hash-based collection.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in the order mealNo, mealName, startTime, endTime. For each field,
     * presence is compared first and then the value, and the first difference decides.
     */
    public int compareTo(MealInfoTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            Boolean present = this.isSetMealNo();
            // Boolean ordering puts false before true: if this has mealNo set and other does not,
            // TRUE.compareTo(FALSE) gives 1, so an unset field sorts first.
            int comparison = present.compareTo(other.isSetMealNo());
            if (comparison != 0) {
                return comparison;
            } else {
                if (this.isSetMealNo()) {
                    // Values are compared only when both sides are set, since the presence check
                    // above has already returned on any mismatch.
                    comparison = TBaseHelper.compareTo(this.mealNo, other.mealNo);
                    if (comparison != 0) {
                        return comparison;
                    }
                }

                present = this.isSetMealName();
                comparison = present.compareTo(other.isSetMealName());
                if (comparison != 0) {
                    return comparison;
                } else {
                    if (this.isSetMealName()) {
                        // String comparison here is lexicographic by char values, so "10:00" sorts
                        // before "9:00".
                        comparison = TBaseHelper.compareTo(this.mealName, other.mealName);
                        if (comparison != 0) {
                            return comparison;
                        }
                    }

                    present = this.isSetStartTime();
                    comparison = present.compareTo(other.isSetStartTime());
                    if (comparison != 0) {
                        return comparison;
                    } else {
                        if (this.isSetStartTime()) {
                            comparison = TBaseHelper.compareTo(this.startTime, other.startTime);
                            if (comparison != 0) {
                                return comparison;
                            }
                        }

                        present = this.isSetEndTime();
                        comparison = present.compareTo(other.isSetEndTime());
                        if (comparison != 0) {
                            return comparison;
                        } else {
                            if (this.isSetEndTime()) {
                                comparison = TBaseHelper.compareTo(this.endTime, other.endTime);
                                if (comparison != 0) {
                                    return comparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a number outside 1 to 4 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class chooses the factory: a TTupleProtocol reports TupleScheme, and
     * the other common protocols report StandardScheme.
     */
    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * mealNo is printed even when unset, so "mealNo:0" does not tell 0 apart from absent. Null
     * strings print as the word null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("MealInfoTO(");
        builder.append("mealNo:");
        builder.append(this.mealNo);
        builder.append(", ");

        builder.append("mealName:");
        if (this.mealName == null) {
            builder.append("null");
        } else {
            builder.append(this.mealName);
        }

        builder.append(", ");

        builder.append("startTime:");
        if (this.startTime == null) {
            builder.append("null");
        } else {
            builder.append(this.startTime);
        }

        builder.append(", ");

        builder.append("endTime:");
        if (this.endTime == null) {
            builder.append("null");
        } else {
            builder.append(this.endTime);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Has no checks, so any mix of set and unset fields passes both encoders and the standard
     * reader.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of the default field dump.
     * TCompactProtocol uses StandardScheme, so only non-null strings are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reading mirrors writeObject, and the stream must have been produced by it.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so without this line the bitmap would be
            // null and the first isset access would throw NullPointerException.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories are registered before any read or write can run, because the static block
        // finishes before the class can be used.
        schemes = new HashMap();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map fieldMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's DEFAULT, neither required nor optional, which agrees with
        // validate having nothing to enforce.
        fieldMap.put(MealInfoTO._Fields.MEAL_NO, new FieldMetaData("mealNo", (byte)3, new FieldValueMetaData((byte)8)));
        fieldMap.put(MealInfoTO._Fields.MEAL_NAME, new FieldMetaData("mealName", (byte)3, new FieldValueMetaData((byte)11)));
        fieldMap.put(MealInfoTO._Fields.START_TIME, new FieldMetaData("startTime", (byte)3, new FieldValueMetaData((byte)11)));
        fieldMap.put(MealInfoTO._Fields.END_TIME, new FieldMetaData("endTime", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Puts this struct's metadata in FieldMetaData's global registry, where code can look it
        // up by class.
        FieldMetaData.addStructMetaDataMap(MealInfoTO.class, metaDataMap);
    }

    /**
     * Each getScheme call returns a new stateless TupleScheme.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public MealInfoTO.TupleScheme getScheme() {
            return new MealInfoTO.TupleScheme();
        }
    }

    /**
     * The positional encoding has no field numbers or types on the wire, so writer and reader must
     * agree on the bit order and the field order.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MealInfoTO> {
        private TupleScheme() {
        }

        public void write(TProtocol protocol, MealInfoTO struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            // Bit i is set when field i+1 is present. For example, with only mealNo and endTime
            // set, bits 0 and 3 are sent, then an i32 and one string.
            BitSet optionals = new BitSet();
            if (struct.isSetMealNo()) {
                optionals.set(0);
            }

            if (struct.isSetMealName()) {
                optionals.set(1);
            }

            if (struct.isSetStartTime()) {
                optionals.set(2);
            }

            if (struct.isSetEndTime()) {
                optionals.set(3);
            }

            // Exactly 4 bits are sent, one per field, and read uses the same count to decode them.
            tuple.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits, and absent fields take up no bytes.
            if (struct.isSetMealNo()) {
                tuple.writeI32(struct.mealNo);
            }

            if (struct.isSetMealName()) {
                tuple.writeString(struct.mealName);
            }

            if (struct.isSetStartTime()) {
                tuple.writeString(struct.startTime);
            }

            if (struct.isSetEndTime()) {
                tuple.writeString(struct.endTime);
            }

        }

        /**
         * Fields whose bits are clear are not touched, so they keep whatever the struct held
         * before the read.
         */
        public void read(TProtocol protocol, MealInfoTO struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            // Must read the same 4 bits written by write, because reading any other count would
            // shift every value after it.
            BitSet incoming = tuple.readBitSet(4);
            if (incoming.get(0)) {
                struct.mealNo = tuple.readI32();
                struct.setMealNoIsSet(true);
            }

            if (incoming.get(1)) {
                struct.mealName = tuple.readString();
                // Has no effect for a string, since the assignment above already makes it non-null
                // and so set.
                struct.setMealNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.startTime = tuple.readString();
                struct.setStartTimeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.endTime = tuple.readString();
                struct.setEndTimeIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public MealInfoTO.StandardScheme getScheme() {
            return new MealInfoTO.StandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each field is written with its number and type, so the reader can
     * skip fields it does not know or whose type does not match.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MealInfoTO> {
        private StandardScheme() {
        }

        /**
         * The struct is not cleared before reading, so fields missing from the input keep their
         * prior values. Input fields of any other number go to TProtocolUtil.skip and never touch the
         * struct.
         */
        public void read(TProtocol protocol, MealInfoTO struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the field list. The struct is
                // validated only once the whole input has been read.
                if (field.type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(field.id) {
                    case 1:
                        // A known field number with a different b is not an error. It goes to
                        // TProtocolUtil.skip and the field is left as it was.
                        if (field.type == 8) {
                            struct.mealNo = protocol.readI32();
                            struct.setMealNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        // The string fields accept only type 11. Any other type on numbers 2 to 4
                        // is skipped, and the current value is kept.
                        if (field.type == 11) {
                            struct.mealName = protocol.readString();
                            struct.setMealNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 11) {
                            struct.startTime = protocol.readString();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 11) {
                            struct.endTime = protocol.readString();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        // Skipping uses the declared type to consume exactly that field's bytes,
                        // so the next readFieldBegin starts at the right place.
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Runs for every non-STOP field, including skipped ones, to pair with
                // readFieldBegin.
                protocol.readFieldEnd();
            }
        }

        /**
         * Encoding order is mealNo, then each non-null string, then the STOP marker. Field numbers
         * come from the static descriptors.
         */
        public void write(TProtocol protocol, MealInfoTO struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(MealInfoTO.STRUCT_DESC);
            // mealNo is written every time without checking its presence bit, so an unset number
            // is sent as 0 and marked set again when read back.
            protocol.writeFieldBegin(MealInfoTO.MEAL_NO_FIELD_DESC);
            protocol.writeI32(struct.mealNo);
            protocol.writeFieldEnd();
            // Null strings are left out entirely, and a reader then leaves that field untouched.
            if (struct.mealName != null) {
                protocol.writeFieldBegin(MealInfoTO.MEAL_NAME_FIELD_DESC);
                protocol.writeString(struct.mealName);
                protocol.writeFieldEnd();
            }

            if (struct.startTime != null) {
                protocol.writeFieldBegin(MealInfoTO.START_TIME_FIELD_DESC);
                protocol.writeString(struct.startTime);
                protocol.writeFieldEnd();
            }

            if (struct.endTime != null) {
                protocol.writeFieldBegin(MealInfoTO.END_TIME_FIELD_DESC);
                protocol.writeString(struct.endTime);
                protocol.writeFieldEnd();
            }

            // The STOP marker is what ends the loop in StandardScheme.read, so leaving it out
            // would make the reader run on into the next data.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Links each field to its wire number and name for generic access such as setFieldValue, isSet
     * and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        MEAL_NO((short) 1, "mealNo"),
        MEAL_NAME((short) 2, "mealName"),
        START_TIME((short) 3, "startTime"),
        END_TIME((short) 4, "endTime");

        /**
         * Filled by the static block below from every constant. Lookups are case-sensitive and
         * return null for unknown names.
         */
        private static final Map<String, MealInfoTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown number, for example 5, and callers that need a field use
         * findByThriftIdOrThrow.
         */
        public static MealInfoTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MEAL_NO;
                case 2:
                    return MEAL_NAME;
                case 3:
                    return START_TIME;
                case 4:
                    return END_TIME;
                default:
                    return null;
            }
        }

        public static MealInfoTO._Fields findByThriftIdOrThrow(int fieldId) {
            MealInfoTO._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        public static MealInfoTO._Fields findByName(String name) {
            return (MealInfoTO._Fields)byName.get(name);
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
            // Runs once when the enum loads. Names are unique, so no entry is overwritten.
            Iterator iterator = EnumSet.allOf(MealInfoTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                MealInfoTO._Fields field = (MealInfoTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
