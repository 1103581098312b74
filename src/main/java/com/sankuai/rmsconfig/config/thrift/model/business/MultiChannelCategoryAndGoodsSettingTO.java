/*
 * Holds one 32-bit integer setting as a Thrift struct, plus a one-bit flag that records whether
 * the integer was ever assigned. Constructors, setters and both wire readers raise that flag, and
 * clear and unsetOpen drop it. compareTo and the tuple encoding consult the flag, while equals and
 * the standard encoding look only at the integer. read and write pick an encoder from the static
 * schemes map by the protocol's scheme class, so the standard field-tagged format and the compact
 * tuple format share one entry point. Java serialization goes through the same read and write path
 * using the compact protocol.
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

public class MultiChannelCategoryAndGoodsSettingTO implements Serializable, Cloneable, TBase<MultiChannelCategoryAndGoodsSettingTO, MultiChannelCategoryAndGoodsSettingTO._Fields> {
    public int open;
    /**
     * Bit 0 is the isset flag for open; a fresh instance starts with it clear, so a
     * default-constructed struct reports open as unset with value 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("MultiChannelCategoryAndGoodsSettingTO");
    private static final TField OPEN_FIELD_DESC = new TField("open", (byte)8, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    private static final int __OPEN_ISSET_ID = 0;
    public static final Map<MultiChannelCategoryAndGoodsSettingTO._Fields, FieldMetaData> metaDataMap;

    public MultiChannelCategoryAndGoodsSettingTO() {
    }

    /**
     * Assigns and marks the value set, so new instance(0) differs from new instance() under
     * isSetOpen and compareTo, although equals treats the two as equal.
     */
    public MultiChannelCategoryAndGoodsSettingTO(int open) {
        this();
        this.open = open;
        this.setOpenIsSet(true);
    }

    /**
     * Clears this BitSet and ORs in the other's, so the copy keeps its own BitSet instead of
     * sharing one; the only data field is a primitive, so the copy is fully independent.
     */
    public MultiChannelCategoryAndGoodsSettingTO(MultiChannelCategoryAndGoodsSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.open = other.open;
    }

    public MultiChannelCategoryAndGoodsSettingTO deepCopy() {
        return new MultiChannelCategoryAndGoodsSettingTO(this);
    }

    /**
     * Returns the struct to its default-constructed state: flag off and value 0.
     */
    public void clear() {
        this.setOpenIsSet(false);
        this.open = 0;
    }

    public int getOpen() {
        return this.open;
    }

    public MultiChannelCategoryAndGoodsSettingTO setOpen(int open) {
        this.open = open;
        this.setOpenIsSet(true);
        return this;
    }

    /**
     * Drops only the flag; the stored integer keeps its last value, which getOpen still returns
     * and the standard scheme still writes.
     */
    public void unsetOpen() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOpen() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOpenIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field instead of assigning it; a non-null value must be an Integer
     * or the cast throws ClassCastException.
     */
    public void setFieldValue(MultiChannelCategoryAndGoodsSettingTO._Fields field, Object value) {
        switch(field) {
            case OPEN:
                if (value == null) {
                    this.unsetOpen();
                } else {
                    this.setOpen((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed integer whether or not the flag is set, so an unset field yields 0 or
     * whatever value unsetOpen left behind.
     */
    public Object getFieldValue(MultiChannelCategoryAndGoodsSettingTO._Fields field) {
        switch(field) {
            case OPEN:
                return this.getOpen();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(MultiChannelCategoryAndGoodsSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case OPEN:
                    return this.isSetOpen();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof MultiChannelCategoryAndGoodsSettingTO ? this.equals((MultiChannelCategoryAndGoodsSettingTO)that) : false);
    }

    /**
     * Compares only the integers and ignores the isset flags, so a cleared instance equals one
     * explicitly set to 0.
     */
    public boolean equals(MultiChannelCategoryAndGoodsSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.open == that.open;
        }
    }

    /**
     * A constant result stays consistent with equals, because any two equal instances always get
     * the same hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by flag with unset before set, then by
     * value only when both are set. For example, unset against set 5 gives a negative result, and
     * two unset instances holding 3 and 7 give 0. A null other throws NullPointerException at
     * getClass.
     */
    public int compareTo(MultiChannelCategoryAndGoodsSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOpen()).compareTo(other.isSetOpen());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOpen()) {
                    lastComparison = TBaseHelper.compareTo(this.open, other.open);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Only id 1 maps to a field; any other id yields null.
     */
    public MultiChannelCategoryAndGoodsSettingTO._Fields fieldForId(int fieldId) {
        return MultiChannelCategoryAndGoodsSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, which selects the standard or tuple factory
     * registered in the static block; each call gets a fresh scheme object.
     */
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MultiChannelCategoryAndGoodsSettingTO(");
        sb.append("open:");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with Thrift's compact protocol over the object stream,
     * rethrowing TException as IOException to fit the serialization signature.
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
            // Deserialization does not run field initializers, so the BitSet is rebuilt here
            // before read sets flags in it; without this, setOpenIsSet would dereference null.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes = new HashMap();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<MultiChannelCategoryAndGoodsSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(MultiChannelCategoryAndGoodsSettingTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement and value type 8 is TType.I32; the
        // map is registered globally so Thrift utilities can look up this struct's fields by
        // class.
        tmpMap.put(MultiChannelCategoryAndGoodsSettingTO._Fields.OPEN, new FieldMetaData("open", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MultiChannelCategoryAndGoodsSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        OPEN((short) 1, "open");

        /**
         * Filled by the enum's static block, keyed by wire name.
         */
        private static final Map<String, MultiChannelCategoryAndGoodsSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static MultiChannelCategoryAndGoodsSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OPEN;
                default:
                    return null;
            }
        }

        public static MultiChannelCategoryAndGoodsSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            MultiChannelCategoryAndGoodsSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the wire name "open", not the constant name OPEN; an unknown name yields null.
         */
        public static MultiChannelCategoryAndGoodsSettingTO._Fields findByName(String name) {
            return (MultiChannelCategoryAndGoodsSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(MultiChannelCategoryAndGoodsSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                MultiChannelCategoryAndGoodsSettingTO._Fields field = (MultiChannelCategoryAndGoodsSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class SettingTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (MultiChannelCategoryAndGoodsSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (MultiChannelCategoryAndGoodsSettingTO) base);
        }

        public void read(TProtocol prot, MultiChannelCategoryAndGoodsSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The tuple format has no field headers: a one-bit set says whether open follows, and
            // the writer and reader must agree on that single bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.open = iprot.readI32();
                struct.setOpenIsSet(true);
            }

        }

        public void write(TProtocol prot, MultiChannelCategoryAndGoodsSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 mirrors isSetOpen; when it is clear only the bitset is written, so the reader
            // leaves open untouched and its flag clear.
            BitSet optionals = new BitSet();
            if (struct.isSetOpen()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOpen()) {
                oprot.writeI32(struct.open);
            }

        }
    }

    /**
     * Supplies the tuple scheme, chosen when the protocol is a TTupleProtocol.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        public MultiChannelCategoryAndGoodsSettingTO.SettingTupleScheme getScheme() {
            return new MultiChannelCategoryAndGoodsSettingTO.SettingTupleScheme();
        }
    }

    private static class SettingStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (MultiChannelCategoryAndGoodsSettingTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (MultiChannelCategoryAndGoodsSettingTO) base);
        }

        /**
         * Reads tagged fields in a loop until the STOP marker (type 0), then validates and
         * returns.
         */
        public void read(TProtocol iprot, MultiChannelCategoryAndGoodsSettingTO struct) throws TException {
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
                        // Only id 1 carrying type 8 (I32) is stored; a mismatched type or an
                        // unknown id is skipped, so extra fields from a sender with a wider schema
                        // are ignored.
                        if (schemeField.type == 8) {
                            struct.open = iprot.readI32();
                            struct.setOpenIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always emits field 1, even when unset, so an unset open goes out as its stored value and
         * arrives on the other side marked set.
         */
        public void write(TProtocol oprot, MultiChannelCategoryAndGoodsSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MultiChannelCategoryAndGoodsSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MultiChannelCategoryAndGoodsSettingTO.OPEN_FIELD_DESC);
            oprot.writeI32(struct.open);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Supplies the field-tagged scheme used by standard protocols such as binary and compact.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public MultiChannelCategoryAndGoodsSettingTO.SettingStandardScheme getScheme() {
            return new MultiChannelCategoryAndGoodsSettingTO.SettingStandardScheme();
        }
    }
}
