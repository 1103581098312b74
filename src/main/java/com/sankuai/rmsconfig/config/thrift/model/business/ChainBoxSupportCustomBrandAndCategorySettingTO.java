/*
 * Holds one 32-bit integer setting as a Thrift struct with field id 1, along with a one-bit flag
 * that records whether the value has been assigned. The setters, the copy constructor, clear and
 * both serialization schemes keep the int and the flag in step, while unset changes only the flag.
 * read and write look up a scheme in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields; the tuple scheme writes a presence bitset and then the
 * value. Java serialization goes through the same Thrift path using a compact protocol, and it
 * relies on the static initializer having filled schemes and metaDataMap.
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

public class ChainBoxSupportCustomBrandAndCategorySettingTO implements Serializable, Cloneable, TBase<ChainBoxSupportCustomBrandAndCategorySettingTO, ChainBoxSupportCustomBrandAndCategorySettingTO._Fields>  {

    private static final int __CHAINBOXSUPPORTCUSTOMBRANDANDCATEGORY_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ChainBoxSupportCustomBrandAndCategorySettingTO");

    private static final TField CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY_FIELD_DESC = new TField("chainBoxSupportCustomBrandAndCategory", (byte)8, (short)1);
    /**
     * Maps a scheme class to a factory that builds a fresh scheme object on every call. The static
     * initializer fills it with exactly two entries, and read and write use it as their only
     * dispatch table.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Unmodifiable once the static initializer assigns it. It is keyed by _Fields and also
     * registered with Thrift's global metadata registry for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is the assigned flag for the int. It is not final because readObject must replace it.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    
    /**
     * Public and directly assignable. Writing it here does not touch bit 0, so code that bypasses
     * the setter leaves isSetChainBoxSupportCustomBrandAndCategory unchanged.
     */
    public int chainBoxSupportCustomBrandAndCategory;

    public ChainBoxSupportCustomBrandAndCategorySettingTO()
    {
    }

    /**
     * Clears this object's bits and ORs in the other object's bits, then copies the int, so the
     * new object shares no mutable state with other. A null other throws NullPointerException.
     */
    public ChainBoxSupportCustomBrandAndCategorySettingTO(ChainBoxSupportCustomBrandAndCategorySettingTO other)
    {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        chainBoxSupportCustomBrandAndCategory = other.chainBoxSupportCustomBrandAndCategory;
    }

    /**
     * Stores the value and marks it assigned. For example, passing 3 yields value 3 with the flag
     * true.
     */
    public ChainBoxSupportCustomBrandAndCategorySettingTO(int chainBoxSupportCustomBrandAndCategory)
    {
        this();
        this.chainBoxSupportCustomBrandAndCategory = chainBoxSupportCustomBrandAndCategory;
        setChainBoxSupportCustomBrandAndCategoryIsSet(true);
    }

    public ChainBoxSupportCustomBrandAndCategorySettingTO deepCopy()
    {
        return new ChainBoxSupportCustomBrandAndCategorySettingTO(this);
    }

    /**
     * Puts the object back in its no-arg state: flag false and value 0.
     */
    public void clear()
    {
        setChainBoxSupportCustomBrandAndCategoryIsSet(false);
        chainBoxSupportCustomBrandAndCategory = 0;
    }

    public int getChainBoxSupportCustomBrandAndCategory()
    {
        return chainBoxSupportCustomBrandAndCategory;
    }

    public ChainBoxSupportCustomBrandAndCategorySettingTO setChainBoxSupportCustomBrandAndCategory(int chainBoxSupportCustomBrandAndCategory)
    {
        this.chainBoxSupportCustomBrandAndCategory = chainBoxSupportCustomBrandAndCategory;
        setChainBoxSupportCustomBrandAndCategoryIsSet(true);
        return this;
    }

    /**
     * Clears only the flag, and the int keeps its last value. For example, after set 7 then unset,
     * the getter still returns 7, isSet returns false, and the standard scheme would still write
     * 7.
     */
    public void unsetChainBoxSupportCustomBrandAndCategory()
    {
        __isset_bit_vector.clear(0);
    }

    /** Returns true if field chainBoxSupportCustomBrandAndCategory is set (has been assigned a value) and false otherwise */
    public boolean isSetChainBoxSupportCustomBrandAndCategory()
    {
        return __isset_bit_vector.get(0);
    }

    public void setChainBoxSupportCustomBrandAndCategoryIsSet(boolean value)
    {
        __isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field and leaves the stored int in place. Any other value must be an
     * Integer, or the cast throws ClassCastException before the field is touched. A null field
     * throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch(field)
        {
        case CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY:
            if(value == null)
            {
                unsetChainBoxSupportCustomBrandAndCategory();
            } else
            {
                setChainBoxSupportCustomBrandAndCategory((Integer)value);
            }
            return;

        }
    }

    /**
     * Boxes the current int whether or not the flag is on, so an unset field reads as its last
     * value or 0. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field)
    {
        switch(field)
        {
        case CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY:
            return Integer.valueOf(getChainBoxSupportCustomBrandAndCategory());
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, a null field is rejected here with
     * IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field)
    {
        if(field == null)
            throw new IllegalArgumentException();
        switch(field)
        {
        default:
            throw new IllegalStateException();

        case CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY:
            return isSetChainBoxSupportCustomBrandAndCategory();
        }
    }

    public boolean equals(Object that)
    {
        if(that == null)
            return false;
        if(that instanceof ChainBoxSupportCustomBrandAndCategorySettingTO)
            return equals((ChainBoxSupportCustomBrandAndCategorySettingTO)that);
        else
            return false;
    }

    /**
     * Compares only the int and ignores the flags. An unset object holding 0 therefore equals one
     * set to 0, even though compareTo orders those two differently.
     */
    public boolean equals(ChainBoxSupportCustomBrandAndCategorySettingTO that)
    {
        if(that == null)
            return false;
        return chainBoxSupportCustomBrandAndCategory == that.chainBoxSupportCustomBrandAndCategory;
    }

    /**
     * Every instance returns the same value, which keeps equal objects on equal hash codes as the
     * equals contract requires.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders first by the flag, with unset before set because false sorts below true, then by the
     * int only when both are set. Two unset objects compare as 0 even when their ints differ, for
     * example unset 4 versus unset 9. A null other throws NullPointerException at getClass.
     */
    public int compareTo(ChainBoxSupportCustomBrandAndCategorySettingTO other)
    {
        if(!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        ChainBoxSupportCustomBrandAndCategorySettingTO typedOther = (ChainBoxSupportCustomBrandAndCategorySettingTO)other;

        lastComparison = Boolean.valueOf(isSetChainBoxSupportCustomBrandAndCategory()).compareTo(Boolean.valueOf(typedOther.isSetChainBoxSupportCustomBrandAndCategory()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetChainBoxSupportCustomBrandAndCategory())
        {
            lastComparison = TBaseHelper.compareTo(chainBoxSupportCustomBrandAndCategory, typedOther.chainBoxSupportCustomBrandAndCategory);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields, so any id other than 1 yields null rather than an exception.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot)
        throws TException
    {
        // schemes holds only the StandardScheme and TupleScheme keys. If iprot.getScheme() yields any
        // other key, get returns null and this line throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read. A TTupleProtocol selects the tuple scheme, and most other
     * protocols report the standard scheme.
     */
    public void write(TProtocol oprot)
        throws TException
    {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the int whether or not the flag is on, so unset and set-to-zero look the same.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ChainBoxSupportCustomBrandAndCategorySettingTO(");
        sb.append("chainBoxSupportCustomBrandAndCategory:");
        sb.append(chainBoxSupportCustomBrandAndCategory);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the calls to it in the standard scheme's read and write never reject a struct.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Java serialization stores the struct through a compact protocol, which selects the standard
     * scheme. TException is wrapped so the stream API only sees IOException.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(oos)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        try
        {
            // Deserializing a Serializable class skips this class's field initializers, so without
            // this line the vector would be null. The scheme's first setIsSet call would then
            // throw NullPointerException.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(ois)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Registers both scheme factories and builds the metadata map. In the metadata, byte 3 is
     * Thrift's default requirement and byte 8 is the I32 type, matching the field descriptor.
     */
    static 
    {
        schemes.put(StandardScheme.class, new ChainBoxSupportCustomBrandAndCategorySettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChainBoxSupportCustomBrandAndCategorySettingTOTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY, new FieldMetaData("chainBoxSupportCustomBrandAndCategory", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainBoxSupportCustomBrandAndCategorySettingTO.class, metaDataMap);
    }

    private static class ChainBoxSupportCustomBrandAndCategorySettingTOStandardSchemeFactory
        implements SchemeFactory
    {

        public IScheme getScheme()
        {
            return newScheme();
        }

        public ChainBoxSupportCustomBrandAndCategorySettingTOStandardScheme newScheme()
        {
            return new ChainBoxSupportCustomBrandAndCategorySettingTOStandardScheme();
        }

    }

    private static class ChainBoxSupportCustomBrandAndCategorySettingTOStandardScheme extends StandardScheme
    {
        @Override
        public void read(TProtocol iprot, TBase base)
            throws TException
        {
            read(iprot, (ChainBoxSupportCustomBrandAndCategorySettingTO)base);
        }

        @Override
        public void write(TProtocol oprot, TBase base)
            throws TException
        {
            write(oprot, (ChainBoxSupportCustomBrandAndCategorySettingTO)base);
        }

        public void read(TProtocol iprot, ChainBoxSupportCustomBrandAndCategorySettingTO struct)
            throws TException
        {
            TField schemeField;
            iprot.readStructBegin();
            // Fields are read until one with type 0, Thrift's stop marker, appears. A field with
            // id 1 and type 8 is stored and flagged. Any other id, or id 1 with another type, is
            // handed to TProtocolUtil.skip and leaves the struct untouched.
            do
            {
                schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0)
                    break;
                switch(schemeField.id)
                {
                case 1:
                    if(schemeField.type == 8)
                    {
                        struct.chainBoxSupportCustomBrandAndCategory = iprot.readI32();
                        struct.setChainBoxSupportCustomBrandAndCategoryIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;

                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                iprot.readFieldEnd();
            } while(true);
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes field 1 regardless of the flag, then the stop field, so any reader receives a
         * value and marks it set. For example, an unset object holding 7 arrives as set with 7.
         */
        public void write(TProtocol oprot, ChainBoxSupportCustomBrandAndCategorySettingTO struct)
            throws TException
        {
            struct.validate();
            oprot.writeStructBegin(ChainBoxSupportCustomBrandAndCategorySettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ChainBoxSupportCustomBrandAndCategorySettingTO.CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY_FIELD_DESC);
            oprot.writeI32(struct.chainBoxSupportCustomBrandAndCategory);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ChainBoxSupportCustomBrandAndCategorySettingTOTupleSchemeFactory
        implements SchemeFactory
    {

        public IScheme getScheme()
        {
            return newScheme();
        }

        public ChainBoxSupportCustomBrandAndCategorySettingTOTupleScheme newScheme()
        {
            return new ChainBoxSupportCustomBrandAndCategorySettingTOTupleScheme();
        }

    }

    /**
     * Writes no field ids. Both ends must agree on the layout: a presence bitset of width 1
     * followed by the values it marks.
     */
    private static class ChainBoxSupportCustomBrandAndCategorySettingTOTupleScheme extends TupleScheme
    {

        @Override
        public void read(TProtocol prot, TBase base)
            throws TException
        {
            read(prot, (ChainBoxSupportCustomBrandAndCategorySettingTO)base);
        }

        @Override
        public void write(TProtocol prot, TBase base)
            throws TException
        {
            write(prot, (ChainBoxSupportCustomBrandAndCategorySettingTO)base);
        }

        /**
         * Bit 0 is set only when the field is flagged. With value 5 set, the output is the bitset
         * {0} and then 5; when unset, only the empty bitset is written.
         */
        public void write(TProtocol prot, ChainBoxSupportCustomBrandAndCategorySettingTO struct)
            throws TException
        {
            // The cast throws ClassCastException if this scheme is reached with a protocol that is
            // not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetChainBoxSupportCustomBrandAndCategory())
            {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if(struct.isSetChainBoxSupportCustomBrandAndCategory())
            {
                oprot.writeI32(struct.chainBoxSupportCustomBrandAndCategory);
            }
        }

        /**
         * Reads the one-bit bitset, and reads the int only when bit 0 is on. When the bit is off,
         * the struct's value and flag stay as they were rather than being cleared.
         */
        public void read(TProtocol prot, ChainBoxSupportCustomBrandAndCategorySettingTO struct)
            throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0))
            {
                struct.chainBoxSupportCustomBrandAndCategory = iprot.readI32();
                struct.setChainBoxSupportCustomBrandAndCategoryIsSet(true);
            }
        }

    }


    /**
     * Maps the Thrift id 1 and the name string to the single field. fieldForId, the reflective
     * accessors and metaDataMap use it as their key type.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {

        CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY((short)1, "chainBoxSupportCustomBrandAndCategory");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch(fieldId)
            {
            case 1:
                return CHAIN_BOX_SUPPORT_CUSTOM_BRAND_AND_CATEGORY;
            }
            return null;
        }

        /**
         * Unknown ids throw instead of returning null. For example, 2 gives the message "Field 2
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null)
            {
                throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn't exist!").toString());
            } else
            {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup. An unknown name or null yields null.
         */
        public static _Fields findByName(String name)
        {
            return byName.get(name);
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        /**
         * Fills byName after the enum constants exist, so findByName works once the class is
         * initialised.
         */
        static 
        {
            for(_Fields fields : EnumSet.allOf(_Fields.class))
            {
                byName.put(fields.getFieldName(), fields);
            }
        }

        private _Fields(short thriftId, String fieldName)
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
    }
}
