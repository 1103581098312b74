/*
 * Carries one integer setting, chainCommissionMgmt, as a Thrift struct with a separate presence
 * flag, and moves it over any Thrift protocol or through Java serialization. Callers set the value
 * through the constructor, the fluent setter or setFieldValue, and each of these also marks the
 * flag; unset and clear drop the flag. read and write look up a scheme factory by the scheme class
 * the protocol reports. The standard scheme writes field 1 as an i32 followed by a stop marker,
 * and skips unknown fields when reading. The tuple scheme writes a one-bit presence mask, then the
 * value only when it is set. Java serialization goes through the compact protocol, which uses the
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

public class ChainCommissionMgmtSettingTO implements Serializable, Cloneable, TBase<ChainCommissionMgmtSettingTO, ChainCommissionMgmtSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ChainCommissionMgmtSettingTO");
    /**
     * Wire header for field id 1 with Thrift type 8 (i32). The standard scheme writes this header,
     * and its reader accepts field 1 only when the incoming type is also 8.
     */
    private static final TField CHAIN_COMMISSION_MGMT_FIELD_DESC = new TField("chainCommissionMgmt", (byte)8, (short)1);
    /**
     * Keyed by the scheme class a protocol returns from getScheme. The static block fills it with
     * one standard and one tuple factory, so read and write find no factory for a protocol that
     * reports any other scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Holds 0 when never assigned, so only bit 0 of __isset_bit_vector tells an explicit 0 apart
     * from an absent value.
     */
    public int chainCommissionMgmt;
    private static final int __CHAINCOMMISSIONMGMT_ISSET_ID = 0;
    /**
     * Bit 0 records whether chainCommissionMgmt has been assigned; an int alone has no absent
     * state.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves the value at 0 with the presence bit clear, which is the state read expects before it
     * fills the struct.
     */
    public ChainCommissionMgmtSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Also marks the flag, so the tuple scheme includes the value when it writes a struct built
     * here.
     */
    public ChainCommissionMgmtSettingTO(int chainCommissionMgmt) {
        this();
        this.chainCommissionMgmt = chainCommissionMgmt;
        this.setChainCommissionMgmtIsSet(true);
    }

    /**
     * Copies the presence bits by clearing a fresh BitSet and OR-ing in the other's bits, so the
     * two objects never share a BitSet; the int is copied by value.
     */
    public ChainCommissionMgmtSettingTO(ChainCommissionMgmtSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.chainCommissionMgmt = other.chainCommissionMgmt;
    }

    public ChainCommissionMgmtSettingTO deepCopy() {
        return new ChainCommissionMgmtSettingTO(this);
    }

    /**
     * Clears the flag, then zeroes the value, which returns the struct to the no-arg constructor's
     * state.
     */
    public void clear() {
        this.setChainCommissionMgmtIsSet(false);
        this.chainCommissionMgmt = 0;
    }

    public int getChainCommissionMgmt() {
        return this.chainCommissionMgmt;
    }

    /**
     * Returns this so calls can be chained; assigning 0 here still counts as set.
     */
    public ChainCommissionMgmtSettingTO setChainCommissionMgmt(int chainCommissionMgmt) {
        this.chainCommissionMgmt = chainCommissionMgmt;
        this.setChainCommissionMgmtIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and keeps the stored int, so the getter still returns the old value and
     * the standard scheme still writes it.
     */
    public void unsetChainCommissionMgmt() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainCommissionMgmt() {
        return this.__isset_bit_vector.get(0);
    }

    public void setChainCommissionMgmtIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Any other value must be an Integer and is unboxed, so a value
     * of another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHAIN_COMMISSION_MGMT:
                if (value == null) {
                    this.unsetChainCommissionMgmt();
                } else {
                    this.setChainCommissionMgmt((Integer)value);
                }
            default:
        }
    }

    /**
     * Boxes the int as an Integer whether or not the flag is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHAIN_COMMISSION_MGMT:
                return this.getChainCommissionMgmt();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for a null field before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CHAIN_COMMISSION_MGMT:
                    return this.isSetChainCommissionMgmt();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Compares only the stored ints and not the presence flags, so an unset struct and one
     * explicitly set to 0 are equal here, while compareTo ranks them apart.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ChainCommissionMgmtSettingTO ? this.equals((ChainCommissionMgmtSettingTO)that) : false;
        }
    }

    public boolean equals(ChainCommissionMgmtSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.chainCommissionMgmt == that.chainCommissionMgmt;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then by presence, then by value only
     * when both are set. Boolean ordering puts an unset struct before a set one: set 3 against
     * unset gives a positive result, and set 3 against set 7 gives a negative one.
     */
    public int compareTo(ChainCommissionMgmtSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetChainCommissionMgmt()).compareTo(other.isSetChainCommissionMgmt());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChainCommissionMgmt()) {
                    lastComparison = TBaseHelper.compareTo(this.chainCommissionMgmt, other.chainCommissionMgmt);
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
     * TTupleProtocol reports the tuple scheme, and other protocols report the standard scheme by
     * default; that reported scheme picks the factory used here.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChainCommissionMgmtSettingTO(");
        sb.append("chainCommissionMgmt:");
        sb.append(this.chainCommissionMgmt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks to make. The standard scheme calls it at the end of read and at the start of
     * write.
     */
    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through Thrift's compact protocol over the object stream, and
     * wraps any TException in an IOException to fit the method signature.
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
            // Java deserialization does not run this class's constructors or field initializers,
            // so the BitSet must be created here before read sets bit 0.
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
        // Requirement type 3 is Thrift's default requirement and value type 8 is i32. The map is
        // also registered by class so Thrift metadata lookups can find this struct's fields.
        tmpMap.put(_Fields.CHAIN_COMMISSION_MGMT, new FieldMetaData("chainCommissionMgmt", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainCommissionMgmtSettingTO.class, metaDataMap);
    }

    /**
     * Maps the single field to its id and name. findByName depends on the byName map, which the
     * enum's static block fills.
     */
    public static enum _Fields implements TFieldIdEnum {
        CHAIN_COMMISSION_MGMT((short)1, "chainCommissionMgmt");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CHAIN_COMMISSION_MGMT;
                default:
                    return null;
            }
        }

        /**
         * For use where an unknown id must be an error: id 2, for example, throws with the message
         * "Field 2 doesn't exist!".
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
         * Returns null for an unknown or null name.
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

        public ChainCommissionMgmtSettingTO.TupleStructScheme getScheme() {
            return new ChainCommissionMgmtSettingTO.TupleStructScheme();
        }
    }

    /**
     * Compact layout that needs both ends to share the schema: it writes no field headers, only a
     * presence mask and then the values that are present.
     */
    private static class TupleStructScheme extends TupleScheme<ChainCommissionMgmtSettingTO> {
        private TupleStructScheme() {
        }

        public void write(TProtocol prot, ChainCommissionMgmtSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetChainCommissionMgmt()) {
                optionals.set(0);
            }

            // Writes exactly one bit. With the value set to 5 the stream holds the mask {0}
            // followed by the i32 5; with the value unset it holds only the empty mask.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChainCommissionMgmt()) {
                oprot.writeI32(struct.chainCommissionMgmt);
            }

        }

        public void read(TProtocol prot, ChainCommissionMgmtSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask. When bit 0 is clear the struct keeps what it already
            // held, so a fresh struct stays 0 and unset.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.chainCommissionMgmt = iprot.readI32();
                struct.setChainCommissionMgmtIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ChainCommissionMgmtSettingTO.StandardStructScheme getScheme() {
            return new ChainCommissionMgmtSettingTO.StandardStructScheme();
        }
    }

    private static class StandardStructScheme extends StandardScheme<ChainCommissionMgmtSettingTO> {
        private StandardStructScheme() {
        }

        /**
         * Loops over field headers until a STOP of type 0, so fields may arrive in any order and a
         * repeated id overwrites the earlier value.
         */
        public void read(TProtocol iprot, ChainCommissionMgmtSettingTO struct) throws TException {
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
                        // A field 1 with the wrong type is skipped without error, and the flag
                        // stays as it was.
                        if (schemeField.type == 8) {
                            struct.chainCommissionMgmt = iprot.readI32();
                            struct.setChainCommissionMgmtIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so structs that carry extra fields still read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, ChainCommissionMgmtSettingTO struct) throws TException {
            // Writes field 1 even when it is unset, so an unset struct read back through this
            // scheme arrives as set with whatever int it held.
            struct.validate();
            oprot.writeStructBegin(ChainCommissionMgmtSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ChainCommissionMgmtSettingTO.CHAIN_COMMISSION_MGMT_FIELD_DESC);
            oprot.writeI32(struct.chainCommissionMgmt);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
