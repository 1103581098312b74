/*
 * Carries one SKU record (an id, a price, a member price and a list of PosGoodsPriceV1TO entries)
 * over Apache Thrift, keeping an isset bit for each long field so a value that was assigned 0 can
 * be told apart from one never touched. Callers reach the fields either through the typed getters
 * and setters or generically through the _Fields enum with setFieldValue, getFieldValue and isSet.
 * read and write look up a nested scheme in the static schemes map by the protocol's scheme class.
 * The standard scheme emits tagged fields ended by a stop marker, while the tuple scheme sends a
 * 4-bit presence mask followed only by the present values in id order. Java serialization is
 * routed through the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 单品Sku
 */
public class PosMenuGoodsSkuV1TO implements org.apache.thrift.TBase<PosMenuGoodsSkuV1TO, PosMenuGoodsSkuV1TO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosMenuGoodsSkuV1TO");

    /**
     * Wire descriptors used only by the standard scheme's write; the ids 1 to 4 here must match
     * the _Fields ids and the case labels in the standard read, or fields land in the wrong member
     * or are skipped.
     */
    private static final org.apache.thrift.protocol.TField SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("skuId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("price", org.apache.thrift.protocol.TType.I64, (short)2);
    private static final org.apache.thrift.protocol.TField MEMBER_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("memberPrice", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField GOODS_PRICE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsPriceList", org.apache.thrift.protocol.TType.LIST, (short)4);

    /**
     * Keyed by the IScheme class a protocol reports through getScheme(); read and write call get
     * on this map, so a protocol reporting any other scheme class gets null back and the following
     * getScheme() call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory builds a new scheme object on every getScheme() call, so no reader or
        // writer state is shared between calls.
        schemes.put(StandardScheme.class, new PosMenuGoodsSkuV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosMenuGoodsSkuV1TOTupleSchemeFactory());
    }

    /**
     * skuId
     */
    public long skuId;
    /**
     * 价格
     */
    public long price;
    /**
     * 会员价格
     */
    public long memberPrice;
    /**
     * 价格列表
     */
    public List<PosGoodsPriceV1TO> goodsPriceList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short values are the wire tags; findByThriftId's switch and metaDataMap repeat the
         * same four mappings.
         */
        SKU_ID((short)1, "skuId"),
        PRICE((short)2, "price"),
        MEMBER_PRICE((short)3, "memberPrice"),
        GOODS_PRICE_LIST((short)4, "goodsPriceList");

        /**
         * Filled once from each constant's field name, so findByName is an exact, case-sensitive
         * lookup that returns null for any other string.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // For example, 3 gives MEMBER_PRICE, while 0 or 5 falls to default and gives null.
            switch(fieldId) {
                case 1: // SKU_ID
                    return SKU_ID;
                case 2: // PRICE
                    return PRICE;
                case 3: // MEMBER_PRICE
                    return MEMBER_PRICE;
                case 4: // GOODS_PRICE_LIST
                    return GOODS_PRICE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, an id of 7 throws with the message "Field 7 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __SKUID_ISSET_ID = 0;
    /**
     * Bit indices 0 to 2 in __isset_bit_vector. Only the three longs get a bit because a primitive
     * cannot use null for "absent"; goodsPriceList counts as set whenever it is non-null.
     */
    private static final int __PRICE_ISSET_ID = 1;
    private static final int __MEMBERPRICE_ISSET_ID = 2;
    /**
     * Replaced wholesale in the copy constructor's or() and in readObject; the 3 is only an
     * initial size, since BitSet grows on demand.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Every field is registered with TFieldRequirementType.DEFAULT. The map is wrapped
        // unmodifiable and then registered globally with FieldMetaData under this class, so Thrift
        // utilities can find the metadata by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // Describes the list's elements as PosGoodsPriceV1TO structs.
        tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsPriceV1TO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosMenuGoodsSkuV1TO.class, metaDataMap);
    }

    public PosMenuGoodsSkuV1TO() {
    }

    /**
     * All three long bits end up set even when a 0 is passed. The list is stored by reference and
     * counts as set only if it is non-null.
     */
    public PosMenuGoodsSkuV1TO(
            long skuId,
            long price,
            long memberPrice,
            List<PosGoodsPriceV1TO> goodsPriceList)
    {
        this();
        this.skuId = skuId;
        setSkuIdIsSet(true);
        this.price = price;
        setPriceIsSet(true);
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        this.goodsPriceList = goodsPriceList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosMenuGoodsSkuV1TO(PosMenuGoodsSkuV1TO other) {
        // Clearing first and then or-ing copies other's bits exactly, so the copy has the same set
        // and unset pattern, including longs whose bit was cleared while their value stayed
        // nonzero.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.price = other.price;
        this.memberPrice = other.memberPrice;
        // Builds a new ArrayList and passes each element through PosGoodsPriceV1TO's copy
        // constructor, so the two lists share no element objects. A null list leaves this copy's
        // list null.
        if (other.isSetGoodsPriceList()) {
            List<PosGoodsPriceV1TO> __this__goodsPriceList = new ArrayList<PosGoodsPriceV1TO>();
            for (PosGoodsPriceV1TO other_element : other.goodsPriceList) {
                __this__goodsPriceList.add(new PosGoodsPriceV1TO(other_element));
            }
            this.goodsPriceList = __this__goodsPriceList;
        }
    }

    public PosMenuGoodsSkuV1TO deepCopy() {
        return new PosMenuGoodsSkuV1TO(this);
    }

    /**
     * Zeroes each long, clears its bit and drops the list, giving the same state as the no-arg
     * constructor.
     */
    public void clear() {
        setSkuIdIsSet(false);
        this.skuId = 0;
        setPriceIsSet(false);
        this.price = 0;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        this.goodsPriceList = null;
    }

    /**
     * skuId
     */
    public long getSkuId() {
        return this.skuId;
    }

    /**
     * skuId
     */
    public PosMenuGoodsSkuV1TO setSkuId(long skuId) {
        // Returns this so calls chain. For example, new
        // PosMenuGoodsSkuV1TO().setSkuId(5).setPrice(100) leaves bits 0 and 1 set and bit 2 clear.
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        // Only the bit is cleared; the stored number stays. getSkuId still returns it and the
        // standard write still sends it, while the tuple write leaves it out.
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    /**
     * 价格
     */
    public long getPrice() {
        return this.price;
    }

    /**
     * 价格
     */
    public PosMenuGoodsSkuV1TO setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        // As with skuId, the price value is kept and only bit 1 is cleared.
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price is set (has been assigned a value) and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    /**
     * 会员价格
     */
    public long getMemberPrice() {
        return this.memberPrice;
    }

    /**
     * 会员价格
     */
    public PosMenuGoodsSkuV1TO setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        return this;
    }

    public void unsetMemberPrice() {
        // As with skuId, the memberPrice value is kept and only bit 2 is cleared.
        __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
    }

    /** Returns true if field memberPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetMemberPrice() {
        return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
    }

    public void setMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
    }

    public int getGoodsPriceListSize() {
        // Returns 0 for both a null and an empty list, so only isSetGoodsPriceList distinguishes
        // the two.
        return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
    }

    public java.util.Iterator<PosGoodsPriceV1TO> getGoodsPriceListIterator() {
        // Unlike the size method, this returns null rather than an empty iterator when the list is
        // null.
        return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
    }

    public void addToGoodsPriceList(PosGoodsPriceV1TO elem) {
        // Creates the list on the first add, which also makes the field count as set.
        if (this.goodsPriceList == null) {
            this.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>();
        }
        this.goodsPriceList.add(elem);
    }

    /**
     * 价格列表
     */
    public List<PosGoodsPriceV1TO> getGoodsPriceList() {
        return this.goodsPriceList;
    }

    /**
     * 价格列表
     */
    public PosMenuGoodsSkuV1TO setGoodsPriceList(List<PosGoodsPriceV1TO> goodsPriceList) {
        // Stores the caller's list itself, so later changes to that list show through here.
        // Passing null unsets the field.
        this.goodsPriceList = goodsPriceList;
        return this;
    }

    public void unsetGoodsPriceList() {
        this.goodsPriceList = null;
    }

    /** Returns true if field goodsPriceList is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsPriceList() {
        return this.goodsPriceList != null;
    }

    public void setGoodsPriceListIsSet(boolean value) {
        // Only false has an effect; true leaves the list as it is, since being set here means
        // nothing more than being non-null.
        if (!value) {
            this.goodsPriceList = null;
        }
    }

    /**
     * For the three long fields a non-null value must be a boxed Long, or the cast throws
     * ClassCastException. Null routes to the matching unset method. The list cast is unchecked, so
     * a list holding wrong element types is accepted here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;

            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long) value);
                }
                break;

            case GOODS_PRICE_LIST:
                if (value == null) {
                    unsetGoodsPriceList();
                } else {
                    setGoodsPriceList((List<PosGoodsPriceV1TO>) value);
                }
                break;

        }
    }

    /**
     * Long fields come back autoboxed as Long whatever their isset bit; the list comes back as the
     * stored reference, possibly null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SKU_ID:
                return getSkuId();

            case PRICE:
                return getPrice();

            case MEMBER_PRICE:
                return getMemberPrice();

            case GOODS_PRICE_LIST:
                return getGoodsPriceList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException before the switch is
        // reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SKU_ID:
                return isSetSkuId();
            case PRICE:
                return isSetPrice();
            case MEMBER_PRICE:
                return isSetMemberPrice();
            case GOODS_PRICE_LIST:
                return isSetGoodsPriceList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PosMenuGoodsSkuV1TO)
            return this.equals((PosMenuGoodsSkuV1TO)that);
        return false;
    }

    /**
     * The three longs are compared by value alone without consulting their isset bits, so an unset
     * 0 equals a set 0. The lists match when both are null, differ when only one is null, and
     * otherwise go through List.equals, which compares elements pairwise in order.
     */
    public boolean equals(PosMenuGoodsSkuV1TO that) {
        if (that == null)
            return false;

        if (this.skuId != that.skuId)
            return false;

        if (this.price != that.price)
            return false;

        if (this.memberPrice != that.memberPrice)
            return false;

        boolean this_present_goodsPriceList = this.isSetGoodsPriceList();
        boolean that_present_goodsPriceList = that.isSetGoodsPriceList();
        if (this_present_goodsPriceList || that_present_goodsPriceList) {
            if (!(this_present_goodsPriceList && that_present_goodsPriceList))
                return false;
            if (!this.goodsPriceList.equals(that.goodsPriceList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PosMenuGoodsSkuV1TO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Fields are compared in id order and the first difference decides. Within a field, unset
        // sorts before set because false < true, and values are compared only when both are set.
        // For example, if this has price set to 5 and other has price unset, the result is
        // positive.
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(other.isSetGoodsPriceList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPriceList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsPriceList, other.goodsPriceList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Goes through the same switch as _Fields.findByThriftId, so unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the standard or tuple scheme from the protocol's reported scheme class and reads
        // into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same dispatch as read, but for writing.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every long whether or not its bit is set, so an unset field shows as its current
        // value, such as 0.
        StringBuilder sb = new StringBuilder("PosMenuGoodsSkuV1TO(");

        sb.append("skuId:");
        sb.append(this.skuId);
        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(", ");
        sb.append("memberPrice:");
        sb.append(this.memberPrice);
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
     * Empty, so no field is required; both schemes call it, and it never throws here.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes this struct as Thrift compact bytes onto the object
            // stream; a TException is rethrown wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Fields and bits are filled in again from the compact bytes as each field is read.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PosMenuGoodsSkuV1TOStandardSchemeFactory implements SchemeFactory {
        public PosMenuGoodsSkuV1TOStandardScheme getScheme() {
            return new PosMenuGoodsSkuV1TOStandardScheme();
        }
    }

    /**
     * Tagged-field encoding: each field carries its id and type, so fields may arrive in any order
     * and unknown ids are skipped.
     */
    private static class PosMenuGoodsSkuV1TOStandardScheme extends StandardScheme<PosMenuGoodsSkuV1TO> {

        /**
         * The loop runs until a field's b equals TType.STOP. Ids other than 1 to 4 go to
         * TProtocolUtil.skip instead of being stored. So does a known id whose b is not the expected
         * type, and the struct field and its isset bit stay as they were.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, PosMenuGoodsSkuV1TO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SKU_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MEMBER_PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.memberPrice = iprot.readI64();
                            struct.setMemberPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS_PRICE_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Pre-sizes the list to the declared count, then reads each
                                // element with PosGoodsPriceV1TO.read, replacing any list already
                                // held.
                                struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PosGoodsPriceV1TO elem;
                                    elem = new PosGoodsPriceV1TO();
                                    elem.read(iprot);
                                    struct.goodsPriceList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list is already non-null at this point, and passing true has no
                            // effect, so this call leaves the state unchanged.
                            struct.setGoodsPriceListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, including skipped ones, so the protocol stays aligned
                // for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the stop marker, once all fields have been read.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, PosMenuGoodsSkuV1TO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The three longs are written whatever their isset bits, so a reader of this output
            // always marks them set. Only the list is omitted, and only when it is null.
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.skuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(struct.memberPrice);
            oprot.writeFieldEnd();
            if (struct.goodsPriceList != null) {
                oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
                {
                    // The list header carries element type STRUCT and the current size, and each
                    // element then writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.goodsPriceList.size()));
                    for (PosGoodsPriceV1TO elem : struct.goodsPriceList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Ends the field sequence; the reader's loop stops on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosMenuGoodsSkuV1TOTupleSchemeFactory implements SchemeFactory {
        public PosMenuGoodsSkuV1TOTupleScheme getScheme() {
            return new PosMenuGoodsSkuV1TOTupleScheme();
        }
    }

    /**
     * No field ids or types go on the wire, so writer and reader must agree on field order and on
     * the 4-bit mask layout.
     */
    private static class PosMenuGoodsSkuV1TOTupleScheme extends TupleScheme<PosMenuGoodsSkuV1TO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PosMenuGoodsSkuV1TO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. For example, with skuId and the list set, bits 0
            // and 3 go out, then one i64, then an i32 count followed by the elements.
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }
            if (struct.isSetPrice()) {
                optionals.set(1);
            }
            if (struct.isSetMemberPrice()) {
                optionals.set(2);
            }
            if (struct.isSetGoodsPriceList()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
            if (struct.isSetMemberPrice()) {
                oprot.writeI64(struct.memberPrice);
            }
            if (struct.isSetGoodsPriceList()) {
                {
                    // The list goes out as an i32 count followed by the elements, without a list
                    // header.
                    oprot.writeI32(struct.goodsPriceList.size());
                    for (PosGoodsPriceV1TO elem : struct.goodsPriceList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PosMenuGoodsSkuV1TO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 4-bit mask. Fields whose bit is clear are left untouched on the
            // struct, so reading into a reused object keeps their old values and bits.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }
            if (incoming.get(2)) {
                struct.memberPrice = iprot.readI64();
                struct.setMemberPriceIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList is built locally from the i32 count only to carry the size; no
                    // list header is read from the wire.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PosGoodsPriceV1TO elem;
                        elem = new PosGoodsPriceV1TO();
                        elem.read(iprot);
                        struct.goodsPriceList.add(elem);
                    }
                }
                // The list was just assigned, so it is non-null and this call does not change the
                // state.
                struct.setGoodsPriceListIsSet(true);
            }
        }
    }

}
