package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
 * The PosSideGroupV1TO struct.
 */
public class PosSideGroupV1TO implements TBase<PosSideGroupV1TO, PosSideGroupV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosSideGroupV1TO");

    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 2);
    private static final TField SIDE_GOODS_SPU_LIST_FIELD_DESC = new TField("sideGoodsSpuList", (byte) TType.LIST, (short) 3);
    private static final TField SALE_SETTING_FIELD_DESC = new TField("saleSetting", (byte) TType.STRUCT, (short) 4);

    public long id;
    public String name;
    public List<PosSideSpuV1TO> sideGoodsSpuList;
    public PosSideGroupSaleSettingV1TO saleSetting;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        SIDE_GOODS_SPU_LIST((short) 3, "sideGoodsSpuList"),
        SALE_SETTING((short) 4, "saleSetting");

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
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SIDE_GOODS_SPU_LIST, new FieldMetaData("sideGoodsSpuList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosSideSpuV1TO.class))));
        tmpMap.put(_Fields.SALE_SETTING, new FieldMetaData("saleSetting", (byte) 3, new StructMetaData(TType.STRUCT, PosSideGroupSaleSettingV1TO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosSideGroupV1TO.class, metaDataMap);
    }

    public PosSideGroupV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosSideGroupV1TO(PosSideGroupV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.name = other.name;
        if (other.sideGoodsSpuList != null) {
            this.sideGoodsSpuList = new ArrayList<PosSideSpuV1TO>(other.sideGoodsSpuList.size());
            for (PosSideSpuV1TO other_element : other.sideGoodsSpuList) {
                this.sideGoodsSpuList.add(other_element == null ? null : new PosSideSpuV1TO(other_element));
            }
        }
        this.saleSetting = other.saleSetting == null ? null : new PosSideGroupSaleSettingV1TO(other.saleSetting);
    }

    public PosSideGroupV1TO deepCopy() {
        return new PosSideGroupV1TO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        this.sideGoodsSpuList = null;
        this.saleSetting = null;
    }

    public long getId() {
        return this.id;
    }

    public PosSideGroupV1TO setId(long id) {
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

    public String getName() {
        return this.name;
    }

    public PosSideGroupV1TO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public int getSideGoodsSpuListSize() {
        return (this.sideGoodsSpuList == null) ? 0 : this.sideGoodsSpuList.size();
    }

    public void addToSideGoodsSpuList(PosSideSpuV1TO elem) {
        if (this.sideGoodsSpuList == null) {
            this.sideGoodsSpuList = new ArrayList<PosSideSpuV1TO>();
        }
        this.sideGoodsSpuList.add(elem);
    }

    public List<PosSideSpuV1TO> getSideGoodsSpuList() {
        return this.sideGoodsSpuList;
    }

    public PosSideGroupV1TO setSideGoodsSpuList(List<PosSideSpuV1TO> sideGoodsSpuList) {
        this.sideGoodsSpuList = sideGoodsSpuList;
        return this;
    }

    public void unsetSideGoodsSpuList() {
        this.sideGoodsSpuList = null;
    }

    /** Returns true if field sideGoodsSpuList has been assigned a value and false otherwise */
    public boolean isSetSideGoodsSpuList() {
        return this.sideGoodsSpuList != null;
    }

    public void setSideGoodsSpuListIsSet(boolean value) {
        if (!value) {
            this.sideGoodsSpuList = null;
        }
    }

    public PosSideGroupSaleSettingV1TO getSaleSetting() {
        return this.saleSetting;
    }

    public PosSideGroupV1TO setSaleSetting(PosSideGroupSaleSettingV1TO saleSetting) {
        this.saleSetting = saleSetting;
        return this;
    }

    public void unsetSaleSetting() {
        this.saleSetting = null;
    }

    /** Returns true if field saleSetting has been assigned a value and false otherwise */
    public boolean isSetSaleSetting() {
        return this.saleSetting != null;
    }

    public void setSaleSettingIsSet(boolean value) {
        if (!value) {
            this.saleSetting = null;
        }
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
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case SIDE_GOODS_SPU_LIST:
                if (value == null) {
                    unsetSideGoodsSpuList();
                } else {
                    setSideGoodsSpuList((List<PosSideSpuV1TO>) value);
                }
                break;
            case SALE_SETTING:
                if (value == null) {
                    unsetSaleSetting();
                } else {
                    setSaleSetting((PosSideGroupSaleSettingV1TO) value);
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
            case NAME:
                return getName();
            case SIDE_GOODS_SPU_LIST:
                return getSideGoodsSpuList();
            case SALE_SETTING:
                return getSaleSetting();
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
            case NAME:
                return isSetName();
            case SIDE_GOODS_SPU_LIST:
                return isSetSideGoodsSpuList();
            case SALE_SETTING:
                return isSetSaleSetting();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosSideGroupV1TO && this.equals((PosSideGroupV1TO) that);
    }

    public boolean equals(PosSideGroupV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetSideGoodsSpuList() != that.isSetSideGoodsSpuList() || (this.isSetSideGoodsSpuList() && !this.sideGoodsSpuList.equals(that.sideGoodsSpuList))) {
            return false;
        }
        if (this.isSetSaleSetting() != that.isSetSaleSetting() || (this.isSetSaleSetting() && !this.saleSetting.equals(that.saleSetting))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetSideGoodsSpuList() ? this.sideGoodsSpuList.hashCode() : 0);
        result = 31 * result + (isSetSaleSetting() ? this.saleSetting.hashCode() : 0);
        return result;
    }

    public int compareTo(PosSideGroupV1TO other) {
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
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideGoodsSpuList()).compareTo(other.isSetSideGoodsSpuList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideGoodsSpuList()) {
            lastComparison = TBaseHelper.compareTo(this.sideGoodsSpuList, other.sideGoodsSpuList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSaleSetting()).compareTo(other.isSetSaleSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaleSetting()) {
            lastComparison = TBaseHelper.compareTo(this.saleSetting, other.saleSetting);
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
                        long _value = iprot.readI64();
                        this.id = _value;
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SIDE_GOODS_SPU_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosSideSpuV1TO> _value = new ArrayList<PosSideSpuV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosSideSpuV1TO _elem0 = new PosSideSpuV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.sideGoodsSpuList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SALE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PosSideGroupSaleSettingV1TO _value = new PosSideGroupSaleSettingV1TO();
                        _value.read(iprot);
                        this.saleSetting = _value;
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
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetSideGoodsSpuList()) {
            oprot.writeFieldBegin(SIDE_GOODS_SPU_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.sideGoodsSpuList.size()));
            for (PosSideSpuV1TO _iter0 : this.sideGoodsSpuList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSaleSetting()) {
            oprot.writeFieldBegin(SALE_SETTING_FIELD_DESC);
            this.saleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosSideGroupV1TO(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", sideGoodsSpuList:").append(this.sideGoodsSpuList);
        sb.append(", saleSetting:").append(this.saleSetting);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
