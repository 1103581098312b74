/*
 * Holds six optional string attributes and converts them to and from Thrift encodings and Java
 * serialization. A field counts as present exactly when it is non-null, so the setters, unset
 * methods, equals, compareTo, toString and both encoders all rest on null checks. Encoding goes
 * through read and write, which look up a scheme factory by the scheme class that the protocol
 * reports. The standard scheme writes tagged fields and skips unknown ones, while the tuple scheme
 * writes a six-bit presence mask followed by the present values in field-id order. Java
 * serialization runs the same path over the compact protocol.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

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

/**
 * Field ids 1 through 6 are the wire identity of each attribute. They must match across the field
 * descriptors, _Fields, metaDataMap and both schemes, because readers dispatch on the id and never
 * on the Java field name.
 */
public class ReportContext implements Serializable, Cloneable, TBase<ReportContext, ReportContext._Fields> {
    /**
     * Passed to writeStructBegin by the standard scheme; the instance's field values are not part
     * of it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReportContext");
    /**
     * Each descriptor pairs a wire name with type code 11, the code the standard reader requires
     * before it calls readString, and with the id that the reader switches on.
     */
    private static final TField PLATFORM_FIELD_DESC = new TField("platform", (byte)11, (short)1);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", (byte)11, (short)2);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)11, (short)3);
    private static final TField APP_VERSION_FIELD_DESC = new TField("appVersion", (byte)11, (short)4);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)11, (short)5);
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte)11, (short)6);
    /**
     * Filled once in the static block with one factory for StandardScheme and one for TupleScheme;
     * read and write index it by the protocol's scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Direct assignment to these public fields has the same effect as the setters, because
     * presence is nothing more than the value being non-null.
     */
    public String platform;
    public String merchantNo;
    public String poiId;
    public String appVersion;
    public String deviceId;
    public String tenantId;
    /**
     * An unmodifiable EnumMap built in the static block and registered with FieldMetaData, so
     * generic Thrift tooling can look up each field's requirement and value type.
     */
    public static final Map<ReportContext._Fields, FieldMetaData> metaDataMap;
    private ReportContext._Fields[] optionals;

    /**
     * Every string field starts as null, so a new instance has no field set.
     */
    public ReportContext() {
        this.optionals = new ReportContext._Fields[]{ReportContext._Fields.PLATFORM, ReportContext._Fields.MERCHANT_NO, ReportContext._Fields.POI_ID, ReportContext._Fields.APP_VERSION, ReportContext._Fields.DEVICE_ID, ReportContext._Fields.TENANT_ID};
    }

    /**
     * Copies only the fields that are set; since unset means null, the result matches a copy of
     * all six. Strings are immutable, so sharing the references leaves the copy independent. other
     * must be non-null or the first isSet call throws.
     */
    public ReportContext(ReportContext other) {
        this.optionals = new ReportContext._Fields[]{ReportContext._Fields.PLATFORM, ReportContext._Fields.MERCHANT_NO, ReportContext._Fields.POI_ID, ReportContext._Fields.APP_VERSION, ReportContext._Fields.DEVICE_ID, ReportContext._Fields.TENANT_ID};
        if (other.isSetPlatform()) {
            this.platform = other.platform;
        }

        if (other.isSetMerchantNo()) {
            this.merchantNo = other.merchantNo;
        }

        if (other.isSetPoiId()) {
            this.poiId = other.poiId;
        }

        if (other.isSetAppVersion()) {
            this.appVersion = other.appVersion;
        }

        if (other.isSetDeviceId()) {
            this.deviceId = other.deviceId;
        }

        if (other.isSetTenantId()) {
            this.tenantId = other.tenantId;
        }

    }

    /**
     * The copy constructor is enough for a deep copy, because every field is an immutable String.
     */
    public ReportContext deepCopy() {
        return new ReportContext(this);
    }

    /**
     * Nulls all six fields so every isSet returns false. The standard scheme then writes only the
     * stop field, and the tuple scheme writes a mask with no bits set.
     */
    public void clear() {
        this.platform = null;
        this.merchantNo = null;
        this.poiId = null;
        this.appVersion = null;
        this.deviceId = null;
        this.tenantId = null;
    }

    public String getPlatform() {
        return this.platform;
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as unsetPlatform.
     */
    public ReportContext setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public void unsetPlatform() {
        this.platform = null;
    }

    /**
     * This null test is the only presence flag the class has; no separate bit is kept.
     */
    public boolean isSetPlatform() {
        return this.platform != null;
    }

    /**
     * Passing true changes nothing, because presence comes from the value itself. The readers call
     * this with true right after assigning a string, which is harmless. Passing false clears the
     * value.
     */
    public void setPlatformIsSet(boolean value) {
        if (!value) {
            this.platform = null;
        }

    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public ReportContext setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public void unsetMerchantNo() {
        this.merchantNo = null;
    }

    public boolean isSetMerchantNo() {
        return this.merchantNo != null;
    }

    /**
     * Same null-means-unset rule as the platform field: true is a no-op and false nulls
     * merchantNo.
     */
    public void setMerchantNoIsSet(boolean value) {
        if (!value) {
            this.merchantNo = null;
        }

    }

    public String getPoiId() {
        return this.poiId;
    }

    public ReportContext setPoiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public void unsetPoiId() {
        this.poiId = null;
    }

    public boolean isSetPoiId() {
        return this.poiId != null;
    }

    public void setPoiIdIsSet(boolean value) {
        if (!value) {
            this.poiId = null;
        }

    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public ReportContext setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }

    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public ReportContext setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void unsetDeviceId() {
        this.deviceId = null;
    }

    public boolean isSetDeviceId() {
        return this.deviceId != null;
    }

    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }

    }

    public String getTenantId() {
        return this.tenantId;
    }

    public ReportContext setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public void unsetTenantId() {
        this.tenantId = null;
    }

    public boolean isSetTenantId() {
        return this.tenantId != null;
    }

    public void setTenantIdIsSet(boolean value) {
        if (!value) {
            this.tenantId = null;
        }

    }

    /**
     * Dispatches on the enum constant. A null value unsets the field, and any non-String value
     * fails the cast with ClassCastException. A null field argument makes the enum switch throw
     * NullPointerException.
     */
    public void setFieldValue(ReportContext._Fields field, Object value) {
        switch(field) {
            case PLATFORM:
                if (value == null) {
                    this.unsetPlatform();
                } else {
                    this.setPlatform((String)value);
                }
                break;
            case MERCHANT_NO:
                if (value == null) {
                    this.unsetMerchantNo();
                } else {
                    this.setMerchantNo((String)value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    this.unsetPoiId();
                } else {
                    this.setPoiId((String)value);
                }
                break;
            case APP_VERSION:
                if (value == null) {
                    this.unsetAppVersion();
                } else {
                    this.setAppVersion((String)value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    this.unsetDeviceId();
                } else {
                    this.setDeviceId((String)value);
                }
                break;
            case TENANT_ID:
                if (value == null) {
                    this.unsetTenantId();
                } else {
                    this.setTenantId((String)value);
                }
        }

    }

    /**
     * Returns null for an unset field, which is the same as the stored value. The default branch
     * is reached only by a constant with no case here.
     */
    public Object getFieldValue(ReportContext._Fields field) {
        switch(field) {
            case PLATFORM:
                return this.getPlatform();
            case MERCHANT_NO:
                return this.getMerchantNo();
            case POI_ID:
                return this.getPoiId();
            case APP_VERSION:
                return this.getAppVersion();
            case DEVICE_ID:
                return this.getDeviceId();
            case TENANT_ID:
                return this.getTenantId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue and setFieldValue, rejects a null field up front with
     * IllegalArgumentException instead of letting the switch fail.
     */
    public boolean isSet(ReportContext._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PLATFORM:
                    return this.isSetPlatform();
                case MERCHANT_NO:
                    return this.isSetMerchantNo();
                case POI_ID:
                    return this.isSetPoiId();
                case APP_VERSION:
                    return this.isSetAppVersion();
                case DEVICE_ID:
                    return this.isSetDeviceId();
                case TENANT_ID:
                    return this.isSetTenantId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Routes to the typed overload. Any object that is not a ReportContext compares unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ReportContext ? this.equals((ReportContext)that) : false;
        }
    }

    /**
     * Checks each field in id order and returns at the first mismatch. A field absent on both
     * sides counts as a match, present on only one side fails, and present on both compares with
     * String.equals. For example, two fresh instances are equal, while one with platform "a"
     * against one with no platform fails at the first block.
     */
    public boolean equals(ReportContext that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_platform = this.isSetPlatform();
            boolean that_present_platform = that.isSetPlatform();
            if (this_present_platform || that_present_platform) {
                if (!this_present_platform || !that_present_platform) {
                    return false;
                }

                if (!this.platform.equals(that.platform)) {
                    return false;
                }
            }

            boolean this_present_merchantNo = this.isSetMerchantNo();
            boolean that_present_merchantNo = that.isSetMerchantNo();
            if (this_present_merchantNo || that_present_merchantNo) {
                if (!this_present_merchantNo || !that_present_merchantNo) {
                    return false;
                }

                if (!this.merchantNo.equals(that.merchantNo)) {
                    return false;
                }
            }

            boolean this_present_poiId = this.isSetPoiId();
            boolean that_present_poiId = that.isSetPoiId();
            if (this_present_poiId || that_present_poiId) {
                if (!this_present_poiId || !that_present_poiId) {
                    return false;
                }

                if (!this.poiId.equals(that.poiId)) {
                    return false;
                }
            }

            boolean this_present_appVersion = this.isSetAppVersion();
            boolean that_present_appVersion = that.isSetAppVersion();
            if (this_present_appVersion || that_present_appVersion) {
                if (!this_present_appVersion || !that_present_appVersion) {
                    return false;
                }

                if (!this.appVersion.equals(that.appVersion)) {
                    return false;
                }
            }

            boolean this_present_deviceId = this.isSetDeviceId();
            boolean that_present_deviceId = that.isSetDeviceId();
            if (this_present_deviceId || that_present_deviceId) {
                if (!this_present_deviceId || !that_present_deviceId) {
                    return false;
                }

                if (!this.deviceId.equals(that.deviceId)) {
                    return false;
                }
            }

            boolean this_present_tenantId = this.isSetTenantId();
            boolean that_present_tenantId = that.isSetTenantId();
            if (this_present_tenantId || that_present_tenantId) {
                if (!this_present_tenantId || !that_present_tenantId) {
                    return false;
                }

                if (!this.tenantId.equals(that.tenantId)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Equal instances must produce equal hash codes; the constant value returned here meets that
     * for every pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order and stops at the first difference. Presence is compared
     * first through Boolean ordering, so false sorts before true: if this has no platform and
     * other has platform "a", the result is negative before any later field is examined. When both
     * are set, the strings are compared in their natural order. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(ReportContext other) {
        // Reached only when the runtime classes differ, for example a subclass; such objects are
        // ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPlatform()).compareTo(other.isSetPlatform());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPlatform()) {
                    lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMerchantNo()).compareTo(other.isSetMerchantNo());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMerchantNo()) {
                        lastComparison = TBaseHelper.compareTo(this.merchantNo, other.merchantNo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPoiId()) {
                            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAppVersion()).compareTo(other.isSetAppVersion());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetAppVersion()) {
                                lastComparison = TBaseHelper.compareTo(this.appVersion, other.appVersion);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetDeviceId()).compareTo(other.isSetDeviceId());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetDeviceId()) {
                                    lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetTenantId()).compareTo(other.isSetTenantId());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetTenantId()) {
                                        lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id outside 1 to 6 instead of throwing.
     */
    public ReportContext._Fields fieldForId(int fieldId) {
        return ReportContext._Fields.findByThriftId(fieldId);
    }

    /**
     * Neither scheme clears the instance first, so fields that are absent from the input keep
     * their old values. Call clear() before reusing an instance for another read.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * The scheme follows the protocol: tuple protocols get the bit-mask encoding, and the others
     * get tagged fields.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only set fields, in id order, separated by ", ". The first flag suppresses the
     * separator before the first entry. For example, platform "p" with tenantId "t" gives
     * "ReportContext(platform:p, tenantId:t)", and an empty instance gives "ReportContext()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportContext(");
        boolean first = true;
        if (this.isSetPlatform()) {
            sb.append("platform:");
            if (this.platform == null) {
                sb.append("null");
            } else {
                sb.append(this.platform);
            }

            first = false;
        }

        if (this.isSetMerchantNo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("merchantNo:");
            if (this.merchantNo == null) {
                sb.append("null");
            } else {
                sb.append(this.merchantNo);
            }

            first = false;
        }

        if (this.isSetPoiId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("poiId:");
            if (this.poiId == null) {
                sb.append("null");
            } else {
                sb.append(this.poiId);
            }

            first = false;
        }

        if (this.isSetAppVersion()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("appVersion:");
            if (this.appVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.appVersion);
            }

            first = false;
        }

        if (this.isSetDeviceId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }

            first = false;
        }

        if (this.isSetTenantId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("tenantId:");
            if (this.tenantId == null) {
                sb.append("null");
            } else {
                sb.append(this.tenantId);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * metaDataMap marks all six fields with requirement code 2, optional, so there is nothing to
     * check. Standard reads call this after the stop field, and standard writes call it before
     * anything is written.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that encodes the fields with the compact protocol straight onto the
     * object stream. TException is wrapped in IOException because that is the only checked failure
     * writeObject may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Must read exactly what writeObject wrote, which is the same compact encoding. Decoding
     * failures surface as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Runs during class initialization, so both factories are registered before any read or
        // write can look them up.
        schemes.put(StandardScheme.class, new ReportContext.ReportContextStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReportContext.ReportContextTupleSchemeFactory());
        // Requirement byte 2 marks each field optional, and value type 11 matches the string type
        // the schemes read and write.
        Map<ReportContext._Fields, FieldMetaData> tmpMap = new EnumMap(ReportContext._Fields.class);
        tmpMap.put(ReportContext._Fields.PLATFORM, new FieldMetaData("platform", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReportContext._Fields.MERCHANT_NO, new FieldMetaData("merchantNo", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReportContext._Fields.POI_ID, new FieldMetaData("poiId", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReportContext._Fields.APP_VERSION, new FieldMetaData("appVersion", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReportContext._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(ReportContext._Fields.TENANT_ID, new FieldMetaData("tenantId", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class, so code holding only the Class object can
        // find the field metadata.
        FieldMetaData.addStructMetaDataMap(ReportContext.class, metaDataMap);
    }

    /**
     * Writes no field ids or type codes, so the stream is not self-describing. Writer and reader
     * must share exactly this field list and order, and an unknown field cannot be skipped.
     */
    private static class ReportContextTupleScheme extends TupleScheme<ReportContext> {
        private ReportContextTupleScheme() {
        }

        public void write(TProtocol prot, ReportContext struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // bit i marks field i + 1 as present
            BitSet optionals = new BitSet();
            if (struct.isSetPlatform()) {
                optionals.set(0);
            }

            if (struct.isSetMerchantNo()) {
                optionals.set(1);
            }

            if (struct.isSetPoiId()) {
                optionals.set(2);
            }

            if (struct.isSetAppVersion()) {
                optionals.set(3);
            }

            if (struct.isSetDeviceId()) {
                optionals.set(4);
            }

            if (struct.isSetTenantId()) {
                optionals.set(5);
            }

            // The mask length of 6 must match readBitSet(6) in read. For example, with platform
            // and poiId set, bits 0 and 2 are written, followed by two strings: platform then
            // poiId.
            oprot.writeBitSet(optionals, 6);
            // Values follow in bit order with no tags, and the reader consumes one string per set
            // bit in the same order, so moving any of these blocks would swap values on decode.
            if (struct.isSetPlatform()) {
                oprot.writeString(struct.platform);
            }

            if (struct.isSetMerchantNo()) {
                oprot.writeString(struct.merchantNo);
            }

            if (struct.isSetPoiId()) {
                oprot.writeString(struct.poiId);
            }

            if (struct.isSetAppVersion()) {
                oprot.writeString(struct.appVersion);
            }

            if (struct.isSetDeviceId()) {
                oprot.writeString(struct.deviceId);
            }

            if (struct.isSetTenantId()) {
                oprot.writeString(struct.tenantId);
            }

        }

        /**
         * Reads the six-bit mask, then one string for each set bit, in ascending bit order. Fields
         * whose bit is clear are left as they were, not nulled.
         */
        public void read(TProtocol prot, ReportContext struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.platform = iprot.readString();
                struct.setPlatformIsSet(true);
            }

            if (incoming.get(1)) {
                struct.merchantNo = iprot.readString();
                struct.setMerchantNoIsSet(true);
            }

            if (incoming.get(2)) {
                struct.poiId = iprot.readString();
                struct.setPoiIdIsSet(true);
            }

            if (incoming.get(3)) {
                struct.appVersion = iprot.readString();
                struct.setAppVersionIsSet(true);
            }

            if (incoming.get(4)) {
                struct.deviceId = iprot.readString();
                struct.setDeviceIdIsSet(true);
            }

            if (incoming.get(5)) {
                struct.tenantId = iprot.readString();
                struct.setTenantIdIsSet(true);
            }

        }
    }

    /**
     * Hands out a new stateless scheme on each call; the scheme holds no per-instance data.
     */
    private static class ReportContextTupleSchemeFactory implements SchemeFactory {
        private ReportContextTupleSchemeFactory() {
        }

        public ReportContext.ReportContextTupleScheme getScheme() {
            return new ReportContext.ReportContextTupleScheme();
        }
    }

    /**
     * Self-describing encoding: each field carries its id and type code, and a stop field ends the
     * struct, so the reader can step over anything it does not recognize.
     */
    private static class ReportContextStandardScheme extends StandardScheme<ReportContext> {
        private ReportContextStandardScheme() {
        }

        public void read(TProtocol iprot, ReportContext struct) throws TException {
            iprot.readStructBegin();

            // Loops over field headers until the stop marker. Fields may arrive in any order, and
            // a repeated id overwrites the earlier value.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 marks the stop field. Only then is the struct end consumed and validate
                // run.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Unknown ids go to the default branch, and known ids with a type other than 11 go
                // to the else branches. Both pass through TProtocolUtil.skip, which consumes the
                // value without error. For example, id 7 of any type is skipped, and id 1 sent as
                // an integer is skipped while leaving platform unchanged.
                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        struct.platform = iprot.readString();
                        struct.setPlatformIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.merchantNo = iprot.readString();
                        struct.setMerchantNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        struct.poiId = iprot.readString();
                        struct.setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        struct.appVersion = iprot.readString();
                        struct.setAppVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        struct.deviceId = iprot.readString();
                        struct.setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 11) {
                        struct.tenantId = iprot.readString();
                        struct.setTenantIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, skipped ones included, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Calls validate first, then writes a header and a string for each present field in id
         * order. Null fields are left out entirely, and the closing stop field is what ends the
         * reader's loop.
         */
        public void write(TProtocol oprot, ReportContext struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ReportContext.STRUCT_DESC);
            // Both conditions test the same thing, since isSetPlatform is itself a null check.
            if (struct.platform != null && struct.isSetPlatform()) {
                oprot.writeFieldBegin(ReportContext.PLATFORM_FIELD_DESC);
                oprot.writeString(struct.platform);
                oprot.writeFieldEnd();
            }

            if (struct.merchantNo != null && struct.isSetMerchantNo()) {
                oprot.writeFieldBegin(ReportContext.MERCHANT_NO_FIELD_DESC);
                oprot.writeString(struct.merchantNo);
                oprot.writeFieldEnd();
            }

            if (struct.poiId != null && struct.isSetPoiId()) {
                oprot.writeFieldBegin(ReportContext.POI_ID_FIELD_DESC);
                oprot.writeString(struct.poiId);
                oprot.writeFieldEnd();
            }

            if (struct.appVersion != null && struct.isSetAppVersion()) {
                oprot.writeFieldBegin(ReportContext.APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }

            if (struct.deviceId != null && struct.isSetDeviceId()) {
                oprot.writeFieldBegin(ReportContext.DEVICE_ID_FIELD_DESC);
                oprot.writeString(struct.deviceId);
                oprot.writeFieldEnd();
            }

            if (struct.tenantId != null && struct.isSetTenantId()) {
                oprot.writeFieldBegin(ReportContext.TENANT_ID_FIELD_DESC);
                oprot.writeString(struct.tenantId);
                oprot.writeFieldEnd();
            }

            // Without this stop marker, the standard reader would keep reading past the end of the
            // struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the tuple factory, this creates a fresh scheme on each call.
     */
    private static class ReportContextStandardSchemeFactory implements SchemeFactory {
        private ReportContextStandardSchemeFactory() {
        }

        public ReportContext.ReportContextStandardScheme getScheme() {
            return new ReportContext.ReportContextStandardScheme();
        }
    }

    /**
     * Maps between wire ids, wire names and constants. Generic Thrift code uses it to address
     * fields of this struct without naming the Java fields.
     */
    public static enum _Fields implements TFieldIdEnum {
        PLATFORM((short)1, "platform"),
        MERCHANT_NO((short)2, "merchantNo"),
        POI_ID((short)3, "poiId"),
        APP_VERSION((short)4, "appVersion"),
        DEVICE_ID((short)5, "deviceId"),
        TENANT_ID((short)6, "tenantId");

        /**
         * Filled by the static block below with the six wire names. It is read-only after class
         * initialization.
         */
        private static final Map<String, ReportContext._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Used by fieldForId. Returns null for unknown ids, so callers receiving data from newer
         * peers must handle null.
         */
        public static ReportContext._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PLATFORM;
                case 2:
                    return MERCHANT_NO;
                case 3:
                    return POI_ID;
                case 4:
                    return APP_VERSION;
                case 5:
                    return DEVICE_ID;
                case 6:
                    return TENANT_ID;
                default:
                    return null;
            }
        }

        /**
         * Use this variant when an unknown id should count as an error; the message includes the
         * bad id.
         */
        public static ReportContext._Fields findByThriftIdOrThrow(int fieldId) {
            ReportContext._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup by wire name such as "poiId". An unknown name or null
         * returns null.
         */
        public static ReportContext._Fields findByName(String name) {
            return (ReportContext._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs during enum initialization after all constants exist, registering each one
            // under its wire name.
            for (ReportContext._Fields field : EnumSet.allOf(ReportContext._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
