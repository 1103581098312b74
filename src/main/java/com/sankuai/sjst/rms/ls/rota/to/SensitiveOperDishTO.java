/*
 * Holds one dish record with nineteen optional values, including names, ids, price, count, weight,
 * an order-id list and a reason, and converts it to and from Thrift wire form. String and list
 * fields count as present when they are non-null. The nine primitive fields instead record
 * presence in a shared bit vector. Accessors, equals, compareTo, toString and both serialization
 * schemes all check that presence rather than the raw value. read and write choose a scheme from
 * the protocol: the standard scheme writes tagged fields, and the tuple scheme writes a 19-bit
 * presence mask followed by the present values in a fixed order.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
 * Implements TBase so Thrift protocols can read and write it, and Serializable so plain Java
 * serialization also works by delegating to the compact protocol in writeObject and readObject.
 */
public class SensitiveOperDishTO implements Serializable, Cloneable, TBase<SensitiveOperDishTO, SensitiveOperDishTO._Fields>  {
    /**
     * Struct name written by the standard scheme at the start of the struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SensitiveOperDishTO");
    /**
     * Each descriptor pairs a field name with its Thrift type code and field id. Type 11 is
     * TType.STRING, 10 is I64, 2 is BOOL, 8 is I32, 15 is LIST and 4 is DOUBLE. The ids 1 to 19
     * are what the standard scheme writes and matches on read, so changing one breaks
     * compatibility with existing peers.
     */
    private static final TField DISH_NAME_FIELD_DESC = new TField("dishName", (byte)11, (short)1);
    private static final TField DISH_SKU_ID_FIELD_DESC = new TField("dishSkuId", (byte)10, (short)2);
    private static final TField PARENT_CATEGORY_ID_FIELD_DESC = new TField("parentCategoryId", (byte)10, (short)3);
    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)4);
    private static final TField SPECS_FIELD_DESC = new TField("specs", (byte)11, (short)5);
    private static final TField METHOD_NAMES_FIELD_DESC = new TField("methodNames", (byte)11, (short)6);
    private static final TField FEEDING_NAMES_FIELD_DESC = new TField("feedingNames", (byte)11, (short)7);
    private static final TField BOX_NAME_FIELD_DESC = new TField("boxName", (byte)11, (short)8);
    private static final TField UNIT_NAME_FIELD_DESC = new TField("unitName", (byte)11, (short)9);
    private static final TField IS_COMBO_FIELD_DESC = new TField("isCombo", (byte)2, (short)10);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)11);
    private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte)8, (short)12);
    private static final TField STATS_DISH_NAME_FIELD_DESC = new TField("statsDishName", (byte)11, (short)13);
    private static final TField STATS_DISH_NAME_WITH_ID_FIELD_DESC = new TField("statsDishNameWithId", (byte)11, (short)14);
    private static final TField SORT_FIELD_DESC = new TField("sort", (byte)10, (short)15);
    /**
     * The list descriptor carries only the container type. The element type STRING is written
     * separately in the list header.
     */
    private static final TField ORDER_ID_LIST_FIELD_DESC = new TField("orderIdList", (byte)15, (short)16);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)17);
    private static final TField IS_WEIGHT_FIELD_DESC = new TField("isWeight", (byte)2, (short)18);
    private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte)4, (short)19);




  /**
   * Public fields can be assigned directly. For a String or list field, assigning null makes the
   * field unset. For a primitive field, direct assignment does not touch the isset bit, so the
   * value is ignored by write, equals and toString until the matching setter or setXxxIsSet(true)
   * is called.
   */
  public String dishName; // optional
  /**
   * Primitive field: its presence lives in bit 0 of __isset_bit_vector, not in the value, so 0 can
   * be a real, present id.
   */
  public long dishSkuId; // optional
  public long parentCategoryId; // optional
  public long categoryId; // optional
  public String specs; // optional
  public String methodNames; // optional
  public String feedingNames; // optional
  public String boxName; // optional
  public String unitName; // optional
  public boolean isCombo; // optional
  public long totalPrice; // optional
  public int totalCount; // optional
  public String statsDishName; // optional
  public String statsDishNameWithId; // optional
  public long sort; // optional
  /**
   * Present whenever non-null, even if empty. An empty list is still written, and it compares
   * unequal to an unset list.
   */
  public List<String> orderIdList; // optional
  public String reason; // optional
  public boolean isWeight; // optional
  /**
   * Presence is tracked in bit 8. Values are compared with primitive != in equals, so a NaN weight
   * is never equal to another instance's weight.
   */
  public double weight; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant's short id must match the id in the TField descriptor and the case label in
     * findByThriftId. Its name string must match the descriptor name.
     */
    DISH_NAME((short)1, "dishName"),
    DISH_SKU_ID((short)2, "dishSkuId"),
    PARENT_CATEGORY_ID((short)3, "parentCategoryId"),
    CATEGORY_ID((short)4, "categoryId"),
    SPECS((short)5, "specs"),
    METHOD_NAMES((short)6, "methodNames"),
    FEEDING_NAMES((short)7, "feedingNames"),
    BOX_NAME((short)8, "boxName"),
    UNIT_NAME((short)9, "unitName"),
    IS_COMBO((short)10, "isCombo"),
    TOTAL_PRICE((short)11, "totalPrice"),
    TOTAL_COUNT((short)12, "totalCount"),
    STATS_DISH_NAME((short)13, "statsDishName"),
    STATS_DISH_NAME_WITH_ID((short)14, "statsDishNameWithId"),
    SORT((short)15, "sort"),
    ORDER_ID_LIST((short)16, "orderIdList"),
    REASON((short)17, "reason"),
    IS_WEIGHT((short)18, "isWeight"),
    WEIGHT((short)19, "weight");

    /**
     * Name lookup table filled once when the enum class is initialised and read only afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Registers every constant under its wire name, for example "dishSkuId" maps to DISH_SKU_ID.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch on the numeric id keeps the lookup constant-time. fieldForId relies on it, and
      // callers can treat a null result as an unknown field.
      switch(fieldId) {
        case 1: // DISH_NAME
          return DISH_NAME;
        case 2: // DISH_SKU_ID
          return DISH_SKU_ID;
        case 3: // PARENT_CATEGORY_ID
          return PARENT_CATEGORY_ID;
        case 4: // CATEGORY_ID
          return CATEGORY_ID;
        case 5: // SPECS
          return SPECS;
        case 6: // METHOD_NAMES
          return METHOD_NAMES;
        case 7: // FEEDING_NAMES
          return FEEDING_NAMES;
        case 8: // BOX_NAME
          return BOX_NAME;
        case 9: // UNIT_NAME
          return UNIT_NAME;
        case 10: // IS_COMBO
          return IS_COMBO;
        case 11: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 12: // TOTAL_COUNT
          return TOTAL_COUNT;
        case 13: // STATS_DISH_NAME
          return STATS_DISH_NAME;
        case 14: // STATS_DISH_NAME_WITH_ID
          return STATS_DISH_NAME_WITH_ID;
        case 15: // SORT
          return SORT;
        case 16: // ORDER_ID_LIST
          return ORDER_ID_LIST;
        case 17: // REASON
          return REASON;
        case 18: // IS_WEIGHT
          return IS_WEIGHT;
        case 19: // WEIGHT
          return WEIGHT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to findByThriftId and turns a null result into an exception. For example, id 20
      // produces "Field 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Unknown or null names both yield null, because HashMap.get accepts a null key.
      return byName.get(name);
    }

    /**
     * Field id as written on the wire, fixed at construction.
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
  private static final int __DISHSKUID_ISSET_ID = 0;
  /**
   * Bit positions 0 to 8 in __isset_bit_vector, one for each primitive field. String and list
   * fields need no bit because null already means unset.
   */
  private static final int __PARENTCATEGORYID_ISSET_ID = 1;
  private static final int __CATEGORYID_ISSET_ID = 2;
  private static final int __ISCOMBO_ISSET_ID = 3;
  private static final int __TOTALPRICE_ISSET_ID = 4;
  private static final int __TOTALCOUNT_ISSET_ID = 5;
  private static final int __SORT_ISSET_ID = 6;
  private static final int __ISWEIGHT_ISSET_ID = 7;
  private static final int __WEIGHT_ISSET_ID = 8;
  /**
   * Sized for the nine primitive presence bits. It is shared state that the setters, unsetters,
   * copy constructor, equals, compareTo, toString and both schemes all read.
   */
  private BitSet __isset_bit_vector = new BitSet(9);
  /**
   * Lists all nineteen fields in id order. Every field in this struct is declared optional in the
   * metadata below.
   */
  private _Fields optionals[] = {_Fields.DISH_NAME,_Fields.DISH_SKU_ID,_Fields.PARENT_CATEGORY_ID,_Fields.CATEGORY_ID,_Fields.SPECS,_Fields.METHOD_NAMES,_Fields.FEEDING_NAMES,_Fields.BOX_NAME,_Fields.UNIT_NAME,_Fields.IS_COMBO,_Fields.TOTAL_PRICE,_Fields.TOTAL_COUNT,_Fields.STATS_DISH_NAME,_Fields.STATS_DISH_NAME_WITH_ID,_Fields.SORT,_Fields.ORDER_ID_LIST,_Fields.REASON,_Fields.IS_WEIGHT,_Fields.WEIGHT};
    /**
     * Immutable per-field metadata, giving requirement level and value type, exposed for
     * reflection-style tooling.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in enum order, so iterating the metadata follows field-id order 1 to
    // 19.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DISH_NAME, new FieldMetaData("dishName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DISH_SKU_ID, new FieldMetaData("dishSkuId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PARENT_CATEGORY_ID, new FieldMetaData("parentCategoryId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SPECS, new FieldMetaData("specs", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.METHOD_NAMES, new FieldMetaData("methodNames", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FEEDING_NAMES, new FieldMetaData("feedingNames", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BOX_NAME, new FieldMetaData("boxName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.UNIT_NAME, new FieldMetaData("unitName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_COMBO, new FieldMetaData("isCombo", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("totalCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STATS_DISH_NAME, new FieldMetaData("statsDishName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATS_DISH_NAME_WITH_ID, new FieldMetaData("statsDishNameWithId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SORT, new FieldMetaData("sort", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // ORDER_ID_LIST is described as a list whose elements are strings, matching the element type
    // the standard scheme writes in the list header.
    tmpMap.put(_Fields.ORDER_ID_LIST, new FieldMetaData("orderIdList", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_WEIGHT, new FieldMetaData("isWeight", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    // Wrapped read-only before publication so shared callers cannot change the metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata globally under this class so FieldMetaData lookups by class find it.
    FieldMetaData.addStructMetaDataMap(SensitiveOperDishTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: reference fields are null and all nine isset bits are clear.
   */
  public SensitiveOperDishTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SensitiveOperDishTO(SensitiveOperDishTO other) {
    // Copies the presence bits first. The primitive assignments below are then unconditional,
    // because the bits alone decide whether those copied values count.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so sharing the reference is enough. Unset (null) strings simply stay
    // null in the copy.
    if (other.isSetDishName()) {
      this.dishName = other.dishName;
    }
    // Copied even when unset, so an unset field keeps the same stale value in the copy as in the
    // source.
    this.dishSkuId = other.dishSkuId;
    this.parentCategoryId = other.parentCategoryId;
    this.categoryId = other.categoryId;
    if (other.isSetSpecs()) {
      this.specs = other.specs;
    }
    if (other.isSetMethodNames()) {
      this.methodNames = other.methodNames;
    }
    if (other.isSetFeedingNames()) {
      this.feedingNames = other.feedingNames;
    }
    if (other.isSetBoxName()) {
      this.boxName = other.boxName;
    }
    if (other.isSetUnitName()) {
      this.unitName = other.unitName;
    }
    this.isCombo = other.isCombo;
    this.totalPrice = other.totalPrice;
    this.totalCount = other.totalCount;
    if (other.isSetStatsDishName()) {
      this.statsDishName = other.statsDishName;
    }
    if (other.isSetStatsDishNameWithId()) {
      this.statsDishNameWithId = other.statsDishNameWithId;
    }
    this.sort = other.sort;
    if (other.isSetOrderIdList()) {
      // Builds a new ArrayList so that adding to or removing from one instance's list does not
      // affect the other. The String elements themselves are shared.
      List<String> __this__orderIdList = new ArrayList<String>();
      for (String other_element : other.orderIdList) {
        __this__orderIdList.add(other_element);
      }
      this.orderIdList = __this__orderIdList;
    }
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.isWeight = other.isWeight;
    this.weight = other.weight;
  }

  /**
   * Same as the copy constructor. The result equals this instance and owns its own order-id list.
   */
  public SensitiveOperDishTO deepCopy() {
    return new SensitiveOperDishTO(this);
  }

  @Override
  public void clear() {
    // Resets both the presence and the value of every field. This differs from the unsetX methods,
    // which clear only the presence bit of a primitive field.
    this.dishName = null;
    setDishSkuIdIsSet(false);
    this.dishSkuId = 0;
    setParentCategoryIdIsSet(false);
    this.parentCategoryId = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    this.specs = null;
    this.methodNames = null;
    this.feedingNames = null;
    this.boxName = null;
    this.unitName = null;
    setIsComboIsSet(false);
    this.isCombo = false;
    setTotalPriceIsSet(false);
    this.totalPrice = 0;
    setTotalCountIsSet(false);
    this.totalCount = 0;
    this.statsDishName = null;
    this.statsDishNameWithId = null;
    setSortIsSet(false);
    this.sort = 0;
    this.orderIdList = null;
    this.reason = null;
    setIsWeightIsSet(false);
    this.isWeight = false;
    setWeightIsSet(false);
    this.weight = 0.0;
  }

  public String getDishName() {
    return this.dishName;
  }

  /**
   * Passing null here makes the field unset, because presence is judged by non-null.
   */
  public SensitiveOperDishTO setDishName(String dishName) {
    this.dishName = dishName;
    return this;
  }

  public void unsetDishName() {
    this.dishName = null;
  }

  /** Returns true if field dishName is set (has been assigned a value) and false otherwise */
  public boolean isSetDishName() {
    return this.dishName != null;
  }

  /**
   * Only false has an effect, clearing the value. Passing true cannot mark a null string as
   * present.
   */
  public void setDishNameIsSet(boolean value) {
    if (!value) {
      this.dishName = null;
    }
  }

  public long getDishSkuId() {
    return this.dishSkuId;
  }

  /**
   * Writes the value and then raises bit 0. Both steps are needed, because write and equals look
   * at the bit and not at the value.
   */
  public SensitiveOperDishTO setDishSkuId(long dishSkuId) {
    this.dishSkuId = dishSkuId;
    setDishSkuIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the old number in dishSkuId. getDishSkuId still
   * returns it, but serialization, equals and toString now ignore it.
   */
  public void unsetDishSkuId() {
    __isset_bit_vector.clear(__DISHSKUID_ISSET_ID);
  }

  /** Returns true if field dishSkuId is set (has been assigned a value) and false otherwise */
  public boolean isSetDishSkuId() {
    return __isset_bit_vector.get(__DISHSKUID_ISSET_ID);
  }

  /**
   * Lets scheme readers and direct field writers mark presence after assigning the public field
   * themselves.
   */
  public void setDishSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__DISHSKUID_ISSET_ID, value);
  }

  public long getParentCategoryId() {
    return this.parentCategoryId;
  }

  /**
   * Same pattern as setDishSkuId, using bit 1.
   */
  public SensitiveOperDishTO setParentCategoryId(long parentCategoryId) {
    this.parentCategoryId = parentCategoryId;
    setParentCategoryIdIsSet(true);
    return this;
  }

  public void unsetParentCategoryId() {
    __isset_bit_vector.clear(__PARENTCATEGORYID_ISSET_ID);
  }

  /** Returns true if field parentCategoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentCategoryId() {
    return __isset_bit_vector.get(__PARENTCATEGORYID_ISSET_ID);
  }

  public void setParentCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTCATEGORYID_ISSET_ID, value);
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  /**
   * Same pattern, using bit 2.
   */
  public SensitiveOperDishTO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  public String getSpecs() {
    return this.specs;
  }

  /**
   * A null argument makes specs unset.
   */
  public SensitiveOperDishTO setSpecs(String specs) {
    this.specs = specs;
    return this;
  }

  public void unsetSpecs() {
    this.specs = null;
  }

  /** Returns true if field specs is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecs() {
    return this.specs != null;
  }

  /**
   * Passing true is a no-op. Presence follows from specs being non-null.
   */
  public void setSpecsIsSet(boolean value) {
    if (!value) {
      this.specs = null;
    }
  }

  public String getMethodNames() {
    return this.methodNames;
  }

  /**
   * A null argument makes methodNames unset.
   */
  public SensitiveOperDishTO setMethodNames(String methodNames) {
    this.methodNames = methodNames;
    return this;
  }

  public void unsetMethodNames() {
    this.methodNames = null;
  }

  /** Returns true if field methodNames is set (has been assigned a value) and false otherwise */
  public boolean isSetMethodNames() {
    return this.methodNames != null;
  }

  public void setMethodNamesIsSet(boolean value) {
    if (!value) {
      this.methodNames = null;
    }
  }

  public String getFeedingNames() {
    return this.feedingNames;
  }

  /**
   * A null argument makes feedingNames unset.
   */
  public SensitiveOperDishTO setFeedingNames(String feedingNames) {
    this.feedingNames = feedingNames;
    return this;
  }

  public void unsetFeedingNames() {
    this.feedingNames = null;
  }

  /** Returns true if field feedingNames is set (has been assigned a value) and false otherwise */
  public boolean isSetFeedingNames() {
    return this.feedingNames != null;
  }

  public void setFeedingNamesIsSet(boolean value) {
    if (!value) {
      this.feedingNames = null;
    }
  }

  public String getBoxName() {
    return this.boxName;
  }

  /**
   * A null argument makes boxName unset.
   */
  public SensitiveOperDishTO setBoxName(String boxName) {
    this.boxName = boxName;
    return this;
  }

  public void unsetBoxName() {
    this.boxName = null;
  }

  /** Returns true if field boxName is set (has been assigned a value) and false otherwise */
  public boolean isSetBoxName() {
    return this.boxName != null;
  }

  public void setBoxNameIsSet(boolean value) {
    if (!value) {
      this.boxName = null;
    }
  }

  public String getUnitName() {
    return this.unitName;
  }

  /**
   * A null argument makes unitName unset.
   */
  public SensitiveOperDishTO setUnitName(String unitName) {
    this.unitName = unitName;
    return this;
  }

  public void unsetUnitName() {
    this.unitName = null;
  }

  /** Returns true if field unitName is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitName() {
    return this.unitName != null;
  }

  public void setUnitNameIsSet(boolean value) {
    if (!value) {
      this.unitName = null;
    }
  }

  /**
   * Returns false both when the flag is unset and when it was explicitly set to false. Use
   * isSetIsCombo to tell the two cases apart.
   */
  public boolean isIsCombo() {
    return this.isCombo;
  }

  /**
   * Sets the value and bit 3. Setting false still marks the field present, so false is written
   * out.
   */
  public SensitiveOperDishTO setIsCombo(boolean isCombo) {
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    return this;
  }

  public void unsetIsCombo() {
    __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
  }

  /** Returns true if field isCombo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCombo() {
    return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
  }

  public void setIsComboIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
  }

  public long getTotalPrice() {
    return this.totalPrice;
  }

  /**
   * Sets the value and bit 4. A price of 0 is then present and serialised.
   */
  public SensitiveOperDishTO setTotalPrice(long totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bit_vector.clear(__TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return __isset_bit_vector.get(__TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALPRICE_ISSET_ID, value);
  }

  public int getTotalCount() {
    return this.totalCount;
  }

  /**
   * Sets the value and bit 5.
   */
  public SensitiveOperDishTO setTotalCount(int totalCount) {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  public void unsetTotalCount() {
    __isset_bit_vector.clear(__TOTALCOUNT_ISSET_ID);
  }

  /** Returns true if field totalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalCount() {
    return __isset_bit_vector.get(__TOTALCOUNT_ISSET_ID);
  }

  public void setTotalCountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALCOUNT_ISSET_ID, value);
  }

  public String getStatsDishName() {
    return this.statsDishName;
  }

  /**
   * A null argument makes statsDishName unset.
   */
  public SensitiveOperDishTO setStatsDishName(String statsDishName) {
    this.statsDishName = statsDishName;
    return this;
  }

  public void unsetStatsDishName() {
    this.statsDishName = null;
  }

  /** Returns true if field statsDishName is set (has been assigned a value) and false otherwise */
  public boolean isSetStatsDishName() {
    return this.statsDishName != null;
  }

  public void setStatsDishNameIsSet(boolean value) {
    if (!value) {
      this.statsDishName = null;
    }
  }

  public String getStatsDishNameWithId() {
    return this.statsDishNameWithId;
  }

  /**
   * A null argument makes statsDishNameWithId unset.
   */
  public SensitiveOperDishTO setStatsDishNameWithId(String statsDishNameWithId) {
    this.statsDishNameWithId = statsDishNameWithId;
    return this;
  }

  public void unsetStatsDishNameWithId() {
    this.statsDishNameWithId = null;
  }

  /** Returns true if field statsDishNameWithId is set (has been assigned a value) and false otherwise */
  public boolean isSetStatsDishNameWithId() {
    return this.statsDishNameWithId != null;
  }

  public void setStatsDishNameWithIdIsSet(boolean value) {
    if (!value) {
      this.statsDishNameWithId = null;
    }
  }

  public long getSort() {
    return this.sort;
  }

  /**
   * Sets the value and bit 6.
   */
  public SensitiveOperDishTO setSort(long sort) {
    this.sort = sort;
    setSortIsSet(true);
    return this;
  }

  public void unsetSort() {
    __isset_bit_vector.clear(__SORT_ISSET_ID);
  }

  /** Returns true if field sort is set (has been assigned a value) and false otherwise */
  public boolean isSetSort() {
    return __isset_bit_vector.get(__SORT_ISSET_ID);
  }

  public void setSortIsSet(boolean value) {
    __isset_bit_vector.set(__SORT_ISSET_ID, value);
  }

  /**
   * Returns 0 for both an unset list and an empty one. Use isSetOrderIdList to distinguish them.
   */
  public int getOrderIdListSize() {
    return (this.orderIdList == null) ? 0 : this.orderIdList.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public Iterator<String> getOrderIdListIterator() {
    return (this.orderIdList == null) ? null : this.orderIdList.iterator();
  }

  /**
   * Creates the list on first use, so adding any element marks the field present. Null and
   * duplicate elements are accepted as given.
   */
  public void addToOrderIdList(String elem) {
    if (this.orderIdList == null) {
      this.orderIdList = new ArrayList<String>();
    }
    this.orderIdList.add(elem);
  }

  public List<String> getOrderIdList() {
    return this.orderIdList;
  }

  /**
   * Stores the caller's list reference itself, so later changes made through that reference are
   * visible here. Null makes the field unset.
   */
  public SensitiveOperDishTO setOrderIdList(List<String> orderIdList) {
    this.orderIdList = orderIdList;
    return this;
  }

  public void unsetOrderIdList() {
    this.orderIdList = null;
  }

  /** Returns true if field orderIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderIdList() {
    return this.orderIdList != null;
  }

  public void setOrderIdListIsSet(boolean value) {
    if (!value) {
      this.orderIdList = null;
    }
  }

  public String getReason() {
    return this.reason;
  }

  /**
   * A null argument makes reason unset.
   */
  public SensitiveOperDishTO setReason(String reason) {
    this.reason = reason;
    return this;
  }

  public void unsetReason() {
    this.reason = null;
  }

  /** Returns true if field reason is set (has been assigned a value) and false otherwise */
  public boolean isSetReason() {
    return this.reason != null;
  }

  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  public boolean isIsWeight() {
    return this.isWeight;
  }

  /**
   * Sets the value and bit 7.
   */
  public SensitiveOperDishTO setIsWeight(boolean isWeight) {
    this.isWeight = isWeight;
    setIsWeightIsSet(true);
    return this;
  }

  public void unsetIsWeight() {
    __isset_bit_vector.clear(__ISWEIGHT_ISSET_ID);
  }

  /** Returns true if field isWeight is set (has been assigned a value) and false otherwise */
  public boolean isSetIsWeight() {
    return __isset_bit_vector.get(__ISWEIGHT_ISSET_ID);
  }

  public void setIsWeightIsSet(boolean value) {
    __isset_bit_vector.set(__ISWEIGHT_ISSET_ID, value);
  }

  public double getWeight() {
    return this.weight;
  }

  /**
   * Sets the value and bit 8.
   */
  public SensitiveOperDishTO setWeight(double weight) {
    this.weight = weight;
    setWeightIsSet(true);
    return this;
  }

  /**
   * Clears only bit 8. The previous weight stays in the field and is still returned by getWeight.
   */
  public void unsetWeight() {
    __isset_bit_vector.clear(__WEIGHT_ISSET_ID);
  }

  /** Returns true if field weight is set (has been assigned a value) and false otherwise */
  public boolean isSetWeight() {
    return __isset_bit_vector.get(__WEIGHT_ISSET_ID);
  }

  public void setWeightIsSet(boolean value) {
    __isset_bit_vector.set(__WEIGHT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field constant. Null unsets the field. Any other value is cast to the
   * field's boxed type, so a mismatched type, such as an Integer for a long field, throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DISH_NAME:
      if (value == null) {
        unsetDishName();
      } else {
        setDishName((String)value);
      }
      break;

    case DISH_SKU_ID:
      if (value == null) {
        unsetDishSkuId();
      } else {
        // Auto-unboxes the Long into the primitive setter, which also raises the isset bit.
        setDishSkuId((Long)value);
      }
      break;

    case PARENT_CATEGORY_ID:
      if (value == null) {
        unsetParentCategoryId();
      } else {
        setParentCategoryId((Long)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case SPECS:
      if (value == null) {
        unsetSpecs();
      } else {
        setSpecs((String)value);
      }
      break;

    case METHOD_NAMES:
      if (value == null) {
        unsetMethodNames();
      } else {
        setMethodNames((String)value);
      }
      break;

    case FEEDING_NAMES:
      if (value == null) {
        unsetFeedingNames();
      } else {
        setFeedingNames((String)value);
      }
      break;

    case BOX_NAME:
      if (value == null) {
        unsetBoxName();
      } else {
        setBoxName((String)value);
      }
      break;

    case UNIT_NAME:
      if (value == null) {
        unsetUnitName();
      } else {
        setUnitName((String)value);
      }
      break;

    case IS_COMBO:
      if (value == null) {
        unsetIsCombo();
      } else {
        setIsCombo((Boolean)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Long)value);
      }
      break;

    case TOTAL_COUNT:
      if (value == null) {
        unsetTotalCount();
      } else {
        setTotalCount((Integer)value);
      }
      break;

    case STATS_DISH_NAME:
      if (value == null) {
        unsetStatsDishName();
      } else {
        setStatsDishName((String)value);
      }
      break;

    case STATS_DISH_NAME_WITH_ID:
      if (value == null) {
        unsetStatsDishNameWithId();
      } else {
        setStatsDishNameWithId((String)value);
      }
      break;

    case SORT:
      if (value == null) {
        unsetSort();
      } else {
        setSort((Long)value);
      }
      break;

    case ORDER_ID_LIST:
      if (value == null) {
        unsetOrderIdList();
      } else {
        // Unchecked cast: the element type is not verified, so non-String elements would only fail
        // later when the list is written.
        setOrderIdList((List<String>)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case IS_WEIGHT:
      if (value == null) {
        unsetIsWeight();
      } else {
        setIsWeight((Boolean)value);
      }
      break;

    case WEIGHT:
      if (value == null) {
        unsetWeight();
      } else {
        setWeight((Double)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitive values are boxed and returned whether or not they are set, so an
   * unset number reads as its current value, usually 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DISH_NAME:
      return getDishName();

    case DISH_SKU_ID:
      return Long.valueOf(getDishSkuId());

    case PARENT_CATEGORY_ID:
      return Long.valueOf(getParentCategoryId());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case SPECS:
      return getSpecs();

    case METHOD_NAMES:
      return getMethodNames();

    case FEEDING_NAMES:
      return getFeedingNames();

    case BOX_NAME:
      return getBoxName();

    case UNIT_NAME:
      return getUnitName();

    case IS_COMBO:
      return Boolean.valueOf(isIsCombo());

    case TOTAL_PRICE:
      return Long.valueOf(getTotalPrice());

    case TOTAL_COUNT:
      return Integer.valueOf(getTotalCount());

    case STATS_DISH_NAME:
      return getStatsDishName();

    case STATS_DISH_NAME_WITH_ID:
      return getStatsDishNameWithId();

    case SORT:
      return Long.valueOf(getSort());

    case ORDER_ID_LIST:
      return getOrderIdList();

    case REASON:
      return getReason();

    case IS_WEIGHT:
      return Boolean.valueOf(isIsWeight());

    case WEIGHT:
      return Double.valueOf(getWeight());

    }
    // Reached only for a constant with no case above; every current constant has one.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, rather than letting the switch throw
    // a NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DISH_NAME:
      return isSetDishName();
    case DISH_SKU_ID:
      return isSetDishSkuId();
    case PARENT_CATEGORY_ID:
      return isSetParentCategoryId();
    case CATEGORY_ID:
      return isSetCategoryId();
    case SPECS:
      return isSetSpecs();
    case METHOD_NAMES:
      return isSetMethodNames();
    case FEEDING_NAMES:
      return isSetFeedingNames();
    case BOX_NAME:
      return isSetBoxName();
    case UNIT_NAME:
      return isSetUnitName();
    case IS_COMBO:
      return isSetIsCombo();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case TOTAL_COUNT:
      return isSetTotalCount();
    case STATS_DISH_NAME:
      return isSetStatsDishName();
    case STATS_DISH_NAME_WITH_ID:
      return isSetStatsDishNameWithId();
    case SORT:
      return isSetSort();
    case ORDER_ID_LIST:
      return isSetOrderIdList();
    case REASON:
      return isSetReason();
    case IS_WEIGHT:
      return isSetIsWeight();
    case WEIGHT:
      return isSetWeight();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only instances of this class. Anything else, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof SensitiveOperDishTO)
      return this.equals((SensitiveOperDishTO)that);
    return false;
  }

  /**
   * Compares field by field in id order. Two unset fields match whatever values they hold. A field
   * set on only one side makes the instances unequal. When both are set, the values must be equal.
   */
  public boolean equals(SensitiveOperDishTO that) {
    if (that == null)
      return false;

    boolean this_present_dishName = true && this.isSetDishName();
    boolean that_present_dishName = true && that.isSetDishName();
    // Example: if this has dishName "A" and that has no dishName, exactly one side is present, so
    // the inner check returns false.
    if (this_present_dishName || that_present_dishName) {
      if (!(this_present_dishName && that_present_dishName))
        return false;
      if (!this.dishName.equals(that.dishName))
        return false;
    }

    boolean this_present_dishSkuId = true && this.isSetDishSkuId();
    boolean that_present_dishSkuId = true && that.isSetDishSkuId();
    if (this_present_dishSkuId || that_present_dishSkuId) {
      if (!(this_present_dishSkuId && that_present_dishSkuId))
        return false;
      // Raw values are compared only when both bits are set, so a stale value left by
      // unsetDishSkuId has no effect on equality.
      if (this.dishSkuId != that.dishSkuId)
        return false;
    }

    boolean this_present_parentCategoryId = true && this.isSetParentCategoryId();
    boolean that_present_parentCategoryId = true && that.isSetParentCategoryId();
    if (this_present_parentCategoryId || that_present_parentCategoryId) {
      if (!(this_present_parentCategoryId && that_present_parentCategoryId))
        return false;
      if (this.parentCategoryId != that.parentCategoryId)
        return false;
    }

    boolean this_present_categoryId = true && this.isSetCategoryId();
    boolean that_present_categoryId = true && that.isSetCategoryId();
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_specs = true && this.isSetSpecs();
    boolean that_present_specs = true && that.isSetSpecs();
    if (this_present_specs || that_present_specs) {
      if (!(this_present_specs && that_present_specs))
        return false;
      if (!this.specs.equals(that.specs))
        return false;
    }

    boolean this_present_methodNames = true && this.isSetMethodNames();
    boolean that_present_methodNames = true && that.isSetMethodNames();
    if (this_present_methodNames || that_present_methodNames) {
      if (!(this_present_methodNames && that_present_methodNames))
        return false;
      if (!this.methodNames.equals(that.methodNames))
        return false;
    }

    boolean this_present_feedingNames = true && this.isSetFeedingNames();
    boolean that_present_feedingNames = true && that.isSetFeedingNames();
    if (this_present_feedingNames || that_present_feedingNames) {
      if (!(this_present_feedingNames && that_present_feedingNames))
        return false;
      if (!this.feedingNames.equals(that.feedingNames))
        return false;
    }

    boolean this_present_boxName = true && this.isSetBoxName();
    boolean that_present_boxName = true && that.isSetBoxName();
    if (this_present_boxName || that_present_boxName) {
      if (!(this_present_boxName && that_present_boxName))
        return false;
      if (!this.boxName.equals(that.boxName))
        return false;
    }

    boolean this_present_unitName = true && this.isSetUnitName();
    boolean that_present_unitName = true && that.isSetUnitName();
    if (this_present_unitName || that_present_unitName) {
      if (!(this_present_unitName && that_present_unitName))
        return false;
      if (!this.unitName.equals(that.unitName))
        return false;
    }

    boolean this_present_isCombo = true && this.isSetIsCombo();
    boolean that_present_isCombo = true && that.isSetIsCombo();
    if (this_present_isCombo || that_present_isCombo) {
      if (!(this_present_isCombo && that_present_isCombo))
        return false;
      if (this.isCombo != that.isCombo)
        return false;
    }

    boolean this_present_totalPrice = true && this.isSetTotalPrice();
    boolean that_present_totalPrice = true && that.isSetTotalPrice();
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    boolean this_present_totalCount = true && this.isSetTotalCount();
    boolean that_present_totalCount = true && that.isSetTotalCount();
    if (this_present_totalCount || that_present_totalCount) {
      if (!(this_present_totalCount && that_present_totalCount))
        return false;
      if (this.totalCount != that.totalCount)
        return false;
    }

    boolean this_present_statsDishName = true && this.isSetStatsDishName();
    boolean that_present_statsDishName = true && that.isSetStatsDishName();
    if (this_present_statsDishName || that_present_statsDishName) {
      if (!(this_present_statsDishName && that_present_statsDishName))
        return false;
      if (!this.statsDishName.equals(that.statsDishName))
        return false;
    }

    boolean this_present_statsDishNameWithId = true && this.isSetStatsDishNameWithId();
    boolean that_present_statsDishNameWithId = true && that.isSetStatsDishNameWithId();
    if (this_present_statsDishNameWithId || that_present_statsDishNameWithId) {
      if (!(this_present_statsDishNameWithId && that_present_statsDishNameWithId))
        return false;
      if (!this.statsDishNameWithId.equals(that.statsDishNameWithId))
        return false;
    }

    boolean this_present_sort = true && this.isSetSort();
    boolean that_present_sort = true && that.isSetSort();
    if (this_present_sort || that_present_sort) {
      if (!(this_present_sort && that_present_sort))
        return false;
      if (this.sort != that.sort)
        return false;
    }

    boolean this_present_orderIdList = true && this.isSetOrderIdList();
    boolean that_present_orderIdList = true && that.isSetOrderIdList();
    if (this_present_orderIdList || that_present_orderIdList) {
      if (!(this_present_orderIdList && that_present_orderIdList))
        return false;
      // List.equals compares elements pairwise in order, so the same ids in a different order are
      // unequal.
      if (!this.orderIdList.equals(that.orderIdList))
        return false;
    }

    boolean this_present_reason = true && this.isSetReason();
    boolean that_present_reason = true && that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!(this_present_reason && that_present_reason))
        return false;
      if (!this.reason.equals(that.reason))
        return false;
    }

    boolean this_present_isWeight = true && this.isSetIsWeight();
    boolean that_present_isWeight = true && that.isSetIsWeight();
    if (this_present_isWeight || that_present_isWeight) {
      if (!(this_present_isWeight && that_present_isWeight))
        return false;
      if (this.isWeight != that.isWeight)
        return false;
    }

    boolean this_present_weight = true && this.isSetWeight();
    boolean that_present_weight = true && that.isSetWeight();
    if (this_present_weight || that_present_weight) {
      if (!(this_present_weight && that_present_weight))
        return false;
      // Primitive comparison: 0.0 equals -0.0, but NaN is never equal to NaN.
      if (this.weight != that.weight)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash, which is consistent with equals because equal
    // instances share the same value.
    return 0;
  }

  public int compareTo(SensitiveOperDishTO other) {
    // Instances of different classes are ordered by class name, so the per-field comparison below
    // runs only between same-class instances.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Ordering is lexicographic over fields in id order. The first field that differs decides the
    // result.
    int lastComparison = 0;

    // Presence is compared first, and Boolean ordering puts false before true. Example: if this
    // lacks dishName and other has it, FALSE.compareTo(TRUE) gives -1, so unset instances sort
    // before set ones.
    lastComparison = Boolean.valueOf(isSetDishName()).compareTo(other.isSetDishName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The other side's presence equals this side's at this point, so comparing values is needed
    // only when both are set.
    if (isSetDishName()) {
      lastComparison = TBaseHelper.compareTo(this.dishName, other.dishName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishSkuId()).compareTo(other.isSetDishSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishSkuId()) {
      lastComparison = TBaseHelper.compareTo(this.dishSkuId, other.dishSkuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentCategoryId()).compareTo(other.isSetParentCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.parentCategoryId, other.parentCategoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecs()).compareTo(other.isSetSpecs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecs()) {
      lastComparison = TBaseHelper.compareTo(this.specs, other.specs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMethodNames()).compareTo(other.isSetMethodNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethodNames()) {
      lastComparison = TBaseHelper.compareTo(this.methodNames, other.methodNames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedingNames()).compareTo(other.isSetFeedingNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedingNames()) {
      lastComparison = TBaseHelper.compareTo(this.feedingNames, other.feedingNames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBoxName()).compareTo(other.isSetBoxName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoxName()) {
      lastComparison = TBaseHelper.compareTo(this.boxName, other.boxName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitName()).compareTo(other.isSetUnitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitName()) {
      lastComparison = TBaseHelper.compareTo(this.unitName, other.unitName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCombo()) {
      lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(other.isSetTotalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatsDishName()).compareTo(other.isSetStatsDishName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatsDishName()) {
      lastComparison = TBaseHelper.compareTo(this.statsDishName, other.statsDishName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatsDishNameWithId()).compareTo(other.isSetStatsDishNameWithId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatsDishNameWithId()) {
      lastComparison = TBaseHelper.compareTo(this.statsDishNameWithId, other.statsDishNameWithId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSort()).compareTo(other.isSetSort());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSort()) {
      lastComparison = TBaseHelper.compareTo(this.sort, other.sort);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderIdList()).compareTo(other.isSetOrderIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderIdList()) {
      // TBaseHelper handles list comparison, so the order-id lists are compared by their contents.
      lastComparison = TBaseHelper.compareTo(this.orderIdList, other.orderIdList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsWeight()).compareTo(other.isSetIsWeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsWeight()) {
      lastComparison = TBaseHelper.compareTo(this.isWeight, other.isWeight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeight()) {
      // Doubles are compared through TBaseHelper rather than !=, so the result here can disagree
      // with equals for NaN or signed zero.
      lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Used by generic Thrift code to map a wire id back to a field. Unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the protocol's scheme class. A TTupleProtocol selects the tuple scheme, and
   * other protocols such as binary or compact select the standard scheme.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so a struct written with one protocol must be read back with a
   * protocol of the same scheme.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, separated by ", ". Example: with only dishSkuId 5 and weight 1.5
    // set, the output is "SensitiveOperDishTO(dishSkuId:5, weight:1.5)", and with nothing set it
    // is "SensitiveOperDishTO()".
    StringBuilder sb = new StringBuilder("SensitiveOperDishTO(");
    boolean first = true;

    if (isSetDishName()) {
      sb.append("dishName:");
      if (this.dishName == null) {
        sb.append("null");
      } else {
        sb.append(this.dishName);
      }
      // After the first field printed, every later field is prefixed with a comma separator.
      first = false;
    }
    if (isSetDishSkuId()) {
      if (!first) sb.append(", ");
      sb.append("dishSkuId:");
      sb.append(this.dishSkuId);
      first = false;
    }
    if (isSetParentCategoryId()) {
      if (!first) sb.append(", ");
      sb.append("parentCategoryId:");
      sb.append(this.parentCategoryId);
      first = false;
    }
    if (isSetCategoryId()) {
      if (!first) sb.append(", ");
      sb.append("categoryId:");
      sb.append(this.categoryId);
      first = false;
    }
    if (isSetSpecs()) {
      if (!first) sb.append(", ");
      sb.append("specs:");
      if (this.specs == null) {
        sb.append("null");
      } else {
        sb.append(this.specs);
      }
      first = false;
    }
    if (isSetMethodNames()) {
      if (!first) sb.append(", ");
      sb.append("methodNames:");
      if (this.methodNames == null) {
        sb.append("null");
      } else {
        sb.append(this.methodNames);
      }
      first = false;
    }
    if (isSetFeedingNames()) {
      if (!first) sb.append(", ");
      sb.append("feedingNames:");
      if (this.feedingNames == null) {
        sb.append("null");
      } else {
        sb.append(this.feedingNames);
      }
      first = false;
    }
    if (isSetBoxName()) {
      if (!first) sb.append(", ");
      sb.append("boxName:");
      if (this.boxName == null) {
        sb.append("null");
      } else {
        sb.append(this.boxName);
      }
      first = false;
    }
    if (isSetUnitName()) {
      if (!first) sb.append(", ");
      sb.append("unitName:");
      if (this.unitName == null) {
        sb.append("null");
      } else {
        sb.append(this.unitName);
      }
      first = false;
    }
    if (isSetIsCombo()) {
      if (!first) sb.append(", ");
      sb.append("isCombo:");
      sb.append(this.isCombo);
      first = false;
    }
    if (isSetTotalPrice()) {
      if (!first) sb.append(", ");
      sb.append("totalPrice:");
      sb.append(this.totalPrice);
      first = false;
    }
    if (isSetTotalCount()) {
      if (!first) sb.append(", ");
      sb.append("totalCount:");
      sb.append(this.totalCount);
      first = false;
    }
    if (isSetStatsDishName()) {
      if (!first) sb.append(", ");
      sb.append("statsDishName:");
      if (this.statsDishName == null) {
        sb.append("null");
      } else {
        sb.append(this.statsDishName);
      }
      first = false;
    }
    if (isSetStatsDishNameWithId()) {
      if (!first) sb.append(", ");
      sb.append("statsDishNameWithId:");
      if (this.statsDishNameWithId == null) {
        sb.append("null");
      } else {
        sb.append(this.statsDishNameWithId);
      }
      first = false;
    }
    if (isSetSort()) {
      if (!first) sb.append(", ");
      sb.append("sort:");
      sb.append(this.sort);
      first = false;
    }
    if (isSetOrderIdList()) {
      if (!first) sb.append(", ");
      sb.append("orderIdList:");
      if (this.orderIdList == null) {
        sb.append("null");
      } else {
        // Prints the list through its own toString, for example [a, b].
        sb.append(this.orderIdList);
      }
      first = false;
    }
    if (isSetReason()) {
      if (!first) sb.append(", ");
      sb.append("reason:");
      if (this.reason == null) {
        sb.append("null");
      } else {
        sb.append(this.reason);
      }
      first = false;
    }
    if (isSetIsWeight()) {
      if (!first) sb.append(", ");
      sb.append("isWeight:");
      sb.append(this.isWeight);
      first = false;
    }
    if (isSetWeight()) {
      if (!first) sb.append(", ");
      sb.append("weight:");
      sb.append(this.weight);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because every field is optional. Read and write call it, so it never rejects a
   * struct for missing values.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct in Thrift compact encoding to the object stream, and a
   * TException is rethrown as an IOException as the stream contract requires.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the compact encoding that writeObject produced, then wraps any TException the same way.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the isset bits are recreated here
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call. The scheme has no fields of its own, so fresh
   * instances behave identically.
   */
  private static class SensitiveOperDishTOStandardSchemeFactory implements SchemeFactory {
    public SensitiveOperDishTOStandardScheme getScheme() {
      return new SensitiveOperDishTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each value is preceded by its field id and type, so fields can arrive in any
   * order and unknown ones can be skipped.
   */
  private static class SensitiveOperDishTOStandardScheme extends StandardScheme<SensitiveOperDishTO> {

    /**
     * Fills the given struct in place without clearing it first. A field absent from the input
     * keeps whatever value and presence the struct already had.
     */
    public void read(TProtocol iprot, SensitiveOperDishTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header ends the struct. Without this check the loop would keep reading past the
        // struct's end.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DISH_NAME
            // The value is accepted only if the wire type matches the declared type. Otherwise it
            // is skipped, and the field stays as it was rather than failing the read.
            if (schemeField.type == TType.STRING) {
              struct.dishName = iprot.readString();
              // For strings this call is effectively a no-op, because presence already follows
              // from the non-null value just read.
              struct.setDishNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DISH_SKU_ID
            if (schemeField.type == TType.I64) {
              // Assigns the public field directly, so the isset bit must be raised explicitly on
              // the next line.
              struct.dishSkuId = iprot.readI64();
              struct.setDishSkuIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PARENT_CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.parentCategoryId = iprot.readI64();
              struct.setParentCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SPECS
            if (schemeField.type == TType.STRING) {
              struct.specs = iprot.readString();
              struct.setSpecsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // METHOD_NAMES
            if (schemeField.type == TType.STRING) {
              struct.methodNames = iprot.readString();
              struct.setMethodNamesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // FEEDING_NAMES
            if (schemeField.type == TType.STRING) {
              struct.feedingNames = iprot.readString();
              struct.setFeedingNamesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // BOX_NAME
            if (schemeField.type == TType.STRING) {
              struct.boxName = iprot.readString();
              struct.setBoxNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // UNIT_NAME
            if (schemeField.type == TType.STRING) {
              struct.unitName = iprot.readString();
              struct.setUnitNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // IS_COMBO
            if (schemeField.type == TType.BOOL) {
              struct.isCombo = iprot.readBool();
              struct.setIsComboIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TOTAL_PRICE
            if (schemeField.type == TType.I64) {
              struct.totalPrice = iprot.readI64();
              struct.setTotalPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // TOTAL_COUNT
            if (schemeField.type == TType.I32) {
              struct.totalCount = iprot.readI32();
              struct.setTotalCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // STATS_DISH_NAME
            if (schemeField.type == TType.STRING) {
              struct.statsDishName = iprot.readString();
              struct.setStatsDishNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // STATS_DISH_NAME_WITH_ID
            if (schemeField.type == TType.STRING) {
              struct.statsDishNameWithId = iprot.readString();
              struct.setStatsDishNameWithIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SORT
            if (schemeField.type == TType.I64) {
              struct.sort = iprot.readI64();
              struct.setSortIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ORDER_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count. The ArrayList is presized to that
                // count, and exactly that many strings are then read.
                TList list = iprot.readListBegin();
                struct.orderIdList = new ArrayList<String>(list.size);
                String elem;
                // Elements are read as strings regardless of the element type in the header,
                // because the list case checks only the outer type.
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.orderIdList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOrderIdListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // REASON
            if (schemeField.type == TType.STRING) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // IS_WEIGHT
            if (schemeField.type == TType.BOOL) {
              struct.isWeight = iprot.readBool();
              struct.setIsWeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // WEIGHT
            if (schemeField.type == TType.DOUBLE) {
              struct.weight = iprot.readDouble();
              struct.setWeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so a sender with more fields than this struct can
            // still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field header before the next readFieldBegin, as the protocol requires.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Run after every field has been read, so any checks see the complete struct.
      struct.validate();
    }

    public void write(TProtocol oprot, SensitiveOperDishTO struct) throws TException {
      // Checks run before any bytes are written, so a rejected struct produces no partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields are written, in id order. Unset values, including stale primitives,
      // never reach the wire.
      if (struct.dishName != null) {
        if (struct.isSetDishName()) {
          oprot.writeFieldBegin(DISH_NAME_FIELD_DESC);
          oprot.writeString(struct.dishName);
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields rely solely on their isset bit. A present 0 is written, and an unset
      // field is omitted whatever value it holds.
      if (struct.isSetDishSkuId()) {
        oprot.writeFieldBegin(DISH_SKU_ID_FIELD_DESC);
        oprot.writeI64(struct.dishSkuId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetParentCategoryId()) {
        oprot.writeFieldBegin(PARENT_CATEGORY_ID_FIELD_DESC);
        oprot.writeI64(struct.parentCategoryId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCategoryId()) {
        oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
        oprot.writeI64(struct.categoryId);
        oprot.writeFieldEnd();
      }
      if (struct.specs != null) {
        if (struct.isSetSpecs()) {
          oprot.writeFieldBegin(SPECS_FIELD_DESC);
          oprot.writeString(struct.specs);
          oprot.writeFieldEnd();
        }
      }
      if (struct.methodNames != null) {
        if (struct.isSetMethodNames()) {
          oprot.writeFieldBegin(METHOD_NAMES_FIELD_DESC);
          oprot.writeString(struct.methodNames);
          oprot.writeFieldEnd();
        }
      }
      if (struct.feedingNames != null) {
        if (struct.isSetFeedingNames()) {
          oprot.writeFieldBegin(FEEDING_NAMES_FIELD_DESC);
          oprot.writeString(struct.feedingNames);
          oprot.writeFieldEnd();
        }
      }
      if (struct.boxName != null) {
        if (struct.isSetBoxName()) {
          oprot.writeFieldBegin(BOX_NAME_FIELD_DESC);
          oprot.writeString(struct.boxName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.unitName != null) {
        if (struct.isSetUnitName()) {
          oprot.writeFieldBegin(UNIT_NAME_FIELD_DESC);
          oprot.writeString(struct.unitName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsCombo()) {
        oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
        oprot.writeBool(struct.isCombo);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeFieldBegin(TOTAL_PRICE_FIELD_DESC);
        oprot.writeI64(struct.totalPrice);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalCount()) {
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI32(struct.totalCount);
        oprot.writeFieldEnd();
      }
      if (struct.statsDishName != null) {
        if (struct.isSetStatsDishName()) {
          oprot.writeFieldBegin(STATS_DISH_NAME_FIELD_DESC);
          oprot.writeString(struct.statsDishName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.statsDishNameWithId != null) {
        if (struct.isSetStatsDishNameWithId()) {
          oprot.writeFieldBegin(STATS_DISH_NAME_WITH_ID_FIELD_DESC);
          oprot.writeString(struct.statsDishNameWithId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSort()) {
        oprot.writeFieldBegin(SORT_FIELD_DESC);
        oprot.writeI64(struct.sort);
        oprot.writeFieldEnd();
      }
      if (struct.orderIdList != null) {
        if (struct.isSetOrderIdList()) {
          oprot.writeFieldBegin(ORDER_ID_LIST_FIELD_DESC);
          {
            // The list header records the element type as STRING and the count as the current
            // size. The loop must write exactly that many elements.
            oprot.writeListBegin(new TList(TType.STRING, struct.orderIdList.size()));
            for (String orderId : struct.orderIdList)
            {
              oprot.writeString(orderId);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.reason != null) {
        if (struct.isSetReason()) {
          oprot.writeFieldBegin(REASON_FIELD_DESC);
          oprot.writeString(struct.reason);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsWeight()) {
        oprot.writeFieldBegin(IS_WEIGHT_FIELD_DESC);
        oprot.writeBool(struct.isWeight);
        oprot.writeFieldEnd();
      }
      if (struct.isSetWeight()) {
        oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
        oprot.writeDouble(struct.weight);
        oprot.writeFieldEnd();
      }
      // Ends the field sequence with the STOP marker that the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple scheme that read and write use when the protocol is a TTupleProtocol.
   */
  private static class SensitiveOperDishTOTupleSchemeFactory implements SchemeFactory {
    public SensitiveOperDishTOTupleScheme getScheme() {
      return new SensitiveOperDishTOTupleScheme();
    }
  }

  /**
   * Compact positional encoding: no field ids or types are written, so both sides must share this
   * exact field set and order.
   */
  private static class SensitiveOperDishTOTupleScheme extends TupleScheme<SensitiveOperDishTO> {

    @Override
    public void write(TProtocol prot, SensitiveOperDishTO struct) throws TException {
      // The cast holds because this scheme is selected only for protocols whose scheme is
      // TupleScheme, which are TTupleProtocol instances.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1 as present. Example: if only dishSkuId and weight are
      // set, bits 1 and 18 are raised.
      BitSet optionals = new BitSet();
      if (struct.isSetDishName()) {
        optionals.set(0);
      }
      if (struct.isSetDishSkuId()) {
        optionals.set(1);
      }
      if (struct.isSetParentCategoryId()) {
        optionals.set(2);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(3);
      }
      if (struct.isSetSpecs()) {
        optionals.set(4);
      }
      if (struct.isSetMethodNames()) {
        optionals.set(5);
      }
      if (struct.isSetFeedingNames()) {
        optionals.set(6);
      }
      if (struct.isSetBoxName()) {
        optionals.set(7);
      }
      if (struct.isSetUnitName()) {
        optionals.set(8);
      }
      if (struct.isSetIsCombo()) {
        optionals.set(9);
      }
      if (struct.isSetTotalPrice()) {
        optionals.set(10);
      }
      if (struct.isSetTotalCount()) {
        optionals.set(11);
      }
      if (struct.isSetStatsDishName()) {
        optionals.set(12);
      }
      if (struct.isSetStatsDishNameWithId()) {
        optionals.set(13);
      }
      if (struct.isSetSort()) {
        optionals.set(14);
      }
      if (struct.isSetOrderIdList()) {
        optionals.set(15);
      }
      if (struct.isSetReason()) {
        optionals.set(16);
      }
      if (struct.isSetIsWeight()) {
        optionals.set(17);
      }
      if (struct.isSetWeight()) {
        optionals.set(18);
      }
      // Writes the mask with a fixed width of 19 bits, which must match readBitSet(19) on the
      // reading side.
      oprot.writeBitSet(optionals, 19);
      // Values follow in the same order as the mask bits. In the example above that means an i64
      // then a double, with nothing written for absent fields.
      if (struct.isSetDishName()) {
        oprot.writeString(struct.dishName);
      }
      if (struct.isSetDishSkuId()) {
        oprot.writeI64(struct.dishSkuId);
      }
      if (struct.isSetParentCategoryId()) {
        oprot.writeI64(struct.parentCategoryId);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetSpecs()) {
        oprot.writeString(struct.specs);
      }
      if (struct.isSetMethodNames()) {
        oprot.writeString(struct.methodNames);
      }
      if (struct.isSetFeedingNames()) {
        oprot.writeString(struct.feedingNames);
      }
      if (struct.isSetBoxName()) {
        oprot.writeString(struct.boxName);
      }
      if (struct.isSetUnitName()) {
        oprot.writeString(struct.unitName);
      }
      if (struct.isSetIsCombo()) {
        oprot.writeBool(struct.isCombo);
      }
      if (struct.isSetTotalPrice()) {
        oprot.writeI64(struct.totalPrice);
      }
      if (struct.isSetTotalCount()) {
        oprot.writeI32(struct.totalCount);
      }
      if (struct.isSetStatsDishName()) {
        oprot.writeString(struct.statsDishName);
      }
      if (struct.isSetStatsDishNameWithId()) {
        oprot.writeString(struct.statsDishNameWithId);
      }
      if (struct.isSetSort()) {
        oprot.writeI64(struct.sort);
      }
      if (struct.isSetOrderIdList()) {
        {
          // Only the element count is written, with no element type, because the reader already
          // knows the elements are strings.
          oprot.writeI32(struct.orderIdList.size());
          for (String orderId : struct.orderIdList)
          {
            oprot.writeString(orderId);
          }
        }
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetIsWeight()) {
        oprot.writeBool(struct.isWeight);
      }
      if (struct.isSetWeight()) {
        oprot.writeDouble(struct.weight);
      }
    }

    @Override
    public void read(TProtocol prot, SensitiveOperDishTO struct) throws TException {
      // Must mirror write exactly: any change to field order or type on one side misaligns every
      // value that follows.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 19 presence bits. The value for each set bit is then consumed in bit order.
      BitSet incoming = iprot.readBitSet(19);
      if (incoming.get(0)) {
        struct.dishName = iprot.readString();
        struct.setDishNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dishSkuId = iprot.readI64();
        struct.setDishSkuIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.parentCategoryId = iprot.readI64();
        struct.setParentCategoryIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.specs = iprot.readString();
        struct.setSpecsIsSet(true);
      }
      if (incoming.get(5)) {
        struct.methodNames = iprot.readString();
        struct.setMethodNamesIsSet(true);
      }
      if (incoming.get(6)) {
        struct.feedingNames = iprot.readString();
        struct.setFeedingNamesIsSet(true);
      }
      if (incoming.get(7)) {
        struct.boxName = iprot.readString();
        struct.setBoxNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.unitName = iprot.readString();
        struct.setUnitNameIsSet(true);
      }
      if (incoming.get(9)) {
        struct.isCombo = iprot.readBool();
        struct.setIsComboIsSet(true);
      }
      if (incoming.get(10)) {
        struct.totalPrice = iprot.readI64();
        struct.setTotalPriceIsSet(true);
      }
      if (incoming.get(11)) {
        struct.totalCount = iprot.readI32();
        struct.setTotalCountIsSet(true);
      }
      if (incoming.get(12)) {
        struct.statsDishName = iprot.readString();
        struct.setStatsDishNameIsSet(true);
      }
      if (incoming.get(13)) {
        struct.statsDishNameWithId = iprot.readString();
        struct.setStatsDishNameWithIdIsSet(true);
      }
      if (incoming.get(14)) {
        struct.sort = iprot.readI64();
        struct.setSortIsSet(true);
      }
      if (incoming.get(15)) {
        {
          // The TList object only carries the count read from the stream. The element type is
          // fixed at STRING here, not read.
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.orderIdList = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.orderIdList.add(elem);
          }
        }
        struct.setOrderIdListIsSet(true);
      }
      if (incoming.get(16)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(17)) {
        struct.isWeight = iprot.readBool();
        struct.setIsWeightIsSet(true);
      }
      if (incoming.get(18)) {
        struct.weight = iprot.readDouble();
        struct.setWeightIsSet(true);
      }
    }
  }

  /**
   * Maps each scheme class to the factory that read and write look up through the protocol's
   * getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Only these two scheme kinds are registered, so a protocol reporting any other scheme class
    // gets no factory and read or write fails.
    schemes.put(StandardScheme.class, new SensitiveOperDishTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SensitiveOperDishTOTupleSchemeFactory());
  }

}
