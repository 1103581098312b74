/*
 * Wraps a single Thrift i32, offlineScanPay, and tracks with bit 0 of a BitSet whether that value
 * has been set. Thrift code reaches the value through read and write, which pick a scheme from the
 * static schemes map using the protocol's getScheme(). In the standard encoding, field 1 is always
 * written and then a stop field. In the tuple encoding, a one-bit presence set leads, and the
 * value follows only when present. Setters and readers mark the bit; unsetOfflineScanPay drops
 * only the bit, and clear also zeroes the int. writeObject and readObject reuse write and read
 * over TCompactProtocol for Java serialization.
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

public class OfflineScanPaySettingTO implements Serializable, Cloneable, TBase<OfflineScanPaySettingTO, OfflineScanPaySettingTO._Fields> {
    private static final int __OFFLINESCANPAY_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("OfflineScanPaySettingTO");
    private static final TField OFFLINE_SCAN_PAY_FIELD_DESC = new TField("offlineScanPay", (byte) 8, (short) 1);
    /**
     * Holds two factories, registered in the static block under StandardScheme and TupleScheme,
     * and consulted by every read and write call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * An unmodifiable EnumMap of field metadata, also registered globally with FieldMetaData in
     * the static block.
     */
    public static final Map<OfflineScanPaySettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 marks offlineScanPay as present. This is needed because the int cannot show the
     * difference between an unset field and a set value of 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Direct assignment to this public field does not touch the isset bit.
     */
    public int offlineScanPay;

    public OfflineScanPaySettingTO() {
    }

    /**
     * clear then or copies other's presence bit into this object's own BitSet rather than sharing
     * other's instance.
     */
    public OfflineScanPaySettingTO(OfflineScanPaySettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.offlineScanPay = other.offlineScanPay;
    }

    /**
     * Sets the bit as well as the value, so even 0 given here reads as present.
     */
    public OfflineScanPaySettingTO(int offlineScanPay) {
        this();
        this.offlineScanPay = offlineScanPay;
        this.setOfflineScanPayIsSet(true);
    }

    /**
     * The copy constructor duplicates the int and the bit, and the two objects stay independent
     * afterwards.
     */
    public OfflineScanPaySettingTO deepCopy() {
        return new OfflineScanPaySettingTO(this);
    }

    /**
     * Leaves the same state as the no-arg constructor: no bit and an int of 0.
     */
    public void clear() {
        this.setOfflineScanPayIsSet(false);
        this.offlineScanPay = 0;
    }

    /**
     * Does not consult the isset bit; after unsetOfflineScanPay the last assigned value is still
     * returned.
     */
    public int getOfflineScanPay() {
        return this.offlineScanPay;
    }

    public OfflineScanPaySettingTO setOfflineScanPay(int offlineScanPay) {
        this.offlineScanPay = offlineScanPay;
        this.setOfflineScanPayIsSet(true);
        return this;
    }

    /**
     * The int is kept; only bit 0 is cleared.
     */
    public void unsetOfflineScanPay() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOfflineScanPay() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOfflineScanPayIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * null unsets the field; any other value is cast to Integer and throws ClassCastException if
     * it is of another type. A null field reaches the switch and throws NullPointerException, and
     * no default case exists.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case OFFLINE_SCAN_PAY:
                if (value == null) {
                    this.unsetOfflineScanPay();
                } else {
                    this.setOfflineScanPay((Integer)value);
                }
        }

    }

    /**
     * Boxes the int into an Integer even when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case OFFLINE_SCAN_PAY:
                return this.getOfflineScanPay();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects null with IllegalArgumentException up front.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case OFFLINE_SCAN_PAY:
                    return this.isSetOfflineScanPay();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Returns false for any object that is not an OfflineScanPaySettingTO.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OfflineScanPaySettingTO ? this.equals((OfflineScanPaySettingTO)that) : false;
        }
    }

    /**
     * Both presence locals are constant true, so only the ints are compared. A set 0 and an unset
     * 0 are therefore equal, and the bit has no effect.
     */
    public boolean equals(OfflineScanPaySettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_offlineScanPay = true;
            boolean that_present_offlineScanPay = true;
            return !this_present_offlineScanPay && !that_present_offlineScanPay ? true : this_present_offlineScanPay && that_present_offlineScanPay && this.offlineScanPay == that.offlineScanPay;
        }
    }

    /**
     * Every instance hashes to 0, which trivially matches equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares class names first when the classes differ, then the isset bits, then the values.
     * Because false sorts before true, unset comes before set. Set instances holding 9 and 2
     * compare positive through TBaseHelper.compareTo. Unset instances always compare equal,
     * whatever ints they hold.
     */
    public int compareTo(OfflineScanPaySettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOfflineScanPay()).compareTo(other.isSetOfflineScanPay());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOfflineScanPay()) {
                    lastComparison = TBaseHelper.compareTo(this.offlineScanPay, other.offlineScanPay);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Gives null for every id except 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from schemes keyed by iprot.getScheme(); a missing entry ends in
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Chooses the encoding from oprot.getScheme() through the same schemes map as read.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored int and nothing about presence.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflineScanPaySettingTO(");
        sb.append("offlineScanPay:");
        sb.append(this.offlineScanPay);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so every value is accepted. The standard scheme still calls it before writing and
     * after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Writes this object to the Java stream as Thrift compact bytes, wrapping a TException in an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization skips this class's field initializers, so the BitSet is rebuilt here
     * first; otherwise the read would have no BitSet to mark.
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
        // Registered during class initialization, so both schemes exist before any read or write.
        schemes.put(StandardScheme.class, new OfflineScanPaySettingTO.OfflineScanPaySettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineScanPaySettingTO.OfflineScanPaySettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Uses the same name and type byte 8 as OFFLINE_SCAN_PAY_FIELD_DESC.
        tmpMap.put(OfflineScanPaySettingTO._Fields.OFFLINE_SCAN_PAY, new FieldMetaData("offlineScanPay", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflineScanPaySettingTO.class, metaDataMap);
    }

    /**
     * Names the struct's only field and pairs it with Thrift id 1, for id and name lookups and the
     * generic accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        OFFLINE_SCAN_PAY((short) 1, "offlineScanPay");

        /**
         * Populated in the static block below. An unknown name gives null from findByName.
         */
        private static final Map<String, OfflineScanPaySettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static OfflineScanPaySettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OFFLINE_SCAN_PAY;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException for unknown ids; for id 4 the message is "Field 4
         * doesn't exist!".
         */
        public static OfflineScanPaySettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            OfflineScanPaySettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static OfflineScanPaySettingTO._Fields findByName(String name) {
            return (OfflineScanPaySettingTO._Fields)byName.get(name);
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
            // Puts every constant into byName under its field name once the enum is initialized.
            Iterator<OfflineScanPaySettingTO._Fields> iterator = EnumSet.allOf(OfflineScanPaySettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                OfflineScanPaySettingTO._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Each getScheme call builds a new tuple scheme.
     */
    private static class OfflineScanPaySettingTOTupleSchemeFactory implements SchemeFactory {
        private OfflineScanPaySettingTOTupleSchemeFactory() {
        }

        public OfflineScanPaySettingTO.OfflineScanPaySettingTOTupleScheme getScheme() {
            return new OfflineScanPaySettingTO.OfflineScanPaySettingTOTupleScheme();
        }
    }

    private static class OfflineScanPaySettingTOTupleScheme extends TupleScheme<OfflineScanPaySettingTO> {
        private OfflineScanPaySettingTOTupleScheme() {
        }

        /**
         * The one-bit set goes first, and then the i32 only if bit 0 is on. For example, a set
         * value of 12 produces the bit on and then 12, while an unset field produces only the bit
         * off.
         */
        public void write(TProtocol prot, OfflineScanPaySettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOfflineScanPay()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOfflineScanPay()) {
                oprot.writeI32(struct.offlineScanPay);
            }

        }

        /**
         * Must read in the same order as write. When bit 0 is off, nothing more is read and the
         * struct keeps whatever value and bit it had.
         */
        public void read(TProtocol prot, OfflineScanPaySettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.offlineScanPay = iprot.readI32();
                struct.setOfflineScanPayIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call builds a new standard scheme.
     */
    private static class OfflineScanPaySettingTOStandardSchemeFactory implements SchemeFactory {
        private OfflineScanPaySettingTOStandardSchemeFactory() {
        }

        public OfflineScanPaySettingTO.OfflineScanPaySettingTOStandardScheme getScheme() {
            return new OfflineScanPaySettingTO.OfflineScanPaySettingTOStandardScheme();
        }
    }

    private static class OfflineScanPaySettingTOStandardScheme extends StandardScheme<OfflineScanPaySettingTO> {
        private OfflineScanPaySettingTOStandardScheme() {
        }

        /**
         * Loops until a field whose b is 0 arrives. Field 1 is taken only when its b is 8, as in
         * OFFLINE_SCAN_PAY_FIELD_DESC. Any other id or byte goes to TProtocolUtil.skip and reading
         * goes on.
         */
        public void read(TProtocol iprot, OfflineScanPaySettingTO struct) throws TException {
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
                            // A matching field 1 marks the value present even when it is 0.
                            struct.offlineScanPay = iprot.readI32();
                            struct.setOfflineScanPayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether read or skipped, before the loop reads the next
                // header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Field 1 goes out even when the bit is clear. An unset instance is sent with its stored
         * int and is read back by the standard reader as set.
         */
        public void write(TProtocol oprot, OfflineScanPaySettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OfflineScanPaySettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OfflineScanPaySettingTO.OFFLINE_SCAN_PAY_FIELD_DESC);
            oprot.writeI32(struct.offlineScanPay);
            oprot.writeFieldEnd();
            // Emits the stop marker that makes the standard reader leave its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
