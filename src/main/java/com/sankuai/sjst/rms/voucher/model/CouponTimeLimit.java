/*
 * Holds a coupon time-limit record as an Apache Thrift struct: a holidayDenied flag plus five
 * optional lists, two of integers and three of strings, with no rule here about what the values
 * mean. Callers fill it through chained setters or addTo methods and then call write, or pass it
 * to read to be filled. Both pick the standard (field-tagged) or tuple (bitset-prefixed) codec
 * from the protocol's scheme class, and Java serialization runs through the compact protocol.
 * Presence is the shared state: a bit in __isset_bit_vector for holidayDenied and non-null for
 * each list, and equals, compareTo, toString and both codecs all check it.
 */
package com.sankuai.sjst.rms.voucher.model;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 卡券使用适用时间
 */
public class CouponTimeLimit implements Serializable, Cloneable, TBase<CouponTimeLimit, CouponTimeLimit._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin before writing any
   * field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CouponTimeLimit");

  /**
   * Wire descriptors pair each field name with its Thrift type and id. Ids 1 to 6 must match the
   * ids the standard reader switches on and the ids peers use, so renumbering one breaks exchange
   * with data written earlier.
   */
  private static final TField HOLIDAY_DENIED_FIELD_DESC = new TField("holidayDenied", TType.BOOL, (short)1);
  private static final TField UNAVAILABLE_WEEKDAY_LIST_FIELD_DESC = new TField("unavailableWeekdayList", TType.LIST, (short)2);
  private static final TField UNAVAILABLE_TIME_LIST_FIELD_DESC = new TField("unavailableTimeList", TType.LIST, (short)3);
  private static final TField UNAVAILABLE_DATE_FIELD_DESC = new TField("unavailableDate", TType.LIST, (short)4);
  private static final TField AVAILABLE_WEEKDAY_LIST_FIELD_DESC = new TField("availableWeekdayList", TType.LIST, (short)5);
  private static final TField AVAILABLE_TIME_LIST_FIELD_DESC = new TField("availableTimeList", TType.LIST, (short)6);

  /**
   * Maps the scheme class a protocol reports to the factory for this struct's codec. read and
   * write look it up on every call, so a protocol whose scheme is neither StandardScheme nor
   * TupleScheme gets null here and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CouponTimeLimitStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponTimeLimitTupleSchemeFactory());
  }

  /**
   * 不允许节假日使用
   */
  public boolean holidayDenied; // optional
  /**
   * For each list, null means unset. An empty list is set: it is written with a zero count, so
   * null and empty differ on the wire, in equals and in compareTo.
   */
  public List<Integer> unavailableWeekdayList; // optional
  public List<String> unavailableTimeList; // optional
  public List<String> unavailableDate; // optional
  public List<Integer> availableWeekdayList; // optional
  public List<String> availableTimeList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 不允许节假日使用
     */
    HOLIDAY_DENIED((short)1, "holidayDenied"),
    UNAVAILABLE_WEEKDAY_LIST((short)2, "unavailableWeekdayList"),
    UNAVAILABLE_TIME_LIST((short)3, "unavailableTimeList"),
    UNAVAILABLE_DATE((short)4, "unavailableDate"),
    AVAILABLE_WEEKDAY_LIST((short)5, "availableWeekdayList"),
    AVAILABLE_TIME_LIST((short)6, "availableTimeList");

    /**
     * Filled once from every constant, so findByName is a single map lookup.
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
      // An id that no constant has returns null. fieldForId passes that null on, and
      // findByThriftIdOrThrow turns it into an exception.
      switch(fieldId) {
        case 1: // HOLIDAY_DENIED
          return HOLIDAY_DENIED;
        case 2: // UNAVAILABLE_WEEKDAY_LIST
          return UNAVAILABLE_WEEKDAY_LIST;
        case 3: // UNAVAILABLE_TIME_LIST
          return UNAVAILABLE_TIME_LIST;
        case 4: // UNAVAILABLE_DATE
          return UNAVAILABLE_DATE;
        case 5: // AVAILABLE_WEEKDAY_LIST
          return AVAILABLE_WEEKDAY_LIST;
        case 6: // AVAILABLE_TIME_LIST
          return AVAILABLE_TIME_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: id 7 matches no constant, so this throws IllegalArgumentException with the
      // message "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Names match exactly, case included: "holidayDenied" is found, "HolidayDenied" gives null.
      return byName.get(name);
    }

    /**
     * Each constant's id must equal the id in the matching field descriptor and the case label in
     * findByThriftId.
     */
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
  private static final int __HOLIDAYDENIED_ISSET_ID = 0;
  /**
   * Holds the presence bit for holidayDenied only, at index __HOLIDAYDENIED_ISSET_ID. A boolean
   * cannot be null, so without this bit an explicit false could not be told apart from unset. The
   * lists need no bit because null marks them unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.HOLIDAY_DENIED,_Fields.UNAVAILABLE_WEEKDAY_LIST,_Fields.UNAVAILABLE_TIME_LIST,_Fields.UNAVAILABLE_DATE,_Fields.AVAILABLE_WEEKDAY_LIST,_Fields.AVAILABLE_TIME_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Per-field metadata keyed by _Fields. All six fields are OPTIONAL, and each list entry
    // records its element type: I32 for the two weekday lists and STRING for the other three.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.HOLIDAY_DENIED, new FieldMetaData("holidayDenied", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.UNAVAILABLE_WEEKDAY_LIST, new FieldMetaData("unavailableWeekdayList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.UNAVAILABLE_TIME_LIST, new FieldMetaData("unavailableTimeList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.UNAVAILABLE_DATE, new FieldMetaData("unavailableDate", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.AVAILABLE_WEEKDAY_LIST, new FieldMetaData("availableWeekdayList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.AVAILABLE_TIME_LIST, new FieldMetaData("availableTimeList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    // Wrapped unmodifiable, then registered under this class so Thrift library code can find the
    // metadata from the struct class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponTimeLimit.class, metaDataMap);
  }

  /**
   * Leaves every field unset: holidayDenied is false with its bit clear, and all lists are null.
   */
  public CouponTimeLimit() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponTimeLimit(CouponTimeLimit other) {
    // Clearing and then OR-ing copies the presence bits exactly. An unset holidayDenied therefore
    // stays unset in the copy, even though the next line copies its stored value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.holidayDenied = other.holidayDenied;
    if (other.isSetUnavailableWeekdayList()) {
      // Each set list gets its own new ArrayList, so adding to or removing from one copy leaves
      // the other alone. The elements are Integer or String, which are immutable, so sharing them
      // still gives a full deep copy. A list that is unset in other stays null here.
      List<Integer> __this__unavailableWeekdayList = new ArrayList<Integer>();
      for (Integer other_element : other.unavailableWeekdayList) {
        __this__unavailableWeekdayList.add(other_element);
      }
      this.unavailableWeekdayList = __this__unavailableWeekdayList;
    }
    if (other.isSetUnavailableTimeList()) {
      List<String> __this__unavailableTimeList = new ArrayList<String>();
      for (String other_element : other.unavailableTimeList) {
        __this__unavailableTimeList.add(other_element);
      }
      this.unavailableTimeList = __this__unavailableTimeList;
    }
    if (other.isSetUnavailableDate()) {
      List<String> __this__unavailableDate = new ArrayList<String>();
      for (String other_element : other.unavailableDate) {
        __this__unavailableDate.add(other_element);
      }
      this.unavailableDate = __this__unavailableDate;
    }
    if (other.isSetAvailableWeekdayList()) {
      List<Integer> __this__availableWeekdayList = new ArrayList<Integer>();
      for (Integer other_element : other.availableWeekdayList) {
        __this__availableWeekdayList.add(other_element);
      }
      this.availableWeekdayList = __this__availableWeekdayList;
    }
    if (other.isSetAvailableTimeList()) {
      List<String> __this__availableTimeList = new ArrayList<String>();
      for (String other_element : other.availableTimeList) {
        __this__availableTimeList.add(other_element);
      }
      this.availableTimeList = __this__availableTimeList;
    }
  }

  /**
   * Same as the copy constructor: the result equals this struct but shares no list with it.
   */
  public CouponTimeLimit deepCopy() {
    return new CouponTimeLimit(this);
  }

  /**
   * Clears the presence bit and also resets the value to false, unlike unsetHolidayDenied, which
   * keeps the old value. Every list goes back to null, that is, unset.
   */
  @Override
  public void clear() {
    setHolidayDeniedIsSet(false);
    this.holidayDenied = false;
    this.unavailableWeekdayList = null;
    this.unavailableTimeList = null;
    this.unavailableDate = null;
    this.availableWeekdayList = null;
    this.availableTimeList = null;
  }

  /**
   * 不允许节假日使用
   */
  public boolean isHolidayDenied() {
    return this.holidayDenied;
  }

  /**
   * 不允许节假日使用
   */
  public CouponTimeLimit setHolidayDenied(boolean holidayDenied) {
    // Storing any value marks the field present. Setting it to false still counts as set, so the
    // false is written, compared and printed.
    this.holidayDenied = holidayDenied;
    setHolidayDeniedIsSet(true);
    return this;
  }

  /**
   * Clears only the bit, so holidayDenied keeps its last value. isHolidayDenied and getFieldValue
   * still return that value, while equals, compareTo, toString and both writers treat the field as
   * absent.
   */
  public void unsetHolidayDenied() {
    __isset_bit_vector.clear(__HOLIDAYDENIED_ISSET_ID);
  }

  /** Returns true if field holidayDenied is set (has been assigned a value) and false otherwise */
  public boolean isSetHolidayDenied() {
    return __isset_bit_vector.get(__HOLIDAYDENIED_ISSET_ID);
  }

  /**
   * Changes only the bit and never the value. The readers call it with true right after assigning
   * holidayDenied.
   */
  public void setHolidayDeniedIsSet(boolean value) {
    __isset_bit_vector.set(__HOLIDAYDENIED_ISSET_ID, value);
  }

  public int getUnavailableWeekdayListSize() {
    // Returns 0 both when the list is unset and when it is empty; use isSetUnavailableWeekdayList
    // to tell the two apart.
    return (this.unavailableWeekdayList == null) ? 0 : this.unavailableWeekdayList.size();
  }

  public Iterator<Integer> getUnavailableWeekdayListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.unavailableWeekdayList == null) ? null : this.unavailableWeekdayList.iterator();
  }

  public void addToUnavailableWeekdayList(int elem) {
    // Creates the list on first use, so the first add also marks the field set. If
    // setUnavailableWeekdayList stored a fixed-size or unmodifiable list, this add throws
    // UnsupportedOperationException from that list.
    if (this.unavailableWeekdayList == null) {
      this.unavailableWeekdayList = new ArrayList<Integer>();
    }
    this.unavailableWeekdayList.add(elem);
  }

  public List<Integer> getUnavailableWeekdayList() {
    // Returns the live list, not a copy, so changes made through it change this struct and what
    // write sends.
    return this.unavailableWeekdayList;
  }

  public CouponTimeLimit setUnavailableWeekdayList(List<Integer> unavailableWeekdayList) {
    // Keeps the caller's reference as is, with no copy. Passing null unsets the field.
    this.unavailableWeekdayList = unavailableWeekdayList;
    return this;
  }

  public void unsetUnavailableWeekdayList() {
    this.unavailableWeekdayList = null;
  }

  /** Returns true if field unavailableWeekdayList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableWeekdayList() {
    return this.unavailableWeekdayList != null;
  }

  /**
   * Only false has an effect, which is to null the list. True does nothing, because a list counts
   * as set only when it is non-null; callers must assign the list first, as both readers do.
   */
  public void setUnavailableWeekdayListIsSet(boolean value) {
    if (!value) {
      this.unavailableWeekdayList = null;
    }
  }

  public int getUnavailableTimeListSize() {
    // Follows the same null-as-unset rules as the weekday list. The strings are stored and written
    // exactly as given, and nothing here checks their format.
    return (this.unavailableTimeList == null) ? 0 : this.unavailableTimeList.size();
  }

  public Iterator<String> getUnavailableTimeListIterator() {
    return (this.unavailableTimeList == null) ? null : this.unavailableTimeList.iterator();
  }

  /**
   * Creates the list on first use. A null elem is accepted and stored like any other.
   */
  public void addToUnavailableTimeList(String elem) {
    if (this.unavailableTimeList == null) {
      this.unavailableTimeList = new ArrayList<String>();
    }
    this.unavailableTimeList.add(elem);
  }

  public List<String> getUnavailableTimeList() {
    return this.unavailableTimeList;
  }

  public CouponTimeLimit setUnavailableTimeList(List<String> unavailableTimeList) {
    this.unavailableTimeList = unavailableTimeList;
    return this;
  }

  public void unsetUnavailableTimeList() {
    this.unavailableTimeList = null;
  }

  /** Returns true if field unavailableTimeList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableTimeList() {
    return this.unavailableTimeList != null;
  }

  public void setUnavailableTimeListIsSet(boolean value) {
    if (!value) {
      this.unavailableTimeList = null;
    }
  }

  public int getUnavailableDateSize() {
    // Dates are kept as plain strings; nothing in this struct parses, sorts or removes duplicates
    // from them.
    return (this.unavailableDate == null) ? 0 : this.unavailableDate.size();
  }

  public Iterator<String> getUnavailableDateIterator() {
    return (this.unavailableDate == null) ? null : this.unavailableDate.iterator();
  }

  public void addToUnavailableDate(String elem) {
    if (this.unavailableDate == null) {
      this.unavailableDate = new ArrayList<String>();
    }
    this.unavailableDate.add(elem);
  }

  public List<String> getUnavailableDate() {
    return this.unavailableDate;
  }

  public CouponTimeLimit setUnavailableDate(List<String> unavailableDate) {
    this.unavailableDate = unavailableDate;
    return this;
  }

  public void unsetUnavailableDate() {
    this.unavailableDate = null;
  }

  /** Returns true if field unavailableDate is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableDate() {
    return this.unavailableDate != null;
  }

  public void setUnavailableDateIsSet(boolean value) {
    if (!value) {
      this.unavailableDate = null;
    }
  }

  public int getAvailableWeekdayListSize() {
    return (this.availableWeekdayList == null) ? 0 : this.availableWeekdayList.size();
  }

  public Iterator<Integer> getAvailableWeekdayListIterator() {
    return (this.availableWeekdayList == null) ? null : this.availableWeekdayList.iterator();
  }

  /**
   * The int is boxed to an Integer when it is stored, so later reads unbox it again.
   */
  public void addToAvailableWeekdayList(int elem) {
    if (this.availableWeekdayList == null) {
      this.availableWeekdayList = new ArrayList<Integer>();
    }
    this.availableWeekdayList.add(elem);
  }

  public List<Integer> getAvailableWeekdayList() {
    return this.availableWeekdayList;
  }

  public CouponTimeLimit setAvailableWeekdayList(List<Integer> availableWeekdayList) {
    // Stores the reference without copying, so a later change to the caller's list shows up here
    // and in what write sends.
    this.availableWeekdayList = availableWeekdayList;
    return this;
  }

  public void unsetAvailableWeekdayList() {
    this.availableWeekdayList = null;
  }

  /** Returns true if field availableWeekdayList is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableWeekdayList() {
    return this.availableWeekdayList != null;
  }

  public void setAvailableWeekdayListIsSet(boolean value) {
    if (!value) {
      this.availableWeekdayList = null;
    }
  }

  public int getAvailableTimeListSize() {
    return (this.availableTimeList == null) ? 0 : this.availableTimeList.size();
  }

  public Iterator<String> getAvailableTimeListIterator() {
    return (this.availableTimeList == null) ? null : this.availableTimeList.iterator();
  }

  /**
   * Creates the list on first use, so the first element also marks availableTimeList set.
   */
  public void addToAvailableTimeList(String elem) {
    if (this.availableTimeList == null) {
      this.availableTimeList = new ArrayList<String>();
    }
    this.availableTimeList.add(elem);
  }

  public List<String> getAvailableTimeList() {
    return this.availableTimeList;
  }

  public CouponTimeLimit setAvailableTimeList(List<String> availableTimeList) {
    this.availableTimeList = availableTimeList;
    return this;
  }

  public void unsetAvailableTimeList() {
    this.availableTimeList = null;
  }

  /** Returns true if field availableTimeList is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableTimeList() {
    return this.availableTimeList != null;
  }

  public void setAvailableTimeListIsSet(boolean value) {
    // Follows the same rule as the other list flags: only false acts, by nulling
    // availableTimeList.
    if (!value) {
      this.availableTimeList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter for code that works through _Fields. A null value unsets the field; anything
    // else is cast to the field's type, and a value of the wrong class throws ClassCastException.
    // The list casts are unchecked, so a list with the wrong element type is accepted here and
    // fails later, when its elements are used as Integer or String. A null field throws
    // NullPointerException from the switch.
    switch (field) {
      case HOLIDAY_DENIED:
        if (value == null) {
          unsetHolidayDenied();
        } else {
          // Unboxes the Boolean and goes through setHolidayDenied, so the presence bit is set as
          // well.
          setHolidayDenied((Boolean)value);
        }
        break;

      case UNAVAILABLE_WEEKDAY_LIST:
        if (value == null) {
          unsetUnavailableWeekdayList();
        } else {
          setUnavailableWeekdayList((List<Integer>)value);
        }
        break;

      case UNAVAILABLE_TIME_LIST:
        if (value == null) {
          unsetUnavailableTimeList();
        } else {
          setUnavailableTimeList((List<String>)value);
        }
        break;

      case UNAVAILABLE_DATE:
        if (value == null) {
          unsetUnavailableDate();
        } else {
          setUnavailableDate((List<String>)value);
        }
        break;

      case AVAILABLE_WEEKDAY_LIST:
        if (value == null) {
          unsetAvailableWeekdayList();
        } else {
          setAvailableWeekdayList((List<Integer>)value);
        }
        break;

      case AVAILABLE_TIME_LIST:
        if (value == null) {
          unsetAvailableTimeList();
        } else {
          setAvailableTimeList((List<String>)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Returns the raw field with no presence check. An unset list comes back as null, but an unset
    // holidayDenied still returns its stored value, boxed. That value is false unless the field
    // was set to true and then unset.
    switch (field) {
      case HOLIDAY_DENIED:
        return Boolean.valueOf(isHolidayDenied());

      case UNAVAILABLE_WEEKDAY_LIST:
        return getUnavailableWeekdayList();

      case UNAVAILABLE_TIME_LIST:
        return getUnavailableTimeList();

      case UNAVAILABLE_DATE:
        return getUnavailableDate();

      case AVAILABLE_WEEKDAY_LIST:
        return getAvailableWeekdayList();

      case AVAILABLE_TIME_LIST:
        return getAvailableTimeList();

    }
    // Reached only for a constant that none of the cases cover. A null field has already failed
    // with a NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this rejects a null field with
    // IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case HOLIDAY_DENIED:
        return isSetHolidayDenied();
      case UNAVAILABLE_WEEKDAY_LIST:
        return isSetUnavailableWeekdayList();
      case UNAVAILABLE_TIME_LIST:
        return isSetUnavailableTimeList();
      case UNAVAILABLE_DATE:
        return isSetUnavailableDate();
      case AVAILABLE_WEEKDAY_LIST:
        return isSetAvailableWeekdayList();
      case AVAILABLE_TIME_LIST:
        return isSetAvailableTimeList();
    }
    throw new IllegalStateException();
  }

  /**
   * Compares only against CouponTimeLimit instances, including subclasses, field by field; any
   * other object, or null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CouponTimeLimit)
      return this.equals((CouponTimeLimit)that);
    return false;
  }

  public boolean equals(CouponTimeLimit that) {
    if (that == null)
      return false;

    // Every field follows the same rule. Both unset means equal for that field, exactly one set
    // means unequal, and both set means the values are compared. The "true &&" does not change the
    // result. Example: two structs that both have holidayDenied unset are equal on it, even if one
    // stored true before being unset.
    boolean this_present_holidayDenied = true && this.isSetHolidayDenied();
    boolean that_present_holidayDenied = true && that.isSetHolidayDenied();
    if (this_present_holidayDenied || that_present_holidayDenied) {
      if (!(this_present_holidayDenied && that_present_holidayDenied))
        return false;
      if (this.holidayDenied != that.holidayDenied)
        return false;
    }

    boolean this_present_unavailableWeekdayList = true && this.isSetUnavailableWeekdayList();
    boolean that_present_unavailableWeekdayList = true && that.isSetUnavailableWeekdayList();
    if (this_present_unavailableWeekdayList || that_present_unavailableWeekdayList) {
      if (!(this_present_unavailableWeekdayList && that_present_unavailableWeekdayList))
        return false;
      // Uses List.equals, so order and duplicates matter: [1, 2] and [2, 1] differ, and so do [1]
      // and [1, 1].
      if (!this.unavailableWeekdayList.equals(that.unavailableWeekdayList))
        return false;
    }

    boolean this_present_unavailableTimeList = true && this.isSetUnavailableTimeList();
    boolean that_present_unavailableTimeList = true && that.isSetUnavailableTimeList();
    if (this_present_unavailableTimeList || that_present_unavailableTimeList) {
      if (!(this_present_unavailableTimeList && that_present_unavailableTimeList))
        return false;
      if (!this.unavailableTimeList.equals(that.unavailableTimeList))
        return false;
    }

    boolean this_present_unavailableDate = true && this.isSetUnavailableDate();
    boolean that_present_unavailableDate = true && that.isSetUnavailableDate();
    if (this_present_unavailableDate || that_present_unavailableDate) {
      if (!(this_present_unavailableDate && that_present_unavailableDate))
        return false;
      if (!this.unavailableDate.equals(that.unavailableDate))
        return false;
    }

    boolean this_present_availableWeekdayList = true && this.isSetAvailableWeekdayList();
    boolean that_present_availableWeekdayList = true && that.isSetAvailableWeekdayList();
    if (this_present_availableWeekdayList || that_present_availableWeekdayList) {
      if (!(this_present_availableWeekdayList && that_present_availableWeekdayList))
        return false;
      if (!this.availableWeekdayList.equals(that.availableWeekdayList))
        return false;
    }

    boolean this_present_availableTimeList = true && this.isSetAvailableTimeList();
    boolean that_present_availableTimeList = true && that.isSetAvailableTimeList();
    if (this_present_availableTimeList || that_present_availableTimeList) {
      if (!(this_present_availableTimeList && that_present_availableTimeList))
        return false;
      if (!this.availableTimeList.equals(that.availableTimeList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CouponTimeLimit other) {
    // Objects of different runtime classes are ordered by class name before any field is read. A
    // null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Compares fields in id order, and the first difference decides. For each field, presence
    // comes first: Boolean false sorts before true, so an unset field sorts before a set one.
    // Values are compared through TBaseHelper only when both sides are set. Example: if this has
    // holidayDenied unset and other has it set to false, the result is negative whatever the lists
    // hold.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetHolidayDenied()).compareTo(other.isSetHolidayDenied());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHolidayDenied()) {
      lastComparison = TBaseHelper.compareTo(this.holidayDenied, other.holidayDenied);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailableWeekdayList()).compareTo(other.isSetUnavailableWeekdayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableWeekdayList()) {
      // Both lists are non-null here, because the presence comparison above returned unless both
      // were set.
      lastComparison = TBaseHelper.compareTo(this.unavailableWeekdayList, other.unavailableWeekdayList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailableTimeList()).compareTo(other.isSetUnavailableTimeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableTimeList()) {
      lastComparison = TBaseHelper.compareTo(this.unavailableTimeList, other.unavailableTimeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailableDate()).compareTo(other.isSetUnavailableDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableDate()) {
      lastComparison = TBaseHelper.compareTo(this.unavailableDate, other.unavailableDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableWeekdayList()).compareTo(other.isSetAvailableWeekdayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableWeekdayList()) {
      lastComparison = TBaseHelper.compareTo(this.availableWeekdayList, other.availableWeekdayList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableTimeList()).compareTo(other.isSetAvailableTimeList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableTimeList()) {
      lastComparison = TBaseHelper.compareTo(this.availableTimeList, other.availableTimeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Delegates to _Fields.findByThriftId, so an unknown id gives null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Builds a fresh scheme from the looked-up factory on each call and fills this instance in
    // place. With either scheme, a field missing from the input keeps whatever value this instance
    // already held.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same lookup as read, so the encoding comes from the standard or the tuple writer
    // depending on the protocol passed in.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only the set fields, in id order, separated by commas. Example: holidayDenied true
    // and availableWeekdayList [1, 2] give "CouponTimeLimit(holidayDenied:true,
    // availableWeekdayList:[1, 2])", and a struct with nothing set gives "CouponTimeLimit()".
    StringBuilder sb = new StringBuilder("CouponTimeLimit(");
    // Tracks whether a separator is needed, since any of the six fields may be the first one
    // printed.
    boolean first = true;

    if (isSetHolidayDenied()) {
      sb.append("holidayDenied:");
      sb.append(this.holidayDenied);
      first = false;
    }
    if (isSetUnavailableWeekdayList()) {
      if (!first) sb.append(", ");
      sb.append("unavailableWeekdayList:");
      if (this.unavailableWeekdayList == null) {
        sb.append("null");
      } else {
        sb.append(this.unavailableWeekdayList);
      }
      first = false;
    }
    if (isSetUnavailableTimeList()) {
      if (!first) sb.append(", ");
      sb.append("unavailableTimeList:");
      if (this.unavailableTimeList == null) {
        sb.append("null");
      } else {
        sb.append(this.unavailableTimeList);
      }
      first = false;
    }
    if (isSetUnavailableDate()) {
      if (!first) sb.append(", ");
      sb.append("unavailableDate:");
      if (this.unavailableDate == null) {
        sb.append("null");
      } else {
        sb.append(this.unavailableDate);
      }
      first = false;
    }
    if (isSetAvailableWeekdayList()) {
      if (!first) sb.append(", ");
      sb.append("availableWeekdayList:");
      if (this.availableWeekdayList == null) {
        sb.append("null");
      } else {
        sb.append(this.availableWeekdayList);
      }
      first = false;
    }
    if (isSetAvailableTimeList()) {
      if (!first) sb.append(", ");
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
   * Every field is optional, so there is nothing to check. The standard scheme calls this after
   * reading and before writing; the tuple scheme does not call it.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization writes the struct through TCompactProtocol instead of serializing fields
    // one by one. A TException is wrapped in an IOException, because writeObject may only throw
    // IOException.
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so the bit vector would be
      // null at this point. It is recreated before read sets the holidayDenied bit.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CouponTimeLimitStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new standard scheme each time read or write asks for one.
     */
    public CouponTimeLimitStandardScheme getScheme() {
      return new CouponTimeLimitStandardScheme();
    }
  }

  private static class CouponTimeLimitStandardScheme extends StandardScheme<CouponTimeLimit> {

    /**
     * Reads tagged fields until the STOP marker, so fields may arrive in any order. A known id
     * with the wrong wire type, and any unknown id, are skipped with TProtocolUtil.skip rather
     * than failing, so input with extra fields can still be read. If an id appears twice, the
     * later value replaces the earlier one.
     */
    public void read(TProtocol iprot, CouponTimeLimit struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // HOLIDAY_DENIED
            if (schemeField.type == TType.BOOL) {
              struct.holidayDenied = iprot.readBool();
              struct.setHolidayDeniedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UNAVAILABLE_WEEKDAY_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // A fresh list, sized to the count from the list header, replaces any list the
                // struct already held; the elements are then read one at a time as i32 values.
                struct.unavailableWeekdayList = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.unavailableWeekdayList.add(elem);
                }
                iprot.readListEnd();
              }
              // Does nothing for true; the non-null list assigned above is what marks the field
              // set.
              struct.setUnavailableWeekdayListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNAVAILABLE_TIME_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.unavailableTimeList = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.unavailableTimeList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setUnavailableTimeListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UNAVAILABLE_DATE
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Same pattern with string elements. The list is rebuilt from scratch, so earlier
                // dates in a reused struct are dropped, not merged.
                struct.unavailableDate = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.unavailableDate.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setUnavailableDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AVAILABLE_WEEKDAY_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.availableWeekdayList = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.availableWeekdayList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAvailableWeekdayListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // AVAILABLE_TIME_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.availableTimeList = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.availableTimeList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAvailableTimeListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // The skip consumes the whole unknown value, including nested lists or structs, so the
            // next readFieldBegin starts at the next field.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end, so it sees the fully read struct.
      struct.validate();
    }

    public void write(TProtocol oprot, CouponTimeLimit struct) throws TException {
      // Writes only the set fields, in id order 1 to 6, then a STOP marker. Unset fields are left
      // out entirely, so reading into a fresh instance leaves them unset.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetHolidayDenied()) {
        oprot.writeFieldBegin(HOLIDAY_DENIED_FIELD_DESC);
        oprot.writeBool(struct.holidayDenied);
        oprot.writeFieldEnd();
      }
      if (struct.unavailableWeekdayList != null) {
        if (struct.isSetUnavailableWeekdayList()) {
          oprot.writeFieldBegin(UNAVAILABLE_WEEKDAY_LIST_FIELD_DESC);
          {
            // The list header carries element type I32 and the current size, and each element
            // follows it. A null Integer in the list throws NullPointerException when it is
            // unboxed to int.
            oprot.writeListBegin(new TList(TType.I32, struct.unavailableWeekdayList.size()));
            for (int elem : struct.unavailableWeekdayList)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.unavailableTimeList != null) {
        if (struct.isSetUnavailableTimeList()) {
          oprot.writeFieldBegin(UNAVAILABLE_TIME_LIST_FIELD_DESC);
          {
            // String lists use element type STRING. An empty list is still written, with size 0,
            // so it reads back as set and empty.
            oprot.writeListBegin(new TList(TType.STRING, struct.unavailableTimeList.size()));
            for (String elem : struct.unavailableTimeList)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.unavailableDate != null) {
        if (struct.isSetUnavailableDate()) {
          oprot.writeFieldBegin(UNAVAILABLE_DATE_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.unavailableDate.size()));
            for (String elem : struct.unavailableDate)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.availableWeekdayList != null) {
        if (struct.isSetAvailableWeekdayList()) {
          oprot.writeFieldBegin(AVAILABLE_WEEKDAY_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I32, struct.availableWeekdayList.size()));
            for (int elem : struct.availableWeekdayList)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.availableTimeList != null) {
        if (struct.isSetAvailableTimeList()) {
          oprot.writeFieldBegin(AVAILABLE_TIME_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.availableTimeList.size()));
            for (String elem : struct.availableTimeList)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CouponTimeLimitTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme each time read or write asks for one.
     */
    public CouponTimeLimitTupleScheme getScheme() {
      return new CouponTimeLimitTupleScheme();
    }
  }

  private static class CouponTimeLimitTupleScheme extends TupleScheme<CouponTimeLimit> {

    /**
     * The tuple encoding carries no field ids or types. It writes a 6-bit presence set first, with
     * bit i for field id i+1, then each present value in that fixed order; each list is an i32
     * count followed by its elements. Writer and reader must agree on the field order. Example:
     * holidayDenied set plus availableTimeList holding one string give bits 0 and 5, then the
     * bool, then count 1 and the string.
     */
    @Override
    public void write(TProtocol prot, CouponTimeLimit struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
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
      // The width 6 must match readBitSet(6) in read; adding a field means changing both, along
      // with the bit positions.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetHolidayDenied()) {
        oprot.writeBool(struct.holidayDenied);
      }
      if (struct.isSetUnavailableWeekdayList()) {
        {
          // The count is written first because the reader sizes its loop from it; there is no end
          // marker.
          oprot.writeI32(struct.unavailableWeekdayList.size());
          for (int elem : struct.unavailableWeekdayList)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetUnavailableTimeList()) {
        {
          oprot.writeI32(struct.unavailableTimeList.size());
          for (String elem : struct.unavailableTimeList)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetUnavailableDate()) {
        {
          oprot.writeI32(struct.unavailableDate.size());
          for (String elem : struct.unavailableDate)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetAvailableWeekdayList()) {
        {
          oprot.writeI32(struct.availableWeekdayList.size());
          for (int elem : struct.availableWeekdayList)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetAvailableTimeList()) {
        {
          oprot.writeI32(struct.availableTimeList.size());
          for (String elem : struct.availableTimeList)
          {
            oprot.writeString(elem);
          }
        }
      }
    }

    /**
     * Mirrors write: the bitset says which values follow, and they are read in the same id order.
     * A field whose bit is clear is left untouched, so reading into a reused instance keeps its
     * old value. A negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    @Override
    public void read(TProtocol prot, CouponTimeLimit struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.holidayDenied = iprot.readBool();
        struct.setHolidayDeniedIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to hold the element type and the count just read; the
          // tuple encoding has no list header of its own.
          TList list = new TList(TType.I32, iprot.readI32());
          struct.unavailableWeekdayList = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.unavailableWeekdayList.add(elem);
          }
        }
        struct.setUnavailableWeekdayListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.unavailableTimeList = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.unavailableTimeList.add(elem);
          }
        }
        struct.setUnavailableTimeListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.unavailableDate = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.unavailableDate.add(elem);
          }
        }
        struct.setUnavailableDateIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList list = new TList(TType.I32, iprot.readI32());
          struct.availableWeekdayList = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.availableWeekdayList.add(elem);
          }
        }
        struct.setAvailableWeekdayListIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList list = new TList(TType.STRING, iprot.readI32());
          // Replaces any existing availableTimeList. After this loop every field flagged in the
          // bitset has been consumed, so the stream is positioned just past this struct.
          struct.availableTimeList = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.availableTimeList.add(elem);
          }
        }
        struct.setAvailableTimeListIsSet(true);
      }
    }
  }

}
