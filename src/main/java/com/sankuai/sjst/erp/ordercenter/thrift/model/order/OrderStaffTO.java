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
 * The OrderStaffTO struct.
 */
public class OrderStaffTO implements TBase<OrderStaffTO, OrderStaffTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderStaffTO");

    private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte) TType.I64, (short) 1);
    private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte) TType.I64, (short) 2);
    private static final TField COMMISSION_FIELD_DESC = new TField("commission", (byte) TType.I32, (short) 3);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 4);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 5);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 6);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) TType.I64, (short) 7);

    public long staffId;
    public long positionId;
    public int commission;
    public long createdTime;
    public int creator;
    public int modifier;
    public long modifyTime;

    // One presence bit per primitive field, in declaration order
    private static final int __STAFF_ID_ISSET_ID = 0;
    private static final int __POSITION_ID_ISSET_ID = 1;
    private static final int __COMMISSION_ISSET_ID = 2;
    private static final int __CREATED_TIME_ISSET_ID = 3;
    private static final int __CREATOR_ISSET_ID = 4;
    private static final int __MODIFIER_ISSET_ID = 5;
    private static final int __MODIFY_TIME_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STAFF_ID((short) 1, "staffId"),
        POSITION_ID((short) 2, "positionId"),
        COMMISSION((short) 3, "commission"),
        CREATED_TIME((short) 4, "createdTime"),
        CREATOR((short) 5, "creator"),
        MODIFIER((short) 6, "modifier"),
        MODIFY_TIME((short) 7, "modifyTime");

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
        tmpMap.put(_Fields.STAFF_ID, new FieldMetaData("staffId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.POSITION_ID, new FieldMetaData("positionId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMMISSION, new FieldMetaData("commission", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderStaffTO.class, metaDataMap);
    }

    public OrderStaffTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderStaffTO(OrderStaffTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.staffId = other.staffId;
        this.positionId = other.positionId;
        this.commission = other.commission;
        this.createdTime = other.createdTime;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
    }

    public OrderStaffTO deepCopy() {
        return new OrderStaffTO(this);
    }

    @Override
    public void clear() {
        setStaffIdIsSet(false);
        this.staffId = 0;
        setPositionIdIsSet(false);
        this.positionId = 0;
        setCommissionIsSet(false);
        this.commission = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
    }

    public long getStaffId() {
        return this.staffId;
    }

    public OrderStaffTO setStaffId(long staffId) {
        this.staffId = staffId;
        setStaffIdIsSet(true);
        return this;
    }

    public void unsetStaffId() {
        __isset_bit_vector.clear(__STAFF_ID_ISSET_ID);
    }

    /** Returns true if field staffId has been assigned a value and false otherwise */
    public boolean isSetStaffId() {
        return __isset_bit_vector.get(__STAFF_ID_ISSET_ID);
    }

    public void setStaffIdIsSet(boolean value) {
        __isset_bit_vector.set(__STAFF_ID_ISSET_ID, value);
    }

    public long getPositionId() {
        return this.positionId;
    }

    public OrderStaffTO setPositionId(long positionId) {
        this.positionId = positionId;
        setPositionIdIsSet(true);
        return this;
    }

    public void unsetPositionId() {
        __isset_bit_vector.clear(__POSITION_ID_ISSET_ID);
    }

    /** Returns true if field positionId has been assigned a value and false otherwise */
    public boolean isSetPositionId() {
        return __isset_bit_vector.get(__POSITION_ID_ISSET_ID);
    }

    public void setPositionIdIsSet(boolean value) {
        __isset_bit_vector.set(__POSITION_ID_ISSET_ID, value);
    }

    public int getCommission() {
        return this.commission;
    }

    public OrderStaffTO setCommission(int commission) {
        this.commission = commission;
        setCommissionIsSet(true);
        return this;
    }

    public void unsetCommission() {
        __isset_bit_vector.clear(__COMMISSION_ISSET_ID);
    }

    /** Returns true if field commission has been assigned a value and false otherwise */
    public boolean isSetCommission() {
        return __isset_bit_vector.get(__COMMISSION_ISSET_ID);
    }

    public void setCommissionIsSet(boolean value) {
        __isset_bit_vector.set(__COMMISSION_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderStaffTO setCreatedTime(long createdTime) {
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

    public int getCreator() {
        return this.creator;
    }

    public OrderStaffTO setCreator(int creator) {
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

    public OrderStaffTO setModifier(int modifier) {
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

    public OrderStaffTO setModifyTime(long modifyTime) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STAFF_ID:
                if (value == null) {
                    unsetStaffId();
                } else {
                    setStaffId((Long) value);
                }
                break;
            case POSITION_ID:
                if (value == null) {
                    unsetPositionId();
                } else {
                    setPositionId((Long) value);
                }
                break;
            case COMMISSION:
                if (value == null) {
                    unsetCommission();
                } else {
                    setCommission((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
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
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STAFF_ID:
                return getStaffId();
            case POSITION_ID:
                return getPositionId();
            case COMMISSION:
                return getCommission();
            case CREATED_TIME:
                return getCreatedTime();
            case CREATOR:
                return getCreator();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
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
            case STAFF_ID:
                return isSetStaffId();
            case POSITION_ID:
                return isSetPositionId();
            case COMMISSION:
                return isSetCommission();
            case CREATED_TIME:
                return isSetCreatedTime();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderStaffTO && this.equals((OrderStaffTO) that);
    }

    public boolean equals(OrderStaffTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStaffId() != that.isSetStaffId() || (this.isSetStaffId() && this.staffId != that.staffId)) {
            return false;
        }
        if (this.isSetPositionId() != that.isSetPositionId() || (this.isSetPositionId() && this.positionId != that.positionId)) {
            return false;
        }
        if (this.isSetCommission() != that.isSetCommission() || (this.isSetCommission() && this.commission != that.commission)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStaffId() ? Long.hashCode(this.staffId) : 0);
        result = 31 * result + (isSetPositionId() ? Long.hashCode(this.positionId) : 0);
        result = 31 * result + (isSetCommission() ? Integer.hashCode(this.commission) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        return result;
    }

    public int compareTo(OrderStaffTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(other.isSetStaffId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffId()) {
            lastComparison = TBaseHelper.compareTo(this.staffId, other.staffId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPositionId()).compareTo(other.isSetPositionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPositionId()) {
            lastComparison = TBaseHelper.compareTo(this.positionId, other.positionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommission()).compareTo(other.isSetCommission());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommission()) {
            lastComparison = TBaseHelper.compareTo(this.commission, other.commission);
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
                case 1: // STAFF_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.staffId = _value;
                        setStaffIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // POSITION_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.positionId = _value;
                        setPositionIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COMMISSION
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.commission = _value;
                        setCommissionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifyTime = _value;
                        setModifyTimeIsSet(true);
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
        if (isSetStaffId()) {
            oprot.writeFieldBegin(STAFF_ID_FIELD_DESC);
            oprot.writeI64(this.staffId);
            oprot.writeFieldEnd();
        }
        if (isSetPositionId()) {
            oprot.writeFieldBegin(POSITION_ID_FIELD_DESC);
            oprot.writeI64(this.positionId);
            oprot.writeFieldEnd();
        }
        if (isSetCommission()) {
            oprot.writeFieldBegin(COMMISSION_FIELD_DESC);
            oprot.writeI32(this.commission);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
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
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderStaffTO(");
        sb.append("staffId:").append(this.staffId);
        sb.append(", positionId:").append(this.positionId);
        sb.append(", commission:").append(this.commission);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", creator:").append(this.creator);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
