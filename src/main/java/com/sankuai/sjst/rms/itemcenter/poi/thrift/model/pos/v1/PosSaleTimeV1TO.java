/*
 * Holds seven optional values (four strings, a list of shorts and two more strings) as a Thrift
 * struct that can be copied, compared, printed and serialized. A field counts as set exactly when
 * it is non-null, and the isSet checks, equals, compareTo and both writers all rest on that test.
 * read and write choose a codec from the static schemes map by the protocol's scheme class. The
 * standard codec tags each field with its id and type and can skip fields it does not know. The
 * tuple codec writes a seven-bit presence mask and then only the present values, in id order. Java
 * serialization goes through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosSaleTimeV1TO implements Serializable, Cloneable, TBase<PosSaleTimeV1TO, PosSaleTimeV1TO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosSaleTimeV1TO");

    /**
     * Each descriptor carries the field name, the wire type code and the field id. The string
     * fields use type 11, the code the standard reader pairs with readString.
     */
    private static final TField BEGIN_DATE_FIELD_DESC = new TField("beginDate", (byte) 11, (short) 1);
    private static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte) 11, (short) 2);
    private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 11, (short) 3);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 11, (short) 4);
    /**
     * Type 15 is the list code that the standard reader pairs with readListBegin.
     */
    private static final TField WEEKDAYS_FIELD_DESC = new TField("weekdays", (byte) 15, (short) 5);
    private static final TField EXCLUDE_PERIODS_FIELD_DESC = new TField("excludePeriods", (byte) 11, (short) 6);
    private static final TField FORCE_EFFECT_PERIODS_FIELD_DESC = new TField("forceEffectPeriods", (byte) 11, (short) 7);

    /**
     * Maps a scheme class to the factory for its codec; read and write look it up with the
     * protocol's getScheme(). A scheme class not in this map makes the lookup return null, and the
     * chained getScheme() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Both codecs are registered while the class initializes, so they are in place before any
        // instance can call read or write.
        schemes.put(StandardScheme.class, new PosSaleTimeV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosSaleTimeV1TOTupleSchemeFactory());
    }

    /**
     * Public fields may be assigned directly; null means unset, so a direct assignment has the
     * same effect as the matching setter.
     */
    public String beginDate;
    public String endDate;
    public String beginTime;
    public String endTime;
    /**
     * Each element goes on the wire as an i16. The all-args constructor and setWeekdays keep the
     * caller's list by reference rather than copying it.
     */
    public List<Short> weekdays;
    public String excludePeriods;
    public String forceEffectPeriods;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids 1 to 7 must match the TField descriptors, the findByThriftId switch and the bit
         * positions (id minus one) of the tuple codec. Renumbering any one of them changes the
         * wire format that peers depend on.
         */
        BEGIN_DATE((short) 1, "beginDate"),
        END_DATE((short) 2, "endDate"),
        BEGIN_TIME((short) 3, "beginTime"),
        END_TIME((short) 4, "endTime"),
        WEEKDAYS((short) 5, "weekdays"),
        EXCLUDE_PERIODS((short) 6, "excludePeriods"),
        FORCE_EFFECT_PERIODS((short) 7, "forceEffectPeriods");

        /**
         * Filled once in the static block below from each constant's field name; findByName reads
         * it and returns null for unknown names.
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
            // Unknown ids return null rather than throwing; fieldForId passes that null on to its
            // caller.
            switch (fieldId) {
                case 1: // BEGIN_DATE
                    return BEGIN_DATE;
                case 2: // END_DATE
                    return END_DATE;
                case 3: // BEGIN_TIME
                    return BEGIN_TIME;
                case 4: // END_TIME
                    return END_TIME;
                case 5: // WEEKDAYS
                    return WEEKDAYS;
                case 6: // EXCLUDE_PERIODS
                    return EXCLUDE_PERIODS;
                case 7: // FORCE_EFFECT_PERIODS
                    return FORCE_EFFECT_PERIODS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null result for an unknown id into an IllegalArgumentException; for
            // example, an id of 9 gives "Field 9 doesn't exist!".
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

    /**
     * Read-only view of the per-field metadata, keyed by _Fields. It is also registered with
     * FieldMetaData under this class, so code holding only the class can look up the field
     * descriptions.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap iterates in the declaration order of _Fields, which here is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BEGIN_DATE, new FieldMetaData("beginDate", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // weekdays is described as a list (type 15) of element type 6, the i16 code that both
        // writers use for its elements.
        tmpMap.put(_Fields.WEEKDAYS, new FieldMetaData("weekdays", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 6))));
        tmpMap.put(_Fields.EXCLUDE_PERIODS, new FieldMetaData("excludePeriods", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FORCE_EFFECT_PERIODS, new FieldMetaData("forceEffectPeriods", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The unmodifiable wrapper stops callers from changing the registered metadata through
        // this public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosSaleTimeV1TO.class, metaDataMap);
    }

    /**
     * All fields start null, so a new instance has no field set and the standard writer would emit
     * only the stop marker.
     */
    public PosSaleTimeV1TO() {
    }

    public PosSaleTimeV1TO(
            String beginDate,
            String endDate,
            String beginTime,
            String endTime,
            List<Short> weekdays,
            String excludePeriods,
            String forceEffectPeriods) {
        this();
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.beginTime = beginTime;
        this.endTime = endTime;
        // The list reference is stored as given, so later changes the caller makes to it show up
        // in this object.
        this.weekdays = weekdays;
        this.excludePeriods = excludePeriods;
        this.forceEffectPeriods = forceEffectPeriods;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosSaleTimeV1TO(PosSaleTimeV1TO other) {
        // Strings and Short values are immutable, so sharing them is enough; only weekdays needs a
        // new container. Unset fields of other stay null here.
        if (other.isSetBeginDate()) {
            this.beginDate = other.beginDate;
        }
        if (other.isSetEndDate()) {
            this.endDate = other.endDate;
        }
        if (other.isSetBeginTime()) {
            this.beginTime = other.beginTime;
        }
        if (other.isSetEndTime()) {
            this.endTime = other.endTime;
        }
        if (other.isSetWeekdays()) {
            // Copying element by element into a new ArrayList means that adding to or removing
            // from either object's list afterwards does not affect the other.
            List<Short> __this__weekdays = new ArrayList<Short>();
            for (Short other_element : other.weekdays) {
                __this__weekdays.add(other_element);
            }
            this.weekdays = __this__weekdays;
        }
        if (other.isSetExcludePeriods()) {
            this.excludePeriods = other.excludePeriods;
        }
        if (other.isSetForceEffectPeriods()) {
            this.forceEffectPeriods = other.forceEffectPeriods;
        }
    }

    @Override
    public PosSaleTimeV1TO deepCopy() {
        // Returns an independent object through the copy constructor; only the weekdays container
        // is newly allocated.
        return new PosSaleTimeV1TO(this);
    }

    @Override
    public void clear() {
        // Setting every field to null unsets all seven. The object then compares equal to a
        // freshly constructed one.
        this.beginDate = null;
        this.endDate = null;
        this.beginTime = null;
        this.endTime = null;
        this.weekdays = null;
        this.excludePeriods = null;
        this.forceEffectPeriods = null;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    /**
     * Returns this so that calls can be chained. Passing null has the same effect as
     * unsetBeginDate.
     */
    public PosSaleTimeV1TO setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public void unsetBeginDate() {
        this.beginDate = null;
    }

    /**
     * Returns true if field beginDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBeginDate() {
        return this.beginDate != null;
    }

    /**
     * Passing true does nothing, because presence is derived from the value itself; only false
     * clears the field. The readers call it with true just after assigning a value.
     */
    public void setBeginDateIsSet(boolean value) {
        if (!value) {
            this.beginDate = null;
        }
    }

    public String getEndDate() {
        return this.endDate;
    }

    public PosSaleTimeV1TO setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public void unsetEndDate() {
        this.endDate = null;
    }

    /**
     * Returns true if field endDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEndDate() {
        return this.endDate != null;
    }

    public void setEndDateIsSet(boolean value) {
        if (!value) {
            this.endDate = null;
        }
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public PosSaleTimeV1TO setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public void unsetBeginTime() {
        this.beginTime = null;
    }

    /**
     * Returns true if field beginTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBeginTime() {
        return this.beginTime != null;
    }

    public void setBeginTimeIsSet(boolean value) {
        if (!value) {
            this.beginTime = null;
        }
    }

    public String getEndTime() {
        return this.endTime;
    }

    public PosSaleTimeV1TO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void unsetEndTime() {
        this.endTime = null;
    }

    /**
     * Returns true if field endTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEndTime() {
        return this.endTime != null;
    }

    public void setEndTimeIsSet(boolean value) {
        if (!value) {
            this.endTime = null;
        }
    }

    public int getWeekdaysSize() {
        // Returns 0 both when the field is unset and when the list is empty, so use isSetWeekdays
        // to tell those two cases apart.
        return (this.weekdays == null) ? 0 : this.weekdays.size();
    }

    public Iterator<Short> getWeekdaysIterator() {
        // Returns null, not an empty iterator, when the field is unset, so callers must check
        // before iterating.
        return (this.weekdays == null) ? null : this.weekdays.iterator();
    }

    public void addToWeekdays(short elem) {
        // Creates the list on the first add. For example, addToWeekdays(3) on a new object leaves
        // weekdays as [3] and makes isSetWeekdays true. If a list was supplied through
        // setWeekdays, the element is appended to that shared list.
        if (this.weekdays == null) {
            this.weekdays = new ArrayList<Short>();
        }
        this.weekdays.add(elem);
    }

    public List<Short> getWeekdays() {
        return this.weekdays;
    }

    public PosSaleTimeV1TO setWeekdays(List<Short> weekdays) {
        // Stores the reference itself, not a copy.
        this.weekdays = weekdays;
        return this;
    }

    public void unsetWeekdays() {
        this.weekdays = null;
    }

    /**
     * Returns true if field weekdays is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWeekdays() {
        return this.weekdays != null;
    }

    public void setWeekdaysIsSet(boolean value) {
        if (!value) {
            this.weekdays = null;
        }
    }

    public String getExcludePeriods() {
        return this.excludePeriods;
    }

    public PosSaleTimeV1TO setExcludePeriods(String excludePeriods) {
        this.excludePeriods = excludePeriods;
        return this;
    }

    public void unsetExcludePeriods() {
        this.excludePeriods = null;
    }

    /**
     * Returns true if field excludePeriods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExcludePeriods() {
        return this.excludePeriods != null;
    }

    public void setExcludePeriodsIsSet(boolean value) {
        if (!value) {
            this.excludePeriods = null;
        }
    }

    public String getForceEffectPeriods() {
        return this.forceEffectPeriods;
    }

    public PosSaleTimeV1TO setForceEffectPeriods(String forceEffectPeriods) {
        this.forceEffectPeriods = forceEffectPeriods;
        return this;
    }

    public void unsetForceEffectPeriods() {
        this.forceEffectPeriods = null;
    }

    /**
     * Returns true if field forceEffectPeriods is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetForceEffectPeriods() {
        return this.forceEffectPeriods != null;
    }

    public void setForceEffectPeriodsIsSet(boolean value) {
        if (!value) {
            this.forceEffectPeriods = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field and any other value goes through the typed setter. A value
        // of the wrong type throws ClassCastException here. The List cast cannot check element
        // types, so a list holding non-Short elements fails only later, when its elements are read
        // or written.
        switch (field) {
            case BEGIN_DATE:
                if (value == null) {
                    unsetBeginDate();
                } else {
                    setBeginDate((String) value);
                }
                break;

            case END_DATE:
                if (value == null) {
                    unsetEndDate();
                } else {
                    setEndDate((String) value);
                }
                break;

            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                } else {
                    setBeginTime((String) value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((String) value);
                }
                break;

            case WEEKDAYS:
                if (value == null) {
                    unsetWeekdays();
                } else {
                    setWeekdays((List<Short>) value);
                }
                break;

            case EXCLUDE_PERIODS:
                if (value == null) {
                    unsetExcludePeriods();
                } else {
                    setExcludePeriods((String) value);
                }
                break;

            case FORCE_EFFECT_PERIODS:
                if (value == null) {
                    unsetForceEffectPeriods();
                } else {
                    setForceEffectPeriods((String) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the raw field value, which is null when the field is unset. A null field
        // argument makes the switch throw NullPointerException. The trailing IllegalStateException
        // is reached by none of the seven constants.
        switch (field) {
            case BEGIN_DATE:
                return getBeginDate();

            case END_DATE:
                return getEndDate();

            case BEGIN_TIME:
                return getBeginTime();

            case END_TIME:
                return getEndTime();

            case WEEKDAYS:
                return getWeekdays();

            case EXCLUDE_PERIODS:
                return getExcludePeriods();

            case FORCE_EFFECT_PERIODS:
                return getForceEffectPeriods();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and
     * false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BEGIN_DATE:
                return isSetBeginDate();
            case END_DATE:
                return isSetEndDate();
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            case WEEKDAYS:
                return isSetWeekdays();
            case EXCLUDE_PERIODS:
                return isSetExcludePeriods();
            case FORCE_EFFECT_PERIODS:
                return isSetForceEffectPeriods();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-null instance of this class is passed to the typed overload; anything else is
        // unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof PosSaleTimeV1TO) {
            return this.equals((PosSaleTimeV1TO) that);
        }
        return false;
    }

    public boolean equals(PosSaleTimeV1TO that) {
        if (that == null) {
            return false;
        }

        // The "true &&" has no effect. For each field, both sides unset counts as a match, exactly
        // one side set means unequal, and both set are compared with equals.
        boolean this_present_beginDate = true && this.isSetBeginDate();
        boolean that_present_beginDate = true && that.isSetBeginDate();
        if (this_present_beginDate || that_present_beginDate) {
            if (!(this_present_beginDate && that_present_beginDate)) {
                return false;
            }
            if (!this.beginDate.equals(that.beginDate)) {
                return false;
            }
        }

        boolean this_present_endDate = true && this.isSetEndDate();
        boolean that_present_endDate = true && that.isSetEndDate();
        if (this_present_endDate || that_present_endDate) {
            if (!(this_present_endDate && that_present_endDate)) {
                return false;
            }
            if (!this.endDate.equals(that.endDate)) {
                return false;
            }
        }

        boolean this_present_beginTime = true && this.isSetBeginTime();
        boolean that_present_beginTime = true && that.isSetBeginTime();
        if (this_present_beginTime || that_present_beginTime) {
            if (!(this_present_beginTime && that_present_beginTime)) {
                return false;
            }
            if (!this.beginTime.equals(that.beginTime)) {
                return false;
            }
        }

        boolean this_present_endTime = true && this.isSetEndTime();
        boolean that_present_endTime = true && that.isSetEndTime();
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime)) {
                return false;
            }
            if (!this.endTime.equals(that.endTime)) {
                return false;
            }
        }

        boolean this_present_weekdays = true && this.isSetWeekdays();
        boolean that_present_weekdays = true && that.isSetWeekdays();
        if (this_present_weekdays || that_present_weekdays) {
            if (!(this_present_weekdays && that_present_weekdays)) {
                return false;
            }
            // List equality is order-sensitive and element by element, so [1, 2] and [2, 1] are
            // unequal.
            if (!this.weekdays.equals(that.weekdays)) {
                return false;
            }
        }

        boolean this_present_excludePeriods = true && this.isSetExcludePeriods();
        boolean that_present_excludePeriods = true && that.isSetExcludePeriods();
        if (this_present_excludePeriods || that_present_excludePeriods) {
            if (!(this_present_excludePeriods && that_present_excludePeriods)) {
                return false;
            }
            if (!this.excludePeriods.equals(that.excludePeriods)) {
                return false;
            }
        }

        boolean this_present_forceEffectPeriods = true && this.isSetForceEffectPeriods();
        boolean that_present_forceEffectPeriods = true && that.isSetForceEffectPeriods();
        if (this_present_forceEffectPeriods || that_present_forceEffectPeriods) {
            if (!(this_present_forceEffectPeriods && that_present_forceEffectPeriods)) {
                return false;
            }
            if (!this.forceEffectPeriods.equals(that.forceEffectPeriods)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, 0, so the result stays consistent with equals
        // whatever fields are set. Hash-based collections therefore place all instances in the
        // same bucket.
        return 0;
    }

    @Override
    public int compareTo(PosSaleTimeV1TO other) {
        // Objects of different runtime classes, such as subclasses, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order and the first difference decides. An unset field sorts
        // before a set one, because false.compareTo(true) is negative. For example, this.beginDate
        // null against other.beginDate "a" returns a negative number at once.
        lastComparison = Boolean.valueOf(isSetBeginDate()).compareTo(other.isSetBeginDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginDate()) {
            // Both sides are set at this point, so the two strings are compared by their natural
            // order.
            lastComparison = TBaseHelper.compareTo(this.beginDate, other.beginDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(other.isSetEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndDate()) {
            lastComparison = TBaseHelper.compareTo(this.endDate, other.endDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeekdays()).compareTo(other.isSetWeekdays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeekdays()) {
            // Both lists are known to be set here; TBaseHelper decides how the two lists are
            // ordered.
            lastComparison = TBaseHelper.compareTo(this.weekdays, other.weekdays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludePeriods()).compareTo(other.isSetExcludePeriods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludePeriods()) {
            lastComparison = TBaseHelper.compareTo(this.excludePeriods, other.excludePeriods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceEffectPeriods()).compareTo(other.isSetForceEffectPeriods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceEffectPeriods()) {
            lastComparison = TBaseHelper.compareTo(this.forceEffectPeriods, other.forceEffectPeriods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Delegates to the codec chosen by the protocol's scheme class. Fields absent from the
        // input keep whatever values this object already held.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Delegates to the codec chosen by the protocol's scheme class, so the encoding depends
        // only on the protocol passed in.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Unset fields print as "null" and weekdays prints through List.toString. For example, an
        // object with only weekdays [1, 2] set prints beginDate:null, endDate:null,
        // beginTime:null, endTime:null, weekdays:[1, 2], excludePeriods:null,
        // forceEffectPeriods:null inside the parentheses.
        StringBuilder sb = new StringBuilder("PosSaleTimeV1TO(");

        sb.append("beginDate:");
        if (this.beginDate == null) {
            sb.append("null");
        } else {
            sb.append(this.beginDate);
        }
        sb.append(", ");
        sb.append("endDate:");
        if (this.endDate == null) {
            sb.append("null");
        } else {
            sb.append(this.endDate);
        }
        sb.append(", ");
        sb.append("beginTime:");
        if (this.beginTime == null) {
            sb.append("null");
        } else {
            sb.append(this.beginTime);
        }
        sb.append(", ");
        sb.append("endTime:");
        if (this.endTime == null) {
            sb.append("null");
        } else {
            sb.append(this.endTime);
        }
        sb.append(", ");
        sb.append("weekdays:");
        if (this.weekdays == null) {
            sb.append("null");
        } else {
            sb.append(this.weekdays);
        }
        sb.append(", ");
        sb.append("excludePeriods:");
        if (this.excludePeriods == null) {
            sb.append("null");
        } else {
            sb.append(this.excludePeriods);
        }
        sb.append(", ");
        sb.append("forceEffectPeriods:");
        if (this.forceEffectPeriods == null) {
            sb.append("null");
        } else {
            sb.append(this.forceEffectPeriods);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so both codecs accept any combination of set and unset fields even though
     * they call it on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the whole struct as compact-protocol bytes into the object stream
     * instead of using default field serialization. A TException is wrapped in an IOException, as
     * ObjectOutputStream expects. readObject must read back the same encoding.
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
            // Reads the compact-protocol bytes written by writeObject into the new object. A
            // TException is rethrown as an IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class PosSaleTimeV1TOStandardSchemeFactory implements SchemeFactory {
        @Override
        public PosSaleTimeV1TOStandardScheme getScheme() {
            // A new scheme object is returned on each call, so no codec state is shared between
            // reads or writes.
            return new PosSaleTimeV1TOStandardScheme();
        }
    }

    private static class PosSaleTimeV1TOStandardScheme extends StandardScheme<PosSaleTimeV1TO> {

        @Override
        public void read(TProtocol iprot, PosSaleTimeV1TO struct) throws TException {
            TField schemeField;
            // Reads field headers until the stop marker. Each field is matched by id and also by
            // type, so a known id arriving with an unexpected type is skipped rather than misread.
            // Unknown ids are skipped too, which lets data carrying extra fields still parse. A
            // field that appears twice keeps the last value read.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BEGIN_DATE
                        // For example, id 1 with type 11 fills beginDate, while id 1 arriving as
                        // any other type is discarded and beginDate keeps its prior value.
                        if (schemeField.type == (byte) 11) {
                            struct.beginDate = iprot.readString();
                            struct.setBeginDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // END_DATE
                        if (schemeField.type == (byte) 11) {
                            struct.endDate = iprot.readString();
                            struct.setEndDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BEGIN_TIME
                        if (schemeField.type == (byte) 11) {
                            struct.beginTime = iprot.readString();
                            struct.setBeginTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // END_TIME
                        if (schemeField.type == (byte) 11) {
                            struct.endTime = iprot.readString();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // WEEKDAYS
                        if (schemeField.type == (byte) 15) {
                            TList list = iprot.readListBegin();
                            // The list is pre-sized from the count in the header, and exactly that
                            // many i16 values are read before readListEnd.
                            struct.weekdays = new ArrayList<Short>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                short element;
                                element = iprot.readI16();
                                struct.weekdays.add(element);
                            }
                            iprot.readListEnd();
                            struct.setWeekdaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EXCLUDE_PERIODS
                        if (schemeField.type == (byte) 11) {
                            struct.excludePeriods = iprot.readString();
                            struct.setExcludePeriodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // FORCE_EFFECT_PERIODS
                        if (schemeField.type == (byte) 11) {
                            struct.forceEffectPeriods = iprot.readString();
                            struct.setForceEffectPeriodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Skipping consumes the whole unknown value, including nested structures,
                        // so the next readFieldBegin starts on a field boundary.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the stop marker and readStructEnd, once the whole struct has been
            // consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, PosSaleTimeV1TO struct) throws TException {
            // Null fields are left out of the output entirely, and the remaining fields are
            // written in id order, each with its descriptor.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.beginDate != null) {
                oprot.writeFieldBegin(BEGIN_DATE_FIELD_DESC);
                oprot.writeString(struct.beginDate);
                oprot.writeFieldEnd();
            }
            if (struct.endDate != null) {
                oprot.writeFieldBegin(END_DATE_FIELD_DESC);
                oprot.writeString(struct.endDate);
                oprot.writeFieldEnd();
            }
            if (struct.beginTime != null) {
                oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
                oprot.writeString(struct.beginTime);
                oprot.writeFieldEnd();
            }
            if (struct.endTime != null) {
                oprot.writeFieldBegin(END_TIME_FIELD_DESC);
                oprot.writeString(struct.endTime);
                oprot.writeFieldEnd();
            }
            if (struct.weekdays != null) {
                oprot.writeFieldBegin(WEEKDAYS_FIELD_DESC);
                // The list header records element type 6 (i16) and the count taken from size().
                // Each Short is unboxed, so a null element throws NullPointerException partway
                // through the write.
                oprot.writeListBegin(new TList((byte) 6, struct.weekdays.size()));
                for (short element : struct.weekdays) {
                    oprot.writeI16(element);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.excludePeriods != null) {
                oprot.writeFieldBegin(EXCLUDE_PERIODS_FIELD_DESC);
                oprot.writeString(struct.excludePeriods);
                oprot.writeFieldEnd();
            }
            if (struct.forceEffectPeriods != null) {
                oprot.writeFieldBegin(FORCE_EFFECT_PERIODS_FIELD_DESC);
                oprot.writeString(struct.forceEffectPeriods);
                oprot.writeFieldEnd();
            }
            // The stop marker writes type 0, which is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosSaleTimeV1TOTupleSchemeFactory implements SchemeFactory {
        @Override
        public PosSaleTimeV1TOTupleScheme getScheme() {
            return new PosSaleTimeV1TOTupleScheme();
        }
    }

    private static class PosSaleTimeV1TOTupleScheme extends TupleScheme<PosSaleTimeV1TO> {

        @Override
        public void write(TProtocol prot, PosSaleTimeV1TO struct) throws TException {
            // Requires a TTupleProtocol, since the cast fails for any other protocol. Bit i marks
            // the field with id i + 1. For example, if only endDate and weekdays are set, bits 1
            // and 4 are written, followed by the endDate string, then the weekdays count and its
            // shorts. No ids or types go on the wire, so both ends must agree on the field order
            // and count.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBeginDate()) {
                optionals.set(0);
            }
            if (struct.isSetEndDate()) {
                optionals.set(1);
            }
            if (struct.isSetBeginTime()) {
                optionals.set(2);
            }
            if (struct.isSetEndTime()) {
                optionals.set(3);
            }
            if (struct.isSetWeekdays()) {
                optionals.set(4);
            }
            if (struct.isSetExcludePeriods()) {
                optionals.set(5);
            }
            if (struct.isSetForceEffectPeriods()) {
                optionals.set(6);
            }
            // Exactly seven bits are written, one per field, and the reader must ask for the same
            // width.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetBeginDate()) {
                oprot.writeString(struct.beginDate);
            }
            if (struct.isSetEndDate()) {
                oprot.writeString(struct.endDate);
            }
            if (struct.isSetBeginTime()) {
                oprot.writeString(struct.beginTime);
            }
            if (struct.isSetEndTime()) {
                oprot.writeString(struct.endTime);
            }
            if (struct.isSetWeekdays()) {
                // The list is written as a bare i32 count followed by the shorts, with no
                // element-type header, unlike the standard codec.
                oprot.writeI32(struct.weekdays.size());
                for (short element : struct.weekdays) {
                    oprot.writeI16(element);
                }
            }
            if (struct.isSetExcludePeriods()) {
                oprot.writeString(struct.excludePeriods);
            }
            if (struct.isSetForceEffectPeriods()) {
                oprot.writeString(struct.forceEffectPeriods);
            }
        }

        @Override
        public void read(TProtocol prot, PosSaleTimeV1TO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values must be read in the same bit order the writer used, since nothing on the wire
            // identifies them. Fields whose bit is clear are left as they already were on struct.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.beginDate = iprot.readString();
                struct.setBeginDateIsSet(true);
            }
            if (incoming.get(1)) {
                struct.endDate = iprot.readString();
                struct.setEndDateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.beginTime = iprot.readString();
                struct.setBeginTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.endTime = iprot.readString();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(4)) {
                // The TList is built locally only to hold the count read from the wire. Elements
                // are assumed to be i16, matching the tuple writer.
                TList list = new TList((byte) 6, iprot.readI32());
                struct.weekdays = new ArrayList<Short>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    short element;
                    element = iprot.readI16();
                    struct.weekdays.add(element);
                }
                struct.setWeekdaysIsSet(true);
            }
            if (incoming.get(5)) {
                struct.excludePeriods = iprot.readString();
                struct.setExcludePeriodsIsSet(true);
            }
            if (incoming.get(6)) {
                struct.forceEffectPeriods = iprot.readString();
                struct.setForceEffectPeriodsIsSet(true);
            }
        }

    }

}
