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
 * 终端业务设置中的一项（IngredientsPopUpsDisplayTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class IngredientsPopUpsDisplayTO implements TBase<IngredientsPopUpsDisplayTO, IngredientsPopUpsDisplayTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("IngredientsPopUpsDisplayTO");

    private static final TField INGREDIENTS_POP_UPS_DISPLAY_FIELD_DESC = new TField("ingredientsPopUpsDisplay", (byte) TType.I32, (short) 1);
    private static final TField SUBMENU_SHOW_INGREDIENTS_SWITCH_FIELD_DESC = new TField("submenuShowIngredientsSwitch", (byte) TType.I32, (short) 2);

    public int ingredientsPopUpsDisplay;
    public int submenuShowIngredientsSwitch;

    // One presence bit per primitive field, in declaration order
    private static final int __INGREDIENTS_POP_UPS_DISPLAY_ISSET_ID = 0;
    private static final int __SUBMENU_SHOW_INGREDIENTS_SWITCH_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        INGREDIENTS_POP_UPS_DISPLAY((short) 1, "ingredientsPopUpsDisplay"),
        SUBMENU_SHOW_INGREDIENTS_SWITCH((short) 2, "submenuShowIngredientsSwitch");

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
        tmpMap.put(_Fields.INGREDIENTS_POP_UPS_DISPLAY, new FieldMetaData("ingredientsPopUpsDisplay", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUBMENU_SHOW_INGREDIENTS_SWITCH, new FieldMetaData("submenuShowIngredientsSwitch", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IngredientsPopUpsDisplayTO.class, metaDataMap);
    }

    public IngredientsPopUpsDisplayTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public IngredientsPopUpsDisplayTO(IngredientsPopUpsDisplayTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.ingredientsPopUpsDisplay = other.ingredientsPopUpsDisplay;
        this.submenuShowIngredientsSwitch = other.submenuShowIngredientsSwitch;
    }

    public IngredientsPopUpsDisplayTO deepCopy() {
        return new IngredientsPopUpsDisplayTO(this);
    }

    @Override
    public void clear() {
        setIngredientsPopUpsDisplayIsSet(false);
        this.ingredientsPopUpsDisplay = 0;
        setSubmenuShowIngredientsSwitchIsSet(false);
        this.submenuShowIngredientsSwitch = 0;
    }

    public int getIngredientsPopUpsDisplay() {
        return this.ingredientsPopUpsDisplay;
    }

    public IngredientsPopUpsDisplayTO setIngredientsPopUpsDisplay(int ingredientsPopUpsDisplay) {
        this.ingredientsPopUpsDisplay = ingredientsPopUpsDisplay;
        setIngredientsPopUpsDisplayIsSet(true);
        return this;
    }

    public void unsetIngredientsPopUpsDisplay() {
        __isset_bit_vector.clear(__INGREDIENTS_POP_UPS_DISPLAY_ISSET_ID);
    }

    /** Returns true if field ingredientsPopUpsDisplay has been assigned a value and false otherwise */
    public boolean isSetIngredientsPopUpsDisplay() {
        return __isset_bit_vector.get(__INGREDIENTS_POP_UPS_DISPLAY_ISSET_ID);
    }

    public void setIngredientsPopUpsDisplayIsSet(boolean value) {
        __isset_bit_vector.set(__INGREDIENTS_POP_UPS_DISPLAY_ISSET_ID, value);
    }

    public int getSubmenuShowIngredientsSwitch() {
        return this.submenuShowIngredientsSwitch;
    }

    public IngredientsPopUpsDisplayTO setSubmenuShowIngredientsSwitch(int submenuShowIngredientsSwitch) {
        this.submenuShowIngredientsSwitch = submenuShowIngredientsSwitch;
        setSubmenuShowIngredientsSwitchIsSet(true);
        return this;
    }

    public void unsetSubmenuShowIngredientsSwitch() {
        __isset_bit_vector.clear(__SUBMENU_SHOW_INGREDIENTS_SWITCH_ISSET_ID);
    }

    /** Returns true if field submenuShowIngredientsSwitch has been assigned a value and false otherwise */
    public boolean isSetSubmenuShowIngredientsSwitch() {
        return __isset_bit_vector.get(__SUBMENU_SHOW_INGREDIENTS_SWITCH_ISSET_ID);
    }

    public void setSubmenuShowIngredientsSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__SUBMENU_SHOW_INGREDIENTS_SWITCH_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case INGREDIENTS_POP_UPS_DISPLAY:
                if (value == null) {
                    unsetIngredientsPopUpsDisplay();
                } else {
                    setIngredientsPopUpsDisplay((Integer) value);
                }
                break;
            case SUBMENU_SHOW_INGREDIENTS_SWITCH:
                if (value == null) {
                    unsetSubmenuShowIngredientsSwitch();
                } else {
                    setSubmenuShowIngredientsSwitch((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case INGREDIENTS_POP_UPS_DISPLAY:
                return getIngredientsPopUpsDisplay();
            case SUBMENU_SHOW_INGREDIENTS_SWITCH:
                return getSubmenuShowIngredientsSwitch();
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
            case INGREDIENTS_POP_UPS_DISPLAY:
                return isSetIngredientsPopUpsDisplay();
            case SUBMENU_SHOW_INGREDIENTS_SWITCH:
                return isSetSubmenuShowIngredientsSwitch();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof IngredientsPopUpsDisplayTO && this.equals((IngredientsPopUpsDisplayTO) that);
    }

    public boolean equals(IngredientsPopUpsDisplayTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIngredientsPopUpsDisplay() != that.isSetIngredientsPopUpsDisplay() || (this.isSetIngredientsPopUpsDisplay() && this.ingredientsPopUpsDisplay != that.ingredientsPopUpsDisplay)) {
            return false;
        }
        if (this.isSetSubmenuShowIngredientsSwitch() != that.isSetSubmenuShowIngredientsSwitch() || (this.isSetSubmenuShowIngredientsSwitch() && this.submenuShowIngredientsSwitch != that.submenuShowIngredientsSwitch)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetIngredientsPopUpsDisplay() ? Integer.hashCode(this.ingredientsPopUpsDisplay) : 0);
        result = 31 * result + (isSetSubmenuShowIngredientsSwitch() ? Integer.hashCode(this.submenuShowIngredientsSwitch) : 0);
        return result;
    }

    public int compareTo(IngredientsPopUpsDisplayTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIngredientsPopUpsDisplay()).compareTo(other.isSetIngredientsPopUpsDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIngredientsPopUpsDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.ingredientsPopUpsDisplay, other.ingredientsPopUpsDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubmenuShowIngredientsSwitch()).compareTo(other.isSetSubmenuShowIngredientsSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubmenuShowIngredientsSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.submenuShowIngredientsSwitch, other.submenuShowIngredientsSwitch);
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
                case 1: // INGREDIENTS_POP_UPS_DISPLAY
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.ingredientsPopUpsDisplay = _value;
                        setIngredientsPopUpsDisplayIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SUBMENU_SHOW_INGREDIENTS_SWITCH
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.submenuShowIngredientsSwitch = _value;
                        setSubmenuShowIngredientsSwitchIsSet(true);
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
        if (isSetIngredientsPopUpsDisplay()) {
            oprot.writeFieldBegin(INGREDIENTS_POP_UPS_DISPLAY_FIELD_DESC);
            oprot.writeI32(this.ingredientsPopUpsDisplay);
            oprot.writeFieldEnd();
        }
        if (isSetSubmenuShowIngredientsSwitch()) {
            oprot.writeFieldBegin(SUBMENU_SHOW_INGREDIENTS_SWITCH_FIELD_DESC);
            oprot.writeI32(this.submenuShowIngredientsSwitch);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IngredientsPopUpsDisplayTO(");
        sb.append("ingredientsPopUpsDisplay:").append(this.ingredientsPopUpsDisplay);
        sb.append(", submenuShowIngredientsSwitch:").append(this.submenuShowIngredientsSwitch);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
