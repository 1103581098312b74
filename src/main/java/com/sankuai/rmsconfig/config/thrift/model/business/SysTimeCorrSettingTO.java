/*
 * Wraps one 32-bit integer, sysTimeCorr, as a Thrift struct whose presence is tracked in bit 0 of
 * __isset_bit_vector, separate from the value. Setters, constructors and both readers set that
 * bit, while clear and unset drop it. Only the tuple scheme and compareTo take the bit into
 * account; equals, toString and the standard writer work on the raw int. read and write look up
 * the scheme factory for the protocol's scheme class in the static schemes map and delegate to the
 * matching inner scheme. Java serialization goes through the same path, using a compact protocol
 * over the object stream.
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct wrapper for a single int setting, with a presence flag held apart from the value.
 */
public class SysTimeCorrSettingTO implements Serializable, Cloneable, TBase<SysTimeCorrSettingTO, SysTimeCorrSettingTO._Fields> {
    /**
     * Bit index of the sysTimeCorr presence flag; the methods below address the same bit with the
     * literal 0.
     */
    private static final int __SYSTIMECORR_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("SysTimeCorrSettingTO");
    /**
     * Wire descriptor: field id 1 with type code 8, which is Thrift's I32.
     */
    private static final TField SYS_TIME_CORR_FIELD_DESC = new TField("sysTimeCorr", (byte)8, (short)1);
    /**
     * Scheme class to factory map, filled once in the static block and consulted on every read and
     * write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public field; a direct assignment here leaves the presence bit unchanged, unlike
     * setSysTimeCorr.
     */
    public int sysTimeCorr;
    /**
     * Bit 0 records whether sysTimeCorr has been given a value.
     */
    private BitSet __isset_bit_vector;
    /**
     * Unmodifiable per-field metadata, also registered globally with FieldMetaData when the class
     * loads.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * New instances start with value 0 and the field marked absent.
     */
    public SysTimeCorrSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Stores the value and marks it present; for example, new
     * SysTimeCorrSettingTO(-30).isSetSysTimeCorr() is true.
     */
    public SysTimeCorrSettingTO(int sysTimeCorr) {
        this();
        this.sysTimeCorr = sysTimeCorr;
        this.setSysTimeCorrIsSet(true);
    }

    /**
     * Copies the presence bits as well as the value, so the copy reports the same set or unset
     * state.
     */
    public SysTimeCorrSettingTO(SysTimeCorrSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.sysTimeCorr = other.sysTimeCorr;
    }

    public SysTimeCorrSettingTO deepCopy() {
        return new SysTimeCorrSettingTO(this);
    }

    /**
     * Marks the field absent and resets the value to 0.
     */
    public void clear() {
        this.setSysTimeCorrIsSet(false);
        this.sysTimeCorr = 0;
    }

    public int getSysTimeCorr() {
        return this.sysTimeCorr;
    }

