package com.sankuai.sjst.rms.ls.goods.to;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Goods sale plans 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods sale plans 响应结果", name = "GoodsSalePlansResp")
public class GoodsSalePlansResp implements TBase<GoodsSalePlansResp, GoodsSalePlansResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSalePlansResp");

    private static final TField GOODS_SALE_PLAN_LIST_FIELD_DESC = new TField("goodsSalePlanList", (byte) 15, (short) 1);

    @FieldDoc(description = "goodsSalePlanList", name = "goodsSalePlanList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<GoodsSalePlan> goodsSalePlanList;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        GOODS_SALE_PLAN_LIST((short) 1, "goodsSalePlanList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GOODS_SALE_PLAN_LIST;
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
        tmpMap.put(_Fields.GOODS_SALE_PLAN_LIST, new FieldMetaData("goodsSalePlanList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GoodsSalePlan.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsSalePlansResp.class, metaDataMap);
    }

    public GoodsSalePlansResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsSalePlansResp(GoodsSalePlansResp other) {
        if (other.goodsSalePlanList != null) {
            List<GoodsSalePlan> __this__goodsSalePlanList = new ArrayList<GoodsSalePlan>(other.goodsSalePlanList.size());
            for (GoodsSalePlan other_element : other.goodsSalePlanList) {
                __this__goodsSalePlanList.add(new GoodsSalePlan(other_element));
            }
            this.goodsSalePlanList = __this__goodsSalePlanList;
        }
    }

    public GoodsSalePlansResp deepCopy() {
        return new GoodsSalePlansResp(this);
    }

    @Override
    public void clear() {
        this.goodsSalePlanList = null;
    }

    public List<GoodsSalePlan> getGoodsSalePlanList() {
        return this.goodsSalePlanList;
    }

    public int getGoodsSalePlanListSize() {
        return (this.goodsSalePlanList == null) ? 0 : this.goodsSalePlanList.size();
    }

    public void addToGoodsSalePlanList(GoodsSalePlan elem) {
        if (this.goodsSalePlanList == null) {
            this.goodsSalePlanList = new ArrayList<GoodsSalePlan>();
        }
        this.goodsSalePlanList.add(elem);
    }

    public GoodsSalePlansResp setGoodsSalePlanList(List<GoodsSalePlan> goodsSalePlanList) {
        this.goodsSalePlanList = goodsSalePlanList;
        return this;
    }

    public void unsetGoodsSalePlanList() {
        this.goodsSalePlanList = null;
    }

    /** Returns true if field goodsSalePlanList has been assigned a value and false otherwise */
    public boolean isSetGoodsSalePlanList() {
        return this.goodsSalePlanList != null;
    }

    public void setGoodsSalePlanListIsSet(boolean value) {
        if (!value) {
            this.goodsSalePlanList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GOODS_SALE_PLAN_LIST:
                if (value == null) {
                    unsetGoodsSalePlanList();
                } else {
                    setGoodsSalePlanList((List<GoodsSalePlan>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GOODS_SALE_PLAN_LIST:
                return getGoodsSalePlanList();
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
            case GOODS_SALE_PLAN_LIST:
                return isSetGoodsSalePlanList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsSalePlansResp && this.equals((GoodsSalePlansResp) that);
    }

    public boolean equals(GoodsSalePlansResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetGoodsSalePlanList() != that.isSetGoodsSalePlanList() || (this.isSetGoodsSalePlanList() && !this.goodsSalePlanList.equals(that.goodsSalePlanList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetGoodsSalePlanList() ? this.goodsSalePlanList.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsSalePlansResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetGoodsSalePlanList()).compareTo(other.isSetGoodsSalePlanList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsSalePlanList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsSalePlanList, other.goodsSalePlanList);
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
                case 1: // GOODS_SALE_PLAN_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.goodsSalePlanList = new ArrayList<GoodsSalePlan>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                GoodsSalePlan _elem0;
                                _elem0 = new GoodsSalePlan();
                                _elem0.read(iprot);
                                this.goodsSalePlanList.add(_elem0);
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
        if (isSetGoodsSalePlanList()) {
            oprot.writeFieldBegin(GOODS_SALE_PLAN_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.goodsSalePlanList.size()));
            for (GoodsSalePlan _iter0 : this.goodsSalePlanList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsSalePlansResp(");
        sb.append("goodsSalePlanList:").append(this.goodsSalePlanList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
