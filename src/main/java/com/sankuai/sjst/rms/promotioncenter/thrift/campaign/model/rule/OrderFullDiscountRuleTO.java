/*
 * Holds one order-level full-discount promotion rule as an Apache Thrift struct: a required list
 * of element rules, optional lists of excluded SKU ids and combo ids, and an optional goods limit.
 * A field counts as set exactly when its reference is non-null; there are no separate presence
 * flags. read and write look up the protocol's scheme class in the static schemes map and hand the
 * work to one of two nested codecs. The standard codec writes tagged fields and validates on both
 * read and write. The tuple codec writes the required list first, then a three-bit presence mask,
 * then each set optional field in id order. Java serialization reuses the same write and read
 * through the compact protocol, and the _Fields enum lets generic callers reach each field by id
 * or name.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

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
 * 满折促销规则
 */
public class OrderFullDiscountRuleTO implements org.apache.thrift.TBase<OrderFullDiscountRuleTO, OrderFullDiscountRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header passed to writeStructBegin by the standard codec; its name is the text that
   * protocol writes for the struct.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderFullDiscountRuleTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id, and the standard codec
   * writes it in front of that field's value. The ids 1 to 4 must stay in step with findByThriftId
   * and with the case labels in the standard read switch.
   */
  private static final org.apache.thrift.protocol.TField ELEMENT_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("elementRuleList", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField EXCLUDE_SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeSkuIdList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField EXCLUDE_COMBO_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeComboIdList", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField GOODS_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsLimit", org.apache.thrift.protocol.TType.STRUCT, (short)4);

  /**
   * Keyed by scheme class, so read and write can pick a codec from whatever iprot.getScheme() or
   * oprot.getScheme() returns. Two codecs are registered here: the standard one and the tuple one.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderFullDiscountRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderFullDiscountRuleTOTupleSchemeFactory());
  }

  /**
   * Required. validate throws when this is null, and the tuple codec writes it unconditionally
   * without a presence bit.
   */
  public List<OrderFullDiscountElementRuleTO> elementRuleList; // required
  /**
   * Optional. Null means unset, so setting it to an empty list still counts as present and is
   * written as a zero-length list.
   */
  public List<Long> excludeSkuIdList; // optional
  public List<Long> excludeComboIdList; // optional
  /**
   * Optional nested struct. The copy constructor copies it with its own copy constructor, and both
   * codecs read it with its own read method.
   */
  public CampaignGoodsLimitTO goodsLimit; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short is the field id used on the wire, and the string is the name used by findByName
     * and the metadata map.
     */
    ELEMENT_RULE_LIST((short)1, "elementRuleList"),
    EXCLUDE_SKU_ID_LIST((short)2, "excludeSkuIdList"),
    EXCLUDE_COMBO_ID_LIST((short)3, "excludeComboIdList"),
    GOODS_LIMIT((short)4, "goodsLimit");

    /**
     * Filled once in the static block below from each constant's getFieldName, so findByName
     * returns null for any name not in this enum.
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
      // Returns null for unknown ids rather than throwing. fieldForId relies on this, so callers
      // must treat null as an unknown field.
      switch(fieldId) {
        case 1: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        case 2: // EXCLUDE_SKU_ID_LIST
          return EXCLUDE_SKU_ID_LIST;
        case 3: // EXCLUDE_COMBO_ID_LIST
          return EXCLUDE_COMBO_ID_LIST;
        case 4: // GOODS_LIMIT
          return GOODS_LIMIT;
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
      // Turns the null from findByThriftId into an IllegalArgumentException naming the id. For
      // example, id 5 gives "Field 5 doesn't exist!".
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // optional
  private _Fields optionals[] = {_Fields.EXCLUDE_SKU_ID_LIST,_Fields.EXCLUDE_COMBO_ID_LIST,_Fields.GOODS_LIMIT};
  /**
   * Describes each field's requirement level and value type, and is wrapped read-only. Element
   * rules are marked as a list of structs, and the exclusion lists as lists of 64-bit integers.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in the enum's declaration order, which is also field-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new org.apache.thrift.meta_data.FieldMetaData("elementRuleList", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderFullDiscountElementRuleTO.class))));
    tmpMap.put(_Fields.EXCLUDE_SKU_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("excludeSkuIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.EXCLUDE_COMBO_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("excludeComboIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.GOODS_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("goodsLimit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CampaignGoodsLimitTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with the Thrift library under this class, so library code can look up the
    // struct's field metadata by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderFullDiscountRuleTO.class, metaDataMap);
  }

  public OrderFullDiscountRuleTO() {
  }

  /**
   * Sets only the required list. The three optional fields stay null and therefore unset.
   */
  public OrderFullDiscountRuleTO(
    List<OrderFullDiscountElementRuleTO> elementRuleList)
  {
    this();
    this.elementRuleList = elementRuleList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderFullDiscountRuleTO(OrderFullDiscountRuleTO other) {
    // Copies field by field, skipping any field that is unset in other, so an unset field stays
    // null in the copy.
    if (other.isSetElementRuleList()) {
      List<OrderFullDiscountElementRuleTO> copiedElementRuleList = new ArrayList<OrderFullDiscountElementRuleTO>(other.elementRuleList.size());
      for (OrderFullDiscountElementRuleTO other_element : other.elementRuleList) {
        // Each element is rebuilt with its own copy constructor, so the new list holds new element
        // objects rather than other's instances.
        copiedElementRuleList.add(new OrderFullDiscountElementRuleTO(other_element));
      }
      this.elementRuleList = copiedElementRuleList;
    }
    if (other.isSetExcludeSkuIdList()) {
      // A new ArrayList of the same Longs. Long values are immutable, so sharing the boxed values
      // does not couple the two instances.
      List<Long> copiedExcludeSkuIdList = new ArrayList<Long>(other.excludeSkuIdList);
      this.excludeSkuIdList = copiedExcludeSkuIdList;
    }
    if (other.isSetExcludeComboIdList()) {
      List<Long> copiedExcludeComboIdList = new ArrayList<Long>(other.excludeComboIdList);
      this.excludeComboIdList = copiedExcludeComboIdList;
    }
    if (other.isSetGoodsLimit()) {
      // The nested limit is rebuilt through its copy constructor rather than sharing other's
      // instance.
      this.goodsLimit = new CampaignGoodsLimitTO(other.goodsLimit);
    }
  }

  @Override
  public OrderFullDiscountRuleTO deepCopy() {
    // Delegates to the copy constructor, so every field set on this instance is copied as
    // described there.
    return new OrderFullDiscountRuleTO(this);
  }

  @Override
  public void clear() {
    // Nulling a field is the same as unsetting it, so after clear every isSet method returns false
    // and validate would throw.
    this.elementRuleList = null;
    this.excludeSkuIdList = null;
    this.excludeComboIdList = null;
    this.goodsLimit = null;
  }

  public int getElementRuleListSize() {
    // Returns 0 for both an unset list and an empty one. Use isSetElementRuleList to tell those
    // cases apart.
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public java.util.Iterator<OrderFullDiscountElementRuleTO> getElementRuleListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // looping.
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(OrderFullDiscountElementRuleTO elem) {
    // Creates the list on first use, so adding an element also makes the field set.
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<OrderFullDiscountElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  public List<OrderFullDiscountElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  public OrderFullDiscountRuleTO setElementRuleList(List<OrderFullDiscountElementRuleTO> elementRuleList) {
    // Stores the caller's list reference without copying it, so later changes the caller makes to
    // that list show up here. Returns this so setters can be chained.
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    return this.elementRuleList != null;
  }

  /**
   * Passing true does nothing because presence is just non-null; only false has an effect, and it
   * clears the field.
   */
  public void setElementRuleListIsSet(boolean value) {
    if (!value) {
      this.elementRuleList = null;
    }
  }

  public int getExcludeSkuIdListSize() {
    return (this.excludeSkuIdList == null) ? 0 : this.excludeSkuIdList.size();
  }

  public java.util.Iterator<Long> getExcludeSkuIdListIterator() {
    return (this.excludeSkuIdList == null) ? null : this.excludeSkuIdList.iterator();
  }

  /**
   * The long is autoboxed on add. The list is created on first use, as with the element rule list.
   */
  public void addToExcludeSkuIdList(long elem) {
    if (this.excludeSkuIdList == null) {
      this.excludeSkuIdList = new ArrayList<Long>();
    }
    this.excludeSkuIdList.add(elem);
  }

  public List<Long> getExcludeSkuIdList() {
    return this.excludeSkuIdList;
  }

  public OrderFullDiscountRuleTO setExcludeSkuIdList(List<Long> excludeSkuIdList) {
    this.excludeSkuIdList = excludeSkuIdList;
    return this;
  }

  public void unsetExcludeSkuIdList() {
    this.excludeSkuIdList = null;
  }

  /** Returns true if field excludeSkuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeSkuIdList() {
    return this.excludeSkuIdList != null;
  }

  public void setExcludeSkuIdListIsSet(boolean value) {
    if (!value) {
      this.excludeSkuIdList = null;
    }
  }

  public int getExcludeComboIdListSize() {
    return (this.excludeComboIdList == null) ? 0 : this.excludeComboIdList.size();
  }

  public java.util.Iterator<Long> getExcludeComboIdListIterator() {
    return (this.excludeComboIdList == null) ? null : this.excludeComboIdList.iterator();
  }

  /**
   * Same lazy creation as the SKU list: the first add makes this field set.
   */
  public void addToExcludeComboIdList(long elem) {
    if (this.excludeComboIdList == null) {
      this.excludeComboIdList = new ArrayList<Long>();
    }
    this.excludeComboIdList.add(elem);
  }

  public List<Long> getExcludeComboIdList() {
    return this.excludeComboIdList;
  }

  public OrderFullDiscountRuleTO setExcludeComboIdList(List<Long> excludeComboIdList) {
    this.excludeComboIdList = excludeComboIdList;
    return this;
  }

  public void unsetExcludeComboIdList() {
    this.excludeComboIdList = null;
  }

  /** Returns true if field excludeComboIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeComboIdList() {
    return this.excludeComboIdList != null;
  }

  public void setExcludeComboIdListIsSet(boolean value) {
    if (!value) {
      this.excludeComboIdList = null;
    }
  }

  public CampaignGoodsLimitTO getGoodsLimit() {
    return this.goodsLimit;
  }

  /**
   * Stores the reference as given. Passing null leaves the field unset, the same as
   * unsetGoodsLimit.
   */
  public OrderFullDiscountRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
    this.goodsLimit = goodsLimit;
    return this;
  }

  public void unsetGoodsLimit() {
    this.goodsLimit = null;
  }

  /** Returns true if field goodsLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsLimit() {
    return this.goodsLimit != null;
  }

  public void setGoodsLimitIsSet(boolean value) {
    if (!value) {
      this.goodsLimit = null;
    }
  }

  /**
   * Generic setter used through the _Fields enum. A null value unsets the field; otherwise the
   * value is cast to the field's type. A value of the wrong class fails with ClassCastException on
   * the goods limit, while the list casts do not check element types.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<OrderFullDiscountElementRuleTO>)value);
      }
      break;

    case EXCLUDE_SKU_ID_LIST:
      if (value == null) {
        unsetExcludeSkuIdList();
      } else {
        setExcludeSkuIdList((List<Long>)value);
      }
      break;

    case EXCLUDE_COMBO_ID_LIST:
      if (value == null) {
        unsetExcludeComboIdList();
      } else {
        setExcludeComboIdList((List<Long>)value);
      }
      break;

    case GOODS_LIMIT:
      if (value == null) {
        unsetGoodsLimit();
      } else {
        setGoodsLimit((CampaignGoodsLimitTO)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field reference, which is null when the field is unset.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    case EXCLUDE_SKU_ID_LIST:
      return getExcludeSkuIdList();

    case EXCLUDE_COMBO_ID_LIST:
      return getExcludeComboIdList();

    case GOODS_LIMIT:
      return getGoodsLimit();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    case EXCLUDE_SKU_ID_LIST:
      return isSetExcludeSkuIdList();
    case EXCLUDE_COMBO_ID_LIST:
      return isSetExcludeComboIdList();
    case GOODS_LIMIT:
      return isSetGoodsLimit();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not an OrderFullDiscountRuleTO is unequal. Matching instances go to the
    // typed overload below.
    if (that instanceof OrderFullDiscountRuleTO)
      return this.equals((OrderFullDiscountRuleTO)that);
    return false;
  }

  public boolean equals(OrderFullDiscountRuleTO that) {
    if (that == null)
      return false;

    // Two unset fields count as equal, and one set with one unset makes the structs unequal. Only
    // when both are set are the values compared.
    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      // List.equals compares sizes and then elements in order, using the element type's equals, so
      // the same rules in a different order are unequal.
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    boolean this_present_excludeSkuIdList = true && this.isSetExcludeSkuIdList();
    boolean that_present_excludeSkuIdList = true && that.isSetExcludeSkuIdList();
    if (this_present_excludeSkuIdList || that_present_excludeSkuIdList) {
      if (!(this_present_excludeSkuIdList && that_present_excludeSkuIdList))
        return false;
      // The exclusion lists are compared in order, so [1, 2] and [2, 1] are unequal even though
      // they hold the same ids.
      if (!this.excludeSkuIdList.equals(that.excludeSkuIdList))
        return false;
    }

    boolean this_present_excludeComboIdList = true && this.isSetExcludeComboIdList();
    boolean that_present_excludeComboIdList = true && that.isSetExcludeComboIdList();
    if (this_present_excludeComboIdList || that_present_excludeComboIdList) {
      if (!(this_present_excludeComboIdList && that_present_excludeComboIdList))
        return false;
      if (!this.excludeComboIdList.equals(that.excludeComboIdList))
        return false;
    }

    boolean this_present_goodsLimit = true && this.isSetGoodsLimit();
    boolean that_present_goodsLimit = true && that.isSetGoodsLimit();
    if (this_present_goodsLimit || that_present_goodsLimit) {
      if (!(this_present_goodsLimit && that_present_goodsLimit))
        return false;
      if (!this.goodsLimit.equals(that.goodsLimit))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OrderFullDiscountRuleTO other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Booleans order false before true, so an instance with this field unset sorts before one with
    // it set. Fields are compared in id order, and the first difference decides the result.
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      // TBaseHelper compares lists by size first and then element by element, so [5] sorts before
      // [1, 2] because the shorter list comes first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcludeSkuIdList()).compareTo(other.isSetExcludeSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcludeSkuIdList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.excludeSkuIdList, other.excludeSkuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcludeComboIdList()).compareTo(other.isSetExcludeComboIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcludeComboIdList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.excludeComboIdList, other.excludeComboIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsLimit()).compareTo(other.isSetGoodsLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsLimit()) {
      // The nested limits are compared through TBaseHelper, which relies on that struct's own
      // compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id instead of throwing, since this uses findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol names its scheme class, and the matching factory makes a codec that fills this
    // instance in place. A protocol whose scheme class is not in the map would give a null lookup
    // here.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The required list is printed even when null, and the optional fields are printed only when
    // set. For example, a rule with an empty list and only a goods limit prints as
    // OrderFullDiscountRuleTO(elementRuleList:[], goodsLimit:...).
    StringBuilder sb = new StringBuilder("OrderFullDiscountRuleTO(");
    boolean first = true;

    sb.append("elementRuleList:");
    if (this.elementRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.elementRuleList);
    }
    // Set unconditionally because the required field is always printed, so every later field is
    // preceded by a comma.
    first = false;
    if (isSetExcludeSkuIdList()) {
      if (!first) sb.append(", ");
      sb.append("excludeSkuIdList:");
      if (this.excludeSkuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.excludeSkuIdList);
      }
      first = false;
    }
    if (isSetExcludeComboIdList()) {
      if (!first) sb.append(", ");
      sb.append("excludeComboIdList:");
      if (this.excludeComboIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.excludeComboIdList);
      }
      first = false;
    }
    if (isSetGoodsLimit()) {
      if (!first) sb.append(", ");
      sb.append("goodsLimit:");
      if (this.goodsLimit == null) {
        sb.append("null");
      } else {
        sb.append(this.goodsLimit);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The only check is for the required list. An empty list passes, and the optional fields are
   * never checked.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (elementRuleList == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'elementRuleList' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding through the object stream, so both ends
   * must use this same format. A TException is rethrown as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the fields are filled by reading the compact encoding from the stream.
   * A TException, including a failed validate, surfaces as an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new codec instance on each getScheme call, so the codecs keep no state between
   * calls.
   */
  private static class OrderFullDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderFullDiscountRuleTOStandardScheme getScheme() {
      return new OrderFullDiscountRuleTOStandardScheme();
    }
  }

  private static class OrderFullDiscountRuleTOStandardScheme extends StandardScheme<OrderFullDiscountRuleTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderFullDiscountRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ELEMENT_RULE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Presized to the count declared on the wire. Each element then reads itself from
                // the same protocol.
                struct.elementRuleList = new ArrayList<OrderFullDiscountElementRuleTO>(list.size);
                OrderFullDiscountElementRuleTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderFullDiscountElementRuleTO();
                  elem.read(iprot);
                  struct.elementRuleList.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect here because the list was just assigned. Presence is just non-null.
              struct.setElementRuleListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EXCLUDE_SKU_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                long elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // Each excluded id is read as a 64-bit integer, matching the I64 element type
                  // declared in the metadata.
                  elem = iprot.readI64();
                  struct.excludeSkuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExcludeSkuIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXCLUDE_COMBO_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.excludeComboIdList = new ArrayList<Long>(list.size);
                long elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.excludeComboIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setExcludeComboIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GOODS_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.goodsLimit = new CampaignGoodsLimitTO();
              struct.goodsLimit.read(iprot);
              struct.setGoodsLimitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // An unknown field id is skipped by its declared type, so the reader stays aligned
            // with the next field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been read, so input that lacked field 1 is fully consumed
      // and then rejected with a TProtocolException.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderFullDiscountRuleTO struct) throws org.apache.thrift.TException {
      // Checks before anything is written, so a missing required list throws without emitting a
      // partial struct header.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null field is simply left out. Together with validate above, the element list is written
      // whenever this point is reached.
      if (struct.elementRuleList != null) {
        oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.elementRuleList.size()));
          for (OrderFullDiscountElementRuleTO elem : struct.elementRuleList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.excludeSkuIdList != null) {
        // isSet here is the same non-null test as the enclosing check, so an empty list is still
        // written with a count of 0.
        if (struct.isSetExcludeSkuIdList()) {
          oprot.writeFieldBegin(EXCLUDE_SKU_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.excludeSkuIdList.size()));
            for (long id : struct.excludeSkuIdList)
            {
              oprot.writeI64(id);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.excludeComboIdList != null) {
        if (struct.isSetExcludeComboIdList()) {
          oprot.writeFieldBegin(EXCLUDE_COMBO_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.excludeComboIdList.size()));
            for (long id : struct.excludeComboIdList)
            {
              oprot.writeI64(id);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.goodsLimit != null) {
        if (struct.isSetGoodsLimit()) {
          oprot.writeFieldBegin(GOODS_LIMIT_FIELD_DESC);
          struct.goodsLimit.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderFullDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderFullDiscountRuleTOTupleScheme getScheme() {
      return new OrderFullDiscountRuleTOTupleScheme();
    }
  }

  private static class OrderFullDiscountRuleTOTupleScheme extends TupleScheme<OrderFullDiscountRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderFullDiscountRuleTO struct) throws org.apache.thrift.TException {
      // This cast assumes the tuple codec is reached only through a TTupleProtocol, which is how
      // the schemes map lookup selects it.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The required list is written as a bare i32 count with no field header or presence bit,
        // and the reader must expect it first.
        oprot.writeI32(struct.elementRuleList.size());
        for (OrderFullDiscountElementRuleTO elem : struct.elementRuleList)
        {
          elem.write(oprot);
        }
      }
      // Bits 0, 1 and 2 stand for the SKU list, the combo list and the goods limit, in id order.
      // For example, with only the goods limit set the mask is {2}, and the reader then reads only
      // that struct.
      BitSet optionals = new BitSet();
      if (struct.isSetExcludeSkuIdList()) {
        optionals.set(0);
      }
      if (struct.isSetExcludeComboIdList()) {
        optionals.set(1);
      }
      if (struct.isSetGoodsLimit()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // The optional values follow the mask in the same bit order, and read consumes them in that
      // same order. Reordering either side would misalign the stream.
      if (struct.isSetExcludeSkuIdList()) {
        {
          oprot.writeI32(struct.excludeSkuIdList.size());
          for (long id : struct.excludeSkuIdList)
          {
            oprot.writeI64(id);
          }
        }
      }
      if (struct.isSetExcludeComboIdList()) {
        {
          oprot.writeI32(struct.excludeComboIdList.size());
          for (long id : struct.excludeComboIdList)
          {
            oprot.writeI64(id);
          }
        }
      }
      if (struct.isSetGoodsLimit()) {
        struct.goodsLimit.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderFullDiscountRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Only a bare count is on the wire, so the element type is supplied locally, and the TList
        // is used just to carry the size.
        org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.elementRuleList = new ArrayList<OrderFullDiscountElementRuleTO>(list.size);
        OrderFullDiscountElementRuleTO elem;
        for (int i = 0; i < list.size; ++i)
        {
          elem = new OrderFullDiscountElementRuleTO();
          elem.read(iprot);
          struct.elementRuleList.add(elem);
        }
      }
      // The required list is always rebuilt by this read, even when the count is 0, so this call
      // has no further effect.
      struct.setElementRuleListIsSet(true);
      // Reads the three presence bits written by write. Each set bit means that optional field's
      // data follows, in bit order.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // Same layout as write: an i32 count followed by that many 64-bit ids.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.excludeSkuIdList = new ArrayList<Long>(list.size);
          long elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI64();
            struct.excludeSkuIdList.add(elem);
          }
        }
        struct.setExcludeSkuIdListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.excludeComboIdList = new ArrayList<Long>(list.size);
          long elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI64();
            struct.excludeComboIdList.add(elem);
          }
        }
        struct.setExcludeComboIdListIsSet(true);
      }
      // Bit 2 marks the goods limit. When set, it is read last, after any exclusion lists present.
      if (incoming.get(2)) {
        struct.goodsLimit = new CampaignGoodsLimitTO();
        struct.goodsLimit.read(iprot);
        struct.setGoodsLimitIsSet(true);
      }
    }
  }

}
