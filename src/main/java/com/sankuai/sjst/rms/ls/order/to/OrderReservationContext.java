/*
 * Holds six 32-bit integer fields (tenantId, poiId, deviceId, accountId, deviceType, appCode) as
 * an Apache Thrift struct, with a bit vector that records which fields have been assigned, so that
 * a deliberately assigned zero can be told apart from the default zero. Setters, the copy and
 * all-args constructors, clear and both readers keep values and flags in step, and the generic
 * accessors dispatch through the _Fields enum. Serialization goes through read/write, which pick
 * the standard (tagged field) scheme or the tuple (bitmask plus values) scheme from the protocol
 * in use. Java serialization is routed through the same Thrift code using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * 云端预定开台请求上下文
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "云端预定开台请求上下文", name = "OrderReservationContext")
public class OrderReservationContext implements Serializable, Cloneable, TBase<OrderReservationContext, OrderReservationContext._Fields> {

    /**
     * Descriptors the standard scheme writes as field headers: a field name, type byte 8 (Thrift
     * I32) and a field id; the ids 1–6 must agree with _Fields and with the case labels in the
     * standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderReservationContext");
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 3);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 4);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte) 8, (short) 5);
    private static final TField APP_CODE_FIELD_DESC = new TField("appCode", (byte) 8, (short) 6);

    /**
     * Maps a protocol's scheme class to the factory that builds this struct's reader/writer; read
     * and write look up iprot/oprot.getScheme() here, so only the two classes registered below are
     * supported and any other yields null and a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new OrderReservationContextStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderReservationContextTupleSchemeFactory());
    }

    /**
     * One bit per field at the __*_ISSET_ID indices; a clear bit means "never assigned" even
     * though the int still holds a value, and isSet*, compareTo and the tuple writer all consult
     * it.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    /**
     * Public so callers may assign directly, but a direct assignment leaves the matching isset bit
     * untouched; the tuple writer would then omit the value and compareTo would ignore it, so use
     * the setters when the flag matters.
     */
    public int tenantId;
    public int poiId;

    @FieldDoc(description = "设备id", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;

    @FieldDoc(description = "服务员id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;

    @FieldDoc(description = "设备类型", name = "deviceType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceType;

    @FieldDoc(description = "appCode", name = "appCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int appCode;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id used in the protocol with the field name used by
         * findByName; reordering changes ordinal-based EnumMap iteration but not the wire format.
         */
        TENANT_ID((short) 1, "tenantId"), POI_ID((short) 2, "poiId"), DEVICE_ID((short) 3, "deviceId"), ACCOUNT_ID((short) 4, "accountId"), DEVICE_TYPE((short) 5, "deviceType"), APP_CODE((short) 6, "appCode");

        /**
         * Filled once in the static block below from every constant's field name, so findByName
         * needs no switch.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id back to its constant; any id outside 1–6 returns null, which
            // fieldForId passes straight to callers.
            switch (fieldId) {
                case 1: // TENANT_ID
                    return TENANT_ID;
                case 2: // POI_ID
                    return POI_ID;
                case 3:
                    return DEVICE_ID;
                case 4:
                    return ACCOUNT_ID;
                case 5:
                    return DEVICE_TYPE;
                case 6:
                    return APP_CODE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id such as 7 raises IllegalArgumentException("Field 7
            // doesn't exist!") instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on names like "poiId"; an unknown name, or null, returns
            // null because HashMap.get allows a null key.
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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

    // isset id assignments
    private static final int __TENANTID_ISSET_ID = 0;
    /**
     * Indices must stay distinct and below six to fit the bit vector; the tuple scheme uses
     * literal positions 0–5 in the same order rather than these constants.
     */
    private static final int __POIID_ISSET_ID = 1;
    private static final int __DEVICEID_ISSET_ID = 2;
    private static final int __ACCOUNTID_ISSET_ID = 3;
    private static final int __DEVICETYPE_ISSET_ID = 4;
    private static final int __APPCODE_ISSET_ID = 5;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Per-field metadata keyed in enum order: requirement byte 3 is Thrift's default
        // requirement type and value type byte 8 is I32, matching the descriptors above.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.APP_CODE, new FieldMetaData("appCode", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped unmodifiable so the published map cannot be altered, then registered globally so
        // Thrift's metadata lookups can find it by this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderReservationContext.class, metaDataMap);
    }

    /**
     * All six ints start at 0 with every isset bit clear.
     */
    public OrderReservationContext() {
    }

    /**
     * Replaces this object's flags with a copy of the other's bits and copies each value; because
     * every field is a primitive, the result shares no mutable state with the source.
     */
    public OrderReservationContext(OrderReservationContext other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.deviceId = other.deviceId;
        this.accountId = other.accountId;
        this.deviceType = other.deviceType;
        this.appCode = other.appCode;
    }

    /**
     * Marks all six fields as set, so the tuple writer will emit all six values for an object
     * built this way.
     */
    public OrderReservationContext(int tenantId, int poiId, int deviceId, int accountId, int deviceType, int appCode) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        this.accountId = accountId;
        setAccountIdIsSet(true);
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
        this.appCode = appCode;
        setAppCodeIsSet(true);
    }

    @Override
    public OrderReservationContext deepCopy() {
        // Delegates to the copy constructor, which copies flags and values together.
        return new OrderReservationContext(this);
    }

    @Override
    public void clear() {
        // Resets both the flag and the value of each field, leaving the object indistinguishable
        // from a freshly constructed one.
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setAccountIdIsSet(false);
        this.accountId = 0;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        setAppCodeIsSet(false);
        this.appCode = 0;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Stores the value and sets its flag, returning this so calls can be chained, e.g. new
     * OrderReservationContext().setTenantId(1).setPoiId(2).
     */
    public OrderReservationContext setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; getTenantId still returns the last value stored.
     */
    public void unsetTenantId() {
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    /**
     * Lets the readers and constructors change the flag without touching the value; passing false
     * has the same effect as unsetTenantId.
     */
    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setTenantId: value plus flag, returning this.
     */
    public OrderReservationContext setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Leaves poiId's value in place and clears only its flag.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * Value plus flag, chainable.
     */
    public OrderReservationContext setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    /**
     * Flag only; deviceId keeps its value.
     */
    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public int getAccountId() {
        return this.accountId;
    }

    /**
     * Value plus flag, chainable.
     */
    public OrderReservationContext setAccountId(int accountId) {
        this.accountId = accountId;
        setAccountIdIsSet(true);
        return this;
    }

    /**
     * Flag only; accountId keeps its value.
     */
    public void unsetAccountId() {
        __isset_bit_vector.clear(__ACCOUNTID_ISSET_ID);
    }

    /** Returns true if field accountId is set (has been assigned a value) and false otherwise */
    public boolean isSetAccountId() {
        return __isset_bit_vector.get(__ACCOUNTID_ISSET_ID);
    }

    public void setAccountIdIsSet(boolean value) {
        __isset_bit_vector.set(__ACCOUNTID_ISSET_ID, value);
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    /**
     * Value plus flag, chainable.
     */
    public OrderReservationContext setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
        return this;
    }

    /**
     * Flag only; deviceType keeps its value.
     */
    public void unsetDeviceType() {
        __isset_bit_vector.clear(__DEVICETYPE_ISSET_ID);
    }

    /** Returns true if field deviceType is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_bit_vector.get(__DEVICETYPE_ISSET_ID);
    }

    public void setDeviceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICETYPE_ISSET_ID, value);
    }

    public int getAppCode() {
        return this.appCode;
    }

    /**
     * Value plus flag, chainable.
     */
    public OrderReservationContext setAppCode(int appCode) {
        this.appCode = appCode;
        setAppCodeIsSet(true);
        return this;
    }

    /**
     * Flag only; appCode keeps its value.
     */
    public void unsetAppCode() {
        __isset_bit_vector.clear(__APPCODE_ISSET_ID);
    }

    /** Returns true if field appCode is set (has been assigned a value) and false otherwise */
    public boolean isSetAppCode() {
        return __isset_bit_vector.get(__APPCODE_ISSET_ID);
    }

    public void setAppCodeIsSet(boolean value) {
        __isset_bit_vector.set(__APPCODE_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field's flag and leaves the stored
     * int unchanged, while any other value is cast to Integer, so passing, say, a Long throws
     * ClassCastException; a null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId((Integer) value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;

            case ACCOUNT_ID:
                if (value == null) {
                    unsetAccountId();
                } else {
                    setAccountId((Integer) value);
                }
                break;

            case DEVICE_TYPE:
                if (value == null) {
                    unsetDeviceType();
                } else {
                    setDeviceType((Integer) value);
                }
                break;

            case APP_CODE:
                if (value == null) {
                    unsetAppCode();
                } else {
                    setAppCode((Integer) value);
                }
                break;

        }
    }

    /**
     * Boxes the current value whether or not the field is set, so an unset field reads back as its
     * stored int (0 after construction or clear); a null field throws NullPointerException from
     * the enum switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return Integer.valueOf(getTenantId());

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case DEVICE_ID:
                return Integer.valueOf(getDeviceId());

            case ACCOUNT_ID:
                return Integer.valueOf(getAccountId());

            case DEVICE_TYPE:
                return Integer.valueOf(getDeviceType());

            case APP_CODE:
                return Integer.valueOf(getAppCode());

        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if the given field is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly here with IllegalArgumentException, unlike getFieldValue and
        // setFieldValue, which fail on the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case DEVICE_ID:
                return isSetDeviceId();
            case ACCOUNT_ID:
                return isSetAccountId();
            case DEVICE_TYPE:
                return isSetDeviceType();
            case APP_CODE:
                return isSetAppCode();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts only instances of this class or a subclass, then defers to the typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof OrderReservationContext) {
            return this.equals((OrderReservationContext) that);
        }
        return false;
    }

    public boolean equals(OrderReservationContext that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are fixed to true rather than read from the bit vector, so each
        // block reduces to a plain value comparison; an unset tenantId of 0 therefore equals a set
        // tenantId of 0.
        boolean this_present_tenantId = true;
        boolean that_present_tenantId = true;
        if (this_present_tenantId || that_present_tenantId) {
            if (!(this_present_tenantId && that_present_tenantId)) {
                return false;
            }
            if (this.tenantId != that.tenantId) {
                return false;
            }
        }

        // Same value-only comparison for poiId.
        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }

        // Same value-only comparison for deviceId.
        boolean this_present_deviceId = true;
        boolean that_present_deviceId = true;
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId)) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
        }

        // Same value-only comparison for accountId.
        boolean this_present_accountId = true;
        boolean that_present_accountId = true;
        if (this_present_accountId || that_present_accountId) {
            if (!(this_present_accountId && that_present_accountId)) {
                return false;
            }
            if (this.accountId != that.accountId) {
                return false;
            }
        }

        // Same value-only comparison for deviceType.
        boolean this_present_deviceType = true;
        boolean that_present_deviceType = true;
        if (this_present_deviceType || that_present_deviceType) {
            if (!(this_present_deviceType && that_present_deviceType)) {
                return false;
            }
            if (this.deviceType != that.deviceType) {
                return false;
            }
        }

        // Same value-only comparison for appCode; reaching the end means all six ints match.
        boolean this_present_appCode = true;
        boolean that_present_appCode = true;
        if (this_present_appCode || that_present_appCode) {
            if (!(this_present_appCode && that_present_appCode)) {
                return false;
            }
            if (this.appCode != that.appCode) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals for any
        // field values.
        return 0;
    }

    @Override
    public int compareTo(OrderReservationContext other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order, flag first: Boolean false sorts before true, so if this
        // tenantId is unset and the other's is set the result is -1 regardless of values; values
        // are compared only when both are set.
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when tenantId flags and, if set, values match; repeats the flag-then-value
        // rule for poiId.
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Flag-then-value comparison for deviceId.
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Flag-then-value comparison for accountId.
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(other.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Flag-then-value comparison for deviceType.
        lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Flag-then-value comparison for appCode; if every step ties, the result is 0.
        lastComparison = Boolean.valueOf(isSetAppCode()).compareTo(other.isSetAppCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppCode()) {
            lastComparison = TBaseHelper.compareTo(this.appCode, other.appCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids outside 1–6.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple reader from the protocol's scheme class and fills this
        // object in place; fields absent from the input keep their current values and flags.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Picks the writer the same way; the standard writer emits every field and the tuple
        // writer only the set ones.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all six values whether or not they are set, e.g.
        // OrderReservationContext(tenantId:1, poiId:2, deviceId:0, accountId:0, deviceType:0,
        // appCode:0); because first is set to false before each check, a separator always precedes
        // every field after the first.
        StringBuilder sb = new StringBuilder("OrderReservationContext(");
        boolean first = true;

        sb.append("tenantId:");
        sb.append(this.tenantId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("deviceId:");
        sb.append(this.deviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("accountId:");
        sb.append(this.accountId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("deviceType:");
        sb.append(this.deviceType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("appCode:");
        sb.append(this.appCode);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any combination of set and unset fields passes both before writing and
     * after standard reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with Thrift's compact protocol over the object stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The bit vector is rebuilt here because deserialization does not run this class's
            // field initializers and no default field reading occurs; the size hint of 1 is
            // harmless since BitSet grows as bits 0–5 are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new, stateless scheme instance on each call.
     */
    private static class OrderReservationContextStandardSchemeFactory implements SchemeFactory {
        public OrderReservationContextStandardScheme getScheme() {
            return new OrderReservationContextStandardScheme();
        }
    }

    private static class OrderReservationContextStandardScheme extends StandardScheme<OrderReservationContext> {

        @Override
        public void read(TProtocol iprot, OrderReservationContext struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Each known id is accepted only with type byte 8 (I32); for example, a field with
                // id 2 but a string type is skipped and poiId keeps its prior value and flag.
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.accountId = iprot.readI32();
                            struct.setAccountIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.deviceType = iprot.readI32();
                            struct.setDeviceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.appCode = iprot.readI32();
                            struct.setAppCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    // Ids this struct does not know are skipped, so input carrying extra fields
                    // still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            // Runs after the full struct has been consumed, so it sees the final values and flags.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderReservationContext struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(struct.deviceId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(struct.accountId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.deviceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(APP_CODE_FIELD_DESC);
            oprot.writeI32(struct.appCode);
            oprot.writeFieldEnd();
            // The stop marker ends the field list that the standard reader loops over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new, stateless tuple scheme on each call.
     */
    private static class OrderReservationContextTupleSchemeFactory implements SchemeFactory {
        public OrderReservationContextTupleScheme getScheme() {
            return new OrderReservationContextTupleScheme();
        }
    }

    private static class OrderReservationContextTupleScheme extends TupleScheme<OrderReservationContext> {

        @Override
        public void write(TProtocol prot, OrderReservationContext struct) throws TException {
            // Cast is safe because this scheme is chosen only when the protocol reports the tuple
            // scheme; the layout is a six-bit presence mask followed by the set values in id
            // order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0–5 follow field order; e.g. only tenantId and appCode set gives bits
            // 0 and 5, followed by two ints.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(2);
            }
            if (struct.isSetAccountId()) {
                optionals.set(3);
            }
            if (struct.isSetDeviceType()) {
                optionals.set(4);
            }
            if (struct.isSetAppCode()) {
                optionals.set(5);
            }
            // The fixed width of 6 must match readBitSet(6) on the reading side.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }
            if (struct.isSetAccountId()) {
                oprot.writeI32(struct.accountId);
            }
            if (struct.isSetDeviceType()) {
                oprot.writeI32(struct.deviceType);
            }
            if (struct.isSetAppCode()) {
                oprot.writeI32(struct.appCode);
            }
        }

        @Override
        public void read(TProtocol prot, OrderReservationContext struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads values in the same order the writer emitted them; fields whose bit is clear
            // keep their current value and flag rather than being reset.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.accountId = iprot.readI32();
                struct.setAccountIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.deviceType = iprot.readI32();
                struct.setDeviceTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.appCode = iprot.readI32();
                struct.setAppCodeIsSet(true);
            }
        }
    }

}
