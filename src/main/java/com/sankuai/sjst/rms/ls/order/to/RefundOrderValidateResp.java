/*
 * Carries the result of checking a refund request and moves it across Thrift protocols and Java
 * serialization. The result is an integer status, the original Order, the list of earlier
 * RefundOrder records and a bill string. Reads and writes go through the schemes map, which picks
 * either the field-tagged standard codec or the compact tuple codec by the protocol's scheme
 * class. Both codecs rely on the isSet methods to decide which fields to emit. Presence of status
 * lives in a one-bit BitSet because an int cannot be null, while the three reference fields count
 * as present when non-null.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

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

/**
 * Thrift struct that also plugs into Java serialization: writeObject and readObject replace the
 * default field output with compact-protocol bytes.
 */
@TypeDoc(
        name = "RefundOrderValidateResp",
        description = "逆向退单校验结果",
        category = TypeCategory.STRUCT
)
public class RefundOrderValidateResp implements Serializable, Cloneable, TBase<RefundOrderValidateResp, RefundOrderValidateResp._Fields> {
    /**
     * Index of the status flag inside __isset_bit_vector. unsetStatus, isSetStatus and
     * setStatusIsSet use the literal 0 instead, so this constant and those calls must stay in
     * step.
     */
    private static final int __STATUS_ISSET_ID = 0;
    /**
     * Holds only the status presence flag. A new object reports status as unset even though the
     * int reads 0, until setStatus or the four-argument constructor sets the bit.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderValidateResp");
    /**
     * Descriptors for the standard scheme: the byte is the Thrift wire type (8 i32, 12 struct, 15
     * list, 11 string) and the short is the field id. These ids must match _Fields and the case
     * labels in the standard reader, or fields written by one side are skipped by the other.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 2);
    private static final TField REFUND_ORDERS_FIELD_DESC = new TField("refundOrders", (byte) 15, (short) 3);
    private static final TField BILL_FIELD_DESC = new TField("bill", (byte) 11, (short) 4);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching codec. It is filled
     * once in the static block and looked up by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
            name = "status",
            description = "退单结果，0:成功， 1:失败",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int status;
    @FieldDoc(
            name = "order",
            description = "原订单",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public Order order;
    @FieldDoc(
            name = "refundOrders",
            description = "历史已退单列表",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<RefundOrder> refundOrders;
    /**
     * Field id 4, a Thrift string. It counts as present whenever it is non-null.
     */
    public String bill;
    /**
     * Unmodifiable per-field metadata, built in the static block and also registered with
     * FieldMetaData so Thrift utilities can look up this struct's shape by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public RefundOrderValidateResp() {
    }

    /**
     * Copy constructor. It copies the status bit and value, builds a fresh Order, and builds a
     * fresh list whose elements are each rebuilt through RefundOrder's copying constructor, so
     * edits to the copy's list do not reach the source list. The bill reference is shared; String
     * is immutable, so sharing it cannot carry edits across.
     */
    public RefundOrderValidateResp(RefundOrderValidateResp other) {
        // Clearing and then or-ing copies the source flags into this object's own BitSet instead
        // of sharing the source's instance.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }

        if (other.isSetRefundOrders()) {
            List<RefundOrder> __this__refundOrders = new ArrayList();
            Iterator<RefundOrder> iterator = other.refundOrders.iterator();

            while (iterator.hasNext()) {
                RefundOrder other_element = iterator.next();
                __this__refundOrders.add(new RefundOrder(other_element));
            }

            this.refundOrders = __this__refundOrders;
        }

        if (other.isSetBill()) {
            this.bill = other.bill;
        }

    }

