/*
 * Wraps a single int setting as a Thrift struct whose presence is tracked in bit 0 of a BitSet,
 * with conversion to and from Thrift protocols and Java serialization. Typed setters, the generic
 * setFieldValue and the read paths all update the int and the presence bit together, and unsetting
 * clears only the bit. Serialization resolves a scheme through the static schemes map by the
 * protocol's scheme class. The standard scheme always writes field id 1 with its value, while the
 * tuple scheme writes a one-bit mask and follows it with the value only if it is set. Java
 * serialization is carried over TCompactProtocol.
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

public class OrderCancellationModeSettingTO implements TBase<OrderCancellationModeSettingTO, OrderCancellationModeSettingTO._Fields>, Serializable, Cloneable {
    /**
     * Struct descriptor used when the standard scheme begins writing.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderCancellationModeSettingTO");

    /**
     * Field id 1 with wire type 8 (I32); reading accepts id 1 only when the incoming type matches.
     */
    private static final TField ORDER_CANCELLATION_MODE_FIELD_DESC = new TField("orderCancellationMode", (byte)8, (short)1);

    /**
     * Scheme class to factory lookup, populated by the static initializer with a standard and a
     * tuple entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Unmodifiable field metadata, also registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Public raw value; writing it directly does not touch the presence bit.
     */
    public int orderCancellationMode;
    private static final int __ORDERCANCELLATIONMODE_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag; it is what separates a deliberate 0 from a value that was never
     * set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Any id other than 1 gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean isSet(_Fields field) {
        // Null is refused up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_CANCELLATION_MODE:
                return isSetOrderCancellationMode();
        }
        // Only reachable if _Fields gains a constant without a case here.
        throw new IllegalStateException();
    }

    public OrderCancellationModeSettingTO() {}

    /**
     * Takes both the presence bit and the int from the source; the new instance keeps its own
     * BitSet.
     */
    public OrderCancellationModeSettingTO(OrderCancellationModeSettingTO other) {

        // Clear followed by OR makes the bits equal to the source's bits exactly.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderCancellationMode = other.orderCancellationMode;
    }

    public OrderCancellationModeSettingTO(int orderCancellationMode) {
        // Chains to the no-arg constructor, then records the given value as present.
        this();
        this.orderCancellationMode = orderCancellationMode;
        setOrderCancellationModeIsSet(true);
    }

    /**
     * The copy constructor is enough here because the only data is a primitive and a private
     * BitSet.
     */
    public OrderCancellationModeSettingTO deepCopy() {
        return new OrderCancellationModeSettingTO(this);
    }

    /**
     * Resets to the freshly constructed state: unset, with value 0.
     */
    public void clear() {
        setOrderCancellationModeIsSet(false);
        this.orderCancellationMode = 0;
    }

    /**
     * Gives 0 for an unset field as well, so presence must be checked with
     * isSetOrderCancellationMode when it matters.
     */
    public int getOrderCancellationMode() {
        return this.orderCancellationMode;
    }

    /**
     * Stores the value, marks it set and returns this for chaining.
     */
    public OrderCancellationModeSettingTO setOrderCancellationMode(int orderCancellationMode) {
        this.orderCancellationMode = orderCancellationMode;
        setOrderCancellationModeIsSet(true);
        return this;
    }

    /**
     * Leaves the int as it is and only drops the presence bit.
     */
    public void unsetOrderCancellationMode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderCancellationMode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderCancellationModeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic entry point keyed by _Fields: null unsets the field, and anything else must be an
     * Integer or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_CANCELLATION_MODE:
                if (value == null) {
                    unsetOrderCancellationMode();
                    break;
                }
                // The Integer is unboxed and routed through the typed setter so that the presence
                // bit is set too.
                setOrderCancellationMode(((Integer)value).intValue());
                break;
        }

    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_CANCELLATION_MODE:
                // Returns the boxed int whether or not the field is set.
                return Integer.valueOf(getOrderCancellationMode());
        }
        throw new IllegalStateException();
    }



    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Objects of any other type are unequal.
        if (that instanceof OrderCancellationModeSettingTO) {
            return equals((OrderCancellationModeSettingTO)that);
        }
        return false;
    }

    public boolean equals(OrderCancellationModeSettingTO that) {
        if (that == null) {
            return false;
        }

        // With both flags hard-wired to true, equality depends only on the two ints; presence bits
        // are not consulted.
        boolean this_present_orderCancellationMode = true;
        boolean that_present_orderCancellationMode = true;
        if ((this_present_orderCancellationMode || that_present_orderCancellationMode) &&
                (!this_present_orderCancellationMode || !that_present_orderCancellationMode || (this.orderCancellationMode != that.orderCancellationMode))) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Ordering: class name first if the classes differ, then presence, then value.
     */
    public int compareTo(OrderCancellationModeSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        OrderCancellationModeSettingTO typedOther = other;

        // false sorts before true, so an unset instance precedes a set one; for example, set
        // versus unset returns 1.
        lastComparison = Boolean.valueOf(isSetOrderCancellationMode()).compareTo(Boolean.valueOf(typedOther.isSetOrderCancellationMode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are present; when both are absent the result is 0
        // regardless of the stored ints.
        if (isSetOrderCancellationMode()) {
            lastComparison = TBaseHelper.compareTo(this.orderCancellationMode, typedOther.orderCancellationMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * The protocol's scheme class selects the serializer: tuple for TTupleProtocol, standard
     * otherwise.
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
     * Shows the stored int even for an unset field.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderCancellationModeSettingTO(");

        sb.append("orderCancellationMode:");
        sb.append(this.orderCancellationMode);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, yet it is invoked after each standard read and before each standard write.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Replaces default Java serialization with a compact-protocol write onto the object stream;
     * TException is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The BitSet is recreated because this custom deserialization neither runs field initializers
     * nor calls defaultReadObject, so it would be null when read sets bit 0.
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
        // Registering both factories lets read and write serve either scheme kind.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement; value type 8 is I32.
        tmpMap.put(_Fields.ORDER_CANCELLATION_MODE,
                new FieldMetaData("orderCancellationMode", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderCancellationModeSettingTO.class, metaDataMap);
    }

    /**
     * Tuple form: a presence mask of fixed width, then the present values, without ids or type
     * codes.
     */
    private static class StructTupleScheme extends TupleScheme
    {
        public void read(TProtocol prot, TBase base)
                throws TException
        {
            read(prot, (OrderCancellationModeSettingTO)base);
        }

        public void write(TProtocol prot, TBase base)
                throws TException
        {
            write(prot, (OrderCancellationModeSettingTO)base);
        }

        public void write(TProtocol prot, OrderCancellationModeSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // For example, a set value of 2 gives mask 1 and then the i32 2; an unset field gives
            // mask 0 alone.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderCancellationMode()) {
                optionals.set(0);
            }
            // The reader must use the same width of 1, because nothing in the tuple form lets it
            // recover from a mismatch.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderCancellationMode()) {
                oprot.writeI32(struct.orderCancellationMode);
            }
        }

        public void read(TProtocol prot, OrderCancellationModeSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // A clear bit leaves the struct as it was, including any earlier value and its
            // presence bit.
            if (incoming.get(0)) {
                struct.orderCancellationMode = iprot.readI32();
                struct.setOrderCancellationModeIsSet(true);
            }
        }
    }

    private static class TupleSchemeFactory
            implements SchemeFactory
    {
        public OrderCancellationModeSettingTO.StructTupleScheme getScheme()
        {
            return new OrderCancellationModeSettingTO.StructTupleScheme();
        }
    }

    /**
     * Tagged form: each field carries an id and a type, so unknown fields can be skipped.
     */
    private static class StructStandardScheme extends StandardScheme
    {
        public void read(TProtocol iprot, TBase base)
                throws TException
        {
            read(iprot, (OrderCancellationModeSettingTO)base);
        }

        public void write(TProtocol oprot, TBase base)
                throws TException
        {
            write(oprot, (OrderCancellationModeSettingTO)base);
        }

        public void read(TProtocol iprot, OrderCancellationModeSettingTO struct)
                throws TException
        {
            // Loops over field headers until the STOP header, whose type code is 0.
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
                        // A wrong wire type for id 1 is skipped and the value stays unset.
                        if (schemeField.type == 8) {
                            struct.orderCancellationMode = iprot.readI32();
                            struct.setOrderCancellationModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    // Fields with unknown ids are skipped entirely, so extra fields from a sender
                    // do not cause a failure.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            // Called only after the whole struct has been consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, OrderCancellationModeSettingTO struct) throws TException
        {
            struct.validate();

            oprot.writeStructBegin(OrderCancellationModeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderCancellationModeSettingTO.ORDER_CANCELLATION_MODE_FIELD_DESC);
            // Written whether or not it is set, so any reader of this output sees the field as
            // set, with value 0 if it was never assigned.
            oprot.writeI32(struct.orderCancellationMode);
            oprot.writeFieldEnd();
            // Terminates the field list that the reader loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory
            implements SchemeFactory
    {
        public OrderCancellationModeSettingTO.StructStandardScheme getScheme()
        {
            return new OrderCancellationModeSettingTO.StructStandardScheme();
        }
    }

    /**
     * Field id and name lookups for this struct's single field.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ORDER_CANCELLATION_MODE((short)1, "orderCancellationMode");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId)
            {
                case 1:
                    return ORDER_CANCELLATION_MODE;
            }
            // Returns null for unknown ids; findByThriftIdOrThrow turns that into an exception.
            return null;
        }

        /**
         * For callers that treat an unknown id as an error: IllegalArgumentException with the id
         * in the message.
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
         * Name-based lookup; an unrecognised name returns null.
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
         * Populates byName after all constants are constructed, keyed by field name.
         */
        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }
}
