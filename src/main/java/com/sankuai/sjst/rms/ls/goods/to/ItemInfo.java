/*
 * Carries one item's identifiers, type code and optional name as a Thrift struct, and converts it
 * to and from Thrift protocols and Java serialization. A bit vector tracks which of the three
 * numeric fields hold a value, while the name counts as present whenever it is non-null. The read
 * and write methods pick a standard or tuple codec by the protocol's scheme, and Java
 * serialization funnels through the same write and read using the compact protocol. Accessors,
 * generic field access by the _Fields enum, equality and ordering all consult the same presence
 * flags.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * Field values are public and can be assigned directly, but a direct assignment does not touch the
 * presence bits, so the setters should be preferred when presence matters.
 */
public class ItemInfo implements Serializable, Cloneable, TBase<ItemInfo, ItemInfo._Fields> {
    /**
     * Indexes into __isset_bit_vector; the accessors below use the literals 0, 1 and 2 directly,
     * so these must stay in step with them.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private static final int __ONLINESALESID_ISSET_ID = 2;
    private static final TStruct STRUCT_DESC = new TStruct("ItemInfo");
    /**
     * Each descriptor pairs a field name with its Thrift type code and field id: 10 is i64, 8 is
     * i32 and 11 is string, with ids 1 to 4 in declaration order.
     */
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte) 10, (short) 1);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte) 8, (short) 2);
    private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte) 11, (short) 3);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 4);
    /**
     * Maps a protocol's scheme class to the factory used by read and write, filled once in the
     * static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Read-only per-field metadata; requirement code 3 marks itemId and itemType as default fields
     * and 2 marks itemName and onlineSalesId as optional.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for the three primitive fields, which cannot use null to mean absent.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private _Fields[] optionals = {_Fields.ITEM_NAME, _Fields.ONLINE_SALES_ID};
    public long itemId;
    public int itemType;
    /**
     * Absent when null; it has no bit in the presence vector.
     */
    public String itemName;
    public long onlineSalesId;

    static {
        // Registration here is what lets read and write resolve a codec; a protocol whose scheme
        // is not in this map finds no factory.
        schemes.put(StandardScheme.class, new ItemInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemInfoTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ONLINE_SALES_ID,
                new FieldMetaData("onlineSalesId", (byte) 2, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global metadata registry so generic tooling can look up
        // this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(ItemInfo.class, metaDataMap);
    }

    /**
     * Copies values and presence flags from other; itemName shares the same String reference,
     * which is enough because strings are immutable.
     */
    public ItemInfo(ItemInfo other) {
        __isset_bit_vector.clear();
        // Clearing first and then OR-ing leaves this vector equal to the other's bits rather than
        // a union with any prior state.
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }
        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Sets both default fields and marks them present; itemName and onlineSalesId stay absent.
     */
    public ItemInfo(long itemId, int itemType) {
        // Runs the no-argument constructor so the field initializers, including the bit vector,
        // are in place before the flags are set.
        this();
        this.itemId = itemId;
        setItemIdIsSet(true);
        this.itemType = itemType;
        setItemTypeIsSet(true);
    }

    @Override
    public ItemInfo deepCopy() {
        return new ItemInfo(this);
    }

    @Override
    public void clear() {
        setItemIdIsSet(false);
        this.itemId = 0L;
        setItemTypeIsSet(false);
        this.itemType = 0;
        this.itemName = null;
        setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0L;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Returns this so calls can be chained, for example new
     * ItemInfo().setItemId(5L).setItemType(2).
     */
    public ItemInfo setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the stored number is left as is, so getItemId still returns the old
     * value afterwards.
     */
    public void unsetItemId() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetItemId() {
        return __isset_bit_vector.get(0);
    }

    public void setItemIdIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public ItemInfo setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetItemType() {
        return __isset_bit_vector.get(1);
    }

    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * Passing null here makes the name absent, since presence is derived from nullness.
     */
    public ItemInfo setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public void unsetItemName() {
        this.itemName = null;
    }

    /**
     * Presence of the name is the non-null test, so an empty string still counts as set.
     */
    public boolean isSetItemName() {
        return this.itemName != null;
    }

    /**
     * Only the false case has an effect; true cannot make a null name present.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * Setting any value, including 0, marks the field present, which the writers use to decide
     * whether to emit it.
     */
    public ItemInfo setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetOnlineSalesId() {
        return __isset_bit_vector.get(2);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    @Override
    public void setFieldValue(ItemInfo._Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    this.unsetItemId();
                } else {
                    this.setItemId(((Long) value));
                }
                break;

            case ITEM_TYPE:
                if (value == null) {
                    this.unsetItemType();
                } else {
                    this.setItemType(((Integer) value));
                }
                break;

            case ITEM_NAME:
                if (value == null) {
                    this.unsetItemName();
                } else {
                    this.setItemName(((String) value));
                }
                break;

            case ONLINE_SALES_ID:
                if (value == null) {
                    this.unsetOnlineSalesId();
                } else {
                    this.setOnlineSalesId(((Long) value));
                }
        }

    }

    @Override
    public Object getFieldValue(ItemInfo._Fields field) {
        switch (field) {
            case ITEM_ID:
                return this.getItemId();

            case ITEM_TYPE:
                return Integer.valueOf(this.getItemType());

            case ITEM_NAME:
                return this.getItemName();

            case ONLINE_SALES_ID:
                return Long.valueOf(this.getOnlineSalesId());

            default:
                throw new IllegalStateException();
        }
    }

    @Override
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

                case ONLINE_SALES_ID:
                    return this.isSetOnlineSalesId();

                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof ItemInfo) ? this.equals(((ItemInfo) that)) : false;
    }

    /**
     * Compares itemId and itemType by value regardless of their presence flags, while the two
     * optional fields must agree on presence and, when both present, on value.
     */
    public boolean equals(ItemInfo that) {
        if (that == null) {
            return false;
        } else {
            if (this.itemId != that.itemId) {
                return false;
            }

            if (this.itemType != that.itemType) {
                return false;
            }

            // If exactly one side has a name the objects differ; if neither does, the name is
            // ignored.
            boolean this_present_itemName = this.isSetItemName();
            boolean that_present_itemName = that.isSetItemName();
            if (this_present_itemName || that_present_itemName) {
                if (!this_present_itemName || !that_present_itemName) {
                    return false;
                }

                if (!this.itemName.equals(that.itemName)) {
                    return false;
                }
            }

            boolean this_present_onlineSalesId = this.isSetOnlineSalesId();
            boolean that_present_onlineSalesId = that.isSetOnlineSalesId();
            // Same presence-then-value rule as the name: for example, 7 present on one side and 7
            // absent on the other compares unequal.
            if (this_present_onlineSalesId || that_present_onlineSalesId) {
                if (!this_present_onlineSalesId || !that_present_onlineSalesId) {
                    return false;
                }

                if (this.onlineSalesId != that.onlineSalesId) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ItemInfo other) {
        // Instances of different runtime classes are ordered by class name; a null other throws
        // NullPointerException here.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an object without itemId sorts ahead of
            // one with it.
            lastComparison = Boolean.valueOf(this.isSetItemId()).compareTo(Boolean.valueOf(other.isSetItemId()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetItemId()) {
                    lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetItemType()).compareTo(Boolean.valueOf(other.isSetItemType()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetItemType()) {
                        lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetItemName()).compareTo(Boolean.valueOf(other.isSetItemName()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetItemName()) {
                            lastComparison = TBaseHelper.compareTo(this.itemName, other.itemName);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetOnlineSalesId()).compareTo(Boolean.valueOf(other.isSetOnlineSalesId()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetOnlineSalesId()) {
                                lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public ItemInfo._Fields fieldForId(int fieldId) {
        return ItemInfo._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemInfo(");
        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("itemType:");
        sb.append(this.itemType);
        if (this.isSetItemName()) {
            sb.append(", ");
            sb.append("itemName:");
            if (this.itemName == null) {
                sb.append("null");
            } else {
                sb.append(this.itemName);
            }
        }

        if (this.isSetOnlineSalesId()) {
            sb.append(", ");
            sb.append("onlineSalesId:");
            sb.append(this.onlineSalesId);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called before every standard write and after every standard read; it checks nothing, so
     * decoding never fails on missing fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the object's fields are written as Thrift compact-protocol bytes
     * into the object stream, and TException is wrapped because this hook may only throw
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of writeObject, decoding the compact-protocol bytes back into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization bypasses field initializers, so the presence vector would be null
            // without this assignment before read sets any flag.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public ItemInfo() {
    }

    /**
     * Both factories are registered in the static map and hand out a new codec per request.
     */
    private static class ItemInfoTupleSchemeFactory implements SchemeFactory {

        private ItemInfoTupleSchemeFactory() {
        }

        @Override
        public ItemInfoTupleScheme getScheme() {
            return new ItemInfoTupleScheme();
        }
    }

    private static class ItemInfoStandardSchemeFactory implements SchemeFactory {

        private ItemInfoStandardSchemeFactory() {
        }

        @Override
        public ItemInfoStandardScheme getScheme() {
            return new ItemInfoStandardScheme();
        }
    }

    /**
     * Links each field's Thrift id to its name so codecs and generic access can look fields up
     * either way.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_ID((short) 1, "itemId"),
        ITEM_TYPE((short) 2, "itemType"),
        ITEM_NAME((short) 3, "itemName"),
        ONLINE_SALES_ID((short) 4, "onlineSalesId");
        /**
         * Filled in the enum's static block, after all constants exist, so findByName works once
         * the class is initialized.
         */
        private static final Map<String, ItemInfo._Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Ids outside 1 to 4 yield null; callers that need a field should use
         * findByThriftIdOrThrow.
         */
        public static ItemInfo._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_ID;

                case 2:
                    return ITEM_TYPE;

                case 3:
                    return ITEM_NAME;

                case 4:
                    return ONLINE_SALES_ID;

                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into an IllegalArgumentException naming the id, for example Field 9
         * doesn't exist!.
         */
        public static ItemInfo._Fields findByThriftIdOrThrow(int fieldId) {
            ItemInfo._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Lookup is by the Thrift field name, such as itemName, not the enum constant name, and
         * unknown names give null.
         */
        public static ItemInfo._Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Keys the map by each field's wire name so findByName resolves names as they appear
            // in the descriptors.
            for (ItemInfo._Fields field : EnumSet.allOf(ItemInfo._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Field-tagged codec: each value travels with its id and type, so fields may arrive in any
     * order and unknown ones can be skipped.
     */
    private static class ItemInfoStandardScheme extends StandardScheme<ItemInfo> {

        private ItemInfoStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, ItemInfo struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id with an unexpected type is skipped rather than failing, so a peer
                // that changed a field's type does not break decoding.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.itemId = iprot.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 2:
                        if (schemeField.type == 8) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 3:
                        if (schemeField.type == 11) {
                            struct.itemName = iprot.readString();
                            struct.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 4:
                        if (schemeField.type != 10) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            struct.onlineSalesId = iprot.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        }
                        break;

                    // Unknown ids are skipped so data from a schema with extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Must follow every field, read or skipped, to keep the protocol positioned at the
                // next header.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, ItemInfo struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ItemInfo.STRUCT_DESC);
            oprot.writeFieldBegin(ItemInfo.ITEM_ID_FIELD_DESC);
            oprot.writeI64(struct.itemId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ItemInfo.ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.itemType);
            oprot.writeFieldEnd();
            // The name is emitted only when non-null, so an absent name never reaches the wire.
            if (struct.itemName != null && struct.isSetItemName()) {
                oprot.writeFieldBegin(ItemInfo.ITEM_NAME_FIELD_DESC);
                oprot.writeString(struct.itemName);
                oprot.writeFieldEnd();
            }

            // Depends on the presence bit rather than the value, so a set value of 0 is still
            // written.
            if (struct.isSetOnlineSalesId()) {
                oprot.writeFieldBegin(ItemInfo.ONLINE_SALES_ID_FIELD_DESC);
                oprot.writeI64(struct.onlineSalesId);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field list; the reader's loop relies on it to return.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Compact positional codec: a leading bit set records which fields follow, and values come in
     * fixed order with no per-field headers, so both sides must agree on the layout.
     */
    private static class ItemInfoTupleScheme extends TupleScheme<ItemInfo> {

        private ItemInfoTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, ItemInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetItemId()) {
                optionals.set(0);
            }

            if (struct.isSetItemType()) {
                optionals.set(1);
            }

            if (struct.isSetItemName()) {
                optionals.set(2);
            }

            if (struct.isSetOnlineSalesId()) {
                optionals.set(3);
            }

            // Writes exactly four bits, one per field; for example itemId, itemType and
            // onlineSalesId present with no name gives bits 0, 1 and 3.
            oprot.writeBitSet(optionals, 4);
            // Values must be written in the same order as the bits so the reader can consume them
            // positionally.
            if (struct.isSetItemId()) {
                oprot.writeI64(struct.itemId);
            }

            if (struct.isSetItemType()) {
                oprot.writeI32(struct.itemType);
            }

            if (struct.isSetItemName()) {
                oprot.writeString(struct.itemName);
            }

            if (struct.isSetOnlineSalesId()) {
                oprot.writeI64(struct.onlineSalesId);
            }

        }

        @Override
        public void read(TProtocol prot, ItemInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 4 used by write, or the following values would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.itemId = iprot.readI64();
                struct.setItemIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.itemType = iprot.readI32();
                struct.setItemTypeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.itemName = iprot.readString();
                struct.setItemNameIsSet(true);
            }

            if (incoming.get(3)) {
                struct.onlineSalesId = iprot.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }

        }
    }
}
