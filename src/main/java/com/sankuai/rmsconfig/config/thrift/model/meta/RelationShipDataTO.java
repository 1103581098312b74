/*
 * Holds a relationship name and a list of long child record ids, and turns them into Thrift
 * protocol bytes and back. A field counts as present exactly when it is non-null, and every check
 * (isSet, equals, compareTo and both encoders) follows that rule. read and write pick an encoder
 * by the protocol's scheme class. The standard encoder writes tagged fields ended by a stop marker
 * and skips fields it does not know. The tuple encoder writes a two-bit presence mask and then the
 * bare values. Java serialization is sent through the compact protocol, so the same encoders
 * handle that path too.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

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
 * Both fields are public, so code can assign them directly. Null is the only "unset" state, so an
 * empty list still counts as set.
 */
public class RelationShipDataTO implements Serializable, Cloneable, TBase<RelationShipDataTO, RelationShipDataTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("RelationShipDataTO");
    /**
     * The names and ids in these descriptors go into the standard encoder's field headers. Ids 1
     * and 2 must match the _Fields ids and the case labels in the standard read.
     */
    private static final TField CHILD_RELATION_SHIP_NAME_FIELD_DESC = new TField("childRelationShipName", (byte)11, (short)1);
    private static final TField CHILD_RECORD_IDS_FIELD_DESC = new TField("childRecordIds", (byte)15, (short)2);
    /**
     * Keyed by scheme class and filled once in the static block. read and write look up their
     * encoder here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only view of per-field metadata, also registered globally for this class in the static
     * block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public String childRelationShipName;
    public List<Long> childRecordIds;

    public RelationShipDataTO() {
    }

    /**
     * Both arguments are stored as given. The list is shared with the caller, not copied.
     */
    public RelationShipDataTO(String childRelationShipName, List<Long> childRecordIds) {
        this();
        this.childRelationShipName = childRelationShipName;
        this.childRecordIds = childRecordIds;
    }

    /**
     * The name is shared because String is immutable. The list is rebuilt into a new ArrayList
     * holding the same Long elements, so adding to either list later leaves the other alone. A
     * null list in other stays null here, and a null other throws NullPointerException.
     */
    public RelationShipDataTO(RelationShipDataTO other) {
        if (other.isSetChildRelationShipName()) {
            this.childRelationShipName = other.childRelationShipName;
        }

        if (other.isSetChildRecordIds()) {
            List<Long> __this__childRecordIds = new ArrayList();
            Iterator elementIterator = other.childRecordIds.iterator();

            while(elementIterator.hasNext()) {
                Long other_element = (Long)elementIterator.next();
                __this__childRecordIds.add(other_element);
            }

            this.childRecordIds = __this__childRecordIds;
        }

    }

    public RelationShipDataTO deepCopy() {
        return new RelationShipDataTO(this);
    }

    public void clear() {
        this.childRelationShipName = null;
        this.childRecordIds = null;
    }

    public String getChildRelationShipName() {
        return this.childRelationShipName;
    }

    public RelationShipDataTO setChildRelationShipName(String childRelationShipName) {
        this.childRelationShipName = childRelationShipName;
        return this;
    }

    public void unsetChildRelationShipName() {
        this.childRelationShipName = null;
    }

    public boolean isSetChildRelationShipName() {
        return this.childRelationShipName != null;
    }

    /**
     * Passing true does nothing, because presence is non-null-ness. The read paths assign the
     * field first and then call this with true; only false clears the field.
     */
    public void setChildRelationShipNameIsSet(boolean value) {
        if (!value) {
            this.childRelationShipName = null;
        }

    }

    /**
     * Returns 0 both when the list is null and when it is empty. Use isSetChildRecordIds to tell
     * those cases apart.
     */
    public int getChildRecordIdsSize() {
        return this.childRecordIds == null ? 0 : this.childRecordIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null.
     */
    public Iterator<Long> getChildRecordIdsIterator() {
        return this.childRecordIds == null ? null : this.childRecordIds.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset object makes the field set. The long is
     * boxed to Long on insertion.
     */
    public void addToChildRecordIds(long elem) {
        if (this.childRecordIds == null) {
            this.childRecordIds = new ArrayList();
        }

        this.childRecordIds.add(elem);
    }

    public List<Long> getChildRecordIds() {
        return this.childRecordIds;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes show up here and in anything
     * written afterwards.
     */
    public RelationShipDataTO setChildRecordIds(List<Long> childRecordIds) {
        this.childRecordIds = childRecordIds;
        return this;
    }

    public void unsetChildRecordIds() {
        this.childRecordIds = null;
    }

    public boolean isSetChildRecordIds() {
        return this.childRecordIds != null;
    }

    public void setChildRecordIdsIsSet(boolean value) {
        if (!value) {
            this.childRecordIds = null;
        }

    }

    /**
     * A null value unsets the field, and any other value is cast. A wrong type throws
     * ClassCastException. The list cast is unchecked, so a non-Long element only fails when a
     * writer casts it to Long. There is no default case, and a null field makes the enum switch
     * throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case CHILD_RELATION_SHIP_NAME:
                if (value == null) {
                    this.unsetChildRelationShipName();
                } else {
                    this.setChildRelationShipName((String)value);
                }
                break;
            case CHILD_RECORD_IDS:
                if (value == null) {
                    this.unsetChildRecordIds();
                } else {
                    this.setChildRecordIds((List)value);
                }
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case CHILD_RELATION_SHIP_NAME:
                return this.getChildRelationShipName();
            case CHILD_RECORD_IDS:
                return this.getChildRecordIds();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected explicitly here, unlike getFieldValue, where the switch itself
     * fails.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CHILD_RELATION_SHIP_NAME:
                    return this.isSetChildRelationShipName();
                case CHILD_RECORD_IDS:
                    return this.isSetChildRecordIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RelationShipDataTO ? this.equals((RelationShipDataTO)that) : false;
        }
    }

    /**
     * Two unset fields count as equal, and one set with one unset does not. Lists compare by
     * List.equals, which depends on order, so [1, 2] and [2, 1] differ.
     */
    public boolean equals(RelationShipDataTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_childRelationShipName = this.isSetChildRelationShipName();
            boolean that_present_childRelationShipName = that.isSetChildRelationShipName();
            if (this_present_childRelationShipName || that_present_childRelationShipName) {
                if (!this_present_childRelationShipName || !that_present_childRelationShipName) {
                    return false;
                }

                if (!this.childRelationShipName.equals(that.childRelationShipName)) {
                    return false;
                }
            }

            boolean this_present_childRecordIds = this.isSetChildRecordIds();
            boolean that_present_childRecordIds = that.isSetChildRecordIds();
            if (this_present_childRecordIds || that_present_childRecordIds) {
                if (!this_present_childRecordIds || !that_present_childRecordIds) {
                    return false;
                }

                if (!this.childRecordIds.equals(that.childRecordIds)) {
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
     * Compares the name, then the ids. For each field, presence is compared first: Boolean false
     * sorts before true, so an unset field orders before a set one. For example, a null name
     * against "a" gives false.compareTo(true), which is -1. Only when both are set are the values
     * compared. A null other throws at getClass.
     */
    public int compareTo(RelationShipDataTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetChildRelationShipName()).compareTo(other.isSetChildRelationShipName());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetChildRelationShipName()) {
                    lastComparison = TBaseHelper.compareTo(this.childRelationShipName, other.childRelationShipName);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetChildRecordIds()).compareTo(other.isSetChildRecordIds());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetChildRecordIds()) {
                        lastComparison = TBaseHelper.compareTo(this.childRecordIds, other.childRecordIds);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for ids other than 1 and 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up by the key from iprot.getScheme(). Only StandardScheme and TupleScheme are
     * registered, so any other key yields a null factory and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme-keyed lookup as read, with the same requirement that the protocol's
     * scheme be one of the two registered classes.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Unset fields print as "null", and the list prints through its own toString, for example
     * RelationShipDataTO(childRelationShipName:a, childRecordIds:[5, 6]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RelationShipDataTO(");
        sb.append("childRelationShipName:");
        if (this.childRelationShipName == null) {
            sb.append("null");
        } else {
            sb.append(this.childRelationShipName);
        }

        sb.append(", ");
        sb.append("childRecordIds:");
        if (this.childRecordIds == null) {
            sb.append("null");
        } else {
            sb.append(this.childRecordIds);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding through the stream instead of default
     * field serialization. Any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Fills this instance straight from the compact encoding. A field missing from the stream
     * stays at its default of null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs at class initialization, so both encoders and the metadata are in place before any
        // read or write can run.
        schemes.put(StandardScheme.class, new RelationShipDataTO.RelationShipDataTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RelationShipDataTO.RelationShipDataTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(RelationShipDataTO._Fields.CHILD_RELATION_SHIP_NAME, new FieldMetaData("childRelationShipName", (byte)3, new FieldValueMetaData((byte)11)));
        // The list metadata pairs list code 15 with element code 10, the same pair both encoders
        // write for the ids.
        tmpMap.put(RelationShipDataTO._Fields.CHILD_RECORD_IDS, new FieldMetaData("childRecordIds", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata map globally under this class, so lookups by class find the same
        // map.
        FieldMetaData.addStructMetaDataMap(RelationShipDataTO.class, metaDataMap);
    }

    /**
     * Writes no field ids and no stop marker. Both sides must agree on field order and on the
     * two-bit mask, so adding a field changes the wire layout for every peer.
     */
    private static class RelationShipDataTOTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (RelationShipDataTO)struct);
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (RelationShipDataTO)struct);
        }

        /**
         * Example: name "a" and ids [5, 6] set bits 0 and 1, then write the string "a", the count
         * 2, and the longs 5 and 6. With only the name set, just bit 0 is set and nothing follows
         * the string.
         */
        public void writeTuple(TProtocol prot, RelationShipDataTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetChildRelationShipName()) {
                optionals.set(0);
            }

            if (struct.isSetChildRecordIds()) {
                optionals.set(1);
            }

            // Width 2 covers bits 0 and 1. readTuple must read the same width or the values that
            // follow are misread.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetChildRelationShipName()) {
                oprot.writeString(struct.childRelationShipName);
            }

            if (struct.isSetChildRecordIds()) {
                // The count goes before the elements because nothing else marks the end of the
                // list; the reader loops exactly this many times.
                oprot.writeI32(struct.childRecordIds.size());
                Iterator idIterator = struct.childRecordIds.iterator();

                while(idIterator.hasNext()) {
                    Long id = (Long)idIterator.next();
                    // A null element in the list throws NullPointerException at longValue.
                    oprot.writeI64(id.longValue());
                }
            }

        }

        /**
         * A field whose bit is clear is left untouched, not cleared. Reading into an object that
         * already holds values keeps the old ones for absent fields.
         */
        public void readTuple(TProtocol prot, RelationShipDataTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.childRelationShipName = iprot.readString();
                struct.setChildRelationShipNameIsSet(true);
            }

            if (incoming.get(1)) {
                // The count comes straight from the stream and presizes the ArrayList. A negative
                // count throws IllegalArgumentException from the ArrayList constructor.
                TList list = new TList((byte)10, iprot.readI32());
                struct.childRecordIds = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    long id = iprot.readI64();
                    struct.childRecordIds.add(id);
                }

                struct.setChildRecordIdsIsSet(true);
            }

        }
    }

    /**
     * Returns a new encoder instance on every call.
     */
    private static class RelationShipDataTOTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return this.newTupleScheme();
        }

        public RelationShipDataTO.RelationShipDataTOTupleScheme newTupleScheme() {
            return new RelationShipDataTO.RelationShipDataTOTupleScheme();
        }
    }

    /**
     * Writes each present field with a header carrying its id and type code, ended by a stop
     * marker. The reader can therefore cope with fields in any order and with fields it does not
     * know.
     */
    private static class RelationShipDataTOStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase struct) throws TException {
            this.read(iprot, (RelationShipDataTO)struct);
        }

        /**
         * These TBase overloads only cast and delegate to the typed read and write below.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            this.write(oprot, (RelationShipDataTO)struct);
        }

        /**
         * Fields are read in any order until a header whose b is 0 ends the struct, and only then
         * does validate run. An id other than 1 or 2, or a known id whose header code differs from
         * its descriptor (11 for id 1, 15 for id 2), is passed to TProtocolUtil.skip and the loop
         * goes on. Extra or retyped fields from a peer therefore do not abort the read.
         */
        public void read(TProtocol iprot, RelationShipDataTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int i;
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            // Each id-1 field replaces the name, so if the stream repeats id 1,
                            // the last value wins.
                            struct.childRelationShipName = iprot.readString();
                            struct.setChildRelationShipNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // A fresh list is built for each id-2 field, so a repeated id 2
                            // replaces the earlier list rather than adding to it.
                            struct.childRecordIds = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                long id = iprot.readI64();
                                struct.childRecordIds.add(id);
                            }

                            // Must pair with readListBegin so protocols that track nesting stay in
                            // step.
                            iprot.readListEnd();
                            struct.setChildRecordIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, so each readFieldBegin has a
                // matching end.
                iprot.readFieldEnd();
            }
        }

        /**
         * A null field is left out entirely, and the reader then leaves it unset. An empty list is
         * still written as a field with count 0, so empty and null stay distinct after a round
         * trip.
         */
        public void write(TProtocol oprot, RelationShipDataTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RelationShipDataTO.STRUCT_DESC);
            if (struct.childRelationShipName != null) {
                oprot.writeFieldBegin(RelationShipDataTO.CHILD_RELATION_SHIP_NAME_FIELD_DESC);
                oprot.writeString(struct.childRelationShipName);
                oprot.writeFieldEnd();
            }

            if (struct.childRecordIds != null) {
                oprot.writeFieldBegin(RelationShipDataTO.CHILD_RECORD_IDS_FIELD_DESC);
                // The header carries element code 10 and the element count, which readListBegin
                // later returns as list.size.
                oprot.writeListBegin(new TList((byte)10, struct.childRecordIds.size()));
                Iterator idIterator = struct.childRecordIds.iterator();

                while(idIterator.hasNext()) {
                    Long id = (Long)idIterator.next();
                    oprot.writeI64(id.longValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is the header with type 0 that ends the read loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the tuple factory, this hands out a new encoder on every call.
     */
    private static class RelationShipDataTOStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return this.newStandardScheme();
        }

        public RelationShipDataTO.RelationShipDataTOStandardScheme newStandardScheme() {
            return new RelationShipDataTO.RelationShipDataTOStandardScheme();
        }
    }

    /**
     * Each constant carries the wire id and name used in the field descriptors and the metadata
     * map.
     */
    public static enum _Fields implements TFieldIdEnum {
        CHILD_RELATION_SHIP_NAME((short)1, "childRelationShipName"),
        CHILD_RECORD_IDS((short)2, "childRecordIds");

        /**
         * Filled by the static block below, after all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids. The standard read switches on the raw id and does not call
         * this.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CHILD_RELATION_SHIP_NAME;
                case 2:
                    return CHILD_RECORD_IDS;
                default:
                    return null;
            }
        }

        /**
         * Use this where an unknown id should fail fast instead of yielding null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup on the field names. Unknown names and null give null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Enum static initializers run after the constants are built, so every constant is in
            // byName before any lookup.
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = (_Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
