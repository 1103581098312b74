/*
 * Carries a request to change the weight of dishes on an order as a Thrift struct: an order id and
 * version, a list of GoodsWeightModifyTO items, a kitchen-print flag and an optional oversell
 * setting. Reference fields count as present when non-null, while the three primitive fields
 * record presence in a shared bit vector that the setters, clear, equals, compareTo, toString and
 * both codecs consult. read and write pick a StandardScheme or TupleScheme codec from a static map
 * by the protocol's scheme, and Java serialization is routed through the compact protocol. The
 * standard codec checks required fields on both read and write; the tuple codec relies on a fixed
 * field order and flags only allowOversold.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 菜品操作请求数据
 */
@TypeDoc(description = "菜品操作请求数据", category = TypeCategory.STRUCT,
        name = "GoodsWeightModifyReq")
public class GoodsWeightModifyReq implements Serializable, Cloneable, TBase<GoodsWeightModifyReq, GoodsWeightModifyReq._Fields> {
  /**
   * Struct name that the standard codec passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsWeightModifyReq");

  /**
   * Each descriptor pairs a name with a type byte and the numeric id that goes on the wire; the id
   * must match the case in findByThriftId and in the standard reader's switch, and the type byte
   * must be the TType the reader checks for, or the field is skipped on read.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField GOODS_FIELD_DESC = new TField("goods", (byte)15, (short)3);
  private static final TField PRINT_ORDER_KITCHEN_FIELD_DESC = new TField("printOrderKitchen", (byte)2, (short)4);
  private static final TField ALLOW_OVERSOLD_FIELD_DESC = new TField("allowOversold", (byte)8, (short)5);

  /**
   * Maps a scheme class to its codec factory; filled in the static block below and looked up by
   * read and write through the protocol's getScheme(), so only the standard and tuple schemes are
   * served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * 订单ID
   */
  @FieldDoc(
          description = "订单ID", example = "782cb69f04906ca1ab111844c8e9ca6f", name = "orderId", requiredness = Requiredness.REQUIRED
  )
  public String orderId; // required
  /**
   * 订单版本
   */
  @FieldDoc(
          description = "订单版本", example = "2", name = "orderVersion", requiredness = Requiredness.REQUIRED
  )
  public int orderVersion; // required
  /**
   * 改重菜品列表
   */
  @FieldDoc(
          description = "改重菜品列表", name = "goods", requiredness = Requiredness.REQUIRED
  )
  public List<GoodsWeightModifyTO> goods; // required
  /**
   * 是否打印制作单
   */
  @FieldDoc(
          description = "是否打印制作单", name = "printOrderKitchen", requiredness = Requiredness.REQUIRED
  )
  public boolean printOrderKitchen; // required
  /**
   * 是否允许超卖。1：不允许；2：允许超卖
   */
  @FieldDoc(
          description = "是否允许超卖。1：不允许；2：允许超卖", name = "allowOversold", requiredness = Requiredness.OPTIONAL
  )
  public int allowOversold; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and field name; ids 1 to 5 match the field descriptors
     * above.
     */
    ORDER_ID((short)1, "orderId"),
    ORDER_VERSION((short)2, "orderVersion"),
    GOODS((short)3, "goods"),
    PRINT_ORDER_KITCHEN((short)4, "printOrderKitchen"),
    ALLOW_OVERSOLD((short)5, "allowOversold");

