/*
 * Holds one campaign rule as a Thrift struct with nine optional fields (three lists of nested
 * structs, two ints, two booleans and two nested structs) and moves it to and from Thrift
 * protocols and Java serialization. Presence is tracked two ways: the five object fields count as
 * set when non-null, while the four primitive fields each own a bit in __isset_bit_vector that
 * their setters turn on. The standard and tuple schemes are chosen through the static schemes map
 * by the protocol's scheme class. Both write only fields that are set and restore the same
 * presence when they read. equals, compareTo, toString and the copy constructor all walk the
 * fields in id order and respect that presence, so a field that is unset is treated differently
 * from one holding 0, false or an empty list.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit.DiscountConditionTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit.DiscountConfigTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit.LevelTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.unit.ThresholdConfigTO;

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
 * @Description: 通用规则模板
 */
public class CommonCampaignRuleTO implements Serializable, Cloneable, TBase<CommonCampaignRuleTO, CommonCampaignRuleTO._Fields> {
    /**
     * The standard write passes this descriptor to writeStructBegin. For the struct name to change
     * on the wire, only this string needs editing.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CommonCampaignRuleTO");

    /**
     * Each descriptor pairs a field name with a wire type code and a field id. The standard read
     * switch matches the same ids and expects the same codes: 15 goes to readListBegin, 8 to
     * readI32, 2 to readBool and 12 to a nested struct read. An id or type changed here must be
     * changed in that switch, in _Fields and in metaDataMap as well, or values written by one side
     * are skipped by the other.
     */
    private static final TField GOODS_LIMIT_LIST_FIELD_DESC = new TField("goodsLimitList", (byte) 15, (short)1);
    private static final TField CONDITION_LIMIT_LIST_FIELD_DESC = new TField("conditionLimitList", (byte) 15, (short)2);
    private static final TField LEVEL_LIST_FIELD_DESC = new TField("levelList", (byte) 15, (short)3);
    private static final TField CAL_RULE_FIELD_DESC = new TField("calRule", (byte) 8, (short)4);
    private static final TField REPEATABLE_FIELD_DESC = new TField("repeatable", (byte) 2, (short)5);
    private static final TField PRESENT_SAME_WITH_CONDITION_FIELD_DESC = new TField("presentSameWithCondition", (byte) 2, (short)6);
    private static final TField DISCOUNT_GOODS_CATEGORY_FIELD_DESC = new TField("discountGoodsCategory", (byte) 8, (short)7);
    private static final TField THRESHOLD_CONFIG_FIELD_DESC = new TField("thresholdConfig", (byte) 12, (short)8);
    private static final TField DISCOUNT_CONFIG_FIELD_DESC = new TField("discountConfig", (byte) 12, (short)9);

    /**
     * Maps a scheme class to the factory that serves it. read and write look up the protocol's
     * getScheme() result here, and only the two classes registered below are keys.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The standard scheme writes field headers and a stop marker. The tuple scheme registered
        // next writes a presence bitset followed by bare values, so both ends of a tuple exchange
        // must agree on this exact field order.
        schemes.put(StandardScheme.class, new CommonCampaignRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CommonCampaignRuleTOTupleSchemeFactory());
    }

    /**
     * These fields are public. Assigning a list or nested struct directly makes it count as set,
     * because object presence is just a null check.
     */
    public List<CampaignGoodsLimitTO> goodsLimitList;
    public List<DiscountConditionTO> conditionLimitList;
    public List<LevelTO> levelList;
    /**
     * Assigning calRule, repeatable, presentSameWithCondition or discountGoodsCategory directly
     * does not turn on their bit in __isset_bit_vector. Such a value is then left out by both
     * write schemes, ignored by equals and compareTo, and missing from toString. Use the setters
     * so the bit follows the value.
     */
    public int calRule;
    public boolean repeatable;
    public boolean presentSameWithCondition;
    public int discountGoodsCategory;
    public ThresholdConfigTO thresholdConfig;
    public DiscountConfigTO discountConfig;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Constants are declared in thrift id order, 1 through 9. compareTo, toString and both
         * schemes walk the fields in this same order.
         */
        GOODS_LIMIT_LIST((short)1, "goodsLimitList"),
        CONDITION_LIMIT_LIST((short)2, "conditionLimitList"),
        LEVEL_LIST((short)3, "levelList"),
        CAL_RULE((short)4, "calRule"),
        REPEATABLE((short)5, "repeatable"),
        PRESENT_SAME_WITH_CONDITION((short)6, "presentSameWithCondition"),
        DISCOUNT_GOODS_CATEGORY((short)7, "discountGoodsCategory"),
        THRESHOLD_CONFIG((short)8, "thresholdConfig"),
        DISCOUNT_CONFIG((short)9, "discountConfig");

