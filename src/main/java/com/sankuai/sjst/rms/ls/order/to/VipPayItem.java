package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * Vip pay 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip pay 明细项", name = "VipPayItem")
public class VipPayItem implements TBase<VipPayItem, VipPayItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipPayItem");

    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 2);
    private static final TField POINT_NUM_FIELD_DESC = new TField("pointNum", (byte) 10, (short) 3);

    @FieldDoc(description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "pointNum", name = "pointNum", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long pointNum;

    // One presence bit per primitive field, in declaration order
    private static final int __PAYED_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __POINTNUM_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAYED((short) 1, "payed"),
        TYPE((short) 2, "type"),
        POINT_NUM((short) 3, "pointNum");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAYED;
                case 2:
                    return TYPE;
                case 3:
                    return POINT_NUM;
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
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POINT_NUM, new FieldMetaData("pointNum", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipPayItem.class, metaDataMap);
    }

    public VipPayItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipPayItem(VipPayItem other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.payed = other.payed;
        this.type = other.type;
        this.pointNum = other.pointNum;
    }

    public VipPayItem deepCopy() {
        return new VipPayItem(this);
    }

    @Override
    public void clear() {
        setPayedIsSet(false);
        this.payed = 0;
        setTypeIsSet(false);
        this.type = 0;
        setPointNumIsSet(false);
        this.pointNum = 0;
    }

    public long getPayed() {
        return this.payed;
    }

    public VipPayItem setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed has been assigned a value and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public VipPayItem setType(int type) {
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

    public long getPointNum() {
        return this.pointNum;
    }

    public VipPayItem setPointNum(long pointNum) {
        this.pointNum = pointNum;
        setPointNumIsSet(true);
        return this;
    }

    public void unsetPointNum() {
        __isset_bit_vector.clear(__POINTNUM_ISSET_ID);
    }

    /** Returns true if field pointNum has been assigned a value and false otherwise */
    public boolean isSetPointNum() {
        return __isset_bit_vector.get(__POINTNUM_ISSET_ID);
    }

    public void setPointNumIsSet(boolean value) {
        __isset_bit_vector.set(__POINTNUM_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case POINT_NUM:
                if (value == null) {
                    unsetPointNum();
                } else {
                    setPointNum((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAYED:
                return getPayed();
            case TYPE:
                return getType();
            case POINT_NUM:
                return getPointNum();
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
            case PAYED:
                return isSetPayed();
            case TYPE:
                return isSetType();
            case POINT_NUM:
                return isSetPointNum();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipPayItem && this.equals((VipPayItem) that);
    }

    public boolean equals(VipPayItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetPointNum() != that.isSetPointNum() || (this.isSetPointNum() && this.pointNum != that.pointNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetPointNum() ? Long.hashCode(this.pointNum) : 0);
        return result;
    }

    public int compareTo(VipPayItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetPointNum()).compareTo(other.isSetPointNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPointNum()) {
            lastComparison = TBaseHelper.compareTo(this.pointNum, other.pointNum);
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
                case 1: // PAYED
                    if (schemeField.type == TType.I64) {
                        this.payed = iprot.readI64();
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // POINT_NUM
                    if (schemeField.type == TType.I64) {
                        this.pointNum = iprot.readI64();
                        setPointNumIsSet(true);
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
        oprot.writeFieldBegin(PAYED_FIELD_DESC);
        oprot.writeI64(this.payed);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(this.type);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(POINT_NUM_FIELD_DESC);
        oprot.writeI64(this.pointNum);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipPayItem(");
        sb.append("payed:").append(this.payed);
        sb.append(", type:").append(this.type);
        sb.append(", pointNum:").append(this.pointNum);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
