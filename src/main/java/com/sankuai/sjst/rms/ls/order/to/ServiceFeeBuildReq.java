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
 * Service fee build 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Service fee build 请求参数", name = "ServiceFeeBuildReq")
public class ServiceFeeBuildReq implements TBase<ServiceFeeBuildReq, ServiceFeeBuildReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeBuildReq");

    private static final TField IS_UNION_TYPE_FIELD_DESC = new TField("isUnionType", (byte) 2, (short) 1);
    private static final TField SERVICE_FEE_BUILD_TABLE_LIST_FIELD_DESC = new TField("serviceFeeBuildTableList", (byte) 15, (short) 2);

    @FieldDoc(description = "isUnionType", name = "isUnionType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isUnionType;
    @FieldDoc(description = "服务费操作请求数据", name = "serviceFeeBuildTableList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ServiceFeeBuildTable> serviceFeeBuildTableList;

    // One presence bit per primitive field, in declaration order
    private static final int __ISUNIONTYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        IS_UNION_TYPE((short) 1, "isUnionType"),
        SERVICE_FEE_BUILD_TABLE_LIST((short) 2, "serviceFeeBuildTableList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return IS_UNION_TYPE;
                case 2:
                    return SERVICE_FEE_BUILD_TABLE_LIST;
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
        tmpMap.put(_Fields.IS_UNION_TYPE, new FieldMetaData("isUnionType", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.SERVICE_FEE_BUILD_TABLE_LIST, new FieldMetaData("serviceFeeBuildTableList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ServiceFeeBuildTable.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeBuildReq.class, metaDataMap);
    }

    public ServiceFeeBuildReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ServiceFeeBuildReq(ServiceFeeBuildReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isUnionType = other.isUnionType;
        if (other.serviceFeeBuildTableList != null) {
            List<ServiceFeeBuildTable> __this__serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>(other.serviceFeeBuildTableList.size());
            for (ServiceFeeBuildTable other_element : other.serviceFeeBuildTableList) {
                __this__serviceFeeBuildTableList.add(new ServiceFeeBuildTable(other_element));
            }
            this.serviceFeeBuildTableList = __this__serviceFeeBuildTableList;
        }
    }

    public ServiceFeeBuildReq deepCopy() {
        return new ServiceFeeBuildReq(this);
    }

    @Override
    public void clear() {
        setIsUnionTypeIsSet(false);
        this.isUnionType = false;
        this.serviceFeeBuildTableList = null;
    }

    public boolean isIsUnionType() {
        return this.isUnionType;
    }

    public ServiceFeeBuildReq setIsUnionType(boolean isUnionType) {
        this.isUnionType = isUnionType;
        setIsUnionTypeIsSet(true);
        return this;
    }

    public void unsetIsUnionType() {
        __isset_bit_vector.clear(__ISUNIONTYPE_ISSET_ID);
    }

    /** Returns true if field isUnionType has been assigned a value and false otherwise */
    public boolean isSetIsUnionType() {
        return __isset_bit_vector.get(__ISUNIONTYPE_ISSET_ID);
    }

    public void setIsUnionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ISUNIONTYPE_ISSET_ID, value);
    }

    public List<ServiceFeeBuildTable> getServiceFeeBuildTableList() {
        return this.serviceFeeBuildTableList;
    }

    public int getServiceFeeBuildTableListSize() {
        return (this.serviceFeeBuildTableList == null) ? 0 : this.serviceFeeBuildTableList.size();
    }

    public void addToServiceFeeBuildTableList(ServiceFeeBuildTable elem) {
        if (this.serviceFeeBuildTableList == null) {
            this.serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>();
        }
        this.serviceFeeBuildTableList.add(elem);
    }

    public ServiceFeeBuildReq setServiceFeeBuildTableList(List<ServiceFeeBuildTable> serviceFeeBuildTableList) {
        this.serviceFeeBuildTableList = serviceFeeBuildTableList;
        return this;
    }

    public void unsetServiceFeeBuildTableList() {
        this.serviceFeeBuildTableList = null;
    }

    /** Returns true if field serviceFeeBuildTableList has been assigned a value and false otherwise */
    public boolean isSetServiceFeeBuildTableList() {
        return this.serviceFeeBuildTableList != null;
    }

    public void setServiceFeeBuildTableListIsSet(boolean value) {
        if (!value) {
            this.serviceFeeBuildTableList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case IS_UNION_TYPE:
                if (value == null) {
                    unsetIsUnionType();
                } else {
                    setIsUnionType((Boolean) value);
                }
                break;
            case SERVICE_FEE_BUILD_TABLE_LIST:
                if (value == null) {
                    unsetServiceFeeBuildTableList();
                } else {
                    setServiceFeeBuildTableList((List<ServiceFeeBuildTable>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case IS_UNION_TYPE:
                return isIsUnionType();
            case SERVICE_FEE_BUILD_TABLE_LIST:
                return getServiceFeeBuildTableList();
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
            case IS_UNION_TYPE:
                return isSetIsUnionType();
            case SERVICE_FEE_BUILD_TABLE_LIST:
                return isSetServiceFeeBuildTableList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ServiceFeeBuildReq && this.equals((ServiceFeeBuildReq) that);
    }

    public boolean equals(ServiceFeeBuildReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIsUnionType() != that.isSetIsUnionType() || (this.isSetIsUnionType() && this.isUnionType != that.isUnionType)) {
            return false;
        }
        if (this.isSetServiceFeeBuildTableList() != that.isSetServiceFeeBuildTableList() || (this.isSetServiceFeeBuildTableList() && !this.serviceFeeBuildTableList.equals(that.serviceFeeBuildTableList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetIsUnionType() ? Boolean.hashCode(this.isUnionType) : 0);
        result = 31 * result + (isSetServiceFeeBuildTableList() ? this.serviceFeeBuildTableList.hashCode() : 0);
        return result;
    }

    public int compareTo(ServiceFeeBuildReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIsUnionType()).compareTo(other.isSetIsUnionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsUnionType()) {
            lastComparison = TBaseHelper.compareTo(this.isUnionType, other.isUnionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeBuildTableList()).compareTo(other.isSetServiceFeeBuildTableList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeBuildTableList()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeBuildTableList, other.serviceFeeBuildTableList);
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
                case 1: // IS_UNION_TYPE
                    if (schemeField.type == TType.BOOL) {
                        this.isUnionType = iprot.readBool();
                        setIsUnionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SERVICE_FEE_BUILD_TABLE_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.serviceFeeBuildTableList = new ArrayList<ServiceFeeBuildTable>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                ServiceFeeBuildTable _elem0;
                                _elem0 = new ServiceFeeBuildTable();
                                _elem0.read(iprot);
                                this.serviceFeeBuildTableList.add(_elem0);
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
        if (isSetIsUnionType()) {
            oprot.writeFieldBegin(IS_UNION_TYPE_FIELD_DESC);
            oprot.writeBool(this.isUnionType);
            oprot.writeFieldEnd();
        }
        if (isSetServiceFeeBuildTableList()) {
            oprot.writeFieldBegin(SERVICE_FEE_BUILD_TABLE_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.serviceFeeBuildTableList.size()));
            for (ServiceFeeBuildTable _iter0 : this.serviceFeeBuildTableList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeBuildReq(");
        sb.append("isUnionType:").append(this.isUnionType);
        sb.append(", serviceFeeBuildTableList:").append(this.serviceFeeBuildTableList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
