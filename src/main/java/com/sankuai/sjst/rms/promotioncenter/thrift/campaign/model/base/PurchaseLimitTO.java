/*
 * Holds the optional purchase limits of a promotion, namely two integer counts and two lists of
 * limit-rule structs, and moves them across Thrift protocols. The two ints record whether they are
 * present in a two-bit BitSet, while each list counts as present exactly when it is non-null.
 * equals, compareTo, toString and both serialization schemes go through those presence checks, so
 * a field left unset is skipped rather than treated as zero. read and write pick a scheme by the
 * protocol's scheme class from a static map filled when the class loads: either a field-tagged
 * standard layout or a compact tuple layout led by a four-bit presence mask. Java serialization
 * goes through the compact protocol by way of writeObject and readObject.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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
 * 购买限制对象
 *
 */
public class PurchaseLimitTO implements Serializable, Cloneable, TBase<PurchaseLimitTO,PurchaseLimitTO._Fields>{
    /**
     * Bit positions in __isset_bit_vector for the two primitive fields, which cannot use null to
     * mean absent the way the two lists do.
     */
    private static final int __GOODSCOUNTFORORDER_ISSET_ID = 0;
    private static final int __GOODSCOUNTFORSAME_ISSET_ID = 1;
    /**
     * Bit 0 marks goodsCountForOrder present and bit 1 marks goodsCountForSame present; an int's
     * value counts only while its bit is set.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * All four fields are optional, which matches the OPTIONAL requirement recorded for each of
     * them in metaDataMap.
     */
    private _Fields optionals[] = {_Fields.GOODS_COUNT_FOR_ORDER,_Fields.GOODS_COUNT_FOR_SAME,_Fields.DISCOUNT_LIMIT_RULES,_Fields.ELEMENT_CAMPAIGN_LIMIT_RULE_LIST};
    /**
     * Counts only while isSetGoodsCountForOrder() is true. After unsetGoodsCountForOrder the old
     * number stays here, but equals, compareTo, toString and both writers ignore it.
     */
    public int goodsCountForOrder; // optional
    public int goodsCountForSame; // optional
    /**
     * Null means absent. An empty list counts as set and is written as a zero-length list.
     */
    public List<CampaignLimitRuleTO> discountLimitRules; // optional
    public List<ElementCampaignLimitRuleTO> elementCampaignLimitRuleList; // optional
    private static final TStruct STRUCT_DESC = new TStruct("PurchaseLimitTO");
    /**
     * Wire descriptors: in Thrift, type 8 is I32 and 15 is LIST. The short is the field id that
     * readers match on, so ids 1 to 4 must stay fixed for peers to decode each other.
     */
    private static final TField GOODS_COUNT_FOR_ORDER_FIELD_DESC = new TField("goodsCountForOrder", (byte)8, (short)1);
    private static final TField GOODS_COUNT_FOR_SAME_FIELD_DESC = new TField("goodsCountForSame", (byte)8, (short)2);
    private static final TField DISCOUNT_LIMIT_RULES_FIELD_DESC = new TField("discountLimitRules", (byte)15, (short)3);
    private static final TField ELEMENT_CAMPAIGN_LIMIT_RULE_LIST_FIELD_DESC = new TField("elementCampaignLimitRuleList", (byte)15, (short)4);
    /**
     * Maps a protocol's scheme class to the factory for this struct's matching scheme. The static
     * block below fills it, and read and write look it up.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    @Override
    public int compareTo(PurchaseLimitTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the result of the latest field comparison; the first non-zero one decides the
        // order.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetGoodsCountForOrder()).compareTo(other.isSetGoodsCountForOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCountForOrder()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCountForOrder, other.goodsCountForOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCountForSame()).compareTo(other.isSetGoodsCountForSame());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCountForSame()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCountForSame, other.goodsCountForSame);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountLimitRules()).compareTo(other.isSetDiscountLimitRules());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountLimitRules()) {
            // TBaseHelper compares lists by length before their elements, so a shorter list sorts
            // first whatever it contains.
            lastComparison = TBaseHelper.compareTo(this.discountLimitRules, other.discountLimitRules);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElementCampaignLimitRuleList()).compareTo(other.isSetElementCampaignLimitRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElementCampaignLimitRuleList()) {
            lastComparison = TBaseHelper.compareTo(this.elementCampaignLimitRuleList, other.elementCampaignLimitRuleList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Ties each field to its Thrift id and name. Generic TBase access (setFieldValue,
     * getFieldValue, isSet) and metaDataMap are keyed by these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        GOODS_COUNT_FOR_ORDER((short)1, "goodsCountForOrder"),
        GOODS_COUNT_FOR_SAME((short)2, "goodsCountForSame"),
        DISCOUNT_LIMIT_RULES((short)3, "discountLimitRules"),
        ELEMENT_CAMPAIGN_LIMIT_RULE_LIST((short)4, "elementCampaignLimitRuleList");

        /**
         * Filled once in the static block below from every constant, so findByName is a single map
         * lookup.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 4, and fieldForId passes that null on. The standard
         * reader does not use this lookup; it skips unknown ids itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GOODS_COUNT_FOR_ORDER;
                case 2:
                    return GOODS_COUNT_FOR_SAME;
                case 3:
                    return DISCOUNT_LIMIT_RULES;
                case 4:
                    return ELEMENT_CAMPAIGN_LIMIT_RULE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 raises IllegalArgumentException with the id in
         * its message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches the exact, case-sensitive field name; any other string yields null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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
        // Registers the two schemes that read and write choose between, keyed by the protocol's
        // scheme class.
        schemes.put(StandardScheme.class, new PurchaseLimitTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PurchaseLimitTOTupleSchemeFactory());
    }

    /**
     * Per-field requirement and type information. The last static block builds it, makes it
     * unmodifiable and registers it with FieldMetaData.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all four fields unset: both bits are clear and both lists are null.
     */
    public PurchaseLimitTO() {
    }

