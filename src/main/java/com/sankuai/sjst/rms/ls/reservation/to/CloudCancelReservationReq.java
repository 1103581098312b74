/*
 * Holds a cancel-reservation request made of two int ids, an operator context struct, an order id
 * string and a reason string, and moves it across Thrift protocols. The two int fields record
 * whether they are set with bits in __isset_bit_vector, while the three object fields count as set
 * whenever they are non-null. read and write look up the protocol's scheme class in the static
 * schemes map. Protocols on StandardScheme use the field-tagged reader and writer, and protocols
 * on TupleScheme use the one that starts with a bitset. Java serialization goes through the same
 * write and read over a compact protocol, and the _Fields enum maps ids and names onto the generic
 * accessors setFieldValue, getFieldValue and isSet.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmslocalserver.rpc.domain.LsRpcReq;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * The class extends LsRpcReq and also implements TBase, so an instance can be handled both as an
 * RPC request and as a Thrift struct. None of the read or write paths below consult the TypeDoc or
 * FieldDoc annotations.
 */
@TypeDoc(
        description = "云端取消预定",
        category = TypeCategory.STRUCT,
        name = "CloudCancelReservationReq"
)
public class CloudCancelReservationReq extends LsRpcReq implements Serializable, Cloneable, TBase<CloudCancelReservationReq, CloudCancelReservationReq._Fields> {
    /**
     * Bit indexes into __isset_bit_vector: 0 tracks tenantId and 1 tracks poiId. The accessors
     * below hard-code the same 0 and 1, so these constants and those literals must change
     * together.
     */
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    /**
     * Wire descriptors used by the standard scheme writer. The byte is the Thrift type code (8 =
     * I32, 12 = STRUCT, 11 = STRING) and the short is the field id, which must match the case
     * labels in the standard reader and the ids in _Fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CloudCancelReservationReq");
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte)8, (short)1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)2);
    private static final TField CLOUD_CONTEXT_FIELD_DESC = new TField("cloudContext", (byte)12, (short)3);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)4);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)5);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader/writer. It is
     * filled in the static block with only StandardScheme and TupleScheme, and read and write look
     * up their scheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Set flags for the primitive fields, since an int can't be null. The object fields use null
     * instead.
     */
    private BitSet __isset_bit_vector;
    /**
     * A value of 0 alone doesn't tell whether the field was set, so callers check isSetTenantId or
     * isSetPoiId.
     */
    public int tenantId;
    public int poiId;
    @FieldDoc(
            description = "操作人信息",
            name = "cloudContext",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public CloudContext cloudContext;
    @FieldDoc(
            description = "预订单id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    @FieldDoc(
            description = "取消原因",
            name = "reason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String reason;
    /**
     * Field metadata keyed by _Fields, built once in the static block and wrapped as unmodifiable.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public CloudCancelReservationReq() {
        // Two bits are enough, one each for tenantId and poiId. Both start cleared, so a fresh
        // instance reports neither id as set.
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Copies the set flags by clearing this instance's own new BitSet and OR-ing in the other's,
     * so the two objects never share one vector. Ints are copied by value, cloudContext is rebuilt
     * through CloudContext's copy constructor only when non-null, and strings, being immutable,
     * share the reference.
     */
    public CloudCancelReservationReq(CloudCancelReservationReq other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        if (other.isSetCloudContext()) {
            this.cloudContext = new CloudContext(other.cloudContext);
        }

        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        if (other.isSetReason()) {
            this.reason = other.reason;
        }

    }

    /**
     * Returns tenantId boxed, regardless of isSetTenantId, so an unset id comes back as 0 rather
     * than null.
     */
    public Integer extractTenantId() {
        return this.tenantId;
    }

    /**
     * Same as extractTenantId, for poiId: an unset id yields 0.
     */
    public Integer extractPoiId() {
        return this.poiId;
    }

    /**
     * Marks both ints as set even when 0 is passed. The object fields count as set only if the
     * passed value is non-null.
     */
    public CloudCancelReservationReq(int tenantId, int poiId, CloudContext cloudContext, String orderId, String reason) {
        this();
        this.tenantId = tenantId;
        this.setTenantIdIsSet(true);
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        this.cloudContext = cloudContext;
        this.orderId = orderId;
        this.reason = reason;
    }

    /**
     * Same result as the copy constructor, including the separate BitSet and the copied
     * CloudContext.
     */
    public CloudCancelReservationReq deepCopy() {
        return new CloudCancelReservationReq(this);
    }

    /**
     * Resets to the state of a fresh no-arg instance: both set flags off, ints at 0 and object
     * fields null.
     */
    public void clear() {
        this.setTenantIdIsSet(false);
        this.tenantId = 0;
        this.setPoiIdIsSet(false);
        this.poiId = 0;
        this.cloudContext = null;
        this.orderId = null;
        this.reason = null;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Assigning also sets bit 0, so setTenantId(0) can be told apart from never calling it.
     */
    public CloudCancelReservationReq setTenantId(int tenantId) {
        this.tenantId = tenantId;
        this.setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears only the set flag. tenantId keeps its last value, which getTenantId still
        // returns.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTenantId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTenantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setTenantId, using bit 1.
     */
    public CloudCancelReservationReq setPoiId(int poiId) {
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        // Clears bit 1 only, and poiId keeps its value.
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

    public CloudCancelReservationReq setCloudContext(CloudContext cloudContext) {
        this.cloudContext = cloudContext;
        return this;
    }

    public void unsetCloudContext() {
        // For object fields, being set means being non-null, so unsetting means dropping the
        // reference.
        this.cloudContext = null;
    }

    public boolean isSetCloudContext() {
        return this.cloudContext != null;
    }

    /**
     * Passing true does nothing, because the set state comes from the value being non-null; only
     * false has an effect, nulling the field. The scheme readers call this with true right after
     * assigning, where it changes nothing.
     */
    public void setCloudContextIsSet(boolean value) {
        if (!value) {
            this.cloudContext = null;
        }

    }

    public String getOrderId() {
        return this.orderId;
    }

    public CloudCancelReservationReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Same rule as setCloudContextIsSet: only false changes anything.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public String getReason() {
        return this.reason;
    }

    public CloudCancelReservationReq setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and anything else is cast to
     * the field's type, so passing a String for TENANT_ID throws ClassCastException. For the int
     * fields the Integer is unboxed and the set flag is turned on through setTenantId or setPoiId.
     */
    public void setFieldValue(_Fields field, Object value) {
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
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case REASON:
                if (value == null) {
                    this.unsetReason();
                } else {
                    this.setReason((String)value);
                }
        }

    }

    /**
     * Returns the current value, boxed. For TENANT_ID and POI_ID this is the stored int even when
     * the set flag is off.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case TENANT_ID:
                return this.getTenantId();
            case POI_ID:
                return this.getPoiId();
            case CLOUD_CONTEXT:
                return this.getCloudContext();
            case ORDER_ID:
                return this.getOrderId();
            case REASON:
                return this.getReason();
        }

        // Reached only when no case above matched the given constant.
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch; each constant delegates to its own isSet
        // method.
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
                case ORDER_ID:
                    return this.isSetOrderId();
                case REASON:
                    return this.isSetReason();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Sends CloudCancelReservationReq instances to the typed overload. Anything else,
        // including null, is unequal.
        return that == null ? false : (that instanceof CloudCancelReservationReq ? this.equals((CloudCancelReservationReq)that) : false);
    }

    /**
     * Compares field by field and returns false at the first difference. Each object field must be
     * null on both sides, or non-null and equal on both; for example, orderId "A" against null
     * returns false before reason is looked at.
     */
    public boolean equals(CloudCancelReservationReq that) {
        if (that == null) {
            return false;
        } else {
            // Both flags are the constant true, so the int ids are always compared by value and
            // their set flags are never consulted.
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

                // Delegates to CloudContext's own equals for the nested comparison.
                if (!this.cloudContext.equals(that.cloudContext)) {
                    return false;
                }
            }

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

            boolean this_present_reason = this.isSetReason();
            boolean that_present_reason = that.isSetReason();
            if (this_present_reason || that_present_reason) {
                if (!this_present_reason || !that_present_reason) {
                    return false;
                }

                if (!this.reason.equals(that.reason)) {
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
     * Orders by class name when the classes differ, otherwise field by field in id order. For each
     * field the set state is compared first, and unset sorts before set because Boolean false <
     * true. Values are compared only when both sides are set, and the first nonzero result wins.
     * Example: if only other has tenantId set, the result is negative without looking at later
     * fields.
     */
    public int compareTo(CloudCancelReservationReq other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTenantId()).compareTo(other.isSetTenantId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTenantId()) {
                    // Reached only when both sides have the field set, since the set states were
                    // just found equal and this side is set.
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

                        lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetOrderId()) {
                                lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetReason()).compareTo(other.isSetReason());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetReason()) {
                                    lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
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
    }

    public _Fields fieldForId(int fieldId) {
        // Yields null for an id the enum doesn't know.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the reader from the protocol's scheme class. TTupleProtocol reports TupleScheme, while
     * the standard Thrift protocols report StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order as name:value separated by ", ", with null for absent object
     * fields. The ints print their stored value whether or not their set flag is on.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CloudCancelReservationReq(");
        boolean first = true;
        sb.append("tenantId:");
        sb.append(this.tenantId);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("cloudContext:");
        if (this.cloudContext == null) {
            sb.append("null");
        } else {
            sb.append(this.cloudContext);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }

        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset fields passes. The standard scheme still
     * calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that replaces default field serialization. The struct is written
     * with Thrift's compact protocol straight onto the object stream, which selects the standard
     * scheme, and any TException is wrapped in IOException as the hook's signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject. Deserialization does not run the constructors, so the set-flag
     * vector must be created here before read fills the fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme so read and write can dispatch on it.
        schemes.put(StandardScheme.class, new CloudCancelReservationReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CloudCancelReservationReqTupleSchemeFactory());
        // In each FieldMetaData the byte 3 is Thrift's default requiredness, and the inner byte is
        // the value type: 8 for I32, 12 for the CloudContext struct and 11 for STRING.
        // addStructMetaDataMap then records this map in Thrift's global registry under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CloudCancelReservationReq._Fields.TENANT_ID, new FieldMetaData("tenantId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CloudCancelReservationReq._Fields.POI_ID, new FieldMetaData("poiId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CloudCancelReservationReq._Fields.CLOUD_CONTEXT, new FieldMetaData("cloudContext", (byte)3, new StructMetaData((byte)12, CloudContext.class)));
        tmpMap.put(CloudCancelReservationReq._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(CloudCancelReservationReq._Fields.REASON, new FieldMetaData("reason", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CloudCancelReservationReq.class, metaDataMap);
    }

    /**
     * Builds a new tuple scheme on each call; the scheme holds no state.
     */
    private static class CloudCancelReservationReqTupleSchemeFactory implements SchemeFactory {
        private CloudCancelReservationReqTupleSchemeFactory() {
        }

        public CloudCancelReservationReqTupleScheme getScheme() {
            return new CloudCancelReservationReqTupleScheme();
        }
    }

    /**
     * Positional encoding without field ids: a 5-bit mask of which fields are set, followed by the
     * values of the set fields in id order. Nothing on the wire names a field, so the reader and
     * writer must agree exactly on bit order and field order.
     */
    private static class CloudCancelReservationReqTupleScheme extends TupleScheme<CloudCancelReservationReq> {
        private CloudCancelReservationReqTupleScheme() {
        }

        /**
         * Example: with only tenantId 7 and orderId "X" set, bits 0 and 3 are on, so the mask goes
         * out, then the I32 7, then the string, and the other three fields add nothing. Unlike the
         * standard writer, unset ints are left out here.
         */
        public void write(TProtocol prot, CloudCancelReservationReq struct) throws TException {
            // The cast requires a TTupleProtocol; any other TProtocol throws ClassCastException.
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

            if (struct.isSetOrderId()) {
                optionals.set(3);
            }

            if (struct.isSetReason()) {
                optionals.set(4);
            }

            // The width 5 is the field count, and the reader's readBitSet must use the same width.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }

            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }

            if (struct.isSetCloudContext()) {
                // The nested struct writes itself through the same tuple protocol, so
                // CloudContext's own scheme lookup also picks its tuple encoding.
                struct.cloudContext.write(oprot);
            }

            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }

        }

        /**
         * Assigns only the fields whose mask bit is on. Fields missing from the mask keep whatever
         * the target already held, which is 0 or null on a fresh instance.
         */
        public void read(TProtocol prot, CloudCancelReservationReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }

            if (incoming.get(2)) {
                // A new CloudContext is filled from the stream, so any existing context on the
                // target is replaced rather than merged into.
                struct.cloudContext = new CloudContext();
                struct.cloudContext.read(iprot);
                struct.setCloudContextIsSet(true);
            }

            if (incoming.get(3)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(4)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }

        }
    }

    private static class CloudCancelReservationReqStandardSchemeFactory implements SchemeFactory {
        private CloudCancelReservationReqStandardSchemeFactory() {
        }

        public CloudCancelReservationReqStandardScheme getScheme() {
            return new CloudCancelReservationReqStandardScheme();
        }
    }

    /**
     * Self-describing encoding: each field carries its id and type code, so the reader can skip
     * fields it doesn't recognise.
     */
    private static class CloudCancelReservationReqStandardScheme extends StandardScheme<CloudCancelReservationReq> {
        private CloudCancelReservationReqStandardScheme() {
        }

        /**
         * Loops over fields until the stop marker, dispatching on field id. A known id whose wire
         * type differs from the expected one is skipped rather than failing, and so is any unknown
         * id. Example: field 4 arriving as an I32 is skipped and orderId stays as it was.
         */
        public void read(TProtocol iprot, CloudCancelReservationReq struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 marks the end of the struct, and validate runs only after every field has
                // been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            // skip consumes the whole value of the reported type, so the next
                            // readFieldBegin starts at the right position.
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
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every field is closed here, skipped ones included, to keep the protocol in step.
                iprot.readFieldEnd();
            }
        }

        /**
         * tenantId and poiId are always written, even with their set flags off, so an unset id
         * goes out as its stored value (0 on a fresh instance). The object fields are written only
         * when non-null, and the stop marker ends the list the reader loops over.
         */
        public void write(TProtocol oprot, CloudCancelReservationReq struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CloudCancelReservationReq.STRUCT_DESC);
            oprot.writeFieldBegin(CloudCancelReservationReq.TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CloudCancelReservationReq.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            if (struct.cloudContext != null) {
                oprot.writeFieldBegin(CloudCancelReservationReq.CLOUD_CONTEXT_FIELD_DESC);
                struct.cloudContext.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.orderId != null) {
                oprot.writeFieldBegin(CloudCancelReservationReq.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            if (struct.reason != null) {
                oprot.writeFieldBegin(CloudCancelReservationReq.REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Binds each field to its Thrift id and wire name. The ids must match the TField descriptors,
     * the standard reader's case labels and the bit positions in the tuple scheme.
     */
    public static enum _Fields implements TFieldIdEnum {
        TENANT_ID((short)1, "tenantId"),
        POI_ID((short)2, "poiId"),
        CLOUD_CONTEXT((short)3, "cloudContext"),
        ORDER_ID((short)4, "orderId"),
        REASON((short)5, "reason");

        /**
         * Name-to-constant table, filled once in the enum's static block.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switch lookup over the five ids; any other id returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TENANT_ID;
                case 2:
                    return POI_ID;
                case 3:
                    return CLOUD_CONTEXT;
                case 4:
                    return ORDER_ID;
                case 5:
                    return REASON;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id becomes an IllegalArgumentException that names it.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches wire names such as "tenantId", not constant names like TENANT_ID, and an unknown
         * name returns null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs after all constants exist, so every constant's name is registered.
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = (_Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
