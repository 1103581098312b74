/*
 * Holds one 32-bit integer setting as a Thrift struct with a presence bit, and converts it to and
 * from Thrift protocols and Java serialization. Callers set or clear the value through the typed
 * accessors or the generic _Fields-keyed ones, and each of these keeps the int and bit 0 of the
 * isset BitSet in step. read and write look up a scheme factory in the static schemes map by the
 * protocol's scheme class. The standard scheme writes a field id and always emits the value, while
 * the tuple scheme sends a one-bit presence mask and sends the value only when it is set. Java
 * serialization goes through the compact protocol.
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

public class OrderBusinessDayStandardSettingTO implements TBase<OrderBusinessDayStandardSettingTO, OrderBusinessDayStandardSettingTO._Fields>, Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBusinessDayStandardSettingTO");

    /**
     * Descriptor for field id 1 with Thrift type code 8 (I32); the standard reader accepts field 1
     * only when its wire type is this same 8.
     */
    private static final TField ORDER_BUSINESS_DAY_STANDARD_FIELD_DESC = new TField("orderBusinessDayStandard", (byte)8, (short)1);

    /**
     * Maps a scheme class to the factory that builds its serializer; the static initializer fills
     * it once with the standard and tuple entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Read-only per-field metadata, also registered with FieldMetaData for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Raw value; it is public, so assigning it directly leaves the isset bit as it was.
     */
    public int orderBusinessDayStandard;
    private static final int __ORDERBUSINESSDAYSTANDARD_ISSET_ID = 0;
    /**
     * Bit 0 records whether the value has been set; an int cannot be null, so this bit is what
     * tells an explicit 0 apart from an absent value.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean isSet(_Fields field) {
        // A null field is rejected here, before the switch, which would otherwise throw a
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_BUSINESS_DAY_STANDARD:
                return isSetOrderBusinessDayStandard();
        }
        // Reached only if a constant is added to _Fields without a matching case here.
        throw new IllegalStateException();
    }

    public OrderBusinessDayStandardSettingTO() {}

    /**
     * Copies both presence and value; no state is shared, because the BitSet belongs to this
     * instance and the int is a primitive.
     */
    public OrderBusinessDayStandardSettingTO(OrderBusinessDayStandardSettingTO other) {

        // Clearing first and then OR-ing leaves this bit vector an exact copy of the source's
        // bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderBusinessDayStandard = other.orderBusinessDayStandard;
    }

    public OrderBusinessDayStandardSettingTO(int orderBusinessDayStandard) {
        // Runs the no-arg constructor first so the field initializers apply, then marks the value
        // as present.
        this();
        this.orderBusinessDayStandard = orderBusinessDayStandard;
        setOrderBusinessDayStandardIsSet(true);
    }

    /**
     * Delegates to the copy constructor; with a single primitive field, a shallow copy and a deep
     * copy are the same.
     */
    public OrderBusinessDayStandardSettingTO deepCopy() {
        return new OrderBusinessDayStandardSettingTO(this);
    }

    /**
     * Returns the struct to its freshly constructed state: value 0 and not set.
     */
    public void clear() {
        setOrderBusinessDayStandardIsSet(false);
        this.orderBusinessDayStandard = 0;
    }

    /**
     * Returns 0 when the field is unset, so callers that must tell the two cases apart check
     * isSetOrderBusinessDayStandard first.
     */
    public int getOrderBusinessDayStandard() {
        return this.orderBusinessDayStandard;
    }

    /**
     * Marks the value present and returns this, so setter calls can be chained.
     */
    public OrderBusinessDayStandardSettingTO setOrderBusinessDayStandard(int orderBusinessDayStandard) {
        this.orderBusinessDayStandard = orderBusinessDayStandard;
        setOrderBusinessDayStandardIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its last value, which the getter and
     * toString still report.
     */
    public void unsetOrderBusinessDayStandard() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderBusinessDayStandard() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderBusinessDayStandardIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter keyed by _Fields; a null value unsets the field instead of storing anything.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_BUSINESS_DAY_STANDARD:
                if (value == null) {
                    unsetOrderBusinessDayStandard();
                    break;
                }
                // The value must be an Integer; any other type fails here with a
                // ClassCastException.
                setOrderBusinessDayStandard(((Integer)value).intValue());
                break;
        }

    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_BUSINESS_DAY_STANDARD:
                // Boxes the current int and returns it even when the field is unset.
                return Integer.valueOf(getOrderBusinessDayStandard());
        }
        throw new IllegalStateException();
    }



    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any non-null object of another type compares unequal.
        if (that instanceof OrderBusinessDayStandardSettingTO) {
            return equals((OrderBusinessDayStandardSettingTO)that);
        }
        return false;
    }

    public boolean equals(OrderBusinessDayStandardSettingTO that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are fixed to true, so the condition below reduces to comparing the
        // two int values; the isset bits play no part in equality.
        boolean this_present_orderBusinessDayStandard = true;
        boolean that_present_orderBusinessDayStandard = true;
        if ((this_present_orderBusinessDayStandard || that_present_orderBusinessDayStandard) &&
                (!this_present_orderBusinessDayStandard || !that_present_orderBusinessDayStandard || (this.orderBusinessDayStandard != that.orderBusinessDayStandard))) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence, then by value.
     */
    public int compareTo(OrderBusinessDayStandardSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        OrderBusinessDayStandardSettingTO typedOther = other;

        // Boolean ordering puts false before true, so an unset struct sorts before a set one:
        // comparing unset with set gives -1.
        lastComparison = Boolean.valueOf(isSetOrderBusinessDayStandard()).compareTo(Boolean.valueOf(typedOther.isSetOrderBusinessDayStandard()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared only when both are set; two unset structs compare as 0 whatever
        // ints they hold.
        if (isSetOrderBusinessDayStandard()) {
            lastComparison = TBaseHelper.compareTo(this.orderBusinessDayStandard, typedOther.orderBusinessDayStandard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Picks the serializer from the protocol's scheme class, so a TTupleProtocol gets the tuple
     * form and field-tagged protocols get the standard one.
     */
    public void read(TProtocol iprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the int even when it is unset, so an unset struct shows 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBusinessDayStandardSettingTO(");

        sb.append("orderBusinessDayStandard:");
        sb.append(this.orderBusinessDayStandard);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, but the schemes still call it after reading and before writing.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Java serialization writes the struct through TCompactProtocol on the object stream rather
     * than the default field layout; a TException is wrapped in an IOException to fit the
     * serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Custom deserialization neither runs field initializers nor calls defaultReadObject, so the
     * bit vector is rebuilt before read sets bits in it; without this step the read would hit a
     * null BitSet.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static
    {
        // Both scheme kinds are registered so that read and write can resolve either one.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and value type 8 is I32.
        tmpMap.put(_Fields.ORDER_BUSINESS_DAY_STANDARD,
                new FieldMetaData("orderBusinessDayStandard", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderBusinessDayStandardSettingTO.class, metaDataMap);
    }

    /**
     * Compact form: a fixed-width presence mask followed by only the values that are present, with
     * no field ids or type codes.
     */
    private static class StructTupleScheme extends TupleScheme
    {
        public void read(TProtocol prot, TBase base)
                throws TException
        {
            read(prot, (OrderBusinessDayStandardSettingTO)base);
        }

        public void write(TProtocol prot, TBase base)
                throws TException
        {
            write(prot, (OrderBusinessDayStandardSettingTO)base);
        }

        public void write(TProtocol prot, OrderBusinessDayStandardSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 is set when the value is present. For example, a set value of 5 writes mask 1
            // followed by the i32 5, while an unset value writes mask 0 and nothing else.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderBusinessDayStandard()) {
                optionals.set(0);
            }
            // This width of 1 must match readBitSet(1) on the reading side, because the tuple form
            // carries no field ids to resynchronise on.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderBusinessDayStandard()) {
                oprot.writeI32(struct.orderBusinessDayStandard);
            }
        }

        public void read(TProtocol prot, OrderBusinessDayStandardSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // When the bit is clear, the struct is left untouched, so an earlier value and its
            // presence bit survive.
            if (incoming.get(0)) {
                struct.orderBusinessDayStandard = iprot.readI32();
                struct.setOrderBusinessDayStandardIsSet(true);
            }
        }
    }

    private static class TupleSchemeFactory
            implements SchemeFactory
    {
        public OrderBusinessDayStandardSettingTO.StructTupleScheme getScheme()
        {
            return new OrderBusinessDayStandardSettingTO.StructTupleScheme();
        }
    }

    /**
     * Field-tagged form: each field carries its id and type, so readers can skip fields they don't
     * recognise.
     */
    private static class StructStandardScheme extends StandardScheme
    {
        public void read(TProtocol iprot, TBase base)
                throws TException
        {
            read(iprot, (OrderBusinessDayStandardSettingTO)base);
        }

        public void write(TProtocol oprot, TBase base)
                throws TException
        {
            write(oprot, (OrderBusinessDayStandardSettingTO)base);
        }

        public void read(TProtocol iprot, OrderBusinessDayStandardSettingTO struct)
                throws TException
        {
            // Reads field headers until a STOP header, whose type code is 0, ends the struct.
            iprot.readStructBegin();
            for (;;)
            {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // A field 1 with a different wire type is skipped rather than failing,
                        // which leaves the value unset.
                        if (schemeField.type == 8) {
                            struct.orderBusinessDayStandard = iprot.readI32();
                            struct.setOrderBusinessDayStandardIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    // Unknown ids are skipped whole, so input with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            // Runs after every field has been consumed, so it sees the final state.
            struct.validate();
        }

        public void write(TProtocol oprot, OrderBusinessDayStandardSettingTO struct) throws TException
        {
            struct.validate();

            oprot.writeStructBegin(OrderBusinessDayStandardSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderBusinessDayStandardSettingTO.ORDER_BUSINESS_DAY_STANDARD_FIELD_DESC);
            // The value is written even when it is unset, so a reader of this output always sees
            // field 1 as set.
            oprot.writeI32(struct.orderBusinessDayStandard);
            oprot.writeFieldEnd();
            // This STOP marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory
            implements SchemeFactory
    {
        public OrderBusinessDayStandardSettingTO.StructStandardScheme getScheme()
        {
            return new OrderBusinessDayStandardSettingTO.StructStandardScheme();
        }
    }

    /**
     * Maps between Thrift field ids, field names and constants for this struct's single field.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ORDER_BUSINESS_DAY_STANDARD((short)1, "orderBusinessDayStandard");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId)
            {
                case 1:
                    return ORDER_BUSINESS_DAY_STANDARD;
            }
            // Unknown ids yield null, so fieldForId callers can treat them as absent.
            return null;
        }

        /**
         * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
         * that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Looks up a constant by its wire name; unknown names give null.
         */
        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        /**
         * Fills byName once the constants exist, keyed by each constant's field name.
         */
        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }
}
