/*
 * Holds one int setting as an Apache Thrift struct, with a presence bit that records whether the
 * value has been assigned. Callers reach the value through the typed accessors or through the
 * generic _Fields-keyed methods that Thrift tools use. read and write pick a scheme from the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker, while the tuple scheme writes a one-bit presence mask and then the value
 * only when that bit is set. Java serialization takes the same route by wrapping the object
 * streams in TCompactProtocol.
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
 * Implementing TBase lets generic Thrift code walk the struct through _Fields, metaDataMap and the
 * get, set and isSet methods. Serializable is handled by the private writeObject and readObject
 * below, which replace default field serialization.
 */
public class ChainDishSetSpecificationPictureSettingTO implements Serializable, Cloneable, TBase<ChainDishSetSpecificationPictureSettingTO, ChainDishSetSpecificationPictureSettingTO._Fields>{
    /**
     * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme does not
     * use it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ChainDishSetSpecificationPictureSettingTO");

    /**
     * Descriptor for field id 1 with type byte 8, Thrift's I32 code. The standard writer emits it
     * before the value, and the standard reader accepts id 1 only with this same type byte.
     */
    private static final TField CHAIN_DISH_SET_SPECIFICATION_PICTURE_FIELD_DESC = new TField("chainDishSetSpecificationPicture", (byte) 8, (short) 1);

    /**
     * Maps a scheme class to its factory. It is filled once in the static block and then looked up
     * by the value that getScheme returns on the protocol passed to read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * This field is public, so code can assign it directly, but a direct assignment leaves the
     * presence bit alone. Only the setter and the value-taking constructor mark the bit. The value
     * stays 0 until something assigns it.
     */
    public int chainDishSetSpecificationPicture;

    /**
     * Unmodifiable EnumMap from the single _Fields constant to its metadata. The static block also
     * registers it with FieldMetaData under this class, so code can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Index of the presence bit for the int field; the accessors below use the literal 0, which
     * matches it.
     */
    private static final int __CHAINDISHSETSPECIFICATIONPICTURE_ISSET_ID = 0;
    /**
     * Records whether the int has been assigned, because a primitive int has no null to mark
     * absence; only bit 0 is used.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    static {
        // Both scheme factories are registered here at class load, before any read or write can
        // look them up.
        schemes.put(StandardScheme.class, new ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields.class);
        // Byte 3 is Thrift's default requirement level and byte 8 the I32 value type, the same
        // type byte as in the field descriptor.
        tmpMap.put(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields.CHAIN_DISH_SET_SPECIFICATION_PICTURE, new FieldMetaData("chainDishSetSpecificationPicture", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainDishSetSpecificationPictureSettingTO.class, metaDataMap);
    }

    /**
     * One constant per struct field, each carrying its Thrift id and field name for the generic
     * lookups.
     */
    public enum _Fields implements TFieldIdEnum {
        CHAIN_DISH_SET_SPECIFICATION_PICTURE((short) 1, "chainDishSetSpecificationPicture");

