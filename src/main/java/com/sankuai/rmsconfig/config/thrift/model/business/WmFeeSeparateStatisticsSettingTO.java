/*
 * Carries one integer setting, wmFeeSeparateStatistics, as a Thrift struct with field id 1, and
 * tracks in a one-bit BitSet whether that value has been assigned. read and write look up a scheme
 * factory in the static schemes map by the protocol's scheme class, so one object can be written
 * either with tagged fields (standard scheme) or as a presence bitmap followed by the value (tuple
 * scheme). Java serialisation is sent through the compact protocol. The _Fields enum and
 * metaDataMap let generic Thrift code reach the field by id or by name.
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

public class WmFeeSeparateStatisticsSettingTO
        implements TBase<WmFeeSeparateStatisticsSettingTO, WmFeeSeparateStatisticsSettingTO._Fields>, Serializable, Cloneable {
    /**
     * Struct name written by the standard scheme's writeStructBegin; the tuple scheme writes no
     * header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WmFeeSeparateStatisticsSettingTO");

    /**
     * Header for field id 1 with Thrift type code 8 (I32); the standard reader checks this same id
     * and type before it reads the value.
     */
    private static final TField WM_FEE_SEPARATE_STATISTICS_FIELD_DESC = new TField("wmFeeSeparateStatistics", (byte)8, (short)1);

    /**
     * Filled once in the static block below; the keys are the scheme classes that protocols report
     * from getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Public, so code that assigns it directly skips the presence bit; setWmFeeSeparateStatistics
     * sets the value and marks it present.
     */
    public int wmFeeSeparateStatistics;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __WMFEESEPARATESTATISTICS_ISSET_ID = 0;
    /**
     * Bit 0 records whether the field holds an assigned value; a primitive int cannot be null, so
     * this bit is the only way to tell an assigned 0 from unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Maps the Thrift field id and name to the single field, for generic access through
     * getFieldValue, setFieldValue and isSet.
     */
    public enum _Fields
            implements TFieldIdEnum
    {
        WM_FEE_SEPARATE_STATISTICS((short)1, "wmFeeSeparateStatistics");

        private static final Map<String, _Fields> byName = new HashMap();

        /**
         * Enum constants are built before this static block runs, so each constant can already be
         * indexed here by its field name.
         */
        static
        {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator(); for (_Fields field; iterator.hasNext(); ) { field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field); }

        }

        /**
         * Any id other than 1, for example 2, returns null, which callers can treat as an unknown
         * field.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return WM_FEE_SEPARATE_STATISTICS;
            }
            return null;
        }

        /**
         * Same lookup, but it fails at once: id 2 raises IllegalArgumentException "Field 2 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Names that are not in byName give null.
         */
        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;
        _Fields(short thriftId, String fieldName) { this._thriftId = thriftId;
            this._fieldName = fieldName; }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }
    }

    public WmFeeSeparateStatisticsSettingTO()
    {
    }

    /**
     * This constructor marks the field set; the no-arg constructor leaves bit 0 clear and the
     * value at 0.
     */
    public WmFeeSeparateStatisticsSettingTO(int wmFeeSeparateStatistics)
    {
        this();
        this.wmFeeSeparateStatistics = wmFeeSeparateStatistics;
        setWmFeeSeparateStatisticsIsSet(true);
    }

    /**
     * Clearing first and then OR-ing in the other bitset reproduces its presence bits exactly; the
     * int is copied by value.
     */
    public WmFeeSeparateStatisticsSettingTO(WmFeeSeparateStatisticsSettingTO other)
    {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.wmFeeSeparateStatistics = other.wmFeeSeparateStatistics;
    }

    public WmFeeSeparateStatisticsSettingTO deepCopy()
    {
        return new WmFeeSeparateStatisticsSettingTO(this);
    }

    /**
     * Resets both the presence bit and the value, so a cleared struct matches a newly built one.
     */
    public void clear()
    {
        setWmFeeSeparateStatisticsIsSet(false);
        this.wmFeeSeparateStatistics = 0;
    }

    public int getWmFeeSeparateStatistics()
    {
        return this.wmFeeSeparateStatistics;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public WmFeeSeparateStatisticsSettingTO setWmFeeSeparateStatistics(int wmFeeSeparateStatistics)
    {
        this.wmFeeSeparateStatistics = wmFeeSeparateStatistics;
        setWmFeeSeparateStatisticsIsSet(true);
        return this;
    }

    public void unsetWmFeeSeparateStatistics() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWmFeeSeparateStatistics()
    {
        return this.__isset_bit_vector.get(0);
    }

    public void setWmFeeSeparateStatisticsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field and leaves the int as it was; any other value must be an
     * Integer, because it is cast before unboxing.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
            case WM_FEE_SEPARATE_STATISTICS:
                if (value == null)
                    unsetWmFeeSeparateStatistics();
                else
                    setWmFeeSeparateStatistics(((Integer)value).intValue());
                break;
        }
    }

    /**
     * Boxes the current int even when the field is unset, so an unset field reads as 0 here; isSet
     * tells the two cases apart.
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field) {
            case WM_FEE_SEPARATE_STATISTICS:
                return Integer.valueOf(getWmFeeSeparateStatistics());
        }
        throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case WM_FEE_SEPARATE_STATISTICS:
                return isSetWmFeeSeparateStatistics();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof WmFeeSeparateStatisticsSettingTO))
            return equals((WmFeeSeparateStatisticsSettingTO)that);
        return false;
    }

    /**
     * Both presence flags are fixed to true, so equality depends only on the two int values; the
     * isset bits are not compared.
     */
    public boolean equals(WmFeeSeparateStatisticsSettingTO that)
    {
        if (that == null) {
            return false;
        }
        boolean this_present_wmFeeSeparateStatistics = true;
        boolean that_present_wmFeeSeparateStatistics = true;
        if ((this_present_wmFeeSeparateStatistics) || (that_present_wmFeeSeparateStatistics))
            if ((!this_present_wmFeeSeparateStatistics) || (!that_present_wmFeeSeparateStatistics))
                return false;
            else if (this.wmFeeSeparateStatistics != that.wmFeeSeparateStatistics) {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders by presence first and then by value. Boolean false sorts before true, so an unset
     * struct compares less than a set one. Two set structs holding 3 and 7 give a negative result
     * from TBaseHelper.compareTo, and two unset structs compare equal whatever their ints hold.
     */
    public int compareTo(WmFeeSeparateStatisticsSettingTO other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWmFeeSeparateStatistics()).compareTo(Boolean.valueOf(other.isSetWmFeeSeparateStatistics()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmFeeSeparateStatistics()) {
            lastComparison = TBaseHelper.compareTo(this.wmFeeSeparateStatistics, other.wmFeeSeparateStatistics);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to findByThriftId, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple scheme from the class the protocol reports, then fills this
     * object in place.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the int whether or not it is marked set.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("WmFeeSeparateStatisticsSettingTO(");

        sb.append("wmFeeSeparateStatistics:");
        sb.append(this.wmFeeSeparateStatistics);
        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields, so nothing is checked, but both standard read and standard
     * write still call this.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Java serialisation writes the struct in Thrift compact form instead of the default field
     * layout, and wraps TException in IOException as writeObject requires.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field initialisers do not run when Java deserialises this class, so the bitset is recreated
     * before read sets bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Registers both scheme factories before any read or write can look them up. It then builds
     * the metadata map with requirement code 3 (default) and value type 8 (I32), makes it
     * unmodifiable, and registers it with FieldMetaData for this class.
     */
    static
    {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.WM_FEE_SEPARATE_STATISTICS, new FieldMetaData("wmFeeSeparateStatistics", (byte)3, new FieldValueMetaData((byte)8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WmFeeSeparateStatisticsSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory
            implements SchemeFactory
    {
        private TupleSchemeFactory()
        {
        }

        public WmFeeSeparateStatisticsSettingTO.StructTupleScheme getScheme()
        {
            return new WmFeeSeparateStatisticsSettingTO.StructTupleScheme();
        }
    }

    /**
     * Compact form for TTupleProtocol: a one-bit presence bitmap, then the int only when bit 0 is
     * set. Reader and writer must agree on a bitmap width of 1.
     */
    private static class StructTupleScheme extends TupleScheme<WmFeeSeparateStatisticsSettingTO>
    {
        public void write(TProtocol prot, WmFeeSeparateStatisticsSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetWmFeeSeparateStatistics()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetWmFeeSeparateStatistics())
                oprot.writeI32(struct.wmFeeSeparateStatistics);
        }

        public void read(TProtocol prot, WmFeeSeparateStatisticsSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When bit 0 is clear the struct is left untouched, so an earlier value and its set
            // bit remain.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.wmFeeSeparateStatistics = iprot.readI32();
                struct.setWmFeeSeparateStatisticsIsSet(true);
            }
        }
    }

    private static class StandardSchemeFactory
            implements SchemeFactory
    {
        private StandardSchemeFactory()
        {
        }

        public WmFeeSeparateStatisticsSettingTO.StructStandardScheme getScheme()
        {
            return new WmFeeSeparateStatisticsSettingTO.StructStandardScheme();
        }
    }

    private static class StructStandardScheme extends StandardScheme<WmFeeSeparateStatisticsSettingTO>
    {
        public void read(TProtocol iprot, WmFeeSeparateStatisticsSettingTO struct)
                throws TException
        {
            iprot.readStructBegin();
            TField schemeField;
            // Reads field headers until a STOP header (type 0). Field 1 with type 8 is read and
            // marked set. A type mismatch on id 1, or any other id, is skipped with
            // TProtocolUtil.skip, so fields this schema does not know do not stop the read.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.wmFeeSeparateStatistics = iprot.readI32();
                            struct.setWmFeeSeparateStatisticsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Field 1 is written even when its bit is clear, so an unset struct goes out as 0 and a
         * standard reader marks it set; only the tuple scheme keeps the unset state.
         */
        public void write(TProtocol oprot, WmFeeSeparateStatisticsSettingTO struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(WmFeeSeparateStatisticsSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(WmFeeSeparateStatisticsSettingTO.WM_FEE_SEPARATE_STATISTICS_FIELD_DESC);
            oprot.writeI32(struct.wmFeeSeparateStatistics);
            oprot.writeFieldEnd();
            // The STOP header ends the field list that the reader loops over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
