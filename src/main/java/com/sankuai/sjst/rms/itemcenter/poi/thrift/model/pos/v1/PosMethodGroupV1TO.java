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
 * The PosMethodGroupV1TO struct.
 */
public class PosMethodGroupV1TO implements TBase<PosMethodGroupV1TO, PosMethodGroupV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosMethodGroupV1TO");

    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 2);
    private static final TField GOODS_METHOD_LIST_FIELD_DESC = new TField("goodsMethodList", (byte) TType.LIST, (short) 3);
    private static final TField SELECT_TYPE_FIELD_DESC = new TField("selectType", (byte) TType.I32, (short) 4);
    private static final TField SALE_SETTING_FIELD_DESC = new TField("saleSetting", (byte) TType.STRUCT, (short) 5);
    private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte) TType.I32, (short) 6);
    private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte) TType.I32, (short) 7);

    public long id;
    public String name;
    public List<PosMethodV1TO> goodsMethodList;
    public int selectType;
    public PosMethodGroupSaleSettingV1TO saleSetting;
    public int publishType;
    public int wmSource;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __SELECT_TYPE_ISSET_ID = 1;
    private static final int __PUBLISH_TYPE_ISSET_ID = 2;
    private static final int __WM_SOURCE_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        GOODS_METHOD_LIST((short) 3, "goodsMethodList"),
        SELECT_TYPE((short) 4, "selectType"),
        SALE_SETTING((short) 5, "saleSetting"),
        PUBLISH_TYPE((short) 6, "publishType"),
        WM_SOURCE((short) 7, "wmSource");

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
        tmpMap.put(_Fields.GOODS_METHOD_LIST, new FieldMetaData("goodsMethodList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosMethodV1TO.class))));
        tmpMap.put(_Fields.SELECT_TYPE, new FieldMetaData("selectType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SALE_SETTING, new FieldMetaData("saleSetting", (byte) 3, new StructMetaData(TType.STRUCT, PosMethodGroupSaleSettingV1TO.class)));
        tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosMethodGroupV1TO.class, metaDataMap);
    }

    public PosMethodGroupV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosMethodGroupV1TO(PosMethodGroupV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.name = other.name;
        if (other.goodsMethodList != null) {
            this.goodsMethodList = new ArrayList<PosMethodV1TO>(other.goodsMethodList.size());
            for (PosMethodV1TO other_element : other.goodsMethodList) {
                this.goodsMethodList.add(other_element == null ? null : new PosMethodV1TO(other_element));
            }
        }
        this.selectType = other.selectType;
        this.saleSetting = other.saleSetting == null ? null : new PosMethodGroupSaleSettingV1TO(other.saleSetting);
        this.publishType = other.publishType;
        this.wmSource = other.wmSource;
    }

    public PosMethodGroupV1TO deepCopy() {
        return new PosMethodGroupV1TO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        this.goodsMethodList = null;
        setSelectTypeIsSet(false);
        this.selectType = 0;
        this.saleSetting = null;
        setPublishTypeIsSet(false);
        this.publishType = 0;
        setWmSourceIsSet(false);
        this.wmSource = 0;
    }

    public long getId() {
        return this.id;
    }

    public PosMethodGroupV1TO setId(long id) {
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

    public PosMethodGroupV1TO setName(String name) {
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

    public int getGoodsMethodListSize() {
        return (this.goodsMethodList == null) ? 0 : this.goodsMethodList.size();
    }

    public void addToGoodsMethodList(PosMethodV1TO elem) {
        if (this.goodsMethodList == null) {
            this.goodsMethodList = new ArrayList<PosMethodV1TO>();
        }
        this.goodsMethodList.add(elem);
    }

    public List<PosMethodV1TO> getGoodsMethodList() {
        return this.goodsMethodList;
    }

    public PosMethodGroupV1TO setGoodsMethodList(List<PosMethodV1TO> goodsMethodList) {
        this.goodsMethodList = goodsMethodList;
        return this;
    }

    public void unsetGoodsMethodList() {
        this.goodsMethodList = null;
    }

    /** Returns true if field goodsMethodList has been assigned a value and false otherwise */
    public boolean isSetGoodsMethodList() {
        return this.goodsMethodList != null;
    }

    public void setGoodsMethodListIsSet(boolean value) {
        if (!value) {
            this.goodsMethodList = null;
        }
    }

    public int getSelectType() {
        return this.selectType;
    }

    public PosMethodGroupV1TO setSelectType(int selectType) {
        this.selectType = selectType;
        setSelectTypeIsSet(true);
        return this;
    }

    public void unsetSelectType() {
        __isset_bit_vector.clear(__SELECT_TYPE_ISSET_ID);
    }

    /** Returns true if field selectType has been assigned a value and false otherwise */
    public boolean isSetSelectType() {
        return __isset_bit_vector.get(__SELECT_TYPE_ISSET_ID);
    }

    public void setSelectTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SELECT_TYPE_ISSET_ID, value);
    }

    public PosMethodGroupSaleSettingV1TO getSaleSetting() {
        return this.saleSetting;
    }

    public PosMethodGroupV1TO setSaleSetting(PosMethodGroupSaleSettingV1TO saleSetting) {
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

    public int getPublishType() {
        return this.publishType;
    }

    public PosMethodGroupV1TO setPublishType(int publishType) {
        this.publishType = publishType;
        setPublishTypeIsSet(true);
        return this;
    }

    public void unsetPublishType() {
        __isset_bit_vector.clear(__PUBLISH_TYPE_ISSET_ID);
    }

    /** Returns true if field publishType has been assigned a value and false otherwise */
    public boolean isSetPublishType() {
        return __isset_bit_vector.get(__PUBLISH_TYPE_ISSET_ID);
    }

    public void setPublishTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PUBLISH_TYPE_ISSET_ID, value);
    }

    public int getWmSource() {
        return this.wmSource;
    }

    public PosMethodGroupV1TO setWmSource(int wmSource) {
        this.wmSource = wmSource;
        setWmSourceIsSet(true);
        return this;
    }

    public void unsetWmSource() {
        __isset_bit_vector.clear(__WM_SOURCE_ISSET_ID);
    }

    /** Returns true if field wmSource has been assigned a value and false otherwise */
    public boolean isSetWmSource() {
        return __isset_bit_vector.get(__WM_SOURCE_ISSET_ID);
    }

    public void setWmSourceIsSet(boolean value) {
        __isset_bit_vector.set(__WM_SOURCE_ISSET_ID, value);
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
            case GOODS_METHOD_LIST:
                if (value == null) {
                    unsetGoodsMethodList();
                } else {
                    setGoodsMethodList((List<PosMethodV1TO>) value);
                }
                break;
            case SELECT_TYPE:
                if (value == null) {
                    unsetSelectType();
                } else {
                    setSelectType((Integer) value);
                }
                break;
            case SALE_SETTING:
                if (value == null) {
                    unsetSaleSetting();
                } else {
                    setSaleSetting((PosMethodGroupSaleSettingV1TO) value);
                }
                break;
            case PUBLISH_TYPE:
                if (value == null) {
                    unsetPublishType();
                } else {
                    setPublishType((Integer) value);
                }
                break;
            case WM_SOURCE:
                if (value == null) {
                    unsetWmSource();
                } else {
                    setWmSource((Integer) value);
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
            case GOODS_METHOD_LIST:
                return getGoodsMethodList();
            case SELECT_TYPE:
                return getSelectType();
            case SALE_SETTING:
                return getSaleSetting();
            case PUBLISH_TYPE:
                return getPublishType();
            case WM_SOURCE:
                return getWmSource();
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
            case GOODS_METHOD_LIST:
                return isSetGoodsMethodList();
            case SELECT_TYPE:
                return isSetSelectType();
            case SALE_SETTING:
                return isSetSaleSetting();
            case PUBLISH_TYPE:
                return isSetPublishType();
            case WM_SOURCE:
                return isSetWmSource();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosMethodGroupV1TO && this.equals((PosMethodGroupV1TO) that);
    }

    public boolean equals(PosMethodGroupV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetGoodsMethodList() != that.isSetGoodsMethodList() || (this.isSetGoodsMethodList() && !this.goodsMethodList.equals(that.goodsMethodList))) {
            return false;
        }
        if (this.isSetSelectType() != that.isSetSelectType() || (this.isSetSelectType() && this.selectType != that.selectType)) {
            return false;
        }
        if (this.isSetSaleSetting() != that.isSetSaleSetting() || (this.isSetSaleSetting() && !this.saleSetting.equals(that.saleSetting))) {
            return false;
        }
        if (this.isSetPublishType() != that.isSetPublishType() || (this.isSetPublishType() && this.publishType != that.publishType)) {
            return false;
        }
        if (this.isSetWmSource() != that.isSetWmSource() || (this.isSetWmSource() && this.wmSource != that.wmSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetGoodsMethodList() ? this.goodsMethodList.hashCode() : 0);
        result = 31 * result + (isSetSelectType() ? Integer.hashCode(this.selectType) : 0);
        result = 31 * result + (isSetSaleSetting() ? this.saleSetting.hashCode() : 0);
        result = 31 * result + (isSetPublishType() ? Integer.hashCode(this.publishType) : 0);
        result = 31 * result + (isSetWmSource() ? Integer.hashCode(this.wmSource) : 0);
        return result;
    }

    public int compareTo(PosMethodGroupV1TO other) {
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
        lastComparison = Boolean.valueOf(isSetGoodsMethodList()).compareTo(other.isSetGoodsMethodList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsMethodList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsMethodList, other.goodsMethodList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelectType()).compareTo(other.isSetSelectType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelectType()) {
            lastComparison = TBaseHelper.compareTo(this.selectType, other.selectType);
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
        lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(other.isSetPublishType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublishType()) {
            lastComparison = TBaseHelper.compareTo(this.publishType, other.publishType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(other.isSetWmSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmSource()) {
            lastComparison = TBaseHelper.compareTo(this.wmSource, other.wmSource);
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
                case 3: // GOODS_METHOD_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosMethodV1TO> _value = new ArrayList<PosMethodV1TO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosMethodV1TO _elem0 = new PosMethodV1TO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.goodsMethodList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SELECT_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.selectType = _value;
                        setSelectTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SALE_SETTING
                    if (schemeField.type == TType.STRUCT) {
                        PosMethodGroupSaleSettingV1TO _value = new PosMethodGroupSaleSettingV1TO();
                        _value.read(iprot);
                        this.saleSetting = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // PUBLISH_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.publishType = _value;
                        setPublishTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // WM_SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.wmSource = _value;
                        setWmSourceIsSet(true);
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
        if (isSetGoodsMethodList()) {
            oprot.writeFieldBegin(GOODS_METHOD_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsMethodList.size()));
            for (PosMethodV1TO _iter0 : this.goodsMethodList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSelectType()) {
            oprot.writeFieldBegin(SELECT_TYPE_FIELD_DESC);
            oprot.writeI32(this.selectType);
            oprot.writeFieldEnd();
        }
        if (isSetSaleSetting()) {
            oprot.writeFieldBegin(SALE_SETTING_FIELD_DESC);
            this.saleSetting.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPublishType()) {
            oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
            oprot.writeI32(this.publishType);
            oprot.writeFieldEnd();
        }
        if (isSetWmSource()) {
            oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
            oprot.writeI32(this.wmSource);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosMethodGroupV1TO(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", goodsMethodList:").append(this.goodsMethodList);
        sb.append(", selectType:").append(this.selectType);
        sb.append(", saleSetting:").append(this.saleSetting);
        sb.append(", publishType:").append(this.publishType);
        sb.append(", wmSource:").append(this.wmSource);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
