package com.sankuai.sjst.rms.ls.print.api.to;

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
 * The JobQueryListResp struct.
 */
public class JobQueryListResp implements TBase<JobQueryListResp, JobQueryListResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("JobQueryListResp");

    private static final TField JOB_LIST_FIELD_DESC = new TField("jobList", (byte) TType.LIST, (short) 1);
    private static final TField PAGE_TOTAL_FIELD_DESC = new TField("pageTotal", (byte) TType.I32, (short) 2);
    private static final TField PAGE_FIELD_DESC = new TField("page", (byte) TType.I32, (short) 3);
    private static final TField TOTAL_FIELD_DESC = new TField("total", (byte) TType.I64, (short) 4);
    private static final TField SIZE_FIELD_DESC = new TField("size", (byte) TType.I32, (short) 5);

    public List<JobTO> jobList;
    public int pageTotal;
    public int page;
    public long total;
    public int size;

    // One presence bit per primitive field, in declaration order
    private static final int __PAGE_TOTAL_ISSET_ID = 0;
    private static final int __PAGE_ISSET_ID = 1;
    private static final int __TOTAL_ISSET_ID = 2;
    private static final int __SIZE_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        JOB_LIST((short) 1, "jobList"),
        PAGE_TOTAL((short) 2, "pageTotal"),
        PAGE((short) 3, "page"),
        TOTAL((short) 4, "total"),
        SIZE((short) 5, "size");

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
        tmpMap.put(_Fields.JOB_LIST, new FieldMetaData("jobList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, JobTO.class))));
        tmpMap.put(_Fields.PAGE_TOTAL, new FieldMetaData("pageTotal", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAGE, new FieldMetaData("page", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SIZE, new FieldMetaData("size", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(JobQueryListResp.class, metaDataMap);
    }

    public JobQueryListResp() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public JobQueryListResp(JobQueryListResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.jobList != null) {
            this.jobList = new ArrayList<JobTO>(other.jobList.size());
            for (JobTO other_element : other.jobList) {
                this.jobList.add(other_element == null ? null : new JobTO(other_element));
            }
        }
        this.pageTotal = other.pageTotal;
        this.page = other.page;
        this.total = other.total;
        this.size = other.size;
    }

    public JobQueryListResp deepCopy() {
        return new JobQueryListResp(this);
    }

    @Override
    public void clear() {
        this.jobList = null;
        setPageTotalIsSet(false);
        this.pageTotal = 0;
        setPageIsSet(false);
        this.page = 0;
        setTotalIsSet(false);
        this.total = 0;
        setSizeIsSet(false);
        this.size = 0;
    }

    public int getJobListSize() {
        return (this.jobList == null) ? 0 : this.jobList.size();
    }

    public void addToJobList(JobTO elem) {
        if (this.jobList == null) {
            this.jobList = new ArrayList<JobTO>();
        }
        this.jobList.add(elem);
    }

    public List<JobTO> getJobList() {
        return this.jobList;
    }

    public JobQueryListResp setJobList(List<JobTO> jobList) {
        this.jobList = jobList;
        return this;
    }

    public void unsetJobList() {
        this.jobList = null;
    }

    /** Returns true if field jobList has been assigned a value and false otherwise */
    public boolean isSetJobList() {
        return this.jobList != null;
    }

    public void setJobListIsSet(boolean value) {
        if (!value) {
            this.jobList = null;
        }
    }

    public int getPageTotal() {
        return this.pageTotal;
    }

    public JobQueryListResp setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
        setPageTotalIsSet(true);
        return this;
    }

    public void unsetPageTotal() {
        __isset_bit_vector.clear(__PAGE_TOTAL_ISSET_ID);
    }

    /** Returns true if field pageTotal has been assigned a value and false otherwise */
    public boolean isSetPageTotal() {
        return __isset_bit_vector.get(__PAGE_TOTAL_ISSET_ID);
    }

    public void setPageTotalIsSet(boolean value) {
        __isset_bit_vector.set(__PAGE_TOTAL_ISSET_ID, value);
    }

    public int getPage() {
        return this.page;
    }

    public JobQueryListResp setPage(int page) {
        this.page = page;
        setPageIsSet(true);
        return this;
    }

    public void unsetPage() {
        __isset_bit_vector.clear(__PAGE_ISSET_ID);
    }

    /** Returns true if field page has been assigned a value and false otherwise */
    public boolean isSetPage() {
        return __isset_bit_vector.get(__PAGE_ISSET_ID);
    }

    public void setPageIsSet(boolean value) {
        __isset_bit_vector.set(__PAGE_ISSET_ID, value);
    }

    public long getTotal() {
        return this.total;
    }

    public JobQueryListResp setTotal(long total) {
        this.total = total;
        setTotalIsSet(true);
        return this;
    }

    public void unsetTotal() {
        __isset_bit_vector.clear(__TOTAL_ISSET_ID);
    }

    /** Returns true if field total has been assigned a value and false otherwise */
    public boolean isSetTotal() {
        return __isset_bit_vector.get(__TOTAL_ISSET_ID);
    }

    public void setTotalIsSet(boolean value) {
        __isset_bit_vector.set(__TOTAL_ISSET_ID, value);
    }

    public int getSize() {
        return this.size;
    }

    public JobQueryListResp setSize(int size) {
        this.size = size;
        setSizeIsSet(true);
        return this;
    }

    public void unsetSize() {
        __isset_bit_vector.clear(__SIZE_ISSET_ID);
    }

    /** Returns true if field size has been assigned a value and false otherwise */
    public boolean isSetSize() {
        return __isset_bit_vector.get(__SIZE_ISSET_ID);
    }

    public void setSizeIsSet(boolean value) {
        __isset_bit_vector.set(__SIZE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case JOB_LIST:
                if (value == null) {
                    unsetJobList();
                } else {
                    setJobList((List<JobTO>) value);
                }
                break;
            case PAGE_TOTAL:
                if (value == null) {
                    unsetPageTotal();
                } else {
                    setPageTotal((Integer) value);
                }
                break;
            case PAGE:
                if (value == null) {
                    unsetPage();
                } else {
                    setPage((Integer) value);
                }
                break;
            case TOTAL:
                if (value == null) {
                    unsetTotal();
                } else {
                    setTotal((Long) value);
                }
                break;
            case SIZE:
                if (value == null) {
                    unsetSize();
                } else {
                    setSize((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case JOB_LIST:
                return getJobList();
            case PAGE_TOTAL:
                return getPageTotal();
            case PAGE:
                return getPage();
            case TOTAL:
                return getTotal();
            case SIZE:
                return getSize();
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
            case JOB_LIST:
                return isSetJobList();
            case PAGE_TOTAL:
                return isSetPageTotal();
            case PAGE:
                return isSetPage();
            case TOTAL:
                return isSetTotal();
            case SIZE:
                return isSetSize();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof JobQueryListResp && this.equals((JobQueryListResp) that);
    }

    public boolean equals(JobQueryListResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetJobList() != that.isSetJobList() || (this.isSetJobList() && !this.jobList.equals(that.jobList))) {
            return false;
        }
        if (this.isSetPageTotal() != that.isSetPageTotal() || (this.isSetPageTotal() && this.pageTotal != that.pageTotal)) {
            return false;
        }
        if (this.isSetPage() != that.isSetPage() || (this.isSetPage() && this.page != that.page)) {
            return false;
        }
        if (this.isSetTotal() != that.isSetTotal() || (this.isSetTotal() && this.total != that.total)) {
            return false;
        }
        if (this.isSetSize() != that.isSetSize() || (this.isSetSize() && this.size != that.size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetJobList() ? this.jobList.hashCode() : 0);
        result = 31 * result + (isSetPageTotal() ? Integer.hashCode(this.pageTotal) : 0);
        result = 31 * result + (isSetPage() ? Integer.hashCode(this.page) : 0);
        result = 31 * result + (isSetTotal() ? Long.hashCode(this.total) : 0);
        result = 31 * result + (isSetSize() ? Integer.hashCode(this.size) : 0);
        return result;
    }

    public int compareTo(JobQueryListResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetJobList()).compareTo(other.isSetJobList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJobList()) {
            lastComparison = TBaseHelper.compareTo(this.jobList, other.jobList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageTotal()).compareTo(other.isSetPageTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageTotal()) {
            lastComparison = TBaseHelper.compareTo(this.pageTotal, other.pageTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPage()).compareTo(other.isSetPage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPage()) {
            lastComparison = TBaseHelper.compareTo(this.page, other.page);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotal()) {
            lastComparison = TBaseHelper.compareTo(this.total, other.total);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSize()).compareTo(other.isSetSize());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSize()) {
            lastComparison = TBaseHelper.compareTo(this.size, other.size);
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
                case 1: // JOB_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<JobTO> _value = new ArrayList<JobTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            JobTO _elem0 = new JobTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.jobList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PAGE_TOTAL
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.pageTotal = _value;
                        setPageTotalIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAGE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.page = _value;
                        setPageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TOTAL
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.total = _value;
                        setTotalIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SIZE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.size = _value;
                        setSizeIsSet(true);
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
        if (isSetJobList()) {
            oprot.writeFieldBegin(JOB_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.jobList.size()));
            for (JobTO _iter0 : this.jobList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetPageTotal()) {
            oprot.writeFieldBegin(PAGE_TOTAL_FIELD_DESC);
            oprot.writeI32(this.pageTotal);
            oprot.writeFieldEnd();
        }
        if (isSetPage()) {
            oprot.writeFieldBegin(PAGE_FIELD_DESC);
            oprot.writeI32(this.page);
            oprot.writeFieldEnd();
        }
        if (isSetTotal()) {
            oprot.writeFieldBegin(TOTAL_FIELD_DESC);
            oprot.writeI64(this.total);
            oprot.writeFieldEnd();
        }
        if (isSetSize()) {
            oprot.writeFieldBegin(SIZE_FIELD_DESC);
            oprot.writeI32(this.size);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JobQueryListResp(");
        sb.append("jobList:").append(this.jobList);
        sb.append(", pageTotal:").append(this.pageTotal);
        sb.append(", page:").append(this.page);
        sb.append(", total:").append(this.total);
        sb.append(", size:").append(this.size);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
