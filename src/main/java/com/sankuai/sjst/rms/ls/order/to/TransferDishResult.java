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
 * Transfer dish 处理结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Transfer dish 处理结果", name = "TransferDishResult")
public class TransferDishResult implements TBase<TransferDishResult, TransferDishResult._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TransferDishResult");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 1);
    private static final TField CHANGE_GOODS_LIST_FIELD_DESC = new TField("changeGoodsList", (byte) 15, (short) 2);

    @FieldDoc(description = "是否下单成功", name = "success", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean success;
    @FieldDoc(description = "changeGoodsList", name = "changeGoodsList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ChangeGoods> changeGoodsList;

    // One presence bit per primitive field, in declaration order
    private static final int __SUCCESS_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 1, "success"),
        CHANGE_GOODS_LIST((short) 2, "changeGoodsList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SUCCESS;
                case 2:
                    return CHANGE_GOODS_LIST;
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
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.CHANGE_GOODS_LIST, new FieldMetaData("changeGoodsList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ChangeGoods.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransferDishResult.class, metaDataMap);
    }

    public TransferDishResult() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public TransferDishResult(TransferDishResult other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.success = other.success;
        if (other.changeGoodsList != null) {
            List<ChangeGoods> __this__changeGoodsList = new ArrayList<ChangeGoods>(other.changeGoodsList.size());
            for (ChangeGoods other_element : other.changeGoodsList) {
                __this__changeGoodsList.add(new ChangeGoods(other_element));
            }
            this.changeGoodsList = __this__changeGoodsList;
        }
    }

    public TransferDishResult deepCopy() {
        return new TransferDishResult(this);
    }

    @Override
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
        this.changeGoodsList = null;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public TransferDishResult setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void unsetSuccess() {
        __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /** Returns true if field success has been assigned a value and false otherwise */
    public boolean isSetSuccess() {
        return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    public List<ChangeGoods> getChangeGoodsList() {
        return this.changeGoodsList;
    }

    public int getChangeGoodsListSize() {
        return (this.changeGoodsList == null) ? 0 : this.changeGoodsList.size();
    }

    public void addToChangeGoodsList(ChangeGoods elem) {
        if (this.changeGoodsList == null) {
            this.changeGoodsList = new ArrayList<ChangeGoods>();
        }
        this.changeGoodsList.add(elem);
    }

    public TransferDishResult setChangeGoodsList(List<ChangeGoods> changeGoodsList) {
        this.changeGoodsList = changeGoodsList;
        return this;
    }

    public void unsetChangeGoodsList() {
        this.changeGoodsList = null;
    }

    /** Returns true if field changeGoodsList has been assigned a value and false otherwise */
    public boolean isSetChangeGoodsList() {
        return this.changeGoodsList != null;
    }

    public void setChangeGoodsListIsSet(boolean value) {
        if (!value) {
            this.changeGoodsList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((Boolean) value);
                }
                break;
            case CHANGE_GOODS_LIST:
                if (value == null) {
                    unsetChangeGoodsList();
                } else {
                    setChangeGoodsList((List<ChangeGoods>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUCCESS:
                return isSuccess();
            case CHANGE_GOODS_LIST:
                return getChangeGoodsList();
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
            case SUCCESS:
                return isSetSuccess();
            case CHANGE_GOODS_LIST:
                return isSetChangeGoodsList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TransferDishResult && this.equals((TransferDishResult) that);
    }

    public boolean equals(TransferDishResult that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSuccess() != that.isSetSuccess() || (this.isSetSuccess() && this.success != that.success)) {
            return false;
        }
        if (this.isSetChangeGoodsList() != that.isSetChangeGoodsList() || (this.isSetChangeGoodsList() && !this.changeGoodsList.equals(that.changeGoodsList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSuccess() ? Boolean.hashCode(this.success) : 0);
        result = 31 * result + (isSetChangeGoodsList() ? this.changeGoodsList.hashCode() : 0);
        return result;
    }

    public int compareTo(TransferDishResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeGoodsList()).compareTo(other.isSetChangeGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.changeGoodsList, other.changeGoodsList);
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
                case 1: // SUCCESS
                    if (schemeField.type == TType.BOOL) {
                        this.success = iprot.readBool();
                        setSuccessIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CHANGE_GOODS_LIST
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.changeGoodsList = new ArrayList<ChangeGoods>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                ChangeGoods _elem0;
                                _elem0 = new ChangeGoods();
                                _elem0.read(iprot);
                                this.changeGoodsList.add(_elem0);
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
        if (isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeBool(this.success);
            oprot.writeFieldEnd();
        }
        if (isSetChangeGoodsList()) {
            oprot.writeFieldBegin(CHANGE_GOODS_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.changeGoodsList.size()));
            for (ChangeGoods _iter0 : this.changeGoodsList) {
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
        StringBuilder sb = new StringBuilder("TransferDishResult(");
        sb.append("success:").append(this.success);
        sb.append(", changeGoodsList:").append(this.changeGoodsList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
