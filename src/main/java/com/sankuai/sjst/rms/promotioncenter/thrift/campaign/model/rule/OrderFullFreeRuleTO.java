/*
 * Carries one order full-gift rule across a Thrift boundary: a repeatable flag, a list of element
 * rules, lists of excluded SKU ids and combo ids, and a goods limit. Presence works two ways. The
 * primitive repeatable flag is tracked by bit 0 of __isset_bit_vector, while every reference field
 * counts as present exactly when it is non-null. read and write look up a scheme in the static
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields with ids
 * 1–5, and the tuple scheme writes a 5-bit presence mask followed by the present values in id
 * order. Java serialization goes through the compact protocol.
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
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单满赠规则主体
 */
public class OrderFullFreeRuleTO implements org.apache.thrift.TBase<OrderFullFreeRuleTO, OrderFullFreeRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme; only the name it carries
   * is written by name-aware protocols.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderFullFreeRuleTO");

  /**
   * Each descriptor pairs a field name with its wire type and id; ids 1–5 must stay in step with
   * findByThriftId and the case labels of both read paths, or the field is skipped on read.
   */
  private static final org.apache.thrift.protocol.TField REPEATABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("repeatable", (byte) 2, (short)1);
  private static final org.apache.thrift.protocol.TField ELEMENT_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("elementRuleList", (byte) 15, (short)2);
  private static final org.apache.thrift.protocol.TField EXCLUDE_SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeSkuIdList", (byte) 15, (short)3);
  private static final org.apache.thrift.protocol.TField EXCLUDE_COMBO_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeComboIdList", (byte) 15, (short)4);
  /**
   * goodsLimit travels as a nested struct, so its wire type matches the type-12 check the standard
   * read makes before calling CampaignGoodsLimitTO.read.
   */
  private static final org.apache.thrift.protocol.TField GOODS_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsLimit", (byte) 12, (short)5);

  /**
   * Keyed by scheme class; read and write call getScheme() on the protocol and use the result as
   * the key, so only protocols reporting StandardScheme or TupleScheme find a factory here.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderFullFreeRuleTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderFullFreeRuleTOTupleSchemeFactory());
  }

  /**
   * 满赠是否可重复
   */
  public boolean repeatable; // optional
  /**
   * 满赠元素列表
   */
  public List<OrderFullPresentElementRuleTO> elementRuleList; // optional
  /**
   * 排除的的商品ID组
   */
  public List<Long> excludeSkuIdList; // optional
  /**
   * 排除的的套餐ID组
   */
  public List<Long> excludeComboIdList; // optional
  /**
   * 商品限量
   */
  public CampaignGoodsLimitTO goodsLimit; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 满赠是否可重复
     */
    REPEATABLE((short)1, "repeatable"),
    /**
     * 满赠元素列表
     */
    ELEMENT_RULE_LIST((short)2, "elementRuleList"),
    /**
     * 排除的的商品ID组
     */
    EXCLUDE_SKU_ID_LIST((short)3, "excludeSkuIdList"),
    /**
     * 排除的的套餐ID组
     */
    EXCLUDE_COMBO_ID_LIST((short)4, "excludeComboIdList"),
    /**
     * 商品限量
     */
    GOODS_LIMIT((short)5, "goodsLimit");

    /**
     * Filled once from every constant by wire name, so findByName is an exact, case-sensitive
     * lookup that returns null for any name outside the five listed.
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
      // Maps a wire id to its constant; any id other than 1–5 returns null, which fieldForId
      // passes straight through to the caller.
      switch(fieldId) {
        case 1: // REPEATABLE
          return REPEATABLE;
        case 2: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        case 3: // EXCLUDE_SKU_ID_LIST
          return EXCLUDE_SKU_ID_LIST;
        case 4: // EXCLUDE_COMBO_ID_LIST
          return EXCLUDE_COMBO_ID_LIST;
        case 5: // GOODS_LIMIT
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
      // Same lookup but fails loudly, e.g. findByThriftIdOrThrow(6) throws
      // IllegalArgumentException with the message "Field 6 doesn't exist!".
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
  private static final int __REPEATABLE_ISSET_ID = 0;
  /**
   * Only repeatable needs a presence bit because a primitive boolean cannot be null; bit 0 is
   * __REPEATABLE_ISSET_ID, and readObject rebuilds this set before reading.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.REPEATABLE,_Fields.ELEMENT_RULE_LIST,_Fields.EXCLUDE_SKU_ID_LIST,_Fields.EXCLUDE_COMBO_ID_LIST,_Fields.GOODS_LIMIT};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields; each entry records the wire name, requirement kind 2 (Thrift's
    // optional marker) and the value type, with list entries also naming their element type.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.REPEATABLE, new org.apache.thrift.meta_data.FieldMetaData("repeatable", (byte) 2, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new org.apache.thrift.meta_data.FieldMetaData("elementRuleList", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, OrderFullPresentElementRuleTO.class))));
    tmpMap.put(_Fields.EXCLUDE_SKU_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("excludeSkuIdList", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.EXCLUDE_COMBO_ID_LIST, new org.apache.thrift.meta_data.FieldMetaData("excludeComboIdList", (byte) 2, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.GOODS_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("goodsLimit", (byte) 2, 
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, CampaignGoodsLimitTO.class)));
    // The map is frozen and then registered with FieldMetaData under this class, so Thrift's
    // metadata lookups can find it by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderFullFreeRuleTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: repeatable is false with its bit clear, and all four references are
   * null.
   */
  public OrderFullFreeRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderFullFreeRuleTO(OrderFullFreeRuleTO other) {
    // Copying the presence bits first makes isSetRepeatable on the copy match the source even when
    // the source's flag was set to false.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.repeatable = other.repeatable;
    // Only set fields are copied; each list is rebuilt as a new ArrayList, so later adds on either
    // object do not affect the other.
    if (other.isSetElementRuleList()) {
      List<OrderFullPresentElementRuleTO> __this__elementRuleList = new ArrayList<OrderFullPresentElementRuleTO>();
      for (OrderFullPresentElementRuleTO other_element : other.elementRuleList) {
        // Element rules are copied through their own copy constructor, so nested objects are not
        // shared; the Long ids below are shared but immutable.
        __this__elementRuleList.add(new OrderFullPresentElementRuleTO(other_element));
      }
      this.elementRuleList = __this__elementRuleList;
    }
    if (other.isSetExcludeSkuIdList()) {
      List<Long> __this__excludeSkuIdList = new ArrayList<Long>();
      for (Long other_element : other.excludeSkuIdList) {
        __this__excludeSkuIdList.add(other_element);
      }
      this.excludeSkuIdList = __this__excludeSkuIdList;
    }
    if (other.isSetExcludeComboIdList()) {
      List<Long> __this__excludeComboIdList = new ArrayList<Long>();
      for (Long other_element : other.excludeComboIdList) {
        __this__excludeComboIdList.add(other_element);
      }
      this.excludeComboIdList = __this__excludeComboIdList;
    }
    if (other.isSetGoodsLimit()) {
      // goodsLimit is duplicated through CampaignGoodsLimitTO's copy constructor rather than
      // shared.
      this.goodsLimit = new CampaignGoodsLimitTO(other.goodsLimit);
    }
  }

  public OrderFullFreeRuleTO deepCopy() {
    // Returns a fully independent copy by delegating to the copy constructor.
    return new OrderFullFreeRuleTO(this);
  }

  @Override
  public void clear() {
    // Clears both the presence bit and the value, so after clear() a stale repeatable cannot leak
    // through isRepeatable or getFieldValue.
    setRepeatableIsSet(false);
    this.repeatable = false;
    this.elementRuleList = null;
    this.excludeSkuIdList = null;
    this.excludeComboIdList = null;
    this.goodsLimit = null;
  }

  /**
   * 满赠是否可重复
   */
  public boolean isRepeatable() {
    return this.repeatable;
  }

  /**
   * 满赠是否可重复
   */
  public OrderFullFreeRuleTO setRepeatable(boolean repeatable) {
    // Always marks the field set, so setRepeatable(false) on a fresh object makes isSetRepeatable
    // true and the false value is written on serialization.
    this.repeatable = repeatable;
    setRepeatableIsSet(true);
    return this;
  }

  public void unsetRepeatable() {
    // Clears only the presence bit; the old value stays in the field and isRepeatable still
    // returns it, but equals, compareTo, toString and both writers ignore it.
    __isset_bit_vector.clear(__REPEATABLE_ISSET_ID);
  }

  /** Returns true if field repeatable is set (has been assigned a value) and false otherwise */
  public boolean isSetRepeatable() {
    return __isset_bit_vector.get(__REPEATABLE_ISSET_ID);
  }

  public void setRepeatableIsSet(boolean value) {
    __isset_bit_vector.set(__REPEATABLE_ISSET_ID, value);
  }

  public int getElementRuleListSize() {
    // Null-safe: an unset list reports size 0, the same as a set but empty list.
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public java.util.Iterator<OrderFullPresentElementRuleTO> getElementRuleListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(OrderFullPresentElementRuleTO elem) {
    // Creates the list lazily on first add, so a single addToElementRuleList on a fresh object
    // makes the field set with size 1.
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<OrderFullPresentElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  /**
   * 满赠元素列表
   */
  public List<OrderFullPresentElementRuleTO> getElementRuleList() {
    // Returns the stored list itself, so changes made through it change this struct directly.
    return this.elementRuleList;
  }

  /**
   * 满赠元素列表
   */
  public OrderFullFreeRuleTO setElementRuleList(List<OrderFullPresentElementRuleTO> elementRuleList) {
    // Stores the reference as given; passing null leaves the field unset.
    this.elementRuleList = elementRuleList;
    return this;
  }

  public void unsetElementRuleList() {
    this.elementRuleList = null;
  }

  /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetElementRuleList() {
    // Presence means non-null, so an empty list counts as set and is written as a zero-length
    // list.
    return this.elementRuleList != null;
  }

  public void setElementRuleListIsSet(boolean value) {
    // Passing true does nothing because no list is created here; only false has an effect,
    // clearing the field. The read paths call this with true after assigning the list.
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

  public void addToExcludeSkuIdList(long elem) {
    if (this.excludeSkuIdList == null) {
      this.excludeSkuIdList = new ArrayList<Long>();
    }
    // The long is boxed into the list; the list is created first if the field was unset.
    this.excludeSkuIdList.add(elem);
  }

  /**
   * 排除的的商品ID组
   */
  public List<Long> getExcludeSkuIdList() {
    // Live reference, not a copy; null when unset.
    return this.excludeSkuIdList;
  }

  /**
   * 排除的的商品ID组
   */
  public OrderFullFreeRuleTO setExcludeSkuIdList(List<Long> excludeSkuIdList) {
    // Reference stored as passed; null unsets the field.
    this.excludeSkuIdList = excludeSkuIdList;
    return this;
  }

  public void unsetExcludeSkuIdList() {
    this.excludeSkuIdList = null;
  }

  /** Returns true if field excludeSkuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeSkuIdList() {
    // Set exactly when non-null, whether or not the list has elements.
    return this.excludeSkuIdList != null;
  }

  public void setExcludeSkuIdListIsSet(boolean value) {
    // As with the element list, true is a no-op and false drops the list.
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

  public void addToExcludeComboIdList(long elem) {
    if (this.excludeComboIdList == null) {
      this.excludeComboIdList = new ArrayList<Long>();
    }
    // Boxed and appended after lazy creation, mirroring addToExcludeSkuIdList.
    this.excludeComboIdList.add(elem);
  }

  /**
   * 排除的的套餐ID组
   */
  public List<Long> getExcludeComboIdList() {
    // Live list or null, like the other list getters.
    return this.excludeComboIdList;
  }

  /**
   * 排除的的套餐ID组
   */
  public OrderFullFreeRuleTO setExcludeComboIdList(List<Long> excludeComboIdList) {
    // Stored as given; null unsets.
    this.excludeComboIdList = excludeComboIdList;
    return this;
  }

  public void unsetExcludeComboIdList() {
    this.excludeComboIdList = null;
  }

  /** Returns true if field excludeComboIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetExcludeComboIdList() {
    // Non-null means set, including an empty list.
    return this.excludeComboIdList != null;
  }

  public void setExcludeComboIdListIsSet(boolean value) {
    if (!value) {
      this.excludeComboIdList = null;
    }
  }

  /**
   * 商品限量
   */
  public CampaignGoodsLimitTO getGoodsLimit() {
    // Returns the nested object itself, or null when unset.
    return this.goodsLimit;
  }

  /**
   * 商品限量
   */
  public OrderFullFreeRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
    // Stored by reference; null unsets.
    this.goodsLimit = goodsLimit;
    return this;
  }

  public void unsetGoodsLimit() {
    this.goodsLimit = null;
  }

  /** Returns true if field goodsLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsLimit() {
    // Presence is non-null, with no separate bit.
    return this.goodsLimit != null;
  }

  public void setGoodsLimitIsSet(boolean value) {
    if (!value) {
      this.goodsLimit = null;
    }
  }

  /**
   * Generic setter keyed by field: a null value unsets the field, and anything else is cast to the
   * field's type. The list casts are unchecked, so a list of the wrong element type is only
   * noticed when its elements are used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REPEATABLE:
      if (value == null) {
        unsetRepeatable();
      } else {
        // Unboxes the Boolean; setRepeatable then marks the bit set.
        setRepeatable((Boolean)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<OrderFullPresentElementRuleTO>)value);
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
   * Boxes repeatable even when unset, returning false or a stale value, so use isSet to tell
   * presence apart; the reference fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REPEATABLE:
      return Boolean.valueOf(isRepeatable());

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    case EXCLUDE_SKU_ID_LIST:
      return getExcludeSkuIdList();

    case EXCLUDE_COMBO_ID_LIST:
      return getExcludeComboIdList();

    case GOODS_LIMIT:
      return getGoodsLimit();

    }
    // A null field makes the switch throw NullPointerException before this line is reached.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException rather than the NullPointerException
    // getFieldValue would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REPEATABLE:
      return isSetRepeatable();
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
    // Anything that is not an OrderFullFreeRuleTO is unequal; matches go to the typed overload.
    if (that instanceof OrderFullFreeRuleTO)
      return this.equals((OrderFullFreeRuleTO)that);
    return false;
  }

  public boolean equals(OrderFullFreeRuleTO that) {
    if (that == null)
      return false;

    // For each field: if neither side has it, the field is skipped; if only one does, the result
    // is false; otherwise the values must match. So two objects with repeatable unset but
    // different stale values are equal.
    boolean this_present_repeatable = true && this.isSetRepeatable();
    boolean that_present_repeatable = true && that.isSetRepeatable();
    if (this_present_repeatable || that_present_repeatable) {
      if (!(this_present_repeatable && that_present_repeatable))
        return false;
      if (this.repeatable != that.repeatable)
        return false;
    }

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      // List.equals is element-wise and order-sensitive, so [1, 2] and [2, 1] are unequal, and
      // element rules are compared with their own equals.
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    boolean this_present_excludeSkuIdList = true && this.isSetExcludeSkuIdList();
    boolean that_present_excludeSkuIdList = true && that.isSetExcludeSkuIdList();
    if (this_present_excludeSkuIdList || that_present_excludeSkuIdList) {
      if (!(this_present_excludeSkuIdList && that_present_excludeSkuIdList))
        return false;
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
      // The nested limit is compared with CampaignGoodsLimitTO's own equals.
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
  public int compareTo(OrderFullFreeRuleTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. Presence is compared first, and an unset field sorts before
    // a set one: if a lacks repeatable and b has it set to false,
    // Boolean.valueOf(false).compareTo(true) gives -1, so a sorts first.
    lastComparison = Boolean.valueOf(isSetRepeatable()).compareTo(other.isSetRepeatable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepeatable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repeatable, other.repeatable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      // TBaseHelper compares lists by size first and then element by element, so a shorter list
      // sorts first regardless of its contents.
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
      // The last tie-breaker; if every field matches in presence and value, the result is 0.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for unknown ids rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Each call gets a fresh scheme object from the factory, so no read state is kept between
    // calls.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing uses the same scheme lookup, so a struct read with one protocol can be written with
    // another.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields appear, joined by ", " through the first flag. For example, repeatable true
    // plus excludeSkuIdList [1, 2] prints OrderFullFreeRuleTO(repeatable:true,
    // excludeSkuIdList:[1, 2]).
    StringBuilder sb = new StringBuilder("OrderFullFreeRuleTO(");
    boolean first = true;

    if (isSetRepeatable()) {
      sb.append("repeatable:");
      sb.append(this.repeatable);
      first = false;
    }
    if (isSetElementRuleList()) {
      if (!first) sb.append(", ");
      sb.append("elementRuleList:");
      if (this.elementRuleList == null) {
        sb.append("null");
      } else {
        sb.append(this.elementRuleList);
      }
      first = false;
    }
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
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no body, so no field is required; the standard scheme still calls it after reading and
   * before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in the compact protocol over the object stream, and
      // any TException is rethrown as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Must use the same protocol as writeObject or the bytes will not parse.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on every call.
   */
  private static class OrderFullFreeRuleTOStandardSchemeFactory implements SchemeFactory {
    public OrderFullFreeRuleTOStandardScheme getScheme() {
      return new OrderFullFreeRuleTOStandardScheme();
    }
  }

  private static class OrderFullFreeRuleTOStandardScheme extends StandardScheme<OrderFullFreeRuleTO> {

    /**
     * Reads field headers until the stop type 0. An unknown id, or a known id with an unexpected
     * wire type, is skipped rather than failing. Fields absent from the input keep whatever values
     * the struct already had, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderFullFreeRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // REPEATABLE
            if (schemeField.type == 2) {
              struct.repeatable = iprot.readBool();
              struct.setRepeatableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ELEMENT_RULE_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Pre-sized to the declared count; each element is created fresh and reads itself
                // from the same protocol.
                struct.elementRuleList = new ArrayList<OrderFullPresentElementRuleTO>(list.size);
                OrderFullPresentElementRuleTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderFullPresentElementRuleTO();
                  elem.read(iprot);
                  struct.elementRuleList.add(elem);
                }
                iprot.readListEnd();
              }
              // The list was just assigned, so this true call leaves it in place.
              struct.setElementRuleListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXCLUDE_SKU_ID_LIST
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                long elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // Each id is read as a 64-bit integer and autoboxed into the list.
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
          case 4: // EXCLUDE_COMBO_ID_LIST
            if (schemeField.type == 15) {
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
          case 5: // GOODS_LIMIT
            if (schemeField.type == 12) {
              // A new limit object is always created before reading, so any previous goodsLimit is
              // replaced.
              struct.goodsLimit = new CampaignGoodsLimitTO();
              struct.goodsLimit.read(iprot);
              struct.setGoodsLimitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderFullFreeRuleTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set fields are written, so unset fields cost no bytes and read back as absent.
      if (struct.isSetRepeatable()) {
        oprot.writeFieldBegin(REPEATABLE_FIELD_DESC);
        oprot.writeBool(struct.repeatable);
        oprot.writeFieldEnd();
      }
      // For the reference fields the null check and the isSet check test the same condition.
      if (struct.elementRuleList != null) {
        if (struct.isSetElementRuleList()) {
          oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
          {
            // The list header carries the element wire type and size, and then each element rule
            // writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.elementRuleList.size()));
            for (OrderFullPresentElementRuleTO elem : struct.elementRuleList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.excludeSkuIdList != null) {
        if (struct.isSetExcludeSkuIdList()) {
          oprot.writeFieldBegin(EXCLUDE_SKU_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 10, struct.excludeSkuIdList.size()));
            // Unboxing each Long means a null id in the list throws NullPointerException partway
            // through the write.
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
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 10, struct.excludeComboIdList.size()));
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
      // Writes the stop marker that ends the read loop's type-0 check.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderFullFreeRuleTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme on every call.
     */
    public OrderFullFreeRuleTOTupleScheme getScheme() {
      return new OrderFullFreeRuleTOTupleScheme();
    }
  }

  /**
   * Writes no field headers or types, so reader and writer must agree exactly on field order and
   * count.
   */
  private static class OrderFullFreeRuleTOTupleScheme extends TupleScheme<OrderFullFreeRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderFullFreeRuleTO struct) throws org.apache.thrift.TException {
      // The cast means this scheme works only with TTupleProtocol, whose scheme class is what
      // selects it.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1: with repeatable and goodsLimit set, bits 0 and 4 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetRepeatable()) {
        optionals.set(0);
      }
      if (struct.isSetElementRuleList()) {
        optionals.set(1);
      }
      if (struct.isSetExcludeSkuIdList()) {
        optionals.set(2);
      }
      if (struct.isSetExcludeComboIdList()) {
        optionals.set(3);
      }
      if (struct.isSetGoodsLimit()) {
        optionals.set(4);
      }
      // Exactly 5 bits, matching readBitSet(5) on the read side.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetRepeatable()) {
        oprot.writeBool(struct.repeatable);
      }
      if (struct.isSetElementRuleList()) {
        {
          // Only the size is written before the elements; the element type is implied by field
          // position.
          oprot.writeI32(struct.elementRuleList.size());
          for (OrderFullPresentElementRuleTO elem : struct.elementRuleList)
          {
            elem.write(oprot);
          }
        }
      }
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
        // The nested limit writes itself with the same tuple protocol.
        struct.goodsLimit.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderFullFreeRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched on struct.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.repeatable = iprot.readBool();
        struct.setRepeatableIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to hold the size read from the stream; its type byte
          // is not read from the input.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.elementRuleList = new ArrayList<OrderFullPresentElementRuleTO>(list.size);
          OrderFullPresentElementRuleTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderFullPresentElementRuleTO();
            elem.read(iprot);
            struct.elementRuleList.add(elem);
          }
        }
        struct.setElementRuleListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 10, iprot.readI32());
          // Sized from the count read as i32, then filled with that many i64 ids.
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
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 10, iprot.readI32());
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
      if (incoming.get(4)) {
        // A fresh limit object is created and read with the tuple protocol, mirroring the write
        // order.
        struct.goodsLimit = new CampaignGoodsLimitTO();
        struct.goodsLimit.read(iprot);
        struct.setGoodsLimitIsSet(true);
      }
    }
  }

}