    /**
     * Deep copy. It copies the presence bits and ints, and builds fresh lists whose elements come
     * from each element type's copy constructor, so changing the new lists or their elements does
     * not touch other. A null list in other stays null here.
     */
    public PurchaseLimitTO(
    PurchaseLimitTO other) {
        // Clearing and then OR-ing copies other's presence bits exactly into this object's own
        // BitSet instead of sharing other's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.goodsCountForOrder = other.goodsCountForOrder;
        this.goodsCountForSame = other.goodsCountForSame;
        if (other.isSetDiscountLimitRules()) {
            List<CampaignLimitRuleTO> __this__discountLimitRules = new ArrayList<CampaignLimitRuleTO>();
            for (CampaignLimitRuleTO other_element : other.discountLimitRules) {
                __this__discountLimitRules.add(new CampaignLimitRuleTO(other_element));
            }
            this.discountLimitRules = __this__discountLimitRules;
        }
        if (other.isSetElementCampaignLimitRuleList()) {
            List<ElementCampaignLimitRuleTO> __this__elementCampaignLimitRuleList = new ArrayList<ElementCampaignLimitRuleTO>();
            for (ElementCampaignLimitRuleTO other_element : other.elementCampaignLimitRuleList) {
                __this__elementCampaignLimitRuleList.add(new ElementCampaignLimitRuleTO(other_element));
            }
            this.elementCampaignLimitRuleList = __this__elementCampaignLimitRuleList;
        }
    }

    public PurchaseLimitTO deepCopy() {
        return new PurchaseLimitTO(this);
    }

    /**
     * Returns to the freshly constructed state: both ints are zeroed and marked absent, and both
     * lists are dropped.
     */
    public void clear() {
        setGoodsCountForOrderIsSet(false);
        this.goodsCountForOrder = 0;
        setGoodsCountForSameIsSet(false);
        this.goodsCountForSame = 0;
        this.discountLimitRules = null;
        this.elementCampaignLimitRuleList = null;
    }

