/*
 * Holds one optional 32-bit integer, status, as a Thrift struct and converts it to and from Thrift
 * protocols and Java serialization. The public field and a one-bit BitSet together record the
 * value and whether it was assigned, and every setter, reader and copy updates both. read and
 * write pick a scheme from the static schemes map by the protocol's scheme class. The standard
 * scheme writes id-tagged fields ended by a stop marker, while the tuple scheme writes a presence
 * bit and then the value only when set. Java serialization goes through the compact protocol.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DishOrder4PrintSettingTO implements Serializable, Cloneable, TBase<DishOrder4PrintSettingTO, DishOrder4PrintSettingTO._Fields> {
    /**
     * Bit index of status in __isset_bit_vector; the accessors below use the literal 0 for the
     * same bit.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("DishOrder4PrintSettingTO");
    /**
     * Field id 1 with Thrift type code 8, which is I32; the standard scheme writes this header and
     * its reader matches the same id and type.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    /**
     * Keyed by the class returned from TProtocol.getScheme() and filled in the static block; a
     * protocol reporting any other scheme gets null here, and read or write then fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public, so callers can assign it directly without touching the set flag; such a write stays
     * invisible to isSetStatus and to the tuple scheme.
     */
    public int status;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 tells an assigned 0 apart from the default 0 of an untouched field.
     */
    private BitSet __isset_bit_vector;

    public DishOrder4PrintSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks status as set even when 0 is passed, unlike the no-arg constructor, which leaves the
     * flag clear.
     */
    public DishOrder4PrintSettingTO(int status) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
    }

    /**
     * Clears a fresh BitSet and ORs the other's flags into it, so the copy never shares the
     * other's bit vector and later flag changes on one do not reach the other.
     */
    public DishOrder4PrintSettingTO(DishOrder4PrintSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
    }

    public DishOrder4PrintSettingTO deepCopy() {
        return new DishOrder4PrintSettingTO(this);
    }

    /**
     * Resets both the flag and the value, so the object matches a freshly built one.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
    }

    public int getStatus() {
        return this.status;
    }

    public DishOrder4PrintSettingTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; status keeps its old number and getStatus still returns it.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field instead of storing 0; a non-null value must be an Integer or
     * the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer) value);
                }
        }

    }

    /**
     * Boxes status into an Integer whether or not it is set; a null field makes the switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return this.getStatus();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case STATUS:
                    return this.isSetStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof DishOrder4PrintSettingTO ? this.equals((DishOrder4PrintSettingTO) that) : false);
    }

    /**
     * Compares only the number, not the set flag: an unset object holding 0 equals one whose
     * status was set to 0.
     */
    public boolean equals(DishOrder4PrintSettingTO that) {
        return that == null ? false : this.status == that.status;
    }

    /**
     * Every instance hashes to 0, which agrees with equals because equal objects always share a
     * hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then unset before set (Boolean false sorts below
     * true), then by status. Example: unset against status 3 is negative, 3 against 7 is negative,
     * and two unset objects compare as 0 whatever numbers they hold.
     */
    public int compareTo(DishOrder4PrintSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for every id other than 1.
     */
    public DishOrder4PrintSettingTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints status even when unset, so the output cannot show whether the flag is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishOrder4PrintSettingTO(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; standard-scheme read and write both call it, so a rule added here
     * applies on both paths.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the struct in Thrift compact form into the object stream, wrapping TException as
     * IOException to fit the serialization contract.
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
            // Deserialization skips this class's constructors, so without this line the bit vector
            // is null and read fails when it sets the flag.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Read and write depend on these two entries being present before first use.
        schemes.put(StandardScheme.class, new DishOrder4PrintSettingTO.DishOrder4PrintSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishOrder4PrintSettingTO.DishOrder4PrintSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement and value type 8 is I32, matching
        // STATUS_FIELD_DESC.
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the metadata with Thrift so FieldMetaData lookups by this class find its
        // fields.
        FieldMetaData.addStructMetaDataMap(com.sankuai.rmsconfig.config.thrift.model.business.DishOrder4PrintSettingTO.class, metaDataMap);
    }

    private static class DishOrder4PrintSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishOrder4PrintSettingTOTupleSchemeFactory() {
        }

        public DishOrder4PrintSettingTO.DishOrder4PrintSettingTOTupleScheme getScheme() {
            return new DishOrder4PrintSettingTO.DishOrder4PrintSettingTOTupleScheme();
        }

    }

    /**
     * Positional form with no field ids or types on the wire, so writer and reader must agree on
     * field order.
     */
    private static class DishOrder4PrintSettingTOTupleScheme extends TupleScheme<DishOrder4PrintSettingTO> {
        private DishOrder4PrintSettingTOTupleScheme() {
        }

        /**
         * Example: status set to 5 writes one presence bit of 1 followed by the I32 5; an unset
         * status writes a 0 bit and nothing more.
         */
        public void write(TProtocol prot, DishOrder4PrintSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

        }

        /**
         * Reads the one-bit mask first; when the bit is clear, status and its flag stay as they
         * were before the call.
         */
        public void read(TProtocol prot, DishOrder4PrintSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

        }

    }

    private static class DishOrder4PrintSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishOrder4PrintSettingTOStandardSchemeFactory() {
        }

        public DishOrder4PrintSettingTO.DishOrder4PrintSettingTOStandardScheme getScheme() {
            return new DishOrder4PrintSettingTO.DishOrder4PrintSettingTOStandardScheme();
        }

    }

    /**
     * Each value carries its id and type, so unknown or mistyped fields can be skipped rather than
     * misread.
     */
    private static class DishOrder4PrintSettingTOStandardScheme extends StandardScheme<DishOrder4PrintSettingTO> {
        private DishOrder4PrintSettingTOStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker, whose type is 0, then validates.
         */
        public void read(TProtocol iprot, DishOrder4PrintSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Only field 1 of type I32 fills status; field 1 with another type is
                        // skipped and status keeps its prior state.
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped so input with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes status even when its flag is clear, so an unset field arrives as a set field
         * holding the current number, 0 by default, after a standard-scheme read.
         */
        public void write(TProtocol oprot, DishOrder4PrintSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishOrder4PrintSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishOrder4PrintSettingTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Maps between field ids, names and constants for the generic TBase accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status");

        /**
         * Filled by the enum's static block once all constants exist; findByName returns null for
         * unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public static DishOrder4PrintSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                default:
                    return null;
            }
        }

        /**
         * Example: id 1 returns STATUS; id 2 throws IllegalArgumentException naming field 2.
         */
        public static DishOrder4PrintSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            DishOrder4PrintSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static DishOrder4PrintSettingTO._Fields findByName(String name) {
            return (DishOrder4PrintSettingTO._Fields) byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            for (DishOrder4PrintSettingTO._Fields field : EnumSet.allOf(DishOrder4PrintSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
