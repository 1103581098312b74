/*
 * Carries a rule record as a Thrift struct with two required fields (value, itemScope) and ten
 * optional ones, seven of which are lists of long ids, and moves it to and from Thrift protocols.
 * Presence is tracked two ways: the four primitive fields use bits in __isset_bit_vector, while
 * the string and list fields count as present only when non-null. read and write look up a scheme
 * in the schemes map by the protocol's scheme class, so a standard protocol goes through tagged
 * fields with ids 1 to 12 and a tuple protocol goes through a fixed order guarded by a ten-bit
 * presence mask. Java serialization uses the same path by wrapping the object streams in a compact
 * protocol.
 */
package com.sankuai.sjst.rms.voucher.model;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 代金券使用规则
 */
public class CashVoucherRuleTO implements Serializable, Cloneable, TBase<CashVoucherRuleTO,CashVoucherRuleTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; tagged protocols carry field
   * ids, not this name, for each field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CashVoucherRuleTO");

  /**
   * Each descriptor pairs a field name with its wire type and id; the ids 1 to 12 must match the
   * _Fields constants and the case labels in the standard reader, or tagged data would be routed
   * to the wrong field or skipped.
   */
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.I64, (short)1);
  private static final TField ITEM_SCOPE_FIELD_DESC = new TField("itemScope", TType.I32, (short)2);
  private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", TType.I32, (short)3);
  private static final TField ITEM_ID_LIST_FIELD_DESC = new TField("itemIdList", TType.LIST, (short)4);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", TType.LIST, (short)5);
  private static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short)6);
  private static final TField SIDE_IDS_FIELD_DESC = new TField("sideIds", TType.LIST, (short)7);
  private static final TField SIDE_APPLY_ITEM_SCOPE_FIELD_DESC = new TField("sideApplyItemScope", TType.I32, (short)8);
  private static final TField SIDE_APPLY_ITEM_IDS_FIELD_DESC = new TField("sideApplyItemIds", TType.LIST, (short)9);
  private static final TField CATEGORY_IDS_FIELD_DESC = new TField("categoryIds", TType.LIST, (short)10);
  private static final TField EXCLUDE_ITEM_IDS_FIELD_DESC = new TField("excludeItemIds", TType.LIST, (short)11);
  private static final TField EXCLUDE_COMBO_IDS_FIELD_DESC = new TField("excludeComboIds", TType.LIST, (short)12);

  /**
   * Keyed by scheme class so read and write can choose a serializer from TProtocol.getScheme();
   * filled once in the static block below and only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CashVoucherRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CashVoucherRuleTOTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but doing so leaves the isset bit untouched; only the
   * setters and the readers mark a primitive as present.
   */
  public long value; // required
  public int itemScope; // required
  /**
   * For the int fields itemType and sideApplyItemScope, the number alone cannot show absence, so
   * isSetItemType and isSetSideApplyItemScope consult their bits in __isset_bit_vector instead.
   */
  public int itemType; // optional
  /**
   * List and string fields have no isset bit: null means absent, and any non-null value, even an
   * empty list, counts as present and is written.
   */
  public List<Long> itemIdList; // optional
  public List<Long> comboIdList; // optional
  public String extra; // optional
  public List<Long> sideIds; // optional
  public int sideApplyItemScope; // optional
  public List<Long> sideApplyItemIds; // optional
  public List<Long> categoryIds; // optional
  public List<Long> excludeItemIds; // optional
  public List<Long> excludeComboIds; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    VALUE((short)1, "value"),
    ITEM_SCOPE((short)2, "itemScope"),
    ITEM_TYPE((short)3, "itemType"),
    ITEM_ID_LIST((short)4, "itemIdList"),
    COMBO_ID_LIST((short)5, "comboIdList"),
    EXTRA((short)6, "extra"),
    SIDE_IDS((short)7, "sideIds"),
    SIDE_APPLY_ITEM_SCOPE((short)8, "sideApplyItemScope"),
    SIDE_APPLY_ITEM_IDS((short)9, "sideApplyItemIds"),
    CATEGORY_IDS((short)10, "categoryIds"),
    EXCLUDE_ITEM_IDS((short)11, "excludeItemIds"),
    EXCLUDE_COMBO_IDS((short)12, "excludeComboIds");

    /**
     * Filled from every constant's field name in the static block below, so findByName("extra")
     * returns EXTRA and any unknown or wrong-case name returns null.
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
      // Maps a wire id to its constant, for example 7 to SIDE_IDS; ids outside 1 to 12, including
      // 0 and negatives, give null rather than an exception.
      switch(fieldId) {
        case 1: // VALUE
          return VALUE;
        case 2: // ITEM_SCOPE
          return ITEM_SCOPE;
        case 3: // ITEM_TYPE
          return ITEM_TYPE;
        case 4: // ITEM_ID_LIST
          return ITEM_ID_LIST;
        case 5: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        case 6: // EXTRA
          return EXTRA;
        case 7: // SIDE_IDS
          return SIDE_IDS;
        case 8: // SIDE_APPLY_ITEM_SCOPE
          return SIDE_APPLY_ITEM_SCOPE;
        case 9: // SIDE_APPLY_ITEM_IDS
          return SIDE_APPLY_ITEM_IDS;
        case 10: // CATEGORY_IDS
          return CATEGORY_IDS;
        case 11: // EXCLUDE_ITEM_IDS
          return EXCLUDE_ITEM_IDS;
        case 12: // EXCLUDE_COMBO_IDS
          return EXCLUDE_COMBO_IDS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an id such as 13 raises IllegalArgumentException
      // instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive because byName is a plain HashMap keyed by the
      // camelCase names.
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
  private static final int __VALUE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector for the four primitive fields; each index must stay
   * unique, since two fields sharing a bit would make setting one mark the other as present.
   */
  private static final int __ITEMSCOPE_ISSET_ID = 1;
  private static final int __ITEMTYPE_ISSET_ID = 2;
  private static final int __SIDEAPPLYITEMSCOPE_ISSET_ID = 3;
  /**
   * Holds presence for the primitives only; bits 0 to 3 follow the ISSET_ID constants above, and a
   * fresh instance starts with all bits clear.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  private _Fields optionals[] = {_Fields.ITEM_TYPE,_Fields.ITEM_ID_LIST,_Fields.COMBO_ID_LIST,_Fields.EXTRA,_Fields.SIDE_IDS,_Fields.SIDE_APPLY_ITEM_SCOPE,_Fields.SIDE_APPLY_ITEM_IDS,_Fields.CATEGORY_IDS,_Fields.EXCLUDE_ITEM_IDS,_Fields.EXCLUDE_COMBO_IDS};
  /**
   * Exposes each field's requirement level and value type, with lists described as lists of I64;
   * the map is wrapped unmodifiable and registered globally under this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in _Fields declaration order, which is the id order 1 to 12.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ITEM_SCOPE, new FieldMetaData("itemScope", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ITEM_ID_LIST, new FieldMetaData("itemIdList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIDE_IDS, new FieldMetaData("sideIds", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.SIDE_APPLY_ITEM_SCOPE, new FieldMetaData("sideApplyItemScope", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SIDE_APPLY_ITEM_IDS, new FieldMetaData("sideApplyItemIds", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.CATEGORY_IDS, new FieldMetaData("categoryIds", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.EXCLUDE_ITEM_IDS, new FieldMetaData("excludeItemIds", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.EXCLUDE_COMBO_IDS, new FieldMetaData("excludeComboIds", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration lets library code find this metadata by class through FieldMetaData without
    // holding a reference to the struct.
    FieldMetaData.addStructMetaDataMap(CashVoucherRuleTO.class, metaDataMap);
  }

  /**
   * Leaves every bit clear and every object field null, so even the required value and itemScope
   * read as unset until assigned.
   */
  public CashVoucherRuleTO() {
  }

  /**
   * Sets both required fields through their setters so their isset bits become true; a struct made
   * this way passes the required-field checks that the standard reader enforces on input.
   */
  public CashVoucherRuleTO(
    long value,
    int itemScope)
  {
    this();
    this.value = value;
    setValueIsSet(true);
    this.itemScope = itemScope;
    setItemScopeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CashVoucherRuleTO(CashVoucherRuleTO other) {
    // The bit vector is cleared and then OR-ed with the source's, so the copy's primitive presence
    // matches the source exactly, regardless of what this instance held before.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.value = other.value;
    this.itemScope = other.itemScope;
    // Primitives are copied even when unset, so an unset itemType keeps its stale number in the
    // copy too; the copied bits still mark it absent.
    this.itemType = other.itemType;
    if (other.isSetItemIdList()) {
      // Each present list is rebuilt as a new ArrayList with the same Long elements, so adding to
      // or removing from one struct's list never changes the other's.
      List<Long> __this__itemIdList = new ArrayList<Long>();
      for (Long other_element : other.itemIdList) {
        __this__itemIdList.add(other_element);
      }
      this.itemIdList = __this__itemIdList;
    }
    if (other.isSetComboIdList()) {
      List<Long> __this__comboIdList = new ArrayList<Long>();
      for (Long other_element : other.comboIdList) {
        __this__comboIdList.add(other_element);
      }
      this.comboIdList = __this__comboIdList;
    }
    // The String reference is shared rather than rebuilt; Java strings are immutable, so sharing
    // cannot let one copy change the other.
    if (other.isSetExtra()) {
      this.extra = other.extra;
    }
    if (other.isSetSideIds()) {
      List<Long> __this__sideIds = new ArrayList<Long>();
      for (Long other_element : other.sideIds) {
        __this__sideIds.add(other_element);
      }
      this.sideIds = __this__sideIds;
    }
    // Copied unconditionally like the other primitives; its presence comes from the bits already
    // OR-ed in above.
    this.sideApplyItemScope = other.sideApplyItemScope;
    if (other.isSetSideApplyItemIds()) {
      List<Long> __this__sideApplyItemIds = new ArrayList<Long>();
      for (Long other_element : other.sideApplyItemIds) {
        __this__sideApplyItemIds.add(other_element);
      }
      this.sideApplyItemIds = __this__sideApplyItemIds;
    }
    if (other.isSetCategoryIds()) {
      List<Long> __this__categoryIds = new ArrayList<Long>();
      for (Long other_element : other.categoryIds) {
        __this__categoryIds.add(other_element);
      }
      this.categoryIds = __this__categoryIds;
    }
    if (other.isSetExcludeItemIds()) {
      List<Long> __this__excludeItemIds = new ArrayList<Long>();
      for (Long other_element : other.excludeItemIds) {
        __this__excludeItemIds.add(other_element);
      }
      this.excludeItemIds = __this__excludeItemIds;
    }
    if (other.isSetExcludeComboIds()) {
      List<Long> __this__excludeComboIds = new ArrayList<Long>();
      for (Long other_element : other.excludeComboIds) {
        __this__excludeComboIds.add(other_element);
      }
      this.excludeComboIds = __this__excludeComboIds;
    }
  }

  /**
   * Returns a new instance through the copy constructor, so lists are independent and bits match
   * the source.
   */
  public CashVoucherRuleTO deepCopy() {
    return new CashVoucherRuleTO(this);
  }

  @Override
  public void clear() {
    // Both halves are reset for each primitive: the bit is cleared and the number is set to 0, so
    // after clear getValue returns 0 and isSetValue returns false.
    setValueIsSet(false);
    this.value = 0;
    setItemScopeIsSet(false);
    this.itemScope = 0;
    setItemTypeIsSet(false);
    this.itemType = 0;
    // Setting object fields to null is enough to mark them absent, because their isSet checks test
    // for non-null.
    this.itemIdList = null;
    this.comboIdList = null;
    this.extra = null;
    this.sideIds = null;
    setSideApplyItemScopeIsSet(false);
    this.sideApplyItemScope = 0;
    this.sideApplyItemIds = null;
    this.categoryIds = null;
    this.excludeItemIds = null;
    this.excludeComboIds = null;
  }

  public long getValue() {
    return this.value;
  }

  /**
   * Returns this so calls can be chained, for example new
   * CashVoucherRuleTO().setValue(500).setItemScope(1).
   */
  public CashVoucherRuleTO setValue(long value) {
    this.value = value;
    setValueIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the field keeps its number, and the standard writer still emits
   * value because it writes required fields without checking the bit.
   */
  public void unsetValue() {
    __isset_bit_vector.clear(__VALUE_ISSET_ID);
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    return __isset_bit_vector.get(__VALUE_ISSET_ID);
  }

  public void setValueIsSet(boolean value) {
    __isset_bit_vector.set(__VALUE_ISSET_ID, value);
  }

  public int getItemScope() {
    return this.itemScope;
  }

  public CashVoucherRuleTO setItemScope(int itemScope) {
    this.itemScope = itemScope;
    setItemScopeIsSet(true);
    return this;
  }

  public void unsetItemScope() {
    __isset_bit_vector.clear(__ITEMSCOPE_ISSET_ID);
  }

  /** Returns true if field itemScope is set (has been assigned a value) and false otherwise */
  public boolean isSetItemScope() {
    return __isset_bit_vector.get(__ITEMSCOPE_ISSET_ID);
  }

  public void setItemScopeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMSCOPE_ISSET_ID, value);
  }

  public int getItemType() {
    return this.itemType;
  }

  public CashVoucherRuleTO setItemType(int itemType) {
    this.itemType = itemType;
    setItemTypeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared, so after setItemType(5) and then unsetItemType, getItemType still
   * returns 5 while isSetItemType is false and neither writer emits the field.
   */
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

  /**
   * A null list reports size 0, so callers cannot tell an absent list from an empty one by size
   * alone; isSetItemIdList makes that distinction.
   */
  public int getItemIdListSize() {
    return (this.itemIdList == null) ? 0 : this.itemIdList.size();
  }

  /**
   * Unlike the size method, an absent list yields null here rather than an empty iterator, so
   * callers must check before iterating.
   */
  public Iterator<Long> getItemIdListIterator() {
    return (this.itemIdList == null) ? null : this.itemIdList.iterator();
  }

  /**
   * Creates the list on first use, so adding to an absent field makes it present; for example two
   * calls with 3 and 8 leave itemIdList as [3, 8].
   */
  public void addToItemIdList(long elem) {
    if (this.itemIdList == null) {
      this.itemIdList = new ArrayList<Long>();
    }
    this.itemIdList.add(elem);
  }

  public List<Long> getItemIdList() {
    return this.itemIdList;
  }

  /**
   * Stores the caller's list by reference without copying; later changes to that list show up in
   * this struct, and passing null makes the field absent.
   */
  public CashVoucherRuleTO setItemIdList(List<Long> itemIdList) {
    this.itemIdList = itemIdList;
    return this;
  }

  public void unsetItemIdList() {
    this.itemIdList = null;
  }

  /** Returns true if field itemIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetItemIdList() {
    return this.itemIdList != null;
  }

  /**
   * Passing true does nothing because list presence is defined by non-null; only false has an
   * effect, dropping the list.
   */
  public void setItemIdListIsSet(boolean value) {
    if (!value) {
      this.itemIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  public void addToComboIdList(long elem) {
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  public CashVoucherRuleTO setComboIdList(List<Long> comboIdList) {
    this.comboIdList = comboIdList;
    return this;
  }

  public void unsetComboIdList() {
    this.comboIdList = null;
  }

  /** Returns true if field comboIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboIdList() {
    return this.comboIdList != null;
  }

  public void setComboIdListIsSet(boolean value) {
    if (!value) {
      this.comboIdList = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  public CashVoucherRuleTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  public int getSideIdsSize() {
    return (this.sideIds == null) ? 0 : this.sideIds.size();
  }

  public Iterator<Long> getSideIdsIterator() {
    return (this.sideIds == null) ? null : this.sideIds.iterator();
  }

  public void addToSideIds(long elem) {
    if (this.sideIds == null) {
      this.sideIds = new ArrayList<Long>();
    }
    this.sideIds.add(elem);
  }

  public List<Long> getSideIds() {
    return this.sideIds;
  }

  public CashVoucherRuleTO setSideIds(List<Long> sideIds) {
    this.sideIds = sideIds;
    return this;
  }

  public void unsetSideIds() {
    this.sideIds = null;
  }

  /** Returns true if field sideIds is set (has been assigned a value) and false otherwise */
  public boolean isSetSideIds() {
    return this.sideIds != null;
  }

  public void setSideIdsIsSet(boolean value) {
    if (!value) {
      this.sideIds = null;
    }
  }

  public int getSideApplyItemScope() {
    return this.sideApplyItemScope;
  }

  public CashVoucherRuleTO setSideApplyItemScope(int sideApplyItemScope) {
    this.sideApplyItemScope = sideApplyItemScope;
    setSideApplyItemScopeIsSet(true);
    return this;
  }

  public void unsetSideApplyItemScope() {
    __isset_bit_vector.clear(__SIDEAPPLYITEMSCOPE_ISSET_ID);
  }

  /** Returns true if field sideApplyItemScope is set (has been assigned a value) and false otherwise */
  public boolean isSetSideApplyItemScope() {
    return __isset_bit_vector.get(__SIDEAPPLYITEMSCOPE_ISSET_ID);
  }

  public void setSideApplyItemScopeIsSet(boolean value) {
    __isset_bit_vector.set(__SIDEAPPLYITEMSCOPE_ISSET_ID, value);
  }

  public int getSideApplyItemIdsSize() {
    return (this.sideApplyItemIds == null) ? 0 : this.sideApplyItemIds.size();
  }

  public Iterator<Long> getSideApplyItemIdsIterator() {
    return (this.sideApplyItemIds == null) ? null : this.sideApplyItemIds.iterator();
  }

  public void addToSideApplyItemIds(long elem) {
    if (this.sideApplyItemIds == null) {
      this.sideApplyItemIds = new ArrayList<Long>();
    }
    this.sideApplyItemIds.add(elem);
  }

  public List<Long> getSideApplyItemIds() {
    return this.sideApplyItemIds;
  }

  public CashVoucherRuleTO setSideApplyItemIds(List<Long> sideApplyItemIds) {
    this.sideApplyItemIds = sideApplyItemIds;
    return this;
  }

  public void unsetSideApplyItemIds() {
    this.sideApplyItemIds = null;
  }

  /** Returns true if field sideApplyItemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetSideApplyItemIds() {
    return this.sideApplyItemIds != null;
  }

  public void setSideApplyItemIdsIsSet(boolean value) {
    if (!value) {
      this.sideApplyItemIds = null;
    }
  }

  public int getCategoryIdsSize() {
    return (this.categoryIds == null) ? 0 : this.categoryIds.size();
  }

  public Iterator<Long> getCategoryIdsIterator() {
    return (this.categoryIds == null) ? null : this.categoryIds.iterator();
  }

  public void addToCategoryIds(long elem) {
    if (this.categoryIds == null) {
      this.categoryIds = new ArrayList<Long>();
    }
    this.categoryIds.add(elem);
  }

  public List<Long> getCategoryIds() {
    return this.categoryIds;
  }

  public CashVoucherRuleTO setCategoryIds(List<Long> categoryIds) {
    this.categoryIds = categoryIds;
    return this;
  }

  public void unsetCategoryIds() {
    this.categoryIds = null;
  }

  /** Returns true if field categoryIds is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryIds() {
    return this.categoryIds != null;
  }

  public void setCategoryIdsIsSet(boolean value) {
    if (!value) {
      this.categoryIds = null;
    }
  }

  public int getExcludeItemIdsSize() {
    return (this.excludeItemIds == null) ? 0 : this.excludeItemIds.size();
  }

  public Iterator<Long> getExcludeItemIdsIterator() {
    return (this.excludeItemIds == null) ? null : this.excludeItemIds.iterator();
  }

  public void addToExcludeItemIds(long elem) {
    if (this.excludeItemIds == null) {
      this.excludeItemIds = new ArrayList<Long>();
    }
    this.excludeItemIds.add(elem);
  }

  public List<Long> getExcludeItemIds() {
    return this.excludeItemIds;
  }

  public CashVoucherRuleTO setExcludeItemIds(List<Long> excludeItemIds) {
    this.excludeItemIds = excludeItemIds;
    return this;
  }

  public void unsetExcludeItemIds() {
    this.excludeItemIds = null;
  }

  /** Returns true if field excludeItemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeItemIds() {
    return this.excludeItemIds != null;
  }

  public void setExcludeItemIdsIsSet(boolean value) {
    if (!value) {
      this.excludeItemIds = null;
    }
  }

  public int getExcludeComboIdsSize() {
    return (this.excludeComboIds == null) ? 0 : this.excludeComboIds.size();
  }

  public Iterator<Long> getExcludeComboIdsIterator() {
    return (this.excludeComboIds == null) ? null : this.excludeComboIds.iterator();
  }

  public void addToExcludeComboIds(long elem) {
    if (this.excludeComboIds == null) {
      this.excludeComboIds = new ArrayList<Long>();
    }
    this.excludeComboIds.add(elem);
  }

  public List<Long> getExcludeComboIds() {
    return this.excludeComboIds;
  }

  public CashVoucherRuleTO setExcludeComboIds(List<Long> excludeComboIds) {
    this.excludeComboIds = excludeComboIds;
    return this;
  }

  public void unsetExcludeComboIds() {
    this.excludeComboIds = null;
  }

  /** Returns true if field excludeComboIds is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeComboIds() {
    return this.excludeComboIds != null;
  }

  public void setExcludeComboIdsIsSet(boolean value) {
    if (!value) {
      this.excludeComboIds = null;
    }
  }

  /**
   * Generic setter keyed by _Fields; null maps to the matching unset method, anything else is cast
   * to the field's type, so a wrong type such as an Integer for VALUE fails with
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VALUE:
      if (value == null) {
        unsetValue();
      } else {
        // The Long is unboxed here, so callers must pass a Long, not an Integer, for the i64
        // field.
        setValue((Long)value);
      }
      break;

    case ITEM_SCOPE:
      if (value == null) {
        unsetItemScope();
      } else {
        setItemScope((Integer)value);
      }
      break;

    case ITEM_TYPE:
      if (value == null) {
        unsetItemType();
      } else {
        setItemType((Integer)value);
      }
      break;

    case ITEM_ID_LIST:
      if (value == null) {
        unsetItemIdList();
      } else {
        setItemIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    case SIDE_IDS:
      if (value == null) {
        unsetSideIds();
      } else {
        setSideIds((List<Long>)value);
      }
      break;

    case SIDE_APPLY_ITEM_SCOPE:
      if (value == null) {
        unsetSideApplyItemScope();
      } else {
        setSideApplyItemScope((Integer)value);
      }
      break;

    case SIDE_APPLY_ITEM_IDS:
      if (value == null) {
        unsetSideApplyItemIds();
      } else {
        setSideApplyItemIds((List<Long>)value);
      }
      break;

    case CATEGORY_IDS:
      if (value == null) {
        unsetCategoryIds();
      } else {
        setCategoryIds((List<Long>)value);
      }
      break;

    case EXCLUDE_ITEM_IDS:
      if (value == null) {
        unsetExcludeItemIds();
      } else {
        setExcludeItemIds((List<Long>)value);
      }
      break;

    case EXCLUDE_COMBO_IDS:
      if (value == null) {
        unsetExcludeComboIds();
      } else {
        setExcludeComboIds((List<Long>)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed even when unset, so an unset itemType yields Integer 0 or its stale
   * value; use isSet to tell absence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VALUE:
      return Long.valueOf(getValue());

    case ITEM_SCOPE:
      return Integer.valueOf(getItemScope());

    case ITEM_TYPE:
      return Integer.valueOf(getItemType());

    case ITEM_ID_LIST:
      return getItemIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    case EXTRA:
      return getExtra();

    case SIDE_IDS:
      return getSideIds();

    case SIDE_APPLY_ITEM_SCOPE:
      return Integer.valueOf(getSideApplyItemScope());

    case SIDE_APPLY_ITEM_IDS:
      return getSideApplyItemIds();

    case CATEGORY_IDS:
      return getCategoryIds();

    case EXCLUDE_ITEM_IDS:
      return getExcludeItemIds();

    case EXCLUDE_COMBO_IDS:
      return getExcludeComboIds();

    }
    // Reached only if the switch matches no case; every current constant returns above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front; otherwise the switch on null would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VALUE:
      return isSetValue();
    case ITEM_SCOPE:
      return isSetItemScope();
    case ITEM_TYPE:
      return isSetItemType();
    case ITEM_ID_LIST:
      return isSetItemIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    case EXTRA:
      return isSetExtra();
    case SIDE_IDS:
      return isSetSideIds();
    case SIDE_APPLY_ITEM_SCOPE:
      return isSetSideApplyItemScope();
    case SIDE_APPLY_ITEM_IDS:
      return isSetSideApplyItemIds();
    case CATEGORY_IDS:
      return isSetCategoryIds();
    case EXCLUDE_ITEM_IDS:
      return isSetExcludeItemIds();
    case EXCLUDE_COMBO_IDS:
      return isSetExcludeComboIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CashVoucherRuleTO)
      return this.equals((CashVoucherRuleTO)that);
    return false;
  }

  /**
   * Compares field by field in id order; an optional field counts only when present on at least
   * one side, and presence must then match on both sides before the values are compared.
   */
  public boolean equals(CashVoucherRuleTO that) {
    if (that == null)
      return false;

    // Required fields are treated as always present, so value and itemScope are compared even when
    // their bits are clear; two default-constructed instances therefore match here with both at 0.
    boolean this_present_value = true;
    boolean that_present_value = true;
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (this.value != that.value)
        return false;
    }

    boolean this_present_itemScope = true;
    boolean that_present_itemScope = true;
    if (this_present_itemScope || that_present_itemScope) {
      if (!(this_present_itemScope && that_present_itemScope))
        return false;
      if (this.itemScope != that.itemScope)
        return false;
    }

    // Optional primitives are compared only when set on both sides, so one struct with unset
    // itemType 5 and another with unset itemType 0 still agree on this field.
    boolean this_present_itemType = true && this.isSetItemType();
    boolean that_present_itemType = true && that.isSetItemType();
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    // Lists are compared with List.equals, which needs the same elements in the same order; [1, 2]
    // and [2, 1] differ, while two empty lists are equal because both count as present.
    boolean this_present_itemIdList = true && this.isSetItemIdList();
    boolean that_present_itemIdList = true && that.isSetItemIdList();
    if (this_present_itemIdList || that_present_itemIdList) {
      if (!(this_present_itemIdList && that_present_itemIdList))
        return false;
      if (!this.itemIdList.equals(that.itemIdList))
        return false;
    }

    boolean this_present_comboIdList = true && this.isSetComboIdList();
    boolean that_present_comboIdList = true && that.isSetComboIdList();
    if (this_present_comboIdList || that_present_comboIdList) {
      if (!(this_present_comboIdList && that_present_comboIdList))
        return false;
      if (!this.comboIdList.equals(that.comboIdList))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      if (!this.extra.equals(that.extra))
        return false;
    }

    boolean this_present_sideIds = true && this.isSetSideIds();
    boolean that_present_sideIds = true && that.isSetSideIds();
    if (this_present_sideIds || that_present_sideIds) {
      if (!(this_present_sideIds && that_present_sideIds))
        return false;
      if (!this.sideIds.equals(that.sideIds))
        return false;
    }

    boolean this_present_sideApplyItemScope = true && this.isSetSideApplyItemScope();
    boolean that_present_sideApplyItemScope = true && that.isSetSideApplyItemScope();
    if (this_present_sideApplyItemScope || that_present_sideApplyItemScope) {
      if (!(this_present_sideApplyItemScope && that_present_sideApplyItemScope))
        return false;
      if (this.sideApplyItemScope != that.sideApplyItemScope)
        return false;
    }

    boolean this_present_sideApplyItemIds = true && this.isSetSideApplyItemIds();
    boolean that_present_sideApplyItemIds = true && that.isSetSideApplyItemIds();
    if (this_present_sideApplyItemIds || that_present_sideApplyItemIds) {
      if (!(this_present_sideApplyItemIds && that_present_sideApplyItemIds))
        return false;
      if (!this.sideApplyItemIds.equals(that.sideApplyItemIds))
        return false;
    }

    boolean this_present_categoryIds = true && this.isSetCategoryIds();
    boolean that_present_categoryIds = true && that.isSetCategoryIds();
    if (this_present_categoryIds || that_present_categoryIds) {
      if (!(this_present_categoryIds && that_present_categoryIds))
        return false;
      if (!this.categoryIds.equals(that.categoryIds))
        return false;
    }

    boolean this_present_excludeItemIds = true && this.isSetExcludeItemIds();
    boolean that_present_excludeItemIds = true && that.isSetExcludeItemIds();
    if (this_present_excludeItemIds || that_present_excludeItemIds) {
      if (!(this_present_excludeItemIds && that_present_excludeItemIds))
        return false;
      if (!this.excludeItemIds.equals(that.excludeItemIds))
        return false;
    }

    boolean this_present_excludeComboIds = true && this.isSetExcludeComboIds();
    boolean that_present_excludeComboIds = true && that.isSetExcludeComboIds();
    if (this_present_excludeComboIds || that_present_excludeComboIds) {
      if (!(this_present_excludeComboIds && that_present_excludeComboIds))
        return false;
      if (!this.excludeComboIds.equals(that.excludeComboIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order: for each field, presence is compared first and then the
   * values when both are present, and the first difference decides the result.
   */
  public int compareTo(CashVoucherRuleTO other) {
    // Instances of different runtime classes are ordered by class name, so a subclass never
    // reaches the field comparisons.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with value unset sorts before one with
    // value set regardless of the numbers involved.
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when this side is set; the check above has already forced the other
    // side to match.
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemScope()).compareTo(other.isSetItemScope());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemScope()) {
      lastComparison = TBaseHelper.compareTo(this.itemScope, other.itemScope);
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
    lastComparison = Boolean.valueOf(isSetItemIdList()).compareTo(other.isSetItemIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemIdList()) {
      // List ordering is delegated to TBaseHelper; for example, structs that match up to
      // itemIdList are ordered by that comparison alone.
      lastComparison = TBaseHelper.compareTo(this.itemIdList, other.itemIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(other.isSetComboIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboIdList()) {
      lastComparison = TBaseHelper.compareTo(this.comboIdList, other.comboIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // With every earlier field equal, a struct whose extra is null sorts before one with any
    // non-null extra, including an empty string.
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
    lastComparison = Boolean.valueOf(isSetSideIds()).compareTo(other.isSetSideIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSideIds()) {
      lastComparison = TBaseHelper.compareTo(this.sideIds, other.sideIds);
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
    lastComparison = Boolean.valueOf(isSetCategoryIds()).compareTo(other.isSetCategoryIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryIds()) {
      lastComparison = TBaseHelper.compareTo(this.categoryIds, other.categoryIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcludeItemIds()).compareTo(other.isSetExcludeItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcludeItemIds()) {
      lastComparison = TBaseHelper.compareTo(this.excludeItemIds, other.excludeItemIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcludeComboIds()).compareTo(other.isSetExcludeComboIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcludeComboIds()) {
      lastComparison = TBaseHelper.compareTo(this.excludeComboIds, other.excludeComboIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same contract as _Fields.findByThriftId, reached through the instance.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the standard or tuple scheme from the protocol's scheme class; a protocol reporting
    // any other scheme class finds no entry here and the call fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writing goes through the same lookup, so writer and reader must use protocols of the same
    // scheme kind for the bytes to line up.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds a text form such as CashVoucherRuleTO(value:100, itemScope:2, extra:abc), listing
    // optional fields only when present.
    StringBuilder sb = new StringBuilder("CashVoucherRuleTO(");
    boolean first = true;

    // The required fields are printed unconditionally, even if their bits are clear, which matches
    // how equals and the standard writer treat them.
    sb.append("value:");
    sb.append(this.value);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemScope:");
    sb.append(this.itemScope);
    first = false;
    if (isSetItemType()) {
      if (!first) sb.append(", ");
      sb.append("itemType:");
      sb.append(this.itemType);
      first = false;
    }
    if (isSetItemIdList()) {
      if (!first) sb.append(", ");
      sb.append("itemIdList:");
      if (this.itemIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.itemIdList);
      }
      first = false;
    }
    if (isSetComboIdList()) {
      if (!first) sb.append(", ");
      sb.append("comboIdList:");
      if (this.comboIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.comboIdList);
      }
      first = false;
    }
    if (isSetExtra()) {
      if (!first) sb.append(", ");
      sb.append("extra:");
      if (this.extra == null) {
        sb.append("null");
      } else {
        sb.append(this.extra);
      }
      first = false;
    }
    if (isSetSideIds()) {
      if (!first) sb.append(", ");
      sb.append("sideIds:");
      if (this.sideIds == null) {
        sb.append("null");
      } else {
        sb.append(this.sideIds);
      }
      first = false;
    }
    if (isSetSideApplyItemScope()) {
      if (!first) sb.append(", ");
      sb.append("sideApplyItemScope:");
      sb.append(this.sideApplyItemScope);
      first = false;
    }
    if (isSetSideApplyItemIds()) {
      if (!first) sb.append(", ");
      sb.append("sideApplyItemIds:");
      if (this.sideApplyItemIds == null) {
        sb.append("null");
      } else {
        sb.append(this.sideApplyItemIds);
      }
      first = false;
    }
    if (isSetCategoryIds()) {
      if (!first) sb.append(", ");
      sb.append("categoryIds:");
      if (this.categoryIds == null) {
        sb.append("null");
      } else {
        sb.append(this.categoryIds);
      }
      first = false;
    }
    if (isSetExcludeItemIds()) {
      if (!first) sb.append(", ");
      sb.append("excludeItemIds:");
      if (this.excludeItemIds == null) {
        sb.append("null");
      } else {
        sb.append(this.excludeItemIds);
      }
      first = false;
    }
    if (isSetExcludeComboIds()) {
      if (!first) sb.append(", ");
      sb.append("excludeComboIds:");
      if (this.excludeComboIds == null) {
        sb.append("null");
      } else {
        sb.append(this.excludeComboIds);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so write never rejects a struct and required-field checking happens only in the
   * standard reader.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is routed through the compact protocol, so the stream holds the same tagged
   * encoding as a compact-protocol write rather than the default field dump.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped so the failure fits the IOException contract of writeObject.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, so without this assignment the bit vector
      // would be null when the readers set bits; the initial size only hints capacity, since
      // BitSet grows for bits 2 and 3.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme object per call; the scheme keeps no state between calls.
   */
  private static class CashVoucherRuleTOStandardSchemeFactory implements SchemeFactory {
    public CashVoucherRuleTOStandardScheme getScheme() {
      return new CashVoucherRuleTOStandardScheme();
    }
  }

  /**
   * Reads and writes tagged fields, where each field carries its id and wire type, so fields may
   * arrive in any order and unknown ones can be stepped over.
   */
  private static class CashVoucherRuleTOStandardScheme extends StandardScheme<CashVoucherRuleTO> {

    /**
     * Fills the given struct in place without clearing it first, so fields absent from the input
     * keep whatever values and bits the struct already had.
     */
    public void read(TProtocol iprot, CashVoucherRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Loops until the STOP marker; each pass handles one field and always ends with
        // readFieldEnd, whether the field was assigned or skipped.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Any id other than 1 to 12, or a known id whose b differs from the expected TType, is
        // handed to TProtocolUtil.skip and assigns nothing to struct. Extra fields from a peer
        // therefore don't stop the read.
        switch (schemeField.id) {
          case 1: // VALUE
            if (schemeField.type == TType.I64) {
              struct.value = iprot.readI64();
              struct.setValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_SCOPE
            if (schemeField.type == TType.I32) {
              struct.itemScope = iprot.readI32();
              struct.setItemScopeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ITEM_TYPE
            if (schemeField.type == TType.I32) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                // The declared element count sizes the ArrayList and bounds the loop, for example
                // a header of size 3 reads exactly three i64 values.
                TList list = iprot.readListBegin();
                struct.itemIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.itemIdList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect because the list is already non-null, which by itself marks the
              // field present.
              struct.setItemIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMBO_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.comboIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXTRA
            if (schemeField.type == TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SIDE_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.sideIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.sideIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSideIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SIDE_APPLY_ITEM_SCOPE
            if (schemeField.type == TType.I32) {
              struct.sideApplyItemScope = iprot.readI32();
              struct.setSideApplyItemScopeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SIDE_APPLY_ITEM_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.sideApplyItemIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.sideApplyItemIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSideApplyItemIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CATEGORY_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.categoryIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.categoryIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setCategoryIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // EXCLUDE_ITEM_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.excludeItemIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.excludeItemIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExcludeItemIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // EXCLUDE_COMBO_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.excludeComboIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.excludeComboIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExcludeComboIdsIsSet(true);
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
      // Required fields are checked only after the whole struct is consumed, so the stream
      // position stays consistent even when the read then fails.
      if (!struct.isSetValue()) {
        throw new TProtocolException("Required field 'value' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetItemScope()) {
        throw new TProtocolException("Required field 'itemScope' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, CashVoucherRuleTO struct) throws TException {
      // Runs the empty validate first, so nothing here blocks writing a struct whose required bits
      // are clear.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // value and itemScope are written without checking their bits, so a struct with either one
      // unset still emits it, as 0 or its stale number.
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeI64(struct.value);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_SCOPE_FIELD_DESC);
      oprot.writeI32(struct.itemScope);
      oprot.writeFieldEnd();
      // Optional primitives are emitted only when their bit is set, so an unset itemType never
      // reaches the wire.
      if (struct.isSetItemType()) {
        oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
        oprot.writeI32(struct.itemType);
        oprot.writeFieldEnd();
      }
      // The null test and the presence test agree for list fields, since isSetItemIdList is itself
      // a non-null test; a present empty list is written with size 0.
      if (struct.itemIdList != null) {
        if (struct.isSetItemIdList()) {
          oprot.writeFieldBegin(ITEM_ID_LIST_FIELD_DESC);
          {
            // The header carries the element type and size before the elements, which is what
            // readListBegin on the reading side uses to size its loop.
            oprot.writeListBegin(new TList(TType.I64, struct.itemIdList.size()));
            for (long elem : struct.itemIdList)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.comboIdList != null) {
        if (struct.isSetComboIdList()) {
          oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.comboIdList.size()));
            for (long elem : struct.comboIdList)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.extra != null) {
        if (struct.isSetExtra()) {
          oprot.writeFieldBegin(EXTRA_FIELD_DESC);
          oprot.writeString(struct.extra);
          oprot.writeFieldEnd();
        }
      }
      if (struct.sideIds != null) {
        if (struct.isSetSideIds()) {
          oprot.writeFieldBegin(SIDE_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.sideIds.size()));
            for (long elem : struct.sideIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSideApplyItemScope()) {
        oprot.writeFieldBegin(SIDE_APPLY_ITEM_SCOPE_FIELD_DESC);
        oprot.writeI32(struct.sideApplyItemScope);
        oprot.writeFieldEnd();
      }
      if (struct.sideApplyItemIds != null) {
        if (struct.isSetSideApplyItemIds()) {
          oprot.writeFieldBegin(SIDE_APPLY_ITEM_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.sideApplyItemIds.size()));
            for (long elem : struct.sideApplyItemIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.categoryIds != null) {
        if (struct.isSetCategoryIds()) {
          oprot.writeFieldBegin(CATEGORY_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.categoryIds.size()));
            for (long elem : struct.categoryIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.excludeItemIds != null) {
        if (struct.isSetExcludeItemIds()) {
          oprot.writeFieldBegin(EXCLUDE_ITEM_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.excludeItemIds.size()));
            for (long elem : struct.excludeItemIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.excludeComboIds != null) {
        if (struct.isSetExcludeComboIds()) {
          oprot.writeFieldBegin(EXCLUDE_COMBO_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.excludeComboIds.size()));
            for (long elem : struct.excludeComboIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field sequence; the reader's loop relies on it to know when the
      // struct is finished.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CashVoucherRuleTOTupleSchemeFactory implements SchemeFactory {
    public CashVoucherRuleTOTupleScheme getScheme() {
      return new CashVoucherRuleTOTupleScheme();
    }
  }

  /**
   * Writes a compact positional form: the two required fields, then a ten-bit presence mask, then
   * each present optional field in id order, with no field ids or types on the wire, so both ends
   * must agree on field order.
   */
  private static class CashVoucherRuleTOTupleScheme extends TupleScheme<CashVoucherRuleTO> {

    @Override
    public void write(TProtocol prot, CashVoucherRuleTO struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol reaching this scheme fails with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required fields lead the record with no presence marker, so the reader always consumes an
      // i64 then an i32 before the mask.
      oprot.writeI64(struct.value);
      oprot.writeI32(struct.itemScope);
      // Bit i stands for the (i + 1)-th optional field in id order, from itemType at 0 to
      // excludeComboIds at 9; for example, a struct with only itemType and extra set gives bits 0
      // and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetItemType()) {
        optionals.set(0);
      }
      if (struct.isSetItemIdList()) {
        optionals.set(1);
      }
      if (struct.isSetComboIdList()) {
        optionals.set(2);
      }
      if (struct.isSetExtra()) {
        optionals.set(3);
      }
      if (struct.isSetSideIds()) {
        optionals.set(4);
      }
      if (struct.isSetSideApplyItemScope()) {
        optionals.set(5);
      }
      if (struct.isSetSideApplyItemIds()) {
        optionals.set(6);
      }
      if (struct.isSetCategoryIds()) {
        optionals.set(7);
      }
      if (struct.isSetExcludeItemIds()) {
        optionals.set(8);
      }
      if (struct.isSetExcludeComboIds()) {
        optionals.set(9);
      }
      // Exactly ten bits are written, matching the readBitSet(10) call in read; adding an optional
      // field means widening both counts and keeping bit positions in step.
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetItemType()) {
        oprot.writeI32(struct.itemType);
      }
      if (struct.isSetItemIdList()) {
        {
          // A list is encoded as an i32 size followed by that many i64 values, with no
          // element-type header unlike the standard scheme.
          oprot.writeI32(struct.itemIdList.size());
          for (long elem : struct.itemIdList)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long elem : struct.comboIdList)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
      if (struct.isSetSideIds()) {
        {
          oprot.writeI32(struct.sideIds.size());
          for (long elem : struct.sideIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetSideApplyItemScope()) {
        oprot.writeI32(struct.sideApplyItemScope);
      }
      if (struct.isSetSideApplyItemIds()) {
        {
          oprot.writeI32(struct.sideApplyItemIds.size());
          for (long elem : struct.sideApplyItemIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetCategoryIds()) {
        {
          oprot.writeI32(struct.categoryIds.size());
          for (long elem : struct.categoryIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetExcludeItemIds()) {
        {
          oprot.writeI32(struct.excludeItemIds.size());
          for (long elem : struct.excludeItemIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetExcludeComboIds()) {
        {
          oprot.writeI32(struct.excludeComboIds.size());
          for (long elem : struct.excludeComboIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, CashVoucherRuleTO struct) throws TException {
      // Reads in exactly the order write emits; any drift between the two methods misaligns every
      // field after it.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The required fields are read unconditionally and marked set, since the tuple form always
      // carries them.
      struct.value = iprot.readI64();
      struct.setValueIsSet(true);
      struct.itemScope = iprot.readI32();
      struct.setItemScopeIsSet(true);
      // Each bit decides whether the matching field's bytes follow; a clear bit leaves that field
      // of the struct as it was before the read.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.itemType = iprot.readI32();
        struct.setItemTypeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The i32 size read first bounds the loop, so for a size of 2 the next two i64 values
          // become the list.
          TList list = new TList(TType.I64, iprot.readI32());
          struct.itemIdList = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.itemIdList.add(elem);
          }
        }
        // The list was assigned just above, so this call changes nothing; presence already follows
        // from the non-null list.
        struct.setItemIdListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.comboIdList.add(elem);
          }
        }
        struct.setComboIdListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.sideIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.sideIds.add(elem);
          }
        }
        struct.setSideIdsIsSet(true);
      }
      // sideApplyItemScope sits at bit 5, between sideIds and sideApplyItemIds, matching its id 8
      // among the optional fields.
      if (incoming.get(5)) {
        struct.sideApplyItemScope = iprot.readI32();
        struct.setSideApplyItemScopeIsSet(true);
      }
      if (incoming.get(6)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.sideApplyItemIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.sideApplyItemIds.add(elem);
          }
        }
        struct.setSideApplyItemIdsIsSet(true);
      }
      if (incoming.get(7)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.categoryIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.categoryIds.add(elem);
          }
        }
        struct.setCategoryIdsIsSet(true);
      }
      if (incoming.get(8)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.excludeItemIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.excludeItemIds.add(elem);
          }
        }
        struct.setExcludeItemIdsIsSet(true);
      }
      if (incoming.get(9)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.excludeComboIds = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.excludeComboIds.add(elem);
          }
        }
        struct.setExcludeComboIdsIsSet(true);
      }
    }
  }

}
