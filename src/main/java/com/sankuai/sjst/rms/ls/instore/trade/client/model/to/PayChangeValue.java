/*
 * Carries two optional lists, addedNos of strings and removed of OrderPaySimpleInfo structs, and
 * converts them to and from Apache Thrift protocols. A field counts as set exactly when its list
 * is non-null, so null is the unset marker for copying, equals, compareTo and both wire schemes.
 * read and write look up a scheme factory in the static schemes map using the protocol's scheme
 * class. The standard scheme writes tagged fields ending in a stop marker, while the tuple scheme
 * writes a two-bit presence mask and then the set lists in field order. Java serialization goes
 * through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PayChangeValue implements Serializable, Cloneable, TBase<PayChangeValue, PayChangeValue._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PayChangeValue");

    /**
     * Field ids 1 and 2 here must agree with the _Fields constants and with the case labels in the
     * standard scheme's read switch; a mismatch would send a list to the wrong field or make the
     * reader skip it.
     */
    private static final org.apache.thrift.protocol.TField ADDED_NOS_FIELD_DESC = new org.apache.thrift.protocol.TField("addedNos", org.apache.thrift.protocol.TType.LIST, (short)1);
    private static final org.apache.thrift.protocol.TField REMOVED_FIELD_DESC = new org.apache.thrift.protocol.TField("removed", org.apache.thrift.protocol.TType.LIST, (short)2);

    /**
     * Keyed by IScheme subclass; read and write index it with the protocol's getScheme(), so a
     * protocol reporting any class other than the two registered below gets null here and fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PayChangeValueStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PayChangeValueTupleSchemeFactory());
    }

    /**
     * Both fields are object references, so no separate isset bits are kept: null means unset, and
     * an empty list means set but empty.
     */
    private List<String> addedNos;
    private List<OrderPaySimpleInfo> removed;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ADDED_NOS((short)1, "addedNos"),
        REMOVED((short)2, "removed");

        /**
         * Filled once in the static block below from every constant, using each constant's wire
         * name as the key.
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
            // Returns null for an unknown id, which lets fieldForId report ids that this struct
            // does not define.
            switch(fieldId) {
                case 1: // ADDED_NOS
                    return ADDED_NOS;
                case 2: // REMOVED
                    return REMOVED;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // Unknown ids become an IllegalArgumentException that names the id, e.g. "Field 3
            // doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the wire names "addedNos" and "removed"; any other
            // string gives null.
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
     * Both fields are registered with DEFAULT requirement, so neither is required and validate has
     * nothing to enforce.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ADDED_NOS, new FieldMetaData("addedNos", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        tmpMap.put(_Fields.REMOVED, new FieldMetaData("removed", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPaySimpleInfo.class))));
        // Wrapped as unmodifiable so callers cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so Thrift metadata lookups by class can find
        // it.
        FieldMetaData.addStructMetaDataMap(PayChangeValue.class, metaDataMap);
    }

    public PayChangeValue() {
    }

    /**
     * Stores the caller's list references as given, without copying, so later changes to those
     * lists show through this object.
     */
    public PayChangeValue(List<String> addedNos, List<OrderPaySimpleInfo> removed) {
        this();
        this.addedNos = addedNos;
        this.removed = removed;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PayChangeValue(PayChangeValue other) {
        // Strings are immutable, so copying their references is enough; each OrderPaySimpleInfo
        // goes through its own copy constructor, so the two structs share no mutable elements. A
        // field unset in other stays null here rather than becoming an empty list.
        if (other.isSetAddedNos()) {
            List<String> addedNosCopy = new ArrayList<String>();
            for (String other_element : other.addedNos) {
                addedNosCopy.add(other_element);
            }
            this.addedNos = addedNosCopy;
        }
        if (other.isSetRemoved()) {
            List<OrderPaySimpleInfo> removedCopy = new ArrayList<OrderPaySimpleInfo>();
            for (OrderPaySimpleInfo other_element : other.removed) {
                removedCopy.add(new OrderPaySimpleInfo(other_element));
            }
            this.removed = removedCopy;
        }
    }

    @Override
    public PayChangeValue deepCopy() {
        // Delegates to the copy constructor, so the copy keeps the same set and unset state as
        // this object.
        return new PayChangeValue(this);
    }

    @Override
    public void clear() {
        // Resets both fields to null, which makes both of them unset.
        this.addedNos = null;
        this.removed = null;
    }

    public int getAddedNosSize() {
        // Returns 0 both when unset and when set to an empty list, so use isSetAddedNos to tell
        // those cases apart.
        return (this.addedNos == null) ? 0 : this.addedNos.size();
    }

    public java.util.Iterator<String> getAddedNosIterator() {
        // Returns null rather than an empty iterator when unset, so callers must check before
        // iterating.
        return (this.addedNos == null) ? null : this.addedNos.iterator();
    }

    public void addToAddedNos(String elem) {
        // Creates the list on the first add, so after any add the field counts as set.
        if (this.addedNos == null) {
            this.addedNos = new ArrayList<String>();
        }
        this.addedNos.add(elem);
    }

    public List<String> getAddedNos() {
        // Returns the live list, not a copy; changes through it alter this struct.
        return this.addedNos;
    }

    public PayChangeValue setAddedNos(List<String> addedNos) {
        // Returns this for chaining; passing null unsets the field.
        this.addedNos = addedNos;
        return this;
    }

    public void unsetAddedNos() {
        this.addedNos = null;
    }

    /** Returns true if field addedNos is set (has been assigned a value) and false otherwise */
    public boolean isSetAddedNos() {
        return this.addedNos != null;
    }

    /**
     * Passing true does nothing, because a field can only be made set by giving it a non-null
     * list; passing false clears the list.
     */
    public void setAddedNosIsSet(boolean value) {
        if (!value) {
            this.addedNos = null;
        }
    }

    public int getRemovedSize() {
        return (this.removed == null) ? 0 : this.removed.size();
    }

    public java.util.Iterator<OrderPaySimpleInfo> getRemovedIterator() {
        return (this.removed == null) ? null : this.removed.iterator();
    }

    /**
     * Same lazy creation as addToAddedNos: the first add makes removed set.
     */
    public void addToRemoved(OrderPaySimpleInfo elem) {
        if (this.removed == null) {
            this.removed = new ArrayList<OrderPaySimpleInfo>();
        }
        this.removed.add(elem);
    }

    public List<OrderPaySimpleInfo> getRemoved() {
        // Live list, same sharing rule as getAddedNos.
        return this.removed;
    }

    public PayChangeValue setRemoved(List<OrderPaySimpleInfo> removed) {
        this.removed = removed;
        return this;
    }

    public void unsetRemoved() {
        this.removed = null;
    }

    /** Returns true if field removed is set (has been assigned a value) and false otherwise */
    public boolean isSetRemoved() {
        return this.removed != null;
    }

    public void setRemovedIsSet(boolean value) {
        // As with addedNos, only false has an effect, which is to drop the list.
        if (!value) {
            this.removed = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. The cast is unchecked, so a list holding the wrong
        // element type is accepted here and only fails later, when an element is read as the
        // declared type.
        switch (field) {
            case ADDED_NOS:
                if (value == null) {
                    unsetAddedNos();
                } else {
                    setAddedNos((List<String>)value);
                }
                break;

            case REMOVED:
                if (value == null) {
                    unsetRemoved();
                } else {
                    setRemoved((List<OrderPaySimpleInfo>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the live list, or null when unset; a constant with no case here reaches the
        // IllegalStateException.
        switch (field) {
            case ADDED_NOS:
                return getAddedNos();

            case REMOVED:
                return getRemoved();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field with IllegalArgumentException before switching, since switching on
        // a null enum would throw a NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ADDED_NOS:
                return isSetAddedNos();
            case REMOVED:
                return isSetRemoved();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PayChangeValue)
            return this.equals((PayChangeValue)that);
        return false;
    }

    /**
     * Field by field, two unset values are equal, set versus unset is unequal, and two set lists
     * are compared with List.equals. For example, addedNos = [] against addedNos = null gives
     * false, because an empty list still counts as set.
     */
    public boolean equals(PayChangeValue that) {
        if (that == null)
            return false;

        boolean this_present_addedNos = true && this.isSetAddedNos();
        boolean that_present_addedNos = true && that.isSetAddedNos();
        if (this_present_addedNos || that_present_addedNos) {
            if (!(this_present_addedNos && that_present_addedNos))
                return false;
            if (!this.addedNos.equals(that.addedNos))
                return false;
        }

        boolean this_present_removed = true && this.isSetRemoved();
        boolean that_present_removed = true && that.isSetRemoved();
        if (this_present_removed || that_present_removed) {
            if (!(this_present_removed && that_present_removed))
                return false;
            if (!this.removed.equals(that.removed))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PayChangeValue other) {
        // When the classes differ, ordering falls back to their fully qualified class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset field sorts first: this unset and
        // other set gives a negative result.
        lastComparison = Boolean.valueOf(isSetAddedNos()).compareTo(other.isSetAddedNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddedNos()) {
            // Reached only when both sides are set, because the presence check above already
            // returned otherwise; TBaseHelper compares list sizes first and then elements in
            // order, so ["a"] sorts before ["a","b"].
            lastComparison = TBaseHelper.compareTo(addedNos, other.addedNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // removed is consulted only when addedNos ties, so addedNos has priority in the ordering.
        lastComparison = Boolean.valueOf(isSetRemoved()).compareTo(other.isSetRemoved());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemoved()) {
            lastComparison = TBaseHelper.compareTo(removed, other.removed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids other than 1 and 2.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the standard or tuple scheme according to the protocol, then fills this object
        // in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PayChangeValue(");

        sb.append("addedNos:");
        if (this.addedNos == null) {
            sb.append("null");
        } else {
            sb.append(this.addedNos);
        }
        sb.append(", ");
        sb.append("removed:");
        if (this.removed == null) {
            sb.append("null");
        } else {
            sb.append(this.removed);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because both fields are optional; read and write still call it so that any
     * check added here would run on both paths.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the compact Thrift encoding instead of default field
     * serialization; a TException is wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Must use the same protocol as writeObject, or the stream cannot be decoded.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PayChangeValueStandardSchemeFactory implements SchemeFactory {
        @Override
        public PayChangeValueStandardScheme getScheme() {
            // A new scheme object is returned on each call.
            return new PayChangeValueStandardScheme();
        }
    }

    private static class PayChangeValueStandardScheme extends StandardScheme<PayChangeValue> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PayChangeValue struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads fields until a STOP marker, so wire order does not matter and a field that is
            // absent keeps whatever value the struct already had.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ADDED_NOS
                        // An id that matches but carries a non-list type is skipped, not rejected,
                        // which leaves the field unchanged.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList addedNosList = iprot.readListBegin();
                                // Capacity is taken from the count in the list header, so the list
                                // is sized before its elements are read.
                                struct.addedNos = new ArrayList<String>(addedNosList.size);
                                String addedNo;
                                for (int i = 0; i < addedNosList.size; ++i)
                                {
                                    addedNo = iprot.readString();
                                    struct.addedNos.add(addedNo);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, since the list assigned just above is already
                            // non-null and so counts as set.
                            struct.setAddedNosIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REMOVED
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList removedList = iprot.readListBegin();
                                struct.removed = new ArrayList<OrderPaySimpleInfo>(removedList.size);
                                OrderPaySimpleInfo removedInfo;
                                for (int i = 0; i < removedList.size; ++i)
                                {
                                    // Each element is a fresh struct that reads its own fields
                                    // from the same protocol, which moves the stream past that
                                    // element.
                                    removedInfo = new OrderPaySimpleInfo();
                                    removedInfo.read(iprot);
                                    struct.removed.add(removedInfo);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemovedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped by type, so data that carries extra fields can
                    // still be read.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been consumed, so any failure leaves the stream
            // positioned past this struct.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PayChangeValue struct) throws org.apache.thrift.TException {
            // Runs before anything is written, so a failed check emits no partial struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely; a reader then leaves them at their current
            // value, null for a new struct.
            if (struct.addedNos != null) {
                if (struct.isSetAddedNos()) {
                    oprot.writeFieldBegin(ADDED_NOS_FIELD_DESC);
                    {
                        // The list header records element type STRING and the count before any
                        // element, which the reader uses to size its list.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.addedNos.size()));
                        for (String addedNo : struct.addedNos)
                        {
                            oprot.writeString(addedNo);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.removed != null) {
                if (struct.isSetRemoved()) {
                    oprot.writeFieldBegin(REMOVED_FIELD_DESC);
                    {
                        // Elements are marked STRUCT, and each one writes its own field set.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.removed.size()));
                        for (OrderPaySimpleInfo removedInfo : struct.removed)
                        {
                            removedInfo.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PayChangeValueTupleSchemeFactory implements SchemeFactory {
        @Override
        public PayChangeValueTupleScheme getScheme() {
            return new PayChangeValueTupleScheme();
        }
    }

    private static class PayChangeValueTupleScheme extends TupleScheme<PayChangeValue> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PayChangeValue struct) throws org.apache.thrift.TException {
            // This scheme works only with TTupleProtocol; any other protocol fails with a
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks addedNos and bit 1 marks removed, in field-id order.
            BitSet optionals = new BitSet();
            if (struct.isSetAddedNos()) {
                optionals.set(0);
            }
            if (struct.isSetRemoved()) {
                optionals.set(1);
            }
            // Exactly two bits are written; for example, with only removed set the mask is {1},
            // and only the removed list follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAddedNos()) {
                {
                    // No list header is written, only an i32 count, because the element type is
                    // fixed by this schema on both sides.
                    oprot.writeI32(struct.addedNos.size());
                    for (String addedNo : struct.addedNos)
                    {
                        oprot.writeString(addedNo);
                    }
                }
            }
            if (struct.isSetRemoved()) {
                {
                    oprot.writeI32(struct.removed.size());
                    for (OrderPaySimpleInfo removedInfo : struct.removed)
                    {
                        removedInfo.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PayChangeValue struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same two-bit mask. With no field ids on the wire, writer and reader must
            // agree on this exact field order and bit layout.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    // Builds a TList only to hold the element count read from the stream; no
                    // header is read here.
                    org.apache.thrift.protocol.TList addedNosList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.addedNos = new ArrayList<String>(addedNosList.size);
                    String addedNo;
                    for (int i = 0; i < addedNosList.size; ++i)
                    {
                        addedNo = iprot.readString();
                        struct.addedNos.add(addedNo);
                    }
                }
                struct.setAddedNosIsSet(true);
            }
            // A clear bit leaves removed untouched, so a reused struct keeps its previous value.
            if (incoming.get(1)) {
                {
                    // The count is read as an i32 first, and then that many OrderPaySimpleInfo
                    // structs are read in the same tuple encoding.
                    org.apache.thrift.protocol.TList removedList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.removed = new ArrayList<OrderPaySimpleInfo>(removedList.size);
                    OrderPaySimpleInfo removedInfo;
                    for (int i = 0; i < removedList.size; ++i)
                    {
                        removedInfo = new OrderPaySimpleInfo();
                        removedInfo.read(iprot);
                        struct.removed.add(removedInfo);
                    }
                }
                struct.setRemovedIsSet(true);
            }
        }
    }

}
