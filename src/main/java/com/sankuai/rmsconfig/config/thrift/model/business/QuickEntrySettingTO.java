/*
 * Holds a Thrift struct whose single field is a list of QuickEntryItemTO, and moves it to and from
 * Thrift protocols and Java serialization. A null list means the field is unset; the accessors,
 * equals, compareTo and both wire schemes all test presence through that null check, and an empty
 * list counts as set. read and write look up a scheme factory in the static schemes map, keyed by
 * the protocol's scheme class. The standard scheme handles field-tagged protocols and the tuple
 * scheme handles TTupleProtocol. Java serialization reuses the same path by wrapping the object
 * streams in a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class QuickEntrySettingTO implements Serializable, Cloneable, TBase<QuickEntrySettingTO, QuickEntrySettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("QuickEntrySettingTO");
    /**
     * Field id 1 with type 15 (list); the standard writer emits this header before the list, and
     * the standard reader matches incoming fields against the same id.
     */
    private static final TField QUICK_ENTRY_ITEMS_FIELD_DESC = new TField("quickEntryItems", (byte) 15, (short) 1);

    /**
     * Maps a protocol's scheme class to the factory that builds its reader and writer; it is
     * filled once in the static block and afterwards only read, by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Presence is carried by nullness alone: null means unset, and an empty list still counts as
     * set and is sent on the wire.
     */
    public List<QuickEntryItemTO> quickEntryItems;

    /**
     * Metadata for each field of this struct.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new QuickEntrySettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QuickEntrySettingTupleSchemeFactory());
        // Requirement code 3 is Thrift's default requirement, and the value is described as a list
        // (15) of structs (12) of QuickEntryItemTO; the frozen map is registered so that Thrift's
        // metadata lookup by class can find it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.QUICK_ENTRY_ITEMS, new FieldMetaData("quickEntryItems", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, QuickEntryItemTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QuickEntrySettingTO.class, metaDataMap);
    }

    public QuickEntrySettingTO() {
    }

    /**
     * Stores the given list by reference, so later changes to the caller's list show through here;
     * a null argument leaves the field unset.
     */
    public QuickEntrySettingTO(
            List<QuickEntryItemTO> quickEntryItems) {
        this();
        this.quickEntryItems = quickEntryItems;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public QuickEntrySettingTO(QuickEntrySettingTO other) {
        // Builds each element with QuickEntryItemTO's copy constructor, so the new list holds new
        // item objects rather than other's; an unset source leaves this field null rather than
        // empty.
        if (other.isSetQuickEntryItems()) {
            List<QuickEntryItemTO> __this__quickEntryItems = new ArrayList<QuickEntryItemTO>();
            for (QuickEntryItemTO other_element : other.quickEntryItems) {
                __this__quickEntryItems.add(new QuickEntryItemTO(other_element));
            }
            this.quickEntryItems = __this__quickEntryItems;
        }
    }

    public QuickEntrySettingTO deepCopy() {
        return new QuickEntrySettingTO(this);
    }

    /**
     * Unsets the only field, so the object then writes as a struct with no fields.
     */
    @Override
    public void clear() {
        this.quickEntryItems = null;
    }

    /**
     * Returns 0 both for an unset field and for an empty list, so callers that must tell these
     * apart need isSetQuickEntryItems.
     */
    public int getQuickEntryItemsSize() {
        return (this.quickEntryItems == null) ? 0 : this.quickEntryItems.size();
    }

    /**
     * Returns null, not an empty iterator, when the field is unset, so callers must check before
     * iterating.
     */
    public java.util.Iterator<QuickEntryItemTO> getQuickEntryItemsIterator() {
        return (this.quickEntryItems == null) ? null : this.quickEntryItems.iterator();
    }

    /**
     * Creates the list on the first add, which also marks the field set.
     */
    public void addToQuickEntryItems(QuickEntryItemTO elem) {
        if (this.quickEntryItems == null) {
            this.quickEntryItems = new ArrayList<QuickEntryItemTO>();
        }
        this.quickEntryItems.add(elem);
    }

    public List<QuickEntryItemTO> getQuickEntryItems() {
        return this.quickEntryItems;
    }

    /**
     * Keeps the list by reference and returns this so that calls can be chained.
     */
    public QuickEntrySettingTO setQuickEntryItems(List<QuickEntryItemTO> quickEntryItems) {
        this.quickEntryItems = quickEntryItems;
        return this;
    }

    public void unsetQuickEntryItems() {
        this.quickEntryItems = null;
    }

    /**
     * Returns true if field quickEntryItems is set (has been assigned a value) and false otherwise
     */
    public boolean isSetQuickEntryItems() {
        return this.quickEntryItems != null;
    }

    /**
     * Only false has an effect: with no separate flag, true cannot mark the field set without a
     * list, which is why the readers assign the list before calling this.
     */
    public void setQuickEntryItemsIsSet(boolean value) {
        if (!value) {
            this.quickEntryItems = null;
        }
    }

    /**
     * Generic setter driven by the _Fields enum: null unsets the field, and any other value must
     * be a List, which is stored without checking its element type.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case QUICK_ENTRY_ITEMS:
                if (value == null) {
                    unsetQuickEntryItems();
                } else {
                    setQuickEntryItems((List<QuickEntryItemTO>) value);
                }
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case QUICK_ENTRY_ITEMS:
                return getQuickEntryItems();
        }
        // Any _Fields value that has no case in the switch ends in this exception.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case QUICK_ENTRY_ITEMS:
                return isSetQuickEntryItems();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof QuickEntrySettingTO)
            return this.equals((QuickEntrySettingTO) that);
        return false;
    }

    /**
     * Two instances are equal when both lists are unset, or when both are set and List.equals
     * matches them element by element in order; one set and one unset are unequal even if the set
     * list is empty.
     */
    public boolean equals(QuickEntrySettingTO that) {
        if (that == null)
            return false;

        boolean this_present_quickEntryItems = true && this.isSetQuickEntryItems();
        boolean that_present_quickEntryItems = true && that.isSetQuickEntryItems();
        if (this_present_quickEntryItems || that_present_quickEntryItems) {
            if (!(this_present_quickEntryItems && that_present_quickEntryItems))
                return false;
            if (!this.quickEntryItems.equals(that.quickEntryItems))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(QuickEntrySettingTO other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set because false compares below true; for example, an unset instance
        // compared with one holding an empty list gives a negative result.
        lastComparison = Boolean.valueOf(isSetQuickEntryItems()).compareTo(other.isSetQuickEntryItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuickEntryItems()) {
            // Both lists are set here, and TBaseHelper decides their order.
            lastComparison = TBaseHelper.compareTo(this.quickEntryItems, other.quickEntryItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, and the matching factory builds a new scheme
        // object on each call; a protocol reporting any other scheme class gets null from the map
        // and fails with NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuickEntrySettingTO(");
        sb.append("quickEntryItems:");
        if (this.quickEntryItems == null) {
            sb.append("null");
        } else {
            sb.append(this.quickEntryItems);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this never throws, though both standard-scheme paths still call it
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with Thrift compact encoding; TCompactProtocol reports
     * the standard scheme, so the field-tagged writer runs.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads the compact bytes written by writeObject into this instance; a TException becomes an
     * IOException that keeps it as the cause.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Thrift field id 1 and its wire name; findByThriftId and byName must stay in step with
         * these values.
         */
        QUICK_ENTRY_ITEMS((short) 1, "quickEntryItems");

        /**
         * Filled once from every constant when the enum initializes; findByName returns null for
         * an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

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

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // QUICK_ENTRY_ITEMS
                    return QUICK_ENTRY_ITEMS;
                default:
                    return null;
            }
        }

        /**
         * Like findByThriftId, but an unknown id throws instead of returning null; for example, id
         * 2 gives "Field 2 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class QuickEntrySettingStandardSchemeFactory implements SchemeFactory {
        public QuickEntrySettingStandardScheme getScheme() {
            return new QuickEntrySettingStandardScheme();
        }
    }

    private static class QuickEntrySettingStandardScheme extends StandardScheme<QuickEntrySettingTO> {

        /**
         * Loops over tagged fields until the stop field, so fields may arrive in any order and
         * unknown ids are skipped by their wire type; data carrying extra fields can therefore
         * still be read.
         */
        public void read(TProtocol iprot, QuickEntrySettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // QUICK_ENTRY_ITEMS

                        // type 15 is a list
                        if (schemeField.type == 15) {
                            {
                                // A field with id 1 but another type is skipped rather than
                                // rejected, which leaves the list unset. The list is presized from
                                // the count in the header, and each element reads itself from the
                                // same protocol, so the stream stays aligned item by item.
                                TList list = iprot.readListBegin();
                                struct.quickEntryItems = new ArrayList<QuickEntryItemTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    QuickEntryItemTO element;
                                    element = new QuickEntryItemTO();
                                    element.read(iprot);
                                    struct.quickEntryItems.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // With true this call has no effect; the assignment of the list above
                            // is what marks the field set.
                            struct.setQuickEntryItemsIsSet(true);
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

            struct.validate();
        }

        /**
         * Writes the field only when the list is non-null, so an unset field is absent on the wire
         * and reads back as null, while an empty list is written with count 0 and reads back as an
         * empty, set list.
         */
        public void write(TProtocol oprot, QuickEntrySettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.quickEntryItems != null) {
                oprot.writeFieldBegin(QUICK_ENTRY_ITEMS_FIELD_DESC);
                {
                    // element type 12 is a struct
                    oprot.writeListBegin(new TList((byte) 12, struct.quickEntryItems.size()));
                    for (QuickEntryItemTO item : struct.quickEntryItems) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class QuickEntrySettingTupleSchemeFactory implements SchemeFactory {
        public QuickEntrySettingTupleScheme getScheme() {
            return new QuickEntrySettingTupleScheme();
        }
    }

    private static class QuickEntrySettingTupleScheme extends TupleScheme<QuickEntrySettingTO> {

        /**
         * The tuple form carries no field headers: a one-bit presence mask comes first, then, only
         * if bit 0 is set, a 32-bit count followed by each item. Reader and writer must agree on
         * bit order and field order, so both sides need the same struct definition.
         */
        @Override
        public void write(TProtocol prot, QuickEntrySettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetQuickEntryItems()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetQuickEntryItems()) {
                {
                    oprot.writeI32(struct.quickEntryItems.size());
                    for (QuickEntryItemTO item : struct.quickEntryItems) {
                        item.write(oprot);
                    }
                }
            }
        }

        /**
         * Mirrors the tuple writer: reads the one-bit mask and, only if bit 0 is set, the count
         * and that many items. Element type 12 is filled in locally because the tuple form does
         * not send it, and a clear bit leaves any existing list untouched.
         */
        @Override
        public void read(TProtocol prot, QuickEntrySettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.quickEntryItems = new ArrayList<QuickEntryItemTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        QuickEntryItemTO element;
                        element = new QuickEntryItemTO();
                        element.read(iprot);
                        struct.quickEntryItems.add(element);
                    }
                }
                struct.setQuickEntryItemsIsSet(true);
            }
        }
    }

}
