package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * DeskAppTO：配置结构中的一项子结构。
 */
public class DeskAppTO implements TBase<DeskAppTO, DeskAppTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DeskAppTO");

    private static final TField APP_TYPE_FIELD_DESC = new TField("appType", (byte) TType.I32, (short) 1);
    private static final TField WHETHER_CAN_SET_SHOW_RULE_FIELD_DESC = new TField("whetherCanSetShowRule", (byte) TType.I32, (short) 2);
    private static final TField SHOW_RULE_FIELD_DESC = new TField("showRule", (byte) TType.I32, (short) 3);
    private static final TField SORT_FIELD_DESC = new TField("sort", (byte) TType.I32, (short) 4);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 5);
    private static final TField ICON_FIELD_DESC = new TField("icon", (byte) TType.STRING, (short) 6);
    private static final TField MIN_VERSION_CODE_FIELD_DESC = new TField("minVersionCode", (byte) TType.I32, (short) 7);
    private static final TField ROUTER_URL_FIELD_DESC = new TField("routerUrl", (byte) TType.STRING, (short) 8);
    private static final TField POS_SHOW_CONDITION_FIELD_DESC = new TField("posShowCondition", (byte) TType.STRING, (short) 9);
    private static final TField BID_FIELD_DESC = new TField("bid", (byte) TType.STRING, (short) 10);

    public int appType;
    public int whetherCanSetShowRule;
    public int showRule;
    public int sort;
    public String name;
    public String icon;
    public int minVersionCode;
    public String routerUrl;
    public String posShowCondition;
    public String bid;

    // One presence bit per primitive field, in declaration order
    private static final int __APP_TYPE_ISSET_ID = 0;
    private static final int __WHETHER_CAN_SET_SHOW_RULE_ISSET_ID = 1;
    private static final int __SHOW_RULE_ISSET_ID = 2;
    private static final int __SORT_ISSET_ID = 3;
    private static final int __MIN_VERSION_CODE_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        APP_TYPE((short) 1, "appType"),
        WHETHER_CAN_SET_SHOW_RULE((short) 2, "whetherCanSetShowRule"),
        SHOW_RULE((short) 3, "showRule"),
        SORT((short) 4, "sort"),
        NAME((short) 5, "name"),
        ICON((short) 6, "icon"),
        MIN_VERSION_CODE((short) 7, "minVersionCode"),
        ROUTER_URL((short) 8, "routerUrl"),
        POS_SHOW_CONDITION((short) 9, "posShowCondition"),
        BID((short) 10, "bid");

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
        tmpMap.put(_Fields.APP_TYPE, new FieldMetaData("appType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WHETHER_CAN_SET_SHOW_RULE, new FieldMetaData("whetherCanSetShowRule", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHOW_RULE, new FieldMetaData("showRule", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SORT, new FieldMetaData("sort", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ICON, new FieldMetaData("icon", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MIN_VERSION_CODE, new FieldMetaData("minVersionCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ROUTER_URL, new FieldMetaData("routerUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POS_SHOW_CONDITION, new FieldMetaData("posShowCondition", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BID, new FieldMetaData("bid", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeskAppTO.class, metaDataMap);
    }

    public DeskAppTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DeskAppTO(DeskAppTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.appType = other.appType;
        this.whetherCanSetShowRule = other.whetherCanSetShowRule;
        this.showRule = other.showRule;
        this.sort = other.sort;
        this.name = other.name;
        this.icon = other.icon;
        this.minVersionCode = other.minVersionCode;
        this.routerUrl = other.routerUrl;
        this.posShowCondition = other.posShowCondition;
        this.bid = other.bid;
    }

    public DeskAppTO deepCopy() {
        return new DeskAppTO(this);
    }

    @Override
    public void clear() {
        setAppTypeIsSet(false);
        this.appType = 0;
        setWhetherCanSetShowRuleIsSet(false);
        this.whetherCanSetShowRule = 0;
        setShowRuleIsSet(false);
        this.showRule = 0;
        setSortIsSet(false);
        this.sort = 0;
        this.name = null;
        this.icon = null;
        setMinVersionCodeIsSet(false);
        this.minVersionCode = 0;
        this.routerUrl = null;
        this.posShowCondition = null;
        this.bid = null;
    }

    public int getAppType() {
        return this.appType;
    }

    public DeskAppTO setAppType(int appType) {
        this.appType = appType;
        setAppTypeIsSet(true);
        return this;
    }

    public void unsetAppType() {
        __isset_bit_vector.clear(__APP_TYPE_ISSET_ID);
    }

    /** Returns true if field appType has been assigned a value and false otherwise */
    public boolean isSetAppType() {
        return __isset_bit_vector.get(__APP_TYPE_ISSET_ID);
    }

    public void setAppTypeIsSet(boolean value) {
        __isset_bit_vector.set(__APP_TYPE_ISSET_ID, value);
    }

    public int getWhetherCanSetShowRule() {
        return this.whetherCanSetShowRule;
    }

    public DeskAppTO setWhetherCanSetShowRule(int whetherCanSetShowRule) {
        this.whetherCanSetShowRule = whetherCanSetShowRule;
        setWhetherCanSetShowRuleIsSet(true);
        return this;
    }

    public void unsetWhetherCanSetShowRule() {
        __isset_bit_vector.clear(__WHETHER_CAN_SET_SHOW_RULE_ISSET_ID);
    }

    /** Returns true if field whetherCanSetShowRule has been assigned a value and false otherwise */
    public boolean isSetWhetherCanSetShowRule() {
        return __isset_bit_vector.get(__WHETHER_CAN_SET_SHOW_RULE_ISSET_ID);
    }

    public void setWhetherCanSetShowRuleIsSet(boolean value) {
        __isset_bit_vector.set(__WHETHER_CAN_SET_SHOW_RULE_ISSET_ID, value);
    }

    public int getShowRule() {
        return this.showRule;
    }

    public DeskAppTO setShowRule(int showRule) {
        this.showRule = showRule;
        setShowRuleIsSet(true);
        return this;
    }

    public void unsetShowRule() {
        __isset_bit_vector.clear(__SHOW_RULE_ISSET_ID);
    }

    /** Returns true if field showRule has been assigned a value and false otherwise */
    public boolean isSetShowRule() {
        return __isset_bit_vector.get(__SHOW_RULE_ISSET_ID);
    }

    public void setShowRuleIsSet(boolean value) {
        __isset_bit_vector.set(__SHOW_RULE_ISSET_ID, value);
    }

    public int getSort() {
        return this.sort;
    }

    public DeskAppTO setSort(int sort) {
        this.sort = sort;
        setSortIsSet(true);
        return this;
    }

    public void unsetSort() {
        __isset_bit_vector.clear(__SORT_ISSET_ID);
    }

    /** Returns true if field sort has been assigned a value and false otherwise */
    public boolean isSetSort() {
        return __isset_bit_vector.get(__SORT_ISSET_ID);
    }

    public void setSortIsSet(boolean value) {
        __isset_bit_vector.set(__SORT_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public DeskAppTO setName(String name) {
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

    public String getIcon() {
        return this.icon;
    }

    public DeskAppTO setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public void unsetIcon() {
        this.icon = null;
    }

    /** Returns true if field icon has been assigned a value and false otherwise */
    public boolean isSetIcon() {
        return this.icon != null;
    }

    public void setIconIsSet(boolean value) {
        if (!value) {
            this.icon = null;
        }
    }

    public int getMinVersionCode() {
        return this.minVersionCode;
    }

    public DeskAppTO setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
        setMinVersionCodeIsSet(true);
        return this;
    }

    public void unsetMinVersionCode() {
        __isset_bit_vector.clear(__MIN_VERSION_CODE_ISSET_ID);
    }

    /** Returns true if field minVersionCode has been assigned a value and false otherwise */
    public boolean isSetMinVersionCode() {
        return __isset_bit_vector.get(__MIN_VERSION_CODE_ISSET_ID);
    }

    public void setMinVersionCodeIsSet(boolean value) {
        __isset_bit_vector.set(__MIN_VERSION_CODE_ISSET_ID, value);
    }

    public String getRouterUrl() {
        return this.routerUrl;
    }

    public DeskAppTO setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
        return this;
    }

    public void unsetRouterUrl() {
        this.routerUrl = null;
    }

    /** Returns true if field routerUrl has been assigned a value and false otherwise */
    public boolean isSetRouterUrl() {
        return this.routerUrl != null;
    }

    public void setRouterUrlIsSet(boolean value) {
        if (!value) {
            this.routerUrl = null;
        }
    }

    public String getPosShowCondition() {
        return this.posShowCondition;
    }

    public DeskAppTO setPosShowCondition(String posShowCondition) {
        this.posShowCondition = posShowCondition;
        return this;
    }

    public void unsetPosShowCondition() {
        this.posShowCondition = null;
    }

    /** Returns true if field posShowCondition has been assigned a value and false otherwise */
    public boolean isSetPosShowCondition() {
        return this.posShowCondition != null;
    }

    public void setPosShowConditionIsSet(boolean value) {
        if (!value) {
            this.posShowCondition = null;
        }
    }

    public String getBid() {
        return this.bid;
    }

    public DeskAppTO setBid(String bid) {
        this.bid = bid;
        return this;
    }

    public void unsetBid() {
        this.bid = null;
    }

    /** Returns true if field bid has been assigned a value and false otherwise */
    public boolean isSetBid() {
        return this.bid != null;
    }

    public void setBidIsSet(boolean value) {
        if (!value) {
            this.bid = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case APP_TYPE:
                if (value == null) {
                    unsetAppType();
                } else {
                    setAppType((Integer) value);
                }
                break;
            case WHETHER_CAN_SET_SHOW_RULE:
                if (value == null) {
                    unsetWhetherCanSetShowRule();
                } else {
                    setWhetherCanSetShowRule((Integer) value);
                }
                break;
            case SHOW_RULE:
                if (value == null) {
                    unsetShowRule();
                } else {
                    setShowRule((Integer) value);
                }
                break;
            case SORT:
                if (value == null) {
                    unsetSort();
                } else {
                    setSort((Integer) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case ICON:
                if (value == null) {
                    unsetIcon();
                } else {
                    setIcon((String) value);
                }
                break;
            case MIN_VERSION_CODE:
                if (value == null) {
                    unsetMinVersionCode();
                } else {
                    setMinVersionCode((Integer) value);
                }
                break;
            case ROUTER_URL:
                if (value == null) {
                    unsetRouterUrl();
                } else {
                    setRouterUrl((String) value);
                }
                break;
            case POS_SHOW_CONDITION:
                if (value == null) {
                    unsetPosShowCondition();
                } else {
                    setPosShowCondition((String) value);
                }
                break;
            case BID:
                if (value == null) {
                    unsetBid();
                } else {
                    setBid((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case APP_TYPE:
                return getAppType();
            case WHETHER_CAN_SET_SHOW_RULE:
                return getWhetherCanSetShowRule();
            case SHOW_RULE:
                return getShowRule();
            case SORT:
                return getSort();
            case NAME:
                return getName();
            case ICON:
                return getIcon();
            case MIN_VERSION_CODE:
                return getMinVersionCode();
            case ROUTER_URL:
                return getRouterUrl();
            case POS_SHOW_CONDITION:
                return getPosShowCondition();
            case BID:
                return getBid();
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
            case APP_TYPE:
                return isSetAppType();
            case WHETHER_CAN_SET_SHOW_RULE:
                return isSetWhetherCanSetShowRule();
            case SHOW_RULE:
                return isSetShowRule();
            case SORT:
                return isSetSort();
            case NAME:
                return isSetName();
            case ICON:
                return isSetIcon();
            case MIN_VERSION_CODE:
                return isSetMinVersionCode();
            case ROUTER_URL:
                return isSetRouterUrl();
            case POS_SHOW_CONDITION:
                return isSetPosShowCondition();
            case BID:
                return isSetBid();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DeskAppTO && this.equals((DeskAppTO) that);
    }

    public boolean equals(DeskAppTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAppType() != that.isSetAppType() || (this.isSetAppType() && this.appType != that.appType)) {
            return false;
        }
        if (this.isSetWhetherCanSetShowRule() != that.isSetWhetherCanSetShowRule() || (this.isSetWhetherCanSetShowRule() && this.whetherCanSetShowRule != that.whetherCanSetShowRule)) {
            return false;
        }
        if (this.isSetShowRule() != that.isSetShowRule() || (this.isSetShowRule() && this.showRule != that.showRule)) {
            return false;
        }
        if (this.isSetSort() != that.isSetSort() || (this.isSetSort() && this.sort != that.sort)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetIcon() != that.isSetIcon() || (this.isSetIcon() && !this.icon.equals(that.icon))) {
            return false;
        }
        if (this.isSetMinVersionCode() != that.isSetMinVersionCode() || (this.isSetMinVersionCode() && this.minVersionCode != that.minVersionCode)) {
            return false;
        }
        if (this.isSetRouterUrl() != that.isSetRouterUrl() || (this.isSetRouterUrl() && !this.routerUrl.equals(that.routerUrl))) {
            return false;
        }
        if (this.isSetPosShowCondition() != that.isSetPosShowCondition() || (this.isSetPosShowCondition() && !this.posShowCondition.equals(that.posShowCondition))) {
            return false;
        }
        if (this.isSetBid() != that.isSetBid() || (this.isSetBid() && !this.bid.equals(that.bid))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetAppType() ? Integer.hashCode(this.appType) : 0);
        result = 31 * result + (isSetWhetherCanSetShowRule() ? Integer.hashCode(this.whetherCanSetShowRule) : 0);
        result = 31 * result + (isSetShowRule() ? Integer.hashCode(this.showRule) : 0);
        result = 31 * result + (isSetSort() ? Integer.hashCode(this.sort) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetIcon() ? this.icon.hashCode() : 0);
        result = 31 * result + (isSetMinVersionCode() ? Integer.hashCode(this.minVersionCode) : 0);
        result = 31 * result + (isSetRouterUrl() ? this.routerUrl.hashCode() : 0);
        result = 31 * result + (isSetPosShowCondition() ? this.posShowCondition.hashCode() : 0);
        result = 31 * result + (isSetBid() ? this.bid.hashCode() : 0);
        return result;
    }

    public int compareTo(DeskAppTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAppType()).compareTo(other.isSetAppType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppType()) {
            lastComparison = TBaseHelper.compareTo(this.appType, other.appType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWhetherCanSetShowRule()).compareTo(other.isSetWhetherCanSetShowRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWhetherCanSetShowRule()) {
            lastComparison = TBaseHelper.compareTo(this.whetherCanSetShowRule, other.whetherCanSetShowRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowRule()).compareTo(other.isSetShowRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowRule()) {
            lastComparison = TBaseHelper.compareTo(this.showRule, other.showRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSort()).compareTo(other.isSetSort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSort()) {
            lastComparison = TBaseHelper.compareTo(this.sort, other.sort);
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
        lastComparison = Boolean.valueOf(isSetIcon()).compareTo(other.isSetIcon());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIcon()) {
            lastComparison = TBaseHelper.compareTo(this.icon, other.icon);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinVersionCode()).compareTo(other.isSetMinVersionCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinVersionCode()) {
            lastComparison = TBaseHelper.compareTo(this.minVersionCode, other.minVersionCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRouterUrl()).compareTo(other.isSetRouterUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRouterUrl()) {
            lastComparison = TBaseHelper.compareTo(this.routerUrl, other.routerUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosShowCondition()).compareTo(other.isSetPosShowCondition());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosShowCondition()) {
            lastComparison = TBaseHelper.compareTo(this.posShowCondition, other.posShowCondition);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBid()).compareTo(other.isSetBid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBid()) {
            lastComparison = TBaseHelper.compareTo(this.bid, other.bid);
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
                case 1: // APP_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.appType = _value;
                        setAppTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // WHETHER_CAN_SET_SHOW_RULE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.whetherCanSetShowRule = _value;
                        setWhetherCanSetShowRuleIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SHOW_RULE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.showRule = _value;
                        setShowRuleIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // SORT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sort = _value;
                        setSortIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // ICON
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.icon = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // MIN_VERSION_CODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.minVersionCode = _value;
                        setMinVersionCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ROUTER_URL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.routerUrl = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // POS_SHOW_CONDITION
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.posShowCondition = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // BID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.bid = _value;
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
        if (isSetAppType()) {
            oprot.writeFieldBegin(APP_TYPE_FIELD_DESC);
            oprot.writeI32(this.appType);
            oprot.writeFieldEnd();
        }
        if (isSetWhetherCanSetShowRule()) {
            oprot.writeFieldBegin(WHETHER_CAN_SET_SHOW_RULE_FIELD_DESC);
            oprot.writeI32(this.whetherCanSetShowRule);
            oprot.writeFieldEnd();
        }
        if (isSetShowRule()) {
            oprot.writeFieldBegin(SHOW_RULE_FIELD_DESC);
            oprot.writeI32(this.showRule);
            oprot.writeFieldEnd();
        }
        if (isSetSort()) {
            oprot.writeFieldBegin(SORT_FIELD_DESC);
            oprot.writeI32(this.sort);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetIcon()) {
            oprot.writeFieldBegin(ICON_FIELD_DESC);
            oprot.writeString(this.icon);
            oprot.writeFieldEnd();
        }
        if (isSetMinVersionCode()) {
            oprot.writeFieldBegin(MIN_VERSION_CODE_FIELD_DESC);
            oprot.writeI32(this.minVersionCode);
            oprot.writeFieldEnd();
        }
        if (isSetRouterUrl()) {
            oprot.writeFieldBegin(ROUTER_URL_FIELD_DESC);
            oprot.writeString(this.routerUrl);
            oprot.writeFieldEnd();
        }
        if (isSetPosShowCondition()) {
            oprot.writeFieldBegin(POS_SHOW_CONDITION_FIELD_DESC);
            oprot.writeString(this.posShowCondition);
            oprot.writeFieldEnd();
        }
        if (isSetBid()) {
            oprot.writeFieldBegin(BID_FIELD_DESC);
            oprot.writeString(this.bid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeskAppTO(");
        sb.append("appType:").append(this.appType);
        sb.append(", whetherCanSetShowRule:").append(this.whetherCanSetShowRule);
        sb.append(", showRule:").append(this.showRule);
        sb.append(", sort:").append(this.sort);
        sb.append(", name:").append(this.name);
        sb.append(", icon:").append(this.icon);
        sb.append(", minVersionCode:").append(this.minVersionCode);
        sb.append(", routerUrl:").append(this.routerUrl);
        sb.append(", posShowCondition:").append(this.posShowCondition);
        sb.append(", bid:").append(this.bid);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
