/*
 * Carries a Thrift struct made of an int type code, two long values, a list of ints and a list of
 * EffectiveTimeTO records, and moves it across Thrift protocols and Java serialization. The three
 * primitive fields record their presence in a shared bit vector, while the two lists count as
 * present when non-null; accessors, compareTo and both schemes all consult that presence. read and
 * write look up a scheme factory by the protocol's scheme class. The standard scheme writes tagged
 * fields and validates, while the tuple scheme writes the week list first and then a four-bit
 * presence mask for the rest. Only effectiveWeekList is required, and validate rejects a struct
 * without it before standard writes and after standard reads.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 生效时间
 */
public class EffectiveDateTimeTO implements Serializable, Cloneable, TBase<EffectiveDateTimeTO, EffectiveDateTimeTO._Fields> {
    /**
     * Struct name written at the start of every standard-scheme encoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("EffectiveDateTimeTO");
    /**
     * Descriptors built in the static block pair each field name with its Thrift type code and
     * field id 1 to 5; the standard writeStruct emits them before each value.
     */
    private static final TField EFFECTIVE_TYPE_FIELD_DESC;
    private static final TField CUSTOM_START_DATE_FIELD_DESC;
    private static final TField CUSTOM_END_DATE_FIELD_DESC;
    private static final TField EFFECTIVE_WEEK_LIST_FIELD_DESC;
    private static final TField EFFECTIVE_TIME_FIELD_DESC;
    /**
     * Maps a scheme class (standard or tuple) to the factory that read and write dispatch to;
     * filled once in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Per-field metadata, made unmodifiable and also registered with FieldMetaData so Thrift
     * utilities can look up this class's fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector for the three primitives; the accessors use the literal
     * indices 0, 1 and 2, which must stay in step with these constants.
     */
    private static final int __EFFECTIVETYPE_ISSET_ID = 0;
    private static final int __CUSTOMSTARTDATE_ISSET_ID = 1;
    private static final int __CUSTOMENDDATE_ISSET_ID = 2;
    /**
     * Presence flags for the primitives, which cannot be null; clearing a bit marks the field
     * unset but leaves its stored value untouched.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public fields: assigning them directly bypasses the isset bits, so a value written here
     * without setEffectiveTypeIsSet(true) still counts as unset for compareTo and the tuple
     * scheme.
     */
    public int effectiveType;
    public long customStartDate;
    public long customEndDate;
    /**
     * The two lists have no bit of their own; null means unset.
     */
    public List<Integer> effectiveWeekList;
    public List<EffectiveTimeTO> effectiveTime;

