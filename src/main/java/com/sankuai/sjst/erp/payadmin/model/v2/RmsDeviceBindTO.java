/*
 * Holds one device-binding record of six fields (a device id string, two longs, two name strings
 * and an int status) and moves it through Apache Thrift's standard and tuple protocols and through
 * Java serialization. The string fields count as set when non-null, while the three primitives
 * keep their set state in a three-bit BitSet that their setters turn on and their unset methods
 * turn off. read and write pick a scheme from a static map keyed by the protocol's scheme class,
 * so the static block that fills that map must run before any I/O. Java serialization goes through
 * the same write and read over a compact protocol wrapped around the object streams. Copying,
 * equality, ordering and the generic field accessors all rely on the same per-field set checks.
 */
package com.sankuai.sjst.erp.payadmin.model.v2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
 * Implements TBase so generic Thrift code can read, write, copy and compare it by field id. Java
 * serialization goes through the private writeObject and readObject hooks below instead of default
 * field-by-field serialization.
 */
public class RmsDeviceBindTO implements Serializable, Cloneable, TBase<RmsDeviceBindTO, RmsDeviceBindTO._Fields> {

    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RmsDeviceBindTO");

    /**
     * Each descriptor pairs a wire name, a type byte and a field id. The ids match _Fields and
     * findByThriftId, and the type bytes are the ones the standard read checks before it accepts a
     * value.
     */
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)11, (short)1);
    private static final TField MDC_POI_ID_FIELD_DESC = new TField("mdcPoiId", (byte)10, (short)2);
    private static final TField MERCHANT_ID_FIELD_DESC = new TField("merchantId", (byte)10, (short)3);
    private static final TField MDC_POI_NAME_FIELD_DESC = new TField("mdcPoiName", (byte)11, (short)4);
    private static final TField MERCHANT_NAME_FIELD_DESC = new TField("merchantName", (byte)11, (short)5);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)6);

    /**
     * Filled once in the static block with one factory per scheme class. read and write look up
     * iprot.getScheme() here, so a protocol reporting any other scheme class gets null back and
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * The fields are public, so a direct assignment skips set tracking for the primitives. For
     * example, writing mdcPoiId = 5 on a fresh object leaves isSetMdcPoiId() false, and the tuple
     * scheme then omits the value.
     */
    public String deviceId;
    public long mdcPoiId;
    public long merchantId;
    public String mdcPoiName;
    public String merchantName;
    public int status;

    /**
     * Per-field metadata, built in the static block and wrapped unmodifiable. It is also
     * registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector for the three primitives. The accessors below use the
     * literals 0, 1 and 2 directly, so renumbering these constants alone changes nothing.
     */
    private static final int __MDCPOIID_ISSET_ID = 0;
    private static final int __MERCHANTID_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    /**
     * One bit per primitive field. A primitive cannot be null, so this vector is the only record
     * of whether mdcPoiId, merchantId and status hold a real value.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Leaves the strings null, the primitives zero and every set bit clear, so isSet reports false
     * for all six fields.
     */
    public RmsDeviceBindTO() {
    }

    /**
     * Copies the set bits first so the primitives keep their set state. Primitive values are
     * copied whether or not they are set. Strings are copied only when non-null and are shared by
     * reference, which is harmless because String is immutable.
     */
    public RmsDeviceBindTO(RmsDeviceBindTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDeviceId()) {
            this.deviceId = other.deviceId;
        }

        this.mdcPoiId = other.mdcPoiId;
        this.merchantId = other.merchantId;
        if (other.isSetMdcPoiName()) {
            this.mdcPoiName = other.mdcPoiName;
        }

        if (other.isSetMerchantName()) {
            this.merchantName = other.merchantName;
        }

        this.status = other.status;
    }

    /**
     * Marks all three primitives as set, even when a value is zero. Each string counts as set only
     * if its argument is non-null.
     */
    public RmsDeviceBindTO(String deviceId, long mdcPoiId, long merchantId, String mdcPoiName, String merchantName, int status) {
        this();
        this.deviceId = deviceId;
        this.mdcPoiId = mdcPoiId;
        this.setMdcPoiIdIsSet(true);
        this.merchantId = merchantId;
        this.setMerchantIdIsSet(true);
        this.mdcPoiName = mdcPoiName;
        this.merchantName = merchantName;
        this.status = status;
        this.setStatusIsSet(true);
    }

    @Override
    public RmsDeviceBindTO deepCopy() {
        return new RmsDeviceBindTO(this);
    }

    /**
     * Clears each set bit and zeroes the matching primitive, and nulls the strings. After this,
     * isSet is false for every field and the standard write still emits 0 for the three
     * primitives.
     */
    public void clear() {
        this.deviceId = null;
        this.setMdcPoiIdIsSet(false);
        this.mdcPoiId = 0L;
        this.setMerchantIdIsSet(false);
        this.merchantId = 0L;
        this.mdcPoiName = null;
        this.merchantName = null;
        this.setStatusIsSet(false);
        this.status = 0;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Passing null here is the same as unsetDeviceId, because set state for a string is just its
     * null-ness.
     */
    public RmsDeviceBindTO setDeviceId(String deviceId) {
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
     * Only false has an effect: true cannot mark a string as set, so the readers that call it with
     * true rely on the string they just assigned being non-null.
     */
    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }

    }

    public long getMdcPoiId() {
        return this.mdcPoiId;
    }

    /**
     * Setting any value, including 0, also turns on bit 0, so isSetMdcPoiId() becomes true.
     */
    public RmsDeviceBindTO setMdcPoiId(long mdcPoiId) {
        this.mdcPoiId = mdcPoiId;
        this.setMdcPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the set bit and keeps the stored number. After setMdcPoiId(7) followed by this
     * call, getMdcPoiId() still returns 7 while isSetMdcPoiId() is false.
     */
    public void unsetMdcPoiId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMdcPoiId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMdcPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getMerchantId() {
        return this.merchantId;
    }

    /**
     * Also turns on bit 1, so setting merchantId to 0 still counts as set.
     */
    public RmsDeviceBindTO setMerchantId(long merchantId) {
        this.merchantId = merchantId;
        this.setMerchantIdIsSet(true);
        return this;
    }

    /**
     * As with unsetMdcPoiId, merchantId keeps its value and only bit 1 is cleared.
     */
    public void unsetMerchantId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMerchantId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMerchantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getMdcPoiName() {
        return this.mdcPoiName;
    }

    public RmsDeviceBindTO setMdcPoiName(String mdcPoiName) {
        this.mdcPoiName = mdcPoiName;
        return this;
    }

    public void unsetMdcPoiName() {
        this.mdcPoiName = null;
    }

    public boolean isSetMdcPoiName() {
        return this.mdcPoiName != null;
    }

    public void setMdcPoiNameIsSet(boolean value) {
        if (!value) {
            this.mdcPoiName = null;
        }

    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public RmsDeviceBindTO setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public void unsetMerchantName() {
        this.merchantName = null;
    }

    public boolean isSetMerchantName() {
        return this.merchantName != null;
    }

    public void setMerchantNameIsSet(boolean value) {
        if (!value) {
            this.merchantName = null;
        }

    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Turns on bit 2 together with the value.
     */
    public RmsDeviceBindTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 and leaves status unchanged, so getStatus() and toString still show the old
     * number.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's boxed type, so passing
     * an Integer for MDC_POI_ID throws ClassCastException. A null field fails in the enum switch
     * before any case runs.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DEVICE_ID:
                if (value == null) {
                    this.unsetDeviceId();
                } else {
                    this.setDeviceId((String)value);
                }
                break;
            case MDC_POI_ID:
                if (value == null) {
                    this.unsetMdcPoiId();
                } else {
                    this.setMdcPoiId((Long)value);
                }
                break;
            case MERCHANT_ID:
                if (value == null) {
                    this.unsetMerchantId();
                } else {
                    this.setMerchantId((Long)value);
                }
                break;
            case MDC_POI_NAME:
                if (value == null) {
                    this.unsetMdcPoiName();
                } else {
                    this.setMdcPoiName((String)value);
                }
                break;
            case MERCHANT_NAME:
                if (value == null) {
                    this.unsetMerchantName();
                } else {
                    this.setMerchantName((String)value);
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer)value);
                }
        }

    }

    /**
     * Primitives come back boxed, and their value is returned even when the field is not set. A
     * string that is not set comes back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DEVICE_ID:
                return this.getDeviceId();
            case MDC_POI_ID:
                return this.getMdcPoiId();
            case MERCHANT_ID:
                return this.getMerchantId();
            case MDC_POI_NAME:
                return this.getMdcPoiName();
            case MERCHANT_NAME:
                return this.getMerchantName();
            case STATUS:
                return this.getStatus();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front. For the primitives the answer comes from the bit vector, and
     * for the strings it comes from null-ness.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DEVICE_ID:
                    return this.isSetDeviceId();
                case MDC_POI_ID:
                    return this.isSetMdcPoiId();
                case MERCHANT_ID:
                    return this.isSetMerchantId();
                case MDC_POI_NAME:
                    return this.isSetMdcPoiName();
                case MERCHANT_NAME:
                    return this.isSetMerchantName();
                case STATUS:
                    return this.isSetStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RmsDeviceBindTO ? this.equals((RmsDeviceBindTO)that) : false;
        }
    }

    /**
     * Strings must agree on presence and then on content. The three primitives are compared by
     * value only, without their set bits, so an object whose mdcPoiId was set to 0 equals a fresh
     * one whose mdcPoiId was never set.
     */
    public boolean equals(RmsDeviceBindTO that) {
        if (that == null) {
            return false;
        } else {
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

            if (this.mdcPoiId != that.mdcPoiId) {
                return false;
            } else if (this.merchantId != that.merchantId) {
                return false;
            } else {
                boolean this_present_mdcPoiName = this.isSetMdcPoiName();
                boolean that_present_mdcPoiName = that.isSetMdcPoiName();
                if (this_present_mdcPoiName || that_present_mdcPoiName) {
                    if (!this_present_mdcPoiName || !that_present_mdcPoiName) {
                        return false;
                    }

                    if (!this.mdcPoiName.equals(that.mdcPoiName)) {
                        return false;
                    }
                }

                boolean this_present_merchantName = this.isSetMerchantName();
                boolean that_present_merchantName = that.isSetMerchantName();
                if (this_present_merchantName || that_present_merchantName) {
                    if (!this_present_merchantName || !that_present_merchantName) {
                        return false;
                    }

                    if (!this.merchantName.equals(that.merchantName)) {
                        return false;
                    }
                }

                if (this.status != that.status) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RmsDeviceBindTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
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

                lastComparison = Boolean.valueOf(this.isSetMdcPoiId()).compareTo(other.isSetMdcPoiId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMdcPoiId()) {
                        lastComparison = TBaseHelper.compareTo(this.mdcPoiId, other.mdcPoiId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMerchantId()).compareTo(other.isSetMerchantId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetMerchantId()) {
                            lastComparison = TBaseHelper.compareTo(this.merchantId, other.merchantId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetMdcPoiName()).compareTo(other.isSetMdcPoiName());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetMdcPoiName()) {
                                lastComparison = TBaseHelper.compareTo(this.mdcPoiName, other.mdcPoiName);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetMerchantName()).compareTo(other.isSetMerchantName());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetMerchantName()) {
                                    lastComparison = TBaseHelper.compareTo(this.merchantName, other.merchantName);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetStatus()) {
                                        lastComparison = TBaseHelper.compareTo(this.status, other.status);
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

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol decides the format: a tuple protocol reports TupleScheme and gets the
        // compact presence-mask encoding, and others get the field-tagged standard encoding.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read. A value written with one scheme must be read back
        // with the same scheme, because their layouts differ.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Null strings print as the word null. Primitives print their current value even when unset,
     * so an unset mdcPoiId shows as 0 after clear().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RmsDeviceBindTO(");
        sb.append("deviceId:");
        if (this.deviceId == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceId);
        }

        sb.append(", ");
        sb.append("mdcPoiId:");
        sb.append(this.mdcPoiId);
        sb.append(", ");
        sb.append("merchantId:");
        sb.append(this.merchantId);
        sb.append(", ");
        sb.append("mdcPoiName:");
        if (this.mdcPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.mdcPoiName);
        }

        sb.append(", ");
        sb.append("merchantName:");
        if (this.merchantName == null) {
            sb.append("null");
        } else {
            sb.append(this.merchantName);
        }

        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so the standard read and write calls to it never reject a struct.
     */
    public void validate() throws TException {
    }

    /**
     * Serializes the whole object as Thrift compact bytes on the Java object stream. A TException
     * is wrapped in IOException so it fits the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the bit vector would be
     * null. It is recreated before read sets bits, and BitSet grows on demand, so bits 1 and 2
     * still work despite the size hint of 1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encodings before metadata is built. read and write depend on these two
        // entries being present.
        schemes.put(StandardScheme.class, new RmsDeviceBindTO.RmsDeviceBindTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RmsDeviceBindTO.RmsDeviceBindTOTupleSchemeFactory());
        // An EnumMap keeps entries in _Fields declaration order, which is the field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(RmsDeviceBindTO._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RmsDeviceBindTO._Fields.MDC_POI_ID, new FieldMetaData("mdcPoiId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(RmsDeviceBindTO._Fields.MERCHANT_ID, new FieldMetaData("merchantId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(RmsDeviceBindTO._Fields.MDC_POI_NAME, new FieldMetaData("mdcPoiName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RmsDeviceBindTO._Fields.MERCHANT_NAME, new FieldMetaData("merchantName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RmsDeviceBindTO._Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the field metadata findable by class through Thrift's shared registry.
        FieldMetaData.addStructMetaDataMap(RmsDeviceBindTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and wire name. Used by fieldForId, the generic accessors
     * and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        DEVICE_ID((short) 1, "deviceId"),
        MDC_POI_ID((short) 2, "mdcPoiId"),
        MERCHANT_ID((short) 3, "merchantId"),
        MDC_POI_NAME((short) 4, "mdcPoiName"),
        MERCHANT_NAME((short) 5, "merchantName"),
        STATUS((short) 6, "status");

        /**
         * Filled in the enum's own static block, which runs after all constants exist. findByName
         * returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * A direct switch on the id, so no map lookup is needed. Unknown ids, including 0 and
         * negatives, give null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DEVICE_ID;
                case 2:
                    return MDC_POI_ID;
                case 3:
                    return MERCHANT_ID;
                case 4:
                    return MDC_POI_NAME;
                case 5:
                    return MERCHANT_NAME;
                case 6:
                    return STATUS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 raises IllegalArgumentException with the id in
         * the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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

        static {
            // Indexes every constant by its wire name. A duplicate name would silently overwrite
            // an earlier entry.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class RmsDeviceBindTOTupleSchemeFactory implements SchemeFactory {
        private RmsDeviceBindTOTupleSchemeFactory() {
        }
        @Override
        public RmsDeviceBindTOTupleScheme getScheme() {
            return new RmsDeviceBindTO.RmsDeviceBindTOTupleScheme();
        }
    }

    /**
     * Writes a six-bit presence mask and then only the present values, in id order, with no field
     * headers. read must consume values in exactly this order. For example, if only deviceId and
     * status are set, bits 0 and 5 go out, followed by one string and one i32.
     */
    private static class RmsDeviceBindTOTupleScheme extends TupleScheme<RmsDeviceBindTO> {
        private RmsDeviceBindTOTupleScheme() {
        }
        @Override
        public void write(TProtocol prot, RmsDeviceBindTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDeviceId()) {
                optionals.set(0);
            }

            if (struct.isSetMdcPoiId()) {
                optionals.set(1);
            }

            if (struct.isSetMerchantId()) {
                optionals.set(2);
            }

            if (struct.isSetMdcPoiName()) {
                optionals.set(3);
            }

            if (struct.isSetMerchantName()) {
                optionals.set(4);
            }

            if (struct.isSetStatus()) {
                optionals.set(5);
            }

            // The width 6 must equal the readBitSet width in read. Adding a field means widening
            // both and appending a bit at the end.
            oprot.writeBitSet(optionals, 6);
            // Values follow the mask in the same order as the bits, so reordering these blocks
            // would misalign every later value on read.
            if (struct.isSetDeviceId()) {
                oprot.writeString(struct.deviceId);
            }

            if (struct.isSetMdcPoiId()) {
                oprot.writeI64(struct.mdcPoiId);
            }

            if (struct.isSetMerchantId()) {
                oprot.writeI64(struct.merchantId);
            }

            if (struct.isSetMdcPoiName()) {
                oprot.writeString(struct.mdcPoiName);
            }

            if (struct.isSetMerchantName()) {
                oprot.writeString(struct.merchantName);
            }

            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

        }
        @Override
        public void read(TProtocol prot, RmsDeviceBindTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Each incoming bit decides whether a value follows, so fields absent from the mask
            // keep whatever the struct already held.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.deviceId = iprot.readString();
                // For strings this call does nothing: set state comes from the string just
                // assigned being non-null.
                struct.setDeviceIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.mdcPoiId = iprot.readI64();
                struct.setMdcPoiIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.merchantId = iprot.readI64();
                struct.setMerchantIdIsSet(true);
            }

            if (incoming.get(3)) {
                struct.mdcPoiName = iprot.readString();
                struct.setMdcPoiNameIsSet(true);
            }

            if (incoming.get(4)) {
                struct.merchantName = iprot.readString();
                struct.setMerchantNameIsSet(true);
            }

            if (incoming.get(5)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

        }
    }

    private static class RmsDeviceBindTOStandardSchemeFactory implements SchemeFactory {
        private RmsDeviceBindTOStandardSchemeFactory() {
        }
        @Override
        public RmsDeviceBindTOStandardScheme getScheme() {
            return new RmsDeviceBindTO.RmsDeviceBindTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding. Each value carries its id and type, so fields may arrive in any order
     * and unknown ids are skipped instead of breaking the read.
     */
    private static class RmsDeviceBindTOStandardScheme extends StandardScheme<RmsDeviceBindTO> {
        private RmsDeviceBindTOStandardScheme() {
        }
        @Override
        public void read(TProtocol iprot, RmsDeviceBindTO struct) throws TException {
            // Reads fields until the stop marker. A repeated id overwrites the earlier value,
            // because each case simply assigns.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits at the end of write.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs only after the whole struct has been consumed, so a partly read object
                    // is never checked.
                    struct.validate();
                    return;
                }

                // Cases match on c against the descriptor ids 1 to 6. A value is stored only when
                // b equals that field's type byte. On a mismatch, or on any other c,
                // TProtocolUtil.skip is called with b and the struct is left unchanged for that
                // field.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.deviceId = iprot.readString();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.mdcPoiId = iprot.readI64();
                            struct.setMdcPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.merchantId = iprot.readI64();
                            struct.setMerchantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.mdcPoiName = iprot.readString();
                            struct.setMdcPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.merchantName = iprot.readString();
                            struct.setMerchantNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field, including the skipped ones, which keeps the protocol's field
                // state in step before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes each string only when non-null. The three primitives go out unconditionally with
         * their current values, so after clear() or an unset they are sent as stored, for example
         * 0, and the reader marks them as set.
         */
        public void write(TProtocol oprot, RmsDeviceBindTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RmsDeviceBindTO.STRUCT_DESC);
            if (struct.deviceId != null) {
                oprot.writeFieldBegin(RmsDeviceBindTO.DEVICE_ID_FIELD_DESC);
                oprot.writeString(struct.deviceId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(RmsDeviceBindTO.MDC_POI_ID_FIELD_DESC);
            oprot.writeI64(struct.mdcPoiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RmsDeviceBindTO.MERCHANT_ID_FIELD_DESC);
            oprot.writeI64(struct.merchantId);
            oprot.writeFieldEnd();
            if (struct.mdcPoiName != null) {
                oprot.writeFieldBegin(RmsDeviceBindTO.MDC_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.mdcPoiName);
                oprot.writeFieldEnd();
            }

            if (struct.merchantName != null) {
                oprot.writeFieldBegin(RmsDeviceBindTO.MERCHANT_NAME_FIELD_DESC);
                oprot.writeString(struct.merchantName);
                oprot.writeFieldEnd();
            }

            // Status is written last, just before the stop marker, which ends the struct for the
            // reading loop.
            oprot.writeFieldBegin(RmsDeviceBindTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
