/*
 * A Thrift struct with one optional field: a map from a ShareRelationItem to a list of
 * ShareRelationItems that conflict with it. Whether the field is present depends only on whether
 * conflictMap is non-null, so setting it to null, unsetting it and clearing it all have the same
 * effect. read and write pick a codec from the static schemes registry, keyed by the protocol's
 * scheme class. The standard codec writes tagged fields, and the tuple codec writes a presence
 * bitset followed by the raw data. Java serialization is sent through the same write and read path
 * using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 菜品分摊冲突结果
 */
public class ShareConflictResult implements Serializable, Cloneable, org.apache.thrift.TBase<ShareConflictResult, ShareConflictResult._Fields> {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ShareConflictResult");
    /**
     * The wire type 13 and id 1 written here must match the checks in the standard reader, which
     * only decodes field 1 when its type is also 13 and skips it otherwise.
     */
    private static final org.apache.thrift.protocol.TField CONFLICT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("conflictMap", (byte) 13, (short) 1);
    /**
     * Filled once in the static block below with exactly two entries, standard and tuple. read and
     * write look up the codec here by the class that the protocol's getScheme returns.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        schemes.put(StandardScheme.class, new ShareConflictResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ShareConflictResultTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Metadata describes conflictMap as a map whose keys and values both carry
        // ShareRelationItem structs, with values held in lists. It is registered globally on the
        // next lines so Thrift reflection helpers can find it by class.
        tmpMap.put(_Fields.CONFLICT_MAP, new org.apache.thrift.meta_data.FieldMetaData("conflictMap", (byte) 3,
                new org.apache.thrift.meta_data.MapMetaData((byte) 13,
                        new org.apache.thrift.meta_data.StructMetaData((byte) 12, ShareRelationItem.class),
                        new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                                new org.apache.thrift.meta_data.StructMetaData((byte) 12, ShareRelationItem.class)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ShareConflictResult.class, metaDataMap);
    }

    /**
     *  key:商品  value: 和key冲突的其他菜品项
     */
    private Map<ShareRelationItem, List<ShareRelationItem>> conflictMap;

    public ShareConflictResult() {
    }

