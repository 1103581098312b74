package com.sankuai.sjst.rms.ls.order.bo;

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
 * Order merge 处理结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Order merge 处理结果", name = "OrderMergeResult")
public class OrderMergeResult implements TBase<OrderMergeResult, OrderMergeResult._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderMergeResult");

    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField ADD_GOODS_LIST_FIELD_DESC = new TField("addGoodsList", (byte) 15, (short) 2);
    private static final TField DELETE_GOODS_LIST_FIELD_DESC = new TField("deleteGoodsList", (byte) 15, (short) 3);
    private static final TField MODIFY_GOODS_LIST_FIELD_DESC = new TField("modifyGoodsList", (byte) 15, (short) 4);
    private static final TField ORDER_DISCOUNT_CHANGED_FIELD_DESC = new TField("orderDiscountChanged", (byte) 2, (short) 5);
    private static final TField PLACED_GOODS_LIST_FIELD_DESC = new TField("placedGoodsList", (byte) 15, (short) 6);

    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;
    @FieldDoc(description = "addGoodsList", name = "addGoodsList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderGoods> addGoodsList;
    @FieldDoc(description = "deleteGoodsList", name = "deleteGoodsList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderGoods> deleteGoodsList;
    @FieldDoc(description = "modifyGoodsList", name = "modifyGoodsList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderGoods> modifyGoodsList;
    @FieldDoc(description = "orderDiscountChanged", name = "orderDiscountChanged", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean orderDiscountChanged;
    @FieldDoc(description = "placedGoodsList", name = "placedGoodsList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderGoods> placedGoodsList;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDERDISCOUNTCHANGED_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER((short) 1, "order"),
        ADD_GOODS_LIST((short) 2, "addGoodsList"),
        DELETE_GOODS_LIST((short) 3, "deleteGoodsList"),
        MODIFY_GOODS_LIST((short) 4, "modifyGoodsList"),
        ORDER_DISCOUNT_CHANGED((short) 5, "orderDiscountChanged"),
        PLACED_GOODS_LIST((short) 6, "placedGoodsList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER;
                case 2:
                    return ADD_GOODS_LIST;
                case 3:
                    return DELETE_GOODS_LIST;
                case 4:
                    return MODIFY_GOODS_LIST;
                case 5:
                    return ORDER_DISCOUNT_CHANGED;
                case 6:
                    return PLACED_GOODS_LIST;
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
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.ADD_GOODS_LIST, new FieldMetaData("addGoodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.DELETE_GOODS_LIST, new FieldMetaData("deleteGoodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.MODIFY_GOODS_LIST, new FieldMetaData("modifyGoodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.ORDER_DISCOUNT_CHANGED, new FieldMetaData("orderDiscountChanged", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.PLACED_GOODS_LIST, new FieldMetaData("placedGoodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderGoods.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderMergeResult.class, metaDataMap);
    }

    public OrderMergeResult() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderMergeResult(OrderMergeResult other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.order != null) {
            this.order = new Order(other.order);
        }
        if (other.addGoodsList != null) {
            List<OrderGoods> __this__addGoodsList = new ArrayList<OrderGoods>(other.addGoodsList.size());
            for (OrderGoods other_element : other.addGoodsList) {
                __this__addGoodsList.add(new OrderGoods(other_element));
            }
            this.addGoodsList = __this__addGoodsList;
        }
        if (other.deleteGoodsList != null) {
            List<OrderGoods> __this__deleteGoodsList = new ArrayList<OrderGoods>(other.deleteGoodsList.size());
            for (OrderGoods other_element : other.deleteGoodsList) {
                __this__deleteGoodsList.add(new OrderGoods(other_element));
            }
            this.deleteGoodsList = __this__deleteGoodsList;
        }
        if (other.modifyGoodsList != null) {
            List<OrderGoods> __this__modifyGoodsList = new ArrayList<OrderGoods>(other.modifyGoodsList.size());
            for (OrderGoods other_element : other.modifyGoodsList) {
                __this__modifyGoodsList.add(new OrderGoods(other_element));
            }
            this.modifyGoodsList = __this__modifyGoodsList;
        }
        this.orderDiscountChanged = other.orderDiscountChanged;
        if (other.placedGoodsList != null) {
            List<OrderGoods> __this__placedGoodsList = new ArrayList<OrderGoods>(other.placedGoodsList.size());
            for (OrderGoods other_element : other.placedGoodsList) {
                __this__placedGoodsList.add(new OrderGoods(other_element));
            }
            this.placedGoodsList = __this__placedGoodsList;
        }
    }

    public OrderMergeResult deepCopy() {
        return new OrderMergeResult(this);
    }

    @Override
    public void clear() {
        this.order = null;
        this.addGoodsList = null;
        this.deleteGoodsList = null;
        this.modifyGoodsList = null;
        setOrderDiscountChangedIsSet(false);
        this.orderDiscountChanged = false;
        this.placedGoodsList = null;
    }

    public Order getOrder() {
        return this.order;
    }

    public OrderMergeResult setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order has been assigned a value and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public List<OrderGoods> getAddGoodsList() {
        return this.addGoodsList;
    }

    public int getAddGoodsListSize() {
        return (this.addGoodsList == null) ? 0 : this.addGoodsList.size();
    }

    public void addToAddGoodsList(OrderGoods elem) {
        if (this.addGoodsList == null) {
            this.addGoodsList = new ArrayList<OrderGoods>();
        }
        this.addGoodsList.add(elem);
    }

    public OrderMergeResult setAddGoodsList(List<OrderGoods> addGoodsList) {
        this.addGoodsList = addGoodsList;
        return this;
    }

    public void unsetAddGoodsList() {
        this.addGoodsList = null;
    }

    /** Returns true if field addGoodsList has been assigned a value and false otherwise */
    public boolean isSetAddGoodsList() {
        return this.addGoodsList != null;
    }

    public void setAddGoodsListIsSet(boolean value) {
        if (!value) {
            this.addGoodsList = null;
        }
    }

    public List<OrderGoods> getDeleteGoodsList() {
        return this.deleteGoodsList;
    }

    public int getDeleteGoodsListSize() {
        return (this.deleteGoodsList == null) ? 0 : this.deleteGoodsList.size();
    }

    public void addToDeleteGoodsList(OrderGoods elem) {
        if (this.deleteGoodsList == null) {
            this.deleteGoodsList = new ArrayList<OrderGoods>();
        }
        this.deleteGoodsList.add(elem);
    }

    public OrderMergeResult setDeleteGoodsList(List<OrderGoods> deleteGoodsList) {
        this.deleteGoodsList = deleteGoodsList;
        return this;
    }

    public void unsetDeleteGoodsList() {
        this.deleteGoodsList = null;
    }

    /** Returns true if field deleteGoodsList has been assigned a value and false otherwise */
    public boolean isSetDeleteGoodsList() {
        return this.deleteGoodsList != null;
    }

    public void setDeleteGoodsListIsSet(boolean value) {
        if (!value) {
            this.deleteGoodsList = null;
        }
    }

    public List<OrderGoods> getModifyGoodsList() {
        return this.modifyGoodsList;
    }

    public int getModifyGoodsListSize() {
        return (this.modifyGoodsList == null) ? 0 : this.modifyGoodsList.size();
    }

    public void addToModifyGoodsList(OrderGoods elem) {
        if (this.modifyGoodsList == null) {
            this.modifyGoodsList = new ArrayList<OrderGoods>();
        }
        this.modifyGoodsList.add(elem);
    }

    public OrderMergeResult setModifyGoodsList(List<OrderGoods> modifyGoodsList) {
        this.modifyGoodsList = modifyGoodsList;
        return this;
    }

    public void unsetModifyGoodsList() {
        this.modifyGoodsList = null;
    }

    /** Returns true if field modifyGoodsList has been assigned a value and false otherwise */
    public boolean isSetModifyGoodsList() {
        return this.modifyGoodsList != null;
    }

    public void setModifyGoodsListIsSet(boolean value) {
        if (!value) {
            this.modifyGoodsList = null;
        }
    }

    public boolean isOrderDiscountChanged() {
        return this.orderDiscountChanged;
    }

    public OrderMergeResult setOrderDiscountChanged(boolean orderDiscountChanged) {
        this.orderDiscountChanged = orderDiscountChanged;
        setOrderDiscountChangedIsSet(true);
        return this;
    }

    public void unsetOrderDiscountChanged() {
        __isset_bit_vector.clear(__ORDERDISCOUNTCHANGED_ISSET_ID);
    }

    /** Returns true if field orderDiscountChanged has been assigned a value and false otherwise */
    public boolean isSetOrderDiscountChanged() {
        return __isset_bit_vector.get(__ORDERDISCOUNTCHANGED_ISSET_ID);
    }

    public void setOrderDiscountChangedIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERDISCOUNTCHANGED_ISSET_ID, value);
    }

    public List<OrderGoods> getPlacedGoodsList() {
        return this.placedGoodsList;
    }

    public int getPlacedGoodsListSize() {
        return (this.placedGoodsList == null) ? 0 : this.placedGoodsList.size();
    }

    public void addToPlacedGoodsList(OrderGoods elem) {
        if (this.placedGoodsList == null) {
            this.placedGoodsList = new ArrayList<OrderGoods>();
        }
        this.placedGoodsList.add(elem);
    }

    public OrderMergeResult setPlacedGoodsList(List<OrderGoods> placedGoodsList) {
        this.placedGoodsList = placedGoodsList;
        return this;
    }

    public void unsetPlacedGoodsList() {
        this.placedGoodsList = null;
    }

    /** Returns true if field placedGoodsList has been assigned a value and false otherwise */
    public boolean isSetPlacedGoodsList() {
        return this.placedGoodsList != null;
    }

    public void setPlacedGoodsListIsSet(boolean value) {
        if (!value) {
            this.placedGoodsList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;
            case ADD_GOODS_LIST:
                if (value == null) {
                    unsetAddGoodsList();
                } else {
                    setAddGoodsList((List<OrderGoods>) value);
                }
                break;
            case DELETE_GOODS_LIST:
                if (value == null) {
                    unsetDeleteGoodsList();
                } else {
                    setDeleteGoodsList((List<OrderGoods>) value);
                }
                break;
            case MODIFY_GOODS_LIST:
                if (value == null) {
                    unsetModifyGoodsList();
                } else {
                    setModifyGoodsList((List<OrderGoods>) value);
                }
                break;
            case ORDER_DISCOUNT_CHANGED:
                if (value == null) {
                    unsetOrderDiscountChanged();
                } else {
                    setOrderDiscountChanged((Boolean) value);
                }
                break;
            case PLACED_GOODS_LIST:
                if (value == null) {
                    unsetPlacedGoodsList();
                } else {
                    setPlacedGoodsList((List<OrderGoods>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER:
                return getOrder();
            case ADD_GOODS_LIST:
                return getAddGoodsList();
            case DELETE_GOODS_LIST:
                return getDeleteGoodsList();
            case MODIFY_GOODS_LIST:
                return getModifyGoodsList();
            case ORDER_DISCOUNT_CHANGED:
                return isOrderDiscountChanged();
            case PLACED_GOODS_LIST:
                return getPlacedGoodsList();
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
            case ORDER:
                return isSetOrder();
            case ADD_GOODS_LIST:
                return isSetAddGoodsList();
            case DELETE_GOODS_LIST:
                return isSetDeleteGoodsList();
            case MODIFY_GOODS_LIST:
                return isSetModifyGoodsList();
            case ORDER_DISCOUNT_CHANGED:
                return isSetOrderDiscountChanged();
            case PLACED_GOODS_LIST:
                return isSetPlacedGoodsList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderMergeResult && this.equals((OrderMergeResult) that);
    }

    public boolean equals(OrderMergeResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrder() != that.isSetOrder() || (this.isSetOrder() && !this.order.equals(that.order))) {
            return false;
        }
        if (this.isSetAddGoodsList() != that.isSetAddGoodsList() || (this.isSetAddGoodsList() && !this.addGoodsList.equals(that.addGoodsList))) {
            return false;
        }
        if (this.isSetDeleteGoodsList() != that.isSetDeleteGoodsList() || (this.isSetDeleteGoodsList() && !this.deleteGoodsList.equals(that.deleteGoodsList))) {
            return false;
        }
        if (this.isSetModifyGoodsList() != that.isSetModifyGoodsList() || (this.isSetModifyGoodsList() && !this.modifyGoodsList.equals(that.modifyGoodsList))) {
            return false;
        }
        if (this.isSetOrderDiscountChanged() != that.isSetOrderDiscountChanged() || (this.isSetOrderDiscountChanged() && this.orderDiscountChanged != that.orderDiscountChanged)) {
            return false;
        }
        if (this.isSetPlacedGoodsList() != that.isSetPlacedGoodsList() || (this.isSetPlacedGoodsList() && !this.placedGoodsList.equals(that.placedGoodsList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        result = 31 * result + (isSetAddGoodsList() ? this.addGoodsList.hashCode() : 0);
        result = 31 * result + (isSetDeleteGoodsList() ? this.deleteGoodsList.hashCode() : 0);
        result = 31 * result + (isSetModifyGoodsList() ? this.modifyGoodsList.hashCode() : 0);
        result = 31 * result + (isSetOrderDiscountChanged() ? Boolean.hashCode(this.orderDiscountChanged) : 0);
        result = 31 * result + (isSetPlacedGoodsList() ? this.placedGoodsList.hashCode() : 0);
        return result;
    }

    public int compareTo(OrderMergeResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.order, (Comparable) other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddGoodsList()).compareTo(other.isSetAddGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.addGoodsList, other.addGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleteGoodsList()).compareTo(other.isSetDeleteGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleteGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.deleteGoodsList, other.deleteGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyGoodsList()).compareTo(other.isSetModifyGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.modifyGoodsList, other.modifyGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDiscountChanged()).compareTo(other.isSetOrderDiscountChanged());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDiscountChanged()) {
            lastComparison = TBaseHelper.compareTo(this.orderDiscountChanged, other.orderDiscountChanged);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlacedGoodsList()).compareTo(other.isSetPlacedGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlacedGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.placedGoodsList, other.placedGoodsList);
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
                case 1: // ORDER
                    if (schemeField.type == TType.STRUCT) {
                        this.order = new Order();
                        this.order.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ADD_GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.addGoodsList = new ArrayList<OrderGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderGoods _elem0;
                                _elem0 = new OrderGoods();
                                _elem0.read(iprot);
                                this.addGoodsList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DELETE_GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.deleteGoodsList = new ArrayList<OrderGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderGoods _elem0;
                                _elem0 = new OrderGoods();
                                _elem0.read(iprot);
                                this.deleteGoodsList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MODIFY_GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.modifyGoodsList = new ArrayList<OrderGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderGoods _elem0;
                                _elem0 = new OrderGoods();
                                _elem0.read(iprot);
                                this.modifyGoodsList.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // ORDER_DISCOUNT_CHANGED
                    if (schemeField.type == TType.BOOL) {
                        this.orderDiscountChanged = iprot.readBool();
                        setOrderDiscountChangedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // PLACED_GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.placedGoodsList = new ArrayList<OrderGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderGoods _elem0;
                                _elem0 = new OrderGoods();
                                _elem0.read(iprot);
                                this.placedGoodsList.add(_elem0);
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
        if (isSetOrder()) {
            oprot.writeFieldBegin(ORDER_FIELD_DESC);
            this.order.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAddGoodsList()) {
            oprot.writeFieldBegin(ADD_GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.addGoodsList.size()));
            for (OrderGoods _iter0 : this.addGoodsList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetDeleteGoodsList()) {
            oprot.writeFieldBegin(DELETE_GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.deleteGoodsList.size()));
            for (OrderGoods _iter0 : this.deleteGoodsList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetModifyGoodsList()) {
            oprot.writeFieldBegin(MODIFY_GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.modifyGoodsList.size()));
            for (OrderGoods _iter0 : this.modifyGoodsList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetOrderDiscountChanged()) {
            oprot.writeFieldBegin(ORDER_DISCOUNT_CHANGED_FIELD_DESC);
            oprot.writeBool(this.orderDiscountChanged);
            oprot.writeFieldEnd();
        }
        if (isSetPlacedGoodsList()) {
            oprot.writeFieldBegin(PLACED_GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.placedGoodsList.size()));
            for (OrderGoods _iter0 : this.placedGoodsList) {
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
        StringBuilder sb = new StringBuilder("OrderMergeResult(");
        sb.append("order:").append(this.order);
        sb.append(", addGoodsList:").append(this.addGoodsList);
        sb.append(", deleteGoodsList:").append(this.deleteGoodsList);
        sb.append(", modifyGoodsList:").append(this.modifyGoodsList);
        sb.append(", orderDiscountChanged:").append(this.orderDiscountChanged);
        sb.append(", placedGoodsList:").append(this.placedGoodsList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
