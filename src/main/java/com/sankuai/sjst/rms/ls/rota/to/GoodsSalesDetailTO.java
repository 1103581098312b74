/*
 * Holds one sales-detail payload for Thrift RPC: two lists of RotaGoodsTo, each with its own long
 * total, an int sale type and a store name, and every field is optional. Object fields count as
 * present when non-null, while the three primitive fields track presence in a shared bit vector.
 * Those presence flags, not the raw values, decide what equals, compareTo and toString look at and
 * which fields get written. read and write pick the standard scheme (tagged fields, unknown ones
 * skipped) or the tuple scheme (presence bitmask, then values in fixed order) from the protocol in
 * use. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商品详情
 */
public class GoodsSalesDetailTO implements org.apache.thrift.TBase<GoodsSalesDetailTO, GoodsSalesDetailTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written at the start of every standard-scheme encoding.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsSalesDetailTO");

  /**
   * Wire descriptors pairing each field name with its Thrift type and numeric id 1 to 6. The ids,
   * not the names, identify fields on the wire, so changing an id or type breaks compatibility
   * with peers that still use the old one.
   */
  private static final org.apache.thrift.protocol.TField ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("items", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField ITEMS_TOTAL_FIELD_DESC = new org.apache.thrift.protocol.TField("itemsTotal", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField SUB_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("subItems", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField SUB_ITEMS_TOTAL_FIELD_DESC = new org.apache.thrift.protocol.TField("subItemsTotal", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField SALE_DETAIL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("saleDetailType", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TAKEAWAY_STORE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("takeawayStoreName", org.apache.thrift.protocol.TType.STRING, (short)6);

  /**
   * Maps each scheme class to a factory so read and write can choose the encoder from the
   * protocol's getScheme(). It is filled once in the static block and not changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsSalesDetailTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsSalesDetailTOTupleSchemeFactory());
  }

  /**
   * Unset is represented by null here; there is no separate presence bit for list or string
   * fields.
   */
  public List<RotaGoodsTo> items; // optional
  /**
   * Presence is tracked by the bit vector, not by the value, so 0 is a valid set value and a stale
   * value can remain after unsetting.
   */
  public long itemsTotal; // optional
  public List<RotaGoodsTo> subItems; // optional
  public long subItemsTotal; // optional
  /**
   * 销售类型
   */
  public int saleDetailType; // optional
  public String takeawayStoreName; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; findByThriftId and the byName map both
     * rely on these pairs.
     */
    ITEMS((short)1, "items"),
    ITEMS_TOTAL((short)2, "itemsTotal"),
    SUB_ITEMS((short)3, "subItems"),
    SUB_ITEMS_TOTAL((short)4, "subItemsTotal"),
    /**
     * 销售类型
     */
    SALE_DETAIL_TYPE((short)5, "saleDetailType"),
    TAKEAWAY_STORE_NAME((short)6, "takeawayStoreName");

    /**
     * Name-to-constant index, built once when the enum class loads, from every constant's field
     * name.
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
      // Returns null for unknown ids instead of throwing, so callers such as fieldForId can treat
      // newer or foreign fields as skippable.
      switch(fieldId) {
        case 1: // ITEMS
          return ITEMS;
        case 2: // ITEMS_TOTAL
          return ITEMS_TOTAL;
        case 3: // SUB_ITEMS
          return SUB_ITEMS;
        case 4: // SUB_ITEMS_TOTAL
          return SUB_ITEMS_TOTAL;
        case 5: // SALE_DETAIL_TYPE
          return SALE_DETAIL_TYPE;
        case 6: // TAKEAWAY_STORE_NAME
          return TAKEAWAY_STORE_NAME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that require a known id; for example, id 7 produces
      // "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive: "items" matches ITEMS, but "Items" or "ITEMS" returns
      // null.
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
  private static final int __ITEMSTOTAL_ISSET_ID = 0;
  private static final int __SUBITEMSTOTAL_ISSET_ID = 1;
  private static final int __SALEDETAILTYPE_ISSET_ID = 2;
  /**
   * Bits 0, 1 and 2 record whether itemsTotal, subItemsTotal and saleDetailType were assigned. A
   * new instance starts with every bit clear, so all six fields begin unset.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.ITEMS,_Fields.ITEMS_TOTAL,_Fields.SUB_ITEMS,_Fields.SUB_ITEMS_TOTAL,_Fields.SALE_DETAIL_TYPE,_Fields.TAKEAWAY_STORE_NAME};
  /**
   * Describes each field's requirement and type for generic Thrift tooling; the map is made
   * read-only before it is published.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RotaGoodsTo.class))));
    tmpMap.put(_Fields.ITEMS_TOTAL, new FieldMetaData("itemsTotal", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SUB_ITEMS, new FieldMetaData("subItems", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RotaGoodsTo.class))));
    tmpMap.put(_Fields.SUB_ITEMS_TOTAL, new FieldMetaData("subItemsTotal", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SALE_DETAIL_TYPE, new FieldMetaData("saleDetailType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TAKEAWAY_STORE_NAME, new FieldMetaData("takeawayStoreName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata with Thrift's global registry under this class so that code holding
    // only the class can look it up.
    FieldMetaData.addStructMetaDataMap(GoodsSalesDetailTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: the lists and store name are null, and the primitive fields are zero
   * with their bits clear.
   */
  public GoodsSalesDetailTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSalesDetailTO(GoodsSalesDetailTO other) {
    // Copies the presence bits first so that the primitive fields come out set or unset exactly as
    // in the source, independent of their values.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Builds a fresh list and copies each element through RotaGoodsTo's copy constructor, so later
    // changes to either list leave the other's membership untouched. An unset source list stays
    // null here.
    if (other.isSetItems()) {
      List<RotaGoodsTo> __this__items = new ArrayList<RotaGoodsTo>();
      for (RotaGoodsTo other_element : other.items) {
        __this__items.add(new RotaGoodsTo(other_element));
      }
      this.items = __this__items;
    }
    // Primitives are copied even when unset; the copied bit still marks them unset, so the carried
    // value has no effect on writing or equality.
    this.itemsTotal = other.itemsTotal;
    if (other.isSetSubItems()) {
      List<RotaGoodsTo> __this__subItems = new ArrayList<RotaGoodsTo>();
      for (RotaGoodsTo other_element : other.subItems) {
        __this__subItems.add(new RotaGoodsTo(other_element));
      }
      this.subItems = __this__subItems;
    }
    this.subItemsTotal = other.subItemsTotal;
    this.saleDetailType = other.saleDetailType;
    // Strings are immutable, so sharing the reference is enough.
    if (other.isSetTakeawayStoreName()) {
      this.takeawayStoreName = other.takeawayStoreName;
    }
  }

  /**
   * Returns an independent copy through the copying constructor.
   */
  public GoodsSalesDetailTO deepCopy() {
    return new GoodsSalesDetailTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to its freshly constructed state: the references become null, the bits
    // are cleared and the primitives drop to 0.
    this.items = null;
    setItemsTotalIsSet(false);
    this.itemsTotal = 0;
    this.subItems = null;
    setSubItemsTotalIsSet(false);
    this.subItemsTotal = 0;
    setSaleDetailTypeIsSet(false);
    this.saleDetailType = 0;
    this.takeawayStoreName = null;
  }

  /**
   * Treats an unset list as empty, so callers can size it without a null check.
   */
  public int getItemsSize() {
    return (this.items == null) ? 0 : this.items.size();
  }

  /**
   * Unlike getItemsSize, this returns null rather than an empty iterator when the list is unset,
   * so callers must check for null.
   */
  public java.util.Iterator<RotaGoodsTo> getItemsIterator() {
    return (this.items == null) ? null : this.items.iterator();
  }

  /**
   * Creates the list on first use, so adding one element also marks items as set.
   */
  public void addToItems(RotaGoodsTo elem) {
    if (this.items == null) {
      this.items = new ArrayList<RotaGoodsTo>();
    }
    this.items.add(elem);
  }

  public List<RotaGoodsTo> getItems() {
    return this.items;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here. Passing null unsets the field.
   */
  public GoodsSalesDetailTO setItems(List<RotaGoodsTo> items) {
    this.items = items;
    return this;
  }

  public void unsetItems() {
    this.items = null;
  }

  /** Returns true if field items is set (has been assigned a value) and false otherwise */
  public boolean isSetItems() {
    // Presence is the same as non-null, so an empty list still counts as set and is written as a
    // list of zero elements.
    return this.items != null;
  }

  /**
   * Only false has an effect (it nulls the list); true does nothing, because presence comes from
   * assigning a list.
   */
  public void setItemsIsSet(boolean value) {
    if (!value) {
      this.items = null;
    }
  }

  public long getItemsTotal() {
    return this.itemsTotal;
  }

  /**
   * Assigning the value and raising the bit together is what makes the field eligible for writing
   * and comparison.
   */
  public GoodsSalesDetailTO setItemsTotal(long itemsTotal) {
    this.itemsTotal = itemsTotal;
    setItemsTotalIsSet(true);
    return this;
  }

  /**
   * Clears only the bit and keeps the value: after setItemsTotal(7) followed by this call,
   * getItemsTotal() still returns 7, but isSetItemsTotal() is false and the field is not written.
   */
  public void unsetItemsTotal() {
    __isset_bit_vector.clear(__ITEMSTOTAL_ISSET_ID);
  }

  /** Returns true if field itemsTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetItemsTotal() {
    return __isset_bit_vector.get(__ITEMSTOTAL_ISSET_ID);
  }

  public void setItemsTotalIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMSTOTAL_ISSET_ID, value);
  }

  public int getSubItemsSize() {
    return (this.subItems == null) ? 0 : this.subItems.size();
  }

  public java.util.Iterator<RotaGoodsTo> getSubItemsIterator() {
    return (this.subItems == null) ? null : this.subItems.iterator();
  }

  public void addToSubItems(RotaGoodsTo elem) {
    if (this.subItems == null) {
      this.subItems = new ArrayList<RotaGoodsTo>();
    }
    this.subItems.add(elem);
  }

  public List<RotaGoodsTo> getSubItems() {
    return this.subItems;
  }

  /**
   * Like setItems, this keeps the caller's list by reference, and null means unset.
   */
  public GoodsSalesDetailTO setSubItems(List<RotaGoodsTo> subItems) {
    this.subItems = subItems;
    return this;
  }

  public void unsetSubItems() {
    this.subItems = null;
  }

  /** Returns true if field subItems is set (has been assigned a value) and false otherwise */
  public boolean isSetSubItems() {
    return this.subItems != null;
  }

  public void setSubItemsIsSet(boolean value) {
    if (!value) {
      this.subItems = null;
    }
  }

  public long getSubItemsTotal() {
    return this.subItemsTotal;
  }

  /**
   * Sets the value and its presence bit 1 together.
   */
  public GoodsSalesDetailTO setSubItemsTotal(long subItemsTotal) {
    this.subItemsTotal = subItemsTotal;
    setSubItemsTotalIsSet(true);
    return this;
  }

  public void unsetSubItemsTotal() {
    __isset_bit_vector.clear(__SUBITEMSTOTAL_ISSET_ID);
  }

  /** Returns true if field subItemsTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetSubItemsTotal() {
    return __isset_bit_vector.get(__SUBITEMSTOTAL_ISSET_ID);
  }

  public void setSubItemsTotalIsSet(boolean value) {
    __isset_bit_vector.set(__SUBITEMSTOTAL_ISSET_ID, value);
  }

  /**
   * 销售类型
   */
  public int getSaleDetailType() {
    return this.saleDetailType;
  }

  /**
   * 销售类型
   */
  public GoodsSalesDetailTO setSaleDetailType(int saleDetailType) {
    this.saleDetailType = saleDetailType;
    setSaleDetailTypeIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 only; getSaleDetailType keeps returning the previous number.
   */
  public void unsetSaleDetailType() {
    __isset_bit_vector.clear(__SALEDETAILTYPE_ISSET_ID);
  }

  /** Returns true if field saleDetailType is set (has been assigned a value) and false otherwise */
  public boolean isSetSaleDetailType() {
    return __isset_bit_vector.get(__SALEDETAILTYPE_ISSET_ID);
  }

  public void setSaleDetailTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SALEDETAILTYPE_ISSET_ID, value);
  }

  public String getTakeawayStoreName() {
    return this.takeawayStoreName;
  }

  /**
   * No presence bit is involved: a non-null string marks the field set and null unsets it.
   */
  public GoodsSalesDetailTO setTakeawayStoreName(String takeawayStoreName) {
    this.takeawayStoreName = takeawayStoreName;
    return this;
  }

  public void unsetTakeawayStoreName() {
    this.takeawayStoreName = null;
  }

  /** Returns true if field takeawayStoreName is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeawayStoreName() {
    return this.takeawayStoreName != null;
  }

  public void setTakeawayStoreNameIsSet(boolean value) {
    if (!value) {
      this.takeawayStoreName = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field, and any other value is cast to
   * the field's type, so a wrong type (for example an Integer for ITEMS_TOTAL) throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEMS:
      if (value == null) {
        unsetItems();
      } else {
        setItems((List<RotaGoodsTo>)value);
      }
      break;

    case ITEMS_TOTAL:
      if (value == null) {
        unsetItemsTotal();
      } else {
        // Unboxing goes through setItemsTotal, so the presence bit is raised as well.
        setItemsTotal((Long)value);
      }
      break;

    case SUB_ITEMS:
      if (value == null) {
        unsetSubItems();
      } else {
        setSubItems((List<RotaGoodsTo>)value);
      }
      break;

    case SUB_ITEMS_TOTAL:
      if (value == null) {
        unsetSubItemsTotal();
      } else {
        setSubItemsTotal((Long)value);
      }
      break;

    case SALE_DETAIL_TYPE:
      if (value == null) {
        unsetSaleDetailType();
      } else {
        setSaleDetailType((Integer)value);
      }
      break;

    case TAKEAWAY_STORE_NAME:
      if (value == null) {
        unsetTakeawayStoreName();
      } else {
        setTakeawayStoreName((String)value);
      }
      break;

    }
  }

  /**
   * Returns the raw value whether or not it is set, boxing primitives, so an unset itemsTotal
   * comes back as Long 0 (or its stale value), not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEMS:
      return getItems();

    case ITEMS_TOTAL:
      return Long.valueOf(getItemsTotal());

    case SUB_ITEMS:
      return getSubItems();

    case SUB_ITEMS_TOTAL:
      return Long.valueOf(getSubItemsTotal());

    case SALE_DETAIL_TYPE:
      return Integer.valueOf(getSaleDetailType());

    case TAKEAWAY_STORE_NAME:
      return getTakeawayStoreName();

    }
    // Reached only if a new constant is added without a case here; a null field fails earlier,
    // because switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly, so the caller gets IllegalArgumentException rather than
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEMS:
      return isSetItems();
    case ITEMS_TOTAL:
      return isSetItemsTotal();
    case SUB_ITEMS:
      return isSetSubItems();
    case SUB_ITEMS_TOTAL:
      return isSetSubItemsTotal();
    case SALE_DETAIL_TYPE:
      return isSetSaleDetailType();
    case TAKEAWAY_STORE_NAME:
      return isSetTakeawayStoreName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsSalesDetailTO)
      return this.equals((GoodsSalesDetailTO)that);
    return false;
  }

  /**
   * Compares field by field. A field that is set on only one side makes the objects unequal, and a
   * field unset on both sides is ignored, so stale primitive values behind cleared bits never
   * matter.
   */
  public boolean equals(GoodsSalesDetailTO that) {
    if (that == null)
      return false;

    // List equality is delegated to the lists' own equals, which compares elements in order using
    // RotaGoodsTo.equals.
    boolean this_present_items = true && this.isSetItems();
    boolean that_present_items = true && that.isSetItems();
    if (this_present_items || that_present_items) {
      if (!(this_present_items && that_present_items))
        return false;
      if (!this.items.equals(that.items))
        return false;
    }

    // For example, if both sides unset itemsTotal but hold 3 and 9 underneath, this block is
    // skipped and the objects can still be equal.
    boolean this_present_itemsTotal = true && this.isSetItemsTotal();
    boolean that_present_itemsTotal = true && that.isSetItemsTotal();
    if (this_present_itemsTotal || that_present_itemsTotal) {
      if (!(this_present_itemsTotal && that_present_itemsTotal))
        return false;
      if (this.itemsTotal != that.itemsTotal)
        return false;
    }

    boolean this_present_subItems = true && this.isSetSubItems();
    boolean that_present_subItems = true && that.isSetSubItems();
    if (this_present_subItems || that_present_subItems) {
      if (!(this_present_subItems && that_present_subItems))
        return false;
      if (!this.subItems.equals(that.subItems))
        return false;
    }

    boolean this_present_subItemsTotal = true && this.isSetSubItemsTotal();
    boolean that_present_subItemsTotal = true && that.isSetSubItemsTotal();
    if (this_present_subItemsTotal || that_present_subItemsTotal) {
      if (!(this_present_subItemsTotal && that_present_subItemsTotal))
        return false;
      if (this.subItemsTotal != that.subItemsTotal)
        return false;
    }

    boolean this_present_saleDetailType = true && this.isSetSaleDetailType();
    boolean that_present_saleDetailType = true && that.isSetSaleDetailType();
    if (this_present_saleDetailType || that_present_saleDetailType) {
      if (!(this_present_saleDetailType && that_present_saleDetailType))
        return false;
      if (this.saleDetailType != that.saleDetailType)
        return false;
    }

    boolean this_present_takeawayStoreName = true && this.isSetTakeawayStoreName();
    boolean that_present_takeawayStoreName = true && that.isSetTakeawayStoreName();
    if (this_present_takeawayStoreName || that_present_takeawayStoreName) {
      if (!(this_present_takeawayStoreName && that_present_takeawayStoreName))
        return false;
      // Only reached when both names are non-null, because presence for this field means non-null.
      if (!this.takeawayStoreName.equals(that.takeawayStoreName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0. That trivially keeps hashCode consistent with equals whatever
    // fields are set, since equal objects always share a hash.
    return 0;
  }

  @Override
  public int compareTo(GoodsSalesDetailTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value; Boolean false sorts before true, so an instance missing
    // items orders ahead of one that has them.
    lastComparison = Boolean.valueOf(isSetItems()).compareTo(other.isSetItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItems()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.items, other.items);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemsTotal()).compareTo(other.isSetItemsTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemsTotal()) {
      // Values are compared only when both sides are set, because the presence check above has
      // already returned for any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemsTotal, other.itemsTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubItems()).compareTo(other.isSetSubItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubItems()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.subItems, other.subItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubItemsTotal()).compareTo(other.isSetSubItemsTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubItemsTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.subItemsTotal, other.subItemsTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSaleDetailType()).compareTo(other.isSetSaleDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSaleDetailType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.saleDetailType, other.saleDetailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTakeawayStoreName()).compareTo(other.isSetTakeawayStoreName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTakeawayStoreName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeawayStoreName, other.takeawayStoreName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the factory for the protocol's scheme class and builds a new scheme for every call;
    // the scheme then fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the fields that are set, in id order and separated by commas. For example, with
    // itemsTotal 3 and saleDetailType 1 set, the result is "GoodsSalesDetailTO(itemsTotal:3,
    // saleDetailType:1)".
    StringBuilder sb = new StringBuilder("GoodsSalesDetailTO(");
    boolean first = true;

    // The first printed field needs no leading comma; every later one checks first before
    // appending ", ".
    if (isSetItems()) {
      sb.append("items:");
      if (this.items == null) {
        sb.append("null");
      } else {
        sb.append(this.items);
      }
      first = false;
    }
    if (isSetItemsTotal()) {
      if (!first) sb.append(", ");
      sb.append("itemsTotal:");
      sb.append(this.itemsTotal);
      first = false;
    }
    if (isSetSubItems()) {
      if (!first) sb.append(", ");
      sb.append("subItems:");
      if (this.subItems == null) {
        sb.append("null");
      } else {
        sb.append(this.subItems);
      }
      first = false;
    }
    if (isSetSubItemsTotal()) {
      if (!first) sb.append(", ");
      sb.append("subItemsTotal:");
      sb.append(this.subItemsTotal);
      first = false;
    }
    if (isSetSaleDetailType()) {
      if (!first) sb.append(", ");
      sb.append("saleDetailType:");
      sb.append(this.saleDetailType);
      first = false;
    }
    if (isSetTakeawayStoreName()) {
      if (!first) sb.append(", ");
      sb.append("takeawayStoreName:");
      if (this.takeawayStoreName == null) {
        sb.append("null");
      } else {
        sb.append(this.takeawayStoreName);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks because no field is required. It is still called after each standard read
   * and before each standard write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the object as a compact-protocol Thrift encoding on the object
      // stream, and any TException is rethrown as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * BitSet grows on demand, so the small size hint used on this path still holds all three
   * presence bits that read may set.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the field-tagged scheme that read and write use for protocols reporting
   * StandardScheme.
   */
  private static class GoodsSalesDetailTOStandardSchemeFactory implements SchemeFactory {
    public GoodsSalesDetailTOStandardScheme getScheme() {
      return new GoodsSalesDetailTOStandardScheme();
    }
  }

  /**
   * Each field travels with its id and type, so the reader copes with fields that are missing,
   * reordered or unknown.
   */
  private static class GoodsSalesDetailTOStandardScheme extends StandardScheme<GoodsSalesDetailTO> {

    /**
     * Reads field headers until the STOP marker; each known id is decoded only when its wire type
     * matches the expected one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsSalesDetailTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header ends the struct; without this check the loop would keep reading past the
        // struct.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id, so field names and the order fields arrive in make no
        // difference.
        switch (schemeField.id) {
          case 1: // ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // The declared size is used as the initial capacity, and exactly that many
                // RotaGoodsTo structs are read, each decoding itself from the same protocol.
                struct.items = new ArrayList<RotaGoodsTo>(_list0.size);
                RotaGoodsTo _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new RotaGoodsTo();
                  _elem1.read(iprot);
                  struct.items.add(_elem1);
                }
                iprot.readListEnd();
              }
              // The list is already assigned above, so this call changes nothing for a true
              // argument; presence comes from the non-null list.
              struct.setItemsIsSet(true);
            } else { 
              // A field with the right id but the wrong wire type is skipped rather than treated
              // as an error, so the field stays unset.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEMS_TOTAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.itemsTotal = iprot.readI64();
              struct.setItemsTotalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SUB_ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                struct.subItems = new ArrayList<RotaGoodsTo>(_list3.size);
                RotaGoodsTo _elem4;
                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                {
                  _elem4 = new RotaGoodsTo();
                  _elem4.read(iprot);
                  struct.subItems.add(_elem4);
                }
                iprot.readListEnd();
              }
              struct.setSubItemsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SUB_ITEMS_TOTAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.subItemsTotal = iprot.readI64();
              struct.setSubItemsTotalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SALE_DETAIL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.saleDetailType = iprot.readI32();
              struct.setSaleDetailTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TAKEAWAY_STORE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.takeawayStoreName = iprot.readString();
              struct.setTakeawayStoreNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 6, such as fields added by a newer peer, are skipped so the rest of
          // the struct still decodes.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsSalesDetailTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set fields are written, each with its descriptor and in id order; an unset field
      // leaves no bytes on the wire.
      if (struct.items != null) {
        if (struct.isSetItems()) {
          oprot.writeFieldBegin(ITEMS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.items.size()));
            for (RotaGoodsTo _iter6 : struct.items)
            {
              _iter6.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetItemsTotal()) {
        oprot.writeFieldBegin(ITEMS_TOTAL_FIELD_DESC);
        oprot.writeI64(struct.itemsTotal);
        oprot.writeFieldEnd();
      }
      if (struct.subItems != null) {
        if (struct.isSetSubItems()) {
          oprot.writeFieldBegin(SUB_ITEMS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subItems.size()));
            for (RotaGoodsTo _iter7 : struct.subItems)
            {
              _iter7.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSubItemsTotal()) {
        oprot.writeFieldBegin(SUB_ITEMS_TOTAL_FIELD_DESC);
        oprot.writeI64(struct.subItemsTotal);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSaleDetailType()) {
        oprot.writeFieldBegin(SALE_DETAIL_TYPE_FIELD_DESC);
        oprot.writeI32(struct.saleDetailType);
        oprot.writeFieldEnd();
      }
      if (struct.takeawayStoreName != null) {
        if (struct.isSetTakeawayStoreName()) {
          oprot.writeFieldBegin(TAKEAWAY_STORE_NAME_FIELD_DESC);
          oprot.writeString(struct.takeawayStoreName);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker closes the field sequence and is what the standard reader's loop waits
      // for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsSalesDetailTOTupleSchemeFactory implements SchemeFactory {
    public GoodsSalesDetailTOTupleScheme getScheme() {
      return new GoodsSalesDetailTOTupleScheme();
    }
  }

  /**
   * Compact layout for TTupleProtocol: no field ids or types, just a presence mask followed by
   * values. Writer and reader must agree on the exact order, so fields can only be appended at the
   * end, never reordered.
   */
  private static class GoodsSalesDetailTOTupleScheme extends TupleScheme<GoodsSalesDetailTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsSalesDetailTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1. For example, when only itemsTotal and takeawayStoreName
      // are set, bits 1 and 5 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetItems()) {
        optionals.set(0);
      }
      if (struct.isSetItemsTotal()) {
        optionals.set(1);
      }
      if (struct.isSetSubItems()) {
        optionals.set(2);
      }
      if (struct.isSetSubItemsTotal()) {
        optionals.set(3);
      }
      if (struct.isSetSaleDetailType()) {
        optionals.set(4);
      }
      if (struct.isSetTakeawayStoreName()) {
        optionals.set(5);
      }
      // Exactly six bits are written, and the reader reads back the same count before any value.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetItems()) {
        {
          // Only the element count precedes the elements; the element type is implied, since both
          // sides know it is RotaGoodsTo.
          oprot.writeI32(struct.items.size());
          for (RotaGoodsTo _iter8 : struct.items)
          {
            _iter8.write(oprot);
          }
        }
      }
      if (struct.isSetItemsTotal()) {
        oprot.writeI64(struct.itemsTotal);
      }
      if (struct.isSetSubItems()) {
        {
          oprot.writeI32(struct.subItems.size());
          for (RotaGoodsTo _iter9 : struct.subItems)
          {
            _iter9.write(oprot);
          }
        }
      }
      if (struct.isSetSubItemsTotal()) {
        oprot.writeI64(struct.subItemsTotal);
      }
      if (struct.isSetSaleDetailType()) {
        oprot.writeI32(struct.saleDetailType);
      }
      if (struct.isSetTakeawayStoreName()) {
        oprot.writeString(struct.takeawayStoreName);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsSalesDetailTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask first; each set bit says the matching value follows, in the same
      // order the writer used.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        {
          // Rebuilds a list header locally from the bare count, because the tuple encoding carries
          // no element type.
          org.apache.thrift.protocol.TList _list10 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.items = new ArrayList<RotaGoodsTo>(_list10.size);
          RotaGoodsTo _elem11;
          for (int _i12 = 0; _i12 < _list10.size; ++_i12)
          {
            _elem11 = new RotaGoodsTo();
            _elem11.read(iprot);
            struct.items.add(_elem11);
          }
        }
        struct.setItemsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.itemsTotal = iprot.readI64();
        struct.setItemsTotalIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList _list13 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.subItems = new ArrayList<RotaGoodsTo>(_list13.size);
          RotaGoodsTo _elem14;
          for (int _i15 = 0; _i15 < _list13.size; ++_i15)
          {
            _elem14 = new RotaGoodsTo();
            _elem14.read(iprot);
            struct.subItems.add(_elem14);
          }
        }
        struct.setSubItemsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.subItemsTotal = iprot.readI64();
        struct.setSubItemsTotalIsSet(true);
      }
      if (incoming.get(4)) {
        struct.saleDetailType = iprot.readI32();
        struct.setSaleDetailTypeIsSet(true);
      }
      if (incoming.get(5)) {
        // Last value in the layout; any new field would have to be read after this one to stay
        // compatible.
        struct.takeawayStoreName = iprot.readString();
        struct.setTakeawayStoreNameIsSet(true);
      }
    }
  }

}