    /**
     * Returns this to allow chaining, and always marks the field present, even for 0.
     */
    public SysTimeCorrSettingTO setSysTimeCorr(int sysTimeCorr) {
        this.sysTimeCorr = sysTimeCorr;
        this.setSysTimeCorrIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; getSysTimeCorr still returns the old value afterwards.
     */
    public void unsetSysTimeCorr() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSysTimeCorr() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSysTimeCorrIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field, and any other value is cast to Integer and passed to the
     * typed setter.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SYS_TIME_CORR:
                if (value == null) {
                    this.unsetSysTimeCorr();
                } else {
                    // A value that is not an Integer throws ClassCastException here.
                    this.setSysTimeCorr((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed value regardless of presence; an unset field still yields its current int.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SYS_TIME_CORR:
                return this.getSysTimeCorr();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for null; otherwise it reads the presence bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SYS_TIME_CORR:
                    return this.isSetSysTimeCorr();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SysTimeCorrSettingTO ? this.equals((SysTimeCorrSettingTO)that) : false);
    }

    /**
     * Both presence flags are constant true, so equality depends only on the int value; set and
     * unset instances holding 0 are equal.
     */
    public boolean equals(SysTimeCorrSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_sysTimeCorr = true;
            boolean that_present_sysTimeCorr = true;
            if (this_present_sysTimeCorr || that_present_sysTimeCorr) {
                if (!this_present_sysTimeCorr || !that_present_sysTimeCorr) {
                    return false;
                }

                if (this.sysTimeCorr != that.sysTimeCorr) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Constant result for every instance, which stays consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares class names first when the classes differ, then presence, then value.
     */
    public int compareTo(SysTimeCorrSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Since false orders before true, an unset instance sorts ahead of a set one.
            lastComparison = Boolean.valueOf(this.isSetSysTimeCorr()).compareTo(other.isSetSysTimeCorr());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Only reached when both presence bits match, so values are compared just when
                // both are set.
                if (this.isSetSysTimeCorr()) {
                    lastComparison = TBaseHelper.compareTo(this.sysTimeCorr, other.sysTimeCorr);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id except 1 maps to null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses StandardScheme or TupleScheme from the protocol's scheme class and reads into this
     * instance.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * The tuple form has no field headers, so the writer and the reader must use the same protocol
     * kind.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the raw value even when the field is unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SysTimeCorrSettingTO(");
        sb.append("sysTimeCorr:");
        sb.append(this.sysTimeCorr);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so every value passes both schemes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding of this struct.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization skips the constructor, so the BitSet must be built before read can set
     * bits in it.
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
        // Both factories are registered so either protocol kind resolves in read and write.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SysTimeCorrSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SysTimeCorrSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and value type 8 is I32.
        tmpMap.put(SysTimeCorrSettingTO._Fields.SYS_TIME_CORR, new FieldMetaData("sysTimeCorr", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SysTimeCorrSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public SysTimeCorrSettingTO.TupleScheme getScheme() {
            return new SysTimeCorrSettingTO.TupleScheme();
        }
    }

    /**
     * Tuple form: a one-bit presence mask, then the value only if that bit is set.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<SysTimeCorrSettingTO> {
        private TupleScheme() {
        }

        public void write(TProtocol prot, SysTimeCorrSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSysTimeCorr()) {
                optionals.set(0);
            }

            // For example, a set value of -30 writes the mask bit 1 then the I32 -30, while an
            // unset struct writes just the mask bit 0.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSysTimeCorr()) {
                oprot.writeI32(struct.sysTimeCorr);
            }

        }

        /**
         * When the mask bit is 0, nothing more is read and the struct keeps its existing value and
         * flag.
         */
        public void read(TProtocol prot, SysTimeCorrSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.sysTimeCorr = iprot.readI32();
                struct.setSysTimeCorrIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public SysTimeCorrSettingTO.StandardScheme getScheme() {
            return new SysTimeCorrSettingTO.StandardScheme();
        }
    }

    /**
     * Tagged form in which every field carries its id and type, letting the reader skip anything
     * it does not recognise.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<SysTimeCorrSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads field headers until the stop marker; the value and flag change only if field 1
         * arrives as an I32.
         */
        public void read(TProtocol iprot, SysTimeCorrSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A header type of 0 is Thrift's stop marker.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Field 1 with a type other than I32 is skipped, not read as an integer.
                        if (schemeField.type == 8) {
                            struct.sysTimeCorr = iprot.readI32();
                            struct.setSysTimeCorrIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 are skipped, so input from a wider struct still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 unconditionally, so an unset struct reads back as set, carrying its
         * current value.
         */
        public void write(TProtocol oprot, SysTimeCorrSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SysTimeCorrSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SysTimeCorrSettingTO.SYS_TIME_CORR_FIELD_DESC);
            oprot.writeI32(struct.sysTimeCorr);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps the struct's single field to its Thrift id and wire name.
     */
    public static enum _Fields implements TFieldIdEnum {
        SYS_TIME_CORR((short)1, "sysTimeCorr");

        private static final Map<String, SysTimeCorrSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SysTimeCorrSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SYS_TIME_CORR;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException for unknown ids; for example, 7 gives "Field 7 doesn't
         * exist!".
         */
        public static SysTimeCorrSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SysTimeCorrSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by wire name, such as "sysTimeCorr", and returns null for names it does not
         * know.
         */
        public static SysTimeCorrSettingTO._Fields findByName(String name) {
            return (SysTimeCorrSettingTO._Fields)byName.get(name);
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
            // Populates byName once at enum load, from every constant's field name.
            Iterator iterator = EnumSet.allOf(SysTimeCorrSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                SysTimeCorrSettingTO._Fields field = (SysTimeCorrSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
