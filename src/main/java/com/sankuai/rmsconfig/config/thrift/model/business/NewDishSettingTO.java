/*
 * Holds one 32-bit integer setting, newDish, as a Thrift struct that can be copied, compared,
 * printed and encoded with either the standard field-tagged scheme or the compact tuple scheme. An
 * int cannot be null, so a one-bit BitSet records whether newDish was assigned. The setters, the
 * value constructor and both readers turn that bit on; clear and unsetNewDish turn it off. read
 * and write look up the protocol's scheme class in the static schemes map, which the static
 * initializer fills, and Java serialization goes through the same read and write over a compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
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

public class NewDishSettingTO implements Serializable, Cloneable, TBase<NewDishSettingTO, NewDishSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("NewDishSettingTO");
    /**
     * Field id 1 with wire type 8, the type the standard reader checks before calling readI32; the
     * standard writer emits this header on every write.
     */
    private static final TField NEW_DISH_FIELD_DESC = new TField("newDish", (byte) 8, (short) 1);
    /**
     * Keyed by the scheme class a protocol reports from getScheme; read and write expect the
     * lookup to find one of the two factories registered in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    private static final int __NEWDISH_ISSET_ID = 0;
    public static final Map<NewDishSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 tells whether newDish was assigned, since 0 is also a legitimate value; one bit covers
     * the single field.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int newDish;

    public NewDishSettingTO() {
    }

    /**
     * Copies the set flag as well as the value, so a copy of an instance whose newDish was never
     * assigned still reports isSetNewDish false, even though both hold 0.
     */
    public NewDishSettingTO(NewDishSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.newDish = other.newDish;
    }

    /**
     * Marks the field set even when newDish is 0, unlike the no-argument constructor, which leaves
     * it unset.
     */
    public NewDishSettingTO(int newDish) {
        this();
        this.newDish = newDish;
        this.setNewDishIsSet(true);
    }

    public NewDishSettingTO deepCopy() {
        return new NewDishSettingTO(this);
    }

    /**
     * Returns to the freshly constructed state, with the flag off and the value 0.
     */
    public void clear() {
        this.setNewDishIsSet(false);
        this.newDish = 0;
    }

    public int getNewDish() {
        return this.newDish;
    }

    /**
     * Returns this so calls can be chained; for example, new
     * NewDishSettingTO().setNewDish(3).isSetNewDish() is true.
     */
    public NewDishSettingTO setNewDish(int newDish) {
        this.newDish = newDish;
        this.setNewDishIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared, so newDish keeps its last value and getNewDish still returns it.
     */
    public void unsetNewDish() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetNewDish() {
        return this.__isset_bit_vector.get(0);
    }

    public void setNewDishIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(NewDishSettingTO._Fields field, Object value) {
        switch (field) {
            case NEW_DISH:
                if (value == null) {
                    this.unsetNewDish();
                } else {
                    this.setNewDish(((Integer) value).intValue());
                }
            default:
        }
    }

    /**
     * Returns the value boxed as an Integer whether or not the flag is set.
     */
    public Object getFieldValue(NewDishSettingTO._Fields field) {
        switch (field) {
            case NEW_DISH:
                return this.getNewDish();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(NewDishSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case NEW_DISH:
                    return this.isSetNewDish();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof NewDishSettingTO ? this.equals((NewDishSettingTO) that) : false;
        }
    }

    /**
     * Both presence flags are fixed to true, so only the raw int values decide the result; two
     * instances that differ only in whether newDish was set compare equal here.
     */
    public boolean equals(NewDishSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_newDish = true;
            boolean that_present_newDish = true;
            if (this_present_newDish || that_present_newDish) {
                if (!this_present_newDish || !that_present_newDish) {
                    return false;
                }

                if (this.newDish != that.newDish) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance yields the same constant, which agrees with equals for any pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then puts unset before set (Boolean false
     * sorts before true), then compares the ints; an unset instance sorts before one set to -5,
     * and 2 sorts before 7.
     */
    public int compareTo(NewDishSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetNewDish()).compareTo(Boolean.valueOf(other.isSetNewDish()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetNewDish()) {
                    lastComparison = TBaseHelper.compareTo(this.newDish, other.newDish);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Gives null for any id other than 1.
     */
    public NewDishSettingTO._Fields fieldForId(int fieldId) {
        return NewDishSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * A new scheme object is taken from the registered factory on each call, so standard and tuple
     * protocols decode through different code.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints newDish whether or not it is set, so an unset field shows as newDish:0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NewDishSettingTO(");
        sb.append("newDish:");
        sb.append(this.newDish);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has nothing to check, yet the standard scheme still calls it after reading and before
     * writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of default field
     * serialization; a TException is wrapped so the caller sees an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector is
     * recreated first; otherwise it would be null when read sets bit 0.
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
        schemes.put(StandardScheme.class, new NewDishSettingTO.NewDishSettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NewDishSettingTO.NewDishSettingTupleSchemeFactory());
        // Records newDish as an i32 value in Thrift's metadata, then publishes a read-only view
        // and registers it under this class.
        Map<NewDishSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(NewDishSettingTO._Fields.class);
        tmpMap.put(NewDishSettingTO._Fields.NEW_DISH, new FieldMetaData("newDish", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NewDishSettingTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name; byName is filled by the enum's static block once
     * the constants exist.
     */
    public static enum _Fields implements TFieldIdEnum {
        NEW_DISH((short) 1, "newDish");

        private static final Map<String, NewDishSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static NewDishSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NEW_DISH;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 throws IllegalArgumentException with the
         * message "Field 2 doesn't exist!".
         */
        public static NewDishSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            NewDishSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive name match that returns null for unknown names.
         */
        public static NewDishSettingTO._Fields findByName(String name) {
            return (NewDishSettingTO._Fields) byName.get(name);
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
            // Indexes every constant by its field name so findByName can look it up in one step.
            NewDishSettingTO._Fields[] allFields = values();
            int count = allFields.length;

            for (int index = 0; index < count; ++index) {
                NewDishSettingTO._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class NewDishSettingStandardScheme extends StandardScheme<NewDishSettingTO> {
        private NewDishSettingStandardScheme() {
        }

        /**
         * Loops over tagged fields until a header of type 0 ends the struct. Id 1 with type 8 is
         * read as an i32 and marked set; a mismatched type or any other id is skipped. Fields
         * missing from the stream leave the struct's earlier state as it was.
         */
        public void read(TProtocol iprot, NewDishSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.newDish = iprot.readI32();
                            struct.setNewDishIsSet(true);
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
         * Writes newDish even when its flag is off, so a reader of this output always sees the
         * field as set.
         */
        public void write(TProtocol oprot, NewDishSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(NewDishSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(NewDishSettingTO.NEW_DISH_FIELD_DESC);
            oprot.writeI32(struct.newDish);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class NewDishSettingStandardSchemeFactory implements SchemeFactory {
        private NewDishSettingStandardSchemeFactory() {
        }

        public NewDishSettingTO.NewDishSettingStandardScheme getScheme() {
            return new NewDishSettingTO.NewDishSettingStandardScheme();
        }
    }

    /**
     * Writes no field headers, only a presence mask and the values, so both sides must agree on
     * field order.
     */
    private static class NewDishSettingTupleScheme extends TupleScheme<NewDishSettingTO> {
        private NewDishSettingTupleScheme() {
        }

        /**
         * For example, a set value of 4 goes out as a mask with bit 0 on followed by the i32 4; an
         * unset field writes only the empty mask.
         */
        public void write(TProtocol prot, NewDishSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNewDish()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNewDish()) {
                oprot.writeI32(struct.newDish);
            }

        }

        /**
         * Reads the one-bit mask that write produced; when bit 0 is off, newDish and its flag keep
         * whatever they held before the call.
         */
        public void read(TProtocol prot, NewDishSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.newDish = iprot.readI32();
                struct.setNewDishIsSet(true);
            }

        }
    }

    private static class NewDishSettingTupleSchemeFactory implements SchemeFactory {
        private NewDishSettingTupleSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on every request.
         */
        public NewDishSettingTO.NewDishSettingTupleScheme getScheme() {
            return new NewDishSettingTO.NewDishSettingTupleScheme();
        }
    }
}
