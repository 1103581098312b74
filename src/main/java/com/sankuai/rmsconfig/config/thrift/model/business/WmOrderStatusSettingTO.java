/*
 * Holds one integer setting, wmOrderStatus, as a Thrift struct with field id 1, with a one-bit
 * BitSet recording whether it has been assigned. Serialisation is delegated: read and write fetch
 * a factory from the static schemes map keyed by the protocol's scheme class. The standard scheme
 * writes a tagged field, and the tuple scheme writes a presence bitmap and then the value only if
 * present. Java serialisation is sent through TCompactProtocol, and _Fields plus metaDataMap give
 * id- and name-based access for generic Thrift code.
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

public class WmOrderStatusSettingTO
        implements TBase<WmOrderStatusSettingTO, WmOrderStatusSettingTO._Fields>, Serializable, Cloneable {
    /**
     * Name used in writeStructBegin by the standard scheme only.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WmOrderStatusSettingTO");

    /**
     * Field id 1 with type code 8 (I32); the standard reader accepts the value only when the
     * incoming header matches both.
     */
    private static final TField WM_ORDER_STATUS_FIELD_DESC = new TField("wmOrderStatus", (byte)8, (short)1);

    /**
     * Populated by the static block; looked up by the scheme class a protocol returns from
     * getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Direct assignment to this public field does not touch the presence bit; the setter does
     * both.
     */
    public int wmOrderStatus;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __WMORDERSTATUS_ISSET_ID = 0;
    /**
     * Bit 0 is the presence flag, needed because the int itself cannot express "unset".
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Links field id 1 and the name "wmOrderStatus" to the single field for the generic accessors.
     */
    public enum _Fields
            implements TFieldIdEnum
    {
        WM_ORDER_STATUS((short)1, "wmOrderStatus");

        private static final Map<String, _Fields> byName = new HashMap();

        /**
         * Runs after the enum constants exist, indexing each one by its field name.
         */
        static
        {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator(); for (_Fields field; iterator.hasNext(); ) { field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field); }

        }

        /**
         * Only id 1 is known; every other id yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return WM_ORDER_STATUS;
            }
            return null;
        }

        /**
         * Throws IllegalArgumentException with the id in the message, for example "Field 5 doesn't
         * exist!", instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Returns null for an unknown name.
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

    public WmOrderStatusSettingTO()
    {
    }

    /**
     * Marks the field set, unlike the no-arg constructor, which leaves it unset at 0.
     */
    public WmOrderStatusSettingTO(int wmOrderStatus)
    {
        this();
        this.wmOrderStatus = wmOrderStatus;
        setWmOrderStatusIsSet(true);
    }

    /**
     * Clear-then-OR makes this bitset an exact copy of the other's presence bits.
     */
    public WmOrderStatusSettingTO(WmOrderStatusSettingTO other)
    {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.wmOrderStatus = other.wmOrderStatus;
    }

    public WmOrderStatusSettingTO deepCopy()
    {
        return new WmOrderStatusSettingTO(this);
    }

    /**
     * After this, isSetWmOrderStatus is false and the value is 0.
     */
    public void clear()
    {
        setWmOrderStatusIsSet(false);
        this.wmOrderStatus = 0;
    }

    public int getWmOrderStatus()
    {
        return this.wmOrderStatus;
    }

    /**
     * Sets the value, marks it present and returns this for chaining.
     */
    public WmOrderStatusSettingTO setWmOrderStatus(int wmOrderStatus)
    {
        this.wmOrderStatus = wmOrderStatus;
        setWmOrderStatusIsSet(true);
        return this;
    }

    public void unsetWmOrderStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWmOrderStatus()
    {
        return this.__isset_bit_vector.get(0);
    }

    public void setWmOrderStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * null unsets the field without changing the int; otherwise the value is cast to Integer, so
     * another type fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
            case WM_ORDER_STATUS:
                if (value == null)
                    unsetWmOrderStatus();
                else
                    setWmOrderStatus(((Integer)value).intValue());
                break;
        }
    }

    /**
     * Returns the boxed int even when unset, in which case it is whatever the field holds (0 after
     * clear).
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field) {
            case WM_ORDER_STATUS:
                return Integer.valueOf(getWmOrderStatus());
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case WM_ORDER_STATUS:
                return isSetWmOrderStatus();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof WmOrderStatusSettingTO))
            return equals((WmOrderStatusSettingTO)that);
        return false;
    }

    /**
     * The presence flags are constants set to true, so two structs are equal exactly when their
     * ints match, regardless of their isset bits.
     */
    public boolean equals(WmOrderStatusSettingTO that)
    {
        if (that == null) {
            return false;
        }
        boolean this_present_wmOrderStatus = true;
        boolean that_present_wmOrderStatus = true;
        if ((this_present_wmOrderStatus) || (that_present_wmOrderStatus))
            if ((!this_present_wmOrderStatus) || (!that_present_wmOrderStatus))
                return false;
            else if (this.wmOrderStatus != that.wmOrderStatus) {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Classes that differ are ordered by class name. Otherwise presence decides first, with unset
     * before set because false sorts before true, and then the ints: 10 against 2 gives a positive
     * result. Two unset structs return 0.
     */
    public int compareTo(WmOrderStatusSettingTO other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetWmOrderStatus()).compareTo(Boolean.valueOf(other.isSetWmOrderStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmOrderStatus()) {
            lastComparison = TBaseHelper.compareTo(this.wmOrderStatus, other.wmOrderStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Unknown ids return null via findByThriftId.
     */
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads into this instance using the scheme chosen by the protocol's scheme class.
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
     * The int is printed even when the field is unset.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("WmOrderStatusSettingTO(");

        sb.append("wmOrderStatus:");
        sb.append(this.wmOrderStatus);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, as the struct has no required fields; standard read and write call it anyway.
     */
    public void validate()
            throws TException
    {
    }

    /**
     * Replaces default Java serialisation with the Thrift compact encoding; TException is rethrown
     * as IOException.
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
     * The bitset must be rebuilt here because Java deserialisation does not run this class's field
     * initialisers.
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
     * Factories are registered before any read or write needs them. The metadata entry records
     * requirement code 3 (default) and type 8 (I32), and is published as an unmodifiable map
     * registered with FieldMetaData.
     */
    static
    {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.WM_ORDER_STATUS, new FieldMetaData("wmOrderStatus", (byte)3, new FieldValueMetaData((byte)8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WmOrderStatusSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory
            implements SchemeFactory
    {
        private TupleSchemeFactory()
        {
        }

        public WmOrderStatusSettingTO.StructTupleScheme getScheme()
        {
            return new WmOrderStatusSettingTO.StructTupleScheme();
        }
    }

    /**
     * Writes a one-bit bitmap and, if bit 0 is set, the int; reading reverses this with the same
     * width of 1.
     */
    private static class StructTupleScheme extends TupleScheme<WmOrderStatusSettingTO>
    {
        public void write(TProtocol prot, WmOrderStatusSettingTO struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetWmOrderStatus()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetWmOrderStatus())
                oprot.writeI32(struct.wmOrderStatus);
        }

        public void read(TProtocol prot, WmOrderStatusSettingTO struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // A clear bit leaves the struct as it was, including any earlier value and its
            // presence bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.wmOrderStatus = iprot.readI32();
                struct.setWmOrderStatusIsSet(true);
            }
        }
    }

    private static class StandardSchemeFactory
            implements SchemeFactory
    {
        private StandardSchemeFactory()
        {
        }

        public WmOrderStatusSettingTO.StructStandardScheme getScheme()
        {
            return new WmOrderStatusSettingTO.StructStandardScheme();
        }
    }

    private static class StructStandardScheme extends StandardScheme<WmOrderStatusSettingTO>
    {
        public void read(TProtocol iprot, WmOrderStatusSettingTO struct)
                throws TException
        {
            iprot.readStructBegin();
            TField schemeField;
            // Loops over field headers until type 0 (STOP). Id 1 with type 8 is read and marked
            // set; a wrong type on id 1, or any other id, is skipped so the stream stays aligned.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.wmOrderStatus = iprot.readI32();
                            struct.setWmOrderStatusIsSet(true);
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
         * Writes field 1 unconditionally, so an unset struct is sent as 0 and comes back marked
         * set through this scheme.
         */
        public void write(TProtocol oprot, WmOrderStatusSettingTO struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(WmOrderStatusSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(WmOrderStatusSettingTO.WM_ORDER_STATUS_FIELD_DESC);
            oprot.writeI32(struct.wmOrderStatus);
            oprot.writeFieldEnd();
            // Terminates the field list; without it the reader's loop would not find its STOP
            // header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
