/*
 * Holds two integer settings as an Apache Thrift struct and tracks, in a two-bit BitSet, whether
 * each has been assigned. Constructors, fluent setters and both read paths set those bits, while
 * clear and the unset methods reset them. read and write look up a scheme by the protocol's scheme
 * class in a static map. The standard scheme writes tagged fields ending in a stop marker, and the
 * tuple scheme writes a presence bitset followed only by the assigned values. Java serialization
 * is routed through the same Thrift write and read using the compact protocol.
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
import org.apache.thrift.transport.TIOStreamTransport;

// 有效期提醒设置对象
public class ValidityExpiredSettingTO implements Serializable, Cloneable, TBase<ValidityExpiredSettingTO, ValidityExpiredSettingTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector: bit 0 records expiredPrintLabel, bit 1 records
     * expiredReminder; the tuple scheme uses the same order for its presence bits.
     */
    private static final int __EXPIREDPRINTLABEL_ISSET_ID = 0;
    private static final int __EXPIREDREMINDER_ISSET_ID = 1;

    /**
     * Struct and field descriptors used by the standard scheme; type byte 8 is Thrift's I32 type,
     * and the short is the wire field id that readFields switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ValidityExpiredSettingTO");
    private static final TField EXPIRED_PRINT_LABEL_FIELD_DESC = new TField("expiredPrintLabel", (byte) 8, (short) 1);
    private static final TField EXPIRED_REMINDER_FIELD_DESC = new TField("expiredReminder", (byte) 8, (short) 2);
    /**
     * Public so the schemes can assign them directly; assigning here bypasses the isset bits,
     * unlike the setters.
     */
    public int expiredPrintLabel;
    public int expiredReminder;

    /**
     * Keyed by the scheme class a protocol reports from getScheme(), so read and write pick
     * standard or tuple encoding at run time.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
    /**
     * Immutable per-field metadata; requirement byte 3 is Thrift's default requirement, meaning
     * neither field is required.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Starts with both bits clear, so a freshly built object reports neither field as set even
     * though both ints are 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    static {
        // Both factories must be registered before any read or write, since a protocol whose
        // scheme class is missing from this map would yield a null factory.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ValidityExpiredSettingTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ValidityExpiredSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.EXPIRED_PRINT_LABEL, new FieldMetaData("expiredPrintLabel", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXPIRED_REMINDER, new FieldMetaData("expiredReminder", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the field metadata globally under this class so generic Thrift tooling can
        // look it up by class.
        FieldMetaData.addStructMetaDataMap(ValidityExpiredSettingTO.class, metaDataMap);
    }

    public ValidityExpiredSettingTO() {
    }

    /**
     * Clears then ORs in the other object's bits so the copy has exactly the same presence flags
     * as the source, not a merge with its own.
     */
    public ValidityExpiredSettingTO(ValidityExpiredSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.expiredPrintLabel = other.expiredPrintLabel;
        this.expiredReminder = other.expiredReminder;
    }

    /**
     * Sets both values and marks both as present, unlike the no-arg constructor.
     */
    public ValidityExpiredSettingTO(int expiredPrintLabel, int expiredReminder) {
        this();
        this.expiredPrintLabel = expiredPrintLabel;
        setExpiredPrintLabelIsSet(true);
        this.expiredReminder = expiredReminder;
        setExpiredReminderIsSet(true);
    }

    @Override
    public ValidityExpiredSettingTO deepCopy() {
        return new ValidityExpiredSettingTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: both values 0 and both presence bits
     * cleared.
     */
    @Override
    public void clear() {
        setExpiredPrintLabelIsSet(false);
        this.expiredPrintLabel = 0;
        setExpiredReminderIsSet(false);
        this.expiredReminder = 0;
    }

    public int getExpiredPrintLabel() {
        return this.expiredPrintLabel;
    }

    /**
     * Assigning through this setter is what marks the field present; it returns this so calls can
     * be chained.
     */
    public ValidityExpiredSettingTO setExpiredPrintLabel(int expiredPrintLabel) {
        this.expiredPrintLabel = expiredPrintLabel;
        setExpiredPrintLabelIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the stored int keeps its last value and getExpiredPrintLabel
     * still returns it.
     */
    public void unsetExpiredPrintLabel() {
        this.__isset_bit_vector.clear(__EXPIREDPRINTLABEL_ISSET_ID);
    }

    public boolean isSetExpiredPrintLabel() {
        return this.__isset_bit_vector.get(__EXPIREDPRINTLABEL_ISSET_ID);
    }

    /**
     * Lets read code and callers flip the presence bit without touching the value.
     */
    public void setExpiredPrintLabelIsSet(boolean value) {
        this.__isset_bit_vector.set(__EXPIREDPRINTLABEL_ISSET_ID, value);
    }

    public int getExpiredReminder() {
        return this.expiredReminder;
    }

    public ValidityExpiredSettingTO setExpiredReminder(int expiredReminder) {
        this.expiredReminder = expiredReminder;
        setExpiredReminderIsSet(true);
        return this;
    }

    public void unsetExpiredReminder() {
        this.__isset_bit_vector.clear(__EXPIREDREMINDER_ISSET_ID);
    }

    public boolean isSetExpiredReminder() {
        return this.__isset_bit_vector.get(__EXPIREDREMINDER_ISSET_ID);
    }

    public void setExpiredReminderIsSet(boolean value) {
        this.__isset_bit_vector.set(__EXPIREDREMINDER_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field enum: null unsets the field, and any non-null value must be an
     * Integer, since another type such as Long fails the cast with ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case EXPIRED_PRINT_LABEL:
                if (value == null) {
                    unsetExpiredPrintLabel();
                } else {
                    setExpiredPrintLabel(((Integer) value).intValue());
                }
                return;
            case EXPIRED_REMINDER:
                if (value == null) {
                    unsetExpiredReminder();
                } else {
                    setExpiredReminder(((Integer) value).intValue());
                }
                return;
            default:
                return;
        }

    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset field reads as
     * 0.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case EXPIRED_PRINT_LABEL:
                return Integer.valueOf(getExpiredPrintLabel());
            case EXPIRED_REMINDER:
                return Integer.valueOf(getExpiredReminder());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Reports presence from the isset bits; a null field is rejected before the switch.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case EXPIRED_PRINT_LABEL:
                return isSetExpiredPrintLabel();
            case EXPIRED_REMINDER:
                return isSetExpiredReminder();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ValidityExpiredSettingTO)
            return equals((ValidityExpiredSettingTO) that);
        return false;
    }

    /**
     * The presence locals are constant true, so each check reduces to comparing the raw int
     * values; isset bits play no part here.
     */
    public boolean equals(ValidityExpiredSettingTO that) {
        if (that == null)
            return false;
        boolean this_present_expiredPrintLabel = true;
        boolean that_present_expiredPrintLabel = true;
        if ((this_present_expiredPrintLabel || that_present_expiredPrintLabel)
                && (!this_present_expiredPrintLabel || !that_present_expiredPrintLabel || this.expiredPrintLabel != that.expiredPrintLabel)) {
            return false;
        }
        boolean this_present_expiredReminder = true;
        boolean that_present_expiredReminder = true;
        if ((this_present_expiredReminder || that_present_expiredReminder)
                && (!this_present_expiredReminder || !that_present_expiredReminder || this.expiredReminder != that.expiredReminder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by whether a field is set, then by value, field by field in id order.
     */
    @Override
    public int compareTo(ValidityExpiredSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        ValidityExpiredSettingTO typedOther = other;
        // Boolean ordering puts false before true: if this has the label unset and other has it
        // set, false.compareTo(true) gives -1, so unset sorts first.
        lastComparison = Boolean.valueOf(isSetExpiredPrintLabel()).compareTo(Boolean.valueOf(typedOther.isSetExpiredPrintLabel()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the step above already
        // returned when presence differs.
        if (isSetExpiredPrintLabel()) {
            lastComparison = TBaseHelper.compareTo(this.expiredPrintLabel, typedOther.expiredPrintLabel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpiredReminder()).compareTo(Boolean.valueOf(typedOther.isSetExpiredReminder()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpiredReminder()) {
            lastComparison = TBaseHelper.compareTo(this.expiredReminder, typedOther.expiredReminder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the standard or tuple scheme chosen by the protocol; both read paths set
     * presence bits for each field they decode.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidityExpiredSettingTO(");
        boolean first = true;
        sb.append("expiredPrintLabel:");
        sb.append(this.expiredPrintLabel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("expiredReminder:");
        sb.append(this.expiredReminder);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no required fields to check; the standard scheme calls it before writing and after
     * reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the Thrift compact protocol onto the object
     * stream, wrapping any TException in an IOException.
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
            // Java deserialization does not run this class's field initializers, so the isset
            // vector must be created here before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Maps each field to its wire id and name; findByThriftId and findByName are the lookups used
     * when decoding and by generic tooling.
     */
    public enum _Fields implements TFieldIdEnum {
        EXPIRED_PRINT_LABEL((short) 1, "expiredPrintLabel"),
        EXPIRED_REMINDER((short) 2, "expiredReminder");

        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Fills the name index once at class load from every enum constant.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id, such as 3, so callers like the standard scheme can skip
         * fields they do not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return EXPIRED_PRINT_LABEL;
                case 2:
                    return EXPIRED_REMINDER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup but fails loudly: findByThriftIdOrThrow(3) throws IllegalArgumentException
         * with the message "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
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

    private static class ValidityExpiredSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private ValidityExpiredSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            readFields(iprot, (ValidityExpiredSettingTO) struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            writeFields(oprot, (ValidityExpiredSettingTO) struct);
        }

        /**
         * Reads tagged fields until the stop marker, matching by field id so fields may arrive in
         * any order.
         */
        public void readFields(TProtocol iprot, ValidityExpiredSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct's field list.
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        // A field with the right id but not type I32 is skipped rather than read,
                        // leaving its presence bit unchanged.
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.expiredPrintLabel = iprot.readI32();
                        struct.setExpiredPrintLabelIsSet(true);
                        break;
                    case 2:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.expiredReminder = iprot.readI32();
                        struct.setExpiredReminderIsSet(true);
                        break;
                    // Unknown field ids are skipped, so data from a writer with extra fields can
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes both fields unconditionally, whether or not they are set, so an unset field goes
         * out as 0 and comes back from readFields marked set.
         */
        public void writeFields(TProtocol oprot, ValidityExpiredSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ValidityExpiredSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ValidityExpiredSettingTO.EXPIRED_PRINT_LABEL_FIELD_DESC);
            oprot.writeI32(struct.expiredPrintLabel);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ValidityExpiredSettingTO.EXPIRED_REMINDER_FIELD_DESC);
            oprot.writeI32(struct.expiredReminder);
            oprot.writeFieldEnd();
            // The stop marker is what ends the while loop in readFields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call returns a new standard scheme instance.
     */
    private static class ValidityExpiredSettingTOStandardSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory {
        private ValidityExpiredSettingTOStandardSchemeFactory() {
        }

        @Override
        public ValidityExpiredSettingTO.ValidityExpiredSettingTOStandardScheme getScheme() {
            return new ValidityExpiredSettingTO.ValidityExpiredSettingTOStandardScheme();
        }
    }

    /**
     * Compact positional encoding for TTupleProtocol: no field ids or types are written, so writer
     * and reader must agree on field order.
     */
    private static class ValidityExpiredSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private ValidityExpiredSettingTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (ValidityExpiredSettingTO) struct);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readTuple(prot, (ValidityExpiredSettingTO) struct);
        }

        /**
         * Example: with only expiredReminder set, optionals holds bit 1 alone, and the output is
         * that two-bit set followed by a single I32.
         */
        public void writeTuple(TProtocol prot, ValidityExpiredSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetExpiredPrintLabel()) {
                optionals.set(0);
            }
            if (struct.isSetExpiredReminder()) {
                optionals.set(1);
            }
            // The width 2 must match iprot.readBitSet(2) in readTuple, or the values that follow would be
            // read out of step.
            oprot.writeBitSet(optionals, 2);
            // Values are written only for set fields and in bit order, which is the order
            // readTuple consumes them.
            if (struct.isSetExpiredPrintLabel()) {
                oprot.writeI32(struct.expiredPrintLabel);
            }
            if (struct.isSetExpiredReminder()) {
                oprot.writeI32(struct.expiredReminder);
            }
        }

        /**
         * Fields whose presence bit is clear are not read and keep whatever value and isset state
         * the struct already had.
         */
        public void readTuple(TProtocol prot, ValidityExpiredSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.expiredPrintLabel = iprot.readI32();
                struct.setExpiredPrintLabelIsSet(true);
            }
            if (incoming.get(1)) {
                struct.expiredReminder = iprot.readI32();
                struct.setExpiredReminderIsSet(true);
            }
        }
    }

    private static class ValidityExpiredSettingTOTupleSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory {
        private ValidityExpiredSettingTOTupleSchemeFactory() {
        }

        @Override
        public ValidityExpiredSettingTO.ValidityExpiredSettingTOTupleScheme getScheme() {
            return new ValidityExpiredSettingTO.ValidityExpiredSettingTOTupleScheme();
        }
    }
}
