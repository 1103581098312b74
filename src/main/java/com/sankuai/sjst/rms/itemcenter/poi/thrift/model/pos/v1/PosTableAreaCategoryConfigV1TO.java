/*
 * Holds one table area's id together with two lists of long ids, and converts the struct to and
 * from Thrift's wire formats. The static schemes map chooses a codec from the protocol passed to
 * read or write. One codec is the field-tagged standard scheme and the other is the compact tuple
 * scheme. Java serialization goes through the compact protocol and therefore the standard codec.
 * Presence of tableAreaId is tracked in a one-bit BitSet, while each list counts as present
 * exactly when it is non-null. isSet, compareTo and the tuple codec all take presence from those
 * two sources. Copy, comparison and reflective get/set helpers complete the TBase contract.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosTableAreaCategoryConfigV1TO implements Serializable, Cloneable, TBase<PosTableAreaCategoryConfigV1TO, PosTableAreaCategoryConfigV1TO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PosTableAreaCategoryConfigV1TO");

    /**
     * These descriptors are written by the standard codec. Type byte 10 is Thrift's I64 and 15 is
     * its LIST, and the short is the field id that appears on the wire.
     */
    private static final TField TABLE_AREA_ID_FIELD_DESC = new TField("tableAreaId", (byte)10, (short)1);
    private static final TField CATEGORY_ID_LIST_FIELD_DESC = new TField("categoryIdList", (byte)15, (short)2);
    private static final TField DISPLAY_CATEGORY_ID_LIST_FIELD_DESC = new TField("displayCategoryIdList", (byte)15, (short)3);

    /**
     * Maps a protocol's scheme class to the factory for this struct's codec. It is filled in the
     * static block further down and consulted on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * A primitive long has no null, so an id of 0 can only be told apart from an unset id through
     * bit 0 of __isset_bit_vector.
     */
    public long tableAreaId;
    /**
     * The lists have no presence bit of their own: null means absent. An empty list still counts
     * as set and is written with a count of 0.
     */
    public List<Long> categoryIdList;
    public List<Long> displayCategoryIdList;


    /**
     * Binds each field to its Thrift id and name, so generic code can look fields up either way.
     */
    public enum _Fields implements TFieldIdEnum {

        TABLE_AREA_ID((short)1, "tableAreaId"),
        CATEGORY_ID_LIST((short)2, "categoryIdList"),
        DISPLAY_CATEGORY_ID_LIST((short)3, "displayCategoryIdList");

        private static final Map<String, _Fields> byName = new HashMap<>();

        /**
         * Returns null rather than throwing for an id this struct does not define, so callers can
         * treat unknown ids as skippable.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TABLE_AREA_ID;
                case 2:
                    return CATEGORY_ID_LIST;
                case 3:
                    return DISPLAY_CATEGORY_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * This is the strict variant, for callers that must not proceed with an unknown id.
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
         * Looks the name up in byName. It returns null for an unknown name, and matching is exact
         * and case-sensitive.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        static {
            // Runs once, after every constant exists, and fills byName; for example
            // "categoryIdList" maps to CATEGORY_ID_LIST.
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }
    }

    // isset id assignments
    private static final int __TABLEAREAID_ISSET_ID = 0;
    /**
     * Bit 0 records whether tableAreaId was assigned. readObject replaces this BitSet because
     * deserialization bypasses this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Each factory call hands out a fresh codec object. The codecs hold no state of their own, so
     * every call works only on the struct it is given.
     */
    private static class PosTableAreaCategoryConfigV1TOStandardSchemeFactory implements SchemeFactory {
        private PosTableAreaCategoryConfigV1TOStandardSchemeFactory() {
        }

        public PosTableAreaCategoryConfigV1TOStandardScheme getScheme() {
            return new PosTableAreaCategoryConfigV1TOStandardScheme();
        }
    }

    private static class PosTableAreaCategoryConfigV1TOStandardScheme extends StandardScheme<PosTableAreaCategoryConfigV1TO> {
        private PosTableAreaCategoryConfigV1TOStandardScheme() {
        }

        /**
         * Reads fields in whatever order they arrive until the STOP marker, matching each one by
         * id and expected wire type. A field with an unknown id or an unexpected type is skipped
         * with TProtocolUtil.skip. This leaves the struct untouched for that field instead of
         * failing the whole read.
         */
        public void read(TProtocol iprot, PosTableAreaCategoryConfigV1TO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is STOP, which ends the struct, so validate runs only after all fields
                // are in.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.tableAreaId = iprot.readI64();
                            // Assigning the long alone is not enough; without the bit, compareTo
                            // and the tuple writer would treat the id as absent.
                            struct.setTableAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            // The list header supplies the element count. The ArrayList is
                            // pre-sized to that count and filled with exactly that many I64 reads.
                            TList list = iprot.readListBegin();
                            struct.categoryIdList = (new ArrayList<Long>(list.size));

                            for(int i = 0; i < list.size; ++i) {
                                long elem = iprot.readI64();
                                struct.categoryIdList.add(elem);
                            }

                            iprot.readListEnd();
                            // Here set(true) changes nothing, because the non-null list already
                            // counts as set.
                            struct.setCategoryIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            struct.displayCategoryIdList = new ArrayList<Long>(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                long elem = iprot.readI64();
                                struct.displayCategoryIdList.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setDisplayCategoryIdListIsSet(true);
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
         * tableAreaId is written unconditionally, whatever value it holds and even when its bit is
         * clear. Each list is written only when it is non-null. The order 1, 2, 3 is fixed here,
         * although the reader accepts any order.
         */
        public void write(TProtocol oprot, PosTableAreaCategoryConfigV1TO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosTableAreaCategoryConfigV1TO.STRUCT_DESC);
            oprot.writeFieldBegin(PosTableAreaCategoryConfigV1TO.TABLE_AREA_ID_FIELD_DESC);
            oprot.writeI64(struct.tableAreaId);
            oprot.writeFieldEnd();
            if (struct.categoryIdList != null) {
                oprot.writeFieldBegin(PosTableAreaCategoryConfigV1TO.CATEGORY_ID_LIST_FIELD_DESC);
                // The header announces I64 elements and the count. The loop then unboxes each
                // Long, so a null element would throw NullPointerException at this point.
                oprot.writeListBegin(new TList((byte)10, struct.categoryIdList.size()));
                Iterator iterator = struct.categoryIdList.iterator();

                while(iterator.hasNext()) {
                    long elem = (Long)iterator.next();
                    oprot.writeI64(elem);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.displayCategoryIdList != null) {
                oprot.writeFieldBegin(PosTableAreaCategoryConfigV1TO.DISPLAY_CATEGORY_ID_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)10, struct.displayCategoryIdList.size()));
                Iterator iterator = struct.displayCategoryIdList.iterator();

                while(iterator.hasNext()) {
                    long elem = (Long)iterator.next();
                    oprot.writeI64(elem);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The STOP field ends the struct; the standard reader loops until it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosTableAreaCategoryConfigV1TOTupleSchemeFactory implements SchemeFactory {
        private PosTableAreaCategoryConfigV1TOTupleSchemeFactory() {
        }

        public PosTableAreaCategoryConfigV1TOTupleScheme getScheme() {
            return new PosTableAreaCategoryConfigV1TOTupleScheme();
        }
    }

    /**
     * This is a positional encoding with no field ids or type tags: a presence bitmap, then the
     * present values in fixed order. Both ends must therefore agree on the exact field list.
     */
    private static class PosTableAreaCategoryConfigV1TOTupleScheme extends TupleScheme<PosTableAreaCategoryConfigV1TO> {
        private PosTableAreaCategoryConfigV1TOTupleScheme() {
        }

        /**
         * Example: with tableAreaId 42, categoryIdList null and displayCategoryIdList [5, 7], the
         * bitmap has bits 0 and 2 set. The writer then emits 42, then the count 2, then 5 and 7.
         * Unlike the standard writer, an unset id is omitted entirely here.
         */
        public void write(TProtocol prot, PosTableAreaCategoryConfigV1TO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetTableAreaId()) {
                optionals.set(0);
            }

            if (struct.isSetCategoryIdList()) {
                optionals.set(1);
            }

            if (struct.isSetDisplayCategoryIdList()) {
                optionals.set(2);
            }

            // Three bits are written because there are three fields, and the reader must request
            // the same width.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetTableAreaId()) {
                oprot.writeI64(struct.tableAreaId);
            }

            Iterator iterator;
            if (struct.isSetCategoryIdList()) {
                oprot.writeI32(struct.categoryIdList.size());
                iterator = struct.categoryIdList.iterator();

                while(iterator.hasNext()) {
                    long elem = (Long)iterator.next();
                    oprot.writeI64(elem);
                }
            }

            if (struct.isSetDisplayCategoryIdList()) {
                oprot.writeI32(struct.displayCategoryIdList.size());
                iterator = struct.displayCategoryIdList.iterator();

                while(iterator.hasNext()) {
                    long elem = (Long)iterator.next();
                    oprot.writeI64(elem);
                }
            }

        }

        /**
         * Mirrors write step by step: it reads the 3-bit bitmap, then reads one value for each set
         * bit in field order. Fields whose bit is clear keep whatever the struct already held;
         * they are not reset.
         */
        public void read(TProtocol prot, PosTableAreaCategoryConfigV1TO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.tableAreaId = iprot.readI64();
                struct.setTableAreaIdIsSet(true);
            }

            if (incoming.get(1)) {
                // The tuple form carries only the count and no element type, so this TList is
                // built locally with I64 just to hold the size.
                TList list = new TList((byte)10, iprot.readI32());
                struct.categoryIdList = new ArrayList<Long>(list.size);

                for(int i = 0; i < list.size; ++i) {
                    long elem = iprot.readI64();
                    struct.categoryIdList.add(elem);
                }

                struct.setCategoryIdListIsSet(true);
            }

            if (incoming.get(2)) {
                TList list = new TList((byte)10, iprot.readI32());
                struct.displayCategoryIdList = new ArrayList<Long>(list.size);

                for(int i = 0; i < list.size; ++i) {
                    long elem = iprot.readI64();
                    struct.displayCategoryIdList.add(elem);
                }

                struct.setDisplayCategoryIdListIsSet(true);
            }

        }

    }

    /**
     * Field metadata for reflection-based tools. It is built once in the static block and exposed
     * read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers the two codecs that read and write choose between.
        schemes.put(StandardScheme.class, new PosTableAreaCategoryConfigV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosTableAreaCategoryConfigV1TOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's DEFAULT requirement, which marks a field as neither
        // required nor optional.
        tmpMap.put(_Fields.TABLE_AREA_ID, new FieldMetaData("tableAreaId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.CATEGORY_ID_LIST, new FieldMetaData("categoryIdList", (byte)3, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        tmpMap.put(_Fields.DISPLAY_CATEGORY_ID_LIST, new FieldMetaData("displayCategoryIdList", (byte)3, new org.apache.thrift.meta_data.ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's global registry, keyed by this class, so generic
        // Thrift code can find it.
        FieldMetaData.addStructMetaDataMap(PosTableAreaCategoryConfigV1TO.class, metaDataMap);
    }

    public PosTableAreaCategoryConfigV1TO() {
    }

    /**
     * Marks tableAreaId as set. The lists are stored by reference, not copied, so later changes to
     * the caller's lists show through, and a null list stays absent.
     */
    public PosTableAreaCategoryConfigV1TO(long tableAreaId, List<Long> categoryIdList, List<Long> displayCategoryIdList) {

        this();
        this.tableAreaId = tableAreaId;
        this.setTableAreaIdIsSet(true);
        this.categoryIdList = categoryIdList;
        this.displayCategoryIdList = displayCategoryIdList;
    }

    /**
     * Makes a deep copy. The presence bits are ORed into a cleared BitSet, and each present list
     * is rebuilt as a new ArrayList holding the same Long elements. Because Long is immutable, the
     * copy shares no mutable state with other. An absent list stays null.
     */
    public PosTableAreaCategoryConfigV1TO(PosTableAreaCategoryConfigV1TO other) {

        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tableAreaId = other.tableAreaId;
        if (other.isSetCategoryIdList()) {
            List<Long> __this__categoryIdList = new ArrayList();
            Iterator iterator = other.categoryIdList.iterator();

            while(iterator.hasNext()) {
                Long other_element = (Long)iterator.next();
                __this__categoryIdList.add(other_element);
            }

            this.categoryIdList = __this__categoryIdList;
        }

        if (other.isSetDisplayCategoryIdList()) {
            List<Long> __this__displayCategoryIdList = new ArrayList();
            Iterator iterator = other.displayCategoryIdList.iterator();

            while(iterator.hasNext()) {
                Long other_element = (Long)iterator.next();
                __this__displayCategoryIdList.add(other_element);
            }

            this.displayCategoryIdList = __this__displayCategoryIdList;
        }

    }

    /**
     * Relies on the copy constructor, so the result shares no list with this instance.
     */
    public PosTableAreaCategoryConfigV1TO deepCopy() {
        return new PosTableAreaCategoryConfigV1TO(this);
    }

    /**
     * Restores the state of a freshly constructed instance: bit cleared, id 0, both lists null.
     */
    public void clear() {
        this.setTableAreaIdIsSet(false);
        this.tableAreaId = 0L;
        this.categoryIdList = null;
        this.displayCategoryIdList = null;
    }

    public long getTableAreaId() {
        return this.tableAreaId;
    }

    public PosTableAreaCategoryConfigV1TO setTableAreaId(long tableAreaId) {
        this.tableAreaId = tableAreaId;
        this.setTableAreaIdIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The stored long keeps its old value, and the standard writer,
     * equals, getTableAreaId and toString still use that value.
     */
    public void unsetTableAreaId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTableAreaId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTableAreaIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Treats a null list as empty, so size alone cannot tell an absent list from an empty one.
     */
    public int getCategoryIdListSize() {
        return this.categoryIdList == null ? 0 : this.categoryIdList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent.
     */
    public Iterator<Long> getCategoryIdListIterator() {
        return this.categoryIdList == null ? null : this.categoryIdList.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set.
     */
    public void addToCategoryIdList(long elem) {
        if (this.categoryIdList == null) {
            this.categoryIdList = new ArrayList();
        }
        this.categoryIdList.add(elem);
    }

    public List<Long> getCategoryIdList() {
        return this.categoryIdList;
    }

    /**
     * Stores the reference as given; passing null makes the field absent.
     */
    public PosTableAreaCategoryConfigV1TO setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
        return this;
    }

    public void unsetCategoryIdList() {
        this.categoryIdList = null;
    }

    public boolean isSetCategoryIdList() {
        return this.categoryIdList != null;
    }

    /**
     * Only false has an effect, which is to null the list; true is a no-op because presence is
     * derived from non-null.
     */
    public void setCategoryIdListIsSet(boolean value) {
        if (!value) {
            this.categoryIdList = null;
        }
    }

    public int getDisplayCategoryIdListSize() {
        return this.displayCategoryIdList == null ? 0 : this.displayCategoryIdList.size();
    }

    public Iterator<Long> getDisplayCategoryIdListIterator() {
        return this.displayCategoryIdList == null ? null : this.displayCategoryIdList.iterator();
    }

    /**
     * Uses the same lazy creation as addToCategoryIdList, so the first add makes this list
     * present.
     */
    public void addToDisplayCategoryIdList(long elem) {
        if (this.displayCategoryIdList == null) {
            this.displayCategoryIdList = new ArrayList();
        }
        this.displayCategoryIdList.add(elem);
    }

    public List<Long> getDisplayCategoryIdList() {
        return this.displayCategoryIdList;
    }

    /**
     * Stores the reference as given; null makes the field absent.
     */
    public PosTableAreaCategoryConfigV1TO setDisplayCategoryIdList(List<Long> displayCategoryIdList) {
        this.displayCategoryIdList = displayCategoryIdList;
        return this;
    }

    public void unsetDisplayCategoryIdList() {
        this.displayCategoryIdList = null;
    }

    public boolean isSetDisplayCategoryIdList() {
        return this.displayCategoryIdList != null;
    }

    public void setDisplayCategoryIdListIsSet(boolean value) {
        if (!value) {
            this.displayCategoryIdList = null;
        }
    }

    /**
     * Reflective setter in which null unsets the field. Otherwise the value is cast, so a non-Long
     * for TABLE_AREA_ID, or a non-List for either list, throws ClassCastException. The list cast
     * is unchecked, so element types are not verified here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case TABLE_AREA_ID:
                if (value == null) {
                    this.unsetTableAreaId();
                } else {
                    this.setTableAreaId((Long)value);
                }
                break;
            case CATEGORY_ID_LIST:
                if (value == null) {
                    this.unsetCategoryIdList();
                } else {
                    this.setCategoryIdList((List)value);
                }
                break;
            case DISPLAY_CATEGORY_ID_LIST:
                if (value == null) {
                    this.unsetDisplayCategoryIdList();
                } else {
                    this.setDisplayCategoryIdList((List)value);
                }
        }

    }

    /**
     * Returns the id boxed as a Long even when it is unset, so presence must be checked with isSet
     * rather than read from this value.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case TABLE_AREA_ID:
                return this.getTableAreaId();
            case CATEGORY_ID_LIST:
                return this.getCategoryIdList();
            case DISPLAY_CATEGORY_ID_LIST:
                return this.getDisplayCategoryIdList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TABLE_AREA_ID:
                    return this.isSetTableAreaId();
                case CATEGORY_ID_LIST:
                    return this.isSetCategoryIdList();
                case DISPLAY_CATEGORY_ID_LIST:
                    return this.isSetDisplayCategoryIdList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Any non-null object of this class is delegated to the typed overload; everything else is
        // unequal.
        return that == null ? false : (that instanceof PosTableAreaCategoryConfigV1TO ? this.equals((PosTableAreaCategoryConfigV1TO)that) : false);
    }

    /**
     * tableAreaId is compared by value alone, ignoring its presence bit, so an unset id of 0
     * equals a set id of 0. Each list must be either absent on both sides, or present on both and
     * equal by List.equals. An absent list never equals an empty one.
     */
    public boolean equals(PosTableAreaCategoryConfigV1TO that) {
        if (that == null) {
            return false;
        } else {
            if (this.tableAreaId != that.tableAreaId) {
                return false;
            }

            boolean this_present_categoryIdList = this.isSetCategoryIdList();
            boolean that_present_categoryIdList = that.isSetCategoryIdList();
            if (this_present_categoryIdList || that_present_categoryIdList) {
                if (!this_present_categoryIdList || !that_present_categoryIdList) {
                    return false;
                }

                if (!this.categoryIdList.equals(that.categoryIdList)) {
                    return false;
                }
            }

            boolean this_present_displayCategoryIdList = this.isSetDisplayCategoryIdList();
            boolean that_present_displayCategoryIdList = that.isSetDisplayCategoryIdList();
            if (this_present_displayCategoryIdList || that_present_displayCategoryIdList) {
                if (!this_present_displayCategoryIdList || !that_present_displayCategoryIdList) {
                    return false;
                }

                if (!this.displayCategoryIdList.equals(that.displayCategoryIdList)) {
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
     * Compares class names when the classes differ. Otherwise it walks the fields in id order,
     * first by presence and then by value through TBaseHelper, returning at the first difference.
     * Unset sorts before set because false < true. Unlike equals, it does take the id's presence
     * bit into account. Example: two set ids 3 and 5 give a negative result whatever the lists
     * hold.
     */
    public int compareTo(PosTableAreaCategoryConfigV1TO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTableAreaId()).compareTo(other.isSetTableAreaId());
            int lastComparison1;
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTableAreaId()) {
                    lastComparison1 = TBaseHelper.compareTo(this.tableAreaId, other.tableAreaId);
                    if (lastComparison1 != 0) {
                        return lastComparison1;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetCategoryIdList()).compareTo(other.isSetCategoryIdList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetCategoryIdList()) {
                        lastComparison1 = TBaseHelper.compareTo(this.categoryIdList, other.categoryIdList);
                        if (lastComparison1 != 0) {
                            return lastComparison1;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDisplayCategoryIdList()).compareTo(other.isSetDisplayCategoryIdList());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDisplayCategoryIdList()) {
                            lastComparison1 = TBaseHelper.compareTo(this.displayCategoryIdList, other.displayCategoryIdList);
                            if (lastComparison1 != 0) {
                                return lastComparison1;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Delegates to findByThriftId, so an unknown id yields null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class: TTupleProtocol reports TupleScheme and gets the
     * tuple codec, while other protocols report StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints tableAreaId even when it is unset, and prints lists through their own toString. For
     * example: PosTableAreaCategoryConfigV1TO(tableAreaId:4, categoryIdList:[1, 2],
     * displayCategoryIdList:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosTableAreaCategoryConfigV1TO(");
        sb.append("tableAreaId:");
        sb.append(this.tableAreaId);
        sb.append(", ");
        sb.append("categoryIdList:");
        if (this.categoryIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryIdList);
        }

        sb.append(", ");
        sb.append("displayCategoryIdList:");
        if (this.displayCategoryIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.displayCategoryIdList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Both codecs call this, and it checks nothing, so any mix of present and absent fields
     * passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact-protocol bytes via the standard codec
     * instead of the default field format. A TException is wrapped in IOException to fit this
     * signature.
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
            // Deserialization runs no field initializers, and defaultReadObject is never called,
            // so the BitSet would otherwise be null. It must exist before read sets the
            // tableAreaId bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
