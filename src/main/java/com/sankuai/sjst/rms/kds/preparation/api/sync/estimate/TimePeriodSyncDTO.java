/*
 * Carries one time period record across Thrift: an id, begin and end time strings, a period name
 * and a sort value. The read and write methods look up a scheme factory in a static map keyed by
 * the protocol's scheme class. The nested scheme classes then move each field between the wire and
 * the public fields, using either a field-tagged standard encoding or a compact tuple encoding.
 * The two primitive fields record their presence in a bit vector, while the three strings count as
 * present when they are non-null. Java serialization goes through the same write and read, using a
 * compact protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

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

public class TimePeriodSyncDTO implements Serializable, Cloneable, TBase<TimePeriodSyncDTO, TimePeriodSyncDTO._Fields> {
    /**
     * The standard writer opens the struct with this descriptor.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TimePeriodSyncDTO");

    /**
     * Each descriptor pairs a wire name, a type code and a field id. The type codes 10, 11 and 8
     * are the ones the standard reader checks before calling readI64, readString and readI32. The
     * ids 1 to 5 must stay in step with _Fields and with the reader's switch cases.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 11, (short) 2);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 11, (short) 3);
    private static final TField PERIOD_NAME_FIELD_DESC = new TField("periodName", (byte) 11, (short) 4);
    private static final TField SORTED_FIELD_DESC = new TField("sorted", (byte) 8, (short) 5);

    /**
     * Both read and write call schemes.get with the protocol's scheme class. A protocol whose
     * scheme is neither the standard nor the tuple class finds no entry, so the chained getScheme
     * call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new TimePeriodSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TimePeriodSyncDTOTupleSchemeFactory());
    }

    /**
     * These fields are public and can be assigned directly. A direct assignment to id or sorted
     * leaves its isset bit untouched, unlike setId and setSorted, and the tuple writer would then
     * omit the value.
     */
    public long id;
    public String beginTime;
    public String endTime;
    public String periodName;
    public int sorted;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short is the wire field id used by findByThriftId. The string is the name indexed by
         * findByName.
         */
        ID((short) 1, "id"),
        BEGIN_TIME((short) 2, "beginTime"),
        END_TIME((short) 3, "endTime"),
        PERIOD_NAME((short) 4, "periodName"),
        SORTED((short) 5, "sorted");

        /**
         * Filled once from every constant in the static block below, so findByName returns null
         * for any name not listed in the enum.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for an unknown id; fieldForId passes that null on unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // BEGIN_TIME
                    return BEGIN_TIME;
                case 3: // END_TIME
                    return END_TIME;
                case 4: // PERIOD_NAME
                    return PERIOD_NAME;
                case 5: // SORTED
                    return SORTED;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(6) finds no constant and throws
            // IllegalArgumentException with the message "Field 6 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Read-only map from each field to its metadata. It is also registered globally under this
     * class in the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector: 0 for id and 1 for sorted. The string fields need no
     * bit because null marks them absent.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __SORTED_ISSET_ID = 1;

    static {
        Map<_Fields, FieldMetaData> fields = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each field gets the same requirement code, and its value type code matches the TField
        // descriptor with the same id.
        fields.put(_Fields.ID, new FieldMetaData("id", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        fields.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        fields.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        fields.put(_Fields.PERIOD_NAME, new FieldMetaData("periodName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        fields.put(_Fields.SORTED, new FieldMetaData("sorted", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(fields);
        // Registers the map so that library code can find this struct's metadata by its class.
        FieldMetaData.addStructMetaDataMap(TimePeriodSyncDTO.class, metaDataMap);
    }

    /**
     * Holds one presence bit for each primitive field, at the two positions defined above.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public TimePeriodSyncDTO() {
    }

    /**
     * Marks id and sorted as set. Each string counts as present only if its argument is non-null.
     */
    public TimePeriodSyncDTO(long id, String beginTime, String endTime, String periodName, int sorted) {
        this();
        this.id = id;
        setIdIsSet(true);
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.periodName = periodName;
        this.sorted = sorted;
        setSortedIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TimePeriodSyncDTO(TimePeriodSyncDTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly. Strings are
        // immutable, so sharing their references is enough for the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        if (other.isSetBeginTime()) {
            this.beginTime = other.beginTime;
        }
        if (other.isSetEndTime()) {
            this.endTime = other.endTime;
        }
        if (other.isSetPeriodName()) {
            this.periodName = other.periodName;
        }
        this.sorted = other.sorted;
    }

    @Override
    public TimePeriodSyncDTO deepCopy() {
        // Delegates to the copy constructor, so the copy carries the same values and the same
        // presence bits.
        return new TimePeriodSyncDTO(this);
    }

    @Override
    public void clear() {
        // Resets values and presence bits. Afterwards the standard writer still emits id 0 and
        // sorted 0, because it ignores the bits, while the tuple writer omits both fields.
        setIdIsSet(false);
        this.id = 0;
        this.beginTime = null;
        this.endTime = null;
        this.periodName = null;
        setSortedIsSet(false);
        this.sorted = 0;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Sets the value and its presence bit together, then returns this so that calls can be
     * chained.
     */
    public TimePeriodSyncDTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored id keeps its value, which getId, equals and the
     * standard writer still use.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public TimePeriodSyncDTO setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public void unsetBeginTime() {
        this.beginTime = null;
    }

    /**
     * Returns true if field beginTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBeginTime() {
        return this.beginTime != null;
    }

    /**
     * Passing true does nothing, because presence follows only from a non-null value. The readers
     * therefore assign the string before calling this method.
     */
    public void setBeginTimeIsSet(boolean value) {
        if (!value) {
            this.beginTime = null;
        }
    }

    public String getEndTime() {
        return this.endTime;
    }

    public TimePeriodSyncDTO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void unsetEndTime() {
        this.endTime = null;
    }

    /**
     * Returns true if field endTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEndTime() {
        return this.endTime != null;
    }

    public void setEndTimeIsSet(boolean value) {
        if (!value) {
            this.endTime = null;
        }
    }

    public String getPeriodName() {
        return this.periodName;
    }

    public TimePeriodSyncDTO setPeriodName(String periodName) {
        this.periodName = periodName;
        return this;
    }

    public void unsetPeriodName() {
        this.periodName = null;
    }

    /**
     * Returns true if field periodName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPeriodName() {
        return this.periodName != null;
    }

    public void setPeriodNameIsSet(boolean value) {
        if (!value) {
            this.periodName = null;
        }
    }

    public int getSorted() {
        return this.sorted;
    }

    public TimePeriodSyncDTO setSorted(int sorted) {
        this.sorted = sorted;
        setSortedIsSet(true);
        return this;
    }

    public void unsetSorted() {
        __isset_bit_vector.clear(__SORTED_ISSET_ID);
    }

    /**
     * Returns true if field sorted is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSorted() {
        return __isset_bit_vector.get(__SORTED_ISSET_ID);
    }

    public void setSortedIsSet(boolean value) {
        __isset_bit_vector.set(__SORTED_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. Any other value is cast to the field's boxed type, so
        // passing Integer 5 for ID throws ClassCastException, because an Integer cannot be cast to
        // Long.
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;

            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                } else {
                    setBeginTime((String) value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((String) value);
                }
                break;

            case PERIOD_NAME:
                if (value == null) {
                    unsetPeriodName();
                } else {
                    setPeriodName((String) value);
                }
                break;

            case SORTED:
                if (value == null) {
                    unsetSorted();
                } else {
                    setSorted((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Boxes the primitive fields and returns the stored value even when the field is unset.
        switch (field) {
            case ID:
                return Long.valueOf(getId());

            case BEGIN_TIME:
                return getBeginTime();

            case END_TIME:
                return getEndTime();

            case PERIOD_NAME:
                return getPeriodName();

            case SORTED:
                return Integer.valueOf(getSorted());

        }
        // Reached only when the field matches none of the cases; a null field throws
        // NullPointerException at the switch instead.
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected here, before the switch can throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            case PERIOD_NAME:
                return isSetPeriodName();
            case SORTED:
                return isSetSorted();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a TimePeriodSyncDTO is unequal; matching instances go to the
        // typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof TimePeriodSyncDTO) {
            return this.equals((TimePeriodSyncDTO) that);
        }
        return false;
    }

    public boolean equals(TimePeriodSyncDTO that) {
        if (that == null) {
            return false;
        }

        // The id is compared by value without looking at its presence bit, so an unset id of 0
        // equals a set id of 0. The sorted field is handled the same way below.
        if (this.id != that.id) {
            return false;
        }

        boolean this_present_beginTime = isSetBeginTime();
        boolean that_present_beginTime = that.isSetBeginTime();
        // Two absent strings match. Exactly one absent makes the objects unequal. When both are
        // present they are compared with String.equals, which cannot hit null because both were
        // checked non-null.
        if (this_present_beginTime || that_present_beginTime) {
            if (!(this_present_beginTime && that_present_beginTime)) {
                return false;
            }
            if (!this.beginTime.equals(that.beginTime)) {
                return false;
            }
        }

        boolean this_present_endTime = isSetEndTime();
        boolean that_present_endTime = that.isSetEndTime();
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime)) {
                return false;
            }
            if (!this.endTime.equals(that.endTime)) {
                return false;
            }
        }

        boolean this_present_periodName = isSetPeriodName();
        boolean that_present_periodName = that.isSetPeriodName();
        if (this_present_periodName || that_present_periodName) {
            if (!(this_present_periodName && that_present_periodName)) {
                return false;
            }
            if (!this.periodName.equals(that.periodName)) {
                return false;
            }
        }

        if (this.sorted != that.sorted) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, so objects that are equal always have equal hashes.
        return 0;
    }

    @Override
    public int compareTo(TimePeriodSyncDTO other) {
        // Objects of different classes are ordered by class name before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Each field compares its presence first, and an unset field sorts before a set one. For
        // example, if this id is unset and the other's is set, Boolean false compared with true
        // gives -1. Values are compared only when both are set.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriodName()).compareTo(other.isSetPeriodName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodName()) {
            lastComparison = TBaseHelper.compareTo(this.periodName, other.periodName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSorted()).compareTo(other.isSetSorted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSorted()) {
            lastComparison = TBaseHelper.compareTo(this.sorted, other.sorted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field matched in presence and value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null, as in findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class, so the same struct decodes either tagged or
        // tuple input.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // The write path uses the same dispatch as read.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints id and sorted even when their presence bits are clear, and prints null for absent
        // strings.
        StringBuilder sb = new StringBuilder("TimePeriodSyncDTO(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("beginTime:");
        if (this.beginTime == null) {
            sb.append("null");
        } else {
            sb.append(this.beginTime);
        }
        sb.append(", ");
        sb.append("endTime:");
        if (this.endTime == null) {
            sb.append("null");
        } else {
            sb.append(this.endTime);
        }
        sb.append(", ");
        sb.append("periodName:");
        if (this.periodName == null) {
            sb.append("null");
        } else {
            sb.append(this.periodName);
        }
        sb.append(", ");
        sb.append("sorted:");
        sb.append(this.sorted);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, yet both schemes call it: before every write and after every read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this struct as compact-protocol bytes onto the object stream. A
     * TException is wrapped in an IOException, because this method may throw only IOException.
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
            // deserialization skips field initializers, so the isset bits are recreated here
            __isset_bit_vector = new BitSet(1);
            // Decodes the compact bytes written by writeObject. A compact protocol is not a tuple
            // protocol, so read picks the standard scheme.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call.
     */
    private static class TimePeriodSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public TimePeriodSyncDTOStandardScheme getScheme() {
            return new TimePeriodSyncDTOStandardScheme();
        }

    }

    /**
     * Tagged encoding: every field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class TimePeriodSyncDTOStandardScheme extends StandardScheme<TimePeriodSyncDTO> {

        @Override
        public void read(TProtocol iprot, TimePeriodSyncDTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // The struct is not cleared first, so any field missing from the input keeps its
            // earlier value and presence bit.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        // For example, if field 1 arrives with type 11, it is skipped, and id and
                        // its bit stay as they were.
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BEGIN_TIME
                        if (schemeField.type == 11) {
                            struct.beginTime = iprot.readString();
                            struct.setBeginTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // END_TIME
                        if (schemeField.type == 11) {
                            struct.endTime = iprot.readString();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PERIOD_NAME
                        if (schemeField.type == 11) {
                            struct.periodName = iprot.readString();
                            struct.setPeriodNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SORTED
                        if (schemeField.type == 8) {
                            struct.sorted = iprot.readI32();
                            struct.setSortedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Field ids this struct does not know are skipped whole, so decoding carries
                    // on past them.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field before the loop reads the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, including its end marker, has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, TimePeriodSyncDTO struct) throws TException {
            // Runs before any bytes are written for this struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // id and sorted are always written, even when unset, while each string is written only
            // if it is non-null.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            if (struct.beginTime != null) {
                oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
                oprot.writeString(struct.beginTime);
                oprot.writeFieldEnd();
            }
            if (struct.endTime != null) {
                oprot.writeFieldBegin(END_TIME_FIELD_DESC);
                oprot.writeString(struct.endTime);
                oprot.writeFieldEnd();
            }
            if (struct.periodName != null) {
                oprot.writeFieldBegin(PERIOD_NAME_FIELD_DESC);
                oprot.writeString(struct.periodName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SORTED_FIELD_DESC);
            oprot.writeI32(struct.sorted);
            oprot.writeFieldEnd();
            // Writes the type 0 stop marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TimePeriodSyncDTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public TimePeriodSyncDTOTupleScheme getScheme() {
            return new TimePeriodSyncDTOTupleScheme();
        }
    }

    /**
     * The tuple encoding writes no field headers: a 5-bit presence mask comes first, followed by
     * the present values in field order. Reader and writer must therefore agree on the bit order
     * and the width.
     */
    private static class TimePeriodSyncDTOTupleScheme extends TupleScheme<TimePeriodSyncDTO> {

        @Override
        public void write(TProtocol prot, TimePeriodSyncDTO struct) throws TException {
            // The cast assumes the tuple scheme was chosen for a TTupleProtocol; any other
            // protocol would throw ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 4 stand for fields 1 to 5. For example, with only id and periodName set,
            // bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetBeginTime()) {
                optionals.set(1);
            }
            if (struct.isSetEndTime()) {
                optionals.set(2);
            }
            if (struct.isSetPeriodName()) {
                optionals.set(3);
            }
            if (struct.isSetSorted()) {
                optionals.set(4);
            }
            // Writes exactly 5 bits, matching readBitSet(5) on the read side.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, and only for fields whose bit is on.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetBeginTime()) {
                oprot.writeString(struct.beginTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeString(struct.endTime);
            }
            if (struct.isSetPeriodName()) {
                oprot.writeString(struct.periodName);
            }
            if (struct.isSetSorted()) {
                oprot.writeI32(struct.sorted);
            }
        }

        @Override
        public void read(TProtocol prot, TimePeriodSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the writer's order. Fields whose bit is clear are left as they
            // were, because the struct is not reset first.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.beginTime = iprot.readString();
                struct.setBeginTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.endTime = iprot.readString();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.periodName = iprot.readString();
                struct.setPeriodNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.sorted = iprot.readI32();
                struct.setSortedIsSet(true);
            }
        }
    }

}
