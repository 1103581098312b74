package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.util.UnionGoods;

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
 * Order merge param
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Order merge param", name = "OrderMergeParam")
public class OrderMergeParam implements TBase<OrderMergeParam, OrderMergeParam._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderMergeParam");

    private static final TField UNION_ORDER_FIELD_DESC = new TField("unionOrder", (byte) 2, (short) 1);

    @FieldDoc(description = "unionOrder", name = "unionOrder", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean unionOrder;
    @FieldDoc(description = "lsUnionMap", name = "lsUnionMap", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public transient Map<String,UnionGoods> lsUnionMap;
    @FieldDoc(description = "orgUnionMap", name = "orgUnionMap", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public transient Map<String,UnionGoods> orgUnionMap;
    @FieldDoc(description = "currentUnionMap", name = "currentUnionMap", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public transient Map<String,UnionGoods> currentUnionMap;

    // One presence bit per primitive field, in declaration order
    private static final int __UNIONORDER_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        UNION_ORDER((short) 1, "unionOrder");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return UNION_ORDER;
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
        tmpMap.put(_Fields.UNION_ORDER, new FieldMetaData("unionOrder", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderMergeParam.class, metaDataMap);
    }

    public OrderMergeParam() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderMergeParam(OrderMergeParam other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.unionOrder = other.unionOrder;
        this.lsUnionMap = other.lsUnionMap;
        this.orgUnionMap = other.orgUnionMap;
        this.currentUnionMap = other.currentUnionMap;
    }

    public OrderMergeParam deepCopy() {
        return new OrderMergeParam(this);
    }

    @Override
    public void clear() {
        setUnionOrderIsSet(false);
        this.unionOrder = false;
        this.lsUnionMap = null;
        this.orgUnionMap = null;
        this.currentUnionMap = null;
    }

    public boolean isUnionOrder() {
        return this.unionOrder;
    }

    public OrderMergeParam setUnionOrder(boolean unionOrder) {
        this.unionOrder = unionOrder;
        setUnionOrderIsSet(true);
        return this;
    }

    public void unsetUnionOrder() {
        __isset_bit_vector.clear(__UNIONORDER_ISSET_ID);
    }

    /** Returns true if field unionOrder has been assigned a value and false otherwise */
    public boolean isSetUnionOrder() {
        return __isset_bit_vector.get(__UNIONORDER_ISSET_ID);
    }

    public void setUnionOrderIsSet(boolean value) {
        __isset_bit_vector.set(__UNIONORDER_ISSET_ID, value);
    }

    public Map<String,UnionGoods> getLsUnionMap() {
        return this.lsUnionMap;
    }

    public OrderMergeParam setLsUnionMap(Map<String,UnionGoods> lsUnionMap) {
        this.lsUnionMap = lsUnionMap;
        return this;
    }

    public void unsetLsUnionMap() {
        this.lsUnionMap = null;
    }

    /** Returns true if field lsUnionMap has been assigned a value and false otherwise */
    public boolean isSetLsUnionMap() {
        return this.lsUnionMap != null;
    }

    public void setLsUnionMapIsSet(boolean value) {
        if (!value) {
            this.lsUnionMap = null;
        }
    }

    public Map<String,UnionGoods> getOrgUnionMap() {
        return this.orgUnionMap;
    }

    public OrderMergeParam setOrgUnionMap(Map<String,UnionGoods> orgUnionMap) {
        this.orgUnionMap = orgUnionMap;
        return this;
    }

    public void unsetOrgUnionMap() {
        this.orgUnionMap = null;
    }

    /** Returns true if field orgUnionMap has been assigned a value and false otherwise */
    public boolean isSetOrgUnionMap() {
        return this.orgUnionMap != null;
    }

    public void setOrgUnionMapIsSet(boolean value) {
        if (!value) {
            this.orgUnionMap = null;
        }
    }

    public Map<String,UnionGoods> getCurrentUnionMap() {
        return this.currentUnionMap;
    }

    public OrderMergeParam setCurrentUnionMap(Map<String,UnionGoods> currentUnionMap) {
        this.currentUnionMap = currentUnionMap;
        return this;
    }

    public void unsetCurrentUnionMap() {
        this.currentUnionMap = null;
    }

    /** Returns true if field currentUnionMap has been assigned a value and false otherwise */
    public boolean isSetCurrentUnionMap() {
        return this.currentUnionMap != null;
    }

    public void setCurrentUnionMapIsSet(boolean value) {
        if (!value) {
            this.currentUnionMap = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UNION_ORDER:
                if (value == null) {
                    unsetUnionOrder();
                } else {
                    setUnionOrder((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UNION_ORDER:
                return isUnionOrder();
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
            case UNION_ORDER:
                return isSetUnionOrder();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderMergeParam && this.equals((OrderMergeParam) that);
    }

    public boolean equals(OrderMergeParam that) {
        if (that == null) {
            return false;
        }
        if (this.isSetUnionOrder() != that.isSetUnionOrder() || (this.isSetUnionOrder() && this.unionOrder != that.unionOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetUnionOrder() ? Boolean.hashCode(this.unionOrder) : 0);
        return result;
    }

    public int compareTo(OrderMergeParam other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetUnionOrder()).compareTo(other.isSetUnionOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionOrder()) {
            lastComparison = TBaseHelper.compareTo(this.unionOrder, other.unionOrder);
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
                case 1: // UNION_ORDER
                    if (schemeField.type == TType.BOOL) {
                        this.unionOrder = iprot.readBool();
                        setUnionOrderIsSet(true);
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
        if (isSetUnionOrder()) {
            oprot.writeFieldBegin(UNION_ORDER_FIELD_DESC);
            oprot.writeBool(this.unionOrder);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderMergeParam(");
        sb.append("unionOrder:").append(this.unionOrder);
        sb.append(", lsUnionMap:").append(this.lsUnionMap);
        sb.append(", orgUnionMap:").append(this.orgUnionMap);
        sb.append(", currentUnionMap:").append(this.currentUnionMap);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
