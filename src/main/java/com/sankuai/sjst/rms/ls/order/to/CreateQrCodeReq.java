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
 * Create qr code 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Create qr code 请求参数", name = "CreateQrCodeReq")
public class CreateQrCodeReq implements TBase<CreateQrCodeReq, CreateQrCodeReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CreateQrCodeReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField TABLE_NUM_FIELD_DESC = new TField("tableNum", (byte) 11, (short) 2);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 10, (short) 3);
    private static final TField QR_TYPE_FIELD_DESC = new TField("qrType", (byte) 8, (short) 4);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "tableNum", name = "tableNum", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String tableNum;
    @FieldDoc(description = "amount", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount;
    @FieldDoc(description = "qrType", name = "qrType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int qrType;

    // One presence bit per primitive field, in declaration order
    private static final int __AMOUNT_ISSET_ID = 0;
    private static final int __QRTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        TABLE_NUM((short) 2, "tableNum"),
        AMOUNT((short) 3, "amount"),
        QR_TYPE((short) 4, "qrType");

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
                    return TABLE_NUM;
                case 3:
                    return AMOUNT;
                case 4:
                    return QR_TYPE;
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
        tmpMap.put(_Fields.TABLE_NUM, new FieldMetaData("tableNum", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.QR_TYPE, new FieldMetaData("qrType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CreateQrCodeReq.class, metaDataMap);
    }

    public CreateQrCodeReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public CreateQrCodeReq(CreateQrCodeReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.tableNum = other.tableNum;
        this.amount = other.amount;
        this.qrType = other.qrType;
    }

    public CreateQrCodeReq deepCopy() {
        return new CreateQrCodeReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        this.tableNum = null;
        setAmountIsSet(false);
        this.amount = 0;
        setQrTypeIsSet(false);
        this.qrType = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public CreateQrCodeReq setOrderId(String orderId) {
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

    public String getTableNum() {
        return this.tableNum;
    }

    public CreateQrCodeReq setTableNum(String tableNum) {
        this.tableNum = tableNum;
        return this;
    }

    public void unsetTableNum() {
        this.tableNum = null;
    }

    /** Returns true if field tableNum has been assigned a value and false otherwise */
    public boolean isSetTableNum() {
        return this.tableNum != null;
    }

    public void setTableNumIsSet(boolean value) {
        if (!value) {
            this.tableNum = null;
        }
    }

    public long getAmount() {
        return this.amount;
    }

    public CreateQrCodeReq setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount has been assigned a value and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    public int getQrType() {
        return this.qrType;
    }

    public CreateQrCodeReq setQrType(int qrType) {
        this.qrType = qrType;
        setQrTypeIsSet(true);
        return this;
    }

    public void unsetQrType() {
        __isset_bit_vector.clear(__QRTYPE_ISSET_ID);
    }

    /** Returns true if field qrType has been assigned a value and false otherwise */
    public boolean isSetQrType() {
        return __isset_bit_vector.get(__QRTYPE_ISSET_ID);
    }

    public void setQrTypeIsSet(boolean value) {
        __isset_bit_vector.set(__QRTYPE_ISSET_ID, value);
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
            case TABLE_NUM:
                if (value == null) {
                    unsetTableNum();
                } else {
                    setTableNum((String) value);
                }
                break;
            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    setAmount((Long) value);
                }
                break;
            case QR_TYPE:
                if (value == null) {
                    unsetQrType();
                } else {
                    setQrType((Integer) value);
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
            case TABLE_NUM:
                return getTableNum();
            case AMOUNT:
                return getAmount();
            case QR_TYPE:
                return getQrType();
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
            case TABLE_NUM:
                return isSetTableNum();
            case AMOUNT:
                return isSetAmount();
            case QR_TYPE:
                return isSetQrType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CreateQrCodeReq && this.equals((CreateQrCodeReq) that);
    }

    public boolean equals(CreateQrCodeReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetTableNum() != that.isSetTableNum() || (this.isSetTableNum() && !this.tableNum.equals(that.tableNum))) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount() || (this.isSetAmount() && this.amount != that.amount)) {
            return false;
        }
        if (this.isSetQrType() != that.isSetQrType() || (this.isSetQrType() && this.qrType != that.qrType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetTableNum() ? this.tableNum.hashCode() : 0);
        result = 31 * result + (isSetAmount() ? Long.hashCode(this.amount) : 0);
        result = 31 * result + (isSetQrType() ? Integer.hashCode(this.qrType) : 0);
        return result;
    }

    public int compareTo(CreateQrCodeReq other) {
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
        lastComparison = Boolean.valueOf(isSetTableNum()).compareTo(other.isSetTableNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableNum()) {
            lastComparison = TBaseHelper.compareTo(this.tableNum, other.tableNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQrType()).compareTo(other.isSetQrType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQrType()) {
            lastComparison = TBaseHelper.compareTo(this.qrType, other.qrType);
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
                case 2: // TABLE_NUM
                    if (schemeField.type == TType.STRING) {
                        this.tableNum = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // AMOUNT
                    if (schemeField.type == TType.I64) {
                        this.amount = iprot.readI64();
                        setAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // QR_TYPE
                    if (schemeField.type == TType.I32) {
                        this.qrType = iprot.readI32();
                        setQrTypeIsSet(true);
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
        if (isSetTableNum()) {
            oprot.writeFieldBegin(TABLE_NUM_FIELD_DESC);
            oprot.writeString(this.tableNum);
            oprot.writeFieldEnd();
        }
        if (isSetAmount()) {
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(this.amount);
            oprot.writeFieldEnd();
        }
        if (isSetQrType()) {
            oprot.writeFieldBegin(QR_TYPE_FIELD_DESC);
            oprot.writeI32(this.qrType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateQrCodeReq(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", tableNum:").append(this.tableNum);
        sb.append(", amount:").append(this.amount);
        sb.append(", qrType:").append(this.qrType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
