/*
 * Carries a configuration acknowledgement, cv and deviceId, as a Thrift struct that can be copied,
 * compared and sent through Java serialization. Each field has a presence bit in
 * __isset_bit_vector; setters turn it on and unset methods clear it. These bits decide what the
 * tuple encoding writes and how compareTo orders instances. read and write choose an encoder by
 * the protocol's scheme class. Java serialization goes through those same methods using the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.config.model;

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

public class ConfigAckReq implements Serializable, Cloneable, TBase<ConfigAckReq, ConfigAckReq._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("ConfigAckReq");

    /**
     * The field ids 1 and 2 and the type codes here must match the cases in the standard read and
     * the constants in _Fields.
     */
    private static final TField CV_FIELD_DESC = new TField("cv", (byte)10, (short)1);

    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)8, (short)2);

    /**
     * Maps a scheme class to the factory that builds its encoder. The static block fills it once,
     * and read and write look up the protocol's scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * These fields are public so the schemes can assign them directly. A direct assignment does
     * not set the presence bit, so after only struct.cv = 5 a tuple write would leave cv out.
     */
    public long cv;
    public int deviceId;

    private static final int __CV_ISSET_ID = 0;
    private static final int __DEVICEID_ISSET_ID = 1;

    /**
     * One presence bit per field, both clear at construction, so a new instance reports nothing
     * set even though both values read as 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers both encoders before any read or write can run. It then publishes an
        // unmodifiable metadata map for the two fields and records it with FieldMetaData under
        // this class.
        schemes.put(StandardScheme.class, new ConfigAckReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ConfigAckReqTupleSchemeFactory());
        Map map = new EnumMap(_Fields.class);
        map.put(_Fields.CV, new FieldMetaData("cv", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ConfigAckReq.class, metaDataMap);
    }

    public ConfigAckReq() {
    }

    public ConfigAckReq(long cv, int deviceId) {
        this();
        this.cv = cv;
        this.setCvIsSet(true);
        this.deviceId = deviceId;
        this.setDeviceIdIsSet(true);
    }

    /**
     * Copies the presence bits and both values. With only primitive fields this is already a full
     * copy, which is why deepCopy simply delegates here.
     */
    public ConfigAckReq(ConfigAckReq other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.cv = other.cv;
        this.deviceId = other.deviceId;
    }

    public ConfigAckReq deepCopy() {
        return new ConfigAckReq(this);
    }

    /**
     * Returns the instance to its freshly constructed state, with both bits cleared and both
     * values zeroed.
     */
    public void clear() {
        this.setCvIsSet(false);
        this.cv = 0L;
        this.setDeviceIdIsSet(false);
        this.deviceId = 0;
    }

    public long getCv() {
        return this.cv;
    }

    public ConfigAckReq setCv(long cv) {
        this.cv = cv;
        this.setCvIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the stored value stays, so getCv still returns the old
     * number.
     */
    public void unsetCv() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCv() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCvIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public ConfigAckReq setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        this.setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetDeviceId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setDeviceIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field. Otherwise the value must be a Long for CV and an Integer for
     * DEVICE_ID, or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case CV:
                if (value == null) {
                    this.unsetCv();
                } else {
                    this.setCv((Long)value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    this.unsetDeviceId();
                } else {
                    this.setDeviceId((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed stored value even when the field is unset, which is 0 on a new instance.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case CV:
                return this.getCv();
            case DEVICE_ID:
                return this.getDeviceId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CV:
                    return this.isSetCv();
                case DEVICE_ID:
                    return this.isSetDeviceId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ConfigAckReq ? this.equals((ConfigAckReq)that) : false;
        }
    }

    /**
     * Compares only the stored values and ignores presence bits. An instance with cv unset and one
     * with cv set to 0 are therefore equal when their deviceId values match.
     */
    public boolean equals(ConfigAckReq that) {
        if (that == null) {
            return false;
        } else {
            if (this.cv != that.cv) {
                return false;
            }

            return this.deviceId == that.deviceId;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it compares field by field in id
     * order: presence first, with unset before set, then the value if both are set. Example: a
     * with cv unset against b with cv set compares Boolean false to true, so a sorts first. If
     * both have cv 7, deviceId 1 against 3 decides, giving a negative result.
     */
    public int compareTo(ConfigAckReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetCv()).compareTo(other.isSetCv());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCv()) {
                    lastComparison = TBaseHelper.compareTo(this.cv, other.cv);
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

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the standard or the tuple encoder, according to the scheme class the protocol reports.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored values without checking presence bits, so an unset field shows whatever
     * value it holds.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigAckReq(");
        sb.append("cv:");
        sb.append(this.cv);
        sb.append(", ");
        sb.append("deviceId:");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no required-field checks, so both schemes accept any mix of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes on the object stream. Any
     * TException is wrapped in an IOException, as the serialization hooks require.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips this class's field initializers, so the bit vector would be
            // null at this point. It is recreated before read, whose setters need it, and the
            // BitSet grows as bits 0 and 1 are set.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class ConfigAckReqTupleSchemeFactory implements SchemeFactory {
        private ConfigAckReqTupleSchemeFactory() {
        }

        public ConfigAckReq.ConfigAckReqTupleScheme getScheme() {
            return new ConfigAckReq.ConfigAckReqTupleScheme();
        }
    }

    private static class ConfigAckReqTupleScheme extends TupleScheme<ConfigAckReq> {
        private ConfigAckReqTupleScheme() {
        }

        /**
         * Writes a two-bit presence header, then only the set fields in id order. Example: with
         * only deviceId set, the header has bit 1 and a single i32 follows.
         */
        public void write(TProtocol prot, ConfigAckReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCv()) {
                optionals.set(0);
            }

            if (struct.isSetDeviceId()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCv()) {
                oprot.writeI64(struct.cv);
            }

            if (struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }

        }

        /**
         * Must mirror write exactly. It reads the two-bit header, then reads each value only when
         * its bit is on, in the same order, and marks that field set.
         */
        public void read(TProtocol prot, ConfigAckReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.cv = iprot.readI64();
                struct.setCvIsSet(true);
            }

            if (incoming.get(1)) {
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }

        }
    }

    private static class ConfigAckReqStandardSchemeFactory implements SchemeFactory {
        private ConfigAckReqStandardSchemeFactory() {
        }

        public ConfigAckReq.ConfigAckReqStandardScheme getScheme() {
            return new ConfigAckReq.ConfigAckReqStandardScheme();
        }
    }

    private static class ConfigAckReqStandardScheme extends StandardScheme<ConfigAckReq> {
        private ConfigAckReqStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop field, which has type 0, then ends the struct and
         * calls validate.
         */
        public void read(TProtocol iprot, ConfigAckReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id is read only when its wire type matches the code in its field
                // descriptor: 10 for cv, 8 for deviceId. Mismatched types and unknown ids are
                // skipped, not treated as errors.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.cv = iprot.readI64();
                            struct.setCvIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, this writes both fields every time, unset ones included, so
         * reading this output back marks both as present.
         */
        public void write(TProtocol oprot, ConfigAckReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ConfigAckReq.STRUCT_DESC);
            oprot.writeFieldBegin(ConfigAckReq.CV_FIELD_DESC);
            oprot.writeI64(struct.cv);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ConfigAckReq.DEVICE_ID_FIELD_DESC);
            oprot.writeI32(struct.deviceId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        CV((short)1, "cv"),
        DEVICE_ID((short)2, "deviceId");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id; findByThriftIdOrThrow turns that case into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CV;
                case 2:
                    return DEVICE_ID;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the name index built in the static block below; an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs after the enum constants exist and indexes each one by its field name, for
            // example cv.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
