package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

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
 * Refund order detail
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Refund order detail", name = "RefundOrderDetail")
public class RefundOrderDetail implements TBase<RefundOrderDetail, RefundOrderDetail._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderDetail");

    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField ORDER_VIP_FIELD_DESC = new TField("orderVip", (byte) 12, (short) 2);
    private static final TField OPERATE_LOGS_FIELD_DESC = new TField("operateLogs", (byte) 15, (short) 3);

    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public RefundOrder order;
    @FieldDoc(description = "会员信息", name = "orderVip", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public OrderVip orderVip;
    @FieldDoc(description = "操作日志信息", name = "operateLogs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OperateLogTO> operateLogs;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER((short) 1, "order"),
        ORDER_VIP((short) 2, "orderVip"),
        OPERATE_LOGS((short) 3, "operateLogs");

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
                    return ORDER_VIP;
                case 3:
                    return OPERATE_LOGS;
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
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, RefundOrder.class)));
        tmpMap.put(_Fields.ORDER_VIP, new FieldMetaData("orderVip", (byte) 3, new StructMetaData(TType.STRUCT, OrderVip.class)));
        tmpMap.put(_Fields.OPERATE_LOGS, new FieldMetaData("operateLogs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OperateLogTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrderDetail.class, metaDataMap);
    }

    public RefundOrderDetail() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public RefundOrderDetail(RefundOrderDetail other) {
        if (other.order != null) {
            this.order = new RefundOrder(other.order);
        }
        if (other.orderVip != null) {
            this.orderVip = new OrderVip(other.orderVip);
        }
        if (other.operateLogs != null) {
            List<OperateLogTO> __this__operateLogs = new ArrayList<OperateLogTO>(other.operateLogs.size());
            for (OperateLogTO other_element : other.operateLogs) {
                __this__operateLogs.add(new OperateLogTO(other_element));
            }
            this.operateLogs = __this__operateLogs;
        }
    }

    public RefundOrderDetail deepCopy() {
        return new RefundOrderDetail(this);
    }

    @Override
    public void clear() {
        this.order = null;
        this.orderVip = null;
        this.operateLogs = null;
    }

    public RefundOrder getOrder() {
        return this.order;
    }

    public RefundOrderDetail setOrder(RefundOrder order) {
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

    public OrderVip getOrderVip() {
        return this.orderVip;
    }

    public RefundOrderDetail setOrderVip(OrderVip orderVip) {
        this.orderVip = orderVip;
        return this;
    }

    public void unsetOrderVip() {
        this.orderVip = null;
    }

    /** Returns true if field orderVip has been assigned a value and false otherwise */
    public boolean isSetOrderVip() {
        return this.orderVip != null;
    }

    public void setOrderVipIsSet(boolean value) {
        if (!value) {
            this.orderVip = null;
        }
    }

    public List<OperateLogTO> getOperateLogs() {
        return this.operateLogs;
    }

    public int getOperateLogsSize() {
        return (this.operateLogs == null) ? 0 : this.operateLogs.size();
    }

    public void addToOperateLogs(OperateLogTO elem) {
        if (this.operateLogs == null) {
            this.operateLogs = new ArrayList<OperateLogTO>();
        }
        this.operateLogs.add(elem);
    }

    public RefundOrderDetail setOperateLogs(List<OperateLogTO> operateLogs) {
        this.operateLogs = operateLogs;
        return this;
    }

    public void unsetOperateLogs() {
        this.operateLogs = null;
    }

    /** Returns true if field operateLogs has been assigned a value and false otherwise */
    public boolean isSetOperateLogs() {
        return this.operateLogs != null;
    }

    public void setOperateLogsIsSet(boolean value) {
        if (!value) {
            this.operateLogs = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((RefundOrder) value);
                }
                break;
            case ORDER_VIP:
                if (value == null) {
                    unsetOrderVip();
                } else {
                    setOrderVip((OrderVip) value);
                }
                break;
            case OPERATE_LOGS:
                if (value == null) {
                    unsetOperateLogs();
                } else {
                    setOperateLogs((List<OperateLogTO>) value);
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
            case ORDER_VIP:
                return getOrderVip();
            case OPERATE_LOGS:
                return getOperateLogs();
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
            case ORDER_VIP:
                return isSetOrderVip();
            case OPERATE_LOGS:
                return isSetOperateLogs();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof RefundOrderDetail && this.equals((RefundOrderDetail) that);
    }

    public boolean equals(RefundOrderDetail that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrder() != that.isSetOrder() || (this.isSetOrder() && !this.order.equals(that.order))) {
            return false;
        }
        if (this.isSetOrderVip() != that.isSetOrderVip() || (this.isSetOrderVip() && !this.orderVip.equals(that.orderVip))) {
            return false;
        }
        if (this.isSetOperateLogs() != that.isSetOperateLogs() || (this.isSetOperateLogs() && !this.operateLogs.equals(that.operateLogs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        result = 31 * result + (isSetOrderVip() ? this.orderVip.hashCode() : 0);
        result = 31 * result + (isSetOperateLogs() ? this.operateLogs.hashCode() : 0);
        return result;
    }

    public int compareTo(RefundOrderDetail other) {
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
        lastComparison = Boolean.valueOf(isSetOrderVip()).compareTo(other.isSetOrderVip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVip()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.orderVip, (Comparable) other.orderVip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperateLogs()).compareTo(other.isSetOperateLogs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperateLogs()) {
            lastComparison = TBaseHelper.compareTo(this.operateLogs, other.operateLogs);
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
                        this.order = new RefundOrder();
                        this.order.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER_VIP
                    if (schemeField.type == TType.STRUCT) {
                        this.orderVip = new OrderVip();
                        this.orderVip.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // OPERATE_LOGS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.operateLogs = new ArrayList<OperateLogTO>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OperateLogTO _elem0;
                                _elem0 = new OperateLogTO();
                                _elem0.read(iprot);
                                this.operateLogs.add(_elem0);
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
        if (isSetOrderVip()) {
            oprot.writeFieldBegin(ORDER_VIP_FIELD_DESC);
            this.orderVip.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetOperateLogs()) {
            oprot.writeFieldBegin(OPERATE_LOGS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.operateLogs.size()));
            for (OperateLogTO _iter0 : this.operateLogs) {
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
        StringBuilder sb = new StringBuilder("RefundOrderDetail(");
        sb.append("order:").append(this.order);
        sb.append(", orderVip:").append(this.orderVip);
        sb.append(", operateLogs:").append(this.operateLogs);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
