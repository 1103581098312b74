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
 * Goods break 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods break 传输对象", name = "GoodsBreakTO")
public class GoodsBreakTO implements TBase<GoodsBreakTO, GoodsBreakTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsBreakTO");

    private static final TField BREAKAGE_COUNT_FIELD_DESC = new TField("breakageCount", (byte) 8, (short) 1);
    private static final TField BREAKAGE_WEIGHT_FIELD_DESC = new TField("breakageWeight", (byte) 4, (short) 2);
    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 3);

    @FieldDoc(description = "breakageCount", name = "breakageCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int breakageCount;
    @FieldDoc(description = "breakageWeight", name = "breakageWeight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double breakageWeight;
    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;

    // One presence bit per primitive field, in declaration order
    private static final int __BREAKAGECOUNT_ISSET_ID = 0;
    private static final int __BREAKAGEWEIGHT_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BREAKAGE_COUNT((short) 1, "breakageCount"),
        BREAKAGE_WEIGHT((short) 2, "breakageWeight"),
        NO((short) 3, "no");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BREAKAGE_COUNT;
                case 2:
                    return BREAKAGE_WEIGHT;
                case 3:
                    return NO;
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
        tmpMap.put(_Fields.BREAKAGE_COUNT, new FieldMetaData("breakageCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BREAKAGE_WEIGHT, new FieldMetaData("breakageWeight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsBreakTO.class, metaDataMap);
    }

    public GoodsBreakTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsBreakTO(GoodsBreakTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.breakageCount = other.breakageCount;
        this.breakageWeight = other.breakageWeight;
        this.no = other.no;
    }

    public GoodsBreakTO deepCopy() {
        return new GoodsBreakTO(this);
    }

    @Override
    public void clear() {
        setBreakageCountIsSet(false);
        this.breakageCount = 0;
        setBreakageWeightIsSet(false);
        this.breakageWeight = 0.0;
        this.no = null;
    }

    public int getBreakageCount() {
        return this.breakageCount;
    }

    public GoodsBreakTO setBreakageCount(int breakageCount) {
        this.breakageCount = breakageCount;
        setBreakageCountIsSet(true);
        return this;
    }

    public void unsetBreakageCount() {
        __isset_bit_vector.clear(__BREAKAGECOUNT_ISSET_ID);
    }

    /** Returns true if field breakageCount has been assigned a value and false otherwise */
    public boolean isSetBreakageCount() {
        return __isset_bit_vector.get(__BREAKAGECOUNT_ISSET_ID);
    }

    public void setBreakageCountIsSet(boolean value) {
        __isset_bit_vector.set(__BREAKAGECOUNT_ISSET_ID, value);
    }

    public double getBreakageWeight() {
        return this.breakageWeight;
    }

    public GoodsBreakTO setBreakageWeight(double breakageWeight) {
        this.breakageWeight = breakageWeight;
        setBreakageWeightIsSet(true);
        return this;
    }

    public void unsetBreakageWeight() {
        __isset_bit_vector.clear(__BREAKAGEWEIGHT_ISSET_ID);
    }

    /** Returns true if field breakageWeight has been assigned a value and false otherwise */
    public boolean isSetBreakageWeight() {
        return __isset_bit_vector.get(__BREAKAGEWEIGHT_ISSET_ID);
    }

    public void setBreakageWeightIsSet(boolean value) {
        __isset_bit_vector.set(__BREAKAGEWEIGHT_ISSET_ID, value);
    }

    public String getNo() {
        return this.no;
    }

    public GoodsBreakTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no has been assigned a value and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BREAKAGE_COUNT:
                if (value == null) {
                    unsetBreakageCount();
                } else {
                    setBreakageCount((Integer) value);
                }
                break;
            case BREAKAGE_WEIGHT:
                if (value == null) {
                    unsetBreakageWeight();
                } else {
                    setBreakageWeight((Double) value);
                }
                break;
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BREAKAGE_COUNT:
                return getBreakageCount();
            case BREAKAGE_WEIGHT:
                return getBreakageWeight();
            case NO:
                return getNo();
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
            case BREAKAGE_COUNT:
                return isSetBreakageCount();
            case BREAKAGE_WEIGHT:
                return isSetBreakageWeight();
            case NO:
                return isSetNo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsBreakTO && this.equals((GoodsBreakTO) that);
    }

    public boolean equals(GoodsBreakTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBreakageCount() != that.isSetBreakageCount() || (this.isSetBreakageCount() && this.breakageCount != that.breakageCount)) {
            return false;
        }
        if (this.isSetBreakageWeight() != that.isSetBreakageWeight() || (this.isSetBreakageWeight() && this.breakageWeight != that.breakageWeight)) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBreakageCount() ? Integer.hashCode(this.breakageCount) : 0);
        result = 31 * result + (isSetBreakageWeight() ? Double.hashCode(this.breakageWeight) : 0);
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsBreakTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBreakageCount()).compareTo(other.isSetBreakageCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageCount()) {
            lastComparison = TBaseHelper.compareTo(this.breakageCount, other.breakageCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageWeight()).compareTo(other.isSetBreakageWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageWeight()) {
            lastComparison = TBaseHelper.compareTo(this.breakageWeight, other.breakageWeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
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
                case 1: // BREAKAGE_COUNT
                    if (schemeField.type == TType.I32) {
                        this.breakageCount = iprot.readI32();
                        setBreakageCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // BREAKAGE_WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        this.breakageWeight = iprot.readDouble();
                        setBreakageWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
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
        if (isSetBreakageCount()) {
            oprot.writeFieldBegin(BREAKAGE_COUNT_FIELD_DESC);
            oprot.writeI32(this.breakageCount);
            oprot.writeFieldEnd();
        }
        if (isSetBreakageWeight()) {
            oprot.writeFieldBegin(BREAKAGE_WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.breakageWeight);
            oprot.writeFieldEnd();
        }
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsBreakTO(");
        sb.append("breakageCount:").append(this.breakageCount);
        sb.append(", breakageWeight:").append(this.breakageWeight);
        sb.append(", no:").append(this.no);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
