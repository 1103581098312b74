package com.sankuai.rmsconfig.config.thrift.model.pad;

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
 * PadConfigFoodInfoTO：配置结构中的一项子结构。
 */
public class PadConfigFoodInfoTO implements TBase<PadConfigFoodInfoTO, PadConfigFoodInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PadConfigFoodInfoTO");

    private static final TField FOOD_SPU_ID_FIELD_DESC = new TField("foodSpuId", (byte) TType.I64, (short) 1);
    private static final TField FOOD_IMG_URL_FIELD_DESC = new TField("foodImgUrl", (byte) TType.STRING, (short) 2);
    private static final TField FOOD_RANK_FIELD_DESC = new TField("foodRank", (byte) TType.I32, (short) 3);
    private static final TField FOOD_START_POINT_FIELD_DESC = new TField("foodStartPoint", (byte) TType.STRING, (short) 4);
    private static final TField FOOD_END_POINT_FIELD_DESC = new TField("foodEndPoint", (byte) TType.STRING, (short) 5);

    public long foodSpuId;
    public String foodImgUrl;
    public int foodRank;
    public String foodStartPoint;
    public String foodEndPoint;

    // One presence bit per primitive field, in declaration order
    private static final int __FOOD_SPU_ID_ISSET_ID = 0;
    private static final int __FOOD_RANK_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        FOOD_SPU_ID((short) 1, "foodSpuId"),
        FOOD_IMG_URL((short) 2, "foodImgUrl"),
        FOOD_RANK((short) 3, "foodRank"),
        FOOD_START_POINT((short) 4, "foodStartPoint"),
        FOOD_END_POINT((short) 5, "foodEndPoint");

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
        tmpMap.put(_Fields.FOOD_SPU_ID, new FieldMetaData("foodSpuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.FOOD_IMG_URL, new FieldMetaData("foodImgUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FOOD_RANK, new FieldMetaData("foodRank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FOOD_START_POINT, new FieldMetaData("foodStartPoint", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FOOD_END_POINT, new FieldMetaData("foodEndPoint", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PadConfigFoodInfoTO.class, metaDataMap);
    }

    public PadConfigFoodInfoTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PadConfigFoodInfoTO(PadConfigFoodInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.foodSpuId = other.foodSpuId;
        this.foodImgUrl = other.foodImgUrl;
        this.foodRank = other.foodRank;
        this.foodStartPoint = other.foodStartPoint;
        this.foodEndPoint = other.foodEndPoint;
    }

    public PadConfigFoodInfoTO deepCopy() {
        return new PadConfigFoodInfoTO(this);
    }

    @Override
    public void clear() {
        setFoodSpuIdIsSet(false);
        this.foodSpuId = 0;
        this.foodImgUrl = null;
        setFoodRankIsSet(false);
        this.foodRank = 0;
        this.foodStartPoint = null;
        this.foodEndPoint = null;
    }

    public long getFoodSpuId() {
        return this.foodSpuId;
    }

    public PadConfigFoodInfoTO setFoodSpuId(long foodSpuId) {
        this.foodSpuId = foodSpuId;
        setFoodSpuIdIsSet(true);
        return this;
    }

    public void unsetFoodSpuId() {
        __isset_bit_vector.clear(__FOOD_SPU_ID_ISSET_ID);
    }

    /** Returns true if field foodSpuId has been assigned a value and false otherwise */
    public boolean isSetFoodSpuId() {
        return __isset_bit_vector.get(__FOOD_SPU_ID_ISSET_ID);
    }

    public void setFoodSpuIdIsSet(boolean value) {
        __isset_bit_vector.set(__FOOD_SPU_ID_ISSET_ID, value);
    }

    public String getFoodImgUrl() {
        return this.foodImgUrl;
    }

    public PadConfigFoodInfoTO setFoodImgUrl(String foodImgUrl) {
        this.foodImgUrl = foodImgUrl;
        return this;
    }

    public void unsetFoodImgUrl() {
        this.foodImgUrl = null;
    }

    /** Returns true if field foodImgUrl has been assigned a value and false otherwise */
    public boolean isSetFoodImgUrl() {
        return this.foodImgUrl != null;
    }

    public void setFoodImgUrlIsSet(boolean value) {
        if (!value) {
            this.foodImgUrl = null;
        }
    }

    public int getFoodRank() {
        return this.foodRank;
    }

    public PadConfigFoodInfoTO setFoodRank(int foodRank) {
        this.foodRank = foodRank;
        setFoodRankIsSet(true);
        return this;
    }

    public void unsetFoodRank() {
        __isset_bit_vector.clear(__FOOD_RANK_ISSET_ID);
    }

    /** Returns true if field foodRank has been assigned a value and false otherwise */
    public boolean isSetFoodRank() {
        return __isset_bit_vector.get(__FOOD_RANK_ISSET_ID);
    }

    public void setFoodRankIsSet(boolean value) {
        __isset_bit_vector.set(__FOOD_RANK_ISSET_ID, value);
    }

    public String getFoodStartPoint() {
        return this.foodStartPoint;
    }

    public PadConfigFoodInfoTO setFoodStartPoint(String foodStartPoint) {
        this.foodStartPoint = foodStartPoint;
        return this;
    }

    public void unsetFoodStartPoint() {
        this.foodStartPoint = null;
    }

    /** Returns true if field foodStartPoint has been assigned a value and false otherwise */
    public boolean isSetFoodStartPoint() {
        return this.foodStartPoint != null;
    }

    public void setFoodStartPointIsSet(boolean value) {
        if (!value) {
            this.foodStartPoint = null;
        }
    }

    public String getFoodEndPoint() {
        return this.foodEndPoint;
    }

    public PadConfigFoodInfoTO setFoodEndPoint(String foodEndPoint) {
        this.foodEndPoint = foodEndPoint;
        return this;
    }

    public void unsetFoodEndPoint() {
        this.foodEndPoint = null;
    }

    /** Returns true if field foodEndPoint has been assigned a value and false otherwise */
    public boolean isSetFoodEndPoint() {
        return this.foodEndPoint != null;
    }

    public void setFoodEndPointIsSet(boolean value) {
        if (!value) {
            this.foodEndPoint = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FOOD_SPU_ID:
                if (value == null) {
                    unsetFoodSpuId();
                } else {
                    setFoodSpuId((Long) value);
                }
                break;
            case FOOD_IMG_URL:
                if (value == null) {
                    unsetFoodImgUrl();
                } else {
                    setFoodImgUrl((String) value);
                }
                break;
            case FOOD_RANK:
                if (value == null) {
                    unsetFoodRank();
                } else {
                    setFoodRank((Integer) value);
                }
                break;
            case FOOD_START_POINT:
                if (value == null) {
                    unsetFoodStartPoint();
                } else {
                    setFoodStartPoint((String) value);
                }
                break;
            case FOOD_END_POINT:
                if (value == null) {
                    unsetFoodEndPoint();
                } else {
                    setFoodEndPoint((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FOOD_SPU_ID:
                return getFoodSpuId();
            case FOOD_IMG_URL:
                return getFoodImgUrl();
            case FOOD_RANK:
                return getFoodRank();
            case FOOD_START_POINT:
                return getFoodStartPoint();
            case FOOD_END_POINT:
                return getFoodEndPoint();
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
            case FOOD_SPU_ID:
                return isSetFoodSpuId();
            case FOOD_IMG_URL:
                return isSetFoodImgUrl();
            case FOOD_RANK:
                return isSetFoodRank();
            case FOOD_START_POINT:
                return isSetFoodStartPoint();
            case FOOD_END_POINT:
                return isSetFoodEndPoint();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PadConfigFoodInfoTO && this.equals((PadConfigFoodInfoTO) that);
    }

    public boolean equals(PadConfigFoodInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetFoodSpuId() != that.isSetFoodSpuId() || (this.isSetFoodSpuId() && this.foodSpuId != that.foodSpuId)) {
            return false;
        }
        if (this.isSetFoodImgUrl() != that.isSetFoodImgUrl() || (this.isSetFoodImgUrl() && !this.foodImgUrl.equals(that.foodImgUrl))) {
            return false;
        }
        if (this.isSetFoodRank() != that.isSetFoodRank() || (this.isSetFoodRank() && this.foodRank != that.foodRank)) {
            return false;
        }
        if (this.isSetFoodStartPoint() != that.isSetFoodStartPoint() || (this.isSetFoodStartPoint() && !this.foodStartPoint.equals(that.foodStartPoint))) {
            return false;
        }
        if (this.isSetFoodEndPoint() != that.isSetFoodEndPoint() || (this.isSetFoodEndPoint() && !this.foodEndPoint.equals(that.foodEndPoint))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetFoodSpuId() ? Long.hashCode(this.foodSpuId) : 0);
        result = 31 * result + (isSetFoodImgUrl() ? this.foodImgUrl.hashCode() : 0);
        result = 31 * result + (isSetFoodRank() ? Integer.hashCode(this.foodRank) : 0);
        result = 31 * result + (isSetFoodStartPoint() ? this.foodStartPoint.hashCode() : 0);
        result = 31 * result + (isSetFoodEndPoint() ? this.foodEndPoint.hashCode() : 0);
        return result;
    }

    public int compareTo(PadConfigFoodInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetFoodSpuId()).compareTo(other.isSetFoodSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.foodSpuId, other.foodSpuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodImgUrl()).compareTo(other.isSetFoodImgUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodImgUrl()) {
            lastComparison = TBaseHelper.compareTo(this.foodImgUrl, other.foodImgUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodRank()).compareTo(other.isSetFoodRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodRank()) {
            lastComparison = TBaseHelper.compareTo(this.foodRank, other.foodRank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodStartPoint()).compareTo(other.isSetFoodStartPoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodStartPoint()) {
            lastComparison = TBaseHelper.compareTo(this.foodStartPoint, other.foodStartPoint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodEndPoint()).compareTo(other.isSetFoodEndPoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodEndPoint()) {
            lastComparison = TBaseHelper.compareTo(this.foodEndPoint, other.foodEndPoint);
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
                case 1: // FOOD_SPU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.foodSpuId = _value;
                        setFoodSpuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // FOOD_IMG_URL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.foodImgUrl = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // FOOD_RANK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.foodRank = _value;
                        setFoodRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // FOOD_START_POINT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.foodStartPoint = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // FOOD_END_POINT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.foodEndPoint = _value;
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
        if (isSetFoodSpuId()) {
            oprot.writeFieldBegin(FOOD_SPU_ID_FIELD_DESC);
            oprot.writeI64(this.foodSpuId);
            oprot.writeFieldEnd();
        }
        if (isSetFoodImgUrl()) {
            oprot.writeFieldBegin(FOOD_IMG_URL_FIELD_DESC);
            oprot.writeString(this.foodImgUrl);
            oprot.writeFieldEnd();
        }
        if (isSetFoodRank()) {
            oprot.writeFieldBegin(FOOD_RANK_FIELD_DESC);
            oprot.writeI32(this.foodRank);
            oprot.writeFieldEnd();
        }
        if (isSetFoodStartPoint()) {
            oprot.writeFieldBegin(FOOD_START_POINT_FIELD_DESC);
            oprot.writeString(this.foodStartPoint);
            oprot.writeFieldEnd();
        }
        if (isSetFoodEndPoint()) {
            oprot.writeFieldBegin(FOOD_END_POINT_FIELD_DESC);
            oprot.writeString(this.foodEndPoint);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PadConfigFoodInfoTO(");
        sb.append("foodSpuId:").append(this.foodSpuId);
        sb.append(", foodImgUrl:").append(this.foodImgUrl);
        sb.append(", foodRank:").append(this.foodRank);
        sb.append(", foodStartPoint:").append(this.foodStartPoint);
        sb.append(", foodEndPoint:").append(this.foodEndPoint);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
