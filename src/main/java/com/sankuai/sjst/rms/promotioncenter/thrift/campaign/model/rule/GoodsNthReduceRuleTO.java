/*
 * A Thrift struct with three required values (a boolean, an int count and a long amount), two
 * optional lists of long ids and one optional int, plus the code that moves it to and from Thrift
 * protocols. Presence of the primitive fields is tracked in a shared bit vector, while each list
 * counts as present exactly when it is non-null. The setters, unsetters, the copy constructor,
 * equals, compareTo and toString all read that same presence state. read and write look up the
 * protocol's scheme in a static map and hand off to either a field-tagged standard codec or a
 * compact positional tuple codec. Java serialization reuses this path through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase, so Thrift clients and servers can read, write, compare and deep-copy it
 * generically through the _Fields enum and metaDataMap.
 */
public class GoodsNthReduceRuleTO implements Serializable, Cloneable, TBase<GoodsNthReduceRuleTO, GoodsNthReduceRuleTO._Fields> {

    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsNthReduceRuleTO");

    /**
     * Each descriptor pairs a field name with its wire type code and field id; the standard scheme
     * writes these ids and the reader's switch expects the same ids and type codes, so changing
     * one side alone breaks decoding.
     */
    private static final org.apache.thrift.protocol.TField SAME_GOODS_DISCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("sameGoodsDiscount", (byte) 2, (short)1);
    private static final org.apache.thrift.protocol.TField THRESHOLD_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("thresholdCount", (byte) 8, (short)2);
    private static final org.apache.thrift.protocol.TField REDUCE_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("reduceValue", (byte) 10, (short)3);
    private static final org.apache.thrift.protocol.TField SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("skuIdList", (byte) 15, (short)4);
    private static final org.apache.thrift.protocol.TField COMBO_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("comboIdList", (byte) 15, (short)5);
    private static final org.apache.thrift.protocol.TField CAL_RULE_FIELD_DESC = new org.apache.thrift.protocol.TField("calRule", (byte) 8, (short)6);

    /**
     * Maps each scheme class a protocol can report to the factory for this struct's codec; read
     * and write look up this map, so only the standard and tuple schemes are handled.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new GoodsNthReduceRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsNthReduceRuleTOTupleSchemeFactory());
    }

    /**
     * Required fields are primitives, so an unset one still holds its default (false or 0); only
     * the bit vector tells set from unset.
     */
    public boolean sameGoodsDiscount; // required
    public int thresholdCount; // required
    public long reduceValue; // required
    /**
     * Optional lists have no isset bit: null means absent, and any non-null list, even an empty
     * one, counts as set.
     */
    public List<Long> skuIdList; // optional
    public List<Long> comboIdList; // optional
    /**
     * Optional primitive; its presence lives in bit __CALRULE_ISSET_ID, so a 0 here can mean
     * either "set to 0" or "unset".
     */
    public int calRule; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the wire field id and the name used by findByName; the ids must
         * match the field descriptors above.
         */
        SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
        THRESHOLD_COUNT((short)2, "thresholdCount"),
        REDUCE_VALUE((short)3, "reduceValue"),
        SKU_ID_LIST((short)4, "skuIdList"),
        COMBO_ID_LIST((short)5, "comboIdList"),
        CAL_RULE((short)6, "calRule");

