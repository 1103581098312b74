/*
 * Holds one optional Thrift field, a list of goods id strings, and serializes it over either
 * Thrift's field-tagged standard encoding or its compact tuple encoding. The field counts as set
 * exactly when the list reference is non-null, so unset, clear and setGoodsIdsIsSet(false) all
 * just null it. read and write look up a scheme factory by the protocol's scheme class in a static
 * map filled at class load. Java serialization is routed through the same Thrift path using the
 * compact protocol. Equality, ordering and the copy constructor all treat unset and set-but-empty
 * as different states.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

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

public class GoodsIdConfigDTO implements Serializable, Cloneable, TBase<GoodsIdConfigDTO, GoodsIdConfigDTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsIdConfigDTO");
    /**
     * Type byte 15 is Thrift's list type and 1 is the field id. The reader matches on both, and
     * the writer emits this descriptor.
     */
    private static final TField GOODS_IDS_FIELD_DESC = new TField("goodsIds", (byte) 15, (short) 1);
    /**
     * Keyed by scheme class, so read and write fail if a protocol reports a scheme other than the
     * two registered in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so hash-based collections still stay consistent with equals,
        // but all entries share one bucket.
        return 0;
    }

    public List<String> goodsIds;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private _Fields[] optionals = {_Fields.GOODS_IDS};

    public GoodsIdConfigDTO() {
    }

    /**
     * No goods excluded: an empty (set) list.
     */
    public static GoodsIdConfigDTO getDefault() {
        // Unlike new GoodsIdConfigDTO(), this instance reports isSetGoodsIds() as true. It writes
        // field 1 with zero elements rather than omitting the field, and it compares unequal to an
        // unset instance.
        return new GoodsIdConfigDTO().setGoodsIds(new ArrayList<>());
    }

    public GoodsIdConfigDTO(GoodsIdConfigDTO other) {
        if (other.isSetGoodsIds()) {
            // Copies into a fresh list so adding to or removing from the copy never changes
            // other's list. The String elements themselves are shared, which is harmless because
            // they are immutable; null elements are copied as null.
            List<String> __this__goodsIds = new ArrayList<>();
            Iterator iterator = other.goodsIds.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                __this__goodsIds.add(other_element);
            }

            this.goodsIds = __this__goodsIds;
        }

    }

    public GoodsIdConfigDTO deepCopy() {
        return new GoodsIdConfigDTO(this);
    }

    public void clear() {
        this.goodsIds = null;
    }

    public int getGoodsIdsSize() {
        return this.goodsIds == null ? 0 : this.goodsIds.size();
    }

    public Iterator<String> getGoodsIdsIterator() {
        // Returns null rather than an empty iterator when the field is unset, so callers must
        // check before iterating.
        return this.goodsIds == null ? null : this.goodsIds.iterator();
    }

    public void addToGoodsIds(String elem) {
        // Creates the list lazily, so the first add also marks the field as set.
        if (this.goodsIds == null) {
            this.goodsIds = new ArrayList<>();
        }

        this.goodsIds.add(elem);
    }

    public List<String> getGoodsIds() {
        return this.goodsIds;
    }

    public GoodsIdConfigDTO setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
        return this;
    }

    public void unsetGoodsIds() {
        this.goodsIds = null;
    }

    public boolean isSetGoodsIds() {
        return this.goodsIds != null;
    }

    public void setGoodsIdsIsSet(boolean value) {
        // Passing true changes nothing, because "set" is derived from the list being non-null. The
        // readers call this after they have already assigned the list.
        if (!value) {
            this.goodsIds = null;
        }

    }

    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case GOODS_IDS:
                if (value == null) {
                    this.unsetGoodsIds();
                } else {
                    this.setGoodsIds((List)value);
                }
            default:
        }
    }

    public Object getFieldValue(_Fields field) {
        switch(field) {
            case GOODS_IDS:
                return this.getGoodsIds();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case GOODS_IDS:
                    return this.isSetGoodsIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsIdConfigDTO ? this.equals((GoodsIdConfigDTO)that) : false;
        }
    }

    public boolean equals(GoodsIdConfigDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_goodsIds = this.isSetGoodsIds();
            boolean that_present_goodsIds = that.isSetGoodsIds();
            if (!this_present_goodsIds && !that_present_goodsIds) {
                return true;
            } else {
                // When both sides are set, this uses List.equals, which is order-sensitive:
                // ["a","b"] and ["b","a"] are not equal.
                return !this_present_goodsIds || !that_present_goodsIds ? false : this.goodsIds.equals(that.goodsIds);
            }
        }
    }

    public int compareTo(GoodsIdConfigDTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // An unset side sorts before a set one: unset vs set gives Boolean
            // false.compareTo(true) = -1. Lists are compared by TBaseHelper only when both are
            // set.
            lastComparison = Boolean.valueOf(this.isSetGoodsIds()).compareTo(other.isSetGoodsIds());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGoodsIds()) {
                    lastComparison = TBaseHelper.compareTo(this.goodsIds, other.goodsIds);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on iprot.getScheme(). A protocol whose scheme class is not a key in schemes
     * yields a null factory.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsIdConfigDTO(");
        // When unset, the result is just "GoodsIdConfigDTO()", with no field name.
        if (this.isSetGoodsIds()) {
            sb.append("goodsIds:");
            if (this.goodsIds == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsIds);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding into the object stream.
            // readObject must read the same encoding back, so these two methods have to change
            // together.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new GoodsIdConfigDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsIdConfigDTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 2 marks the field optional, and the value type is a list (15) of
        // strings (11). The map is registered globally so Thrift can find it by class.
        tmpMap.put(GoodsIdConfigDTO._Fields.GOODS_IDS, new FieldMetaData("goodsIds", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsIdConfigDTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        GOODS_IDS((short)1, "goodsIds");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null instead of throwing; findByThriftIdOrThrow is the variant that
         * rejects them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return GOODS_IDS;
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
            // Runs after the enum constants exist, so findByName sees every constant, keyed by its
            // Thrift field name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class GoodsIdConfigDTOTupleSchemeFactory implements SchemeFactory {
        private GoodsIdConfigDTOTupleSchemeFactory() {
        }

        public GoodsIdConfigDTOTupleScheme getScheme() {
            return new GoodsIdConfigDTOTupleScheme();
        }
    }

    private static class GoodsIdConfigDTOTupleScheme extends TupleScheme<GoodsIdConfigDTO> {
        private GoodsIdConfigDTOTupleScheme() {
        }

        public void write(TProtocol prot, GoodsIdConfigDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The tuple encoding has no field headers. A one-bit presence mask comes first, then,
            // only if bit 0 is set, the size and the strings. Reader and writer must keep this
            // exact order and bit count.
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsIds()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetGoodsIds()) {
                oprot.writeI32(struct.goodsIds.size());
                Iterator iterator = struct.goodsIds.iterator();

                while(iterator.hasNext()) {
                    String goodsId = (String)iterator.next();
                    oprot.writeString(goodsId);
                }
            }

        }

        public void read(TProtocol prot, GoodsIdConfigDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type is not on the wire here; it is fixed to string (11) and only
                // the count is read. A null list in the mask stays unset, leaving any previous
                // value untouched.
                TList list = new TList((byte)11, iprot.readI32());
                struct.goodsIds = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    String element = iprot.readString();
                    struct.goodsIds.add(element);
                }

                struct.setGoodsIdsIsSet(true);
            }

        }
    }

    private static class GoodsIdConfigDTOStandardSchemeFactory implements SchemeFactory {
        private GoodsIdConfigDTOStandardSchemeFactory() {
        }

        public GoodsIdConfigDTOStandardScheme getScheme() {
            return new GoodsIdConfigDTOStandardScheme();
        }
    }

    private static class GoodsIdConfigDTOStandardScheme extends StandardScheme<GoodsIdConfigDTO> {
        private GoodsIdConfigDTOStandardScheme() {
        }

        public void read(TProtocol iprot, GoodsIdConfigDTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct. validate runs only after
                // all fields are read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                fieldSwitch:
                switch(schemeField.id) {
                    case 1:
                        // A field with id 1 but a type other than list is skipped rather than
                        // rejected. Unknown ids fall to default and are skipped too, so data from
                        // newer schemas still reads.
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break fieldSwitch;
                        }

                        list = iprot.readListBegin();
                        // Replaces any existing list rather than appending, so reading into a
                        // reused instance does not merge old ids.
                        struct.goodsIds = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            String element = iprot.readString();
                            struct.goodsIds.add(element);
                        }

                        iprot.readListEnd();
                        struct.setGoodsIdsIsSet(true);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, GoodsIdConfigDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsIdConfigDTO.STRUCT_DESC);
            // An unset list writes no field at all, leaving only the STOP marker. An empty set
            // list writes a zero-length list.
            if (struct.goodsIds != null && struct.isSetGoodsIds()) {
                oprot.writeFieldBegin(GoodsIdConfigDTO.GOODS_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.goodsIds.size()));
                Iterator iterator = struct.goodsIds.iterator();

                while(iterator.hasNext()) {
                    String goodsId = (String)iterator.next();
                    oprot.writeString(goodsId);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
