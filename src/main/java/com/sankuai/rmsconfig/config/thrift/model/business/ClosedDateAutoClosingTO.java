/*
 * Holds one 32-bit integer, open, as a Thrift struct that can be read from and written to a Thrift
 * protocol, and also Java-serialized through the compact protocol. A bit vector records whether
 * open has been assigned: constructors with a value, setters and both read paths set that bit,
 * while clear and unsetOpen drop it. read and write look up a factory in the static schemes map by
 * the protocol's scheme class. The standard scheme writes a tagged field with id 1 and type I32,
 * while the tuple scheme writes a one-bit presence mask and then the value only when it is set.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ClosedDateAutoClosingTO implements Serializable, Cloneable, TBase<ClosedDateAutoClosingTO, ClosedDateAutoClosingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ClosedDateAutoClosingTO");

    /**
     * Wire descriptor for field id 1 named open with type byte 8, which is Thrift's I32; the
     * standard scheme writes it before the value.
     */
    private static final TField OPEN_FIELD_DESC = new TField("open", (byte)8, (short)1);

    /**
     * Maps a protocol's scheme class to the factory for the matching reader and writer; it is
     * filled once in the static block, which must run before any read or write, and is only looked
     * up afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int open;

    /**
     * Unmodifiable per-field metadata, also registered with FieldMetaData under this class so
     * Thrift utilities can find the struct's fields by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __OPEN_ISSET_ID = 0;
    /**
     * Bit 0 tells an assigned open apart from an untouched one, which the int alone cannot do
     * because both may hold 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement level, and value type byte 8 is I32,
        // matching OPEN_FIELD_DESC.
        tmpMap.put(_Fields.OPEN, new FieldMetaData("open", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ClosedDateAutoClosingTO.class, metaDataMap);
    }

    /**
     * Binds each Thrift field id and name to a constant; OPEN with id 1 is the only one, so any
     * other id or name finds nothing.
     */
    public enum _Fields implements TFieldIdEnum {
        OPEN((short)1, "open");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;
        static {
            // Builds the name index once at class load so findByName is a single map lookup.
            for(_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OPEN;
            }
            // An unknown id yields null instead of throwing, which lets readers skip fields they
            // do not know; findByThriftIdOrThrow turns that null into an IllegalArgumentException,
            // e.g. id 2 gives "Field 2 doesn't exist!".
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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

    public ClosedDateAutoClosingTO() {
    }

    /**
     * Marks open as set, so new ClosedDateAutoClosingTO(0) differs from the no-arg instance in
     * isSetOpen and compareTo even though both hold 0.
     */
    public ClosedDateAutoClosingTO(int open) {
        this();
        this.open = open;
        setOpenIsSet(true);
    }

    /**
     * Clears this vector and ORs in the other's, so presence is copied along with the value; other
     * must not be null.
     */
    public ClosedDateAutoClosingTO(ClosedDateAutoClosingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.open = other.open;
    }

    public ClosedDateAutoClosingTO deepCopy() {
        return new ClosedDateAutoClosingTO(this);
    }

    /**
     * Drops the isset bit and resets open to 0, giving the same state as the no-arg constructor.
     */
    public void clear() {
        setOpenIsSet(false);
        this.open = 0;
    }

    public int getOpen() {
        return this.open;
    }

    /**
     * Marks open as set and returns this so calls can be chained.
     */
    public ClosedDateAutoClosingTO setOpen(int open) {
        this.open = open;
        setOpenIsSet(true);
        return this;
    }

    public void unsetOpen() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOpen() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOpenIsSet(boolean set) {
        this.__isset_bit_vector.set(0, set);
    }

    /**
     * A null value only unsets open and leaves the stored int as it was; a non-null value must be
     * an Integer or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case OPEN:
                if (value == null) {
                    unsetOpen();
                } else {
                    setOpen((Integer)value);
                }

                return;
        }
    }

    /**
     * Returns open boxed even when it is not set, so callers that need presence must use isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case OPEN:
                return getOpen();
        }

        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case OPEN:
                    return isSetOpen();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof ClosedDateAutoClosingTO) {
            return this.equals((ClosedDateAutoClosingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Compares only the int values: both presence flags are fixed to true, so the isset bits play
     * no part and an unset 0 equals a set 0.
     */
    public boolean equals(ClosedDateAutoClosingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_open = true;
            boolean that_present_open = true;
            if (this_present_open || that_present_open) {
                if (!this_present_open || !that_present_open) {
                    return false;
                }

                if (this.open != that.open) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by presence first, unset before set because false sorts before true, then by value;
     * an unset struct is less than one with open set to -5, and two unset structs compare equal
     * whatever ints they hold.
     */
    public int compareTo(ClosedDateAutoClosingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOpen()).compareTo(other.isSetOpen());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOpen()) {
                    lastComparison = TBaseHelper.compareTo(this.open, other.open);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class; a scheme class missing
     * from the map makes the lookup null and the call throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClosedDateAutoClosingTO(");
        sb.append("open:");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in compact protocol form directly onto the object
     * stream and rethrows any TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the compact encoding that writeObject produced, so the two methods must keep using the
     * same protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the isset vector is rebuilt here.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Hands out a new tuple scheme on each call; read and write reach it when the protocol reports
     * the tuple scheme class.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ClosedDateAutoClosingTO.TupleScheme getScheme() {
            return new ClosedDateAutoClosingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<ClosedDateAutoClosingTO> {
        private TupleScheme() {
        }

        /**
         * The one-bit mask comes first so the reader knows whether an I32 follows; with open unset
         * only the mask is written.
         */
        public void write(TProtocol prot, ClosedDateAutoClosingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOpen()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOpen()) {
                oprot.writeI32(struct.open);
            }

        }

        public void read(TProtocol prot, ClosedDateAutoClosingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask; when bit 0 is clear, open and its isset bit keep
            // whatever values the struct already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.open = iprot.readI32();
                struct.setOpenIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ClosedDateAutoClosingTO.StandardScheme getScheme() {
            return new ClosedDateAutoClosingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<ClosedDateAutoClosingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over tagged fields until a STOP field with type 0, then validates; field 1 is
         * taken only with type 8 (I32), and a wrong type or any other id is skipped so unexpected
         * data does not break the read.
         */
        public void read(TProtocol iprot, ClosedDateAutoClosingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.open = iprot.readI32();
                            struct.setOpenIsSet(true);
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

        /**
         * Always writes field 1, even when open is unset, so a reader of this output sees the int,
         * 0 after clear, and marks it set.
         */
        public void write(TProtocol oprot, ClosedDateAutoClosingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ClosedDateAutoClosingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ClosedDateAutoClosingTO.OPEN_FIELD_DESC);
            oprot.writeI32(struct.open);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
