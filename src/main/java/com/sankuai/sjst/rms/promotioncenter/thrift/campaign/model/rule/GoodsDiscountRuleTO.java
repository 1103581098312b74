/*
 * Carries a goods discount rule over Thrift as five optional fields: two lists of nested structs,
 * two int codes and one nested condition struct. The list and struct fields count as present when
 * they are non-null. The two ints use bits in a private BitSet, because a primitive cannot be null
 * and 0 is a valid value. Setters, unsetters, equals, compareTo, toString and both wire schemes
 * all go through these presence checks rather than the raw values. read and write pick a scheme
 * from a static map by the protocol's scheme class, and Java serialization goes through the
 * compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.AdvancedConditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignBatchGoodsTO;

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
 * 商品折扣优惠模型
 *
 */
public class GoodsDiscountRuleTO implements Serializable, Cloneable, org.apache.thrift.TBase<GoodsDiscountRuleTO, GoodsDiscountRuleTO._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never
     * writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsDiscountRuleTO");

    /**
     * These descriptors fix each field's wire id and type. Ids 1 to 5 must match findByThriftId
     * and the cases in the standard reader, or a field is skipped or lands in the wrong slot.
     */
    private static final org.apache.thrift.protocol.TField ELEMENT_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("elementRuleList", org.apache.thrift.protocol.TType.LIST, (short)1);
    private static final org.apache.thrift.protocol.TField DISCOUNT_GOODS_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGoodsCategory", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField GOODS_DISCOUNT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsDiscountType", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField EXCLUDE_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeGoodsList", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField ADVANCED_CONDITION_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("advancedConditionRule", org.apache.thrift.protocol.TType.STRUCT, (short)5);

    /**
     * Maps a scheme class to its factory and is filled in the static block below. read and write
     * look it up with the protocol's getScheme(), so a protocol whose scheme class is neither key
     * gets null here and a NullPointerException follows.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * 商品结构
     */
    public List<GoodsDiscountElementRuleTO> elementRuleList; // optional
    /**
     * 优惠的商品分类
     */
    public int discountGoodsCategory; // optional
    /**
     * 折扣类型
     */
    public int goodsDiscountType; // optional
    /**
     * 排除的商品列表
     */
    public List<CampaignBatchGoodsTO> excludeGoodsList; // optional
    /**
     * Nested condition struct; it counts as present only when non-null, and the copy constructor
     * copies it through its own copy constructor.
     */
    public AdvancedConditionRuleTO advancedConditionRule; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
            /**
             * Each constant pairs the numeric wire id with the field name used by findByName and
             * as the key in the metadata map.
             */
            ELEMENT_RULE_LIST((short)1, "elementRuleList"), DISCOUNT_GOODS_CATEGORY((short)2, "discountGoodsCategory"), GOODS_DISCOUNT_TYPE((short)3, "goodsDiscountType"), EXCLUDE_GOODS_LIST((short)4, "excludeGoodsList"), ADVANCED_CONDITION_RULE((short)5, "advancedConditionRule");

        /**
         * Name-to-constant index, built once when the enum initializes, so findByName is one hash
         * lookup and returns null for unknown names.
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
            // An unknown id returns null instead of throwing. The standard reader below does not
            // call this method; it switches on the id itself and skips unknown ones.
            switch(fieldId) {
                case 1: // ELEMENT_RULE_LIST
                    return ELEMENT_RULE_LIST;
                case 2: // DISCOUNT_GOODS_CATEGORY
                    return DISCOUNT_GOODS_CATEGORY;
                case 3: // GOODS_DISCOUNT_TYPE
                    return GOODS_DISCOUNT_TYPE;
                case 4: // EXCLUDE_GOODS_LIST
                    return EXCLUDE_GOODS_LIST;
                case 5: // ADVANCED_CONDITION_RULE
                    return ADVANCED_CONDITION_RULE;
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
            // Example: findByThriftIdOrThrow(6) gets null from findByThriftId and throws
            // IllegalArgumentException with "Field 6 doesn't exist!".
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
    private static final int __DISCOUNTGOODSCATEGORY_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector: bit 0 records whether discountGoodsCategory was set,
     * bit 1 whether goodsDiscountType was set.
     */
    private static final int __GOODSDISCOUNTTYPE_ISSET_ID = 1;
    /**
     * Presence bits for the two int fields only; the list and struct fields use null instead.
     * Setters, unsetters, equals, compareTo, toString and both schemes all read or change these
     * bits.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.ELEMENT_RULE_LIST,_Fields.DISCOUNT_GOODS_CATEGORY,_Fields.GOODS_DISCOUNT_TYPE,_Fields.EXCLUDE_GOODS_LIST,_Fields.ADVANCED_CONDITION_RULE};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both scheme factories are registered when the class loads, before any read or write can
        // look them up.
        schemes.put(StandardScheme.class, new GoodsDiscountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsDiscountRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsDiscountElementRuleTO.class))));
        tmpMap.put(_Fields.DISCOUNT_GOODS_CATEGORY, new FieldMetaData("discountGoodsCategory", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.GOODS_DISCOUNT_TYPE, new FieldMetaData("goodsDiscountType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.EXCLUDE_GOODS_LIST, new FieldMetaData("excludeGoodsList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignBatchGoodsTO.class))));
        tmpMap.put(_Fields.ADVANCED_CONDITION_RULE, new FieldMetaData("advancedConditionRule", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AdvancedConditionRuleTO.class)));
        // The metadata is published read-only and also registered under this class, so generic
        // Thrift helpers can look up field types by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsDiscountRuleTO.class, metaDataMap);
    }

    public GoodsDiscountRuleTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsDiscountRuleTO(GoodsDiscountRuleTO other) {
        // Clearing and then OR-ing gives this object exactly the other's presence bits. An int the
        // other left unset stays unset here, even though its value is copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetElementRuleList()) {
            List<GoodsDiscountElementRuleTO> __this__elementRuleList = new ArrayList<GoodsDiscountElementRuleTO>();
            for (GoodsDiscountElementRuleTO other_element : other.elementRuleList) {
                // Each element is copied through its own copy constructor, so changing the copy's
                // elements does not reach the source; a null element would reach that constructor
                // as null.
                __this__elementRuleList.add(new GoodsDiscountElementRuleTO(other_element));
            }
            this.elementRuleList = __this__elementRuleList;
        }
        // Int values are copied unconditionally; whether they count as present was already settled
        // by the bits copied above.
        this.discountGoodsCategory = other.discountGoodsCategory;
        this.goodsDiscountType = other.goodsDiscountType;
        if (other.isSetExcludeGoodsList()) {
            List<CampaignBatchGoodsTO> __this__excludeGoodsList = new ArrayList<CampaignBatchGoodsTO>();
            for (CampaignBatchGoodsTO other_element : other.excludeGoodsList) {
                __this__excludeGoodsList.add(new CampaignBatchGoodsTO(other_element));
            }
            this.excludeGoodsList = __this__excludeGoodsList;
        }
        if (other.isSetAdvancedConditionRule()) {
            // The nested struct is copied only when present, so an unset source leaves this field
            // null.
            this.advancedConditionRule = new AdvancedConditionRuleTO(other.advancedConditionRule);
        }
    }

    public GoodsDiscountRuleTO deepCopy() {
        // deepCopy is just the copy constructor, with the same per-element copying and presence
        // rules.
        return new GoodsDiscountRuleTO(this);
    }

    public void clear() {
        this.elementRuleList = null;
        // Each int loses its presence bit and is reset to 0. After clear every isSet check returns
        // false, and equals matches a newly constructed instance.
        setDiscountGoodsCategoryIsSet(false);
        this.discountGoodsCategory = 0;
        setGoodsDiscountTypeIsSet(false);
        this.goodsDiscountType = 0;
        this.excludeGoodsList = null;
        this.advancedConditionRule = null;
    }

    public int getElementRuleListSize() {
        // Returns 0 both for a null list and for an empty one, so the size cannot tell unset from
        // empty; use isSetElementRuleList for that.
        return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
    }

    public Iterator<GoodsDiscountElementRuleTO> getElementRuleListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before looping.
        return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
    }

    public void addToElementRuleList(GoodsDiscountElementRuleTO elem) {
        // The list is created on the first add, which also makes the field count as set from then
        // on.
        if (this.elementRuleList == null) {
            this.elementRuleList = new ArrayList<GoodsDiscountElementRuleTO>();
        }
        this.elementRuleList.add(elem);
    }

    public List<GoodsDiscountElementRuleTO> getElementRuleList() {
        return this.elementRuleList;
    }

    public GoodsDiscountRuleTO setElementRuleList(List<GoodsDiscountElementRuleTO> elementRuleList) {
        // Stores the caller's list reference, so later changes by the caller show through this
        // object. Passing null unsets the field. Returns this so calls can be chained.
        this.elementRuleList = elementRuleList;
        return this;
    }

    public void unsetElementRuleList() {
        this.elementRuleList = null;
    }

    /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
    public boolean isSetElementRuleList() {
        return this.elementRuleList != null;
    }

    public void setElementRuleListIsSet(boolean value) {
        // true does nothing here, because presence of a list field is just non-null; only false
        // has an effect, and it drops the list.
        if (!value) {
            this.elementRuleList = null;
        }
    }

    public int getDiscountGoodsCategory() {
        return this.discountGoodsCategory;
    }

    public GoodsDiscountRuleTO setDiscountGoodsCategory(int discountGoodsCategory) {
        this.discountGoodsCategory = discountGoodsCategory;
        // Storing the value also sets bit 0. A 0 stored this way is then written and compared,
        // unlike the default 0 of a new object.
        setDiscountGoodsCategoryIsSet(true);
        return this;
    }

    public void unsetDiscountGoodsCategory() {
        // Only the presence bit is cleared; the int keeps its old value, which equals, compareTo,
        // toString and write then ignore.
        __isset_bit_vector.clear(__DISCOUNTGOODSCATEGORY_ISSET_ID);
    }

    /** Returns true if field discountGoodsCategory is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountGoodsCategory() {
        return __isset_bit_vector.get(__DISCOUNTGOODSCATEGORY_ISSET_ID);
    }

    public void setDiscountGoodsCategoryIsSet(boolean value) {
        // Flips the presence bit without touching the value; both readers call it with true right
        // after storing the decoded int.
        __isset_bit_vector.set(__DISCOUNTGOODSCATEGORY_ISSET_ID, value);
    }

    public int getGoodsDiscountType() {
        return this.goodsDiscountType;
    }

    public GoodsDiscountRuleTO setGoodsDiscountType(int goodsDiscountType) {
        this.goodsDiscountType = goodsDiscountType;
        // As with discountGoodsCategory, storing the value and setting bit 1 happen together, so
        // the field is present even when the value is 0.
        setGoodsDiscountTypeIsSet(true);
        return this;
    }

    public void unsetGoodsDiscountType() {
        // The value stays in place after unset and getGoodsDiscountType still returns it, so check
        // isSetGoodsDiscountType before trusting it.
        __isset_bit_vector.clear(__GOODSDISCOUNTTYPE_ISSET_ID);
    }

    /** Returns true if field goodsDiscountType is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsDiscountType() {
        return __isset_bit_vector.get(__GOODSDISCOUNTTYPE_ISSET_ID);
    }

    public void setGoodsDiscountTypeIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSDISCOUNTTYPE_ISSET_ID, value);
    }

    public int getExcludeGoodsListSize() {
        // Same rule as getElementRuleListSize: a null list reports size 0.
        return (this.excludeGoodsList == null) ? 0 : this.excludeGoodsList.size();
    }

    public Iterator<CampaignBatchGoodsTO> getExcludeGoodsListIterator() {
        return (this.excludeGoodsList == null) ? null : this.excludeGoodsList.iterator();
    }

    public void addToExcludeGoodsList(CampaignBatchGoodsTO elem) {
        // Lazy creation on the first add, as for elementRuleList; after this the exclude list
        // counts as set.
        if (this.excludeGoodsList == null) {
            this.excludeGoodsList = new ArrayList<CampaignBatchGoodsTO>();
        }
        this.excludeGoodsList.add(elem);
    }

    public List<CampaignBatchGoodsTO> getExcludeGoodsList() {
        return this.excludeGoodsList;
    }

    public GoodsDiscountRuleTO setExcludeGoodsList(List<CampaignBatchGoodsTO> excludeGoodsList) {
        // Keeps the caller's reference and returns this; null unsets the field.
        this.excludeGoodsList = excludeGoodsList;
        return this;
    }

    public void unsetExcludeGoodsList() {
        this.excludeGoodsList = null;
    }

    /** Returns true if field excludeGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeGoodsList() {
        return this.excludeGoodsList != null;
    }

    public void setExcludeGoodsListIsSet(boolean value) {
        // Only false has an effect, because presence of this list is non-null.
        if (!value) {
            this.excludeGoodsList = null;
        }
    }

    public AdvancedConditionRuleTO getAdvancedConditionRule() {
        return this.advancedConditionRule;
    }

    public GoodsDiscountRuleTO setAdvancedConditionRule(AdvancedConditionRuleTO advancedConditionRule) {
        // Keeps the caller's reference; null unsets the nested rule.
        this.advancedConditionRule = advancedConditionRule;
        return this;
    }

    public void unsetAdvancedConditionRule() {
        this.advancedConditionRule = null;
    }

    /** Returns true if field advancedConditionRule is set (has been assigned a value) and false otherwise */
    public boolean isSetAdvancedConditionRule() {
        return this.advancedConditionRule != null;
    }

    public void setAdvancedConditionRuleIsSet(boolean value) {
        // Presence is non-null, so only false changes anything.
        if (!value) {
            this.advancedConditionRule = null;
        }
    }

    /**
     * Generic setter keyed by the field enum. A null value unsets that field; otherwise the value
     * is cast to the field's type, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ELEMENT_RULE_LIST:
                if (value == null) {
                    unsetElementRuleList();
                } else {
                    setElementRuleList((List<GoodsDiscountElementRuleTO>)value);
                }
                break;

            case DISCOUNT_GOODS_CATEGORY:
                if (value == null) {
                    unsetDiscountGoodsCategory();
                } else {
                    // Unboxes an Integer; passing a Long or another number type fails the cast
                    // rather than being converted.
                    setDiscountGoodsCategory((Integer)value);
                }
                break;

            case GOODS_DISCOUNT_TYPE:
                if (value == null) {
                    unsetGoodsDiscountType();
                } else {
                    setGoodsDiscountType((Integer)value);
                }
                break;

            case EXCLUDE_GOODS_LIST:
                if (value == null) {
                    unsetExcludeGoodsList();
                } else {
                    setExcludeGoodsList((List<CampaignBatchGoodsTO>)value);
                }
                break;

            case ADVANCED_CONDITION_RULE:
                if (value == null) {
                    unsetAdvancedConditionRule();
                } else {
                    setAdvancedConditionRule((AdvancedConditionRuleTO)value);
                }
                break;

        }
    }

    /**
     * Returns the stored value even for an unset int field, boxed to Integer. That is whatever the
     * field last held, 0 on a new object, so pair it with isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ELEMENT_RULE_LIST:
                return getElementRuleList();

            case DISCOUNT_GOODS_CATEGORY:
                return getDiscountGoodsCategory();

            case GOODS_DISCOUNT_TYPE:
                return getGoodsDiscountType();

            case EXCLUDE_GOODS_LIST:
                return getExcludeGoodsList();

            case ADVANCED_CONDITION_RULE:
                return getAdvancedConditionRule();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException on a null enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ELEMENT_RULE_LIST:
                return isSetElementRuleList();
            case DISCOUNT_GOODS_CATEGORY:
                return isSetDiscountGoodsCategory();
            case GOODS_DISCOUNT_TYPE:
                return isSetGoodsDiscountType();
            case EXCLUDE_GOODS_LIST:
                return isSetExcludeGoodsList();
            case ADVANCED_CONDITION_RULE:
                return isSetAdvancedConditionRule();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Hands off to the typed overload only for instances of this class; any other object is
        // unequal.
        if (that instanceof GoodsDiscountRuleTO)
            return this.equals((GoodsDiscountRuleTO)that);
        return false;
    }

    public boolean equals(GoodsDiscountRuleTO that) {
        if (that == null)
            return false;

        // The "true &&" does not change the result; the flag is just whether this side's list is
        // non-null.
        boolean this_present_elementRuleList = true && this.isSetElementRuleList();
        boolean that_present_elementRuleList = true && that.isSetElementRuleList();
        // Each field follows the same pattern: if either side has it, both must have it and the
        // values must match; if neither has it, the field is ignored. Example: two objects with
        // discountGoodsCategory unset compare equal on that field even if one holds 0 and the
        // other 7.
        if (this_present_elementRuleList || that_present_elementRuleList) {
            if (!(this_present_elementRuleList && that_present_elementRuleList))
                return false;
            // List equality uses List.equals, which compares elements in order with each element's
            // own equals.
            if (!this.elementRuleList.equals(that.elementRuleList))
                return false;
        }

        boolean this_present_discountGoodsCategory = true && this.isSetDiscountGoodsCategory();
        boolean that_present_discountGoodsCategory = true && that.isSetDiscountGoodsCategory();
        if (this_present_discountGoodsCategory || that_present_discountGoodsCategory) {
            if (!(this_present_discountGoodsCategory && that_present_discountGoodsCategory))
                return false;
            // The ints are compared by value only once both presence bits are set.
            if (this.discountGoodsCategory != that.discountGoodsCategory)
                return false;
        }

        boolean this_present_goodsDiscountType = true && this.isSetGoodsDiscountType();
        boolean that_present_goodsDiscountType = true && that.isSetGoodsDiscountType();
        if (this_present_goodsDiscountType || that_present_goodsDiscountType) {
            if (!(this_present_goodsDiscountType && that_present_goodsDiscountType))
                return false;
            if (this.goodsDiscountType != that.goodsDiscountType)
                return false;
        }

        boolean this_present_excludeGoodsList = true && this.isSetExcludeGoodsList();
        boolean that_present_excludeGoodsList = true && that.isSetExcludeGoodsList();
        if (this_present_excludeGoodsList || that_present_excludeGoodsList) {
            if (!(this_present_excludeGoodsList && that_present_excludeGoodsList))
                return false;
            if (!this.excludeGoodsList.equals(that.excludeGoodsList))
                return false;
        }

        boolean this_present_advancedConditionRule = true && this.isSetAdvancedConditionRule();
        boolean that_present_advancedConditionRule = true && that.isSetAdvancedConditionRule();
        if (this_present_advancedConditionRule || that_present_advancedConditionRule) {
            if (!(this_present_advancedConditionRule && that_present_advancedConditionRule))
                return false;
            if (!this.advancedConditionRule.equals(that.advancedConditionRule))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal objects always share a hash code as the equals
        // contract requires.
        return 0;
    }

    public int compareTo(GoodsDiscountRuleTO other) {
        // An object of a different runtime class orders by class name before any field is looked
        // at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        GoodsDiscountRuleTO typedOther = (GoodsDiscountRuleTO)other;

        // Fields are compared in id order, and presence comes first. Boolean ordering puts false
        // before true, so an object missing elementRuleList sorts before one that has it, whatever
        // its later fields hold.
        lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(typedOther.isSetElementRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElementRuleList()) {
            // Values are compared through TBaseHelper only when both sides have the field; the
            // first field that differs decides the result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.elementRuleList, typedOther.elementRuleList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountGoodsCategory()).compareTo(typedOther.isSetDiscountGoodsCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountGoodsCategory()) {
            // Example: both set, with categories 2 and 5, gives a negative result, and
            // goodsDiscountType and the later fields are not checked.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discountGoodsCategory, typedOther.discountGoodsCategory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsDiscountType()).compareTo(typedOther.isSetGoodsDiscountType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsDiscountType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsDiscountType, typedOther.goodsDiscountType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeGoodsList()).compareTo(typedOther.isSetExcludeGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeGoodsList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.excludeGoodsList, typedOther.excludeGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdvancedConditionRule()).compareTo(typedOther.isSetAdvancedConditionRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdvancedConditionRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.advancedConditionRule, typedOther.advancedConditionRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 when every field has the same presence and, where present, an equal value;
        // unset ints are never compared by value, matching equals.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so an unknown id gives null.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the standard or tuple scheme from the protocol's scheme class and lets it fill
        // this object. read does not clear first, so fields absent from the input keep their
        // current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writes through the scheme that matches the protocol, so the byte layout depends on the
        // protocol passed in.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only present fields are printed, separated by ", ". Example: with only goodsDiscountType
        // set to 3 the result is "GoodsDiscountRuleTO(goodsDiscountType:3)".
        StringBuilder sb = new StringBuilder("GoodsDiscountRuleTO(");
        boolean first = true;

        if (isSetElementRuleList()) {
            sb.append("elementRuleList:");
            if (this.elementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementRuleList);
            }
            // first stays true until some field is printed; each later field checks it to decide
            // whether a separator is needed.
            first = false;
        }
        if (isSetDiscountGoodsCategory()) {
            // The separator goes out only if an earlier field was printed, so there is never a
            // leading comma.
            if (!first) sb.append(", ");
            sb.append("discountGoodsCategory:");
            sb.append(this.discountGoodsCategory);
            first = false;
        }
        if (isSetGoodsDiscountType()) {
            if (!first) sb.append(", ");
            sb.append("goodsDiscountType:");
            sb.append(this.goodsDiscountType);
            first = false;
        }
        if (isSetExcludeGoodsList()) {
            if (!first) sb.append(", ");
            sb.append("excludeGoodsList:");
            if (this.excludeGoodsList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeGoodsList);
            }
            first = false;
        }
        if (isSetAdvancedConditionRule()) {
            if (!first) sb.append(", ");
            sb.append("advancedConditionRule:");
            if (this.advancedConditionRule == null) {
                sb.append("null");
            } else {
                sb.append(this.advancedConditionRule);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * All five fields are optional, so there is nothing to check; both standard scheme methods
     * still call it, after reading and before writing.
     */
    public void validate() throws org.apache.thrift.TException {
        // no required fields to check
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes this object in Thrift compact encoding over the object
            // stream, so the serialized bytes follow the Thrift field ids. A TException is
            // rethrown wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads the compact encoding that writeObject produced; fields not in the stream keep
            // Java defaults, since no constructor or field initializer runs here.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme on each call; the scheme keeps no state between calls.
     */
    private static class GoodsDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
        public GoodsDiscountRuleTOStandardScheme getScheme() {
            return new GoodsDiscountRuleTOStandardScheme();
        }
    }

    private static class GoodsDiscountRuleTOStandardScheme extends StandardScheme<GoodsDiscountRuleTO> {

        /**
         * Reads tagged fields one at a time until a STOP field and fills the given struct in
         * place.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsDiscountRuleTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP marks the end of the struct and is the only way out of this loop.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on the wire id. A known id with an unexpected type is skipped rather
                // than failing, and the field keeps its previous value.
                switch (schemeField.id) {
                    case 1: // ELEMENT_RULE_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // The list is presized to the declared count, and each element
                                // decodes itself before the list end marker is consumed.
                                struct.elementRuleList = new ArrayList<GoodsDiscountElementRuleTO>(list.size);
                                GoodsDiscountElementRuleTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new GoodsDiscountElementRuleTO();
                                    elem.read(iprot);
                                    struct.elementRuleList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setElementRuleListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISCOUNT_GOODS_CATEGORY
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.discountGoodsCategory = iprot.readI32();
                            struct.setDiscountGoodsCategoryIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GOODS_DISCOUNT_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.goodsDiscountType = iprot.readI32();
                            struct.setGoodsDiscountTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXCLUDE_GOODS_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.excludeGoodsList = new ArrayList<CampaignBatchGoodsTO>(list.size);
                                CampaignBatchGoodsTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new CampaignBatchGoodsTO();
                                    elem.read(iprot);
                                    struct.excludeGoodsList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeGoodsListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ADVANCED_CONDITION_RULE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.advancedConditionRule = new AdvancedConditionRuleTO();
                            struct.advancedConditionRule.read(iprot);
                            struct.setAdvancedConditionRuleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, such as a field with id 6, are skipped by their type so the
                        // rest of the struct still decodes.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs after the whole struct is read, so it sees every field at once.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsDiscountRuleTO struct) throws org.apache.thrift.TException {
            // validate runs before anything is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An object field is written only when non-null, and the ints only when their bit is
            // set. Absent fields are left out entirely, so a reader leaves them untouched.
            if (struct.elementRuleList != null) {
                if (struct.isSetElementRuleList()) {
                    oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
                    {
                        // The list header records element type STRUCT and the count, then each
                        // element writes itself in list order.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.elementRuleList.size()));
                        for (GoodsDiscountElementRuleTO elem : struct.elementRuleList) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeFieldBegin(DISCOUNT_GOODS_CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.discountGoodsCategory);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGoodsDiscountType()) {
                oprot.writeFieldBegin(GOODS_DISCOUNT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.goodsDiscountType);
                oprot.writeFieldEnd();
            }
            if (struct.excludeGoodsList != null) {
                if (struct.isSetExcludeGoodsList()) {
                    oprot.writeFieldBegin(EXCLUDE_GOODS_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.excludeGoodsList.size()));
                        for (CampaignBatchGoodsTO elem : struct.excludeGoodsList) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.advancedConditionRule != null) {
                if (struct.isSetAdvancedConditionRule()) {
                    oprot.writeFieldBegin(ADVANCED_CONDITION_RULE_FIELD_DESC);
                    struct.advancedConditionRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker closes the struct; the standard reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
        public GoodsDiscountRuleTOTupleScheme getScheme() {
            return new GoodsDiscountRuleTOTupleScheme();
        }
    }

    /**
     * The tuple layout carries no field ids or types. Writer and reader must agree on field order,
     * and both sides must use this struct definition.
     */
    private static class GoodsDiscountRuleTOTupleScheme extends TupleScheme<GoodsDiscountRuleTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GoodsDiscountRuleTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1 as present. Example: with only
            // discountGoodsCategory and advancedConditionRule set, bits 1 and 4 are on, so the
            // 5-bit map is followed by one I32 and then the nested struct.
            BitSet optionals = new BitSet();
            if (struct.isSetElementRuleList()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountGoodsCategory()) {
                optionals.set(1);
            }
            if (struct.isSetGoodsDiscountType()) {
                optionals.set(2);
            }
            if (struct.isSetExcludeGoodsList()) {
                optionals.set(3);
            }
            if (struct.isSetAdvancedConditionRule()) {
                optionals.set(4);
            }
            // Writes exactly 5 bits, one per field, matching readBitSet(5) in the reader.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetElementRuleList()) {
                {
                    // The list count is a bare I32 with no element-type header, unlike the
                    // standard scheme.
                    oprot.writeI32(struct.elementRuleList.size());
                    for (GoodsDiscountElementRuleTO elem : struct.elementRuleList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeI32(struct.discountGoodsCategory);
            }
            if (struct.isSetGoodsDiscountType()) {
                oprot.writeI32(struct.goodsDiscountType);
            }
            if (struct.isSetExcludeGoodsList()) {
                {
                    oprot.writeI32(struct.excludeGoodsList.size());
                    for (CampaignBatchGoodsTO elem : struct.excludeGoodsList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetAdvancedConditionRule()) {
                struct.advancedConditionRule.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GoodsDiscountRuleTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 5-bit presence map, then each present field in the order the writer used;
            // any change to that order makes the values misread.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                {
                    // The TList only holds the count read from the stream; the element type is
                    // taken as STRUCT because the tuple form does not carry it.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.elementRuleList = new ArrayList<GoodsDiscountElementRuleTO>(list.size);
                    GoodsDiscountElementRuleTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new GoodsDiscountElementRuleTO();
                        elem.read(iprot);
                        struct.elementRuleList.add(elem);
                    }
                }
                struct.setElementRuleListIsSet(true);
            }
            if (incoming.get(1)) {
                struct.discountGoodsCategory = iprot.readI32();
                // Storing the value and setting its bit together makes the field present even when
                // the decoded value is 0.
                struct.setDiscountGoodsCategoryIsSet(true);
            }
            if (incoming.get(2)) {
                struct.goodsDiscountType = iprot.readI32();
                struct.setGoodsDiscountTypeIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.excludeGoodsList = new ArrayList<CampaignBatchGoodsTO>(list.size);
                    CampaignBatchGoodsTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new CampaignBatchGoodsTO();
                        elem.read(iprot);
                        struct.excludeGoodsList.add(elem);
                    }
                }
                struct.setExcludeGoodsListIsSet(true);
            }
            if (incoming.get(4)) {
                // A new nested struct is created and read in place, replacing any previous one.
                struct.advancedConditionRule = new AdvancedConditionRuleTO();
                struct.advancedConditionRule.read(iprot);
                struct.setAdvancedConditionRuleIsSet(true);
            }
        }
    }

}
