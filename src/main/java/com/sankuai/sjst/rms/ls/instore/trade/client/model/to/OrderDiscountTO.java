/*
 * Holds one record of seventeen values (six strings, four 32-bit ints and seven 64-bit longs) and
 * converts it to and from Apache Thrift protocols. String fields count as present when non-null.
 * The eleven primitive fields record presence in a shared BitSet, which setters, unset methods,
 * the copy constructor, comparison and both schemes read or update. read and write pick a scheme
 * object from the static schemes map by the protocol's scheme class. The standard scheme writes
 * tagged fields ended by a stop marker; the tuple scheme writes a presence bitmap followed by bare
 * values. Java serialization goes through the same write and read using the compact protocol, so
 * both paths share one encoding.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Setters change the instance in place and return this so calls can chain; no method here
 * synchronizes, so one instance shared across threads needs outside locking.
 */
public class OrderDiscountTO implements Serializable, Cloneable, TBase<OrderDiscountTO, OrderDiscountTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderDiscountTO");

  /**
   * Each descriptor pairs a field name with its Thrift type code (11 string, 8 i32, 10 i64) and
   * its numeric field id. The standard scheme writes these ahead of each value, and its reader
   * switches on the same ids and codes, so changing either here without the read switch breaks
   * round trips.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short)1);
  private static final TField TARGET_FIELD_DESC = new TField("target", (byte) 8, (short)2);
  private static final TField MODE_FIELD_DESC = new TField("mode", (byte) 8, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)4);
  private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) 11, (short)5);
  private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short)6);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)7);
  private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short)8);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short)9);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)10);
  /**
   * No descriptor uses id 11: ids run 1 to 10 and then 12 to 18, and an incoming field with id 11
   * falls to the reader's default branch and is skipped.
   */
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 10, (short)12);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 10, (short)13);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 10, (short)14);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short)15);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short)16);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short)17);
  private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short)18);

  /**
   * Maps a scheme class to the factory that builds the matching reader and writer. read and write
   * look up the protocol's getScheme() here, so a protocol reporting any other scheme class gets
   * null and the call fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Protocols that keep TProtocol's default getScheme, such as the binary and compact ones,
    // report StandardScheme and land here.
    schemes.put(StandardScheme.class, new OrderDiscountTOStandardSchemeFactory());
    // TTupleProtocol reports TupleScheme, which selects the bitmap-based encoding further down.
    schemes.put(TupleScheme.class, new OrderDiscountTOTupleSchemeFactory());
  }

  /**
   * Null in any of the six String fields means unset; their isSet methods test for null, and no
   * bit is kept for them.
   */
  private String orderId;
  /**
   * The int and long fields default to 0 and can never hold null, so their presence lives in
   * __isset_bit_vector; a value of 0 alone does not tell set from unset.
   */
  private int target;
  private int mode;
  private int type;
  private String discountNo;
  private long amount;
  private String name;
  private String detail;
  private String reason;
  private int status;
  private long poiId;
  private long creator;
  private long modifier;
  private long createdTime;
  private long modifyTime;
  private String extra;
  private long id;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the field id used by the standard scheme and the name used by
     * findByName; the tuple scheme's bit positions follow this same order but are hard-coded
     * separately in its read and write.
     */
    ORDER_ID((short)1, "orderId"),
    TARGET((short)2, "target"),
    MODE((short)3, "mode"),
    TYPE((short)4, "type"),
    DISCOUNT_NO((short)5, "discountNo"),
    AMOUNT((short)6, "amount"),
    NAME((short)7, "name"),
    DETAIL((short)8, "detail"),
    REASON((short)9, "reason"),
    STATUS((short)10, "status"),
    POI_ID((short)12, "poiId"),
    CREATOR((short)13, "creator"),
    MODIFIER((short)14, "modifier"),
    CREATED_TIME((short)15, "createdTime"),
    MODIFY_TIME((short)16, "modifyTime"),
    EXTRA((short)17, "extra"),
    ID((short)18, "id");

    /**
     * Filled once when the enum class initializes, keyed by each constant's getFieldName, so
     * lookups use the camel-case field name, not the constant name.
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
      // Maps a numeric id to its constant; ids with no field, including 11, 0 and anything above
      // 18, return null. For example, 12 gives POI_ID and 11 gives null.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // TARGET
          return TARGET;
        case 3: // MODE
          return MODE;
        case 4: // TYPE
          return TYPE;
        case 5: // DISCOUNT_NO
          return DISCOUNT_NO;
        case 6: // AMOUNT
          return AMOUNT;
        case 7: // NAME
          return NAME;
        case 8: // DETAIL
          return DETAIL;
        case 9: // REASON
          return REASON;
        case 10: // STATUS
          return STATUS;
        case 12: // POI_ID
          return POI_ID;
        case 13: // CREATOR
          return CREATOR;
        case 14: // MODIFIER
          return MODIFIER;
        case 15: // CREATED_TIME
          return CREATED_TIME;
        case 16: // MODIFY_TIME
          return MODIFY_TIME;
        case 17: // EXTRA
          return EXTRA;
        case 18: // ID
          return ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a null result becomes an IllegalArgumentException
      // naming the id; for example, 11 throws "Field 11 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match: "poiId" returns POI_ID, while "POI_ID" or "poiid" return
      // null.
      return byName.get(name);
    }

    /**
     * Field id as written in standard-scheme field headers; getThriftFieldId exposes it unchanged.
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
  private static final int __TARGET_ISSET_ID = 0;
  /**
   * Bit indexes 0 to 10 in __isset_bit_vector, one per primitive field in field order; each
   * field's set, unset, isSet and setIsSet methods touch only their own index.
   */
  private static final int __MODE_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __AMOUNT_ISSET_ID = 3;
  private static final int __STATUS_ISSET_ID = 4;
  private static final int __POIID_ISSET_ID = 5;
  private static final int __CREATOR_ISSET_ID = 6;
  private static final int __MODIFIER_ISSET_ID = 7;
  private static final int __CREATEDTIME_ISSET_ID = 8;
  private static final int __MODIFYTIME_ISSET_ID = 9;
  private static final int __ID_ISSET_ID = 10;
  /**
   * Presence flags for the eleven primitive fields; the constructor argument is only a starting
   * capacity, since a BitSet grows when a higher index is set.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

  /**
   * Read-only description of each field keyed by _Fields, for code that inspects the struct
   * generically.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 3 is Thrift's default requirement, neither required nor optional, which
    // fits the empty validate; the value type codes repeat those in the field descriptors.
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Also registers the map in Thrift's global FieldMetaData registry under this class, so
    // FieldMetaData.getStructMetaDataMap(OrderDiscountTO.class) returns it.
    FieldMetaData.addStructMetaDataMap(OrderDiscountTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: strings null, primitives 0 with their bits clear.
   */
  public OrderDiscountTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderDiscountTO(OrderDiscountTO other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly, so primitives set
    // there are set here and unset ones stay unset.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Sharing the String reference is enough for a deep copy because String is immutable; a null
    // orderId in other stays null here.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitive values are copied whether or not their bit is set, so even an unset field carries
    // over the value it held.
    this.target = other.target;
    this.mode = other.mode;
    this.type = other.type;
    if (other.isSetDiscountNo()) {
      this.discountNo = other.discountNo;
    }
    this.amount = other.amount;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetDetail()) {
      this.detail = other.detail;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.status = other.status;
    this.poiId = other.poiId;
    this.creator = other.creator;
    this.modifier = other.modifier;
    this.createdTime = other.createdTime;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.id = other.id;
  }

  /**
   * Marks every primitive field as set, since each receives an argument; a string field counts as
   * set only when the passed reference is non-null.
   */
  public OrderDiscountTO(
    String orderId,
    int target,
    int mode,
    int type,
    String discountNo,
    long amount,
    String name,
    String detail,
    String reason,
    int status,
    long poiId,
    long creator,
    long modifier,
    long createdTime,
    long modifyTime,
    String extra,
    long id)
  {
    this();
    this.orderId = orderId;
    this.target = target;
    setTargetIsSet(true);
    this.mode = mode;
    setModeIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.discountNo = discountNo;
    this.amount = amount;
    setAmountIsSet(true);
    this.name = name;
    this.detail = detail;
    this.reason = reason;
    this.status = status;
    setStatusIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.creator = creator;
    setCreatorIsSet(true);
    this.modifier = modifier;
    setModifierIsSet(true);
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.extra = extra;
    this.id = id;
    setIdIsSet(true);
  }

  /**
   * Returns a new instance built by the copy constructor; later changes to the copy's fields do
   * not reach this one.
   */
  public OrderDiscountTO deepCopy() {
    return new OrderDiscountTO(this);
  }

  /**
   * Returns the object to its just-constructed state: strings null, primitives 0 and every
   * presence bit cleared.
   */
  @Override
  public void clear() {
    this.orderId = null;
    setTargetIsSet(false);
    this.target = 0;
    setModeIsSet(false);
    this.mode = 0;
    setTypeIsSet(false);
    this.type = 0;
    this.discountNo = null;
    setAmountIsSet(false);
    this.amount = 0;
    this.name = null;
    this.detail = null;
    this.reason = null;
    setStatusIsSet(false);
    this.status = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setCreatorIsSet(false);
    this.creator = 0;
    setModifierIsSet(false);
    this.modifier = 0;
    setCreatedTimeIsSet(false);
    this.createdTime = 0;
    setModifyTimeIsSet(false);
    this.modifyTime = 0;
    this.extra = null;
    setIdIsSet(false);
    this.id = 0;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Passing null is the same as unsetOrderId, because presence is just the non-null check; returns
   * this for chaining.
   */
  public OrderDiscountTO setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Only false has an effect (it nulls the field); true does nothing, because a string is set
   * exactly when it holds a non-null value.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  public int getTarget() {
    return this.target;
  }

  /**
   * Stores the value and raises its presence bit; returns this so several setters can be chained.
   */
  public OrderDiscountTO setTarget(int target) {
    this.target = target;
    setTargetIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value, so after setTarget(5) and
   * unsetTarget, getTarget still returns 5 while isSetTarget returns false.
   */
  public void unsetTarget() {
    __isset_bit_vector.clear(__TARGET_ISSET_ID);
  }

  /** Returns true if field target is set (has been assigned a value) and false otherwise */
  public boolean isSetTarget() {
    // True only after setTarget, the all-args constructor, a copy from a set source,
    // setTargetIsSet(true) or a read that found the field.
    return __isset_bit_vector.get(__TARGET_ISSET_ID);
  }

  /**
   * Unlike the string variants, true here marks the field set without touching its value;
   * setTargetIsSet(true) on a fresh object makes target present with value 0.
   */
  public void setTargetIsSet(boolean value) {
    __isset_bit_vector.set(__TARGET_ISSET_ID, value);
  }

  public int getMode() {
    return this.mode;
  }

  public OrderDiscountTO setMode(int mode) {
    this.mode = mode;
    setModeIsSet(true);
    return this;
  }

  public void unsetMode() {
    __isset_bit_vector.clear(__MODE_ISSET_ID);
  }

  /** Returns true if field mode is set (has been assigned a value) and false otherwise */
  public boolean isSetMode() {
    return __isset_bit_vector.get(__MODE_ISSET_ID);
  }

  public void setModeIsSet(boolean value) {
    __isset_bit_vector.set(__MODE_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public OrderDiscountTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public String getDiscountNo() {
    return this.discountNo;
  }

  public OrderDiscountTO setDiscountNo(String discountNo) {
    // Same null rule as setOrderId: a null argument leaves discountNo unset.
    this.discountNo = discountNo;
    return this;
  }

  public void unsetDiscountNo() {
    this.discountNo = null;
  }

  /** Returns true if field discountNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountNo() {
    return this.discountNo != null;
  }

  public void setDiscountNoIsSet(boolean value) {
    if (!value) {
      this.discountNo = null;
    }
  }

  public long getAmount() {
    return this.amount;
  }

  /**
   * Holds a signed 64-bit value; setAmount(0) marks the field set, which compareTo and the tuple
   * scheme treat differently from an unset amount.
   */
  public OrderDiscountTO setAmount(long amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  /**
   * The value stays in place after the bit is cleared, and the standard scheme still writes it.
   */
  public void unsetAmount() {
    __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
  }

  /** Returns true if field amount is set (has been assigned a value) and false otherwise */
  public boolean isSetAmount() {
    return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public OrderDiscountTO setName(String name) {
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

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getDetail() {
    return this.detail;
  }

  public OrderDiscountTO setDetail(String detail) {
    this.detail = detail;
    return this;
  }

  public void unsetDetail() {
    this.detail = null;
  }

  /** Returns true if field detail is set (has been assigned a value) and false otherwise */
  public boolean isSetDetail() {
    return this.detail != null;
  }

  public void setDetailIsSet(boolean value) {
    if (!value) {
      this.detail = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  public OrderDiscountTO setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Any int is accepted; no range check is made here.
   */
  public OrderDiscountTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public long getPoiId() {
    return this.poiId;
  }

  /**
   * Raises bit 5, which also makes the tuple scheme emit poiId at bitmap position 10.
   */
  public OrderDiscountTO setPoiId(long poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  public long getCreator() {
    return this.creator;
  }

  public OrderDiscountTO setCreator(long creator) {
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

  public long getModifier() {
    return this.modifier;
  }

  public OrderDiscountTO setModifier(long modifier) {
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

  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * Stores the raw long as given; no unit conversion or check happens here.
   */
  public OrderDiscountTO setCreatedTime(long createdTime) {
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

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderDiscountTO setModifyTime(long modifyTime) {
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

  public String getExtra() {
    return this.extra;
  }

  public OrderDiscountTO setExtra(String extra) {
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

  /**
   * Only false clears extra; true leaves a null extra unset.
   */
  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public long getId() {
    return this.id;
  }

  /**
   * id is the last field in every ordering used here: id order, bit order and tuple order.
   */
  public OrderDiscountTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * Null always goes to the matching unset method; otherwise the value is cast to the field's
   * boxed type, so a Long for TARGET or an Integer for AMOUNT throws ClassCastException, and a
   * null field argument throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case TARGET:
      if (value == null) {
        unsetTarget();
      } else {
        // The Integer is unboxed and goes through setTarget, so the presence bit is raised as
        // well.
        setTarget((Integer)value);
      }
      break;

    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case DISCOUNT_NO:
      if (value == null) {
        unsetDiscountNo();
      } else {
        setDiscountNo((String)value);
      }
      break;

    case AMOUNT:
      if (value == null) {
        unsetAmount();
      } else {
        setAmount((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case DETAIL:
      if (value == null) {
        unsetDetail();
      } else {
        setDetail((String)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Long)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((Long)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((Long)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed from their current value whether or not their bit is set, so an unset
   * target comes back as 0 rather than null; only string fields can return null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case TARGET:
      return Integer.valueOf(getTarget());

    case MODE:
      return Integer.valueOf(getMode());

    case TYPE:
      return Integer.valueOf(getType());

    case DISCOUNT_NO:
      return getDiscountNo();

    case AMOUNT:
      return Long.valueOf(getAmount());

    case NAME:
      return getName();

    case DETAIL:
      return getDetail();

    case REASON:
      return getReason();

    case STATUS:
      return Integer.valueOf(getStatus());

    case POI_ID:
      return Long.valueOf(getPoiId());

    case CREATOR:
      return Long.valueOf(getCreator());

    case MODIFIER:
      return Long.valueOf(getModifier());

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case EXTRA:
      return getExtra();

    case ID:
      return Long.valueOf(getId());

    }
    // Reached only if a constant has no case above; every present constant returns earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The explicit test gives IllegalArgumentException for a null field instead of the
    // NullPointerException a switch on null would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case TARGET:
      return isSetTarget();
    case MODE:
      return isSetMode();
    case TYPE:
      return isSetType();
    case DISCOUNT_NO:
      return isSetDiscountNo();
    case AMOUNT:
      return isSetAmount();
    case NAME:
      return isSetName();
    case DETAIL:
      return isSetDetail();
    case REASON:
      return isSetReason();
    case STATUS:
      return isSetStatus();
    case POI_ID:
      return isSetPoiId();
    case CREATOR:
      return isSetCreator();
    case MODIFIER:
      return isSetModifier();
    case CREATED_TIME:
      return isSetCreatedTime();
    case MODIFY_TIME:
      return isSetModifyTime();
    case EXTRA:
      return isSetExtra();
    case ID:
      return isSetId();
    }
    throw new IllegalStateException();
  }

  /**
   * Anything that is not an OrderDiscountTO, including null, is unequal; subclasses pass the
   * instanceof test.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderDiscountTO)
      return this.equals((OrderDiscountTO)that);
    return false;
  }

  /**
   * Walks the fields in id order and stops at the first difference. A string field must be null on
   * both sides or equal by String.equals; primitive fields are compared by value alone, without
   * reading presence bits.
   */
  public boolean equals(OrderDiscountTO that) {
    if (that == null)
      return false;

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    // Entered when at least one side has the string; the next check rejects the case where only
    // one side has it, so the equals call below never sees a null.
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // For example, a fresh object and one after setTarget(0) pass this test, since both hold 0.
    if (this.target != that.target)
      return false;

    if (this.mode != that.mode)
      return false;

    if (this.type != that.type)
      return false;

    boolean this_present_discountNo = true && this.isSetDiscountNo();
    boolean that_present_discountNo = true && that.isSetDiscountNo();
    if (this_present_discountNo || that_present_discountNo) {
      if (!(this_present_discountNo && that_present_discountNo))
        return false;
      if (!this.discountNo.equals(that.discountNo))
        return false;
    }

    if (this.amount != that.amount)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_detail = true && this.isSetDetail();
    boolean that_present_detail = true && that.isSetDetail();
    if (this_present_detail || that_present_detail) {
      if (!(this_present_detail && that_present_detail))
        return false;
      if (!this.detail.equals(that.detail))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    if (this.status != that.status)
      return false;

    if (this.poiId != that.poiId)
      return false;

    if (this.creator != that.creator)
      return false;

    if (this.modifier != that.modifier)
      return false;

    if (this.createdTime != that.createdTime)
      return false;

    if (this.modifyTime != that.modifyTime)
      return false;

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    if (this.id != that.id)
      return false;

    return true;
  }

  /**
   * Returns 0 for every instance, so any two objects equal under equals also share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when classes differ, then field by field in id order. For each
   * field an unset value sorts before a set one, and values are compared only when both are set.
   * If this lacks orderId and other has it, the result is negative at once; with equal orderIds,
   * target decides next.
   */
  public int compareTo(OrderDiscountTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true, so the side missing the field is the smaller one.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides are known to be set here, because the presence comparison above returned 0.
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      // TBaseHelper.compareTo on ints follows numeric order; for example, target 2 against 7 gives
      // a negative result.
      lastComparison = TBaseHelper.compareTo(this.target, other.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountNo()) {
      lastComparison = TBaseHelper.compareTo(this.discountNo, other.discountNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetail()) {
      lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All seventeen fields matched in presence and, where set, in value.
    return 0;
  }

  /**
   * Same null-for-unknown rule as _Fields.findByThriftId; for example, 11 gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Each call builds a fresh scheme through the factory chosen by the protocol's scheme class.
    // Fields missing from the input keep whatever this object already held, because nothing is
    // cleared first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Encoding likewise goes through a fresh scheme picked by oprot.getScheme().
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field in id order, primitives by their current value even when unset and null
   * strings as "null", so the text alone does not show which primitives are set.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderDiscountTO(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("target:");
    sb.append(this.target);
    sb.append(", ");
    sb.append("mode:");
    sb.append(this.mode);
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("discountNo:");
    if (this.discountNo == null) {
      sb.append("null");
    } else {
      sb.append(this.discountNo);
    }
    sb.append(", ");
    sb.append("amount:");
    sb.append(this.amount);
    sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    sb.append(", ");
    sb.append("detail:");
    if (this.detail == null) {
      sb.append("null");
    } else {
      sb.append(this.detail);
    }
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    sb.append(", ");
    sb.append("creator:");
    sb.append(this.creator);
    sb.append(", ");
    sb.append("modifier:");
    sb.append(this.modifier);
    sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is marked required. The standard scheme calls it before writing and
   * after reading, and the tuple scheme never calls it, so any check added here covers only the
   * standard path.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the compact-protocol encoding in place of the default field
      // layout; a TException from writing is rethrown as IOException, the failure type
      // ObjectOutputStream callers expect.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // A TException from decoding is rethrown as IOException, since readObject may declare only
    // IOException and ClassNotFoundException.
    try {
      // field initializers do not run on deserialization
      __isset_bit_vector = new BitSet(1);
      // The new BitSet starts with capacity 1 but grows as bits up to 10 are set. TCompactProtocol
      // reports StandardScheme, so this decodes through the tagged-field reader.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Returns a new, stateless scheme on every call.
   */
  private static class OrderDiscountTOStandardSchemeFactory implements SchemeFactory {
    public OrderDiscountTOStandardScheme getScheme() {
      return new OrderDiscountTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each value is written with its field id and type code, so a reader can skip
   * ids it does not know.
   */
  private static class OrderDiscountTOStandardScheme extends StandardScheme<OrderDiscountTO> {

    /**
     * Reads field headers until the stop marker, storing each known id whose type code matches and
     * skipping everything else. Input with extra fields or mismatched types still decodes, minus
     * those fields.
     */
    public void read(TProtocol iprot, OrderDiscountTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type code 0 is Thrift's stop marker, emitted by writeFieldStop at the end of each
        // struct.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // A matching id with the wrong type code, for example orderId sent as i32, is skipped
            // rather than misread.
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              // For string fields this call does nothing, because the non-null value just stored
              // already marks the field set.
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TARGET
            if (schemeField.type == 8) {
              struct.target = iprot.readI32();
              // Primitive reads must raise their bit here; without it the field would read back as
              // unset despite holding the value.
              struct.setTargetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MODE
            if (schemeField.type == 8) {
              struct.mode = iprot.readI32();
              struct.setModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TYPE
            if (schemeField.type == 8) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISCOUNT_NO
            if (schemeField.type == 11) {
              struct.discountNo = iprot.readString();
              struct.setDiscountNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // AMOUNT
            if (schemeField.type == 10) {
              // Reads a full 64-bit value, so amounts beyond the int range come through unchanged.
              struct.amount = iprot.readI64();
              struct.setAmountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DETAIL
            if (schemeField.type == 11) {
              struct.detail = iprot.readString();
              struct.setDetailIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // POI_ID
            if (schemeField.type == 10) {
              struct.poiId = iprot.readI64();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CREATOR
            if (schemeField.type == 10) {
              struct.creator = iprot.readI64();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MODIFIER
            if (schemeField.type == 10) {
              struct.modifier = iprot.readI64();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // CREATED_TIME
            if (schemeField.type == 10) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // MODIFY_TIME
            if (schemeField.type == 10) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // EXTRA
            if (schemeField.type == 11) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ID
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Covers id 11 and any id not listed above, skipping the whole value whatever its type.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is read; with the empty validate it checks nothing.
      struct.validate();
    }

    /**
     * Strings are written only when non-null, but all eleven primitives are written on every call
     * with their current value, whatever their presence bit, and a reader therefore sees them as
     * set. For example, after unsetTarget on a value of 5, target still goes out as 5.
     */
    public void write(TProtocol oprot, OrderDiscountTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The null test is the string field's presence check, so unset strings leave no header at
      // all.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TARGET_FIELD_DESC);
      oprot.writeI32(struct.target);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODE_FIELD_DESC);
      oprot.writeI32(struct.mode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.discountNo != null) {
        oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
        oprot.writeString(struct.discountNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.amount);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.detail != null) {
        oprot.writeFieldBegin(DETAIL_FIELD_DESC);
        oprot.writeString(struct.detail);
        oprot.writeFieldEnd();
      }
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI64(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATOR_FIELD_DESC);
      oprot.writeI64(struct.creator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
      oprot.writeI64(struct.modifier);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
      oprot.writeI64(struct.createdTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
      oprot.writeI64(struct.modifyTime);
      oprot.writeFieldEnd();
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      // Ends the field list; the reader's loop stops when it meets this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Selected for TTupleProtocol, the only protocol here that reports TupleScheme.
   */
  private static class OrderDiscountTOTupleSchemeFactory implements SchemeFactory {
    public OrderDiscountTOTupleScheme getScheme() {
      return new OrderDiscountTOTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers: writer and reader must share this exact field
   * order, since nothing in the data names a field.
   */
  private static class OrderDiscountTOTupleScheme extends TupleScheme<OrderDiscountTO> {

    @Override
    public void write(TProtocol prot, OrderDiscountTO struct) throws TException {
      // This cast succeeds when the scheme is reached through the schemes map, because only
      // TTupleProtocol reports TupleScheme; any other protocol passed in directly throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n marks the n-th field in declaration order, not its field id. Bits run 0 to 16 while
      // ids run 1 to 18 with 11 missing, so poiId (id 12) is bit 10 and id (id 18) is bit 16.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetTarget()) {
        optionals.set(1);
      }
      if (struct.isSetMode()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        optionals.set(3);
      }
      if (struct.isSetDiscountNo()) {
        optionals.set(4);
      }
      if (struct.isSetAmount()) {
        optionals.set(5);
      }
      if (struct.isSetName()) {
        optionals.set(6);
      }
      if (struct.isSetDetail()) {
        optionals.set(7);
      }
      if (struct.isSetReason()) {
        optionals.set(8);
      }
      if (struct.isSetStatus()) {
        optionals.set(9);
      }
      if (struct.isSetPoiId()) {
        optionals.set(10);
      }
      if (struct.isSetCreator()) {
        optionals.set(11);
      }
      if (struct.isSetModifier()) {
        optionals.set(12);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(13);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(14);
      }
      if (struct.isSetExtra()) {
        optionals.set(15);
      }
      if (struct.isSetId()) {
        optionals.set(16);
      }
      // Writes exactly 17 presence bits ahead of the values, and the reader asks for the same
      // count; adding a field means raising both numbers and appending its bit last.
      oprot.writeBitSet(optionals, 17);
      // Values follow in the same order as their bits and only for set fields; unlike the standard
      // scheme, an unset primitive is omitted here, so it stays unset on the reading side.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetTarget()) {
        oprot.writeI32(struct.target);
      }
      if (struct.isSetMode()) {
        oprot.writeI32(struct.mode);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetDiscountNo()) {
        oprot.writeString(struct.discountNo);
      }
      if (struct.isSetAmount()) {
        oprot.writeI64(struct.amount);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetDetail()) {
        oprot.writeString(struct.detail);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI64(struct.poiId);
      }
      if (struct.isSetCreator()) {
        oprot.writeI64(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.writeI64(struct.modifier);
      }
      if (struct.isSetCreatedTime()) {
        oprot.writeI64(struct.createdTime);
      }
      if (struct.isSetModifyTime()) {
        oprot.writeI64(struct.modifyTime);
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
    }

    @Override
    public void read(TProtocol prot, OrderDiscountTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 17-bit presence map written above; each clear bit leaves the matching field of
      // struct untouched, including any value it already held.
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        // Values must be read in exactly the writer's order, because each read takes the next
        // bytes whatever field they belong to.
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.target = iprot.readI32();
        // Raising the bit keeps the primitive counted as set after decoding, as it was when
        // written.
        struct.setTargetIsSet(true);
      }
      if (incoming.get(2)) {
        struct.mode = iprot.readI32();
        struct.setModeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.discountNo = iprot.readString();
        struct.setDiscountNoIsSet(true);
      }
      if (incoming.get(5)) {
        struct.amount = iprot.readI64();
        struct.setAmountIsSet(true);
      }
      if (incoming.get(6)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.detail = iprot.readString();
        struct.setDetailIsSet(true);
      }
      if (incoming.get(8)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(9)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(10)) {
        struct.poiId = iprot.readI64();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct.creator = iprot.readI64();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(12)) {
        struct.modifier = iprot.readI64();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(13)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      // Last value in the sequence; after it the reader has taken everything the writer emitted
      // for this struct.
      if (incoming.get(16)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
    }
  }

}