        /**
         * Name-to-constant index, filled once in the static block below from every enum constant.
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
            // Maps a numeric id to its constant; unknown ids give null, so callers such as
            // fieldForId must handle null.
            switch(fieldId) {
                case 1: // SAME_GOODS_DISCOUNT
                    return SAME_GOODS_DISCOUNT;
                case 2: // THRESHOLD_COUNT
                    return THRESHOLD_COUNT;
                case 3: // REDUCE_VALUE
                    return REDUCE_VALUE;
                case 4: // SKU_ID_LIST
                    return SKU_ID_LIST;
                case 5: // COMBO_ID_LIST
                    return COMBO_ID_LIST;
                case 6: // CAL_RULE
                    return CAL_RULE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 7 raises
            // IllegalArgumentException instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the field name, for example "calRule"; any other
            // string yields null.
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
    private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector for the primitive fields; the list fields need none
     * because null marks them as unset.
     */
    private static final int __THRESHOLDCOUNT_ISSET_ID = 1;
    private static final int __REDUCEVALUE_ISSET_ID = 2;
    private static final int __CALRULE_ISSET_ID = 3;
    /**
     * Shared presence state for the four primitive fields; the setters, the copy constructor,
     * equals, compareTo and both schemes all read or write it.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    private _Fields optionals[] = {_Fields.SKU_ID_LIST,_Fields.COMBO_ID_LIST,_Fields.CAL_RULE};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields order; the requirement byte follows the
        // required/optional split of the field declarations, and the list entries name their
        // element type.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", (byte) 1, 
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", (byte) 1, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REDUCE_VALUE, new FieldMetaData("reduceValue", (byte) 1, 
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte) 2, 
                new ListMetaData((byte) 15, 
                    new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte) 2, 
                new ListMetaData((byte) 15, 
                    new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.CAL_RULE, new FieldMetaData("calRule", (byte) 2, 
                new FieldValueMetaData((byte) 8)));
        // The map is wrapped as unmodifiable before publishing, then registered with Thrift's
        // global metadata registry under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsNthReduceRuleTO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: primitives at their defaults, lists null, all bits clear.
     */
    public GoodsNthReduceRuleTO() {
    }

