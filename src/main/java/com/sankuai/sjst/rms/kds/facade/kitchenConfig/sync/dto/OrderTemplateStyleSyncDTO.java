/*
 * Holds twelve optional order-template style settings, ten of them int values and two int lists,
 * and converts them to and from the Thrift wire format. Presence is tracked separately from value:
 * each int field has a bit in a shared BitSet, and each list counts as present when it is
 * non-null. Setters, unsetters, equals, compareTo, toString and both serializers consult that
 * presence state, so a field that is not set is skipped rather than sent or compared as 0. Reading
 * and writing go through a scheme picked by the protocol: the standard scheme tags each field with
 * id and type, while the tuple scheme writes a presence bitmap followed by bare values in a fixed
 * order.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift clients and servers can serialize it, Serializable so Java
 * serialization can carry it by routing through the compact Thrift protocol, and Comparable
 * through TBase for field-by-field ordering.
 */
@SuppressWarnings("all")
public class OrderTemplateStyleSyncDTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<OrderTemplateStyleSyncDTO, OrderTemplateStyleSyncDTO._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; its name is what
   * protocols that emit struct names will write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderTemplateStyleSyncDTO");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id; the standard scheme
   * writes these ids, and the read switch, findByThriftId and the _Fields constants must all use
   * the same ids or fields will be dropped as unknown on the other side.
   */
  private static final org.apache.thrift.protocol.TField TITLE_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("titleFontSize", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField LINED_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("linedFontSize", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ORDER_REMARK_FIELD_DESC = new org.apache.thrift.protocol.TField("orderRemark", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField ORDER_REMARK_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderRemarkFontSize", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField DISH_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishFontSize", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField DISH_QUANTITY_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishQuantityFontSize", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField DISH_SHOW_SPEC_FIELD_DESC = new org.apache.thrift.protocol.TField("dishShowSpec", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField DISH_SHOW_LABEL_FIELD_DESC = new org.apache.thrift.protocol.TField("dishShowLabel", org.apache.thrift.protocol.TType.I32, (short)8);
  /**
   * The two list fields are declared as LIST on the wire; their I32 element type is written
   * separately in each list header.
   */
  private static final org.apache.thrift.protocol.TField DISPLAY_LABELS_FIELD_DESC = new org.apache.thrift.protocol.TField("displayLabels", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField DISH_REMARK_FONT_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("dishRemarkFontSize", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField DISH_REMARK_COLOR_FIELD_DESC = new org.apache.thrift.protocol.TField("dishRemarkColor", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField DISH_REMARKS_FIELD_DESC = new org.apache.thrift.protocol.TField("dishRemarks", org.apache.thrift.protocol.TType.LIST, (short)12);

  /**
   * Maps the scheme class a protocol reports from getScheme to the factory for that encoding; read
   * and write look up their scheme here on every call, and only the standard and tuple encodings
   * are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderTemplateStyleSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderTemplateStyleSyncDTOTupleSchemeFactory());
  }

  /**
   * For the ten int fields a value of 0 can mean either an explicit 0 or an absent field; only the
   * matching bit in __isset_bit_vector tells them apart.
   */
  public int titleFontSize; // optional
  public int linedFontSize; // optional
  public int orderRemark; // optional
  public int orderRemarkFontSize; // optional
  public int dishFontSize; // optional
  public int dishQuantityFontSize; // optional
  public int dishShowSpec; // optional
  public int dishShowLabel; // optional
  /**
   * The list fields have no isset bit: they count as present exactly when the reference is
   * non-null, and an empty list is still present.
   */
  public List<Integer> displayLabels; // optional
  public int dishRemarkFontSize; // optional
  public int dishRemarkColor; // optional
  public List<Integer> dishRemarks; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the field name; findByName relies on the names and
     * findByThriftId on the ids.
     */
    TITLE_FONT_SIZE((short)1, "titleFontSize"),
    LINED_FONT_SIZE((short)2, "linedFontSize"),
    ORDER_REMARK((short)3, "orderRemark"),
    ORDER_REMARK_FONT_SIZE((short)4, "orderRemarkFontSize"),
    DISH_FONT_SIZE((short)5, "dishFontSize"),
    DISH_QUANTITY_FONT_SIZE((short)6, "dishQuantityFontSize"),
    DISH_SHOW_SPEC((short)7, "dishShowSpec"),
    DISH_SHOW_LABEL((short)8, "dishShowLabel"),
    DISPLAY_LABELS((short)9, "displayLabels"),
    DISH_REMARK_FONT_SIZE((short)10, "dishRemarkFontSize"),
    DISH_REMARK_COLOR((short)11, "dishRemarkColor"),
    DISH_REMARKS((short)12, "dishRemarks");

    /**
     * Filled once by the static block below from every constant, keyed by the exact field name.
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
      // Returns null for any id outside 1 to 12, which lets fieldForId report unknown ids without
      // throwing.
      switch(fieldId) {
        case 1: // TITLE_FONT_SIZE
          return TITLE_FONT_SIZE;
        case 2: // LINED_FONT_SIZE
          return LINED_FONT_SIZE;
        case 3: // ORDER_REMARK
          return ORDER_REMARK;
        case 4: // ORDER_REMARK_FONT_SIZE
          return ORDER_REMARK_FONT_SIZE;
        case 5: // DISH_FONT_SIZE
          return DISH_FONT_SIZE;
        case 6: // DISH_QUANTITY_FONT_SIZE
          return DISH_QUANTITY_FONT_SIZE;
        case 7: // DISH_SHOW_SPEC
          return DISH_SHOW_SPEC;
        case 8: // DISH_SHOW_LABEL
          return DISH_SHOW_LABEL;
        case 9: // DISPLAY_LABELS
          return DISPLAY_LABELS;
        case 10: // DISH_REMARK_FONT_SIZE
          return DISH_REMARK_FONT_SIZE;
        case 11: // DISH_REMARK_COLOR
          return DISH_REMARK_COLOR;
        case 12: // DISH_REMARKS
          return DISH_REMARKS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId but turns a miss into an IllegalArgumentException that names
      // the missing id, for callers that cannot handle null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is case-sensitive and exact, so "TitleFontSize" or "title_font_size" return null.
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
  private static final int __TITLEFONTSIZE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bit_vector for the ten int fields; the two list fields get no
   * position, so these indices are not the same as the tuple scheme's presence bit numbers.
   */
  private static final int __LINEDFONTSIZE_ISSET_ID = 1;
  private static final int __ORDERREMARK_ISSET_ID = 2;
  private static final int __ORDERREMARKFONTSIZE_ISSET_ID = 3;
  private static final int __DISHFONTSIZE_ISSET_ID = 4;
  private static final int __DISHQUANTITYFONTSIZE_ISSET_ID = 5;
  private static final int __DISHSHOWSPEC_ISSET_ID = 6;
  private static final int __DISHSHOWLABEL_ISSET_ID = 7;
  private static final int __DISHREMARKFONTSIZE_ISSET_ID = 8;
  private static final int __DISHREMARKCOLOR_ISSET_ID = 9;
  /**
   * Sized for the ten int presence bits; a fresh instance starts with all of them clear, so
   * nothing is set until a setter or a read assigns a value.
   */
  private BitSet __isset_bit_vector = new BitSet(10);
  /**
   * Lists all twelve fields as optional, matching the OPTIONAL requirement recorded for each in
   * metaDataMap.
   */
  private _Fields optionals[] = {_Fields.TITLE_FONT_SIZE,_Fields.LINED_FONT_SIZE,_Fields.ORDER_REMARK,_Fields.ORDER_REMARK_FONT_SIZE,_Fields.DISH_FONT_SIZE,_Fields.DISH_QUANTITY_FONT_SIZE,_Fields.DISH_SHOW_SPEC,_Fields.DISH_SHOW_LABEL,_Fields.DISPLAY_LABELS,_Fields.DISH_REMARK_FONT_SIZE,_Fields.DISH_REMARK_COLOR,_Fields.DISH_REMARKS};
  /**
   * Per-field metadata (name, requirement, value type), exposed read-only and also registered
   * globally under this class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in the order of the _Fields constants, so iterating the metadata
    // follows wire-id order 1 to 12.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TITLE_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("titleFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.LINED_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("linedFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_REMARK, new org.apache.thrift.meta_data.FieldMetaData("orderRemark", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_REMARK_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("orderRemarkFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("dishFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_QUANTITY_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("dishQuantityFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_SHOW_SPEC, new org.apache.thrift.meta_data.FieldMetaData("dishShowSpec", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_SHOW_LABEL, new org.apache.thrift.meta_data.FieldMetaData("dishShowLabel", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // List fields use ListMetaData so reflective consumers can see both the container type and its
    // I32 element type.
    tmpMap.put(_Fields.DISPLAY_LABELS, new org.apache.thrift.meta_data.FieldMetaData("displayLabels", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.DISH_REMARK_FONT_SIZE, new org.apache.thrift.meta_data.FieldMetaData("dishRemarkFontSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_REMARK_COLOR, new org.apache.thrift.meta_data.FieldMetaData("dishRemarkColor", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.DISH_REMARKS, new org.apache.thrift.meta_data.FieldMetaData("dishRemarks", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    // Wrapped as unmodifiable before publishing, then registered with FieldMetaData so code
    // holding only the class can find this struct's field metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderTemplateStyleSyncDTO.class, metaDataMap);
  }

  /**
   * Leaves every int at 0 with its bit clear and both lists null, so toString prints an empty
   * field list and write emits no fields.
   */
  public OrderTemplateStyleSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderTemplateStyleSyncDTO(OrderTemplateStyleSyncDTO other) {
    // Clearing and then OR-ing copies the presence bits exactly, so the copy reports the same
    // fields as set and unset as the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Int values are copied whether or not their bit is set, so an unset field keeps the same
    // hidden value in the copy.
    this.titleFontSize = other.titleFontSize;
    this.linedFontSize = other.linedFontSize;
    this.orderRemark = other.orderRemark;
    this.orderRemarkFontSize = other.orderRemarkFontSize;
    this.dishFontSize = other.dishFontSize;
    this.dishQuantityFontSize = other.dishQuantityFontSize;
    this.dishShowSpec = other.dishShowSpec;
    this.dishShowLabel = other.dishShowLabel;
    // Each present list is copied into a new ArrayList, so adding to or removing from the copy's
    // list leaves the source untouched; the Integer elements themselves are shared, which is
    // harmless because Integer is immutable.
    if (other.isSetDisplayLabels()) {
      List<Integer> __this__displayLabels = new ArrayList<Integer>();
      for (Integer other_element : other.displayLabels) {
        __this__displayLabels.add(other_element);
      }
      this.displayLabels = __this__displayLabels;
    }
    this.dishRemarkFontSize = other.dishRemarkFontSize;
    this.dishRemarkColor = other.dishRemarkColor;
    if (other.isSetDishRemarks()) {
      List<Integer> __this__dishRemarks = new ArrayList<Integer>();
      for (Integer other_element : other.dishRemarks) {
        __this__dishRemarks.add(other_element);
      }
      this.dishRemarks = __this__dishRemarks;
    }
  }

  @Override
  public OrderTemplateStyleSyncDTO deepCopy() {
    // Returns a new independent instance through the copy constructor above.
    return new OrderTemplateStyleSyncDTO(this);
  }

  @Override
  public void clear() {
    // Resets every int to 0 with its bit cleared and both lists to null, returning the instance to
    // the state of a freshly constructed one.
    setTitleFontSizeIsSet(false);
    this.titleFontSize = 0;
    setLinedFontSizeIsSet(false);
    this.linedFontSize = 0;
    setOrderRemarkIsSet(false);
    this.orderRemark = 0;
    setOrderRemarkFontSizeIsSet(false);
    this.orderRemarkFontSize = 0;
    setDishFontSizeIsSet(false);
    this.dishFontSize = 0;
    setDishQuantityFontSizeIsSet(false);
    this.dishQuantityFontSize = 0;
    setDishShowSpecIsSet(false);
    this.dishShowSpec = 0;
    setDishShowLabelIsSet(false);
    this.dishShowLabel = 0;
    this.displayLabels = null;
    setDishRemarkFontSizeIsSet(false);
    this.dishRemarkFontSize = 0;
    setDishRemarkColorIsSet(false);
    this.dishRemarkColor = 0;
    this.dishRemarks = null;
  }

  /**
   * Returns the stored value even when the field is unset, which is 0 for a new instance or the
   * old value after unsetTitleFontSize; check isSetTitleFontSize to tell them apart.
   */
  public int getTitleFontSize() {
    return this.titleFontSize;
  }

  /**
   * Stores the value and marks it present, returning this so calls chain, for example new
   * OrderTemplateStyleSyncDTO().setTitleFontSize(12).setDishFontSize(14) leaves exactly two bits
   * set.
   */
  public OrderTemplateStyleSyncDTO setTitleFontSize(int titleFontSize) {
    this.titleFontSize = titleFontSize;
    setTitleFontSizeIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; the int keeps its value, but equals, compareTo, toString and
   * both writers then ignore it.
   */
  public void unsetTitleFontSize() {
    __isset_bit_vector.clear(__TITLEFONTSIZE_ISSET_ID);
  }

  /** Returns true if field titleFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetTitleFontSize() {
    return __isset_bit_vector.get(__TITLEFONTSIZE_ISSET_ID);
  }

  /**
   * Flips the presence bit without touching the value; setting it true on a never-assigned field
   * makes 0 count as an explicit value.
   */
  public void setTitleFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__TITLEFONTSIZE_ISSET_ID, value);
  }

  public int getLinedFontSize() {
    return this.linedFontSize;
  }

  public OrderTemplateStyleSyncDTO setLinedFontSize(int linedFontSize) {
    this.linedFontSize = linedFontSize;
    setLinedFontSizeIsSet(true);
    return this;
  }

  public void unsetLinedFontSize() {
    __isset_bit_vector.clear(__LINEDFONTSIZE_ISSET_ID);
  }

  /** Returns true if field linedFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetLinedFontSize() {
    return __isset_bit_vector.get(__LINEDFONTSIZE_ISSET_ID);
  }

  public void setLinedFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__LINEDFONTSIZE_ISSET_ID, value);
  }

  public int getOrderRemark() {
    return this.orderRemark;
  }

  public OrderTemplateStyleSyncDTO setOrderRemark(int orderRemark) {
    this.orderRemark = orderRemark;
    setOrderRemarkIsSet(true);
    return this;
  }

  public void unsetOrderRemark() {
    __isset_bit_vector.clear(__ORDERREMARK_ISSET_ID);
  }

  /** Returns true if field orderRemark is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderRemark() {
    return __isset_bit_vector.get(__ORDERREMARK_ISSET_ID);
  }

  public void setOrderRemarkIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERREMARK_ISSET_ID, value);
  }

  public int getOrderRemarkFontSize() {
    return this.orderRemarkFontSize;
  }

  public OrderTemplateStyleSyncDTO setOrderRemarkFontSize(int orderRemarkFontSize) {
    this.orderRemarkFontSize = orderRemarkFontSize;
    setOrderRemarkFontSizeIsSet(true);
    return this;
  }

  public void unsetOrderRemarkFontSize() {
    __isset_bit_vector.clear(__ORDERREMARKFONTSIZE_ISSET_ID);
  }

  /** Returns true if field orderRemarkFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderRemarkFontSize() {
    return __isset_bit_vector.get(__ORDERREMARKFONTSIZE_ISSET_ID);
  }

  public void setOrderRemarkFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERREMARKFONTSIZE_ISSET_ID, value);
  }

  public int getDishFontSize() {
    return this.dishFontSize;
  }

  public OrderTemplateStyleSyncDTO setDishFontSize(int dishFontSize) {
    this.dishFontSize = dishFontSize;
    setDishFontSizeIsSet(true);
    return this;
  }

  public void unsetDishFontSize() {
    __isset_bit_vector.clear(__DISHFONTSIZE_ISSET_ID);
  }

  /** Returns true if field dishFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetDishFontSize() {
    return __isset_bit_vector.get(__DISHFONTSIZE_ISSET_ID);
  }

  public void setDishFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__DISHFONTSIZE_ISSET_ID, value);
  }

  public int getDishQuantityFontSize() {
    return this.dishQuantityFontSize;
  }

  public OrderTemplateStyleSyncDTO setDishQuantityFontSize(int dishQuantityFontSize) {
    this.dishQuantityFontSize = dishQuantityFontSize;
    setDishQuantityFontSizeIsSet(true);
    return this;
  }

  public void unsetDishQuantityFontSize() {
    __isset_bit_vector.clear(__DISHQUANTITYFONTSIZE_ISSET_ID);
  }

  /** Returns true if field dishQuantityFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetDishQuantityFontSize() {
    return __isset_bit_vector.get(__DISHQUANTITYFONTSIZE_ISSET_ID);
  }

  public void setDishQuantityFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__DISHQUANTITYFONTSIZE_ISSET_ID, value);
  }

  public int getDishShowSpec() {
    return this.dishShowSpec;
  }

  public OrderTemplateStyleSyncDTO setDishShowSpec(int dishShowSpec) {
    this.dishShowSpec = dishShowSpec;
    setDishShowSpecIsSet(true);
    return this;
  }

  public void unsetDishShowSpec() {
    __isset_bit_vector.clear(__DISHSHOWSPEC_ISSET_ID);
  }

  /** Returns true if field dishShowSpec is set (has been assigned a value) and false otherwise */
  public boolean isSetDishShowSpec() {
    return __isset_bit_vector.get(__DISHSHOWSPEC_ISSET_ID);
  }

  public void setDishShowSpecIsSet(boolean value) {
    __isset_bit_vector.set(__DISHSHOWSPEC_ISSET_ID, value);
  }

  public int getDishShowLabel() {
    return this.dishShowLabel;
  }

  public OrderTemplateStyleSyncDTO setDishShowLabel(int dishShowLabel) {
    this.dishShowLabel = dishShowLabel;
    setDishShowLabelIsSet(true);
    return this;
  }

  public void unsetDishShowLabel() {
    __isset_bit_vector.clear(__DISHSHOWLABEL_ISSET_ID);
  }

  /** Returns true if field dishShowLabel is set (has been assigned a value) and false otherwise */
  public boolean isSetDishShowLabel() {
    return __isset_bit_vector.get(__DISHSHOWLABEL_ISSET_ID);
  }

  public void setDishShowLabelIsSet(boolean value) {
    __isset_bit_vector.set(__DISHSHOWLABEL_ISSET_ID, value);
  }

  /**
   * Reports 0 both for a null list and for an empty one, so it cannot be used to tell whether the
   * field is set.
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
   * Creates the list on first use, so adding one element also makes the field count as set.
   */
  public void addToDisplayLabels(int elem) {
    if (this.displayLabels == null) {
      this.displayLabels = new ArrayList<Integer>();
    }
    this.displayLabels.add(elem);
  }

  /**
   * Returns the internal list itself, so changes made through it are seen by this object and by
   * later writes.
   */
  public List<Integer> getDisplayLabels() {
    return this.displayLabels;
  }

  /**
   * Stores the caller's list by reference without copying; passing null is the same as
   * unsetDisplayLabels.
   */
  public OrderTemplateStyleSyncDTO setDisplayLabels(List<Integer> displayLabels) {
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
   * Passing true has no effect because presence is the list being non-null; only false changes
   * state, by dropping the list.
   */
  public void setDisplayLabelsIsSet(boolean value) {
    if (!value) {
      this.displayLabels = null;
    }
  }

  /**
   * Like the other int getters, returns the stored value whether or not the field is set.
   */
  public int getDishRemarkFontSize() {
    return this.dishRemarkFontSize;
  }

  /**
   * Stores the value, marks it present and returns this for chaining.
   */
  public OrderTemplateStyleSyncDTO setDishRemarkFontSize(int dishRemarkFontSize) {
    this.dishRemarkFontSize = dishRemarkFontSize;
    setDishRemarkFontSizeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value.
   */
  public void unsetDishRemarkFontSize() {
    __isset_bit_vector.clear(__DISHREMARKFONTSIZE_ISSET_ID);
  }

  /** Returns true if field dishRemarkFontSize is set (has been assigned a value) and false otherwise */
  public boolean isSetDishRemarkFontSize() {
    return __isset_bit_vector.get(__DISHREMARKFONTSIZE_ISSET_ID);
  }

  public void setDishRemarkFontSizeIsSet(boolean value) {
    __isset_bit_vector.set(__DISHREMARKFONTSIZE_ISSET_ID, value);
  }

  /**
   * Returns the stored value whether or not the field is set.
   */
  public int getDishRemarkColor() {
    return this.dishRemarkColor;
  }

  /**
   * Stores the value, marks it present and returns this for chaining.
   */
  public OrderTemplateStyleSyncDTO setDishRemarkColor(int dishRemarkColor) {
    this.dishRemarkColor = dishRemarkColor;
    setDishRemarkColorIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value.
   */
  public void unsetDishRemarkColor() {
    __isset_bit_vector.clear(__DISHREMARKCOLOR_ISSET_ID);
  }

  /** Returns true if field dishRemarkColor is set (has been assigned a value) and false otherwise */
  public boolean isSetDishRemarkColor() {
    return __isset_bit_vector.get(__DISHREMARKCOLOR_ISSET_ID);
  }

  public void setDishRemarkColorIsSet(boolean value) {
    __isset_bit_vector.set(__DISHREMARKCOLOR_ISSET_ID, value);
  }

  /**
   * Returns 0 for both a null and an empty list.
   */
  public int getDishRemarksSize() {
    return (this.dishRemarks == null) ? 0 : this.dishRemarks.size();
  }

  /**
   * Returns null when the list is absent, so callers must check before iterating.
   */
  public java.util.Iterator<Integer> getDishRemarksIterator() {
    return (this.dishRemarks == null) ? null : this.dishRemarks.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set.
   */
  public void addToDishRemarks(int elem) {
    if (this.dishRemarks == null) {
      this.dishRemarks = new ArrayList<Integer>();
    }
    this.dishRemarks.add(elem);
  }

  /**
   * Returns the internal list, so changes through it are visible to this object.
   */
  public List<Integer> getDishRemarks() {
    return this.dishRemarks;
  }

  /**
   * Stores the caller's list by reference; null unsets the field.
   */
  public OrderTemplateStyleSyncDTO setDishRemarks(List<Integer> dishRemarks) {
    this.dishRemarks = dishRemarks;
    return this;
  }

  public void unsetDishRemarks() {
    this.dishRemarks = null;
  }

  /** Returns true if field dishRemarks is set (has been assigned a value) and false otherwise */
  public boolean isSetDishRemarks() {
    return this.dishRemarks != null;
  }

  /**
   * True has no effect since presence follows the reference; false drops the list.
   */
  public void setDishRemarksIsSet(boolean value) {
    if (!value) {
      this.dishRemarks = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter used by reflective callers: null unsets the field, and any other value is
    // cast to the field's type, so an Integer is unboxed for int fields and a wrong type raises
    // ClassCastException.
    switch (field) {
    case TITLE_FONT_SIZE:
      if (value == null) {
        unsetTitleFontSize();
      } else {
        setTitleFontSize((Integer)value);
      }
      break;

    case LINED_FONT_SIZE:
      if (value == null) {
        unsetLinedFontSize();
      } else {
        setLinedFontSize((Integer)value);
      }
      break;

    case ORDER_REMARK:
      if (value == null) {
        unsetOrderRemark();
      } else {
        setOrderRemark((Integer)value);
      }
      break;

    case ORDER_REMARK_FONT_SIZE:
      if (value == null) {
        unsetOrderRemarkFontSize();
      } else {
        setOrderRemarkFontSize((Integer)value);
      }
      break;

    case DISH_FONT_SIZE:
      if (value == null) {
        unsetDishFontSize();
      } else {
        setDishFontSize((Integer)value);
      }
      break;

    case DISH_QUANTITY_FONT_SIZE:
      if (value == null) {
        unsetDishQuantityFontSize();
      } else {
        setDishQuantityFontSize((Integer)value);
      }
      break;

    case DISH_SHOW_SPEC:
      if (value == null) {
        unsetDishShowSpec();
      } else {
        setDishShowSpec((Integer)value);
      }
      break;

    case DISH_SHOW_LABEL:
      if (value == null) {
        unsetDishShowLabel();
      } else {
        setDishShowLabel((Integer)value);
      }
      break;

    case DISPLAY_LABELS:
      if (value == null) {
        unsetDisplayLabels();
      } else {
        // The list is cast without checking element types and stored by reference like
        // setDisplayLabels.
        setDisplayLabels((List<Integer>)value);
      }
      break;

    case DISH_REMARK_FONT_SIZE:
      if (value == null) {
        unsetDishRemarkFontSize();
      } else {
        setDishRemarkFontSize((Integer)value);
      }
      break;

    case DISH_REMARK_COLOR:
      if (value == null) {
        unsetDishRemarkColor();
      } else {
        setDishRemarkColor((Integer)value);
      }
      break;

    case DISH_REMARKS:
      if (value == null) {
        unsetDishRemarks();
      } else {
        setDishRemarks((List<Integer>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Int fields are returned boxed from their getters whether or not they are set, so an unset
    // field comes back as its stored value, not null; list fields return null when absent.
    switch (field) {
    case TITLE_FONT_SIZE:
      return getTitleFontSize();

    case LINED_FONT_SIZE:
      return getLinedFontSize();

    case ORDER_REMARK:
      return getOrderRemark();

    case ORDER_REMARK_FONT_SIZE:
      return getOrderRemarkFontSize();

    case DISH_FONT_SIZE:
      return getDishFontSize();

    case DISH_QUANTITY_FONT_SIZE:
      return getDishQuantityFontSize();

    case DISH_SHOW_SPEC:
      return getDishShowSpec();

    case DISH_SHOW_LABEL:
      return getDishShowLabel();

    case DISPLAY_LABELS:
      return getDisplayLabels();

    case DISH_REMARK_FONT_SIZE:
      return getDishRemarkFontSize();

    case DISH_REMARK_COLOR:
      return getDishRemarkColor();

    case DISH_REMARKS:
      return getDishRemarks();

    }
    // Reached only for a constant not handled in the switch above; a null field fails earlier when
    // the switch dereferences it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null explicitly before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TITLE_FONT_SIZE:
      return isSetTitleFontSize();
    case LINED_FONT_SIZE:
      return isSetLinedFontSize();
    case ORDER_REMARK:
      return isSetOrderRemark();
    case ORDER_REMARK_FONT_SIZE:
      return isSetOrderRemarkFontSize();
    case DISH_FONT_SIZE:
      return isSetDishFontSize();
    case DISH_QUANTITY_FONT_SIZE:
      return isSetDishQuantityFontSize();
    case DISH_SHOW_SPEC:
      return isSetDishShowSpec();
    case DISH_SHOW_LABEL:
      return isSetDishShowLabel();
    case DISPLAY_LABELS:
      return isSetDisplayLabels();
    case DISH_REMARK_FONT_SIZE:
      return isSetDishRemarkFontSize();
    case DISH_REMARK_COLOR:
      return isSetDishRemarkColor();
    case DISH_REMARKS:
      return isSetDishRemarks();
    }
    // Reached only for a constant the switch above does not handle.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for instances of this class and returns false for any other
    // type.
    if (that == null)
      return false;
    if (that instanceof OrderTemplateStyleSyncDTO)
      return this.equals((OrderTemplateStyleSyncDTO)that);
    return false;
  }

  /**
   * For every field, two unset sides match, one set and one unset differ, and two set sides
   * compare by value; for example if a unsets titleFontSize while holding 5 and b never set it and
   * holds 0, the field is treated as equal because unset values are ignored.
   */
  public boolean equals(OrderTemplateStyleSyncDTO that) {
    if (that == null)
      return false;

    // The true && prefix has no effect; the result is just the presence flag.
    boolean this_present_titleFontSize = true && this.isSetTitleFontSize();
    boolean that_present_titleFontSize = true && that.isSetTitleFontSize();
    if (this_present_titleFontSize || that_present_titleFontSize) {
      if (!(this_present_titleFontSize && that_present_titleFontSize))
        return false;
      if (this.titleFontSize != that.titleFontSize)
        return false;
    }

    boolean this_present_linedFontSize = true && this.isSetLinedFontSize();
    boolean that_present_linedFontSize = true && that.isSetLinedFontSize();
    if (this_present_linedFontSize || that_present_linedFontSize) {
      if (!(this_present_linedFontSize && that_present_linedFontSize))
        return false;
      if (this.linedFontSize != that.linedFontSize)
        return false;
    }

    boolean this_present_orderRemark = true && this.isSetOrderRemark();
    boolean that_present_orderRemark = true && that.isSetOrderRemark();
    if (this_present_orderRemark || that_present_orderRemark) {
      if (!(this_present_orderRemark && that_present_orderRemark))
        return false;
      if (this.orderRemark != that.orderRemark)
        return false;
    }

    boolean this_present_orderRemarkFontSize = true && this.isSetOrderRemarkFontSize();
    boolean that_present_orderRemarkFontSize = true && that.isSetOrderRemarkFontSize();
    if (this_present_orderRemarkFontSize || that_present_orderRemarkFontSize) {
      if (!(this_present_orderRemarkFontSize && that_present_orderRemarkFontSize))
        return false;
      if (this.orderRemarkFontSize != that.orderRemarkFontSize)
        return false;
    }

    boolean this_present_dishFontSize = true && this.isSetDishFontSize();
    boolean that_present_dishFontSize = true && that.isSetDishFontSize();
    if (this_present_dishFontSize || that_present_dishFontSize) {
      if (!(this_present_dishFontSize && that_present_dishFontSize))
        return false;
      if (this.dishFontSize != that.dishFontSize)
        return false;
    }

    boolean this_present_dishQuantityFontSize = true && this.isSetDishQuantityFontSize();
    boolean that_present_dishQuantityFontSize = true && that.isSetDishQuantityFontSize();
    if (this_present_dishQuantityFontSize || that_present_dishQuantityFontSize) {
      if (!(this_present_dishQuantityFontSize && that_present_dishQuantityFontSize))
        return false;
      if (this.dishQuantityFontSize != that.dishQuantityFontSize)
        return false;
    }

    boolean this_present_dishShowSpec = true && this.isSetDishShowSpec();
    boolean that_present_dishShowSpec = true && that.isSetDishShowSpec();
    if (this_present_dishShowSpec || that_present_dishShowSpec) {
      if (!(this_present_dishShowSpec && that_present_dishShowSpec))
        return false;
      if (this.dishShowSpec != that.dishShowSpec)
        return false;
    }

    boolean this_present_dishShowLabel = true && this.isSetDishShowLabel();
    boolean that_present_dishShowLabel = true && that.isSetDishShowLabel();
    if (this_present_dishShowLabel || that_present_dishShowLabel) {
      if (!(this_present_dishShowLabel && that_present_dishShowLabel))
        return false;
      if (this.dishShowLabel != that.dishShowLabel)
        return false;
    }

    boolean this_present_displayLabels = true && this.isSetDisplayLabels();
    boolean that_present_displayLabels = true && that.isSetDisplayLabels();
    if (this_present_displayLabels || that_present_displayLabels) {
      if (!(this_present_displayLabels && that_present_displayLabels))
        return false;
      // List comparison uses List.equals, so order matters: [1, 2] and [2, 1] are unequal, and two
      // empty lists are equal.
      if (!this.displayLabels.equals(that.displayLabels))
        return false;
    }

    boolean this_present_dishRemarkFontSize = true && this.isSetDishRemarkFontSize();
    boolean that_present_dishRemarkFontSize = true && that.isSetDishRemarkFontSize();
    if (this_present_dishRemarkFontSize || that_present_dishRemarkFontSize) {
      if (!(this_present_dishRemarkFontSize && that_present_dishRemarkFontSize))
        return false;
      if (this.dishRemarkFontSize != that.dishRemarkFontSize)
        return false;
    }

    boolean this_present_dishRemarkColor = true && this.isSetDishRemarkColor();
    boolean that_present_dishRemarkColor = true && that.isSetDishRemarkColor();
    if (this_present_dishRemarkColor || that_present_dishRemarkColor) {
      if (!(this_present_dishRemarkColor && that_present_dishRemarkColor))
        return false;
      if (this.dishRemarkColor != that.dishRemarkColor)
        return false;
    }

    boolean this_present_dishRemarks = true && this.isSetDishRemarks();
    boolean that_present_dishRemarks = true && that.isSetDishRemarks();
    if (this_present_dishRemarks || that_present_dishRemarks) {
      if (!(this_present_dishRemarks && that_present_dishRemarks))
        return false;
      if (!this.dishRemarks.equals(that.dishRemarks))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so any two instances that are equal under equals also share a
    // hash code.
    return 0;
  }

  @Override
  public int compareTo(OrderTemplateStyleSyncDTO other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first with Boolean ordering, where false sorts before true, so an
    // instance missing titleFontSize sorts before one that has it, returning a negative value.
    lastComparison = Boolean.valueOf(isSetTitleFontSize()).compareTo(other.isSetTitleFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only once both sides are known to have the field, since the presence
    // check above already returned otherwise; the first differing field in id order decides the
    // result.
    if (isSetTitleFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.titleFontSize, other.titleFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLinedFontSize()).compareTo(other.isSetLinedFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinedFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linedFontSize, other.linedFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderRemark()).compareTo(other.isSetOrderRemark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderRemark()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderRemark, other.orderRemark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderRemarkFontSize()).compareTo(other.isSetOrderRemarkFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderRemarkFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderRemarkFontSize, other.orderRemarkFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishFontSize()).compareTo(other.isSetDishFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishFontSize, other.dishFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishQuantityFontSize()).compareTo(other.isSetDishQuantityFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishQuantityFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishQuantityFontSize, other.dishQuantityFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishShowSpec()).compareTo(other.isSetDishShowSpec());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishShowSpec()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishShowSpec, other.dishShowSpec);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishShowLabel()).compareTo(other.isSetDishShowLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishShowLabel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishShowLabel, other.dishShowLabel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayLabels()).compareTo(other.isSetDisplayLabels());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayLabels()) {
      // For lists the helper compares sizes first and then elements in order, so [9] sorts before
      // [1, 2] because size 1 is smaller than size 2.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayLabels, other.displayLabels);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishRemarkFontSize()).compareTo(other.isSetDishRemarkFontSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishRemarkFontSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishRemarkFontSize, other.dishRemarkFontSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishRemarkColor()).compareTo(other.isSetDishRemarkColor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishRemarkColor()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishRemarkColor, other.dishRemarkColor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishRemarks()).compareTo(other.isSetDishRemarks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishRemarks()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishRemarks, other.dishRemarks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All twelve fields matched in both presence and value, so the instances compare as equal.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for unknown ids, through findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Decoding is delegated to the standard or tuple scheme matching the protocol; a protocol
    // reporting any other scheme finds no entry in schemes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Encoding goes through the same scheme lookup as read, so reader and writer must use
    // protocols with the same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, joined by ", ", for example
    // OrderTemplateStyleSyncDTO(titleFontSize:12, displayLabels:[1, 2]) when just those two are
    // set.
    StringBuilder sb = new StringBuilder("OrderTemplateStyleSyncDTO(");
    boolean first = true;

    // The first printed field gets no leading separator; each later one checks first to decide
    // whether to add ", ".
    if (isSetTitleFontSize()) {
      sb.append("titleFontSize:");
      sb.append(this.titleFontSize);
      first = false;
    }
    if (isSetLinedFontSize()) {
      if (!first) sb.append(", ");
      sb.append("linedFontSize:");
      sb.append(this.linedFontSize);
      first = false;
    }
    if (isSetOrderRemark()) {
      if (!first) sb.append(", ");
      sb.append("orderRemark:");
      sb.append(this.orderRemark);
      first = false;
    }
    if (isSetOrderRemarkFontSize()) {
      if (!first) sb.append(", ");
      sb.append("orderRemarkFontSize:");
      sb.append(this.orderRemarkFontSize);
      first = false;
    }
    if (isSetDishFontSize()) {
      if (!first) sb.append(", ");
      sb.append("dishFontSize:");
      sb.append(this.dishFontSize);
      first = false;
    }
    if (isSetDishQuantityFontSize()) {
      if (!first) sb.append(", ");
      sb.append("dishQuantityFontSize:");
      sb.append(this.dishQuantityFontSize);
      first = false;
    }
    if (isSetDishShowSpec()) {
      if (!first) sb.append(", ");
      sb.append("dishShowSpec:");
      sb.append(this.dishShowSpec);
      first = false;
    }
    if (isSetDishShowLabel()) {
      if (!first) sb.append(", ");
      sb.append("dishShowLabel:");
      sb.append(this.dishShowLabel);
      first = false;
    }
    if (isSetDisplayLabels()) {
      if (!first) sb.append(", ");
      sb.append("displayLabels:");
      if (this.displayLabels == null) {
        sb.append("null");
      } else {
        // Lists print through their own toString, giving bracketed comma-separated elements.
        sb.append(this.displayLabels);
      }
      first = false;
    }
    if (isSetDishRemarkFontSize()) {
      if (!first) sb.append(", ");
      sb.append("dishRemarkFontSize:");
      sb.append(this.dishRemarkFontSize);
      first = false;
    }
    if (isSetDishRemarkColor()) {
      if (!first) sb.append(", ");
      sb.append("dishRemarkColor:");
      sb.append(this.dishRemarkColor);
      first = false;
    }
    if (isSetDishRemarks()) {
      if (!first) sb.append(", ");
      sb.append("dishRemarks:");
      if (this.dishRemarks == null) {
        sb.append("null");
      } else {
        sb.append(this.dishRemarks);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is no required field to check; both schemes still call this
   * before writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct as compact Thrift bytes instead of default field
   * serialization, and any TException is rethrown wrapped in an IOException as the stream API
   * expects.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back the compact Thrift bytes written by writeObject; the list fields stay null unless
   * present in the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the isset bits are recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme object on each call; the scheme holds no state between calls.
   */
  private static class OrderTemplateStyleSyncDTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public OrderTemplateStyleSyncDTOStandardScheme getScheme() {
      return new OrderTemplateStyleSyncDTOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is written with its id and type and ended by a stop
   * marker, so a reader can skip fields it does not know.
   */
  private static class OrderTemplateStyleSyncDTOStandardScheme extends StandardScheme<OrderTemplateStyleSyncDTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, OrderTemplateStyleSyncDTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads fields one at a time until the STOP marker, in whatever order they arrive.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by wire id; an id outside 1 to 12, or a known id carrying an unexpected
        // type, is skipped rather than failing, which keeps peers with different field sets able
        // to talk.
        switch (schemeField.id) {
          case 1: // TITLE_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.titleFontSize = iprot.readI32();
              // Assigning the field directly does not touch the presence bit, so it is set
              // explicitly here; without it the value would be read but treated as absent.
              struct.setTitleFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LINED_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.linedFontSize = iprot.readI32();
              struct.setLinedFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_REMARK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderRemark = iprot.readI32();
              struct.setOrderRemarkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORDER_REMARK_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderRemarkFontSize = iprot.readI32();
              struct.setOrderRemarkFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISH_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishFontSize = iprot.readI32();
              struct.setDishFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DISH_QUANTITY_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishQuantityFontSize = iprot.readI32();
              struct.setDishQuantityFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DISH_SHOW_SPEC
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishShowSpec = iprot.readI32();
              struct.setDishShowSpecIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DISH_SHOW_LABEL
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishShowLabel = iprot.readI32();
              struct.setDishShowLabelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DISPLAY_LABELS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count, which is used both to size the
                // ArrayList and to bound the loop reading that many ints.
                org.apache.thrift.protocol.TList labelList = iprot.readListBegin();
                struct.displayLabels = new ArrayList<Integer>(labelList.size);
                int label;
                for (int i = 0; i < labelList.size; ++i)
                {
                  label = iprot.readI32();
                  struct.displayLabels.add(label);
                }
                iprot.readListEnd();
              }
              // Has no effect because the list was just assigned; the non-null reference is what
              // marks the field as set.
              struct.setDisplayLabelsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DISH_REMARK_FONT_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishRemarkFontSize = iprot.readI32();
              struct.setDishRemarkFontSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DISH_REMARK_COLOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dishRemarkColor = iprot.readI32();
              struct.setDishRemarkColorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // DISH_REMARKS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList remarkList = iprot.readListBegin();
                struct.dishRemarks = new ArrayList<Integer>(remarkList.size);
                int remark;
                for (int i = 0; i < remarkList.size; ++i)
                {
                  remark = iprot.readI32();
                  struct.dishRemarks.add(remark);
                }
                iprot.readListEnd();
              }
              // Has no effect for the same reason as displayLabels: the assigned list already
              // makes the field present.
              struct.setDishRemarksIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, whether read or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so a check added to validate would see every
      // field that arrived.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, OrderTemplateStyleSyncDTO struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a failing validate would leave no partial struct in
      // the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out entirely, so the reader leaves them unset instead of seeing 0.
      if (struct.isSetTitleFontSize()) {
        oprot.writeFieldBegin(TITLE_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.titleFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLinedFontSize()) {
        oprot.writeFieldBegin(LINED_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.linedFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderRemark()) {
        oprot.writeFieldBegin(ORDER_REMARK_FIELD_DESC);
        oprot.writeI32(struct.orderRemark);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderRemarkFontSize()) {
        oprot.writeFieldBegin(ORDER_REMARK_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.orderRemarkFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishFontSize()) {
        oprot.writeFieldBegin(DISH_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.dishFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishQuantityFontSize()) {
        oprot.writeFieldBegin(DISH_QUANTITY_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.dishQuantityFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishShowSpec()) {
        oprot.writeFieldBegin(DISH_SHOW_SPEC_FIELD_DESC);
        oprot.writeI32(struct.dishShowSpec);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishShowLabel()) {
        oprot.writeFieldBegin(DISH_SHOW_LABEL_FIELD_DESC);
        oprot.writeI32(struct.dishShowLabel);
        oprot.writeFieldEnd();
      }
      // The list is written only when non-null, which is also the presence rule, so an empty list
      // still goes out with a size of 0.
      if (struct.displayLabels != null) {
        if (struct.isSetDisplayLabels()) {
          oprot.writeFieldBegin(DISPLAY_LABELS_FIELD_DESC);
          {
            // The list header records I32 elements and the count, which the reader uses to know
            // how many ints follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.displayLabels.size()));
            for (int label : struct.displayLabels)
            {
              oprot.writeI32(label);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDishRemarkFontSize()) {
        oprot.writeFieldBegin(DISH_REMARK_FONT_SIZE_FIELD_DESC);
        oprot.writeI32(struct.dishRemarkFontSize);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDishRemarkColor()) {
        oprot.writeFieldBegin(DISH_REMARK_COLOR_FIELD_DESC);
        oprot.writeI32(struct.dishRemarkColor);
        oprot.writeFieldEnd();
      }
      if (struct.dishRemarks != null) {
        if (struct.isSetDishRemarks()) {
          oprot.writeFieldBegin(DISH_REMARKS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.dishRemarks.size()));
            for (int remark : struct.dishRemarks)
            {
              oprot.writeI32(remark);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field sequence; the read loop breaks when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme object on each call.
   */
  private static class OrderTemplateStyleSyncDTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public OrderTemplateStyleSyncDTOTupleScheme getScheme() {
      return new OrderTemplateStyleSyncDTOTupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or types: a 12-bit presence bitmap comes first, then the
   * values of the set fields in a fixed order, so both sides must agree on the exact field list
   * and order.
   */
  private static class OrderTemplateStyleSyncDTOTupleScheme extends TupleScheme<OrderTemplateStyleSyncDTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OrderTemplateStyleSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions 0 to 11 follow field order, one less than each wire id, and cover the lists
      // too, unlike the isset indices.
      BitSet optionals = new BitSet();
      if (struct.isSetTitleFontSize()) {
        optionals.set(0);
      }
      if (struct.isSetLinedFontSize()) {
        optionals.set(1);
      }
      if (struct.isSetOrderRemark()) {
        optionals.set(2);
      }
      if (struct.isSetOrderRemarkFontSize()) {
        optionals.set(3);
      }
      if (struct.isSetDishFontSize()) {
        optionals.set(4);
      }
      if (struct.isSetDishQuantityFontSize()) {
        optionals.set(5);
      }
      if (struct.isSetDishShowSpec()) {
        optionals.set(6);
      }
      if (struct.isSetDishShowLabel()) {
        optionals.set(7);
      }
      if (struct.isSetDisplayLabels()) {
        optionals.set(8);
      }
      if (struct.isSetDishRemarkFontSize()) {
        optionals.set(9);
      }
      if (struct.isSetDishRemarkColor()) {
        optionals.set(10);
      }
      if (struct.isSetDishRemarks()) {
        optionals.set(11);
      }
      // Writes exactly 12 bits; for example with only titleFontSize and dishRemarks set, bits 0
      // and 11 are on and the reader expects one int and then one list.
      oprot.writeBitSet(optionals, 12);
      // Values follow in the same order as the bits, and each is written only when its bit was set
      // above, keeping the bitmap and payload in step.
      if (struct.isSetTitleFontSize()) {
        oprot.writeI32(struct.titleFontSize);
      }
      if (struct.isSetLinedFontSize()) {
        oprot.writeI32(struct.linedFontSize);
      }
      if (struct.isSetOrderRemark()) {
        oprot.writeI32(struct.orderRemark);
      }
      if (struct.isSetOrderRemarkFontSize()) {
        oprot.writeI32(struct.orderRemarkFontSize);
      }
      if (struct.isSetDishFontSize()) {
        oprot.writeI32(struct.dishFontSize);
      }
      if (struct.isSetDishQuantityFontSize()) {
        oprot.writeI32(struct.dishQuantityFontSize);
      }
      if (struct.isSetDishShowSpec()) {
        oprot.writeI32(struct.dishShowSpec);
      }
      if (struct.isSetDishShowLabel()) {
        oprot.writeI32(struct.dishShowLabel);
      }
      if (struct.isSetDisplayLabels()) {
        {
          // Lists are written as a plain int count followed by the elements, with no element type,
          // since both sides already know it is I32.
          oprot.writeI32(struct.displayLabels.size());
          for (int label : struct.displayLabels)
          {
            oprot.writeI32(label);
          }
        }
      }
      if (struct.isSetDishRemarkFontSize()) {
        oprot.writeI32(struct.dishRemarkFontSize);
      }
      if (struct.isSetDishRemarkColor()) {
        oprot.writeI32(struct.dishRemarkColor);
      }
      if (struct.isSetDishRemarks()) {
        {
          // Same count-then-elements layout as displayLabels.
          oprot.writeI32(struct.dishRemarks.size());
          for (int remark : struct.dishRemarks)
          {
            oprot.writeI32(remark);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OrderTemplateStyleSyncDTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 12-bit width the writer used, or every later value would be read from
      // the wrong position.
      BitSet incoming = iprot.readBitSet(12);
      // Each set bit means one value follows, read in the same order the writer used; fields whose
      // bit is clear keep whatever this instance already held.
      if (incoming.get(0)) {
        struct.titleFontSize = iprot.readI32();
        struct.setTitleFontSizeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.linedFontSize = iprot.readI32();
        struct.setLinedFontSizeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderRemark = iprot.readI32();
        struct.setOrderRemarkIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderRemarkFontSize = iprot.readI32();
        struct.setOrderRemarkFontSizeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.dishFontSize = iprot.readI32();
        struct.setDishFontSizeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.dishQuantityFontSize = iprot.readI32();
        struct.setDishQuantityFontSizeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.dishShowSpec = iprot.readI32();
        struct.setDishShowSpecIsSet(true);
      }
      if (incoming.get(7)) {
        struct.dishShowLabel = iprot.readI32();
        struct.setDishShowLabelIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // The TList is built only to carry the element count read from the stream, which sizes
          // the new list and bounds the loop.
          org.apache.thrift.protocol.TList labelList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.displayLabels = new ArrayList<Integer>(labelList.size);
          int label;
          for (int i = 0; i < labelList.size; ++i)
          {
            label = iprot.readI32();
            struct.displayLabels.add(label);
          }
        }
        // Has no effect; the newly assigned non-null list already marks the field as present.
        struct.setDisplayLabelsIsSet(true);
      }
      if (incoming.get(9)) {
        struct.dishRemarkFontSize = iprot.readI32();
        struct.setDishRemarkFontSizeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.dishRemarkColor = iprot.readI32();
        struct.setDishRemarkColorIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // Reads the count written by the tuple writer, then that many ints.
          org.apache.thrift.protocol.TList remarkList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.dishRemarks = new ArrayList<Integer>(remarkList.size);
          int remark;
          for (int i = 0; i < remarkList.size; ++i)
          {
            remark = iprot.readI32();
            struct.dishRemarks.add(remark);
          }
        }
        // Has no effect; presence follows from the list assigned above.
        struct.setDishRemarksIsSet(true);
      }
    }
  }

}
