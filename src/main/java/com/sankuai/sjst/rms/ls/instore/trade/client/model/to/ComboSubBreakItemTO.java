/*
 * Holds a string `no` and a double `breakageCount`, and moves them through Thrift protocols and
 * Java serialization. Reads and writes look up a scheme in the static schemes map by the
 * protocol's scheme class. The standard scheme writes field-tagged entries, and the tuple scheme
 * writes a two-bit presence mask followed by only the present values. `no` counts as set whenever
 * it is non-null, while `breakageCount` keeps its presence in a one-bit BitSet that the setters,
 * clear and both readers update. Java serialization goes through writeObject and readObject, which
 * use the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * <p> @Description : 套餐子项信息
 */
public class ComboSubBreakItemTO implements Serializable, Cloneable, TBase<ComboSubBreakItemTO, ComboSubBreakItemTO._Fields>  {

    /**
     * Bit index in __isset_bit_vector that records whether breakageCount was assigned; `no` needs
     * no bit because null already means unset.
     */
    private static final int __BREAKAGECOUNT_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ComboSubBreakItemTO");
    /**
     * Each descriptor pairs a name with a Thrift type code (11 for string, 4 for double) and a
     * field id; the ids must match _Fields and the cases of the standard reader.
     */
    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField BREAKAGE_COUNT_FIELD_DESC = new TField("breakageCount", (byte) 4, (short) 2);
    /**
     * read and write fetch a factory here by protocol.getScheme(); for a scheme class that is not
     * registered the lookup returns null and the call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * readObject replaces this BitSet because Java deserialization does not run this initializer
     * for a Serializable class.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * 单菜品编号
     */
    private String no;

    /**
     * 报损数量
     */
    private double breakageCount;

    static {
        schemes.put(StandardScheme.class, new ComboSubBreakItemTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ComboSubBreakItemTOTupleSchemeFactory());
        // Requirement code 3 is Thrift's default requirement, so neither field is required or
        // optional; the frozen map is also registered by class for generic Thrift metadata
        // lookups.
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<>(_Fields.class);
        tmpMetaDataMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.BREAKAGE_COUNT, new FieldMetaData("breakageCount", (byte) 3, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        FieldMetaData.addStructMetaDataMap(ComboSubBreakItemTO.class, metaDataMap);
    }

    public ComboSubBreakItemTO() {
    }

    /**
     * Presence bits are copied before the values; breakageCount is copied even when its bit is
     * clear, so the copy keeps any value an unset count still holds.
     */
    public ComboSubBreakItemTO(ComboSubBreakItemTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetNo()) {
            no = other.no;
        }
        breakageCount = other.breakageCount;
    }

    /**
     * Only the count is marked set here; passing null for no leaves it unset, so (null, 2.5) gives
     * an object with a set count and no `no`.
     */
    public ComboSubBreakItemTO(String no, double breakageCount) {
        this();
        this.no = no;
        this.breakageCount = breakageCount;
        setBreakageCountIsSet(true);
    }

    @Override
    public ComboSubBreakItemTO deepCopy() {
        return new ComboSubBreakItemTO(this);
    }

    @Override
    public void clear() {
        no = null;
        setBreakageCountIsSet(false);
        breakageCount = 0.0;
    }

    public String getNo() {
        return no;
    }

