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
 * Table page statistic 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Table page statistic 响应结果", name = "TablePageStatisticResp")
public class TablePageStatisticResp implements TBase<TablePageStatisticResp, TablePageStatisticResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TablePageStatisticResp");

    private static final TField UNCHECK_CUSTOMER_COUNT_FIELD_DESC = new TField("uncheckCustomerCount", (byte) 8, (short) 1);
    private static final TField UNCHECK_TABLE_COUNT_FIELD_DESC = new TField("uncheckTableCount", (byte) 8, (short) 2);
    private static final TField UNCHECK_AMOUNT_FIELD_DESC = new TField("uncheckAmount", (byte) 10, (short) 3);
    private static final TField TOTAL_AMOUNT_FIELD_DESC = new TField("totalAmount", (byte) 10, (short) 4);
    private static final TField TOTAL_CUSTOMERS_FIELD_DESC = new TField("totalCustomers", (byte) 8, (short) 5);

    @FieldDoc(description = "uncheckCustomerCount", name = "uncheckCustomerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int uncheckCustomerCount;
    @FieldDoc(description = "uncheckTableCount", name = "uncheckTableCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int uncheckTableCount;
    @FieldDoc(description = "uncheckAmount", name = "uncheckAmount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long uncheckAmount;
    @FieldDoc(description = "订单总金额（分）", name = "totalAmount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long totalAmount;
    @FieldDoc(description = "totalCustomers", name = "totalCustomers", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int totalCustomers;

    // One presence bit per primitive field, in declaration order
    private static final int __UNCHECKCUSTOMERCOUNT_ISSET_ID = 0;
    private static final int __UNCHECKTABLECOUNT_ISSET_ID = 1;
    private static final int __UNCHECKAMOUNT_ISSET_ID = 2;
    private static final int __TOTALAMOUNT_ISSET_ID = 3;
    private static final int __TOTALCUSTOMERS_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        UNCHECK_CUSTOMER_COUNT((short) 1, "uncheckCustomerCount"),
        UNCHECK_TABLE_COUNT((short) 2, "uncheckTableCount"),
        UNCHECK_AMOUNT((short) 3, "uncheckAmount"),
        TOTAL_AMOUNT((short) 4, "totalAmount"),
        TOTAL_CUSTOMERS((short) 5, "totalCustomers");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return UNCHECK_CUSTOMER_COUNT;
                case 2:
                    return UNCHECK_TABLE_COUNT;
                case 3:
                    return UNCHECK_AMOUNT;
                case 4:
                    return TOTAL_AMOUNT;
                case 5:
                    return TOTAL_CUSTOMERS;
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
        tmpMap.put(_Fields.UNCHECK_CUSTOMER_COUNT, new FieldMetaData("uncheckCustomerCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.UNCHECK_TABLE_COUNT, new FieldMetaData("uncheckTableCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.UNCHECK_AMOUNT, new FieldMetaData("uncheckAmount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_AMOUNT, new FieldMetaData("totalAmount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_CUSTOMERS, new FieldMetaData("totalCustomers", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TablePageStatisticResp.class, metaDataMap);
    }

    public TablePageStatisticResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public TablePageStatisticResp(TablePageStatisticResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.uncheckCustomerCount = other.uncheckCustomerCount;
        this.uncheckTableCount = other.uncheckTableCount;
        this.uncheckAmount = other.uncheckAmount;
        this.totalAmount = other.totalAmount;
        this.totalCustomers = other.totalCustomers;
    }

    public TablePageStatisticResp deepCopy() {
        return new TablePageStatisticResp(this);
    }

    @Override
    public void clear() {
        setUncheckCustomerCountIsSet(false);
        this.uncheckCustomerCount = 0;
        setUncheckTableCountIsSet(false);
        this.uncheckTableCount = 0;
        setUncheckAmountIsSet(false);
        this.uncheckAmount = 0;
        setTotalAmountIsSet(false);
        this.totalAmount = 0;
        setTotalCustomersIsSet(false);
        this.totalCustomers = 0;
    }

    public int getUncheckCustomerCount() {
        return this.uncheckCustomerCount;
    }

    public TablePageStatisticResp setUncheckCustomerCount(int uncheckCustomerCount) {
        this.uncheckCustomerCount = uncheckCustomerCount;
        setUncheckCustomerCountIsSet(true);
        return this;
    }

    public void unsetUncheckCustomerCount() {
        __isset_bit_vector.clear(__UNCHECKCUSTOMERCOUNT_ISSET_ID);
    }

    /** Returns true if field uncheckCustomerCount has been assigned a value and false otherwise */
    public boolean isSetUncheckCustomerCount() {
        return __isset_bit_vector.get(__UNCHECKCUSTOMERCOUNT_ISSET_ID);
    }

    public void setUncheckCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__UNCHECKCUSTOMERCOUNT_ISSET_ID, value);
    }

    public int getUncheckTableCount() {
        return this.uncheckTableCount;
    }

    public TablePageStatisticResp setUncheckTableCount(int uncheckTableCount) {
        this.uncheckTableCount = uncheckTableCount;
        setUncheckTableCountIsSet(true);
        return this;
    }

    public void unsetUncheckTableCount() {
        __isset_bit_vector.clear(__UNCHECKTABLECOUNT_ISSET_ID);
    }

    /** Returns true if field uncheckTableCount has been assigned a value and false otherwise */
    public boolean isSetUncheckTableCount() {
        return __isset_bit_vector.get(__UNCHECKTABLECOUNT_ISSET_ID);
    }

    public void setUncheckTableCountIsSet(boolean value) {
        __isset_bit_vector.set(__UNCHECKTABLECOUNT_ISSET_ID, value);
    }

    public long getUncheckAmount() {
        return this.uncheckAmount;
    }

    public TablePageStatisticResp setUncheckAmount(long uncheckAmount) {
        this.uncheckAmount = uncheckAmount;
        setUncheckAmountIsSet(true);
        return this;
    }

    public void unsetUncheckAmount() {
        __isset_bit_vector.clear(__UNCHECKAMOUNT_ISSET_ID);
    }

    /** Returns true if field uncheckAmount has been assigned a value and false otherwise */
    public boolean isSetUncheckAmount() {
        return __isset_bit_vector.get(__UNCHECKAMOUNT_ISSET_ID);
    }

    public void setUncheckAmountIsSet(boolean value) {
        __isset_bit_vector.set(__UNCHECKAMOUNT_ISSET_ID, value);
    }

    public long getTotalAmount() {
        return this.totalAmount;
    }

    public TablePageStatisticResp setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
        setTotalAmountIsSet(true);
        return this;
    }

    public void unsetTotalAmount() {
        __isset_bit_vector.clear(__TOTALAMOUNT_ISSET_ID);
    }

    /** Returns true if field totalAmount has been assigned a value and false otherwise */
    public boolean isSetTotalAmount() {
        return __isset_bit_vector.get(__TOTALAMOUNT_ISSET_ID);
    }

    public void setTotalAmountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALAMOUNT_ISSET_ID, value);
    }

    public int getTotalCustomers() {
        return this.totalCustomers;
    }

    public TablePageStatisticResp setTotalCustomers(int totalCustomers) {
        this.totalCustomers = totalCustomers;
        setTotalCustomersIsSet(true);
        return this;
    }

    public void unsetTotalCustomers() {
        __isset_bit_vector.clear(__TOTALCUSTOMERS_ISSET_ID);
    }

    /** Returns true if field totalCustomers has been assigned a value and false otherwise */
    public boolean isSetTotalCustomers() {
        return __isset_bit_vector.get(__TOTALCUSTOMERS_ISSET_ID);
    }

    public void setTotalCustomersIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALCUSTOMERS_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case UNCHECK_CUSTOMER_COUNT:
                if (value == null) {
                    unsetUncheckCustomerCount();
                } else {
                    setUncheckCustomerCount((Integer) value);
                }
                break;
            case UNCHECK_TABLE_COUNT:
                if (value == null) {
                    unsetUncheckTableCount();
                } else {
                    setUncheckTableCount((Integer) value);
                }
                break;
            case UNCHECK_AMOUNT:
                if (value == null) {
                    unsetUncheckAmount();
                } else {
                    setUncheckAmount((Long) value);
                }
                break;
            case TOTAL_AMOUNT:
                if (value == null) {
                    unsetTotalAmount();
                } else {
                    setTotalAmount((Long) value);
                }
                break;
            case TOTAL_CUSTOMERS:
                if (value == null) {
                    unsetTotalCustomers();
                } else {
                    setTotalCustomers((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case UNCHECK_CUSTOMER_COUNT:
                return getUncheckCustomerCount();
            case UNCHECK_TABLE_COUNT:
                return getUncheckTableCount();
            case UNCHECK_AMOUNT:
                return getUncheckAmount();
            case TOTAL_AMOUNT:
                return getTotalAmount();
            case TOTAL_CUSTOMERS:
                return getTotalCustomers();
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
            case UNCHECK_CUSTOMER_COUNT:
                return isSetUncheckCustomerCount();
            case UNCHECK_TABLE_COUNT:
                return isSetUncheckTableCount();
            case UNCHECK_AMOUNT:
                return isSetUncheckAmount();
            case TOTAL_AMOUNT:
                return isSetTotalAmount();
            case TOTAL_CUSTOMERS:
                return isSetTotalCustomers();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TablePageStatisticResp && this.equals((TablePageStatisticResp) that);
    }

    public boolean equals(TablePageStatisticResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetUncheckCustomerCount() != that.isSetUncheckCustomerCount() || (this.isSetUncheckCustomerCount() && this.uncheckCustomerCount != that.uncheckCustomerCount)) {
            return false;
        }
        if (this.isSetUncheckTableCount() != that.isSetUncheckTableCount() || (this.isSetUncheckTableCount() && this.uncheckTableCount != that.uncheckTableCount)) {
            return false;
        }
        if (this.isSetUncheckAmount() != that.isSetUncheckAmount() || (this.isSetUncheckAmount() && this.uncheckAmount != that.uncheckAmount)) {
            return false;
        }
        if (this.isSetTotalAmount() != that.isSetTotalAmount() || (this.isSetTotalAmount() && this.totalAmount != that.totalAmount)) {
            return false;
        }
        if (this.isSetTotalCustomers() != that.isSetTotalCustomers() || (this.isSetTotalCustomers() && this.totalCustomers != that.totalCustomers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetUncheckCustomerCount() ? Integer.hashCode(this.uncheckCustomerCount) : 0);
        result = 31 * result + (isSetUncheckTableCount() ? Integer.hashCode(this.uncheckTableCount) : 0);
        result = 31 * result + (isSetUncheckAmount() ? Long.hashCode(this.uncheckAmount) : 0);
        result = 31 * result + (isSetTotalAmount() ? Long.hashCode(this.totalAmount) : 0);
        result = 31 * result + (isSetTotalCustomers() ? Integer.hashCode(this.totalCustomers) : 0);
        return result;
    }

    public int compareTo(TablePageStatisticResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetUncheckCustomerCount()).compareTo(other.isSetUncheckCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUncheckCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.uncheckCustomerCount, other.uncheckCustomerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUncheckTableCount()).compareTo(other.isSetUncheckTableCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUncheckTableCount()) {
            lastComparison = TBaseHelper.compareTo(this.uncheckTableCount, other.uncheckTableCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUncheckAmount()).compareTo(other.isSetUncheckAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUncheckAmount()) {
            lastComparison = TBaseHelper.compareTo(this.uncheckAmount, other.uncheckAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalAmount()).compareTo(other.isSetTotalAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalAmount()) {
            lastComparison = TBaseHelper.compareTo(this.totalAmount, other.totalAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalCustomers()).compareTo(other.isSetTotalCustomers());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalCustomers()) {
            lastComparison = TBaseHelper.compareTo(this.totalCustomers, other.totalCustomers);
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
                case 1: // UNCHECK_CUSTOMER_COUNT
                    if (schemeField.type == TType.I32) {
                        this.uncheckCustomerCount = iprot.readI32();
                        setUncheckCustomerCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // UNCHECK_TABLE_COUNT
                    if (schemeField.type == TType.I32) {
                        this.uncheckTableCount = iprot.readI32();
                        setUncheckTableCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // UNCHECK_AMOUNT
                    if (schemeField.type == TType.I64) {
                        this.uncheckAmount = iprot.readI64();
                        setUncheckAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TOTAL_AMOUNT
                    if (schemeField.type == TType.I64) {
                        this.totalAmount = iprot.readI64();
                        setTotalAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // TOTAL_CUSTOMERS
                    if (schemeField.type == TType.I32) {
                        this.totalCustomers = iprot.readI32();
                        setTotalCustomersIsSet(true);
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
        if (isSetUncheckCustomerCount()) {
            oprot.writeFieldBegin(UNCHECK_CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(this.uncheckCustomerCount);
            oprot.writeFieldEnd();
        }
        if (isSetUncheckTableCount()) {
            oprot.writeFieldBegin(UNCHECK_TABLE_COUNT_FIELD_DESC);
            oprot.writeI32(this.uncheckTableCount);
            oprot.writeFieldEnd();
        }
        if (isSetUncheckAmount()) {
            oprot.writeFieldBegin(UNCHECK_AMOUNT_FIELD_DESC);
            oprot.writeI64(this.uncheckAmount);
            oprot.writeFieldEnd();
        }
        if (isSetTotalAmount()) {
            oprot.writeFieldBegin(TOTAL_AMOUNT_FIELD_DESC);
            oprot.writeI64(this.totalAmount);
            oprot.writeFieldEnd();
        }
        if (isSetTotalCustomers()) {
            oprot.writeFieldBegin(TOTAL_CUSTOMERS_FIELD_DESC);
            oprot.writeI32(this.totalCustomers);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TablePageStatisticResp(");
        sb.append("uncheckCustomerCount:").append(this.uncheckCustomerCount);
        sb.append(", uncheckTableCount:").append(this.uncheckTableCount);
        sb.append(", uncheckAmount:").append(this.uncheckAmount);
        sb.append(", totalAmount:").append(this.totalAmount);
        sb.append(", totalCustomers:").append(this.totalCustomers);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
