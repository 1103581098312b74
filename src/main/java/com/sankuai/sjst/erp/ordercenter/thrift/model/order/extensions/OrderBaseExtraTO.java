/*
 * Holds three optional order values (a refund count int, a data mode string and a list of refund
 * order id strings) and moves them through Thrift protocols. The int's presence is tracked in a
 * one-bit BitSet, while the string and the list count as present when non-null. Accessors, equals,
 * compareTo, toString and both schemes all go through those presence checks, so an absent field is
 * skipped rather than written as a default. read and write pick a scheme from the static schemes
 * map by the protocol's scheme class: the standard scheme writes tagged fields closed by a stop
 * marker, and the tuple scheme writes a presence mask followed only by the present values. Java
 * serialization goes through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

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

/*
 * 订单的外延扩展对象
 */
public class OrderBaseExtraTO implements Serializable, Cloneable, TBase<OrderBaseExtraTO, OrderBaseExtraTO._Fields> {
    /**
     * Struct name written by the standard scheme's writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBaseExtraTO");

    /**
     * Each descriptor pairs a field name with a Thrift type code and field id; in Thrift's TType
     * codes 8 is i32, 11 is string and 15 is list. The standard scheme's read checks incoming
     * types against the same codes.
     */
    private static final TField PART_REFUND_COUNT_FIELD_DESC = new TField("partRefundCount", (byte)8, (short)1);
    private static final TField DATA_MODE_FIELD_DESC = new TField("dataMode", (byte)11, (short)2);
    private static final TField REFUND_ORDER_IDS_FIELD_DESC = new TField("refundOrderIds", (byte)15, (short)3);

    /**
     * Keyed by the scheme class a protocol reports, and filled in the static block before any
     * instance can read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable per-field metadata, registered with FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * A primitive can't be null, so a stored 0 is ambiguous on its own; bit 0 of
     * __isset_bit_vector records whether it was set.
     */
    public int partRefundCount;
    public String dataMode;
    public List<String> refundOrderIds;

    private static final int __PARTREFUNDCOUNT_ISSET_ID = 0;
    /**
     * Only bit 0 is used, for partRefundCount.
     */
    private BitSet __isset_bit_vector;

    private _Fields[] optionals;


    /**
     * All three fields start absent: the bit is clear and both references are null.
     */
    public OrderBaseExtraTO() {
        this.__isset_bit_vector = new BitSet(1);
        this.optionals = new _Fields[]{OrderBaseExtraTO._Fields.PART_REFUND_COUNT, OrderBaseExtraTO._Fields.DATA_MODE, OrderBaseExtraTO._Fields.REFUND_ORDER_IDS};
    }

