/*
 * Holds one shipping record as a Thrift struct of seventeen fields and moves it to and from Thrift
 * protocols and Java serialization. Eleven numeric fields record whether they were assigned in one
 * shared bit vector, while the six string fields count as assigned whenever they are non-null.
 * Reads and writes go through the schemes map, which picks either a field-tagged scheme or a
 * compact tuple scheme from the protocol in use; both fill the same public fields and isset
 * setters. Java serialization reuses that path by wrapping the object streams in a compact
 * protocol. The _Fields enum maps wire ids and names to fields for setFieldValue, getFieldValue
 * and isSet.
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
 * Implementing TBase lets Thrift protocol code read, write, deep-copy, clear and compare instances
 * without knowing the concrete fields; Serializable is served by writeObject and readObject
 * further down.
 */
public class ShippingTO implements Serializable, Cloneable, TBase<ShippingTO, ShippingTO._Fields>   {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
   * writes it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ShippingTO");

  // field type codes: 8 = i32, 10 = i64, 11 = string
  private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short)1);
  /**
   * Each descriptor pairs a wire name and type code with the field id that the standard scheme
   * writes before the value; the ids must agree with _Fields, findByThriftId and the read switch,
   * or values land in the wrong field or get skipped.
   */
  private static final TField SHIPPING_ID_FIELD_DESC = new TField("shippingId", (byte) 11, (short)2);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short)3);
  private static final TField ESTIMATE_DELIVERY_TIME_FIELD_DESC = new TField("estimateDeliveryTime", (byte) 10, (short)4);
  private static final TField AVG_DELIVERY_TIME_FIELD_DESC = new TField("avgDeliveryTime", (byte) 10, (short)5);
  private static final TField FEE_FIELD_DESC = new TField("fee", (byte) 10, (short)6);
  private static final TField TIP_FIELD_DESC = new TField("tip", (byte) 10, (short)7);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)8);
  private static final TField SUB_STATUS_FIELD_DESC = new TField("subStatus", (byte) 8, (short)9);
  private static final TField SHIPPING_THIRD_PARTY_PLATFORM_FIELD_DESC = new TField("shippingThirdPartyPlatform", (byte) 8, (short)10);
  private static final TField SHIPPING_THIRD_PARTY_PLATFORM_SERVICE_FIELD_DESC = new TField("shippingThirdPartyPlatformService", (byte) 11, (short)11);
  private static final TField THIRD_SHIPPING_NO_FIELD_DESC = new TField("thirdShippingNo", (byte) 11, (short)12);
  private static final TField SHIPPING_START_TIME_FIELD_DESC = new TField("shippingStartTime", (byte) 10, (short)13);
  private static final TField SHIPPING_FINISH_TIME_FIELD_DESC = new TField("shippingFinishTime", (byte) 10, (short)14);
  private static final TField SHIPPER_NAME_FIELD_DESC = new TField("shipperName", (byte) 11, (short)15);
  private static final TField SHIPPER_PHONE_FIELD_DESC = new TField("shipperPhone", (byte) 11, (short)16);
  private static final TField TYPE_NAME_FIELD_DESC = new TField("typeName", (byte) 11, (short)17);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write look the factory
   * up here on every call, and only the standard and tuple scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The standard scheme tags every value with its id and type, so a reader can skip ids it does
    // not know.
    schemes.put(StandardScheme.class, new ShippingTOStandardSchemeFactory());
    // The tuple scheme sends a presence bit set followed by bare values, so both sides must share
    // the exact field list and order.
    schemes.put(TupleScheme.class, new ShippingTOTupleSchemeFactory());
  }

  /**
   * The fields are public and the schemes assign them directly; writing a primitive here without
   * its setter leaves its isset bit as it was, which changes what the tuple scheme sends and how
   * compareTo orders the object.
   */
  public long id;
  // 配送单号
  public String shippingId;
  // 配送单类型
  public int type;
  // 预计送达时间
  public long estimateDeliveryTime;
  // 平均配送时长
  public long avgDeliveryTime;
  // 配送费
  public long fee;
  // 打赏费用
  public long tip;
  // 配送单状态
  public int status;
  // 配送单子状态
  public int subStatus;
  // 第三方配送平台
  public int shippingThirdPartyPlatform;
  // 第三方配送平台服务
  public String shippingThirdPartyPlatformService;
  // 第三方配送流水号
  public String thirdShippingNo;
  // 配送开始时间
  public long shippingStartTime;
  // 配送完成时间
  public long shippingFinishTime;
  // 配送员姓名
  public String shipperName;
  // 配送员手机号
  public String shipperPhone;
  // 配送类型名称
  public String typeName;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and wire name; ids run 1 to 17 in declaration
     * order, which the tuple scheme's bit positions (id minus 1) also follow.
     */
    ID((short)1, "id"),
    // 配送单号
    SHIPPING_ID((short)2, "shippingId"),
    // 配送单类型
    TYPE((short)3, "type"),
    // 预计送达时间
    ESTIMATE_DELIVERY_TIME((short)4, "estimateDeliveryTime"),
    // 平均配送时长
    AVG_DELIVERY_TIME((short)5, "avgDeliveryTime"),
    // 配送费
    FEE((short)6, "fee"),
    // 打赏费用
    TIP((short)7, "tip"),
    // 配送单状态
    STATUS((short)8, "status"),
    // 配送单子状态
    SUB_STATUS((short)9, "subStatus"),
    // 第三方配送平台
    SHIPPING_THIRD_PARTY_PLATFORM((short)10, "shippingThirdPartyPlatform"),
    // 第三方配送平台服务
    SHIPPING_THIRD_PARTY_PLATFORM_SERVICE((short)11, "shippingThirdPartyPlatformService"),
    // 第三方配送流水号
    THIRD_SHIPPING_NO((short)12, "thirdShippingNo"),
    // 配送开始时间
    SHIPPING_START_TIME((short)13, "shippingStartTime"),
    // 配送完成时间
    SHIPPING_FINISH_TIME((short)14, "shippingFinishTime"),
    // 配送员姓名
    SHIPPER_NAME((short)15, "shipperName"),
    // 配送员手机号
    SHIPPER_PHONE((short)16, "shipperPhone"),
    // 配送类型名称
    TYPE_NAME((short)17, "typeName");

    /**
     * Name-to-constant index used by findByName, filled once in the static block below during enum
     * initialization.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant; wire names are distinct, so no entry overwrites
      // another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; any id outside 1 to 17, such as 0 or 18, falls to default
      // and yields null, which fieldForId passes straight through.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // SHIPPING_ID
          return SHIPPING_ID;
        case 3: // TYPE
          return TYPE;
        case 4: // ESTIMATE_DELIVERY_TIME
          return ESTIMATE_DELIVERY_TIME;
        case 5: // AVG_DELIVERY_TIME
          return AVG_DELIVERY_TIME;
        case 6: // FEE
          return FEE;
        case 7: // TIP
          return TIP;
        case 8: // STATUS
          return STATUS;
        case 9: // SUB_STATUS
          return SUB_STATUS;
        case 10: // SHIPPING_THIRD_PARTY_PLATFORM
          return SHIPPING_THIRD_PARTY_PLATFORM;
        case 11: // SHIPPING_THIRD_PARTY_PLATFORM_SERVICE
          return SHIPPING_THIRD_PARTY_PLATFORM_SERVICE;
        case 12: // THIRD_SHIPPING_NO
          return THIRD_SHIPPING_NO;
        case 13: // SHIPPING_START_TIME
          return SHIPPING_START_TIME;
        case 14: // SHIPPING_FINISH_TIME
          return SHIPPING_FINISH_TIME;
        case 15: // SHIPPER_NAME
          return SHIPPER_NAME;
        case 16: // SHIPPER_PHONE
          return SHIPPER_PHONE;
        case 17: // TYPE_NAME
          return TYPE_NAME;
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
      // Turns the null from findByThriftId into an IllegalArgumentException carrying the id, so an
      // id of 99 fails here instead of surfacing later as a null.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Unknown names, including null, are simply absent from the map, so the result is null
      // rather than an exception.
      return byName.get(name);
    }

    /**
     * Returned by getThriftFieldId; kept as a short because Thrift field ids are 16-bit.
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Bit positions run 0 to 10 over the primitive fields only, skipping strings, so they differ
   * from the Thrift ids: type is field 3 but bit 1, shippingStartTime is field 13 but bit 9.
   */
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __ESTIMATEDELIVERYTIME_ISSET_ID = 2;
  private static final int __AVGDELIVERYTIME_ISSET_ID = 3;
  private static final int __FEE_ISSET_ID = 4;
  private static final int __TIP_ISSET_ID = 5;
  private static final int __STATUS_ISSET_ID = 6;
  private static final int __SUBSTATUS_ISSET_ID = 7;
  private static final int __SHIPPINGTHIRDPARTYPLATFORM_ISSET_ID = 8;
  private static final int __SHIPPINGSTARTTIME_ISSET_ID = 9;
  private static final int __SHIPPINGFINISHTIME_ISSET_ID = 10;
  /**
   * Assigned flags for the eleven primitive fields, shared by the setters, unsetters, copy
   * constructor, clear and both schemes; 11 is only an initial size, and readObject replaces the
   * instance.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

  // requirement type 3 = default
  public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {{
    // Every field is registered with requirement code 3 and its value type code; the EnumMap is
    // wrapped unmodifiable, so callers can look entries up but not change them.
    put(_Fields.ID, new FieldMetaData("id", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.SHIPPING_ID, new FieldMetaData("shippingId", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    put(_Fields.ESTIMATE_DELIVERY_TIME, new FieldMetaData("estimateDeliveryTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.AVG_DELIVERY_TIME, new FieldMetaData("avgDeliveryTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.FEE, new FieldMetaData("fee", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.TIP, new FieldMetaData("tip", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    put(_Fields.SUB_STATUS, new FieldMetaData("subStatus", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    put(_Fields.SHIPPING_THIRD_PARTY_PLATFORM, new FieldMetaData("shippingThirdPartyPlatform", (byte) 3,
        new FieldValueMetaData((byte) 8)));
    put(_Fields.SHIPPING_THIRD_PARTY_PLATFORM_SERVICE, new FieldMetaData("shippingThirdPartyPlatformService", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    put(_Fields.THIRD_SHIPPING_NO, new FieldMetaData("thirdShippingNo", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    put(_Fields.SHIPPING_START_TIME, new FieldMetaData("shippingStartTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.SHIPPING_FINISH_TIME, new FieldMetaData("shippingFinishTime", (byte) 3,
        new FieldValueMetaData((byte) 10)));
    put(_Fields.SHIPPER_NAME, new FieldMetaData("shipperName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    put(_Fields.SHIPPER_PHONE, new FieldMetaData("shipperPhone", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    put(_Fields.TYPE_NAME, new FieldMetaData("typeName", (byte) 3,
        new FieldValueMetaData((byte) 11)));
  }});

  static {
    // Registers the map under ShippingTO.class so Thrift's FieldMetaData lookup by class can find
    // these field descriptions.
    FieldMetaData.addStructMetaDataMap(ShippingTO.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every string null; a tuple write of this object then sends
   * only the empty presence set, while a standard write still sends the eleven primitives as 0.
   */
  public ShippingTO() {
  }

  /**
   * Marks each primitive as set even when 0 is passed, so a tuple write afterwards sends all
   * eleven; the string arguments count as set only if they are non-null.
   */
  public ShippingTO(
    long id,
    String shippingId,
    int type,
    long estimateDeliveryTime,
    long avgDeliveryTime,
    long fee,
    long tip,
    int status,
    int subStatus,
    int shippingThirdPartyPlatform,
    String shippingThirdPartyPlatformService,
    String thirdShippingNo,
    long shippingStartTime,
    long shippingFinishTime,
    String shipperName,
    String shipperPhone,
    String typeName)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.shippingId = shippingId;
    this.type = type;
    setTypeIsSet(true);
    this.estimateDeliveryTime = estimateDeliveryTime;
    setEstimateDeliveryTimeIsSet(true);
    this.avgDeliveryTime = avgDeliveryTime;
    setAvgDeliveryTimeIsSet(true);
    this.fee = fee;
    setFeeIsSet(true);
    this.tip = tip;
    setTipIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.subStatus = subStatus;
    setSubStatusIsSet(true);
    this.shippingThirdPartyPlatform = shippingThirdPartyPlatform;
    setShippingThirdPartyPlatformIsSet(true);
    // Strings have no isset bit, so passing null for any of them leaves that field unset without
    // any further step.
    this.shippingThirdPartyPlatformService = shippingThirdPartyPlatformService;
    this.thirdShippingNo = thirdShippingNo;
    this.shippingStartTime = shippingStartTime;
    setShippingStartTimeIsSet(true);
    this.shippingFinishTime = shippingFinishTime;
    setShippingFinishTimeIsSet(true);
    this.shipperName = shipperName;
    this.shipperPhone = shipperPhone;
    this.typeName = typeName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ShippingTO(ShippingTO other) {
    // Clearing and then OR-ing copies every primitive flag in one step, so the copy's set and
    // unset state matches the source exactly.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not their flag is set, so an unset field keeps the
    // same stale value in the copy.
    this.id = other.id;
    // String is immutable, so sharing the reference gives an independent copy; a null source
    // leaves this field at its null default.
    if (other.isSetShippingId()) {
      this.shippingId = other.shippingId;
    }
    this.type = other.type;
    this.estimateDeliveryTime = other.estimateDeliveryTime;
    this.avgDeliveryTime = other.avgDeliveryTime;
    this.fee = other.fee;
    this.tip = other.tip;
    this.status = other.status;
    this.subStatus = other.subStatus;
    this.shippingThirdPartyPlatform = other.shippingThirdPartyPlatform;
    if (other.isSetShippingThirdPartyPlatformService()) {
      this.shippingThirdPartyPlatformService = other.shippingThirdPartyPlatformService;
    }
    if (other.isSetThirdShippingNo()) {
      this.thirdShippingNo = other.thirdShippingNo;
    }
    this.shippingStartTime = other.shippingStartTime;
    this.shippingFinishTime = other.shippingFinishTime;
    if (other.isSetShipperName()) {
      this.shipperName = other.shipperName;
    }
    if (other.isSetShipperPhone()) {
      this.shipperPhone = other.shipperPhone;
    }
    if (other.isSetTypeName()) {
      this.typeName = other.typeName;
    }
  }

  @Override
  public ShippingTO deepCopy() {
    // Copy is built by the copy constructor, so flags and values match the source and later
    // changes to either side stay apart.
    return new ShippingTO(this);
  }

  @Override
  public void clear() {
    // Each primitive is flagged unset and zeroed and each string nulled, leaving the object in the
    // same state as one built with the no-arg constructor.
    setIdIsSet(false);
    this.id = 0;
    this.shippingId = null;
    setTypeIsSet(false);
    this.type = 0;
    setEstimateDeliveryTimeIsSet(false);
    this.estimateDeliveryTime = 0;
    setAvgDeliveryTimeIsSet(false);
    this.avgDeliveryTime = 0;
    setFeeIsSet(false);
    this.fee = 0;
    setTipIsSet(false);
    this.tip = 0;
    setStatusIsSet(false);
    this.status = 0;
    setSubStatusIsSet(false);
    this.subStatus = 0;
    setShippingThirdPartyPlatformIsSet(false);
    this.shippingThirdPartyPlatform = 0;
    this.shippingThirdPartyPlatformService = null;
    this.thirdShippingNo = null;
    setShippingStartTimeIsSet(false);
    this.shippingStartTime = 0;
    setShippingFinishTimeIsSet(false);
    this.shippingFinishTime = 0;
    this.shipperName = null;
    this.shipperPhone = null;
    this.typeName = null;
  }

  public long getId() {
    return this.id;
  }

  /**
   * Returns this so calls chain, e.g. new ShippingTO().setId(5).setFee(300) marks both bits 0 and
   * 4.
   */
  public ShippingTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Only the flag is cleared; id keeps its value, so getId still returns it and the standard
    // scheme still writes it.
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Reads bit 0 of the shared vector; it goes true through setId, the full constructor or either
    // scheme's read.
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  // 配送单号
  public String getShippingId() {
    return this.shippingId;
  }

  // 配送单号
  public ShippingTO setShippingId(String shippingId) {
    // A null argument leaves the field unset, the same as unsetShippingId, since non-null is the
    // only flag a string has.
    this.shippingId = shippingId;
    return this;
  }

  public void unsetShippingId() {
    this.shippingId = null;
  }

  /** Returns true if field shippingId is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingId() {
    // No bit is kept for strings; presence is null-ness alone, so an empty string still counts as
    // set.
    return this.shippingId != null;
  }

  public void setShippingIdIsSet(boolean value) {
    // True has no effect here: only false acts, by nulling the string, because a non-null value
    // already marks it set.
    if (!value) {
      this.shippingId = null;
    }
  }

  // 配送单类型
  public int getType() {
    return this.type;
  }

  // 配送单类型
  public ShippingTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    // As with id, the value stays and only the flag drops, which affects the tuple write and
    // compareTo but not equals.
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  // 预计送达时间
  public long getEstimateDeliveryTime() {
    return this.estimateDeliveryTime;
  }

  // 预计送达时间
  public ShippingTO setEstimateDeliveryTime(long estimateDeliveryTime) {
    this.estimateDeliveryTime = estimateDeliveryTime;
    setEstimateDeliveryTimeIsSet(true);
    return this;
  }

  public void unsetEstimateDeliveryTime() {
    __isset_bit_vector.clear(__ESTIMATEDELIVERYTIME_ISSET_ID);
  }

  /** Returns true if field estimateDeliveryTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEstimateDeliveryTime() {
    return __isset_bit_vector.get(__ESTIMATEDELIVERYTIME_ISSET_ID);
  }

  public void setEstimateDeliveryTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ESTIMATEDELIVERYTIME_ISSET_ID, value);
  }

  // 平均配送时长
  public long getAvgDeliveryTime() {
    return this.avgDeliveryTime;
  }

  // 平均配送时长
  public ShippingTO setAvgDeliveryTime(long avgDeliveryTime) {
    this.avgDeliveryTime = avgDeliveryTime;
    setAvgDeliveryTimeIsSet(true);
    return this;
  }

  public void unsetAvgDeliveryTime() {
    __isset_bit_vector.clear(__AVGDELIVERYTIME_ISSET_ID);
  }

  /** Returns true if field avgDeliveryTime is set (has been assigned a value) and false otherwise */
  public boolean isSetAvgDeliveryTime() {
    return __isset_bit_vector.get(__AVGDELIVERYTIME_ISSET_ID);
  }

  public void setAvgDeliveryTimeIsSet(boolean value) {
    __isset_bit_vector.set(__AVGDELIVERYTIME_ISSET_ID, value);
  }

  // 配送费
  public long getFee() {
    return this.fee;
  }

  // 配送费
  public ShippingTO setFee(long fee) {
    this.fee = fee;
    setFeeIsSet(true);
    return this;
  }

  public void unsetFee() {
    __isset_bit_vector.clear(__FEE_ISSET_ID);
  }

  /** Returns true if field fee is set (has been assigned a value) and false otherwise */
  public boolean isSetFee() {
    return __isset_bit_vector.get(__FEE_ISSET_ID);
  }

  public void setFeeIsSet(boolean value) {
    __isset_bit_vector.set(__FEE_ISSET_ID, value);
  }

  // 打赏费用
  public long getTip() {
    return this.tip;
  }

  // 打赏费用
  public ShippingTO setTip(long tip) {
    this.tip = tip;
    setTipIsSet(true);
    return this;
  }

  public void unsetTip() {
    __isset_bit_vector.clear(__TIP_ISSET_ID);
  }

  /** Returns true if field tip is set (has been assigned a value) and false otherwise */
  public boolean isSetTip() {
    return __isset_bit_vector.get(__TIP_ISSET_ID);
  }

  public void setTipIsSet(boolean value) {
    __isset_bit_vector.set(__TIP_ISSET_ID, value);
  }

  // 配送单状态
  public int getStatus() {
    return this.status;
  }

  // 配送单状态
  public ShippingTO setStatus(int status) {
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

  // 配送单子状态
  public int getSubStatus() {
    return this.subStatus;
  }

  // 配送单子状态
  public ShippingTO setSubStatus(int subStatus) {
    this.subStatus = subStatus;
    setSubStatusIsSet(true);
    return this;
  }

  public void unsetSubStatus() {
    __isset_bit_vector.clear(__SUBSTATUS_ISSET_ID);
  }

  /** Returns true if field subStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetSubStatus() {
    return __isset_bit_vector.get(__SUBSTATUS_ISSET_ID);
  }

  public void setSubStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SUBSTATUS_ISSET_ID, value);
  }

  // 第三方配送平台
  public int getShippingThirdPartyPlatform() {
    return this.shippingThirdPartyPlatform;
  }

  // 第三方配送平台
  public ShippingTO setShippingThirdPartyPlatform(int shippingThirdPartyPlatform) {
    this.shippingThirdPartyPlatform = shippingThirdPartyPlatform;
    setShippingThirdPartyPlatformIsSet(true);
    return this;
  }

  public void unsetShippingThirdPartyPlatform() {
    __isset_bit_vector.clear(__SHIPPINGTHIRDPARTYPLATFORM_ISSET_ID);
  }

  /** Returns true if field shippingThirdPartyPlatform is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingThirdPartyPlatform() {
    return __isset_bit_vector.get(__SHIPPINGTHIRDPARTYPLATFORM_ISSET_ID);
  }

  public void setShippingThirdPartyPlatformIsSet(boolean value) {
    __isset_bit_vector.set(__SHIPPINGTHIRDPARTYPLATFORM_ISSET_ID, value);
  }

  // 第三方配送平台服务
  public String getShippingThirdPartyPlatformService() {
    return this.shippingThirdPartyPlatformService;
  }

  // 第三方配送平台服务
  public ShippingTO setShippingThirdPartyPlatformService(String shippingThirdPartyPlatformService) {
    this.shippingThirdPartyPlatformService = shippingThirdPartyPlatformService;
    return this;
  }

  public void unsetShippingThirdPartyPlatformService() {
    this.shippingThirdPartyPlatformService = null;
  }

  /** Returns true if field shippingThirdPartyPlatformService is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingThirdPartyPlatformService() {
    return this.shippingThirdPartyPlatformService != null;
  }

  public void setShippingThirdPartyPlatformServiceIsSet(boolean value) {
    if (!value) {
      this.shippingThirdPartyPlatformService = null;
    }
  }

  // 第三方配送流水号
  public String getThirdShippingNo() {
    return this.thirdShippingNo;
  }

  // 第三方配送流水号
  public ShippingTO setThirdShippingNo(String thirdShippingNo) {
    this.thirdShippingNo = thirdShippingNo;
    return this;
  }

  public void unsetThirdShippingNo() {
    this.thirdShippingNo = null;
  }

  /** Returns true if field thirdShippingNo is set (has been assigned a value) and false otherwise */
  public boolean isSetThirdShippingNo() {
    return this.thirdShippingNo != null;
  }

  public void setThirdShippingNoIsSet(boolean value) {
    if (!value) {
      this.thirdShippingNo = null;
    }
  }

  // 配送开始时间
  public long getShippingStartTime() {
    return this.shippingStartTime;
  }

  // 配送开始时间
  public ShippingTO setShippingStartTime(long shippingStartTime) {
    this.shippingStartTime = shippingStartTime;
    setShippingStartTimeIsSet(true);
    return this;
  }

  public void unsetShippingStartTime() {
    __isset_bit_vector.clear(__SHIPPINGSTARTTIME_ISSET_ID);
  }

  /** Returns true if field shippingStartTime is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingStartTime() {
    return __isset_bit_vector.get(__SHIPPINGSTARTTIME_ISSET_ID);
  }

  public void setShippingStartTimeIsSet(boolean value) {
    __isset_bit_vector.set(__SHIPPINGSTARTTIME_ISSET_ID, value);
  }

  // 配送完成时间
  public long getShippingFinishTime() {
    return this.shippingFinishTime;
  }

  // 配送完成时间
  public ShippingTO setShippingFinishTime(long shippingFinishTime) {
    this.shippingFinishTime = shippingFinishTime;
    setShippingFinishTimeIsSet(true);
    return this;
  }

  public void unsetShippingFinishTime() {
    __isset_bit_vector.clear(__SHIPPINGFINISHTIME_ISSET_ID);
  }

  /** Returns true if field shippingFinishTime is set (has been assigned a value) and false otherwise */
  public boolean isSetShippingFinishTime() {
    return __isset_bit_vector.get(__SHIPPINGFINISHTIME_ISSET_ID);
  }

  public void setShippingFinishTimeIsSet(boolean value) {
    __isset_bit_vector.set(__SHIPPINGFINISHTIME_ISSET_ID, value);
  }

  // 配送员姓名
  public String getShipperName() {
    return this.shipperName;
  }

  // 配送员姓名
  public ShippingTO setShipperName(String shipperName) {
    this.shipperName = shipperName;
    return this;
  }

  public void unsetShipperName() {
    this.shipperName = null;
  }

  /** Returns true if field shipperName is set (has been assigned a value) and false otherwise */
  public boolean isSetShipperName() {
    return this.shipperName != null;
  }

  public void setShipperNameIsSet(boolean value) {
    if (!value) {
      this.shipperName = null;
    }
  }

  // 配送员手机号
  public String getShipperPhone() {
    return this.shipperPhone;
  }

  // 配送员手机号
  public ShippingTO setShipperPhone(String shipperPhone) {
    this.shipperPhone = shipperPhone;
    return this;
  }

  public void unsetShipperPhone() {
    this.shipperPhone = null;
  }

  /** Returns true if field shipperPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetShipperPhone() {
    return this.shipperPhone != null;
  }

  public void setShipperPhoneIsSet(boolean value) {
    if (!value) {
      this.shipperPhone = null;
    }
  }

  // 配送类型名称
  public String getTypeName() {
    return this.typeName;
  }

  // 配送类型名称
  public ShippingTO setTypeName(String typeName) {
    this.typeName = typeName;
    return this;
  }

  public void unsetTypeName() {
    this.typeName = null;
  }

  /** Returns true if field typeName is set (has been assigned a value) and false otherwise */
  public boolean isSetTypeName() {
    return this.typeName != null;
  }

  public void setTypeNameIsSet(boolean value) {
    if (!value) {
      this.typeName = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's boxed type, so an
    // Integer passed for ID throws ClassCastException at the Long cast rather than being widened.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // The cast gives a Long that is auto-unboxed for setId, which also raises the isset bit.
        setId((Long)value);
      }
      break;

    case SHIPPING_ID:
      if (value == null) {
        unsetShippingId();
      } else {
        setShippingId((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        // The i32 fields need an Integer; a Long passed here fails the cast with
        // ClassCastException.
        setType((Integer)value);
      }
      break;

    case ESTIMATE_DELIVERY_TIME:
      if (value == null) {
        unsetEstimateDeliveryTime();
      } else {
        setEstimateDeliveryTime((Long)value);
      }
      break;

    case AVG_DELIVERY_TIME:
      if (value == null) {
        unsetAvgDeliveryTime();
      } else {
        setAvgDeliveryTime((Long)value);
      }
      break;

    case FEE:
      if (value == null) {
        unsetFee();
      } else {
        setFee((Long)value);
      }
      break;

    case TIP:
      if (value == null) {
        unsetTip();
      } else {
        setTip((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case SUB_STATUS:
      if (value == null) {
        unsetSubStatus();
      } else {
        setSubStatus((Integer)value);
      }
      break;

    case SHIPPING_THIRD_PARTY_PLATFORM:
      if (value == null) {
        unsetShippingThirdPartyPlatform();
      } else {
        setShippingThirdPartyPlatform((Integer)value);
      }
      break;

    case SHIPPING_THIRD_PARTY_PLATFORM_SERVICE:
      if (value == null) {
        unsetShippingThirdPartyPlatformService();
      } else {
        setShippingThirdPartyPlatformService((String)value);
      }
      break;

    case THIRD_SHIPPING_NO:
      if (value == null) {
        unsetThirdShippingNo();
      } else {
        setThirdShippingNo((String)value);
      }
      break;

    case SHIPPING_START_TIME:
      if (value == null) {
        unsetShippingStartTime();
      } else {
        setShippingStartTime((Long)value);
      }
      break;

    case SHIPPING_FINISH_TIME:
      if (value == null) {
        unsetShippingFinishTime();
      } else {
        setShippingFinishTime((Long)value);
      }
      break;

    case SHIPPER_NAME:
      if (value == null) {
        unsetShipperName();
      } else {
        setShipperName((String)value);
      }
      break;

    case SHIPPER_PHONE:
      if (value == null) {
        unsetShipperPhone();
      } else {
        setShipperPhone((String)value);
      }
      break;

    case TYPE_NAME:
      if (value == null) {
        unsetTypeName();
      } else {
        setTypeName((String)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives come back boxed even when their flag is clear, so an unset fee yields its current
    // value, 0 on a new object; strings come back as stored, possibly null. A null field makes the
    // enum switch throw NullPointerException.
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case SHIPPING_ID:
      return getShippingId();

    case TYPE:
      return Integer.valueOf(getType());

    case ESTIMATE_DELIVERY_TIME:
      return Long.valueOf(getEstimateDeliveryTime());

    case AVG_DELIVERY_TIME:
      return Long.valueOf(getAvgDeliveryTime());

    case FEE:
      return Long.valueOf(getFee());

    case TIP:
      return Long.valueOf(getTip());

    case STATUS:
      return Integer.valueOf(getStatus());

    case SUB_STATUS:
      return Integer.valueOf(getSubStatus());

    case SHIPPING_THIRD_PARTY_PLATFORM:
      return Integer.valueOf(getShippingThirdPartyPlatform());

    case SHIPPING_THIRD_PARTY_PLATFORM_SERVICE:
      return getShippingThirdPartyPlatformService();

    case THIRD_SHIPPING_NO:
      return getThirdShippingNo();

    case SHIPPING_START_TIME:
      return Long.valueOf(getShippingStartTime());

    case SHIPPING_FINISH_TIME:
      return Long.valueOf(getShippingFinishTime());

    case SHIPPER_NAME:
      return getShipperName();

    case SHIPPER_PHONE:
      return getShipperPhone();

    case TYPE_NAME:
      return getTypeName();

    }
    // Reached only for a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case SHIPPING_ID:
      return isSetShippingId();
    case TYPE:
      return isSetType();
    case ESTIMATE_DELIVERY_TIME:
      return isSetEstimateDeliveryTime();
    case AVG_DELIVERY_TIME:
      return isSetAvgDeliveryTime();
    case FEE:
      return isSetFee();
    case TIP:
      return isSetTip();
    case STATUS:
      return isSetStatus();
    case SUB_STATUS:
      return isSetSubStatus();
    case SHIPPING_THIRD_PARTY_PLATFORM:
      return isSetShippingThirdPartyPlatform();
    case SHIPPING_THIRD_PARTY_PLATFORM_SERVICE:
      return isSetShippingThirdPartyPlatformService();
    case THIRD_SHIPPING_NO:
      return isSetThirdShippingNo();
    case SHIPPING_START_TIME:
      return isSetShippingStartTime();
    case SHIPPING_FINISH_TIME:
      return isSetShippingFinishTime();
    case SHIPPER_NAME:
      return isSetShipperName();
    case SHIPPER_PHONE:
      return isSetShipperPhone();
    case TYPE_NAME:
      return isSetTypeName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only ShippingTO instances are compared field by field; any other type, or null, gives false.
    if (that instanceof ShippingTO)
      return this.equals((ShippingTO)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first mismatch, reaching true only when
   * all seventeen agree.
   */
  public boolean equals(ShippingTO that) {
    if (that == null)
      return false;

    // Primitive fields count as always present, so equals compares their values and ignores isset
    // bits: two objects that differ only in whether fee was set compare equal here while compareTo
    // orders them apart.
    boolean this_present_id = true;
    boolean that_present_id = true;
    // With both flags fixed at true, this branch always runs and reduces to comparing the id
    // values.
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    // For strings presence means non-null: both null passes, exactly one null returns false, and
    // both non-null compare with String.equals.
    boolean this_present_shippingId = true && this.isSetShippingId();
    boolean that_present_shippingId = true && that.isSetShippingId();
    if (this_present_shippingId || that_present_shippingId) {
      if (!(this_present_shippingId && that_present_shippingId))
        return false;
      // Both sides are non-null here, since the check above returned when either was missing.
      if (!this.shippingId.equals(that.shippingId))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_estimateDeliveryTime = true;
    boolean that_present_estimateDeliveryTime = true;
    if (this_present_estimateDeliveryTime || that_present_estimateDeliveryTime) {
      if (!(this_present_estimateDeliveryTime && that_present_estimateDeliveryTime))
        return false;
      if (this.estimateDeliveryTime != that.estimateDeliveryTime)
        return false;
    }

    boolean this_present_avgDeliveryTime = true;
    boolean that_present_avgDeliveryTime = true;
    if (this_present_avgDeliveryTime || that_present_avgDeliveryTime) {
      if (!(this_present_avgDeliveryTime && that_present_avgDeliveryTime))
        return false;
      if (this.avgDeliveryTime != that.avgDeliveryTime)
        return false;
    }

    boolean this_present_fee = true;
    boolean that_present_fee = true;
    if (this_present_fee || that_present_fee) {
      if (!(this_present_fee && that_present_fee))
        return false;
      if (this.fee != that.fee)
        return false;
    }

    boolean this_present_tip = true;
    boolean that_present_tip = true;
    if (this_present_tip || that_present_tip) {
      if (!(this_present_tip && that_present_tip))
        return false;
      if (this.tip != that.tip)
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_subStatus = true;
    boolean that_present_subStatus = true;
    if (this_present_subStatus || that_present_subStatus) {
      if (!(this_present_subStatus && that_present_subStatus))
        return false;
      if (this.subStatus != that.subStatus)
        return false;
    }

    boolean this_present_shippingThirdPartyPlatform = true;
    boolean that_present_shippingThirdPartyPlatform = true;
    if (this_present_shippingThirdPartyPlatform || that_present_shippingThirdPartyPlatform) {
      if (!(this_present_shippingThirdPartyPlatform && that_present_shippingThirdPartyPlatform))
        return false;
      if (this.shippingThirdPartyPlatform != that.shippingThirdPartyPlatform)
        return false;
    }

    boolean this_present_shippingThirdPartyPlatformService = true && this.isSetShippingThirdPartyPlatformService();
    boolean that_present_shippingThirdPartyPlatformService = true && that.isSetShippingThirdPartyPlatformService();
    if (this_present_shippingThirdPartyPlatformService || that_present_shippingThirdPartyPlatformService) {
      if (!(this_present_shippingThirdPartyPlatformService && that_present_shippingThirdPartyPlatformService))
        return false;
      if (!this.shippingThirdPartyPlatformService.equals(that.shippingThirdPartyPlatformService))
        return false;
    }

    boolean this_present_thirdShippingNo = true && this.isSetThirdShippingNo();
    boolean that_present_thirdShippingNo = true && that.isSetThirdShippingNo();
    if (this_present_thirdShippingNo || that_present_thirdShippingNo) {
      if (!(this_present_thirdShippingNo && that_present_thirdShippingNo))
        return false;
      if (!this.thirdShippingNo.equals(that.thirdShippingNo))
        return false;
    }

    boolean this_present_shippingStartTime = true;
    boolean that_present_shippingStartTime = true;
    if (this_present_shippingStartTime || that_present_shippingStartTime) {
      if (!(this_present_shippingStartTime && that_present_shippingStartTime))
        return false;
      if (this.shippingStartTime != that.shippingStartTime)
        return false;
    }

    boolean this_present_shippingFinishTime = true;
    boolean that_present_shippingFinishTime = true;
    if (this_present_shippingFinishTime || that_present_shippingFinishTime) {
      if (!(this_present_shippingFinishTime && that_present_shippingFinishTime))
        return false;
      if (this.shippingFinishTime != that.shippingFinishTime)
        return false;
    }

    boolean this_present_shipperName = true && this.isSetShipperName();
    boolean that_present_shipperName = true && that.isSetShipperName();
    if (this_present_shipperName || that_present_shipperName) {
      if (!(this_present_shipperName && that_present_shipperName))
        return false;
      if (!this.shipperName.equals(that.shipperName))
        return false;
    }

    boolean this_present_shipperPhone = true && this.isSetShipperPhone();
    boolean that_present_shipperPhone = true && that.isSetShipperPhone();
    if (this_present_shipperPhone || that_present_shipperPhone) {
      if (!(this_present_shipperPhone && that_present_shipperPhone))
        return false;
      if (!this.shipperPhone.equals(that.shipperPhone))
        return false;
    }

    boolean this_present_typeName = true && this.isSetTypeName();
    boolean that_present_typeName = true && that.isSetTypeName();
    if (this_present_typeName || that_present_typeName) {
      if (!(this_present_typeName && that_present_typeName))
        return false;
      if (!this.typeName.equals(that.typeName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance gives the same value, so any two objects that equals accepts also share a
    // hash code.
    return 0;
  }

  @Override
  public int compareTo(ShippingTO other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field the isset flag decides first, and unset sorts before set because false is
    // less than true: this with id unset against other with id set gives -1.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both flags are equal at this point, so testing this side's flag covers both, and values are
    // compared only when both are set.
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingId()).compareTo(other.isSetShippingId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingId()) {
      // Both strings are non-null here, since the flag for a string is its non-null value and both
      // flags matched.
      lastComparison = TBaseHelper.compareTo(this.shippingId, other.shippingId);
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
    lastComparison = Boolean.valueOf(isSetEstimateDeliveryTime()).compareTo(other.isSetEstimateDeliveryTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEstimateDeliveryTime()) {
      lastComparison = TBaseHelper.compareTo(this.estimateDeliveryTime, other.estimateDeliveryTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvgDeliveryTime()).compareTo(other.isSetAvgDeliveryTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvgDeliveryTime()) {
      lastComparison = TBaseHelper.compareTo(this.avgDeliveryTime, other.avgDeliveryTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFee()).compareTo(other.isSetFee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFee()) {
      lastComparison = TBaseHelper.compareTo(this.fee, other.fee);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTip()).compareTo(other.isSetTip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTip()) {
      lastComparison = TBaseHelper.compareTo(this.tip, other.tip);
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
    lastComparison = Boolean.valueOf(isSetSubStatus()).compareTo(other.isSetSubStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubStatus()) {
      lastComparison = TBaseHelper.compareTo(this.subStatus, other.subStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingThirdPartyPlatform()).compareTo(other.isSetShippingThirdPartyPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingThirdPartyPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.shippingThirdPartyPlatform, other.shippingThirdPartyPlatform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingThirdPartyPlatformService()).compareTo(other.isSetShippingThirdPartyPlatformService());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingThirdPartyPlatformService()) {
      lastComparison = TBaseHelper.compareTo(this.shippingThirdPartyPlatformService, other.shippingThirdPartyPlatformService);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThirdShippingNo()).compareTo(other.isSetThirdShippingNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirdShippingNo()) {
      lastComparison = TBaseHelper.compareTo(this.thirdShippingNo, other.thirdShippingNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingStartTime()).compareTo(other.isSetShippingStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.shippingStartTime, other.shippingStartTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShippingFinishTime()).compareTo(other.isSetShippingFinishTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShippingFinishTime()) {
      lastComparison = TBaseHelper.compareTo(this.shippingFinishTime, other.shippingFinishTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShipperName()).compareTo(other.isSetShipperName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShipperName()) {
      lastComparison = TBaseHelper.compareTo(this.shipperName, other.shipperName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShipperPhone()).compareTo(other.isSetShipperPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShipperPhone()) {
      lastComparison = TBaseHelper.compareTo(this.shipperPhone, other.shipperPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTypeName()).compareTo(other.isSetTypeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTypeName()) {
      lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in both flag and, where set, value.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to findByThriftId, so an unknown id yields null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol names its scheme class, the matching factory makes a new scheme, and that
    // scheme fills this object in place; fields missing from the input keep their current values
    // and flags.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read: a standard-scheme protocol receives tagged fields and a tuple
    // protocol receives the presence bits and bare values.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order regardless of isset flags, with absent strings shown as null,
    // e.g. a new object prints "ShippingTO(id:0, shippingId:null, type:0, ...".
    StringBuilder sb = new StringBuilder("ShippingTO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    // After the first field first stays false, so every later field is preceded by a comma and
    // space.
    first = false;
    if (!first) sb.append(", ");
    sb.append("shippingId:");
    if (this.shippingId == null) {
      sb.append("null");
    } else {
      sb.append(this.shippingId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("estimateDeliveryTime:");
    sb.append(this.estimateDeliveryTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("avgDeliveryTime:");
    sb.append(this.avgDeliveryTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fee:");
    sb.append(this.fee);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tip:");
    sb.append(this.tip);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("subStatus:");
    sb.append(this.subStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shippingThirdPartyPlatform:");
    sb.append(this.shippingThirdPartyPlatform);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shippingThirdPartyPlatformService:");
    if (this.shippingThirdPartyPlatformService == null) {
      sb.append("null");
    } else {
      sb.append(this.shippingThirdPartyPlatformService);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("thirdShippingNo:");
    if (this.thirdShippingNo == null) {
      sb.append("null");
    } else {
      sb.append(this.thirdShippingNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shippingStartTime:");
    sb.append(this.shippingStartTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shippingFinishTime:");
    sb.append(this.shippingFinishTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("shipperName:");
    if (this.shipperName == null) {
      sb.append("null");
    } else {
      sb.append(this.shipperName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shipperPhone:");
    if (this.shipperPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.shipperPhone);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("typeName:");
    if (this.typeName == null) {
      sb.append("null");
    } else {
      sb.append(this.typeName);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so both schemes accept any mix of set and unset fields when they call this.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct as Thrift compact bytes; TException is wrapped
      // because writeObject may only throw IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the bit vector would
      // be null without this assignment; BitSet grows as bits are set, so size 1 is enough.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme on each call, so no state carries over from one read or write to the
   * next.
   */
  private static class ShippingTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public ShippingTOStandardScheme getScheme() {
      return new ShippingTOStandardScheme();
    }
  }

  /**
   * Reads fields in whatever order they arrive, one header at a time; a repeated id overwrites the
   * earlier value, and a missing one leaves the field as it was.
   */
  private static class ShippingTOStandardScheme extends StandardScheme<ShippingTO> {

    @Override
    public void read(TProtocol iprot, ShippingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each turn reads one header whose id picks the case and whose type is checked against the
        // expected code.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        // Unknown ids reach default and are skipped whole, so data with extra fields still
        // decodes.
        switch (schemeField.id) {
          case 1: // ID
            // A known id with the wrong type code is skipped, not read, leaving that field's value
            // and flag unchanged.
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SHIPPING_ID
            if (schemeField.type == 11) {
              struct.shippingId = iprot.readString();
              // For a string field this call does nothing with true; the non-null string just read
              // already marks it set.
              struct.setShippingIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TYPE
            if (schemeField.type == 8) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ESTIMATE_DELIVERY_TIME
            if (schemeField.type == 10) {
              struct.estimateDeliveryTime = iprot.readI64();
              struct.setEstimateDeliveryTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AVG_DELIVERY_TIME
            if (schemeField.type == 10) {
              struct.avgDeliveryTime = iprot.readI64();
              struct.setAvgDeliveryTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FEE
            if (schemeField.type == 10) {
              struct.fee = iprot.readI64();
              struct.setFeeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TIP
            if (schemeField.type == 10) {
              struct.tip = iprot.readI64();
              struct.setTipIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // STATUS
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SUB_STATUS
            if (schemeField.type == 8) {
              struct.subStatus = iprot.readI32();
              struct.setSubStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SHIPPING_THIRD_PARTY_PLATFORM
            if (schemeField.type == 8) {
              struct.shippingThirdPartyPlatform = iprot.readI32();
              struct.setShippingThirdPartyPlatformIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SHIPPING_THIRD_PARTY_PLATFORM_SERVICE
            if (schemeField.type == 11) {
              struct.shippingThirdPartyPlatformService = iprot.readString();
              struct.setShippingThirdPartyPlatformServiceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // THIRD_SHIPPING_NO
            if (schemeField.type == 11) {
              struct.thirdShippingNo = iprot.readString();
              struct.setThirdShippingNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SHIPPING_START_TIME
            if (schemeField.type == 10) {
              struct.shippingStartTime = iprot.readI64();
              struct.setShippingStartTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // SHIPPING_FINISH_TIME
            if (schemeField.type == 10) {
              struct.shippingFinishTime = iprot.readI64();
              struct.setShippingFinishTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SHIPPER_NAME
            if (schemeField.type == 11) {
              struct.shipperName = iprot.readString();
              struct.setShipperNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SHIPPER_PHONE
            if (schemeField.type == 11) {
              struct.shipperPhone = iprot.readString();
              struct.setShipperPhoneIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // TYPE_NAME
            if (schemeField.type == 11) {
              struct.typeName = iprot.readString();
              struct.setTypeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after readStructEnd, so the whole struct has been consumed before validation.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ShippingTO struct) throws TException {
      // Validation comes before the first byte, so a failure leaves nothing half written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitives are written every time, even when their isset bit is clear, so an unset fee
      // goes out as its current value and the reader then marks it set.
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      // Strings are written only when non-null; with no header sent, the reader's field stays as
      // it was.
      if (struct.shippingId != null) {
        oprot.writeFieldBegin(SHIPPING_ID_FIELD_DESC);
        oprot.writeString(struct.shippingId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ESTIMATE_DELIVERY_TIME_FIELD_DESC);
      oprot.writeI64(struct.estimateDeliveryTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AVG_DELIVERY_TIME_FIELD_DESC);
      oprot.writeI64(struct.avgDeliveryTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FEE_FIELD_DESC);
      oprot.writeI64(struct.fee);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIP_FIELD_DESC);
      oprot.writeI64(struct.tip);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SUB_STATUS_FIELD_DESC);
      oprot.writeI32(struct.subStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHIPPING_THIRD_PARTY_PLATFORM_FIELD_DESC);
      oprot.writeI32(struct.shippingThirdPartyPlatform);
      oprot.writeFieldEnd();
      if (struct.shippingThirdPartyPlatformService != null) {
        oprot.writeFieldBegin(SHIPPING_THIRD_PARTY_PLATFORM_SERVICE_FIELD_DESC);
        oprot.writeString(struct.shippingThirdPartyPlatformService);
        oprot.writeFieldEnd();
      }
      if (struct.thirdShippingNo != null) {
        oprot.writeFieldBegin(THIRD_SHIPPING_NO_FIELD_DESC);
        oprot.writeString(struct.thirdShippingNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SHIPPING_START_TIME_FIELD_DESC);
      oprot.writeI64(struct.shippingStartTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHIPPING_FINISH_TIME_FIELD_DESC);
      oprot.writeI64(struct.shippingFinishTime);
      oprot.writeFieldEnd();
      if (struct.shipperName != null) {
        oprot.writeFieldBegin(SHIPPER_NAME_FIELD_DESC);
        oprot.writeString(struct.shipperName);
        oprot.writeFieldEnd();
      }
      if (struct.shipperPhone != null) {
        oprot.writeFieldBegin(SHIPPER_PHONE_FIELD_DESC);
        oprot.writeString(struct.shipperPhone);
        oprot.writeFieldEnd();
      }
      if (struct.typeName != null) {
        oprot.writeFieldBegin(TYPE_NAME_FIELD_DESC);
        oprot.writeString(struct.typeName);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct; the reader's loop breaks on its type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory registered under TupleScheme in the schemes map; each call builds a fresh tuple
   * scheme.
   */
  private static class ShippingTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public ShippingTOTupleScheme getScheme() {
      return new ShippingTOTupleScheme();
    }
  }

  /**
   * Compact encoding without per-field headers: a 17-bit presence set, then only the present
   * values in id order, which works only when writer and reader share the same field list.
   */
  private static class ShippingTOTupleScheme extends TupleScheme<ShippingTO> {

    @Override
    public void write(TProtocol prot, ShippingTO struct) throws TException {
      // The cast gives access to writeBitSet, which the plain TProtocol type does not offer.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1 and is set only when that field counts as assigned: its
      // isset bit for primitives, non-null for strings.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetShippingId()) {
        optionals.set(1);
      }
      if (struct.isSetType()) {
        optionals.set(2);
      }
      if (struct.isSetEstimateDeliveryTime()) {
        optionals.set(3);
      }
      if (struct.isSetAvgDeliveryTime()) {
        optionals.set(4);
      }
      if (struct.isSetFee()) {
        optionals.set(5);
      }
      if (struct.isSetTip()) {
        optionals.set(6);
      }
      if (struct.isSetStatus()) {
        optionals.set(7);
      }
      if (struct.isSetSubStatus()) {
        optionals.set(8);
      }
      if (struct.isSetShippingThirdPartyPlatform()) {
        optionals.set(9);
      }
      if (struct.isSetShippingThirdPartyPlatformService()) {
        optionals.set(10);
      }
      if (struct.isSetThirdShippingNo()) {
        optionals.set(11);
      }
      if (struct.isSetShippingStartTime()) {
        optionals.set(12);
      }
      if (struct.isSetShippingFinishTime()) {
        optionals.set(13);
      }
      if (struct.isSetShipperName()) {
        optionals.set(14);
      }
      if (struct.isSetShipperPhone()) {
        optionals.set(15);
      }
      if (struct.isSetTypeName()) {
        optionals.set(16);
      }
      // Exactly 17 bits are written so the reader can take the same count back; with bits 0 and 5
      // set, only id and then fee follow.
      oprot.writeBitSet(optionals, 17);
      // Values follow in the same order as the bits and carry no id or type, so this order must
      // match read below exactly.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetShippingId()) {
        oprot.writeString(struct.shippingId);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetEstimateDeliveryTime()) {
        oprot.writeI64(struct.estimateDeliveryTime);
      }
      if (struct.isSetAvgDeliveryTime()) {
        oprot.writeI64(struct.avgDeliveryTime);
      }
      if (struct.isSetFee()) {
        oprot.writeI64(struct.fee);
      }
      if (struct.isSetTip()) {
        oprot.writeI64(struct.tip);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetSubStatus()) {
        oprot.writeI32(struct.subStatus);
      }
      if (struct.isSetShippingThirdPartyPlatform()) {
        oprot.writeI32(struct.shippingThirdPartyPlatform);
      }
      if (struct.isSetShippingThirdPartyPlatformService()) {
        oprot.writeString(struct.shippingThirdPartyPlatformService);
      }
      if (struct.isSetThirdShippingNo()) {
        oprot.writeString(struct.thirdShippingNo);
      }
      if (struct.isSetShippingStartTime()) {
        oprot.writeI64(struct.shippingStartTime);
      }
      if (struct.isSetShippingFinishTime()) {
        oprot.writeI64(struct.shippingFinishTime);
      }
      if (struct.isSetShipperName()) {
        oprot.writeString(struct.shipperName);
      }
      if (struct.isSetShipperPhone()) {
        oprot.writeString(struct.shipperPhone);
      }
      if (struct.isSetTypeName()) {
        oprot.writeString(struct.typeName);
      }
    }

    @Override
    public void read(TProtocol prot, ShippingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The count of 17 must match the writer; each set bit consumes one value in field order, and
      // a clear bit leaves that field as it was.
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        // Bit 0 stands for id, field 1; the value is stored and its isset bit raised so later
        // writes and compareTo see it as set.
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.shippingId = iprot.readString();
        struct.setShippingIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.estimateDeliveryTime = iprot.readI64();
        struct.setEstimateDeliveryTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.avgDeliveryTime = iprot.readI64();
        struct.setAvgDeliveryTimeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.fee = iprot.readI64();
        struct.setFeeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.tip = iprot.readI64();
        struct.setTipIsSet(true);
      }
      if (incoming.get(7)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(8)) {
        struct.subStatus = iprot.readI32();
        struct.setSubStatusIsSet(true);
      }
      if (incoming.get(9)) {
        struct.shippingThirdPartyPlatform = iprot.readI32();
        struct.setShippingThirdPartyPlatformIsSet(true);
      }
      if (incoming.get(10)) {
        struct.shippingThirdPartyPlatformService = iprot.readString();
        struct.setShippingThirdPartyPlatformServiceIsSet(true);
      }
      if (incoming.get(11)) {
        struct.thirdShippingNo = iprot.readString();
        struct.setThirdShippingNoIsSet(true);
      }
      if (incoming.get(12)) {
        struct.shippingStartTime = iprot.readI64();
        struct.setShippingStartTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.shippingFinishTime = iprot.readI64();
        struct.setShippingFinishTimeIsSet(true);
      }
      if (incoming.get(14)) {
        struct.shipperName = iprot.readString();
        struct.setShipperNameIsSet(true);
      }
      if (incoming.get(15)) {
        struct.shipperPhone = iprot.readString();
        struct.setShipperPhoneIsSet(true);
      }
      if (incoming.get(16)) {
        struct.typeName = iprot.readString();
        struct.setTypeNameIsSet(true);
      }
    }
  }

}
