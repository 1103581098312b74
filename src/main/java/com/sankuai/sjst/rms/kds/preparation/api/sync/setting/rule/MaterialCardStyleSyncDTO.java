/*
 * Carries six integer display settings for a material card (font sizes for the name, estimate,
 * produced and surplus figures, plus showUom and waitProduced) and moves them over Apache Thrift.
 * Each value lives in a public int, and a separate bit vector records which of the six have been
 * assigned. The setters, the full constructor and both readers set those bits; unset, clear and
 * setFieldValue(null) clear them. read and write pick a serializer by the protocol's scheme: the
 * standard one writes tagged fields, and the tuple one writes a six-bit presence mask followed by
 * only the set values. Java serialization is routed through the same Thrift path using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.setting.rule;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class MaterialCardStyleSyncDTO implements org.apache.thrift.TBase<MaterialCardStyleSyncDTO, MaterialCardStyleSyncDTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written by the standard scheme when it opens the struct on the wire.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MaterialCardStyleSyncDTO");

  /**
   * Wire descriptors for the six fields. Every one is typed I32, and the short is the field id
   * that readers match on, so changing an id breaks compatibility with peers already using it.
   */
  private static final org.apache.thrift.protocol.TField MATERIAL_NAME_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("materialNameFontSize", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField SHOW_UOM_FIELD_DESC = new org.apache.thrift.protocol.TField("showUom", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ESTIMATE_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("estimateFontSize", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField ALREADY_PRODUCED_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("alreadyProducedFontSize", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField WAIT_PRODUCED_FIELD_DESC = new org.apache.thrift.protocol.TField("waitProduced", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField SURPLUS_AMOUNT_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("surplusAmountFontSize", org.apache.thrift.protocol.TType.I32, (short)6);

  /**
   * Maps a scheme class to the factory that builds its serializer. Only the standard and tuple
   * schemes are registered, and read and write look up the protocol's scheme here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MaterialCardStyleSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MaterialCardStyleSyncDTOTupleSchemeFactory());
  }

  /**
   * The fields are public, so assigning one directly does not set its presence bit. Use the setter
   * when the tuple scheme must send the value.
   */
  public int materialNameFontSize; 
  public int showUom; 
  public int estimateFontSize; 
  public int alreadyProducedFontSize; 
  public int waitProduced; 
  public int surplusAmountFontSize; 

  /**
   * Ties each field to its Thrift id and its name, so code can address a field generically through
   * setFieldValue, getFieldValue and isSet.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    MATERIAL_NAME_FONT_SIZE((short)1, "materialNameFontSize"),
    SHOW_UOM((short)2, "showUom"),
    ESTIMATE_FONT_SIZE((short)3, "estimateFontSize"),
    ALREADY_PRODUCED_FONT_SIZE((short)4, "alreadyProducedFontSize"),
    WAIT_PRODUCED((short)5, "waitProduced"),
    SURPLUS_AMOUNT_FONT_SIZE((short)6, "surplusAmountFontSize");

    /**
     * Filled once from every enum constant in the static block below, so findByName needs no
     * switch.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id outside 1 to 6. For example, findByThriftId(7) yields null, which is
     * how fieldForId reports an unknown field.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: 
          return MATERIAL_NAME_FONT_SIZE;
        case 2: 
          return SHOW_UOM;
        case 3: 
          return ESTIMATE_FONT_SIZE;
        case 4: 
          return ALREADY_PRODUCED_FONT_SIZE;
        case 5: 
          return WAIT_PRODUCED;
        case 6: 
          return SURPLUS_AMOUNT_FONT_SIZE;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id such as 0 throws IllegalArgumentException
     * ("Field 0 doesn't exist!") instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Matches the exact field name, case-sensitively. An unknown name returns null.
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

  /**
   * Bit positions in the presence vector. They follow field-id order minus one, which is also the
   * bit order the tuple scheme uses for its optionals mask.
   */
  private static final int __MATERIALNAMEFONTSIZE_ISSET_ID = 0;
  private static final int __SHOWUOM_ISSET_ID = 1;
  private static final int __ESTIMATEFONTSIZE_ISSET_ID = 2;
  private static final int __ALREADYPRODUCEDFONTSIZE_ISSET_ID = 3;
  private static final int __WAITPRODUCED_ISSET_ID = 4;
  private static final int __SURPLUSAMOUNTFONTSIZE_ISSET_ID = 5;
  /**
   * One bit per field. A set bit means the field was assigned, whether by a setter, a constructor
   * or a reader.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  /**
   * Read-only per-field metadata. Every field is I32 with DEFAULT requirement, so none is
   * mandatory, which matches the empty validate.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MATERIAL_NAME_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("materialNameFontSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SHOW_UOM, new org.apache.thrift.meta_data.FieldMetaData("showUom", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ESTIMATE_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("estimateFontSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ALREADY_PRODUCED_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("alreadyProducedFontSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WAIT_PRODUCED, new org.apache.thrift.meta_data.FieldMetaData("waitProduced", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SURPLUS_AMOUNT_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("surplusAmountFontSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map against the class in Thrift's global metadata registry, so generic Thrift
    // tooling can inspect the struct.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MaterialCardStyleSyncDTO.class, metaDataMap);
  }

  public MaterialCardStyleSyncDTO() {
  }

  /**
   * Assigns all six values and marks each as set. The tuple scheme then sends all six, even when a
   * value is 0.
   */
  public MaterialCardStyleSyncDTO(
    int materialNameFontSize,
    int showUom,
    int estimateFontSize,
    int alreadyProducedFontSize,
    int waitProduced,
    int surplusAmountFontSize)
  {
    this();
    this.materialNameFontSize = materialNameFontSize;
    setMaterialNameFontSizeIsSet(true);
    this.showUom = showUom;
    setShowUomIsSet(true);
    this.estimateFontSize = estimateFontSize;
    setEstimateFontSizeIsSet(true);
    this.alreadyProducedFontSize = alreadyProducedFontSize;
    setAlreadyProducedFontSizeIsSet(true);
    this.waitProduced = waitProduced;
    setWaitProducedIsSet(true);
    this.surplusAmountFontSize = surplusAmountFontSize;
    setSurplusAmountFontSizeIsSet(true);
  }

  /**
   * Copies the presence bits by clearing this vector and OR-ing in the other's, then copies the
   * six ints. Every field is primitive, so the copy shares no state with the source.
   */
  public MaterialCardStyleSyncDTO(MaterialCardStyleSyncDTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.materialNameFontSize = other.materialNameFontSize;
    this.showUom = other.showUom;
    this.estimateFontSize = other.estimateFontSize;
    this.alreadyProducedFontSize = other.alreadyProducedFontSize;
    this.waitProduced = other.waitProduced;
    this.surplusAmountFontSize = other.surplusAmountFontSize;
  }

  /**
   * A full copy with nothing shared, since the copy constructor copies primitives and a fresh bit
   * vector.
   */
  public MaterialCardStyleSyncDTO deepCopy() {
    return new MaterialCardStyleSyncDTO(this);
  }

  /**
   * Returns the object to its freshly constructed state: every presence bit is cleared and every
   * value is reset to 0.
   */
  @Override
  public void clear() {
    setMaterialNameFontSizeIsSet(false);
    this.materialNameFontSize = 0;
    setShowUomIsSet(false);
    this.showUom = 0;
    setEstimateFontSizeIsSet(false);
    this.estimateFontSize = 0;
    setAlreadyProducedFontSizeIsSet(false);
    this.alreadyProducedFontSize = 0;
    setWaitProducedIsSet(false);
    this.waitProduced = 0;
    setSurplusAmountFontSizeIsSet(false);
    this.surplusAmountFontSize = 0;
  }

  public int getMaterialNameFontSize() {
    return this.materialNameFontSize;
  }

  /**
   * Sets the value and marks it present, then returns this so calls can be chained, for example
   * new MaterialCardStyleSyncDTO().setShowUom(1).setWaitProduced(0).
   */
  public MaterialCardStyleSyncDTO setMaterialNameFontSize(int materialNameFontSize) {
    this.materialNameFontSize = materialNameFontSize;
    setMaterialNameFontSizeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the stored int unchanged. getMaterialNameFontSize
   * still returns the old number, but the tuple scheme will no longer send it.
   */
  public void unsetMaterialNameFontSize() {
    __isset_bit_vector.clear(__MATERIALNAMEFONTSIZE_ISSET_ID);
  }

  /** Returns true if field materialNameFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetMaterialNameFontSize() {
    return __isset_bit_vector.get(__MATERIALNAMEFONTSIZE_ISSET_ID);
  }

  /**
   * Lets a caller flip the presence bit without touching the value. Readers call this right after
   * assigning the public field directly.
   */
  public void setMaterialNameFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__MATERIALNAMEFONTSIZE_ISSET_ID, value);
  }

  public int getShowUom() {
    return this.showUom;
  }

  /**
   * Same pattern as the other setters: assign the value, mark it present, return this for
   * chaining.
   */
  public MaterialCardStyleSyncDTO setShowUom(int showUom) {
    this.showUom = showUom;
    setShowUomIsSet(true);
    return this;
  }

  /**
   * Like every unset method here, it drops only the bit. The value stays as it was.
   */
  public void unsetShowUom() {
    __isset_bit_vector.clear(__SHOWUOM_ISSET_ID);
  }

  /** Returns true if field showUom is set (has been assigned a value) and false otherwise */
  public boolean isSetShowUom() {
    return __isset_bit_vector.get(__SHOWUOM_ISSET_ID);
  }

  public void setShowUomIsSet(boolean value) {
    __isset_bit_vector.set(__SHOWUOM_ISSET_ID, value);
  }

  public int getEstimateFontSize() {
    return this.estimateFontSize;
  }

  public MaterialCardStyleSyncDTO setEstimateFontSize(int estimateFontSize) {
    this.estimateFontSize = estimateFontSize;
    setEstimateFontSizeIsSet(true);
    return this;
  }

  public void unsetEstimateFontSize() {
    __isset_bit_vector.clear(__ESTIMATEFONTSIZE_ISSET_ID);
  }

  /** Returns true if field estimateFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetEstimateFontSize() {
    return __isset_bit_vector.get(__ESTIMATEFONTSIZE_ISSET_ID);
  }

  public void setEstimateFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__ESTIMATEFONTSIZE_ISSET_ID, value);
  }

  public int getAlreadyProducedFontSize() {
    return this.alreadyProducedFontSize;
  }

  public MaterialCardStyleSyncDTO setAlreadyProducedFontSize(int alreadyProducedFontSize) {
    this.alreadyProducedFontSize = alreadyProducedFontSize;
    setAlreadyProducedFontSizeIsSet(true);
    return this;
  }

  public void unsetAlreadyProducedFontSize() {
    __isset_bit_vector.clear(__ALREADYPRODUCEDFONTSIZE_ISSET_ID);
  }

  /** Returns true if field alreadyProducedFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetAlreadyProducedFontSize() {
    return __isset_bit_vector.get(__ALREADYPRODUCEDFONTSIZE_ISSET_ID);
  }

  public void setAlreadyProducedFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__ALREADYPRODUCEDFONTSIZE_ISSET_ID, value);
  }

  public int getWaitProduced() {
    return this.waitProduced;
  }

  /**
   * Marks waitProduced present even when the argument is 0, so an explicit 0 is distinguishable
   * from never assigned.
   */
  public MaterialCardStyleSyncDTO setWaitProduced(int waitProduced) {
    this.waitProduced = waitProduced;
    setWaitProducedIsSet(true);
    return this;
  }

  public void unsetWaitProduced() {
    __isset_bit_vector.clear(__WAITPRODUCED_ISSET_ID);
  }

  /** Returns true if field waitProduced is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitProduced() {
    return __isset_bit_vector.get(__WAITPRODUCED_ISSET_ID);
  }

  public void setWaitProducedIsSet(boolean value) {
    __isset_bit_vector.set(__WAITPRODUCED_ISSET_ID, value);
  }

  public int getSurplusAmountFontSize() {
    return this.surplusAmountFontSize;
  }

  /**
   * Last of the six setters. Its presence bit is position 5, the final bit of the tuple mask.
   */
  public MaterialCardStyleSyncDTO setSurplusAmountFontSize(int surplusAmountFontSize) {
    this.surplusAmountFontSize = surplusAmountFontSize;
    setSurplusAmountFontSizeIsSet(true);
    return this;
  }

  public void unsetSurplusAmountFontSize() {
    __isset_bit_vector.clear(__SURPLUSAMOUNTFONTSIZE_ISSET_ID);
  }

  /** Returns true if field surplusAmountFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetSurplusAmountFontSize() {
    return __isset_bit_vector.get(__SURPLUSAMOUNTFONTSIZE_ISSET_ID);
  }

  public void setSurplusAmountFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__SURPLUSAMOUNTFONTSIZE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by field. A null value unsets the field and keeps its old int. Any
   * non-null value must be an Integer, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MATERIAL_NAME_FONT_SIZE:
      if (value == null) {
        unsetMaterialNameFontSize();
      } else {
        setMaterialNameFontSize((Integer)value);
      }
      break;

    case SHOW_UOM:
      if (value == null) {
        unsetShowUom();
      } else {
        setShowUom((Integer)value);
      }
      break;

    case ESTIMATE_FONT_SIZE:
      if (value == null) {
        unsetEstimateFontSize();
      } else {
        setEstimateFontSize((Integer)value);
      }
      break;

    case ALREADY_PRODUCED_FONT_SIZE:
      if (value == null) {
        unsetAlreadyProducedFontSize();
      } else {
        setAlreadyProducedFontSize((Integer)value);
      }
      break;

    case WAIT_PRODUCED:
      if (value == null) {
        unsetWaitProduced();
      } else {
        setWaitProduced((Integer)value);
      }
      break;

    case SURPLUS_AMOUNT_FONT_SIZE:
      if (value == null) {
        unsetSurplusAmountFontSize();
      } else {
        setSurplusAmountFontSize((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed current value whether or not the field is set, so an unset field reads as
   * its stored int (0 after clear). A null field makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MATERIAL_NAME_FONT_SIZE:
      return Integer.valueOf(getMaterialNameFontSize());

    case SHOW_UOM:
      return Integer.valueOf(getShowUom());

    case ESTIMATE_FONT_SIZE:
      return Integer.valueOf(getEstimateFontSize());

    case ALREADY_PRODUCED_FONT_SIZE:
      return Integer.valueOf(getAlreadyProducedFontSize());

    case WAIT_PRODUCED:
      return Integer.valueOf(getWaitProduced());

    case SURPLUS_AMOUNT_FONT_SIZE:
      return Integer.valueOf(getSurplusAmountFontSize());

    }
    // Reached only if the switch has no case for the given constant. All six constants return
    // above.
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly so the caller gets IllegalArgumentException instead of the
    // NullPointerException the switch would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MATERIAL_NAME_FONT_SIZE:
      return isSetMaterialNameFontSize();
    case SHOW_UOM:
      return isSetShowUom();
    case ESTIMATE_FONT_SIZE:
      return isSetEstimateFontSize();
    case ALREADY_PRODUCED_FONT_SIZE:
      return isSetAlreadyProducedFontSize();
    case WAIT_PRODUCED:
      return isSetWaitProduced();
    case SURPLUS_AMOUNT_FONT_SIZE:
      return isSetSurplusAmountFontSize();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any object. Only another MaterialCardStyleSyncDTO can be equal; null and any other
   * type give false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MaterialCardStyleSyncDTO)
      return this.equals((MaterialCardStyleSyncDTO)that);
    return false;
  }

  /**
   * Compares the six int values in field order and stops at the first difference.
   */
  public boolean equals(MaterialCardStyleSyncDTO that) {
    if (that == null)
      return false;

    // Presence is fixed to true for these primitive fields, so equality ignores the isset bits. An
    // unset field holding 0 equals a set field holding 0.
    boolean this_present_materialNameFontSize = true;
    boolean that_present_materialNameFontSize = true;
    if (this_present_materialNameFontSize || that_present_materialNameFontSize) {
      if (!(this_present_materialNameFontSize && that_present_materialNameFontSize))
        return false;
      if (this.materialNameFontSize != that.materialNameFontSize)
        return false;
    }

    boolean this_present_showUom = true;
    boolean that_present_showUom = true;
    if (this_present_showUom || that_present_showUom) {
      if (!(this_present_showUom && that_present_showUom))
        return false;
      if (this.showUom != that.showUom)
        return false;
    }

    boolean this_present_estimateFontSize = true;
    boolean that_present_estimateFontSize = true;
    if (this_present_estimateFontSize || that_present_estimateFontSize) {
      if (!(this_present_estimateFontSize && that_present_estimateFontSize))
        return false;
      if (this.estimateFontSize != that.estimateFontSize)
        return false;
    }

    boolean this_present_alreadyProducedFontSize = true;
    boolean that_present_alreadyProducedFontSize = true;
    if (this_present_alreadyProducedFontSize || that_present_alreadyProducedFontSize) {
      if (!(this_present_alreadyProducedFontSize && that_present_alreadyProducedFontSize))
        return false;
      if (this.alreadyProducedFontSize != that.alreadyProducedFontSize)
        return false;
    }

    boolean this_present_waitProduced = true;
    boolean that_present_waitProduced = true;
    if (this_present_waitProduced || that_present_waitProduced) {
      if (!(this_present_waitProduced && that_present_waitProduced))
        return false;
      if (this.waitProduced != that.waitProduced)
        return false;
    }

    boolean this_present_surplusAmountFontSize = true;
    boolean that_present_surplusAmountFontSize = true;
    if (this_present_surplusAmountFontSize || that_present_surplusAmountFontSize) {
      if (!(this_present_surplusAmountFontSize && that_present_surplusAmountFontSize))
        return false;
      if (this.surplusAmountFontSize != that.surplusAmountFontSize)
        return false;
    }

    return true;
  }

  /**
   * Every instance returns 0. That stays consistent with equals, because equal objects always
   * share a hash.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the runtime classes differ. Otherwise it walks the fields in
   * id order and returns the first nonzero result.
   */
  public int compareTo(MaterialCardStyleSyncDTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value. Boolean false sorts before true, so an instance with
    // materialNameFontSize unset compares below one where it is set, whatever the values.
    lastComparison = Boolean.valueOf(isSetMaterialNameFontSize()).compareTo(other.isSetMaterialNameFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set. The presence check above already returned
    // if the two sides disagree.
    if (isSetMaterialNameFontSize()) {
      // Plain integer comparison. For example, 12 against 14 yields a negative result, so this
      // instance sorts first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.materialNameFontSize, other.materialNameFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShowUom()).compareTo(other.isSetShowUom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowUom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showUom, other.showUom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEstimateFontSize()).compareTo(other.isSetEstimateFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEstimateFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.estimateFontSize, other.estimateFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlreadyProducedFontSize()).compareTo(other.isSetAlreadyProducedFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlreadyProducedFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.alreadyProducedFontSize, other.alreadyProducedFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWaitProduced()).compareTo(other.isSetWaitProduced());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaitProduced()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waitProduced, other.waitProduced);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSurplusAmountFontSize()).compareTo(other.isSetSurplusAmountFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSurplusAmountFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.surplusAmountFontSize, other.surplusAmountFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All six fields agree in both presence and value.
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id gives null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the standard or tuple reader by the protocol's scheme class, then lets it fill this
   * instance in place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so the protocol decides between the tagged layout and the compact tuple
   * layout.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every value whether set or not, for example
   * MaterialCardStyleSyncDTO(materialNameFontSize:12, showUom:1, estimateFontSize:0,
   * alreadyProducedFontSize:0, waitProduced:0, surplusAmountFontSize:0).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MaterialCardStyleSyncDTO(");
    boolean first = true;

    sb.append("materialNameFontSize:");
    sb.append(this.materialNameFontSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("showUom:");
    sb.append(this.showUom);
    first = false;
    if (!first) sb.append(", ");
    sb.append("estimateFontSize:");
    sb.append(this.estimateFontSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("alreadyProducedFontSize:");
    sb.append(this.alreadyProducedFontSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("waitProduced:");
    sb.append(this.waitProduced);
    first = false;
    if (!first) sb.append(", ");
    sb.append("surplusAmountFontSize:");
    sb.append(this.surplusAmountFontSize);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Does nothing, because no field is required. The standard reader calls it after reading and the
   * standard writer before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization goes through the Thrift compact protocol over the object stream, and any
   * TException is wrapped in IOException so callers see the standard serialization failure type.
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
      // Java deserialization runs neither the constructor nor field initializers of this
      // Serializable class, so the bit vector would be null here. It is recreated before read sets
      // bits; BitSet grows as needed, so the initial size of 1 is only a hint.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard serializer for each request. The serializer has no fields, so
   * instances are interchangeable.
   */
  private static class MaterialCardStyleSyncDTOStandardSchemeFactory implements SchemeFactory {
    public MaterialCardStyleSyncDTOStandardScheme getScheme() {
      return new MaterialCardStyleSyncDTOStandardScheme();
    }
  }

  private static class MaterialCardStyleSyncDTOStandardScheme extends StandardScheme<MaterialCardStyleSyncDTO> {

    /**
     * Reads tagged fields until STOP, in any order. A field absent from the stream keeps its
     * current value and presence bit, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, MaterialCardStyleSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the struct, and it is the only way out of the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: 
            // The value is taken only when the wire type is I32. A mismatched type is skipped
            // rather than rejected, so the field stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.materialNameFontSize = iprot.readI32();
              struct.setMaterialNameFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.showUom = iprot.readI32();
              struct.setShowUomIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.estimateFontSize = iprot.readI32();
              struct.setEstimateFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.alreadyProducedFontSize = iprot.readI32();
              struct.setAlreadyProducedFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.waitProduced = iprot.readI32();
              struct.setWaitProducedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: 
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.surplusAmountFontSize = iprot.readI32();
              struct.setSurplusAmountFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for instance one a newer peer added, are skipped, so older readers
          // tolerate extra fields.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }

      iprot.readStructEnd();
      // Runs only after readStructEnd, so every field has been consumed before the struct is
      // checked.
      struct.validate();
    }

    /**
     * Writes all six fields in id order, ignoring the presence bits, so an unset field goes out as
     * its stored int (0 after clear) and is marked set when read back.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, MaterialCardStyleSyncDTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(MATERIAL_NAME_FONT_SIZE_FIELD_DESC);
      oprot.writeI32(struct.materialNameFontSize);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SHOW_UOM_FIELD_DESC);
      oprot.writeI32(struct.showUom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ESTIMATE_FONT_SIZE_FIELD_DESC);
      oprot.writeI32(struct.estimateFontSize);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ALREADY_PRODUCED_FONT_SIZE_FIELD_DESC);
      oprot.writeI32(struct.alreadyProducedFontSize);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WAIT_PRODUCED_FIELD_DESC);
      oprot.writeI32(struct.waitProduced);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SURPLUS_AMOUNT_FONT_SIZE_FIELD_DESC);
      oprot.writeI32(struct.surplusAmountFontSize);
      oprot.writeFieldEnd();
      // Writes the STOP marker that the reader's loop waits for. Without it a reader would keep
      // consuming past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple serializer, which is selected when the protocol reports TupleScheme.
   */
  private static class MaterialCardStyleSyncDTOTupleSchemeFactory implements SchemeFactory {
    public MaterialCardStyleSyncDTOTupleScheme getScheme() {
      return new MaterialCardStyleSyncDTOTupleScheme();
    }
  }

  /**
   * A denser layout with no field ids or types: a presence mask followed by raw values. Both sides
   * must agree on the field order.
   */
  private static class MaterialCardStyleSyncDTOTupleScheme extends TupleScheme<MaterialCardStyleSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MaterialCardStyleSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set when the field whose id is i + 1 is present. For example, if only showUom and
      // waitProduced are set, bits 1 and 4 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetMaterialNameFontSize()) {
        optionals.set(0);
      }
      if (struct.isSetShowUom()) {
        optionals.set(1);
      }
      if (struct.isSetEstimateFontSize()) {
        optionals.set(2);
      }
      if (struct.isSetAlreadyProducedFontSize()) {
        optionals.set(3);
      }
      if (struct.isSetWaitProduced()) {
        optionals.set(4);
      }
      if (struct.isSetSurplusAmountFontSize()) {
        optionals.set(5);
      }
      // Writes exactly six mask bits, then only the set values in id order. In the example above,
      // that is the mask followed by showUom, then waitProduced.
      oprot.writeBitSet(optionals, 6);
      // This order must match the reader's bit checks, since the values carry no tags.
      if (struct.isSetMaterialNameFontSize()) {
        oprot.writeI32(struct.materialNameFontSize);
      }
      if (struct.isSetShowUom()) {
        oprot.writeI32(struct.showUom);
      }
      if (struct.isSetEstimateFontSize()) {
        oprot.writeI32(struct.estimateFontSize);
      }
      if (struct.isSetAlreadyProducedFontSize()) {
        oprot.writeI32(struct.alreadyProducedFontSize);
      }
      if (struct.isSetWaitProduced()) {
        oprot.writeI32(struct.waitProduced);
      }
      if (struct.isSetSurplusAmountFontSize()) {
        oprot.writeI32(struct.surplusAmountFontSize);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MaterialCardStyleSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask first. Each set bit then consumes one I32 in the same order the
      // writer used.
      BitSet incoming = iprot.readBitSet(6);
      // A clear bit leaves the field's value and presence as they were, so the same absent-field
      // rule as the standard reader applies.
      if (incoming.get(0)) {
        struct.materialNameFontSize = iprot.readI32();
        struct.setMaterialNameFontSizeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.showUom = iprot.readI32();
        struct.setShowUomIsSet(true);
      }
      if (incoming.get(2)) {
        struct.estimateFontSize = iprot.readI32();
        struct.setEstimateFontSizeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.alreadyProducedFontSize = iprot.readI32();
        struct.setAlreadyProducedFontSizeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.waitProduced = iprot.readI32();
        struct.setWaitProducedIsSet(true);
      }
      // The final mask bit. After it, the struct ends with no STOP marker, unlike the standard
      // layout.
      if (incoming.get(5)) {
        struct.surplusAmountFontSize = iprot.readI32();
        struct.setSurplusAmountFontSizeIsSet(true);
      }
    }
  }

}
