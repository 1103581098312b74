/*
 * Wraps one optional 32-bit integer, dishPrint, as a Thrift struct and moves it through Thrift
 * protocols and Java serialization. The value lives in a public field while bit 0 of a BitSet
 * records whether it was assigned; setters, copies and both readers keep the two together. read
 * and write look up a scheme by the protocol's scheme class in the static schemes map. The
 * standard scheme tags the field with id and type and ends with a stop marker, and the tuple
 * scheme sends a presence bit and the value only when set. Java serialization is routed through
 * the compact protocol.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DishPrintSettingTO implements Serializable, Cloneable, TBase<DishPrintSettingTO, DishPrintSettingTO._Fields> {
    /**
     * Bit index of dishPrint in __isset_bit_vector; the accessors use the literal 0 for the same
     * bit.
     */
    private static final int __DISHPRINT_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("DishPrintSettingTO");
    /**
     * Field id 1 with Thrift type code 8 (I32); the standard reader accepts dishPrint only under
     * this id and type.
     */
    private static final TField DISH_PRINT_FIELD_DESC = new TField("dishPrint", (byte)8, (short)1);
    /**
     * Filled in the static block and looked up by the protocol's scheme class; any unregistered
     * scheme yields null and read or write fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public, so direct assignment bypasses the set flag and the value is then ignored by
     * isSetDishPrint and the tuple scheme.
     */
    public int dishPrint;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 distinguishes an assigned 0 from the default 0.
     */
    private BitSet __isset_bit_vector;

    public DishPrintSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Sets the flag even for 0, whereas the no-arg constructor leaves it clear.
     */
    public DishPrintSettingTO(int dishPrint) {
        this();
        this.dishPrint = dishPrint;
        this.setDishPrintIsSet(true);
    }

    /**
     * Copies the flags into a new cleared BitSet with OR, so the two objects never share a bit
     * vector.
     */
    public DishPrintSettingTO(DishPrintSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dishPrint = other.dishPrint;
    }

    public DishPrintSettingTO deepCopy() {
        return new DishPrintSettingTO(this);
    }

    /**
     * Clears the flag and zeroes the value, leaving the object as if newly constructed.
     */
    public void clear() {
        this.setDishPrintIsSet(false);
        this.dishPrint = 0;
    }

    public int getDishPrint() {
        return this.dishPrint;
    }

    public DishPrintSettingTO setDishPrint(int dishPrint) {
        this.dishPrint = dishPrint;
        this.setDishPrintIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; dishPrint keeps its number and getDishPrint still returns it.
     */
    public void unsetDishPrint() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDishPrint() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDishPrintIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field rather than storing 0; any other value must be an Integer or the cast
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_PRINT:
                if (value == null) {
                    this.unsetDishPrint();
                } else {
                    this.setDishPrint((Integer) value);
                }
        }

    }

    /**
     * Returns the boxed value even when unset; a null field makes the switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_PRINT:
                return this.getDishPrint();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case DISH_PRINT:
                    return this.isSetDishPrint();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof DishPrintSettingTO ? this.equals((DishPrintSettingTO) that) : false);
    }

    /**
     * Ignores the set flag: an unset object holding 0 equals one with dishPrint set to 0.
     */
    public boolean equals(DishPrintSettingTO that) {
        return that == null ? false : this.dishPrint == that.dishPrint;
    }

    /**
     * All instances hash to 0, consistent with equals since equal objects share that hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Differing classes order by class name; otherwise unset sorts before set, then values compare
     * numerically. Example: set 4 against set 9 is negative, unset against set 4 is negative, and
     * two unset objects are equal regardless of stored numbers.
     */
    public int compareTo(DishPrintSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDishPrint()).compareTo(other.isSetDishPrint());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDishPrint()) {
                    lastComparison = TBaseHelper.compareTo(this.dishPrint, other.dishPrint);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id other than 1 gives null.
     */
    public DishPrintSettingTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the number even when unset, so the flag is not visible in the text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishPrintSettingTO(");
        sb.append("dishPrint:");
        sb.append(this.dishPrint);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty; it runs at the start of standard write and the end of standard read, so a check
     * placed here covers both.
     */
    public void validate() throws TException {
    }

    /**
     * Serializes as Thrift compact bytes inside the object stream; TException becomes IOException
     * for the serialization contract.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            // Constructors do not run during deserialization, so the bit vector must be created
            // here or setting the flag in read fails on null.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both entries must exist before read or write is first called.
        schemes.put(StandardScheme.class, new DishPrintSettingTO.DishPrintSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishPrintSettingTO.DishPrintSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        // Requirement code 3 is the default requirement and value type 8 is I32, matching
        // DISH_PRINT_FIELD_DESC.
        map.put(_Fields.DISH_PRINT, new FieldMetaData("dishPrint", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Makes this class's field metadata available to Thrift's FieldMetaData lookups.
        FieldMetaData.addStructMetaDataMap(com.sankuai.rmsconfig.config.thrift.model.business.DishPrintSettingTO.class, metaDataMap);
    }

    private static class DishPrintSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishPrintSettingTOTupleSchemeFactory() {
        }

        public DishPrintSettingTO.DishPrintSettingTOTupleScheme getScheme() {
            return new DishPrintSettingTO.DishPrintSettingTOTupleScheme();
        }

    }

    /**
     * Writes no ids or types, only positions, so both ends must agree on the field layout.
     */
    private static class DishPrintSettingTOTupleScheme extends TupleScheme<DishPrintSettingTO> {
        private DishPrintSettingTOTupleScheme() {
        }

        /**
         * Example: dishPrint set to 2 sends a presence bit of 1 and then the I32 2; if unset, only
         * a 0 bit goes out.
         */
        public void write(TProtocol prot, DishPrintSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDishPrint()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDishPrint()) {
                oprot.writeI32(struct.dishPrint);
            }

        }

        /**
         * With the mask bit clear, dishPrint and its flag keep whatever they held before the call.
         */
        public void read(TProtocol prot, DishPrintSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dishPrint = iprot.readI32();
                struct.setDishPrintIsSet(true);
            }

        }

    }

    private static class DishPrintSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishPrintSettingTOStandardSchemeFactory() {
        }

        public DishPrintSettingTO.DishPrintSettingTOStandardScheme getScheme() {
            return new DishPrintSettingTO.DishPrintSettingTOStandardScheme();
        }

    }

    /**
     * Tags each value with id and type so readers can skip fields they do not know.
     */
    private static class DishPrintSettingTOStandardScheme extends StandardScheme<DishPrintSettingTO> {
        private DishPrintSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until one of type 0, the stop marker, then validates.
         */
        public void read(TProtocol iprot, DishPrintSettingTO struct) throws TException {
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
                        // Field 1 with a type other than I32 is skipped, leaving dishPrint and its
                        // flag unchanged.
                        if (schemeField.type == 8) {
                            struct.dishPrint = iprot.readI32();
                            struct.setDishPrintIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Skipping unknown ids lets input carrying extra fields still read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes dishPrint, even when unset, so a standard-scheme reader sees it as set
         * with the current number, 0 by default.
         */
        public void write(TProtocol oprot, DishPrintSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishPrintSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishPrintSettingTO.DISH_PRINT_FIELD_DESC);
            oprot.writeI32(struct.dishPrint);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Links field ids, names and constants for the generic TBase accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISH_PRINT((short) 1, "dishPrint");

        /**
         * Populated by the static block after the constants exist; unknown names give null from
         * findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public static DishPrintSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISH_PRINT;
                default:
                    return null;
            }
        }

        /**
         * Example: id 1 gives DISH_PRINT; id 5 throws IllegalArgumentException naming field 5.
         */
        public static DishPrintSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            DishPrintSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static DishPrintSettingTO._Fields findByName(String name) {
            return (DishPrintSettingTO._Fields) byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            for (DishPrintSettingTO._Fields field : EnumSet.allOf(DishPrintSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
