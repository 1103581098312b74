/*
 * Holds one item's sale-plan extra data as a Thrift struct with four required fields and two
 * optional ones, and converts it to and from Thrift protocols. Whether a primitive field is set is
 * tracked in a bit vector, while an object field counts as set when it is non-null. read and write
 * look up a scheme factory in a static map keyed by the protocol's scheme class. The standard
 * scheme writes tagged fields that a reader can skip. The tuple scheme writes the required fields
 * in a fixed order, then a two-bit mask and the optional fields that are present. Java
 * serialization is routed through the same write and read methods over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ItemSalePlanExtra implements org.apache.thrift.TBase<ItemSalePlanExtra, ItemSalePlanExtra._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ItemSalePlanExtra");

  /**
   * Each descriptor pairs a wire name with a Thrift type and a numeric id. Ids 1 to 6 must stay in
   * step with _Fields, findByThriftId and the case labels in the standard scheme's read switch. If
   * they drift apart, a field is read into the wrong slot or skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField ITEM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("itemId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField ITEM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemType", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_DESC_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanDesc", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField IS_LINKED_FIELD_DESC = new org.apache.thrift.protocol.TField("isLinked", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField LINED_ICON_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("linedIconList", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField SALE_PLAN_BASIC_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanBasicInfo", org.apache.thrift.protocol.TType.STRUCT, (short)6);

  /**
   * Keyed by the IScheme class that a protocol reports through getScheme(). Only the standard and
   * tuple scheme classes are registered here, and read and write pick their factory from this map.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ItemSalePlanExtraStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ItemSalePlanExtraTupleSchemeFactory());
  }

  /**
   * The three primitive required fields default to 0 or false. Because a primitive cannot be null,
   * whether each one was assigned is recorded separately in __isset_bit_vector.
   */
  public long itemId; // required
  public int itemType; // required
  /**
   * A required field whose presence is tracked by nullness alone: null means unset.
   */
  public String salePlanDesc; // required
  public boolean isLinked; // required
  /**
   * Both optional fields count as present exactly when they are non-null. Only present optional
   * fields are written by either scheme.
   */
  public List<Integer> linedIconList; // optional
  public SalePlanBasicInfo salePlanBasicInfo; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and wire name that the lookups below match
     * against.
     */
    ITEM_ID((short)1, "itemId"),
    ITEM_TYPE((short)2, "itemType"),
    SALE_PLAN_DESC((short)3, "salePlanDesc"),
    IS_LINKED((short)4, "isLinked"),
    LINED_ICON_LIST((short)5, "linedIconList"),
    SALE_PLAN_BASIC_INFO((short)6, "salePlanBasicInfo");

    /**
     * Filled once from every constant in the static block below, so findByName costs one hash
     * lookup. A name that is not one of the six wire names returns null.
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
      // Any id outside 1 to 6 returns null. fieldForId passes that null through to callers.
      switch(fieldId) {
        case 1: // ITEM_ID
          return ITEM_ID;
        case 2: // ITEM_TYPE
          return ITEM_TYPE;
        case 3: // SALE_PLAN_DESC
          return SALE_PLAN_DESC;
        case 4: // IS_LINKED
          return IS_LINKED;
        case 5: // LINED_ICON_LIST
          return LINED_ICON_LIST;
        case 6: // SALE_PLAN_BASIC_INFO
          return SALE_PLAN_BASIC_INFO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, id 7 is not found, so this throws IllegalArgumentException with the message
      // "Field 7 doesn't exist!".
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
  private static final int __ITEMID_ISSET_ID = 0;
  private static final int __ITEMTYPE_ISSET_ID = 1;
  private static final int __ISLINKED_ISSET_ID = 2;
  /**
   * Three bits, one per primitive required field: bit 0 for itemId, bit 1 for itemType, bit 2 for
   * isLinked. Setters set the bit, and the unset methods clear it without touching the stored
   * value.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.LINED_ICON_LIST,_Fields.SALE_PLAN_BASIC_INFO};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Built as an EnumMap keyed by _Fields, then wrapped read-only. It is registered with
    // FieldMetaData so that Thrift's reflection helpers can find this struct's field types by
    // class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SALE_PLAN_DESC, new FieldMetaData("salePlanDesc", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IS_LINKED, new FieldMetaData("isLinked", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.LINED_ICON_LIST, new FieldMetaData("linedIconList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.SALE_PLAN_BASIC_INFO, new FieldMetaData("salePlanBasicInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanBasicInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ItemSalePlanExtra.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and both object fields plus salePlanDesc null. A struct built
   * this way fails validate until salePlanDesc is given a non-null value.
   */
  public ItemSalePlanExtra() {
  }

  public ItemSalePlanExtra(
    long itemId,
    int itemType,
    String salePlanDesc,
    boolean isLinked)
  {
    // Each primitive assignment is paired with setting its isset bit, so the standard read checks
    // and compareTo treat it as present. salePlanDesc needs no bit, and if null is passed here it
    // simply stays unset.
    this();
    this.itemId = itemId;
    setItemIdIsSet(true);
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.salePlanDesc = salePlanDesc;
    this.isLinked = isLinked;
    setIsLinkedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ItemSalePlanExtra(ItemSalePlanExtra other) {
    // Clearing this bit vector and then OR-ing in other's bits gives exactly the same isset
    // pattern as other, including bits for fields that are unset.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.itemId = other.itemId;
    this.itemType = other.itemType;
    if (other.isSetSalePlanDesc()) {
      this.salePlanDesc = other.salePlanDesc;
    }
    this.isLinked = other.isLinked;
    // The copy gets its own ArrayList, so adding to or removing from one struct's list does not
    // change the other's. The Integer elements themselves are immutable and are shared.
    if (other.isSetLinedIconList()) {
      List<Integer> __this__linedIconList = new ArrayList<Integer>();
      for (Integer other_element : other.linedIconList) {
        __this__linedIconList.add(other_element);
      }
      this.linedIconList = __this__linedIconList;
    }
    if (other.isSetSalePlanBasicInfo()) {
      // Built through SalePlanBasicInfo's copy constructor, so the two structs do not share the
      // same nested reference.
      this.salePlanBasicInfo = new SalePlanBasicInfo(other.salePlanBasicInfo);
    }
  }

  public ItemSalePlanExtra deepCopy() {
    return new ItemSalePlanExtra(this);
  }

  @Override
  public void clear() {
    setItemIdIsSet(false);
    this.itemId = 0;
    setItemTypeIsSet(false);
    this.itemType = 0;
    this.salePlanDesc = null;
    setIsLinkedIsSet(false);
    this.isLinked = false;
    this.linedIconList = null;
    this.salePlanBasicInfo = null;
  }

  public long getItemId() {
    return this.itemId;
  }

  /**
   * Assigns the value, marks the field present and returns this so that setter calls can be
   * chained.
   */
  public ItemSalePlanExtra setItemId(long itemId) {
    this.itemId = itemId;
    setItemIdIsSet(true);
    return this;
  }

  /**
   * Only clears the isset bit. itemId keeps its old value, which getItemId, equals and both write
   * paths still use.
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

  public ItemSalePlanExtra setItemType(int itemType) {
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

  public String getSalePlanDesc() {
    return this.salePlanDesc;
  }

  /**
   * Passing null here has the same effect as unsetSalePlanDesc, because presence is judged by
   * nullness.
   */
  public ItemSalePlanExtra setSalePlanDesc(String salePlanDesc) {
    this.salePlanDesc = salePlanDesc;
    return this;
  }

  public void unsetSalePlanDesc() {
    this.salePlanDesc = null;
  }

  /** Returns true if field salePlanDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanDesc() {
    return this.salePlanDesc != null;
  }

  /**
   * Passing true has no effect, because this field counts as set only by being non-null. Only
   * false changes anything, by nulling the field. The same holds for the two optional fields'
   * IsSet methods.
   */
  public void setSalePlanDescIsSet(boolean value) {
    if (!value) {
      this.salePlanDesc = null;
    }
  }

  public boolean isIsLinked() {
    return this.isLinked;
  }

  public ItemSalePlanExtra setIsLinked(boolean isLinked) {
    this.isLinked = isLinked;
    setIsLinkedIsSet(true);
    return this;
  }

  public void unsetIsLinked() {
    __isset_bit_vector.clear(__ISLINKED_ISSET_ID);
  }

  /** Returns true if field isLinked is set (has been assigned a value) and false otherwise */
  public boolean isSetIsLinked() {
    return __isset_bit_vector.get(__ISLINKED_ISSET_ID);
  }

  public void setIsLinkedIsSet(boolean value) {
    __isset_bit_vector.set(__ISLINKED_ISSET_ID, value);
  }

  /**
   * A null list is reported as size 0. The iterator method below returns null rather than an empty
   * iterator in that case, so callers of it must check for null.
   */
  public int getLinedIconListSize() {
    return (this.linedIconList == null) ? 0 : this.linedIconList.size();
  }

  public java.util.Iterator<Integer> getLinedIconListIterator() {
    return (this.linedIconList == null) ? null : this.linedIconList.iterator();
  }

  /**
   * Creates the list on the first add, which also makes linedIconList count as set from then on.
   */
  public void addToLinedIconList(int elem) {
    if (this.linedIconList == null) {
      this.linedIconList = new ArrayList<Integer>();
    }
    this.linedIconList.add(elem);
  }

  /**
   * Returns the live list rather than a copy, so any change made through it shows up in this
   * struct and in what gets written.
   */
  public List<Integer> getLinedIconList() {
    return this.linedIconList;
  }

  /**
   * Stores the caller's list reference as given. Later changes the caller makes to that list also
   * change this struct.
   */
  public ItemSalePlanExtra setLinedIconList(List<Integer> linedIconList) {
    this.linedIconList = linedIconList;
    return this;
  }

  public void unsetLinedIconList() {
    this.linedIconList = null;
  }

  /** Returns true if field linedIconList is set (has been assigned a value) and false otherwise */
  public boolean isSetLinedIconList() {
    return this.linedIconList != null;
  }

  public void setLinedIconListIsSet(boolean value) {
    if (!value) {
      this.linedIconList = null;
    }
  }

  public SalePlanBasicInfo getSalePlanBasicInfo() {
    return this.salePlanBasicInfo;
  }

  public ItemSalePlanExtra setSalePlanBasicInfo(SalePlanBasicInfo salePlanBasicInfo) {
    this.salePlanBasicInfo = salePlanBasicInfo;
    return this;
  }

  public void unsetSalePlanBasicInfo() {
    this.salePlanBasicInfo = null;
  }

  /** Returns true if field salePlanBasicInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanBasicInfo() {
    return this.salePlanBasicInfo != null;
  }

  public void setSalePlanBasicInfoIsSet(boolean value) {
    if (!value) {
      this.salePlanBasicInfo = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; otherwise the value is cast to
   * the field's boxed type. A mismatched type throws ClassCastException: for example, an Integer
   * passed for ITEM_ID fails the cast to Long.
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

    case SALE_PLAN_DESC:
      if (value == null) {
        unsetSalePlanDesc();
      } else {
        setSalePlanDesc((String)value);
      }
      break;

    case IS_LINKED:
      if (value == null) {
        unsetIsLinked();
      } else {
        setIsLinked((Boolean)value);
      }
      break;

    case LINED_ICON_LIST:
      if (value == null) {
        unsetLinedIconList();
      } else {
        setLinedIconList((List<Integer>)value);
      }
      break;

    case SALE_PLAN_BASIC_INFO:
      if (value == null) {
        unsetSalePlanBasicInfo();
      } else {
        setSalePlanBasicInfo((SalePlanBasicInfo)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed, and each getter returns the stored value even when its field
   * is unset, for example 0 for an unset itemId. A null field argument makes the enum switch throw
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_ID:
      return getItemId();

    case ITEM_TYPE:
      return getItemType();

    case SALE_PLAN_DESC:
      return getSalePlanDesc();

    case IS_LINKED:
      return isIsLinked();

    case LINED_ICON_LIST:
      return getLinedIconList();

    case SALE_PLAN_BASIC_INFO:
      return getSalePlanBasicInfo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException, before the switch is
    // reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_ID:
      return isSetItemId();
    case ITEM_TYPE:
      return isSetItemType();
    case SALE_PLAN_DESC:
      return isSetSalePlanDesc();
    case IS_LINKED:
      return isSetIsLinked();
    case LINED_ICON_LIST:
      return isSetLinedIconList();
    case SALE_PLAN_BASIC_INFO:
      return isSetSalePlanBasicInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ItemSalePlanExtra)
      return this.equals((ItemSalePlanExtra)that);
    return false;
  }

  /**
   * The three primitive fields are compared by value whatever their isset bits say, because their
   * presence flags are fixed at true. So an unset itemId of 0 equals a set itemId of 0. For the
   * object fields, both absent counts as equal, and only one present makes the structs unequal.
   */
  public boolean equals(ItemSalePlanExtra that) {
    if (that == null)
      return false;

    boolean this_present_itemId = true;
    boolean that_present_itemId = true;
    if (this_present_itemId || that_present_itemId) {
      if (!(this_present_itemId && that_present_itemId))
        return false;
      if (this.itemId != that.itemId)
        return false;
    }

    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
        return false;
    }

    boolean this_present_salePlanDesc = true && this.isSetSalePlanDesc();
    boolean that_present_salePlanDesc = true && that.isSetSalePlanDesc();
    if (this_present_salePlanDesc || that_present_salePlanDesc) {
      if (!(this_present_salePlanDesc && that_present_salePlanDesc))
        return false;
      // Both sides are non-null at this point, because the presence checks above ruled out the
      // null cases before equals is called.
      if (!this.salePlanDesc.equals(that.salePlanDesc))
        return false;
    }

    boolean this_present_isLinked = true;
    boolean that_present_isLinked = true;
    if (this_present_isLinked || that_present_isLinked) {
      if (!(this_present_isLinked && that_present_isLinked))
        return false;
      if (this.isLinked != that.isLinked)
        return false;
    }

    boolean this_present_linedIconList = true && this.isSetLinedIconList();
    boolean that_present_linedIconList = true && that.isSetLinedIconList();
    if (this_present_linedIconList || that_present_linedIconList) {
      if (!(this_present_linedIconList && that_present_linedIconList))
        return false;
      if (!this.linedIconList.equals(that.linedIconList))
        return false;
    }

    boolean this_present_salePlanBasicInfo = true && this.isSetSalePlanBasicInfo();
    boolean that_present_salePlanBasicInfo = true && that.isSetSalePlanBasicInfo();
    if (this_present_salePlanBasicInfo || that_present_salePlanBasicInfo) {
      if (!(this_present_salePlanBasicInfo && that_present_salePlanBasicInfo))
        return false;
      if (!this.salePlanBasicInfo.equals(that.salePlanBasicInfo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * When the classes differ, the result is ordered by class name. Otherwise fields are compared in
   * id order. For each field, an unset one sorts before a set one, since Boolean false is less
   * than true, and values are compared only when both sides are set. For example, itemId 5 against
   * 7 returns a negative number, and later fields are never examined.
   */
  public int compareTo(ItemSalePlanExtra other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetItemId()).compareTo(other.isSetItemId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemId, other.itemId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemType, other.itemType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanDesc()).compareTo(other.isSetSalePlanDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanDesc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanDesc, other.salePlanDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsLinked()).compareTo(other.isSetIsLinked());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsLinked()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isLinked, other.isLinked);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLinedIconList()).compareTo(other.isSetLinedIconList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinedIconList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linedIconList, other.linedIconList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSalePlanBasicInfo()).compareTo(other.isSetSalePlanBasicInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanBasicInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanBasicInfo, other.salePlanBasicInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the id lookup, so an unknown id yields null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol names its scheme class, and the matching factory builds a new scheme object on
    // every call. That scheme then reads fields directly into this instance. write below follows
    // the same lookup path.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The four required fields are always printed, even when unset, while the optional fields are
    // printed only when set. Because first becomes false after the opening field, every later
    // field is preceded by a comma. For example: "ItemSalePlanExtra(itemId:5, itemType:1,
    // salePlanDesc:null, isLinked:false)".
    StringBuilder sb = new StringBuilder("ItemSalePlanExtra(");
    boolean first = true;

    sb.append("itemId:");
    sb.append(this.itemId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemType:");
    sb.append(this.itemType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("salePlanDesc:");
    if (this.salePlanDesc == null) {
      sb.append("null");
    } else {
      sb.append(this.salePlanDesc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isLinked:");
    sb.append(this.isLinked);
    first = false;
    if (isSetLinedIconList()) {
      if (!first) sb.append(", ");
      sb.append("linedIconList:");
      if (this.linedIconList == null) {
        sb.append("null");
      } else {
        sb.append(this.linedIconList);
      }
      first = false;
    }
    if (isSetSalePlanBasicInfo()) {
      if (!first) sb.append(", ");
      sb.append("salePlanBasicInfo:");
      if (this.salePlanBasicInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.salePlanBasicInfo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only salePlanDesc. It runs at the end of the standard read and before anything is
   * written by the standard write. So a null salePlanDesc stops a standard write with
   * TProtocolException before any bytes go out.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (salePlanDesc == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'salePlanDesc' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes this struct as Thrift compact-protocol bytes over the object stream
   * instead of using default field serialization. Any TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, and no
      // defaultReadObject call is made here. The bit vector therefore has to be created before
      // read sets bits in it. A BitSet grows on demand, so its initial size does not limit the
      // three bits.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  private static class ItemSalePlanExtraStandardSchemeFactory implements SchemeFactory {
    public ItemSalePlanExtraStandardScheme getScheme() {
      return new ItemSalePlanExtraStandardScheme();
    }
  }

  private static class ItemSalePlanExtraStandardScheme extends StandardScheme<ItemSalePlanExtra> {

    /**
     * Reads fields until the STOP marker. A known id is accepted only when its wire type matches;
     * otherwise it is skipped, and so is any unknown id. Skipping lets data carrying extra or
     * retyped fields still be read. If the same id appears twice, the later value wins.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ItemSalePlanExtra struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEM_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.itemId = iprot.readI64();
              struct.setItemIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.itemType = iprot.readI32();
              struct.setItemTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SALE_PLAN_DESC
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.salePlanDesc = iprot.readString();
              struct.setSalePlanDescIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // IS_LINKED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isLinked = iprot.readBool();
              struct.setIsLinkedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LINED_ICON_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the element count on the wire. Each element is then read
                // as an i32.
                struct.linedIconList = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.linedIconList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setLinedIconListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SALE_PLAN_BASIC_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh instance replaces any earlier value and reads its own fields from the same
              // protocol stream.
              struct.salePlanBasicInfo = new SalePlanBasicInfo();
              struct.salePlanBasicInfo.read(iprot);
              struct.setSalePlanBasicInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetItemId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetItemType()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsLinked()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'isLinked' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ItemSalePlanExtra struct) throws org.apache.thrift.TException {
      // Validation runs before writeStructBegin, so a struct that fails it leaves nothing
      // partially written on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The required primitives are written unconditionally, even when their isset bit is clear.
      // An unset itemId therefore goes out as 0 and reads back as set.
      oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
      oprot.writeI64(struct.itemId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
      oprot.writeI32(struct.itemType);
      oprot.writeFieldEnd();
      if (struct.salePlanDesc != null) {
        oprot.writeFieldBegin(SALE_PLAN_DESC_FIELD_DESC);
        oprot.writeString(struct.salePlanDesc);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_LINKED_FIELD_DESC);
      oprot.writeBool(struct.isLinked);
      oprot.writeFieldEnd();
      // Each optional field is written, with its field header, only when it is non-null. The STOP
      // marker written after all fields is what ends the reader's loop.
      if (struct.linedIconList != null) {
        if (struct.isSetLinedIconList()) {
          oprot.writeFieldBegin(LINED_ICON_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.linedIconList.size()));
            for (int elem : struct.linedIconList)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.salePlanBasicInfo != null) {
        if (struct.isSetSalePlanBasicInfo()) {
          oprot.writeFieldBegin(SALE_PLAN_BASIC_INFO_FIELD_DESC);
          struct.salePlanBasicInfo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ItemSalePlanExtraTupleSchemeFactory implements SchemeFactory {
    public ItemSalePlanExtraTupleScheme getScheme() {
      return new ItemSalePlanExtraTupleScheme();
    }
  }

  private static class ItemSalePlanExtraTupleScheme extends TupleScheme<ItemSalePlanExtra> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ItemSalePlanExtra struct) throws org.apache.thrift.TException {
      // Writes no field headers or ids, so order is everything. The reader must consume fields in
      // exactly this sequence: itemId, itemType, salePlanDesc, isLinked, then the two-bit mask,
      // then each present optional field in bit order. validate is not called on this path.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI64(struct.itemId);
      oprot.writeI32(struct.itemType);
      oprot.writeString(struct.salePlanDesc);
      oprot.writeBool(struct.isLinked);
      // Bit 0 marks linedIconList and bit 1 marks salePlanBasicInfo. For example, if only
      // salePlanBasicInfo is set, the mask has just bit 1 and no list count is written.
      BitSet optionals = new BitSet();
      if (struct.isSetLinedIconList()) {
        optionals.set(0);
      }
      if (struct.isSetSalePlanBasicInfo()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetLinedIconList()) {
        {
          // Only a size prefix is written before the elements, with no element-type list header as
          // in the standard scheme.
          oprot.writeI32(struct.linedIconList.size());
          for (int elem : struct.linedIconList)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetSalePlanBasicInfo()) {
        struct.salePlanBasicInfo.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ItemSalePlanExtra struct) throws org.apache.thrift.TException {
      // The required fields are read without any presence checks and all marked set. Then the
      // two-bit mask is read, and each optional field it flags is read in the same order it was
      // written.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.itemId = iprot.readI64();
      struct.setItemIdIsSet(true);
      struct.itemType = iprot.readI32();
      struct.setItemTypeIsSet(true);
      struct.salePlanDesc = iprot.readString();
      struct.setSalePlanDescIsSet(true);
      struct.isLinked = iprot.readBool();
      struct.setIsLinkedIsSet(true);
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // This TList is built locally only to hold the size prefix read from the stream. No list
          // header is read here.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.linedIconList = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.linedIconList.add(elem);
          }
        }
        struct.setLinedIconListIsSet(true);
      }
      if (incoming.get(1)) {
        struct.salePlanBasicInfo = new SalePlanBasicInfo();
        struct.salePlanBasicInfo.read(iprot);
        struct.setSalePlanBasicInfoIsSet(true);
      }
    }
  }

}
