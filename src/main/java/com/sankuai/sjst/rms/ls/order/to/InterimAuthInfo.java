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
 * Interim auth 信息
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Interim auth 信息", name = "InterimAuthInfo")
public class InterimAuthInfo implements TBase<InterimAuthInfo, InterimAuthInfo._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("InterimAuthInfo");

    private static final TField APPROVER_ID_FIELD_DESC = new TField("approverId", (byte) 8, (short) 1);
    private static final TField INTERIM_AUTH_CODE_FIELD_DESC = new TField("interimAuthCode", (byte) 8, (short) 2);

    @FieldDoc(description = "提权审批人账号id", name = "approverId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int approverId;
    @FieldDoc(description = "interimAuthCode", name = "interimAuthCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int interimAuthCode;

    // One presence bit per primitive field, in declaration order
    private static final int __APPROVERID_ISSET_ID = 0;
    private static final int __INTERIMAUTHCODE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        APPROVER_ID((short) 1, "approverId"),
        INTERIM_AUTH_CODE((short) 2, "interimAuthCode");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return APPROVER_ID;
                case 2:
                    return INTERIM_AUTH_CODE;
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
        tmpMap.put(_Fields.APPROVER_ID, new FieldMetaData("approverId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.INTERIM_AUTH_CODE, new FieldMetaData("interimAuthCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(InterimAuthInfo.class, metaDataMap);
    }

    public InterimAuthInfo() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public InterimAuthInfo(InterimAuthInfo other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.approverId = other.approverId;
        this.interimAuthCode = other.interimAuthCode;
    }

    public InterimAuthInfo deepCopy() {
        return new InterimAuthInfo(this);
    }

    @Override
    public void clear() {
        setApproverIdIsSet(false);
        this.approverId = 0;
        setInterimAuthCodeIsSet(false);
        this.interimAuthCode = 0;
    }

    public int getApproverId() {
        return this.approverId;
    }

    public InterimAuthInfo setApproverId(int approverId) {
        this.approverId = approverId;
        setApproverIdIsSet(true);
        return this;
    }

    public void unsetApproverId() {
        __isset_bit_vector.clear(__APPROVERID_ISSET_ID);
    }

    /** Returns true if field approverId has been assigned a value and false otherwise */
    public boolean isSetApproverId() {
        return __isset_bit_vector.get(__APPROVERID_ISSET_ID);
    }

    public void setApproverIdIsSet(boolean value) {
        __isset_bit_vector.set(__APPROVERID_ISSET_ID, value);
    }

    public int getInterimAuthCode() {
        return this.interimAuthCode;
    }

    public InterimAuthInfo setInterimAuthCode(int interimAuthCode) {
        this.interimAuthCode = interimAuthCode;
        setInterimAuthCodeIsSet(true);
        return this;
    }

    public void unsetInterimAuthCode() {
        __isset_bit_vector.clear(__INTERIMAUTHCODE_ISSET_ID);
    }

    /** Returns true if field interimAuthCode has been assigned a value and false otherwise */
    public boolean isSetInterimAuthCode() {
        return __isset_bit_vector.get(__INTERIMAUTHCODE_ISSET_ID);
    }

    public void setInterimAuthCodeIsSet(boolean value) {
        __isset_bit_vector.set(__INTERIMAUTHCODE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case APPROVER_ID:
                if (value == null) {
                    unsetApproverId();
                } else {
                    setApproverId((Integer) value);
                }
                break;
            case INTERIM_AUTH_CODE:
                if (value == null) {
                    unsetInterimAuthCode();
                } else {
                    setInterimAuthCode((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case APPROVER_ID:
                return getApproverId();
            case INTERIM_AUTH_CODE:
                return getInterimAuthCode();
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
            case APPROVER_ID:
                return isSetApproverId();
            case INTERIM_AUTH_CODE:
                return isSetInterimAuthCode();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof InterimAuthInfo && this.equals((InterimAuthInfo) that);
    }

    public boolean equals(InterimAuthInfo that) {
        if (that == null) {
            return false;
        }
        if (this.isSetApproverId() != that.isSetApproverId() || (this.isSetApproverId() && this.approverId != that.approverId)) {
            return false;
        }
        if (this.isSetInterimAuthCode() != that.isSetInterimAuthCode() || (this.isSetInterimAuthCode() && this.interimAuthCode != that.interimAuthCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetApproverId() ? Integer.hashCode(this.approverId) : 0);
        result = 31 * result + (isSetInterimAuthCode() ? Integer.hashCode(this.interimAuthCode) : 0);
        return result;
    }

    public int compareTo(InterimAuthInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetApproverId()).compareTo(other.isSetApproverId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetApproverId()) {
            lastComparison = TBaseHelper.compareTo(this.approverId, other.approverId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInterimAuthCode()).compareTo(other.isSetInterimAuthCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInterimAuthCode()) {
            lastComparison = TBaseHelper.compareTo(this.interimAuthCode, other.interimAuthCode);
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
                case 1: // APPROVER_ID
                    if (schemeField.type == TType.I32) {
                        this.approverId = iprot.readI32();
                        setApproverIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // INTERIM_AUTH_CODE
                    if (schemeField.type == TType.I32) {
                        this.interimAuthCode = iprot.readI32();
                        setInterimAuthCodeIsSet(true);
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
        if (isSetApproverId()) {
            oprot.writeFieldBegin(APPROVER_ID_FIELD_DESC);
            oprot.writeI32(this.approverId);
            oprot.writeFieldEnd();
        }
        if (isSetInterimAuthCode()) {
            oprot.writeFieldBegin(INTERIM_AUTH_CODE_FIELD_DESC);
            oprot.writeI32(this.interimAuthCode);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InterimAuthInfo(");
        sb.append("approverId:").append(this.approverId);
        sb.append(", interimAuthCode:").append(this.interimAuthCode);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