    public ShareConflictResult(
            Map<ShareRelationItem, List<ShareRelationItem>> conflictMap) {
        // Calling the no-arg constructor first keeps the pattern used across these structs,
        // although that constructor sets nothing here.
        this();
        this.conflictMap = conflictMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ShareConflictResult(ShareConflictResult other) {
        // An absent map stays null in the copy, so isSetConflictMap answers the same for the copy
        // as for the source.
        if (other.isSetConflictMap()) {
            Map<ShareRelationItem, List<ShareRelationItem>> copiedMap = new HashMap<ShareRelationItem, List<ShareRelationItem>>();
            for (Map.Entry<ShareRelationItem, List<ShareRelationItem>> otherEntry : other.conflictMap.entrySet()) {

                ShareRelationItem otherKey = otherEntry.getKey();
                List<ShareRelationItem> otherValue = otherEntry.getValue();

                // Each key and each list element is rebuilt with ShareRelationItem's copy
                // constructor, so later changes to the source items do not reach the copy. The
                // outer map and every list are new instances as well.
                ShareRelationItem copiedKey = new ShareRelationItem(otherKey);

                List<ShareRelationItem> copiedValue = new ArrayList<ShareRelationItem>();
                for (ShareRelationItem otherValueElement : otherValue) {
                    copiedValue.add(new ShareRelationItem(otherValueElement));
                }

                copiedMap.put(copiedKey, copiedValue);
            }
            this.conflictMap = copiedMap;
        }
    }

    public ShareConflictResult deepCopy() {
        return new ShareConflictResult(this);
    }

    @Override
    public void clear() {
        this.conflictMap = null;
    }

    public int getConflictMapSize() {
        // Returns 0 both when the map is absent and when it is present but empty, so this cannot
        // be used to tell those two cases apart.
        return (this.conflictMap == null) ? 0 : this.conflictMap.size();
    }

    /**
     * Creates the map on first use, which makes the field present. A key that is already there has
     * its list replaced, not appended to, and the list is stored as given rather than copied.
     */
    public void putToConflictMap(ShareRelationItem key, List<ShareRelationItem> val) {
        if (this.conflictMap == null) {
            this.conflictMap = new HashMap<ShareRelationItem, List<ShareRelationItem>>();
        }
        this.conflictMap.put(key, val);
    }

    /**
     *  key:商品  value: 和key冲突的其他菜品项
     */
    public Map<ShareRelationItem, List<ShareRelationItem>> getConflictMap() {
        return this.conflictMap;
    }

    /**
     *  key:商品  value: 和key冲突的其他菜品项
     */
    public ShareConflictResult setConflictMap(Map<ShareRelationItem, List<ShareRelationItem>> conflictMap) {
        this.conflictMap = conflictMap;
        return this;
    }

    public void unsetConflictMap() {
        this.conflictMap = null;
    }

    /**
     * Returns true if field conflictMap is set (has been assigned a value) and false otherwise
     */
    public boolean isSetConflictMap() {
        return this.conflictMap != null;
    }

    /**
     * Because presence is tracked only by a non-null map, true is a no-op and false discards the
     * map. The readers call this with true after they have already assigned the map.
     */
    public void setConflictMapIsSet(boolean value) {
        if (!value) {
            this.conflictMap = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CONFLICT_MAP:
                // A null value clears the field rather than storing null through the setter, and
                // the result is the same. Any other value is cast unchecked to the map type, so a
                // wrong type fails later on use, not here.
                if (value == null) {
                    unsetConflictMap();
                } else {
                    setConflictMap((Map<ShareRelationItem,List<ShareRelationItem>>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONFLICT_MAP:
                return getConflictMap();

        }
        // Reached only if the switch matches no case. With CONFLICT_MAP as the only constant,
        // every non-null field returns above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CONFLICT_MAP:
                return isSetConflictMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ShareConflictResult)
            return this.equals((ShareConflictResult)that);
        return false;
    }

    public boolean equals(ShareConflictResult that) {
        if (that == null)
            return false;

        // When both maps are absent the objects are equal. When exactly one is present they are
        // not. When both are present, map equality decides, which relies on how ShareRelationItem
        // defines equality for keys and list elements.
        boolean this_present_conflictMap = true && this.isSetConflictMap();
        boolean that_present_conflictMap = true && that.isSetConflictMap();
        if (this_present_conflictMap || that_present_conflictMap) {
            if (!(this_present_conflictMap && that_present_conflictMap))
                return false;
            if (!this.conflictMap.equals(that.conflictMap))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;

        return hashCode;
    }

    public int compareTo(ShareConflictResult other) {
        // Objects of different runtime classes are ordered by class name. Within the same class,
        // an absent map sorts before a present one because Boolean false compares below true. Two
        // present maps are then ordered by the Thrift helper.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetConflictMap()).compareTo(other.isSetConflictMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictMap()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.conflictMap, other.conflictMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol reports which codec family it uses, and the matching factory builds a new
        // scheme instance for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Produces output such as ShareConflictResult(conflictMap:null) when the field is absent.
        // Otherwise it uses the map's own toString, which in turn uses ShareRelationItem's.
        StringBuilder sb = new StringBuilder("ShareConflictResult(");

        sb.append("conflictMap:");
        if (this.conflictMap == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. Both standard codec methods still call
     * this, at the end of reading and at the start of writing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization is sent through Thrift's compact protocol over the object stream. Any
     * TException is wrapped in an IOException, because that is the only checked exception this
     * hook may throw.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject. The stream must have been produced by writeObject, because both sides
     * must use the compact protocol.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class ShareConflictResultStandardSchemeFactory implements SchemeFactory {
        public ShareConflictResultStandardScheme getScheme() {
            return new ShareConflictResultStandardScheme();
        }
    }

    private static class ShareConflictResultStandardScheme extends StandardScheme<ShareConflictResult> {

        /**
         * Loops over tagged fields until the stop marker. Unknown field ids, and field 1 sent with
         * an unexpected type, are skipped, so data from a struct that has gained or changed fields
         * still decodes.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ShareConflictResult struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CONFLICT_MAP
                        if (schemeField.type == 13) {
                            {
                                org.apache.thrift.protocol.TMap mapHeader = iprot.readMapBegin();
                                // Doubling the declared size keeps the map from resizing while it
                                // fills. For example, 10 entries give a requested capacity of 20,
                                // which HashMap rounds up to 32 buckets with a resize threshold of
                                // 24.
                                struct.conflictMap = new HashMap<ShareRelationItem,List<ShareRelationItem>>(2*mapHeader.size);
                                ShareRelationItem key;
                                List<ShareRelationItem> value;
                                for (int entryIndex = 0; entryIndex < mapHeader.size; ++entryIndex)
                                {
                                    // A fresh key and, below, a fresh list and fresh elements are
                                    // created for every entry, so no decoded objects are shared
                                    // between entries.
                                    key = new ShareRelationItem();
                                    key.read(iprot);
                                    {
                                        org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                        value = new ArrayList<ShareRelationItem>(listHeader.size);
                                        ShareRelationItem element;
                                        for (int elementIndex = 0; elementIndex < listHeader.size; ++elementIndex) {
                                            element = new ShareRelationItem();
                                            element.read(iprot);
                                            value.add(element);
                                        }
                                        iprot.readListEnd();
                                    }
                                    // If the stream holds two equal keys, the later list
                                    // overwrites the earlier one and the map ends up smaller than
                                    // the declared size.
                                    struct.conflictMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setConflictMapIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, ShareConflictResult struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An absent map is left out of the output entirely rather than written as empty, so a
            // reader also sees it as absent. An empty map is written with size 0 and reads back as
            // present and empty.
            if (struct.conflictMap != null) {
                oprot.writeFieldBegin(CONFLICT_MAP_FIELD_DESC);
                {
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 12, (byte) 15, struct.conflictMap.size()));
                    for (Map.Entry<ShareRelationItem, List<ShareRelationItem>> entry : struct.conflictMap.entrySet())
                    {
                        entry.getKey().write(oprot);
                        {
                            // Each list's length is written before its elements, so a null list
                            // value in the map would fail here rather than be written as absent.
                            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, entry.getValue().size()));
                            for (ShareRelationItem element : entry.getValue())
                            {
                                element.write(oprot);
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is written even when no field was written, which is how the reader
            // knows where the struct ends.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ShareConflictResultTupleSchemeFactory implements SchemeFactory {
        public ShareConflictResultTupleScheme getScheme() {
            return new ShareConflictResultTupleScheme();
        }
    }

    private static class ShareConflictResultTupleScheme extends TupleScheme<ShareConflictResult> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ShareConflictResult struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether conflictMap is present. The tuple reader must read the same
            // one-bit set before anything else, because this encoding carries no field ids or
            // types.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetConflictMap()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetConflictMap()) {
                {
                    // Only sizes and items are written, with no map or list headers. The reader
                    // must rebuild those headers itself with the same key and element types used
                    // here.
                    oprot.writeI32(struct.conflictMap.size());
                    for (Map.Entry<ShareRelationItem, List<ShareRelationItem>> entry : struct.conflictMap.entrySet())
                    {
                        entry.getKey().write(oprot);
                        {
                            oprot.writeI32(entry.getValue().size());
                            for (ShareRelationItem element : entry.getValue())
                            {
                                element.write(oprot);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ShareConflictResult struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The absence of bit 0 leaves the struct's current map untouched, not cleared. It only
            // starts out absent when the struct is new.
            java.util.BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // The header is rebuilt locally from the size alone, since the tuple writer
                    // sent no type bytes. The result matches what the standard reader gets from
                    // readMapBegin.
                    org.apache.thrift.protocol.TMap mapHeader = new org.apache.thrift.protocol.TMap((byte) 12, (byte) 15, iprot.readI32());
                    struct.conflictMap = new HashMap<ShareRelationItem,List<ShareRelationItem>>(2*mapHeader.size);
                    ShareRelationItem key;
                    List<ShareRelationItem> value;
                    for (int entryIndex = 0; entryIndex < mapHeader.size; ++entryIndex)
                    {
                        key = new ShareRelationItem();
                        key.read(iprot);
                        {
                            // As with the map, only the list length comes from the stream, and the
                            // element type is fixed to match the writer.
                            org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                            value = new ArrayList<ShareRelationItem>(listHeader.size);
                            ShareRelationItem element;
                            for (int elementIndex = 0; elementIndex < listHeader.size; ++elementIndex) {
                                element = new ShareRelationItem();
                                element.read(iprot);
                                value.add(element);
                            }
                        }
                        struct.conflictMap.put(key, value);
                    }
                }
                struct.setConflictMapIsSet(true);
            }
        }
    }

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        CONFLICT_MAP((short)1, "conflictMap");

        /**
         * Filled once from every constant when the enum class loads, so findByName needs no lock
         * after that.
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
            // Returns null for any id other than 1. fieldForId passes this on to callers, while
            // the method below turns it into an exception.
            switch(fieldId) {
                case 1: // CONFLICT_MAP
                    return CONFLICT_MAP;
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
            // For example, id 2 fails with the message "Field 2 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is by exact, case-sensitive name, so only "conflictMap" matches and any
            // other string returns null.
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
    }
}