    /**
     * Passing null has the same effect as unsetNo, because presence is derived from the value.
     */
    public ComboSubBreakItemTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        no = null;
    }

    public boolean isSetNo() {
        return no != null;
    }

    /**
     * true changes nothing, since a null `no` stays unset and a non-null one is already set.
     */
    public void setNoIsSet(boolean value) {
        if (!value) {
            no = null;
        }
    }

    public double getBreakageCount() {
        return breakageCount;
    }

    public ComboSubBreakItemTO setBreakageCount(double breakageCount) {
        this.breakageCount = breakageCount;
        setBreakageCountIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; getBreakageCount still returns the old value, and the standard
     * scheme still writes it.
     */
    public void unsetBreakageCount() {
        __isset_bit_vector.clear(__BREAKAGECOUNT_ISSET_ID);
    }

    public boolean isSetBreakageCount() {
        return __isset_bit_vector.get(__BREAKAGECOUNT_ISSET_ID);
    }

    public void setBreakageCountIsSet(boolean value) {
        __isset_bit_vector.set(__BREAKAGECOUNT_ISSET_ID, value);
    }

    /**
     * A null value unsets the field, and any other value is cast, so a wrong type throws
     * ClassCastException; the Double is unboxed into the primitive field.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NO:
                if (value == null) {
                    unsetNo();
                    break;
                }
                setNo((String) value);
                break;
            case BREAKAGE_COUNT:
                if (value == null) {
                    unsetBreakageCount();
                    break;
                }
                setBreakageCount((Double) value);
                break;
            default:
                break;
        }
    }

    /**
     * The count comes back as a boxed Double whether or not its flag is set.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NO:
                return getNo();
            case BREAKAGE_COUNT:
                return getBreakageCount();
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
        }
        switch (field) {
            case NO:
                return isSetNo();
            case BREAKAGE_COUNT:
                return isSetBreakageCount();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ComboSubBreakItemTO) {
            return equals((ComboSubBreakItemTO) that);
        }
        return false;
    }

    /**
     * `no` is compared only when at least one side has it, so two unset values match; the counts
     * are compared with primitive ==, which ignores their flags, treats 0.0 and -0.0 as equal and
     * never matches NaN.
     */
    public boolean equals(ComboSubBreakItemTO that) {
        if (that == null) {
            return false;
        }
        boolean thisPresentNo = isSetNo();
        boolean thatPresentNo = that.isSetNo();
        if (thisPresentNo || thatPresentNo) {
            if (!thisPresentNo || !thatPresentNo) {
                return false;
            }
            if (!no.equals(that.no)) {
                return false;
            }
        }
        return breakageCount == that.breakageCount;
    }

    /**
     * Within the same class each field orders unset before set, because false sorts before true,
     * and values are compared only when both are set; for example, an unset `no` against a set one
     * returns a negative result before the counts are looked at.
     */
    @Override
    public int compareTo(ComboSubBreakItemTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int noSetComparison = Boolean.valueOf(isSetNo()).compareTo(Boolean.valueOf(other.isSetNo()));
        if (noSetComparison != 0) {
            return noSetComparison;
        }
        if (isSetNo()) {
            int noComparison = TBaseHelper.compareTo(no, other.no);
            if (noComparison != 0) {
                return noComparison;
            }
        }
        int countSetComparison = Boolean.valueOf(isSetBreakageCount()).compareTo(Boolean.valueOf(other.isSetBreakageCount()));
        if (countSetComparison != 0) {
            return countSetComparison;
        }
        if (isSetBreakageCount()) {
            int countComparison = TBaseHelper.compareTo(breakageCount, other.breakageCount);
            if (countComparison != 0) {
                return countComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Prints the count even when its flag is clear.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ComboSubBreakItemTO(");
        builder.append("no:");
        if (no == null) {
            builder.append("null");
        } else {
            builder.append(no);
        }
        return builder.append(", ").append("breakageCount:").append(breakageCount).append(")").toString();
    }

    /**
     * Uses the compact protocol over the object stream and wraps a TException in an IOException so
     * it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Creates the BitSet before reading so the readers can record presence flags.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals whatever the field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Performs no checks; only the standard scheme calls it, before it reads and before it writes.
     */
    public void validate() throws TException {
    }

    /**
     * Maps the two fields to their Thrift ids and wire names for the id lookup, the name lookup
     * and the metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 单菜品编号
         */
        NO((short)1, "no"),

        /**
         * 报损数量
         */
        BREAKAGE_COUNT((short)2, "breakageCount");

        /**
         * Filled once from every constant in the static block below, keyed by wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;
                case 2:
                    return BREAKAGE_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into IllegalArgumentException instead of returning null.
         */
        public static ComboSubBreakItemTO._Fields findByThriftIdOrThrow(int fieldId) {
            ComboSubBreakItemTO._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Returns null for a name with no matching constant.
         */
        public static ComboSubBreakItemTO._Fields findByName(String name) {
            return byName.get(name);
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
    }

    private static class ComboSubBreakItemTOStandardSchemeFactory implements SchemeFactory {
        private ComboSubBreakItemTOStandardSchemeFactory() {
        }

        @Override
        public ComboSubBreakItemTO.ComboSubBreakItemTOStandardScheme getScheme() {
            return new ComboSubBreakItemTO.ComboSubBreakItemTOStandardScheme();
        }
    }

    /**
     * Reads tagged fields in any order until the stop marker, so fields may be missing, repeated
     * or unknown.
     */
    private static class ComboSubBreakItemTOStandardScheme extends StandardScheme<ComboSubBreakItemTO> {
        private ComboSubBreakItemTOStandardScheme() {
        }

        @Override
        public void read(TProtocol protocol, ComboSubBreakItemTO struct) throws TException {
            protocol.readStructBegin();

            // A known id arriving with an unexpected type is skipped; for example, field 2 sent
            // with type 11 leaves the count unset and its value unchanged.
            while(true) {
                TField field = protocol.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if (field.type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(field.id) {
                    case 1:
                        if (field.type == 11) {
                            struct.no = protocol.readString();
                            // A no-op because readString has already made `no` non-null; the line
                            // keeps this case in the same form as the count case.
                            struct.setNoIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    case 2:
                        if (field.type == 4) {
                            struct.breakageCount = protocol.readDouble();
                            struct.setBreakageCountIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    // Unknown ids are skipped so that data written with extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }

                protocol.readFieldEnd();
            }
        }

        /**
         * `no` is left out when null, but the count is always written, so a struct with an unset
         * count arrives with its flag set.
         */
        @Override
        public void write(TProtocol protocol, ComboSubBreakItemTO struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(ComboSubBreakItemTO.STRUCT_DESC);
            if (struct.no != null) {
                protocol.writeFieldBegin(ComboSubBreakItemTO.NO_FIELD_DESC);
                protocol.writeString(struct.no);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(ComboSubBreakItemTO.BREAKAGE_COUNT_FIELD_DESC);
            protocol.writeDouble(struct.breakageCount);
            protocol.writeFieldEnd();
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    private static class ComboSubBreakItemTOTupleSchemeFactory implements SchemeFactory {
        private ComboSubBreakItemTOTupleSchemeFactory() {
        }

        @Override
        public ComboSubBreakItemTO.ComboSubBreakItemTOTupleScheme getScheme() {
            return new ComboSubBreakItemTO.ComboSubBreakItemTOTupleScheme();
        }
    }

    /**
     * Writes a two-bit mask (bit 0 for `no`, bit 1 for the count) and then only the present values
     * in that order; the reader below must use the same bit order and value order.
     */
    private static class ComboSubBreakItemTOTupleScheme extends TupleScheme<ComboSubBreakItemTO> {
        private ComboSubBreakItemTOTupleScheme() {
        }

        @Override
        public void write(TProtocol protocol, ComboSubBreakItemTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet presentFields = new BitSet();
            if (struct.isSetNo()) {
                presentFields.set(0);
            }

            if (struct.isSetBreakageCount()) {
                presentFields.set(1);
            }

            // For example, if only the count is set the mask is {1}, so no string follows and the
            // next value is the double.
            tupleProtocol.writeBitSet(presentFields, 2);
            if (struct.isSetNo()) {
                tupleProtocol.writeString(struct.no);
            }

            if (struct.isSetBreakageCount()) {
                tupleProtocol.writeDouble(struct.breakageCount);
            }

        }

        /**
         * Relies on the mask written by the tuple writer; fields whose bit is clear keep whatever
         * values the struct already held.
         */
        @Override
        public void read(TProtocol protocol, ComboSubBreakItemTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet presentFields = tupleProtocol.readBitSet(2);
            if (presentFields.get(0)) {
                struct.no = tupleProtocol.readString();
                struct.setNoIsSet(true);
            }

            if (presentFields.get(1)) {
                struct.breakageCount = tupleProtocol.readDouble();
                struct.setBreakageCountIsSet(true);
            }

        }
    }
}
