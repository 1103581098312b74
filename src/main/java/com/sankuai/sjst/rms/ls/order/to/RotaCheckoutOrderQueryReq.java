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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Rota checkout order query 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Rota checkout order query 请求参数", name = "RotaCheckoutOrderQueryReq")
public class RotaCheckoutOrderQueryReq implements TBase<RotaCheckoutOrderQueryReq, RotaCheckoutOrderQueryReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RotaCheckoutOrderQueryReq");

    private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 10, (short) 1);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 2);
    private static final TField CASHIER_FIELD_DESC = new TField("cashier", (byte) 8, (short) 3);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 4);
    private static final TField SOURCES_FIELD_DESC = new TField("sources", (byte) 15, (short) 5);

    @FieldDoc(description = "开始时间", name = "beginTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long beginTime;
    @FieldDoc(description = "结束时间", name = "endTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long endTime;
    @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int cashier;
    @FieldDoc(description = "deviceId", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;
    @FieldDoc(description = "来源列表", name = "sources", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<Integer> sources;

    // One presence bit per primitive field, in declaration order
    private static final int __BEGINTIME_ISSET_ID = 0;
    private static final int __ENDTIME_ISSET_ID = 1;
    private static final int __CASHIER_ISSET_ID = 2;
    private static final int __DEVICEID_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BEGIN_TIME((short) 1, "beginTime"),
        END_TIME((short) 2, "endTime"),
        CASHIER((short) 3, "cashier"),
        DEVICE_ID((short) 4, "deviceId"),
        SOURCES((short) 5, "sources");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BEGIN_TIME;
                case 2:
                    return END_TIME;
                case 3:
                    return CASHIER;
                case 4:
                    return DEVICE_ID;
                case 5:
                    return SOURCES;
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
        tmpMap.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CASHIER, new FieldMetaData("cashier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SOURCES, new FieldMetaData("sources", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaCheckoutOrderQueryReq.class, metaDataMap);
    }

    public RotaCheckoutOrderQueryReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public RotaCheckoutOrderQueryReq(RotaCheckoutOrderQueryReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.beginTime = other.beginTime;
        this.endTime = other.endTime;
        this.cashier = other.cashier;
        this.deviceId = other.deviceId;
        if (other.sources != null) {
            this.sources = new ArrayList<Integer>(other.sources);
        }
    }

    public RotaCheckoutOrderQueryReq deepCopy() {
        return new RotaCheckoutOrderQueryReq(this);
    }

    @Override
    public void clear() {
        setBeginTimeIsSet(false);
        this.beginTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        setCashierIsSet(false);
        this.cashier = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.sources = null;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public RotaCheckoutOrderQueryReq setBeginTime(long beginTime) {
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        return this;
    }

    public void unsetBeginTime() {
        __isset_bit_vector.clear(__BEGINTIME_ISSET_ID);
    }

    /** Returns true if field beginTime has been assigned a value and false otherwise */
    public boolean isSetBeginTime() {
        return __isset_bit_vector.get(__BEGINTIME_ISSET_ID);
    }

    public void setBeginTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BEGINTIME_ISSET_ID, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public RotaCheckoutOrderQueryReq setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
    }

    /** Returns true if field endTime has been assigned a value and false otherwise */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
    }

    public int getCashier() {
        return this.cashier;
    }

    public RotaCheckoutOrderQueryReq setCashier(int cashier) {
        this.cashier = cashier;
        setCashierIsSet(true);
        return this;
    }

    public void unsetCashier() {
        __isset_bit_vector.clear(__CASHIER_ISSET_ID);
    }

    /** Returns true if field cashier has been assigned a value and false otherwise */
    public boolean isSetCashier() {
        return __isset_bit_vector.get(__CASHIER_ISSET_ID);
    }

    public void setCashierIsSet(boolean value) {
        __isset_bit_vector.set(__CASHIER_ISSET_ID, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public RotaCheckoutOrderQueryReq setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public List<Integer> getSources() {
        return this.sources;
    }

    public int getSourcesSize() {
        return (this.sources == null) ? 0 : this.sources.size();
    }

    public void addToSources(Integer elem) {
        if (this.sources == null) {
            this.sources = new ArrayList<Integer>();
        }
        this.sources.add(elem);
    }

    public RotaCheckoutOrderQueryReq setSources(List<Integer> sources) {
        this.sources = sources;
        return this;
    }

    public void unsetSources() {
        this.sources = null;
    }

    /** Returns true if field sources has been assigned a value and false otherwise */
    public boolean isSetSources() {
        return this.sources != null;
    }

    public void setSourcesIsSet(boolean value) {
        if (!value) {
            this.sources = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                } else {
                    setBeginTime((Long) value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long) value);
                }
                break;
            case CASHIER:
                if (value == null) {
                    unsetCashier();
                } else {
                    setCashier((Integer) value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case SOURCES:
                if (value == null) {
                    unsetSources();
                } else {
                    setSources((List<Integer>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BEGIN_TIME:
                return getBeginTime();
            case END_TIME:
                return getEndTime();
            case CASHIER:
                return getCashier();
            case DEVICE_ID:
                return getDeviceId();
            case SOURCES:
                return getSources();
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
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            case CASHIER:
                return isSetCashier();
            case DEVICE_ID:
                return isSetDeviceId();
            case SOURCES:
                return isSetSources();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof RotaCheckoutOrderQueryReq && this.equals((RotaCheckoutOrderQueryReq) that);
    }

    public boolean equals(RotaCheckoutOrderQueryReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBeginTime() != that.isSetBeginTime() || (this.isSetBeginTime() && this.beginTime != that.beginTime)) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime() || (this.isSetEndTime() && this.endTime != that.endTime)) {
            return false;
        }
        if (this.isSetCashier() != that.isSetCashier() || (this.isSetCashier() && this.cashier != that.cashier)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetSources() != that.isSetSources() || (this.isSetSources() && !this.sources.equals(that.sources))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBeginTime() ? Long.hashCode(this.beginTime) : 0);
        result = 31 * result + (isSetEndTime() ? Long.hashCode(this.endTime) : 0);
        result = 31 * result + (isSetCashier() ? Integer.hashCode(this.cashier) : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetSources() ? this.sources.hashCode() : 0);
        return result;
    }

    public int compareTo(RotaCheckoutOrderQueryReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(other.isSetBeginTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashier()).compareTo(other.isSetCashier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashier()) {
            lastComparison = TBaseHelper.compareTo(this.cashier, other.cashier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSources()).compareTo(other.isSetSources());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSources()) {
            lastComparison = TBaseHelper.compareTo(this.sources, other.sources);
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
                case 1: // BEGIN_TIME
                    if (schemeField.type == TType.I64) {
                        this.beginTime = iprot.readI64();
                        setBeginTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // END_TIME
                    if (schemeField.type == TType.I64) {
                        this.endTime = iprot.readI64();
                        setEndTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // CASHIER
                    if (schemeField.type == TType.I32) {
                        this.cashier = iprot.readI32();
                        setCashierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.deviceId = iprot.readI32();
                        setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SOURCES
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.sources = new ArrayList<Integer>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                Integer _elem0;
                                _elem0 = iprot.readI32();
                                this.sources.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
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
        if (isSetBeginTime()) {
            oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
            oprot.writeI64(this.beginTime);
            oprot.writeFieldEnd();
        }
        if (isSetEndTime()) {
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(this.endTime);
            oprot.writeFieldEnd();
        }
        if (isSetCashier()) {
            oprot.writeFieldBegin(CASHIER_FIELD_DESC);
            oprot.writeI32(this.cashier);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetSources()) {
            oprot.writeFieldBegin(SOURCES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.sources.size()));
            for (Integer _iter0 : this.sources) {
                oprot.writeI32(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaCheckoutOrderQueryReq(");
        sb.append("beginTime:").append(this.beginTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(", cashier:").append(this.cashier);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", sources:").append(this.sources);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
