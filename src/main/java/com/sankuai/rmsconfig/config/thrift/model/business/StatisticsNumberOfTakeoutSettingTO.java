/*
 * Holds two int settings and moves them through Thrift protocols and Java serialization. Each
 * field has a presence bit in one shared BitSet: constructors and setters set it, while unset and
 * clear reset it. read and write choose a scheme by the protocol's scheme class. The standard
 * scheme writes both fields as tagged i32 fields with ids 1 and 2, while the tuple scheme writes a
 * two-bit presence mask followed by only the present values. The _Fields enum and metaDataMap map
 * ids and names to fields, for generic access through setFieldValue, getFieldValue and isSet.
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

/**
 * Implementing TBase lets generic Thrift code read, write, compare and copy instances, keyed by
 * the _Fields constants.
 */
public class StatisticsNumberOfTakeoutSettingTO implements Serializable, Cloneable, TBase<StatisticsNumberOfTakeoutSettingTO, StatisticsNumberOfTakeoutSettingTO._Fields> {

    /**
     * Assigning this public field directly leaves its presence bit unchanged, so
     * isSetStatisticsNumberOfTakeout stays false unless setStatisticsNumberOfTakeoutIsSet(true) is
     * also called.
     */
    public int statisticsNumberOfTakeout;

    public int statisticsMethod;

    // isset id assignments
    private static final int __STATISTICSNUMBEROFTAKEOUT_ISSET_ID = 0;
    /**
     * Bit index of statisticsMethod in the presence BitSet; statisticsNumberOfTakeout uses index
     * 0.
     */
    private static final int __STATISTICSMETHOD_ISSET_ID = 1;
    /**
     * The setters, the unset methods and both read schemes all update this BitSet, and the tuple
     * scheme and compareTo read it.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Leaves both values at 0 and both presence bits clear.
     */
    public StatisticsNumberOfTakeoutSettingTO() {
    }

