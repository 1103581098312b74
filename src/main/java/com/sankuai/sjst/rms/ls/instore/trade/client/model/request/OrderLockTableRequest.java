/*
 * Holds a Thrift request made of an order id, an order version, a type code and a list of
 * confirmed item ids, and converts it to and from Thrift protocols. The two int fields record
 * their presence in a bit set, while the string and the list count as present when they are
 * non-null. Setters, unset methods, compareTo and both serialization schemes all follow these
 * presence rules. read and write pick a scheme by the protocol's scheme class: the standard scheme
 * writes tagged fields ended by a stop marker, and the tuple scheme writes a four-bit presence
 * mask followed only by the set values. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * Field descriptors pair each name with its Thrift type code and field id. In the Thrift TType
 * codes, 11 is a string, 8 is a 32-bit int and 15 is a list. The standard scheme writes these
 * descriptors and matches incoming ids against them.
 */
public class OrderLockTableRequest implements Serializable, Cloneable, TBase<OrderLockTableRequest, OrderLockTableRequest._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderLockTableRequest");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte)15, (short)4);
    /**
     * Maps a protocol's scheme class to the factory that serializes this struct; it is filled by
     * the static block and consulted on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only per-field metadata, also registered globally with FieldMetaData so generic Thrift
     * tooling can inspect this struct.
     */
    public static final Map<OrderLockTableRequest._Fields, FieldMetaData> metaDataMap;
    private String orderId;
    private int orderVersion;
    private int type;
    private List<Integer> confirmedItems;
    /**
     * Indexes into the presence bit set: bit 0 is orderVersion and bit 1 is type. orderId and
     * confirmedItems need no bit because null already means unset.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    /**
     * Primitive ints cannot be null, so this bit set is the only record of whether orderVersion or
     * type were assigned.
     */
    private BitSet __isset_bit_vector;

    /**
     * All fields start unset: the references are null and both presence bits are clear.
     */
    public OrderLockTableRequest() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Copy constructor that backs deepCopy. The presence bits are copied first, so the copy
     * reports the same set and unset state as the source.
     */
    public OrderLockTableRequest(OrderLockTableRequest other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        // The ints are copied unconditionally; their presence comes from the bits already copied
        // above, not from these values.
        this.orderVersion = other.orderVersion;
        this.type = other.type;
        // The list is rebuilt element by element, so later changes to either list do not affect
        // the other. The Integer elements and the orderId string are shared, which is harmless
        // because both types are immutable.
        if (other.isSetConfirmedItems()) {
            List<Integer> __this__confirmedItems = new ArrayList();
            Iterator iterator = other.confirmedItems.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                __this__confirmedItems.add(other_element);
            }

            this.confirmedItems = __this__confirmedItems;
        }

    }

    /**
     * Marks both ints as set even when they are passed as 0. The list reference is stored as
     * given, so the caller and this object share it.
     */
    public OrderLockTableRequest(String orderId, int orderVersion, int type, List<Integer> confirmedItems) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        this.type = type;
        this.setTypeIsSet(true);
        this.confirmedItems = confirmedItems;
    }

    /**
     * Returns an independent copy whose list can be changed without touching this instance.
     */
    public OrderLockTableRequest deepCopy() {
        return new OrderLockTableRequest(this);
    }

    /**
     * Returns the struct to its freshly constructed state. The ints are zeroed as well as unset,
     * so getters and toString show 0 afterwards.
     */
    public void clear() {
        this.orderId = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.setTypeIsSet(false);
        this.type = 0;
        this.confirmedItems = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained, for example new
     * OrderLockTableRequest().setOrderId(id).setType(1).
     */
    public OrderLockTableRequest setOrderId(String orderId) {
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
     * Passing true has no effect, because presence is derived from the reference; the readers call
     * it only after assigning a non-null string. Passing false nulls the field.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public OrderLockTableRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. getOrderVersion still returns the old value, and the standard
     * scheme still writes it.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    /**
     * Presence here is independent of the value: a version explicitly set to 0 reports true, and a
     * fresh instance reports false.
     */
    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * The readers call this after assigning the raw field directly; setOrderVersion calls it with
     * true.
     */
    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderLockTableRequest setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * As with the version, the old type value is kept and only bit 1 is cleared.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Returns 0 both when the list is absent and when it is empty, so callers cannot tell those
     * cases apart with this method.
     */
    public int getConfirmedItemsSize() {
        return this.confirmedItems == null ? 0 : this.confirmedItems.size();
    }

    /**
     * Returns null rather than an empty iterator when no list is present, so callers must check
     * before iterating.
     */
    public Iterator<Integer> getConfirmedItemsIterator() {
        return this.confirmedItems == null ? null : this.confirmedItems.iterator();
    }

    /**
     * Lazily creates the list on the first add, so after one call isSetConfirmedItems becomes
     * true. Each int is boxed into the list, and duplicates are kept.
     */
    public void addToConfirmedItems(int elem) {
        if (this.confirmedItems == null) {
            this.confirmedItems = new ArrayList();
        }

        this.confirmedItems.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes made through it are visible in this object and in
     * what it later serializes.
     */
    public List<Integer> getConfirmedItems() {
        return this.confirmedItems;
    }

    /**
     * Stores the caller's reference. Passing null is the same as unsetConfirmedItems.
     */
    public OrderLockTableRequest setConfirmedItems(List<Integer> confirmedItems) {
        this.confirmedItems = confirmedItems;
        return this;
    }

    public void unsetConfirmedItems() {
        this.confirmedItems = null;
    }

    public boolean isSetConfirmedItems() {
        return this.confirmedItems != null;
    }

    public void setConfirmedItemsIsSet(boolean value) {
        if (!value) {
            this.confirmedItems = null;
        }

    }

    /**
     * Generic setter keyed by field. A null value unsets the field, and any other value is cast to
     * the field's type, so a wrong type raises ClassCastException. A null field makes the switch
     * throw NullPointerException.
     */
    public void setFieldValue(OrderLockTableRequest._Fields field, Object value) {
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
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((Integer)value);
                }
                break;
            case CONFIRMED_ITEMS:
                if (value == null) {
                    this.unsetConfirmedItems();
                } else {
                    this.setConfirmedItems((List)value);
                }
        }

    }

    /**
     * Ints are returned boxed whether or not they are set, so an unset version reads as 0 here.
     * Use isSet to distinguish the two cases.
     */
    public Object getFieldValue(OrderLockTableRequest._Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case TYPE:
                return this.getType();
            case CONFIRMED_ITEMS:
                return this.getConfirmedItems();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence checks. A null field is rejected explicitly with
     * IllegalArgumentException.
     */
    public boolean isSet(OrderLockTableRequest._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case TYPE:
                    return this.isSetType();
                case CONFIRMED_ITEMS:
                    return this.isSetConfirmedItems();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderLockTableRequest ? this.equals((OrderLockTableRequest)that) : false;
        }
    }

    /**
     * orderId and confirmedItems must both be absent or both be equal. The two ints are compared
     * by raw value only, so their presence bits do not affect equality.
     */
    public boolean equals(OrderLockTableRequest that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderId = this.isSetOrderId();
            boolean that_present_orderId = that.isSetOrderId();
            // When exactly one side has an orderId, the objects differ. Only when both have one
            // are the strings compared.
            if (this_present_orderId || that_present_orderId) {
                if (!this_present_orderId || !that_present_orderId) {
                    return false;
                }

                if (!this.orderId.equals(that.orderId)) {
                    return false;
                }
            }

            // Two fresh instances, and an instance whose version was set to 0, compare equal here,
            // because only the values are checked.
            if (this.orderVersion != that.orderVersion) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else {
                boolean this_present_confirmedItems = this.isSetConfirmedItems();
                boolean that_present_confirmedItems = that.isSetConfirmedItems();
                if (this_present_confirmedItems || that_present_confirmedItems) {
                    if (!this_present_confirmedItems || !that_present_confirmedItems) {
                        return false;
                    }

                    // List equality is order-sensitive, so the lists [3,5] and [5,3] are not
                    // equal.
                    if (!this.confirmedItems.equals(that.confirmedItems)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    // Constant hash: all instances share one bucket, which stays consistent with equals.
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field, presence is
     * compared before value. A null argument raises NullPointerException at getClass.
     */
    public int compareTo(OrderLockTableRequest other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison;
            // Boolean ordering puts false before true, so an instance without an orderId sorts
            // before one that has it. For example, Boolean.FALSE.compareTo(true) gives -1.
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

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    // Unlike equals, values are compared only when both sides are set. Two
                    // instances with the version unset but different stored values can therefore
                    // still compare as 0 on this field.
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetType()) {
                            lastComparison = TBaseHelper.compareTo(this.type, other.type);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetConfirmedItems()) {
                                // TBaseHelper compares lists by size first and then element by
                                // element, so [1] sorts before [0,0].
                                lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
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
     * Returns null for an id this struct does not define; use findByThriftIdOrThrow to fail
     * instead.
     */
    public OrderLockTableRequest._Fields fieldForId(int fieldId) {
        return OrderLockTableRequest._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol names its scheme class: TTupleProtocol selects the tuple scheme, and other
     * protocols select the standard scheme. Reading does not clear the struct first, so fields
     * that are absent from the input keep any values they already had.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The ints are printed even when unset, so an unset version shows as 0; check isSet to tell
     * the difference.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderLockTableRequest(");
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
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("confirmedItems:");
        if (this.confirmedItems == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmedItems);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field's metadata uses requirement code 3, Thrift's default requirement, so no field is
     * mandatory and there is nothing to check. Both standard scheme methods still call this hook.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of this struct in place of default
     * field serialization. Thrift failures are wrapped in IOException to fit the serialization
     * contract.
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
            // Deserialization bypasses the constructor, so the presence bits must be recreated here.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both schemes must be registered before read or write runs; an unregistered scheme class
        // would make the lookup return null.
        schemes.put(StandardScheme.class, new OrderLockTableRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderLockTableRequestTupleSchemeFactory());
        Map<OrderLockTableRequest._Fields, FieldMetaData> tmpMap = new EnumMap(OrderLockTableRequest._Fields.class);
        tmpMap.put(OrderLockTableRequest._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OrderLockTableRequest._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderLockTableRequest._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        // The list metadata records the container type 15 with element type 8, matching the
        // descriptor used when writing confirmedItems.
        tmpMap.put(OrderLockTableRequest._Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderLockTableRequest.class, metaDataMap);
    }

    /**
     * Compact encoding for TTupleProtocol. It carries no field ids or types, so the reader and
     * writer must agree exactly on the order of the mask and the values.
     */
    private static class OrderLockTableRequestTupleScheme extends TupleScheme<OrderLockTableRequest> {
        private OrderLockTableRequestTupleScheme() {
        }

        public void write(TProtocol prot, OrderLockTableRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // One presence bit per field, written ahead of the values that are set.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetType()) {
                optionals.set(2);
            }

            if (struct.isSetConfirmedItems()) {
                optionals.set(3);
            }

            // Exactly four bits are written, one per field in id order. For example, if only
            // orderId and type are set, bits 0 and 2 are on, and the mask is followed by the
            // string and then a single int.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            // The list is written as its size followed by each element, with no element type
            // marker, because the tuple encoding leaves the type implicit.
            if (struct.isSetConfirmedItems()) {
                oprot.writeI32(struct.confirmedItems.size());
                Iterator iterator = struct.confirmedItems.iterator();

                while(iterator.hasNext()) {
                    Integer item = (Integer)iterator.next();
                    oprot.writeI32(item.intValue());
                }
            }

        }

        /**
         * Reads the four-bit mask and then only the values it marks, in the same order write used.
         * Fields whose bits are off are left untouched.
         */
        public void read(TProtocol prot, OrderLockTableRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(3)) {
                // The count comes straight from the stream and is used to presize the list. For a
                // mask with bit 3 set and a count of 2, exactly two ints are read.
                TList list = new TList((byte)8, iprot.readI32());
                struct.confirmedItems = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    int element = iprot.readI32();
                    struct.confirmedItems.add(element);
                }

                struct.setConfirmedItemsIsSet(true);
            }

        }
    }

    private static class OrderLockTableRequestTupleSchemeFactory implements SchemeFactory {
        private OrderLockTableRequestTupleSchemeFactory() {
        }

        public OrderLockTableRequestTupleScheme getScheme() {
            return new OrderLockTableRequestTupleScheme();
        }
    }

    private static class OrderLockTableRequestStandardScheme extends StandardScheme<OrderLockTableRequest> {
        private OrderLockTableRequestStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker. Each value is accepted only if both its
         * id and its wire type match, and anything else is skipped.
         */
        public void read(TProtocol iprot, OrderLockTableRequest struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker. The struct end is consumed and validate runs
                // before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int i;
                // Unknown ids, and known ids with an unexpected type, are skipped rather than
                // rejected, so the skipped field keeps whatever value it had before the read.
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
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.confirmedItems = new ArrayList(list.size);

                            // Elements are read as ints according to the count in the list header,
                            // and then the list end is consumed.
                            for(i = 0; i < list.size; ++i) {
                                int element = iprot.readI32();
                                struct.confirmedItems.add(element);
                            }

                            iprot.readListEnd();
                            // Presence is marked only after the whole list has been read. If the
                            // stream fails midway, the partly filled list is still left assigned
                            // to the struct.
                            struct.setConfirmedItemsIsSet(true);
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
         * Writes each present reference field as a tagged field; null orderId and null
         * confirmedItems are omitted.
         */
        public void write(TProtocol oprot, OrderLockTableRequest struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderLockTableRequest.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(OrderLockTableRequest.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // Version and type are written on every call, set or not. After a round trip through
            // this scheme, both therefore read back as set, even if they were unset before.
            oprot.writeFieldBegin(OrderLockTableRequest.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderLockTableRequest.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.confirmedItems != null) {
                oprot.writeFieldBegin(OrderLockTableRequest.CONFIRMED_ITEMS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.confirmedItems.size()));
                Iterator iterator = struct.confirmedItems.iterator();

                while(iterator.hasNext()) {
                    Integer item = (Integer)iterator.next();
                    oprot.writeI32(item.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field sequence; the standard reader's loop relies on it to
            // terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderLockTableRequestStandardSchemeFactory implements SchemeFactory {
        private OrderLockTableRequestStandardSchemeFactory() {
        }

        public OrderLockTableRequestStandardScheme getScheme() {
            return new OrderLockTableRequestStandardScheme();
        }
    }

    /**
     * Maps each field to its Thrift id and name, for generic access through setFieldValue,
     * getFieldValue and isSet.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        TYPE((short)3, "type"),
        CONFIRMED_ITEMS((short)4, "confirmedItems");

        private static final Map<String, OrderLockTableRequest._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Ids 1 to 4 map to fields in declaration order, and any other id yields null. The
         * standard reader switches on raw ids and does not use this lookup.
         */
        public static OrderLockTableRequest._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return TYPE;
                case 4:
                    return CONFIRMED_ITEMS;
                default:
                    return null;
            }
        }

        /**
         * Strict variant that turns an unknown id such as 7 into an IllegalArgumentException
         * naming that id.
         */
        public static OrderLockTableRequest._Fields findByThriftIdOrThrow(int fieldId) {
            OrderLockTableRequest._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * The lookup is exact and case-sensitive, using names such as orderId; unknown names
         * return null.
         */
        public static OrderLockTableRequest._Fields findByName(String name) {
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
            // Runs once, when the enum class initializes, and fills byName from each constant's
            // field name so that findByName works.
            Iterator iterator = EnumSet.allOf(OrderLockTableRequest._Fields.class).iterator();

            while(iterator.hasNext()) {
                OrderLockTableRequest._Fields field = (OrderLockTableRequest._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
