/*
 * Holds one int count as a Thrift struct, with a one-bit BitSet recording whether count has been
 * assigned. Reading and writing go through a static map from scheme class to factory, filled in
 * the static block. The standard scheme writes count as field id 1 and reads fields back one by
 * one, while the tuple scheme writes a one-bit presence mask and then the value only when it is
 * set. Java serialization reuses the same path by wrapping the object streams in a compact
 * protocol. Equality looks only at count, while ordering also weighs the set flag.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 小吃count接口response
 **/
public class SnackCountResponse implements Serializable, Cloneable, TBase<SnackCountResponse, SnackCountResponse._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SnackCountResponse");
    /**
     * The standard scheme writes this header for count: type 8 is Thrift's I32 and id 1 is the id
     * that the reader and _Fields match on.
     */
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 1);
    /**
     * read and write look up the protocol's reported scheme class here, so only the two classes
     * registered in the static block get a scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * count
     */
    private int count;
    /**
     * This is the bit index for count in __isset_bit_vector, and the accessors use the literal 0,
     * which equals it.
     */
    private static final int __COUNT_ISSET_ID = 0;
    /**
     * The flag is kept apart from count because a primitive int cannot tell an assigned 0 from one
     * that was never set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public SnackCountResponse() {
    }

    /**
     * Setting the flag here means even a count of 0 counts as set, so the tuple scheme writes it.
     */
    public SnackCountResponse(int count) {
        this();
        this.count = count;
        this.setCountIsSet(true);
    }

    public SnackCountResponse(SnackCountResponse other) {
        // Clearing and then or-ing makes this copy's flag bits match other's exactly, and count is
        // a primitive, so the copy shares no state.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.count = other.count;
    }

    @Override
    public SnackCountResponse deepCopy() {
        return new SnackCountResponse(this);
    }

    @Override
    public void clear() {
        // This resets to the state the no-arg constructor leaves: flag off, count 0.
        this.setCountIsSet(false);
        this.count = 0;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * It returns this so calls can chain, e.g. new SnackCountResponse().setCount(3).
     */
    public SnackCountResponse setCount(int count) {
        this.count = count;
        this.setCountIsSet(true);
        return this;
    }

    public void unsetCount() {
        // Only the flag is cleared, so getCount still returns the last value and the standard
        // scheme still writes it.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCount() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCountIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets count, and any other value is cast to Integer, so a value of another
        // type throws ClassCastException.
        switch (field) {
            case COUNT:
                if (value == null) {
                    this.unsetCount();
                } else {
                    this.setCount((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUNT:
                // The boxed count comes back whether or not the flag is set.
                return this.getCount();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case COUNT:
                return this.isSetCount();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any non-SnackCountResponse argument gives false, and otherwise the typed overload
            // decides.
            return that instanceof SnackCountResponse ? this.equals((SnackCountResponse) that) : false;
        }
    }

    public boolean equals(SnackCountResponse that) {
        if (that == null) {
            return false;
        } else {
            // The set flags are not compared, so an unset instance holding 0 equals one explicitly
            // set to 0.
            return this.count != that.count ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(SnackCountResponse other) {
        // Different classes order by class name, then an unset flag sorts before a set one (false
        // before true), then count decides. Example: unset vs set 5 gives a negative result, set 3
        // vs set 7 gives a negative result through TBaseHelper, and two unset instances give 0
        // whatever their counts.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCount()) {
                    lastComparison = TBaseHelper.compareTo(this.count, other.count);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol's getScheme picks the standard or tuple factory, and each call builds a new
        // scheme instance to do the reading.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SnackCountResponse(");
        sb.append("count:");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports the standard scheme, so Java serialization writes count as
            // field id 1 with a stop marker.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips this class's field initializers, so the BitSet has to be
            // created before read can set the flag.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new SnackCountResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SnackCountResponseTupleSchemeFactory());
        // The requirement code 3 and value type 8 describe count as a default-requirement i32, and
        // the map is registered globally under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SnackCountResponse.class, metaDataMap);
    }

    private static class SnackCountResponseTupleScheme extends TupleScheme<SnackCountResponse> {
        private SnackCountResponseTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SnackCountResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The mask has one bit, and bit 0 marks count as present. Example: set count 4 writes
            // the mask {0} then 4, while unset writes only the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetCount()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }

        }

        @Override
        public void read(TProtocol prot, SnackCountResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask is read with the same width of 1, and when bit 0 is clear count and its
            // flag stay as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }

        }
    }

    private static class SnackCountResponseTupleSchemeFactory implements SchemeFactory {
        private SnackCountResponseTupleSchemeFactory() {
        }

        @Override
        public SnackCountResponseTupleScheme getScheme() {
            return new SnackCountResponseTupleScheme();
        }
    }

    private static class SnackCountResponseStandardScheme extends StandardScheme<SnackCountResponse> {
        private SnackCountResponseStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SnackCountResponse struct) throws TException {
            // The loop reads fields until one has type 0, Thrift's stop marker, and then ends the
            // struct and calls validate.
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Unknown ids are skipped by type, so data written with extra fields still reads.
                switch (schemeField.id) {
                    case 1:
                        // Count is stored only for id 1 with type 8. Any other type, and any other
                        // id, goes to TProtocolUtil.skip, and count is left unchanged.
                        if (schemeField.type == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every field, stored or skipped, is closed with readFieldEnd before the next one
                // is read.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SnackCountResponse struct) throws TException {
            // count is written whatever its flag, so an unset instance reads back as set with its
            // current value.
            struct.validate();
            oprot.writeStructBegin(SnackCountResponse.STRUCT_DESC);
            oprot.writeFieldBegin(SnackCountResponse.COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SnackCountResponseStandardSchemeFactory implements SchemeFactory {
        private SnackCountResponseStandardSchemeFactory() {
        }

        @Override
        public SnackCountResponseStandardScheme getScheme() {
            return new SnackCountResponseStandardScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        /**
         * count
         */
        COUNT((short) 1, "count");
        /**
         * The enum's static block fills this map, and findByName returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;


        public static _Fields findByThriftId(int fieldId) {
            // Id 1 maps to COUNT and any other id to null, which fieldForId passes straight to its
            // caller.
            switch (fieldId) {
                case 1:
                    return COUNT;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // This is findByThriftId with an unknown id turned into an IllegalArgumentException
            // that names the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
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
            // Every constant is keyed by its field name so that findByName can resolve "count" to
            // COUNT.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
