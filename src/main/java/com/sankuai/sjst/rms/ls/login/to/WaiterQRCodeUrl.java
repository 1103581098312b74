package com.sankuai.sjst.rms.ls.login.to;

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
 * Waiter qr code 下载地址
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Waiter qr code 下载地址", name = "WaiterQRCodeUrl")
public class WaiterQRCodeUrl implements TBase<WaiterQRCodeUrl, WaiterQRCodeUrl._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("WaiterQRCodeUrl");

    private static final TField WAITER_QR_CODE_URL_FIELD_DESC = new TField("waiterQrCodeUrl", (byte) 11, (short) 1);

    @FieldDoc(description = "waiterQrCodeUrl", name = "waiterQrCodeUrl", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String waiterQrCodeUrl;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        WAITER_QR_CODE_URL((short) 1, "waiterQrCodeUrl");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return WAITER_QR_CODE_URL;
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
        tmpMap.put(_Fields.WAITER_QR_CODE_URL, new FieldMetaData("waiterQrCodeUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WaiterQRCodeUrl.class, metaDataMap);
    }

    public WaiterQRCodeUrl() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public WaiterQRCodeUrl(WaiterQRCodeUrl other) {
        this.waiterQrCodeUrl = other.waiterQrCodeUrl;
    }

    public WaiterQRCodeUrl deepCopy() {
        return new WaiterQRCodeUrl(this);
    }

    @Override
    public void clear() {
        this.waiterQrCodeUrl = null;
    }

    public String getWaiterQrCodeUrl() {
        return this.waiterQrCodeUrl;
    }

    public WaiterQRCodeUrl setWaiterQrCodeUrl(String waiterQrCodeUrl) {
        this.waiterQrCodeUrl = waiterQrCodeUrl;
        return this;
    }

    public void unsetWaiterQrCodeUrl() {
        this.waiterQrCodeUrl = null;
    }

    /** Returns true if field waiterQrCodeUrl has been assigned a value and false otherwise */
    public boolean isSetWaiterQrCodeUrl() {
        return this.waiterQrCodeUrl != null;
    }

    public void setWaiterQrCodeUrlIsSet(boolean value) {
        if (!value) {
            this.waiterQrCodeUrl = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case WAITER_QR_CODE_URL:
                if (value == null) {
                    unsetWaiterQrCodeUrl();
                } else {
                    setWaiterQrCodeUrl((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case WAITER_QR_CODE_URL:
                return getWaiterQrCodeUrl();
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
            case WAITER_QR_CODE_URL:
                return isSetWaiterQrCodeUrl();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof WaiterQRCodeUrl && this.equals((WaiterQRCodeUrl) that);
    }

    public boolean equals(WaiterQRCodeUrl that) {
        if (that == null) {
            return false;
        }
        if (this.isSetWaiterQrCodeUrl() != that.isSetWaiterQrCodeUrl() || (this.isSetWaiterQrCodeUrl() && !this.waiterQrCodeUrl.equals(that.waiterQrCodeUrl))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetWaiterQrCodeUrl() ? this.waiterQrCodeUrl.hashCode() : 0);
        return result;
    }

    public int compareTo(WaiterQRCodeUrl other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetWaiterQrCodeUrl()).compareTo(other.isSetWaiterQrCodeUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWaiterQrCodeUrl()) {
            lastComparison = TBaseHelper.compareTo(this.waiterQrCodeUrl, other.waiterQrCodeUrl);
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
                case 1: // WAITER_QR_CODE_URL
                    if (schemeField.type == TType.STRING) {
                        this.waiterQrCodeUrl = iprot.readString();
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
        if (isSetWaiterQrCodeUrl()) {
            oprot.writeFieldBegin(WAITER_QR_CODE_URL_FIELD_DESC);
            oprot.writeString(this.waiterQrCodeUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WaiterQRCodeUrl(");
        sb.append("waiterQrCodeUrl:").append(this.waiterQrCodeUrl);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
