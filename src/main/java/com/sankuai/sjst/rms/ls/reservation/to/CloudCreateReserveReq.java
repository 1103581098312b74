/*
 * Holds a request that carries a tenant id, a poi id, a CloudContext and a ReservationOrder, and
 * moves it through Apache Thrift protocols and Java serialization. Callers fill it through the
 * all-args constructor or the chaining setters. read and write then pick a scheme from the static
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields with ids 1
 * to 4 and a closing stop marker. The tuple scheme writes a four-bit presence mask followed by
 * only the present values. The two int fields record presence in __isset_bit_vector, while the two
 * struct fields count as present whenever they are non-null.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmslocalserver.rpc.domain.LsRpcReq;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder;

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

/**
 * 云端创建操作
 */
@TypeDoc(
        description = "云端创建操作",
        category = TypeCategory.STRUCT,
        name = "CloudCreateReserveReq"
)
public class CloudCreateReserveReq extends LsRpcReq implements Serializable, Cloneable,
        TBase<CloudCreateReserveReq, CloudCreateReserveReq._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CloudCreateReserveReq");

    /**
     * Each descriptor holds the wire name, the Thrift type code (8 for i32, 12 for struct) and the
     * field id. The ids must agree with _Fields and with the case labels in the standard scheme's
     * read, or the peer's values are skipped as unknown.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte)8, (short)1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)2);
    private static final TField CLOUD_CONTEXT_FIELD_DESC = new TField("cloudContext", (byte)12, (short)3);
    private static final TField RESERVATION_ORDER_FIELD_DESC = new TField("reservationOrder", (byte)12, (short)4);

    /**
     * Keyed by the scheme class a protocol reports through getScheme(). It is filled once in the
     * static block, and read() and write() look up their scheme here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * These are primitives, so 0 cannot mark an absent value. Presence is kept separately in bits
     * 0 and 1 of __isset_bit_vector.
     */
    public int tenantId;
    public int poiId;

    /**
     * Null means unset here, because isSetCloudContext is only a null check.
     */
    @FieldDoc(
            description = "操作人信息",
            name = "cloudContext",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public CloudContext cloudContext;

    @FieldDoc(
            description = "预订单详情",
            name = "reservationOrder",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public ReservationOrder reservationOrder;

    /**
     * Built in the static block as an EnumMap wrapped read-only, and registered with FieldMetaData
     * under this class.
     */
    public static final Map<CloudCreateReserveReq._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions for the two int fields. The accessors below use the literals 0 and 1, which
     * must stay equal to these constants.
     */
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    /**
     * One bit per primitive field: bit 0 for tenantId and bit 1 for poiId.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public CloudCreateReserveReq() {
    }

    /**
     * Copies the presence bits first, then the ints by value. Each struct is rebuilt through its
     * own copy constructor only when it is non-null, so the copy gets new CloudContext and
     * ReservationOrder instances instead of the same references.
     */
    public CloudCreateReserveReq(CloudCreateReserveReq other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        if (other.isSetCloudContext()) {
            this.cloudContext = new CloudContext(other.cloudContext);
        }

        if (other.isSetReservationOrder()) {
            this.reservationOrder = new ReservationOrder(other.reservationOrder);
        }
    }

    /**
     * Boxes the raw field without checking the isset bit, so an unset tenantId comes back as 0,
     * not null.
     */
    public Integer extractTenantId(){
        return this.tenantId;
    }

    /**
     * Like extractTenantId, this ignores bit 1 and returns the stored int boxed.
     */
    public Integer extractPoiId(){
        return this.poiId;
    }

    /**
     * Marks both ints as set even when the value passed is 0. The two structs are stored by
     * reference, so passing null leaves them unset.
     */
    public CloudCreateReserveReq(int tenantId, int poiId, CloudContext cloudContext, ReservationOrder reservationOrder) {
        this();
        this.tenantId = tenantId;
        this.setTenantIdIsSet(true);
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        this.cloudContext = cloudContext;
        this.reservationOrder = reservationOrder;
    }

    /**
     * Delegates to the copy constructor, so nested structs are copied the same way.
     */
    public CloudCreateReserveReq deepCopy() {
        return new CloudCreateReserveReq(this);
    }

    /**
     * Returns the object to its no-arg state: both bits cleared, both ints 0, both structs null.
     */
    public void clear() {
        this.setTenantIdIsSet(false);
        this.tenantId = 0;
        this.setPoiIdIsSet(false);
        this.poiId = 0;
        this.cloudContext = null;
        this.reservationOrder = null;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Stores the value and sets bit 0, then returns this for chaining, as in new
     * CloudCreateReserveReq().setTenantId(5).setPoiId(7).
     */
    public CloudCreateReserveReq setTenantId(int tenantId) {
        this.tenantId = tenantId;
        this.setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0 and leaves the stored int alone, so getTenantId still returns the old
     * value after this call.
     */
    public void unsetTenantId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTenantId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Lets deserializers flip presence directly after they assign tenantId themselves.
     */
    public void setTenantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setTenantId, but on bit 1.
     */
    public CloudCreateReserveReq setPoiId(int poiId) {
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; poiId keeps its value.
     */
    public void unsetPoiId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public CloudContext getCloudContext() {
        return this.cloudContext;
    }

    /**
     * Passing null here has the same effect as unsetCloudContext, since presence is the null
     * check.
     */
    public CloudCreateReserveReq setCloudContext(CloudContext cloudContext) {
        this.cloudContext = cloudContext;
        return this;
    }

    public void unsetCloudContext() {
        this.cloudContext = null;
    }

    public boolean isSetCloudContext() {
        return this.cloudContext != null;
    }

    /**
     * Only false has an effect. With true there is no value to create, so the field stays as it
     * is.
     */
    public void setCloudContextIsSet(boolean value) {
        if (!value) {
            this.cloudContext = null;
        }

    }

    public ReservationOrder getReservationOrder() {
        return this.reservationOrder;
    }

    /**
     * Stores the reference as given; null leaves the field unset.
     */
    public CloudCreateReserveReq setReservationOrder(ReservationOrder reservationOrder) {
        this.reservationOrder = reservationOrder;
        return this;
    }

    public void unsetReservationOrder() {
        this.reservationOrder = null;
    }

    public boolean isSetReservationOrder() {
        return this.reservationOrder != null;
    }

    /**
     * As with setCloudContextIsSet, only false changes anything.
     */
    public void setReservationOrderIsSet(boolean value) {
        if (!value) {
            this.reservationOrder = null;
        }

    }

    /**
     * Generic setter keyed by _Fields, where a null value unsets the field. For the int fields the
     * Object is cast to Integer and unboxed, so a value of another type throws ClassCastException.
     */
    public void setFieldValue(CloudCreateReserveReq._Fields field, Object value) {
        switch(field) {
            case TENANT_ID:
                if (value == null) {
                    this.unsetTenantId();
                } else {
                    this.setTenantId((Integer)value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    this.unsetPoiId();
                } else {
                    this.setPoiId((Integer)value);
                }
                break;
            case CLOUD_CONTEXT:
                if (value == null) {
                    this.unsetCloudContext();
                } else {
                    this.setCloudContext((CloudContext)value);
                }
                break;
            case RESERVATION_ORDER:
                if (value == null) {
                    this.unsetReservationOrder();
                } else {
                    this.setReservationOrder((ReservationOrder)value);
                }
        }

    }

    /**
     * The int fields come back boxed whether or not their bits are set. A field outside the four
     * cases throws IllegalStateException.
     */
    public Object getFieldValue(CloudCreateReserveReq._Fields field) {
        switch(field) {
            case TENANT_ID:
                return this.getTenantId();
            case POI_ID:
                return this.getPoiId();
            case CLOUD_CONTEXT:
                return this.getCloudContext();
            case RESERVATION_ORDER:
                return this.getReservationOrder();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(CloudCreateReserveReq._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TENANT_ID:
                    return this.isSetTenantId();
                case POI_ID:
                    return this.isSetPoiId();
                case CLOUD_CONTEXT:
                    return this.isSetCloudContext();
                case RESERVATION_ORDER:
                    return this.isSetReservationOrder();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only CloudCreateReserveReq instances and passes them to the typed overload; any
     * other type gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CloudCreateReserveReq ? this.equals((CloudCreateReserveReq)that) : false;
        }
    }

    /**
     * The ints are treated as always present, so only their stored values are compared and the
     * isset bits are not consulted. Each struct must be null on both sides, or non-null on both
     * sides and equal by its own equals.
     */
    public boolean equals(CloudCreateReserveReq that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tenantId = true;
            boolean that_present_tenantId = true;
            if (this_present_tenantId || that_present_tenantId) {
                if (!this_present_tenantId || !that_present_tenantId) {
                    return false;
                }

                if (this.tenantId != that.tenantId) {
                    return false;
                }
            }

            boolean this_present_poiId = true;
            boolean that_present_poiId = true;
            if (this_present_poiId || that_present_poiId) {
                if (!this_present_poiId || !that_present_poiId) {
                    return false;
                }

                if (this.poiId != that.poiId) {
                    return false;
                }
            }

            boolean this_present_cloudContext = this.isSetCloudContext();
            boolean that_present_cloudContext = that.isSetCloudContext();
            if (this_present_cloudContext || that_present_cloudContext) {
                if (!this_present_cloudContext || !that_present_cloudContext) {
                    return false;
                }

                if (!this.cloudContext.equals(that.cloudContext)) {
                    return false;
                }
            }

            boolean this_present_reservationOrder = this.isSetReservationOrder();
            boolean that_present_reservationOrder = that.isSetReservationOrder();
            if (this_present_reservationOrder || that_present_reservationOrder) {
                if (!this_present_reservationOrder || !that_present_reservationOrder) {
                    return false;
                }

                if (!this.reservationOrder.equals(that.reservationOrder)) {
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
     * Sorts first by class name when the classes differ. Otherwise it compares field by field in
     * id order: presence first, then value. Since false sorts before true, an unset field sorts
     * first. For example, if A has tenantId set to 3 and B has it unset,
     * Boolean.TRUE.compareTo(false) is 1, so A sorts after B without looking at any later field.
     */
    public int compareTo(CloudCreateReserveReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTenantId()).compareTo(other.isSetTenantId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTenantId()) {
                    lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPoiId()) {
                        lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    // The struct fields follow the same presence-then-value rule, with presence
                    // taken from the null check.
                    lastComparison = Boolean.valueOf(this.isSetCloudContext()).compareTo(other.isSetCloudContext());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCloudContext()) {
                            lastComparison = TBaseHelper.compareTo(this.cloudContext, other.cloudContext);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetReservationOrder()).compareTo(other.isSetReservationOrder());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetReservationOrder()) {
                                // Value comparison is reached only when both sides are non-null,
                                // because the presence check above has already returned on any
                                // mismatch.
                                lastComparison = TBaseHelper.compareTo(this.reservationOrder, other.reservationOrder);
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
    }

    /**
     * Returns null for an id outside 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Standard protocols such as binary and compact report StandardScheme, and TTupleProtocol
     * reports TupleScheme. That selects which nested scheme class decodes the bytes.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so writer and reader must use protocols of the same scheme
     * kind.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints both ints even when unset, and prints "null" for each absent struct.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CloudCreateReserveReq(");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("cloudContext:");
        if (this.cloudContext == null) {
            sb.append("null");
        } else {
            sb.append(this.cloudContext);
        }

        sb.append(", ");
        sb.append("reservationOrder:");
        if (this.reservationOrder == null) {
            sb.append("null");
        } else {
            sb.append(this.reservationOrder);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept any combination of present and absent fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through the compact protocol over the object stream, so the
     * serialized form is the standard scheme's field layout.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector is
     * recreated here before read sets presence bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs at class load: registers one factory per scheme kind and builds the field metadata
        // map.
        schemes.put(StandardScheme.class, new CloudCreateReserveReq.CloudCreateReserveReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CloudCreateReserveReq.CloudCreateReserveReqTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order.
        Map<CloudCreateReserveReq._Fields, FieldMetaData> tmpMap = new EnumMap(CloudCreateReserveReq._Fields.class);
        tmpMap.put(CloudCreateReserveReq._Fields.TENANT_ID, new FieldMetaData("tenantId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CloudCreateReserveReq._Fields.POI_ID, new FieldMetaData("poiId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CloudCreateReserveReq._Fields.CLOUD_CONTEXT, new FieldMetaData("cloudContext", (byte)3, new StructMetaData((byte)12, CloudContext.class)));
        tmpMap.put(CloudCreateReserveReq._Fields.RESERVATION_ORDER, new FieldMetaData("reservationOrder", (byte)3, new StructMetaData((byte)12, ReservationOrder.class)));
        // Wrapped read-only so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CloudCreateReserveReq.class, metaDataMap);
    }

    /**
     * Positional encoding with no field ids or type codes on the wire. Both ends must agree on
     * field order and on the four-bit mask width.
     */
    private static class CloudCreateReserveReqTupleScheme extends TupleScheme<CloudCreateReserveReq> {
        private CloudCreateReserveReqTupleScheme() {
        }

        /**
         * Example: with only tenantId and reservationOrder present, bits 0 and 3 are set. The
         * writer emits the mask, then one i32, then the nested struct, and skips poiId and
         * cloudContext entirely.
         */
        public void write(TProtocol prot, CloudCreateReserveReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }

            if (struct.isSetPoiId()) {
                optionals.set(1);
            }

            if (struct.isSetCloudContext()) {
                optionals.set(2);
            }

            if (struct.isSetReservationOrder()) {
                optionals.set(3);
            }

            // The width 4 must match readBitSet(4) in read, or the values after the mask are
            // misaligned.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the mask bits, because the reader consumes them
            // strictly in that order.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }

            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }

            if (struct.isSetCloudContext()) {
                struct.cloudContext.write(oprot);
            }

            if (struct.isSetReservationOrder()) {
                struct.reservationOrder.write(oprot);
            }

        }

        /**
         * Reads values only for the bits set in the mask, in writer order. Fields whose bits are
         * clear are left untouched, so reading into a reused object keeps their earlier values.
         */
        public void read(TProtocol prot, CloudCreateReserveReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }

            if (incoming.get(2)) {
                // A fresh CloudContext is created first, so the nested read fills a new object
                // instead of one shared with an earlier value.
                struct.cloudContext = new CloudContext();
                struct.cloudContext.read(iprot);
                struct.setCloudContextIsSet(true);
            }

            if (incoming.get(3)) {
                struct.reservationOrder = new ReservationOrder();
                struct.reservationOrder.read(iprot);
                struct.setReservationOrderIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme instance on each getScheme call.
     */
    private static class CloudCreateReserveReqTupleSchemeFactory implements SchemeFactory {
        private CloudCreateReserveReqTupleSchemeFactory() {
        }

        public CloudCreateReserveReq.CloudCreateReserveReqTupleScheme getScheme() {
            return new CloudCreateReserveReq.CloudCreateReserveReqTupleScheme();
        }
    }

    private static class CloudCreateReserveReqStandardScheme extends StandardScheme<CloudCreateReserveReq> {
        private CloudCreateReserveReqStandardScheme() {
        }

        /**
         * The loop ends on a field whose schemeField.type is 0. A known id is stored only when
         * schemeField.type equals the byte in its descriptor (8 or 12). Mismatched or unknown fields
         * go to TProtocolUtil.skip and are left unset, so a newer peer's extra fields do not fail the
         * read.
         */
        public void read(TProtocol iprot, CloudCreateReserveReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs only after the stop marker has been consumed, so any checks would see
                    // the fully decoded struct.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.cloudContext = new CloudContext();
                            struct.cloudContext.read(iprot);
                            struct.setCloudContextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.reservationOrder = new ReservationOrder();
                            struct.reservationOrder.read(iprot);
                            struct.setReservationOrderIsSet(true);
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
         * Calls validate before any bytes are written, so a failing check would leave the output
         * untouched.
         */
        public void write(TProtocol oprot, CloudCreateReserveReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CloudCreateReserveReq.STRUCT_DESC);
            // Both ints are written without checking their isset bits, so an unset field goes out
            // as its stored value, which is 0 after clear.
            oprot.writeFieldBegin(CloudCreateReserveReq.TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CloudCreateReserveReq.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            // A null struct is left out entirely, and the reader then leaves that field null.
            if (struct.cloudContext != null) {
                oprot.writeFieldBegin(CloudCreateReserveReq.CLOUD_CONTEXT_FIELD_DESC);
                struct.cloudContext.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.reservationOrder != null) {
                oprot.writeFieldBegin(CloudCreateReserveReq.RESERVATION_ORDER_FIELD_DESC);
                struct.reservationOrder.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop marker is the type-0 field that ends the reader's loop; without it the
            // reader would keep consuming bytes.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the tuple factory, this returns a new standard scheme on each call.
     */
    private static class CloudCreateReserveReqStandardSchemeFactory implements SchemeFactory {
        private CloudCreateReserveReqStandardSchemeFactory() {
        }

        public CloudCreateReserveReq.CloudCreateReserveReqStandardScheme getScheme() {
            return new CloudCreateReserveReq.CloudCreateReserveReqStandardScheme();
        }
    }

    /**
     * Ties each field to its Thrift id and wire name. The ids here must stay in step with the
     * descriptors and with the case labels in the read methods.
     */
    public static enum _Fields implements TFieldIdEnum {
        TENANT_ID((short)1, "tenantId"),
        POI_ID((short)2, "poiId"),
        CLOUD_CONTEXT((short)3, "cloudContext"),
        RESERVATION_ORDER((short)4, "reservationOrder");

        /**
         * Filled by the static block below when the enum is initialized.
         */
        private static final Map<String, CloudCreateReserveReq._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null, which lets callers skip fields they do not know.
         */
        public static CloudCreateReserveReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TENANT_ID;
                case 2:
                    return POI_ID;
                case 3:
                    return CLOUD_CONTEXT;
                case 4:
                    return RESERVATION_ORDER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 9 throws
         * IllegalArgumentException with "Field 9 doesn't exist!".
         */
        public static CloudCreateReserveReq._Fields findByThriftIdOrThrow(int fieldId) {
            CloudCreateReserveReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup by wire name, such as "poiId"; any other string returns
         * null.
         */
        public static CloudCreateReserveReq._Fields findByName(String name) {
            return (CloudCreateReserveReq._Fields)byName.get(name);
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
            // Indexes every constant by getFieldName, so byName holds exactly the four wire names.
            for (CloudCreateReserveReq._Fields field : EnumSet.allOf(CloudCreateReserveReq._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}