    /**
     * Copies the presence bit and the int unconditionally and shares the dataMode String. It
     * builds a new ArrayList for refundOrderIds, so adding to or removing from the copy leaves
     * other's list untouched, though the element strings are shared. A null other throws
     * NullPointerException.
     */
    public OrderBaseExtraTO(OrderBaseExtraTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.optionals = new _Fields[]{OrderBaseExtraTO._Fields.PART_REFUND_COUNT, OrderBaseExtraTO._Fields.DATA_MODE, OrderBaseExtraTO._Fields.REFUND_ORDER_IDS};
        // Clearing and then or-ing copies other's bits exactly.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.partRefundCount = other.partRefundCount;
        if (other.isSetDataMode()) {
            this.dataMode = other.dataMode;
        }

        if (other.isSetRefundOrderIds()) {
            List<String> __this__refundOrderIds = new ArrayList();
            Iterator iterator = other.refundOrderIds.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                __this__refundOrderIds.add(other_element);
            }

            this.refundOrderIds = __this__refundOrderIds;
        }

    }

    /**
     * Delegates to the copy constructor, so the list is duplicated but its strings are shared.
     */
    public OrderBaseExtraTO deepCopy() {
        return new OrderBaseExtraTO(this);
    }

    /**
     * Returns every field to absent; the int is zeroed as well as unflagged, so getPartRefundCount
     * reads 0 afterwards.
     */
    public void clear() {
        this.setPartRefundCountIsSet(false);
        this.partRefundCount = 0;
        this.dataMode = null;
        this.refundOrderIds = null;
    }

    public int getPartRefundCount() {
        return this.partRefundCount;
    }

    /**
     * Stores the value and flags it present even when it is 0, so setPartRefundCount(0) is written
     * out while a count never set is not. Returns this for chaining.
     */
    public OrderBaseExtraTO setPartRefundCount(int partRefundCount) {
        this.partRefundCount = partRefundCount;
        this.setPartRefundCountIsSet(true);
        return this;
    }

    /**
     * Only clears the flag. The old int stays in the field and the getter still returns it, but
     * writes, equals and toString treat it as absent.
     */
    public void unsetPartRefundCount() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPartRefundCount() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPartRefundCountIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getDataMode() {
        return this.dataMode;
    }

    /**
     * Passing null makes the field absent, since its presence is just a null check.
     */
    public OrderBaseExtraTO setDataMode(String dataMode) {
        this.dataMode = dataMode;
        return this;
    }

    public void unsetDataMode() {
        this.dataMode = null;
    }

    public boolean isSetDataMode() {
        return this.dataMode != null;
    }

    /**
     * Only false has an effect; true can't make a null field present, so readers assign the value
     * before calling this.
     */
    public void setDataModeIsSet(boolean value) {
        if (!value) {
            this.dataMode = null;
        }

    }

    /**
     * Returns 0 both for an absent list and for an empty one; isSetRefundOrderIds tells them
     * apart.
     */
    public int getRefundOrderIdsSize() {
        return this.refundOrderIds == null ? 0 : this.refundOrderIds.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent.
     */
    public Iterator<String> getRefundOrderIdsIterator() {
        return this.refundOrderIds == null ? null : this.refundOrderIds.iterator();
    }

    /**
     * Creates an ArrayList on the first call, which makes the field present. A list supplied
     * through setRefundOrderIds is appended to directly, so an unmodifiable one throws
     * UnsupportedOperationException here.
     */
    public void addToRefundOrderIds(String elem) {
        if (this.refundOrderIds == null) {
            this.refundOrderIds = new ArrayList();
        }

        this.refundOrderIds.add(elem);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object.
     */
    public List<String> getRefundOrderIds() {
        return this.refundOrderIds;
    }

    /**
     * Keeps the caller's list by reference; null makes the field absent.
     */
    public OrderBaseExtraTO setRefundOrderIds(List<String> refundOrderIds) {
        this.refundOrderIds = refundOrderIds;
        return this;
    }

    public void unsetRefundOrderIds() {
        this.refundOrderIds = null;
    }

    public boolean isSetRefundOrderIds() {
        return this.refundOrderIds != null;
    }

    public void setRefundOrderIdsIsSet(boolean value) {
        if (!value) {
            this.refundOrderIds = null;
        }

    }

    /**
     * Generic setter: null unsets the field, and any other value is cast to the field's type, so a
     * wrong type throws ClassCastException. An Integer for PART_REFUND_COUNT is unboxed and
     * flagged present. Switching on a null field throws NullPointerException.
     */
    public void setFieldValue(OrderBaseExtraTO._Fields field, Object value) {
        switch(field) {
            case PART_REFUND_COUNT:
                if (value == null) {
                    this.unsetPartRefundCount();
                } else {
                    this.setPartRefundCount((Integer)value);
                }
                break;
            case DATA_MODE:
                if (value == null) {
                    this.unsetDataMode();
                } else {
                    this.setDataMode((String)value);
                }
                break;
            case REFUND_ORDER_IDS:
                if (value == null) {
                    this.unsetRefundOrderIds();
                } else {
                    this.setRefundOrderIds((List)value);
                }
        }

    }

    /**
     * Boxes partRefundCount even when it is unset, so an unset count comes back as its stored int
     * (0 after construction) rather than null; call isSet first to tell the cases apart.
     */
    public Object getFieldValue(OrderBaseExtraTO._Fields field) {
        switch(field) {
            case PART_REFUND_COUNT:
                return this.getPartRefundCount();
            case DATA_MODE:
                return this.getDataMode();
            case REFUND_ORDER_IDS:
                return this.getRefundOrderIds();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(OrderBaseExtraTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PART_REFUND_COUNT:
                    return this.isSetPartRefundCount();
                case DATA_MODE:
                    return this.isSetDataMode();
                case REFUND_ORDER_IDS:
                    return this.isSetRefundOrderIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for OrderBaseExtraTO instances and returns false for
     * anything else.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderBaseExtraTO ? this.equals((OrderBaseExtraTO)that) : false;
        }
    }

    /**
     * Fields are compared by presence first and then by value: two absent fields match, a present
     * field never matches an absent one, and the stored int of an unset count is ignored. For
     * example, an object holding 5 equals a fresh object once unsetPartRefundCount is called on
     * it. Lists compare with List.equals, so element order matters.
     */
    public boolean equals(OrderBaseExtraTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_partRefundCount = this.isSetPartRefundCount();
            boolean that_present_partRefundCount = that.isSetPartRefundCount();
            if (this_present_partRefundCount || that_present_partRefundCount) {
                if (!this_present_partRefundCount || !that_present_partRefundCount) {
                    return false;
                }

                if (this.partRefundCount != that.partRefundCount) {
                    return false;
                }
            }

            boolean this_present_dataMode = this.isSetDataMode();
            boolean that_present_dataMode = that.isSetDataMode();
            if (this_present_dataMode || that_present_dataMode) {
                if (!this_present_dataMode || !that_present_dataMode) {
                    return false;
                }

                if (!this.dataMode.equals(that.dataMode)) {
                    return false;
                }
            }

            boolean this_present_refundOrderIds = this.isSetRefundOrderIds();
            boolean that_present_refundOrderIds = that.isSetRefundOrderIds();
            if (this_present_refundOrderIds || that_present_refundOrderIds) {
                if (!this_present_refundOrderIds || !that_present_refundOrderIds) {
                    return false;
                }

                if (!this.refundOrderIds.equals(that.refundOrderIds)) {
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
     * Compares field by field in id order. For each field an absent value sorts before a present
     * one (Boolean false before true), values are compared only when both are present, and the
     * first difference decides. Objects of different runtime classes are ordered by class name,
     * and a null other throws NullPointerException.
     */
    public int compareTo(OrderBaseExtraTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPartRefundCount()).compareTo(other.isSetPartRefundCount());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPartRefundCount()) {
                    lastComparison = TBaseHelper.compareTo(this.partRefundCount, other.partRefundCount);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDataMode()).compareTo(other.isSetDataMode());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDataMode()) {
                        lastComparison = TBaseHelper.compareTo(this.dataMode, other.dataMode);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRefundOrderIds()).compareTo(other.isSetRefundOrderIds());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRefundOrderIds()) {
                            lastComparison = TBaseHelper.compareTo(this.refundOrderIds, other.refundOrderIds);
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
     * Returns null for any id other than 1 to 3.
     */
    public OrderBaseExtraTO._Fields fieldForId(int fieldId) {
        return OrderBaseExtraTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is picked by looking up the result of iprot.getScheme() in schemes. Only the two classes
     * registered in the static block are keys, so any other result yields null and a
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read: the protocol's scheme class selects the standard writer or the
     * tuple writer.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma-separated and in id order. For example, a count of 2 and
     * one id "a" give OrderBaseExtraTO(partRefundCount:2, refundOrderIds:[a]), and a fresh object
     * gives OrderBaseExtraTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBaseExtraTO(");
        boolean first = true;
        if (this.isSetPartRefundCount()) {
            sb.append("partRefundCount:");
            sb.append(this.partRefundCount);
            first = false;
        }

        if (this.isSetDataMode()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("dataMode:");
            if (this.dataMode == null) {
                sb.append("null");
            } else {
                sb.append(this.dataMode);
            }

            first = false;
        }

        if (this.isSetRefundOrderIds()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundOrderIds:");
            if (this.refundOrderIds == null) {
                sb.append("null");
            } else {
                sb.append(this.refundOrderIds);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, since every field is optional; the standard scheme calls it after reading
     * and before writing.
     */
    public void validate() throws TException {}

    /**
     * Java serialization writes the struct as Thrift compact bytes instead of default field
     * serialization; a TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization runs neither this class's constructor nor its field initializers, so the
     * BitSet must be created before read sets bit 0. The compact protocol reports the standard
     * scheme, so the standard reader is used.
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
        // One factory for each scheme class. Binary and compact protocols report StandardScheme,
        // and TTupleProtocol reports TupleScheme.
        schemes.put(StandardScheme.class, new OrderBaseExtraTO.OrderBaseExtraTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderBaseExtraTO.OrderBaseExtraTOTupleSchemeFactory());
        // In Thrift's requirement codes, 2 marks each field optional; the list entry records that
        // its elements are strings.
        Map<OrderBaseExtraTO._Fields, FieldMetaData> tmpMap = new EnumMap(OrderBaseExtraTO._Fields.class);
        tmpMap.put(OrderBaseExtraTO._Fields.PART_REFUND_COUNT, new FieldMetaData("partRefundCount", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderBaseExtraTO._Fields.DATA_MODE, new FieldMetaData("dataMode", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(OrderBaseExtraTO._Fields.REFUND_ORDER_IDS, new FieldMetaData("refundOrderIds", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so Thrift's metadata lookups by class can find it.
        FieldMetaData.addStructMetaDataMap(OrderBaseExtraTO.class, metaDataMap);
    }

    /**
     * Hands out a new, stateless tuple scheme on each call.
     */
    private static class OrderBaseExtraTOTupleSchemeFactory implements SchemeFactory {
        private OrderBaseExtraTOTupleSchemeFactory() {
        }

        public OrderBaseExtraTO.OrderBaseExtraTOTupleScheme getScheme() {
            return new OrderBaseExtraTO.OrderBaseExtraTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids or type tags, so writer and reader must agree exactly
     * on field order and on the presence bits.
     */
    private static class OrderBaseExtraTOTupleScheme extends TupleScheme<OrderBaseExtraTO> {
        private OrderBaseExtraTOTupleScheme() {
        }

        /**
         * Writes a 3-bit presence mask (bit 0 for the count, bit 1 for the mode, bit 2 for the
         * ids), then each present value in that order. The list goes out as its size as an i32
         * followed by the strings. For example, with only dataMode set the output is a mask with
         * just bit 1 set, followed by one string.
         */
        public void write(TProtocol prot, OrderBaseExtraTO struct) throws TException {
            // The cast throws ClassCastException unless the protocol is a TTupleProtocol, which
            // the scheme lookup in write ensures.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPartRefundCount()) {
                optionals.set(0);
            }

            if (struct.isSetDataMode()) {
                optionals.set(1);
            }

            if (struct.isSetRefundOrderIds()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetPartRefundCount()) {
                oprot.writeI32(struct.partRefundCount);
            }

            if (struct.isSetDataMode()) {
                oprot.writeString(struct.dataMode);
            }

            if (struct.isSetRefundOrderIds()) {
                oprot.writeI32(struct.refundOrderIds.size());
                Iterator iterator = struct.refundOrderIds.iterator();

                while(iterator.hasNext()) {
                    String _iter3 = (String)iterator.next();
                    oprot.writeString(_iter3);
                }
            }

        }

        /**
         * Reads a mask of the same 3-bit width, then, for each set bit in order, the value written
         * under it. A field whose bit is clear keeps whatever value struct already had; it is not
         * reset.
         */
        public void read(TProtocol prot, OrderBaseExtraTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.partRefundCount = iprot.readI32();
                struct.setPartRefundCountIsSet(true);
            }

            if (incoming.get(1)) {
                struct.dataMode = iprot.readString();
                struct.setDataModeIsSet(true);
            }

            if (incoming.get(2)) {
                // The element type is fixed as string and only the count comes from the stream;
                // that count presizes the ArrayList and bounds the loop.
                org.apache.thrift.protocol.TList _list1 = new org.apache.thrift.protocol.TList((byte)11, iprot.readI32());
                struct.refundOrderIds = new ArrayList(_list1.size);

                for(int _i2 = 0; _i2 < _list1.size; ++_i2) {
                    String _elem0 = iprot.readString();
                    struct.refundOrderIds.add(_elem0);
                }

                struct.setRefundOrderIdsIsSet(true);
            }

        }
    }

    /**
     * Hands out a new, stateless standard scheme on each call.
     */
    private static class OrderBaseExtraTOStandardSchemeFactory implements SchemeFactory {
        private OrderBaseExtraTOStandardSchemeFactory() {
        }

        public OrderBaseExtraTO.OrderBaseExtraTOStandardScheme getScheme() {
            return new OrderBaseExtraTO.OrderBaseExtraTOStandardScheme();
        }
    }

    /**
     * Self-describing encoding: each present field carries its id and type, so readers can skip
     * ids they don't know.
     */
    private static class OrderBaseExtraTOStandardScheme extends StandardScheme<OrderBaseExtraTO> {
        private OrderBaseExtraTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker and dispatches on id. Fields are accepted in
         * any order, a repeated id overwrites the earlier value, and validate runs only once the
         * stop marker is reached.
         */
        public void read(TProtocol iprot, OrderBaseExtraTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // An unknown field id, or a known id arriving with a type byte other than the one
                // in its descriptor, goes to TProtocolUtil.skip. The struct is left unchanged for
                // that field.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.partRefundCount = iprot.readI32();
                            struct.setPartRefundCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.dataMode = iprot.readString();
                            struct.setDataModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList _list0 = iprot.readListBegin();
                            // The declared size presizes the list, and exactly that many strings
                            // are read before readListEnd.
                            struct.refundOrderIds = new ArrayList(_list0.size);

                            for(int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                String _elem2 = iprot.readString();
                                struct.refundOrderIds.add(_elem2);
                            }

                            iprot.readListEnd();
                            struct.setRefundOrderIdsIsSet(true);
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

        public void write(TProtocol oprot, OrderBaseExtraTO struct) throws TException {
            // Writes fields in id order and only when present, so an unset count or a null string
            // or list puts no bytes on the wire; writeFieldStop then closes the struct so the
            // reader's loop ends.
            struct.validate();
            oprot.writeStructBegin(OrderBaseExtraTO.STRUCT_DESC);
            if (struct.isSetPartRefundCount()) {
                oprot.writeFieldBegin(OrderBaseExtraTO.PART_REFUND_COUNT_FIELD_DESC);
                oprot.writeI32(struct.partRefundCount);
                oprot.writeFieldEnd();
            }

            if (struct.dataMode != null && struct.isSetDataMode()) {
                oprot.writeFieldBegin(OrderBaseExtraTO.DATA_MODE_FIELD_DESC);
                oprot.writeString(struct.dataMode);
                oprot.writeFieldEnd();
            }

            if (struct.refundOrderIds != null && struct.isSetRefundOrderIds()) {
                oprot.writeFieldBegin(OrderBaseExtraTO.REFUND_ORDER_IDS_FIELD_DESC);
                // The element count in the header is taken before iterating, so it matches the
                // strings written only if the list isn't changed in the meantime.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)11, struct.refundOrderIds.size()));
                Iterator iterator = struct.refundOrderIds.iterator();

                while(iterator.hasNext()) {
                    String _iter0 = (String)iterator.next();
                    oprot.writeString(_iter0);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and name; ids 1 to 3 match the field descriptors and the
     * cases in the scheme switches.
     */
    public static enum _Fields implements TFieldIdEnum {
        PART_REFUND_COUNT((short)1, "partRefundCount"),
        DATA_MODE((short)2, "dataMode"),
        REFUND_ORDER_IDS((short)3, "refundOrderIds");

        /**
         * Filled in the enum's static block, which runs after all the constants exist.
         */
        private static final Map<String, OrderBaseExtraTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id so that callers such as fieldForId can skip it;
         * findByThriftIdOrThrow is the throwing variant.
         */
        public static OrderBaseExtraTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PART_REFUND_COUNT;
                case 2:
                    return DATA_MODE;
                case 3:
                    return REFUND_ORDER_IDS;
                default:
                    return null;
            }
        }

        /**
         * For example, id 4 throws IllegalArgumentException with the message "Field 4 doesn't
         * exist!".
         */
        public static OrderBaseExtraTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderBaseExtraTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by Thrift field name such as "dataMode", not by constant name such as
         * DATA_MODE; an unknown name gives null.
         */
        public static OrderBaseExtraTO._Fields findByName(String name) {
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
            // Indexes every constant by its field name for findByName.
            OrderBaseExtraTO._Fields[] values = EnumSet.allOf(OrderBaseExtraTO._Fields.class).toArray(new OrderBaseExtraTO._Fields[0]);

            for(OrderBaseExtraTO._Fields s : values) {
                OrderBaseExtraTO._Fields.byName.put(s.getFieldName(), s);
            }

        }
    }
}
