/*
 * Holds one optional boolean switch, three optional int counts and three optional string colours
 * as a Thrift struct, and supplies two ready-made instances through static factory methods.
 * Presence is tracked per field: the boolean and the ints use bits in a private BitSet that their
 * setters raise, while the strings count as present whenever they are non-null. Serialization,
 * equality, ordering and toString all consult that presence rather than the raw values, so only
 * fields set through setters, setFieldValue or a read take part. Reads and writes go through a
 * scheme chosen by the protocol, either a tagged field-by-field encoding or a compact tuple
 * encoding. Java serialization is routed through Thrift's compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements Thrift's TBase, so generic Thrift code can read, write, copy, compare and address
 * fields through the _Fields enum. Serializable works through the private writeObject and
 * readObject below rather than default field serialization.
 */
public class WaitProgressColorDTO implements org.apache.thrift.TBase<WaitProgressColorDTO, WaitProgressColorDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Passed to writeStructBegin by the standard scheme's write before any field is emitted.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("WaitProgressColorDTO");

  /**
   * Each descriptor pairs a field name with its Thrift wire type and field id: type 2 is BOOL, 8
   * is I32 and 11 is STRING. The ids 1 to 7 must match both the ids the standard read switches on
   * and the _Fields ids.
   */
  private static final org.apache.thrift.protocol.TField WAIT_PROGRESS_COLOR_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("waitProgressColorSwitch", (byte) 2, (short)1);
  private static final org.apache.thrift.protocol.TField EASY_MAX_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("easyMaxCount", (byte) 8, (short)2);
  private static final org.apache.thrift.protocol.TField EASY_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("easyColor", (byte) 11, (short)3);
  private static final org.apache.thrift.protocol.TField NORMAL_MAX_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("normalMaxCount", (byte) 8, (short)4);
  private static final org.apache.thrift.protocol.TField NORMAL_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("normalColor", (byte) 11, (short)5);
  private static final org.apache.thrift.protocol.TField BUSY_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("busyColor", (byte) 11, (short)6);
  private static final org.apache.thrift.protocol.TField MAX_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("maxCount", (byte) 8, (short)7);

  /**
   * Maps a scheme class to the factory that builds this struct's reader and writer for it; read
   * and write look up the entry using the protocol's getScheme() result. It is filled in the
   * static block below when the class is initialised, before any instance can be read or written.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new WaitProgressColorDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new WaitProgressColorDTOTupleSchemeFactory());
  }

  /**
   * These public fields can be assigned directly, but for the boolean and the ints that skips the
   * isset bit. For example, dto.easyMaxCount = 5 without setEasyMaxCount leaves the field unset,
   * so it is not written and equals and compareTo ignore it. For the string fields, presence is
   * simply non-null.
   */
  public boolean waitProgressColorSwitch; // optional
  public int easyMaxCount; // optional
  public String easyColor; // optional
  public int normalMaxCount; // optional
  public String normalColor; // optional
  public String busyColor; // optional
  public int maxCount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants follow field id order; findByThriftId maps each id back to its constant, and
     * byName is built from every constant's getFieldName.
     */
    WAIT_PROGRESS_COLOR_SWITCH((short)1, "waitProgressColorSwitch"),
    EASY_MAX_COUNT((short)2, "easyMaxCount"),
    EASY_COLOR((short)3, "easyColor"),
    NORMAL_MAX_COUNT((short)4, "normalMaxCount"),
    NORMAL_COLOR((short)5, "normalColor"),
    BUSY_COLOR((short)6, "busyColor"),
    MAX_COUNT((short)7, "maxCount");

    /**
     * Name-to-constant index filled once from all constants, so findByName is a single hash
     * lookup; an unknown name, including null, returns null.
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
      // Ids outside 1 to 7 fall to default and yield null; fieldForId delegates here, so it
      // returns null for them too.
      switch(fieldId) {
        case 1: // WAIT_PROGRESS_COLOR_SWITCH
          return WAIT_PROGRESS_COLOR_SWITCH;
        case 2: // EASY_MAX_COUNT
          return EASY_MAX_COUNT;
        case 3: // EASY_COLOR
          return EASY_COLOR;
        case 4: // NORMAL_MAX_COUNT
          return NORMAL_MAX_COUNT;
        case 5: // NORMAL_COLOR
          return NORMAL_COLOR;
        case 6: // BUSY_COLOR
          return BUSY_COLOR;
        case 7: // MAX_COUNT
          return MAX_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: fieldId 8, for instance, throws
      // IllegalArgumentException with the message "Field 8 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Wire id and field name are fixed per constant; getThriftFieldId and getFieldName return them
     * unchanged.
     */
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

  // isset id assignments
  private static final int __WAITPROGRESSCOLORSWITCH_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector cover only the four primitive fields; the three string
   * fields need no bit because null already means unset.
   */
  private static final int __EASYMAXCOUNT_ISSET_ID = 1;
  private static final int __NORMALMAXCOUNT_ISSET_ID = 2;
  private static final int __MAXCOUNT_ISSET_ID = 3;
  /**
   * Presence bits for the boolean and int fields. Primitive setters and both read schemes set
   * them, unset and clear clear them, and the copy constructor copies them wholesale.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  private _Fields optionals[] = {_Fields.WAIT_PROGRESS_COLOR_SWITCH,_Fields.EASY_MAX_COUNT,_Fields.EASY_COLOR,_Fields.NORMAL_MAX_COUNT,_Fields.NORMAL_COLOR,_Fields.BUSY_COLOR,_Fields.MAX_COUNT};
  /**
   * Read-only per-field metadata keyed by _Fields. Each entry gives the field name, requirement
   * type 2 (OPTIONAL in Thrift's TFieldRequirementType) and the value's wire type.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The map is built as a mutable EnumMap and then wrapped unmodifiable, so puts through
    // metaDataMap throw UnsupportedOperationException.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.WAIT_PROGRESS_COLOR_SWITCH, new org.apache.thrift.meta_data.FieldMetaData("waitProgressColorSwitch", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.EASY_MAX_COUNT, new org.apache.thrift.meta_data.FieldMetaData("easyMaxCount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.EASY_COLOR, new org.apache.thrift.meta_data.FieldMetaData("easyColor", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.NORMAL_MAX_COUNT, new org.apache.thrift.meta_data.FieldMetaData("normalMaxCount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.NORMAL_COLOR, new org.apache.thrift.meta_data.FieldMetaData("normalColor", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.BUSY_COLOR, new org.apache.thrift.meta_data.FieldMetaData("busyColor", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.MAX_COUNT, new org.apache.thrift.meta_data.FieldMetaData("maxCount", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, so
    // FieldMetaData.getStructMetaDataMap can find it by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WaitProgressColorDTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the BitSet is empty, counts are 0, the switch is false and colours
   * are null.
   */
  public WaitProgressColorDTO() {
  }

  /**
   * Default progress colours of a new call-order setting: green below 10 remaining items, orange
   * below 20, red from there; the bar is full at 30. The switch is on (default colours shown).
   */
  public static WaitProgressColorDTO getDefault() {
    // Each call builds a fresh instance through chained setters, each returning this. Because
    // setters are used, all seven fields are marked set and all of them are written on
    // serialization.
    return new WaitProgressColorDTO().setWaitProgressColorSwitch(true)
        .setEasyMaxCount(10).setEasyColor("#00B365")
        .setNormalMaxCount(20).setNormalColor("#FF8000")
        .setBusyColor("#FF4A4A").setMaxCount(30);
  }

  /**
   * Default timeout reminder of a new call-order setting: off, with the same thresholds and the
   * reminder colour red throughout.
   */
  public static WaitProgressColorDTO getTimeoutDafult() {
    // Also returns a fresh instance with all seven fields set; it differs from getDefault in that
    // the switch is false and every colour holds the same string.
    return new WaitProgressColorDTO().setWaitProgressColorSwitch(false)
        .setEasyMaxCount(10).setEasyColor("#FF4A4A")
        .setNormalMaxCount(20).setNormalColor("#FF4A4A")
        .setBusyColor("#FF4A4A").setMaxCount(30);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WaitProgressColorDTO(WaitProgressColorDTO other) {
    // Clearing and then OR-ing copies the source's bits into this instance's own BitSet, so a
    // later unset on either object does not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied even when unset, so an unset count keeps in the copy whatever
    // number the source still holds.
    this.waitProgressColorSwitch = other.waitProgressColorSwitch;
    this.easyMaxCount = other.easyMaxCount;
    // Strings are immutable, so sharing the reference is enough for a deep copy; a null colour is
    // simply left null.
    if (other.isSetEasyColor()) {
      this.easyColor = other.easyColor;
    }
    this.normalMaxCount = other.normalMaxCount;
    if (other.isSetNormalColor()) {
      this.normalColor = other.normalColor;
    }
    if (other.isSetBusyColor()) {
      this.busyColor = other.busyColor;
    }
    this.maxCount = other.maxCount;
  }

  @Override
  public WaitProgressColorDTO deepCopy() {
    // Delegates to the copy constructor, which yields an independent instance with the same
    // presence bits and values.
    return new WaitProgressColorDTO(this);
  }

  @Override
  public void clear() {
    // Resets each field to unset and to its type's default. Unlike the primitive unset methods,
    // this also zeroes the stored values, so getters return false and 0 afterwards.
    setWaitProgressColorSwitchIsSet(false);
    this.waitProgressColorSwitch = false;
    setEasyMaxCountIsSet(false);
    this.easyMaxCount = 0;
    this.easyColor = null;
    setNormalMaxCountIsSet(false);
    this.normalMaxCount = 0;
    this.normalColor = null;
    this.busyColor = null;
    setMaxCountIsSet(false);
    this.maxCount = 0;
  }

  /**
   * Returns the stored value whether or not the field is set; use isSetWaitProgressColorSwitch to
   * tell an explicit false from an absent field.
   */
  public boolean isWaitProgressColorSwitch() {
    return this.waitProgressColorSwitch;
  }

  /**
   * Stores the value and raises the presence bit, so even setWaitProgressColorSwitch(false) makes
   * the field appear on the wire and count in equals.
   */
  public WaitProgressColorDTO setWaitProgressColorSwitch(boolean waitProgressColorSwitch) {
    this.waitProgressColorSwitch = waitProgressColorSwitch;
    setWaitProgressColorSwitchIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the previous value stays in the field and the getter still
   * returns it.
   */
  public void unsetWaitProgressColorSwitch() {
    __isset_bit_vector.clear(__WAITPROGRESSCOLORSWITCH_ISSET_ID);
  }

  /** Returns true if field waitProgressColorSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitProgressColorSwitch() {
    return __isset_bit_vector.get(__WAITPROGRESSCOLORSWITCH_ISSET_ID);
  }

  /**
   * Lets readers mark presence after assigning the public field directly, as both read schemes do.
   */
  public void setWaitProgressColorSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__WAITPROGRESSCOLORSWITCH_ISSET_ID, value);
  }

  public int getEasyMaxCount() {
    return this.easyMaxCount;
  }

  /**
   * Stores the value and raises bit 1, returning this for chaining; zero and negative numbers are
   * accepted unchecked.
   */
  public WaitProgressColorDTO setEasyMaxCount(int easyMaxCount) {
    this.easyMaxCount = easyMaxCount;
    setEasyMaxCountIsSet(true);
    return this;
  }

  public void unsetEasyMaxCount() {
    __isset_bit_vector.clear(__EASYMAXCOUNT_ISSET_ID);
  }

  /** Returns true if field easyMaxCount is set (has been assigned a value) and false otherwise */
  public boolean isSetEasyMaxCount() {
    return __isset_bit_vector.get(__EASYMAXCOUNT_ISSET_ID);
  }

  public void setEasyMaxCountIsSet(boolean value) {
    __isset_bit_vector.set(__EASYMAXCOUNT_ISSET_ID, value);
  }

  public String getEasyColor() {
    return this.easyColor;
  }

  /**
   * Presence for this field means non-null, so setEasyColor(null) has the same effect as
   * unsetEasyColor.
   */
  public WaitProgressColorDTO setEasyColor(String easyColor) {
    this.easyColor = easyColor;
    return this;
  }

  public void unsetEasyColor() {
    this.easyColor = null;
  }

  /** Returns true if field easyColor is set (has been assigned a value) and false otherwise */
  public boolean isSetEasyColor() {
    return this.easyColor != null;
  }

  /**
   * Only false has an effect, by nulling the colour; true does nothing, since presence follows
   * from the value alone. The read schemes call it with true right after assigning a string.
   */
  public void setEasyColorIsSet(boolean value) {
    if (!value) {
      this.easyColor = null;
    }
  }

  public int getNormalMaxCount() {
    return this.normalMaxCount;
  }

  /**
   * Stores the value and raises bit 2; any int is accepted, including one above maxCount.
   */
  public WaitProgressColorDTO setNormalMaxCount(int normalMaxCount) {
    this.normalMaxCount = normalMaxCount;
    setNormalMaxCountIsSet(true);
    return this;
  }

  public void unsetNormalMaxCount() {
    __isset_bit_vector.clear(__NORMALMAXCOUNT_ISSET_ID);
  }

  /** Returns true if field normalMaxCount is set (has been assigned a value) and false otherwise */
  public boolean isSetNormalMaxCount() {
    return __isset_bit_vector.get(__NORMALMAXCOUNT_ISSET_ID);
  }

  /**
   * Writes bit 2 directly without touching normalMaxCount itself.
   */
  public void setNormalMaxCountIsSet(boolean value) {
    __isset_bit_vector.set(__NORMALMAXCOUNT_ISSET_ID, value);
  }

  public String getNormalColor() {
    return this.normalColor;
  }

  /**
   * As with easyColor, passing null here unsets the field.
   */
  public WaitProgressColorDTO setNormalColor(String normalColor) {
    this.normalColor = normalColor;
    return this;
  }

  public void unsetNormalColor() {
    this.normalColor = null;
  }

  /** Returns true if field normalColor is set (has been assigned a value) and false otherwise */
  public boolean isSetNormalColor() {
    return this.normalColor != null;
  }

  public void setNormalColorIsSet(boolean value) {
    if (!value) {
      this.normalColor = null;
    }
  }

  public String getBusyColor() {
    return this.busyColor;
  }

  public WaitProgressColorDTO setBusyColor(String busyColor) {
    this.busyColor = busyColor;
    return this;
  }

  public void unsetBusyColor() {
    this.busyColor = null;
  }

  /** Returns true if field busyColor is set (has been assigned a value) and false otherwise */
  public boolean isSetBusyColor() {
    return this.busyColor != null;
  }

  /**
   * True is a no-op here too; false nulls busyColor.
   */
  public void setBusyColorIsSet(boolean value) {
    if (!value) {
      this.busyColor = null;
    }
  }

  public int getMaxCount() {
    return this.maxCount;
  }

  /**
   * Stores the value and raises bit 3, returning this for chaining.
   */
  public WaitProgressColorDTO setMaxCount(int maxCount) {
    this.maxCount = maxCount;
    setMaxCountIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only; getMaxCount keeps returning the previous number.
   */
  public void unsetMaxCount() {
    __isset_bit_vector.clear(__MAXCOUNT_ISSET_ID);
  }

  /** Returns true if field maxCount is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxCount() {
    return __isset_bit_vector.get(__MAXCOUNT_ISSET_ID);
  }

  public void setMaxCountIsSet(boolean value) {
    __isset_bit_vector.set(__MAXCOUNT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter reached through TBase: null unsets the field, otherwise the value is cast to
    // the field's type. A wrong type, such as a String for EASY_MAX_COUNT, throws
    // ClassCastException, and a null field throws NullPointerException at the switch.
    switch (field) {
    case WAIT_PROGRESS_COLOR_SWITCH:
      if (value == null) {
        unsetWaitProgressColorSwitch();
      } else {
        setWaitProgressColorSwitch((Boolean)value);
      }
      break;

    case EASY_MAX_COUNT:
      if (value == null) {
        unsetEasyMaxCount();
      } else {
        setEasyMaxCount((Integer)value);
      }
      break;

    case EASY_COLOR:
      if (value == null) {
        unsetEasyColor();
      } else {
        setEasyColor((String)value);
      }
      break;

    case NORMAL_MAX_COUNT:
      if (value == null) {
        unsetNormalMaxCount();
      } else {
        setNormalMaxCount((Integer)value);
      }
      break;

    case NORMAL_COLOR:
      if (value == null) {
        unsetNormalColor();
      } else {
        setNormalColor((String)value);
      }
      break;

    case BUSY_COLOR:
      if (value == null) {
        unsetBusyColor();
      } else {
        setBusyColor((String)value);
      }
      break;

    case MAX_COUNT:
      if (value == null) {
        unsetMaxCount();
      } else {
        setMaxCount((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns boxed values regardless of presence, so an unset count comes back as an Integer (0
    // after clear) rather than null; only the string fields can return null.
    switch (field) {
    case WAIT_PROGRESS_COLOR_SWITCH:
      return Boolean.valueOf(isWaitProgressColorSwitch());

    case EASY_MAX_COUNT:
      return Integer.valueOf(getEasyMaxCount());

    case EASY_COLOR:
      return getEasyColor();

    case NORMAL_MAX_COUNT:
      return Integer.valueOf(getNormalMaxCount());

    case NORMAL_COLOR:
      return getNormalColor();

    case BUSY_COLOR:
      return getBusyColor();

    case MAX_COUNT:
      return Integer.valueOf(getMaxCount());

    }
    // Reached only for a field outside the seven handled cases; a null field throws
    // NullPointerException at the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, this method rejects null explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case WAIT_PROGRESS_COLOR_SWITCH:
      return isSetWaitProgressColorSwitch();
    case EASY_MAX_COUNT:
      return isSetEasyMaxCount();
    case EASY_COLOR:
      return isSetEasyColor();
    case NORMAL_MAX_COUNT:
      return isSetNormalMaxCount();
    case NORMAL_COLOR:
      return isSetNormalColor();
    case BUSY_COLOR:
      return isSetBusyColor();
    case MAX_COUNT:
      return isSetMaxCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any WaitProgressColorDTO, including a subclass instance, goes to the typed overload; every
    // other type and null give false.
    if (that == null)
      return false;
    if (that instanceof WaitProgressColorDTO)
      return this.equals((WaitProgressColorDTO)that);
    return false;
  }

  public boolean equals(WaitProgressColorDTO that) {
    if (that == null)
      return false;

    // For each field, if either side has it set, then both must have it set and hold equal values;
    // if neither does, the stored values are ignored. For example, two instances that both have
    // easyMaxCount unset but hold 5 and 7 are still equal. The "true &&" prefix does not change
    // the result.
    boolean this_present_waitProgressColorSwitch = true && this.isSetWaitProgressColorSwitch();
    boolean that_present_waitProgressColorSwitch = true && that.isSetWaitProgressColorSwitch();
    if (this_present_waitProgressColorSwitch || that_present_waitProgressColorSwitch) {
      if (!(this_present_waitProgressColorSwitch && that_present_waitProgressColorSwitch))
        return false;
      if (this.waitProgressColorSwitch != that.waitProgressColorSwitch)
        return false;
    }

    boolean this_present_easyMaxCount = true && this.isSetEasyMaxCount();
    boolean that_present_easyMaxCount = true && that.isSetEasyMaxCount();
    if (this_present_easyMaxCount || that_present_easyMaxCount) {
      if (!(this_present_easyMaxCount && that_present_easyMaxCount))
        return false;
      if (this.easyMaxCount != that.easyMaxCount)
        return false;
    }

    boolean this_present_easyColor = true && this.isSetEasyColor();
    boolean that_present_easyColor = true && that.isSetEasyColor();
    if (this_present_easyColor || that_present_easyColor) {
      if (!(this_present_easyColor && that_present_easyColor))
        return false;
      // This cannot throw NullPointerException: both sides were just checked present, which for
      // strings means non-null.
      if (!this.easyColor.equals(that.easyColor))
        return false;
    }

    boolean this_present_normalMaxCount = true && this.isSetNormalMaxCount();
    boolean that_present_normalMaxCount = true && that.isSetNormalMaxCount();
    if (this_present_normalMaxCount || that_present_normalMaxCount) {
      if (!(this_present_normalMaxCount && that_present_normalMaxCount))
        return false;
      if (this.normalMaxCount != that.normalMaxCount)
        return false;
    }

    boolean this_present_normalColor = true && this.isSetNormalColor();
    boolean that_present_normalColor = true && that.isSetNormalColor();
    if (this_present_normalColor || that_present_normalColor) {
      if (!(this_present_normalColor && that_present_normalColor))
        return false;
      if (!this.normalColor.equals(that.normalColor))
        return false;
    }

    boolean this_present_busyColor = true && this.isSetBusyColor();
    boolean that_present_busyColor = true && that.isSetBusyColor();
    if (this_present_busyColor || that_present_busyColor) {
      if (!(this_present_busyColor && that_present_busyColor))
        return false;
      if (!this.busyColor.equals(that.busyColor))
        return false;
    }

    boolean this_present_maxCount = true && this.isSetMaxCount();
    boolean that_present_maxCount = true && that.isSetMaxCount();
    if (this_present_maxCount || that_present_maxCount) {
      if (!(this_present_maxCount && that_present_maxCount))
        return false;
      if (this.maxCount != that.maxCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(WaitProgressColorDTO other) {
    // Instances of different classes, such as a subclass compared with this class, are ordered by
    // class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, an unset field sorts before a set one
    // (Boolean false before true), and values are compared only when both are set. For example, if
    // this has easyMaxCount unset and other has it set, the result is negative even when the
    // switch matches.
    lastComparison = Boolean.valueOf(isSetWaitProgressColorSwitch()).compareTo(other.isSetWaitProgressColorSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaitProgressColorSwitch()) {
      // TBaseHelper.compareTo orders false before true, compares ints numerically and compares
      // strings with String.compareTo.
      lastComparison = TBaseHelper.compareTo(this.waitProgressColorSwitch, other.waitProgressColorSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEasyMaxCount()).compareTo(other.isSetEasyMaxCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEasyMaxCount()) {
      lastComparison = TBaseHelper.compareTo(this.easyMaxCount, other.easyMaxCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEasyColor()).compareTo(other.isSetEasyColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEasyColor()) {
      lastComparison = TBaseHelper.compareTo(this.easyColor, other.easyColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNormalMaxCount()).compareTo(other.isSetNormalMaxCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNormalMaxCount()) {
      lastComparison = TBaseHelper.compareTo(this.normalMaxCount, other.normalMaxCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNormalColor()).compareTo(other.isSetNormalColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNormalColor()) {
      lastComparison = TBaseHelper.compareTo(this.normalColor, other.normalColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBusyColor()).compareTo(other.isSetBusyColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBusyColor()) {
      lastComparison = TBaseHelper.compareTo(this.busyColor, other.busyColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxCount()).compareTo(other.isSetMaxCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxCount()) {
      lastComparison = TBaseHelper.compareTo(this.maxCount, other.maxCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to _Fields.findByThriftId, so ids outside 1 to 7 return null.
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The key comes from iprot.getScheme() and has to be one of the two classes registered in schemes.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The factory creates a new scheme object per call, and that scheme fills this instance in
    // place. Fields absent from the input therefore keep whatever values and presence they already
    // had.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read; the chosen scheme emits only the fields currently set.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are listed. For example, with easyMaxCount 10 and maxCount 30 set and
    // nothing else, the result is "WaitProgressColorDTO(easyMaxCount:10, maxCount:30)", and with
    // nothing set it is "WaitProgressColorDTO()".
    StringBuilder sb = new StringBuilder("WaitProgressColorDTO(");
    // Decides whether a separator is needed, so the first listed field gets no leading ", ".
    boolean first = true;

    if (isSetWaitProgressColorSwitch()) {
      sb.append("waitProgressColorSwitch:");
      sb.append(this.waitProgressColorSwitch);
      first = false;
    }
    if (isSetEasyMaxCount()) {
      if (!first) sb.append(", ");
      sb.append("easyMaxCount:");
      sb.append(this.easyMaxCount);
      first = false;
    }
    if (isSetEasyColor()) {
      if (!first) sb.append(", ");
      sb.append("easyColor:");
      if (this.easyColor == null) {
        sb.append("null");
      } else {
        sb.append(this.easyColor);
      }
      first = false;
    }
    if (isSetNormalMaxCount()) {
      if (!first) sb.append(", ");
      sb.append("normalMaxCount:");
      sb.append(this.normalMaxCount);
      first = false;
    }
    if (isSetNormalColor()) {
      if (!first) sb.append(", ");
      sb.append("normalColor:");
      if (this.normalColor == null) {
        sb.append("null");
      } else {
        sb.append(this.normalColor);
      }
      first = false;
    }
    if (isSetBusyColor()) {
      if (!first) sb.append(", ");
      sb.append("busyColor:");
      if (this.busyColor == null) {
        sb.append("null");
      } else {
        sb.append(this.busyColor);
      }
      first = false;
    }
    if (isSetMaxCount()) {
      if (!first) sb.append(", ");
      sb.append("maxCount:");
      sb.append(this.maxCount);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of the standard read and at the start of the standard write, so any check
   * placed here runs on both of those paths; the tuple scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization writes the struct as Thrift compact-protocol bytes onto the object
    // stream. A TException is wrapped in IOException, the type ObjectOutputStream callers expect.
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Java deserialization runs neither this class's constructors nor its field initializers, and
    // no defaultReadObject is called, so __isset_bit_vector would be null when the read marks
    // presence. BitSet grows on demand, so its size argument does not limit which bits can be set.
    try {
      // reset the isset flags before reading
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports StandardScheme from getScheme(), so decoding goes through the
      // tagged standard read.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Registered under StandardScheme in schemes; each call hands out a new scheme object.
   */
  private static class WaitProgressColorDTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public WaitProgressColorDTOStandardScheme getScheme() {
      return new WaitProgressColorDTOStandardScheme();
    }
  }

  private static class WaitProgressColorDTOStandardScheme extends StandardScheme<WaitProgressColorDTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, WaitProgressColorDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until the STOP marker. A field is decoded only when both its id and
      // its wire type match, so unknown ids or retyped fields from another sender are skipped
      // instead of breaking decoding.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // Type 0 is Thrift's STOP marker, which ends the struct.
        if (schemeField.type == 0) {
          break;
        }
        // Dispatches on the numeric id, not the name. A known id with an unexpected wire type is
        // skipped like an unknown id, leaving that field's previous value and presence untouched.
        switch (schemeField.id) {
          case 1: // WAIT_PROGRESS_COLOR_SWITCH
            if (schemeField.type == 2) {
              struct.waitProgressColorSwitch = iprot.readBool();
              struct.setWaitProgressColorSwitchIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EASY_MAX_COUNT
            if (schemeField.type == 8) {
              struct.easyMaxCount = iprot.readI32();
              struct.setEasyMaxCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EASY_COLOR
            if (schemeField.type == 11) {
              struct.easyColor = iprot.readString();
              // For strings this call with true changes nothing; presence comes from the non-null
              // string just assigned.
              struct.setEasyColorIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NORMAL_MAX_COUNT
            if (schemeField.type == 8) {
              struct.normalMaxCount = iprot.readI32();
              struct.setNormalMaxCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // NORMAL_COLOR
            if (schemeField.type == 11) {
              struct.normalColor = iprot.readString();
              struct.setNormalColorIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BUSY_COLOR
            if (schemeField.type == 11) {
              struct.busyColor = iprot.readString();
              struct.setBusyColorIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MAX_COUNT
            if (schemeField.type == 8) {
              struct.maxCount = iprot.readI32();
              struct.setMaxCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, whether decoded or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed, so it sees the final field state.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, WaitProgressColorDTO struct) throws org.apache.thrift.TException {
      // Runs before any byte is emitted, so an exception from it leaves the output untouched.
      struct.validate();

      // Fields are emitted in id order, each only when set, and then a STOP marker follows. An
      // instance with nothing set writes just the struct begin, STOP and struct end.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetWaitProgressColorSwitch()) {
        oprot.writeFieldBegin(WAIT_PROGRESS_COLOR_SWITCH_FIELD_DESC);
        oprot.writeBool(struct.waitProgressColorSwitch);
        oprot.writeFieldEnd();
      }
      if (struct.isSetEasyMaxCount()) {
        oprot.writeFieldBegin(EASY_MAX_COUNT_FIELD_DESC);
        oprot.writeI32(struct.easyMaxCount);
        oprot.writeFieldEnd();
      }
      if (struct.easyColor != null) {
        if (struct.isSetEasyColor()) {
          oprot.writeFieldBegin(EASY_COLOR_FIELD_DESC);
          oprot.writeString(struct.easyColor);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetNormalMaxCount()) {
        oprot.writeFieldBegin(NORMAL_MAX_COUNT_FIELD_DESC);
        oprot.writeI32(struct.normalMaxCount);
        oprot.writeFieldEnd();
      }
      if (struct.normalColor != null) {
        if (struct.isSetNormalColor()) {
          oprot.writeFieldBegin(NORMAL_COLOR_FIELD_DESC);
          oprot.writeString(struct.normalColor);
          oprot.writeFieldEnd();
        }
      }
      if (struct.busyColor != null) {
        if (struct.isSetBusyColor()) {
          oprot.writeFieldBegin(BUSY_COLOR_FIELD_DESC);
          oprot.writeString(struct.busyColor);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetMaxCount()) {
        oprot.writeFieldBegin(MAX_COUNT_FIELD_DESC);
        oprot.writeI32(struct.maxCount);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the standard read's loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered under TupleScheme. It is used only when the protocol reports TupleScheme from
   * getScheme(), as TTupleProtocol does.
   */
  private static class WaitProgressColorDTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public WaitProgressColorDTOTupleScheme getScheme() {
      return new WaitProgressColorDTOTupleScheme();
    }
  }

  private static class WaitProgressColorDTOTupleScheme extends TupleScheme<WaitProgressColorDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, WaitProgressColorDTO struct) throws org.apache.thrift.TException {
      // The cast relies on the schemes lookup having chosen this scheme, which happens only for a
      // protocol reporting TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. The bitmap goes first, then only the present values
      // in the same order, with no ids or types on the wire, so sender and receiver must share
      // this exact field list and order. For example, with only the switch and maxCount set, bits
      // 0 and 6 are written, followed by one bool and one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetWaitProgressColorSwitch()) {
        optionals.set(0);
      }
      if (struct.isSetEasyMaxCount()) {
        optionals.set(1);
      }
      if (struct.isSetEasyColor()) {
        optionals.set(2);
      }
      if (struct.isSetNormalMaxCount()) {
        optionals.set(3);
      }
      if (struct.isSetNormalColor()) {
        optionals.set(4);
      }
      if (struct.isSetBusyColor()) {
        optionals.set(5);
      }
      if (struct.isSetMaxCount()) {
        optionals.set(6);
      }
      // Seven bits for the seven optional fields; the reader must request the same count to stay
      // aligned with the values that follow.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetWaitProgressColorSwitch()) {
        oprot.writeBool(struct.waitProgressColorSwitch);
      }
      if (struct.isSetEasyMaxCount()) {
        oprot.writeI32(struct.easyMaxCount);
      }
      if (struct.isSetEasyColor()) {
        oprot.writeString(struct.easyColor);
      }
      if (struct.isSetNormalMaxCount()) {
        oprot.writeI32(struct.normalMaxCount);
      }
      if (struct.isSetNormalColor()) {
        oprot.writeString(struct.normalColor);
      }
      if (struct.isSetBusyColor()) {
        oprot.writeString(struct.busyColor);
      }
      if (struct.isSetMaxCount()) {
        oprot.writeI32(struct.maxCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, WaitProgressColorDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 7-bit bitmap, then each present value in field order. Fields whose bit is
      // clear keep their existing values and presence, so reading into a used instance merges
      // rather than replaces.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.waitProgressColorSwitch = iprot.readBool();
        struct.setWaitProgressColorSwitchIsSet(true);
      }
      if (incoming.get(1)) {
        struct.easyMaxCount = iprot.readI32();
        struct.setEasyMaxCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.easyColor = iprot.readString();
        struct.setEasyColorIsSet(true);
      }
      if (incoming.get(3)) {
        struct.normalMaxCount = iprot.readI32();
        struct.setNormalMaxCountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.normalColor = iprot.readString();
        struct.setNormalColorIsSet(true);
      }
      if (incoming.get(5)) {
        struct.busyColor = iprot.readString();
        struct.setBusyColorIsSet(true);
      }
      if (incoming.get(6)) {
        struct.maxCount = iprot.readI32();
        struct.setMaxCountIsSet(true);
      }
    }
  }

}
