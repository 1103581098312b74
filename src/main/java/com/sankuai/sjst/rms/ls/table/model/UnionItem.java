/*
 * Holds a parent TableComboTO together with a list of sub TableComboTO entries and moves the pair
 * over the Thrift wire and through Java serialization. Calls to read and write go through the
 * schemes map, which picks the field-tagged standard encoding or the compact tuple encoding by the
 * protocol's scheme class. Both fields are required: the standard scheme validates before writing
 * and after reading, and the tuple scheme dereferences both fields without checks. Java
 * serialization is routed through writeObject and readObject into a TCompactProtocol stream, so it
 * shares the same validation rules.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class UnionItem implements Serializable, Cloneable, TBase<UnionItem, UnionItem._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("UnionItem");

    // field types: 12 = struct, 15 = list
    private static final TField PARENT_ITEM_FIELD_DESC = new TField("parentItem", (byte) 12, (short)1);
    /**
     * Field ids 1 and 2 here must stay in step with the _Fields ids and with the case labels in
     * the standard scheme's read switch, or written fields will be skipped on read.
     */
    private static final TField SUB_ITEMS_FIELD_DESC = new TField("subItems", (byte) 15, (short)2);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(). read and write look the
     * factory up here on every call, so each call gets a new scheme instance.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new UnionItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UnionItemTupleSchemeFactory());
    }

    public TableComboTO parentItem; // required
    public List<TableComboTO> subItems; // required

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        PARENT_ITEM((short)1, "parentItem"),
        SUB_ITEMS((short)2, "subItems");

        /**
         * Filled once in the static block below from every enum constant, so findByName resolves
         * exactly the wire names "parentItem" and "subItems".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // An unknown id, such as 3, falls to default and yields null rather than an exception.
            // fieldForId passes that null on to its caller.
            switch(fieldId) {
                case 1: // PARENT_ITEM
                    return PARENT_ITEM;
                case 2: // SUB_ITEMS
                    return SUB_ITEMS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Only the lookup failure differs from findByThriftId. For example, id 5 gives the
            // message "Field 5 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Built in an EnumMap, wrapped read-only, then registered globally under UnionItem.class when
     * the class loads. Both entries use requirement type 1, and subItems is described as a list of
     * TableComboTO structs.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 1 = required
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PARENT_ITEM, new FieldMetaData("parentItem", (byte) 1,
                new StructMetaData((byte) 12, TableComboTO.class)));
        tmpMap.put(_Fields.SUB_ITEMS, new FieldMetaData("subItems", (byte) 1,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, TableComboTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UnionItem.class, metaDataMap);
    }

    public UnionItem() {
    }

    /**
     * Stores the given references as they are, with no copy, so later changes to the passed list
     * show through this object. Null arguments leave the fields unset.
     */
    public UnionItem(
    TableComboTO parentItem,
    List<TableComboTO> subItems)
    {
        this();
        this.parentItem = parentItem;
        this.subItems = subItems;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public UnionItem(UnionItem other) {
        // Each side is copied only when set, so an unset field stays null in the copy. The list is
        // rebuilt element by element through the TableComboTO copy constructor, so the copy shares
        // no list or elements with other.
        if (other.isSetParentItem()) {
            this.parentItem = new TableComboTO(other.parentItem);
        }
        if (other.isSetSubItems()) {
            List<TableComboTO> __this__subItems = new ArrayList<TableComboTO>();
            for (TableComboTO other_element : other.subItems) {
                __this__subItems.add(new TableComboTO(other_element));
            }
            this.subItems = __this__subItems;
        }
    }

    public UnionItem deepCopy() {
        return new UnionItem(this);
    }

    @Override
    public void clear() {
        // Set-ness is tracked only by nullness, so clearing makes both fields unset and the struct
        // fails validate until both are assigned again.
        this.parentItem = null;
        this.subItems = null;
    }

    public TableComboTO getParentItem() {
        return this.parentItem;
    }

    public UnionItem setParentItem(TableComboTO parentItem) {
        this.parentItem = parentItem;
        return this;
    }

    public void unsetParentItem() {
        this.parentItem = null;
    }

    /** Returns true if field parentItem is set (has been assigned a value) and false otherwise */
    public boolean isSetParentItem() {
        return this.parentItem != null;
    }

    /**
     * Passing true does nothing, because a field counts as set only when it is non-null. Passing
     * false nulls the field.
     */
    public void setParentItemIsSet(boolean value) {
        if (!value) {
            this.parentItem = null;
        }
    }

    public int getSubItemsSize() {
        // Unset and empty both report 0, so a size of 0 does not show whether the field is set.
        return (this.subItems == null) ? 0 : this.subItems.size();
    }

    public Iterator<TableComboTO> getSubItemsIterator() {
        // Unlike getSubItemsSize, this returns null rather than an empty iterator when the list is
        // unset, so callers must check before iterating.
        return (this.subItems == null) ? null : this.subItems.iterator();
    }

    public void addToSubItems(TableComboTO elem) {
        // The list is created lazily on the first add, which also marks the field set. The element
        // is added as given, null included.
        if (this.subItems == null) {
            this.subItems = new ArrayList<TableComboTO>();
        }
        this.subItems.add(elem);
    }

    public List<TableComboTO> getSubItems() {
        return this.subItems;
    }

    public UnionItem setSubItems(List<TableComboTO> subItems) {
        this.subItems = subItems;
        return this;
    }

    public void unsetSubItems() {
        this.subItems = null;
    }

    /** Returns true if field subItems is set (has been assigned a value) and false otherwise */
    public boolean isSetSubItems() {
        return this.subItems != null;
    }

    public void setSubItemsIsSet(boolean value) {
        if (!value) {
            this.subItems = null;
        }
    }

    /**
     * Null means unset for either field. Any other value goes through an unchecked cast, so a
     * wrong type surfaces as ClassCastException here, or later when the list elements are used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PARENT_ITEM:
                if (value == null) {
                    unsetParentItem();
                } else {
                    setParentItem((TableComboTO)value);
                }
                break;

            case SUB_ITEMS:
                if (value == null) {
                    unsetSubItems();
                } else {
                    setSubItems((List<TableComboTO>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PARENT_ITEM:
                return getParentItem();

            case SUB_ITEMS:
                return getSubItems();

        }
        // Not reached for the two current constants. A null field fails earlier, because switching
        // on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // The null check comes first, so a null field gives IllegalArgumentException rather than
        // the NullPointerException that switching on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PARENT_ITEM:
                return isSetParentItem();
            case SUB_ITEMS:
                return isSetSubItems();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof UnionItem) {
            return this.equals((UnionItem)that);
        }
        return false;
    }

    /**
     * Fields are compared pairwise. Two unset fields count as equal, while one set and one unset
     * field makes the objects unequal. Lists compare through List.equals, so order and size
     * matter. For example, [a, b] is not equal to [b, a].
     */
    public boolean equals(UnionItem that) {
        if (that == null) {
            return false;
        }

        // The leading true has no effect, so this is just the set-ness of parentItem.
        boolean this_present_parentItem = true && this.isSetParentItem();
        boolean that_present_parentItem = true && that.isSetParentItem();
        if (this_present_parentItem || that_present_parentItem) {
            if (!(this_present_parentItem && that_present_parentItem)) {
                return false;
            }
            if (!this.parentItem.equals(that.parentItem)) {
                return false;
            }
        }

        boolean this_present_subItems = true && this.isSetSubItems();
        boolean that_present_subItems = true && that.isSetSubItems();
        if (this_present_subItems || that_present_subItems) {
            if (!(this_present_subItems && that_present_subItems)) {
                return false;
            }
            if (!this.subItems.equals(that.subItems)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by parentItem first, then subItems. For each field, set-ness is compared before the
     * values, and values are compared only when both sides are set.
     */
    public int compareTo(UnionItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true. So when this has no parentItem and other does,
        // false.compareTo(true) returns -1, and unset fields sort first.
        lastComparison = Boolean.valueOf(isSetParentItem()).compareTo(other.isSetParentItem());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentItem()) {
            lastComparison = TBaseHelper.compareTo(this.parentItem, other.parentItem);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubItems()).compareTo(other.isSetSubItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubItems()) {
            // The list comparison is handed to TBaseHelper, which relies on TableComboTO being
            // comparable.
            lastComparison = TBaseHelper.compareTo(this.subItems, other.subItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the protocol: tuple protocols map to the tuple scheme and others
        // to the standard scheme. A protocol whose scheme class is absent from the map would leave
        // get returning null here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UnionItem(");

        sb.append("parentItem:");
        if (this.parentItem == null) {
            sb.append("null");
        } else {
            sb.append(this.parentItem);
        }
        sb.append(", ");
        sb.append("subItems:");
        if (this.subItems == null) {
            sb.append("null");
        } else {
            sb.append(this.subItems);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields must be non-null. An empty subItems list passes, because only nullness is
     * checked. The message embeds toString, so it shows the current partial content.
     */
    public void validate() throws TException {
        // check for required fields
        if (parentItem == null) {
            throw new TProtocolException("Required field 'parentItem' was not present! Struct: " + toString());
        }
        if (subItems == null) {
            throw new TProtocolException("Required field 'subItems' was not present! Struct: " + toString());
        }
    }

    /**
     * 自定义IO方法，Java序列化方法
     * @param out
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Java serialization writes the struct as Thrift compact bytes instead of default field
        // serialization. Since that protocol maps to the standard scheme, missing fields raise
        // TProtocolException, wrapped here as IOException.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * 自定义IO方法，Java反序列化方法
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads the compact bytes written by writeObject into this instance, using the
            // standard scheme and its final validate. Protocol errors come back wrapped in
            // IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class UnionItemStandardSchemeFactory implements SchemeFactory {
        public UnionItemStandardScheme getScheme() {
            return new UnionItemStandardScheme();
        }
    }

    private static class UnionItemStandardScheme extends StandardScheme<UnionItem> {

        /**
         * Reads fields until the stop marker, in whatever order they arrive. Unknown ids are
         * skipped so that newer writers stay readable. Fields are overwritten in place, so a field
         * repeated on the wire keeps its last value.
         */
        public void read(TProtocol iprot, UnionItem struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the fields
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PARENT_ITEM
                        // A known id with an unexpected wire type is skipped instead of failing.
                        // The field then stays as it was, which for a new struct is null, and
                        // validate at the end rejects it.
                        if (schemeField.type == 12) {
                            struct.parentItem = new TableComboTO();
                            struct.parentItem.read(iprot);
                            struct.setParentItemIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SUB_ITEMS
                        if (schemeField.type == 15) {
                            {
                                // The list is presized from the declared count and filled with
                                // exactly that many structs, each read fully before the next.
                                TList list = iprot.readListBegin();
                                struct.subItems = new ArrayList<TableComboTO>(list.size);
                                TableComboTO element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = new TableComboTO();
                                    element.read(iprot);
                                    struct.subItems.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSubItemsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Validation runs only after the whole struct is consumed, so a missing required field
            // is reported without leaving unread bytes in the stream.
            struct.validate();
        }

        public void write(TProtocol oprot, UnionItem struct) throws TException {
            // Validating first means nothing is written for an incomplete struct. It also means
            // the null checks below always pass on this path.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.parentItem != null) {
                oprot.writeFieldBegin(PARENT_ITEM_FIELD_DESC);
                struct.parentItem.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.subItems != null) {
                oprot.writeFieldBegin(SUB_ITEMS_FIELD_DESC);
                {
                    // The header carries element type 12 (struct) and the current size. The loop
                    // must then write exactly that many elements, so the list must not change
                    // while this runs.
                    oprot.writeListBegin(new TList((byte) 12, struct.subItems.size()));
                    for (TableComboTO element : struct.subItems)
                    {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list, which is what the reader's type-0 check relies
            // on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class UnionItemTupleSchemeFactory implements SchemeFactory {
        public UnionItemTupleScheme getScheme() {
            return new UnionItemTupleScheme();
        }
    }

    private static class UnionItemTupleScheme extends TupleScheme<UnionItem> {

        @Override
        public void write(TProtocol prot, UnionItem struct) throws TException {
            // The tuple form writes no field ids or stop marker, only the values in fixed order.
            // Both fields must be non-null here, since parentItem and subItems are dereferenced
            // without checks.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            struct.parentItem.write(oprot);
            {
                // The element count goes out as a bare i32 ahead of the elements. For example, two
                // sub items produce the parentItem struct, then 2, then two TableComboTO structs.
                oprot.writeI32(struct.subItems.size());
                for (TableComboTO element : struct.subItems)
                {
                    element.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, UnionItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.parentItem = new TableComboTO();
            struct.parentItem.read(iprot);
            struct.setParentItemIsSet(true);
            {
                // Reads in the same fixed order as write: parentItem, then an i32 count, then that
                // many elements. The TList is rebuilt locally only to carry the size, with element
                // type 12.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.subItems = new ArrayList<TableComboTO>(list.size);
                TableComboTO element;
                for (int i = 0; i < list.size; ++i)
                {
                    element = new TableComboTO();
                    element.read(iprot);
                    struct.subItems.add(element);
                }
            }
            // Both fields are always assigned on this path, so no validate call follows. A stream
            // with fewer elements than its count fails inside element.read instead.
            struct.setSubItemsIsSet(true);
        }
    }

}
