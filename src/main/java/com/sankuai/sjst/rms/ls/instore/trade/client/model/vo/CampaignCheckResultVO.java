/*
 * Holds a boolean flag, orderHasChanged, and a list of strings, unAvailableCampaignList, and reads
 * and writes them with Apache Thrift. The protocol's scheme class picks one of two codecs. The
 * standard scheme writes tagged fields with ids 1 and 2 and a stop marker. The tuple scheme writes
 * a two-bit presence mask and then only the values that are present. Presence of the primitive
 * flag is kept in a bit set, and the list counts as present whenever it is non-null. Java
 * serialization goes through the compact protocol, so it uses the same scheme code.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

/**
 * Implements TBase so that any Thrift protocol can read and write it; it also gives field-by-field
 * equality, ordering and copying.
 */
public class CampaignCheckResultVO implements Serializable, Cloneable, org.apache.thrift.TBase<CampaignCheckResultVO, CampaignCheckResultVO._Fields> {

    /**
     * The standard scheme passes this to writeStructBegin; it carries only the struct name.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CampaignCheckResultVO");

    /**
     * Ids 1 and 2 must match the _Fields constants and the case labels in both read paths; peers
     * decode fields by these ids and types.
     */
    private static final org.apache.thrift.protocol.TField ORDER_HAS_CHANGED_FIELD_DESC = new org.apache.thrift.protocol.TField("orderHasChanged", org.apache.thrift.protocol.TType.BOOL, (short)1);
    private static final org.apache.thrift.protocol.TField UN_AVAILABLE_CAMPAIGN_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("unAvailableCampaignList", org.apache.thrift.protocol.TType.LIST, (short)2);

    /**
     * Keyed by scheme class; read and write look up iprot.getScheme() here, so a protocol
     * reporting any other scheme class gets null from this map.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CampaignCheckResultVOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CampaignCheckResultVOTupleSchemeFactory());
    }

    /**
     * A primitive that defaults to false, so it cannot show whether it was assigned; the bit set
     * below records that.
     */
    private boolean orderHasChanged;
    /**
     * Null means the field is unset; every presence check on this field is a null check.
     */
    private List<String> unAvailableCampaignList;

    // bit index tracking whether the primitive orderHasChanged was assigned
    private static final int __ORDERHASCHANGED_ISSET_ID = 0;
    /**
     * Replaced in readObject, because Java deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ORDER_HAS_CHANGED((short)1, "orderHasChanged"),
        UN_AVAILABLE_CAMPAIGN_LIST((short)2, "unAvailableCampaignList");

        /**
         * Filled once from every constant when the enum is initialized, so lookups by wire name
         * need no scan.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids return null rather than throwing; for example, id 3 gives null, and
         * fieldForId passes that on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_HAS_CHANGED;
                case 2:
                    return UN_AVAILABLE_CAMPAIGN_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 3 raises IllegalArgumentException naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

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
     * Read-only map of each field's requirement and wire type; the static block also registers it
     * with FieldMetaData under this class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ORDER_HAS_CHANGED, new org.apache.thrift.meta_data.FieldMetaData("orderHasChanged", org.apache.thrift.TFieldRequirementType.DEFAULT, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.UN_AVAILABLE_CAMPAIGN_LIST, new org.apache.thrift.meta_data.FieldMetaData("unAvailableCampaignList", org.apache.thrift.TFieldRequirementType.DEFAULT, new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CampaignCheckResultVO.class, metaDataMap);
    }

    public CampaignCheckResultVO() {
    }

    /**
     * Marks the flag as set even when the value passed is false; the list is stored as given, not
     * copied.
     */
    public CampaignCheckResultVO(
            boolean orderHasChanged,
            List<String> unAvailableCampaignList)
    {
        this();
        this.orderHasChanged = orderHasChanged;
        setOrderHasChangedIsSet(true);
        this.unAvailableCampaignList = unAvailableCampaignList;
    }

    /**
     * Copies the presence bits first so the flag keeps the other object's set or unset state. The
     * list is rebuilt into a new ArrayList, so later changes to either list do not reach the
     * other. A null list stays null.
     */
    public CampaignCheckResultVO(CampaignCheckResultVO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderHasChanged = other.orderHasChanged;
        if (other.isSetUnAvailableCampaignList()) {
            List<String> __this__unAvailableCampaignList = new ArrayList<String>();
            for (String other_element : other.unAvailableCampaignList) {
                __this__unAvailableCampaignList.add(other_element);
            }
            this.unAvailableCampaignList = __this__unAvailableCampaignList;
        }
    }

    public CampaignCheckResultVO deepCopy() {
        return new CampaignCheckResultVO(this);
    }

    @Override
    public void clear() {
        // Clears the presence bit and resets the value, leaving the object as a new one built with
        // the no-argument constructor.
        setOrderHasChangedIsSet(false);
        this.orderHasChanged = false;
        this.unAvailableCampaignList = null;
    }

