/*
 * Wraps one 32-bit integer, comboCanChangeDish, as a Thrift struct with both standard and tuple
 * encodings, plus Java serialization through the compact protocol. Presence is kept in a one-bit
 * vector that value constructors, setters and both readers set, and that clear and
 * unsetComboCanChangeDish reset. The instance methods read and write pick a scheme from the static
 * schemes map by the protocol's scheme class. The standard scheme always emits field id 1 as I32
 * and reads tagged fields until STOP, while the tuple scheme emits a presence mask and the value
 * only when present.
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

public class ComboCanChangeDishSettingTO implements Serializable, Cloneable, TBase<ComboCanChangeDishSettingTO, ComboCanChangeDishSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ComboCanChangeDishSettingTO");

    /**
     * Descriptor for field id 1, named comboCanChangeDish, with type byte 8 (Thrift I32); used
     * only by the standard scheme's write.
     */
    private static final TField COMBO_CAN_CHANGE_DISH_FIELD_DESC = new TField("comboCanChangeDish", (byte)8, (short)1);

    /**
     * Scheme registry keyed by scheme class, populated in the static block before any instance can
     * read or write and not changed afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int comboCanChangeDish;

    /**
     * Read-only field metadata, also handed to FieldMetaData.addStructMetaDataMap so it can be
     * found from the class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __COMBOCANCHANGEDISH_ISSET_ID = 0;
    /**
     * Bit 0 marks comboCanChangeDish as assigned, since the primitive int cannot express absence
     * and defaults to 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement and type byte 8 is I32, the same type
        // COMBO_CAN_CHANGE_DISH_FIELD_DESC uses on the wire.
        tmpMap.put(_Fields.COMBO_CAN_CHANGE_DISH, new FieldMetaData("comboCanChangeDish", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ComboCanChangeDishSettingTO.class, metaDataMap);
    }

    /**
     * Field-id enum with a single constant, COMBO_CAN_CHANGE_DISH, whose id is 1; lookups by any
     * other id or name return null.
     */
    public enum _Fields implements TFieldIdEnum {
        COMBO_CAN_CHANGE_DISH((short)1, "comboCanChangeDish");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;
        static {
            // Indexes every constant by its field name at class load, giving findByName a single
            // map lookup.
            for(_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return COMBO_CAN_CHANGE_DISH;
            }
            // Null signals an unknown id; findByThriftIdOrThrow converts it to an
            // IllegalArgumentException, so id 7 fails with "Field 7 doesn't exist!".
            return null;
        }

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
    }

    public ComboCanChangeDishSettingTO() {
    }

    /**
     * Sets the isset bit as well as the value, so passing 0 yields a struct that reports the field
     * present, unlike the no-arg constructor.
     */
    public ComboCanChangeDishSettingTO(int comboCanChangeDish) {
        this();
        this.comboCanChangeDish = comboCanChangeDish;
        setComboCanChangeDishIsSet(true);
    }

    /**
     * Copy constructor: clearing then OR-ing the other vector copies presence bit for bit, and the
     * int is copied directly; a null other throws NullPointerException.
     */
    public ComboCanChangeDishSettingTO(ComboCanChangeDishSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.comboCanChangeDish = other.comboCanChangeDish;
    }

    public ComboCanChangeDishSettingTO deepCopy() {
        return new ComboCanChangeDishSettingTO(this);
    }

    /**
     * Resets presence first and then the value, leaving the struct as if built with no arguments.
     */
    public void clear() {
        setComboCanChangeDishIsSet(false);
        this.comboCanChangeDish = 0;
    }

    public int getComboCanChangeDish() {
        return this.comboCanChangeDish;
    }

    /**
     * Storing a value always marks it present; the returned this supports chained setters.
     */
    public ComboCanChangeDishSettingTO setComboCanChangeDish(int comboCanChangeDish) {
        this.comboCanChangeDish = comboCanChangeDish;
        setComboCanChangeDishIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its old value and is still what
     * getComboCanChangeDish returns.
     */
    public void unsetComboCanChangeDish() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetComboCanChangeDish() {
        return this.__isset_bit_vector.get(0);
    }

    public void setComboCanChangeDishIsSet(boolean set) {
        this.__isset_bit_vector.set(0, set);
    }

    /**
     * Reflective setter: null unsets the field, anything else is cast to Integer, so a value of
     * another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case COMBO_CAN_CHANGE_DISH:
                if (value == null) {
                    unsetComboCanChangeDish();
                } else {
                    setComboCanChangeDish((Integer)value);
                }

                return;
        }
    }

    /**
     * Always returns the current int boxed, whether or not it is marked present.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case COMBO_CAN_CHANGE_DISH:
                return getComboCanChangeDish();
        }

        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case COMBO_CAN_CHANGE_DISH:
                    return isSetComboCanChangeDish();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof ComboCanChangeDishSettingTO) {
            return this.equals((ComboCanChangeDishSettingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Only the int values decide equality; the presence flags are constants set to true, so two
     * structs holding 0 are equal even if one was never set.
     */
    public boolean equals(ComboCanChangeDishSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_comboCanChangeDish = true;
            boolean that_present_comboCanChangeDish = true;
            if (this_present_comboCanChangeDish || that_present_comboCanChangeDish) {
                if (!this_present_comboCanChangeDish || !that_present_comboCanChangeDish) {
                    return false;
                }

                if (this.comboCanChangeDish != that.comboCanChangeDish) {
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
     * Presence is compared before value, so an unset struct sorts before any set one, e.g. unset
     * versus set to -1 gives a negative result; values are compared only when both are set.
     */
    public int compareTo(ComboCanChangeDishSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetComboCanChangeDish()).compareTo(other.isSetComboCanChangeDish());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetComboCanChangeDish()) {
                    lastComparison = TBaseHelper.compareTo(this.comboCanChangeDish, other.comboCanChangeDish);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and delegates to a fresh scheme; an
     * unregistered scheme class makes the lookup return null and the call fail with
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ComboCanChangeDishSettingTO(");
        sb.append("comboCanChangeDish:");
        sb.append(this.comboCanChangeDish);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Serializes through the compact protocol over the object stream, turning a TException into an
     * IOException so callers of Java serialization see the usual checked type.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must mirror writeObject: it decodes the compact protocol form from the object stream and
     * rethrows a TException as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the isset vector is rebuilt here.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns a new tuple scheme each time; the registry uses it for protocols that report the
     * tuple scheme class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ComboCanChangeDishSettingTO.TupleScheme getScheme() {
            return new ComboCanChangeDishSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<ComboCanChangeDishSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a one-bit presence mask ahead of the data so a missing field costs only the mask;
         * the I32 follows only when the field is set.
         */
        public void write(TProtocol prot, ComboCanChangeDishSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetComboCanChangeDish()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetComboCanChangeDish()) {
                oprot.writeI32(struct.comboCanChangeDish);
            }

        }

        /**
         * Decodes the one-bit mask written by the tuple writer and reads the I32 only when bit 0
         * is on; otherwise the struct's fields are left untouched.
         */
        public void read(TProtocol prot, ComboCanChangeDishSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.comboCanChangeDish = iprot.readI32();
                struct.setComboCanChangeDishIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ComboCanChangeDishSettingTO.StandardScheme getScheme() {
            return new ComboCanChangeDishSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<ComboCanChangeDishSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads fields until one with type 0 (STOP), then runs validate; id 1 is accepted only as
         * type 8, and other types or ids are skipped with TProtocolUtil.skip so the stream stays
         * aligned.
         */
        public void read(TProtocol iprot, ComboCanChangeDishSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.comboCanChangeDish = iprot.readI32();
                            struct.setComboCanChangeDishIsSet(true);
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
         * Writes field 1 unconditionally, whether or not it is set, so a struct reread from this
         * output always comes back with the field marked present, holding 0 if it had been
         * cleared.
         */
        public void write(TProtocol oprot, ComboCanChangeDishSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ComboCanChangeDishSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ComboCanChangeDishSettingTO.COMBO_CAN_CHANGE_DISH_FIELD_DESC);
            oprot.writeI32(struct.comboCanChangeDish);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
