/*
 * Holds a reservation request's two inputs, a force flag and a reservation order id, and converts
 * them to and from Thrift encodings. Presence of forceOperate is tracked in a one-bit BitSet,
 * while reservationOrderId counts as present whenever it is non-null. Equality, ordering and both
 * serialization schemes consult these presence checks. read and write pick a per-protocol scheme
 * from the static schemes map, which the static initializer fills with a field-by-field standard
 * scheme and a compact tuple scheme. Java serialization reuses the same path by wrapping the
 * object streams in a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

@TypeDoc(
        description = "云端预定开台请求param",
        category = TypeCategory.STRUCT,
        name = "OrderReservationParam"
)
public class OrderReservationParam implements Serializable, Cloneable, TBase<OrderReservationParam, OrderReservationParam._Fields> {
    /**
     * Wire descriptors used by the standard scheme's write: type byte 2 is Thrift BOOL and 11 is
     * STRING, and field ids 1 and 2 match the _Fields constants.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderReservationParam");
    private static final TField FORCE_OPERATE_FIELD_DESC = new TField("forceOperate", (byte)2, (short)1);
    private static final TField RESERVATION_ORDER_ID_FIELD_DESC = new TField("reservationOrderId", (byte)11, (short)2);
    /**
     * Keyed by scheme class; the key a protocol reports through getScheme selects the factory in
     * read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
            description = "强制操作开关",
            name = "forceOperate",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean forceOperate;
    @FieldDoc(
            description = "预定单id",
            name = "reservationOrderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String reservationOrderId;
    /**
     * Index of forceOperate's bit in __isset_bit_vector, matching the literal 0 used by the
     * accessors below.
     */
    private static final int __FORCEOPERATE_ISSET_ID = 0;
    /**
     * A primitive boolean cannot be null, so this bit is what tells an explicit false apart from a
     * flag that was never set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderReservationParam() {
    }

    /**
     * Copies the presence bits first so the copy reports forceOperate as set exactly when the
     * source does; the String is shared by reference, which needs no deep copy because String is
     * immutable.
     */
    public OrderReservationParam(OrderReservationParam other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.forceOperate = other.forceOperate;
        if (other.isSetReservationOrderId()) {
            this.reservationOrderId = other.reservationOrderId;
        }

    }

    /**
     * Marks forceOperate as set, but reservationOrderId only counts as set when the argument is
     * non-null.
     */
    public OrderReservationParam(boolean forceOperate, String reservationOrderId) {
        this();
        this.forceOperate = forceOperate;
        this.setForceOperateIsSet(true);
        this.reservationOrderId = reservationOrderId;
    }

    public OrderReservationParam deepCopy() {
        return new OrderReservationParam(this);
    }

    /**
     * Returns the object to the state the no-argument constructor leaves: bit cleared, flag false,
     * id null.
     */
    public void clear() {
        this.setForceOperateIsSet(false);
        this.forceOperate = false;
        this.reservationOrderId = null;
    }

    public boolean isForceOperate() {
        return this.forceOperate;
    }

    public OrderReservationParam setForceOperate(boolean forceOperate) {
        this.forceOperate = forceOperate;
        this.setForceOperateIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; forceOperate keeps its last value, which getFieldValue,
     * equals, toString and the standard scheme still see.
     */
    public void unsetForceOperate() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetForceOperate() {
        return this.__isset_bit_vector.get(0);
    }

    public void setForceOperateIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getReservationOrderId() {
        return this.reservationOrderId;
    }

    /**
     * Passing null here has the same effect as unsetReservationOrderId.
     */
    public OrderReservationParam setReservationOrderId(String reservationOrderId) {
        this.reservationOrderId = reservationOrderId;
        return this;
    }

    public void unsetReservationOrderId() {
        this.reservationOrderId = null;
    }

    /**
     * Presence is derived from nullness, so there is no separate bit for this field.
     */
    public boolean isSetReservationOrderId() {
        return this.reservationOrderId != null;
    }

    /**
     * Passing true does nothing, since presence follows from a non-null value; only false has an
     * effect, by nulling the id.
     */
    public void setReservationOrderIdIsSet(boolean value) {
        if (!value) {
            this.reservationOrderId = null;
        }

    }

    /**
     * A null value unsets the field; otherwise the value is cast, so a value of the wrong type
     * raises ClassCastException, and a null field raises NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case FORCE_OPERATE:
                if (value == null) {
                    this.unsetForceOperate();
                } else {
                    this.setForceOperate((Boolean)value);
                }
                break;
            case RESERVATION_ORDER_ID:
                if (value == null) {
                    this.unsetReservationOrderId();
                } else {
                    this.setReservationOrderId((String)value);
                }
        }

    }

    /**
     * Returns the flag boxed even when it is unset, so an unset flag reads as false.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case FORCE_OPERATE:
                return isForceOperate();
            case RESERVATION_ORDER_ID:
                return this.getReservationOrderId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case FORCE_OPERATE:
                    return this.isSetForceOperate();
                case RESERVATION_ORDER_ID:
                    return this.isSetReservationOrderId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderReservationParam ? this.equals((OrderReservationParam)that) : false;
        }
    }

    /**
     * forceOperate is compared by value alone, ignoring its presence bit, so an unset flag equals
     * an explicit false; the id must be absent on both sides or be equal strings.
     */
    public boolean equals(OrderReservationParam that) {
        if (that == null) {
            return false;
        } else {
            if (this.forceOperate != that.forceOperate) {
                return false;
            }

            boolean this_present_reservationOrderId = this.isSetReservationOrderId();
            boolean that_present_reservationOrderId = that.isSetReservationOrderId();
            if (this_present_reservationOrderId || that_present_reservationOrderId) {
                if (!this_present_reservationOrderId || !that_present_reservationOrderId) {
                    return false;
                }

                if (!this.reservationOrderId.equals(that.reservationOrderId)) {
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
     * Orders by class name first, then for each field by presence (unset sorts before set) and
     * then by value; for example, an unset flag compared with a set false gives a negative result,
     * because Boolean false compares below true.
     */
    public int compareTo(OrderReservationParam other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetForceOperate()).compareTo(other.isSetForceOperate());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetForceOperate()) {
                    lastComparison = TBaseHelper.compareTo(this.forceOperate, other.forceOperate);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetReservationOrderId()).compareTo(other.isSetReservationOrderId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetReservationOrderId()) {
                        lastComparison = TBaseHelper.compareTo(this.reservationOrderId, other.reservationOrderId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for an unknown id instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen from schemes by the key iprot.getScheme() returns. Only StandardScheme and
        // TupleScheme are registered, and any other key yields null and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the protocol's scheme key must be one of the two registered
     * classes.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints forceOperate even when its bit is clear, so an unset flag shows as false.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderReservationParam(");
        sb.append("forceOperate:");
        sb.append(this.forceOperate);
        sb.append(", ");
        sb.append("reservationOrderId:");
        if (this.reservationOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.reservationOrderId);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme before writing and after reading; it checks nothing, so
     * neither field is enforced as required.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream, wrapping any
     * TException in an IOException.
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
            // Java deserialization does not run field initializers here, so the bit vector must be
            // created before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both schemes and publishes read-only field metadata; requirement byte 3 is
        // Thrift's default requirement type, and the value bytes repeat the BOOL and STRING codes.
        schemes.put(StandardScheme.class, new OrderReservationParamStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderReservationParamTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(OrderReservationParam._Fields.FORCE_OPERATE, new FieldMetaData("forceOperate", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(OrderReservationParam._Fields.RESERVATION_ORDER_ID, new FieldMetaData("reservationOrderId", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderReservationParam.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        FORCE_OPERATE((short)1, "forceOperate"),
        RESERVATION_ORDER_ID((short)2, "reservationOrderId");

        /**
         * Filled in the enum's static block from every constant's field name; findByName returns
         * null for names not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return FORCE_OPERATE;
                case 2:
                    return RESERVATION_ORDER_ID;
                default:
                    return null;
            }
        }

        /**
         * For example, id 3 throws IllegalArgumentException with the message "Field 3 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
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
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class OrderReservationParamTupleSchemeFactory implements SchemeFactory {
        private OrderReservationParamTupleSchemeFactory() {
        }

        public OrderReservationParamTupleScheme getScheme() {
            return new OrderReservationParamTupleScheme();
        }
    }

    /**
     * Writes a two-bit presence header followed by only the present values, in field order; the
     * reader must consume them in the same order, since this encoding carries no field ids or type
     * tags.
     */
    private static class OrderReservationParamTupleScheme extends TupleScheme<OrderReservationParam> {
        private OrderReservationParamTupleScheme() {
        }

        public void write(TProtocol prot, OrderReservationParam struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetForceOperate()) {
                optionals.set(0);
            }

            if (struct.isSetReservationOrderId()) {
                optionals.set(1);
            }

            // Bit 0 marks forceOperate and bit 1 the id; for example, with only the id set the
            // header holds just bit 1 and one string follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetForceOperate()) {
                oprot.writeBool(struct.forceOperate);
            }

            if (struct.isSetReservationOrderId()) {
                oprot.writeString(struct.reservationOrderId);
            }

        }

        /**
         * Reads into the given struct without clearing it first, so fields absent from the header
         * keep whatever values the struct already held.
         */
        public void read(TProtocol prot, OrderReservationParam struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.forceOperate = iprot.readBool();
                struct.setForceOperateIsSet(true);
            }

            if (incoming.get(1)) {
                struct.reservationOrderId = iprot.readString();
                // Presence already follows from the string assigned above, so passing true here
                // changes nothing.
                struct.setReservationOrderIdIsSet(true);
            }

        }
    }

    private static class OrderReservationParamStandardSchemeFactory implements SchemeFactory {
        private OrderReservationParamStandardSchemeFactory() {
        }

        public OrderReservationParamStandardScheme getScheme() {
            return new OrderReservationParamStandardScheme();
        }
    }

    private static class OrderReservationParamStandardScheme extends StandardScheme<OrderReservationParam> {
        private OrderReservationParamStandardScheme() {
        }

        /**
         * Loops over tagged fields until a STOP field (type 0), then runs validate and returns.
         */
        public void read(TProtocol iprot, OrderReservationParam struct) throws TException {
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
                        // A field whose tag byte doesn't match the declared one is handed to
                        // TProtocolUtil.skip instead of being assigned. Unknown ids go the same way,
                        // so extra fields from a peer do not fail the read.
                        if (schemeField.type == 2) {
                            struct.forceOperate = iprot.readBool();
                            struct.setForceOperateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.reservationOrderId = iprot.readString();
                            struct.setReservationOrderIdIsSet(true);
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
         * forceOperate is written even when its presence bit is clear, while the id is written
         * only when non-null; a reader of this output therefore always sees field 1 as set.
         */
        public void write(TProtocol oprot, OrderReservationParam struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderReservationParam.STRUCT_DESC);
            oprot.writeFieldBegin(OrderReservationParam.FORCE_OPERATE_FIELD_DESC);
            oprot.writeBool(struct.forceOperate);
            oprot.writeFieldEnd();
            if (struct.reservationOrderId != null) {
                oprot.writeFieldBegin(OrderReservationParam.RESERVATION_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.reservationOrderId);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the field loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