    public boolean isOrderHasChanged() {
        return this.orderHasChanged;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CampaignCheckResultVO setOrderHasChanged(boolean orderHasChanged) {
        this.orderHasChanged = orderHasChanged;
        setOrderHasChangedIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; isOrderHasChanged still returns the last value stored.
     */
    public void unsetOrderHasChanged() {
        __isset_bit_vector.clear(__ORDERHASCHANGED_ISSET_ID);
    }

    /** Returns true if field orderHasChanged is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderHasChanged() {
        return __isset_bit_vector.get(__ORDERHASCHANGED_ISSET_ID);
    }

    public void setOrderHasChangedIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERHASCHANGED_ISSET_ID, value);
    }

    /**
     * Returns 0 for an unset (null) list, so callers need no null check.
     */
    public int getUnAvailableCampaignListSize() {
        return (this.unAvailableCampaignList == null) ? 0 : this.unAvailableCampaignList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<String> getUnAvailableCampaignListIterator() {
        return (this.unAvailableCampaignList == null) ? null : this.unAvailableCampaignList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set.
     */
    public void addToUnAvailableCampaignList(String elem) {
        if (this.unAvailableCampaignList == null) {
            this.unAvailableCampaignList = new ArrayList<String>();
        }
        this.unAvailableCampaignList.add(elem);
    }

    /**
     * Returns the held list itself, so changes made through it change this object.
     */
    public List<String> getUnAvailableCampaignList() {
        return this.unAvailableCampaignList;
    }

    public CampaignCheckResultVO setUnAvailableCampaignList(List<String> unAvailableCampaignList) {
        this.unAvailableCampaignList = unAvailableCampaignList;
        return this;
    }

    public void unsetUnAvailableCampaignList() {
        this.unAvailableCampaignList = null;
    }

    public boolean isSetUnAvailableCampaignList() {
        return this.unAvailableCampaignList != null;
    }

    /**
     * Passing true does nothing, because presence follows from the list being non-null; false
     * drops the list.
     */
    public void setUnAvailableCampaignListIsSet(boolean value) {
        if (!value) {
            this.unAvailableCampaignList = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast, so a wrong type throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_HAS_CHANGED:
                if (value == null) {
                    unsetOrderHasChanged();
                } else {
                    setOrderHasChanged((Boolean)value);
                }
                break;

            case UN_AVAILABLE_CAMPAIGN_LIST:
                if (value == null) {
                    unsetUnAvailableCampaignList();
                } else {
                    setUnAvailableCampaignList((List<String>)value);
                }
                break;

        }
    }

    /**
     * The flag is boxed and returned even when its presence bit is clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_HAS_CHANGED:
                return isOrderHasChanged();

            case UN_AVAILABLE_CAMPAIGN_LIST:
                return getUnAvailableCampaignList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_HAS_CHANGED:
                return isSetOrderHasChanged();
            case UN_AVAILABLE_CAMPAIGN_LIST:
                return isSetUnAvailableCampaignList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CampaignCheckResultVO)
            return this.equals((CampaignCheckResultVO)that);
        return false;
    }

    public boolean equals(CampaignCheckResultVO that) {
        if (that == null)
            return false;

        // The flag is treated as present on both sides, so equality compares only its values: an
        // unset false equals a set false.
        boolean this_present_orderHasChanged = true;
        boolean that_present_orderHasChanged = true;
        if (this_present_orderHasChanged || that_present_orderHasChanged) {
            if (!(this_present_orderHasChanged && that_present_orderHasChanged))
                return false;
            if (this.orderHasChanged != that.orderHasChanged)
                return false;
        }

        // Lists are present when non-null; one null and one non-null are unequal, and two non-null
        // lists are compared with List.equals.
        boolean this_present_unAvailableCampaignList = true && this.isSetUnAvailableCampaignList();
        boolean that_present_unAvailableCampaignList = true && that.isSetUnAvailableCampaignList();
        if (this_present_unAvailableCampaignList || that_present_unAvailableCampaignList) {
            if (!(this_present_unAvailableCampaignList && that_present_unAvailableCampaignList))
                return false;
            if (!this.unAvailableCampaignList.equals(that.unAvailableCampaignList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so objects that are equal under equals always have equal
        // hashes.
        return 0;
    }

    @Override
    public int compareTo(CampaignCheckResultVO other) {
        // Objects of different classes are ordered by class name before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Presence is compared first, and since false sorts before true an unset flag orders
        // before a set one; values are compared only when both are set.
        lastComparison = Boolean.valueOf(isSetOrderHasChanged()).compareTo(other.isSetOrderHasChanged());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderHasChanged()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderHasChanged, other.orderHasChanged);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The list follows the same rule: a null list orders before a non-null one.
        lastComparison = Boolean.valueOf(isSetUnAvailableCampaignList()).compareTo(other.isSetUnAvailableCampaignList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnAvailableCampaignList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unAvailableCampaignList, other.unAvailableCampaignList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids this struct does not declare.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the standard or tuple scheme by the protocol's scheme class and decodes into
        // this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Encodes through the same scheme lookup as read.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CampaignCheckResultVO(");
        boolean first = true;

        sb.append("orderHasChanged:");
        // The flag is printed whether or not its presence bit is set.
        sb.append(this.orderHasChanged);
        first = false;
        if (!first) sb.append(", ");
        sb.append("unAvailableCampaignList:");
        if (this.unAvailableCampaignList == null) {
            sb.append("null");
        } else {
            sb.append(this.unAvailableCampaignList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this checks nothing; both schemes still call it before writing and
     * after reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the compact Thrift form; a TException is wrapped in an
     * IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads back the compact form that writeObject produced, filling this object field by
            // field.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class CampaignCheckResultVOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public CampaignCheckResultVOStandardScheme getScheme() {
            return new CampaignCheckResultVOStandardScheme();
        }
    }

    private static class CampaignCheckResultVOStandardScheme extends org.apache.thrift.scheme.StandardScheme<CampaignCheckResultVO> {

        /**
         * Reads field headers until a STOP field, handling each by id and type.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CampaignCheckResultVO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_HAS_CHANGED
                        // A field whose wire type does not match, or whose id is unknown, is
                        // passed to TProtocolUtil.skip with its type, and the struct field keeps its
                        // previous value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            // Reading the flag marks it set, whatever its value.
                            struct.orderHasChanged = iprot.readBool();
                            struct.setOrderHasChangedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // UN_AVAILABLE_CAMPAIGN_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Replaces any earlier list with a new one sized to the declared
                                // element count, then reads that many strings.
                                struct.unAvailableCampaignList = new ArrayList<String>(list.size);
                                String element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = iprot.readString();
                                    struct.unAvailableCampaignList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // The list was just assigned, so it is already non-null and this call
                            // does nothing.
                            struct.setUnAvailableCampaignListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, including skipped ones, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is read, so it sees every decoded field.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, CampaignCheckResultVO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_HAS_CHANGED_FIELD_DESC);
            // The flag is written every time, even when unset; for example, an unset false is sent
            // as false, and the reader then marks it set.
            oprot.writeBool(struct.orderHasChanged);
            oprot.writeFieldEnd();
            // A null list is left out of the output entirely, so the reader keeps whatever list it
            // already had.
            if (struct.unAvailableCampaignList != null) {
                oprot.writeFieldBegin(UN_AVAILABLE_CAMPAIGN_LIST_FIELD_DESC);
                {
                    // The list header carries the element type STRING and the count, which the
                    // reader uses to presize its list.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.unAvailableCampaignList.size()));
                    for (String element : struct.unAvailableCampaignList)
                    {
                        oprot.writeString(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct; the standard reader loops until it sees one.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CampaignCheckResultVOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public CampaignCheckResultVOTupleScheme getScheme() {
            return new CampaignCheckResultVOTupleScheme();
        }
    }

    private static class CampaignCheckResultVOTupleScheme extends org.apache.thrift.scheme.TupleScheme<CampaignCheckResultVO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CampaignCheckResultVO struct) throws org.apache.thrift.TException {
            // The tuple scheme only works with a TTupleProtocol; any other protocol fails this
            // cast.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit 0 stands for the flag and bit 1 for the list; read checks the same positions in
            // the same order.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderHasChanged()) {
                optionals.set(0);
            }
            if (struct.isSetUnAvailableCampaignList()) {
                optionals.set(1);
            }
            // Exactly two bits are written. For example, a set flag with a null list writes only
            // bit 0, followed by a single boolean.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderHasChanged()) {
                oprot.writeBool(struct.orderHasChanged);
            }
            if (struct.isSetUnAvailableCampaignList()) {
                {
                    // Only the count is written, with no element type, because both sides know the
                    // elements are strings.
                    oprot.writeI32(struct.unAvailableCampaignList.size());
                    for (String element : struct.unAvailableCampaignList)
                    {
                        oprot.writeString(element);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CampaignCheckResultVO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Must read the same two bits that write sent, then the values in the same order: flag
            // first, then list.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderHasChanged = iprot.readBool();
                struct.setOrderHasChangedIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList here only carries the count read from the stream into the loop
                    // below.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.unAvailableCampaignList = new ArrayList<String>(list.size);
                    String element;
                    for (int i = 0; i < list.size; ++i)
                    {
                        element = iprot.readString();
                        struct.unAvailableCampaignList.add(element);
                    }
                }
                // The list is non-null at this point, so this call leaves it unchanged.
                struct.setUnAvailableCampaignListIsSet(true);
            }
        }
    }

}
