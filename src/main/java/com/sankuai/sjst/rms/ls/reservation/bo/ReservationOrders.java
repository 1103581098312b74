/*
 * Wraps a list of ReservationOrder records as a Thrift struct with one optional field (id 1), so
 * it can be sent over Thrift protocols and through Java serialization. Whether the field is
 * present depends only on whether the list is null, so clear, unsetReservationOrders and
 * setReservationOrdersIsSet(false) all just null it. read and write look up a scheme factory in
 * the static schemes map by the protocol's scheme class. That picks either the field-tagged
 * standard encoding or the tuple encoding, which starts with a one-bit presence BitSet. Java
 * serialization goes through the same read and write using TCompactProtocol over the object
 * streams.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

@TypeDoc(
        description = "预订单上传拉取信息",
        name = "ReservationOrders",
        category = TypeCategory.STRUCT
)
public class ReservationOrders implements Serializable, Cloneable, TBase<ReservationOrders, ReservationOrders._Fields> {
    /**
     * The standard scheme writes these descriptors as the struct name and the field header; id 1
     * here must match the _Fields constant and case 1 in the standard read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReservationOrders");
    private static final TField RESERVATION_ORDERS_FIELD_DESC = new TField("reservationOrders", (byte)15, (short)1);
    /**
     * Keyed by scheme class and filled in the static block; only StandardScheme and TupleScheme
     * are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
            description = "预订单list",
            name = "reservationOrders",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<ReservationOrder> reservationOrders;
    /**
     * Read-only field metadata, also registered with FieldMetaData under this class in the static
     * block.
     */
    public static final Map<ReservationOrders._Fields, FieldMetaData> metaDataMap;

    public ReservationOrders() {
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up in
     * this struct.
     */
    public ReservationOrders(List<ReservationOrder> reservationOrders) {
        this();
        this.reservationOrders = reservationOrders;
    }

    /**
     * Copies deeply: each element goes through the ReservationOrder copy constructor into a new
     * ArrayList. If the source list is unset, this copy's list stays null, so presence carries
     * over.
     */
    public ReservationOrders(ReservationOrders other) {
        if (other.isSetReservationOrders()) {
            List<ReservationOrder> __this__reservationOrders = new ArrayList();
            Iterator iterator = other.reservationOrders.iterator();

            while(iterator.hasNext()) {
                ReservationOrder other_element = (ReservationOrder)iterator.next();
                __this__reservationOrders.add(new ReservationOrder(other_element));
            }

            this.reservationOrders = __this__reservationOrders;
        }

    }

    public ReservationOrders deepCopy() {
        return new ReservationOrders(this);
    }

    public void clear() {
        this.reservationOrders = null;
    }

    /**
     * Gives 0 both when the list is unset and when it is empty, so use isSetReservationOrders to
     * tell the two apart.
     */
    public int getReservationOrdersSize() {
        return this.reservationOrders == null ? 0 : this.reservationOrders.size();
    }

    /**
     * Gives null rather than an empty iterator when unset, so callers must check before iterating.
     */
    public Iterator<ReservationOrder> getReservationOrdersIterator() {
        return this.reservationOrders == null ? null : this.reservationOrders.iterator();
    }

    /**
     * Creates the list on first add, so adding an element also marks the field as set.
     */
    public void addToReservationOrders(ReservationOrder elem) {
        if (this.reservationOrders == null) {
            this.reservationOrders = new ArrayList();
        }

        this.reservationOrders.add(elem);
    }

    /**
     * Gives the live list, not a copy, so changes to it change this struct.
     */
    public List<ReservationOrder> getReservationOrders() {
        return this.reservationOrders;
    }

    public ReservationOrders setReservationOrders(List<ReservationOrder> reservationOrders) {
        this.reservationOrders = reservationOrders;
        return this;
    }

    public void unsetReservationOrders() {
        this.reservationOrders = null;
    }

    public boolean isSetReservationOrders() {
        return this.reservationOrders != null;
    }

    /**
     * Presence comes from the list being non-null, so true does nothing and only false changes
     * state, by dropping the list.
     */
    public void setReservationOrdersIsSet(boolean value) {
        if (!value) {
            this.reservationOrders = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to List unchecked, so the element
     * types are not verified here.
     */
    public void setFieldValue(ReservationOrders._Fields field, Object value) {
        switch(field) {
            case RESERVATION_ORDERS:
                if (value == null) {
                    this.unsetReservationOrders();
                } else {
                    this.setReservationOrders((List)value);
                }
        }

    }

    /**
     * Only one field exists, so the default branch is reached by no constant.
     */
    public Object getFieldValue(ReservationOrders._Fields field) {
        switch(field) {
            case RESERVATION_ORDERS:
                return this.getReservationOrders();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(ReservationOrders._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case RESERVATION_ORDERS:
                    return this.isSetReservationOrders();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof ReservationOrders ? this.equals((ReservationOrders)that) : false);
    }

    /**
     * Equal when both lists are unset, or both are set and List.equals holds element by element.
     * For example, an unset list and an empty list count as different, because presence differs.
     */
    public boolean equals(ReservationOrders that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_reservationOrders = this.isSetReservationOrders();
            boolean that_present_reservationOrders = that.isSetReservationOrders();
            if (this_present_reservationOrders || that_present_reservationOrders) {
                if (!this_present_reservationOrders || !that_present_reservationOrders) {
                    return false;
                }

                if (!this.reservationOrders.equals(that.reservationOrders)) {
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
     * Orders first by class name when classes differ, then by presence (unset sorts before set,
     * since false < true), then compares the lists through TBaseHelper.
     */
    public int compareTo(ReservationOrders other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetReservationOrders()).compareTo(other.isSetReservationOrders());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetReservationOrders()) {
                    lastComparison = TBaseHelper.compareTo(this.reservationOrders, other.reservationOrders);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Gives null for any id other than 1.
     */
    public ReservationOrders._Fields fieldForId(int fieldId) {
        return ReservationOrders._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() picks the entry in schemes: TTupleProtocol maps to TupleScheme,
     * and other protocols normally map to StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through List.toString, which renders each ReservationOrder with its own
     * toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationOrders(");
        sb.append("reservationOrders:");
        if (this.reservationOrders == null) {
            sb.append("null");
        } else {
            sb.append(this.reservationOrders);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every state, including an unset list, passes; the standard scheme still
     * calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding instead of the default field layout; a
     * TException is wrapped in IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must mirror writeObject: it reads the same compact encoding back into this freshly created
     * object.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The schemes are registered here, at class initialization, so they are in place before
        // any read or write call.
        schemes.put(StandardScheme.class, new ReservationOrders.ReservationOrdersStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReservationOrders.ReservationOrdersTupleSchemeFactory());
        Map<ReservationOrders._Fields, FieldMetaData> tmpMap = new EnumMap(ReservationOrders._Fields.class);
        // Describes the field as a list whose elements are ReservationOrder structs.
        tmpMap.put(ReservationOrders._Fields.RESERVATION_ORDERS, new FieldMetaData("reservationOrders", (byte)3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, ReservationOrder.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally, so Thrift lookups of struct metadata by class find this
        // map.
        FieldMetaData.addStructMetaDataMap(ReservationOrders.class, metaDataMap);
    }

    /**
     * The tuple encoding writes no field ids or types, only a presence bitset and then the values.
     * Writer and reader must therefore agree exactly on the field layout.
     */
    private static class ReservationOrdersTupleScheme extends TupleScheme<ReservationOrders> {
        private ReservationOrdersTupleScheme() {
        }

        public void write(TProtocol prot, ReservationOrders struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetReservationOrders()) {
                optionals.set(0);
            }

            // Width 1 covers the single optional field; read must use the same width or the stream
            // will be misaligned.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetReservationOrders()) {
                // The list is written as an i32 count followed by each order; no element type is
                // written, so read supplies it.
                oprot.writeI32(struct.reservationOrders.size());
                Iterator iterator = struct.reservationOrders.iterator();

                while(iterator.hasNext()) {
                    ReservationOrder order = (ReservationOrder)iterator.next();
                    order.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, ReservationOrders struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads in exactly the order write used: the bitset, then the count, then the
            // elements.
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear, the field is left untouched, so a list already on the target
            // object survives the read.
            if (incoming.get(0)) {
                // The element type is filled in locally as the struct type, because the tuple
                // stream carries only the count.
                TList list = new TList((byte)12, iprot.readI32());
                // Presizes the list to the count; a negative count from a bad stream makes the
                // ArrayList constructor throw IllegalArgumentException.
                struct.reservationOrders = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    ReservationOrder order = new ReservationOrder();
                    order.read(iprot);
                    struct.reservationOrders.add(order);
                }

                // The list is already non-null here, so this call changes nothing.
                struct.setReservationOrdersIsSet(true);
            }

        }
    }

    private static class ReservationOrdersTupleSchemeFactory implements SchemeFactory {
        private ReservationOrdersTupleSchemeFactory() {
        }

        public ReservationOrders.ReservationOrdersTupleScheme getScheme() {
            return new ReservationOrders.ReservationOrdersTupleScheme();
        }
    }

    /**
     * The standard encoding tags each field with an id and type, so readers skip fields they do
     * not know.
     */
    private static class ReservationOrdersStandardScheme extends StandardScheme<ReservationOrders> {
        private ReservationOrdersStandardScheme() {
        }

        public void read(TProtocol iprot, ReservationOrders struct) throws TException {
            iprot.readStructBegin();

            // Reads field after field until the stop marker; each pass must end with readFieldEnd
            // to stay in step with the protocol.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field with id 1 but not of list type is skipped, so the current value
                        // is kept.
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            TList list = iprot.readListBegin();
                            // Replaces any list that was already there with the decoded one.
                            struct.reservationOrders = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                ReservationOrder order = new ReservationOrder();
                                order.read(iprot);
                                struct.reservationOrders.add(order);
                            }

                            iprot.readListEnd();
                            struct.setReservationOrdersIsSet(true);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped by their declared type, so extra fields in
                        // the input do not break the read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * An unset list writes no field header at all, only the stop marker, so a reader leaves
         * the field unset.
         */
        public void write(TProtocol oprot, ReservationOrders struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ReservationOrders.STRUCT_DESC);
            if (struct.reservationOrders != null) {
                oprot.writeFieldBegin(ReservationOrders.RESERVATION_ORDERS_FIELD_DESC);
                // The list header records the struct element type and the size taken before
                // iterating; the loop must write exactly that many elements.
                oprot.writeListBegin(new TList((byte)12, struct.reservationOrders.size()));
                Iterator iterator = struct.reservationOrders.iterator();

                while(iterator.hasNext()) {
                    ReservationOrder order = (ReservationOrder)iterator.next();
                    order.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop on field type 0; without it the
            // reader would run past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReservationOrdersStandardSchemeFactory implements SchemeFactory {
        private ReservationOrdersStandardSchemeFactory() {
        }

        public ReservationOrders.ReservationOrdersStandardScheme getScheme() {
            return new ReservationOrders.ReservationOrdersStandardScheme();
        }
    }

    /**
     * Maps the struct's single field to its Thrift id and its name, which fieldForId and name
     * lookups use.
     */
    public static enum _Fields implements TFieldIdEnum {
        RESERVATION_ORDERS((short)1, "reservationOrders");

        /**
         * Filled in the enum's static block, after all constants exist.
         */
        private static final Map<String, ReservationOrders._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Gives null for unknown ids; fieldForId passes that null through.
         */
        public static ReservationOrders._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return RESERVATION_ORDERS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming
         * the id.
         */
        public static ReservationOrders._Fields findByThriftIdOrThrow(int fieldId) {
            ReservationOrders._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup against "reservationOrders"; any other name gives null.
         */
        public static ReservationOrders._Fields findByName(String name) {
            return (ReservationOrders._Fields)byName.get(name);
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
            // Enum constants are built before this block runs, so EnumSet.allOf sees every one and
            // byName is complete before any outside call.
            Iterator iterator = EnumSet.allOf(ReservationOrders._Fields.class).iterator();

            while(iterator.hasNext()) {
                ReservationOrders._Fields field = (ReservationOrders._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
