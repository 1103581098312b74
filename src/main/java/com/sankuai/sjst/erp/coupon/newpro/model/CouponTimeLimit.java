/*
 * Holds a coupon's time restrictions as a Thrift struct made of one boolean flag and five optional
 * lists, with weekday lists holding integers and time and date lists holding strings. The
 * boolean's presence is tracked in a one-bit BitSet, while each list counts as present exactly
 * when its reference is non-null. Getters, setters, equals, compareTo, toString and both wire
 * formats all consult the isSet methods, so unset fields are skipped rather than treated as
 * defaults. read and write choose a scheme from the static schemes map using the protocol's
 * getScheme(). The standard scheme writes tagged fields and tolerates unknown ones, while the
 * tuple scheme writes a six-bit presence mask followed by bare values in id order, so both ends
 * must agree on that order.
 */
package com.sankuai.sjst.erp.coupon.newpro.model;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift protocols can read and write it through the scheme classes nested
 * below. Cloneable is declared, but copying is done through deepCopy and the copy constructor.
 * Serializable is routed through writeObject and readObject, which encode the struct as compact
 * Thrift bytes.
 */
public class CouponTimeLimit implements Serializable, Cloneable, TBase<CouponTimeLimit, CouponTimeLimit._Fields> {
    /**
     * The struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponTimeLimit");
    /**
     * Each descriptor pairs a wire name, a type code and a field id. Ids 1 to 6 must stay in step
     * with _Fields, findByThriftId and the switch in the standard scheme's read, or fields would
     * be read into the wrong member or skipped.
     */
    private static final TField HOLIDAY_DENIED_FIELD_DESC = new TField("holidayDenied", (byte)2, (short)1);
    private static final TField UNAVAILABLE_WEEKDAY_LIST_FIELD_DESC = new TField("unavailableWeekdayList", (byte)15, (short)2);
    private static final TField UNAVAILABLE_TIME_LIST_FIELD_DESC = new TField("unavailableTimeList", (byte)15, (short)3);
    private static final TField UNAVAILABLE_DATE_FIELD_DESC = new TField("unavailableDate", (byte)15, (short)4);
    private static final TField AVAILABLE_WEEKDAY_LIST_FIELD_DESC = new TField("availableWeekdayList", (byte)15, (short)5);
    private static final TField AVAILABLE_TIME_LIST_FIELD_DESC = new TField("availableTimeList", (byte)15, (short)6);
    /**
     * Filled once in the static block with two entries keyed by StandardScheme.class and
     * TupleScheme.class. read and write index it with the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Assigned in the static block as an unmodifiable EnumMap and registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * A primitive, so it cannot signal absence by itself. Presence lives in bit 0 of
     * __isset_bit_vector. Assigning this public field directly leaves isSetHolidayDenied false, so
     * write, equals and toString would still ignore the value; setHolidayDenied sets both the
     * value and the bit.
     */
    public boolean holidayDenied;
    /**
     * For this and the other list fields, set means non-null. An empty list counts as set and is
     * written as a zero-length list, while null is not written at all.
     */
    public List<Integer> unavailableWeekdayList;
    public List<String> unavailableTimeList;
    public List<String> unavailableDate;
    public List<Integer> availableWeekdayList;
    public List<String> availableTimeList;
    private static final int __HOLIDAYDENIED_ISSET_ID = 0;
    /**
     * Only bit 0 is used, for holidayDenied. readObject replaces this BitSet because the
     * initializer does not run when Java deserialization builds the object.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields[] optionals = {_Fields.HOLIDAY_DENIED, _Fields.UNAVAILABLE_WEEKDAY_LIST,
            _Fields.UNAVAILABLE_TIME_LIST, _Fields.UNAVAILABLE_DATE, _Fields.AVAILABLE_WEEKDAY_LIST,
            _Fields.AVAILABLE_TIME_LIST};

    /**
     * Every field starts unset: holidayDenied is false with its bit clear, and all five lists are
     * null.
     */
    public CouponTimeLimit() {
    }

