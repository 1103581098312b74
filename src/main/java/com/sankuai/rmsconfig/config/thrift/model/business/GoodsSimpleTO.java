/*
 * Carries an int type and a long goodsId as a Thrift struct that can travel through the
 * field-tagged standard scheme, the positional tuple scheme, or Java serialization. Both values
 * are primitives, so __isset_bit_vector keeps one presence bit per field. Setters, the value
 * constructor and both readers turn bits on; the unset methods and clear turn them off. read and
 * write pick a scheme from the static schemes map by the protocol's scheme class, and writeObject
 * and readObject reuse that path over a compact protocol. The static block fills that map and
 * registers field metadata keyed by the _Fields enum.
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code reach each field through _Fields, using
 * getFieldValue, setFieldValue and isSet instead of the named accessors.
 */
public class GoodsSimpleTO implements Serializable, Cloneable, TBase<GoodsSimpleTO, GoodsSimpleTO._Fields> {
    /**
     * Name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSimpleTO");
    /**
     * Name, type code and id sent ahead of the type value by the standard scheme; its reader
     * accepts id 1 only with this same code.
     */
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    /**
     * Descriptor for id 2; the standard reader accepts that id only when it arrives with this
     * descriptor's code.
     */
    private static final TField GOODS_ID_FIELD_DESC = new TField("goodsId", (byte) 10, (short) 2);
    /**
     * Maps the IScheme class a protocol reports to the factory that builds this struct's matching
     * scheme; it is filled in the static block and only looked up afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Read-only view built in the static block and also registered with FieldMetaData under this
     * class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector; the accessors use the literal indices 0 and 1, which
     * match these constants.
     */
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __GOODSID_ISSET_ID = 1;
    /**
     * An int or long cannot be null, so a 0 value alone cannot tell "set to 0" from "never set";
     * these bits make that distinction.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Public, so assigning it directly skips setType and leaves the presence bit as it was.
     */
    public int type;

    public long goodsId;

    /**
     * Leaves both values 0 and both presence bits clear.
     */
    public GoodsSimpleTO() {
    }

    /**
     * Clearing and then OR-ing the other object's bits makes the flags an exact copy. The two
     * primitives copy by value, so the new object shares no state with other.
     */
    public GoodsSimpleTO(GoodsSimpleTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.goodsId = other.goodsId;
    }

    @Override
    public GoodsSimpleTO deepCopy() {
        return new GoodsSimpleTO(this);
    }

