/*
 * Holds one reply record as a Thrift struct with a required Status, a required int poiId and two
 * optional lists of nested structs, and converts it to and from a Thrift protocol stream. Status
 * and the lists count as present when they are non-null, while poiId, being a primitive, is
 * tracked by one bit in __isset_bit_vector. read and write look up the protocol's scheme class in
 * the schemes map: the standard scheme writes tagged fields and skips ones it does not know, and
 * the tuple scheme writes fields by position with a bit set for the two lists. Java serialization
 * is routed through the compact protocol, and validate runs around standard-scheme reads and
 * writes to require status.
 */
package com.sankuai.sjst.rms.ls.book.model;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * A mutable Thrift struct with public fields, so it is not thread-safe and callers share it by
 * reference unless they call deepCopy.
 */
public class ItemDetailResp implements Serializable, Cloneable, TBase<ItemDetailResp, ItemDetailResp._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ItemDetailResp");
    /**
     * Each descriptor pairs a field name with a Thrift type code (12 struct, 8 i32, 15 list) and a
     * field id; the ids 1 to 4 must match _Fields and the case labels in the standard read switch.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 12, (short) 1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);
    private static final TField CHECKOUT_DATA_FIELD_DESC = new TField("checkoutData", (byte) 15, (short) 3);
    private static final TField ITEM_DATA_FIELD_DESC = new TField("itemData", (byte) 15, (short) 4);

    /**
     * Public fields can be assigned directly, but a direct assignment to poiId does not touch its
     * presence bit, so only setPoiId or the constructor mark it present.
     */
    public Status status;
    public int poiId;
    public List<OrderCommonInfo> checkoutData;
    public List<BaseItemData> itemData;

    /**
     * Bit index of poiId in __isset_bit_vector; an int cannot be null, so its presence needs this
     * separate flag.
     */
    private static final int __POIID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * The two fields that metaDataMap declares optional, in the same order as the tuple scheme's
     * presence bits.
     */
    private _Fields[] optionals = {_Fields.CHECKOUT_DATA, _Fields.ITEM_DATA};

    /**
     * Maps each field to its Thrift id and wire name, so generic code can address fields without
     * reflection.
     */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        POI_ID((short) 2, "poiId"),
        CHECKOUT_DATA((short) 3, "checkoutData"),
        ITEM_DATA((short) 4, "itemData");

        private final short _thriftId;
        private final String _fieldName;

        _Fields(final short thriftId, final String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for an unknown id instead of throwing, so fieldForId can report a field
         * from a newer schema as simply unknown.
         */
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return POI_ID;
                case 3:
                    return CHECKOUT_DATA;
                case 4:
                    return ITEM_DATA;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant for callers that treat an unknown id as an error, for example id 5
         * gives "Field 5 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive lookup by wire name; an unknown name returns null.
         */
        public static _Fields findByName(final String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }

        /**
         * Enum constants are built before this static field and block run, so EnumSet.allOf sees
         * all four constants when filling the map.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Requirement code 1 marks a field required and 2 optional; the finished map is made
        // unmodifiable and registered with FieldMetaData so Thrift tooling can find it by class.
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 1,
                new StructMetaData((byte) 12, Status.class)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHECKOUT_DATA, new FieldMetaData("checkoutData", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderCommonInfo.class))));
        tmpMap.put(_Fields.ITEM_DATA, new FieldMetaData("itemData", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, BaseItemData.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ItemDetailResp.class, metaDataMap);
    }

    /**
     * Leaves every field absent: status and lists null, poiId 0 with its presence bit clear.
     */
    public ItemDetailResp() {
    }

    /**
     * Sets both required fields and marks poiId present, so the result passes validate as long as
     * status is non-null.
     */
    public ItemDetailResp(final Status status, final int poiId) {
        this();
        this.status = status;
        this.poiId = poiId;
        setPoiIdIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ItemDetailResp(final ItemDetailResp other) {
        // Copies the presence bits first so poiId's set or unset state carries over along with its
        // value.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetStatus()) {
            // Status and every list element go through copy constructors, so changes to the copy's
            // nested structs do not reach the original.
            this.status = new Status(other.status);
        }
        this.poiId = other.poiId;
        if (other.isSetCheckoutData()) {
            // New lists are built only when the source list is non-null, so an absent list stays
            // absent and an empty one stays present but empty.
            final List<OrderCommonInfo> __this__checkoutData = new ArrayList<OrderCommonInfo>();
            for (final OrderCommonInfo other_element : other.checkoutData) {
                __this__checkoutData.add(new OrderCommonInfo(other_element));
            }
            this.checkoutData = __this__checkoutData;
        }
        if (other.isSetItemData()) {
            final List<BaseItemData> __this__itemData = new ArrayList<BaseItemData>();
            for (final BaseItemData other_element : other.itemData) {
                __this__itemData.add(new BaseItemData(other_element));
            }
            this.itemData = __this__itemData;
        }
    }

    @Override
    public ItemDetailResp deepCopy() {
        return new ItemDetailResp(this);
    }

    @Override
    public void clear() {
        // Resets to the same state as the no-arg constructor; clearing the bit and zeroing the
        // value keeps unset poiId at 0.
        this.status = null;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.checkoutData = null;
        this.itemData = null;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Passing null here has the same effect as unsetStatus, because presence is only the null
     * check; returns this for chaining.
     */
    public ItemDetailResp setStatus(final Status status) {
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return this.status != null;
    }

    /**
     * Only false has an effect; true changes nothing, since status becomes present only when a
     * non-null value is assigned.
     */
    public void setStatusIsSet(final boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Assigns the value and sets the presence bit together, unlike a direct field write.
     */
    public ItemDetailResp setPoiId(final int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int keeps its last value, which equals and toString still
     * use.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(final boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getCheckoutDataSize() {
        // An absent list reports size 0, the same as an empty one, so use isSetCheckoutData to
        // tell them apart.
        return (this.checkoutData == null) ? 0 : this.checkoutData.size();
    }

    public Iterator<OrderCommonInfo> getCheckoutDataIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // null-check before iterating.
        return (this.checkoutData == null) ? null : this.checkoutData.iterator();
    }

    /**
     * Creates the list on the first add, which makes the field present from then on.
     */
    public void addToCheckoutData(final OrderCommonInfo elem) {
        if (this.checkoutData == null) {
            this.checkoutData = new ArrayList<OrderCommonInfo>();
        }
        this.checkoutData.add(elem);
    }

    public List<OrderCommonInfo> getCheckoutData() {
        return this.checkoutData;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this struct
     * and in what it writes.
     */
    public ItemDetailResp setCheckoutData(final List<OrderCommonInfo> checkoutData) {
        this.checkoutData = checkoutData;
        return this;
    }

    public void unsetCheckoutData() {
        this.checkoutData = null;
    }

    /**
     * Returns true if field checkoutData is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetCheckoutData() {
        return this.checkoutData != null;
    }

    /**
     * As with status, true does nothing; only a non-null list makes the field present.
     */
    public void setCheckoutDataIsSet(final boolean value) {
        if (!value) {
            this.checkoutData = null;
        }
    }

    public int getItemDataSize() {
        // Same rule as getCheckoutDataSize: absent and empty both give 0.
        return (this.itemData == null) ? 0 : this.itemData.size();
    }

    public Iterator<BaseItemData> getItemDataIterator() {
        // Returns null when itemData is absent.
        return (this.itemData == null) ? null : this.itemData.iterator();
    }

    /**
     * Lazily creates the list, making itemData present after the first add.
     */
    public void addToItemData(final BaseItemData elem) {
        if (this.itemData == null) {
            this.itemData = new ArrayList<BaseItemData>();
        }
        this.itemData.add(elem);
    }

    public List<BaseItemData> getItemData() {
        return this.itemData;
    }

    /**
     * Keeps a reference to the given list; no copy is made.
     */
    public ItemDetailResp setItemData(final List<BaseItemData> itemData) {
        this.itemData = itemData;
        return this;
    }

    public void unsetItemData() {
        this.itemData = null;
    }

    /**
     * Returns true if field itemData is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemData() {
        return this.itemData != null;
    }

    /**
     * Only false has an effect, by nulling the list.
     */
    public void setItemDataIsSet(final boolean value) {
        if (!value) {
            this.itemData = null;
        }
    }

    /**
     * Generic setter used by field-driven code: null unsets the field, anything else is cast to
     * the field's type, so for example a Long passed for POI_ID fails with ClassCastException
     * before setPoiId runs.
     */
    @Override
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Status) value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;

            case CHECKOUT_DATA:
                if (value == null) {
                    unsetCheckoutData();
                } else {
                    setCheckoutData((List<OrderCommonInfo>) value);
                }
                break;

            case ITEM_DATA:
                if (value == null) {
                    unsetItemData();
                } else {
                    setItemData((List<BaseItemData>) value);
                }
                break;

            default:
                break;
        }
    }

    /**
     * poiId is boxed and returned even when its presence bit is clear, giving 0 or its last value.
     */
    @Override
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();

            case POI_ID:
                return Integer.valueOf(getPoiId());

            case CHECKOUT_DATA:
                return getCheckoutData();

            case ITEM_DATA:
                return getItemData();

        }
        // Every current constant returns above, so this runs only if a constant is added without a
        // matching case.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(final _Fields field) {
        // Rejects null explicitly, so callers get IllegalArgumentException rather than a failure
        // inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATUS:
                return isSetStatus();
            case POI_ID:
                return isSetPoiId();
            case CHECKOUT_DATA:
                return isSetCheckoutData();
            case ITEM_DATA:
                return isSetItemData();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-ItemDetailResp argument, including null, is unequal; matching objects go to the
     * typed overload.
     */
    @Override
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ItemDetailResp) {
            return this.equals((ItemDetailResp) that);
        }
        return false;
    }

    /**
     * Status and each list are compared only when at least one side has them, and both absent
     * counts as equal; poiId is compared by value alone, so an object with poiId unset at 0 equals
     * one where setPoiId(0) was called.
     */
    public boolean equals(final ItemDetailResp that) {
        if (that == null) {
            return false;
        }

        // The leading true has no effect; the value is just isSetStatus().
        final boolean this_present_status = true && this.isSetStatus();
        final boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status)) {
                return false;
            }
            if (!this.status.equals(that.status)) {
                return false;
            }
        }

        if (this.poiId != that.poiId) {
            return false;
        }

        final boolean this_present_checkoutData = true && this.isSetCheckoutData();
        final boolean that_present_checkoutData = true && that.isSetCheckoutData();
        if (this_present_checkoutData || that_present_checkoutData) {
            if (!(this_present_checkoutData && that_present_checkoutData)) {
                return false;
            }
            if (!this.checkoutData.equals(that.checkoutData)) {
                return false;
            }
        }

        final boolean this_present_itemData = true && this.isSetItemData();
        final boolean that_present_itemData = true && that.isSetItemData();
        if (this_present_itemData || that_present_itemData) {
            if (!(this_present_itemData && that_present_itemData)) {
                return false;
            }
            if (!this.itemData.equals(that.itemData)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A constant hash keeps equal objects at equal hashes whatever their fields hold, so it stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then by fields in id order, comparing presence before value;
     * false sorts before true, so an object with poiId unset comes before one with poiId set even
     * if both values are 0, which differs from equals.
     */
    @Override
    public int compareTo(final ItemDetailResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ItemDetailResp typedOther = other;

        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // TBaseHelper compares the nested structs and, for the lists, element by element.
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutData()).compareTo(typedOther.isSetCheckoutData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutData()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutData, typedOther.checkoutData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemData()).compareTo(typedOther.isSetItemData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemData()) {
            lastComparison = TBaseHelper.compareTo(this.itemData, typedOther.itemData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ItemDetailResp(");
        boolean first = true;

        sb.append("status:");
        if (this.status == null) {
            sb.append("null");
        } else {
            sb.append(this.status);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (isSetCheckoutData()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutData:");
            if (this.checkoutData == null) {
                sb.append("null");
            } else {
                sb.append(this.checkoutData);
            }
            first = false;
        }
        if (isSetItemData()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("itemData:");
            if (this.itemData == null) {
                sb.append("null");
            } else {
                sb.append(this.itemData);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only status; poiId cannot be checked here because an int is never null, so the
     * standard read checks its presence bit itself.
     */
    public void validate() throws TException {
        if (this.status == null) {
            throw new TProtocolException("Required field 'status' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the compact Thrift encoding instead of default field
     * serialization; a TException is wrapped as IOException to fit the stream contract.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call.
     */
    private static class ItemDetailRespStandardSchemeFactory implements SchemeFactory {
        @Override
        public ItemDetailRespStandardScheme getScheme() {
            return new ItemDetailRespStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields can arrive in any order and
     * unknown ones can be skipped.
     */
    private static class ItemDetailRespStandardScheme extends StandardScheme<ItemDetailResp> {

        @Override
        public void read(final TProtocol iprot, final ItemDetailResp struct) throws TException {
            TField field;
            iprot.readStructBegin();
            // Reads field headers until the stop marker of type 0; an unknown id or a known id
            // with an unexpected type is skipped, so data from a schema with extra fields still
            // parses.
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: // STATUS
                        if (field.type == 12) {
                            // Status is read into a fresh object, replacing any earlier value in
                            // the struct.
                            struct.status = new Status();
                            struct.status.read(iprot);
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (field.type == 8) {
                            // The presence bit is set here, which the post-loop check relies on.
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // CHECKOUT_DATA
                        if (field.type == 15) {
                            {
                                // The list is pre-sized from the header count and each element is
                                // read as a struct; the element type in the header is not checked.
                                final TList _list34 = iprot.readListBegin();
                                struct.checkoutData = new ArrayList<OrderCommonInfo>(_list34.size);
                                for (int _i35 = 0; _i35 < _list34.size; ++_i35) {
                                    final OrderCommonInfo _elem36 = new OrderCommonInfo();
                                    _elem36.read(iprot);
                                    struct.checkoutData.add(_elem36);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCheckoutDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4: // ITEM_DATA
                        if (field.type == 15) {
                            {
                                final TList _list37 = iprot.readListBegin();
                                struct.itemData = new ArrayList<BaseItemData>(_list37.size);
                                for (int _i38 = 0; _i38 < _list37.size; ++_i38) {
                                    final BaseItemData _elem39 = new BaseItemData();
                                    _elem39.read(iprot);
                                    struct.itemData.add(_elem39);
                                }
                                iprot.readListEnd();
                            }
                            struct.setItemDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetPoiId()) {
                throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
            }
            // Runs after the poiId check, so a read fails if status never arrived even though
            // every other field parsed.
            struct.validate();
        }

        @Override
        public void write(final TProtocol oprot, final ItemDetailResp struct) throws TException {
            // Validating first means a missing status throws before anything is written to the
            // protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.status != null) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                struct.status.write(oprot);
                oprot.writeFieldEnd();
            }
            // poiId is always written, even when its presence bit is clear, so the reader always
            // sees it as set; after clear it goes out as 0.
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            // Lists are written only when non-null; an empty list is written with size 0, so it
            // arrives present and empty rather than absent.
            if (struct.checkoutData != null && struct.isSetCheckoutData()) {
                oprot.writeFieldBegin(CHECKOUT_DATA_FIELD_DESC);
                {
                    // Element type 12 marks each element as a struct.
                    oprot.writeListBegin(new TList((byte) 12, struct.checkoutData.size()));
                    for (final OrderCommonInfo _iter40 : struct.checkoutData) {
                        _iter40.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.itemData != null && struct.isSetItemData()) {
                oprot.writeFieldBegin(ITEM_DATA_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.itemData.size()));
                    for (final BaseItemData _iter41 : struct.itemData) {
                        _iter41.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a fresh tuple scheme per read or write call.
     */
    private static class ItemDetailRespTupleSchemeFactory implements SchemeFactory {
        @Override
        public ItemDetailRespTupleScheme getScheme() {
            return new ItemDetailRespTupleScheme();
        }
    }

    /**
     * Positional encoding with no field headers: status, poiId, a two-bit presence set, then only
     * the present lists; both sides must share the same field order, and unknown fields cannot be
     * skipped.
     */
    private static class ItemDetailRespTupleScheme extends TupleScheme<ItemDetailResp> {

        @Override
        public void write(final TProtocol prot, final ItemDetailResp struct) throws TException {
            // Works only with a TTupleProtocol; the schemes map routes only protocols reporting
            // TupleScheme here.
            final TTupleProtocol oprot = (TTupleProtocol) prot;
            struct.status.write(oprot);
            // poiId is written unconditionally, like in the standard scheme.
            oprot.writeI32(struct.poiId);
            // Bit 0 stands for checkoutData and bit 1 for itemData; for example, with only
            // itemData present the set is {1} and only the itemData count and elements follow.
            BitSet optionals = new BitSet();
            if (struct.isSetCheckoutData()) {
                optionals.set(0);
            }
            if (struct.isSetItemData()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCheckoutData()) {
                // A bare i32 count replaces a list header, since the element type is fixed by the
                // schema.
                oprot.writeI32(struct.checkoutData.size());
                for (final OrderCommonInfo _iter42 : struct.checkoutData) {
                    _iter42.write(oprot);
                }
            }
            if (struct.isSetItemData()) {
                oprot.writeI32(struct.itemData.size());
                for (final BaseItemData _iter43 : struct.itemData) {
                    _iter43.write(oprot);
                }
            }
        }

        @Override
        public void read(final TProtocol prot, final ItemDetailResp struct) throws TException {
            // Reads back in exactly the order write used; status and poiId are taken as always
            // present and poiId's bit is set.
            final TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.status = new Status();
            struct.status.read(iprot);
            struct.setStatusIsSet(true);
            struct.poiId = iprot.readI32();
            struct.setPoiIdIsSet(true);
            // The width 2 must match the writer's writeBitSet width, or later fields are read at
            // the wrong position.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    // The TList only carries the count read from the stream; its type code 12 is
                    // supplied here and never read.
                    final TList _list44 = new TList((byte) 12, iprot.readI32());
                    struct.checkoutData = new ArrayList<OrderCommonInfo>(_list44.size);
                    for (int _i45 = 0; _i45 < _list44.size; ++_i45) {
                        final OrderCommonInfo _elem46 = new OrderCommonInfo();
                        _elem46.read(iprot);
                        struct.checkoutData.add(_elem46);
                    }
                }
                struct.setCheckoutDataIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    final TList _list47 = new TList((byte) 12, iprot.readI32());
                    struct.itemData = new ArrayList<BaseItemData>(_list47.size);
                    for (int _i48 = 0; _i48 < _list47.size; ++_i48) {
                        final BaseItemData _elem49 = new BaseItemData();
                        _elem49.read(iprot);
                        struct.itemData.add(_elem49);
                    }
                }
                struct.setItemDataIsSet(true);
            }
        }
    }

    /**
     * Keyed by the scheme class a protocol reports; read and write fetch a factory here and call
     * getScheme each time.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new ItemDetailRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemDetailRespTupleSchemeFactory());
    }
}