    public int getGoodsCountForOrder() {
        return this.goodsCountForOrder;
    }

    /**
     * Setting any value, 0 included, marks the field present. An explicitly set 0 is therefore
     * written, while an unset 0 is not.
     */
    public PurchaseLimitTO setGoodsCountForOrder(int goodsCountForOrder) {
        this.goodsCountForOrder = goodsCountForOrder;
        setGoodsCountForOrderIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The int keeps its old value but is treated as absent from then
     * on.
     */
    public void unsetGoodsCountForOrder() {
        __isset_bit_vector.clear(__GOODSCOUNTFORORDER_ISSET_ID);
    }

    public boolean isSetGoodsCountForOrder() {
        return __isset_bit_vector.get(__GOODSCOUNTFORORDER_ISSET_ID);
    }

    /**
     * Lets code that assigns the public field directly mark it present afterwards, as both schemes
     * do when reading.
     */
    public void setGoodsCountForOrderIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSCOUNTFORORDER_ISSET_ID, value);
    }

    public int getGoodsCountForSame() {
        return this.goodsCountForSame;
    }

    public PurchaseLimitTO setGoodsCountForSame(int goodsCountForSame) {
        this.goodsCountForSame = goodsCountForSame;
        setGoodsCountForSameIsSet(true);
        return this;
    }

    public void unsetGoodsCountForSame() {
        __isset_bit_vector.clear(__GOODSCOUNTFORSAME_ISSET_ID);
    }

    public boolean isSetGoodsCountForSame() {
        return __isset_bit_vector.get(__GOODSCOUNTFORSAME_ISSET_ID);
    }

    public void setGoodsCountForSameIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSCOUNTFORSAME_ISSET_ID, value);
    }

    /**
     * An unset list reports size 0, so this alone cannot tell unset from empty.
     */
    public int getDiscountLimitRulesSize() {
        return (this.discountLimitRules == null) ? 0 : this.discountLimitRules.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<CampaignLimitRuleTO> getDiscountLimitRulesIterator() {
        return (this.discountLimitRules == null) ? null : this.discountLimitRules.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field count as set. The element is
     * added exactly as given.
     */
    public void addToDiscountLimitRules(CampaignLimitRuleTO elem) {
        if (this.discountLimitRules == null) {
            this.discountLimitRules = new ArrayList<CampaignLimitRuleTO>();
        }
        this.discountLimitRules.add(elem);
    }

    public List<CampaignLimitRuleTO> getDiscountLimitRules() {
        return this.discountLimitRules;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes to it show here.
     * Passing null unsets the field.
     */
    public PurchaseLimitTO setDiscountLimitRules(List<CampaignLimitRuleTO> discountLimitRules) {
        this.discountLimitRules = discountLimitRules;
        return this;
    }

    public void unsetDiscountLimitRules() {
        this.discountLimitRules = null;
    }

    public boolean isSetDiscountLimitRules() {
        return this.discountLimitRules != null;
    }

    /**
     * Passing true does nothing, because presence follows the list itself; a list must be assigned
     * to make the field set.
     */
    public void setDiscountLimitRulesIsSet(boolean value) {
        if (!value) {
            this.discountLimitRules = null;
        }
    }

    /**
     * Like the other list, an unset list reports size 0, the same as an empty one.
     */
    public int getElementCampaignLimitRuleListSize() {
        return (this.elementCampaignLimitRuleList == null) ? 0 : this.elementCampaignLimitRuleList.size();
    }

    public Iterator<ElementCampaignLimitRuleTO> getElementCampaignLimitRuleListIterator() {
        return (this.elementCampaignLimitRuleList == null) ? null : this.elementCampaignLimitRuleList.iterator();
    }

    /**
     * The list is created on first use, which also marks the field as set.
     */
    public void addToElementCampaignLimitRuleList(ElementCampaignLimitRuleTO elem) {
        if (this.elementCampaignLimitRuleList == null) {
            this.elementCampaignLimitRuleList = new ArrayList<ElementCampaignLimitRuleTO>();
        }
        this.elementCampaignLimitRuleList.add(elem);
    }

    public List<ElementCampaignLimitRuleTO> getElementCampaignLimitRuleList() {
        return this.elementCampaignLimitRuleList;
    }

    /**
     * Keeps the given list by reference; null makes the field unset.
     */
    public PurchaseLimitTO setElementCampaignLimitRuleList(List<ElementCampaignLimitRuleTO> elementCampaignLimitRuleList) {
        this.elementCampaignLimitRuleList = elementCampaignLimitRuleList;
        return this;
    }

    public void unsetElementCampaignLimitRuleList() {
        this.elementCampaignLimitRuleList = null;
    }

    public boolean isSetElementCampaignLimitRuleList() {
        return this.elementCampaignLimitRuleList != null;
    }

    /**
     * Passing true has no effect here either; only assigning a non-null list sets the field.
     */
    public void setElementCampaignLimitRuleListIsSet(boolean value) {
        if (!value) {
            this.elementCampaignLimitRuleList = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. Null unsets the field; any other value is cast to the
     * field's type, so a value of the wrong type raises ClassCastException, and an Integer is
     * unboxed for the two counts.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GOODS_COUNT_FOR_ORDER:
                if (value == null) {
                    unsetGoodsCountForOrder();
                } else {
                    setGoodsCountForOrder((Integer)value);
                }
                break;

            case GOODS_COUNT_FOR_SAME:
                if (value == null) {
                    unsetGoodsCountForSame();
                } else {
                    setGoodsCountForSame((Integer)value);
                }
                break;

            case DISCOUNT_LIMIT_RULES:
                if (value == null) {
                    unsetDiscountLimitRules();
                } else {
                    setDiscountLimitRules((List<CampaignLimitRuleTO>)value);
                }
                break;

            case ELEMENT_CAMPAIGN_LIMIT_RULE_LIST:
                if (value == null) {
                    unsetElementCampaignLimitRuleList();
                } else {
                    setElementCampaignLimitRuleList((List<ElementCampaignLimitRuleTO>)value);
                }
                break;

        }
    }

    /**
     * Returns the ints boxed even when they are unset, so a caller sees 0 or an old value. Check
     * isSet first to know whether the value counts.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GOODS_COUNT_FOR_ORDER:
                return getGoodsCountForOrder();

            case GOODS_COUNT_FOR_SAME:
                return getGoodsCountForSame();

            case DISCOUNT_LIMIT_RULES:
                return getDiscountLimitRules();

            case ELEMENT_CAMPAIGN_LIMIT_RULE_LIST:
                return getElementCampaignLimitRuleList();

        }
        // Not reached for the four current constants. A null field fails earlier, at the switch,
        // with NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, this checks for null explicitly and rejects it with
     * IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GOODS_COUNT_FOR_ORDER:
                return isSetGoodsCountForOrder();
            case GOODS_COUNT_FOR_SAME:
                return isSetGoodsCountForSame();
            case DISCOUNT_LIMIT_RULES:
                return isSetDiscountLimitRules();
            case ELEMENT_CAMPAIGN_LIMIT_RULE_LIST:
                return isSetElementCampaignLimitRuleList();
        }
        throw new IllegalStateException();
    }

    /**
     * Delegates to the typed overload for any PurchaseLimitTO instance; null and other types are
     * unequal.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PurchaseLimitTO)
            return this.equals((PurchaseLimitTO)that);
        return false;
    }

    /**
     * Two objects are equal when each field is either unset in both, or set in both with equal
     * values; the stored value of an unset field is ignored. Lists are compared with List.equals,
     * so order and each element's equals matter. Example: two objects that both have
     * goodsCountForSame unset, one holding 3 and the other 9, are still equal.
     */
    public boolean equals(PurchaseLimitTO that) {
        if (that == null)
            return false;

        boolean this_present_goodsCountForOrder = true && this.isSetGoodsCountForOrder();
        boolean that_present_goodsCountForOrder = true && that.isSetGoodsCountForOrder();
        if (this_present_goodsCountForOrder || that_present_goodsCountForOrder) {
            if (!(this_present_goodsCountForOrder && that_present_goodsCountForOrder))
                return false;
            if (this.goodsCountForOrder != that.goodsCountForOrder)
                return false;
        }

        boolean this_present_goodsCountForSame = true && this.isSetGoodsCountForSame();
        boolean that_present_goodsCountForSame = true && that.isSetGoodsCountForSame();
        if (this_present_goodsCountForSame || that_present_goodsCountForSame) {
            if (!(this_present_goodsCountForSame && that_present_goodsCountForSame))
                return false;
            if (this.goodsCountForSame != that.goodsCountForSame)
                return false;
        }

        boolean this_present_discountLimitRules = true && this.isSetDiscountLimitRules();
        boolean that_present_discountLimitRules = true && that.isSetDiscountLimitRules();
        if (this_present_discountLimitRules || that_present_discountLimitRules) {
            if (!(this_present_discountLimitRules && that_present_discountLimitRules))
                return false;
            if (!this.discountLimitRules.equals(that.discountLimitRules))
                return false;
        }

        boolean this_present_elementCampaignLimitRuleList = true && this.isSetElementCampaignLimitRuleList();
        boolean that_present_elementCampaignLimitRuleList = true && that.isSetElementCampaignLimitRuleList();
        if (this_present_elementCampaignLimitRuleList || that_present_elementCampaignLimitRuleList) {
            if (!(this_present_elementCampaignLimitRuleList && that_present_elementCampaignLimitRuleList))
                return false;
            if (!this.elementCampaignLimitRuleList.equals(that.elementCampaignLimitRuleList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, so equal objects always share a hash code.
        return 0;
    }

    /**
     * Delegates to the enum lookup and returns null for an unknown id.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's scheme class and fills this object in place. Fields
        // missing from the input keep whatever this object already held, so read into a new or
        // cleared instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Writes with whichever scheme matches the protocol, so the reader must use the same kind
        // of protocol to decode.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PurchaseLimitTO(");
        boolean first = true;

        if (isSetGoodsCountForOrder()) {
            sb.append("goodsCountForOrder:");
            sb.append(this.goodsCountForOrder);
            first = false;
        }
        if (isSetGoodsCountForSame()) {
            if (!first) sb.append(", ");
            sb.append("goodsCountForSame:");
            sb.append(this.goodsCountForSame);
            first = false;
        }
        if (isSetDiscountLimitRules()) {
            if (!first) sb.append(", ");
            sb.append("discountLimitRules:");
            if (this.discountLimitRules == null) {
                sb.append("null");
            } else {
                sb.append(this.discountLimitRules);
            }
            first = false;
        }
        if (isSetElementCampaignLimitRuleList()) {
            if (!first) sb.append(", ");
            sb.append("elementCampaignLimitRuleList:");
            if (this.elementCampaignLimitRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementCampaignLimitRuleList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, since every field is optional and none is required. Both schemes still call
     * it before writing and after reading.
     */
    public void validate() throws TException {
    }

    private static class PurchaseLimitTOStandardSchemeFactory implements SchemeFactory {
        public PurchaseLimitTOStandardScheme getScheme() {
            return new PurchaseLimitTOStandardScheme();
        }
    }

    private static class PurchaseLimitTOStandardScheme extends StandardScheme<PurchaseLimitTO> {

        /**
         * Reads field headers until one of type 0 (STOP) and dispatches on the field id. A field
         * whose id is unknown, or whose wire type differs from the expected one (8 for I32, 15 for
         * LIST), is skipped rather than rejected, so input carrying extra fields still decodes.
         */
        public void read(TProtocol iprot, PurchaseLimitTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.goodsCountForOrder = iprot.readI32();
                            struct.setGoodsCountForOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.goodsCountForSame = iprot.readI32();
                            struct.setGoodsCountForSameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            {
                                TList _list2 = iprot.readListBegin();
                                // Pre-sizes the list to the declared count. Each element is a
                                // fresh CampaignLimitRuleTO that reads itself from the same
                                // protocol, so the stream advances one element at a time.
                                struct.discountLimitRules = new ArrayList<CampaignLimitRuleTO>(_list2.size);
                                CampaignLimitRuleTO _elem3;
                                for (int _i4 = 0; _i4 < _list2.size; ++_i4) {
                                    _elem3 = new CampaignLimitRuleTO();
                                    _elem3.read(iprot);
                                    struct.discountLimitRules.add(_elem3);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountLimitRulesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            {
                                TList _list5 = iprot.readListBegin();
                                // Same pattern as field 3: the count comes from the list header,
                                // and each ElementCampaignLimitRuleTO reads its own bytes.
                                struct.elementCampaignLimitRuleList = new ArrayList<ElementCampaignLimitRuleTO>(_list5.size);
                                ElementCampaignLimitRuleTO _elem6;
                                for (int _i7 = 0; _i7 < _list5.size; ++_i7) {
                                    _elem6 = new ElementCampaignLimitRuleTO();
                                    _elem6.read(iprot);
                                    struct.elementCampaignLimitRuleList.add(_elem6);
                                }
                                iprot.readListEnd();
                            }
                            struct.setElementCampaignLimitRuleListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field header, skipped or not, needs its matching readFieldEnd before the
                // next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Writes only the set fields, in id order, then a STOP marker. Lists are written as LIST
         * fields whose elements are structs (type 12), with the size taken from the list at that
         * moment.
         */
        public void write(TProtocol oprot, PurchaseLimitTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetGoodsCountForOrder()) {
                oprot.writeFieldBegin(GOODS_COUNT_FOR_ORDER_FIELD_DESC);
                oprot.writeI32(struct.goodsCountForOrder);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGoodsCountForSame()) {
                oprot.writeFieldBegin(GOODS_COUNT_FOR_SAME_FIELD_DESC);
                oprot.writeI32(struct.goodsCountForSame);
                oprot.writeFieldEnd();
            }
            if (struct.discountLimitRules != null && struct.isSetDiscountLimitRules()) {
                oprot.writeFieldBegin(DISCOUNT_LIMIT_RULES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte)12, struct.discountLimitRules.size()));
                    for (CampaignLimitRuleTO _iter8 : struct.discountLimitRules) {
                        _iter8.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.elementCampaignLimitRuleList != null && struct.isSetElementCampaignLimitRuleList()) {
                oprot.writeFieldBegin(ELEMENT_CAMPAIGN_LIMIT_RULE_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte)12, struct.elementCampaignLimitRuleList.size()));
                    for (ElementCampaignLimitRuleTO _iter9 : struct.elementCampaignLimitRuleList) {
                        _iter9.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker that ends the reader's loop over field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PurchaseLimitTOTupleSchemeFactory implements SchemeFactory {
        public PurchaseLimitTOTupleScheme getScheme() {
            return new PurchaseLimitTOTupleScheme();
        }
    }

    /**
     * Writes no field headers. A leading four-bit mask says which fields follow, and they follow
     * in fixed id order, so both sides must agree on the field count and order.
     */
    private static class PurchaseLimitTOTupleScheme extends TupleScheme<PurchaseLimitTO> {

        @Override
        public void write(TProtocol prot, PurchaseLimitTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. Example: with only the two lists set, bits 2 and 3
            // are set, and then the two lists follow with no ints before them.
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsCountForOrder()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsCountForSame()) {
                optionals.set(1);
            }
            if (struct.isSetDiscountLimitRules()) {
                optionals.set(2);
            }
            if (struct.isSetElementCampaignLimitRuleList()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetGoodsCountForOrder()) {
                oprot.writeI32(struct.goodsCountForOrder);
            }
            if (struct.isSetGoodsCountForSame()) {
                oprot.writeI32(struct.goodsCountForSame);
            }
            if (struct.isSetDiscountLimitRules()) {
                {
                    // A list is written as an I32 count followed by its elements, with no
                    // element-type byte, because the reader already knows the type.
                    oprot.writeI32(struct.discountLimitRules.size());
                    for (CampaignLimitRuleTO _iter10 : struct.discountLimitRules) {
                        _iter10.write(oprot);
                    }
                }
            }
            if (struct.isSetElementCampaignLimitRuleList()) {
                {
                    oprot.writeI32(struct.elementCampaignLimitRuleList.size());
                    for (ElementCampaignLimitRuleTO _iter11 : struct.elementCampaignLimitRuleList) {
                        _iter11.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, PurchaseLimitTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read exactly 4 bits, to match write's writeBitSet(optionals, 4). The values are
            // then read in the same order the writer emitted them.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.goodsCountForOrder = iprot.readI32();
                struct.setGoodsCountForOrderIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsCountForSame = iprot.readI32();
                struct.setGoodsCountForSameIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally only to hold the count; its type 12 (STRUCT) is
                    // fixed here and not read from the wire.
                    TList _list12 = new TList((byte)12, iprot.readI32());
                    struct.discountLimitRules = new ArrayList<CampaignLimitRuleTO>(_list12.size);
                    CampaignLimitRuleTO _elem13;
                    for (int _i14 = 0; _i14 < _list12.size; ++_i14) {
                        _elem13 = new CampaignLimitRuleTO();
                        _elem13.read(iprot);
                        struct.discountLimitRules.add(_elem13);
                    }
                }
                struct.setDiscountLimitRulesIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Same as field 3: a bare I32 count, then that many self-reading
                    // ElementCampaignLimitRuleTO structs.
                    TList _list15 = new TList((byte)12, iprot.readI32());
                    struct.elementCampaignLimitRuleList = new ArrayList<ElementCampaignLimitRuleTO>(_list15.size);
                    ElementCampaignLimitRuleTO _elem16;
                    for (int _i17 = 0; _i17 < _list15.size; ++_i17) {
                        _elem16 = new ElementCampaignLimitRuleTO();
                        _elem16.read(iprot);
                        struct.elementCampaignLimitRuleList.add(_elem16);
                    }
                }
                struct.setElementCampaignLimitRuleListIsSet(true);
            }
        }
    }

    /**
     * Java serialization of this object writes the Thrift compact encoding to the stream in place
     * of default field serialization. A TException is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Decodes the compact encoding written by writeObject. Because deserialization skips
            // the constructor and field initializers, the BitSet has to exist before read sets
            // bits 0 and 1 in it; BitSet grows as needed.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    static {
        // EnumMap keyed by _Fields. Each entry records the field name, requirement 2 (OPTIONAL)
        // and the value type: I32 (8) for the counts, and LIST (15) of STRUCT (12) for the two
        // rule lists.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.GOODS_COUNT_FOR_ORDER, new FieldMetaData("goodsCountForOrder", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.GOODS_COUNT_FOR_SAME, new FieldMetaData("goodsCountForSame", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.DISCOUNT_LIMIT_RULES, new FieldMetaData("discountLimitRules", (byte)2,
                new ListMetaData((byte)15, 
            new StructMetaData((byte)12, CampaignLimitRuleTO.class))));
        tmpMap.put(_Fields.ELEMENT_CAMPAIGN_LIMIT_RULE_LIST, new FieldMetaData("elementCampaignLimitRuleList", (byte)2,
                new ListMetaData((byte)15, 
            new StructMetaData((byte)12, ElementCampaignLimitRuleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally, so FieldMetaData.getStructMetaDataMap(PurchaseLimitTO.class)
        // can return it to generic Thrift code.
        FieldMetaData.addStructMetaDataMap(PurchaseLimitTO.class, metaDataMap);
    }
}
