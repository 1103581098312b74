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
 * Page 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Page 传输对象", name = "PageTO")
public class PageTO implements TBase<PageTO, PageTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PageTO");

    private static final TField PAGE_NO_FIELD_DESC = new TField("pageNo", (byte) 8, (short) 1);
    private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short) 2);
    private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 8, (short) 3);
    private static final TField TOTAL_PAGE_SIZE_FIELD_DESC = new TField("totalPageSize", (byte) 8, (short) 4);

    @FieldDoc(description = "页号", name = "pageNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageNo;
    @FieldDoc(description = "页大小", name = "pageSize", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int pageSize;
    @FieldDoc(description = "totalCount", name = "totalCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int totalCount;
    @FieldDoc(description = "totalPageSize", name = "totalPageSize", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int totalPageSize;

    // One presence bit per primitive field, in declaration order
    private static final int __PAGENO_ISSET_ID = 0;
    private static final int __PAGESIZE_ISSET_ID = 1;
    private static final int __TOTALCOUNT_ISSET_ID = 2;
    private static final int __TOTALPAGESIZE_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAGE_NO((short) 1, "pageNo"),
        PAGE_SIZE((short) 2, "pageSize"),
        TOTAL_COUNT((short) 3, "totalCount"),
        TOTAL_PAGE_SIZE((short) 4, "totalPageSize");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAGE_NO;
                case 2:
                    return PAGE_SIZE;
                case 3:
                    return TOTAL_COUNT;
                case 4:
                    return TOTAL_PAGE_SIZE;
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
        tmpMap.put(_Fields.PAGE_NO, new FieldMetaData("pageNo", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TOTAL_PAGE_SIZE, new FieldMetaData("totalPageSize", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PageTO.class, metaDataMap);
    }

    public PageTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public PageTO(PageTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.pageNo = other.pageNo;
        this.pageSize = other.pageSize;
        this.totalCount = other.totalCount;
        this.totalPageSize = other.totalPageSize;
    }

    public PageTO deepCopy() {
        return new PageTO(this);
    }

    @Override
    public void clear() {
        setPageNoIsSet(false);
        this.pageNo = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
        setTotalCountIsSet(false);
        this.totalCount = 0;
        setTotalPageSizeIsSet(false);
        this.totalPageSize = 0;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public PageTO setPageNo(int pageNo) {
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

    public PageTO setPageSize(int pageSize) {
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

    public int getTotalCount() {
        return this.totalCount;
    }

    public PageTO setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        setTotalCountIsSet(true);
        return this;
    }

    public void unsetTotalCount() {
        __isset_bit_vector.clear(__TOTALCOUNT_ISSET_ID);
    }

    /** Returns true if field totalCount has been assigned a value and false otherwise */
    public boolean isSetTotalCount() {
        return __isset_bit_vector.get(__TOTALCOUNT_ISSET_ID);
    }

    public void setTotalCountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALCOUNT_ISSET_ID, value);
    }

    public int getTotalPageSize() {
        return this.totalPageSize;
    }

    public PageTO setTotalPageSize(int totalPageSize) {
        this.totalPageSize = totalPageSize;
        setTotalPageSizeIsSet(true);
        return this;
    }

    public void unsetTotalPageSize() {
        __isset_bit_vector.clear(__TOTALPAGESIZE_ISSET_ID);
    }

    /** Returns true if field totalPageSize has been assigned a value and false otherwise */
    public boolean isSetTotalPageSize() {
        return __isset_bit_vector.get(__TOTALPAGESIZE_ISSET_ID);
    }

    public void setTotalPageSizeIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALPAGESIZE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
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
            case TOTAL_COUNT:
                if (value == null) {
                    unsetTotalCount();
                } else {
                    setTotalCount((Integer) value);
                }
                break;
            case TOTAL_PAGE_SIZE:
                if (value == null) {
                    unsetTotalPageSize();
                } else {
                    setTotalPageSize((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAGE_NO:
                return getPageNo();
            case PAGE_SIZE:
                return getPageSize();
            case TOTAL_COUNT:
                return getTotalCount();
            case TOTAL_PAGE_SIZE:
                return getTotalPageSize();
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
            case PAGE_NO:
                return isSetPageNo();
            case PAGE_SIZE:
                return isSetPageSize();
            case TOTAL_COUNT:
                return isSetTotalCount();
            case TOTAL_PAGE_SIZE:
                return isSetTotalPageSize();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PageTO && this.equals((PageTO) that);
    }

    public boolean equals(PageTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPageNo() != that.isSetPageNo() || (this.isSetPageNo() && this.pageNo != that.pageNo)) {
            return false;
        }
        if (this.isSetPageSize() != that.isSetPageSize() || (this.isSetPageSize() && this.pageSize != that.pageSize)) {
            return false;
        }
        if (this.isSetTotalCount() != that.isSetTotalCount() || (this.isSetTotalCount() && this.totalCount != that.totalCount)) {
            return false;
        }
        if (this.isSetTotalPageSize() != that.isSetTotalPageSize() || (this.isSetTotalPageSize() && this.totalPageSize != that.totalPageSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPageNo() ? Integer.hashCode(this.pageNo) : 0);
        result = 31 * result + (isSetPageSize() ? Integer.hashCode(this.pageSize) : 0);
        result = 31 * result + (isSetTotalCount() ? Integer.hashCode(this.totalCount) : 0);
        result = 31 * result + (isSetTotalPageSize() ? Integer.hashCode(this.totalPageSize) : 0);
        return result;
    }

    public int compareTo(PageTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalPageSize()).compareTo(other.isSetTotalPageSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalPageSize()) {
            lastComparison = TBaseHelper.compareTo(this.totalPageSize, other.totalPageSize);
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
                case 1: // PAGE_NO
                    if (schemeField.type == TType.I32) {
                        this.pageNo = iprot.readI32();
                        setPageNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PAGE_SIZE
                    if (schemeField.type == TType.I32) {
                        this.pageSize = iprot.readI32();
                        setPageSizeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TOTAL_COUNT
                    if (schemeField.type == TType.I32) {
                        this.totalCount = iprot.readI32();
                        setTotalCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TOTAL_PAGE_SIZE
                    if (schemeField.type == TType.I32) {
                        this.totalPageSize = iprot.readI32();
                        setTotalPageSizeIsSet(true);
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
        if (isSetTotalCount()) {
            oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
            oprot.writeI32(this.totalCount);
            oprot.writeFieldEnd();
        }
        if (isSetTotalPageSize()) {
            oprot.writeFieldBegin(TOTAL_PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(this.totalPageSize);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PageTO(");
        sb.append("pageNo:").append(this.pageNo);
        sb.append(", pageSize:").append(this.pageSize);
        sb.append(", totalCount:").append(this.totalCount);
        sb.append(", totalPageSize:").append(this.totalPageSize);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