    /**
     * Copies the presence bit and the flag value, then rebuilds each set list as a new ArrayList
     * holding the same element references, which are immutable Integer and String values. Lists
     * unset in other stay null here. A null other throws NullPointerException when its BitSet is
     * read.
     */
    public CouponTimeLimit(CouponTimeLimit other) {
        // Clearing before the OR makes this BitSet an exact copy of other's bits, not a union with
        // whatever was here before.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.holidayDenied = other.holidayDenied;
        // This one raw-typed local is reused for all five lists. Each branch assigns a fresh
        // ArrayList before filling it, so no two fields end up sharing a list.
        List __this__unavailableWeekdayList;
        // Presence is tested through isSet rather than a raw null check, matching how every other
        // method decides whether a list exists.
        if (other.isSetUnavailableWeekdayList()) {
            __this__unavailableWeekdayList = new ArrayList();
            Iterator iterator = other.unavailableWeekdayList.iterator();

            while(iterator.hasNext()) {
                Integer __this__unavailableWeekdayList_copy = (Integer)iterator.next();
                __this__unavailableWeekdayList.add(__this__unavailableWeekdayList_copy);
            }

            this.unavailableWeekdayList = __this__unavailableWeekdayList;
        }

        if (other.isSetUnavailableTimeList()) {
            __this__unavailableWeekdayList = new ArrayList();
            Iterator iterator = other.unavailableTimeList.iterator();

            while(iterator.hasNext()) {
                String __this__unavailableTimeList_copy = (String)iterator.next();
                __this__unavailableWeekdayList.add(__this__unavailableTimeList_copy);
            }

            this.unavailableTimeList = __this__unavailableWeekdayList;
        }

        if (other.isSetUnavailableDate()) {
            __this__unavailableWeekdayList = new ArrayList();
            Iterator iterator = other.unavailableDate.iterator();

            while(iterator.hasNext()) {
                String __this__unavailableDate_copy = (String)iterator.next();
                __this__unavailableWeekdayList.add(__this__unavailableDate_copy);
            }

            this.unavailableDate = __this__unavailableWeekdayList;
        }

        if (other.isSetAvailableWeekdayList()) {
            __this__unavailableWeekdayList = new ArrayList();
            Iterator iterator = other.availableWeekdayList.iterator();

            while(iterator.hasNext()) {
                Integer __this__availableWeekdayList_copy = (Integer)iterator.next();
                __this__unavailableWeekdayList.add(__this__availableWeekdayList_copy);
            }

            this.availableWeekdayList = __this__unavailableWeekdayList;
        }

        if (other.isSetAvailableTimeList()) {
            __this__unavailableWeekdayList = new ArrayList();
            Iterator iterator = other.availableTimeList.iterator();

            while(iterator.hasNext()) {
                String __this__availableTimeList_copy = (String)iterator.next();
                __this__unavailableWeekdayList.add(__this__availableTimeList_copy);
            }

            this.availableTimeList = __this__unavailableWeekdayList;
        }

    }

    /**
     * Delegates to the copy constructor, so the result owns new lists while the elements inside
     * them are shared.
     */
    public CouponTimeLimit deepCopy() {
        return new CouponTimeLimit(this);
    }

    /**
     * Returns the instance to its freshly constructed state, so isSet reports false for all six
     * fields afterwards. Both the bit and the boolean value are reset, so a later isHolidayDenied
     * call returns false rather than a stale true.
     */
    public void clear() {
        this.setHolidayDeniedIsSet(false);
        this.holidayDenied = false;
        this.unavailableWeekdayList = null;
        this.unavailableTimeList = null;
        this.unavailableDate = null;
        this.availableWeekdayList = null;
        this.availableTimeList = null;
    }

    /**
     * Returns the stored value even when the field is unset, so an unset flag and an explicit
     * false both give false here; use isSetHolidayDenied to tell them apart.
     */
    public boolean isHolidayDenied() {
        return this.holidayDenied;
    }

