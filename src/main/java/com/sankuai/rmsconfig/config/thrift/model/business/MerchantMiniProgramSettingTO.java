/*
 * Holds one int setting, merchantMiniProgram, as a Thrift struct with field id 1. A one-bit BitSet
 * records whether that int was explicitly set. read and write look up a serializer in the static
 * schemes map using the protocol's scheme class. The standard scheme reads tagged fields until a
 * stop marker, while the tuple scheme writes a one-bit presence mask and then the value only when
 * it is set. Java serialization goes through the same Thrift code using the compact protocol.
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

public class MerchantMiniProgramSettingTO implements Serializable, Cloneable, TBase<MerchantMiniProgramSettingTO, MerchantMiniProgramSettingTO._Fields> {
    /**
     * The struct and field descriptors are used by the standard scheme's write. Type byte 8 is
     * Thrift's I32 type, and id 1 is the field id that readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MerchantMiniProgramSettingTO");
    private static final TField MERCHANT_MINI_PROGRAM_FIELD_DESC = new TField("merchantMiniProgram", (byte) 8, (short) 1);
    private static final int __MERCHANTMINIPROGRAM_ISSET_ID = 0;
    /**
     * Keyed by scheme class so read and write can dispatch on TProtocol.getScheme(); the static
     * block fills it before any instance is read or written.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether merchantMiniProgram was explicitly set, because the int alone cannot
     * tell unset apart from 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int merchantMiniProgram;

    @Override
    public void read(TProtocol iProtocol) throws TException {
        // If a protocol's getScheme() returns a class not registered in schemes, the map lookup
        // gives null and this line throws NullPointerException.
        schemes.get(iProtocol.getScheme()).getScheme().read(iProtocol, this);
    }

    @Override
    public void write(TProtocol oProtocol) throws TException {
        schemes.get(oProtocol.getScheme()).getScheme().write(oProtocol, this);
    }

    /**
     * Maps the struct's only field between its Thrift id, its name and this constant, for the
     * generic TBase accessors and the metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        MERCHANT_MINI_PROGRAM((short) 1, "merchantMiniProgram");
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            // Any id other than 1 yields null, so callers can treat unknown fields as absent
            // instead of failing.
            if (fieldId != 1) {
                return null;
            }
            return MERCHANT_MINI_PROGRAM;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            // Returns null for any name that is not exactly merchantMiniProgram, because byName
            // holds only the exact field names.
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public MerchantMiniProgramSettingTO() {
    }

    /**
     * Marks the field as set even when the given value is 0, so isSetMerchantMiniProgram() reports
     * true afterwards.
     */
    public MerchantMiniProgramSettingTO(int merchantMiniProgram) {
        this();
        this.merchantMiniProgram = merchantMiniProgram;
        setMerchantMiniProgramIsSet(true);
    }

    public MerchantMiniProgramSettingTO(MerchantMiniProgramSettingTO other) {
        // Clearing this instance's own BitSet and then OR-ing copies exactly the other instance's
        // flags without sharing its BitSet object.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.merchantMiniProgram = other.merchantMiniProgram;
    }

    @Override // org.apache.thrift.TBase
    public MerchantMiniProgramSettingTO deepCopy() {
        return new MerchantMiniProgramSettingTO(this);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // Resets both the flag and the value, so a cleared instance matches one built with the
        // no-arg constructor.
        setMerchantMiniProgramIsSet(false);
        this.merchantMiniProgram = 0;
    }

    public int getMerchantMiniProgram() {
        return this.merchantMiniProgram;
    }

    /**
     * Returns this so calls can be chained, and raises the set flag for any value, 0 included.
     */
    public MerchantMiniProgramSettingTO setMerchantMiniProgram(int merchantMiniProgram) {
        this.merchantMiniProgram = merchantMiniProgram;
        setMerchantMiniProgramIsSet(true);
        return this;
    }

    public void unsetMerchantMiniProgram() {
        // Only the flag is cleared; the stored int keeps its last value, which the getter still
        // returns.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMerchantMiniProgram() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMerchantMiniProgramIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        // A null field makes this switch throw NullPointerException. A null value unsets the
        // field, and a value that is not an Integer fails the cast with ClassCastException.
        switch (field) {
            case MERCHANT_MINI_PROGRAM:
                if (value == null) {
                    unsetMerchantMiniProgram();
                    return;
                } else {
                    setMerchantMiniProgram(((Integer) value).intValue());
                    return;
                }
            default:
                return;
        }
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MERCHANT_MINI_PROGRAM:
                // Boxes the current int even when the field is unset, so callers must check isSet
                // to tell a stored 0 from an absent value.
                return Integer.valueOf(getMerchantMiniProgram());
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case MERCHANT_MINI_PROGRAM:
                    return isSetMerchantMiniProgram();
                default:
                    throw new IllegalStateException();
            }
        } else {
            // A null field is rejected with IllegalArgumentException before any switch runs.
            throw new IllegalArgumentException();
        }
    }

    public boolean equals(Object that) {
        if (that != null && (that instanceof MerchantMiniProgramSettingTO)) {
            return equals((MerchantMiniProgramSettingTO) that);
        }
        return false;
    }

    public boolean equals(MerchantMiniProgramSettingTO that) {
        if (that == null) {
            return false;
        }
        // Compares only the int values and ignores the set flags, so an unset instance holding 0
        // equals one explicitly set to 0.
        return this.merchantMiniProgram == that.merchantMiniProgram;
    }

    @Override // java.lang.Comparable
    public int compareTo(MerchantMiniProgramSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            // Instances of different classes are ordered by class name.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts unset before set, so comparing an unset instance with one set to 5
        // gives a negative result without reading either value.
        int lastComparison = Boolean.valueOf(isSetMerchantMiniProgram()).compareTo(Boolean.valueOf(other.isSetMerchantMiniProgram()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both instances are unset, the stored ints are ignored and the result is 0.
        if (isSetMerchantMiniProgram()) {
            lastComparison = TBaseHelper.compareTo(this.merchantMiniProgram, other.merchantMiniProgram);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public MerchantMiniProgramSettingTOStandardScheme getScheme() {
            return new MerchantMiniProgramSettingTOStandardScheme();
        }
    }

    private static class MerchantMiniProgramSettingTOStandardScheme extends StandardScheme<MerchantMiniProgramSettingTO> {
        private MerchantMiniProgramSettingTOStandardScheme() {
        }

        public void read(TProtocol iprot, MerchantMiniProgramSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the field list; validate runs only
                // after the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // Unknown field ids, and a field 1 carrying a type other than I32, are skipped
                // rather than rejected.
                if (schemeField.id != 1) {
                    TProtocolUtil.skip(iprot, schemeField.type);
                } else if (schemeField.type == 8) {
                    struct.merchantMiniProgram = iprot.readI32();
                    struct.setMerchantMiniProgramIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, MerchantMiniProgramSettingTO struct) throws TException {
            // The standard scheme writes field 1 even when it is unset, so a reader of that output
            // sees the flag raised and the value 0.
            struct.validate();
            oprot.writeStructBegin(MerchantMiniProgramSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MerchantMiniProgramSettingTO.MERCHANT_MINI_PROGRAM_FIELD_DESC);
            oprot.writeI32(struct.merchantMiniProgram);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public MerchantMiniProgramSettingTOTupleScheme getScheme() {
            return new MerchantMiniProgramSettingTOTupleScheme();
        }
    }

    private static class MerchantMiniProgramSettingTOTupleScheme extends TupleScheme<MerchantMiniProgramSettingTO> {
        private MerchantMiniProgramSettingTOTupleScheme() {
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, MerchantMiniProgramSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMerchantMiniProgram()) {
                optionals.set(0);
            }
            // The one-bit mask tells the reader whether an int follows. For a value set to 7, the
            // output is the mask with bit 0 set, then 7.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMerchantMiniProgram()) {
                oprot.writeI32(struct.merchantMiniProgram);
            }
        }

        public void read(TProtocol prot, MerchantMiniProgramSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a mask of the same one-bit width that write produced. The value and flag
            // change only when bit 0 is set, so an absent field leaves the struct untouched.
            if (iprot.readBitSet(1).get(0)) {
                struct.merchantMiniProgram = iprot.readI32();
                struct.setMerchantMiniProgramIsSet(true);
            }
        }
    }

    static {
        // Protocols whose scheme is StandardScheme dispatch to the tagged serializer, and
        // TupleScheme protocols dispatch to the mask-based one.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement type and value type 8 is I32. The map
        // is published read-only and registered globally so generic Thrift code can find this
        // struct's fields.
        tmpMap.put(_Fields.MERCHANT_MINI_PROGRAM, new FieldMetaData("merchantMiniProgram", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MerchantMiniProgramSettingTO.class, metaDataMap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MerchantMiniProgramSettingTO(");
        sb.append("merchantMiniProgram:");
        // Prints the stored int even when the field is unset.
        sb.append(this.merchantMiniProgram);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept any content.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization delegates to Thrift's compact protocol and wraps any TException
            // in the IOException this method is allowed to throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the BitSet
            // must be created here before read raises the flag on it.
            this.__isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns one constant for every instance, which meets the equals contract whatever the
        // field values.
        return 0;
    }
}
