/*
 * Holds one Thrift i32 setting, scanCodePaymentQueryMember, plus a one-bit BitSet that records
 * whether it has been assigned, and moves it to and from Thrift protocols. read and write look up
 * a scheme factory in a static map keyed by the protocol's scheme class. The standard scheme walks
 * id-tagged fields until a stop marker. The tuple scheme writes a presence bitset and then the
 * value only when it is set. Java serialization uses the same path through TCompactProtocol, and
 * the static metaDataMap and _Fields enum let generic Thrift code reach the field by id or by
 * name.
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

public class ScanCodePaymentQueryMemberSettingTO implements Serializable, Cloneable, TBase<ScanCodePaymentQueryMemberSettingTO, ScanCodePaymentQueryMemberSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ScanCodePaymentQueryMemberSettingTO");
    private static final TField SCAN_CODE_PAYMENT_QUERY_MEMBER_FIELD_DESC = new TField("scanCodePaymentQueryMember", (byte)8, (short)1);
    /**
     * Shared by all instances and filled once in the static block with two entries, StandardScheme
     * and TupleScheme. read and write index it with the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public and writable directly, but a direct assignment leaves bit 0 of __isset_bit_vector
     * unchanged. Only the setter, the int constructor, setScanCodePaymentQueryMemberIsSet or a
     * read marks it present.
     */
    public int scanCodePaymentQueryMember;
    private static final int __SCANCODEPAYMENTQUERYMEMBER_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag for scanCodePaymentQueryMember. compareTo, isSet and the tuple
     * scheme consult it. The standard write ignores it.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public ScanCodePaymentQueryMemberSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * clear() followed by or() copies the other instance's presence bits into this object's own
     * BitSet, so later set or unset calls on the copy do not touch the original.
     */
    public ScanCodePaymentQueryMemberSettingTO(ScanCodePaymentQueryMemberSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.scanCodePaymentQueryMember = other.scanCodePaymentQueryMember;
    }

    /**
     * Marks the field present whatever the value, so new ScanCodePaymentQueryMemberSettingTO(0)
     * reports isSet true, unlike the no-arg constructor.
     */
    public ScanCodePaymentQueryMemberSettingTO(int scanCodePaymentQueryMember) {
        this();
        this.scanCodePaymentQueryMember = scanCodePaymentQueryMember;
        this.setScanCodePaymentQueryMemberIsSet(true);
    }

    public ScanCodePaymentQueryMemberSettingTO deepCopy() {
        return new ScanCodePaymentQueryMemberSettingTO(this);
    }

    /**
     * Returns the object to the state the no-arg constructor gives: presence bit cleared and value
     * 0.
     */
    public void clear() {
        this.setScanCodePaymentQueryMemberIsSet(false);
        this.scanCodePaymentQueryMember = 0;
    }

    public int getScanCodePaymentQueryMember() {
        return this.scanCodePaymentQueryMember;
    }

    public ScanCodePaymentQueryMemberSettingTO setScanCodePaymentQueryMember(int scanCodePaymentQueryMember) {
        this.scanCodePaymentQueryMember = scanCodePaymentQueryMember;
        this.setScanCodePaymentQueryMemberIsSet(true);
        return this;
    }

    public void unsetScanCodePaymentQueryMember() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetScanCodePaymentQueryMember() {
        return this.__isset_bit_vector.get(0);
    }

    public void setScanCodePaymentQueryMemberIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value only clears the presence bit and leaves the stored int as it was. A non-null
     * value must be an Integer, because it is cast and unboxed, and any other type throws
     * ClassCastException. A null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SCAN_CODE_PAYMENT_QUERY_MEMBER:
                if (value == null) {
                    this.unsetScanCodePaymentQueryMember();
                } else {
                    this.setScanCodePaymentQueryMember((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed int even when the field is unset, so a fresh instance yields 0 rather than
     * null. A null field throws NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SCAN_CODE_PAYMENT_QUERY_MEMBER:
                return this.getScanCodePaymentQueryMember();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SCAN_CODE_PAYMENT_QUERY_MEMBER:
                    return this.isSetScanCodePaymentQueryMember();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ScanCodePaymentQueryMemberSettingTO ? this.equals((ScanCodePaymentQueryMemberSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int, not the presence bits. An unset instance holding 0 therefore equals a
     * set instance holding 0, although compareTo orders them apart.
     */
    public boolean equals(ScanCodePaymentQueryMemberSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.scanCodePaymentQueryMember == that.scanCodePaymentQueryMember;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by presence first and by value second. If this is unset and other is set, Boolean
     * false.compareTo(true) gives a negative result, so the unset one sorts first. If both are set
     * with 3 and 7, TBaseHelper.compareTo returns a negative number. If both are unset, the result
     * is 0 whatever ints they hold.
     */
    public int compareTo(ScanCodePaymentQueryMemberSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetScanCodePaymentQueryMember()).compareTo(other.isSetScanCodePaymentQueryMember());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetScanCodePaymentQueryMember()) {
                    lastComparison = TBaseHelper.compareTo(this.scanCodePaymentQueryMember, other.scanCodePaymentQueryMember);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Delegates to _Fields.findByThriftId, so any id other than 1 gives null rather than an
     * exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The key from iprot.getScheme() must be StandardScheme.class or TupleScheme.class, the only keys
     * registered in the static block. Any other key gives null, and getScheme then throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, with the same need for a registered scheme class.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored int whether or not it is set, so an unset field shows as its current
     * value, for example 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ScanCodePaymentQueryMemberSettingTO(");
        sb.append("scanCodePaymentQueryMember:");
        sb.append(this.scanCodePaymentQueryMember);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks, so the schemes' calls to validate before writing and after reading never
     * reject a struct.
     */
    public void validate() throws TException {
    }

    /**
     * TCompactProtocol reports StandardScheme as its scheme, so Java serialization writes the
     * tagged-field form. A TException is wrapped in IOException to fit the ObjectOutputStream
     * contract.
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
            // Java deserialization of this class runs neither its constructors nor its field
            // initializers, so the BitSet would be null here. Without this line, read's call to
            // setScanCodePaymentQueryMemberIsSet would throw NullPointerException.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories are registered during class initialization, so they are in the map before
        // any instance can call read or write.
        schemes.put(StandardScheme.class, new ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // In Thrift's metadata, requirement 3 is TFieldRequirementType.DEFAULT and value type 8 is
        // TType.I32, which matches the readI32 and writeI32 calls in the schemes.
        tmpMap.put(ScanCodePaymentQueryMemberSettingTO._Fields.SCAN_CODE_PAYMENT_QUERY_MEMBER, new FieldMetaData("scanCodePaymentQueryMember", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map under this class, so Thrift's
        // FieldMetaData.getStructMetaDataMap can return it for generic code.
        FieldMetaData.addStructMetaDataMap(ScanCodePaymentQueryMemberSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        SCAN_CODE_PAYMENT_QUERY_MEMBER((short)1, "scanCodePaymentQueryMember");

        /**
         * Filled by the enum's static block below, which runs after the constants exist.
         * findByName depends on that block having run.
         */
        private static final Map<String, ScanCodePaymentQueryMemberSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static ScanCodePaymentQueryMemberSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SCAN_CODE_PAYMENT_QUERY_MEMBER;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an error. For example, id 2 throws
         * IllegalArgumentException with the message "Field 2 doesn't exist!".
         */
        public static ScanCodePaymentQueryMemberSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            ScanCodePaymentQueryMemberSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive HashMap lookup on "scanCodePaymentQueryMember". Any other string,
         * including null, returns null.
         */
        public static ScanCodePaymentQueryMemberSettingTO._Fields findByName(String name) {
            return (ScanCodePaymentQueryMemberSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(ScanCodePaymentQueryMemberSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                ScanCodePaymentQueryMemberSettingTO._Fields field = (ScanCodePaymentQueryMemberSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * No field ids or stop marker are written, so reader and writer must share this exact layout:
     * a 1-bit presence set, then the optional i32.
     */
    private static class ScanCodePaymentQueryMemberSettingTOTupleScheme extends TupleScheme {
        private ScanCodePaymentQueryMemberSettingTOTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            this.read(prot, (ScanCodePaymentQueryMemberSettingTO)struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            this.write(prot, (ScanCodePaymentQueryMemberSettingTO)struct);
        }

        public void write(TProtocol prot, ScanCodePaymentQueryMemberSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Example: a set field holding 5 writes bitset {0} followed by i32 5. An unset field
            // writes an empty 1-bit set and nothing more.
            BitSet optionals = new BitSet();
            if (struct.isSetScanCodePaymentQueryMember()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetScanCodePaymentQueryMember()) {
                oprot.writeI32(struct.scanCodePaymentQueryMember);
            }

        }

        public void read(TProtocol prot, ScanCodePaymentQueryMemberSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width 1 must match writeBitSet(optionals, 1). When bit 0 is clear, the struct
            // keeps whatever value and presence bit it already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.scanCodePaymentQueryMember = iprot.readI32();
                struct.setScanCodePaymentQueryMemberIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call creates a new scheme object. The schemes hold no state.
     */
    private static class ScanCodePaymentQueryMemberSettingTOTupleSchemeFactory implements SchemeFactory {
        private ScanCodePaymentQueryMemberSettingTOTupleSchemeFactory() {
        }

        public ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOTupleScheme getScheme() {
            return new ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOTupleScheme();
        }
    }

    private static class ScanCodePaymentQueryMemberSettingTOStandardScheme extends StandardScheme {
        private ScanCodePaymentQueryMemberSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.read(iprot, (ScanCodePaymentQueryMemberSettingTO)struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            this.write(oprot, (ScanCodePaymentQueryMemberSettingTO)struct);
        }

        /**
         * The struct is not cleared before reading, so if field 1 is absent from the stream, the
         * struct keeps its earlier value and presence bit.
         */
        public void read(TProtocol iprot, ScanCodePaymentQueryMemberSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's TType.STOP, which ends the struct. validate runs only after
                // the whole field list has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Id 1 is taken only when b is 8, the code declared in
                // SCAN_CODE_PAYMENT_QUERY_MEMBER_FIELD_DESC. A mismatched b or an unknown id goes
                // to TProtocolUtil.skip instead of throwing.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.scanCodePaymentQueryMember = iprot.readI32();
                            struct.setScanCodePaymentQueryMemberIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, whether it was read or skipped, so the protocol's field
                // framing stays balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 even when its presence bit is clear, because the bit is never checked
         * here. A fresh instance written and read back through this scheme therefore arrives with
         * isSet true and the value 0.
         */
        public void write(TProtocol oprot, ScanCodePaymentQueryMemberSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ScanCodePaymentQueryMemberSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ScanCodePaymentQueryMemberSettingTO.SCAN_CODE_PAYMENT_QUERY_MEMBER_FIELD_DESC);
            oprot.writeI32(struct.scanCodePaymentQueryMember);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ScanCodePaymentQueryMemberSettingTOStandardSchemeFactory implements SchemeFactory {
        private ScanCodePaymentQueryMemberSettingTOStandardSchemeFactory() {
        }

        public ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOStandardScheme getScheme() {
            return new ScanCodePaymentQueryMemberSettingTO.ScanCodePaymentQueryMemberSettingTOStandardScheme();
        }
    }
}
