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
 * Third order detail 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third order detail 响应结果", name = "ThirdOrderDetailResp")
public class ThirdOrderDetailResp implements TBase<ThirdOrderDetailResp, ThirdOrderDetailResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdOrderDetailResp");

    private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short) 1);

    @FieldDoc(description = "优惠详情", name = "detail", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String detail;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DETAIL((short) 1, "detail");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DETAIL;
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
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdOrderDetailResp.class, metaDataMap);
    }

    public ThirdOrderDetailResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdOrderDetailResp(ThirdOrderDetailResp other) {
        this.detail = other.detail;
    }

    public ThirdOrderDetailResp deepCopy() {
        return new ThirdOrderDetailResp(this);
    }

    @Override
    public void clear() {
        this.detail = null;
    }

    public String getDetail() {
        return this.detail;
    }

    public ThirdOrderDetailResp setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Returns true if field detail has been assigned a value and false otherwise */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DETAIL:
                if (value == null) {
                    unsetDetail();
                } else {
                    setDetail((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DETAIL:
                return getDetail();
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
            case DETAIL:
                return isSetDetail();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdOrderDetailResp && this.equals((ThirdOrderDetailResp) that);
    }

    public boolean equals(ThirdOrderDetailResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail() || (this.isSetDetail() && !this.detail.equals(that.detail))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDetail() ? this.detail.hashCode() : 0);
        return result;
    }

    public int compareTo(ThirdOrderDetailResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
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
                case 1: // DETAIL
                    if (schemeField.type == TType.STRING) {
                        this.detail = iprot.readString();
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
        if (isSetDetail()) {
            oprot.writeFieldBegin(DETAIL_FIELD_DESC);
            oprot.writeString(this.detail);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdOrderDetailResp(");
        sb.append("detail:").append(this.detail);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
