package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The ConfigTO struct.
 */
public class ConfigTO implements TBase<ConfigTO, ConfigTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ConfigTO");

    private static final TField ID_FIELD_DESC = new TField("id", (byte) TType.I64, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 3);
    private static final TField RECEIPT_MERGE_FIELD_DESC = new TField("receiptMerge", (byte) TType.I32, (short) 4);
    private static final TField RECEIPT_SPLIT_FIELD_DESC = new TField("receiptSplit", (byte) TType.I32, (short) 5);
    private static final TField ITEM_MERGE_FIELD_DESC = new TField("itemMerge", (byte) TType.I32, (short) 6);
    private static final TField SORT_ORDER_FIELD_DESC = new TField("sortOrder", (byte) TType.I32, (short) 7);
    private static final TField FILTER_AREA_FIELD_DESC = new TField("filterArea", (byte) TType.I32, (short) 8);
    private static final TField RECEIPT_MAP_FIELD_DESC = new TField("receiptMap", (byte) TType.MAP, (short) 9);
    private static final TField AREA_LIST_FIELD_DESC = new TField("areaList", (byte) TType.LIST, (short) 10);
    private static final TField ITEM_IDS_FIELD_DESC = new TField("itemIds", (byte) TType.LIST, (short) 11);

    public long id;
    public String name;
    public int type;
    public int receiptMerge;
    public int receiptSplit;
    public int itemMerge;
    public int sortOrder;
    public int filterArea;
    public Map<OptionTO, Integer> receiptMap;
    public List<OptionTO> areaList;
    public List<Long> itemIds;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __RECEIPT_MERGE_ISSET_ID = 2;
    private static final int __RECEIPT_SPLIT_ISSET_ID = 3;
    private static final int __ITEM_MERGE_ISSET_ID = 4;
    private static final int __SORT_ORDER_ISSET_ID = 5;
    private static final int __FILTER_AREA_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        TYPE((short) 3, "type"),
        RECEIPT_MERGE((short) 4, "receiptMerge"),
        RECEIPT_SPLIT((short) 5, "receiptSplit"),
        ITEM_MERGE((short) 6, "itemMerge"),
        SORT_ORDER((short) 7, "sortOrder"),
        FILTER_AREA((short) 8, "filterArea"),
        RECEIPT_MAP((short) 9, "receiptMap"),
        AREA_LIST((short) 10, "areaList"),
        ITEM_IDS((short) 11, "itemIds");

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
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RECEIPT_MERGE, new FieldMetaData("receiptMerge", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RECEIPT_SPLIT, new FieldMetaData("receiptSplit", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ITEM_MERGE, new FieldMetaData("itemMerge", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SORT_ORDER, new FieldMetaData("sortOrder", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FILTER_AREA, new FieldMetaData("filterArea", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RECEIPT_MAP, new FieldMetaData("receiptMap", (byte) 3, new MapMetaData(TType.MAP, new StructMetaData(TType.STRUCT, OptionTO.class), new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.AREA_LIST, new FieldMetaData("areaList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OptionTO.class))));
        tmpMap.put(_Fields.ITEM_IDS, new FieldMetaData("itemIds", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfigTO.class, metaDataMap);
    }

    public ConfigTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ConfigTO(ConfigTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.name = other.name;
        this.type = other.type;
        this.receiptMerge = other.receiptMerge;
        this.receiptSplit = other.receiptSplit;
        this.itemMerge = other.itemMerge;
        this.sortOrder = other.sortOrder;
        this.filterArea = other.filterArea;
        if (other.receiptMap != null) {
            this.receiptMap = new HashMap<OptionTO, Integer>(other.receiptMap.size());
            for (Map.Entry<OptionTO, Integer> other_element : other.receiptMap.entrySet()) {
                OptionTO other_key = other_element.getKey();
                this.receiptMap.put(other_key == null ? null : new OptionTO(other_key), other_element.getValue());
            }
        }
        if (other.areaList != null) {
            this.areaList = new ArrayList<OptionTO>(other.areaList.size());
            for (OptionTO other_element : other.areaList) {
                this.areaList.add(other_element == null ? null : new OptionTO(other_element));
            }
        }
        if (other.itemIds != null) {
            this.itemIds = new ArrayList<Long>(other.itemIds);
        }
    }

    public ConfigTO deepCopy() {
        return new ConfigTO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        setTypeIsSet(false);
        this.type = 0;
        setReceiptMergeIsSet(false);
        this.receiptMerge = 0;
        setReceiptSplitIsSet(false);
        this.receiptSplit = 0;
        setItemMergeIsSet(false);
        this.itemMerge = 0;
        setSortOrderIsSet(false);
        this.sortOrder = 0;
        setFilterAreaIsSet(false);
        this.filterArea = 0;
        this.receiptMap = null;
        this.areaList = null;
        this.itemIds = null;
    }

    public long getId() {
        return this.id;
    }

    public ConfigTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id has been assigned a value and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public ConfigTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public ConfigTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getReceiptMerge() {
        return this.receiptMerge;
    }

    public ConfigTO setReceiptMerge(int receiptMerge) {
        this.receiptMerge = receiptMerge;
        setReceiptMergeIsSet(true);
        return this;
    }

    public void unsetReceiptMerge() {
        __isset_bit_vector.clear(__RECEIPT_MERGE_ISSET_ID);
    }

    /** Returns true if field receiptMerge has been assigned a value and false otherwise */
    public boolean isSetReceiptMerge() {
        return __isset_bit_vector.get(__RECEIPT_MERGE_ISSET_ID);
    }

    public void setReceiptMergeIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIPT_MERGE_ISSET_ID, value);
    }

    public int getReceiptSplit() {
        return this.receiptSplit;
    }

    public ConfigTO setReceiptSplit(int receiptSplit) {
        this.receiptSplit = receiptSplit;
        setReceiptSplitIsSet(true);
        return this;
    }

    public void unsetReceiptSplit() {
        __isset_bit_vector.clear(__RECEIPT_SPLIT_ISSET_ID);
    }

    /** Returns true if field receiptSplit has been assigned a value and false otherwise */
    public boolean isSetReceiptSplit() {
        return __isset_bit_vector.get(__RECEIPT_SPLIT_ISSET_ID);
    }

    public void setReceiptSplitIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIPT_SPLIT_ISSET_ID, value);
    }

    public int getItemMerge() {
        return this.itemMerge;
    }

    public ConfigTO setItemMerge(int itemMerge) {
        this.itemMerge = itemMerge;
        setItemMergeIsSet(true);
        return this;
    }

    public void unsetItemMerge() {
        __isset_bit_vector.clear(__ITEM_MERGE_ISSET_ID);
    }

    /** Returns true if field itemMerge has been assigned a value and false otherwise */
    public boolean isSetItemMerge() {
        return __isset_bit_vector.get(__ITEM_MERGE_ISSET_ID);
    }

    public void setItemMergeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEM_MERGE_ISSET_ID, value);
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public ConfigTO setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        setSortOrderIsSet(true);
        return this;
    }

    public void unsetSortOrder() {
        __isset_bit_vector.clear(__SORT_ORDER_ISSET_ID);
    }

    /** Returns true if field sortOrder has been assigned a value and false otherwise */
    public boolean isSetSortOrder() {
        return __isset_bit_vector.get(__SORT_ORDER_ISSET_ID);
    }

    public void setSortOrderIsSet(boolean value) {
        __isset_bit_vector.set(__SORT_ORDER_ISSET_ID, value);
    }

    public int getFilterArea() {
        return this.filterArea;
    }

    public ConfigTO setFilterArea(int filterArea) {
        this.filterArea = filterArea;
        setFilterAreaIsSet(true);
        return this;
    }

    public void unsetFilterArea() {
        __isset_bit_vector.clear(__FILTER_AREA_ISSET_ID);
    }

    /** Returns true if field filterArea has been assigned a value and false otherwise */
    public boolean isSetFilterArea() {
        return __isset_bit_vector.get(__FILTER_AREA_ISSET_ID);
    }

    public void setFilterAreaIsSet(boolean value) {
        __isset_bit_vector.set(__FILTER_AREA_ISSET_ID, value);
    }

    public Map<OptionTO, Integer> getReceiptMap() {
        return this.receiptMap;
    }

    public ConfigTO setReceiptMap(Map<OptionTO, Integer> receiptMap) {
        this.receiptMap = receiptMap;
        return this;
    }

    public void unsetReceiptMap() {
        this.receiptMap = null;
    }

    /** Returns true if field receiptMap has been assigned a value and false otherwise */
    public boolean isSetReceiptMap() {
        return this.receiptMap != null;
    }

    public void setReceiptMapIsSet(boolean value) {
        if (!value) {
            this.receiptMap = null;
        }
    }

    public int getAreaListSize() {
        return (this.areaList == null) ? 0 : this.areaList.size();
    }

    public void addToAreaList(OptionTO elem) {
        if (this.areaList == null) {
            this.areaList = new ArrayList<OptionTO>();
        }
        this.areaList.add(elem);
    }

    public List<OptionTO> getAreaList() {
        return this.areaList;
    }

    public ConfigTO setAreaList(List<OptionTO> areaList) {
        this.areaList = areaList;
        return this;
    }

    public void unsetAreaList() {
        this.areaList = null;
    }

    /** Returns true if field areaList has been assigned a value and false otherwise */
    public boolean isSetAreaList() {
        return this.areaList != null;
    }

    public void setAreaListIsSet(boolean value) {
        if (!value) {
            this.areaList = null;
        }
    }

    public int getItemIdsSize() {
        return (this.itemIds == null) ? 0 : this.itemIds.size();
    }

    public void addToItemIds(Long elem) {
        if (this.itemIds == null) {
            this.itemIds = new ArrayList<Long>();
        }
        this.itemIds.add(elem);
    }

    public List<Long> getItemIds() {
        return this.itemIds;
    }

    public ConfigTO setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
        return this;
    }

    public void unsetItemIds() {
        this.itemIds = null;
    }

    /** Returns true if field itemIds has been assigned a value and false otherwise */
    public boolean isSetItemIds() {
        return this.itemIds != null;
    }

    public void setItemIdsIsSet(boolean value) {
        if (!value) {
            this.itemIds = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case RECEIPT_MERGE:
                if (value == null) {
                    unsetReceiptMerge();
                } else {
                    setReceiptMerge((Integer) value);
                }
                break;
            case RECEIPT_SPLIT:
                if (value == null) {
                    unsetReceiptSplit();
                } else {
                    setReceiptSplit((Integer) value);
                }
                break;
            case ITEM_MERGE:
                if (value == null) {
                    unsetItemMerge();
                } else {
                    setItemMerge((Integer) value);
                }
                break;
            case SORT_ORDER:
                if (value == null) {
                    unsetSortOrder();
                } else {
                    setSortOrder((Integer) value);
                }
                break;
            case FILTER_AREA:
                if (value == null) {
                    unsetFilterArea();
                } else {
                    setFilterArea((Integer) value);
                }
                break;
            case RECEIPT_MAP:
                if (value == null) {
                    unsetReceiptMap();
                } else {
                    setReceiptMap((Map<OptionTO, Integer>) value);
                }
                break;
            case AREA_LIST:
                if (value == null) {
                    unsetAreaList();
                } else {
                    setAreaList((List<OptionTO>) value);
                }
                break;
            case ITEM_IDS:
                if (value == null) {
                    unsetItemIds();
                } else {
                    setItemIds((List<Long>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case NAME:
                return getName();
            case TYPE:
                return getType();
            case RECEIPT_MERGE:
                return getReceiptMerge();
            case RECEIPT_SPLIT:
                return getReceiptSplit();
            case ITEM_MERGE:
                return getItemMerge();
            case SORT_ORDER:
                return getSortOrder();
            case FILTER_AREA:
                return getFilterArea();
            case RECEIPT_MAP:
                return getReceiptMap();
            case AREA_LIST:
                return getAreaList();
            case ITEM_IDS:
                return getItemIds();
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
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case TYPE:
                return isSetType();
            case RECEIPT_MERGE:
                return isSetReceiptMerge();
            case RECEIPT_SPLIT:
                return isSetReceiptSplit();
            case ITEM_MERGE:
                return isSetItemMerge();
            case SORT_ORDER:
                return isSetSortOrder();
            case FILTER_AREA:
                return isSetFilterArea();
            case RECEIPT_MAP:
                return isSetReceiptMap();
            case AREA_LIST:
                return isSetAreaList();
            case ITEM_IDS:
                return isSetItemIds();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ConfigTO && this.equals((ConfigTO) that);
    }

    public boolean equals(ConfigTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetReceiptMerge() != that.isSetReceiptMerge() || (this.isSetReceiptMerge() && this.receiptMerge != that.receiptMerge)) {
            return false;
        }
        if (this.isSetReceiptSplit() != that.isSetReceiptSplit() || (this.isSetReceiptSplit() && this.receiptSplit != that.receiptSplit)) {
            return false;
        }
        if (this.isSetItemMerge() != that.isSetItemMerge() || (this.isSetItemMerge() && this.itemMerge != that.itemMerge)) {
            return false;
        }
        if (this.isSetSortOrder() != that.isSetSortOrder() || (this.isSetSortOrder() && this.sortOrder != that.sortOrder)) {
            return false;
        }
        if (this.isSetFilterArea() != that.isSetFilterArea() || (this.isSetFilterArea() && this.filterArea != that.filterArea)) {
            return false;
        }
        if (this.isSetReceiptMap() != that.isSetReceiptMap() || (this.isSetReceiptMap() && !this.receiptMap.equals(that.receiptMap))) {
            return false;
        }
        if (this.isSetAreaList() != that.isSetAreaList() || (this.isSetAreaList() && !this.areaList.equals(that.areaList))) {
            return false;
        }
        if (this.isSetItemIds() != that.isSetItemIds() || (this.isSetItemIds() && !this.itemIds.equals(that.itemIds))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetReceiptMerge() ? Integer.hashCode(this.receiptMerge) : 0);
        result = 31 * result + (isSetReceiptSplit() ? Integer.hashCode(this.receiptSplit) : 0);
        result = 31 * result + (isSetItemMerge() ? Integer.hashCode(this.itemMerge) : 0);
        result = 31 * result + (isSetSortOrder() ? Integer.hashCode(this.sortOrder) : 0);
        result = 31 * result + (isSetFilterArea() ? Integer.hashCode(this.filterArea) : 0);
        result = 31 * result + (isSetReceiptMap() ? this.receiptMap.hashCode() : 0);
        result = 31 * result + (isSetAreaList() ? this.areaList.hashCode() : 0);
        result = 31 * result + (isSetItemIds() ? this.itemIds.hashCode() : 0);
        return result;
    }

    public int compareTo(ConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptMerge()).compareTo(other.isSetReceiptMerge());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptMerge()) {
            lastComparison = TBaseHelper.compareTo(this.receiptMerge, other.receiptMerge);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptSplit()).compareTo(other.isSetReceiptSplit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptSplit()) {
            lastComparison = TBaseHelper.compareTo(this.receiptSplit, other.receiptSplit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemMerge()).compareTo(other.isSetItemMerge());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemMerge()) {
            lastComparison = TBaseHelper.compareTo(this.itemMerge, other.itemMerge);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSortOrder()).compareTo(other.isSetSortOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSortOrder()) {
            lastComparison = TBaseHelper.compareTo(this.sortOrder, other.sortOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFilterArea()).compareTo(other.isSetFilterArea());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFilterArea()) {
            lastComparison = TBaseHelper.compareTo(this.filterArea, other.filterArea);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceiptMap()).compareTo(other.isSetReceiptMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptMap()) {
            lastComparison = TBaseHelper.compareTo(this.receiptMap, other.receiptMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaList()).compareTo(other.isSetAreaList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaList()) {
            lastComparison = TBaseHelper.compareTo(this.areaList, other.areaList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemIds()).compareTo(other.isSetItemIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemIds()) {
            lastComparison = TBaseHelper.compareTo(this.itemIds, other.itemIds);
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
                case 1: // ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.id = _value;
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // RECEIPT_MERGE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.receiptMerge = _value;
                        setReceiptMergeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // RECEIPT_SPLIT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.receiptSplit = _value;
                        setReceiptSplitIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // ITEM_MERGE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.itemMerge = _value;
                        setItemMergeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // SORT_ORDER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.sortOrder = _value;
                        setSortOrderIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // FILTER_AREA
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.filterArea = _value;
                        setFilterAreaIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // RECEIPT_MAP
                    if (schemeField.type == TType.MAP) {
                        TMap _map0 = iprot.readMapBegin();
                        Map<OptionTO, Integer> _value = new HashMap<OptionTO, Integer>(2 * _map0.size);
                        for (int _i0 = 0; _i0 < _map0.size; ++_i0) {
                            OptionTO _key0 = new OptionTO();
                            _key0.read(iprot);
                            int _val0 = iprot.readI32();
                            _value.put(_key0, _val0);
                        }
                        iprot.readMapEnd();
                        this.receiptMap = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // AREA_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<OptionTO> _value = new ArrayList<OptionTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            OptionTO _elem0 = new OptionTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.areaList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // ITEM_IDS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Long> _value = new ArrayList<Long>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            long _elem0 = iprot.readI64();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.itemIds = _value;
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
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetReceiptMerge()) {
            oprot.writeFieldBegin(RECEIPT_MERGE_FIELD_DESC);
            oprot.writeI32(this.receiptMerge);
            oprot.writeFieldEnd();
        }
        if (isSetReceiptSplit()) {
            oprot.writeFieldBegin(RECEIPT_SPLIT_FIELD_DESC);
            oprot.writeI32(this.receiptSplit);
            oprot.writeFieldEnd();
        }
        if (isSetItemMerge()) {
            oprot.writeFieldBegin(ITEM_MERGE_FIELD_DESC);
            oprot.writeI32(this.itemMerge);
            oprot.writeFieldEnd();
        }
        if (isSetSortOrder()) {
            oprot.writeFieldBegin(SORT_ORDER_FIELD_DESC);
            oprot.writeI32(this.sortOrder);
            oprot.writeFieldEnd();
        }
        if (isSetFilterArea()) {
            oprot.writeFieldBegin(FILTER_AREA_FIELD_DESC);
            oprot.writeI32(this.filterArea);
            oprot.writeFieldEnd();
        }
        if (isSetReceiptMap()) {
            oprot.writeFieldBegin(RECEIPT_MAP_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRUCT, TType.I32, this.receiptMap.size()));
            for (Map.Entry<OptionTO, Integer> _iter0 : this.receiptMap.entrySet()) {
                _iter0.getKey().write(oprot);
                oprot.writeI32(_iter0.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (isSetAreaList()) {
            oprot.writeFieldBegin(AREA_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.areaList.size()));
            for (OptionTO _iter0 : this.areaList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetItemIds()) {
            oprot.writeFieldBegin(ITEM_IDS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I64, this.itemIds.size()));
            for (Long _iter0 : this.itemIds) {
                oprot.writeI64(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigTO(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", type:").append(this.type);
        sb.append(", receiptMerge:").append(this.receiptMerge);
        sb.append(", receiptSplit:").append(this.receiptSplit);
        sb.append(", itemMerge:").append(this.itemMerge);
        sb.append(", sortOrder:").append(this.sortOrder);
        sb.append(", filterArea:").append(this.filterArea);
        sb.append(", receiptMap:").append(this.receiptMap);
        sb.append(", areaList:").append(this.areaList);
        sb.append(", itemIds:").append(this.itemIds);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
