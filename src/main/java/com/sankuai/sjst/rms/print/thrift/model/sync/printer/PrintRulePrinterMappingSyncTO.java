/*
 * Holds a Thrift record of five numeric identifiers that link a print rule, a printer and a
 * device, and every one of them is optional. The values live in public primitive fields, and a
 * five-bit BitSet records which of them have been assigned. The setters, equals, compareTo,
 * toString and both wire schemes check those bits, so an unset field is never compared, printed or
 * written. read and write pick a scheme by the protocol's scheme class: the standard scheme writes
 * tagged fields and skips unknown ones, and the tuple scheme writes a presence bitmap followed by
 * the set values in a fixed order. Java serialization goes through the compact protocol, so the
 * same presence rules apply there.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync.printer;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PrintRulePrinterMappingSyncTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PrintRulePrinterMappingSyncTO, PrintRulePrinterMappingSyncTO._Fields> {

    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
     * writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "PrintRulePrinterMappingSyncTO");

    /**
     * Each descriptor pairs a wire field id with a Thrift type code (10 is I64, 8 is I32). The ids
     * and types must match the cases in the standard scheme's read switch, or incoming values
     * would be skipped as mismatched.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id",
            (byte) 10, (short) 1);
    private static final org.apache.thrift.protocol.TField RULE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "ruleId", (byte) 10, (short) 2);
    private static final org.apache.thrift.protocol.TField PRINTER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "printerId", (byte) 10, (short) 3);
    /**
     * deviceId is the only 32-bit field; the schemes write and read it with writeI32/readI32,
     * while the other four use the 64-bit calls.
     */
    private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "deviceId", (byte) 8, (short) 4);
    private static final org.apache.thrift.protocol.TField DEVICE_ID_LONG_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "deviceIdLong", (byte) 10, (short) 5);

    /**
     * Maps a scheme class to the factory that builds the matching reader/writer; read and write
     * index it with the protocol's getScheme() result, so a protocol reporting any other scheme
     * class would get null here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new PrintRulePrinterMappingSyncTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintRulePrinterMappingSyncTOTupleSchemeFactory());
    }

    /**
     * These fields are public, so assigning one directly does not set its isset bit; such a value
     * is neither serialized nor compared until the matching setXIsSet(true) or setter is called.
     */
    public long id;
    public long ruleId;
    public long printerId;
    public int deviceId;
    public long deviceIdLong;

    /**
     * The set of fields this struct contains, along with convenience methods for
     * finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ID((short) 1, "id"),
        RULE_ID((short) 2, "ruleId"),
        PRINTER_ID((short) 3, "printerId"),
        DEVICE_ID((short) 4, "deviceId"),
        DEVICE_ID_LONG((short) 5, "deviceIdLong");

        /**
         * Filled once by the static block below from every constant's field name, so findByName is
         * a plain map lookup and returns null for an unknown or null-free miss.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Translates a wire field id into its constant; for example an incoming id 4 resolves
            // to DEVICE_ID, while 0 or 6 fall to default and return null.
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // RULE_ID
                    return RULE_ID;
                case 3: // PRINTER_ID
                    return PRINTER_ID;
                case 4: // DEVICE_ID
                    return DEVICE_ID;
                case 5: // DEVICE_ID_LONG
                    return DEVICE_ID_LONG;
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

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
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

    // isset id assignments
    private static final int __ID_ISSET_ID = 0;
    /**
     * Each constant is the bit index of one field in __isset_bit_vector; the tuple scheme uses the
     * same 0 to 4 positions in its presence bitmap.
     */
    private static final int __RULEID_ISSET_ID = 1;
    private static final int __PRINTERID_ISSET_ID = 2;
    private static final int __DEVICEID_ISSET_ID = 3;
    private static final int __DEVICEIDLONG_ISSET_ID = 4;
    /**
     * Presence flags for the five primitive fields, which cannot hold null themselves; a cleared
     * bit means "unset" whatever value the field holds.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private _Fields optionals[] = {_Fields.ID, _Fields.RULE_ID, _Fields.PRINTER_ID, _Fields.DEVICE_ID,
            _Fields.DEVICE_ID_LONG};
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                _Fields.class);
        // requirement type 2 marks each field as optional
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id",
                (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.RULE_ID, new org.apache.thrift.meta_data.FieldMetaData("ruleId",
                (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PRINTER_ID, new org.apache.thrift.meta_data.FieldMetaData("printerId",
                (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId",
                (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEVICE_ID_LONG, new org.apache.thrift.meta_data.FieldMetaData("deviceIdLong",
                (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        // The map is wrapped read-only and then registered with Thrift's global metadata registry
        // under this class, so tools that look up struct metadata by class can find it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrintRulePrinterMappingSyncTO.class,
                metaDataMap);
    }

    public PrintRulePrinterMappingSyncTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PrintRulePrinterMappingSyncTO(PrintRulePrinterMappingSyncTO other) {
        // Clearing before OR-ing makes this vector an exact copy of the other's presence bits
        // rather than a union with whatever it held.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // All five fields are primitives, so plain assignment already gives an independent copy.
        this.id = other.id;
        this.ruleId = other.ruleId;
        this.printerId = other.printerId;
        this.deviceId = other.deviceId;
        this.deviceIdLong = other.deviceIdLong;
    }

    @Override
    public PrintRulePrinterMappingSyncTO deepCopy() {
        return new PrintRulePrinterMappingSyncTO(this);
    }

    @Override
    public void clear() {
        // Each field's bit is cleared and its value zeroed, so after clear() the object equals a
        // freshly constructed one and serializes to an empty struct.
        setIdIsSet(false);
        this.id = 0;
        setRuleIdIsSet(false);
        this.ruleId = 0;
        setPrinterIdIsSet(false);
        this.printerId = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setDeviceIdLongIsSet(false);
        this.deviceIdLong = 0;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Setters return this so calls can be chained, and each one marks its field present even when
     * the value is 0; setId(0) therefore differs from never calling it.
     */
    public PrintRulePrinterMappingSyncTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the stored value stays, so getId() still returns the old
     * number while isSetId() reports false.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public long getRuleId() {
        return this.ruleId;
    }

    /**
     * Same pattern as setId: store the value, then flip the presence bit so the schemes will write
     * it.
     */
    public PrintRulePrinterMappingSyncTO setRuleId(long ruleId) {
        this.ruleId = ruleId;
        setRuleIdIsSet(true);
        return this;
    }

    public void unsetRuleId() {
        __isset_bit_vector.clear(__RULEID_ISSET_ID);
    }

    /**
     * Returns true if field ruleId is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetRuleId() {
        return __isset_bit_vector.get(__RULEID_ISSET_ID);
    }

    public void setRuleIdIsSet(boolean value) {
        __isset_bit_vector.set(__RULEID_ISSET_ID, value);
    }

    public long getPrinterId() {
        return this.printerId;
    }

    public PrintRulePrinterMappingSyncTO setPrinterId(long printerId) {
        this.printerId = printerId;
        setPrinterIdIsSet(true);
        return this;
    }

    public void unsetPrinterId() {
        __isset_bit_vector.clear(__PRINTERID_ISSET_ID);
    }

    /**
     * Returns true if field printerId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetPrinterId() {
        return __isset_bit_vector.get(__PRINTERID_ISSET_ID);
    }

    public void setPrinterIdIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTERID_ISSET_ID, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * Takes an int, matching the I32 wire type of field 4.
     */
    public PrintRulePrinterMappingSyncTO setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /**
     * Returns true if field deviceId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public long getDeviceIdLong() {
        return this.deviceIdLong;
    }

    /**
     * Takes a long and is written as I64 under field id 5, separately from the 32-bit deviceId.
     */
    public PrintRulePrinterMappingSyncTO setDeviceIdLong(long deviceIdLong) {
        this.deviceIdLong = deviceIdLong;
        setDeviceIdLongIsSet(true);
        return this;
    }

    public void unsetDeviceIdLong() {
        __isset_bit_vector.clear(__DEVICEIDLONG_ISSET_ID);
    }

    /**
     * Returns true if field deviceIdLong is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetDeviceIdLong() {
        return __isset_bit_vector.get(__DEVICEIDLONG_ISSET_ID);
    }

    public void setDeviceIdLongIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEIDLONG_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; any other value is cast to the boxed type of that field,
        // so passing an Integer for ID or a Long for DEVICE_ID throws ClassCastException. A null
        // field argument makes the switch throw NullPointerException.
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;

            case RULE_ID:
                if (value == null) {
                    unsetRuleId();
                } else {
                    setRuleId((Long) value);
                }
                break;

            case PRINTER_ID:
                if (value == null) {
                    unsetPrinterId();
                } else {
                    setPrinterId((Long) value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;

            case DEVICE_ID_LONG:
                if (value == null) {
                    unsetDeviceIdLong();
                } else {
                    setDeviceIdLong((Long) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // The value comes back boxed whether or not the field is set, so an unset field yields its
        // stored number (0 on a new object) rather than null; callers need isSet to tell them
        // apart.
        switch (field) {
            case ID:
                return getId();

            case RULE_ID:
                return getRuleId();

            case PRINTER_ID:
                return getPrinterId();

            case DEVICE_ID:
                return getDeviceId();

            case DEVICE_ID_LONG:
                return getDeviceIdLong();

        }
        // Reached only if the enum gains a constant this switch does not handle.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned
     * a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected explicitly here.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case RULE_ID:
                return isSetRuleId();
            case PRINTER_ID:
                return isSetPrinterId();
            case DEVICE_ID:
                return isSetDeviceId();
            case DEVICE_ID_LONG:
                return isSetDeviceIdLong();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any object of another type, including null, compares unequal.
        if (that instanceof PrintRulePrinterMappingSyncTO) {
            return this.equals((PrintRulePrinterMappingSyncTO) that);
        }
        return false;
    }

    public boolean equals(PrintRulePrinterMappingSyncTO that) {
        if (that == null) {
            return false;
        }
        // For each field, a field set on one side but not the other makes the records unequal, and
        // a field unset on both sides is ignored whatever its stored value is. Example: a new
        // object and one after setId(0) both hold id 0 but are unequal, since only one has the id
        // bit set.
        boolean thisPresentId = true && this.isSetId();
        boolean thatPresentId = true && that.isSetId();
        if (thisPresentId || thatPresentId) {
            if (!(thisPresentId && thatPresentId)) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
        }

        boolean thisPresentRuleId = true && this.isSetRuleId();
        boolean thatPresentRuleId = true && that.isSetRuleId();
        if (thisPresentRuleId || thatPresentRuleId) {
            if (!(thisPresentRuleId && thatPresentRuleId))
                return false;
            if (this.ruleId != that.ruleId)
                return false;
        }

        boolean thisPresentPrinterId = true && this.isSetPrinterId();
        boolean thatPresentPrinterId = true && that.isSetPrinterId();
        if (thisPresentPrinterId || thatPresentPrinterId) {
            if (!(thisPresentPrinterId && thatPresentPrinterId))
                return false;
            if (this.printerId != that.printerId)
                return false;
        }

        // deviceId and deviceIdLong are compared independently, so two records that agree on one
        // but differ on the other are unequal.
        boolean thisPresentDeviceId = true && this.isSetDeviceId();
        boolean thatPresentDeviceId = true && that.isSetDeviceId();
        if (thisPresentDeviceId || thatPresentDeviceId) {
            if (!(thisPresentDeviceId && thatPresentDeviceId))
                return false;
            if (this.deviceId != that.deviceId)
                return false;
        }

        boolean thisPresentDeviceIdLong = true && this.isSetDeviceIdLong();
        boolean thatPresentDeviceIdLong = true && that.isSetDeviceIdLong();
        if (thisPresentDeviceIdLong || thatPresentDeviceIdLong) {
            if (!(thisPresentDeviceIdLong && thatPresentDeviceIdLong))
                return false;
            if (this.deviceIdLong != that.deviceIdLong)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PrintRulePrinterMappingSyncTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in wire-id order. For each one, an unset field sorts before a set
        // one because Boolean false is less than true, and only when both are set are the values
        // compared. Example: a record with only ruleId 9 sorts before one with only id 1, because
        // the first differs at id, where it is unset.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRuleId()).compareTo(other.isSetRuleId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRuleId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleId, other.ruleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrinterId()).compareTo(other.isSetPrinterId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinterId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerId, other.printerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            // deviceId is compared as an int, and the other fields as longs.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceIdLong()).compareTo(other.isSetDeviceIdLong());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceIdLong()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceIdLong, other.deviceIdLong);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field has the same presence and, where present, the same value, which
        // agrees with equals(PrintRulePrinterMappingSyncTO).
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Used by generic Thrift code to map a wire id to a field; unknown ids give null, as in
        // findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the standard or tuple reader from the protocol's scheme class; each call asks
        // the factory for a new scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writing mirrors read: the protocol's scheme class selects which wire layout is produced.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintRulePrinterMappingSyncTO(");
        // first tracks whether a field has been printed yet, so a separator goes only between
        // printed fields. With only ruleId 7 and deviceId 3 set, the result is
        // "PrintRulePrinterMappingSyncTO(ruleId:7, deviceId:3)", and with nothing set it is
        // "PrintRulePrinterMappingSyncTO()".
        boolean first = true;
        if (isSetId()) {
            sb.append("id:");
            sb.append(this.id);
            first = false;
        }
        if (isSetRuleId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ruleId:");
            sb.append(this.ruleId);
            first = false;
        }
        if (isSetPrinterId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("printerId:");
            sb.append(this.printerId);
            first = false;
        }
        if (isSetDeviceId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deviceId:");
            sb.append(this.deviceId);
            first = false;
        }
        if (isSetDeviceIdLong()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deviceIdLong:");
            sb.append(this.deviceIdLong);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check; the standard scheme still calls this
     * before writing and after reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct through Thrift's compact protocol, which
            // reports the standard scheme, so only set fields reach the stream and the layout is
            // the tagged one.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(
                    out)));
        } catch (org.apache.thrift.TException te) {
            // Thrift errors are wrapped so they surface as the IOException that Java serialization
            // expects.
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the bit vector has to be created here.
            __isset_bit_vector = new BitSet(1);
            // Reading through the same compact protocol restores the values and presence bits that
            // writeObject produced.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(
                    in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Builds a new standard scheme each time the schemes map is consulted for StandardScheme.
     */
    private static class PrintRulePrinterMappingSyncTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PrintRulePrinterMappingSyncTOStandardScheme getScheme() {
            return new PrintRulePrinterMappingSyncTOStandardScheme();
        }
    }

    private static class PrintRulePrinterMappingSyncTOStandardScheme extends StandardScheme<PrintRulePrinterMappingSyncTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PrintRulePrinterMappingSyncTO struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Fields are read until the protocol returns a field of type 0, so the field order on
            // the wire does not matter.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Known ids are accepted only with their expected type code; a known id with the
                // wrong type, or any unknown id, is skipped so the rest of the struct can still be
                // read.
                switch (schemeField.id) {
                    case 1: // ID
                        if (schemeField.type == 10) {
                            // Only fields present in the input are assigned; fields absent from
                            // the input keep whatever value and presence bit the target already
                            // had, since read never calls clear().
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RULE_ID
                        if (schemeField.type == 10) {
                            struct.ruleId = iprot.readI64();
                            struct.setRuleIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PRINTER_ID
                        if (schemeField.type == 10) {
                            struct.printerId = iprot.readI64();
                            struct.setPrinterIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEVICE_ID
                        // Field 4 must arrive as type 8 (I32); a 64-bit value under id 4 is
                        // skipped rather than narrowed.
                        if (schemeField.type == 8) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DEVICE_ID_LONG
                        if (schemeField.type == 10) {
                            struct.deviceIdLong = iprot.readI64();
                            struct.setDeviceIdLongIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been consumed, so a failure here leaves the fields
            // already assigned.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PrintRulePrinterMappingSyncTO struct)
                throws org.apache.thrift.TException {
            // Validation runs before anything is written, so a failure leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when its presence bit is set, in id order, with its
            // descriptor giving the id and type the reader will switch on.
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeI64(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRuleId()) {
                oprot.writeFieldBegin(RULE_ID_FIELD_DESC);
                oprot.writeI64(struct.ruleId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrinterId()) {
                oprot.writeFieldBegin(PRINTER_ID_FIELD_DESC);
                oprot.writeI64(struct.printerId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeI32(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeviceIdLong()) {
                oprot.writeFieldBegin(DEVICE_ID_LONG_FIELD_DESC);
                oprot.writeI64(struct.deviceIdLong);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would keep
            // reading fields past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme for protocols that report TupleScheme, which the tuple write and
     * read cast to TTupleProtocol.
     */
    private static class PrintRulePrinterMappingSyncTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PrintRulePrinterMappingSyncTOTupleScheme getScheme() {
            return new PrintRulePrinterMappingSyncTOTupleScheme();
        }
    }

    private static class PrintRulePrinterMappingSyncTOTupleScheme extends
            TupleScheme<PrintRulePrinterMappingSyncTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrintRulePrinterMappingSyncTO struct)
                throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i here matches isset index i, so the bitmap tells the reader which values
            // follow. Example: with id and deviceId set, bits 0 and 3 are written, followed by one
            // I64 and then one I32.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetRuleId()) {
                optionals.set(1);
            }
            if (struct.isSetPrinterId()) {
                optionals.set(2);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(3);
            }
            if (struct.isSetDeviceIdLong()) {
                optionals.set(4);
            }
            // The bitmap is written with a fixed width of five bits, and the reader must ask for
            // the same width.
            oprot.writeBitSet(optionals, 5);
            // The values carry no field ids, so they must follow in exactly this order and the
            // reader must use the same field list; any reordering or added field breaks
            // compatibility between the two ends.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetRuleId()) {
                oprot.writeI64(struct.ruleId);
            }
            if (struct.isSetPrinterId()) {
                oprot.writeI64(struct.printerId);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }
            if (struct.isSetDeviceIdLong()) {
                oprot.writeI64(struct.deviceIdLong);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrintRulePrinterMappingSyncTO struct)
                throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the five presence bits written by the tuple write, then consumes values in the
            // same order, setting each field and its bit only when its bit is on.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.ruleId = iprot.readI64();
                struct.setRuleIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.printerId = iprot.readI64();
                struct.setPrinterIdIsSet(true);
            }
            if (incoming.get(3)) {
                // deviceId is the one 32-bit value in the sequence; reading it as 64-bit would
                // shift every value after it.
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.deviceIdLong = iprot.readI64();
                struct.setDeviceIdLongIsSet(true);
            }
        }
    }
}
