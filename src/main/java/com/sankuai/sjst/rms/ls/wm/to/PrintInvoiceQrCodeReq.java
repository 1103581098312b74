/*
 * Holds a four-field request (an int wmType, the strings platformOrderId and invoiceQrCodeStr, and
 * a long invUrlExpiryTime) and converts it to and from Thrift protocols. read and write look up a
 * factory in the static schemes map by the protocol's scheme class. Standard protocols use a
 * field-tagged encoding, and TTupleProtocol uses a positional one. The two primitive fields record
 * whether they were assigned in a per-instance BitSet, while each string field counts as set
 * whenever it is non-null. Java serialization goes through the same Thrift path over
 * TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.wm.to;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift can encode, compare and copy it. Serializable is served by the
 * private writeObject and readObject below rather than by default field-by-field serialization.
 */
public class PrintInvoiceQrCodeReq implements Serializable, Cloneable, TBase<PrintInvoiceQrCodeReq, PrintInvoiceQrCodeReq._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrintInvoiceQrCodeReq");

    /**
     * Each field descriptor carries the wire name, the Thrift type code and the field id. Here the
     * type is I32 and the id is 1, and both must agree with the type check in the standard reader
     * and with metaDataMap.
     */
    private static final org.apache.thrift.protocol.TField WM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("wmType", (byte) 8, (short) 1);

    /**
     * Type code 11 is Thrift STRING and the id is 2; invoiceQrCodeStr below uses the same type
     * with id 3.
     */
    private static final org.apache.thrift.protocol.TField PLATFORM_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("platformOrderId", (byte) 11, (short) 2);

    private static final org.apache.thrift.protocol.TField INVOICE_QR_CODE_STR_FIELD_DESC = new org.apache.thrift.protocol.TField("invoiceQrCodeStr", (byte) 11, (short) 3);

    /**
     * Type code 10 is Thrift I64 and the id is 4.
     */
    private static final org.apache.thrift.protocol.TField INV_URL_EXPIRY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("invUrlExpiryTime", (byte) 10, (short) 4);

    /**
     * Filled once in the static block with exactly two entries; read and write expect every
     * protocol to report one of these two scheme classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PrintInvoiceQrCodeReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintInvoiceQrCodeReqTupleSchemeFactory());
    }

    /**
     * Zero is a valid value, so whether wmType was assigned is tracked separately in bit
     * __WMTYPE_ISSET_ID of the BitSet.
     */
    public int wmType; // required

    /**
     * No bit backs this field: null means unset and any non-null string means set.
     */
    public String platformOrderId; // required

    public String invoiceQrCodeStr; // required

    /**
     * Its set state lives in bit __INVURLEXPIRYTIME_ISSET_ID, for the same reason as wmType.
     */
    public long invUrlExpiryTime; // required

    /**
     * Maps each field to its Thrift id and wire name; setFieldValue, getFieldValue, isSet and
     * metaDataMap all key on these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        WM_TYPE((short) 1, "wmType"),
        PLATFORM_ORDER_ID((short) 2, "platformOrderId"),
        INVOICE_QR_CODE_STR((short) 3, "invoiceQrCodeStr"),
        INV_URL_EXPIRY_TIME((short) 4, "invUrlExpiryTime");

        /**
         * Filled once from every constant's field name, so findByName is an exact, case-sensitive
         * lookup that returns null for unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * An unknown id such as 5 yields null instead of an exception; fieldForId passes that null
         * straight through to the caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return WM_TYPE;
                case 2:
                    return PLATFORM_ORDER_ID;
                case 3:
                    return INVOICE_QR_CODE_STR;
                case 4:
                    return INV_URL_EXPIRY_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __WMTYPE_ISSET_ID = 0;
    /**
     * Only the primitive fields need a bit, which is why the vector is sized for two.
     */
    private static final int __INVURLEXPIRYTIME_ISSET_ID = 1;
    /**
     * Per-instance state: the copy constructor copies it, clear() resets it, and unset/isSet for
     * the primitives read and write it.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Read-only after the static block, and also registered with FieldMetaData so Thrift utilities
     * can find this struct's field descriptions by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 1 marks every field as required
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.WM_TYPE, new FieldMetaData("wmType", (byte) 1,

                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PLATFORM_ORDER_ID, new FieldMetaData("platformOrderId", (byte) 1,

                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.INVOICE_QR_CODE_STR, new FieldMetaData("invoiceQrCodeStr", (byte) 1,

                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.INV_URL_EXPIRY_TIME, new FieldMetaData("invUrlExpiryTime", (byte) 1,

                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintInvoiceQrCodeReq.class, metaDataMap);
    }

    /**
     * Leaves both bits clear and both strings null, so the object cannot pass validate or the
     * standard reader's checks until all four fields are assigned.
     */
    public PrintInvoiceQrCodeReq() {
    }

    /**
     * Marks both primitive bits as set; the strings count as set only if the arguments are
     * non-null.
     */
    public PrintInvoiceQrCodeReq(
            int wmType,
            String platformOrderId,
            String invoiceQrCodeStr,
            long invUrlExpiryTime) {
        this();
        this.wmType = wmType;
        setWmTypeIsSet(true);
        this.platformOrderId = platformOrderId;
        this.invoiceQrCodeStr = invoiceQrCodeStr;
        this.invUrlExpiryTime = invUrlExpiryTime;
        setInvUrlExpiryTimeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PrintInvoiceQrCodeReq(PrintInvoiceQrCodeReq other) {
        // Copying the bits first keeps the primitive flags identical to other's, even when a value
        // is 0 and could not tell set from unset by itself.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.wmType = other.wmType;
        // Java strings are immutable, so sharing the reference is enough for a deep copy.
        if (other.isSetPlatformOrderId()) {
            this.platformOrderId = other.platformOrderId;
        }
        if (other.isSetInvoiceQrCodeStr()) {
            this.invoiceQrCodeStr = other.invoiceQrCodeStr;
        }
        this.invUrlExpiryTime = other.invUrlExpiryTime;
    }

    public PrintInvoiceQrCodeReq deepCopy() {
        return new PrintInvoiceQrCodeReq(this);
    }

    /**
     * Returns the object to the no-arg constructor's state: both bits clear, numbers zero and
     * strings null.
     */
    @Override
    public void clear() {
        setWmTypeIsSet(false);
        this.wmType = 0;
        this.platformOrderId = null;
        this.invoiceQrCodeStr = null;
        setInvUrlExpiryTimeIsSet(false);
        this.invUrlExpiryTime = 0;
    }

    public int getWmType() {
        return this.wmType;
    }

    /**
     * Returns this so setters chain, e.g. new
     * PrintInvoiceQrCodeReq().setWmType(1).setInvUrlExpiryTime(5L) leaves both bits set.
     */
    public PrintInvoiceQrCodeReq setWmType(int wmType) {
        this.wmType = wmType;
        setWmTypeIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the stored number remains, so getWmType still returns it and the
     * standard writer still emits it.
     */
    public void unsetWmType() {
        __isset_bit_vector.clear(__WMTYPE_ISSET_ID);
    }

    /**
     * Returns true if field wmType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWmType() {
        return __isset_bit_vector.get(__WMTYPE_ISSET_ID);
    }

    public void setWmTypeIsSet(boolean value) {
        __isset_bit_vector.set(__WMTYPE_ISSET_ID, value);
    }

    public String getPlatformOrderId() {
        return this.platformOrderId;
    }

    /**
     * Passing null here has the same effect as unsetPlatformOrderId.
     */
    public PrintInvoiceQrCodeReq setPlatformOrderId(String platformOrderId) {
        this.platformOrderId = platformOrderId;
        return this;
    }

    public void unsetPlatformOrderId() {
        this.platformOrderId = null;
    }

    /**
     * Returns true if field platformOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPlatformOrderId() {
        return this.platformOrderId != null;
    }

    /**
     * Set state is derived from non-null, so passing true changes nothing; only false clears the
     * string.
     */
    public void setPlatformOrderIdIsSet(boolean value) {
        if (!value) {
            this.platformOrderId = null;
        }
    }

    public String getInvoiceQrCodeStr() {
        return this.invoiceQrCodeStr;
    }

    public PrintInvoiceQrCodeReq setInvoiceQrCodeStr(String invoiceQrCodeStr) {
        this.invoiceQrCodeStr = invoiceQrCodeStr;
        return this;
    }

    public void unsetInvoiceQrCodeStr() {
        this.invoiceQrCodeStr = null;
    }

    /**
     * Returns true if field invoiceQrCodeStr is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInvoiceQrCodeStr() {
        return this.invoiceQrCodeStr != null;
    }

    /**
     * As with platformOrderId, only a false argument has an effect.
     */
    public void setInvoiceQrCodeStrIsSet(boolean value) {
        if (!value) {
            this.invoiceQrCodeStr = null;
        }
    }

    public long getInvUrlExpiryTime() {
        return this.invUrlExpiryTime;
    }

    public PrintInvoiceQrCodeReq setInvUrlExpiryTime(long invUrlExpiryTime) {
        this.invUrlExpiryTime = invUrlExpiryTime;
        setInvUrlExpiryTimeIsSet(true);
        return this;
    }

    /**
     * Like unsetWmType, clears only the flag and keeps the value.
     */
    public void unsetInvUrlExpiryTime() {
        __isset_bit_vector.clear(__INVURLEXPIRYTIME_ISSET_ID);
    }

    /**
     * Returns true if field invUrlExpiryTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInvUrlExpiryTime() {
        return __isset_bit_vector.get(__INVURLEXPIRYTIME_ISSET_ID);
    }

    public void setInvUrlExpiryTimeIsSet(boolean value) {
        __isset_bit_vector.set(__INVURLEXPIRYTIME_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type. For
     * example, an Integer passed for INV_URL_EXPIRY_TIME throws ClassCastException because a Long
     * is required.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case WM_TYPE:
                if (value == null) {
                    unsetWmType();
                } else {
                    setWmType((Integer) value);
                }
                break;

            case PLATFORM_ORDER_ID:
                if (value == null) {
                    unsetPlatformOrderId();
                } else {
                    setPlatformOrderId((String) value);
                }
                break;

            case INVOICE_QR_CODE_STR:
                if (value == null) {
                    unsetInvoiceQrCodeStr();
                } else {
                    setInvoiceQrCodeStr((String) value);
                }
                break;

            case INV_URL_EXPIRY_TIME:
                if (value == null) {
                    unsetInvUrlExpiryTime();
                } else {
                    setInvUrlExpiryTime((Long) value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed and are returned even when their bit is clear, e.g. 0 for a fresh
     * object. A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case WM_TYPE:
                return getWmType();

            case PLATFORM_ORDER_ID:
                return getPlatformOrderId();

            case INVOICE_QR_CODE_STR:
                return getInvoiceQrCodeStr();

            case INV_URL_EXPIRY_TIME:
                return getInvUrlExpiryTime();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, null is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case WM_TYPE:
                return isSetWmType();
            case PLATFORM_ORDER_ID:
                return isSetPlatformOrderId();
            case INVOICE_QR_CODE_STR:
                return isSetInvoiceQrCodeStr();
            case INV_URL_EXPIRY_TIME:
                return isSetInvUrlExpiryTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PrintInvoiceQrCodeReq) {
            return this.equals((PrintInvoiceQrCodeReq) that);
        }
        return false;
    }

    /**
     * The presence flags for the two primitives are constant true, so wmType and invUrlExpiryTime
     * are compared by value whatever their bits say. A string that is null on one side and set on
     * the other makes the objects unequal.
     */
    public boolean equals(PrintInvoiceQrCodeReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_wmType = true;
        boolean that_present_wmType = true;
        if (this_present_wmType || that_present_wmType) {
            if (!(this_present_wmType && that_present_wmType)) {
                return false;
            }
            if (this.wmType != that.wmType) {
                return false;
            }
        }

        boolean this_present_platformOrderId = true && this.isSetPlatformOrderId();
        boolean that_present_platformOrderId = true && that.isSetPlatformOrderId();
        if (this_present_platformOrderId || that_present_platformOrderId) {
            if (!(this_present_platformOrderId && that_present_platformOrderId)) {
                return false;
            }
            if (!this.platformOrderId.equals(that.platformOrderId)) {
                return false;
            }
        }

        boolean this_present_invoiceQrCodeStr = true && this.isSetInvoiceQrCodeStr();
        boolean that_present_invoiceQrCodeStr = true && that.isSetInvoiceQrCodeStr();
        if (this_present_invoiceQrCodeStr || that_present_invoiceQrCodeStr) {
            if (!(this_present_invoiceQrCodeStr && that_present_invoiceQrCodeStr)) {
                return false;
            }
            if (!this.invoiceQrCodeStr.equals(that.invoiceQrCodeStr)) {
                return false;
            }
        }

        boolean this_present_invUrlExpiryTime = true;
        boolean that_present_invUrlExpiryTime = true;
        if (this_present_invUrlExpiryTime || that_present_invUrlExpiryTime) {
            if (!(this_present_invUrlExpiryTime && that_present_invUrlExpiryTime)) {
                return false;
            }
            if (this.invUrlExpiryTime != that.invUrlExpiryTime) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the same value for every instance, so any two objects that are equal always share a
     * hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order: first by whether the field is
     * set, with unset before set since false sorts before true, then by value. For example, a null
     * platformOrderId against "A" gives false compared to true, which is -1.
     */
    public int compareTo(PrintInvoiceQrCodeReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWmType()).compareTo(other.isSetWmType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmType()) {
            lastComparison = TBaseHelper.compareTo(this.wmType, other.wmType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlatformOrderId()).compareTo(other.isSetPlatformOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlatformOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.platformOrderId, other.platformOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceQrCodeStr()).compareTo(other.isSetInvoiceQrCodeStr());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceQrCodeStr()) {
            lastComparison = TBaseHelper.compareTo(this.invoiceQrCodeStr, other.invoiceQrCodeStr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvUrlExpiryTime()).compareTo(other.isSetInvUrlExpiryTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvUrlExpiryTime()) {
            lastComparison = TBaseHelper.compareTo(this.invUrlExpiryTime, other.invUrlExpiryTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Each call asks the factory for a scheme object and delegates the whole decode to it; write
     * below does the same for encoding.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints fields in id order, writing "null" for missing strings and printing the primitives
     * even when unset. A fresh object prints PrintInvoiceQrCodeReq(wmType:0, platformOrderId:null,
     * invoiceQrCodeStr:null, invUrlExpiryTime:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintInvoiceQrCodeReq(");
        boolean first = true;

        sb.append("wmType:");
        sb.append(this.wmType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("platformOrderId:");
        if (this.platformOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.platformOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("invoiceQrCodeStr:");
        if (this.invoiceQrCodeStr == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceQrCodeStr);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("invUrlExpiryTime:");
        sb.append(this.invUrlExpiryTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Looks only at the two strings, so a struct with unset primitive bits still passes here and
     * can be written.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (platformOrderId == null) {
            throw new TProtocolException("Required field 'platformOrderId' was not present! Struct: " + toString());
        }
        if (invoiceQrCodeStr == null) {
            throw new TProtocolException("Required field 'invoiceQrCodeStr' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization emits the struct's compact Thrift encoding; a TException is wrapped in an
     * IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization bypasses constructors and field initializers, so the bit vector must be
     * created here before read starts setting bits.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call.
     */
    private static class PrintInvoiceQrCodeReqStandardSchemeFactory implements SchemeFactory {
        public PrintInvoiceQrCodeReqStandardScheme getScheme() {
            return new PrintInvoiceQrCodeReqStandardScheme();
        }
    }

    private static class PrintInvoiceQrCodeReqStandardScheme extends StandardScheme<PrintInvoiceQrCodeReq> {

        /**
         * Fields are matched by id rather than position, so any order is accepted. An unknown id
         * or a wrong wire type is skipped, and a repeated id overwrites the earlier value. The
         * struct is filled in place, so on an exception it keeps whatever was read before the
         * failure.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, PrintInvoiceQrCodeReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker that the writer emits after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // WM_TYPE
                        // On a type mismatch the value is skipped and the bit stays clear, which
                        // then trips the wmType check after readStructEnd.
                        if (schemeField.type == 8) {
                            struct.wmType = iprot.readI32();
                            struct.setWmTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PLATFORM_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.platformOrderId = iprot.readString();
                            // This call is a no-op; the field counts as set because readString
                            // returned a string.
                            struct.setPlatformOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // INVOICE_QR_CODE_STR
                        if (schemeField.type == 11) {
                            struct.invoiceQrCodeStr = iprot.readString();
                            struct.setInvoiceQrCodeStrIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // INV_URL_EXPIRY_TIME
                        if (schemeField.type == 10) {
                            struct.invUrlExpiryTime = iprot.readI64();
                            struct.setInvUrlExpiryTimeIsSet(true);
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

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetWmType()) {
                throw new TProtocolException("Required field 'wmType' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetInvUrlExpiryTime()) {
                throw new TProtocolException("Required field 'invUrlExpiryTime' was not found in serialized data! Struct: " + toString());
            }
            // Primitive presence has been checked just above; validate now rejects missing
            // strings.
            struct.validate();
        }

        /**
         * Validating first means a null string aborts the write before any bytes reach the
         * protocol.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, PrintInvoiceQrCodeReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The primitives are always written, set or not; the null checks on the strings below
            // cannot fail after validate.
            oprot.writeFieldBegin(WM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.wmType);
            oprot.writeFieldEnd();
            if (struct.platformOrderId != null) {
                oprot.writeFieldBegin(PLATFORM_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.platformOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.invoiceQrCodeStr != null) {
                oprot.writeFieldBegin(INVOICE_QR_CODE_STR_FIELD_DESC);
                oprot.writeString(struct.invoiceQrCodeStr);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(INV_URL_EXPIRY_TIME_FIELD_DESC);
            oprot.writeI64(struct.invUrlExpiryTime);
            oprot.writeFieldEnd();
            // Ends the field list so the reader's loop stops at type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PrintInvoiceQrCodeReqTupleSchemeFactory implements SchemeFactory {
        public PrintInvoiceQrCodeReqTupleScheme getScheme() {
            return new PrintInvoiceQrCodeReqTupleScheme();
        }
    }

    /**
     * The positional encoding writes no field headers, ids or presence data, so reader and writer
     * must agree on the exact field order and count.
     */
    private static class PrintInvoiceQrCodeReqTupleScheme extends TupleScheme<PrintInvoiceQrCodeReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrintInvoiceQrCodeReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Fields go out in id order, and read must consume them in that same sequence.
            oprot.writeI32(struct.wmType);
            oprot.writeString(struct.platformOrderId);
            oprot.writeString(struct.invoiceQrCodeStr);
            oprot.writeI64(struct.invUrlExpiryTime);
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrintInvoiceQrCodeReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Every field is marked set because this encoding always carries all four. validate is
            // not called on this path.
            struct.wmType = iprot.readI32();
            struct.setWmTypeIsSet(true);
            struct.platformOrderId = iprot.readString();
            struct.setPlatformOrderIdIsSet(true);
            struct.invoiceQrCodeStr = iprot.readString();
            struct.setInvoiceQrCodeStrIsSet(true);
            struct.invUrlExpiryTime = iprot.readI64();
            struct.setInvUrlExpiryTimeIsSet(true);
        }
    }

}
