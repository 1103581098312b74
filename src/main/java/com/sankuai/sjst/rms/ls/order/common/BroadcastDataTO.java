package com.sankuai.sjst.rms.ls.order.common;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Broadcast data 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Broadcast data 传输对象", name = "BroadcastDataTO")
public class BroadcastDataTO implements TBase<BroadcastDataTO, BroadcastDataTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("BroadcastDataTO");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField TARGET_ORDER_ID_FIELD_DESC = new TField("targetOrderId", (byte) 11, (short) 2);
    private static final TField UNION_ORDER_TABLE_ID_LIST_FIELD_DESC = new TField("unionOrderTableIdList", (byte) 15, (short) 3);
    private static final TField MESSAGE_ACTION_TYPE_FIELD_DESC = new TField("messageActionType", (byte) 8, (short) 4);
    private static final TField LOCK_OPERATOR_ID_FIELD_DESC = new TField("lockOperatorId", (byte) 8, (short) 5);
    private static final TField TABLE_NAME_FIELD_DESC = new TField("tableName", (byte) 11, (short) 6);
    private static final TField LOCK_OPERATOR_NAME_FIELD_DESC = new TField("lockOperatorName", (byte) 11, (short) 7);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "已开台的桌台，传目标桌台订单id", name = "targetOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String targetOrderId;
    @FieldDoc(description = "unionOrderTableIdList", name = "unionOrderTableIdList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<Long> unionOrderTableIdList;
    @FieldDoc(description = "messageActionType", name = "messageActionType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int messageActionType;
    @FieldDoc(description = "锁台人id", name = "lockOperatorId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int lockOperatorId;
    @FieldDoc(description = "tableName", name = "tableName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String tableName;
    @FieldDoc(description = "锁台人名称", name = "lockOperatorName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String lockOperatorName;

    // One presence bit per primitive field, in declaration order
    private static final int __MESSAGEACTIONTYPE_ISSET_ID = 0;
    private static final int __LOCKOPERATORID_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        TARGET_ORDER_ID((short) 2, "targetOrderId"),
        UNION_ORDER_TABLE_ID_LIST((short) 3, "unionOrderTableIdList"),
        MESSAGE_ACTION_TYPE((short) 4, "messageActionType"),
        LOCK_OPERATOR_ID((short) 5, "lockOperatorId"),
        TABLE_NAME((short) 6, "tableName"),
        LOCK_OPERATOR_NAME((short) 7, "lockOperatorName");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return TARGET_ORDER_ID;
                case 3:
                    return UNION_ORDER_TABLE_ID_LIST;
                case 4:
                    return MESSAGE_ACTION_TYPE;
                case 5:
                    return LOCK_OPERATOR_ID;
                case 6:
                    return TABLE_NAME;
                case 7:
                    return LOCK_OPERATOR_NAME;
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
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TARGET_ORDER_ID, new FieldMetaData("targetOrderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.UNION_ORDER_TABLE_ID_LIST, new FieldMetaData("unionOrderTableIdList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        tmpMap.put(_Fields.MESSAGE_ACTION_TYPE, new FieldMetaData("messageActionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.LOCK_OPERATOR_ID, new FieldMetaData("lockOperatorId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LOCK_OPERATOR_NAME, new FieldMetaData("lockOperatorName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BroadcastDataTO.class, metaDataMap);
    }

    public BroadcastDataTO() {
    }

    public BroadcastDataTO(String orderId, String targetOrderId) {
        this();
        this.orderId = orderId;
        this.targetOrderId = targetOrderId;
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public BroadcastDataTO(BroadcastDataTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.targetOrderId = other.targetOrderId;
        if (other.unionOrderTableIdList != null) {
            this.unionOrderTableIdList = new ArrayList<Long>(other.unionOrderTableIdList);
        }
        this.messageActionType = other.messageActionType;
        this.lockOperatorId = other.lockOperatorId;
        this.tableName = other.tableName;
        this.lockOperatorName = other.lockOperatorName;
    }

    public BroadcastDataTO deepCopy() {
        return new BroadcastDataTO(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        this.targetOrderId = null;
        this.unionOrderTableIdList = null;
        setMessageActionTypeIsSet(false);
        this.messageActionType = 0;
        setLockOperatorIdIsSet(false);
        this.lockOperatorId = 0;
        this.tableName = null;
        this.lockOperatorName = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public BroadcastDataTO setOrderId(String orderId) {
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

    public String getTargetOrderId() {
        return this.targetOrderId;
    }

    public BroadcastDataTO setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
        return this;
    }

    public void unsetTargetOrderId() {
        this.targetOrderId = null;
    }

    /** Returns true if field targetOrderId has been assigned a value and false otherwise */
    public boolean isSetTargetOrderId() {
        return this.targetOrderId != null;
    }

    public void setTargetOrderIdIsSet(boolean value) {
        if (!value) {
            this.targetOrderId = null;
        }
    }

    public List<Long> getUnionOrderTableIdList() {
        return this.unionOrderTableIdList;
    }

    public int getUnionOrderTableIdListSize() {
        return (this.unionOrderTableIdList == null) ? 0 : this.unionOrderTableIdList.size();
    }

    public void addToUnionOrderTableIdList(Long elem) {
        if (this.unionOrderTableIdList == null) {
            this.unionOrderTableIdList = new ArrayList<Long>();
        }
        this.unionOrderTableIdList.add(elem);
    }

    public BroadcastDataTO setUnionOrderTableIdList(List<Long> unionOrderTableIdList) {
        this.unionOrderTableIdList = unionOrderTableIdList;
        return this;
    }

    public void unsetUnionOrderTableIdList() {
        this.unionOrderTableIdList = null;
    }

    /** Returns true if field unionOrderTableIdList has been assigned a value and false otherwise */
    public boolean isSetUnionOrderTableIdList() {
        return this.unionOrderTableIdList != null;
    }

    public void setUnionOrderTableIdListIsSet(boolean value) {
        if (!value) {
            this.unionOrderTableIdList = null;
        }
    }

    public int getMessageActionType() {
        return this.messageActionType;
    }

    public BroadcastDataTO setMessageActionType(int messageActionType) {
        this.messageActionType = messageActionType;
        setMessageActionTypeIsSet(true);
        return this;
    }

    public void unsetMessageActionType() {
        __isset_bit_vector.clear(__MESSAGEACTIONTYPE_ISSET_ID);
    }

    /** Returns true if field messageActionType has been assigned a value and false otherwise */
    public boolean isSetMessageActionType() {
        return __isset_bit_vector.get(__MESSAGEACTIONTYPE_ISSET_ID);
    }

    public void setMessageActionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__MESSAGEACTIONTYPE_ISSET_ID, value);
    }

    public int getLockOperatorId() {
        return this.lockOperatorId;
    }

    public BroadcastDataTO setLockOperatorId(int lockOperatorId) {
        this.lockOperatorId = lockOperatorId;
        setLockOperatorIdIsSet(true);
        return this;
    }

    public void unsetLockOperatorId() {
        __isset_bit_vector.clear(__LOCKOPERATORID_ISSET_ID);
    }

    /** Returns true if field lockOperatorId has been assigned a value and false otherwise */
    public boolean isSetLockOperatorId() {
        return __isset_bit_vector.get(__LOCKOPERATORID_ISSET_ID);
    }

    public void setLockOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__LOCKOPERATORID_ISSET_ID, value);
    }

    public String getTableName() {
        return this.tableName;
    }

    public BroadcastDataTO setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    /** Returns true if field tableName has been assigned a value and false otherwise */
    public boolean isSetTableName() {
        return this.tableName != null;
    }

    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }
    }

    public String getLockOperatorName() {
        return this.lockOperatorName;
    }

    public BroadcastDataTO setLockOperatorName(String lockOperatorName) {
        this.lockOperatorName = lockOperatorName;
        return this;
    }

    public void unsetLockOperatorName() {
        this.lockOperatorName = null;
    }

    /** Returns true if field lockOperatorName has been assigned a value and false otherwise */
    public boolean isSetLockOperatorName() {
        return this.lockOperatorName != null;
    }

    public void setLockOperatorNameIsSet(boolean value) {
        if (!value) {
            this.lockOperatorName = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case TARGET_ORDER_ID:
                if (value == null) {
                    unsetTargetOrderId();
                } else {
                    setTargetOrderId((String) value);
                }
                break;
            case UNION_ORDER_TABLE_ID_LIST:
                if (value == null) {
                    unsetUnionOrderTableIdList();
                } else {
                    setUnionOrderTableIdList((List<Long>) value);
                }
                break;
            case MESSAGE_ACTION_TYPE:
                if (value == null) {
                    unsetMessageActionType();
                } else {
                    setMessageActionType((Integer) value);
                }
                break;
            case LOCK_OPERATOR_ID:
                if (value == null) {
                    unsetLockOperatorId();
                } else {
                    setLockOperatorId((Integer) value);
                }
                break;
            case TABLE_NAME:
                if (value == null) {
                    unsetTableName();
                } else {
                    setTableName((String) value);
                }
                break;
            case LOCK_OPERATOR_NAME:
                if (value == null) {
                    unsetLockOperatorName();
                } else {
                    setLockOperatorName((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();
            case TARGET_ORDER_ID:
                return getTargetOrderId();
            case UNION_ORDER_TABLE_ID_LIST:
                return getUnionOrderTableIdList();
            case MESSAGE_ACTION_TYPE:
                return getMessageActionType();
            case LOCK_OPERATOR_ID:
                return getLockOperatorId();
            case TABLE_NAME:
                return getTableName();
            case LOCK_OPERATOR_NAME:
                return getLockOperatorName();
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
            case ORDER_ID:
                return isSetOrderId();
            case TARGET_ORDER_ID:
                return isSetTargetOrderId();
            case UNION_ORDER_TABLE_ID_LIST:
                return isSetUnionOrderTableIdList();
            case MESSAGE_ACTION_TYPE:
                return isSetMessageActionType();
            case LOCK_OPERATOR_ID:
                return isSetLockOperatorId();
            case TABLE_NAME:
                return isSetTableName();
            case LOCK_OPERATOR_NAME:
                return isSetLockOperatorName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof BroadcastDataTO && this.equals((BroadcastDataTO) that);
    }

    public boolean equals(BroadcastDataTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetTargetOrderId() != that.isSetTargetOrderId() || (this.isSetTargetOrderId() && !this.targetOrderId.equals(that.targetOrderId))) {
            return false;
        }
        if (this.isSetUnionOrderTableIdList() != that.isSetUnionOrderTableIdList() || (this.isSetUnionOrderTableIdList() && !this.unionOrderTableIdList.equals(that.unionOrderTableIdList))) {
            return false;
        }
        if (this.isSetMessageActionType() != that.isSetMessageActionType() || (this.isSetMessageActionType() && this.messageActionType != that.messageActionType)) {
            return false;
        }
        if (this.isSetLockOperatorId() != that.isSetLockOperatorId() || (this.isSetLockOperatorId() && this.lockOperatorId != that.lockOperatorId)) {
            return false;
        }
        if (this.isSetTableName() != that.isSetTableName() || (this.isSetTableName() && !this.tableName.equals(that.tableName))) {
            return false;
        }
        if (this.isSetLockOperatorName() != that.isSetLockOperatorName() || (this.isSetLockOperatorName() && !this.lockOperatorName.equals(that.lockOperatorName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetTargetOrderId() ? this.targetOrderId.hashCode() : 0);
        result = 31 * result + (isSetUnionOrderTableIdList() ? this.unionOrderTableIdList.hashCode() : 0);
        result = 31 * result + (isSetMessageActionType() ? Integer.hashCode(this.messageActionType) : 0);
        result = 31 * result + (isSetLockOperatorId() ? Integer.hashCode(this.lockOperatorId) : 0);
        result = 31 * result + (isSetTableName() ? this.tableName.hashCode() : 0);
        result = 31 * result + (isSetLockOperatorName() ? this.lockOperatorName.hashCode() : 0);
        return result;
    }

    public int compareTo(BroadcastDataTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetTargetOrderId()).compareTo(other.isSetTargetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.targetOrderId, other.targetOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionOrderTableIdList()).compareTo(other.isSetUnionOrderTableIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrderTableIdList()) {
            lastComparison = TBaseHelper.compareTo(this.unionOrderTableIdList, other.unionOrderTableIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageActionType()).compareTo(other.isSetMessageActionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageActionType()) {
            lastComparison = TBaseHelper.compareTo(this.messageActionType, other.messageActionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLockOperatorId()).compareTo(other.isSetLockOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLockOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.lockOperatorId, other.lockOperatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableName()).compareTo(other.isSetTableName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableName()) {
            lastComparison = TBaseHelper.compareTo(this.tableName, other.tableName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLockOperatorName()).compareTo(other.isSetLockOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLockOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.lockOperatorName, other.lockOperatorName);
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
                case 1: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // TARGET_ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.targetOrderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // UNION_ORDER_TABLE_ID_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.unionOrderTableIdList = new ArrayList<Long>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                Long _elem0;
                                _elem0 = iprot.readI64();
                                this.unionOrderTableIdList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MESSAGE_ACTION_TYPE
                    if (schemeField.type == TType.I32) {
                        this.messageActionType = iprot.readI32();
                        setMessageActionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // LOCK_OPERATOR_ID
                    if (schemeField.type == TType.I32) {
                        this.lockOperatorId = iprot.readI32();
                        setLockOperatorIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // TABLE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.tableName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // LOCK_OPERATOR_NAME
                    if (schemeField.type == TType.STRING) {
                        this.lockOperatorName = iprot.readString();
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
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        if (isSetTargetOrderId()) {
            oprot.writeFieldBegin(TARGET_ORDER_ID_FIELD_DESC);
            oprot.writeString(this.targetOrderId);
            oprot.writeFieldEnd();
        }
        if (isSetUnionOrderTableIdList()) {
            oprot.writeFieldBegin(UNION_ORDER_TABLE_ID_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I64, this.unionOrderTableIdList.size()));
            for (Long _iter0 : this.unionOrderTableIdList) {
                oprot.writeI64(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetMessageActionType()) {
            oprot.writeFieldBegin(MESSAGE_ACTION_TYPE_FIELD_DESC);
            oprot.writeI32(this.messageActionType);
            oprot.writeFieldEnd();
        }
        if (isSetLockOperatorId()) {
            oprot.writeFieldBegin(LOCK_OPERATOR_ID_FIELD_DESC);
            oprot.writeI32(this.lockOperatorId);
            oprot.writeFieldEnd();
        }
        if (isSetTableName()) {
            oprot.writeFieldBegin(TABLE_NAME_FIELD_DESC);
            oprot.writeString(this.tableName);
            oprot.writeFieldEnd();
        }
        if (isSetLockOperatorName()) {
            oprot.writeFieldBegin(LOCK_OPERATOR_NAME_FIELD_DESC);
            oprot.writeString(this.lockOperatorName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BroadcastDataTO(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", targetOrderId:").append(this.targetOrderId);
        sb.append(", unionOrderTableIdList:").append(this.unionOrderTableIdList);
        sb.append(", messageActionType:").append(this.messageActionType);
        sb.append(", lockOperatorId:").append(this.lockOperatorId);
        sb.append(", tableName:").append(this.tableName);
        sb.append(", lockOperatorName:").append(this.lockOperatorName);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
