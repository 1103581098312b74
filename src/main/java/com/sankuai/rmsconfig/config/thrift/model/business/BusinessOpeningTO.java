/*
 * Holds a Thrift struct with two optional lists: integer week entries and OpeningHoursTO records.
 * A field counts as present only when its list is non-null. read and write pick a serializer from
 * the schemes map using the protocol's scheme class. The standard scheme writes tagged fields
 * ended by a stop marker. The tuple scheme writes a two-bit presence mask and then the bare lists.
 * Java serialization goes through the compact protocol by way of writeObject and readObject.
 * equals and compareTo both check presence first and contents second.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 营业时间
 */
public class BusinessOpeningTO implements Serializable, Cloneable, TBase<BusinessOpeningTO, BusinessOpeningTO._Fields> {
    /**
     * Struct name that writeStructBegin emits in the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("BusinessOpeningTO");

    /**
     * Type byte 15 is Thrift's LIST type. Ids 1 and 2 must match the _Fields ids and the case
     * labels in the standard reader, or fields will be skipped on read.
     */
    private static final TField WEEK_LIST_FIELD_DESC = new TField("weekList", (byte) 15, (short) 1);
    private static final TField OPENING_HOURS_LIST_FIELD_DESC = new TField("openingHoursList", (byte) 15, (short) 2);

    /**
     * Maps a scheme class to its factory. The static block fills it with exactly two entries, and
     * read and write look it up through the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Field metadata keyed by _Fields. It is built once in the static block below and is read-only
     * after that.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * 营业周列表
     */
    public List<Integer> weekList;
    /**
     * 营业时间列表
     */
    public List<OpeningHoursTO> openingHoursList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 营业周列表
         */
        WEEK_LIST((short) 1, "weekList"),
        /**
         * 营业时间列表
         */
        OPENING_HOURS_LIST((short) 2, "openingHoursList");

