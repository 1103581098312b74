/*
 * Holds a result code and an optional message and carries them over Thrift and Java serialization.
 * Code is required and tracked by bit 0 of a bit vector, so a set code 0 and an unset code 0 are
 * distinct states. Message counts as set exactly when it is non-null. read and write look up a
 * scheme factory by the protocol's scheme class: the standard scheme writes tagged fields (code id
 * 1 as i32, message id 2 as string), and the tuple scheme writes them by position. Java
 * serialization goes through the compact protocol, which uses the standard scheme.
 */
package com.sankuai.sjst.local.server.http.response.thrift;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class Status implements Serializable, Cloneable, TBase<Status, Status._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("Status");
    private static final TField CODE_FIELD_DESC = new TField("code", (byte)8, (short)1);
    private static final TField MESSAGE_FIELD_DESC = new TField("message", (byte)11, (short)2);
    /**
     * Keyed by the scheme class a protocol reports and filled in the static block; a protocol
     * whose scheme has no entry here ends in a NullPointerException from the lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Holds each field's name, requirement and Thrift type, read-only and registered for the
     * class.
     */
    public static final Map<Status._Fields, FieldMetaData> metaDataMap;
    private static final int __CODE_ISSET_ID = 0;
    /**
     * Bit 0 records whether code was set; a primitive int cannot be null, so this bit is the only
     * presence flag for code.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private Status._Fields[] optionals;
    public int code;
    public String message;

    public Status() {
        this.optionals = new Status._Fields[]{Status._Fields.MESSAGE};
    }

    /**
     * Copies the presence bits and code, and takes message only when it is set, sharing the
     * immutable String.
     */
    public Status(Status other) {
        this.optionals = new Status._Fields[]{Status._Fields.MESSAGE};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.code = other.code;
        if (other.isSetMessage()) {
            this.message = other.message;
        }

    }

    /**
     * Unlike the no-argument constructor, this marks code as set.
     */
    public Status(int code) {
        this();
        this.code = code;
        this.setCodeIsSet(true);
    }

    public Status deepCopy() {
        return new Status(this);
    }

    /**
     * Returns to the no-argument state: code 0 and unset, message null.
     */
    public void clear() {
        this.setCodeIsSet(false);
        this.code = 0;
        this.message = null;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * Status().setCode(1).setMessage(msg).
     */
    public Status setCode(int code) {
        this.code = code;
        this.setCodeIsSet(true);
        return this;
    }

    public void unsetCode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getMessage() {
        return this.message;
    }

    public Status setMessage(String message) {
        this.message = message;
        return this;
    }

    public void unsetMessage() {
        this.message = null;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    /**
     * Message presence is its nullness, so passing true changes nothing and passing false drops
     * the message.
     */
    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }

    }

    /**
     * Null unsets the field. A non-null CODE value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(Status._Fields field, Object value) {
        switch (field) {
            case CODE:
                if (value == null) {
                    this.unsetCode();
                } else {
                    this.setCode((Integer)value);
                }
                break;
            case MESSAGE:
                if (value == null) {
                    this.unsetMessage();
                } else {
                    this.setMessage((String)value);
                }
        }

    }

    /**
     * Returns the boxed code even when code is unset, so use isSet to tell 0 apart from absent.
     */
    public Object getFieldValue(Status._Fields field) {
        switch (field) {
            case CODE:
                return Integer.valueOf(this.getCode());
            case MESSAGE:
                return this.getMessage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch.
     */
    public boolean isSet(Status._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CODE:
                    return this.isSetCode();
                case MESSAGE:
                    return this.isSetMessage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, but only Status instances can compare equal.
     */
    public boolean equals(Object that) {
        return that == null?false:(that instanceof Status?this.equals((Status)that):false);
    }

    public boolean equals(Status that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true, so code values are always compared and the
            // isset bit is ignored: an unset code 0 equals a set code 0.
            boolean this_present_code = true;
            boolean that_present_code = true;
            if (this_present_code || that_present_code) {
                if (!this_present_code || !that_present_code) {
                    return false;
                }

                if (this.code != that.code) {
                    return false;
                }
            }

            // Message must be present on both sides or on neither, and when both have it the
            // strings must match.
            boolean this_present_message = this.isSetMessage();
            boolean that_present_message = that.isSetMessage();
            if (this_present_message || that_present_message) {
                if (!this_present_message || !that_present_message) {
                    return false;
                }

                if (!this.message.equals(that.message)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * A constant hash is consistent with equals, since equal objects always get the same value.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it orders by code presence (unset
     * before set), code value, message presence and then message text. For example, set codes 1
     * and 2 give a negative result. A null other throws NullPointerException.
     */
    public int compareTo(Status other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetCode()).compareTo(Boolean.valueOf(other.isSetCode()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCode()) {
                    lastComparison = TBaseHelper.compareTo(this.code, other.code);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMessage()) {
                        lastComparison = TBaseHelper.compareTo(this.message, other.message);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public Status._Fields fieldForId(int fieldId) {
        return Status._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol: a tuple protocol gets the tuple scheme, and others get
     * the standard scheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so the writer and the reader must use the same protocol
     * family.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints code always, even when it is unset, and message only when it is set; for example, a
     * new instance prints Status(code:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Status(");
        sb.append("code:");
        sb.append(this.code);
        if (this.isSetMessage()) {
            sb.append(", ");

            sb.append("message:");
            if (this.message == null) {
                sb.append("null");
            } else {
                sb.append(this.message);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so the required code is enforced only when the standard scheme reads.
     */
    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through the compact protocol and wraps Thrift errors as
     * IOException.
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
            // Deserialization does not run field initializers, so the bit vector is recreated
            // before read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme factories must be registered before any read or write.
        schemes.put(StandardScheme.class, new Status.StatusStandardSchemeFactory());
        schemes.put(TupleScheme.class, new Status.StatusTupleSchemeFactory());
        Map<Status._Fields, FieldMetaData> tmpMap = new EnumMap(Status._Fields.class);
        // Requirement byte 1 marks code as required and 2 marks message as optional, matching the
        // checks the standard read makes.
        tmpMap.put(Status._Fields.CODE, new FieldMetaData("code", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(Status._Fields.MESSAGE, new FieldMetaData("message", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Status.class, metaDataMap);
    }

    /**
     * Encodes by position, with no field ids or stop marker, so the reader and the writer must
     * agree on the order.
     */
    private static class StatusTupleScheme extends TupleScheme<Status> {
        private StatusTupleScheme() {
        }

        /**
         * Writes code, then a one-bit set whose bit 0 says whether message follows, then message.
         * For example, code 5 with no message becomes the i32 followed by an empty bit set.
         */
        public void write(TProtocol prot, Status struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.code);
            BitSet optionals = new BitSet();
            if (struct.isSetMessage()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMessage()) {
                oprot.writeString(struct.message);
            }

        }

        /**
         * Mirrors the write order. Code is always present in this encoding, so it is marked set
         * unconditionally.
         */
        public void read(TProtocol prot, Status struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.code = iprot.readI32();
            struct.setCodeIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.message = iprot.readString();
                struct.setMessageIsSet(true);
            }

        }
    }

    /**
     * Hands out a new scheme on each call; the schemes keep no fields of their own.
     */
    private static class StatusTupleSchemeFactory implements SchemeFactory {
        private StatusTupleSchemeFactory() {
        }

        public Status.StatusTupleScheme getScheme() {
            return new Status.StatusTupleScheme();
        }
    }

    private static class StatusStandardScheme extends StandardScheme<Status> {
        private StatusStandardScheme() {
        }

        /**
         * Input that matches no case, or fails a case's byte check, goes to TProtocolUtil.skip rather
         * than raising an error; only a missing code throws.
         */
        public void read(TProtocol iprot, Status struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Reaching the stop without code throws TProtocolException, while a missing
                // message is accepted.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (struct.isSetCode()) {
                        struct.validate();
                        return;
                    }

                    throw new TProtocolException("Required field 'code' was not found in serialized data! Struct: " + this.toString());
                }

                // A repeated field id overwrites the earlier value.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.code = iprot.readI32();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.message = iprot.readString();
                            struct.setMessageIsSet(true);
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
         * Code is written even when unset, carrying its current value (0 after construction).
         * Message is written only when it is non-null.
         */
        public void write(TProtocol oprot, Status struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(Status.STRUCT_DESC);
            oprot.writeFieldBegin(Status.CODE_FIELD_DESC);
            oprot.writeI32(struct.code);
            oprot.writeFieldEnd();
            if (struct.message != null && struct.isSetMessage()) {
                oprot.writeFieldBegin(Status.MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on each call.
     */
    private static class StatusStandardSchemeFactory implements SchemeFactory {
        private StatusStandardSchemeFactory() {
        }

        public Status.StatusStandardScheme getScheme() {
            return new Status.StatusStandardScheme();
        }
    }

    /**
     * Maps Thrift ids and names to fields for the generic TBase accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        CODE((short)1, "code"),
        MESSAGE((short)2, "message");

        private static final Map<String, Status._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Unknown ids return null; findByThriftIdOrThrow turns that into an
         * IllegalArgumentException.
         */
        public static Status._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CODE;
                case 2:
                    return MESSAGE;
                default:
                    return null;
            }
        }

        public static Status._Fields findByThriftIdOrThrow(int fieldId) {
            Status._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by wire name, such as code, and unknown names give null.
         */
        public static Status._Fields findByName(String name) {
            return (Status._Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the enum constants exist, filling byName from each constant's field name.
            for (Status._Fields field : EnumSet.allOf(Status._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
