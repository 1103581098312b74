/*
 * Wraps one int setting, dinerOrderNotPrintedByDefault, as an Apache Thrift struct and keeps a
 * separate flag saying whether it was assigned. The setter, the int constructor and either
 * deserializer turn the flag on, while clear and the unset method turn it off. Serialization is
 * routed by read and write through the schemes map to a StandardScheme that tags the field with
 * its id and type, or to a TupleScheme that writes a presence bitmask followed by only the present
 * value. writeObject and readObject reuse that path with TCompactProtocol, so Java serialization
 * produces the same Thrift encoding.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class DinerOrderNotPrintedByDefaultSettingTO implements Serializable, Cloneable, TBase<DinerOrderNotPrintedByDefaultSettingTO, DinerOrderNotPrintedByDefaultSettingTO._Fields> {

    private static final int __DINERORDERNOTPRINTEDBYDEFAULT_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("DinerOrderNotPrintedByDefaultSettingTO");

    /**
     * Field id 1 with type code 8 (I32); StandardScheme.read and findByThriftId both key on this
     * id, so changing it here alone would make readers discard the value as an unknown field.
     */
    private final static TField DINER_ORDER_NOT_PRINTED_BY_DEFAULT_FIELD_DESC = new TField("dinerOrderNotPrintedByDefault", (byte)8, (short)1);

    /**
     * Maps the scheme class a protocol reports to a factory; each read or write call gets a new
     * scheme object from the factory.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Direct writes to this public field bypass the isset flag, unlike
     * setDinerOrderNotPrintedByDefault, which also raises it.
     */
    public int dinerOrderNotPrintedByDefault;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Only bit 0 is used; it separates a value of 0 that was sent from one that was never
     * assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public DinerOrderNotPrintedByDefaultSettingTO() {}

    /**
     * Copies the other object's flag bits exactly, by clearing first and then OR-ing, along with
     * the int value.
     */
    public DinerOrderNotPrintedByDefaultSettingTO(DinerOrderNotPrintedByDefaultSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dinerOrderNotPrintedByDefault = other.dinerOrderNotPrintedByDefault;
    }

    /**
     * Delegates to the no-argument constructor and then marks the field as set, so
     * isSetDinerOrderNotPrintedByDefault is true even when the argument is 0.
     */
    public DinerOrderNotPrintedByDefaultSettingTO(int dinerOrderNotPrintedByDefault) {
        this();
        this.dinerOrderNotPrintedByDefault = dinerOrderNotPrintedByDefault;
        setDinerOrderNotPrintedByDefaultIsSet(true);
    }

    public DinerOrderNotPrintedByDefaultSettingTO deepCopy() {
        return new DinerOrderNotPrintedByDefaultSettingTO(this);
    }

    /**
     * Drops the flag and restores the int to 0, matching a newly built object.
     */
    public void clear() {
        setDinerOrderNotPrintedByDefaultIsSet(false);
        this.dinerOrderNotPrintedByDefault = 0;
    }

    public int getDinerOrderNotPrintedByDefault() {
        return this.dinerOrderNotPrintedByDefault;
    }

    public DinerOrderNotPrintedByDefaultSettingTO setDinerOrderNotPrintedByDefault(int dinerOrderNotPrintedByDefault) {
        this.dinerOrderNotPrintedByDefault = dinerOrderNotPrintedByDefault;
        setDinerOrderNotPrintedByDefaultIsSet(true);
        return this;
    }

    public void unsetDinerOrderNotPrintedByDefault() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDinerOrderNotPrintedByDefault() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDinerOrderNotPrintedByDefaultIsSet(boolean __value) {
        this.__isset_bit_vector.set(0, __value);
    }

    /**
     * Passing null only clears the flag and keeps the old int; a non-null value is cast to Integer
     * and unboxed, so a value of another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object __value) {
        switch (field) {
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT:
                if (__value == null) {
                    unsetDinerOrderNotPrintedByDefault();
                } else {
                    setDinerOrderNotPrintedByDefault((Integer)__value);
                }
                break;
        }
    }

    /**
     * Gives back the stored int boxed whether or not the flag is on.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT:
                return Integer.valueOf(getDinerOrderNotPrintedByDefault());
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();
        switch (field) {
            case DINER_ORDER_NOT_PRINTED_BY_DEFAULT:
                return isSetDinerOrderNotPrintedByDefault();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DinerOrderNotPrintedByDefaultSettingTO)
            return equals((DinerOrderNotPrintedByDefaultSettingTO)that);
        return false;
    }

    /**
     * Equality looks only at the int values and ignores the flags; an object whose field was never
     * set equals one set to 0.
     */
    public boolean equals(DinerOrderNotPrintedByDefaultSettingTO that) {
        if (that == null)
            return false;
        return this.dinerOrderNotPrintedByDefault == that.dinerOrderNotPrintedByDefault;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Sorting puts instances with the field unset ahead of those with it set, and only then
     * compares the ints; two unset instances compare as 0 regardless of their stored values.
     */
    public int compareTo(DinerOrderNotPrintedByDefaultSettingTO other) {
        if (!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        int lastComparison = 0;
        DinerOrderNotPrintedByDefaultSettingTO typedOther = other;
        lastComparison = Boolean.valueOf(isSetDinerOrderNotPrintedByDefault()).compareTo(Boolean.valueOf(typedOther.isSetDinerOrderNotPrintedByDefault()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetDinerOrderNotPrintedByDefault()) {
            lastComparison = TBaseHelper.compareTo(this.dinerOrderNotPrintedByDefault, typedOther.dinerOrderNotPrintedByDefault);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DinerOrderNotPrintedByDefaultSettingTO(");
        sb.append("dinerOrderNotPrintedByDefault:");
        sb.append(this.dinerOrderNotPrintedByDefault);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {}

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Because a custom readObject replaces default field restoration and field initializers are
     * not run, the bit vector would stay null without this fresh BitSet.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Code 3 denotes Thrift's default requirement level and type 8 is I32;
        // addStructMetaDataMap makes the metadata reachable by class through Thrift's metadata
        // registry.
        tmpMap.put(_Fields.DINER_ORDER_NOT_PRINTED_BY_DEFAULT, new FieldMetaData("dinerOrderNotPrintedByDefault", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DinerOrderNotPrintedByDefaultSettingTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        DINER_ORDER_NOT_PRINTED_BY_DEFAULT((short)1, "dinerOrderNotPrintedByDefault");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        private final short _thriftId;

        private final String _fieldName;

        static {
            // Populates the name index once during enum class initialization, which findByName
            // then reads.
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }

        /**
         * Returns null for any id other than 1 instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DINER_ORDER_NOT_PRINTED_BY_DEFAULT;
            }
            return null;
        }

        /**
         * Wraps findByThriftId and turns an unknown id into an IllegalArgumentException naming
         * that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {}

        public DinerOrderNotPrintedByDefaultSettingTO.StandardScheme getScheme() {
            return new DinerOrderNotPrintedByDefaultSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<DinerOrderNotPrintedByDefaultSettingTO> {
        /**
         * Loops over field headers until STOP (type 0); for id 1 an I32 is stored and flagged, and
         * a mismatched type or any other id is passed to TProtocolUtil.skip, so unexpected fields
         * are consumed instead of failing the read.
         */
        public void read(TProtocol iprot, DinerOrderNotPrintedByDefaultSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.dinerOrderNotPrintedByDefault = iprot.readI32();
                            struct.setDinerOrderNotPrintedByDefaultIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body here, so this call adds no checks after reading.
            struct.validate();
        }

        /**
         * Always emits the field, even when unflagged, so a cleared object is sent as 0 and the
         * receiving StandardScheme records it as set.
         */
        public void write(TProtocol oprot, DinerOrderNotPrintedByDefaultSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DinerOrderNotPrintedByDefaultSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DinerOrderNotPrintedByDefaultSettingTO.DINER_ORDER_NOT_PRINTED_BY_DEFAULT_FIELD_DESC);
            oprot.writeI32(struct.dinerOrderNotPrintedByDefault);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {}

        public DinerOrderNotPrintedByDefaultSettingTO.TupleScheme getScheme() {
            return new DinerOrderNotPrintedByDefaultSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<DinerOrderNotPrintedByDefaultSettingTO> {
        /**
         * Emits a one-bit mask, then the I32 only if the flag is on; a value of 1 sends the mask
         * with bit 0 set followed by 1, and an unset field sends only the mask.
         */
        public void write(TProtocol prot, DinerOrderNotPrintedByDefaultSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDinerOrderNotPrintedByDefault())
                optionals.set(0);
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDinerOrderNotPrintedByDefault())
                oprot.writeI32(struct.dinerOrderNotPrintedByDefault);
        }

        public void read(TProtocol prot, DinerOrderNotPrintedByDefaultSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reader and writer must agree on a one-bit mask; if bit 0 is off, nothing more is
            // read and the existing value and flag remain unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dinerOrderNotPrintedByDefault = iprot.readI32();
                struct.setDinerOrderNotPrintedByDefaultIsSet(true);
            }
        }
    }
}
