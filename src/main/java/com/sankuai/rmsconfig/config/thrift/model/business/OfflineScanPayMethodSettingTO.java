/*
 * Holds one Thrift i32 setting, offlineScanPayMethod, next to a one-bit BitSet that records
 * whether the value was set, and converts the object to and from Thrift protocols. read and write
 * look up a SchemeFactory in the static schemes map by the protocol's scheme class. The standard
 * scheme encodes a field header, the value and a stop marker. The tuple scheme encodes a one-bit
 * presence set, then the value only if it is present. The setter, the int constructor and both
 * readers raise the isset bit; unset clears only the bit, while clear also zeroes the int. Java
 * serialization is routed through the same write and read with a compact protocol.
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

public class OfflineScanPayMethodSettingTO implements Serializable, Cloneable, TBase<OfflineScanPayMethodSettingTO, OfflineScanPayMethodSettingTO._Fields> {
    private static final int __OFFLINESCANPAYMETHOD_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("OfflineScanPayMethodSettingTO");
    private static final TField OFFLINE_SCAN_PAY_METHOD_FIELD_DESC = new TField("offlineScanPayMethod", (byte) 8, (short) 1);
    /**
     * Keyed by IScheme subclass and filled once in the static block with two entries,
     * StandardScheme and TupleScheme; read and write do nothing but look up their scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Built in the static block from an EnumMap, wrapped unmodifiable, and registered with
     * FieldMetaData so Thrift can find the field metadata by class.
     */
    public static final Map<OfflineScanPayMethodSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is the only bit in use and tells whether offlineScanPayMethod holds a set value. The
     * int alone cannot tell, since 0 is both its default and a legal value.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Public, so code that assigns it directly bypasses the setter and leaves the isset bit
     * unchanged.
     */
    public int offlineScanPayMethod;

    public OfflineScanPayMethodSettingTO() {
    }

    /**
     * The target's BitSet already exists from the field initializer. clear followed by or copies
     * other's bits into it, so the copy never shares a BitSet with other.
     */
    public OfflineScanPayMethodSettingTO(OfflineScanPayMethodSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.offlineScanPayMethod = other.offlineScanPayMethod;
    }

    /**
     * Marks the value as set, so passing 0 here still counts as present, unlike the no-arg
     * constructor.
     */
    public OfflineScanPayMethodSettingTO(int offlineScanPayMethod) {
        this();
        this.offlineScanPayMethod = offlineScanPayMethod;
        this.setOfflineScanPayMethodIsSet(true);
    }

    /**
     * Copies through the copy constructor; there is only an int and a BitSet to copy, so the
     * result shares no mutable state with this object.
     */
    public OfflineScanPayMethodSettingTO deepCopy() {
        return new OfflineScanPayMethodSettingTO(this);
    }

    /**
     * Returns the object to its no-arg state: bit cleared and int back to 0.
     */
    public void clear() {
        this.setOfflineScanPayMethodIsSet(false);
        this.offlineScanPayMethod = 0;
    }

    /**
     * Returns the int whether or not it is set. An unset field gives 0, or whatever value was left
     * behind by unsetOfflineScanPayMethod.
     */
    public int getOfflineScanPayMethod() {
        return this.offlineScanPayMethod;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public OfflineScanPayMethodSettingTO setOfflineScanPayMethod(int offlineScanPayMethod) {
        this.offlineScanPayMethod = offlineScanPayMethod;
        this.setOfflineScanPayMethodIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its old value.
     */
    public void unsetOfflineScanPayMethod() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOfflineScanPayMethod() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOfflineScanPayMethodIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException. A null field makes the switch throw NullPointerException, and there is
     * no default branch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case OFFLINE_SCAN_PAY_METHOD:
                if (value == null) {
                    this.unsetOfflineScanPayMethod();
                } else {
                    this.setOfflineScanPayMethod((Integer)value);
                }
        }

    }

    /**
     * Returns the value boxed as an Integer, regardless of the isset bit.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case OFFLINE_SCAN_PAY_METHOD:
                return this.getOfflineScanPayMethod();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch could throw
     * NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case OFFLINE_SCAN_PAY_METHOD:
                    return this.isSetOfflineScanPayMethod();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an OfflineScanPayMethodSettingTO gives false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OfflineScanPayMethodSettingTO ? this.equals((OfflineScanPayMethodSettingTO)that) : false;
        }
    }

    /**
     * Both presence flags are fixed at true, so the result comes down to comparing the two ints
     * and the isset bits play no part. For example, an unset instance holding 0 equals a set
     * instance holding 0.
     */
    public boolean equals(OfflineScanPayMethodSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_offlineScanPayMethod = true;
            boolean that_present_offlineScanPayMethod = true;
            return !this_present_offlineScanPayMethod && !that_present_offlineScanPayMethod ? true : this_present_offlineScanPayMethod && that_present_offlineScanPayMethod && this.offlineScanPayMethod == that.offlineScanPayMethod;
        }
    }

    /**
     * Returns 0 for every instance, so equal objects always have equal hash codes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then by isset bit, then by value. Boolean
     * false sorts before true, so an unset instance compares below any set one. For two set
     * instances holding 3 and 7, TBaseHelper.compareTo gives a negative result. Two unset
     * instances compare as 0 whatever ints they hold.
     */
    public int compareTo(OfflineScanPayMethodSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOfflineScanPayMethod()).compareTo(other.isSetOfflineScanPayMethod());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOfflineScanPayMethod()) {
                    lastComparison = TBaseHelper.compareTo(this.offlineScanPayMethod, other.offlineScanPayMethod);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen from schemes by the result of iprot.getScheme(); a result with no entry in
     * schemes ends in NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * The lookup is keyed by oprot.getScheme(), just as in read, so the protocol decides whether
     * the standard or the tuple encoding is written.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored int with no sign of whether it is set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflineScanPayMethodSettingTO(");
        sb.append("offlineScanPayMethod:");
        sb.append(this.offlineScanPayMethod);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing. The standard scheme calls it before writing and after reading, so any int
     * passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of this object to the stream. A
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the BitSet would otherwise
     * be null. It is created before read so that the scheme can set bit 0.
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
        // Both factories are in schemes once class initialization finishes, before any instance
        // can call read or write.
        schemes.put(StandardScheme.class, new OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Mirrors OFFLINE_SCAN_PAY_METHOD_FIELD_DESC, with the same name and the same type byte 8.
        tmpMap.put(OfflineScanPayMethodSettingTO._Fields.OFFLINE_SCAN_PAY_METHOD, new FieldMetaData("offlineScanPayMethod", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflineScanPayMethodSettingTO.class, metaDataMap);
    }

    /**
     * Maps the single field to its Thrift id 1 and its name. The generic accessors and lookups by
     * id or name use it.
     */
    public static enum _Fields implements TFieldIdEnum {
        OFFLINE_SCAN_PAY_METHOD((short) 1, "offlineScanPayMethod");

        /**
         * Filled in the enum's static block. findByName returns null for any unknown name.
         */
        private static final Map<String, OfflineScanPayMethodSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static OfflineScanPayMethodSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OFFLINE_SCAN_PAY_METHOD;
                default:
                    return null;
            }
        }

        /**
         * Uses the same lookup, but an unknown id throws IllegalArgumentException naming the id,
         * e.g. "Field 2 doesn't exist!".
         */
        public static OfflineScanPayMethodSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            OfflineScanPayMethodSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static OfflineScanPayMethodSettingTO._Fields findByName(String name) {
            return (OfflineScanPayMethodSettingTO._Fields)byName.get(name);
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
            // Runs after the constants exist and registers each one under its field name.
            Iterator<OfflineScanPayMethodSettingTO._Fields> iterator = EnumSet.allOf(OfflineScanPayMethodSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                OfflineScanPayMethodSettingTO._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme object on every getScheme call.
     */
    private static class OfflineScanPayMethodSettingTOTupleSchemeFactory implements SchemeFactory {
        private OfflineScanPayMethodSettingTOTupleSchemeFactory() {
        }

        public OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOTupleScheme getScheme() {
            return new OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOTupleScheme();
        }
    }

    private static class OfflineScanPayMethodSettingTOTupleScheme extends TupleScheme<OfflineScanPayMethodSettingTO> {
        private OfflineScanPayMethodSettingTOTupleScheme() {
        }

        /**
         * Writes a one-bit presence set, then the i32 only when bit 0 is on; read must consume
         * them in the same order. For example, a set value of 5 writes the bit on and then 5,
         * while an unset field writes the bit off and nothing else.
         */
        public void write(TProtocol prot, OfflineScanPayMethodSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOfflineScanPayMethod()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOfflineScanPayMethod()) {
                oprot.writeI32(struct.offlineScanPayMethod);
            }

        }

        /**
         * Only when bit 0 of the presence set is on does an i32 follow. When the bit is off, the
         * struct is left untouched, so a reused instance keeps its earlier value and bit.
         */
        public void read(TProtocol prot, OfflineScanPayMethodSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.offlineScanPayMethod = iprot.readI32();
                struct.setOfflineScanPayMethodIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme object on every getScheme call.
     */
    private static class OfflineScanPayMethodSettingTOStandardSchemeFactory implements SchemeFactory {
        private OfflineScanPayMethodSettingTOStandardSchemeFactory() {
        }

        public OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOStandardScheme getScheme() {
            return new OfflineScanPayMethodSettingTO.OfflineScanPayMethodSettingTOStandardScheme();
        }
    }

    private static class OfflineScanPayMethodSettingTOStandardScheme extends StandardScheme<OfflineScanPayMethodSettingTO> {
        private OfflineScanPayMethodSettingTOStandardScheme() {
        }

        /**
         * Loops until a field whose b is 0 arrives. Field 1 is taken only when its b is 8, the
         * byte given in OFFLINE_SCAN_PAY_METHOD_FIELD_DESC. Any other id or byte goes to
         * TProtocolUtil.skip and the loop continues.
         */
        public void read(TProtocol iprot, OfflineScanPayMethodSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            // A field 1 of the matching type sets bit 0 even when the value is 0,
                            // so presence survives the round trip.
                            struct.offlineScanPayMethod = iprot.readI32();
                            struct.setOfflineScanPayMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, whether it was read or skipped, before the next header
                // is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 without checking the isset bit. An unset instance therefore goes out with
         * its stored int, 0 after clear, and comes back from the standard reader marked set.
         */
        public void write(TProtocol oprot, OfflineScanPayMethodSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OfflineScanPayMethodSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OfflineScanPayMethodSettingTO.OFFLINE_SCAN_PAY_METHOD_FIELD_DESC);
            oprot.writeI32(struct.offlineScanPayMethod);
            oprot.writeFieldEnd();
            // The stop field is the marker the standard reader waits for before it leaves its
            // loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