    /**
     * Drops each presence bit and zeroes each value, matching a freshly built default instance.
     */
    @Override
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.setGoodsIdIsSet(false);
        this.goodsId = 0;
    }

    /**
     * Calls this() first, then stores each value and turns its bit on, so both fields report as
     * set even when given 0.
     */
    public GoodsSimpleTO(int type, long goodsId) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.goodsId = goodsId;
        this.setGoodsIdIsSet(true);
    }

    /**
     * Holds no checks; the standard scheme calls it after reading the stop field and before
     * writing, while the tuple scheme never calls it.
     */
    public void validate() throws TException {
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns this so calls can be chained, e.g. new GoodsSimpleTO().setType(1).setGoodsId(5L).
     */
    public GoodsSimpleTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Only the bit changes; type keeps its value, so getType still returns it after the field is
     * unset.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getGoodsId() {
        return this.goodsId;
    }

    public GoodsSimpleTO setGoodsId(long goodsId) {
        this.goodsId = goodsId;
        this.setGoodsIdIsSet(true);
        return this;
    }

    public void unsetGoodsId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetGoodsId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setGoodsIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so passing an Integer for
     * GOODS_ID throws ClassCastException because the cast is to Long. A null field makes the
     * switch throw NullPointerException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((Integer) value);
                }
                break;
            case GOODS_ID:
                if (value == null) {
                    this.unsetGoodsId();
                } else {
                    this.setGoodsId((Long) value);
                }
        }
    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset field yields 0
     * or 0L.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return this.getType();
            case GOODS_ID:
                return this.getGoodsId();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case TYPE:
                    return this.isSetType();
                case GOODS_ID:
                    return this.isSetGoodsId();
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Delegates to the typed overload only for GoodsSimpleTO instances; any other type gives
     * false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsSimpleTO ? this.equals((GoodsSimpleTO) that) : false;
        }
    }

    /**
     * Compares the raw values alone and never the presence bits, so an unset type holding 0 equals
     * a set type holding 0.
     */
    public boolean equals(GoodsSimpleTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.type != that.type) {
                return false;
            }

            return this.goodsId == that.goodsId;
        }
    }

    /**
     * Every instance returns 0, so equal objects always share a hash code as equals requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes order by class name. Otherwise fields are taken in id order:
     * each compares its presence bit first, with unset before set, and compares its value only
     * when set. Example: this has type unset and other has type set, so Boolean false compared
     * with true gives -1 and goodsId is never looked at.
     */
    @Override
    public int compareTo(GoodsSimpleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetGoodsId()).compareTo(other.isSetGoodsId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetGoodsId()) {
                        lastComparison = TBaseHelper.compareTo(this.goodsId, other.goodsId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1 or 2 instead of throwing.
     */
    @Override
    public GoodsSimpleTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme factory is looked up by the key from iprot.getScheme(). Only the two classes
        // registered in the static block are present; any other key yields null and a
        // NullPointerException here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Chooses the scheme the same way read does, so the same two scheme classes are the only ones
     * that work here.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw values, so an unset field shows as 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsSimpleTO(");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("goodsId:");
        sb.append(this.goodsId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writing the struct over a compact protocol takes the place of default field serialization; a
     * TException is wrapped so callers see an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The BitSet is rebuilt first because deserialization does not run field initializers and no
     * default read restores the field. Without it, the read's setters would hit a null vector.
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
        // Both entries must be in place before any read or write, since those methods look only
        // here; the key is the library scheme class and the value is this struct's factory.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GoodsSimpleTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GoodsSimpleTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GoodsSimpleTO._Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(GoodsSimpleTO._Fields.GOODS_ID, new FieldMetaData("goodsId", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the same map in FieldMetaData's global registry under GoodsSimpleTO.class.
        FieldMetaData.addStructMetaDataMap(GoodsSimpleTO.class, metaDataMap);
    }

    /**
     * Each constant pairs a Thrift field id with its wire name; ids 1 and 2 match the descriptors
     * above and the cases in the standard reader.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        GOODS_ID((short) 2, "goodsId");

        /**
         * Filled from every constant by the enum's static block.
         */
        private static final Map<String, GoodsSimpleTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static GoodsSimpleTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return GOODS_ID;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId; for example, an id of 3 throws IllegalArgumentException with the
         * message "Field 3 doesn't exist!".
         */
        public static GoodsSimpleTO._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsSimpleTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the exact wire name, such as "goodsId"; any other string, including one
         * differing only in case, returns null.
         */
        public static GoodsSimpleTO._Fields findByName(String name) {
            return (GoodsSimpleTO._Fields) byName.get(name);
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
            for (GoodsSimpleTO._Fields field : EnumSet.allOf(GoodsSimpleTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Each getScheme call builds a new TupleScheme.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }

        public GoodsSimpleTO.TupleScheme createScheme() {
            return new GoodsSimpleTO.TupleScheme();
        }
    }

    /**
     * Writes no field ids or type codes, only a presence bitset followed by the set values in id
     * order, so the reader must expect the same two fields in the same order.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private TupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            GoodsSimpleTO goodsSimpleTO = (GoodsSimpleTO) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field i in declaration order. Example: with only goodsId set the
            // bits are {1}, so the bitset is written and then just one I64.
            BitSet optionals = new BitSet();
            if (goodsSimpleTO.isSetType()) {
                optionals.set(0);
            }

            if (goodsSimpleTO.isSetGoodsId()) {
                optionals.set(1);
            }

            // The width 2 must equal the width passed to readBitSet on the reading side.
            oprot.writeBitSet(optionals, 2);
            if (goodsSimpleTO.isSetType()) {
                oprot.writeI32(goodsSimpleTO.type);
            }

            if (goodsSimpleTO.isSetGoodsId()) {
                oprot.writeI64(goodsSimpleTO.goodsId);
            }

        }

        /**
         * A field whose bit is absent is left untouched, so a struct reused for reading keeps its
         * earlier value and flag for that field.
         */
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            GoodsSimpleTO goodsSimpleTO = (GoodsSimpleTO) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                goodsSimpleTO.type = iprot.readI32();
                goodsSimpleTO.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                goodsSimpleTO.goodsId = iprot.readI64();
                goodsSimpleTO.setGoodsIdIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call builds a new StandardScheme.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }

        public GoodsSimpleTO.StandardScheme createScheme() {
            return new GoodsSimpleTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private StandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            GoodsSimpleTO goodsSimpleTO = (GoodsSimpleTO) struct;
            iprot.readStructBegin();

            // Reads fields until schemeField.type is 0, then runs validate. Fields may arrive in any
            // order, and a repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    goodsSimpleTO.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // The value is accepted only when its code matches the one in
                        // TYPE_FIELD_DESC. Otherwise it is handed to TProtocolUtil.skip and type
                        // keeps its previous state.
                        if (schemeField.type == 8) {
                            goodsSimpleTO.type = iprot.readI32();
                            goodsSimpleTO.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            goodsSimpleTO.goodsId = iprot.readI64();
                            goodsSimpleTO.setGoodsIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown field id is handed to TProtocolUtil.skip rather than failing the
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes both fields whatever their presence bits say, so after a round trip through this
         * scheme both fields read back as set.
         */
        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            GoodsSimpleTO goodsSimpleTO = (GoodsSimpleTO) struct;
            goodsSimpleTO.validate();
            oprot.writeStructBegin(GoodsSimpleTO.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsSimpleTO.TYPE_FIELD_DESC);
            oprot.writeI32(goodsSimpleTO.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsSimpleTO.GOODS_ID_FIELD_DESC);
            oprot.writeI64(goodsSimpleTO.goodsId);
            oprot.writeFieldEnd();
            // The stop field is what ends the reader's loop; without it the reader would keep
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
