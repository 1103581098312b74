/*
 * Holds a combo id, two long prices and a list of GoodsPrice entries, and reads and writes them
 * with Apache Thrift protocols. The three long fields record whether they are set in a shared bit
 * vector, while the list counts as set whenever it is non-null. read and write look up the
 * protocol's scheme class in a static map and hand the work to either a standard scheme, which
 * tags every field with id and type, or a tuple scheme, which sends a leading 4-bit presence mask
 * and then only the present values. Java serialization goes through the same write and read via a
 * compact protocol over the object stream.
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

public class ComboPrice implements Serializable, Cloneable, TBase<ComboPrice,ComboPrice._Fields>{

    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ComboPrice");

    // field types: 10 = i64, 15 = list
    private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", (byte) 10, (short)1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short)2);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) 10, (short)3);
    /**
     * Ids 1 to 4 here must match findByThriftId and the case labels in the standard scheme's read,
     * or written fields will be skipped on read; the list's element type is sent separately as 12
     * (struct).
     */
    private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte) 15, (short)4);

    /**
     * Maps each scheme class to a factory; read and write pick the entry for the protocol's scheme
     * class, and HashMap.get returns null for any other class, so read or write then throws a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ComboPriceStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ComboPriceTupleSchemeFactory());
    }

    /**
     * Unmodifiable EnumMap filled in the static block below and also registered with FieldMetaData
     * under ComboPrice.class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    // isset id assignments
    private static final int __COMBOID_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector; the tuple scheme uses its own positions 0 to 3 in the
     * wire mask.
     */
    private static final int __PRICE_ISSET_ID = 1;
    private static final int __MEMBERPRICE_ISSET_ID = 2;

    /**
     * A long cannot be null, so a separate bit per long field records whether it was assigned; the
     * list needs no bit because null means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * 套餐id
     */
    public long comboId; 
    public long price; 
    public long memberPrice; 
    /**
     * 组成套餐信息
     */
    public List<GoodsPrice> goodsPriceList; 
    
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids are the Thrift field ids on the wire, and the strings are the keys for
         * findByName.
         */
        COMBO_ID((short)1, "comboId"),
        PRICE((short)2, "price"),
        MEMBER_PRICE((short)3, "memberPrice"),
        GOODS_PRICE_LIST((short)4, "goodsPriceList");

        /**
         * Filled once from every constant's field name, so findByName needs the exact spelling.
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
            // An unknown id yields null, which fieldForId passes straight to its caller.
            switch(fieldId) {
                case 1: 
                    return COMBO_ID;
                case 2: 
                    return PRICE;
                case 3: 
                    return MEMBER_PRICE;
                case 4: 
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
            if (fields == null) 
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

    static {
        // requirement type 3 = default; value types: 10 = i64, 15 = list, 12 = struct
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 marks each field as neither required nor optional.
        tmpMap.put(_Fields.COMBO_ID, new FieldMetaData("comboId", (byte) 3, 
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, 
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3, 
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", (byte) 3, 
                new ListMetaData((byte) 15, 
                    new StructMetaData((byte) 12, GoodsPrice.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets FieldMetaData.getStructMetaDataMap(ComboPrice.class) return this map.
        FieldMetaData.addStructMetaDataMap(ComboPrice.class, metaDataMap);
    }

    public ComboPrice() {
    }

    /**
     * All three long fields are marked set, including ones passed as 0; the list reference is
     * stored as given, so the caller and this object share it.
     */
    public ComboPrice(
        long comboId,
        long price,
        long memberPrice,
        List<GoodsPrice> goodsPriceList)
    {
        this();
        this.comboId = comboId;
        setComboIdIsSet(true);
        this.price = price;
        setPriceIsSet(true);
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        this.goodsPriceList = goodsPriceList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ComboPrice(ComboPrice other) {
        // Clear then or copies the other object's presence bits exactly, including unset ones.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.comboId = other.comboId;
        this.price = other.price;
        this.memberPrice = other.memberPrice;
        // A null list stays null; otherwise each element goes through the GoodsPrice copy
        // constructor into a new ArrayList, so adding or removing entries here does not touch the
        // source list.
        if (other.isSetGoodsPriceList()) {
            List<GoodsPrice> copiedGoodsPriceList = new ArrayList<GoodsPrice>();
            for (GoodsPrice other_element : other.goodsPriceList) {
                copiedGoodsPriceList.add(new GoodsPrice(other_element));
            }
            this.goodsPriceList = copiedGoodsPriceList;
        }
    }

    @Override
    public ComboPrice deepCopy() {
        // Same as the copy constructor above.
        return new ComboPrice(this);
    }

    @Override
    public void clear() {
        // Each long goes back to 0 with its bit cleared and the list becomes null, so afterwards
        // every isSet method returns false.
        setComboIdIsSet(false);
        this.comboId = 0;
        setPriceIsSet(false);
        this.price = 0;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        this.goodsPriceList = null;
    }

    /**
     * 套餐id
     */
    public long getComboId() {
        return this.comboId;
    }

    /**
     * 套餐id
     */
    public ComboPrice setComboId(long comboId) {
        this.comboId = comboId;
        setComboIdIsSet(true);
        return this;
    }

    public void unsetComboId() {
        // Only the flag is cleared; getComboId still returns the old value, for example 42 after
        // setComboId(42) and unsetComboId().
        __isset_bit_vector.clear(__COMBOID_ISSET_ID);
    }

    /** Returns true if field comboId is set (has been assigned a value) and false otherwise */
    public boolean isSetComboId() {
        return __isset_bit_vector.get(__COMBOID_ISSET_ID);
    }

    public void setComboIdIsSet(boolean value) {
        __isset_bit_vector.set(__COMBOID_ISSET_ID, value);
    }

    public long getPrice() {
        return this.price;
    }

    public ComboPrice setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price is set (has been assigned a value) and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public long getMemberPrice() {
        return this.memberPrice;
    }

    public ComboPrice setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        return this;
    }

    public void unsetMemberPrice() {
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
        // A null list reports size 0, the same as an empty one.
        return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
    }

    public Iterator<GoodsPrice> getGoodsPriceListIterator() {
        // Returns null rather than an empty iterator when the list is null, so callers must check
        // before iterating.
        return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
    }

    public void addToGoodsPriceList(GoodsPrice elem) {
        // The list is created on the first add, which also makes isSetGoodsPriceList true.
        if (this.goodsPriceList == null) {
            this.goodsPriceList = new ArrayList<GoodsPrice>();
        }
        this.goodsPriceList.add(elem);
    }

    /**
     * 组成套餐信息
     */
    public List<GoodsPrice> getGoodsPriceList() {
        return this.goodsPriceList;
    }

    /**
     * 组成套餐信息
     */
    public ComboPrice setGoodsPriceList(List<GoodsPrice> goodsPriceList) {
        // Passing null here unsets the list, since its presence is just non-null.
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
        // Only false has an effect; true cannot create a list, so presence still depends on the
        // list being non-null.
        if (!value) {
            this.goodsPriceList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COMBO_ID:
                // A null value clears the flag; any other value is cast to Long and unboxed, so a
                // value of another type throws ClassCastException.
                if (value == null) {
                    unsetComboId();
                } else {
                    setComboId((Long)value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long)value);
                }
                break;

            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long)value);
                }
                break;

            case GOODS_PRICE_LIST:
                if (value == null) {
                    unsetGoodsPriceList();
                } else {
                    // The cast is unchecked, so the element types are not checked here.
                    setGoodsPriceList((List<GoodsPrice>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COMBO_ID:
                // Returns the stored value even if the field is unset, for example 0 after
                // clear().
                return Long.valueOf(getComboId());

            case PRICE:
                return Long.valueOf(getPrice());

            case MEMBER_PRICE:
                return Long.valueOf(getMemberPrice());

            case GOODS_PRICE_LIST:
                return getGoodsPriceList();

        }
        // Reached only if the switch matches no case; a null field already fails at the switch
        // with NullPointerException.
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case COMBO_ID:
                return isSetComboId();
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
        // Anything other than a ComboPrice, including null, is unequal.
        if (that instanceof ComboPrice)
            return this.equals((ComboPrice)that);
        return false;
    }

    public boolean equals(ComboPrice that) {
        if (that == null)
            return false;

        // The longs are compared by value alone, ignoring the presence bits, so an unset 0 equals
        // a set 0.
        if (this.comboId != that.comboId)
            return false;

        if (this.price != that.price)
            return false;

        if (this.memberPrice != that.memberPrice)
            return false;

        // Two null lists count as equal, a null and a non-null list as unequal, and two non-null
        // lists are compared with List.equals, element by element.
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
    public int compareTo(ComboPrice other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order; for each one an unset field sorts first because false
        // orders before true, for example this unset and other set gives -1, and only when both
        // are set are the values compared.
        lastComparison = Boolean.valueOf(isSetComboId()).compareTo(other.isSetComboId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboId()) {
            // Compares the two longs numerically.
            lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(other.isSetGoodsPriceList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsPriceList()) {
            // Both lists are non-null here; TBaseHelper compares their sizes first and then the
            // elements in order.
            lastComparison = TBaseHelper.compareTo(this.goodsPriceList, other.goodsPriceList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an id other than 1 to 4.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Each call gets a new scheme object from the factory and reads into this instance,
        // overwriting any field that appears in the input.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // The scheme chosen decides whether fields go out tagged (standard) or as a presence mask
        // plus values (tuple).
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The longs are printed even when unset, and a null list prints as "null".
        StringBuilder sb = new StringBuilder("ComboPrice(");

        sb.append("comboId:");
        sb.append(this.comboId);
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
     * Makes no checks, so the standard scheme's read and write, which call it, accept any
     * combination of set fields.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Encodes this object with the compact protocol onto the object stream, turning a
            // TException into an IOException so it fits the writeObject signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips constructors and field initializers, so the bit vector would
            // be null here; it is recreated before reading, and a BitSet grows as higher bits are
            // set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new scheme instance.
     */
    private static class ComboPriceStandardSchemeFactory implements SchemeFactory {
        public ComboPriceStandardScheme getScheme() {
            return new ComboPriceStandardScheme();
        }
    }

    private static class ComboPriceStandardScheme extends StandardScheme<ComboPrice> {

        @Override
        public void read(TProtocol iprot, ComboPrice struct) throws TException {
            TField schemeField;
            // Reads fields in any order until a stop field, whose type is 0, ends the loop.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // COMBO_ID
                        // A field whose id matches but whose wire type is not i64 (10) is skipped,
                        // leaving the current value and flag unchanged.
                        if (schemeField.type == 10) {
                            struct.comboId = iprot.readI64();
                            struct.setComboIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PRICE
                        if (schemeField.type == 10) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MEMBER_PRICE
                        if (schemeField.type == 10) {
                            struct.memberPrice = iprot.readI64();
                            struct.setMemberPriceIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS_PRICE_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is sized from the count in the header and filled by
                                // reading each GoodsPrice in place from the same protocol.
                                struct.goodsPriceList = new ArrayList<GoodsPrice>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    GoodsPrice element;
                                    element = new GoodsPrice();
                                    element.read(iprot);
                                    struct.goodsPriceList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsPriceListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped, so input with extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, whether it was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs after the whole struct has been read.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ComboPrice struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The three longs are written whatever their presence bits say, so an unset field goes
            // out with its current value, which is 0 after clear().
            oprot.writeFieldBegin(COMBO_ID_FIELD_DESC);
            oprot.writeI64(struct.comboId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(struct.memberPrice);
            oprot.writeFieldEnd();
            // A null list is left out entirely, so a reader keeps its own list as it was.
            if (struct.goodsPriceList != null) {
                oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
                {
                    // The header carries element type 12 (struct) and the count; each element then
                    // writes itself.
                    oprot.writeListBegin(new TList((byte) 12, struct.goodsPriceList.size()));
                    for (GoodsPrice element : struct.goodsPriceList)
                    {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop field is what the read loop waits for at type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ComboPriceTupleSchemeFactory implements SchemeFactory {
        public ComboPriceTupleScheme getScheme() {
            return new ComboPriceTupleScheme();
        }
    }

    /**
     * No field ids or types go on the wire, so both sides must agree on the field order and the
     * 4-bit mask.
     */
    private static class ComboPriceTupleScheme extends TupleScheme<ComboPrice> {

        @Override
        public void write(TProtocol prot, ComboPrice struct) throws TException {
            // The cast requires a TTupleProtocol, and any other protocol throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 mark which fields follow; with only comboId and the list set, bits 0 and
            // 3 are written, then comboId as an i64, then the list size as an i32 and its
            // elements.
            BitSet optionals = new BitSet();
            if (struct.isSetComboId()) {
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
            // Exactly four bits are written, which matches the readBitSet(4) call in read.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetComboId()) {
                oprot.writeI64(struct.comboId);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
            if (struct.isSetMemberPrice()) {
                oprot.writeI64(struct.memberPrice);
            }
            if (struct.isSetGoodsPriceList()) {
                {
                    // Only the count is sent, with no element type, since both sides know the
                    // elements are GoodsPrice structs.
                    oprot.writeI32(struct.goodsPriceList.size());
                    for (GoodsPrice element : struct.goodsPriceList)
                    {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, ComboPrice struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 4-bit mask and then only the values it marks, in the same order they were
            // written; unmarked fields keep their current values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.comboId = iprot.readI64();
                struct.setComboIdIsSet(true);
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
                    // The element type is fixed at 12 because the tuple encoding does not send it.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.goodsPriceList = new ArrayList<GoodsPrice>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        GoodsPrice element;
                        element = new GoodsPrice();
                        element.read(iprot);
                        struct.goodsPriceList.add(element);
                    }
                }
                struct.setGoodsPriceListIsSet(true);
            }
        }
    }

}
