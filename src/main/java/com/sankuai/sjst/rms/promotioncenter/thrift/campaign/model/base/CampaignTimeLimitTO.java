/*
 * Carries a campaign's time restrictions as a Thrift struct with six optional fields: three lists
 * of strings or integers, one boolean and one int. The four list fields count as present when they
 * are non-null. The boolean and the int count as present only when their bit in a shared BitSet is
 * set. read and write choose a codec from the scheme class the protocol reports: either a
 * field-tagged stream that skips unknown fields, or a tuple stream made of a presence bitmask
 * followed by the bare values. Java serialization goes through the compact protocol, and equality,
 * ordering, copying and toString all check presence before they compare or print values.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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
 * The fields are public and can be assigned directly. Assigning holidayDenied or
 * availablePeriodicityType that way does not set their isset bit, so write, equals, compareTo and
 * toString treat them as absent until the setter or setXxxIsSet(true) is called. The TBase
 * interface lets generic Thrift code read, write, compare and inspect the struct through _Fields.
 */
public class CampaignTimeLimitTO implements Serializable, Cloneable, TBase<CampaignTimeLimitTO, CampaignTimeLimitTO._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CampaignTimeLimitTO");

    /**
     * Each descriptor pairs a wire field id with a Thrift type code: 15 is a list, 2 a bool and 8
     * a 32-bit int. Ids 1 to 6 must agree with _Fields and with the case labels in the standard
     * scheme's read loop. Otherwise readers skip fields or route them to the wrong member.
     */
    private static final TField AVAILABLE_TIME_FIELD_DESC = new TField("availableTime", (byte)15, (short)1);
    private static final TField AVAILABLE_WEEKDAYS_FIELD_DESC = new TField("availableWeekdays", (byte)15, (short)2);
    private static final TField UNAVAILABLE_DATE_FIELD_DESC = new TField("unavailableDate", (byte)15, (short)3);
    private static final TField HOLIDAY_DENIED_FIELD_DESC = new TField("holidayDenied", (byte)2, (short)4);
    private static final TField AVAILABLE_PERIODICITY_TYPE_FIELD_DESC = new TField("availablePeriodicityType", (byte)8, (short)5);
    private static final TField AVAILABLE_DAYS_FIELD_DESC = new TField("availableDays", (byte)15, (short)6);
    /**
     * Keyed by the scheme class a protocol reports. It is filled in the static block and looked up
     * on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Unmodifiable after the static block. It is registered with FieldMetaData so generic Thrift
     * tooling can find each field's name, requirement and type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit index of holidayDenied in __isset_bit_vector. The accessors use the literal 0, which
     * must stay equal to this value.
     */
    private static final int __HOLIDAYDENIED_ISSET_ID = 0;

    /**
     * Bit index of availablePeriodicityType. The accessors use the literal 1, which must stay
     * equal to this value.
     */
    private static final int __AVAILABLEPERIODICITYTYPE_ISSET_ID = 1;

    /**
     * Presence flags for the two primitive fields, which have no null to mark them absent. The
     * list fields use null for that instead.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    private _Fields[] optionals = {_Fields.AVAILABLE_TIME, _Fields.AVAILABLE_WEEKDAYS, _Fields.UNAVAILABLE_DATE,
            _Fields.HOLIDAY_DENIED, _Fields.AVAILABLE_PERIODICITY_TYPE, _Fields.AVAILABLE_DAYS};

    /**
     * Strings are written and read as plain Thrift strings. Nothing here parses or checks their
     * format. null means the field is unset.
     */
    public List<String> availableTime;

    /**
     * Each element is unboxed with intValue when written. A null element therefore throws
     * NullPointerException during write.
     */
    public List<Integer> availableWeekdays;

    public List<String> unavailableDate;

    /**
     * Defaults to false. Whether it counts as sent depends only on bit 0, not on its value.
     */
    public boolean holidayDenied;

    /**
     * Defaults to 0, which may also be a real value. isSetAvailablePeriodicityType, not the value,
     * tells the two apart.
     */
    public int availablePeriodicityType;

    /**
     * Written and read as a list of 32-bit ints. null means the field is unset.
     */
    public List<Integer> availableDays;


    /**
     * Each constant carries its wire id and its field name. The constants are the keys for
     * metaDataMap and for the generic accessors setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        AVAILABLE_TIME((short)1, "availableTime"),
        AVAILABLE_WEEKDAYS((short)2, "availableWeekdays"),
        UNAVAILABLE_DATE((short)3, "unavailableDate"),
        HOLIDAY_DENIED((short)4, "holidayDenied"),
        AVAILABLE_PERIODICITY_TYPE((short)5, "availablePeriodicityType"),
        AVAILABLE_DAYS((short)6, "availableDays");

        /**
         * Filled once when the enum class initializes. It serves findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id rather than throwing, so fieldForId can report fields
         * this class does not define.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return AVAILABLE_TIME;
                case 2:
                    return AVAILABLE_WEEKDAYS;
                case 3:
                    return UNAVAILABLE_DATE;
                case 4:
                    return HOLIDAY_DENIED;
                case 5:
                    return AVAILABLE_PERIODICITY_TYPE;
                case 6:
                    return AVAILABLE_DAYS;
                default:
                    return null;
            }
        }

        /**
         * For example, fieldId 7 throws IllegalArgumentException with the message "Field 7 doesn't
         * exist!".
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
         * Exact, case-sensitive match on the wire name, for example "holidayDenied". Returns null
         * when no field has that name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Leaves every list null and both isset bits clear, so all six fields start unset.
     */
    public CampaignTimeLimitTO() {
    }

    /**
     * The isset bits are copied first, so the two primitive fields keep their presence. Each set
     * list is rebuilt as a new ArrayList holding the same String or Integer elements. Because
     * those elements are immutable, later edits to either object's lists do not reach the other.
     * Passing null throws NullPointerException.
     */
    public CampaignTimeLimitTO(CampaignTimeLimitTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if(other.isSetAvailableTime()) {
            // Only set lists are copied. An unset list stays null here, so it stays unset in the
            // copy.
            List<String> __this__availableTime = new ArrayList();
            Iterator timeIterator = other.availableTime.iterator();

            while(timeIterator.hasNext()) {
                String other_element = (String)timeIterator.next();
                __this__availableTime.add(other_element);
            }

            this.availableTime = __this__availableTime;
        }

        if(other.isSetAvailableWeekdays()) {
            List<Integer> __this__availableWeekdays = new ArrayList();
            Iterator weekdaysIterator = other.availableWeekdays.iterator();

            while(weekdaysIterator.hasNext()) {
                Integer other_element = (Integer)weekdaysIterator.next();
                __this__availableWeekdays.add(other_element);
            }

            this.availableWeekdays = __this__availableWeekdays;
        }

        if(other.isSetUnavailableDate()) {
            List<String> __this__unavailableDate = new ArrayList();
            Iterator dateIterator = other.unavailableDate.iterator();

            while(dateIterator.hasNext()) {
                String other_element = (String)dateIterator.next();
                __this__unavailableDate.add(other_element);
            }

            this.unavailableDate = __this__unavailableDate;
        }

        // Primitive values are copied whether or not they are set. The copied bits decide whether
        // they count.
        this.holidayDenied = other.holidayDenied;
        this.availablePeriodicityType = other.availablePeriodicityType;
        if(other.isSetAvailableDays()) {
            List<Integer> __this__availableDays = new ArrayList();
            Iterator daysIterator = other.availableDays.iterator();
            while(daysIterator.hasNext()) {
                Integer other_element = (Integer)daysIterator.next();
                __this__availableDays.add(other_element);
            }

            this.availableDays = __this__availableDays;
        }

    }

    /**
     * Delegates to the copy constructor, so it has the same independence of the list fields.
     */
    public CampaignTimeLimitTO deepCopy() {
        return new CampaignTimeLimitTO(this);
    }

    /**
     * Returns the object to the state of a new instance. The primitive values are reset as well as
     * their bits, so the getters afterwards return false and 0.
     */
    public void clear() {
        this.availableTime = null;
        this.availableWeekdays = null;
        this.unavailableDate = null;
        this.setHolidayDeniedIsSet(false);
        this.holidayDenied = false;
        this.setAvailablePeriodicityTypeIsSet(false);
        this.availablePeriodicityType = 0;
        this.availableDays = null;
    }

    /**
     * Returns 0 both for an unset list and for an empty one. Use isSetAvailableTime to tell them
     * apart.
     */
    public int getAvailableTimeSize() {
        return this.availableTime == null?0:this.availableTime.size();
    }

    /**
     * Returns null when the list is unset, so callers must check before iterating.
     */
    public Iterator<String> getAvailableTimeIterator() {
        return this.availableTime == null?null:this.availableTime.iterator();
    }

    /**
     * Creates the list on first use, which also marks the field set. On a new instance,
     * addToAvailableTime("x") makes isSetAvailableTime true and the size 1.
     */
    public void addToAvailableTime(String elem) {
        if(this.availableTime == null) {
            this.availableTime = new ArrayList();
        }

        this.availableTime.add(elem);
    }

    public List<String> getAvailableTime() {
        return this.availableTime;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     * Passing null unsets the field. Returns this so calls can be chained.
     */
    public CampaignTimeLimitTO setAvailableTime(List<String> availableTime) {

        this.availableTime = availableTime;
        return this;
    }

    public void unsetAvailableTime() {
        this.availableTime = null;
    }

    public boolean isSetAvailableTime() {
        return this.availableTime != null;
    }

    /**
     * For list fields, presence is the non-null reference. Only false has an effect, nulling the
     * list. true leaves the list as it is, which is why the readers call it after assigning the
     * list.
     */
    public void setAvailableTimeIsSet(boolean value) {
        if(!value) {
            this.availableTime = null;
        }

    }

    public int getAvailableWeekdaysSize() {
        return this.availableWeekdays == null?0:this.availableWeekdays.size();
    }

    public Iterator<Integer> getAvailableWeekdaysIterator() {
        return this.availableWeekdays == null?null:this.availableWeekdays.iterator();
    }

    /**
     * Boxes the value before storing it, and creates the list on first use just as
     * addToAvailableTime does.
     */
    public void addToAvailableWeekdays(int elem) {
        if(this.availableWeekdays == null) {
            this.availableWeekdays = new ArrayList();
        }

        this.availableWeekdays.add(Integer.valueOf(elem));
    }

    public List<Integer> getAvailableWeekdays() {
        return this.availableWeekdays;
    }

    public CampaignTimeLimitTO setAvailableWeekdays(List<Integer> availableWeekdays) {
        this.availableWeekdays = availableWeekdays;
        return this;
    }

    public void unsetAvailableWeekdays() {
        this.availableWeekdays = null;
    }

    public boolean isSetAvailableWeekdays() {
        return this.availableWeekdays != null;
    }

    public void setAvailableWeekdaysIsSet(boolean value) {
        if(!value) {
            this.availableWeekdays = null;
        }
    }

    public int getUnavailableDateSize() {
        return this.unavailableDate == null?0:this.unavailableDate.size();
    }

    public Iterator<String> getUnavailableDateIterator() {
        return this.unavailableDate == null?null:this.unavailableDate.iterator();
    }

    /**
     * Creates the list on first use, so the first added date marks the field set.
     */
    public void addToUnavailableDate(String elem) {
        if(this.unavailableDate == null) {
            this.unavailableDate = new ArrayList();
        }

        this.unavailableDate.add(elem);
    }

    public List<String> getUnavailableDate() {
        return this.unavailableDate;
    }

    public CampaignTimeLimitTO setUnavailableDate(List<String> unavailableDate) {
        this.unavailableDate = unavailableDate;
        return this;
    }

    public void unsetUnavailableDate() {
        this.unavailableDate = null;
    }

    public boolean isSetUnavailableDate() {
        return this.unavailableDate != null;
    }

    public void setUnavailableDateIsSet(boolean value) {
        if(!value) {
            this.unavailableDate = null;
        }

    }

    /**
     * Returns the stored value even when the field is unset, which gives false by default. Check
     * isSetHolidayDenied to know whether it was sent.
     */
    public boolean isHolidayDenied() {
        return this.holidayDenied;
    }

    /**
     * Sets the value and bit 0 together. This is the path that makes the value count for write,
     * equals, compareTo and toString.
     */
    public CampaignTimeLimitTO setHolidayDenied(boolean holidayDenied) {
        this.holidayDenied = holidayDenied;
        this.setHolidayDeniedIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored value remains but is ignored everywhere presence is checked.
     */
    public void unsetHolidayDenied() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetHolidayDenied() {
        return this.__isset_bit_vector.get(0);
    }

    public void setHolidayDeniedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Returns 0 when the field is unset, the same as a real 0. Use isSetAvailablePeriodicityType
     * to tell them apart.
     */
    public int getAvailablePeriodicityType() {
        return this.availablePeriodicityType;
    }

    /**
     * Sets the value and bit 1 together, so the value is then written, compared and printed.
     */
    public CampaignTimeLimitTO setAvailablePeriodicityType(int availablePeriodicityType) {
        this.availablePeriodicityType = availablePeriodicityType;
        this.setAvailablePeriodicityTypeIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1. The stored int remains but stops counting.
     */
    public void unsetAvailablePeriodicityType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetAvailablePeriodicityType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setAvailablePeriodicityTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getAvailableDaysSize() {
        return this.availableDays == null?0:this.availableDays.size();
    }

    public Iterator<Integer> getAvailableDaysIterator() {
        return this.availableDays == null?null:this.availableDays.iterator();
    }

    /**
     * Boxes and appends, creating the list on first use just as the other add methods do.
     */
    public void addToAvailableDays(int elem) {
        if(this.availableDays == null) {
            this.availableDays = new ArrayList();
        }

        this.availableDays.add(Integer.valueOf(elem));
    }

    public List<Integer> getAvailableDays() {
        return this.availableDays;
    }

    /**
     * Stores the given reference without copying it. null unsets the field.
     */
    public CampaignTimeLimitTO setAvailableDays(List<Integer> availableDays) {
        this.availableDays = availableDays;
        return this;
    }

    public void unsetAvailableDays() {
        this.availableDays = null;
    }

    public boolean isSetAvailableDays() {
        return this.availableDays != null;
    }

    public void setAvailableDaysIsSet(boolean value) {
        if(!value) {
            this.availableDays = null;
        }

    }

    /**
     * Generic setter used by reflective Thrift code. null unsets the field. Any other value is
     * cast, so a value of the wrong type throws ClassCastException. List element types are not
     * checked here: a list of, say, Longs is accepted and fails later when write casts its
     * elements. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {

        switch(field) {
            case AVAILABLE_TIME:
                if(value == null) {
                    this.unsetAvailableTime();
                } else {
                    this.setAvailableTime((List)value);
                }
                break;
            case AVAILABLE_WEEKDAYS:
                if(value == null) {
                    this.unsetAvailableWeekdays();
                } else {
                    this.setAvailableWeekdays((List)value);
                }
                break;
            case UNAVAILABLE_DATE:
                if(value == null) {
                    this.unsetUnavailableDate();
                } else {
                    this.setUnavailableDate((List)value);
                }
                break;
            case HOLIDAY_DENIED:
                if(value == null) {
                    this.unsetHolidayDenied();
                } else {
                    this.setHolidayDenied(((Boolean)value).booleanValue());
                }
                break;
            case AVAILABLE_PERIODICITY_TYPE:
                if(value == null) {
                    this.unsetAvailablePeriodicityType();
                } else {
                    this.setAvailablePeriodicityType(((Integer)value).intValue());
                }
                break;
            case AVAILABLE_DAYS:
                if(value == null) {
                    this.unsetAvailableDays();
                } else {
                    this.setAvailableDays((List)value);
                }
        }

    }

    /**
     * Boxes the two primitives. Like the typed getters, it returns their stored values even when
     * unset, so pair it with isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case AVAILABLE_TIME:
                return this.getAvailableTime();
            case AVAILABLE_WEEKDAYS:
                return this.getAvailableWeekdays();
            case UNAVAILABLE_DATE:
                return this.getUnavailableDate();
            case HOLIDAY_DENIED:
                return Boolean.valueOf(this.isHolidayDenied());
            case AVAILABLE_PERIODICITY_TYPE:
                return Integer.valueOf(this.getAvailablePeriodicityType());
            case AVAILABLE_DAYS:
                return this.getAvailableDays();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException, whereas the other generic accessors fail
     * on the switch itself.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case AVAILABLE_TIME:
                    return this.isSetAvailableTime();
                case AVAILABLE_WEEKDAYS:
                    return this.isSetAvailableWeekdays();
                case UNAVAILABLE_DATE:
                    return this.isSetUnavailableDate();
                case HOLIDAY_DENIED:
                    return this.isSetHolidayDenied();
                case AVAILABLE_PERIODICITY_TYPE:
                    return this.isSetAvailablePeriodicityType();
                case AVAILABLE_DAYS:
                    return this.isSetAvailableDays();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any instance of this class or of a subclass, then compares field by field through
     * the typed overload.
     */
    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof CampaignTimeLimitTO) {
            return this.equals((CampaignTimeLimitTO)that);
        } else {
            return false;
        }
    }

    /**
     * The same rule applies to each field. If both sides are unset, the field is skipped. If
     * exactly one side is set, the result is false. If both are set, the values are compared, with
     * lists compared element by element in order. So [1,2] and [2,1] are unequal. Two unset
     * primitives are equal even when their stored values differ.
     */
    public boolean equals(CampaignTimeLimitTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_availableTime = this.isSetAvailableTime();
            boolean that_present_availableTime = that.isSetAvailableTime();
            if(this_present_availableTime || that_present_availableTime) {
                if(!this_present_availableTime || !that_present_availableTime) {
                    return false;
                }
                if(!this.availableTime.equals(that.availableTime)) {
                    return false;
                }
            }

            boolean this_present_availableWeekdays = this.isSetAvailableWeekdays();
            boolean that_present_availableWeekdays = that.isSetAvailableWeekdays();
            if(this_present_availableWeekdays || that_present_availableWeekdays) {
                if(!this_present_availableWeekdays || !that_present_availableWeekdays) {
                    return false;
                }
                if(!this.availableWeekdays.equals(that.availableWeekdays)) {
                    return false;
                }
            }

            boolean this_present_unavailableDate = this.isSetUnavailableDate();
            boolean that_present_unavailableDate = that.isSetUnavailableDate();
            if(this_present_unavailableDate || that_present_unavailableDate) {
                if(!this_present_unavailableDate || !that_present_unavailableDate) {
                    return false;
                }
                if(!this.unavailableDate.equals(that.unavailableDate)) {
                    return false;
                }
            }

            boolean this_present_holidayDenied = this.isSetHolidayDenied();
            boolean that_present_holidayDenied = that.isSetHolidayDenied();
            if(this_present_holidayDenied || that_present_holidayDenied) {
                if(!this_present_holidayDenied || !that_present_holidayDenied) {
                    return false;
                }
                if(this.holidayDenied != that.holidayDenied) {
                    return false;
                }
            }

            boolean this_present_availablePeriodicityType = this.isSetAvailablePeriodicityType();
            boolean that_present_availablePeriodicityType = that.isSetAvailablePeriodicityType();
            if(this_present_availablePeriodicityType || that_present_availablePeriodicityType) {
                if(!this_present_availablePeriodicityType || !that_present_availablePeriodicityType) {
                    return false;
                }
                if(this.availablePeriodicityType != that.availablePeriodicityType) {
                    return false;
                }
            }

            boolean this_present_availableDays = this.isSetAvailableDays();
            boolean that_present_availableDays = that.isSetAvailableDays();
            if(this_present_availableDays || that_present_availableDays) {
                if(!this_present_availableDays || !that_present_availableDays) {
                    return false;
                }
                if(!this.availableDays.equals(that.availableDays)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance. This agrees with equals for any pair, and it
     * places all instances in one bucket of a hash-based collection.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise fields are compared in
     * id order, and the first difference decides. For each field, presence is compared first:
     * Boolean false sorts before true, so an object missing a field sorts before one that has it.
     * Values are compared only when both sides are set. Passing null throws NullPointerException.
     */
    public int compareTo(CampaignTimeLimitTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetAvailableTime()).compareTo(Boolean.valueOf(other.isSetAvailableTime()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetAvailableTime()) {
                    // The library's list comparison compares sizes first, then elements in order.
                    // So ["b"] sorts before ["a","c"] because 1 is less than 2.
                    lastComparison = TBaseHelper.compareTo(this.availableTime, other.availableTime);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAvailableWeekdays()).compareTo(Boolean.valueOf(other.isSetAvailableWeekdays()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetAvailableWeekdays()) {
                        lastComparison = TBaseHelper.compareTo(this.availableWeekdays, other.availableWeekdays);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetUnavailableDate()).compareTo(Boolean.valueOf(other.isSetUnavailableDate()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetUnavailableDate()) {
                            lastComparison = TBaseHelper.compareTo(this.unavailableDate, other.unavailableDate);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetHolidayDenied()).compareTo(Boolean.valueOf(other.isSetHolidayDenied()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetHolidayDenied()) {
                                // Booleans compare with false before true.
                                lastComparison = TBaseHelper.compareTo(this.holidayDenied, other.holidayDenied);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetAvailablePeriodicityType()).compareTo(Boolean.valueOf(other.isSetAvailablePeriodicityType()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetAvailablePeriodicityType()) {
                                    lastComparison = TBaseHelper.compareTo(this.availablePeriodicityType, other.availablePeriodicityType);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetAvailableDays()).compareTo(Boolean.valueOf(other.isSetAvailableDays()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetAvailableDays()) {
                                        lastComparison = TBaseHelper.compareTo(this.availableDays, other.availableDays);
                                        if(lastComparison != 0) {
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
     * Returns null for ids other than 1 to 6, matching findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Standard protocols report StandardScheme and TTupleProtocol reports TupleScheme, so the map
     * picks the matching codec. Neither codec clears the object first: fields absent from the
     * input keep whatever values they already held.
     */
    public void read(TProtocol iprot) throws TException {
        (( SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a tuple protocol writes the bitmask layout and other
     * protocols write tagged fields.
     */
    public void write(TProtocol oprot) throws TException {
        (( SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints only the set fields, separated by commas. For example, with only the two primitives
     * set, the result is "CampaignTimeLimitTO(holidayDenied:true, availablePeriodicityType:2)". An
     * object with nothing set prints "CampaignTimeLimitTO()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CampaignTimeLimitTO(");
        boolean first = true;
        if(this.isSetAvailableTime()) {
            sb.append("availableTime:");
            if(this.availableTime == null) {
                sb.append("null");
            } else {
                sb.append(this.availableTime);
            }

            first = false;
        }

        if(this.isSetAvailableWeekdays()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("availableWeekdays:");
            if(this.availableWeekdays == null) {
                sb.append("null");
            } else {
                sb.append(this.availableWeekdays);
            }

            first = false;
        }

        if(this.isSetUnavailableDate()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("unavailableDate:");
            if(this.unavailableDate == null) {
                sb.append("null");
            } else {
                sb.append(this.unavailableDate);
            }

            first = false;
        }

        if(this.isSetHolidayDenied()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("holidayDenied:");
            sb.append(this.holidayDenied);
            first = false;
        }

        if(this.isSetAvailablePeriodicityType()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("availablePeriodicityType:");
            sb.append(this.availablePeriodicityType);
            first = false;
        }

        if(this.isSetAvailableDays()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("availableDays:");
            if(this.availableDays == null) {
                sb.append("null");
            } else {
                sb.append(this.availableDays);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since every field is optional. It is still called before each standard
     * write and after each standard read.
     */
    public void validate() throws TException {
    }

    /**
     * The whole Java serial form is the compact-protocol encoding of the struct.
     * defaultWriteObject is not called. A TException is wrapped so it surfaces as the IOException
     * that Java serialization expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector would
     * otherwise be null when read sets bits. The BitSet grows as needed to hold bit index 1.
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
        // The schemes map already exists at this point, because static initializers run in textual
        // order and its declaration comes earlier.
        schemes.put(StandardScheme.class, new CampaignTimeLimitTO.CampaignTimeLimitTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CampaignTimeLimitTO.CampaignTimeLimitTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The second argument, 2, is Thrift's OPTIONAL requirement type. Each list's element type
        // is 11 for strings or 8 for 32-bit ints.
        tmpMap.put(_Fields.AVAILABLE_TIME, new FieldMetaData("availableTime", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.AVAILABLE_WEEKDAYS, new FieldMetaData("availableWeekdays", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(_Fields.UNAVAILABLE_DATE, new FieldMetaData("unavailableDate", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.HOLIDAY_DENIED, new FieldMetaData("holidayDenied", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.AVAILABLE_PERIODICITY_TYPE, new FieldMetaData("availablePeriodicityType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.AVAILABLE_DAYS, new FieldMetaData("availableDays", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the metadata reachable through FieldMetaData lookups by class.
        FieldMetaData.addStructMetaDataMap(CampaignTimeLimitTO.class, metaDataMap);
    }

    /**
     * Returns a new scheme object on each call. The scheme keeps no state between calls.
     */
    private static class CampaignTimeLimitTOTupleSchemeFactory implements SchemeFactory {
        private CampaignTimeLimitTOTupleSchemeFactory() {
        }

        public CampaignTimeLimitTO.CampaignTimeLimitTOTupleScheme getScheme() {
            return new CampaignTimeLimitTO.CampaignTimeLimitTOTupleScheme();
        }
    }

    /**
     * The wire form carries no field ids or type tags. It is a 6-bit presence mask followed by the
     * set fields' values in id order. Writer and reader must therefore agree exactly on the field
     * set and its order.
     */
    private static class CampaignTimeLimitTOTupleScheme extends TupleScheme<CampaignTimeLimitTO> {
        private CampaignTimeLimitTOTupleScheme() {
        }

        public void write(TProtocol prot, CampaignTimeLimitTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i + 1. For example, bit 3 stands for holidayDenied.
            BitSet optionals = new BitSet();
            if(struct.isSetAvailableTime()) {
                optionals.set(0);
            }

            if(struct.isSetAvailableWeekdays()) {
                optionals.set(1);
            }

            if(struct.isSetUnavailableDate()) {
                optionals.set(2);
            }

            if(struct.isSetHolidayDenied()) {
                optionals.set(3);
            }

            if(struct.isSetAvailablePeriodicityType()) {
                optionals.set(4);
            }

            if(struct.isSetAvailableDays()) {
                optionals.set(5);
            }

            // For example, with only availableTime ["10:00"] and holidayDenied true set, bits 0
            // and 3 are on. The stream then holds i32 1, the string "10:00" and the bool true, in
            // that order.
            oprot.writeBitSet(optionals, 6);
            if(struct.isSetAvailableTime()) {
                // Lists are written as a bare i32 count followed by their elements, with no
                // element type tag.
                oprot.writeI32(struct.availableTime.size());
                Iterator timeIterator = struct.availableTime.iterator();

                while(timeIterator.hasNext()) {
                    String timeElem = (String)timeIterator.next();
                    oprot.writeString(timeElem);
                }
            }

            if(struct.isSetAvailableWeekdays()) {
                oprot.writeI32(struct.availableWeekdays.size());
                Iterator weekdaysIterator = struct.availableWeekdays.iterator();

                while(weekdaysIterator.hasNext()) {
                    Integer weekdayElem = (Integer)weekdaysIterator.next();
                    oprot.writeI32(weekdayElem.intValue());
                }
            }

            if(struct.isSetUnavailableDate()) {
                oprot.writeI32(struct.unavailableDate.size());
                Iterator dateIterator = struct.unavailableDate.iterator();

                while(dateIterator.hasNext()) {
                    String dateElem = (String)dateIterator.next();
                    oprot.writeString(dateElem);
                }
            }

            if(struct.isSetHolidayDenied()) {
                oprot.writeBool(struct.holidayDenied);
            }

            if(struct.isSetAvailablePeriodicityType()) {
                oprot.writeI32(struct.availablePeriodicityType);
            }

            if(struct.isSetAvailableDays()) {
                oprot.writeI32(struct.availableDays.size());
                Iterator daysIterator = struct.availableDays.iterator();

                while(daysIterator.hasNext()) {
                    Integer dayElem = (Integer)daysIterator.next();
                    oprot.writeI32(dayElem.intValue());
                }
            }

        }

        /**
         * Mirrors write. It reads the 6-bit mask, then reads each flagged field in the same order.
         * Fields whose bit is off are left untouched on the target object.
         */
        public void read(TProtocol prot, CampaignTimeLimitTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if(incoming.get(0)) {
                // The element type is fixed here because the tuple stream carries only the count.
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                TList timeList = new TList((byte)11, iprot.readI32());
                struct.availableTime = new ArrayList(timeList.size);

                for(int i = 0; i < timeList.size; ++i) {
                    String timeElem = iprot.readString();
                    struct.availableTime.add(timeElem);
                }

                struct.setAvailableTimeIsSet(true);
            }

            if(incoming.get(1)) {
                TList weekdaysList = new TList((byte)8, iprot.readI32());
                struct.availableWeekdays = new ArrayList(weekdaysList.size);

                for(int i = 0; i < weekdaysList.size; ++i) {
                    int weekdayElem = iprot.readI32();
                    struct.availableWeekdays.add(Integer.valueOf(weekdayElem));
                }

                struct.setAvailableWeekdaysIsSet(true);
            }

            if(incoming.get(2)) {
                TList dateList = new TList((byte)11, iprot.readI32());
                struct.unavailableDate = new ArrayList(dateList.size);

                for(int i = 0; i < dateList.size; ++i) {
                    String dateElem = iprot.readString();
                    struct.unavailableDate.add(dateElem);
                }

                struct.setUnavailableDateIsSet(true);
            }

            // The value is assigned directly, so the bit must be set on the next line for the
            // field to count as present.
            if(incoming.get(3)) {
                struct.holidayDenied = iprot.readBool();
                struct.setHolidayDeniedIsSet(true);
            }

            if(incoming.get(4)) {
                struct.availablePeriodicityType = iprot.readI32();
                struct.setAvailablePeriodicityTypeIsSet(true);
            }

            if(incoming.get(5)) {

                TList daysList = new TList((byte)8, iprot.readI32());
                struct.availableDays = new ArrayList(daysList.size);

                for(int i = 0; i < daysList.size; ++i) {
                    int dayElem = iprot.readI32();
                    struct.availableDays.add(Integer.valueOf(dayElem));
                }

                struct.setAvailableDaysIsSet(true);

            }

        }
    }

    /**
     * Returns a new standard scheme on each call.
     */
    private static class CampaignTimeLimitTOStandardSchemeFactory implements SchemeFactory {
        private CampaignTimeLimitTOStandardSchemeFactory() {
        }

        public CampaignTimeLimitTO.CampaignTimeLimitTOStandardScheme getScheme() {
            return new CampaignTimeLimitTO.CampaignTimeLimitTOStandardScheme();
        }
    }

    /**
     * Every field on the wire carries its id and type. That lets this reader skip fields it does
     * not know or whose type does not match, instead of failing.
     */
    private static class CampaignTimeLimitTOStandardScheme extends StandardScheme<CampaignTimeLimitTO> {
        private CampaignTimeLimitTOStandardScheme() {
        }

        public void read(TProtocol iprot, CampaignTimeLimitTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct. Validation runs only after the
                // whole struct has been read.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field with a known id but a type other than list is skipped. The
                        // target keeps its previous value in that case.
                        if(schemeField.type == 15) {
                            TList timeList = iprot.readListBegin();
                            struct.availableTime = new ArrayList(timeList.size);

                            for(int i = 0; i < timeList.size; ++i) {
                                String timeElem = iprot.readString();
                                struct.availableTime.add(timeElem);
                            }

                            iprot.readListEnd();
                            struct.setAvailableTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 15) {
                            TList weekdaysList = iprot.readListBegin();
                            struct.availableWeekdays = new ArrayList(weekdaysList.size);

                            for(int i = 0; i < weekdaysList.size; ++i) {
                                int weekdayElem = iprot.readI32();
                                struct.availableWeekdays.add(Integer.valueOf(weekdayElem));
                            }

                            iprot.readListEnd();
                            struct.setAvailableWeekdaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 15) {
                            TList dateList = iprot.readListBegin();
                            struct.unavailableDate = new ArrayList(dateList.size);

                            for(int i = 0; i < dateList.size; ++i) {
                                String dateElem = iprot.readString();
                                struct.unavailableDate.add(dateElem);
                            }

                            iprot.readListEnd();
                            struct.setUnavailableDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        // Expects a bool, type 2. Any other type is skipped, leaving holidayDenied
                        // and its bit as they were.
                        if(schemeField.type == 2) {
                            struct.holidayDenied = iprot.readBool();
                            struct.setHolidayDeniedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        // Expects a 32-bit int, type 8. The bit is set only after the value has
                        // been read successfully.
                        if(schemeField.type == 8) {
                            struct.availablePeriodicityType = iprot.readI32();
                            struct.setAvailablePeriodicityTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type == 15) {
                            TList daysList = iprot.readListBegin();
                            struct.availableDays = new ArrayList(daysList.size);

                            for(int i = 0; i < daysList.size; ++i) {
                                int dayElem = iprot.readI32();
                                struct.availableDays.add(Integer.valueOf(dayElem));
                            }

                            iprot.readListEnd();
                            struct.setAvailableDaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data written from a schema with extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first, then writes the set fields in id order, then the stop marker.
         */
        public void write(TProtocol oprot, CampaignTimeLimitTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CampaignTimeLimitTO.STRUCT_DESC);
            // For list fields, the null test and isSetAvailableTime check the same condition.
            // Unset lists produce no bytes at all.
            if(struct.availableTime != null && struct.isSetAvailableTime()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.AVAILABLE_TIME_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.availableTime.size()));
                Iterator timeIterator = struct.availableTime.iterator();

                while(timeIterator.hasNext()) {
                    String timeElem = (String)timeIterator.next();
                    oprot.writeString(timeElem);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if(struct.availableWeekdays != null && struct.isSetAvailableWeekdays()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.AVAILABLE_WEEKDAYS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.availableWeekdays.size()));
                Iterator weekdaysIterator = struct.availableWeekdays.iterator();

                while(weekdaysIterator.hasNext()) {
                    Integer weekdayElem = (Integer)weekdaysIterator.next();
                    oprot.writeI32(weekdayElem.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if(struct.unavailableDate != null && struct.isSetUnavailableDate()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.UNAVAILABLE_DATE_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.unavailableDate.size()));
                Iterator dateIterator = struct.unavailableDate.iterator();

                while(dateIterator.hasNext()) {
                    String dateElem = (String) dateIterator.next();
                    oprot.writeString(dateElem);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Primitive fields are gated only on their bit. A value assigned to the public field
            // without the setter is not written.
            if(struct.isSetHolidayDenied()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.HOLIDAY_DENIED_FIELD_DESC);
                oprot.writeBool(struct.holidayDenied);
                oprot.writeFieldEnd();
            }

            if(struct.isSetAvailablePeriodicityType()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.AVAILABLE_PERIODICITY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.availablePeriodicityType);
                oprot.writeFieldEnd();
            }

            if(struct.availableDays != null && struct.isSetAvailableDays()) {
                oprot.writeFieldBegin(CampaignTimeLimitTO.AVAILABLE_DAYS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.availableDays.size()));
                Iterator daysIterator = struct.availableDays.iterator();

                while(daysIterator.hasNext()) {
                    Integer dayElem = (Integer) daysIterator.next();
                    oprot.writeI32(dayElem.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop. Without it, a standard reader would
            // keep consuming fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
