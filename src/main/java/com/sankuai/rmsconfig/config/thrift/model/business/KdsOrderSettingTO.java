/*
 * Holds one kitchen-display order setting: a list of integer order types, three integer settings
 * and a long modification time, plus the Thrift plumbing to send it over the wire. The list counts
 * as set when it is non-null, and each of the four primitives has its own bit in a shared BitSet.
 * The read and write methods look up the protocol's scheme class and hand the work to either the
 * field-tagged standard scheme or the compact tuple scheme. Java serialization also goes through
 * this path, using TCompactProtocol. Equality, ordering, copying and clearing all keep the same
 * set/unset model.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class KdsOrderSettingTO implements Serializable, Cloneable, TBase<KdsOrderSettingTO, KdsOrderSettingTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("KdsOrderSettingTO");

  // field types: 15 = list, 8 = i32, 10 = i64
  private static final TField ORDER_TYPES_FIELD_DESC = new TField("orderTypes", (byte)15, (short)1);
  /**
   * Each descriptor pairs a wire id with a type code, and the standard scheme's read switch checks
   * the same id and code, so changing one here means changing the matching case there.
   */
  private static final TField ORDER_TIMEOUT_LIMIT_FIELD_DESC = new TField("orderTimeoutLimit", (byte)8, (short)2);
  private static final TField AUTO_NOTIFY_GET_MEAL_SWITCH_FIELD_DESC = new TField("autoNotifyGetMealSwitch", (byte)8, (short)3);
  private static final TField WM_AUTO_MARK_MEAL_SWITCH_FIELD_DESC = new TField("wmAutoMarkMealSwitch", (byte)8, (short)4);
  private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte)10, (short)5);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so only the two
   * registered schemes can be used, and each lookup builds a fresh scheme object.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KdsOrderSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KdsOrderSettingTOTupleSchemeFactory());
  }

  /**
   * Has no isset bit: null means unset, so assigning null to this public field unsets it directly.
   */
  public List<Integer> orderTypes; 
  /**
   * These primitives cannot be null, so whether each one is set is tracked in __isset_bit_vector,
   * not by its value.
   */
  public int orderTimeoutLimit; 
  public int autoNotifyGetMealSwitch; 
  public int wmAutoMarkMealSwitch; 
  public long modifiedTime; 

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The ids here match the TField descriptors above; findByThriftId, the schemes and the
     * metadata map all rely on that one-to-one mapping.
     */
    ORDER_TYPES((short)1, "orderTypes"),
    ORDER_TIMEOUT_LIMIT((short)2, "orderTimeoutLimit"),
    AUTO_NOTIFY_GET_MEAL_SWITCH((short)3, "autoNotifyGetMealSwitch"),
    WM_AUTO_MARK_MEAL_SWITCH((short)4, "wmAutoMarkMealSwitch"),
    MODIFIED_TIME((short)5, "modifiedTime");

    /**
     * Filled from getFieldName, so findByName expects wire names such as "orderTimeoutLimit", not
     * constant names such as "ORDER_TIMEOUT_LIMIT".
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
      switch(fieldId) {
        case 1: 
          return ORDER_TYPES;
        case 2: 
          return ORDER_TIMEOUT_LIMIT;
        case 3: 
          return AUTO_NOTIFY_GET_MEAL_SWITCH;
        case 4: 
          return WM_AUTO_MARK_MEAL_SWITCH;
        case 5: 
          return MODIFIED_TIME;
        default:
          // Unknown ids give null; fieldForId passes this null through to callers, while
          // findByThriftIdOrThrow turns it into an exception.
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
  private static final int __ORDERTIMEOUTLIMIT_ISSET_ID = 0;
  private static final int __AUTONOTIFYGETMEALSWITCH_ISSET_ID = 1;
  private static final int __WMAUTOMARKMEALSWITCH_ISSET_ID = 2;
  private static final int __MODIFIEDTIME_ISSET_ID = 3;
  /**
   * Four bits, indexes 0 to 3, one per primitive field, matching the ISSET_ID constants;
   * orderTypes uses no bit.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Type 15 is a list container whose elements are type 8 (i32), the same shape the schemes read
    // and write.
    tmpMap.put(_Fields.ORDER_TYPES, new FieldMetaData("orderTypes", (byte)3, 
        new ListMetaData((byte)15, 
            new FieldValueMetaData((byte)8))));
    tmpMap.put(_Fields.ORDER_TIMEOUT_LIMIT, new FieldMetaData("orderTimeoutLimit", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.AUTO_NOTIFY_GET_MEAL_SWITCH, new FieldMetaData("autoNotifyGetMealSwitch", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.WM_AUTO_MARK_MEAL_SWITCH, new FieldMetaData("wmAutoMarkMealSwitch", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte)3, 
        new FieldValueMetaData((byte)10)));
    // Frozen, then registered under this class so Thrift's generic metadata lookups can find the
    // field descriptions.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(KdsOrderSettingTO.class, metaDataMap);
  }

  public KdsOrderSettingTO() {
  }

  public KdsOrderSettingTO(
    List<Integer> orderTypes,
    int orderTimeoutLimit,
    int autoNotifyGetMealSwitch,
    int wmAutoMarkMealSwitch,
    long modifiedTime)
  {
    // Each primitive is marked set even when its value is 0; orderTypes counts as set only if the
    // argument is non-null, and the caller's list is kept by reference.
    this();
    this.orderTypes = orderTypes;
    this.orderTimeoutLimit = orderTimeoutLimit;
    setOrderTimeoutLimitIsSet(true);
    this.autoNotifyGetMealSwitch = autoNotifyGetMealSwitch;
    setAutoNotifyGetMealSwitchIsSet(true);
    this.wmAutoMarkMealSwitch = wmAutoMarkMealSwitch;
    setWmAutoMarkMealSwitchIsSet(true);
    this.modifiedTime = modifiedTime;
    setModifiedTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KdsOrderSettingTO(KdsOrderSettingTO other) {
    // Clearing and then OR-ing copies the other object's isset bits exactly, so unset primitives
    // stay unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderTypes()) {
      // A new list is built element by element, so later adds to either object's list do not show
      // up in the other; the Integer elements themselves are immutable and shared.
      List<Integer> copiedOrderTypes = new ArrayList<Integer>();
      for (Integer otherElement : other.orderTypes) {
        copiedOrderTypes.add(otherElement);
      }
      this.orderTypes = copiedOrderTypes;
    }
    this.orderTimeoutLimit = other.orderTimeoutLimit;
    this.autoNotifyGetMealSwitch = other.autoNotifyGetMealSwitch;
    this.wmAutoMarkMealSwitch = other.wmAutoMarkMealSwitch;
    this.modifiedTime = other.modifiedTime;
  }

  @Override
  public KdsOrderSettingTO deepCopy() {
    return new KdsOrderSettingTO(this);
  }

  @Override
  public void clear() {
    // Returns to the state of the no-arg constructor: list null, every bit cleared, every
    // primitive zeroed.
    this.orderTypes = null;
    setOrderTimeoutLimitIsSet(false);
    this.orderTimeoutLimit = 0;
    setAutoNotifyGetMealSwitchIsSet(false);
    this.autoNotifyGetMealSwitch = 0;
    setWmAutoMarkMealSwitchIsSet(false);
    this.wmAutoMarkMealSwitch = 0;
    setModifiedTimeIsSet(false);
    this.modifiedTime = 0;
  }

  public int getOrderTypesSize() {
    // Returns 0 for an unset list, so callers need not null-check before asking the size.
    return (this.orderTypes == null) ? 0 : this.orderTypes.size();
  }

  public Iterator<Integer> getOrderTypesIterator() {
    // Unlike the size getter, this returns null when the list is unset, so callers must check
    // before iterating.
    return (this.orderTypes == null) ? null : this.orderTypes.iterator();
  }

  public void addToOrderTypes(int elem) {
    // Creates the list on first use, which also makes orderTypes count as set.
    if (this.orderTypes == null) {
      this.orderTypes = new ArrayList<Integer>();
    }
    this.orderTypes.add(elem);
  }

  public List<Integer> getOrderTypes() {
    // Returns the live list, so changes made by the caller change this object.
    return this.orderTypes;
  }

  public KdsOrderSettingTO setOrderTypes(List<Integer> orderTypes) {
    // Stored by reference; passing null unsets the field.
    this.orderTypes = orderTypes;
    return this;
  }

  public void unsetOrderTypes() {
    this.orderTypes = null;
  }

  /** Returns true if field orderTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTypes() {
    return this.orderTypes != null;
  }

  /**
   * Only false has an effect (dropping the list); true does nothing because a list can be marked
   * set only by assigning one.
   */
  public void setOrderTypesIsSet(boolean value) {
    if (!value) {
      this.orderTypes = null;
    }
  }

  public int getOrderTimeoutLimit() {
    return this.orderTimeoutLimit;
  }

  public KdsOrderSettingTO setOrderTimeoutLimit(int orderTimeoutLimit) {
    this.orderTimeoutLimit = orderTimeoutLimit;
    // Marks the bit so the tuple scheme sends the value, and returns this so setters can be
    // chained.
    setOrderTimeoutLimitIsSet(true);
    return this;
  }

  public void unsetOrderTimeoutLimit() {
    // Clears only the bit; the old value stays in the field, so the getter still returns it,
    // equals still compares it and the standard scheme still writes it.
    __isset_bit_vector.clear(__ORDERTIMEOUTLIMIT_ISSET_ID);
  }

  /** Returns true if field orderTimeoutLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTimeoutLimit() {
    return __isset_bit_vector.get(__ORDERTIMEOUTLIMIT_ISSET_ID);
  }

  public void setOrderTimeoutLimitIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERTIMEOUTLIMIT_ISSET_ID, value);
  }

  public int getAutoNotifyGetMealSwitch() {
    return this.autoNotifyGetMealSwitch;
  }

  public KdsOrderSettingTO setAutoNotifyGetMealSwitch(int autoNotifyGetMealSwitch) {
    this.autoNotifyGetMealSwitch = autoNotifyGetMealSwitch;
    setAutoNotifyGetMealSwitchIsSet(true);
    return this;
  }

  public void unsetAutoNotifyGetMealSwitch() {
    // Like the other unset methods, this leaves the stored int untouched.
    __isset_bit_vector.clear(__AUTONOTIFYGETMEALSWITCH_ISSET_ID);
  }

  /** Returns true if field autoNotifyGetMealSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoNotifyGetMealSwitch() {
    return __isset_bit_vector.get(__AUTONOTIFYGETMEALSWITCH_ISSET_ID);
  }

  public void setAutoNotifyGetMealSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__AUTONOTIFYGETMEALSWITCH_ISSET_ID, value);
  }

  public int getWmAutoMarkMealSwitch() {
    return this.wmAutoMarkMealSwitch;
  }

  public KdsOrderSettingTO setWmAutoMarkMealSwitch(int wmAutoMarkMealSwitch) {
    this.wmAutoMarkMealSwitch = wmAutoMarkMealSwitch;
    setWmAutoMarkMealSwitchIsSet(true);
    return this;
  }

  public void unsetWmAutoMarkMealSwitch() {
    __isset_bit_vector.clear(__WMAUTOMARKMEALSWITCH_ISSET_ID);
  }

  /** Returns true if field wmAutoMarkMealSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetWmAutoMarkMealSwitch() {
    return __isset_bit_vector.get(__WMAUTOMARKMEALSWITCH_ISSET_ID);
  }

  public void setWmAutoMarkMealSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__WMAUTOMARKMEALSWITCH_ISSET_ID, value);
  }

  public long getModifiedTime() {
    return this.modifiedTime;
  }

  public KdsOrderSettingTO setModifiedTime(long modifiedTime) {
    this.modifiedTime = modifiedTime;
    setModifiedTimeIsSet(true);
    return this;
  }

  public void unsetModifiedTime() {
    __isset_bit_vector.clear(__MODIFIEDTIME_ISSET_ID);
  }

  /** Returns true if field modifiedTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifiedTime() {
    return __isset_bit_vector.get(__MODIFIEDTIME_ISSET_ID);
  }

  public void setModifiedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIEDTIME_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's boxed type, so passing,
   * for example, a Long for ORDER_TIMEOUT_LIMIT throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_TYPES:
      if (value == null) {
        unsetOrderTypes();
      } else {
        // The cast is unchecked, so element types are not checked here; a non-Integer element
        // fails later, when the list is written.
        setOrderTypes((List<Integer>)value);
      }
      break;

    case ORDER_TIMEOUT_LIMIT:
      if (value == null) {
        unsetOrderTimeoutLimit();
      } else {
        setOrderTimeoutLimit((Integer)value);
      }
      break;

    case AUTO_NOTIFY_GET_MEAL_SWITCH:
      if (value == null) {
        unsetAutoNotifyGetMealSwitch();
      } else {
        setAutoNotifyGetMealSwitch((Integer)value);
      }
      break;

    case WM_AUTO_MARK_MEAL_SWITCH:
      if (value == null) {
        unsetWmAutoMarkMealSwitch();
      } else {
        setWmAutoMarkMealSwitch((Integer)value);
      }
      break;

    case MODIFIED_TIME:
      if (value == null) {
        unsetModifiedTime();
      } else {
        setModifiedTime((Long)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives are boxed whether or not their bit is set, so an unset ORDER_TIMEOUT_LIMIT comes
    // back as 0, not null; only ORDER_TYPES can return null. A null field throws
    // NullPointerException at the switch.
    switch (field) {
    case ORDER_TYPES:
      return getOrderTypes();

    case ORDER_TIMEOUT_LIMIT:
      return Integer.valueOf(getOrderTimeoutLimit());

    case AUTO_NOTIFY_GET_MEAL_SWITCH:
      return Integer.valueOf(getAutoNotifyGetMealSwitch());

    case WM_AUTO_MARK_MEAL_SWITCH:
      return Integer.valueOf(getWmAutoMarkMealSwitch());

    case MODIFIED_TIME:
      return Long.valueOf(getModifiedTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null field raises IllegalArgumentException rather than the switch's
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_TYPES:
      return isSetOrderTypes();
    case ORDER_TIMEOUT_LIMIT:
      return isSetOrderTimeoutLimit();
    case AUTO_NOTIFY_GET_MEAL_SWITCH:
      return isSetAutoNotifyGetMealSwitch();
    case WM_AUTO_MARK_MEAL_SWITCH:
      return isSetWmAutoMarkMealSwitch();
    case MODIFIED_TIME:
      return isSetModifiedTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only objects of this type can be equal; anything else, including null, gives false.
    if (that instanceof KdsOrderSettingTO)
      return this.equals((KdsOrderSettingTO)that);
    return false;
  }

  public boolean equals(KdsOrderSettingTO that) {
    if (that == null)
      return false;

    boolean this_present_orderTypes = this.isSetOrderTypes();
    boolean that_present_orderTypes = that.isSetOrderTypes();
    // The lists are equal when both are null or both are non-null with List.equals true; one set
    // and one unset is a mismatch.
    if (this_present_orderTypes || that_present_orderTypes) {
      if (!(this_present_orderTypes && that_present_orderTypes))
        return false;
      if (!this.orderTypes.equals(that.orderTypes))
        return false;
    }

    // Primitives are compared by value only; their isset bits are not checked, so a cleared bit
    // with an equal value still counts as equal.
    if (this.orderTimeoutLimit != that.orderTimeoutLimit)
      return false;

    if (this.autoNotifyGetMealSwitch != that.autoNotifyGetMealSwitch)
      return false;

    if (this.wmAutoMarkMealSwitch != that.wmAutoMarkMealSwitch)
      return false;

    if (this.modifiedTime != that.modifiedTime)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KdsOrderSettingTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: an object with a null list against one with a list gives
    // false.compareTo(true), which is negative, so the first object orders earlier.
    lastComparison = Boolean.valueOf(isSetOrderTypes()).compareTo(other.isSetOrderTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTypes()) {
      lastComparison = TBaseHelper.compareTo(this.orderTypes, other.orderTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTimeoutLimit()).compareTo(other.isSetOrderTimeoutLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTimeoutLimit()) {
      // Reached only when both bits match and are set, so values are compared only between two set
      // fields.
      lastComparison = TBaseHelper.compareTo(this.orderTimeoutLimit, other.orderTimeoutLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoNotifyGetMealSwitch()).compareTo(other.isSetAutoNotifyGetMealSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoNotifyGetMealSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.autoNotifyGetMealSwitch, other.autoNotifyGetMealSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmAutoMarkMealSwitch()).compareTo(other.isSetWmAutoMarkMealSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmAutoMarkMealSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.wmAutoMarkMealSwitch, other.wmAutoMarkMealSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(other.isSetModifiedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to the id switch, so an unknown id gives null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // TProtocol reports the standard scheme by default and TTupleProtocol reports the tuple
    // scheme, so the protocol's type decides the wire layout.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Primitives print their stored values even when unset, so the output cannot tell a set 0 from
    // an unset one.
    StringBuilder sb = new StringBuilder("KdsOrderSettingTO(");

    sb.append("orderTypes:");
    if (this.orderTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.orderTypes);
    }
    sb.append(", ");
    sb.append("orderTimeoutLimit:");
    sb.append(this.orderTimeoutLimit);
    sb.append(", ");
    sb.append("autoNotifyGetMealSwitch:");
    sb.append(this.autoNotifyGetMealSwitch);
    sb.append(", ");
    sb.append("wmAutoMarkMealSwitch:");
    sb.append(this.wmAutoMarkMealSwitch);
    sb.append(", ");
    sb.append("modifiedTime:");
    sb.append(this.modifiedTime);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through Thrift's compact protocol, which uses the standard
      // scheme; Thrift failures are wrapped because this method can only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers here, so the bit vector must be
      // created before read sets bits; the BitSet grows as bits up to index 3 are set.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class KdsOrderSettingTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public KdsOrderSettingTOStandardScheme getScheme() {
      // Each call returns a new, stateless scheme instance.
      return new KdsOrderSettingTOStandardScheme();
    }
  }

  private static class KdsOrderSettingTOStandardScheme extends StandardScheme<KdsOrderSettingTO> {

    @Override
    public void read(TProtocol iprot, KdsOrderSettingTO struct) throws TException {
      TField schemeField;
      // Reads tagged fields in any order until the stop marker, so the writer's field order does
      // not matter.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatch is by id, and each case also checks the type code; a type mismatch is skipped,
        // leaving that field's earlier value and isset state untouched.
        switch (schemeField.id) {
          case 1: 
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is sized from the declared count and replaces any previous list; every
                // element is read as an i32 whatever type the header names.
                struct.orderTypes = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem; 
                  elem = iprot.readI32();
                  struct.orderTypes.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect, because assigning the list just above already made it set.
              struct.setOrderTypesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == 8) {
              struct.orderTimeoutLimit = iprot.readI32();
              struct.setOrderTimeoutLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == 8) {
              struct.autoNotifyGetMealSwitch = iprot.readI32();
              struct.setAutoNotifyGetMealSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == 8) {
              struct.wmAutoMarkMealSwitch = iprot.readI32();
              struct.setWmAutoMarkMealSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: 
            if (schemeField.type == 10) {
              struct.modifiedTime = iprot.readI64();
              struct.setModifiedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their type, so streams carrying extra fields still
            // decode.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields are read; it has no checks, so every combination of present and
      // absent fields is accepted.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, KdsOrderSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The list is written only when non-null, but the four primitives below are always written,
      // so a reader of this stream ends up with all four bits set, even for fields that were unset
      // here.
      if (struct.orderTypes != null) {
        oprot.writeFieldBegin(ORDER_TYPES_FIELD_DESC);
        {
          // The list header carries element type 8 (i32) and the count, which the reader uses for
          // its loop.
          oprot.writeListBegin(new TList((byte)8, struct.orderTypes.size()));
          for (int element : struct.orderTypes)
          {
            oprot.writeI32(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_TIMEOUT_LIMIT_FIELD_DESC);
      oprot.writeI32(struct.orderTimeoutLimit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AUTO_NOTIFY_GET_MEAL_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.autoNotifyGetMealSwitch);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WM_AUTO_MARK_MEAL_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.wmAutoMarkMealSwitch);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifiedTime);
      oprot.writeFieldEnd();
      // The stop field is the type-0 marker that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KdsOrderSettingTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public KdsOrderSettingTOTupleScheme getScheme() {
      return new KdsOrderSettingTOTupleScheme();
    }
  }

  private static class KdsOrderSettingTOTupleScheme extends TupleScheme<KdsOrderSettingTO> {

    @Override
    public void write(TProtocol prot, KdsOrderSettingTO struct) throws TException {
      // The cast holds because this scheme is chosen only when the protocol reports the tuple
      // scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i flags whether the i-th field in declaration order is present. For example, with only
      // orderTypes = [1, 2] and modifiedTime set, bits 0 and 4 are set, then come the count 2, the
      // i32 values 1 and 2, and the i64.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderTypes()) {
        optionals.set(0);
      }
      if (struct.isSetOrderTimeoutLimit()) {
        optionals.set(1);
      }
      if (struct.isSetAutoNotifyGetMealSwitch()) {
        optionals.set(2);
      }
      if (struct.isSetWmAutoMarkMealSwitch()) {
        optionals.set(3);
      }
      if (struct.isSetModifiedTime()) {
        optionals.set(4);
      }
      // Exactly five bits are written, one per field; the reader must ask for the same count.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetOrderTypes()) {
        {
          // Written as a bare count followed by the elements, with no element-type header, because
          // both sides already know the elements are i32.
          oprot.writeI32(struct.orderTypes.size());
          for (int element : struct.orderTypes)
          {
            oprot.writeI32(element);
          }
        }
      }
      if (struct.isSetOrderTimeoutLimit()) {
        oprot.writeI32(struct.orderTimeoutLimit);
      }
      if (struct.isSetAutoNotifyGetMealSwitch()) {
        oprot.writeI32(struct.autoNotifyGetMealSwitch);
      }
      if (struct.isSetWmAutoMarkMealSwitch()) {
        oprot.writeI32(struct.wmAutoMarkMealSwitch);
      }
      if (struct.isSetModifiedTime()) {
        oprot.writeI64(struct.modifiedTime);
      }
    }

    @Override
    public void read(TProtocol prot, KdsOrderSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // There are no field tags, so values must be read in exactly the order write emits them;
      // reordering either side breaks decoding.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to carry the count read from the stream.
          TList list = new TList((byte)8, iprot.readI32());
          struct.orderTypes = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem; 
            elem = iprot.readI32();
            struct.orderTypes.add(elem);
          }
        }
        struct.setOrderTypesIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderTimeoutLimit = iprot.readI32();
        struct.setOrderTimeoutLimitIsSet(true);
      }
      if (incoming.get(2)) {
        struct.autoNotifyGetMealSwitch = iprot.readI32();
        struct.setAutoNotifyGetMealSwitchIsSet(true);
      }
      if (incoming.get(3)) {
        struct.wmAutoMarkMealSwitch = iprot.readI32();
        struct.setWmAutoMarkMealSwitchIsSet(true);
      }
      if (incoming.get(4)) {
        // Bits absent from the incoming set leave the matching fields and isset state as they were
        // before the read.
        struct.modifiedTime = iprot.readI64();
        struct.setModifiedTimeIsSet(true);
      }
    }
  }

}
