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
 * Ordering wait call 处理结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Ordering wait call 处理结果", name = "OrderingWaitCallResult")
public class OrderingWaitCallResult implements TBase<OrderingWaitCallResult, OrderingWaitCallResult._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderingWaitCallResult");

    private static final TField RESULT_FIELD_DESC = new TField("result", (byte) 2, (short) 1);

    @FieldDoc(description = "result", name = "result", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean result;

    /** Message from the server for the waiter; read from the JSON reply only, not a thrift field. */
    public String msg;

    // One presence bit per primitive field, in declaration order
    private static final int __RESULT_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        RESULT((short) 1, "result");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RESULT;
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
        tmpMap.put(_Fields.RESULT, new FieldMetaData("result", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderingWaitCallResult.class, metaDataMap);
    }

    public OrderingWaitCallResult() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderingWaitCallResult(OrderingWaitCallResult other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.result = other.result;
        this.msg = other.msg;
    }

    public OrderingWaitCallResult deepCopy() {
        return new OrderingWaitCallResult(this);
    }

    @Override
    public void clear() {
        setResultIsSet(false);
        this.result = false;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isResult() {
        return this.result;
    }

    public OrderingWaitCallResult setResult(boolean result) {
        this.result = result;
        setResultIsSet(true);
        return this;
    }

    public void unsetResult() {
        __isset_bit_vector.clear(__RESULT_ISSET_ID);
    }

    /** Returns true if field result has been assigned a value and false otherwise */
    public boolean isSetResult() {
        return __isset_bit_vector.get(__RESULT_ISSET_ID);
    }

    public void setResultIsSet(boolean value) {
        __isset_bit_vector.set(__RESULT_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RESULT:
                if (value == null) {
                    unsetResult();
                } else {
                    setResult((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RESULT:
                return isResult();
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
            case RESULT:
                return isSetResult();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderingWaitCallResult && this.equals((OrderingWaitCallResult) that);
    }

    public boolean equals(OrderingWaitCallResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetResult() != that.isSetResult() || (this.isSetResult() && this.result != that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetResult() ? Boolean.hashCode(this.result) : 0);
        return result;
    }

    public int compareTo(OrderingWaitCallResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetResult()).compareTo(other.isSetResult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResult()) {
            lastComparison = TBaseHelper.compareTo(this.result, other.result);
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
                case 1: // RESULT
                    if (schemeField.type == TType.BOOL) {
                        this.result = iprot.readBool();
                        setResultIsSet(true);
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
        if (isSetResult()) {
            oprot.writeFieldBegin(RESULT_FIELD_DESC);
            oprot.writeBool(this.result);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderingWaitCallResult(");
        sb.append("result:").append(this.result);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
