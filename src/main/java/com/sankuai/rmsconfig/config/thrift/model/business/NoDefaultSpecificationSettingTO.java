/*
 * Holds one optional 32-bit integer setting and moves it to and from Thrift protocols. A one-bit
 * BitSet records whether the value was assigned, so an explicit 0 can be told apart from an absent
 * value. read and write look up a scheme factory by the protocol's scheme class in a static map
 * filled in the static block. The standard scheme writes the value as field id 1 of type I32 and
 * reads fields until a STOP marker, while the tuple scheme writes a presence bitmap followed by
 * the value only when it is set. Java serialization goes through the same write and read using the
 * compact protocol.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class NoDefaultSpecificationSettingTO implements Serializable, Cloneable, TBase<NoDefaultSpecificationSettingTO, NoDefaultSpecificationSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("NoDefaultSpecificationSettingTO");
    /**
     * Field id 1 with type code 8, Thrift's I32, is what the standard scheme writes and what its
     * reader matches on.
     */
    private static final TField NO_DEFAULT_SPECIFICATION_FIELD_DESC = new TField("noDefaultSpecification", (byte)8, (short)1);

    /**
     * Keyed by the protocol's scheme class, as returned by protocol.getScheme(); read and write
     * both go through this map to find the scheme to use.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    /**
     * Public, so a direct assignment leaves the isset bit unchanged; use setNoDefaultSpecification
     * for the value to count as set.
     */
    public int noDefaultSpecification;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    private static final int        __NODEFAULTSPECIFICATION_ISSET_ID = 0;
    /**
     * Bit 0 (__NODEFAULTSPECIFICATION_ISSET_ID) records whether noDefaultSpecification was
     * assigned; the accessors below index bit 0 directly.
     */
    private BitSet                  __isset_bit_vector                = new BitSet(1);

    public NoDefaultSpecificationSettingTO() {
    }

    /**
     * Copies both the isset bit and the value; clearing first and then or-ing makes this
     * instance's bits exactly equal to other's.
     */
    public NoDefaultSpecificationSettingTO(NoDefaultSpecificationSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.noDefaultSpecification = other.noDefaultSpecification;
    }

    /**
     * Marks the field set, so even a value of 0 makes isSetNoDefaultSpecification return true,
     * unlike the no-argument constructor.
     */
    public NoDefaultSpecificationSettingTO(int noDefaultSpecification) {
        this();
        this.noDefaultSpecification = noDefaultSpecification;
        this.setNoDefaultSpecificationIsSet(true);
    }

    public NoDefaultSpecificationSettingTO deepCopy() {
        return new NoDefaultSpecificationSettingTO(this);
    }

    /**
     * Returns the struct to the no-argument state: unset, with value 0.
     */
    public void clear() {
        this.setNoDefaultSpecificationIsSet(false);
        this.noDefaultSpecification = 0;
    }

    public int getNoDefaultSpecification() {
        return this.noDefaultSpecification;
    }

    /**
     * Returns this for chaining; for example, setNoDefaultSpecification(5) on a new instance gives
     * value 5 with the isset bit on.
     */
    public NoDefaultSpecificationSettingTO setNoDefaultSpecification(int noDefaultSpecification) {
        this.noDefaultSpecification = noDefaultSpecification;
        this.setNoDefaultSpecificationIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int is untouched, so getNoDefaultSpecification
     * still returns the old value.
     */
    public void unsetNoDefaultSpecification() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetNoDefaultSpecification() {
        return this.__isset_bit_vector.get(0);
    }

    public void setNoDefaultSpecificationIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; otherwise the value is unboxed from Integer, so a non-Integer
     * argument throws ClassCastException. Both branches then fall into the empty default with no
     * further effect.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case NO_DEFAULT_SPECIFICATION:
                if (value == null) {
                    this.unsetNoDefaultSpecification();
                } else {
                    this.setNoDefaultSpecification((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the int boxed as an Integer whether or not it is set; any other field constant
     * throws IllegalStateException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case NO_DEFAULT_SPECIFICATION:
                return this.getNoDefaultSpecification();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case NO_DEFAULT_SPECIFICATION:
                    return this.isSetNoDefaultSpecification();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof NoDefaultSpecificationSettingTO ? this.equals((NoDefaultSpecificationSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int values, so two instances holding the same number are equal even if
     * their isset bits differ.
     */
    public boolean equals(NoDefaultSpecificationSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return !(this.noDefaultSpecification != that.noDefaultSpecification);
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then unset before set (Boolean false sorts
     * before true), then by value only when both are set. Two unset instances compare as 0
     * whatever ints they hold.
     */
    public int compareTo(NoDefaultSpecificationSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetNoDefaultSpecification()).compareTo(Boolean.valueOf(other.isSetNoDefaultSpecification()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                return this.isSetNoDefaultSpecification() && (lastComparison = TBaseHelper.compareTo(this.noDefaultSpecification, other.noDefaultSpecification)) != 0 ? lastComparison : 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Thrift's TTupleProtocol reports TupleScheme as its scheme, which selects the tuple scheme
     * here; other protocols report StandardScheme.
     */
    public void read(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NoDefaultSpecificationSettingTO(");
        sb.append("noDefaultSpecification:");
        sb.append(this.noDefaultSpecification);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with TCompactProtocol over the object stream, wrapping
     * any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The BitSet is recreated because Java deserialization does not run field initializers, so
     * __isset_bit_vector would otherwise be null when read calls setNoDefaultSpecificationIsSet.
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
        // Registers both scheme factories and the field metadata; requirement code 3 is Thrift's
        // default requirement, and value type 8 is I32.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.NO_DEFAULT_SPECIFICATION, new FieldMetaData("noDefaultSpecification", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NoDefaultSpecificationSettingTO.class, metaDataMap);
    }

    private static class NoDefaultSpecificationSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        public void write(TProtocol protocol, TBase struct) throws TException {
            this.writeTuple(protocol, (NoDefaultSpecificationSettingTO)struct);
        }

        public void read(TProtocol protocol, TBase struct) throws TException {
            this.readTuple(protocol, (NoDefaultSpecificationSettingTO)struct);
        }

        /**
         * Writes a one-bit presence bitmap and then the value only when bit 0 is set. For example,
         * a set value 7 gives bitmap {0} followed by 7, while an unset struct writes the empty
         * bitmap and nothing else.
         */
        public void writeTuple(TProtocol protocol, NoDefaultSpecificationSettingTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet optionals = new BitSet();
            if(struct.isSetNoDefaultSpecification()) {
                optionals.set(0);
            }

            tupleProtocol.writeBitSet(optionals, 1);
            if(struct.isSetNoDefaultSpecification()) {
                tupleProtocol.writeI32(struct.noDefaultSpecification);
            }

        }

        /**
         * Mirrors writeTuple: the value is read and marked set only when bit 0 arrives; otherwise
         * the struct keeps its current value and isset state.
         */
        public void readTuple(TProtocol protocol, NoDefaultSpecificationSettingTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet incoming = tupleProtocol.readBitSet(1);
            if(incoming.get(0)) {
                struct.noDefaultSpecification = tupleProtocol.readI32();
                struct.setNoDefaultSpecificationIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public NoDefaultSpecificationSettingTOTupleScheme getScheme() {
            return new NoDefaultSpecificationSettingTOTupleScheme();
        }
    }

    private static class NoDefaultSpecificationSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<NoDefaultSpecificationSettingTO> {
        /**
         * Loops over fields until the STOP type (0), returning from inside both loops. Field 1
         * with type 8 fills the value and marks it set, while a mismatched type or an unknown id
         * is skipped so extra fields do not stop the read.
         */
        public void read(TProtocol protocol, NoDefaultSpecificationSettingTO struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                while(true) {
                    TField field = protocol.readFieldBegin();
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        struct.validate();
                        return;
                    }

                    switch(field.id) {
                        case 1:
                            if(field.type == 8) {
                                struct.noDefaultSpecification = protocol.readI32();
                                struct.setNoDefaultSpecificationIsSet(true);
                            } else {
                                TProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(protocol, field.type);
                    }

                    protocol.readFieldEnd();
                }
            }
        }

        /**
         * Writes field 1 every time, even when the field is unset, so a standard-scheme reader
         * always ends up with the field marked set.
         */
        public void write(TProtocol protocol, NoDefaultSpecificationSettingTO struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(NoDefaultSpecificationSettingTO.STRUCT_DESC);
            protocol.writeFieldBegin(NoDefaultSpecificationSettingTO.NO_DEFAULT_SPECIFICATION_FIELD_DESC);
            protocol.writeI32(struct.noDefaultSpecification);
            protocol.writeFieldEnd();
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public NoDefaultSpecificationSettingTOStandardScheme getScheme() {
            return new NoDefaultSpecificationSettingTOStandardScheme();
        }
    }

    /**
     * Maps between field id 1, the name "noDefaultSpecification" and its constant; byName is
     * filled by the static block when the enum is initialized.
     */
    public static enum _Fields implements TFieldIdEnum {
        NO_DEFAULT_SPECIFICATION((short)1, "noDefaultSpecification");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, and fieldForId passes that null on unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return NO_DEFAULT_SPECIFICATION;
                default:
                    return null;
            }
        }

        /**
         * For example, id 2 throws IllegalArgumentException with the message "Field 2 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if(field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return field;
            }
        }

        /**
         * Exact, case-sensitive lookup; any name other than "noDefaultSpecification" gives null.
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
            // Fills byName once, keyed by each constant's field name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
