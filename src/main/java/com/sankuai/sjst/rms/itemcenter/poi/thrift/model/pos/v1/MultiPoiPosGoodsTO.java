/*
 * Holds one Thrift struct field: a map from long keys to PosAllGoodsV1TO values. The class
 * converts it to and from two wire formats, the standard tagged-field scheme and the compact tuple
 * scheme. read and write look up a scheme factory by the protocol's scheme class, and the chosen
 * scheme does the actual encoding. The field counts as set exactly when the map reference is
 * non-null, so clear, unset and setting the flag to false all just null it. Java serialization
 * goes through the same write and read path using the compact protocol, and equality and ordering
 * look only at this one map.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class MultiPoiPosGoodsTO implements Serializable, Cloneable, TBase<MultiPoiPosGoodsTO, MultiPoiPosGoodsTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MultiPoiPosGoodsTO");

    // type 13 = map, field id 1
    private static final TField POS_ALL_GOODS_V1_TOMAP_FIELD_DESC = new TField("posAllGoodsV1TOMap", (byte) 13, (short)1);

    /**
     * Filled once in the static block and keyed by the scheme class a protocol reports, which lets
     * read and write dispatch with a single lookup; a protocol reporting any other scheme class
     * finds no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new MultiPoiPosGoodsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MultiPoiPosGoodsTOTupleSchemeFactory());
    }
    /**
     * poiId 为key 服务端商品&批次维值数据信息
     *
     */
    public Map<Long,PosAllGoodsV1TO> posAllGoodsV1TOMap;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Only constant of the enum, so every switch on _Fields below has exactly one real case.
         */
        POS_ALL_GOODS_V1_TOMAP((short)1, "posAllGoodsV1TOMap");

        /**
         * Built once from all enum constants in the static block, so findByName needs no scan; an
         * unknown name yields null.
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
            // Maps a wire field id to its constant; any id but 1 gives null, which fieldForId
            // passes straight on to its caller.
            switch(fieldId) {
                case 1: // POS_ALL_GOODS_V1_TOMAP
                    return POS_ALL_GOODS_V1_TOMAP;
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
            // Turns the null result for an unknown id into an exception, for callers that must not
            // continue without a field.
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in enum order, and the result is wrapped unmodifiable so the
        // shared static map cannot be changed after class initialisation.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // requirement 3 = default; map (13) of i64 (10) to struct (12)
        tmpMap.put(_Fields.POS_ALL_GOODS_V1_TOMAP, new FieldMetaData("posAllGoodsV1TOMap", (byte) 3,
            new MapMetaData((byte) 13,
                new FieldValueMetaData((byte) 10),
                new StructMetaData((byte) 12, PosAllGoodsV1TO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata under the class, so Thrift utilities can look up the field
        // layout from the class alone.
        FieldMetaData.addStructMetaDataMap(MultiPoiPosGoodsTO.class, metaDataMap);
    }

    public MultiPoiPosGoodsTO() {
    }

    public MultiPoiPosGoodsTO(
            Map<Long,PosAllGoodsV1TO> posAllGoodsV1TOMap)
    {
        this();
        // Stores the caller's map reference as is, so later changes the caller makes to that map
        // show up in this struct.
        this.posAllGoodsV1TOMap = posAllGoodsV1TOMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MultiPoiPosGoodsTO(MultiPoiPosGoodsTO other) {
        // An unset source leaves this copy unset too, because the map stays null.
        if (other.isSetPosAllGoodsV1TOMap()) {
            Map<Long,PosAllGoodsV1TO> copiedMap = new HashMap<>();
            for (Map.Entry<Long, PosAllGoodsV1TO> otherEntry : other.posAllGoodsV1TOMap.entrySet()) {

                Long otherKey = otherEntry.getKey();
                PosAllGoodsV1TO otherValue = otherEntry.getValue();

                // Long keys are immutable, so the same key object is reused.
                Long copiedKey = otherKey;

                // Each value is rebuilt with the PosAllGoodsV1TO copy constructor, so the new map
                // holds new value objects rather than the source's.
                PosAllGoodsV1TO copiedValue = new PosAllGoodsV1TO(otherValue);

                copiedMap.put(copiedKey, copiedValue);
            }
            this.posAllGoodsV1TOMap = copiedMap;
        }
    }

    @Override
    public MultiPoiPosGoodsTO deepCopy() {
        return new MultiPoiPosGoodsTO(this);
    }

    @Override
    public void clear() {
        // Resetting to the unset state only needs the reference nulled; no other state is kept.
        this.posAllGoodsV1TOMap = null;
    }

    public int getPosAllGoodsV1TOMapSize() {
        // An unset map reports size 0, so callers cannot tell an unset map from an empty one
        // through this method.
        return (this.posAllGoodsV1TOMap == null) ? 0 : this.posAllGoodsV1TOMap.size();
    }

    /**
     * Creates the map lazily on the first put, which also makes the field set; a repeated key
     * replaces the earlier value.
     */
    public void putToPosAllGoodsV1TOMap(long key, PosAllGoodsV1TO val) {
        if (this.posAllGoodsV1TOMap == null) {
            this.posAllGoodsV1TOMap = new HashMap<>();
        }
        this.posAllGoodsV1TOMap.put(key, val);
    }

    /**
     * poiId 为key 服务端商品&批次维值数据信息
     *
     */
    public Map<Long,PosAllGoodsV1TO> getPosAllGoodsV1TOMap() {
        // Returns the live map, not a copy, so edits through it change this struct.
        return this.posAllGoodsV1TOMap;
    }

    /**
     * poiId 为key 服务端商品&批次维值数据信息
     *
     */
    public MultiPoiPosGoodsTO setPosAllGoodsV1TOMap(Map<Long,PosAllGoodsV1TO> posAllGoodsV1TOMap) {
        this.posAllGoodsV1TOMap = posAllGoodsV1TOMap;
        return this;
    }

    public void unsetPosAllGoodsV1TOMap() {
        this.posAllGoodsV1TOMap = null;
    }

    /** Returns true if field posAllGoodsV1TOMap is set (has been assigned a value) and false otherwise */
    public boolean isSetPosAllGoodsV1TOMap() {
        return this.posAllGoodsV1TOMap != null;
    }

    /**
     * Passing true does nothing, because set-ness comes from the map being non-null; the read
     * schemes call it with true only after they have already assigned the map.
     */
    public void setPosAllGoodsV1TOMapIsSet(boolean value) {
        if (!value) {
            this.posAllGoodsV1TOMap = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POS_ALL_GOODS_V1_TOMAP:
                // A null value unsets the field. Any non-Map value fails at the cast with
                // ClassCastException.
                if (value == null) {
                    unsetPosAllGoodsV1TOMap();
                } else {
                    setPosAllGoodsV1TOMap((Map<Long,PosAllGoodsV1TO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POS_ALL_GOODS_V1_TOMAP:
                return getPosAllGoodsV1TOMap();

        }
        // Reached only if a _Fields constant without a case is passed.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POS_ALL_GOODS_V1_TOMAP:
                return isSetPosAllGoodsV1TOMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MultiPoiPosGoodsTO)
            return this.equals((MultiPoiPosGoodsTO)that);
        return false;
    }

    public boolean equals(MultiPoiPosGoodsTO that) {
        if (that == null)
            return false;

        // Both unset counts as equal, exactly one set counts as unequal, and both set falls back
        // to Map.equals, which in turn compares values with PosAllGoodsV1TO.equals.
        boolean this_present_posAllGoodsV1TOMap = true && this.isSetPosAllGoodsV1TOMap();
        boolean that_present_posAllGoodsV1TOMap = true && that.isSetPosAllGoodsV1TOMap();
        if (this_present_posAllGoodsV1TOMap || that_present_posAllGoodsV1TOMap) {
            if (!(this_present_posAllGoodsV1TOMap && that_present_posAllGoodsV1TOMap))
                return false;
            if (!this.posAllGoodsV1TOMap.equals(that.posAllGoodsV1TOMap))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant result agrees with equals for any two instances.
        return 0;
    }

    @Override
    public int compareTo(MultiPoiPosGoodsTO other) {
        // Objects of a different runtime class are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean order puts false first, so an instance whose map is unset sorts before one whose
        // map is set, even an empty one.
        lastComparison = Boolean.valueOf(isSetPosAllGoodsV1TOMap()).compareTo(other.isSetPosAllGoodsV1TOMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosAllGoodsV1TOMap()) {
            // Both maps are set here, and their order comes from TBaseHelper's map comparison.
            lastComparison = TBaseHelper.compareTo(this.posAllGoodsV1TOMap, other.posAllGoodsV1TOMap);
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
        // The scheme is chosen by the protocol's getScheme class; a new scheme object is made for
        // each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MultiPoiPosGoodsTO(");

        sb.append("posAllGoodsV1TOMap:");
        if (this.posAllGoodsV1TOMap == null) {
            sb.append("null");
        } else {
            sb.append(this.posAllGoodsV1TOMap);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct in compact protocol on top of the object
            // stream; a TException is wrapped so it fits the IOException contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Rebuilds the fields by reading compact protocol from the stream, the mirror of
            // writeObject.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class MultiPoiPosGoodsTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public MultiPoiPosGoodsTOStandardScheme getScheme() {
            return new MultiPoiPosGoodsTOStandardScheme();
        }
    }

    private static class MultiPoiPosGoodsTOStandardScheme extends StandardScheme<MultiPoiPosGoodsTO> {

        @Override
        public void read(TProtocol iprot, MultiPoiPosGoodsTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Fields are matched by id, not name, so a renamed field still decodes as long as
                // its id stays 1.
                switch (schemeField.id) {
                    case 1: // POS_ALL_GOODS_V1_TOMAP
                        // A field with id 1 but not of type map is skipped rather than failing,
                        // which leaves the map as it was before.
                        if (schemeField.type == 13) {
                            {
                                TMap map = iprot.readMapBegin();
                                // Replaces any existing map. The capacity is twice the declared
                                // count: 5 entries request 10, HashMap rounds that up to 16 with a
                                // threshold of 12, so there is no rehash while filling.
                                struct.posAllGoodsV1TOMap = new HashMap<>(2*map.size);
                                for (int i = 0; i < map.size; ++i)
                                {
                                    long key;
                                    PosAllGoodsV1TO value;
                                    key = iprot.readI64();
                                    value = new PosAllGoodsV1TO();
                                    value.read(iprot);
                                    // A duplicate key on the wire overwrites the earlier entry, so
                                    // the map may end up smaller than the declared count.
                                    struct.posAllGoodsV1TOMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setPosAllGoodsV1TOMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped whole, so data from a peer with extra
                        // fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, MultiPoiPosGoodsTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null map is left out of the output entirely, which a reader sees as unset.
            if (struct.posAllGoodsV1TOMap != null) {
                oprot.writeFieldBegin(POS_ALL_GOODS_V1_TOMAP_FIELD_DESC);
                {
                    // The header declares i64 keys and struct values plus the entry count, which
                    // the reader uses to size its loop.
                    oprot.writeMapBegin(new TMap((byte) 10, (byte) 12, struct.posAllGoodsV1TOMap.size()));
                    for (Map.Entry<Long, PosAllGoodsV1TO> entry : struct.posAllGoodsV1TOMap.entrySet())
                    {
                        oprot.writeI64(entry.getKey());
                        // Each value is written by calling its own write, so every value in the
                        // map must be non-null.
                        entry.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list; without it the reader's loop would run past
            // this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MultiPoiPosGoodsTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public MultiPoiPosGoodsTOTupleScheme getScheme() {
            return new MultiPoiPosGoodsTOTupleScheme();
        }
    }

    private static class MultiPoiPosGoodsTOTupleScheme extends TupleScheme<MultiPoiPosGoodsTO> {

        @Override
        public void write(TProtocol prot, MultiPoiPosGoodsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether the map is present, since the tuple format writes no field
            // headers.
            BitSet optionals = new BitSet();
            if (struct.isSetPosAllGoodsV1TOMap()) {
                optionals.set(0);
            }
            // Exactly one bit is written, which must match readBitSet(1) on the reading side.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPosAllGoodsV1TOMap()) {
                {
                    // Only the entry count precedes the pairs; key and value types are not sent
                    // and are fixed by both sides.
                    oprot.writeI32(struct.posAllGoodsV1TOMap.size());
                    for (Map.Entry<Long, PosAllGoodsV1TO> entry : struct.posAllGoodsV1TOMap.entrySet())
                    {
                        oprot.writeI64(entry.getKey());
                        entry.getValue().write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, MultiPoiPosGoodsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The cast above requires a TTupleProtocol, and the bit read here decides whether any
            // map data follows.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // Rebuilds the map header locally with the fixed types and the count just
                    // read, so the loop below matches the standard scheme's.
                    TMap map = new TMap((byte) 10, (byte) 12, iprot.readI32());
                    struct.posAllGoodsV1TOMap = new HashMap<>(2*map.size);
                    for (int i = 0; i < map.size; ++i)
                    {
                        long key;
                        PosAllGoodsV1TO value;
                        key = iprot.readI64();
                        value = new PosAllGoodsV1TO();
                        value.read(iprot);
                        struct.posAllGoodsV1TOMap.put(key, value);
                    }
                }
                // When bit 0 is clear the map is left untouched rather than nulled, so a reused
                // struct keeps its previous map.
                struct.setPosAllGoodsV1TOMapIsSet(true);
            }
        }
    }

}
