package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * 订单操作日志: one operation done on an order, by whom, when and why.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单操作日志: one operation done on an order, by whom, when and why.", name = "OrderLog")
public class OrderLog implements TBase<OrderLog, OrderLog._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderLog");

    private static final TField CREATOR_NAME_FIELD_DESC = new TField("creatorName", (byte) 11, (short) 1);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 2);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 3);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 4);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 5);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 6);
    private static final TField TARGET_FIELD_DESC = new TField("target", (byte) 8, (short) 7);
    private static final TField ORDER_SNAPSHOT_FIELD_DESC = new TField("orderSnapshot", (byte) 11, (short) 8);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 9);
    private static final TField LOG_ID_FIELD_DESC = new TField("logId", (byte) 11, (short) 10);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 11);
    private static final TField OLD_STATUS_FIELD_DESC = new TField("oldStatus", (byte) 8, (short) 12);
    private static final TField NEW_STATUS_FIELD_DESC = new TField("newStatus", (byte) 8, (short) 13);
    private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte) 11, (short) 14);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte) 8, (short) 15);

    @FieldDoc(description = "creatorName", name = "creatorName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String creatorName;
    @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int creator;
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String reason;
    @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long createdTime;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "extra", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String extra;
    @FieldDoc(description = "优惠对象：0-无,1-商品,2-订单", name = "target", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int target;
    @FieldDoc(description = "orderSnapshot", name = "orderSnapshot", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderSnapshot;
    @FieldDoc(description = "deviceId", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;
    @FieldDoc(description = "日志id", name = "logId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String logId;
    @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "原状态", name = "oldStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int oldStatus;
    @FieldDoc(description = "新状态", name = "newStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int newStatus;
    @FieldDoc(description = "对象id", name = "targetId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String targetId;
    @FieldDoc(description = "设备类型", name = "deviceType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceType;

    // One presence bit per primitive field, in declaration order
    private static final int __CREATOR_ISSET_ID = 0;
    private static final int __CREATEDTIME_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;
    private static final int __TARGET_ISSET_ID = 3;
    private static final int __DEVICEID_ISSET_ID = 4;
    private static final int __OLDSTATUS_ISSET_ID = 5;
    private static final int __NEWSTATUS_ISSET_ID = 6;
    private static final int __DEVICETYPE_ISSET_ID = 7;
    private BitSet __isset_bit_vector = new BitSet(8);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CREATOR_NAME((short) 1, "creatorName"),
        CREATOR((short) 2, "creator"),
        REASON((short) 3, "reason"),
        CREATED_TIME((short) 4, "createdTime"),
        TYPE((short) 5, "type"),
        EXTRA((short) 6, "extra"),
        TARGET((short) 7, "target"),
        ORDER_SNAPSHOT((short) 8, "orderSnapshot"),
        DEVICE_ID((short) 9, "deviceId"),
        LOG_ID((short) 10, "logId"),
        ORDER_ID((short) 11, "orderId"),
        OLD_STATUS((short) 12, "oldStatus"),
        NEW_STATUS((short) 13, "newStatus"),
        TARGET_ID((short) 14, "targetId"),
        DEVICE_TYPE((short) 15, "deviceType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CREATOR_NAME;
                case 2:
                    return CREATOR;
                case 3:
                    return REASON;
                case 4:
                    return CREATED_TIME;
                case 5:
                    return TYPE;
                case 6:
                    return EXTRA;
                case 7:
                    return TARGET;
                case 8:
                    return ORDER_SNAPSHOT;
                case 9:
                    return DEVICE_ID;
                case 10:
                    return LOG_ID;
                case 11:
                    return ORDER_ID;
                case 12:
                    return OLD_STATUS;
                case 13:
                    return NEW_STATUS;
                case 14:
                    return TARGET_ID;
                case 15:
                    return DEVICE_TYPE;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.CREATOR_NAME, new FieldMetaData("creatorName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TARGET, new FieldMetaData("target", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_SNAPSHOT, new FieldMetaData("orderSnapshot", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.LOG_ID, new FieldMetaData("logId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.OLD_STATUS, new FieldMetaData("oldStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NEW_STATUS, new FieldMetaData("newStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderLog.class, metaDataMap);
    }

    public OrderLog() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderLog(OrderLog other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.creatorName = other.creatorName;
        this.creator = other.creator;
        this.reason = other.reason;
        this.createdTime = other.createdTime;
        this.type = other.type;
        this.extra = other.extra;
        this.target = other.target;
        this.orderSnapshot = other.orderSnapshot;
        this.deviceId = other.deviceId;
        this.logId = other.logId;
        this.orderId = other.orderId;
        this.oldStatus = other.oldStatus;
        this.newStatus = other.newStatus;
        this.targetId = other.targetId;
        this.deviceType = other.deviceType;
    }

    public OrderLog deepCopy() {
        return new OrderLog(this);
    }

    @Override
    public void clear() {
        this.creatorName = null;
        setCreatorIsSet(false);
        this.creator = 0;
        this.reason = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.extra = null;
        setTargetIsSet(false);
        this.target = 0;
        this.orderSnapshot = null;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.logId = null;
        this.orderId = null;
        setOldStatusIsSet(false);
        this.oldStatus = 0;
        setNewStatusIsSet(false);
        this.newStatus = 0;
        this.targetId = null;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public OrderLog setCreatorName(String creatorName) {
        this.creatorName = creatorName;
        return this;
    }

    public void unsetCreatorName() {
        this.creatorName = null;
    }

    /** Returns true if field creatorName has been assigned a value and false otherwise */
    public boolean isSetCreatorName() {
        return this.creatorName != null;
    }

    public void setCreatorNameIsSet(boolean value) {
        if (!value) {
            this.creatorName = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderLog setCreator(int creator) {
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

    public String getReason() {
        return this.reason;
    }

    public OrderLog setReason(String reason) {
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

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderLog setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderLog setType(int type) {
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

    public String getExtra() {
        return this.extra;
    }

    public OrderLog setExtra(String extra) {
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

    public int getTarget() {
        return this.target;
    }

    public OrderLog setTarget(int target) {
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

    public String getOrderSnapshot() {
        return this.orderSnapshot;
    }

    public OrderLog setOrderSnapshot(String orderSnapshot) {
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

    public int getDeviceId() {
        return this.deviceId;
    }

    public OrderLog setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public String getLogId() {
        return this.logId;
    }

    public OrderLog setLogId(String logId) {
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

    public String getOrderId() {
        return this.orderId;
    }

    public OrderLog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId has been assigned a value and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOldStatus() {
        return this.oldStatus;
    }

    public OrderLog setOldStatus(int oldStatus) {
        this.oldStatus = oldStatus;
        setOldStatusIsSet(true);
        return this;
    }

    public void unsetOldStatus() {
        __isset_bit_vector.clear(__OLDSTATUS_ISSET_ID);
    }

    /** Returns true if field oldStatus has been assigned a value and false otherwise */
    public boolean isSetOldStatus() {
        return __isset_bit_vector.get(__OLDSTATUS_ISSET_ID);
    }

    public void setOldStatusIsSet(boolean value) {
        __isset_bit_vector.set(__OLDSTATUS_ISSET_ID, value);
    }

    public int getNewStatus() {
        return this.newStatus;
    }

    public OrderLog setNewStatus(int newStatus) {
        this.newStatus = newStatus;
        setNewStatusIsSet(true);
        return this;
    }

    public void unsetNewStatus() {
        __isset_bit_vector.clear(__NEWSTATUS_ISSET_ID);
    }

    /** Returns true if field newStatus has been assigned a value and false otherwise */
    public boolean isSetNewStatus() {
        return __isset_bit_vector.get(__NEWSTATUS_ISSET_ID);
    }

    public void setNewStatusIsSet(boolean value) {
        __isset_bit_vector.set(__NEWSTATUS_ISSET_ID, value);
    }

    public String getTargetId() {
        return this.targetId;
    }

    public OrderLog setTargetId(String targetId) {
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

    public int getDeviceType() {
        return this.deviceType;
    }

    public OrderLog setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
        return this;
    }

    public void unsetDeviceType() {
        __isset_bit_vector.clear(__DEVICETYPE_ISSET_ID);
    }

    /** Returns true if field deviceType has been assigned a value and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_bit_vector.get(__DEVICETYPE_ISSET_ID);
    }

    public void setDeviceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICETYPE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CREATOR_NAME:
                if (value == null) {
                    unsetCreatorName();
                } else {
                    setCreatorName((String) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case TARGET:
                if (value == null) {
                    unsetTarget();
                } else {
                    setTarget((Integer) value);
                }
                break;
            case ORDER_SNAPSHOT:
                if (value == null) {
                    unsetOrderSnapshot();
                } else {
                    setOrderSnapshot((String) value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case LOG_ID:
                if (value == null) {
                    unsetLogId();
                } else {
                    setLogId((String) value);
                }
                break;
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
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
            case TARGET_ID:
                if (value == null) {
                    unsetTargetId();
                } else {
                    setTargetId((String) value);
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
            case CREATOR_NAME:
                return getCreatorName();
            case CREATOR:
                return getCreator();
            case REASON:
                return getReason();
            case CREATED_TIME:
                return getCreatedTime();
            case TYPE:
                return getType();
            case EXTRA:
                return getExtra();
            case TARGET:
                return getTarget();
            case ORDER_SNAPSHOT:
                return getOrderSnapshot();
            case DEVICE_ID:
                return getDeviceId();
            case LOG_ID:
                return getLogId();
            case ORDER_ID:
                return getOrderId();
            case OLD_STATUS:
                return getOldStatus();
            case NEW_STATUS:
                return getNewStatus();
            case TARGET_ID:
                return getTargetId();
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
            case CREATOR_NAME:
                return isSetCreatorName();
            case CREATOR:
                return isSetCreator();
            case REASON:
                return isSetReason();
            case CREATED_TIME:
                return isSetCreatedTime();
            case TYPE:
                return isSetType();
            case EXTRA:
                return isSetExtra();
            case TARGET:
                return isSetTarget();
            case ORDER_SNAPSHOT:
                return isSetOrderSnapshot();
            case DEVICE_ID:
                return isSetDeviceId();
            case LOG_ID:
                return isSetLogId();
            case ORDER_ID:
                return isSetOrderId();
            case OLD_STATUS:
                return isSetOldStatus();
            case NEW_STATUS:
                return isSetNewStatus();
            case TARGET_ID:
                return isSetTargetId();
            case DEVICE_TYPE:
                return isSetDeviceType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderLog && this.equals((OrderLog) that);
    }

    public boolean equals(OrderLog that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCreatorName() != that.isSetCreatorName() || (this.isSetCreatorName() && !this.creatorName.equals(that.creatorName))) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        if (this.isSetTarget() != that.isSetTarget() || (this.isSetTarget() && this.target != that.target)) {
            return false;
        }
        if (this.isSetOrderSnapshot() != that.isSetOrderSnapshot() || (this.isSetOrderSnapshot() && !this.orderSnapshot.equals(that.orderSnapshot))) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetLogId() != that.isSetLogId() || (this.isSetLogId() && !this.logId.equals(that.logId))) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetOldStatus() != that.isSetOldStatus() || (this.isSetOldStatus() && this.oldStatus != that.oldStatus)) {
            return false;
        }
        if (this.isSetNewStatus() != that.isSetNewStatus() || (this.isSetNewStatus() && this.newStatus != that.newStatus)) {
            return false;
        }
        if (this.isSetTargetId() != that.isSetTargetId() || (this.isSetTargetId() && !this.targetId.equals(that.targetId))) {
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
        result = 31 * result + (isSetCreatorName() ? this.creatorName.hashCode() : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        result = 31 * result + (isSetTarget() ? Integer.hashCode(this.target) : 0);
        result = 31 * result + (isSetOrderSnapshot() ? this.orderSnapshot.hashCode() : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetLogId() ? this.logId.hashCode() : 0);
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetOldStatus() ? Integer.hashCode(this.oldStatus) : 0);
        result = 31 * result + (isSetNewStatus() ? Integer.hashCode(this.newStatus) : 0);
        result = 31 * result + (isSetTargetId() ? this.targetId.hashCode() : 0);
        result = 31 * result + (isSetDeviceType() ? Integer.hashCode(this.deviceType) : 0);
        return result;
    }

    public int compareTo(OrderLog other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCreatorName()).compareTo(other.isSetCreatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatorName()) {
            lastComparison = TBaseHelper.compareTo(this.creatorName, other.creatorName);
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
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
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
                case 1: // CREATOR_NAME
                    if (schemeField.type == TType.STRING) {
                        this.creatorName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CREATOR
                    if (schemeField.type == TType.I32) {
                        this.creator = iprot.readI32();
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // REASON
                    if (schemeField.type == TType.STRING) {
                        this.reason = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        this.createdTime = iprot.readI64();
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        this.extra = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // TARGET
                    if (schemeField.type == TType.I32) {
                        this.target = iprot.readI32();
                        setTargetIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ORDER_SNAPSHOT
                    if (schemeField.type == TType.STRING) {
                        this.orderSnapshot = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.deviceId = iprot.readI32();
                        setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // LOG_ID
                    if (schemeField.type == TType.STRING) {
                        this.logId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // OLD_STATUS
                    if (schemeField.type == TType.I32) {
                        this.oldStatus = iprot.readI32();
                        setOldStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // NEW_STATUS
                    if (schemeField.type == TType.I32) {
                        this.newStatus = iprot.readI32();
                        setNewStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // TARGET_ID
                    if (schemeField.type == TType.STRING) {
                        this.targetId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // DEVICE_TYPE
                    if (schemeField.type == TType.I32) {
                        this.deviceType = iprot.readI32();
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
        if (isSetCreatorName()) {
            oprot.writeFieldBegin(CREATOR_NAME_FIELD_DESC);
            oprot.writeString(this.creatorName);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        if (isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            oprot.writeI32(this.target);
            oprot.writeFieldEnd();
        }
        if (isSetOrderSnapshot()) {
            oprot.writeFieldBegin(ORDER_SNAPSHOT_FIELD_DESC);
            oprot.writeString(this.orderSnapshot);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetLogId()) {
            oprot.writeFieldBegin(LOG_ID_FIELD_DESC);
            oprot.writeString(this.logId);
            oprot.writeFieldEnd();
        }
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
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
        if (isSetTargetId()) {
            oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
            oprot.writeString(this.targetId);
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
        StringBuilder sb = new StringBuilder("OrderLog(");
        sb.append("creatorName:").append(this.creatorName);
        sb.append(", creator:").append(this.creator);
        sb.append(", reason:").append(this.reason);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", type:").append(this.type);
        sb.append(", extra:").append(this.extra);
        sb.append(", target:").append(this.target);
        sb.append(", orderSnapshot:").append(this.orderSnapshot);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", logId:").append(this.logId);
        sb.append(", orderId:").append(this.orderId);
        sb.append(", oldStatus:").append(this.oldStatus);
        sb.append(", newStatus:").append(this.newStatus);
        sb.append(", targetId:").append(this.targetId);
        sb.append(", deviceType:").append(this.deviceType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
