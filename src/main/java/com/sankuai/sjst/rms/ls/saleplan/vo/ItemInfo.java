/*
 * Holds one item record of three fields (a long itemId, an int itemType and a String itemName) and
 * converts it to and from Thrift protocols. Presence is tracked two ways: the two primitive fields
 * use bits in __isset_bit_vector, while the name counts as set whenever it is non-null. read and
 * write look up the protocol's scheme class in the static schemes map and hand off to either the
 * field-tagged standard scheme or the compact tuple scheme. Java serialization reuses write and
 * read over a compact protocol. Only itemType is required, and the standard reader rejects input
 * that lacks it.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Each public setter returns this, and each field has a get, set, unset, isSet and setIsSet
 * accessor that keep the presence state in step with the value.
 */
public class ItemInfo implements Serializable, Cloneable, TBase<ItemInfo, ItemInfo._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ItemInfo");
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte)10, (short)1);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte)8, (short)2);
    private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte)11, (short)3);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer; it
     * is filled once in the static block and consulted by read and write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0 and 1 directly,
     * so these indexes and those literals must stay in step.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector;
    /**
     * Lists the fields that may be absent (id and name); itemType is left out because it is the
     * required field.
     */
    private ItemInfo._Fields[] optionals;
    public static final Map<ItemInfo._Fields, FieldMetaData> metaDataMap;
    /**
     * Public fields can be assigned directly, which bypasses the isset bits: a direct write to
     * itemId or itemType leaves isSetItemId and isSetItemType unchanged.
     */
    public long itemId;
    public int itemType;
    public String itemName;

    public long getItemId() {
        return itemId;
    }

    /**
     * Stores the value and marks it present, so calls can be chained, e.g. new
     * ItemInfo().setItemId(7).setItemType(1) leaves both bits set.
     */
    public ItemInfo setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the stored number keeps its old value and still comes back
     * from getItemId.
     */
    public void unsetItemId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setItemIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getItemType() {
        return itemType;
    }

    public ItemInfo setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetItemType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setItemTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Presence of the name is its non-nullness, so passing null here has the same effect as
     * unsetItemName.
     */
    public ItemInfo setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public void unsetItemName() {
        this.itemName = null;
    }

    public boolean isSetItemName() {
        return this.itemName != null;
    }

    /**
     * Passing true does nothing on its own; the name becomes present only once a non-null value is
     * stored.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }

    }

    /**
     * A null value unsets the field; any other value must be the boxed type of that field (Long,
     * Integer or String) or the cast throws ClassCastException.
     */
    public void setFieldValue(ItemInfo._Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    this.unsetItemId();
                } else {
                    this.setItemId((Long) value);
                }
                break;
            case ITEM_TYPE:
                if (value == null) {
                    this.unsetItemType();
                } else {
                    this.setItemType((Integer) value);
                }
                break;
            case ITEM_NAME:
                if (value == null) {
                    this.unsetItemName();
                } else {
                    this.setItemName((String) value);
                }
        }

    }

    /**
     * Primitive fields come back boxed, and an unset id or type still returns its stored number (0
     * unless set earlier), so callers need isSet to tell absence from zero.
     */
    public Object getFieldValue(ItemInfo._Fields field) {
        switch (field) {
            case ITEM_ID:
                return this.getItemId();
            case ITEM_TYPE:
                return this.getItemType();
            case ITEM_NAME:
                return this.getItemName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(ItemInfo._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ITEM_ID:
                    return this.isSetItemId();
                case ITEM_TYPE:
                    return this.isSetItemType();
                case ITEM_NAME:
                    return this.isSetItemName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ItemInfo ? this.equals((ItemInfo) that) : false;
        }
    }

    /**
     * The optional id and name must agree in presence and, when both sides have them, in value.
     */
    public boolean equals(ItemInfo that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetItemId();
            boolean thatPresent = that.isSetItemId();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (this.itemId != that.itemId) {
                    return false;
                }
            }

            // itemType is compared by value alone, without looking at either isset bit.
            if (this.itemType != that.itemType) {
                return false;
            } else {
                thisPresent = this.isSetItemName();
                thatPresent = that.isSetItemName();
                if (thisPresent || thatPresent) {
                    if (!thisPresent || !thatPresent) {
                        return false;
                    }

                    if (!this.itemName.equals(that.itemName)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Returns 0 for every instance, so equal objects always share a hash as equals requires.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order: for each field an unset value sorts before a set one
     * (Boolean false before true), and values are compared only when both are set. Example: id
     * unset against id 5 gives a negative result before the types are looked at. A null other
     * throws NullPointerException at getClass.
     */
    public int compareTo(ItemInfo other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetItemId()).compareTo(other.isSetItemId());
            if (result != 0) {
                return result;
            } else {
                if (this.isSetItemId()) {
                    result = TBaseHelper.compareTo(this.itemId, other.itemId);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetItemType()).compareTo(other.isSetItemType());
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetItemType()) {
                        result = TBaseHelper.compareTo(this.itemType, other.itemType);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetItemName()).compareTo(other.isSetItemName());
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetItemName()) {
                            result = TBaseHelper.compareTo(this.itemName, other.itemName);
                            if (result != 0) {
                                return result;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public ItemInfo._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is chosen by protocol.getScheme(), and a new scheme object is built on
     * each call.
     */
    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * itemType is the one required field; being primitive it is checked by the readers (its isset
     * bit), so nothing is left to check here.
     */
    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Prints itemType always and id or name only when set, e.g. id 7, type 1 and no name gives
     * ItemInfo(itemId:7, itemType:1).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemInfo(");
        boolean first = true;
        if (this.isSetItemId()) {
            builder.append("itemId:");
            builder.append(this.itemId);
            first = false;
        }
        // The separator is written only when the id was printed, since itemType always comes next.
        if (!first) {
            builder.append(", ");
        }

        builder.append("itemType:");
        builder.append(this.itemType);
        if (this.isSetItemName()) {
            builder.append(", ");
            builder.append("itemName:");
            if (this.itemName == null) {
                builder.append("null");
            } else {
                builder.append(this.itemName);
            }
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * The presence bits start cleared, so a new instance has no id and no type marked present
     * until a setter runs.
     */
    public ItemInfo() {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new ItemInfo._Fields[]{ItemInfo._Fields.ITEM_ID, ItemInfo._Fields.ITEM_NAME};
    }

    /**
     * Builds an instance holding only the required field and marks it present.
     */
    public ItemInfo(int itemType) {
        this();
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
    }

    /**
     * Copies the presence bits by clear-then-or, then the field values; the name reference is
     * shared, as Strings are immutable.
     */
    public ItemInfo(ItemInfo other) {
        this.__isset_bit_vector = new BitSet(2);
        this.optionals = new ItemInfo._Fields[]{ItemInfo._Fields.ITEM_ID, ItemInfo._Fields.ITEM_NAME};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }

    }

    public ItemInfo deepCopy() {
        return new ItemInfo(this);
    }

    /**
     * Returns the object to its just-constructed state: both bits cleared, numbers zeroed and name
     * null.
     */
    public void clear() {
        this.setItemIdIsSet(false);
        this.itemId = 0L;
        this.setItemTypeIsSet(false);
        this.itemType = 0;
        this.itemName = null;
    }

    /**
     * Java serialization is routed through Thrift's compact protocol, and any TException surfaces
     * as an IOException wrapping it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses the constructors, so the bit vector has to be created here before
     * read starts setting bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories; read and write depend on these entries to find a scheme
        // at all.
        schemes.put(StandardScheme.class, new ItemInfo.ItemInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemInfo.ItemInfoTupleSchemeFactory());
        EnumMap fieldMap = new EnumMap(ItemInfo._Fields.class);
        // The second argument is the requirement flag: id and name carry the optional value and
        // itemType the required one, matching the optionals array and the reader's check.
        fieldMap.put(ItemInfo._Fields.ITEM_ID, new FieldMetaData("itemId", (byte)2, new FieldValueMetaData((byte)10)));
        fieldMap.put(ItemInfo._Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte)1, new FieldValueMetaData((byte)8)));
        fieldMap.put(ItemInfo._Fields.ITEM_NAME, new FieldMetaData("itemName", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Registers this metadata with the Thrift library under ItemInfo.class.
        FieldMetaData.addStructMetaDataMap(ItemInfo.class, metaDataMap);
    }

    /**
     * Each constant pairs the numeric id used in serialized data with the field name used by
     * findByName.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_ID((short)1, "itemId"),
        ITEM_TYPE((short)2, "itemType"),
        ITEM_NAME((short)3, "itemName");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a numeric id to its constant; unknown ids give null, which findByThriftIdOrThrow
         * turns into an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_ID;
                case 2:
                    return ITEM_TYPE;
                case 3:
                    return ITEM_NAME;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Looks up the byName map filled in the enum's static block; an unknown or null name gives
         * null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            // Fills byName once at class load, so findByName is a plain map lookup.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Packs fields without ids: itemType first, then a 2-bit presence mask for id and name, then
     * only the present values. Writer and reader must keep this exact order, since nothing in the
     * stream labels the values.
     */
    private static class ItemInfoTupleScheme extends TupleScheme<ItemInfo> {
        private ItemInfoTupleScheme() {
        }

        public void write(TProtocol protocol, ItemInfo info) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            tupleProtocol.writeI32(info.itemType);
            BitSet optionals = new BitSet();
            if (info.isSetItemId()) {
                optionals.set(0);
            }

            if (info.isSetItemName()) {
                optionals.set(1);
            }

            // Example: id set and name unset gives a mask with only bit 0, so the stream holds the
            // type, the mask, then the long id.
            tupleProtocol.writeBitSet(optionals, 2);
            if (info.isSetItemId()) {
                tupleProtocol.writeI64(info.itemId);
            }

            if (info.isSetItemName()) {
                tupleProtocol.writeString(info.itemName);
            }

        }

        public void read(TProtocol protocol, ItemInfo info) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            // itemType is read unconditionally and marked present, matching the writer, which
            // always emits it first.
            info.itemType = tupleProtocol.readI32();
            info.setItemTypeIsSet(true);
            BitSet incoming = tupleProtocol.readBitSet(2);
            if (incoming.get(0)) {
                info.itemId = tupleProtocol.readI64();
                info.setItemIdIsSet(true);
            }

            if (incoming.get(1)) {
                info.itemName = tupleProtocol.readString();
                info.setItemNameIsSet(true);
            }

        }
    }

    /**
     * Registered under TupleScheme.class; each getScheme call returns a new scheme.
     */
    private static class ItemInfoTupleSchemeFactory implements SchemeFactory {
        private ItemInfoTupleSchemeFactory() {
        }

        public ItemInfoTupleScheme getScheme() {
            return new ItemInfoTupleScheme();
        }
    }

    private static class ItemInfoStandardScheme extends StandardScheme<ItemInfo> {
        private ItemInfoStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker (type 0); a known id with an unexpected
         * type, and any unknown id, are skipped rather than failing the read.
         */
        public void read(TProtocol protocol, ItemInfo info) throws TException {
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    protocol.readStructEnd();
                    // itemType's presence can only be checked after the stop field, since fields
                    // may arrive in any order.
                    if (info.isSetItemType()) {
                        info.validate();
                        return;
                    }

                    throw new TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + this.toString());
                }

                switch (field.id) {
                    case 1:
                        if (field.type == 10) {
                            info.itemId = protocol.readI64();
                            info.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 8) {
                            info.itemType = protocol.readI32();
                            info.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 11) {
                            info.itemName = protocol.readString();
                            info.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                protocol.readFieldEnd();
            }
        }

        /**
         * Writes id and name only when present, but always writes itemType, even if its bit is
         * clear, so its stored value (0 after clear) goes out.
         */
        public void write(TProtocol protocol, ItemInfo info) throws TException {
            info.validate();
            protocol.writeStructBegin(ItemInfo.STRUCT_DESC);
            if (info.isSetItemId()) {
                protocol.writeFieldBegin(ItemInfo.ITEM_ID_FIELD_DESC);
                protocol.writeI64(info.itemId);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(ItemInfo.ITEM_TYPE_FIELD_DESC);
            protocol.writeI32(info.itemType);
            protocol.writeFieldEnd();
            if (info.itemName != null && info.isSetItemName()) {
                protocol.writeFieldBegin(ItemInfo.ITEM_NAME_FIELD_DESC);
                protocol.writeString(info.itemName);
                protocol.writeFieldEnd();
            }

            // The stop field closes the struct and is what the reader's type-0 check looks for.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Registered under StandardScheme.class in the static block, which is the scheme a compact
     * protocol reports.
     */
    private static class ItemInfoStandardSchemeFactory implements SchemeFactory {
        private ItemInfoStandardSchemeFactory() {
        }

        public ItemInfoStandardScheme getScheme() {
            return new ItemInfoStandardScheme();
        }
    }
}
