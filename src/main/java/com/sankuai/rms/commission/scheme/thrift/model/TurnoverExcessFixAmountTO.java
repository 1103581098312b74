/*
 * Holds two 64-bit values, threshold and amount, as a Thrift struct and moves them between Java
 * objects, Thrift protocols and Java serialization. Each field owns one bit in a shared BitSet
 * that records whether it was set; setters, constructors, clear and both readers update it, while
 * compareTo and the tuple writer consult it. read and write look up a scheme factory by the
 * protocol's scheme class, so a standard protocol goes through the field-tagged scheme and a tuple
 * protocol through the bitset-prefixed one. Java serialization is routed through the compact
 * protocol by writeObject and readObject.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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

public class TurnoverExcessFixAmountTO implements Serializable, Cloneable, TBase<TurnoverExcessFixAmountTO, TurnoverExcessFixAmountTO._Fields>  {
    private static final TStruct STRUCT_DESC = new TStruct("TurnoverExcessFixAmountTO");
    /**
     * Type code 10 matches the I64 reads and writes below, and ids 1 and 2 are the wire tags the
     * standard reader switches on, so a peer using other ids or types would not match these
     * fields.
     */
    private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)10, (short)1);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)2);
    /**
     * Filled once in the static block with one factory per scheme class; a protocol reporting any
     * other scheme class makes read and write fail with a NullPointerException on the missing
     * entry.
     */
    private static final Map<Class<? extends IScheme>,SchemeFactory> schemes = new HashMap();
    public long threshold;
    public long amount;
    private static final int __THRESHOLD_ISSET_ID = 0;
    private static final int __AMOUNT_ISSET_ID = 1;
    /**
     * Bit 0 tracks threshold and bit 1 tracks amount; the accessors use these literal indexes
     * rather than the constants above. Because the fields are primitive longs, this vector is the
     * only way to tell an unset 0 from a set 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public TurnoverExcessFixAmountTO() {
    }

    /**
     * Copies the set bits into this object's own BitSet and then the two primitive values, so the
     * copy shares no mutable state with other; deepCopy relies on this.
     */
    public TurnoverExcessFixAmountTO(TurnoverExcessFixAmountTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.threshold = other.threshold;
        this.amount = other.amount;
    }

    /**
     * Marks both fields as set, so a tuple write of an object built this way emits both values.
     */
    public TurnoverExcessFixAmountTO(long threshold, long amount) {
        this();
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        this.amount = amount;
        this.setAmountIsSet(true);
    }

    @Override
    public TurnoverExcessFixAmountTO deepCopy() {
        return new TurnoverExcessFixAmountTO(this);
    }

    /**
     * Resets both values to 0 and clears both bits, leaving the object in the same state as one
     * from the no-argument constructor.
     */
    @Override
    public void clear() {
        this.setThresholdIsSet(false);
        this.threshold = 0L;
        this.setAmountIsSet(false);
        this.amount = 0L;
    }

    public long getThreshold() {
        return this.threshold;
    }

    /**
     * Returns this so calls chain; for example new
     * TurnoverExcessFixAmountTO().setThreshold(500).setAmount(20) ends with both bits set.
     */
    public TurnoverExcessFixAmountTO setThreshold(long threshold) {
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays, so getThreshold still returns it and the
     * standard scheme still writes it.
     */
    public void unsetThreshold() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetThreshold() {
        return this.__isset_bit_vector.get(0);
    }

    public void setThresholdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getAmount() {
        return this.amount;
    }

    public TurnoverExcessFixAmountTO setAmount(long amount) {
        this.amount = amount;
        this.setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetAmount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field instead of zeroing it, and a non-null value must be a Long or
     * the cast throws ClassCastException; a null field makes the switch throw
     * NullPointerException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case THRESHOLD:
                if (value == null) {
                    this.unsetThreshold();
                } else {
                    this.setThreshold(((Long)value).longValue());
                }
                break;
            case AMOUNT:
                if (value == null) {
                    this.unsetAmount();
                } else {
                    this.setAmount(((Long)value).longValue());
                }
        }

    }

    /**
     * Returns the primitive boxed as a Long, whether or not the field is marked set.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case THRESHOLD:
                return this.getThreshold();
            case AMOUNT:
                return this.getAmount();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly; the default branch cannot be reached while the enum has
     * only these two constants.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case THRESHOLD:
                    return this.isSetThreshold();
                case AMOUNT:
                    return this.isSetAmount();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Equality compares only the two values and ignores the set bits, so an unset threshold
     * holding 0 equals a set threshold holding 0.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof TurnoverExcessFixAmountTO ? this.equals((TurnoverExcessFixAmountTO)that) : false;
        }
    }

    public boolean equals(TurnoverExcessFixAmountTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.threshold != that.threshold) {
                return false;
            }

            if (this.amount != that.amount) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field: an unset field sorts before a
     * set one because false compares below true, and values are compared only when both sides are
     * set. Example: threshold unset against threshold set to -5 returns a negative result before
     * any value is looked at.
     */
    public int compareTo(TurnoverExcessFixAmountTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetThreshold()).compareTo(other.isSetThreshold());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetThreshold()) {
                    lastComparison = TBaseHelper.compareTo(this.threshold, other.threshold);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAmount()).compareTo(other.isSetAmount());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetAmount()) {
                        lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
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
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this object in place; fields absent from the input keep their current values and bits.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Serializes through whichever scheme matches the protocol, so the bytes differ between
     * standard and tuple protocols.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored values regardless of the set bits, so an unset field shows as whatever it
     * holds, 0 after clear.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TurnoverExcessFixAmountTO(");
        sb.append("threshold:");
        sb.append(this.threshold);
        sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so a standard read accepts input missing either field and a write never
     * rejects an object.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact encoding written into the object
     * stream; TException is wrapped because this hook may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Custom deserialization skips field initializers, so the bit vector is recreated here;
     * without it the set calls made while reading would hit a null vector.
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
        // Registering both factories here is what lets read and write dispatch by scheme class.
        schemes.put(StandardScheme.class, new TurnoverExcessFixAmountTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TurnoverExcessFixAmountTOTupleSchemeFactory());
        // Field metadata uses requirement type 3 and value type 10, and is registered globally so
        // reflective Thrift helpers can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TurnoverExcessFixAmountTO.class, metaDataMap);
    }

    /**
     * Writes a two-bit presence set followed only by the set values in field order, with no ids or
     * types on the wire, so reader and writer must agree on the field list and order. Example:
     * threshold unset and amount 20 gives a set holding only bit 1, then a single i64 of 20.
     */
    private static class TurnoverExcessFixAmountTOTupleScheme extends TupleScheme<TurnoverExcessFixAmountTO> {
        private TurnoverExcessFixAmountTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TurnoverExcessFixAmountTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetThreshold()) {
                optionals.set(0);
            }

            if (struct.isSetAmount()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetThreshold()) {
                oprot.writeI64(struct.threshold);
            }

            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }

        }

        @Override
        public void read(TProtocol prot, TurnoverExcessFixAmountTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Fields whose bit is clear are left untouched, and this path never calls validate.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.threshold = iprot.readI64();
                struct.setThresholdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }

        }
    }

    private static class TurnoverExcessFixAmountTOTupleSchemeFactory implements SchemeFactory {
        private TurnoverExcessFixAmountTOTupleSchemeFactory() {
        }

        public TurnoverExcessFixAmountTOTupleScheme getScheme() {
            return new TurnoverExcessFixAmountTOTupleScheme();
        }
    }

    /**
     * Reads tagged fields until the stop field of type 0, skipping any field whose id is unknown
     * or whose type is not i64 so extra or changed fields do not fail the read.
     */
    private static class TurnoverExcessFixAmountTOStandardScheme extends StandardScheme<TurnoverExcessFixAmountTO> {
        private TurnoverExcessFixAmountTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TurnoverExcessFixAmountTO struct) throws TException {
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
                        // A field with id 1 but another type is skipped, leaving threshold and its
                        // bit unchanged.
                        if (schemeField.type == 10) {
                            struct.threshold = iprot.readI64();
                            struct.setThresholdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called for every field, skipped ones included, to keep the protocol's field
                // framing in step.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes both fields unconditionally, ignoring the set bits, and a standard read marks
         * each field it receives as set. Example: after clear(), this writes threshold 0 and
         * amount 0, and reading that back yields both fields set. The closing stop field is what
         * ends the read loop.
         */
        @Override
        public void write(TProtocol prot, TurnoverExcessFixAmountTO struct) throws TException {
            struct.validate();
            TProtocol oprot = prot;
            oprot.writeStructBegin(TurnoverExcessFixAmountTO.STRUCT_DESC);
            oprot.writeFieldBegin(TurnoverExcessFixAmountTO.THRESHOLD_FIELD_DESC);
            oprot.writeI64(struct.threshold);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TurnoverExcessFixAmountTO.AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call returns a new scheme instance.
     */
    private static class TurnoverExcessFixAmountTOStandardSchemeFactory implements SchemeFactory {
        private TurnoverExcessFixAmountTOStandardSchemeFactory() {
        }

        public TurnoverExcessFixAmountTOStandardScheme getScheme() {
            return new TurnoverExcessFixAmountTOStandardScheme();
        }
    }

    /**
     * Maps between wire ids, field names and constants for the reflective TBase methods.
     */
    public static enum _Fields implements TFieldIdEnum {
        THRESHOLD((short)1, "threshold"),
        AMOUNT((short)2, "amount");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null so fieldForId can report them without an exception;
         * findByThriftIdOrThrow turns that null into IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return THRESHOLD;
                case 2:
                    return AMOUNT;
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
         * Matches "threshold" or "amount" exactly and case-sensitively; any other name returns
         * null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after all constants are built, so every field name is present before findByName
            // can be called.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
