/*
 * Carries an offline-payment request (an order id, an order version, a nested pay-detail struct, a
 * string-to-string extra map and an int flag) and converts it to and from Thrift protocols. Object
 * fields count as present when they are non-null. The two int fields keep their presence in a
 * two-bit BitSet, so setters, unset methods and both serializers must keep those bits in step with
 * the values. Reading and writing look up a scheme by protocol: either the field-tagged standard
 * encoding or the positional tuple encoding. Java serialization reuses the same path with the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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
 * Implements TBase so Thrift's generic code can reach every field through the _Fields enum; copies
 * are made with deepCopy, which runs the copy constructor.
 */
public class OfflinePayRequest implements Serializable, Cloneable, TBase<OfflinePayRequest, OfflinePayRequest._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("OfflinePayRequest");
    /**
     * Each descriptor holds a field's name, Thrift type code and field id, and the ids 1 to 5 must
     * match both _Fields and the case labels in the standard reader. For example, orderId goes out
     * as type 11 (string) with id 1, and a field 1 that arrives with any other type is skipped.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField OFFLINE_PAY_DETAILS_FIELD_DESC = new TField("offlinePayDetails", (byte)12, (short)3);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)4);
    private static final TField FORCE_OPERATE_FIELD_DESC = new TField("forceOperate", (byte)8, (short)5);

    /**
     * Keyed by scheme class and filled in the static block, so read and write can pick the
     * standard or tuple scheme from what the protocol reports.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单版本
     */
    private int orderVersion;
    /**
     * 线下支付单信息
     */
    private OfflinePayDetailTO offlinePayDetails;
    /**
     * 拓展参数
     */
    private Map<String,String> extraMap;
    /**
     * Like orderVersion, this int has no null state, so whether it counts as set lives in bit 1 of
     * the presence BitSet.
     */
    private int forceOperate;
    /**
     * Assigned once in the static block as an unmodifiable EnumMap, and also registered with
     * Thrift's global metadata registry.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The accessors below use the literal indexes 0 and 1 directly, so these constants and those
     * literals must stay equal.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __FORCEOPERATE_ISSET_ID = 1;
    /**
     * Presence flags for the two primitive fields, since an int cannot be null; object fields use
     * null instead.
     */
    private BitSet __isset_bit_vector;

    /**
     * All fields start null or 0 with both bits clear, so isSetOrderVersion and isSetForceOperate
     * report false until a setter or reader marks them.
     */
    public OfflinePayRequest() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Both ints are marked present even when 0 is passed, while the object fields count as set
     * only if the arguments are non-null.
     */
    public OfflinePayRequest(String orderId, int orderVersion, OfflinePayDetailTO offlinePayDetails, Map<String, String> extraMap, int forceOperate) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.offlinePayDetails = offlinePayDetails;
        this.extraMap = extraMap;
        this.forceOperate = forceOperate;
        setForceOperateIsSet(true);
    }

    /**
     * Copies the presence bits first by clearing then OR-ing the source bits. The nested pay
     * details are copied through their own copy constructor, and the extra map is rebuilt so later
     * edits to one request's map do not reach the other. The String keys, values and orderId are
     * shared, which is harmless since Java strings are immutable.
     */
    public OfflinePayRequest(OfflinePayRequest __this__) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(__this__.__isset_bit_vector);
        if (__this__.isSetOrderId()) {
            this.orderId = __this__.orderId;
        }

        // Copied whatever the bit says; the copied bit alone decides whether the value counts as
        // set.
        this.orderVersion = __this__.orderVersion;
        if (__this__.isSetOfflinePayDetails()) {
            this.offlinePayDetails = new OfflinePayDetailTO(__this__.offlinePayDetails);
        }

        if (__this__.isSetExtraMap()) {
            // A fresh HashMap, so the copy never shares the source's map instance or its type.
            Map<String, String> __this__extraMap = new HashMap();
            Iterator entryIterator = __this__.extraMap.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry<String, String> other_element = (Map.Entry)entryIterator.next();
                String other_element_key = (String)other_element.getKey();
                String other_element_value = (String)other_element.getValue();
                __this__extraMap.put(other_element_key, other_element_value);
            }

            this.extraMap = __this__extraMap;
        }

        this.forceOperate = __this__.forceOperate;
    }

    public OfflinePayRequest deepCopy() {
        return new OfflinePayRequest(this);
    }

    /**
     * Returns the request to the default-constructed state: object fields null, ints 0 and both
     * presence bits clear.
     */
    public void clear() {
        this.orderId = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.offlinePayDetails = null;
        this.extraMap = null;
        this.setForceOperateIsSet(false);
        this.forceOperate = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * No bit is involved: presence is simply non-null, so passing null here has the same effect as
     * unsetOrderId.
     */
    public OfflinePayRequest setOrderId(String orderId) {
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
     * Passing true does nothing, because presence follows from the value itself; only false clears
     * the field. The readers call it with true after assigning.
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
     * Setting the value also sets bit 0, so setOrderVersion(0) makes the field count as present
     * even though 0 is also the default.
     */
    public OfflinePayRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared and the stored number stays. After setOrderVersion(7) then
     * unsetOrderVersion, getOrderVersion still returns 7 while isSetOrderVersion returns false.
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

    public OfflinePayDetailTO getOfflinePayDetails() {
        return this.offlinePayDetails;
    }

    public OfflinePayRequest setOfflinePayDetails(OfflinePayDetailTO offlinePayDetails) {
        this.offlinePayDetails = offlinePayDetails;
        return this;
    }

    public void unsetOfflinePayDetails() {
        this.offlinePayDetails = null;
    }

    public boolean isSetOfflinePayDetails() {
        return this.offlinePayDetails != null;
    }

    public void setOfflinePayDetailsIsSet(boolean value) {
        if (!value) {
            this.offlinePayDetails = null;
        }

    }

    /**
     * Returns 0 both for a null map and an empty one; isSetExtraMap is what tells the two apart.
     */
    public int getExtraMapSize() {
        return this.extraMap == null ? 0 : this.extraMap.size();
    }

    /**
     * Creates the map on first use. On a fresh request, putToExtraMap("a", "b") leaves a map of
     * size 1 and makes isSetExtraMap true. Putting an existing key replaces its value.
     */
    public void putToExtraMap(String key, String val) {
        Map map = this.extraMap;
        if (map == null) {
            map = this.extraMap = new HashMap();
        }

        ((Map)map).put(key, val);
    }

    /**
     * Returns the stored map itself, not a copy, so callers that edit it change this request.
     */
    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    /**
     * Stores the caller's map reference as is; later edits through that reference show up here,
     * and null unsets the field.
     */
    public OfflinePayRequest setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }

    }

    public int getForceOperate() {
        return this.forceOperate;
    }

    /**
     * Also sets bit 1, so any value passed here, 0 included, counts as present.
     */
    public OfflinePayRequest setForceOperate(int forceOperate) {
        this.forceOperate = forceOperate;
        this.setForceOperateIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; getForceOperate keeps returning the last stored number.
     */
    public void unsetForceOperate() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetForceOperate() {
        return this.__isset_bit_vector.get(1);
    }

    public void setForceOperateIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's type, so the int
     * fields need an Integer, and a value of the wrong type throws ClassCastException. A null
     * field makes the switch throw NullPointerException.
     */
    public void setFieldValue(OfflinePayRequest._Fields field, Object value) {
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
                    this.setOrderVersion((Integer)value);
                }
                break;
            case OFFLINE_PAY_DETAILS:
                if (value == null) {
                    this.unsetOfflinePayDetails();
                } else {
                    this.setOfflinePayDetails((OfflinePayDetailTO)value);
                }
                break;
            case EXTRA_MAP:
                if (value == null) {
                    this.unsetExtraMap();
                } else {
                    this.setExtraMap((Map)value);
                }
                break;
            case FORCE_OPERATE:
                if (value == null) {
                    this.unsetForceOperate();
                } else {
                    this.setForceOperate((Integer)value);
                }
        }

    }

    /**
     * The int fields come back boxed and reflect the stored number even when their presence bit is
     * clear. Since every enum constant has a case, the default branch is reached only if the enum
     * gains a constant this switch lacks.
     */
    public Object getFieldValue(OfflinePayRequest._Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case OFFLINE_PAY_DETAILS:
                return this.getOfflinePayDetails();
            case EXTRA_MAP:
                return this.getExtraMap();
            case FORCE_OPERATE:
                return this.getForceOperate();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Checks presence through the per-field methods: non-null for the three object fields, and the
     * BitSet for the two ints.
     */
    public boolean isSet(OfflinePayRequest._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case OFFLINE_PAY_DETAILS:
                    return this.isSetOfflinePayDetails();
                case EXTRA_MAP:
                    return this.isSetExtraMap();
                case FORCE_OPERATE:
                    return this.isSetForceOperate();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an OfflinePayRequest, null included, compares unequal.
     */
    public boolean equals(Object that) {
        return that instanceof OfflinePayRequest ? this.equals((OfflinePayRequest)that) : false;
    }

    /**
     * Each object field must be absent on both sides, or present on both sides and equal; a field
     * present on only one side returns false at once.
     */
    public boolean equals(OfflinePayRequest that) {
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

            // Both presence flags are fixed at true, so the ints are compared by value alone and
            // the BitSet is never consulted. A request with orderVersion unset and 0 equals one
            // where setOrderVersion(0) was called.
            boolean this_present_orderVersion = true;
            boolean that_present_orderVersion = true;
            if (this_present_orderVersion || that_present_orderVersion) {
                if (!this_present_orderVersion || !that_present_orderVersion) {
                    return false;
                }

                if (this.orderVersion != that.orderVersion) {
                    return false;
                }
            }

            boolean this_present_offlinePayDetails = this.isSetOfflinePayDetails();
            boolean that_present_offlinePayDetails = that.isSetOfflinePayDetails();
            if (this_present_offlinePayDetails || that_present_offlinePayDetails) {
                if (!this_present_offlinePayDetails || !that_present_offlinePayDetails) {
                    return false;
                }

                if (!this.offlinePayDetails.equals(that.offlinePayDetails)) {
                    return false;
                }
            }

            boolean this_present_extraMap = this.isSetExtraMap();
            boolean that_present_extraMap = that.isSetExtraMap();
            if (this_present_extraMap || that_present_extraMap) {
                if (!this_present_extraMap || !that_present_extraMap) {
                    return false;
                }

                if (!this.extraMap.equals(that.extraMap)) {
                    return false;
                }
            }

            boolean this_present_forceOperate = true;
            boolean that_present_forceOperate = true;
            if (this_present_forceOperate || that_present_forceOperate) {
                if (!this_present_forceOperate || !that_present_forceOperate) {
                    return false;
                }

                if (this.forceOperate != that.forceOperate) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same hash, which keeps hashCode consistent with equals for any
     * pair of requests.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares by class name first, then field by field in id order. For each field an unset value
     * sorts before a set one, since Boolean false is less than true, and only when both are set
     * are the values compared. Unlike equals, presence bits of the int fields matter here: an
     * unset orderVersion sorts before a set 0. A null argument throws NullPointerException.
     */
    public int compareTo(OfflinePayRequest other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            OfflinePayRequest typedOther = other;
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(typedOther.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        // Reached only when both sides have the bit set, because the presence
                        // comparison just above already returned for a mismatch.
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOfflinePayDetails()).compareTo(typedOther.isSetOfflinePayDetails());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOfflinePayDetails()) {
                            lastComparison = TBaseHelper.compareTo(this.offlinePayDetails, typedOther.offlinePayDetails);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetExtraMap()).compareTo(typedOther.isSetExtraMap());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetExtraMap()) {
                                lastComparison = TBaseHelper.compareTo(this.extraMap, typedOther.extraMap);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetForceOperate()).compareTo(typedOther.isSetForceOperate());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetForceOperate()) {
                                    lastComparison = TBaseHelper.compareTo(this.forceOperate, typedOther.forceOperate);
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

    /**
     * Returns null rather than throwing for an id outside 1 to 5.
     */
    public OfflinePayRequest._Fields fieldForId(int fieldId) {
        return OfflinePayRequest._Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is looked up by the value iprot.getScheme() returns. Only StandardScheme.class and
     * TupleScheme.class are registered, so any other key gets null and this line throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so the same registration in the static block governs
     * both directions.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * The int fields print their stored numbers even when unset, null object fields print as
     * "null", and the map prints through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflinePayRequest(");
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
        sb.append("offlinePayDetails:");
        if (this.offlinePayDetails == null) {
            sb.append("null");
        } else {
            sb.append(this.offlinePayDetails);
        }

        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }

        sb.append(", ");
        sb.append("forceOperate:");
        sb.append(this.forceOperate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is checked, so none is required; both standard scheme methods call this, before
     * writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization sends the struct through Thrift with the compact protocol, and any
     * TException is wrapped in an IOException to satisfy the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the BitSet is created here
     * before the reader's setters touch it. BitSet grows on demand, so bit 1 still works with an
     * initial size of 1.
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
        // Only these two factories are registered; a protocol reporting any other scheme class
        // finds no entry.
        schemes.put(StandardScheme.class, new OfflinePayRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflinePayRequestTupleSchemeFactory());
        // Field requirement type 3 is Thrift's default kind, neither required nor optional,
        // matching the absence of checks in validate. The value metadata repeats the type codes
        // from the field descriptors, with the map declared as string keys and string values.
        Map<OfflinePayRequest._Fields, FieldMetaData> tmpMap = new EnumMap(OfflinePayRequest._Fields.class);
        tmpMap.put(OfflinePayRequest._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OfflinePayRequest._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OfflinePayRequest._Fields.OFFLINE_PAY_DETAILS, new FieldMetaData("offlinePayDetails", (byte)3, new StructMetaData((byte)12, OfflinePayDetailTO.class)));
        tmpMap.put(OfflinePayRequest._Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
        tmpMap.put(OfflinePayRequest._Fields.FORCE_OPERATE, new FieldMetaData("forceOperate", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflinePayRequest.class, metaDataMap);
    }

    /**
     * Writes fields by position with no ids or type headers. A 5-bit presence mask comes first,
     * then the values of the set fields in id order, so both ends must agree on exactly this field
     * list and order.
     */
    private static class OfflinePayRequestTupleScheme extends TupleScheme<OfflinePayRequest> {
        private OfflinePayRequestTupleScheme() {
        }

        public void write(TProtocol prot, OfflinePayRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // For a request with only orderId "A" and orderVersion set, bits 0 and 1 are set. The
            // output is the mask, then the string, then one i32.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetOfflinePayDetails()) {
                optionals.set(2);
            }

            if (struct.isSetExtraMap()) {
                optionals.set(3);
            }

            if (struct.isSetForceOperate()) {
                optionals.set(4);
            }

            // The width of 5 must match the readBitSet(5) in read, or the values after the mask
            // would be misaligned.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetOfflinePayDetails()) {
                struct.offlinePayDetails.write(oprot);
            }

            Iterator entryIterator;
            Map.Entry entry;
            // The map goes out as a count followed by alternating key and value strings, with no
            // key or value type bytes.
            if (struct.isSetExtraMap()) {
                oprot.writeI32(struct.extraMap.size());
                entryIterator = struct.extraMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    entry = (Map.Entry)entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }
            }

            if (struct.isSetForceOperate()) {
                oprot.writeI32(struct.forceOperate);
            }

        }

        public void read(TProtocol prot, OfflinePayRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same 5-bit mask the writer produced; each set bit means the matching value
            // follows, in the same order as written.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                struct.offlinePayDetails = new OfflinePayDetailTO();
                struct.offlinePayDetails.read(iprot);
                struct.setOfflinePayDetailsIsSet(true);
            }

            int i;
            if (incoming.get(3)) {
                // The header is rebuilt from the count alone, since the tuple form carries no
                // types. For a count of 3, the HashMap starts with capacity 6 and three key/value
                // pairs are then read.
                TMap extraMapHeader = new TMap((byte)11, (byte)11, iprot.readI32());
                struct.extraMap = new HashMap(2 * extraMapHeader.size);

                for(i = 0; i < extraMapHeader.size; ++i) {
                    String key = iprot.readString();
                    String value = iprot.readString();
                    struct.extraMap.put(key, value);
                }

                struct.setExtraMapIsSet(true);
            }

            if (incoming.get(4)) {
                struct.forceOperate = iprot.readI32();
                struct.setForceOperateIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call; the scheme objects hold no state.
     */
    private static class OfflinePayRequestTupleSchemeFactory implements SchemeFactory {
        private OfflinePayRequestTupleSchemeFactory() {
        }

        public OfflinePayRequestTupleScheme getScheme() {
            return new OfflinePayRequestTupleScheme();
        }
    }

    /**
     * Encodes each field with a header carrying its type and id, and ends the struct with a stop
     * field, so a reader can skip fields it does not know.
     */
    private static class OfflinePayRequestStandardScheme extends StandardScheme<OfflinePayRequest> {
        private OfflinePayRequestStandardScheme() {
        }

        public void read(TProtocol iprot, OfflinePayRequest struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct. validate runs only after
                // every field has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id with an unexpected type, or an id this struct does not define, is
                // skipped rather than rejected, so input carrying extra fields still decodes.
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
                            struct.offlinePayDetails = new OfflinePayDetailTO();
                            struct.offlinePayDetails.read(iprot);
                            struct.setOfflinePayDetailsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 13) {
                            TMap extraMapHeader = iprot.readMapBegin();
                            // Capacity is twice the announced entry count; a duplicate key in the
                            // input keeps the last value read.
                            struct.extraMap = new HashMap(2 * extraMapHeader.size);

                            for(int i = 0; i < extraMapHeader.size; ++i) {
                                String key = iprot.readString();
                                String value = iprot.readString();
                                struct.extraMap.put(key, value);
                            }

                            // Closes the map before the flag is set, so the field counts as
                            // present even when the map arrived empty.
                            iprot.readMapEnd();
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.forceOperate = iprot.readI32();
                            struct.setForceOperateIsSet(true);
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
         * Object fields are left out when null, but both ints are written every time whatever
         * their presence bits, unlike the tuple writer. An unset orderVersion goes out as 0 and
         * comes back as a set 0.
         */
        public void write(TProtocol oprot, OfflinePayRequest struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OfflinePayRequest.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(OfflinePayRequest.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OfflinePayRequest.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.offlinePayDetails != null) {
                oprot.writeFieldBegin(OfflinePayRequest.OFFLINE_PAY_DETAILS_FIELD_DESC);
                struct.offlinePayDetails.write(oprot);
                oprot.writeFieldEnd();
            }

            Iterator entryIterator;
            Map.Entry entry;
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(OfflinePayRequest.EXTRA_MAP_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
                entryIterator = struct.extraMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    entry = (Map.Entry)entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeString((String)entry.getValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OfflinePayRequest.FORCE_OPERATE_FIELD_DESC);
            oprot.writeI32(struct.forceOperate);
            oprot.writeFieldEnd();
            // The stop field is what ends the reader's loop at type 0; without it the reader would
            // read past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on each call; the scheme objects hold no state.
     */
    private static class OfflinePayRequestStandardSchemeFactory implements SchemeFactory {
        private OfflinePayRequestStandardSchemeFactory() {
        }

        public OfflinePayRequestStandardScheme getScheme() {
            return new OfflinePayRequestStandardScheme();
        }
    }

    /**
     * Links each field's Thrift id to its name, so generic Thrift code and the reflective
     * accessors can address fields without hard-coded ids.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        OFFLINE_PAY_DETAILS((short)3, "offlinePayDetails"),
        EXTRA_MAP((short)4, "extraMap"),
        FORCE_OPERATE((short)5, "forceOperate");

        /**
         * Filled in the enum's static block with each constant's field name, not its Java constant
         * name.
         */
        private static final Map<String, OfflinePayRequest._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 to 5; findByThriftIdOrThrow is the variant that
         * fails instead.
         */
        public static OfflinePayRequest._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return OFFLINE_PAY_DETAILS;
                case 4:
                    return EXTRA_MAP;
                case 5:
                    return FORCE_OPERATE;
                default:
                    return null;
            }
        }

        public static OfflinePayRequest._Fields findByThriftIdOrThrow(int fieldId) {
            OfflinePayRequest._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Needs an exact match on the field name, such as "orderId" rather than "ORDER_ID", and
         * returns null otherwise.
         */
        public static OfflinePayRequest._Fields findByName(String name) {
            return (OfflinePayRequest._Fields)byName.get(name);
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
            // Runs after the enum constants exist, so every constant is indexed by its field name
            // before findByName can be called.
            for (OfflinePayRequest._Fields field : EnumSet.allOf(OfflinePayRequest._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
