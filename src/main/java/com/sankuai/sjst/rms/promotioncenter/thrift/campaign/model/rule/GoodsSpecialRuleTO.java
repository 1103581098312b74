/*
 * Holds a Thrift struct with two optional fields, a list of GoodsSpecialElementRuleTO element
 * rules and an int discountGoodsCategory, and moves it to and from Thrift protocols. The list
 * counts as set when it is non-null. The primitive int keeps its own set flag in a one-bit BitSet.
 * equals, compareTo, toString and both wire schemes check these set states, not the raw values.
 * read and write look up a scheme factory by the protocol's scheme class in a static map filled at
 * class load, so the tagged standard encoding and the compact tuple encoding share one entry
 * point. Java serialization goes through the same write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class GoodsSpecialRuleTO implements Serializable, Cloneable, TBase<GoodsSpecialRuleTO, GoodsSpecialRuleTO._Fields> {
    /**
     * Struct name written by writeStructBegin at the start of the standard encoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSpecialRuleTO");

    /**
     * Header for field id 1; type code 15 is Thrift's list type.
     */
    private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte)15, (short)1);
    /**
     * Header for field id 2; type code 8 is Thrift's i32 type.
     */
    private static final TField DISCOUNT_GOODS_CATEGORY_FIELD_DESC = new TField("discountGoodsCategory", (byte)8, (short)2);

    /**
     * Keyed by the scheme class a protocol reports. read and write cast the lookup result
     * directly, so a protocol whose scheme class is not registered here makes the lookup return
     * null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit index of discountGoodsCategory's set flag inside __isset_bit_vector.
     */
    private static final int __DISCOUNTGOODSCATEGORY_ISSET_ID = 0;
    /**
     * One bit is enough because only the int field needs a flag; the list's set state comes from
     * null versus non-null.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Names both fields as optional, matching the optional requirement recorded for each in
     * metaDataMap.
     */
    private _Fields[] optionals;
    /**
     * Null means unset. An empty list is still set and is still written.
     */
    public List<GoodsSpecialElementRuleTO> elementRuleList;
    /**
     * Zero is both the default and a legal value, so only the bit in __isset_bit_vector tells an
     * explicit 0 from an absent field.
     */
    public int discountGoodsCategory;

    public GoodsSpecialRuleTO() {
        this.optionals = new _Fields[]{_Fields.ELEMENT_RULE_LIST, _Fields.DISCOUNT_GOODS_CATEGORY};
    }

    /**
     * Deep copy. The set flags are copied, and each element is rebuilt through its own copy
     * constructor, so changing the copy's list or its elements leaves the original alone.
     */
    public GoodsSpecialRuleTO(GoodsSpecialRuleTO other) {
        this.optionals = new _Fields[]{_Fields.ELEMENT_RULE_LIST, _Fields.DISCOUNT_GOODS_CATEGORY};
        // Clearing and then OR-ing makes this bitset equal to the other's without sharing the
        // BitSet object.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetElementRuleList()) {
            List<GoodsSpecialElementRuleTO> __this__elementRuleList = new ArrayList();
            Iterator iterator = other.elementRuleList.iterator();

            while(iterator.hasNext()) {
                GoodsSpecialElementRuleTO other_element = (GoodsSpecialElementRuleTO)iterator.next();
                __this__elementRuleList.add(new GoodsSpecialElementRuleTO(other_element));
            }

            this.elementRuleList = __this__elementRuleList;
        }

        // Copied whatever the flag says; the copied bit decides whether the value counts.
        this.discountGoodsCategory = other.discountGoodsCategory;
    }

    public GoodsSpecialRuleTO deepCopy() {
        return new GoodsSpecialRuleTO(this);
    }

    /**
     * Resets both fields to the unset state, with the list null, the flag cleared and the int
     * zeroed, so the object equals a freshly constructed one.
     */
    public void clear() {
        this.elementRuleList = null;
        this.setDiscountGoodsCategoryIsSet(false);
        this.discountGoodsCategory = 0;
    }

    /**
     * Reports 0 for an unset list, so callers need no null check.
     */
    public int getElementRuleListSize() {
        return this.elementRuleList == null ? 0 : this.elementRuleList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<GoodsSpecialElementRuleTO> getElementRuleListIterator() {
        return this.elementRuleList == null ? null : this.elementRuleList.iterator();
    }

    /**
     * Creates the list lazily, so the first add also makes the field count as set.
     */
    public void addToElementRuleList(GoodsSpecialElementRuleTO elem) {
        if (this.elementRuleList == null) {
            this.elementRuleList = new ArrayList();
        }

        this.elementRuleList.add(elem);
    }

    /**
     * Returns the field's own list, so changes made through it alter this struct.
     */
    public List<GoodsSpecialElementRuleTO> getElementRuleList() {
        return this.elementRuleList;
    }

    /**
     * Stores the reference as given; passing null unsets the field. Returns this for chaining.
     */
    public GoodsSpecialRuleTO setElementRuleList(List<GoodsSpecialElementRuleTO> elementRuleList) {
        this.elementRuleList = elementRuleList;
        return this;
    }

    public void unsetElementRuleList() {
        this.elementRuleList = null;
    }

    public boolean isSetElementRuleList() {
        return this.elementRuleList != null;
    }

    /**
     * Only false has an effect. True cannot mark a null list as set, because set-ness is derived
     * from non-null; the readers assign the list before calling this.
     */
    public void setElementRuleListIsSet(boolean value) {
        if (!value) {
            this.elementRuleList = null;
        }

    }

    public int getDiscountGoodsCategory() {
        return this.discountGoodsCategory;
    }

    /**
     * Also raises the flag, so an explicit 0 is still serialized and compared.
     */
    public GoodsSpecialRuleTO setDiscountGoodsCategory(int discountGoodsCategory) {
        this.discountGoodsCategory = discountGoodsCategory;
        this.setDiscountGoodsCategoryIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. The stored value stays, but equals, compareTo, toString and both
     * writers ignore it.
     */
    public void unsetDiscountGoodsCategory() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDiscountGoodsCategory() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDiscountGoodsCategoryIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to List or Integer and the
     * Integer is unboxed, so a value of another type throws ClassCastException.
     */
    public void setFieldValue(GoodsSpecialRuleTO._Fields field, Object value) {
        switch(field) {
            case ELEMENT_RULE_LIST:
                if (value == null) {
                    this.unsetElementRuleList();
                } else {
                    this.setElementRuleList((List)value);
                }
                break;
            case DISCOUNT_GOODS_CATEGORY:
                if (value == null) {
                    this.unsetDiscountGoodsCategory();
                } else {
                    this.setDiscountGoodsCategory((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed int even when the field is unset, which is then 0 or the last value
     * stored. A null field makes the enum switch throw NullPointerException.
     */
    public Object getFieldValue(GoodsSpecialRuleTO._Fields field) {
        switch(field) {
            case ELEMENT_RULE_LIST:
                return this.getElementRuleList();
            case DISCOUNT_GOODS_CATEGORY:
                return this.getDiscountGoodsCategory();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly, before the switch.
     */
    public boolean isSet(GoodsSpecialRuleTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ELEMENT_RULE_LIST:
                    return this.isSetElementRuleList();
                case DISCOUNT_GOODS_CATEGORY:
                    return this.isSetDiscountGoodsCategory();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof GoodsSpecialRuleTO ? this.equals((GoodsSpecialRuleTO)that) : false);
    }

    /**
     * Per field: both unset counts as equal, exactly one set as unequal, and both set compares
     * values. Example: two objects holding discountGoodsCategory 0, one set and one unset, are
     * unequal. Lists are compared with List.equals, so element order matters.
     */
    public boolean equals(GoodsSpecialRuleTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_elementRuleList = this.isSetElementRuleList();
            boolean that_present_elementRuleList = that.isSetElementRuleList();
            if (this_present_elementRuleList || that_present_elementRuleList) {
                if (!this_present_elementRuleList || !that_present_elementRuleList) {
                    return false;
                }

                if (!this.elementRuleList.equals(that.elementRuleList)) {
                    return false;
                }
            }

            boolean this_present_discountGoodsCategory = this.isSetDiscountGoodsCategory();
            boolean that_present_discountGoodsCategory = that.isSetDiscountGoodsCategory();
            if (this_present_discountGoodsCategory || that_present_discountGoodsCategory) {
                if (!this_present_discountGoodsCategory || !that_present_discountGoodsCategory) {
                    return false;
                }

                if (this.discountGoodsCategory != that.discountGoodsCategory) {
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
     * Orders first by class name, then field by field in id order. An unset field sorts before a
     * set one, since Boolean false is less than true, and only when both are set are the values
     * compared. Example: if this has a list and other does not, the result is 1.
     */
    public int compareTo(GoodsSpecialRuleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetElementRuleList()).compareTo(other.isSetElementRuleList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetElementRuleList()) {
                    // List ordering is delegated to TBaseHelper.
                    lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDiscountGoodsCategory()).compareTo(other.isSetDiscountGoodsCategory());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDiscountGoodsCategory()) {
                        lastComparison = TBaseHelper.compareTo(this.discountGoodsCategory, other.discountGoodsCategory);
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
     * Returns null for an id this struct does not define.
     */
    public GoodsSpecialRuleTO._Fields fieldForId(int fieldId) {
        return GoodsSpecialRuleTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme picks the standard or the tuple implementation registered in
     * schemes.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Only set fields appear. Example: with only the category set to 3, the result is
     * "GoodsSpecialRuleTO(discountGoodsCategory:3)", and with nothing set it is
     * "GoodsSpecialRuleTO()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsSpecialRuleTO(");
        boolean first = true;
        if (this.isSetElementRuleList()) {
            sb.append("elementRuleList:");
            if (this.elementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementRuleList);
            }

            first = false;
        }

        if (this.isSetDiscountGoodsCategory()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("discountGoodsCategory:");
            sb.append(this.discountGoodsCategory);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields are optional, so there is nothing to check; both schemes still call this.
     */
    public void validate() throws TException {
    }

    /**
     * Writes Thrift compact-protocol bytes into the Java stream. A TException is wrapped in an
     * IOException, as the serialization signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bitset is
     * recreated before read sets any flags on it.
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
        // These two entries are what read and write find when they look up a protocol's scheme
        // class.
        schemes.put(StandardScheme.class, new GoodsSpecialRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsSpecialRuleTOTupleSchemeFactory());
        Map<GoodsSpecialRuleTO._Fields, FieldMetaData> tmpMap = new EnumMap(GoodsSpecialRuleTO._Fields.class);
        // Requirement code 2 is Thrift's optional. The value is a list (15) of
        // GoodsSpecialElementRuleTO structs (12).
        tmpMap.put(GoodsSpecialRuleTO._Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsSpecialElementRuleTO.class))));
        tmpMap.put(GoodsSpecialRuleTO._Fields.DISCOUNT_GOODS_CATEGORY, new FieldMetaData("discountGoodsCategory", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally so Thrift utilities can find it by struct class.
        FieldMetaData.addStructMetaDataMap(GoodsSpecialRuleTO.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and name for generic access through setFieldValue,
     * getFieldValue and isSet.
     */
    public static enum _Fields implements TFieldIdEnum {
        ELEMENT_RULE_LIST((short)1, "elementRuleList"),
        DISCOUNT_GOODS_CATEGORY((short)2, "discountGoodsCategory");

        /**
         * Filled once by the static block below from every enum constant.
         */
        private static final Map<String, GoodsSpecialRuleTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator iterator = EnumSet.allOf(GoodsSpecialRuleTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                GoodsSpecialRuleTO._Fields field = (GoodsSpecialRuleTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * Returns null for unknown ids. The standard reader skips unknown ids through its own
         * switch and does not use this.
         */
        public static GoodsSpecialRuleTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ELEMENT_RULE_LIST;
                case 2:
                    return DISCOUNT_GOODS_CATEGORY;
                default:
                    return null;
            }
        }

        /**
         * Example: 3 throws "Field 3 doesn't exist!".
         */
        public static GoodsSpecialRuleTO._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsSpecialRuleTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact wire name and returns null if it is unknown.
         */
        public static GoodsSpecialRuleTO._Fields findByName(String name) {
            return (GoodsSpecialRuleTO._Fields)byName.get(name);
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

    /**
     * Hands out a new tuple scheme on each call.
     */
    private static class GoodsSpecialRuleTOTupleSchemeFactory implements SchemeFactory {
        private GoodsSpecialRuleTOTupleSchemeFactory() {
        }

        public GoodsSpecialRuleTO.GoodsSpecialRuleTOTupleScheme getScheme() {
            return new GoodsSpecialRuleTO.GoodsSpecialRuleTOTupleScheme();
        }
    }

    private static class GoodsSpecialRuleTOStandardSchemeFactory implements SchemeFactory {
        private GoodsSpecialRuleTOStandardSchemeFactory() {
        }

        public GoodsSpecialRuleTO.GoodsSpecialRuleTOStandardScheme getScheme() {
            return new GoodsSpecialRuleTO.GoodsSpecialRuleTOStandardScheme();
        }
    }

    /**
     * Writes no field headers. A leading 2-bit presence set is followed by the present values in
     * fixed id order, so writer and reader must agree on both the bit order and the field order.
     */
    private static class GoodsSpecialRuleTOTupleScheme extends TupleScheme<GoodsSpecialRuleTO> {
        private GoodsSpecialRuleTOTupleScheme() {
        }

        public void write(TProtocol prot, GoodsSpecialRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 marks the list and bit 1 the category. Example: with only the category set,
            // only bit 1 is on.
            BitSet optionals = new BitSet();
            if (struct.isSetElementRuleList()) {
                optionals.set(0);
            }

            if (struct.isSetDiscountGoodsCategory()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetElementRuleList()) {
                // Writes only the size, with no element type, because the reader assumes struct
                // elements.
                oprot.writeI32(struct.elementRuleList.size());
                Iterator iterator = struct.elementRuleList.iterator();

                while(iterator.hasNext()) {
                    GoodsSpecialElementRuleTO elem = (GoodsSpecialElementRuleTO)iterator.next();
                    elem.write(oprot);
                }
            }

            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeI32(struct.discountGoodsCategory);
            }

        }

        public void read(TProtocol prot, GoodsSpecialRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same two presence bits, in the writer's order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The element type is fixed at 12 (struct) and the count is taken from the stream.
                TList list = new TList((byte)12, iprot.readI32());
                struct.elementRuleList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    GoodsSpecialElementRuleTO elem = new GoodsSpecialElementRuleTO();
                    elem.read(iprot);
                    struct.elementRuleList.add(elem);
                }

                struct.setElementRuleListIsSet(true);
            }

            if (incoming.get(1)) {
                // Read only when bit 1 was sent; otherwise the field keeps its current value and
                // flag.
                struct.discountGoodsCategory = iprot.readI32();
                struct.setDiscountGoodsCategoryIsSet(true);
            }

        }
    }

    /**
     * Tagged encoding in which each field carries its id and type, read in a loop until the stop
     * marker.
     */
    private static class GoodsSpecialRuleTOStandardScheme extends StandardScheme<GoodsSpecialRuleTO> {
        private GoodsSpecialRuleTOStandardScheme() {
        }

        public void read(TProtocol iprot, GoodsSpecialRuleTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker, and validate runs only after the whole struct has
                // been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                switch(schemeField.id) {
                    case 1:
                        // When the id matches but the type does not, the value is skipped and the
                        // field stays unset instead of failing the read.
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Replaces any list already present, not appending to it.
                            struct.elementRuleList = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                GoodsSpecialElementRuleTO elem = new GoodsSpecialElementRuleTO();
                                elem.read(iprot);
                                struct.elementRuleList.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setElementRuleListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.discountGoodsCategory = iprot.readI32();
                            struct.setDiscountGoodsCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so a payload carrying extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, GoodsSpecialRuleTO struct) throws TException {
            // Validates before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(GoodsSpecialRuleTO.STRUCT_DESC);
            // An unset list is left out entirely, so the reader leaves it unset.
            if (struct.elementRuleList != null && struct.isSetElementRuleList()) {
                oprot.writeFieldBegin(GoodsSpecialRuleTO.ELEMENT_RULE_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.elementRuleList.size()));
                Iterator iterator = struct.elementRuleList.iterator();

                while(iterator.hasNext()) {
                    GoodsSpecialElementRuleTO elem = (GoodsSpecialElementRuleTO)iterator.next();
                    elem.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The flag, not the value, decides whether the field is written; an explicit 0 is
            // still written.
            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeFieldBegin(GoodsSpecialRuleTO.DISCOUNT_GOODS_CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.discountGoodsCategory);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
