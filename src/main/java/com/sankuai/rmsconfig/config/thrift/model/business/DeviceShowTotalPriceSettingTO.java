/*
 * Holds one int setting, deviceShowTotalPrice, as an Apache Thrift struct, with a one-bit flag
 * that records whether the value has been assigned. The setter, the int constructor and both read
 * paths raise that flag, and clear and unset lower it. read and write look up the protocol's
 * scheme class in the static schemes map and hand the object to either the field-tagged
 * StandardScheme or the compact TupleScheme. Java serialization goes through the same write and
 * read over TCompactProtocol, so the object stream carries Thrift bytes instead of default Java
 * field data.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.transport.TIOStreamTransport;

public class DeviceShowTotalPriceSettingTO implements Serializable, Cloneable, TBase<DeviceShowTotalPriceSettingTO, DeviceShowTotalPriceSettingTO._Fields> {

    private static final int __DEVICESHOWTOTALPRICE_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("DeviceShowTotalPriceSettingTO");

    /**
     * Type code 8 is Thrift's I32 and id 1 must match case 1 in StandardScheme.read and
     * findByThriftId; changing either makes readers skip the field as unknown.
     */
    private final static TField DEVICE_SHOW_TOTAL_PRICE_FIELD_DESC = new TField("deviceShowTotalPrice", (byte)8, (short)1);

    /**
     * Keys are the scheme classes that TProtocol.getScheme() reports; read and write call get on
     * this map, so a protocol whose scheme is not a key here yields null and a
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Public, so assigning it directly leaves the isset bit untouched; use setDeviceShowTotalPrice
     * when isSet must report true afterwards.
     */
    public int deviceShowTotalPrice;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit 0 tells an assigned value from the int default, since 0 alone cannot show whether the
     * field was ever set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public DeviceShowTotalPriceSettingTO() {}

    /**
     * Clearing and then OR-ing makes this copy's flags equal other's exactly; the int is copied by
     * value.
     */
    public DeviceShowTotalPriceSettingTO(DeviceShowTotalPriceSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.deviceShowTotalPrice = other.deviceShowTotalPrice;
    }

    public DeviceShowTotalPriceSettingTO(int deviceShowTotalPrice) {
        this();
        this.deviceShowTotalPrice = deviceShowTotalPrice;
        setDeviceShowTotalPriceIsSet(true);
    }

    public DeviceShowTotalPriceSettingTO deepCopy() {
        return new DeviceShowTotalPriceSettingTO(this);
    }

    /**
     * Returns the object to the state of a fresh instance: flag off and value 0.
     */
    public void clear() {
        setDeviceShowTotalPriceIsSet(false);
        this.deviceShowTotalPrice = 0;
    }

    public int getDeviceShowTotalPrice() {
        return this.deviceShowTotalPrice;
    }

    public DeviceShowTotalPriceSettingTO setDeviceShowTotalPrice(int deviceShowTotalPrice) {
        this.deviceShowTotalPrice = deviceShowTotalPrice;
        setDeviceShowTotalPriceIsSet(true);
        return this;
    }

    public void unsetDeviceShowTotalPrice() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDeviceShowTotalPrice() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDeviceShowTotalPriceIsSet(boolean __value) {
        this.__isset_bit_vector.set(0, __value);
    }

    /**
     * A null value unsets the field without touching the stored int; a non-null value must be an
     * Integer, otherwise the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object __value) {
        switch (field) {
            case DEVICE_SHOW_TOTAL_PRICE:
                if (__value == null) {
                    unsetDeviceShowTotalPrice();
                } else {
                    setDeviceShowTotalPrice((Integer)__value);
                }
                break;
        }
    }

    /**
     * Returns the boxed current value even when the flag is off, for example 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEVICE_SHOW_TOTAL_PRICE:
                return Integer.valueOf(getDeviceShowTotalPrice());
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();
        switch (field) {
            case DEVICE_SHOW_TOTAL_PRICE:
                return isSetDeviceShowTotalPrice();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DeviceShowTotalPriceSettingTO)
            return equals((DeviceShowTotalPriceSettingTO)that);
        return false;
    }

    /**
     * Only the ints are compared, not the flags, so an unset instance and one explicitly set to 0
     * compare equal.
     */
    public boolean equals(DeviceShowTotalPriceSettingTO that) {
        if (that == null)
            return false;
        return this.deviceShowTotalPrice == that.deviceShowTotalPrice;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then unset before set (false sorts below true), then by value;
     * for example an unset instance against one set to 5 gives a negative result.
     */
    public int compareTo(DeviceShowTotalPriceSettingTO other) {
        if (!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        int lastComparison = 0;
        DeviceShowTotalPriceSettingTO typedOther = other;
        lastComparison = Boolean.valueOf(isSetDeviceShowTotalPrice()).compareTo(Boolean.valueOf(typedOther.isSetDeviceShowTotalPrice()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetDeviceShowTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.deviceShowTotalPrice, typedOther.deviceShowTotalPrice);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceShowTotalPriceSettingTO(");
        sb.append("deviceShowTotalPrice:");
        sb.append(this.deviceShowTotalPrice);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {}

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers here and defaultReadObject is not
     * called, so the bit vector is recreated before read sets bits on it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement and value type 8 is I32; the map is
        // registered globally so Thrift's reflection helpers can find it by class.
        tmpMap.put(_Fields.DEVICE_SHOW_TOTAL_PRICE, new FieldMetaData("deviceShowTotalPrice", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeviceShowTotalPriceSettingTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        DEVICE_SHOW_TOTAL_PRICE((short)1, "deviceShowTotalPrice");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        private final short _thriftId;

        private final String _fieldName;

        static {
            // Filled once at enum initialization, so findByName is a plain map lookup afterwards.
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }

        /**
         * Unknown ids give null instead of throwing; findByThriftIdOrThrow is the throwing
         * variant.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DEVICE_SHOW_TOTAL_PRICE;
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {}

        public DeviceShowTotalPriceSettingTO.StandardScheme getScheme() {
            return new DeviceShowTotalPriceSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<DeviceShowTotalPriceSettingTO> {
        /**
         * Reads field headers until a STOP header (type 0); id 1 carrying an I32 is stored and
         * flagged, while a wrong type or an unknown id is skipped, so extra fields from peers do
         * not fail the read.
         */
        public void read(TProtocol iprot, DeviceShowTotalPriceSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.deviceShowTotalPrice = iprot.readI32();
                            struct.setDeviceShowTotalPriceIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * The field is written whether or not its flag is set, so an instance after clear goes out
         * as 0 and a StandardScheme reader marks it set.
         */
        public void write(TProtocol oprot, DeviceShowTotalPriceSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DeviceShowTotalPriceSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DeviceShowTotalPriceSettingTO.DEVICE_SHOW_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI32(struct.deviceShowTotalPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {}

        public DeviceShowTotalPriceSettingTO.TupleScheme getScheme() {
            return new DeviceShowTotalPriceSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<DeviceShowTotalPriceSettingTO> {
        /**
         * Writes a one-bit presence mask and then the value only when present; for example a value
         * of 7 gives bit 0 set followed by I32 7, and an unset field gives the mask alone.
         */
        public void write(TProtocol prot, DeviceShowTotalPriceSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDeviceShowTotalPrice())
                optionals.set(0);
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDeviceShowTotalPrice())
                oprot.writeI32(struct.deviceShowTotalPrice);
        }

        public void read(TProtocol prot, DeviceShowTotalPriceSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask the writer produced; when bit 0 is clear, the value and
            // flag are left as they were before the call.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.deviceShowTotalPrice = iprot.readI32();
                struct.setDeviceShowTotalPriceIsSet(true);
            }
        }
    }
}
