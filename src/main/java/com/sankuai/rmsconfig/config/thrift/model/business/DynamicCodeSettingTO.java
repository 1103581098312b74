/*
 * Holds two int settings as an Apache Thrift struct and keeps a two-bit set that records whether
 * each one has been assigned. The read and write methods look up a scheme factory by the
 * protocol's scheme class. The standard scheme writes tagged fields ended by a stop marker. The
 * tuple scheme writes a presence bitmap and then only the assigned values. Java serialization
 * reuses this path by wrapping the object streams in a compact protocol, and the static blocks
 * register the schemes, the field metadata and the name lookup of the nested _Fields enum before
 * any of these are used.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The type parameters bind TBase to this class and its _Fields enum, so generic Thrift code can
 * read, set and compare fields through the enum constants.
 */
public class DynamicCodeSettingTO implements Serializable, Cloneable, TBase<DynamicCodeSettingTO, DynamicCodeSettingTO._Fields>
{
    /**
     * Bit position in __isset_bit_vector for consumerOrderWaiterConfirm; the accessors below use
     * the literal 1 for the same bit.
     */
    private static final int __CONSUMERORDERWAITERCONFIRM_ISSET_ID = 1;
    /**
     * Bit position for dynamicCode; the accessors use the literal 0.
     */
    private static final int __DYNAMICCODE_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("DynamicCodeSettingTO");
    /**
     * Name, Thrift type code 8 (i32) and field id 1; the standard scheme writes this header before
     * the value, and readers match on the id, not the name.
     */
    private static final TField DYNAMIC_CODE_FIELD_DESC = new TField("dynamicCode", (byte)8, (short)1);
    private static final TField CONSUMER_ORDER_WAITER_CONFIRM_FIELD_DESC = new TField("consumerOrderWaiterConfirm", (byte)8, (short)2);
    /**
     * Keyed by scheme class and filled in the static block below; read and write pick their codec
     * from here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Primitive ints cannot be null, so presence lives here: bit 0 for dynamicCode, bit 1 for
     * consumerOrderWaiterConfirm, both clear on a new instance.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public int dynamicCode;
    public int consumerOrderWaiterConfirm;

    /**
     * Leaves both values at 0 and both presence bits clear.
     */
    public DynamicCodeSettingTO() {
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly; the ints are
     * copied by value, so the two objects share no state afterwards.
     */
    public DynamicCodeSettingTO(DynamicCodeSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dynamicCode = other.dynamicCode;
        this.consumerOrderWaiterConfirm = other.consumerOrderWaiterConfirm;
    }

    /**
     * Both fields are marked set, so both schemes carry both values when writing.
     */
    public DynamicCodeSettingTO(int dynamicCode, int consumerOrderWaiterConfirm) {
        this();
        this.dynamicCode = dynamicCode;
        this.setDynamicCodeIsSet(true);
        this.consumerOrderWaiterConfirm = consumerOrderWaiterConfirm;
        this.setConsumerOrderWaiterConfirmIsSet(true);
    }

    public DynamicCodeSettingTO deepCopy() {
        return new DynamicCodeSettingTO(this);
    }

    /**
     * Returns the object to the state the no-argument constructor gives.
     */
    public void clear() {
        this.setDynamicCodeIsSet(false);
        this.dynamicCode = 0;
        this.setConsumerOrderWaiterConfirmIsSet(false);
        this.consumerOrderWaiterConfirm = 0;
    }

    public int getDynamicCode() {
        return this.dynamicCode;
    }

    /**
     * Marks the field set even for 0, which separates an explicit 0 from an absent value; returns
     * this so calls can be chained.
     */
    public DynamicCodeSettingTO setDynamicCode(int dynamicCode) {
        this.dynamicCode = dynamicCode;
        this.setDynamicCodeIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the stored number stays, and getDynamicCode still returns it.
     */
    public void unsetDynamicCode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDynamicCode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDynamicCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getConsumerOrderWaiterConfirm() {
        return this.consumerOrderWaiterConfirm;
    }

    public DynamicCodeSettingTO setConsumerOrderWaiterConfirm(int consumerOrderWaiterConfirm) {
        this.consumerOrderWaiterConfirm = consumerOrderWaiterConfirm;
        this.setConsumerOrderWaiterConfirmIsSet(true);
        return this;
    }

    public void unsetConsumerOrderWaiterConfirm() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetConsumerOrderWaiterConfirm() {
        return this.__isset_bit_vector.get(1);
    }

    public void setConsumerOrderWaiterConfirmIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer and unboxed, so a value of
     * another type throws ClassCastException, and a null field throws NullPointerException at the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DYNAMIC_CODE:
                if (value == null) {
                    this.unsetDynamicCode();
                } else {
                    this.setDynamicCode((Integer)value);
                }
                break;
            case CONSUMER_ORDER_WAITER_CONFIRM:
                if (value == null) {
                    this.unsetConsumerOrderWaiterConfirm();
                } else {
                    this.setConsumerOrderWaiterConfirm((Integer)value);
                }
        }

    }

    /**
     * Boxes the raw int whether or not the field is set, so an unset field yields 0 or its last
     * value.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DYNAMIC_CODE:
                return this.getDynamicCode();
            case CONSUMER_ORDER_WAITER_CONFIRM:
                return this.getConsumerOrderWaiterConfirm();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field before the switch, so callers get IllegalArgumentException rather than
     * NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DYNAMIC_CODE:
                    return this.isSetDynamicCode();
                case CONSUMER_ORDER_WAITER_CONFIRM:
                    return this.isSetConsumerOrderWaiterConfirm();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DynamicCodeSettingTO ? this.equals((DynamicCodeSettingTO)that) : false;
        }
    }

    /**
     * Only the two ints are compared, not the presence bits, so a new instance equals one on which
     * both setters were called with 0.
     */
    public boolean equals(DynamicCodeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.dynamicCode != that.dynamicCode) {
                return false;
            }

