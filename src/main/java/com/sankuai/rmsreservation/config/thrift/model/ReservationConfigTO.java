package com.sankuai.rmsreservation.config.thrift.model;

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
 * 预订配置（配置模块 reservation）：宴会类别与开关配置。
 */
public class ReservationConfigTO implements TBase<ReservationConfigTO, ReservationConfigTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ReservationConfigTO");

    private static final TField BANQUET_CATEGORY_LIST_FIELD_DESC = new TField("banquetCategoryList", (byte) TType.LIST, (short) 1);
    private static final TField SWITCH_CONFIG_FIELD_DESC = new TField("switchConfig", (byte) TType.STRUCT, (short) 2);

    public List<BanquetCategoryTO> banquetCategoryList;
    public ReservationSwitchConfigTO switchConfig;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BANQUET_CATEGORY_LIST((short) 1, "banquetCategoryList"),
        SWITCH_CONFIG((short) 2, "switchConfig");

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
        tmpMap.put(_Fields.BANQUET_CATEGORY_LIST, new FieldMetaData("banquetCategoryList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, BanquetCategoryTO.class))));
        tmpMap.put(_Fields.SWITCH_CONFIG, new FieldMetaData("switchConfig", (byte) 3, new StructMetaData(TType.STRUCT, ReservationSwitchConfigTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReservationConfigTO.class, metaDataMap);
    }

    public ReservationConfigTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ReservationConfigTO(ReservationConfigTO other) {
        if (other.banquetCategoryList != null) {
            this.banquetCategoryList = new ArrayList<BanquetCategoryTO>(other.banquetCategoryList.size());
            for (BanquetCategoryTO other_element : other.banquetCategoryList) {
                this.banquetCategoryList.add(other_element == null ? null : new BanquetCategoryTO(other_element));
            }
        }
        if (other.switchConfig != null) {
            this.switchConfig = new ReservationSwitchConfigTO(other.switchConfig);
        }
    }

    public ReservationConfigTO deepCopy() {
        return new ReservationConfigTO(this);
    }

    @Override
    public void clear() {
        this.banquetCategoryList = null;
        this.switchConfig = null;
    }

    public int getBanquetCategoryListSize() {
        return (this.banquetCategoryList == null) ? 0 : this.banquetCategoryList.size();
    }

    public void addToBanquetCategoryList(BanquetCategoryTO elem) {
        if (this.banquetCategoryList == null) {
            this.banquetCategoryList = new ArrayList<BanquetCategoryTO>();
        }
        this.banquetCategoryList.add(elem);
    }

    public List<BanquetCategoryTO> getBanquetCategoryList() {
        return this.banquetCategoryList;
    }

    public ReservationConfigTO setBanquetCategoryList(List<BanquetCategoryTO> banquetCategoryList) {
        this.banquetCategoryList = banquetCategoryList;
        return this;
    }

    public void unsetBanquetCategoryList() {
        this.banquetCategoryList = null;
    }

    /** Returns true if field banquetCategoryList has been assigned a value and false otherwise */
    public boolean isSetBanquetCategoryList() {
        return this.banquetCategoryList != null;
    }

    public void setBanquetCategoryListIsSet(boolean value) {
        if (!value) {
            this.banquetCategoryList = null;
        }
    }

    public ReservationSwitchConfigTO getSwitchConfig() {
        return this.switchConfig;
    }

    public ReservationConfigTO setSwitchConfig(ReservationSwitchConfigTO switchConfig) {
        this.switchConfig = switchConfig;
        return this;
    }

    public void unsetSwitchConfig() {
        this.switchConfig = null;
    }

    /** Returns true if field switchConfig has been assigned a value and false otherwise */
    public boolean isSetSwitchConfig() {
        return this.switchConfig != null;
    }

    public void setSwitchConfigIsSet(boolean value) {
        if (!value) {
            this.switchConfig = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BANQUET_CATEGORY_LIST:
                if (value == null) {
                    unsetBanquetCategoryList();
                } else {
                    setBanquetCategoryList((List<BanquetCategoryTO>) value);
                }
                break;
            case SWITCH_CONFIG:
                if (value == null) {
                    unsetSwitchConfig();
                } else {
                    setSwitchConfig((ReservationSwitchConfigTO) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BANQUET_CATEGORY_LIST:
                return getBanquetCategoryList();
            case SWITCH_CONFIG:
                return getSwitchConfig();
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
            case BANQUET_CATEGORY_LIST:
                return isSetBanquetCategoryList();
            case SWITCH_CONFIG:
                return isSetSwitchConfig();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReservationConfigTO && this.equals((ReservationConfigTO) that);
    }

    public boolean equals(ReservationConfigTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBanquetCategoryList() != that.isSetBanquetCategoryList() || (this.isSetBanquetCategoryList() && !this.banquetCategoryList.equals(that.banquetCategoryList))) {
            return false;
        }
        if (this.isSetSwitchConfig() != that.isSetSwitchConfig() || (this.isSetSwitchConfig() && !this.switchConfig.equals(that.switchConfig))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBanquetCategoryList() ? this.banquetCategoryList.hashCode() : 0);
        result = 31 * result + (isSetSwitchConfig() ? this.switchConfig.hashCode() : 0);
        return result;
    }

    public int compareTo(ReservationConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBanquetCategoryList()).compareTo(other.isSetBanquetCategoryList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBanquetCategoryList()) {
            lastComparison = TBaseHelper.compareTo(this.banquetCategoryList, other.banquetCategoryList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSwitchConfig()).compareTo(other.isSetSwitchConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSwitchConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.switchConfig, (Comparable) other.switchConfig);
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
                case 1: // BANQUET_CATEGORY_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<BanquetCategoryTO> _value = new ArrayList<BanquetCategoryTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            BanquetCategoryTO _elem0 = new BanquetCategoryTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.banquetCategoryList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SWITCH_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        ReservationSwitchConfigTO _value = new ReservationSwitchConfigTO();
                        _value.read(iprot);
                        this.switchConfig = _value;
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
        if (isSetBanquetCategoryList()) {
            oprot.writeFieldBegin(BANQUET_CATEGORY_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.banquetCategoryList.size()));
            for (BanquetCategoryTO _iter0 : this.banquetCategoryList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetSwitchConfig()) {
            oprot.writeFieldBegin(SWITCH_CONFIG_FIELD_DESC);
            this.switchConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationConfigTO(");
        sb.append("banquetCategoryList:").append(this.banquetCategoryList);
        sb.append(", switchConfig:").append(this.switchConfig);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
