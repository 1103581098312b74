package com.sankuai.sjst.rms.voucher.model;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 商品券规则：券可抵扣的商品（单品或套餐）、抵扣价格与加料适用范围。
 */
public class GoodsVoucherRuleTO implements TBase<GoodsVoucherRuleTO, GoodsVoucherRuleTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsVoucherRuleTO");

    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte) TType.I64, (short) 1);
    private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", (byte) TType.I64, (short) 2);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) TType.I64, (short) 3);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte) TType.I32, (short) 4);
    private static final TField SIDE_ID_FIELD_DESC = new TField("sideId", (byte) TType.I64, (short) 5);
    private static final TField SIDE_APPLY_ITEM_SCOPE_FIELD_DESC = new TField("sideApplyItemScope", (byte) TType.I32, (short) 6);
    private static final TField SIDE_APPLY_ITEM_IDS_FIELD_DESC = new TField("sideApplyItemIds", (byte) TType.LIST, (short) 7);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 8);

    public long itemId;
    public long comboId;
    public long price;
    public int itemType;
    public long sideId;
    public int sideApplyItemScope;
    public List<Long> sideApplyItemIds;
    public String extra;

    // One presence bit per primitive field, in declaration order
    private static final int __ITEM_ID_ISSET_ID = 0;
    private static final int __COMBO_ID_ISSET_ID = 1;
    private static final int __PRICE_ISSET_ID = 2;
    private static final int __ITEM_TYPE_ISSET_ID = 3;
    private static final int __SIDE_ID_ISSET_ID = 4;
    private static final int __SIDE_APPLY_ITEM_SCOPE_ISSET_ID = 5;
    private BitSet __isset_bit_vector = new BitSet(6);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ITEM_ID((short) 1, "itemId"),
        COMBO_ID((short) 2, "comboId"),
        PRICE((short) 3, "price"),
        ITEM_TYPE((short) 4, "itemType"),
        SIDE_ID((short) 5, "sideId"),
        SIDE_APPLY_ITEM_SCOPE((short) 6, "sideApplyItemScope"),
        SIDE_APPLY_ITEM_IDS((short) 7, "sideApplyItemIds"),
        EXTRA((short) 8, "extra");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMBO_ID, new FieldMetaData("comboId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SIDE_ID, new FieldMetaData("sideId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SIDE_APPLY_ITEM_SCOPE, new FieldMetaData("sideApplyItemScope", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SIDE_APPLY_ITEM_IDS, new FieldMetaData("sideApplyItemIds", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsVoucherRuleTO.class, metaDataMap);
    }

    public GoodsVoucherRuleTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public GoodsVoucherRuleTO(GoodsVoucherRuleTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.comboId = other.comboId;
        this.price = other.price;
        this.itemType = other.itemType;
        this.sideId = other.sideId;
        this.sideApplyItemScope = other.sideApplyItemScope;
        if (other.sideApplyItemIds != null) {
            this.sideApplyItemIds = new ArrayList<Long>(other.sideApplyItemIds);
        }
        this.extra = other.extra;
    }

    public GoodsVoucherRuleTO deepCopy() {
        return new GoodsVoucherRuleTO(this);
    }

    @Override
    public void clear() {
        setItemIdIsSet(false);
        this.itemId = 0;
        setComboIdIsSet(false);
        this.comboId = 0;
        setPriceIsSet(false);
        this.price = 0;
        setItemTypeIsSet(false);
        this.itemType = 0;
        setSideIdIsSet(false);
        this.sideId = 0;
        setSideApplyItemScopeIsSet(false);
        this.sideApplyItemScope = 0;
        this.sideApplyItemIds = null;
        this.extra = null;
    }

    public long getItemId() {
        return this.itemId;
    }

    public GoodsVoucherRuleTO setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    public void unsetItemId() {
        __isset_bit_vector.clear(__ITEM_ID_ISSET_ID);
    }

    /** Returns true if field itemId has been assigned a value and false otherwise */
    public boolean isSetItemId() {
        return __isset_bit_vector.get(__ITEM_ID_ISSET_ID);
    }

    public void setItemIdIsSet(boolean value) {
        __isset_bit_vector.set(__ITEM_ID_ISSET_ID, value);
    }

    public long getComboId() {
        return this.comboId;
    }

    public GoodsVoucherRuleTO setComboId(long comboId) {
        this.comboId = comboId;
        setComboIdIsSet(true);
        return this;
    }

    public void unsetComboId() {
        __isset_bit_vector.clear(__COMBO_ID_ISSET_ID);
    }

    /** Returns true if field comboId has been assigned a value and false otherwise */
    public boolean isSetComboId() {
        return __isset_bit_vector.get(__COMBO_ID_ISSET_ID);
    }

    public void setComboIdIsSet(boolean value) {
        __isset_bit_vector.set(__COMBO_ID_ISSET_ID, value);
    }

    public long getPrice() {
        return this.price;
    }

    public GoodsVoucherRuleTO setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price has been assigned a value and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public GoodsVoucherRuleTO setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        __isset_bit_vector.clear(__ITEM_TYPE_ISSET_ID);
    }

    /** Returns true if field itemType has been assigned a value and false otherwise */
    public boolean isSetItemType() {
        return __isset_bit_vector.get(__ITEM_TYPE_ISSET_ID);
    }

    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEM_TYPE_ISSET_ID, value);
    }

    public long getSideId() {
        return this.sideId;
    }

    public GoodsVoucherRuleTO setSideId(long sideId) {
        this.sideId = sideId;
        setSideIdIsSet(true);
        return this;
    }

    public void unsetSideId() {
        __isset_bit_vector.clear(__SIDE_ID_ISSET_ID);
    }

    /** Returns true if field sideId has been assigned a value and false otherwise */
    public boolean isSetSideId() {
        return __isset_bit_vector.get(__SIDE_ID_ISSET_ID);
    }

    public void setSideIdIsSet(boolean value) {
        __isset_bit_vector.set(__SIDE_ID_ISSET_ID, value);
    }

    public int getSideApplyItemScope() {
        return this.sideApplyItemScope;
    }

    public GoodsVoucherRuleTO setSideApplyItemScope(int sideApplyItemScope) {
        this.sideApplyItemScope = sideApplyItemScope;
        setSideApplyItemScopeIsSet(true);
        return this;
    }

    public void unsetSideApplyItemScope() {
        __isset_bit_vector.clear(__SIDE_APPLY_ITEM_SCOPE_ISSET_ID);
    }

    /** Returns true if field sideApplyItemScope has been assigned a value and false otherwise */
    public boolean isSetSideApplyItemScope() {
        return __isset_bit_vector.get(__SIDE_APPLY_ITEM_SCOPE_ISSET_ID);
    }

    public void setSideApplyItemScopeIsSet(boolean value) {
        __isset_bit_vector.set(__SIDE_APPLY_ITEM_SCOPE_ISSET_ID, value);
    }

    public int getSideApplyItemIdsSize() {
        return (this.sideApplyItemIds == null) ? 0 : this.sideApplyItemIds.size();
    }

    public void addToSideApplyItemIds(Long elem) {
        if (this.sideApplyItemIds == null) {
            this.sideApplyItemIds = new ArrayList<Long>();
        }
        this.sideApplyItemIds.add(elem);
    }

    public List<Long> getSideApplyItemIds() {
        return this.sideApplyItemIds;
    }

    public GoodsVoucherRuleTO setSideApplyItemIds(List<Long> sideApplyItemIds) {
        this.sideApplyItemIds = sideApplyItemIds;
        return this;
    }

    public void unsetSideApplyItemIds() {
        this.sideApplyItemIds = null;
    }

    /** Returns true if field sideApplyItemIds has been assigned a value and false otherwise */
    public boolean isSetSideApplyItemIds() {
        return this.sideApplyItemIds != null;
    }

    public void setSideApplyItemIdsIsSet(boolean value) {
        if (!value) {
            this.sideApplyItemIds = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public GoodsVoucherRuleTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra has been assigned a value and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    unsetItemId();
                } else {
                    setItemId((Long) value);
                }
                break;
            case COMBO_ID:
                if (value == null) {
                    unsetComboId();
                } else {
                    setComboId((Long) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case ITEM_TYPE:
                if (value == null) {
                    unsetItemType();
                } else {
                    setItemType((Integer) value);
                }
                break;
            case SIDE_ID:
                if (value == null) {
                    unsetSideId();
                } else {
                    setSideId((Long) value);
                }
                break;
            case SIDE_APPLY_ITEM_SCOPE:
                if (value == null) {
                    unsetSideApplyItemScope();
                } else {
                    setSideApplyItemScope((Integer) value);
                }
                break;
            case SIDE_APPLY_ITEM_IDS:
                if (value == null) {
                    unsetSideApplyItemIds();
                } else {
                    setSideApplyItemIds((List<Long>) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_ID:
                return getItemId();
            case COMBO_ID:
                return getComboId();
            case PRICE:
                return getPrice();
            case ITEM_TYPE:
                return getItemType();
            case SIDE_ID:
                return getSideId();
            case SIDE_APPLY_ITEM_SCOPE:
                return getSideApplyItemScope();
            case SIDE_APPLY_ITEM_IDS:
                return getSideApplyItemIds();
            case EXTRA:
                return getExtra();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ITEM_ID:
                return isSetItemId();
            case COMBO_ID:
                return isSetComboId();
            case PRICE:
                return isSetPrice();
            case ITEM_TYPE:
                return isSetItemType();
            case SIDE_ID:
                return isSetSideId();
            case SIDE_APPLY_ITEM_SCOPE:
                return isSetSideApplyItemScope();
            case SIDE_APPLY_ITEM_IDS:
                return isSetSideApplyItemIds();
            case EXTRA:
                return isSetExtra();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsVoucherRuleTO && this.equals((GoodsVoucherRuleTO) that);
    }

    public boolean equals(GoodsVoucherRuleTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetItemId() != that.isSetItemId() || (this.isSetItemId() && this.itemId != that.itemId)) {
            return false;
        }
        if (this.isSetComboId() != that.isSetComboId() || (this.isSetComboId() && this.comboId != that.comboId)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetItemType() != that.isSetItemType() || (this.isSetItemType() && this.itemType != that.itemType)) {
            return false;
        }
        if (this.isSetSideId() != that.isSetSideId() || (this.isSetSideId() && this.sideId != that.sideId)) {
            return false;
        }
        if (this.isSetSideApplyItemScope() != that.isSetSideApplyItemScope() || (this.isSetSideApplyItemScope() && this.sideApplyItemScope != that.sideApplyItemScope)) {
            return false;
        }
        if (this.isSetSideApplyItemIds() != that.isSetSideApplyItemIds() || (this.isSetSideApplyItemIds() && !this.sideApplyItemIds.equals(that.sideApplyItemIds))) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetItemId() ? Long.hashCode(this.itemId) : 0);
        result = 31 * result + (isSetComboId() ? Long.hashCode(this.comboId) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetItemType() ? Integer.hashCode(this.itemType) : 0);
        result = 31 * result + (isSetSideId() ? Long.hashCode(this.sideId) : 0);
        result = 31 * result + (isSetSideApplyItemScope() ? Integer.hashCode(this.sideApplyItemScope) : 0);
        result = 31 * result + (isSetSideApplyItemIds() ? this.sideApplyItemIds.hashCode() : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        return result;
    }

    public int compareTo(GoodsVoucherRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetComboId()).compareTo(other.isSetComboId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboId()) {
            lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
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
        lastComparison = Boolean.valueOf(isSetSideId()).compareTo(other.isSetSideId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideId()) {
            lastComparison = TBaseHelper.compareTo(this.sideId, other.sideId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideApplyItemScope()).compareTo(other.isSetSideApplyItemScope());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideApplyItemScope()) {
            lastComparison = TBaseHelper.compareTo(this.sideApplyItemScope, other.sideApplyItemScope);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSideApplyItemIds()).compareTo(other.isSetSideApplyItemIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSideApplyItemIds()) {
            lastComparison = TBaseHelper.compareTo(this.sideApplyItemIds, other.sideApplyItemIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // ITEM_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.itemId = _value;
                        setItemIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // COMBO_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.comboId = _value;
                        setComboIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PRICE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.price = _value;
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // ITEM_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.itemType = _value;
                        setItemTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // SIDE_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.sideId = _value;
                        setSideIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // SIDE_APPLY_ITEM_SCOPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sideApplyItemScope = _value;
                        setSideApplyItemScopeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // SIDE_APPLY_ITEM_IDS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Long> _value = new ArrayList<Long>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            long _elem0 = iprot.readI64();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.sideApplyItemIds = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetItemId()) {
            oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
            oprot.writeI64(this.itemId);
            oprot.writeFieldEnd();
        }
        if (isSetComboId()) {
            oprot.writeFieldBegin(COMBO_ID_FIELD_DESC);
            oprot.writeI64(this.comboId);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetItemType()) {
            oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(this.itemType);
            oprot.writeFieldEnd();
        }
        if (isSetSideId()) {
            oprot.writeFieldBegin(SIDE_ID_FIELD_DESC);
            oprot.writeI64(this.sideId);
            oprot.writeFieldEnd();
        }
        if (isSetSideApplyItemScope()) {
            oprot.writeFieldBegin(SIDE_APPLY_ITEM_SCOPE_FIELD_DESC);
            oprot.writeI32(this.sideApplyItemScope);
            oprot.writeFieldEnd();
        }
        if (isSetSideApplyItemIds()) {
            oprot.writeFieldBegin(SIDE_APPLY_ITEM_IDS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I64, this.sideApplyItemIds.size()));
            for (Long _iter0 : this.sideApplyItemIds) {
                oprot.writeI64(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsVoucherRuleTO(");
        sb.append("itemId:").append(this.itemId);
        sb.append(", comboId:").append(this.comboId);
        sb.append(", price:").append(this.price);
        sb.append(", itemType:").append(this.itemType);
        sb.append(", sideId:").append(this.sideId);
        sb.append(", sideApplyItemScope:").append(this.sideApplyItemScope);
        sb.append(", sideApplyItemIds:").append(this.sideApplyItemIds);
        sb.append(", extra:").append(this.extra);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
