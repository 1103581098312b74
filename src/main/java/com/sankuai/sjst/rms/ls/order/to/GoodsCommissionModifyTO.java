package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * Goods commission modify 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods commission modify 传输对象", name = "GoodsCommissionModifyTO")
public class GoodsCommissionModifyTO implements TBase<GoodsCommissionModifyTO, GoodsCommissionModifyTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsCommissionModifyTO");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField COMMISSION_STAFF_IDS_FIELD_DESC = new TField("commissionStaffIds", (byte) 15, (short) 2);

    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "commissionStaffIds", name = "commissionStaffIds", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<Long> commissionStaffIds;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NO((short) 1, "no"),
        COMMISSION_STAFF_IDS((short) 2, "commissionStaffIds");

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
                    return COMMISSION_STAFF_IDS;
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
        tmpMap.put(_Fields.COMMISSION_STAFF_IDS, new FieldMetaData("commissionStaffIds", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsCommissionModifyTO.class, metaDataMap);
    }

    public GoodsCommissionModifyTO() {
    }

    public GoodsCommissionModifyTO(String no) {
        this();
        this.no = no;
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsCommissionModifyTO(GoodsCommissionModifyTO other) {
        this.no = other.no;
        if (other.commissionStaffIds != null) {
            this.commissionStaffIds = new ArrayList<Long>(other.commissionStaffIds);
        }
    }

    public GoodsCommissionModifyTO deepCopy() {
        return new GoodsCommissionModifyTO(this);
    }

    @Override
    public void clear() {
        this.no = null;
        this.commissionStaffIds = null;
    }

    public String getNo() {
        return this.no;
    }

    public GoodsCommissionModifyTO setNo(String no) {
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

    public List<Long> getCommissionStaffIds() {
        return this.commissionStaffIds;
    }

    public int getCommissionStaffIdsSize() {
        return (this.commissionStaffIds == null) ? 0 : this.commissionStaffIds.size();
    }

    public void addToCommissionStaffIds(Long elem) {
        if (this.commissionStaffIds == null) {
            this.commissionStaffIds = new ArrayList<Long>();
        }
        this.commissionStaffIds.add(elem);
    }

    public GoodsCommissionModifyTO setCommissionStaffIds(List<Long> commissionStaffIds) {
        this.commissionStaffIds = commissionStaffIds;
        return this;
    }

    public void unsetCommissionStaffIds() {
        this.commissionStaffIds = null;
    }

    /** Returns true if field commissionStaffIds has been assigned a value and false otherwise */
    public boolean isSetCommissionStaffIds() {
        return this.commissionStaffIds != null;
    }

    public void setCommissionStaffIdsIsSet(boolean value) {
        if (!value) {
            this.commissionStaffIds = null;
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
            case COMMISSION_STAFF_IDS:
                if (value == null) {
                    unsetCommissionStaffIds();
                } else {
                    setCommissionStaffIds((List<Long>) value);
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
            case COMMISSION_STAFF_IDS:
                return getCommissionStaffIds();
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
            case COMMISSION_STAFF_IDS:
                return isSetCommissionStaffIds();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsCommissionModifyTO && this.equals((GoodsCommissionModifyTO) that);
    }

    public boolean equals(GoodsCommissionModifyTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetCommissionStaffIds() != that.isSetCommissionStaffIds() || (this.isSetCommissionStaffIds() && !this.commissionStaffIds.equals(that.commissionStaffIds))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetCommissionStaffIds() ? this.commissionStaffIds.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsCommissionModifyTO other) {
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
        lastComparison = Boolean.valueOf(isSetCommissionStaffIds()).compareTo(other.isSetCommissionStaffIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommissionStaffIds()) {
            lastComparison = TBaseHelper.compareTo(this.commissionStaffIds, other.commissionStaffIds);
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
                case 2: // COMMISSION_STAFF_IDS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.commissionStaffIds = new ArrayList<Long>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                Long _elem0;
                                _elem0 = iprot.readI64();
                                this.commissionStaffIds.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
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
        if (isSetCommissionStaffIds()) {
            oprot.writeFieldBegin(COMMISSION_STAFF_IDS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I64, this.commissionStaffIds.size()));
            for (Long _iter0 : this.commissionStaffIds) {
                oprot.writeI64(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsCommissionModifyTO(");
        sb.append("no:").append(this.no);
        sb.append(", commissionStaffIds:").append(this.commissionStaffIds);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
