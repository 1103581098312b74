/*
 * Carries a command made of a time window (beginTime, endTime as 64-bit integers) and a list of
 * order id strings, and converts it to and from Apache Thrift protocols. Serialization goes
 * through read or write, which look up a scheme factory by the protocol's scheme class. The
 * standard scheme then walks tagged fields, and the tuple scheme writes a presence bitmap followed
 * by the present values. Whether the two primitive fields were set is tracked in a shared BitSet,
 * while orderIds counts as set whenever it is non-null. Java serialization is routed through the
 * same Thrift path using the compact protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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
 * The type bytes in the descriptors below are Thrift wire type codes: 10 is a 64-bit integer, 15
 * is a list and 11 is a string. The ids 1 to 3 must match the ids in _Fields and in both schemes.
 */
public class FulfillmentOpsCommandTO implements Serializable, Cloneable, TBase<FulfillmentOpsCommandTO, FulfillmentOpsCommandTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("FulfillmentOpsCommandTO");
    private static final TField BEGIN_TIME_FIELD_DESC = new TField("beginTime", (byte) 10, (short) 1);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 10, (short) 2);
    private static final TField ORDER_IDS_FIELD_DESC = new TField("orderIds", (byte) 15, (short) 3);
    /**
     * Keyed by the scheme class a protocol reports, and filled once in the static block. read and
     * write find their codec only through these two entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only map from each field to its name, requirement kind (3 is Thrift's default
     * requirement) and value type. It is also registered globally under this class, so generic
     * Thrift code can inspect the struct.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit indexes into __isset_bit_vector. The accessors below use the literal 0 and 1, so these
     * must stay equal to them.
     */
    private static final int __BEGINTIME_ISSET_ID = 0;
    private static final int __ENDTIME_ISSET_ID = 1;
    /**
     * Records whether each primitive field was assigned, since a long has no null to mark absence.
     * Bit 0 is beginTime and bit 1 is endTime.
     */
    private BitSet __isset_bit_vector;
    public long beginTime;
    public long endTime;
    public List<String> orderIds;

    static {
        schemes.put(StandardScheme.class, new FulfillmentOpsCommandTO.FulfillmentOpsCommandTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new FulfillmentOpsCommandTO.FulfillmentOpsCommandTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(FulfillmentOpsCommandTO._Fields.BEGIN_TIME, new FieldMetaData("beginTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(FulfillmentOpsCommandTO._Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(FulfillmentOpsCommandTO._Fields.ORDER_IDS, new FieldMetaData("orderIds", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FulfillmentOpsCommandTO.class, metaDataMap);
    }

    /**
     * Starts with both presence bits clear, so beginTime and endTime read as 0 and as unset.
     */
    public FulfillmentOpsCommandTO() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Marks both times as set even when they are 0. orderIds is stored by reference, not copied,
     * and a null list leaves it unset.
     */
    public FulfillmentOpsCommandTO(long beginTime, long endTime, List<String> orderIds) {
        this();
        this.beginTime = beginTime;
        this.setBeginTimeIsSet(true);
        this.endTime = endTime;
        this.setEndTimeIsSet(true);
        this.orderIds = orderIds;
    }

    /**
     * Copies the presence bits exactly, so a field that was unset in the source stays unset in the
     * copy.
     */
    public FulfillmentOpsCommandTO(FulfillmentOpsCommandTO other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.beginTime = other.beginTime;
        this.endTime = other.endTime;
        if (other.isSetOrderIds()) {
            // The list itself is new, so adding to or removing from one object's orderIds does not
            // affect the other. The String elements are shared, which is harmless because strings
            // are immutable.
            List<String> __this__orderIds = new ArrayList();
            Iterator it = other.orderIds.iterator();

            while (it.hasNext()) {
                String other_element = (String) it.next();
                __this__orderIds.add(other_element);
            }

            this.orderIds = __this__orderIds;
        }

    }

    @Override
    public FulfillmentOpsCommandTO deepCopy() {
        return new FulfillmentOpsCommandTO(this);
    }

    /**
     * Resets to the state of a freshly constructed object: both bits cleared, both times 0 and the
     * list dropped.
     */
    @Override
    public void clear() {
        this.setBeginTimeIsSet(false);
        this.beginTime = 0L;
        this.setEndTimeIsSet(false);
        this.endTime = 0L;
        this.orderIds = null;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    /**
     * Returns this so calls can be chained, for example new
     * FulfillmentOpsCommandTO().setBeginTime(1L).setEndTime(2L).
     */
    public FulfillmentOpsCommandTO setBeginTime(long beginTime) {
        this.beginTime = beginTime;
        this.setBeginTimeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored value alone. getBeginTime still returns
     * the old number, but the tuple scheme and compareTo treat the field as absent.
     */
    public void unsetBeginTime() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetBeginTime() {
        return this.__isset_bit_vector.get(0);
    }

    public void setBeginTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public FulfillmentOpsCommandTO setEndTime(long endTime) {
        this.endTime = endTime;
        this.setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetEndTime() {
        return this.__isset_bit_vector.get(1);
    }

    public void setEndTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Treats a null list as size 0, unlike getOrderIdsIterator, which returns null in that case.
     */
    public int getOrderIdsSize() {
        return this.orderIds == null ? 0 : this.orderIds.size();
    }

    public Iterator<String> getOrderIdsIterator() {
        return this.orderIds == null ? null : this.orderIds.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset struct makes orderIds set.
     */
    public void addToOrderIds(String elem) {
        if (this.orderIds == null) {
            this.orderIds = new ArrayList();
        }

        this.orderIds.add(elem);
    }

    public List<String> getOrderIds() {
        return this.orderIds;
    }

    public FulfillmentOpsCommandTO setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
        return this;
    }

    public void unsetOrderIds() {
        this.orderIds = null;
    }

    /**
     * For the list, presence means non-null, so an empty list still counts as set and is written
     * as a zero-length list.
     */
    public boolean isSetOrderIds() {
        return this.orderIds != null;
    }

    /**
     * Only false has an effect, and it drops the list. Passing true cannot create a list, so the
     * readers call it after they have already assigned one.
     */
    public void setOrderIdsIsSet(boolean value) {
        if (!value) {
            this.orderIds = null;
        }

    }

    /**
     * Generic setter used by reflective Thrift code. A null value unsets the field, and any other
     * value is cast. For example, passing an Integer for BEGIN_TIME throws ClassCastException
     * because it is not a Long.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BEGIN_TIME:
                if (value == null) {
                    this.unsetBeginTime();
                } else {
                    this.setBeginTime((Long) value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    this.unsetEndTime();
                } else {
                    this.setEndTime((Long) value);
                }
                break;
            case ORDER_IDS:
                if (value == null) {
                    this.unsetOrderIds();
                } else {
                    // The cast is unchecked, so the list's element type is not verified here. A
                    // non-String element only fails later, when it is cast during writing.
                    this.setOrderIds((List) value);
                }
        }

    }

    /**
     * The times come back boxed as Long even when unset, in which case the value is whatever is
     * stored (0 after construction or clear).
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BEGIN_TIME:
                return this.getBeginTime();
            case END_TIME:
                return this.getEndTime();
            case ORDER_IDS:
                return this.getOrderIds();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Reports presence through the same checks the schemes use: bit 0, bit 1, and a non-null
     * orderIds.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case BEGIN_TIME:
                    return this.isSetBeginTime();
                case END_TIME:
                    return this.isSetEndTime();
                case ORDER_IDS:
                    return this.isSetOrderIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof FulfillmentOpsCommandTO ? this.equals((FulfillmentOpsCommandTO) that) : false;
        }
    }

    /**
     * Both times are compared by value alone, because their presence flags below are fixed to
     * true. A struct with beginTime unset and one with beginTime set to 0 are therefore equal.
     * orderIds is compared by presence and then by List.equals, which depends on element order.
     */
    public boolean equals(FulfillmentOpsCommandTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_beginTime = true;
            boolean that_present_beginTime = true;
            if (this_present_beginTime || that_present_beginTime) {
                if (!this_present_beginTime || !that_present_beginTime) {
                    return false;
                }

                if (this.beginTime != that.beginTime) {
                    return false;
                }
            }

            boolean this_present_endTime = true;
            boolean that_present_endTime = true;
            if (this_present_endTime || that_present_endTime) {
                if (!this_present_endTime || !that_present_endTime) {
                    return false;
                }

                if (this.endTime != that.endTime) {
                    return false;
                }
            }

            // A null list and an empty list differ here, because only the null one is absent.
            boolean this_present_orderIds = this.isSetOrderIds();
            boolean that_present_orderIds = that.isSetOrderIds();
            if (this_present_orderIds || that_present_orderIds) {
                if (!this_present_orderIds || !that_present_orderIds) {
                    return false;
                }

                if (!this.orderIds.equals(that.orderIds)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first if the classes differ. Within this class it compares field by
     * field in id order, checking presence before value, and returns the first nonzero result.
     */
    @Override
    public int compareTo(FulfillmentOpsCommandTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so an object lacking beginTime sorts before
            // one that has it. For example, unset versus set 5 gives -1 before any value is
            // compared.
            int lastComparison = Boolean.valueOf(this.isSetBeginTime()).compareTo(other.isSetBeginTime());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetBeginTime()) {
                    lastComparison = TBaseHelper.compareTo(this.beginTime, other.beginTime);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetEndTime()).compareTo(other.isSetEndTime());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetEndTime()) {
                        lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOrderIds()).compareTo(other.isSetOrderIds());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOrderIds()) {
                            // Lists are compared through TBaseHelper, which looks at sizes and
                            // elements rather than identity.
                            lastComparison = TBaseHelper.compareTo(this.orderIds, other.orderIds);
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

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class picks the codec. Only StandardScheme and TupleScheme are
     * registered, so a protocol reporting any other scheme finds no factory.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read. Each call builds a fresh scheme object through the factory.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints both times whether or not they are set, so an unset time appears as its stored value,
     * for example beginTime:0. orderIds prints as null or in List.toString form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FulfillmentOpsCommandTO(");
        boolean first = true;
        sb.append("beginTime:");
        sb.append(this.beginTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("endTime:");
        sb.append(this.endTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("orderIds:");
        if (this.orderIds == null) {
            sb.append("null");
        } else {
            sb.append(this.orderIds);
        }

        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so no field is required when reading or writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact bytes instead of default field
     * serialization. TException is wrapped so the method fits the IOException contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the BitSet must be created
     * before read calls setBeginTimeIsSet. A BitSet grows on demand, so setting bit 1 later still
     * works.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Compact codec with no field headers. Writer and reader must agree on the bit order and on
     * the order of values.
     */
    private static class FulfillmentOpsCommandTOTupleScheme extends TupleScheme<FulfillmentOpsCommandTO> {
        private FulfillmentOpsCommandTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, FulfillmentOpsCommandTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present. For example, beginTime set,
            // endTime unset and orderIds non-null give bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetBeginTime()) {
                optionals.set(0);
            }

            if (struct.isSetEndTime()) {
                optionals.set(1);
            }

            if (struct.isSetOrderIds()) {
                optionals.set(2);
            }

            // Writes exactly 3 presence bits, which must match readBitSet(3) in read.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetBeginTime()) {
                oprot.writeI64(struct.beginTime);
            }

            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }

            // The list is written as an int count followed by the strings, with no element type
            // byte, because both sides already know it is a list of strings.
            if (struct.isSetOrderIds()) {
                oprot.writeI32(struct.orderIds.size());
                Iterator it = struct.orderIds.iterator();

                while (it.hasNext()) {
                    String orderId = (String) it.next();
                    oprot.writeString(orderId);
                }
            }

        }

        @Override
        public void read(TProtocol prot, FulfillmentOpsCommandTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Only fields whose bit is on are read. Fields that are off keep whatever the target
            // struct already held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.beginTime = iprot.readI64();
                struct.setBeginTimeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }

            if (incoming.get(2)) {
                // The TList here only carries the size read from the wire. The element type 11 is
                // supplied locally rather than read.
                TList list = new TList((byte) 11, iprot.readI32());
                struct.orderIds = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    String elem = iprot.readString();
                    struct.orderIds.add(elem);
                }

                // Included for symmetry only. The non-null list assigned just above is what makes
                // orderIds count as set.
                struct.setOrderIdsIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call returns a new, stateless codec instance.
     */
    private static class FulfillmentOpsCommandTOTupleSchemeFactory implements SchemeFactory {
        private FulfillmentOpsCommandTOTupleSchemeFactory() {
        }

        @Override
        public FulfillmentOpsCommandTO.FulfillmentOpsCommandTOTupleScheme getScheme() {
            return new FulfillmentOpsCommandTO.FulfillmentOpsCommandTOTupleScheme();
        }
    }

    /**
     * Tagged-field codec that reads fields in any order, reads until a stop marker, and skips
     * anything it does not recognize.
     */
    private static class FulfillmentOpsCommandTOStandardScheme extends StandardScheme<FulfillmentOpsCommandTO> {
        private FulfillmentOpsCommandTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, FulfillmentOpsCommandTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the Thrift stop marker ending the struct, and validate runs only once
                // the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id arriving with an unexpected wire type is skipped rather than failing.
                // For example, id 1 sent as a string leaves beginTime untouched and unset.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.beginTime = iprot.readI64();
                            struct.setBeginTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Replaces any existing list rather than appending to it, and presizes
                            // the new list to the announced count.
                            struct.orderIds = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                String elem = iprot.readString();
                                struct.orderIds.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setOrderIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, such as fields added by a newer sender, are skipped, so older
                    // readers tolerate them.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, FulfillmentOpsCommandTO struct) throws TException {
            // Runs before any bytes are written. It currently accepts everything.
            struct.validate();
            oprot.writeStructBegin(FulfillmentOpsCommandTO.STRUCT_DESC);
            // Both times are written on every call regardless of their presence bits, so an unset
            // time goes out as its stored value. A reader then marks it as set.
            oprot.writeFieldBegin(FulfillmentOpsCommandTO.BEGIN_TIME_FIELD_DESC);
            oprot.writeI64(struct.beginTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FulfillmentOpsCommandTO.END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            // Only the list is optional on the wire. A null list is omitted, while an empty list
            // is written with size 0.
            if (struct.orderIds != null) {
                oprot.writeFieldBegin(FulfillmentOpsCommandTO.ORDER_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.orderIds.size()));
                Iterator it = struct.orderIds.iterator();

                while (it.hasNext()) {
                    String orderId = (String) it.next();
                    oprot.writeString(orderId);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the struct. The reader's loop depends on it to return.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class FulfillmentOpsCommandTOStandardSchemeFactory implements SchemeFactory {
        private FulfillmentOpsCommandTOStandardSchemeFactory() {
        }

        @Override
        public FulfillmentOpsCommandTO.FulfillmentOpsCommandTOStandardScheme getScheme() {
            return new FulfillmentOpsCommandTO.FulfillmentOpsCommandTOStandardScheme();
        }
    }

    /**
     * Maps each Thrift field id and name to an enum constant for the generic TBase methods and for
     * metaDataMap.
     */
    public static enum _Fields implements TFieldIdEnum {
        BEGIN_TIME((short) 1, "beginTime"),
        END_TIME((short) 2, "endTime"),
        ORDER_IDS((short) 3, "orderIds");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id. fieldForId relies on this, and findByThriftIdOrThrow
         * turns null into an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BEGIN_TIME;
                case 2:
                    return END_TIME;
                case 3:
                    return ORDER_IDS;
                default:
                    return null;
            }
        }

        /**
         * Turns a missing id into IllegalArgumentException. For example, 4 gives "Field 4 doesn't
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

        /**
         * Looks up by the wire name, such as "orderIds", not the constant name ORDER_IDS. An
         * unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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
            // Fills byName once at class initialization, after all constants exist, which
            // findByName depends on.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();

            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
