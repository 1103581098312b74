package com.sankuai.sjst.rms.ls.goods.to;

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
 * Get sale plan fail reason
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Get sale plan fail reason", name = "GetSalePlanFailReason")
public class GetSalePlanFailReason implements TBase<GetSalePlanFailReason, GetSalePlanFailReason._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GetSalePlanFailReason");

    private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte) 8, (short) 1);

    @FieldDoc(description = "获取失败的渠道", name = "channelCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int channelCode;

    // One presence bit per primitive field, in declaration order
    private static final int __CHANNELCODE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CHANNEL_CODE((short) 1, "channelCode");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CHANNEL_CODE;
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
        tmpMap.put(_Fields.CHANNEL_CODE, new FieldMetaData("channelCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetSalePlanFailReason.class, metaDataMap);
    }

    public GetSalePlanFailReason() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GetSalePlanFailReason(GetSalePlanFailReason other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.channelCode = other.channelCode;
    }

    public GetSalePlanFailReason deepCopy() {
        return new GetSalePlanFailReason(this);
    }

    @Override
    public void clear() {
        setChannelCodeIsSet(false);
        this.channelCode = 0;
    }

    public int getChannelCode() {
        return this.channelCode;
    }

    public GetSalePlanFailReason setChannelCode(int channelCode) {
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        return this;
    }

    public void unsetChannelCode() {
        __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
    }

    /** Returns true if field channelCode has been assigned a value and false otherwise */
    public boolean isSetChannelCode() {
        return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
    }

    public void setChannelCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHANNEL_CODE:
                if (value == null) {
                    unsetChannelCode();
                } else {
                    setChannelCode((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHANNEL_CODE:
                return getChannelCode();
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
            case CHANNEL_CODE:
                return isSetChannelCode();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GetSalePlanFailReason && this.equals((GetSalePlanFailReason) that);
    }

    public boolean equals(GetSalePlanFailReason that) {
        if (that == null) {
            return false;
        }
        if (this.isSetChannelCode() != that.isSetChannelCode() || (this.isSetChannelCode() && this.channelCode != that.channelCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetChannelCode() ? Integer.hashCode(this.channelCode) : 0);
        return result;
    }

    public int compareTo(GetSalePlanFailReason other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCode()) {
            lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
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
                case 1: // CHANNEL_CODE
                    if (schemeField.type == TType.I32) {
                        this.channelCode = iprot.readI32();
                        setChannelCodeIsSet(true);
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
        if (isSetChannelCode()) {
            oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(this.channelCode);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetSalePlanFailReason(");
        sb.append("channelCode:").append(this.channelCode);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
