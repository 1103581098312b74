/*
 * Defines a Thrift struct with seven optional fields: a boolean flag, a list of nested
 * element-rule structs, two lists of long ids, and three nested structs. Presence of the boolean
 * is kept in a bit vector; presence of every other field is just whether its reference is
 * non-null. Setters, equals, compareTo, toString and both wire schemes all decide what to handle
 * through these isSet checks, not through the raw values. read and write choose a scheme from the
 * protocol's scheme class: the standard scheme writes tagged fields and skips unknown ones, while
 * the tuple scheme writes a 7-bit presence mask followed by the present values in fixed order.
 * Java serialization goes through the compact protocol, so both paths share one Thrift encoding.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.AdvancedConditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 满减规则
 */
public class OrderFullReduceRuleTO implements Serializable, Cloneable, TBase<OrderFullReduceRuleTO, OrderFullReduceRuleTO._Fields> {
    /**
     * Index of the repeatable flag in the isset bit vector; a primitive boolean cannot be null, so
     * presence needs this separate bit, and the accessors use index 0 directly.
     */
    private static final int __REPEATABLE_ISSET_ID = 0;
    /**
     * Struct and field descriptors used only by the standard scheme; each field id here must match
     * the matching _Fields constant and the case labels in the standard read loop, or data written
     * by one side will be skipped by the other.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderFullReduceRuleTO");
    /**
     * TType.BOOL with id 1; the id, not the name, is what goes on the wire, so renaming the field
     * is harmless but renumbering it breaks compatibility.
     */
    private static final TField REPEATABLE_FIELD_DESC = new TField("repeatable", TType.BOOL, (short)1);
    private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", TType.LIST, (short)2);
    private static final TField EXCLUDE_SKU_ID_LIST_FIELD_DESC = new TField("excludeSkuIdList", TType.LIST, (short)3);
    private static final TField EXCLUDE_COMBO_ID_LIST_FIELD_DESC = new TField("excludeComboIdList", TType.LIST, (short)4);
    private static final TField GOODS_LIMIT_FIELD_DESC = new TField("goodsLimit", TType.STRUCT, (short)5);
    private static final TField ADVANCED_CONDITION_RULE_FIELD_DESC = new TField("advancedConditionRule", TType.STRUCT, (short)6);
    private static final TField EXCLUDE_GOODS_LIMIT_FIELD_DESC = new TField("excludeGoodsLimit", TType.STRUCT, (short)7);

    /**
     * Maps a scheme class (standard or tuple) to the factory that builds its reader/writer; read
     * and write look up the entry by the protocol's getScheme() result, and the static block fills
     * it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata (name, requirement, value type) built once in the static block and made
     * unmodifiable; it is also registered globally for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Presence bits for primitive fields; only bit 0 (repeatable) is used. readObject rebuilds it
     * because Java deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * All seven fields listed in field-id order, matching the seven bits of the tuple scheme's
     * presence mask.
     */
    private _Fields[] optionals = {_Fields.REPEATABLE, _Fields.ELEMENT_RULE_LIST, _Fields.EXCLUDE_SKU_ID_LIST,
            _Fields.EXCLUDE_COMBO_ID_LIST, _Fields.GOODS_LIMIT, _Fields.ADVANCED_CONDITION_RULE,
            _Fields.EXCLUDE_GOODS_LIMIT};

    /**
     * Primitive, so false is both the default and a real value; isSetRepeatable, not this value,
     * tells whether it was given.
     */
    public boolean repeatable;
    /**
     * For this and every reference field below, null means unset; the standard and tuple schemes
     * both omit null fields from the output.
     */
    public List<OrderFullReduceElementRuleTO> elementRuleList;
    public List<Long> excludeSkuIdList;
    public List<Long> excludeComboIdList;
    public CampaignGoodsLimitTO goodsLimit;
    public AdvancedConditionRuleTO advancedConditionRule;
    public CampaignGoodsLimitTO excludeGoodsLimit;

    /**
     * Leaves every field unset: repeatable false with its bit clear, all references null.
     */
    public OrderFullReduceRuleTO() {
    }

