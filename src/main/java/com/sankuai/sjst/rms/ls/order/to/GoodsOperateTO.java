package com.sankuai.sjst.rms.ls.order.to;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Goods operate 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods operate 传输对象", name = "GoodsOperateTO")
public class GoodsOperateTO implements TBase<GoodsOperateTO, GoodsOperateTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsOperateTO");

    private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte) 2, (short) 1);
    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 2);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    private static final TField BREAKAGE_WEIGHT_FIELD_DESC = new TField("breakageWeight", (byte) 4, (short) 4);
    private static final TField BREAKAGE_COUNT_FIELD_DESC = new TField("breakageCount", (byte) 8, (short) 5);
    private static final TField SUB_GOODS_BREAKAGE_INFO_FIELD_DESC = new TField("subGoodsBreakageInfo", (byte) 15, (short) 6);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 7);

    @FieldDoc(description = "是否套餐", name = "isCombo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isCombo;
    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "count", name = "count", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int count;
    @FieldDoc(description = "breakageWeight", name = "breakageWeight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double breakageWeight;
    @FieldDoc(description = "breakageCount", name = "breakageCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int breakageCount;
    @FieldDoc(description = "subGoodsBreakageInfo", name = "subGoodsBreakageInfo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<GoodsBreakTO> subGoodsBreakageInfo;
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String reason;

    // One presence bit per primitive field, in declaration order
    private static final int __ISCOMBO_ISSET_ID = 0;
    private static final int __COUNT_ISSET_ID = 1;
    private static final int __BREAKAGEWEIGHT_ISSET_ID = 2;
    private static final int __BREAKAGECOUNT_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        IS_COMBO((short) 1, "isCombo"),
        NO((short) 2, "no"),
        COUNT((short) 3, "count"),
        BREAKAGE_WEIGHT((short) 4, "breakageWeight"),
        BREAKAGE_COUNT((short) 5, "breakageCount"),
        SUB_GOODS_BREAKAGE_INFO((short) 6, "subGoodsBreakageInfo"),
        REASON((short) 7, "reason");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return IS_COMBO;
                case 2:
                    return NO;
                case 3:
                    return COUNT;
                case 4:
                    return BREAKAGE_WEIGHT;
                case 5:
                    return BREAKAGE_COUNT;
                case 6:
                    return SUB_GOODS_BREAKAGE_INFO;
                case 7:
                    return REASON;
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
        tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BREAKAGE_WEIGHT, new FieldMetaData("breakageWeight", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.BREAKAGE_COUNT, new FieldMetaData("breakageCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_GOODS_BREAKAGE_INFO, new FieldMetaData("subGoodsBreakageInfo", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GoodsBreakTO.class))));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsOperateTO.class, metaDataMap);
    }

    public GoodsOperateTO() {
    }

    public GoodsOperateTO(boolean isCombo, String no, int count) {
        this();
        this.isCombo = isCombo;
        setIsComboIsSet(true);
        this.no = no;
        this.count = count;
        setCountIsSet(true);
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsOperateTO(GoodsOperateTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isCombo = other.isCombo;
        this.no = other.no;
        this.count = other.count;
        this.breakageWeight = other.breakageWeight;
        this.breakageCount = other.breakageCount;
        if (other.subGoodsBreakageInfo != null) {
            List<GoodsBreakTO> __this__subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>(other.subGoodsBreakageInfo.size());
            for (GoodsBreakTO other_element : other.subGoodsBreakageInfo) {
                __this__subGoodsBreakageInfo.add(new GoodsBreakTO(other_element));
            }
            this.subGoodsBreakageInfo = __this__subGoodsBreakageInfo;
        }
        this.reason = other.reason;
    }

    public GoodsOperateTO deepCopy() {
        return new GoodsOperateTO(this);
    }

    @Override
    public void clear() {
        setIsComboIsSet(false);
        this.isCombo = false;
        this.no = null;
        setCountIsSet(false);
        this.count = 0;
        setBreakageWeightIsSet(false);
        this.breakageWeight = 0.0;
        setBreakageCountIsSet(false);
        this.breakageCount = 0;
        this.subGoodsBreakageInfo = null;
        this.reason = null;
    }

    public boolean isIsCombo() {
        return this.isCombo;
    }

    public GoodsOperateTO setIsCombo(boolean isCombo) {
        this.isCombo = isCombo;
        setIsComboIsSet(true);
        return this;
    }

    public void unsetIsCombo() {
        __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
    }

    /** Returns true if field isCombo has been assigned a value and false otherwise */
    public boolean isSetIsCombo() {
        return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
    }

    public void setIsComboIsSet(boolean value) {
        __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
    }

    public String getNo() {
        return this.no;
    }

    public GoodsOperateTO setNo(String no) {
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

    public int getCount() {
        return this.count;
    }

    public GoodsOperateTO setCount(int count) {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        __isset_bit_vector.clear(__COUNT_ISSET_ID);
    }

    /** Returns true if field count has been assigned a value and false otherwise */
    public boolean isSetCount() {
        return __isset_bit_vector.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bit_vector.set(__COUNT_ISSET_ID, value);
    }

    public double getBreakageWeight() {
        return this.breakageWeight;
    }

    public GoodsOperateTO setBreakageWeight(double breakageWeight) {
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

    public int getBreakageCount() {
        return this.breakageCount;
    }

    public GoodsOperateTO setBreakageCount(int breakageCount) {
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

    public List<GoodsBreakTO> getSubGoodsBreakageInfo() {
        return this.subGoodsBreakageInfo;
    }

    public int getSubGoodsBreakageInfoSize() {
        return (this.subGoodsBreakageInfo == null) ? 0 : this.subGoodsBreakageInfo.size();
    }

    public void addToSubGoodsBreakageInfo(GoodsBreakTO elem) {
        if (this.subGoodsBreakageInfo == null) {
            this.subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>();
        }
        this.subGoodsBreakageInfo.add(elem);
    }

    public GoodsOperateTO setSubGoodsBreakageInfo(List<GoodsBreakTO> subGoodsBreakageInfo) {
        this.subGoodsBreakageInfo = subGoodsBreakageInfo;
        return this;
    }

    public void unsetSubGoodsBreakageInfo() {
        this.subGoodsBreakageInfo = null;
    }

    /** Returns true if field subGoodsBreakageInfo has been assigned a value and false otherwise */
    public boolean isSetSubGoodsBreakageInfo() {
        return this.subGoodsBreakageInfo != null;
    }

    public void setSubGoodsBreakageInfoIsSet(boolean value) {
        if (!value) {
            this.subGoodsBreakageInfo = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public GoodsOperateTO setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason has been assigned a value and false otherwise */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case IS_COMBO:
                if (value == null) {
                    unsetIsCombo();
                } else {
                    setIsCombo((Boolean) value);
                }
                break;
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case COUNT:
                if (value == null) {
                    unsetCount();
                } else {
                    setCount((Integer) value);
                }
                break;
            case BREAKAGE_WEIGHT:
                if (value == null) {
                    unsetBreakageWeight();
                } else {
                    setBreakageWeight((Double) value);
                }
                break;
            case BREAKAGE_COUNT:
                if (value == null) {
                    unsetBreakageCount();
                } else {
                    setBreakageCount((Integer) value);
                }
                break;
            case SUB_GOODS_BREAKAGE_INFO:
                if (value == null) {
                    unsetSubGoodsBreakageInfo();
                } else {
                    setSubGoodsBreakageInfo((List<GoodsBreakTO>) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case IS_COMBO:
                return isIsCombo();
            case NO:
                return getNo();
            case COUNT:
                return getCount();
            case BREAKAGE_WEIGHT:
                return getBreakageWeight();
            case BREAKAGE_COUNT:
                return getBreakageCount();
            case SUB_GOODS_BREAKAGE_INFO:
                return getSubGoodsBreakageInfo();
            case REASON:
                return getReason();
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
            case IS_COMBO:
                return isSetIsCombo();
            case NO:
                return isSetNo();
            case COUNT:
                return isSetCount();
            case BREAKAGE_WEIGHT:
                return isSetBreakageWeight();
            case BREAKAGE_COUNT:
                return isSetBreakageCount();
            case SUB_GOODS_BREAKAGE_INFO:
                return isSetSubGoodsBreakageInfo();
            case REASON:
                return isSetReason();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsOperateTO && this.equals((GoodsOperateTO) that);
    }

    public boolean equals(GoodsOperateTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIsCombo() != that.isSetIsCombo() || (this.isSetIsCombo() && this.isCombo != that.isCombo)) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount() || (this.isSetCount() && this.count != that.count)) {
            return false;
        }
        if (this.isSetBreakageWeight() != that.isSetBreakageWeight() || (this.isSetBreakageWeight() && this.breakageWeight != that.breakageWeight)) {
            return false;
        }
        if (this.isSetBreakageCount() != that.isSetBreakageCount() || (this.isSetBreakageCount() && this.breakageCount != that.breakageCount)) {
            return false;
        }
        if (this.isSetSubGoodsBreakageInfo() != that.isSetSubGoodsBreakageInfo() || (this.isSetSubGoodsBreakageInfo() && !this.subGoodsBreakageInfo.equals(that.subGoodsBreakageInfo))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetIsCombo() ? Boolean.hashCode(this.isCombo) : 0);
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetCount() ? Integer.hashCode(this.count) : 0);
        result = 31 * result + (isSetBreakageWeight() ? Double.hashCode(this.breakageWeight) : 0);
        result = 31 * result + (isSetBreakageCount() ? Integer.hashCode(this.breakageCount) : 0);
        result = 31 * result + (isSetSubGoodsBreakageInfo() ? this.subGoodsBreakageInfo.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsOperateTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCombo()) {
            lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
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
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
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
        lastComparison = Boolean.valueOf(isSetSubGoodsBreakageInfo()).compareTo(other.isSetSubGoodsBreakageInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubGoodsBreakageInfo()) {
            lastComparison = TBaseHelper.compareTo(this.subGoodsBreakageInfo, other.subGoodsBreakageInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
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
                case 1: // IS_COMBO
                    if (schemeField.type == TType.BOOL) {
                        this.isCombo = iprot.readBool();
                        setIsComboIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COUNT
                    if (schemeField.type == TType.I32) {
                        this.count = iprot.readI32();
                        setCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // BREAKAGE_WEIGHT
                    if (schemeField.type == TType.DOUBLE) {
                        this.breakageWeight = iprot.readDouble();
                        setBreakageWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // BREAKAGE_COUNT
                    if (schemeField.type == TType.I32) {
                        this.breakageCount = iprot.readI32();
                        setBreakageCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // SUB_GOODS_BREAKAGE_INFO
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                GoodsBreakTO _elem0;
                                _elem0 = new GoodsBreakTO();
                                _elem0.read(iprot);
                                this.subGoodsBreakageInfo.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // REASON
                    if (schemeField.type == TType.STRING) {
                        this.reason = iprot.readString();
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
        oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
        oprot.writeBool(this.isCombo);
        oprot.writeFieldEnd();
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        if (isSetBreakageWeight()) {
            oprot.writeFieldBegin(BREAKAGE_WEIGHT_FIELD_DESC);
            oprot.writeDouble(this.breakageWeight);
            oprot.writeFieldEnd();
        }
        if (isSetBreakageCount()) {
            oprot.writeFieldBegin(BREAKAGE_COUNT_FIELD_DESC);
            oprot.writeI32(this.breakageCount);
            oprot.writeFieldEnd();
        }
        if (isSetSubGoodsBreakageInfo()) {
            oprot.writeFieldBegin(SUB_GOODS_BREAKAGE_INFO_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.subGoodsBreakageInfo.size()));
            for (GoodsBreakTO _iter0 : this.subGoodsBreakageInfo) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsOperateTO(");
        sb.append("isCombo:").append(this.isCombo);
        sb.append(", no:").append(this.no);
        sb.append(", count:").append(this.count);
        sb.append(", breakageWeight:").append(this.breakageWeight);
        sb.append(", breakageCount:").append(this.breakageCount);
        sb.append(", subGoodsBreakageInfo:").append(this.subGoodsBreakageInfo);
        sb.append(", reason:").append(this.reason);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