    /**
     * Sets the value and marks it present in one call, and returns this so calls can be chained.
     */
    public CouponTimeLimit setHolidayDenied(boolean holidayDenied) {
        this.holidayDenied = holidayDenied;
        this.setHolidayDeniedIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored boolean keeps its old value, which isHolidayDenied
     * still returns, but write, equals, compareTo and toString all stop considering it.
     */
    public void unsetHolidayDenied() {
        this.__isset_bit_vector.clear(0);
    }

    /**
     * Reads bit 0 of __isset_bit_vector, the same bit that setHolidayDeniedIsSet and
     * unsetHolidayDenied change.
     */
    public boolean isSetHolidayDenied() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Changes presence without touching the value. Both schemes' read methods assign the field
     * directly and then call this with true.
     */
    public void setHolidayDeniedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Returns 0 for both a null list and an empty one, so it cannot tell unset from empty;
     * isSetUnavailableWeekdayList does that.
     */
    public int getUnavailableWeekdayListSize() {
        return this.unavailableWeekdayList == null ? 0 : this.unavailableWeekdayList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before calling hasNext.
     */
    public Iterator<Integer> getUnavailableWeekdayListIterator() {
        return this.unavailableWeekdayList == null ? null : this.unavailableWeekdayList.iterator();
    }

    /**
     * Creates the list on first use, so adding one element is enough to make the field set. The
     * int is autoboxed to Integer.
     */
    public void addToUnavailableWeekdayList(int elem) {
        if (this.unavailableWeekdayList == null) {
            this.unavailableWeekdayList = new ArrayList();
        }

        this.unavailableWeekdayList.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it change this struct.
     */
    public List<Integer> getUnavailableWeekdayList() {
        return this.unavailableWeekdayList;
    }

    /**
     * Stores the caller's reference as is, so later changes by the caller show up here. Passing
     * null unsets the field.
     */
    public CouponTimeLimit setUnavailableWeekdayList(List<Integer> unavailableWeekdayList) {
        this.unavailableWeekdayList = unavailableWeekdayList;
        return this;
    }

    public void unsetUnavailableWeekdayList() {
        this.unavailableWeekdayList = null;
    }

    /**
     * Presence for this list is just a non-null test; there is no BitSet bit for it.
     */
    public boolean isSetUnavailableWeekdayList() {
        return this.unavailableWeekdayList != null;
    }

    /**
     * Only false has an effect, nulling the list. true does nothing, because a list becomes set
     * only by assigning a non-null reference; the readers call it with true after they have
     * already assigned one.
     */
    public void setUnavailableWeekdayListIsSet(boolean value) {
        if (!value) {
            this.unavailableWeekdayList = null;
        }

    }

    /**
     * Same null-to-zero rule as the other size methods; an empty list and an unset one both give
     * 0.
     */
    public int getUnavailableTimeListSize() {
        return this.unavailableTimeList == null ? 0 : this.unavailableTimeList.size();
    }

    /**
     * Null when the list is unset, like the other list iterators.
     */
    public Iterator<String> getUnavailableTimeListIterator() {
        return this.unavailableTimeList == null ? null : this.unavailableTimeList.iterator();
    }

    /**
     * Lazily creates the list, so the first add makes the field set. A null element is stored as
     * given.
     */
    public void addToUnavailableTimeList(String elem) {
        if (this.unavailableTimeList == null) {
            this.unavailableTimeList = new ArrayList();
        }

        this.unavailableTimeList.add(elem);
    }

    public List<String> getUnavailableTimeList() {
        return this.unavailableTimeList;
    }

    /**
     * Keeps the caller's list by reference; null unsets the field.
     */
    public CouponTimeLimit setUnavailableTimeList(List<String> unavailableTimeList) {
        this.unavailableTimeList = unavailableTimeList;
        return this;
    }

    public void unsetUnavailableTimeList() {
        this.unavailableTimeList = null;
    }

    public boolean isSetUnavailableTimeList() {
        return this.unavailableTimeList != null;
    }

    /**
     * A no-op for true, because presence is the non-null reference itself; false clears the list.
     */
    public void setUnavailableTimeListIsSet(boolean value) {
        if (!value) {
            this.unavailableTimeList = null;
        }

    }

    /**
     * 0 when unavailableDate is null or empty.
     */
    public int getUnavailableDateSize() {
        return this.unavailableDate == null ? 0 : this.unavailableDate.size();
    }

    public Iterator<String> getUnavailableDateIterator() {
        return this.unavailableDate == null ? null : this.unavailableDate.iterator();
    }

    /**
     * The first call allocates the list and so turns the field from unset to set.
     */
    public void addToUnavailableDate(String elem) {
        if (this.unavailableDate == null) {
            this.unavailableDate = new ArrayList();
        }

        this.unavailableDate.add(elem);
    }

    public List<String> getUnavailableDate() {
        return this.unavailableDate;
    }

    /**
     * No copy is made, so the struct and the caller share the list afterwards.
     */
    public CouponTimeLimit setUnavailableDate(List<String> unavailableDate) {
        this.unavailableDate = unavailableDate;
        return this;
    }

    public void unsetUnavailableDate() {
        this.unavailableDate = null;
    }

    public boolean isSetUnavailableDate() {
        return this.unavailableDate != null;
    }

    /**
     * As with the other lists, only the false case changes anything.
     */
    public void setUnavailableDateIsSet(boolean value) {
        if (!value) {
            this.unavailableDate = null;
        }

    }

    /**
     * Returns 0 both when the list is absent and when it is empty.
     */
    public int getAvailableWeekdayListSize() {
        return this.availableWeekdayList == null ? 0 : this.availableWeekdayList.size();
    }

    public Iterator<Integer> getAvailableWeekdayListIterator() {
        return this.availableWeekdayList == null ? null : this.availableWeekdayList.iterator();
    }

    /**
     * Creates the list on demand; the int argument is boxed before being added.
     */
    public void addToAvailableWeekdayList(int elem) {
        if (this.availableWeekdayList == null) {
            this.availableWeekdayList = new ArrayList();
        }

        this.availableWeekdayList.add(elem);
    }

    public List<Integer> getAvailableWeekdayList() {
        return this.availableWeekdayList;
    }

    /**
     * Stores the reference directly, and null unsets the field.
     */
    public CouponTimeLimit setAvailableWeekdayList(List<Integer> availableWeekdayList) {
        this.availableWeekdayList = availableWeekdayList;
        return this;
    }

    public void unsetAvailableWeekdayList() {
        this.availableWeekdayList = null;
    }

    public boolean isSetAvailableWeekdayList() {
        return this.availableWeekdayList != null;
    }

    /**
     * true is ignored, and false nulls the list.
     */
    public void setAvailableWeekdayListIsSet(boolean value) {
        if (!value) {
            this.availableWeekdayList = null;
        }

    }

    /**
     * 0 for a null or empty availableTimeList.
     */
    public int getAvailableTimeListSize() {
        return this.availableTimeList == null ? 0 : this.availableTimeList.size();
    }

    public Iterator<String> getAvailableTimeListIterator() {
        return this.availableTimeList == null ? null : this.availableTimeList.iterator();
    }

    /**
     * Allocating here on the first call is what makes availableTimeList count as set.
     */
    public void addToAvailableTimeList(String elem) {
        if (this.availableTimeList == null) {
            this.availableTimeList = new ArrayList();
        }

        this.availableTimeList.add(elem);
    }

    public List<String> getAvailableTimeList() {
        return this.availableTimeList;
    }

    /**
     * The given list becomes this struct's list without copying.
     */
    public CouponTimeLimit setAvailableTimeList(List<String> availableTimeList) {
        this.availableTimeList = availableTimeList;
        return this;
    }

    public void unsetAvailableTimeList() {
        this.availableTimeList = null;
    }

    public boolean isSetAvailableTimeList() {
        return this.availableTimeList != null;
    }

    /**
     * Only false has an effect, clearing the list.
     */
    public void setAvailableTimeListIsSet(boolean value) {
        if (!value) {
            this.availableTimeList = null;
        }

    }

    /**
     * A null value unsets the chosen field, and any other value is cast to the field's type. A
     * Boolean is unboxed for HOLIDAY_DENIED; lists are cast as raw List, so an element of the
     * wrong type only fails later when it is read out. A value of the wrong class throws
     * ClassCastException, and a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case HOLIDAY_DENIED:
                if (value == null) {
                    this.unsetHolidayDenied();
                } else {
                    this.setHolidayDenied((Boolean)value);
                }
                break;
            case UNAVAILABLE_WEEKDAY_LIST:
                if (value == null) {
                    this.unsetUnavailableWeekdayList();
                } else {
                    this.setUnavailableWeekdayList((List)value);
                }
                break;
            case UNAVAILABLE_TIME_LIST:
                if (value == null) {
                    this.unsetUnavailableTimeList();
                } else {
                    this.setUnavailableTimeList((List)value);
                }
                break;
            case UNAVAILABLE_DATE:
                if (value == null) {
                    this.unsetUnavailableDate();
                } else {
                    this.setUnavailableDate((List)value);
                }
                break;
            case AVAILABLE_WEEKDAY_LIST:
                if (value == null) {
                    this.unsetAvailableWeekdayList();
                } else {
                    this.setAvailableWeekdayList((List)value);
                }
                break;
            case AVAILABLE_TIME_LIST:
                if (value == null) {
                    this.unsetAvailableTimeList();
                } else {
                    this.setAvailableTimeList((List)value);
                }
        }

    }

    /**
     * Lists come back as null when unset, but HOLIDAY_DENIED always comes back as a boxed Boolean,
     * even when the field is unset. A null field throws NullPointerException from the switch
     * before the default case is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case HOLIDAY_DENIED:
                // Autoboxes the primitive, so this branch never returns null.
                return this.isHolidayDenied();
            case UNAVAILABLE_WEEKDAY_LIST:
                return this.getUnavailableWeekdayList();
            case UNAVAILABLE_TIME_LIST:
                return this.getUnavailableTimeList();
            case UNAVAILABLE_DATE:
                return this.getUnavailableDate();
            case AVAILABLE_WEEKDAY_LIST:
                return this.getAvailableWeekdayList();
            case AVAILABLE_TIME_LIST:
                return this.getAvailableTimeList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Checks field for null first and throws IllegalArgumentException, unlike getFieldValue and
     * setFieldValue.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case HOLIDAY_DENIED:
                    return this.isSetHolidayDenied();
                case UNAVAILABLE_WEEKDAY_LIST:
                    return this.isSetUnavailableWeekdayList();
                case UNAVAILABLE_TIME_LIST:
                    return this.isSetUnavailableTimeList();
                case UNAVAILABLE_DATE:
                    return this.isSetUnavailableDate();
                case AVAILABLE_WEEKDAY_LIST:
                    return this.isSetAvailableWeekdayList();
                case AVAILABLE_TIME_LIST:
                    return this.isSetAvailableTimeList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only CouponTimeLimit instances, including subclasses, and hands them to the typed
     * overload; anything else gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CouponTimeLimit ? this.equals((CouponTimeLimit)that) : false;
        }
    }

    /**
     * Walks the six fields in id order and stops at the first mismatch. For each field, both unset
     * counts as a match, exactly one set gives false, and both set compares the values. Lists
     * compare element by element in order, so [1, 2] and [2, 1] differ. For example, a set false
     * flag against an unset one gives false even though both isHolidayDenied calls return false.
     */
    public boolean equals(CouponTimeLimit that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_holidayDenied = this.isSetHolidayDenied();
            boolean that_present_holidayDenied = that.isSetHolidayDenied();
            // The inner check runs only when at least one side is set, so two unset flags with
            // different stored booleans still count as equal.
            if (this_present_holidayDenied || that_present_holidayDenied) {
                if (!this_present_holidayDenied || !that_present_holidayDenied) {
                    return false;
                }

                if (this.holidayDenied != that.holidayDenied) {
                    return false;
                }
            }

            boolean this_present_unavailableWeekdayList = this.isSetUnavailableWeekdayList();
            boolean that_present_unavailableWeekdayList = that.isSetUnavailableWeekdayList();
            if (this_present_unavailableWeekdayList || that_present_unavailableWeekdayList) {
                if (!this_present_unavailableWeekdayList || !that_present_unavailableWeekdayList) {
                    return false;
                }

                // List.equals requires the same size and equal elements at each position; an empty
                // list equals another empty list but never an unset one.
                if (!this.unavailableWeekdayList.equals(that.unavailableWeekdayList)) {
                    return false;
                }
            }

            boolean this_present_unavailableTimeList = this.isSetUnavailableTimeList();
            boolean that_present_unavailableTimeList = that.isSetUnavailableTimeList();
            if (this_present_unavailableTimeList || that_present_unavailableTimeList) {
                if (!this_present_unavailableTimeList || !that_present_unavailableTimeList) {
                    return false;
                }

                if (!this.unavailableTimeList.equals(that.unavailableTimeList)) {
                    return false;
                }
            }

            boolean this_present_unavailableDate = this.isSetUnavailableDate();
            boolean that_present_unavailableDate = that.isSetUnavailableDate();
            if (this_present_unavailableDate || that_present_unavailableDate) {
                if (!this_present_unavailableDate || !that_present_unavailableDate) {
                    return false;
                }

                if (!this.unavailableDate.equals(that.unavailableDate)) {
                    return false;
                }
            }

            boolean this_present_availableWeekdayList = this.isSetAvailableWeekdayList();
            boolean that_present_availableWeekdayList = that.isSetAvailableWeekdayList();
            if (this_present_availableWeekdayList || that_present_availableWeekdayList) {
                if (!this_present_availableWeekdayList || !that_present_availableWeekdayList) {
                    return false;
                }

                if (!this.availableWeekdayList.equals(that.availableWeekdayList)) {
                    return false;
                }
            }

            boolean this_present_availableTimeList = this.isSetAvailableTimeList();
            boolean that_present_availableTimeList = that.isSetAvailableTimeList();
            if (this_present_availableTimeList || that_present_availableTimeList) {
                if (!this_present_availableTimeList || !that_present_availableTimeList) {
                    return false;
                }

                if (!this.availableTimeList.equals(that.availableTimeList)) {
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
     * Fields compare in id order. For each one, unset sorts before set (false before true). When
     * both are set, TBaseHelper.compareTo on the two values decides. The first nonzero result wins. A null
     * other throws NullPointerException.
     */
    public int compareTo(CouponTimeLimit other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetHolidayDenied()).compareTo(other.isSetHolidayDenied());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetHolidayDenied()) {
                    // Reached only when both sides are set, because the presence comparison just
                    // above returned 0. TBaseHelper orders false before true.
                    lastComparison = TBaseHelper.compareTo(this.holidayDenied, other.holidayDenied);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetUnavailableWeekdayList()).compareTo(other.isSetUnavailableWeekdayList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetUnavailableWeekdayList()) {
                        // TBaseHelper compares lists by size first and then element by element, so
                        // [1, 2, 3] sorts after [5] because 3 is greater than 1, even though 1 is
                        // less than 5.
                        lastComparison = TBaseHelper.compareTo(this.unavailableWeekdayList, other.unavailableWeekdayList);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetUnavailableTimeList()).compareTo(other.isSetUnavailableTimeList());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetUnavailableTimeList()) {
                            lastComparison = TBaseHelper.compareTo(this.unavailableTimeList, other.unavailableTimeList);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetUnavailableDate()).compareTo(other.isSetUnavailableDate());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetUnavailableDate()) {
                                lastComparison = TBaseHelper.compareTo(this.unavailableDate, other.unavailableDate);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetAvailableWeekdayList()).compareTo(other.isSetAvailableWeekdayList());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetAvailableWeekdayList()) {
                                    lastComparison = TBaseHelper.compareTo(this.availableWeekdayList, other.availableWeekdayList);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetAvailableTimeList()).compareTo(other.isSetAvailableTimeList());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetAvailableTimeList()) {
                                        lastComparison = TBaseHelper.compareTo(this.availableTimeList, other.availableTimeList);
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

    /**
     * Passes the id to findByThriftId, so any id outside 1 to 6 returns null rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up by iprot.getScheme(). Only the StandardScheme and TupleScheme keys are put
     * into schemes, so any other key yields null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a protocol whose getScheme() is neither registered
     * class fails the same way.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, in id order, with ", " between entries. For example,
     * holidayDenied set to true plus availableWeekdayList [1, 2] gives
     * CouponTimeLimit(holidayDenied:true, availableWeekdayList:[1, 2]), and an instance with
     * nothing set gives CouponTimeLimit().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponTimeLimit(");
        // Starts true so that no separator comes before the first field appended, whichever field
        // that turns out to be.
        boolean first = true;
        if (this.isSetHolidayDenied()) {
            sb.append("holidayDenied:");
            sb.append(this.holidayDenied);
            first = false;
        }

        if (this.isSetUnavailableWeekdayList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("unavailableWeekdayList:");
            if (this.unavailableWeekdayList == null) {
                sb.append("null");
            } else {
                sb.append(this.unavailableWeekdayList);
            }

            first = false;
        }

        if (this.isSetUnavailableTimeList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("unavailableTimeList:");
            if (this.unavailableTimeList == null) {
                sb.append("null");
            } else {
                sb.append(this.unavailableTimeList);
            }

            first = false;
        }

        if (this.isSetUnavailableDate()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("unavailableDate:");
            if (this.unavailableDate == null) {
                sb.append("null");
            } else {
                sb.append(this.unavailableDate);
            }

            first = false;
        }

        if (this.isSetAvailableWeekdayList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("availableWeekdayList:");
            if (this.availableWeekdayList == null) {
                sb.append("null");
            } else {
                sb.append(this.availableWeekdayList);
            }

            first = false;
        }

        if (this.isSetAvailableTimeList()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("availableTimeList:");
            if (this.availableTimeList == null) {
                sb.append("null");
            } else {
                sb.append(this.availableTimeList);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so any mix of set and unset fields passes. The standard scheme calls it
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the struct's compact Thrift encoding written
     * straight to the object stream. A TException is wrapped in an IOException so callers see the
     * exception type that Serializable expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back the compact encoding written by writeObject; the two methods must stay symmetric.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers or this class's constructors,
            // so without this line the BitSet would be null and reading holidayDenied would throw
            // NullPointerException.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme class. These two keys are the only values that read and
        // write can resolve.
        schemes.put(StandardScheme.class, new CouponTimeLimitStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponTimeLimitTupleSchemeFactory());
        // The EnumMap keeps entries in _Fields declaration order, which matches field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CouponTimeLimit._Fields.HOLIDAY_DENIED, new FieldMetaData("holidayDenied", (byte)2, new FieldValueMetaData((byte)2)));
        // List metadata records the element type code: 8 for the integer weekday lists and 11 for
        // the string lists, matching the readI32 and readString calls in the schemes.
        tmpMap.put(CouponTimeLimit._Fields.UNAVAILABLE_WEEKDAY_LIST, new FieldMetaData("unavailableWeekdayList", (byte)2, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(CouponTimeLimit._Fields.UNAVAILABLE_TIME_LIST, new FieldMetaData("unavailableTimeList", (byte)2, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(CouponTimeLimit._Fields.UNAVAILABLE_DATE, new FieldMetaData("unavailableDate", (byte)2, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(CouponTimeLimit._Fields.AVAILABLE_WEEKDAY_LIST, new FieldMetaData("availableWeekdayList", (byte)2, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(CouponTimeLimit._Fields.AVAILABLE_TIME_LIST, new FieldMetaData("availableTimeList", (byte)2, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        // Wraps the map so callers cannot change it, then registers it globally under
        // CouponTimeLimit.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponTimeLimit.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and wire name. Declaration order matches id order, which
     * the EnumMap and EnumSet iteration below rely on.
     */
    public static enum _Fields implements TFieldIdEnum {
        HOLIDAY_DENIED((short)1, "holidayDenied"),
        UNAVAILABLE_WEEKDAY_LIST((short)2, "unavailableWeekdayList"),
        UNAVAILABLE_TIME_LIST((short)3, "unavailableTimeList"),
        UNAVAILABLE_DATE((short)4, "unavailableDate"),
        AVAILABLE_WEEKDAY_LIST((short)5, "availableWeekdayList"),
        AVAILABLE_TIME_LIST((short)6, "availableTimeList");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * A switch rather than a map lookup; ids 1 to 6 map to the matching constant, and every
         * other id, including 0 and negative ids, returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return HOLIDAY_DENIED;
                case 2:
                    return UNAVAILABLE_WEEKDAY_LIST;
                case 3:
                    return UNAVAILABLE_TIME_LIST;
                case 4:
                    return UNAVAILABLE_DATE;
                case 5:
                    return AVAILABLE_WEEKDAY_LIST;
                case 6:
                    return AVAILABLE_TIME_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id raises IllegalArgumentException whose message names the
         * id, for example "Field 9 doesn't exist!".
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
         * Looks up the name in byName, so an unknown name or null returns null. Names must match
         * exactly, such as "holidayDenied".
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs after all six constants exist, adding each one to byName under its wire name so
            // findByName works for every field.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each getScheme call.
     */
    private static class CouponTimeLimitTupleSchemeFactory implements SchemeFactory {
        private CouponTimeLimitTupleSchemeFactory() {
        }

        /**
         * The scheme is created per call and keeps no state, so each read or write starts fresh.
         */
        public CouponTimeLimitTupleScheme getScheme() {
            return new CouponTimeLimitTupleScheme();
        }
    }

    /**
     * A compact encoding with no field headers or stop marker. Reader and writer must agree on the
     * six-field order and on each field's value type, because nothing on the wire identifies them.
     */
    private static class CouponTimeLimitTupleScheme extends TupleScheme<CouponTimeLimit> {
        private CouponTimeLimitTupleScheme() {
        }

        /**
         * The cast assumes prot is a TTupleProtocol; any other protocol throws ClassCastException.
         */
        public void write(TProtocol prot, CouponTimeLimit struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field with id i + 1, so holidayDenied is bit 0 and
            // availableTimeList is bit 5.
            BitSet optionals = new BitSet();
            if (struct.isSetHolidayDenied()) {
                optionals.set(0);
            }

            if (struct.isSetUnavailableWeekdayList()) {
                optionals.set(1);
            }

            if (struct.isSetUnavailableTimeList()) {
                optionals.set(2);
            }

            if (struct.isSetUnavailableDate()) {
                optionals.set(3);
            }

            if (struct.isSetAvailableWeekdayList()) {
                optionals.set(4);
            }

            if (struct.isSetAvailableTimeList()) {
                optionals.set(5);
            }

            // Writes exactly six presence bits. For example, with only holidayDenied and
            // availableTimeList set, bits 0 and 5 are on and only those two values follow.
            oprot.writeBitSet(optionals, 6);
            Iterator iterator;
            // Values follow in the same order as the bits, and only for set fields, so the reader
            // can walk the mask and read the matching value each time.
            if (struct.isSetHolidayDenied()) {
                oprot.writeBool(struct.holidayDenied);
            }

            if (struct.isSetUnavailableWeekdayList()) {
                // Each list is written as an i32 count followed by the elements, with no element
                // type on the wire; the reader supplies the type itself.
                oprot.writeI32(struct.unavailableWeekdayList.size());
                iterator = struct.unavailableWeekdayList.iterator();

                while(iterator.hasNext()) {
                    int element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }
            }

            if (struct.isSetUnavailableTimeList()) {
                oprot.writeI32(struct.unavailableTimeList.size());
                iterator = struct.unavailableTimeList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

            if (struct.isSetUnavailableDate()) {
                oprot.writeI32(struct.unavailableDate.size());
                iterator = struct.unavailableDate.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

            if (struct.isSetAvailableWeekdayList()) {
                oprot.writeI32(struct.availableWeekdayList.size());
                iterator = struct.availableWeekdayList.iterator();

                while(iterator.hasNext()) {
                    int element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }
            }

            if (struct.isSetAvailableTimeList()) {
                oprot.writeI32(struct.availableTimeList.size());
                iterator = struct.availableTimeList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

        }

        /**
         * Reads the six-bit mask and then only the flagged values, in the same order write
         * produced them. Fields whose bit is clear are left untouched, so reading into a reused
         * instance keeps any earlier values for those fields.
         */
        public void read(TProtocol prot, CouponTimeLimit struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width of 6 must match the writer's writeBitSet call, or every value after the
            // mask would be misaligned.
            BitSet incoming = iprot.readBitSet(6);
            // Assigns the value directly and then marks it set, since direct assignment alone
            // would leave the presence bit clear.
            if (incoming.get(0)) {
                struct.holidayDenied = iprot.readBool();
                struct.setHolidayDeniedIsSet(true);
            }

            TList list;
            int index;
            if (incoming.get(1)) {
                // The TList only carries the count read from the wire plus a fixed element type
                // code, because the tuple encoding sends no element type. A negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                list = new TList((byte)8, iprot.readI32());
                // A new list replaces any existing one, so earlier contents are discarded rather
                // than appended to.
                struct.unavailableWeekdayList = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    int element = iprot.readI32();
                    struct.unavailableWeekdayList.add(element);
                }

                // A no-op, since the non-null list assigned above already makes the field set.
                struct.setUnavailableWeekdayListIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte)11, iprot.readI32());
                struct.unavailableTimeList = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.unavailableTimeList.add(element);
                }

                struct.setUnavailableTimeListIsSet(true);
            }

            if (incoming.get(3)) {
                list = new TList((byte)11, iprot.readI32());
                struct.unavailableDate = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.unavailableDate.add(element);
                }

                struct.setUnavailableDateIsSet(true);
            }

            if (incoming.get(4)) {
                list = new TList((byte)8, iprot.readI32());
                struct.availableWeekdayList = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    int element = iprot.readI32();
                    struct.availableWeekdayList.add(element);
                }

                struct.setAvailableWeekdayListIsSet(true);
            }

            if (incoming.get(5)) {
                list = new TList((byte)11, iprot.readI32());
                struct.availableTimeList = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.availableTimeList.add(element);
                }

                struct.setAvailableTimeListIsSet(true);
            }

        }
    }

    /**
     * Supplies a new standard scheme on each getScheme call.
     */
    private static class CouponTimeLimitStandardSchemeFactory implements SchemeFactory {
        private CouponTimeLimitStandardSchemeFactory() {
        }

        public CouponTimeLimitStandardScheme getScheme() {
            return new CouponTimeLimitStandardScheme();
        }
    }

    /**
     * The tagged encoding: each set field carries a header with its type and id, and the struct
     * ends with a stop marker. Fields may arrive in any order.
     */
    private static class CouponTimeLimitStandardScheme extends StandardScheme<CouponTimeLimit> {
        private CouponTimeLimitStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker and dispatches on field id. A field seen
         * twice is overwritten by the later value, and fields that never appear keep whatever the
         * instance already held.
         */
        public void read(TProtocol iprot, CouponTimeLimit struct) throws TException {
            // Must be paired with the readStructEnd call made once the stop marker arrives, so
            // that nested readers stay balanced.
            iprot.readStructBegin();

            while(true) {
                // Returns the next field's header; its type and id drive both the end check and
                // the switch below.
                TField schemeField = iprot.readFieldBegin();
                // A schemeField.type of 0 ends the struct, so validate runs only after the whole
                // struct has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int index;
                // Ids outside 1 to 6 go to TProtocolUtil.skip instead of raising an error. So do
                // known ids whose schemeField.type differs from the expected code (2 for the boolean,
                // 15 for the lists).
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.holidayDenied = iprot.readBool();
                            struct.setHolidayDeniedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            // The size in the returned header drives the loop, so exactly that
                            // many elements are consumed.
                            list = iprot.readListBegin();
                            // Presizes the list to the advertised count and replaces any earlier
                            // list for this field.
                            struct.unavailableWeekdayList = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                int element = iprot.readI32();
                                struct.unavailableWeekdayList.add(element);
                            }

                            // Closes the list before the field so the protocol's nesting stays
                            // balanced.
                            iprot.readListEnd();
                            struct.setUnavailableWeekdayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.unavailableTimeList = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.unavailableTimeList.add(element);
                            }

                            iprot.readListEnd();
                            struct.setUnavailableTimeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.unavailableDate = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.unavailableDate.add(element);
                            }

                            iprot.readListEnd();
                            struct.setUnavailableDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.availableWeekdayList = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                int element = iprot.readI32();
                                struct.availableWeekdayList.add(element);
                            }

                            iprot.readListEnd();
                            struct.setAvailableWeekdayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.availableTimeList = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.availableTimeList.add(element);
                            }

                            iprot.readListEnd();
                            struct.setAvailableTimeListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped and unknown ones, so each
                // readFieldBegin has a matching end.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates, then writes each set field with its header in id order, then the stop marker.
         * Unset fields produce no bytes at all, so an empty instance writes only the struct begin,
         * the stop marker and the struct end.
         */
        public void write(TProtocol oprot, CouponTimeLimit struct) throws TException {
            // Validation runs before any bytes are written, so a TException from it leaves the
            // output untouched.
            struct.validate();
            oprot.writeStructBegin(CouponTimeLimit.STRUCT_DESC);
            Iterator iterator;
            // Only a set flag is written, so an unset flag arrives as unset on the other side
            // rather than as false.
            if (struct.isSetHolidayDenied()) {
                oprot.writeFieldBegin(CouponTimeLimit.HOLIDAY_DENIED_FIELD_DESC);
                oprot.writeBool(struct.holidayDenied);
                oprot.writeFieldEnd();
            }

            if (struct.unavailableWeekdayList != null && struct.isSetUnavailableWeekdayList()) {
                oprot.writeFieldBegin(CouponTimeLimit.UNAVAILABLE_WEEKDAY_LIST_FIELD_DESC);
                // The list header carries element type code 8 and the element count, which the
                // reader's readListBegin returns to size its loop.
                oprot.writeListBegin(new TList((byte)8, struct.unavailableWeekdayList.size()));
                iterator = struct.unavailableWeekdayList.iterator();

                while(iterator.hasNext()) {
                    int element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.unavailableTimeList != null && struct.isSetUnavailableTimeList()) {
                oprot.writeFieldBegin(CouponTimeLimit.UNAVAILABLE_TIME_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.unavailableTimeList.size()));
                iterator = struct.unavailableTimeList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.unavailableDate != null && struct.isSetUnavailableDate()) {
                oprot.writeFieldBegin(CouponTimeLimit.UNAVAILABLE_DATE_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.unavailableDate.size()));
                iterator = struct.unavailableDate.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.availableWeekdayList != null && struct.isSetAvailableWeekdayList()) {
                oprot.writeFieldBegin(CouponTimeLimit.AVAILABLE_WEEKDAY_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.availableWeekdayList.size()));
                iterator = struct.availableWeekdayList.iterator();

                while(iterator.hasNext()) {
                    int element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.availableTimeList != null && struct.isSetAvailableTimeList()) {
                oprot.writeFieldBegin(CouponTimeLimit.AVAILABLE_TIME_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.availableTimeList.size()));
                iterator = struct.availableTimeList.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what the reader's type-0 check ends on; without it the reader's
            // loop would go on into whatever bytes follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
