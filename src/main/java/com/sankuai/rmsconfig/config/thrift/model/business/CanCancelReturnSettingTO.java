/*
 * Carries one int setting, canCancelReturn, as a Thrift struct with field id 1, serialized through
 * Thrift protocols and through Java object streams. The presence of the value lives in a one-bit
 * vector, separate from the int. Setters, clear, the copy constructor and both readers update that
 * bit together with the field. read and write choose a scheme from the protocol's scheme class:
 * the standard scheme writes the field with its id and type, and the tuple scheme writes a one-bit
 * presence mask and then the value. Java serialization goes through the compact protocol and so
 * uses the standard scheme.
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

public class CanCancelReturnSettingTO implements Serializable, Cloneable, TBase<CanCancelReturnSettingTO, CanCancelReturnSettingTO._Fields> {
    /**
     * Position of the canCancelReturn presence bit in __isset_bit_vector; the code below writes
     * the literal 0 instead.
     */
    private static final int __CANCANCELRETURN_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("CanCancelReturnSettingTO");
    /**
     * Written by the standard scheme before the value: name canCancelReturn, type 8 (i32), id 1.
     */
    private static final TField CAN_CANCEL_RETURN_FIELD_DESC = new TField("canCancelReturn", (byte) 8, (short) 1);

    /**
     * Public and accessed directly by the schemes. Writing it by hand leaves the presence bit
     * unchanged, so isSetCanCancelReturn reports false until a setter or a reader sets the bit.
     */
    public int canCancelReturn;

    /**
     * A primitive int cannot be null, so this single bit is what tells present from absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Factory per scheme class, filled in the closing static block and consulted by read and
     * write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Compact positional form: a presence mask first, then only the values marked present, with no
     * ids or types.
     */
    private static class CanCancelReturnSettingTupleScheme extends TupleScheme {
        private CanCancelReturnSettingTupleScheme() {
        }

        @Override
        public void read(TProtocol tprot, TBase struct) throws TException {
            this.readTuple(tprot, (CanCancelReturnSettingTO) struct);
        }


        @Override
        public void write(TProtocol tprot, TBase struct) throws TException {
            this.writeTuple(tprot, (CanCancelReturnSettingTO) struct);
        }


        /**
         * Example: canCancelReturn set to 1 gives mask bit 0 set, then the i32 1. An unset field
         * sends only the one-bit mask.
         */
        public void writeTuple(TProtocol prot, CanCancelReturnSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCanCancelReturn()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCanCancelReturn()) {
                oprot.writeI32(struct.canCancelReturn);
            }

        }

        public void readTuple(TProtocol prot, CanCancelReturnSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a mask one bit wide, as writeTuple writes it. Only when bit 0 is set does an
            // i32 follow. Otherwise the struct keeps its previous value and bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.canCancelReturn = iprot.readI32();
                struct.setCanCancelReturnIsSet(true);
            }

        }
    }

    private static class CanCancelReturnSettingTupleSchemeFactory implements SchemeFactory {
        private CanCancelReturnSettingTupleSchemeFactory() {

        }

        @Override
        public CanCancelReturnSettingTupleScheme getScheme() {
            return new CanCancelReturnSettingTupleScheme();
        }
    }
    /**
     * Tagged form in which each field is preceded by its id and type, so a reader can pass over
     * ids it does not know.
     */
    private static class CanCancelReturnSettingStandardScheme extends StandardScheme {
        private CanCancelReturnSettingStandardScheme() {

        }


        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readStandard(iprot, (CanCancelReturnSettingTO) struct);
        }


        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeStandard(oprot, (CanCancelReturnSettingTO) struct);
        }

        public void readStandard(TProtocol iprot, CanCancelReturnSettingTO struct) throws TException {
            iprot.readStructBegin();

            // Each pass reads one field header; a stop header (type 0) ends the struct, and
            // validate is called only then.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Type 8 is Thrift's i32. If id 1 arrives with another type, control falls
                        // into default and the field is skipped, leaving value and bit as they
                        // were.
                        if (schemeField.type == 8) {
                            struct.canCancelReturn = iprot.readI32();
                            struct.setCanCancelReturnIsSet(true);
                            break;
                        }

                    default:
                        // Skipping unknown or mistyped fields keeps the reader positioned at the
                        // next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void writeStandard(TProtocol oprot, CanCancelReturnSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CanCancelReturnSettingTO.STRUCT_DESC);
            // Written regardless of the presence bit, so an unset object still sends its stored
            // int, which is 0 after clear.
            oprot.writeFieldBegin(CanCancelReturnSettingTO.CAN_CANCEL_RETURN_FIELD_DESC);
            oprot.writeI32(struct.canCancelReturn);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }


    private static class CanCancelReturnSettingStandardSchemeFactory implements SchemeFactory {
        private CanCancelReturnSettingStandardSchemeFactory() {
        }

        @Override
        public CanCancelReturnSettingStandardScheme getScheme() {
            return new CanCancelReturnSettingStandardScheme();
        }
    }

    /**
     * Single field constant tying Thrift id 1 to the name canCancelReturn for the generic TBase
     * accessors.
     */
    public enum _Fields implements TFieldIdEnum {
        CAN_CANCEL_RETURN((short) 1, "canCancelReturn");

        private static final Map<String, _Fields> byName = new HashMap();

        /**
         * Any id other than 1 gives null; findByThriftIdOrThrow turns that into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CAN_CANCEL_RETURN;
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
         * Case-sensitive lookup in byName; names not present give null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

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
            // Builds byName once at class load, from every constant.
            Iterator schemeField = EnumSet.allOf(_Fields.class).iterator();

            while (schemeField.hasNext()) {
                _Fields field = (_Fields) schemeField.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public CanCancelReturnSettingTO() {
    }

    /**
     * Sets the presence bit even for 0. The no-argument constructor, by contrast, stores 0 with
     * the bit clear.
     */
    public CanCancelReturnSettingTO(int canCancelReturn) {
        this();
        this.canCancelReturn = canCancelReturn;
        this.setCanCancelReturnIsSet(true);
    }

    /**
     * Clearing before the or makes the copied bits equal to other's, not a union with any old
     * ones; other must not be null.
     */
    public CanCancelReturnSettingTO(CanCancelReturnSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.canCancelReturn = other.canCancelReturn;
    }

    @Override
    public CanCancelReturnSettingTO deepCopy() {
        // The state is a primitive plus a bit vector, so the copy constructor already produces an
        // independent object.
        return new CanCancelReturnSettingTO(this);
    }

    @Override
    public void clear() {
        // Resetting both bit and value makes a cleared object indistinguishable from a new one.
        this.setCanCancelReturnIsSet(false);
        this.canCancelReturn = 0;
    }

    public int getCanCancelReturn() {
        return this.canCancelReturn;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public CanCancelReturnSettingTO setCanCancelReturn(int canCancelReturn) {
        this.canCancelReturn = canCancelReturn;
        this.setCanCancelReturnIsSet(true);
        return this;
    }

    /**
     * Clears the bit only; the int keeps its last value, still seen by getCanCancelReturn,
     * toString and equals.
     */
    public void unsetCanCancelReturn() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCanCancelReturn() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCanCancelReturnIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CAN_CANCEL_RETURN:
                if (value == null) {
                    this.unsetCanCancelReturn();
                } else {
                    this.setCanCancelReturn(((Integer) value).intValue());
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the boxed int even when the field is unset, so absence is not visible here; use
        // isSet for that.
        switch (field) {
            case CAN_CANCEL_RETURN:
                return Integer.valueOf(this.getCanCancelReturn());
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CAN_CANCEL_RETURN:
                    return this.isSetCanCancelReturn();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof CanCancelReturnSettingTO) {
            return this.equals((CanCancelReturnSettingTO) that);
        } else {
            return false;
        }
    }

    /**
     * Only the int is compared. Presence bits play no part, so an unset object holding 0 equals
     * one explicitly set to 0.
     */
    public boolean equals(CanCancelReturnSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.canCancelReturn == that.canCancelReturn;
        }
    }

    @Override
    public int hashCode() {
        // Every instance returns this constant, so any two objects that equals accepts share a
        // hash code.
        return 0;
    }

    @Override
    public int compareTo(CanCancelReturnSettingTO other) {
        // Different runtime classes are ordered by their class names.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            // Presence is compared first, and false orders before true, so an unset object sorts
            // ahead of a set one. Values are compared only when both are set.
            lastComparison = Boolean.valueOf(this.isSetCanCancelReturn()).compareTo(Boolean.valueOf(other.isSetCanCancelReturn()));
            if (lastComparison != 0) {
                return lastComparison;
            } else if (this.isSetCanCancelReturn()) {
                lastComparison = TBaseHelper.compareTo(this.canCancelReturn, other.canCancelReturn);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }

            return 0;
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Same mapping as findByThriftId, including null for unknown ids.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The factory is chosen by the protocol's scheme class. Only StandardScheme and
        // TupleScheme have entries in schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CanCancelReturnSettingTO(");
        sb.append("canCancelReturn:");
        sb.append(this.canCancelReturn);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. Standard read calls it after the stop
     * field, and standard write calls it before any output.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization emits the Thrift compact encoding. A TException is rethrown as an
            // IOException, which the stream contract allows.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips this class's field initializers, so the bit vector is
            // null until it is created here, before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories are registered during class initialization, ahead of any read or write
        // call.
        schemes.put(StandardScheme.class, new CanCancelReturnSettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CanCancelReturnSettingTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Records canCancelReturn with requirement code 3, which is Thrift's default requirement,
        // and value type 8 (i32), in line with its field descriptor.
        tmpMap.put(_Fields.CAN_CANCEL_RETURN, new FieldMetaData("canCancelReturn", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CanCancelReturnSettingTO.class, metaDataMap);
    }
}