    /**
     * Copy constructor used by deepCopy; copies the presence bits first so repeatable keeps its
     * set/unset state even when its value is false.
     */
    public OrderFullReduceRuleTO(OrderFullReduceRuleTO other) {
        // clear-then-or copies the other bit vector into this one without sharing the BitSet
        // instance, so later set/unset calls on either object stay independent.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.repeatable = other.repeatable;
        // Builds a new list and copies each element rule through its own copy constructor, so
        // editing the copy's list or its element objects does not touch the source's list.
        if (other.isSetElementRuleList()) {
            List<OrderFullReduceElementRuleTO> __this__elementRuleList = new ArrayList<OrderFullReduceElementRuleTO>();
            for (OrderFullReduceElementRuleTO other_element : other.elementRuleList) {
                __this__elementRuleList.add(new OrderFullReduceElementRuleTO(other_element));
            }
            this.elementRuleList = __this__elementRuleList;
        }
        // Long values are immutable, so adding the same boxed objects to a new list is enough to
        // make the list independent of the source.
        if (other.isSetExcludeSkuIdList()) {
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
        // The three nested structs are copied through their copy constructors only when set; unset
        // fields stay null in the copy.
        if (other.isSetGoodsLimit()) {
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
     * Returns a new instance through the copy constructor, so it has the same presence state and
     * its own lists.
     */
    public OrderFullReduceRuleTO deepCopy() {
        return new OrderFullReduceRuleTO(this);
    }

    /**
     * Resets to the state of a freshly built object; the repeatable bit must be cleared as well as
     * the value, or isSetRepeatable would still report true.
     */
    public void clear() {
        this.setRepeatableIsSet(false);
        this.repeatable = false;
        this.elementRuleList = null;
        this.excludeSkuIdList = null;
        this.excludeComboIdList = null;
        this.goodsLimit = null;
        this.advancedConditionRule = null;
        this.excludeGoodsLimit = null;

    }

    /**
     * Returns false both when the flag is set to false and when it was never set; use
     * isSetRepeatable to tell them apart.
     */
    public boolean isRepeatable() {
        return this.repeatable;
    }

    /**
     * Setting the value always marks it present, so setRepeatable(false) makes the field
     * serialized as false rather than omitted.
     */
    public OrderFullReduceRuleTO setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        this.setRepeatableIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored value, so a later setRepeatableIsSet(true)
     * would expose the old value again.
     */
    public void unsetRepeatable() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRepeatable() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Flips the presence bit without touching the value; the tuple and standard readers call it
     * after assigning the field directly.
     */
    public void setRepeatableIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Reports 0 both for a null list and for an empty one, while isSetElementRuleList tells these
     * cases apart (an empty list is still present and serialized).
     */
    public int getElementRuleListSize() {
        return this.elementRuleList == null ? 0 : this.elementRuleList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset; callers must check before
     * iterating.
     */
    public Iterator<OrderFullReduceElementRuleTO> getElementRuleListIterator() {
        return this.elementRuleList == null ? null : this.elementRuleList.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also makes the field present.
     */
    public void addToElementRuleList(OrderFullReduceElementRuleTO elem) {
        if (this.elementRuleList == null) {
            this.elementRuleList = new ArrayList<OrderFullReduceElementRuleTO>();
        }

        this.elementRuleList.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it are seen by this struct and by
     * anything that serializes it.
     */
    public List<OrderFullReduceElementRuleTO> getElementRuleList() {
        return this.elementRuleList;
    }

    /**
     * Stores the caller's list by reference; passing null unsets the field.
     */
    public OrderFullReduceRuleTO setElementRuleList(List<OrderFullReduceElementRuleTO> elementRuleList) {
        this.elementRuleList = elementRuleList;
        return this;
    }

    /**
     * Setting the reference to null is the whole unset, since presence of this field is its
     * non-nullness.
     */
    public void unsetElementRuleList() {
        this.elementRuleList = null;
    }

    public boolean isSetElementRuleList() {
        return this.elementRuleList != null;
    }

    /**
     * Only false has an effect (it nulls the list); true does nothing, because presence follows
     * from assigning a non-null list.
     */
    public void setElementRuleListIsSet(boolean value) {
        if (!value) {
            this.elementRuleList = null;
        }

    }

    public int getExcludeSkuIdListSize() {
        return this.excludeSkuIdList == null ? 0 : this.excludeSkuIdList.size();
    }

    public Iterator<Long> getExcludeSkuIdListIterator() {
        return this.excludeSkuIdList == null ? null : this.excludeSkuIdList.iterator();
    }

    /**
     * Same lazy creation as addToElementRuleList: the first added id creates the list and so marks
     * the field present; the long is boxed on insert.
     */
    public void addToExcludeSkuIdList(long elem) {
        if (this.excludeSkuIdList == null) {
            this.excludeSkuIdList = new ArrayList<Long>();
        }

        this.excludeSkuIdList.add(elem);
    }

    /**
     * Returns the live list; editing it changes what this struct serializes and compares.
     */
    public List<Long> getExcludeSkuIdList() {
        return this.excludeSkuIdList;
    }

    public OrderFullReduceRuleTO setExcludeSkuIdList(List<Long> excludeSkuIdList) {
        this.excludeSkuIdList = excludeSkuIdList;
        return this;
    }

    public void unsetExcludeSkuIdList() {
        this.excludeSkuIdList = null;
    }

    public boolean isSetExcludeSkuIdList() {
        return this.excludeSkuIdList != null;
    }

    /**
     * As with the other reference fields, only false changes anything: it drops the list.
     */
    public void setExcludeSkuIdListIsSet(boolean value) {
        if (!value) {
            this.excludeSkuIdList = null;
        }

    }

    public int getExcludeComboIdListSize() {
        return this.excludeComboIdList == null ? 0 : this.excludeComboIdList.size();
    }

    public Iterator<Long> getExcludeComboIdListIterator() {
        return this.excludeComboIdList == null ? null : this.excludeComboIdList.iterator();
    }

    public void addToExcludeComboIdList(long elem) {
        if (this.excludeComboIdList == null) {
            this.excludeComboIdList = new ArrayList<Long>();
        }

        this.excludeComboIdList.add(elem);
    }

    public List<Long> getExcludeComboIdList() {
        return this.excludeComboIdList;
    }

    public OrderFullReduceRuleTO setExcludeComboIdList(List<Long> excludeComboIdList) {
        this.excludeComboIdList = excludeComboIdList;
        return this;
    }

    public void unsetExcludeComboIdList() {
        this.excludeComboIdList = null;
    }

    public boolean isSetExcludeComboIdList() {
        return this.excludeComboIdList != null;
    }

    public void setExcludeComboIdListIsSet(boolean value) {
        if (!value) {
            this.excludeComboIdList = null;
        }

    }

    /**
     * Returns the stored nested struct itself, not a copy.
     */
    public CampaignGoodsLimitTO getGoodsLimit() {
        return this.goodsLimit;
    }

    public OrderFullReduceRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
        this.goodsLimit = goodsLimit;
        return this;
    }

    public void unsetGoodsLimit() {
        this.goodsLimit = null;
    }

    public boolean isSetGoodsLimit() {
        return this.goodsLimit != null;
    }

    /**
     * Passing true is a no-op; the field becomes present only when a non-null struct is assigned.
     */
    public void setGoodsLimitIsSet(boolean value) {
        if (!value) {
            this.goodsLimit = null;
        }

    }

    public AdvancedConditionRuleTO getAdvancedConditionRule() {
        return this.advancedConditionRule;
    }

    public OrderFullReduceRuleTO setAdvancedConditionRule(AdvancedConditionRuleTO advancedConditionRule) {
        this.advancedConditionRule = advancedConditionRule;
        return this;
    }

    public void unsetAdvancedConditionRule() {
        this.advancedConditionRule = null;
    }

    public boolean isSetAdvancedConditionRule() {
        return this.advancedConditionRule != null;
    }

    public void setAdvancedConditionRuleIsSet(boolean value) {
        if (!value) {
            this.advancedConditionRule = null;
        }

    }

    public CampaignGoodsLimitTO getExcludeGoodsLimit() {
        return this.excludeGoodsLimit;
    }

    public OrderFullReduceRuleTO setExcludeGoodsLimit(CampaignGoodsLimitTO excludeGoodsLimit) {
        this.excludeGoodsLimit = excludeGoodsLimit;
        return this;
    }

    public void unsetExcludeGoodsLimit() {
        this.excludeGoodsLimit = null;
    }

    public boolean isSetExcludeGoodsLimit() {
        return this.excludeGoodsLimit != null;
    }

    public void setExcludeGoodsLimitIsSet(boolean value) {
        if (!value) {
            this.excludeGoodsLimit = null;
        }

    }

    /**
     * Generic setter keyed by field enum; null unsets the field, any other value goes through the
     * typed setter.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case REPEATABLE:
                // For repeatable, null unsets the presence bit and keeps the old value, as
                // unsetRepeatable does.
                if (value == null) {
                    this.unsetRepeatable();
                } else {
                    // The value must be a Boolean or a ClassCastException is thrown; unboxing then
                    // goes through setRepeatable, which marks it present.
                    this.setRepeatable(((Boolean)value).booleanValue());
                }
                break;
            case ELEMENT_RULE_LIST:
                if (value == null) {
                    this.unsetElementRuleList();
                } else {
                    // The list cast is unchecked, so element types are not verified here; a wrong
                    // element type only fails later when an element is read as the expected type.
                    this.setElementRuleList((List)value);
                }
                break;
            case EXCLUDE_SKU_ID_LIST:
                if (value == null) {
                    this.unsetExcludeSkuIdList();
                } else {
                    this.setExcludeSkuIdList((List)value);
                }
                break;
            case EXCLUDE_COMBO_ID_LIST:
                if (value == null) {
                    this.unsetExcludeComboIdList();
                } else {
                    this.setExcludeComboIdList((List)value);
                }
                break;
            case GOODS_LIMIT:
                if (value == null) {
                    this.unsetGoodsLimit();
                } else {
                    this.setGoodsLimit((CampaignGoodsLimitTO)value);
                }
                break;
            case ADVANCED_CONDITION_RULE:
                if (value == null) {
                    this.unsetAdvancedConditionRule();
                } else {
                    this.setAdvancedConditionRule((AdvancedConditionRuleTO)value);
                }
                break;
            case EXCLUDE_GOODS_LIMIT:
                if (value == null) {
                    this.unsetExcludeGoodsLimit();
                } else {
                    this.setExcludeGoodsLimit((CampaignGoodsLimitTO)value);
                }
        }

    }

    /**
     * Returns the current value of the named field; object fields come back as null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case REPEATABLE:
                // Autoboxed to a Boolean, so an unset repeatable is returned as false and cannot
                // be told apart from a set false here.
                return this.isRepeatable();
            case ELEMENT_RULE_LIST:
                return this.getElementRuleList();
            case EXCLUDE_SKU_ID_LIST:
                return this.getExcludeSkuIdList();
            case EXCLUDE_COMBO_ID_LIST:
                return this.getExcludeComboIdList();
            case GOODS_LIMIT:
                return this.getGoodsLimit();
            case ADVANCED_CONDITION_RULE:
                return this.getAdvancedConditionRule();
            case EXCLUDE_GOODS_LIMIT:
                return this.getExcludeGoodsLimit();
            // Reached only if the enum gains a constant without a matching case; a null field
            // makes the switch itself throw NullPointerException.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Presence check keyed by field enum; delegates to the per-field isSet methods, and unlike
     * getFieldValue rejects null with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case REPEATABLE:
                    return this.isSetRepeatable();
                case ELEMENT_RULE_LIST:
                    return this.isSetElementRuleList();
                case EXCLUDE_SKU_ID_LIST:
                    return this.isSetExcludeSkuIdList();
                case EXCLUDE_COMBO_ID_LIST:
                    return this.isSetExcludeComboIdList();
                case GOODS_LIMIT:
                    return this.isSetGoodsLimit();
                case ADVANCED_CONDITION_RULE:
                    return this.isSetAdvancedConditionRule();
                case EXCLUDE_GOODS_LIMIT:
                    return this.isSetExcludeGoodsLimit();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object; anything that is not this struct type is unequal, and equal candidates
     * go to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderFullReduceRuleTO ? this.equals((OrderFullReduceRuleTO)that) : false;
        }
    }

    /**
     * Compares field by field using presence first: a field counts only if set on at least one
     * side, both sides must then have it, and the values must match. For example, two objects with
     * repeatable unset but different stored values are equal, while set-false and unset differ.
     */
    public boolean equals(OrderFullReduceRuleTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_repeatable = this.isSetRepeatable();
            boolean that_present_repeatable = that.isSetRepeatable();
            // Nothing to compare when both sides lack the flag; the stored values are ignored in
            // that case.
            if (this_present_repeatable || that_present_repeatable) {
                if (!this_present_repeatable || !that_present_repeatable) {
                    return false;
                }

                // Reached only when both sides have the flag set.
                if (this.repeatable != that.repeatable) {
                    return false;
                }
            }

            // For reference fields presence is non-null, so both null passes, one null fails, and
            // two non-null values are compared with their own equals.
            boolean this_present_elementRuleList = this.isSetElementRuleList();
            boolean that_present_elementRuleList = that.isSetElementRuleList();
            if (this_present_elementRuleList || that_present_elementRuleList) {
                if (!this_present_elementRuleList || !that_present_elementRuleList) {
                    return false;
                }

                // List equality is ordered and element-wise, so the same rules in a different
                // order make the structs unequal.
                if (!this.elementRuleList.equals(that.elementRuleList)) {
                    return false;
                }
            }

            boolean this_present_excludeSkuIdList = this.isSetExcludeSkuIdList();
            boolean that_present_excludeSkuIdList = that.isSetExcludeSkuIdList();
            if (this_present_excludeSkuIdList || that_present_excludeSkuIdList) {
                if (!this_present_excludeSkuIdList || !that_present_excludeSkuIdList) {
                    return false;
                }

                if (!this.excludeSkuIdList.equals(that.excludeSkuIdList)) {
                    return false;
                }
            }

            boolean this_present_excludeComboIdList = this.isSetExcludeComboIdList();
            boolean that_present_excludeComboIdList = that.isSetExcludeComboIdList();
            if (this_present_excludeComboIdList || that_present_excludeComboIdList) {
                if (!this_present_excludeComboIdList || !that_present_excludeComboIdList) {
                    return false;
                }

                if (!this.excludeComboIdList.equals(that.excludeComboIdList)) {
                    return false;
                }
            }

            boolean this_present_goodsLimit = this.isSetGoodsLimit();
            boolean that_present_goodsLimit = that.isSetGoodsLimit();
            if (this_present_goodsLimit || that_present_goodsLimit) {
                if (!this_present_goodsLimit || !that_present_goodsLimit) {
                    return false;
                }

                if (!this.goodsLimit.equals(that.goodsLimit)) {
                    return false;
                }
            }

            boolean this_present_advancedConditionRule = this.isSetAdvancedConditionRule();
            boolean that_present_advancedConditionRule = that.isSetAdvancedConditionRule();
            if (this_present_advancedConditionRule || that_present_advancedConditionRule) {
                if (!this_present_advancedConditionRule || !that_present_advancedConditionRule) {
                    return false;
                }

                if (!this.advancedConditionRule.equals(that.advancedConditionRule)) {
                    return false;
                }
            }

            boolean this_present_excludeGoodsLimit = this.isSetExcludeGoodsLimit();
            boolean that_present_excludeGoodsLimit = that.isSetExcludeGoodsLimit();
            if (this_present_excludeGoodsLimit || that_present_excludeGoodsLimit) {
                if (!this_present_excludeGoodsLimit || !that_present_excludeGoodsLimit) {
                    return false;
                }

                if (!this.excludeGoodsLimit.equals(that.excludeGoodsLimit)) {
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
     * Orders by class name first, then by each field in id order: presence is compared before
     * value, so an unset field sorts before a set one because Boolean false orders before true.
     */
    public int compareTo(OrderFullReduceRuleTO other) {
        // Guards against a different runtime subclass; comparing class names gives a stable order
        // between types.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Example: if this has repeatable unset and other has it set, false.compareTo(true) is
            // negative and this sorts first, without looking at later fields.
            lastComparison = Boolean.valueOf(this.isSetRepeatable()).compareTo(other.isSetRepeatable());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides have the field, because the presence
                // comparison above already returned if they differ.
                if (this.isSetRepeatable()) {
                    lastComparison = TBaseHelper.compareTo(this.repeatable, other.repeatable);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Lists are compared with TBaseHelper's list comparison, which also takes list
                // length into account.
                lastComparison = Boolean.valueOf(this.isSetElementRuleList()).compareTo(other.isSetElementRuleList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetElementRuleList()) {
                        lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetExcludeSkuIdList()).compareTo(other.isSetExcludeSkuIdList());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetExcludeSkuIdList()) {
                            lastComparison = TBaseHelper.compareTo(this.excludeSkuIdList, other.excludeSkuIdList);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetExcludeComboIdList()).compareTo(other.isSetExcludeComboIdList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetExcludeComboIdList()) {
                                lastComparison = TBaseHelper.compareTo(this.excludeComboIdList, other.excludeComboIdList);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetGoodsLimit()).compareTo(other.isSetGoodsLimit());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetGoodsLimit()) {
                                    lastComparison = TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetAdvancedConditionRule()).compareTo(other.isSetAdvancedConditionRule());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetAdvancedConditionRule()) {
                                        lastComparison = TBaseHelper.compareTo(this.advancedConditionRule, other.advancedConditionRule);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetExcludeGoodsLimit()).compareTo(other.isSetExcludeGoodsLimit());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetExcludeGoodsLimit()) {
                                            lastComparison = TBaseHelper.compareTo(this.excludeGoodsLimit, other.excludeGoodsLimit);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // All seven fields match in presence and value, so the two
                                        // structs sort as equal.
                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a numeric Thrift field id to its enum constant, returning null for ids this struct does
     * not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Delegates to the scheme that matches the protocol, so the same object is written tagged
     * (standard) or as a compact presence mask plus values (tuple).
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Builds "OrderFullReduceRuleTO(" plus only the set fields, each as name:value joined by ", ".
     * For example, repeatable set to true and excludeSkuIdList [1, 2] give
     * OrderFullReduceRuleTO(repeatable:true, excludeSkuIdList:[1, 2]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderFullReduceRuleTO(");
        boolean first = true;
        // The first printed field sets first to false, so each later field gets a ", " separator
        // before it and the first one does not.
        if (this.isSetRepeatable()) {
            sb.append("repeatable:");
            sb.append(this.repeatable);
            first = false;
        }

        // Nested lists and structs are printed through their own toString.
        if (this.isSetElementRuleList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("elementRuleList:");
            if (this.elementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementRuleList);
            }

            first = false;
        }

        if (this.isSetExcludeSkuIdList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("excludeSkuIdList:");
            if (this.excludeSkuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeSkuIdList);
            }

            first = false;
        }

        if (this.isSetExcludeComboIdList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("excludeComboIdList:");
            if (this.excludeComboIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeComboIdList);
            }

            first = false;
        }

        if (this.isSetGoodsLimit()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("goodsLimit:");
            if (this.goodsLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsLimit);
            }

            first = false;
        }

        if (this.isSetAdvancedConditionRule()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("advancedConditionRule:");
            if (this.advancedConditionRule == null) {
                sb.append("null");
            } else {
                sb.append(this.advancedConditionRule);
            }

            first = false;
        }

        if (this.isSetExcludeGoodsLimit()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("excludeGoodsLimit:");
            if (this.excludeGoodsLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeGoodsLimit);
            }

            first = false;
        }

        // With no field set the output is just the class name with empty parentheses.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; since every field is optional, any combination of present fields is
     * accepted by both schemes, which call this before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the struct with the Thrift compact protocol over the object
     * stream instead of default field serialization, wrapping any TException as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject: reads the compact-protocol bytes back into this instance,
     * wrapping any TException as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The bit vector must be recreated before reading because deserialization skips field
            // initializers, leaving it null, and the reader sets presence bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory for each scheme kind; read and write fail if a protocol reports a
        // scheme class that is not in this map.
        schemes.put(StandardScheme.class, new OrderFullReduceRuleTO.OrderFullReduceRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderFullReduceRuleTO.OrderFullReduceRuleTOTupleSchemeFactory());
        // An EnumMap keyed by _Fields keeps the metadata in field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 2 is Thrift's OPTIONAL; value type 2 is BOOL, 15 LIST, 12 STRUCT and 10
        // I64, matching the field descriptors above.
        tmpMap.put(OrderFullReduceRuleTO._Fields.REPEATABLE, new FieldMetaData("repeatable", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(OrderFullReduceRuleTO._Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderFullReduceElementRuleTO.class))));
        tmpMap.put(OrderFullReduceRuleTO._Fields.EXCLUDE_SKU_ID_LIST, new FieldMetaData("excludeSkuIdList", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        tmpMap.put(OrderFullReduceRuleTO._Fields.EXCLUDE_COMBO_ID_LIST, new FieldMetaData("excludeComboIdList", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        tmpMap.put(OrderFullReduceRuleTO._Fields.GOODS_LIMIT, new FieldMetaData("goodsLimit", (byte)2, new StructMetaData((byte)12, CampaignGoodsLimitTO.class)));
        tmpMap.put(OrderFullReduceRuleTO._Fields.ADVANCED_CONDITION_RULE, new FieldMetaData("advancedConditionRule", (byte)2, new StructMetaData((byte)12, AdvancedConditionRuleTO.class)));
        tmpMap.put(OrderFullReduceRuleTO._Fields.EXCLUDE_GOODS_LIMIT, new FieldMetaData("excludeGoodsLimit", (byte)2, new StructMetaData((byte)12, CampaignGoodsLimitTO.class)));
        // Published read-only so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata for this class with Thrift's global metadata registry.
        FieldMetaData.addStructMetaDataMap(OrderFullReduceRuleTO.class, metaDataMap);
    }

    /**
     * Factory handed out by the schemes map; builds a new tuple scheme on each getScheme call.
     */
    private static class OrderFullReduceRuleTOTupleSchemeFactory implements SchemeFactory {
        private OrderFullReduceRuleTOTupleSchemeFactory() {
        }

        public OrderFullReduceRuleTO.OrderFullReduceRuleTOTupleScheme getScheme() {
            return new OrderFullReduceRuleTO.OrderFullReduceRuleTOTupleScheme();
        }
    }

    /**
     * Compact positional encoding: a presence mask then the present values, with no field ids or
     * types. Reader and writer must agree on the bit order and value order exactly, because
     * nothing in the stream marks which value is which.
     */
    private static class OrderFullReduceRuleTOTupleScheme extends TupleScheme<OrderFullReduceRuleTO> {
        private OrderFullReduceRuleTOTupleScheme() {
        }

        /**
         * The protocol passed in must be a TTupleProtocol; the cast fails otherwise.
         */
        public void write(TProtocol prot, OrderFullReduceRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit n means field n+1 is present. Example: only repeatable and goodsLimit set gives
            // bits 0 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetRepeatable()) {
                optionals.set(0);
            }

            if (struct.isSetElementRuleList()) {
                optionals.set(1);
            }

            if (struct.isSetExcludeSkuIdList()) {
                optionals.set(2);
            }

            if (struct.isSetExcludeComboIdList()) {
                optionals.set(3);
            }

            if (struct.isSetGoodsLimit()) {
                optionals.set(4);
            }

            if (struct.isSetAdvancedConditionRule()) {
                optionals.set(5);
            }

            if (struct.isSetExcludeGoodsLimit()) {
                optionals.set(6);
            }

            // Writes exactly 7 bits, one for each field; the reader must ask for the same count.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the bits; the flag is written only when its bit
            // was set.
            if (struct.isSetRepeatable()) {
                oprot.writeBool(struct.repeatable);
            }

            Iterator iterator;
            // A list is written as its size followed by each element, with no element type marker;
            // the reader already knows the element type.
            if (struct.isSetElementRuleList()) {
                // An empty but non-null list is written as size 0 and comes back as a present,
                // empty list.
                oprot.writeI32(struct.elementRuleList.size());
                iterator = struct.elementRuleList.iterator();

                while(iterator.hasNext()) {
                    OrderFullReduceElementRuleTO element = (OrderFullReduceElementRuleTO)iterator.next();
                    element.write(oprot);
                }
            }

            // Each boxed Long is unboxed and written as a 64-bit integer.
            if (struct.isSetExcludeSkuIdList()) {
                oprot.writeI32(struct.excludeSkuIdList.size());
                iterator = struct.excludeSkuIdList.iterator();

                while(iterator.hasNext()) {
                    long skuId = ((Long)iterator.next()).longValue();
                    oprot.writeI64(skuId);
                }
            }

            if (struct.isSetExcludeComboIdList()) {
                oprot.writeI32(struct.excludeComboIdList.size());
                iterator = struct.excludeComboIdList.iterator();

                while(iterator.hasNext()) {
                    long comboId = ((Long)iterator.next()).longValue();
                    oprot.writeI64(comboId);
                }
            }

            // Nested structs write themselves with the same tuple protocol.
            if (struct.isSetGoodsLimit()) {
                struct.goodsLimit.write(oprot);
            }

            if (struct.isSetAdvancedConditionRule()) {
                struct.advancedConditionRule.write(oprot);
            }

            if (struct.isSetExcludeGoodsLimit()) {
                struct.excludeGoodsLimit.write(oprot);
            }

        }

        /**
         * Reads the 7-bit mask, then each present value in writer order, marking each field
         * present after filling it.
         */
        public void read(TProtocol prot, OrderFullReduceRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The count must match the writer's 7, or the mask and every value after it are
            // misread.
            BitSet incoming = iprot.readBitSet(7);
            // Bit 0 set means the next value is the boolean flag.
            if (incoming.get(0)) {
                struct.repeatable = iprot.readBool();
                struct.setRepeatableIsSet(true);
            }

            TList list;
            int i;
            if (incoming.get(1)) {
                // The TList only carries the size read from the stream; its element type is not
                // checked against the input.
                list = new TList((byte)12, iprot.readI32());
                struct.elementRuleList = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    OrderFullReduceElementRuleTO element = new OrderFullReduceElementRuleTO();
                    element.read(iprot);
                    struct.elementRuleList.add(element);
                }

                // The list is already non-null here, so this call changes nothing; presence comes
                // from the assignment above.
                struct.setElementRuleListIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte)10, iprot.readI32());
                struct.excludeSkuIdList = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    long skuId = iprot.readI64();
                    struct.excludeSkuIdList.add(skuId);
                }

                struct.setExcludeSkuIdListIsSet(true);
            }

            if (incoming.get(3)) {
                list = new TList((byte)10, iprot.readI32());
                struct.excludeComboIdList = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    long comboId = iprot.readI64();
                    struct.excludeComboIdList.add(comboId);
                }

                struct.setExcludeComboIdListIsSet(true);
            }

            // A new nested struct is built and filled from the stream, replacing any existing one.
            if (incoming.get(4)) {
                struct.goodsLimit = new CampaignGoodsLimitTO();
                struct.goodsLimit.read(iprot);
                struct.setGoodsLimitIsSet(true);
            }

            if (incoming.get(5)) {
                struct.advancedConditionRule = new AdvancedConditionRuleTO();
                struct.advancedConditionRule.read(iprot);
                struct.setAdvancedConditionRuleIsSet(true);
            }

            if (incoming.get(6)) {
                struct.excludeGoodsLimit = new CampaignGoodsLimitTO();
                struct.excludeGoodsLimit.read(iprot);
                struct.setExcludeGoodsLimitIsSet(true);
            }

        }
    }

