package com.sankuai.sjst.rms.ls.order.to;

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
 * Update dinner order 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Update dinner order 响应结果", name = "UpdateDinnerOrderResp")
public class UpdateDinnerOrderResp implements TBase<UpdateDinnerOrderResp, UpdateDinnerOrderResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("UpdateDinnerOrderResp");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 1);
    private static final TField MANDATORY_DISHES_FIELD_DESC = new TField("mandatoryDishes", (byte) 8, (short) 2);

    @FieldDoc(description = "是否下单成功", name = "success", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean success;
    @FieldDoc(description = "mandatoryDishes", name = "mandatoryDishes", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int mandatoryDishes;

    // One presence bit per primitive field, in declaration order
    private static final int __SUCCESS_ISSET_ID = 0;
    private static final int __MANDATORYDISHES_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 1, "success"),
        MANDATORY_DISHES((short) 2, "mandatoryDishes");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SUCCESS;
                case 2:
                    return MANDATORY_DISHES;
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
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.MANDATORY_DISHES, new FieldMetaData("mandatoryDishes", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateDinnerOrderResp.class, metaDataMap);
    }

    public UpdateDinnerOrderResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public UpdateDinnerOrderResp(UpdateDinnerOrderResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.success = other.success;
        this.mandatoryDishes = other.mandatoryDishes;
    }

    public UpdateDinnerOrderResp deepCopy() {
        return new UpdateDinnerOrderResp(this);
    }

    @Override
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
        setMandatoryDishesIsSet(false);
        this.mandatoryDishes = 0;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public UpdateDinnerOrderResp setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void unsetSuccess() {
        __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /** Returns true if field success has been assigned a value and false otherwise */
    public boolean isSetSuccess() {
        return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    public int getMandatoryDishes() {
        return this.mandatoryDishes;
    }

    public UpdateDinnerOrderResp setMandatoryDishes(int mandatoryDishes) {
        this.mandatoryDishes = mandatoryDishes;
        setMandatoryDishesIsSet(true);
        return this;
    }

    public void unsetMandatoryDishes() {
        __isset_bit_vector.clear(__MANDATORYDISHES_ISSET_ID);
    }

    /** Returns true if field mandatoryDishes has been assigned a value and false otherwise */
    public boolean isSetMandatoryDishes() {
        return __isset_bit_vector.get(__MANDATORYDISHES_ISSET_ID);
    }

    public void setMandatoryDishesIsSet(boolean value) {
        __isset_bit_vector.set(__MANDATORYDISHES_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((Boolean) value);
                }
                break;
            case MANDATORY_DISHES:
                if (value == null) {
                    unsetMandatoryDishes();
                } else {
                    setMandatoryDishes((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUCCESS:
                return isSuccess();
            case MANDATORY_DISHES:
                return getMandatoryDishes();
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
            case SUCCESS:
                return isSetSuccess();
            case MANDATORY_DISHES:
                return isSetMandatoryDishes();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof UpdateDinnerOrderResp && this.equals((UpdateDinnerOrderResp) that);
    }

    public boolean equals(UpdateDinnerOrderResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSuccess() != that.isSetSuccess() || (this.isSetSuccess() && this.success != that.success)) {
            return false;
        }
        if (this.isSetMandatoryDishes() != that.isSetMandatoryDishes() || (this.isSetMandatoryDishes() && this.mandatoryDishes != that.mandatoryDishes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSuccess() ? Boolean.hashCode(this.success) : 0);
        result = 31 * result + (isSetMandatoryDishes() ? Integer.hashCode(this.mandatoryDishes) : 0);
        return result;
    }

    public int compareTo(UpdateDinnerOrderResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMandatoryDishes()).compareTo(other.isSetMandatoryDishes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMandatoryDishes()) {
            lastComparison = TBaseHelper.compareTo(this.mandatoryDishes, other.mandatoryDishes);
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
                case 1: // SUCCESS
                    if (schemeField.type == TType.BOOL) {
                        this.success = iprot.readBool();
                        setSuccessIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MANDATORY_DISHES
                    if (schemeField.type == TType.I32) {
                        this.mandatoryDishes = iprot.readI32();
                        setMandatoryDishesIsSet(true);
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
        if (isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeBool(this.success);
            oprot.writeFieldEnd();
        }
        if (isSetMandatoryDishes()) {
            oprot.writeFieldBegin(MANDATORY_DISHES_FIELD_DESC);
            oprot.writeI32(this.mandatoryDishes);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateDinnerOrderResp(");
        sb.append("success:").append(this.success);
        sb.append(", mandatoryDishes:").append(this.mandatoryDishes);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
