/*
 * Holds a status made of a required int code and an optional String msg, and converts it to and
 * from Thrift protocols and Java serialization. Presence of code is tracked in a one-bit BitSet
 * because an int cannot be null, while msg counts as present whenever it is non-null. read and
 * write look up the protocol's scheme class in a static map and hand off to either a standard
 * scheme, which writes tagged fields, or a tuple scheme, which writes positional values plus a
 * bitset. Java serialization goes through the same write and read using the compact protocol. The
 * static block must register both schemes and the field metadata before any read or write.
 */
package com.sankuai.sjst.rms.ls.book.model;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class Status implements Serializable, Cloneable, TBase<Status, Status._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("Status");
    /**
     * Type byte 8 is Thrift's I32 and 1 is the field id; the standard reader expects this same id
     * and type pair in its case 1.
     */
    private static final TField CODE_FIELD_DESC = new TField("code", (byte)8, (short)1);
    /**
     * Type byte 11 is Thrift's STRING and 2 is the field id, matched by case 2 in the standard
     * reader.
     */
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);
    /**
     * Keyed by the scheme class that a protocol returns from getScheme(); the static block
     * registers only StandardScheme and TupleScheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata, made unmodifiable and also registered with FieldMetaData in the static
     * block.
     */
    public static final Map<Status._Fields, FieldMetaData> metaDataMap;
    /**
     * Assigning this public field directly does not touch the isset bit, so isSetCode keeps
     * whatever state it had.
     */
    public int code;
    /**
     * Null means absent; there is no separate isset bit for msg.
     */
    public String msg;
    private static final int __CODE_ISSET_ID = 0;
    /**
     * Bit 0 (__CODE_ISSET_ID) records whether code was assigned; 0 is a legal code, so the value
     * itself cannot signal presence.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private Status._Fields[] optionals;

    public Status() {
        this.optionals = new Status._Fields[]{Status._Fields.MSG};
    }

    /**
     * Marks code as present even when it is 0, unlike the no-arg constructor, which leaves the bit
     * clear.
     */
    public Status(int code) {
        this();
        this.code = code;
        this.setCodeIsSet(true);
    }

    /**
     * Clearing and then OR-ing copies other's isset bits into this object's own BitSet, so the two
     * objects never share one. msg is only copied when non-null, and because Strings are immutable
     * the reference can be shared.
     */
    public Status(Status other) {
        this.optionals = new Status._Fields[]{Status._Fields.MSG};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.code = other.code;
        if(other.isSetMsg()) {
            this.msg = other.msg;
        }

    }

    public Status deepCopy() {
        return new Status(this);
    }

    /**
     * Returns the object to the state the no-arg constructor produces: code 0 with its bit clear,
     * and msg null.
     */
    public void clear() {
        this.setCodeIsSet(false);
        this.code = 0;
        this.msg = null;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns this so calls can be chained, and marks code present even for 0.
     */
    public Status setCode(int code) {
        this.code = code;
        this.setCodeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays and is still used by equals, toString and the
     * standard writer.
     */
    public void unsetCode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Passing null has the same effect as unsetMsg, since presence is defined as non-null.
     */
    public Status setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Passing true does nothing, because msg only becomes present by assigning a non-null string;
     * the readers call this after that assignment.
     */
    public void setMsgIsSet(boolean value) {
        if(!value) {
            this.msg = null;
        }

    }

    /**
     * Generic setter where null unsets the field; otherwise CODE needs an Integer, which is
     * unboxed, and MSG needs a String, so any other type throws ClassCastException.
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
            case MSG:
                if (value == null) {
                    this.unsetMsg();
                } else {
                    this.setMsg((String)value);
                }
        }

    }

    /**
     * CODE is boxed and returned even when its bit is clear, for example 0 after clear().
     */
    public Object getFieldValue(Status._Fields field) {
        switch (field) {
            case CODE:
                return Integer.valueOf(this.getCode());
            case MSG:
                return this.getMsg();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(Status._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CODE:
                    return this.isSetCode();
                case MSG:
                    return this.isSetMsg();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof Status?this.equals((Status)that):false;
        }
    }

    /**
     * code is compared by value without looking at its isset bit, so an unset 0 equals a set 0.
     * msg must be absent on both sides, or present on both and equal; for example (0, null)
     * against (0, "x") returns false.
     */
    public boolean equals(Status that) {
        if(that == null) {
            return false;
        } else {
            if(this.code != that.code) {
                return false;
            }

            boolean this_present_msg = this.isSetMsg();
            boolean that_present_msg = that.isSetMsg();
            if(this_present_msg || that_present_msg) {
                if(!this_present_msg || !that_present_msg) {
                    return false;
                }

                if(!this.msg.equals(that.msg)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by presence first and then by value, checking code before msg; an unset field sorts
     * before a set one because false compares below true. For example, code set to 5 against code
     * unset gives 1 from the first comparison, so the values are never compared. A null other
     * throws NullPointerException at getClass.
     */
    public int compareTo(Status other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetCode()).compareTo(Boolean.valueOf(other.isSetCode()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetCode()) {
                    lastComparison = TBaseHelper.compareTo(this.code, other.code);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetMsg()) {
                        lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for unknown ids instead of throwing; findByThriftIdOrThrow throws instead.
     */
    public Status._Fields fieldForId(int fieldId) {
        return Status._Fields.findByThriftId(fieldId);
    }

    /**
     * Each call gets a new scheme instance from the factory registered for the protocol's scheme
     * class.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * code is always printed, even when its bit is clear, and the msg part only appears when msg
     * is present, for example "Status(code:3, msg:ok)" or "Status(code:3)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Status(");
        boolean first = true;
        sb.append("code:");
        sb.append(this.code);
        first = false;
        if(this.isSetMsg()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("msg:");
            if(this.msg == null) {
                sb.append("null");
            } else {
                sb.append(this.msg);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the required code is enforced in the standard reader instead.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with Thrift compact-encoded bytes written into the
     * object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the BitSet must be
     * recreated before read sets bit 0.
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
        // Both schemes must be registered here before read or write can find a factory.
        schemes.put(StandardScheme.class, new StatusStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StatusTupleSchemeFactory());
        Map tmpMap = new EnumMap(Status._Fields.class);
        // Requirement byte 1 marks code as required and 2 marks msg as optional; the value types
        // match CODE_FIELD_DESC and MSG_FIELD_DESC.
        tmpMap.put(Status._Fields.CODE, new FieldMetaData("code", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(Status._Fields.MSG, new FieldMetaData("msg", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Status.class, metaDataMap);
    }

    private static class StatusTupleSchemeFactory implements SchemeFactory {
        private StatusTupleSchemeFactory() {
        }

        public Status.StatusTupleScheme getScheme() {
            return new Status.StatusTupleScheme();
        }
    }

    private static class StatusTupleScheme extends TupleScheme<Status> {
        private StatusTupleScheme() {
        }

        /**
         * Writes no field headers: code is always written first as an I32, followed by a one-bit
         * bitset that says whether msg follows. For code 7 and msg "ok" the output is I32 7,
         * bitset {0}, then "ok".
         */
        public void write(TProtocol prot, Status struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.code);
            BitSet optionals = new BitSet();
            if(struct.isSetMsg()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if(struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }

        }

        /**
         * Must read values in exactly the order write produced them; code is always marked present
         * because the tuple form always carries it.
         */
        public void read(TProtocol prot, Status struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.code = iprot.readI32();
            struct.setCodeIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }

        }
    }

    private static class StatusStandardSchemeFactory implements SchemeFactory {
        private StatusStandardSchemeFactory() {
        }

        public Status.StatusStandardScheme getScheme() {
            return new Status.StatusStandardScheme();
        }
    }

    private static class StatusStandardScheme extends StandardScheme<Status> {
        private StatusStandardScheme() {
        }

        /**
         * Reads tagged fields until a STOP field (type 0) and skips unknown ids or ids with an
         * unexpected type, so extra fields from a peer are ignored. Once the struct ends, a
         * missing code throws TProtocolException.
         */
        public void read(TProtocol iprot, Status struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    if(!struct.isSetCode()) {
                        throw new TProtocolException("Required field \'code\' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.code = iprot.readI32();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 11) {
                            struct.msg = iprot.readString();
                            struct.setMsgIsSet(true);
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
         * code is written even when its isset bit is clear, so a peer reading it back always sees
         * code as present; msg is only written when non-null.
         */
        public void write(TProtocol oprot, Status struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(Status.STRUCT_DESC);
            oprot.writeFieldBegin(Status.CODE_FIELD_DESC);
            oprot.writeI32(struct.code);
            oprot.writeFieldEnd();
            if(struct.msg != null && struct.isSetMsg()) {
                oprot.writeFieldBegin(Status.MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field's Thrift id and name to a constant, so fields can be looked up by either
     * one.
     */
    public static enum _Fields implements TFieldIdEnum {
        CODE((short)1, "code"),
        MSG((short)2, "msg");

        /**
         * Filled by field name in this enum's static block so findByName can look fields up.
         */
        private static final Map<String, Status._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static Status._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CODE;
                case 2:
                    return MSG;
                default:
                    return null;
            }
        }

        public static Status._Fields findByThriftIdOrThrow(int fieldId) {
            Status._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown name.
         */
        public static Status._Fields findByName(String name) {
            return (Status._Fields)byName.get(name);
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
            for (Status._Fields field : EnumSet.allOf(Status._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
