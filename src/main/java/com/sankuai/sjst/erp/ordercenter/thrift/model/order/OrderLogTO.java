package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class OrderLogTO implements Serializable, Cloneable, TBase<OrderLogTO, OrderLogTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderLogTO");

  private static final TField LOG_ID_FIELD_DESC = new TField("logId", (byte)11, (short)1);
  private static final TField OLD_STATUS_FIELD_DESC = new TField("oldStatus", (byte)8, (short)2);
  private static final TField NEW_STATUS_FIELD_DESC = new TField("newStatus", (byte)8, (short)3);
  private static final TField TARGET_FIELD_DESC = new TField("target", (byte)11, (short)4);
  private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte)11, (short)5);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)6);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)7);
  private static final TField ORDER_SNAPSHOT_FIELD_DESC = new TField("orderSnapshot", (byte)11, (short)8);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)9);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)10);
  private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte)11, (short)11);
  private static final TField OPERATE_TIME_FIELD_DESC = new TField("operateTime", (byte)10, (short)12);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)11, (short)13);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)11, (short)14);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)15);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)10, (short)16);
  private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte)8, (short)17);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderLogTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderLogTOTupleSchemeFactory());
  }

  public String logId;
  public int oldStatus;
  public int newStatus;
  public String target;
  public String targetId;
  public String reason;
  public int type;
  public String orderSnapshot;
  public String extra;
  public long createdTime;
  public String operator;
  public long operateTime;
  public String creator;
  public String modifier;
  public long modifyTime;
  public long deviceId;
  public int deviceType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    LOG_ID((short)1, "logId"),
    OLD_STATUS((short)2, "oldStatus"),
    NEW_STATUS((short)3, "newStatus"),
    TARGET((short)4, "target"),
    TARGET_ID((short)5, "targetId"),
    REASON((short)6, "reason"),
    TYPE((short)7, "type"),
    ORDER_SNAPSHOT((short)8, "orderSnapshot"),
    EXTRA((short)9, "extra"),
    CREATED_TIME((short)10, "createdTime"),
    OPERATOR((short)11, "operator"),
    OPERATE_TIME((short)12, "operateTime"),
    CREATOR((short)13, "creator"),
    MODIFIER((short)14, "modifier"),
    MODIFY_TIME((short)15, "modifyTime"),
    DEVICE_ID((short)16, "deviceId"),
    DEVICE_TYPE((short)17, "deviceType");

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
        case 1: // LOG_ID
          return LOG_ID;
        case 2: // OLD_STATUS
          return OLD_STATUS;
        case 3: // NEW_STATUS
          return NEW_STATUS;
        case 4: // TARGET
          return TARGET;
        case 5: // TARGET_ID
          return TARGET_ID;
        case 6: // REASON
          return REASON;
        case 7: // TYPE
          return TYPE;
        case 8: // ORDER_SNAPSHOT
          return ORDER_SNAPSHOT;
        case 9: // EXTRA
          return EXTRA;
        case 10: // CREATED_TIME
          return CREATED_TIME;
        case 11: // OPERATOR
          return OPERATOR;
        case 12: // OPERATE_TIME
          return OPERATE_TIME;
        case 13: // CREATOR
          return CREATOR;
        case 14: // MODIFIER
          return MODIFIER;
        case 15: // MODIFY_TIME
          return MODIFY_TIME;
        case 16: // DEVICE_ID
          return DEVICE_ID;
        case 17: // DEVICE_TYPE
          return DEVICE_TYPE;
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
  private static final int __OLDSTATUS_ISSET_ID = 0;
  private static final int __NEWSTATUS_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __CREATEDTIME_ISSET_ID = 3;
  private static final int __OPERATETIME_ISSET_ID = 4;
  private static final int __MODIFYTIME_ISSET_ID = 5;
  private static final int __DEVICEID_ISSET_ID = 6;
  private static final int __DEVICETYPE_ISSET_ID = 7;
  private BitSet __isset_bit_vector = new BitSet(8);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LOG_ID, new FieldMetaData("logId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OLD_STATUS, new FieldMetaData("oldStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NEW_STATUS, new FieldMetaData("newStatus", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TARGET, new FieldMetaData("target", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORDER_SNAPSHOT, new FieldMetaData("orderSnapshot", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATE_TIME, new FieldMetaData("operateTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderLogTO.class, metaDataMap);
  }

  public OrderLogTO() {
  }

  public OrderLogTO(
    String logId,
    int oldStatus,
    int newStatus,
    String target,
    String targetId,
    String reason,
    int type,
    String orderSnapshot,
    String extra,
    long createdTime,
    String operator,
    long operateTime,
    String creator,
    String modifier,
    long modifyTime,
    long deviceId,
    int deviceType)
  {
    this();
    this.logId = logId;
    this.oldStatus = oldStatus;
    setOldStatusIsSet(true);
    this.newStatus = newStatus;
    setNewStatusIsSet(true);
    this.target = target;
    this.targetId = targetId;
    this.reason = reason;
    this.type = type;
    setTypeIsSet(true);
    this.orderSnapshot = orderSnapshot;
    this.extra = extra;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.operator = operator;
    this.operateTime = operateTime;
    setOperateTimeIsSet(true);
    this.creator = creator;
    this.modifier = modifier;
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    this.deviceId = deviceId;
    setDeviceIdIsSet(true);
    this.deviceType = deviceType;
    setDeviceTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderLogTO(OrderLogTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetLogId()) {
      this.logId = other.logId;
    }
    this.oldStatus = other.oldStatus;
    this.newStatus = other.newStatus;
    if (other.isSetTarget()) {
      this.target = other.target;
    }
    if (other.isSetTargetId()) {
      this.targetId = other.targetId;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.type = other.type;
    if (other.isSetOrderSnapshot()) {
      this.orderSnapshot = other.orderSnapshot;
    }
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    this.createdTime = other.createdTime;
    if (other.isSetOperator()) {
      this.operator = other.operator;
    }
    this.operateTime = other.operateTime;
    if (other.isSetCreator()) {
      this.creator = other.creator;
    }
    if (other.isSetModifier()) {
      this.modifier = other.modifier;
    }
    this.modifyTime = other.modifyTime;
    this.deviceId = other.deviceId;
    this.deviceType = other.deviceType;
  }

  public OrderLogTO deepCopy() {
    return new OrderLogTO(this);
  }

  public void clear() {
    this.logId = null;
    setOldStatusIsSet(false);
    this.oldStatus = 0;
    setNewStatusIsSet(false);
    this.newStatus = 0;
    this.target = null;
    this.targetId = null;
    this.reason = null;
    setTypeIsSet(false);
    this.type = 0;
    this.orderSnapshot = null;
    this.extra = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    this.operator = null;
    setOperateTimeIsSet(false);
    this.operateTime = 0L;
    this.creator = null;
    this.modifier = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
    setDeviceIdIsSet(false);
    this.deviceId = 0L;
    setDeviceTypeIsSet(false);
    this.deviceType = 0;
  }

  public String getLogId() {
    return this.logId;
  }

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

  public int getOldStatus() {
    return this.oldStatus;
  }

  public OrderLogTO setOldStatus(int oldStatus) {
    this.oldStatus = oldStatus;
    setOldStatusIsSet(true);
    return this;
  }

  public void unsetOldStatus() {
    __isset_bit_vector.clear(__OLDSTATUS_ISSET_ID);
  }

  /** Returns true if field oldStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetOldStatus() {
    return __isset_bit_vector.get(__OLDSTATUS_ISSET_ID);
  }

  public void setOldStatusIsSet(boolean value) {
    __isset_bit_vector.set(__OLDSTATUS_ISSET_ID, value);
  }

  public int getNewStatus() {
    return this.newStatus;
  }

  public OrderLogTO setNewStatus(int newStatus) {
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

  public String getTarget() {
    return this.target;
  }

  public OrderLogTO setTarget(String target) {
    this.target = target;
    return this;
  }

  public void unsetTarget() {
    this.target = null;
  }

  /** Returns true if field target is set (has been assigned a value) and false otherwise */
  public boolean isSetTarget() {
    return this.target != null;
  }

  public void setTargetIsSet(boolean value) {
    if (!value) {
      this.target = null;
    }
  }

  public String getTargetId() {
    return this.targetId;
  }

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

  public String getReason() {
    return this.reason;
  }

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

  public int getType() {
    return this.type;
  }

  public OrderLogTO setType(int type) {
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

  public String getOrderSnapshot() {
    return this.orderSnapshot;
  }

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

  public String getExtra() {
    return this.extra;
  }

  public OrderLogTO setExtra(String extra) {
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

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderLogTO setCreatedTime(long createdTime) {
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

  public String getOperator() {
    return this.operator;
  }

  public OrderLogTO setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public void unsetOperator() {
    this.operator = null;
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return this.operator != null;
  }

  public void setOperatorIsSet(boolean value) {
    if (!value) {
      this.operator = null;
    }
  }

  public long getOperateTime() {
    return this.operateTime;
  }

  public OrderLogTO setOperateTime(long operateTime) {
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

  public String getCreator() {
    return this.creator;
  }

  public OrderLogTO setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  public String getModifier() {
    return this.modifier;
  }

  public OrderLogTO setModifier(String modifier) {
    this.modifier = modifier;
    return this;
  }

  public void unsetModifier() {
    this.modifier = null;
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return this.modifier != null;
  }

  public void setModifierIsSet(boolean value) {
    if (!value) {
      this.modifier = null;
    }
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderLogTO setModifyTime(long modifyTime) {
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

  public long getDeviceId() {
    return this.deviceId;
  }

  public OrderLogTO setDeviceId(long deviceId) {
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

  public int getDeviceType() {
    return this.deviceType;
  }

  public OrderLogTO setDeviceType(int deviceType) {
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

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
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

    case TARGET:
      if (value == null) {
        unsetTarget();
      } else {
        setTarget((String)value);
      }
      break;

    case TARGET_ID:
      if (value == null) {
        unsetTargetId();
      } else {
        setTargetId((String)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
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

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case OPERATOR:
      if (value == null) {
        unsetOperator();
      } else {
        setOperator((String)value);
      }
      break;

    case OPERATE_TIME:
      if (value == null) {
        unsetOperateTime();
      } else {
        setOperateTime((Long)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((String)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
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

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LOG_ID:
      return getLogId();

    case OLD_STATUS:
      return Integer.valueOf(getOldStatus());

    case NEW_STATUS:
      return Integer.valueOf(getNewStatus());

    case TARGET:
      return getTarget();

    case TARGET_ID:
      return getTargetId();

    case REASON:
      return getReason();

    case TYPE:
      return Integer.valueOf(getType());

    case ORDER_SNAPSHOT:
      return getOrderSnapshot();

    case EXTRA:
      return getExtra();

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case OPERATOR:
      return getOperator();

    case OPERATE_TIME:
      return Long.valueOf(getOperateTime());

    case CREATOR:
      return getCreator();

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

    case DEVICE_ID:
      return Long.valueOf(getDeviceId());

    case DEVICE_TYPE:
      return Integer.valueOf(getDeviceType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LOG_ID:
      return isSetLogId();
    case OLD_STATUS:
      return isSetOldStatus();
    case NEW_STATUS:
      return isSetNewStatus();
    case TARGET:
      return isSetTarget();
    case TARGET_ID:
      return isSetTargetId();
    case REASON:
      return isSetReason();
    case TYPE:
      return isSetType();
    case ORDER_SNAPSHOT:
      return isSetOrderSnapshot();
    case EXTRA:
      return isSetExtra();
    case CREATED_TIME:
      return isSetCreatedTime();
    case OPERATOR:
      return isSetOperator();
    case OPERATE_TIME:
      return isSetOperateTime();
    case CREATOR:
      return isSetCreator();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    case DEVICE_ID:
      return isSetDeviceId();
    case DEVICE_TYPE:
      return isSetDeviceType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderLogTO)
      return this.equals((OrderLogTO)that);
    return false;
  }

  public boolean equals(OrderLogTO that) {
    if (that == null)
      return false;

    boolean this_present_logId = true && this.isSetLogId();
    boolean that_present_logId = true && that.isSetLogId();
    if (this_present_logId || that_present_logId) {
      if (!(this_present_logId && that_present_logId))
        return false;
      if (!this.logId.equals(that.logId))
        return false;
    }

    boolean this_present_oldStatus = true;
    boolean that_present_oldStatus = true;
    if (this_present_oldStatus || that_present_oldStatus) {
      if (!(this_present_oldStatus && that_present_oldStatus))
        return false;
      if (this.oldStatus != that.oldStatus)
        return false;
    }

    boolean this_present_newStatus = true;
    boolean that_present_newStatus = true;
    if (this_present_newStatus || that_present_newStatus) {
      if (!(this_present_newStatus && that_present_newStatus))
        return false;
      if (this.newStatus != that.newStatus)
        return false;
    }

    boolean this_present_target = true && this.isSetTarget();
    boolean that_present_target = true && that.isSetTarget();
    if (this_present_target || that_present_target) {
      if (!(this_present_target && that_present_target))
        return false;
      if (!this.target.equals(that.target))
        return false;
    }

    boolean this_present_targetId = true && this.isSetTargetId();
    boolean that_present_targetId = true && that.isSetTargetId();
    if (this_present_targetId || that_present_targetId) {
      if (!(this_present_targetId && that_present_targetId))
        return false;
      if (!this.targetId.equals(that.targetId))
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

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_orderSnapshot = true && this.isSetOrderSnapshot();
    boolean that_present_orderSnapshot = true && that.isSetOrderSnapshot();
    if (this_present_orderSnapshot || that_present_orderSnapshot) {
      if (!(this_present_orderSnapshot && that_present_orderSnapshot))
        return false;
      if (!this.orderSnapshot.equals(that.orderSnapshot))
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

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_operator = true && this.isSetOperator();
    boolean that_present_operator = true && that.isSetOperator();
    if (this_present_operator || that_present_operator) {
      if (!(this_present_operator && that_present_operator))
        return false;
      if (!this.operator.equals(that.operator))
        return false;
    }

    boolean this_present_operateTime = true;
    boolean that_present_operateTime = true;
    if (this_present_operateTime || that_present_operateTime) {
      if (!(this_present_operateTime && that_present_operateTime))
        return false;
      if (this.operateTime != that.operateTime)
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (!this.creator.equals(that.creator))
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (!this.modifier.equals(that.modifier))
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    boolean this_present_deviceId = true;
    boolean that_present_deviceId = true;
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (this.deviceId != that.deviceId)
        return false;
    }

    boolean this_present_deviceType = true;
    boolean that_present_deviceType = true;
    if (this_present_deviceType || that_present_deviceType) {
      if (!(this_present_deviceType && that_present_deviceType))
        return false;
      if (this.deviceType != that.deviceType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderLogTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderLogTO typedOther = (OrderLogTO)other;

    lastComparison = Boolean.valueOf(isSetLogId()).compareTo(typedOther.isSetLogId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogId()) {
      lastComparison = TBaseHelper.a(this.logId, typedOther.logId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOldStatus()).compareTo(typedOther.isSetOldStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOldStatus()) {
      lastComparison = TBaseHelper.a(this.oldStatus, typedOther.oldStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewStatus()).compareTo(typedOther.isSetNewStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewStatus()) {
      lastComparison = TBaseHelper.a(this.newStatus, typedOther.newStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTarget()).compareTo(typedOther.isSetTarget());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTarget()) {
      lastComparison = TBaseHelper.a(this.target, typedOther.target);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetId()).compareTo(typedOther.isSetTargetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetId()) {
      lastComparison = TBaseHelper.a(this.targetId, typedOther.targetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.a(this.reason, typedOther.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderSnapshot()).compareTo(typedOther.isSetOrderSnapshot());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderSnapshot()) {
      lastComparison = TBaseHelper.a(this.orderSnapshot, typedOther.orderSnapshot);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.a(this.extra, typedOther.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(typedOther.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = TBaseHelper.a(this.operator, typedOther.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperateTime()).compareTo(typedOther.isSetOperateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperateTime()) {
      lastComparison = TBaseHelper.a(this.operateTime, typedOther.operateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.a(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.a(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.a(this.modifyTime, typedOther.modifyTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(typedOther.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.a(this.deviceId, typedOther.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(typedOther.isSetDeviceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceType()) {
      lastComparison = TBaseHelper.a(this.deviceType, typedOther.deviceType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderLogTO(");
    boolean first = true;

    sb.append("logId:");
    if (this.logId == null) {
      sb.append("null");
    } else {
      sb.append(this.logId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("oldStatus:");
    sb.append(this.oldStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("newStatus:");
    sb.append(this.newStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("target:");
    if (this.target == null) {
      sb.append("null");
    } else {
      sb.append(this.target);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetId:");
    if (this.targetId == null) {
      sb.append("null");
    } else {
      sb.append(this.targetId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderSnapshot:");
    if (this.orderSnapshot == null) {
      sb.append("null");
    } else {
      sb.append(this.orderSnapshot);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("operator:");
    if (this.operator == null) {
      sb.append("null");
    } else {
      sb.append(this.operator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("operateTime:");
    sb.append(this.operateTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    if (this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    if (this.modifier == null) {
      sb.append("null");
    } else {
      sb.append(this.modifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceId:");
    sb.append(this.deviceId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceType:");
    sb.append(this.deviceType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderLogTOStandardSchemeFactory implements SchemeFactory {
    public OrderLogTOStandardScheme getScheme() {
      return new OrderLogTOStandardScheme();
    }
  }

  private static class OrderLogTOStandardScheme extends StandardScheme<OrderLogTO> {

    public void read(TProtocol iprot, OrderLogTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // LOG_ID
            if (schemeField.b == TType.STRING) {
              struct.logId = iprot.z();
              struct.setLogIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // OLD_STATUS
            if (schemeField.b == TType.I32) {
              struct.oldStatus = iprot.w();
              struct.setOldStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // NEW_STATUS
            if (schemeField.b == TType.I32) {
              struct.newStatus = iprot.w();
              struct.setNewStatusIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // TARGET
            if (schemeField.b == TType.STRING) {
              struct.target = iprot.z();
              struct.setTargetIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // TARGET_ID
            if (schemeField.b == TType.STRING) {
              struct.targetId = iprot.z();
              struct.setTargetIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // REASON
            if (schemeField.b == TType.STRING) {
              struct.reason = iprot.z();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // ORDER_SNAPSHOT
            if (schemeField.b == TType.STRING) {
              struct.orderSnapshot = iprot.z();
              struct.setOrderSnapshotIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // EXTRA
            if (schemeField.b == TType.STRING) {
              struct.extra = iprot.z();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // OPERATOR
            if (schemeField.b == TType.STRING) {
              struct.operator = iprot.z();
              struct.setOperatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 12: // OPERATE_TIME
            if (schemeField.b == TType.I64) {
              struct.operateTime = iprot.x();
              struct.setOperateTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 13: // CREATOR
            if (schemeField.b == TType.STRING) {
              struct.creator = iprot.z();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 14: // MODIFIER
            if (schemeField.b == TType.STRING) {
              struct.modifier = iprot.z();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 15: // MODIFY_TIME
            if (schemeField.b == TType.I64) {
              struct.modifyTime = iprot.x();
              struct.setModifyTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 16: // DEVICE_ID
            if (schemeField.b == TType.I64) {
              struct.deviceId = iprot.x();
              struct.setDeviceIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 17: // DEVICE_TYPE
            if (schemeField.b == TType.I32) {
              struct.deviceType = iprot.w();
              struct.setDeviceTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, OrderLogTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.logId != null) {
        oprot.a(LOG_ID_FIELD_DESC);
        oprot.a(struct.logId);
        oprot.d();
      }
      oprot.a(OLD_STATUS_FIELD_DESC);
      oprot.a(struct.oldStatus);
      oprot.d();
      oprot.a(NEW_STATUS_FIELD_DESC);
      oprot.a(struct.newStatus);
      oprot.d();
      if (struct.target != null) {
        oprot.a(TARGET_FIELD_DESC);
        oprot.a(struct.target);
        oprot.d();
      }
      if (struct.targetId != null) {
        oprot.a(TARGET_ID_FIELD_DESC);
        oprot.a(struct.targetId);
        oprot.d();
      }
      if (struct.reason != null) {
        oprot.a(REASON_FIELD_DESC);
        oprot.a(struct.reason);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.orderSnapshot != null) {
        oprot.a(ORDER_SNAPSHOT_FIELD_DESC);
        oprot.a(struct.orderSnapshot);
        oprot.d();
      }
      if (struct.extra != null) {
        oprot.a(EXTRA_FIELD_DESC);
        oprot.a(struct.extra);
        oprot.d();
      }
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      if (struct.operator != null) {
        oprot.a(OPERATOR_FIELD_DESC);
        oprot.a(struct.operator);
        oprot.d();
      }
      oprot.a(OPERATE_TIME_FIELD_DESC);
      oprot.a(struct.operateTime);
      oprot.d();
      if (struct.creator != null) {
        oprot.a(CREATOR_FIELD_DESC);
        oprot.a(struct.creator);
        oprot.d();
      }
      if (struct.modifier != null) {
        oprot.a(MODIFIER_FIELD_DESC);
        oprot.a(struct.modifier);
        oprot.d();
      }
      oprot.a(MODIFY_TIME_FIELD_DESC);
      oprot.a(struct.modifyTime);
      oprot.d();
      oprot.a(DEVICE_ID_FIELD_DESC);
      oprot.a(struct.deviceId);
      oprot.d();
      oprot.a(DEVICE_TYPE_FIELD_DESC);
      oprot.a(struct.deviceType);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderLogTOTupleSchemeFactory implements SchemeFactory {
    public OrderLogTOTupleScheme getScheme() {
      return new OrderLogTOTupleScheme();
    }
  }

  private static class OrderLogTOTupleScheme extends TupleScheme<OrderLogTO> {

    @Override
    public void write(TProtocol prot, OrderLogTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLogId()) {
        optionals.set(0);
      }
      if (struct.isSetOldStatus()) {
        optionals.set(1);
      }
      if (struct.isSetNewStatus()) {
        optionals.set(2);
      }
      if (struct.isSetTarget()) {
        optionals.set(3);
      }
      if (struct.isSetTargetId()) {
        optionals.set(4);
      }
      if (struct.isSetReason()) {
        optionals.set(5);
      }
      if (struct.isSetType()) {
        optionals.set(6);
      }
      if (struct.isSetOrderSnapshot()) {
        optionals.set(7);
      }
      if (struct.isSetExtra()) {
        optionals.set(8);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(9);
      }
      if (struct.isSetOperator()) {
        optionals.set(10);
      }
      if (struct.isSetOperateTime()) {
        optionals.set(11);
      }
      if (struct.isSetCreator()) {
        optionals.set(12);
      }
      if (struct.isSetModifier()) {
        optionals.set(13);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(14);
      }
      if (struct.isSetDeviceId()) {
        optionals.set(15);
      }
      if (struct.isSetDeviceType()) {
        optionals.set(16);
      }
      oprot.a(optionals, 17);
      if (struct.isSetLogId()) {
        oprot.a(struct.logId);
      }
      if (struct.isSetOldStatus()) {
        oprot.a(struct.oldStatus);
      }
      if (struct.isSetNewStatus()) {
        oprot.a(struct.newStatus);
      }
      if (struct.isSetTarget()) {
        oprot.a(struct.target);
      }
      if (struct.isSetTargetId()) {
        oprot.a(struct.targetId);
      }
      if (struct.isSetReason()) {
        oprot.a(struct.reason);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetOrderSnapshot()) {
        oprot.a(struct.orderSnapshot);
      }
      if (struct.isSetExtra()) {
        oprot.a(struct.extra);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetOperator()) {
        oprot.a(struct.operator);
      }
      if (struct.isSetOperateTime()) {
        oprot.a(struct.operateTime);
      }
      if (struct.isSetCreator()) {
        oprot.a(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.a(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.a(struct.modifyTime);
      }
      if (struct.isSetDeviceId()) {
        oprot.a(struct.deviceId);
      }
      if (struct.isSetDeviceType()) {
        oprot.a(struct.deviceType);
      }
    }

    @Override
    public void read(TProtocol prot, OrderLogTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(17);
      if (incoming.get(0)) {
        struct.logId = iprot.z();
        struct.setLogIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.oldStatus = iprot.w();
        struct.setOldStatusIsSet(true);
      }
      if (incoming.get(2)) {
        struct.newStatus = iprot.w();
        struct.setNewStatusIsSet(true);
      }
      if (incoming.get(3)) {
        struct.target = iprot.z();
        struct.setTargetIsSet(true);
      }
      if (incoming.get(4)) {
        struct.targetId = iprot.z();
        struct.setTargetIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.reason = iprot.z();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(6)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.orderSnapshot = iprot.z();
        struct.setOrderSnapshotIsSet(true);
      }
      if (incoming.get(8)) {
        struct.extra = iprot.z();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(9)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.operator = iprot.z();
        struct.setOperatorIsSet(true);
      }
      if (incoming.get(11)) {
        struct.operateTime = iprot.x();
        struct.setOperateTimeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.creator = iprot.z();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(13)) {
        struct.modifier = iprot.z();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(14)) {
        struct.modifyTime = iprot.x();
        struct.setModifyTimeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.deviceId = iprot.x();
        struct.setDeviceIdIsSet(true);
      }
      if (incoming.get(16)) {
        struct.deviceType = iprot.w();
        struct.setDeviceTypeIsSet(true);
      }
    }
  }

}
