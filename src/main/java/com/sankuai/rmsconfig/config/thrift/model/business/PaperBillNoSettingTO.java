/*
 * Wraps the single int field paperBillNoRequiredSwitch as an Apache Thrift struct, with bit 0 of a
 * BitSet tracking whether it was assigned. Assigning through the setter, the value constructor or
 * either reader turns the bit on, and unset and clear turn it off. Serialization goes through a
 * static map from protocol scheme class to codec factory. The standard codec emits field 1 as a
 * tagged 32-bit integer on every write, while the tuple codec emits a presence bit and then the
 * integer only when that bit is on. Java serialization reuses write and read over a compact
 * protocol, and _Fields maps id 1 and the name "paperBillNoRequiredSwitch" to the field.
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

public class PaperBillNoSettingTO
        implements Serializable,
        Cloneable,
        TBase<PaperBillNoSettingTO, PaperBillNoSettingTO._Fields>
{

    private static final TStruct STRUCT_DESC = new TStruct("PaperBillNoSettingTO");
    /**
     * Field 1 with type 8, which is the type the standard reader requires before calling readI32;
     * changing either number here also requires changing the reader's switch.
     */
    private static final TField PAPER_BILL_NO_REQUIRED_SWITCH_FIELD_DESC = new TField("paperBillNoRequiredSwitch", (byte) 8, (short) 1);
    /**
     * Scheme class to codec factory lookup, populated once in the static block and consulted by
     * every read and write call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable field metadata, also registered with FieldMetaData under this class for generic
     * Thrift code.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __PAPERBILLNOREQUIREDSWITCH_ISSET_ID = 0;
    /**
     * Holds the presence flag at bit 0, since the int field alone cannot tell an unassigned value
     * from an explicit 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int paperBillNoRequiredSwitch;

    public PaperBillNoSettingTO()
    {
    }

    public PaperBillNoSettingTO(int paperBillNoRequiredSwitch)
    {
        this();
        this.paperBillNoRequiredSwitch = paperBillNoRequiredSwitch;
        // The flag is set even for 0, so an explicit 0 counts as present and is written by the
        // tuple codec.
        setPaperBillNoRequiredSwitchIsSet(true);
    }

    public PaperBillNoSettingTO(PaperBillNoSettingTO other)
    {
        // Copies the other object's presence bit exactly into this object's own BitSet, so later
        // changes to either object's flag do not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        paperBillNoRequiredSwitch = other.paperBillNoRequiredSwitch;
    }

    /**
     * Because the struct holds one primitive and the copy gets its own BitSet, the copy
     * constructor already yields a fully independent object.
     */
    public PaperBillNoSettingTO deepCopy()
    {
        return new PaperBillNoSettingTO(this);
    }

    /**
     * Leaves the same state as the no-argument constructor: flag off and value 0.
     */
    public void clear()
    {
        setPaperBillNoRequiredSwitchIsSet(false);
        paperBillNoRequiredSwitch = 0;
    }

    public int getPaperBillNoRequiredSwitch()
    {
        return paperBillNoRequiredSwitch;
    }

    public PaperBillNoSettingTO setPaperBillNoRequiredSwitch(int paperBillNoRequiredSwitch)
    {
        this.paperBillNoRequiredSwitch = paperBillNoRequiredSwitch;
        setPaperBillNoRequiredSwitchIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and keeps the stored number, so the getter still returns it afterwards.
     */
    public void unsetPaperBillNoRequiredSwitch()
    {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetPaperBillNoRequiredSwitch()
    {
        return __isset_bit_vector.get(0);
    }

    public void setPaperBillNoRequiredSwitchIsSet(boolean value)
    {
        __isset_bit_vector.set(0, value);
    }

    public void setFieldValue(_Fields field, Object value)
    {
        switch (field)
        {
            case PAPER_BILL_NO_REQUIRED_SWITCH:
                // Null unsets the field rather than storing 0; a non-null value must be an
                // Integer, or the cast throws ClassCastException.
                if (value == null)
                {
                    unsetPaperBillNoRequiredSwitch();
                }
                else
                {
                    setPaperBillNoRequiredSwitch(((Integer) value).intValue());
                }
                break;
        }
    }

    public Object getFieldValue(_Fields field)
    {
        // A null field throws NullPointerException at this switch.
        switch (field)
        {
            case PAPER_BILL_NO_REQUIRED_SWITCH:
                // Returns the boxed stored value even when the flag is off, so after clear this
                // yields 0.
                return Integer.valueOf(getPaperBillNoRequiredSwitch());
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field)
    {
        // A null field is rejected here with IllegalArgumentException rather than failing at the
        // switch.
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case PAPER_BILL_NO_REQUIRED_SWITCH:
                return isSetPaperBillNoRequiredSwitch();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if ((that instanceof PaperBillNoSettingTO))
        {
            return equals((PaperBillNoSettingTO) that);
        }
        return false;
    }

    /**
     * Equality looks only at the int, because both presence flags are hard-coded true; two objects
     * holding 1 are equal even if only one has the flag set.
     */
    public boolean equals(PaperBillNoSettingTO that)
    {
        if (that == null)
        {
            return false;
        }

        boolean this_present_paperBillNoRequiredSwitch = true;
        boolean that_present_paperBillNoRequiredSwitch = true;
        if (this_present_paperBillNoRequiredSwitch || that_present_paperBillNoRequiredSwitch)
        {
            if (!(this_present_paperBillNoRequiredSwitch && that_present_paperBillNoRequiredSwitch))
            {
                return false;
            }
            if (paperBillNoRequiredSwitch != that.paperBillNoRequiredSwitch)
            {
                return false;
            }
        }

        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    public int compareTo(PaperBillNoSettingTO other)
    {
        // A null other throws NullPointerException at getClass; objects of different classes are
        // ordered by class name.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // The presence flags decide first: false orders below true, so an unset object sorts
        // before a set one whatever their values.
        lastComparison = Boolean.valueOf(isSetPaperBillNoRequiredSwitch()).compareTo(Boolean.valueOf(other.isSetPaperBillNoRequiredSwitch()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        // Reached only when both flags match; when both are set, the ints decide, so a value of 0
        // compared with 1 is negative, and two unset objects compare as 0.
        if (isSetPaperBillNoRequiredSwitch())
        {
            lastComparison = TBaseHelper.compareTo(paperBillNoRequiredSwitch, other.paperBillNoRequiredSwitch);
            if (lastComparison != 0)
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

    /**
     * The factory lookup succeeds only for the two registered scheme classes, StandardScheme and
     * TupleScheme; any other scheme class has no entry.
     */
    public void read(TProtocol iprot)
            throws TException
    {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException
    {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("PaperBillNoSettingTO(");

        sb.append("paperBillNoRequiredSwitch:");
        sb.append(paperBillNoRequiredSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so neither reading nor writing ever rejects an instance, even one with the field
     * unset.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Replaces Java's default field serialization with compact-protocol Thrift bytes; a TException
     * is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te)
        {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        try
        {
            // Deserialization skips field initializers for this class, so the BitSet must be
            // recreated here before read sets bit 0.
            __isset_bit_vector = new BitSet(1);

            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te)
        {
            throw new IOException(te);
        }
    }

    static
    {
        // Running in class initialization guarantees both codecs are registered before the first
        // read or write.
        schemes.put(StandardScheme.class, new PaperBillNoSettingTOStandardSchemeFactory());

        schemes.put(TupleScheme.class, new PaperBillNoSettingTOTupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.PAPER_BILL_NO_REQUIRED_SWITCH, new FieldMetaData("paperBillNoRequiredSwitch", (byte) 3, new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(PaperBillNoSettingTO.class, metaDataMap);
    }

    public static enum _Fields
            implements TFieldIdEnum
    {
        PAPER_BILL_NO_REQUIRED_SWITCH((short) 1, "paperBillNoRequiredSwitch");

        /**
         * Declared ahead of the enum's static block, so it exists when that loop fills it from
         * each constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant, and returns null for unknown ids so readers can skip
         * those fields.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId)
            {
                case 1:
                    return PAPER_BILL_NO_REQUIRED_SWITCH;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id such as 5 throws IllegalArgumentException, and its
         * message includes the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
            {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Case-sensitive lookup by exact field name; any other string gives null.
         */
        public static _Fields findByName(String name)
        {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName)
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        static
        {
            Iterator localIterator = EnumSet.allOf(_Fields.class).iterator();
            while (localIterator.hasNext())
            {
                _Fields field = (_Fields) localIterator.next();
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Returns a fresh, stateless tuple codec on each call.
     */
    private static class PaperBillNoSettingTOTupleSchemeFactory
            implements SchemeFactory
    {
        public PaperBillNoSettingTO.PaperBillNoSettingTOTupleScheme getScheme()
        {
            return new PaperBillNoSettingTO.PaperBillNoSettingTOTupleScheme();
        }
    }

    private static class PaperBillNoSettingTOTupleScheme
            extends TupleScheme<PaperBillNoSettingTO>
    {
        public void write(TProtocol prot, PaperBillNoSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The presence bitmap is written before any value; for example, a set value of 1
            // writes bit 0 and then the int 1, while an unset field writes only the bitmap.
            BitSet optionals = new BitSet();
            if (struct.isSetPaperBillNoRequiredSwitch())
            {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPaperBillNoRequiredSwitch())
            {
                oprot.writeI32(struct.paperBillNoRequiredSwitch);
            }
        }

        public void read(TProtocol prot, PaperBillNoSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the one-bit bitmap and takes the int only if bit 0 is on; otherwise the
            // target's current value and flag stay as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0))
            {
                struct.paperBillNoRequiredSwitch = iprot.readI32();
                struct.setPaperBillNoRequiredSwitchIsSet(true);
            }
        }
    }

    private static class PaperBillNoSettingTOStandardSchemeFactory
            implements SchemeFactory
    {
        public PaperBillNoSettingTO.PaperBillNoSettingTOStandardScheme getScheme()
        {
            return new PaperBillNoSettingTO.PaperBillNoSettingTOStandardScheme();
        }
    }

    private static class PaperBillNoSettingTOStandardScheme
            extends StandardScheme<PaperBillNoSettingTO>
    {
        /**
         * Loops over tagged fields until the stop marker, so the fields may arrive in any order
         * and an absent field simply stays unset.
         */
        public void read(TProtocol iprot, PaperBillNoSettingTO struct)
                throws TException
        {
            iprot.readStructBegin();
            for (; ; )
            {
                TField schemeField = iprot.readFieldBegin();
                // A field type of 0 is the stop marker that ends the loop.
                if (schemeField.type == 0)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // Id 1 is accepted only with type 8, the 32-bit integer type; a different
                        // type under that id is skipped and leaves the value untouched.
                        if (schemeField.type == 8)
                        {
                            struct.paperBillNoRequiredSwitch = iprot.readI32();
                            struct.setPaperBillNoRequiredSwitchIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Fields with ids this struct does not know are skipped rather than treated as
                    // errors.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, PaperBillNoSettingTO struct)
                throws TException
        {
            // The field is always written, even when its flag is off, so an unset struct still
            // sends its stored int.
            struct.validate();

            oprot.writeStructBegin(PaperBillNoSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(PaperBillNoSettingTO.PAPER_BILL_NO_REQUIRED_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.paperBillNoRequiredSwitch);
            oprot.writeFieldEnd();
            // Writes the stop marker that ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