    public EffectiveDateTimeTO() {
        // One bit per primitive, all starting cleared, so a fresh instance reports its primitives
        // as unset even though they hold 0.
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * Marks all three primitives as set. The lists are stored by reference, so later changes to
     * the caller's lists show up here, and a null week list leaves the struct failing validate.
     */
    public EffectiveDateTimeTO(int effectiveType, long customStartDate, long customEndDate, List<Integer> effectiveWeekList, List<EffectiveTimeTO> effectiveTime) {
        this();
        this.effectiveType = effectiveType;
        this.setEffectiveTypeIsSet(true);
        this.customStartDate = customStartDate;
        this.setCustomStartDateIsSet(true);
        this.customEndDate = customEndDate;
        this.setCustomEndDateIsSet(true);
        this.effectiveWeekList = effectiveWeekList;
        this.effectiveTime = effectiveTime;
    }

    // 创建新实例
    public EffectiveDateTimeTO(EffectiveDateTimeTO other) {
        // Starts from an empty set and ORs in the other's bits, so presence is copied exactly,
        // including fields that were unset.
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.effectiveType = other.effectiveType;
        this.customStartDate = other.customStartDate;
        this.customEndDate = other.customEndDate;
        // The week list is rebuilt element by element into a new ArrayList; Integer values are
        // immutable, so sharing the elements is enough.
        if(other.isSetEffectiveWeekList()){
            List<Integer> weekList = new ArrayList<>();
            Iterator iterator = other.effectiveWeekList.iterator();
            while (iterator.hasNext()){
                Integer effectiveWeek = (Integer)iterator.next();
                weekList.add(effectiveWeek);
            }
            this.effectiveWeekList = weekList;
        }
        // Each time entry is copied through the EffectiveTimeTO copy constructor, so the copy
        // shares no entry objects with the source.
        if(other.isSetEffectiveTime()){
            List<EffectiveTimeTO> timeList = new ArrayList<>();
            Iterator iterator = other.effectiveTime.iterator();
            while (iterator.hasNext()){
                EffectiveTimeTO effectiveTime = (EffectiveTimeTO)iterator.next();
                timeList.add(new EffectiveTimeTO(effectiveTime));
            }
            this.effectiveTime = timeList;
        }
    }

    // 克隆对象
    public EffectiveDateTimeTO deepCopy() {
        // Delegates to the copy constructor, so the result owns its own lists and time entries.
        return new EffectiveDateTimeTO(this);
    }

    /**
     * Returns every field to unset and its default: primitives to 0 with their bits cleared, lists
     * to null. Afterwards validate fails until a week list is set again.
     */
    public void clear() {
        this.setEffectiveTypeIsSet(false);
        this.effectiveType = 0;
        this.setCustomStartDateIsSet(false);
        this.customStartDate = 0L;
        this.setCustomEndDateIsSet(false);
        this.customEndDate = 0L;
        this.effectiveWeekList = null;
        this.effectiveTime = null;
    }

    public int getEffectiveType() {
        return this.effectiveType;
    }

    public EffectiveDateTimeTO setEffectiveType(int effectiveType) {
        this.effectiveType = effectiveType;
        this.setEffectiveTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored value stays, is still returned by getEffectiveType and is
     * still written by the standard scheme.
     */
    public void unsetEffectiveType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetEffectiveType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Sets or clears bit 0 from the argument; the schemes call this after decoding a value.
     */
    public void setEffectiveTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getCustomStartDate() {
        return this.customStartDate;
    }

    /**
     * Sets the value and marks it present, returning this so setters can be chained.
     */
    public EffectiveDateTimeTO setCustomStartDate(long customStartDate) {
        this.customStartDate = customStartDate;
        this.setCustomStartDateIsSet(true);
        return this;
    }

    /**
     * Like the other unset methods for primitives, this keeps the old value and clears only bit 1.
     */
    public void unsetCustomStartDate() {
        this.__isset_bit_vector.clear(1);
    }

    /** Returns true if field customStartDate is set (has been assigned a value) and false otherwise */
    public boolean isSetCustomStartDate() {
        return this.__isset_bit_vector.get(1);
    }

    public void setCustomStartDateIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getCustomEndDate() {
        return this.customEndDate;
    }

    /**
     * Sets the value and marks bit 2, returning this for chaining.
     */
    public EffectiveDateTimeTO setCustomEndDate(long customEndDate) {
        this.customEndDate = customEndDate;
        this.setCustomEndDateIsSet(true);
        return this;
    }

    public void unsetCustomEndDate() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetCustomEndDate() {
        return this.__isset_bit_vector.get(2);
    }

    public void setCustomEndDateIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Treats null as size 0, so it cannot tell an unset list from an empty one;
     * isSetEffectiveWeekList makes that distinction.
     */
    public int getEffectiveWeekListSize() {
        return this.effectiveWeekList == null ? 0 : this.effectiveWeekList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<Integer> getEffectiveWeekListIterator() {
        return this.effectiveWeekList == null ? null : this.effectiveWeekList.iterator();
    }

    /**
     * Creates the list lazily on the first add, which also makes the field set and satisfies
     * validate.
     */
    public void addToEffectiveWeekList(int element) {
        if (this.effectiveWeekList == null) {
            this.effectiveWeekList = new ArrayList<>();
        }
        this.effectiveWeekList.add(element);
    }

    public List<Integer> getEffectiveWeekList() {
        return this.effectiveWeekList;
    }

    /**
     * Stores the given list itself, not a copy; passing null unsets the field.
     */
    public EffectiveDateTimeTO setEffectiveWeekList(List<Integer> effectiveWeekList) {
        this.effectiveWeekList = effectiveWeekList;
        return this;
    }

    public void unsetEffectiveWeekList() {
        this.effectiveWeekList = null;
    }

    public boolean isSetEffectiveWeekList() {
        return this.effectiveWeekList != null;
    }

    /**
     * Only false has an effect: presence of a list follows from its being non-null, so true cannot
     * create a list and does nothing.
     */
    public void setEffectiveWeekListIsSet(boolean value) {
        if (!value) {
            this.effectiveWeekList = null;
        }

    }

    /**
     * Same null-as-zero rule as the week list size.
     */
    public int getEffectiveTimeSize() {
        return this.effectiveTime == null ? 0 : this.effectiveTime.size();
    }

    /**
     * Null when the list is unset, as with the week list iterator.
     */
    public Iterator<EffectiveTimeTO> getEffectiveTimeIterator() {
        return this.effectiveTime == null ? null : this.effectiveTime.iterator();
    }

    /**
     * Lazily creates the list on first add, which marks the field set.
     */
    public void addToEffectiveTime(EffectiveTimeTO element) {
        if (this.effectiveTime == null) {
            this.effectiveTime = new ArrayList<>();
        }
        this.effectiveTime.add(element);
    }

    public List<EffectiveTimeTO> getEffectiveTime() {
        return this.effectiveTime;
    }

    /**
     * Stores the caller's list by reference; null unsets the field.
     */
    public EffectiveDateTimeTO setEffectiveTime(List<EffectiveTimeTO> effectiveTime) {
        this.effectiveTime = effectiveTime;
        return this;
    }

    public void unsetEffectiveTime() {
        this.effectiveTime = null;
    }

    /** Returns true if field effectiveTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEffectiveTime() {
        return this.effectiveTime != null;
    }

    /**
     * As with the week list, true does nothing and false drops the list.
     */
    public void setEffectiveTimeIsSet(boolean value) {
        if (!value) {
            this.effectiveTime = null;
        }

    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast to the
     * field's boxed type, so passing an Integer for CUSTOM_START_DATE throws ClassCastException.
     * The list cases take any List without checking element types.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case EFFECTIVE_TYPE:
            if (value == null) {
                this.unsetEffectiveType();
            } else {
                this.setEffectiveType((Integer)value);
            }
            break;
            case CUSTOM_START_DATE:
            if (value == null) {
                this.unsetCustomStartDate();
            } else {
                this.setCustomStartDate((Long)value);
            }
            break;
            case CUSTOM_END_DATE:
            if (value == null) {
                this.unsetCustomEndDate();
            } else {
                this.setCustomEndDate((Long)value);
            }
            break;
            case EFFECTIVE_WEEK_LIST:
            if (value == null) {
                this.unsetEffectiveWeekList();
            } else {
                this.setEffectiveWeekList((List)value);
            }
            break;
            case EFFECTIVE_TIME:
            if (value == null) {
                this.unsetEffectiveTime();
            } else {
                this.setEffectiveTime((List)value);
            }
        }

    }

    /**
     * Boxes the primitives and returns them whether or not their flags are set, so an unset
     * effectiveType comes back as its stored value, 0 on a fresh instance; unset lists come back
     * null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case EFFECTIVE_TYPE:
            return this.getEffectiveType();
            case CUSTOM_START_DATE:
            return this.getCustomStartDate();
            case CUSTOM_END_DATE:
            return this.getCustomEndDate();
            case EFFECTIVE_WEEK_LIST:
            return this.getEffectiveWeekList();
            case EFFECTIVE_TIME:
            return this.getEffectiveTime();
            default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException; otherwise this delegates to the
     * matching per-field presence check.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case EFFECTIVE_TYPE:
                return this.isSetEffectiveType();
                case CUSTOM_START_DATE:
                return this.isSetCustomStartDate();
                case CUSTOM_END_DATE:
                return this.isSetCustomEndDate();
                case EFFECTIVE_WEEK_LIST:
                return this.isSetEffectiveWeekList();
                case EFFECTIVE_TIME:
                return this.isSetEffectiveTime();
                default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Routes only EffectiveDateTimeTO instances to the typed overload; null and other types
        // are unequal.
        return that == null ? false : (that instanceof EffectiveDateTimeTO ? this.equals((EffectiveDateTimeTO)that) : false);
    }

    /**
     * The three primitives are compared by value alone, since their present flags are fixed at
     * true, so isset bits never affect equality. Each list must be both null or both non-null and
     * equal by List.equals, which for effectiveTime relies on EffectiveTimeTO.equals.
     */
    public boolean equals(EffectiveDateTimeTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_effectiveType = true;
            boolean that_present_effectiveType = true;
            if (this_present_effectiveType || that_present_effectiveType) {
                if (!this_present_effectiveType || !that_present_effectiveType) {
                    return false;
                }

                if (this.effectiveType != that.effectiveType) {
                    return false;
                }
            }

            boolean this_present_customStartDate = true;
            boolean that_present_customStartDate = true;
            if (this_present_customStartDate || that_present_customStartDate) {
                if (!this_present_customStartDate || !that_present_customStartDate) {
                    return false;
                }

                if (this.customStartDate != that.customStartDate) {
                    return false;
                }
            }

            boolean this_present_customEndDate = true;
            boolean that_present_customEndDate = true;
            if (this_present_customEndDate || that_present_customEndDate) {
                if (!this_present_customEndDate || !that_present_customEndDate) {
                    return false;
                }

                if (this.customEndDate != that.customEndDate) {
                    return false;
                }
            }

            boolean this_present_effectiveWeekList = this.isSetEffectiveWeekList();
            boolean that_present_effectiveWeekList = that.isSetEffectiveWeekList();
            if (this_present_effectiveWeekList || that_present_effectiveWeekList) {
                if (!this_present_effectiveWeekList || !that_present_effectiveWeekList) {
                    return false;
                }
                if (!this.effectiveWeekList.equals(that.effectiveWeekList)) {
                    return false;
                }
            }

            boolean this_present_effectiveTime = this.isSetEffectiveTime();
            boolean that_present_effectiveTime = that.isSetEffectiveTime();
            if (this_present_effectiveTime || that_present_effectiveTime) {
                if (!this_present_effectiveTime || !that_present_effectiveTime) {
                    return false;
                }
                if (!this.effectiveTime.equals(that.effectiveTime)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns 0 for every instance; this stays consistent with equals, since equal objects always
     * get the same code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares fields in id order and stops at the first difference. For each field an unset one
     * sorts before a set one, because Boolean false is less than true, and values are compared
     * only when both are set. Objects of different classes are ordered by class name first.
     */
    public int compareTo(EffectiveDateTimeTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Example: a fresh instance against one after setEffectiveType(0) gives false against
            // true, so -1, even though equals calls them equal.
            lastComparison = Boolean.valueOf(this.isSetEffectiveType()).compareTo(other.isSetEffectiveType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetEffectiveType()) {
                    lastComparison = TBaseHelper.compareTo(this.effectiveType, other.effectiveType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetCustomStartDate()).compareTo(other.isSetCustomStartDate());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetCustomStartDate()) {
                        lastComparison = TBaseHelper.compareTo(this.customStartDate, other.customStartDate);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCustomEndDate()).compareTo(other.isSetCustomEndDate());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCustomEndDate()) {
                            lastComparison = TBaseHelper.compareTo(this.customEndDate, other.customEndDate);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetEffectiveWeekList()).compareTo(other.isSetEffectiveWeekList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetEffectiveWeekList()) {
                                lastComparison = TBaseHelper.compareTo(this.effectiveWeekList, other.effectiveWeekList);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetEffectiveTime()).compareTo(other.isSetEffectiveTime());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetEffectiveTime()) {
                                    lastComparison = TBaseHelper.compareTo(this.effectiveTime, other.effectiveTime);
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

    /**
     * Resolves a numeric field id to its _Fields constant, or null for an unknown id.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Takes the factory registered for the protocol's scheme class and lets that scheme fill this
     * instance; a scheme class missing from schemes yields null from the map and a
     * NullPointerException here.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * The same dispatch as read, used for writing.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the primitives as raw values regardless of their isset flags; lists print as "null"
     * when unset and otherwise through their own toString, so time entries appear via
     * EffectiveTimeTO.toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("EffectiveDateTimeTO(");
        sb.append("effectiveType:");
        sb.append(this.effectiveType);
        sb.append(", ");
        sb.append("customStartDate:");
        sb.append(this.customStartDate);
        sb.append(", ");
        sb.append("customEndDate:");
        sb.append(this.customEndDate);
        sb.append(", ");
        sb.append("effectiveWeekList:");
        if (this.effectiveWeekList == null) {
            sb.append("null");
        } else {
            sb.append(this.effectiveWeekList);
        }
        sb.append(", ");
        sb.append("effectiveTime:");
        if (this.effectiveTime == null) {
            sb.append("null");
        } else {
            sb.append(this.effectiveTime);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The week list being non-null is the only rule checked; an empty list passes. The error
     * message embeds the whole struct's toString.
     */
    public void validate() throws TException {
        if (this.effectiveWeekList == null) {
            throw new TProtocolException("Required field 'effectiveWeekList' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization hook: encodes the struct with the Thrift compact protocol directly over
     * the object stream and wraps any TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the bit vector must be
     * created here before read sets flags; BitSet grows on demand, so a size of 1 still holds bits
     * 0 to 2.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            // The compact protocol is not a tuple protocol, so this runs the standard scheme,
            // whose validate makes a stream without the week list fail as an IOException.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both schemes under the library base classes that protocols report from
        // getScheme.
        schemes = new HashMap();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // Type codes follow Thrift TType: 8 is I32, 10 is I64 and 15 is LIST; the last argument is
        // the field id, which the readers switch on.
        EFFECTIVE_TYPE_FIELD_DESC = new TField("effectiveType", (byte)8, (short)1);
        CUSTOM_START_DATE_FIELD_DESC = new TField("customStartDate", (byte)10, (short)2);
        CUSTOM_END_DATE_FIELD_DESC = new TField("customEndDate", (byte)10, (short)3);
        EFFECTIVE_WEEK_LIST_FIELD_DESC = new TField("effectiveWeekList", (byte)15, (short)4);
        EFFECTIVE_TIME_FIELD_DESC = new TField("effectiveTime", (byte)15, (short)5);

        // The second FieldMetaData argument is the requirement type: 1 is REQUIRED and 3 is
        // DEFAULT, so only effectiveWeekList is marked required, matching validate. List elements
        // are described as i32 (8) and EffectiveTimeTO structs (12).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(EffectiveDateTimeTO._Fields.EFFECTIVE_TYPE, new FieldMetaData("effectiveType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(EffectiveDateTimeTO._Fields.CUSTOM_START_DATE, new FieldMetaData("customStartDate", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(EffectiveDateTimeTO._Fields.CUSTOM_END_DATE, new FieldMetaData("customEndDate", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(EffectiveDateTimeTO._Fields.EFFECTIVE_WEEK_LIST, new FieldMetaData("effectiveWeekList", (byte)1, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(EffectiveDateTimeTO._Fields.EFFECTIVE_TIME, new FieldMetaData("effectiveTime", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, EffectiveTimeTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(EffectiveDateTimeTO.class, metaDataMap);
    }

    /**
     * Positional layout without field headers: writer and reader must agree on the order of values
     * and on the four-bit presence mask.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (EffectiveDateTimeTO)base);
        }

        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (EffectiveDateTimeTO)base);
        }

        /**
         * Example: week list [1,3,5] with effectiveType and customEndDate set writes I32 3, then
         * 1, 3 and 5, then a mask with bits 0 and 2, then effectiveType as I32 and customEndDate
         * as I64. The cast fails if prot is not a TTupleProtocol.
         */
        public void writeStruct(TProtocol prot, EffectiveDateTimeTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            {
                // The week list is written without a presence bit, so it must be non-null before a
                // tuple write; this path does not call validate.
                oprot.writeI32(struct.effectiveWeekList.size());
                Iterator iterator = struct.effectiveWeekList.iterator();
                while(iterator.hasNext()) {
                    Integer weekDay = (Integer)iterator.next();
                    oprot.writeI32(weekDay.intValue());
                }
            }
            // Bits 0 to 3 mark effectiveType, customStartDate, customEndDate and effectiveTime.
            BitSet optionals = new BitSet();
            if(struct.isSetEffectiveType()){
                optionals.set(0);
            }
            if(struct.isSetCustomStartDate()){
                optionals.set(1);
            }
            if(struct.isSetCustomEndDate()){
                optionals.set(2);
            }
            if(struct.isSetEffectiveTime()){
                optionals.set(3);
            }
            // Exactly four bits are written, and readStruct reads back the same four.
            oprot.writeBitSet(optionals, 4);
            // Values follow the mask in bit order, which the reader repeats.
            if(struct.isSetEffectiveType()){
                oprot.writeI32(struct.effectiveType);
            }
            if(struct.isSetCustomStartDate()){
                oprot.writeI64(struct.customStartDate);
            }
            if(struct.isSetCustomEndDate()){
                oprot.writeI64(struct.customEndDate);
            }
            if(struct.isSetEffectiveTime()){
                oprot.writeI32(struct.effectiveTime.size());
                Iterator iterator = struct.effectiveTime.iterator();
                while(iterator.hasNext()){
                    EffectiveTimeTO time = (EffectiveTimeTO)iterator.next();
                    // Each entry writes itself with the same protocol, so its own tuple scheme
                    // runs.
                    time.write(oprot);
                }
            }
        }

        /**
         * Mirrors writeStruct: week list count and elements, then the mask, then each flagged
         * value in bit order; fields whose bit is clear keep whatever they held before.
         */
        public void readStruct(TProtocol prot, EffectiveDateTimeTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            {
                // The element type is fixed at I32 because the tuple layout carries no type tags;
                // only the count comes from the stream.
                TList weekList = new TList((byte)8, iprot.readI32());
                struct.effectiveWeekList = new ArrayList(weekList.size);
                for(int index = 0; index < weekList.size; ++index){
                    int weekDay;
                    weekDay = iprot.readI32();
                    struct.effectiveWeekList.add(weekDay);
                }
            }
            // Has no effect, since passing true does nothing; presence already follows from the
            // list being non-null.
            struct.setEffectiveWeekListIsSet(true);
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.effectiveType = iprot.readI32();
                struct.setEffectiveTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.customStartDate = iprot.readI64();
                struct.setCustomStartDateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.customEndDate = iprot.readI64();
                struct.setCustomEndDateIsSet(true);
            }
            if (incoming.get(3)) {
                // Element type 12 marks structs; the count comes from the stream, and each entry
                // decodes itself from the same protocol.
                TList timeList = new TList((byte)12, iprot.readI32());
                struct.effectiveTime = new ArrayList(timeList.size);
                for (int index = 0; index < timeList.size; ++index) {
                    EffectiveTimeTO time = new EffectiveTimeTO();
                    time.read(iprot);
                    struct.effectiveTime.add(time);
                }
                // Again does nothing: the list assigned above already makes the field present.
                struct.setEffectiveTimeIsSet(true);
            }
        }
    }

    /**
     * Hands out a new TupleScheme on each call; registered in schemes under the library
     * TupleScheme class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {

        public IScheme getScheme() {
            return createScheme();
        }

        public TupleScheme createScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Self-describing layout: every value carries a header with its id and type, so readers can
     * skip fields they do not know.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        public void read(TProtocol prot, TBase base) throws TException {
            readStruct(prot, (EffectiveDateTimeTO)base);
        }

        public void write(TProtocol prot, TBase base) throws TException {
            writeStruct(prot, (EffectiveDateTimeTO)base);
        }

        /**
         * Reads headers until the STOP field (type 0). Each known id is accepted only with its
         * expected type and is otherwise skipped, as are unknown ids. Example: id 2 arriving with
         * type 8 is skipped and customStartDate stays unset.
         */
        public void readStruct(TProtocol iprot, EffectiveDateTimeTO struct) throws TException {
            iprot.readStructBegin();
            while (true){
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0){
                    break;
                }
                switch (schemeField.id){
                    case 1:
                        if(schemeField.type == 8){
                            struct.effectiveType = iprot.readI32();
                            struct.setEffectiveTypeIsSet(true);
                        }else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 10){
                            struct.customStartDate = iprot.readI64();
                            struct.setCustomStartDateIsSet(true);
                        }else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 10){
                            struct.customEndDate = iprot.readI64();
                            struct.setCustomEndDateIsSet(true);
                        }else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 15){
                            // Allocates for the size in the list header and then reads that many
                            // I32 values.
                            TList weekList = iprot.readListBegin();
                            struct.effectiveWeekList = new ArrayList(weekList.size);
                            for(int index = 0; index < weekList.size; ++index){
                                int weekDay;
                                weekDay = iprot.readI32();
                                struct.effectiveWeekList.add(weekDay);
                            }
                            iprot.readListEnd();
                            // Does nothing; the list is already non-null.
                            struct.setEffectiveWeekListIsSet(true);
                        }else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type == 15){
                            TList timeList = iprot.readListBegin();
                            struct.effectiveTime = new ArrayList(timeList.size);
                            for(int index = 0; index < timeList.size; ++index){
                                EffectiveTimeTO time = new EffectiveTimeTO();
                                // Nested entries read themselves from the same protocol.
                                time.read(iprot);
                                struct.effectiveTime.add(time);
                            }
                            iprot.readListEnd();
                            struct.setEffectiveTimeIsSet(true);
                        }else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct is consumed, so the stream stays aligned
            // even when the week list is missing.
            struct.validate();
        }

        public void writeStruct(TProtocol oprot, EffectiveDateTimeTO struct) throws TException {
            // Validation comes first, so nothing is written for a struct without a week list.
            struct.validate();
            oprot.writeStructBegin(EffectiveDateTimeTO.STRUCT_DESC);
            // The primitives are always written, even when unset, so a standard reader marks all
            // three as set.
            oprot.writeFieldBegin(EffectiveDateTimeTO.EFFECTIVE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.effectiveType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EffectiveDateTimeTO.CUSTOM_START_DATE_FIELD_DESC);
            oprot.writeI64(struct.customStartDate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EffectiveDateTimeTO.CUSTOM_END_DATE_FIELD_DESC);
            oprot.writeI64(struct.customEndDate);
            oprot.writeFieldEnd();
            // Lists are written only when non-null; an absent field has no header at all.
            if (struct.effectiveWeekList != null) {
                oprot.writeFieldBegin(EffectiveDateTimeTO.EFFECTIVE_WEEK_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.effectiveWeekList.size()));

                Iterator iterator = struct.effectiveWeekList.iterator();
                while (iterator.hasNext()) {
                    Integer weekDay = (Integer)iterator.next();
                    oprot.writeI32(weekDay.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.effectiveTime != null) {
                oprot.writeFieldBegin(EffectiveDateTimeTO.EFFECTIVE_TIME_FIELD_DESC);
                // The list header declares struct elements (12) and the count, followed by each
                // entry's own encoding.
                oprot.writeListBegin(new TList((byte)12, struct.effectiveTime.size()));

                Iterator iterator = struct.effectiveTime.iterator();
                while (iterator.hasNext()) {
                    EffectiveTimeTO time = (EffectiveTimeTO)iterator.next();
                    time.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the loop in readStruct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new StandardScheme on each call; registered under the library StandardScheme
     * class.
     */
    private static class StandardSchemeFactory implements SchemeFactory {

        public IScheme getScheme() {
            return createScheme();
        }

        public StandardScheme createScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Pairs each field's Thrift id with its name; setFieldValue, getFieldValue, isSet and the
     * metadata map are keyed by these constants.
     */
    public static enum _Fields implements TFieldIdEnum {
        EFFECTIVE_TYPE((short)1, "effectiveType"),
        CUSTOM_START_DATE((short)2, "customStartDate"),
        CUSTOM_END_DATE((short)3, "customEndDate"),
        EFFECTIVE_WEEK_LIST((short)4, "effectiveWeekList"),
        EFFECTIVE_TIME((short)5, "effectiveTime");


        /**
         * Filled in the enum's static block and keyed by the same names used in the field
         * descriptors.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Ids 1 to 5 map to the constants in declaration order; any other id gives null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return EFFECTIVE_TYPE;
                case 2:
                    return CUSTOM_START_DATE;
                case 3:
                    return CUSTOM_END_DATE;
                case 4:
                    return EFFECTIVE_WEEK_LIST;
                case 5:
                    return EFFECTIVE_TIME;
                default:
                    return null;
            }
        }

        /**
         * Variant for callers that treat an unknown id as an error instead of checking for null.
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
         * Exact, case-sensitive name lookup; null when the name is unknown.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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
            // An enum's static block runs after all its constants are built, so every constant is
            // registered by name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }
    }

}