        /**
         * Built once, when the enum class initializes, from every constant's field name. Later
         * lookups only read it.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 9 fall to the default branch and return null. For example,
            // fieldForId(10) returns null rather than throwing.
            switch (fieldId) {
                case 1:
                    return GOODS_LIMIT_LIST;
                case 2:
                    return CONDITION_LIMIT_LIST;
                case 3:
                    return LEVEL_LIST;
                case 4:
                    return CAL_RULE;
                case 5:
                    return REPEATABLE;
                case 6:
                    return PRESENT_SAME_WITH_CONDITION;
                case 7:
                    return DISCOUNT_GOODS_CATEGORY;
                case 8:
                    return THRESHOLD_CONFIG;
                case 9:
                    return DISCOUNT_CONFIG;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 0 raises
            // IllegalArgumentException with the id in the message instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive against the names given to the constants.
            // "calRule" finds CAL_RULE, but "calrule" or a null name returns null.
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
    private static final int __CALRULE_ISSET_ID = 0;
    /**
     * Only the four primitive fields get a bit, numbered 0 to 3. The list and struct fields need
     * none because null already means unset for them.
     */
    private static final int __REPEATABLE_ISSET_ID = 1;
    private static final int __PRESENTSAMEWITHCONDITION_ISSET_ID = 2;
    private static final int __DISCOUNTGOODSCATEGORY_ISSET_ID = 3;
    /**
     * Starts with all bits clear, so a new instance reports each primitive field as unset even
     * though Java has already given it 0 or false.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    /**
     * All nine fields appear here, and none is treated as required anywhere in the class: validate
     * checks nothing and every write branch depends on presence.
     */
    private _Fields optionals[] = {_Fields.GOODS_LIMIT_LIST,_Fields.CONDITION_LIMIT_LIST,_Fields.LEVEL_LIST,_Fields.CAL_RULE,_Fields.REPEATABLE,_Fields.PRESENT_SAME_WITH_CONDITION,_Fields.DISCOUNT_GOODS_CATEGORY,_Fields.THRESHOLD_CONFIG,_Fields.DISCOUNT_CONFIG};
    /**
     * Gives each field its name, requirement flag and value type, including element types for the
     * lists. Thrift helpers can use it to inspect this struct without reflection.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps the entries in _Fields declaration order, which is the same id order
        // used by the schemes.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.GOODS_LIMIT_LIST, new FieldMetaData("goodsLimitList", (byte) 2, 
                new ListMetaData((byte) 15, 
                    new StructMetaData((byte) 12, CampaignGoodsLimitTO.class))));
        tmpMap.put(_Fields.CONDITION_LIMIT_LIST, new FieldMetaData("conditionLimitList", (byte) 2, 
                new ListMetaData((byte) 15, 
                    new StructMetaData((byte) 12, DiscountConditionTO.class))));
        tmpMap.put(_Fields.LEVEL_LIST, new FieldMetaData("levelList", (byte) 2, 
                new ListMetaData((byte) 15, 
                    new StructMetaData((byte) 12, LevelTO.class))));
        tmpMap.put(_Fields.CAL_RULE, new FieldMetaData("calRule", (byte) 2, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REPEATABLE, new FieldMetaData("repeatable", (byte) 2, 
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.PRESENT_SAME_WITH_CONDITION, new FieldMetaData("presentSameWithCondition", (byte) 2, 
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DISCOUNT_GOODS_CATEGORY, new FieldMetaData("discountGoodsCategory", (byte) 2, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.THRESHOLD_CONFIG, new FieldMetaData("thresholdConfig", (byte) 2, 
                new StructMetaData((byte) 12, ThresholdConfigTO.class)));
        tmpMap.put(_Fields.DISCOUNT_CONFIG, new FieldMetaData("discountConfig", (byte) 2, 
                new StructMetaData((byte) 12, DiscountConfigTO.class)));
        // The map is wrapped read-only before publication, so callers of metaDataMap cannot add or
        // remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in FieldMetaData's global table. This runs once, the
        // first time the class initializes.
        FieldMetaData.addStructMetaDataMap(CommonCampaignRuleTO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: the lists and structs are null and all four presence bits are
     * clear.
     */
    public CommonCampaignRuleTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CommonCampaignRuleTO(CommonCampaignRuleTO other) {
        // Copies the presence bits first, so the copy reports exactly the same primitive fields as
        // set, whether or not their values differ from the defaults.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetGoodsLimitList()) {
            // Builds a new list and copy-constructs each element, so later changes to the source's
            // elements or list do not show up in the copy.
            List<CampaignGoodsLimitTO> __this__goodsLimitList = new ArrayList<>();
            for (CampaignGoodsLimitTO other_element : other.goodsLimitList) {
                __this__goodsLimitList.add(new CampaignGoodsLimitTO(other_element));
            }
            this.goodsLimitList = __this__goodsLimitList;
        }
        if (other.isSetConditionLimitList()) {
            List<DiscountConditionTO> __this__conditionLimitList = new ArrayList<DiscountConditionTO>();
            for (DiscountConditionTO other_element : other.conditionLimitList) {
                __this__conditionLimitList.add(new DiscountConditionTO(other_element));
            }
            this.conditionLimitList = __this__conditionLimitList;
        }
        if (other.isSetLevelList()) {
            List<LevelTO> __this__levelList = new ArrayList<LevelTO>();
            for (LevelTO other_element : other.levelList) {
                __this__levelList.add(new LevelTO(other_element));
            }
            this.levelList = __this__levelList;
        }
        // Primitives are copied whatever their bits say. Raw values match too, so an unset field
        // keeps the same hidden value in the copy as in the source.
        this.calRule = other.calRule;
        this.repeatable = other.repeatable;
        this.presentSameWithCondition = other.presentSameWithCondition;
        this.discountGoodsCategory = other.discountGoodsCategory;
        // The nested config struct is copy-constructed rather than shared. When the source has
        // none, this field stays null and therefore unset.
        if (other.isSetThresholdConfig()) {
            this.thresholdConfig = new ThresholdConfigTO(other.thresholdConfig);
        }
        if (other.isSetDiscountConfig()) {
            this.discountConfig = new DiscountConfigTO(other.discountConfig);
        }
    }

    /**
     * Returns a new instance built by the deep-copy constructor. The result equals this object but
     * shares no list or nested struct with it.
     */
    public CommonCampaignRuleTO deepCopy() {
        return new CommonCampaignRuleTO(this);
    }

    /**
     * Returns every field to the state a new instance has: object fields null, primitive bits
     * clear and primitive values reset.
     */
    @Override
    public void clear() {
        this.goodsLimitList = null;
        this.conditionLimitList = null;
        this.levelList = null;
        // Both the bit and the value are reset. Clearing only the bit would leave an old value
        // that a later setXxxIsSet(true) would bring back.
        setCalRuleIsSet(false);
        this.calRule = 0;
        setRepeatableIsSet(false);
        this.repeatable = false;
        setPresentSameWithConditionIsSet(false);
        this.presentSameWithCondition = false;
        setDiscountGoodsCategoryIsSet(false);
        this.discountGoodsCategory = 0;
        this.thresholdConfig = null;
        this.discountConfig = null;
    }

    /**
     * Treats an unset list as empty, so the result is 0 whether the list is null or holds no
     * elements.
     */
    public int getGoodsLimitListSize() {
        return (this.goodsLimitList == null) ? 0 : this.goodsLimitList.size();
    }

    /**
     * Unlike the size method, returns null when the list is unset, so callers must check for null
     * before iterating.
     */
    public Iterator<CampaignGoodsLimitTO> getGoodsLimitListIterator() {
        return (this.goodsLimitList == null) ? null : this.goodsLimitList.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes the field count as set. Null
     * elements are added as given.
     */
    public void addToGoodsLimitList(CampaignGoodsLimitTO elem) {
        if (this.goodsLimitList == null) {
            this.goodsLimitList = new ArrayList<>();
        }
        this.goodsLimitList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this struct.
     */
    public List<CampaignGoodsLimitTO> getGoodsLimitList() {
        return this.goodsLimitList;
    }

    /**
     * Stores the caller's list by reference without copying it. Passing null unsets the field.
     * Returns this so setter calls can be chained.
     */
    public CommonCampaignRuleTO setGoodsLimitList(List<CampaignGoodsLimitTO> goodsLimitList) {
        this.goodsLimitList = goodsLimitList;
        return this;
    }

    public void unsetGoodsLimitList() {
        this.goodsLimitList = null;
    }

    /** Returns true if field goodsLimitList is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsLimitList() {
        // For this and every other object field, set means non-null. An empty list still counts as
        // set and is written as a list of size 0.
        return this.goodsLimitList != null;
    }

    /**
     * Only false has an effect, clearing the list. Passing true cannot make a null list set, so
     * the scheme reads that call it after assigning a list have no further effect.
     */
    public void setGoodsLimitListIsSet(boolean value) {
        if (!value) {
            this.goodsLimitList = null;
        }
    }

    /**
     * Treats a null conditionLimitList as empty, returning 0, while the iterator method below
     * returns null in that case.
     */
    public int getConditionLimitListSize() {
        return (this.conditionLimitList == null) ? 0 : this.conditionLimitList.size();
    }

    public Iterator<DiscountConditionTO> getConditionLimitListIterator() {
        return (this.conditionLimitList == null) ? null : this.conditionLimitList.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes conditionLimitList count as
     * set.
     */
    public void addToConditionLimitList(DiscountConditionTO elem) {
        if (this.conditionLimitList == null) {
            this.conditionLimitList = new ArrayList<>();
        }
        this.conditionLimitList.add(elem);
    }

    public List<DiscountConditionTO> getConditionLimitList() {
        return this.conditionLimitList;
    }

    /**
     * Keeps the caller's list by reference, and null unsets the field. Returns this for chaining.
     */
    public CommonCampaignRuleTO setConditionLimitList(List<DiscountConditionTO> conditionLimitList) {
        this.conditionLimitList = conditionLimitList;
        return this;
    }

    public void unsetConditionLimitList() {
        this.conditionLimitList = null;
    }

    /** Returns true if field conditionLimitList is set (has been assigned a value) and false otherwise */
    public boolean isSetConditionLimitList() {
        return this.conditionLimitList != null;
    }

    /**
     * Passing false clears the list; passing true does nothing, because presence of this field
     * depends only on a non-null reference.
     */
    public void setConditionLimitListIsSet(boolean value) {
        if (!value) {
            this.conditionLimitList = null;
        }
    }

    /**
     * Returns 0 for a null levelList, the same result as an empty one.
     */
    public int getLevelListSize() {
        return (this.levelList == null) ? 0 : this.levelList.size();
    }

    public Iterator<LevelTO> getLevelListIterator() {
        return (this.levelList == null) ? null : this.levelList.iterator();
    }

    /**
     * Creates levelList on first use, so a single add is enough to make the field set.
     */
    public void addToLevelList(LevelTO elem) {
        if (this.levelList == null) {
            this.levelList = new ArrayList<>();
        }
        this.levelList.add(elem);
    }

    public List<LevelTO> getLevelList() {
        return this.levelList;
    }

    /**
     * Stores the given list without copying it and returns this for chaining.
     */
    public CommonCampaignRuleTO setLevelList(List<LevelTO> levelList) {
        this.levelList = levelList;
        return this;
    }

    public void unsetLevelList() {
        this.levelList = null;
    }

    /** Returns true if field levelList is set (has been assigned a value) and false otherwise */
    public boolean isSetLevelList() {
        return this.levelList != null;
    }

    /**
     * Only false has an effect here, nulling levelList. The true case leaves the field as it is.
     */
    public void setLevelListIsSet(boolean value) {
        if (!value) {
            this.levelList = null;
        }
    }

    /**
     * Returns the stored value even when unset, in which case it is 0 after construction or clear,
     * or whatever value was left behind by unsetCalRule.
     */
    public int getCalRule() {
        return this.calRule;
    }

    /**
     * The value is stored before the bit is turned on. Both steps are needed, or write would skip
     * a value that was assigned.
     */
    public CommonCampaignRuleTO setCalRule(int calRule) {
        this.calRule = calRule;
        setCalRuleIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the old number in calRule. getCalRule still returns
     * it, but equals, compareTo, toString and the schemes ignore it.
     */
    public void unsetCalRule() {
        this.__isset_bit_vector.clear(__CALRULE_ISSET_ID);
    }

    /** Returns true if field calRule is set (has been assigned a value) and false otherwise */
    public boolean isSetCalRule() {
        return this.__isset_bit_vector.get(__CALRULE_ISSET_ID);
    }

    /**
     * Changes only the bit, not the number. Passing true on a new instance marks calRule as set
     * with the value 0.
     */
    public void setCalRuleIsSet(boolean value) {
        this.__isset_bit_vector.set(__CALRULE_ISSET_ID, value);
    }

    /**
     * Returns false for an unset field, which looks the same as a set false. Use isSetRepeatable
     * to tell the two apart.
     */
    public boolean isRepeatable() {
        return this.repeatable;
    }

    /**
     * Stores the flag and turns on bit 1, so even a false value is written and compared from then
     * on.
     */
    public CommonCampaignRuleTO setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        setRepeatableIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but keeps the stored flag. After this, equals ignores repeatable whatever its
     * value.
     */
    public void unsetRepeatable() {
        this.__isset_bit_vector.clear(__REPEATABLE_ISSET_ID);
    }

    /** Returns true if field repeatable is set (has been assigned a value) and false otherwise */
    public boolean isSetRepeatable() {
        return this.__isset_bit_vector.get(__REPEATABLE_ISSET_ID);
    }

    public void setRepeatableIsSet(boolean value) {
        this.__isset_bit_vector.set(__REPEATABLE_ISSET_ID, value);
    }

    /**
     * As with repeatable, false is also what an unset field returns. Presence comes only from bit
     * 2.
     */
    public boolean isPresentSameWithCondition() {
        return this.presentSameWithCondition;
    }

    /**
     * Stores the flag and turns on bit 2, so a false value still counts as set and is written.
     */
    public CommonCampaignRuleTO setPresentSameWithCondition(boolean presentSameWithCondition) {
        this.presentSameWithCondition = presentSameWithCondition;
        setPresentSameWithConditionIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 and leaves the stored flag unchanged.
     */
    public void unsetPresentSameWithCondition() {
        this.__isset_bit_vector.clear(__PRESENTSAMEWITHCONDITION_ISSET_ID);
    }

    /** Returns true if field presentSameWithCondition is set (has been assigned a value) and false otherwise */
    public boolean isSetPresentSameWithCondition() {
        return this.__isset_bit_vector.get(__PRESENTSAMEWITHCONDITION_ISSET_ID);
    }

    public void setPresentSameWithConditionIsSet(boolean value) {
        this.__isset_bit_vector.set(__PRESENTSAMEWITHCONDITION_ISSET_ID, value);
    }

    /**
     * Returns 0 when unset, which is also a value a caller may have set. Bit 3 tells the two cases
     * apart.
     */
    public int getDiscountGoodsCategory() {
        return this.discountGoodsCategory;
    }

    /**
     * Stores the value, then turns on bit 3 so both schemes write it.
     */
    public CommonCampaignRuleTO setDiscountGoodsCategory(int discountGoodsCategory) {
        this.discountGoodsCategory = discountGoodsCategory;
        setDiscountGoodsCategoryIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only. The number stays in the field but is no longer written or compared.
     */
    public void unsetDiscountGoodsCategory() {
        this.__isset_bit_vector.clear(__DISCOUNTGOODSCATEGORY_ISSET_ID);
    }

    /** Returns true if field discountGoodsCategory is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountGoodsCategory() {
        return this.__isset_bit_vector.get(__DISCOUNTGOODSCATEGORY_ISSET_ID);
    }

    public void setDiscountGoodsCategoryIsSet(boolean value) {
        this.__isset_bit_vector.set(__DISCOUNTGOODSCATEGORY_ISSET_ID, value);
    }

    /**
     * Returns the stored nested struct itself, so changes made through it change this rule.
     */
    public ThresholdConfigTO getThresholdConfig() {
        return this.thresholdConfig;
    }

    /**
     * Stores the reference given, and null unsets the field. Returns this for chaining.
     */
    public CommonCampaignRuleTO setThresholdConfig(ThresholdConfigTO thresholdConfig) {
        this.thresholdConfig = thresholdConfig;
        return this;
    }

    public void unsetThresholdConfig() {
        this.thresholdConfig = null;
    }

    /** Returns true if field thresholdConfig is set (has been assigned a value) and false otherwise */
    public boolean isSetThresholdConfig() {
        return this.thresholdConfig != null;
    }

    /**
     * Passing false nulls thresholdConfig. Passing true does nothing, since presence is only a
     * non-null check.
     */
    public void setThresholdConfigIsSet(boolean value) {
        if (!value) {
            this.thresholdConfig = null;
        }
    }

    /**
     * Returns the shared nested struct, or null when the field is unset.
     */
    public DiscountConfigTO getDiscountConfig() {
        return this.discountConfig;
    }

    /**
     * Stores the caller's struct without copying it and returns this for chaining.
     */
    public CommonCampaignRuleTO setDiscountConfig(DiscountConfigTO discountConfig) {
        this.discountConfig = discountConfig;
        return this;
    }

    public void unsetDiscountConfig() {
        this.discountConfig = null;
    }

    /** Returns true if field discountConfig is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountConfig() {
        return this.discountConfig != null;
    }

    /**
     * Like the other object fields, only false has an effect, and it nulls discountConfig.
     */
    public void setDiscountConfigIsSet(boolean value) {
        if (!value) {
            this.discountConfig = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used through the field enum. A null value unsets the field; any other
        // value goes through the typed setter, so primitive fields also get their presence bit. A
        // null field makes the switch throw NullPointerException.
        switch (field) {
            case GOODS_LIMIT_LIST:
                if (value == null) {
                    unsetGoodsLimitList();
                } else {
                    // An unchecked cast to a raw List: element types are not checked here. A value
                    // that is not a List throws ClassCastException.
                    setGoodsLimitList((List)value);
                }
                break;

            case CONDITION_LIMIT_LIST:
                if (value == null) {
                    unsetConditionLimitList();
                } else {
                    setConditionLimitList((List)value);
                }
                break;

            case LEVEL_LIST:
                if (value == null) {
                    unsetLevelList();
                } else {
                    setLevelList((List)value);
                }
                break;

            case CAL_RULE:
                if (value == null) {
                    unsetCalRule();
                } else {
                    // The value must be an Integer, which is then unboxed. A Long or a String
                    // throws ClassCastException instead of being converted.
                    setCalRule((Integer)value);
                }
                break;

            case REPEATABLE:
                if (value == null) {
                    unsetRepeatable();
                } else {
                    // Needs a Boolean. The typed setter then turns on the presence bit, so passing
                    // Boolean.FALSE still marks the field set.
                    setRepeatable((Boolean)value);
                }
                break;

            case PRESENT_SAME_WITH_CONDITION:
                if (value == null) {
                    unsetPresentSameWithCondition();
                } else {
                    setPresentSameWithCondition((Boolean)value);
                }
                break;

            case DISCOUNT_GOODS_CATEGORY:
                if (value == null) {
                    unsetDiscountGoodsCategory();
                } else {
                    setDiscountGoodsCategory((Integer)value);
                }
                break;

            case THRESHOLD_CONFIG:
                if (value == null) {
                    unsetThresholdConfig();
                } else {
                    // The value must already be a ThresholdConfigTO. It is stored by reference,
                    // not copied.
                    setThresholdConfig((ThresholdConfigTO)value);
                }
                break;

            case DISCOUNT_CONFIG:
                if (value == null) {
                    unsetDiscountConfig();
                } else {
                    setDiscountConfig((DiscountConfigTO)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Generic getter. Primitive fields come back boxed, and an unset primitive field still
        // returns its stored value, such as 0 or false, not null. Unset object fields return null.
        switch (field) {
            case GOODS_LIMIT_LIST:
                return getGoodsLimitList();

            case CONDITION_LIMIT_LIST:
                return getConditionLimitList();

            case LEVEL_LIST:
                return getLevelList();

            case CAL_RULE:
                return getCalRule();

            case REPEATABLE:
                return isRepeatable();

            case PRESENT_SAME_WITH_CONDITION:
                return isPresentSameWithCondition();

            case DISCOUNT_GOODS_CATEGORY:
                return getDiscountGoodsCategory();

            case THRESHOLD_CONFIG:
                return getThresholdConfig();

            case DISCOUNT_CONFIG:
                return getDiscountConfig();

        }
        // Reached only if a constant is not handled above. All nine constants have a case, and a
        // null field makes the switch throw NullPointerException before this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, unlike getFieldValue
        // and setFieldValue, which fail in their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case forwards to the matching isSetXxx check, a null test for object fields and a
        // bit test for primitives.
        switch (field) {
            case GOODS_LIMIT_LIST:
                return isSetGoodsLimitList();
            case CONDITION_LIMIT_LIST:
                return isSetConditionLimitList();
            case LEVEL_LIST:
                return isSetLevelList();
            case CAL_RULE:
                return isSetCalRule();
            case REPEATABLE:
                return isSetRepeatable();
            case PRESENT_SAME_WITH_CONDITION:
                return isSetPresentSameWithCondition();
            case DISCOUNT_GOODS_CATEGORY:
                return isSetDiscountGoodsCategory();
            case THRESHOLD_CONFIG:
                return isSetThresholdConfig();
            case DISCOUNT_CONFIG:
                return isSetDiscountConfig();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object of another type, or null, is unequal. A CommonCampaignRuleTO goes on to the
        // field-by-field overload.
        if (that == null) {
            return false;
        }
        if (that instanceof CommonCampaignRuleTO) {
            return this.equals((CommonCampaignRuleTO)that);
        }
        return false;
    }

    /**
     * Checks the fields in id order and returns at the first difference. For each field both sides
     * must agree on presence, and only when both have it set are the values compared.
     */
    public boolean equals(CommonCampaignRuleTO that) {
        if (that == null) {
            return false;
        }

        // The true && term does not change the result; each flag is just the isSet test.
        boolean this_present_goodsLimitList = true && this.isSetGoodsLimitList();
        boolean that_present_goodsLimitList = true && that.isSetGoodsLimitList();
        // If neither side has the field, it is skipped. If only one has it, the objects differ.
        // For example, an empty goodsLimitList on one side against a null one on the other returns
        // false.
        if (this_present_goodsLimitList || that_present_goodsLimitList) {
            if (!(this_present_goodsLimitList && that_present_goodsLimitList))
                return false;
            // List equality depends on the element classes' equals, checked in order, so the same
            // elements in a different order make the lists unequal.
            if (!this.goodsLimitList.equals(that.goodsLimitList))
                return false;
        }

        boolean this_present_conditionLimitList = true && this.isSetConditionLimitList();
        boolean that_present_conditionLimitList = true && that.isSetConditionLimitList();
        if (this_present_conditionLimitList || that_present_conditionLimitList) {
            if (!(this_present_conditionLimitList && that_present_conditionLimitList))
                return false;
            if (!this.conditionLimitList.equals(that.conditionLimitList))
                return false;
        }

        boolean this_present_levelList = true && this.isSetLevelList();
        boolean that_present_levelList = true && that.isSetLevelList();
        if (this_present_levelList || that_present_levelList) {
            if (!(this_present_levelList && that_present_levelList))
                return false;
            if (!this.levelList.equals(that.levelList))
                return false;
        }

        // For primitives, presence is compared before value. If both sides hold calRule 0 but only
        // one has bit 0 set, the objects are unequal. If both bits are clear, any stored values
        // are ignored.
        boolean this_present_calRule = true && this.isSetCalRule();
        boolean that_present_calRule = true && that.isSetCalRule();
        if (this_present_calRule || that_present_calRule) {
            if (!(this_present_calRule && that_present_calRule))
                return false;
            if (this.calRule != that.calRule)
                return false;
        }

        boolean this_present_repeatable = true && this.isSetRepeatable();
        boolean that_present_repeatable = true && that.isSetRepeatable();
        if (this_present_repeatable || that_present_repeatable) {
            if (!(this_present_repeatable && that_present_repeatable))
                return false;
            if (this.repeatable != that.repeatable)
                return false;
        }

        boolean this_present_presentSameWithCondition = true && this.isSetPresentSameWithCondition();
        boolean that_present_presentSameWithCondition = true && that.isSetPresentSameWithCondition();
        if (this_present_presentSameWithCondition || that_present_presentSameWithCondition) {
            if (!(this_present_presentSameWithCondition && that_present_presentSameWithCondition))
                return false;
            if (this.presentSameWithCondition != that.presentSameWithCondition)
                return false;
        }

        boolean this_present_discountGoodsCategory = true && this.isSetDiscountGoodsCategory();
        boolean that_present_discountGoodsCategory = true && that.isSetDiscountGoodsCategory();
        if (this_present_discountGoodsCategory || that_present_discountGoodsCategory) {
            if (!(this_present_discountGoodsCategory && that_present_discountGoodsCategory))
                return false;
            if (this.discountGoodsCategory != that.discountGoodsCategory)
                return false;
        }

        boolean this_present_thresholdConfig = true && this.isSetThresholdConfig();
        boolean that_present_thresholdConfig = true && that.isSetThresholdConfig();
        if (this_present_thresholdConfig || that_present_thresholdConfig) {
            if (!(this_present_thresholdConfig && that_present_thresholdConfig))
                return false;
            // Compares the nested structs through their own equals. This is reached only when both
            // are non-null.
            if (!this.thresholdConfig.equals(that.thresholdConfig))
                return false;
        }

        boolean this_present_discountConfig = true && this.isSetDiscountConfig();
        boolean that_present_discountConfig = true && that.isSetDiscountConfig();
        if (this_present_discountConfig || that_present_discountConfig) {
            if (!(this_present_discountConfig && that_present_discountConfig))
                return false;
            if (!this.discountConfig.equals(that.discountConfig))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0. That agrees with equals, since equal objects get equal hashes,
        // but every instance lands in the same hash bucket.
        return 0;
    }

    @Override
    public int compareTo(CommonCampaignRuleTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field, presence is compared first, and unset sorts before set because Boolean
        // false is below true. For example, if this rule lacks goodsLimitList and the other has
        // it, the result is -1 at once.
        lastComparison = Boolean.valueOf(isSetGoodsLimitList()).compareTo(other.isSetGoodsLimitList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsLimitList()) {
            // When both lists are set, TBaseHelper compares them and its result decides the order
            // if it is non-zero. Otherwise the next field in id order decides.
            lastComparison = TBaseHelper.compareTo(this.goodsLimitList, other.goodsLimitList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConditionLimitList()).compareTo(other.isSetConditionLimitList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConditionLimitList()) {
            lastComparison = TBaseHelper.compareTo(this.conditionLimitList, other.conditionLimitList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLevelList()).compareTo(other.isSetLevelList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLevelList()) {
            lastComparison = TBaseHelper.compareTo(this.levelList, other.levelList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalRule()).compareTo(other.isSetCalRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalRule()) {
            // Both values are compared numerically. For example, calRule 2 against 5 gives a
            // negative result, so this object sorts first.
            lastComparison = TBaseHelper.compareTo(this.calRule, other.calRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRepeatable()).compareTo(other.isSetRepeatable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRepeatable()) {
            // Booleans sort false before true when both sides have repeatable set.
            lastComparison = TBaseHelper.compareTo(this.repeatable, other.repeatable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPresentSameWithCondition()).compareTo(other.isSetPresentSameWithCondition());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPresentSameWithCondition()) {
            lastComparison = TBaseHelper.compareTo(this.presentSameWithCondition, other.presentSameWithCondition);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountGoodsCategory()).compareTo(other.isSetDiscountGoodsCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountGoodsCategory()) {
            lastComparison = TBaseHelper.compareTo(this.discountGoodsCategory, other.discountGoodsCategory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThresholdConfig()).compareTo(other.isSetThresholdConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThresholdConfig()) {
            // Nested structs are compared through TBaseHelper, which needs both values to be
            // Comparable structs.
            lastComparison = TBaseHelper.compareTo(this.thresholdConfig, other.thresholdConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountConfig()).compareTo(other.isSetDiscountConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountConfig()) {
            lastComparison = TBaseHelper.compareTo(this.discountConfig, other.discountConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all nine fields agree in presence and, where set, in value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Forwards to the enum lookup, so an unknown id gives null here too.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme registered for the protocol's scheme class and reads into this object.
        // Fields absent from the input keep their current values, because nothing is cleared
        // first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes through the scheme matching the protocol. The standard scheme writes headers for
        // each set field, while the tuple scheme writes a bitset followed by bare values.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the fields that are set, in id order. The first flag stops a separator being
        // placed before the first entry. A rule with only repeatable set prints
        // CommonCampaignRuleTO(repeatable:true).
        StringBuilder sb = new StringBuilder("CommonCampaignRuleTO(");
        boolean first = true;

        // goodsLimitList is never preceded by a separator because it is the first field, so only
        // its presence is checked before the name is printed.
        if (isSetGoodsLimitList()) {
            sb.append("goodsLimitList:");
            if (this.goodsLimitList == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsLimitList);
            }
            first = false;
        }
        if (isSetConditionLimitList()) {
            if (!first) sb.append(", ");
            sb.append("conditionLimitList:");
            if (this.conditionLimitList == null) {
                sb.append("null");
            } else {
                sb.append(this.conditionLimitList);
            }
            first = false;
        }
        if (isSetLevelList()) {
            if (!first) sb.append(", ");
            sb.append("levelList:");
            if (this.levelList == null) {
                sb.append("null");
            } else {
                sb.append(this.levelList);
            }
            first = false;
        }
        // Primitive values are printed only when their bit is set, so a value left after
        // unsetCalRule never appears.
        if (isSetCalRule()) {
            if (!first) sb.append(", ");
            sb.append("calRule:");
            sb.append(this.calRule);
            first = false;
        }
        if (isSetRepeatable()) {
            if (!first) sb.append(", ");
            sb.append("repeatable:");
            sb.append(this.repeatable);
            first = false;
        }
        if (isSetPresentSameWithCondition()) {
            if (!first) sb.append(", ");
            sb.append("presentSameWithCondition:");
            sb.append(this.presentSameWithCondition);
            first = false;
        }
        if (isSetDiscountGoodsCategory()) {
            if (!first) sb.append(", ");
            sb.append("discountGoodsCategory:");
            sb.append(this.discountGoodsCategory);
            first = false;
        }
        if (isSetThresholdConfig()) {
            if (!first) sb.append(", ");
            sb.append("thresholdConfig:");
            if (this.thresholdConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.thresholdConfig);
            }
            first = false;
        }
        if (isSetDiscountConfig()) {
            if (!first) sb.append(", ");
            sb.append("discountConfig:");
            if (this.discountConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.discountConfig);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every combination of set and unset fields passes both before writing and
     * after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object writes its fields as compact Thrift bytes through the
     * standard scheme instead of using default field serialization. A TException is wrapped in an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reverses writeObject by reading compact Thrift bytes from the same stream. Any TException
     * becomes an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // is created here before read sets bits in it. A BitSet grows as needed, so the
            // initial size does not limit the four bits.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each call returns a new scheme instance, and read and write ask for one on every call.
     */
    private static class CommonCampaignRuleTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public CommonCampaignRuleTOStandardScheme getScheme() {
            return new CommonCampaignRuleTOStandardScheme();
        }
    }

    private static class CommonCampaignRuleTOStandardScheme extends StandardScheme<CommonCampaignRuleTO> {

        @Override
        public void read(TProtocol iprot, CommonCampaignRuleTO struct) throws TException {
            TField schemeField;
            // Reads fields one by one until the stop marker, whatever order they arrive in. A
            // field that appears twice is read twice, and the later value wins.
            iprot.readStructBegin();
            while (true) {
                // A field type of 0 is the stop marker that the standard write emits through
                // writeFieldStop, and it ends the loop.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the field id alone, and each case then checks the type code before
                // reading.
                switch (schemeField.id) {
                    case 1: // GOODS_LIMIT_LIST
                        // The list is read only when this value matches the type in
                        // GOODS_LIMIT_LIST_FIELD_DESC. Otherwise the branch goes to
                        // TProtocolUtil.skip, and the field and its set state stay as they were.
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is sized from the count in the list header. A count of
                                // 0 gives an empty but set list, and a negative one makes the
                                // ArrayList constructor throw.
                                struct.goodsLimitList = new ArrayList<CampaignGoodsLimitTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    CampaignGoodsLimitTO elem = new CampaignGoodsLimitTO();
                                    // Each element reads itself from the same protocol, so the
                                    // stream must hold exactly the number of element structs given
                                    // in the header.
                                    elem.read(iprot);
                                    struct.goodsLimitList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // This call has no effect because the branch for true does nothing.
                            // Presence comes from the non-null list assigned above.
                            struct.setGoodsLimitListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CONDITION_LIMIT_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.conditionLimitList = new ArrayList<DiscountConditionTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    DiscountConditionTO elem = new DiscountConditionTO();
                                    elem.read(iprot);
                                    struct.conditionLimitList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setConditionLimitListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LEVEL_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.levelList = new ArrayList<LevelTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    LevelTO elem = new LevelTO();
                                    elem.read(iprot);
                                    struct.levelList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLevelListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CAL_RULE
                        if (schemeField.type == 8) {
                            // The value and the presence bit are set together, so a calRule read
                            // with the value 0 still counts as set afterwards.
                            struct.calRule = iprot.readI32();
                            struct.setCalRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REPEATABLE
                        if (schemeField.type == 2) {
                            // Only a field carrying the boolean type code 2 is read. Any other
                            // type is skipped, and repeatable and its bit keep their previous
                            // state.
                            struct.repeatable = iprot.readBool();
                            struct.setRepeatableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRESENT_SAME_WITH_CONDITION
                        if (schemeField.type == 2) {
                            struct.presentSameWithCondition = iprot.readBool();
                            struct.setPresentSameWithConditionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DISCOUNT_GOODS_CATEGORY
                        if (schemeField.type == 8) {
                            struct.discountGoodsCategory = iprot.readI32();
                            struct.setDiscountGoodsCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // THRESHOLD_CONFIG
                        if (schemeField.type == 12) {
                            // A new nested struct replaces any existing one before reading, so
                            // nothing from an earlier thresholdConfig is carried over.
                            struct.thresholdConfig = new ThresholdConfigTO();
                            struct.thresholdConfig.read(iprot);
                            struct.setThresholdConfigIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // DISCOUNT_CONFIG
                        if (schemeField.type == 12) {
                            struct.discountConfig = new DiscountConfigTO();
                            struct.discountConfig.read(iprot);
                            struct.setDiscountConfigIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are skipped with their whole value, so input
                    // with extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, whether it was read, skipped or unknown.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been read. It has no checks, so a struct missing any
            // field is accepted.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, CommonCampaignRuleTO struct) throws TException {
            // Validation comes before any output, so a future check here could stop a write before
            // any bytes are sent.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A field is written only when it is non-null, which is the same test
            // isSetGoodsLimitList makes. An empty list is still written with a size of 0.
            if (struct.goodsLimitList != null) {
                if (struct.isSetGoodsLimitList()) {
                    oprot.writeFieldBegin(GOODS_LIMIT_LIST_FIELD_DESC);
                    {
                        // The list header gives the element type 12, for struct, and the element
                        // count. The reader relies on that count to know how many elements to
                        // read.
                        oprot.writeListBegin(new TList((byte) 12, struct.goodsLimitList.size()));
                        for (CampaignGoodsLimitTO elem : struct.goodsLimitList) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.conditionLimitList != null) {
                if (struct.isSetConditionLimitList()) {
                    oprot.writeFieldBegin(CONDITION_LIMIT_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 12, struct.conditionLimitList.size()));
                        for (DiscountConditionTO elem : struct.conditionLimitList) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.levelList != null) {
                if (struct.isSetLevelList()) {
                    oprot.writeFieldBegin(LEVEL_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 12, struct.levelList.size()));
                        for (LevelTO elem : struct.levelList) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Primitive fields are written only when their bit is set. A value assigned straight
            // to the public field without the setter is left out.
            if (struct.isSetCalRule()) {
                oprot.writeFieldBegin(CAL_RULE_FIELD_DESC);
                oprot.writeI32(struct.calRule);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRepeatable()) {
                oprot.writeFieldBegin(REPEATABLE_FIELD_DESC);
                oprot.writeBool(struct.repeatable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPresentSameWithCondition()) {
                oprot.writeFieldBegin(PRESENT_SAME_WITH_CONDITION_FIELD_DESC);
                oprot.writeBool(struct.presentSameWithCondition);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeFieldBegin(DISCOUNT_GOODS_CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.discountGoodsCategory);
                oprot.writeFieldEnd();
            }
            if (struct.thresholdConfig != null) {
                if (struct.isSetThresholdConfig()) {
                    oprot.writeFieldBegin(THRESHOLD_CONFIG_FIELD_DESC);
                    struct.thresholdConfig.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountConfig != null) {
                if (struct.isSetDiscountConfig()) {
                    oprot.writeFieldBegin(DISCOUNT_CONFIG_FIELD_DESC);
                    struct.discountConfig.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the struct, and the standard read loop uses it to finish.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple scheme on each call, which the schemes map uses for protocols that
     * report TupleScheme.
     */
    private static class CommonCampaignRuleTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public CommonCampaignRuleTOTupleScheme getScheme() {
            return new CommonCampaignRuleTOTupleScheme();
        }
    }

    private static class CommonCampaignRuleTOTupleScheme extends TupleScheme<CommonCampaignRuleTO> {

        @Override
        public void write(TProtocol prot, CommonCampaignRuleTO struct) throws TException {
            // The tuple scheme works only on a TTupleProtocol. Any other protocol throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether field i+1 is present, with bits 0 to 8 covering goodsLimitList
            // through discountConfig in id order.
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsLimitList()) {
                optionals.set(0);
            }
            if (struct.isSetConditionLimitList()) {
                optionals.set(1);
            }
            if (struct.isSetLevelList()) {
                optionals.set(2);
            }
            if (struct.isSetCalRule()) {
                optionals.set(3);
            }
            if (struct.isSetRepeatable()) {
                optionals.set(4);
            }
            if (struct.isSetPresentSameWithCondition()) {
                optionals.set(5);
            }
            if (struct.isSetDiscountGoodsCategory()) {
                optionals.set(6);
            }
            if (struct.isSetThresholdConfig()) {
                optionals.set(7);
            }
            if (struct.isSetDiscountConfig()) {
                optionals.set(8);
            }
            // Exactly nine bits are written. For example, a rule with only calRule and repeatable
            // set writes bits 3 and 4, then an int followed by a boolean, and nothing else.
            oprot.writeBitSet(optionals, 9);
            if (struct.isSetGoodsLimitList()) {
                {
                    // Lists carry only their size, with no element type, ahead of their elements.
                    // The reader assumes struct elements of the type this class expects.
                    oprot.writeI32(struct.goodsLimitList.size());
                    for (CampaignGoodsLimitTO elem : struct.goodsLimitList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetConditionLimitList()) {
                {
                    oprot.writeI32(struct.conditionLimitList.size());
                    for (DiscountConditionTO elem : struct.conditionLimitList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetLevelList()) {
                {
                    oprot.writeI32(struct.levelList.size());
                    for (LevelTO elem : struct.levelList) {
                        elem.write(oprot);
                    }
                }
            }
            // Values follow in the same order as the bits. No field ids are written, so the reader
            // must use this exact order, and adding or reordering fields changes the format on
            // both sides.
            if (struct.isSetCalRule()) {
                oprot.writeI32(struct.calRule);
            }
            if (struct.isSetRepeatable()) {
                oprot.writeBool(struct.repeatable);
            }
            if (struct.isSetPresentSameWithCondition()) {
                oprot.writeBool(struct.presentSameWithCondition);
            }
            if (struct.isSetDiscountGoodsCategory()) {
                oprot.writeI32(struct.discountGoodsCategory);
            }
            if (struct.isSetThresholdConfig()) {
                // A nested struct is written by its own write method using the same tuple
                // protocol, so it carries its own presence bitset.
                struct.thresholdConfig.write(oprot);
            }
            if (struct.isSetDiscountConfig()) {
                struct.discountConfig.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, CommonCampaignRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the nine-bit presence set written by the tuple write. Each set bit means a
            // value for that field comes next, in id order.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                {
                    // The value from iprot.readI32() is used as the element count. As in the standard
                    // read, a negative count throws from the ArrayList constructor.
                    TList list = new TList((byte) 12, iprot.readI32());
                    // The list is rebuilt from the bare count read above, reading that many
                    // structs. An empty list sent as set comes back set and empty.
                    struct.goodsLimitList = new ArrayList<CampaignGoodsLimitTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        CampaignGoodsLimitTO elem = new CampaignGoodsLimitTO();
                        elem.read(iprot);
                        struct.goodsLimitList.add(elem);
                    }
                }
                // This call changes nothing, because presence follows from the non-null list
                // already assigned.
                struct.setGoodsLimitListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.conditionLimitList = new ArrayList<DiscountConditionTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        DiscountConditionTO elem = new DiscountConditionTO();
                        elem.read(iprot);
                        struct.conditionLimitList.add(elem);
                    }
                }
                struct.setConditionLimitListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.levelList = new ArrayList<LevelTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        LevelTO elem = new LevelTO();
                        elem.read(iprot);
                        struct.levelList.add(elem);
                    }
                }
                struct.setLevelListIsSet(true);
            }
            // The primitive value and its presence bit are restored together, so a calRule sent as
            // 0 is still set after reading.
            if (incoming.get(3)) {
                struct.calRule = iprot.readI32();
                struct.setCalRuleIsSet(true);
            }
            if (incoming.get(4)) {
                struct.repeatable = iprot.readBool();
                struct.setRepeatableIsSet(true);
            }
            if (incoming.get(5)) {
                struct.presentSameWithCondition = iprot.readBool();
                struct.setPresentSameWithConditionIsSet(true);
            }
            if (incoming.get(6)) {
                struct.discountGoodsCategory = iprot.readI32();
                struct.setDiscountGoodsCategoryIsSet(true);
            }
            if (incoming.get(7)) {
                // A new ThresholdConfigTO reads itself from the stream, replacing any instance
                // held before.
                struct.thresholdConfig = new ThresholdConfigTO();
                struct.thresholdConfig.read(iprot);
                struct.setThresholdConfigIsSet(true);
            }
            // Fields whose bits are clear are neither read nor changed. Reading into an existing
            // object therefore keeps its old values for those fields.
            if (incoming.get(8)) {
                struct.discountConfig = new DiscountConfigTO();
                struct.discountConfig.read(iprot);
                struct.setDiscountConfigIsSet(true);
            }
        }
    }

}
