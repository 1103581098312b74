/*
 * Carries one package rule, made of a flag for whether goods in the package are priced alike, a
 * list of element rules, the SKU ids in the package and an optional list of combo ids, and moves
 * it across Thrift protocols. read and write look up a scheme factory in the static schemes map by
 * the protocol's scheme class. The standard scheme writes tagged fields and checks required ones
 * on both sides, while the tuple scheme writes the required fields by position plus a one-bit
 * bitset for the optional combo list. Presence of the primitive flag is kept in a BitSet, while
 * each list field counts as set whenever it is non-null. Java serialization is routed through the
 * compact protocol.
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
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * 折扣类商品组合规则
 */
@SuppressWarnings({ "unused", "FieldCanBeLocal", "serial", "rawtypes", "unchecked" })
public class GoodsPackageDiscountRuleTO implements Serializable, Cloneable, TBase<GoodsPackageDiscountRuleTO,GoodsPackageDiscountRuleTO._Fields> {

  // Passed to writeStructBegin by the standard scheme; only protocols that record struct names
  // emit it.
  private static final TStruct STRUCT_DESC = new TStruct("GoodsPackageDiscountRuleTO");

  // Each descriptor pairs a name, a Thrift type code (2 for bool, 15 for list) and a field id. The
  // ids 1 to 4 must agree with findByThriftId and the switch in the standard read, because the
  // wire names fields by id, not by name.
  private static final TField SAME_GOODS_DISCOUNT_FIELD_DESC = new TField("sameGoodsDiscount", (byte) 2, (short)1);
  private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte) 15, (short)2);
  private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", (byte) 15, (short)3);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", (byte) 15, (short)4);

  // Keyed by the scheme class a protocol reports through getScheme(). read and write call get on
  // this map without a null check, so a protocol whose scheme is neither of these two classes ends
  // in a NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsPackageDiscountRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsPackageDiscountRuleTOTupleSchemeFactory());
  }

  /**
   * 套餐组合内商品间价格计算是否一致
   */
  public boolean sameGoodsDiscount; // required
  /**
   * 商品组合元素规则
   */
  public List<GoodsPackageDiscountElementRuleTO> elementRuleList; // required
  /**
   * 组合内商品Id
   */
  public List<Long> skuIdList; // required
  /**
   * 组合内商品组合Id
   */
  public List<Long> comboIdList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 套餐组合内商品间价格计算是否一致
     */
    SAME_GOODS_DISCOUNT((short)1, "sameGoodsDiscount"),
    /**
     * 商品组合元素规则
     */
    ELEMENT_RULE_LIST((short)2, "elementRuleList"),
    /**
     * 组合内商品Id
     */
    SKU_ID_LIST((short)3, "skuIdList"),
    /**
     * 组合内商品组合Id
     */
    COMBO_ID_LIST((short)4, "comboIdList");

    /**
     * Filled once in the static block below from every constant's getFieldName. Lookup is an exact
     * HashMap match, so an unknown or differently cased name gives null.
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
      // Ids outside 1 to 4 give null; fieldForId passes this straight through to its callers.
      switch(fieldId) {
        case 1: // SAME_GOODS_DISCOUNT
          return SAME_GOODS_DISCOUNT;
        case 2: // ELEMENT_RULE_LIST
          return ELEMENT_RULE_LIST;
        case 3: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 4: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException naming the id, e.g. id
      // 9 gives "Field 9 doesn't exist!".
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
  private static final int __SAMEGOODSDISCOUNT_ISSET_ID = 0;
  // A single bit is enough because sameGoodsDiscount is the only primitive field. A boolean cannot
  // be null, so its presence needs a separate flag at index __SAMEGOODSDISCOUNT_ISSET_ID.
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.COMBO_ID_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The requirement byte is 1 for the three required fields and 2 for comboIdList. Each list
    // entry records its element type: a struct class for element rules, i64 for both id lists.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SAME_GOODS_DISCOUNT, new FieldMetaData("sameGoodsDiscount", (byte) 1,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte) 1,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, GoodsPackageDiscountElementRuleTO.class))));
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", (byte) 1,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 10))));
    // The map is frozen before it is published, then registered globally under this class so
    // Thrift helpers can look up its field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsPackageDiscountRuleTO.class, metaDataMap);
  }

  public GoodsPackageDiscountRuleTO() {
  }

  // Only the boolean needs an explicit isset call; the lists count as set simply by being
  // non-null. Both lists are stored by reference, and comboIdList stays null, meaning unset.
  public GoodsPackageDiscountRuleTO(
    boolean sameGoodsDiscount,
    List<GoodsPackageDiscountElementRuleTO> elementRuleList,
    List<Long> skuIdList)
  {
    this();
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    this.elementRuleList = elementRuleList;
    this.skuIdList = skuIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPackageDiscountRuleTO(GoodsPackageDiscountRuleTO other) {
    // Clearing and then or-ing copies the other object's isset bits exactly. Element rules are
    // copied through their own copy constructor. Long ids are added as the same boxed objects into
    // new lists. A list that is null in other stays null here.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.sameGoodsDiscount = other.sameGoodsDiscount;
    if (other.isSetElementRuleList()) {
      List<GoodsPackageDiscountElementRuleTO> __this__elementRuleList = new ArrayList<GoodsPackageDiscountElementRuleTO>();
      for (GoodsPackageDiscountElementRuleTO other_element : other.elementRuleList) {
        __this__elementRuleList.add(new GoodsPackageDiscountElementRuleTO(other_element));
      }
      this.elementRuleList = __this__elementRuleList;
    }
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
  }

  public GoodsPackageDiscountRuleTO deepCopy() {
    return new GoodsPackageDiscountRuleTO(this);
  }

  @Override
  public void clear() {
    // Clears the bit as well as zeroing the value. After clear, both required lists are null, so a
    // standard write fails in validate until they are set again.
    setSameGoodsDiscountIsSet(false);
    this.sameGoodsDiscount = false;
    this.elementRuleList = null;
    this.skuIdList = null;
    this.comboIdList = null;
  }

  /**
   * 套餐组合内商品间价格计算是否一致
   */
  public boolean isSameGoodsDiscount() {
    return this.sameGoodsDiscount;
  }

  /**
   * 套餐组合内商品间价格计算是否一致
   */
  public GoodsPackageDiscountRuleTO setSameGoodsDiscount(boolean sameGoodsDiscount) {
    this.sameGoodsDiscount = sameGoodsDiscount;
    setSameGoodsDiscountIsSet(true);
    return this;
  }

  // Only the presence bit is cleared; the stored boolean keeps its value, and equals and toString
  // still use it.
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

  public int getElementRuleListSize() {
    // Gives 0 both for a null list and for an empty one; use isSetElementRuleList to tell the two
    // apart.
    return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
  }

  public java.util.Iterator<GoodsPackageDiscountElementRuleTO> getElementRuleListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
  }

  // Creates the list on first use, so adding an element also makes the field count as set.
  public void addToElementRuleList(GoodsPackageDiscountElementRuleTO elem) {
    if (this.elementRuleList == null) {
      this.elementRuleList = new ArrayList<GoodsPackageDiscountElementRuleTO>();
    }
    this.elementRuleList.add(elem);
  }

  /**
   * 商品组合元素规则
   */
  public List<GoodsPackageDiscountElementRuleTO> getElementRuleList() {
    return this.elementRuleList;
  }

  /**
   * 商品组合元素规则
   */
  public GoodsPackageDiscountRuleTO setElementRuleList(List<GoodsPackageDiscountElementRuleTO> elementRuleList) {
    // Stores the caller's list by reference; passing null makes the field unset.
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

  // Passing true does nothing, since presence is the non-null reference itself; only false has an
  // effect, which is to null the list. The read schemes call this with true right after assigning,
  // where it changes nothing.
  public void setElementRuleListIsSet(boolean value) {
    if (!value) {
      this.elementRuleList = null;
    }
  }

  public int getSkuIdListSize() {
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  public java.util.Iterator<Long> getSkuIdListIterator() {
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  public void addToSkuIdList(long elem) {
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    // The long argument is autoboxed to Long on insert.
    this.skuIdList.add(elem);
  }

  /**
   * 组合内商品Id
   */
  public List<Long> getSkuIdList() {
    return this.skuIdList;
  }

  /**
   * 组合内商品Id
   */
  public GoodsPackageDiscountRuleTO setSkuIdList(List<Long> skuIdList) {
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

  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public java.util.Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  // Same lazy creation as the other add methods: the first call turns comboIdList from unset to a
  // one-element list.
  public void addToComboIdList(long elem) {
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  /**
   * 组合内商品组合Id
   */
  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  /**
   * 组合内商品组合Id
   */
  public GoodsPackageDiscountRuleTO setComboIdList(List<Long> comboIdList) {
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

  // A null value unsets the field. Any other value is cast to the field's type, so a non-Boolean
  // for SAME_GOODS_DISCOUNT throws ClassCastException, and a non-List for a list field throws at
  // the cast as well. A list with the wrong element type passes the unchecked cast and fails only
  // when its elements are read.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      if (value == null) {
        unsetSameGoodsDiscount();
      } else {
        // The Boolean is unboxed here, and the setter also marks the field set.
        setSameGoodsDiscount((Boolean)value);
      }
      break;

    case ELEMENT_RULE_LIST:
      if (value == null) {
        unsetElementRuleList();
      } else {
        setElementRuleList((List<GoodsPackageDiscountElementRuleTO>)value);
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

    }
  }

  // The flag is boxed and returned even while its bit is clear, so this cannot tell unset from
  // false. Lists come back by reference, or as null when unset. A null field throws
  // NullPointerException at the enum switch.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSameGoodsDiscount();

    case ELEMENT_RULE_LIST:
      return getElementRuleList();

    case SKU_ID_LIST:
      return getSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected with
    // IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SAME_GOODS_DISCOUNT:
      return isSetSameGoodsDiscount();
    case ELEMENT_RULE_LIST:
      return isSetElementRuleList();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPackageDiscountRuleTO)
      return this.equals((GoodsPackageDiscountRuleTO)that);
    return false;
  }

  // The two present flags for the boolean are always true, so its value is always compared and its
  // isset bit is ignored. Each list is equal if both are unset. If only one side is set, the
  // result is false; otherwise List.equals compares them element by element through each element's
  // equals.
  public boolean equals(GoodsPackageDiscountRuleTO that) {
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

    boolean this_present_elementRuleList = true && this.isSetElementRuleList();
    boolean that_present_elementRuleList = true && that.isSetElementRuleList();
    if (this_present_elementRuleList || that_present_elementRuleList) {
      if (!(this_present_elementRuleList && that_present_elementRuleList))
        return false;
      if (!this.elementRuleList.equals(that.elementRuleList))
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

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which is consistent with equals for any pair of instances.
    return 0;
  }

  // Instances of different classes are ordered by class name. Otherwise fields are compared in id
  // order: first by whether each is set, where unset sorts before set because false is less than
  // true, then by value. The first difference decides. For example, if this object's flag bit is
  // clear and the other's is set, the result is -1 before any list is examined. Unlike equals, the
  // flag's isset bit matters here.
  public int compareTo(GoodsPackageDiscountRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetElementRuleList()) {
      // TBaseHelper compares two lists by size first, then element by element in order.
      lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(other.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Which scheme runs depends only on the protocol instance passed in; the struct itself does
    // not choose.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The first three fields are always printed, the flag even when its bit is clear, while
    // comboIdList appears only when set. The local first is assigned false before every test, so
    // the separators always print.
    StringBuilder sb = new StringBuilder("GoodsPackageDiscountRuleTO(");
    boolean first = true;

    sb.append("sameGoodsDiscount:");
    sb.append(this.sameGoodsDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("elementRuleList:");
    if (this.elementRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.elementRuleList);
    }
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
    sb.append(")");
    return sb.toString();
  }

  // Only the two list fields are checked. The boolean always holds a value, so its presence can
  // only be checked by its bit, which the standard read does after the field loop.
  public void validate() throws TException {
    // check for required fields
    if (elementRuleList == null) {
      throw new TProtocolException("Required field 'elementRuleList' was not present! Struct: " + toString());
    }
    if (skuIdList == null) {
      throw new TProtocolException("Required field 'skuIdList' was not present! Struct: " + toString());
    }
  }

  // Java serialization writes this object as compact protocol bytes instead of its default field
  // form. TCompactProtocol uses the standard scheme, so validate runs and a null required list
  // stops serialization. Any TException is wrapped in an IOException.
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
      // Reading goes through the standard scheme too, so a stream missing a required field fails
      // with an IOException wrapping the protocol error.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsPackageDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsPackageDiscountRuleTOStandardScheme getScheme() {
      return new GoodsPackageDiscountRuleTOStandardScheme();
    }
  }

  private static class GoodsPackageDiscountRuleTOStandardScheme extends StandardScheme<GoodsPackageDiscountRuleTO> {

    /**
     * Field headers are read until one with type 0 appears, which is the stop marker that write
     * emits last. Fields may arrive in any order. An id repeated on the wire overwrites the
     * earlier value.
     */
    public void read(TProtocol iprot, GoodsPackageDiscountRuleTO struct) throws TException {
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
            // A field whose id matches but whose type code differs from the one its descriptor
            // declares is not stored. It is handed to TProtocolUtil.skip and the field keeps its
            // previous state. Unknown ids take the same path in the default branch.
            if (schemeField.type == 2) {
              struct.sameGoodsDiscount = iprot.readBool();
              struct.setSameGoodsDiscountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ELEMENT_RULE_LIST
            if (schemeField.type == 15) {
              {
                // The list header gives an element count and type. The ArrayList is sized to that
                // count, so a negative count from the wire makes the ArrayList constructor throw
                // IllegalArgumentException.
                TList elementRuleTList = iprot.readListBegin();
                struct.elementRuleList = new ArrayList<GoodsPackageDiscountElementRuleTO>(elementRuleTList.size);
                for (int i = 0; i < elementRuleTList.size; ++i)
                {
                  GoodsPackageDiscountElementRuleTO element;
                  element = new GoodsPackageDiscountElementRuleTO();
                  // Each element reads its own struct from the same protocol, consuming its bytes
                  // in place before the next element starts.
                  element.read(iprot);
                  struct.elementRuleList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setElementRuleListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SKU_ID_LIST
            if (schemeField.type == 15) {
              {
                // The ids are read as i64 values and autoboxed into the new list, which replaces
                // any list the struct held before.
                TList skuIdTList = iprot.readListBegin();
                struct.skuIdList = new ArrayList<Long>(skuIdTList.size);
                for (int i = 0; i < skuIdTList.size; ++i)
                {
                  long element;
                  element = iprot.readI64();
                  struct.skuIdList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSkuIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMBO_ID_LIST
            if (schemeField.type == 15) {
              {
                TList comboIdTList = iprot.readListBegin();
                struct.comboIdList = new ArrayList<Long>(comboIdTList.size);
                for (int i = 0; i < comboIdTList.size; ++i)
                {
                  long element;
                  element = iprot.readI64();
                  struct.comboIdList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setComboIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd closes every field, whether it was stored or skipped, so the next
        // readFieldBegin starts at a field boundary.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetSameGoodsDiscount()) {
        // The boolean has no null state, so only its bit shows whether field 1 arrived. A message
        // with both lists but no field 1 is rejected here.
        throw new TProtocolException("Required field 'sameGoodsDiscount' was not found in serialized data! Struct: " + toString());
      }
      // Any list field not sent stays as it was, so validate passes on a fresh struct only if both
      // required lists were on the wire.
      struct.validate();
    }

    public void write(TProtocol oprot, GoodsPackageDiscountRuleTO struct) throws TException {
      // Validation comes before writeStructBegin, so a missing required list throws before any
      // byte of this struct is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SAME_GOODS_DISCOUNT_FIELD_DESC);
      // The boolean is written unconditionally as a required field, even when its bit is clear, in
      // which case the stored false or last value goes out.
      oprot.writeBool(struct.sameGoodsDiscount);
      oprot.writeFieldEnd();
      if (struct.elementRuleList != null) {
        oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
        {
          // The list header announces element type 12 (struct) and the current size; each element
          // then writes its own full struct.
          oprot.writeListBegin(new TList((byte) 12, struct.elementRuleList.size()));
          for (GoodsPackageDiscountElementRuleTO element : struct.elementRuleList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.skuIdList != null) {
        oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 10, struct.skuIdList.size()));
          for (long element : struct.skuIdList)
          {
            oprot.writeI64(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // An unset comboIdList is simply left off the wire. A reader that never sees field 4 keeps
      // whatever comboIdList its target struct already held.
      if (struct.comboIdList != null) {
        if (struct.isSetComboIdList()) {
          oprot.writeFieldBegin(COMBO_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 10, struct.comboIdList.size()));
            for (long element : struct.comboIdList)
            {
              oprot.writeI64(element);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field sequence; the read loop breaks when it sees type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPackageDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsPackageDiscountRuleTOTupleScheme getScheme() {
      return new GoodsPackageDiscountRuleTOTupleScheme();
    }
  }

  private static class GoodsPackageDiscountRuleTOTupleScheme extends TupleScheme<GoodsPackageDiscountRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsPackageDiscountRuleTO struct) throws TException {
      // The cast means this scheme runs only with a TTupleProtocol. No field ids or headers are
      // written, so the reader must expect exactly this order: flag, element rule count and
      // elements, SKU id count and ids, bitset, then the optional combo list.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.sameGoodsDiscount);
      {
        // validate is not called here, and size() is called on both required lists directly, so
        // both must be non-null.
        oprot.writeI32(struct.elementRuleList.size());
        for (GoodsPackageDiscountElementRuleTO element : struct.elementRuleList)
        {
          element.write(oprot);
        }
      }
      {
        oprot.writeI32(struct.skuIdList.size());
        for (long element : struct.skuIdList)
        {
          oprot.writeI64(element);
        }
      }
      // Bit 0 stands for comboIdList. For example, a combo list [7, 8] sets bit 0 and is then
      // written as the count 2 followed by two i64 values. An unset list writes a cleared bit and
      // nothing more.
      BitSet optionals = new BitSet();
      if (struct.isSetComboIdList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long element : struct.comboIdList)
          {
            oprot.writeI64(element);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsPackageDiscountRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple read sets the flag's bit unconditionally, since the tuple form always carries
      // the flag.
      struct.sameGoodsDiscount = iprot.readBool();
      struct.setSameGoodsDiscountIsSet(true);
      {
        // The count comes straight from an i32 on the wire; the TList only holds it, with the
        // element type taken from this scheme rather than from the stream.
        TList elementRuleTList = new TList((byte) 12, iprot.readI32());
        struct.elementRuleList = new ArrayList<GoodsPackageDiscountElementRuleTO>(elementRuleTList.size);
        for (int i = 0; i < elementRuleTList.size; ++i)
        {
          GoodsPackageDiscountElementRuleTO element;
          element = new GoodsPackageDiscountElementRuleTO();
          element.read(iprot);
          struct.elementRuleList.add(element);
        }
      }
      struct.setElementRuleListIsSet(true);
      {
        TList skuIdTList = new TList((byte) 10, iprot.readI32());
        struct.skuIdList = new ArrayList<Long>(skuIdTList.size);
        for (int i = 0; i < skuIdTList.size; ++i)
        {
          long element;
          element = iprot.readI64();
          struct.skuIdList.add(element);
        }
      }
      struct.setSkuIdListIsSet(true);
      // The bitset width of 1 must match the width used by writeBitSet above. If bit 0 is clear,
      // comboIdList is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList comboIdTList = new TList((byte) 10, iprot.readI32());
          struct.comboIdList = new ArrayList<Long>(comboIdTList.size);
          for (int i = 0; i < comboIdTList.size; ++i)
          {
            long element;
            element = iprot.readI64();
            struct.comboIdList.add(element);
          }
        }
        struct.setComboIdListIsSet(true);
      }
    }
  }

}
