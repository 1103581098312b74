/*
 * Holds a batch cancel request as a Thrift struct and moves it to and from a Thrift protocol. It
 * has three required lists (item ids as longs, item types and channel codes as ints), an optional
 * long onlineSalesId, and two required ints, channelCode and tabType. A list counts as present
 * when it is non-null. Each primitive's presence is kept as a bit in __isset_bit_vector. read and
 * write look up a scheme in the static schemes map by the protocol's scheme class: the standard
 * scheme writes tagged fields, and the tuple scheme writes every field in a fixed order with a
 * one-bit mask for the optional id. Java serialization goes through the same read and write using
 * TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets generic Thrift code read, write, copy, compare and reflect on the struct
 * through the _Fields enum and metaDataMap.
 */
@SuppressWarnings("all") public class BatchCancelSalePlanReq implements org.apache.thrift.TBase<BatchCancelSalePlanReq, BatchCancelSalePlanReq._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BatchCancelSalePlanReq");

  /**
   * Each descriptor pairs a wire id with a wire type. Ids 1 to 6 must match findByThriftId and the
   * case labels in the standard read, or incoming fields are skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField ITEM_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("itemIds", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField ITEM_TYPES_FIELD_DESC = new org.apache.thrift.protocol.TField("itemTypes", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField CHANNEL_CODES_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCodes", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField ONLINE_SALES_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesId", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField CHANNEL_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCode", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TAB_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("tabType", org.apache.thrift.protocol.TType.I32, (short)6);

  /**
   * Keyed by scheme class; read and write index this map with protocol.getScheme(). A protocol
   * that reports a scheme class not put here gets null, and the chained getScheme() call then
   * throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new BatchCancelSalePlanReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BatchCancelSalePlanReqTupleSchemeFactory());
  }

  /**
   * Fields are public, so callers can bypass the setters. For the three lists, null is the only
   * "unset" marker.
   */
  public List<Long> itemIds; // required
  public List<Integer> itemTypes; // required
  public List<Integer> channelCodes; // required
  /**
   * Presence is held only in the bit at __ONLINESALESID_ISSET_ID, because a long cannot be null. A
   * stored 0 and an unset field look the same through getOnlineSalesId.
   */
  public long onlineSalesId; // optional
  public int channelCode; // required
  public int tabType; // required

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ITEM_IDS((short)1, "itemIds"),
    ITEM_TYPES((short)2, "itemTypes"),
    CHANNEL_CODES((short)3, "channelCodes"),
    ONLINE_SALES_ID((short)4, "onlineSalesId"),
    CHANNEL_CODE((short)5, "channelCode"),
    TAB_TYPE((short)6, "tabType");

    /**
     * Filled once by the static block below from every constant, keyed by its wire name, so
     * findByName needs no scan.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. An unknown id yields null, which fieldForId passes on to
      // callers.
      switch(fieldId) {
        case 1: // ITEM_IDS
          return ITEM_IDS;
        case 2: // ITEM_TYPES
          return ITEM_TYPES;
        case 3: // CHANNEL_CODES
          return CHANNEL_CODES;
        case 4: // ONLINE_SALES_ID
          return ONLINE_SALES_ID;
        case 5: // CHANNEL_CODE
          return CHANNEL_CODE;
        case 6: // TAB_TYPE
          return TAB_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an id outside 1 to 6, such as 7, raises
      // IllegalArgumentException instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name, so "itemids" returns null while "itemIds"
      // returns ITEM_IDS.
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

  // isset id assignments
  private static final int __ONLINESALESID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector; each primitive field owns one index from 0 to 2.
   */
  private static final int __CHANNELCODE_ISSET_ID = 1;
  private static final int __TABTYPE_ISSET_ID = 2;
  /**
   * Only onlineSalesId, channelCode and tabType use this; list presence comes from null checks
   * instead.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.ONLINE_SALES_ID};
  /**
   * Read-only after the static block, and registered globally so Thrift's metadata lookups by
   * class can find the requirement level and wire type of each field.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order. ONLINE_SALES_ID is the only OPTIONAL
    // entry; all other fields are REQUIRED.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.ITEM_IDS, new org.apache.thrift.meta_data.FieldMetaData("itemIds", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.ITEM_TYPES, new org.apache.thrift.meta_data.FieldMetaData("itemTypes", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.CHANNEL_CODES, new org.apache.thrift.meta_data.FieldMetaData("channelCodes", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.ONLINE_SALES_ID, new org.apache.thrift.meta_data.FieldMetaData("onlineSalesId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("channelCode", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAB_TYPE, new org.apache.thrift.meta_data.FieldMetaData("tabType", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BatchCancelSalePlanReq.class, metaDataMap);
  }

  /**
   * Leaves all lists null and all bits clear, so validate and write fail until the three lists are
   * assigned.
   */
  public BatchCancelSalePlanReq() {
  }

  /**
   * onlineSalesId is not a parameter and stays unset. The list arguments are stored as given, so
   * later changes to the caller's lists show through this struct.
   */
  public BatchCancelSalePlanReq(
    List<Long> itemIds,
    List<Integer> itemTypes,
    List<Integer> channelCodes,
    int channelCode,
    int tabType)
  {
    this();
    this.itemIds = itemIds;
    this.itemTypes = itemTypes;
    this.channelCodes = channelCodes;
    this.channelCode = channelCode;
    setChannelCodeIsSet(true);
    this.tabType = tabType;
    setTabTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BatchCancelSalePlanReq(BatchCancelSalePlanReq other) {
    // Presence bits are copied first so the primitive flags match the source. Each set list is
    // rebuilt into a new ArrayList, so later edits to either object's lists do not affect the
    // other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetItemIds()) {
      List<Long> __this__itemIds = new ArrayList<>();
      for (Long other_element : other.itemIds) {
        __this__itemIds.add(other_element);
      }
      this.itemIds = __this__itemIds;
    }
    if (other.isSetItemTypes()) {
      List<Integer> __this__itemTypes = new ArrayList<>();
      for (Integer other_element : other.itemTypes) {
        __this__itemTypes.add(other_element);
      }
      this.itemTypes = __this__itemTypes;
    }
    if (other.isSetChannelCodes()) {
      List<Integer> __this__channelCodes = new ArrayList<>();
      for (Integer other_element : other.channelCodes) {
        __this__channelCodes.add(other_element);
      }
      this.channelCodes = __this__channelCodes;
    }
    // Primitives are copied even when unset; whether they count as present is decided by the bits
    // copied above.
    this.onlineSalesId = other.onlineSalesId;
    this.channelCode = other.channelCode;
    this.tabType = other.tabType;
  }

  @Override
  public BatchCancelSalePlanReq deepCopy() {
    // Returns an independent copy built by the copy constructor, with new list objects.
    return new BatchCancelSalePlanReq(this);
  }

  @Override
  public void clear() {
    // Resets each field to its constructed state: lists null, primitives 0, all presence bits
    // cleared.
    this.itemIds = null;
    this.itemTypes = null;
    this.channelCodes = null;
    setOnlineSalesIdIsSet(false);
    this.onlineSalesId = 0;
    setChannelCodeIsSet(false);
    this.channelCode = 0;
    setTabTypeIsSet(false);
    this.tabType = 0;
  }

  public int getItemIdsSize() {
    // Returns 0 both for a null list and for an empty one, so it cannot tell unset from empty.
    return (this.itemIds == null) ? 0 : this.itemIds.size();
  }

  public java.util.Iterator<Long> getItemIdsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.itemIds == null) ? null : this.itemIds.iterator();
  }

  /**
   * Creates the list on first use, so adding one id to an unset field gives a one-element list and
   * marks the field present.
   */
  public void addToItemIds(long elem) {
    if (this.itemIds == null) {
      this.itemIds = new ArrayList<>();
    }
    this.itemIds.add(elem);
  }

  /**
   * Returns the live list, not a copy; edits made through it change this struct.
   */
  public List<Long> getItemIds() {
    return this.itemIds;
  }

  /**
   * Stores the reference as is. Passing null makes the field unset, and validate will then reject
   * it.
   */
  public BatchCancelSalePlanReq setItemIds(List<Long> itemIds) {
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

  /**
   * Only false has an effect, clearing the list. Passing true changes nothing, because presence
   * follows from the list being non-null.
   */
  public void setItemIdsIsSet(boolean value) {
    if (!value) {
      this.itemIds = null;
    }
  }

  public int getItemTypesSize() {
    return (this.itemTypes == null) ? 0 : this.itemTypes.size();
  }

  public java.util.Iterator<Integer> getItemTypesIterator() {
    return (this.itemTypes == null) ? null : this.itemTypes.iterator();
  }

  public void addToItemTypes(int elem) {
    if (this.itemTypes == null) {
      this.itemTypes = new ArrayList<>();
    }
    this.itemTypes.add(elem);
  }

  public List<Integer> getItemTypes() {
    return this.itemTypes;
  }

  public BatchCancelSalePlanReq setItemTypes(List<Integer> itemTypes) {
    this.itemTypes = itemTypes;
    return this;
  }

  public void unsetItemTypes() {
    this.itemTypes = null;
  }

  /** Returns true if field itemTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetItemTypes() {
    return this.itemTypes != null;
  }

  public void setItemTypesIsSet(boolean value) {
    if (!value) {
      this.itemTypes = null;
    }
  }

  public int getChannelCodesSize() {
    return (this.channelCodes == null) ? 0 : this.channelCodes.size();
  }

  public java.util.Iterator<Integer> getChannelCodesIterator() {
    return (this.channelCodes == null) ? null : this.channelCodes.iterator();
  }

  public void addToChannelCodes(int elem) {
    if (this.channelCodes == null) {
      this.channelCodes = new ArrayList<>();
    }
    this.channelCodes.add(elem);
  }

  public List<Integer> getChannelCodes() {
    return this.channelCodes;
  }

  public BatchCancelSalePlanReq setChannelCodes(List<Integer> channelCodes) {
    this.channelCodes = channelCodes;
    return this;
  }

  public void unsetChannelCodes() {
    this.channelCodes = null;
  }

  /** Returns true if field channelCodes is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelCodes() {
    return this.channelCodes != null;
  }

  public void setChannelCodesIsSet(boolean value) {
    if (!value) {
      this.channelCodes = null;
    }
  }

  /**
   * Returns the stored value whether or not the bit is set, which is 0 on a new object.
   */
  public long getOnlineSalesId() {
    return this.onlineSalesId;
  }

  public BatchCancelSalePlanReq setOnlineSalesId(long onlineSalesId) {
    this.onlineSalesId = onlineSalesId;
    setOnlineSalesIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the old value. write then omits the field, although
   * getOnlineSalesId still returns that value.
   */
  public void unsetOnlineSalesId() {
    __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
  }

  /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesId() {
    return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
  }

  public void setOnlineSalesIdIsSet(boolean value) {
    // Sets or clears the bit without touching the value itself.
    __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
  }

  public int getChannelCode() {
    return this.channelCode;
  }

  /**
   * 渠道
   */
  public BatchCancelSalePlanReq setChannelCode(int channelCode) {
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
    // Setting this bit to false does not reset channelCode; write sends the current value
    // regardless.
    __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
  }

  public int getTabType() {
    return this.tabType;
  }

  public BatchCancelSalePlanReq setTabType(int tabType) {
    this.tabType = tabType;
    setTabTypeIsSet(true);
    return this;
  }

  public void unsetTabType() {
    __isset_bit_vector.clear(__TABTYPE_ISSET_ID);
  }

  /** Returns true if field tabType is set (has been assigned a value) and false otherwise */
  public boolean isSetTabType() {
    return __isset_bit_vector.get(__TABTYPE_ISSET_ID);
  }

  public void setTabTypeIsSet(boolean value) {
    // Same pattern as the other primitive flags; the stored tabType keeps its value either way.
    __isset_bit_vector.set(__TABTYPE_ISSET_ID, value);
  }

  /**
   * Generic setter: a null value unsets the field. Other values are cast, so primitives need the
   * exact box type; for example, an Integer given for ONLINE_SALES_ID throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_IDS:
      if (value == null) {
        unsetItemIds();
      } else {
        setItemIds((List<Long>)value);
      }
      break;

    case ITEM_TYPES:
      if (value == null) {
        unsetItemTypes();
      } else {
        setItemTypes((List<Integer>)value);
      }
      break;

    case CHANNEL_CODES:
      if (value == null) {
        unsetChannelCodes();
      } else {
        setChannelCodes((List<Integer>)value);
      }
      break;

    case ONLINE_SALES_ID:
      if (value == null) {
        unsetOnlineSalesId();
      } else {
        setOnlineSalesId((Long)value);
      }
      break;

    case CHANNEL_CODE:
      if (value == null) {
        unsetChannelCode();
      } else {
        setChannelCode((Integer)value);
      }
      break;

    case TAB_TYPE:
      if (value == null) {
        unsetTabType();
      } else {
        setTabType((Integer)value);
      }
      break;

    }
  }

  /**
   * Primitives are returned boxed and regardless of their presence bit, so an unset tabType comes
   * back as its stored int.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_IDS:
      return getItemIds();

    case ITEM_TYPES:
      return getItemTypes();

    case CHANNEL_CODES:
      return getChannelCodes();

    case ONLINE_SALES_ID:
      return getOnlineSalesId();

    case CHANNEL_CODE:
      return getChannelCode();

    case TAB_TYPE:
      return getTabType();

    }
    // Reached only if a constant has no case above; a null field fails earlier, with
    // NullPointerException from the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException; presence of each field comes from the
    // matching isSet method.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_IDS:
      return isSetItemIds();
    case ITEM_TYPES:
      return isSetItemTypes();
    case CHANNEL_CODES:
      return isSetChannelCodes();
    case ONLINE_SALES_ID:
      return isSetOnlineSalesId();
    case CHANNEL_CODE:
      return isSetChannelCode();
    case TAB_TYPE:
      return isSetTabType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not this type, including null, is unequal.
    if (that == null) {
      return false;
    }
    if (that instanceof BatchCancelSalePlanReq) {
      return this.equals((BatchCancelSalePlanReq)that);
    }
    return false;
  }

  public boolean equals(BatchCancelSalePlanReq that) {
    if (that == null) {
      return false;
    }

    // For each list: both unset counts as equal, exactly one set as unequal, and both set are
    // compared with List.equals, which checks order element by element.
    boolean this_present_itemIds = true && this.isSetItemIds();
    boolean that_present_itemIds = true && that.isSetItemIds();
    if (this_present_itemIds || that_present_itemIds) {
      if (!(this_present_itemIds && that_present_itemIds)) {
        return false;
      }
      if (!this.itemIds.equals(that.itemIds)) {
        return false;
      }
    }

    boolean this_present_itemTypes = true && this.isSetItemTypes();
    boolean that_present_itemTypes = true && that.isSetItemTypes();
    if (this_present_itemTypes || that_present_itemTypes) {
      if (!(this_present_itemTypes && that_present_itemTypes)) {
        return false;
      }
      if (!this.itemTypes.equals(that.itemTypes)) {
        return false;
      }
    }

    boolean this_present_channelCodes = true && this.isSetChannelCodes();
    boolean that_present_channelCodes = true && that.isSetChannelCodes();
    if (this_present_channelCodes || that_present_channelCodes) {
      if (!(this_present_channelCodes && that_present_channelCodes)) {
        return false;
      }
      if (!this.channelCodes.equals(that.channelCodes)) {
        return false;
      }
    }

    // The value is compared only when both sides have the bit set. Two objects with the bit clear
    // on both are equal even if their stored values differ.
    boolean this_present_onlineSalesId = true && this.isSetOnlineSalesId();
    boolean that_present_onlineSalesId = true && that.isSetOnlineSalesId();
    if (this_present_onlineSalesId || that_present_onlineSalesId) {
      if (!(this_present_onlineSalesId && that_present_onlineSalesId)) {
        return false;
      }
      if (this.onlineSalesId != that.onlineSalesId) {
        return false;
      }
    }

    // Both flags are fixed to true, so channelCode and tabType are always compared by value,
    // whatever their presence bits say.
    boolean this_present_channelCode = true;
    boolean that_present_channelCode = true;
    if (this_present_channelCode || that_present_channelCode) {
      if (!(this_present_channelCode && that_present_channelCode)) {
        return false;
      }
      if (this.channelCode != that.channelCode) {
        return false;
      }
    }

    boolean this_present_tabType = true;
    boolean that_present_tabType = true;
    if (this_present_tabType || that_present_tabType) {
      if (!(this_present_tabType && that_present_tabType)) {
        return false;
      }
      if (this.tabType != that.tabType) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which agrees with equals in every case because equal objects
    // always share a hash.
    return 0;
  }

  @Override
  public int compareTo(BatchCancelSalePlanReq other) {
    // A subclass instance is ordered against this one by class name before any fields are looked
    // at.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are ranked in wire-id order, checking presence first and value second. For example,
    // if this has itemIds unset and other has it set, Boolean false compared to true gives -1, so
    // this sorts first.
    lastComparison = Boolean.valueOf(isSetItemIds()).compareTo(other.isSetItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemIds, other.itemIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemTypes()).compareTo(other.isSetItemTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemTypes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemTypes, other.itemTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCodes()).compareTo(other.isSetChannelCodes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCodes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCodes, other.channelCodes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesId()) {
      // Only reached when both sides have the bit set, since the presence comparison above has
      // already returned on any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCode, other.channelCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTabType()).compareTo(other.isSetTabType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTabType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tabType, other.tabType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id, in the same way as findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen per call from the protocol: standard for tagged protocols, tuple for
    // TTupleProtocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists print as "null" when unset, onlineSalesId appears only when set, and channelCode and
    // tabType always appear. For example: BatchCancelSalePlanReq(itemIds:[1, 2], itemTypes:[3],
    // channelCodes:[], channelCode:5, tabType:0).
    StringBuilder sb = new StringBuilder("BatchCancelSalePlanReq(");
    boolean first = true;

    sb.append("itemIds:");
    if (this.itemIds == null) {
      sb.append("null");
    } else {
      sb.append(this.itemIds);
    }
    // first turns false after the first field, so every later field is preceded by ", ".
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemTypes:");
    if (this.itemTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.itemTypes);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("channelCodes:");
    if (this.channelCodes == null) {
      sb.append("null");
    } else {
      sb.append(this.channelCodes);
    }
    first = false;
    if (isSetOnlineSalesId()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("onlineSalesId:");
      sb.append(this.onlineSalesId);
      first = false;
    }
    if (!first) {
      sb.append(", ");
    }
    sb.append("channelCode:");
    sb.append(this.channelCode);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("tabType:");
    sb.append(this.tabType);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three lists. The primitive required fields cannot be null, so their presence
   * is checked by the standard read instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (itemIds == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemIds' was not present! Struct: " + toString());
    }
    if (itemTypes == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemTypes' was not present! Struct: " + toString());
    }
    if (channelCodes == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelCodes' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct in Thrift compact form, and any TException is wrapped in
   * IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector is set up here.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so the size hint of 1 still holds all three presence bits that
      // read sets.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call builds a new, stateless scheme object.
   */
  private static class BatchCancelSalePlanReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public BatchCancelSalePlanReqStandardScheme getScheme() {
      return new BatchCancelSalePlanReqStandardScheme();
    }
  }

  private static class BatchCancelSalePlanReqStandardScheme extends StandardScheme<BatchCancelSalePlanReq> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads tagged fields until STOP, in whatever order they arrive. An unknown id, or a known
      // id with the wrong wire type, is skipped with TProtocolUtil.skip instead of failing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEM_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList itemIdsList = iprot.readListBegin();
                // A new list sized from the header replaces any existing list, so reading into a
                // reused struct does not append to old items.
                struct.itemIds = new ArrayList<Long>(itemIdsList.size);
                for (int i = 0; i < itemIdsList.size; ++i)
                {
                  long elem; // required
                  elem = iprot.readI64();
                  struct.itemIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setItemIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_TYPES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList itemTypesList = iprot.readListBegin();
                struct.itemTypes = new ArrayList<Integer>(itemTypesList.size);
                for (int i = 0; i < itemTypesList.size; ++i)
                {
                  int elem; // required
                  elem = iprot.readI32();
                  struct.itemTypes.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setItemTypesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CHANNEL_CODES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList channelCodesList = iprot.readListBegin();
                struct.channelCodes = new ArrayList<Integer>(channelCodesList.size);
                for (int i = 0; i < channelCodesList.size; ++i)
                {
                  int elem; // required
                  elem = iprot.readI32();
                  struct.channelCodes.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setChannelCodesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ONLINE_SALES_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Setting the bit here is what makes the optional id show as present after a read.
              struct.onlineSalesId = iprot.readI64();
              struct.setOnlineSalesIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CHANNEL_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.channelCode = iprot.readI32();
              struct.setChannelCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TAB_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tabType = iprot.readI32();
              struct.setTabTypeIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetChannelCode()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'channelCode' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTabType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'tabType' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a null list raises TProtocolException and no partial
      // struct goes out.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.itemIds != null) {
        oprot.writeFieldBegin(ITEM_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.itemIds.size()));
          for (long itemId : struct.itemIds)
          {
            oprot.writeI64(itemId);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.itemTypes != null) {
        oprot.writeFieldBegin(ITEM_TYPES_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.itemTypes.size()));
          for (int itemType : struct.itemTypes)
          {
            oprot.writeI32(itemType);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.channelCodes != null) {
        oprot.writeFieldBegin(CHANNEL_CODES_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channelCodes.size()));
          for (int code : struct.channelCodes)
          {
            oprot.writeI32(code);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional field is written only when its bit is set, so an unset id is absent on the
      // wire.
      if (struct.isSetOnlineSalesId()) {
        oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
        oprot.writeI64(struct.onlineSalesId);
        oprot.writeFieldEnd();
      }
      // channelCode and tabType are always written, even with their bits clear, in which case the
      // stored value (0 after clear) is sent.
      oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
      oprot.writeI32(struct.channelCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TAB_TYPE_FIELD_DESC);
      oprot.writeI32(struct.tabType);
      oprot.writeFieldEnd();
      // The stop marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BatchCancelSalePlanReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public BatchCancelSalePlanReqTupleScheme getScheme() {
      return new BatchCancelSalePlanReqTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so the reader depends on exactly this order: itemIds, itemTypes
   * and channelCodes (each as a count then its elements), channelCode, tabType, a one-bit mask,
   * then onlineSalesId if present.
   */
  private static class BatchCancelSalePlanReqTupleScheme extends TupleScheme<BatchCancelSalePlanReq> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
      // The cast assumes the protocol is a TTupleProtocol, which holds when it was picked through
      // the TupleScheme entry in schemes.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // validate is not called here and the lists are used directly, so a null list ends in
        // NullPointerException. An empty list writes just a count of 0.
        oprot.writeI32(struct.itemIds.size());
        for (long itemId : struct.itemIds)
        {
          oprot.writeI64(itemId);
        }
      }
      {
        oprot.writeI32(struct.itemTypes.size());
        for (int itemType : struct.itemTypes)
        {
          oprot.writeI32(itemType);
        }
      }
      {
        oprot.writeI32(struct.channelCodes.size());
        for (int code : struct.channelCodes)
        {
          oprot.writeI32(code);
        }
      }
      oprot.writeI32(struct.channelCode);
      oprot.writeI32(struct.tabType);
      // Bit 0 marks onlineSalesId. For example, with the id set to 42 the mask 1 is written, then
      // 42 as an i64; with it unset only the mask 0 is written.
      BitSet optionals = new BitSet();
      if (struct.isSetOnlineSalesId()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOnlineSalesId()) {
        oprot.writeI64(struct.onlineSalesId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The count comes from an i32 written ahead of the elements; the TList only carries that
        // size into the loop.
        org.apache.thrift.protocol.TList itemIdsList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
        struct.itemIds = new ArrayList<Long>(itemIdsList.size);
        for (int i = 0; i < itemIdsList.size; ++i)
        {
          long elem; // required
          elem = iprot.readI64();
          struct.itemIds.add(elem);
        }
      }
      struct.setItemIdsIsSet(true);
      {
        org.apache.thrift.protocol.TList itemTypesList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
        struct.itemTypes = new ArrayList<Integer>(itemTypesList.size);
        for (int i = 0; i < itemTypesList.size; ++i)
        {
          int elem; // required
          elem = iprot.readI32();
          struct.itemTypes.add(elem);
        }
      }
      struct.setItemTypesIsSet(true);
      {
        org.apache.thrift.protocol.TList channelCodesList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
        struct.channelCodes = new ArrayList<Integer>(channelCodesList.size);
        for (int i = 0; i < channelCodesList.size; ++i)
        {
          int elem; // required
          elem = iprot.readI32();
          struct.channelCodes.add(elem);
        }
      }
      struct.setChannelCodesIsSet(true);
      // Required primitives are read with no check, since the tuple form always contains them, and
      // their bits are set so later checks and writes see them as present.
      struct.channelCode = iprot.readI32();
      struct.setChannelCodeIsSet(true);
      struct.tabType = iprot.readI32();
      struct.setTabTypeIsSet(true);
      // The mask width must match the 1 used in write; bit 0 decides whether an i64 follows.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.onlineSalesId = iprot.readI64();
        struct.setOnlineSalesIdIsSet(true);
      }
    }
  }

}
