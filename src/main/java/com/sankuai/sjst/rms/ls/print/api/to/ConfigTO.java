package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ConfigTO implements Serializable, Cloneable, TBase<ConfigTO, ConfigTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfigTO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
  private static final TField RECEIPT_MERGE_FIELD_DESC = new TField("receiptMerge", (byte)11, (short)4);
  private static final TField RECEIPT_SPLIT_FIELD_DESC = new TField("receiptSplit", (byte)11, (short)5);
  private static final TField ITEM_MERGE_FIELD_DESC = new TField("itemMerge", (byte)11, (short)6);
  private static final TField SORT_ORDER_FIELD_DESC = new TField("sortOrder", (byte)11, (short)7);
  private static final TField FILTER_AREA_FIELD_DESC = new TField("filterArea", (byte)11, (short)8);
  private static final TField RECEIPT_MAP_FIELD_DESC = new TField("receiptMap", (byte)13, (short)9);
  private static final TField AREA_LIST_FIELD_DESC = new TField("areaList", (byte)15, (short)10);
  private static final TField ITEM_IDS_FIELD_DESC = new TField("itemIds", (byte)15, (short)11);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ConfigTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ConfigTOTupleSchemeFactory());
  }

  public long id;
  public String name;
  public int type;
  public String receiptMerge;
  public String receiptSplit;
  public String itemMerge;
  public String sortOrder;
  public String filterArea;
  public Map<OptionTO,Integer> receiptMap;
  public List<OptionTO> areaList;
  public List<Long> itemIds;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    NAME((short)2, "name"),
    TYPE((short)3, "type"),
    RECEIPT_MERGE((short)4, "receiptMerge"),
    RECEIPT_SPLIT((short)5, "receiptSplit"),
    ITEM_MERGE((short)6, "itemMerge"),
    SORT_ORDER((short)7, "sortOrder"),
    FILTER_AREA((short)8, "filterArea"),
    RECEIPT_MAP((short)9, "receiptMap"),
    AREA_LIST((short)10, "areaList"),
    ITEM_IDS((short)11, "itemIds");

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
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // TYPE
          return TYPE;
        case 4: // RECEIPT_MERGE
          return RECEIPT_MERGE;
        case 5: // RECEIPT_SPLIT
          return RECEIPT_SPLIT;
        case 6: // ITEM_MERGE
          return ITEM_MERGE;
        case 7: // SORT_ORDER
          return SORT_ORDER;
        case 8: // FILTER_AREA
          return FILTER_AREA;
        case 9: // RECEIPT_MAP
          return RECEIPT_MAP;
        case 10: // AREA_LIST
          return AREA_LIST;
        case 11: // ITEM_IDS
          return ITEM_IDS;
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
  private static final int __ID_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RECEIPT_MERGE, new FieldMetaData("receiptMerge", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RECEIPT_SPLIT, new FieldMetaData("receiptSplit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_MERGE, new FieldMetaData("itemMerge", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SORT_ORDER, new FieldMetaData("sortOrder", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FILTER_AREA, new FieldMetaData("filterArea", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RECEIPT_MAP, new FieldMetaData("receiptMap", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new StructMetaData(TType.STRUCT, OptionTO.class), 
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.AREA_LIST, new FieldMetaData("areaList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, OptionTO.class))));
    tmpMap.put(_Fields.ITEM_IDS, new FieldMetaData("itemIds", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfigTO.class, metaDataMap);
  }

  public ConfigTO() {
  }

  public ConfigTO(
    long id,
    String name,
    int type,
    String receiptMerge,
    String receiptSplit,
    String itemMerge,
    String sortOrder,
    String filterArea,
    Map<OptionTO,Integer> receiptMap,
    List<OptionTO> areaList,
    List<Long> itemIds)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.type = type;
    setTypeIsSet(true);
    this.receiptMerge = receiptMerge;
    this.receiptSplit = receiptSplit;
    this.itemMerge = itemMerge;
    this.sortOrder = sortOrder;
    this.filterArea = filterArea;
    this.receiptMap = receiptMap;
    this.areaList = areaList;
    this.itemIds = itemIds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfigTO(ConfigTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.type = other.type;
    if (other.isSetReceiptMerge()) {
      this.receiptMerge = other.receiptMerge;
    }
    if (other.isSetReceiptSplit()) {
      this.receiptSplit = other.receiptSplit;
    }
    if (other.isSetItemMerge()) {
      this.itemMerge = other.itemMerge;
    }
    if (other.isSetSortOrder()) {
      this.sortOrder = other.sortOrder;
    }
    if (other.isSetFilterArea()) {
      this.filterArea = other.filterArea;
    }
    if (other.isSetReceiptMap()) {
      Map<OptionTO,Integer> _copy1 = new HashMap<OptionTO,Integer>();
      for (Map.Entry<OptionTO, Integer> _other_entry2 : other.receiptMap.entrySet()) {
        _copy1.put(new OptionTO(_other_entry2.getKey()), _other_entry2.getValue());
      }
      this.receiptMap = _copy1;
    }
    if (other.isSetAreaList()) {
      List<OptionTO> _copy3 = new ArrayList<OptionTO>();
      for (OptionTO _other_element4 : other.areaList) {
        _copy3.add(new OptionTO(_other_element4));
      }
      this.areaList = _copy3;
    }
    if (other.isSetItemIds()) {
      List<Long> _copy5 = new ArrayList<Long>();
      for (Long _other_element6 : other.itemIds) {
        _copy5.add(_other_element6);
      }
      this.itemIds = _copy5;
    }
  }

  public ConfigTO deepCopy() {
    return new ConfigTO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    this.name = null;
    setTypeIsSet(false);
    this.type = 0;
    this.receiptMerge = null;
    this.receiptSplit = null;
    this.itemMerge = null;
    this.sortOrder = null;
    this.filterArea = null;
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

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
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

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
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

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public String getReceiptMerge() {
    return this.receiptMerge;
  }

  public ConfigTO setReceiptMerge(String receiptMerge) {
    this.receiptMerge = receiptMerge;
    return this;
  }

  public void unsetReceiptMerge() {
    this.receiptMerge = null;
  }

  /** Returns true if field receiptMerge is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptMerge() {
    return this.receiptMerge != null;
  }

  public void setReceiptMergeIsSet(boolean value) {
    if (!value) {
      this.receiptMerge = null;
    }
  }

  public String getReceiptSplit() {
    return this.receiptSplit;
  }

  public ConfigTO setReceiptSplit(String receiptSplit) {
    this.receiptSplit = receiptSplit;
    return this;
  }

  public void unsetReceiptSplit() {
    this.receiptSplit = null;
  }

  /** Returns true if field receiptSplit is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptSplit() {
    return this.receiptSplit != null;
  }

  public void setReceiptSplitIsSet(boolean value) {
    if (!value) {
      this.receiptSplit = null;
    }
  }

  public String getItemMerge() {
    return this.itemMerge;
  }

  public ConfigTO setItemMerge(String itemMerge) {
    this.itemMerge = itemMerge;
    return this;
  }

  public void unsetItemMerge() {
    this.itemMerge = null;
  }

  /** Returns true if field itemMerge is set (has been assigned a value) and false otherwise */
  public boolean isSetItemMerge() {
    return this.itemMerge != null;
  }

  public void setItemMergeIsSet(boolean value) {
    if (!value) {
      this.itemMerge = null;
    }
  }

  public String getSortOrder() {
    return this.sortOrder;
  }

  public ConfigTO setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  public void unsetSortOrder() {
    this.sortOrder = null;
  }

  /** Returns true if field sortOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetSortOrder() {
    return this.sortOrder != null;
  }

  public void setSortOrderIsSet(boolean value) {
    if (!value) {
      this.sortOrder = null;
    }
  }

  public String getFilterArea() {
    return this.filterArea;
  }

  public ConfigTO setFilterArea(String filterArea) {
    this.filterArea = filterArea;
    return this;
  }

  public void unsetFilterArea() {
    this.filterArea = null;
  }

  /** Returns true if field filterArea is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterArea() {
    return this.filterArea != null;
  }

  public void setFilterAreaIsSet(boolean value) {
    if (!value) {
      this.filterArea = null;
    }
  }

  public int getReceiptMapSize() {
    return (this.receiptMap == null) ? 0 : this.receiptMap.size();
  }

  public void putToReceiptMap(OptionTO key, int val) {
    if (this.receiptMap == null) {
      this.receiptMap = new HashMap<OptionTO,Integer>();
    }
    this.receiptMap.put(key, val);
  }

  public Map<OptionTO,Integer> getReceiptMap() {
    return this.receiptMap;
  }

  public ConfigTO setReceiptMap(Map<OptionTO,Integer> receiptMap) {
    this.receiptMap = receiptMap;
    return this;
  }

  public void unsetReceiptMap() {
    this.receiptMap = null;
  }

  /** Returns true if field receiptMap is set (has been assigned a value) and false otherwise */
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

  public Iterator<OptionTO> getAreaListIterator() {
    return (this.areaList == null) ? null : this.areaList.iterator();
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

  /** Returns true if field areaList is set (has been assigned a value) and false otherwise */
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

  public Iterator<Long> getItemIdsIterator() {
    return (this.itemIds == null) ? null : this.itemIds.iterator();
  }

  public void addToItemIds(long elem) {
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

  /** Returns true if field itemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetItemIds() {
    return this.itemIds != null;
  }

  public void setItemIdsIsSet(boolean value) {
    if (!value) {
      this.itemIds = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case RECEIPT_MERGE:
      if (value == null) {
        unsetReceiptMerge();
      } else {
        setReceiptMerge((String)value);
      }
      break;

    case RECEIPT_SPLIT:
      if (value == null) {
        unsetReceiptSplit();
      } else {
        setReceiptSplit((String)value);
      }
      break;

    case ITEM_MERGE:
      if (value == null) {
        unsetItemMerge();
      } else {
        setItemMerge((String)value);
      }
      break;

    case SORT_ORDER:
      if (value == null) {
        unsetSortOrder();
      } else {
        setSortOrder((String)value);
      }
      break;

    case FILTER_AREA:
      if (value == null) {
        unsetFilterArea();
      } else {
        setFilterArea((String)value);
      }
      break;

    case RECEIPT_MAP:
      if (value == null) {
        unsetReceiptMap();
      } else {
        setReceiptMap((Map<OptionTO,Integer>)value);
      }
      break;

    case AREA_LIST:
      if (value == null) {
        unsetAreaList();
      } else {
        setAreaList((List<OptionTO>)value);
      }
      break;

    case ITEM_IDS:
      if (value == null) {
        unsetItemIds();
      } else {
        setItemIds((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case TYPE:
      return Integer.valueOf(getType());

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

    }
    throw new IllegalStateException();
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
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfigTO)
      return this.equals((ConfigTO)that);
    return false;
  }

  public boolean equals(ConfigTO that) {
    if (that == null)
      return false;

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_receiptMerge = true && this.isSetReceiptMerge();
    boolean that_present_receiptMerge = true && that.isSetReceiptMerge();
    if (this_present_receiptMerge || that_present_receiptMerge) {
      if (!(this_present_receiptMerge && that_present_receiptMerge))
        return false;
      if (!this.receiptMerge.equals(that.receiptMerge))
        return false;
    }

    boolean this_present_receiptSplit = true && this.isSetReceiptSplit();
    boolean that_present_receiptSplit = true && that.isSetReceiptSplit();
    if (this_present_receiptSplit || that_present_receiptSplit) {
      if (!(this_present_receiptSplit && that_present_receiptSplit))
        return false;
      if (!this.receiptSplit.equals(that.receiptSplit))
        return false;
    }

    boolean this_present_itemMerge = true && this.isSetItemMerge();
    boolean that_present_itemMerge = true && that.isSetItemMerge();
    if (this_present_itemMerge || that_present_itemMerge) {
      if (!(this_present_itemMerge && that_present_itemMerge))
        return false;
      if (!this.itemMerge.equals(that.itemMerge))
        return false;
    }

    boolean this_present_sortOrder = true && this.isSetSortOrder();
    boolean that_present_sortOrder = true && that.isSetSortOrder();
    if (this_present_sortOrder || that_present_sortOrder) {
      if (!(this_present_sortOrder && that_present_sortOrder))
        return false;
      if (!this.sortOrder.equals(that.sortOrder))
        return false;
    }

    boolean this_present_filterArea = true && this.isSetFilterArea();
    boolean that_present_filterArea = true && that.isSetFilterArea();
    if (this_present_filterArea || that_present_filterArea) {
      if (!(this_present_filterArea && that_present_filterArea))
        return false;
      if (!this.filterArea.equals(that.filterArea))
        return false;
    }

    boolean this_present_receiptMap = true && this.isSetReceiptMap();
    boolean that_present_receiptMap = true && that.isSetReceiptMap();
    if (this_present_receiptMap || that_present_receiptMap) {
      if (!(this_present_receiptMap && that_present_receiptMap))
        return false;
      if (!this.receiptMap.equals(that.receiptMap))
        return false;
    }

    boolean this_present_areaList = true && this.isSetAreaList();
    boolean that_present_areaList = true && that.isSetAreaList();
    if (this_present_areaList || that_present_areaList) {
      if (!(this_present_areaList && that_present_areaList))
        return false;
      if (!this.areaList.equals(that.areaList))
        return false;
    }

    boolean this_present_itemIds = true && this.isSetItemIds();
    boolean that_present_itemIds = true && that.isSetItemIds();
    if (this_present_itemIds || that_present_itemIds) {
      if (!(this_present_itemIds && that_present_itemIds))
        return false;
      if (!this.itemIds.equals(that.itemIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ConfigTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ConfigTO typedOther = (ConfigTO)other;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.a(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptMerge()).compareTo(typedOther.isSetReceiptMerge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptMerge()) {
      lastComparison = TBaseHelper.a(this.receiptMerge, typedOther.receiptMerge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptSplit()).compareTo(typedOther.isSetReceiptSplit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptSplit()) {
      lastComparison = TBaseHelper.a(this.receiptSplit, typedOther.receiptSplit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemMerge()).compareTo(typedOther.isSetItemMerge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemMerge()) {
      lastComparison = TBaseHelper.a(this.itemMerge, typedOther.itemMerge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortOrder()).compareTo(typedOther.isSetSortOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortOrder()) {
      lastComparison = TBaseHelper.a(this.sortOrder, typedOther.sortOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilterArea()).compareTo(typedOther.isSetFilterArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterArea()) {
      lastComparison = TBaseHelper.a(this.filterArea, typedOther.filterArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptMap()).compareTo(typedOther.isSetReceiptMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptMap()) {
      lastComparison = TBaseHelper.a(this.receiptMap, typedOther.receiptMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaList()).compareTo(typedOther.isSetAreaList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaList()) {
      lastComparison = TBaseHelper.a(this.areaList, typedOther.areaList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemIds()).compareTo(typedOther.isSetItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemIds()) {
      lastComparison = TBaseHelper.a(this.itemIds, typedOther.itemIds);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfigTO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("receiptMerge:");
    if (this.receiptMerge == null) {
      sb.append("null");
    } else {
      sb.append(this.receiptMerge);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("receiptSplit:");
    if (this.receiptSplit == null) {
      sb.append("null");
    } else {
      sb.append(this.receiptSplit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemMerge:");
    if (this.itemMerge == null) {
      sb.append("null");
    } else {
      sb.append(this.itemMerge);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sortOrder:");
    if (this.sortOrder == null) {
      sb.append("null");
    } else {
      sb.append(this.sortOrder);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("filterArea:");
    if (this.filterArea == null) {
      sb.append("null");
    } else {
      sb.append(this.filterArea);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("receiptMap:");
    if (this.receiptMap == null) {
      sb.append("null");
    } else {
      sb.append(this.receiptMap);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("areaList:");
    if (this.areaList == null) {
      sb.append("null");
    } else {
      sb.append(this.areaList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemIds:");
    if (this.itemIds == null) {
      sb.append("null");
    } else {
      sb.append(this.itemIds);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ConfigTOStandardSchemeFactory implements SchemeFactory {
    public ConfigTOStandardScheme getScheme() {
      return new ConfigTOStandardScheme();
    }
  }

  private static class ConfigTOStandardScheme extends StandardScheme<ConfigTO> {

    public void read(TProtocol iprot, ConfigTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // ID
            if (schemeField.b == TType.I64) {
              struct.id = iprot.x();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // RECEIPT_MERGE
            if (schemeField.b == TType.STRING) {
              struct.receiptMerge = iprot.z();
              struct.setReceiptMergeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // RECEIPT_SPLIT
            if (schemeField.b == TType.STRING) {
              struct.receiptSplit = iprot.z();
              struct.setReceiptSplitIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // ITEM_MERGE
            if (schemeField.b == TType.STRING) {
              struct.itemMerge = iprot.z();
              struct.setItemMergeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // SORT_ORDER
            if (schemeField.b == TType.STRING) {
              struct.sortOrder = iprot.z();
              struct.setSortOrderIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // FILTER_AREA
            if (schemeField.b == TType.STRING) {
              struct.filterArea = iprot.z();
              struct.setFilterAreaIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // RECEIPT_MAP
            if (schemeField.b == TType.MAP) {
              {
                TMap _map7 = iprot.n();
                struct.receiptMap = new HashMap<OptionTO,Integer>(2*_map7.c);
                for (int _i8 = 0; _i8 < _map7.c; ++_i8)
                {
                  OptionTO _key9;
                  int _val10;
                  _key9 = new OptionTO();
                  _key9.read(iprot);
                  _val10 = iprot.w();
                  struct.receiptMap.put(_key9, _val10);
                }
                iprot.o();
              }
              struct.setReceiptMapIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // AREA_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list11 = iprot.p();
                struct.areaList = new ArrayList<OptionTO>(_list11.b);
                for (int _i12 = 0; _i12 < _list11.b; ++_i12)
                {
                  OptionTO _elem13;
                  _elem13 = new OptionTO();
                  _elem13.read(iprot);
                  struct.areaList.add(_elem13);
                }
                iprot.q();
              }
              struct.setAreaListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 11: // ITEM_IDS
            if (schemeField.b == TType.LIST) {
              {
                TList _list14 = iprot.p();
                struct.itemIds = new ArrayList<Long>(_list14.b);
                for (int _i15 = 0; _i15 < _list14.b; ++_i15)
                {
                  long _elem16;
                  _elem16 = iprot.x();
                  struct.itemIds.add(_elem16);
                }
                iprot.q();
              }
              struct.setItemIdsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, ConfigTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(ID_FIELD_DESC);
      oprot.a(struct.id);
      oprot.d();
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.receiptMerge != null) {
        oprot.a(RECEIPT_MERGE_FIELD_DESC);
        oprot.a(struct.receiptMerge);
        oprot.d();
      }
      if (struct.receiptSplit != null) {
        oprot.a(RECEIPT_SPLIT_FIELD_DESC);
        oprot.a(struct.receiptSplit);
        oprot.d();
      }
      if (struct.itemMerge != null) {
        oprot.a(ITEM_MERGE_FIELD_DESC);
        oprot.a(struct.itemMerge);
        oprot.d();
      }
      if (struct.sortOrder != null) {
        oprot.a(SORT_ORDER_FIELD_DESC);
        oprot.a(struct.sortOrder);
        oprot.d();
      }
      if (struct.filterArea != null) {
        oprot.a(FILTER_AREA_FIELD_DESC);
        oprot.a(struct.filterArea);
        oprot.d();
      }
      if (struct.receiptMap != null) {
        oprot.a(RECEIPT_MAP_FIELD_DESC);
        oprot.a(new TMap((byte)12, (byte)8, struct.receiptMap.size()));
        for (Map.Entry<OptionTO, Integer> _iter17 : struct.receiptMap.entrySet())
        {
          _iter17.getKey().write(oprot);
          oprot.a(_iter17.getValue());
        }
        oprot.f();
        oprot.d();
      }
      if (struct.areaList != null) {
        oprot.a(AREA_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.areaList.size()));
        for (OptionTO _iter18 : struct.areaList)
        {
          _iter18.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      if (struct.itemIds != null) {
        oprot.a(ITEM_IDS_FIELD_DESC);
        oprot.a(new TList((byte)10, struct.itemIds.size()));
        for (Long _iter19 : struct.itemIds)
        {
          oprot.a(_iter19);
        }
        oprot.g();
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class ConfigTOTupleSchemeFactory implements SchemeFactory {
    public ConfigTOTupleScheme getScheme() {
      return new ConfigTOTupleScheme();
    }
  }

  private static class ConfigTOTupleScheme extends TupleScheme<ConfigTO> {

    @Override
    public void write(TProtocol prot, ConfigTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetType()) {
        optionals.set(2);
      }
      if (struct.isSetReceiptMerge()) {
        optionals.set(3);
      }
      if (struct.isSetReceiptSplit()) {
        optionals.set(4);
      }
      if (struct.isSetItemMerge()) {
        optionals.set(5);
      }
      if (struct.isSetSortOrder()) {
        optionals.set(6);
      }
      if (struct.isSetFilterArea()) {
        optionals.set(7);
      }
      if (struct.isSetReceiptMap()) {
        optionals.set(8);
      }
      if (struct.isSetAreaList()) {
        optionals.set(9);
      }
      if (struct.isSetItemIds()) {
        optionals.set(10);
      }
      oprot.a(optionals, 11);
      if (struct.isSetId()) {
        oprot.a(struct.id);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetReceiptMerge()) {
        oprot.a(struct.receiptMerge);
      }
      if (struct.isSetReceiptSplit()) {
        oprot.a(struct.receiptSplit);
      }
      if (struct.isSetItemMerge()) {
        oprot.a(struct.itemMerge);
      }
      if (struct.isSetSortOrder()) {
        oprot.a(struct.sortOrder);
      }
      if (struct.isSetFilterArea()) {
        oprot.a(struct.filterArea);
      }
      if (struct.isSetReceiptMap()) {
        oprot.a(struct.receiptMap.size());
        for (Map.Entry<OptionTO, Integer> _iter20 : struct.receiptMap.entrySet())
        {
          _iter20.getKey().write(oprot);
          oprot.a(_iter20.getValue());
        }
      }
      if (struct.isSetAreaList()) {
        oprot.a(struct.areaList.size());
        for (OptionTO _iter21 : struct.areaList)
        {
          _iter21.write(oprot);
        }
      }
      if (struct.isSetItemIds()) {
        oprot.a(struct.itemIds.size());
        for (Long _iter22 : struct.itemIds)
        {
          oprot.a(_iter22);
        }
      }
    }

    @Override
    public void read(TProtocol prot, ConfigTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(11);
      if (incoming.get(0)) {
        struct.id = iprot.x();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.receiptMerge = iprot.z();
        struct.setReceiptMergeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.receiptSplit = iprot.z();
        struct.setReceiptSplitIsSet(true);
      }
      if (incoming.get(5)) {
        struct.itemMerge = iprot.z();
        struct.setItemMergeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.sortOrder = iprot.z();
        struct.setSortOrderIsSet(true);
      }
      if (incoming.get(7)) {
        struct.filterArea = iprot.z();
        struct.setFilterAreaIsSet(true);
      }
      if (incoming.get(8)) {
        {
          TMap _map23 = new TMap((byte)12, (byte)8, iprot.w());
          struct.receiptMap = new HashMap<OptionTO,Integer>(2*_map23.c);
          for (int _i24 = 0; _i24 < _map23.c; ++_i24)
          {
            OptionTO _key25;
            int _val26;
            _key25 = new OptionTO();
            _key25.read(iprot);
            _val26 = iprot.w();
            struct.receiptMap.put(_key25, _val26);
          }
        }
        struct.setReceiptMapIsSet(true);
      }
      if (incoming.get(9)) {
        {
          TList _list27 = new TList((byte)12, iprot.w());
          struct.areaList = new ArrayList<OptionTO>(_list27.b);
          for (int _i28 = 0; _i28 < _list27.b; ++_i28)
          {
            OptionTO _elem29;
            _elem29 = new OptionTO();
            _elem29.read(iprot);
            struct.areaList.add(_elem29);
          }
        }
        struct.setAreaListIsSet(true);
      }
      if (incoming.get(10)) {
        {
          TList _list30 = new TList((byte)10, iprot.w());
          struct.itemIds = new ArrayList<Long>(_list30.b);
          for (int _i31 = 0; _i31 < _list30.b; ++_i31)
          {
            long _elem32;
            _elem32 = iprot.x();
            struct.itemIds.add(_elem32);
          }
        }
        struct.setItemIdsIsSet(true);
      }
    }
  }

}
