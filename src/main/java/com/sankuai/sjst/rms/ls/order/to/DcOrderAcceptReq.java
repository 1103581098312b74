package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.order.bo.Order;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Dc order accept 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Dc order accept 请求参数", name = "DcOrderAcceptReq")
public class DcOrderAcceptReq implements TBase<DcOrderAcceptReq, DcOrderAcceptReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DcOrderAcceptReq");

    private static final TField ORDER_ACTION_FIELD_DESC = new TField("orderAction", (byte) 8, (short) 1);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 2);
    private static final TField BUSINESS_ORDER_ID_FIELD_DESC = new TField("businessOrderId", (byte) 11, (short) 3);
    private static final TField BUSINESS_ORDER_BATCH_ID_FIELD_DESC = new TField("businessOrderBatchId", (byte) 11, (short) 4);
    private static final TField DINNER_SPLIT_FIELD_DESC = new TField("dinnerSplit", (byte) 11, (short) 5);

    @FieldDoc(description = "订单动作", name = "orderAction", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderAction;
    @FieldDoc(description = "交易订单", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;
    @FieldDoc(description = "业务订单ID", name = "businessOrderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String businessOrderId;
    @FieldDoc(description = "业务订单批次ID", name = "businessOrderBatchId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String businessOrderBatchId;
    @FieldDoc(description = "正餐分单信息", name = "dinnerSplit", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String dinnerSplit;

    /**
     * The caller's request context. Context is no thrift struct, so it travels only in-process
     * (DcOrderServiceImpl to TradeInterface) and is not written to the wire.
     */
    private transient Context context;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDERACTION_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ACTION((short) 1, "orderAction"),
        ORDER((short) 2, "order"),
        BUSINESS_ORDER_ID((short) 3, "businessOrderId"),
        BUSINESS_ORDER_BATCH_ID((short) 4, "businessOrderBatchId"),
        DINNER_SPLIT((short) 5, "dinnerSplit");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ACTION;
                case 2:
                    return ORDER;
                case 3:
                    return BUSINESS_ORDER_ID;
                case 4:
                    return BUSINESS_ORDER_BATCH_ID;
                case 5:
                    return DINNER_SPLIT;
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
        tmpMap.put(_Fields.ORDER_ACTION, new FieldMetaData("orderAction", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.BUSINESS_ORDER_ID, new FieldMetaData("businessOrderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_ORDER_BATCH_ID, new FieldMetaData("businessOrderBatchId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DINNER_SPLIT, new FieldMetaData("dinnerSplit", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DcOrderAcceptReq.class, metaDataMap);
    }

    public DcOrderAcceptReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public DcOrderAcceptReq(DcOrderAcceptReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderAction = other.orderAction;
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        this.businessOrderId = other.businessOrderId;
        this.businessOrderBatchId = other.businessOrderBatchId;
        this.dinnerSplit = other.dinnerSplit;
        this.context = other.context;
    }

    public Context getContext() {
        return this.context;
    }

    public DcOrderAcceptReq setContext(Context context) {
        this.context = context;
        return this;
    }

    public DcOrderAcceptReq deepCopy() {
        return new DcOrderAcceptReq(this);
    }

    @Override
    public void clear() {
        setOrderActionIsSet(false);
        this.orderAction = 0;
        this.order = null;
        this.businessOrderId = null;
        this.businessOrderBatchId = null;
        this.dinnerSplit = null;
    }

    public int getOrderAction() {
        return this.orderAction;
    }

    public DcOrderAcceptReq setOrderAction(int orderAction) {
        this.orderAction = orderAction;
        setOrderActionIsSet(true);
        return this;
    }

    public void unsetOrderAction() {
        __isset_bit_vector.clear(__ORDERACTION_ISSET_ID);
    }

    /** Returns true if field orderAction has been assigned a value and false otherwise */
    public boolean isSetOrderAction() {
        return __isset_bit_vector.get(__ORDERACTION_ISSET_ID);
    }

    public void setOrderActionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERACTION_ISSET_ID, value);
    }

    public Order getOrder() {
        return this.order;
    }

    public DcOrderAcceptReq setOrder(Order order) {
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

    public String getBusinessOrderId() {
        return this.businessOrderId;
    }

    public DcOrderAcceptReq setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
        return this;
    }

    public void unsetBusinessOrderId() {
        this.businessOrderId = null;
    }

    /** Returns true if field businessOrderId has been assigned a value and false otherwise */
    public boolean isSetBusinessOrderId() {
        return this.businessOrderId != null;
    }

    public void setBusinessOrderIdIsSet(boolean value) {
        if (!value) {
            this.businessOrderId = null;
        }
    }

    public String getBusinessOrderBatchId() {
        return this.businessOrderBatchId;
    }

    public DcOrderAcceptReq setBusinessOrderBatchId(String businessOrderBatchId) {
        this.businessOrderBatchId = businessOrderBatchId;
        return this;
    }

    public void unsetBusinessOrderBatchId() {
        this.businessOrderBatchId = null;
    }

    /** Returns true if field businessOrderBatchId has been assigned a value and false otherwise */
    public boolean isSetBusinessOrderBatchId() {
        return this.businessOrderBatchId != null;
    }

    public void setBusinessOrderBatchIdIsSet(boolean value) {
        if (!value) {
            this.businessOrderBatchId = null;
        }
    }

    public String getDinnerSplit() {
        return this.dinnerSplit;
    }

    public DcOrderAcceptReq setDinnerSplit(String dinnerSplit) {
        this.dinnerSplit = dinnerSplit;
        return this;
    }

    public void unsetDinnerSplit() {
        this.dinnerSplit = null;
    }

    /** Returns true if field dinnerSplit has been assigned a value and false otherwise */
    public boolean isSetDinnerSplit() {
        return this.dinnerSplit != null;
    }

    public void setDinnerSplitIsSet(boolean value) {
        if (!value) {
            this.dinnerSplit = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ACTION:
                if (value == null) {
                    unsetOrderAction();
                } else {
                    setOrderAction((Integer) value);
                }
                break;
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;
            case BUSINESS_ORDER_ID:
                if (value == null) {
                    unsetBusinessOrderId();
                } else {
                    setBusinessOrderId((String) value);
                }
                break;
            case BUSINESS_ORDER_BATCH_ID:
                if (value == null) {
                    unsetBusinessOrderBatchId();
                } else {
                    setBusinessOrderBatchId((String) value);
                }
                break;
            case DINNER_SPLIT:
                if (value == null) {
                    unsetDinnerSplit();
                } else {
                    setDinnerSplit((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ACTION:
                return getOrderAction();
            case ORDER:
                return getOrder();
            case BUSINESS_ORDER_ID:
                return getBusinessOrderId();
            case BUSINESS_ORDER_BATCH_ID:
                return getBusinessOrderBatchId();
            case DINNER_SPLIT:
                return getDinnerSplit();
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
            case ORDER_ACTION:
                return isSetOrderAction();
            case ORDER:
                return isSetOrder();
            case BUSINESS_ORDER_ID:
                return isSetBusinessOrderId();
            case BUSINESS_ORDER_BATCH_ID:
                return isSetBusinessOrderBatchId();
            case DINNER_SPLIT:
                return isSetDinnerSplit();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DcOrderAcceptReq && this.equals((DcOrderAcceptReq) that);
    }

    public boolean equals(DcOrderAcceptReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderAction() != that.isSetOrderAction() || (this.isSetOrderAction() && this.orderAction != that.orderAction)) {
            return false;
        }
        if (this.isSetOrder() != that.isSetOrder() || (this.isSetOrder() && !this.order.equals(that.order))) {
            return false;
        }
        if (this.isSetBusinessOrderId() != that.isSetBusinessOrderId() || (this.isSetBusinessOrderId() && !this.businessOrderId.equals(that.businessOrderId))) {
            return false;
        }
        if (this.isSetBusinessOrderBatchId() != that.isSetBusinessOrderBatchId() || (this.isSetBusinessOrderBatchId() && !this.businessOrderBatchId.equals(that.businessOrderBatchId))) {
            return false;
        }
        if (this.isSetDinnerSplit() != that.isSetDinnerSplit() || (this.isSetDinnerSplit() && !this.dinnerSplit.equals(that.dinnerSplit))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderAction() ? Integer.hashCode(this.orderAction) : 0);
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        result = 31 * result + (isSetBusinessOrderId() ? this.businessOrderId.hashCode() : 0);
        result = 31 * result + (isSetBusinessOrderBatchId() ? this.businessOrderBatchId.hashCode() : 0);
        result = 31 * result + (isSetDinnerSplit() ? this.dinnerSplit.hashCode() : 0);
        return result;
    }

    public int compareTo(DcOrderAcceptReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrderAction()).compareTo(other.isSetOrderAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderAction()) {
            lastComparison = TBaseHelper.compareTo(this.orderAction, other.orderAction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessOrderId()).compareTo(other.isSetBusinessOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.businessOrderId, other.businessOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessOrderBatchId()).compareTo(other.isSetBusinessOrderBatchId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessOrderBatchId()) {
            lastComparison = TBaseHelper.compareTo(this.businessOrderBatchId, other.businessOrderBatchId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDinnerSplit()).compareTo(other.isSetDinnerSplit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDinnerSplit()) {
            lastComparison = TBaseHelper.compareTo(this.dinnerSplit, other.dinnerSplit);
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
                case 1: // ORDER_ACTION
                    if (schemeField.type == TType.I32) {
                        this.orderAction = iprot.readI32();
                        setOrderActionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER
                    if (schemeField.type == TType.STRUCT) {
                        this.order = new Order();
                        this.order.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // BUSINESS_ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.businessOrderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // BUSINESS_ORDER_BATCH_ID
                    if (schemeField.type == TType.STRING) {
                        this.businessOrderBatchId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // DINNER_SPLIT
                    if (schemeField.type == TType.STRING) {
                        this.dinnerSplit = iprot.readString();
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
        if (isSetOrderAction()) {
            oprot.writeFieldBegin(ORDER_ACTION_FIELD_DESC);
            oprot.writeI32(this.orderAction);
            oprot.writeFieldEnd();
        }
        if (isSetOrder()) {
            oprot.writeFieldBegin(ORDER_FIELD_DESC);
            this.order.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessOrderId()) {
            oprot.writeFieldBegin(BUSINESS_ORDER_ID_FIELD_DESC);
            oprot.writeString(this.businessOrderId);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessOrderBatchId()) {
            oprot.writeFieldBegin(BUSINESS_ORDER_BATCH_ID_FIELD_DESC);
            oprot.writeString(this.businessOrderBatchId);
            oprot.writeFieldEnd();
        }
        if (isSetDinnerSplit()) {
            oprot.writeFieldBegin(DINNER_SPLIT_FIELD_DESC);
            oprot.writeString(this.dinnerSplit);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DcOrderAcceptReq(");
        sb.append("orderAction:").append(this.orderAction);
        sb.append(", order:").append(this.order);
        sb.append(", businessOrderId:").append(this.businessOrderId);
        sb.append(", businessOrderBatchId:").append(this.businessOrderBatchId);
        sb.append(", dinnerSplit:").append(this.dinnerSplit);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
