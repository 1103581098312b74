/*
 * Carries one preparation rule's basic settings for sync: five integer options, a set of material
 * ids and two nested setting objects, and converts them to and from Thrift protocols. Each of the
 * five int fields has a bit in a shared BitSet that records whether it was assigned, while the set
 * and the two nested objects count as present when non-null. The read and write methods look up
 * one of two codecs by the protocol's scheme class. The field-by-field codec writes every int
 * field and skips absent objects. The tuple codec writes a presence bitmap first and then only the
 * present values. Java serialization routes through the field-by-field codec over a compact
 * protocol, so both kinds of serialization share one encoding path.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting.rule;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 加工规则基础设置同步实体信息
 */
public class PreparationRuleBasicSettingSyncDTO implements org.apache.thrift.TBase<PreparationRuleBasicSettingSyncDTO, PreparationRuleBasicSettingSyncDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the field-by-field codec; the tuple codec never
   * writes it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PreparationRuleBasicSettingSyncDTO");

  /**
   * Field descriptors pair each wire id with a wire type; ids 1 to 8 here must match the _Fields
   * ids and the case labels in the field-by-field reader, or fields are skipped on read.
   */
  private static final org.apache.thrift.protocol.TField RULE_CONFIG_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleConfigVersion", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField PREPARATION_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("preparationMode", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SHOW_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("showCategory", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField SHOW_NO_ESTIMATED_MATERIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("showNoEstimatedMaterial", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField MATERIAL_SORT_FIELD_DESC = new org.apache.thrift.protocol.TField("materialSort", org.apache.thrift.protocol.TType.I32, (short)5);
  /**
   * Declared as a SET on the wire; its elements are written as I64 values, one per id in
   * scmMaterialItemIds.
   */
  private static final org.apache.thrift.protocol.TField SCM_MATERIAL_ITEM_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("scmMaterialItemIds", org.apache.thrift.protocol.TType.SET, (short)6);
  private static final org.apache.thrift.protocol.TField MATERIAL_CARD_STYLE_FIELD_DESC = new org.apache.thrift.protocol.TField("materialCardStyle", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  private static final org.apache.thrift.protocol.TField PREPARATION_PRINT_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("preparationPrintInfo", org.apache.thrift.protocol.TType.STRUCT, (short)8);

  /**
   * Maps a scheme class to the factory for this struct's codec; read and write look up the entry
   * using the class that the protocol reports from getScheme().
   */
  private static final Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Two entries are registered, one for each scheme class, and the map is not changed after this
    // static block.
    schemes.put(StandardScheme.class, new PreparationRuleBasicSettingSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PreparationRuleBasicSettingSyncDTOTupleSchemeFactory());
  }

  /**
   * 规则版本号
   */
  public int ruleConfigVersion;
  /**
   * 加工模式
   */
  public int preparationMode;
  /**
   * 展示类目
   */
  public int showCategory;
  /**
   * 当估算数据为0时是否展示
   */
  public int showNoEstimatedMaterial;
  /**
   * 排序方式
   */
  public int materialSort;
  /**
   * scm物料id
   */
  public java.util.Set<Long> scmMaterialItemIds;
  /**
   * 加工单卡片
   */
  public MaterialCardStyleSyncDTO materialCardStyle;
  /**
   * 加工单打印偏好
   */
  public PreparationPrintInfoSyncDTO preparationPrintInfo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 规则版本号
     */
    RULE_CONFIG_VERSION((short)1, "ruleConfigVersion"),
    /**
     * 加工模式
     */
    PREPARATION_MODE((short)2, "preparationMode"),
    /**
     * 展示类目
     */
    SHOW_CATEGORY((short)3, "showCategory"),
    /**
     * 当估算数据为0时是否展示
     */
    SHOW_NO_ESTIMATED_MATERIAL((short)4, "showNoEstimatedMaterial"),
    /**
     * 排序方式
     */
    MATERIAL_SORT((short)5, "materialSort"),
    /**
     * scm物料id
     */
    SCM_MATERIAL_ITEM_IDS((short)6, "scmMaterialItemIds"),
    /**
     * 加工单卡片
     */
    MATERIAL_CARD_STYLE((short)7, "materialCardStyle"),
    /**
     * 加工单打印偏好
     */
    PREPARATION_PRINT_INFO((short)8, "preparationPrintInfo");

    /**
     * Reverse index from a field's name to its constant, filled once from every enum value so that
     * findByName is a single hash lookup.
     */
    private static final Map<String, PreparationRuleBasicSettingSyncDTO._Fields> byName = new HashMap<String, PreparationRuleBasicSettingSyncDTO._Fields>();

    static {
      for (PreparationRuleBasicSettingSyncDTO._Fields field : EnumSet.allOf(PreparationRuleBasicSettingSyncDTO._Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static PreparationRuleBasicSettingSyncDTO._Fields findByThriftId(int fieldId) {
      // A switch on the numeric wire id; any id outside 1 to 8 falls to default and yields null,
      // which callers treat as an unknown field.
      switch(fieldId) {
        case 1: // RULE_CONFIG_VERSION
          return RULE_CONFIG_VERSION;
        case 2: // PREPARATION_MODE
          return PREPARATION_MODE;
        case 3: // SHOW_CATEGORY
          return SHOW_CATEGORY;
        case 4: // SHOW_NO_ESTIMATED_MATERIAL
          return SHOW_NO_ESTIMATED_MATERIAL;
        case 5: // MATERIAL_SORT
          return MATERIAL_SORT;
        case 6: // SCM_MATERIAL_ITEM_IDS
          return SCM_MATERIAL_ITEM_IDS;
        case 7: // MATERIAL_CARD_STYLE
          return MATERIAL_CARD_STYLE;
        case 8: // PREPARATION_PRINT_INFO
          return PREPARATION_PRINT_INFO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static PreparationRuleBasicSettingSyncDTO._Fields findByThriftIdOrThrow(int fieldId) {
      PreparationRuleBasicSettingSyncDTO._Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception that names the missing id, for
      // callers that cannot handle an unknown field.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static PreparationRuleBasicSettingSyncDTO._Fields findByName(String name) {
      // HashMap.get, so an unknown name or a null name returns null rather than throwing.
      return byName.get(name);
    }

    /**
     * Wire id and wire name of each constant, fixed at construction and read through the
     * TFieldIdEnum getters.
     */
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
  private static final int __RULECONFIGVERSION_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the five int fields, which cannot be null; the set
   * field and the two struct fields record presence by being non-null instead.
   */
  private static final int __PREPARATIONMODE_ISSET_ID = 1;
  private static final int __SHOWCATEGORY_ISSET_ID = 2;
  private static final int __SHOWNOESTIMATEDMATERIAL_ISSET_ID = 3;
  private static final int __MATERIALSORT_ISSET_ID = 4;
  /**
   * Holds one presence bit per int field, indexed by the constants above; the BitSet starts with
   * all bits clear, so a new instance reports every int field as unset.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  /**
   * Read-only map from each field to its name, requirement and value type; every field uses the
   * DEFAULT requirement, so nothing here enforces presence.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields keeps the entries in field-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RULE_CONFIG_VERSION, new org.apache.thrift.meta_data.FieldMetaData("ruleConfigVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PREPARATION_MODE, new org.apache.thrift.meta_data.FieldMetaData("preparationMode", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_CATEGORY, new org.apache.thrift.meta_data.FieldMetaData("showCategory", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_NO_ESTIMATED_MATERIAL, new org.apache.thrift.meta_data.FieldMetaData("showNoEstimatedMaterial", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MATERIAL_SORT, new org.apache.thrift.meta_data.FieldMetaData("materialSort", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Describes the set field as a SET whose element metadata is I64, matching the Long elements
    // it holds.
    tmpMap.put(_Fields.SCM_MATERIAL_ITEM_IDS, new org.apache.thrift.meta_data.FieldMetaData("scmMaterialItemIds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.MATERIAL_CARD_STYLE, new org.apache.thrift.meta_data.FieldMetaData("materialCardStyle", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MaterialCardStyleSyncDTO.class)));
    tmpMap.put(_Fields.PREPARATION_PRINT_INFO, new org.apache.thrift.meta_data.FieldMetaData("preparationPrintInfo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreparationPrintInfoSyncDTO.class)));
    // The map is wrapped read-only before it is published, so callers cannot change the metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry, so code that has
    // only the Class object can look up the field metadata.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PreparationRuleBasicSettingSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves all five ints at 0 and unset, and all three object fields null, which also counts as
   * unset.
   */
  public PreparationRuleBasicSettingSyncDTO() {
  }

  /**
   * Marks each of the five ints as set, even when 0 is passed. The set and the nested objects are
   * stored as the given references, so a null argument leaves that field unset.
   */
  public PreparationRuleBasicSettingSyncDTO(
    int ruleConfigVersion,
    int preparationMode,
    int showCategory,
    int showNoEstimatedMaterial,
    int materialSort,
    java.util.Set<Long> scmMaterialItemIds,
    MaterialCardStyleSyncDTO materialCardStyle,
    PreparationPrintInfoSyncDTO preparationPrintInfo)
  {
    // Calls the no-arg constructor first, so the instance starts from the all-unset state.
    this();
    this.ruleConfigVersion = ruleConfigVersion;
    setRuleConfigVersionIsSet(true);
    this.preparationMode = preparationMode;
    setPreparationModeIsSet(true);
    this.showCategory = showCategory;
    setShowCategoryIsSet(true);
    this.showNoEstimatedMaterial = showNoEstimatedMaterial;
    setShowNoEstimatedMaterialIsSet(true);
    this.materialSort = materialSort;
    setMaterialSortIsSet(true);
    this.scmMaterialItemIds = scmMaterialItemIds;
    this.materialCardStyle = materialCardStyle;
    this.preparationPrintInfo = preparationPrintInfo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PreparationRuleBasicSettingSyncDTO(PreparationRuleBasicSettingSyncDTO other) {
    // Clears this instance's bits and then ORs in the other's, so the copy's presence bits end up
    // exactly equal to the source's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.ruleConfigVersion = other.ruleConfigVersion;
    this.preparationMode = other.preparationMode;
    this.showCategory = other.showCategory;
    this.showNoEstimatedMaterial = other.showNoEstimatedMaterial;
    this.materialSort = other.materialSort;
    // Builds a new HashSet and copies the Long elements into it, so adding to or removing from
    // either set later does not change the other.
    if (other.isSetScmMaterialItemIds()) {
      Set<Long> __this__scmMaterialItemIds = new HashSet<Long>();
      for (Long other_element : other.scmMaterialItemIds) {
        __this__scmMaterialItemIds.add(other_element);
      }
      this.scmMaterialItemIds = __this__scmMaterialItemIds;
    }
    if (other.isSetMaterialCardStyle()) {
      // Each nested object is copied through its own copy constructor; a null source field leaves
      // the copy's field null.
      this.materialCardStyle = new MaterialCardStyleSyncDTO(other.materialCardStyle);
    }
    if (other.isSetPreparationPrintInfo()) {
      this.preparationPrintInfo = new PreparationPrintInfoSyncDTO(other.preparationPrintInfo);
    }
  }

  @Override
  public PreparationRuleBasicSettingSyncDTO deepCopy() {
    // Delegates to the copy constructor, so the result shares no set and no nested object with
    // this instance.
    return new PreparationRuleBasicSettingSyncDTO(this);
  }

  @Override
  public void clear() {
    // Resets every field to the state of a new instance: each int goes back to 0 with its bit
    // cleared, and each object field becomes null.
    setRuleConfigVersionIsSet(false);
    this.ruleConfigVersion = 0;
    setPreparationModeIsSet(false);
    this.preparationMode = 0;
    setShowCategoryIsSet(false);
    this.showCategory = 0;
    setShowNoEstimatedMaterialIsSet(false);
    this.showNoEstimatedMaterial = 0;
    setMaterialSortIsSet(false);
    this.materialSort = 0;
    this.scmMaterialItemIds = null;
    this.materialCardStyle = null;
    this.preparationPrintInfo = null;
  }

  /**
   * 规则版本号
   */
  public int getRuleConfigVersion() {
    return this.ruleConfigVersion;
  }

  /**
   * 规则版本号
   */
  public PreparationRuleBasicSettingSyncDTO setRuleConfigVersion(int ruleConfigVersion) {
    // Each int setter stores the value, marks the field set, and returns this so that calls can be
    // chained, for example new
    // PreparationRuleBasicSettingSyncDTO().setRuleConfigVersion(3).setPreparationMode(1).
    this.ruleConfigVersion = ruleConfigVersion;
    setRuleConfigVersionIsSet(true);
    return this;
  }

  public void unsetRuleConfigVersion() {
    // Clears only the presence bit; the int keeps its last value, which getters, equals and
    // toString still see.
    __isset_bit_vector.clear(__RULECONFIGVERSION_ISSET_ID);
  }

  /** Returns true if field ruleConfigVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetRuleConfigVersion() {
    return __isset_bit_vector.get(__RULECONFIGVERSION_ISSET_ID);
  }

  /**
   * Sets or clears the presence bit without touching the value; readers call this right after they
   * assign a field directly.
   */
  public void setRuleConfigVersionIsSet(boolean value) {
    __isset_bit_vector.set(__RULECONFIGVERSION_ISSET_ID, value);
  }

  /**
   * 加工模式
   */
  public int getPreparationMode() {
    return this.preparationMode;
  }

  /**
   * 加工模式
   */
  public PreparationRuleBasicSettingSyncDTO setPreparationMode(int preparationMode) {
    this.preparationMode = preparationMode;
    setPreparationModeIsSet(true);
    return this;
  }

  public void unsetPreparationMode() {
    __isset_bit_vector.clear(__PREPARATIONMODE_ISSET_ID);
  }

  /** Returns true if field preparationMode is set (has been assigned a value) and false otherwise */
  public boolean isSetPreparationMode() {
    return __isset_bit_vector.get(__PREPARATIONMODE_ISSET_ID);
  }

  public void setPreparationModeIsSet(boolean value) {
    __isset_bit_vector.set(__PREPARATIONMODE_ISSET_ID, value);
  }

  /**
   * 展示类目
   */
  public int getShowCategory() {
    return this.showCategory;
  }

  /**
   * 展示类目
   */
  public PreparationRuleBasicSettingSyncDTO setShowCategory(int showCategory) {
    this.showCategory = showCategory;
    setShowCategoryIsSet(true);
    return this;
  }

  public void unsetShowCategory() {
    __isset_bit_vector.clear(__SHOWCATEGORY_ISSET_ID);
  }

  /** Returns true if field showCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetShowCategory() {
    return __isset_bit_vector.get(__SHOWCATEGORY_ISSET_ID);
  }

  public void setShowCategoryIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWCATEGORY_ISSET_ID, value);
  }

  /**
   * 当估算数据为0时是否展示
   */
  public int getShowNoEstimatedMaterial() {
    return this.showNoEstimatedMaterial;
  }

  /**
   * 当估算数据为0时是否展示
   */
  public PreparationRuleBasicSettingSyncDTO setShowNoEstimatedMaterial(int showNoEstimatedMaterial) {
    this.showNoEstimatedMaterial = showNoEstimatedMaterial;
    setShowNoEstimatedMaterialIsSet(true);
    return this;
  }

  public void unsetShowNoEstimatedMaterial() {
    __isset_bit_vector.clear(__SHOWNOESTIMATEDMATERIAL_ISSET_ID);
  }

  /** Returns true if field showNoEstimatedMaterial is set (has been assigned a value) and false otherwise */
  public boolean isSetShowNoEstimatedMaterial() {
    return __isset_bit_vector.get(__SHOWNOESTIMATEDMATERIAL_ISSET_ID);
  }

  public void setShowNoEstimatedMaterialIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWNOESTIMATEDMATERIAL_ISSET_ID, value);
  }

  /**
   * 排序方式
   */
  public int getMaterialSort() {
    return this.materialSort;
  }

  /**
   * 排序方式
   */
  public PreparationRuleBasicSettingSyncDTO setMaterialSort(int materialSort) {
    this.materialSort = materialSort;
    setMaterialSortIsSet(true);
    return this;
  }

  public void unsetMaterialSort() {
    __isset_bit_vector.clear(__MATERIALSORT_ISSET_ID);
  }

  /** Returns true if field materialSort is set (has been assigned a value) and false otherwise */
  public boolean isSetMaterialSort() {
    return __isset_bit_vector.get(__MATERIALSORT_ISSET_ID);
  }

  public void setMaterialSortIsSet(boolean value) {
    __isset_bit_vector.set(__MATERIALSORT_ISSET_ID, value);
  }

  public int getScmMaterialItemIdsSize() {
    // Reports 0 both when the set is null and when it is empty, so the size alone cannot tell
    // absent from empty.
    return (this.scmMaterialItemIds == null) ? 0 : this.scmMaterialItemIds.size();
  }

  public java.util.Iterator<Long> getScmMaterialItemIdsIterator() {
    // Unlike the size method, this returns null rather than an empty iterator when the set is
    // absent, so callers must check for null.
    return (this.scmMaterialItemIds == null) ? null : this.scmMaterialItemIds.iterator();
  }

  public void addToScmMaterialItemIds(long elem) {
    // Creates the set on first use, so adding an element to an absent field makes it present, for
    // example addToScmMaterialItemIds(5) on a new instance yields the set {5}.
    if (this.scmMaterialItemIds == null) {
      this.scmMaterialItemIds = new HashSet<Long>();
    }
    this.scmMaterialItemIds.add(elem);
  }

  /**
   * scm物料id
   */
  public Set<Long> getScmMaterialItemIds() {
    return this.scmMaterialItemIds;
  }

  /**
   * scm物料id
   */
  public PreparationRuleBasicSettingSyncDTO setScmMaterialItemIds(Set<Long> scmMaterialItemIds) {
    // Stores the caller's set by reference without copying it, so later changes through either
    // reference are visible to both; passing null makes the field unset.
    this.scmMaterialItemIds = scmMaterialItemIds;
    return this;
  }

  public void unsetScmMaterialItemIds() {
    this.scmMaterialItemIds = null;
  }

  /** Returns true if field scmMaterialItemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetScmMaterialItemIds() {
    return this.scmMaterialItemIds != null;
  }

  /**
   * Passing true does nothing, because presence is the set being non-null; only false has an
   * effect, and it drops the set.
   */
  public void setScmMaterialItemIdsIsSet(boolean value) {
    if (!value) {
      this.scmMaterialItemIds = null;
    }
  }

  /**
   * 加工单卡片
   */
  public MaterialCardStyleSyncDTO getMaterialCardStyle() {
    return this.materialCardStyle;
  }

  /**
   * 加工单卡片
   */
  public PreparationRuleBasicSettingSyncDTO setMaterialCardStyle(MaterialCardStyleSyncDTO materialCardStyle) {
    this.materialCardStyle = materialCardStyle;
    return this;
  }

  public void unsetMaterialCardStyle() {
    this.materialCardStyle = null;
  }

  /** Returns true if field materialCardStyle is set (has been assigned a value) and false otherwise */
  public boolean isSetMaterialCardStyle() {
    return this.materialCardStyle != null;
  }

  /**
   * As with the set field, only false has an effect here: it nulls the nested object, and true
   * cannot make an absent object present.
   */
  public void setMaterialCardStyleIsSet(boolean value) {
    if (!value) {
      this.materialCardStyle = null;
    }
  }

  /**
   * 加工单打印偏好
   */
  public PreparationPrintInfoSyncDTO getPreparationPrintInfo() {
    return this.preparationPrintInfo;
  }

  /**
   * 加工单打印偏好
   */
  public PreparationRuleBasicSettingSyncDTO setPreparationPrintInfo(PreparationPrintInfoSyncDTO preparationPrintInfo) {
    this.preparationPrintInfo = preparationPrintInfo;
    return this;
  }

  public void unsetPreparationPrintInfo() {
    this.preparationPrintInfo = null;
  }

  /** Returns true if field preparationPrintInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetPreparationPrintInfo() {
    return this.preparationPrintInfo != null;
  }

  public void setPreparationPrintInfoIsSet(boolean value) {
    if (!value) {
      this.preparationPrintInfo = null;
    }
  }

  /**
   * Generic setter keyed by field: null unsets the field, and anything else is cast to the field's
   * type, so a value of the wrong type throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RULE_CONFIG_VERSION:
      if (value == null) {
        unsetRuleConfigVersion();
      } else {
        // The cast Integer is unboxed to int before the typed setter runs, which also marks the
        // field set.
        setRuleConfigVersion((Integer)value);
      }
      break;

    case PREPARATION_MODE:
      if (value == null) {
        unsetPreparationMode();
      } else {
        setPreparationMode((Integer)value);
      }
      break;

    case SHOW_CATEGORY:
      if (value == null) {
        unsetShowCategory();
      } else {
        setShowCategory((Integer)value);
      }
      break;

    case SHOW_NO_ESTIMATED_MATERIAL:
      if (value == null) {
        unsetShowNoEstimatedMaterial();
      } else {
        setShowNoEstimatedMaterial((Integer)value);
      }
      break;

    case MATERIAL_SORT:
      if (value == null) {
        unsetMaterialSort();
      } else {
        setMaterialSort((Integer)value);
      }
      break;

    case SCM_MATERIAL_ITEM_IDS:
      if (value == null) {
        unsetScmMaterialItemIds();
      } else {
        // The unchecked cast stores the given set by reference, as setScmMaterialItemIds does.
        setScmMaterialItemIds((Set<Long>)value);
      }
      break;

    case MATERIAL_CARD_STYLE:
      if (value == null) {
        unsetMaterialCardStyle();
      } else {
        setMaterialCardStyle((MaterialCardStyleSyncDTO)value);
      }
      break;

    case PREPARATION_PRINT_INFO:
      if (value == null) {
        unsetPreparationPrintInfo();
      } else {
        setPreparationPrintInfo((PreparationPrintInfoSyncDTO)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whatever their presence bit, so an unset int reads as Integer 0, while an
   * absent object field reads as null.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RULE_CONFIG_VERSION:
      return Integer.valueOf(getRuleConfigVersion());

    case PREPARATION_MODE:
      return Integer.valueOf(getPreparationMode());

    case SHOW_CATEGORY:
      return Integer.valueOf(getShowCategory());

    case SHOW_NO_ESTIMATED_MATERIAL:
      return Integer.valueOf(getShowNoEstimatedMaterial());

    case MATERIAL_SORT:
      return Integer.valueOf(getMaterialSort());

    case SCM_MATERIAL_ITEM_IDS:
      return getScmMaterialItemIds();

    case MATERIAL_CARD_STYLE:
      return getMaterialCardStyle();

    case PREPARATION_PRINT_INFO:
      return getPreparationPrintInfo();

    }
    // Reached only when the switch has no case for the constant, which none of the eight constants
    // can cause.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RULE_CONFIG_VERSION:
      return isSetRuleConfigVersion();
    case PREPARATION_MODE:
      return isSetPreparationMode();
    case SHOW_CATEGORY:
      return isSetShowCategory();
    case SHOW_NO_ESTIMATED_MATERIAL:
      return isSetShowNoEstimatedMaterial();
    case MATERIAL_SORT:
      return isSetMaterialSort();
    case SCM_MATERIAL_ITEM_IDS:
      return isSetScmMaterialItemIds();
    case MATERIAL_CARD_STYLE:
      return isSetMaterialCardStyle();
    case PREPARATION_PRINT_INFO:
      return isSetPreparationPrintInfo();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any Object and returns false for null or for any other type before delegating to the
   * typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PreparationRuleBasicSettingSyncDTO)
      return this.equals((PreparationRuleBasicSettingSyncDTO)that);
    return false;
  }

  /**
   * The five ints are compared by value alone, and their presence bits play no part, so an unset 0
   * equals a set 0. Each object field must be absent on both sides or present and equal on both.
   */
  public boolean equals(PreparationRuleBasicSettingSyncDTO that) {
    if (that == null)
      return false;

    // Both flags are always true for the int fields, so each block here reduces to comparing the
    // two values directly.
    boolean this_present_ruleConfigVersion = true;
    boolean that_present_ruleConfigVersion = true;
    if (this_present_ruleConfigVersion || that_present_ruleConfigVersion) {
      if (!(this_present_ruleConfigVersion && that_present_ruleConfigVersion))
        return false;
      if (this.ruleConfigVersion != that.ruleConfigVersion)
        return false;
    }

    boolean this_present_preparationMode = true;
    boolean that_present_preparationMode = true;
    if (this_present_preparationMode || that_present_preparationMode) {
      if (!(this_present_preparationMode && that_present_preparationMode))
        return false;
      if (this.preparationMode != that.preparationMode)
        return false;
    }

    boolean this_present_showCategory = true;
    boolean that_present_showCategory = true;
    if (this_present_showCategory || that_present_showCategory) {
      if (!(this_present_showCategory && that_present_showCategory))
        return false;
      if (this.showCategory != that.showCategory)
        return false;
    }

    boolean this_present_showNoEstimatedMaterial = true;
    boolean that_present_showNoEstimatedMaterial = true;
    if (this_present_showNoEstimatedMaterial || that_present_showNoEstimatedMaterial) {
      if (!(this_present_showNoEstimatedMaterial && that_present_showNoEstimatedMaterial))
        return false;
      if (this.showNoEstimatedMaterial != that.showNoEstimatedMaterial)
        return false;
    }

    boolean this_present_materialSort = true;
    boolean that_present_materialSort = true;
    if (this_present_materialSort || that_present_materialSort) {
      if (!(this_present_materialSort && that_present_materialSort))
        return false;
      if (this.materialSort != that.materialSort)
        return false;
    }

    // Presence for the set means non-null, so a null set differs from an empty set; two non-null
    // sets are compared with Set.equals, which ignores element order.
    boolean this_present_scmMaterialItemIds = true && this.isSetScmMaterialItemIds();
    boolean that_present_scmMaterialItemIds = true && that.isSetScmMaterialItemIds();
    if (this_present_scmMaterialItemIds || that_present_scmMaterialItemIds) {
      if (!(this_present_scmMaterialItemIds && that_present_scmMaterialItemIds))
        return false;
      if (!this.scmMaterialItemIds.equals(that.scmMaterialItemIds))
        return false;
    }

    // The nested objects are compared with their own equals only after both are known to be
    // non-null, which keeps the call from reaching a null receiver.
    boolean this_present_materialCardStyle = true && this.isSetMaterialCardStyle();
    boolean that_present_materialCardStyle = true && that.isSetMaterialCardStyle();
    if (this_present_materialCardStyle || that_present_materialCardStyle) {
      if (!(this_present_materialCardStyle && that_present_materialCardStyle))
        return false;
      if (!this.materialCardStyle.equals(that.materialCardStyle))
        return false;
    }

    boolean this_present_preparationPrintInfo = true && this.isSetPreparationPrintInfo();
    boolean that_present_preparationPrintInfo = true && that.isSetPreparationPrintInfo();
    if (this_present_preparationPrintInfo || that_present_preparationPrintInfo) {
      if (!(this_present_preparationPrintInfo && that_present_preparationPrintInfo))
        return false;
      if (!this.preparationPrintInfo.equals(that.preparationPrintInfo))
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, so any two instances that are equal under equals also share a
   * hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders two instances field by field in id order. For each field it compares presence first and
   * then, if both are present, the values; the first difference decides the result.
   */
  @Override
  public int compareTo(PreparationRuleBasicSettingSyncDTO other) {
    // When the runtime classes differ, the result is decided by comparing the class names as
    // strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true, so an instance with the field unset sorts first;
    // for example, if only this instance has ruleConfigVersion set, the method returns a positive
    // number.
    lastComparison = Boolean.valueOf(isSetRuleConfigVersion()).compareTo(other.isSetRuleConfigVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRuleConfigVersion()) {
      // The value is compared only when both sides are set, because the presence check above
      // already returned if they differed.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ruleConfigVersion, other.ruleConfigVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreparationMode()).compareTo(other.isSetPreparationMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreparationMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preparationMode, other.preparationMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowCategory()).compareTo(other.isSetShowCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowCategory()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showCategory, other.showCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowNoEstimatedMaterial()).compareTo(other.isSetShowNoEstimatedMaterial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowNoEstimatedMaterial()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showNoEstimatedMaterial, other.showNoEstimatedMaterial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaterialSort()).compareTo(other.isSetMaterialSort());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaterialSort()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.materialSort, other.materialSort);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScmMaterialItemIds()).compareTo(other.isSetScmMaterialItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScmMaterialItemIds()) {
      // The two sets are compared with TBaseHelper.compareTo, which handles the set comparison
      // itself.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scmMaterialItemIds, other.scmMaterialItemIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaterialCardStyle()).compareTo(other.isSetMaterialCardStyle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaterialCardStyle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.materialCardStyle, other.materialCardStyle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreparationPrintInfo()).compareTo(other.isSetPreparationPrintInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreparationPrintInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preparationPrintInfo, other.preparationPrintInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown wire id, as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the codec by the protocol's scheme class and gets a new scheme object from its
    // factory on each call, then decodes into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Encoding goes through the same lookup, so the protocol alone decides whether the
    // field-by-field or the tuple layout is written.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all five ints whatever their presence bits, and prints the text null for each absent
    // object field.
    StringBuilder sb = new StringBuilder("PreparationRuleBasicSettingSyncDTO(");

    sb.append("ruleConfigVersion:");
    sb.append(this.ruleConfigVersion);
    sb.append(", ");
    sb.append("preparationMode:");
    sb.append(this.preparationMode);
    sb.append(", ");
    sb.append("showCategory:");
    sb.append(this.showCategory);
    sb.append(", ");
    sb.append("showNoEstimatedMaterial:");
    sb.append(this.showNoEstimatedMaterial);
    sb.append(", ");
    sb.append("materialSort:");
    sb.append(this.materialSort);
    sb.append(", ");
    sb.append("scmMaterialItemIds:");
    if (this.scmMaterialItemIds == null) {
      sb.append("null");
    } else {
      sb.append(this.scmMaterialItemIds);
    }
    sb.append(", ");
    sb.append("materialCardStyle:");
    if (this.materialCardStyle == null) {
      sb.append("null");
    } else {
      sb.append(this.materialCardStyle);
    }
    sb.append(", ");
    sb.append("preparationPrintInfo:");
    if (this.preparationPrintInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.preparationPrintInfo);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so both read and write accept any mix of present and absent fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct with the compact protocol, whose scheme is the
      // field-by-field one, and wraps any TException in an IOException so that it fits the
      // writeObject signature.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Field initializers are skipped on deserialization, so the isset vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      // Decoding mirrors writeObject: a compact protocol over the object stream, with any
      // TException rethrown as an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call builds a new scheme object, so callers never share one between reads or writes.
   */
  private static class PreparationRuleBasicSettingSyncDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public PreparationRuleBasicSettingSyncDTOStandardScheme getScheme() {
      return new PreparationRuleBasicSettingSyncDTOStandardScheme();
    }
  }

  /**
   * Field-by-field codec: every value is framed by a header that carries its id and wire type, and
   * the end of the struct is marked by a STOP header.
   */
  private static class PreparationRuleBasicSettingSyncDTOStandardScheme extends StandardScheme<PreparationRuleBasicSettingSyncDTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, PreparationRuleBasicSettingSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads headers in a loop until STOP, so fields may arrive in any order and any of them may
      // be missing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header has no id or value to read, so the loop ends before the switch.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RULE_CONFIG_VERSION
            // A field with a known id but an unexpected wire type is skipped, so the struct keeps
            // its previous value and presence for that field.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.ruleConfigVersion = iprot.readI32();
              struct.setRuleConfigVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PREPARATION_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.preparationMode = iprot.readI32();
              struct.setPreparationModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHOW_CATEGORY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showCategory = iprot.readI32();
              struct.setShowCategoryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SHOW_NO_ESTIMATED_MATERIAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showNoEstimatedMaterial = iprot.readI32();
              struct.setShowNoEstimatedMaterialIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MATERIAL_SORT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.materialSort = iprot.readI32();
              struct.setMaterialSortIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SCM_MATERIAL_ITEM_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                // The set header gives the element count; exactly that many I64 values are read,
                // and any duplicates collapse into one entry in the HashSet.
                org.apache.thrift.protocol.TSet itemIdSet = iprot.readSetBegin();
                // Sized at twice the count; for example, a header with 4 elements gives an initial
                // capacity of 8.
                struct.scmMaterialItemIds = new HashSet<Long>(2*itemIdSet.size);
                for (int i = 0; i < itemIdSet.size; ++i)
                {
                  long itemId;
                  itemId = iprot.readI64();
                  struct.scmMaterialItemIds.add(itemId);
                }
                iprot.readSetEnd();
              }
              // The set is already non-null at this point, so this call does not change its
              // presence.
              struct.setScmMaterialItemIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MATERIAL_CARD_STYLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Creates a fresh nested object and lets it read its own fields from the same
              // protocol, which leaves the stream positioned after the nested struct.
              struct.materialCardStyle = new MaterialCardStyleSyncDTO();
              struct.materialCardStyle.read(iprot);
              struct.setMaterialCardStyleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PREPARATION_PRINT_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.preparationPrintInfo = new PreparationPrintInfoSyncDTO();
              struct.preparationPrintInfo.read(iprot);
              struct.setPreparationPrintInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id outside 1 to 8 is skipped according to its wire type, so input from a sender
          // that has extra fields still decodes.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs the empty check once the closing STOP and the struct end have been read.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, PreparationRuleBasicSettingSyncDTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The five ints are written unconditionally, whatever their presence bits, so a reader marks
      // all five as set. For example, an unset preparationMode goes out as 0 and comes back set
      // with the value 0.
      oprot.writeFieldBegin(RULE_CONFIG_VERSION_FIELD_DESC);
      oprot.writeI32(struct.ruleConfigVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PREPARATION_MODE_FIELD_DESC);
      oprot.writeI32(struct.preparationMode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHOW_CATEGORY_FIELD_DESC);
      oprot.writeI32(struct.showCategory);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHOW_NO_ESTIMATED_MATERIAL_FIELD_DESC);
      oprot.writeI32(struct.showNoEstimatedMaterial);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MATERIAL_SORT_FIELD_DESC);
      oprot.writeI32(struct.materialSort);
      oprot.writeFieldEnd();
      // Null object fields are left out entirely, so after a round trip they stay absent on the
      // reading side.
      if (struct.scmMaterialItemIds != null) {
        oprot.writeFieldBegin(SCM_MATERIAL_ITEM_IDS_FIELD_DESC);
        {
          // The header declares I64 elements and the current size; the HashSet's iteration order
          // sets the order in which the elements are written.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I64, struct.scmMaterialItemIds.size()));
          for (long itemId : struct.scmMaterialItemIds)
          {
            oprot.writeI64(itemId);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.materialCardStyle != null) {
        oprot.writeFieldBegin(MATERIAL_CARD_STYLE_FIELD_DESC);
        struct.materialCardStyle.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.preparationPrintInfo != null) {
        oprot.writeFieldBegin(PREPARATION_PRINT_INFO_FIELD_DESC);
        struct.preparationPrintInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PreparationRuleBasicSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public PreparationRuleBasicSettingSyncDTOTupleScheme getScheme() {
      return new PreparationRuleBasicSettingSyncDTOTupleScheme();
    }
  }

  /**
   * Tuple codec with no field headers: the reader works out the layout from a leading 8-bit
   * presence map, so both sides must use the same bit positions and the same value order.
   */
  private static class PreparationRuleBasicSettingSyncDTOTupleScheme extends TupleScheme<PreparationRuleBasicSettingSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PreparationRuleBasicSettingSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field whose wire id is i + 1; bits 0 to 4 follow the int presence
      // bits, and bits 5 to 7 follow non-null checks.
      BitSet optionals = new BitSet();
      if (struct.isSetRuleConfigVersion()) {
        optionals.set(0);
      }
      if (struct.isSetPreparationMode()) {
        optionals.set(1);
      }
      if (struct.isSetShowCategory()) {
        optionals.set(2);
      }
      if (struct.isSetShowNoEstimatedMaterial()) {
        optionals.set(3);
      }
      if (struct.isSetMaterialSort()) {
        optionals.set(4);
      }
      if (struct.isSetScmMaterialItemIds()) {
        optionals.set(5);
      }
      if (struct.isSetMaterialCardStyle()) {
        optionals.set(6);
      }
      if (struct.isSetPreparationPrintInfo()) {
        optionals.set(7);
      }
      // Exactly 8 bits are written, one for each field. For example, with only ruleConfigVersion
      // and the set present, bits 0 and 5 are set.
      oprot.writeBitSet(optionals, 8);
      // Values follow in bit order and only for set bits; for the example above this writes the
      // version, then the set's count, then its elements.
      if (struct.isSetRuleConfigVersion()) {
        oprot.writeI32(struct.ruleConfigVersion);
      }
      if (struct.isSetPreparationMode()) {
        oprot.writeI32(struct.preparationMode);
      }
      if (struct.isSetShowCategory()) {
        oprot.writeI32(struct.showCategory);
      }
      if (struct.isSetShowNoEstimatedMaterial()) {
        oprot.writeI32(struct.showNoEstimatedMaterial);
      }
      if (struct.isSetMaterialSort()) {
        oprot.writeI32(struct.materialSort);
      }
      if (struct.isSetScmMaterialItemIds()) {
        {
          // The set is written as its size followed by one I64 for each element, without the
          // element-type header that the field-by-field codec writes.
          oprot.writeI32(struct.scmMaterialItemIds.size());
          for (long itemId : struct.scmMaterialItemIds)
          {
            oprot.writeI64(itemId);
          }
        }
      }
      if (struct.isSetMaterialCardStyle()) {
        // The nested objects write themselves to the same tuple protocol, so their own layout
        // follows directly after this struct's values.
        struct.materialCardStyle.write(oprot);
      }
      if (struct.isSetPreparationPrintInfo()) {
        struct.preparationPrintInfo.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PreparationRuleBasicSettingSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 8-bit map, and then reads values only for set bits, in the order the writer
      // used.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // Only fields whose bits are set are assigned, so fields absent from the input keep
        // whatever values and presence the instance already had.
        struct.ruleConfigVersion = iprot.readI32();
        struct.setRuleConfigVersionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.preparationMode = iprot.readI32();
        struct.setPreparationModeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.showCategory = iprot.readI32();
        struct.setShowCategoryIsSet(true);
      }
      if (incoming.get(3)) {
        struct.showNoEstimatedMaterial = iprot.readI32();
        struct.setShowNoEstimatedMaterialIsSet(true);
      }
      if (incoming.get(4)) {
        struct.materialSort = iprot.readI32();
        struct.setMaterialSortIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // Only the count is on the wire here; the TSet is built locally so that the loop has a
          // size to read against.
          org.apache.thrift.protocol.TSet itemIdSet = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          // Twice the count as initial capacity, as in the field-by-field reader; a count of 0
          // yields an empty set that is still present.
          struct.scmMaterialItemIds = new HashSet<Long>(2*itemIdSet.size);
          for (int i = 0; i < itemIdSet.size; ++i)
          {
            long itemId;
            itemId = iprot.readI64();
            struct.scmMaterialItemIds.add(itemId);
          }
        }
        struct.setScmMaterialItemIdsIsSet(true);
      }
      if (incoming.get(6)) {
        // Each nested object is created fresh and reads itself, matching the write side, which
        // delegated to the nested object's write.
        struct.materialCardStyle = new MaterialCardStyleSyncDTO();
        struct.materialCardStyle.read(iprot);
        struct.setMaterialCardStyleIsSet(true);
      }
      if (incoming.get(7)) {
        struct.preparationPrintInfo = new PreparationPrintInfoSyncDTO();
        struct.preparationPrintInfo.read(iprot);
        struct.setPreparationPrintInfoIsSet(true);
      }
    }
  }

}
