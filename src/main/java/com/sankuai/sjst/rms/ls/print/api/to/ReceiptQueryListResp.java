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
 * The ReceiptQueryListResp struct.
 */
public class ReceiptQueryListResp implements TBase<ReceiptQueryListResp, ReceiptQueryListResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ReceiptQueryListResp");

    private static final TField RECEIPT_LIST_FIELD_DESC = new TField("receiptList", (byte) TType.LIST, (short) 1);

    public List<OptionTO> receiptList;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        RECEIPT_LIST((short) 1, "receiptList");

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
        tmpMap.put(_Fields.RECEIPT_LIST, new FieldMetaData("receiptList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OptionTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReceiptQueryListResp.class, metaDataMap);
    }

    public ReceiptQueryListResp() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ReceiptQueryListResp(ReceiptQueryListResp other) {
        if (other.receiptList != null) {
            this.receiptList = new ArrayList<OptionTO>(other.receiptList.size());
            for (OptionTO other_element : other.receiptList) {
                this.receiptList.add(other_element == null ? null : new OptionTO(other_element));
            }
        }
    }

    public ReceiptQueryListResp deepCopy() {
        return new ReceiptQueryListResp(this);
    }

    @Override
    public void clear() {
        this.receiptList = null;
    }

    public int getReceiptListSize() {
        return (this.receiptList == null) ? 0 : this.receiptList.size();
    }

    public void addToReceiptList(OptionTO elem) {
        if (this.receiptList == null) {
            this.receiptList = new ArrayList<OptionTO>();
        }
        this.receiptList.add(elem);
    }

    public List<OptionTO> getReceiptList() {
        return this.receiptList;
    }

    public ReceiptQueryListResp setReceiptList(List<OptionTO> receiptList) {
        this.receiptList = receiptList;
        return this;
    }

    public void unsetReceiptList() {
        this.receiptList = null;
    }

    /** Returns true if field receiptList has been assigned a value and false otherwise */
    public boolean isSetReceiptList() {
        return this.receiptList != null;
    }

    public void setReceiptListIsSet(boolean value) {
        if (!value) {
            this.receiptList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RECEIPT_LIST:
                if (value == null) {
                    unsetReceiptList();
                } else {
                    setReceiptList((List<OptionTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RECEIPT_LIST:
                return getReceiptList();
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
            case RECEIPT_LIST:
                return isSetReceiptList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReceiptQueryListResp && this.equals((ReceiptQueryListResp) that);
    }

    public boolean equals(ReceiptQueryListResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReceiptList() != that.isSetReceiptList() || (this.isSetReceiptList() && !this.receiptList.equals(that.receiptList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetReceiptList() ? this.receiptList.hashCode() : 0);
        return result;
    }

    public int compareTo(ReceiptQueryListResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetReceiptList()).compareTo(other.isSetReceiptList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptList()) {
            lastComparison = TBaseHelper.compareTo(this.receiptList, other.receiptList);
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
                case 1: // RECEIPT_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<OptionTO> _value = new ArrayList<OptionTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            OptionTO _elem0 = new OptionTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.receiptList = _value;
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
        if (isSetReceiptList()) {
            oprot.writeFieldBegin(RECEIPT_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.receiptList.size()));
            for (OptionTO _iter0 : this.receiptList) {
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
        StringBuilder sb = new StringBuilder("ReceiptQueryListResp(");
        sb.append("receiptList:").append(this.receiptList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
