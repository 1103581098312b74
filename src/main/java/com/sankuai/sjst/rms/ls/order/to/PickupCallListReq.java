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
 * Pickup call list 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Pickup call list 请求参数", name = "PickupCallListReq")
public class PickupCallListReq implements TBase<PickupCallListReq, PickupCallListReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PickupCallListReq");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 2);
    private static final TField PAGE_NO_FIELD_DESC = new TField("pageNo", (byte) 8, (short) 3);
    private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short) 4);
    private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 11, (short) 5);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 6);

    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "source", name = "source", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int source;
    @FieldDoc(description = "页号", name = "pageNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageNo;
    @FieldDoc(description = "页大小", name = "pageSize", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageSize;
    @FieldDoc(description = "开始时间", name = "beginTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String beginTime;
    @FieldDoc(description = "结束时间", name = "endTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long endTime;

    // One presence bit per primitive field, in declaration order
    private static final int __SOURCE_ISSET_ID = 0;
    private static final int __PAGENO_ISSET_ID = 1;
    private static final int __PAGESIZE_ISSET_ID = 2;
    private static final int __ENDTIME_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NO((short) 1, "no"),
        SOURCE((short) 2, "source"),
        PAGE_NO((short) 3, "pageNo"),
        PAGE_SIZE((short) 4, "pageSize"),
        BEGIN_TIME((short) 5, "beginTime"),
        END_TIME((short) 6, "endTime");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;
                case 2:
                    return SOURCE;
                case 3:
                    return PAGE_NO;
                case 4:
                    return PAGE_SIZE;
                case 5:
                    return BEGIN_TIME;
                case 6:
                    return END_TIME;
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
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAGE_NO, new FieldMetaData("pageNo", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PickupCallListReq.class, metaDataMap);
    }

    public PickupCallListReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public PickupCallListReq(PickupCallListReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.no = other.no;
        this.source = other.source;
        this.pageNo = other.pageNo;
        this.pageSize = other.pageSize;
        this.beginTime = other.beginTime;
        this.endTime = other.endTime;
    }

    public PickupCallListReq deepCopy() {
        return new PickupCallListReq(this);
    }

    @Override
    public void clear() {
        this.no = null;
        setSourceIsSet(false);
        this.source = 0;
        setPageNoIsSet(false);
        this.pageNo = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
        this.beginTime = null;
        setEndTimeIsSet(false);
        this.endTime = 0;
    }

    public String getNo() {
        return this.no;
    }

    public PickupCallListReq setNo(String no) {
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

    public int getSource() {
        return this.source;
    }

    public PickupCallListReq setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source has been assigned a value and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public PickupCallListReq setPageNo(int pageNo) {
        this.pageNo = pageNo;
        setPageNoIsSet(true);
        return this;
    }

    public void unsetPageNo() {
        __isset_bit_vector.clear(__PAGENO_ISSET_ID);
    }

    /** Returns true if field pageNo has been assigned a value and false otherwise */
    public boolean isSetPageNo() {
        return __isset_bit_vector.get(__PAGENO_ISSET_ID);
    }

    public void setPageNoIsSet(boolean value) {
        __isset_bit_vector.set(__PAGENO_ISSET_ID, value);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public PickupCallListReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void unsetPageSize() {
        __isset_bit_vector.clear(__PAGESIZE_ISSET_ID);
    }

    /** Returns true if field pageSize has been assigned a value and false otherwise */
    public boolean isSetPageSize() {
        return __isset_bit_vector.get(__PAGESIZE_ISSET_ID);
    }

    public void setPageSizeIsSet(boolean value) {
        __isset_bit_vector.set(__PAGESIZE_ISSET_ID, value);
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public PickupCallListReq setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public void unsetBeginTime() {
        this.beginTime = null;
    }

    /** Returns true if field beginTime has been assigned a value and false otherwise */
    public boolean isSetBeginTime() {
        return this.beginTime != null;
    }

    public void setBeginTimeIsSet(boolean value) {
        if (!value) {
            this.beginTime = null;
        }
    }

    public long getEndTime() {
        return this.endTime;
    }

    public PickupCallListReq setEndTime(long endTime) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;
            case PAGE_NO:
                if (value == null) {
                    unsetPageNo();
                } else {
                    setPageNo((Integer) value);
                }
                break;
            case PAGE_SIZE:
                if (value == null) {
                    unsetPageSize();
                } else {
                    setPageSize((Integer) value);
                }
                break;
            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                } else {
                    setBeginTime((String) value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NO:
                return getNo();
            case SOURCE:
                return getSource();
            case PAGE_NO:
                return getPageNo();
            case PAGE_SIZE:
                return getPageSize();
            case BEGIN_TIME:
                return getBeginTime();
            case END_TIME:
                return getEndTime();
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
            case NO:
                return isSetNo();
            case SOURCE:
                return isSetSource();
            case PAGE_NO:
                return isSetPageNo();
            case PAGE_SIZE:
                return isSetPageSize();
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PickupCallListReq && this.equals((PickupCallListReq) that);
    }

    public boolean equals(PickupCallListReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetSource() != that.isSetSource() || (this.isSetSource() && this.source != that.source)) {
            return false;
        }
        if (this.isSetPageNo() != that.isSetPageNo() || (this.isSetPageNo() && this.pageNo != that.pageNo)) {
            return false;
        }
        if (this.isSetPageSize() != that.isSetPageSize() || (this.isSetPageSize() && this.pageSize != that.pageSize)) {
            return false;
        }
        if (this.isSetBeginTime() != that.isSetBeginTime() || (this.isSetBeginTime() && !this.beginTime.equals(that.beginTime))) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime() || (this.isSetEndTime() && this.endTime != that.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetSource() ? Integer.hashCode(this.source) : 0);
        result = 31 * result + (isSetPageNo() ? Integer.hashCode(this.pageNo) : 0);
        result = 31 * result + (isSetPageSize() ? Integer.hashCode(this.pageSize) : 0);
        result = 31 * result + (isSetBeginTime() ? this.beginTime.hashCode() : 0);
        result = 31 * result + (isSetEndTime() ? Long.hashCode(this.endTime) : 0);
        return result;
    }

    public int compareTo(PickupCallListReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageNo()).compareTo(other.isSetPageNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageNo()) {
            lastComparison = TBaseHelper.compareTo(this.pageNo, other.pageNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageSize()) {
            lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
                case 1: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SOURCE
                    if (schemeField.type == TType.I32) {
                        this.source = iprot.readI32();
                        setSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAGE_NO
                    if (schemeField.type == TType.I32) {
                        this.pageNo = iprot.readI32();
                        setPageNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PAGE_SIZE
                    if (schemeField.type == TType.I32) {
                        this.pageSize = iprot.readI32();
                        setPageSizeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // BEGIN_TIME
                    if (schemeField.type == TType.STRING) {
                        this.beginTime = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // END_TIME
                    if (schemeField.type == TType.I64) {
                        this.endTime = iprot.readI64();
                        setEndTimeIsSet(true);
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
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (isSetSource()) {
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(this.source);
            oprot.writeFieldEnd();
        }
        if (isSetPageNo()) {
            oprot.writeFieldBegin(PAGE_NO_FIELD_DESC);
            oprot.writeI32(this.pageNo);
            oprot.writeFieldEnd();
        }
        if (isSetPageSize()) {
            oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(this.pageSize);
            oprot.writeFieldEnd();
        }
        if (isSetBeginTime()) {
            oprot.writeFieldBegin(BEGIN_TIME_FIELD_DESC);
            oprot.writeString(this.beginTime);
            oprot.writeFieldEnd();
        }
        if (isSetEndTime()) {
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(this.endTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PickupCallListReq(");
        sb.append("no:").append(this.no);
        sb.append(", source:").append(this.source);
        sb.append(", pageNo:").append(this.pageNo);
        sb.append(", pageSize:").append(this.pageSize);
        sb.append(", beginTime:").append(this.beginTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
