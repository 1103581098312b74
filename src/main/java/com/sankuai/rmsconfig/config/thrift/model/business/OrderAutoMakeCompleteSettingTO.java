/*
 * Holds one auto-complete setting made of two int values (status, minutesCount) and a list of ints
 * (orderType), and converts it to and from Thrift protocols. The two ints record whether they are
 * set in a two-bit vector, while the list counts as set whenever it is non-null. read and write
 * look up a scheme factory in a static map by the protocol's scheme class: the standard scheme
 * writes tagged fields, and the tuple scheme writes a three-bit presence mask followed by only the
 * present values. Java serialization goes through the same write and read using a compact
 * protocol. The nested _Fields enum maps field ids and names to fields for generic access through
 * getFieldValue, setFieldValue and isSet.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class OrderAutoMakeCompleteSettingTO
        implements Serializable, Cloneable, TBase<OrderAutoMakeCompleteSettingTO, OrderAutoMakeCompleteSettingTO._Fields> {
    /**
     * Field descriptors used by the standard scheme's write. The type bytes are Thrift type codes:
     * 8 is I32 and 15 is LIST. The ids 1, 2 and 3 must match _Fields and the id switch in the
     * standard scheme's read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderAutoMakeCompleteSettingTO");
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField MINUTES_COUNT_FIELD_DESC = new TField("minutesCount", (byte)8, (short)2);
    private static final TField ORDER_TYPE_FIELD_DESC = new TField("orderType", (byte)15, (short)3);
    /**
     * Keyed by scheme class so that read and write can pick a scheme from the protocol's
     * getScheme(). The static block fills it with exactly two entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions in __isset_bit_vector. The accessors use the literals 0 and 1 directly, so
     * these constants and those literals must stay in step.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __MINUTESCOUNT_ISSET_ID = 1;
    /**
     * Only the two int fields have presence bits, because a primitive int cannot be null. Bit 0
     * tracks status and bit 1 tracks minutesCount.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public int status;
    public int minutesCount;
    /**
     * Has no presence bit; null means unset and any non-null list, even an empty one, means set.
     */
    public List<Integer> orderType;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderAutoMakeCompleteSettingTO() {
    }

    /**
     * Marks both ints as set even when they are 0. The list argument is stored as the same
     * reference, so later changes to the caller's list show through this object.
     */
    public OrderAutoMakeCompleteSettingTO(int status, int minutesCount, List<Integer> orderType) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.minutesCount = minutesCount;
        this.setMinutesCountIsSet(true);
        this.orderType = orderType;
    }

    /**
     * Copies the presence bits first so the flags match the source exactly. A non-null list is
     * rebuilt element by element into a new ArrayList, and since Integer is immutable the copy
     * shares no mutable state. A null source list leaves this list null, so it stays unset.
     */
    public OrderAutoMakeCompleteSettingTO(OrderAutoMakeCompleteSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.minutesCount = other.minutesCount;
        if (other.isSetOrderType()) {
            List<Integer> __this__orderType = new ArrayList();
            Iterator iterator = other.orderType.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                __this__orderType.add(other_element);
            }

            this.orderType = __this__orderType;
        }

    }

    public OrderAutoMakeCompleteSettingTO deepCopy() {
        return new OrderAutoMakeCompleteSettingTO(this);
    }

    /**
     * Restores the no-argument state: both bits cleared, both ints zeroed, and the list dropped to
     * null.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.setMinutesCountIsSet(false);
        this.minutesCount = 0;
        this.orderType = null;
    }

    public int getStatus() {
        return this.status;
    }

    public OrderAutoMakeCompleteSettingTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the stored value in place. getStatus still returns the old
     * number, although the tuple scheme will stop writing it.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Lets callers change presence without touching the value, as the schemes' read methods do
     * after assigning the field directly.
     */
    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getMinutesCount() {
        return this.minutesCount;
    }

    public OrderAutoMakeCompleteSettingTO setMinutesCount(int minutesCount) {
        this.minutesCount = minutesCount;
        this.setMinutesCountIsSet(true);
        return this;
    }

    public void unsetMinutesCount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMinutesCount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMinutesCountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Treats an unset list as empty, so callers need no null check here.
     */
    public int getOrderTypeSize() {
        return this.orderType == null ? 0 : this.orderType.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check for null
     * before iterating.
     */
    public Iterator<Integer> getOrderTypeIterator() {
        return this.orderType == null ? null : this.orderType.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set. For example, on a
     * cleared object addToOrderType(5) leaves orderType as [5].
     */
    public void addToOrderType(int elem) {
        if (this.orderType == null) {
            this.orderType = new ArrayList();
        }

        this.orderType.add(elem);
    }

    public List<Integer> getOrderType() {
        return this.orderType;
    }

    /**
     * Has no bit to update, because presence is simply non-null. Passing null therefore unsets the
     * field.
     */
    public OrderAutoMakeCompleteSettingTO setOrderType(List<Integer> orderType) {
        this.orderType = orderType;
        return this;
    }

    public void unsetOrderType() {
        this.orderType = null;
    }

    public boolean isSetOrderType() {
        return this.orderType != null;
    }

    /**
     * Passing true does nothing, because only a non-null list can mark the field as set. Passing
     * false drops the list.
     */
    public void setOrderTypeIsSet(boolean value) {
        if (!value) {
            this.orderType = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast, so a value of the wrong type throws
     * ClassCastException, and the Integer cases are unboxed before being stored.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case STATUS:
            if (value == null) {
                this.unsetStatus();
            } else {
                this.setStatus((Integer)value);
            }
            break;
        case MINUTES_COUNT:
            if (value == null) {
                this.unsetMinutesCount();
            } else {
                this.setMinutesCount((Integer)value);
            }
            break;
        case ORDER_TYPE:
            if (value == null) {
                this.unsetOrderType();
            } else {
                this.setOrderType((List)value);
            }
        }

    }

    /**
     * Returns the stored ints boxed even when they are unset. An unset status therefore reads back
     * as 0 or its last value, so use isSet to tell the two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case STATUS:
            return this.getStatus();
        case MINUTES_COUNT:
            return this.getMinutesCount();
        case ORDER_TYPE:
            return this.getOrderType();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case STATUS:
                return this.isSetStatus();
            case MINUTES_COUNT:
                return this.isSetMinutesCount();
            case ORDER_TYPE:
                return this.isSetOrderType();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderAutoMakeCompleteSettingTO ? this.equals((OrderAutoMakeCompleteSettingTO)that) : false;
        }
    }

    /**
     * Compares status and minutesCount by value only and ignores the presence bits. An unset 0
     * therefore equals a set 0. Lists compare with List.equals: two nulls are equal, and one null
     * against a non-null list is not.
     */
    public boolean equals(OrderAutoMakeCompleteSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.status != that.status) {
                return false;
            }

            if (this.minutesCount != that.minutesCount) {
                return false;
            }

            boolean this_present_orderType = this.isSetOrderType();
            boolean that_present_orderType = that.isSetOrderType();
            if (this_present_orderType || that_present_orderType) {
                if (!this_present_orderType || !that_present_orderType) {
                    return false;
                }

                if (!this.orderType.equals(that.orderType)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0, so any two equal objects always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise the fields are compared in
     * id order, first by presence and then by value. For example, if this status is unset and the
     * other is set, Boolean false compared with true gives -1, so this object sorts first.
     */
    public int compareTo(OrderAutoMakeCompleteSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            OrderAutoMakeCompleteSettingTO typedOther = other;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    // This check runs only when the presence flags are equal, so both sides have
                    // status set.
                    lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMinutesCount()).compareTo(typedOther.isSetMinutesCount());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMinutesCount()) {
                        lastComparison = TBaseHelper.compareTo(this.minutesCount, typedOther.minutesCount);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOrderType()).compareTo(typedOther.isSetOrderType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOrderType()) {
                            // Both lists are non-null here, because presence was already found
                            // equal and this side is set.
                            lastComparison = TBaseHelper.compareTo(this.orderType, typedOther.orderType);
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
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is looked up by the key iprot.getScheme() returns. Only the StandardScheme and
     * TupleScheme classes are registered, so any other key gives null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same factory lookup as read, so only standard and tuple protocols are supported.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * No field is required, so there is nothing to check. The standard scheme still calls this
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Prints the raw int values whether or not they are set, so an unset field appears as 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderAutoMakeCompleteSettingTO(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");

        sb.append("minutesCount:");
        sb.append(this.minutesCount);
        sb.append(", ");

        sb.append("orderType:");
        if (this.orderType == null) {
            sb.append("null");
        } else {
            sb.append(this.orderType);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream, and any TException is
     * rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector would
     * be null here and has to be recreated before read sets bits. A BitSet grows as needed, so the
     * size hint of 1 is enough.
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
        // These two registrations are the only schemes that read and write can find.
        schemes.put(StandardScheme.class, new OrderAutoMakeCompleteSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderAutoMakeCompleteSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement, meaning neither required nor
        // optional. Each value type is I32, and orderType is a LIST of I32.
        tmpMap.put(OrderAutoMakeCompleteSettingTO._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderAutoMakeCompleteSettingTO._Fields.MINUTES_COUNT, new FieldMetaData("minutesCount", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderAutoMakeCompleteSettingTO._Fields.ORDER_TYPE, new FieldMetaData("orderType", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global per-class registry so generic code can inspect
        // this struct's fields.
        FieldMetaData.addStructMetaDataMap(OrderAutoMakeCompleteSettingTO.class, metaDataMap);
    }

    /**
     * Each constant pairs a wire id with a field name. The ids must match the field descriptors
     * and both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short)1, "status"),
        MINUTES_COUNT((short)2, "minutesCount"),
        ORDER_TYPE((short)3, "orderType");

        /**
         * Filled by the enum's static block, which runs after all constants exist. findByName
         * therefore sees all three constants.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null rather than an exception; use findByThriftIdOrThrow when a missing
         * field is an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return STATUS;
            case 2:
                return MINUTES_COUNT;
            case 3:
                return ORDER_TYPE;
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
         * Matches the exact wire name, such as "minutesCount", not the constant name, and returns
         * null for anything else.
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Builds a new, stateless tuple scheme on each getScheme call.
     */
    private static class OrderAutoMakeCompleteSettingTOTupleSchemeFactory implements SchemeFactory {
        private OrderAutoMakeCompleteSettingTOTupleSchemeFactory() {
        }

        public OrderAutoMakeCompleteSettingTOTupleScheme getScheme() {
            return new OrderAutoMakeCompleteSettingTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so the writer and reader must agree on field order and count.
     */
    private static class OrderAutoMakeCompleteSettingTOTupleScheme extends TupleScheme<OrderAutoMakeCompleteSettingTO> {
        private OrderAutoMakeCompleteSettingTOTupleScheme() {
        }

        /**
         * The mask records which fields follow. For example, with status and orderType set but
         * minutesCount unset, bits 0 and 2 are set, and only status and the list are written after
         * the mask.
         */
        public void write(TProtocol prot, OrderAutoMakeCompleteSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetMinutesCount()) {
                optionals.set(1);
            }

            if (struct.isSetOrderType()) {
                optionals.set(2);
            }

            // Writes exactly three mask bits, one per field, in id order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if (struct.isSetMinutesCount()) {
                oprot.writeI32(struct.minutesCount);
            }

            // Writes the list as a size followed by that many I32 values, with no element type
            // byte.
            if (struct.isSetOrderType()) {
                oprot.writeI32(struct.orderType.size());
                Iterator iterator = struct.orderType.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }
            }

        }

        /**
         * Reads the mask and then only the flagged values. Fields whose bit is clear keep whatever
         * value and flag the object already had.
         */
        public void read(TProtocol prot, OrderAutoMakeCompleteSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                struct.minutesCount = iprot.readI32();
                struct.setMinutesCountIsSet(true);
            }

            if (incoming.get(2)) {
                // The TList only carries the size read from the wire, which then sizes the new
                // ArrayList and bounds the loop.
                TList list = new TList((byte)8, iprot.readI32());
                struct.orderType = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    int elem = iprot.readI32();
                    struct.orderType.add(elem);
                }

                // Passing true has no effect; the list is already marked set by being non-null.
                struct.setOrderTypeIsSet(true);
            }

        }
    }

    private static class OrderAutoMakeCompleteSettingTOStandardSchemeFactory implements SchemeFactory {
        private OrderAutoMakeCompleteSettingTOStandardSchemeFactory() {
        }

        public OrderAutoMakeCompleteSettingTOStandardScheme getScheme() {
            return new OrderAutoMakeCompleteSettingTOStandardScheme();
        }
    }

    private static class OrderAutoMakeCompleteSettingTOStandardScheme extends StandardScheme<OrderAutoMakeCompleteSettingTO> {
        private OrderAutoMakeCompleteSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until the STOP type 0 appears. Known ids with the expected type are
         * stored, while a wrong type or an unknown id is skipped with TProtocolUtil.skip, so extra
         * fields from a sender do not break reading. If an id repeats, the later value overwrites
         * the earlier one.
         */
        public void read(TProtocol iprot, OrderAutoMakeCompleteSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs only after the whole struct, including its end marker, has been read.
                    struct.validate();
                    return;
                }

                TList list;
                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        struct.minutesCount = iprot.readI32();
                        struct.setMinutesCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        list = iprot.readListBegin();
                        // Replaces any existing list rather than appending to it.
                        struct.orderType = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            int elem = iprot.readI32();
                            struct.orderType.add(elem);
                        }

                        iprot.readListEnd();
                        struct.setOrderTypeIsSet(true);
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
         * Always writes status and minutesCount, even when they are unset, and writes orderType
         * only if it is non-null. After a round trip, an unset status therefore comes back set
         * with the value it held, usually 0.
         */
        public void write(TProtocol oprot, OrderAutoMakeCompleteSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderAutoMakeCompleteSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderAutoMakeCompleteSettingTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderAutoMakeCompleteSettingTO.MINUTES_COUNT_FIELD_DESC);
            oprot.writeI32(struct.minutesCount);
            oprot.writeFieldEnd();
            if (struct.orderType != null) {
                oprot.writeFieldBegin(OrderAutoMakeCompleteSettingTO.ORDER_TYPE_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.orderType.size()));
                Iterator iterator = struct.orderType.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
