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
 * Goods name modify 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods name modify 传输对象", name = "GoodsNameModifyTO")
public class GoodsNameModifyTO implements TBase<GoodsNameModifyTO, GoodsNameModifyTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsNameModifyTO");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);

    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NO((short) 1, "no"),
        NAME((short) 2, "name");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;
                case 2:
                    return NAME;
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
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsNameModifyTO.class, metaDataMap);
    }

    public GoodsNameModifyTO() {
    }

    public GoodsNameModifyTO(String no, String name) {
        this();
        this.no = no;
        this.name = name;
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsNameModifyTO(GoodsNameModifyTO other) {
        this.no = other.no;
        this.name = other.name;
    }

    public GoodsNameModifyTO deepCopy() {
        return new GoodsNameModifyTO(this);
    }

    @Override
    public void clear() {
        this.no = null;
        this.name = null;
    }

    public String getNo() {
        return this.no;
    }

    public GoodsNameModifyTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no has been assigned a value and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public GoodsNameModifyTO setName(String name) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NO:
                return getNo();
            case NAME:
                return getName();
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
            case NO:
                return isSetNo();
            case NAME:
                return isSetName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsNameModifyTO && this.equals((GoodsNameModifyTO) that);
    }

    public boolean equals(GoodsNameModifyTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsNameModifyTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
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
                case 1: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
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
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsNameModifyTO(");
        sb.append("no:").append(this.no);
        sb.append(", name:").append(this.name);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
