package com.sankuai.sjst.erp.dock.model.rms.to;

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
 * 团购业务开通信息（配置模块 groupOnConfig）：各团购渠道是否开通。
 */
public class GroupOnBusinessInfoTO implements TBase<GroupOnBusinessInfoTO, GroupOnBusinessInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GroupOnBusinessInfoTO");

    private static final TField OPEN_FIELD_DESC = new TField("open", (byte) TType.BOOL, (short) 1);
    private static final TField MT_SIMPLE_CONFIG_FIELD_DESC = new TField("mtSimpleConfig", (byte) TType.BOOL, (short) 2);
    private static final TField DOUYIN_OPEN_FIELD_DESC = new TField("douyinOpen", (byte) TType.BOOL, (short) 3);
    private static final TField DOUYIN_PRE_CHECK_ENABLE_MAX_FIELD_DESC = new TField("douyinPreCheckEnableMax", (byte) TType.BOOL, (short) 4);
    private static final TField KOUBEI_OPEN_FIELD_DESC = new TField("koubeiOpen", (byte) TType.BOOL, (short) 5);
    private static final TField KUAISHOU_OPEN_FIELD_DESC = new TField("kuaishouOpen", (byte) TType.BOOL, (short) 6);
    private static final TField XHS_OPEN_FIELD_DESC = new TField("xhsOpen", (byte) TType.BOOL, (short) 7);
    private static final TField ALIPAY_OPEN_FIELD_DESC = new TField("alipayOpen", (byte) TType.BOOL, (short) 8);

    public boolean open;
    public boolean mtSimpleConfig;
    public boolean douyinOpen;
    public boolean douyinPreCheckEnableMax;
    public boolean koubeiOpen;
    public boolean kuaishouOpen;
    public boolean xhsOpen;
    public boolean alipayOpen;

    // One presence bit per primitive field, in declaration order
    private static final int __OPEN_ISSET_ID = 0;
    private static final int __MT_SIMPLE_CONFIG_ISSET_ID = 1;
    private static final int __DOUYIN_OPEN_ISSET_ID = 2;
    private static final int __DOUYIN_PRE_CHECK_ENABLE_MAX_ISSET_ID = 3;
    private static final int __KOUBEI_OPEN_ISSET_ID = 4;
    private static final int __KUAISHOU_OPEN_ISSET_ID = 5;
    private static final int __XHS_OPEN_ISSET_ID = 6;
    private static final int __ALIPAY_OPEN_ISSET_ID = 7;
    private BitSet __isset_bit_vector = new BitSet(8);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        OPEN((short) 1, "open"),
        MT_SIMPLE_CONFIG((short) 2, "mtSimpleConfig"),
        DOUYIN_OPEN((short) 3, "douyinOpen"),
        DOUYIN_PRE_CHECK_ENABLE_MAX((short) 4, "douyinPreCheckEnableMax"),
        KOUBEI_OPEN((short) 5, "koubeiOpen"),
        KUAISHOU_OPEN((short) 6, "kuaishouOpen"),
        XHS_OPEN((short) 7, "xhsOpen"),
        ALIPAY_OPEN((short) 8, "alipayOpen");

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
        tmpMap.put(_Fields.OPEN, new FieldMetaData("open", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.MT_SIMPLE_CONFIG, new FieldMetaData("mtSimpleConfig", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DOUYIN_OPEN, new FieldMetaData("douyinOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DOUYIN_PRE_CHECK_ENABLE_MAX, new FieldMetaData("douyinPreCheckEnableMax", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.KOUBEI_OPEN, new FieldMetaData("koubeiOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.KUAISHOU_OPEN, new FieldMetaData("kuaishouOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.XHS_OPEN, new FieldMetaData("xhsOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ALIPAY_OPEN, new FieldMetaData("alipayOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GroupOnBusinessInfoTO.class, metaDataMap);
    }

    public GroupOnBusinessInfoTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public GroupOnBusinessInfoTO(GroupOnBusinessInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.open = other.open;
        this.mtSimpleConfig = other.mtSimpleConfig;
        this.douyinOpen = other.douyinOpen;
        this.douyinPreCheckEnableMax = other.douyinPreCheckEnableMax;
        this.koubeiOpen = other.koubeiOpen;
        this.kuaishouOpen = other.kuaishouOpen;
        this.xhsOpen = other.xhsOpen;
        this.alipayOpen = other.alipayOpen;
    }

    public GroupOnBusinessInfoTO deepCopy() {
        return new GroupOnBusinessInfoTO(this);
    }

    @Override
    public void clear() {
        setOpenIsSet(false);
        this.open = false;
        setMtSimpleConfigIsSet(false);
        this.mtSimpleConfig = false;
        setDouyinOpenIsSet(false);
        this.douyinOpen = false;
        setDouyinPreCheckEnableMaxIsSet(false);
        this.douyinPreCheckEnableMax = false;
        setKoubeiOpenIsSet(false);
        this.koubeiOpen = false;
        setKuaishouOpenIsSet(false);
        this.kuaishouOpen = false;
        __isset_bit_vector.clear(__XHS_OPEN_ISSET_ID);
        this.xhsOpen = false;
        __isset_bit_vector.clear(__ALIPAY_OPEN_ISSET_ID);
        this.alipayOpen = false;
    }

    public boolean isOpen() {
        return this.open;
    }

    public GroupOnBusinessInfoTO setOpen(boolean open) {
        this.open = open;
        setOpenIsSet(true);
        return this;
    }

    public void unsetOpen() {
        __isset_bit_vector.clear(__OPEN_ISSET_ID);
    }

    /** Returns true if field open has been assigned a value and false otherwise */
    public boolean isSetOpen() {
        return __isset_bit_vector.get(__OPEN_ISSET_ID);
    }

    public void setOpenIsSet(boolean value) {
        __isset_bit_vector.set(__OPEN_ISSET_ID, value);
    }

    public boolean isMtSimpleConfig() {
        return this.mtSimpleConfig;
    }

    public GroupOnBusinessInfoTO setMtSimpleConfig(boolean mtSimpleConfig) {
        this.mtSimpleConfig = mtSimpleConfig;
        setMtSimpleConfigIsSet(true);
        return this;
    }

    public void unsetMtSimpleConfig() {
        __isset_bit_vector.clear(__MT_SIMPLE_CONFIG_ISSET_ID);
    }

    /** Returns true if field mtSimpleConfig has been assigned a value and false otherwise */
    public boolean isSetMtSimpleConfig() {
        return __isset_bit_vector.get(__MT_SIMPLE_CONFIG_ISSET_ID);
    }

    public void setMtSimpleConfigIsSet(boolean value) {
        __isset_bit_vector.set(__MT_SIMPLE_CONFIG_ISSET_ID, value);
    }

    public boolean isDouyinOpen() {
        return this.douyinOpen;
    }

    public GroupOnBusinessInfoTO setDouyinOpen(boolean douyinOpen) {
        this.douyinOpen = douyinOpen;
        setDouyinOpenIsSet(true);
        return this;
    }

    public void unsetDouyinOpen() {
        __isset_bit_vector.clear(__DOUYIN_OPEN_ISSET_ID);
    }

    /** Returns true if field douyinOpen has been assigned a value and false otherwise */
    public boolean isSetDouyinOpen() {
        return __isset_bit_vector.get(__DOUYIN_OPEN_ISSET_ID);
    }

    public void setDouyinOpenIsSet(boolean value) {
        __isset_bit_vector.set(__DOUYIN_OPEN_ISSET_ID, value);
    }

    public boolean isDouyinPreCheckEnableMax() {
        return this.douyinPreCheckEnableMax;
    }

    public GroupOnBusinessInfoTO setDouyinPreCheckEnableMax(boolean douyinPreCheckEnableMax) {
        this.douyinPreCheckEnableMax = douyinPreCheckEnableMax;
        setDouyinPreCheckEnableMaxIsSet(true);
        return this;
    }

    public void unsetDouyinPreCheckEnableMax() {
        __isset_bit_vector.clear(__DOUYIN_PRE_CHECK_ENABLE_MAX_ISSET_ID);
    }

    /** Returns true if field douyinPreCheckEnableMax has been assigned a value and false otherwise */
    public boolean isSetDouyinPreCheckEnableMax() {
        return __isset_bit_vector.get(__DOUYIN_PRE_CHECK_ENABLE_MAX_ISSET_ID);
    }

    public void setDouyinPreCheckEnableMaxIsSet(boolean value) {
        __isset_bit_vector.set(__DOUYIN_PRE_CHECK_ENABLE_MAX_ISSET_ID, value);
    }

    public boolean isKoubeiOpen() {
        return this.koubeiOpen;
    }

    public GroupOnBusinessInfoTO setKoubeiOpen(boolean koubeiOpen) {
        this.koubeiOpen = koubeiOpen;
        setKoubeiOpenIsSet(true);
        return this;
    }

    public void unsetKoubeiOpen() {
        __isset_bit_vector.clear(__KOUBEI_OPEN_ISSET_ID);
    }

    /** Returns true if field koubeiOpen has been assigned a value and false otherwise */
    public boolean isSetKoubeiOpen() {
        return __isset_bit_vector.get(__KOUBEI_OPEN_ISSET_ID);
    }

    public void setKoubeiOpenIsSet(boolean value) {
        __isset_bit_vector.set(__KOUBEI_OPEN_ISSET_ID, value);
    }

    public boolean isKuaishouOpen() {
        return this.kuaishouOpen;
    }

    public GroupOnBusinessInfoTO setKuaishouOpen(boolean kuaishouOpen) {
        this.kuaishouOpen = kuaishouOpen;
        setKuaishouOpenIsSet(true);
        return this;
    }

    public void unsetKuaishouOpen() {
        __isset_bit_vector.clear(__KUAISHOU_OPEN_ISSET_ID);
    }

    /** Returns true if field kuaishouOpen has been assigned a value and false otherwise */
    public boolean isSetKuaishouOpen() {
        return __isset_bit_vector.get(__KUAISHOU_OPEN_ISSET_ID);
    }

    public void setKuaishouOpenIsSet(boolean value) {
        __isset_bit_vector.set(__KUAISHOU_OPEN_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case OPEN:
                if (value == null) {
                    unsetOpen();
                } else {
                    setOpen((Boolean) value);
                }
                break;
            case MT_SIMPLE_CONFIG:
                if (value == null) {
                    unsetMtSimpleConfig();
                } else {
                    setMtSimpleConfig((Boolean) value);
                }
                break;
            case DOUYIN_OPEN:
                if (value == null) {
                    unsetDouyinOpen();
                } else {
                    setDouyinOpen((Boolean) value);
                }
                break;
            case DOUYIN_PRE_CHECK_ENABLE_MAX:
                if (value == null) {
                    unsetDouyinPreCheckEnableMax();
                } else {
                    setDouyinPreCheckEnableMax((Boolean) value);
                }
                break;
            case KOUBEI_OPEN:
                if (value == null) {
                    unsetKoubeiOpen();
                } else {
                    setKoubeiOpen((Boolean) value);
                }
                break;
            case KUAISHOU_OPEN:
                if (value == null) {
                    unsetKuaishouOpen();
                } else {
                    setKuaishouOpen((Boolean) value);
                }
                break;
            case XHS_OPEN:
                if (value == null) {
                    __isset_bit_vector.clear(__XHS_OPEN_ISSET_ID);
                } else {
                    this.xhsOpen = (Boolean) value;
                    __isset_bit_vector.set(__XHS_OPEN_ISSET_ID, true);
                }
                break;
            case ALIPAY_OPEN:
                if (value == null) {
                    __isset_bit_vector.clear(__ALIPAY_OPEN_ISSET_ID);
                } else {
                    this.alipayOpen = (Boolean) value;
                    __isset_bit_vector.set(__ALIPAY_OPEN_ISSET_ID, true);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case OPEN:
                return isOpen();
            case MT_SIMPLE_CONFIG:
                return isMtSimpleConfig();
            case DOUYIN_OPEN:
                return isDouyinOpen();
            case DOUYIN_PRE_CHECK_ENABLE_MAX:
                return isDouyinPreCheckEnableMax();
            case KOUBEI_OPEN:
                return isKoubeiOpen();
            case KUAISHOU_OPEN:
                return isKuaishouOpen();
            case XHS_OPEN:
                return this.xhsOpen;
            case ALIPAY_OPEN:
                return this.alipayOpen;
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
            case OPEN:
                return isSetOpen();
            case MT_SIMPLE_CONFIG:
                return isSetMtSimpleConfig();
            case DOUYIN_OPEN:
                return isSetDouyinOpen();
            case DOUYIN_PRE_CHECK_ENABLE_MAX:
                return isSetDouyinPreCheckEnableMax();
            case KOUBEI_OPEN:
                return isSetKoubeiOpen();
            case KUAISHOU_OPEN:
                return isSetKuaishouOpen();
            case XHS_OPEN:
                return __isset_bit_vector.get(__XHS_OPEN_ISSET_ID);
            case ALIPAY_OPEN:
                return __isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GroupOnBusinessInfoTO && this.equals((GroupOnBusinessInfoTO) that);
    }

    public boolean equals(GroupOnBusinessInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOpen() != that.isSetOpen() || (this.isSetOpen() && this.open != that.open)) {
            return false;
        }
        if (this.isSetMtSimpleConfig() != that.isSetMtSimpleConfig() || (this.isSetMtSimpleConfig() && this.mtSimpleConfig != that.mtSimpleConfig)) {
            return false;
        }
        if (this.isSetDouyinOpen() != that.isSetDouyinOpen() || (this.isSetDouyinOpen() && this.douyinOpen != that.douyinOpen)) {
            return false;
        }
        if (this.isSetDouyinPreCheckEnableMax() != that.isSetDouyinPreCheckEnableMax() || (this.isSetDouyinPreCheckEnableMax() && this.douyinPreCheckEnableMax != that.douyinPreCheckEnableMax)) {
            return false;
        }
        if (this.isSetKoubeiOpen() != that.isSetKoubeiOpen() || (this.isSetKoubeiOpen() && this.koubeiOpen != that.koubeiOpen)) {
            return false;
        }
        if (this.isSetKuaishouOpen() != that.isSetKuaishouOpen() || (this.isSetKuaishouOpen() && this.kuaishouOpen != that.kuaishouOpen)) {
            return false;
        }
        boolean thisXhsSet = this.__isset_bit_vector.get(__XHS_OPEN_ISSET_ID);
        if (thisXhsSet != that.__isset_bit_vector.get(__XHS_OPEN_ISSET_ID) || (thisXhsSet && this.xhsOpen != that.xhsOpen)) {
            return false;
        }
        boolean thisAlipaySet = this.__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID);
        if (thisAlipaySet != that.__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID) || (thisAlipaySet && this.alipayOpen != that.alipayOpen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOpen() ? Boolean.hashCode(this.open) : 0);
        result = 31 * result + (isSetMtSimpleConfig() ? Boolean.hashCode(this.mtSimpleConfig) : 0);
        result = 31 * result + (isSetDouyinOpen() ? Boolean.hashCode(this.douyinOpen) : 0);
        result = 31 * result + (isSetDouyinPreCheckEnableMax() ? Boolean.hashCode(this.douyinPreCheckEnableMax) : 0);
        result = 31 * result + (isSetKoubeiOpen() ? Boolean.hashCode(this.koubeiOpen) : 0);
        result = 31 * result + (isSetKuaishouOpen() ? Boolean.hashCode(this.kuaishouOpen) : 0);
        return result;
    }

    public int compareTo(GroupOnBusinessInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOpen()).compareTo(other.isSetOpen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpen()) {
            lastComparison = TBaseHelper.compareTo(this.open, other.open);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMtSimpleConfig()).compareTo(other.isSetMtSimpleConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMtSimpleConfig()) {
            lastComparison = TBaseHelper.compareTo(this.mtSimpleConfig, other.mtSimpleConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDouyinOpen()).compareTo(other.isSetDouyinOpen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDouyinOpen()) {
            lastComparison = TBaseHelper.compareTo(this.douyinOpen, other.douyinOpen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDouyinPreCheckEnableMax()).compareTo(other.isSetDouyinPreCheckEnableMax());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDouyinPreCheckEnableMax()) {
            lastComparison = TBaseHelper.compareTo(this.douyinPreCheckEnableMax, other.douyinPreCheckEnableMax);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKoubeiOpen()).compareTo(other.isSetKoubeiOpen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKoubeiOpen()) {
            lastComparison = TBaseHelper.compareTo(this.koubeiOpen, other.koubeiOpen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKuaishouOpen()).compareTo(other.isSetKuaishouOpen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKuaishouOpen()) {
            lastComparison = TBaseHelper.compareTo(this.kuaishouOpen, other.kuaishouOpen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(__isset_bit_vector.get(__XHS_OPEN_ISSET_ID)).compareTo(other.__isset_bit_vector.get(__XHS_OPEN_ISSET_ID));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (__isset_bit_vector.get(__XHS_OPEN_ISSET_ID)) {
            lastComparison = TBaseHelper.compareTo(this.xhsOpen, other.xhsOpen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID)).compareTo(other.__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID)) {
            lastComparison = TBaseHelper.compareTo(this.alipayOpen, other.alipayOpen);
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
                case 1: // OPEN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.open = _value;
                        setOpenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MT_SIMPLE_CONFIG
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.mtSimpleConfig = _value;
                        setMtSimpleConfigIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DOUYIN_OPEN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.douyinOpen = _value;
                        setDouyinOpenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DOUYIN_PRE_CHECK_ENABLE_MAX
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.douyinPreCheckEnableMax = _value;
                        setDouyinPreCheckEnableMaxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // KOUBEI_OPEN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.koubeiOpen = _value;
                        setKoubeiOpenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // KUAISHOU_OPEN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.kuaishouOpen = _value;
                        setKuaishouOpenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // XHS_OPEN
                    if (schemeField.type == TType.BOOL) {
                        this.xhsOpen = iprot.readBool();
                        __isset_bit_vector.set(__XHS_OPEN_ISSET_ID, true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ALIPAY_OPEN
                    if (schemeField.type == TType.BOOL) {
                        this.alipayOpen = iprot.readBool();
                        __isset_bit_vector.set(__ALIPAY_OPEN_ISSET_ID, true);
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
        if (isSetOpen()) {
            oprot.writeFieldBegin(OPEN_FIELD_DESC);
            oprot.writeBool(this.open);
            oprot.writeFieldEnd();
        }
        if (isSetMtSimpleConfig()) {
            oprot.writeFieldBegin(MT_SIMPLE_CONFIG_FIELD_DESC);
            oprot.writeBool(this.mtSimpleConfig);
            oprot.writeFieldEnd();
        }
        if (isSetDouyinOpen()) {
            oprot.writeFieldBegin(DOUYIN_OPEN_FIELD_DESC);
            oprot.writeBool(this.douyinOpen);
            oprot.writeFieldEnd();
        }
        if (isSetDouyinPreCheckEnableMax()) {
            oprot.writeFieldBegin(DOUYIN_PRE_CHECK_ENABLE_MAX_FIELD_DESC);
            oprot.writeBool(this.douyinPreCheckEnableMax);
            oprot.writeFieldEnd();
        }
        if (isSetKoubeiOpen()) {
            oprot.writeFieldBegin(KOUBEI_OPEN_FIELD_DESC);
            oprot.writeBool(this.koubeiOpen);
            oprot.writeFieldEnd();
        }
        if (isSetKuaishouOpen()) {
            oprot.writeFieldBegin(KUAISHOU_OPEN_FIELD_DESC);
            oprot.writeBool(this.kuaishouOpen);
            oprot.writeFieldEnd();
        }
        if (__isset_bit_vector.get(__XHS_OPEN_ISSET_ID)) {
            oprot.writeFieldBegin(XHS_OPEN_FIELD_DESC);
            oprot.writeBool(this.xhsOpen);
            oprot.writeFieldEnd();
        }
        if (__isset_bit_vector.get(__ALIPAY_OPEN_ISSET_ID)) {
            oprot.writeFieldBegin(ALIPAY_OPEN_FIELD_DESC);
            oprot.writeBool(this.alipayOpen);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupOnBusinessInfoTO(");
        sb.append("open:").append(this.open);
        sb.append(", mtSimpleConfig:").append(this.mtSimpleConfig);
        sb.append(", douyinOpen:").append(this.douyinOpen);
        sb.append(", douyinPreCheckEnableMax:").append(this.douyinPreCheckEnableMax);
        sb.append(", koubeiOpen:").append(this.koubeiOpen);
        sb.append(", kuaishouOpen:").append(this.kuaishouOpen);
        sb.append(", xhsOpen:").append(this.xhsOpen);
        sb.append(", alipayOpen:").append(this.alipayOpen);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
