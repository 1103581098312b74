/*
 * Holds one sensitive-operation summary as a Thrift struct of twelve optional fields: a name, an
 * order count, a unit count, a unit, a total amount, two views of dish details (a list and a
 * string-keyed map), a list of export rows, an action type, a tips flag and a display unit.
 * Reference fields count as present when non-null, while the six primitive fields record presence
 * in a shared bit vector that their setters and unset methods maintain. Equality, ordering,
 * toString and both wire encodings consult that presence rather than raw values. Thrift's read and
 * write pick a scheme from the protocol: the standard scheme writes tagged fields, and the tuple
 * scheme writes a 12-bit presence mask followed by bare values in id order. Java serialization is
 * routed through the compact protocol, so it uses the same standard encoding.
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

import org.apache.thrift.protocol.TTupleProtocol;

/**
 * 敏感操作TO
 */
public class SensitiveOperTO implements org.apache.thrift.TBase<SensitiveOperTO, SensitiveOperTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin when it writes this
   * struct.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SensitiveOperTO");

  /**
   * Each descriptor pairs a wire name with its TType and numeric id; the standard scheme writes
   * the type and id before each value, and its reader matches on both, so changing either one
   * breaks exchange with peers that still use the old pairing.
   */
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderCount", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField UNIT_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("unitCount", org.apache.thrift.protocol.TType.DOUBLE, (short)3);
  private static final org.apache.thrift.protocol.TField UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("unit", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("totalAmount", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField DISH_DETAIL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("dishDetailList", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField DISH_DETAIL_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("dishDetailMap", org.apache.thrift.protocol.TType.MAP, (short)7);
  private static final org.apache.thrift.protocol.TField IS_NEW_VERSION_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("isNewVersionData", org.apache.thrift.protocol.TType.BOOL, (short)8);
  /**
   * Ids 9 to 12 must agree with the matching _Fields constants, with findByThriftId, and with the
   * case labels in both schemes' read methods.
   */
  private static final org.apache.thrift.protocol.TField DISH_EXPORT_TOLIST_FIELD_DESC = new org.apache.thrift.protocol.TField("dishExportTOList", org.apache.thrift.protocol.TType.LIST, (short) 9);
  private static final org.apache.thrift.protocol.TField ACTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("actionType", org.apache.thrift.protocol.TType.I32, (short) 10);
  private static final org.apache.thrift.protocol.TField SHOW_TIPS_FIELD_DESC = new org.apache.thrift.protocol.TField("showTips", org.apache.thrift.protocol.TType.BOOL, (short) 11);
  private static final org.apache.thrift.protocol.TField SHOW_UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("showUnit", org.apache.thrift.protocol.TType.STRING, (short) 12);

  /**
   * Maps the scheme class that a protocol reports through getScheme to the factory that builds
   * that scheme; read and write look up this map on every call.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    // Each factory returns a new scheme object per getScheme call, so no scheme state carries over
    // between reads or writes.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new SensitiveOperTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new SensitiveOperTOTupleSchemeFactory());
  }

  // NAME:不同敏感操作名称
  // ORDER_COUNT:订单数
  // UNIT_COUNT:计量单位数
  // UNIT:计量单位
  // DISH_DETAIL_LIST:商品列表
  // DISH_DETAIL_MAP:商品MAP
  // IS_NEW_VERSION_DATA:是否是新类型数据 true：新
  // DISH_EXPORT_TOLIST : 商品列表
  public String name; // optional
  /**
   * Primitive fields cannot hold null, so an unset value is indistinguishable from its default (0,
   * 0.0, 0L, false); their presence lives in __isset_bit_vector, and assigning the public field
   * directly without the setter leaves the field counted as absent.
   */
  public int orderCount; // optional
  public double unitCount; // optional
  public String unit; // optional
  public long totalAmount; // optional
  /**
   * The collection setters store the caller's collection itself rather than a copy; only the copy
   * constructor duplicates the elements.
   */
  public List<SensitiveOperDishTO> dishDetailList; // optional
  public Map<String,SensitiveOperDishTO> dishDetailMap; // optional
  public boolean isNewVersionData; // optional
  public List<SensitiveOperDishExportTO> dishExportTOList; // optional
  /**
   * Presence bit 4; a value of 0 is also what an unset action type reads as.
   */
  public int actionType; // 操作类型
  /**
   * showTips uses presence bit 5, while showUnit, as a string, counts as present when it is
   * non-null.
   */
  public boolean showTips;
  public String showUnit;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the Thrift field id with the wire name; the ids run from 1 to 12 in
     * declaration order and must match the field descriptors above.
     */
    NAME((short)1, "name"),
    ORDER_COUNT((short)2, "orderCount"),
    UNIT_COUNT((short)3, "unitCount"),
    UNIT((short)4, "unit"),
    TOTAL_AMOUNT((short)5, "totalAmount"),
    DISH_DETAIL_LIST((short)6, "dishDetailList"),
    DISH_DETAIL_MAP((short)7, "dishDetailMap"),
    IS_NEW_VERSION_DATA((short)8, "isNewVersionData"),
    DISH_EXPORT_TOLIST((short) 9, "dishExportTOList"),
    ACTION_TYPE((short) 10, "actionType"),
    SHOW_TIPS((short) 11, "showTips"),
    SHOW_UNIT((short) 12, "showUnit");


    /**
     * Name index filled once, from each constant's getFieldName, when the enum class initializes;
     * lookups are exact and case-sensitive.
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
      // Any id outside 1 to 12 yields null; the standard read loop does not call this method and
      // switches on the id itself.
      switch(fieldId) {
        case 1: // NAME
          return NAME;
        case 2: // ORDER_COUNT
          return ORDER_COUNT;
        case 3: // UNIT_COUNT
          return UNIT_COUNT;
        case 4: // UNIT
          return UNIT;
        case 5: // TOTAL_AMOUNT
          return TOTAL_AMOUNT;
        case 6: // DISH_DETAIL_LIST
          return DISH_DETAIL_LIST;
        case 7: // DISH_DETAIL_MAP
          return DISH_DETAIL_MAP;
        case 8: // IS_NEW_VERSION_DATA
          return IS_NEW_VERSION_DATA;
        case 9: // DISH_EXPORT_TOLIST
          return DISH_EXPORT_TOLIST;
        case 10: // ACTION_TYPE
          return ACTION_TYPE;
        case 11:
          return SHOW_TIPS;
        case 12:
          return SHOW_UNIT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result for an unknown id into an IllegalArgumentException whose message
      // names the id, e.g. 13 gives "Field 13 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for a name that matches no constant's wire name.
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

  // isset id assignments
  private static final int __ORDERCOUNT_ISSET_ID = 0;
  private static final int __UNITCOUNT_ISSET_ID = 1;
  private static final int __TOTALAMOUNT_ISSET_ID = 2;
  private static final int __ISNEWVERSIONDATA_ISSET_ID = 3;
  private static final int __ACTIONTYPE_ISSET_ID = 4;
  private static final int __SHOWTIPS_ISSET_ID = 5;
  /**
   * Six presence bits, one per primitive field, at the indices given by the constants above;
   * reference fields have no bit and use null instead.
   */
  private BitSet __isset_bit_vector = new BitSet(6);

  private _Fields optionals[] = {_Fields.NAME,_Fields.ORDER_COUNT,_Fields.UNIT_COUNT,_Fields.UNIT,_Fields.TOTAL_AMOUNT,_Fields.DISH_DETAIL_LIST,_Fields.DISH_DETAIL_MAP,_Fields.IS_NEW_VERSION_DATA,_Fields.DISH_EXPORT_TOLIST,_Fields.ACTION_TYPE, _Fields.SHOW_TIPS, _Fields.SHOW_UNIT};
  /**
   * Field metadata keyed by _Fields, every entry marked OPTIONAL; it is wrapped unmodifiable and
   * registered with Thrift's global metadata table in the static block.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("orderCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.UNIT_COUNT, new org.apache.thrift.meta_data.FieldMetaData("unitCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.UNIT, new org.apache.thrift.meta_data.FieldMetaData("unit", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TOTAL_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("totalAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // List metadata nests struct metadata naming the element class, so reflection over this map
    // can descend into SensitiveOperDishTO.
    tmpMap.put(_Fields.DISH_DETAIL_LIST, new org.apache.thrift.meta_data.FieldMetaData("dishDetailList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SensitiveOperDishTO.class))));
    // Map metadata records string keys and SensitiveOperDishTO struct values.
    tmpMap.put(_Fields.DISH_DETAIL_MAP, new org.apache.thrift.meta_data.FieldMetaData("dishDetailMap", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING),
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SensitiveOperDishTO.class))));
    tmpMap.put(_Fields.IS_NEW_VERSION_DATA, new org.apache.thrift.meta_data.FieldMetaData("isNewVersionData", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DISH_EXPORT_TOLIST, new org.apache.thrift.meta_data.FieldMetaData("dishExportTOList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SensitiveOperDishExportTO.class))));
    tmpMap.put(_Fields.ACTION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("actionType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_TIPS, new org.apache.thrift.meta_data.FieldMetaData("showTips", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SHOW_UNIT, new org.apache.thrift.meta_data.FieldMetaData("showUnit", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under SensitiveOperTO.class so that FieldMetaData lookups for this
    // struct type find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SensitiveOperTO.class, metaDataMap);
  }

  public SensitiveOperTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SensitiveOperTO(SensitiveOperTO other) {
    // Clearing and then OR-ing copies the other object's six presence bits exactly, so primitives
    // keep their set or unset state even though their values are copied below without any check.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetName()) {
      // Strings are immutable in Java, so the reference is shared rather than duplicated.
      this.name = other.name;
    }
    // Primitives are copied whether or not they are set; the bits already copied decide whether
    // the copied values count.
    this.orderCount = other.orderCount;
    this.unitCount = other.unitCount;
    if (other.isSetUnit()) {
      this.unit = other.unit;
    }
    this.totalAmount = other.totalAmount;
    if (other.isSetDishDetailList()) {
      // Builds a new list and copies each element through SensitiveOperDishTO's copy constructor,
      // so changes to the copy's list or its elements do not reach the source.
      List<SensitiveOperDishTO> __this__dishDetailList = new ArrayList<SensitiveOperDishTO>();
      for (SensitiveOperDishTO other_element : other.dishDetailList) {
        __this__dishDetailList.add(new SensitiveOperDishTO(other_element));
      }
      this.dishDetailList = __this__dishDetailList;
    }
    if (other.isSetDishDetailMap()) {
      // A new HashMap receives shared string keys and deep-copied values, so the two maps can
      // change independently.
      Map<String,SensitiveOperDishTO> __this__dishDetailMap = new HashMap<String,SensitiveOperDishTO>();
      for (Map.Entry<String, SensitiveOperDishTO> other_element : other.dishDetailMap.entrySet()) {

        String other_element_key = other_element.getKey();
        SensitiveOperDishTO other_element_value = other_element.getValue();

        String __this__dishDetailMap_copy_key = other_element_key;

        SensitiveOperDishTO __this__dishDetailMap_copy_value = new SensitiveOperDishTO(other_element_value);

        __this__dishDetailMap.put(__this__dishDetailMap_copy_key, __this__dishDetailMap_copy_value);
      }
      this.dishDetailMap = __this__dishDetailMap;
    }
    this.isNewVersionData = other.isNewVersionData;
    if (other.isSetDishExportTOList()) {
      // Same element-by-element copy as the dish detail list, using the SensitiveOperDishExportTO
      // copy constructor.
      List<SensitiveOperDishExportTO> __dishExportTOList = new ArrayList<SensitiveOperDishExportTO>();
      for (SensitiveOperDishExportTO otherElement : other.dishExportTOList) {
        __dishExportTOList.add(new SensitiveOperDishExportTO(otherElement));
      }
      this.dishExportTOList = __dishExportTOList;
    }
    this.actionType = other.actionType;
    this.showTips = other.showTips;
    if (other.isSetShowUnit()) {
      this.showUnit = other.showUnit;
    }
  }

  @Override
  public SensitiveOperTO deepCopy() {
    // Delegates to the copy constructor, so the result has the same presence state and independent
    // collections.
    return new SensitiveOperTO(this);
  }

  @Override
  public void clear() {
    // Each primitive has its presence bit cleared and its default restored, and each reference
    // field is nulled, which also marks it unset; afterwards every isSet method returns false and
    // toString yields "SensitiveOperTO()".
    this.name = null;
    setOrderCountIsSet(false);
    this.orderCount = 0;
    setUnitCountIsSet(false);
    this.unitCount = 0.0;
    this.unit = null;
    setTotalAmountIsSet(false);
    this.totalAmount = 0L;
    this.dishDetailList = null;
    this.dishDetailMap = null;
    setIsNewVersionDataIsSet(false);
    this.isNewVersionData = false;
    this.dishExportTOList = null;
    setActionTypeIsSet(false);
    this.actionType = 0;
    setShowTipsIsSet(false);
    this.showTips = false;
    this.showUnit = null;
  }
  /**
   * 不同敏感操作名称
   */
  public String getName() {
    return this.name;
  }

  /**
   *  不同敏感操作名称
   */
  public SensitiveOperTO setName(String name) {
    // Passing null has the same effect as unsetName, since presence for this field is only a
    // non-null test.
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    // Reference fields carry no presence bit; a non-null value is what counts as set.
    return this.name != null;
  }

  /**
   * Passing true does nothing, because a reference field cannot be marked present without a value;
   * readers call this after assigning the value.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 订单数
   */
  public int getOrderCount() {
    return this.orderCount;
  }

  /**
   * 订单数
   */
  public SensitiveOperTO setOrderCount(int orderCount) {
    // Stores the value, then sets its presence bit, and returns this so calls chain, e.g. new
    // SensitiveOperTO().setOrderCount(3).setUnit("kg").
    this.orderCount = orderCount;
    setOrderCountIsSet(true);
    return this;
  }

  public void unsetOrderCount() {
    // Clears only the presence bit; the old number stays in the field and getOrderCount still
    // returns it, but equals, compareTo, toString and both writers treat it as absent.
    __isset_bit_vector.clear(__ORDERCOUNT_ISSET_ID);
  }

  /** Returns true if field orderCount is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderCount() {
    // Reads bit 0 of the presence vector; the field value plays no part.
    return __isset_bit_vector.get(__ORDERCOUNT_ISSET_ID);
  }

  public void setOrderCountIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERCOUNT_ISSET_ID, value);
  }

  /**
   * 计量单位数
   */
  public double getUnitCount() {
    return this.unitCount;
  }

  /**
   * 计量单位数
   */
  public SensitiveOperTO setUnitCount(double unitCount) {
    // Stores the double and sets presence bit 1.
    this.unitCount = unitCount;
    setUnitCountIsSet(true);
    return this;
  }

  public void unsetUnitCount() {
    // Clears only bit 1; the stored double is left in place.
    __isset_bit_vector.clear(__UNITCOUNT_ISSET_ID);
  }

  /** Returns true if field unitCount is set (has been assigned a value) and false otherwise */
  public boolean isSetUnitCount() {
    return __isset_bit_vector.get(__UNITCOUNT_ISSET_ID);
  }

  public void setUnitCountIsSet(boolean value) {
    __isset_bit_vector.set(__UNITCOUNT_ISSET_ID, value);
  }

  /**
   * 计量单位
   */
  public String getUnit() {
    return this.unit;
  }

  /**
   * 计量单位
   */
  public SensitiveOperTO setUnit(String unit) {
    // Like setName, storing null leaves the unit unset.
    this.unit = unit;
    return this;
  }

  public void unsetUnit() {
    this.unit = null;
  }

  /** Returns true if field unit is set (has been assigned a value) and false otherwise */
  public boolean isSetUnit() {
    // Present exactly when the unit string is non-null.
    return this.unit != null;
  }

  public void setUnitIsSet(boolean value) {
    if (!value) {
      this.unit = null;
    }
  }

  /**
   * Returns the stored value even when unset, which is 0 on a new object.
   */
  public long getTotalAmount() {
    return this.totalAmount;
  }

  public SensitiveOperTO setTotalAmount(long totalAmount) {
    // Stores the amount and sets presence bit 2.
    this.totalAmount = totalAmount;
    setTotalAmountIsSet(true);
    return this;
  }

  public void unsetTotalAmount() {
    // Clears only bit 2; the stored amount is left in place.
    __isset_bit_vector.clear(__TOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field totalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalAmount() {
    return __isset_bit_vector.get(__TOTALAMOUNT_ISSET_ID);
  }

  public void setTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALAMOUNT_ISSET_ID, value);
  }

  public int getDishDetailListSize() {
    // Returns 0 both when the list is null and when it is empty, so this size cannot tell an unset
    // list from an empty one.
    return (this.dishDetailList == null) ? 0 : this.dishDetailList.size();
  }

  public java.util.Iterator<SensitiveOperDishTO> getDishDetailListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.dishDetailList == null) ? null : this.dishDetailList.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field present; after one call
   * isSetDishDetailList returns true.
   */
  public void addToDishDetailList(SensitiveOperDishTO elem) {
    if (this.dishDetailList == null) {
      this.dishDetailList = new ArrayList<SensitiveOperDishTO>();
    }
    this.dishDetailList.add(elem);
  }

  public List<SensitiveOperDishTO> getDishDetailList() {
    return this.dishDetailList;
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show through
   * this object; null unsets the field.
   */
  public SensitiveOperTO setDishDetailList(List<SensitiveOperDishTO> dishDetailList) {
    this.dishDetailList = dishDetailList;
    return this;
  }

  public void unsetDishDetailList() {
    this.dishDetailList = null;
  }

  /** Returns true if field dishDetailList is set (has been assigned a value) and false otherwise */
  public boolean isSetDishDetailList() {
    // An empty but non-null list still counts as set and is written with size 0.
    return this.dishDetailList != null;
  }

  /**
   * Only false has an effect, nulling the list; true leaves the field as it is.
   */
  public void setDishDetailListIsSet(boolean value) {
    if (!value) {
      this.dishDetailList = null;
    }
  }

  /**
   * Returns 0 for both an unset and an empty map.
   */
  public int getDishDetailMapSize() {
    return (this.dishDetailMap == null) ? 0 : this.dishDetailMap.size();
  }

  /**
   * Creates a HashMap on first use; putting an existing key replaces the earlier value for that
   * key.
   */
  public void putToDishDetailMap(String key, SensitiveOperDishTO val) {
    if (this.dishDetailMap == null) {
      this.dishDetailMap = new HashMap<String,SensitiveOperDishTO>();
    }
    this.dishDetailMap.put(key, val);
  }

  public Map<String,SensitiveOperDishTO> getDishDetailMap() {
    return this.dishDetailMap;
  }

  /**
   * Stores the caller's map reference without copying; null unsets the field.
   */
  public SensitiveOperTO setDishDetailMap(Map<String,SensitiveOperDishTO> dishDetailMap) {
    this.dishDetailMap = dishDetailMap;
    return this;
  }

  public void unsetDishDetailMap() {
    this.dishDetailMap = null;
  }

  /** Returns true if field dishDetailMap is set (has been assigned a value) and false otherwise */
  public boolean isSetDishDetailMap() {
    // Present exactly when the map is non-null, even if it has no entries.
    return this.dishDetailMap != null;
  }

  public void setDishDetailMapIsSet(boolean value) {
    if (!value) {
      this.dishDetailMap = null;
    }
  }

  /**
   * 是否是新类型数据 true：新
   */
  public boolean isIsNewVersionData() {
    // Returns the raw flag, which is false both when explicitly set to false and when never set;
    // use isSetIsNewVersionData to tell these apart.
    return this.isNewVersionData;
  }

  /**
   * 是否是新类型数据 true：新
   */
  public SensitiveOperTO setIsNewVersionData(boolean isNewVersionData) {
    // Stores the flag and sets presence bit 3.
    this.isNewVersionData = isNewVersionData;
    setIsNewVersionDataIsSet(true);
    return this;
  }

  public void unsetIsNewVersionData() {
    // Clears only bit 3; the stored flag is left in place.
    __isset_bit_vector.clear(__ISNEWVERSIONDATA_ISSET_ID);
  }

  /** Returns true if field isNewVersionData is set (has been assigned a value) and false otherwise */
  public boolean isSetIsNewVersionData() {
    return __isset_bit_vector.get(__ISNEWVERSIONDATA_ISSET_ID);
  }

  public void setIsNewVersionDataIsSet(boolean value) {
    __isset_bit_vector.set(__ISNEWVERSIONDATA_ISSET_ID, value);
  }

  public int getDishExportTOListSize() {
    // Returns 0 for both an unset and an empty export list.
    return (this.dishExportTOList == null) ? 0 : this.dishExportTOList.size();
  }

  public java.util.Iterator<SensitiveOperDishExportTO> getDishExportTOListIterator() {
    // Returns null when the export list is unset.
    return (this.dishExportTOList == null) ? null : this.dishExportTOList.iterator();
  }

  /**
   * Creates the export list on first use, making the field present.
   */
  public void addToDishExportTOList(SensitiveOperDishExportTO elem) {
    if (this.dishExportTOList == null) {
      this.dishExportTOList = new ArrayList<SensitiveOperDishExportTO>();
    }
    this.dishExportTOList.add(elem);
  }

  public List<SensitiveOperDishExportTO> getDishExportTOList() {
    return this.dishExportTOList;
  }

  public SensitiveOperTO setDishExportTOList(List<SensitiveOperDishExportTO> dishExportTOList) {
    // Keeps the caller's list reference; null unsets the field.
    this.dishExportTOList = dishExportTOList;
    return this;
  }

  public void unsetDishExportTOList() {
    this.dishExportTOList = null;
  }

  /** Returns true if field dishExportTOList is set (has been assigned a value) and false otherwise */
  public boolean isSetDishExportTOList() {
    // Present exactly when the export list is non-null.
    return this.dishExportTOList != null;
  }

  public void setDishExportTOListIsSet(boolean value) {
    if (!value) {
      this.dishExportTOList = null;
    }
  }

  /**
   * @return 操作类型
   */
  public int getActionType() {
    // Returns 0 when the action type was never set.
    return actionType;
  }

  /**
   * @param actionType 操作类型
   */
  public SensitiveOperTO setActionType(int actionType) {
    // Stores the action type and sets presence bit 4.
    this.actionType = actionType;
    setActionTypeIsSet(true);
    return this;
  }

  public void unsetActionType() {
    // Clears only bit 4; the stored value is left in place.
    __isset_bit_vector.clear(__ACTIONTYPE_ISSET_ID);
  }

  /** Returns true if field actionType is set (has been assigned a value) and false otherwise */
  public boolean isSetActionType() {
    return __isset_bit_vector.get(__ACTIONTYPE_ISSET_ID);
  }

  public void setActionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ACTIONTYPE_ISSET_ID, value);
  }

  /**
   * Returns false both when set to false and when never set.
   */
  public boolean isShowTips() {
    return showTips;
  }

  public SensitiveOperTO setShowTips(boolean showTips) {
    // Stores the flag and sets presence bit 5.
    this.showTips = showTips;
    setShowTipsIsSet(true);
    return this;
  }

  public void unsetShowTips() {
    // Clears only bit 5; the stored flag is left in place.
    __isset_bit_vector.clear(__SHOWTIPS_ISSET_ID);
  }

  /** Returns true if field ShowTips is set (has been assigned a value) and false otherwise */
  public boolean isSetShowTips() {
    return __isset_bit_vector.get(__SHOWTIPS_ISSET_ID);
  }

  public void setShowTipsIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWTIPS_ISSET_ID, value);
  }

  public String getShowUnit() {
    return showUnit;
  }

  public SensitiveOperTO setShowUnit(String showUnit) {
    // Storing null leaves the display unit unset.
    this.showUnit = showUnit;
    return this;
  }

  public void unsetShowUnit() {
    this.showUnit = null;
  }

  /** Returns true if field ShowUnit is set (has been assigned a value) and false otherwise */
  public boolean isSetShowUnit() {
    // Present exactly when the display unit is non-null.
    return this.showUnit != null;
  }

  /**
   * Only false has an effect, nulling the string.
   */
  public void setShowUnitIsSet(boolean value) {
    if (!value) {
      this.showUnit = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Null unsets the chosen field; any other value is cast to the field's boxed or collection
    // type and passed to its setter, so a value of the wrong type throws ClassCastException, e.g.
    // a Long given for ORDER_COUNT.
    switch (field) {
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;

      case ORDER_COUNT:
        if (value == null) {
          unsetOrderCount();
        } else {
          // The Integer cast unboxes into the int setter, which also sets the presence bit.
          setOrderCount((Integer)value);
        }
        break;

      case UNIT_COUNT:
        if (value == null) {
          unsetUnitCount();
        } else {
          setUnitCount((Double)value);
        }
        break;

      case UNIT:
        if (value == null) {
          unsetUnit();
        } else {
          setUnit((String)value);
        }
        break;

      case TOTAL_AMOUNT:
        if (value == null) {
          unsetTotalAmount();
        } else {
          setTotalAmount((Long)value);
        }
        break;

      case DISH_DETAIL_LIST:
        if (value == null) {
          unsetDishDetailList();
        } else {
          // The cast checks only that the value is a List; element types are not checked here, and
          // a wrong element type fails only when an element is used.
          setDishDetailList((List<SensitiveOperDishTO>)value);
        }
        break;

      case DISH_DETAIL_MAP:
        if (value == null) {
          unsetDishDetailMap();
        } else {
          setDishDetailMap((Map<String,SensitiveOperDishTO>)value);
        }
        break;

      case IS_NEW_VERSION_DATA:
        if (value == null) {
          unsetIsNewVersionData();
        } else {
          setIsNewVersionData((Boolean)value);
        }
        break;

      case DISH_EXPORT_TOLIST:
        if (value == null) {
          unsetDishExportTOList();
        } else {
          setDishExportTOList((List<SensitiveOperDishExportTO>)value);
        }
        break;

      case ACTION_TYPE:
        if (value == null) {
          unsetActionType();
        } else {
          setActionType((Integer)value);
        }
        break;

      case SHOW_TIPS:
        if (value == null) {
          unsetShowTips();
        } else {
          setShowTips((Boolean)value);
        }
        break;
      case SHOW_UNIT:
        if (value == null) {
          unsetShowUnit();
        } else {
          setShowUnit((String)value);
        }
        break;
    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case NAME:
        return getName();

      case ORDER_COUNT:
        return getOrderCount();

      case UNIT_COUNT:
        return getUnitCount();

      case UNIT:
        return getUnit();

      case TOTAL_AMOUNT:
        return getTotalAmount();

      case DISH_DETAIL_LIST:
        return getDishDetailList();

      case DISH_DETAIL_MAP:
        return getDishDetailMap();

      case IS_NEW_VERSION_DATA:
        return isIsNewVersionData();

      case DISH_EXPORT_TOLIST:
          return getDishExportTOList();

      case ACTION_TYPE:
        return getActionType();

      case SHOW_TIPS:
        return isShowTips();

      case SHOW_UNIT:
        return getShowUnit();

    }
    // Reached only if a _Fields constant has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field gets an IllegalArgumentException here rather than reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case NAME:
        return isSetName();
      case ORDER_COUNT:
        return isSetOrderCount();
      case UNIT_COUNT:
        return isSetUnitCount();
      case UNIT:
        return isSetUnit();
      case TOTAL_AMOUNT:
        return isSetTotalAmount();
      case DISH_DETAIL_LIST:
        return isSetDishDetailList();
      case DISH_DETAIL_MAP:
        return isSetDishDetailMap();
      case IS_NEW_VERSION_DATA:
        return isSetIsNewVersionData();
      case DISH_EXPORT_TOLIST:
          return isSetDishExportTOList();
      case ACTION_TYPE:
        return isSetActionType();
      case SHOW_TIPS:
        return isSetShowTips();
      case SHOW_UNIT:
        return isSetShowUnit();
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public boolean equals(Object that) {
    // Only another SensitiveOperTO, including a subclass instance, can compare equal; any other
    // type or null gives false.
    if (that == null)
      return false;
    if (that instanceof SensitiveOperTO)
      return this.equals((SensitiveOperTO)that);
    return false;
  }

  /**
   * Compares field by field in id order: when both sides lack a field it is skipped, when only one
   * side has it the result is false, and when both have it the values must match; e.g. orderCount
   * set to 0 on one side and unset on the other makes the objects unequal even though both fields
   * hold 0.
   */
  public boolean equals(SensitiveOperTO that) {
    if (that == null)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // Presence implies non-null for reference fields, so calling equals on this.name here cannot
      // hit a null.
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_orderCount = true && this.isSetOrderCount();
    boolean that_present_orderCount = true && that.isSetOrderCount();
    if (this_present_orderCount || that_present_orderCount) {
      if (!(this_present_orderCount && that_present_orderCount))
        return false;
      // Stored primitive values are compared only after both presence bits agree, so values left
      // behind by an unset method play no part.
      if (this.orderCount != that.orderCount)
        return false;
    }

    boolean this_present_unitCount = true && this.isSetUnitCount();
    boolean that_present_unitCount = true && that.isSetUnitCount();
    if (this_present_unitCount || that_present_unitCount) {
      if (!(this_present_unitCount && that_present_unitCount))
        return false;
      if (this.unitCount != that.unitCount)
        return false;
    }

    boolean this_present_unit = true && this.isSetUnit();
    boolean that_present_unit = true && that.isSetUnit();
    if (this_present_unit || that_present_unit) {
      if (!(this_present_unit && that_present_unit))
        return false;
      if (!this.unit.equals(that.unit))
        return false;
    }

    boolean this_present_totalAmount = true && this.isSetTotalAmount();
    boolean that_present_totalAmount = true && that.isSetTotalAmount();
    if (this_present_totalAmount || that_present_totalAmount) {
      if (!(this_present_totalAmount && that_present_totalAmount))
        return false;
      if (this.totalAmount != that.totalAmount)
        return false;
    }

    boolean this_present_dishDetailList = true && this.isSetDishDetailList();
    boolean that_present_dishDetailList = true && that.isSetDishDetailList();
    if (this_present_dishDetailList || that_present_dishDetailList) {
      if (!(this_present_dishDetailList && that_present_dishDetailList))
        return false;
      // List equality is order-sensitive and relies on each SensitiveOperDishTO's equals.
      if (!this.dishDetailList.equals(that.dishDetailList))
        return false;
    }

    boolean this_present_dishDetailMap = true && this.isSetDishDetailMap();
    boolean that_present_dishDetailMap = true && that.isSetDishDetailMap();
    if (this_present_dishDetailMap || that_present_dishDetailMap) {
      if (!(this_present_dishDetailMap && that_present_dishDetailMap))
        return false;
      // Map equality compares key-to-value pairs without regard to iteration order.
      if (!this.dishDetailMap.equals(that.dishDetailMap))
        return false;
    }

    boolean this_present_newVersionData = true && this.isSetIsNewVersionData();
    boolean that_present_newVersionData = true && that.isSetIsNewVersionData();
    if (this_present_newVersionData || that_present_newVersionData) {
      if (!(this_present_newVersionData && that_present_newVersionData))
        return false;
      if (this.isNewVersionData != that.isNewVersionData)
        return false;
    }

    boolean this_present_dishExportTOList = true && this.isSetDishExportTOList();
    boolean that_present_dishExportTOList = true && that.isSetDishExportTOList();
    if (this_present_dishExportTOList || that_present_dishExportTOList) {
      if (!(this_present_dishExportTOList && that_present_dishExportTOList))
        return false;
      // Order-sensitive list comparison relying on SensitiveOperDishExportTO's equals.
      if (!this.dishExportTOList.equals(that.dishExportTOList))
        return false;
    }

    boolean this_present_actionType = true && this.isSetActionType();
    boolean that_present_actionType = true && that.isSetActionType();
    if (this_present_actionType || that_present_actionType) {
      if (!(this_present_actionType && that_present_actionType))
        return false;
      if (this.actionType != that.actionType)
        return false;
    }

    boolean this_present_showTips = true && this.isSetShowTips();
    boolean that_present_showTips = true && that.isSetShowTips();
    if (this_present_showTips || that_present_showTips) {
      if (!(this_present_showTips && that_present_showTips))
        return false;
      if (this.showTips != that.showTips)
        return false;
    }

    boolean this_present_showUnit = true && this.isSetShowUnit();
    boolean that_present_showUnit = true && that.isSetShowUnit();
    if (this_present_showUnit || that_present_showUnit) {
      if (!(this_present_showUnit && that_present_showUnit))
        return false;
      if (!this.showUnit.equals(that.showUnit))
        return false;
    }

    // Reached only when all twelve fields agree in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    // The same constant is returned for every instance, which keeps equal objects at equal hash
    // codes whatever fields they hold; hash-based collections then separate instances only through
    // equals.
    return 0;
  }

  @Override
  public int compareTo(SensitiveOperTO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order; for each, an unset field sorts before a set one (Boolean
    // false before true), two set fields compare by value, and the first non-zero result is
    // returned; e.g. this without a name against another with name "a" returns a negative number
    // at once.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Both names are known to be set here, because the presence comparison above returned 0 and
      // isSetName was true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderCount()).compareTo(other.isSetOrderCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderCount, other.orderCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnitCount()).compareTo(other.isSetUnitCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnitCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unitCount, other.unitCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unit, other.unit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalAmount()).compareTo(other.isSetTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalAmount, other.totalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishDetailList()).compareTo(other.isSetDishDetailList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishDetailList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishDetailList, other.dishDetailList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishDetailMap()).compareTo(other.isSetDishDetailMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishDetailMap()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishDetailMap, other.dishDetailMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsNewVersionData()).compareTo(other.isSetIsNewVersionData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsNewVersionData()) {
      // Booleans order false before true, so a set false flag sorts before a set true flag.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isNewVersionData, other.isNewVersionData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDishExportTOList()).compareTo(other.isSetDishExportTOList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishExportTOList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishExportTOList, other.dishExportTOList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetActionType()).compareTo(other.isSetActionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionType, other.actionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetShowTips()).compareTo(other.isSetShowTips());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowTips()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showTips, other.showTips);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowUnit()).compareTo(other.isSetShowUnit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowUnit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showUnit, other.showUnit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    // Zero means every field matched in presence and, where present, in value.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Unknown ids give null, as in findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class selects a factory from schemes, and the new scheme fills this
    // object in place; read does not call clear first, so fields absent from the input keep
    // whatever this object held before.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme lookup as read; the chosen scheme decides whether fields go out tagged or as a
    // presence mask followed by bare values.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, in id order and separated by ", "; e.g. with orderCount 3 and
    // unit "kg" set, the output is "SensitiveOperTO(orderCount:3, unit:kg)".
    StringBuilder sb = new StringBuilder("SensitiveOperTO(");
    boolean first = true;

    if (isSetName()) {
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      // From here on, each later field writes a separating comma before its own text.
      first = false;
    }
    if (isSetOrderCount()) {
      if (!first) sb.append(", ");
      sb.append("orderCount:");
      sb.append(this.orderCount);
      first = false;
    }
    if (isSetUnitCount()) {
      if (!first) sb.append(", ");
      sb.append("unitCount:");
      sb.append(this.unitCount);
      first = false;
    }
    if (isSetUnit()) {
      if (!first) sb.append(", ");
      sb.append("unit:");
      if (this.unit == null) {
        sb.append("null");
      } else {
        sb.append(this.unit);
      }
      first = false;
    }
    if (isSetTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("totalAmount:");
      sb.append(this.totalAmount);
      first = false;
    }
    if (isSetDishDetailList()) {
      if (!first) sb.append(", ");
      sb.append("dishDetailList:");
      if (this.dishDetailList == null) {
        sb.append("null");
      } else {
        // The list prints through its own toString, which prints each SensitiveOperDishTO through
        // that element's toString.
        sb.append(this.dishDetailList);
      }
      first = false;
    }
    if (isSetDishDetailMap()) {
      if (!first) sb.append(", ");
      sb.append("dishDetailMap:");
      if (this.dishDetailMap == null) {
        sb.append("null");
      } else {
        sb.append(this.dishDetailMap);
      }
      first = false;
    }
    if (isSetIsNewVersionData()) {
      if (!first) sb.append(", ");
      sb.append("isNewVersionData:");
      sb.append(this.isNewVersionData);
      first = false;
    }
    if (isSetDishExportTOList()) {
      if (!first) sb.append(", ");
      sb.append("dishExportTOList:");
      if (this.dishExportTOList == null) {
        sb.append("null");
      } else {
        sb.append(this.dishExportTOList);
      }
      first = false;
    }
    if (isSetActionType()) {
      if (!first) sb.append(", ");
      sb.append("actionType:");
      sb.append(this.actionType);
      first = false;
    }
    if (isSetShowTips()) {
      if (!first) sb.append(", ");
      sb.append("showTips:");
      sb.append(this.showTips);
      first = false;
    }
    if (isSetShowUnit()) {
      if (!first) sb.append(", ");
      sb.append("showUnit:");
      if (this.showUnit == null) {
        sb.append("null");
      } else {
        sb.append(this.showUnit);
      }
      first = false;
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so every combination of set and unset fields passes; the standard scheme
   * calls it after each read and before each write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct in Thrift compact encoding to the object stream
      // instead of the default field-by-field form; a TException surfaces as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization
      __isset_bit_vector = new BitSet(1);
      // The compact protocol selects the standard scheme, so the bytes written by writeObject are
      // read back field by field here, and the new BitSet grows as presence bits are set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the tagged-field scheme that schemes maps to StandardScheme.
   */
  private static class SensitiveOperTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public SensitiveOperTOStandardScheme getScheme() {
      return new SensitiveOperTOStandardScheme();
    }
  }

  /**
   * Encodes each present field as a header carrying its type and id followed by its value, ending
   * with a STOP marker, so a reader can skip fields it does not know.
   */
  private static class SensitiveOperTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<SensitiveOperTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, SensitiveOperTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Loops over field headers until STOP; a known id whose wire type matches is stored with its
      // presence recorded, while a known id with the wrong type or any unknown id is skipped, so
      // extra fields from a newer peer do not fail the read.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              // For reference fields this call only nulls on false, so passing true has no effect;
              // presence comes from the non-null value just assigned.
              struct.setNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderCount = iprot.readI32();
              // Sets presence bit 0, so the value read counts even when it is 0.
              struct.setOrderCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNIT_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.unitCount = iprot.readDouble();
              struct.setUnitCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UNIT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.unit = iprot.readString();
              struct.setUnitIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TOTAL_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalAmount = iprot.readI64();
              struct.setTotalAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DISH_DETAIL_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the declared element count, and each element is a fresh
                // SensitiveOperDishTO that reads its own fields from the same protocol.
                struct.dishDetailList = new ArrayList<SensitiveOperDishTO>(list.size);
                for (int i = 0; i < list.size; ++i) {
                  SensitiveOperDishTO elem;
                  elem = new SensitiveOperDishTO();
                  elem.read(iprot);
                  struct.dishDetailList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDishDetailListIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DISH_DETAIL_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                // Capacity is twice the declared entry count, e.g. 10 entries give an initial
                // capacity of 20.
                struct.dishDetailMap = new HashMap<String,SensitiveOperDishTO>(2*map.size);
                String key;
                SensitiveOperDishTO value;
                for (int i = 0; i < map.size; ++i) {
                  // Each entry is laid out as the string key followed by the struct value, so the
                  // key must be read first.
                  key = iprot.readString();
                  value = new SensitiveOperDishTO();
                  value.read(iprot);
                  // If the same key appears twice, the later entry replaces the earlier one.
                  struct.dishDetailMap.put(key, value);
                }
                iprot.readMapEnd();
              }
              struct.setDishDetailMapIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IS_NEW_VERSION_DATA
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isNewVersionData = iprot.readBool();
              struct.setIsNewVersionDataIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DISH_EXPORT_TOLIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                {
                  org.apache.thrift.protocol.TList list = iprot.readListBegin();
                  // Built the same way as the dish detail list, from SensitiveOperDishExportTO
                  // elements.
                  struct.dishExportTOList = new ArrayList<SensitiveOperDishExportTO>(list.size);
                  for (int i = 0; i < list.size; ++i) {
                    SensitiveOperDishExportTO elem;
                    elem = new SensitiveOperDishExportTO();
                    elem.read(iprot);
                    struct.dishExportTOList.add(elem);
                  }
                  iprot.readListEnd();
                }
                struct.setDishExportTOListIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ACTION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                struct.actionType = iprot.readI32();
                struct.setActionTypeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11:
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.showTips = iprot.readBool();
              struct.setShowTipsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12:
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.showUnit = iprot.readString();
              struct.setShowUnitIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field whether it was stored or skipped, keeping the protocol positioned at
        // the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, including the STOP marker.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, SensitiveOperTO struct) throws org.apache.thrift.TException {
      // Runs before anything is written for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For reference fields the outer null check and isSetName are the same test.
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields are written only when their presence bit is set, so a value assigned
      // straight to the public field is not sent.
      if (struct.isSetOrderCount()) {
        oprot.writeFieldBegin(ORDER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.orderCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUnitCount()) {
        oprot.writeFieldBegin(UNIT_COUNT_FIELD_DESC);
        oprot.writeDouble(struct.unitCount);
        oprot.writeFieldEnd();
      }
      if (struct.unit != null) {
        if (struct.isSetUnit()) {
          oprot.writeFieldBegin(UNIT_FIELD_DESC);
          oprot.writeString(struct.unit);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeFieldBegin(TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.totalAmount);
        oprot.writeFieldEnd();
      }
      if (struct.dishDetailList != null) {
        if (struct.isSetDishDetailList()) {
          oprot.writeFieldBegin(DISH_DETAIL_LIST_FIELD_DESC);
          {
            // The list header records STRUCT as the element type along with the size, and then
            // each element writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.dishDetailList.size()));
            for (SensitiveOperDishTO element : struct.dishDetailList) {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.dishDetailMap != null) {
        if (struct.isSetDishDetailMap()) {
          oprot.writeFieldBegin(DISH_DETAIL_MAP_FIELD_DESC);
          {
            // The map header records STRING keys, STRUCT values and the entry count before the key
            // and value pairs follow.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, struct.dishDetailMap.size()));
            for (Map.Entry<String, SensitiveOperDishTO> entry : struct.dishDetailMap.entrySet()) {
              oprot.writeString(entry.getKey());
              entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsNewVersionData()) {
        oprot.writeFieldBegin(IS_NEW_VERSION_DATA_FIELD_DESC);
        oprot.writeBool(struct.isNewVersionData);
        oprot.writeFieldEnd();
      }
      if (struct.dishExportTOList != null) {
        if (struct.isSetDishExportTOList()) {
          oprot.writeFieldBegin(DISH_EXPORT_TOLIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.dishExportTOList.size()));
            for (SensitiveOperDishExportTO element : struct.dishExportTOList) {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetActionType()) {
        oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
        oprot.writeI32(struct.actionType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetShowTips()) {
        oprot.writeFieldBegin(SHOW_TIPS_FIELD_DESC);
        oprot.writeBool(struct.showTips);
        oprot.writeFieldEnd();
      }
      if (struct.showUnit != null) {
        if (struct.isSetShowUnit()) {
          oprot.writeFieldBegin(SHOW_UNIT_FIELD_DESC);
          oprot.writeString(struct.showUnit);
          oprot.writeFieldEnd();
        }
      }

      // The STOP marker ends the field sequence; the reader's loop exits when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact tuple scheme that schemes maps to TupleScheme.
   */
  private static class SensitiveOperTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public SensitiveOperTOTupleScheme getScheme() {
      return new SensitiveOperTOTupleScheme();
    }
  }

  /**
   * Writes no field headers or type codes, only a 12-bit presence mask and then the present values
   * in id order, so writer and reader must share exactly this field list and order.
   */
  private static class SensitiveOperTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<SensitiveOperTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SensitiveOperTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1; e.g. a struct with only name and orderCount set
      // produces a mask with bits 0 and 1.
      BitSet optionals = new BitSet();
      if (struct.isSetName()) {
        optionals.set(0);
      }
      if (struct.isSetOrderCount()) {
        optionals.set(1);
      }
      if (struct.isSetUnitCount()) {
        optionals.set(2);
      }
      if (struct.isSetUnit()) {
        optionals.set(3);
      }
      if (struct.isSetTotalAmount()) {
        optionals.set(4);
      }
      if (struct.isSetDishDetailList()) {
        optionals.set(5);
      }
      if (struct.isSetDishDetailMap()) {
        optionals.set(6);
      }
      if (struct.isSetIsNewVersionData()) {
        optionals.set(7);
      }
      if (struct.isSetDishExportTOList()) {
        optionals.set(8);
      }
      if (struct.isSetActionType()) {
        optionals.set(9);
      }
      if (struct.isSetShowTips()) {
        optionals.set(10);
      }
      if (struct.isSetShowUnit()) {
        optionals.set(11);
      }
      // The mask is always 12 bits wide, one bit per field, including unset ones.
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetOrderCount()) {
        oprot.writeI32(struct.orderCount);
      }
      if (struct.isSetUnitCount()) {
        oprot.writeDouble(struct.unitCount);
      }
      if (struct.isSetUnit()) {
        oprot.writeString(struct.unit);
      }
      if (struct.isSetTotalAmount()) {
        oprot.writeI64(struct.totalAmount);
      }
      if (struct.isSetDishDetailList()) {
        {
          // A collection is sent as its size in i32 followed by its elements, without an element
          // type code.
          oprot.writeI32(struct.dishDetailList.size());
          for (SensitiveOperDishTO element : struct.dishDetailList) {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetDishDetailMap()) {
        {
          oprot.writeI32(struct.dishDetailMap.size());
          for (Map.Entry<String, SensitiveOperDishTO> entry : struct.dishDetailMap.entrySet()) {
            oprot.writeString(entry.getKey());
            entry.getValue().write(oprot);
          }
        }
      }
      if (struct.isSetIsNewVersionData()) {
        oprot.writeBool(struct.isNewVersionData);
      }
      if (struct.isSetDishExportTOList()) {
        {
          oprot.writeI32(struct.dishExportTOList.size());
          for (SensitiveOperDishExportTO element : struct.dishExportTOList) {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetActionType()) {
        oprot.writeI32(struct.actionType);
      }
      if (struct.isSetShowTips()) {
        oprot.writeBool(struct.showTips);
      }
      if (struct.isSetShowUnit()) {
        oprot.writeString(struct.showUnit);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SensitiveOperTO struct) throws org.apache.thrift.TException {
      // The cast succeeds because this scheme is chosen only for protocols that report
      // TupleScheme.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 12-bit mask in the same layout the writer used, then reads only the values whose
      // bits are set, in the same order.
      BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderCount = iprot.readI32();
        struct.setOrderCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.unitCount = iprot.readDouble();
        struct.setUnitCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.unit = iprot.readString();
        struct.setUnitIsSet(true);
      }
      if (incoming.get(4)) {
        struct.totalAmount = iprot.readI64();
        struct.setTotalAmountIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The TList is built locally from the size just read, since the tuple encoding carries
          // no list header.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.dishDetailList = new ArrayList<SensitiveOperDishTO>(list.size);
          for (int i = 0; i < list.size; ++i) {
            SensitiveOperDishTO elem;
            elem = new SensitiveOperDishTO();
            elem.read(iprot);
            struct.dishDetailList.add(elem);
          }
        }
        struct.setDishDetailListIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The TMap is built locally from the count read here; the STRING and STRUCT types come
          // from this code, not from the input.
          org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Sized at twice the entry count, as in the standard reader.
          struct.dishDetailMap = new HashMap<String,SensitiveOperDishTO>(2*map.size);
          String key;
          SensitiveOperDishTO value;
          for (int i = 0; i < map.size; ++i) {
            key = iprot.readString();
            value = new SensitiveOperDishTO();
            value.read(iprot);
            // A repeated key overwrites the earlier entry, as in the standard reader.
            struct.dishDetailMap.put(key, value);
          }
        }
        struct.setDishDetailMapIsSet(true);
      }
      if (incoming.get(7)) {
        struct.isNewVersionData = iprot.readBool();
        struct.setIsNewVersionDataIsSet(true);
      }
      if (incoming.get(8)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Filled in the same way as the dish detail list, from SensitiveOperDishExportTO
          // elements.
          struct.dishExportTOList = new ArrayList<SensitiveOperDishExportTO>(list.size);
          for (int i = 0; i < list.size; ++i) {
            SensitiveOperDishExportTO elem;
            elem = new SensitiveOperDishExportTO();
            elem.read(iprot);
            struct.dishExportTOList.add(elem);
          }
        }
        struct.setDishExportTOListIsSet(true);
      }
      if (incoming.get(9)) {
        struct.actionType = iprot.readI32();
        // Records presence bit 4 so the received action type counts even when it is 0.
        struct.setActionTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.showTips = iprot.readBool();
        struct.setShowTipsIsSet(true);
      }
      if (incoming.get(11)) {
        struct.showUnit = iprot.readString();
        // Only false would change anything, so the string read above is what makes the display
        // unit present.
        struct.setShowUnitIsSet(true);
      }
    }
  }

}
