/*
 * Carries seven optional collection fields across process boundaries as a Thrift struct: three
 * lists of strings, two lists of OrderGoods and two maps from string keys to GoodsChange values. A
 * field counts as set exactly when it is non-null, so unset, clear, setXIsSet(false) and
 * setFieldValue with a null value all come down to assigning null. Serialization goes through read
 * and write, which look up the protocol's scheme class in the static schemes map and hand off to
 * either the field-tagged standard scheme or the compact tuple scheme; Java serialization reuses
 * that path over the compact protocol. The _Fields enum, the field descriptors, metaDataMap, the
 * reader switch cases and the tuple bit positions must all agree on the ids 1 to 7.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 对订单已有优惠的重组，包括完全优惠失效、部分优惠失效导致的菜品变化、完全支付失效
 */
@TypeDoc(
		category = TypeCategory.STRUCT,
		description = "对订单已有优惠的重组",
		name = "DiscountRecombination"
)
@SuppressWarnings({ "cast", "rawtypes", "serial", "unchecked" })
public class DiscountRecombination implements org.apache.thrift.TBase<DiscountRecombination, DiscountRecombination._Fields>, java.io.Serializable, Cloneable {
  // Struct name emitted by the standard scheme at writeStructBegin; the tuple scheme writes no
  // struct header, so this name never reaches a tuple stream.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DiscountRecombination");

