package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The OrderLogTO struct.
 */
public class OrderLogTO implements TBase<OrderLogTO, OrderLogTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderLogTO");

    private static final TField LOG_ID_FIELD_DESC = new TField("logId", (byte) TType.STRING, (short) 1);
    private static final TField OLD_STATUS_FIELD_DESC = new TField("oldStatus", (byte) TType.I32, (short) 2);
    private static final TField NEW_STATUS_FIELD_DESC = new TField("newStatus", (byte) TType.I32, (short) 3);
    private static final TField TARGET_FIELD_DESC = new TField("target", (byte) TType.I32, (short) 4);
    private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte) TType.STRING, (short) 5);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) TType.STRING, (short) 6);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 7);
    private static final TField ORDER_SNAPSHOT_FIELD_DESC = new TField("orderSnapshot", (byte) TType.STRING, (short) 8);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 9);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 10);
    private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte) TType.I32, (short) 11);
    private static final TField OPERATE_TIME_FIELD_DESC = new TField("operateTime", (byte) TType.I64, (short) 12);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 13);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 14);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) TType.I64, (short) 15);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) TType.I32, (short) 16);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte) TType.I32, (short) 17);

    public String logId;
    public int oldStatus;
    public int newStatus;
    public int target;
    public String targetId;
    public String reason;
    public int type;
    public String orderSnapshot;
    public String extra;
    public long createdTime;
    public int operator;
    public long operateTime;
    public int creator;
    public int modifier;
    public long modifyTime;
    public int deviceId;
    public int deviceType;

    // One presence bit per primitive field, in declaration order
    private static final int __OLD_STATUS_ISSET_ID = 0;
    private static final int __NEW_STATUS_ISSET_ID = 1;
    private static final int __TARGET_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    private static final int __CREATED_TIME_ISSET_ID = 4;
    private static final int __OPERATOR_ISSET_ID = 5;
    private static final int __OPERATE_TIME_ISSET_ID = 6;
    private static final int __CREATOR_ISSET_ID = 7;
    private static final int __MODIFIER_ISSET_ID = 8;
    private static final int __MODIFY_TIME_ISSET_ID = 9;
    private static final int __DEVICE_ID_ISSET_ID = 10;
    private static final int __DEVICE_TYPE_ISSET_ID = 11;
    private BitSet __isset_bit_vector = new BitSet(12);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        LOG_ID((short) 1, "logId"),
        OLD_STATUS((short) 2, "oldStatus"),
        NEW_STATUS((short) 3, "newStatus"),
        TARGET((short) 4, "target"),
        TARGET_ID((short) 5, "targetId"),
        REASON((short) 6, "reason"),
        TYPE((short) 7, "type"),
        ORDER_SNAPSHOT((short) 8, "orderSnapshot"),
        EXTRA((short) 9, "extra"),
        CREATED_TIME((short) 10, "createdTime"),
        OPERATOR((short) 11, "operator"),
        OPERATE_TIME((short) 12, "operateTime"),
        CREATOR((short) 13, "creator"),
        MODIFIER((short) 14, "modifier"),
        MODIFY_TIME((short) 15, "modifyTime"),
        DEVICE_ID((short) 16, "deviceId"),
        DEVICE_TYPE((short) 17, "deviceType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LOG_ID, new FieldMetaData("logId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.OLD_STATUS, new FieldMetaData("oldStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NEW_STATUS, new FieldMetaData("newStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TARGET, new FieldMetaData("target", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_SNAPSHOT, new FieldMetaData("orderSnapshot", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.OPERATE_TIME, new FieldMetaData("operateTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderLogTO.class, metaDataMap);
    }

    public OrderLogTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderLogTO(OrderLogTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.logId = other.logId;
        this.oldStatus = other.oldStatus;
        this.newStatus = other.newStatus;
        this.target = other.target;
        this.targetId = other.targetId;
        this.reason = other.reason;
        this.type = other.type;
        this.orderSnapshot = other.orderSnapshot;
        this.extra = other.extra;
        this.createdTime = other.createdTime;
        this.operator = other.operator;
        this.operateTime = other.operateTime;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        this.deviceId = other.deviceId;
        this.deviceType = other.deviceType;
    }

    public OrderLogTO deepCopy() {
        return new OrderLogTO(this);
    }

    @Override
    public void clear() {
        this.logId = null;
        setOldStatusIsSet(false);
        this.oldStatus = 0;
        setNewStatusIsSet(false);
        this.newStatus = 0;
        setTargetIsSet(false);
        this.target = 0;
        this.targetId = null;
        this.reason = null;
        setTypeIsSet(false);
        this.type = 0;
        this.orderSnapshot = null;
        this.extra = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setOperatorIsSet(false);
        this.operator = 0;
        setOperateTimeIsSet(false);
        this.operateTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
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

    /** Returns true if field logId has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__OLD_STATUS_ISSET_ID);
    }

    /** Returns true if field oldStatus has been assigned a value and false otherwise */
    public boolean isSetOldStatus() {
        return __isset_bit_vector.get(__OLD_STATUS_ISSET_ID);
    }

    public void setOldStatusIsSet(boolean value) {
        __isset_bit_vector.set(__OLD_STATUS_ISSET_ID, value);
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
        __isset_bit_vector.clear(__NEW_STATUS_ISSET_ID);
    }

    /** Returns true if field newStatus has been assigned a value and false otherwise */
    public boolean isSetNewStatus() {
        return __isset_bit_vector.get(__NEW_STATUS_ISSET_ID);
    }

    public void setNewStatusIsSet(boolean value) {
        __isset_bit_vector.set(__NEW_STATUS_ISSET_ID, value);
    }

    public int getTarget() {
        return this.target;
    }

    public OrderLogTO setTarget(int target) {
        this.target = target;
        setTargetIsSet(true);
        return this;
    }

    public void unsetTarget() {
        __isset_bit_vector.clear(__TARGET_ISSET_ID);
    }

    /** Returns true if field target has been assigned a value and false otherwise */
    public boolean isSetTarget() {
        return __isset_bit_vector.get(__TARGET_ISSET_ID);
    }

    public void setTargetIsSet(boolean value) {
        __isset_bit_vector.set(__TARGET_ISSET_ID, value);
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

    /** Returns true if field targetId has been assigned a value and false otherwise */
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

    /** Returns true if field reason has been assigned a value and false otherwise */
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

    /** Returns true if field type has been assigned a value and false otherwise */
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

    /** Returns true if field orderSnapshot has been assigned a value and false otherwise */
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

    /** Returns true if field extra has been assigned a value and false otherwise */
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
        __isset_bit_vector.clear(__CREATED_TIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATED_TIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_TIME_ISSET_ID, value);
    }

    public int getOperator() {
        return this.operator;
    }

    public OrderLogTO setOperator(int operator) {
        this.operator = operator;
        setOperatorIsSet(true);
        return this;
    }

    public void unsetOperator() {
        __isset_bit_vector.clear(__OPERATOR_ISSET_ID);
    }

    /** Returns true if field operator has been assigned a value and false otherwise */
    public boolean isSetOperator() {
        return __isset_bit_vector.get(__OPERATOR_ISSET_ID);
    }

    public void setOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATOR_ISSET_ID, value);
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
        __isset_bit_vector.clear(__OPERATE_TIME_ISSET_ID);
    }

    /** Returns true if field operateTime has been assigned a value and false otherwise */
    public boolean isSetOperateTime() {
        return __isset_bit_vector.get(__OPERATE_TIME_ISSET_ID);
    }

    public void setOperateTimeIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATE_TIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderLogTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderLogTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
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
        __isset_bit_vector.clear(__MODIFY_TIME_ISSET_ID);
    }

    /** Returns true if field modifyTime has been assigned a value and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFY_TIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFY_TIME_ISSET_ID, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public OrderLogTO setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICE_ID_ISSET_ID);
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICE_ID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICE_ID_ISSET_ID, value);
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
        __isset_bit_vector.clear(__DEVICE_TYPE_ISSET_ID);
    }

    /** Returns true if field deviceType has been assigned a value and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_bit_vector.get(__DEVICE_TYPE_ISSET_ID);
    }

    public void setDeviceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICE_TYPE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LOG_ID:
                if (value == null) {
                    unsetLogId();
                } else {
                    setLogId((String) value);
                }
                break;
            case OLD_STATUS:
                if (value == null) {
                    unsetOldStatus();
                } else {
                    setOldStatus((Integer) value);
                }
                break;
            case NEW_STATUS:
                if (value == null) {
                    unsetNewStatus();
                } else {
                    setNewStatus((Integer) value);
                }
                break;
            case TARGET:
                if (value == null) {
                    unsetTarget();
                } else {
                    setTarget((Integer) value);
                }
                break;
            case TARGET_ID:
                if (value == null) {
                    unsetTargetId();
                } else {
                    setTargetId((String) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case ORDER_SNAPSHOT:
                if (value == null) {
                    unsetOrderSnapshot();
                } else {
                    setOrderSnapshot((String) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case OPERATOR:
                if (value == null) {
                    unsetOperator();
                } else {
                    setOperator((Integer) value);
                }
                break;
            case OPERATE_TIME:
                if (value == null) {
                    unsetOperateTime();
                } else {
                    setOperateTime((Long) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case DEVICE_TYPE:
                if (value == null) {
                    unsetDeviceType();
                } else {
                    setDeviceType((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LOG_ID:
                return getLogId();
            case OLD_STATUS:
                return getOldStatus();
            case NEW_STATUS:
                return getNewStatus();
            case TARGET:
                return getTarget();
            case TARGET_ID:
                return getTargetId();
            case REASON:
                return getReason();
            case TYPE:
                return getType();
            case ORDER_SNAPSHOT:
                return getOrderSnapshot();
            case EXTRA:
                return getExtra();
            case CREATED_TIME:
                return getCreatedTime();
            case OPERATOR:
                return getOperator();
            case OPERATE_TIME:
                return getOperateTime();
            case CREATOR:
                return getCreator();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
            case DEVICE_ID:
                return getDeviceId();
            case DEVICE_TYPE:
                return getDeviceType();
            default:
                throw new IllegalStateException();
        }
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
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderLogTO && this.equals((OrderLogTO) that);
    }

    public boolean equals(OrderLogTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetLogId() != that.isSetLogId() || (this.isSetLogId() && !this.logId.equals(that.logId))) {
            return false;
        }
        if (this.isSetOldStatus() != that.isSetOldStatus() || (this.isSetOldStatus() && this.oldStatus != that.oldStatus)) {
            return false;
        }
        if (this.isSetNewStatus() != that.isSetNewStatus() || (this.isSetNewStatus() && this.newStatus != that.newStatus)) {
            return false;
        }
        if (this.isSetTarget() != that.isSetTarget() || (this.isSetTarget() && this.target != that.target)) {
            return false;
        }
        if (this.isSetTargetId() != that.isSetTargetId() || (this.isSetTargetId() && !this.targetId.equals(that.targetId))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetOrderSnapshot() != that.isSetOrderSnapshot() || (this.isSetOrderSnapshot() && !this.orderSnapshot.equals(that.orderSnapshot))) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetOperator() != that.isSetOperator() || (this.isSetOperator() && this.operator != that.operator)) {
            return false;
        }
        if (this.isSetOperateTime() != that.isSetOperateTime() || (this.isSetOperateTime() && this.operateTime != that.operateTime)) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifyTime() != that.isSetModifyTime() || (this.isSetModifyTime() && this.modifyTime != that.modifyTime)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetDeviceType() != that.isSetDeviceType() || (this.isSetDeviceType() && this.deviceType != that.deviceType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetLogId() ? this.logId.hashCode() : 0);
        result = 31 * result + (isSetOldStatus() ? Integer.hashCode(this.oldStatus) : 0);
        result = 31 * result + (isSetNewStatus() ? Integer.hashCode(this.newStatus) : 0);
        result = 31 * result + (isSetTarget() ? Integer.hashCode(this.target) : 0);
        result = 31 * result + (isSetTargetId() ? this.targetId.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetOrderSnapshot() ? this.orderSnapshot.hashCode() : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetOperator() ? Integer.hashCode(this.operator) : 0);
        result = 31 * result + (isSetOperateTime() ? Long.hashCode(this.operateTime) : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetDeviceType() ? Integer.hashCode(this.deviceType) : 0);
        return result;
    }

    public int compareTo(OrderLogTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetLogId()).compareTo(other.isSetLogId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogId()) {
            lastComparison = TBaseHelper.compareTo(this.logId, other.logId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOldStatus()).compareTo(other.isSetOldStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldStatus()) {
            lastComparison = TBaseHelper.compareTo(this.oldStatus, other.oldStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNewStatus()).compareTo(other.isSetNewStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNewStatus()) {
            lastComparison = TBaseHelper.compareTo(this.newStatus, other.newStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTarget()) {
            lastComparison = TBaseHelper.compareTo(this.target, other.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetId()).compareTo(other.isSetTargetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetId()) {
            lastComparison = TBaseHelper.compareTo(this.targetId, other.targetId);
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
        lastComparison = Boolean.valueOf(isSetOrderSnapshot()).compareTo(other.isSetOrderSnapshot());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderSnapshot()) {
            lastComparison = TBaseHelper.compareTo(this.orderSnapshot, other.orderSnapshot);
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
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            lastComparison = TBaseHelper.compareTo(this.operator, other.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperateTime()).compareTo(other.isSetOperateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperateTime()) {
            lastComparison = TBaseHelper.compareTo(this.operateTime, other.operateTime);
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
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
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
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // LOG_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.logId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // OLD_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.oldStatus = _value;
                        setOldStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // NEW_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.newStatus = _value;
                        setNewStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TARGET
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.target = _value;
                        setTargetIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // TARGET_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.targetId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // REASON
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.reason = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ORDER_SNAPSHOT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.orderSnapshot = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // OPERATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.operator = _value;
                        setOperatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // OPERATE_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.operateTime = _value;
                        setOperateTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifyTime = _value;
                        setModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.deviceId = _value;
                        setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // DEVICE_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.deviceType = _value;
                        setDeviceTypeIsSet(true);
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
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetLogId()) {
            oprot.writeFieldBegin(LOG_ID_FIELD_DESC);
            oprot.writeString(this.logId);
            oprot.writeFieldEnd();
        }
        if (isSetOldStatus()) {
            oprot.writeFieldBegin(OLD_STATUS_FIELD_DESC);
            oprot.writeI32(this.oldStatus);
            oprot.writeFieldEnd();
        }
        if (isSetNewStatus()) {
            oprot.writeFieldBegin(NEW_STATUS_FIELD_DESC);
            oprot.writeI32(this.newStatus);
            oprot.writeFieldEnd();
        }
        if (isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            oprot.writeI32(this.target);
            oprot.writeFieldEnd();
        }
        if (isSetTargetId()) {
            oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
            oprot.writeString(this.targetId);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetOrderSnapshot()) {
            oprot.writeFieldBegin(ORDER_SNAPSHOT_FIELD_DESC);
            oprot.writeString(this.orderSnapshot);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetOperator()) {
            oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
            oprot.writeI32(this.operator);
            oprot.writeFieldEnd();
        }
        if (isSetOperateTime()) {
            oprot.writeFieldBegin(OPERATE_TIME_FIELD_DESC);
            oprot.writeI64(this.operateTime);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifyTime()) {
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(this.modifyTime);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceType()) {
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeI32(this.deviceType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderLogTO(");
        sb.append("logId:").append(this.logId);
        sb.append(", oldStatus:").append(this.oldStatus);
        sb.append(", newStatus:").append(this.newStatus);
        sb.append(", target:").append(this.target);
        sb.append(", targetId:").append(this.targetId);
        sb.append(", reason:").append(this.reason);
        sb.append(", type:").append(this.type);
        sb.append(", orderSnapshot:").append(this.orderSnapshot);
        sb.append(", extra:").append(this.extra);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", operator:").append(this.operator);
        sb.append(", operateTime:").append(this.operateTime);
        sb.append(", creator:").append(this.creator);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", deviceType:").append(this.deviceType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
