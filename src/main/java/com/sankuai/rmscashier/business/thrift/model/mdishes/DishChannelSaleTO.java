/*
 * Carries one integer sales channel as a Thrift struct, and records whether it has been assigned
 * in a one-bit BitSet kept apart from the value. The value constructor and the setter mark the
 * bit; unset and clear drop it. compareTo and the tuple encoding read the bit, while equals,
 * toString and the standard encoding look only at the int. read and write pick a scheme from the
 * static schemes map by the protocol's scheme class, and that scheme fills or emits the field.
 * Java serialization goes through the same Thrift code, using the compact protocol over the object
 * streams.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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
import org.apache.thrift.transport.TIOStreamTransport;

public class DishChannelSaleTO implements Serializable, Cloneable, TBase<DishChannelSaleTO, DishChannelSaleTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DishChannelSaleTO");
    /**
     * Field id 1 with wire type 8, the Thrift i32 type that the standard reader checks before it
     * reads the value.
     */
    private static final TField SALES_CHANNEL_FIELD_DESC = new TField("salesChannel", (byte)8, (short)1);
    // Scheme factories keyed by the scheme type a protocol selects.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public, and assigned directly by both schemes. Assigning it directly does not touch the
     * presence bit, so setSalesChannel is the call that also marks it present.
     */
    public int salesChannel;
    /**
     * Index of salesChannel's bit in __isset_bit_vector. The accessors below use the literal 0,
     * which must stay equal to this value.
     */
    private static final int __SALESCHANNEL_ISSET_ID = 0;
    /**
     * A primitive int cannot be null, so presence lives here instead of in the value: one bit for
     * the one field.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Filled once by the static block and wrapped unmodifiable, so callers can read it but not
     * change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishChannelSaleTO() {
    }

    public DishChannelSaleTO(int salesChannel) {
        this();
        this.salesChannel = salesChannel;
        // Marks the field present, so the tuple scheme writes it and compareTo treats it as set.
        this.setSalesChannelIsSet(true);
    }

    public DishChannelSaleTO(DishChannelSaleTO other) {
        // Clearing first and then OR-ing copies exactly the other object's bits, so an unset field
        // stays unset in the copy even though its int is copied too.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.salesChannel = other.salesChannel;
    }

    public DishChannelSaleTO deepCopy() {
        // An int has no inner state, so the copy constructor already yields a fully independent
        // copy.
        return new DishChannelSaleTO(this);
    }

    /**
     * Returns the struct to the no-arg constructor's state: bit cleared and value 0.
     */
    public void clear() {
        this.setSalesChannelIsSet(false);
        this.salesChannel = 0;
    }

    public int getSalesChannel() {
        return this.salesChannel;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public DishChannelSaleTO setSalesChannel(int salesChannel) {
        this.salesChannel = salesChannel;
        this.setSalesChannelIsSet(true);
        return this;
    }

    /**
     * Drops only the bit. salesChannel keeps its old value, and the standard write and equals
     * still see that value.
     */
    public void unsetSalesChannel() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSalesChannel() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSalesChannelIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to Integer and unboxed, so a value of
     * another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SALES_CHANNEL:
                if (value == null) {
                    this.unsetSalesChannel();
                } else {
                    this.setSalesChannel((Integer) value);
                }
            default:
        }
    }

    /**
     * Returns the boxed int even when the field is unset, which is 0 after construction or clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SALES_CHANNEL:
                return this.getSalesChannel();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SALES_CHANNEL:
                    return this.isSetSalesChannel();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DishChannelSaleTO ? this.equals((DishChannelSaleTO)that) : false;
        }
    }

    /**
     * Compares only the int values and does not consult the presence bits, so an unset 0 equals a
     * set 0.
     */
    public boolean equals(DishChannelSaleTO that) {
        if (that == null) {
            return false;
        } else {
            return this.salesChannel == that.salesChannel;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then unset before set (Boolean false sorts
     * below true, giving -1), then by value. For example, set 3 against set 7 gives a negative
     * result. other must be non-null, because getClass is called on it.
     */
    public int compareTo(DishChannelSaleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSalesChannel()).compareTo(other.isSetSalesChannel());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Both sides have the same presence at this point. Values are compared only when
                // both are set, so two unset structs compare as 0 whatever ints they hold.
                if (this.isSetSalesChannel()) {
                    lastComparison = TBaseHelper.compareTo(this.salesChannel, other.salesChannel);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The map has entries only for the standard and tuple scheme classes registered in the
        // static block.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored int even when the field is unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishChannelSaleTO(");
        sb.append("salesChannel:");
        sb.append(this.salesChannel);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with compact Thrift bytes. A TException is wrapped
     * because writeObject may throw only IOException.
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
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null. It is recreated before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs at class load, before any read or write can look up a scheme.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DishChannelSaleTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DishChannelSaleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3, Thrift's default requirement, with value type 8 (i32), matching the
        // field descriptor.
        tmpMap.put(_Fields.SALES_CHANNEL, new FieldMetaData("salesChannel", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global metadata registry under this class.
        FieldMetaData.addStructMetaDataMap(DishChannelSaleTO.class, metaDataMap);
    }

    /**
     * Maps the struct's single field between its Thrift id, its name and the metadata keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        SALES_CHANNEL((short)1, "salesChannel");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Only id 1 resolves. Any other id, for example 2, returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SALES_CHANNEL;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws with the id in the message instead of returning
         * null.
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
         * Exact-name lookup, so "salesChannel" gives SALES_CHANNEL and any other string gives
         * null.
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
            // Fills byName once the enum constants exist. findByName depends on this loop.
            _Fields[] allFields = values();
            int count = allFields.length;

            for (int index = 0; index < count; ++index) {
                _Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class DishChannelSaleTOTupleSchemeFactory implements SchemeFactory {
        private DishChannelSaleTOTupleSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public DishChannelSaleTOTupleScheme getScheme() {
            return new DishChannelSaleTOTupleScheme();
        }
    }

    private static class DishChannelSaleTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private DishChannelSaleTOTupleScheme() {
        }

        /**
         * Writes a one-bit presence mask, then the int only if that bit is set. Field ids and the
         * stop marker are not written, so the reader must know the layout. For example, value 5
         * set gives mask {0} followed by 5; unset gives only the mask.
         */
        public void write(TProtocol prot, TBase base) throws TException {
            DishChannelSaleTO struct = (DishChannelSaleTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSalesChannel()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSalesChannel()) {
                oprot.writeI32(struct.salesChannel);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            DishChannelSaleTO struct = (DishChannelSaleTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width 1 must match the writer's. A clear bit leaves the struct unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.salesChannel = iprot.readI32();
                struct.setSalesChannelIsSet(true);
            }

        }
    }

    private static class DishChannelSaleTOStandardSchemeFactory implements SchemeFactory {
        private DishChannelSaleTOStandardSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public DishChannelSaleTOStandardScheme getScheme() {
            return new DishChannelSaleTOStandardScheme();
        }
    }

    private static class DishChannelSaleTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private DishChannelSaleTOStandardScheme() {
        }

        /**
         * Fields are matched by id in whatever order they arrive.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            DishChannelSaleTO struct = (DishChannelSaleTO)base;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0. validate() then runs, but it checks
                // nothing.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A field 1 whose type is not i32 is skipped, leaving salesChannel and its
                        // bit unchanged.
                        if (schemeField.type == 8) {
                            struct.salesChannel = iprot.readI32();
                            struct.setSalesChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so a stream that carries extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 whether or not its bit is set, so a reader always receives the int and
         * marks it set. The field-stop marker then ends the reader's loop.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            DishChannelSaleTO struct = (DishChannelSaleTO)base;
            struct.validate();
            oprot.writeStructBegin(DishChannelSaleTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishChannelSaleTO.SALES_CHANNEL_FIELD_DESC);
            oprot.writeI32(struct.salesChannel);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