    /**
     * Name lookup filled once when the enum class is initialized and used by findByName.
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
      // Unknown ids, for example 6, return null rather than throwing; fieldForId passes that null
      // on to its caller.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // GOODS
          return GOODS;
        case 4: // PRINT_ORDER_KITCHEN
          return PRINT_ORDER_KITCHEN;
        case 5: // ALLOW_OVERSOLD
          return ALLOW_OVERSOLD;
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
      // For callers where an unknown id is an error rather than tolerated input.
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  private static final int __PRINTORDERKITCHEN_ISSET_ID = 1;
  private static final int __ALLOWOVERSOLD_ISSET_ID = 2;
  /**
   * One bit per primitive field, indexed by the constants above: bit 0 orderVersion, bit 1
   * printOrderKitchen, bit 2 allowOversold. A primitive always holds a value, so only this bit
   * tells an assigned 0 or false from an untouched one.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Lists allowOversold as the only optional field.
   */
  private _Fields optionals[] = {_Fields.ALLOW_OVERSOLD};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Registers both codecs before any read or write can look them up.
    schemes.put(StandardScheme.class, new GoodsWeightModifyReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsWeightModifyReqTupleSchemeFactory());
    // Per-field metadata registered with FieldMetaData by class so Thrift utilities can inspect
    // the struct; goods is described as a list of GoodsWeightModifyTO structs, and allowOversold
    // is the only entry with a different requiredness byte.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)1,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)1,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", (byte)1,
        new ListMetaData((byte)15,
        new StructMetaData((byte)12, GoodsWeightModifyTO.class))));
    tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", (byte)1,
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", (byte)2,
        new FieldValueMetaData((byte)8)));
    // Wrapped read-only so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsWeightModifyReq.class, metaDataMap);
  }

  /**
   * Leaves every field at its Java default with no bits set, so orderId and goods are null and the
   * object fails validate until both are assigned.
   */
  public GoodsWeightModifyReq() {
  }

  public GoodsWeightModifyReq(
    String orderId,
    int orderVersion,
    List<GoodsWeightModifyTO> goods,
    boolean printOrderKitchen)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    // Marks the primitive required fields as assigned so the standard reader's checks and
    // compareTo treat them as present; allowOversold stays unset and is left out of both
    // encodings.
    setOrderVersionIsSet(true);
    this.goods = goods;
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsWeightModifyReq(GoodsWeightModifyReq other) {
    // Copies all three presence bits at once, so the copy reports the same set or unset state even
    // though the primitive values are then copied unconditionally.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    this.orderVersion = other.orderVersion;
    // Builds a fresh list and passes each element through GoodsWeightModifyTO's copy constructor,
    // so adding to or removing from the copy's list does not touch the source's list.
    if (other.isSetGoods()) {
      List<GoodsWeightModifyTO> __this__goods = new ArrayList<>();
      for (GoodsWeightModifyTO other_element : other.goods) {
        __this__goods.add(new GoodsWeightModifyTO(other_element));
      }
      this.goods = __this__goods;
    }
    this.printOrderKitchen = other.printOrderKitchen;
    this.allowOversold = other.allowOversold;
  }

  @Override
  public GoodsWeightModifyReq deepCopy() {
    // Returns an independent instance through the copy constructor above.
    return new GoodsWeightModifyReq(this);
  }

  @Override
  public void clear() {
    // Resets each field to its default and clears its presence, so afterwards the object matches a
    // newly constructed one and fails validate.
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.goods = null;
    setPrintOrderKitchenIsSet(false);
    this.printOrderKitchen = false;
    setAllowOversoldIsSet(false);
    this.allowOversold = 0;
  }

  /**
   * 订单ID
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 订单ID
   */
  public GoodsWeightModifyReq setOrderId(String orderId) {
    // Passing null here has the same effect as unsetOrderId, because presence of this field is
    // simply non-null.
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    return this.orderId != null;
  }

  /**
   * Only false has an effect: a reference field becomes present only by assigning a value, so true
   * does nothing here.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 订单版本
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本
   */
  public GoodsWeightModifyReq setOrderVersion(int orderVersion) {
    this.orderVersion = orderVersion;
    // Sets the presence bit even for 0, so isSetOrderVersion is true after setOrderVersion(0).
    setOrderVersionIsSet(true);
    return this;
  }

  public void unsetOrderVersion() {
    // Clears only the bit; the stored number stays and getOrderVersion still returns it.
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  public int getGoodsSize() {
    // Treats a null list as empty.
    return (this.goods == null) ? 0 : this.goods.size();
  }

  public Iterator<GoodsWeightModifyTO> getGoodsIterator() {
    // Returns null, not an empty iterator, when the list is null, so callers must check before
    // iterating.
    return (this.goods == null) ? null : this.goods.iterator();
  }

  public void addToGoods(GoodsWeightModifyTO elem) {
    // Creates the list lazily, which also makes goods count as present from this point on.
    if (this.goods == null) {
      this.goods = new ArrayList<>();
    }
    this.goods.add(elem);
  }

  /**
   * 改重菜品列表
   */
  public List<GoodsWeightModifyTO> getGoods() {
    return this.goods;
  }

  /**
   * 改重菜品列表
   */
  public GoodsWeightModifyReq setGoods(List<GoodsWeightModifyTO> goods) {
    // Stores the caller's list itself, so later changes to that list show through this request.
    this.goods = goods;
    return this;
  }

  public void unsetGoods() {
    this.goods = null;
  }

  /** Returns true if field goods is set (has been assigned a value) and false otherwise */
  public boolean isSetGoods() {
    return this.goods != null;
  }

  public void setGoodsIsSet(boolean value) {
    if (!value) {
      this.goods = null;
    }
  }

  /**
   * 是否打印制作单
   */
  public boolean isPrintOrderKitchen() {
    return this.printOrderKitchen;
  }

  /**
   * 是否打印制作单
   */
  public GoodsWeightModifyReq setPrintOrderKitchen(boolean printOrderKitchen) {
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    return this;
  }

  public void unsetPrintOrderKitchen() {
    // Clears only the bit; the stored flag value is kept.
    __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
  }

  /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderKitchen() {
    return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
  }

  public void setPrintOrderKitchenIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
  }

  /**
   * 是否允许超卖。1：不允许；2：允许超卖
   */
  public int getAllowOversold() {
    return this.allowOversold;
  }

  /**
   * 是否允许超卖。1：不允许；2：允许超卖
   */
  public GoodsWeightModifyReq setAllowOversold(int allowOversold) {
    // No range check: any int is stored and marked present, not only the documented codes.
    this.allowOversold = allowOversold;
    setAllowOversoldIsSet(true);
    return this;
  }

  public void unsetAllowOversold() {
    // Clears the bit, which drops the field from toString and from both encodings while the number
    // itself is kept.
    __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
  }

  /** Returns true if field allowOversold is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowOversold() {
    return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
  }

  public void setAllowOversoldIsSet(boolean value) {
    __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter: null unsets the field, otherwise the value is cast to the field's boxed
    // type, so a wrong type fails with ClassCastException and a null never reaches the primitive
    // setters.
    switch (field) {
    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case ORDER_VERSION:
      if (value == null) {
        unsetOrderVersion();
      } else {
        setOrderVersion((Integer)value);
      }
      break;

    case GOODS:
      if (value == null) {
        unsetGoods();
      } else {
        // Unchecked cast; the list's element type is not verified here.
        setGoods((List<GoodsWeightModifyTO>)value);
      }
      break;

    case PRINT_ORDER_KITCHEN:
      if (value == null) {
        unsetPrintOrderKitchen();
      } else {
        setPrintOrderKitchen((Boolean)value);
      }
      break;

    case ALLOW_OVERSOLD:
      if (value == null) {
        unsetAllowOversold();
      } else {
        setAllowOversold((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitives are boxed and returned even when unset, so an unset orderVersion reads back as 0.
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case GOODS:
      return getGoods();

    case PRINT_ORDER_KITCHEN:
      return Boolean.valueOf(isPrintOrderKitchen());

    case ALLOW_OVERSOLD:
      return Integer.valueOf(getAllowOversold());

    }
    // Not reached for the five current constants; a null field fails earlier at the switch with
    // NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case GOODS:
      return isSetGoods();
    case PRINT_ORDER_KITCHEN:
      return isSetPrintOrderKitchen();
    case ALLOW_OVERSOLD:
      return isSetAllowOversold();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Delegates to the typed overload for any GoodsWeightModifyReq, subclasses included.
    if (that instanceof GoodsWeightModifyReq)
      return this.equals((GoodsWeightModifyReq)that);
    return false;
  }

  public boolean equals(GoodsWeightModifyReq that) {
    if (that == null)
      return false;

    // Reference fields match when both are null, or both are non-null and equal; one null and one
    // set makes the structs unequal.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // Both flags are constant true, so orderVersion is compared by value whatever its presence bit
    // says: an unset 0 equals a set 0.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
        return false;
    }

    boolean this_present_goods = true && this.isSetGoods();
    boolean that_present_goods = true && that.isSetGoods();
    if (this_present_goods || that_present_goods) {
      if (!(this_present_goods && that_present_goods))
        return false;
      // Relies on List.equals, so element order matters and each element is compared with
      // GoodsWeightModifyTO.equals.
      if (!this.goods.equals(that.goods))
        return false;
    }

    boolean this_present_printOrderKitchen = true;
    boolean that_present_printOrderKitchen = true;
    if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
      if (!(this_present_printOrderKitchen && that_present_printOrderKitchen))
        return false;
      if (this.printOrderKitchen != that.printOrderKitchen)
        return false;
    }

    // Unlike the other primitives, allowOversold is compared through its presence bit first: a set
    // 2 versus an unset 2 makes the structs unequal, and two unset values are equal whatever
    // numbers they hold.
    boolean this_present_allowOversold = true && this.isSetAllowOversold();
    boolean that_present_allowOversold = true && that.isSetAllowOversold();
    if (this_present_allowOversold || that_present_allowOversold) {
      if (!(this_present_allowOversold && that_present_allowOversold))
        return false;
      if (this.allowOversold != that.allowOversold)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GoodsWeightModifyReq other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field, in field-id order, is compared first by presence, where unset sorts before set
    // because Boolean false is less than true, then by value only when both are set; the first
    // difference decides. Example: this has orderVersion unset and other has it set to 1, so the
    // result is negative before any value is compared.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoods()).compareTo(other.isSetGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoods()) {
      lastComparison = TBaseHelper.compareTo(this.goods, other.goods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(other.isSetPrintOrderKitchen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderKitchen()) {
      lastComparison = TBaseHelper.compareTo(this.printOrderKitchen, other.printOrderKitchen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(other.isSetAllowOversold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowOversold()) {
      lastComparison = TBaseHelper.compareTo(this.allowOversold, other.allowOversold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Dispatches to the codec registered for the protocol's scheme; the binary and compact
    // protocols use the standard scheme and TTupleProtocol uses the tuple scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsWeightModifyReq(");

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    sb.append(", ");
    sb.append("goods:");
    if (this.goods == null) {
      sb.append("null");
    } else {
      sb.append(this.goods);
    }
    sb.append(", ");
    sb.append("printOrderKitchen:");
    sb.append(this.printOrderKitchen);
    // Only allowOversold is conditional; orderVersion and printOrderKitchen print even when unset,
    // so an unset version shows as 0, as in GoodsWeightModifyReq(orderId:a, orderVersion:0,
    // goods:[], printOrderKitchen:false).
    if (isSetAllowOversold()) {
      sb.append(", ");
      sb.append("allowOversold:");
      sb.append(this.allowOversold);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only orderId and goods; the primitive required fields cannot be seen as missing here
   * and are checked by the standard reader through their presence bits.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }

    if (goods == null) {
      throw new TProtocolException("Required field 'goods' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Writes the struct with the compact protocol straight onto the object stream, so the
      // standard codec's rules apply, including validate before anything is written.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped so the failure fits the IOException signature that Java
      // serialization requires.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      // Reads through the standard codec, which checks the required fields again and throws if any
      // is missing.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsWeightModifyReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public GoodsWeightModifyReqStandardScheme getScheme() {
      // A new scheme instance per call; the codec holds no state of its own.
      return new GoodsWeightModifyReqStandardScheme();
    }
  }

  private static class GoodsWeightModifyReqStandardScheme extends StandardScheme<GoodsWeightModifyReq> {

    @Override
    public void read(TProtocol iprot, GoodsWeightModifyReq struct) throws TException {
      TField schemeField;
      // Reads fields in whatever order they arrive until the STOP marker, so wire order does not
      // matter for this codec.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Each case accepts the field only with its expected type and otherwise skips its bytes,
        // so a type mismatch leaves the field unset instead of failing at once.
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              // Has no effect for true; the non-null assignment above already makes the field
              // present.
              struct.setOrderIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GOODS
            if (schemeField.type == TType.LIST) {
              {
                TList _list38 = iprot.readListBegin();
                // Pre-sizes the list from the declared count, then reads that many
                // GoodsWeightModifyTO structs in order.
                struct.goods = new ArrayList<>(_list38.size);
                GoodsWeightModifyTO _elem39;
                for (int _i40 = 0; _i40 < _list38.size; ++_i40)
                {
                  _elem39 = new GoodsWeightModifyTO();
                  _elem39.read(iprot);
                  struct.goods.add(_elem39);
                }
                iprot.readListEnd();
              }
              struct.setGoodsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PRINT_ORDER_KITCHEN
            if (schemeField.type == TType.BOOL) {
              struct.printOrderKitchen = iprot.readBool();
              struct.setPrintOrderKitchenIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ALLOW_OVERSOLD
            if (schemeField.type == TType.I32) {
              struct.allowOversold = iprot.readI32();
              struct.setAllowOversoldIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped, so data carrying extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetOrderVersion()) {
        throw new TProtocolException("Required field 'orderVersion' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPrintOrderKitchen()) {
        throw new TProtocolException("Required field 'printOrderKitchen' was not found in serialized data! Struct: " + toString());
      }
      // Finally checks the two reference fields; together these checks reject input lacking any of
      // the four required fields, while allowOversold may be absent.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, GoodsWeightModifyReq struct) throws TException {
      // Validation runs before anything is written, so a request without orderId or goods throws
      // without emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // The primitive required fields are written regardless of their presence bits, so an unset
      // orderVersion goes out as 0 and then passes the reader's presence check.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.goods != null) {
        oprot.writeFieldBegin(GOODS_FIELD_DESC);
        {
          // The list header records element type and size so a reader can pre-size or skip it;
          // each element then writes itself.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.goods.size()));
          for (GoodsWeightModifyTO _iter41 : struct.goods)
          {
            _iter41.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
      oprot.writeBool(struct.printOrderKitchen);
      oprot.writeFieldEnd();
      // Only allowOversold is gated by its presence bit, so an unset value is omitted and a reader
      // leaves it unset.
      if (struct.isSetAllowOversold()) {
        oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
        oprot.writeI32(struct.allowOversold);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsWeightModifyReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public GoodsWeightModifyReqTupleScheme getScheme() {
      return new GoodsWeightModifyReqTupleScheme();
    }
  }

  private static class GoodsWeightModifyReqTupleScheme extends TupleScheme<GoodsWeightModifyReq> {

    @Override
    public void write(TProtocol prot, GoodsWeightModifyReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Writes the required fields by position with no ids or types, in the order orderId,
      // orderVersion, goods, printOrderKitchen, so read must consume them in exactly this order;
      // this path does not call validate.
      oprot.writeString(struct.orderId);
      oprot.writeI32(struct.orderVersion);
      {
        // The list goes out as a bare size followed by the elements, without an element-type
        // header.
        oprot.writeI32(struct.goods.size());
        for (GoodsWeightModifyTO _iter42 : struct.goods)
        {
          _iter42.write(oprot);
        }
      }
      oprot.writeBool(struct.printOrderKitchen);
      // One bit per optional field: bit 0 means allowOversold follows. Example: allowOversold set
      // to 2 writes the bit on and then 2; unset writes the bit off and nothing more.
      BitSet optionals = new BitSet();
      if (struct.isSetAllowOversold()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetAllowOversold()) {
        oprot.writeI32(struct.allowOversold);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsWeightModifyReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every required field is taken as present because tuple data always contains them; no
      // presence check or validate runs on this path.
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.orderVersion = iprot.readI32();
      struct.setOrderVersionIsSet(true);
      {
        // Builds a TList only to carry the element count, read as a bare i32 to mirror the writer.
        TList _list43 = new TList(TType.STRUCT, iprot.readI32());
        struct.goods = new ArrayList<>(_list43.size);
        GoodsWeightModifyTO _elem44;
        for (int _i45 = 0; _i45 < _list43.size; ++_i45)
        {
          _elem44 = new GoodsWeightModifyTO();
          _elem44.read(iprot);
          struct.goods.add(_elem44);
        }
      }
      struct.setGoodsIsSet(true);
      struct.printOrderKitchen = iprot.readBool();
      struct.setPrintOrderKitchenIsSet(true);
      // Reads the one-bit mask from the tuple writer; allowOversold is read only when bit 0 is on,
      // otherwise it keeps its current value and presence bit.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.allowOversold = iprot.readI32();
        struct.setAllowOversoldIsSet(true);
      }
    }
  }
}
