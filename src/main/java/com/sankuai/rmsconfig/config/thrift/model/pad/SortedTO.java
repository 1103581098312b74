package com.sankuai.rmsconfig.config.thrift.model.pad;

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
 * SortedTO：配置结构中的一项子结构。
 */
public class SortedTO implements TBase<SortedTO, SortedTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SortedTO");

    private static final TField SORTED_ID_FIELD_DESC = new TField("sortedId", (byte) TType.I64, (short) 1);
    private static final TField SORT_NUM_FIELD_DESC = new TField("sortNum", (byte) TType.I32, (short) 2);

    public long sortedId;
    public int sortNum;

    // One presence bit per primitive field, in declaration order
    private static final int __SORTED_ID_ISSET_ID = 0;
    private static final int __SORT_NUM_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SORTED_ID((short) 1, "sortedId"),
        SORT_NUM((short) 2, "sortNum");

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
        tmpMap.put(_Fields.SORTED_ID, new FieldMetaData("sortedId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SORT_NUM, new FieldMetaData("sortNum", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SortedTO.class, metaDataMap);
    }

    public SortedTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public SortedTO(SortedTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.sortedId = other.sortedId;
        this.sortNum = other.sortNum;
    }

    public SortedTO deepCopy() {
        return new SortedTO(this);
    }

    @Override
    public void clear() {
        setSortedIdIsSet(false);
        this.sortedId = 0;
        setSortNumIsSet(false);
        this.sortNum = 0;
    }

    public long getSortedId() {
        return this.sortedId;
    }

    public SortedTO setSortedId(long sortedId) {
        this.sortedId = sortedId;
        setSortedIdIsSet(true);
        return this;
    }

    public void unsetSortedId() {
        __isset_bit_vector.clear(__SORTED_ID_ISSET_ID);
    }

    /** Returns true if field sortedId has been assigned a value and false otherwise */
    public boolean isSetSortedId() {
        return __isset_bit_vector.get(__SORTED_ID_ISSET_ID);
    }

    public void setSortedIdIsSet(boolean value) {
        __isset_bit_vector.set(__SORTED_ID_ISSET_ID, value);
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public SortedTO setSortNum(int sortNum) {
        this.sortNum = sortNum;
        setSortNumIsSet(true);
        return this;
    }

    public void unsetSortNum() {
        __isset_bit_vector.clear(__SORT_NUM_ISSET_ID);
    }

    /** Returns true if field sortNum has been assigned a value and false otherwise */
    public boolean isSetSortNum() {
        return __isset_bit_vector.get(__SORT_NUM_ISSET_ID);
    }

    public void setSortNumIsSet(boolean value) {
        __isset_bit_vector.set(__SORT_NUM_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SORTED_ID:
                if (value == null) {
                    unsetSortedId();
                } else {
                    setSortedId((Long) value);
                }
                break;
            case SORT_NUM:
                if (value == null) {
                    unsetSortNum();
                } else {
                    setSortNum((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SORTED_ID:
                return getSortedId();
            case SORT_NUM:
                return getSortNum();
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
            case SORTED_ID:
                return isSetSortedId();
            case SORT_NUM:
                return isSetSortNum();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof SortedTO && this.equals((SortedTO) that);
    }

    public boolean equals(SortedTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSortedId() != that.isSetSortedId() || (this.isSetSortedId() && this.sortedId != that.sortedId)) {
            return false;
        }
        if (this.isSetSortNum() != that.isSetSortNum() || (this.isSetSortNum() && this.sortNum != that.sortNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSortedId() ? Long.hashCode(this.sortedId) : 0);
        result = 31 * result + (isSetSortNum() ? Integer.hashCode(this.sortNum) : 0);
        return result;
    }

    public int compareTo(SortedTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSortedId()).compareTo(other.isSetSortedId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSortedId()) {
            lastComparison = TBaseHelper.compareTo(this.sortedId, other.sortedId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSortNum()).compareTo(other.isSetSortNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSortNum()) {
            lastComparison = TBaseHelper.compareTo(this.sortNum, other.sortNum);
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
                case 1: // SORTED_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.sortedId = _value;
                        setSortedIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SORT_NUM
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sortNum = _value;
                        setSortNumIsSet(true);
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
        if (isSetSortedId()) {
            oprot.writeFieldBegin(SORTED_ID_FIELD_DESC);
            oprot.writeI64(this.sortedId);
            oprot.writeFieldEnd();
        }
        if (isSetSortNum()) {
            oprot.writeFieldBegin(SORT_NUM_FIELD_DESC);
            oprot.writeI32(this.sortNum);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SortedTO(");
        sb.append("sortedId:").append(this.sortedId);
        sb.append(", sortNum:").append(this.sortNum);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
