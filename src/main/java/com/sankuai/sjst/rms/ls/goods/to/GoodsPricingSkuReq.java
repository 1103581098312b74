/*
 * Carries one SKU's pricing as a Thrift struct: three 64-bit numbers plus a list of GoodsPrice
 * entries. Whether each number is present is tracked in a three-bit BitSet, and the list counts as
 * present when it is non-null. read and write look up a scheme factory by the protocol's scheme
 * class, which picks either the field-tagged standard encoding or the bitmask-prefixed tuple
 * encoding. Java serialization goes through the same path by writing the compact protocol to the
 * object stream. _Fields maps field ids and names to enum constants, which the generic
 * setFieldValue, getFieldValue and isSet accessors and the static metadata map use.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and deep-copy this struct
 * without knowing its fields.
 */
public class GoodsPricingSkuReq implements Serializable, Cloneable, TBase<GoodsPricingSkuReq, GoodsPricingSkuReq._Fields> {
    /**
     * Bit positions inside __isset_bit_vector for the three numbers. The accessors and schemes
     * below use the literals 0, 1 and 2 directly, so these constants and those literals must stay
     * in step.
     */
    private static final int __DEFAULTMEMBERPRICE_ISSET_ID = 2;
    private static final int __DEFAULTPRICE_ISSET_ID = 1;
    private static final int __SKUID_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("GoodsPricingSkuReq");

    /**
     * Each descriptor holds the wire name, the Thrift type code (10 is i64, 15 is list) and the
     * field id. Peers match fields on these ids, so changing one stops existing encoded data from
     * mapping onto the right field.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)1);
    private static final TField DEFAULT_PRICE_FIELD_DESC = new TField("defaultPrice", (byte)10, (short)2);
    private static final TField DEFAULT_MEMBER_PRICE_FIELD_DESC = new TField("defaultMemberPrice", (byte)10, (short)3);
    private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte)15, (short)4);

    /**
     * Filled in the static block with one factory per scheme class. read and write index this map
     * by the protocol's getScheme(), so a protocol whose scheme is not registered here gets null
     * and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<GoodsPricingSkuReq._Fields, FieldMetaData> metaDataMap;
    /**
     * A primitive long cannot be null, so this vector is the only record of whether each number
     * was assigned or read. goodsPriceList needs no bit because null already means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * 商品skuId
     */
    public long skuId;
    /**
     * 商品默认价格
     */
    public long defaultPrice;
    /**
     * 商品默认会员价格
     */
    public long defaultMemberPrice;
    /**
     * 商品价格列表
     */
    public List<GoodsPrice> goodsPriceList;

    public GoodsPricingSkuReq() {
    }

    /**
     * Marks all three numbers as set even when 0 is passed, so both writers treat them as present.
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * here.
     */
    public GoodsPricingSkuReq(long skuId, long defaultPrice, long defaultMemberPrice, List<GoodsPrice> goodsPriceList) {
        this();
        this.skuId = skuId;
        this.setSkuIdIsSet(true);
        this.defaultPrice = defaultPrice;
        this.setDefaultPriceIsSet(true);
        this.defaultMemberPrice = defaultMemberPrice;
        this.setDefaultMemberPriceIsSet(true);
        this.goodsPriceList = goodsPriceList;
    }

    /**
     * Makes a deep copy. The isset bits are copied by clearing and then OR-ing, the numbers are
     * copied by value, and each GoodsPrice is rebuilt through its copy constructor so the two
     * objects share neither the list nor its elements. A null list in other stays null here.
     */
    public GoodsPricingSkuReq(GoodsPricingSkuReq other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.defaultPrice = other.defaultPrice;
        this.defaultMemberPrice = other.defaultMemberPrice;
        if (other.isSetGoodsPriceList()) {
            List<GoodsPrice> goodsPriceListCopy = new ArrayList();
            Iterator otherIterator = other.goodsPriceList.iterator();

            while(otherIterator.hasNext()) {
                GoodsPrice other_element = (GoodsPrice)otherIterator.next();
                goodsPriceListCopy.add(new GoodsPrice(other_element));
            }

            this.goodsPriceList = goodsPriceListCopy;
        }

    }

    public GoodsPricingSkuReq deepCopy() {
        return new GoodsPricingSkuReq(this);
    }

