/*
 * Holds one sale plan record and converts it to and from Thrift protocols. The record has nine
 * numbered fields, and one of them, a list of MealSectionSaleInfo entries, is required. Presence
 * is tracked two ways: the five primitive fields use bits in __isset_bit_vector, while the three
 * strings and the list count as set when non-null. Every setter, unset, equals, compareTo,
 * toString and both wire schemes go through these isSet checks. read and write pick a scheme from
 * the static schemes map by the protocol's scheme class: the standard scheme writes tagged fields
 * and validates, and the tuple scheme writes the list and then a presence bitmask.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, compare and inspect instances through
 * _Fields. Serializable is served by the private writeObject and readObject below, which route
 * through the compact protocol.
 */
public class SalePlanBasicInfo implements Serializable, Cloneable, TBase<SalePlanBasicInfo, SalePlanBasicInfo._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; it only reaches the wire for
     * protocols that record struct names.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanBasicInfo");

    /**
     * Each descriptor pairs a field name with a Thrift type code and a field id, and the standard
     * scheme writes it ahead of each value. The type codes are 8 for I32, 11 for string, 10 for
     * I64 and 15 for list. The ids here must match the standard read switch and _Fields.
     */
    private static final TField PLAN_TYPE_FIELD_DESC = new TField("planType", (byte)8, (short)1);
    private static final TField SCM_LINK_SWITCH_FIELD_DESC = new TField("scmLinkSwitch", (byte)8, (short)2);
    private static final TField LIMIT_QUANTITY_FIELD_DESC = new TField("limitQuantity", (byte)11, (short)3);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte)11, (short)4);
    private static final TField SALE_PLAN_TIME_INTERVALS_FIELD_DESC = new TField("salePlanTimeIntervals", (byte)15, (short)5);
    private static final TField TOTAL_QUANTITY_FIELD_DESC = new TField("totalQuantity", (byte)11, (short)6);
    private static final TField SALE_PLAN_ID_FIELD_DESC = new TField("salePlanId", (byte)10, (short)7);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)8);
    private static final TField VALIDITY_PERIOD_FIELD_DESC = new TField("validityPeriod", (byte)8, (short)9);

    /**
     * Keyed by scheme class so read and write can find the factory with protocol.getScheme(); the
     * static block fills it with exactly two entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Built once in the static block as an unmodifiable EnumMap and registered with FieldMetaData,
     * so generic Thrift code can look up each field's name, requirement and type.
     */
    public static final Map<SalePlanBasicInfo._Fields, FieldMetaData> metaDataMap;

    /**
     * These fields are public and can be assigned directly. Doing so for the five primitives does
     * not touch the isset bit, so equals, toString and both writers treat the value as absent
     * until the matching setter or setXIsSet(true) runs.
     */
    public int planType;
    public int scmLinkSwitch;
    public String limitQuantity;
    public String remainQuantity;
    public List<MealSectionSaleInfo> salePlanTimeIntervals;
    public String totalQuantity;
    public long salePlanId;
    public int status;
    public int validityPeriod;
    /**
     * Bit positions in __isset_bit_vector for the primitive fields, which cannot use null to mark
     * absence. The accessors below use the literal indices 0 to 4 that match these constants.
     */
    private static final int __PLANTYPE_ISSET_ID = 0;
    private static final int __SCMLINKSWITCH_ISSET_ID = 1;
    private static final int __SALEPLANID_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __VALIDITYPERIOD_ISSET_ID = 4;
    /**
     * One bit per primitive field. The copy constructor copies it, and readObject replaces it
     * during Java deserialization.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Lists the eight fields other than salePlanTimeIntervals, which are the ones given
     * requirement code 2 (optional) in metaDataMap.
     */
    private SalePlanBasicInfo._Fields[] optionals = new SalePlanBasicInfo._Fields[]{_Fields.PLAN_TYPE, _Fields.SCM_LINK_SWITCH, _Fields.LIMIT_QUANTITY, _Fields.REMAIN_QUANTITY, _Fields.TOTAL_QUANTITY, _Fields.SALE_PLAN_ID, _Fields.STATUS, _Fields.VALIDITY_PERIOD};

    /**
     * Leaves every field unset and the list null, so validate and the standard write fail until a
     * list is supplied.
     */
    public SalePlanBasicInfo() {
    }

    /**
     * Sets only the required list and keeps the caller's reference without copying it, so later
     * changes made through that reference show up here.
     */
    public SalePlanBasicInfo(List<MealSectionSaleInfo> salePlanTimeIntervals) {
        this();
        this.salePlanTimeIntervals = salePlanTimeIntervals;
    }

    /**
     * Deep copy. The presence bits are copied by clearing this bitset and OR-ing in the other's,
     * and primitives are copied whether set or not. Strings are shared because they are immutable,
     * and each list element is copied with MealSectionSaleInfo's copy constructor.
     */
    public SalePlanBasicInfo(SalePlanBasicInfo other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.planType = other.planType;
        this.scmLinkSwitch = other.scmLinkSwitch;
        if (other.isSetLimitQuantity()) {
            this.limitQuantity = other.limitQuantity;
        }

        if (other.isSetRemainQuantity()) {
            this.remainQuantity = other.remainQuantity;
        }

        if (other.isSetSalePlanTimeIntervals()) {
            // A new ArrayList is built rather than sharing the other's list, so adding to or
            // removing from one instance's list leaves the other unchanged.
            List<MealSectionSaleInfo> __this__salePlanTimeIntervals = new ArrayList();
            Iterator iterator = other.salePlanTimeIntervals.iterator();

            while(iterator.hasNext()) {
                MealSectionSaleInfo other_element = (MealSectionSaleInfo)iterator.next();
                __this__salePlanTimeIntervals.add(new MealSectionSaleInfo(other_element));
            }

            this.salePlanTimeIntervals = __this__salePlanTimeIntervals;
        }

        if (other.isSetTotalQuantity()) {
            this.totalQuantity = other.totalQuantity;
        }

        this.salePlanId = other.salePlanId;
        this.status = other.status;
        this.validityPeriod = other.validityPeriod;
    }

    /**
     * Delegates to the copy constructor, so the list and each of its elements are copied rather
     * than shared.
     */
    public SalePlanBasicInfo deepCopy() {
        return new SalePlanBasicInfo(this);
    }

    /**
     * Returns every field to its unset state: primitives get their bit cleared and their value
     * zeroed, and reference fields become null. After this, validate fails because the list is
     * null.
     */
    public void clear() {
        this.setPlanTypeIsSet(false);
        this.planType = 0;
        this.setScmLinkSwitchIsSet(false);
        this.scmLinkSwitch = 0;
        this.limitQuantity = null;
        this.remainQuantity = null;
        this.salePlanTimeIntervals = null;
        this.totalQuantity = null;
        this.setSalePlanIdIsSet(false);
        this.salePlanId = 0L;
        this.setStatusIsSet(false);
        this.status = 0;
        this.setValidityPeriodIsSet(false);
        this.validityPeriod = 0;
    }

    public int getPlanType() {
        return this.planType;
    }

    /**
     * Setting the value and the bit together is what lets a zero count as present. For example,
     * setPlanType(0) makes isSetPlanType true, and planType is then written by both schemes.
     */
    public SalePlanBasicInfo setPlanType(int planType) {
        this.planType = planType;
        this.setPlanTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit, and planType keeps its old value. getPlanType still returns that value,
     * but equals, compareTo, toString and the writers ignore it.
     */
    public void unsetPlanType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPlanType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPlanTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getScmLinkSwitch() {
        return this.scmLinkSwitch;
    }

    public SalePlanBasicInfo setScmLinkSwitch(int scmLinkSwitch) {
        this.scmLinkSwitch = scmLinkSwitch;
        this.setScmLinkSwitchIsSet(true);
        return this;
    }

    public void unsetScmLinkSwitch() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetScmLinkSwitch() {
        return this.__isset_bit_vector.get(1);
    }

    public void setScmLinkSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getLimitQuantity() {
        return this.limitQuantity;
    }

    /**
     * For strings, presence is simply non-null, so passing null here has the same effect as
     * unsetLimitQuantity.
     */
    public SalePlanBasicInfo setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
        return this;
    }

    public void unsetLimitQuantity() {
        this.limitQuantity = null;
    }

    public boolean isSetLimitQuantity() {
        return this.limitQuantity != null;
    }

    /**
     * Passing true does nothing, because a string has no separate flag; only a non-null value
     * makes it set.
     */
    public void setLimitQuantityIsSet(boolean value) {
        if (!value) {
            this.limitQuantity = null;
        }

    }

    public String getRemainQuantity() {
        return this.remainQuantity;
    }

    public SalePlanBasicInfo setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public void unsetRemainQuantity() {
        this.remainQuantity = null;
    }

    public boolean isSetRemainQuantity() {
        return this.remainQuantity != null;
    }

    public void setRemainQuantityIsSet(boolean value) {
        if (!value) {
            this.remainQuantity = null;
        }

    }

    /**
     * A null list counts as size 0, unlike getSalePlanTimeIntervalsIterator, which returns null in
     * that case.
     */
    public int getSalePlanTimeIntervalsSize() {
        return this.salePlanTimeIntervals == null ? 0 : this.salePlanTimeIntervals.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<MealSectionSaleInfo> getSalePlanTimeIntervalsIterator() {
        return this.salePlanTimeIntervals == null ? null : this.salePlanTimeIntervals.iterator();
    }

    /**
     * Creates an ArrayList on first use, which also makes the required field present. The element
     * is stored as given, null included.
     */
    public void addToSalePlanTimeIntervals(MealSectionSaleInfo elem) {
        if (this.salePlanTimeIntervals == null) {
            this.salePlanTimeIntervals = new ArrayList();
        }

        this.salePlanTimeIntervals.add(elem);
    }

    public List<MealSectionSaleInfo> getSalePlanTimeIntervals() {
        return this.salePlanTimeIntervals;
    }

    /**
     * Stores the caller's list by reference. A null argument unsets the field, and validate then
     * fails.
     */
    public SalePlanBasicInfo setSalePlanTimeIntervals(List<MealSectionSaleInfo> salePlanTimeIntervals) {
        this.salePlanTimeIntervals = salePlanTimeIntervals;
        return this;
    }

    public void unsetSalePlanTimeIntervals() {
        this.salePlanTimeIntervals = null;
    }

    public boolean isSetSalePlanTimeIntervals() {
        return this.salePlanTimeIntervals != null;
    }

    public void setSalePlanTimeIntervalsIsSet(boolean value) {
        if (!value) {
            this.salePlanTimeIntervals = null;
        }

    }

    public String getTotalQuantity() {
        return this.totalQuantity;
    }

    public SalePlanBasicInfo setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
        return this;
    }

    public void unsetTotalQuantity() {
        this.totalQuantity = null;
    }

    public boolean isSetTotalQuantity() {
        return this.totalQuantity != null;
    }

    public void setTotalQuantityIsSet(boolean value) {
        if (!value) {
            this.totalQuantity = null;
        }

    }

    public long getSalePlanId() {
        return this.salePlanId;
    }

    /**
     * Same pattern as setPlanType, using bit 2.
     */
    public SalePlanBasicInfo setSalePlanId(long salePlanId) {
        this.salePlanId = salePlanId;
        this.setSalePlanIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; salePlanId keeps its stored value.
     */
    public void unsetSalePlanId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetSalePlanId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setSalePlanIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getStatus() {
        return this.status;
    }

    public SalePlanBasicInfo setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(3);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getValidityPeriod() {
        return this.validityPeriod;
    }

    public SalePlanBasicInfo setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
        this.setValidityPeriodIsSet(true);
        return this;
    }

    public void unsetValidityPeriod() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetValidityPeriod() {
        return this.__isset_bit_vector.get(4);
    }

    public void setValidityPeriodIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter used through TBase. A null value unsets the field, and anything else is cast
     * to the field's boxed type, so a Long passed for PLAN_TYPE throws ClassCastException.
     * Primitives unbox and then set their bit through the typed setter.
     */
    public void setFieldValue(SalePlanBasicInfo._Fields field, Object value) {
        switch(field) {
            case PLAN_TYPE:
                if (value == null) {
                    this.unsetPlanType();
                } else {
                    this.setPlanType((Integer)value);
                }
                break;
            case SCM_LINK_SWITCH:
                if (value == null) {
                    this.unsetScmLinkSwitch();
                } else {
                    this.setScmLinkSwitch((Integer)value);
                }
                break;
            case LIMIT_QUANTITY:
                if (value == null) {
                    this.unsetLimitQuantity();
                } else {
                    this.setLimitQuantity((String)value);
                }
                break;
            case REMAIN_QUANTITY:
                if (value == null) {
                    this.unsetRemainQuantity();
                } else {
                    this.setRemainQuantity((String)value);
                }
                break;
            case SALE_PLAN_TIME_INTERVALS:
                if (value == null) {
                    this.unsetSalePlanTimeIntervals();
                } else {
                    this.setSalePlanTimeIntervals((List)value);
                }
                break;
            case TOTAL_QUANTITY:
                if (value == null) {
                    this.unsetTotalQuantity();
                } else {
                    this.setTotalQuantity((String)value);
                }
                break;
            case SALE_PLAN_ID:
                if (value == null) {
                    this.unsetSalePlanId();
                } else {
                    this.setSalePlanId((Long)value);
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer)value);
                }
                break;
            case VALIDITY_PERIOD:
                if (value == null) {
                    this.unsetValidityPeriod();
                } else {
                    this.setValidityPeriod((Integer)value);
                }
        }

    }

    /**
     * Returns primitives boxed whether or not they are set, so an unset field yields its stored
     * value (for example 0 on a new instance). Use isSet to tell absence apart. With a non-null
     * constant the default branch is never reached, because all nine constants are listed.
     */
    public Object getFieldValue(SalePlanBasicInfo._Fields field) {
        switch(field) {
            case PLAN_TYPE:
                return this.getPlanType();
            case SCM_LINK_SWITCH:
                return this.getScmLinkSwitch();
            case LIMIT_QUANTITY:
                return this.getLimitQuantity();
            case REMAIN_QUANTITY:
                return this.getRemainQuantity();
            case SALE_PLAN_TIME_INTERVALS:
                return this.getSalePlanTimeIntervals();
            case TOTAL_QUANTITY:
                return this.getTotalQuantity();
            case SALE_PLAN_ID:
                return this.getSalePlanId();
            case STATUS:
                return this.getStatus();
            case VALIDITY_PERIOD:
                return this.getValidityPeriod();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, instead of failing
     * inside the switch as getFieldValue would.
     */
    public boolean isSet(SalePlanBasicInfo._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PLAN_TYPE:
                    return this.isSetPlanType();
                case SCM_LINK_SWITCH:
                    return this.isSetScmLinkSwitch();
                case LIMIT_QUANTITY:
                    return this.isSetLimitQuantity();
                case REMAIN_QUANTITY:
                    return this.isSetRemainQuantity();
                case SALE_PLAN_TIME_INTERVALS:
                    return this.isSetSalePlanTimeIntervals();
                case TOTAL_QUANTITY:
                    return this.isSetTotalQuantity();
                case SALE_PLAN_ID:
                    return this.isSetSalePlanId();
                case STATUS:
                    return this.isSetStatus();
                case VALIDITY_PERIOD:
                    return this.isSetValidityPeriod();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object; null and anything that is not a SalePlanBasicInfo compare unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SalePlanBasicInfo ? this.equals((SalePlanBasicInfo)that) : false;
        }
    }

    /**
     * Compares field by field in id order. A field unset on both sides is skipped, a field set on
     * only one side makes the objects unequal, and a field set on both sides requires equal
     * values. Example: two instances with planType unset but different stored values are equal,
     * while planType set to 0 on one side and unset on the other makes them unequal.
     */
    public boolean equals(SalePlanBasicInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_planType = this.isSetPlanType();
        boolean that_present_planType = that.isSetPlanType();
        if (this_present_planType || that_present_planType) {
            if (!this_present_planType || !that_present_planType) {
                return false;
            }
            if (this.planType != that.planType) {
                return false;
            }
        }

        boolean this_present_scmLinkSwitch = this.isSetScmLinkSwitch();
        boolean that_present_scmLinkSwitch = that.isSetScmLinkSwitch();
        if (this_present_scmLinkSwitch || that_present_scmLinkSwitch) {
            if (!this_present_scmLinkSwitch || !that_present_scmLinkSwitch) {
                return false;
            }
            if (this.scmLinkSwitch != that.scmLinkSwitch) {
                return false;
            }
        }

        // Both strings are non-null past the presence check, because a set string means non-null,
        // so calling equals on this.limitQuantity cannot dereference null.
        boolean this_present_limitQuantity = this.isSetLimitQuantity();
        boolean that_present_limitQuantity = that.isSetLimitQuantity();
        if (this_present_limitQuantity || that_present_limitQuantity) {
            if (!this_present_limitQuantity || !that_present_limitQuantity) {
                return false;
            }
            if (!this.limitQuantity.equals(that.limitQuantity)) {
                return false;
            }
        }

        boolean this_present_remainQuantity = this.isSetRemainQuantity();
        boolean that_present_remainQuantity = that.isSetRemainQuantity();
        if (this_present_remainQuantity || that_present_remainQuantity) {
            if (!this_present_remainQuantity || !that_present_remainQuantity) {
                return false;
            }
            if (!this.remainQuantity.equals(that.remainQuantity)) {
                return false;
            }
        }

        boolean this_present_salePlanTimeIntervals = this.isSetSalePlanTimeIntervals();
        boolean that_present_salePlanTimeIntervals = that.isSetSalePlanTimeIntervals();
        if (this_present_salePlanTimeIntervals || that_present_salePlanTimeIntervals) {
            if (!this_present_salePlanTimeIntervals || !that_present_salePlanTimeIntervals) {
                return false;
            }
            // Uses List.equals, which compares sizes and then elements pairwise in order with
            // MealSectionSaleInfo.equals.
            if (!this.salePlanTimeIntervals.equals(that.salePlanTimeIntervals)) {
                return false;
            }
        }

        boolean this_present_totalQuantity = this.isSetTotalQuantity();
        boolean that_present_totalQuantity = that.isSetTotalQuantity();
        if (this_present_totalQuantity || that_present_totalQuantity) {
            if (!this_present_totalQuantity || !that_present_totalQuantity) {
                return false;
            }
            if (!this.totalQuantity.equals(that.totalQuantity)) {
                return false;
            }
        }

        boolean this_present_salePlanId = this.isSetSalePlanId();
        boolean that_present_salePlanId = that.isSetSalePlanId();
        if (this_present_salePlanId || that_present_salePlanId) {
            if (!this_present_salePlanId || !that_present_salePlanId) {
                return false;
            }
            if (this.salePlanId != that.salePlanId) {
                return false;
            }
        }

        boolean this_present_status = this.isSetStatus();
        boolean that_present_status = that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!this_present_status || !that_present_status) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean this_present_validityPeriod = this.isSetValidityPeriod();
        boolean that_present_validityPeriod = that.isSetValidityPeriod();
        if (this_present_validityPeriod || that_present_validityPeriod) {
            if (!this_present_validityPeriod || !that_present_validityPeriod) {
                return false;
            }
            if (this.validityPeriod != that.validityPeriod) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns 0 for every instance. That stays consistent with equals, since any two instances
     * share the same code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first when the classes differ, then field by field in id order, and the
     * first nonzero comparison decides. For each field an unset value sorts before a set one
     * (false before true), and two set values are compared with TBaseHelper. Example: if this has
     * planType unset and other has planType 3, the result is negative without looking at later
     * fields. other must not be null, since its getClass is called first.
     */
    public int compareTo(SalePlanBasicInfo other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPlanType()).compareTo(other.isSetPlanType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPlanType()) {
                    lastComparison = TBaseHelper.compareTo(this.planType, other.planType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetScmLinkSwitch()).compareTo(other.isSetScmLinkSwitch());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetScmLinkSwitch()) {
                        lastComparison = TBaseHelper.compareTo(this.scmLinkSwitch, other.scmLinkSwitch);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetLimitQuantity()) {
                            lastComparison = TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRemainQuantity()) {
                                lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetSalePlanTimeIntervals()).compareTo(other.isSetSalePlanTimeIntervals());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetSalePlanTimeIntervals()) {
                                    lastComparison = TBaseHelper.compareTo(this.salePlanTimeIntervals, other.salePlanTimeIntervals);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetTotalQuantity()).compareTo(other.isSetTotalQuantity());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetTotalQuantity()) {
                                        lastComparison = TBaseHelper.compareTo(this.totalQuantity, other.totalQuantity);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetSalePlanId()).compareTo(other.isSetSalePlanId());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetSalePlanId()) {
                                            lastComparison = TBaseHelper.compareTo(this.salePlanId, other.salePlanId);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetStatus()) {
                                                lastComparison = TBaseHelper.compareTo(this.status, other.status);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetValidityPeriod()).compareTo(other.isSetValidityPeriod());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetValidityPeriod()) {
                                                    lastComparison = TBaseHelper.compareTo(this.validityPeriod, other.validityPeriod);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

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
        }
    }

    /**
     * Maps a numeric field id to its enum constant; ids outside 1 to 9 give null.
     */
    public SalePlanBasicInfo._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, the map returns the matching factory, and a new
     * scheme instance reads into this object. Fields absent from the input keep whatever values
     * this instance already held, so read into a new or cleared object.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read. On the standard path validate runs first, and it throws if the list
     * is null.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints only set fields, except the list, which is always printed and shows "null" when
     * absent. Because the list label is always written, each field after it takes a leading ", "
     * without consulting first. Example: planType 2 and an empty list print as
     * SalePlanBasicInfo(planType:2, salePlanTimeIntervals:[]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanBasicInfo(");
        boolean first = true;
        if (this.isSetPlanType()) {
            sb.append("planType:");
            sb.append(this.planType);
            first = false;
        }

        if (this.isSetScmLinkSwitch()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("scmLinkSwitch:");
            sb.append(this.scmLinkSwitch);
            first = false;
        }

        if (this.isSetLimitQuantity()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("limitQuantity:");
            if (this.limitQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.limitQuantity);
            }

            first = false;
        }

        if (this.isSetRemainQuantity()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("remainQuantity:");
            if (this.remainQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.remainQuantity);
            }

            first = false;
        }

        // first is false here only if one of the four earlier fields was printed, and only then is
        // a separator added before the list label.
        if (!first) {
            sb.append(", ");
        }

        sb.append("salePlanTimeIntervals:");
        if (this.salePlanTimeIntervals == null) {
            sb.append("null");
        } else {
            sb.append(this.salePlanTimeIntervals);
        }

        if (this.isSetTotalQuantity()) {
            sb.append(", ");
            sb.append("totalQuantity:");
            if (this.totalQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.totalQuantity);
            }
        }

        if (this.isSetSalePlanId()) {
            sb.append(", ");
            sb.append("salePlanId:");
            sb.append(this.salePlanId);
        }

        if (this.isSetStatus()) {
            sb.append(", ");
            sb.append("status:");
            sb.append(this.status);
        }

        if (this.isSetValidityPeriod()) {
            sb.append(", ");
            sb.append("validityPeriod:");
            sb.append(this.validityPeriod);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the list is checked, because it is the one required field (requirement code 1 in
     * metaDataMap); an empty list passes. The message embeds toString, which shows the list as
     * null.
     */
    public void validate() throws TException {
        if (this.salePlanTimeIntervals == null) {
            throw new TProtocolException("Required field 'salePlanTimeIntervals' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the object onto the stream as compact-protocol Thrift bytes.
     * TException is wrapped because writeObject may only throw IOException. The compact protocol
     * uses the standard scheme, so a null list fails validate and surfaces here as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bitset is created
     * here before read sets bits in it. BitSet grows as needed beyond its initial size. Because
     * the standard read validates at the end, a stream without the list fails with IOException.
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
        // Registers the two wire formats. For a protocol whose scheme class is neither of these,
        // schemes.get returns null and read or write throws NullPointerException.
        schemes.put(StandardScheme.class, new SalePlanBasicInfo.SalePlanBasicInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanBasicInfo.SalePlanBasicInfoTupleSchemeFactory());
        // Requirement code 1 marks salePlanTimeIntervals as required and 2 marks the rest
        // optional. Value types use the same codes as the field descriptors, and the list is
        // described as a list (15) of MealSectionSaleInfo structs (12).
        Map<SalePlanBasicInfo._Fields, FieldMetaData> tmpMap = new EnumMap(SalePlanBasicInfo._Fields.class);
        tmpMap.put(_Fields.PLAN_TYPE, new FieldMetaData("planType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.SCM_LINK_SWITCH, new FieldMetaData("scmLinkSwitch", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SALE_PLAN_TIME_INTERVALS, new FieldMetaData("salePlanTimeIntervals", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, MealSectionSaleInfo.class))));
        tmpMap.put(_Fields.TOTAL_QUANTITY, new FieldMetaData("totalQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SALE_PLAN_ID, new FieldMetaData("salePlanId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.VALIDITY_PERIOD, new FieldMetaData("validityPeriod", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanBasicInfo.class, metaDataMap);
    }

    /**
     * Factory that schemes hands out for TupleScheme; it returns a new scheme object on each call.
     */
    private static class SalePlanBasicInfoTupleSchemeFactory implements SchemeFactory {
        public SalePlanBasicInfo.SalePlanBasicInfoTupleScheme getScheme() {
            return new SalePlanBasicInfo.SalePlanBasicInfoTupleScheme();
        }
    }

    /**
     * Positional format for TTupleProtocol. No field ids or types are written, so writer and
     * reader must agree on the exact order of values below.
     */
    private static class SalePlanBasicInfoTupleScheme extends TupleScheme<SalePlanBasicInfo> {
        public void write(TProtocol prot, SalePlanBasicInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The required list goes first with no presence flag, written as a count and then each
            // element through its own write; the list must be non-null here.
            oprot.writeI32(struct.salePlanTimeIntervals.size());
            Iterator iterator = struct.salePlanTimeIntervals.iterator();

            while(iterator.hasNext()) {
                MealSectionSaleInfo element = (MealSectionSaleInfo)iterator.next();
                element.write(oprot);
            }

            // Holds one bit per optional field, numbered 0 to 7 in id order but skipping the list,
            // so these positions differ from __isset_bit_vector's. Example: with planType and
            // status set, bits 0 and 6 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetPlanType()) {
                optionals.set(0);
            }

            if (struct.isSetScmLinkSwitch()) {
                optionals.set(1);
            }

            if (struct.isSetLimitQuantity()) {
                optionals.set(2);
            }

            if (struct.isSetRemainQuantity()) {
                optionals.set(3);
            }

            if (struct.isSetTotalQuantity()) {
                optionals.set(4);
            }

            if (struct.isSetSalePlanId()) {
                optionals.set(5);
            }

            if (struct.isSetStatus()) {
                optionals.set(6);
            }

            if (struct.isSetValidityPeriod()) {
                optionals.set(7);
            }

            // Writes exactly 8 bits, then only the values whose bit is set, in bit order, so the
            // reader knows which values follow.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetPlanType()) {
                oprot.writeI32(struct.planType);
            }

            if (struct.isSetScmLinkSwitch()) {
                oprot.writeI32(struct.scmLinkSwitch);
            }

            if (struct.isSetLimitQuantity()) {
                oprot.writeString(struct.limitQuantity);
            }

            if (struct.isSetRemainQuantity()) {
                oprot.writeString(struct.remainQuantity);
            }

            if (struct.isSetTotalQuantity()) {
                oprot.writeString(struct.totalQuantity);
            }

            if (struct.isSetSalePlanId()) {
                oprot.writeI64(struct.salePlanId);
            }

            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if (struct.isSetValidityPeriod()) {
                oprot.writeI32(struct.validityPeriod);
            }

        }

        public void read(TProtocol prot, SalePlanBasicInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the count written by the tuple writer and assumes struct elements (12); each
            // element reads itself from the same protocol.
            TList list = new TList((byte)12, iprot.readI32());
            struct.salePlanTimeIntervals = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
                MealSectionSaleInfo element = new MealSectionSaleInfo();
                element.read(iprot);
                struct.salePlanTimeIntervals.add(element);
            }

            // The list is always present in this format, so it is marked set; for a list, being
            // set just means being non-null.
            struct.setSalePlanTimeIntervalsIsSet(true);
            // Reads 8 bits to mirror writeBitSet(optionals, 8); the values then follow in the same
            // bit order.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.planType = iprot.readI32();
                struct.setPlanTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.scmLinkSwitch = iprot.readI32();
                struct.setScmLinkSwitchIsSet(true);
            }

            if (incoming.get(2)) {
                struct.limitQuantity = iprot.readString();
                struct.setLimitQuantityIsSet(true);
            }

            if (incoming.get(3)) {
                struct.remainQuantity = iprot.readString();
                struct.setRemainQuantityIsSet(true);
            }

            if (incoming.get(4)) {
                struct.totalQuantity = iprot.readString();
                struct.setTotalQuantityIsSet(true);
            }

            if (incoming.get(5)) {
                struct.salePlanId = iprot.readI64();
                struct.setSalePlanIdIsSet(true);
            }

            if (incoming.get(6)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(7)) {
                struct.validityPeriod = iprot.readI32();
                struct.setValidityPeriodIsSet(true);
            }

        }
    }

    /**
     * Factory that schemes hands out for StandardScheme, which field-tagged protocols such as
     * binary and compact use.
     */
    private static class SalePlanBasicInfoStandardSchemeFactory implements SchemeFactory {
        public SalePlanBasicInfo.SalePlanBasicInfoStandardScheme getScheme() {
            return new SalePlanBasicInfo.SalePlanBasicInfoStandardScheme();
        }
    }

    /**
     * Field-tagged format: each value carries its id and type, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class SalePlanBasicInfoStandardScheme extends StandardScheme<SalePlanBasicInfo> {
        public void read(TProtocol iprot, SalePlanBasicInfo struct) throws TException {
            iprot.readStructBegin();

            // Loops over fields until the stop marker (type 0), then checks that the list arrived.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Each known id is accepted only with its expected type. A known id with another
                // type, or an unknown id, is skipped with TProtocolUtil.skip so the stream stays
                // aligned. A repeated id overwrites the earlier value.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.planType = iprot.readI32();
                            struct.setPlanTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.scmLinkSwitch = iprot.readI32();
                            struct.setScmLinkSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.limitQuantity = iprot.readString();
                            struct.setLimitQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.remainQuantity = iprot.readString();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            // Elements are read as MealSectionSaleInfo structs, and the element
                            // type in the list header is not checked.
                            TList list = iprot.readListBegin();
                            struct.salePlanTimeIntervals = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                MealSectionSaleInfo element = new MealSectionSaleInfo();
                                element.read(iprot);
                                struct.salePlanTimeIntervals.add(element);
                            }

                            iprot.readListEnd();
                            struct.setSalePlanTimeIntervalsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.totalQuantity = iprot.readString();
                            struct.setTotalQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.salePlanId = iprot.readI64();
                            struct.setSalePlanIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 8) {
                            struct.validityPeriod = iprot.readI32();
                            struct.setValidityPeriodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, SalePlanBasicInfo struct) throws TException {
            // Validates before writing anything, so a null list throws TProtocolException with no
            // bytes emitted for this struct.
            struct.validate();
            oprot.writeStructBegin(SalePlanBasicInfo.STRUCT_DESC);
            // Unset fields are left out entirely, so a reader keeps its own value for each of
            // them.
            if (struct.isSetPlanType()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.PLAN_TYPE_FIELD_DESC);
                oprot.writeI32(struct.planType);
                oprot.writeFieldEnd();
            }

            if (struct.isSetScmLinkSwitch()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.SCM_LINK_SWITCH_FIELD_DESC);
                oprot.writeI32(struct.scmLinkSwitch);
                oprot.writeFieldEnd();
            }

            // The null test matches isSetLimitQuantity, so the string is written exactly when it
            // is non-null.
            if (struct.limitQuantity != null && struct.isSetLimitQuantity()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.LIMIT_QUANTITY_FIELD_DESC);
                oprot.writeString(struct.limitQuantity);
                oprot.writeFieldEnd();
            }

            if (struct.remainQuantity != null && struct.isSetRemainQuantity()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.REMAIN_QUANTITY_FIELD_DESC);
                oprot.writeString(struct.remainQuantity);
                oprot.writeFieldEnd();
            }

            // The list needs no isSet check because validate has already rejected null. Its header
            // records element type 12 and the list size.
            if (struct.salePlanTimeIntervals != null) {
                oprot.writeFieldBegin(SalePlanBasicInfo.SALE_PLAN_TIME_INTERVALS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.salePlanTimeIntervals.size()));
                Iterator iterator = struct.salePlanTimeIntervals.iterator();

                while(iterator.hasNext()) {
                    MealSectionSaleInfo element = (MealSectionSaleInfo)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.totalQuantity != null && struct.isSetTotalQuantity()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.TOTAL_QUANTITY_FIELD_DESC);
                oprot.writeString(struct.totalQuantity);
                oprot.writeFieldEnd();
            }

            if (struct.isSetSalePlanId()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.SALE_PLAN_ID_FIELD_DESC);
                oprot.writeI64(struct.salePlanId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.STATUS_FIELD_DESC);
                oprot.writeI32(struct.status);
                oprot.writeFieldEnd();
            }

            if (struct.isSetValidityPeriod()) {
                oprot.writeFieldBegin(SalePlanBasicInfo.VALIDITY_PERIOD_FIELD_DESC);
                oprot.writeI32(struct.validityPeriod);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the standard reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field to its numeric Thrift id and its name. The ids must stay the same as in the
     * field descriptors and the standard read switch, since they are what goes on the wire.
     */
    public static enum _Fields implements TFieldIdEnum {
        PLAN_TYPE((short)1, "planType"),
        SCM_LINK_SWITCH((short)2, "scmLinkSwitch"),
        LIMIT_QUANTITY((short)3, "limitQuantity"),
        REMAIN_QUANTITY((short)4, "remainQuantity"),
        SALE_PLAN_TIME_INTERVALS((short)5, "salePlanTimeIntervals"),
        TOTAL_QUANTITY((short)6, "totalQuantity"),
        SALE_PLAN_ID((short)7, "salePlanId"),
        STATUS((short)8, "status"),
        VALIDITY_PERIOD((short)9, "validityPeriod");

        /**
         * Filled once in the static block from every constant; findByName returns null for an
         * unknown name.
         */
        private static final Map<String, SalePlanBasicInfo._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Explicit switch over the declared ids; it returns null for any other id, and fieldForId
         * passes that null on.
         */
        public static SalePlanBasicInfo._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PLAN_TYPE;
                case 2:
                    return SCM_LINK_SWITCH;
                case 3:
                    return LIMIT_QUANTITY;
                case 4:
                    return REMAIN_QUANTITY;
                case 5:
                    return SALE_PLAN_TIME_INTERVALS;
                case 6:
                    return TOTAL_QUANTITY;
                case 7:
                    return SALE_PLAN_ID;
                case 8:
                    return STATUS;
                case 9:
                    return VALIDITY_PERIOD;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but a missing id throws: for example, id 10 gives IllegalArgumentException
         * with "Field 10 doesn't exist!".
         */
        public static SalePlanBasicInfo._Fields findByThriftIdOrThrow(int fieldId) {
            SalePlanBasicInfo._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static SalePlanBasicInfo._Fields findByName(String name) {
            return (SalePlanBasicInfo._Fields)byName.get(name);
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

        static {
            // Runs after all constants exist and indexes each one by its field name for
            // findByName.
            Iterator iterator = EnumSet.allOf(SalePlanBasicInfo._Fields.class).iterator();

            while(iterator.hasNext()) {
                SalePlanBasicInfo._Fields field = (SalePlanBasicInfo._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
