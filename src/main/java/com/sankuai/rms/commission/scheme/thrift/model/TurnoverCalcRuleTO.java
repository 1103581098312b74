/*
 * Holds one turnover calculation rule as an Apache Thrift struct with nine numbered fields.
 * Presence works two ways: the three int fields use a bit vector, and the two lists and four
 * nested structs count as present when non-null. Callers fill the struct through chained setters,
 * setFieldValue or the constructors. read and write pick a standard or tuple codec from the static
 * schemes map, based on the protocol's scheme class. The standard codec writes tagged fields; the
 * tuple codec writes a nine-bit presence mask and then only the set values, and Java serialization
 * goes through the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift runtime helpers can copy, compare and serialize it generically; its
 * natural ordering comes from compareTo, which walks fields by id and puts unset fields before set
 * ones.
 */
public class TurnoverCalcRuleTO implements Serializable, Cloneable,
        TBase<TurnoverCalcRuleTO, TurnoverCalcRuleTO._Fields> {
    /**
     * Bit positions inside __isset_bit_vector for the three int fields. The accessors below use
     * the literal indexes 0, 1 and 2 rather than these constants, so the constants and those
     * literals must change together.
     */
    private static final int __AMOUNTTYPE_ISSET_ID = 0;
    private static final int __PERIOD_ISSET_ID = 1;
    private static final int __DISTRIBUTION_ISSET_ID = 2;
    /**
     * Wire descriptors: each TField pairs a name with a Thrift type code (8 for i32, 15 for list,
     * 12 for struct) and the field id. The standard codec writes them as field headers, so
     * changing an id or type code breaks compatibility with peers that use the current numbering.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TurnoverCalcRuleTO");
    private static final TField AMOUNT_TYPE_FIELD_DESC = new TField("amountType", (byte) 8, (short) 1);
    private static final TField PERIOD_FIELD_DESC = new TField("period", (byte) 8, (short) 2);
    private static final TField EXCLUDE_BUSINESSES_FIELD_DESC = new TField("excludeBusinesses", (byte) 15, (short) 3);
    private static final TField DISTRIBUTION_FIELD_DESC = new TField("distribution", (byte) 8, (short) 4);
    private static final TField STAFFS_FIELD_DESC = new TField("staffs", (byte) 15, (short) 5);
    private static final TField EXCESS_FIX_AMOUNT_FIELD_DESC = new TField("excessFixAmount", (byte) 12, (short) 6);
    private static final TField ALL_RATIO_FIELD_DESC = new TField("allRatio", (byte) 12, (short) 7);
    private static final TField EXCESS_RATIO_FIELD_DESC = new TField("excessRatio", (byte) 12, (short) 8);
    private static final TField EXCESS_PER_FIX_AMOUNT_FIELD_DESC = new TField("excessPerFixAmount", (byte) 12, (short) 9);
    /**
     * Maps a scheme class, as returned by TProtocol.getScheme(), to the factory for this struct's
     * codec; filled by the static block at the end of the class, which runs before any read or
     * write.
     */
    private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
    /**
     * Read-only per-field metadata keyed by _Fields, built in the static block and also registered
     * with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for amountType, period and distribution, since an int cannot be null; the
     * list and struct fields carry presence as non-null instead.
     */
    private BitSet __isset_bit_vector;
    /**
     * The fields are public, so direct assignment skips the presence bits: assigning amountType
     * directly leaves isSetAmountType() false until setAmountTypeIsSet(true) is called, which
     * matters to compareTo and the tuple codec.
     */
    public int amountType;
    public int period;
    public List<Integer> excludeBusinesses;
    public int distribution;
    public List<TurnoverStaffTO> staffs;
    public TurnoverExcessFixAmountTO excessFixAmount;
    public TurnoverAllRatioTO allRatio;
    public TurnoverExcessRatioTO excessRatio;
    public TurnoverExcessPerFixAmountTO excessPerFixAmount;

    /**
     * Starts with every field unset: all bits clear, ints at 0 and references null.
     */
    public TurnoverCalcRuleTO() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * Copy constructor behind deepCopy. Lists are rebuilt as new ArrayLists, so later adds on
     * either object don't reach the other; Integer elements are shared as they are, while each
     * staff and each nested struct is passed to its class's copy constructor. Expects other to be
     * non-null.
     */
    public TurnoverCalcRuleTO(TurnoverCalcRuleTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        // Clearing and then OR-ing copies all three presence bits from other in one step, before
        // the values themselves are copied.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.amountType = other.amountType;
        this.period = other.period;
        // Only non-null lists are copied; a null list stays null here, so the copy keeps the same
        // presence state.
        if (other.isSetExcludeBusinesses()) {
            List<Integer> __this__excludeBusinesses = new ArrayList<>();
            for (Integer other_element : other.excludeBusinesses) {
                __this__excludeBusinesses.add(other_element);
            }
            this.excludeBusinesses = __this__excludeBusinesses;
        }
        this.distribution = other.distribution;
        if (other.isSetStaffs()) {
            List<TurnoverStaffTO> __this__staffs = new ArrayList<>();
            for (TurnoverStaffTO other_element : other.staffs) {
                __this__staffs.add(new TurnoverStaffTO(other_element));
            }
            this.staffs = __this__staffs;
        }
        if (other.isSetExcessFixAmount()) {
            this.excessFixAmount = new TurnoverExcessFixAmountTO(other.excessFixAmount);
        }
        if (other.isSetAllRatio()) {
            this.allRatio = new TurnoverAllRatioTO(other.allRatio);
        }
        if (other.isSetExcessRatio()) {
            this.excessRatio = new TurnoverExcessRatioTO(other.excessRatio);
        }
        if (other.isSetExcessPerFixAmount()) {
            this.excessPerFixAmount = new TurnoverExcessPerFixAmountTO(other.excessPerFixAmount);
        }
    }

    /**
     * Marks all three int fields as set whatever their value, so an amountType of 0 passed here
     * counts as present, unlike the 0 left by the no-arg constructor.
     */
    public TurnoverCalcRuleTO(int amountType, int period, List<Integer> excludeBusinesses, int distribution,
                              List<TurnoverStaffTO> staffs, TurnoverExcessFixAmountTO excessFixAmount,
                              TurnoverAllRatioTO allRatio, TurnoverExcessRatioTO excessRatio,
                              TurnoverExcessPerFixAmountTO excessPerFixAmount) {
        this();
        this.amountType = amountType;
        setAmountTypeIsSet(true);
        this.period = period;
        setPeriodIsSet(true);
        // Stores the caller's lists and structs by reference, without copying, so later changes
        // made through the caller's references show up in this object; null arguments leave those
        // fields unset.
        this.excludeBusinesses = excludeBusinesses;
        this.distribution = distribution;
        setDistributionIsSet(true);
        this.staffs = staffs;
        this.excessFixAmount = excessFixAmount;
        this.allRatio = allRatio;
        this.excessRatio = excessRatio;
        this.excessPerFixAmount = excessPerFixAmount;
    }

    /**
     * Delegates to the copy constructor, so the result has its own lists but the same presence
     * state as this object.
     */
    @Override
    public TurnoverCalcRuleTO deepCopy() {
        return new TurnoverCalcRuleTO(this);
    }

    /**
     * Resets to the no-arg constructor's state: ints go back to 0 with their bits cleared, and
     * every reference field is nulled, which also makes those fields unset.
     */
    @Override
    public void clear() {
        setAmountTypeIsSet(false);
        this.amountType = 0;
        setPeriodIsSet(false);
        this.period = 0;
        this.excludeBusinesses = null;
        setDistributionIsSet(false);
        this.distribution = 0;
        this.staffs = null;
        this.excessFixAmount = null;
        this.allRatio = null;
        this.excessRatio = null;
        this.excessPerFixAmount = null;
    }

    public int getAmountType() {
        return this.amountType;
    }

    /**
     * Returns this so setters can be chained; for example, new
     * TurnoverCalcRuleTO().setAmountType(1).setPeriod(2) leaves bits 0 and 1 set and bit 2 clear.
     */
    public TurnoverCalcRuleTO setAmountType(int amountType) {
        this.amountType = amountType;
        setAmountTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays, so getAmountType() still returns the
     * old number and the standard codec still writes it.
     */
    public void unsetAmountType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetAmountType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Low-level toggle used by the constructors, the setters and both codecs' read paths; it
     * changes presence without touching the value.
     */
    public void setAmountTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getPeriod() {
        return this.period;
    }

    public TurnoverCalcRuleTO setPeriod(int period) {
        this.period = period;
        setPeriodIsSet(true);
        return this;
    }

    public void unsetPeriod() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPeriod() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPeriodIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Treats a null list as empty, returning 0 instead of throwing.
     */
    public int getExcludeBusinessesSize() {
        return this.excludeBusinesses == null ? 0 : this.excludeBusinesses.size();
    }

    /**
     * Unlike the size accessor, this returns null rather than an empty iterator when the list is
     * unset, so callers must check before iterating.
     */
    public Iterator<Integer> getExcludeBusinessesIterator() {
        return this.excludeBusinesses == null ? null : this.excludeBusinesses.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set; the int is autoboxed
     * to Integer.
     */
    public void addToExcludeBusinesses(int elem) {
        if (this.excludeBusinesses == null) {
            this.excludeBusinesses = new ArrayList<>();
        }
        this.excludeBusinesses.add(elem);
    }

    /**
     * Returns the live list, not a copy: mutating it changes this object and what the next write
     * sends.
     */
    public List<Integer> getExcludeBusinesses() {
        return this.excludeBusinesses;
    }

    public TurnoverCalcRuleTO setExcludeBusinesses(List<Integer> excludeBusinesses) {
        this.excludeBusinesses = excludeBusinesses;
        return this;
    }

    public void unsetExcludeBusinesses() {
        this.excludeBusinesses = null;
    }

    /**
     * Presence for list and struct fields is purely a null check; an empty list counts as set and
     * is written as a zero-length list.
     */
    public boolean isSetExcludeBusinesses() {
        return this.excludeBusinesses != null;
    }

    /**
     * Passing true does nothing, because presence follows the reference and there is no bit to
     * set; only false has an effect, dropping the list.
     */
    public void setExcludeBusinessesIsSet(boolean value) {
        if (!value) {
            this.excludeBusinesses = null;
        }
    }

    public int getDistribution() {
        return this.distribution;
    }

    public TurnoverCalcRuleTO setDistribution(int distribution) {
        this.distribution = distribution;
        setDistributionIsSet(true);
        return this;
    }

    /**
     * As with the other ints, the distribution value survives the unset and the standard codec
     * still writes it.
     */
    public void unsetDistribution() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDistribution() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDistributionIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getStaffsSize() {
        return this.staffs == null ? 0 : this.staffs.size();
    }

    public Iterator<TurnoverStaffTO> getStaffsIterator() {
        return this.staffs == null ? null : this.staffs.iterator();
    }

    /**
     * Same lazy creation as addToExcludeBusinesses; the element is added as given, without a copy.
     */
    public void addToStaffs(TurnoverStaffTO elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<>();
        }
        this.staffs.add(elem);
    }

    public List<TurnoverStaffTO> getStaffs() {
        return this.staffs;
    }

    public TurnoverCalcRuleTO setStaffs(List<TurnoverStaffTO> staffs) {
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    public TurnoverExcessFixAmountTO getExcessFixAmount() {
        return this.excessFixAmount;
    }

    public TurnoverCalcRuleTO setExcessFixAmount(TurnoverExcessFixAmountTO excessFixAmount) {
        this.excessFixAmount = excessFixAmount;
        return this;
    }

    public void unsetExcessFixAmount() {
        this.excessFixAmount = null;
    }

    /**
     * Each of the four nested structs follows the same rule: set means non-null, and its
     * IsSet(true) variant is a no-op.
     */
    public boolean isSetExcessFixAmount() {
        return this.excessFixAmount != null;
    }

    public void setExcessFixAmountIsSet(boolean value) {
        if (!value) {
            this.excessFixAmount = null;
        }
    }

    public TurnoverAllRatioTO getAllRatio() {
        return this.allRatio;
    }

    public TurnoverCalcRuleTO setAllRatio(TurnoverAllRatioTO allRatio) {
        this.allRatio = allRatio;
        return this;
    }

    public void unsetAllRatio() {
        this.allRatio = null;
    }

    public boolean isSetAllRatio() {
        return this.allRatio != null;
    }

    public void setAllRatioIsSet(boolean value) {
        if (!value) {
            this.allRatio = null;
        }
    }

    public TurnoverExcessRatioTO getExcessRatio() {
        return this.excessRatio;
    }

    public TurnoverCalcRuleTO setExcessRatio(TurnoverExcessRatioTO excessRatio) {
        this.excessRatio = excessRatio;
        return this;
    }

    public void unsetExcessRatio() {
        this.excessRatio = null;
    }

    public boolean isSetExcessRatio() {
        return this.excessRatio != null;
    }

    public void setExcessRatioIsSet(boolean value) {
        if (!value) {
            this.excessRatio = null;
        }
    }

    public TurnoverExcessPerFixAmountTO getExcessPerFixAmount() {
        return this.excessPerFixAmount;
    }

    public TurnoverCalcRuleTO setExcessPerFixAmount(TurnoverExcessPerFixAmountTO excessPerFixAmount) {
        this.excessPerFixAmount = excessPerFixAmount;
        return this;
    }

    public void unsetExcessPerFixAmount() {
        this.excessPerFixAmount = null;
    }

    public boolean isSetExcessPerFixAmount() {
        return this.excessPerFixAmount != null;
    }

    public void setExcessPerFixAmountIsSet(boolean value) {
        if (!value) {
            this.excessPerFixAmount = null;
        }
    }

    /**
     * Generic setter keyed by _Fields, for callers that work through field constants. A null value
     * unsets the field; any other value is cast to the field's Java type, so a wrong type throws
     * ClassCastException. A null field throws NullPointerException from the switch.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case AMOUNT_TYPE:
                if (value == null) {
                    unsetAmountType();
                    break;
                } else {
                    // The cast goes through Integer, so a Long or Short value is rejected rather
                    // than narrowed or widened.
                    setAmountType(((Integer) value).intValue());
                    break;
                }
            case PERIOD:
                if (value == null) {
                    unsetPeriod();
                    break;
                } else {
                    setPeriod(((Integer) value).intValue());
                    break;
                }
            case EXCLUDE_BUSINESSES:
                if (value == null) {
                    unsetExcludeBusinesses();
                    break;
                } else {
                    // The raw List cast checks only that the value is a List; element types are
                    // not checked at this point.
                    setExcludeBusinesses((List) value);
                    break;
                }
            case DISTRIBUTION:
                if (value == null) {
                    unsetDistribution();
                    break;
                } else {
                    setDistribution(((Integer) value).intValue());
                    break;
                }
            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                    break;
                } else {
                    setStaffs((List) value);
                    break;
                }
            case EXCESS_FIX_AMOUNT:
                if (value == null) {
                    unsetExcessFixAmount();
                    break;
                } else {
                    setExcessFixAmount((TurnoverExcessFixAmountTO) value);
                    break;
                }
            case ALL_RATIO:
                if (value == null) {
                    unsetAllRatio();
                    break;
                } else {
                    setAllRatio((TurnoverAllRatioTO) value);
                    break;
                }
            case EXCESS_RATIO:
                if (value == null) {
                    unsetExcessRatio();
                    break;
                } else {
                    setExcessRatio((TurnoverExcessRatioTO) value);
                    break;
                }
            case EXCESS_PER_FIX_AMOUNT:
                if (value == null) {
                    unsetExcessPerFixAmount();
                    break;
                } else {
                    setExcessPerFixAmount((TurnoverExcessPerFixAmountTO) value);
                    break;
                }
        }
    }

    /**
     * Returns the field's current value as an Object. Ints are boxed even when their presence bit
     * is clear, so an unset amountType comes back as 0, not null; unset list and struct fields
     * come back as null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case AMOUNT_TYPE:
                return Integer.valueOf(getAmountType());
            case PERIOD:
                return Integer.valueOf(getPeriod());
            case EXCLUDE_BUSINESSES:
                return getExcludeBusinesses();
            case DISTRIBUTION:
                return Integer.valueOf(getDistribution());
            case STAFFS:
                return getStaffs();
            case EXCESS_FIX_AMOUNT:
                return getExcessFixAmount();
            case ALL_RATIO:
                return getAllRatio();
            case EXCESS_RATIO:
                return getExcessRatio();
            case EXCESS_PER_FIX_AMOUNT:
                return getExcessPerFixAmount();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field isSet method and rejects a null field with
     * IllegalArgumentException; none of the nine constants reaches the default branch.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case AMOUNT_TYPE:
                    return isSetAmountType();
                case PERIOD:
                    return isSetPeriod();
                case EXCLUDE_BUSINESSES:
                    return isSetExcludeBusinesses();
                case DISTRIBUTION:
                    return isSetDistribution();
                case STAFFS:
                    return isSetStaffs();
                case EXCESS_FIX_AMOUNT:
                    return isSetExcessFixAmount();
                case ALL_RATIO:
                    return isSetAllRatio();
                case EXCESS_RATIO:
                    return isSetExcessRatio();
                case EXCESS_PER_FIX_AMOUNT:
                    return isSetExcessPerFixAmount();
                default:
                    throw new IllegalStateException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts only TurnoverCalcRuleTO instances; anything else, including null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TurnoverCalcRuleTO) {
            return equals((TurnoverCalcRuleTO) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. The three ints are
     * compared by value alone, ignoring their presence bits, so an object with amountType unset
     * and 0 equals one with amountType set to 0. For lists and structs, both sides must be set or
     * both unset, and set values are compared with their own equals, so list order matters.
     */
    public boolean equals(TurnoverCalcRuleTO that) {
        if (that == null) {
            return false;
        }
        if (this.amountType != that.amountType) {
            return false;
        }
        if (this.period != that.period) {
            return false;
        }
        boolean this_present_excludeBusinesses = isSetExcludeBusinesses();
        boolean that_present_excludeBusinesses = that.isSetExcludeBusinesses();
        // When either side has the list, both must have it; this also keeps the equals call below
        // from running on a null list.
        if (this_present_excludeBusinesses || that_present_excludeBusinesses) {
            if (!this_present_excludeBusinesses || !that_present_excludeBusinesses) {
                return false;
            }
            if (!this.excludeBusinesses.equals(that.excludeBusinesses)) {
                return false;
            }
        }
        if (this.distribution != that.distribution) {
            return false;
        }
        boolean this_present_staffs = isSetStaffs();
        boolean that_present_staffs = that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!this_present_staffs || !that_present_staffs) {
                return false;
            }
            if (!this.staffs.equals(that.staffs)) {
                return false;
            }
        }
        boolean this_present_excessFixAmount = isSetExcessFixAmount();
        boolean that_present_excessFixAmount = that.isSetExcessFixAmount();
        if (this_present_excessFixAmount || that_present_excessFixAmount) {
            if (!this_present_excessFixAmount || !that_present_excessFixAmount) {
                return false;
            }
            if (!this.excessFixAmount.equals(that.excessFixAmount)) {
                return false;
            }
        }
        boolean this_present_allRatio = isSetAllRatio();
        boolean that_present_allRatio = that.isSetAllRatio();
        if (this_present_allRatio || that_present_allRatio) {
            if (!this_present_allRatio || !that_present_allRatio) {
                return false;
            }
            if (!this.allRatio.equals(that.allRatio)) {
                return false;
            }
        }
        boolean this_present_excessRatio = isSetExcessRatio();
        boolean that_present_excessRatio = that.isSetExcessRatio();
        if (this_present_excessRatio || that_present_excessRatio) {
            if (!this_present_excessRatio || !that_present_excessRatio) {
                return false;
            }
            if (!this.excessRatio.equals(that.excessRatio)) {
                return false;
            }
        }
        boolean this_present_excessPerFixAmount = isSetExcessPerFixAmount();
        boolean that_present_excessPerFixAmount = that.isSetExcessPerFixAmount();
        if (this_present_excessPerFixAmount || that_present_excessPerFixAmount) {
            if (!this_present_excessPerFixAmount || !that_present_excessPerFixAmount) {
                return false;
            }
            if (!this.excessPerFixAmount.equals(that.excessPerFixAmount)) {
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
     * Total ordering for sorting: fields are compared in id order, and for each one presence is
     * compared first and the value only when both are set. The presence bits of the ints count
     * here, which equals does not consider.
     */
    @Override
    public int compareTo(TurnoverCalcRuleTO other) {
        // Objects of different classes are ordered by class name before any field is looked at;
        // expects other to be non-null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        TurnoverCalcRuleTO typedOther = other;
        // Boolean ordering puts false before true, so an object with amountType unset sorts before
        // one where it is set; for example, this set and other unset gives 1.
        int lastComparison2 = Boolean.valueOf(isSetAmountType()).compareTo(Boolean.valueOf(typedOther.isSetAmountType()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // By this point both sides have the same presence, so checking this side alone decides
        // whether to compare values; the assignment inside the condition keeps the result for the
        // return.
        if (isSetAmountType() && (lastComparison = TBaseHelper.compareTo(this.amountType, typedOther.amountType)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetPeriod()).compareTo(Boolean.valueOf(typedOther.isSetPeriod()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetPeriod() && (lastComparison = TBaseHelper.compareTo(this.period, typedOther.period)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetExcludeBusinesses()).compareTo(Boolean.valueOf(typedOther.isSetExcludeBusinesses()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetExcludeBusinesses() && (lastComparison = TBaseHelper.compareTo(this.excludeBusinesses, typedOther.excludeBusinesses)) != 0) {
            return lastComparison;
        }
        int lastComparison5 = Boolean.valueOf(isSetDistribution()).compareTo(Boolean.valueOf(typedOther.isSetDistribution()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetDistribution() && (lastComparison = TBaseHelper.compareTo(this.distribution, typedOther.distribution)) != 0) {
            return lastComparison;
        }
        int lastComparison6 = Boolean.valueOf(isSetStaffs()).compareTo(Boolean.valueOf(typedOther.isSetStaffs()));
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetStaffs() && (lastComparison = TBaseHelper.compareTo(this.staffs, typedOther.staffs)) != 0) {
            return lastComparison;
        }
        int lastComparison7 = Boolean.valueOf(isSetExcessFixAmount()).compareTo(Boolean.valueOf(typedOther.isSetExcessFixAmount()));
        if (lastComparison7 != 0) {
            return lastComparison7;
        }
        if (isSetExcessFixAmount() && (lastComparison = TBaseHelper.compareTo(this.excessFixAmount, typedOther.excessFixAmount)) != 0) {
            return lastComparison;
        }
        int lastComparison8 = Boolean.valueOf(isSetAllRatio()).compareTo(Boolean.valueOf(typedOther.isSetAllRatio()));
        if (lastComparison8 != 0) {
            return lastComparison8;
        }
        if (isSetAllRatio() && (lastComparison = TBaseHelper.compareTo(this.allRatio, typedOther.allRatio)) != 0) {
            return lastComparison;
        }
        int lastComparison9 = Boolean.valueOf(isSetExcessRatio()).compareTo(Boolean.valueOf(typedOther.isSetExcessRatio()));
        if (lastComparison9 != 0) {
            return lastComparison9;
        }
        if (isSetExcessRatio() && (lastComparison = TBaseHelper.compareTo(this.excessRatio, typedOther.excessRatio)) != 0) {
            return lastComparison;
        }
        int lastComparison10 = Boolean.valueOf(isSetExcessPerFixAmount()).compareTo(Boolean.valueOf(typedOther.isSetExcessPerFixAmount()));
        if (lastComparison10 != 0) {
            return lastComparison10;
        }
        if (isSetExcessPerFixAmount() && (lastComparison = TBaseHelper.compareTo(this.excessPerFixAmount, typedOther.excessPerFixAmount)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Maps a wire field id to its constant, returning null for ids outside 1 to 9.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the codec for the protocol's scheme class and reads into this object. Fields that
     * arrive are overwritten and the others keep their earlier values, so a reused object can
     * carry stale fields unless clear() is called first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Picks the standard or tuple codec from the schemes map the same way read does, so both ends
     * of a connection need matching protocols.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Builds a one-line debug string in field id order, such as TurnoverCalcRuleTO(amountType:1,
     * period:0, excludeBusinesses:null, ...). Ints are printed even when unset, and lists and
     * structs use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TurnoverCalcRuleTO(");
        sb.append("amountType:");
        sb.append(this.amountType);
        sb.append(", ");
        sb.append("period:");
        sb.append(this.period);
        sb.append(", ");
        sb.append("excludeBusinesses:");
        if (this.excludeBusinesses == null) {
            sb.append("null");
        } else {
            sb.append(this.excludeBusinesses);
        }
        sb.append(", ");
        sb.append("distribution:");
        sb.append(this.distribution);
        sb.append(", ");
        sb.append("staffs:");
        if (this.staffs == null) {
            sb.append("null");
        } else {
            sb.append(this.staffs);
        }
        sb.append(", ");
        sb.append("excessFixAmount:");
        if (this.excessFixAmount == null) {
            sb.append("null");
        } else {
            sb.append(this.excessFixAmount);
        }
        sb.append(", ");
        sb.append("allRatio:");
        if (this.allRatio == null) {
            sb.append("null");
        } else {
            sb.append(this.allRatio);
        }
        sb.append(", ");
        sb.append("excessRatio:");
        if (this.excessRatio == null) {
            sb.append("null");
        } else {
            sb.append(this.excessRatio);
        }
        sb.append(", ");
        sb.append("excessPerFixAmount:");
        if (this.excessPerFixAmount == null) {
            sb.append("null");
        } else {
            sb.append(this.excessPerFixAmount);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs at the end of each standard read and the start of each standard write. The body is
     * empty, so no field is required and any mix of set and unset fields passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: instead of the default field-by-field form, the struct is written
     * with the compact protocol straight onto the object stream, and any TException is rethrown as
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
     * Counterpart of writeObject; it reads with the same compact protocol that writeObject used,
     * since the stream holds nothing else.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so without this line
            // the bit vector would be null; BitSet grows on demand, so the small initial size
            // still holds all three bits.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new standard codec on each call; registered in the static block under
     * StandardScheme.class.
     */
    private static class TurnoverCalcRuleTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public TurnoverCalcRuleTOStandardScheme getScheme() {
            return new TurnoverCalcRuleTOStandardScheme();
        }
    }

    /**
     * Field-tagged codec: each value is preceded by its header, so readers can skip ids they don't
     * know.
     */
    private static class TurnoverCalcRuleTOStandardScheme extends StandardScheme<TurnoverCalcRuleTO> {
        @Override
        public void read(TProtocol iprot, TurnoverCalcRuleTO struct) throws TException {
            // Loops over field headers until the STOP marker (type 0), then validates and returns.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // Each known id is accepted only if its wire type matches the declared type; a
                // mismatch is skipped, not treated as an error, so the field stays as it was.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.amountType = iprot.readI32();
                            struct.setAmountTypeIsSet(true);
                            break;
                        }
                    case 2:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.period = iprot.readI32();
                            struct.setPeriodIsSet(true);
                            break;
                        }
                    case 3:
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // Reads the list header for its element count and then reads that many
                            // i32 values; the count also sizes the new ArrayList up front.
                            TList excludeList = iprot.readListBegin();
                            struct.excludeBusinesses = new ArrayList(excludeList.size);
                            for (int i = 0; i < excludeList.size; i++) {
                                struct.excludeBusinesses.add(Integer.valueOf(iprot.readI32()));
                            }
                            iprot.readListEnd();
                            // The list is already non-null here, so this call has no effect;
                            // presence comes from the assignment above.
                            struct.setExcludeBusinessesIsSet(true);
                            break;
                        }
                    case 4:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.distribution = iprot.readI32();
                            struct.setDistributionIsSet(true);
                            break;
                        }
                    case 5:
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // Each staff element is decoded by its own read method into a fresh
                            // instance, in wire order.
                            TList staffList = iprot.readListBegin();
                            struct.staffs = new ArrayList(staffList.size);
                            for (int i = 0; i < staffList.size; i++) {
                                TurnoverStaffTO staff = new TurnoverStaffTO();
                                staff.read(iprot);
                                struct.staffs.add(staff);
                            }
                            iprot.readListEnd();
                            struct.setStaffsIsSet(true);
                            break;
                        }
                    case 6:
                        if (schemeField.type != 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // Nested structs are always read into new instances, replacing any
                            // earlier value rather than merging into it.
                            struct.excessFixAmount = new TurnoverExcessFixAmountTO();
                            struct.excessFixAmount.read(iprot);
                            struct.setExcessFixAmountIsSet(true);
                            break;
                        }
                    case 7:
                        if (schemeField.type != 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.allRatio = new TurnoverAllRatioTO();
                            struct.allRatio.read(iprot);
                            struct.setAllRatioIsSet(true);
                            break;
                        }
                    case 8:
                        if (schemeField.type != 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.excessRatio = new TurnoverExcessRatioTO();
                            struct.excessRatio.read(iprot);
                            struct.setExcessRatioIsSet(true);
                            break;
                        }
                    case 9:
                        if (schemeField.type != 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.excessPerFixAmount = new TurnoverExcessPerFixAmountTO();
                            struct.excessPerFixAmount.read(iprot);
                            struct.setExcessPerFixAmountIsSet(true);
                            break;
                        }
                    // Unknown ids are skipped whole, so a peer with more fields can still send to
                    // this reader.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes fields in id order and ends with a STOP marker.
         */
        @Override
        public void write(TProtocol oprot, TurnoverCalcRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TurnoverCalcRuleTO.STRUCT_DESC);
            // The three ints are written every time, even when unset, so after a round trip
            // through this codec the reader sees all three as set; a fresh object, for example,
            // arrives with amountType 0 marked present.
            oprot.writeFieldBegin(TurnoverCalcRuleTO.AMOUNT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.amountType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TurnoverCalcRuleTO.PERIOD_FIELD_DESC);
            oprot.writeI32(struct.period);
            oprot.writeFieldEnd();
            // Null lists and structs are left out entirely, so the reader keeps them null; an
            // empty list is still written, with size 0.
            if (struct.excludeBusinesses != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.EXCLUDE_BUSINESSES_FIELD_DESC);
                // The list header carries element type code 8 and the count, followed by the raw
                // ints.
                oprot.writeListBegin(new TList((byte) 8, struct.excludeBusinesses.size()));
                Iterator<Integer> it = struct.excludeBusinesses.iterator();
                while (it.hasNext()) {
                    oprot.writeI32(it.next().intValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TurnoverCalcRuleTO.DISTRIBUTION_FIELD_DESC);
            oprot.writeI32(struct.distribution);
            oprot.writeFieldEnd();
            if (struct.staffs != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.STAFFS_FIELD_DESC);
                // Staff elements are declared as structs (code 12), and each one writes itself
                // through its own write method.
                oprot.writeListBegin(new TList((byte) 12, struct.staffs.size()));
                Iterator<TurnoverStaffTO> it2 = struct.staffs.iterator();
                while (it2.hasNext()) {
                    it2.next().write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.excessFixAmount != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.EXCESS_FIX_AMOUNT_FIELD_DESC);
                struct.excessFixAmount.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.allRatio != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.ALL_RATIO_FIELD_DESC);
                struct.allRatio.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.excessRatio != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.EXCESS_RATIO_FIELD_DESC);
                struct.excessRatio.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.excessPerFixAmount != null) {
                oprot.writeFieldBegin(TurnoverCalcRuleTO.EXCESS_PER_FIX_AMOUNT_FIELD_DESC);
                struct.excessPerFixAmount.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Registered under TupleScheme.class, so this codec is chosen only for protocols that report
     * that scheme.
     */
    private static class TurnoverCalcRuleTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public TurnoverCalcRuleTOTupleScheme getScheme() {
            return new TurnoverCalcRuleTOTupleScheme();
        }
    }

    /**
     * Compact positional codec: no field headers, just a presence mask and then the set values in
     * id order. It has no way to skip unknown fields, so writer and reader must agree on exactly
     * these nine fields and their order.
     */
    private static class TurnoverCalcRuleTOTupleScheme extends TupleScheme<TurnoverCalcRuleTO> {
        @Override
        public void write(TProtocol prot, TurnoverCalcRuleTO struct) throws TException {
            // The cast throws ClassCastException if the protocol isn't a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present; for example, only amountType and staffs set
            // gives bits 0 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetAmountType()) {
                optionals.set(0);
            }
            if (struct.isSetPeriod()) {
                optionals.set(1);
            }
            if (struct.isSetExcludeBusinesses()) {
                optionals.set(2);
            }
            if (struct.isSetDistribution()) {
                optionals.set(3);
            }
            if (struct.isSetStaffs()) {
                optionals.set(4);
            }
            if (struct.isSetExcessFixAmount()) {
                optionals.set(5);
            }
            if (struct.isSetAllRatio()) {
                optionals.set(6);
            }
            if (struct.isSetExcessRatio()) {
                optionals.set(7);
            }
            if (struct.isSetExcessPerFixAmount()) {
                optionals.set(8);
            }
            // Writes exactly nine bits, one per field; reading with a different count would
            // misalign every value after the mask.
            oprot.writeBitSet(optionals, 9);
            // Unlike the standard codec, ints are written only when their presence bit is set, so
            // unset ints stay unset on the reader.
            if (struct.isSetAmountType()) {
                oprot.writeI32(struct.amountType);
            }
            if (struct.isSetPeriod()) {
                oprot.writeI32(struct.period);
            }
            if (struct.isSetExcludeBusinesses()) {
                // Lists go out as a bare i32 count followed by the elements, with no element type
                // code.
                oprot.writeI32(struct.excludeBusinesses.size());
                Iterator<Integer> it = struct.excludeBusinesses.iterator();
                while (it.hasNext()) {
                    oprot.writeI32(it.next().intValue());
                }
            }
            if (struct.isSetDistribution()) {
                oprot.writeI32(struct.distribution);
            }
            if (struct.isSetStaffs()) {
                oprot.writeI32(struct.staffs.size());
                Iterator<TurnoverStaffTO> it2 = struct.staffs.iterator();
                while (it2.hasNext()) {
                    it2.next().write(oprot);
                }
            }
            if (struct.isSetExcessFixAmount()) {
                struct.excessFixAmount.write(oprot);
            }
            if (struct.isSetAllRatio()) {
                struct.allRatio.write(oprot);
            }
            if (struct.isSetExcessRatio()) {
                struct.excessRatio.write(oprot);
            }
            if (struct.isSetExcessPerFixAmount()) {
                struct.excessPerFixAmount.write(oprot);
            }
        }

        /**
         * Mirror of write: reads the nine-bit mask and then only the fields it marks, in the same
         * order; fields whose bit is clear are not touched.
         */
        @Override
        public void read(TProtocol prot, TurnoverCalcRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.amountType = iprot.readI32();
                struct.setAmountTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.period = iprot.readI32();
                struct.setPeriodIsSet(true);
            }
            if (incoming.get(2)) {
                // Wraps the count in a TList only to reuse its size field; the element type 8 here
                // is fixed, not read from the wire.
                TList excludeList = new TList((byte) 8, iprot.readI32());
                struct.excludeBusinesses = new ArrayList(excludeList.size);
                for (int i = 0; i < excludeList.size; i++) {
                    int value = iprot.readI32();
                    struct.excludeBusinesses.add(Integer.valueOf(value));
                }
                struct.setExcludeBusinessesIsSet(true);
            }
            if (incoming.get(3)) {
                struct.distribution = iprot.readI32();
                struct.setDistributionIsSet(true);
            }
            if (incoming.get(4)) {
                TList staffList = new TList((byte) 12, iprot.readI32());
                struct.staffs = new ArrayList(staffList.size);
                for (int i = 0; i < staffList.size; i++) {
                    TurnoverStaffTO staff = new TurnoverStaffTO();
                    staff.read(iprot);
                    struct.staffs.add(staff);
                }
                struct.setStaffsIsSet(true);
            }
            if (incoming.get(5)) {
                struct.excessFixAmount = new TurnoverExcessFixAmountTO();
                struct.excessFixAmount.read(iprot);
                struct.setExcessFixAmountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.allRatio = new TurnoverAllRatioTO();
                struct.allRatio.read(iprot);
                struct.setAllRatioIsSet(true);
            }
            if (incoming.get(7)) {
                struct.excessRatio = new TurnoverExcessRatioTO();
                struct.excessRatio.read(iprot);
                struct.setExcessRatioIsSet(true);
            }
            if (incoming.get(8)) {
                struct.excessPerFixAmount = new TurnoverExcessPerFixAmountTO();
                struct.excessPerFixAmount.read(iprot);
                struct.setExcessPerFixAmountIsSet(true);
            }
        }
    }

    /**
     * Lists the nine fields with their wire id and name; the constants key metaDataMap,
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        AMOUNT_TYPE((short) 1, "amountType"),
        PERIOD((short) 2, "period"),
        EXCLUDE_BUSINESSES((short) 3, "excludeBusinesses"),
        DISTRIBUTION((short) 4, "distribution"),
        STAFFS((short) 5, "staffs"),
        EXCESS_FIX_AMOUNT((short) 6, "excessFixAmount"),
        ALL_RATIO((short) 7, "allRatio"),
        EXCESS_RATIO((short) 8, "excessRatio"),
        EXCESS_PER_FIX_AMOUNT((short) 9, "excessPerFixAmount");

        /**
         * Name-to-constant index, filled once by the static block below.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Visits every constant so findByName can resolve each field name.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 to 9.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return AMOUNT_TYPE;
                case 2:
                    return PERIOD;
                case 3:
                    return EXCLUDE_BUSINESSES;
                case 4:
                    return DISTRIBUTION;
                case 5:
                    return STAFFS;
                case 6:
                    return EXCESS_FIX_AMOUNT;
                case 7:
                    return ALL_RATIO;
                case 8:
                    return EXCESS_RATIO;
                case 9:
                    return EXCESS_PER_FIX_AMOUNT;
                default:
                    return null;
            }
        }

        /**
         * Strict variant: id 10, for example, throws IllegalArgumentException with the message
         * Field 10 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive lookup by field name; unknown names return null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    static {
        // Runs once at class load: registers both codec factories so read and write can dispatch,
        // then builds the field metadata.
        schemes.put(StandardScheme.class, new TurnoverCalcRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TurnoverCalcRuleTOTupleSchemeFactory());
        // EnumMap keeps entries in declaration order, which here is field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional; value
        // type 8 is i32, while lists and structs use 15 and 12.
        tmpMap.put(_Fields.AMOUNT_TYPE, new FieldMetaData("amountType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PERIOD, new FieldMetaData("period", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXCLUDE_BUSINESSES, new FieldMetaData("excludeBusinesses", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.DISTRIBUTION, new FieldMetaData("distribution", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TurnoverStaffTO.class))));
        tmpMap.put(_Fields.EXCESS_FIX_AMOUNT, new FieldMetaData("excessFixAmount", (byte) 3, new StructMetaData((byte) 12, TurnoverExcessFixAmountTO.class)));
        tmpMap.put(_Fields.ALL_RATIO, new FieldMetaData("allRatio", (byte) 3, new StructMetaData((byte) 12, TurnoverAllRatioTO.class)));
        tmpMap.put(_Fields.EXCESS_RATIO, new FieldMetaData("excessRatio", (byte) 3, new StructMetaData((byte) 12, TurnoverExcessRatioTO.class)));
        tmpMap.put(_Fields.EXCESS_PER_FIX_AMOUNT, new FieldMetaData("excessPerFixAmount", (byte) 3, new StructMetaData((byte) 12, TurnoverExcessPerFixAmountTO.class)));
        // Wrapped read-only so holders of the public map cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata in the library's per-class table, so Thrift tools can look it up
        // by class.
        FieldMetaData.addStructMetaDataMap(TurnoverCalcRuleTO.class, metaDataMap);
    }
}
