/*
 * Holds one rule made of a threshold, an additional price, an additional count, a list of SKU ids
 * and a list of nested GoodsAdditionElementRuleTO rules, and carries it through Apache Thrift
 * serialization. The three numeric fields record presence in a bit vector, while the two lists
 * count as present exactly when they are non-null. Accessors, equals, compareTo, toString and both
 * wire formats go by that presence, not by raw values. read and write choose a field-tagged
 * standard scheme or a compact tuple scheme from the protocol's scheme class. Java serialization
 * also goes through the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift struct with five optional fields; the public fields can be touched directly, but then the
 * presence bits for the numeric ones must be kept in step by hand through the setXxxIsSet methods.
 */
public class OrderFullAdditionElementRuleTO
        implements Serializable, Cloneable, TBase<OrderFullAdditionElementRuleTO, OrderFullAdditionElementRuleTO._Fields> {
    /**
     * Struct name written by the standard scheme at the start of each encoded value.
     */
    private static final TStruct STRUCT_DESC
            = new TStruct("OrderFullAdditionElementRuleTO");
    /**
     * Each descriptor pairs a field name with its Thrift wire type and field id. In Thrift's
     * TType, 10 is I64, 8 is I32 and 15 is LIST; the ids 1 to 5 must match those used by
     * findByThriftId and the read switch.
     */
    private static final TField THRESHOLD_FIELD_DESC
            = new TField("threshold", (byte) 10, (short) 1);
    private static final TField ADDITIONAL_PRICE_FIELD_DESC
            = new TField("additionalPrice", (byte) 10, (short) 2);
    private static final TField ADDITIONAL_COUNT_FIELD_DESC
            = new TField("additionalCount", (byte) 8, (short) 3);
    private static final TField ADDITIONAL_SKU_ID_LIST_FIELD_DESC
            = new TField("additionalSkuIdList", (byte) 15, (short) 4);
    private static final TField ADDITION_ELEMENT_RULE_LIST_FIELD_DESC
            = new TField("additionElementRuleList", (byte) 15, (short) 5);
    /**
     * Maps a scheme class to the factory that builds its reader/writer. read and write look up the
     * protocol's scheme class here, so a protocol whose scheme is neither of the two registered
     * ones gets null back and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Read-only metadata for every field, keyed by _Fields, also registered with Thrift's global
     * struct metadata registry in the static block.
     */
    public static final Map<OrderFullAdditionElementRuleTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions inside __isset_bit_vector for the three primitive fields; the lists need no
     * bit because null already means absent.
     */
    private static final int __THRESHOLD_ISSET_ID = 0;
    private static final int __ADDITIONALPRICE_ISSET_ID = 1;
    private static final int __ADDITIONALCOUNT_ISSET_ID = 2;

    static {
        // Both the field-tagged standard encoding and the compact tuple encoding are registered,
        // so the same object can be read or written with either protocol family.
        schemes.put(StandardScheme.class,
                new OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class,
                new OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOTupleSchemeFactory());
        // An EnumMap keeps entries in enum declaration order, so the metadata iterates as
        // threshold, price, count, SKU list, rule list.
        Map<OrderFullAdditionElementRuleTO._Fields, FieldMetaData> tmpMap
                = new EnumMap<OrderFullAdditionElementRuleTO._Fields, FieldMetaData>(OrderFullAdditionElementRuleTO._Fields.class);
        // The requirement byte 2 is OPTIONAL in Thrift's TFieldRequirementType; every one of the
        // five entries uses it, which is why validate has nothing to enforce.
        tmpMap.put(
                OrderFullAdditionElementRuleTO._Fields.THRESHOLD,
                new FieldMetaData(
                        "threshold",
                        (byte) 2,
                        new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_PRICE,
                new FieldMetaData(
                        "additionalPrice",
                        (byte) 2,
                        new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_COUNT,
                new FieldMetaData(
                        "additionalCount",
                        (byte) 2,
                        new FieldValueMetaData((byte) 8)));
        // The SKU id list is described as a LIST whose elements are I64 values.
        tmpMap.put(
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_SKU_ID_LIST,
                new FieldMetaData(
                        "additionalSkuIdList",
                        (byte) 2,
                        new ListMetaData((byte) 15,
                                new FieldValueMetaData((byte) 10))));
        // The rule list holds STRUCT elements (type 12) of GoodsAdditionElementRuleTO, whose own
        // metadata describes the nested fields.
        tmpMap.put(
                OrderFullAdditionElementRuleTO._Fields.ADDITION_ELEMENT_RULE_LIST,
                new FieldMetaData(
                        "additionElementRuleList",
                        (byte) 2,
                        new ListMetaData((byte) 15,
                                new StructMetaData((byte) 12, GoodsAdditionElementRuleTO.class))));
        // Wrapped as unmodifiable so callers reading the public map cannot add or remove field
        // entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(
                OrderFullAdditionElementRuleTO.class,
                metaDataMap);
    }

    /**
     * For the three primitive fields a zero value is not the same as absent; only the matching bit
     * in __isset_bit_vector says whether the field was set.
     */
    public long threshold;
    public long additionalPrice;
    public int additionalCount;
    /**
     * Absent when null; an empty list still counts as set and is written with size 0.
     */
    public List<Long> additionalSkuIdList;
    public List<GoodsAdditionElementRuleTO> additionElementRuleList;
    /**
     * Three bits, one per primitive field at the __XXX_ISSET_ID positions; cleared bits mean the
     * field is treated as unset everywhere, whatever value the field holds.
     */
    private BitSet __isset_bit_vector;
    private OrderFullAdditionElementRuleTO._Fields[] optionals;

    /**
     * A new instance has every field unset: all bits clear and both lists null.
     */
    public OrderFullAdditionElementRuleTO() {
        __isset_bit_vector = new BitSet(3);
        optionals = new OrderFullAdditionElementRuleTO._Fields[]{
                OrderFullAdditionElementRuleTO._Fields.THRESHOLD,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_PRICE,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_COUNT,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_SKU_ID_LIST,
                OrderFullAdditionElementRuleTO._Fields.ADDITION_ELEMENT_RULE_LIST
        };
    }

    /**
     * Copy constructor used by deepCopy. Presence bits and primitive values are copied as they
     * are, and each list is rebuilt into a new ArrayList so that adding to or removing from the
     * copy's lists leaves the source untouched.
     */
    public OrderFullAdditionElementRuleTO(OrderFullAdditionElementRuleTO other) {
        __isset_bit_vector = new BitSet(3);
        optionals = new _Fields[]{
                OrderFullAdditionElementRuleTO._Fields.THRESHOLD,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_PRICE,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_COUNT,
                OrderFullAdditionElementRuleTO._Fields.ADDITIONAL_SKU_ID_LIST,
                OrderFullAdditionElementRuleTO._Fields.ADDITION_ELEMENT_RULE_LIST
        };
        // The bit vector is cleared and then OR-ed with the source's, which leaves it equal to the
        // source's bits without sharing the BitSet object.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        threshold = other.threshold;
        additionalPrice = other.additionalPrice;
        additionalCount = other.additionalCount;
        // Only a non-null source list is copied; an absent list stays null so the copy reports it
        // as unset too.
        if (other.isSetAdditionalSkuIdList()) {
            List<Long> __this__additionalSkuIdList =
                    new ArrayList<Long>();
            // Long values are immutable, so the same Long objects can be added to the new list.
            for (Long other_element : other.additionalSkuIdList) {
                __this__additionalSkuIdList.add(other_element);
            }
            this.additionalSkuIdList = __this__additionalSkuIdList;
        }
        if (other.isSetAdditionElementRuleList()) {
            List<GoodsAdditionElementRuleTO> __this__additionElementRuleList =
                    new ArrayList<GoodsAdditionElementRuleTO>();
            // Each rule is passed to GoodsAdditionElementRuleTO's constructor that takes an
            // instance, so the copy holds new rule objects rather than the source's references.
            for (GoodsAdditionElementRuleTO other_element : other.additionElementRuleList) {
                __this__additionElementRuleList.add(new GoodsAdditionElementRuleTO(other_element));
            }
            this.additionElementRuleList = __this__additionElementRuleList;
        }
    }

    /**
     * Returns an independent instance through the copy constructor; equals on the result and the
     * source is true.
     */
    public OrderFullAdditionElementRuleTO deepCopy() {
        return new OrderFullAdditionElementRuleTO(this);
    }

    /**
     * Resets to the state of a freshly built object: each presence bit cleared, each primitive
     * zeroed and both lists dropped to null.
     */
    @Override
    public void clear() {
        setThresholdIsSet(false);
        this.threshold = 0;
        setAdditionalPriceIsSet(false);
        this.additionalPrice = 0;
        setAdditionalCountIsSet(false);
        this.additionalCount = 0;
        this.additionalSkuIdList = null;
        this.additionElementRuleList = null;
    }

    public long getThreshold() {
        return this.threshold;
    }

    /**
     * Setting a value always marks it present, even when the value is 0; returns this so setters
     * can be chained.
     */
    public OrderFullAdditionElementRuleTO setThreshold(long threshold) {
        this.threshold = threshold;
        setThresholdIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the old number stays in the field but is ignored by equals,
     * compareTo, toString and both writers.
     */
    public void unsetThreshold() {
        __isset_bit_vector.clear(__THRESHOLD_ISSET_ID);
    }

    public boolean isSetThreshold() {
        return __isset_bit_vector.get(__THRESHOLD_ISSET_ID);
    }

    /**
     * Lets a caller who assigned the public field directly mark it present, or absent, without
     * changing the stored value.
     */
    public void setThresholdIsSet(boolean value) {
        __isset_bit_vector.set(__THRESHOLD_ISSET_ID, value);
    }

    public long getAdditionalPrice() {
        return this.additionalPrice;
    }

    public OrderFullAdditionElementRuleTO setAdditionalPrice(long additionalPrice) {
        this.additionalPrice = additionalPrice;
        setAdditionalPriceIsSet(true);
        return this;
    }

    public void unsetAdditionalPrice() {
        __isset_bit_vector.clear(__ADDITIONALPRICE_ISSET_ID);
    }

    public boolean isSetAdditionalPrice() {
        return __isset_bit_vector.get(__ADDITIONALPRICE_ISSET_ID);
    }

    public void setAdditionalPriceIsSet(boolean value) {
        __isset_bit_vector.set(__ADDITIONALPRICE_ISSET_ID, value);
    }

    public int getAdditionalCount() {
        return this.additionalCount;
    }

    public OrderFullAdditionElementRuleTO setAdditionalCount(int additionalCount) {
        this.additionalCount = additionalCount;
        setAdditionalCountIsSet(true);
        return this;
    }

    public void unsetAdditionalCount() {
        __isset_bit_vector.clear(__ADDITIONALCOUNT_ISSET_ID);
    }

    public boolean isSetAdditionalCount() {
        return __isset_bit_vector.get(__ADDITIONALCOUNT_ISSET_ID);
    }

    public void setAdditionalCountIsSet(boolean value) {
        __isset_bit_vector.set(__ADDITIONALCOUNT_ISSET_ID, value);
    }

    /**
     * Returns 0 for an absent list, so callers cannot tell an absent list from an empty one by
     * size alone; isSetAdditionalSkuIdList does make that difference.
     */
    public int getAdditionalSkuIdListSize() {
        return (this.additionalSkuIdList == null) ? 0 : this.additionalSkuIdList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<Long> getAdditionalSkuIdListIterator() {
        return (this.additionalSkuIdList == null) ? null : this.additionalSkuIdList.iterator();
    }

    /**
     * Creates the list on first use, which also marks the field as set; for example two calls with
     * 7 and 9 on a fresh object give [7, 9] and isSetAdditionalSkuIdList becomes true.
     */
    public void addToAdditionalSkuIdList(long elem) {
        if (this.additionalSkuIdList == null) {
            this.additionalSkuIdList = new ArrayList<Long>();
        }
        this.additionalSkuIdList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Long> getAdditionalSkuIdList() {
        return this.additionalSkuIdList;
    }

    /**
     * Stores the given reference without copying; passing null is the same as
     * unsetAdditionalSkuIdList.
     */
    public OrderFullAdditionElementRuleTO setAdditionalSkuIdList(List<Long> additionalSkuIdList) {
        this.additionalSkuIdList = additionalSkuIdList;
        return this;
    }

    public void unsetAdditionalSkuIdList() {
        this.additionalSkuIdList = null;
    }

    public boolean isSetAdditionalSkuIdList() {
        return this.additionalSkuIdList != null;
    }

    /**
     * Presence for a list is its non-null state, so passing true does nothing and only false has
     * an effect, dropping the list to null. The readers call it with true after they have already
     * assigned the list.
     */
    public void setAdditionalSkuIdListIsSet(boolean value) {
        if (!value) {
            this.additionalSkuIdList = null;
        }
    }

    public int getAdditionElementRuleListSize() {
        return (this.additionElementRuleList == null)
                ? 0
                : this.additionElementRuleList.size();
    }

    /**
     * Same null rule as the SKU iterator: null is returned when the rule list is absent.
     */
    public Iterator<GoodsAdditionElementRuleTO> getAdditionElementRuleListIterator() {
        return (this.additionElementRuleList == null)
                ? null
                : this.additionElementRuleList.iterator();
    }

    /**
     * Lazily creates the list, so the first added rule also makes the field present; the element
     * is stored as given, null included.
     */
    public void addToAdditionElementRuleList(GoodsAdditionElementRuleTO elem) {
        if (this.additionElementRuleList == null) {
            this.additionElementRuleList = new ArrayList<GoodsAdditionElementRuleTO>();
        }
        this.additionElementRuleList.add(elem);
    }

    public List<GoodsAdditionElementRuleTO> getAdditionElementRuleList() {
        return this.additionElementRuleList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear here.
     */
    public OrderFullAdditionElementRuleTO setAdditionElementRuleList(List<GoodsAdditionElementRuleTO> additionElementRuleList) {
        this.additionElementRuleList = additionElementRuleList;
        return this;
    }

    public void unsetAdditionElementRuleList() {
        this.additionElementRuleList = null;
    }

    public boolean isSetAdditionElementRuleList() {
        return this.additionElementRuleList != null;
    }

    /**
     * As with the SKU list, true is a no-op and false clears the list.
     */
    public void setAdditionElementRuleListIsSet(boolean value) {
        if (!value) {
            this.additionElementRuleList = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type and unboxed, so a value of the wrong type throws
     * ClassCastException. A null field throws NullPointerException from the switch.
     */
    public void setFieldValue(OrderFullAdditionElementRuleTO._Fields field, Object value) {
        switch (field) {
            case THRESHOLD:
                if (value == null) {
                    unsetThreshold();
                } else {
                    // The argument must be a Long; an Integer such as 5 fails the cast rather than
                    // being widened.
                    setThreshold((Long) value);
                }
                break;

            case ADDITIONAL_PRICE:
                if (value == null) {
                    unsetAdditionalPrice();
                } else {
                    setAdditionalPrice((Long) value);
                }
                break;

            case ADDITIONAL_COUNT:
                if (value == null) {
                    unsetAdditionalCount();
                } else {
                    setAdditionalCount((Integer) value);
                }
                break;

            case ADDITIONAL_SKU_ID_LIST:
                if (value == null) {
                    unsetAdditionalSkuIdList();
                } else {
                    // The list is stored as given; its element types are not checked by this cast.
                    setAdditionalSkuIdList((List<Long>) value);
                }
                break;

            case ADDITION_ELEMENT_RULE_LIST:
                if (value == null) {
                    unsetAdditionElementRuleList();
                } else {
                    setAdditionElementRuleList((List<GoodsAdditionElementRuleTO>) value);
                }
                break;

        }
    }

    /**
     * Boxes primitives and returns them even when unset, so an unset threshold reads as 0; isSet
     * is the way to tell the cases apart.
     */
    public Object getFieldValue(OrderFullAdditionElementRuleTO._Fields field) {
        switch (field) {
            case THRESHOLD:
                return Long.valueOf(getThreshold());

            case ADDITIONAL_PRICE:
                return Long.valueOf(getAdditionalPrice());

            case ADDITIONAL_COUNT:
                return Integer.valueOf(getAdditionalCount());

            case ADDITIONAL_SKU_ID_LIST:
                return getAdditionalSkuIdList();

            case ADDITION_ELEMENT_RULE_LIST:
                return getAdditionElementRuleList();

        }
        // Reached only if a _Fields constant has no case above; each of the five constants
        // currently returns inside the switch.
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, this rejects a null field with
     * IllegalArgumentException before switching.
     */
    public boolean isSet(OrderFullAdditionElementRuleTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case THRESHOLD:
                return isSetThreshold();
            case ADDITIONAL_PRICE:
                return isSetAdditionalPrice();
            case ADDITIONAL_COUNT:
                return isSetAdditionalCount();
            case ADDITIONAL_SKU_ID_LIST:
                return isSetAdditionalSkuIdList();
            case ADDITION_ELEMENT_RULE_LIST:
                return isSetAdditionElementRuleList();
        }
        throw new IllegalStateException();
    }

    /**
     * Any other type, or null, is unequal; matching instances go to the typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof OrderFullAdditionElementRuleTO) {
            return this.equals((OrderFullAdditionElementRuleTO) that);
        }
        return false;
    }

    /**
     * Compares field by field on presence first: a field unset on both sides is equal no matter
     * what values are stored, and a field set on one side only makes the objects unequal. For
     * example, two objects whose threshold bits are both clear but whose threshold values are 5
     * and 7 still compare equal on that field.
     */
    public boolean equals(OrderFullAdditionElementRuleTO that) {
        if (that == null) {
            return false;
        }

        // The leading true has no effect; the result is just the presence check.
        boolean this_present_threshold = true && this.isSetThreshold();
        boolean that_present_threshold = true && that.isSetThreshold();
        if (this_present_threshold || that_present_threshold) {
            if (!(this_present_threshold && that_present_threshold)) {
                return false;
            }
            if (this.threshold != that.threshold) {
                return false;
            }
        }

        boolean this_present_additionalPrice = true && this.isSetAdditionalPrice();
        boolean that_present_additionalPrice = true && that.isSetAdditionalPrice();
        if (this_present_additionalPrice || that_present_additionalPrice) {
            if (!(this_present_additionalPrice && that_present_additionalPrice)) {
                return false;
            }
            if (this.additionalPrice != that.additionalPrice) {
                return false;
            }
        }

        boolean this_present_additionalCount = true && this.isSetAdditionalCount();
        boolean that_present_additionalCount = true && that.isSetAdditionalCount();
        if (this_present_additionalCount || that_present_additionalCount) {
            if (!(this_present_additionalCount && that_present_additionalCount)) {
                return false;
            }
            if (this.additionalCount != that.additionalCount) {
                return false;
            }
        }

        boolean this_present_additionalSkuIdList = true && this.isSetAdditionalSkuIdList();
        boolean that_present_additionalSkuIdList = true && that.isSetAdditionalSkuIdList();
        if (this_present_additionalSkuIdList || that_present_additionalSkuIdList) {
            if (!(this_present_additionalSkuIdList && that_present_additionalSkuIdList)) {
                return false;
            }
            // List.equals is order sensitive, so [1, 2] and [2, 1] are unequal even though they
            // hold the same ids.
            if (!this.additionalSkuIdList.equals(that.additionalSkuIdList)) {
                return false;
            }
        }

        boolean this_present_additionElementRuleList = true && this.isSetAdditionElementRuleList();
        boolean that_present_additionElementRuleList = true && that.isSetAdditionElementRuleList();
        if (this_present_additionElementRuleList || that_present_additionElementRuleList) {
            if (!(this_present_additionElementRuleList && that_present_additionElementRuleList)) {
                return false;
            }
            // Rule elements are compared with GoodsAdditionElementRuleTO's equals, element by
            // element in order.
            if (!this.additionElementRuleList.equals(that.additionElementRuleList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by each field in id order: first by presence, where unset sorts before set because
     * Boolean false is less than true, then by value only when both are set. For example, an
     * object with no threshold sorts before one with threshold 100, and thresholds 50 and 100 give
     * a negative result.
     */
    @Override
    public int compareTo(OrderFullAdditionElementRuleTO other) {
        // Objects of a different runtime class are ordered by class name instead of by field
        // values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        OrderFullAdditionElementRuleTO typedOther = (OrderFullAdditionElementRuleTO) other;

        // Presence is compared before value, so an unset field never reaches the value comparison
        // below it.
        lastComparison = Boolean.valueOf(isSetThreshold()).compareTo(typedOther.isSetThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThreshold()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threshold, typedOther.threshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdditionalPrice())
                .compareTo(typedOther.isSetAdditionalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdditionalPrice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalPrice, typedOther.additionalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdditionalCount())
                .compareTo(typedOther.isSetAdditionalCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdditionalCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalCount, typedOther.additionalCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdditionalSkuIdList())
                .compareTo(typedOther.isSetAdditionalSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdditionalSkuIdList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalSkuIdList, typedOther.additionalSkuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdditionElementRuleList())
                .compareTo(typedOther.isSetAdditionElementRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdditionElementRuleList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionElementRuleList, typedOther.additionElementRuleList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 5, which is how unknown fields can be skipped rather
     * than failing.
     */
    public OrderFullAdditionElementRuleTO._Fields fieldForId(int fieldId) {
        return OrderFullAdditionElementRuleTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple reader from the protocol's scheme class; a new scheme object is
     * made by the factory on each call. Fields absent from the input keep whatever this object
     * already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Picks the writer the same way as read, so the output encoding follows the protocol type
     * passed in.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, comma separated, in id order; for example with threshold 100 and
     * additionalCount 2 set it gives OrderFullAdditionElementRuleTO(threshold:100,
     * additionalCount:2).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderFullAdditionElementRuleTO(");
        boolean first = true;
        // The first flag decides whether a separator is needed, so the output never starts with a
        // comma whichever fields are missing.
        if (isSetThreshold()) {
            sb.append("threshold:");
            sb.append(this.threshold);
            first = false;
        }
        if (isSetAdditionalPrice()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("additionalPrice:");
            sb.append(this.additionalPrice);
            first = false;
        }
        if (isSetAdditionalCount()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("additionalCount:");
            sb.append(this.additionalCount);
            first = false;
        }
        if (isSetAdditionalSkuIdList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("additionalSkuIdList:");
            if (this.additionalSkuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.additionalSkuIdList);
            }
            first = false;
        }
        if (isSetAdditionElementRuleList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("additionElementRuleList:");
            if (this.additionElementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.additionElementRuleList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; both standard scheme paths call it, so any required field rules would
     * have to be added here.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift's compact encoding over the object stream,
     * and a TException is wrapped in IOException because writeObject may only throw IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization of this class does not run its constructors, so the bit vector would be
     * null; it is rebuilt before reading. BitSet grows on demand, so the size hint of 1 still
     * allows bits 0 to 2.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(
                    in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field's Thrift id to its name so fields can be looked up by either; the ids must
     * stay in step with the field descriptors and the read switch.
     */
    public enum _Fields implements TFieldIdEnum {
        THRESHOLD((short) 1, "threshold"),
        ADDITIONAL_PRICE((short) 2, "additionalPrice"),
        ADDITIONAL_COUNT((short) 3, "additionalCount"),
        ADDITIONAL_SKU_ID_LIST((short) 4, "additionalSkuIdList"),
        ADDITION_ELEMENT_RULE_LIST((short) 5, "additionElementRuleList");

        /**
         * Name lookup table filled once from every constant when the enum class loads.
         */
        private static final Map<String, OrderFullAdditionElementRuleTO._Fields> byName = new
                HashMap<String, OrderFullAdditionElementRuleTO._Fields>();

        static {
            for (OrderFullAdditionElementRuleTO._Fields field : EnumSet.allOf(OrderFullAdditionElementRuleTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Switch from wire id to constant; any id not listed returns null.
         */
        public static OrderFullAdditionElementRuleTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return THRESHOLD;
                case 2:
                    return ADDITIONAL_PRICE;
                case 3:
                    return ADDITIONAL_COUNT;
                case 4:
                    return ADDITIONAL_SKU_ID_LIST;
                case 5:
                    return ADDITION_ELEMENT_RULE_LIST;
                default:
                    return null;
            }
        }

        /**
         * Strict variant for callers that treat an unknown id as an error; the message includes
         * the bad id, e.g. Field 9 doesn't exist!.
         */
        public static OrderFullAdditionElementRuleTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderFullAdditionElementRuleTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on the Thrift field name, such as additionalSkuIdList;
         * returns null for an unknown name.
         */
        public static OrderFullAdditionElementRuleTO._Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Builds a new standard-scheme object on each read or write call.
     */
    private static class OrderFullAdditionElementRuleTOStandardSchemeFactory
            implements SchemeFactory {
        public OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOStandardScheme getScheme() {
            return new OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOStandardScheme();
        }
    }

    private static class OrderFullAdditionElementRuleTOStandardScheme
            extends StandardScheme<OrderFullAdditionElementRuleTO> {

        /**
         * Reads field headers until the STOP marker. A known id is decoded only when its wire type
         * matches the one expected; a wrong type or an unknown id is skipped with
         * TProtocolUtil.skip, so extra or changed fields do not break reading.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderFullAdditionElementRuleTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Assigning the public field bypasses setThreshold, so the presence bit
                        // has to be set explicitly right after.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.threshold = iprot.readI64();
                            struct.setThresholdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.additionalPrice = iprot.readI64();
                            struct.setAdditionalPriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.additionalCount = iprot.readI32();
                            struct.setAdditionalCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list
                                        = iprot.readListBegin();
                                // The list is created with the size announced in the list header
                                // and then filled by reading exactly that many I64 values; a list
                                // already held by the struct is replaced.
                                struct.additionalSkuIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    long skuId;
                                    skuId = iprot.readI64();
                                    struct.additionalSkuIdList.add(skuId);
                                }
                                iprot.readListEnd();
                            }
                            // The list is already non-null here, so this call leaves presence
                            // unchanged.
                            struct.setAdditionalSkuIdListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list
                                        = iprot.readListBegin();
                                struct.additionElementRuleList = new ArrayList<GoodsAdditionElementRuleTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    GoodsAdditionElementRuleTO rule;
                                    // Each nested rule starts empty and decodes itself from the
                                    // same protocol, consuming its own fields up to its own STOP
                                    // marker.
                                    rule = new GoodsAdditionElementRuleTO();
                                    rule.read(iprot);
                                    struct.additionElementRuleList.add(rule);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAdditionElementRuleListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, whether decoded or skipped, is closed before the next header is
                // read, keeping the protocol state aligned.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct has been read, so it sees the final
            // field values.
            struct.validate();
        }

        /**
         * Validates first, then writes only present fields in id order, each with a header, and
         * ends with a STOP marker that the reader's loop relies on.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderFullAdditionElementRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderFullAdditionElementRuleTO.STRUCT_DESC);
            if (struct.isSetThreshold()) {
                oprot.writeFieldBegin(OrderFullAdditionElementRuleTO.THRESHOLD_FIELD_DESC);
                oprot.writeI64(struct.threshold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAdditionalPrice()) {
                oprot.writeFieldBegin(OrderFullAdditionElementRuleTO.ADDITIONAL_PRICE_FIELD_DESC);
                oprot.writeI64(struct.additionalPrice);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAdditionalCount()) {
                oprot.writeFieldBegin(OrderFullAdditionElementRuleTO.ADDITIONAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.additionalCount);
                oprot.writeFieldEnd();
            }
            // The null check and isSet test are the same condition for lists; an absent list
            // writes nothing, not even an empty field.
            if (struct.additionalSkuIdList != null) {
                if (struct.isSetAdditionalSkuIdList()) {
                    oprot.writeFieldBegin(OrderFullAdditionElementRuleTO.ADDITIONAL_SKU_ID_LIST_FIELD_DESC);
                    {
                        // The list header carries the element type I64 and the count, so a reader
                        // can skip the list without knowing the field.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct
                                .additionalSkuIdList.size()));
                        for (long skuId : struct.additionalSkuIdList) {
                            oprot.writeI64(skuId);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.additionElementRuleList != null) {
                if (struct.isSetAdditionElementRuleList()) {
                    oprot.writeFieldBegin(OrderFullAdditionElementRuleTO.ADDITION_ELEMENT_RULE_LIST_FIELD_DESC);
                    {
                        // Rule elements are tagged as STRUCT and each writes its own fields and
                        // STOP marker.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct
                                .additionElementRuleList.size()));
                        for (GoodsAdditionElementRuleTO rule : struct.additionElementRuleList) {
                            rule.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Without this STOP marker the reader's loop would keep reading into whatever follows
            // the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple-scheme object on each read or write call.
     */
    private static class OrderFullAdditionElementRuleTOTupleSchemeFactory implements SchemeFactory {
        public OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOTupleScheme getScheme() {
            return new OrderFullAdditionElementRuleTO.OrderFullAdditionElementRuleTOTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a presence bit set comes first, then the values of
     * the present fields in a fixed order. Writer and reader must agree on that order and on bit
     * positions 0 to 4.
     */
    private static class OrderFullAdditionElementRuleTOTupleScheme
            extends TupleScheme<OrderFullAdditionElementRuleTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderFullAdditionElementRuleTO struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol passed here throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i + 1 as present. For example, threshold plus a SKU list sets
            // bits 0 and 3, and the values that follow are the I64 threshold, an I32 count, and
            // then one I64 per id.
            BitSet optionals = new BitSet();
            if (struct.isSetThreshold()) {
                optionals.set(0);
            }
            if (struct.isSetAdditionalPrice()) {
                optionals.set(1);
            }
            if (struct.isSetAdditionalCount()) {
                optionals.set(2);
            }
            if (struct.isSetAdditionalSkuIdList()) {
                optionals.set(3);
            }
            if (struct.isSetAdditionElementRuleList()) {
                optionals.set(4);
            }
            // Exactly five bits are written, one per field, matching the readBitSet(5) on the
            // reading side.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetThreshold()) {
                oprot.writeI64(struct.threshold);
            }
            if (struct.isSetAdditionalPrice()) {
                oprot.writeI64(struct.additionalPrice);
            }
            if (struct.isSetAdditionalCount()) {
                oprot.writeI32(struct.additionalCount);
            }
            if (struct.isSetAdditionalSkuIdList()) {
                {
                    // Lists are sent as a bare I32 count followed by the elements, with no
                    // element-type byte, unlike the standard scheme.
                    oprot.writeI32(struct.additionalSkuIdList.size());
                    for (long skuId : struct.additionalSkuIdList) {
                        oprot.writeI64(skuId);
                    }
                }
            }
            if (struct.isSetAdditionElementRuleList()) {
                {
                    oprot.writeI32(struct.additionElementRuleList.size());
                    for (GoodsAdditionElementRuleTO rule : struct.additionElementRuleList) {
                        rule.write(oprot);
                    }
                }
            }
        }

        /**
         * Mirrors write: reads the five presence bits, then the present values in the same order;
         * fields whose bit is clear are left as they were on the struct.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderFullAdditionElementRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bit positions match the order used by write: 0 threshold, 1 price, 2 count, 3 SKU
            // list, 4 rule list.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.threshold = iprot.readI64();
                struct.setThresholdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.additionalPrice = iprot.readI64();
                struct.setAdditionalPriceIsSet(true);
            }
            if (incoming.get(2)) {
                struct.additionalCount = iprot.readI32();
                struct.setAdditionalCountIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList only carries the count read from the stream; its element type
                    // comes from this schema, since the tuple format does not send one.
                    org.apache.thrift.protocol.TList list
                            = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
                    struct.additionalSkuIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        long skuId;
                        skuId = iprot.readI64();
                        struct.additionalSkuIdList.add(skuId);
                    }
                }
                // The list is already assigned, so this true call does not change presence; it is
                // kept for symmetry with the numeric fields.
                struct.setAdditionalSkuIdListIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    org.apache.thrift.protocol.TList list
                            = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.additionElementRuleList = new ArrayList<GoodsAdditionElementRuleTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        GoodsAdditionElementRuleTO rule;
                        rule = new GoodsAdditionElementRuleTO();
                        rule.read(iprot);
                        struct.additionElementRuleList.add(rule);
                    }
                }
                struct.setAdditionElementRuleListIsSet(true);
            }
        }
    }

}
