/*
 * Carries an order discount rule over Apache Thrift: a discount rate, lists of excluded SKU and
 * combo ids, a goods limit, an advanced condition and an excluded goods limit, all six optional.
 * Presence is tracked two ways: discountRate has a bit in __isset_bit_vector, while each other
 * field counts as set exactly when it is non-null. read and write choose a scheme by the
 * protocol's scheme class. The standard scheme tags each value with its field id and type, while
 * the tuple scheme writes a six-bit presence mask and then the set values in id order. Java
 * serialization goes through the same write and read using the compact protocol, and equals,
 * compareTo and toString look only at set fields.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.AdvancedConditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

import java.io.IOException;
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
 * 订单折扣规则
 */
public class OrderDiscountRuleTO implements Serializable, Cloneable, TBase<OrderDiscountRuleTO, OrderDiscountRuleTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderDiscountRuleTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code and field id; ids 1 to 6 must
     * stay in step with findByThriftId and the standard reader's switch, which only stores a value
     * whose wire type equals the code given here (8 is i32, 15 is list, 12 is struct).
     */
    private static final TField DISCOUNT_RATE_FIELD_DESC = new TField("discountRate", (byte) 8, (short)1);
    /**
     * The list descriptors give only the container type; the element type, i64, is written
     * separately in the list header by the standard writer.
     */
    private static final TField EXCLUDE_SKU_ID_LIST_FIELD_DESC = new TField("excludeSkuIdList", (byte) 15, (short)2);
    private static final TField EXCLUDE_COMBO_ID_LIST_FIELD_DESC = new TField("excludeComboIdList", (byte) 15, (short)3);
    private static final TField GOODS_LIMIT_FIELD_DESC = new TField("goodsLimit", (byte) 12, (short)4);
    private static final TField ADVANCED_CONDITION_RULE_FIELD_DESC = new TField("advancedConditionRule", (byte) 12, (short)5);
    private static final TField EXCLUDE_GOODS_LIMIT_FIELD_DESC = new TField("excludeGoodsLimit", (byte) 12, (short)6);

    /**
     * Keyed by scheme class; read and write look up the protocol's getScheme() here, and only the
     * two scheme classes registered below have an entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Field-tagged protocols such as binary and compact report StandardScheme, while
        // TTupleProtocol reports TupleScheme, so this choice decides between the two wire layouts
        // implemented at the end of the class.
        schemes.put(StandardScheme.class, new OrderDiscountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderDiscountRuleTOTupleSchemeFactory());
    }

    /**
     * 折扣率
     */
    public int discountRate; // optional
    /**
     * 不参与活动商品
     */
    public List<Long> excludeSkuIdList; // optional
    /**
     * Excluded combo ids, kept with the same presence rule as the SKU list: null means unset, and
     * an empty list still counts as set and is written with size 0.
     */
    public List<Long> excludeComboIdList; // optional
    /**
     * 商品限制条件，默认为空
     */
    public CampaignGoodsLimitTO goodsLimit; // optional
    /**
     * 高级条件
     */
    public AdvancedConditionRuleTO advancedConditionRule; // optional
    /**
     * 不参与折扣的商品限制，默认为空
     */
    public CampaignGoodsLimitTO excludeGoodsLimit; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id and the name used by findByThriftId and findByName;
         * the id, not the declaration order, is what travels on the wire.
         */
        DISCOUNT_RATE((short)1, "discountRate"),
        /**
         * 不参与活动商品
         */
        EXCLUDE_SKU_ID_LIST((short)2, "excludeSkuIdList"),
        EXCLUDE_COMBO_ID_LIST((short)3, "excludeComboIdList"),
        /**
         * 商品限制条件，默认为空
         */
        GOODS_LIMIT((short)4, "goodsLimit"),
        /**
         * 高级条件
         */
        ADVANCED_CONDITION_RULE((short)5, "advancedConditionRule"),
        /**
         * 不参与折扣的商品限制，默认为空
         */
        EXCLUDE_GOODS_LIMIT((short)6, "excludeGoodsLimit");

        /**
         * Filled once by the static block below from every constant's field name; lookups are
         * exact and case-sensitive.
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
            // Maps a wire id to its constant, e.g. 4 gives GOODS_LIMIT; any other id, such as 0 or
            // 7, gives null, which fieldForId passes straight back to callers.
            switch(fieldId) {
                case 1: // DISCOUNT_RATE
                    return DISCOUNT_RATE;
                case 2: // EXCLUDE_SKU_ID_LIST
                    return EXCLUDE_SKU_ID_LIST;
                case 3: // EXCLUDE_COMBO_ID_LIST
                    return EXCLUDE_COMBO_ID_LIST;
                case 4: // GOODS_LIMIT
                    return GOODS_LIMIT;
                case 5: // ADVANCED_CONDITION_RULE
                    return ADVANCED_CONDITION_RULE;
                case 6: // EXCLUDE_GOODS_LIMIT
                    return EXCLUDE_GOODS_LIMIT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 9 becomes an
            // IllegalArgumentException naming that id instead of a null return.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name not among the six field names, including null itself,
            // since HashMap.get accepts a null key.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __DISCOUNTRATE_ISSET_ID = 0;
    /**
     * One bit is enough because discountRate, the only primitive field, is the only one that
     * cannot use null to mean unset; its bit is index 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = {_Fields.DISCOUNT_RATE,_Fields.EXCLUDE_SKU_ID_LIST,_Fields.EXCLUDE_COMBO_ID_LIST,_Fields.GOODS_LIMIT,_Fields.ADVANCED_CONDITION_RULE,_Fields.EXCLUDE_GOODS_LIMIT};
    /**
     * Read-only field metadata keyed by _Fields, letting generic Thrift code inspect each field's
     * name, requirement and value type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in the _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 2 marks every field optional; the value metadata repeats the wire
        // types: i32 for the rate, lists of i64 (10) for the two id lists, and struct (12) with
        // its class for the three nested rules.
        tmpMap.put(_Fields.DISCOUNT_RATE, new FieldMetaData("discountRate", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXCLUDE_SKU_ID_LIST, new FieldMetaData("excludeSkuIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.EXCLUDE_COMBO_ID_LIST, new FieldMetaData("excludeComboIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.GOODS_LIMIT, new FieldMetaData("goodsLimit", (byte) 2,
                new StructMetaData((byte) 12, CampaignGoodsLimitTO.class)));
        tmpMap.put(_Fields.ADVANCED_CONDITION_RULE, new FieldMetaData("advancedConditionRule", (byte) 2,
                new StructMetaData((byte) 12, AdvancedConditionRuleTO.class)));
        tmpMap.put(_Fields.EXCLUDE_GOODS_LIMIT, new FieldMetaData("excludeGoodsLimit", (byte) 2,
                new StructMetaData((byte) 12, CampaignGoodsLimitTO.class)));
        // Wrapped read-only, then registered with FieldMetaData under this class so generic Thrift
        // tools can find the map from the class alone.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderDiscountRuleTO.class, metaDataMap);
    }

    /**
     * Starts with every field unset: the rate bit is clear and all object fields are null.
     */
    public OrderDiscountRuleTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderDiscountRuleTO(OrderDiscountRuleTO other) {
        // Clearing and then OR-ing copies other's bit pattern, so the discountRate set flag ends
        // up exactly as on other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Copied even when unset; the copied flag keeps a stale value from being treated as set.
        this.discountRate = other.discountRate;
        if (other.isSetExcludeSkuIdList()) {
            // Builds a new ArrayList and copies the Long elements, so later adds or removals on
            // either object's list do not affect the other.
            List<Long> __this__excludeSkuIdList = new ArrayList<Long>();
            for (Long other_element : other.excludeSkuIdList) {
                __this__excludeSkuIdList.add(other_element);
            }
            this.excludeSkuIdList = __this__excludeSkuIdList;
        }
        if (other.isSetExcludeComboIdList()) {
            List<Long> __this__excludeComboIdList = new ArrayList<Long>();
            for (Long other_element : other.excludeComboIdList) {
                __this__excludeComboIdList.add(other_element);
            }
            this.excludeComboIdList = __this__excludeComboIdList;
        }
        if (other.isSetGoodsLimit()) {
            // Each nested rule is copied through its own copy constructor, so this object never
            // holds the same nested instance as other; unset ones stay null.
            this.goodsLimit = new CampaignGoodsLimitTO(other.goodsLimit);
        }
        if (other.isSetAdvancedConditionRule()) {
            this.advancedConditionRule = new AdvancedConditionRuleTO(other.advancedConditionRule);
        }
        if (other.isSetExcludeGoodsLimit()) {
            this.excludeGoodsLimit = new CampaignGoodsLimitTO(other.excludeGoodsLimit);
        }
    }

    /**
     * Delegates to the copy constructor above.
     */
    public OrderDiscountRuleTO deepCopy() {
        return new OrderDiscountRuleTO(this);
    }

    @Override
    public void clear() {
        // After clear, isSet reports false for all six fields and getDiscountRate returns 0.
        setDiscountRateIsSet(false);
        this.discountRate = 0;
        this.excludeSkuIdList = null;
        this.excludeComboIdList = null;
        this.goodsLimit = null;
        this.advancedConditionRule = null;
        this.excludeGoodsLimit = null;
    }

    /**
     * Returns 0 when the rate is unset, so only isSetDiscountRate tells an unset rate from an
     * explicit 0.
     */
    public int getDiscountRate() {
        return this.discountRate;
    }

    /**
     * 折扣率
     */
    public OrderDiscountRuleTO setDiscountRate(int discountRate) {
        // Storing the value also marks it set; returning this allows chained calls such as new
        // OrderDiscountRuleTO().setDiscountRate(r).setGoodsLimit(limit).
        this.discountRate = discountRate;
        setDiscountRateIsSet(true);
        return this;
    }

    public void unsetDiscountRate() {
        // Only the flag is cleared and the old number stays in the field, but writers, equals,
        // compareTo and toString all skip it once the flag is off.
        __isset_bit_vector.clear(__DISCOUNTRATE_ISSET_ID);
    }

    /** Returns true if field discountRate is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountRate() {
        return __isset_bit_vector.get(__DISCOUNTRATE_ISSET_ID);
    }

    public void setDiscountRateIsSet(boolean value) {
        // Passing true marks the current value as present even if it is still the default 0.
        __isset_bit_vector.set(__DISCOUNTRATE_ISSET_ID, value);
    }

    public int getExcludeSkuIdListSize() {
        // Returns 0 for both a null list and an empty one, so the size alone cannot tell unset
        // from empty.
        return (this.excludeSkuIdList == null) ? 0 : this.excludeSkuIdList.size();
    }

    public Iterator<Long> getExcludeSkuIdListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.excludeSkuIdList == null) ? null : this.excludeSkuIdList.iterator();
    }

    public void addToExcludeSkuIdList(long elem) {
        // The list is created on first add, so adding one id also makes the field count as set;
        // the long is boxed to Long.
        if (this.excludeSkuIdList == null) {
            this.excludeSkuIdList = new ArrayList<Long>();
        }
        this.excludeSkuIdList.add(elem);
    }

    /**
     * 不参与活动商品
     */
    public List<Long> getExcludeSkuIdList() {
        // Returns the live list, not a copy; changes made through it show up in this object and in
        // its next write.
        return this.excludeSkuIdList;
    }

    /**
     * 不参与活动商品
     */
    public OrderDiscountRuleTO setExcludeSkuIdList(List<Long> excludeSkuIdList) {
        // Keeps the caller's list by reference; passing null makes the field unset.
        this.excludeSkuIdList = excludeSkuIdList;
        return this;
    }

    public void unsetExcludeSkuIdList() {
        this.excludeSkuIdList = null;
    }

    /** Returns true if field excludeSkuIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeSkuIdList() {
        return this.excludeSkuIdList != null;
    }

    public void setExcludeSkuIdListIsSet(boolean value) {
        // Presence follows non-null, so passing true has no effect and only false changes state,
        // by dropping the list.
        if (!value) {
            this.excludeSkuIdList = null;
        }
    }

    public int getExcludeComboIdListSize() {
        // Same null-as-zero rule as the SKU list size.
        return (this.excludeComboIdList == null) ? 0 : this.excludeComboIdList.size();
    }

    public Iterator<Long> getExcludeComboIdListIterator() {
        // Null when unset, as with the SKU list iterator.
        return (this.excludeComboIdList == null) ? null : this.excludeComboIdList.iterator();
    }

    public void addToExcludeComboIdList(long elem) {
        // Lazy creation here too, so a first add marks the combo list as set.
        if (this.excludeComboIdList == null) {
            this.excludeComboIdList = new ArrayList<Long>();
        }
        this.excludeComboIdList.add(elem);
    }

    public List<Long> getExcludeComboIdList() {
        // Live list, shared with the caller.
        return this.excludeComboIdList;
    }

    public OrderDiscountRuleTO setExcludeComboIdList(List<Long> excludeComboIdList) {
        // Stored by reference; null unsets.
        this.excludeComboIdList = excludeComboIdList;
        return this;
    }

    public void unsetExcludeComboIdList() {
        this.excludeComboIdList = null;
    }

    /** Returns true if field excludeComboIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeComboIdList() {
        return this.excludeComboIdList != null;
    }

    public void setExcludeComboIdListIsSet(boolean value) {
        // Only false has an effect, since presence is non-null.
        if (!value) {
            this.excludeComboIdList = null;
        }
    }

    public CampaignGoodsLimitTO getGoodsLimit() {
        // Null means no goods limit has been set.
        return this.goodsLimit;
    }

    /**
     * 商品限制条件，默认为空
     */
    public OrderDiscountRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
        // Stored by reference; later changes to the passed object are seen here and in the next
        // write.
        this.goodsLimit = goodsLimit;
        return this;
    }

    public void unsetGoodsLimit() {
        this.goodsLimit = null;
    }

    /** Returns true if field goodsLimit is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsLimit() {
        return this.goodsLimit != null;
    }

    public void setGoodsLimitIsSet(boolean value) {
        // Only false has an effect; true cannot mark a null field as set.
        if (!value) {
            this.goodsLimit = null;
        }
    }

    public AdvancedConditionRuleTO getAdvancedConditionRule() {
        // Null means no advanced condition has been set.
        return this.advancedConditionRule;
    }

    /**
     * 高级条件
     */
    public OrderDiscountRuleTO setAdvancedConditionRule(AdvancedConditionRuleTO advancedConditionRule) {
        // Stored by reference; null unsets.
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
        // Only false has an effect.
        if (!value) {
            this.advancedConditionRule = null;
        }
    }

    public CampaignGoodsLimitTO getExcludeGoodsLimit() {
        // Null means no excluded goods limit has been set.
        return this.excludeGoodsLimit;
    }

    /**
     * 不参与折扣的商品限制，默认为空
     */
    public OrderDiscountRuleTO setExcludeGoodsLimit(CampaignGoodsLimitTO excludeGoodsLimit) {
        // Stored by reference; null unsets.
        this.excludeGoodsLimit = excludeGoodsLimit;
        return this;
    }

    public void unsetExcludeGoodsLimit() {
        this.excludeGoodsLimit = null;
    }

    /** Returns true if field excludeGoodsLimit is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeGoodsLimit() {
        return this.excludeGoodsLimit != null;
    }

    public void setExcludeGoodsLimitIsSet(boolean value) {
        // Only false has an effect.
        if (!value) {
            this.excludeGoodsLimit = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used through the TBase interface: null unsets the field and any other
        // value is cast to the field's type, so a wrong type gives a ClassCastException.
        switch (field) {
            case DISCOUNT_RATE:
                if (value == null) {
                    unsetDiscountRate();
                } else {
                    // The Integer is unboxed and goes through setDiscountRate, so the set flag is
                    // raised as well.
                    setDiscountRate((Integer)value);
                }
                break;

            case EXCLUDE_SKU_ID_LIST:
                if (value == null) {
                    unsetExcludeSkuIdList();
                } else {
                    // The cast to List<Long> is unchecked, so a list holding other element types
                    // is accepted here and only fails later when its elements are read as long.
                    setExcludeSkuIdList((List<Long>)value);
                }
                break;

            case EXCLUDE_COMBO_ID_LIST:
                if (value == null) {
                    unsetExcludeComboIdList();
                } else {
                    setExcludeComboIdList((List<Long>)value);
                }
                break;

            case GOODS_LIMIT:
                if (value == null) {
                    unsetGoodsLimit();
                } else {
                    setGoodsLimit((CampaignGoodsLimitTO)value);
                }
                break;

            case ADVANCED_CONDITION_RULE:
                if (value == null) {
                    unsetAdvancedConditionRule();
                } else {
                    setAdvancedConditionRule((AdvancedConditionRuleTO)value);
                }
                break;

            case EXCLUDE_GOODS_LIMIT:
                if (value == null) {
                    unsetExcludeGoodsLimit();
                } else {
                    setExcludeGoodsLimit((CampaignGoodsLimitTO)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Generic getter: discountRate is always boxed, giving Integer 0 even when unset, while
        // the object fields give null when unset.
        switch (field) {
            case DISCOUNT_RATE:
                return Integer.valueOf(getDiscountRate());

            case EXCLUDE_SKU_ID_LIST:
                return getExcludeSkuIdList();

            case EXCLUDE_COMBO_ID_LIST:
                return getExcludeComboIdList();

            case GOODS_LIMIT:
                return getGoodsLimit();

            case ADVANCED_CONDITION_RULE:
                return getAdvancedConditionRule();

            case EXCLUDE_GOODS_LIMIT:
                return getExcludeGoodsLimit();

        }
        // Reached only for a constant with no case above; each of the six current constants has
        // one.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISCOUNT_RATE:
                return isSetDiscountRate();
            case EXCLUDE_SKU_ID_LIST:
                return isSetExcludeSkuIdList();
            case EXCLUDE_COMBO_ID_LIST:
                return isSetExcludeComboIdList();
            case GOODS_LIMIT:
                return isSetGoodsLimit();
            case ADVANCED_CONDITION_RULE:
                return isSetAdvancedConditionRule();
            case EXCLUDE_GOODS_LIMIT:
                return isSetExcludeGoodsLimit();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only OrderDiscountRuleTO instances, including subclasses, can compare equal; everything
        // else, including null, gives false.
        if (that == null)
            return false;
        if (that instanceof OrderDiscountRuleTO)
            return this.equals((OrderDiscountRuleTO)that);
        return false;
    }

    public boolean equals(OrderDiscountRuleTO that) {
        if (that == null)
            return false;

        // For each field: both unset counts as equal, exactly one set gives false, and both set
        // compares values; a stale rate whose flag is cleared is therefore ignored.
        boolean this_present_discountRate = true && this.isSetDiscountRate();
        boolean that_present_discountRate = true && that.isSetDiscountRate();
        if (this_present_discountRate || that_present_discountRate) {
            if (!(this_present_discountRate && that_present_discountRate))
                return false;
            if (this.discountRate != that.discountRate)
                return false;
        }

        boolean this_present_excludeSkuIdList = true && this.isSetExcludeSkuIdList();
        boolean that_present_excludeSkuIdList = true && that.isSetExcludeSkuIdList();
        if (this_present_excludeSkuIdList || that_present_excludeSkuIdList) {
            if (!(this_present_excludeSkuIdList && that_present_excludeSkuIdList))
                return false;
            // List.equals compares element by element in order, so [1, 2] and [2, 1] are not
            // equal, and an empty list differs from an unset one.
            if (!this.excludeSkuIdList.equals(that.excludeSkuIdList))
                return false;
        }

        boolean this_present_excludeComboIdList = true && this.isSetExcludeComboIdList();
        boolean that_present_excludeComboIdList = true && that.isSetExcludeComboIdList();
        if (this_present_excludeComboIdList || that_present_excludeComboIdList) {
            if (!(this_present_excludeComboIdList && that_present_excludeComboIdList))
                return false;
            if (!this.excludeComboIdList.equals(that.excludeComboIdList))
                return false;
        }

        boolean this_present_goodsLimit = true && this.isSetGoodsLimit();
        boolean that_present_goodsLimit = true && that.isSetGoodsLimit();
        if (this_present_goodsLimit || that_present_goodsLimit) {
            if (!(this_present_goodsLimit && that_present_goodsLimit))
                return false;
            // Nested rules are compared by their own equals.
            if (!this.goodsLimit.equals(that.goodsLimit))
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

        boolean this_present_excludeGoodsLimit = true && this.isSetExcludeGoodsLimit();
        boolean that_present_excludeGoodsLimit = true && that.isSetExcludeGoodsLimit();
        if (this_present_excludeGoodsLimit || that_present_excludeGoodsLimit) {
            if (!(this_present_excludeGoodsLimit && that_present_excludeGoodsLimit))
                return false;
            if (!this.excludeGoodsLimit.equals(that.excludeGoodsLimit))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The same value for every instance, which is consistent with equals, but hash-based
        // collections cannot spread these objects by hash.
        return 0;
    }

    @Override
    public int compareTo(OrderDiscountRuleTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Within each field, being unset sorts before being set: if this rate is unset and other's
        // is 90, Boolean false compared with true gives a negative result without looking at 90.
        lastComparison = Boolean.valueOf(isSetDiscountRate()).compareTo(other.isSetDiscountRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountRate()) {
            // Values are only compared when both sides are set; the first field that differs
            // decides the result, in id order 1 to 6.
            lastComparison = TBaseHelper.compareTo(this.discountRate, other.discountRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeSkuIdList()).compareTo(other.isSetExcludeSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeSkuIdList()) {
            lastComparison = TBaseHelper.compareTo(this.excludeSkuIdList, other.excludeSkuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeComboIdList()).compareTo(other.isSetExcludeComboIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeComboIdList()) {
            lastComparison = TBaseHelper.compareTo(this.excludeComboIdList, other.excludeComboIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsLimit()).compareTo(other.isSetGoodsLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsLimit()) {
            // Nested rules are ordered through TBaseHelper.compareTo, which relies on the nested
            // types being Comparable.
            lastComparison = TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdvancedConditionRule()).compareTo(other.isSetAdvancedConditionRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdvancedConditionRule()) {
            lastComparison = TBaseHelper.compareTo(this.advancedConditionRule, other.advancedConditionRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeGoodsLimit()).compareTo(other.isSetExcludeGoodsLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeGoodsLimit()) {
            lastComparison = TBaseHelper.compareTo(this.excludeGoodsLimit, other.excludeGoodsLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Null for ids outside 1 to 6.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The factory gives a new scheme object per call; the scheme then fills this object in
        // place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes with the layout of whichever scheme matches the protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, comma-separated in id order; e.g. rate 90 and SKU list [1, 2]
        // give OrderDiscountRuleTO(discountRate:90, excludeSkuIdList:[1, 2]), and an object with
        // nothing set gives OrderDiscountRuleTO().
        StringBuilder sb = new StringBuilder("OrderDiscountRuleTO(");
        boolean first = true;

        if (isSetDiscountRate()) {
            sb.append("discountRate:");
            sb.append(this.discountRate);
            first = false;
        }
        if (isSetExcludeSkuIdList()) {
            if (!first) sb.append(", ");
            sb.append("excludeSkuIdList:");
            if (this.excludeSkuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeSkuIdList);
            }
            first = false;
        }
        if (isSetExcludeComboIdList()) {
            if (!first) sb.append(", ");
            sb.append("excludeComboIdList:");
            if (this.excludeComboIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeComboIdList);
            }
            first = false;
        }
        if (isSetGoodsLimit()) {
            if (!first) sb.append(", ");
            sb.append("goodsLimit:");
            if (this.goodsLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsLimit);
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
        if (isSetExcludeGoodsLimit()) {
            if (!first) sb.append(", ");
            sb.append("excludeGoodsLimit:");
            if (this.excludeGoodsLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeGoodsLimit);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no field is required; both schemes' standard read and write still call it, so a
     * check added here runs on every standard-scheme transfer.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the object as a compact-protocol Thrift struct in the stream; a
     * TException is rethrown wrapped in IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // java deserialization doesn't run field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // Fields start unset on a deserialized object, so only what the stream carries becomes
            // set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // Protocol failures reach the ObjectInputStream caller as IOException.
            throw new IOException(te);
        }
    }

    /**
     * Each call returns a new standard scheme.
     */
    private static class OrderDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
        public OrderDiscountRuleTOStandardScheme getScheme() {
            return new OrderDiscountRuleTOStandardScheme();
        }
    }

    private static class OrderDiscountRuleTOStandardScheme extends StandardScheme<OrderDiscountRuleTO> {

        /**
         * Reads field headers until one has type 0 (stop); fields may arrive in any order, and a
         * repeated id overwrites the earlier value. Fields absent from the input keep whatever
         * value the struct already had, since nothing is cleared first.
         */
        public void read(TProtocol iprot, OrderDiscountRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Each case stores the value only when b matches the type code declared in that
                // field's descriptor; otherwise the value goes to TProtocolUtil.skip and the field
                // stays unset. Unknown ids take the default branch, so extra fields from a peer do
                // not break reading.
                switch (schemeField.id) {
                    case 1: // DISCOUNT_RATE
                        if (schemeField.type == 8) {
                            // The flag is raised after reading, so a stream without field 1 leaves
                            // the rate unset.
                            struct.discountRate = iprot.readI32();
                            struct.setDiscountRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // EXCLUDE_SKU_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is sized from the count in the wire header and each
                                // element read as i64; the element type in that header is not
                                // checked.
                                struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.excludeSkuIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The new list is already non-null, so this call changes nothing.
                            struct.setExcludeSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // EXCLUDE_COMBO_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.excludeComboIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.excludeComboIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeComboIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS_LIMIT
                        if (schemeField.type == 12) {
                            // A fresh nested object is created and filled from the same protocol,
                            // replacing any goods limit the struct held before.
                            struct.goodsLimit = new CampaignGoodsLimitTO();
                            struct.goodsLimit.read(iprot);
                            struct.setGoodsLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ADVANCED_CONDITION_RULE
                        if (schemeField.type == 12) {
                            // Same pattern: a new advanced condition is read in place of any
                            // earlier one.
                            struct.advancedConditionRule = new AdvancedConditionRuleTO();
                            struct.advancedConditionRule.read(iprot);
                            struct.setAdvancedConditionRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EXCLUDE_GOODS_LIMIT
                        if (schemeField.type == 12) {
                            // Same pattern for the excluded goods limit.
                            struct.excludeGoodsLimit = new CampaignGoodsLimitTO();
                            struct.excludeGoodsLimit.read(iprot);
                            struct.setExcludeGoodsLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, nested data included, so newer peers can
                        // send extra fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Must follow every field, skipped or stored, to keep the protocol's position in
                // step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is read, so it sees the final field values.
            struct.validate();
        }

        /**
         * Writes only set fields, always in id order 1 to 6 whatever order they were set in, and
         * closes with a stop marker that the reader's type-0 check ends on.
         */
        public void write(TProtocol oprot, OrderDiscountRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetDiscountRate()) {
                oprot.writeFieldBegin(DISCOUNT_RATE_FIELD_DESC);
                // The i32 rate is written only while its flag is on; an unset rate is left out
                // even if the field holds a number.
                oprot.writeI32(struct.discountRate);
                oprot.writeFieldEnd();
            }
            if (struct.excludeSkuIdList != null) {
                if (struct.isSetExcludeSkuIdList()) {
                    oprot.writeFieldBegin(EXCLUDE_SKU_ID_LIST_FIELD_DESC);
                    {
                        // The list header records element type 10 (i64) and the current size; each
                        // Long is unboxed to long as it is written.
                        oprot.writeListBegin(new TList((byte) 10, struct.excludeSkuIdList.size()));
                        for (long elem : struct.excludeSkuIdList)
                        {
                            oprot.writeI64(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.excludeComboIdList != null) {
                if (struct.isSetExcludeComboIdList()) {
                    oprot.writeFieldBegin(EXCLUDE_COMBO_ID_LIST_FIELD_DESC);
                    {
                        // Same layout for the combo list: header, i64 elements, list end.
                        oprot.writeListBegin(new TList((byte) 10, struct.excludeComboIdList.size()));
                        for (long elem : struct.excludeComboIdList)
                        {
                            oprot.writeI64(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsLimit != null) {
                if (struct.isSetGoodsLimit()) {
                    oprot.writeFieldBegin(GOODS_LIMIT_FIELD_DESC);
                    // The nested rule writes its own struct begin, fields and stop inside this
                    // field.
                    struct.goodsLimit.write(oprot);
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
            if (struct.excludeGoodsLimit != null) {
                if (struct.isSetExcludeGoodsLimit()) {
                    oprot.writeFieldBegin(EXCLUDE_GOODS_LIMIT_FIELD_DESC);
                    struct.excludeGoodsLimit.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // Marks the end of the fields; without it the reader would keep reading past this
            // struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each call returns a new tuple scheme.
     */
    private static class OrderDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
        public OrderDiscountRuleTOTupleScheme getScheme() {
            return new OrderDiscountRuleTOTupleScheme();
        }
    }

    /**
     * Writes no field headers, only a presence mask and values in a fixed order, so both sides
     * must agree on the field list and that order; the casts require a TTupleProtocol.
     */
    private static class OrderDiscountRuleTOTupleScheme extends TupleScheme<OrderDiscountRuleTO> {

        @Override
        public void write(TProtocol prot, OrderDiscountRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; e.g. a set rate and goods limit give bits 0 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountRate()) {
                optionals.set(0);
            }
            if (struct.isSetExcludeSkuIdList()) {
                optionals.set(1);
            }
            if (struct.isSetExcludeComboIdList()) {
                optionals.set(2);
            }
            if (struct.isSetGoodsLimit()) {
                optionals.set(3);
            }
            if (struct.isSetAdvancedConditionRule()) {
                optionals.set(4);
            }
            if (struct.isSetExcludeGoodsLimit()) {
                optionals.set(5);
            }
            // Exactly six bits are written, matching readBitSet(6) on the reading side.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetDiscountRate()) {
                // Values follow the mask in the same field order the mask uses.
                oprot.writeI32(struct.discountRate);
            }
            if (struct.isSetExcludeSkuIdList()) {
                {
                    // A list is sent as its i32 count and then the i64 elements, without the
                    // element-type header the standard scheme writes.
                    oprot.writeI32(struct.excludeSkuIdList.size());
                    for (long elem : struct.excludeSkuIdList)
                    {
                        oprot.writeI64(elem);
                    }
                }
            }
            if (struct.isSetExcludeComboIdList()) {
                {
                    oprot.writeI32(struct.excludeComboIdList.size());
                    for (long elem : struct.excludeComboIdList)
                    {
                        oprot.writeI64(elem);
                    }
                }
            }
            if (struct.isSetGoodsLimit()) {
                // Nested rules are written through their own write, which picks their tuple scheme
                // from the same protocol.
                struct.goodsLimit.write(oprot);
            }
            if (struct.isSetAdvancedConditionRule()) {
                struct.advancedConditionRule.write(oprot);
            }
            if (struct.isSetExcludeGoodsLimit()) {
                struct.excludeGoodsLimit.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OrderDiscountRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask must be read with the same width, six bits, that the writer used.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                // Reads follow the mask bits in order 0 to 5; a different order would misread
                // every later value.
                struct.discountRate = iprot.readI32();
                struct.setDiscountRateIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally only to hold the count read from the stream; its
                    // element type is fixed at 10 here, not read.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.excludeSkuIdList.add(elem);
                    }
                }
                // No-op, since the list was just assigned.
                struct.setExcludeSkuIdListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.excludeComboIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.excludeComboIdList.add(elem);
                    }
                }
                struct.setExcludeComboIdListIsSet(true);
            }
            if (incoming.get(3)) {
                // A fresh nested object is read for each set bit; fields whose bits are clear keep
                // their previous values on the struct.
                struct.goodsLimit = new CampaignGoodsLimitTO();
                struct.goodsLimit.read(iprot);
                struct.setGoodsLimitIsSet(true);
            }
            if (incoming.get(4)) {
                // Same pattern for the advanced condition, bit 4.
                struct.advancedConditionRule = new AdvancedConditionRuleTO();
                struct.advancedConditionRule.read(iprot);
                struct.setAdvancedConditionRuleIsSet(true);
            }
            if (incoming.get(5)) {
                // Same pattern for the excluded goods limit, bit 5, the last value in the tuple
                // layout.
                struct.excludeGoodsLimit = new CampaignGoodsLimitTO();
                struct.excludeGoodsLimit.read(iprot);
                struct.setExcludeGoodsLimitIsSet(true);
            }
        }
    }

}
