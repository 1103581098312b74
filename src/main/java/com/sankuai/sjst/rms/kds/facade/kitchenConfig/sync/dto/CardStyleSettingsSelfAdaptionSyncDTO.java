/*
 * Holds a set of card display settings as a Thrift struct of thirteen optional fields (eleven ints
 * and two int lists) and converts it to and from Thrift protocols. Each int field's presence is a
 * bit in the shared __isset_bit_vector, while a list counts as present only when it is non-null.
 * The setters, unsetters, equals, compareTo, toString and both serializers consult this presence
 * rather than the raw values. read and write look up a scheme in the static schemes map by the
 * protocol's scheme class. The standard scheme tags every field with its id and type, the tuple
 * scheme writes a 13-bit presence mask followed by the present values, and Java serialization is
 * routed through the compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 卡片样式设置-字号自适应
 */
public class CardStyleSettingsSelfAdaptionSyncDTO implements Serializable, Cloneable, TBase<CardStyleSettingsSelfAdaptionSyncDTO, CardStyleSettingsSelfAdaptionSyncDTO._Fields> {
  /**
   * Struct header that the standard scheme's write emits before any field; only the name is
   * carried, so renaming it changes what protocols that record struct names see.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CardStyleSettingsSelfAdaptionSyncDTO");

  /**
   * Each descriptor pairs a wire name and type with the numeric id that the standard read switch,
   * _Fields and findByThriftId also use; the ids 1 to 13 must stay identical in all four places,
   * or values written by one side land in the wrong field on the other.
   */
  private static final org.apache.thrift.protocol.TField TITLE_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("titleFontSize", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField IS_DISPLAY_LABELS_FIELD_DESC = new org.apache.thrift.protocol.TField("isDisplayLabels", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * Declared as LIST, so the standard reader accepts field 3 only when it arrives with the list
   * type tag; an int sent under id 3 would be skipped rather than read.
   */
  private static final org.apache.thrift.protocol.TField DISPLAY_LABELS_FIELD_DESC = new org.apache.thrift.protocol.TField("displayLabels", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField DISHES_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishesFontSize", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField IS_DISHES_SPECIFICATIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("isDishesSpecifications", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField REMARK_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("remarkFontSize", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField REMARK_DISPLAY_METHOD_FIELD_DESC = new org.apache.thrift.protocol.TField("remarkDisplayMethod", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField REMARK_DISPLAY_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("remarkDisplayColor", org.apache.thrift.protocol.TType.I32, (short)8);
  /**
   * Like field 3, field 9 is a list of I32 elements; the writer states the element type in the
   * list header and the reader reads every element with readI32.
   */
  private static final org.apache.thrift.protocol.TField REMARKS_FIELD_DESC = new org.apache.thrift.protocol.TField("remarks", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField BOTTOM_FIELD_DESC = new org.apache.thrift.protocol.TField("bottom", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField DISPLAY_COMB_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("displayCombName", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField COMB_FOND_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("combFondSize", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField DISH_DISPLAY_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishDisplayMode", org.apache.thrift.protocol.TType.I32, (short)13);

  /**
   * Maps a scheme class to the factory that builds it; read and write index it with the protocol's
   * getScheme(), so only the standard and tuple entries put in the static block below can serve a
   * protocol.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * Describes every field's name, requirement and value type per _Fields constant; it is filled
   * once in the static block and cannot be modified afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  private _Fields optionals[] = {_Fields.TITLE_FONT_SIZE, _Fields.IS_DISPLAY_LABELS, _Fields.DISPLAY_LABELS,
      _Fields.DISHES_FONT_SIZE, _Fields.IS_DISHES_SPECIFICATIONS, _Fields.REMARK_FONT_SIZE,
      _Fields.REMARK_DISPLAY_METHOD, _Fields.REMARK_DISPLAY_COLOR, _Fields.REMARKS, _Fields.BOTTOM,
      _Fields.DISPLAY_COMB_NAME, _Fields.COMB_FOND_SIZE, _Fields.DISH_DISPLAY_MODE};

  static {
    // These two registrations run when the class loads, before any instance can call read or
    // write, so the lookup in those methods always finds a factory for standard and tuple
    // protocols.
    schemes.put(StandardScheme.class, new CardStyleSettingsSelfAdaptionSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CardStyleSettingsSelfAdaptionSyncDTOTupleSchemeFactory());
    // An EnumMap keeps its entries in _Fields declaration order, so iterating metaDataMap visits
    // fields in id order 1 to 13.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered as OPTIONAL, which is why validate has nothing to check and why
    // unset fields are simply left out when writing.
    tmpMap.put(_Fields.TITLE_FONT_SIZE, new FieldMetaData("titleFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_DISPLAY_LABELS, new FieldMetaData("isDisplayLabels", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // List fields nest a ListMetaData around the element's FieldValueMetaData, so tools reading
    // the map see both the container and the I32 element type.
    tmpMap.put(_Fields.DISPLAY_LABELS, new FieldMetaData("displayLabels", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.DISHES_FONT_SIZE, new FieldMetaData("dishesFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.IS_DISHES_SPECIFICATIONS, new FieldMetaData("isDishesSpecifications", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REMARK_FONT_SIZE, new FieldMetaData("remarkFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REMARK_DISPLAY_METHOD, new FieldMetaData("remarkDisplayMethod", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REMARK_DISPLAY_COLOR, new FieldMetaData("remarkDisplayColor", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REMARKS, new FieldMetaData("remarks", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.BOTTOM, new FieldMetaData("bottom", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISPLAY_COMB_NAME, new FieldMetaData("displayCombName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.COMB_FOND_SIZE, new FieldMetaData("combFondSize", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_DISPLAY_MODE, new FieldMetaData("dishDisplayMode", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Wrapping the map makes the published metadata read-only; the registration on the next line
    // makes it available by class through FieldMetaData's global lookup.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CardStyleSettingsSelfAdaptionSyncDTO.class, metaDataMap);
  }


  //--------------------------------
  //  成员变量
  //--------------------------------
  // 标题字号
  public int titleFontSize;
  // 是否显示标签
  public int isDisplayLabels;
  // 显示的标签
  public List<Integer> displayLabels;
  // 菜品字号
  public int dishesFontSize;
  // 是否显示菜品规格
  public int isDishesSpecifications;
  // 备注字号
  public int remarkFontSize;
  // 备注显示方式
  public int remarkDisplayMethod;
  // 备注显示颜色
  public int remarkDisplayColor;
  // 显示的备注
  public List<Integer> remarks;
  // 底部
  public int bottom;
  // 显示套餐名
  public int displayCombName;
  // 套餐内字号
  public int combFondSize;
  // 菜品显示方式
  public int dishDisplayMode;


  /**
   * Leaves every field unset: the bit vector starts empty from its initializer, the ints are 0 and
   * both lists are null.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO(CardStyleSettingsSelfAdaptionSyncDTO other) {
    // The target's bit vector is already a fresh empty BitSet from its field initializer; clearing
    // and then OR-ing copies exactly the other object's presence bits, e.g. bits {0, 7} mean
    // titleFontSize and bottom are set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not they are set, so an unset field carries over its
    // stale value but stays unset because its bit was copied above.
    this.titleFontSize = other.titleFontSize;
    this.isDisplayLabels = other.isDisplayLabels;
    // Lists are rebuilt into new ArrayLists so later edits to either object's list do not affect
    // the other; the Integer elements themselves are immutable and shared.
    if (other.isSetDisplayLabels()) {
      List<Integer> __this__displayLabels = new ArrayList<Integer>();
      for (Integer other_element : other.displayLabels) {
        __this__displayLabels.add(other_element);
      }
      this.displayLabels = __this__displayLabels;
    }
    this.dishesFontSize = other.dishesFontSize;
    this.isDishesSpecifications = other.isDishesSpecifications;
    this.remarkFontSize = other.remarkFontSize;
    this.remarkDisplayMethod = other.remarkDisplayMethod;
    this.remarkDisplayColor = other.remarkDisplayColor;
    if (other.isSetRemarks()) {
      List<Integer> __this__remarks = new ArrayList<Integer>();
      for (Integer other_element : other.remarks) {
        __this__remarks.add(other_element);
      }
      this.remarks = __this__remarks;
    }
    this.bottom = other.bottom;
    this.displayCombName = other.displayCombName;
    this.combFondSize = other.combFondSize;
    this.dishDisplayMode = other.dishDisplayMode;
  }

  /**
   * Returns an independent copy through the copy constructor, with separate lists and the same
   * presence bits.
   */
  @Override
  public CardStyleSettingsSelfAdaptionSyncDTO deepCopy() {
    return new CardStyleSettingsSelfAdaptionSyncDTO(this);
  }

  @Override
  public void clear() {
    // Each int is unset and zeroed together, so a cleared object equals a freshly constructed one;
    // the lists become unset simply by being nulled.
    setTitleFontSizeIsSet(false);
    this.titleFontSize = 0;
    setIsDisplayLabelsIsSet(false);
    this.isDisplayLabels = 0;
    // Lists have no presence bit; assigning null is what marks displayLabels as absent for equals,
    // compareTo and writing.
    this.displayLabels = null;
    setDishesFontSizeIsSet(false);
    this.dishesFontSize = 0;
    setIsDishesSpecificationsIsSet(false);
    this.isDishesSpecifications = 0;
    setRemarkFontSizeIsSet(false);
    this.remarkFontSize = 0;
    setRemarkDisplayMethodIsSet(false);
    this.remarkDisplayMethod = 0;
    setRemarkDisplayColorIsSet(false);
    this.remarkDisplayColor = 0;
    this.remarks = null;
    setBottomIsSet(false);
    this.bottom = 0;
    setDisplayCombNameIsSet(false);
    this.displayCombName = 0;
    setCombFondSizeIsSet(false);
    this.combFondSize = 0;
    setDishDisplayModeIsSet(false);
    this.dishDisplayMode = 0;
  }

  public int getTitleFontSize() {
    return this.titleFontSize;
  }

  /**
   * Stores the value and sets bit 0, so even a value of 0 is written and compared; returning this
   * allows chained calls like dto.setTitleFontSize(20).setBottom(1).
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setTitleFontSize(int titleFontSize) {
    this.titleFontSize = titleFontSize;
    setTitleFontSizeIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the old value remains, so after setTitleFontSize(24) then
   * unsetTitleFontSize(), getTitleFontSize() still returns 24 while isSetTitleFontSize() is false
   * and the value is no longer written.
   */
  public void unsetTitleFontSize() {
    __isset_bit_vector.clear(__TITLEFONTSIZE_ISSET_ID);
  }

  /** Returns true if field titleFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetTitleFontSize() {
    return __isset_bit_vector.get(__TITLEFONTSIZE_ISSET_ID);
  }

  /**
   * The readers call this right after assigning the field directly, because a direct assignment to
   * the public int does not touch the bit vector.
   */
  public void setTitleFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__TITLEFONTSIZE_ISSET_ID, value);
  }

  public int getIsDisplayLabels() {
    return this.isDisplayLabels;
  }

  /**
   * Marks bit 1; a value assigned straight to the public field isDisplayLabels without this call
   * stays invisible to equals and to both writers.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setIsDisplayLabels(int isDisplayLabels) {
    this.isDisplayLabels = isDisplayLabels;
    setIsDisplayLabelsIsSet(true);
    return this;
  }

  public void unsetIsDisplayLabels() {
    __isset_bit_vector.clear(__ISDISPLAYLABELS_ISSET_ID);
  }

  /** Returns true if field isDisplayLabels is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDisplayLabels() {
    return __isset_bit_vector.get(__ISDISPLAYLABELS_ISSET_ID);
  }

  public void setIsDisplayLabelsIsSet(boolean value) {
    __isset_bit_vector.set(__ISDISPLAYLABELS_ISSET_ID, value);
  }

  /**
   * An unset list reports size 0, so callers cannot tell an empty list from an absent one here;
   * isSetDisplayLabels does distinguish them.
   */
  public int getDisplayLabelsSize() {
    return (this.displayLabels == null) ? 0 : this.displayLabels.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public java.util.Iterator<Integer> getDisplayLabelsIterator() {
    return (this.displayLabels == null) ? null : this.displayLabels.iterator();
  }

  /**
   * Creates the list on first use, which also makes displayLabels count as set; e.g. two calls
   * with 3 and 5 on an unset object leave [3, 5].
   */
  public void addToDisplayLabels(int elem) {
    if (this.displayLabels == null) {
      this.displayLabels = new ArrayList<Integer>();
    }
    this.displayLabels.add(elem);
  }

  public List<Integer> getDisplayLabels() {
    return this.displayLabels;
  }

  /**
   * Keeps the caller's list object itself, so later changes the caller makes to it show up in this
   * struct; passing null unsets the field.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setDisplayLabels(List<Integer> displayLabels) {
    this.displayLabels = displayLabels;
    return this;
  }

  public void unsetDisplayLabels() {
    this.displayLabels = null;
  }

  /** Returns true if field displayLabels is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayLabels() {
    return this.displayLabels != null;
  }

  /**
   * Passing true has no effect because presence follows the list reference; only false changes
   * state, by dropping the list.
   */
  public void setDisplayLabelsIsSet(boolean value) {
    if (!value) {
      this.displayLabels = null;
    }
  }

  public int getDishesFontSize() {
    return this.dishesFontSize;
  }

  /**
   * Sets bit 2 (__DISHESFONTSIZE_ISSET_ID); these bit numbers skip the list fields, so they do not
   * match the thrift ids.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setDishesFontSize(int dishesFontSize) {
    this.dishesFontSize = dishesFontSize;
    setDishesFontSizeIsSet(true);
    return this;
  }

  public void unsetDishesFontSize() {
    __isset_bit_vector.clear(__DISHESFONTSIZE_ISSET_ID);
  }

  /** Returns true if field dishesFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetDishesFontSize() {
    return __isset_bit_vector.get(__DISHESFONTSIZE_ISSET_ID);
  }

  public void setDishesFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__DISHESFONTSIZE_ISSET_ID, value);
  }

  public int getIsDishesSpecifications() {
    return this.isDishesSpecifications;
  }

  /**
   * Sets bit 3 of the presence vector alongside the value.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setIsDishesSpecifications(int isDishesSpecifications) {
    this.isDishesSpecifications = isDishesSpecifications;
    setIsDishesSpecificationsIsSet(true);
    return this;
  }

  public void unsetIsDishesSpecifications() {
    __isset_bit_vector.clear(__ISDISHESSPECIFICATIONS_ISSET_ID);
  }

  /** Returns true if field isDishesSpecifications is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDishesSpecifications() {
    return __isset_bit_vector.get(__ISDISHESSPECIFICATIONS_ISSET_ID);
  }

  public void setIsDishesSpecificationsIsSet(boolean value) {
    __isset_bit_vector.set(__ISDISHESSPECIFICATIONS_ISSET_ID, value);
  }

  public int getRemarkFontSize() {
    return this.remarkFontSize;
  }

  /**
   * Sets bit 4; like the other int setters, any int including negatives is accepted without range
   * checks.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setRemarkFontSize(int remarkFontSize) {
    this.remarkFontSize = remarkFontSize;
    setRemarkFontSizeIsSet(true);
    return this;
  }

  public void unsetRemarkFontSize() {
    __isset_bit_vector.clear(__REMARKFONTSIZE_ISSET_ID);
  }

  /** Returns true if field remarkFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarkFontSize() {
    return __isset_bit_vector.get(__REMARKFONTSIZE_ISSET_ID);
  }

  public void setRemarkFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__REMARKFONTSIZE_ISSET_ID, value);
  }

  public int getRemarkDisplayMethod() {
    return this.remarkDisplayMethod;
  }

  /**
   * Sets bit 5 of the presence vector alongside the value.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setRemarkDisplayMethod(int remarkDisplayMethod) {
    this.remarkDisplayMethod = remarkDisplayMethod;
    setRemarkDisplayMethodIsSet(true);
    return this;
  }

  public void unsetRemarkDisplayMethod() {
    __isset_bit_vector.clear(__REMARKDISPLAYMETHOD_ISSET_ID);
  }

  /** Returns true if field remarkDisplayMethod is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarkDisplayMethod() {
    return __isset_bit_vector.get(__REMARKDISPLAYMETHOD_ISSET_ID);
  }

  public void setRemarkDisplayMethodIsSet(boolean value) {
    __isset_bit_vector.set(__REMARKDISPLAYMETHOD_ISSET_ID, value);
  }

  public int getRemarkDisplayColor() {
    return this.remarkDisplayColor;
  }

  /**
   * Sets bit 6 of the presence vector alongside the value.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setRemarkDisplayColor(int remarkDisplayColor) {
    this.remarkDisplayColor = remarkDisplayColor;
    setRemarkDisplayColorIsSet(true);
    return this;
  }

  public void unsetRemarkDisplayColor() {
    __isset_bit_vector.clear(__REMARKDISPLAYCOLOR_ISSET_ID);
  }

  /** Returns true if field remarkDisplayColor is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarkDisplayColor() {
    return __isset_bit_vector.get(__REMARKDISPLAYCOLOR_ISSET_ID);
  }

  public void setRemarkDisplayColorIsSet(boolean value) {
    __isset_bit_vector.set(__REMARKDISPLAYCOLOR_ISSET_ID, value);
  }

  /**
   * Mirrors getDisplayLabelsSize: 0 for an absent list as well as for an empty one.
   */
  public int getRemarksSize() {
    return (this.remarks == null) ? 0 : this.remarks.size();
  }

  public java.util.Iterator<Integer> getRemarksIterator() {
    return (this.remarks == null) ? null : this.remarks.iterator();
  }

  /**
   * Lazily creates the remarks list, so adding one element switches the field from unset to set.
   */
  public void addToRemarks(int elem) {
    if (this.remarks == null) {
      this.remarks = new ArrayList<Integer>();
    }
    this.remarks.add(elem);
  }

  public List<Integer> getRemarks() {
    return this.remarks;
  }

  /**
   * Stores the reference without copying; a null argument leaves remarks unset.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setRemarks(List<Integer> remarks) {
    this.remarks = remarks;
    return this;
  }

  public void unsetRemarks() {
    this.remarks = null;
  }

  /** Returns true if field remarks is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarks() {
    return this.remarks != null;
  }

  /**
   * Only false has an effect, nulling the list; true cannot make an absent list present.
   */
  public void setRemarksIsSet(boolean value) {
    if (!value) {
      this.remarks = null;
    }
  }

  public int getBottom() {
    return this.bottom;
  }

  /**
   * Sets bit 7 (__BOTTOM_ISSET_ID), while the tuple scheme uses mask position 9 for the same
   * field.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setBottom(int bottom) {
    this.bottom = bottom;
    setBottomIsSet(true);
    return this;
  }

  public void unsetBottom() {
    __isset_bit_vector.clear(__BOTTOM_ISSET_ID);
  }

  /** Returns true if field bottom is set (has been assigned a value) and false otherwise */
  public boolean isSetBottom() {
    return __isset_bit_vector.get(__BOTTOM_ISSET_ID);
  }

  public void setBottomIsSet(boolean value) {
    __isset_bit_vector.set(__BOTTOM_ISSET_ID, value);
  }

  public int getDisplayCombName() {
    return this.displayCombName;
  }

  /**
   * Sets bit 8 of the presence vector alongside the value.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setDisplayCombName(int displayCombName) {
    this.displayCombName = displayCombName;
    setDisplayCombNameIsSet(true);
    return this;
  }

  public void unsetDisplayCombName() {
    __isset_bit_vector.clear(__DISPLAYCOMBNAME_ISSET_ID);
  }

  /** Returns true if field displayCombName is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayCombName() {
    return __isset_bit_vector.get(__DISPLAYCOMBNAME_ISSET_ID);
  }

  public void setDisplayCombNameIsSet(boolean value) {
    __isset_bit_vector.set(__DISPLAYCOMBNAME_ISSET_ID, value);
  }

  public int getCombFondSize() {
    return this.combFondSize;
  }

  /**
   * Sets bit 9 of the presence vector alongside the value.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setCombFondSize(int combFondSize) {
    this.combFondSize = combFondSize;
    setCombFondSizeIsSet(true);
    return this;
  }

  public void unsetCombFondSize() {
    __isset_bit_vector.clear(__COMBFONDSIZE_ISSET_ID);
  }

  /** Returns true if field combFondSize is set (has been assigned a value) and false otherwise */
  public boolean isSetCombFondSize() {
    return __isset_bit_vector.get(__COMBFONDSIZE_ISSET_ID);
  }

  public void setCombFondSizeIsSet(boolean value) {
    __isset_bit_vector.set(__COMBFONDSIZE_ISSET_ID, value);
  }

  public int getDishDisplayMode() {
    return this.dishDisplayMode;
  }

  /**
   * Sets bit 10, the highest presence bit, matching the BitSet(11) sizing.
   */
  public CardStyleSettingsSelfAdaptionSyncDTO setDishDisplayMode(int dishDisplayMode) {
    this.dishDisplayMode = dishDisplayMode;
    setDishDisplayModeIsSet(true);
    return this;
  }

  public void unsetDishDisplayMode() {
    __isset_bit_vector.clear(__DISHDISPLAYMODE_ISSET_ID);
  }

  /** Returns true if field dishDisplayMode is set (has been assigned a value) and false otherwise */
  public boolean isSetDishDisplayMode() {
    return __isset_bit_vector.get(__DISHDISPLAYMODE_ISSET_ID);
  }

  public void setDishDisplayModeIsSet(boolean value) {
    __isset_bit_vector.set(__DISHDISPLAYMODE_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the Object is cast and
   * unboxed, so passing e.g. a Long for an int field throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TITLE_FONT_SIZE:
        if (value == null) {
          unsetTitleFontSize();
        } else {
          setTitleFontSize((Integer)value);
        }
        break;

      case IS_DISPLAY_LABELS:
        if (value == null) {
          unsetIsDisplayLabels();
        } else {
          setIsDisplayLabels((Integer)value);
        }
        break;

      case DISPLAY_LABELS:
        if (value == null) {
          unsetDisplayLabels();
        } else {
          // The cast to List<Integer> is unchecked; a list holding other element types is stored
          // as-is and fails only later when elements are read as ints during write.
          setDisplayLabels((List<Integer>)value);
        }
        break;

      case DISHES_FONT_SIZE:
        if (value == null) {
          unsetDishesFontSize();
        } else {
          setDishesFontSize((Integer)value);
        }
        break;

      case IS_DISHES_SPECIFICATIONS:
        if (value == null) {
          unsetIsDishesSpecifications();
        } else {
          setIsDishesSpecifications((Integer)value);
        }
        break;

      case REMARK_FONT_SIZE:
        if (value == null) {
          unsetRemarkFontSize();
        } else {
          setRemarkFontSize((Integer)value);
        }
        break;

      case REMARK_DISPLAY_METHOD:
        if (value == null) {
          unsetRemarkDisplayMethod();
        } else {
          setRemarkDisplayMethod((Integer)value);
        }
        break;

      case REMARK_DISPLAY_COLOR:
        if (value == null) {
          unsetRemarkDisplayColor();
        } else {
          setRemarkDisplayColor((Integer)value);
        }
        break;

      case REMARKS:
        if (value == null) {
          unsetRemarks();
        } else {
          setRemarks((List<Integer>)value);
        }
        break;

      case BOTTOM:
        if (value == null) {
          unsetBottom();
        } else {
          setBottom((Integer)value);
        }
        break;

      case DISPLAY_COMB_NAME:
        if (value == null) {
          unsetDisplayCombName();
        } else {
          setDisplayCombName((Integer)value);
        }
        break;

      case COMB_FOND_SIZE:
        if (value == null) {
          unsetCombFondSize();
        } else {
          setCombFondSize((Integer)value);
        }
        break;

      case DISH_DISPLAY_MODE:
        if (value == null) {
          unsetDishDisplayMode();
        } else {
          setDishDisplayMode((Integer)value);
        }
        break;

    }
  }

  /**
   * Ints come back boxed even when unset, so an unset field yields 0 or a stale value; use isSet
   * to tell presence. Lists return null when absent.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TITLE_FONT_SIZE:
        return Integer.valueOf(getTitleFontSize());

      case IS_DISPLAY_LABELS:
        return Integer.valueOf(getIsDisplayLabels());

      case DISPLAY_LABELS:
        return getDisplayLabels();

      case DISHES_FONT_SIZE:
        return Integer.valueOf(getDishesFontSize());

      case IS_DISHES_SPECIFICATIONS:
        return Integer.valueOf(getIsDishesSpecifications());

      case REMARK_FONT_SIZE:
        return Integer.valueOf(getRemarkFontSize());

      case REMARK_DISPLAY_METHOD:
        return Integer.valueOf(getRemarkDisplayMethod());

      case REMARK_DISPLAY_COLOR:
        return Integer.valueOf(getRemarkDisplayColor());

      case REMARKS:
        return getRemarks();

      case BOTTOM:
        return Integer.valueOf(getBottom());

      case DISPLAY_COMB_NAME:
        return Integer.valueOf(getDisplayCombName());

      case COMB_FOND_SIZE:
        return Integer.valueOf(getCombFondSize());

      case DISH_DISPLAY_MODE:
        return Integer.valueOf(getDishDisplayMode());

    }
    // Reached only if a constant has no case above; a null field never gets here because switching
    // on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected up front with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case TITLE_FONT_SIZE:
        return isSetTitleFontSize();
      case IS_DISPLAY_LABELS:
        return isSetIsDisplayLabels();
      case DISPLAY_LABELS:
        return isSetDisplayLabels();
      case DISHES_FONT_SIZE:
        return isSetDishesFontSize();
      case IS_DISHES_SPECIFICATIONS:
        return isSetIsDishesSpecifications();
      case REMARK_FONT_SIZE:
        return isSetRemarkFontSize();
      case REMARK_DISPLAY_METHOD:
        return isSetRemarkDisplayMethod();
      case REMARK_DISPLAY_COLOR:
        return isSetRemarkDisplayColor();
      case REMARKS:
        return isSetRemarks();
      case BOTTOM:
        return isSetBottom();
      case DISPLAY_COMB_NAME:
        return isSetDisplayCombName();
      case COMB_FOND_SIZE:
        return isSetCombFondSize();
      case DISH_DISPLAY_MODE:
        return isSetDishDisplayMode();
    }
    throw new IllegalStateException();
  }

  /**
   * Anything that is not this DTO type, including null, is unequal; matching objects go to the
   * typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CardStyleSettingsSelfAdaptionSyncDTO)
      return this.equals((CardStyleSettingsSelfAdaptionSyncDTO)that);
    return false;
  }

  public boolean equals(CardStyleSettingsSelfAdaptionSyncDTO that) {
    if (that == null)
      return false;

    // The leading true is a no-op. If only one side has the field set the objects differ; when
    // neither does, the values are ignored, so an unset 5 equals an unset 0.
    boolean this_present_titleFontSize = true && this.isSetTitleFontSize();
    boolean that_present_titleFontSize = true && that.isSetTitleFontSize();
    if (this_present_titleFontSize || that_present_titleFontSize) {
      if (!(this_present_titleFontSize && that_present_titleFontSize))
        return false;
      if (this.titleFontSize != that.titleFontSize)
        return false;
    }

    boolean this_present_isDisplayLabels = true && this.isSetIsDisplayLabels();
    boolean that_present_isDisplayLabels = true && that.isSetIsDisplayLabels();
    if (this_present_isDisplayLabels || that_present_isDisplayLabels) {
      if (!(this_present_isDisplayLabels && that_present_isDisplayLabels))
        return false;
      if (this.isDisplayLabels != that.isDisplayLabels)
        return false;
    }

    boolean this_present_displayLabels = true && this.isSetDisplayLabels();
    boolean that_present_displayLabels = true && that.isSetDisplayLabels();
    if (this_present_displayLabels || that_present_displayLabels) {
      if (!(this_present_displayLabels && that_present_displayLabels))
        return false;
      // Uses List.equals, which is order-sensitive: [1, 2] and [2, 1] are not equal even though
      // they hold the same labels.
      if (!this.displayLabels.equals(that.displayLabels))
        return false;
    }

    boolean this_present_dishesFontSize = true && this.isSetDishesFontSize();
    boolean that_present_dishesFontSize = true && that.isSetDishesFontSize();
    if (this_present_dishesFontSize || that_present_dishesFontSize) {
      if (!(this_present_dishesFontSize && that_present_dishesFontSize))
        return false;
      if (this.dishesFontSize != that.dishesFontSize)
        return false;
    }

    boolean this_present_isDishesSpecifications = true && this.isSetIsDishesSpecifications();
    boolean that_present_isDishesSpecifications = true && that.isSetIsDishesSpecifications();
    if (this_present_isDishesSpecifications || that_present_isDishesSpecifications) {
      if (!(this_present_isDishesSpecifications && that_present_isDishesSpecifications))
        return false;
      if (this.isDishesSpecifications != that.isDishesSpecifications)
        return false;
    }

    boolean this_present_remarkFontSize = true && this.isSetRemarkFontSize();
    boolean that_present_remarkFontSize = true && that.isSetRemarkFontSize();
    if (this_present_remarkFontSize || that_present_remarkFontSize) {
      if (!(this_present_remarkFontSize && that_present_remarkFontSize))
        return false;
      if (this.remarkFontSize != that.remarkFontSize)
        return false;
    }

    boolean this_present_remarkDisplayMethod = true && this.isSetRemarkDisplayMethod();
    boolean that_present_remarkDisplayMethod = true && that.isSetRemarkDisplayMethod();
    if (this_present_remarkDisplayMethod || that_present_remarkDisplayMethod) {
      if (!(this_present_remarkDisplayMethod && that_present_remarkDisplayMethod))
        return false;
      if (this.remarkDisplayMethod != that.remarkDisplayMethod)
        return false;
    }

    boolean this_present_remarkDisplayColor = true && this.isSetRemarkDisplayColor();
    boolean that_present_remarkDisplayColor = true && that.isSetRemarkDisplayColor();
    if (this_present_remarkDisplayColor || that_present_remarkDisplayColor) {
      if (!(this_present_remarkDisplayColor && that_present_remarkDisplayColor))
        return false;
      if (this.remarkDisplayColor != that.remarkDisplayColor)
        return false;
    }

    boolean this_present_remarks = true && this.isSetRemarks();
    boolean that_present_remarks = true && that.isSetRemarks();
    if (this_present_remarks || that_present_remarks) {
      if (!(this_present_remarks && that_present_remarks))
        return false;
      // Same rule as displayLabels: both lists present and equal element by element in order, or
      // both absent.
      if (!this.remarks.equals(that.remarks))
        return false;
    }

    boolean this_present_bottom = true && this.isSetBottom();
    boolean that_present_bottom = true && that.isSetBottom();
    if (this_present_bottom || that_present_bottom) {
      if (!(this_present_bottom && that_present_bottom))
        return false;
      if (this.bottom != that.bottom)
        return false;
    }

    boolean this_present_displayCombName = true && this.isSetDisplayCombName();
    boolean that_present_displayCombName = true && that.isSetDisplayCombName();
    if (this_present_displayCombName || that_present_displayCombName) {
      if (!(this_present_displayCombName && that_present_displayCombName))
        return false;
      if (this.displayCombName != that.displayCombName)
        return false;
    }

    boolean this_present_combFondSize = true && this.isSetCombFondSize();
    boolean that_present_combFondSize = true && that.isSetCombFondSize();
    if (this_present_combFondSize || that_present_combFondSize) {
      if (!(this_present_combFondSize && that_present_combFondSize))
        return false;
      if (this.combFondSize != that.combFondSize)
        return false;
    }

    boolean this_present_dishDisplayMode = true && this.isSetDishDisplayMode();
    boolean that_present_dishDisplayMode = true && that.isSetDishDisplayMode();
    if (this_present_dishDisplayMode || that_present_dishDisplayMode) {
      if (!(this_present_dishDisplayMode && that_present_dishDisplayMode))
        return false;
      if (this.dishDisplayMode != that.dishDisplayMode)
        return false;
    }

    // Reached only after all thirteen fields agree in presence and, where present, in value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by fields in id order, for each first by presence (unset sorts before set) and then by
   * value; e.g. if only other has titleFontSize set the result is negative. A null other throws
   * NullPointerException at getClass.
   */
  @Override
  public int compareTo(CardStyleSettingsSelfAdaptionSyncDTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo ranks false below true, which is what puts an absent field ahead of a
    // present one.
    lastComparison = Boolean.valueOf(isSetTitleFontSize()).compareTo(other.isSetTitleFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitleFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.titleFontSize, other.titleFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDisplayLabels()).compareTo(other.isSetIsDisplayLabels());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDisplayLabels()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isDisplayLabels, other.isDisplayLabels);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayLabels()).compareTo(other.isSetDisplayLabels());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayLabels()) {
      // TBaseHelper compares lists by size first and then element by element, so [9] sorts before
      // [1, 2].
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayLabels, other.displayLabels);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishesFontSize()).compareTo(other.isSetDishesFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishesFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishesFontSize, other.dishesFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDishesSpecifications()).compareTo(other.isSetIsDishesSpecifications());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDishesSpecifications()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isDishesSpecifications, other.isDishesSpecifications);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarkFontSize()).compareTo(other.isSetRemarkFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarkFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remarkFontSize, other.remarkFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarkDisplayMethod()).compareTo(other.isSetRemarkDisplayMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarkDisplayMethod()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remarkDisplayMethod, other.remarkDisplayMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarkDisplayColor()).compareTo(other.isSetRemarkDisplayColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarkDisplayColor()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remarkDisplayColor, other.remarkDisplayColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(other.isSetRemarks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarks()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remarks, other.remarks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBottom()).compareTo(other.isSetBottom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBottom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bottom, other.bottom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayCombName()).compareTo(other.isSetDisplayCombName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayCombName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayCombName, other.displayCombName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCombFondSize()).compareTo(other.isSetCombFondSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCombFondSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.combFondSize, other.combFondSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishDisplayMode()).compareTo(other.isSetDishDisplayMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishDisplayMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishDisplayMode, other.dishDisplayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched in presence and value, consistent with equals returning true.
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 13 instead of throwing; findByThriftIdOrThrow is the
   * throwing variant.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is chosen by the protocol's scheme class and a fresh scheme object is built per
   * call; reading fills this instance in place.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes through the same lookup as read, so the wire format depends on which protocol is
   * passed in.
   */
  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields, comma separated, in id order; e.g. with titleFontSize 20 and remarks
   * [1, 2] the result is CardStyleSettingsSelfAdaptionSyncDTO(titleFontSize:20, remarks:[1, 2]).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CardStyleSettingsSelfAdaptionSyncDTO(");
    boolean first = true;

    if (isSetTitleFontSize()) {
      sb.append("titleFontSize:");
      sb.append(this.titleFontSize);
      first = false;
    }
    if (isSetIsDisplayLabels()) {
      if (!first) sb.append(", ");
      sb.append("isDisplayLabels:");
      sb.append(this.isDisplayLabels);
      first = false;
    }
    if (isSetDisplayLabels()) {
      if (!first) sb.append(", ");
      sb.append("displayLabels:");
      if (this.displayLabels == null) {
        sb.append("null");
      } else {
        sb.append(this.displayLabels);
      }
      first = false;
    }
    if (isSetDishesFontSize()) {
      if (!first) sb.append(", ");
      sb.append("dishesFontSize:");
      sb.append(this.dishesFontSize);
      first = false;
    }
    if (isSetIsDishesSpecifications()) {
      if (!first) sb.append(", ");
      sb.append("isDishesSpecifications:");
      sb.append(this.isDishesSpecifications);
      first = false;
    }
    if (isSetRemarkFontSize()) {
      if (!first) sb.append(", ");
      sb.append("remarkFontSize:");
      sb.append(this.remarkFontSize);
      first = false;
    }
    if (isSetRemarkDisplayMethod()) {
      if (!first) sb.append(", ");
      sb.append("remarkDisplayMethod:");
      sb.append(this.remarkDisplayMethod);
      first = false;
    }
    if (isSetRemarkDisplayColor()) {
      if (!first) sb.append(", ");
      sb.append("remarkDisplayColor:");
      sb.append(this.remarkDisplayColor);
      first = false;
    }
    if (isSetRemarks()) {
      if (!first) sb.append(", ");
      sb.append("remarks:");
      if (this.remarks == null) {
        sb.append("null");
      } else {
        sb.append(this.remarks);
      }
      first = false;
    }
    if (isSetBottom()) {
      if (!first) sb.append(", ");
      sb.append("bottom:");
      sb.append(this.bottom);
      first = false;
    }
    if (isSetDisplayCombName()) {
      if (!first) sb.append(", ");
      sb.append("displayCombName:");
      sb.append(this.displayCombName);
      first = false;
    }
    if (isSetCombFondSize()) {
      if (!first) sb.append(", ");
      sb.append("combFondSize:");
      sb.append(this.combFondSize);
      first = false;
    }
    if (isSetDishDisplayMode()) {
      if (!first) sb.append(", ");
      sb.append("dishDisplayMode:");
      sb.append(this.dishDisplayMode);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to enforce; it still runs before every standard
   * write and after every standard read.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
  }

  /**
   * Java serialization writes the struct with the compact protocol instead of default field
   * serialization; a TException is rethrown wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserializing restores fields by running the same read path over the stream; protocol errors
   * surface as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard scheme on each getScheme call, so no parsing state is shared between
   * reads.
   */
  private static class CardStyleSettingsSelfAdaptionSyncDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public CardStyleSettingsSelfAdaptionSyncDTOStandardScheme getScheme() {
      return new CardStyleSettingsSelfAdaptionSyncDTOStandardScheme();
    }
  }

  private static class CardStyleSettingsSelfAdaptionSyncDTOStandardScheme extends StandardScheme<CardStyleSettingsSelfAdaptionSyncDTO> {

    /**
     * Reads field headers until STOP, dispatching on the id. Unknown ids, and known ids whose type
     * tag does not match, are skipped rather than failing. The struct is not cleared first, so
     * fields absent from the stream keep their earlier values and bits.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, CardStyleSettingsSelfAdaptionSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TITLE_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Assigns the public field directly, so the following call is what makes the value
              // count as present.
              struct.titleFontSize = iprot.readI32();
              struct.setTitleFontSizeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_DISPLAY_LABELS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isDisplayLabels = iprot.readI32();
              struct.setIsDisplayLabelsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISPLAY_LABELS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Pre-sizes the list from the count in the header; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                struct.displayLabels = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.displayLabels.add(elem);
                }
                iprot.readListEnd();
              }
              // A no-op for true; the new non-null list already makes the field present.
              struct.setDisplayLabelsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISHES_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishesFontSize = iprot.readI32();
              struct.setDishesFontSizeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // IS_DISHES_SPECIFICATIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.isDishesSpecifications = iprot.readI32();
              struct.setIsDishesSpecificationsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REMARK_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.remarkFontSize = iprot.readI32();
              struct.setRemarkFontSizeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // REMARK_DISPLAY_METHOD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.remarkDisplayMethod = iprot.readI32();
              struct.setRemarkDisplayMethodIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REMARK_DISPLAY_COLOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.remarkDisplayColor = iprot.readI32();
              struct.setRemarkDisplayColorIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // REMARKS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.remarks = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.remarks.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setRemarksIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // BOTTOM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.bottom = iprot.readI32();
              struct.setBottomIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DISPLAY_COMB_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.displayCombName = iprot.readI32();
              struct.setDisplayCombNameIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // COMB_FOND_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.combFondSize = iprot.readI32();
              struct.setCombFondSizeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DISH_DISPLAY_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishDisplayMode = iprot.readI32();
              struct.setDishDisplayModeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids from a newer peer fall here and are consumed by skip, which keeps the stream
          // aligned for the next field header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // After the STOP marker the struct end is consumed, and the validate call that follows has
      // nothing to check.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, CardStyleSettingsSelfAdaptionSyncDTO struct) throws org.apache.thrift.TException {
      // Writes only present fields, in id order, each framed by a field header; absent fields cost
      // nothing on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetTitleFontSize()) {
        oprot.writeFieldBegin(TITLE_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.titleFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsDisplayLabels()) {
        oprot.writeFieldBegin(IS_DISPLAY_LABELS_FIELD_DESC);
        oprot.writeI32(struct.isDisplayLabels);
        oprot.writeFieldEnd();
      }
      // The null check and isSetDisplayLabels test the same condition, so an absent list is never
      // dereferenced.
      if (struct.displayLabels != null) {
        if (struct.isSetDisplayLabels()) {
          oprot.writeFieldBegin(DISPLAY_LABELS_FIELD_DESC);
          {
            // The list header records element type I32 and the current size, which the reader uses
            // to know how many ints follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.displayLabels.size()));
            for (int item : struct.displayLabels)
            {
              oprot.writeI32(item);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDishesFontSize()) {
        oprot.writeFieldBegin(DISHES_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.dishesFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsDishesSpecifications()) {
        oprot.writeFieldBegin(IS_DISHES_SPECIFICATIONS_FIELD_DESC);
        oprot.writeI32(struct.isDishesSpecifications);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemarkFontSize()) {
        oprot.writeFieldBegin(REMARK_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.remarkFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemarkDisplayMethod()) {
        oprot.writeFieldBegin(REMARK_DISPLAY_METHOD_FIELD_DESC);
        oprot.writeI32(struct.remarkDisplayMethod);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemarkDisplayColor()) {
        oprot.writeFieldBegin(REMARK_DISPLAY_COLOR_FIELD_DESC);
        oprot.writeI32(struct.remarkDisplayColor);
        oprot.writeFieldEnd();
      }
      if (struct.remarks != null) {
        if (struct.isSetRemarks()) {
          oprot.writeFieldBegin(REMARKS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.remarks.size()));
            for (int item : struct.remarks)
            {
              oprot.writeI32(item);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetBottom()) {
        oprot.writeFieldBegin(BOTTOM_FIELD_DESC);
        oprot.writeI32(struct.bottom);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDisplayCombName()) {
        oprot.writeFieldBegin(DISPLAY_COMB_NAME_FIELD_DESC);
        oprot.writeI32(struct.displayCombName);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCombFondSize()) {
        oprot.writeFieldBegin(COMB_FOND_SIZE_FIELD_DESC);
        oprot.writeI32(struct.combFondSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishDisplayMode()) {
        oprot.writeFieldBegin(DISH_DISPLAY_MODE_FIELD_DESC);
        oprot.writeI32(struct.dishDisplayMode);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would keep reading
      // field headers past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme per call, as the standard factory does.
   */
  private static class CardStyleSettingsSelfAdaptionSyncDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public CardStyleSettingsSelfAdaptionSyncDTOTupleScheme getScheme() {
      return new CardStyleSettingsSelfAdaptionSyncDTOTupleScheme();
    }
  }

  /**
   * Compact positional format without field ids: a presence mask followed by values in fixed
   * order, so reader and writer must agree on the field order exactly and new fields can only be
   * appended at the end.
   */
  private static class CardStyleSettingsSelfAdaptionSyncDTOTupleScheme extends TupleScheme<CardStyleSettingsSelfAdaptionSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CardStyleSettingsSelfAdaptionSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask positions 0 to 12 follow thrift ids 1 to 13 and include the lists, unlike the 11-bit
      // presence vector; e.g. bottom is mask bit 9 here but presence bit 7 in the struct.
      BitSet optionals = new BitSet();
      if (struct.isSetTitleFontSize()) {
        optionals.set(0);
      }
      if (struct.isSetIsDisplayLabels()) {
        optionals.set(1);
      }
      if (struct.isSetDisplayLabels()) {
        optionals.set(2);
      }
      if (struct.isSetDishesFontSize()) {
        optionals.set(3);
      }
      if (struct.isSetIsDishesSpecifications()) {
        optionals.set(4);
      }
      if (struct.isSetRemarkFontSize()) {
        optionals.set(5);
      }
      if (struct.isSetRemarkDisplayMethod()) {
        optionals.set(6);
      }
      if (struct.isSetRemarkDisplayColor()) {
        optionals.set(7);
      }
      if (struct.isSetRemarks()) {
        optionals.set(8);
      }
      if (struct.isSetBottom()) {
        optionals.set(9);
      }
      if (struct.isSetDisplayCombName()) {
        optionals.set(10);
      }
      if (struct.isSetCombFondSize()) {
        optionals.set(11);
      }
      if (struct.isSetDishDisplayMode()) {
        optionals.set(12);
      }
      // Writes exactly 13 mask bits; the reader asks for the same count at the start of read.
      oprot.writeBitSet(optionals, 13);
      if (struct.isSetTitleFontSize()) {
        oprot.writeI32(struct.titleFontSize);
      }
      if (struct.isSetIsDisplayLabels()) {
        oprot.writeI32(struct.isDisplayLabels);
      }
      if (struct.isSetDisplayLabels()) {
        {
          // Lists are sent as a plain int count followed by that many ints, with no element type
          // header, so an empty list is just a count of 0.
          oprot.writeI32(struct.displayLabels.size());
          for (int item : struct.displayLabels)
          {
            oprot.writeI32(item);
          }
        }
      }
      if (struct.isSetDishesFontSize()) {
        oprot.writeI32(struct.dishesFontSize);
      }
      if (struct.isSetIsDishesSpecifications()) {
        oprot.writeI32(struct.isDishesSpecifications);
      }
      if (struct.isSetRemarkFontSize()) {
        oprot.writeI32(struct.remarkFontSize);
      }
      if (struct.isSetRemarkDisplayMethod()) {
        oprot.writeI32(struct.remarkDisplayMethod);
      }
      if (struct.isSetRemarkDisplayColor()) {
        oprot.writeI32(struct.remarkDisplayColor);
      }
      if (struct.isSetRemarks()) {
        {
          oprot.writeI32(struct.remarks.size());
          for (int item : struct.remarks)
          {
            oprot.writeI32(item);
          }
        }
      }
      if (struct.isSetBottom()) {
        oprot.writeI32(struct.bottom);
      }
      if (struct.isSetDisplayCombName()) {
        oprot.writeI32(struct.displayCombName);
      }
      if (struct.isSetCombFondSize()) {
        oprot.writeI32(struct.combFondSize);
      }
      if (struct.isSetDishDisplayMode()) {
        oprot.writeI32(struct.dishDisplayMode);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CardStyleSettingsSelfAdaptionSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The 13-bit mask tells which values follow, and they must be read in the same order the
      // writer emitted them.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.titleFontSize = iprot.readI32();
        struct.setTitleFontSizeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isDisplayLabels = iprot.readI32();
        struct.setIsDisplayLabelsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList is built only to hold the count read from the stream; its size drives the
          // element loop below.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.displayLabels = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.displayLabels.add(elem);
          }
        }
        struct.setDisplayLabelsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.dishesFontSize = iprot.readI32();
        struct.setDishesFontSizeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.isDishesSpecifications = iprot.readI32();
        struct.setIsDishesSpecificationsIsSet(true);
      }
      if (incoming.get(5)) {
        struct.remarkFontSize = iprot.readI32();
        struct.setRemarkFontSizeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.remarkDisplayMethod = iprot.readI32();
        struct.setRemarkDisplayMethodIsSet(true);
      }
      if (incoming.get(7)) {
        struct.remarkDisplayColor = iprot.readI32();
        struct.setRemarkDisplayColorIsSet(true);
      }
      if (incoming.get(8)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          // A negative count read here would make the ArrayList constructor throw, as in the
          // standard reader.
          struct.remarks = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.remarks.add(elem);
          }
        }
        struct.setRemarksIsSet(true);
      }
      if (incoming.get(9)) {
        struct.bottom = iprot.readI32();
        struct.setBottomIsSet(true);
      }
      if (incoming.get(10)) {
        struct.displayCombName = iprot.readI32();
        struct.setDisplayCombNameIsSet(true);
      }
      if (incoming.get(11)) {
        struct.combFondSize = iprot.readI32();
        struct.setCombFondSizeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.dishDisplayMode = iprot.readI32();
        struct.setDishDisplayModeIsSet(true);
      }
    }
  }

  /**
   * Maps each field to its thrift id and wire name; TBase uses it as the key type for metadata and
   * for the generic get, set and isSet methods.
   */
  public enum _Fields implements TFieldIdEnum {
    TITLE_FONT_SIZE((short)1, "titleFontSize"),
    IS_DISPLAY_LABELS((short)2, "isDisplayLabels"),
    DISPLAY_LABELS((short)3, "displayLabels"),
    DISHES_FONT_SIZE((short)4, "dishesFontSize"),
    IS_DISHES_SPECIFICATIONS((short)5, "isDishesSpecifications"),
    REMARK_FONT_SIZE((short)6, "remarkFontSize"),
    REMARK_DISPLAY_METHOD((short)7, "remarkDisplayMethod"),
    REMARK_DISPLAY_COLOR((short)8, "remarkDisplayColor"),
    REMARKS((short)9, "remarks"),
    BOTTOM((short)10, "bottom"),
    DISPLAY_COMB_NAME((short)11, "displayCombName"),
    COMB_FOND_SIZE((short)12, "combFondSize"),
    DISH_DISPLAY_MODE((short)13, "dishDisplayMode");

    /**
     * Filled once when the enum loads so findByName is a single map lookup.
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
      // Returns null for ids outside 1 to 13; the ids listed here must match the field descriptors
      // and the standard read switch.
      switch (fieldId) {
        case 1: // TITLE_FONT_SIZE
          return TITLE_FONT_SIZE;
        case 2: // IS_DISPLAY_LABELS
          return IS_DISPLAY_LABELS;
        case 3: // DISPLAY_LABELS
          return DISPLAY_LABELS;
        case 4: // DISHES_FONT_SIZE
          return DISHES_FONT_SIZE;
        case 5: // IS_DISHES_SPECIFICATIONS
          return IS_DISHES_SPECIFICATIONS;
        case 6: // REMARK_FONT_SIZE
          return REMARK_FONT_SIZE;
        case 7: // REMARK_DISPLAY_METHOD
          return REMARK_DISPLAY_METHOD;
        case 8: // REMARK_DISPLAY_COLOR
          return REMARK_DISPLAY_COLOR;
        case 9: // REMARKS
          return REMARKS;
        case 10: // BOTTOM
          return BOTTOM;
        case 11: // DISPLAY_COMB_NAME
          return DISPLAY_COMB_NAME;
        case 12: // COMB_FOND_SIZE
          return COMB_FOND_SIZE;
        case 13: // DISH_DISPLAY_MODE
          return DISH_DISPLAY_MODE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Converts the null from findByThriftId into an IllegalArgumentException that names the bad
      // id, e.g. Field 14 doesn't exist!.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the exact wire name, e.g. "remarks"; any other spelling or casing returns null.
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

  /**
   * Presence bit numbers for the eleven int fields only; the two lists have none because null
   * stands for absent, so these numbers differ from the thrift ids.
   */
  private static final int __TITLEFONTSIZE_ISSET_ID = 0;
  private static final int __ISDISPLAYLABELS_ISSET_ID = 1;
  private static final int __DISHESFONTSIZE_ISSET_ID = 2;
  private static final int __ISDISHESSPECIFICATIONS_ISSET_ID = 3;
  private static final int __REMARKFONTSIZE_ISSET_ID = 4;
  private static final int __REMARKDISPLAYMETHOD_ISSET_ID = 5;
  private static final int __REMARKDISPLAYCOLOR_ISSET_ID = 6;
  private static final int __BOTTOM_ISSET_ID = 7;
  private static final int __DISPLAYCOMBNAME_ISSET_ID = 8;
  private static final int __COMBFONDSIZE_ISSET_ID = 9;
  private static final int __DISHDISPLAYMODE_ISSET_ID = 10;
  /**
   * Holds one presence bit per int field; it is copied by the copy constructor, cleared by clear,
   * and recreated in readObject because deserialization skips field initializers.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

}
