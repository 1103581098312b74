/*
 * Holds the result of an order submission as a Thrift struct with three fields: a string id, an
 * int version and a nested OrderTO. read and write look up a scheme by the protocol's scheme class
 * in the static schemes map. The standard scheme writes tagged fields and skips unknown ids, while
 * the tuple scheme writes a three-bit presence mask followed by only the set values. The two
 * object fields count as present when non-null, and the int's presence is bit 0 of
 * __isset_bit_vector. Java serialization goes through the same write and read using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class SubmitOrderResponse implements Serializable, Cloneable, TBase<SubmitOrderResponse, SubmitOrderResponse._Fields> {
    /**
     * Wire descriptors pair each field name with its Thrift type code (11 string, 8 i32, 12
     * struct) and field id 1 to 3; the standard writer emits these headers, and the ids must match
     * the cases in its read switch and in _Fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SubmitOrderResponse");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField ORDER_TO_FIELD_DESC = new TField("orderTO", (byte)12, (short)3);
    /**
     * Keyed by the scheme class a protocol reports and filled once in the static block; for a
     * protocol whose scheme class is neither key, get returns null and read or write throws
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata, requirement type 3 (default) for all three fields, registered with
     * FieldMetaData in the static block so generic Thrift code can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Index of the orderVersion presence bit; the accessors below address the same bit with the
     * literal 0.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Presence flags for primitive fields, which cannot signal absence with null; only bit 0 is
     * used.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private String orderId;
    private int orderVersion;
    private OrderTO orderTO;

    public SubmitOrderResponse() {
    }

    /**
     * Marks orderVersion as set even when it is 0, while orderId and orderTO count as set only if
     * the passed values are non-null.
     */
    public SubmitOrderResponse(String orderId, int orderVersion, OrderTO orderTO) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderTO = orderTO;
    }

    /**
     * Copies the presence bits first so the version flag matches the source; orderId is shared
     * because strings are immutable, and orderTO is rebuilt through OrderTO's copy constructor so
     * the copy does not hold the same nested object.
     */
    public SubmitOrderResponse(SubmitOrderResponse other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        if (other.isSetOrderTO()) {
            this.orderTO = new OrderTO(other.orderTO);
        }
    }

    public SubmitOrderResponse deepCopy() {
        return new SubmitOrderResponse(this);
    }

    /**
     * Returns the struct to its no-arg state: both object fields null, and the version flag
     * cleared along with its value.
     */
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderTO = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public SubmitOrderResponse setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Presence of orderId is tracked only by null, so unsetting drops the reference.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because presence follows the field value; the readers call it
     * with true after assigning the field.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Setting any value, including 0, turns on the presence bit, so compareTo and the tuple writer
     * treat the field as present.
     */
    public SubmitOrderResponse setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the flag: getOrderVersion still returns the stored int, and the standard writer
     * still sends it.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public OrderTO getOrderTO() {
        return this.orderTO;
    }

    public SubmitOrderResponse setOrderTO(OrderTO orderTO) {
        this.orderTO = orderTO;
        return this;
    }

    public void unsetOrderTO() {
        this.orderTO = null;
    }

    public boolean isSetOrderTO() {
        return this.orderTO != null;
    }

    public void setOrderTOIsSet(boolean value) {
        if (!value) {
            this.orderTO = null;
        }

    }

    /**
     * Generic setter keyed by field enum: a null value unsets the field, otherwise the value is
     * cast to the field's type, so a value of the wrong type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    this.unsetOrderVersion();
                } else {
                    // Unboxes as Integer, so only an Integer is accepted here, not any other
                    // Number.
                    this.setOrderVersion((Integer)value);
                }
                break;
            case ORDER_TO:
                if (value == null) {
                    this.unsetOrderTO();
                } else {
                    this.setOrderTO((OrderTO)value);
                }
        }

    }

    /**
     * Returns orderVersion boxed, whether or not its flag is set; a null field fails in the switch
     * with NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case ORDER_TO:
                return this.getOrderTO();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case ORDER_TO:
                    return this.isSetOrderTO();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SubmitOrderResponse ? this.equals((SubmitOrderResponse)that) : false;
        }
    }

    /**
     * Fields are matched in id order; an object field must be present on both sides or absent on
     * both, and is then compared with equals.
     */
    public boolean equals(SubmitOrderResponse that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            if (this_present_orderId || that_present_orderId) {
                if (!this_present_orderId || !that_present_orderId) {
                    return false;
                }

                if (!this.orderId.equals(that.orderId)) {
                    return false;
                }
            }

            // Compares orderVersion by value alone, without looking at its presence flag.
            if (this.orderVersion != that.orderVersion) {
                return false;
            }

            boolean this_present_orderTO = this.isSetOrderTO();
            boolean that_present_orderTO = that.isSetOrderTO();
            if (this_present_orderTO || that_present_orderTO) {
                if (!this_present_orderTO || !that_present_orderTO) {
                    return false;
                }

                if (!this.orderTO.equals(that.orderTO)) {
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
     * Orders field by field in id order. Within a field an unset value sorts before a set one
     * (Boolean false before true), and the values themselves are compared only when both are set.
     * Example: a response with no orderId against one with orderId "A" gives
     * Boolean.FALSE.compareTo(TRUE) = -1 before any later field is examined.
     */
    public int compareTo(SubmitOrderResponse other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOrderTO()).compareTo(other.isSetOrderTO());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOrderTO()) {
                            lastComparison = TBaseHelper.compareTo(this.orderTO, other.orderTO);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public _Fields fieldForId(int fieldId) {
        return SubmitOrderResponse._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen by the protocol's getScheme(), and the factory creates a new scheme
     * object on each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SubmitOrderResponse(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("orderTO:");
        if (this.orderTO == null) {
            sb.append("null");
        } else {
            sb.append(this.orderTO);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream in place of
     * default field serialization; readObject must consume exactly that.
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
            // Deserialization does not run this class's field initializers, so the bit vector is
            // recreated here before read sets the version flag.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme factories are registered in the class initializer, so they exist before any
        // read or write.
        schemes.put(StandardScheme.class, new SubmitOrderResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SubmitOrderResponseTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Type codes here repeat those in the field descriptors (11, 8, 12), and OrderTO.class
        // lets generic code find the nested struct's own metadata.
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_TO, new FieldMetaData("orderTO", (byte)3, new StructMetaData((byte)12, OrderTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SubmitOrderResponse.class, metaDataMap);
    }

    /**
     * Maps Thrift field ids and names to this struct's fields for the generic accessors; byName is
     * filled from every constant in its static block.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        ORDER_TO((short)3, "orderTO");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null, and findByThriftIdOrThrow turns that null into
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return ORDER_TO;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact wire name such as "orderTO"; any other string, including one that
         * differs only in case, gives null.
         */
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

        static {
            for (_Fields field : EnumSet.allOf(SubmitOrderResponse._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class SubmitOrderResponseTupleSchemeFactory implements SchemeFactory {
        private SubmitOrderResponseTupleSchemeFactory() {
        }

        public SubmitOrderResponseTupleScheme getScheme() {
            return new SubmitOrderResponseTupleScheme();
        }
    }

    private static class SubmitOrderResponseTupleScheme extends TupleScheme<SubmitOrderResponse> {
        private SubmitOrderResponseTupleScheme() {
        }

        /**
         * Bit i of the mask marks field id i+1, and the values then follow in id order with absent
         * ones left out, so writer and reader must agree on both the bit order and the value
         * order. Example: id and order set but version unset gives bits 0 and 2, followed by a
         * string and the nested struct with no i32.
         */
        public void write(TProtocol prot, SubmitOrderResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetOrderTO()) {
                optionals.set(2);
            }

            // Exactly 3 bits are written, one per field, matching readBitSet(3) on the reading
            // side.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetOrderTO()) {
                struct.orderTO.write(oprot);
            }

        }

        public void read(TProtocol prot, SubmitOrderResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // This encoding has no field headers, so values are read strictly as the mask says, in
            // id order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                // A fresh OrderTO is allocated and filled from the same protocol, replacing any
                // nested object the struct held.
                struct.orderTO = new OrderTO();
                struct.orderTO.read(iprot);
                struct.setOrderTOIsSet(true);
            }

        }
    }

    private static class SubmitOrderResponseStandardSchemeFactory implements SchemeFactory {
        private SubmitOrderResponseStandardSchemeFactory() {
        }

        public SubmitOrderResponseStandardScheme getScheme() {
            return new SubmitOrderResponseStandardScheme();
        }
    }

    private static class SubmitOrderResponseStandardScheme extends StandardScheme<SubmitOrderResponse> {
        private SubmitOrderResponseStandardScheme() {
        }

        /**
         * Loops over field headers until a STOP header (type 0). A known id is accepted only with
         * its expected type code and otherwise skipped, and unknown ids are skipped too, so data
         * with extra or retyped fields still parses. No field is required, so an empty struct
         * reads without error.
         */
        public void read(TProtocol iprot, SubmitOrderResponse struct) throws TException {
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
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.orderTO = new OrderTO();
                            struct.orderTO.read(iprot);
                            struct.setOrderTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, to close its header.
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, SubmitOrderResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SubmitOrderResponse.STRUCT_DESC);
            // Null object fields are left out of the output, and the reader then leaves them null.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(SubmitOrderResponse.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // orderVersion is written whatever its flag, so a reader of this output always sees it
            // as set.
            oprot.writeFieldBegin(SubmitOrderResponse.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderTO != null) {
                oprot.writeFieldBegin(SubmitOrderResponse.ORDER_TO_FIELD_DESC);
                struct.orderTO.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
