/*
 * Carries a Thrift response holding two lists of KdsOrderInfo records, a list of string ids and
 * one string, and converts it to and from Thrift protocols. A field counts as present exactly when
 * its public reference is non-null. The setters, unsetters, isSet checks, equals, compareTo and
 * both wire formats all depend on that null test. Reading and writing go through a static map from
 * scheme class to factory. The standard scheme tags each field with its id and type, the tuple
 * scheme sends a four-bit presence mask followed by the present values in declaration order, and
 * Java serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class KdsOrderInfoResp implements Serializable, Cloneable, TBase<KdsOrderInfoResp, KdsOrderInfoResp._Fields> {
    /**
     * Descriptors name the struct and each field with its wire type and id; ids 1 to 4 must stay
     * in step with _Fields and with the case labels in the standard scheme reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("KdsOrderInfoResp");
    private static final TField DOING_ORDER_FIELD_DESC = new TField("doingOrder", (byte) 15, (short)1);
    private static final TField DONE_ORDER_FIELD_DESC = new TField("doneOrder", (byte) 15, (short)2);
    private static final TField DELETE_ORDER_IDS_FIELD_DESC = new TField("deleteOrderIds", (byte) 15, (short)3);
    /**
     * This field uses type 11, the code the reader checks before calling readString, while the
     * three list fields use 15, the code the reader checks before readListBegin.
     */
    private static final TField ORDER_WAIT_TIME_INFO_FIELD_DESC = new TField("orderWaitTimeInfo", (byte) 11, (short)4);
    /**
     * The static block below fills this map with exactly two entries, and read and write look up
     * an entry by the protocol's getScheme class. A protocol that reports any other scheme class
     * finds no factory here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public and directly assignable; assigning null here has the same effect as unsetDoingOrder,
     * since presence is only a non-null check.
     */
    public List<KdsOrderInfo> doingOrder;
    public List<KdsOrderInfo> doneOrder;
    public List<String> deleteOrderIds;
    /**
     * A single string value. Like the lists, it is present only when non-null, so an empty string
     * still counts as set and is written out.
     */
    public String orderWaitTimeInfo;

    /**
     * Leaves all four fields null, that is unset; the deserializers fill instances made this way.
     */
    public KdsOrderInfoResp() {
    }

    /**
     * Stores the given references as they are, without copying, so later changes to the caller's
     * lists show through this object; null arguments leave those fields unset.
     */
    public KdsOrderInfoResp(
            List<KdsOrderInfo> doingOrder,
            List<KdsOrderInfo> doneOrder,
            List<String> deleteOrderIds,
            String orderWaitTimeInfo) {
        this();
        this.doingOrder = doingOrder;
        this.doneOrder = doneOrder;
        this.deleteOrderIds = deleteOrderIds;
        this.orderWaitTimeInfo = orderWaitTimeInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KdsOrderInfoResp(KdsOrderInfoResp other) {
        // Each set list is rebuilt as a new ArrayList, so adding to or removing from the copy
        // never touches other. Each order is passed to the KdsOrderInfo copy constructor rather
        // than shared, and fields unset in other stay null here.
        if (other.isSetDoingOrder()) {
            List<KdsOrderInfo> __this__doingOrder = new ArrayList<KdsOrderInfo>();
            for (KdsOrderInfo other_element : other.doingOrder) {
                __this__doingOrder.add(new KdsOrderInfo(other_element));
            }
            this.doingOrder = __this__doingOrder;
        }
        if (other.isSetDoneOrder()) {
            List<KdsOrderInfo> __this__doneOrder = new ArrayList<KdsOrderInfo>();
            for (KdsOrderInfo other_element : other.doneOrder) {
                __this__doneOrder.add(new KdsOrderInfo(other_element));
            }
            this.doneOrder = __this__doneOrder;
        }
        if (other.isSetDeleteOrderIds()) {
            List<String> __this__deleteOrderIds = new ArrayList<String>();
            for (String other_element : other.deleteOrderIds) {
                // Strings are immutable, so sharing the element references is enough for the id
                // list.
                __this__deleteOrderIds.add(other_element);
            }
            this.deleteOrderIds = __this__deleteOrderIds;
        }
        if (other.isSetOrderWaitTimeInfo()) {
            this.orderWaitTimeInfo = other.orderWaitTimeInfo;
        }
    }

    @Override
    public KdsOrderInfoResp deepCopy() {
        // Delegates to the copy constructor, so the result has its own lists but equals this
        // object until either side changes.
        return new KdsOrderInfoResp(this);
    }

    @Override
    public void clear() {
        // Nulls every reference, which unsets all four fields at once. The old lists are dropped,
        // not emptied, so any caller still holding them keeps their contents.
        this.doingOrder = null;
        this.doneOrder = null;
        this.deleteOrderIds = null;
        this.orderWaitTimeInfo = null;
    }

    public int getDoingOrderSize() {
        // Returns 0 both for an unset field and for an empty list; use isSetDoingOrder to tell the
        // two apart.
        return (this.doingOrder == null) ? 0 : this.doingOrder.size();
    }

    public Iterator<KdsOrderInfo> getDoingOrderIterator() {
        // Returns null, not an empty iterator, when the field is unset, so callers must check
        // before looping.
        return (this.doingOrder == null) ? null : this.doingOrder.iterator();
    }

    public void addToDoingOrder(KdsOrderInfo elem) {
        // Creates the list lazily on the first add, which also marks the field as set. A list
        // passed in through setDoingOrder or the constructor is appended to in place.
        if (this.doingOrder == null) {
            this.doingOrder = new ArrayList<KdsOrderInfo>();
        }
        this.doingOrder.add(elem);
    }

    public List<KdsOrderInfo> getDoingOrder() {
        // Returns the live list, so edits made through it change this object and its serialized
        // form.
        return this.doingOrder;
    }

    /**
     * Returns this so calls can be chained; passing null unsets the field.
     */
    public KdsOrderInfoResp setDoingOrder(List<KdsOrderInfo> doingOrder) {
        this.doingOrder = doingOrder;
        return this;
    }

    public void unsetDoingOrder() {
        this.doingOrder = null;
    }

    /** Returns true if field doingOrder is set (has been assigned a value) and false otherwise */
    public boolean isSetDoingOrder() {
        return this.doingOrder != null;
    }

    /**
     * Only false has an effect, clearing the list; true cannot create a value, so the readers call
     * it with true only after assigning the list.
     */
    public void setDoingOrderIsSet(boolean value) {
        if (!value) {
            this.doingOrder = null;
        }
    }

    /**
     * Same rule as getDoingOrderSize: 0 for both an unset and an empty list.
     */
    public int getDoneOrderSize() {
        return (this.doneOrder == null) ? 0 : this.doneOrder.size();
    }

    public Iterator<KdsOrderInfo> getDoneOrderIterator() {
        return (this.doneOrder == null) ? null : this.doneOrder.iterator();
    }

    /**
     * Lazily creates the list, as addToDoingOrder does; a caller-supplied list is mutated in
     * place.
     */
    public void addToDoneOrder(KdsOrderInfo elem) {
        if (this.doneOrder == null) {
            this.doneOrder = new ArrayList<KdsOrderInfo>();
        }
        this.doneOrder.add(elem);
    }

    public List<KdsOrderInfo> getDoneOrder() {
        return this.doneOrder;
    }

    public KdsOrderInfoResp setDoneOrder(List<KdsOrderInfo> doneOrder) {
        this.doneOrder = doneOrder;
        return this;
    }

    public void unsetDoneOrder() {
        this.doneOrder = null;
    }

    /** Returns true if field doneOrder is set (has been assigned a value) and false otherwise */
    public boolean isSetDoneOrder() {
        return this.doneOrder != null;
    }

    /**
     * Passing true does nothing; presence comes only from a non-null doneOrder.
     */
    public void setDoneOrderIsSet(boolean value) {
        if (!value) {
            this.doneOrder = null;
        }
    }

    public int getDeleteOrderIdsSize() {
        return (this.deleteOrderIds == null) ? 0 : this.deleteOrderIds.size();
    }

    public Iterator<String> getDeleteOrderIdsIterator() {
        return (this.deleteOrderIds == null) ? null : this.deleteOrderIds.iterator();
    }

    /**
     * Appends even when the id is already present; the list keeps duplicates and insertion order.
     */
    public void addToDeleteOrderIds(String elem) {
        if (this.deleteOrderIds == null) {
            this.deleteOrderIds = new ArrayList<String>();
        }
        this.deleteOrderIds.add(elem);
    }

    public List<String> getDeleteOrderIds() {
        return this.deleteOrderIds;
    }

    public KdsOrderInfoResp setDeleteOrderIds(List<String> deleteOrderIds) {
        this.deleteOrderIds = deleteOrderIds;
        return this;
    }

    public void unsetDeleteOrderIds() {
        this.deleteOrderIds = null;
    }

    /** Returns true if field deleteOrderIds is set (has been assigned a value) and false otherwise */
    public boolean isSetDeleteOrderIds() {
        return this.deleteOrderIds != null;
    }

    public void setDeleteOrderIdsIsSet(boolean value) {
        if (!value) {
            this.deleteOrderIds = null;
        }
    }

    public String getOrderWaitTimeInfo() {
        return this.orderWaitTimeInfo;
    }

    /**
     * Chaining setter: null unsets the field, and an empty string is stored as a set value.
     */
    public KdsOrderInfoResp setOrderWaitTimeInfo(String orderWaitTimeInfo) {
        this.orderWaitTimeInfo = orderWaitTimeInfo;
        return this;
    }

    public void unsetOrderWaitTimeInfo() {
        this.orderWaitTimeInfo = null;
    }

    /** Returns true if field orderWaitTimeInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderWaitTimeInfo() {
        return this.orderWaitTimeInfo != null;
    }

    public void setOrderWaitTimeInfoIsSet(boolean value) {
        if (!value) {
            this.orderWaitTimeInfo = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter used through the TBase interface. Null goes to the matching unset method;
        // otherwise the value is cast without checking its elements, so a value of the wrong class
        // fails here with ClassCastException, while wrong list elements only fail later when they
        // are used.
        switch (field) {
            case DOING_ORDER:
                if (value == null) {
                    unsetDoingOrder();
                } else {
                    setDoingOrder((List)value);
                }
                break;

            case DONE_ORDER:
                if (value == null) {
                    unsetDoneOrder();
                } else {
                    setDoneOrder((List)value);
                }
                break;

            case DELETE_ORDER_IDS:
                if (value == null) {
                    unsetDeleteOrderIds();
                } else {
                    setDeleteOrderIds((List)value);
                }
                break;

            case ORDER_WAIT_TIME_INFO:
                if (value == null) {
                    unsetOrderWaitTimeInfo();
                } else {
                    setOrderWaitTimeInfo((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the stored reference itself, or null when unset; the trailing throw is reached
        // only if the switch has no case for the constant.
        switch (field) {
            case DOING_ORDER:
                return getDoingOrder();

            case DONE_ORDER:
                return getDoneOrder();

            case DELETE_ORDER_IDS:
                return getDeleteOrderIds();

            case ORDER_WAIT_TIME_INFO:
                return getOrderWaitTimeInfo();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front, because switching on a null enum would otherwise
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DOING_ORDER:
                return isSetDoingOrder();
            case DONE_ORDER:
                return isSetDoneOrder();
            case DELETE_ORDER_IDS:
                return isSetDeleteOrderIds();
            case ORDER_WAIT_TIME_INFO:
                return isSetOrderWaitTimeInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload only for instances of this class or a subclass; anything
        // else, including null, is unequal.
        if (that == null)
            return false;
        if (that instanceof KdsOrderInfoResp)
            return this.equals((KdsOrderInfoResp)that);
        return false;
    }

    public boolean equals(KdsOrderInfoResp that) {
        if (that == null)
            return false;

        // For each field, both unset counts as equal, exactly one set returns false, and both set
        // compares the values with their own equals. For example, a null doingOrder never equals
        // an empty one, because the empty list counts as set.
        boolean this_present_doingOrder = true && this.isSetDoingOrder();
        boolean that_present_doingOrder = true && that.isSetDoingOrder();
        if (this_present_doingOrder || that_present_doingOrder) {
            if (!(this_present_doingOrder && that_present_doingOrder))
                return false;
            // List equality is element by element and depends on order, relying on
            // KdsOrderInfo.equals for each order.
            if (!this.doingOrder.equals(that.doingOrder))
                return false;
        }

        boolean this_present_doneOrder = true && this.isSetDoneOrder();
        boolean that_present_doneOrder = true && that.isSetDoneOrder();
        if (this_present_doneOrder || that_present_doneOrder) {
            if (!(this_present_doneOrder && that_present_doneOrder))
                return false;
            if (!this.doneOrder.equals(that.doneOrder))
                return false;
        }

        boolean this_present_deleteOrderIds = true && this.isSetDeleteOrderIds();
        boolean that_present_deleteOrderIds = true && that.isSetDeleteOrderIds();
        if (this_present_deleteOrderIds || that_present_deleteOrderIds) {
            if (!(this_present_deleteOrderIds && that_present_deleteOrderIds))
                return false;
            if (!this.deleteOrderIds.equals(that.deleteOrderIds))
                return false;
        }

        boolean this_present_orderWaitTimeInfo = true && this.isSetOrderWaitTimeInfo();
        boolean that_present_orderWaitTimeInfo = true && that.isSetOrderWaitTimeInfo();
        if (this_present_orderWaitTimeInfo || that_present_orderWaitTimeInfo) {
            if (!(this_present_orderWaitTimeInfo && that_present_orderWaitTimeInfo))
                return false;
            if (!this.orderWaitTimeInfo.equals(that.orderWaitTimeInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(KdsOrderInfoResp other) {
        // Instances of different classes are ordered by class name before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field, unset sorts before set because Boolean false compares below true. Values
        // are compared only when both are set, and the first nonzero result wins. For example, if
        // this has doingOrder set and other does not, the result is positive and the later fields
        // are never looked at.
        lastComparison = Boolean.valueOf(isSetDoingOrder()).compareTo(other.isSetDoingOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDoingOrder()) {
            // TBaseHelper compares the two lists by size first, then element by element.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doingOrder, other.doingOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDoneOrder()).compareTo(other.isSetDoneOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDoneOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doneOrder, other.doneOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleteOrderIds()).compareTo(other.isSetDeleteOrderIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleteOrderIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteOrderIds, other.deleteOrderIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderWaitTimeInfo()).compareTo(other.isSetOrderWaitTimeInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderWaitTimeInfo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderWaitTimeInfo, other.orderWaitTimeInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an id outside 1 to 4 rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple reader from the protocol's scheme class and fills this
        // object in place. Fields absent from the input keep whatever values they already had,
        // since neither reader clears first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes with the scheme that matches the protocol; both writers leave out unset fields.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, unset ones as null, with lists rendered by their own toString. For
        // example, an object with only deleteOrderIds [a] prints KdsOrderInfoResp(doingOrder:null,
        // doneOrder:null, deleteOrderIds:[a], orderWaitTimeInfo:null).
        StringBuilder sb = new StringBuilder("KdsOrderInfoResp(");

        sb.append("doingOrder:");
        if (this.doingOrder == null) {
            sb.append("null");
        } else {
            sb.append(this.doingOrder);
        }
        sb.append(", ");
        sb.append("doneOrder:");
        if (this.doneOrder == null) {
            sb.append("null");
        } else {
            sb.append(this.doneOrder);
        }
        sb.append(", ");
        sb.append("deleteOrderIds:");
        if (this.deleteOrderIds == null) {
            sb.append("null");
        } else {
            sb.append(this.deleteOrderIds);
        }
        sb.append(", ");
        sb.append("orderWaitTimeInfo:");
        if (this.orderWaitTimeInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderWaitTimeInfo);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any mix of set and unset fields passes; the standard scheme calls it
     * before writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: instead of default field serialization, the object is encoded with
     * the Thrift compact protocol over the stream, and Thrift errors are wrapped in IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Counterpart to writeObject and must read exactly the format written there. The compact
     * protocol reports the standard scheme, so the tagged field reader is used.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    static {
        // Runs at class initialization; read and write both depend on these two entries being
        // present.
        schemes.put(StandardScheme.class, new KdsOrderInfoRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KdsOrderInfoRespTupleSchemeFactory());
    }

    /**
     * Maps each field to its wire id and name; the ids here must match the descriptors and the
     * reader's case labels.
     */
    public enum _Fields implements TFieldIdEnum {
        DOING_ORDER((short)1, "doingOrder"),
        DONE_ORDER((short)2, "doneOrder"),
        DELETE_ORDER_IDS((short)3, "deleteOrderIds"),
        ORDER_WAIT_TIME_INFO((short)4, "orderWaitTimeInfo");

        /**
         * Filled once, when the enum is initialized, from every constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for unknown ids, which fieldForId passes on unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DOING_ORDER;
                case 2:
                    return DONE_ORDER;
                case 3:
                    return DELETE_ORDER_IDS;
                case 4:
                    return ORDER_WAIT_TIME_INFO;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant of the lookup: id 5, for example, gives IllegalArgumentException with
         * the message Field 5 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Exact, case-sensitive lookup on the wire name: doneOrder finds DONE_ORDER, and any other
         * string returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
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

    /**
     * Read-only per-field metadata, built once and also registered under this class so that Thrift
     * helpers can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Both order lists are described as lists of KdsOrderInfo structs, deleteOrderIds as a
        // list of strings and orderWaitTimeInfo as a plain string, matching the wire types used by
        // the readers.
        tmpMap.put(_Fields.DOING_ORDER, new FieldMetaData("doingOrder", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, KdsOrderInfo.class))));
        tmpMap.put(_Fields.DONE_ORDER, new FieldMetaData("doneOrder", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, KdsOrderInfo.class))));
        tmpMap.put(_Fields.DELETE_ORDER_IDS, new FieldMetaData("deleteOrderIds", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.ORDER_WAIT_TIME_INFO, new FieldMetaData("orderWaitTimeInfo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable before being published, so callers cannot alter the public map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KdsOrderInfoResp.class, metaDataMap);
    }

    /**
     * Returns a new scheme object on each call; the scheme holds no state between calls.
     */
    private static class KdsOrderInfoRespStandardSchemeFactory implements SchemeFactory {
        @Override
        public KdsOrderInfoRespStandardScheme getScheme() {
            return new KdsOrderInfoRespStandardScheme();
        }
    }

    private static class KdsOrderInfoRespStandardScheme extends StandardScheme<KdsOrderInfoResp> {

        @Override
        public void read(TProtocol iprot, KdsOrderInfoResp struct) throws TException {
            // Reads fields in whatever order they arrive until the stop marker of type 0,
            // dispatching by id. A known id with an unexpected type, or an unknown id, is skipped
            // whole, so extra or mistyped fields do not stop decoding.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DOING_ORDER
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count, which sizes the
                                // ArrayList and bounds the loop, and each element is read into a
                                // fresh KdsOrderInfo. Any previous doingOrder is replaced, not
                                // appended to.
                                TList list = iprot.readListBegin();
                                struct.doingOrder = new ArrayList<KdsOrderInfo>(list.size);
                                KdsOrderInfo elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new KdsOrderInfo();
                                    elem.read(iprot);
                                    struct.doingOrder.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // A no-op when passed true; the field is already set by the non-null
                            // assignment above.
                            struct.setDoingOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DONE_ORDER
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.doneOrder = new ArrayList<KdsOrderInfo>(list.size);
                                KdsOrderInfo elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new KdsOrderInfo();
                                    elem.read(iprot);
                                    struct.doneOrder.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDoneOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DELETE_ORDER_IDS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.deleteOrderIds = new ArrayList<String>(list.size);
                                String elem;
                                for (int i = 0; i < list.size; ++i) {
                                    // Each id is read as one string; the element type in the list
                                    // header is not checked.
                                    elem = iprot.readString();
                                    struct.deleteOrderIds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDeleteOrderIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ORDER_WAIT_TIME_INFO
                        // Only type 11 is accepted for this field; any other type is skipped and
                        // the old value is kept.
                        if (schemeField.type == 11) {
                            struct.orderWaitTimeInfo = iprot.readString();
                            struct.setOrderWaitTimeInfoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped so the rest of the struct still decodes.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Called after the stop marker, once all fields are in place.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, KdsOrderInfoResp struct) throws TException {
            // Runs before anything is written, so a failing check would leave no partial struct on
            // the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely rather than written as empty, so a reader sees
            // them as absent and keeps its own values for them.
            if (struct.doingOrder != null) {
                if (struct.isSetDoingOrder()) {
                    oprot.writeFieldBegin(DOING_ORDER_FIELD_DESC);
                    {
                        // The header declares element type 12 and the current size, and the loop
                        // must write exactly that many elements; the list must not change while it
                        // is being written.
                        oprot.writeListBegin(new TList((byte) 12, struct.doingOrder.size()));
                        for (KdsOrderInfo elem : struct.doingOrder) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.doneOrder != null) {
                if (struct.isSetDoneOrder()) {
                    oprot.writeFieldBegin(DONE_ORDER_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 12, struct.doneOrder.size()));
                        for (KdsOrderInfo elem : struct.doneOrder) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.deleteOrderIds != null) {
                if (struct.isSetDeleteOrderIds()) {
                    oprot.writeFieldBegin(DELETE_ORDER_IDS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 11, struct.deleteOrderIds.size()));
                        for (String elem : struct.deleteOrderIds) {
                            oprot.writeString(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderWaitTimeInfo != null) {
                if (struct.isSetOrderWaitTimeInfo()) {
                    oprot.writeFieldBegin(ORDER_WAIT_TIME_INFO_FIELD_DESC);
                    oprot.writeString(struct.orderWaitTimeInfo);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class KdsOrderInfoRespTupleSchemeFactory implements SchemeFactory {
        @Override
        public KdsOrderInfoRespTupleScheme getScheme() {
            return new KdsOrderInfoRespTupleScheme();
        }
    }

    /**
     * A compact layout with no field ids or types: a presence mask, then each present field in
     * fixed order. Both sides must use this same field layout, since nothing on the wire says
     * which value is which.
     */
    private static class KdsOrderInfoRespTupleScheme extends TupleScheme<KdsOrderInfoResp> {

        @Override
        public void write(TProtocol prot, KdsOrderInfoResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i+1 as present. For example, with doingOrder and orderWaitTimeInfo
            // set, bits 0 and 3 are set and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetDoingOrder()) {
                optionals.set(0);
            }
            if (struct.isSetDoneOrder()) {
                optionals.set(1);
            }
            if (struct.isSetDeleteOrderIds()) {
                optionals.set(2);
            }
            if (struct.isSetOrderWaitTimeInfo()) {
                optionals.set(3);
            }
            // Written with a width of 4 bits, one per field; read must use the same width.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetDoingOrder()) {
                {
                    // Each list carries only its size, as an I32, before its elements, with no
                    // element type.
                    oprot.writeI32(struct.doingOrder.size());
                    for (KdsOrderInfo elem : struct.doingOrder) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetDoneOrder()) {
                {
                    oprot.writeI32(struct.doneOrder.size());
                    for (KdsOrderInfo elem : struct.doneOrder) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetDeleteOrderIds()) {
                {
                    oprot.writeI32(struct.deleteOrderIds.size());
                    for (String elem : struct.deleteOrderIds) {
                        oprot.writeString(elem);
                    }
                }
            }
            if (struct.isSetOrderWaitTimeInfo()) {
                oprot.writeString(struct.orderWaitTimeInfo);
            }
        }

        @Override
        public void read(TProtocol prot, KdsOrderInfoResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask decides which values follow. Fields whose bit is clear are left untouched,
            // so a reused object keeps their old values.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The element type is fixed locally; only the count comes from the stream.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.doingOrder = new ArrayList<KdsOrderInfo>(list.size);
                    KdsOrderInfo elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new KdsOrderInfo();
                        elem.read(iprot);
                        struct.doingOrder.add(elem);
                    }
                }
                struct.setDoingOrderIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.doneOrder = new ArrayList<KdsOrderInfo>(list.size);
                    KdsOrderInfo elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new KdsOrderInfo();
                        elem.read(iprot);
                        struct.doneOrder.add(elem);
                    }
                }
                struct.setDoneOrderIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList list = new TList((byte) 11, iprot.readI32());
                    struct.deleteOrderIds = new ArrayList<String>(list.size);
                    String elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = iprot.readString();
                        struct.deleteOrderIds.add(elem);
                    }
                }
                struct.setDeleteOrderIdsIsSet(true);
            }
            if (incoming.get(3)) {
                // Read only when bit 3 was set by the writer; the field then holds the decoded
                // string.
                struct.orderWaitTimeInfo = iprot.readString();
                struct.setOrderWaitTimeInfoIsSet(true);
            }
        }
    }

}