    /**
     * Sets the three required fields and marks each as set, so an instance built this way passes
     * the reader's required-field checks once written and read back.
     */
    public GoodsNthReduceRuleTO(
      boolean sameGoodsDiscount,
      int thresholdCount,
      long reduceValue)
    {
        this();
        this.sameGoodsDiscount = sameGoodsDiscount;
        setSameGoodsDiscountIsSet(true);
        this.thresholdCount = thresholdCount;
        setThresholdCountIsSet(true);
        this.reduceValue = reduceValue;
        setReduceValueIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsNthReduceRuleTO(GoodsNthReduceRuleTO other) {
        // Copies the presence bits first, so the copy reports the same set/unset state even for
        // primitives left at default values.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.sameGoodsDiscount = other.sameGoodsDiscount;
        this.thresholdCount = other.thresholdCount;
        this.reduceValue = other.reduceValue;
        // Each list is rebuilt as a new ArrayList, so later adds to either object's list leave the
        // other untouched; the Long elements are immutable and can be shared.
        if (other.isSetSkuIdList()) {
            List<Long> __this__skuIdList = new ArrayList<Long>();
            for (Long other_element : other.skuIdList) {
                __this__skuIdList.add(other_element);
            }
            this.skuIdList = __this__skuIdList;
        }
        if (other.isSetComboIdList()) {
            List<Long> __this__comboIdList = new ArrayList<Long>();
            for (Long other_element : other.comboIdList) {
                __this__comboIdList.add(other_element);
            }
            this.comboIdList = __this__comboIdList;
        }
        // calRule is copied whether set or not; its presence already came across with the bit
        // vector above.
        this.calRule = other.calRule;
    }

    /**
     * Returns an independent copy through the copy constructor above.
     */
    public GoodsNthReduceRuleTO deepCopy() {
        return new GoodsNthReduceRuleTO(this);
    }

    @Override
    public void clear() {
        // Resets every field to its unset state: bits cleared, primitives zeroed, lists nulled.
        setSameGoodsDiscountIsSet(false);
        this.sameGoodsDiscount = false;
        setThresholdCountIsSet(false);
        this.thresholdCount = 0;
        setReduceValueIsSet(false);
        this.reduceValue = 0;
        this.skuIdList = null;
        this.comboIdList = null;
        setCalRuleIsSet(false);
        this.calRule = 0;
    }

    public boolean isSameGoodsDiscount() {
        return this.sameGoodsDiscount;
    }

    /**
     * Returns this so calls can be chained; storing a value always marks the field as set, even
     * when the value equals the default.
     */
    public GoodsNthReduceRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
        this.sameGoodsDiscount = sameGoodsDiscount;
        setSameGoodsDiscountIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value is kept, so isSameGoodsDiscount still returns
     * it.
     */
    public void unsetSameGoodsDiscount() {
        __isset_bit_vector.clear(__SAMEGOODSDISCOUNT_ISSET_ID);
    }

    /** Returns true if field sameGoodsDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetSameGoodsDiscount() {
        return __isset_bit_vector.get(__SAMEGOODSDISCOUNT_ISSET_ID);
    }

    /**
     * Lets callers such as the schemes mark presence without touching the value.
     */
    public void setSameGoodsDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__SAMEGOODSDISCOUNT_ISSET_ID, value);
    }

    public int getThresholdCount() {
        return this.thresholdCount;
    }

    /**
     * Chainable setter that also sets the threshold count's presence bit.
     */
    public GoodsNthReduceRuleTO setThresholdCount(int thresholdCount) {
        this.thresholdCount = thresholdCount;
        setThresholdCountIsSet(true);
        return this;
    }

    /**
     * Presence is cleared but the old count remains readable through getThresholdCount.
     */
    public void unsetThresholdCount() {
        __isset_bit_vector.clear(__THRESHOLDCOUNT_ISSET_ID);
    }

    /** Returns true if field thresholdCount is set (has been assigned a value) and false otherwise */
    public boolean isSetThresholdCount() {
        return __isset_bit_vector.get(__THRESHOLDCOUNT_ISSET_ID);
    }

    public void setThresholdCountIsSet(boolean value) {
        __isset_bit_vector.set(__THRESHOLDCOUNT_ISSET_ID, value);
    }

    public long getReduceValue() {
        return this.reduceValue;
    }

    /**
     * Chainable setter that also sets the reduce value's presence bit.
     */
    public GoodsNthReduceRuleTO setReduceValue(long reduceValue) {
        this.reduceValue = reduceValue;
        setReduceValueIsSet(true);
        return this;
    }

    /**
     * Clears presence only; the stored amount stays in the field.
     */
    public void unsetReduceValue() {
        __isset_bit_vector.clear(__REDUCEVALUE_ISSET_ID);
    }

    /** Returns true if field reduceValue is set (has been assigned a value) and false otherwise */
    public boolean isSetReduceValue() {
        return __isset_bit_vector.get(__REDUCEVALUE_ISSET_ID);
    }

    public void setReduceValueIsSet(boolean value) {
        __isset_bit_vector.set(__REDUCEVALUE_ISSET_ID, value);
    }

    /**
     * A null list reports size 0, so this cannot distinguish "absent" from "present but empty";
     * use isSetSkuIdList for that.
     */
    public int getSkuIdListSize() {
        return (this.skuIdList == null) ? 0 : this.skuIdList.size();
    }

    /**
     * Unlike the size getter, returns null rather than an empty iterator when the list is absent.
     */
    public java.util.Iterator<Long> getSkuIdListIterator() {
        return (this.skuIdList == null) ? null : this.skuIdList.iterator();
    }

    /**
     * Creates the list on first use, so adding any element also makes the field count as set; the
     * long is boxed into the list.
     */
    public void addToSkuIdList(long elem) {
        if (this.skuIdList == null) {
            this.skuIdList = new ArrayList<Long>();
        }
        this.skuIdList.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes through it change this struct.
     */
    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show here too; passing null unsets
     * the field.
     */
    public GoodsNthReduceRuleTO setSkuIdList(List<Long> skuIdList) {
        this.skuIdList = skuIdList;
        return this;
    }

    public void unsetSkuIdList() {
        this.skuIdList = null;
    }

    /** Returns true if field skuIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuIdList() {
        return this.skuIdList != null;
    }

    /**
     * Only false has an effect, by nulling the list; true does nothing, since presence comes from
     * the list being non-null.
     */
    public void setSkuIdListIsSet(boolean value) {
        if (!value) {
            this.skuIdList = null;
        }
    }

    /**
     * Returns 0 for an absent list as well as for an empty one.
     */
    public int getComboIdListSize() {
        return (this.comboIdList == null) ? 0 : this.comboIdList.size();
    }

    /**
     * Null when the list is absent, so callers must check before iterating.
     */
    public java.util.Iterator<Long> getComboIdListIterator() {
        return (this.comboIdList == null) ? null : this.comboIdList.iterator();
    }

    /**
     * Lazily creates the list, so the first add makes the field present.
     */
    public void addToComboIdList(long elem) {
        if (this.comboIdList == null) {
            this.comboIdList = new ArrayList<Long>();
        }
        this.comboIdList.add(elem);
    }

    /**
     * Returns the stored list itself; callers that modify it modify this struct.
     */
    public List<Long> getComboIdList() {
        return this.comboIdList;
    }

    /**
     * Stores the reference as given, with no copy; null makes the field absent.
     */
    public GoodsNthReduceRuleTO setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
        return this;
    }

    public void unsetComboIdList() {
        this.comboIdList = null;
    }

    /** Returns true if field comboIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetComboIdList() {
        return this.comboIdList != null;
    }

    /**
     * Passing true leaves the list as it is; passing false drops it.
     */
    public void setComboIdListIsSet(boolean value) {
        if (!value) {
            this.comboIdList = null;
        }
    }

    public int getCalRule() {
        return this.calRule;
    }

    /**
     * Chainable setter that also sets calRule's presence bit, which decides whether writers emit
     * it.
     */
    public GoodsNthReduceRuleTO setCalRule(int calRule) {
        this.calRule = calRule;
        setCalRuleIsSet(true);
        return this;
    }

    /**
     * Clears the bit only, so writers skip the field while getCalRule still returns the old value.
     */
    public void unsetCalRule() {
        __isset_bit_vector.clear(__CALRULE_ISSET_ID);
    }

    /** Returns true if field calRule is set (has been assigned a value) and false otherwise */
    public boolean isSetCalRule() {
        return __isset_bit_vector.get(__CALRULE_ISSET_ID);
    }

    public void setCalRuleIsSet(boolean value) {
        __isset_bit_vector.set(__CALRULE_ISSET_ID, value);
    }

    /**
     * Generic setter used through the _Fields enum: null unsets the field, otherwise the value is
     * cast to the field's boxed type, so a wrong type fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case SAME_GOODS_DISCOUNT:
            if (value == null) {
                unsetSameGoodsDiscount();
            } else {
                setSameGoodsDiscount((Boolean)value);
            }
            break;

        case THRESHOLD_COUNT:
            if (value == null) {
                unsetThresholdCount();
            } else {
                setThresholdCount((Integer)value);
            }
            break;

        case REDUCE_VALUE:
            if (value == null) {
                unsetReduceValue();
            } else {
                setReduceValue((Long)value);
            }
            break;

        case SKU_ID_LIST:
            if (value == null) {
                unsetSkuIdList();
            } else {
                // The list is stored without a copy, exactly as setSkuIdList does.
                setSkuIdList((List<Long>)value);
            }
            break;

        case COMBO_ID_LIST:
            if (value == null) {
                unsetComboIdList();
            } else {
                setComboIdList((List<Long>)value);
            }
            break;

        case CAL_RULE:
            if (value == null) {
                unsetCalRule();
            } else {
                setCalRule((Integer)value);
            }
            break;

        }
    }

    /**
     * Boxes primitives and returns lists as stored; the value is returned whether or not the field
     * is set, and a null field fails in the switch before reaching the throw.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case SAME_GOODS_DISCOUNT:
            return Boolean.valueOf(isSameGoodsDiscount());

        case THRESHOLD_COUNT:
            return Integer.valueOf(getThresholdCount());

        case REDUCE_VALUE:
            return Long.valueOf(getReduceValue());

        case SKU_ID_LIST:
            return getSkuIdList();

        case COMBO_ID_LIST:
            return getComboIdList();

        case CAL_RULE:
            return Integer.valueOf(getCalRule());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException rather than failing
        // inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case SAME_GOODS_DISCOUNT:
            return isSetSameGoodsDiscount();
        case THRESHOLD_COUNT:
            return isSetThresholdCount();
        case REDUCE_VALUE:
            return isSetReduceValue();
        case SKU_ID_LIST:
            return isSetSkuIdList();
        case COMBO_ID_LIST:
            return isSetComboIdList();
        case CAL_RULE:
            return isSetCalRule();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GoodsNthReduceRuleTO)
            return this.equals((GoodsNthReduceRuleTO)that);
        return false;
    }

    /**
     * The three required fields are compared by value alone, whether or not their bits are set;
     * the optional fields must agree on presence first and then on value.
     */
    public boolean equals(GoodsNthReduceRuleTO that) {
        if (that == null)
            return false;

        // Both flags are constant true, so this block reduces to a plain value comparison.
        boolean this_present_sameGoodsDiscount = true;
        boolean that_present_sameGoodsDiscount = true;
        if (this_present_sameGoodsDiscount || that_present_sameGoodsDiscount) {
            if (!(this_present_sameGoodsDiscount && that_present_sameGoodsDiscount))
                return false;
            if (this.sameGoodsDiscount != that.sameGoodsDiscount)
                return false;
        }

        boolean this_present_thresholdCount = true;
        boolean that_present_thresholdCount = true;
        if (this_present_thresholdCount || that_present_thresholdCount) {
            if (!(this_present_thresholdCount && that_present_thresholdCount))
                return false;
            if (this.thresholdCount != that.thresholdCount)
                return false;
        }

        boolean this_present_reduceValue = true;
        boolean that_present_reduceValue = true;
        if (this_present_reduceValue || that_present_reduceValue) {
            if (!(this_present_reduceValue && that_present_reduceValue))
                return false;
            if (this.reduceValue != that.reduceValue)
                return false;
        }

        // Presence of a list means non-null, so one null list and one empty list compare unequal.
        boolean this_present_skuIdList = true && this.isSetSkuIdList();
        boolean that_present_skuIdList = true && that.isSetSkuIdList();
        if (this_present_skuIdList || that_present_skuIdList) {
            if (!(this_present_skuIdList && that_present_skuIdList))
                return false;
            if (!this.skuIdList.equals(that.skuIdList))
                return false;
        }

        boolean this_present_comboIdList = true && this.isSetComboIdList();
        boolean that_present_comboIdList = true && that.isSetComboIdList();
        if (this_present_comboIdList || that_present_comboIdList) {
            if (!(this_present_comboIdList && that_present_comboIdList))
                return false;
            if (!this.comboIdList.equals(that.comboIdList))
                return false;
        }

        // calRule counts only when its bit is set; two structs with calRule unset are equal here
        // even if the stored ints differ.
        boolean this_present_calRule = true && this.isSetCalRule();
        boolean that_present_calRule = true && that.isSetCalRule();
        if (this_present_calRule || that_present_calRule) {
            if (!(this_present_calRule && that_present_calRule))
                return false;
            if (this.calRule != that.calRule)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(GoodsNthReduceRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        GoodsNthReduceRuleTO typedOther = (GoodsNthReduceRuleTO)other;

        // Boolean ordering puts an unset field before a set one: if this has the field unset and
        // other has it set, FALSE.compareTo(TRUE) gives a negative result and this sorts first.
        lastComparison = Boolean.valueOf(isSetSameGoodsDiscount()).compareTo(typedOther.isSetSameGoodsDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, since the presence check above already
        // returned when they differ.
        if (isSetSameGoodsDiscount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sameGoodsDiscount, typedOther.sameGoodsDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(typedOther.isSetThresholdCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThresholdCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thresholdCount, typedOther.thresholdCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReduceValue()).compareTo(typedOther.isSetReduceValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReduceValue()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reduceValue, typedOther.reduceValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(typedOther.isSetSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuIdList()) {
            // Lists are ordered through TBaseHelper's list comparison.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuIdList, typedOther.skuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(typedOther.isSetComboIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboIdList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comboIdList, typedOther.comboIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalRule()).compareTo(typedOther.isSetCalRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalRule()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.calRule, typedOther.calRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the enum lookup, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the codec from the scheme class the protocol reports, then decodes into this instance,
     * overwriting the fields it reads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read; the chosen scheme decides whether fields are written with ids or
     * positionally.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The three required fields are always printed, even when unset; optional fields appear
        // only when set, each preceded by a comma separator.
        StringBuilder sb = new StringBuilder("GoodsNthReduceRuleTO(");
        boolean first = true;

        sb.append("sameGoodsDiscount:");
        sb.append(this.sameGoodsDiscount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("thresholdCount:");
        sb.append(this.thresholdCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("reduceValue:");
        sb.append(this.reduceValue);
        first = false;
        if (isSetSkuIdList()) {
            if (!first) sb.append(", ");
            sb.append("skuIdList:");
            // The null branch cannot be taken inside isSetSkuIdList, which requires a non-null
            // list.
            if (this.skuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.skuIdList);
            }
            first = false;
        }
        if (isSetComboIdList()) {
            if (!first) sb.append(", ");
            sb.append("comboIdList:");
            if (this.comboIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.comboIdList);
            }
            first = false;
        }
        if (isSetCalRule()) {
            if (!first) sb.append(", ");
            sb.append("calRule:");
            sb.append(this.calRule);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; both standard read and write call it, so any future rule placed here applies
     * to each.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct through Thrift's compact protocol over the object
     * stream, so the byte format follows the standard scheme rather than Java's field layout.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // TException is wrapped so the failure fits the IOException contract of writeObject.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers, so the bit vector must be created here
     * before read sets any presence bits; BitSet grows as needed, so the size hint does not limit
     * it.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new standard codec for each request made through the schemes map.
     */
    private static class GoodsNthReduceRuleTOStandardSchemeFactory implements SchemeFactory {
        public GoodsNthReduceRuleTOStandardScheme getScheme() {
            return new GoodsNthReduceRuleTOStandardScheme();
        }
    }

    /**
     * Field-tagged codec: every field goes out with its id and type, so readers can skip ids or
     * types they do not expect.
     */
    private static class GoodsNthReduceRuleTOStandardScheme extends StandardScheme<GoodsNthReduceRuleTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsNthReduceRuleTO struct) throws org.apache.thrift.TException {
            TField schemeField;
            // Reads fields in whatever order they arrive until the end marker, then enforces the
            // required fields.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which the writer emits through writeFieldStop
                // after the last field.
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SAME_GOODS_DISCOUNT
                        // A field whose id matches but whose type code differs is skipped rather
                        // than misread, and the field stays unset.
                        if (schemeField.type == 2) {
                            struct.sameGoodsDiscount = iprot.readBool();
                            struct.setSameGoodsDiscountIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // THRESHOLD_COUNT
                        if (schemeField.type == 8) {
                            struct.thresholdCount = iprot.readI32();
                            struct.setThresholdCountIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REDUCE_VALUE
                        if (schemeField.type == 10) {
                            struct.reduceValue = iprot.readI64();
                            struct.setReduceValueIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SKU_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count, used to size the
                                // ArrayList and bound the loop; the new list replaces any list
                                // already in the struct.
                                TList list = iprot.readListBegin();
                                struct.skuIdList = new ArrayList<Long>(list.size);
                                long elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI64();
                                    struct.skuIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // This call has no effect, since the list assigned above already marks
                            // the field as present.
                            struct.setSkuIdListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COMBO_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.comboIdList = new ArrayList<Long>(list.size);
                                long elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI64();
                                    struct.comboIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setComboIdListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CAL_RULE
                        if (schemeField.type == 8) {
                            struct.calRule = iprot.readI32();
                            struct.setCalRuleIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data carrying extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // The required checks run only after the whole struct is consumed, so a missing field
            // fails with TProtocolException even when the stream itself was well formed.
            iprot.readStructEnd();

            // check for required fields
            if (!struct.isSetSameGoodsDiscount()) {
                throw new TProtocolException("Required field 'sameGoodsDiscount' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetThresholdCount()) {
                throw new TProtocolException("Required field 'thresholdCount' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetReduceValue()) {
                throw new TProtocolException("Required field 'reduceValue' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsNthReduceRuleTO struct) throws org.apache.thrift.TException {
            // validate runs before anything is written, so any rule it enforces stops a bad struct
            // before partial output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Required fields are written unconditionally, using their stored values even when the
            // presence bit is clear.
            oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
            oprot.writeBool(struct.sameGoodsDiscount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
            oprot.writeI32(struct.thresholdCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REDUCE_VALUE_FIELD_DESC);
            oprot.writeI64(struct.reduceValue);
            oprot.writeFieldEnd();
            // Lists are written only when non-null; an empty list still goes out as a field with a
            // zero count.
            if (struct.skuIdList != null) {
                if (struct.isSetSkuIdList()) {
                    oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
                    {
                        // The list header records the element type code and count, which the
                        // reader uses to size its loop.
                        oprot.writeListBegin(new TList((byte) 10, struct.skuIdList.size()));
                        for (long id : struct.skuIdList)
                        {
                            oprot.writeI64(id);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.comboIdList != null) {
                if (struct.isSetComboIdList()) {
                    oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 10, struct.comboIdList.size()));
                        for (long id : struct.comboIdList)
                        {
                            oprot.writeI64(id);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // calRule is emitted only when its bit is set, so an unset calRule is absent on the
            // wire rather than sent as 0.
            if (struct.isSetCalRule()) {
                oprot.writeFieldBegin(CAL_RULE_FIELD_DESC);
                oprot.writeI32(struct.calRule);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the tuple codec for protocols that report TupleScheme.
     */
    private static class GoodsNthReduceRuleTOTupleSchemeFactory implements SchemeFactory {
        public GoodsNthReduceRuleTOTupleScheme getScheme() {
            return new GoodsNthReduceRuleTOTupleScheme();
        }
    }

    /**
     * Positional codec with no field ids: writer and reader must agree on the exact order below,
     * so both peers need the same struct definition.
     */
    private static class GoodsNthReduceRuleTOTupleScheme extends TupleScheme<GoodsNthReduceRuleTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GoodsNthReduceRuleTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Required fields go first, in fixed order and without presence flags, so the reader
            // marks all three as set unconditionally.
            oprot.writeBool(struct.sameGoodsDiscount);
            oprot.writeI32(struct.thresholdCount);
            oprot.writeI64(struct.reduceValue);
            // One bit per optional field in declaration order: bit 0 skuIdList, bit 1 comboIdList,
            // bit 2 calRule.
            BitSet optionals = new BitSet();
            if (struct.isSetSkuIdList()) {
                optionals.set(0);
            }
            if (struct.isSetComboIdList()) {
                optionals.set(1);
            }
            if (struct.isSetCalRule()) {
                optionals.set(2);
            }
            // Written with a width of 3 to match readBitSet(3) on the reading side.
            oprot.writeBitSet(optionals, 3);
            // Optional payloads follow in the same bit order; for example, with only skuIdList and
            // calRule set, bits 0 and 2 are on and the stream holds the sku list, then the calRule
            // int.
            if (struct.isSetSkuIdList()) {
                {
                    // Each list is written as a bare count followed by its longs, with no list
                    // header or element type.
                    oprot.writeI32(struct.skuIdList.size());
                    for (long id : struct.skuIdList)
                    {
                        oprot.writeI64(id);
                    }
                }
            }
            if (struct.isSetComboIdList()) {
                {
                    oprot.writeI32(struct.comboIdList.size());
                    for (long id : struct.comboIdList)
                    {
                        oprot.writeI64(id);
                    }
                }
            }
            if (struct.isSetCalRule()) {
                oprot.writeI32(struct.calRule);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GoodsNthReduceRuleTO struct) throws org.apache.thrift.TException {
            // Reads in exactly the order the tuple writer used, so any change there must be
            // mirrored here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.sameGoodsDiscount = iprot.readBool();
            struct.setSameGoodsDiscountIsSet(true);
            struct.thresholdCount = iprot.readI32();
            struct.setThresholdCountIsSet(true);
            struct.reduceValue = iprot.readI64();
            struct.setReduceValueIsSet(true);
            // The three flags say which optional payloads follow; unset flags mean those fields
            // keep their current values in the struct.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                {
                    // The element type is fixed here because the tuple format does not carry it;
                    // only the count comes from the stream.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.skuIdList = new ArrayList<Long>(list.size);
                    long elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI64();
                        struct.skuIdList.add(elem);
                    }
                }
                // Has no effect; the non-null list assigned above is what marks the field as
                // present.
                struct.setSkuIdListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.comboIdList = new ArrayList<Long>(list.size);
                    long elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI64();
                        struct.comboIdList.add(elem);
                    }
                }
                struct.setComboIdListIsSet(true);
            }
            // calRule is read last, matching bit 2 and the writer's final step.
            if (incoming.get(2)) {
                struct.calRule = iprot.readI32();
                struct.setCalRuleIsSet(true);
            }
        }
    }

}
