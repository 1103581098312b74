/*
 * Models one integer setting, orderNotPlacedTips under Thrift field id 1, with a separate presence
 * bit because an int has no null, and serializes it through Thrift. The schemes map, filled when
 * the class loads, is indexed by the scheme class a protocol reports. read and write delegate
 * either to the standard scheme, which emits a tagged I32 field and consumes fields up to STOP, or
 * to the tuple scheme, which sends a one-bit presence set and then the value only if present.
 * writeObject and readObject reuse that path over a compact protocol for Java serialization, and
 * the setters, clear, copy constructor and both readers change the bit along with the value.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderNotPlacedTipsSettingTO implements
        Serializable, Cloneable, TBase<OrderNotPlacedTipsSettingTO, OrderNotPlacedTipsSettingTO._Fields> {

    /**
     * Assigning this public field directly skips setOrderNotPlacedTipsIsSet, so the presence bit
     * does not follow. If the bit was clear, the tuple writer leaves the value out.
     */
    public int orderNotPlacedTips;

    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderNotPlacedTipsSettingTO");

    /**
     * Id 1 and type I32 must match the case in the standard reader and findByThriftId, or written
     * data would be skipped when read back.
     */
    private static final org.apache.thrift.protocol.TField ORDER_NOT_PLACED_TIPS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNotPlacedTips", org.apache.thrift.protocol.TType.I32, (short)1);

    /**
     * read and write fetch a factory here with protocol.getScheme(). A protocol that reports any
     * class other than the two registered below gets null and fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderNotPlacedTipsSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderNotPlacedTipsSettingTOTupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The only field constant; fieldForId, isSet, setFieldValue and getFieldValue all switch
         * on it.
         */
        ORDER_NOT_PLACED_TIPS((short)1, "orderNotPlacedTips");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Unknown ids give null here, while findByThriftIdOrThrow turns the same miss into
            // IllegalArgumentException, for example "Field 2 doesn't exist!".
            switch(fieldId) {
                case 1: // ORDER_NOT_PLACED_TIPS
                    return ORDER_NOT_PLACED_TIPS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Backed by byName, which is built from every constant when the enum loads; an unknown
            // or null name returns null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERNOTPLACEDTIPS_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag. It starts clear, so a no-argument instance reports the field as
     * unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keyed by _Fields, frozen with unmodifiableMap before it is published and
        // handed to Thrift's global metadata registry.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_NOT_PLACED_TIPS, new FieldMetaData("orderNotPlacedTips", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderNotPlacedTipsSettingTO.class, metaDataMap);
    }

    public OrderNotPlacedTipsSettingTO() {
    }

    /**
     * Marks the field present. new OrderNotPlacedTipsSettingTO(0) and new
     * OrderNotPlacedTipsSettingTO() both hold 0 but differ in isSet and in tuple output.
     */
    public OrderNotPlacedTipsSettingTO(
            int orderNotPlacedTips)
    {
        this();
        this.orderNotPlacedTips = orderNotPlacedTips;
        setOrderNotPlacedTipsIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderNotPlacedTipsSettingTO(OrderNotPlacedTipsSettingTO other) {
        // Copies the presence bits by clearing and OR-ing, then copies the value. Since the only
        // field is a primitive, the copy shares nothing with the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderNotPlacedTips = other.orderNotPlacedTips;
    }

    @Override
    public OrderNotPlacedTipsSettingTO deepCopy() {
        return new OrderNotPlacedTipsSettingTO(this);
    }

    /**
     * Returns the instance to its no-argument state, with the flag cleared and the value 0.
     */
    @Override
    public void clear() {
        setOrderNotPlacedTipsIsSet(false);
        this.orderNotPlacedTips = 0;
    }

    public int getOrderNotPlacedTips() {
        return this.orderNotPlacedTips;
    }

    /**
     * Sets the value and flag together and returns this so calls can be chained.
     */
    public OrderNotPlacedTipsSettingTO setOrderNotPlacedTips(int orderNotPlacedTips) {
        this.orderNotPlacedTips = orderNotPlacedTips;
        setOrderNotPlacedTipsIsSet(true);
        return this;
    }

    public void unsetOrderNotPlacedTips() {
        __isset_bit_vector.clear(__ORDERNOTPLACEDTIPS_ISSET_ID);
    }

    /** Returns true if field orderNotPlacedTips is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderNotPlacedTips() {
        return __isset_bit_vector.get(__ORDERNOTPLACEDTIPS_ISSET_ID);
    }

    public void setOrderNotPlacedTipsIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERNOTPLACEDTIPS_ISSET_ID, value);
    }

    /**
     * A null value clears only the presence bit and keeps the old number. A non-null value must be
     * an Integer, or the cast throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_NOT_PLACED_TIPS:
                if (value == null) {
                    unsetOrderNotPlacedTips();
                } else {
                    setOrderNotPlacedTips((Integer)value);
                }
                break;
        }
    }

    /**
     * Returns the boxed number without checking the flag, so an unset field never shows up here as
     * null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_NOT_PLACED_TIPS:
                return Integer.valueOf(getOrderNotPlacedTips());
        }
        throw new IllegalStateException();
    }

    /** Returns true if field is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null before the switch, which would otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_NOT_PLACED_TIPS:
                return isSetOrderNotPlacedTips();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderNotPlacedTipsSettingTO)
            return this.equals((OrderNotPlacedTipsSettingTO)that);
        return false;
    }

    /**
     * Both presence variables are fixed to true, so equality depends only on the number. A set 3
     * equals an unset instance whose field was assigned 3 directly.
     */
    public boolean equals(OrderNotPlacedTipsSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_orderNotPlacedTips = true;
        boolean that_present_orderNotPlacedTips = true;
        if (this_present_orderNotPlacedTips || that_present_orderNotPlacedTips) {
            if (!(this_present_orderNotPlacedTips && that_present_orderNotPlacedTips))
                return false;
            if (this.orderNotPlacedTips != that.orderNotPlacedTips)
                return false;
        }

        return true;
    }

    /**
     * Returns 0 for every instance, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Differing classes are ordered by class name. Then unset sorts before set, because Boolean
     * false compares below true, and only when both are set do the numbers decide: 2 against 9
     * gives a negative result.
     */
    @Override
    public int compareTo(OrderNotPlacedTipsSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderNotPlacedTips()).compareTo(other.isSetOrderNotPlacedTips());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNotPlacedTips()) {
            lastComparison = TBaseHelper.compareTo(this.orderNotPlacedTips, other.orderNotPlacedTips);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the scheme registered for this protocol, which fills this object in place.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the number regardless of the presence bit, so a new unset instance shows
     * orderNotPlacedTips:0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderNotPlacedTipsSettingTO(");

        sb.append("orderNotPlacedTips:");
        sb.append(this.orderNotPlacedTips);

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, though both standard scheme methods call it, before writing and after
     * reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Serializes through the compact protocol, whose scheme is the standard one, and wraps any
     * TException in IOException to fit the serialization signature.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each getScheme call.
     */
    private static class OrderNotPlacedTipsSettingTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderNotPlacedTipsSettingTOStandardScheme getScheme() {
            return new OrderNotPlacedTipsSettingTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so a reader can skip ids it does not
     * know.
     */
    private static class OrderNotPlacedTipsSettingTOStandardScheme extends StandardScheme<OrderNotPlacedTipsSettingTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderNotPlacedTipsSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Runs until the STOP marker. Fields may arrive in any order, and a repeated id 1
            // overwrites the earlier value.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_NOT_PLACED_TIPS
                        // Only an I32 under id 1 is stored. A mismatched type goes to
                        // TProtocolUtil.skip, and the flag stays as it was.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderNotPlacedTips = iprot.readI32();
                            struct.setOrderNotPlacedTipsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids other than 1 are passed to TProtocolUtil.skip and never reach the struct.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
    
            // check for required fields of primitive type, which can't be checked in the validate method
            struct.validate();
        }
    
        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderNotPlacedTipsSettingTO struct) throws org.apache.thrift.TException {
            // Emits the field even when its presence bit is clear, so an unset instance is written
            // as 0 and comes back marked set.
            struct.validate();
    
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_NOT_PLACED_TIPS_FIELD_DESC);
            oprot.writeI32(struct.orderNotPlacedTips);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderNotPlacedTipsSettingTOTupleSchemeFactory implements SchemeFactory {
            @Override
            public OrderNotPlacedTipsSettingTOTupleScheme getScheme() {
                return new OrderNotPlacedTipsSettingTOTupleScheme();
            }
        }
        
        /**
         * Positional encoding for TTupleProtocol with no ids or types, only a presence bitset
         * followed by the present values, so the writer and reader must list fields in the same
         * order.
         */
        private static class OrderNotPlacedTipsSettingTOTupleScheme extends TupleScheme<OrderNotPlacedTipsSettingTO> {

            @Override
            public void write(org.apache.thrift.protocol.TProtocol prot, OrderNotPlacedTipsSettingTO struct) throws org.apache.thrift.TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetOrderNotPlacedTips()) {
                    optionals.set(0);
                }
                // Writes one bit. For example, a set value of 4 is sent as bit 0 on plus the I32
                // 4, and an unset instance sends only the cleared bit.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetOrderNotPlacedTips()) {
                    oprot.writeI32(struct.orderNotPlacedTips);
                }
            }

            @Override
            public void read(org.apache.thrift.protocol.TProtocol prot, OrderNotPlacedTipsSettingTO struct) throws org.apache.thrift.TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Reads the one-bit set. When bit 0 is off, nothing is assigned and the struct
                // keeps its prior value and flag.
                BitSet incoming = iprot.readBitSet(1);
                if (incoming.get(0)) {
                    struct.orderNotPlacedTips = iprot.readI32();
                    struct.setOrderNotPlacedTipsIsSet(true);
                }
            }
        }
}
