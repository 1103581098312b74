/*
 * Carries a threshold and an amount, both 64-bit, as a Thrift struct with the same wire layout as
 * its sibling type but a separate struct name and metadata registration. Presence of each field
 * lives in a two-bit BitSet that constructors, setters, clear and the readers maintain and that
 * compareTo and the tuple writer read. Serialization picks a scheme from a static factory map
 * keyed by the protocol's scheme class: the standard scheme writes tagged fields, the tuple scheme
 * writes a presence bitset plus the set values. Java serialization delegates to the compact
 * protocol through writeObject and readObject.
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

public class TurnoverExcessPerFixAmountTO implements Serializable, Cloneable, TBase<TurnoverExcessPerFixAmountTO, TurnoverExcessPerFixAmountTO._Fields>  {
    private static final TStruct STRUCT_DESC = new TStruct("TurnoverExcessPerFixAmountTO");
    /**
     * Ids 1 and 2 with type code 10 must match those used by any peer, since the standard reader
     * dispatches on id and accepts only that type.
     */
    private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)10, (short)1);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)2);
    /**
     * Populated once in the static block; a lookup with an unregistered scheme class returns null
     * and the following getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>,SchemeFactory> schemes = new HashMap();
    public long threshold;
    public long amount;
    private static final int __THRESHOLD_ISSET_ID = 0;
    private static final int __AMOUNT_ISSET_ID = 1;
    /**
     * Index 0 is threshold and index 1 is amount, as used literally by the accessors below. It
     * distinguishes a field explicitly set to 0 from one never assigned, which the primitive
     * fields alone cannot.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public TurnoverExcessPerFixAmountTO() {
    }

    /**
     * Copies the bits into the fresh BitSet of this instance rather than sharing other's, then the
     * two values; deepCopy depends on this independence.
     */
    public TurnoverExcessPerFixAmountTO(TurnoverExcessPerFixAmountTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.threshold = other.threshold;
        this.amount = other.amount;
    }

    /**
     * Sets both bits, so every field of an object built here is included by the tuple writer.
     */
    public TurnoverExcessPerFixAmountTO(long threshold, long amount) {
        this();
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        this.amount = amount;
        this.setAmountIsSet(true);
    }

    @Override
    public TurnoverExcessPerFixAmountTO deepCopy() {
        return new TurnoverExcessPerFixAmountTO(this);
    }

    /**
     * Zeroes both values and clears both bits, matching the state of a newly constructed instance.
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
     * Chainable; for example setThreshold(1000).setAmount(50) leaves threshold 1000, amount 50 and
     * both bits set.
     */
    public TurnoverExcessPerFixAmountTO setThreshold(long threshold) {
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the value is kept and still returned by getThreshold and
     * still written by the standard scheme.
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

    public TurnoverExcessPerFixAmountTO setAmount(long amount) {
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
     * Null unsets the field without touching its value; any non-Long value fails the cast with
     * ClassCastException, and a null field fails the switch with NullPointerException.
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
     * Boxes the stored primitive into a Long without checking the set bit.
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
     * A null field is rejected with IllegalArgumentException before the switch.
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
     * Compares values only, not presence, so an object whose amount was unset but still holds 7
     * equals one with amount set to 7.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof TurnoverExcessPerFixAmountTO ? this.equals((TurnoverExcessPerFixAmountTO)that) : false;
        }
    }

    public boolean equals(TurnoverExcessPerFixAmountTO that) {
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
     * Different classes compare by class name; otherwise each field compares presence first, unset
     * before set, and compares values only if both are set. Example: both thresholds set to 100
     * and 200 returns negative without looking at amount.
     */
    public int compareTo(TurnoverExcessPerFixAmountTO other) {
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
     * Ids outside 1 and 2 yield null.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads into this instance in place, so fields missing from the input keep whatever values and
     * bits they had.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * The encoding depends on the protocol's scheme: tagged fields for standard, bitset plus
     * values for tuple.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows stored values even for unset fields, so a cleared object prints both as 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TurnoverExcessPerFixAmountTO(");
        sb.append("threshold:");
        sb.append(this.threshold);
        sb.append(", ");
        sb.append("amount:");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the standard read never fails for missing fields and writes never refuse an
     * object.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is replaced by the Thrift compact encoding inside the object stream, with
     * TException wrapped into the IOException this hook may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Field initializers do not run on deserialization, so the bit vector must be created here
     * before read marks fields set.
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
        // These two entries are the only schemes read and write can dispatch to.
        schemes.put(StandardScheme.class, new TurnoverExcessPerFixAmountTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TurnoverExcessPerFixAmountTOTupleSchemeFactory());
        // Metadata for each field records requirement type 3 and value type 10, and the map is
        // registered globally under this class for reflective lookup.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TurnoverExcessPerFixAmountTO.class, metaDataMap);
    }

    /**
     * Output is a two-bit presence set, then the threshold if present, then the amount if present;
     * with no ids on the wire both sides must share the same field order. Example: only threshold
     * set to 300 writes bit 0 and a single i64 300.
     */
    private static class TurnoverExcessPerFixAmountTOTupleScheme extends TupleScheme<TurnoverExcessPerFixAmountTO> {
        private TurnoverExcessPerFixAmountTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TurnoverExcessPerFixAmountTO struct) throws TException {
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
        public void read(TProtocol prot, TurnoverExcessPerFixAmountTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Clear bits leave the corresponding fields as they were, and validate is not called
            // on this path.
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

    private static class TurnoverExcessPerFixAmountTOTupleSchemeFactory implements SchemeFactory {
        private TurnoverExcessPerFixAmountTOTupleSchemeFactory() {
        }

        public TurnoverExcessPerFixAmountTOTupleScheme getScheme() {
            return new TurnoverExcessPerFixAmountTOTupleScheme();
        }
    }

    private static class TurnoverExcessPerFixAmountTOStandardScheme extends StandardScheme<TurnoverExcessPerFixAmountTO> {
        private TurnoverExcessPerFixAmountTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until a stop field of type 0, skipping unknown ids and mistyped
         * fields so the read does not fail on them.
         */
        @Override
        public void read(TProtocol iprot, TurnoverExcessPerFixAmountTO struct) throws TException {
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
                        // A non-i64 value under id 1 is skipped, leaving threshold and its bit as
                        // they were.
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

                // Closes every field, including skipped ones, so the protocol stays aligned with
                // the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Both fields are written regardless of their bits, and a standard read sets the bit for
         * each field it receives. Example: with amount unset but holding 0, the output still
         * carries amount 0 and the reader marks it set. The stop field written last is what
         * terminates the reader's loop.
         */
        @Override
        public void write(TProtocol prot, TurnoverExcessPerFixAmountTO struct) throws TException {
            struct.validate();
            TProtocol oprot = prot;
            oprot.writeStructBegin(TurnoverExcessPerFixAmountTO.STRUCT_DESC);
            oprot.writeFieldBegin(TurnoverExcessPerFixAmountTO.THRESHOLD_FIELD_DESC);
            oprot.writeI64(struct.threshold);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TurnoverExcessPerFixAmountTO.AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Produces a fresh scheme instance per getScheme call.
     */
    private static class TurnoverExcessPerFixAmountTOStandardSchemeFactory implements SchemeFactory {
        private TurnoverExcessPerFixAmountTOStandardSchemeFactory() {
        }

        public TurnoverExcessPerFixAmountTOStandardScheme getScheme() {
            return new TurnoverExcessPerFixAmountTOStandardScheme();
        }
    }

    /**
     * Links each wire id and field name to its constant for the reflective TBase methods.
     */
    public static enum _Fields implements TFieldIdEnum {
        THRESHOLD((short)1, "threshold"),
        AMOUNT((short)2, "amount");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null; findByThriftIdOrThrow converts that into
         * IllegalArgumentException naming the id.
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
         * Looks up by exact, case-sensitive name; anything other than "threshold" or "amount"
         * gives null.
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
            // Executes after the constants exist, so the name map is complete before any outside
            // lookup.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
