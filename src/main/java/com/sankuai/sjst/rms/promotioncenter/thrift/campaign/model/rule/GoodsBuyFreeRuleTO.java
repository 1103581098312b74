/*
 * Holds one Thrift struct of six optional fields (two counts, a type code and three lists of long
 * ids) and converts it to and from Thrift protocols. The three int fields record presence in a bit
 * vector, and each list is present exactly when its reference is non-null. read and write pick one
 * of two schemes by the protocol's scheme class. The standard scheme writes tagged fields and
 * skips unknown ones. The tuple scheme writes a presence bitset and then untagged values in fixed
 * id order. Java serialization is routed through the compact protocol, and equals, compareTo and
 * toString look only at present fields.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商品购买赠送单品规则
 *
 */
public class GoodsBuyFreeRuleTO implements Serializable, Cloneable, TBase<GoodsBuyFreeRuleTO, GoodsBuyFreeRuleTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsBuyFreeRuleTO");

  /**
   * Each descriptor pairs a field name, wire type and numeric id; the id must agree with the
   * _Fields constants and with the case labels in the standard reader, or values land in the wrong
   * field or get skipped.
   */
  private static final TField THRESHOLD_COUNT_FIELD_DESC = new TField("thresholdCount", TType.I32, (short)1);
  private static final TField SKU_ID_LIST_FIELD_DESC = new TField("skuIdList", TType.LIST, (short)2);
  private static final TField FREE_COUNT_FIELD_DESC = new TField("freeCount", TType.I32, (short)3);
  private static final TField FREE_SKU_ID_LIST_FIELD_DESC = new TField("freeSkuIdList", TType.LIST, (short)4);
  private static final TField COMBO_ID_LIST_FIELD_DESC = new TField("comboIdList", TType.LIST, (short)5);
  private static final TField GOODS_BUY_FREE_TYPE_FIELD_DESC = new TField("goodsBuyFreeType", TType.I32, (short)6);

  /**
   * Maps a scheme class to the factory that builds its reader and writer; read and write look up
   * the entry by the protocol's getScheme(), so a protocol reporting any other scheme class gets
   * null here and the call fails with NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsBuyFreeRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsBuyFreeRuleTOTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but for the three int fields that bypasses the
   * presence bits: assigning thresholdCount = 3 without setThresholdCount leaves
   * isSetThresholdCount false, so write omits it and equals ignores it. The list fields count as
   * present whenever they are non-null, however they were assigned.
   */
  public int thresholdCount; // optional
  public List<Long> skuIdList; // optional
  public int freeCount; // optional
  public List<Long> freeSkuIdList; // optional
  public List<Long> comboIdList; // optional
  public int goodsBuyFreeType; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Thrift ids 1 to 6 in declaration order; findByThriftId, the standard reader's case labels
     * and the tuple bit positions all rely on these exact numbers.
     */
    THRESHOLD_COUNT((short)1, "thresholdCount"),
    SKU_ID_LIST((short)2, "skuIdList"),
    FREE_COUNT((short)3, "freeCount"),
    FREE_SKU_ID_LIST((short)4, "freeSkuIdList"),
    COMBO_ID_LIST((short)5, "comboIdList"),
    GOODS_BUY_FREE_TYPE((short)6, "goodsBuyFreeType");

    /**
     * Filled once in the static block from every constant, keyed by the wire field name, so
     * findByName is a single map lookup.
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
      // Any id outside 1 to 6, including 0 and negatives, returns null rather than throwing;
      // findByThriftIdOrThrow turns that null into IllegalArgumentException.
      switch(fieldId) {
        case 1: // THRESHOLD_COUNT
          return THRESHOLD_COUNT;
        case 2: // SKU_ID_LIST
          return SKU_ID_LIST;
        case 3: // FREE_COUNT
          return FREE_COUNT;
        case 4: // FREE_SKU_ID_LIST
          return FREE_SKU_ID_LIST;
        case 5: // COMBO_ID_LIST
          return COMBO_ID_LIST;
        case 6: // GOODS_BUY_FREE_TYPE
          return GOODS_BUY_FREE_TYPE;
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
  private static final int __THRESHOLDCOUNT_ISSET_ID = 0;
  /**
   * Bit indexes 0 to 2 in __isset_bit_vector, one per int field; the list fields need no bit
   * because null marks them absent.
   */
  private static final int __FREECOUNT_ISSET_ID = 1;
  private static final int __GOODSBUYFREETYPE_ISSET_ID = 2;
  /**
   * Needed because a primitive int can't tell an unset field from one explicitly set to 0.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.THRESHOLD_COUNT,_Fields.SKU_ID_LIST,_Fields.FREE_COUNT,_Fields.FREE_SKU_ID_LIST,_Fields.COMBO_ID_LIST,_Fields.GOODS_BUY_FREE_TYPE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields, then wrapped read-only and registered with FieldMetaData so code
    // holding only the class can look up each field's requirement and wire type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THRESHOLD_COUNT, new FieldMetaData("thresholdCount", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SKU_ID_LIST, new FieldMetaData("skuIdList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.FREE_COUNT, new FieldMetaData("freeCount", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FREE_SKU_ID_LIST, new FieldMetaData("freeSkuIdList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.COMBO_ID_LIST, new FieldMetaData("comboIdList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.GOODS_BUY_FREE_TYPE, new FieldMetaData("goodsBuyFreeType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsBuyFreeRuleTO.class, metaDataMap);
  }

  public GoodsBuyFreeRuleTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsBuyFreeRuleTO(GoodsBuyFreeRuleTO other) {
    // Bits are copied before the values, so the int fields keep the source's presence exactly,
    // including a value left behind a cleared bit.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.thresholdCount = other.thresholdCount;
    if (other.isSetSkuIdList()) {
      // Each present list is rebuilt as a new ArrayList, so a later add or remove on either object
      // doesn't affect the other; an absent list stays null in the copy.
      List<Long> __this__skuIdList = new ArrayList<Long>();
      for (Long other_element : other.skuIdList) {
        __this__skuIdList.add(other_element);
      }
      this.skuIdList = __this__skuIdList;
    }
    this.freeCount = other.freeCount;
    if (other.isSetFreeSkuIdList()) {
      List<Long> __this__freeSkuIdList = new ArrayList<Long>();
      for (Long other_element : other.freeSkuIdList) {
        __this__freeSkuIdList.add(other_element);
      }
      this.freeSkuIdList = __this__freeSkuIdList;
    }
    if (other.isSetComboIdList()) {
      List<Long> __this__comboIdList = new ArrayList<Long>();
      for (Long other_element : other.comboIdList) {
        __this__comboIdList.add(other_element);
      }
      this.comboIdList = __this__comboIdList;
    }
    this.goodsBuyFreeType = other.goodsBuyFreeType;
  }

  public GoodsBuyFreeRuleTO deepCopy() {
    return new GoodsBuyFreeRuleTO(this);
  }

  @Override
  public void clear() {
    // Clears presence and zeroes the value for the int fields; the lists go back to null, their
    // unset state. After clear, isSet returns false for every field.
    setThresholdCountIsSet(false);
    this.thresholdCount = 0;
    this.skuIdList = null;
    setFreeCountIsSet(false);
    this.freeCount = 0;
    this.freeSkuIdList = null;
    this.comboIdList = null;
    setGoodsBuyFreeTypeIsSet(false);
    this.goodsBuyFreeType = 0;
  }

  public int getThresholdCount() {
    return this.thresholdCount;
  }

  /**
   * Returns this so setters can be chained, for example new
   * GoodsBuyFreeRuleTO().setThresholdCount(3).setFreeCount(1).
   */
  public GoodsBuyFreeRuleTO setThresholdCount(int thresholdCount) {
    this.thresholdCount = thresholdCount;
    setThresholdCountIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old number stays in thresholdCount. Example: setThresholdCount(5)
   * then unsetThresholdCount() gives isSetThresholdCount false while getThresholdCount still
   * returns 5, and neither write nor equals looks at that 5.
   */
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

  public int getSkuIdListSize() {
    // Treats an absent list as size 0, so size alone can't tell an absent list from an empty one.
    return (this.skuIdList == null) ? 0 : this.skuIdList.size();
  }

  public Iterator<Long> getSkuIdListIterator() {
    // Returns null, not an empty iterator, when the list is absent, so callers must check before
    // iterating.
    return (this.skuIdList == null) ? null : this.skuIdList.iterator();
  }

  public void addToSkuIdList(long elem) {
    // Creating the list on first add also makes the field present, so one addToSkuIdList call is
    // enough for write to send it.
    if (this.skuIdList == null) {
      this.skuIdList = new ArrayList<Long>();
    }
    this.skuIdList.add(elem);
  }

  public List<Long> getSkuIdList() {
    return this.skuIdList;
  }

  public GoodsBuyFreeRuleTO setSkuIdList(List<Long> skuIdList) {
    // Stores the caller's list reference itself, so later changes to that list show up here;
    // passing null unsets the field.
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
   * Only false has an effect: presence of a list is its non-null reference, so passing true leaves
   * a null list absent.
   */
  public void setSkuIdListIsSet(boolean value) {
    if (!value) {
      this.skuIdList = null;
    }
  }

  public int getFreeCount() {
    return this.freeCount;
  }

  /**
   * Sets the value and its presence bit together; this is the path write and equals see, unlike a
   * direct assignment to freeCount.
   */
  public GoodsBuyFreeRuleTO setFreeCount(int freeCount) {
    this.freeCount = freeCount;
    setFreeCountIsSet(true);
    return this;
  }

  public void unsetFreeCount() {
    // As with thresholdCount, the stored number survives and getFreeCount keeps returning it.
    __isset_bit_vector.clear(__FREECOUNT_ISSET_ID);
  }

  /** Returns true if field freeCount is set (has been assigned a value) and false otherwise */
  public boolean isSetFreeCount() {
    return __isset_bit_vector.get(__FREECOUNT_ISSET_ID);
  }

  public void setFreeCountIsSet(boolean value) {
    __isset_bit_vector.set(__FREECOUNT_ISSET_ID, value);
  }

  public int getFreeSkuIdListSize() {
    return (this.freeSkuIdList == null) ? 0 : this.freeSkuIdList.size();
  }

  public Iterator<Long> getFreeSkuIdListIterator() {
    return (this.freeSkuIdList == null) ? null : this.freeSkuIdList.iterator();
  }

  public void addToFreeSkuIdList(long elem) {
    // Same lazy creation as for skuIdList: the first added element makes freeSkuIdList present.
    if (this.freeSkuIdList == null) {
      this.freeSkuIdList = new ArrayList<Long>();
    }
    this.freeSkuIdList.add(elem);
  }

  public List<Long> getFreeSkuIdList() {
    return this.freeSkuIdList;
  }

  /**
   * Keeps the caller's list without copying; null unsets the field.
   */
  public GoodsBuyFreeRuleTO setFreeSkuIdList(List<Long> freeSkuIdList) {
    this.freeSkuIdList = freeSkuIdList;
    return this;
  }

  public void unsetFreeSkuIdList() {
    this.freeSkuIdList = null;
  }

  /** Returns true if field freeSkuIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetFreeSkuIdList() {
    return this.freeSkuIdList != null;
  }

  /**
   * Passing true has no effect; a list becomes present only by assigning a non-null reference.
   */
  public void setFreeSkuIdListIsSet(boolean value) {
    if (!value) {
      this.freeSkuIdList = null;
    }
  }

  public int getComboIdListSize() {
    return (this.comboIdList == null) ? 0 : this.comboIdList.size();
  }

  public Iterator<Long> getComboIdListIterator() {
    return (this.comboIdList == null) ? null : this.comboIdList.iterator();
  }

  public void addToComboIdList(long elem) {
    // First add creates the list and thereby marks comboIdList present.
    if (this.comboIdList == null) {
      this.comboIdList = new ArrayList<Long>();
    }
    this.comboIdList.add(elem);
  }

  public List<Long> getComboIdList() {
    return this.comboIdList;
  }

  /**
   * Keeps the caller's list without copying; null unsets the field.
   */
  public GoodsBuyFreeRuleTO setComboIdList(List<Long> comboIdList) {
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

  public int getGoodsBuyFreeType() {
    return this.goodsBuyFreeType;
  }

  /**
   * Presence follows this setter; a direct write to goodsBuyFreeType leaves the bit clear.
   */
  public GoodsBuyFreeRuleTO setGoodsBuyFreeType(int goodsBuyFreeType) {
    this.goodsBuyFreeType = goodsBuyFreeType;
    setGoodsBuyFreeTypeIsSet(true);
    return this;
  }

  public void unsetGoodsBuyFreeType() {
    __isset_bit_vector.clear(__GOODSBUYFREETYPE_ISSET_ID);
  }

  /** Returns true if field goodsBuyFreeType is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsBuyFreeType() {
    return __isset_bit_vector.get(__GOODSBUYFREETYPE_ISSET_ID);
  }

  public void setGoodsBuyFreeTypeIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSBUYFREETYPE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast, so the
   * int fields need an Integer and the lists a List; any other type throws ClassCastException.
   * Lists are stored by reference as in the typed setters.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case THRESHOLD_COUNT:
      if (value == null) {
        unsetThresholdCount();
      } else {
        setThresholdCount((Integer)value);
      }
      break;

    case SKU_ID_LIST:
      if (value == null) {
        unsetSkuIdList();
      } else {
        setSkuIdList((List<Long>)value);
      }
      break;

    case FREE_COUNT:
      if (value == null) {
        unsetFreeCount();
      } else {
        setFreeCount((Integer)value);
      }
      break;

    case FREE_SKU_ID_LIST:
      if (value == null) {
        unsetFreeSkuIdList();
      } else {
        setFreeSkuIdList((List<Long>)value);
      }
      break;

    case COMBO_ID_LIST:
      if (value == null) {
        unsetComboIdList();
      } else {
        setComboIdList((List<Long>)value);
      }
      break;

    case GOODS_BUY_FREE_TYPE:
      if (value == null) {
        unsetGoodsBuyFreeType();
      } else {
        setGoodsBuyFreeType((Integer)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whatever their presence, so an unset field yields 0 or its last value;
   * list fields return the live reference, or null when absent. Use isSet to tell a real value
   * from a leftover one.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THRESHOLD_COUNT:
      return Integer.valueOf(getThresholdCount());

    case SKU_ID_LIST:
      return getSkuIdList();

    case FREE_COUNT:
      return Integer.valueOf(getFreeCount());

    case FREE_SKU_ID_LIST:
      return getFreeSkuIdList();

    case COMBO_ID_LIST:
      return getComboIdList();

    case GOODS_BUY_FREE_TYPE:
      return Integer.valueOf(getGoodsBuyFreeType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case THRESHOLD_COUNT:
      return isSetThresholdCount();
    case SKU_ID_LIST:
      return isSetSkuIdList();
    case FREE_COUNT:
      return isSetFreeCount();
    case FREE_SKU_ID_LIST:
      return isSetFreeSkuIdList();
    case COMBO_ID_LIST:
      return isSetComboIdList();
    case GOODS_BUY_FREE_TYPE:
      return isSetGoodsBuyFreeType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsBuyFreeRuleTO)
      return this.equals((GoodsBuyFreeRuleTO)that);
    return false;
  }

  /**
   * Compares field by field in id order: a field present on one side only makes the objects
   * unequal, and values are compared only when both sides have the field. Lists use List.equals,
   * so order and duplicates matter: [1, 2] differs from [2, 1], and an empty list differs from an
   * absent one.
   */
  public boolean equals(GoodsBuyFreeRuleTO that) {
    if (that == null)
      return false;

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
      if (!this.skuIdList.equals(that.skuIdList))
        return false;
    }

    boolean this_present_freeCount = true && this.isSetFreeCount();
    boolean that_present_freeCount = true && that.isSetFreeCount();
    if (this_present_freeCount || that_present_freeCount) {
      if (!(this_present_freeCount && that_present_freeCount))
        return false;
      if (this.freeCount != that.freeCount)
        return false;
    }

    boolean this_present_freeSkuIdList = true && this.isSetFreeSkuIdList();
    boolean that_present_freeSkuIdList = true && that.isSetFreeSkuIdList();
    if (this_present_freeSkuIdList || that_present_freeSkuIdList) {
      if (!(this_present_freeSkuIdList && that_present_freeSkuIdList))
        return false;
      if (!this.freeSkuIdList.equals(that.freeSkuIdList))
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

    boolean this_present_goodsBuyFreeType = true && this.isSetGoodsBuyFreeType();
    boolean that_present_goodsBuyFreeType = true && that.isSetGoodsBuyFreeType();
    if (this_present_goodsBuyFreeType || that_present_goodsBuyFreeType) {
      if (!(this_present_goodsBuyFreeType && that_present_goodsBuyFreeType))
        return false;
      if (this.goodsBuyFreeType != that.goodsBuyFreeType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence, then by value, field by field in id order. Boolean.compareTo puts false
   * first, so an object missing thresholdCount sorts before one that has it, whatever the later
   * fields hold. Objects of different runtime classes are ordered by class name instead.
   */
  public int compareTo(GoodsBuyFreeRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetSkuIdList()).compareTo(other.isSetSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdList()) {
      // List ordering is delegated to TBaseHelper.compareTo; it is reached only when both lists
      // are present, because the presence check above already returned otherwise.
      lastComparison = TBaseHelper.compareTo(this.skuIdList, other.skuIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreeCount()).compareTo(other.isSetFreeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreeCount()) {
      lastComparison = TBaseHelper.compareTo(this.freeCount, other.freeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreeSkuIdList()).compareTo(other.isSetFreeSkuIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreeSkuIdList()) {
      lastComparison = TBaseHelper.compareTo(this.freeSkuIdList, other.freeSkuIdList);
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
    lastComparison = Boolean.valueOf(isSetGoodsBuyFreeType()).compareTo(other.isSetGoodsBuyFreeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsBuyFreeType()) {
      lastComparison = TBaseHelper.compareTo(this.goodsBuyFreeType, other.goodsBuyFreeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the standard or tuple scheme chosen by the protocol. Nothing is cleared first,
   * so fields absent from the input keep whatever this object already held; call clear() before
   * reusing an instance.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, comma separated, for example GoodsBuyFreeRuleTO(thresholdCount:2,
    // freeCount:1) when just those two are set, or GoodsBuyFreeRuleTO() when none are.
    StringBuilder sb = new StringBuilder("GoodsBuyFreeRuleTO(");
    boolean first = true;

    if (isSetThresholdCount()) {
      sb.append("thresholdCount:");
      sb.append(this.thresholdCount);
      first = false;
    }
    if (isSetSkuIdList()) {
      if (!first) sb.append(", ");
      sb.append("skuIdList:");
      if (this.skuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.skuIdList);
      }
      first = false;
    }
    if (isSetFreeCount()) {
      if (!first) sb.append(", ");
      sb.append("freeCount:");
      sb.append(this.freeCount);
      first = false;
    }
    if (isSetFreeSkuIdList()) {
      if (!first) sb.append(", ");
      sb.append("freeSkuIdList:");
      if (this.freeSkuIdList == null) {
        sb.append("null");
      } else {
        sb.append(this.freeSkuIdList);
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
    if (isSetGoodsBuyFreeType()) {
      if (!first) sb.append(", ");
      sb.append("goodsBuyFreeType:");
      sb.append(this.goodsBuyFreeType);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation accepts any state; both schemes still call it, before
   * writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct through TCompactProtocol over the object stream instead
   * of default field serialization, and readObject reads it back the same way; a TException is
   * wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call; the schemes hold no state of their own.
   */
  private static class GoodsBuyFreeRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsBuyFreeRuleTOStandardScheme getScheme() {
      return new GoodsBuyFreeRuleTOStandardScheme();
    }
  }

  private static class GoodsBuyFreeRuleTOStandardScheme extends StandardScheme<GoodsBuyFreeRuleTO> {

    /**
     * Reads tagged fields until a STOP marker, in whatever order the sender used. A known id with
     * an unexpected wire type, and any unknown id, is skipped with TProtocolUtil.skip, so senders
     * with extra or changed fields don't break decoding.
     */
    public void read(TProtocol iprot, GoodsBuyFreeRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // THRESHOLD_COUNT
            if (schemeField.type == TType.I32) {
              struct.thresholdCount = iprot.readI32();
              struct.setThresholdCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SKU_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Capacity comes from the declared element count, and each element is read as i64
                // and boxed. If the same id appears twice, the later list replaces the earlier one
                // rather than appending to it.
                struct.skuIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.skuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSkuIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FREE_COUNT
            if (schemeField.type == TType.I32) {
              struct.freeCount = iprot.readI32();
              struct.setFreeCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FREE_SKU_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.freeSkuIdList = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem;
                  elem = iprot.readI64();
                  struct.freeSkuIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setFreeSkuIdListIsSet(true);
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
          case 6: // GOODS_BUY_FREE_TYPE
            if (schemeField.type == TType.I32) {
              struct.goodsBuyFreeType = iprot.readI32();
              struct.setGoodsBuyFreeTypeIsSet(true);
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

      struct.validate();
    }

    /**
     * Writes only present fields, each with its descriptor, in id order, then the STOP marker that
     * ends the reader's loop. Unset int fields and null lists produce no bytes at all.
     */
    public void write(TProtocol oprot, GoodsBuyFreeRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetThresholdCount()) {
        oprot.writeFieldBegin(THRESHOLD_COUNT_FIELD_DESC);
        oprot.writeI32(struct.thresholdCount);
        oprot.writeFieldEnd();
      }
      if (struct.skuIdList != null) {
        if (struct.isSetSkuIdList()) {
          oprot.writeFieldBegin(SKU_ID_LIST_FIELD_DESC);
          {
            // The list header records the element type i64 and the count, which the reader uses to
            // size its loop.
            oprot.writeListBegin(new TList(TType.I64, struct.skuIdList.size()));
            for (long element : struct.skuIdList)
            {
              oprot.writeI64(element);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFreeCount()) {
        oprot.writeFieldBegin(FREE_COUNT_FIELD_DESC);
        oprot.writeI32(struct.freeCount);
        oprot.writeFieldEnd();
      }
      if (struct.freeSkuIdList != null) {
        if (struct.isSetFreeSkuIdList()) {
          oprot.writeFieldBegin(FREE_SKU_ID_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.I64, struct.freeSkuIdList.size()));
            for (long element : struct.freeSkuIdList)
            {
              oprot.writeI64(element);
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
            for (long element : struct.comboIdList)
            {
              oprot.writeI64(element);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetGoodsBuyFreeType()) {
        oprot.writeFieldBegin(GOODS_BUY_FREE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.goodsBuyFreeType);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme on each call, like the standard factory.
   */
  private static class GoodsBuyFreeRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsBuyFreeRuleTOTupleScheme getScheme() {
      return new GoodsBuyFreeRuleTOTupleScheme();
    }
  }

  private static class GoodsBuyFreeRuleTOTupleScheme extends TupleScheme<GoodsBuyFreeRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsBuyFreeRuleTO struct) throws TException {
      // Tuple encoding requires a TTupleProtocol; any other protocol fails with ClassCastException
      // here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present; for example, only thresholdCount and freeCount set
      // gives bits 0 and 2.
      BitSet optionals = new BitSet();
      if (struct.isSetThresholdCount()) {
        optionals.set(0);
      }
      if (struct.isSetSkuIdList()) {
        optionals.set(1);
      }
      if (struct.isSetFreeCount()) {
        optionals.set(2);
      }
      if (struct.isSetFreeSkuIdList()) {
        optionals.set(3);
      }
      if (struct.isSetComboIdList()) {
        optionals.set(4);
      }
      if (struct.isSetGoodsBuyFreeType()) {
        optionals.set(5);
      }
      // Writes exactly 6 presence bits. The values follow without tags, in fixed id order, so
      // reader and writer must agree on both the field set and its order.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetThresholdCount()) {
        oprot.writeI32(struct.thresholdCount);
      }
      if (struct.isSetSkuIdList()) {
        {
          // A list is written as its size in i32, then each element as i64, with no element-type
          // header.
          oprot.writeI32(struct.skuIdList.size());
          for (long element : struct.skuIdList)
          {
            oprot.writeI64(element);
          }
        }
      }
      if (struct.isSetFreeCount()) {
        oprot.writeI32(struct.freeCount);
      }
      if (struct.isSetFreeSkuIdList()) {
        {
          oprot.writeI32(struct.freeSkuIdList.size());
          for (long element : struct.freeSkuIdList)
          {
            oprot.writeI64(element);
          }
        }
      }
      if (struct.isSetComboIdList()) {
        {
          oprot.writeI32(struct.comboIdList.size());
          for (long element : struct.comboIdList)
          {
            oprot.writeI64(element);
          }
        }
      }
      if (struct.isSetGoodsBuyFreeType()) {
        oprot.writeI32(struct.goodsBuyFreeType);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsBuyFreeRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 6 bits the writer wrote; each set bit then consumes its value in the same
      // order as write, and a clear bit leaves that field as it was.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.thresholdCount = iprot.readI32();
        struct.setThresholdCountIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to carry the element count read from the stream; no
          // list header is read in tuple form.
          TList list = new TList(TType.I64, iprot.readI32());
          struct.skuIdList = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.skuIdList.add(elem);
          }
        }
        struct.setSkuIdListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.freeCount = iprot.readI32();
        struct.setFreeCountIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList(TType.I64, iprot.readI32());
          struct.freeSkuIdList = new ArrayList<Long>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            long elem;
            elem = iprot.readI64();
            struct.freeSkuIdList.add(elem);
          }
        }
        struct.setFreeSkuIdListIsSet(true);
      }
      if (incoming.get(4)) {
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
      if (incoming.get(5)) {
        struct.goodsBuyFreeType = iprot.readI32();
        struct.setGoodsBuyFreeTypeIsSet(true);
      }
    }
  }

}
