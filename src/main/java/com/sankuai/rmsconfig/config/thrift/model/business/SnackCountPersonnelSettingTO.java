package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * 终端业务设置中的一项（SnackCountPersonnelSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class SnackCountPersonnelSettingTO implements TBase<SnackCountPersonnelSettingTO, SnackCountPersonnelSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SnackCountPersonnelSettingTO");

    private static final TField SNACK_COUNT_PERSONNEL_FIELD_DESC = new TField("snackCountPersonnel", (byte) TType.I32, (short) 1);
    private static final TField GOODS_LIST_FIELD_DESC = new TField("goodsList", (byte) TType.LIST, (short) 2);

    public int snackCountPersonnel;
    public List<GoodsSimpleTO> goodsList;

    // One presence bit per primitive field, in declaration order
    private static final int __SNACK_COUNT_PERSONNEL_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SNACK_COUNT_PERSONNEL((short) 1, "snackCountPersonnel"),
        GOODS_LIST((short) 2, "goodsList");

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
        tmpMap.put(_Fields.SNACK_COUNT_PERSONNEL, new FieldMetaData("snackCountPersonnel", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GOODS_LIST, new FieldMetaData("goodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GoodsSimpleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SnackCountPersonnelSettingTO.class, metaDataMap);
    }

    public SnackCountPersonnelSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public SnackCountPersonnelSettingTO(SnackCountPersonnelSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.snackCountPersonnel = other.snackCountPersonnel;
        if (other.goodsList != null) {
            this.goodsList = new ArrayList<GoodsSimpleTO>(other.goodsList.size());
            for (GoodsSimpleTO other_element : other.goodsList) {
                this.goodsList.add(other_element == null ? null : new GoodsSimpleTO(other_element));
            }
        }
    }

    public SnackCountPersonnelSettingTO deepCopy() {
        return new SnackCountPersonnelSettingTO(this);
    }

    @Override
    public void clear() {
        setSnackCountPersonnelIsSet(false);
        this.snackCountPersonnel = 0;
        this.goodsList = null;
    }

    public int getSnackCountPersonnel() {
        return this.snackCountPersonnel;
    }

    public SnackCountPersonnelSettingTO setSnackCountPersonnel(int snackCountPersonnel) {
        this.snackCountPersonnel = snackCountPersonnel;
        setSnackCountPersonnelIsSet(true);
        return this;
    }

    public void unsetSnackCountPersonnel() {
        __isset_bit_vector.clear(__SNACK_COUNT_PERSONNEL_ISSET_ID);
    }

    /** Returns true if field snackCountPersonnel has been assigned a value and false otherwise */
    public boolean isSetSnackCountPersonnel() {
        return __isset_bit_vector.get(__SNACK_COUNT_PERSONNEL_ISSET_ID);
    }

    public void setSnackCountPersonnelIsSet(boolean value) {
        __isset_bit_vector.set(__SNACK_COUNT_PERSONNEL_ISSET_ID, value);
    }

    public int getGoodsListSize() {
        return (this.goodsList == null) ? 0 : this.goodsList.size();
    }

    public void addToGoodsList(GoodsSimpleTO elem) {
        if (this.goodsList == null) {
            this.goodsList = new ArrayList<GoodsSimpleTO>();
        }
        this.goodsList.add(elem);
    }

    public List<GoodsSimpleTO> getGoodsList() {
        return this.goodsList;
    }

    public SnackCountPersonnelSettingTO setGoodsList(List<GoodsSimpleTO> goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public void unsetGoodsList() {
        this.goodsList = null;
    }

    /** Returns true if field goodsList has been assigned a value and false otherwise */
    public boolean isSetGoodsList() {
        return this.goodsList != null;
    }

    public void setGoodsListIsSet(boolean value) {
        if (!value) {
            this.goodsList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SNACK_COUNT_PERSONNEL:
                if (value == null) {
                    unsetSnackCountPersonnel();
                } else {
                    setSnackCountPersonnel((Integer) value);
                }
                break;
            case GOODS_LIST:
                if (value == null) {
                    unsetGoodsList();
                } else {
                    setGoodsList((List<GoodsSimpleTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SNACK_COUNT_PERSONNEL:
                return getSnackCountPersonnel();
            case GOODS_LIST:
                return getGoodsList();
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
            case SNACK_COUNT_PERSONNEL:
                return isSetSnackCountPersonnel();
            case GOODS_LIST:
                return isSetGoodsList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof SnackCountPersonnelSettingTO && this.equals((SnackCountPersonnelSettingTO) that);
    }

    public boolean equals(SnackCountPersonnelSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSnackCountPersonnel() != that.isSetSnackCountPersonnel() || (this.isSetSnackCountPersonnel() && this.snackCountPersonnel != that.snackCountPersonnel)) {
            return false;
        }
        if (this.isSetGoodsList() != that.isSetGoodsList() || (this.isSetGoodsList() && !this.goodsList.equals(that.goodsList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSnackCountPersonnel() ? Integer.hashCode(this.snackCountPersonnel) : 0);
        result = 31 * result + (isSetGoodsList() ? this.goodsList.hashCode() : 0);
        return result;
    }

    public int compareTo(SnackCountPersonnelSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSnackCountPersonnel()).compareTo(other.isSetSnackCountPersonnel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnackCountPersonnel()) {
            lastComparison = TBaseHelper.compareTo(this.snackCountPersonnel, other.snackCountPersonnel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsList()).compareTo(other.isSetGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsList, other.goodsList);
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
                case 1: // SNACK_COUNT_PERSONNEL
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.snackCountPersonnel = _value;
                        setSnackCountPersonnelIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<GoodsSimpleTO> _value = new ArrayList<GoodsSimpleTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            GoodsSimpleTO _elem0 = new GoodsSimpleTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsList = _value;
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
        if (isSetSnackCountPersonnel()) {
            oprot.writeFieldBegin(SNACK_COUNT_PERSONNEL_FIELD_DESC);
            oprot.writeI32(this.snackCountPersonnel);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsList()) {
            oprot.writeFieldBegin(GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsList.size()));
            for (GoodsSimpleTO _iter0 : this.goodsList) {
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
        StringBuilder sb = new StringBuilder("SnackCountPersonnelSettingTO(");
        sb.append("snackCountPersonnel:").append(this.snackCountPersonnel);
        sb.append(", goodsList:").append(this.goodsList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
