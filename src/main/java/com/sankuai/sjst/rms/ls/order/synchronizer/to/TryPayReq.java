/*
 * Holds a Thrift struct of three int fields (tenantId, poiId, appCode), a string deviceId and a
 * nested PayInfoTO, and moves it to and from Thrift protocols. Presence of the int fields is
 * tracked in a BitSet, while deviceId and payInfoTO count as present whenever they are non-null.
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class, so the field-tagged standard encoding and the compact tuple encoding share one entry
 * point. Java serialization reuses that path by wrapping the object streams in a TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.to;

import com.sankuai.rmslocalserver.rpc.domain.LsRpcReq;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TryPayReq extends LsRpcReq implements Serializable, Cloneable, TBase<TryPayReq, TryPayReq._Fields> {
    /**
     * These name the bit positions in __isset_bit_vector; the int accessors below use the literals
     * 0, 1 and 2, which must stay in step with these values.
     */
    private static final int __APPCODE_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 1;
    private static final int __TENANTID_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("TryPayReq");
    /**
     * Field descriptors written before each value by the standard scheme: the byte is the Thrift
     * type (8 is I32, 11 is STRING, 12 is STRUCT) and the short is the field id the reader
     * dispatches on.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);
    private static final TField APP_CODE_FIELD_DESC = new TField("appCode", (byte) 8, (short) 3);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short) 4);
    private static final TField PAY_INFO_TO_FIELD_DESC = new TField("payInfoTO", (byte) 12, (short) 5);

    /**
     * Keyed by the protocol's scheme class; filled by the static initializer at the end of the
     * class. A protocol whose scheme class is not registered makes get return null, and read or
     * write then fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 marks tenantId, bit 1 poiId, bit 2 appCode; deviceId and payInfoTO do not use this
     * vector.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    public int tenantId;
    public int poiId;
    public int appCode;
    public String deviceId;
    public PayInfoTO payInfoTO;

    /**
     * Boxes the primitive, so the result is never null: an unset tenantId comes back as its stored
     * value, 0 after clear().
     */
    public Integer extractTenantId() {
        return getTenantId();
    }

    public Integer extractPoiId() {
        return getPoiId();
    }

    /**
     * Ties each field to its Thrift id and name; setFieldValue, getFieldValue, isSet and
     * fieldForId all dispatch through these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        TENANT_ID((short) 1, "tenantId"),
        POI_ID((short) 2, "poiId"),
        APP_CODE((short) 3, "appCode"),
        DEVICE_ID((short) 4, "deviceId"),
        PAY_INFO_TO((short) 5, "payInfoTO");
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Runs after all constants exist, so every field name is in byName before findByName
            // can be called.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Any id outside 1 to 5, for example 0 or 6, yields null rather than an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId == 1) {
                return TENANT_ID;
            }
            if (fieldId == 2) {
                return POI_ID;
            }
            if (fieldId == 3) {
                return APP_CODE;
            }
            if (fieldId == 4) {
                return DEVICE_ID;
            }
            if (fieldId != 5) {
                return null;
            }
            return PAY_INFO_TO;
        }

        /**
         * For an unknown id such as 7 this throws with the message "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field != null) {
                return field;
            }
            throw new IllegalArgumentException("Field " + ((int) fieldId) + " doesn't exist!");
        }

        /**
         * Matches the exact Thrift name only, so "TenantId" or an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    public TryPayReq() {
    }

    /**
     * Marks all three int fields present even when a value is 0; deviceId and payInfoTO are
     * present only if the arguments are non-null.
     */
    public TryPayReq(int tenantId, int poiId, int appCode, String deviceId, PayInfoTO payInfoTO) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.appCode = appCode;
        setAppCodeIsSet(true);
        this.deviceId = deviceId;
        this.payInfoTO = payInfoTO;
    }

    public TryPayReq(TryPayReq tryPayReq) {
        // Presence bits are copied before the values so the int fields report the same isSet state
        // as the source.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(tryPayReq.__isset_bit_vector);
        this.tenantId = tryPayReq.tenantId;
        this.poiId = tryPayReq.poiId;
        this.appCode = tryPayReq.appCode;
        if (tryPayReq.isSetDeviceId()) {
            this.deviceId = tryPayReq.deviceId;
        }
        if (tryPayReq.isSetPayInfoTO()) {
            // The nested struct goes through PayInfoTO's copy constructor, so the copy does not
            // hold the source's PayInfoTO reference.
            this.payInfoTO = new PayInfoTO(tryPayReq.payInfoTO);
        }
    }

    @Override
    public TryPayReq deepCopy() {
        return new TryPayReq(this);
    }

    /**
     * Resets the ints to 0 and clears their bits. The standard scheme still writes the three ints
     * as 0 afterwards, while the tuple scheme omits them.
     */
    @Override
    public void clear() {
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setAppCodeIsSet(false);
        this.appCode = 0;
        this.deviceId = null;
        this.payInfoTO = null;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Marks the field present even for 0, so a set 0 differs from an unset field in isSet,
     * compareTo and the tuple encoding. Returns this so setters can be chained.
     */
    public TryPayReq setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the old value stays in the field, getTenantId still returns it, and the
     * standard scheme still writes it.
     */
    public void unsetTenantId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTenantId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTenantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public TryPayReq setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getAppCode() {
        return this.appCode;
    }

    public TryPayReq setAppCode(int appCode) {
        this.appCode = appCode;
        setAppCodeIsSet(true);
        return this;
    }

    public void unsetAppCode() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetAppCode() {
        return this.__isset_bit_vector.get(2);
    }

    public void setAppCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Passing null here has the same effect as unsetDeviceId, because presence is defined as
     * non-null.
     */
    public TryPayReq setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void unsetDeviceId() {
        this.deviceId = null;
    }

    public boolean isSetDeviceId() {
        return this.deviceId != null;
    }

    /**
     * Passing true does nothing; deviceId only becomes present by assigning a non-null string.
     */
    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }
    }

    public PayInfoTO getPayInfoTO() {
        return this.payInfoTO;
    }

    public TryPayReq setPayInfoTO(PayInfoTO payInfoTO) {
        this.payInfoTO = payInfoTO;
        return this;
    }

    public void unsetPayInfoTO() {
        this.payInfoTO = null;
    }

    public boolean isSetPayInfoTO() {
        return this.payInfoTO != null;
    }

    /**
     * As with deviceId, true is a no-op and false drops the nested struct.
     */
    public void setPayInfoTOIsSet(boolean value) {
        if (!value) {
            this.payInfoTO = null;
        }
    }

    /**
     * A null value unsets the field. A non-null value is cast to the field's type, so a Long for
     * TENANT_ID or an Integer for DEVICE_ID throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                    return;
                } else {
                    setTenantId(((Integer) value).intValue());
                    return;
                }
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                    return;
                } else {
                    setPoiId(((Integer) value).intValue());
                    return;
                }
            case APP_CODE:
                if (value == null) {
                    unsetAppCode();
                    return;
                } else {
                    setAppCode(((Integer) value).intValue());
                    return;
                }
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                    return;
                } else {
                    setDeviceId((String) value);
                    return;
                }
            case PAY_INFO_TO:
                if (value == null) {
                    unsetPayInfoTO();
                    return;
                } else {
                    setPayInfoTO((PayInfoTO) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Int fields are autoboxed and returned whether or not their presence bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return getTenantId();
            case POI_ID:
                return getPoiId();
            case APP_CODE:
                return getAppCode();
            case DEVICE_ID:
                return getDeviceId();
            case PAY_INFO_TO:
                return getPayInfoTO();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException instead of returning false.
     */
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case TENANT_ID:
                    return isSetTenantId();
                case POI_ID:
                    return isSetPoiId();
                case APP_CODE:
                    return isSetAppCode();
                case DEVICE_ID:
                    return isSetDeviceId();
                case PAY_INFO_TO:
                    return isSetPayInfoTO();
                default:
                    throw new IllegalStateException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TryPayReq) {
            return equals((TryPayReq) obj);
        }
        return false;
    }

    /**
     * The int fields are compared by value only, ignoring presence bits, so an unset tenantId
     * holding 0 equals a set tenantId of 0. deviceId and payInfoTO must be both null or both
     * non-null and equal.
     */
    public boolean equals(TryPayReq tryPayReq) {
        if (tryPayReq == null) {
            return false;
        }
        if (this.tenantId != tryPayReq.tenantId) {
            return false;
        }
        if (this.poiId != tryPayReq.poiId) {
            return false;
        }
        if (this.appCode != tryPayReq.appCode) {
            return false;
        }
        boolean isSetDeviceId = isSetDeviceId();
        boolean otherIsSetDeviceId = tryPayReq.isSetDeviceId();
        // False unless both deviceIds are absent, or both are present and equal by String.equals.
        if (!(!isSetDeviceId && !otherIsSetDeviceId) && (!isSetDeviceId || !otherIsSetDeviceId || !this.deviceId.equals(tryPayReq.deviceId))) {
            return false;
        }
        boolean isSetPayInfoTO = isSetPayInfoTO();
        boolean otherIsSetPayInfoTO = tryPayReq.isSetPayInfoTO();
        if ((!isSetPayInfoTO && !otherIsSetPayInfoTO) || (isSetPayInfoTO && otherIsSetPayInfoTO && this.payInfoTO.equals(tryPayReq.payInfoTO))) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals whatever the fields hold;
     * hashed collections place all instances in one bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order, first by presence and then by value. Because false sorts before true, an instance
     * with tenantId unset orders before one with it set, whatever the values.
     */
    public int compareTo(TryPayReq tryPayReq) {
        int payInfoTOComparison;
        int deviceIdComparison;
        int appCodeComparison;
        int poiIdComparison;
        int tenantIdComparison;
        if (!getClass().equals(tryPayReq.getClass())) {
            return getClass().getName().compareTo(tryPayReq.getClass().getName());
        }
        int tenantIdSetComparison = Boolean.valueOf(isSetTenantId()).compareTo(Boolean.valueOf(tryPayReq.isSetTenantId()));
        if (tenantIdSetComparison != 0) {
            return tenantIdSetComparison;
        }
        // Values are compared only when both sides are set, since the presence comparison above
        // has already matched them.
        if (isSetTenantId() && (tenantIdComparison = TBaseHelper.compareTo(this.tenantId, tryPayReq.tenantId)) != 0) {
            return tenantIdComparison;
        }
        int poiIdSetComparison = Boolean.valueOf(isSetPoiId()).compareTo(Boolean.valueOf(tryPayReq.isSetPoiId()));
        if (poiIdSetComparison != 0) {
            return poiIdSetComparison;
        }
        if (isSetPoiId() && (poiIdComparison = TBaseHelper.compareTo(this.poiId, tryPayReq.poiId)) != 0) {
            return poiIdComparison;
        }
        int appCodeSetComparison = Boolean.valueOf(isSetAppCode()).compareTo(Boolean.valueOf(tryPayReq.isSetAppCode()));
        if (appCodeSetComparison != 0) {
            return appCodeSetComparison;
        }
        if (isSetAppCode() && (appCodeComparison = TBaseHelper.compareTo(this.appCode, tryPayReq.appCode)) != 0) {
            return appCodeComparison;
        }
        int deviceIdSetComparison = Boolean.valueOf(isSetDeviceId()).compareTo(Boolean.valueOf(tryPayReq.isSetDeviceId()));
        if (deviceIdSetComparison != 0) {
            return deviceIdSetComparison;
        }
        if (isSetDeviceId() && (deviceIdComparison = TBaseHelper.compareTo(this.deviceId, tryPayReq.deviceId)) != 0) {
            return deviceIdComparison;
        }
        int payInfoTOSetComparison = Boolean.valueOf(isSetPayInfoTO()).compareTo(Boolean.valueOf(tryPayReq.isSetPayInfoTO()));
        if (payInfoTOSetComparison != 0) {
            return payInfoTOSetComparison;
        }
        // Returns 0 when payInfoTO is unset on both sides or compares equal. This is the last
        // field, so a 0 here means every field matched.
        if (!isSetPayInfoTO() || (payInfoTOComparison = TBaseHelper.compareTo(this.payInfoTO, tryPayReq.payInfoTO)) == 0) {
            return 0;
        }
        return payInfoTOComparison;
    }

    /**
     * Returns null for ids this class does not define, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol tProtocol) throws TException {
        // The protocol reports its scheme class, so a tuple protocol reaches the tuple scheme and
        // others reach the standard one.
        schemes.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    public void write(TProtocol tProtocol) throws TException {
        schemes.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    /**
     * Int fields are printed even when unset; a null deviceId or payInfoTO prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TryPayReq(");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("appCode:");
        sb.append(this.appCode);
        sb.append(", ");
        sb.append("deviceId:");
        String currentDeviceId = this.deviceId;
        if (currentDeviceId == null) {
            sb.append("null");
        } else {
            sb.append(currentDeviceId);
        }
        sb.append(", ");
        sb.append("payInfoTO:");
        PayInfoTO currentPayInfoTO = this.payInfoTO;
        if (currentPayInfoTO == null) {
            sb.append("null");
        } else {
            sb.append(currentPayInfoTO);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the calls before write and after read enforce no required fields.
     */
    public void validate() throws TException {
    }

    private static class TryPayReqStandardSchemeFactory implements SchemeFactory {
        public TryPayReqStandardScheme getScheme() {
            return new TryPayReqStandardScheme();
        }
    }

    private static class TryPayReqStandardScheme extends StandardScheme<TryPayReq> {
        /**
         * Reads field headers until the stop marker. Each field is taken only when both its id and
         * its type match; an unknown id or a mismatched type is skipped, so streams with extra
         * fields still parse. The instance is not cleared first, so fields absent from the stream
         * keep their previous values.
         */
        public void read(TProtocol tProtocol, TryPayReq tryPayReq) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField field = tProtocol.readFieldBegin();
                byte fieldType = field.type;
                // a field type of 0 marks the end of the struct
                if (fieldType != 0) {
                    short fieldId = field.id;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        TProtocolUtil.skip(tProtocol, fieldType);
                                    } else if (fieldType == 12) {
                                        // The nested struct is attached before it is read, so if
                                        // PayInfoTO.read throws, tryPayReq keeps the partly filled
                                        // object.
                                        PayInfoTO payInfoTO = new PayInfoTO();
                                        tryPayReq.payInfoTO = payInfoTO;
                                        payInfoTO.read(tProtocol);
                                        tryPayReq.setPayInfoTOIsSet(true);
                                    } else {
                                        TProtocolUtil.skip(tProtocol, fieldType);
                                    }
                                } else if (fieldType == 11) {
                                    tryPayReq.deviceId = tProtocol.readString();
                                    tryPayReq.setDeviceIdIsSet(true);
                                } else {
                                    TProtocolUtil.skip(tProtocol, fieldType);
                                }
                            } else if (fieldType == 8) {
                                tryPayReq.appCode = tProtocol.readI32();
                                tryPayReq.setAppCodeIsSet(true);
                            } else {
                                TProtocolUtil.skip(tProtocol, fieldType);
                            }
                        } else if (fieldType == 8) {
                            tryPayReq.poiId = tProtocol.readI32();
                            tryPayReq.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldType);
                        }
                    } else if (fieldType == 8) {
                        tryPayReq.tenantId = tProtocol.readI32();
                        tryPayReq.setTenantIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(tProtocol, fieldType);
                    }
                    tProtocol.readFieldEnd();
                } else {
                    tProtocol.readStructEnd();
                    tryPayReq.validate();
                    return;
                }
            }
        }

        /**
         * The three ints are written regardless of their presence bits, while deviceId and
         * payInfoTO are written only when non-null. The closing field stop is the type-0 marker
         * that the read loop waits for.
         */
        public void write(TProtocol tProtocol, TryPayReq tryPayReq) throws TException {
            tryPayReq.validate();
            tProtocol.writeStructBegin(TryPayReq.STRUCT_DESC);
            tProtocol.writeFieldBegin(TryPayReq.TENANT_ID_FIELD_DESC);
            tProtocol.writeI32(tryPayReq.tenantId);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TryPayReq.POI_ID_FIELD_DESC);
            tProtocol.writeI32(tryPayReq.poiId);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(TryPayReq.APP_CODE_FIELD_DESC);
            tProtocol.writeI32(tryPayReq.appCode);
            tProtocol.writeFieldEnd();
            if (tryPayReq.deviceId != null) {
                tProtocol.writeFieldBegin(TryPayReq.DEVICE_ID_FIELD_DESC);
                tProtocol.writeString(tryPayReq.deviceId);
                tProtocol.writeFieldEnd();
            }
            if (tryPayReq.payInfoTO != null) {
                tProtocol.writeFieldBegin(TryPayReq.PAY_INFO_TO_FIELD_DESC);
                tryPayReq.payInfoTO.write(tProtocol);
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    private static class TryPayReqTupleSchemeFactory implements SchemeFactory {
        public TryPayReqTupleScheme getScheme() {
            return new TryPayReqTupleScheme();
        }
    }

    private static class TryPayReqTupleScheme extends TupleScheme<TryPayReq> {
        /**
         * Writes a 5-bit presence mask in field order, then only the present values in the same
         * order. For example, with only tenantId and deviceId present, bits 0 and 3 are set,
         * followed by one i32 and one string. The reader depends on this exact order.
         */
        public void write(TProtocol tProtocol, TryPayReq tryPayReq) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            BitSet bitSet = new BitSet();
            if (tryPayReq.isSetTenantId()) {
                bitSet.set(0);
            }
            if (tryPayReq.isSetPoiId()) {
                bitSet.set(1);
            }
            if (tryPayReq.isSetAppCode()) {
                bitSet.set(2);
            }
            if (tryPayReq.isSetDeviceId()) {
                bitSet.set(3);
            }
            if (tryPayReq.isSetPayInfoTO()) {
                bitSet.set(4);
            }
            tTupleProtocol.writeBitSet(bitSet, 5);
            if (tryPayReq.isSetTenantId()) {
                tTupleProtocol.writeI32(tryPayReq.tenantId);
            }
            if (tryPayReq.isSetPoiId()) {
                tTupleProtocol.writeI32(tryPayReq.poiId);
            }
            if (tryPayReq.isSetAppCode()) {
                tTupleProtocol.writeI32(tryPayReq.appCode);
            }
            if (tryPayReq.isSetDeviceId()) {
                tTupleProtocol.writeString(tryPayReq.deviceId);
            }
            if (tryPayReq.isSetPayInfoTO()) {
                tryPayReq.payInfoTO.write(tTupleProtocol);
            }
        }

        /**
         * The cast throws ClassCastException if the protocol is not a TTupleProtocol. The mask
         * width of 5 must match the writer, and values are read in the same order they were
         * written.
         */
        public void read(TProtocol tProtocol, TryPayReq tryPayReq) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            BitSet incoming = tTupleProtocol.readBitSet(5);
            if (incoming.get(0)) {
                tryPayReq.tenantId = tTupleProtocol.readI32();
                tryPayReq.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                tryPayReq.poiId = tTupleProtocol.readI32();
                tryPayReq.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                tryPayReq.appCode = tTupleProtocol.readI32();
                tryPayReq.setAppCodeIsSet(true);
            }
            if (incoming.get(3)) {
                tryPayReq.deviceId = tTupleProtocol.readString();
                tryPayReq.setDeviceIdIsSet(true);
            }
            if (incoming.get(4)) {
                tryPayReq.payInfoTO = new PayInfoTO();
                tryPayReq.payInfoTO.read(tTupleProtocol);
                tryPayReq.setPayInfoTOIsSet(true);
            }
        }
    }

    /**
     * Java serialization emits the compact Thrift encoding instead of default field serialization;
     * a TException is wrapped in IOException so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips this class's field initializers, so the bit vector must be
            // created before read sets bits. BitSet grows as needed, so bits 1 and 2 still work
            // with an initial size of 1.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories and builds the field metadata. Requirement byte 3 is
        // Thrift's default requirement type, and each value type matches the descriptors above.
        // The map is then published read-only and registered globally under TryPayReq.class.
        schemes.put(StandardScheme.class, new TryPayReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TryPayReqTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.APP_CODE, new FieldMetaData("appCode", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.PAY_INFO_TO, new FieldMetaData("payInfoTO", (byte) 3, new StructMetaData((byte) 12, PayInfoTO.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TryPayReq.class, metaDataMap);
    }
}
