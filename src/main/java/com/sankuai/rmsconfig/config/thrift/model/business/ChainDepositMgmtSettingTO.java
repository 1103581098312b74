/*
 * Holds one integer setting, chainDepositMgmt, as a Thrift struct together with a bit that records
 * whether the value was assigned. The constructor, the fluent setter and setFieldValue assign the
 * value and mark the bit; unset and clear drop the bit. read and write choose a scheme factory
 * from the scheme class the protocol reports. The standard scheme emits field 1 as an i32 and a
 * stop marker, and skips unrecognised fields when reading. The tuple scheme emits a one-bit mask
 * and the value only when present. Java serialization uses the compact protocol, and so the
 * standard scheme.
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

public class ChainDepositMgmtSettingTO implements Serializable, Cloneable, TBase<ChainDepositMgmtSettingTO, ChainDepositMgmtSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ChainDepositMgmtSettingTO");
    /**
     * Header for field id 1 with Thrift type 8 (i32). The standard reader accepts field 1 only
     * when it arrives with this same type.
     */
    private static final TField CHAIN_DEPOSIT_MGMT_FIELD_DESC = new TField("chainDepositMgmt", (byte)8, (short)1);
    /**
     * Filled by the static block with a standard and a tuple factory, keyed by scheme class. A
     * protocol that reports any other scheme finds no entry in read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Stays 0 until assigned; only bit 0 of __isset_bit_vector separates an assigned 0 from no
     * value.
     */
    public int chainDepositMgmt;
    private static final int __CHAINDEPOSITMGMT_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag for chainDepositMgmt, needed because the int has no absent state.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with the value at 0 and the flag clear, the state read expects before it fills the
     * struct.
     */
    public ChainDepositMgmtSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks the flag as well, so the tuple scheme writes the value of a struct built this way.
     */
    public ChainDepositMgmtSettingTO(int chainDepositMgmt) {
        this();
        this.chainDepositMgmt = chainDepositMgmt;
        this.setChainDepositMgmtIsSet(true);
    }

    /**
     * Builds a fresh BitSet and ORs in the other's bits, so the copy keeps the same flags without
     * sharing the object; the int is copied by value.
     */
    public ChainDepositMgmtSettingTO(ChainDepositMgmtSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.chainDepositMgmt = other.chainDepositMgmt;
    }

    public ChainDepositMgmtSettingTO deepCopy() {
        return new ChainDepositMgmtSettingTO(this);
    }

    /**
     * Drops the flag and zeroes the value, matching a newly constructed struct.
     */
    public void clear() {
        this.setChainDepositMgmtIsSet(false);
        this.chainDepositMgmt = 0;
    }

    public int getChainDepositMgmt() {
        return this.chainDepositMgmt;
    }

    /**
     * Returns this for chaining; an assigned 0 still counts as present.
     */
    public ChainDepositMgmtSettingTO setChainDepositMgmt(int chainDepositMgmt) {
        this.chainDepositMgmt = chainDepositMgmt;
        this.setChainDepositMgmtIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the old int stays readable through the getter, and the standard scheme
     * still writes it.
     */
    public void unsetChainDepositMgmt() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainDepositMgmt() {
        return this.__isset_bit_vector.get(0);
    }

    public void setChainDepositMgmtIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to Integer, so a value of another
     * type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHAIN_DEPOSIT_MGMT:
                if (value == null) {
                    this.unsetChainDepositMgmt();
                } else {
                    this.setChainDepositMgmt((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed int regardless of the flag.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHAIN_DEPOSIT_MGMT:
                return this.getChainDepositMgmt();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CHAIN_DEPOSIT_MGMT:
                    return this.isSetChainDepositMgmt();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Looks only at the ints and ignores the flags, so an unset struct equals one explicitly set
     * to 0, whereas compareTo treats them as different.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ChainDepositMgmtSettingTO ? this.equals((ChainDepositMgmtSettingTO)that) : false;
        }
    }

    public boolean equals(ChainDepositMgmtSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.chainDepositMgmt == that.chainDepositMgmt;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then by the flag with unset before set,
     * then by value when both are set. Set 4 against unset returns a positive number, and set 9
     * against set 2 returns a positive number.
     */
    public int compareTo(ChainDepositMgmtSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetChainDepositMgmt()).compareTo(other.isSetChainDepositMgmt());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChainDepositMgmt()) {
                    lastComparison = TBaseHelper.compareTo(this.chainDepositMgmt, other.chainDepositMgmt);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id but 1 gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's reported scheme selects the factory: TTupleProtocol gives the tuple scheme,
     * and other protocols give the standard scheme by default.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChainDepositMgmtSettingTO(");
        sb.append("chainDepositMgmt:");
        sb.append(this.chainDepositMgmt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has nothing to check. The standard scheme calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Sends Java serialization through Thrift's compact protocol over the object stream,
     * rethrowing any TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips this class's constructors and field initializers, so the
            // BitSet would otherwise be null when read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement 3 is Thrift's default requirement and type 8 is i32. The map is registered
        // by class so metadata lookups can find this struct's fields.
        tmpMap.put(_Fields.CHAIN_DEPOSIT_MGMT, new FieldMetaData("chainDepositMgmt", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainDepositMgmtSettingTO.class, metaDataMap);
    }

    /**
     * Lists the struct's one field with its id and name. byName is filled in the enum's static
     * block and serves findByName.
     */
    public static enum _Fields implements TFieldIdEnum {
        CHAIN_DEPOSIT_MGMT((short)1, "chainDepositMgmt");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CHAIN_DEPOSIT_MGMT;
                default:
                    return null;
            }
        }

        /**
         * Throws for an unknown id: id 5, for example, gives "Field 5 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Gives null for an unknown or null name.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ChainDepositMgmtSettingTO.TupleStructScheme getScheme() {
            return new ChainDepositMgmtSettingTO.TupleStructScheme();
        }
    }

    /**
     * Writes no field headers, only a presence mask and the present values, so reader and writer
     * must share the schema.
     */
    private static class TupleStructScheme extends TupleScheme<ChainDepositMgmtSettingTO> {
        private TupleStructScheme() {
        }

        public void write(TProtocol prot, ChainDepositMgmtSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetChainDepositMgmt()) {
                optionals.set(0);
            }

            // One mask bit is written. For a value of 12 the stream is the mask {0} then the i32
            // 12; for an unset struct it is only the empty mask.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChainDepositMgmt()) {
                oprot.writeI32(struct.chainDepositMgmt);
            }

        }

        public void read(TProtocol prot, ChainDepositMgmtSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When bit 0 of the mask is clear, nothing is assigned and the struct keeps its prior
            // value and flag.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.chainDepositMgmt = iprot.readI32();
                struct.setChainDepositMgmtIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ChainDepositMgmtSettingTO.StandardStructScheme getScheme() {
            return new ChainDepositMgmtSettingTO.StandardStructScheme();
        }
    }

    private static class StandardStructScheme extends StandardScheme<ChainDepositMgmtSettingTO> {
        private StandardStructScheme() {
        }

        /**
         * Reads field headers until STOP (type 0), so field order does not matter and a later
         * duplicate of field 1 replaces the earlier one.
         */
        public void read(TProtocol iprot, ChainDepositMgmtSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A field 1 of the wrong type is skipped without error, and the flag is
                        // left untouched.
                        if (schemeField.type == 8) {
                            struct.chainDepositMgmt = iprot.readI32();
                            struct.setChainDepositMgmtIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped, so payloads with additional
                        // fields still read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Emits field 1 even when it is unset, so after a round trip through this scheme the
         * reader sees it as set.
         */
        public void write(TProtocol oprot, ChainDepositMgmtSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ChainDepositMgmtSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ChainDepositMgmtSettingTO.CHAIN_DEPOSIT_MGMT_FIELD_DESC);
            oprot.writeI32(struct.chainDepositMgmt);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
