/*
 * Holds a cart request made of orderTO, the list tempComboParentGoods, the required flags
 * calParentComboPrice and beforeGenerateTempCombo, and the optional addTempComboSubGoods,
 * deleteTempComboSubGoodsNo and parentGoodsUnionGroupId, and moves it to and from Thrift. Object
 * fields count as set when non-null, while the two boolean fields track presence in a two-bit
 * vector shared by setters, readers, the copy constructor and compareTo. read and write look up
 * one of two scheme factories by the protocol's scheme class. The standard scheme writes tagged
 * fields and validates on both sides. The tuple scheme writes the required fields in a fixed
 * order, then a three-bit mask followed by whichever optional fields are present. Java
 * serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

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
 * 购物车菜品操作
 */
@TypeDoc(
    category=TypeCategory.STRUCT,
    description="购物车菜品操作",
    name="CartOperateTempComboReq"
)
public class CartOperateTempComboReq implements TBase<CartOperateTempComboReq, CartOperateTempComboReq._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CartOperateTempComboReq");

  /**
   * Each descriptor pairs a field name with its Thrift type code (12 struct, 15 list, 2 bool, 11
   * string) and its field id. The ids 1 to 7 must stay in step with _Fields, metaDataMap and the
   * case labels in the standard reader, or a field written under one id is skipped as unknown when
   * read back.
   */
  private static final TField ORDER_TO_FIELD_DESC = new TField("orderTO", (byte) 12, (short)1);
  private static final TField TEMP_COMBO_PARENT_GOODS_FIELD_DESC = new TField("tempComboParentGoods", (byte) 15, (short)2);
  private static final TField CAL_PARENT_COMBO_PRICE_FIELD_DESC = new TField("calParentComboPrice", (byte) 2, (short)3);
  private static final TField ADD_TEMP_COMBO_SUB_GOODS_FIELD_DESC = new TField("addTempComboSubGoods", (byte) 15, (short)4);
  private static final TField DELETE_TEMP_COMBO_SUB_GOODS_NO_FIELD_DESC = new TField("deleteTempComboSubGoodsNo", (byte) 15, (short)5);
  private static final TField BEFORE_GENERATE_TEMP_COMBO_FIELD_DESC = new TField("beforeGenerateTempCombo", (byte) 2, (short)6);
  private static final TField PARENT_GOODS_UNION_GROUP_ID_FIELD_DESC = new TField("parentGoodsUnionGroupId", (byte) 11, (short)7);

  /**
   * Filled once in the static initializer below and not written again in this class, so every read
   * and write sees the same two entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CartOperateTempComboReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CartOperateTempComboReqTupleSchemeFactory());
  }

  /**
   * Required: validate throws when orderTO is null, and the tuple writer dereferences it with no
   * presence check.
   */
  @FieldDoc(
      description = "订单",
      name = "orderTO",
      requiredness = Requiredness.REQUIRED
      )

  public OrderTO orderTO; // required
  /**
   * Required list: an empty list passes validate and is written as a zero-length list, while null
   * fails validate.
   */
  @FieldDoc(
      description = "套餐头信息",
      name = "tempComboParentGoods",
      requiredness = Requiredness.REQUIRED
      )

  public List<OrderGoods> tempComboParentGoods; // required
  /**
   * Primitive, so presence is kept in bit 0 of __isset_bit_vector rather than by null; the
   * standard reader rejects a message that lacks field 3.
   */
  @FieldDoc(
      description = "是否计算套餐头金额",
      example = "true",
      name = "calParentComboPrice",
      requiredness = Requiredness.REQUIRED
      )

  public boolean calParentComboPrice; // required
  /**
   * Optional: when null, both schemes emit nothing for it and the readers leave it null.
   */
  @FieldDoc(
      description = "需要加入到套餐的菜",
      name = "addTempComboSubGoods",
      requiredness = Requiredness.OPTIONAL
      )

  public List<OrderGoods> addTempComboSubGoods; // optional
  /**
   * Order and duplicates are kept as given; copies and readers append elements one by one in
   * sequence.
   */
  @FieldDoc(
      description = "需要从套餐删除的菜",
      name = "deleteTempComboSubGoodsNo",
      requiredness = Requiredness.OPTIONAL
      )

  public List<String> deleteTempComboSubGoodsNo; // optional
  /**
   * Presence is kept in bit 1; the default constructor assigns false without setting that bit.
   */
  @FieldDoc(
      description = "是否为先创建套餐模式",
      name = "beforeGenerateTempCombo",
      requiredness = Requiredness.REQUIRED
      )

  public boolean beforeGenerateTempCombo; // required
  /**
   * Optional string, written only when non-null.
   */
  @FieldDoc(
      description = "是否为先创建套餐模式",
      name = "parentGoodsUnionGroupId",
      requiredness = Requiredness.OPTIONAL
      )

  public String parentGoodsUnionGroupId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each id here must equal the id in the matching FIELD_DESC, since findByThriftId, fieldForId
     * and metaDataMap all key off this enum.
     */
    ORDER_TO((short)1, "orderTO"),
    TEMP_COMBO_PARENT_GOODS((short)2, "tempComboParentGoods"),
    CAL_PARENT_COMBO_PRICE((short)3, "calParentComboPrice"),
    ADD_TEMP_COMBO_SUB_GOODS((short)4, "addTempComboSubGoods"),
    DELETE_TEMP_COMBO_SUB_GOODS_NO((short)5, "deleteTempComboSubGoodsNo"),
    BEFORE_GENERATE_TEMP_COMBO((short)6, "beforeGenerateTempCombo"),
    PARENT_GOODS_UNION_GROUP_ID((short)7, "parentGoodsUnionGroupId");

    /**
     * Built from every constant's field name in the static block below, so findByName is one hash
     * lookup; an unknown or null name yields null.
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
      // Maps a wire id to its constant; any id outside 1 to 7, such as 0 or 8, yields null, which
      // fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // ORDER_TO
          return ORDER_TO;
        case 2: // TEMP_COMBO_PARENT_GOODS
          return TEMP_COMBO_PARENT_GOODS;
        case 3: // CAL_PARENT_COMBO_PRICE
          return CAL_PARENT_COMBO_PRICE;
        case 4: // ADD_TEMP_COMBO_SUB_GOODS
          return ADD_TEMP_COMBO_SUB_GOODS;
        case 5: // DELETE_TEMP_COMBO_SUB_GOODS_NO
          return DELETE_TEMP_COMBO_SUB_GOODS_NO;
        case 6: // BEFORE_GENERATE_TEMP_COMBO
          return BEFORE_GENERATE_TEMP_COMBO;
        case 7: // PARENT_GOODS_UNION_GROUP_ID
          return PARENT_GOODS_UNION_GROUP_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: for example, 9 raises
      // IllegalArgumentException with the text "Field 9 doesn't exist!".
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
  private static final int __CALPARENTCOMBOPRICE_ISSET_ID = 0;
  /**
   * Bit indices 0 and 1 pick the presence bits of the two boolean fields; object fields need no
   * bit because null marks them unset.
   */
  private static final int __BEFOREGENERATETEMPCOMBO_ISSET_ID = 1;
  /**
   * Per-instance presence bits with room for two; copied by the copy constructor, cleared by clear
   * and set by the readers.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * The three optional fields, in the same order as bits 0, 1 and 2 of the tuple scheme's mask.
   */
  private _Fields optionals[] = {_Fields.ADD_TEMP_COMBO_SUB_GOODS,_Fields.DELETE_TEMP_COMBO_SUB_GOODS_NO,_Fields.PARENT_GOODS_UNION_GROUP_ID};
  /**
   * Field requiredness and type per _Fields constant, built once below and exposed read-only.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order; requiredness byte 1 marks a required
    // field and 2 an optional one, matching the field annotations.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_TO, new FieldMetaData("orderTO", (byte) 1,
        new StructMetaData((byte) 12, OrderTO.class)));
    tmpMap.put(_Fields.TEMP_COMBO_PARENT_GOODS, new FieldMetaData("tempComboParentGoods", (byte) 1,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, OrderGoods.class))));
    tmpMap.put(_Fields.CAL_PARENT_COMBO_PRICE, new FieldMetaData("calParentComboPrice", (byte) 1,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.ADD_TEMP_COMBO_SUB_GOODS, new FieldMetaData("addTempComboSubGoods", (byte) 2,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, OrderGoods.class))));
    tmpMap.put(_Fields.DELETE_TEMP_COMBO_SUB_GOODS_NO, new FieldMetaData("deleteTempComboSubGoodsNo", (byte) 2,
        new ListMetaData((byte) 15,
            new FieldValueMetaData((byte) 11))));
    tmpMap.put(_Fields.BEFORE_GENERATE_TEMP_COMBO, new FieldMetaData("beforeGenerateTempCombo", (byte) 1,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.PARENT_GOODS_UNION_GROUP_ID, new FieldMetaData("parentGoodsUnionGroupId", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    // Wrapped read-only before publishing, then registered with FieldMetaData so generic Thrift
    // code can find this class's field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CartOperateTempComboReq.class, metaDataMap);
  }

  /**
   * Leaves every object field null and both presence bits clear. An instance built this way fails
   * validate until orderTO and tempComboParentGoods are set, though the standard writer would
   * still emit both booleans as false.
   */
  public CartOperateTempComboReq() {
    this.beforeGenerateTempCombo = false;

  }

  /**
   * Fills every required field and marks both boolean bits present; the list is stored by
   * reference, so later changes made through the caller's list show up in this object.
   */
  public CartOperateTempComboReq(
    OrderTO orderTO,
    List<OrderGoods> tempComboParentGoods,
    boolean calParentComboPrice,
    boolean beforeGenerateTempCombo)
  {
    this();
    this.orderTO = orderTO;
    this.tempComboParentGoods = tempComboParentGoods;
    this.calParentComboPrice = calParentComboPrice;
    setCalParentComboPriceIsSet(true);
    this.beforeGenerateTempCombo = beforeGenerateTempCombo;
    setBeforeGenerateTempComboIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CartOperateTempComboReq(CartOperateTempComboReq other) {
    // Clearing and then OR-ing gives an exact copy of other's presence bits, so each boolean keeps
    // its set or unset state independently of its value.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderTO()) {
      // OrderTO and each OrderGoods go through their own copy constructors, so the copy shares no
      // list or struct with other; strings are shared as they are immutable.
      this.orderTO = new OrderTO(other.orderTO);
    }
    if (other.isSetTempComboParentGoods()) {
      List<OrderGoods> __this__tempComboParentGoods = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.tempComboParentGoods) {
        __this__tempComboParentGoods.add(new OrderGoods(other_element));
      }
      this.tempComboParentGoods = __this__tempComboParentGoods;
    }
    // Primitive values are copied unconditionally; their presence comes from the bits copied
    // above.
    this.calParentComboPrice = other.calParentComboPrice;
    if (other.isSetAddTempComboSubGoods()) {
      List<OrderGoods> __this__addTempComboSubGoods = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.addTempComboSubGoods) {
        __this__addTempComboSubGoods.add(new OrderGoods(other_element));
      }
      this.addTempComboSubGoods = __this__addTempComboSubGoods;
    }
    if (other.isSetDeleteTempComboSubGoodsNo()) {
      List<String> __this__deleteTempComboSubGoodsNo = new ArrayList<String>();
      for (String other_element : other.deleteTempComboSubGoodsNo) {
        __this__deleteTempComboSubGoodsNo.add(other_element);
      }
      this.deleteTempComboSubGoodsNo = __this__deleteTempComboSubGoodsNo;
    }
    this.beforeGenerateTempCombo = other.beforeGenerateTempCombo;
    if (other.isSetParentGoodsUnionGroupId()) {
      this.parentGoodsUnionGroupId = other.parentGoodsUnionGroupId;
    }
  }

  @Override
  public CartOperateTempComboReq deepCopy() {
    // The result equals this, yet later changes to the lists or structs of either object do not
    // reach the other.
    return new CartOperateTempComboReq(this);
  }

  @Override
  public void clear() {
    // Resets every field to its default and clears both presence bits, leaving the object as a
    // freshly built one; validate then fails until the required objects are set again.
    this.orderTO = null;
    this.tempComboParentGoods = null;
    setCalParentComboPriceIsSet(false);
    this.calParentComboPrice = false;
    this.addTempComboSubGoods = null;
    this.deleteTempComboSubGoodsNo = null;
    this.beforeGenerateTempCombo = false;

    setBeforeGenerateTempComboIsSet(false);
    this.parentGoodsUnionGroupId = null;
  }

  /**
   * Returns the live reference, so changes to the returned OrderTO change this request.
   */
  public OrderTO getOrderTO() {
    return this.orderTO;
  }

  /**
   * Setting null is the same as unsetting, since presence of an object field is simply non-null.
   */
  public CartOperateTempComboReq setOrderTO(OrderTO orderTO) {
    this.orderTO = orderTO;
    return this;
  }

  public void unsetOrderTO() {
    this.orderTO = null;
  }

  /** Returns true if field orderTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTO() {
    return this.orderTO != null;
  }

  /**
   * Passing true does nothing for an object field; only false has an effect, by nulling it.
   * Readers call this with true right after assigning, which is harmless.
   */
  public void setOrderTOIsSet(boolean value) {
    if (!value) {
      this.orderTO = null;
    }
  }

  /**
   * Returns 0 both for an unset list and an empty one, so size alone cannot tell the two apart;
   * use isSetTempComboParentGoods for that.
   */
  public int getTempComboParentGoodsSize() {
    return (this.tempComboParentGoods == null) ? 0 : this.tempComboParentGoods.size();
  }

  public Iterator<OrderGoods> getTempComboParentGoodsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.tempComboParentGoods == null) ? null : this.tempComboParentGoods.iterator();
  }

  /**
   * Creates the list on first add, which also makes the field count as set for validate and the
   * writers.
   */
  public void addToTempComboParentGoods(OrderGoods elem) {
    if (this.tempComboParentGoods == null) {
      this.tempComboParentGoods = new ArrayList<OrderGoods>();
    }
    this.tempComboParentGoods.add(elem);
  }

  /**
   * Returns the stored list itself; adding to it changes what this request will write.
   */
  public List<OrderGoods> getTempComboParentGoods() {
    return this.tempComboParentGoods;
  }

  public CartOperateTempComboReq setTempComboParentGoods(List<OrderGoods> tempComboParentGoods) {
    this.tempComboParentGoods = tempComboParentGoods;
    return this;
  }

  public void unsetTempComboParentGoods() {
    this.tempComboParentGoods = null;
  }

  /** Returns true if field tempComboParentGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetTempComboParentGoods() {
    return this.tempComboParentGoods != null;
  }

  public void setTempComboParentGoodsIsSet(boolean value) {
    if (!value) {
      this.tempComboParentGoods = null;
    }
  }

  /**
   * Returns the stored value even when the presence bit is clear, for example false after clear.
   */
  public boolean isCalParentComboPrice() {
    return this.calParentComboPrice;
  }

  /**
   * Stores the value and marks it present, so compareTo and the standard reader's required check
   * both see it as set.
   */
  public CartOperateTempComboReq setCalParentComboPrice(boolean calParentComboPrice) {
    this.calParentComboPrice = calParentComboPrice;
    setCalParentComboPriceIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the value stays, and the standard writer still emits it.
   */
  public void unsetCalParentComboPrice() {
    __isset_bit_vector.clear(__CALPARENTCOMBOPRICE_ISSET_ID);
  }

  /** Returns true if field calParentComboPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetCalParentComboPrice() {
    return __isset_bit_vector.get(__CALPARENTCOMBOPRICE_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the value; readers call it with true right after
   * readBool.
   */
  public void setCalParentComboPriceIsSet(boolean value) {
    __isset_bit_vector.set(__CALPARENTCOMBOPRICE_ISSET_ID, value);
  }

  /**
   * Same null-as-zero rule as getTempComboParentGoodsSize.
   */
  public int getAddTempComboSubGoodsSize() {
    return (this.addTempComboSubGoods == null) ? 0 : this.addTempComboSubGoods.size();
  }

  public Iterator<OrderGoods> getAddTempComboSubGoodsIterator() {
    return (this.addTempComboSubGoods == null) ? null : this.addTempComboSubGoods.iterator();
  }

  /**
   * Creates the list on first add, so this optional field starts being written by both schemes
   * from then on.
   */
  public void addToAddTempComboSubGoods(OrderGoods elem) {
    if (this.addTempComboSubGoods == null) {
      this.addTempComboSubGoods = new ArrayList<OrderGoods>();
    }
    this.addTempComboSubGoods.add(elem);
  }

  public List<OrderGoods> getAddTempComboSubGoods() {
    return this.addTempComboSubGoods;
  }

  public CartOperateTempComboReq setAddTempComboSubGoods(List<OrderGoods> addTempComboSubGoods) {
    this.addTempComboSubGoods = addTempComboSubGoods;
    return this;
  }

  public void unsetAddTempComboSubGoods() {
    this.addTempComboSubGoods = null;
  }

  /** Returns true if field addTempComboSubGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetAddTempComboSubGoods() {
    return this.addTempComboSubGoods != null;
  }

  public void setAddTempComboSubGoodsIsSet(boolean value) {
    if (!value) {
      this.addTempComboSubGoods = null;
    }
  }

  public int getDeleteTempComboSubGoodsNoSize() {
    return (this.deleteTempComboSubGoodsNo == null) ? 0 : this.deleteTempComboSubGoodsNo.size();
  }

  public Iterator<String> getDeleteTempComboSubGoodsNoIterator() {
    return (this.deleteTempComboSubGoodsNo == null) ? null : this.deleteTempComboSubGoodsNo.iterator();
  }

  /**
   * Appends without checking for duplicates, so the same number can appear twice in the list sent.
   */
  public void addToDeleteTempComboSubGoodsNo(String elem) {
    if (this.deleteTempComboSubGoodsNo == null) {
      this.deleteTempComboSubGoodsNo = new ArrayList<String>();
    }
    this.deleteTempComboSubGoodsNo.add(elem);
  }

  public List<String> getDeleteTempComboSubGoodsNo() {
    return this.deleteTempComboSubGoodsNo;
  }

  public CartOperateTempComboReq setDeleteTempComboSubGoodsNo(List<String> deleteTempComboSubGoodsNo) {
    this.deleteTempComboSubGoodsNo = deleteTempComboSubGoodsNo;
    return this;
  }

  public void unsetDeleteTempComboSubGoodsNo() {
    this.deleteTempComboSubGoodsNo = null;
  }

  /** Returns true if field deleteTempComboSubGoodsNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleteTempComboSubGoodsNo() {
    return this.deleteTempComboSubGoodsNo != null;
  }

  public void setDeleteTempComboSubGoodsNoIsSet(boolean value) {
    if (!value) {
      this.deleteTempComboSubGoodsNo = null;
    }
  }

  /**
   * Returns the value regardless of bit 1; after the default constructor it is false with the bit
   * still clear.
   */
  public boolean isBeforeGenerateTempCombo() {
    return this.beforeGenerateTempCombo;
  }

  /**
   * Marks bit 1 present together with the value, which the standard reader's required check relies
   * on.
   */
  public CartOperateTempComboReq setBeforeGenerateTempCombo(boolean beforeGenerateTempCombo) {
    this.beforeGenerateTempCombo = beforeGenerateTempCombo;
    setBeforeGenerateTempComboIsSet(true);
    return this;
  }

  /**
   * Clears only bit 1; the value is kept and still written by the standard writer.
   */
  public void unsetBeforeGenerateTempCombo() {
    __isset_bit_vector.clear(__BEFOREGENERATETEMPCOMBO_ISSET_ID);
  }

  /** Returns true if field beforeGenerateTempCombo is set (has been assigned a value) and false otherwise */
  public boolean isSetBeforeGenerateTempCombo() {
    return __isset_bit_vector.get(__BEFOREGENERATETEMPCOMBO_ISSET_ID);
  }

  public void setBeforeGenerateTempComboIsSet(boolean value) {
    __isset_bit_vector.set(__BEFOREGENERATETEMPCOMBO_ISSET_ID, value);
  }

  public String getParentGoodsUnionGroupId() {
    return this.parentGoodsUnionGroupId;
  }

  /**
   * Passing null unsets this optional field, so neither scheme will write it.
   */
  public CartOperateTempComboReq setParentGoodsUnionGroupId(String parentGoodsUnionGroupId) {
    this.parentGoodsUnionGroupId = parentGoodsUnionGroupId;
    return this;
  }

  public void unsetParentGoodsUnionGroupId() {
    this.parentGoodsUnionGroupId = null;
  }

  /** Returns true if field parentGoodsUnionGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentGoodsUnionGroupId() {
    return this.parentGoodsUnionGroupId != null;
  }

  public void setParentGoodsUnionGroupIdIsSet(boolean value) {
    if (!value) {
      this.parentGoodsUnionGroupId = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, otherwise the value is cast to the
   * field's type, so a value of the wrong type throws ClassCastException. For the two booleans the
   * Boolean is unboxed and the presence bit set.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_TO:
      if (value == null) {
        unsetOrderTO();
      } else {
        setOrderTO((OrderTO)value);
      }
      break;

    case TEMP_COMBO_PARENT_GOODS:
      if (value == null) {
        unsetTempComboParentGoods();
      } else {
        setTempComboParentGoods((List<OrderGoods>)value);
      }
      break;

    case CAL_PARENT_COMBO_PRICE:
      if (value == null) {
        unsetCalParentComboPrice();
      } else {
        setCalParentComboPrice((Boolean)value);
      }
      break;

    case ADD_TEMP_COMBO_SUB_GOODS:
      if (value == null) {
        unsetAddTempComboSubGoods();
      } else {
        setAddTempComboSubGoods((List<OrderGoods>)value);
      }
      break;

    case DELETE_TEMP_COMBO_SUB_GOODS_NO:
      if (value == null) {
        unsetDeleteTempComboSubGoodsNo();
      } else {
        setDeleteTempComboSubGoodsNo((List<String>)value);
      }
      break;

    case BEFORE_GENERATE_TEMP_COMBO:
      if (value == null) {
        unsetBeforeGenerateTempCombo();
      } else {
        setBeforeGenerateTempCombo((Boolean)value);
      }
      break;

    case PARENT_GOODS_UNION_GROUP_ID:
      if (value == null) {
        unsetParentGoodsUnionGroupId();
      } else {
        setParentGoodsUnionGroupId((String)value);
      }
      break;

    }
  }

  /**
   * Booleans come back boxed even when their presence bit is clear, for example Boolean.FALSE
   * after clear; object fields return null when unset.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_TO:
      return getOrderTO();

    case TEMP_COMBO_PARENT_GOODS:
      return getTempComboParentGoods();

    case CAL_PARENT_COMBO_PRICE:
      return Boolean.valueOf(isCalParentComboPrice());

    case ADD_TEMP_COMBO_SUB_GOODS:
      return getAddTempComboSubGoods();

    case DELETE_TEMP_COMBO_SUB_GOODS_NO:
      return getDeleteTempComboSubGoodsNo();

    case BEFORE_GENERATE_TEMP_COMBO:
      return Boolean.valueOf(isBeforeGenerateTempCombo());

    case PARENT_GOODS_UNION_GROUP_ID:
      return getParentGoodsUnionGroupId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_TO:
      return isSetOrderTO();
    case TEMP_COMBO_PARENT_GOODS:
      return isSetTempComboParentGoods();
    case CAL_PARENT_COMBO_PRICE:
      return isSetCalParentComboPrice();
    case ADD_TEMP_COMBO_SUB_GOODS:
      return isSetAddTempComboSubGoods();
    case DELETE_TEMP_COMBO_SUB_GOODS_NO:
      return isSetDeleteTempComboSubGoodsNo();
    case BEFORE_GENERATE_TEMP_COMBO:
      return isSetBeforeGenerateTempCombo();
    case PARENT_GOODS_UNION_GROUP_ID:
      return isSetParentGoodsUnionGroupId();
    }
    throw new IllegalStateException();
  }

  /**
   * Null and objects of other types give false; a matching instance goes to the typed overload
   * below.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CartOperateTempComboReq)
      return this.equals((CartOperateTempComboReq)that);
    return false;
  }

  public boolean equals(CartOperateTempComboReq that) {
    if (that == null)
      return false;

    // For each object field both unset counts as equal, exactly one set returns false, and both
    // set compares by equals. The leading true && leaves the value unchanged.
    boolean this_present_orderTO = true && this.isSetOrderTO();
    boolean that_present_orderTO = true && that.isSetOrderTO();
    if (this_present_orderTO || that_present_orderTO) {
      if (!(this_present_orderTO && that_present_orderTO))
        return false;
      if (!this.orderTO.equals(that.orderTO))
        return false;
    }

    boolean this_present_tempComboParentGoods = true && this.isSetTempComboParentGoods();
    boolean that_present_tempComboParentGoods = true && that.isSetTempComboParentGoods();
    if (this_present_tempComboParentGoods || that_present_tempComboParentGoods) {
      if (!(this_present_tempComboParentGoods && that_present_tempComboParentGoods))
        return false;
      if (!this.tempComboParentGoods.equals(that.tempComboParentGoods))
        return false;
    }

    // Both flags are taken as present, so the booleans are compared by value alone and their
    // presence bits play no part here.
    boolean this_present_calParentComboPrice = true;
    boolean that_present_calParentComboPrice = true;
    if (this_present_calParentComboPrice || that_present_calParentComboPrice) {
      if (!(this_present_calParentComboPrice && that_present_calParentComboPrice))
        return false;
      if (this.calParentComboPrice != that.calParentComboPrice)
        return false;
    }

    boolean this_present_addTempComboSubGoods = true && this.isSetAddTempComboSubGoods();
    boolean that_present_addTempComboSubGoods = true && that.isSetAddTempComboSubGoods();
    if (this_present_addTempComboSubGoods || that_present_addTempComboSubGoods) {
      if (!(this_present_addTempComboSubGoods && that_present_addTempComboSubGoods))
        return false;
      if (!this.addTempComboSubGoods.equals(that.addTempComboSubGoods))
        return false;
    }

    boolean this_present_deleteTempComboSubGoodsNo = true && this.isSetDeleteTempComboSubGoodsNo();
    boolean that_present_deleteTempComboSubGoodsNo = true && that.isSetDeleteTempComboSubGoodsNo();
    if (this_present_deleteTempComboSubGoodsNo || that_present_deleteTempComboSubGoodsNo) {
      if (!(this_present_deleteTempComboSubGoodsNo && that_present_deleteTempComboSubGoodsNo))
        return false;
      if (!this.deleteTempComboSubGoodsNo.equals(that.deleteTempComboSubGoodsNo))
        return false;
    }

    // Same value-only comparison for the second boolean.
    boolean this_present_beforeGenerateTempCombo = true;
    boolean that_present_beforeGenerateTempCombo = true;
    if (this_present_beforeGenerateTempCombo || that_present_beforeGenerateTempCombo) {
      if (!(this_present_beforeGenerateTempCombo && that_present_beforeGenerateTempCombo))
        return false;
      if (this.beforeGenerateTempCombo != that.beforeGenerateTempCombo)
        return false;
    }

    // Optional string compared like the object fields above: unset on both sides passes, one side
    // set fails.
    boolean this_present_parentGoodsUnionGroupId = true && this.isSetParentGoodsUnionGroupId();
    boolean that_present_parentGoodsUnionGroupId = true && that.isSetParentGoodsUnionGroupId();
    if (this_present_parentGoodsUnionGroupId || that_present_parentGoodsUnionGroupId) {
      if (!(this_present_parentGoodsUnionGroupId && that_present_parentGoodsUnionGroupId))
        return false;
      if (!this.parentGoodsUnionGroupId.equals(that.parentGoodsUnionGroupId))
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, so equal objects always share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order: for each, unset sorts before set because Boolean false
   * precedes true, then set values compare through TBaseHelper. For example, this without orderTO
   * against other with it gives false.compareTo(true), which is -1, and returns at once. other
   * must be non-null, since getClass on null throws NullPointerException.
   */
  @Override
  public int compareTo(CartOperateTempComboReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderTO()).compareTo(other.isSetOrderTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTO()) {
      lastComparison = TBaseHelper.compareTo(this.orderTO, other.orderTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTempComboParentGoods()).compareTo(other.isSetTempComboParentGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTempComboParentGoods()) {
      lastComparison = TBaseHelper.compareTo(this.tempComboParentGoods, other.tempComboParentGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the presence bits of the booleans take part here, and the values are compared
    // only when this side's bit is set.
    lastComparison = Boolean.valueOf(isSetCalParentComboPrice()).compareTo(other.isSetCalParentComboPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCalParentComboPrice()) {
      lastComparison = TBaseHelper.compareTo(this.calParentComboPrice, other.calParentComboPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddTempComboSubGoods()).compareTo(other.isSetAddTempComboSubGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddTempComboSubGoods()) {
      lastComparison = TBaseHelper.compareTo(this.addTempComboSubGoods, other.addTempComboSubGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleteTempComboSubGoodsNo()).compareTo(other.isSetDeleteTempComboSubGoodsNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleteTempComboSubGoodsNo()) {
      lastComparison = TBaseHelper.compareTo(this.deleteTempComboSubGoodsNo, other.deleteTempComboSubGoodsNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBeforeGenerateTempCombo()).compareTo(other.isSetBeforeGenerateTempCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeforeGenerateTempCombo()) {
      lastComparison = TBaseHelper.compareTo(this.beforeGenerateTempCombo, other.beforeGenerateTempCombo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentGoodsUnionGroupId()).compareTo(other.isSetParentGoodsUnionGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentGoodsUnionGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.parentGoodsUnionGroupId, other.parentGoodsUnionGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids give null, as findByThriftId does.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The key from iprot.getScheme() must be StandardScheme or TupleScheme. Any other key finds no factory
    // and fails with NullPointerException. Each call builds a fresh scheme object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same factory lookup as read. The standard scheme validates before writing; the tuple scheme
   * writes without calling validate.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Required fields always appear and show null when unset; optional ones appear only when set. A
   * freshly built instance prints CartOperateTempComboReq(orderTO:null, tempComboParentGoods:null,
   * calParentComboPrice:false, beforeGenerateTempCombo:false).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CartOperateTempComboReq(");
    boolean first = true;

    sb.append("orderTO:");
    if (this.orderTO == null) {
      sb.append("null");
    } else {
      sb.append(this.orderTO);
    }
    // first is false from here on, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("tempComboParentGoods:");
    if (this.tempComboParentGoods == null) {
      sb.append("null");
    } else {
      sb.append(this.tempComboParentGoods);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("calParentComboPrice:");
    sb.append(this.calParentComboPrice);
    first = false;
    if (isSetAddTempComboSubGoods()) {
      if (!first) sb.append(", ");
      sb.append("addTempComboSubGoods:");
      if (this.addTempComboSubGoods == null) {
        sb.append("null");
      } else {
        sb.append(this.addTempComboSubGoods);
      }
      first = false;
    }
    if (isSetDeleteTempComboSubGoodsNo()) {
      if (!first) sb.append(", ");
      sb.append("deleteTempComboSubGoodsNo:");
      if (this.deleteTempComboSubGoodsNo == null) {
        sb.append("null");
      } else {
        sb.append(this.deleteTempComboSubGoodsNo);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("beforeGenerateTempCombo:");
    sb.append(this.beforeGenerateTempCombo);
    first = false;
    if (isSetParentGoodsUnionGroupId()) {
      if (!first) sb.append(", ");
      sb.append("parentGoodsUnionGroupId:");
      if (this.parentGoodsUnionGroupId == null) {
        sb.append("null");
      } else {
        sb.append(this.parentGoodsUnionGroupId);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two object fields, since the booleans always hold a value in memory; their
   * presence is checked by the standard reader instead. The standard scheme calls this before
   * writing any byte and again at the end of reading.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderTO == null) {
      throw new TProtocolException("Required field 'orderTO' was not present! Struct: " + toString());
    }
    if (tempComboParentGoods == null) {
      throw new TProtocolException("Required field 'tempComboParentGoods' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding into the stream, so this goes through
   * the standard scheme and its validate; for example, an instance without orderTO fails to
   * serialize. TException is wrapped in IOException to fit the serialization contract.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject, so a stream lacking a required field fails here with IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme on each call; the scheme keeps no state between calls.
   */
  private static class CartOperateTempComboReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public CartOperateTempComboReqStandardScheme getScheme() {
      return new CartOperateTempComboReqStandardScheme();
    }
  }

  /**
   * Field-tagged layout: every field carries its id and type, so the reader can skip fields it
   * does not know.
   */
  private static class CartOperateTempComboReqStandardScheme extends StandardScheme<CartOperateTempComboReq> {

    @Override
    public void read(TProtocol iprot, CartOperateTempComboReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // schemeField.type is compared against the descriptor type codes. A value of 0 ends the field
        // loop.
        if (schemeField.type == 0) { 
          break;
        }
        // A known id arriving with an unexpected type is skipped like an unknown id, and the field
        // keeps whatever value it had before.
        switch (schemeField.id) {
          case 1: // ORDER_TO
            if (schemeField.type == 12) {
              // A new OrderTO replaces any existing value, so reading into a used instance
              // overwrites this field rather than merging into it.
              struct.orderTO = new OrderTO();
              struct.orderTO.read(iprot);
              struct.setOrderTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TEMP_COMBO_PARENT_GOODS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Sizes the list from the declared count, then reads each element as a complete
                // OrderGoods struct in wire order.
                struct.tempComboParentGoods = new ArrayList<OrderGoods>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderGoods elem; // required
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.tempComboParentGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTempComboParentGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CAL_PARENT_COMBO_PRICE
            if (schemeField.type == 2) {
              struct.calParentComboPrice = iprot.readBool();
              struct.setCalParentComboPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ADD_TEMP_COMBO_SUB_GOODS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any earlier list, so a repeated field 4 in one message keeps only the
                // last occurrence.
                struct.addTempComboSubGoods = new ArrayList<OrderGoods>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderGoods elem; // required
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.addTempComboSubGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAddTempComboSubGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DELETE_TEMP_COMBO_SUB_GOODS_NO
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // String elements are read in order and appended as they arrive, duplicates
                // included.
                struct.deleteTempComboSubGoodsNo = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem; // required
                  elem = iprot.readString();
                  struct.deleteTempComboSubGoodsNo.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDeleteTempComboSubGoodsNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BEFORE_GENERATE_TEMP_COMBO
            if (schemeField.type == 2) {
              struct.beforeGenerateTempCombo = iprot.readBool();
              struct.setBeforeGenerateTempComboIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PARENT_GOODS_UNION_GROUP_ID
            if (schemeField.type == 11) {
              struct.parentGoodsUnionGroupId = iprot.readString();
              struct.setParentGoodsUnionGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as 8, are skipped whole so the rest of the message still parses.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before looping, including skipped ones, to keep the protocol aligned.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetCalParentComboPrice()) {
        // The bit is never cleared before reading, so it counts as present if field 3 arrived as a
        // bool or if it was already set on the instance. A message holding only fields 1, 2 and 3
        // passes this check and fails the next.
        throw new TProtocolException("Required field 'calParentComboPrice' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBeforeGenerateTempCombo()) {
        throw new TProtocolException("Required field 'beforeGenerateTempCombo' was not found in serialized data! Struct: " + toString());
      }
      // With the primitive checks done, validate covers the two object fields.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, CartOperateTempComboReq struct) throws TException {
      // Validates first, so nothing at all is written for a struct missing a required object.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderTO != null) {
        oprot.writeFieldBegin(ORDER_TO_FIELD_DESC);
        struct.orderTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.tempComboParentGoods != null) {
        oprot.writeFieldBegin(TEMP_COMBO_PARENT_GOODS_FIELD_DESC);
        {
          // Element type 12 and the list size are written up front so the reader can size its list
          // and parse each struct.
          oprot.writeListBegin(new TList((byte) 12, struct.tempComboParentGoods.size()));
          for (OrderGoods elem : struct.tempComboParentGoods)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Both booleans are written whatever their presence bits say, so an unset flag goes out as
      // its current value.
      oprot.writeFieldBegin(CAL_PARENT_COMBO_PRICE_FIELD_DESC);
      oprot.writeBool(struct.calParentComboPrice);
      oprot.writeFieldEnd();
      // For object fields the non-null test and the isSet test are the same condition; a null
      // optional produces no bytes.
      if (struct.addTempComboSubGoods != null) {
        if (struct.isSetAddTempComboSubGoods()) {
          oprot.writeFieldBegin(ADD_TEMP_COMBO_SUB_GOODS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 12, struct.addTempComboSubGoods.size()));
            for (OrderGoods elem : struct.addTempComboSubGoods)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.deleteTempComboSubGoodsNo != null) {
        if (struct.isSetDeleteTempComboSubGoodsNo()) {
          oprot.writeFieldBegin(DELETE_TEMP_COMBO_SUB_GOODS_NO_FIELD_DESC);
          {
            oprot.writeListBegin(new TList((byte) 11, struct.deleteTempComboSubGoodsNo.size()));
            for (String elem : struct.deleteTempComboSubGoodsNo)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(BEFORE_GENERATE_TEMP_COMBO_FIELD_DESC);
      oprot.writeBool(struct.beforeGenerateTempCombo);
      oprot.writeFieldEnd();
      if (struct.parentGoodsUnionGroupId != null) {
        if (struct.isSetParentGoodsUnionGroupId()) {
          oprot.writeFieldBegin(PARENT_GOODS_UNION_GROUP_ID_FIELD_DESC);
          oprot.writeString(struct.parentGoodsUnionGroupId);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CartOperateTempComboReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public CartOperateTempComboReqTupleScheme getScheme() {
      return new CartOperateTempComboReqTupleScheme();
    }
  }

  /**
   * No field ids are written, so both sides must agree on the exact layout: orderTO, the parent
   * goods count and elements, the two booleans, a three-bit mask, then each present optional in
   * bit order.
   */
  private static class CartOperateTempComboReqTupleScheme extends TupleScheme<CartOperateTempComboReq> {

    @Override
    public void write(TProtocol prot, CartOperateTempComboReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // validate is not called here; a null orderTO or tempComboParentGoods throws
      // NullPointerException at this point.
      struct.orderTO.write(oprot);
      {
        oprot.writeI32(struct.tempComboParentGoods.size());
        for (OrderGoods elem : struct.tempComboParentGoods)
        {
          elem.write(oprot);
        }
      }
      oprot.writeBool(struct.calParentComboPrice);
      oprot.writeBool(struct.beforeGenerateTempCombo);
      // For example, with only deleteTempComboSubGoodsNo and parentGoodsUnionGroupId set, bits 1
      // and 2 are on; the writer then emits the string list followed by the string, with no add
      // list.
      BitSet optionals = new BitSet();
      if (struct.isSetAddTempComboSubGoods()) {
        optionals.set(0);
      }
      if (struct.isSetDeleteTempComboSubGoodsNo()) {
        optionals.set(1);
      }
      if (struct.isSetParentGoodsUnionGroupId()) {
        optionals.set(2);
      }
      // Width 3 must match readBitSet(3) in the reader, or every later value is misread.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetAddTempComboSubGoods()) {
        {
          oprot.writeI32(struct.addTempComboSubGoods.size());
          for (OrderGoods elem : struct.addTempComboSubGoods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDeleteTempComboSubGoodsNo()) {
        {
          oprot.writeI32(struct.deleteTempComboSubGoodsNo.size());
          for (String elem : struct.deleteTempComboSubGoodsNo)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetParentGoodsUnionGroupId()) {
        oprot.writeString(struct.parentGoodsUnionGroupId);
      }
    }

    @Override
    public void read(TProtocol prot, CartOperateTempComboReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Required fields are read unconditionally and marked present, so no missing-field check is
      // needed on this path.
      struct.orderTO = new OrderTO();
      struct.orderTO.read(iprot);
      struct.setOrderTOIsSet(true);
      {
        // Tuple lists carry only a count, so the element type 12 is supplied here rather than
        // read.
        TList list = new TList((byte) 12, iprot.readI32());
        struct.tempComboParentGoods = new ArrayList<OrderGoods>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          OrderGoods elem; // required
          elem = new OrderGoods();
          elem.read(iprot);
          struct.tempComboParentGoods.add(elem);
        }
      }
      struct.setTempComboParentGoodsIsSet(true);
      struct.calParentComboPrice = iprot.readBool();
      struct.setCalParentComboPriceIsSet(true);
      struct.beforeGenerateTempCombo = iprot.readBool();
      struct.setBeforeGenerateTempComboIsSet(true);
      // Bits are tested in the same order, 0, 1 and 2, that the writer used; taking them in
      // another order would misalign every later value.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.addTempComboSubGoods = new ArrayList<OrderGoods>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderGoods elem; // required
            elem = new OrderGoods();
            elem.read(iprot);
            struct.addTempComboSubGoods.add(elem);
          }
        }
        struct.setAddTempComboSubGoodsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Element type 11 is supplied locally like the list above; each string is read in order.
          TList list = new TList((byte) 11, iprot.readI32());
          struct.deleteTempComboSubGoodsNo = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem; // required
            elem = iprot.readString();
            struct.deleteTempComboSubGoodsNo.add(elem);
          }
        }
        struct.setDeleteTempComboSubGoodsNoIsSet(true);
      }
      if (incoming.get(2)) {
        // Read last because bit 2 is the last optional the writer emits.
        struct.parentGoodsUnionGroupId = iprot.readString();
        struct.setParentGoodsUnionGroupIdIsSet(true);
      }
    }
  }

}
