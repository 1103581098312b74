/*
 * Holds a price type (int) and a price (long) as an Apache Thrift struct, with a two-bit BitSet
 * recording which of the two fields has been assigned, since primitives cannot be null. Setters
 * and the two-argument constructor set a field's bit; the unset methods and clear drop it. read
 * and write look up a scheme factory in the static schemes map by the protocol's scheme class,
 * then use either the standard scheme (tagged fields ended by a stop marker) or the tuple scheme
 * (a presence bitset, then only the present values). Java serialization is routed through the same
 * write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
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

public class GoodsPrice implements Serializable, Cloneable, TBase<GoodsPrice, GoodsPrice._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("GoodsPrice");

    private static final TField PRICE_TYPE_FIELD_DESC = new TField("priceType", (byte) 8, (short) 1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 2);

    /**
     * Filled once in the static block with exactly two entries, StandardScheme and TupleScheme;
     * read and write look up the protocol's scheme class here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    private static final int __PRICETYPE_ISSET_ID = 0;
    private static final int __PRICE_ISSET_ID = 1;
    /**
     * Bit 0 tracks priceType and bit 1 tracks price; the accessors below use the literals 0 and 1,
     * which must stay in step with the two index constants above.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public int priceType;
    public long price;

    public GoodsPrice() {
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly, so a field unset
     * in the source stays unset in the copy.
     */
    public GoodsPrice(GoodsPrice other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.priceType = other.priceType;
        this.price = other.price;
    }

    /**
     * Both values are stored and both presence bits set, so a struct built here counts as fully
     * set for isSet, compareTo and the tuple scheme.
     */
    public GoodsPrice(int priceType, long price) {
        this();
        this.priceType = priceType;
        setPriceTypeIsSet(true);

        this.price = price;
        setPriceIsSet(true);
    }

    public GoodsPrice deepCopy() {
        return new GoodsPrice(this);
    }

    /**
     * Resets both values to zero and marks both unset, so later tuple writes emit neither value.
     */
    public void clear() {
        setPriceTypeIsSet(false);
        this.priceType = 0;

        setPriceIsSet(false);
        this.price = 0L;
    }

    public int getPriceType() {
        return this.priceType;
    }

    /**
     * Returns this so setters can be chained, e.g. new GoodsPrice().setPriceType(1).setPrice(100).
     */
    public GoodsPrice setPriceType(int priceType) {
        this.priceType = priceType;
        setPriceTypeIsSet(true);
        return this;
    }

    public void unsetPriceType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPriceType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetPriceType.
     */
    public void setPriceTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getPrice() {
        return this.price;
    }

    public GoodsPrice setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPrice() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value must be an Integer for PRICE_TYPE and a
     * Long for PRICE, and any other boxed type throws ClassCastException, e.g. Integer 5 passed
     * for PRICE.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRICE_TYPE:
                if (value == null) {
                    unsetPriceType();
                } else {
                    setPriceType(((Integer) value).intValue());
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice(((Long) value).longValue());
                }
                break;
        }
    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset field reads
     * back as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRICE_TYPE:
                return Integer.valueOf(getPriceType());
            case PRICE:
                return Long.valueOf(getPrice());
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case PRICE_TYPE:
                return isSetPriceType();
            case PRICE:
                return isSetPrice();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof GoodsPrice)) {
            return equals((GoodsPrice) that);
        }
        return false;
    }

    /**
     * Compares priceType first and then price, returning false at the first difference.
     */
    public boolean equals(GoodsPrice that) {
        if (that == null) {
            return false;
        }
        if (this.priceType != that.priceType) {
            return false;
        }
        if (this.price != that.price) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name for differing classes, then by whether priceType is set (unset sorts
     * first because false compares below true), then its value, then the same two steps for price.
     * Example: this with priceType unset against other with it set gives false.compareTo(true) =
     * -1 at once.
     */
    public int compareTo(GoodsPrice other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPriceType()).compareTo(Boolean.valueOf(other.isSetPriceType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPriceType()) {
            lastComparison = TBaseHelper.compareTo(this.priceType, other.priceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(other.isSetPrice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return (_Fields) _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class; read and write must use
     * the same protocol kind, since the standard and tuple encodings differ.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints both values even when unset, so an unset field appears as 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsPrice(");
        sb.append("priceType:");
        sb.append(this.priceType);
        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Encodes the struct with a compact protocol over the object stream, wrapping any TException
     * in an IOException so it fits the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips this class's field initializers, so the bit vector is
            // created here before read sets bits; BitSet grows on demand, so bit 1 is still
            // stored.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registration must happen before any read or write, which the class's static
        // initialization guarantees.
        schemes.put(StandardScheme.class, new GoodsPriceStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsPriceTupleSchemeFactory());

        // Field metadata keyed by _Fields, made unmodifiable and registered globally under this
        // class so Thrift utilities can look up the field names and types.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.PRICE_TYPE, new FieldMetaData("priceType", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData((byte) 10)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(GoodsPrice.class, metaDataMap);
    }

    /**
     * Maps Thrift field ids 1 and 2 and the names priceType and price to enum constants.
     */
    public enum _Fields implements TFieldIdEnum {

        PRICE_TYPE((short) 1, "priceType"),
        PRICE((short) 2, "price");

        /**
         * Filled from every constant in the static block below, so findByName covers both field
         * names.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids, which lets callers skip fields they do not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PRICE_TYPE;
                case 2:
                    return PRICE;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id such as 3 throws IllegalArgumentException naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Names are case-sensitive; anything but priceType or price yields null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
    }

    private static class GoodsPriceStandardSchemeFactory implements SchemeFactory {
        private GoodsPriceStandardSchemeFactory() {
        }

        /**
         * A new scheme instance is returned on every call, so schemes keep no state between reads.
         */
        public GoodsPrice.GoodsPriceStandardScheme getScheme() {
            return new GoodsPrice.GoodsPriceStandardScheme();
        }
    }

    private static class GoodsPriceStandardScheme extends StandardScheme<GoodsPrice> {
        private GoodsPriceStandardScheme() {
        }

        /**
         * Reads fields until the stop marker; a field is accepted only when both its id and its
         * wire type match the descriptors, otherwise it is skipped and its presence bit stays as
         * it was. Unknown ids are skipped too.
         */
        public void read(TProtocol iprot, GoodsPrice struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Type 8 is the type recorded in PRICE_TYPE_FIELD_DESC, so a mismatched
                        // type for id 1 is skipped rather than misread.
                        if (schemeField.type == 8) {
                            struct.priceType = iprot.readI32();
                            struct.setPriceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, read or skipped, must be closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes both fields with their current values whatever their presence bits say, so a
         * reader of this encoding will see both as set.
         */
        public void write(TProtocol oprot, GoodsPrice struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(GoodsPrice.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsPrice.PRICE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.priceType);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(GoodsPrice.PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();

            // The stop marker is what ends the reader's loop above; without it the reader would
            // run past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GoodsPriceTupleSchemeFactory implements SchemeFactory {
        private GoodsPriceTupleSchemeFactory() {
        }

        public GoodsPrice.GoodsPriceTupleScheme getScheme() {
            return new GoodsPrice.GoodsPriceTupleScheme();
        }
    }

    private static class GoodsPriceTupleScheme extends TupleScheme<GoodsPrice> {
        private GoodsPriceTupleScheme() {
        }

        /**
         * Writes a two-bit presence mask, then only the set values in field order. Example: only
         * price set gives mask bit 1 and a single i64, with no i32 before it.
         */
        public void write(TProtocol prot, GoodsPrice struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPriceType()) {
                optionals.set(0);
            }
            if (struct.isSetPrice()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPriceType()) {
                oprot.writeI32(struct.priceType);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
        }

        /**
         * Reads the mask and then the values in the same order they were written. Fields whose bit
         * is clear keep their existing value and presence state rather than being reset.
         */
        public void read(TProtocol prot, GoodsPrice struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.priceType = iprot.readI32();
                struct.setPriceTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }
        }
    }
}
