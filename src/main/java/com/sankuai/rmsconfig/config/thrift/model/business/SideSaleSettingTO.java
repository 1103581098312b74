/*
 * Holds one required 32-bit integer, canSale, as an Apache Thrift struct and moves it to and from
 * Thrift protocols and Java serialization. Because an int cannot be null, a one-bit BitSet records
 * whether canSale has been assigned, and the constructors, setters, clear and both read paths keep
 * that bit in step with the value. read and write pick a scheme from the static schemes map, keyed
 * by the protocol's scheme class. The standard scheme writes tagged fields and rejects input
 * lacking field 1, while the tuple scheme writes the bare int. Java serialization routes through
 * write and read with TCompactProtocol.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SideSaleSettingTO implements Serializable, Cloneable, TBase<SideSaleSettingTO, SideSaleSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SideSaleSettingTO");
    private static final TField CAN_SALE_FIELD_DESC = new TField("canSale", (byte) 8, (short) 1);
    /**
     * Filled once in the static initializer with one factory for StandardScheme and one for
     * TupleScheme; read and write look up their scheme here by the protocol's scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata, unmodifiable after the static block; requiredness 1 marks canSale as
     * required and type 8 is Thrift's i32.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Index of canSale's bit in __isset_bit_vector; the accessors below use the same index 0
     * written directly.
     */
    private static final int __CANSALE_ISSET_ID = 0;
    /**
     * Bit 0 is true once canSale holds an assigned or read value, since canSale's default 0 cannot
     * be told apart from a real 0; the standard read's required check and compareTo consult this
     * bit.
     */
    private BitSet __isset_bit_vector;
    public int canSale;

    public SideSaleSettingTO() {
        // Starts with bit 0 clear, so a default-built instance reports canSale as unset until a
        // setter or read assigns it.
        this.__isset_bit_vector = new BitSet(1);
    }

    public SideSaleSettingTO(int canSale) {
        this();
        this.canSale = canSale;
        // Unlike the no-arg constructor, this leaves canSale marked set, so isSetCanSale returns
        // true even when the value passed is 0.
        this.setCanSaleIsSet(true);
    }

    public SideSaleSettingTO(SideSaleSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        // Clearing and then OR-ing in other's bits gives this instance exactly the same set/unset
        // state as other, not just the same value.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.canSale = other.canSale;
    }

    public SideSaleSettingTO deepCopy() {
        return new SideSaleSettingTO(this);
    }

    public void clear() {
        // Clears the isset bit and resets the value to 0, returning the instance to the state the
        // no-arg constructor produces.
        this.setCanSaleIsSet(false);
        this.canSale = 0;
    }

    public int getCanSale() {
        return this.canSale;
    }

    public SideSaleSettingTO setCanSale(int canSale) {
        this.canSale = canSale;
        // Returns this so calls can chain; for example, new SideSaleSettingTO().setCanSale(1)
        // yields a set field with value 1.
        this.setCanSaleIsSet(true);
        return this;
    }

    public void unsetCanSale() {
        // Only drops the isset bit; canSale keeps its last value, and the standard and tuple
        // writers still emit that value.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCanSale() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCanSaleIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public void setFieldValue(_Fields field, Object value) {
        // The switch has no default branch, and CAN_SALE is the only _Fields constant; a null
        // value unsets the field, and a non-null value must be an Integer or the cast throws
        // ClassCastException.
        switch (field) {
            case CAN_SALE:
                if (value == null) {
                    this.unsetCanSale();
                } else {
                    this.setCanSale((Integer) value);
                }
        }

    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CAN_SALE:
                // Boxes the int and returns it even when the isset bit is clear, for example 0 on
                // a fresh instance.
                return this.getCanSale();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException here, where switching on it would
        // throw NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CAN_SALE:
                    return this.isSetCanSale();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SideSaleSettingTO ? this.equals((SideSaleSettingTO) that) : false);
    }

    public boolean equals(SideSaleSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed to true, so only the int values are compared and the
            // isset bits play no part: a set canSale of 0 equals an unset one.
            boolean this_present_canSale = true;
            boolean that_present_canSale = true;
            if (this_present_canSale || that_present_canSale) {
                if (!this_present_canSale || !that_present_canSale) {
                    return false;
                }

                if (this.canSale != that.canSale) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals, since objects that equals
        // accepts always share a hash.
        return 0;
    }

    public int compareTo(SideSaleSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Unlike equals, this step looks at the isset bits, and unset orders first: for this
            // unset and other set, Boolean.valueOf(false).compareTo(true) is negative.
            lastComparison = Boolean.valueOf(this.isSetCanSale()).compareTo(other.isSetCanSale());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCanSale()) {
                    // Reached only when both bits agree, so values are compared only when both
                    // sides are set.
                    lastComparison = TBaseHelper.compareTo(this.canSale, other.canSale);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        // Returns CAN_SALE for id 1 and null for any other id.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Only StandardScheme and TupleScheme are registered in schemes. Any other key from iprot.getScheme()
     * gets null and fails with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Chooses the scheme the same way read does, so only the two registered scheme classes can
     * write this struct.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SideSaleSettingTO(");
        sb.append("canSale:");
        // Prints the int whether or not it is set, so an unset field shows its current value.
        sb.append(this.canSale);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so write does not fail for an unset canSale; the required check exists only in the
     * standard scheme's read.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol uses the default StandardScheme, so Java serialization writes the
            // tagged field layout ending in a stop marker.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            // Wraps Thrift's checked TException so the method fits the IOException contract of
            // Java serialization.
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so the isset BitSet
            // would be null here; it is rebuilt before read touches it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs in the class's static initialization, so both factories are registered before any
        // read or write can look them up.
        schemes.put(StandardScheme.class, new SideSaleSettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SideSaleSettingTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CAN_SALE, new FieldMetaData("canSale", (byte) 1, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so Thrift's FieldMetaData lookups can find it.
        FieldMetaData.addStructMetaDataMap(SideSaleSettingTO.class, metaDataMap);
    }

    private static class SideSaleSettingTupleSchemeFactory implements SchemeFactory {
        private SideSaleSettingTupleSchemeFactory() {
        }

        public SideSaleSettingTupleScheme getScheme() {
            // Each call returns a fresh scheme object, which holds no state of its own.
            return new SideSaleSettingTupleScheme();
        }
    }

    private static class SideSaleSettingTupleScheme extends TupleScheme<SideSaleSettingTO> {
        private SideSaleSettingTupleScheme() {
        }

        public void write(TProtocol prot, SideSaleSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The tuple layout is just the int, with no field id and no presence bitset, so the
            // value goes out whether or not it is set and the reader must expect exactly one i32.
            oprot.writeI32(struct.canSale);
        }

        public void read(TProtocol prot, SideSaleSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.canSale = iprot.readI32();
            // Reading always marks the field set, because the tuple layout always carries the
            // value.
            struct.setCanSaleIsSet(true);
        }
    }

    private static class SideSaleSettingStandardSchemeFactory implements SchemeFactory {
        private SideSaleSettingStandardSchemeFactory() {
        }

        public SideSaleSettingStandardScheme getScheme() {
            return new SideSaleSettingStandardScheme();
        }
    }

    private static class SideSaleSettingStandardScheme extends StandardScheme<SideSaleSettingTO> {
        private SideSaleSettingStandardScheme() {
        }

        public void read(TProtocol iprot, SideSaleSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose schemeField.type is 0 ends the struct. The required check runs only
                // here, after all fields are read, so data without field 1 throws
                // TProtocolException.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetCanSale()) {
                        throw new TProtocolException("Required field 'canSale' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Unknown ids, or id 1 with a type other than 8 (the code in CAN_SALE_FIELD_DESC),
                // go to TProtocolUtil.skip instead of throwing.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.canSale = iprot.readI32();
                            struct.setCanSaleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was read or skipped, before the loop reads the
                // next header.
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, SideSaleSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SideSaleSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SideSaleSettingTO.CAN_SALE_FIELD_DESC);
            // Writes the current int even when the isset bit is clear, so an unset instance writes
            // 0 or its last value and still passes the reader's required check.
            oprot.writeI32(struct.canSale);
            oprot.writeFieldEnd();
            // This stop field is what the reader's type-0 check looks for to end its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        CAN_SALE((short) 1, "canSale");

        /**
         * Filled by the enum's static block with each constant's field name, so
         * findByName("canSale") returns CAN_SALE and any other name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CAN_SALE;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // For example, findByThriftIdOrThrow(2) throws with the message "Field 2 doesn't
                // exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            // Runs after the enum constants exist, so EnumSet.allOf sees every one of them.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
