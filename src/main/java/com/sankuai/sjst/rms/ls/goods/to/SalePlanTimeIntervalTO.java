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
 * Sale plan time interval 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Sale plan time interval 传输对象", name = "SalePlanTimeIntervalTO")
public class SalePlanTimeIntervalTO implements TBase<SalePlanTimeIntervalTO, SalePlanTimeIntervalTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanTimeIntervalTO");

    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField MEAL_START_TIME_FIELD_DESC = new TField("mealStartTime", (byte) 10, (short) 2);
    private static final TField MEAL_FINISH_TIME_FIELD_DESC = new TField("mealFinishTime", (byte) 10, (short) 3);
    private static final TField MEAL_ID_FIELD_DESC = new TField("mealId", (byte) 10, (short) 4);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte) 11, (short) 5);
    private static final TField LIMIT_QUANTITY_FIELD_DESC = new TField("limitQuantity", (byte) 4, (short) 6);

    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;
    @FieldDoc(description = "mealStartTime", name = "mealStartTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long mealStartTime;
    @FieldDoc(description = "mealFinishTime", name = "mealFinishTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long mealFinishTime;
    @FieldDoc(description = "mealId", name = "mealId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long mealId;
    @FieldDoc(description = "remainQuantity", name = "remainQuantity", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String remainQuantity;
    @FieldDoc(description = "limitQuantity", name = "limitQuantity", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double limitQuantity;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __MEALSTARTTIME_ISSET_ID = 1;
    private static final int __MEALFINISHTIME_ISSET_ID = 2;
    private static final int __MEALID_ISSET_ID = 3;
    private static final int __LIMITQUANTITY_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        MEAL_START_TIME((short) 2, "mealStartTime"),
        MEAL_FINISH_TIME((short) 3, "mealFinishTime"),
        MEAL_ID((short) 4, "mealId"),
        REMAIN_QUANTITY((short) 5, "remainQuantity"),
        LIMIT_QUANTITY((short) 6, "limitQuantity");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return MEAL_START_TIME;
                case 3:
                    return MEAL_FINISH_TIME;
                case 4:
                    return MEAL_ID;
                case 5:
                    return REMAIN_QUANTITY;
                case 6:
                    return LIMIT_QUANTITY;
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
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEAL_START_TIME, new FieldMetaData("mealStartTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEAL_FINISH_TIME, new FieldMetaData("mealFinishTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MEAL_ID, new FieldMetaData("mealId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanTimeIntervalTO.class, metaDataMap);
    }

    public SalePlanTimeIntervalTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public SalePlanTimeIntervalTO(SalePlanTimeIntervalTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.mealStartTime = other.mealStartTime;
        this.mealFinishTime = other.mealFinishTime;
        this.mealId = other.mealId;
        this.remainQuantity = other.remainQuantity;
        this.limitQuantity = other.limitQuantity;
    }

    public SalePlanTimeIntervalTO deepCopy() {
        return new SalePlanTimeIntervalTO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        setMealStartTimeIsSet(false);
        this.mealStartTime = 0;
        setMealFinishTimeIsSet(false);
        this.mealFinishTime = 0;
        setMealIdIsSet(false);
        this.mealId = 0;
        this.remainQuantity = null;
        setLimitQuantityIsSet(false);
        this.limitQuantity = 0.0;
    }

    public long getId() {
        return this.id;
    }

    public SalePlanTimeIntervalTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id has been assigned a value and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public long getMealStartTime() {
        return this.mealStartTime;
    }

    public SalePlanTimeIntervalTO setMealStartTime(long mealStartTime) {
        this.mealStartTime = mealStartTime;
        setMealStartTimeIsSet(true);
        return this;
    }

    public void unsetMealStartTime() {
        __isset_bit_vector.clear(__MEALSTARTTIME_ISSET_ID);
    }

    /** Returns true if field mealStartTime has been assigned a value and false otherwise */
    public boolean isSetMealStartTime() {
        return __isset_bit_vector.get(__MEALSTARTTIME_ISSET_ID);
    }

    public void setMealStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MEALSTARTTIME_ISSET_ID, value);
    }

    public long getMealFinishTime() {
        return this.mealFinishTime;
    }

    public SalePlanTimeIntervalTO setMealFinishTime(long mealFinishTime) {
        this.mealFinishTime = mealFinishTime;
        setMealFinishTimeIsSet(true);
        return this;
    }

    public void unsetMealFinishTime() {
        __isset_bit_vector.clear(__MEALFINISHTIME_ISSET_ID);
    }

    /** Returns true if field mealFinishTime has been assigned a value and false otherwise */
    public boolean isSetMealFinishTime() {
        return __isset_bit_vector.get(__MEALFINISHTIME_ISSET_ID);
    }

    public void setMealFinishTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MEALFINISHTIME_ISSET_ID, value);
    }

    public long getMealId() {
        return this.mealId;
    }

    public SalePlanTimeIntervalTO setMealId(long mealId) {
        this.mealId = mealId;
        setMealIdIsSet(true);
        return this;
    }

    public void unsetMealId() {
        __isset_bit_vector.clear(__MEALID_ISSET_ID);
    }

    /** Returns true if field mealId has been assigned a value and false otherwise */
    public boolean isSetMealId() {
        return __isset_bit_vector.get(__MEALID_ISSET_ID);
    }

    public void setMealIdIsSet(boolean value) {
        __isset_bit_vector.set(__MEALID_ISSET_ID, value);
    }

    public String getRemainQuantity() {
        return this.remainQuantity;
    }

    public SalePlanTimeIntervalTO setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public void unsetRemainQuantity() {
        this.remainQuantity = null;
    }

    /** Returns true if field remainQuantity has been assigned a value and false otherwise */
    public boolean isSetRemainQuantity() {
        return this.remainQuantity != null;
    }

    public void setRemainQuantityIsSet(boolean value) {
        if (!value) {
            this.remainQuantity = null;
        }
    }

    public double getLimitQuantity() {
        return this.limitQuantity;
    }

    public SalePlanTimeIntervalTO setLimitQuantity(double limitQuantity) {
        this.limitQuantity = limitQuantity;
        setLimitQuantityIsSet(true);
        return this;
    }

    public void unsetLimitQuantity() {
        __isset_bit_vector.clear(__LIMITQUANTITY_ISSET_ID);
    }

    /** Returns true if field limitQuantity has been assigned a value and false otherwise */
    public boolean isSetLimitQuantity() {
        return __isset_bit_vector.get(__LIMITQUANTITY_ISSET_ID);
    }

    public void setLimitQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITQUANTITY_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case MEAL_START_TIME:
                if (value == null) {
                    unsetMealStartTime();
                } else {
                    setMealStartTime((Long) value);
                }
                break;
            case MEAL_FINISH_TIME:
                if (value == null) {
                    unsetMealFinishTime();
                } else {
                    setMealFinishTime((Long) value);
                }
                break;
            case MEAL_ID:
                if (value == null) {
                    unsetMealId();
                } else {
                    setMealId((Long) value);
                }
                break;
            case REMAIN_QUANTITY:
                if (value == null) {
                    unsetRemainQuantity();
                } else {
                    setRemainQuantity((String) value);
                }
                break;
            case LIMIT_QUANTITY:
                if (value == null) {
                    unsetLimitQuantity();
                } else {
                    setLimitQuantity((Double) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case MEAL_START_TIME:
                return getMealStartTime();
            case MEAL_FINISH_TIME:
                return getMealFinishTime();
            case MEAL_ID:
                return getMealId();
            case REMAIN_QUANTITY:
                return getRemainQuantity();
            case LIMIT_QUANTITY:
                return getLimitQuantity();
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
            case ID:
                return isSetId();
            case MEAL_START_TIME:
                return isSetMealStartTime();
            case MEAL_FINISH_TIME:
                return isSetMealFinishTime();
            case MEAL_ID:
                return isSetMealId();
            case REMAIN_QUANTITY:
                return isSetRemainQuantity();
            case LIMIT_QUANTITY:
                return isSetLimitQuantity();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof SalePlanTimeIntervalTO && this.equals((SalePlanTimeIntervalTO) that);
    }

    public boolean equals(SalePlanTimeIntervalTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetMealStartTime() != that.isSetMealStartTime() || (this.isSetMealStartTime() && this.mealStartTime != that.mealStartTime)) {
            return false;
        }
        if (this.isSetMealFinishTime() != that.isSetMealFinishTime() || (this.isSetMealFinishTime() && this.mealFinishTime != that.mealFinishTime)) {
            return false;
        }
        if (this.isSetMealId() != that.isSetMealId() || (this.isSetMealId() && this.mealId != that.mealId)) {
            return false;
        }
        if (this.isSetRemainQuantity() != that.isSetRemainQuantity() || (this.isSetRemainQuantity() && !this.remainQuantity.equals(that.remainQuantity))) {
            return false;
        }
        if (this.isSetLimitQuantity() != that.isSetLimitQuantity() || (this.isSetLimitQuantity() && this.limitQuantity != that.limitQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetMealStartTime() ? Long.hashCode(this.mealStartTime) : 0);
        result = 31 * result + (isSetMealFinishTime() ? Long.hashCode(this.mealFinishTime) : 0);
        result = 31 * result + (isSetMealId() ? Long.hashCode(this.mealId) : 0);
        result = 31 * result + (isSetRemainQuantity() ? this.remainQuantity.hashCode() : 0);
        result = 31 * result + (isSetLimitQuantity() ? Double.hashCode(this.limitQuantity) : 0);
        return result;
    }

    public int compareTo(SalePlanTimeIntervalTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealStartTime()).compareTo(other.isSetMealStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.mealStartTime, other.mealStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealFinishTime()).compareTo(other.isSetMealFinishTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealFinishTime()) {
            lastComparison = TBaseHelper.compareTo(this.mealFinishTime, other.mealFinishTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMealId()).compareTo(other.isSetMealId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealId()) {
            lastComparison = TBaseHelper.compareTo(this.mealId, other.mealId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemainQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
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
                case 1: // ID
                    if (schemeField.type == TType.I64) {
                        this.id = iprot.readI64();
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MEAL_START_TIME
                    if (schemeField.type == TType.I64) {
                        this.mealStartTime = iprot.readI64();
                        setMealStartTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // MEAL_FINISH_TIME
                    if (schemeField.type == TType.I64) {
                        this.mealFinishTime = iprot.readI64();
                        setMealFinishTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MEAL_ID
                    if (schemeField.type == TType.I64) {
                        this.mealId = iprot.readI64();
                        setMealIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // REMAIN_QUANTITY
                    if (schemeField.type == TType.STRING) {
                        this.remainQuantity = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // LIMIT_QUANTITY
                    if (schemeField.type == TType.DOUBLE) {
                        this.limitQuantity = iprot.readDouble();
                        setLimitQuantityIsSet(true);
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
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetMealStartTime()) {
            oprot.writeFieldBegin(MEAL_START_TIME_FIELD_DESC);
            oprot.writeI64(this.mealStartTime);
            oprot.writeFieldEnd();
        }
        if (isSetMealFinishTime()) {
            oprot.writeFieldBegin(MEAL_FINISH_TIME_FIELD_DESC);
            oprot.writeI64(this.mealFinishTime);
            oprot.writeFieldEnd();
        }
        if (isSetMealId()) {
            oprot.writeFieldBegin(MEAL_ID_FIELD_DESC);
            oprot.writeI64(this.mealId);
            oprot.writeFieldEnd();
        }
        if (isSetRemainQuantity()) {
            oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
            oprot.writeString(this.remainQuantity);
            oprot.writeFieldEnd();
        }
        if (isSetLimitQuantity()) {
            oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
            oprot.writeDouble(this.limitQuantity);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanTimeIntervalTO(");
        sb.append("id:").append(this.id);
        sb.append(", mealStartTime:").append(this.mealStartTime);
        sb.append(", mealFinishTime:").append(this.mealFinishTime);
        sb.append(", mealId:").append(this.mealId);
        sb.append(", remainQuantity:").append(this.remainQuantity);
        sb.append(", limitQuantity:").append(this.limitQuantity);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
