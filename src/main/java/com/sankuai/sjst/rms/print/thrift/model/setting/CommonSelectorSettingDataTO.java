/*
 * Holds a printer selector setting made of two optional ints (topSwitch, inputValue) and three
 * optional lists (selected and showTypes of ints, selectedStringValue of strings), and moves it
 * through Apache Thrift. Presence of the two ints is tracked in a shared bit vector, while a list
 * counts as present exactly when it is non-null, and every accessor, equals, compareTo, toString
 * and both encoders consult that presence rather than the raw values. read and write pick one of
 * two nested codecs by the protocol's scheme class: a field-tagged standard encoding or a compact
 * tuple encoding led by a presence bitmask. Java serialization is routed through the compact
 * Thrift protocol.
 */
package com.sankuai.sjst.rms.print.thrift.model.setting;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 通用得打印机功能单列表多选的设置
 */
public class CommonSelectorSettingDataTO implements org.apache.thrift.TBase<CommonSelectorSettingDataTO, CommonSelectorSettingDataTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard encoder; the tuple encoder never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CommonSelectorSettingDataTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; the standard reader
   * matches incoming fields only by id and type, so ids 1 to 5 here must line up with the cases in
   * its switch and with findByThriftId.
   */
  private static final org.apache.thrift.protocol.TField TOP_SWITCH_FIELD_DESC = new org.apache.thrift.protocol.TField("topSwitch", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField SELECTED_FIELD_DESC = new org.apache.thrift.protocol.TField("selected", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField SHOW_TYPES_FIELD_DESC = new org.apache.thrift.protocol.TField("showTypes", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField INPUT_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("inputValue", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField SELECTED_STRING_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("selectedStringValue", org.apache.thrift.protocol.TType.LIST, (short)5);

  /**
   * Keyed by scheme class; read and write look up the codec with the protocol's getScheme(), and
   * only the standard and tuple entries exist, so any other scheme class finds no factory.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CommonSelectorSettingDataTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CommonSelectorSettingDataTOTupleSchemeFactory());
  }

  /**
   * Primitive, so absence cannot be shown by null; whether this value counts is decided by bit
   * __TOPSWITCH_ISSET_ID, not by the number itself.
   */
  public int topSwitch; // optional
  /**
   * Null means unset for this and the other two lists; there is no separate bit.
   */
  public List<Integer> selected; // optional
  public List<Integer> showTypes; // optional
  /**
   * Like topSwitch, its presence lives in bit __INPUTVALUE_ISSET_ID of the bit vector.
   */
  public int inputValue; // optional
  public List<String> selectedStringValue; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TOP_SWITCH((short)1, "topSwitch"),
    SELECTED((short)2, "selected"),
    SHOW_TYPES((short)3, "showTypes"),
    INPUT_VALUE((short)4, "inputValue"),
    SELECTED_STRING_VALUE((short)5, "selectedStringValue");

    /**
     * Filled once in the static block below from every constant's wire name, so
     * findByName("showTypes") returns SHOW_TYPES and an unknown name returns null.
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
      // Ids map one to one onto the descriptor ids above; any other id, including 0 or negatives,
      // yields null, which fieldForId passes straight to callers.
      switch(fieldId) {
        case 1: // TOP_SWITCH
          return TOP_SWITCH;
        case 2: // SELECTED
          return SELECTED;
        case 3: // SHOW_TYPES
          return SHOW_TYPES;
        case 4: // INPUT_VALUE
          return INPUT_VALUE;
        case 5: // SELECTED_STRING_VALUE
          return SELECTED_STRING_VALUE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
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
  private static final int __TOPSWITCH_ISSET_ID = 0;
  /**
   * Bit 0 marks topSwitch and bit 1 marks inputValue as set; the list fields use no bits.
   */
  private static final int __INPUTVALUE_ISSET_ID = 1;
  /**
   * Shared by the setters, unset methods, copy constructor and both readers; readObject replaces
   * it because field initializers do not run during Java deserialization.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.TOP_SWITCH,_Fields.SELECTED,_Fields.SHOW_TYPES,_Fields.INPUT_VALUE,_Fields.SELECTED_STRING_VALUE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields, wrapped unmodifiable and registered with FieldMetaData so
    // Thrift utilities can look up this struct's field types by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TOP_SWITCH, new FieldMetaData("topSwitch", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SELECTED, new FieldMetaData("selected", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.SHOW_TYPES, new FieldMetaData("showTypes", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.INPUT_VALUE, new FieldMetaData("inputValue", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SELECTED_STRING_VALUE, new FieldMetaData("selectedStringValue", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CommonSelectorSettingDataTO.class, metaDataMap);
  }

  /**
   * Leaves both bits clear and all lists null, so a new instance has no field set.
   */
  public CommonSelectorSettingDataTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CommonSelectorSettingDataTO(CommonSelectorSettingDataTO other) {
    // Presence bits are copied first; the two ints below are then copied unconditionally, and the
    // bits decide whether those values count.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.topSwitch = other.topSwitch;
    if (other.isSetSelected()) {
      // Each list is rebuilt into a new ArrayList so later adds on either copy do not affect the
      // other; the Integer and String elements are shared, which is enough since both types are
      // immutable.
      List<Integer> __this__selected = new ArrayList<Integer>();
      for (Integer other_element : other.selected) {
        __this__selected.add(other_element);
      }
      this.selected = __this__selected;
    }
    if (other.isSetShowTypes()) {
      List<Integer> __this__showTypes = new ArrayList<Integer>();
      for (Integer other_element : other.showTypes) {
        __this__showTypes.add(other_element);
      }
      this.showTypes = __this__showTypes;
    }
    this.inputValue = other.inputValue;
    if (other.isSetSelectedStringValue()) {
      List<String> __this__selectedStringValue = new ArrayList<String>();
      for (String other_element : other.selectedStringValue) {
        __this__selectedStringValue.add(other_element);
      }
      this.selectedStringValue = __this__selectedStringValue;
    }
  }

  @Override
  public CommonSelectorSettingDataTO deepCopy() {
    return new CommonSelectorSettingDataTO(this);
  }

  @Override
  public void clear() {
    // Zeroes the ints as well as clearing their bits, so getters on a cleared instance return 0
    // and null.
    this.setTopSwitchIsSet(false);
    this.topSwitch = 0;
    this.selected = null;
    this.showTypes = null;
    this.setInputValueIsSet(false);
    this.inputValue = 0;
    this.selectedStringValue = null;
  }

  public int getTopSwitch() {
    return this.topSwitch;
  }

  /**
   * Returns this so setters can be chained, for example new
   * CommonSelectorSettingDataTO().setTopSwitch(1).setInputValue(3).
   */
  public CommonSelectorSettingDataTO setTopSwitch(int topSwitch) {
    this.topSwitch = topSwitch;
    setTopSwitchIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stored number stays, so after setTopSwitch(7) and
   * unsetTopSwitch() getTopSwitch() still returns 7 while isSetTopSwitch() is false and the
   * encoders skip it.
   */
  public void unsetTopSwitch() {
    __isset_bit_vector.clear(__TOPSWITCH_ISSET_ID);
  }

  /** Returns true if field topSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetTopSwitch() {
    return __isset_bit_vector.get(__TOPSWITCH_ISSET_ID);
  }

  public void setTopSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__TOPSWITCH_ISSET_ID, value);
  }

  public int getSelectedSize() {
    // An unset list reports size 0, the same as an empty one, even though only the empty list
    // counts as set.
    return (this.selected == null) ? 0 : this.selected.size();
  }

  public java.util.Iterator<Integer> getSelectedIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before looping.
    return (this.selected == null) ? null : this.selected.iterator();
  }

  /**
   * Creates the list on first use, so adding one element also makes the field set.
   */
  public void addToSelected(int elem) {
    if (this.selected == null) {
      this.selected = new ArrayList<Integer>();
    }
    this.selected.add(elem);
  }

  public List<Integer> getSelected() {
    return this.selected;
  }

  public CommonSelectorSettingDataTO setSelected(List<Integer> selected) {
    // Stores the caller's list by reference without copying; passing null unsets the field.
    this.selected = selected;
    return this;
  }

  public void unsetSelected() {
    this.selected = null;
  }

  /** Returns true if field selected is set (has been assigned a value) and false otherwise */
  public boolean isSetSelected() {
    return this.selected != null;
  }

  /**
   * Passing true does nothing, because presence follows only from a non-null list; a list must be
   * assigned to mark the field set.
   */
  public void setSelectedIsSet(boolean value) {
    if (!value) {
      this.selected = null;
    }
  }

  public int getShowTypesSize() {
    return (this.showTypes == null) ? 0 : this.showTypes.size();
  }

  public java.util.Iterator<Integer> getShowTypesIterator() {
    return (this.showTypes == null) ? null : this.showTypes.iterator();
  }

  public void addToShowTypes(int elem) {
    if (this.showTypes == null) {
      this.showTypes = new ArrayList<Integer>();
    }
    this.showTypes.add(elem);
  }

  public List<Integer> getShowTypes() {
    return this.showTypes;
  }

  public CommonSelectorSettingDataTO setShowTypes(List<Integer> showTypes) {
    this.showTypes = showTypes;
    return this;
  }

  public void unsetShowTypes() {
    this.showTypes = null;
  }

  /** Returns true if field showTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetShowTypes() {
    return this.showTypes != null;
  }

  /**
   * Same rule as for selected: only false has an effect, by nulling the list.
   */
  public void setShowTypesIsSet(boolean value) {
    if (!value) {
      this.showTypes = null;
    }
  }

  public int getInputValue() {
    return this.inputValue;
  }

  public CommonSelectorSettingDataTO setInputValue(int inputValue) {
    this.inputValue = inputValue;
    setInputValueIsSet(true);
    return this;
  }

  /**
   * As with topSwitch, the old value is kept and only the presence bit is cleared.
   */
  public void unsetInputValue() {
    __isset_bit_vector.clear(__INPUTVALUE_ISSET_ID);
  }

  /** Returns true if field inputValue is set (has been assigned a value) and false otherwise */
  public boolean isSetInputValue() {
    return __isset_bit_vector.get(__INPUTVALUE_ISSET_ID);
  }

  public void setInputValueIsSet(boolean value) {
    __isset_bit_vector.set(__INPUTVALUE_ISSET_ID, value);
  }

  public int getSelectedStringValueSize() {
    // Null and empty both give 0 here, but isSetSelectedStringValue distinguishes them.
    return (this.selectedStringValue == null) ? 0 : this.selectedStringValue.size();
  }

  public java.util.Iterator<String> getSelectedStringValueIterator() {
    return (this.selectedStringValue == null) ? null : this.selectedStringValue.iterator();
  }

  public void addToSelectedStringValue(String elem) {
    if (this.selectedStringValue == null) {
      this.selectedStringValue = new ArrayList<String>();
    }
    this.selectedStringValue.add(elem);
  }

  public List<String> getSelectedStringValue() {
    return this.selectedStringValue;
  }

  public CommonSelectorSettingDataTO setSelectedStringValue(List<String> selectedStringValue) {
    this.selectedStringValue = selectedStringValue;
    return this;
  }

  public void unsetSelectedStringValue() {
    this.selectedStringValue = null;
  }

  /** Returns true if field selectedStringValue is set (has been assigned a value) and false otherwise */
  public boolean isSetSelectedStringValue() {
    return this.selectedStringValue != null;
  }

  /**
   * true is a no-op; presence comes from assigning a non-null list.
   */
  public void setSelectedStringValueIsSet(boolean value) {
    if (!value) {
      this.selectedStringValue = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so an int
   * field given a non-Integer throws ClassCastException, and a list field accepts any List until
   * its elements are read.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TOP_SWITCH:
      if (value == null) {
        unsetTopSwitch();
      } else {
        // Unboxing the Integer marks the field set through setTopSwitch.
        setTopSwitch((Integer)value);
      }
      break;

    case SELECTED:
      if (value == null) {
        unsetSelected();
      } else {
        setSelected((List<Integer>)value);
      }
      break;

    case SHOW_TYPES:
      if (value == null) {
        unsetShowTypes();
      } else {
        setShowTypes((List<Integer>)value);
      }
      break;

    case INPUT_VALUE:
      if (value == null) {
        unsetInputValue();
      } else {
        setInputValue((Integer)value);
      }
      break;

    case SELECTED_STRING_VALUE:
      if (value == null) {
        unsetSelectedStringValue();
      } else {
        setSelectedStringValue((List<String>)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whether or not they are set, so an unset topSwitch comes back as its
   * stored number, 0 on a fresh instance, not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TOP_SWITCH:
      return Integer.valueOf(getTopSwitch());

    case SELECTED:
      return getSelected();

    case SHOW_TYPES:
      return getShowTypes();

    case INPUT_VALUE:
      return Integer.valueOf(getInputValue());

    case SELECTED_STRING_VALUE:
      return getSelectedStringValue();

    }
    // Reached only if the switch matches no constant.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front instead of letting the switch fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TOP_SWITCH:
      return isSetTopSwitch();
    case SELECTED:
      return isSetSelected();
    case SHOW_TYPES:
      return isSetShowTypes();
    case INPUT_VALUE:
      return isSetInputValue();
    case SELECTED_STRING_VALUE:
      return isSetSelectedStringValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof CommonSelectorSettingDataTO) {
      return this.equals((CommonSelectorSettingDataTO)that);
    }
    return false;
  }

  public boolean equals(CommonSelectorSettingDataTO that) {
    if (that == null) {
      return false;
    }

    // A field is compared only when set on at least one side, and set on one side alone means
    // unequal; an instance whose topSwitch was set to 7 and then unset still equals a fresh one,
    // since neither side has the field set.
    boolean this_present_topSwitch = true && this.isSetTopSwitch();
    boolean that_present_topSwitch = true && that.isSetTopSwitch();
    if (this_present_topSwitch || that_present_topSwitch) {
      if (!(this_present_topSwitch && that_present_topSwitch))
        return false;
      if (this.topSwitch != that.topSwitch)
        return false;
    }

    boolean this_present_selected = true && this.isSetSelected();
    boolean that_present_selected = true && that.isSetSelected();
    if (this_present_selected || that_present_selected) {
      if (!(this_present_selected && that_present_selected))
        return false;
      // List equality is element by element and order-sensitive, so [1, 2] and [2, 1] differ.
      if (!this.selected.equals(that.selected))
        return false;
    }

    boolean this_present_showTypes = true && this.isSetShowTypes();
    boolean that_present_showTypes = true && that.isSetShowTypes();
    if (this_present_showTypes || that_present_showTypes) {
      if (!(this_present_showTypes && that_present_showTypes))
        return false;
      if (!this.showTypes.equals(that.showTypes))
        return false;
    }

    boolean this_present_inputValue = true && this.isSetInputValue();
    boolean that_present_inputValue = true && that.isSetInputValue();
    if (this_present_inputValue || that_present_inputValue) {
      if (!(this_present_inputValue && that_present_inputValue))
        return false;
      if (this.inputValue != that.inputValue)
        return false;
    }

    boolean this_present_selectedStringValue = true && this.isSetSelectedStringValue();
    boolean that_present_selectedStringValue = true && that.isSetSelectedStringValue();
    if (this_present_selectedStringValue || that_present_selectedStringValue) {
      if (!(this_present_selectedStringValue && that_present_selectedStringValue))
        return false;
      if (!this.selectedStringValue.equals(that.selectedStringValue))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CommonSelectorSettingDataTO other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at; a null argument fails here on getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one because Boolean false
    // orders before true; the values are compared only when both are set, and the first difference
    // decides.
    lastComparison = Boolean.valueOf(isSetTopSwitch()).compareTo(other.isSetTopSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTopSwitch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.topSwitch, other.topSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelected()).compareTo(other.isSetSelected());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelected()) {
      // Reached only when both lists are non-null, since the presence comparison above already
      // returned on a mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.selected, other.selected);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowTypes()).compareTo(other.isSetShowTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowTypes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showTypes, other.showTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInputValue()).compareTo(other.isSetInputValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInputValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.inputValue, other.inputValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSelectedStringValue()).compareTo(other.isSetSelectedStringValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSelectedStringValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.selectedStringValue, other.selectedStringValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an id outside 1 to 5.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the codec for the protocol's scheme and reads into this instance in place,
    // overwriting fields that arrive and leaving the rest as they were.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read, so the encoding written matches what the same protocol type
    // reads back.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CommonSelectorSettingDataTO(");
    // Tracks whether a field has been printed yet so ", " goes only between fields; with only
    // inputValue 5 set the result is CommonSelectorSettingDataTO(inputValue:5), and with nothing
    // set it is CommonSelectorSettingDataTO().
    boolean first = true;

    if (isSetTopSwitch()) {
      sb.append("topSwitch:");
      sb.append(this.topSwitch);
      first = false;
    }
    if (isSetSelected()) {
      if (!first) sb.append(", ");
      sb.append("selected:");
      if (this.selected == null) {
        sb.append("null");
      } else {
        sb.append(this.selected);
      }
      first = false;
    }
    if (isSetShowTypes()) {
      if (!first) sb.append(", ");
      sb.append("showTypes:");
      if (this.showTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.showTypes);
      }
      first = false;
    }
    if (isSetInputValue()) {
      if (!first) sb.append(", ");
      sb.append("inputValue:");
      sb.append(this.inputValue);
      first = false;
    }
    if (isSetSelectedStringValue()) {
      if (!first) sb.append(", ");
      sb.append("selectedStringValue:");
      if (this.selectedStringValue == null) {
        sb.append("null");
      } else {
        sb.append(this.selectedStringValue);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * All five fields are optional, so there is no requirement here to enforce; both readers and the
   * standard writer still call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the compact Thrift encoding to the stream instead of the default
   * field-by-field form, wrapping any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so read goes through the field-tagged
      // codec and starts from clear presence bits.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new stateless codec on every call.
   */
  private static class CommonSelectorSettingDataTOStandardSchemeFactory implements SchemeFactory {
    public CommonSelectorSettingDataTOStandardScheme getScheme() {
      return new CommonSelectorSettingDataTOStandardScheme();
    }
  }

  private static class CommonSelectorSettingDataTOStandardScheme extends StandardScheme<CommonSelectorSettingDataTO> {

    /**
     * Reads fields until a STOP marker; a field whose id is known but whose wire type differs is
     * skipped, as is any unknown id, so a peer with extra or retyped fields can still be read, and
     * a repeated id simply overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CommonSelectorSettingDataTO struct) throws org.apache.thrift.TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TOP_SWITCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.topSwitch = iprot.readI32();
              struct.setTopSwitchIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SELECTED
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList _list0 = iprot.readListBegin();
                // The declared element count sizes the new list, which replaces any earlier list;
                // a negative count makes the ArrayList constructor throw IllegalArgumentException.
                struct.selected = new ArrayList<Integer>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  int _elem2;
                  _elem2 = iprot.readI32();
                  struct.selected.add(_elem2);
                }
                iprot.readListEnd();
              }
              // Has no effect because the list is already non-null; presence came from the
              // assignment above.
              struct.setSelectedIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHOW_TYPES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.showTypes = new ArrayList<Integer>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  int _elem5;
                  _elem5 = iprot.readI32();
                  struct.showTypes.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setShowTypesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // INPUT_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.inputValue = iprot.readI32();
              struct.setInputValueIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SELECTED_STRING_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                TList _list6 = iprot.readListBegin();
                struct.selectedStringValue = new ArrayList<String>(_list6.size);
                for (int _i7 = 0; _i7 < _list6.size; ++_i7)
                {
                  String _elem8;
                  _elem8 = iprot.readString();
                  struct.selectedStringValue.add(_elem8);
                }
                iprot.readListEnd();
              }
              struct.setSelectedStringValueIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping consumes the whole value, nested containers included, so the next
            // readFieldBegin lands on the following field.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, matched or skipped, must be closed before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CommonSelectorSettingDataTO struct) throws org.apache.thrift.TException {
      // Fields are written in id order and only when set, so unset ints and null lists take no
      // bytes; the closing writeFieldStop is what ends the reader's loop.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetTopSwitch()) {
        oprot.writeFieldBegin(TOP_SWITCH_FIELD_DESC);
        oprot.writeI32(struct.topSwitch);
        oprot.writeFieldEnd();
      }
      // Both checks test the same condition, non-null, so a set list is always written, even when
      // empty.
      if (struct.selected != null) {
        if (struct.isSetSelected()) {
          oprot.writeFieldBegin(SELECTED_FIELD_DESC);
          {
            // The list header carries element type and count before the elements; a null Integer
            // inside the list fails when unboxed in the loop.
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.I32, struct.selected.size()));
            for (int _iter9 : struct.selected)
            {
              oprot.writeI32(_iter9);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.showTypes != null) {
        if (struct.isSetShowTypes()) {
          oprot.writeFieldBegin(SHOW_TYPES_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.I32, struct.showTypes.size()));
            for (int _iter10 : struct.showTypes)
            {
              oprot.writeI32(_iter10);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetInputValue()) {
        oprot.writeFieldBegin(INPUT_VALUE_FIELD_DESC);
        oprot.writeI32(struct.inputValue);
        oprot.writeFieldEnd();
      }
      if (struct.selectedStringValue != null) {
        if (struct.isSetSelectedStringValue()) {
          oprot.writeFieldBegin(SELECTED_STRING_VALUE_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRING, struct.selectedStringValue.size()));
            for (String _iter11 : struct.selectedStringValue)
            {
              oprot.writeString(_iter11);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Without this marker the standard reader would keep reading past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CommonSelectorSettingDataTOTupleSchemeFactory implements SchemeFactory {
    public CommonSelectorSettingDataTOTupleScheme getScheme() {
      return new CommonSelectorSettingDataTOTupleScheme();
    }
  }

  private static class CommonSelectorSettingDataTOTupleScheme extends TupleScheme<CommonSelectorSettingDataTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CommonSelectorSettingDataTO struct) throws org.apache.thrift.TException {
      // The cast requires a tuple protocol. The mask maps field id n to bit n minus 1: with only
      // selected and inputValue set, bits 1 and 3 are set.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTopSwitch()) {
        optionals.set(0);
      }
      if (struct.isSetSelected()) {
        optionals.set(1);
      }
      if (struct.isSetShowTypes()) {
        optionals.set(2);
      }
      if (struct.isSetInputValue()) {
        optionals.set(3);
      }
      if (struct.isSetSelectedStringValue()) {
        optionals.set(4);
      }
      // Exactly five bits are written, matching the readBitSet(5) in read.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetTopSwitch()) {
        oprot.writeI32(struct.topSwitch);
      }
      if (struct.isSetSelected()) {
        {
          // Unlike the standard form, lists carry only a count and then the elements, with no
          // element-type header and no field ids, so reader and writer must agree on field order
          // and types.
          oprot.writeI32(struct.selected.size());
          for (int _iter12 : struct.selected)
          {
            oprot.writeI32(_iter12);
          }
        }
      }
      if (struct.isSetShowTypes()) {
        {
          oprot.writeI32(struct.showTypes.size());
          for (int _iter13 : struct.showTypes)
          {
            oprot.writeI32(_iter13);
          }
        }
      }
      // Values follow the mask in the same fixed order, topSwitch first and selectedStringValue
      // last, which read repeats bit by bit.
      if (struct.isSetInputValue()) {
        oprot.writeI32(struct.inputValue);
      }
      if (struct.isSetSelectedStringValue()) {
        {
          oprot.writeI32(struct.selectedStringValue.size());
          for (String _iter14 : struct.selectedStringValue)
          {
            oprot.writeString(_iter14);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CommonSelectorSettingDataTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields are read back in the writer's order; any field whose bit is clear is left as it was
      // on this instance.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.topSwitch = iprot.readI32();
        struct.setTopSwitchIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built here only to carry the count just read, since this encoding has no
          // list header; a negative count fails in the ArrayList constructor.
          TList _list15 = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.selected = new ArrayList<Integer>(_list15.size);
          for (int _i16 = 0; _i16 < _list15.size; ++_i16)
          {
            int _elem17;
            _elem17 = iprot.readI32();
            struct.selected.add(_elem17);
          }
        }
        // A no-op like the other list isSet calls; the non-null list already marks the field set.
        struct.setSelectedIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list18 = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.showTypes = new ArrayList<Integer>(_list18.size);
          for (int _i19 = 0; _i19 < _list18.size; ++_i19)
          {
            int _elem20;
            _elem20 = iprot.readI32();
            struct.showTypes.add(_elem20);
          }
        }
        struct.setShowTypesIsSet(true);
      }
      if (incoming.get(3)) {
        struct.inputValue = iprot.readI32();
        struct.setInputValueIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Strings are read with readString in the same count-then-elements layout the writer
          // used.
          TList _list21 = new TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.selectedStringValue = new ArrayList<String>(_list21.size);
          for (int _i22 = 0; _i22 < _list21.size; ++_i22)
          {
            String _elem23;
            _elem23 = iprot.readString();
            struct.selectedStringValue.add(_elem23);
          }
        }
        struct.setSelectedStringValueIsSet(true);
      }
    }
  }

}
