/*
 * Holds one stock-query response record (an item id, an item type, a channel code, an optional
 * stock-validation flag and a nested SalePlanInfo) and moves it to and from Thrift protocols.
 * Presence of the three primitive required fields and of the optional flag is tracked in one
 * shared bit vector, while salePlanInfo counts as present exactly when it is non-null. Both read
 * and write pick a scheme by looking up the protocol's scheme class in a static factory map. The
 * standard scheme writes tagged fields and checks required fields after reading. The tuple scheme
 * writes fields by position plus a one-bit mask for the optional flag. Java serialization goes
 * through the compact protocol over the object stream.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 售卖计划库存查询返回vo
 *
 */
public class StockQueryResp implements org.apache.thrift.TBase<StockQueryResp, StockQueryResp._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin at the start of every standard-scheme write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StockQueryResp");

    /**
     * Each descriptor pairs a wire name with its Thrift type and field id. The ids 1 to 5 must
     * match findByThriftId and the case labels in the standard reader, or the reader would skip
     * the field as unknown.
     */
    private static final org.apache.thrift.protocol.TField ITEM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("itemId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField ITEM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemType", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField STOCK_VALIDATE_FIELD_DESC = new org.apache.thrift.protocol.TField("stockValidate", org.apache.thrift.protocol.TType.BOOL, (short)3);
    private static final org.apache.thrift.protocol.TField CHANNEL_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCode", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField SALE_PLAN_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanInfo", org.apache.thrift.protocol.TType.STRUCT, (short)5);

    /**
     * Keyed by the scheme class a protocol reports. read and write call get on it directly, so
     * only StandardScheme and TupleScheme protocols find a factory here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StockQueryRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StockQueryRespTupleSchemeFactory());
    }

    /**
     * Direct assignment to these public fields does not touch the presence bits, so isSet methods,
     * compareTo and the standard writer's optional check still see the old presence state. Use the
     * setters to keep value and bit in step.
     */
    public long itemId; // required
    public int itemType; // required
    /**
     * The only optional field. The standard writer emits it only when its presence bit is on, and
     * the tuple writer signals it through bit 0 of its mask.
     */
    public boolean stockValidate; // optional
    public int channelCode; // required
    /**
     * Has no presence bit: null means absent. validate rejects null, so a standard write with no
     * salePlanInfo throws before writing any bytes.
     */
    public SalePlanInfo salePlanInfo; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ITEM_ID((short)1, "itemId"),
        ITEM_TYPE((short)2, "itemType"),
        STOCK_VALIDATE((short)3, "stockValidate"),
        CHANNEL_CODE((short)4, "channelCode"),
        SALE_PLAN_INFO((short)5, "salePlanInfo");

        /**
         * Filled once, in the static block below, from each constant's field name. findByName
         * therefore returns null for any name not among the five wire names.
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
            // Any id outside 1 to 5 yields null, and fieldForId passes that null straight back to
            // its caller.
            switch(fieldId) {
                case 1: // ITEM_ID
                    return ITEM_ID;
                case 2: // ITEM_TYPE
                    return ITEM_TYPE;
                case 3: // STOCK_VALIDATE
                    return STOCK_VALIDATE;
                case 4: // CHANNEL_CODE
                    return CHANNEL_CODE;
                case 5: // SALE_PLAN_INFO
                    return SALE_PLAN_INFO;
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
            // For example, findByThriftIdOrThrow(6) throws IllegalArgumentException with the
            // message "Field 6 doesn't exist!" instead of returning null.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private static final int __STOCKVALIDATE_ISSET_ID = 2;
    private static final int __CHANNELCODE_ISSET_ID = 3;
    /**
     * Bits 0 to 3 record whether itemId, itemType, stockValidate and channelCode have been
     * assigned, using the index constants above. The initial size of 4 matches those four indexes.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    private _Fields optionals[] = {_Fields.STOCK_VALIDATE};
    /**
     * Per-field requirement and type metadata. itemId, itemType, channelCode and salePlanInfo are
     * marked REQUIRED, and stockValidate OPTIONAL.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_ID, new org.apache.thrift.meta_data.FieldMetaData("itemId", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ITEM_TYPE, new org.apache.thrift.meta_data.FieldMetaData("itemType", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.STOCK_VALIDATE, new org.apache.thrift.meta_data.FieldMetaData("stockValidate", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("channelCode", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.SALE_PLAN_INFO, new org.apache.thrift.meta_data.FieldMetaData("salePlanInfo", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanInfo.class)));
        // The map is wrapped unmodifiable and then registered under StockQueryResp.class, so
        // Thrift's metadata lookup can find it by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StockQueryResp.class, metaDataMap);
    }

    /**
     * Leaves every presence bit clear and salePlanInfo null. Such an instance fails validate, and
     * so any standard write, until salePlanInfo is given.
     */
    public StockQueryResp() {
    }

    /**
     * Marks the three primitive required fields present and leaves stockValidate unset.
     * salePlanInfo is stored as passed, so passing null leaves it absent.
     */
    public StockQueryResp(
            long itemId,
            int itemType,
            int channelCode,
            SalePlanInfo salePlanInfo)
    {
        this();
        this.itemId = itemId;
        setItemIdIsSet(true);
        this.itemType = itemType;
        setItemTypeIsSet(true);
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        this.salePlanInfo = salePlanInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StockQueryResp(StockQueryResp other) {
        // Clearing and then or-ing copies the other object's presence bits exactly, including an
        // unset optional flag.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        this.stockValidate = other.stockValidate;
        this.channelCode = other.channelCode;
        // The nested struct is copied through its own copy constructor only when present, so a
        // null source stays null instead of being copied.
        if (other.isSetSalePlanInfo()) {
            this.salePlanInfo = new SalePlanInfo(other.salePlanInfo);
        }
    }

    /**
     * Returns an independent copy built by the copy constructor above. The nested SalePlanInfo is
     * copied, not shared.
     */
    public StockQueryResp deepCopy() {
        return new StockQueryResp(this);
    }

    /**
     * Resets each primitive to 0 or false and clears its bit, so after clear every isSet method
     * returns false and validate fails until salePlanInfo is set again.
     */
    @Override
    public void clear() {
        setItemIdIsSet(false);
        this.itemId = 0;
        setItemTypeIsSet(false);
        this.itemType = 0;
        setStockValidateIsSet(false);
        this.stockValidate = false;
        setChannelCodeIsSet(false);
        this.channelCode = 0;
        this.salePlanInfo = null;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Setters return this for chaining, e.g. new StockQueryResp().setItemId(7).setItemType(1)
     * leaves bits 0 and 1 set.
     */
    public StockQueryResp setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays, so getItemId still returns it and
     * equals, which compares itemId by value, still sees it.
     */
    public void unsetItemId() {
        __isset_bit_vector.clear(__ITEMID_ISSET_ID);
    }

    /** Returns true if field itemId is set (has been assigned a value) and false otherwise */
    public boolean isSetItemId() {
        return __isset_bit_vector.get(__ITEMID_ISSET_ID);
    }

    public void setItemIdIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public StockQueryResp setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
    }

    /** Returns true if field itemType is set (has been assigned a value) and false otherwise */
    public boolean isSetItemType() {
        return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
    }

    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
    }

    public boolean isStockValidate() {
        return this.stockValidate;
    }

    public StockQueryResp setStockValidate(boolean stockValidate) {
        this.stockValidate = stockValidate;
        setStockValidateIsSet(true);
        return this;
    }

    public void unsetStockValidate() {
        __isset_bit_vector.clear(__STOCKVALIDATE_ISSET_ID);
    }

    /** Returns true if field stockValidate is set (has been assigned a value) and false otherwise */
    public boolean isSetStockValidate() {
        return __isset_bit_vector.get(__STOCKVALIDATE_ISSET_ID);
    }

    public void setStockValidateIsSet(boolean value) {
        __isset_bit_vector.set(__STOCKVALIDATE_ISSET_ID, value);
    }

    public int getChannelCode() {
        return this.channelCode;
    }

    public StockQueryResp setChannelCode(int channelCode) {
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        return this;
    }

    public void unsetChannelCode() {
        __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
    }

    /** Returns true if field channelCode is set (has been assigned a value) and false otherwise */
    public boolean isSetChannelCode() {
        return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
    }

    public void setChannelCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
    }

    public SalePlanInfo getSalePlanInfo() {
        return this.salePlanInfo;
    }

    /**
     * Passing null here has the same effect as unsetSalePlanInfo, because presence is derived from
     * non-null.
     */
    public StockQueryResp setSalePlanInfo(SalePlanInfo salePlanInfo) {
        this.salePlanInfo = salePlanInfo;
        return this;
    }

    public void unsetSalePlanInfo() {
        this.salePlanInfo = null;
    }

    /** Returns true if field salePlanInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetSalePlanInfo() {
        return this.salePlanInfo != null;
    }

    /**
     * Only false has an effect, nulling the field. True cannot make a null salePlanInfo present,
     * since presence is just the non-null check.
     */
    public void setSalePlanInfoIsSet(boolean value) {
        if (!value) {
            this.salePlanInfo = null;
        }
    }

    /**
     * Generic setter keyed by field: a null value unsets the field, and any other value is cast to
     * the field's wrapper type. For example, passing an Integer for ITEM_ID throws
     * ClassCastException at the Long cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    unsetItemId();
                } else {
                    setItemId((Long)value);
                }
                break;

            case ITEM_TYPE:
                if (value == null) {
                    unsetItemType();
                } else {
                    setItemType((Integer)value);
                }
                break;

            case STOCK_VALIDATE:
                if (value == null) {
                    unsetStockValidate();
                } else {
                    setStockValidate((Boolean)value);
                }
                break;

            case CHANNEL_CODE:
                if (value == null) {
                    unsetChannelCode();
                } else {
                    setChannelCode((Integer)value);
                }
                break;

            case SALE_PLAN_INFO:
                if (value == null) {
                    unsetSalePlanInfo();
                } else {
                    setSalePlanInfo((SalePlanInfo)value);
                }
                break;

        }
    }

    /**
     * Primitives are boxed whatever their presence bit says, so an unset itemId returns its stored
     * value, 0 on a fresh instance. The throw after the switch runs only when no case matches.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_ID:
                return Long.valueOf(getItemId());

            case ITEM_TYPE:
                return Integer.valueOf(getItemType());

            case STOCK_VALIDATE:
                return Boolean.valueOf(isStockValidate());

            case CHANNEL_CODE:
                return Integer.valueOf(getChannelCode());

            case SALE_PLAN_INFO:
                return getSalePlanInfo();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_ID:
                return isSetItemId();
            case ITEM_TYPE:
                return isSetItemType();
            case STOCK_VALIDATE:
                return isSetStockValidate();
            case CHANNEL_CODE:
                return isSetChannelCode();
            case SALE_PLAN_INFO:
                return isSetSalePlanInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Only StockQueryResp instances reach the typed comparison; any other type is unequal.
        if (that instanceof StockQueryResp)
            return this.equals((StockQueryResp)that);
        return false;
    }

    /**
     * itemId, itemType and channelCode are compared by value regardless of presence bits.
     * stockValidate and salePlanInfo are compared only when either side has them, and then both
     * must have them and match. For example, this with stockValidate unset and that with it set to
     * false are unequal.
     */
    public boolean equals(StockQueryResp that) {
        if (that == null)
            return false;

        if (this.itemId != that.itemId)
            return false;

        if (this.itemType != that.itemType)
            return false;

        boolean this_present_stockValidate = true && this.isSetStockValidate();
        boolean that_present_stockValidate = true && that.isSetStockValidate();
        if (this_present_stockValidate || that_present_stockValidate) {
            if (!(this_present_stockValidate && that_present_stockValidate))
                return false;
            if (this.stockValidate != that.stockValidate)
                return false;
        }

        if (this.channelCode != that.channelCode)
            return false;

        boolean this_present_salePlanInfo = true && this.isSetSalePlanInfo();
        boolean that_present_salePlanInfo = true && that.isSetSalePlanInfo();
        if (this_present_salePlanInfo || that_present_salePlanInfo) {
            if (!(this_present_salePlanInfo && that_present_salePlanInfo))
                return false;
            if (!this.salePlanInfo.equals(that.salePlanInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields go in id order, and
     * for each one an unset field sorts before a set one, because Boolean false compares below
     * true. Only then are the values compared. For example, a with itemId set to 5 against b with
     * itemId unset gives a positive result before any value is looked at.
     */
    public int compareTo(StockQueryResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetItemId()).compareTo(other.isSetItemId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemId()) {
            lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemType()) {
            lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStockValidate()).compareTo(other.isSetStockValidate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStockValidate()) {
            lastComparison = TBaseHelper.compareTo(this.stockValidate, other.stockValidate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCode()) {
            lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanInfo()).compareTo(other.isSetSalePlanInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanInfo()) {
            // Both sides are present here, so the nested structs are compared by TBaseHelper. The
            // first field that differs decides the result, and 0 means every field matched.
            lastComparison = TBaseHelper.compareTo(this.salePlanInfo, other.salePlanInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme class reported by the protocol decides whether the standard or the tuple
        // reader fills this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // The protocol's scheme class picks the writer. Only the standard writer calls validate
        // first.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StockQueryResp(");

        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("itemType:");
        sb.append(this.itemType);
        if (isSetStockValidate()) {
            sb.append(", ");
            sb.append("stockValidate:");
            sb.append(this.stockValidate);
        }
        sb.append(", ");
        sb.append("channelCode:");
        sb.append(this.channelCode);
        sb.append(", ");
        sb.append("salePlanInfo:");
        if (this.salePlanInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.salePlanInfo);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only salePlanInfo is checked here, since a primitive field cannot be null. The standard
     * reader checks the primitive required fields through their presence bits instead.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (salePlanInfo == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'salePlanInfo' was not present! Struct: " + toString());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization of this object writes the struct through the compact protocol
            // onto the object stream, and wraps any TException in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class StockQueryRespStandardSchemeFactory implements SchemeFactory {
        /**
         * Each call returns a new scheme instance.
         */
        public StockQueryRespStandardScheme getScheme() {
            return new StockQueryRespStandardScheme();
        }
    }

    private static class StockQueryRespStandardScheme extends StandardScheme<StockQueryResp> {

        /**
         * Reads field headers until a STOP header. A known id arriving with an unexpected wire
         * type is skipped like an unknown id, so the field keeps its previous value and bit. The
         * instance is not cleared first, so a reused object keeps values and bits from before the
         * read.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, StockQueryResp struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatch is by numeric field id only, so ids must match the field descriptors
                // and the _Fields constants.
                switch (schemeField.id) {
                    case 1: // ITEM_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.itemId = iprot.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ITEM_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // STOCK_VALIDATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.stockValidate = iprot.readBool();
                            struct.setStockValidateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CHANNEL_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.channelCode = iprot.readI32();
                            struct.setChannelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SALE_PLAN_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // The nested struct is read into a fresh instance by its own read
                            // method, which consumes its bytes up to its own STOP.
                            struct.salePlanInfo = new SalePlanInfo();
                            struct.salePlanInfo.read(iprot);
                            struct.setSalePlanInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Required primitives are checked only after the whole struct is read. For example, a
            // stream carrying ids 1, 2 and 5 throws for the missing channelCode, unless this
            // instance already had channelCode set before the read.
            if (!struct.isSetItemId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemId' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetItemType()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + struct.toString());
            }
            if (!struct.isSetChannelCode()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + struct.toString());
            }
            // Finally rejects a stream that carried no salePlanInfo.
            struct.validate();
        }

        /**
         * Fields are written in id order. itemId, itemType and channelCode are written from their
         * current values even when their bits are clear, so a never-set itemId goes out as 0.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, StockQueryResp struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
            oprot.writeI64(struct.itemId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.itemType);
            oprot.writeFieldEnd();
            // The optional flag gets a field header only when its bit is set. A reader that sees
            // no id 3 leaves stockValidate unset.
            if (struct.isSetStockValidate()) {
                oprot.writeFieldBegin(STOCK_VALIDATE_FIELD_DESC);
                oprot.writeBool(struct.stockValidate);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(struct.channelCode);
            oprot.writeFieldEnd();
            if (struct.salePlanInfo != null) {
                oprot.writeFieldBegin(SALE_PLAN_INFO_FIELD_DESC);
                struct.salePlanInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP field ends the reader's loop. Without it the reader would keep reading past
            // this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class StockQueryRespTupleSchemeFactory implements SchemeFactory {
        /**
         * Each call returns a new scheme instance.
         */
        public StockQueryRespTupleScheme getScheme() {
            return new StockQueryRespTupleScheme();
        }
    }

    private static class StockQueryRespTupleScheme extends TupleScheme<StockQueryResp> {

        /**
         * No field headers or ids are written, so the reader must consume exactly this order:
         * itemId, itemType, channelCode, the nested struct, a one-bit mask, then the flag if the
         * mask says so. validate is not called, and the primitives' presence bits are not
         * consulted.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, StockQueryResp struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.itemId);
            oprot.writeI32(struct.itemType);
            oprot.writeI32(struct.channelCode);
            struct.salePlanInfo.write(oprot);
            // Bit 0 stands for stockValidate. For example, with the flag set the mask is {0},
            // written as a single bit, and the flag value follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetStockValidate()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetStockValidate()) {
                oprot.writeBool(struct.stockValidate);
            }
        }

        /**
         * Mirrors the tuple writer's order exactly and marks every required field present
         * unconditionally, because the tuple encoding always carries them.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, StockQueryResp struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.itemId = iprot.readI64();
            struct.setItemIdIsSet(true);
            struct.itemType = iprot.readI32();
            struct.setItemTypeIsSet(true);
            struct.channelCode = iprot.readI32();
            struct.setChannelCodeIsSet(true);
            struct.salePlanInfo = new SalePlanInfo();
            struct.salePlanInfo.read(iprot);
            struct.setSalePlanInfoIsSet(true);
            // Reads the one-bit mask the writer produced. A clear bit 0 leaves stockValidate and
            // its presence bit as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.stockValidate = iprot.readBool();
                struct.setStockValidateIsSet(true);
            }
        }
    }

}
