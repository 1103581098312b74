/*
 * Holds five serving-related values, two i32 statuses and three i64 times, as a Thrift struct and
 * moves them between Java objects and Thrift protocols. Each value has an isset bit in one shared
 * BitSet. Setters and the all-argument constructor raise that bit, the unset methods and clear
 * lower it, and both read paths raise it for each field they decode. read and write pick a scheme
 * by the protocol's scheme class: the standard scheme writes all five fields with ids and type
 * tags, while the tuple scheme writes a five-bit presence mask followed by only the set values.
 * Java serialization goes through the compact protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * 上菜信息
 */
public class ServeTO implements TBase<ServeTO, ServeTO._Fields>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ServeTO");

  // field types: 8 = i32, 10 = i64
  private static final TField SERVED_STATUS_FIELD_DESC = new TField("servedStatus", (byte) 8, (short)1);
  /**
   * Each descriptor pairs a wire name with its type tag and field id; the standard write emits
   * them in id order 1 to 5, and its read matches on the same id and tag.
   */
  private static final TField SERVED_TIME_FIELD_DESC = new TField("servedTime", (byte) 10, (short)2);
  private static final TField SERVING_STATUS_FIELD_DESC = new TField("servingStatus", (byte) 8, (short)3);
  private static final TField SERVING_TIME_FIELD_DESC = new TField("servingTime", (byte) 10, (short)4);
  private static final TField WAIT_CALL_TIME_FIELD_DESC = new TField("waitCallTime", (byte) 10, (short)5);

  /**
   * read and write call schemes.get(prot.getScheme()), so a protocol whose scheme class is not one
   * of these two keys yields null and a NullPointerException on the following getScheme() call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Both factories build a new stateless scheme object on every getScheme() call.
    schemes.put(StandardScheme.class, new ServeTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ServeTOTupleSchemeFactory());
  }

  /**
   * 是否上菜
   */
  public int servedStatus;
  /**
   * 上菜时间
   */
  public long servedTime;
  /**
   * 是否正在上菜
   */
  public int servingStatus;
  /**
   * 正在上菜时间
   */
  public long servingTime;
  /**
   * 等叫时间
   */
  public long waitCallTime;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 是否上菜
     */
    SERVED_STATUS((short)1, "servedStatus"),
    /**
     * 上菜时间
     */
    SERVED_TIME((short)2, "servedTime"),
    /**
     * 是否正在上菜
     */
    SERVING_STATUS((short)3, "servingStatus"),
    /**
     * 正在上菜时间
     */
    SERVING_TIME((short)4, "servingTime"),
    /**
     * 等叫时间
     */
    WAIT_CALL_TIME((short)5, "waitCallTime");

    /**
     * Filled once from the enum constants in the static block below and keyed by exact wire field
     * name, so findByName is an exact, case-sensitive lookup.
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
      // Only wire ids 1 to 5 map to constants; any other id, such as 0 or 6, returns null so
      // readers can treat the field as unknown.
      switch(fieldId) {
        case 1: // SERVED_STATUS
          return SERVED_STATUS;
        case 2: // SERVED_TIME
          return SERVED_TIME;
        case 3: // SERVING_STATUS
          return SERVING_STATUS;
        case 4: // SERVING_TIME
          return SERVING_TIME;
        case 5: // WAIT_CALL_TIME
          return WAIT_CALL_TIME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns its null into an exception, e.g. id 7 throws
      // IllegalArgumentException with "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A null or unmatched name returns null because the map holds only the five wire names.
      return byName.get(name);
    }

    /**
     * Id and name are fixed per constant and returned unchanged by the two getters below.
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
  private static final int __SERVEDSTATUS_ISSET_ID = 0;
  /**
   * Each constant is a bit position in __isset_bit_vector; the tuple scheme uses the same
   * positions 0 to 4 for its presence mask, in the same field order.
   */
  private static final int __SERVEDTIME_ISSET_ID = 1;
  private static final int __SERVINGSTATUS_ISSET_ID = 2;
  private static final int __SERVINGTIME_ISSET_ID = 3;
  private static final int __WAITCALLTIME_ISSET_ID = 4;
  /**
   * All bits start clear, so a default-constructed object reports no field set even though every
   * primitive holds 0.
   */
  private BitSet __isset_bit_vector = new BitSet(5);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // EnumMap keyed by _Fields; every entry records the wire name, the requirement code and the
    // value type tag matching the descriptors above.
    tmpMap.put(_Fields.SERVED_STATUS, new FieldMetaData("servedStatus", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SERVED_TIME, new FieldMetaData("servedTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SERVING_STATUS, new FieldMetaData("servingStatus", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SERVING_TIME, new FieldMetaData("servingTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.WAIT_CALL_TIME, new FieldMetaData("waitCallTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    // Wrapped read-only, then registered with FieldMetaData for ServeTO.class so generic Thrift
    // code can look the metadata up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ServeTO.class, metaDataMap);
  }

  /**
   * Leaves every value at 0 and every isset bit clear.
   */
  public ServeTO() {
  }

  public ServeTO(
    int servedStatus,
    long servedTime,
    int servingStatus,
    long servingTime,
    long waitCallTime)
  {
    // Each assignment is followed by raising its isset bit, so an object built here reports all
    // five fields set, even for values of 0.
    this();
    this.servedStatus = servedStatus;
    setServedStatusIsSet(true);
    this.servedTime = servedTime;
    setServedTimeIsSet(true);
    this.servingStatus = servingStatus;
    setServingStatusIsSet(true);
    this.servingTime = servingTime;
    setServingTimeIsSet(true);
    this.waitCallTime = waitCallTime;
    setWaitCallTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ServeTO(ServeTO other) {
    // Clearing and then or-ing copies the other object's flags into this object's own BitSet, so
    // later flag changes on either object do not affect the other; the five primitives are copied
    // by value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.servedStatus = other.servedStatus;
    this.servedTime = other.servedTime;
    this.servingStatus = other.servingStatus;
    this.servingTime = other.servingTime;
    this.waitCallTime = other.waitCallTime;
  }

  /**
   * Returns an independent copy through the copy constructor.
   */
  public ServeTO deepCopy() {
    return new ServeTO(this);
  }

  @Override
  public void clear() {
    // Values go back to 0 and bits are cleared; afterwards the standard write still emits five
    // zeros, while the tuple write emits only an empty mask.
    setServedStatusIsSet(false);
    this.servedStatus = 0;
    setServedTimeIsSet(false);
    this.servedTime = 0;
    setServingStatusIsSet(false);
    this.servingStatus = 0;
    setServingTimeIsSet(false);
    this.servingTime = 0;
    setWaitCallTimeIsSet(false);
    this.waitCallTime = 0;
  }

  /**
   * 是否上菜
   */
  public int getServedStatus() {
    return this.servedStatus;
  }

  /**
   * 是否上菜
   */
  public ServeTO setServedStatus(int servedStatus) {
    // Returns this for chaining, e.g. new ServeTO().setServedStatus(1).setServedTime(t) leaves
    // both fields set and the other three unset.
    this.servedStatus = servedStatus;
    setServedStatusIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored value is kept, so the getter still returns it and the
   * standard write still emits it.
   */
  public void unsetServedStatus() {
    __isset_bit_vector.clear(__SERVEDSTATUS_ISSET_ID);
  }

  /** Returns true if field servedStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetServedStatus() {
    return __isset_bit_vector.get(__SERVEDSTATUS_ISSET_ID);
  }

  /**
   * Sets or clears the flag without touching the value; the constructors, the schemes and clear
   * use this to keep the flag in step with assignments.
   */
  public void setServedStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SERVEDSTATUS_ISSET_ID, value);
  }

  /**
   * 上菜时间
   */
  public long getServedTime() {
    return this.servedTime;
  }

  /**
   * 上菜时间
   */
  public ServeTO setServedTime(long servedTime) {
    this.servedTime = servedTime;
    setServedTimeIsSet(true);
    return this;
  }

  public void unsetServedTime() {
    __isset_bit_vector.clear(__SERVEDTIME_ISSET_ID);
  }

  /** Returns true if field servedTime is set (has been assigned a value) and false otherwise */
  public boolean isSetServedTime() {
    return __isset_bit_vector.get(__SERVEDTIME_ISSET_ID);
  }

  public void setServedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__SERVEDTIME_ISSET_ID, value);
  }

  /**
   * 是否正在上菜
   */
  public int getServingStatus() {
    return this.servingStatus;
  }

  /**
   * 是否正在上菜
   */
  public ServeTO setServingStatus(int servingStatus) {
    this.servingStatus = servingStatus;
    setServingStatusIsSet(true);
    return this;
  }

  public void unsetServingStatus() {
    __isset_bit_vector.clear(__SERVINGSTATUS_ISSET_ID);
  }

  /** Returns true if field servingStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetServingStatus() {
    return __isset_bit_vector.get(__SERVINGSTATUS_ISSET_ID);
  }

  public void setServingStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SERVINGSTATUS_ISSET_ID, value);
  }

  /**
   * 正在上菜时间
   */
  public long getServingTime() {
    return this.servingTime;
  }

  /**
   * 正在上菜时间
   */
  public ServeTO setServingTime(long servingTime) {
    this.servingTime = servingTime;
    setServingTimeIsSet(true);
    return this;
  }

  public void unsetServingTime() {
    __isset_bit_vector.clear(__SERVINGTIME_ISSET_ID);
  }

  /** Returns true if field servingTime is set (has been assigned a value) and false otherwise */
  public boolean isSetServingTime() {
    return __isset_bit_vector.get(__SERVINGTIME_ISSET_ID);
  }

  public void setServingTimeIsSet(boolean value) {
    __isset_bit_vector.set(__SERVINGTIME_ISSET_ID, value);
  }

  /**
   * 等叫时间
   */
  public long getWaitCallTime() {
    return this.waitCallTime;
  }

  /**
   * 等叫时间
   */
  public ServeTO setWaitCallTime(long waitCallTime) {
    this.waitCallTime = waitCallTime;
    setWaitCallTimeIsSet(true);
    return this;
  }

  public void unsetWaitCallTime() {
    __isset_bit_vector.clear(__WAITCALLTIME_ISSET_ID);
  }

  /** Returns true if field waitCallTime is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitCallTime() {
    return __isset_bit_vector.get(__WAITCALLTIME_ISSET_ID);
  }

  public void setWaitCallTimeIsSet(boolean value) {
    __isset_bit_vector.set(__WAITCALLTIME_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to the boxed type of that field, so
   * passing an Integer for a time field throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SERVED_STATUS:
      if (value == null) {
        unsetServedStatus();
      } else {
        setServedStatus((Integer)value);
      }
      break;

    case SERVED_TIME:
      if (value == null) {
        unsetServedTime();
      } else {
        setServedTime((Long)value);
      }
      break;

    case SERVING_STATUS:
      if (value == null) {
        unsetServingStatus();
      } else {
        setServingStatus((Integer)value);
      }
      break;

    case SERVING_TIME:
      if (value == null) {
        unsetServingTime();
      } else {
        setServingTime((Long)value);
      }
      break;

    case WAIT_CALL_TIME:
      if (value == null) {
        unsetWaitCallTime();
      } else {
        setWaitCallTime((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value whether or not its bit is set, e.g. returns 0 for servedTime after
   * clear().
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SERVED_STATUS:
      return Integer.valueOf(getServedStatus());

    case SERVED_TIME:
      return Long.valueOf(getServedTime());

    case SERVING_STATUS:
      return Integer.valueOf(getServingStatus());

    case SERVING_TIME:
      return Long.valueOf(getServingTime());

    case WAIT_CALL_TIME:
      return Long.valueOf(getWaitCallTime());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SERVED_STATUS:
      return isSetServedStatus();
    case SERVED_TIME:
      return isSetServedTime();
    case SERVING_STATUS:
      return isSetServingStatus();
    case SERVING_TIME:
      return isSetServingTime();
    case WAIT_CALL_TIME:
      return isSetWaitCallTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Non-null ServeTO arguments go to the typed overload; anything else is unequal.
    if (that == null)
      return false;
    if (that instanceof ServeTO)
      return this.equals((ServeTO)that);
    return false;
  }

  public boolean equals(ServeTO that) {
    if (that == null)
      return false;

    // The presence flags are constant true because the fields are primitives, so each block
    // reduces to a plain value comparison and isset bits play no part; an object with servedStatus
    // unset at 0 equals one with it set to 0.
    boolean this_present_servedStatus = true;
    boolean that_present_servedStatus = true;
    if (this_present_servedStatus || that_present_servedStatus) {
      if (!(this_present_servedStatus && that_present_servedStatus))
        return false;
      if (this.servedStatus != that.servedStatus)
        return false;
    }

    boolean this_present_servedTime = true;
    boolean that_present_servedTime = true;
    if (this_present_servedTime || that_present_servedTime) {
      if (!(this_present_servedTime && that_present_servedTime))
        return false;
      if (this.servedTime != that.servedTime)
        return false;
    }

    boolean this_present_servingStatus = true;
    boolean that_present_servingStatus = true;
    if (this_present_servingStatus || that_present_servingStatus) {
      if (!(this_present_servingStatus && that_present_servingStatus))
        return false;
      if (this.servingStatus != that.servingStatus)
        return false;
    }

    boolean this_present_servingTime = true;
    boolean that_present_servingTime = true;
    if (this_present_servingTime || that_present_servingTime) {
      if (!(this_present_servingTime && that_present_servingTime))
        return false;
      if (this.servingTime != that.servingTime)
        return false;
    }

    boolean this_present_waitCallTime = true;
    boolean that_present_waitCallTime = true;
    if (this_present_waitCallTime || that_present_waitCallTime) {
      if (!(this_present_waitCallTime && that_present_waitCallTime))
        return false;
      if (this.waitCallTime != that.waitCallTime)
        return false;
    }

    return true;
  }

  /**
   * Every instance returns the same code, which agrees with equals because equal objects always
   * get equal codes.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ServeTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order the isset flags are compared first, an unset field sorting before
    // a set one (false versus true gives -1); values are compared only when both are set, and the
    // first nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetServedStatus()).compareTo(other.isSetServedStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServedStatus()) {
      lastComparison = TBaseHelper.compareTo(this.servedStatus, other.servedStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServedTime()).compareTo(other.isSetServedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServedTime()) {
      lastComparison = TBaseHelper.compareTo(this.servedTime, other.servedTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServingStatus()).compareTo(other.isSetServingStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServingStatus()) {
      lastComparison = TBaseHelper.compareTo(this.servingStatus, other.servingStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServingTime()).compareTo(other.isSetServingTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServingTime()) {
      lastComparison = TBaseHelper.compareTo(this.servingTime, other.servingTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWaitCallTime()).compareTo(other.isSetWaitCallTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaitCallTime()) {
      lastComparison = TBaseHelper.compareTo(this.waitCallTime, other.waitCallTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum lookup, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Decoding is done by whichever scheme the protocol reports; this method only dispatches.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Encoding is dispatched the same way as read.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // All five values are printed regardless of their isset bits, giving for example
    // "ServeTO(servedStatus:1, servedTime:0, servingStatus:0, servingTime:0, waitCallTime:0)".
    StringBuilder sb = new StringBuilder("ServeTO(");
    boolean first = true;

    sb.append("servedStatus:");
    sb.append(this.servedStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("servedTime:");
    sb.append(this.servedTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("servingStatus:");
    sb.append(this.servingStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("servingTime:");
    sb.append(this.servingTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("waitCallTime:");
    sb.append(this.waitCallTime);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing and never throws; both standard scheme methods call it, the read after decoding
   * and the write before encoding.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization of this object becomes compact-protocol bytes written straight into the
      // object stream; a TException is rethrown as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // read then raises a bit in the fresh BitSet for each field it decodes, and BitSet grows as
      // needed, so bit 4 can be set even though the initial size is 1.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Supplies standard-scheme instances for the schemes map.
   */
  private static class ServeTOStandardSchemeFactory implements SchemeFactory {
    public ServeTOStandardScheme getScheme() {
      return new ServeTOStandardScheme();
    }
  }

  private static class ServeTOStandardScheme extends StandardScheme<ServeTO> {

    /**
     * Loops over tagged fields until the stop marker; a known id with the expected tag is decoded
     * and its bit raised, while an unexpected tag or unknown id is skipped so the stream stays
     * aligned. Fields absent from the input keep their previous values and flags.
     */
    public void read(TProtocol iprot, ServeTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SERVED_STATUS
            // A servedStatus arriving with any tag other than i32 is skipped, leaving the field
            // and its flag as they were.
            if (schemeField.type == 8) {
              struct.servedStatus = iprot.readI32();
              struct.setServedStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERVED_TIME
            if (schemeField.type == 10) {
              struct.servedTime = iprot.readI64();
              struct.setServedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SERVING_STATUS
            if (schemeField.type == 8) {
              struct.servingStatus = iprot.readI32();
              struct.setServingStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SERVING_TIME
            if (schemeField.type == 10) {
              struct.servingTime = iprot.readI64();
              struct.setServingTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // WAIT_CALL_TIME
            if (schemeField.type == 10) {
              struct.waitCallTime = iprot.readI64();
              struct.setWaitCallTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are consumed whole by skip so the next readFieldBegin starts at a field
          // boundary.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field must be closed before the next readFieldBegin, whether it was decoded or
        // skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct, including its end marker, has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, ServeTO struct) throws TException {
      struct.validate();

      // All five fields are written whatever their isset bits, so an unset field goes out as its
      // current value and a reader of this output marks it set.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SERVED_STATUS_FIELD_DESC);
      oprot.writeI32(struct.servedStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVED_TIME_FIELD_DESC);
      oprot.writeI64(struct.servedTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVING_STATUS_FIELD_DESC);
      oprot.writeI32(struct.servingStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVING_TIME_FIELD_DESC);
      oprot.writeI64(struct.servingTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WAIT_CALL_TIME_FIELD_DESC);
      oprot.writeI64(struct.waitCallTime);
      oprot.writeFieldEnd();
      // The stop field is what ends the read loop's scan for fields on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies tuple-scheme instances for the schemes map.
   */
  private static class ServeTOTupleSchemeFactory implements SchemeFactory {
    public ServeTOTupleScheme getScheme() {
      return new ServeTOTupleScheme();
    }
  }

  private static class ServeTOTupleScheme extends TupleScheme<ServeTO> {

    @Override
    public void write(TProtocol prot, ServeTO struct) throws TException {
      // The cast requires a TTupleProtocol; mask bit i stands for field id i+1, and the values
      // follow the five-bit mask in the same order. For example, with only servedStatus and
      // waitCallTime set, the mask has bits 0 and 4 and is followed by one i32 and then one i64.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetServedStatus()) {
        optionals.set(0);
      }
      if (struct.isSetServedTime()) {
        optionals.set(1);
      }
      if (struct.isSetServingStatus()) {
        optionals.set(2);
      }
      if (struct.isSetServingTime()) {
        optionals.set(3);
      }
      if (struct.isSetWaitCallTime()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetServedStatus()) {
        oprot.writeI32(struct.servedStatus);
      }
      if (struct.isSetServedTime()) {
        oprot.writeI64(struct.servedTime);
      }
      if (struct.isSetServingStatus()) {
        oprot.writeI32(struct.servingStatus);
      }
      if (struct.isSetServingTime()) {
        oprot.writeI64(struct.servingTime);
      }
      if (struct.isSetWaitCallTime()) {
        oprot.writeI64(struct.waitCallTime);
      }
    }

    @Override
    public void read(TProtocol prot, ServeTO struct) throws TException {
      // Values must be consumed in exactly the order the write produced them, guided by the same
      // five-bit mask; fields whose bit is clear are left untouched, and validate is not called on
      // this path.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.servedStatus = iprot.readI32();
        struct.setServedStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.servedTime = iprot.readI64();
        struct.setServedTimeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.servingStatus = iprot.readI32();
        struct.setServingStatusIsSet(true);
      }
      if (incoming.get(3)) {
        struct.servingTime = iprot.readI64();
        struct.setServingTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.waitCallTime = iprot.readI64();
        struct.setWaitCallTimeIsSet(true);
      }
    }
  }

}