    /**
     * Stores the three references exactly as given, without copying, so the caller's list stays
     * linked to this object. Status is always marked set, even when 0 is passed.
     */
    public RefundOrderValidateResp(int status, Order order, List<RefundOrder> refundOrders, String bill) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.order = order;
        this.refundOrders = refundOrders;
        this.bill = bill;
    }

    /**
     * Delegates to the copy constructor, so the result shares no list or Order instance with this
     * object.
     */
    public RefundOrderValidateResp deepCopy() {
        return new RefundOrderValidateResp(this);
    }

    /**
     * Returns every field to the state of a new instance: status unset and zero, references null.
     * Afterwards the standard scheme still writes status but nothing else.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.order = null;
        this.refundOrders = null;
        this.bill = null;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns this so setters can be chained, for example new
     * RefundOrderValidateResp().setStatus(1).setBill(b).
     */
    public RefundOrderValidateResp setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. The int keeps its old value, which getStatus, equals, toString and the
     * standard writer still see.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public Order getOrder() {
        return this.order;
    }

    public RefundOrderValidateResp setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Passing true does nothing, because presence of order is defined by non-null. Only false has
     * an effect, and it nulls the field.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }

    }

    /**
     * Treats a missing list as empty and returns 0 rather than failing.
     */
    public int getRefundOrdersSize() {
        return this.refundOrders == null ? 0 : this.refundOrders.size();
    }

    /**
     * Unlike getRefundOrdersSize, this returns null instead of an empty iterator when no list is
     * set, so callers must check before looping.
     */
    public Iterator<RefundOrder> getRefundOrdersIterator() {
        return this.refundOrders == null ? null : this.refundOrders.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field makes it set. The element is
     * stored as given, null included.
     */
    public void addToRefundOrders(RefundOrder elem) {
        if (this.refundOrders == null) {
            this.refundOrders = new ArrayList();
        }

        this.refundOrders.add(elem);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what is later written.
     */
    public List<RefundOrder> getRefundOrders() {
        return this.refundOrders;
    }

    public RefundOrderValidateResp setRefundOrders(List<RefundOrder> refundOrders) {
        this.refundOrders = refundOrders;
        return this;
    }

    public void unsetRefundOrders() {
        this.refundOrders = null;
    }

    public boolean isSetRefundOrders() {
        return this.refundOrders != null;
    }

    /**
     * As with setOrderIsSet, only false has an effect.
     */
    public void setRefundOrdersIsSet(boolean value) {
        if (!value) {
            this.refundOrders = null;
        }

    }

    public String getBill() {
        return this.bill;
    }

    public RefundOrderValidateResp setBill(String bill) {
        this.bill = bill;
        return this;
    }

    public void unsetBill() {
        this.bill = null;
    }

    public boolean isSetBill() {
        return this.bill != null;
    }

    /**
     * As with setOrderIsSet, true is a no-op and false nulls the bill.
     */
    public void setBillIsSet(boolean value) {
        if (!value) {
            this.bill = null;
        }

    }

    /**
     * Generic setter used by reflective Thrift code. A null value unsets the field; otherwise the
     * value is cast to the field's type, so a wrong type fails with ClassCastException. A null
     * field argument makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    // Unboxing the Integer through setStatus both stores the value and marks
                    // status set.
                    this.setStatus((Integer) value);
                }
                break;
            case ORDER:
                if (value == null) {
                    this.unsetOrder();
                } else {
                    this.setOrder((Order) value);
                }
                break;
            case REFUND_ORDERS:
                if (value == null) {
                    this.unsetRefundOrders();
                } else {
                    // Unchecked cast: the list's element type is not verified here, and the list
                    // is stored by reference.
                    this.setRefundOrders((List) value);
                }
                break;
            case BILL:
                if (value == null) {
                    this.unsetBill();
                } else {
                    this.setBill((String) value);
                }
        }

    }

    /**
     * Status comes back boxed even when unset, so a caller sees 0 rather than null. Use isSet to
     * tell the two cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return this.getStatus();
            case ORDER:
                return this.getOrder();
            case REFUND_ORDERS:
                return this.getRefundOrders();
            case BILL:
                return this.getBill();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly, unlike setFieldValue. The default branch covers enum
     * constants that have no case here.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case STATUS:
                    return this.isSetStatus();
                case ORDER:
                    return this.isSetOrder();
                case REFUND_ORDERS:
                    return this.isSetRefundOrders();
                case BILL:
                    return this.isSetBill();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object. Null and other types return false before the typed overload runs.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RefundOrderValidateResp ? this.equals((RefundOrderValidateResp) that) : false;
        }
    }

    /**
     * Compares status by value alone, ignoring its isset bit, so an unset status and an explicit 0
     * are equal. Each reference field must be present on both sides or absent on both. When
     * present, values are compared with their own equals, and the lists are compared element by
     * element in order.
     */
    public boolean equals(RefundOrderValidateResp that) {
        if (that == null) {
            return false;
        } else if (this.status != that.status) {
            return false;
        } else {
            boolean this_present_order = this.isSetOrder();
            boolean that_present_order = that.isSetOrder();
            if (this_present_order || that_present_order) {
                if (!this_present_order || !that_present_order) {
                    return false;
                }

                if (!this.order.equals(that.order)) {
                    return false;
                }
            }

            boolean this_present_refundOrders = this.isSetRefundOrders();
            boolean that_present_refundOrders = that.isSetRefundOrders();
            if (this_present_refundOrders || that_present_refundOrders) {
                if (!this_present_refundOrders || !that_present_refundOrders) {
                    return false;
                }

                if (!this.refundOrders.equals(that.refundOrders)) {
                    return false;
                }
            }

            boolean this_present_bill = this.isSetBill();
            boolean that_present_bill = that.isSetBill();
            if (this_present_bill || that_present_bill) {
                if (!this_present_bill || !that_present_bill) {
                    return false;
                }

                if (!this.bill.equals(that.bill)) {
                    return false;
                }
            }

            return true;
        }
    }

    // Constant hash: every instance falls into the same bucket.
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, and for each field an unset value sorts before a set one
     * because Boolean false compares below true. Example: this has status set to 1 and other has
     * status unset, so true.compareTo(false) gives 1 and this sorts after other without looking at
     * later fields. Unlike equals, the status bit matters here.
     */
    public int compareTo(RefundOrderValidateResp other) {
        // A null other throws NullPointerException at getClass.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    // Values are compared only when this field is set, because the previous step
                    // already returned if presence differed, so both sides are set here.
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrder()).compareTo(other.isSetOrder());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrder()) {
                        lastComparison = TBaseHelper.compareTo(this.order, other.order);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRefundOrders()).compareTo(other.isSetRefundOrders());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRefundOrders()) {
                            lastComparison = TBaseHelper.compareTo(this.refundOrders, other.refundOrders);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetBill()).compareTo(other.isSetBill());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetBill()) {
                                lastComparison = TBaseHelper.compareTo(this.bill, other.bill);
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
     * Returns null for an id with no field, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return RefundOrderValidateResp._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the codec by the protocol's scheme class. If the protocol reports a scheme missing
     * from the map, get returns null and this call throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, so both directions use the same codec family for a given protocol.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints status even when unset, and writes the word null for absent references. The Order and
     * the list use their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrderValidateResp(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }

        sb.append(", ");
        sb.append("refundOrders:");
        if (this.refundOrders == null) {
            sb.append("null");
        } else {
            sb.append(this.refundOrders);
        }

        sb.append(", ");
        sb.append("bill:");
        if (this.bill == null) {
            sb.append("null");
        } else {
            sb.append(this.bill);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so the standard reader and writer call it without ever failing on missing
     * fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. Instead of default field output, it writes the struct to the stream
     * with Thrift's compact protocol, wrapping TException in IOException as the hook's signature
     * requires.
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
            // Deserialization does not run this class's field initializers, and default field
            // reading is not used, so the BitSet would be null. It must be recreated before read
            // calls setStatusIsSet.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both codecs by scheme class. read and write depend on these entries being
        // present before any instance is encoded.
        schemes.put(StandardScheme.class, new RefundOrderValidateResp.RefundOrderValidateRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundOrderValidateResp.RefundOrderValidateRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(RefundOrderValidateResp._Fields.class);
        // Requirement byte 3 is Thrift's default requiredness, which fits the empty validate.
        tmpMap.put(RefundOrderValidateResp._Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(RefundOrderValidateResp._Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData((byte) 12, Order.class)));
        tmpMap.put(RefundOrderValidateResp._Fields.REFUND_ORDERS, new FieldMetaData("refundOrders", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RefundOrder.class))));
        tmpMap.put(RefundOrderValidateResp._Fields.BILL, new FieldMetaData("bill", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata in Thrift's global registry, keyed by this class.
        FieldMetaData.addStructMetaDataMap(RefundOrderValidateResp.class, metaDataMap);
    }

    private static class RefundOrderValidateRespTupleSchemeFactory implements SchemeFactory {
        private RefundOrderValidateRespTupleSchemeFactory() {
        }

        public RefundOrderValidateResp.RefundOrderValidateRespTupleScheme getScheme() {
            return new RefundOrderValidateResp.RefundOrderValidateRespTupleScheme();
        }
    }

    /**
     * Compact codec used with TTupleProtocol. Both ends must know the field list, since no ids or
     * types are written: only a presence bitmap followed by the present values in id order.
     */
    private static class RefundOrderValidateRespTupleScheme extends TupleScheme<RefundOrderValidateResp> {
        private RefundOrderValidateRespTupleScheme() {
        }

        public void write(TProtocol prot, RefundOrderValidateResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit set marks which of the four fields follow.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetOrder()) {
                optionals.set(1);
            }

            if (struct.isSetRefundOrders()) {
                optionals.set(2);
            }

            if (struct.isSetBill()) {
                optionals.set(3);
            }

            // Writes exactly four bits, and the reader reads four, so adding a field means
            // widening both. Example: with status and bill set and order and list null, bits 0 and
            // 3 are set, and an i32 then a string follow.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }

            if (struct.isSetRefundOrders()) {
                // The list has no header here, only its size as an i32 before the elements. read
                // rebuilds the header from that count.
                oprot.writeI32(struct.refundOrders.size());
                Iterator<RefundOrder> iterator = struct.refundOrders.iterator();

                while (iterator.hasNext()) {
                    RefundOrder refundOrder = iterator.next();
                    refundOrder.write(oprot);
                }
            }

            if (struct.isSetBill()) {
                oprot.writeString(struct.bill);
            }

        }

        /**
         * Mirrors write in the same bit order. Fields whose bit is clear are left untouched on the
         * target, so reading into a used object keeps their old values.
         */
        public void read(TProtocol prot, RefundOrderValidateResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                // A new Order is created first, so the nested read fills a fresh instance rather
                // than any previous one.
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }

            if (incoming.get(2)) {
                // Element type 12 is fixed rather than read from the stream, matching the writer,
                // which sends only the size.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.refundOrders = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    RefundOrder refundOrder = new RefundOrder();
                    refundOrder.read(iprot);
                    struct.refundOrders.add(refundOrder);
                }

                struct.setRefundOrdersIsSet(true);
            }

            if (incoming.get(3)) {
                struct.bill = iprot.readString();
                struct.setBillIsSet(true);
            }

        }
    }

    private static class RefundOrderValidateRespStandardSchemeFactory implements SchemeFactory {
        private RefundOrderValidateRespStandardSchemeFactory() {
        }

        public RefundOrderValidateResp.RefundOrderValidateRespStandardScheme getScheme() {
            return new RefundOrderValidateResp.RefundOrderValidateRespStandardScheme();
        }
    }

    /**
     * Field-tagged codec: each value carries its id and wire type, so the reader can skip fields
     * it does not know or whose type does not match.
     */
    private static class RefundOrderValidateRespStandardScheme extends StandardScheme<RefundOrderValidateResp> {
        private RefundOrderValidateRespStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker and dispatches on id. A known id with an
         * unexpected type is skipped rather than failing, which leaves that field as it was.
         */
        public void read(TProtocol iprot, RefundOrderValidateResp struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field type 0 marks the end of the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Pre-sizes the list from the header count, then reads each element as
                            // a nested struct.
                            struct.refundOrders = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                RefundOrder refundOrder = new RefundOrder();
                                refundOrder.read(iprot);
                                struct.refundOrders.add(refundOrder);
                            }

                            iprot.readListEnd();
                            struct.setRefundOrdersIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.bill = iprot.readString();
                            struct.setBillIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data from a peer that sends extra fields still
                    // reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Status is written unconditionally, even if its bit is unset, so a reader always ends up
         * with status set. The reference fields are written only when non-null, and the field stop
         * closes the struct.
         */
        public void write(TProtocol oprot, RefundOrderValidateResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RefundOrderValidateResp.STRUCT_DESC);
            oprot.writeFieldBegin(RefundOrderValidateResp.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.order != null) {
                oprot.writeFieldBegin(RefundOrderValidateResp.ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.refundOrders != null) {
                oprot.writeFieldBegin(RefundOrderValidateResp.REFUND_ORDERS_FIELD_DESC);
                // The list header records element type 12 and the size taken before iterating.
                oprot.writeListBegin(new TList((byte) 12, struct.refundOrders.size()));
                Iterator<RefundOrder> iterator = struct.refundOrders.iterator();

                while (iterator.hasNext()) {
                    RefundOrder refundOrder = iterator.next();
                    refundOrder.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.bill != null) {
                oprot.writeFieldBegin(RefundOrderValidateResp.BILL_FIELD_DESC);
                oprot.writeString(struct.bill);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field to its Thrift id and name. The ids here must agree with the field
     * descriptors and with both codecs.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        ORDER((short) 2, "order"),
        REFUND_ORDERS((short) 3, "refundOrders"),
        BILL((short) 4, "bill");

        private static final Map<String, RefundOrderValidateResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id outside 1 to 4 gives null rather than an exception.
         */
        public static RefundOrderValidateResp._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return ORDER;
                case 3:
                    return REFUND_ORDERS;
                case 4:
                    return BILL;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error instead of getting null.
         */
        public static RefundOrderValidateResp._Fields findByThriftIdOrThrow(int fieldId) {
            RefundOrderValidateResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Uses the name map built in the static block; an unknown or null name gives null.
         */
        public static RefundOrderValidateResp._Fields findByName(String name) {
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
            // Fills byName from every constant once, when the enum is initialized.
            Iterator<RefundOrderValidateResp._Fields> iterator = EnumSet.allOf(RefundOrderValidateResp._Fields.class).iterator();

            while (iterator.hasNext()) {
                RefundOrderValidateResp._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
