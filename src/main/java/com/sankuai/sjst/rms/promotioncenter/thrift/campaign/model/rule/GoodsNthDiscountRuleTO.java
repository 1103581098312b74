/*
 * Holds one rule record as an Apache Thrift struct with six optional fields: a same-goods flag, a
 * threshold count, a discount rate, a calculation-rule code and two lists of long IDs. The four
 * primitive fields are marked present in a shared bit vector, and each list is present exactly
 * when it is non-null. Setters, unsetters, equals, compareTo, toString and both serializers all go
 * through the isSet methods. read and write pick a nested scheme by the protocol's scheme class:
 * the standard scheme writes field-tagged values, the tuple scheme a presence bitmap and then bare
 * values.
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
 * 第n份优惠规则
 */
public class GoodsNthDiscountRuleTO implements Serializable, Cloneable, TBase<GoodsNthDiscountRuleTO, GoodsNthDiscountRuleTO._Fields> {
    /**
     * 是否同一商品优惠
     */
    public boolean sameGoodsDiscount; // optional
    /**
     * 阈值件数
     */
    public int thresholdCount; // optional
    /**
     * 优惠比例
     */
    public int discountRate; // optional
    /**
     * 货品id列表
     */
    public List<Long> skuIdList; // optional
    /**
     * 套餐id列表
     */
    public List<Long> comboIdList; // optional
    /**
     * 计算规则
     */
    public int calRule; // optional

    /**
     * Leaves every field unset: the bit vector starts empty and both lists are null.
     */
    public GoodsNthDiscountRuleTO() {
    }

    /**
     * Copies another instance with the same presence state; each set list gets a new ArrayList
     * holding the same Long elements, so adding to or removing from one copy's list leaves the
     * other unaffected.
     */
    public GoodsNthDiscountRuleTO(
            GoodsNthDiscountRuleTO other) {
        // Presence flags are copied first so the primitive fields carry over both their values and
        // whether they count as set; primitive values are copied even when unset, so getters on
        // the copy return the same numbers.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.sameGoodsDiscount = other.sameGoodsDiscount;
        this.thresholdCount = other.thresholdCount;
        this.discountRate = other.discountRate;
        // An absent list stays null in the copy, which is what marks it unset there.
        if (other.isSetSkuIdList()) {
            List<Long> __this__skuIdList = new ArrayList<>();
            for (Long other_element : other.skuIdList) {
                __this__skuIdList.add(other_element);
            }
            this.skuIdList = __this__skuIdList;
        }
        if (other.isSetComboIdList()) {
            List<Long> __this__comboIdList = new ArrayList<>();
            for (Long other_element : other.comboIdList) {
                __this__comboIdList.add(other_element);
            }
            this.comboIdList = __this__comboIdList;
        }
        this.calRule = other.calRule;
    }

    /**
     * Gives the same result as the copy constructor; TBase requires this method.
     */
    public GoodsNthDiscountRuleTO deepCopy() {
        return new GoodsNthDiscountRuleTO(this);
    }

    /**
     * Returns the struct to the state of the no-arg constructor: every flag is cleared and each
     * value is reset to its Java default (false, 0 or null), unlike the unset methods, which keep
     * the old values.
     */
    @Override
    public void clear() {
        setSameGoodsDiscountIsSet(false);
        this.sameGoodsDiscount = false;
        setThresholdCountIsSet(false);
        this.thresholdCount = 0;
        setDiscountRateIsSet(false);
        this.discountRate = 0;
        this.skuIdList = null;
        this.comboIdList = null;
        setCalRuleIsSet(false);
        this.calRule = 0;
    }

    /**
     * 是否同一商品优惠
     */
    public boolean isSameGoodsDiscount() {
        // Returns the stored value whether or not the field is set; an unset flag reads as false
        // only if it was never assigned.
        return this.sameGoodsDiscount;
    }

