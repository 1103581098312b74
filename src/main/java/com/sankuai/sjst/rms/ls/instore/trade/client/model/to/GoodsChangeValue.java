/*
 * Defines a Thrift struct describing a change to goods, holding an int action and three lists:
 * added goods as strings, removed goods as OrderItemSimpleInfo structs, and changed goods as
 * strings. The read and write methods pick a codec by the protocol's scheme class, using either
 * the standard scheme (field ids and type tags on the wire) or the tuple scheme (a presence bitset
 * followed by bare values). Both codecs are nested here. Presence of action is tracked by one bit
 * in a BitSet, because an int cannot be null, while each list counts as present exactly when it is
 * non-null. Java serialization is routed through the compact Thrift protocol, and deepCopy copies
 * each list and clones each removed item.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Setters return this, so calls can be chained. The list setters store the caller's list by
 * reference, so later changes made through addTo* also show up in that caller's list.
 */
public class GoodsChangeValue implements Serializable, Cloneable, TBase<GoodsChangeValue, GoodsChangeValue._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsChangeValue");

    /**
     * Each descriptor carries the wire name, type byte and field id. The ids must match _Fields,
     * findByThriftId and the case labels in the standard reader, or fields will be skipped on
     * read. The type bytes must agree with the TType checks in that reader: I32 for action and
     * LIST for the three lists.
     */
    private static final TField ACTION_FIELD_DESC = new TField("action", (byte) 8, (short) 1);
    private static final TField ADD_GOODS_FIELD_DESC = new TField("addGoods", (byte) 15, (short) 2);
    private static final TField REMOVED_GOODS_FIELD_DESC = new TField("removedGoods", (byte) 15, (short) 3);
    private static final TField CHANGED_GOODS_FIELD_DESC = new TField("changedGoods", (byte) 15, (short) 4);

    /**
     * Maps a scheme class to the factory for its codec, filled once in the static block. read and
     * write look up iprot.getScheme() here. A protocol reporting any other scheme class gets null
     * from the map, and the chained getScheme() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * A primitive int defaults to 0, so 0 alone cannot tell "set to 0" from "never set". Bit
     * __ACTION_ISSET_ID in __isset_bit_vector records that difference.
     */
    private int action;
    /**
     * For this list and the two below, null means unset. A non-null list, even an empty one,
     * counts as set, is written by both schemes, and makes equals differ from an instance holding
     * null.
     */
    private List<String> addGoods;
    private List<OrderItemSimpleInfo> removedGoods;
    private List<String> changedGoods;


    /**
     * Per-field metadata, exposed read-only and registered globally with FieldMetaData under this
     * class in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    private static final int __ACTION_ISSET_ID = 0;
    /**
     * Holds one bit per primitive field. Only action needs one, at index 0.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(1);

    /**
     * Returns 0 for every instance. This keeps the equals/hashCode contract, since equal objects
     * always share a hash, but every instance lands in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Links each field's Thrift id and wire name to the generic TBase accessors (setFieldValue,
     * getFieldValue, isSet, fieldForId).
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ACTION((short) 1, "action"),
        ADD_GOODS((short) 2, "addGoods"),
        REMOVED_GOODS((short) 3, "removedGoods"),
        CHANGED_GOODS((short) 4, "changedGoods");

        /**
         * Name-to-constant index filled by the static block below from each constant's
         * getFieldName(), backing findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for any id other than 1 to 4. fieldForId passes that null through to its
         * callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ACTION;
                case 2:
                    return ADD_GOODS;
                case 3:
                    return REMOVED_GOODS;
                case 4:
                    return CHANGED_GOODS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 fails with "Field 7 doesn't exist!" instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on the wire name; returns null when no field has that name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // Registers both codecs, so read and write can dispatch on whichever scheme the protocol
        // reports.
        schemes.put(StandardScheme.class, new GoodsChangeValueStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsChangeValueTupleSchemeFactory());

        // EnumMap keeps entries in _Fields declaration order. It is wrapped unmodifiable before
        // being published.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry repeats the field name and its value type. The lists also record their
        // element type, and removedGoods points at the OrderItemSimpleInfo class. All four use the
        // same requirement byte.
        tmpMap.put(_Fields.ACTION, new FieldMetaData("action", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ADD_GOODS, new FieldMetaData("addGoods", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.REMOVED_GOODS, new FieldMetaData("removedGoods", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderItemSimpleInfo.class))));
        tmpMap.put(_Fields.CHANGED_GOODS, new FieldMetaData("changedGoods", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsChangeValue.class, metaDataMap);
    }

    /**
     * Leaves action at 0 with its bit clear and all three lists null, so nothing counts as set.
     */
    public GoodsChangeValue() {
    }

    /**
     * Marks action set even when the value passed is 0. The lists are stored by reference, and a
     * null argument leaves that list unset.
     */
    public GoodsChangeValue(
            int action,
            List<String> addGoods,
            List<OrderItemSimpleInfo> removedGoods,
            List<String> changedGoods) {
        this();
        this.action = action;
        setActionIsSet(true);
        this.addGoods = addGoods;
        this.removedGoods = removedGoods;
        this.changedGoods = changedGoods;
    }

    /**
     * Copies the presence bits with clear() followed by or(), so this instance matches other
     * exactly. Strings are shared between the copies because they are immutable. Each
     * OrderItemSimpleInfo is rebuilt with its copy constructor, so changing a removed item in one
     * copy does not touch the other. A list that is null in other stays null here.
     */
    public GoodsChangeValue(GoodsChangeValue other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.action = other.action;
        if (other.isSetAddGoods()) {
            List<String> copiedAddGoods = new ArrayList<>();
            for (String other_element : other.addGoods) {
                copiedAddGoods.add(other_element);
            }
            this.addGoods = copiedAddGoods;
        }
        if (other.isSetRemovedGoods()) {
            List<OrderItemSimpleInfo> copiedRemovedGoods = new ArrayList<>();
            for (OrderItemSimpleInfo other_element : other.removedGoods) {
                copiedRemovedGoods.add(new OrderItemSimpleInfo(other_element));
            }
            this.removedGoods = copiedRemovedGoods;
        }
        if (other.isSetChangedGoods()) {
            List<String> copiedChangedGoods = new ArrayList<>();
            for (String other_element : other.changedGoods) {
                copiedChangedGoods.add(other_element);
            }
            this.changedGoods = copiedChangedGoods;
        }
    }

    @Override
    public GoodsChangeValue deepCopy() {
        // Delegates to the copy constructor, so the result shares no list with this instance.
        return new GoodsChangeValue(this);
    }

    @Override
    public void clear() {
        // Clears the bit and zeroes the value, and nulls every list. Afterwards the instance
        // matches a freshly built one.
        setActionIsSet(false);
        this.action = 0;
        this.addGoods = null;
        this.removedGoods = null;
        this.changedGoods = null;
    }

    public int getAction() {
        return this.action;
    }

    /**
     * Sets the presence bit as well, so after setAction(0), isSetAction() is true.
     */
    public GoodsChangeValue setAction(int action) {
        this.action = action;
        setActionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and leaves the stored value in place. getAction() still returns the old
     * number, and the standard writer still sends it, because that writer ignores the bit.
     */
    public void unsetAction() {
        __isset_bit_vector.clear(__ACTION_ISSET_ID);
    }

    /**
     * Returns true if field action is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAction() {
        return __isset_bit_vector.get(__ACTION_ISSET_ID);
    }

    /**
     * Raw control of the presence bit. The readers call it with true after assigning action.
     */
    public void setActionIsSet(boolean value) {
        __isset_bit_vector.set(__ACTION_ISSET_ID, value);
    }

    /**
     * Reports 0 for an unset list, so this cannot tell null apart from an empty list.
     */
    public int getAddGoodsSize() {
        return (this.addGoods == null) ? 0 : this.addGoods.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null before iterating.
     */
    public Iterator<String> getAddGoodsIterator() {
        return (this.addGoods == null) ? null : this.addGoods.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset field makes it set with
     * size 1.
     */
    public void addToAddGoods(String elem) {
        if (this.addGoods == null) {
            this.addGoods = new ArrayList<>();
        }
        this.addGoods.add(elem);
    }

    public List<String> getAddGoods() {
        return this.addGoods;
    }

    /**
     * Passing null unsets the field. Any non-null list, even an empty one, makes it set.
     */
    public GoodsChangeValue setAddGoods(List<String> addGoods) {
        this.addGoods = addGoods;
        return this;
    }

    public void unsetAddGoods() {
        this.addGoods = null;
    }

    /**
     * Returns true if field addGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAddGoods() {
        return this.addGoods != null;
    }

    /**
     * Passing true does nothing, because presence comes only from the list being non-null. Only
     * false has an effect, which is to drop the list.
     */
    public void setAddGoodsIsSet(boolean value) {
        if (!value) {
            this.addGoods = null;
        }
    }

    /**
     * Returns 0 for an unset list, as getAddGoodsSize does.
     */
    public int getRemovedGoodsSize() {
        return (this.removedGoods == null) ? 0 : this.removedGoods.size();
    }

    /**
     * Returns null when the list is unset.
     */
    public Iterator<OrderItemSimpleInfo> getRemovedGoodsIterator() {
        return (this.removedGoods == null) ? null : this.removedGoods.iterator();
    }

    /**
     * Creates the list on first use. The element is stored as given, not copied.
     */
    public void addToRemovedGoods(OrderItemSimpleInfo elem) {
        if (this.removedGoods == null) {
            this.removedGoods = new ArrayList<>();
        }
        this.removedGoods.add(elem);
    }

    public List<OrderItemSimpleInfo> getRemovedGoods() {
        return this.removedGoods;
    }

    /**
     * Stores the reference. Passing null unsets the field.
     */
    public GoodsChangeValue setRemovedGoods(List<OrderItemSimpleInfo> removedGoods) {
        this.removedGoods = removedGoods;
        return this;
    }

    public void unsetRemovedGoods() {
        this.removedGoods = null;
    }

    /**
     * Returns true if field removedGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRemovedGoods() {
        return this.removedGoods != null;
    }

    /**
     * Passing true is a no-op. Only false clears the list.
     */
    public void setRemovedGoodsIsSet(boolean value) {
        if (!value) {
            this.removedGoods = null;
        }
    }

    /**
     * Returns 0 for null, so it cannot distinguish null from an empty list.
     */
    public int getChangedGoodsSize() {
        return (this.changedGoods == null) ? 0 : this.changedGoods.size();
    }

    /**
     * Returns null when the list is unset.
     */
    public Iterator<String> getChangedGoodsIterator() {
        return (this.changedGoods == null) ? null : this.changedGoods.iterator();
    }

    /**
     * Creates the list on first use, then appends.
     */
    public void addToChangedGoods(String elem) {
        if (this.changedGoods == null) {
            this.changedGoods = new ArrayList<>();
        }
        this.changedGoods.add(elem);
    }

    public List<String> getChangedGoods() {
        return this.changedGoods;
    }

    /**
     * Stores the reference. Passing null unsets the field.
     */
    public GoodsChangeValue setChangedGoods(List<String> changedGoods) {
        this.changedGoods = changedGoods;
        return this;
    }

    public void unsetChangedGoods() {
        this.changedGoods = null;
    }

    /**
     * Returns true if field changedGoods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChangedGoods() {
        return this.changedGoods != null;
    }

    /**
     * Passing true is a no-op. Only false clears the list.
     */
    public void setChangedGoodsIsSet(boolean value) {
        if (!value) {
            this.changedGoods = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACTION:
                if (value == null) {
                    unsetAction();
                } else {
                    setAction((Integer) value);
                }
                break;

            case ADD_GOODS:
                if (value == null) {
                    unsetAddGoods();
                } else {
                    setAddGoods((List<String>) value);
                }
                break;

            case REMOVED_GOODS:
                if (value == null) {
                    unsetRemovedGoods();
                } else {
                    setRemovedGoods((List<OrderItemSimpleInfo>) value);
                }
                break;

            case CHANGED_GOODS:
                if (value == null) {
                    unsetChangedGoods();
                } else {
                    setChangedGoods((List<String>) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ACTION:
                return getAction();

            case ADD_GOODS:
                return getAddGoods();

            case REMOVED_GOODS:
                return getRemovedGoods();

            case CHANGED_GOODS:
                return getChangedGoods();

        }
        // Reached only if no case matches. A null field never gets here, because switching on a
        // null enum throws NullPointerException first.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ACTION:
                return isSetAction();
            case ADD_GOODS:
                return isSetAddGoods();
            case REMOVED_GOODS:
                return isSetRemovedGoods();
            case CHANGED_GOODS:
                return isSetChangedGoods();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsChangeValue) {
            return this.equals((GoodsChangeValue) that);
        }
        return false;
    }

    /**
     * action is compared by value alone, because both present flags are fixed to true, so the
     * presence bit plays no part here. For each list, both null counts as a match and exactly one
     * null as a mismatch: an empty list against null gives false. Otherwise List.equals compares
     * element by element, which for removedGoods relies on OrderItemSimpleInfo.equals.
     */
    public boolean equals(GoodsChangeValue that) {
        if (that == null) {
            return false;
        }

        boolean this_present_action = true;
        boolean that_present_action = true;
        if (this_present_action || that_present_action) {
            if (!(this_present_action && that_present_action)) {
                return false;
            }
            if (this.action != that.action) {
                return false;
            }
        }

        boolean this_present_addGoods = true && this.isSetAddGoods();
        boolean that_present_addGoods = true && that.isSetAddGoods();
        if (this_present_addGoods || that_present_addGoods) {
            if (!(this_present_addGoods && that_present_addGoods)) {
                return false;
            }
            if (!this.addGoods.equals(that.addGoods)) {
                return false;
            }
        }

        boolean this_present_removedGoods = true && this.isSetRemovedGoods();
        boolean that_present_removedGoods = true && that.isSetRemovedGoods();
        if (this_present_removedGoods || that_present_removedGoods) {
            if (!(this_present_removedGoods && that_present_removedGoods)) {
                return false;
            }
            if (!this.removedGoods.equals(that.removedGoods)) {
                return false;
            }
        }

        boolean this_present_changedGoods = true && this.isSetChangedGoods();
        boolean that_present_changedGoods = true && that.isSetChangedGoods();
        if (this_present_changedGoods || that_present_changedGoods) {
            if (!(this_present_changedGoods && that_present_changedGoods)) {
                return false;
            }
            if (!this.changedGoods.equals(that.changedGoods)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int compareTo(GoodsChangeValue other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAction()).compareTo(other.isSetAction());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAction()) {
            lastComparison = TBaseHelper.compareTo(this.action, other.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddGoods()).compareTo(other.isSetAddGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddGoods()) {
            lastComparison = TBaseHelper.compareTo(this.addGoods, other.addGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemovedGoods()).compareTo(other.isSetRemovedGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemovedGoods()) {
            lastComparison = TBaseHelper.compareTo(this.removedGoods, other.removedGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangedGoods()).compareTo(other.isSetChangedGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangedGoods()) {
            lastComparison = TBaseHelper.compareTo(this.changedGoods, other.changedGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsChangeValue(");
        sb.append("action:");
        sb.append(this.action);
        sb.append(", ");
        sb.append("addGoods:");
        if (this.addGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.addGoods);
        }
        sb.append(", ");
        sb.append("removedGoods:");
        if (this.removedGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.removedGoods);
        }
        sb.append(", ");
        sb.append("changedGoods:");
        if (this.changedGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.changedGoods);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs no checks. Both standard codec methods still call it, on read after the struct end and
     * on write before the first byte.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as TCompactProtocol bytes instead of serializing its
     * fields directly. A TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, and default reading is never
     * called, so __isset_bit_vector would be null without this line. setActionIsSet would then
     * throw. The vector is therefore recreated before read fills the fields.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class GoodsChangeValueStandardSchemeFactory implements SchemeFactory {
        /**
         * Creates a new scheme object on every call, with no state kept between calls.
         */
        @Override
        public GoodsChangeValueStandardScheme getScheme() {
            return new GoodsChangeValueStandardScheme();
        }
    }

    /**
     * Tagged codec: each field travels with its id and type, so readers can skip fields they do
     * not know.
     */
    private static class GoodsChangeValueStandardScheme extends StandardScheme<GoodsChangeValue> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsChangeValue struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ACTION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.action = iprot.readI32();
                            struct.setActionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ADD_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Sized from the wire count, then filled with exactly that many
                                // strings.
                                struct.addGoods = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.addGoods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, because the assignment above already made the field
                            // set. The call keeps this block in the same shape as the action case.
                            struct.setAddGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REMOVED_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Each element is decoded by a new OrderItemSimpleInfo reading
                                // itself from the same protocol.
                                struct.removedGoods = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    OrderItemSimpleInfo elem;
                                    elem = new OrderItemSimpleInfo();
                                    elem.read(iprot);
                                    struct.removedGoods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemovedGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CHANGED_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Replaces any existing changedGoods list with the decoded
                                // strings.
                                struct.changedGoods = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.changedGoods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChangedGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field whether it was read or skipped, so the protocol stays aligned
                // for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsChangeValue struct) throws org.apache.thrift.TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ACTION_FIELD_DESC);
            oprot.writeI32(struct.action);
            oprot.writeFieldEnd();
            if (struct.addGoods != null) {
                oprot.writeFieldBegin(ADD_GOODS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.addGoods.size()));
                    for (String elem : struct.addGoods) {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.removedGoods != null) {
                oprot.writeFieldBegin(REMOVED_GOODS_FIELD_DESC);
                {
                    // Each OrderItemSimpleInfo writes itself through the same protocol, right
                    // after the list header.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.removedGoods.size()));
                    for (OrderItemSimpleInfo elem : struct.removedGoods) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.changedGoods != null) {
                oprot.writeFieldBegin(CHANGED_GOODS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.changedGoods.size()));
                    for (String elem : struct.changedGoods) {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Marks the end of the fields. The standard reader's loop stops only at this marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class GoodsChangeValueTupleSchemeFactory implements SchemeFactory {
        /**
         * Creates a new tuple codec on every call.
         */
        @Override
        public GoodsChangeValueTupleScheme getScheme() {
            return new GoodsChangeValueTupleScheme();
        }
    }

    /**
     * Compact positional codec with no field ids or types on the wire. Writer and reader must
     * agree on the exact bit order and value order, and the protocol must be a TTupleProtocol, or
     * the cast throws ClassCastException.
     */
    private static class GoodsChangeValueTupleScheme extends TupleScheme<GoodsChangeValue> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GoodsChangeValue struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetAction()) {
                optionals.set(0);
            }
            if (struct.isSetAddGoods()) {
                optionals.set(1);
            }
            if (struct.isSetRemovedGoods()) {
                optionals.set(2);
            }
            if (struct.isSetChangedGoods()) {
                optionals.set(3);
            }
            // Writes exactly four presence bits, one per field, in id order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetAction()) {
                oprot.writeI32(struct.action);
            }
            if (struct.isSetAddGoods()) {
                {
                    // A list is sent as an i32 count followed by its elements, with no element
                    // type.
                    oprot.writeI32(struct.addGoods.size());
                    for (String elem : struct.addGoods) {
                        oprot.writeString(elem);
                    }
                }
            }
            if (struct.isSetRemovedGoods()) {
                {
                    oprot.writeI32(struct.removedGoods.size());
                    for (OrderItemSimpleInfo elem : struct.removedGoods) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetChangedGoods()) {
                {
                    oprot.writeI32(struct.changedGoods.size());
                    for (String elem : struct.changedGoods) {
                        oprot.writeString(elem);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GoodsChangeValue struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.action = iprot.readI32();
                struct.setActionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally only to carry the count read from the wire. Its
                    // element type is fixed here, not read from the stream.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.addGoods = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String elem;
                        elem = iprot.readString();
                        struct.addGoods.add(elem);
                    }
                }
                struct.setAddGoodsIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Decodes the given number of OrderItemSimpleInfo structs, each reading itself
                    // through the tuple protocol.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.removedGoods = new ArrayList<OrderItemSimpleInfo>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        OrderItemSimpleInfo elem;
                        elem = new OrderItemSimpleInfo();
                        elem.read(iprot);
                        struct.removedGoods.add(elem);
                    }
                }
                struct.setRemovedGoodsIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Decodes changedGoods by count, the same way addGoods is decoded above.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.changedGoods = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String elem;
                        elem = iprot.readString();
                        struct.changedGoods.add(elem);
                    }
                }
                // Has no effect, because the list assigned above already marks the field as set.
                struct.setChangedGoodsIsSet(true);
            }
        }
    }

}
