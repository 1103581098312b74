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
 * 终端业务设置中的一项（DishCardInfoStyleTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class DishCardInfoStyleTO implements TBase<DishCardInfoStyleTO, DishCardInfoStyleTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DishCardInfoStyleTO");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 1);
    private static final TField SHOW_RULE_FIELD_DESC = new TField("showRule", (byte) TType.I32, (short) 2);

    public int type;
    public int showRule;

    // One presence bit per primitive field, in declaration order
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __SHOW_RULE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        SHOW_RULE((short) 2, "showRule");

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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHOW_RULE, new FieldMetaData("showRule", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishCardInfoStyleTO.class, metaDataMap);
    }

    public DishCardInfoStyleTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DishCardInfoStyleTO(DishCardInfoStyleTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.showRule = other.showRule;
    }

    public DishCardInfoStyleTO deepCopy() {
        return new DishCardInfoStyleTO(this);
    }

    @Override
    public void clear() {
        setTypeIsSet(false);
        this.type = 0;
        setShowRuleIsSet(false);
        this.showRule = 0;
    }

    public int getType() {
        return this.type;
    }

    public DishCardInfoStyleTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getShowRule() {
        return this.showRule;
    }

    public DishCardInfoStyleTO setShowRule(int showRule) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case SHOW_RULE:
                if (value == null) {
                    unsetShowRule();
                } else {
                    setShowRule((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return getType();
            case SHOW_RULE:
                return getShowRule();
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
            case TYPE:
                return isSetType();
            case SHOW_RULE:
                return isSetShowRule();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DishCardInfoStyleTO && this.equals((DishCardInfoStyleTO) that);
    }

    public boolean equals(DishCardInfoStyleTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetShowRule() != that.isSetShowRule() || (this.isSetShowRule() && this.showRule != that.showRule)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetShowRule() ? Integer.hashCode(this.showRule) : 0);
        return result;
    }

    public int compareTo(DishCardInfoStyleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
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
                case 1: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SHOW_RULE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.showRule = _value;
                        setShowRuleIsSet(true);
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
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetShowRule()) {
            oprot.writeFieldBegin(SHOW_RULE_FIELD_DESC);
            oprot.writeI32(this.showRule);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DishCardInfoStyleTO(");
        sb.append("type:").append(this.type);
        sb.append(", showRule:").append(this.showRule);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
