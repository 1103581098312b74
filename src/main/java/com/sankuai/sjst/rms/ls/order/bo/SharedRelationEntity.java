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
 * 同享互斥关系中的一个优惠实体. One discount entity of a shared relation: its discount mode, sub type and entity id.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "同享互斥关系中的一个优惠实体", name = "SharedRelationEntity")
public class SharedRelationEntity implements TBase<SharedRelationEntity, SharedRelationEntity._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SharedRelationEntity");

    private static final TField MODE_FIELD_DESC = new TField("mode", (byte) 8, (short) 1);
    private static final TField SUB_TYPE_VALUE_FIELD_DESC = new TField("subTypeValue", (byte) 8, (short) 2);
    private static final TField DISCOUNT_ENTITY_ID_FIELD_DESC = new TField("discountEntityId", (byte) 11, (short) 3);

    @FieldDoc(description = "优惠方式(DiscountMode)", name = "mode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int mode;
    @FieldDoc(description = "优惠子类型", name = "subTypeValue", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int subTypeValue;
    @FieldDoc(description = "优惠实体id", name = "discountEntityId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String discountEntityId;

    // One presence bit per primitive field, in declaration order
    private static final int __MODE_ISSET_ID = 0;
    private static final int __SUBTYPEVALUE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        MODE((short) 1, "mode"),
        SUB_TYPE_VALUE((short) 2, "subTypeValue"),
        DISCOUNT_ENTITY_ID((short) 3, "discountEntityId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MODE;
                case 2:
                    return SUB_TYPE_VALUE;
                case 3:
                    return DISCOUNT_ENTITY_ID;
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
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_TYPE_VALUE, new FieldMetaData("subTypeValue", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_ENTITY_ID, new FieldMetaData("discountEntityId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SharedRelationEntity.class, metaDataMap);
    }

    public SharedRelationEntity() {
    }

    /** Deep copy: sets are copied, strings are shared. */
    public SharedRelationEntity(SharedRelationEntity other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.mode = other.mode;
        this.subTypeValue = other.subTypeValue;
        this.discountEntityId = other.discountEntityId;
    }

    public SharedRelationEntity deepCopy() {
        return new SharedRelationEntity(this);
    }

    @Override
    public void clear() {
        setModeIsSet(false);
        this.mode = 0;
        setSubTypeValueIsSet(false);
        this.subTypeValue = 0;
        this.discountEntityId = null;
    }

    public int getMode() {
        return this.mode;
    }

    public SharedRelationEntity setMode(int mode) {
        this.mode = mode;
        setModeIsSet(true);
        return this;
    }

    public void unsetMode() {
        __isset_bit_vector.clear(__MODE_ISSET_ID);
    }

    /** Returns true if field mode has been assigned a value and false otherwise */
    public boolean isSetMode() {
        return __isset_bit_vector.get(__MODE_ISSET_ID);
    }

    public void setModeIsSet(boolean value) {
        __isset_bit_vector.set(__MODE_ISSET_ID, value);
    }

    public int getSubTypeValue() {
        return this.subTypeValue;
    }

    public SharedRelationEntity setSubTypeValue(int subTypeValue) {
        this.subTypeValue = subTypeValue;
        setSubTypeValueIsSet(true);
        return this;
    }

    public void unsetSubTypeValue() {
        __isset_bit_vector.clear(__SUBTYPEVALUE_ISSET_ID);
    }

    /** Returns true if field subTypeValue has been assigned a value and false otherwise */
    public boolean isSetSubTypeValue() {
        return __isset_bit_vector.get(__SUBTYPEVALUE_ISSET_ID);
    }

    public void setSubTypeValueIsSet(boolean value) {
        __isset_bit_vector.set(__SUBTYPEVALUE_ISSET_ID, value);
    }

    public String getDiscountEntityId() {
        return this.discountEntityId;
    }

    public SharedRelationEntity setDiscountEntityId(String discountEntityId) {
        this.discountEntityId = discountEntityId;
        return this;
    }

    public void unsetDiscountEntityId() {
        this.discountEntityId = null;
    }

    /** Returns true if field discountEntityId has been assigned a value and false otherwise */
    public boolean isSetDiscountEntityId() {
        return this.discountEntityId != null;
    }

    public void setDiscountEntityIdIsSet(boolean value) {
        if (!value) {
            this.discountEntityId = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MODE:
                if (value == null) {
                    unsetMode();
                } else {
                    setMode((Integer) value);
                }
                break;
            case SUB_TYPE_VALUE:
                if (value == null) {
                    unsetSubTypeValue();
                } else {
                    setSubTypeValue((Integer) value);
                }
                break;
            case DISCOUNT_ENTITY_ID:
                if (value == null) {
                    unsetDiscountEntityId();
                } else {
                    setDiscountEntityId((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MODE:
                return getMode();
            case SUB_TYPE_VALUE:
                return getSubTypeValue();
            case DISCOUNT_ENTITY_ID:
                return getDiscountEntityId();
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
            case MODE:
                return isSetMode();
            case SUB_TYPE_VALUE:
                return isSetSubTypeValue();
            case DISCOUNT_ENTITY_ID:
                return isSetDiscountEntityId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof SharedRelationEntity && this.equals((SharedRelationEntity) that);
    }

    public boolean equals(SharedRelationEntity that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMode() != that.isSetMode() || (this.isSetMode() && this.mode != that.mode)) {
            return false;
        }
        if (this.isSetSubTypeValue() != that.isSetSubTypeValue() || (this.isSetSubTypeValue() && this.subTypeValue != that.subTypeValue)) {
            return false;
        }
        if (this.isSetDiscountEntityId() != that.isSetDiscountEntityId() || (this.isSetDiscountEntityId() && !this.discountEntityId.equals(that.discountEntityId))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetMode() ? Integer.hashCode(this.mode) : 0);
        result = 31 * result + (isSetSubTypeValue() ? Integer.hashCode(this.subTypeValue) : 0);
        result = 31 * result + (isSetDiscountEntityId() ? this.discountEntityId.hashCode() : 0);
        return result;
    }

    public int compareTo(SharedRelationEntity other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetSubTypeValue()).compareTo(other.isSetSubTypeValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubTypeValue()) {
            lastComparison = TBaseHelper.compareTo(this.subTypeValue, other.subTypeValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountEntityId()).compareTo(other.isSetDiscountEntityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountEntityId()) {
            lastComparison = TBaseHelper.compareTo(this.discountEntityId, other.discountEntityId);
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
                case 1: // MODE
                    if (schemeField.type == TType.I32) {
                        this.mode = iprot.readI32();
                        setModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SUB_TYPE_VALUE
                    if (schemeField.type == TType.I32) {
                        this.subTypeValue = iprot.readI32();
                        setSubTypeValueIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DISCOUNT_ENTITY_ID
                    if (schemeField.type == TType.STRING) {
                        this.discountEntityId = iprot.readString();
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
        if (isSetMode()) {
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(this.mode);
            oprot.writeFieldEnd();
        }
        if (isSetSubTypeValue()) {
            oprot.writeFieldBegin(SUB_TYPE_VALUE_FIELD_DESC);
            oprot.writeI32(this.subTypeValue);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountEntityId()) {
            oprot.writeFieldBegin(DISCOUNT_ENTITY_ID_FIELD_DESC);
            oprot.writeString(this.discountEntityId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SharedRelationEntity(");
        sb.append("mode:").append(this.mode);
        sb.append(", subTypeValue:").append(this.subTypeValue);
        sb.append(", discountEntityId:").append(this.discountEntityId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
