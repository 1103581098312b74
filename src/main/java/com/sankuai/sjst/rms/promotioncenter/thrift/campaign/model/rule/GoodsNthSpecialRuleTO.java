/*
 * Defines a Thrift struct carrying a rule made of a boolean flag, an int threshold count, a long
 * special price, a required list of SKU ids, an optional list of combo ids and an optional int
 * calRule. Presence is tracked two ways: the four primitives use bits in a shared BitSet, while
 * each list counts as set when it is non-null. read and write choose a standard (field-tagged) or
 * tuple (positional) scheme by looking up the protocol's scheme class in a static map. Java
 * serialization routes through the same read and write over a compact protocol. equals, compareTo,
 * toString and the generic field accessors all follow these presence rules.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
public class GoodsNthSpecialRuleTO implements Serializable, Cloneable, TBase<GoodsNthSpecialRuleTO,GoodsNthSpecialRuleTO._Fields> {

  // Struct name passed to writeStructBegin by the standard writer; the tuple writer does not use
  // it.
  private static final TStruct STRUCT_DESC = new TStruct("GoodsNthSpecialRuleTO");

  // Each descriptor pairs a wire field id (third argument) with a type code. The standard reader
  // checks the same code before reading: 2 with readBool, 8 with readI32, 10 with readI64 and 15
  // with readListBegin. Ids 1 to 6 must stay in step with _Fields, findByThriftId and the reader's
  // case labels, or incoming values are skipped as unknown.
  private static final TField SAME_GOODS_DISCOUNT_FIELD_DESC = new TField("sameGoodsDiscount", (byte) 2, (short)1);
  private static final TField THRESHOLD_COUNT_FIELD_DESC = new TField("thresholdCount", (byte) 8, (short)2);
  private static final TField SPECIAL_PRICE_FIELD_DESC = new TField("specialPrice", (byte) 10, (short)3);
  private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte) 15, (short)4);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte) 15, (short)5);
  private static final TField CAL_RULE_FIELD_DESC = new TField("calRule", (byte) 8, (short)6);

  // Keyed by scheme class; read and write fetch the factory with the protocol's getScheme(). A
  // protocol reporting a class not in this map gets null from HashMap.get, and the chained
  // getScheme() call then throws NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsNthSpecialRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsNthSpecialRuleTOTupleSchemeFactory());
  }

  // These fields are public, so direct assignment bypasses the isset bits. For example, assigning
  // calRule = 5 without setCalRuleIsSet(true) leaves it unset, so both writers omit it and equals
  // ignores it.
  public boolean sameGoodsDiscount; // required
  public int thresholdCount; // required
  public long specialPrice; // required
  // Presence of this list is simply non-null; validate rejects null, which makes the standard
  // writer throw before writing anything.
  public List<Long> skuIdList; // required
  public List<Long> comboIdList; // optional
  public int calRule; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
    THRESHOLD_COUNT((short)2, "thresholdCount"),
    SPECIAL_PRICE((short)3, "specialPrice"),
    SKU_ID_LIST((short)4, "skuIdList"),
    COMBO_ID_LIST((short)5, "comboIdList"),
    CAL_RULE((short)6, "calRule");

    /**
     * Filled once in the static block below from every enum constant, so findByName resolves
     * exactly the six wire names and returns null for anything else.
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
      // Plain switch on the wire id; unknown ids yield null rather than throwing, and
      // findByThriftIdOrThrow builds on this.
      switch(fieldId) {
        case 1: // SAME_GOODS_DISCOUNT
          return SAME_GOODS_DISCOUNT;
        case 2: // THRESHOLD_COUNT
          return THRESHOLD_COUNT;
        case 3: // SPECIAL_PRICE
          return SPECIAL_PRICE;
        case 4: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 5: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        case 6: // CAL_RULE
          return CAL_RULE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException naming the bad id,
      // e.g. 7 gives "Field 7 doesn't exist!".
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

    /**
     * Immutable per-constant data set in the constructor below; getThriftFieldId returns the same
     * short used in the field descriptors.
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

  // isset id assignments
  private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
  private static final int __THRESHOLDCOUNT_ISSET_ID = 1;
  private static final int __SPECIALPRICE_ISSET_ID = 2;
  private static final int __CALRULE_ISSET_ID = 3;
  // Holds one bit per primitive field at the indices declared above (0 to 3). The two lists have
  // no bit because their presence is their non-null reference.
  private BitSet __isset_bit_vector = new BitSet(4);
  private _Fields optionals[] = {_Fields.COMBO_ID_LIST,_Fields.CAL_RULE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Second FieldMetaData argument is the requirement level: 1 for the four fields marked
    // required and 2 for the two marked optional. The list entries nest the element type (10, read
    // as i64). The finished map is wrapped unmodifiable and registered by class so generic Thrift
    // code can look it up.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", (byte) 1,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", (byte) 1,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SPECIAL_PRICE, new FieldMetaData("specialPrice", (byte) 1,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte) 1,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.CAL_RULE, new FieldMetaData("calRule", (byte) 2,
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsNthSpecialRuleTO.class, metaDataMap);
  }

  public GoodsNthSpecialRuleTO() {
  }

  // Marks the three primitives as set, but stores skuIdList by reference without copying, so later
  // changes to the caller's list show through. comboIdList stays null and calRule stays unset.
  public GoodsNthSpecialRuleTO(
      boolean sameGoodsDiscount,
      int thresholdCount,
      long specialPrice,
      List<Long> skuIdList)
  {
    this();
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    this.thresholdCount = thresholdCount;
    setThresholdCountIsSet(true);
    this.specialPrice = specialPrice;
    setSpecialPriceIsSet(true);
    this.skuIdList = skuIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsNthSpecialRuleTO(GoodsNthSpecialRuleTO other) {
    // Copies the presence bits wholesale with clear then or, so calRule keeps its set or unset
    // state. The lists are rebuilt into new ArrayLists, so adding to or removing from one object's
    // list leaves the other's unchanged.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.sameGoodsDiscount = other.sameGoodsDiscount;
    this.thresholdCount = other.thresholdCount;
    this.specialPrice = other.specialPrice;
    if (other.isSetSkuIdList()) {
      List<Long> __this__skuIdList = new ArrayList<Long>();
      for (Long other_element : other.skuIdList) {
        __this__skuIdList.add(other_element);
      }
      this.skuIdList = __this__skuIdList;
    }
    if (other.isSetComboIdList()) {
      List<Long> __this__comboIdList = new ArrayList<Long>();
      for (Long other_element : other.comboIdList) {
        __this__comboIdList.add(other_element);
      }
      this.comboIdList = __this__comboIdList;
    }
    this.calRule = other.calRule;
  }

  // Same as the copy constructor; the result shares no list instances with this object.
  public GoodsNthSpecialRuleTO deepCopy() {
    return new GoodsNthSpecialRuleTO(this);
  }

  @Override
  public void clear() {
    setSameGoodsDiscountIsSet(false);
    this.sameGoodsDiscount = false;
    setThresholdCountIsSet(false);
    this.thresholdCount = 0;
    setSpecialPriceIsSet(false);
    this.specialPrice = 0;
    this.skuIdList = null;
    this.comboIdList = null;
    setCalRuleIsSet(false);
    this.calRule = 0;
  }

  public boolean isSameGoodsDiscount() {
    return this.sameGoodsDiscount;
  }

  // Each setter stores the value, marks it set and returns this, so calls can be chained.
  public GoodsNthSpecialRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    return this;
  }

  // Only clears the bit; the stored value survives and isSameGoodsDiscount still returns it. The
  // standard writer still emits this required field, but a standard read of data missing it fails
  // its required check.
  public void unsetSameGoodsDiscount() {
    __isset_bit_vector.clear(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  /** Returns true if field sameGoodsDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetSameGoodsDiscount() {
    return __isset_bit_vector.get(__SAMEGOODSDISCOUNT_ISSET_ID);
  }

  public void setSameGoodsDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__SAMEGOODSDISCOUNT_ISSET_ID, value);
  }

  public int getThresholdCount() {
    return this.thresholdCount;
  }

  public GoodsNthSpecialRuleTO setThresholdCount(int thresholdCount) {
    this.thresholdCount = thresholdCount;
    setThresholdCountIsSet(true);
    return this;
  }

  public void unsetThresholdCount() {
    __isset_bit_vector.clear(__THRESHOLDCOUNT_ISSET_ID);
  }

  /** Returns true if field thresholdCount is set (has been assigned a value) and false otherwise */
  public boolean isSetThresholdCount() {
    return __isset_bit_vector.get(__THRESHOLDCOUNT_ISSET_ID);
  }

  public void setThresholdCountIsSet(boolean value) {
    __isset_bit_vector.set(__THRESHOLDCOUNT_ISSET_ID, value);
  }

  public long getSpecialPrice() {
    return this.specialPrice;
  }

  public GoodsNthSpecialRuleTO setSpecialPrice(long specialPrice) {
    this.specialPrice = specialPrice;
    setSpecialPriceIsSet(true);
    return this;
  }

  public void unsetSpecialPrice() {
    __isset_bit_vector.clear(__SPECIALPRICE_ISSET_ID);
  }

  /** Returns true if field specialPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecialPrice() {
    return __isset_bit_vector.get(__SPECIALPRICE_ISSET_ID);
  }

  public void setSpecialPriceIsSet(boolean value) {
    __isset_bit_vector.set(__SPECIALPRICE_ISSET_ID, value);
  }

  // Returns 0 for both null and empty, so it cannot tell an absent list from an empty one; use
  // isSetSkuIdList for that.
  public int getSkuIdListSize() {
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  // Returns null, not an empty iterator, when the list is absent, so callers must check before
  // looping.
  public Iterator<Long> getSkuIdListIterator() {
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  // Creates the list on first use, which also makes the field count as set.
  public void addToSkuIdList(long elem) {
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    this.skuIdList.add(elem);
  }

  public List<Long> getSkuIdList() {
    return this.skuIdList;
  }

  // Stores the reference as given; passing null unsets the field.
  public GoodsNthSpecialRuleTO setSkuIdList(List<Long> skuIdList) {
    this.skuIdList = skuIdList;
    return this;
  }

  public void unsetSkuIdList() {
    this.skuIdList = null;
  }

  /** Returns true if field skuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuIdList() {
    return this.skuIdList != null;
  }

  // Passing true does nothing, since presence is the non-null reference; only false clears the
  // list.
  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  // Same lazy creation as addToSkuIdList; the first element also makes comboIdList count as set.
  public void addToComboIdList(long elem) {
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  public GoodsNthSpecialRuleTO setComboIdList(List<Long> comboIdList) {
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

  // Same one-sided behaviour as setSkuIdListIsSet: true is a no-op and false nulls the list.
  public void setComboIdListIsSet(boolean value) {
    if (!value) {
      this.comboIdList = null;
    }
  }

  public int getCalRule() {
    return this.calRule;
  }

  public GoodsNthSpecialRuleTO setCalRule(int calRule) {
    this.calRule = calRule;
    setCalRuleIsSet(true);
    return this;
  }

  // Clears only the bit and keeps the stored number. Both writers check this bit, so an unset
  // calRule is never sent even if it holds a non-zero value.
  public void unsetCalRule() {
    __isset_bit_vector.clear(__CALRULE_ISSET_ID);
  }

  /** Returns true if field calRule is set (has been assigned a value) and false otherwise */
  public boolean isSetCalRule() {
    return __isset_bit_vector.get(__CALRULE_ISSET_ID);
  }

  public void setCalRuleIsSet(boolean value) {
    __isset_bit_vector.set(__CALRULE_ISSET_ID, value);
  }

  // A null value unsets the field; any other value is cast to the field's boxed type and passed to
  // its setter. The wrong type throws ClassCastException, for example a Long given for
  // THRESHOLD_COUNT.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      if (value == null) {
        unsetSameGoodsDiscount();
      } else {
        setSameGoodsDiscount((Boolean)value);
      }
      break;

    case THRESHOLD_COUNT:
      if (value == null) {
        unsetThresholdCount();
      } else {
        setThresholdCount((Integer)value);
      }
      break;

    case SPECIAL_PRICE:
      if (value == null) {
        unsetSpecialPrice();
      } else {
        setSpecialPrice((Long)value);
      }
      break;

    case SKU_ID_LIST:
      if (value == null) {
        unsetSkuIdList();
      } else {
        setSkuIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    case CAL_RULE:
      if (value == null) {
        unsetCalRule();
      } else {
        setCalRule((Integer)value);
      }
      break;

    }
  }

  // Boxes the primitives and returns stored values whether or not they are set; after unsetCalRule
  // it can still return the old number.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSameGoodsDiscount();

    case THRESHOLD_COUNT:
      return getThresholdCount();

    case SPECIAL_PRICE:
      return getSpecialPrice();

    case SKU_ID_LIST:
      return getSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    case CAL_RULE:
      return getCalRule();

    }
    // Reached only if the switch matches no case; a null field throws earlier, when the switch
    // dereferences it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSetSameGoodsDiscount();
    case THRESHOLD_COUNT:
      return isSetThresholdCount();
    case SPECIAL_PRICE:
      return isSetSpecialPrice();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    case CAL_RULE:
      return isSetCalRule();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsNthSpecialRuleTO)
      return this.equals((GoodsNthSpecialRuleTO)that);
    return false;
  }

  // The first three fields are compared by value regardless of their isset bits, because their
  // present flags are fixed at true. Lists must both be present or both absent, then are compared
  // with List.equals, which is order-sensitive: [1,2] differs from [2,1]. calRule is compared only
  // when both sides are set, so two objects holding 3 and 9 with both bits cleared are equal.
  public boolean equals(GoodsNthSpecialRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_sameGoodsDiscount = true;
    boolean that_present_sameGoodsDiscount = true;
    if (this_present_sameGoodsDiscount || that_present_sameGoodsDiscount) {
      if (!(this_present_sameGoodsDiscount && that_present_sameGoodsDiscount))
        return false;
      if (this.sameGoodsDiscount != that.sameGoodsDiscount)
        return false;
    }

    boolean this_present_thresholdCount = true;
    boolean that_present_thresholdCount = true;
    if (this_present_thresholdCount || that_present_thresholdCount) {
      if (!(this_present_thresholdCount && that_present_thresholdCount))
        return false;
      if (this.thresholdCount != that.thresholdCount)
        return false;
    }

    boolean this_present_specialPrice = true;
    boolean that_present_specialPrice = true;
    if (this_present_specialPrice || that_present_specialPrice) {
      if (!(this_present_specialPrice && that_present_specialPrice))
        return false;
      if (this.specialPrice != that.specialPrice)
        return false;
    }

    boolean this_present_skuIdList = true && this.isSetSkuIdList();
    boolean that_present_skuIdList = true && that.isSetSkuIdList();
    if (this_present_skuIdList || that_present_skuIdList) {
      if (!(this_present_skuIdList && that_present_skuIdList))
        return false;
      if (!this.skuIdList.equals(that.skuIdList))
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

    boolean this_present_calRule = true && this.isSetCalRule();
    boolean that_present_calRule = true && that.isSetCalRule();
    if (this_present_calRule || that_present_calRule) {
      if (!(this_present_calRule && that_present_calRule))
        return false;
      if (this.calRule != that.calRule)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsNthSpecialRuleTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, set-ness is compared first and an unset field sorts before a set
    // one (false before true), then values are compared only when set. For example, if everything
    // else matches and only the other object has calRule set, the result is negative.
    lastComparison = Boolean.valueOf(isSetSameGoodsDiscount()).compareTo(other.isSetSameGoodsDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSameGoodsDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.sameGoodsDiscount, other.sameGoodsDiscount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(other.isSetThresholdCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThresholdCount()) {
      lastComparison = TBaseHelper.compareTo(this.thresholdCount, other.thresholdCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecialPrice()).compareTo(other.isSetSpecialPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecialPrice()) {
      lastComparison = TBaseHelper.compareTo(this.specialPrice, other.specialPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(other.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
      // TBaseHelper compares the two lists; the set-ness check above guarantees both are non-null
      // here.
      lastComparison = TBaseHelper.compareTo(this.skuIdList, other.skuIdList);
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
    lastComparison = Boolean.valueOf(isSetCalRule()).compareTo(other.isSetCalRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCalRule()) {
      lastComparison = TBaseHelper.compareTo(this.calRule, other.calRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Delegates to the enum lookup, so unknown ids give null.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The protocol decides the scheme: a tuple protocol reports TupleScheme and gets the positional
  // reader, others get the standard one.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The three primitives and skuIdList are always printed, with skuIdList shown as null when
    // absent; the two optional fields appear only when set. Since first becomes false after the
    // first field, every later field is preceded by a comma.
    StringBuilder sb = new StringBuilder("GoodsNthSpecialRuleTO(");
    boolean first = true;

    sb.append("sameGoodsDiscount:");
    sb.append(this.sameGoodsDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("thresholdCount:");
    sb.append(this.thresholdCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("specialPrice:");
    sb.append(this.specialPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("skuIdList:");
    if (this.skuIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.skuIdList);
    }
    first = false;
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
    if (isSetCalRule()) {
      if (!first) sb.append(", ");
      sb.append("calRule:");
      sb.append(this.calRule);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Only skuIdList can be checked here; a primitive has no null state, so the standard reader
  // checks those three through their isset bits instead.
  public void validate() throws TException {
    // check for required fields
    if (skuIdList == null) {
      throw new TProtocolException("Required field 'skuIdList' was not present! Struct: " + toString());
    }
  }

  // Java serialization writes the Thrift encoding over a compact protocol instead of default field
  // serialization, wrapping any TException in an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization, so the isset bits are recreated here
      __isset_bit_vector = new BitSet(1);
      // Reads into this same object through the scheme the compact protocol selects, so the same
      // required-field rules and exceptions apply as in any other read.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Returns a new, stateless scheme instance on every lookup.
  private static class GoodsNthSpecialRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsNthSpecialRuleTOStandardScheme getScheme() {
      return new GoodsNthSpecialRuleTOStandardScheme();
    }
  }

  private static class GoodsNthSpecialRuleTOStandardScheme extends StandardScheme<GoodsNthSpecialRuleTO> {

    /**
     * Reads field headers until one has type 0 (the stop marker). A known id is read only when its
     * type code matches, otherwise its value is skipped; if thresholdCount arrives as an i64, for
     * example, it stays unset and the required check below throws. Unknown ids are skipped, so
     * data carrying extra fields still parses.
     */
    public void read(TProtocol iprot, GoodsNthSpecialRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SAME_GOODS_DISCOUNT
            if (schemeField.type == 2) {
              struct.sameGoodsDiscount = iprot.readBool();
              struct.setSameGoodsDiscountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // THRESHOLD_COUNT
            if (schemeField.type == 8) {
              struct.thresholdCount = iprot.readI32();
              struct.setThresholdCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SPECIAL_PRICE
            if (schemeField.type == 10) {
              struct.specialPrice = iprot.readI64();
              struct.setSpecialPriceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SKU_ID_LIST
            if (schemeField.type == 15) {
              {
                TList skuIdListHeader = iprot.readListBegin();
                // Presizes the list from the header count, then reads that many i64 elements in
                // order.
                struct.skuIdList = new ArrayList<Long>(skuIdListHeader.size);
                for (int i = 0; i < skuIdListHeader.size; ++i)
                {
                  long skuId;
                  skuId = iprot.readI64();
                  struct.skuIdList.add(skuId);
                }
                iprot.readListEnd();
              }
              // No-op for a true argument; the assignment above already made the list present.
              struct.setSkuIdListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMBO_ID_LIST
            if (schemeField.type == 15) {
              {
                TList comboIdListHeader = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(comboIdListHeader.size);
                for (int i = 0; i < comboIdListHeader.size; ++i)
                {
                  long comboId;
                  comboId = iprot.readI64();
                  struct.comboIdList.add(comboId);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAL_RULE
            if (schemeField.type == 8) {
              struct.calRule = iprot.readI32();
              struct.setCalRuleIsSet(true);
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
      if (!struct.isSetSameGoodsDiscount()) {
        throw new TProtocolException("Required field 'sameGoodsDiscount' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetThresholdCount()) {
        throw new TProtocolException("Required field 'thresholdCount' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetSpecialPrice()) {
        throw new TProtocolException("Required field 'specialPrice' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, GoodsNthSpecialRuleTO struct) throws TException {
      // Validating first means a null skuIdList throws before any bytes are written.
      struct.validate();

      // The three required primitives are always written in id order, whatever their bits say;
      // lists follow only when non-null, then calRule if set, then the stop marker that ends the
      // reader's loop.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
      oprot.writeBool(struct.sameGoodsDiscount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
      oprot.writeI32(struct.thresholdCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPECIAL_PRICE_FIELD_DESC);
      oprot.writeI64(struct.specialPrice);
      oprot.writeFieldEnd();
      if (struct.skuIdList != null) {
        oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
        {
          // The list header records element type 10 and the size, which the reader uses to presize
          // and count elements.
          oprot.writeListBegin(new TList((byte) 10, struct.skuIdList.size()));
          for (long skuId : struct.skuIdList)
          {
            oprot.writeI64(skuId);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.comboIdList != null) {
        // For a list this repeats the non-null test just made, so the two conditions always agree.
        if (struct.isSetComboIdList()) {
          oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 10, struct.comboIdList.size()));
            for (long comboId : struct.comboIdList)
            {
              oprot.writeI64(comboId);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // calRule is the only field whose output depends on an isset bit.
      if (struct.isSetCalRule()) {
        oprot.writeFieldBegin(CAL_RULE_FIELD_DESC);
        oprot.writeI32(struct.calRule);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsNthSpecialRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsNthSpecialRuleTOTupleScheme getScheme() {
      return new GoodsNthSpecialRuleTOTupleScheme();
    }
  }

  // Writes no field ids or type codes: the required fields go in a fixed order, then a two-bit
  // presence mask, then only the optional fields present. Both sides must share exactly this
  // layout, since nothing on the wire marks field boundaries. For comboIdList [7,8] with calRule
  // unset the output is the three primitives, the SKU list, mask {0}, count 2, then 7 and 8.
  private static class GoodsNthSpecialRuleTOTupleScheme extends TupleScheme<GoodsNthSpecialRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsNthSpecialRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.sameGoodsDiscount);
      oprot.writeI32(struct.thresholdCount);
      oprot.writeI64(struct.specialPrice);
      {
        // The list is written as an i32 count followed by each element as an i64, with no element
        // type.
        oprot.writeI32(struct.skuIdList.size());
        for (long skuId : struct.skuIdList)
        {
          oprot.writeI64(skuId);
        }
      }
      // Bit 0 marks comboIdList and bit 1 marks calRule; the reader tests the same positions.
      BitSet optionals = new BitSet();
      if (struct.isSetComboIdList()) {
        optionals.set(0);
      }
      if (struct.isSetCalRule()) {
        optionals.set(1);
      }
      // The width 2 must match readBitSet(2) on the reading side.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long comboId : struct.comboIdList)
          {
            oprot.writeI64(comboId);
          }
        }
      }
      if (struct.isSetCalRule()) {
        oprot.writeI32(struct.calRule);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsNthSpecialRuleTO struct) throws TException {
      // Required fields are read unconditionally in the writer's order and marked set, since the
      // tuple layout always includes them.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.sameGoodsDiscount = iprot.readBool();
      struct.setSameGoodsDiscountIsSet(true);
      struct.thresholdCount = iprot.readI32();
      struct.setThresholdCountIsSet(true);
      struct.specialPrice = iprot.readI64();
      struct.setSpecialPriceIsSet(true);
      {
        // Builds the list header locally from the count just read, because the tuple wire carries
        // no element type.
        TList skuIdListHeader = new TList((byte) 10, iprot.readI32());
        struct.skuIdList = new ArrayList<Long>(skuIdListHeader.size);
        for (int i = 0; i < skuIdListHeader.size; ++i)
        {
          long skuId;
          skuId = iprot.readI64();
          struct.skuIdList.add(skuId);
        }
      }
      struct.setSkuIdListIsSet(true);
      // Each optional field is read only when its mask bit is set, in the same order the writer
      // emitted them; a mismatch in order or width shifts every later read.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList comboIdListHeader = new TList((byte) 10, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(comboIdListHeader.size);
          for (int i = 0; i < comboIdListHeader.size; ++i)
          {
            long comboId;
            comboId = iprot.readI64();
            struct.comboIdList.add(comboId);
          }
        }
        struct.setComboIdListIsSet(true);
      }
      // When bit 1 is clear, calRule keeps whatever value and bit the struct already had before
      // this read.
      if (incoming.get(1)) {
        struct.calRule = iprot.readI32();
        struct.setCalRuleIsSet(true);
      }
    }
  }

}