    /**
     * 是否同一商品优惠
     */
    public GoodsNthDiscountRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
        // Marking the field set here is what lets equals, compareTo and the writers see the new
        // value; returning this lets setters chain.
        this.sameGoodsDiscount = sameGoodsDiscount;
        setSameGoodsDiscountIsSet(true);
        return this;
    }

    /**
     * Clears only the presence flag; the field keeps its last value, so the getter still returns
     * it, but equals, compareTo, toString and both writers ignore it.
     */
    public void unsetSameGoodsDiscount() {
        __isset_bit_vector.clear(__SAMEGOODSDISCOUNT_ISSET_ID);
    }

    /** Returns true if field sameGoodsDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetSameGoodsDiscount() {
        return __isset_bit_vector.get(__SAMEGOODSDISCOUNT_ISSET_ID);
    }

    public void setSameGoodsDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__SAMEGOODSDISCOUNT_ISSET_ID, value);
    }

    /**
     * 阈值件数
     */
    public int getThresholdCount() {
        return this.thresholdCount;
    }

    /**
     * 阈值件数
     */
    public GoodsNthDiscountRuleTO setThresholdCount(int thresholdCount) {
        this.thresholdCount = thresholdCount;
        setThresholdCountIsSet(true);
        return this;
    }

    /**
     * Example: after setThresholdCount(3) and then this call, getThresholdCount() still returns 3
     * while isSetThresholdCount() is false.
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

    /**
     * 优惠比例
     */
    public int getDiscountRate() {
        return this.discountRate;
    }

    /**
     * 优惠比例
     */
    public GoodsNthDiscountRuleTO setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
        setDiscountRateIsSet(true);
        return this;
    }

    public void unsetDiscountRate() {
        __isset_bit_vector.clear(__DISCOUNTRATE_ISSET_ID);
    }

    /** Returns true if field discountRate is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountRate() {
        return __isset_bit_vector.get(__DISCOUNTRATE_ISSET_ID);
    }

    public void setDiscountRateIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTRATE_ISSET_ID, value);
    }

    /**
     * Reports 0 for an absent list, so size alone cannot tell an absent list from an empty one;
     * isSetSkuIdList makes that distinction.
     */
    public int getSkuIdListSize() {
        return (this.skuIdList == null) ? 0 : this.skuIdList.size();
    }

    /**
     * Unlike the size method, returns null rather than an empty iterator when the list is absent,
     * so callers must check before iterating.
     */
    public Iterator<Long> getSkuIdListIterator() {
        return (this.skuIdList == null) ? null : this.skuIdList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set; the long is boxed
     * into a Long.
     */
    public void addToSkuIdList(long elem) {
        if (this.skuIdList == null) {
            this.skuIdList = new ArrayList<>();
        }
        this.skuIdList.add(elem);
    }

    /**
     * 货品id列表
     */
    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }

    /**
     * 货品id列表
     */
    public GoodsNthDiscountRuleTO setSkuIdList(List<Long> skuIdList) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // this struct; passing null unsets the field.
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
     * Only false has an effect, by dropping the list; true does nothing because a list is set
     * exactly when non-null, so the readers' calls with true after assigning a list change
     * nothing.
     */
    public void setSkuIdListIsSet(boolean value) {
        if (!value) {
            this.skuIdList = null;
        }
    }

    /**
     * Same null handling as getSkuIdListSize: an absent list reports 0.
     */
    public int getComboIdListSize() {
        return (this.comboIdList == null) ? 0 : this.comboIdList.size();
    }

    /**
     * Returns null, not an empty iterator, when comboIdList is absent.
     */
    public Iterator<Long> getComboIdListIterator() {
        return (this.comboIdList == null) ? null : this.comboIdList.iterator();
    }

    /**
     * Creates the list lazily, which makes comboIdList count as set from this call on.
     */
    public void addToComboIdList(long elem) {
        if (this.comboIdList == null) {
            this.comboIdList = new ArrayList<>();
        }
        this.comboIdList.add(elem);
    }

    /**
     * 套餐id列表
     */
    public List<Long> getComboIdList() {
        return this.comboIdList;
    }

    /**
     * 套餐id列表
     */
    public GoodsNthDiscountRuleTO setComboIdList(List<Long> comboIdList) {
        // Keeps the caller's reference without copying; null unsets the field.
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
     * As with setSkuIdListIsSet, true is a no-op and false drops the list.
     */
    public void setComboIdListIsSet(boolean value) {
        if (!value) {
            this.comboIdList = null;
        }
    }

    /**
     * 计算规则
     */
    public int getCalRule() {
        return this.calRule;
    }

    /**
     * 计算规则
     */
    public GoodsNthDiscountRuleTO setCalRule(int calRule) {
        this.calRule = calRule;
        setCalRuleIsSet(true);
        return this;
    }

    /**
     * Leaves calRule's value in place; only the flag is cleared.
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
     * Sets a field chosen by enum: null unsets it, and any other value goes through the typed
     * setter. A value of the wrong boxed type throws ClassCastException, and a list is cast
     * without checking its elements, so a non-Long element fails only later, when the list is
     * iterated as Long, for example by a writer.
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

            case DISCOUNT_RATE:
                if (value == null) {
                    unsetDiscountRate();
                } else {
                    setDiscountRate((Integer)value);
                }
                break;

            case SKU_ID_LIST:
                if (value == null) {
                    unsetSkuIdList();
                } else {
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
     * Returns the current value boxed whether or not the field is set, so an unset int field
     * yields its last or default value rather than null; lists come back as the stored reference,
     * possibly null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SAME_GOODS_DISCOUNT:
                return isSameGoodsDiscount();

            case THRESHOLD_COUNT:
                return getThresholdCount();

            case DISCOUNT_RATE:
                return getDiscountRate();

            case SKU_ID_LIST:
                return getSkuIdList();

            case COMBO_ID_LIST:
                return getComboIdList();

            case CAL_RULE:
                return getCalRule();

        }
        // Reached only if no case matches; a null argument already throws NullPointerException at
        // the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // The explicit check turns a null argument into IllegalArgumentException instead of the
        // NullPointerException a switch on null would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SAME_GOODS_DISCOUNT:
                return isSetSameGoodsDiscount();
            case THRESHOLD_COUNT:
                return isSetThresholdCount();
            case DISCOUNT_RATE:
                return isSetDiscountRate();
            case SKU_ID_LIST:
                return isSetSkuIdList();
            case COMBO_ID_LIST:
                return isSetComboIdList();
            case CAL_RULE:
                return isSetCalRule();
        }
        throw new IllegalStateException();
    }

    /**
     * Delegates to the typed equals only for instances of this class; anything else, including
     * null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsNthDiscountRuleTO) {
            return this.equals((GoodsNthDiscountRuleTO)that);
        }
        return false;
    }

    /**
     * Compares field by field: a field set on one side only makes the objects unequal, a field
     * unset on both sides is skipped whatever its stored value, and set fields must hold equal
     * values. Example: two objects with thresholdCount unset but storing 3 and 5 are equal; lists
     * use List.equals, so order counts and [1, 2] differs from [2, 1].
     */
    public boolean equals(GoodsNthDiscountRuleTO that) {
        if (that == null) {
            return false;
        }

        // The leading true && does not change the result; presence alone decides whether the
        // values are compared.
        boolean this_present_sameGoodsDiscount = true && this.isSetSameGoodsDiscount();
        boolean that_present_sameGoodsDiscount = true && that.isSetSameGoodsDiscount();
        if (this_present_sameGoodsDiscount || that_present_sameGoodsDiscount) {
            if (!(this_present_sameGoodsDiscount && that_present_sameGoodsDiscount))
                return false;
            if (this.sameGoodsDiscount != that.sameGoodsDiscount)
                return false;
        }

        boolean this_present_thresholdCount = true && this.isSetThresholdCount();
        boolean that_present_thresholdCount = true && that.isSetThresholdCount();
        if (this_present_thresholdCount || that_present_thresholdCount) {
            if (!(this_present_thresholdCount && that_present_thresholdCount))
                return false;
            if (this.thresholdCount != that.thresholdCount)
                return false;
        }

        boolean this_present_discountRate = true && this.isSetDiscountRate();
        boolean that_present_discountRate = true && that.isSetDiscountRate();
        if (this_present_discountRate || that_present_discountRate) {
            if (!(this_present_discountRate && that_present_discountRate))
                return false;
            if (this.discountRate != that.discountRate)
                return false;
        }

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

    /**
     * Every instance gets the same constant, which keeps hashCode consistent with equals for any
     * pair, since equal objects must share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field in id order: an unset field
     * sorts before a set one, and values are compared only when both are set. Example: an object
     * with only calRule set sorts before one with sameGoodsDiscount set, because the first
     * comparison is false against true, giving -1. A null argument throws NullPointerException.
     */
    public int compareTo(GoodsNthDiscountRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo treats false as smaller, which is what puts unset fields first.
        lastComparison = Boolean.valueOf(isSetSameGoodsDiscount()).compareTo(other.isSetSameGoodsDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSameGoodsDiscount()) {
            lastComparison = TBaseHelper.compareTo(this.sameGoodsDiscount, other.sameGoodsDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(other.isSetThresholdCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThresholdCount()) {
            lastComparison = TBaseHelper.compareTo(this.thresholdCount, other.thresholdCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountRate()).compareTo(other.isSetDiscountRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountRate()) {
            lastComparison = TBaseHelper.compareTo(this.discountRate, other.discountRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(other.isSetSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuIdList()) {
            lastComparison = TBaseHelper.compareTo(this.skuIdList, other.skuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(other.isSetComboIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboIdList()) {
            lastComparison = TBaseHelper.compareTo(this.comboIdList, other.comboIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCalRule()).compareTo(other.isSetCalRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCalRule()) {
            lastComparison = TBaseHelper.compareTo(this.calRule, other.calRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id outside 1 to 6.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the factory; only StandardScheme and TupleScheme are
     * registered, so any other class yields null from the map and the call fails with
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only set fields, in id order, separated by commas; an instance with nothing set prints
     * as "GoodsNthDiscountRuleTO()". Example: thresholdCount 2 and skuIdList [7, 9] print as
     * "GoodsNthDiscountRuleTO(thresholdCount:2, skuIdList:[7, 9])".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsNthDiscountRuleTO(");
        // Tracks whether a separator is needed, so the first printed entry has no leading comma
        // whichever field it is.
        boolean first = true;

        if (isSetSameGoodsDiscount()) {
            sb.append("sameGoodsDiscount:");
            sb.append(this.sameGoodsDiscount);
            first = false;
        }
        if (isSetThresholdCount()) {
            if (!first) sb.append(", ");
            sb.append("thresholdCount:");
            sb.append(this.thresholdCount);
            first = false;
        }
        if (isSetDiscountRate()) {
            if (!first) sb.append(", ");
            sb.append("discountRate:");
            sb.append(this.discountRate);
            first = false;
        }
        if (isSetSkuIdList()) {
            if (!first) sb.append(", ");
            sb.append("skuIdList:");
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
     * Has an empty body, so reading and writing accept any combination of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form over the object stream instead
     * of the default field-by-field form; TException is wrapped because this hook may only throw
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would be null without this assignment; BitSet grows as bits are set, so the initial
            // size does not limit the four flags.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Bit positions in __isset_bit_vector for the four primitive fields; the lists need no bit
     * because null already marks them absent.
     */
    private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
    private static final int __THRESHOLDCOUNT_ISSET_ID = 1;
    private static final int __DISCOUNTRATE_ISSET_ID = 2;
    private static final int __CALRULE_ISSET_ID = 3;
    /**
     * Shared presence flags for the primitive fields; the copy constructor, the unset methods and
     * both readers change it, and a field counts as set only while its bit is on.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    private static final TStruct STRUCT_DESC = new TStruct("GoodsNthDiscountRuleTO");

    // field types: 2 = bool, 8 = i32, 10 = i64, 15 = list
    private static final TField SAME_GOODS_DISCOUNT_FIELD_DESC = new TField("sameGoodsDiscount", (byte) 2, (short)1);
    /**
     * Each descriptor pairs a field name with its wire type and the id the standard reader matches
     * on; data written under a changed id would be skipped or read into another field.
     */
    private static final TField THRESHOLD_COUNT_FIELD_DESC = new TField("thresholdCount", (byte) 8, (short)2);
    private static final TField DISCOUNT_RATE_FIELD_DESC = new TField("discountRate", (byte) 8, (short)3);
    private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte) 15, (short)4);
    private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte) 15, (short)5);
    private static final TField CAL_RULE_FIELD_DESC = new TField("calRule", (byte) 8, (short)6);

    /**
     * Filled once in the static block below; read and write ask the chosen factory for a scheme on
     * every call, and each factory creates a new scheme object each time.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new GoodsNthDiscountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsNthDiscountRuleTOTupleSchemeFactory());
    }

    /**
     * Names all six fields as optional, matching requirement type 2 given to every entry of
     * metaDataMap.
     */
    private _Fields optionals[] = {_Fields.SAME_GOODS_DISCOUNT,_Fields.THRESHOLD_COUNT,_Fields.DISCOUNT_RATE,_Fields.SKU_ID_LIST,_Fields.COMBO_ID_LIST,_Fields.CAL_RULE};
    /**
     * Field metadata keyed by enum, made unmodifiable and registered with FieldMetaData under this
     * class so library code can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DISCOUNT_RATE, new FieldMetaData("discountRate", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Both list fields are described as lists of type 15 holding i64 elements, type 10,
        // matching readI64 and writeI64 in the schemes.
        tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte) 2,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.CAL_RULE, new FieldMetaData("calRule", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsNthDiscountRuleTO.class, metaDataMap);
    }

    /**
     * Links each field to its Thrift id and name; findByThriftId is a switch on the id and
     * findByName a map lookup, and both return null for unknown input.
     */
    public enum _Fields implements TFieldIdEnum {
        SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
        THRESHOLD_COUNT((short)2, "thresholdCount"),
        DISCOUNT_RATE((short)3, "discountRate"),
        SKU_ID_LIST((short)4, "skuIdList"),
        COMBO_ID_LIST((short)5, "comboIdList"),
        CAL_RULE((short)6, "calRule");

        /**
         * Filled in the static block below with every constant keyed by its field name, so
         * findByName needs no loop.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // SAME_GOODS_DISCOUNT
                    return SAME_GOODS_DISCOUNT;
                case 2: // THRESHOLD_COUNT
                    return THRESHOLD_COUNT;
                case 3: // DISCOUNT_RATE
                    return DISCOUNT_RATE;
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
         * Like findByThriftId, but an unknown id throws IllegalArgumentException naming it, for
         * example "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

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

    /**
     * Hands out a fresh standard scheme on every request.
     */
    private static class GoodsNthDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
        public GoodsNthDiscountRuleTOStandardScheme getScheme() {
            return new GoodsNthDiscountRuleTOStandardScheme();
        }
    }

    /**
     * Handles the field-tagged form, where each value carries its id and type, so fields may
     * arrive in any order and unknown ones can be passed over.
     */
    private static class GoodsNthDiscountRuleTOStandardScheme extends StandardScheme<GoodsNthDiscountRuleTO> {

        /**
         * Loops over field headers until the stop marker, dispatching on id; a known id with an
         * unexpected type, or an unknown id, is skipped with TProtocolUtil.skip so the rest still
         * parses. Nothing is reset first, so fields missing from the input keep the values and
         * flags the struct already had.
         */
        public void read(TProtocol iprot, GoodsNthDiscountRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field list.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SAME_GOODS_DISCOUNT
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
                    case 3: // DISCOUNT_RATE
                        if (schemeField.type == 8) {
                            struct.discountRate = iprot.readI32();
                            struct.setDiscountRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SKU_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count used to presize the
                                // list; each element is read as an i64 without checking the
                                // header's element type.
                                TList list = iprot.readListBegin();
                                struct.skuIdList = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long element;
                                    element = iprot.readI64();
                                    struct.skuIdList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // A no-op for lists; the non-null list assigned above is what marks
                            // the field set.
                            struct.setSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COMBO_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.comboIdList = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long element;
                                    element = iprot.readI64();
                                    struct.comboIdList.add(element);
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
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is read; its body is empty, so any subset of fields is
            // accepted.
            struct.validate();
        }

        /**
         * Writes only set fields, in id order, each framed by a field header, then a stop marker;
         * values of unset primitive fields never reach the wire.
         */
        public void write(TProtocol oprot, GoodsNthDiscountRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSameGoodsDiscount()) {
                oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
                oprot.writeBool(struct.sameGoodsDiscount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetThresholdCount()) {
                oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
                oprot.writeI32(struct.thresholdCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDiscountRate()) {
                oprot.writeFieldBegin(DISCOUNT_RATE_FIELD_DESC);
                oprot.writeI32(struct.discountRate);
                oprot.writeFieldEnd();
            }
            // An empty list is still written with size 0, so it reads back as an empty, set list
            // rather than null.
            if (struct.skuIdList != null) {
                if (struct.isSetSkuIdList()) {
                    oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
                    {
                        // Elements are declared as type 10, i64, to match readI64 on the reading
                        // side; a null element throws NullPointerException at longValue.
                        oprot.writeListBegin(new TList((byte) 10, struct.skuIdList.size()));
                        for (Long element : struct.skuIdList)
                        {
                            oprot.writeI64(element.longValue());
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
                        for (Long element : struct.comboIdList)
                        {
                            oprot.writeI64(element.longValue());
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCalRule()) {
                oprot.writeFieldBegin(CAL_RULE_FIELD_DESC);
                oprot.writeI32(struct.calRule);
                oprot.writeFieldEnd();
            }
            // This stop marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a fresh tuple scheme on every request.
     */
    private static class GoodsNthDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
        public GoodsNthDiscountRuleTOTupleScheme getScheme() {
            return new GoodsNthDiscountRuleTOTupleScheme();
        }
    }

    /**
     * Handles a compact form without field headers: a six-bit presence bitmap, then the values of
     * set fields in id order. Writer and reader must agree on bit positions and field order, since
     * nothing else identifies the values.
     */
    private static class GoodsNthDiscountRuleTOTupleScheme extends TupleScheme<GoodsNthDiscountRuleTO> {

        @Override
        public void write(TProtocol prot, GoodsNthDiscountRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i+1. Example: with thresholdCount 4 and skuIdList
            // [7, 9] set, bits 1 and 3 are on, and after the bitmap come i32 4, i32 2 for the list
            // size, i64 7 and i64 9.
            BitSet optionals = new BitSet();
            if (struct.isSetSameGoodsDiscount()) {
                optionals.set(0);
            }
            if (struct.isSetThresholdCount()) {
                optionals.set(1);
            }
            if (struct.isSetDiscountRate()) {
                optionals.set(2);
            }
            if (struct.isSetSkuIdList()) {
                optionals.set(3);
            }
            if (struct.isSetComboIdList()) {
                optionals.set(4);
            }
            if (struct.isSetCalRule()) {
                optionals.set(5);
            }
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetSameGoodsDiscount()) {
                oprot.writeBool(struct.sameGoodsDiscount);
            }
            if (struct.isSetThresholdCount()) {
                oprot.writeI32(struct.thresholdCount);
            }
            if (struct.isSetDiscountRate()) {
                oprot.writeI32(struct.discountRate);
            }
            if (struct.isSetSkuIdList()) {
                {
                    // A list carries only its size as an i32, with no element type, unlike the
                    // standard form.
                    oprot.writeI32(struct.skuIdList.size());
                    for (Long element : struct.skuIdList)
                    {
                        oprot.writeI64(element.longValue());
                    }
                }
            }
            if (struct.isSetComboIdList()) {
                {
                    oprot.writeI32(struct.comboIdList.size());
                    for (Long element : struct.comboIdList)
                    {
                        oprot.writeI64(element.longValue());
                    }
                }
            }
            if (struct.isSetCalRule()) {
                oprot.writeI32(struct.calRule);
            }
        }

        /**
         * Reads the bitmap, then each value whose bit is on, in the order the writer used; fields
         * whose bits are off are left as they were.
         */
        @Override
        public void read(TProtocol prot, GoodsNthDiscountRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.sameGoodsDiscount = iprot.readBool();
                struct.setSameGoodsDiscountIsSet(true);
            }
            if (incoming.get(1)) {
                struct.thresholdCount = iprot.readI32();
                struct.setThresholdCountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.discountRate = iprot.readI32();
                struct.setDiscountRateIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList only carries the size read from the stream, with the element type
                    // fixed at i64; a negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.skuIdList = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long element;
                        element = iprot.readI64();
                        struct.skuIdList.add(element);
                    }
                }
                // A no-op, like in the standard reader; the list assigned above already marks the
                // field set.
                struct.setSkuIdListIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.comboIdList = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long element;
                        element = iprot.readI64();
                        struct.comboIdList.add(element);
                    }
                }
                struct.setComboIdListIsSet(true);
            }
            if (incoming.get(5)) {
                struct.calRule = iprot.readI32();
                struct.setCalRuleIsSet(true);
            }
        }
    }

}