    /**
     * Returns the object to its freshly constructed state: all bits cleared, the numbers zeroed
     * and the list dropped.
     */
    public void clear() {
        this.setSkuIdIsSet(false);
        this.skuId = 0L;
        this.setDefaultPriceIsSet(false);
        this.defaultPrice = 0L;
        this.setDefaultMemberPriceIsSet(false);
        this.defaultMemberPrice = 0L;
        this.goodsPriceList = null;
    }

    public long getSkuId() {
        return this.skuId;
    }

    /**
     * Returns this so setters can be chained. The field is marked set even when the value is 0.
     */
    public GoodsPricingSkuReq setSkuId(long skuId) {
        this.skuId = skuId;
        this.setSkuIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The old value stays in the field, getSkuId still returns it,
     * and the standard scheme still writes it.
     */
    public void unsetSkuId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSkuId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSkuIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getDefaultPrice() {
        return this.defaultPrice;
    }

    public GoodsPricingSkuReq setDefaultPrice(long defaultPrice) {
        this.defaultPrice = defaultPrice;
        this.setDefaultPriceIsSet(true);
        return this;
    }

    public void unsetDefaultPrice() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetDefaultPrice() {
        return this.__isset_bit_vector.get(1);
    }

    public void setDefaultPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getDefaultMemberPrice() {
        return this.defaultMemberPrice;
    }

    public GoodsPricingSkuReq setDefaultMemberPrice(long defaultMemberPrice) {
        this.defaultMemberPrice = defaultMemberPrice;
        this.setDefaultMemberPriceIsSet(true);
        return this;
    }

    public void unsetDefaultMemberPrice() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDefaultMemberPrice() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDefaultMemberPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Returns 0 both for a null list and for an empty one, so this method cannot tell unset apart
     * from empty.
     */
    public int getGoodsPriceListSize() {
        return this.goodsPriceList == null ? 0 : this.goodsPriceList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<GoodsPrice> getGoodsPriceListIterator() {
        return this.goodsPriceList == null ? null : this.goodsPriceList.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes the list count as set from then on.
     */
    public void addToGoodsPriceList(GoodsPrice elem) {
        if (this.goodsPriceList == null) {
            this.goodsPriceList = new ArrayList();
        }

        this.goodsPriceList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<GoodsPrice> getGoodsPriceList() {
        return this.goodsPriceList;
    }

    /**
     * Stores the reference as given. Passing null has the same effect as unsetGoodsPriceList.
     */
    public GoodsPricingSkuReq setGoodsPriceList(List<GoodsPrice> goodsPriceList) {
        this.goodsPriceList = goodsPriceList;
        return this;
    }

    public void unsetGoodsPriceList() {
        this.goodsPriceList = null;
    }

    public boolean isSetGoodsPriceList() {
        return this.goodsPriceList != null;
    }

    /**
     * Only false has an effect: true cannot make a null list present. This is why both readers
     * assign the list before calling this method.
     */
    public void setGoodsPriceListIsSet(boolean value) {
        if (!value) {
            this.goodsPriceList = null;
        }

    }

    /**
     * Generic setter for reflective Thrift tooling. A null value unsets the field; otherwise the
     * value is cast, to Long for the numbers and to List for the list, and a value of the wrong
     * type throws ClassCastException.
     */
    public void setFieldValue(GoodsPricingSkuReq._Fields field, Object value) {
        switch(field) {
            case SKU_ID:
                if (value == null) {
                    this.unsetSkuId();
                } else {
                    this.setSkuId((Long)value);
                }
                break;
            case DEFAULT_PRICE:
                if (value == null) {
                    this.unsetDefaultPrice();
                } else {
                    this.setDefaultPrice((Long)value);
                }
                break;
            case DEFAULT_MEMBER_PRICE:
                if (value == null) {
                    this.unsetDefaultMemberPrice();
                } else {
                    this.setDefaultMemberPrice((Long)value);
                }
                break;
            case GOODS_PRICE_LIST:
                if (value == null) {
                    this.unsetGoodsPriceList();
                } else {
                    this.setGoodsPriceList((List)value);
                }
        }

    }

    /**
     * Boxes the numbers into Long and returns them whether or not their bits are set. The list is
     * returned as is and may be null.
     */
    public Object getFieldValue(GoodsPricingSkuReq._Fields field) {
        switch(field) {
            case SKU_ID:
                return this.getSkuId();
            case DEFAULT_PRICE:
                return this.getDefaultPrice();
            case DEFAULT_MEMBER_PRICE:
                return this.getDefaultMemberPrice();
            case GOODS_PRICE_LIST:
                return this.getGoodsPriceList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front instead of letting the switch fail on it.
     */
    public boolean isSet(GoodsPricingSkuReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SKU_ID:
                    return this.isSetSkuId();
                case DEFAULT_PRICE:
                    return this.isSetDefaultPrice();
                case DEFAULT_MEMBER_PRICE:
                    return this.isSetDefaultMemberPrice();
                case GOODS_PRICE_LIST:
                    return this.isSetGoodsPriceList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a GoodsPricingSkuReq is unequal. Otherwise the check is handed to the
     * typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsPricingSkuReq ? this.equals((GoodsPricingSkuReq)that) : false;
        }
    }

    /**
     * Compares the three numbers by value only, without their isset bits, so an unset skuId
     * holding 0 equals a set skuId holding 0.
     */
    public boolean equals(GoodsPricingSkuReq that) {
        if (that == null) {
            return false;
        } else {
            if (this.skuId != that.skuId) {
                return false;
            }

            if (this.defaultPrice != that.defaultPrice) {
                return false;
            }

            if (this.defaultMemberPrice != that.defaultMemberPrice) {
                return false;
            }

            // A missing list differs from an empty one: null against an empty ArrayList makes the
            // objects unequal. When both lists are present, List.equals compares the GoodsPrice
            // elements in order.
            boolean this_present_goodsPriceList = this.isSetGoodsPriceList();
            boolean that_present_goodsPriceList = that.isSetGoodsPriceList();
            if (this_present_goodsPriceList || that_present_goodsPriceList) {
                if (!this_present_goodsPriceList || !that_present_goodsPriceList) {
                    return false;
                }

                if (!this.goodsPriceList.equals(that.goodsPriceList)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders the two objects field by field in id order. For each field it first compares whether
     * each side has it set (unset sorts first, since false is less than true), then compares the
     * values when both are set; the first nonzero result is returned. For example, skuId unset
     * with value 0 against skuId set to 0 gives Boolean(false).compareTo(true) = -1, and no later
     * field is examined.
     */
    public int compareTo(GoodsPricingSkuReq other) {
        // An object of a different runtime class, such as a subclass, is ordered by class name
        // instead of by its fields.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSkuId()).compareTo(other.isSetSkuId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSkuId()) {
                    lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDefaultPrice()).compareTo(other.isSetDefaultPrice());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDefaultPrice()) {
                        lastComparison = TBaseHelper.compareTo(this.defaultPrice, other.defaultPrice);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDefaultMemberPrice()).compareTo(other.isSetDefaultMemberPrice());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDefaultMemberPrice()) {
                            lastComparison = TBaseHelper.compareTo(this.defaultMemberPrice, other.defaultMemberPrice);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetGoodsPriceList()).compareTo(other.isSetGoodsPriceList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetGoodsPriceList()) {
                                lastComparison = TBaseHelper.compareTo(this.goodsPriceList, other.goodsPriceList);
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
    }

    /**
     * Returns null for any id other than 1 through 4.
     */
    public GoodsPricingSkuReq._Fields fieldForId(int fieldId) {
        return GoodsPricingSkuReq._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the scheme for each call from the protocol. The factory creates a new scheme object
     * every time, so the scheme objects hold no state between calls.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every number even when its bit is clear, so an unset field shows its current value.
     * The list is rendered through List.toString and therefore through GoodsPrice.toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsPricingSkuReq(");
        sb.append("skuId:");
        sb.append(this.skuId);
        sb.append(", ");

        sb.append("defaultPrice:");
        sb.append(this.defaultPrice);
        sb.append(", ");

        sb.append("defaultMemberPrice:");
        sb.append(this.defaultMemberPrice);
        sb.append(", ");

        sb.append("goodsPriceList:");
        if (this.goodsPriceList == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsPriceList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty: no field is required, so neither reading nor writing rejects a struct
     * with missing values.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding of this object in the stream.
     * TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers or constructors, so the bit
     * vector must be created before read sets bits in it. The size given to BitSet is only an
     * initial hint, since BitSet grows as bits 0 to 2 are set.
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
        // Registers both encodings. Protocols such as TCompactProtocol report StandardScheme, and
        // TTupleProtocol reports TupleScheme.
        schemes.put(StandardScheme.class, new GoodsPricingSkuReq.GoodsPricingSkuReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsPricingSkuReq.GoodsPricingSkuReqTupleSchemeFactory());
        // EnumMap keeps its entries in _Fields declaration order. The map is wrapped as
        // unmodifiable and registered with FieldMetaData so generic Thrift code can look up this
        // struct's layout by class.
        Map<GoodsPricingSkuReq._Fields, FieldMetaData> tmpMap = new EnumMap(GoodsPricingSkuReq._Fields.class);
        tmpMap.put(GoodsPricingSkuReq._Fields.SKU_ID, new FieldMetaData("skuId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(GoodsPricingSkuReq._Fields.DEFAULT_PRICE, new FieldMetaData("defaultPrice", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(GoodsPricingSkuReq._Fields.DEFAULT_MEMBER_PRICE, new FieldMetaData("defaultMemberPrice", (byte)3, new FieldValueMetaData((byte)10)));
        // Describes the list as holding GoodsPrice structs, so metadata-driven tooling can recurse
        // into its elements.
        tmpMap.put(GoodsPricingSkuReq._Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsPrice.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsPricingSkuReq.class, metaDataMap);
    }

    /**
     * Stateless factory that returns a new tuple scheme on each call.
     */
    private static class GoodsPricingSkuReqTupleSchemeFactory implements SchemeFactory {
        private GoodsPricingSkuReqTupleSchemeFactory() {
        }

        public GoodsPricingSkuReq.GoodsPricingSkuReqTupleScheme getScheme() {
            return new GoodsPricingSkuReq.GoodsPricingSkuReqTupleScheme();
        }
    }

    /**
     * Tuple encoding: a leading bitmask says which of the four fields follow, then only the
     * present values are written, with no field ids or types. Both sides must therefore agree on
     * field count and order, or the stream is misread.
     */
    private static class GoodsPricingSkuReqTupleScheme extends TupleScheme<GoodsPricingSkuReq> {
        private GoodsPricingSkuReqTupleScheme() {
        }

        public void write(TProtocol prot, GoodsPricingSkuReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field with id i+1. For example, if only skuId and the list are
            // present, bits 0 and 3 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }

            if (struct.isSetDefaultPrice()) {
                optionals.set(1);
            }

            if (struct.isSetDefaultMemberPrice()) {
                optionals.set(2);
            }

            if (struct.isSetGoodsPriceList()) {
                optionals.set(3);
            }

            // Writes exactly 4 bits, and read expects exactly 4 through readBitSet(4), so adding a
            // field means changing both counts and both sequences.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }

            if (struct.isSetDefaultPrice()) {
                oprot.writeI64(struct.defaultPrice);
            }

            if (struct.isSetDefaultMemberPrice()) {
                oprot.writeI64(struct.defaultMemberPrice);
            }

            if (struct.isSetGoodsPriceList()) {
                // The list goes out as a bare size followed by its elements, with no element-type
                // byte, unlike the standard scheme.
                oprot.writeI32(struct.goodsPriceList.size());
                Iterator priceIterator = struct.goodsPriceList.iterator();

                while(priceIterator.hasNext()) {
                    GoodsPrice price = (GoodsPrice)priceIterator.next();
                    price.write(oprot);
                }
            }

        }

        /**
         * Reads the fields in the same order write emits them. A field whose bit is clear is left
         * as it already was on struct rather than reset.
         */
        public void read(TProtocol prot, GoodsPricingSkuReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.defaultPrice = iprot.readI64();
                struct.setDefaultPriceIsSet(true);
            }

            if (incoming.get(2)) {
                struct.defaultMemberPrice = iprot.readI64();
                struct.setDefaultMemberPriceIsSet(true);
            }

            if (incoming.get(3)) {
                // The element type 12 (struct) is supplied here because the tuple encoding does
                // not carry it; only the size comes from the stream. A size of 2 reads two
                // GoodsPrice structs back to back.
                TList priceList = new TList((byte)12, iprot.readI32());
                // Replaces any existing list. A negative size from corrupt input makes the
                // ArrayList constructor throw IllegalArgumentException.
                struct.goodsPriceList = new ArrayList(priceList.size);

                for(int i = 0; i < priceList.size; ++i) {
                    GoodsPrice price = new GoodsPrice();
                    price.read(iprot);
                    struct.goodsPriceList.add(price);
                }

                struct.setGoodsPriceListIsSet(true);
            }

        }
    }

    /**
     * Stateless factory that returns a new standard scheme on each call.
     */
    private static class GoodsPricingSkuReqStandardSchemeFactory implements SchemeFactory {
        private GoodsPricingSkuReqStandardSchemeFactory() {
        }

        public GoodsPricingSkuReq.GoodsPricingSkuReqStandardScheme getScheme() {
            return new GoodsPricingSkuReq.GoodsPricingSkuReqStandardScheme();
        }
    }

    private static class GoodsPricingSkuReqStandardScheme extends StandardScheme<GoodsPricingSkuReq> {
        private GoodsPricingSkuReqStandardScheme() {
        }

        /**
         * Standard encoding: reads tagged fields until the stop marker, so fields may arrive in
         * any order, and ids this struct does not know are skipped instead of causing an error.
         */
        public void read(TProtocol iprot, GoodsPricingSkuReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that write emits after the last field.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A known id arriving with an unexpected wire type is skipped rather than
                        // failing, and the field keeps its previous value.
                        if (schemeField.type == 10) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.defaultPrice = iprot.readI64();
                            struct.setDefaultPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.defaultMemberPrice = iprot.readI64();
                            struct.setDefaultMemberPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            TList priceList = iprot.readListBegin();
                            // Each occurrence of field 4 builds a new list, so if the field
                            // appears twice, the later one wins.
                            struct.goodsPriceList = new ArrayList(priceList.size);

                            for(int i = 0; i < priceList.size; ++i) {
                                GoodsPrice price = new GoodsPrice();
                                price.read(iprot);
                                struct.goodsPriceList.add(price);
                            }

                            // The list end must be consumed after the elements to keep the
                            // protocol positioned for the next field header.
                            iprot.readListEnd();
                            struct.setGoodsPriceListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, so the protocol's field state
                // stays balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the three numbers unconditionally, whatever their bits say. For example, after
         * unsetDefaultPrice on a value of 500, field 2 still goes out as 500 and the reader marks
         * it set. The list is left out when null, so an unset list comes back unset.
         */
        public void write(TProtocol oprot, GoodsPricingSkuReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsPricingSkuReq.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsPricingSkuReq.SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.skuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsPricingSkuReq.DEFAULT_PRICE_FIELD_DESC);
            oprot.writeI64(struct.defaultPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsPricingSkuReq.DEFAULT_MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(struct.defaultMemberPrice);
            oprot.writeFieldEnd();
            if (struct.goodsPriceList != null) {
                oprot.writeFieldBegin(GoodsPricingSkuReq.GOODS_PRICE_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.goodsPriceList.size()));
                Iterator priceIterator = struct.goodsPriceList.iterator();

                while(priceIterator.hasNext()) {
                    GoodsPrice price = (GoodsPrice)priceIterator.next();
                    price.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Pairs each field's Thrift id with its wire name. findByThriftId resolves ids with a switch,
     * and findByName resolves names through the byName map built in the static block.
     */
    public static enum _Fields implements TFieldIdEnum {
        SKU_ID((short)1, "skuId"),
        DEFAULT_PRICE((short)2, "defaultPrice"),
        DEFAULT_MEMBER_PRICE((short)3, "defaultMemberPrice"),
        GOODS_PRICE_LIST((short)4, "goodsPriceList");

        /**
         * Filled once in the static block and only read afterwards.
         */
        private static final Map<String, GoodsPricingSkuReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static GoodsPricingSkuReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SKU_ID;
                case 2:
                    return DEFAULT_PRICE;
                case 3:
                    return DEFAULT_MEMBER_PRICE;
                case 4:
                    return GOODS_PRICE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, except that an unknown id throws IllegalArgumentException
         * naming the id instead of returning null.
         */
        public static GoodsPricingSkuReq._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsPricingSkuReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches wire names such as "skuId" exactly and with case. An unknown or null name gives
         * null.
         */
        public static GoodsPricingSkuReq._Fields findByName(String name) {
            return (GoodsPricingSkuReq._Fields)byName.get(name);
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
            // An enum's static block runs after all of its constants exist, so every constant is
            // present when this loop runs.
            Iterator fieldIterator = EnumSet.allOf(GoodsPricingSkuReq._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                GoodsPricingSkuReq._Fields field = (GoodsPricingSkuReq._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
