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
 * Third own pay 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third own pay 响应结果", name = "ThirdOwnPayResp")
public class ThirdOwnPayResp implements TBase<ThirdOwnPayResp, ThirdOwnPayResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdOwnPayResp");
    private static final TField ORDER_PAY_BACK_RESULT_FIELD_DESC = new TField("orderPayBackResult", TType.STRUCT, (short) 1);

    /** 三方自有支付退款（回退）结果；status 为 OrderRefundStatusEnum 的状态 */
    @FieldDoc(description = "支付回退结果", requiredness = Requiredness.OPTIONAL)
    public OrderPayBackResult orderPayBackResult;



    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_PAY_BACK_RESULT((short) 1, "orderPayBackResult");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_PAY_BACK_RESULT;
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
        tmpMap.put(_Fields.ORDER_PAY_BACK_RESULT, new FieldMetaData("orderPayBackResult", (byte) 2, new FieldValueMetaData(TType.STRUCT)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdOwnPayResp.class, metaDataMap);
    }

    public ThirdOwnPayResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdOwnPayResp(ThirdOwnPayResp other) {
        if (other.orderPayBackResult != null) {
            this.orderPayBackResult = new OrderPayBackResult(other.orderPayBackResult);
        }
    }

    public ThirdOwnPayResp deepCopy() {
        return new ThirdOwnPayResp(this);
    }

    @Override
    public void clear() {
        this.orderPayBackResult = null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_PAY_BACK_RESULT:
                this.orderPayBackResult = (OrderPayBackResult) value;
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_PAY_BACK_RESULT:
                return this.orderPayBackResult;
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
            case ORDER_PAY_BACK_RESULT:
                return this.orderPayBackResult != null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdOwnPayResp && this.equals((ThirdOwnPayResp) that);
    }

    public boolean equals(ThirdOwnPayResp that) {
        if (that == null) {
            return false;
        }
        boolean this_present_orderPayBackResult = this.orderPayBackResult != null;
        boolean that_present_orderPayBackResult = that.orderPayBackResult != null;
        if (this_present_orderPayBackResult || that_present_orderPayBackResult) {
            if (!(this_present_orderPayBackResult && that_present_orderPayBackResult)) {
                return false;
            }
            if (!this.orderPayBackResult.equals(that.orderPayBackResult)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    public int compareTo(ThirdOwnPayResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(this.orderPayBackResult != null).compareTo(other.orderPayBackResult != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.orderPayBackResult != null) {
            lastComparison = TBaseHelper.compareTo(this.orderPayBackResult, other.orderPayBackResult);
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
                case 1: // ORDER_PAY_BACK_RESULT
                    if (schemeField.type == TType.STRUCT) {
                        this.orderPayBackResult = new OrderPayBackResult();
                        this.orderPayBackResult.read(iprot);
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
        if (this.orderPayBackResult != null) {
            oprot.writeFieldBegin(ORDER_PAY_BACK_RESULT_FIELD_DESC);
            this.orderPayBackResult.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdOwnPayResp(");
        sb.append("orderPayBackResult:").append(this.orderPayBackResult);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