    /**
     * Unlike the no-argument constructor, this marks both fields present, even when a value is 0.
     */
    public StatisticsNumberOfTakeoutSettingTO(
            int statisticsNumberOfTakeout,
            int statisticsMethod) {
        this();
        this.statisticsNumberOfTakeout = statisticsNumberOfTakeout;
        setStatisticsNumberOfTakeoutIsSet(true);
        this.statisticsMethod = statisticsMethod;
        setStatisticsMethodIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StatisticsNumberOfTakeoutSettingTO(StatisticsNumberOfTakeoutSettingTO other) {
        // ORs the other object's bits into this object's own BitSet instead of sharing that
        // instance, so a later unset on the copy leaves the source unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.statisticsNumberOfTakeout = other.statisticsNumberOfTakeout;
        this.statisticsMethod = other.statisticsMethod;
    }

    /**
     * Both fields are primitive ints, so the copy constructor yields a fully independent object.
     */
    public StatisticsNumberOfTakeoutSettingTO deepCopy() {
        return new StatisticsNumberOfTakeoutSettingTO(this);
    }

    @Override
    public void clear() {
        // Resets both values to 0 and marks both absent, so a later tuple write emits an empty
        // mask and no values.
        setStatisticsNumberOfTakeoutIsSet(false);
        this.statisticsNumberOfTakeout = 0;
        setStatisticsMethodIsSet(false);
        this.statisticsMethod = 0;
    }

    public int getStatisticsNumberOfTakeout() {
        return this.statisticsNumberOfTakeout;
    }

    /**
     * Returns this so calls can be chained, as in new
     * StatisticsNumberOfTakeoutSettingTO().setStatisticsNumberOfTakeout(3).setStatisticsMethod(1).
     */
    public StatisticsNumberOfTakeoutSettingTO setStatisticsNumberOfTakeout(int statisticsNumberOfTakeout) {
        this.statisticsNumberOfTakeout = statisticsNumberOfTakeout;
        setStatisticsNumberOfTakeoutIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int keeps its last value, which the getter, equals and the
     * standard write still see.
     */
    public void unsetStatisticsNumberOfTakeout() {
        __isset_bit_vector.clear(__STATISTICSNUMBEROFTAKEOUT_ISSET_ID);
    }

    /**
     * Returns true if field statisticsNumberOfTakeout is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatisticsNumberOfTakeout() {
        return __isset_bit_vector.get(__STATISTICSNUMBEROFTAKEOUT_ISSET_ID);
    }

    public void setStatisticsNumberOfTakeoutIsSet(boolean value) {
        __isset_bit_vector.set(__STATISTICSNUMBEROFTAKEOUT_ISSET_ID, value);
    }

    public int getStatisticsMethod() {
        return this.statisticsMethod;
    }

    public StatisticsNumberOfTakeoutSettingTO setStatisticsMethod(int statisticsMethod) {
        this.statisticsMethod = statisticsMethod;
        setStatisticsMethodIsSet(true);
        return this;
    }

    public void unsetStatisticsMethod() {
        __isset_bit_vector.clear(__STATISTICSMETHOD_ISSET_ID);
    }

    /**
     * Returns true if field statisticsMethod is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatisticsMethod() {
        return __isset_bit_vector.get(__STATISTICSMETHOD_ISSET_ID);
    }

    public void setStatisticsMethodIsSet(boolean value) {
        __isset_bit_vector.set(__STATISTICSMETHOD_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; a non-null value is cast to Integer, so any other type throws
     * ClassCastException, and a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATISTICS_NUMBER_OF_TAKEOUT:
                if (value == null) {
                    unsetStatisticsNumberOfTakeout();
                } else {
                    setStatisticsNumberOfTakeout((Integer) value);
                }
                break;

            case STATISTICS_METHOD:
                if (value == null) {
                    unsetStatisticsMethod();
                } else {
                    setStatisticsMethod((Integer) value);
                }
                break;

        }
    }

    /**
     * Returns the value boxed as an Integer whether or not its presence bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATISTICS_NUMBER_OF_TAKEOUT:
                return getStatisticsNumberOfTakeout();

            case STATISTICS_METHOD:
                return getStatisticsMethod();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATISTICS_NUMBER_OF_TAKEOUT:
                return isSetStatisticsNumberOfTakeout();
            case STATISTICS_METHOD:
                return isSetStatisticsMethod();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Delegates to the typed overload, so an instance of a subclass can also compare equal.
        if (that instanceof StatisticsNumberOfTakeoutSettingTO)
            return this.equals((StatisticsNumberOfTakeoutSettingTO) that);
        return false;
    }

    /**
     * Both presence flags are constant true, so equality reduces to comparing the two ints; an
     * unset field holding 0 therefore equals a set field holding 0.
     */
    public boolean equals(StatisticsNumberOfTakeoutSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_statisticsNumberOfTakeout = true;
        boolean that_present_statisticsNumberOfTakeout = true;
        if (this_present_statisticsNumberOfTakeout || that_present_statisticsNumberOfTakeout) {
            if (!(this_present_statisticsNumberOfTakeout && that_present_statisticsNumberOfTakeout))
                return false;
            if (this.statisticsNumberOfTakeout != that.statisticsNumberOfTakeout)
                return false;
        }

        boolean this_present_statisticsMethod = true;
        boolean that_present_statisticsMethod = true;
        if (this_present_statisticsMethod || that_present_statisticsMethod) {
            if (!(this_present_statisticsMethod && that_present_statisticsMethod))
                return false;
            if (this.statisticsMethod != that.statisticsMethod)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals.
        return 0;
    }

    /**
     * Objects of different classes order by class name. Otherwise each field is compared in id
     * order, first by presence (unset before set) and then by value. For example, if both have
     * statisticsNumberOfTakeout set to 5 and statisticsMethod set to 1 and 2, the result is
     * negative. Unlike equals, this method looks at the presence bits.
     */
    public int compareTo(StatisticsNumberOfTakeoutSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetStatisticsNumberOfTakeout()).compareTo(other.isSetStatisticsNumberOfTakeout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatisticsNumberOfTakeout()) {
            lastComparison = TBaseHelper.compareTo(this.statisticsNumberOfTakeout, other.statisticsNumberOfTakeout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatisticsMethod()).compareTo(other.isSetStatisticsMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatisticsMethod()) {
            lastComparison = TBaseHelper.compareTo(this.statisticsMethod, other.statisticsMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The schemes map holds factories only for StandardScheme and TupleScheme, keyed by the
        // class the protocol reports.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both values regardless of their presence bits.
        StringBuilder sb = new StringBuilder("StatisticsNumberOfTakeoutSettingTO(");
        sb.append("statisticsNumberOfTakeout:");
        sb.append(this.statisticsNumberOfTakeout);
        sb.append(", ");
        sb.append("statisticsMethod:");
        sb.append(this.statisticsMethod);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Its body is empty, so the validate calls made during read and write perform no checks.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization encodes the struct with the compact protocol over the object stream and
     * wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // This method does not call defaultReadObject, so no fields are restored by Java and
            // the BitSet must exist before read sets bits; a BitSet grows on demand, so bit 1
            // still fits despite the size hint of 1.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StatisticsNumberOfTakeoutSettingTOStandardSchemeFactory implements SchemeFactory {
        public StatisticsNumberOfTakeoutSettingTOStandardScheme getScheme() {
            return new StatisticsNumberOfTakeoutSettingTOStandardScheme();
        }
    }

    private static class StatisticsNumberOfTakeoutSettingTOStandardScheme extends StandardScheme<StatisticsNumberOfTakeoutSettingTO> {

        /**
         * Reads fields in whatever order they arrive until the stop marker; if an id repeats, the
         * later value overwrites the earlier one.
         */
        public void read(TProtocol iprot, StatisticsNumberOfTakeoutSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Ids other than 1 and 2, and known ids with a type other than 8, are handed to
                // TProtocolUtil.skip with their type instead of being stored.
                switch (schemeField.id) {
                    case 1: // STATISTICS_NUMBER_OF_TAKEOUT
                        // type 8 is i32
                        if (schemeField.type == 8) {
                            struct.statisticsNumberOfTakeout = iprot.readI32();
                            struct.setStatisticsNumberOfTakeoutIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STATISTICS_METHOD
                        if (schemeField.type == 8) {
                            struct.statisticsMethod = iprot.readI32();
                            struct.setStatisticsMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including those passed to skip, so the protocol stays
                // aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so the whole struct has been consumed before any check.
            struct.validate();
        }

        public void write(TProtocol oprot, StatisticsNumberOfTakeoutSettingTO struct) throws TException {
            // Both fields are written unconditionally, so a reader of this format sees them as
            // present even if they were unset here.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(STATISTICS_NUMBER_OF_TAKEOUT_FIELD_DESC);
            oprot.writeI32(struct.statisticsNumberOfTakeout);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATISTICS_METHOD_FIELD_DESC);
            oprot.writeI32(struct.statisticsMethod);
            oprot.writeFieldEnd();
            // Emits the type-0 stop marker that ends the read loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StatisticsNumberOfTakeoutSettingTOTupleSchemeFactory implements SchemeFactory {
        public StatisticsNumberOfTakeoutSettingTOTupleScheme getScheme() {
            return new StatisticsNumberOfTakeoutSettingTOTupleScheme();
        }
    }

    private static class StatisticsNumberOfTakeoutSettingTOTupleScheme extends TupleScheme<StatisticsNumberOfTakeoutSettingTO> {

        @Override
        public void write(TProtocol prot, StatisticsNumberOfTakeoutSettingTO struct) throws TException {
            // The cast means this scheme only works with a TTupleProtocol; any other protocol
            // throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatisticsNumberOfTakeout()) {
                optionals.set(0);
            }
            if (struct.isSetStatisticsMethod()) {
                optionals.set(1);
            }
            // Writes the mask in two bits. For example, if only statisticsMethod is set, bit 1
            // alone is written, followed by a single i32.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetStatisticsNumberOfTakeout()) {
                oprot.writeI32(struct.statisticsNumberOfTakeout);
            }
            if (struct.isSetStatisticsMethod()) {
                oprot.writeI32(struct.statisticsMethod);
            }
        }

        @Override
        public void read(TProtocol prot, StatisticsNumberOfTakeoutSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must mirror the write order: the mask first, then the values in id order. A field
            // whose bit is clear keeps its current value and presence bit.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.statisticsNumberOfTakeout = iprot.readI32();
                struct.setStatisticsNumberOfTakeoutIsSet(true);
            }
            if (incoming.get(1)) {
                struct.statisticsMethod = iprot.readI32();
                struct.setStatisticsMethodIsSet(true);
            }
        }
    }

    /**
     * Filled once in the static block below and only read after that, by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new StatisticsNumberOfTakeoutSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StatisticsNumberOfTakeoutSettingTOTupleSchemeFactory());
    }

    /**
     * Maps each field's Thrift id and its name to a constant, for the generic TBase accessors.
     */
    public enum _Fields implements TFieldIdEnum {
        STATISTICS_NUMBER_OF_TAKEOUT((short) 1, "statisticsNumberOfTakeout"),
        STATISTICS_METHOD((short) 2, "statisticsMethod");

        /**
         * Filled from every constant in the static block, so findByName covers both fields.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Returns null for unknown ids, which callers such as fieldForId pass through
            // unchanged.
            switch (fieldId) {
                case 1: // STATISTICS_NUMBER_OF_TAKEOUT
                    return STATISTICS_NUMBER_OF_TAKEOUT;
                case 2: // STATISTICS_METHOD
                    return STATISTICS_METHOD;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // Example: findByThriftIdOrThrow(3) throws with the message "Field 3 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Made unmodifiable and registered with FieldMetaData under this class, so generic code can
     * look up the field types by struct class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement type 3 is default, value type 8 is i32
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATISTICS_NUMBER_OF_TAKEOUT, new FieldMetaData("statisticsNumberOfTakeout", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATISTICS_METHOD, new FieldMetaData("statisticsMethod", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(StatisticsNumberOfTakeoutSettingTO.class, metaDataMap);
    }

    /**
     * The struct name, and the two field descriptors below with type 8 and ids 1 and 2, must match
     * the ids and types that the standard read switch accepts; otherwise written fields are
     * skipped on read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("StatisticsNumberOfTakeoutSettingTO");

    private static final TField STATISTICS_NUMBER_OF_TAKEOUT_FIELD_DESC = new TField("statisticsNumberOfTakeout", (byte) 8, (short) 1);
    private static final TField STATISTICS_METHOD_FIELD_DESC = new TField("statisticsMethod", (byte) 8, (short) 2);

}
