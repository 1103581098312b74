/*
 * Holds one 32-bit integer setting as a Thrift struct with field id 1, plus a one-bit flag that
 * records whether the value has been assigned. Setters and the int constructor raise the flag,
 * while clear and unset lower it. read and write pick a serializer from a static registry keyed by
 * the protocol's scheme class. The standard scheme emits tagged fields, and the tuple scheme emits
 * a presence bit followed by the value. Java serialization is routed through the compact protocol,
 * and field metadata is registered with Thrift when the class loads.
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

public class VoiceReminderExpiredSettingTO implements Serializable, Cloneable, TBase<VoiceReminderExpiredSettingTO, VoiceReminderExpiredSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("VoiceReminderExpiredSettingTO");
    /**
     * Type code 8 is Thrift's I32 and id 1 is the wire tag, so peers must agree on both for the
     * value to be read back.
     */
    private static final TField VOICE_REMINDER_EXPIRED_FIELD_DESC = new TField("voiceReminderExpired", (byte) 8, (short) 1);
    /**
     * Filled in the static block below with exactly two entries, standard and tuple, so read and
     * write only find a serializer for protocols reporting one of those scheme classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int voiceReminderExpired;
    /**
     * A primitive int cannot be null, so bit 0 of the vector below carries the "has been assigned"
     * state that distinguishes a real 0 from the default 0.
     */
    private static final int __VOICEREMINDEREXPIRED_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    public enum _Fields implements TFieldIdEnum {
        VOICE_REMINDER_EXPIRED((short) 1, "voiceReminderExpired");

        /**
         * Populated once by the enum's static block, so findByName works for
         * "voiceReminderExpired" and returns null for any other name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for unknown ids, which lets callers such as fieldForId treat unrecognised
         * tags as absent instead of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return VOICE_REMINDER_EXPIRED;
                default:
                    return null;
            }
        }

        /**
         * Strict variant for callers that treat an unknown id as a programming error, for example
         * id 2 throws "Field 2 doesn't exist!".
         */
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

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after all constants exist, mapping each field name to its constant for
            // findByName.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields fields = iterator.next();
                byName.put(fields.getFieldName(), fields);
            }
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public VoiceReminderExpiredSettingTO() {
    }

    public VoiceReminderExpiredSettingTO(VoiceReminderExpiredSettingTO other) {
        // Clearing before OR-ing makes this vector an exact copy of the other's bits rather than a
        // union with any earlier state.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.voiceReminderExpired = other.voiceReminderExpired;
    }

    public VoiceReminderExpiredSettingTO(int voiceReminderExpired) {
        // Chaining to the empty constructor keeps the bit vector at its initial all-clear state
        // before the flag is raised.
        this();
        this.voiceReminderExpired = voiceReminderExpired;
        setVoiceReminderExpiredIsSet(true);
    }

    public VoiceReminderExpiredSettingTO deepCopy() {
        return new VoiceReminderExpiredSettingTO(this);
    }

    /**
     * Both steps are needed: lowering the flag alone would leave the old number visible through
     * the getter and toString.
     */
    public void clear() {
        setVoiceReminderExpiredIsSet(false);
        this.voiceReminderExpired = 0;
    }

    public int getVoiceReminderExpired() {
        return this.voiceReminderExpired;
    }

    public VoiceReminderExpiredSettingTO setVoiceReminderExpired(int voiceReminderExpired) {
        this.voiceReminderExpired = voiceReminderExpired;
        setVoiceReminderExpiredIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared, so the getter still returns the last assigned number afterwards.
     */
    public void unsetVoiceReminderExpired() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetVoiceReminderExpired() {
        return this.__isset_bit_vector.get(0);
    }

    public void setVoiceReminderExpiredIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to Integer and unboxed, so a
     * non-Integer argument raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VOICE_REMINDER_EXPIRED:
                if (value == null) {
                    unsetVoiceReminderExpired();
                    return;
                } else {
                    setVoiceReminderExpired((Integer) value);
                    return;
                }
        }
    }

    /**
     * Returns the boxed int whether or not the flag is set, so an unset field reads as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VOICE_REMINDER_EXPIRED:
                return getVoiceReminderExpired();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise fail on it.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case VOICE_REMINDER_EXPIRED:
                return isSetVoiceReminderExpired();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof VoiceReminderExpiredSettingTO) {
            return equals((VoiceReminderExpiredSettingTO) that);
        } else {
            return false;
        }
    }

    /**
     * Both presence flags are fixed to true, so this reduces to comparing the two int values, and
     * the isset bits are never consulted. An unset instance holding 0 therefore equals one
     * explicitly set to 0.
     */
    public boolean equals(VoiceReminderExpiredSettingTO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_voiceReminderExpired = true;
        boolean that_present_voiceReminderExpired = true;
        if (this_present_voiceReminderExpired || that_present_voiceReminderExpired) {
            if (!(this_present_voiceReminderExpired && that_present_voiceReminderExpired)) {
                return false;
            }
            if (this.voiceReminderExpired != that.voiceReminderExpired) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance returns 0, so instances stay consistent with equals but all land in the same
     * hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then by presence (unset sorts before set), then by
     * value. For example, unset against set-to-5 returns a negative number before the values are
     * looked at.
     */
    public int compareTo(VoiceReminderExpiredSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        int lastComparison2 = Boolean.valueOf(isSetVoiceReminderExpired()).compareTo(Boolean.valueOf(other.isSetVoiceReminderExpired()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetVoiceReminderExpired() && (lastComparison = TBaseHelper.compareTo(this.voiceReminderExpired, other.voiceReminderExpired)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen from the protocol itself, so the same struct reads tagged binary or
        // compact data and tuple data without caller changes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw value even when the flag is clear, so "voiceReminderExpired:0" may mean
     * either unset or set to 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("VoiceReminderExpiredSettingTO(");
        sb.append("voiceReminderExpired:");
        sb.append(this.voiceReminderExpired);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form instead of default field
     * serialization, and wraps any TException in IOException as the stream contract requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in2) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null here without being recreated before read sets flags on it.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in2)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.VOICE_REMINDER_EXPIRED, new FieldMetaData("voiceReminderExpired", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable metadata map in Thrift's global registry, keyed by this
        // class.
        FieldMetaData.addStructMetaDataMap(VoiceReminderExpiredSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public VoiceReminderStandardScheme getScheme() {
            return new VoiceReminderStandardScheme();
        }
    }

    private static class VoiceReminderStandardScheme extends StandardScheme<VoiceReminderExpiredSettingTO> {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol iprot, VoiceReminderExpiredSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.voiceReminderExpired = iprot.readI32();
                            struct.setVoiceReminderExpiredIsSet(true);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the flag is set, though it currently performs no checks.
            struct.validate();
        }

        /**
         * Writes field 1 unconditionally, so an unset value goes out as 0 and a standard-scheme
         * reader will then mark it as set.
         */
        public void write(TProtocol oprot, VoiceReminderExpiredSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(VoiceReminderExpiredSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(VoiceReminderExpiredSettingTO.VOICE_REMINDER_EXPIRED_FIELD_DESC);
            oprot.writeI32(struct.voiceReminderExpired);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public VoiceReminderTupleScheme getScheme() {
            return new VoiceReminderTupleScheme();
        }
    }

    private static class VoiceReminderTupleScheme extends TupleScheme<VoiceReminderExpiredSettingTO> {
        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, VoiceReminderExpiredSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetVoiceReminderExpired()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetVoiceReminderExpired()) {
                oprot.writeI32(struct.voiceReminderExpired);
            }
        }

        /**
         * Must read the same one-bit mask width the writer used. When bit 0 is clear, the field
         * and its flag are left as they were on this instance.
         */
        public void read(TProtocol prot, VoiceReminderExpiredSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.voiceReminderExpired = iprot.readI32();
                struct.setVoiceReminderExpiredIsSet(true);
            }
        }
    }
}
