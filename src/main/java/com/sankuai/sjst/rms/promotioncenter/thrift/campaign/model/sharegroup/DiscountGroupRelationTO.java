/*
 * Holds a list of discount group ids together with an int relation, and moves them through Apache
 * Thrift in two encodings. read and write look up the protocol's scheme class in the static
 * schemes map. They hand the struct either to the standard scheme, which writes tagged fields and
 * skips unknown ones, or to the tuple scheme, which writes the count, the ids and the relation
 * back to back with no tags. The list counts as present when it is non-null, while relation's
 * presence lives in bit 0 of __isset_bit_vector, which the setters, readers and compareTo consult.
 * Java serialization is routed through the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DiscountGroupRelationTO implements Serializable, Cloneable, TBase<DiscountGroupRelationTO, DiscountGroupRelationTO._Fields> {

    /**
     * Index of relation's presence flag in __isset_bit_vector; setRelationIsSet, unsetRelation and
     * isSetRelation use the literal 0 rather than this constant, so the two must stay equal.
     */
    private static final int __RELATION_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("DiscountGroupRelationTO");
    /**
     * The short in each descriptor is the field id, which must match the ids in _Fields and the
     * cases in the standard reader's switch.
     */
    private static final TField DISCOUNT_GROUP_ID_LIST_FIELD_DESC = new TField("discountGroupIdList", (byte)15, (short)1);
    private static final TField RELATION_FIELD_DESC = new TField("relation", (byte)8, (short)2);
    /**
     * Keyed by scheme class and filled in the static block with two factories, one per scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Sized for a single flag, bit 0 for relation; the list needs no bit because null means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public List<Long> discountGroupIdList;

    /**
     * As a primitive it holds 0 even when unset, so isSetRelation, not the value, tells whether
     * relation was assigned.
     */
    public int relation;

    public DiscountGroupRelationTO() {
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object; relation is marked set even when it is 0.
     */
    public DiscountGroupRelationTO(List<Long> discountGroupIdList, int relation) {
        this();
        this.discountGroupIdList = discountGroupIdList;
        this.relation = relation;
        this.setRelationIsSet(true);
    }

    /**
     * Copies the presence bits first, then builds a new ArrayList holding the same Long elements,
     * so adding to or removing from the copy's list leaves the other list unchanged; relation is
     * copied whether or not it is set.
     */
    public DiscountGroupRelationTO(DiscountGroupRelationTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDiscountGroupIdList()) {
            List<Long> __this__discountGroupIdList = new ArrayList();
            Iterator iterator = other.discountGroupIdList.iterator();

            while(iterator.hasNext()) {
                Long other_element = (Long)iterator.next();
                __this__discountGroupIdList.add(other_element);
            }

            this.discountGroupIdList = __this__discountGroupIdList;
        }

        this.relation = other.relation;
    }

    public DiscountGroupRelationTO deepCopy() {
        return new DiscountGroupRelationTO(this);
    }

    /**
     * Resets to the state of a new instance: list null, relation flag cleared and value 0.
     */
    public void clear() {
        this.discountGroupIdList = null;
        this.setRelationIsSet(false);
        this.relation = 0;
    }

    public int getDiscountGroupIdListSize() {
        return this.discountGroupIdList == null ? 0 : this.discountGroupIdList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<Long> getDiscountGroupIdListIterator() {
        return this.discountGroupIdList == null ? null : this.discountGroupIdList.iterator();
    }

    /**
     * Creates the list on first use, so after one call on a fresh object isSetDiscountGroupIdList
     * turns true and the size is 1.
     */
    public void addToDiscountGroupIdList(long elem) {
        if (this.discountGroupIdList == null) {
            this.discountGroupIdList = new ArrayList();
        }

        this.discountGroupIdList.add(elem);
    }

    public List<Long> getDiscountGroupIdList() {
        return this.discountGroupIdList;
    }

    public DiscountGroupRelationTO setDiscountGroupIdList(List<Long> discountGroupIdList) {
        this.discountGroupIdList = discountGroupIdList;
        return this;
    }

    public void unsetDiscountGroupIdList() {
        this.discountGroupIdList = null;
    }

    /**
     * Presence is just non-null, so an empty list counts as set and passes validate.
     */
    public boolean isSetDiscountGroupIdList() {
        return this.discountGroupIdList != null;
    }

    /**
     * Passing true changes nothing, since only assigning a list makes it present; false drops the
     * list.
     */
    public void setDiscountGroupIdListIsSet(boolean value) {
        if (!value) {
            this.discountGroupIdList = null;
        }

    }

    public int getRelation() {
        return this.relation;
    }

    public DiscountGroupRelationTO setRelation(int relation) {
        this.relation = relation;
        this.setRelationIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the old value stays in relation and is still written by the standard
     * scheme and compared in equals.
     */
    public void unsetRelation() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRelation() {
        return this.__isset_bit_vector.get(0);
    }

    public void setRelationIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so relation needs an Integer and
     * the list a List, and a wrong type ends in ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DISCOUNT_GROUP_ID_LIST:
                if (value == null) {
                    this.unsetDiscountGroupIdList();
                } else {
                    this.setDiscountGroupIdList((List)value);
                }
                break;
            case RELATION:
                if (value == null) {
                    this.unsetRelation();
                } else {
                    this.setRelation((Integer)value);
                }
        }

    }

    /**
     * Relation comes back boxed as an Integer even when unset, holding 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DISCOUNT_GROUP_ID_LIST:
                return this.getDiscountGroupIdList();
            case RELATION:
                return this.getRelation();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DISCOUNT_GROUP_ID_LIST:
                    return this.isSetDiscountGroupIdList();
                case RELATION:
                    return this.isSetRelation();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof DiscountGroupRelationTO ? this.equals((DiscountGroupRelationTO)that) : false);
    }

    /**
     * Equal only when both lists are null or both hold equal elements in the same order, and the
     * relation values match; the relation presence flag plays no part, so an unset relation of 0
     * equals a set relation of 0.
     */
    public boolean equals(DiscountGroupRelationTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_discountGroupIdList = this.isSetDiscountGroupIdList();
            boolean that_present_discountGroupIdList = that.isSetDiscountGroupIdList();
            if (!this_present_discountGroupIdList && !that_present_discountGroupIdList) {
                return this.relation != that.relation ? false : true;
            } else if (this_present_discountGroupIdList && that_present_discountGroupIdList) {
                return !this.discountGroupIdList.equals(that.discountGroupIdList) ? false : this.relation == that.relation;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name, then list presence, list contents, relation presence and relation
     * value, stopping at the first difference; since false sorts before true, an object with a
     * null list comes before one with any list, even an empty one.
     */
    public int compareTo(DiscountGroupRelationTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDiscountGroupIdList()).compareTo(other.isSetDiscountGroupIdList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDiscountGroupIdList()) {
                    lastComparison = TBaseHelper.compareTo(this.discountGroupIdList, other.discountGroupIdList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRelation()).compareTo(other.isSetRelation());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRelation()) {
                        lastComparison = TBaseHelper.compareTo(this.relation, other.relation);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The map holds factories only for StandardScheme and TupleScheme. A key from iprot.getScheme()
     * matching neither yields null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Dispatch mirrors read, so the output format follows the protocol: tagged fields for the
     * standard scheme, an untagged count, ids and relation for the tuple scheme.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints relation's value even when its flag is unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DiscountGroupRelationTO(");
        sb.append("discountGroupIdList:");
        if (this.discountGroupIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.discountGroupIdList);
        }

        sb.append(", ");
        sb.append("relation:");
        sb.append(this.relation);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the list; the relation requirement is enforced by the standard reader after its
     * field loop, and the tuple reader calls neither check.
     */
    public void validate() throws TException {
        if (this.discountGroupIdList == null) {
            throw new TProtocolException("Required field 'discountGroupIdList' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream, and a
     * TException surfaces as an IOException wrapping it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so without this line the bit set
            // would be null and setRelationIsSet inside read would throw NullPointerException.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // These two keys are the only scheme classes that read and write can dispatch to.
        schemes.put(StandardScheme.class, new DiscountGroupRelationTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiscountGroupRelationTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Both fields are registered with the same requirement byte, and the list's element
        // metadata is nested in a ListMetaData; addStructMetaDataMap then publishes the map under
        // this class for generic Thrift lookups.
        tmpMap.put(DiscountGroupRelationTO._Fields.DISCOUNT_GROUP_ID_LIST, new FieldMetaData("discountGroupIdList", (byte)1, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        tmpMap.put(DiscountGroupRelationTO._Fields.RELATION, new FieldMetaData("relation", (byte)1, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DiscountGroupRelationTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name for setFieldValue, getFieldValue, isSet and
     * fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISCOUNT_GROUP_ID_LIST((short)1, "discountGroupIdList"),
        RELATION((short)2, "relation");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISCOUNT_GROUP_ID_LIST;
                case 2:
                    return RELATION;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Keys are the Thrift field names, not the constant names, so "discountGroupIdList"
         * resolves but "DISCOUNT_GROUP_ID_LIST" gives null.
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
            // Runs after the constants exist, filling byName with one entry per constant.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class DiscountGroupRelationTOTupleSchemeFactory implements SchemeFactory {
        private DiscountGroupRelationTOTupleSchemeFactory() {
        }

        public DiscountGroupRelationTOTupleScheme getScheme() {
            return new DiscountGroupRelationTOTupleScheme();
        }
    }

    /**
     * Writes no field headers or presence bits, so reader and writer must agree on the exact
     * order: count, that many ids, then relation.
     */
    private static class DiscountGroupRelationTOTupleScheme extends TupleScheme<DiscountGroupRelationTO> {
        private DiscountGroupRelationTOTupleScheme() {
        }

        public void write(TProtocol prot, DiscountGroupRelationTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // No validate call here, so a null list fails on size() with NullPointerException
            // instead of the TProtocolException the standard writer gives.
            oprot.writeI32(struct.discountGroupIdList.size());
            Iterator iterator = struct.discountGroupIdList.iterator();

            while(iterator.hasNext()) {
                Long element = (Long)iterator.next();
                // Each Long is unboxed for writeI64, so a null element throws
                // NullPointerException.
                oprot.writeI64(element);
            }

            oprot.writeI32(struct.relation);
        }

        public void read(TProtocol prot, DiscountGroupRelationTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The count comes straight from the stream, so a count of 3 reads three ids before
            // relation, while a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            TList list = new TList((byte)10, iprot.readI32());
            struct.discountGroupIdList = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
                long elem = iprot.readI64();
                struct.discountGroupIdList.add(elem);
            }

            // Both fields are marked set without any check, because the tuple form always carries
            // them.
            struct.setDiscountGroupIdListIsSet(true);
            struct.relation = iprot.readI32();
            struct.setRelationIsSet(true);
        }
    }

    private static class DiscountGroupRelationTOStandardSchemeFactory implements SchemeFactory {
        private DiscountGroupRelationTOStandardSchemeFactory() {
        }

        public DiscountGroupRelationTOStandardScheme getScheme() {
            return new DiscountGroupRelationTOStandardScheme();
        }
    }

    private static class DiscountGroupRelationTOStandardScheme extends StandardScheme<DiscountGroupRelationTO> {
        private DiscountGroupRelationTOStandardScheme() {
        }

        public void read(TProtocol iprot, DiscountGroupRelationTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                // A field type of 0 is the stop marker that ends the struct, after which the
                // required fields are checked.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Relation is checked here because validate covers only the list; a stream
                    // that never sent field 2 fails even though relation holds 0.
                    if (!struct.isSetRelation()) {
                        throw new TProtocolException("Required field 'relation' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                TList list;
                int i;
                long elem;
                // Ids 1 and 2 follow _Fields. An unknown id, or a known id whose b differs from
                // the type byte in its field descriptor (15 and 8), goes to TProtocolUtil.skip and
                // leaves the struct untouched.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Replaces any list already present, so a repeated field 1 keeps only
                            // the last one read.
                            struct.discountGroupIdList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                elem = iprot.readI64();
                                struct.discountGroupIdList.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setDiscountGroupIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.relation = iprot.readI32();
                            struct.setRelationIsSet(true);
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
         * validate runs before anything is written, so a null list aborts with TProtocolException
         * and leaves the output untouched; the null check below then always passes.
         */
        public void write(TProtocol oprot, DiscountGroupRelationTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DiscountGroupRelationTO.STRUCT_DESC);
            Iterator iterator;
            if (struct.discountGroupIdList != null) {
                oprot.writeFieldBegin(DiscountGroupRelationTO.DISCOUNT_GROUP_ID_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)10, struct.discountGroupIdList.size()));
                iterator = struct.discountGroupIdList.iterator();

                while(iterator.hasNext()) {
                    Long element = (Long)iterator.next();
                    oprot.writeI64(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Relation is written whether or not its flag is set, so an unset relation goes out
            // with its current value and reads back as set.
            oprot.writeFieldBegin(DiscountGroupRelationTO.RELATION_FIELD_DESC);
            oprot.writeI32(struct.relation);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
