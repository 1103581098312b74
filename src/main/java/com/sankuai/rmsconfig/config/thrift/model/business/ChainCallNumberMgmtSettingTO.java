/*
 * Wraps a single 32-bit integer setting as a Thrift struct (field id 1) and tracks, in one flag
 * bit, whether that integer was assigned. Constructors, setters and clear update the value and
 * flag together, unset drops just the flag, and the two scheme classes carry both across the wire.
 * read and write choose the standard or tuple scheme through the static schemes map, keyed by the
 * protocol's scheme class. Java serialization reuses this path with a compact protocol and depends
 * on the static initializer having registered the schemes first.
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

public class ChainCallNumberMgmtSettingTO implements Serializable, Cloneable, TBase<ChainCallNumberMgmtSettingTO, ChainCallNumberMgmtSettingTO._Fields>  {

    private static final int __CHAINCALLNUMBERMGMT_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ChainCallNumberMgmtSettingTO");

    private static final TField CHAIN_CALL_NUMBER_MGMT_FIELD_DESC = new TField("chainCallNumberMgmt", (byte)8, (short)1);
    /**
     * Holds two factories, for the standard and tuple schemes, added once in the static
     * initializer. Each lookup creates a new scheme object.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether chainCallNumberMgmt was assigned. readObject reassigns it, so it
     * cannot be final.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    
    /**
     * Public. Assigning it directly skips the flag update that setChainCallNumberMgmt performs.
     */
    public int chainCallNumberMgmt;

    public ChainCallNumberMgmtSettingTO()
    {
    }

    /**
     * Resets this object's bits, ORs in those of other, and copies the int. The copy therefore has
     * its own BitSet, and a null other throws NullPointerException.
     */
    public ChainCallNumberMgmtSettingTO(ChainCallNumberMgmtSettingTO other)
    {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        chainCallNumberMgmt = other.chainCallNumberMgmt;
    }

    /**
     * Delegates to the no-arg constructor, then stores the value and flags it. For example, an
     * argument of 12 gives value 12 with isSetChainCallNumberMgmt true.
     */
    public ChainCallNumberMgmtSettingTO(int chainCallNumberMgmt)
    {
        this();
        this.chainCallNumberMgmt = chainCallNumberMgmt;
        setChainCallNumberMgmtIsSet(true);
    }

    public ChainCallNumberMgmtSettingTO deepCopy()
    {
        return new ChainCallNumberMgmtSettingTO(this);
    }

    /**
     * Leaves the flag false and the value 0, the same state as a newly built no-arg object.
     */
    public void clear()
    {
        setChainCallNumberMgmtIsSet(false);
        chainCallNumberMgmt = 0;
    }

    public int getChainCallNumberMgmt()
    {
        return chainCallNumberMgmt;
    }

    public ChainCallNumberMgmtSettingTO setChainCallNumberMgmt(int chainCallNumberMgmt)
    {
        this.chainCallNumberMgmt = chainCallNumberMgmt;
        setChainCallNumberMgmtIsSet(true);
        return this;
    }

    /**
     * Only bit 0 changes. A value of 9 set earlier is still returned by the getter and still
     * written by the standard scheme.
     */
    public void unsetChainCallNumberMgmt()
    {
        __isset_bit_vector.clear(0);
    }

    /** Returns true if field chainCallNumberMgmt is set (has been assigned a value) and false otherwise */
    public boolean isSetChainCallNumberMgmt()
    {
        return __isset_bit_vector.get(0);
    }

    public void setChainCallNumberMgmtIsSet(boolean value)
    {
        __isset_bit_vector.set(0, value);
    }

    /**
     * Passing null unsets the field without zeroing the int. A non-Integer value fails the cast
     * with ClassCastException, and a null field fails the switch with NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch(field)
        {
        case CHAIN_CALL_NUMBER_MGMT:
            if(value == null)
            {
                unsetChainCallNumberMgmt();
            } else
            {
                setChainCallNumberMgmt((Integer)value);
            }
            return;

        }
    }

    /**
     * Returns the boxed int even when the flag is off. A null field throws NullPointerException at
     * the switch.
     */
    public Object getFieldValue(_Fields field)
    {
        switch(field)
        {
        case CHAIN_CALL_NUMBER_MGMT:
            return Integer.valueOf(getChainCallNumberMgmt());
        }
        throw new IllegalStateException();
    }

    /**
     * Throws IllegalArgumentException for null before the switch, instead of the
     * NullPointerException that the switch would raise.
     */
    public boolean isSet(_Fields field)
    {
        if(field == null)
            throw new IllegalArgumentException();
        switch(field)
        {
        default:
            throw new IllegalStateException();

        case CHAIN_CALL_NUMBER_MGMT:
            return isSetChainCallNumberMgmt();
        }
    }

    public boolean equals(Object that)
    {
        if(that == null)
            return false;
        if(that instanceof ChainCallNumberMgmtSettingTO)
            return equals((ChainCallNumberMgmtSettingTO)that);
        else
            return false;
    }

    /**
     * Only the ints are compared; the flags play no part. An unset 0 equals a set 0, while
     * compareTo puts the unset one first.
     */
    public boolean equals(ChainCallNumberMgmtSettingTO that)
    {
        if(that == null)
            return false;
        return chainCallNumberMgmt == that.chainCallNumberMgmt;
    }

    /**
     * A fixed value for every instance keeps equal objects on equal hash codes.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Compares flags first, with false sorting below true, and compares ints only when both are
     * set. Unset 2 versus unset 8 returns 0, while set 2 versus set 8 returns a negative number. A
     * null other throws NullPointerException.
     */
    public int compareTo(ChainCallNumberMgmtSettingTO other)
    {
        if(!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        ChainCallNumberMgmtSettingTO typedOther = (ChainCallNumberMgmtSettingTO)other;

        lastComparison = Boolean.valueOf(isSetChainCallNumberMgmt()).compareTo(Boolean.valueOf(typedOther.isSetChainCallNumberMgmt()));
        if(lastComparison != 0)
        {
            return lastComparison;
        }
        if(isSetChainCallNumberMgmt())
        {
            lastComparison = TBaseHelper.compareTo(chainCallNumberMgmt, typedOther.chainCallNumberMgmt);
            if(lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Gives null for every id except 1.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot)
        throws TException
    {
        // Only StandardScheme and TupleScheme are keys in schemes. Any other key from iprot.getScheme()
        // makes get return null and the call fail.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Looks up the scheme the same way read does: a TTupleProtocol selects the tuple scheme and
     * most other protocols the standard one.
     */
    public void write(TProtocol oprot)
        throws TException
    {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the int whether or not it is flagged, so the output cannot tell unset from zero.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ChainCallNumberMgmtSettingTO(");
        sb.append("chainCallNumberMgmt:");
        sb.append(chainCallNumberMgmt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so the schemes' validate calls always pass.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Routes Java serialization through a compact protocol, which selects the standard scheme.
     * TException is rethrown as IOException.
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
            // Java deserialization of this Serializable class does not run its field initializers.
            // Without this line the vector stays null and the scheme's setIsSet call throws
            // NullPointerException.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(ois)));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Registers the two scheme factories and publishes the metadata, where byte 3 is Thrift's
     * default requirement and byte 8 the I32 type. Thrift's global registry then holds the map
     * under this class.
     */
    static 
    {
        schemes.put(StandardScheme.class, new ChainCallNumberMgmtSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ChainCallNumberMgmtSettingTOTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHAIN_CALL_NUMBER_MGMT, new FieldMetaData("chainCallNumberMgmt", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainCallNumberMgmtSettingTO.class, metaDataMap);
    }

    private static class ChainCallNumberMgmtSettingTOStandardSchemeFactory
        implements SchemeFactory
    {

        public IScheme getScheme()
        {
            return newScheme();
        }

        public ChainCallNumberMgmtSettingTOStandardScheme newScheme()
        {
            return new ChainCallNumberMgmtSettingTOStandardScheme();
        }

    }

    private static class ChainCallNumberMgmtSettingTOStandardScheme extends StandardScheme
    {
        @Override
        public void read(TProtocol iprot, TBase base)
            throws TException
        {
            read(iprot, (ChainCallNumberMgmtSettingTO)base);
        }

        @Override
        public void write(TProtocol oprot, TBase base)
            throws TException
        {
            write(oprot, (ChainCallNumberMgmtSettingTO)base);
        }

        public void read(TProtocol iprot, ChainCallNumberMgmtSettingTO struct)
            throws TException
        {
            TField schemeField;
            iprot.readStructBegin();
            // The loop ends on a type 0 stop field. Only id 1 with type 8 fills the struct.
            // Everything else goes to TProtocolUtil.skip, and the struct keeps its prior value and
            // flag.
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
                        struct.chainCallNumberMgmt = iprot.readI32();
                        struct.setChainCallNumberMgmtIsSet(true);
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
         * Always writes field 1 followed by the stop marker, even when the flag is off. A reader
         * therefore ends with the value flagged as set: an unset object holding 9 arrives as set
         * with 9.
         */
        public void write(TProtocol oprot, ChainCallNumberMgmtSettingTO struct)
            throws TException
        {
            struct.validate();
            oprot.writeStructBegin(ChainCallNumberMgmtSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ChainCallNumberMgmtSettingTO.CHAIN_CALL_NUMBER_MGMT_FIELD_DESC);
            oprot.writeI32(struct.chainCallNumberMgmt);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ChainCallNumberMgmtSettingTOTupleSchemeFactory
        implements SchemeFactory
    {

        public IScheme getScheme()
        {
            return newScheme();
        }

        public ChainCallNumberMgmtSettingTOTupleScheme newScheme()
        {
            return new ChainCallNumberMgmtSettingTOTupleScheme();
        }

    }

    /**
     * Carries no field ids or stop marker. The layout is a width-1 presence bitset followed by the
     * marked values, and reader and writer must match it exactly.
     */
    private static class ChainCallNumberMgmtSettingTOTupleScheme extends TupleScheme
    {

        @Override
        public void read(TProtocol prot, TBase base)
            throws TException
        {
            read(prot, (ChainCallNumberMgmtSettingTO)base);
        }

        @Override
        public void write(TProtocol prot, TBase base)
            throws TException
        {
            write(prot, (ChainCallNumberMgmtSettingTO)base);
        }

        /**
         * Sends the bitset {0} followed by the int when flagged. For example, a value of 4 becomes
         * {0} then 4; an unset object sends just the empty bitset.
         */
        public void write(TProtocol prot, ChainCallNumberMgmtSettingTO struct)
            throws TException
        {
            // Throws ClassCastException if reached with a protocol other than TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetChainCallNumberMgmt())
            {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if(struct.isSetChainCallNumberMgmt())
            {
                oprot.writeI32(struct.chainCallNumberMgmt);
            }
        }

        /**
         * Reads the int and sets the flag only when bit 0 arrives on. Otherwise the struct keeps
         * its previous value and flag.
         */
        public void read(TProtocol prot, ChainCallNumberMgmtSettingTO struct)
            throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0))
            {
                struct.chainCallNumberMgmt = iprot.readI32();
                struct.setChainCallNumberMgmtIsSet(true);
            }
        }

    }


    /**
     * Enumerates the single field by Thrift id and name. The reflective accessors, fieldForId and
     * metaDataMap key on it.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {

        CHAIN_CALL_NUMBER_MGMT((short)1, "chainCallNumberMgmt");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId)
        {
            switch(fieldId)
            {
            case 1:
                return CHAIN_CALL_NUMBER_MGMT;
            }
            return null;
        }

        /**
         * Turns the null from findByThriftId into an exception. For example, id 5 gives the
         * message "Field 5 doesn't exist!".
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
         * Case-sensitive lookup in byName. Unknown names and null give null.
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
         * Fills byName once the enum constants are constructed, which findByName depends on.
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
