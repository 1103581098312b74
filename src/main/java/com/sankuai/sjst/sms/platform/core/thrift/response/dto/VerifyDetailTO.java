/*
 * Holds two Thrift i32 fields, type and onOff, and converts them to and from a Thrift protocol.
 * Each value sits in a public int, while a two-bit BitSet records whether it has been set. Setters
 * and the two-argument constructor set the bit; unset and clear drop it. read and write pick a
 * scheme from a static map keyed by the protocol's scheme class. The standard scheme writes tagged
 * fields ending in a stop marker, and the tuple scheme writes a presence mask followed by only the
 * present values.
 */
package com.sankuai.sjst.sms.platform.core.thrift.response.dto;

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
 * 验证信息
 */
public class VerifyDetailTO implements Serializable, Cloneable, TBase<VerifyDetailTO, VerifyDetailTO._Fields> {
    /**
     * Descriptors used by the standard writer: type byte 8 is Thrift's I32, and the short is the
     * field id, 1 for type and 2 for onOff, matching _Fields and the ids the readers switch on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("VerifyDetailTO");
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField ON_OFF_FIELD_DESC = new TField("onOff", (byte)8, (short)2);
    /**
     * Filled in the static block with one factory per scheme class; read and write look it up with
     * the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<VerifyDetailTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Named bit positions in __isset_bit_vector: bit 0 for type and bit 1 for onOff, the same
     * indexes the accessors and the tuple mask use.
     */
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __ONOFF_ISSET_ID = 1;
    /**
     * Tracks which of the two primitives has been assigned, since an int can't be null; a fresh
     * instance has both bits clear and both values 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public int type;
    public int onOff;

    public VerifyDetailTO() {
    }

    /**
     * Both bits become set, so even VerifyDetailTO(0, 0) counts as having both fields, unlike the
     * no-arg constructor.
     */
    public VerifyDetailTO(int type, int onOff) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.onOff = onOff;
        this.setOnOffIsSet(true);
    }

    /**
     * Clears this bitset, then ORs in other's bits, copying the set flags into this object's own
     * BitSet; other is only read.
     */
    public VerifyDetailTO(VerifyDetailTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.onOff = other.onOff;
    }

    public VerifyDetailTO deepCopy() {
        return new VerifyDetailTO(this);
    }

    /**
     * Returns the struct to the no-arg state, with values 0 and both bits cleared.
     */
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.setOnOffIsSet(false);
        this.onOff = 0;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns this so calls can be chained, e.g. new VerifyDetailTO().setType(1).setOnOff(0).
     */
    public VerifyDetailTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Only clears bit 0; the stored type value stays, and getType still returns it.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Writes bit 0 directly without touching type, so a field can be marked set while holding 0.
     */
    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getOnOff() {
        return this.onOff;
    }

    public VerifyDetailTO setOnOff(int onOff) {
        this.onOff = onOff;
        this.setOnOffIsSet(true);
        return this;
    }

    public void unsetOnOff() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOnOff() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOnOffIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field and leaves its int unchanged; any other value is cast to
     * Integer, so a non-Integer throws ClassCastException.
     */
    public void setFieldValue(VerifyDetailTO._Fields field, Object value) {
        switch(field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((Integer)value);
                }
                break;
            case ON_OFF:
                if (value == null) {
                    this.unsetOnOff();
                } else {
                    this.setOnOff((Integer)value);
                }
        }

    }

    /**
     * Returns the value boxed as Integer whether or not the field is set, e.g. 0 for a never-set
     * type.
     */
    public Object getFieldValue(VerifyDetailTO._Fields field) {
        switch(field) {
            case TYPE:
                return this.getType();
            case ON_OFF:
                return this.getOnOff();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(VerifyDetailTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TYPE:
                    return this.isSetType();
                case ON_OFF:
                    return this.isSetOnOff();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof VerifyDetailTO ? this.equals((VerifyDetailTO)that) : false;
        }
    }

    /**
     * Compares only the two int values, not the set bits, so a fresh instance equals new
     * VerifyDetailTO(0, 0) even though only the latter has its fields set.
     */
    public boolean equals(VerifyDetailTO that) {
        if (that == null) {
            return false;
        } else if (!(this.type == that.type)) {
            return false;
        } else {
            return !(this.onOff == that.onOff) ? false : true;
        }
    }

    /**
     * Every instance hashes to 0, so objects that are equal always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field, comparing set flags before
     * values. An unset field sorts before a set one: if this has type unset and other has it set,
     * Boolean.FALSE.compareTo(true) is negative and the values are never compared.
     */
    public int compareTo(VerifyDetailTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Reaching here means both flags are equal, so checking this side alone tells
                // whether both are set.
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOnOff()).compareTo(other.isSetOnOff());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOnOff()) {
                        lastComparison = TBaseHelper.compareTo(this.onOff, other.onOff);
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
    public VerifyDetailTO._Fields fieldForId(int fieldId) {
        return VerifyDetailTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up in schemes by iprot.getScheme(). Only StandardScheme and TupleScheme are
     * registered, so any other key gives null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so a protocol whose getScheme() is neither registered class
     * finds no factory.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw ints even when a field is unset, so an unset field shows as 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyDetailTO(");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("onOff:");
        sb.append(this.onOff);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through TCompactProtocol over the object stream,
     * wrapping a TException in IOException. The compact protocol uses the standard scheme, so both
     * fields are written whatever their set bits.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * defaultReadObject is not called, so the bitset field is not restored and would be null. It
     * is recreated before read calls the set-flag setters, and since a BitSet grows on demand,
     * size 1 still holds both bits.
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
        // Both factories are registered here, before any read or write can run; the metadata marks
        // each field with Thrift's default requirement (3) and value type i32 (8).
        schemes.put(StandardScheme.class, new VerifyDetailTO.VerifyDetailTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new VerifyDetailTO.VerifyDetailTOTupleSchemeFactory());
        Map<VerifyDetailTO._Fields, FieldMetaData> tmpMap = new EnumMap(VerifyDetailTO._Fields.class);
        tmpMap.put(VerifyDetailTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(VerifyDetailTO._Fields.ON_OFF, new FieldMetaData("onOff", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyDetailTO.class, metaDataMap);
    }

    /**
     * Positional encoding: a two-bit mask says which fields follow, then the present values in id
     * order. With type 5 and onOff unset, the mask has only bit 0 and one i32, 5, follows; ids are
     * not written, so both sides rely on the same order.
     */
    private static class VerifyDetailTOTupleScheme extends TupleScheme<VerifyDetailTO> {
        private VerifyDetailTOTupleScheme() {
        }

        public void write(TProtocol prot, VerifyDetailTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }

            if (struct.isSetOnOff()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            if (struct.isSetOnOff()) {
                oprot.writeI32(struct.onOff);
            }

        }

        public void read(TProtocol prot, VerifyDetailTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // A field whose mask bit is clear keeps its current value and set flag.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.onOff = iprot.readI32();
                struct.setOnOffIsSet(true);
            }

        }
    }

    private static class VerifyDetailTOTupleSchemeFactory implements SchemeFactory {
        private VerifyDetailTOTupleSchemeFactory() {
        }

        public VerifyDetailTO.VerifyDetailTOTupleScheme getScheme() {
            return new VerifyDetailTO.VerifyDetailTOTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries a header, so the reader matches by id and can skip
     * fields it does not know.
     */
    private static class VerifyDetailTOStandardScheme extends StandardScheme<VerifyDetailTO> {
        private VerifyDetailTOStandardScheme() {
        }

        public void read(TProtocol iprot, VerifyDetailTO struct) throws TException {
            iprot.readStructBegin();

            // Loops until a field header with type 0, Thrift's STOP marker, then ends the struct
            // and runs validate.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id arriving with a type other than 8 (i32) is skipped like an unknown
                // id, leaving that field unchanged.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.onOff = iprot.readI32();
                            struct.setOnOffIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes both fields with headers every time, ignoring the set bits, then the stop marker
         * the reader's loop waits for.
         */
        public void write(TProtocol oprot, VerifyDetailTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(VerifyDetailTO.STRUCT_DESC);
            oprot.writeFieldBegin(VerifyDetailTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(VerifyDetailTO.ON_OFF_FIELD_DESC);
            oprot.writeI32(struct.onOff);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class VerifyDetailTOStandardSchemeFactory implements SchemeFactory {
        private VerifyDetailTOStandardSchemeFactory() {
        }

        public VerifyDetailTO.VerifyDetailTOStandardScheme getScheme() {
            return new VerifyDetailTO.VerifyDetailTOStandardScheme();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        ON_OFF((short)2, "onOff");

        /**
         * Filled in the enum's static block from each constant's field name, so findByName takes
         * "type" or "onOff", not "TYPE" or "ON_OFF"; other strings give null.
         */
        private static final Map<String, VerifyDetailTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static VerifyDetailTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return ON_OFF;
                default:
                    return null;
            }
        }

        /**
         * Works like findByThriftId but throws IllegalArgumentException for an unknown id such as
         * 3.
         */
        public static VerifyDetailTO._Fields findByThriftIdOrThrow(int fieldId) {
            VerifyDetailTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static VerifyDetailTO._Fields findByName(String name) {
            return (VerifyDetailTO._Fields)byName.get(name);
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
            VerifyDetailTO._Fields[] allFields = (VerifyDetailTO._Fields[]) EnumSet.allOf(VerifyDetailTO._Fields.class).toArray(new VerifyDetailTO._Fields[0]);
            int count = allFields.length;

            for(int index = 0; index < count; ++index) {
                VerifyDetailTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
