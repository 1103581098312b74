/*
 * Holds one validity-period record, an int period plus name and tips strings, as a Thrift struct
 * and moves it through Thrift protocols and Java serialization. Only the int tracks presence, in a
 * one-bit BitSet; the strings count as set when non-null. read and write look up the protocol's
 * scheme class in a static map filled at class load. That map sends the work either to a tagged
 * field-by-field scheme or to a tuple scheme that writes all three values in a fixed order. Java
 * serialization goes through the same write and read over TCompactProtocol, and the standard
 * scheme calls validate before writing and after reading.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ValidityPeriod implements Serializable, Cloneable, TBase<ValidityPeriod, ValidityPeriod._Fields> {
    /**
     * Descriptors written ahead of each field by the standard scheme. The byte is the Thrift wire
     * type (8 for a 32-bit int, 11 for a string) and the short is the field id that the standard
     * read switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ValidityPeriod");
    private static final TField VALIDITY_PERIOD_FIELD_DESC = new TField("validityPeriod", (byte) 8, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField TIPS_FIELD_DESC = new TField("tips", (byte) 11, (short) 3);

    /**
     * Index of validityPeriod's flag in the bit vector; the accessors below use the literal 0
     * rather than this constant.
     */
    private static final int __VALIDITYPERIOD_ISSET_ID = 0;
    /**
     * Presence flags for primitive fields, which cannot be null; one bit suffices because
     * validityPeriod is the only primitive.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int validityPeriod;
    public String name;
    public String tips;

    /**
     * Keyed by the scheme class that TProtocol.getScheme() reports; the static block fills it so
     * read and write can pick the standard or tuple encoding.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only per-field metadata, also registered with FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public ValidityPeriod() {
    }

    /**
     * Marks validityPeriod set even when 0 is passed, so an explicit zero differs from a never-set
     * value; name and tips count as set whenever they are non-null.
     */
    public ValidityPeriod(int validityPeriod, String name, String tips) {
        this();
        this.validityPeriod = validityPeriod;
        this.setValidityPeriodIsSet(true);
        this.name = name;
        this.tips = tips;
    }

    /**
     * Copy constructor behind deepCopy: clearing and then OR-ing copies the other object's
     * presence bits exactly. Strings are immutable, so sharing the references still gives an
     * independent copy.
     */
    public ValidityPeriod(ValidityPeriod other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.validityPeriod = other.validityPeriod;
        if (other.isSetName()) {
            this.name = other.name;
        }

        if (other.isSetTips()) {
            this.tips = other.tips;
        }

    }

    public ValidityPeriod deepCopy() {
        return new ValidityPeriod(this);
    }

    /**
     * Returns to the no-arg state: the bit is cleared, the int is zeroed and both strings are
     * nulled, so validate fails until name and tips are set again.
     */
    public void clear() {
        this.setValidityPeriodIsSet(false);
        this.validityPeriod = 0;
        this.name = null;
        this.tips = null;
    }

    public int getValidityPeriod() {
        return this.validityPeriod;
    }

    /**
     * Returns this so that setters can be chained, e.g. new
     * ValidityPeriod().setValidityPeriod(7).setName(n).setTips(t).
     */
    public ValidityPeriod setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
        this.setValidityPeriodIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored int keeps its last value, which getValidityPeriod and
     * toString still show.
     */
    public void unsetValidityPeriod() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetValidityPeriod() {
        return this.__isset_bit_vector.get(0);
    }

    public void setValidityPeriodIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    public ValidityPeriod setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true does nothing, because a string field becomes set only when a non-null value is
     * assigned.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public String getTips() {
        return this.tips;
    }

    public ValidityPeriod setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public void unsetTips() {
        this.tips = null;
    }

    public boolean isSetTips() {
        return this.tips != null;
    }

    public void setTipsIsSet(boolean value) {
        if (!value) {
            this.tips = null;
        }

    }

    /**
     * Generic setter keyed by the field enum, where null means unset. The VALIDITY_PERIOD branch
     * unboxes an Integer, so a value of any other type fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VALIDITY_PERIOD:
                if (value == null) {
                    this.unsetValidityPeriod();
                } else {
                    this.setValidityPeriod((Integer) value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String) value);
                }
                break;
            case TIPS:
                if (value == null) {
                    this.unsetTips();
                } else {
                    this.setTips((String) value);
                }
        }

    }

    /**
     * Returns validityPeriod boxed even when its flag is clear; this method checks no field's
     * presence.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VALIDITY_PERIOD:
                return this.getValidityPeriod();
            case NAME:
                return this.getName();
            case TIPS:
                return this.getTips();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected up front; otherwise the switch itself would throw
     * NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case VALIDITY_PERIOD:
                    return this.isSetValidityPeriod();
                case NAME:
                    return this.isSetName();
                case TIPS:
                    return this.isSetTips();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ValidityPeriod ? this.equals((ValidityPeriod) that) : false;
        }
    }

    /**
     * validityPeriod is compared by value whatever its isset bit, since both presence flags are
     * fixed at true. name and tips must be both null or both equal. So two objects with unset
     * periods holding 0 and 5 differ, while two with unset bits and equal ints are equal.
     */
    public boolean equals(ValidityPeriod that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_validityPeriod = true;
            boolean that_present_validityPeriod = true;
            if (this_present_validityPeriod || that_present_validityPeriod) {
                if (!this_present_validityPeriod || !that_present_validityPeriod) {
                    return false;
                }

                if (this.validityPeriod != that.validityPeriod) {
                    return false;
                }
            }

            boolean this_present_name = this.isSetName();
            boolean that_present_name = that.isSetName();
            if (this_present_name || that_present_name) {
                if (!this_present_name || !that_present_name) {
                    return false;
                }

                if (!this.name.equals(that.name)) {
                    return false;
                }
            }

            boolean this_present_tips = this.isSetTips();
            boolean that_present_tips = that.isSetTips();
            if (this_present_tips || that_present_tips) {
                if (!this_present_tips || !that_present_tips) {
                    return false;
                }

                if (!this.tips.equals(that.tips)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, first by presence and then by value; a set field sorts
     * after an unset one because Boolean false precedes true. Example: this unset and other set
     * gives -1. Both set with periods 3 and 7 gives a negative result, and name is never
     * consulted. Unlike equals, this uses the isset bit.
     */
    public int compareTo(ValidityPeriod other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetValidityPeriod()).compareTo(other.isSetValidityPeriod());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetValidityPeriod()) {
                    lastComparison = TBaseHelper.compareTo(this.validityPeriod, other.validityPeriod);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetName()) {
                        lastComparison = TBaseHelper.compareTo(this.name, other.name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTips()).compareTo(other.isSetTips());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTips()) {
                            lastComparison = TBaseHelper.compareTo(this.tips, other.tips);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1 to 3.
     */
    public _Fields fieldForId(int fieldId) {
        return ValidityPeriod._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class; a protocol whose scheme is neither of the two
     * registered classes finds no factory in the map.
     */
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints validityPeriod even when its flag is clear, and a literal null for absent strings.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidityPeriod(");
        sb.append("validityPeriod:");
        sb.append(this.validityPeriod);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }

        sb.append(", ");
        sb.append("tips:");
        if (this.tips == null) {
            sb.append("null");
        } else {
            sb.append(this.tips);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two strings; the standard read checks the int's presence separately. name is
     * checked before tips, so when both are missing the message names only name.
     */
    public void validate() throws TException {
        if (this.name == null) {
            throw new TProtocolException("Required field 'name' was not present! Struct: " + this.toString());
        } else if (this.tips == null) {
            throw new TProtocolException("Required field 'tips' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization hook that encodes the fields with TCompactProtocol directly onto the
     * stream in place of default field serialization; a TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The bit vector is created again first, because field initializers do not run for a
     * deserialized Serializable object, so the field would otherwise be null when read sets the
     * flag.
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
        // Both encodings are registered during class initialization, which completes before any
        // instance can be read or written.
        schemes.put(StandardScheme.class, new ValidityPeriodStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ValidityPeriodTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(ValidityPeriod._Fields.class);
        // Requirement byte 1 marks each field as required in Thrift's metadata; the value metadata
        // carries the wire type.
        tmpMap.put(ValidityPeriod._Fields.VALIDITY_PERIOD, new FieldMetaData("validityPeriod", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ValidityPeriod._Fields.NAME, new FieldMetaData("name", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ValidityPeriod._Fields.TIPS, new FieldMetaData("tips", (byte) 1, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ValidityPeriod.class, metaDataMap);
    }

    private static class ValidityPeriodTupleSchemeFactory implements SchemeFactory {
        private ValidityPeriodTupleSchemeFactory() {
        }

        public ValidityPeriod.ValidityPeriodTupleScheme getScheme() {
            return new ValidityPeriod.ValidityPeriodTupleScheme();
        }
    }

    /**
     * Compact encoding with no field ids or presence markers. The three values are written and
     * read by position, so both sides must agree on the order int, name, tips.
     */
    private static class ValidityPeriodTupleScheme extends TupleScheme<ValidityPeriod> {
        private ValidityPeriodTupleScheme() {
        }

        /**
         * Unlike the standard write, this path does not call validate first.
         */
        public void write(TProtocol prot, ValidityPeriod struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.validityPeriod);
            oprot.writeString(struct.name);
            oprot.writeString(struct.tips);
        }

        /**
         * Marks every field set after reading, since the positional format always carries all
         * three.
         */
        public void read(TProtocol prot, ValidityPeriod struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.validityPeriod = iprot.readI32();
            struct.setValidityPeriodIsSet(true);
            struct.name = iprot.readString();
            struct.setNameIsSet(true);
            struct.tips = iprot.readString();
            struct.setTipsIsSet(true);
        }
    }

    private static class ValidityPeriodStandardSchemeFactory implements SchemeFactory {
        private ValidityPeriodStandardSchemeFactory() {
        }

        public ValidityPeriod.ValidityPeriodStandardScheme getScheme() {
            return new ValidityPeriod.ValidityPeriodStandardScheme();
        }
    }

    private static class ValidityPeriodStandardScheme extends StandardScheme<ValidityPeriod> {
        private ValidityPeriodStandardScheme() {
        }

        /**
         * Fields may arrive in any order. A field whose id or type does not match is handed to
         * TProtocolUtil.skip instead of failing, so unknown fields are ignored.
         */
        public void read(TProtocol iprot, ValidityPeriod struct) throws TException {
            iprot.readStructBegin();

            // Loops until a STOP marker, wire type 0, ends the struct.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // validityPeriod's presence is checked here because validate covers only the
                // strings. A stream without field 1 is rejected even though the int would default
                // to 0.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetValidityPeriod()) {
                        throw new TProtocolException("Required field 'validityPeriod' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Example: a field with id 2 but type 8 is skipped and name stays null, so
                // validate throws once the STOP marker is reached.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.validityPeriod = iprot.readI32();
                            struct.setValidityPeriodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.tips = iprot.readString();
                            struct.setTipsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called for every field, whether read or skipped, to keep the protocol in step.
                iprot.readFieldEnd();
            }
        }

        /**
         * validate runs before anything is written, so a struct with a null string throws without
         * writing anything. Once validate succeeds, the null checks below always pass.
         */
        public void write(TProtocol oprot, ValidityPeriod struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ValidityPeriod.STRUCT_DESC);
            // The int is always written, even when its flag is clear.
            oprot.writeFieldBegin(ValidityPeriod.VALIDITY_PERIOD_FIELD_DESC);
            oprot.writeI32(struct.validityPeriod);
            oprot.writeFieldEnd();
            if (struct.name != null) {
                oprot.writeFieldBegin(ValidityPeriod.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            if (struct.tips != null) {
                oprot.writeFieldBegin(ValidityPeriod.TIPS_FIELD_DESC);
                oprot.writeString(struct.tips);
                oprot.writeFieldEnd();
            }

            // The reader's type-0 check ends the loop on this stop marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps Thrift field ids and names to the constants that the generic accessors and the metadata
     * map use.
     */
    public static enum _Fields implements TFieldIdEnum {
        VALIDITY_PERIOD((short) 1, "validityPeriod"),
        NAME((short) 2, "name"),
        TIPS((short) 3, "tips");

        /**
         * Filled by the static block at the end of the enum.
         */
        private static final Map<String, ValidityPeriod._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static ValidityPeriod._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return VALIDITY_PERIOD;
                case 2:
                    return NAME;
                case 3:
                    return TIPS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException instead
         * of returning null.
         */
        public static ValidityPeriod._Fields findByThriftIdOrThrow(int fieldId) {
            ValidityPeriod._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the wire field name, such as "validityPeriod", not by the constant's name;
         * an unknown name gives null.
         */
        public static ValidityPeriod._Fields findByName(String name) {
            return byName.get(name);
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
            // Runs after all constants exist and fills the name index that findByName uses.
            for (ValidityPeriod._Fields field : EnumSet.allOf(ValidityPeriod._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
