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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 终端业务设置中的一项（LauncherInfoShowSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class LauncherInfoShowSettingTO implements TBase<LauncherInfoShowSettingTO, LauncherInfoShowSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("LauncherInfoShowSettingTO");

    private static final TField LAUNCHER_INFO_SHOW_FIELD_DESC = new TField("launcherInfoShow", (byte) TType.LIST, (short) 1);

    public List<Integer> launcherInfoShow;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        LAUNCHER_INFO_SHOW((short) 1, "launcherInfoShow");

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
        tmpMap.put(_Fields.LAUNCHER_INFO_SHOW, new FieldMetaData("launcherInfoShow", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LauncherInfoShowSettingTO.class, metaDataMap);
    }

    public LauncherInfoShowSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public LauncherInfoShowSettingTO(LauncherInfoShowSettingTO other) {
        if (other.launcherInfoShow != null) {
            this.launcherInfoShow = new ArrayList<Integer>(other.launcherInfoShow);
        }
    }

    public LauncherInfoShowSettingTO deepCopy() {
        return new LauncherInfoShowSettingTO(this);
    }

    @Override
    public void clear() {
        this.launcherInfoShow = null;
    }

    public int getLauncherInfoShowSize() {
        return (this.launcherInfoShow == null) ? 0 : this.launcherInfoShow.size();
    }

    public void addToLauncherInfoShow(Integer elem) {
        if (this.launcherInfoShow == null) {
            this.launcherInfoShow = new ArrayList<Integer>();
        }
        this.launcherInfoShow.add(elem);
    }

    public List<Integer> getLauncherInfoShow() {
        return this.launcherInfoShow;
    }

    public LauncherInfoShowSettingTO setLauncherInfoShow(List<Integer> launcherInfoShow) {
        this.launcherInfoShow = launcherInfoShow;
        return this;
    }

    public void unsetLauncherInfoShow() {
        this.launcherInfoShow = null;
    }

    /** Returns true if field launcherInfoShow has been assigned a value and false otherwise */
    public boolean isSetLauncherInfoShow() {
        return this.launcherInfoShow != null;
    }

    public void setLauncherInfoShowIsSet(boolean value) {
        if (!value) {
            this.launcherInfoShow = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LAUNCHER_INFO_SHOW:
                if (value == null) {
                    unsetLauncherInfoShow();
                } else {
                    setLauncherInfoShow((List<Integer>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LAUNCHER_INFO_SHOW:
                return getLauncherInfoShow();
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
            case LAUNCHER_INFO_SHOW:
                return isSetLauncherInfoShow();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof LauncherInfoShowSettingTO && this.equals((LauncherInfoShowSettingTO) that);
    }

    public boolean equals(LauncherInfoShowSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetLauncherInfoShow() != that.isSetLauncherInfoShow() || (this.isSetLauncherInfoShow() && !this.launcherInfoShow.equals(that.launcherInfoShow))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetLauncherInfoShow() ? this.launcherInfoShow.hashCode() : 0);
        return result;
    }

    public int compareTo(LauncherInfoShowSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetLauncherInfoShow()).compareTo(other.isSetLauncherInfoShow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLauncherInfoShow()) {
            lastComparison = TBaseHelper.compareTo(this.launcherInfoShow, other.launcherInfoShow);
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
                case 1: // LAUNCHER_INFO_SHOW
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Integer> _value = new ArrayList<Integer>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            int _elem0 = iprot.readI32();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.launcherInfoShow = _value;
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
        if (isSetLauncherInfoShow()) {
            oprot.writeFieldBegin(LAUNCHER_INFO_SHOW_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.launcherInfoShow.size()));
            for (Integer _iter0 : this.launcherInfoShow) {
                oprot.writeI32(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LauncherInfoShowSettingTO(");
        sb.append("launcherInfoShow:").append(this.launcherInfoShow);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
