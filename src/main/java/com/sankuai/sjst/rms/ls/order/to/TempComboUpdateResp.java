/*
 * Carries the result of a temp combo update as a Thrift struct: a required int order version and
 * an optional nested SimpleSetGoodsSalePlanResp. The nested field counts as present when it is
 * non-null, while the primitive order version needs a separate bit in __isset_bit_vector to tell
 * "unset" from zero. read and write pick a scheme by the protocol's scheme class. That is the
 * field-tagged standard scheme for ordinary protocols, or the positional tuple scheme for
 * TTupleProtocol. Java serialization goes through writeObject/readObject, which encode the same
 * struct with the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TempComboUpdateResp implements Serializable, Cloneable,
        TBase<TempComboUpdateResp, TempComboUpdateResp._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TempComboUpdateResp");

    /**
     * Type codes are Thrift TType values, 8 for i32 and 12 for struct, and the shorts are the wire
     * field ids that the scheme readers switch on.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 1);
    private static final TField SALEOUT_GOODS_RESP_FIELD_DESC = new TField("saleoutGoodsResp", (byte) 12, (short) 2);

    /**
     * Filled once in the static block with one factory per scheme class; read and write look up a
     * factory here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit index for orderVersion in __isset_bit_vector; the accessors below use the literal 0, so
     * both must stay equal.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private BitSet __isset_bit_vector;
    private TempComboUpdateResp._Fields optionals[];
    public int orderVersion;
    public SimpleSetGoodsSalePlanResp saleoutGoodsResp;

    /**
     * A new instance starts with orderVersion 0 and its isset bit clear, so writing it through the
     * standard scheme and reading it back succeeds only because write sends the field regardless
     * of the bit.
     */
    public TempComboUpdateResp() {
        this.__isset_bit_vector = new BitSet(1);

        this.optionals = new TempComboUpdateResp._Fields[]{TempComboUpdateResp._Fields.SALEOUT_GOODS_RESP};
    }

    /**
     * Marks orderVersion as set, so this constructor yields a struct that satisfies the
     * required-field check on read.
     */
    public TempComboUpdateResp(int orderVersion) {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
    }

    /**
     * Copies the isset bits by OR into a cleared set and rebuilds the nested response through its
     * own copy constructor, so the copy shares no mutable state with other.
     */
    public TempComboUpdateResp(TempComboUpdateResp other) {
        this.__isset_bit_vector = new BitSet(1);

        this.optionals = new TempComboUpdateResp._Fields[]{TempComboUpdateResp._Fields.SALEOUT_GOODS_RESP};

        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetSaleoutGoodsResp()) {
            this.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp(other.saleoutGoodsResp);
        }
    }

    public TempComboUpdateResp deepCopy() {
        return new TempComboUpdateResp(this);
    }

    /**
     * Resets to the same state as the no-arg constructor: orderVersion 0, its bit cleared and the
     * nested response dropped.
     */
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.saleoutGoodsResp = null;
    }

    public int getOrderVersion()
    {
        return this.orderVersion;
    }

    /**
     * Setters return this so calls can be chained, and they set the isset bit so a later
     * isSetOrderVersion reports true even for 0.
     */
    public TempComboUpdateResp setOrderVersion(int orderVersion)
    {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value is kept and is still returned by
     * getOrderVersion and written by the standard scheme.
     */
    public void unsetOrderVersion()
    {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion()
    {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value)
    {
        this.__isset_bit_vector.set(0, value);
    }

    public SimpleSetGoodsSalePlanResp getSaleoutGoodsResp()
    {
        return this.saleoutGoodsResp;
    }

    /**
     * Presence of this field is derived from non-null, so passing null here has the same effect as
     * unsetSaleoutGoodsResp.
     */
    public TempComboUpdateResp setSaleoutGoodsResp(SimpleSetGoodsSalePlanResp saleoutGoodsResp)
    {
        this.saleoutGoodsResp = saleoutGoodsResp;
        return this;
    }

    public void unsetSaleoutGoodsResp()
    {
        this.saleoutGoodsResp = null;
    }

    public boolean isSetSaleoutGoodsResp()
    {
        return this.saleoutGoodsResp != null;
    }

    /**
     * Passing true does nothing, because presence comes from the reference; only false changes
     * state by nulling the field.
     */
    public void setSaleoutGoodsRespIsSet(boolean value)
    {
        if (!value)
            this.saleoutGoodsResp = null;
    }

    /**
     * A null value unsets the field; a non-null value must be an Integer or a
     * SimpleSetGoodsSalePlanResp to match the field, or the cast throws ClassCastException.
     */
    public void setFieldValue(TempComboUpdateResp._Fields field, Object value)
    {
        switch (field)
        {
            case ORDER_VERSION:
                if (value == null)
                    unsetOrderVersion();
                else {
                    setOrderVersion(((Integer)value).intValue());
                }

                break;
            case SALEOUT_GOODS_RESP:
                if (value == null)
                    unsetSaleoutGoodsResp();
                else
                    setSaleoutGoodsResp((SimpleSetGoodsSalePlanResp)value);
        }
    }

    /**
     * Returns the order version boxed even when its bit is unset, so an unset field reads as
     * Integer 0 rather than null.
     */
    public Object getFieldValue(TempComboUpdateResp._Fields field)
    {
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());
            case SALEOUT_GOODS_RESP:
                return getSaleoutGoodsResp();
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field up front, because a switch on a null enum would throw
     * NullPointerException.
     */
    public boolean isSet(TempComboUpdateResp._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case SALEOUT_GOODS_RESP:
                return isSetSaleoutGoodsResp();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null) {
            return false;
        }
        if ((that instanceof TempComboUpdateResp)) {
            return equals((TempComboUpdateResp)that);
        }
        return false;
    }

    /**
     * Compares orderVersion by value without consulting its isset bit, so an unset 0 equals a set
     * 0; the nested responses must be both absent or both present and equal.
     */
    public boolean equals(TempComboUpdateResp that)
    {
        if (that == null) {
            return false;
        }

        if (this.orderVersion != that.orderVersion) {
            return false;
        }

        boolean this_present_saleoutGoodsResp = isSetSaleoutGoodsResp();
        boolean that_present_saleoutGoodsResp = that.isSetSaleoutGoodsResp();
        if (this_present_saleoutGoodsResp || that_present_saleoutGoodsResp) {
            if ((!this_present_saleoutGoodsResp) || (!that_present_saleoutGoodsResp))
                return false;
            if (!this.saleoutGoodsResp.equals(that.saleoutGoodsResp)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders by presence first, then by value, field by field in id order. Because Boolean false
     * sorts before true, a struct with orderVersion unset sorts before one with it set, whatever
     * the values; with both set, versions 3 and 5 compare as negative.
     */
    public int compareTo(TempComboUpdateResp other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(Boolean.valueOf(other.isSetOrderVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSaleoutGoodsResp()).compareTo(Boolean.valueOf(other.isSetSaleoutGoodsResp()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaleoutGoodsResp()) {
            lastComparison = TBaseHelper.compareTo(this.saleoutGoodsResp, other.saleoutGoodsResp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids other than 1 and 2 rather than throwing.
     */
    public TempComboUpdateResp._Fields fieldForId(int fieldId)
    {
        return TempComboUpdateResp._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() selects the factory: TTupleProtocol maps to TupleScheme, other
     * protocols to StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * orderVersion is always printed, even when unset, while the nested response appears only when
     * present.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("TempComboUpdateResp(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        if (isSetSaleoutGoodsResp()) {
            sb.append(", ");
            sb.append("saleoutGoodsResp:");
            if (this.saleoutGoodsResp == null)
                sb.append("null");
            else
                sb.append(this.saleoutGoodsResp);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the required orderVersion is checked only by the standard reader after parsing,
     * never before a write.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Replaces default Java serialization: the struct is written as compact-protocol bytes
     * straight to the object stream, and Thrift failures are wrapped as IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the bit vector is rebuilt before
     * read sets bits in it; otherwise setOrderVersionIsSet would hit a null field.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        try
        {
            this.__isset_bit_vector = new BitSet(1);

            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Runs once at class load: registers both scheme factories and publishes read-only field
     * metadata, with requirement codes 1 for required orderVersion and 2 for optional
     * saleoutGoodsResp.
     */
    static
    {
        schemes.put(StandardScheme.class, new TempComboUpdateRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TempComboUpdateRespTupleSchemeFactory());

        Map tmpMap = new EnumMap(TempComboUpdateResp._Fields.class);
        tmpMap.put(TempComboUpdateResp._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)1, new FieldValueMetaData((byte)8)));

        tmpMap.put(TempComboUpdateResp._Fields.SALEOUT_GOODS_RESP, new FieldMetaData("saleoutGoodsResp", (byte)2, new StructMetaData((byte)12, SimpleSetGoodsSalePlanResp.class)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TempComboUpdateResp.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and name; lookups by id use a switch, lookups by name use a
     * map built when the enum loads.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ORDER_VERSION((short)1, "orderVersion"), 
        SALEOUT_GOODS_RESP((short)2, "saleoutGoodsResp");

        /**
         * Filled by the static block below, which runs after the enum constants exist, so
         * findByName works once the class is initialised.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return ORDER_VERSION;
                case 2:
                    return SALEOUT_GOODS_RESP;
            }
            return null;
        }

        /**
         * Same lookup as findByThriftId but an unknown id such as 3 raises
         * IllegalArgumentException instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Returns null for a name that matches no field.
         */
        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName)
        {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }

        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Writes fields by position with no ids or types, so writer and reader must agree on the
     * order: orderVersion, then a one-bit presence set, then the nested struct if that bit is on.
     */
    private static class TempComboUpdateRespTupleScheme extends TupleScheme<TempComboUpdateResp>
    {
        public void write(TProtocol prot, TempComboUpdateResp struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // orderVersion is written unconditionally as the required field, regardless of its
            // isset bit.
            oprot.writeI32(struct.orderVersion);
            BitSet optionals = new BitSet();
            if (struct.isSetSaleoutGoodsResp()) {
                optionals.set(0);
            }
            // One bit wide because only one optional field exists; adding an optional field means
            // widening this and the readBitSet call in read.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSaleoutGoodsResp()) {
                struct.saleoutGoodsResp.write(oprot);
            }
        }

        public void read(TProtocol prot, TempComboUpdateResp struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.orderVersion = iprot.readI32();
            // The tuple format has no field tags, so the required value is assumed present and its
            // bit is set without checking.
            struct.setOrderVersionIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp();
                struct.saleoutGoodsResp.read(iprot);
                struct.setSaleoutGoodsRespIsSet(true);
            }
        }
    }

    private static class TempComboUpdateRespTupleSchemeFactory
            implements SchemeFactory
    {
        public TempComboUpdateResp.TempComboUpdateRespTupleScheme getScheme()
        {
            return new TempComboUpdateResp.TempComboUpdateRespTupleScheme();
        }
    }

    /**
     * Reads and writes tagged fields, so unknown ids or wrong types from a different schema are
     * skipped instead of breaking the parse.
     */
    private static class TempComboUpdateRespStandardScheme extends StandardScheme<TempComboUpdateResp>
    {
        public void read(TProtocol prot, TempComboUpdateResp struct)
                throws TException
        {
            prot.readStructBegin();
            while (true)
            {
                TField schemeField = prot.readFieldBegin();
                // Type 0 is the STOP marker that ends the struct's field list.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // A field with the right id but the wrong type is skipped, leaving
                        // orderVersion unset so the check after the loop fails.
                        if (schemeField.type == 8) {
                            struct.orderVersion = prot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(prot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.saleoutGoodsResp = new SimpleSetGoodsSalePlanResp();
                            struct.saleoutGoodsResp.read(prot);
                            struct.setSaleoutGoodsRespIsSet(true);
                        } else {
                            TProtocolUtil.skip(prot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(prot, schemeField.type);
                }

                prot.readFieldEnd();
            }
            prot.readStructEnd();

            // Enforces the required field after the whole struct is consumed, so a payload without
            // field 1 throws TProtocolException even if field 2 was read.
            if (!struct.isSetOrderVersion())
                throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());

            struct.validate();
        }

        public void write(TProtocol prot, TempComboUpdateResp struct)
                throws TException
        {
            struct.validate();

            prot.writeStructBegin(TempComboUpdateResp.STRUCT_DESC);
            // orderVersion is always emitted, even when its bit is clear, which keeps the output
            // readable by this same reader.
            prot.writeFieldBegin(TempComboUpdateResp.ORDER_VERSION_FIELD_DESC);
            prot.writeI32(struct.orderVersion);
            prot.writeFieldEnd();
            // The optional response is written only when non-null, and the STOP written afterwards
            // closes the field list the reader loops over.
            if ((struct.saleoutGoodsResp != null) && (struct.isSetSaleoutGoodsResp())) {
                prot.writeFieldBegin(TempComboUpdateResp.SALEOUT_GOODS_RESP_FIELD_DESC);
                struct.saleoutGoodsResp.write(prot);
                prot.writeFieldEnd();
            }
            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }

    private static class TempComboUpdateRespStandardSchemeFactory
            implements SchemeFactory
    {
        public TempComboUpdateResp.TempComboUpdateRespStandardScheme getScheme()
        {
            return new TempComboUpdateResp.TempComboUpdateRespStandardScheme();
        }
    }
}