    /**
     * Factory for the tagged scheme; builds a new standard scheme on each getScheme call.
     */
    private static class OrderFullReduceRuleTOStandardSchemeFactory implements SchemeFactory {
        private OrderFullReduceRuleTOStandardSchemeFactory() {
        }

        public OrderFullReduceRuleTO.OrderFullReduceRuleTOStandardScheme getScheme() {
            return new OrderFullReduceRuleTO.OrderFullReduceRuleTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each present field is written with its id and type, so readers can skip
     * fields they do not know and the field order on the wire does not matter.
     */
    private static class OrderFullReduceRuleTOStandardScheme extends StandardScheme<OrderFullReduceRuleTO> {
        private OrderFullReduceRuleTOStandardScheme() {
        }

        /**
         * Reads fields until the stop marker, matching each by id and expected type. A known id
         * with the wrong type is skipped rather than failing, and fields absent from the input
         * keep their previous values.
         */
        public void read(TProtocol iprot, OrderFullReduceRuleTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int i;
                // Dispatches on the numeric field id, which must match the ids in the field
                // descriptors and _Fields.
                switch(schemeField.id) {
                    case 1:
                        // Type 2 is BOOL; a different type under id 1 is skipped so mismatched
                        // input does not corrupt the stream position.
                        if (schemeField.type == 2) {
                            struct.repeatable = iprot.readBool();
                            struct.setRepeatableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            // Type 15 is LIST; the element count is taken from the list header and
                            // each element rule is read as a nested struct.
                            list = iprot.readListBegin();
                            struct.elementRuleList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                OrderFullReduceElementRuleTO element = new OrderFullReduceElementRuleTO();
                                element.read(iprot);
                                struct.elementRuleList.add(element);
                            }

                            // The list end must be read to keep the protocol state in step before
                            // the next field.
                            iprot.readListEnd();
                            struct.setElementRuleListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.excludeSkuIdList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                long skuId = iprot.readI64();
                                struct.excludeSkuIdList.add(skuId);
                            }

                            iprot.readListEnd();
                            struct.setExcludeSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.excludeComboIdList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                long comboId = iprot.readI64();
                                struct.excludeComboIdList.add(comboId);
                            }

                            iprot.readListEnd();
                            struct.setExcludeComboIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            struct.goodsLimit = new CampaignGoodsLimitTO();
                            struct.goodsLimit.read(iprot);
                            struct.setGoodsLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 12) {
                            struct.advancedConditionRule = new AdvancedConditionRuleTO();
                            struct.advancedConditionRule.read(iprot);
                            struct.setAdvancedConditionRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 12) {
                            struct.excludeGoodsLimit = new CampaignGoodsLimitTO();
                            struct.excludeGoodsLimit.read(iprot);
                            struct.setExcludeGoodsLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, so input with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only present fields, each framed by field begin/end, then the stop marker so the
         * reader's loop ends.
         */
        public void write(TProtocol oprot, OrderFullReduceRuleTO struct) throws TException {
            // validate performs no checks, so any presence combination is written.
            struct.validate();
            oprot.writeStructBegin(OrderFullReduceRuleTO.STRUCT_DESC);
            // repeatable is written only when its bit is set; an unset flag is left out of the
            // output even though its value is false.
            if (struct.isSetRepeatable()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.REPEATABLE_FIELD_DESC);
                oprot.writeBool(struct.repeatable);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            // The null test and isSet test agree for reference fields, so a null list is never
            // written.
            if (struct.elementRuleList != null && struct.isSetElementRuleList()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.ELEMENT_RULE_LIST_FIELD_DESC);
                // The list header records element type 12 (STRUCT) and the size; each element then
                // writes itself.
                oprot.writeListBegin(new TList((byte)12, struct.elementRuleList.size()));
                iterator = struct.elementRuleList.iterator();

                while(iterator.hasNext()) {
                    OrderFullReduceElementRuleTO element = (OrderFullReduceElementRuleTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.excludeSkuIdList != null && struct.isSetExcludeSkuIdList()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.EXCLUDE_SKU_ID_LIST_FIELD_DESC);
                // Element type 10 is I64; each boxed Long is unboxed before writing.
                oprot.writeListBegin(new TList((byte)10, struct.excludeSkuIdList.size()));
                iterator = struct.excludeSkuIdList.iterator();

                while(iterator.hasNext()) {
                    long skuId = ((Long)iterator.next()).longValue();
                    oprot.writeI64(skuId);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.excludeComboIdList != null && struct.isSetExcludeComboIdList()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.EXCLUDE_COMBO_ID_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)10, struct.excludeComboIdList.size()));
                iterator = struct.excludeComboIdList.iterator();

                while(iterator.hasNext()) {
                    long comboId = ((Long)iterator.next()).longValue();
                    oprot.writeI64(comboId);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Nested structs are written inside their own field frame using the same protocol.
            if (struct.goodsLimit != null && struct.isSetGoodsLimit()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.GOODS_LIMIT_FIELD_DESC);
                struct.goodsLimit.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.advancedConditionRule != null && struct.isSetAdvancedConditionRule()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.ADVANCED_CONDITION_RULE_FIELD_DESC);
                struct.advancedConditionRule.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.excludeGoodsLimit != null && struct.isSetExcludeGoodsLimit()) {
                oprot.writeFieldBegin(OrderFullReduceRuleTO.EXCLUDE_GOODS_LIMIT_FIELD_DESC);
                struct.excludeGoodsLimit.write(oprot);
                oprot.writeFieldEnd();
            }

            // Without the stop marker the reader's loop would not end at this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Enumerates the fields with their Thrift ids and names, for id/name lookup and generic
     * get/set/isSet access.
     */
    public static enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 7 must match the field descriptors, the tuple mask bits (id minus one) and the
         * standard reader's cases.
         */
        REPEATABLE((short)1, "repeatable"),
        ELEMENT_RULE_LIST((short)2, "elementRuleList"),
        EXCLUDE_SKU_ID_LIST((short)3, "excludeSkuIdList"),
        EXCLUDE_COMBO_ID_LIST((short)4, "excludeComboIdList"),
        GOODS_LIMIT((short)5, "goodsLimit"),
        ADVANCED_CONDITION_RULE((short)6, "advancedConditionRule"),
        EXCLUDE_GOODS_LIMIT((short)7, "excludeGoodsLimit");

        /**
         * Name-to-field index filled in the static block once all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 7 instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return REPEATABLE;
                case 2:
                    return ELEMENT_RULE_LIST;
                case 3:
                    return EXCLUDE_SKU_ID_LIST;
                case 4:
                    return EXCLUDE_COMBO_ID_LIST;
                case 5:
                    return GOODS_LIMIT;
                case 6:
                    return ADVANCED_CONDITION_RULE;
                case 7:
                    return EXCLUDE_GOODS_LIMIT;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId but throws IllegalArgumentException naming the id when it is not
         * known.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the Thrift field name, such as "goodsLimit"; returns null for an unknown
         * name.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * The short id used on the wire by the standard scheme.
         */
        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName from all constants; this must run after the constants exist, which a
            // static block in the enum ensures.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
