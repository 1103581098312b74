/*
 * Holds one Thrift i32 setting, scanCodeSoldOutAccept, with a one-bit BitSet marking whether it
 * has been assigned, and serializes it through Thrift. read and write choose a scheme factory from
 * a static map keyed by the protocol's scheme class. The standard scheme reads id-tagged fields
 * until a stop marker and always writes the field. The tuple scheme sends a presence bitset and
 * then the value only if it is present. Java serialization reuses the standard path through
 * TCompactProtocol, and the _Fields enum and static metaDataMap expose the field by id and name to
 * generic Thrift code.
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

public class ScanCodeSoldOutAcceptSettingTO implements Serializable, Cloneable, TBase<ScanCodeSoldOutAcceptSettingTO, ScanCodeSoldOutAcceptSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ScanCodeSoldOutAcceptSettingTO");
    private static final TField SCAN_CODE_SOLD_OUT_ACCEPT_FIELD_DESC = new TField("scanCodeSoldOutAccept", (byte)8, (short)1);
    /**
     * A single map shared by every instance, populated in the static block with factories for
     * StandardScheme and TupleScheme. read and write index it by the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Assigning this public field directly does not touch the presence bit. The field counts as
     * set only through the setter, the int constructor, setScanCodeSoldOutAcceptIsSet or a
     * successful read.
     */
    public int scanCodeSoldOutAccept;
    private static final int __SCANCODESOLDOUTACCEPT_ISSET_ID = 0;
    /**
     * Bit 0 tracks whether scanCodeSoldOutAccept is present. isSet, compareTo and the tuple scheme
     * read it, while the standard write does not.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public ScanCodeSoldOutAcceptSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Gives the copy a separate BitSet and fills it with the other instance's bits through clear
     * and or, so changing presence on one object leaves the other unaffected.
     */
    public ScanCodeSoldOutAcceptSettingTO(ScanCodeSoldOutAcceptSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.scanCodeSoldOutAccept = other.scanCodeSoldOutAccept;
    }

    /**
     * Always marks the field present, even for 0. A no-arg instance, by contrast, starts unset.
     */
    public ScanCodeSoldOutAcceptSettingTO(int scanCodeSoldOutAccept) {
        this();
        this.scanCodeSoldOutAccept = scanCodeSoldOutAccept;
        this.setScanCodeSoldOutAcceptIsSet(true);
    }

    public ScanCodeSoldOutAcceptSettingTO deepCopy() {
        return new ScanCodeSoldOutAcceptSettingTO(this);
    }

    /**
     * Clears the presence bit and zeroes the value, matching the state of a new no-arg instance.
     */
    public void clear() {
        this.setScanCodeSoldOutAcceptIsSet(false);
        this.scanCodeSoldOutAccept = 0;
    }

    public int getScanCodeSoldOutAccept() {
        return this.scanCodeSoldOutAccept;
    }

    public ScanCodeSoldOutAcceptSettingTO setScanCodeSoldOutAccept(int scanCodeSoldOutAccept) {
        this.scanCodeSoldOutAccept = scanCodeSoldOutAccept;
        this.setScanCodeSoldOutAcceptIsSet(true);
        return this;
    }

    public void unsetScanCodeSoldOutAccept() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetScanCodeSoldOutAccept() {
        return this.__isset_bit_vector.get(0);
    }

    public void setScanCodeSoldOutAcceptIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value clears only the presence bit and leaves the int unchanged. A non-null value is
     * cast to Integer and unboxed, so another type throws ClassCastException, and a null field
     * throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SCAN_CODE_SOLD_OUT_ACCEPT:
                if (value == null) {
                    this.unsetScanCodeSoldOutAccept();
                } else {
                    this.setScanCodeSoldOutAccept((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed int whether or not it is set, so an unset field reads as its current int,
     * 0 on a fresh object. A null field throws NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SCAN_CODE_SOLD_OUT_ACCEPT:
                return this.getScanCodeSoldOutAccept();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SCAN_CODE_SOLD_OUT_ACCEPT:
                    return this.isSetScanCodeSoldOutAccept();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ScanCodeSoldOutAcceptSettingTO ? this.equals((ScanCodeSoldOutAcceptSettingTO)that) : false;
        }
    }

    /**
     * Only the int values are compared. An unset 0 and a set 0 are equal here, even though
     * compareTo puts the unset one first.
     */
    public boolean equals(ScanCodeSoldOutAcceptSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.scanCodeSoldOutAccept == that.scanCodeSoldOutAccept;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares presence first, then value. For example, unset versus set gives Boolean
     * false.compareTo(true), which is negative. Set 9 versus set 2 gives a positive
     * TBaseHelper.compareTo result. Two unset instances compare as 0 regardless of their ints.
     */
    public int compareTo(ScanCodeSoldOutAcceptSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetScanCodeSoldOutAccept()).compareTo(other.isSetScanCodeSoldOutAccept());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetScanCodeSoldOutAccept()) {
                    lastComparison = TBaseHelper.compareTo(this.scanCodeSoldOutAccept, other.scanCodeSoldOutAccept);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Only id 1 resolves. Every other id yields null through _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * iprot.getScheme() must return one of the two classes registered in the static block. Any other key
     * yields null, and getScheme throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Selects the scheme the same way read does, so the protocol must report a registered scheme
     * class.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored int without regard to the presence bit.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ScanCodeSoldOutAcceptSettingTO(");
        sb.append("scanCodeSoldOutAccept:");
        sb.append(this.scanCodeSoldOutAccept);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the validate calls made by the standard scheme on read and write always pass.
     */
    public void validate() throws TException {
    }

    /**
     * TCompactProtocol uses StandardScheme, so the object stream receives the tagged-field
     * encoding. A TException is rethrown as IOException, as writeObject must.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips this class's constructors and initializers, which leaves the
            // BitSet null. It is recreated before read so that marking the field set does not
            // throw NullPointerException.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs at class initialization, so both factories are registered before the first read or
        // write.
        schemes.put(StandardScheme.class, new ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is TFieldRequirementType.DEFAULT and value type 8 is TType.I32,
        // consistent with the i32 reads and writes in the schemes.
        tmpMap.put(ScanCodeSoldOutAcceptSettingTO._Fields.SCAN_CODE_SOLD_OUT_ACCEPT, new FieldMetaData("scanCodeSoldOutAccept", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable map in Thrift's global registry, so
        // FieldMetaData.getStructMetaDataMap can find it for this class.
        FieldMetaData.addStructMetaDataMap(ScanCodeSoldOutAcceptSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        SCAN_CODE_SOLD_OUT_ACCEPT((short)1, "scanCodeSoldOutAccept");

        /**
         * Populated by the enum's static block after the constants are built. findByName returns
         * results only from this map.
         */
        private static final Map<String, ScanCodeSoldOutAcceptSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static ScanCodeSoldOutAcceptSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SCAN_CODE_SOLD_OUT_ACCEPT;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId and throws IllegalArgumentException for unknown ids. For example,
         * id 3 gives "Field 3 doesn't exist!".
         */
        public static ScanCodeSoldOutAcceptSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            ScanCodeSoldOutAcceptSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact HashMap match on "scanCodeSoldOutAccept". Any other name, including null, returns
         * null.
         */
        public static ScanCodeSoldOutAcceptSettingTO._Fields findByName(String name) {
            return (ScanCodeSoldOutAcceptSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(ScanCodeSoldOutAcceptSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                ScanCodeSoldOutAcceptSettingTO._Fields field = (ScanCodeSoldOutAcceptSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * The encoding has no field ids and no stop marker: a 1-bit presence set followed, when the
     * bit is on, by one i32. Both ends must use this same layout.
     */
    private static class ScanCodeSoldOutAcceptSettingTOTupleScheme extends TupleScheme {
        private ScanCodeSoldOutAcceptSettingTOTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            this.read(prot, (ScanCodeSoldOutAcceptSettingTO)struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            this.write(prot, (ScanCodeSoldOutAcceptSettingTO)struct);
        }

        public void write(TProtocol prot, ScanCodeSoldOutAcceptSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Example: a present value of 1 is written as bitset {0} then i32 1. An unset field
            // writes only the empty 1-bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetScanCodeSoldOutAccept()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetScanCodeSoldOutAccept()) {
                oprot.writeI32(struct.scanCodeSoldOutAccept);
            }

        }

        public void read(TProtocol prot, ScanCodeSoldOutAcceptSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same width, 1, that the writer used. If bit 0 is off, the struct's
            // existing value and presence bit are left as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.scanCodeSoldOutAccept = iprot.readI32();
                struct.setScanCodeSoldOutAcceptIsSet(true);
            }

        }
    }

    /**
     * Returns a new, stateless scheme on every call.
     */
    private static class ScanCodeSoldOutAcceptSettingTOTupleSchemeFactory implements SchemeFactory {
        private ScanCodeSoldOutAcceptSettingTOTupleSchemeFactory() {
        }

        public ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOTupleScheme getScheme() {
            return new ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOTupleScheme();
        }
    }

    private static class ScanCodeSoldOutAcceptSettingTOStandardScheme extends StandardScheme {
        private ScanCodeSoldOutAcceptSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.read(iprot, (ScanCodeSoldOutAcceptSettingTO)struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            this.write(oprot, (ScanCodeSoldOutAcceptSettingTO)struct);
        }

        /**
         * Reads into the struct without clearing it first. If the stream lacks field 1, the struct
         * keeps its prior value and presence.
         */
        public void read(TProtocol iprot, ScanCodeSoldOutAcceptSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A field type of 0 is TType.STOP, the end of the struct. Only then does validate
                // run and the method return.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Id 1 is accepted only with b equal to 8, the code in
                // SCAN_CODE_SOLD_OUT_ACCEPT_FIELD_DESC. Other ids and mismatched codes are passed
                // to TProtocolUtil.skip rather than raising an error.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.scanCodeSoldOutAccept = iprot.readI32();
                            struct.setScanCodeSoldOutAcceptIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after each field, whether read or skipped, to keep the protocol's
                // per-field framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Emits field 1 without checking the presence bit. An unset instance holding 0, after a
         * round trip through this scheme, comes back with isSet true and value 0.
         */
        public void write(TProtocol oprot, ScanCodeSoldOutAcceptSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ScanCodeSoldOutAcceptSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ScanCodeSoldOutAcceptSettingTO.SCAN_CODE_SOLD_OUT_ACCEPT_FIELD_DESC);
            oprot.writeI32(struct.scanCodeSoldOutAccept);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ScanCodeSoldOutAcceptSettingTOStandardSchemeFactory implements SchemeFactory {
        private ScanCodeSoldOutAcceptSettingTOStandardSchemeFactory() {
        }

        public ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOStandardScheme getScheme() {
            return new ScanCodeSoldOutAcceptSettingTO.ScanCodeSoldOutAcceptSettingTOStandardScheme();
        }
    }
}