            return this.consumerOrderWaiterConfirm == that.consumerOrderWaiterConfirm;
        }
    }

    /**
     * Every instance returns 0, so objects that equals treats as equal always share a hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by whether dynamicCode is set (unset first), then by its
     * value, then the same two steps for consumerOrderWaiterConfirm. For example, if this has
     * dynamicCode unset and other has it set, Boolean.FALSE.compareTo(TRUE) gives -1. Values are
     * compared only once both presence bits match and are set.
     */
    public int compareTo(DynamicCodeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDynamicCode()).compareTo(other.isSetDynamicCode());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDynamicCode()) {
                    lastComparison = TBaseHelper.compareTo(this.dynamicCode, other.dynamicCode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetConsumerOrderWaiterConfirm()).compareTo(other.isSetConsumerOrderWaiterConfirm());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetConsumerOrderWaiterConfirm()) {
                        lastComparison = TBaseHelper.compareTo(this.consumerOrderWaiterConfirm, other.consumerOrderWaiterConfirm);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 and 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol names its scheme class, and the matching factory from schemes builds the
        // codec that fills this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw values without checking the presence bits.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DynamicCodeSettingTO(");
        sb.append("dynamicCode:");
        sb.append(this.dynamicCode);
        sb.append(", ");
        sb.append("consumerOrderWaiterConfirm:");
        sb.append(this.consumerOrderWaiterConfirm);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both schemes call this, and no field is required, so it checks nothing.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with compact-protocol bytes written through the
     * object stream; a TException is wrapped in IOException because this hook may only throw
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
            // Java deserialization does not run this class's constructor or field initializers, so
            // the bit set must be created here before read sets bits; BitSet grows when bit 1 is
            // set. Fields missing from the stream stay unset.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any read or write, or the schemes lookup
        // returns null. Each field's metadata records requirement code 3 (Thrift's default
        // requirement) and value type 8 (i32), and is then registered globally for this class.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DYNAMIC_CODE, new FieldMetaData("dynamicCode", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CONSUMER_ORDER_WAITER_CONFIRM, new FieldMetaData("consumerOrderWaiterConfirm", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DynamicCodeSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        /**
         * Builds a new scheme object on each call; the scheme holds no state.
         */
        public DynamicCodeSettingTO.TupleScheme getScheme() {
            return new DynamicCodeSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<DynamicCodeSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a two-bit presence bitmap and then only the set values in id order; the reader
         * relies on this exact order. For example, with only consumerOrderWaiterConfirm set, bit 1
         * is written and then a single i32 follows.
         */
        public void write(TProtocol prot, DynamicCodeSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDynamicCode()) {
                optionals.set(0);
            }

            if (struct.isSetConsumerOrderWaiterConfirm()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetDynamicCode()) {
                oprot.writeI32(struct.dynamicCode);
            }

            if (struct.isSetConsumerOrderWaiterConfirm()) {
                oprot.writeI32(struct.consumerOrderWaiterConfirm);
            }

        }

        /**
         * Mirrors write. A field whose incoming bit is off keeps its current value and presence
         * bit, because nothing clears them here.
         */
        public void read(TProtocol prot, DynamicCodeSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.dynamicCode = iprot.readI32();
                struct.setDynamicCodeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.consumerOrderWaiterConfirm = iprot.readI32();
                struct.setConsumerOrderWaiterConfirmIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public DynamicCodeSettingTO.StandardScheme getScheme() {
            return new DynamicCodeSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<DynamicCodeSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads field headers until the stop marker. Ids 1 and 2 with type 8 are stored and marked
         * set, while a wrong type or an unknown id is skipped, so extra or mistyped fields do not
         * fail the read.
         */
        public void read(TProtocol iprot, DynamicCodeSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.dynamicCode = iprot.readI32();
                            struct.setDynamicCodeIsSet(true);
                        } else {
                            // Skipping consumes the value's bytes so the next header lines up; the
                            // field keeps its previous value and presence bit.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.consumerOrderWaiterConfirm = iprot.readI32();
                            struct.setConsumerOrderWaiterConfirmIsSet(true);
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
         * Writes both fields whether or not they are set, so any reader of this output marks both
         * as set. The tuple scheme does not do this.
         */
        public void write(TProtocol oprot, DynamicCodeSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DynamicCodeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DynamicCodeSettingTO.DYNAMIC_CODE_FIELD_DESC);
            oprot.writeI32(struct.dynamicCode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DynamicCodeSettingTO.CONSUMER_ORDER_WAITER_CONFIRM_FIELD_DESC);
            oprot.writeI32(struct.consumerOrderWaiterConfirm);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each Thrift field id to its name, and is the key type used by the metadata map and by
     * the generic field accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        DYNAMIC_CODE((short)1, "dynamicCode"),
        CONSUMER_ORDER_WAITER_CONFIRM((short)2, "consumerOrderWaiterConfirm");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Uses a switch on the id rather than a map lookup; any other id gives null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DYNAMIC_CODE;
                case 2:
                    return CONSUMER_ORDER_WAITER_CONFIRM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException with that id in the
         * message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up byName, which the static block fills; an unknown name or null gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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
            // Runs once at enum initialization, after all constants exist, so every field name is
            // in byName before findByName can be called.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}