        /**
         * Name-to-constant index, filled by the enum's static block once all constants exist.
         */
        private static final Map<String, com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields> byName = new HashMap();

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1; fieldForId passes that null straight through to
         * its caller.
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CHAIN_DISH_SET_SPECIFICATION_PICTURE;
                default:
                    return null;
            }
        }

        /**
         * Unknown ids throw instead of returning null; for example, id 2 gives
         * IllegalArgumentException with the message "Field 2 doesn't exist!".
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on the field name, so "chainDishSetSpecificationPicture"
         * finds the constant and any other string, including null, returns null.
         */
        public static com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields findByName(String name) {
            return (com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields)byName.get(name);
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
            // This block runs after the enum constants are built, so getFieldName already returns
            // each constant's name here.
            Iterator fieldIterator = EnumSet.allOf(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields field = (com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Leaves the value at 0 and the presence bit clear, so isSetChainDishSetSpecificationPicture
     * returns false.
     */
    public ChainDishSetSpecificationPictureSettingTO() {
    }

    /**
     * Copy constructor used by deepCopy. Clearing this bit vector and then OR-ing in the source's
     * gives identical bits, so an unset source stays unset in the copy and a set source stays set.
     */
    public ChainDishSetSpecificationPictureSettingTO(ChainDishSetSpecificationPictureSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.chainDishSetSpecificationPicture = other.chainDishSetSpecificationPicture;
    }

    /**
     * Chains to the no-arg constructor, then stores the value and marks it present, so the field
     * counts as set even when the value passed is 0.
     */
    public ChainDishSetSpecificationPictureSettingTO(int chainDishSetSpecificationPicture) {
        this();
        this.chainDishSetSpecificationPicture = chainDishSetSpecificationPicture;
        this.setChainDishSetSpecificationPictureIsSet(true);
    }

    @Override
    public ChainDishSetSpecificationPictureSettingTO deepCopy() {
        return new ChainDishSetSpecificationPictureSettingTO(this);
    }

    @Override
    public void clear() {
        // Puts the object back into the state of a fresh instance: presence bit off and value 0.
        this.setChainDishSetSpecificationPictureIsSet(false);
        this.chainDishSetSpecificationPicture = 0;
    }

    public int getChainDishSetSpecificationPicture() {
        return this.chainDishSetSpecificationPicture;
    }

    /**
     * Stores the value and marks it present, then returns this so calls can be chained.
     */
    public ChainDishSetSpecificationPictureSettingTO setChainDishSetSpecificationPicture(int chainDishSetSpecificationPicture) {
        this.chainDishSetSpecificationPicture = chainDishSetSpecificationPicture;
        this.setChainDishSetSpecificationPictureIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored int keeps its last value, and the getter still
     * returns it.
     */
    public void unsetChainDishSetSpecificationPicture() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainDishSetSpecificationPicture() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Sets or clears the presence bit without touching the value; both scheme readers call it
     * right after storing a decoded int.
     */
    public void setChainDishSetSpecificationPictureIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields field, Object value) {
        switch(field) {
            case CHAIN_DISH_SET_SPECIFICATION_PICTURE:
                if (value == null) {
                    this.unsetChainDishSetSpecificationPicture();
                } else {
                    this.setChainDishSetSpecificationPicture((Integer)value);
                }
            default:
        }
    }

    @Override
    public Object getFieldValue(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields field) {
        switch(field) {
            case CHAIN_DISH_SET_SPECIFICATION_PICTURE:
                return this.getChainDishSetSpecificationPicture();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch runs.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CHAIN_DISH_SET_SPECIFICATION_PICTURE:
                    return this.isSetChainDishSetSpecificationPicture();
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
            return that instanceof ChainDishSetSpecificationPictureSettingTO ? this.equals((ChainDishSetSpecificationPictureSettingTO)that) : false;
        }
    }

    /**
     * Both presence flags are fixed at true, so this method returns the result of comparing the
     * two ints and never consults either presence bit.
     */
    public boolean equals(ChainDishSetSpecificationPictureSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_chainDishSetSpecificationPicture = true;
            boolean that_present_chainDishSetSpecificationPicture = true;
            if (this_present_chainDishSetSpecificationPicture || that_present_chainDishSetSpecificationPicture) {
                if (!this_present_chainDishSetSpecificationPicture || !that_present_chainDishSetSpecificationPicture) {
                    return false;
                }

                if (this.chainDishSetSpecificationPicture != that.chainDishSetSpecificationPicture) {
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
    public int compareTo(ChainDishSetSpecificationPictureSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetChainDishSetSpecificationPicture()).compareTo(other.isSetChainDishSetSpecificationPicture());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChainDishSetSpecificationPicture()) {
                    lastComparison = TBaseHelper.compareTo(this.chainDishSetSpecificationPicture, other.chainDishSetSpecificationPicture);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields fieldForId(int fieldId) {
        return com.sankuai.rmsconfig.config.thrift.model.business.ChainDishSetSpecificationPictureSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from schemes, keyed by iprot.getScheme(). Only the StandardScheme and TupleScheme
     * keys are registered, so any other key yields null and this throws NullPointerException.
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
        StringBuilder sb = new StringBuilder("ChainDishSetSpecificationPictureSettingTO(");
        sb.append("chainDishSetSpecificationPicture:");
        sb.append(this.chainDishSetSpecificationPicture);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so the validate calls in the standard scheme's read and write always
     * return normally.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form onto the object stream. The
     * compact protocol reports the standard scheme, so the tagged-field layout is used. Any
     * TException is rethrown wrapped in an IOException.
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
            // The bit vector is created again here because deserialization does not run this
            // class's field initialisers, which would otherwise leave it null. read then sets bit
            // 0 when field 1 arrives.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Registered under TupleScheme.class; each getScheme call returns a new scheme object.
     */
    private static class ChainDishSetSpecificationPictureSettingTOTupleSchemeFactory implements SchemeFactory {
        private ChainDishSetSpecificationPictureSettingTOTupleSchemeFactory() {
        }

        @Override
        public ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOTupleScheme getScheme() {
            return new ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOTupleScheme();
        }
    }

    /**
     * Tuple layout with no field ids or stop marker: a one-bit presence mask comes first, then the
     * int only when that bit is set. Because of this, writer and reader must agree on the field
     * order.
     */
    private static class ChainDishSetSpecificationPictureSettingTOTupleScheme extends TupleScheme<ChainDishSetSpecificationPictureSettingTO> {
        private ChainDishSetSpecificationPictureSettingTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, ChainDishSetSpecificationPictureSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 mirrors the presence bit. writeBitSet with length 1 writes only that bit, so
            // an unset struct produces the mask with bit 0 clear and no int after it.
            BitSet optionals = new BitSet();
            if (struct.isSetChainDishSetSpecificationPicture()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChainDishSetSpecificationPicture()) {
                oprot.writeI32(struct.chainDishSetSpecificationPicture);
            }

        }

        @Override
        public void read(TProtocol prot, ChainDishSetSpecificationPictureSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask. When bit 0 is clear, nothing else is read and the
            // struct's value and presence bit are left unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.chainDishSetSpecificationPicture = iprot.readI32();
                struct.setChainDishSetSpecificationPictureIsSet(true);
            }

        }
    }

    /**
     * Factory for the tagged-field scheme, registered under StandardScheme.class; each getScheme
     * call returns a new scheme object.
     */
    private static class ChainDishSetSpecificationPictureSettingTOStandardSchemeFactory implements SchemeFactory {
        private ChainDishSetSpecificationPictureSettingTOStandardSchemeFactory() {
        }

        @Override
        public ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOStandardScheme getScheme() {
            return new ChainDishSetSpecificationPictureSettingTO.ChainDishSetSpecificationPictureSettingTOStandardScheme();
        }
    }

    private static class ChainDishSetSpecificationPictureSettingTOStandardScheme extends StandardScheme<ChainDishSetSpecificationPictureSettingTO> {
        private ChainDishSetSpecificationPictureSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, ChainDishSetSpecificationPictureSettingTO struct) throws TException {
            // The loop ends only when schemeField.type is 0; it then calls validate and returns.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Id 1 is stored only when schemeField.type is 8, matching the field descriptor. A
                // mismatched byte, or any other id, goes to TProtocolUtil.skip instead of into the
                // struct.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.chainDishSetSpecificationPicture = iprot.readI32();
                            struct.setChainDishSetSpecificationPictureIsSet(true);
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
        public void write(TProtocol oprot, ChainDishSetSpecificationPictureSettingTO struct) throws TException {
            // validate runs before any bytes go out.
            struct.validate();
            oprot.writeStructBegin(ChainDishSetSpecificationPictureSettingTO.STRUCT_DESC);
            // The field is written whatever the presence bit holds. An unset struct therefore goes
            // out as value 0, and the standard reader marks it set when it reads it back.
            oprot.writeFieldBegin(ChainDishSetSpecificationPictureSettingTO.CHAIN_DISH_SET_SPECIFICATION_PICTURE_FIELD_DESC);
            oprot.writeI32(struct.chainDishSetSpecificationPicture);
            oprot.writeFieldEnd();
            // The stop marker written here is the type-0 field that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
