/*
 * Carries an optional list of RotaStatsItemTO records and moves it through Thrift protocols. The
 * field counts as set exactly when the list is non-null, and the setters, equals, compareTo,
 * toString and both wire schemes all test that one condition. read and write look up a scheme
 * factory in the static schemes map by the protocol's scheme class, so the static block must have
 * run before any I/O. The standard scheme writes tagged fields ending in a stop marker, the tuple
 * scheme writes a one-bit presence mask and then a bare count and elements, and Java serialization
 * is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

/**
 * 订单统计
 *
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单统计",
        name = "OrderStatsTO"
)
public class OrderStatsTO implements Serializable, Cloneable, TBase<OrderStatsTO, OrderStatsTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderStatsTO");
    /**
     * Type 15 is the Thrift list type and id 1 is the field id that the standard read matches on.
     */
    private static final TField ITEMS_FIELD_DESC = new TField("items", (byte)15, (short)1);
    /**
     * Keyed by scheme class and filled in the static block; a protocol whose scheme class is not
     * registered here gets a null factory, and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private _Fields[] optionals;
    @FieldDoc(
            description = "已结账订单项目列表",
            name = "items",
            requiredness = Requiredness.OPTIONAL
    )
    public List<RotaStatsItemTO> items;
    /**
     * Read-only per-field metadata built in the static block and registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderStatsTO() {
        this.optionals = new _Fields[]{OrderStatsTO._Fields.ITEMS};
    }

    /**
     * Deep copy: each element is rebuilt with RotaStatsItemTO's copy constructor, so editing the
     * copy's elements leaves other untouched; an unset list in other stays null here.
     */
    public OrderStatsTO(OrderStatsTO other) {
        this.optionals = new _Fields[]{OrderStatsTO._Fields.ITEMS};
        if (other.isSetItems()) {
            List<RotaStatsItemTO> copiedItems = new ArrayList(other.items.size());
            Iterator otherIterator = other.items.iterator();

            while(otherIterator.hasNext()) {
                RotaStatsItemTO other_element = (RotaStatsItemTO)otherIterator.next();
                copiedItems.add(new RotaStatsItemTO(other_element));
            }

            this.items = copiedItems;
        }

    }

    /**
     * Delegates to the copy constructor, so the result shares no list or element objects with this
     * instance.
     */
    public OrderStatsTO deepCopy() {
        return new OrderStatsTO(this);
    }

    public void clear() {
        this.items = null;
    }

    /**
     * Reports 0 for an unset list, so callers can size it without calling isSetItems first.
     */
    public int getItemsSize() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<RotaStatsItemTO> getItemsIterator() {
        return this.items == null ? null : this.items.iterator();
    }

    /**
     * Creates the list lazily, so the first add also marks the field set; for example, a fresh
     * instance given one element has items of size 1 and isSetItems true.
     */
    public void addToItems(RotaStatsItemTO elem) {
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.items.add(elem);
    }

    public List<RotaStatsItemTO> getItems() {
        return this.items;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and returns this so calls can be
     * chained.
     */
    public OrderStatsTO setItems(List<RotaStatsItemTO> items) {
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    public boolean isSetItems() {
        return this.items != null;
    }

    /**
     * Set-ness is derived from the list being non-null, so true changes nothing and only false
     * clears the list.
     */
    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast unchecked to List, so a wrong type
     * only fails later when elements are read.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ITEMS:
                if (value == null) {
                    this.unsetItems();
                } else {
                    this.setItems((List)value);
                }
            default:
        }
    }

    /**
     * Returns the live list, or null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ITEMS:
                return this.getItems();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ITEMS:
                    return this.isSetItems();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof OrderStatsTO ? this.equals((OrderStatsTO)that) : false);
    }

    /**
     * Equal when both lists are unset, or both are set and List.equals holds element by element; a
     * set empty list does not equal an unset one.
     */
    public boolean equals(OrderStatsTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_items = this.isSetItems();
            boolean that_present_items = that.isSetItems();
            if (this_present_items || that_present_items) {
                if (!this_present_items || !that_present_items) {
                    return false;
                }

                if (!this.items.equals(that.items)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals whatever the contents.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders instances of different classes by class name, then unset before set because Boolean
     * false sorts below true (unset against set gives -1), then the lists element by element
     * through TBaseHelper.
     */
    public int compareTo(OrderStatsTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetItems()).compareTo(other.isSetItems());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetItems()) {
                    lastComparison = TBaseHelper.compareTo(this.items, other.items);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return OrderStatsTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class, so the same struct decodes from either the
     * standard or the tuple layout.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderStatsTO(");
        if (this.isSetItems()) {
            sb.append("items:");
            if (this.items == null) {
                sb.append("null");
            } else {
                sb.append(this.items);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Java serialization stores the Thrift compact encoding instead of the default field layout; a
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject and fills this instance from the compact encoding read from the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Has no checks because the only field is optional; the standard scheme calls it after reading
     * and before writing.
     */
    public void validate() throws TException {
    }

    static {
        schemes.put(StandardScheme.class, new OrderStatsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderStatsTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requiredness code 2 is Thrift's optional, and 12 marks each list element as a struct.
        tmpMap.put(OrderStatsTO._Fields.ITEMS, new FieldMetaData("items", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, RotaStatsItemTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderStatsTO.class, metaDataMap);
    }

    /**
     * The tuple layout writes no field ids or type tags, so both sides must be built with the same
     * set of fields.
     */
    private static class OrderStatsTOTupleScheme extends TupleScheme<OrderStatsTO> {
        private OrderStatsTOTupleScheme() {
        }

        public void write(TProtocol prot, OrderStatsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 records whether items is present; an unset list writes nothing after the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetItems()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetItems()) {
                // Only the element count is written, with no element-type byte, because the reader
                // already knows the elements are structs.
                oprot.writeI32(struct.items.size());
                Iterator itemIterator = struct.items.iterator();

                while(itemIterator.hasNext()) {
                    RotaStatsItemTO element = (RotaStatsItemTO)itemIterator.next();
                    element.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, OrderStatsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit mask width the writer used; if bit 0 is clear, items is left
            // as it was.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The TList is built locally from the element type and the count read from the
                // wire, only to carry the size for the loop.
                TList list = new TList((byte)12, iprot.readI32());
                struct.items = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    RotaStatsItemTO element = new RotaStatsItemTO();
                    element.read(iprot);
                    struct.items.add(element);
                }

                // Has no effect, since the list is already non-null, but keeps the set-ness step
                // explicit.
                struct.setItemsIsSet(true);
            }

        }
    }

    private static class OrderStatsTOTupleSchemeFactory implements SchemeFactory {
        private OrderStatsTOTupleSchemeFactory() {
        }

        public OrderStatsTOTupleScheme getScheme() {
            return new OrderStatsTOTupleScheme();
        }
    }

    private static class OrderStatsTOStandardScheme extends StandardScheme<OrderStatsTO> {
        private OrderStatsTOStandardScheme() {
        }

        public void read(TProtocol iprot, OrderStatsTO struct) throws TException {
            iprot.readStructBegin();

            // Keeps reading fields until a field of type 0, the stop marker, ends the struct.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Only id 1 carrying a list is decoded; any other id, or id 1 with another type,
                // is skipped so data from a different field set still parses.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // The list is presized from the count in the list header and filled by
                            // decoding each element as a RotaStatsItemTO.
                            struct.items = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                RotaStatsItemTO element = new RotaStatsItemTO();
                                element.read(iprot);
                                struct.items.add(element);
                            }

                            iprot.readListEnd();
                            struct.setItemsIsSet(true);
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

        public void write(TProtocol oprot, OrderStatsTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderStatsTO.STRUCT_DESC);
            // An unset list is left out of the output entirely, so a reader leaves its items as
            // they were.
            if (struct.items != null && struct.isSetItems()) {
                oprot.writeFieldBegin(OrderStatsTO.ITEMS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.items.size()));
                Iterator itemIterator = struct.items.iterator();

                while(itemIterator.hasNext()) {
                    RotaStatsItemTO element = (RotaStatsItemTO)itemIterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is always written, and the read loop depends on it to end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderStatsTOStandardSchemeFactory implements SchemeFactory {
        private OrderStatsTOStandardSchemeFactory() {
        }

        public OrderStatsTOStandardScheme getScheme() {
            return new OrderStatsTOStandardScheme();
        }
    }

    /**
     * Maps Thrift field ids and names to this struct's single field, ITEMS.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEMS((short)1, "items");

        /**
         * Filled in the enum's static block from every constant's field name.
         */
        private static final Map<String, OrderStatsTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static OrderStatsTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ITEMS;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId, but an unknown id throws IllegalArgumentException naming that id
         * instead of returning null.
         */
        public static OrderStatsTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderStatsTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for any name other than the one registered from the constants.
         */
        public static OrderStatsTO._Fields findByName(String name) {
            return (OrderStatsTO._Fields)byName.get(name);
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
            Iterator fieldIterator = EnumSet.allOf(OrderStatsTO._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                OrderStatsTO._Fields field = (OrderStatsTO._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
