package com.sankuai.sjst.sms.platform.core.thrift.response.dto;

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
 * 短信验证配置列表（配置模块 sms）。
 */
public class VerifyListTO implements TBase<VerifyListTO, VerifyListTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VerifyListTO");

    private static final TField VERIFY_LIST_FIELD_DESC = new TField("verifyList", (byte) TType.LIST, (short) 1);

    public List<VerifyDetailTO> verifyList;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        VERIFY_LIST((short) 1, "verifyList");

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
        tmpMap.put(_Fields.VERIFY_LIST, new FieldMetaData("verifyList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, VerifyDetailTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyListTO.class, metaDataMap);
    }

    public VerifyListTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public VerifyListTO(VerifyListTO other) {
        if (other.verifyList != null) {
            this.verifyList = new ArrayList<VerifyDetailTO>(other.verifyList.size());
            for (VerifyDetailTO other_element : other.verifyList) {
                this.verifyList.add(other_element == null ? null : new VerifyDetailTO(other_element));
            }
        }
    }

    public VerifyListTO deepCopy() {
        return new VerifyListTO(this);
    }

    @Override
    public void clear() {
        this.verifyList = null;
    }

    public int getVerifyListSize() {
        return (this.verifyList == null) ? 0 : this.verifyList.size();
    }

    public void addToVerifyList(VerifyDetailTO elem) {
        if (this.verifyList == null) {
            this.verifyList = new ArrayList<VerifyDetailTO>();
        }
        this.verifyList.add(elem);
    }

    public List<VerifyDetailTO> getVerifyList() {
        return this.verifyList;
    }

    public VerifyListTO setVerifyList(List<VerifyDetailTO> verifyList) {
        this.verifyList = verifyList;
        return this;
    }

    public void unsetVerifyList() {
        this.verifyList = null;
    }

    /** Returns true if field verifyList has been assigned a value and false otherwise */
    public boolean isSetVerifyList() {
        return this.verifyList != null;
    }

    public void setVerifyListIsSet(boolean value) {
        if (!value) {
            this.verifyList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VERIFY_LIST:
                if (value == null) {
                    unsetVerifyList();
                } else {
                    setVerifyList((List<VerifyDetailTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VERIFY_LIST:
                return getVerifyList();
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
            case VERIFY_LIST:
                return isSetVerifyList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VerifyListTO && this.equals((VerifyListTO) that);
    }

    public boolean equals(VerifyListTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVerifyList() != that.isSetVerifyList() || (this.isSetVerifyList() && !this.verifyList.equals(that.verifyList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetVerifyList() ? this.verifyList.hashCode() : 0);
        return result;
    }

    public int compareTo(VerifyListTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetVerifyList()).compareTo(other.isSetVerifyList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifyList()) {
            lastComparison = TBaseHelper.compareTo(this.verifyList, other.verifyList);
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
                case 1: // VERIFY_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<VerifyDetailTO> _value = new ArrayList<VerifyDetailTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            VerifyDetailTO _elem0 = new VerifyDetailTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.verifyList = _value;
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
        if (isSetVerifyList()) {
            oprot.writeFieldBegin(VERIFY_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.verifyList.size()));
            for (VerifyDetailTO _iter0 : this.verifyList) {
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
        StringBuilder sb = new StringBuilder("VerifyListTO(");
        sb.append("verifyList:").append(this.verifyList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
