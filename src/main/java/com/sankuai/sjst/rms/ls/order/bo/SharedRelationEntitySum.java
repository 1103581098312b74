package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 优惠实体汇总. The discount entities of one mode and sub type of a discount group, by their ids.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "优惠实体汇总", name = "SharedRelationEntitySum")
public class SharedRelationEntitySum implements TBase<SharedRelationEntitySum, SharedRelationEntitySum._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("SharedRelationEntitySum");

    private static final TField MODE_FIELD_DESC = new TField("mode", (byte) 8, (short) 1);
    private static final TField SUB_TYPE_VALUE_FIELD_DESC = new TField("subTypeValue", (byte) 8, (short) 2);
    private static final TField DISCOUNT_ENTITY_ID_SET_FIELD_DESC = new TField("discountEntityIdSet", (byte) 14, (short) 3);
    private static final TField DISCOUNT_PLATFORM_FIELD_DESC = new TField("discountPlatform", (byte) 11, (short) 4);

    @FieldDoc(description = "优惠方式(DiscountMode)", name = "mode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int mode;
    @FieldDoc(description = "优惠子类型", name = "subTypeValue", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int subTypeValue;
    @FieldDoc(description = "优惠实体id集合", name = "discountEntityIdSet", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Set<String> discountEntityIdSet;
    @FieldDoc(description = "优惠平台", name = "discountPlatform", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String discountPlatform;

    // One presence bit per primitive field, in declaration order
    private static final int __MODE_ISSET_ID = 0;
    private static final int __SUBTYPEVALUE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        MODE((short) 1, "mode"),
        SUB_TYPE_VALUE((short) 2, "subTypeValue"),
        DISCOUNT_ENTITY_ID_SET((short) 3, "discountEntityIdSet"),
        DISCOUNT_PLATFORM((short) 4, "discountPlatform");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MODE;
                case 2:
                    return SUB_TYPE_VALUE;
                case 3:
                    return DISCOUNT_ENTITY_ID_SET;
                case 4:
                    return DISCOUNT_PLATFORM;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_TYPE_VALUE, new FieldMetaData("subTypeValue", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_ENTITY_ID_SET, new FieldMetaData("discountEntityIdSet", (byte) 3, new SetMetaData(TType.SET, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.DISCOUNT_PLATFORM, new FieldMetaData("discountPlatform", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SharedRelationEntitySum.class, metaDataMap);
    }

    public SharedRelationEntitySum() {
    }

    /** Deep copy: sets are copied, strings are shared. */
    public SharedRelationEntitySum(SharedRelationEntitySum other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.mode = other.mode;
        this.subTypeValue = other.subTypeValue;
        if (other.discountEntityIdSet != null) {
            this.discountEntityIdSet = new HashSet<String>(other.discountEntityIdSet);
        }
        this.discountPlatform = other.discountPlatform;
    }

    public SharedRelationEntitySum deepCopy() {
        return new SharedRelationEntitySum(this);
    }

    @Override
    public void clear() {
        setModeIsSet(false);
        this.mode = 0;
        setSubTypeValueIsSet(false);
        this.subTypeValue = 0;
        this.discountEntityIdSet = null;
        this.discountPlatform = null;
    }

    public int getMode() {
        return this.mode;
    }

    public SharedRelationEntitySum setMode(int mode) {
        this.mode = mode;
        setModeIsSet(true);
        return this;
    }

    public void unsetMode() {
        __isset_bit_vector.clear(__MODE_ISSET_ID);
    }

    /** Returns true if field mode has been assigned a value and false otherwise */
    public boolean isSetMode() {
        return __isset_bit_vector.get(__MODE_ISSET_ID);
    }

    public void setModeIsSet(boolean value) {
        __isset_bit_vector.set(__MODE_ISSET_ID, value);
    }

    public int getSubTypeValue() {
        return this.subTypeValue;
    }

    public SharedRelationEntitySum setSubTypeValue(int subTypeValue) {
        this.subTypeValue = subTypeValue;
        setSubTypeValueIsSet(true);
        return this;
    }

    public void unsetSubTypeValue() {
        __isset_bit_vector.clear(__SUBTYPEVALUE_ISSET_ID);
    }

    /** Returns true if field subTypeValue has been assigned a value and false otherwise */
    public boolean isSetSubTypeValue() {
        return __isset_bit_vector.get(__SUBTYPEVALUE_ISSET_ID);
    }

    public void setSubTypeValueIsSet(boolean value) {
        __isset_bit_vector.set(__SUBTYPEVALUE_ISSET_ID, value);
    }

    public Set<String> getDiscountEntityIdSet() {
        return this.discountEntityIdSet;
    }

    public SharedRelationEntitySum setDiscountEntityIdSet(Set<String> discountEntityIdSet) {
        this.discountEntityIdSet = discountEntityIdSet;
        return this;
    }

    public void unsetDiscountEntityIdSet() {
        this.discountEntityIdSet = null;
    }

    /** Returns true if field discountEntityIdSet has been assigned a value and false otherwise */
    public boolean isSetDiscountEntityIdSet() {
        return this.discountEntityIdSet != null;
    }

    public void setDiscountEntityIdSetIsSet(boolean value) {
        if (!value) {
            this.discountEntityIdSet = null;
        }
    }

    public String getDiscountPlatform() {
        return this.discountPlatform;
    }

    public SharedRelationEntitySum setDiscountPlatform(String discountPlatform) {
        this.discountPlatform = discountPlatform;
        return this;
    }

    public void unsetDiscountPlatform() {
        this.discountPlatform = null;
    }

    /** Returns true if field discountPlatform has been assigned a value and false otherwise */
    public boolean isSetDiscountPlatform() {
        return this.discountPlatform != null;
    }

    public void setDiscountPlatformIsSet(boolean value) {
        if (!value) {
            this.discountPlatform = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MODE:
                if (value == null) {
                    unsetMode();
                } else {
                    setMode((Integer) value);
                }
                break;
            case SUB_TYPE_VALUE:
                if (value == null) {
                    unsetSubTypeValue();
                } else {
                    setSubTypeValue((Integer) value);
                }
                break;
            case DISCOUNT_ENTITY_ID_SET:
                if (value == null) {
                    unsetDiscountEntityIdSet();
                } else {
                    setDiscountEntityIdSet((Set<String>) value);
                }
                break;
            case DISCOUNT_PLATFORM:
                if (value == null) {
                    unsetDiscountPlatform();
                } else {
                    setDiscountPlatform((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MODE:
                return getMode();
            case SUB_TYPE_VALUE:
                return getSubTypeValue();
            case DISCOUNT_ENTITY_ID_SET:
                return getDiscountEntityIdSet();
            case DISCOUNT_PLATFORM:
                return getDiscountPlatform();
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
            case MODE:
                return isSetMode();
            case SUB_TYPE_VALUE:
                return isSetSubTypeValue();
            case DISCOUNT_ENTITY_ID_SET:
                return isSetDiscountEntityIdSet();
            case DISCOUNT_PLATFORM:
                return isSetDiscountPlatform();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof SharedRelationEntitySum && this.equals((SharedRelationEntitySum) that);
    }

    public boolean equals(SharedRelationEntitySum that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMode() != that.isSetMode() || (this.isSetMode() && this.mode != that.mode)) {
            return false;
        }
        if (this.isSetSubTypeValue() != that.isSetSubTypeValue() || (this.isSetSubTypeValue() && this.subTypeValue != that.subTypeValue)) {
            return false;
        }
        if (this.isSetDiscountEntityIdSet() != that.isSetDiscountEntityIdSet() || (this.isSetDiscountEntityIdSet() && !this.discountEntityIdSet.equals(that.discountEntityIdSet))) {
            return false;
        }
        if (this.isSetDiscountPlatform() != that.isSetDiscountPlatform() || (this.isSetDiscountPlatform() && !this.discountPlatform.equals(that.discountPlatform))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetMode() ? Integer.hashCode(this.mode) : 0);
        result = 31 * result + (isSetSubTypeValue() ? Integer.hashCode(this.subTypeValue) : 0);
        result = 31 * result + (isSetDiscountEntityIdSet() ? this.discountEntityIdSet.hashCode() : 0);
        result = 31 * result + (isSetDiscountPlatform() ? this.discountPlatform.hashCode() : 0);
        return result;
    }

    public int compareTo(SharedRelationEntitySum other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMode()) {
            lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubTypeValue()).compareTo(other.isSetSubTypeValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubTypeValue()) {
            lastComparison = TBaseHelper.compareTo(this.subTypeValue, other.subTypeValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountEntityIdSet()).compareTo(other.isSetDiscountEntityIdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountEntityIdSet()) {
            lastComparison = TBaseHelper.compareTo(this.discountEntityIdSet, other.discountEntityIdSet);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountPlatform()).compareTo(other.isSetDiscountPlatform());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountPlatform()) {
            lastComparison = TBaseHelper.compareTo(this.discountPlatform, other.discountPlatform);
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
                case 1: // MODE
                    if (schemeField.type == TType.I32) {
                        this.mode = iprot.readI32();
                        setModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SUB_TYPE_VALUE
                    if (schemeField.type == TType.I32) {
                        this.subTypeValue = iprot.readI32();
                        setSubTypeValueIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DISCOUNT_ENTITY_ID_SET
                    if (schemeField.type == TType.SET) {
                        TSet set = iprot.readSetBegin();
                        this.discountEntityIdSet = new HashSet<String>(2 * set.size);
                        for (int i = 0; i < set.size; ++i) {
                            this.discountEntityIdSet.add(iprot.readString());
                        }
                        iprot.readSetEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DISCOUNT_PLATFORM
                    if (schemeField.type == TType.STRING) {
                        this.discountPlatform = iprot.readString();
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
        if (isSetMode()) {
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(this.mode);
            oprot.writeFieldEnd();
        }
        if (isSetSubTypeValue()) {
            oprot.writeFieldBegin(SUB_TYPE_VALUE_FIELD_DESC);
            oprot.writeI32(this.subTypeValue);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountEntityIdSet()) {
            oprot.writeFieldBegin(DISCOUNT_ENTITY_ID_SET_FIELD_DESC);
            oprot.writeSetBegin(new TSet(TType.STRING, this.discountEntityIdSet.size()));
            for (String element : this.discountEntityIdSet) {
                oprot.writeString(element);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (isSetDiscountPlatform()) {
            oprot.writeFieldBegin(DISCOUNT_PLATFORM_FIELD_DESC);
            oprot.writeString(this.discountPlatform);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SharedRelationEntitySum(");
        sb.append("mode:").append(this.mode);
        sb.append(", subTypeValue:").append(this.subTypeValue);
        sb.append(", discountEntityIdSet:").append(this.discountEntityIdSet);
        sb.append(", discountPlatform:").append(this.discountPlatform);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
