/*
 * Holds a 64-bit integer threshold and a double ratio as a Thrift struct, with one bit per field
 * that records whether the field has been assigned. Setters, constructors and both readers turn
 * those bits on, while clear and the unset methods turn them off. equals looks only at the two
 * values, but compareTo and the tuple encoding also depend on the bits. read and write look up the
 * protocol's scheme class in a static map and hand off to either the field-tagged standard scheme
 * or the compact tuple scheme, and Java serialization reuses that path by wrapping the object
 * streams in a compact protocol.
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

public class TurnoverExcessRatioTO implements Serializable, Cloneable, TBase<TurnoverExcessRatioTO, TurnoverExcessRatioTO._Fields> {
    
    /**
     * Bit positions in the isset vector. The accessors below use the literals 0 and 1 directly, so
     * threshold must stay at 0 and ratio at 1.
     */
    private static final int __RATIO_ISSET_ID = 1;
    private static final int __THRESHOLD_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("TurnoverExcessRatioTO");
    /**
     * Thrift type code 10 is I64 and 4 is DOUBLE. The field ids 1 and 2 are what goes on the wire,
     * so they must match _Fields and the id switch in the standard scheme's reader.
     */
    private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)10, (short)1);
    private static final TField RATIO_FIELD_DESC = new TField("ratio", (byte)4, (short)2);
    /**
     * Filled once in the static block and keyed by the scheme class that a protocol reports from
     * getScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public long threshold;
    public double ratio;
    /**
     * Primitive fields cannot be null, so this vector is the only record of whether threshold or
     * ratio was assigned. A value of 0 with its bit clear counts as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<TurnoverExcessRatioTO._Fields, FieldMetaData> metaDataMap;
    
    static {
        // Both schemes are registered here before any instance can be read or written, because
        // read and write look them up by class and would get null for a missing entry.
        schemes.put(StandardScheme.class, new TurnoverExcessRatioTO.TurnoverExcessRatioTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TurnoverExcessRatioTO.TurnoverExcessRatioTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement byte 3 is Thrift's default level, which is neither required nor optional.
        // The map is then registered against the class so that generic Thrift code can find this
        // struct's field metadata.
        tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.RATIO, new FieldMetaData("ratio", (byte)3, new FieldValueMetaData((byte)4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TurnoverExcessRatioTO.class, metaDataMap);
    }
    
    public TurnoverExcessRatioTO() {
    }
    
    public TurnoverExcessRatioTO(final TurnoverExcessRatioTO other) {
        // Clearing before the or makes this object's flags an exact copy of the other's rather
        // than a merge with bits already set.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.threshold = other.threshold;
        this.ratio = other.ratio;
    }
    
    /**
     * Marks both fields as set, so a struct built here is written by the tuple scheme with both
     * values present.
     */
    public TurnoverExcessRatioTO(final long threshold, final double ratio) {
        this();
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        this.ratio = ratio;
        this.setRatioIsSet(true);
    }
    
    public TurnoverExcessRatioTO deepCopy() {
        return new TurnoverExcessRatioTO(this);
    }
    
    /**
     * Leaves the object in the same state as a new one, with both bits cleared and both values
     * zeroed.
     */
    public void clear() {
        this.setThresholdIsSet(false);
        this.threshold = 0;
        this.setRatioIsSet(false);
        this.ratio = 0.0;
    }
    
    public long getThreshold() {
        return this.threshold;
    }
    
    /**
     * Returns this so that calls can be chained, for example new
     * TurnoverExcessRatioTO().setThreshold(500).setRatio(0.1).
     */
    public TurnoverExcessRatioTO setThreshold(final long threshold) {
        this.threshold = threshold;
        this.setThresholdIsSet(true);
        return this;
    }
    
    /**
     * Only the flag is cleared. The stored threshold stays in place and getThreshold still returns
     * it.
     */
    public void unsetThreshold() {
        this.__isset_bit_vector.clear(0);
    }
    
    public boolean isSetThreshold() {
        return this.__isset_bit_vector.get(0);
    }
    
    public void setThresholdIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }
    
    public double getRatio() {
        return this.ratio;
    }
    
    public TurnoverExcessRatioTO setRatio(final double ratio) {
        this.ratio = ratio;
        this.setRatioIsSet(true);
        return this;
    }
    
    public void unsetRatio() {
        this.__isset_bit_vector.clear(1);
    }
    
    public boolean isSetRatio() {
        return this.__isset_bit_vector.get(1);
    }
    
    public void setRatioIsSet(final boolean value) {
        this.__isset_bit_vector.set(1, value);
    }
    
    /**
     * A null value unsets the field instead of storing anything. A non-null value must be a Long
     * for THRESHOLD or a Double for RATIO, or the cast throws ClassCastException.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case THRESHOLD: {
                if (value == null) {
                    this.unsetThreshold();
                    break;
                }
                this.setThreshold((Long)value);
                break;
            }
            case RATIO: {
                if (value == null) {
                    this.unsetRatio();
                    break;
                }
                this.setRatio((Double)value);
                break;
            }
        }
    }
    
    /**
     * Returns the boxed current value whether or not the field's bit is set, so an unset threshold
     * on a new object reads as 0L.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case THRESHOLD: {
                return this.getThreshold();
            }
            case RATIO: {
                return this.getRatio();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case THRESHOLD: {
                return this.isSetThreshold();
            }
            case RATIO: {
                return this.isSetRatio();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TurnoverExcessRatioTO) {
            return this.equals((TurnoverExcessRatioTO)that);
        }
        return false;
    }
    
    /**
     * Compares only the stored values and ignores the isset bits, so an unset threshold of 0
     * equals a set threshold of 0. The ratio uses primitive ==, under which two NaN ratios are
     * unequal and 0.0 equals -0.0.
     */
    public boolean equals(final TurnoverExcessRatioTO that) {
        if (that == null) {
            return false;
        }
        if (this.threshold != that.threshold) {
            return false;
        }
        return this.ratio == that.ratio;
    }
    
    public int hashCode() {
        return 0;
    }
    
    /**
     * Orders field by field in id order. It checks first whether threshold is set, with unset
     * before set because false sorts before true, then the threshold value, then the same two
     * steps for ratio. Example: if both thresholds are set to 100 and only one side has ratio set,
     * the side without ratio is smaller whatever the ratio values are.
     */
    public int compareTo(final TurnoverExcessRatioTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(this.isSetThreshold()).compareTo(other.isSetThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.threshold, other.threshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetRatio()).compareTo(other.isSetRatio());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRatio()) {
            lastComparison = TBaseHelper.compareTo(this.ratio, other.ratio);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    /**
     * Yields null for any id other than 1 or 2.
     */
    public TurnoverExcessRatioTO._Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    
    /**
     * The protocol's scheme class selects the factory, and the map holds entries only for the
     * standard and tuple schemes.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    
    public String toString() {
        final StringBuilder sb = new StringBuilder("TurnoverExcessRatioTO(");
        sb.append("threshold:");
        sb.append(this.threshold);
        sb.append(", ");
        sb.append("ratio:");
        sb.append(this.ratio);
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Has no checks, so reading and writing accept any mix of set and unset fields.
     */
    public void validate() throws TException {
    }
    
    /**
     * Java serialization writes the struct through Thrift's compact protocol onto the object
     * stream. Any TException is wrapped in an IOException because the stream API allows only that
     * checked type.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }
    
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserializing a Serializable class does not run its field initializers, so without
            // this assignment the bit vector would be null when the readers set flags.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }
    
    public enum _Fields implements TFieldIdEnum {
        THRESHOLD((short)1, "threshold"),
        RATIO((short)2, "ratio");
        
        /**
         * Filled from every constant in the static block, so findByName maps a name such as
         * "ratio" to RATIO. Unknown names give null.
         */
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;
        
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.THRESHOLD;
                }
                case 2: {
                    return _Fields.RATIO;
                }
                default: {
                    return null;
                }
            }
        }
        
        /**
         * Does the same lookup as findByThriftId but turns a null result into an
         * IllegalArgumentException that names the id.
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }
        
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }
        
        private _Fields(final short thriftId, final String fieldName) {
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
            byName = new HashMap<>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }
    
    private static class TurnoverExcessRatioTOTupleScheme extends TupleScheme<TurnoverExcessRatioTO> {
        /**
         * Writes a two-bit presence header, then in id order only the values whose bits are set.
         * Example: with only ratio set, bit 1 is on in the header and a single double follows. The
         * reader must consume the same two-bit header before any value.
         */
        @Override
        public void write(final TProtocol prot, final TurnoverExcessRatioTO struct) throws TException {
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            final BitSet optionals = new BitSet();
            if (struct.isSetThreshold()) {
                optionals.set(0);
            }
            if (struct.isSetRatio()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetThreshold()) {
                oprot.writeI64(struct.threshold);
            }
            if (struct.isSetRatio()) {
                oprot.writeDouble(struct.ratio);
            }
        }
        
        /**
         * Mirrors write by reading the two-bit header, then reading a value and setting its flag
         * only where its bit is on. A field absent from the header keeps whatever value and flag
         * the struct already had.
         */
        @Override
        public void read(final TProtocol prot, final TurnoverExcessRatioTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            final BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.threshold = iprot.readI64();
                struct.setThresholdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.ratio = iprot.readDouble();
                struct.setRatioIsSet(true);
            }
        }
    }
    
    /**
     * Returns a new scheme object on each call, and the schemes hold no state of their own.
     */
    private static class TurnoverExcessRatioTOTupleSchemeFactory implements SchemeFactory {
        public TurnoverExcessRatioTOTupleScheme getScheme() {
            return new TurnoverExcessRatioTOTupleScheme();
        }
    }
    
    private static class TurnoverExcessRatioTOStandardScheme extends StandardScheme<TurnoverExcessRatioTO> {
        /**
         * Reads tagged fields until one has type 0, Thrift's STOP marker. A known id with an
         * unexpected type code, or any unknown id, is skipped instead of failing, so data from a
         * struct with extra or changed fields still decodes.
         */
        public void read(final TProtocol iprot, final TurnoverExcessRatioTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 10) {
                            struct.threshold = iprot.readI64();
                            struct.setThresholdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 4) {
                            struct.ratio = iprot.readDouble();
                            struct.setRatioIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }
        
        /**
         * Emits both fields whatever their isset bits say, so an unset field goes out with its
         * current value, 0 on a new object, and the standard reader marks it as set when it comes
         * back.
         */
        public void write(final TProtocol oprot, final TurnoverExcessRatioTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TurnoverExcessRatioTO.STRUCT_DESC);
            oprot.writeFieldBegin(TurnoverExcessRatioTO.THRESHOLD_FIELD_DESC);
            oprot.writeI64(struct.threshold);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TurnoverExcessRatioTO.RATIO_FIELD_DESC);
            oprot.writeDouble(struct.ratio);
            oprot.writeFieldEnd();
            // The stop marker ends the field list that the reader's loop scans for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    
    private static class TurnoverExcessRatioTOStandardSchemeFactory implements SchemeFactory {
        public TurnoverExcessRatioTOStandardScheme getScheme() {
            return new TurnoverExcessRatioTOStandardScheme();
        }
    }
}
