/*
 * Holds a list of OrderPay entries as a Thrift struct with one field, id 1, and converts it to and
 * from Thrift protocols and Java serialization. Whether the field is present depends only on
 * whether the list reference is non-null, so the setters, isSet checks, equality, ordering and
 * both schemes all read that one reference. write and read look up a scheme factory by the
 * protocol's scheme class in a static map filled in the static block. The standard scheme writes
 * tagged fields, while the tuple scheme writes a presence bit set followed by bare values. Java
 * serialization reuses the same path through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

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
    category = TypeCategory.STRUCT,
    description = "在线支付列表",
    name = "OrderPayListTO"
)
public class OrderPayListTO implements Serializable, Cloneable, TBase<OrderPayListTO, OrderPayListTO._Fields> {
    /**
     * Descriptors used by the standard scheme: the struct name, and field 1 with Thrift type 15
     * (list).
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderPayListTO");
    private static final TField ORDER_PAY_LIST_FIELD_DESC = new TField("orderPayList", (byte)15, (short)1);
    /**
     * Maps a protocol's scheme class, standard or tuple, to the factory whose scheme reads and
     * writes this struct; it is filled once in the static block and read by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset; an empty list counts as set and is written as a zero-length list.
     */
    @FieldDoc(
        description = "支付列表",
        name = "orderPayList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderPay> orderPayList;
    /**
     * Per-field Thrift metadata, unmodifiable, and also registered for OrderPayListTO with
     * FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderPayListTO() {
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show up here.
     */
    public OrderPayListTO(List<OrderPay> orderPayList) {
        this();
        this.orderPayList = orderPayList;
    }

    /**
     * Deep copy: each element is rebuilt through OrderPay's copy constructor into a new ArrayList,
     * so the copy shares neither list nor elements with other; an unset list in other stays null
     * here.
     */
    public OrderPayListTO(OrderPayListTO other) {
        if (other.isSetOrderPayList()) {
            List<OrderPay> __this__orderPayList = new ArrayList();
            Iterator iterator = other.orderPayList.iterator();

            while(iterator.hasNext()) {
                OrderPay other_element = (OrderPay)iterator.next();
                __this__orderPayList.add(new OrderPay(other_element));
            }

            this.orderPayList = __this__orderPayList;
        }

    }

    public OrderPayListTO deepCopy() {
        return new OrderPayListTO(this);
    }

    /**
     * Returns the struct to the unset state, with the same effect as unsetOrderPayList.
     */
    public void clear() {
        this.orderPayList = null;
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so it cannot tell the two apart;
     * isSetOrderPayList does that.
     */
    public int getOrderPayListSize() {
        return this.orderPayList == null ? 0 : this.orderPayList.size();
    }

    /**
     * Returns null rather than an empty iterator when unset, so callers must check before
     * iterating.
     */
    public Iterator<OrderPay> getOrderPayListIterator() {
        return this.orderPayList == null ? null : this.orderPayList.iterator();
    }

    /**
     * Creates the list on the first add, which also marks the field as set.
     */
    public void addToOrderPayList(OrderPay elem) {
        if (this.orderPayList == null) {
            this.orderPayList = new ArrayList();
        }

        this.orderPayList.add(elem);
    }

    public List<OrderPay> getOrderPayList() {
        return this.orderPayList;
    }

    /**
     * Returns this so calls can be chained; passing null unsets the field.
     */
    public OrderPayListTO setOrderPayList(List<OrderPay> orderPayList) {
        this.orderPayList = orderPayList;
        return this;
    }

    public void unsetOrderPayList() {
        this.orderPayList = null;
    }

    public boolean isSetOrderPayList() {
        return this.orderPayList != null;
    }

    /**
     * Presence has no separate flag, so false clears the list and true does nothing; the readers
     * call it only after they have already assigned a list.
     */
    public void setOrderPayListIsSet(boolean value) {
        if (!value) {
            this.orderPayList = null;
        }

    }

    /**
     * Generic setter keyed by the field enum: a null value unsets the field, and anything else is
     * cast to a List without checking its element types.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case ORDER_PAY_LIST:
            if (value == null) {
                this.unsetOrderPayList();
            } else {
                this.setOrderPayList((List)value);
            }
        default:
        }
    }

    /**
     * Throws IllegalStateException for any field other than ORDER_PAY_LIST.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case ORDER_PAY_LIST:
            return this.getOrderPayList();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException on a null field.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case ORDER_PAY_LIST:
                return this.isSetOrderPayList();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderPayListTO ? this.equals((OrderPayListTO)that) : false;
        }
    }

    /**
     * Two structs are equal when both lists are unset, or when both are set and equal by
     * List.equals, which compares elements in order using OrderPay.equals; one set and one unset
     * gives false.
     */
    public boolean equals(OrderPayListTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_orderPayList = this.isSetOrderPayList();
            boolean that_present_orderPayList = that.isSetOrderPayList();
            if (this_present_orderPayList || that_present_orderPayList) {
                if (!this_present_orderPayList || !that_present_orderPayList) {
                    return false;
                }

                if (!this.orderPayList.equals(that.orderPayList)) {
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
     * Orders first by class name when the classes differ, then by presence, where unset sorts
     * before set because Boolean false compares below true; when both are set, TBaseHelper
     * compares the lists. Example: an unset struct against one holding an empty list returns a
     * negative number, and two unset structs return 0.
     */
    public int compareTo(OrderPayListTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderPayList()).compareTo(other.isSetOrderPayList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderPayList()) {
                    lastComparison = TBaseHelper.compareTo(this.orderPayList, other.orderPayList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Maps a Thrift field id to its enum constant and returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class must be StandardScheme or TupleScheme, the two keys registered
     * in the static block.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through its own toString, which in turn uses each OrderPay's toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderPayListTO(");
        sb.append("orderPayList:");
        if (this.orderPayList == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPayList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both schemes accept an unset list; the standard writer then leaves out
     * field 1.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct's Thrift compact encoding into the object stream in
     * place of default field serialization; TException is wrapped because writeObject may only
     * throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject by rebuilding the field from compact-protocol bytes, so the stream must
     * have been produced by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory for each scheme kind before any read or write can run.
        schemes.put(StandardScheme.class, new OrderPayListTO.OrderPayListTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderPayListTO.OrderPayListTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default requiredness; the value is a list (15) of structs
        // (12) of class OrderPay.
        tmpMap.put(OrderPayListTO._Fields.ORDER_PAY_LIST, new FieldMetaData("orderPayList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderPay.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderPayListTO.class, metaDataMap);
    }

    /**
     * Lists the struct's Thrift fields, each with its id and name, for the generic accessors and
     * for lookups by id or name.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_PAY_LIST((short)1, "orderPayList");

        /**
         * Index from name to constant, filled by the enum's static block once all constants exist.
         */
        private static final Map<String, OrderPayListTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static OrderPayListTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return ORDER_PAY_LIST;
            default:
                return null;
            }
        }

        /**
         * Like findByThriftId but throws IllegalArgumentException for an unknown id; for example,
         * id 2 gives "Field 2 doesn't exist!".
         */
        public static OrderPayListTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderPayListTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown name.
         */
        public static OrderPayListTO._Fields findByName(String name) {
            return (OrderPayListTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(OrderPayListTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                OrderPayListTO._Fields field = (OrderPayListTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class OrderPayListTOTupleSchemeFactory implements SchemeFactory {
        private OrderPayListTOTupleSchemeFactory() {
        }

        /**
         * Returns a new scheme object on each call.
         */
        public OrderPayListTO.OrderPayListTOTupleScheme getScheme() {
            return new OrderPayListTO.OrderPayListTOTupleScheme();
        }
    }

    private static class OrderPayListTOTupleScheme extends TupleScheme<OrderPayListTO> {
        private OrderPayListTOTupleScheme() {
        }

        /**
         * The tuple encoding carries no field ids or types, so reader and writer must agree on
         * field order; a bit set one bit wide leads the output.
         */
        public void write(TProtocol prot, OrderPayListTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // One bit per optional field tells the reader which fields follow.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderPayList()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderPayList()) {
                // The element count goes out as a plain i32 with no element-type byte. Example:
                // two payments give bit 0 set, then 2, then two OrderPay encodings.
                oprot.writeI32(struct.orderPayList.size());
                Iterator iterator = struct.orderPayList.iterator();

                while(iterator.hasNext()) {
                    OrderPay element = (OrderPay)iterator.next();
                    element.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, OrderPayListTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type 12 (struct) is fixed here rather than read from the stream,
                // matching the writer, which sends only the count.
                TList list = new TList((byte)12, iprot.readI32());
                // Replaces any list already present rather than appending to it.
                struct.orderPayList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    OrderPay element = new OrderPay();
                    element.read(iprot);
                    struct.orderPayList.add(element);
                }

                struct.setOrderPayListIsSet(true);
            }

        }
    }

    private static class OrderPayListTOStandardSchemeFactory implements SchemeFactory {
        private OrderPayListTOStandardSchemeFactory() {
        }

        public OrderPayListTO.OrderPayListTOStandardScheme getScheme() {
            return new OrderPayListTO.OrderPayListTOStandardScheme();
        }
    }

    private static class OrderPayListTOStandardScheme extends StandardScheme<OrderPayListTO> {
        private OrderPayListTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker. Field 1 is read only when its wire type
         * is 15 (list); any other type for id 1, and any unknown id, is skipped, so such input
         * does not stop the read.
         */
        public void read(TProtocol iprot, OrderPayListTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 marks the end of the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // validate runs only after the stop marker, so it sees the fully read struct.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 15) {
                        // Allocates a list with the announced size, then reads each OrderPay
                        // struct in order; a list already in the struct is replaced.
                        TList list = iprot.readListBegin();
                        struct.orderPayList = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            OrderPay element = new OrderPay();
                            element.read(iprot);
                            struct.orderPayList.add(element);
                        }

                        iprot.readListEnd();
                        struct.setOrderPayListIsSet(true);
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
         * Writes field 1 only when the list is non-null, so an unset list leaves only the stop
         * marker. The list header declares struct elements (12) and the current size, which must
         * not change while the elements are written.
         */
        public void write(TProtocol oprot, OrderPayListTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderPayListTO.STRUCT_DESC);
            if (struct.orderPayList != null) {
                oprot.writeFieldBegin(OrderPayListTO.ORDER_PAY_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.orderPayList.size()));
                Iterator iterator = struct.orderPayList.iterator();

                while(iterator.hasNext()) {
                    OrderPay element = (OrderPay)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
