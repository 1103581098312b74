/*
 * Holds a record of twenty fields (orderId, logId, oldStatus, newStatus, the operator, device and
 * audit fields and others) as an Apache Thrift struct that can be copied, compared, printed and
 * serialized. The seven String fields count as present when non-null; the thirteen int and long
 * fields count as present only while their bit in __isset_bit_vector is set. Setters, the
 * constructors, clear, the tuple writer, compareTo and the isSet family all read or change that
 * presence state. read and write look up a scheme in the static schemes map by the protocol's
 * scheme class: the standard scheme writes each field tagged with its id and type, while the tuple
 * scheme writes a 20-bit presence mask followed by the present values in a fixed order. Java
 * serialization goes through the same Thrift path via a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单日志
 */
public class OrderLogTO implements org.apache.thrift.TBase<OrderLogTO, OrderLogTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header written by the standard scheme's writeStructBegin; the name is the only data it
   * carries.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderLogTO");

  /**
   * One descriptor per field, giving the wire name, Thrift type and field id that the standard
   * scheme writes before each value. The ids run 1 to 14, then 16 to 20, then 31; no field uses 15
   * or 21 to 30, and an incoming field with those ids is skipped on read.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField LOG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("logId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField OLD_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("oldStatus", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField NEW_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("newStatus", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField TARGET_FIELD_DESC = new org.apache.thrift.protocol.TField("target", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField TARGET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetId", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField ORDER_SNAPSHOT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderSnapshot", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField OPERATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("operator", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField OPERATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("operateTime", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField DEVICE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceType", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I64, (short)16);
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)20);
  private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)31);

  /**
   * Maps each scheme family to a factory so that read and write can pick the encoding from
   * iprot.getScheme() or oprot.getScheme(). Only these two keys exist, so a protocol reporting any
   * other scheme class gets null from the lookup.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Used by protocols that report StandardScheme, where every field is tagged with its id and
    // type.
    schemes.put(StandardScheme.class, new OrderLogTOStandardSchemeFactory());
    // Used by TTupleProtocol, whose encoding has no per-field tags and depends on both sides
    // sharing the field order.
    schemes.put(TupleScheme.class, new OrderLogTOTupleSchemeFactory());
  }

  /**
   * 订单 id
   */
  private String orderId;
  /**
   * 日志 id
   */
  private String logId;
  /**
   * 旧状态
   */
  private int oldStatus;
  /**
   * 新状态
   */
  private int newStatus;
  /**
   * 原因
   */
  private String reason;
  /**
   * 目标
   */
  private int target;
  /**
   * 目标 id
   */
  private String targetId;
  /**
   * 类型
   */
  private int type;
  /**
   * 快照
   */
  private String orderSnapshot;
  /**
   * 操作人姓名
   */
  private String operatorName;
  /**
   * 操作人
   */
  private int operator;
  /**
   * 操作时间
   */
  private long operateTime;
  /**
   * 设备 id
   */
  private long deviceId;
  /**
   * 设备类型
   */
  private int deviceType;
  /**
   * POI id
   */
  private long poiId;
  /**
   * 创建人
   */
  private long creator;
  /**
   * 修改人
   */
  private long modifier;
  /**
   * 创建时间
   */
  private long createdTime;
  /**
   * 修改时间
   */
  private long modifyTime;
  /**
   * 扩展字段
   */
  private String extra;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 订单 id
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 日志 id
     */
    LOG_ID((short)2, "logId"),
    /**
     * 旧状态
     */
    OLD_STATUS((short)3, "oldStatus"),
    /**
     * 新状态
     */
    NEW_STATUS((short)4, "newStatus"),
    /**
     * 原因
     */
    REASON((short)5, "reason"),
    /**
     * 目标
     */
    TARGET((short)6, "target"),
    /**
     * 目标 id
     */
    TARGET_ID((short)7, "targetId"),
    /**
     * 类型
     */
    TYPE((short)8, "type"),
    /**
     * 快照
     */
    ORDER_SNAPSHOT((short)9, "orderSnapshot"),
    /**
     * 操作人姓名
     */
    OPERATOR_NAME((short)10, "operatorName"),
    /**
     * 操作人
     */
    OPERATOR((short)11, "operator"),
    /**
     * 操作时间
     */
    OPERATE_TIME((short)12, "operateTime"),
    /**
     * 设备 id
     */
    DEVICE_ID((short)13, "deviceId"),
    /**
     * 设备类型
     */
    DEVICE_TYPE((short)14, "deviceType"),
    /**
     * POI id
     */
    POI_ID((short)16, "poiId"),
    /**
     * 创建人
     */
    CREATOR((short)17, "creator"),
    /**
     * 修改人
     */
    MODIFIER((short)18, "modifier"),
    /**
     * 创建时间
     */
    CREATED_TIME((short)19, "createdTime"),
    /**
     * 修改时间
     */
    MODIFY_TIME((short)20, "modifyTime"),
    /**
     * 扩展字段
     */
    EXTRA((short)31, "extra");

    /**
     * Lookup table from wire name to constant, filled once when the enum class initializes;
     * findByName reads from it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Each constant's wire name is unique, so no entry overwrites another and all twenty
      // constants are reachable by name.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire field id to its constant. For example, 16 returns POI_ID and 31 returns EXTRA,
      // while 15 and any id from 21 to 30 fall through to default and return null.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // LOG_ID
          return LOG_ID;
        case 3: // OLD_STATUS
          return OLD_STATUS;
        case 4: // NEW_STATUS
          return NEW_STATUS;
        case 5: // REASON
          return REASON;
        case 6: // TARGET
          return TARGET;
        case 7: // TARGET_ID
          return TARGET_ID;
        case 8: // TYPE
          return TYPE;
        case 9: // ORDER_SNAPSHOT
          return ORDER_SNAPSHOT;
        case 10: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 11: // OPERATOR
          return OPERATOR;
        case 12: // OPERATE_TIME
          return OPERATE_TIME;
        case 13: // DEVICE_ID
          return DEVICE_ID;
        case 14: // DEVICE_TYPE
          return DEVICE_TYPE;
        case 16: // POI_ID
          return POI_ID;
        case 17: // CREATOR
          return CREATOR;
        case 18: // MODIFIER
          return MODIFIER;
        case 19: // CREATED_TIME
          return CREATED_TIME;
        case 20: // MODIFY_TIME
          return MODIFY_TIME;
        case 31: // EXTRA
          return EXTRA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 15 becomes an
      // IllegalArgumentException instead of null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not in the table, including names that differ only by case,
      // since HashMap keys match exactly.
      return byName.get(name);
    }

    /**
     * The id and name are fixed per constant and must match the corresponding FIELD_DESC entries
     * above, because both the metadata and the schemes rely on the same id for each field.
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
  private static final int __OLDSTATUS_ISSET_ID = 0;
  private static final int __NEWSTATUS_ISSET_ID = 1;
  private static final int __TARGET_ISSET_ID = 2;
  private static final int __TYPE_ISSET_ID = 3;
  private static final int __OPERATOR_ISSET_ID = 4;
  private static final int __OPERATETIME_ISSET_ID = 5;
  private static final int __DEVICEID_ISSET_ID = 6;
  private static final int __DEVICETYPE_ISSET_ID = 7;
  private static final int __POIID_ISSET_ID = 8;
  private static final int __CREATOR_ISSET_ID = 9;
  private static final int __MODIFIER_ISSET_ID = 10;
  private static final int __CREATEDTIME_ISSET_ID = 11;
  private static final int __MODIFYTIME_ISSET_ID = 12;
  /**
   * Presence flags for the thirteen primitive fields at indices 0 to 12; String fields are absent
   * from this vector and use null instead. Every primitive setter sets its bit, while unset and
   * clear remove it.
   */
  private BitSet __isset_bit_vector = new BitSet(13);
  /**
   * Per-field metadata keyed by _Fields, giving each field's wire name, requirement level and
   * Thrift type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant declaration order, which matches the order of the field
    // list above.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Every field is registered with requirement DEFAULT, so none is required, which matches the
    // empty validate method.
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LOG_ID, new FieldMetaData("logId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OLD_STATUS, new FieldMetaData("oldStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NEW_STATUS, new FieldMetaData("newStatus", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_SNAPSHOT, new FieldMetaData("orderSnapshot", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.OPERATE_TIME, new FieldMetaData("operateTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped read-only before publication, so callers of metaDataMap cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map against this class in Thrift's global metadata registry, so tools that
    // look up struct metadata by class can find these fields.
    FieldMetaData.addStructMetaDataMap(OrderLogTO.class, metaDataMap);
  }

  /**
   * Leaves all seven Strings null, all thirteen primitives at 0 and every presence bit clear, so
   * no field counts as set.
   */
  public OrderLogTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderLogTO(OrderLogTO other) {
    // The bit vector is copied with clear then or, so this object keeps its own BitSet instance;
    // later changes to either object's flags do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // String fields are copied only when present; an absent one stays null here, which is the same
    // state. Strings are immutable, so sharing the reference copies the value.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    if (other.isSetLogId()) {
      this.logId = other.logId;
    }
    // Primitives are copied whether or not their bit is set, so a value left behind by an unset
    // call also carries over, together with the cleared bit.
    this.oldStatus = other.oldStatus;
    this.newStatus = other.newStatus;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.target = other.target;
    if (other.isSetTargetId()) {
      this.targetId = other.targetId;
    }
    this.type = other.type;
    if (other.isSetOrderSnapshot()) {
      this.orderSnapshot = other.orderSnapshot;
    }
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    this.operator = other.operator;
    this.operateTime = other.operateTime;
    this.deviceId = other.deviceId;
    this.deviceType = other.deviceType;
    this.poiId = other.poiId;
    this.creator = other.creator;
    this.modifier = other.modifier;
    this.createdTime = other.createdTime;
    this.modifyTime = other.modifyTime;
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
  }

  /**
   * Takes every field in declaration order and marks all thirteen primitive bits as set, even when
   * a value is 0. A null String argument leaves that field absent.
   */
  public OrderLogTO(
          String orderId,
          String logId,
          int oldStatus,
          int newStatus,
          String reason,
          int target,
          String targetId,
          int type,
          String orderSnapshot,
          String operatorName,
          int operator,
          long operateTime,
          long deviceId,
          int deviceType,
          long poiId,
          long creator,
          long modifier,
          long createdTime,
          long modifyTime,
          String extra
  ) {
    // Runs the no-argument constructor before the assignments, then sets each primitive's bit
    // right after its value.
    this();
    this.orderId = orderId;
    this.logId = logId;
    this.oldStatus = oldStatus;
    setOldStatusIsSet(true);
    this.newStatus = newStatus;
    setNewStatusIsSet(true);
    this.reason = reason;
    this.target = target;
    setTargetIsSet(true);
    this.targetId = targetId;
    this.type = type;
    setTypeIsSet(true);
    this.orderSnapshot = orderSnapshot;
    this.operatorName = operatorName;
    this.operator = operator;
    setOperatorIsSet(true);
    this.operateTime = operateTime;
    setOperateTimeIsSet(true);
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    this.deviceType = deviceType;
    setDeviceTypeIsSet(true);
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
  }

  /**
   * Delegates to the copy constructor, so the result has an independent presence vector with the
   * same values.
   */
  @Override
  public OrderLogTO deepCopy() {
    return new OrderLogTO(this);
  }

  /**
   * Returns the object to the state made by the no-argument constructor: Strings null, primitives
   * 0 and all thirteen presence bits cleared.
   */
  @Override
  public void clear() {
    this.orderId = null;
    this.logId = null;
    setOldStatusIsSet(false);
    this.oldStatus = 0;
    setNewStatusIsSet(false);
    this.newStatus = 0;
    this.reason = null;
    setTargetIsSet(false);
    this.target = 0;
    this.targetId = null;
    setTypeIsSet(false);
    this.type = 0;
    this.orderSnapshot = null;
    this.operatorName = null;
    setOperatorIsSet(false);
    this.operator = 0;
    setOperateTimeIsSet(false);
    this.operateTime = 0;
    setDeviceIdIsSet(false);
    this.deviceId = 0;
    setDeviceTypeIsSet(false);
    this.deviceType = 0;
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
  }

  /**
   * 订单 id
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单 id
   */
  public OrderLogTO setOrderId(String orderId) {
    // Passing null here has the same effect as unsetOrderId, since presence for this field is
    // nullness alone.
    this.orderId = orderId;
    return this;
  }

  /**
   * Nulling the value is the only way to mark a String field absent; there is no separate flag to
   * clear.
   */
  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // Presence is derived from the value, so an empty string still counts as set.
    return this.orderId != null;
  }

  /**
   * Passing true does nothing, because a String field cannot be marked present without a value;
   * only false changes state, by nulling the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 日志 id
   */
  public String getLogId() {
    return this.logId;
  }

  /**
   * 日志 id
   */
  public OrderLogTO setLogId(String logId) {
    this.logId = logId;
    return this;
  }

  public void unsetLogId() {
    this.logId = null;
  }

  /** Returns true if field logId is set (has been assigned a value) and false otherwise */
  public boolean isSetLogId() {
    return this.logId != null;
  }

  public void setLogIdIsSet(boolean value) {
    if (!value) {
      this.logId = null;
    }
  }

  /**
   * 旧状态
   */
  public int getOldStatus() {
    return this.oldStatus;
  }

  /**
   * 旧状态
   */
  public OrderLogTO setOldStatus(int oldStatus) {
    // The value is stored first and then bit 0 is set, so any call to this setter, including one
    // passing 0, makes the field count as present.
    this.oldStatus = oldStatus;
    setOldStatusIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored number remains, getOldStatus still returns it and equals
   * still compares it.
   */
  public void unsetOldStatus() {
    __isset_bit_vector.clear(__OLDSTATUS_ISSET_ID);
  }

  /** Returns true if field oldStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetOldStatus() {
    // Reads bit 0 of the presence vector; this is the test used by compareTo and by the tuple
    // writer.
    return __isset_bit_vector.get(__OLDSTATUS_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the value; readers call this with true after assigning
   * the field directly.
   */
  public void setOldStatusIsSet(boolean value) {
    __isset_bit_vector.set(__OLDSTATUS_ISSET_ID, value);
  }

  /**
   * 新状态
   */
  public int getNewStatus() {
    return this.newStatus;
  }

  /**
   * 新状态
   */
  public OrderLogTO setNewStatus(int newStatus) {
    // Uses bit 1; the pattern matches setOldStatus, where storing any value marks the field
    // present.
    this.newStatus = newStatus;
    setNewStatusIsSet(true);
    return this;
  }

  public void unsetNewStatus() {
    __isset_bit_vector.clear(__NEWSTATUS_ISSET_ID);
  }

  /** Returns true if field newStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetNewStatus() {
    return __isset_bit_vector.get(__NEWSTATUS_ISSET_ID);
  }

  public void setNewStatusIsSet(boolean value) {
    __isset_bit_vector.set(__NEWSTATUS_ISSET_ID, value);
  }

  /**
   * 原因
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * 原因
   */
  public OrderLogTO setReason(String reason) {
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

  /**
   * 目标
   */
  public int getTarget() {
    return this.target;
  }

  /**
   * 目标
   */
  public OrderLogTO setTarget(int target) {
    // Uses presence bit 2; a target of 0 set through here still counts as present.
    this.target = target;
    setTargetIsSet(true);
    return this;
  }

  public void unsetTarget() {
    __isset_bit_vector.clear(__TARGET_ISSET_ID);
  }

  /** Returns true if field target is set (has been assigned a value) and false otherwise */
  public boolean isSetTarget() {
    return __isset_bit_vector.get(__TARGET_ISSET_ID);
  }

  public void setTargetIsSet(boolean value) {
    __isset_bit_vector.set(__TARGET_ISSET_ID, value);
  }

  /**
   * 目标 id
   */
  public String getTargetId() {
    return this.targetId;
  }

  /**
   * 目标 id
   */
  public OrderLogTO setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public void unsetTargetId() {
    this.targetId = null;
  }

  /** Returns true if field targetId is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetId() {
    return this.targetId != null;
  }

  public void setTargetIdIsSet(boolean value) {
    if (!value) {
      this.targetId = null;
    }
  }

  /**
   * 类型
   */
  public int getType() {
    return this.type;
  }

  /**
   * 类型
   */
  public OrderLogTO setType(int type) {
    // Uses presence bit 3.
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

  /**
   * 快照
   */
  public String getOrderSnapshot() {
    return this.orderSnapshot;
  }

  /**
   * 快照
   */
  public OrderLogTO setOrderSnapshot(String orderSnapshot) {
    this.orderSnapshot = orderSnapshot;
    return this;
  }

  public void unsetOrderSnapshot() {
    this.orderSnapshot = null;
  }

  /** Returns true if field orderSnapshot is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderSnapshot() {
    return this.orderSnapshot != null;
  }

  public void setOrderSnapshotIsSet(boolean value) {
    if (!value) {
      this.orderSnapshot = null;
    }
  }

  /**
   * 操作人姓名
   */
  public String getOperatorName() {
    return this.operatorName;
  }

  /**
   * 操作人姓名
   */
  public OrderLogTO setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  /**
   * 操作人
   */
  public int getOperator() {
    return this.operator;
  }

  /**
   * 操作人
   */
  public OrderLogTO setOperator(int operator) {
    // Uses presence bit 4.
    this.operator = operator;
    setOperatorIsSet(true);
    return this;
  }

  public void unsetOperator() {
    __isset_bit_vector.clear(__OPERATOR_ISSET_ID);
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return __isset_bit_vector.get(__OPERATOR_ISSET_ID);
  }

  public void setOperatorIsSet(boolean value) {
    __isset_bit_vector.set(__OPERATOR_ISSET_ID, value);
  }

  /**
   * 操作时间
   */
  public long getOperateTime() {
    return this.operateTime;
  }

  /**
   * 操作时间
   */
  public OrderLogTO setOperateTime(long operateTime) {
    // Uses presence bit 5; the value is a 64-bit long and is written as I64.
    this.operateTime = operateTime;
    setOperateTimeIsSet(true);
    return this;
  }

  public void unsetOperateTime() {
    __isset_bit_vector.clear(__OPERATETIME_ISSET_ID);
  }

  /** Returns true if field operateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetOperateTime() {
    return __isset_bit_vector.get(__OPERATETIME_ISSET_ID);
  }

  public void setOperateTimeIsSet(boolean value) {
    __isset_bit_vector.set(__OPERATETIME_ISSET_ID, value);
  }

  /**
   * 设备 id
   */
  public long getDeviceId() {
    return this.deviceId;
  }

  /**
   * 设备 id
   */
  public OrderLogTO setDeviceId(long deviceId) {
    // Uses presence bit 6.
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    return this;
  }

  public void unsetDeviceId() {
    __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
  }

  public void setDeviceIdIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
  }

  /**
   * 设备类型
   */
  public int getDeviceType() {
    return this.deviceType;
  }

  /**
   * 设备类型
   */
  public OrderLogTO setDeviceType(int deviceType) {
    // Uses presence bit 7; the value is an int, although it sits among long fields.
    this.deviceType = deviceType;
    setDeviceTypeIsSet(true);
    return this;
  }

  public void unsetDeviceType() {
    __isset_bit_vector.clear(__DEVICETYPE_ISSET_ID);
  }

  /** Returns true if field deviceType is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceType() {
    return __isset_bit_vector.get(__DEVICETYPE_ISSET_ID);
  }

  public void setDeviceTypeIsSet(boolean value) {
    __isset_bit_vector.set(__DEVICETYPE_ISSET_ID, value);
  }

  /**
   * POI id
   */
  public long getPoiId() {
    return this.poiId;
  }

  /**
   * POI id
   */
  public OrderLogTO setPoiId(long poiId) {
    // Uses presence bit 8. Its wire id is 16, because wire ids and presence indices are numbered
    // independently.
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

  /**
   * 创建人
   */
  public long getCreator() {
    return this.creator;
  }

  /**
   * 创建人
   */
  public OrderLogTO setCreator(long creator) {
    // Uses presence bit 9.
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

  /**
   * 修改人
   */
  public long getModifier() {
    return this.modifier;
  }

  /**
   * 修改人
   */
  public OrderLogTO setModifier(long modifier) {
    // Uses presence bit 10.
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

  /**
   * 创建时间
   */
  public long getCreatedTime() {
    return this.createdTime;
  }

  /**
   * 创建时间
   */
  public OrderLogTO setCreatedTime(long createdTime) {
    // Uses presence bit 11.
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

  /**
   * 修改时间
   */
  public long getModifyTime() {
    return this.modifyTime;
  }

  /**
   * 修改时间
   */
  public OrderLogTO setModifyTime(long modifyTime) {
    // Uses presence bit 12, the highest index in the vector, which is why the vector is sized for
    // 13 bits.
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

  /**
   * 扩展字段
   */
  public String getExtra() {
    return this.extra;
  }

  /**
   * 扩展字段
   */
  public OrderLogTO setExtra(String extra) {
    // Wire id 31; like the other String setters, null here means absent.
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

  /**
   * Generic setter keyed by field constant: null unsets the field, and any other value is cast to
   * the field's boxed type and passed to the typed setter.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ORDER_ID:
        // A null value routes to unset, so for primitives only the presence bit clears and the old
        // number stays.
        if (value == null) {
          unsetOrderId();
        } else {
          setOrderId((String)value);
        }
        break;

      case LOG_ID:
        if (value == null) {
          unsetLogId();
        } else {
          setLogId((String)value);
        }
        break;

      case OLD_STATUS:
        if (value == null) {
          unsetOldStatus();
        } else {
          // The value must be an Integer. A Long or a String throws ClassCastException, and the
          // field is left unchanged.
          setOldStatus((Integer)value);
        }
        break;

      case NEW_STATUS:
        if (value == null) {
          unsetNewStatus();
        } else {
          setNewStatus((Integer)value);
        }
        break;

      case REASON:
        if (value == null) {
          unsetReason();
        } else {
          setReason((String)value);
        }
        break;

      case TARGET:
        if (value == null) {
          unsetTarget();
        } else {
          setTarget((Integer)value);
        }
        break;

      case TARGET_ID:
        if (value == null) {
          unsetTargetId();
        } else {
          setTargetId((String)value);
        }
        break;

      case TYPE:
        if (value == null) {
          unsetType();
        } else {
          setType((Integer)value);
        }
        break;

      case ORDER_SNAPSHOT:
        if (value == null) {
          unsetOrderSnapshot();
        } else {
          setOrderSnapshot((String)value);
        }
        break;

      case OPERATOR_NAME:
        if (value == null) {
          unsetOperatorName();
        } else {
          setOperatorName((String)value);
        }
        break;

      case OPERATOR:
        if (value == null) {
          unsetOperator();
        } else {
          setOperator((Integer)value);
        }
        break;

      case OPERATE_TIME:
        if (value == null) {
          unsetOperateTime();
        } else {
          // Time, id and audit fields expect a Long. An Integer such as 5 fails the cast rather
          // than widening, so callers must box as long.
          setOperateTime((Long)value);
        }
        break;

      case DEVICE_ID:
        if (value == null) {
          unsetDeviceId();
        } else {
          setDeviceId((Long)value);
        }
        break;

      case DEVICE_TYPE:
        if (value == null) {
          unsetDeviceType();
        } else {
          setDeviceType((Integer)value);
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

    }
  }

  /**
   * Returns each field's stored value without checking presence; primitives are autoboxed, so an
   * unset int comes back as its last stored value, 0 on a fresh object.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ORDER_ID:
        return getOrderId();

      case LOG_ID:
        return getLogId();

      case OLD_STATUS:
        return getOldStatus();

      case NEW_STATUS:
        return getNewStatus();

      case REASON:
        return getReason();

      case TARGET:
        return getTarget();

      case TARGET_ID:
        return getTargetId();

      case TYPE:
        return getType();

      case ORDER_SNAPSHOT:
        return getOrderSnapshot();

      case OPERATOR_NAME:
        return getOperatorName();

      case OPERATOR:
        return getOperator();

      case OPERATE_TIME:
        return getOperateTime();

      case DEVICE_ID:
        return getDeviceId();

      case DEVICE_TYPE:
        return getDeviceType();

      case POI_ID:
        return getPoiId();

      case CREATOR:
        return getCreator();

      case MODIFIER:
        return getModifier();

      case CREATED_TIME:
        return getCreatedTime();

      case MODIFY_TIME:
        return getModifyTime();

      case EXTRA:
        return getExtra();

    }
    // Every constant returns inside the switch, so this throw is reached only if a constant has no
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch on it could throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case ORDER_ID:
        return isSetOrderId();
      case LOG_ID:
        return isSetLogId();
      case OLD_STATUS:
        return isSetOldStatus();
      case NEW_STATUS:
        return isSetNewStatus();
      case REASON:
        return isSetReason();
      case TARGET:
        return isSetTarget();
      case TARGET_ID:
        return isSetTargetId();
      case TYPE:
        return isSetType();
      case ORDER_SNAPSHOT:
        return isSetOrderSnapshot();
      case OPERATOR_NAME:
        return isSetOperatorName();
      case OPERATOR:
        return isSetOperator();
      case OPERATE_TIME:
        return isSetOperateTime();
      case DEVICE_ID:
        return isSetDeviceId();
      case DEVICE_TYPE:
        return isSetDeviceType();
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
    }
    // As in getFieldValue, this is reached only for a constant with no case.
    throw new IllegalStateException();
  }

  /**
   * Accepts any object; only another OrderLogTO can compare equal, and the check is delegated to
   * the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof OrderLogTO) {
      return this.equals((OrderLogTO)that);
    }
    return false;
  }

  /**
   * Compares field by field in declaration order and returns false at the first difference. String
   * fields follow presence rules, while primitives compare by value alone.
   */
  public boolean equals(OrderLogTO that) {
    if (that == null) {
      return false;
    }

    // The true && prefix does not change the result, which is just the presence test.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    // When both sides lack the field they match and the check moves on; when only one has it they
    // differ; otherwise the strings are compared.
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId)) {
        return false;
      }
      // Reached only when both sides are non-null, so calling equals on this.orderId cannot hit a
      // null.
      if (!this.orderId.equals(that.orderId)) {
        return false;
      }
    }

    boolean this_present_logId = true && this.isSetLogId();
    boolean that_present_logId = true && that.isSetLogId();
    if (this_present_logId || that_present_logId) {
      if (!(this_present_logId && that_present_logId)) {
        return false;
      }
      if (!this.logId.equals(that.logId)) {
        return false;
      }
    }

    // Primitives are compared without their presence bits, so an object whose oldStatus was unset
    // but still holds 5 equals one where oldStatus is set to 5.
    if (this.oldStatus != that.oldStatus) {
      return false;
    }

    if (this.newStatus != that.newStatus) {
      return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason)) {
        return false;
      }
      if (!this.reason.equals(that.reason)) {
        return false;
      }
    }

    if (this.target != that.target) {
      return false;
    }

    boolean this_present_targetId = true && this.isSetTargetId();
    boolean that_present_targetId = true && that.isSetTargetId();
    if (this_present_targetId || that_present_targetId) {
      if (!(this_present_targetId && that_present_targetId)) {
        return false;
      }
      if (!this.targetId.equals(that.targetId)) {
        return false;
      }
    }

    if (this.type != that.type) {
      return false;
    }

    boolean this_present_orderSnapshot = true && this.isSetOrderSnapshot();
    boolean that_present_orderSnapshot = true && that.isSetOrderSnapshot();
    if (this_present_orderSnapshot || that_present_orderSnapshot) {
      if (!(this_present_orderSnapshot && that_present_orderSnapshot)) {
        return false;
      }
      if (!this.orderSnapshot.equals(that.orderSnapshot)) {
        return false;
      }
    }

    boolean this_present_operatorName = true && this.isSetOperatorName();
    boolean that_present_operatorName = true && that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName)) {
        return false;
      }
      if (!this.operatorName.equals(that.operatorName)) {
        return false;
      }
    }

    if (this.operator != that.operator) {
      return false;
    }

    if (this.operateTime != that.operateTime) {
      return false;
    }

    if (this.deviceId != that.deviceId) {
      return false;
    }

    if (this.deviceType != that.deviceType) {
      return false;
    }

    if (this.poiId != that.poiId) {
      return false;
    }

    if (this.creator != that.creator) {
      return false;
    }

    if (this.modifier != that.modifier) {
      return false;
    }

    if (this.createdTime != that.createdTime) {
      return false;
    }

    if (this.modifyTime != that.modifyTime) {
      return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra)) {
        return false;
      }
      if (!this.extra.equals(that.extra)) {
        return false;
      }
    }

    // Reaching the end means all twenty fields matched under the rules above.
    return true;
  }

  /**
   * Every instance returns the same hash, so objects that are equal always share a hash code, as
   * the hashCode contract requires.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then walks the fields in declaration order, comparing presence
   * before value and returning the first nonzero result. other must not be null, since its class
   * is read immediately.
   */
  @Override
  public int compareTo(OrderLogTO other) {
    // A subclass instance sorts by class name against this one instead of by field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean false sorts before true, so an object with orderId null sorts ahead of one with
    // orderId "A" (result -1) before any value is looked at.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, since the presence check above
    // already returned if they differed.
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogId()).compareTo(other.isSetLogId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.logId, other.logId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOldStatus()).compareTo(other.isSetOldStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOldStatus()) {
      // For primitives the presence bit decides before the value does: an object with oldStatus
      // unset sorts before one with oldStatus set to 0, although equals ignores that bit.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oldStatus, other.oldStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewStatus()).compareTo(other.isSetNewStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.newStatus, other.newStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.target, other.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetId()).compareTo(other.isSetTargetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetId, other.targetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderSnapshot()).compareTo(other.isSetOrderSnapshot());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderSnapshot()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderSnapshot, other.orderSnapshot);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operator, other.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperateTime()).compareTo(other.isSetOperateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperateTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operateTime, other.operateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceType, other.deviceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field has the same presence and, where present, the same value.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id yields null.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme factory by the protocol's scheme class and builds a fresh scheme for this
    // call; read fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same dispatch as read. Through the standard scheme, all thirteen primitives are
    // written even when unset, while the tuple scheme writes only present fields.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all twenty fields in declaration order. Primitives show their stored value whether or
   * not they are set, and absent Strings print as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderLogTO(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("logId:");
    if (this.logId == null) {
      sb.append("null");
    } else {
      sb.append(this.logId);
    }
    sb.append(", ");
    sb.append("oldStatus:");
    sb.append(this.oldStatus);
    sb.append(", ");
    sb.append("newStatus:");
    sb.append(this.newStatus);
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    sb.append(", ");
    sb.append("target:");
    sb.append(this.target);
    sb.append(", ");
    sb.append("targetId:");
    if (this.targetId == null) {
      sb.append("null");
    } else {
      sb.append(this.targetId);
    }
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("orderSnapshot:");
    if (this.orderSnapshot == null) {
      sb.append("null");
    } else {
      sb.append(this.orderSnapshot);
    }
    sb.append(", ");
    sb.append("operatorName:");
    if (this.operatorName == null) {
      sb.append("null");
    } else {
      sb.append(this.operatorName);
    }
    sb.append(", ");
    sb.append("operator:");
    sb.append(this.operator);
    sb.append(", ");
    sb.append("operateTime:");
    sb.append(this.operateTime);
    sb.append(", ");
    sb.append("deviceId:");
    sb.append(this.deviceId);
    sb.append(", ");
    sb.append("deviceType:");
    sb.append(this.deviceType);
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has an empty body, so no field combination is rejected; both standard scheme methods still
   * call it, on read after the last field and on write before the first.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Routes Java serialization through Thrift's compact protocol on the object stream. That
   * protocol reports the standard scheme, so fields are written tagged by id.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift errors are wrapped so the caller sees only the IOException that Java serialization
      // declares.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      // Starts from the fresh vector set up just above; a BitSet grows on demand, so the 1-bit
      // size hint still holds all thirteen flags. Fields missing from the stream keep Java's
      // default values.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard scheme on each request; the scheme keeps no state between calls.
   */
  private static class OrderLogTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderLogTOStandardScheme getScheme() {
      return new OrderLogTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and type, so a reader can skip ids it does not know
   * and fields may be absent or arrive in any order.
   */
  private static class OrderLogTOStandardScheme extends StandardScheme<OrderLogTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderLogTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // read does not clear the target first, so any field absent from the input keeps whatever
      // value and presence it already had.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // A STOP marker ends the struct; until then each iteration handles exactly one field
        // header.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // Dispatches on the wire id, not on position, so the writer's field order does not matter
        // here.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // The id must arrive with the expected type; an id 1 field sent as I32 is skipped
            // rather than read.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              // For String fields this call is a no-op, because the non-null value assigned just
              // before already marks the field present.
              struct.setOrderIdIsSet(true);
            } else {
              // Skipping consumes the mismatched value so that the next readFieldBegin starts at
              // the following header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LOG_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.logId = iprot.readString();
              struct.setLogIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OLD_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.oldStatus = iprot.readI32();
              // Primitives need the explicit bit, since the assignment alone does not change
              // presence.
              struct.setOldStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NEW_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.newStatus = iprot.readI32();
              struct.setNewStatusIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REASON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TARGET
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.target = iprot.readI32();
              struct.setTargetIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TARGET_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.targetId = iprot.readString();
              struct.setTargetIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ORDER_SNAPSHOT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderSnapshot = iprot.readString();
              struct.setOrderSnapshotIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // OPERATOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.operatorName = iprot.readString();
              struct.setOperatorNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // OPERATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.operator = iprot.readI32();
              struct.setOperatorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // OPERATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.operateTime = iprot.readI64();
              struct.setOperateTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DEVICE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.deviceId = iprot.readI64();
              struct.setDeviceIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // DEVICE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.deviceType = iprot.readI32();
              struct.setDeviceTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Wire id 16 maps to poiId, while its presence bit is 8; the two numberings are
          // separate.
          case 16: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.poiId = iprot.readI64();
              struct.setPoiIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.creator = iprot.readI64();
              struct.setCreatorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // MODIFIER
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifier = iprot.readI64();
              struct.setModifierIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // CREATED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createdTime = iprot.readI64();
              struct.setCreatedTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // MODIFY_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifyTime = iprot.readI64();
              struct.setModifyTimeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Wire id 31 is the last field handled; ids 15 and 21 to 30 fall to default.
          case 31: // EXTRA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by type, so input from a struct with extra fields still reads
          // without error.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, known or skipped, is closed before the next header is read, keeping the
        // protocol's nesting balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the closing marker; with the empty validate nothing is checked.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderLogTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes go out, so a failing check would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null String is omitted entirely, so a reader of this output leaves that field at its
      // prior value.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.logId != null) {
        oprot.writeFieldBegin(LOG_ID_FIELD_DESC);
        oprot.writeString(struct.logId);
        oprot.writeFieldEnd();
      }
      // Primitives are written without checking their presence bits. A fresh object therefore
      // sends oldStatus 0, and the reader then marks it present.
      oprot.writeFieldBegin(OLD_STATUS_FIELD_DESC);
      oprot.writeI32(struct.oldStatus);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NEW_STATUS_FIELD_DESC);
      oprot.writeI32(struct.newStatus);
      oprot.writeFieldEnd();
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TARGET_FIELD_DESC);
      oprot.writeI32(struct.target);
      oprot.writeFieldEnd();
      if (struct.targetId != null) {
        oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
        oprot.writeString(struct.targetId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.orderSnapshot != null) {
        oprot.writeFieldBegin(ORDER_SNAPSHOT_FIELD_DESC);
        oprot.writeString(struct.orderSnapshot);
        oprot.writeFieldEnd();
      }
      if (struct.operatorName != null) {
        oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
        oprot.writeString(struct.operatorName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
      oprot.writeI32(struct.operator);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OPERATE_TIME_FIELD_DESC);
      oprot.writeI64(struct.operateTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeI64(struct.deviceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.deviceType);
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
      // The stop marker ends the field list that the reader's loop watches for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme on each request, like the standard factory.
   */
  private static class OrderLogTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderLogTOTupleScheme getScheme() {
      return new OrderLogTOTupleScheme();
    }
  }

  /**
   * Compact encoding with no per-field tags: a presence mask says which fields follow, and values
   * appear in a fixed order that the reader must match exactly.
   */
  private static class OrderLogTOTupleScheme extends TupleScheme<OrderLogTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderLogTO struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; the scheme map sends only tuple-scheme protocols here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask indices follow field declaration order, 0 to 19, not wire ids.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetLogId()) {
        optionals.set(1);
      }
      if (struct.isSetOldStatus()) {
        optionals.set(2);
      }
      if (struct.isSetNewStatus()) {
        optionals.set(3);
      }
      if (struct.isSetReason()) {
        optionals.set(4);
      }
      if (struct.isSetTarget()) {
        optionals.set(5);
      }
      if (struct.isSetTargetId()) {
        optionals.set(6);
      }
      if (struct.isSetType()) {
        optionals.set(7);
      }
      if (struct.isSetOrderSnapshot()) {
        optionals.set(8);
      }
      if (struct.isSetOperatorName()) {
        optionals.set(9);
      }
      if (struct.isSetOperator()) {
        optionals.set(10);
      }
      if (struct.isSetOperateTime()) {
        optionals.set(11);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(12);
      }
      if (struct.isSetDeviceType()) {
        optionals.set(13);
      }
      // poiId takes mask index 14 although its wire id is 16; for example, a record with only
      // orderId and poiId present sets bits 0 and 14.
      if (struct.isSetPoiId()) {
        optionals.set(14);
      }
      if (struct.isSetCreator()) {
        optionals.set(15);
      }
      if (struct.isSetModifier()) {
        optionals.set(16);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(17);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(18);
      }
      if (struct.isSetExtra()) {
        optionals.set(19);
      }
      // Written with a fixed width of 20 bits, one per field, and read back with the same width.
      oprot.writeBitSet(optionals, 20);
      // Values are written in the same order as the mask bits and only for present fields; an
      // unset primitive is left out here, unlike in the standard scheme.
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetLogId()) {
        oprot.writeString(struct.logId);
      }
      if (struct.isSetOldStatus()) {
        oprot.writeI32(struct.oldStatus);
      }
      if (struct.isSetNewStatus()) {
        oprot.writeI32(struct.newStatus);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetTarget()) {
        oprot.writeI32(struct.target);
      }
      if (struct.isSetTargetId()) {
        oprot.writeString(struct.targetId);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetOrderSnapshot()) {
        oprot.writeString(struct.orderSnapshot);
      }
      if (struct.isSetOperatorName()) {
        oprot.writeString(struct.operatorName);
      }
      if (struct.isSetOperator()) {
        oprot.writeI32(struct.operator);
      }
      if (struct.isSetOperateTime()) {
        oprot.writeI64(struct.operateTime);
      }
      if (struct.isSetDeviceId()) {
        oprot.writeI64(struct.deviceId);
      }
      if (struct.isSetDeviceType()) {
        oprot.writeI32(struct.deviceType);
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
    }

    /**
     * Reads the mask, then reads values in mask order; types are implied by position, so a wrong
     * order on the writing side would misread every field after it.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderLogTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width must match the writer's 20; a different width would shift every value read after
      // the mask.
      BitSet incoming = iprot.readBitSet(20);
      // Only fields flagged in the mask are assigned; the rest keep their prior values in the
      // target object.
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.logId = iprot.readString();
        struct.setLogIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.oldStatus = iprot.readI32();
        struct.setOldStatusIsSet(true);
      }
      if (incoming.get(3)) {
        struct.newStatus = iprot.readI32();
        struct.setNewStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(5)) {
        struct.target = iprot.readI32();
        struct.setTargetIsSet(true);
      }
      if (incoming.get(6)) {
        struct.targetId = iprot.readString();
        struct.setTargetIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.orderSnapshot = iprot.readString();
        struct.setOrderSnapshotIsSet(true);
      }
      if (incoming.get(9)) {
        struct.operatorName = iprot.readString();
        struct.setOperatorNameIsSet(true);
      }
      if (incoming.get(10)) {
        struct.operator = iprot.readI32();
        struct.setOperatorIsSet(true);
      }
      if (incoming.get(11)) {
        struct.operateTime = iprot.readI64();
        struct.setOperateTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.deviceId = iprot.readI64();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(13)) {
        struct.deviceType = iprot.readI32();
        struct.setDeviceTypeIsSet(true);
      }
      // Mask index 14 again maps to poiId, matching the writer.
      if (incoming.get(14)) {
        struct.poiId = iprot.readI64();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(15)) {
        struct.creator = iprot.readI64();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(16)) {
        struct.modifier = iprot.readI64();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(17)) {
        struct.createdTime = iprot.readI64();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(18)) {
        struct.modifyTime = iprot.readI64();
        struct.setModifyTimeIsSet(true);
      }
      // Index 19 is the last, matching extra as the last field written.
      if (incoming.get(19)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
    }
  }

}
