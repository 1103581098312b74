/*
 * Holds one rule record made of optional fields: a threshold count, an additional price and count,
 * three lists of long IDs, and a list of nested GoodsAdditionElementRuleTO rules, and moves it
 * across Thrift protocols. Presence is tracked two ways. The three primitive fields each have a
 * bit in __isset_bit_vector, and a list counts as present when it is non-null. read and write look
 * up the protocol's scheme class in the schemes map. The standard scheme writes tagged fields
 * ended by a STOP marker, and the tuple scheme writes a 7-bit presence mask followed by bare
 * values in a fixed order. Java serialization is routed through the compact protocol, and equals
 * and compareTo look only at fields that are set.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GoodsBuyAdditionRuleTO implements Serializable, Cloneable, TBase<GoodsBuyAdditionRuleTO, GoodsBuyAdditionRuleTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme. The tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsBuyAdditionRuleTO");

  /**
   * Each descriptor pairs a wire name with a wire type and a field id. The ids 1 to 7 must agree
   * with _Fields and with the case labels in the standard reader, or a peer skips the value as an
   * unknown field.
   */
  private static final org.apache.thrift.protocol.TField THRESHOLD_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("thresholdCount", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("skuIdList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField ADDITIONAL_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("additionalPrice", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField ADDITIONAL_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("additionalCount", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField ADDITIONAL_SKU_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("additionalSkuIdList", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField COMBO_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("comboIdList", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField ELEMENT_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("elementRuleList", org.apache.thrift.protocol.TType.LIST, (short)7);

  /**
   * Keys are scheme classes and values are factories. read and write fetch the factory with the
   * protocol's getScheme(), so only protocols reporting StandardScheme or TupleScheme are served.
   * Any other class gets null from the map and then a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsBuyAdditionRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsBuyAdditionRuleTOTupleSchemeFactory());
  }

  /**
   * 阀值数量
   */
  public int thresholdCount; // optional
  /**
   * 应用商品列表
   */
  public List<Long> skuIdList; // optional
  /**
   * 加价后的价格
   */
  public long additionalPrice; // optional
  /**
   * 加价购的商品数量
   */
  public int additionalCount; // optional
  /**
   * 加价购商品列表
   */
  public List<Long> additionalSkuIdList; // optional
  /**
   * 组合商品ID列表
   */
  public List<Long> comboIdList; // optional
  /**
   * 加价购元素规则集合
   */
  public List<GoodsAdditionElementRuleTO> elementRuleList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 阀值数量
     */
    THRESHOLD_COUNT((short)1, "thresholdCount"),
    /**
     * 应用商品列表
     */
    SKU_ID_LIST((short)2, "skuIdList"),
    /**
     * 加价后的价格
     */
    ADDITIONAL_PRICE((short)3, "additionalPrice"),
    /**
     * 加价购的商品数量
     */
    ADDITIONAL_COUNT((short)4, "additionalCount"),
    /**
     * 加价购商品列表
     */
    ADDITIONAL_SKU_ID_LIST((short)5, "additionalSkuIdList"),
    /**
     * 组合商品ID列表
     */
    COMBO_ID_LIST((short)6, "comboIdList"),
    /**
     * 加价购元素规则集合
     */
    ELEMENT_RULE_LIST((short)7, "elementRuleList");

    /**
     * Built once when the enum class loads, from every constant's wire name. findByName therefore
     * matches exact, case-sensitive names such as "skuIdList" only.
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
      // Maps wire ids 1 to 7 to constants. Any other id returns null rather than throwing, so
      // callers decide how to treat fields this struct does not know.
      switch(fieldId) {
        case 1: // THRESHOLD_COUNT
          return THRESHOLD_COUNT;
        case 2: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 3: // ADDITIONAL_PRICE
          return ADDITIONAL_PRICE;
        case 4: // ADDITIONAL_COUNT
          return ADDITIONAL_COUNT;
        case 5: // ADDITIONAL_SKU_ID_LIST
          return ADDITIONAL_SKU_ID_LIST;
        case 6: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        case 7: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Strict variant for callers that treat an unknown id as an error. For example, id 8 yields
      // IllegalArgumentException with the message "Field 8 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap lookup, so an unknown name, or a null name, returns null.
      return byName.get(name);
    }

    /**
     * Numeric wire id and wire name of the field. Both are fixed per constant and read by the
     * lookup methods and by Thrift utilities.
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
  private static final int __THRESHOLDCOUNT_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector: thresholdCount uses 0, additionalPrice uses 1 and
   * additionalCount uses 2. Only these primitive fields need bits, because an int or long cannot
   * be null. The four list fields signal presence by being non-null instead.
   */
  private static final int __ADDITIONALPRICE_ISSET_ID = 1;
  private static final int __ADDITIONALCOUNT_ISSET_ID = 2;
  /**
   * BitSet starts with every bit false, so a new instance reports all three primitive fields unset
   * even though they hold 0.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.THRESHOLD_COUNT,_Fields.SKU_ID_LIST,_Fields.ADDITIONAL_PRICE,_Fields.ADDITIONAL_COUNT,_Fields.ADDITIONAL_SKU_ID_LIST,_Fields.COMBO_ID_LIST,_Fields.ELEMENT_RULE_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields keeps metadata in field-id order. Every one of the seven entries is
    // marked OPTIONAL, so no field is required on the wire.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // List fields carry ListMetaData with the element type. For the three ID lists that type is
    // I64, matching the readI64 and writeI64 calls in both schemes.
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.ADDITIONAL_PRICE, new FieldMetaData("additionalPrice", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ADDITIONAL_COUNT, new FieldMetaData("additionalCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ADDITIONAL_SKU_ID_LIST, new FieldMetaData("additionalSkuIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    // Element type here is a nested struct, described by StructMetaData pointing at
    // GoodsAdditionElementRuleTO.
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsAdditionElementRuleTO.class))));
    // Read-only view published to callers, then registered with FieldMetaData so Thrift utilities
    // can find this class's field descriptions by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsBuyAdditionRuleTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: primitives at 0 with their bits clear, lists null.
   */
  public GoodsBuyAdditionRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsBuyAdditionRuleTO(GoodsBuyAdditionRuleTO other) {
    // Clear-then-or makes the copy's presence bits match other's exactly. The primitive values are
    // copied whether or not they are set, so a value left behind a cleared bit travels along too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.thresholdCount = other.thresholdCount;
    if (other.isSetSkuIdList()) {
      // A fresh ArrayList is built, so later adds or removes on either struct's list do not affect
      // the other. Long values are immutable, so sharing them is harmless. An unset source list
      // leaves this list null, which keeps it unset.
      List<Long> copiedList = new ArrayList<Long>();
      for (Long element : other.skuIdList) {
        copiedList.add(element);
      }
      this.skuIdList = copiedList;
    }
    this.additionalPrice = other.additionalPrice;
    this.additionalCount = other.additionalCount;
    if (other.isSetAdditionalSkuIdList()) {
      List<Long> copiedList = new ArrayList<Long>();
      for (Long element : other.additionalSkuIdList) {
        copiedList.add(element);
      }
      this.additionalSkuIdList = copiedList;
    }
    if (other.isSetComboIdList()) {
      List<Long> copiedList = new ArrayList<Long>();
      for (Long element : other.comboIdList) {
        copiedList.add(element);
      }
      this.comboIdList = copiedList;
    }
    if (other.isSetElementRuleList()) {
      // Each nested rule is rebuilt through its own copy constructor, so the two structs share no
      // GoodsAdditionElementRuleTO instances. A null element in the source list would reach that
      // constructor.
      List<GoodsAdditionElementRuleTO> copiedList = new ArrayList<GoodsAdditionElementRuleTO>();
      for (GoodsAdditionElementRuleTO element : other.elementRuleList) {
        copiedList.add(new GoodsAdditionElementRuleTO(element));
      }
      this.elementRuleList = copiedList;
    }
  }

  /**
   * Same result as the copy constructor, returned through the TBase deepCopy contract.
   */
  public GoodsBuyAdditionRuleTO deepCopy() {
    return new GoodsBuyAdditionRuleTO(this);
  }

  @Override
  public void clear() {
    // Restores the freshly constructed state: each primitive goes back to 0 with its bit cleared,
    // and each list becomes null. After this call isSet returns false for all seven fields.
    setThresholdCountIsSet(false);
    this.thresholdCount = 0;
    this.skuIdList = null;
    setAdditionalPriceIsSet(false);
    this.additionalPrice = 0;
    setAdditionalCountIsSet(false);
    this.additionalCount = 0;
    this.additionalSkuIdList = null;
    this.comboIdList = null;
    this.elementRuleList = null;
  }

  /**
   * 阀值数量
   */
  public int getThresholdCount() {
    return this.thresholdCount;
  }

  /**
   * 阀值数量
   */
  public GoodsBuyAdditionRuleTO setThresholdCount(int thresholdCount) {
    // Sets the presence bit as well as the value, so an explicit 0 is still written and compared,
    // unlike an absent field. Returns this so setters can be chained.
    this.thresholdCount = thresholdCount;
    setThresholdCountIsSet(true);
    return this;
  }

  public void unsetThresholdCount() {
    // Clears only the bit and leaves the stored number alone. After setThresholdCount(5) and then
    // unsetThresholdCount(), getThresholdCount() still returns 5, but isSetThresholdCount() is
    // false and neither scheme writes the field.
    __isset_bit_vector.clear(__THRESHOLDCOUNT_ISSET_ID);
  }

  /** Returns true if field thresholdCount is set (has been assigned a value) and false otherwise */
  public boolean isSetThresholdCount() {
    return __isset_bit_vector.get(__THRESHOLDCOUNT_ISSET_ID);
  }

  /**
   * Lets readers assign the public field directly and then mark it present. Passing false has the
   * same effect as unsetThresholdCount.
   */
  public void setThresholdCountIsSet(boolean value) {
    __isset_bit_vector.set(__THRESHOLDCOUNT_ISSET_ID, value);
  }

  public int getSkuIdListSize() {
    // Returns 0 both for an unset list and for a set but empty one. Use isSetSkuIdList to tell the
    // two apart.
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  public java.util.Iterator<Long> getSkuIdListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  public void addToSkuIdList(long elem) {
    // Creates the list on the first add, which also makes the field count as set. The long
    // argument is boxed into a Long on insertion.
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    this.skuIdList.add(elem);
  }

  /**
   * 应用商品列表
   */
  public List<Long> getSkuIdList() {
    // Returns the stored list itself, so changes made through the result change this struct and
    // what it later writes.
    return this.skuIdList;
  }

  /**
   * 应用商品列表
   */
  public GoodsBuyAdditionRuleTO setSkuIdList(List<Long> skuIdList) {
    // Stores the given reference without copying. Passing null makes the field unset.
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

  /**
   * Presence of a list follows only from whether it is non-null. So true does nothing, and false
   * discards the list. The readers call this with true after assigning the list, which is a no-op.
   */
  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  /**
   * 加价后的价格
   */
  public long getAdditionalPrice() {
    return this.additionalPrice;
  }

  /**
   * 加价后的价格
   */
  public GoodsBuyAdditionRuleTO setAdditionalPrice(long additionalPrice) {
    // Marks the price as present, so a value of 0 is still sent. Leaves additionalCount and the
    // lists untouched.
    this.additionalPrice = additionalPrice;
    setAdditionalPriceIsSet(true);
    return this;
  }

  public void unsetAdditionalPrice() {
    // Like unsetThresholdCount, this clears bit 1 only, and getAdditionalPrice keeps returning the
    // last stored number.
    __isset_bit_vector.clear(__ADDITIONALPRICE_ISSET_ID);
  }

  /** Returns true if field additionalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetAdditionalPrice() {
    return __isset_bit_vector.get(__ADDITIONALPRICE_ISSET_ID);
  }

  public void setAdditionalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ADDITIONALPRICE_ISSET_ID, value);
  }

  /**
   * 加价购的商品数量
   */
  public int getAdditionalCount() {
    return this.additionalCount;
  }

  /**
   * 加价购的商品数量
   */
  public GoodsBuyAdditionRuleTO setAdditionalCount(int additionalCount) {
    // Sets the value and bit 2 together. unsetAdditionalCount later clears the bit but keeps the
    // number.
    this.additionalCount = additionalCount;
    setAdditionalCountIsSet(true);
    return this;
  }

  public void unsetAdditionalCount() {
    __isset_bit_vector.clear(__ADDITIONALCOUNT_ISSET_ID);
  }

  /** Returns true if field additionalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetAdditionalCount() {
    return __isset_bit_vector.get(__ADDITIONALCOUNT_ISSET_ID);
  }

  public void setAdditionalCountIsSet(boolean value) {
    __isset_bit_vector.set(__ADDITIONALCOUNT_ISSET_ID, value);
  }

  public int getAdditionalSkuIdListSize() {
    // Same null-as-zero rule as getSkuIdListSize, applied to additionalSkuIdList.
    return (this.additionalSkuIdList == null) ? 0 : this.additionalSkuIdList.size();
  }

  public java.util.Iterator<Long> getAdditionalSkuIdListIterator() {
    return (this.additionalSkuIdList == null) ? null : this.additionalSkuIdList.iterator();
  }

  public void addToAdditionalSkuIdList(long elem) {
    // Lazily creates additionalSkuIdList, so the first add also makes that field present.
    if (this.additionalSkuIdList == null) {
      this.additionalSkuIdList = new ArrayList<Long>();
    }
    this.additionalSkuIdList.add(elem);
  }

  /**
   * 加价购商品列表
   */
  public List<Long> getAdditionalSkuIdList() {
    return this.additionalSkuIdList;
  }

  /**
   * 加价购商品列表
   */
  public GoodsBuyAdditionRuleTO setAdditionalSkuIdList(List<Long> additionalSkuIdList) {
    // Stores the caller's list by reference. Later changes the caller makes to it show up in this
    // struct.
    this.additionalSkuIdList = additionalSkuIdList;
    return this;
  }

  public void unsetAdditionalSkuIdList() {
    this.additionalSkuIdList = null;
  }

  /** Returns true if field additionalSkuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetAdditionalSkuIdList() {
    return this.additionalSkuIdList != null;
  }

  public void setAdditionalSkuIdListIsSet(boolean value) {
    // As with skuIdList, only false has an effect: it drops the list.
    if (!value) {
      this.additionalSkuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public java.util.Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  public void addToComboIdList(long elem) {
    // Lazy creation again, so calling addToComboIdList on an unset field turns it into a
    // one-element set list.
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  /**
   * 组合商品ID列表
   */
  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  /**
   * 组合商品ID列表
   */
  public GoodsBuyAdditionRuleTO setComboIdList(List<Long> comboIdList) {
    // A non-null empty list counts as set and is written as a zero-length list, unlike null.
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

  public int getElementRuleListSize() {
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public java.util.Iterator<GoodsAdditionElementRuleTO> getElementRuleListIterator() {
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  public void addToElementRuleList(GoodsAdditionElementRuleTO elem) {
    // Creates the element rule list on first use. The element is added as given, with no null
    // check or copy.
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<GoodsAdditionElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  /**
   * 加价购元素规则集合
   */
  public List<GoodsAdditionElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  /**
   * 加价购元素规则集合
   */
  public GoodsBuyAdditionRuleTO setElementRuleList(List<GoodsAdditionElementRuleTO> elementRuleList) {
    // Keeps the caller's list and the rule objects in it. No deep copy is made here, unlike in the
    // copy constructor.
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

  public void setElementRuleListIsSet(boolean value) {
    // false drops the whole rule list, and true is a no-op, as with the other list fields.
    if (!value) {
      this.elementRuleList = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field. Otherwise the value is cast to
   * the field's boxed type, so for example setFieldValue(ADDITIONAL_PRICE, 100L) stores 100 and
   * marks it set, while passing Integer 100 fails with ClassCastException because the cast is to
   * Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case THRESHOLD_COUNT:
      if (value == null) {
        unsetThresholdCount();
      } else {
        // Unboxes the Integer and goes through setThresholdCount, so the presence bit is set too.
        setThresholdCount((Integer)value);
      }
      break;

    case SKU_ID_LIST:
      if (value == null) {
        unsetSkuIdList();
      } else {
        // Unchecked cast: the element type is not verified, so a list holding non-Long values is
        // stored as is.
        setSkuIdList((List<Long>)value);
      }
      break;

    case ADDITIONAL_PRICE:
      if (value == null) {
        unsetAdditionalPrice();
      } else {
        setAdditionalPrice((Long)value);
      }
      break;

    case ADDITIONAL_COUNT:
      if (value == null) {
        unsetAdditionalCount();
      } else {
        setAdditionalCount((Integer)value);
      }
      break;

    case ADDITIONAL_SKU_ID_LIST:
      if (value == null) {
        unsetAdditionalSkuIdList();
      } else {
        setAdditionalSkuIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<GoodsAdditionElementRuleTO>)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives and returns them whether set or not, so an unset thresholdCount comes back as
   * 0 rather than null. Unset lists come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THRESHOLD_COUNT:
      return Integer.valueOf(getThresholdCount());

    case SKU_ID_LIST:
      return getSkuIdList();

    case ADDITIONAL_PRICE:
      return Long.valueOf(getAdditionalPrice());

    case ADDITIONAL_COUNT:
      return Integer.valueOf(getAdditionalCount());

    case ADDITIONAL_SKU_ID_LIST:
      return getAdditionalSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    }
    // Reached only if the switch matches none of the seven constants.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field with IllegalArgumentException before dispatching to the per-field
    // checks.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case THRESHOLD_COUNT:
      return isSetThresholdCount();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case ADDITIONAL_PRICE:
      return isSetAdditionalPrice();
    case ADDITIONAL_COUNT:
      return isSetAdditionalCount();
    case ADDITIONAL_SKU_ID_LIST:
      return isSetAdditionalSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Typed comparison is used for any object that is an instance of this class. Every other
    // object, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof GoodsBuyAdditionRuleTO)
      return this.equals((GoodsBuyAdditionRuleTO)that);
    return false;
  }

  public boolean equals(GoodsBuyAdditionRuleTO that) {
    if (that == null)
      return false;

    // Each field is compared only if at least one side has it set. If just one side has it, the
    // objects differ, so a set thresholdCount of 0 does not equal an unset one. When both sides
    // are unset, the stored values are ignored.
    boolean this_present_thresholdCount = true && this.isSetThresholdCount();
    boolean that_present_thresholdCount = true && that.isSetThresholdCount();
    if (this_present_thresholdCount || that_present_thresholdCount) {
      if (!(this_present_thresholdCount && that_present_thresholdCount))
        return false;
      if (this.thresholdCount != that.thresholdCount)
        return false;
    }

    boolean this_present_skuIdList = true && this.isSetSkuIdList();
    boolean that_present_skuIdList = true && that.isSetSkuIdList();
    if (this_present_skuIdList || that_present_skuIdList) {
      if (!(this_present_skuIdList && that_present_skuIdList))
        return false;
      // Uses List.equals, so order and duplicates matter: [1, 2] differs from [2, 1]. An empty set
      // list differs from an unset one.
      if (!this.skuIdList.equals(that.skuIdList))
        return false;
    }

    boolean this_present_additionalPrice = true && this.isSetAdditionalPrice();
    boolean that_present_additionalPrice = true && that.isSetAdditionalPrice();
    if (this_present_additionalPrice || that_present_additionalPrice) {
      if (!(this_present_additionalPrice && that_present_additionalPrice))
        return false;
      if (this.additionalPrice != that.additionalPrice)
        return false;
    }

    boolean this_present_additionalCount = true && this.isSetAdditionalCount();
    boolean that_present_additionalCount = true && that.isSetAdditionalCount();
    if (this_present_additionalCount || that_present_additionalCount) {
      if (!(this_present_additionalCount && that_present_additionalCount))
        return false;
      if (this.additionalCount != that.additionalCount)
        return false;
    }

    boolean this_present_additionalSkuIdList = true && this.isSetAdditionalSkuIdList();
    boolean that_present_additionalSkuIdList = true && that.isSetAdditionalSkuIdList();
    if (this_present_additionalSkuIdList || that_present_additionalSkuIdList) {
      if (!(this_present_additionalSkuIdList && that_present_additionalSkuIdList))
        return false;
      if (!this.additionalSkuIdList.equals(that.additionalSkuIdList))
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

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      // Nested rules are compared element by element through GoodsAdditionElementRuleTO's equals.
      if (!this.elementRuleList.equals(that.elementRuleList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, so objects that are equal always share a hash code,
    // and no field affects it.
    return 0;
  }

  @Override
  public int compareTo(GoodsBuyAdditionRuleTO other) {
    // Objects of different classes are ordered by class name. Same-class objects are compared
    // field by field in id order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsBuyAdditionRuleTO typedOther = (GoodsBuyAdditionRuleTO)other;

    // Presence is compared first, and false sorts before true, so an object missing a field orders
    // before one that has it. For example, thresholdCount unset versus set to 3 gives a negative
    // result. When both have it, the values decide: 3 against 5 is negative.
    lastComparison = Boolean.valueOf(isSetThresholdCount()).compareTo(typedOther.isSetThresholdCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThresholdCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thresholdCount, typedOther.thresholdCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(typedOther.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
      // TBaseHelper compares lists by size first and then element by element, so [9] sorts before
      // [1, 2] because it is shorter.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuIdList, typedOther.skuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdditionalPrice()).compareTo(typedOther.isSetAdditionalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdditionalPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalPrice, typedOther.additionalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdditionalCount()).compareTo(typedOther.isSetAdditionalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdditionalCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalCount, typedOther.additionalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdditionalSkuIdList()).compareTo(typedOther.isSetAdditionalSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdditionalSkuIdList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.additionalSkuIdList, typedOther.additionalSkuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboIdList()).compareTo(typedOther.isSetComboIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboIdList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comboIdList, typedOther.comboIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(typedOther.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      // Nested rules are ordered through TBaseHelper's list comparison, which compares each pair
      // of GoodsAdditionElementRuleTO instances in turn.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.elementRuleList, typedOther.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, so unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the standard or tuple reader from the protocol's scheme class. A fresh scheme object
    // is created per call through the factory.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Mirrors read. The same protocol kind must be used on both ends, because the standard and
    // tuple layouts differ.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, joined with ", ". For example, thresholdCount 2 and skuIdList [10,
    // 11] give GoodsBuyAdditionRuleTO(thresholdCount:2, skuIdList:[10, 11]). A struct with nothing
    // set prints GoodsBuyAdditionRuleTO().
    StringBuilder sb = new StringBuilder("GoodsBuyAdditionRuleTO(");
    boolean first = true;

    if (isSetThresholdCount()) {
      sb.append("thresholdCount:");
      sb.append(this.thresholdCount);
      first = false;
    }
    if (isSetSkuIdList()) {
      // The first flag adds a separator before every printed field except the first one.
      if (!first) sb.append(", ");
      sb.append("skuIdList:");
      if (this.skuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.skuIdList);
      }
      first = false;
    }
    if (isSetAdditionalPrice()) {
      if (!first) sb.append(", ");
      sb.append("additionalPrice:");
      sb.append(this.additionalPrice);
      first = false;
    }
    if (isSetAdditionalCount()) {
      if (!first) sb.append(", ");
      sb.append("additionalCount:");
      sb.append(this.additionalCount);
      first = false;
    }
    if (isSetAdditionalSkuIdList()) {
      if (!first) sb.append(", ");
      sb.append("additionalSkuIdList:");
      if (this.additionalSkuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.additionalSkuIdList);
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
    if (isSetElementRuleList()) {
      if (!first) sb.append(", ");
      sb.append("elementRuleList:");
      if (this.elementRuleList == null) {
        sb.append("null");
      } else {
        // List contents are printed through their own toString, so nested rules appear in
        // GoodsAdditionElementRuleTO's format.
        sb.append(this.elementRuleList);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because every field is optional. Both schemes still call it: before writing, and
   * after reading in the standard scheme.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization encodes the struct with TCompactProtocol over the object stream. A
      // TException is rethrown as IOException so it fits the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Reads with the same compact protocol that writeObject used, so the two methods must change
      // together.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme instance on every getScheme call, so schemes hold no state
   * between calls.
   */
  private static class GoodsBuyAdditionRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsBuyAdditionRuleTOStandardScheme getScheme() {
      return new GoodsBuyAdditionRuleTOStandardScheme();
    }
  }

  private static class GoodsBuyAdditionRuleTOStandardScheme extends StandardScheme<GoodsBuyAdditionRuleTO> {

    /**
     * Reads field headers until STOP. A known id with the expected type fills the field and marks
     * it present. A known id with the wrong type is skipped and leaves the field unset. Unknown
     * ids are skipped so that extra fields from a peer do not break reading.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsBuyAdditionRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // THRESHOLD_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.thresholdCount = iprot.readI32();
              struct.setThresholdCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SKU_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                // The declared size is used as the initial capacity, and the field is replaced
                // rather than appended to. If the same id appears twice, only the last list is
                // kept.
                struct.skuIdList = new ArrayList<Long>(tList.size);
                long elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.skuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              // A no-op for lists, since the non-null list assigned above already makes the field
              // present.
              struct.setSkuIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ADDITIONAL_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.additionalPrice = iprot.readI64();
              struct.setAdditionalPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ADDITIONAL_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.additionalCount = iprot.readI32();
              struct.setAdditionalCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ADDITIONAL_SKU_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.additionalSkuIdList = new ArrayList<Long>(tList.size);
                long elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.additionalSkuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAdditionalSkuIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COMBO_ID_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(tList.size);
                long elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.comboIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ELEMENT_RULE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList tList = iprot.readListBegin();
                struct.elementRuleList = new ArrayList<GoodsAdditionElementRuleTO>(tList.size);
                GoodsAdditionElementRuleTO elem;
                for (int i = 0; i < tList.size; ++i)
                {
                  // Each nested rule reads its own struct body from the same protocol, advancing
                  // the stream past it.
                  elem = new GoodsAdditionElementRuleTO();
                  elem.read(iprot);
                  struct.elementRuleList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setElementRuleListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd closes each field, including skipped ones, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsBuyAdditionRuleTO struct) throws org.apache.thrift.TException {
      // Writes only present fields, in id order, each with its descriptor header. Unset
      // primitives, and their leftover values, are left out entirely.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetThresholdCount()) {
        oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
        oprot.writeI32(struct.thresholdCount);
        oprot.writeFieldEnd();
      }
      // For list fields the null check and isSet test the same thing. Together they make sure an
      // unset list writes nothing.
      if (struct.skuIdList != null) {
        if (struct.isSetSkuIdList()) {
          oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
          {
            // List header carries element type I64 and the current size, then one writeI64 per
            // element. A null element in the list fails on unboxing with NullPointerException.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.skuIdList.size()));
            for (long skuId : struct.skuIdList)
            {
              oprot.writeI64(skuId);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetAdditionalPrice()) {
        oprot.writeFieldBegin(ADDITIONAL_PRICE_FIELD_DESC);
        oprot.writeI64(struct.additionalPrice);
        oprot.writeFieldEnd();
      }
      if (struct.isSetAdditionalCount()) {
        oprot.writeFieldBegin(ADDITIONAL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.additionalCount);
        oprot.writeFieldEnd();
      }
      if (struct.additionalSkuIdList != null) {
        if (struct.isSetAdditionalSkuIdList()) {
          oprot.writeFieldBegin(ADDITIONAL_SKU_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.additionalSkuIdList.size()));
            for (long skuId : struct.additionalSkuIdList)
            {
              oprot.writeI64(skuId);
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
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.comboIdList.size()));
            for (long comboId : struct.comboIdList)
            {
              oprot.writeI64(comboId);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.elementRuleList != null) {
        if (struct.isSetElementRuleList()) {
          oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
          {
            // Header for the element rule list uses element type STRUCT. Each rule then writes its
            // own fields and STOP marker.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.elementRuleList.size()));
            for (GoodsAdditionElementRuleTO elementRule : struct.elementRuleList)
            {
              elementRule.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker tells the standard reader's loop where this struct's fields end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsBuyAdditionRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsBuyAdditionRuleTOTupleScheme getScheme() {
      return new GoodsBuyAdditionRuleTOTupleScheme();
    }
  }

  private static class GoodsBuyAdditionRuleTOTupleScheme extends TupleScheme<GoodsBuyAdditionRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsBuyAdditionRuleTO struct) throws org.apache.thrift.TException {
      // Casts to TTupleProtocol, so this scheme only works with a tuple protocol. Bit i of the
      // mask stands for field id i + 1.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetThresholdCount()) {
        optionals.set(0);
      }
      if (struct.isSetSkuIdList()) {
        optionals.set(1);
      }
      if (struct.isSetAdditionalPrice()) {
        optionals.set(2);
      }
      if (struct.isSetAdditionalCount()) {
        optionals.set(3);
      }
      if (struct.isSetAdditionalSkuIdList()) {
        optionals.set(4);
      }
      if (struct.isSetComboIdList()) {
        optionals.set(5);
      }
      if (struct.isSetElementRuleList()) {
        optionals.set(6);
      }
      // Writes the 7-bit presence mask, then only the present values with no headers, in the same
      // field order. For example, with thresholdCount and comboIdList set, bits 0 and 5 are on,
      // followed by the int and then the combo list.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetThresholdCount()) {
        oprot.writeI32(struct.thresholdCount);
      }
      if (struct.isSetSkuIdList()) {
        {
          // A tuple list is an I32 count followed by the elements, with no element type tag. The
          // reader assumes the type for each position.
          oprot.writeI32(struct.skuIdList.size());
          for (long skuId : struct.skuIdList)
          {
            oprot.writeI64(skuId);
          }
        }
      }
      if (struct.isSetAdditionalPrice()) {
        oprot.writeI64(struct.additionalPrice);
      }
      if (struct.isSetAdditionalCount()) {
        oprot.writeI32(struct.additionalCount);
      }
      if (struct.isSetAdditionalSkuIdList()) {
        {
          oprot.writeI32(struct.additionalSkuIdList.size());
          for (long skuId : struct.additionalSkuIdList)
          {
            oprot.writeI64(skuId);
          }
        }
      }
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long comboId : struct.comboIdList)
          {
            oprot.writeI64(comboId);
          }
        }
      }
      if (struct.isSetElementRuleList()) {
        {
          oprot.writeI32(struct.elementRuleList.size());
          for (GoodsAdditionElementRuleTO elementRule : struct.elementRuleList)
          {
            // Each nested rule writes itself with the same tuple protocol, nested inside this
            // struct's layout.
            elementRule.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsBuyAdditionRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The mask width of 7 must equal the writer's. Bits are read in the same order the writer
      // set them, so reordering either side scrambles every value after it.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.thresholdCount = iprot.readI32();
        struct.setThresholdCountIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built only to hold the count read from the stream, with the element type
          // filled in from this field's known type.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.skuIdList = new ArrayList<Long>(tList.size);
          long elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readI64();
            struct.skuIdList.add(elem);
          }
        }
        struct.setSkuIdListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.additionalPrice = iprot.readI64();
        struct.setAdditionalPriceIsSet(true);
      }
      if (incoming.get(3)) {
        struct.additionalCount = iprot.readI32();
        struct.setAdditionalCountIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.additionalSkuIdList = new ArrayList<Long>(tList.size);
          long elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readI64();
            struct.additionalSkuIdList.add(elem);
          }
        }
        struct.setAdditionalSkuIdListIsSet(true);
      }
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(tList.size);
          long elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = iprot.readI64();
            struct.comboIdList.add(elem);
          }
        }
        struct.setComboIdListIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // Nested rules are created fresh and read in place. A count larger than the remaining
          // data fails with whatever exception the protocol raises.
          org.apache.thrift.protocol.TList tList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.elementRuleList = new ArrayList<GoodsAdditionElementRuleTO>(tList.size);
          GoodsAdditionElementRuleTO elem;
          for (int i = 0; i < tList.size; ++i)
          {
            elem = new GoodsAdditionElementRuleTO();
            elem.read(iprot);
            struct.elementRuleList.add(elem);
          }
        }
        // Marks the rule list as present, which for lists is already implied by the non-null value
        // assigned above.
        struct.setElementRuleListIsSet(true);
      }
    }
  }

}
