package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;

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
 * Update dinner order 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Update dinner order 请求参数", name = "UpdateDinnerOrderReq")
public class UpdateDinnerOrderReq implements TBase<UpdateDinnerOrderReq, UpdateDinnerOrderReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("UpdateDinnerOrderReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte) 8, (short) 2);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 3);
    private static final TField MANUAL_PICKUP_NO_FIELD_DESC = new TField("manualPickupNo", (byte) 11, (short) 4);
    private static final TField TABLE_COMMENT_FIELD_DESC = new TField("tableComment", (byte) 11, (short) 5);
    private static final TField STAFFS_FIELD_DESC = new TField("staffs", (byte) 15, (short) 6);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int customerCount;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "手工录单流水号", name = "manualPickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String manualPickupNo;
    @FieldDoc(description = "桌台备注", name = "tableComment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String tableComment;
    @FieldDoc(description = "员工信息", name = "staffs", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderStaff> staffs;

    // One presence bit per primitive field, in declaration order
    private static final int __CUSTOMERCOUNT_ISSET_ID = 0;
    private static final int __ORDERVERSION_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        CUSTOMER_COUNT((short) 2, "customerCount"),
        ORDER_VERSION((short) 3, "orderVersion"),
        MANUAL_PICKUP_NO((short) 4, "manualPickupNo"),
        TABLE_COMMENT((short) 5, "tableComment"),
        STAFFS((short) 6, "staffs");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return CUSTOMER_COUNT;
                case 3:
                    return ORDER_VERSION;
                case 4:
                    return MANUAL_PICKUP_NO;
                case 5:
                    return TABLE_COMMENT;
                case 6:
                    return STAFFS;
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
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MANUAL_PICKUP_NO, new FieldMetaData("manualPickupNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TABLE_COMMENT, new FieldMetaData("tableComment", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderStaff.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateDinnerOrderReq.class, metaDataMap);
    }

    public UpdateDinnerOrderReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public UpdateDinnerOrderReq(UpdateDinnerOrderReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.customerCount = other.customerCount;
        this.orderVersion = other.orderVersion;
        this.manualPickupNo = other.manualPickupNo;
        this.tableComment = other.tableComment;
        if (other.staffs != null) {
            List<OrderStaff> __this__staffs = new ArrayList<OrderStaff>(other.staffs.size());
            for (OrderStaff other_element : other.staffs) {
                __this__staffs.add(new OrderStaff(other_element));
            }
            this.staffs = __this__staffs;
        }
    }

    public UpdateDinnerOrderReq deepCopy() {
        return new UpdateDinnerOrderReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.manualPickupNo = null;
        this.tableComment = null;
        this.staffs = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public UpdateDinnerOrderReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId has been assigned a value and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    public UpdateDinnerOrderReq setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
    }

    /** Returns true if field customerCount has been assigned a value and false otherwise */
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public UpdateDinnerOrderReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion has been assigned a value and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public String getManualPickupNo() {
        return this.manualPickupNo;
    }

    public UpdateDinnerOrderReq setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
        return this;
    }

    public void unsetManualPickupNo() {
        this.manualPickupNo = null;
    }

    /** Returns true if field manualPickupNo has been assigned a value and false otherwise */
    public boolean isSetManualPickupNo() {
        return this.manualPickupNo != null;
    }

    public void setManualPickupNoIsSet(boolean value) {
        if (!value) {
            this.manualPickupNo = null;
        }
    }

    public String getTableComment() {
        return this.tableComment;
    }

    public UpdateDinnerOrderReq setTableComment(String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    public void unsetTableComment() {
        this.tableComment = null;
    }

    /** Returns true if field tableComment has been assigned a value and false otherwise */
    public boolean isSetTableComment() {
        return this.tableComment != null;
    }

    public void setTableCommentIsSet(boolean value) {
        if (!value) {
            this.tableComment = null;
        }
    }

    public List<OrderStaff> getStaffs() {
        return this.staffs;
    }

    public int getStaffsSize() {
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    public void addToStaffs(OrderStaff elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<OrderStaff>();
        }
        this.staffs.add(elem);
    }

    public UpdateDinnerOrderReq setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    /** Returns true if field staffs has been assigned a value and false otherwise */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((Integer) value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case MANUAL_PICKUP_NO:
                if (value == null) {
                    unsetManualPickupNo();
                } else {
                    setManualPickupNo((String) value);
                }
                break;
            case TABLE_COMMENT:
                if (value == null) {
                    unsetTableComment();
                } else {
                    setTableComment((String) value);
                }
                break;
            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                } else {
                    setStaffs((List<OrderStaff>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();
            case CUSTOMER_COUNT:
                return getCustomerCount();
            case ORDER_VERSION:
                return getOrderVersion();
            case MANUAL_PICKUP_NO:
                return getManualPickupNo();
            case TABLE_COMMENT:
                return getTableComment();
            case STAFFS:
                return getStaffs();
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
            case ORDER_ID:
                return isSetOrderId();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case MANUAL_PICKUP_NO:
                return isSetManualPickupNo();
            case TABLE_COMMENT:
                return isSetTableComment();
            case STAFFS:
                return isSetStaffs();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof UpdateDinnerOrderReq && this.equals((UpdateDinnerOrderReq) that);
    }

    public boolean equals(UpdateDinnerOrderReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetCustomerCount() != that.isSetCustomerCount() || (this.isSetCustomerCount() && this.customerCount != that.customerCount)) {
            return false;
        }
        if (this.isSetOrderVersion() != that.isSetOrderVersion() || (this.isSetOrderVersion() && this.orderVersion != that.orderVersion)) {
            return false;
        }
        if (this.isSetManualPickupNo() != that.isSetManualPickupNo() || (this.isSetManualPickupNo() && !this.manualPickupNo.equals(that.manualPickupNo))) {
            return false;
        }
        if (this.isSetTableComment() != that.isSetTableComment() || (this.isSetTableComment() && !this.tableComment.equals(that.tableComment))) {
            return false;
        }
        if (this.isSetStaffs() != that.isSetStaffs() || (this.isSetStaffs() && !this.staffs.equals(that.staffs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetCustomerCount() ? Integer.hashCode(this.customerCount) : 0);
        result = 31 * result + (isSetOrderVersion() ? Integer.hashCode(this.orderVersion) : 0);
        result = 31 * result + (isSetManualPickupNo() ? this.manualPickupNo.hashCode() : 0);
        result = 31 * result + (isSetTableComment() ? this.tableComment.hashCode() : 0);
        result = 31 * result + (isSetStaffs() ? this.staffs.hashCode() : 0);
        return result;
    }

    public int compareTo(UpdateDinnerOrderReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualPickupNo()).compareTo(other.isSetManualPickupNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualPickupNo()) {
            lastComparison = TBaseHelper.compareTo(this.manualPickupNo, other.manualPickupNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(other.isSetTableComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableComment()) {
            lastComparison = TBaseHelper.compareTo(this.tableComment, other.tableComment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffs()) {
            lastComparison = TBaseHelper.compareTo(this.staffs, other.staffs);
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
                case 1: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CUSTOMER_COUNT
                    if (schemeField.type == TType.I32) {
                        this.customerCount = iprot.readI32();
                        setCustomerCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        this.orderVersion = iprot.readI32();
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MANUAL_PICKUP_NO
                    if (schemeField.type == TType.STRING) {
                        this.manualPickupNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // TABLE_COMMENT
                    if (schemeField.type == TType.STRING) {
                        this.tableComment = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // STAFFS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.staffs = new ArrayList<OrderStaff>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderStaff _elem0;
                                _elem0 = new OrderStaff();
                                _elem0.read(iprot);
                                this.staffs.add(_elem0);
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
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        if (isSetCustomerCount()) {
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(this.customerCount);
            oprot.writeFieldEnd();
        }
        if (isSetOrderVersion()) {
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(this.orderVersion);
            oprot.writeFieldEnd();
        }
        if (isSetManualPickupNo()) {
            oprot.writeFieldBegin(MANUAL_PICKUP_NO_FIELD_DESC);
            oprot.writeString(this.manualPickupNo);
            oprot.writeFieldEnd();
        }
        if (isSetTableComment()) {
            oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
            oprot.writeString(this.tableComment);
            oprot.writeFieldEnd();
        }
        if (isSetStaffs()) {
            oprot.writeFieldBegin(STAFFS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.staffs.size()));
            for (OrderStaff _iter0 : this.staffs) {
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
        StringBuilder sb = new StringBuilder("UpdateDinnerOrderReq(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", customerCount:").append(this.customerCount);
        sb.append(", orderVersion:").append(this.orderVersion);
        sb.append(", manualPickupNo:").append(this.manualPickupNo);
        sb.append(", tableComment:").append(this.tableComment);
        sb.append(", staffs:").append(this.staffs);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
