/*
 * Holds one order service fee record as a Thrift struct of thirteen optional fields, and converts
 * it to and from Thrift protocols. Strings count as present when non-null, while the nine numeric
 * fields keep presence in one BitSet that the setters, unsetters, readers, writers, equals,
 * compareTo and toString use. read and write pick a scheme from the protocol: the standard scheme
 * writes tagged fields and skips unknown ones, and the tuple scheme writes a presence mask
 * followed by bare values. Java serialization is routed through the compact protocol, and the
 * _Fields enum plus metaDataMap map ids and names to fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect it by
 * _Fields, while Serializable is served by writeObject and readObject below.
 */
public class OrderServiceFeeTO implements Serializable, Cloneable, TBase<OrderServiceFeeTO,OrderServiceFeeTO._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard writer.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderServiceFeeTO");

  // field type codes: 11 = string, 4 = double, 10 = i64, 8 = i32
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)1);
  /**
   * The short in each descriptor is the wire field id. It must match the _Fields id and the case
   * label in the standard reader, or a written field is read back into the wrong member or
   * skipped.
   */
  private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 4, (short)2);
  private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte) 10, (short)3);
  private static final TField VALID_FIELD_DESC = new TField("valid", (byte) 8, (short)4);
  private static final TField SERVICE_FEE_ID_FIELD_DESC = new TField("serviceFeeId", (byte) 10, (short)5);
  private static final TField RULE_FIELD_DESC = new TField("rule", (byte) 11, (short)6);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short)7);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short)8);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short)9);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short)10);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short)11);
  private static final TField SYNC_TIME_FIELD_DESC = new TField("syncTime", (byte) 10, (short)12);
  private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short)13);

  /**
   * Maps a scheme class to its factory. read and write look up the key returned by the protocol's
   * getScheme(), so the protocol alone decides between the tagged and the tuple encoding.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderServiceFeeTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderServiceFeeTOTupleSchemeFactory());
  }

  /**
   * Fields are public and can be assigned directly. Assigning one of the nine numeric fields this
   * way does not set its bit in __isset_bit_vector, so writing obj.count = 3 leaves isSetCount()
   * false and both writers leave count out. A string assigned directly counts as set as soon as it
   * is non-null.
   */
  public String name; // optional
  public double count; // optional
  public long totalPrice; // optional
  public int valid; // optional
  public long serviceFeeId; // optional
  public String rule; // optional
  public String extra; // optional
  public int creator; // optional
  public long createdTime; // optional
  public int modifier; // optional
  public long modifyTime; // optional
  public long syncTime; // optional
  public String no; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name. The ids run from 1 to 13 without gaps,
     * and the tuple scheme's bit index for a field is its id minus one.
     */
    NAME((short)1, "name"),
    COUNT((short)2, "count"),
    TOTAL_PRICE((short)3, "totalPrice"),
    VALID((short)4, "valid"),
    SERVICE_FEE_ID((short)5, "serviceFeeId"),
    RULE((short)6, "rule"),
    EXTRA((short)7, "extra"),
    CREATOR((short)8, "creator"),
    CREATED_TIME((short)9, "createdTime"),
    MODIFIER((short)10, "modifier"),
    MODIFY_TIME((short)11, "modifyTime"),
    SYNC_TIME((short)12, "syncTime"),
    NO((short)13, "no");

    /**
     * Filled once by the static block below from each constant's field name, so findByName does an
     * exact, case-sensitive lookup and returns null for any other string.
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
      // Used by fieldForId; the standard reader has its own switch on the same ids, so the two
      // must list the same fields.
      switch(fieldId) {
        case 1: // NAME
          return NAME;
        case 2: // COUNT
          return COUNT;
        case 3: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 4: // VALID
          return VALID;
        case 5: // SERVICE_FEE_ID
          return SERVICE_FEE_ID;
        case 6: // RULE
          return RULE;
        case 7: // EXTRA
          return EXTRA;
        case 8: // CREATOR
          return CREATOR;
        case 9: // CREATED_TIME
          return CREATED_TIME;
        case 10: // MODIFIER
          return MODIFIER;
        case 11: // MODIFY_TIME
          return MODIFY_TIME;
        case 12: // SYNC_TIME
          return SYNC_TIME;
        case 13: // NO
          return NO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an id such as 0 or 14 throws IllegalArgumentException with the message
      // "Field 14 doesn't exist!" instead of returning null.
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
  private static final int __COUNT_ISSET_ID = 0;
  /**
   * Only the nine numeric fields get bits, numbered 0 to 8 in declaration order, and the four
   * strings use null for absence. These indices differ from the tuple scheme's bit positions,
   * where count is bit 1 and syncTime is bit 11.
   */
  private static final int __TOTALPRICE_ISSET_ID = 1;
  private static final int __VALID_ISSET_ID = 2;
  private static final int __SERVICEFEEID_ISSET_ID = 3;
  private static final int __CREATOR_ISSET_ID = 4;
  private static final int __CREATEDTIME_ISSET_ID = 5;
  private static final int __MODIFIER_ISSET_ID = 6;
  private static final int __MODIFYTIME_ISSET_ID = 7;
  private static final int __SYNCTIME_ISSET_ID = 8;
  /**
   * Presence flags for the numeric fields. The 9 is only an initial size, because BitSet grows as
   * bits are set, and readObject replaces this object before reading.
   */
  private BitSet __isset_bit_vector = new BitSet(9);
  /**
   * Lists all thirteen fields, the same set that metaDataMap marks optional.
   */
  private _Fields optionals[] = {_Fields.NAME,_Fields.COUNT,_Fields.TOTAL_PRICE,_Fields.VALID,_Fields.SERVICE_FEE_ID,_Fields.RULE,_Fields.EXTRA,_Fields.CREATOR,_Fields.CREATED_TIME,_Fields.MODIFIER,_Fields.MODIFY_TIME,_Fields.SYNC_TIME,_Fields.NO};
  /**
   * Built once in the static block below as an unmodifiable EnumMap and registered with
   * FieldMetaData under this class, so generic Thrift code can look up each field's name,
   * requirement and value type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Each entry repeats the name and type code of the matching TField descriptor above, and the
    // two must agree.
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 2, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 2, 
        new FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.VALID, new FieldMetaData("valid", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SERVICE_FEE_ID, new FieldMetaData("serviceFeeId", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.RULE, new FieldMetaData("rule", (byte) 2, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 2, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 2, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SYNC_TIME, new FieldMetaData("syncTime", (byte) 2, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 2, 
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderServiceFeeTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: strings are null, and numeric fields are zero with their bits clear.
   */
  public OrderServiceFeeTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderServiceFeeTO(OrderServiceFeeTO other) {
    // Copies the presence flags wholesale, so each numeric field in the copy is set exactly when
    // it is set in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Copying only when non-null gives the same result as always copying. Sharing the reference is
    // enough because String is immutable.
    if (other.isSetName()) {
      this.name = other.name;
    }
    // Numeric values are copied even when unset. A value left behind by unsetCount() therefore
    // survives in the copy, but writers and equals ignore it until its bit is set again.
    this.count = other.count;
    this.totalPrice = other.totalPrice;
    this.valid = other.valid;
    this.serviceFeeId = other.serviceFeeId;
    if (other.isSetRule()) {
      this.rule = other.rule;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.creator = other.creator;
    this.createdTime = other.createdTime;
    this.modifier = other.modifier;
    this.modifyTime = other.modifyTime;
    this.syncTime = other.syncTime;
    if (other.isSetNo()) {
      this.no = other.no;
    }
  }

  @Override
  public OrderServiceFeeTO deepCopy() {
    // Returns an independent object through the copy constructor; later setters on either object
    // do not affect the other.
    return new OrderServiceFeeTO(this);
  }

  @Override
  public void clear() {
    // Restores the state of a new object: each numeric field gets its bit cleared and its value
    // zeroed, and each string is set to null.
    this.name = null;
    setCountIsSet(false);
    this.count = 0.0;
    setTotalPriceIsSet(false);
    this.totalPrice = 0;
    setValidIsSet(false);
    this.valid = 0;
    setServiceFeeIdIsSet(false);
    this.serviceFeeId = 0;
    this.rule = null;
    this.extra = null;
    setCreatorIsSet(false);
    this.creator = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    setSyncTimeIsSet(false);
    this.syncTime = 0;
    this.no = null;
  }

  public String getName() {
    return this.name;
  }

  /**
   * String setters mark presence only through the value. setName(null) leaves name unset, and any
   * non-null string, including an empty one, marks it set.
   */
  public OrderServiceFeeTO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * For string fields only false has an effect and setNameIsSet(true) does nothing. The readers'
   * call after assigning name works only because the string just assigned is already non-null.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public double getCount() {
    return this.count;
  }

  /**
   * Numeric setters store the value and set the presence bit together, and return this so calls
   * can be chained, for example new OrderServiceFeeTO().setCount(2).setTotalPrice(500).
   */
  public OrderServiceFeeTO setCount(double count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the stored value. After setCount(2.5) and unsetCount(),
   * getCount() still returns 2.5, while isSetCount() is false and the writers omit count.
   */
  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * Getters return the raw field whether or not it is set. An unset totalPrice reads as 0, or as
   * whatever value unsetTotalPrice left behind, so callers must check isSetTotalPrice() to tell
   * absence from a real value.
   */
  public long getTotalPrice() {
    return this.totalPrice;
  }

  public OrderServiceFeeTO setTotalPrice(long totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
  }

  /**
   * Returns 0 on a new object; only isSetValid() separates that from an explicit setValid(0).
   */
  public int getValid() {
    return this.valid;
  }

  public OrderServiceFeeTO setValid(int valid) {
    this.valid = valid;
    setValidIsSet(true);
    return this;
  }

  public void unsetValid() {
    __isset_bit_vector.clear(__VALID_ISSET_ID);
  }

  /** Returns true if field valid is set (has been assigned a value) and false otherwise */
  public boolean isSetValid() {
    return __isset_bit_vector.get(__VALID_ISSET_ID);
  }

  public void setValidIsSet(boolean value) {
    __isset_bit_vector.set(__VALID_ISSET_ID, value);
  }

  public long getServiceFeeId() {
    return this.serviceFeeId;
  }

  public OrderServiceFeeTO setServiceFeeId(long serviceFeeId) {
    this.serviceFeeId = serviceFeeId;
    setServiceFeeIdIsSet(true);
    return this;
  }

  public void unsetServiceFeeId() {
    __isset_bit_vector.clear(__SERVICEFEEID_ISSET_ID);
  }

  /** Returns true if field serviceFeeId is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFeeId() {
    return __isset_bit_vector.get(__SERVICEFEEID_ISSET_ID);
  }

  public void setServiceFeeIdIsSet(boolean value) {
    __isset_bit_vector.set(__SERVICEFEEID_ISSET_ID, value);
  }

  public String getRule() {
    return this.rule;
  }

  public OrderServiceFeeTO setRule(String rule) {
    this.rule = rule;
    return this;
  }

  public void unsetRule() {
    this.rule = null;
  }

  /** Returns true if field rule is set (has been assigned a value) and false otherwise */
  public boolean isSetRule() {
    return this.rule != null;
  }

  public void setRuleIsSet(boolean value) {
    if (!value) {
      this.rule = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  public OrderServiceFeeTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public int getCreator() {
    return this.creator;
  }

  public OrderServiceFeeTO setCreator(int creator) {
    this.creator = creator;
    setCreatorIsSet(true);
    return this;
  }

  public void unsetCreator() {
    __isset_bit_vector.clear(__CREATOR_ISSET_ID);
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return __isset_bit_vector.get(__CREATOR_ISSET_ID);
  }

  public void setCreatorIsSet(boolean value) {
    __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderServiceFeeTO setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public int getModifier() {
    return this.modifier;
  }

  public OrderServiceFeeTO setModifier(int modifier) {
    this.modifier = modifier;
    setModifierIsSet(true);
    return this;
  }

  public void unsetModifier() {
    __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
  }

  public void setModifierIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderServiceFeeTO setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
  }

  public long getSyncTime() {
    return this.syncTime;
  }

  public OrderServiceFeeTO setSyncTime(long syncTime) {
    this.syncTime = syncTime;
    setSyncTimeIsSet(true);
    return this;
  }

  public void unsetSyncTime() {
    __isset_bit_vector.clear(__SYNCTIME_ISSET_ID);
  }

  /** Returns true if field syncTime is set (has been assigned a value) and false otherwise */
  public boolean isSetSyncTime() {
    return __isset_bit_vector.get(__SYNCTIME_ISSET_ID);
  }

  public void setSyncTimeIsSet(boolean value) {
    __isset_bit_vector.set(__SYNCTIME_ISSET_ID, value);
  }

  /**
   * Null both when no was never set and after unsetNo() or setNo(null).
   */
  public String getNo() {
    return this.no;
  }

  public OrderServiceFeeTO setNo(String no) {
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return this.no != null;
  }

  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  /**
   * Generic setter for code that works by _Fields. A null value unsets the field, and any other
   * value is cast to the field's boxed type and passed to the typed setter. A value of the wrong
   * type, such as an Integer for COUNT, throws ClassCastException before anything changes, and a
   * null field throws NullPointerException from the switch.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        // Unboxing the Double passes a primitive to setCount, which also sets the presence bit.
        setCount((Double)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Long)value);
      }
      break;

    case VALID:
      if (value == null) {
        unsetValid();
      } else {
        setValid((Integer)value);
      }
      break;

    case SERVICE_FEE_ID:
      if (value == null) {
        unsetServiceFeeId();
      } else {
        setServiceFeeId((Long)value);
      }
      break;

    case RULE:
      if (value == null) {
        unsetRule();
      } else {
        setRule((String)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Integer)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Integer)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case SYNC_TIME:
      if (value == null) {
        unsetSyncTime();
      } else {
        setSyncTime((Long)value);
      }
      break;

    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((String)value);
      }
      break;

    }
  }

  /**
   * Boxes numeric fields without checking presence, so an unset count comes back as its stored
   * value (0.0 on a new object) rather than null. Only the string fields return null when unset.
   * The trailing throw is reached only if _Fields gains a constant without a case here.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NAME:
      return getName();

    case COUNT:
      return Double.valueOf(getCount());

    case TOTAL_PRICE:
      return Long.valueOf(getTotalPrice());

    case VALID:
      return Integer.valueOf(getValid());

    case SERVICE_FEE_ID:
      return Long.valueOf(getServiceFeeId());

    case RULE:
      return getRule();

    case EXTRA:
      return getExtra();

    case CREATOR:
      return Integer.valueOf(getCreator());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFIER:
      return Integer.valueOf(getModifier());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case SYNC_TIME:
      return Long.valueOf(getSyncTime());

    case NO:
      return getNo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue and getFieldValue, a null field is rejected here with
    // IllegalArgumentException instead of failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NAME:
      return isSetName();
    case COUNT:
      return isSetCount();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case VALID:
      return isSetValid();
    case SERVICE_FEE_ID:
      return isSetServiceFeeId();
    case RULE:
      return isSetRule();
    case EXTRA:
      return isSetExtra();
    case CREATOR:
      return isSetCreator();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case SYNC_TIME:
      return isSetSyncTime();
    case NO:
      return isSetNo();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only OrderServiceFeeTO instances, including subclasses, and hands them to the typed
   * overload; null or any other type is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderServiceFeeTO)
      return this.equals((OrderServiceFeeTO)that);
    return false;
  }

  /**
   * Compares field by field in id order. A field unset on both sides is skipped, a field set on
   * only one side makes the objects unequal, and a field set on both sides compares values. Two
   * objects whose count values differ but whose count bits are both clear are still equal, while
   * name "" on one side and null on the other is not.
   */
  public boolean equals(OrderServiceFeeTO that) {
    if (that == null)
      return false;

    // The value comparison below runs only when both sides are set, which keeps name.equals from
    // being called on null.
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_count = true && this.isSetCount();
    boolean that_present_count = true && that.isSetCount();
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      // Primitive comparison follows Java's == rules for double, so 0.0 and -0.0 compare equal
      // here.
      if (this.count != that.count)
        return false;
    }

    boolean this_present_totalPrice = true && this.isSetTotalPrice();
    boolean that_present_totalPrice = true && that.isSetTotalPrice();
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    boolean this_present_valid = true && this.isSetValid();
    boolean that_present_valid = true && that.isSetValid();
    if (this_present_valid || that_present_valid) {
      if (!(this_present_valid && that_present_valid))
        return false;
      if (this.valid != that.valid)
        return false;
    }

    boolean this_present_serviceFeeId = true && this.isSetServiceFeeId();
    boolean that_present_serviceFeeId = true && that.isSetServiceFeeId();
    if (this_present_serviceFeeId || that_present_serviceFeeId) {
      if (!(this_present_serviceFeeId && that_present_serviceFeeId))
        return false;
      if (this.serviceFeeId != that.serviceFeeId)
        return false;
    }

    boolean this_present_rule = true && this.isSetRule();
    boolean that_present_rule = true && that.isSetRule();
    if (this_present_rule || that_present_rule) {
      if (!(this_present_rule && that_present_rule))
        return false;
      if (!this.rule.equals(that.rule))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (this.creator != that.creator)
        return false;
    }

    boolean this_present_createdTime = true && this.isSetCreatedTime();
    boolean that_present_createdTime = true && that.isSetCreatedTime();
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (this.modifier != that.modifier)
        return false;
    }

    boolean this_present_modifyTime = true && this.isSetModifyTime();
    boolean that_present_modifyTime = true && that.isSetModifyTime();
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_syncTime = true && this.isSetSyncTime();
    boolean that_present_syncTime = true && that.isSetSyncTime();
    if (this_present_syncTime || that_present_syncTime) {
      if (!(this_present_syncTime && that_present_syncTime))
        return false;
      if (this.syncTime != that.syncTime)
        return false;
    }

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field id, and for each field first by presence, then by value. Unset sorts before
   * set because Boolean false sorts below true. An object with name unset therefore sorts before
   * one with name "a", whatever the later fields hold, and two objects with equal names fall
   * through to count. A null other throws NullPointerException at getClass().
   */
  @Override
  public int compareTo(OrderServiceFeeTO other) {
    // Objects of different runtime classes, such as two different subclasses, are ordered by class
    // name instead of by fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderServiceFeeTO typedOther = (OrderServiceFeeTO)other;

    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      // TBaseHelper.compareTo gives natural numeric order for the double, long and int fields, and
      // String.compareTo order for the string fields in the later branches.
      lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(typedOther.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.totalPrice, typedOther.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValid()).compareTo(typedOther.isSetValid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValid()) {
      lastComparison = TBaseHelper.compareTo(this.valid, typedOther.valid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFeeId()).compareTo(typedOther.isSetServiceFeeId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFeeId()) {
      lastComparison = TBaseHelper.compareTo(this.serviceFeeId, typedOther.serviceFeeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRule()).compareTo(typedOther.isSetRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRule()) {
      lastComparison = TBaseHelper.compareTo(this.rule, typedOther.rule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.compareTo(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSyncTime()).compareTo(typedOther.isSetSyncTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSyncTime()) {
      lastComparison = TBaseHelper.compareTo(this.syncTime, typedOther.syncTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(typedOther.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = TBaseHelper.compareTo(this.no, typedOther.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids give null rather than an exception.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The key from iprot.getScheme() must be StandardScheme or TupleScheme, the two classes registered in
    // the static block. Any other key gets null from the map and the call fails with
    // NullPointerException. A new scheme object is made on every call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Picks the encoder from the protocol's scheme, as read does; the object itself is not changed
   * by writing.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields, in id order, separated by ", ". With only name "tea" and count 2.0 set,
   * the result is OrderServiceFeeTO(name:tea, count:2.0), and with no field set it is
   * OrderServiceFeeTO().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderServiceFeeTO(");
    // Tracks whether a separator is needed. It becomes false after the first set field is
    // appended, whichever field that is.
    boolean first = true;

    if (isSetName()) {
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      first = false;
    }
    if (isSetCount()) {
      if (!first) sb.append(", ");
      sb.append("count:");
      sb.append(this.count);
      first = false;
    }
    if (isSetTotalPrice()) {
      if (!first) sb.append(", ");
      sb.append("totalPrice:");
      sb.append(this.totalPrice);
      first = false;
    }
    if (isSetValid()) {
      if (!first) sb.append(", ");
      sb.append("valid:");
      sb.append(this.valid);
      first = false;
    }
    if (isSetServiceFeeId()) {
      if (!first) sb.append(", ");
      sb.append("serviceFeeId:");
      sb.append(this.serviceFeeId);
      first = false;
    }
    if (isSetRule()) {
      if (!first) sb.append(", ");
      sb.append("rule:");
      if (this.rule == null) {
        sb.append("null");
      } else {
        sb.append(this.rule);
      }
      first = false;
    }
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetCreator()) {
      if (!first) sb.append(", ");
      sb.append("creator:");
      sb.append(this.creator);
      first = false;
    }
    if (isSetCreatedTime()) {
      if (!first) sb.append(", ");
      sb.append("createdTime:");
      sb.append(this.createdTime);
      first = false;
    }
    if (isSetModifier()) {
      if (!first) sb.append(", ");
      sb.append("modifier:");
      sb.append(this.modifier);
      first = false;
    }
    if (isSetModifyTime()) {
      if (!first) sb.append(", ");
      sb.append("modifyTime:");
      sb.append(this.modifyTime);
      first = false;
    }
    if (isSetSyncTime()) {
      if (!first) sb.append(", ");
      sb.append("syncTime:");
      sb.append(this.syncTime);
      first = false;
    }
    if (isSetNo()) {
      if (!first) sb.append(", ");
      sb.append("no:");
      if (this.no == null) {
        sb.append("null");
      } else {
        sb.append(this.no);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, because no field is required. The standard scheme's read and write call it, but
   * the tuple scheme does not.
   */
  public void validate() throws TException {
    // all fields are optional
  }

  /**
   * Java serialization stores the struct with TCompactProtocol on the object stream. That protocol
   * reports the standard scheme, so the tagged encoding is used, and a TException is rethrown
   * wrapped in an IOException.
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
      // Java deserialization does not run this class's field initializers, so without this line
      // the presence BitSet would be null when the reader sets bits. The size of 1 is only an
      // initial capacity.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object each time; read and write call it on every use.
   */
  private static class OrderServiceFeeTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderServiceFeeTOStandardScheme getScheme() {
      return new OrderServiceFeeTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field is written with its id and type, so the reader accepts
   * fields in any order and can skip ones it does not know.
   */
  private static class OrderServiceFeeTOStandardScheme extends StandardScheme<OrderServiceFeeTO> {

    /**
     * Reads into the given object without clearing it first. Fields missing from the input keep
     * the values and flags the object already had, so clear() must be called first when an object
     * is reused.
     */
    @Override
    public void read(TProtocol iprot, OrderServiceFeeTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // A known id whose wire type differs from the expected one is skipped like an unknown id,
        // and the field is left untouched. For example, field 3 arriving as a string is discarded
        // rather than read as an i64.
        switch (schemeField.id) {
          case 1: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              // Has no effect for a string field (see setNameIsSet); the non-null value just read
              // is what marks name as set.
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COUNT
            if (schemeField.type == 4) {
              struct.count = iprot.readDouble();
              struct.setCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_PRICE
            if (schemeField.type == 10) {
              struct.totalPrice = iprot.readI64();
              struct.setTotalPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // VALID
            if (schemeField.type == 8) {
              struct.valid = iprot.readI32();
              struct.setValidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SERVICE_FEE_ID
            if (schemeField.type == 10) {
              struct.serviceFeeId = iprot.readI64();
              struct.setServiceFeeIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RULE
            if (schemeField.type == 11) {
              struct.rule = iprot.readString();
              struct.setRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // EXTRA
            if (schemeField.type == 11) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CREATOR
            if (schemeField.type == 8) {
              struct.creator = iprot.readI32();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CREATED_TIME
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MODIFIER
            if (schemeField.type == 8) {
              struct.modifier = iprot.readI32();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MODIFY_TIME
            if (schemeField.type == 10) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SYNC_TIME
            if (schemeField.type == 10) {
              struct.syncTime = iprot.readI64();
              struct.setSyncTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // NO
            if (schemeField.type == 11) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 13 are skipped with TProtocolUtil.skip, which consumes the value by
            // its wire type, so the rest of the struct still parses.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // Runs after the stop marker has been read. validate accepts any combination of fields.
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, OrderServiceFeeTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For strings, presence means non-null, so both tests agree. The numeric fields below depend
      // on their bits alone, so an unset count is never written even if its stored value is
      // non-zero.
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCount()) {
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeDouble(struct.count);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
        oprot.writeI64(struct.totalPrice);
        oprot.writeFieldEnd();
      }
      if (struct.isSetValid()) {
        oprot.writeFieldBegin(VALID_FIELD_DESC);
        oprot.writeI32(struct.valid);
        oprot.writeFieldEnd();
      }
      if (struct.isSetServiceFeeId()) {
        oprot.writeFieldBegin(SERVICE_FEE_ID_FIELD_DESC);
        oprot.writeI64(struct.serviceFeeId);
        oprot.writeFieldEnd();
      }
      if (struct.rule != null) {
        if (struct.isSetRule()) {
          oprot.writeFieldBegin(RULE_FIELD_DESC);
          oprot.writeString(struct.rule);
          oprot.writeFieldEnd();
        }
      }
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCreator()) {
        oprot.writeFieldBegin(CREATOR_FIELD_DESC);
        oprot.writeI32(struct.creator);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
        oprot.writeI64(struct.createdTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetModifier()) {
        oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
        oprot.writeI32(struct.modifier);
        oprot.writeFieldEnd();
      }
      if (struct.isSetModifyTime()) {
        oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
        oprot.writeI64(struct.modifyTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSyncTime()) {
        oprot.writeFieldBegin(SYNC_TIME_FIELD_DESC);
        oprot.writeI64(struct.syncTime);
        oprot.writeFieldEnd();
      }
      if (struct.no != null) {
        if (struct.isSetNo()) {
          oprot.writeFieldBegin(NO_FIELD_DESC);
          oprot.writeString(struct.no);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field loop in the standard reader; without it the reader would
      // keep taking field headers from the bytes that follow this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Also returns a new scheme per call; it is chosen when the protocol reports TupleScheme.
   */
  private static class OrderServiceFeeTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderServiceFeeTOTupleScheme getScheme() {
      return new OrderServiceFeeTOTupleScheme();
    }
  }

  /**
   * Compact encoding with no field headers: a 13-bit presence mask comes first, then the values of
   * the present fields in id order. Writer and reader must share the exact field list and order,
   * because nothing on the wire identifies a value.
   */
  private static class OrderServiceFeeTOTupleScheme extends TupleScheme<OrderServiceFeeTO> {

    @Override
    public void write(TProtocol prot, OrderServiceFeeTO struct) throws TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1. With name and totalPrice set, bits 0 and 2 are on, and
      // after the mask come a string and then an i64.
      BitSet optionals = new BitSet();
      if (struct.isSetName()) {
        optionals.set(0);
      }
      if (struct.isSetCount()) {
        optionals.set(1);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(2);
      }
      if (struct.isSetValid()) {
        optionals.set(3);
      }
      if (struct.isSetServiceFeeId()) {
        optionals.set(4);
      }
      if (struct.isSetRule()) {
        optionals.set(5);
      }
      if (struct.isSetExtra()) {
        optionals.set(6);
      }
      if (struct.isSetCreator()) {
        optionals.set(7);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(8);
      }
      if (struct.isSetModifier()) {
        optionals.set(9);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(10);
      }
      if (struct.isSetSyncTime()) {
        optionals.set(11);
      }
      if (struct.isSetNo()) {
        optionals.set(12);
      }
      // The width 13 must match the 13 passed to readBitSet on the reading side; if the two
      // differ, every value after the mask is read at the wrong position.
      oprot.writeBitSet(optionals, 13);
      // Values follow in the same order as the bits. Each condition must match its bit test above,
      // or the reader takes a value for the wrong field.
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetCount()) {
        oprot.writeDouble(struct.count);
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeI64(struct.totalPrice);
      }
      if (struct.isSetValid()) {
        oprot.writeI32(struct.valid);
      }
      if (struct.isSetServiceFeeId()) {
        oprot.writeI64(struct.serviceFeeId);
      }
      if (struct.isSetRule()) {
        oprot.writeString(struct.rule);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetCreator()) {
        oprot.writeI32(struct.creator);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifier()) {
        oprot.writeI32(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetSyncTime()) {
        oprot.writeI64(struct.syncTime);
      }
      if (struct.isSetNo()) {
        oprot.writeString(struct.no);
      }
    }

    /**
     * Like the standard reader, it does not clear the object first, so absent fields keep their
     * current state.
     */
    @Override
    public void read(TProtocol prot, OrderServiceFeeTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 13-bit mask written by the tuple writer; each set bit means one value follows,
      // in id order.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.name = iprot.readString();
        // As in the standard reader, this call has no effect for strings; the non-null string
        // marks the field set.
        struct.setNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.count = iprot.readDouble();
        // Numeric fields need the explicit bit, because a value of 0.0 read here would otherwise
        // still count as unset.
        struct.setCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.totalPrice = iprot.readI64();
        struct.setTotalPriceIsSet(true);
      }
      if (incoming.get(3)) {
        struct.valid = iprot.readI32();
        struct.setValidIsSet(true);
      }
      if (incoming.get(4)) {
        struct.serviceFeeId = iprot.readI64();
        struct.setServiceFeeIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rule = iprot.readString();
        struct.setRuleIsSet(true);
      }
      if (incoming.get(6)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(7)) {
        struct.creator = iprot.readI32();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(8)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.modifier = iprot.readI32();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(10)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(11)) {
        struct.syncTime = iprot.readI64();
        struct.setSyncTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.no = iprot.readString();
        struct.setNoIsSet(true);
      }
    }
  }

}