  // Each descriptor pairs a wire name with its Thrift type and numeric id, and the standard writer
  // emits it as the field header. The ids here must match the case labels in the standard reader's
  // switch, or a receiver would route the value to the wrong field or skip it as unknown.
  private static final org.apache.thrift.protocol.TField UNAVAILABLE_DISCOUNT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("unavailableDiscountList", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField PART_UNAVAILABLE_DISCOUNT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("partUnavailableDiscountList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField DELETED_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("deletedGoodsList", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField RESET_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("resetGoodsList", org.apache.thrift.protocol.TType.LIST, (short)4);
  // The two map fields carry type MAP rather than LIST; the standard reader checks this type
  // before decoding and skips a field whose header type does not match.
  private static final org.apache.thrift.protocol.TField UNAVAILABLE_DISCOUNT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("unavailableDiscountMap", org.apache.thrift.protocol.TType.MAP, (short)5);
  private static final org.apache.thrift.protocol.TField PART_UNAVAILABLE_DISCOUNT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("partUnavailableDiscountMap", org.apache.thrift.protocol.TType.MAP, (short)6);
  private static final org.apache.thrift.protocol.TField UNAVAILABLE_PAY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("unavailablePayList", org.apache.thrift.protocol.TType.LIST, (short)7);

  // Keyed by the scheme class a protocol reports from getScheme(); read and write look the factory
  // up here on every call, and only the two scheme classes registered below have an entry.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The standard scheme writes tagged fields and skips unknown ids on read; the tuple scheme
    // writes a presence bitset followed by bare values and is chosen when the protocol is a
    // TTupleProtocol.
    schemes.put(StandardScheme.class, new DiscountRecombinationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DiscountRecombinationTupleSchemeFactory());
  }

  // Wire id 1, list of strings, tuple bit 0. Null means unset: the standard writer omits the
  // field, the tuple writer leaves bit 0 clear, and equals and compareTo treat it as absent, which
  // is different from an empty list.
  @FieldDoc(
		description = "完全失效的优惠",
		name = "unavailableDiscountList",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public List<String> unavailableDiscountList;

  // Wire id 2, list of strings, tuple bit 1. The copy constructor puts it in a new ArrayList that
  // shares the String elements, which is enough because strings are immutable.
  @FieldDoc(
		description = "部分失效的优惠，指优惠重组",
		name = "partUnavailableDiscountList",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public List<String> partUnavailableDiscountList;

  // Wire id 3, list of OrderGoods structs, tuple bit 2. Each element is decoded and encoded by its
  // own read and write, and the copy constructor duplicates every element through the OrderGoods
  // copy constructor.
  @FieldDoc(
		description = "失效的优惠导致的删除的菜品",
		name = "deletedGoodsList",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public List<OrderGoods> deletedGoodsList;

  // Wire id 4, list of OrderGoods structs, tuple bit 3; handled exactly like deletedGoodsList in
  // copying, reading and writing, just one position later in every field-ordered loop.
  @FieldDoc(
		description = "失效的优惠导致的恢复原价的菜品",
		name = "resetGoodsList",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public List<OrderGoods> resetGoodsList;

  // Wire id 5, map from string to GoodsChange, tuple bit 4. Readers size the HashMap at twice the
  // announced entry count, and the copy constructor keeps the keys while copying each value.
  @FieldDoc(
		description = "完全失效的优惠及对应的菜品变化",
		name = "unavailableDiscountMap",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public Map<String,GoodsChange> unavailableDiscountMap;

  // Wire id 6, map from string to GoodsChange, tuple bit 5; same handling as
  // unavailableDiscountMap, written and read right after it.
  @FieldDoc(
		description = "部分失效的优惠及对应的菜品变化",
		name = "partUnavailableDiscountMap",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public Map<String,GoodsChange> partUnavailableDiscountMap;

  // Wire id 7, list of strings, tuple bit 6; it is the last field in every ordered loop, so it is
  // written and read after the two maps.
  @FieldDoc(
		description = "完全失效的支付",
		name = "unavailablePayList",
		requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
  public List<String> unavailablePayList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants are declared in id order 1 to 7, which is the order EnumSet.allOf and the EnumMap
     * behind metaDataMap iterate in.
     */
    UNAVAILABLE_DISCOUNT_LIST((short)1, "unavailableDiscountList"),
    PART_UNAVAILABLE_DISCOUNT_LIST((short)2, "partUnavailableDiscountList"),
    DELETED_GOODS_LIST((short)3, "deletedGoodsList"),
    RESET_GOODS_LIST((short)4, "resetGoodsList"),
    UNAVAILABLE_DISCOUNT_MAP((short)5, "unavailableDiscountMap"),
    PART_UNAVAILABLE_DISCOUNT_MAP((short)6, "partUnavailableDiscountMap"),
    UNAVAILABLE_PAY_LIST((short)7, "unavailablePayList");

    /**
     * Filled once by the static block below from every constant; lookup uses String equality, so
     * names are matched exactly, including case.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks all seven constants, so adding a constant to the enum adds its name here without
      // further code.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1 to 7 resolve to a constant; any other id, including 0 or a negative value,
      // gives null. fieldForId passes that null straight back to its caller.
      switch(fieldId) {
        case 1: // UNAVAILABLE_DISCOUNT_LIST
          return UNAVAILABLE_DISCOUNT_LIST;
        case 2: // PART_UNAVAILABLE_DISCOUNT_LIST
          return PART_UNAVAILABLE_DISCOUNT_LIST;
        case 3: // DELETED_GOODS_LIST
          return DELETED_GOODS_LIST;
        case 4: // RESET_GOODS_LIST
          return RESET_GOODS_LIST;
        case 5: // UNAVAILABLE_DISCOUNT_MAP
          return UNAVAILABLE_DISCOUNT_MAP;
        case 6: // PART_UNAVAILABLE_DISCOUNT_MAP
          return PART_UNAVAILABLE_DISCOUNT_MAP;
        case 7: // UNAVAILABLE_PAY_LIST
          return UNAVAILABLE_PAY_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error, for example id 8
      // throws IllegalArgumentException with the message "Field 8 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any string that is not one of the seven wire names, for example
      // "unavailablePayList" yields UNAVAILABLE_PAY_LIST while "UnavailablePayList" yields null.
      return byName.get(name);
    }

    /**
     * Same numeric id as the matching field descriptor and reader case label; getThriftFieldId
     * exposes it.
     */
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

  // Public, read-only description of every field's requirement level and wire type, keyed by
  // _Fields.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its keys in constant order, so iteration over metaDataMap follows ids 1 to
    // 7.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered with DEFAULT requirement, which matches validate checking nothing.
    // A list entry records its element type, here STRING.
    tmpMap.put(_Fields.UNAVAILABLE_DISCOUNT_LIST, new org.apache.thrift.meta_data.FieldMetaData("unavailableDiscountList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.PART_UNAVAILABLE_DISCOUNT_LIST, new org.apache.thrift.meta_data.FieldMetaData("partUnavailableDiscountList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Struct-valued elements are described by their class, so tools walking this metadata can
    // descend into OrderGoods.
    tmpMap.put(_Fields.DELETED_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("deletedGoodsList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    tmpMap.put(_Fields.RESET_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("resetGoodsList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    // Map metadata records both the key type (STRING) and the value type (the GoodsChange struct).
    tmpMap.put(_Fields.UNAVAILABLE_DISCOUNT_MAP, new org.apache.thrift.meta_data.FieldMetaData("unavailableDiscountMap", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsChange.class))));
    tmpMap.put(_Fields.PART_UNAVAILABLE_DISCOUNT_MAP, new org.apache.thrift.meta_data.FieldMetaData("partUnavailableDiscountMap", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsChange.class))));
    tmpMap.put(_Fields.UNAVAILABLE_PAY_LIST, new org.apache.thrift.meta_data.FieldMetaData("unavailablePayList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapped unmodifiable so code holding the public reference cannot change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's class-keyed metadata registry, so library code can look up
    // this struct's fields from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DiscountRecombination.class, metaDataMap);
  }

  // All fields start null, i.e. unset; the readers and the setters fill them in afterwards.
  public DiscountRecombination() {
  }

  // Stores each argument by reference, not as a copy, so later changes to a caller's list or map
  // show up in this struct and the reverse. A null argument leaves that field unset.
  public DiscountRecombination(
    List<String> unavailableDiscountList,
    List<String> partUnavailableDiscountList,
    List<OrderGoods> deletedGoodsList,
    List<OrderGoods> resetGoodsList,
    Map<String,GoodsChange> unavailableDiscountMap,
    Map<String,GoodsChange> partUnavailableDiscountMap,
    List<String> unavailablePayList)
  {
    this();
    this.unavailableDiscountList = unavailableDiscountList;
    this.partUnavailableDiscountList = partUnavailableDiscountList;
    this.deletedGoodsList = deletedGoodsList;
    this.resetGoodsList = resetGoodsList;
    this.unavailableDiscountMap = unavailableDiscountMap;
    this.partUnavailableDiscountMap = partUnavailableDiscountMap;
    this.unavailablePayList = unavailablePayList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DiscountRecombination(DiscountRecombination other) {
    // Fields unset in other stay null here. A null other fails on this first call with
    // NullPointerException. String lists are copied into new ArrayLists that share the immutable
    // String elements.
    if (other.isSetUnavailableDiscountList()) {
      List<String> __this__unavailableDiscountList = new ArrayList<String>(other.unavailableDiscountList);
      this.unavailableDiscountList = __this__unavailableDiscountList;
    }
    if (other.isSetPartUnavailableDiscountList()) {
      List<String> __this__partUnavailableDiscountList = new ArrayList<String>(other.partUnavailableDiscountList);
      this.partUnavailableDiscountList = __this__partUnavailableDiscountList;
    }
    if (other.isSetDeletedGoodsList()) {
      // Presized to the source size. Each OrderGoods goes through its copy constructor, so changes
      // to the copy's goods do not reach other's goods.
      List<OrderGoods> __this__deletedGoodsList = new ArrayList<OrderGoods>(other.deletedGoodsList.size());
      for (OrderGoods other_element : other.deletedGoodsList) {
        __this__deletedGoodsList.add(new OrderGoods(other_element));
      }
      this.deletedGoodsList = __this__deletedGoodsList;
    }
    if (other.isSetResetGoodsList()) {
      List<OrderGoods> __this__resetGoodsList = new ArrayList<OrderGoods>(other.resetGoodsList.size());
      for (OrderGoods other_element : other.resetGoodsList) {
        __this__resetGoodsList.add(new OrderGoods(other_element));
      }
      this.resetGoodsList = __this__resetGoodsList;
    }
    if (other.isSetUnavailableDiscountMap()) {
      // Keys are reused as they are because Strings are immutable; only the GoodsChange values are
      // duplicated. The result is a fresh HashMap, so other's iteration order plays no part.
      Map<String,GoodsChange> __this__unavailableDiscountMap = new HashMap<String,GoodsChange>();
      for (Map.Entry<String, GoodsChange> other_element : other.unavailableDiscountMap.entrySet()) {

        String other_element_key = other_element.getKey();
        GoodsChange other_element_value = other_element.getValue();

        String __this__unavailableDiscountMap_copy_key = other_element_key;

        // Copying the value here is what makes this a deep copy for the map; putting
        // other_element_value in directly would leave both structs sharing the same GoodsChange
        // objects.
        GoodsChange __this__unavailableDiscountMap_copy_value = new GoodsChange(other_element_value);

        __this__unavailableDiscountMap.put(__this__unavailableDiscountMap_copy_key, __this__unavailableDiscountMap_copy_value);
      }
      this.unavailableDiscountMap = __this__unavailableDiscountMap;
    }
    if (other.isSetPartUnavailableDiscountMap()) {
      Map<String,GoodsChange> __this__partUnavailableDiscountMap = new HashMap<String,GoodsChange>();
      for (Map.Entry<String, GoodsChange> other_element : other.partUnavailableDiscountMap.entrySet()) {

        String other_element_key = other_element.getKey();
        GoodsChange other_element_value = other_element.getValue();

        String __this__partUnavailableDiscountMap_copy_key = other_element_key;

        GoodsChange __this__partUnavailableDiscountMap_copy_value = new GoodsChange(other_element_value);

        __this__partUnavailableDiscountMap.put(__this__partUnavailableDiscountMap_copy_key, __this__partUnavailableDiscountMap_copy_value);
      }
      this.partUnavailableDiscountMap = __this__partUnavailableDiscountMap;
    }
    if (other.isSetUnavailablePayList()) {
      List<String> __this__unavailablePayList = new ArrayList<String>(other.unavailablePayList);
      this.unavailablePayList = __this__unavailablePayList;
    }
  }

  // Returns a new instance built by the copy constructor, so the result shares no list, map,
  // OrderGoods or GoodsChange object with this one.
  public DiscountRecombination deepCopy() {
    return new DiscountRecombination(this);
  }

  @Override
  public void clear() {
    // Brings the struct back to the state of the no-arg constructor; the old collections are not
    // emptied, so any outside references to them keep their contents.
    this.unavailableDiscountList = null;
    this.partUnavailableDiscountList = null;
    this.deletedGoodsList = null;
    this.resetGoodsList = null;
    this.unavailableDiscountMap = null;
    this.partUnavailableDiscountMap = null;
    this.unavailablePayList = null;
  }

  // Gives 0 both when the list is unset and when it is empty; use isSetUnavailableDiscountList to
  // tell the two apart.
  public int getUnavailableDiscountListSize() {
    return (this.unavailableDiscountList == null) ? 0 : this.unavailableDiscountList.size();
  }

  // Returns null rather than an empty iterator when the list is unset, so callers must check
  // before looping.
  public java.util.Iterator<String> getUnavailableDiscountListIterator() {
    return (this.unavailableDiscountList == null) ? null : this.unavailableDiscountList.iterator();
  }

  // Creates an ArrayList only on first use. If a list was passed in through the setter or the
  // constructor, the element is appended to that caller-owned list, and a list that rejects add,
  // such as an unmodifiable one, throws from here.
  public void addToUnavailableDiscountList(String elem) {
    if (this.unavailableDiscountList == null) {
      this.unavailableDiscountList = new ArrayList<String>();
    }
    this.unavailableDiscountList.add(elem);
  }

  public List<String> getUnavailableDiscountList() {
    return this.unavailableDiscountList;
  }

  // Keeps the given reference and returns this for chaining, for example new
  // DiscountRecombination().setUnavailableDiscountList(a).setUnavailablePayList(b); passing null
  // unsets the field.
  public DiscountRecombination setUnavailableDiscountList(List<String> unavailableDiscountList) {
    this.unavailableDiscountList = unavailableDiscountList;
    return this;
  }

  public void unsetUnavailableDiscountList() {
    this.unavailableDiscountList = null;
  }

  /** Returns true if field unavailableDiscountList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableDiscountList() {
    return this.unavailableDiscountList != null;
  }

  // Only false has an effect. true cannot mark the field set, because being set just means
  // non-null; the readers call this with true after they have already assigned the list, where it
  // changes nothing.
  public void setUnavailableDiscountListIsSet(boolean value) {
    if (!value) {
      this.unavailableDiscountList = null;
    }
  }

  // As with the first list, 0 covers both unset and empty.
  public int getPartUnavailableDiscountListSize() {
    return (this.partUnavailableDiscountList == null) ? 0 : this.partUnavailableDiscountList.size();
  }

  public java.util.Iterator<String> getPartUnavailableDiscountListIterator() {
    return (this.partUnavailableDiscountList == null) ? null : this.partUnavailableDiscountList.iterator();
  }

  // Lazily creates the list just like addToUnavailableDiscountList, so the first call turns an
  // unset field into a one-element list.
  public void addToPartUnavailableDiscountList(String elem) {
    if (this.partUnavailableDiscountList == null) {
      this.partUnavailableDiscountList = new ArrayList<String>();
    }
    this.partUnavailableDiscountList.add(elem);
  }

  public List<String> getPartUnavailableDiscountList() {
    return this.partUnavailableDiscountList;
  }

  public DiscountRecombination setPartUnavailableDiscountList(List<String> partUnavailableDiscountList) {
    this.partUnavailableDiscountList = partUnavailableDiscountList;
    return this;
  }

  public void unsetPartUnavailableDiscountList() {
    this.partUnavailableDiscountList = null;
  }

  /** Returns true if field partUnavailableDiscountList is set (has been assigned a value) and false otherwise */
  public boolean isSetPartUnavailableDiscountList() {
    return this.partUnavailableDiscountList != null;
  }

  public void setPartUnavailableDiscountListIsSet(boolean value) {
    if (!value) {
      this.partUnavailableDiscountList = null;
    }
  }

  // Counts OrderGoods entries; 0 when unset or empty.
  public int getDeletedGoodsListSize() {
    return (this.deletedGoodsList == null) ? 0 : this.deletedGoodsList.size();
  }

  public java.util.Iterator<OrderGoods> getDeletedGoodsListIterator() {
    return (this.deletedGoodsList == null) ? null : this.deletedGoodsList.iterator();
  }

  // Appends to the existing list or to a new ArrayList; the goods object is stored by reference,
  // not copied.
  public void addToDeletedGoodsList(OrderGoods elem) {
    if (this.deletedGoodsList == null) {
      this.deletedGoodsList = new ArrayList<OrderGoods>();
    }
    this.deletedGoodsList.add(elem);
  }

  public List<OrderGoods> getDeletedGoodsList() {
    return this.deletedGoodsList;
  }

  public DiscountRecombination setDeletedGoodsList(List<OrderGoods> deletedGoodsList) {
    this.deletedGoodsList = deletedGoodsList;
    return this;
  }

  public void unsetDeletedGoodsList() {
    this.deletedGoodsList = null;
  }

  /** Returns true if field deletedGoodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedGoodsList() {
    return this.deletedGoodsList != null;
  }

  public void setDeletedGoodsListIsSet(boolean value) {
    if (!value) {
      this.deletedGoodsList = null;
    }
  }

  public int getResetGoodsListSize() {
    return (this.resetGoodsList == null) ? 0 : this.resetGoodsList.size();
  }

  public java.util.Iterator<OrderGoods> getResetGoodsListIterator() {
    return (this.resetGoodsList == null) ? null : this.resetGoodsList.iterator();
  }

  // Same lazy creation as addToDeletedGoodsList, applied to the reset goods list.
  public void addToResetGoodsList(OrderGoods elem) {
    if (this.resetGoodsList == null) {
      this.resetGoodsList = new ArrayList<OrderGoods>();
    }
    this.resetGoodsList.add(elem);
  }

  public List<OrderGoods> getResetGoodsList() {
    return this.resetGoodsList;
  }

  public DiscountRecombination setResetGoodsList(List<OrderGoods> resetGoodsList) {
    this.resetGoodsList = resetGoodsList;
    return this;
  }

  public void unsetResetGoodsList() {
    this.resetGoodsList = null;
  }

  /** Returns true if field resetGoodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetResetGoodsList() {
    return this.resetGoodsList != null;
  }

  public void setResetGoodsListIsSet(boolean value) {
    if (!value) {
      this.resetGoodsList = null;
    }
  }

  // Number of keys, not of goods; 0 when the map is unset or empty.
  public int getUnavailableDiscountMapSize() {
    return (this.unavailableDiscountMap == null) ? 0 : this.unavailableDiscountMap.size();
  }

  // Creates a HashMap on first use. A key that is already present has its GoodsChange replaced, so
  // the size does not grow.
  public void putToUnavailableDiscountMap(String key, GoodsChange val) {
    if (this.unavailableDiscountMap == null) {
      this.unavailableDiscountMap = new HashMap<String,GoodsChange>();
    }
    this.unavailableDiscountMap.put(key, val);
  }

  public Map<String,GoodsChange> getUnavailableDiscountMap() {
    return this.unavailableDiscountMap;
  }

  public DiscountRecombination setUnavailableDiscountMap(Map<String,GoodsChange> unavailableDiscountMap) {
    this.unavailableDiscountMap = unavailableDiscountMap;
    return this;
  }

  public void unsetUnavailableDiscountMap() {
    this.unavailableDiscountMap = null;
  }

  /** Returns true if field unavailableDiscountMap is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableDiscountMap() {
    return this.unavailableDiscountMap != null;
  }

  public void setUnavailableDiscountMapIsSet(boolean value) {
    if (!value) {
      this.unavailableDiscountMap = null;
    }
  }

  public int getPartUnavailableDiscountMapSize() {
    return (this.partUnavailableDiscountMap == null) ? 0 : this.partUnavailableDiscountMap.size();
  }

  // Same lazy creation and replace-on-duplicate-key behaviour as putToUnavailableDiscountMap.
  public void putToPartUnavailableDiscountMap(String key, GoodsChange val) {
    if (this.partUnavailableDiscountMap == null) {
      this.partUnavailableDiscountMap = new HashMap<String,GoodsChange>();
    }
    this.partUnavailableDiscountMap.put(key, val);
  }

  public Map<String,GoodsChange> getPartUnavailableDiscountMap() {
    return this.partUnavailableDiscountMap;
  }

  public DiscountRecombination setPartUnavailableDiscountMap(Map<String,GoodsChange> partUnavailableDiscountMap) {
    this.partUnavailableDiscountMap = partUnavailableDiscountMap;
    return this;
  }

  public void unsetPartUnavailableDiscountMap() {
    this.partUnavailableDiscountMap = null;
  }

  /** Returns true if field partUnavailableDiscountMap is set (has been assigned a value) and false otherwise */
  public boolean isSetPartUnavailableDiscountMap() {
    return this.partUnavailableDiscountMap != null;
  }

  public void setPartUnavailableDiscountMapIsSet(boolean value) {
    if (!value) {
      this.partUnavailableDiscountMap = null;
    }
  }

  public int getUnavailablePayListSize() {
    return (this.unavailablePayList == null) ? 0 : this.unavailablePayList.size();
  }

  public java.util.Iterator<String> getUnavailablePayListIterator() {
    return (this.unavailablePayList == null) ? null : this.unavailablePayList.iterator();
  }

  // Lazily creates the list for the last field, just as the other addTo methods do.
  public void addToUnavailablePayList(String elem) {
    if (this.unavailablePayList == null) {
      this.unavailablePayList = new ArrayList<String>();
    }
    this.unavailablePayList.add(elem);
  }

  public List<String> getUnavailablePayList() {
    return this.unavailablePayList;
  }

  public DiscountRecombination setUnavailablePayList(List<String> unavailablePayList) {
    this.unavailablePayList = unavailablePayList;
    return this;
  }

  public void unsetUnavailablePayList() {
    this.unavailablePayList = null;
  }

  /** Returns true if field unavailablePayList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailablePayList() {
    return this.unavailablePayList != null;
  }

  public void setUnavailablePayListIsSet(boolean value) {
    if (!value) {
      this.unavailablePayList = null;
    }
  }

  // Generic setter used by reflective or metadata-driven callers. A null value unsets the field.
  // The casts check only the raw List or Map type at run time, so a list holding the wrong element
  // type is accepted here and fails only when its elements are used; a value that is not a List or
  // Map throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UNAVAILABLE_DISCOUNT_LIST:
      if (value == null) {
        unsetUnavailableDiscountList();
      } else {
        setUnavailableDiscountList((List<String>)value);
      }
      break;

    case PART_UNAVAILABLE_DISCOUNT_LIST:
      if (value == null) {
        unsetPartUnavailableDiscountList();
      } else {
        setPartUnavailableDiscountList((List<String>)value);
      }
      break;

    case DELETED_GOODS_LIST:
      if (value == null) {
        unsetDeletedGoodsList();
      } else {
        setDeletedGoodsList((List<OrderGoods>)value);
      }
      break;

    case RESET_GOODS_LIST:
      if (value == null) {
        unsetResetGoodsList();
      } else {
        setResetGoodsList((List<OrderGoods>)value);
      }
      break;

    case UNAVAILABLE_DISCOUNT_MAP:
      if (value == null) {
        unsetUnavailableDiscountMap();
      } else {
        setUnavailableDiscountMap((Map<String,GoodsChange>)value);
      }
      break;

    case PART_UNAVAILABLE_DISCOUNT_MAP:
      if (value == null) {
        unsetPartUnavailableDiscountMap();
      } else {
        setPartUnavailableDiscountMap((Map<String,GoodsChange>)value);
      }
      break;

    case UNAVAILABLE_PAY_LIST:
      if (value == null) {
        unsetUnavailablePayList();
      } else {
        setUnavailablePayList((List<String>)value);
      }
      break;

    }
  }

  // Returns the live collection, not a copy, or null when the field is unset.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UNAVAILABLE_DISCOUNT_LIST:
      return getUnavailableDiscountList();

    case PART_UNAVAILABLE_DISCOUNT_LIST:
      return getPartUnavailableDiscountList();

    case DELETED_GOODS_LIST:
      return getDeletedGoodsList();

    case RESET_GOODS_LIST:
      return getResetGoodsList();

    case UNAVAILABLE_DISCOUNT_MAP:
      return getUnavailableDiscountMap();

    case PART_UNAVAILABLE_DISCOUNT_MAP:
      return getPartUnavailableDiscountMap();

    case UNAVAILABLE_PAY_LIST:
      return getUnavailablePayList();

    }
    // Each current constant returns from its own case, so this line is reached only by a constant
    // that has no case above; a null field already throws NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException before the switch would
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UNAVAILABLE_DISCOUNT_LIST:
      return isSetUnavailableDiscountList();
    case PART_UNAVAILABLE_DISCOUNT_LIST:
      return isSetPartUnavailableDiscountList();
    case DELETED_GOODS_LIST:
      return isSetDeletedGoodsList();
    case RESET_GOODS_LIST:
      return isSetResetGoodsList();
    case UNAVAILABLE_DISCOUNT_MAP:
      return isSetUnavailableDiscountMap();
    case PART_UNAVAILABLE_DISCOUNT_MAP:
      return isSetPartUnavailableDiscountMap();
    case UNAVAILABLE_PAY_LIST:
      return isSetUnavailablePayList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Sends any DiscountRecombination to the typed overload; other types and null give false.
    if (that == null)
      return false;
    if (that instanceof DiscountRecombination)
      return this.equals((DiscountRecombination)that);
    return false;
  }

  public boolean equals(DiscountRecombination that) {
    if (that == null)
      return false;

    // A field that is set on only one side makes the structs unequal, so an unset list and an
    // empty list differ: null against [] returns false here. When both are set, List.equals
    // compares elements pairwise in order, using the element type's equals.
    boolean this_present_unavailableDiscountList = true && this.isSetUnavailableDiscountList();
    boolean that_present_unavailableDiscountList = true && that.isSetUnavailableDiscountList();
    if (this_present_unavailableDiscountList || that_present_unavailableDiscountList) {
      if (!(this_present_unavailableDiscountList && that_present_unavailableDiscountList))
        return false;
      if (!this.unavailableDiscountList.equals(that.unavailableDiscountList))
        return false;
    }

    boolean this_present_partUnavailableDiscountList = true && this.isSetPartUnavailableDiscountList();
    boolean that_present_partUnavailableDiscountList = true && that.isSetPartUnavailableDiscountList();
    if (this_present_partUnavailableDiscountList || that_present_partUnavailableDiscountList) {
      if (!(this_present_partUnavailableDiscountList && that_present_partUnavailableDiscountList))
        return false;
      if (!this.partUnavailableDiscountList.equals(that.partUnavailableDiscountList))
        return false;
    }

    // The OrderGoods lists depend on OrderGoods.equals for each element and on order: the same
    // goods in another order compare unequal.
    boolean this_present_deletedGoodsList = true && this.isSetDeletedGoodsList();
    boolean that_present_deletedGoodsList = true && that.isSetDeletedGoodsList();
    if (this_present_deletedGoodsList || that_present_deletedGoodsList) {
      if (!(this_present_deletedGoodsList && that_present_deletedGoodsList))
        return false;
      if (!this.deletedGoodsList.equals(that.deletedGoodsList))
        return false;
    }

    boolean this_present_resetGoodsList = true && this.isSetResetGoodsList();
    boolean that_present_resetGoodsList = true && that.isSetResetGoodsList();
    if (this_present_resetGoodsList || that_present_resetGoodsList) {
      if (!(this_present_resetGoodsList && that_present_resetGoodsList))
        return false;
      if (!this.resetGoodsList.equals(that.resetGoodsList))
        return false;
    }

    boolean this_present_unavailableDiscountMap = true && this.isSetUnavailableDiscountMap();
    boolean that_present_unavailableDiscountMap = true && that.isSetUnavailableDiscountMap();
    if (this_present_unavailableDiscountMap || that_present_unavailableDiscountMap) {
      if (!(this_present_unavailableDiscountMap && that_present_unavailableDiscountMap))
        return false;
      // Map equality ignores iteration order and compares key sets and then each GoodsChange value
      // through its equals.
      if (!this.unavailableDiscountMap.equals(that.unavailableDiscountMap))
        return false;
    }

    boolean this_present_partUnavailableDiscountMap = true && this.isSetPartUnavailableDiscountMap();
    boolean that_present_partUnavailableDiscountMap = true && that.isSetPartUnavailableDiscountMap();
    if (this_present_partUnavailableDiscountMap || that_present_partUnavailableDiscountMap) {
      if (!(this_present_partUnavailableDiscountMap && that_present_partUnavailableDiscountMap))
        return false;
      if (!this.partUnavailableDiscountMap.equals(that.partUnavailableDiscountMap))
        return false;
    }

    boolean this_present_unavailablePayList = true && this.isSetUnavailablePayList();
    boolean that_present_unavailablePayList = true && that.isSetUnavailablePayList();
    if (this_present_unavailablePayList || that_present_unavailablePayList) {
      if (!(this_present_unavailablePayList && that_present_unavailablePayList))
        return false;
      if (!this.unavailablePayList.equals(that.unavailablePayList))
        return false;
    }

    // Reached only when all seven fields are either unset on both sides or equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which agrees with equals whatever the field values are. In a
    // HashMap or HashSet all instances share one bucket and lookups fall back to equals.
    return 0;
  }

  @Override
  public int compareTo(DiscountRecombination other) {
    // With a subclass involved, the order falls back to comparing class names, so mixed types
    // still get a consistent order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first: Boolean ordering puts false before true, so if this list is unset
    // and other's is set the result is -1 before any contents are looked at.
    lastComparison = Boolean.valueOf(isSetUnavailableDiscountList()).compareTo(other.isSetUnavailableDiscountList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableDiscountList()) {
      // Presence is equal at this point, so contents are compared only when both sides have the
      // field; the comparison itself is handed to TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unavailableDiscountList, other.unavailableDiscountList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPartUnavailableDiscountList()).compareTo(other.isSetPartUnavailableDiscountList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartUnavailableDiscountList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.partUnavailableDiscountList, other.partUnavailableDiscountList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The fields are compared in id order, so a difference in an earlier field decides the result
    // even when later fields differ the other way.
    lastComparison = Boolean.valueOf(isSetDeletedGoodsList()).compareTo(other.isSetDeletedGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedGoodsList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deletedGoodsList, other.deletedGoodsList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResetGoodsList()).compareTo(other.isSetResetGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResetGoodsList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resetGoodsList, other.resetGoodsList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailableDiscountMap()).compareTo(other.isSetUnavailableDiscountMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableDiscountMap()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unavailableDiscountMap, other.unavailableDiscountMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPartUnavailableDiscountMap()).compareTo(other.isSetPartUnavailableDiscountMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartUnavailableDiscountMap()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.partUnavailableDiscountMap, other.partUnavailableDiscountMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailablePayList()).compareTo(other.isSetUnavailablePayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailablePayList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unavailablePayList, other.unavailablePayList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All seven fields match in presence and contents.
    return 0;
  }

  // Returns null for ids outside 1 to 7, because it passes straight through to findByThriftId.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Fills this instance in place. Fields missing from the input keep whatever value they had
    // before, so read into a fresh instance or call clear first if old values must not survive.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Picks the scheme the same way read does, so a struct written with a given protocol class has
    // to be read back with that same class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as null. Collections print through their own toString, and map entries
    // appear in HashMap iteration order, so two equal structs can print differently.
    StringBuilder sb = new StringBuilder("DiscountRecombination(");

    sb.append("unavailableDiscountList:");
    if (this.unavailableDiscountList == null) {
      sb.append("null");
    } else {
      sb.append(this.unavailableDiscountList);
    }
    sb.append(", ");
    sb.append("partUnavailableDiscountList:");
    if (this.partUnavailableDiscountList == null) {
      sb.append("null");
    } else {
      sb.append(this.partUnavailableDiscountList);
    }
    sb.append(", ");
    sb.append("deletedGoodsList:");
    if (this.deletedGoodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.deletedGoodsList);
    }
    sb.append(", ");
    sb.append("resetGoodsList:");
    if (this.resetGoodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.resetGoodsList);
    }
    sb.append(", ");
    sb.append("unavailableDiscountMap:");
    if (this.unavailableDiscountMap == null) {
      sb.append("null");
    } else {
      sb.append(this.unavailableDiscountMap);
    }
    sb.append(", ");
    sb.append("partUnavailableDiscountMap:");
    if (this.partUnavailableDiscountMap == null) {
      sb.append("null");
    } else {
      sb.append(this.partUnavailableDiscountMap);
    }
    sb.append(", ");
    sb.append("unavailablePayList:");
    if (this.unavailablePayList == null) {
      sb.append("null");
    } else {
      sb.append(this.unavailablePayList);
    }
    sb.append(")");
    return sb.toString();
  }

  // Checks nothing because no field is required. Both standard-scheme read and write still call
  // it, so a check added here applies to both directions.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization writes the Thrift compact encoding to the stream instead of the default
  // field-by-field form, and a TException comes out wrapped in an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // The mirror of writeObject: the fields start null and read fills the ones present in the
  // compact stream.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Hands out a new scheme object on every call; the scheme keeps no state between calls.
  private static class DiscountRecombinationStandardSchemeFactory implements SchemeFactory {
    public DiscountRecombinationStandardScheme getScheme() {
      return new DiscountRecombinationStandardScheme();
    }
  }

  private static class DiscountRecombinationStandardScheme extends StandardScheme<DiscountRecombination> {

    /**
     * Reads field headers until a STOP marker. A known id whose wire type does not match, or an id
     * outside 1 to 7, is skipped, so data from a sender with extra or changed fields can still be
     * read without failing.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DiscountRecombination struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UNAVAILABLE_DISCOUNT_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // Replaces any earlier list with a new one presized to the announced count, then
                // reads that many strings in order; a repeated id in the stream means the last
                // occurrence wins.
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.unavailableDiscountList = new ArrayList<String>(tList.size);
                String elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readString();
                  struct.unavailableDiscountList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect, because the field was assigned just above and being set means
              // non-null.
              struct.setUnavailableDiscountListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PART_UNAVAILABLE_DISCOUNT_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.partUnavailableDiscountList = new ArrayList<String>(tList.size);
                String elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readString();
                  struct.partUnavailableDiscountList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPartUnavailableDiscountListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DELETED_GOODS_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.deletedGoodsList = new ArrayList<OrderGoods>(tList.size);
                OrderGoods elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  // Each element is a fresh OrderGoods whose own read consumes the whole nested
                  // struct before the next element starts.
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.deletedGoodsList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDeletedGoodsListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RESET_GOODS_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.resetGoodsList = new ArrayList<OrderGoods>(tList.size);
                OrderGoods elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.resetGoodsList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setResetGoodsListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // UNAVAILABLE_DISCOUNT_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap tMap = iprot.readMapBegin();
                // Capacity is twice the announced count. If the stream repeats a key, the later
                // value replaces the earlier one, so the map can end up smaller than tMap.size.
                struct.unavailableDiscountMap = new HashMap<String,GoodsChange>(2*tMap.size);
                String key;
                GoodsChange val;
                for (int i = 0; i < tMap.size; ++i)
                {
                  key = iprot.readString();
                  val = new GoodsChange();
                  val.read(iprot);
                  struct.unavailableDiscountMap.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setUnavailableDiscountMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PART_UNAVAILABLE_DISCOUNT_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap tMap = iprot.readMapBegin();
                struct.partUnavailableDiscountMap = new HashMap<String,GoodsChange>(2*tMap.size);
                String key;
                GoodsChange val;
                for (int i = 0; i < tMap.size; ++i)
                {
                  key = iprot.readString();
                  val = new GoodsChange();
                  val.read(iprot);
                  struct.partUnavailableDiscountMap.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setPartUnavailableDiscountMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // UNAVAILABLE_PAY_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.unavailablePayList = new ArrayList<String>(tList.size);
                String elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readString();
                  struct.unavailablePayList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setUnavailablePayListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped according to their header type, which keeps the stream
            // aligned for the next field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped ones included, to keep begin and end calls paired for
        // protocols that track nesting.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been read, so any check added there sees
      // all fields.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, DiscountRecombination struct) throws org.apache.thrift.TException {
      // Validates first, then writes the fields in id order; a null field writes nothing at all,
      // so the receiver sees it as absent.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The null test and isSet test the same condition, so a field is written exactly when it is
      // non-null.
      if (struct.unavailableDiscountList != null) {
        if (struct.isSetUnavailableDiscountList()) {
          oprot.writeFieldBegin(UNAVAILABLE_DISCOUNT_LIST_FIELD_DESC);
          {
            // The list header carries the element type and the size taken at this moment, and the
            // reader uses that size to know how many strings to read.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.unavailableDiscountList.size()));
            for (String elem : struct.unavailableDiscountList)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.partUnavailableDiscountList != null) {
        if (struct.isSetPartUnavailableDiscountList()) {
          oprot.writeFieldBegin(PART_UNAVAILABLE_DISCOUNT_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.partUnavailableDiscountList.size()));
            for (String elem : struct.partUnavailableDiscountList)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.deletedGoodsList != null) {
        if (struct.isSetDeletedGoodsList()) {
          oprot.writeFieldBegin(DELETED_GOODS_LIST_FIELD_DESC);
          {
            // Elements are written as nested structs, each through OrderGoods.write, under a list
            // header of type STRUCT.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.deletedGoodsList.size()));
            for (OrderGoods elem : struct.deletedGoodsList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.resetGoodsList != null) {
        if (struct.isSetResetGoodsList()) {
          oprot.writeFieldBegin(RESET_GOODS_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.resetGoodsList.size()));
            for (OrderGoods elem : struct.resetGoodsList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.unavailableDiscountMap != null) {
        if (struct.isSetUnavailableDiscountMap()) {
          oprot.writeFieldBegin(UNAVAILABLE_DISCOUNT_MAP_FIELD_DESC);
          {
            // The map header records key type STRING, value type STRUCT and the entry count;
            // entries follow in HashMap iteration order, each as a key string and then the value's
            // own encoding.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, struct.unavailableDiscountMap.size()));
            for (Map.Entry<String, GoodsChange> entry : struct.unavailableDiscountMap.entrySet())
            {
              oprot.writeString(entry.getKey());
              entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.partUnavailableDiscountMap != null) {
        if (struct.isSetPartUnavailableDiscountMap()) {
          oprot.writeFieldBegin(PART_UNAVAILABLE_DISCOUNT_MAP_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, struct.partUnavailableDiscountMap.size()));
            for (Map.Entry<String, GoodsChange> entry : struct.partUnavailableDiscountMap.entrySet())
            {
              oprot.writeString(entry.getKey());
              entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.unavailablePayList != null) {
        if (struct.isSetUnavailablePayList()) {
          oprot.writeFieldBegin(UNAVAILABLE_PAY_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.unavailablePayList.size()));
            for (String elem : struct.unavailablePayList)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop; without it the standard reader would keep
      // reading field headers past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DiscountRecombinationTupleSchemeFactory implements SchemeFactory {
    public DiscountRecombinationTupleScheme getScheme() {
      return new DiscountRecombinationTupleScheme();
    }
  }

  private static class DiscountRecombinationTupleScheme extends TupleScheme<DiscountRecombination> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DiscountRecombination struct) throws org.apache.thrift.TException {
      // Only used when the protocol reports TupleScheme, which a TTupleProtocol does, so the cast
      // matches the protocols this scheme is chosen for.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1. For example, with only deletedGoodsList and
      // unavailablePayList set, bits 2 and 6 are on and only those two fields follow.
      BitSet optionals = new BitSet();
      if (struct.isSetUnavailableDiscountList()) {
        optionals.set(0);
      }
      if (struct.isSetPartUnavailableDiscountList()) {
        optionals.set(1);
      }
      if (struct.isSetDeletedGoodsList()) {
        optionals.set(2);
      }
      if (struct.isSetResetGoodsList()) {
        optionals.set(3);
      }
      if (struct.isSetUnavailableDiscountMap()) {
        optionals.set(4);
      }
      if (struct.isSetPartUnavailableDiscountMap()) {
        optionals.set(5);
      }
      if (struct.isSetUnavailablePayList()) {
        optionals.set(6);
      }
      // Exactly seven bits are written; the reader asks for the same seven, so both sides must
      // agree on the field count.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetUnavailableDiscountList()) {
        {
          // No field header or element type is written, only the count and then the elements, so
          // the reader can decode this only by knowing the field order and types in advance.
          oprot.writeI32(struct.unavailableDiscountList.size());
          for (String elem : struct.unavailableDiscountList)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetPartUnavailableDiscountList()) {
        {
          oprot.writeI32(struct.partUnavailableDiscountList.size());
          for (String elem : struct.partUnavailableDiscountList)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetDeletedGoodsList()) {
        {
          // Each goods struct follows its count directly, encoded by OrderGoods.write on the same
          // tuple protocol.
          oprot.writeI32(struct.deletedGoodsList.size());
          for (OrderGoods elem : struct.deletedGoodsList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetResetGoodsList()) {
        {
          oprot.writeI32(struct.resetGoodsList.size());
          for (OrderGoods elem : struct.resetGoodsList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetUnavailableDiscountMap()) {
        {
          // Each entry is the key string followed at once by the GoodsChange encoding; the entry
          // count comes first, as with the lists.
          oprot.writeI32(struct.unavailableDiscountMap.size());
          for (Map.Entry<String, GoodsChange> entry : struct.unavailableDiscountMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            entry.getValue().write(oprot);
          }
        }
      }
      if (struct.isSetPartUnavailableDiscountMap()) {
        {
          oprot.writeI32(struct.partUnavailableDiscountMap.size());
          for (Map.Entry<String, GoodsChange> entry : struct.partUnavailableDiscountMap.entrySet())
          {
            oprot.writeString(entry.getKey());
            entry.getValue().write(oprot);
          }
        }
      }
      if (struct.isSetUnavailablePayList()) {
        {
          oprot.writeI32(struct.unavailablePayList.size());
          for (String elem : struct.unavailablePayList)
          {
            oprot.writeString(elem);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DiscountRecombination struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same seven presence bits, then decodes the set fields in the same id order the
      // writer used; fields whose bit is clear are left as they were.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        {
          // The element type is fixed in code, because only the count travels on the wire.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.unavailableDiscountList = new ArrayList<String>(tList.size);
          String elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readString();
            struct.unavailableDiscountList.add(elem);
          }
        }
        struct.setUnavailableDiscountListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.partUnavailableDiscountList = new ArrayList<String>(tList.size);
          String elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readString();
            struct.partUnavailableDiscountList.add(elem);
          }
        }
        struct.setPartUnavailableDiscountListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The list type here is STRUCT because the elements are OrderGoods decoded one after
          // another by their own read.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.deletedGoodsList = new ArrayList<OrderGoods>(tList.size);
          OrderGoods elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = new OrderGoods();
            elem.read(iprot);
            struct.deletedGoodsList.add(elem);
          }
        }
        struct.setDeletedGoodsListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.resetGoodsList = new ArrayList<OrderGoods>(tList.size);
          OrderGoods elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = new OrderGoods();
            elem.read(iprot);
            struct.resetGoodsList.add(elem);
          }
        }
        struct.setResetGoodsListIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TMap tMap = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Sized at twice the count, like the standard reader; a repeated key keeps the last
          // value.
          struct.unavailableDiscountMap = new HashMap<String,GoodsChange>(2*tMap.size);
          String key;
          GoodsChange val;
          for (int i = 0; i < tMap.size; ++i)
          {
            key = iprot.readString();
            val = new GoodsChange();
            val.read(iprot);
            struct.unavailableDiscountMap.put(key, val);
          }
        }
        struct.setUnavailableDiscountMapIsSet(true);
      }
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TMap tMap = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.partUnavailableDiscountMap = new HashMap<String,GoodsChange>(2*tMap.size);
          String key;
          GoodsChange val;
          for (int i = 0; i < tMap.size; ++i)
          {
            key = iprot.readString();
            val = new GoodsChange();
            val.read(iprot);
            struct.partUnavailableDiscountMap.put(key, val);
          }
        }
        struct.setPartUnavailableDiscountMapIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // Decoded last, matching the writer's final block, so an earlier mismatch in field order
          // would show up here as misread data.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.unavailablePayList = new ArrayList<String>(tList.size);
          String elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readString();
            struct.unavailablePayList.add(elem);
          }
        }
        struct.setUnavailablePayListIsSet(true);
      }
    }
  }

}