        /**
         * Built from getFieldName() in the static block below, so findByName only matches the
         * exact wire names "weekList" and "openingHoursList".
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
            // Only ids 1 and 2 resolve. Any other id, such as 3 from a newer peer, gives null.
            switch (fieldId) {
                case 1: // WEEK_LIST
                    return WEEK_LIST;
                case 2: // OPENING_HOURS_LIST
                    return OPENING_HOURS_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id throws instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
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
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        // An EnumMap is filled and then wrapped as unmodifiable. Registering it with FieldMetaData
        // lets generic Thrift code find this struct's field types by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.WEEK_LIST, new FieldMetaData("weekList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.OPENING_HOURS_LIST, new FieldMetaData("openingHoursList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, OpeningHoursTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BusinessOpeningTO.class, metaDataMap);
    }

    public BusinessOpeningTO() {
    }

    /**
     * Keeps the caller's list references as they are. Later changes made through either reference
     * show up in both places.
     */
    public BusinessOpeningTO(
            List<Integer> weekList,
            List<OpeningHoursTO> openingHoursList) {
        this();
        this.weekList = weekList;
        this.openingHoursList = openingHoursList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public BusinessOpeningTO(BusinessOpeningTO other) {
        // A null argument throws NullPointerException. Integer elements are shared because they
        // are immutable. Each OpeningHoursTO is copied through its own copy constructor. A field
        // that is unset in other stays null here.
        if (other.isSetWeekList()) {
            List<Integer> __this__weekList = new ArrayList<Integer>();
            for (Integer other_element : other.weekList) {
                __this__weekList.add(other_element);
            }
            this.weekList = __this__weekList;
        }
        if (other.isSetOpeningHoursList()) {
            List<OpeningHoursTO> __this__openingHoursList = new ArrayList<OpeningHoursTO>();
            for (OpeningHoursTO other_element : other.openingHoursList) {
                __this__openingHoursList.add(new OpeningHoursTO(other_element));
            }
            this.openingHoursList = __this__openingHoursList;
        }
    }

    public BusinessOpeningTO deepCopy() {
        return new BusinessOpeningTO(this);
    }

    @Override
    public void clear() {
        // Both fields return to the unset state, which is the same state the no-arg constructor
        // leaves.
        this.weekList = null;
        this.openingHoursList = null;
    }

    public int getWeekListSize() {
        // Returns 0 both for an unset list and for an empty one, so use isSetWeekList to tell them
        // apart.
        return (this.weekList == null) ? 0 : this.weekList.size();
    }

    public Iterator<Integer> getWeekListIterator() {
        // Returns null rather than an empty iterator when unset, so callers must check before
        // iterating.
        return (this.weekList == null) ? null : this.weekList.iterator();
    }

    /**
     * Creates the list on first use, which also marks the field as set. The int is autoboxed.
     */
    public void addToWeekList(int elem) {
        if (this.weekList == null) {
            this.weekList = new ArrayList<Integer>();
        }
        this.weekList.add(elem);
    }

    /**
     * 营业周列表
     */
    public List<Integer> getWeekList() {
        return this.weekList;
    }

    /**
     * 营业周列表
     */
    public BusinessOpeningTO setWeekList(List<Integer> weekList) {
        // Stores the reference without copying it. Passing null unsets the field.
        this.weekList = weekList;
        return this;
    }

    public void unsetWeekList() {
        this.weekList = null;
    }

    /**
     * Returns true if field weekList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWeekList() {
        return this.weekList != null;
    }

    /**
     * Passing true has no effect: presence comes only from a non-null list, so a field can only be
     * marked set by assigning a list.
     */
    public void setWeekListIsSet(boolean value) {
        if (!value) {
            this.weekList = null;
        }
    }

    /**
     * Returns 0 for both an unset list and an empty one, the same as getWeekListSize.
     */
    public int getOpeningHoursListSize() {
        return (this.openingHoursList == null) ? 0 : this.openingHoursList.size();
    }

    public Iterator<OpeningHoursTO> getOpeningHoursListIterator() {
        // Returns null when unset, the same as getWeekListIterator.
        return (this.openingHoursList == null) ? null : this.openingHoursList.iterator();
    }

    /**
     * Creates the list on first use, so after this call isSetOpeningHoursList returns true.
     */
    public void addToOpeningHoursList(OpeningHoursTO elem) {
        if (this.openingHoursList == null) {
            this.openingHoursList = new ArrayList<OpeningHoursTO>();
        }
        this.openingHoursList.add(elem);
    }

    /**
     * 营业时间列表
     */
    public List<OpeningHoursTO> getOpeningHoursList() {
        return this.openingHoursList;
    }

    /**
     * 营业时间列表
     */
    public BusinessOpeningTO setOpeningHoursList(List<OpeningHoursTO> openingHoursList) {
        // Stores the reference without copying it. Passing null unsets the field.
        this.openingHoursList = openingHoursList;
        return this;
    }

    public void unsetOpeningHoursList() {
        this.openingHoursList = null;
    }

    /**
     * Returns true if field openingHoursList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOpeningHoursList() {
        return this.openingHoursList != null;
    }

    /**
     * Passing true has no effect, for the same reason as setWeekListIsSet.
     */
    public void setOpeningHoursListIsSet(boolean value) {
        if (!value) {
            this.openingHoursList = null;
        }
    }

    /**
     * A null value unsets the field. The cast only checks that value is a List, because generic
     * element types are erased at runtime.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case WEEK_LIST:
                if (value == null) {
                    unsetWeekList();
                } else {
                    setWeekList((List<Integer>) value);
                }
                break;

            case OPENING_HOURS_LIST:
                if (value == null) {
                    unsetOpeningHoursList();
                } else {
                    setOpeningHoursList((List<OpeningHoursTO>) value);
                }
                break;

        }
    }

    /**
     * Returns the live list, or null when unset. A null field throws NullPointerException at the
     * switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case WEEK_LIST:
                return getWeekList();

            case OPENING_HOURS_LIST:
                return getOpeningHoursList();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly, so callers get IllegalArgumentException rather than a
        // NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case WEEK_LIST:
                return isSetWeekList();
            case OPENING_HOURS_LIST:
                return isSetOpeningHoursList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof BusinessOpeningTO)
            return this.equals((BusinessOpeningTO) that);
        return false;
    }

    public boolean equals(BusinessOpeningTO that) {
        if (that == null)
            return false;

        // Presence is compared first. Two unset fields count as equal, and one set field against
        // one unset field does not. Only when both are set does List.equals compare the elements
        // in order.
        boolean this_present_weekList = true && this.isSetWeekList();
        boolean that_present_weekList = true && that.isSetWeekList();
        if (this_present_weekList || that_present_weekList) {
            if (!(this_present_weekList && that_present_weekList))
                return false;
            if (!this.weekList.equals(that.weekList))
                return false;
        }

        // Same presence-then-content rule as above. OpeningHoursTO.equals decides whether each
        // pair of elements matches.
        boolean this_present_openingHoursList = true && this.isSetOpeningHoursList();
        boolean that_present_openingHoursList = true && that.isSetOpeningHoursList();
        if (this_present_openingHoursList || that_present_openingHoursList) {
            if (!(this_present_openingHoursList && that_present_openingHoursList))
                return false;
            if (!this.openingHoursList.equals(that.openingHoursList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0. This agrees with equals, since equal objects share a hash, but
        // all instances land in the same bucket.
        return 0;
    }

    @Override
    public int compareTo(BusinessOpeningTO other) {
        // When the runtime classes differ, such as a subclass against this class, the order comes
        // from the class names alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset field sorts first. For example,
        // this unset and other set gives a negative result.
        lastComparison = Boolean.valueOf(isSetWeekList()).compareTo(other.isSetWeekList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeekList()) {
            // TBaseHelper compares list sizes before elements. So [1,2,3] against [5] is positive
            // because 3 is greater than 1, whatever the element values.
            lastComparison = TBaseHelper.compareTo(this.weekList, other.weekList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The opening hours list is only compared when both weekList values tie, which makes
        // weekList the primary sort key.
        lastComparison = Boolean.valueOf(isSetOpeningHoursList()).compareTo(other.isSetOpeningHoursList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOpeningHoursList()) {
            // Elements are compared with TBaseHelper as well, which relies on OpeningHoursTO being
            // comparable.
            lastComparison = TBaseHelper.compareTo(this.openingHoursList, other.openingHoursList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the scheme class that the protocol reports to pick the standard or tuple reader. The
     * chosen reader fills this instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Picks the writer with the same lookup as read, so a tuple-written value must be read
        // back with a tuple protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints null for an unset list. Otherwise it uses the list's own toString, which includes
        // each OpeningHoursTO's toString.
        StringBuilder sb = new StringBuilder("BusinessOpeningTO(");

        sb.append("weekList:");
        if (this.weekList == null) {
            sb.append("null");
        } else {
            sb.append(this.weekList);
        }
        sb.append(", ");
        sb.append("openingHoursList:");
        if (this.openingHoursList == null) {
            sb.append("null");
        } else {
            sb.append(this.openingHoursList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields are DEFAULT requirement, so nothing is checked. It is still called after each
     * standard read and before each standard write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces Java's default field serialization with the compact protocol stream. A TException
     * is wrapped in IOException to fit the Serializable contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Fills the fields from the compact protocol stream. This must stay symmetric with
     * writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public BusinessOpeningTOStandardScheme getScheme() {
            return new BusinessOpeningTOStandardScheme();
        }
    }

    /**
     * Reads tagged fields until a STOP marker. Unknown ids, and known ids with an unexpected wire
     * type, are skipped, so extra or mistyped fields from a peer do not fail the read.
     */
    private static class BusinessOpeningTOStandardScheme extends StandardScheme<BusinessOpeningTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, BusinessOpeningTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // WEEK_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                                // The list is presized to the element count declared on the wire,
                                // then filled with that many i32 values.
                                struct.weekList = new ArrayList<Integer>(tList.size);
                                for (int i = 0; i < tList.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.weekList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list was already assigned above, so this call does not change
                            // presence.
                            struct.setWeekListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OPENING_HOURS_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                                // Each element is a nested struct that reads itself from the same
                                // protocol, in wire order.
                                struct.openingHoursList = new ArrayList<OpeningHoursTO>(tList.size);
                                for (int i = 0; i < tList.size; ++i) {
                                    OpeningHoursTO elem;
                                    elem = new OpeningHoursTO();
                                    elem.read(iprot);
                                    struct.openingHoursList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOpeningHoursListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // The end of each field is consumed, including skipped fields, so the next
                // readFieldBegin starts at the right place.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, BusinessOpeningTO struct) throws org.apache.thrift.TException {
            // An unset field is left out of the output entirely, so a reader sees it as absent
            // rather than empty. An empty list is still written, with size 0.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.weekList != null) {
                oprot.writeFieldBegin(WEEK_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.weekList.size()));
                    // Each Integer is unboxed to int here, so a null element in weekList throws
                    // NullPointerException during the write.
                    for (int item : struct.weekList) {
                        oprot.writeI32(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.openingHoursList != null) {
                oprot.writeFieldBegin(OPENING_HOURS_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.openingHoursList.size()));
                    for (OpeningHoursTO item : struct.openingHoursList) {
                        // Each OpeningHoursTO writes itself inline. A null element would fail
                        // here.
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop. Without it, the reader would
            // read into the following data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public BusinessOpeningTOTupleScheme getScheme() {
            return new BusinessOpeningTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types. Fields are identified only by bit position and order, so both
     * sides must agree on this exact layout.
     */
    private static class BusinessOpeningTOTupleScheme extends TupleScheme<BusinessOpeningTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, BusinessOpeningTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bit 0 means weekList follows and bit 1 means openingHoursList follows. A clear bit
            // leaves that field unset.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The element count comes as a plain i32, with no list header or element type on
                // the wire.
                org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                struct.weekList = new ArrayList<Integer>(tList.size);
                for (int i = 0; i < tList.size; ++i) {
                    int elem;
                    elem = iprot.readI32();
                    struct.weekList.add(elem);
                }
                struct.setWeekListIsSet(true);
            }
            if (incoming.get(1)) {
                // The element type here is fixed locally rather than read from the stream.
                org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                struct.openingHoursList = new ArrayList<OpeningHoursTO>(tList.size);
                for (int i = 0; i < tList.size; ++i) {
                    OpeningHoursTO elem;
                    elem = new OpeningHoursTO();
                    elem.read(iprot);
                    struct.openingHoursList.add(elem);
                }
                struct.setOpeningHoursListIsSet(true);
            }
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, BusinessOpeningTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one bit per field that is present
            BitSet optionals = new BitSet();
            if (struct.isSetWeekList()) {
                optionals.set(0);
            }
            if (struct.isSetOpeningHoursList()) {
                optionals.set(1);
            }
            // The mask is written with a width of 2, which must match readBitSet(2) on the reading
            // side.
            oprot.writeBitSet(optionals, 2);
            // Values must be written in the same order as the mask bits, weekList first, because
            // the reader consumes them in that order.
            if (struct.isSetWeekList()) {
                oprot.writeI32(struct.weekList.size());
                for (int item : struct.weekList) {
                    oprot.writeI32(item);
                }
            }
            if (struct.isSetOpeningHoursList()) {
                // The count comes first, then each struct written through its own scheme,
                // mirroring what the tuple reader expects.
                oprot.writeI32(struct.openingHoursList.size());
                for (OpeningHoursTO item : struct.openingHoursList) {
                    item.write(oprot);
                }
            }
        }
    }

}
