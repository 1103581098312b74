/*
 * Holds one int setting as an Apache Thrift struct, with a separate presence bit that tells
 * whether the value has been assigned. The typed accessors and the generic _Fields-keyed methods
 * both work on that one value and its bit. read and write choose a scheme from the static schemes
 * map according to the protocol's scheme class. The standard scheme emits tagged fields closed by
 * a stop marker, while the tuple scheme emits a one-bit mask and then the int only when the mask
 * bit is set. Java serialization reuses this path by wrapping the object streams in
 * TCompactProtocol.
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

/**
 * Implementing TBase lets generic Thrift code handle the struct through _Fields, metaDataMap and
 * the getFieldValue, setFieldValue and isSet methods. Serializable is served by the private
 * writeObject and readObject below, not by default field serialization.
 */
public class ChainDisplayNumberOfAssociatedDishSettingTO implements Serializable, Cloneable, TBase<ChainDisplayNumberOfAssociatedDishSettingTO, ChainDisplayNumberOfAssociatedDishSettingTO._Fields> {
    /**
     * Struct name that the standard scheme hands to writeStructBegin; the tuple scheme does not
     * use it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ChainDisplayNumberOfAssociatedDishSettingTO");

    /**
     * Descriptor for field id 1 with type byte 8, Thrift's I32 code. The standard writer puts it
     * before the value, and the standard reader keeps id 1 only when this type byte matches.
     */
    private static final TField CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH_FIELD_DESC = new TField("chainDisplayNumberOfAssociatedDish", (byte)8, (short)1);

    /**
     * Scheme class to factory lookup, filled once in the static block and queried by read and
     * write with the protocol's getScheme result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * This field is public, and assigning it directly leaves the presence bit unchanged. Only the
     * setter and the int constructor mark the bit. The value is 0 until something assigns it.
     */
    public int chainDisplayNumberOfAssociatedDish;

    /**
     * Unmodifiable EnumMap holding the metadata for the one field. It is also registered with
     * FieldMetaData under this class, so code can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Position of the presence bit for the int field; the accessors use the literal 0, which is
     * the same position.
     */
    private static final int __CHAINDISPLAYNUMBEROFASSOCIATEDDISH_ISSET_ID = 0;
    /**
     * A primitive int cannot be null, so this bit vector carries whether the value has been
     * assigned; only bit 0 is used.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    static {
        // Registering both factories at class load makes them available before the first read or
        // write looks one up.
        schemes.put(StandardScheme.class, new ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields.class);
        // Byte 3 is Thrift's default requirement level and byte 8 the I32 value type, in line with
        // the field descriptor.
        tmpMap.put(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields.CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH, new FieldMetaData("chainDisplayNumberOfAssociatedDish", (byte) 3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainDisplayNumberOfAssociatedDishSettingTO.class, metaDataMap);
    }

    /**
     * One constant per struct field, each holding the field's Thrift id and name for generic
     * lookups.
     */
    public enum _Fields implements TFieldIdEnum {
        CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH((short)1, "chainDisplayNumberOfAssociatedDish");

