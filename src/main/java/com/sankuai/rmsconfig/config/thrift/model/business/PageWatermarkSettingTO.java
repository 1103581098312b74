/*
 * Holds one integer page watermark setting as an Apache Thrift struct, with a one-bit presence
 * flag that records whether the value was assigned. The setters, the value constructor and both
 * read paths set that flag, while unset and clear drop it. read and write pick a codec from a
 * static map keyed by the protocol's scheme class. The standard codec writes field 1 as a tagged
 * 32-bit integer on every call, while the tuple codec writes a presence bit and then the value
 * only when the flag is on. Java serialization goes through the same write and read using a
 * compact protocol, and _Fields maps id 1 and the name "pageWatermark" to the single field.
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

public class PageWatermarkSettingTO
        implements Serializable,
        Cloneable,
        TBase<PageWatermarkSettingTO, PageWatermarkSettingTO._Fields>
{

    private static final TStruct STRUCT_DESC = new TStruct("PageWatermarkSettingTO");
    /**
     * Describes field 1 as type 8, which is the type the standard reader checks for before calling
     * readI32, so the id and type here must stay in step with the reader's switch below.
     */
    private static final TField PAGE_WATERMARK_FIELD_DESC = new TField("pageWatermark", (byte) 8, (short) 1);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching codec; it is filled
     * once in the static block, and read and write look it up on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only field metadata keyed by _Fields, also registered with FieldMetaData under this
     * class so generic Thrift code can find it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __PAGEWATERMARK_ISSET_ID = 0;
    /**
     * Bit 0 records whether pageWatermark was assigned, because a primitive int holding 0 cannot
     * tell an unset value from an explicit zero.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int pageWatermark;

    public PageWatermarkSettingTO()
    {
    }

    /**
     * The flag is set even when the argument is 0, so the tuple codec will still write the value.
     */
    public PageWatermarkSettingTO(int pageWatermark)
    {
        this();
        this.pageWatermark = pageWatermark;
        setPageWatermarkIsSet(true);
    }

    public PageWatermarkSettingTO(PageWatermarkSettingTO other)
    {
        // Clearing and then or-ing copies the other object's presence bit exactly into this
        // object's own BitSet, which is not shared with the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        pageWatermark = other.pageWatermark;
    }

    public PageWatermarkSettingTO deepCopy()
    {
        return new PageWatermarkSettingTO(this);
    }

    /**
     * Returns the object to its freshly constructed state, with the flag cleared and the value 0.
     */
    public void clear()
    {
        setPageWatermarkIsSet(false);
        pageWatermark = 0;
    }

    public int getPageWatermark()
    {
        return pageWatermark;
    }

    public PageWatermarkSettingTO setPageWatermark(int pageWatermark)
    {
        this.pageWatermark = pageWatermark;
        setPageWatermarkIsSet(true);
        return this;
    }

    /**
     * Drops only the presence flag; the stored number stays, so getPageWatermark still returns it.
     */
    public void unsetPageWatermark()
    {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetPageWatermark()
    {
        return __isset_bit_vector.get(0);
    }

    public void setPageWatermarkIsSet(boolean value)
    {
        __isset_bit_vector.set(0, value);
    }

    public void setFieldValue(_Fields field, Object value)
    {
        switch (field)
        {
            case PAGE_WATERMARK:
                // A null value means unset, not zero; a non-null value must be an Integer, or the
                // cast throws ClassCastException.
                if (value == null)
                {
                    unsetPageWatermark();
                }
                else
                {
                    setPageWatermark(((Integer) value).intValue());
                }
                break;
        }
    }

    public Object getFieldValue(_Fields field)
    {
        // A null field fails at this switch with a NullPointerException.
        switch (field)
        {
            case PAGE_WATERMARK:
                // Returns the boxed value whether or not it is set, so an unset field reads as
                // whatever is stored, for example 0 after clear.
                return Integer.valueOf(getPageWatermark());
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field)
    {
        // Unlike the other field switches, a null field here is rejected with
        // IllegalArgumentException.
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case PAGE_WATERMARK:
                return isSetPageWatermark();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if ((that instanceof PageWatermarkSettingTO))
        {
            return equals((PageWatermarkSettingTO) that);
        }
        return false;
    }

    /**
     * Compares only the stored int, because both presence flags are fixed to true; an unset field
     * holding 0 therefore equals a set field holding 0.
     */
    public boolean equals(PageWatermarkSettingTO that)
    {
        if (that == null)
        {
            return false;
        }

        boolean this_present_pageWatermark = true;
        boolean that_present_pageWatermark = true;
        if (this_present_pageWatermark || that_present_pageWatermark)
        {
            if (!(this_present_pageWatermark && that_present_pageWatermark))
            {
                return false;
            }
            if (pageWatermark != that.pageWatermark)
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

    public int compareTo(PageWatermarkSettingTO other)
    {
        // A null other throws a NullPointerException here; objects of different classes are
        // ordered by class name.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // An unset field sorts before a set one because Boolean false orders below true, so unset
        // compared with a set 5 gives a negative result.
        lastComparison = Boolean.valueOf(isSetPageWatermark()).compareTo(
                Boolean.valueOf(other.isSetPageWatermark()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        // The values are compared only when both sides are set, since the flags already matched;
        // for example, 3 compared with 7 gives a negative result.
        if (isSetPageWatermark())
        {
            lastComparison = TBaseHelper.compareTo(pageWatermark, other.pageWatermark);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Only StandardScheme and TupleScheme are registered, so a protocol reporting any other scheme
     * class finds no factory.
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
        StringBuilder sb = new StringBuilder("PageWatermarkSettingTO(");

        sb.append("pageWatermark:");
        sb.append(pageWatermark);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so every instance passes, including one whose field is unset.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Java serialization stores the struct as compact-protocol Thrift bytes, and a TException is
     * rethrown wrapped in an IOException.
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
            // Java deserialization does not run this class's field initializers, so without this
            // line the flag set would be null when read sets bit 0.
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
        // Class initialization registers both codecs before any instance can call read or write.
        schemes.put(StandardScheme.class, new PageWatermarkSettingTOStandardSchemeFactory());

        schemes.put(TupleScheme.class, new PageWatermarkSettingTOTupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.PAGE_WATERMARK, new FieldMetaData("pageWatermark", (byte) 3, new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(PageWatermarkSettingTO.class, metaDataMap);
    }

    public static enum _Fields
            implements TFieldIdEnum
    {
        PAGE_WATERMARK((short) 1, "pageWatermark");

        /**
         * Declared before the enum's static block, so the map already exists when that block fills
         * it from each constant's name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Looks up the numeric id used on the wire, and returns null for an unknown id so callers
         * can skip it.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId)
            {
                case 1:
                    return PAGE_WATERMARK;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id such as 2 throws IllegalArgumentException.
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
         * Exact, case-sensitive match on the field name; any other string returns null.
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
     * Builds a new tuple codec on each call, and the codec keeps no state.
     */
    private static class PageWatermarkSettingTOTupleSchemeFactory
            implements SchemeFactory
    {
        public PageWatermarkSettingTO.PageWatermarkSettingTOTupleScheme getScheme()
        {
            return new PageWatermarkSettingTO.PageWatermarkSettingTOTupleScheme();
        }
    }

    private static class PageWatermarkSettingTOTupleScheme
            extends TupleScheme<PageWatermarkSettingTO>
    {
        public void write(TProtocol prot, PageWatermarkSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The presence bit goes first so the reader knows whether a value follows: a set value
            // of 42 writes bit 0 and then the int 42, while an unset value writes only the cleared
            // bit.
            BitSet optionals = new BitSet();
            if (struct.isSetPageWatermark())
            {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPageWatermark())
            {
                oprot.writeI32(struct.pageWatermark);
            }
        }

        public void read(TProtocol prot, PageWatermarkSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must mirror write exactly; when bit 0 is off, the object's existing value and flag
            // are left as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0))
            {
                struct.pageWatermark = iprot.readI32();
                struct.setPageWatermarkIsSet(true);
            }
        }
    }

    private static class PageWatermarkSettingTOStandardSchemeFactory
            implements SchemeFactory
    {
        public PageWatermarkSettingTO.PageWatermarkSettingTOStandardScheme getScheme()
        {
            return new PageWatermarkSettingTO.PageWatermarkSettingTOStandardScheme();
        }
    }

    private static class PageWatermarkSettingTOStandardScheme
            extends StandardScheme<PageWatermarkSettingTO>
    {
        /**
         * Reads tagged fields in any order until the stop marker, so a missing field or an extra
         * field does not cause a failure.
         */
        public void read(TProtocol iprot, PageWatermarkSettingTO struct)
                throws TException
        {
            iprot.readStructBegin();
            for (; ; )
            {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field list.
                if (schemeField.type == 0)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // Field 1 is accepted only when it arrives as a 32-bit integer; any other
                        // type under id 1 is skipped and the value is left unchanged.
                        if (schemeField.type == 8)
                        {
                            struct.pageWatermark = iprot.readI32();
                            struct.setPageWatermarkIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped rather than rejected.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, PageWatermarkSettingTO struct)
                throws TException
        {
            // Field 1 is written regardless of the presence flag, so an unset field goes out as
            // its stored int.
            struct.validate();

            oprot.writeStructBegin(PageWatermarkSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(PageWatermarkSettingTO.PAGE_WATERMARK_FIELD_DESC);
            oprot.writeI32(struct.pageWatermark);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
