/*
 * Holds one preparation-setting record as a Thrift struct with five int settings and two lists of
 * nested structs, and converts it to and from Thrift protocols. Each int field has a bit in
 * __isset_bit_vector, which setters, the all-args constructor and both readers turn on; the two
 * lists count as set whenever they are non-null. read and write look up the static schemes map by
 * the protocol's scheme class and delegate to one of two nested schemes. The standard scheme
 * writes tagged fields, while the tuple scheme writes a seven-bit presence mask followed by only
 * the set values. Java serialization goes through the same write and read using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting;

import com.sankuai.sjst.rms.kds.preparation.api.sync.estimate.PreparationGoodsDetailSyncDTO;
import com.sankuai.sjst.rms.kds.preparation.api.sync.estimate.TimePeriodSyncDTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 出品设置
 */
@SuppressWarnings("all") public class PreparationSettingSyncDTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PreparationSettingSyncDTO, PreparationSettingSyncDTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the readers never check it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PreparationSettingSyncDTO");

  /**
   * Each descriptor's id and wire type must match the _Fields ids and the case labels in the
   * standard reader, because the field id on the wire, not the name, picks the target field.
   */
  private static final org.apache.thrift.protocol.TField IS_PREPARATION_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("isPreparationGoods", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField IS_PREPARATION_MATERIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("isPreparationMaterial", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField IS_RESULT_ROUNDING_FIELD_DESC = new org.apache.thrift.protocol.TField("isResultRounding", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField FINISH_PREPARATION_SCM_FIELD_DESC = new org.apache.thrift.protocol.TField("finishPreparationScm", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField IS_FULL_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("isFullTime", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField TIME_PERIOD_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("timePeriodList", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField MATERIAL_DETAIL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("materialDetailList", org.apache.thrift.protocol.TType.LIST, (short)7);

  /**
   * Maps a scheme class to its factory so read and write can choose the encoding from the
   * protocol's getScheme(); it is filled once in the static block below and only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PreparationSettingSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PreparationSettingSyncDTOTupleSchemeFactory());
  }

  /**
   * These five int fields are public, so a direct assignment skips their isset bits: such a value
   * is still written by the standard scheme, which writes ints unconditionally, but the tuple
   * scheme drops it unless the bit is also set.
   */
  public int isPreparationGoods;
  public int isPreparationMaterial;
  public int isResultRounding;
  public int finishPreparationScm;
  public int isFullTime;
  /**
   * The two lists have no isset bit; null means unset and any non-null list, even an empty one,
   * counts as set.
   */
  public List<TimePeriodSyncDTO> timePeriodList;
  public List<PreparationGoodsDetailSyncDTO> materialDetailList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    IS_PREPARATION_GOODS((short)1, "isPreparationGoods"),
    IS_PREPARATION_MATERIAL((short)2, "isPreparationMaterial"),
    IS_RESULT_ROUNDING((short)3, "isResultRounding"),
    FINISH_PREPARATION_SCM((short)4, "finishPreparationScm"),
    IS_FULL_TIME((short)5, "isFullTime"),
    TIME_PERIOD_LIST((short)6, "timePeriodList"),
    MATERIAL_DETAIL_LIST((short)7, "materialDetailList");

    /**
     * Built once from every constant and keyed by the exact wire name, so findByName is a single
     * map lookup.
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
      // Only ids 1 to 7 map to a constant; any other id, for example 8 or 0, returns null.
      switch(fieldId) {
        case 1: // IS_PREPARATION_GOODS
          return IS_PREPARATION_GOODS;
        case 2: // IS_PREPARATION_MATERIAL
          return IS_PREPARATION_MATERIAL;
        case 3: // IS_RESULT_ROUNDING
          return IS_RESULT_ROUNDING;
        case 4: // FINISH_PREPARATION_SCM
          return FINISH_PREPARATION_SCM;
        case 5: // IS_FULL_TIME
          return IS_FULL_TIME;
        case 6: // TIME_PERIOD_LIST
          return TIME_PERIOD_LIST;
        case 7: // MATERIAL_DETAIL_LIST
          return MATERIAL_DETAIL_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException for callers that need
      // a constant, e.g. id 9 gives "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap lookup is exact and case-sensitive: "isFullTime" finds IS_FULL_TIME, while
      // "isfulltime" and null both return null.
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
  private static final int __ISPREPARATIONGOODS_ISSET_ID = 0;
  private static final int __ISPREPARATIONMATERIAL_ISSET_ID = 1;
  private static final int __ISRESULTROUNDING_ISSET_ID = 2;
  private static final int __FINISHPREPARATIONSCM_ISSET_ID = 3;
  private static final int __ISFULLTIME_ISSET_ID = 4;
  /**
   * Bits 0 to 4 record whether each of the five ints has been assigned, using the ISSET_ID indexes
   * above; the lists need no bit because null stands for unset.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; every field is marked DEFAULT, so no
    // field is required.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_PREPARATION_GOODS, new org.apache.thrift.meta_data.FieldMetaData("isPreparationGoods", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_PREPARATION_MATERIAL, new org.apache.thrift.meta_data.FieldMetaData("isPreparationMaterial", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_RESULT_ROUNDING, new org.apache.thrift.meta_data.FieldMetaData("isResultRounding", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FINISH_PREPARATION_SCM, new org.apache.thrift.meta_data.FieldMetaData("finishPreparationScm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_FULL_TIME, new org.apache.thrift.meta_data.FieldMetaData("isFullTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TIME_PERIOD_LIST, new org.apache.thrift.meta_data.FieldMetaData("timePeriodList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TimePeriodSyncDTO.class))));
    tmpMap.put(_Fields.MATERIAL_DETAIL_LIST, new org.apache.thrift.meta_data.FieldMetaData("materialDetailList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreparationGoodsDetailSyncDTO.class))));
    // Wrapped unmodifiable and then registered under this class, so Thrift's metadata lookup by
    // struct class finds this map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PreparationSettingSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves every int at 0 with its bit clear and both lists null, so nothing counts as set.
   */
  public PreparationSettingSyncDTO() {
  }

  /**
   * Marks all five ints as set even when a value is 0, so the tuple scheme will write each of
   * them; the lists are stored by reference, so later changes to the caller's lists show up in
   * this struct.
   */
  public PreparationSettingSyncDTO(
    int isPreparationGoods,
    int isPreparationMaterial,
    int isResultRounding,
    int finishPreparationScm,
    int isFullTime,
    List<TimePeriodSyncDTO> timePeriodList,
    List<PreparationGoodsDetailSyncDTO> materialDetailList)
  {
    this();
    this.isPreparationGoods = isPreparationGoods;
    setIsPreparationGoodsIsSet(true);
    this.isPreparationMaterial = isPreparationMaterial;
    setIsPreparationMaterialIsSet(true);
    this.isResultRounding = isResultRounding;
    setIsResultRoundingIsSet(true);
    this.finishPreparationScm = finishPreparationScm;
    setFinishPreparationScmIsSet(true);
    this.isFullTime = isFullTime;
    setIsFullTimeIsSet(true);
    this.timePeriodList = timePeriodList;
    this.materialDetailList = materialDetailList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PreparationSettingSyncDTO(PreparationSettingSyncDTO other) {
    // Clearing and then OR-ing copies the other object's isset bits exactly, so unset ints stay
    // unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.isPreparationGoods = other.isPreparationGoods;
    this.isPreparationMaterial = other.isPreparationMaterial;
    this.isResultRounding = other.isResultRounding;
    this.finishPreparationScm = other.finishPreparationScm;
    this.isFullTime = other.isFullTime;
    // Each list is rebuilt element by element through the element type's copy constructor, so the
    // copy shares no list with the source; a null list stays null.
    if (other.isSetTimePeriodList()) {
      List<TimePeriodSyncDTO> __this__timePeriodList = new ArrayList<TimePeriodSyncDTO>();
      for (TimePeriodSyncDTO other_element : other.timePeriodList) {
        __this__timePeriodList.add(new TimePeriodSyncDTO(other_element));
      }
      this.timePeriodList = __this__timePeriodList;
    }
    if (other.isSetMaterialDetailList()) {
      List<PreparationGoodsDetailSyncDTO> __this__materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>();
      for (PreparationGoodsDetailSyncDTO other_element : other.materialDetailList) {
        __this__materialDetailList.add(new PreparationGoodsDetailSyncDTO(other_element));
      }
      this.materialDetailList = __this__materialDetailList;
    }
  }

  @Override
  public PreparationSettingSyncDTO deepCopy() {
    // Same as the copy constructor: primitives and isset bits are copied and the lists are
    // rebuilt.
    return new PreparationSettingSyncDTO(this);
  }

  @Override
  public void clear() {
    // Both the bit and the value are reset, so after clear() the struct matches a newly built one:
    // ints 0 and unset, lists null.
    setIsPreparationGoodsIsSet(false);
    this.isPreparationGoods = 0;
    setIsPreparationMaterialIsSet(false);
    this.isPreparationMaterial = 0;
    setIsResultRoundingIsSet(false);
    this.isResultRounding = 0;
    setFinishPreparationScmIsSet(false);
    this.finishPreparationScm = 0;
    setIsFullTimeIsSet(false);
    this.isFullTime = 0;
    this.timePeriodList = null;
    this.materialDetailList = null;
  }

  public int getIsPreparationGoods() {
    return this.isPreparationGoods;
  }

  /**
   * Returns this so setters can chain; for example setIsFullTime(1).setIsResultRounding(0) marks
   * both fields as set, even though the second value is 0.
   */
  public PreparationSettingSyncDTO setIsPreparationGoods(int isPreparationGoods) {
    this.isPreparationGoods = isPreparationGoods;
    setIsPreparationGoodsIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the field keeps its old value, so the getter still returns it and the
   * standard scheme still writes it.
   */
  public void unsetIsPreparationGoods() {
    __isset_bit_vector.clear(__ISPREPARATIONGOODS_ISSET_ID);
  }

  /** Returns true if field isPreparationGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPreparationGoods() {
    return __isset_bit_vector.get(__ISPREPARATIONGOODS_ISSET_ID);
  }

  /**
   * Passing false has the same effect as unsetIsPreparationGoods; passing true marks the current
   * value as assigned without changing it.
   */
  public void setIsPreparationGoodsIsSet(boolean value) {
    __isset_bit_vector.set(__ISPREPARATIONGOODS_ISSET_ID, value);
  }

  public int getIsPreparationMaterial() {
    return this.isPreparationMaterial;
  }

  public PreparationSettingSyncDTO setIsPreparationMaterial(int isPreparationMaterial) {
    this.isPreparationMaterial = isPreparationMaterial;
    setIsPreparationMaterialIsSet(true);
    return this;
  }

  public void unsetIsPreparationMaterial() {
    __isset_bit_vector.clear(__ISPREPARATIONMATERIAL_ISSET_ID);
  }

  /** Returns true if field isPreparationMaterial is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPreparationMaterial() {
    return __isset_bit_vector.get(__ISPREPARATIONMATERIAL_ISSET_ID);
  }

  public void setIsPreparationMaterialIsSet(boolean value) {
    __isset_bit_vector.set(__ISPREPARATIONMATERIAL_ISSET_ID, value);
  }

  public int getIsResultRounding() {
    return this.isResultRounding;
  }

  public PreparationSettingSyncDTO setIsResultRounding(int isResultRounding) {
    this.isResultRounding = isResultRounding;
    setIsResultRoundingIsSet(true);
    return this;
  }

  public void unsetIsResultRounding() {
    __isset_bit_vector.clear(__ISRESULTROUNDING_ISSET_ID);
  }

  /** Returns true if field isResultRounding is set (has been assigned a value) and false otherwise */
  public boolean isSetIsResultRounding() {
    return __isset_bit_vector.get(__ISRESULTROUNDING_ISSET_ID);
  }

  public void setIsResultRoundingIsSet(boolean value) {
    __isset_bit_vector.set(__ISRESULTROUNDING_ISSET_ID, value);
  }

  public int getFinishPreparationScm() {
    return this.finishPreparationScm;
  }

  public PreparationSettingSyncDTO setFinishPreparationScm(int finishPreparationScm) {
    this.finishPreparationScm = finishPreparationScm;
    setFinishPreparationScmIsSet(true);
    return this;
  }

  public void unsetFinishPreparationScm() {
    __isset_bit_vector.clear(__FINISHPREPARATIONSCM_ISSET_ID);
  }

  /** Returns true if field finishPreparationScm is set (has been assigned a value) and false otherwise */
  public boolean isSetFinishPreparationScm() {
    return __isset_bit_vector.get(__FINISHPREPARATIONSCM_ISSET_ID);
  }

  public void setFinishPreparationScmIsSet(boolean value) {
    __isset_bit_vector.set(__FINISHPREPARATIONSCM_ISSET_ID, value);
  }

  public int getIsFullTime() {
    return this.isFullTime;
  }

  public PreparationSettingSyncDTO setIsFullTime(int isFullTime) {
    this.isFullTime = isFullTime;
    setIsFullTimeIsSet(true);
    return this;
  }

  public void unsetIsFullTime() {
    __isset_bit_vector.clear(__ISFULLTIME_ISSET_ID);
  }

  /** Returns true if field isFullTime is set (has been assigned a value) and false otherwise */
  public boolean isSetIsFullTime() {
    return __isset_bit_vector.get(__ISFULLTIME_ISSET_ID);
  }

  public void setIsFullTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ISFULLTIME_ISSET_ID, value);
  }

  /**
   * Reports 0 both for a null list and for an empty one, so it cannot tell unset from empty.
   */
  public int getTimePeriodListSize() {
    return (this.timePeriodList == null) ? 0 : this.timePeriodList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check for
   * null before iterating.
   */
  public Iterator<TimePeriodSyncDTO> getTimePeriodListIterator() {
    return (this.timePeriodList == null) ? null : this.timePeriodList.iterator();
  }

  /**
   * Creates the list on first use, so after one call the field counts as set.
   */
  public void addToTimePeriodList(TimePeriodSyncDTO elem) {
    if (this.timePeriodList == null) {
      this.timePeriodList = new ArrayList<TimePeriodSyncDTO>();
    }
    this.timePeriodList.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this struct.
   */
  public List<TimePeriodSyncDTO> getTimePeriodList() {
    return this.timePeriodList;
  }

  /**
   * Stores the caller's list by reference; passing null unsets the field.
   */
  public PreparationSettingSyncDTO setTimePeriodList(List<TimePeriodSyncDTO> timePeriodList) {
    this.timePeriodList = timePeriodList;
    return this;
  }

  public void unsetTimePeriodList() {
    this.timePeriodList = null;
  }

  /** Returns true if field timePeriodList is set (has been assigned a value) and false otherwise */
  public boolean isSetTimePeriodList() {
    return this.timePeriodList != null;
  }

  /**
   * For a list, being set means non-null, so true does nothing and only false clears the field.
   */
  public void setTimePeriodListIsSet(boolean value) {
    if (!value) {
      this.timePeriodList = null;
    }
  }

  public int getMaterialDetailListSize() {
    return (this.materialDetailList == null) ? 0 : this.materialDetailList.size();
  }

  public Iterator<PreparationGoodsDetailSyncDTO> getMaterialDetailListIterator() {
    return (this.materialDetailList == null) ? null : this.materialDetailList.iterator();
  }

  public void addToMaterialDetailList(PreparationGoodsDetailSyncDTO elem) {
    if (this.materialDetailList == null) {
      this.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>();
    }
    this.materialDetailList.add(elem);
  }

  public List<PreparationGoodsDetailSyncDTO> getMaterialDetailList() {
    return this.materialDetailList;
  }

  public PreparationSettingSyncDTO setMaterialDetailList(List<PreparationGoodsDetailSyncDTO> materialDetailList) {
    this.materialDetailList = materialDetailList;
    return this;
  }

  public void unsetMaterialDetailList() {
    this.materialDetailList = null;
  }

  /** Returns true if field materialDetailList is set (has been assigned a value) and false otherwise */
  public boolean isSetMaterialDetailList() {
    return this.materialDetailList != null;
  }

  public void setMaterialDetailListIsSet(boolean value) {
    if (!value) {
      this.materialDetailList = null;
    }
  }

  /**
   * A null value unsets the field. Int cases cast to Integer, so any other boxed type such as Long
   * throws ClassCastException. List cases are unchecked casts, so element types are not verified
   * here. A null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_PREPARATION_GOODS:
      if (value == null) {
        unsetIsPreparationGoods();
      } else {
        setIsPreparationGoods((Integer)value);
      }
      break;

    case IS_PREPARATION_MATERIAL:
      if (value == null) {
        unsetIsPreparationMaterial();
      } else {
        setIsPreparationMaterial((Integer)value);
      }
      break;

    case IS_RESULT_ROUNDING:
      if (value == null) {
        unsetIsResultRounding();
      } else {
        setIsResultRounding((Integer)value);
      }
      break;

    case FINISH_PREPARATION_SCM:
      if (value == null) {
        unsetFinishPreparationScm();
      } else {
        setFinishPreparationScm((Integer)value);
      }
      break;

    case IS_FULL_TIME:
      if (value == null) {
        unsetIsFullTime();
      } else {
        setIsFullTime((Integer)value);
      }
      break;

    case TIME_PERIOD_LIST:
      if (value == null) {
        unsetTimePeriodList();
      } else {
        setTimePeriodList((List<TimePeriodSyncDTO>)value);
      }
      break;

    case MATERIAL_DETAIL_LIST:
      if (value == null) {
        unsetMaterialDetailList();
      } else {
        setMaterialDetailList((List<PreparationGoodsDetailSyncDTO>)value);
      }
      break;

    }
  }

  /**
   * Ints come back boxed as Integer whether or not their bit is set, and lists may come back null;
   * a null field throws NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_PREPARATION_GOODS:
      return getIsPreparationGoods();

    case IS_PREPARATION_MATERIAL:
      return getIsPreparationMaterial();

    case IS_RESULT_ROUNDING:
      return getIsResultRounding();

    case FINISH_PREPARATION_SCM:
      return getFinishPreparationScm();

    case IS_FULL_TIME:
      return getIsFullTime();

    case TIME_PERIOD_LIST:
      return getTimePeriodList();

    case MATERIAL_DETAIL_LIST:
      return getMaterialDetailList();

    }
    // Reached only by a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_PREPARATION_GOODS:
      return isSetIsPreparationGoods();
    case IS_PREPARATION_MATERIAL:
      return isSetIsPreparationMaterial();
    case IS_RESULT_ROUNDING:
      return isSetIsResultRounding();
    case FINISH_PREPARATION_SCM:
      return isSetFinishPreparationScm();
    case IS_FULL_TIME:
      return isSetIsFullTime();
    case TIME_PERIOD_LIST:
      return isSetTimePeriodList();
    case MATERIAL_DETAIL_LIST:
      return isSetMaterialDetailList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types are never equal; matching objects go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof PreparationSettingSyncDTO)
      return this.equals((PreparationSettingSyncDTO)that);
    return false;
  }

  public boolean equals(PreparationSettingSyncDTO that) {
    if (that == null)
      return false;

    // The presence flags for the ints are constant true, so ints are compared by value alone and
    // the isset bits are ignored: an unset 0 equals a set 0.
    boolean this_present_isPreparationGoods = true;
    boolean that_present_isPreparationGoods = true;
    if (this_present_isPreparationGoods || that_present_isPreparationGoods) {
      if (!(this_present_isPreparationGoods && that_present_isPreparationGoods))
        return false;
      if (this.isPreparationGoods != that.isPreparationGoods)
        return false;
    }

    boolean this_present_isPreparationMaterial = true;
    boolean that_present_isPreparationMaterial = true;
    if (this_present_isPreparationMaterial || that_present_isPreparationMaterial) {
      if (!(this_present_isPreparationMaterial && that_present_isPreparationMaterial))
        return false;
      if (this.isPreparationMaterial != that.isPreparationMaterial)
        return false;
    }

    boolean this_present_isResultRounding = true;
    boolean that_present_isResultRounding = true;
    if (this_present_isResultRounding || that_present_isResultRounding) {
      if (!(this_present_isResultRounding && that_present_isResultRounding))
        return false;
      if (this.isResultRounding != that.isResultRounding)
        return false;
    }

    boolean this_present_finishPreparationScm = true;
    boolean that_present_finishPreparationScm = true;
    if (this_present_finishPreparationScm || that_present_finishPreparationScm) {
      if (!(this_present_finishPreparationScm && that_present_finishPreparationScm))
        return false;
      if (this.finishPreparationScm != that.finishPreparationScm)
        return false;
    }

    boolean this_present_isFullTime = true;
    boolean that_present_isFullTime = true;
    if (this_present_isFullTime || that_present_isFullTime) {
      if (!(this_present_isFullTime && that_present_isFullTime))
        return false;
      if (this.isFullTime != that.isFullTime)
        return false;
    }

    // For each list, two nulls are equal, one null against a non-null list is unequal, and two
    // non-null lists are compared with List.equals, which checks elements in order.
    boolean this_present_timePeriodList = true && this.isSetTimePeriodList();
    boolean that_present_timePeriodList = true && that.isSetTimePeriodList();
    if (this_present_timePeriodList || that_present_timePeriodList) {
      if (!(this_present_timePeriodList && that_present_timePeriodList))
        return false;
      if (!this.timePeriodList.equals(that.timePeriodList))
        return false;
    }

    boolean this_present_materialDetailList = true && this.isSetMaterialDetailList();
    boolean that_present_materialDetailList = true && that.isSetMaterialDetailList();
    if (this_present_materialDetailList || that_present_materialDetailList) {
      if (!(this_present_materialDetailList && that_present_materialDetailList))
        return false;
      if (!this.materialDetailList.equals(that.materialDetailList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps the equals contract no matter which field values
    // differ.
    return 0;
  }

  @Override
  public int compareTo(PreparationSettingSyncDTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared first by its isset state, where unset sorts before set because false
    // is less than true, and then by value, going in field-id order; for example, this with
    // isPreparationGoods set to 5 against other with it unset returns a positive result here.
    lastComparison = Boolean.valueOf(isSetIsPreparationGoods()).compareTo(other.isSetIsPreparationGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPreparationGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPreparationGoods, other.isPreparationGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPreparationMaterial()).compareTo(other.isSetIsPreparationMaterial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPreparationMaterial()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPreparationMaterial, other.isPreparationMaterial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsResultRounding()).compareTo(other.isSetIsResultRounding());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsResultRounding()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isResultRounding, other.isResultRounding);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFinishPreparationScm()).compareTo(other.isSetFinishPreparationScm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinishPreparationScm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.finishPreparationScm, other.finishPreparationScm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsFullTime()).compareTo(other.isSetIsFullTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsFullTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFullTime, other.isFullTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimePeriodList()).compareTo(other.isSetTimePeriodList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimePeriodList()) {
      // The list values are compared only when both are set, because the isset check above has
      // already returned whenever the two sides differ.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timePeriodList, other.timePeriodList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaterialDetailList()).compareTo(other.isSetMaterialDetailList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaterialDetailList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.materialDetailList, other.materialDetailList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, the same as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme comes from the protocol's getScheme(); a scheme class missing from the map gives
    // null here, and the call then fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Ints are printed whether or not they are set, and null lists appear as "null", e.g.
    // PreparationSettingSyncDTO(isPreparationGoods:1, isPreparationMaterial:0, isResultRounding:0,
    // finishPreparationScm:0, isFullTime:1, timePeriodList:null, materialDetailList:null).
    StringBuilder sb = new StringBuilder("PreparationSettingSyncDTO(");
    boolean first = true;

    sb.append("isPreparationGoods:");
    sb.append(this.isPreparationGoods);
    // first becomes false after the first field, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("isPreparationMaterial:");
    sb.append(this.isPreparationMaterial);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isResultRounding:");
    sb.append(this.isResultRounding);
    first = false;
    if (!first) sb.append(", ");
    sb.append("finishPreparationScm:");
    sb.append(this.finishPreparationScm);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isFullTime:");
    sb.append(this.isFullTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timePeriodList:");
    if (this.timePeriodList == null) {
      sb.append("null");
    } else {
      sb.append(this.timePeriodList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("materialDetailList:");
    if (this.materialDetailList == null) {
      sb.append("null");
    } else {
      sb.append(this.materialDetailList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any mix of set and unset fields passes both read and write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * The Java-serialized form is this struct encoded with the compact protocol; a TException is
   * rethrown wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so a size of 1 still holds bits 0 to 4; read then fills the fields
      // and their bits from the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new scheme instance, and the instance keeps no state between calls.
   */
  private static class PreparationSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
    public PreparationSettingSyncDTOStandardScheme getScheme() {
      return new PreparationSettingSyncDTOStandardScheme();
    }
  }

  private static class PreparationSettingSyncDTOStandardScheme extends StandardScheme<PreparationSettingSyncDTO> {

    /**
     * Reads field headers until STOP. A known id with the expected type is assigned and marked
     * set; a wrong type or an unknown id is skipped, so streams with extra or retyped fields still
     * decode. Fields missing from the stream keep whatever value the struct already held, because
     * read does not clear it first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_PREPARATION_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isPreparationGoods = iprot.readI32();
              struct.setIsPreparationGoodsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_PREPARATION_MATERIAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isPreparationMaterial = iprot.readI32();
              struct.setIsPreparationMaterialIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IS_RESULT_ROUNDING
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isResultRounding = iprot.readI32();
              struct.setIsResultRoundingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FINISH_PREPARATION_SCM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.finishPreparationScm = iprot.readI32();
              struct.setFinishPreparationScmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // IS_FULL_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isFullTime = iprot.readI32();
              struct.setIsFullTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TIME_PERIOD_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is presized to the count from the list header, and each element is
                // decoded by the nested struct's read; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                struct.timePeriodList = new ArrayList<TimePeriodSyncDTO>(list.size);
                TimePeriodSyncDTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new TimePeriodSyncDTO();
                  elem.read(iprot);
                  struct.timePeriodList.add(elem);
                }
                iprot.readListEnd();
              }
              // The list was just assigned a non-null value, so this call changes nothing.
              struct.setTimePeriodListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MATERIAL_DETAIL_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Same decoding as the time-period list: presize from the header count, then read
                // each nested struct in order.
                struct.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>(list.size);
                PreparationGoodsDetailSyncDTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PreparationGoodsDetailSyncDTO();
                  elem.read(iprot);
                  struct.materialDetailList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setMaterialDetailListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are consumed by type and ignored, which keeps the stream position
            // correct for the next header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are read; it checks nothing.
      struct.validate();
    }

    /**
     * All five ints are always written, even when unset, so a reader on the other side marks all
     * of them as set; the lists are written only when non-null. For example, a new struct writes
     * five I32 fields holding 0 and no list fields.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_PREPARATION_GOODS_FIELD_DESC);
      oprot.writeI32(struct.isPreparationGoods);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_PREPARATION_MATERIAL_FIELD_DESC);
      oprot.writeI32(struct.isPreparationMaterial);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_RESULT_ROUNDING_FIELD_DESC);
      oprot.writeI32(struct.isResultRounding);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FINISH_PREPARATION_SCM_FIELD_DESC);
      oprot.writeI32(struct.finishPreparationScm);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_FULL_TIME_FIELD_DESC);
      oprot.writeI32(struct.isFullTime);
      oprot.writeFieldEnd();
      if (struct.timePeriodList != null) {
        oprot.writeFieldBegin(TIME_PERIOD_LIST_FIELD_DESC);
        {
          // The list header records the STRUCT element type and the current size, and each element
          // then writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.timePeriodList.size()));
          for (TimePeriodSyncDTO elem : struct.timePeriodList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.materialDetailList != null) {
        oprot.writeFieldBegin(MATERIAL_DETAIL_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.materialDetailList.size()));
          for (PreparationGoodsDetailSyncDTO elem : struct.materialDetailList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Same pattern as the standard factory, returning a new tuple scheme on each call.
   */
  private static class PreparationSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
    public PreparationSettingSyncDTOTupleScheme getScheme() {
      return new PreparationSettingSyncDTOTupleScheme();
    }
  }

  private static class PreparationSettingSyncDTOTupleScheme extends TupleScheme<PreparationSettingSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
      // The tuple encoding has no field headers or ids, so writer and reader must use the same
      // field order and the same mask layout.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask positions 0 to 6 follow the field ids 1 to 7; unlike the standard scheme, an unset
      // int here is left out entirely.
      BitSet optionals = new BitSet();
      if (struct.isSetIsPreparationGoods()) {
        optionals.set(0);
      }
      if (struct.isSetIsPreparationMaterial()) {
        optionals.set(1);
      }
      if (struct.isSetIsResultRounding()) {
        optionals.set(2);
      }
      if (struct.isSetFinishPreparationScm()) {
        optionals.set(3);
      }
      if (struct.isSetIsFullTime()) {
        optionals.set(4);
      }
      if (struct.isSetTimePeriodList()) {
        optionals.set(5);
      }
      if (struct.isSetMaterialDetailList()) {
        optionals.set(6);
      }
      // Exactly 7 bits are written. For example, with only isFullTime and timePeriodList set, bits
      // 4 and 5 are on, and then follow the isFullTime value, the list size and the list elements.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetIsPreparationGoods()) {
        oprot.writeI32(struct.isPreparationGoods);
      }
      if (struct.isSetIsPreparationMaterial()) {
        oprot.writeI32(struct.isPreparationMaterial);
      }
      if (struct.isSetIsResultRounding()) {
        oprot.writeI32(struct.isResultRounding);
      }
      if (struct.isSetFinishPreparationScm()) {
        oprot.writeI32(struct.finishPreparationScm);
      }
      if (struct.isSetIsFullTime()) {
        oprot.writeI32(struct.isFullTime);
      }
      if (struct.isSetTimePeriodList()) {
        {
          // The list is written as a bare i32 count followed by its elements, with no element-type
          // header.
          oprot.writeI32(struct.timePeriodList.size());
          for (TimePeriodSyncDTO elem : struct.timePeriodList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetMaterialDetailList()) {
        {
          oprot.writeI32(struct.materialDetailList.size());
          for (PreparationGoodsDetailSyncDTO elem : struct.materialDetailList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PreparationSettingSyncDTO struct) throws org.apache.thrift.TException {
      // The cast means this scheme only works with a TTupleProtocol; any other protocol class
      // throws ClassCastException.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 7-bit mask the writer produced; a field whose bit is clear is left
      // untouched in the struct, not reset.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.isPreparationGoods = iprot.readI32();
        struct.setIsPreparationGoodsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isPreparationMaterial = iprot.readI32();
        struct.setIsPreparationMaterialIsSet(true);
      }
      if (incoming.get(2)) {
        struct.isResultRounding = iprot.readI32();
        struct.setIsResultRoundingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.finishPreparationScm = iprot.readI32();
        struct.setFinishPreparationScmIsSet(true);
      }
      if (incoming.get(4)) {
        struct.isFullTime = iprot.readI32();
        struct.setIsFullTimeIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The TList is built only to carry the count read from the stream; the element type is
          // assumed, not read.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.timePeriodList = new ArrayList<TimePeriodSyncDTO>(list.size);
          TimePeriodSyncDTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new TimePeriodSyncDTO();
            elem.read(iprot);
            struct.timePeriodList.add(elem);
          }
        }
        // This call changes nothing, because the list was just assigned.
        struct.setTimePeriodListIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // Same as the time-period list: read a bare count, presize the list, then read each
          // nested struct.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.materialDetailList = new ArrayList<PreparationGoodsDetailSyncDTO>(list.size);
          PreparationGoodsDetailSyncDTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PreparationGoodsDetailSyncDTO();
            elem.read(iprot);
            struct.materialDetailList.add(elem);
          }
        }
        struct.setMaterialDetailListIsSet(true);
      }
    }
  }

}
