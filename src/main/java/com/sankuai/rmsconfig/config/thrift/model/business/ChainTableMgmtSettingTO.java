/*
 * Carries one int setting, chainTableMgmt, over Thrift, and uses a one-bit BitSet to record
 * whether that setting has been assigned. Both read and write ask the protocol for its scheme
 * class, look up the matching factory in a static map, and let a fresh standard or tuple scheme
 * object move the value. The standard scheme writes the value tagged with field id 1. The tuple
 * scheme writes a one-bit presence mask, followed by the value only when it is set. Java
 * serialization takes the same path by wrapping the object streams in a compact protocol.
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Setters return this so calls can be chained, and they mark the field set. The field is also
 * public, so it can be assigned directly, and that skips the isset bit.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ChainTableMgmtSettingTO implements Serializable, Cloneable,
        TBase<ChainTableMgmtSettingTO, ChainTableMgmtSettingTO._Fields> {

    // Struct name that the standard scheme passes to writeStructBegin.
    private static final TStruct STRUCT_DESC = new TStruct("ChainTableMgmtSettingTO");

    // Descriptor for field id 1, emitted before the value. The standard reader compares incoming
    // type bytes against its type byte.
    private static final TField CHAIN_TABLE_MGMT_FIELD_DESC = new TField("chainTableMgmt", (byte) 8, (short) 1);

    // The static block fills this map once with exactly two entries, keyed by the scheme classes
    // that TProtocol.getScheme returns. Both read and write resolve their scheme here.
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    // Unmodifiable EnumMap of per-field metadata. It is registered with FieldMetaData so that code
    // working reflectively on Thrift structs can find this struct's fields.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    // Bit index of chainTableMgmt in __isset_bit_vector. The accessors below use the literal 0
    // instead of this constant.
    private static final int __CHAINTABLEMGMT_ISSET_ID = 0;
    // An int cannot be null, so this bit vector records whether chainTableMgmt was assigned. Only
    // bit 0 is used.
    private BitSet __isset_bit_vector;

    // Writing this field directly leaves bit 0 unchanged, so isSetChainTableMgmt and the tuple
    // writer still treat it as absent.
    public int chainTableMgmt;

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CHAIN_TABLE_MGMT, new FieldMetaData("chainTableMgmt", (byte) 3,
                new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainTableMgmtSettingTO.class, metaDataMap);
    }

    public ChainTableMgmtSettingTO() {
        // A new instance holds 0 with bit 0 clear. The tuple scheme omits the value until a setter
        // or the int constructor runs.
        this.__isset_bit_vector = new BitSet(1);
    }

    // Copies both the value and the presence bit. Calling or on an empty BitSet leaves exactly the
    // source's bits. A null argument throws NullPointerException at the first field access.
    public ChainTableMgmtSettingTO(ChainTableMgmtSettingTO to) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(to.__isset_bit_vector);
        this.chainTableMgmt = to.chainTableMgmt;
    }

    // Marks the field set even when the argument is 0, which the no-arg constructor does not do.
    public ChainTableMgmtSettingTO(int chainTableMgmt) {
        this();
        this.chainTableMgmt = chainTableMgmt;
        setChainTableMgmtIsSet(true);
    }

    @Override
    public ChainTableMgmtSettingTO deepCopy() {
        return new ChainTableMgmtSettingTO(this);
    }

    @Override
    public void clear() {
        // Brings the object back to the no-arg constructor's state: bit 0 cleared and the value
        // zeroed.
        setChainTableMgmtIsSet(false);
        this.chainTableMgmt = 0;
    }

    public int getChainTableMgmt() {
        return this.chainTableMgmt;
    }

    public ChainTableMgmtSettingTO setChainTableMgmt(int chainTableMgmt) {
        this.chainTableMgmt = chainTableMgmt;
        setChainTableMgmtIsSet(true);
        return this;
    }

    // Clears only the bit. The stored int keeps its old value, and getChainTableMgmt and the
    // standard writer still return or send it.
    public void unsetChainTableMgmt() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainTableMgmt() {
        return this.__isset_bit_vector.get(0);
    }

    // The setters, the int constructor and both schemes' read paths all call this to mark the
    // value present.
    public void setChainTableMgmtIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHAIN_TABLE_MGMT:
                if (value == null) {
                    unsetChainTableMgmt();
                }
                else {
                    setChainTableMgmt((Integer) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHAIN_TABLE_MGMT:
                return Integer.valueOf(getChainTableMgmt());
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CHAIN_TABLE_MGMT:
                return isSetChainTableMgmt();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof ChainTableMgmtSettingTO))
            return equals((ChainTableMgmtSettingTO) that);

        return false;
    }

    public boolean equals(ChainTableMgmtSettingTO that) {
        if (that == null) {
            return false;
        }

        if (this.chainTableMgmt != that.chainTableMgmt) {
            return false;
        }

        return true;
    }

    // Orders by presence first, then by value. Boolean false sorts before true, so unset against
    // set gives -1 whatever the values are. When both are set, 3 against 7 gives a negative result
    // from TBaseHelper.compareTo.
    public int compareTo(ChainTableMgmtSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetChainTableMgmt()).compareTo(Boolean.valueOf(other.isSetChainTableMgmt()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChainTableMgmt()) {
            lastComparison = TBaseHelper.compareTo(this.chainTableMgmt, other.chainTableMgmt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The factory is looked up by whatever iprot.getScheme() returns. A key other than the two scheme
        // classes registered in the static block yields null here and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Uses the same scheme lookup as read. The standard scheme sends the value even when bit 0 is
    // clear.
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints the stored value without checking bit 0.
    public String toString() {
        StringBuilder sb = new StringBuilder("ChainTableMgmtSettingTO(");

        sb.append("chainTableMgmt:");
        sb.append(this.chainTableMgmt);
        sb.append(")");
        return sb.toString();
    }

    // The standard scheme calls this after reading and before writing. It checks nothing, so every
    // int value passes.
    public void validate() throws TException {
    }

    // Replaces default Java serialization. TCompactProtocol reports the standard scheme, so the
    // value goes out as a tagged field. TException is wrapped in IOException to fit the signature
    // serialization requires.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization does not run a constructor, so the bit vector must be created here before
    // read tries to set bit 0 in it.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);

            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    // Every instance gets the same hash code. Hash-based collections therefore put all instances
    // in one bucket and rely on equals to tell them apart.
    public int hashCode() {
        return 0;
    }

    // Each getScheme call builds a new scheme object. Only the factory itself is shared, through
    // the static map.
    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public ChainTableMgmtSettingTO.ChainTableMgmtSettingTOStandardScheme getScheme() {
            return new ChainTableMgmtSettingTO.ChainTableMgmtSettingTOStandardScheme();
        }
    }

    // Reads tagged fields until the stop marker. Unknown ids are skipped, so input that carries
    // extra fields still loads.
    private static class ChainTableMgmtSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<ChainTableMgmtSettingTO> {
        @Override
        public void read(TProtocol iprot, ChainTableMgmtSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0. Any id other than 1 falls to the
                // default branch.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // 8 matches the type byte in CHAIN_TABLE_MGMT_FIELD_DESC. An id-1 field
                        // carrying another byte goes to TProtocolUtil.skip and leaves the value and
                        // its bit unchanged.
                        if (schemeField.type == 8) {
                            struct.chainTableMgmt = iprot.readI32();
                            struct.setChainTableMgmtIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct, stop marker included, has been read.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ChainTableMgmtSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(ChainTableMgmtSettingTO.STRUCT_DESC);
            // The field is written whether or not it is set, so a standard-scheme reader always
            // receives a value.
            oprot.writeFieldBegin(ChainTableMgmtSettingTO.CHAIN_TABLE_MGMT_FIELD_DESC);
            oprot.writeI32(struct.chainTableMgmt);
            oprot.writeFieldEnd();
            // The reader's loop ends on this stop marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public ChainTableMgmtSettingTO.ChainTableMgmtSettingTOTupleScheme getScheme() {
            return new ChainTableMgmtSettingTO.ChainTableMgmtSettingTOTupleScheme();
        }
    }

    // Writes no field ids, so reader and writer must agree on the field order and on the mask
    // width, 1 here.
    private static class ChainTableMgmtSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<ChainTableMgmtSettingTO> {
        @Override
        public void read(TProtocol prot, ChainTableMgmtSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When the mask bit is clear, the struct keeps the value and bit it had before the
            // read.
            if (incoming.get(0)) {
                struct.chainTableMgmt = iprot.readI32();
                struct.setChainTableMgmtIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, ChainTableMgmtSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetChainTableMgmt()) {
                optionals.set(0);
            }
            // The one-bit mask goes first, and the reader consumes it with readBitSet(1). A set
            // value of 5 produces the mask then the int 5. An unset field produces the mask alone.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChainTableMgmt()) {
                oprot.writeI32(struct.chainTableMgmt);
            }
        }
    }

    // Maps the Thrift field id and field name to this struct's single field constant.
    public static enum _Fields implements TFieldIdEnum {

        CHAIN_TABLE_MGMT((short) 1, "chainTableMgmt");

        /**
         * The enum's static block fills this map once the constants exist. findByName returns null
         * for any other name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CHAIN_TABLE_MGMT;
            }
            return null;
        }

        /**
         * Works like findByThriftId but throws for an unknown id instead of returning null. For id
         * 7 the message is "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the constants are built, so every field name maps to its constant.
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }
}