        /**
         * Index from field name to constant, filled by the enum's static block after every
         * constant exists.
         */
        private static final Map<String, com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields> byName = new HashMap();

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id but 1 returns null here, and fieldForId hands that null back to its caller
         * unchanged.
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws. For example, id 5 gives
         * IllegalArgumentException with the message "Field 5 doesn't exist!".
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on the name "chainDisplayNumberOfAssociatedDish"; any other
         * string, and also null, gives null.
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields findByName(String name) {
            return (com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields)byName.get(name);
        }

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
            // This block runs once the constants are constructed, so each constant's getFieldName
            // is ready to use as a key.
            Iterator fieldIterator = EnumSet.allOf(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields field = (com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Creates an instance whose value is 0 and whose presence bit is clear.
     */
    public ChainDisplayNumberOfAssociatedDishSettingTO() {
    }

    /**
     * Copy constructor behind deepCopy. Clearing and then OR-ing in the source's bit vector
     * reproduces its bits exactly, so presence carries over along with the value.
     */
    public ChainDisplayNumberOfAssociatedDishSettingTO(ChainDisplayNumberOfAssociatedDishSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.chainDisplayNumberOfAssociatedDish = other.chainDisplayNumberOfAssociatedDish;
    }

    /**
     * Runs the no-arg constructor, then stores the value and sets the presence bit. Passing 0
     * therefore still yields a struct whose field counts as set.
     */
    public ChainDisplayNumberOfAssociatedDishSettingTO(int chainDisplayNumberOfAssociatedDish) {
        this();
        this.chainDisplayNumberOfAssociatedDish = chainDisplayNumberOfAssociatedDish;
        this.setChainDisplayNumberOfAssociatedDishIsSet(true);
    }

    @Override
    public ChainDisplayNumberOfAssociatedDishSettingTO deepCopy() {
        return new ChainDisplayNumberOfAssociatedDishSettingTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state a fresh instance has: value 0 and presence bit clear.
        this.setChainDisplayNumberOfAssociatedDishIsSet(false);
        this.chainDisplayNumberOfAssociatedDish = 0;
    }

    public int getChainDisplayNumberOfAssociatedDish() {
        return this.chainDisplayNumberOfAssociatedDish;
    }

    /**
     * Assigns the value, sets the presence bit and returns this, so calls can be chained.
     */
    public ChainDisplayNumberOfAssociatedDishSettingTO setChainDisplayNumberOfAssociatedDish(int chainDisplayNumberOfAssociatedDish) {
        this.chainDisplayNumberOfAssociatedDish = chainDisplayNumberOfAssociatedDish;
        this.setChainDisplayNumberOfAssociatedDishIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared. The int keeps its previous value, which the getter still
     * returns.
     */
    public void unsetChainDisplayNumberOfAssociatedDish() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainDisplayNumberOfAssociatedDish() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Changes the presence bit alone. The tuple and standard readers call it right after they
     * store a decoded int.
     */
    public void setChainDisplayNumberOfAssociatedDishIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields field, Object value) {
        switch(field) {
            case CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH:
                if (value == null) {
                    this.unsetChainDisplayNumberOfAssociatedDish();
                } else {
                    this.setChainDisplayNumberOfAssociatedDish((Integer)value);
                }
            default:
        }
    }

    @Override
    public Object getFieldValue(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields field) {
        switch(field) {
            case CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH:
                return this.getChainDisplayNumberOfAssociatedDish();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields field) {
        // A null field throws IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH:
                    return this.isSetChainDisplayNumberOfAssociatedDish();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ChainDisplayNumberOfAssociatedDishSettingTO ? this.equals((ChainDisplayNumberOfAssociatedDishSettingTO)that) : false;
        }
    }

    /**
     * Both presence flags are set to true and never change, so this method's result is decided by
     * the int comparison alone; the bit vectors are not read.
     */
    public boolean equals(ChainDisplayNumberOfAssociatedDishSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_chainDisplayNumberOfAssociatedDish = true;
            boolean that_present_chainDisplayNumberOfAssociatedDish = true;
            if (this_present_chainDisplayNumberOfAssociatedDish || that_present_chainDisplayNumberOfAssociatedDish) {
                if (!this_present_chainDisplayNumberOfAssociatedDish || !that_present_chainDisplayNumberOfAssociatedDish) {
                    return false;
                }

                if (this.chainDisplayNumberOfAssociatedDish != that.chainDisplayNumberOfAssociatedDish) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ChainDisplayNumberOfAssociatedDishSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetChainDisplayNumberOfAssociatedDish()).compareTo(other.isSetChainDisplayNumberOfAssociatedDish());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChainDisplayNumberOfAssociatedDish()) {
                    lastComparison = TBaseHelper.compareTo(this.chainDisplayNumberOfAssociatedDish, other.chainDisplayNumberOfAssociatedDish);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields fieldForId(int fieldId) {
        return com.sankuai.rmsconfig.config.thrift.model.business.ChainDisplayNumberOfAssociatedDishSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the scheme in schemes by iprot.getScheme(). A key other than the two registered ones gives
     * null, and the call throws NullPointerException.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChainDisplayNumberOfAssociatedDishSettingTO(");
        sb.append("chainDisplayNumberOfAssociatedDish:");
        sb.append(this.chainDisplayNumberOfAssociatedDish);
        sb.append(")");
        return sb.toString();
    }

    /**
     * There is nothing in the body, so the calls made from the standard scheme's read and write
     * always complete normally.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the struct onto the object stream in Thrift compact form instead of using default
     * serialization. TCompactProtocol reports the standard scheme, so the tagged-field layout is
     * what goes out. A TException surfaces as an IOException.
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
            // Deserialization skips this class's field initialisers, so the bit vector would be
            // null here without this line. It must exist before read tries to set bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Registered under TupleScheme.class and builds a new scheme object for each getScheme call.
     */
    private static class ChainDisplayNumberOfAssociatedDishSettingTOTupleSchemeFactory implements SchemeFactory {
        private ChainDisplayNumberOfAssociatedDishSettingTOTupleSchemeFactory() {
        }

        @Override
        public ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOTupleScheme getScheme() {
            return new ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOTupleScheme();
        }
    }

    /**
     * Compact layout without field ids or a stop marker: a one-bit mask and then the int only if
     * the mask bit is on. Reader and writer depend on the same field order.
     */
    private static class ChainDisplayNumberOfAssociatedDishSettingTOTupleScheme extends TupleScheme<ChainDisplayNumberOfAssociatedDishSettingTO> {
        private ChainDisplayNumberOfAssociatedDishSettingTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, ChainDisplayNumberOfAssociatedDishSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The mask's bit 0 copies the presence bit, and writeBitSet with length 1 sends only
            // that bit. A struct with the field unset thus sends a clear bit and no value.
            BitSet optionals = new BitSet();
            if (struct.isSetChainDisplayNumberOfAssociatedDish()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChainDisplayNumberOfAssociatedDish()) {
                oprot.writeI32(struct.chainDisplayNumberOfAssociatedDish);
            }

        }

        @Override
        public void read(TProtocol prot, ChainDisplayNumberOfAssociatedDishSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads back the one-bit mask. If bit 0 is off, no int is read and the struct's value
            // and presence bit stay as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.chainDisplayNumberOfAssociatedDish = iprot.readI32();
                struct.setChainDisplayNumberOfAssociatedDishIsSet(true);
            }

        }
    }

    /**
     * Factory for the tagged-field scheme, registered under StandardScheme.class; each getScheme
     * call creates a new scheme object.
     */
    private static class ChainDisplayNumberOfAssociatedDishSettingTOStandardSchemeFactory implements SchemeFactory {
        private ChainDisplayNumberOfAssociatedDishSettingTOStandardSchemeFactory() {
        }

        @Override
        public ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOStandardScheme getScheme() {
            return new ChainDisplayNumberOfAssociatedDishSettingTO.ChainDisplayNumberOfAssociatedDishSettingTOStandardScheme();
        }
    }

    private static class ChainDisplayNumberOfAssociatedDishSettingTOStandardScheme extends StandardScheme<ChainDisplayNumberOfAssociatedDishSettingTO> {
        private ChainDisplayNumberOfAssociatedDishSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, ChainDisplayNumberOfAssociatedDishSettingTO struct) throws TException {
            // Fields are read in a loop that stops only when schemeField.type is 0; validate then
            // runs before returning.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Id 1 is taken only when schemeField.type is 8, the byte in the field descriptor.
                // Any other byte or id is handed to TProtocolUtil.skip and not stored.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.chainDisplayNumberOfAssociatedDish = iprot.readI32();
                            struct.setChainDisplayNumberOfAssociatedDishIsSet(true);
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

        @Override
        public void write(TProtocol oprot, ChainDisplayNumberOfAssociatedDishSettingTO struct) throws TException {
            // validate is called before anything is written to the protocol.
            struct.validate();
            oprot.writeStructBegin(ChainDisplayNumberOfAssociatedDishSettingTO.STRUCT_DESC);
            // The field goes out whether or not its presence bit is set. An unset struct is
            // therefore sent as 0, and the standard reader marks that value set on arrival.
            oprot.writeFieldBegin(ChainDisplayNumberOfAssociatedDishSettingTO.CHAIN_DISPLAY_NUMBER_OF_ASSOCIATED_DISH_FIELD_DESC);
            oprot.writeI32(struct.chainDisplayNumberOfAssociatedDish);
            oprot.writeFieldEnd();
            // This stop marker is the type-0 field that the standard reader's loop waits for
            // before it returns.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
