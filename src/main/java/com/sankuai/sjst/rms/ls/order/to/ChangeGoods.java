/*
 * Holds a dish name and two long prices, each optional, as a Thrift struct that is written and
 * read through either a field-tagged standard scheme or a compact positional tuple scheme.
 * goodsName counts as present when it is non-null, while presence of price and newPrice lives in a
 * two-bit BitSet that the setters raise and the unset methods clear. equals, compareTo, toString
 * and both schemes all go by these presence flags rather than the raw values. read and write ask
 * the protocol for its scheme class and look up a factory in the static schemes map, which the
 * static initializer fills along with the field metadata. Java serialization is routed through the
 * same Thrift code using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

@TypeDoc(description = "菜品价格变化TO", category = TypeCategory.STRUCT, name = "ChangeGoods.ChangeGoods")
public class ChangeGoods implements Serializable, Cloneable, TBase<ChangeGoods, ChangeGoods._Fields> {

    /**
     * Bit indices into __isset_bit_vector: price uses 0 and newPrice uses 1, matching the literal
     * indices used in isSetPrice, unsetPrice, isSetNewPrice and unsetNewPrice.
     */
    private static final int __PRICE_ISSET_ID = 0;
    private static final int __NEWPRICE_ISSET_ID = 1;
    /**
     * Wire descriptors used by the standard scheme's write; each TField carries the name, the
     * Thrift type code (11 is string, 10 is 64-bit integer) and the field id that the reader
     * switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ChangeGoods");
    private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte) 11, (short) 1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 2);
    private static final TField NEW_PRICE_FIELD_DESC = new TField("newPrice", (byte) 10, (short) 3);
    /**
     * Keyed by the scheme class a protocol reports; read and write call get on it directly, so a
     * protocol reporting neither StandardScheme nor TupleScheme gets null back and the call throws
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only field-to-metadata view, also registered with FieldMetaData for this class in the
     * static initializer.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    // Tracks which primitive fields have been assigned (bit 0: price, bit 1: newPrice)
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    @FieldDoc(description = "菜品名称", name = "goodsName", example = "孜然羊肉", requiredness = Requiredness.OPTIONAL)
    public String goodsName;
    /**
     * These fields are public, so they can be assigned directly, which bypasses the presence bits:
     * assigning price this way leaves isSetPrice false, and write, equals and toString then ignore
     * the value.
     */
    @FieldDoc(description = "原桌台菜品价格", name = "price", example = "1200", requiredness = Requiredness.OPTIONAL)
    public long price;
    @FieldDoc(description = "目标桌台菜品价格", name = "newPrice", example = "1500", requiredness = Requiredness.OPTIONAL)
    public long newPrice;

    /**
     * Starts with every field absent (goodsName null, both bits clear), so writing a fresh object
     * emits only the stop marker.
     */
    public ChangeGoods() {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new _Fields[]{_Fields.GOODS_NAME, _Fields.PRICE, _Fields.NEW_PRICE};
    }

    /**
     * Copies the presence bits and then the values; sharing the String reference is enough because
     * strings are immutable, and both prices are copied even when unset so the raw values match as
     * well.
     */
    public ChangeGoods(ChangeGoods other) {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new _Fields[]{_Fields.GOODS_NAME, _Fields.PRICE, _Fields.NEW_PRICE};
        // Clearing and then OR-ing makes this object's bits exactly equal to the other object's
        // bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetGoodsName()) {
            this.goodsName = other.goodsName;
        }

        this.price = other.price;
        this.newPrice = other.newPrice;
    }

    public ChangeGoods deepCopy() {
        return new ChangeGoods(this);
    }

    /**
     * Returns the object to the state of a new one: no field present, and both getters return 0
     * afterwards.
     */
    public void clear() {
        this.goodsName = null;
        this.setPriceIsSet(false);
        this.price = 0L;
        this.setNewPriceIsSet(false);
        this.newPrice = 0L;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public ChangeGoods setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public void unsetGoodsName() {
        this.goodsName = null;
    }

    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    /**
     * Only false has an effect; true cannot mark a null name as present, because presence of
     * goodsName is just the non-null check.
     */
    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }

    }

    public long getPrice() {
        return this.price;
    }

    /**
     * Sets the value and bit 0 together and returns this for chaining, e.g. new
     * ChangeGoods().setPrice(1200).setNewPrice(1500) leaves both prices present.
     */
    public ChangeGoods setPrice(long price) {
        this.price = price;
        this.setPriceIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old number stays in price and getPrice still returns it.
     */
    public void unsetPrice() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPrice() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getNewPrice() {
        return this.newPrice;
    }

    public ChangeGoods setNewPrice(long newPrice) {
        this.newPrice = newPrice;
        this.setNewPriceIsSet(true);
        return this;
    }

    /**
     * Like unsetPrice, this clears bit 1 but keeps the stored newPrice value.
     */
    public void unsetNewPrice() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetNewPrice() {
        return this.__isset_bit_vector.get(1);
    }

    public void setNewPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter keyed by field: null unsets the field and anything else is cast, so passing a
     * non-Long for PRICE or NEW_PRICE throws ClassCastException, and a null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(ChangeGoods._Fields field, Object value) {
        switch(field) {
            case GOODS_NAME:
                if (value == null) {
                    this.unsetGoodsName();
                } else {
                    this.setGoodsName((String)value);
                }
                break;
            case PRICE:
                if (value == null) {
                    this.unsetPrice();
                } else {
                    this.setPrice((Long)value);
                }
                break;
            case NEW_PRICE:
                if (value == null) {
                    this.unsetNewPrice();
                } else {
                    this.setNewPrice((Long)value);
                }
        }

    }

    /**
     * Prices come back boxed as Long whatever their presence, so an unset price yields its stored
     * value, 0 for a new object.
     */
    public Object getFieldValue(ChangeGoods._Fields field) {
        switch(field) {
            case GOODS_NAME:
                return this.getGoodsName();
            case PRICE:
                return this.getPrice();
            case NEW_PRICE:
                return this.getNewPrice();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly before dispatching to the per-field presence checks.
     */
    public boolean isSet(ChangeGoods._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case GOODS_NAME:
                    return this.isSetGoodsName();
                case PRICE:
                    return this.isSetPrice();
                case NEW_PRICE:
                    return this.isSetNewPrice();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ChangeGoods ? this.equals((ChangeGoods)that) : false;
        }
    }

    /**
     * For each field: absent on both sides is skipped, present on only one side means unequal,
     * present on both compares values. So two objects whose prices differ only while unset are
     * equal.
     */
    public boolean equals(ChangeGoods that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetGoodsName();
            boolean thatPresent = that.isSetGoodsName();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.goodsName.equals(that.goodsName)) {
                    return false;
                }
            }

            thisPresent = this.isSetPrice();
            thatPresent = that.isSetPrice();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (this.price != that.price) {
                    return false;
                }
            }

            thisPresent = this.isSetNewPrice();
            thatPresent = that.isSetNewPrice();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (this.newPrice != that.newPrice) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every object, which keeps it consistent with equals, since equal
     * objects always share it.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order: absent
     * sorts before present (false before true), and when both are present the values decide.
     * Example: names unset on both, price 1200 versus 1500 gives a negative result.
     */
    public int compareTo(ChangeGoods other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetGoodsName()).compareTo(other.isSetGoodsName());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Only this side is checked because the comparison just above already returned
                // unless both sides have the same presence.
                if (this.isSetGoodsName()) {
                    lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPrice()).compareTo(other.isSetPrice());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPrice()) {
                        lastComparison = TBaseHelper.compareTo(this.price, other.price);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetNewPrice()).compareTo(other.isSetNewPrice());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetNewPrice()) {
                            lastComparison = TBaseHelper.compareTo(this.newPrice, other.newPrice);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for ids other than 1 to 3.
     */
    public ChangeGoods._Fields fieldForId(int fieldId) {
        return ChangeGoods._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // A new scheme object is created on every call via the factory, so no parsing state is
        // kept between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, joined by a comma and space; with goodsName null and both prices
     * set to 1200 and 1500 it yields ChangeGoods(price:1200, newPrice:1500).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ChangeGoods(");
        boolean first = true;
        if (this.isSetGoodsName()) {
            builder.append("goodsName:");
            if (this.goodsName == null) {
                builder.append("null");
            } else {
                builder.append(this.goodsName);
            }

            first = false;
        }

        if (this.isSetPrice()) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("price:");
            builder.append(this.price);
            first = false;
        }

        if (this.isSetNewPrice()) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("newPrice:");
            builder.append(this.newPrice);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * The body checks nothing and every field is marked optional in the metadata, so read and
     * write accept any combination of present fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object writes its Thrift compact encoding to the stream;
     * TException is wrapped because this hook may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips the constructors, so the presence BitSet must be created here before
     * read sets bits in it; otherwise setPriceIsSet would dereference null.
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
        // One factory per scheme class; each factory hands out a new scheme object per call.
        schemes.put(StandardScheme.class, new ChangeGoods.ChangeGoodsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChangeGoods.ChangeGoodsTupleSchemeFactory());
        EnumMap fieldMap = new EnumMap(ChangeGoods._Fields.class);
        // The second FieldMetaData argument is the Thrift requirement type, the same for all three
        // fields, and the FieldValueMetaData carries the same type code used on the wire.
        fieldMap.put(ChangeGoods._Fields.GOODS_NAME, new FieldMetaData("goodsName", (byte)2, new FieldValueMetaData((byte)11)));
        fieldMap.put(ChangeGoods._Fields.PRICE, new FieldMetaData("price", (byte)2, new FieldValueMetaData((byte)10)));
        fieldMap.put(ChangeGoods._Fields.NEW_PRICE, new FieldMetaData("newPrice", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(ChangeGoods.class, metaDataMap);
    }

    /**
     * Links each Thrift field id and name to the constant used by the generic accessors and the
     * metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        GOODS_NAME((short)1, "goodsName"),
        PRICE((short)2, "price"),
        NEW_PRICE((short)3, "newPrice");

        private static final Map<String, ChangeGoods._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids; the standard scheme's reader switches on the raw id itself
         * instead of calling this.
         */
        public static ChangeGoods._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return GOODS_NAME;
                case 2:
                    return PRICE;
                case 3:
                    return NEW_PRICE;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 4 throws with a message naming it.
         */
        public static ChangeGoods._Fields findByThriftIdOrThrow(int fieldId) {
            ChangeGoods._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Exact, case-sensitive match on the wire name such as "newPrice"; unknown names give
         * null.
         */
        public static ChangeGoods._Fields findByName(String name) {
            return byName.get(name);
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
            // Fills byName once when the enum class is initialized, so findByName works before any
            // instance exists.
            Iterator<ChangeGoods._Fields> iterator = EnumSet.allOf(ChangeGoods._Fields.class).iterator();

            while(iterator.hasNext()) {
                ChangeGoods._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class ChangeGoodsTupleSchemeFactory implements SchemeFactory {
        private ChangeGoodsTupleSchemeFactory() {
        }

        public ChangeGoods.ChangeGoodsTupleScheme getScheme() {
            return new ChangeGoods.ChangeGoodsTupleScheme();
        }
    }

    private static class ChangeGoodsStandardSchemeFactory implements SchemeFactory {
        private ChangeGoodsStandardSchemeFactory() {
        }

        public ChangeGoods.ChangeGoodsStandardScheme getScheme() {
            return new ChangeGoods.ChangeGoodsStandardScheme();
        }
    }

    /**
     * Positional encoding: a three-bit presence mask, then only the present values in id order,
     * with no field ids or types on the wire, so both ends must agree on the field order and
     * count.
     */
    private static class ChangeGoodsTupleScheme extends TupleScheme<ChangeGoods> {
        private ChangeGoodsTupleScheme() {
        }

        public void write(TProtocol prot, ChangeGoods struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Example: name and newPrice set gives bits 0 and 2, then a string and one i64 are
            // written, and nothing is written for price.
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsName()) {
                optionals.set(0);
            }

            if (struct.isSetPrice()) {
                optionals.set(1);
            }

            if (struct.isSetNewPrice()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetGoodsName()) {
                oprot.writeString(struct.goodsName);
            }

            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }

            if (struct.isSetNewPrice()) {
                oprot.writeI64(struct.newPrice);
            }

        }

        /**
         * Reads the mask and consumes values in the same order the writer used; fields whose bit
         * is clear are left untouched rather than reset, so reading into a reused object keeps
         * their old values and flags.
         */
        public void read(TProtocol prot, ChangeGoods struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.goodsName = iprot.readString();
                struct.setGoodsNameIsSet(true);
            }

            if (incoming.get(1)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }

            if (incoming.get(2)) {
                struct.newPrice = iprot.readI64();
                struct.setNewPriceIsSet(true);
            }

        }
    }

    private static class ChangeGoodsStandardScheme extends StandardScheme<ChangeGoods> {
        private ChangeGoodsStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker; a known id arriving with an unexpected
         * type, or an unknown id, is skipped, so data carrying extra or retyped fields still
         * reads.
         */
        public void read(TProtocol iprot, ChangeGoods struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField field = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (field.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(field.id) {
                    case 1:
                        // 11 is the Thrift string type; any other type for id 1 is skipped instead
                        // of failing.
                        if (field.type == 11) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        // 10 is the Thrift 64-bit integer type, the same check used for newPrice
                        // below.
                        if (field.type == 10) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 10) {
                            struct.newPrice = iprot.readI64();
                            struct.setNewPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Emits only present fields in id order, then the stop marker that the reader's loop waits
         * for.
         */
        public void write(TProtocol oprot, ChangeGoods struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ChangeGoods.STRUCT_DESC);
            if (struct.goodsName != null && struct.isSetGoodsName()) {
                oprot.writeFieldBegin(ChangeGoods.GOODS_NAME_FIELD_DESC);
                oprot.writeString(struct.goodsName);
                oprot.writeFieldEnd();
            }

            if (struct.isSetPrice()) {
                oprot.writeFieldBegin(ChangeGoods.PRICE_FIELD_DESC);
                oprot.writeI64(struct.price);
                oprot.writeFieldEnd();
            }

            if (struct.isSetNewPrice()) {
                oprot.writeFieldBegin(ChangeGoods.NEW_PRICE_FIELD_DESC);
                oprot.writeI64(struct.newPrice);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
