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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Order query 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Order query 响应结果", name = "OrderQueryResp")
public class OrderQueryResp implements TBase<OrderQueryResp, OrderQueryResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderQueryResp");

    private static final TField PAGING_FIELD_DESC = new TField("paging", (byte) TType.STRUCT, (short) 1);
    private static final TField ITEMS_FIELD_DESC = new TField("items", (byte) TType.LIST, (short) 2);

    @FieldDoc(description = "分页信息", name = "paging", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public PageTO paging;
    @FieldDoc(description = "订单列表", name = "items", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderSearchItem> items;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAGING((short) 1, "paging"),
        ITEMS((short) 2, "items");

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
        tmpMap.put(_Fields.PAGING, new FieldMetaData("paging", (byte) 3, new StructMetaData(TType.STRUCT, PageTO.class)));
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderSearchItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderQueryResp.class, metaDataMap);
    }

    public OrderQueryResp() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderQueryResp(OrderQueryResp other) {
        if (other.paging != null) {
            this.paging = new PageTO(other.paging);
        }
        if (other.items != null) {
            this.items = new ArrayList<OrderSearchItem>(other.items.size());
            for (OrderSearchItem other_element : other.items) {
                this.items.add(other_element == null ? null : new OrderSearchItem(other_element));
            }
        }
    }

    public OrderQueryResp deepCopy() {
        return new OrderQueryResp(this);
    }

    @Override
    public void clear() {
        this.paging = null;
        this.items = null;
    }

    public PageTO getPaging() {
        return this.paging;
    }

    public OrderQueryResp setPaging(PageTO paging) {
        this.paging = paging;
        return this;
    }

    public void unsetPaging() {
        this.paging = null;
    }

    /** Returns true if field paging has been assigned a value and false otherwise */
    public boolean isSetPaging() {
        return this.paging != null;
    }

    public void setPagingIsSet(boolean value) {
        if (!value) {
            this.paging = null;
        }
    }

    public int getItemsSize() {
        return (this.items == null) ? 0 : this.items.size();
    }

    public void addToItems(OrderSearchItem elem) {
        if (this.items == null) {
            this.items = new ArrayList<OrderSearchItem>();
        }
        this.items.add(elem);
    }

    public List<OrderSearchItem> getItems() {
        return this.items;
    }

    public OrderQueryResp setItems(List<OrderSearchItem> items) {
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    /** Returns true if field items has been assigned a value and false otherwise */
    public boolean isSetItems() {
        return this.items != null;
    }

    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAGING:
                if (value == null) {
                    unsetPaging();
                } else {
                    setPaging((PageTO) value);
                }
                break;
            case ITEMS:
                if (value == null) {
                    unsetItems();
                } else {
                    setItems((List<OrderSearchItem>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAGING:
                return getPaging();
            case ITEMS:
                return getItems();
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
            case PAGING:
                return isSetPaging();
            case ITEMS:
                return isSetItems();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderQueryResp && this.equals((OrderQueryResp) that);
    }

    public boolean equals(OrderQueryResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPaging() != that.isSetPaging() || (this.isSetPaging() && !this.paging.equals(that.paging))) {
            return false;
        }
        if (this.isSetItems() != that.isSetItems() || (this.isSetItems() && !this.items.equals(that.items))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPaging() ? this.paging.hashCode() : 0);
        result = 31 * result + (isSetItems() ? this.items.hashCode() : 0);
        return result;
    }

    public int compareTo(OrderQueryResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPaging()).compareTo(other.isSetPaging());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaging()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.paging, (Comparable) other.paging);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(other.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            lastComparison = TBaseHelper.compareTo(this.items, other.items);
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
                case 1: // PAGING
                    if (schemeField.type == TType.STRUCT) {
                        PageTO _value = new PageTO();
                        _value.read(iprot);
                        this.paging = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ITEMS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<OrderSearchItem> _value = new ArrayList<OrderSearchItem>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            OrderSearchItem _elem0 = new OrderSearchItem();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.items = _value;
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
        if (isSetPaging()) {
            oprot.writeFieldBegin(PAGING_FIELD_DESC);
            this.paging.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetItems()) {
            oprot.writeFieldBegin(ITEMS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.items.size()));
            for (OrderSearchItem _iter0 : this.items) {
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
        StringBuilder sb = new StringBuilder("OrderQueryResp(");
        sb.append("paging:").append(this.paging);
        sb.append(", items:").append(this.items);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
