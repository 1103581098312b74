/*
 * Holds a request keyed by an order id and version, with a reason, a force-execute code, a
 * breakage mode, an optional list of GoodsBreakTO entries and two optional print settings, and
 * moves it through Thrift protocols. The string and list fields count as set when non-null. The
 * five primitive fields record presence in a shared bit vector, which setters, unsetters, the copy
 * constructor, compareTo and both serializers read and update. read and write pick one of two
 * nested codecs by the protocol's scheme class: a tagged-field standard scheme or a compact tuple
 * scheme that starts with a presence mask. Java serialization is routed through the compact
 * protocol.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(description = "撤单请求数据", name = "GoodsCancelReq", category = TypeCategory.STRUCT)
public class GoodsCancelReq implements Serializable, Cloneable, TBase<GoodsCancelReq, GoodsCancelReq._Fields> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsCancelReq");

  /**
   * Each descriptor pairs a wire name with a Thrift type code (11 string, 8 i32, 15 list, 2 bool)
   * and a field id. The standard reader matches incoming ids 1 to 8 against these same numbers, so
   * changing an id or type here breaks exchange with peers that still use the old ones.
   */
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
  private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
  private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)3);
  private static final TField FORCE_EXECUTE_FIELD_DESC = new TField("forceExecute", (byte)8, (short)4);
  private static final TField BREAKAGE_TYPE_FIELD_DESC = new TField("breakageType", (byte)8, (short)5);
  private static final TField DISHES_FIELD_DESC = new TField("dishes", (byte)15, (short)6);
  private static final TField PRINT_RECEIPT_FIELD_DESC = new TField("printReceipt", (byte)2, (short)7);
  private static final TField PRINT_RECEIPT_NEW_FIELD_DESC = new TField("printReceiptNew", (byte)8, (short)8);

  /**
   * Maps a scheme class to the factory that builds the codec for it; read and write look up this
   * map with the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Only these two scheme classes are registered, so a protocol reporting any other scheme class
    // finds no factory here.
    schemes.put(StandardScheme.class, new GoodsCancelReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsCancelReqTupleSchemeFactory());
  }
  /**
   * 订单ID
   */
  @FieldDoc(
      description = "订单ID", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, example = "782cb69f04906ca1ab111844c8e9ca6f"
  )
  public String orderId;
  /**
   * 订单版本
   */
  @FieldDoc(
      description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, example = "2"
  )
  public int orderVersion;
  /**
   * 原因
   */
  @FieldDoc(
      description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, example = ""
  )
  public String reason;
  /**
   * 是否强制执行（即不校验并发操作和待接单）
   1：是，2：否，参考：OrderOperateForceExecuteEnum
   */
  @FieldDoc(
      description = "是否强制执行（即不校验并发操作和待接单）1：是，2：否，参考：OrderOperateForceExecuteEnum", name = "forceExecute", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, example = "1"
  )
  public int forceExecute;
  /**
   * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
   */
  @FieldDoc(
      description = "报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量", name = "breakageType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT, example = "1"
  )
  public int breakageType;
  /**
   * 撤单需要报损的菜列表
   */
  @FieldDoc(
      description = "撤单需要报损的菜列表", name = "dishes", requiredness = Requiredness.OPTIONAL, example = ""
  )
  public List<GoodsBreakTO> dishes; // optional
  /**
   * 是否需要打印退菜单
   */
  @FieldDoc(
      description = "是否需要打印退菜单", name = "printReceipt", requiredness = Requiredness.OPTIONAL, example = ""
  )
  public boolean printReceipt; // optional
  /**
   * 是否打印退菜单, 0、1: 打印，2: 不打印
   */
  @FieldDoc(
      description = "是否打印退菜单, 0、1: 打印，2: 不打印", name = "printReceiptNew", requiredness = Requiredness.OPTIONAL, example = ""
  )
  public int printReceiptNew; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 订单ID
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 订单版本
     */
    ORDER_VERSION((short)2, "orderVersion"),
    /**
     * 原因
     */
    REASON((short)3, "reason"),
    /**
     * 是否强制执行（即不校验并发操作和待接单）
     1：是，2：否，参考：OrderOperateForceExecuteEnum
     */
    FORCE_EXECUTE((short)4, "forceExecute"),
    /**
     * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
     */
    BREAKAGE_TYPE((short)5, "breakageType"),
    /**
     * 撤单需要报损的菜列表
     */
    DISHES((short)6, "dishes"),
    /**
     * 是否需要打印退菜单
     */
    PRINT_RECEIPT((short)7, "printReceipt"),
    /**
     * 是否打印退菜单, 0、1: 打印，2: 不打印
     */
    PRINT_RECEIPT_NEW((short)8, "printReceiptNew");

    /**
     * Reverse index from wire name to constant, used by findByName; it is filled once when the
     * enum class initializes.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterates every constant, so a constant added to the enum is indexed by name without
      // further edits.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps the numeric id read from the wire back to a constant; ids outside 1 to 8 fall through
      // to null, which callers such as fieldForId pass on unchanged.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // REASON
          return REASON;
        case 4: // FORCE_EXECUTE
          return FORCE_EXECUTE;
        case 5: // BREAKAGE_TYPE
          return BREAKAGE_TYPE;
        case 6: // DISHES
          return DISHES;
        case 7: // PRINT_RECEIPT
          return PRINT_RECEIPT;
        case 8: // PRINT_RECEIPT_NEW
          return PRINT_RECEIPT_NEW;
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
      // Turns the null result for an unknown id into an exception that names the rejected id.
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
  /**
   * Bit positions in __isset_bit_vector, one per primitive field, because an int or boolean has no
   * null to mark it as unset.
   */
  private static final int __FORCEEXECUTE_ISSET_ID = 1;
  private static final int __BREAKAGETYPE_ISSET_ID = 2;
  private static final int __PRINTRECEIPT_ISSET_ID = 3;
  private static final int __PRINTRECEIPTNEW_ISSET_ID = 4;
  /**
   * Presence bits for the five primitive fields; a cleared bit means unset even when the field
   * still holds a nonzero value.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields optionals[] = {_Fields.DISHES,_Fields.PRINT_RECEIPT,_Fields.PRINT_RECEIPT_NEW};
  /**
   * Read-only per-field metadata (name, requirement, value type), built once in the static block
   * below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 3 marks the five fields that are always written; byte 2 marks the three
    // optional ones (dishes, printReceipt, printReceiptNew).
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte)3,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.FORCE_EXECUTE, new FieldMetaData("forceExecute", (byte)3,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.BREAKAGE_TYPE, new FieldMetaData("breakageType", (byte)3,
        new FieldValueMetaData((byte)8)));
    // Describes dishes as a list (type 15) of structs (type 12) whose element class is
    // GoodsBreakTO.
    tmpMap.put(_Fields.DISHES, new FieldMetaData("dishes", (byte)2,
        new ListMetaData((byte)15,
            new StructMetaData((byte)12, GoodsBreakTO.class))));
    tmpMap.put(_Fields.PRINT_RECEIPT, new FieldMetaData("printReceipt", (byte)2,
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.PRINT_RECEIPT_NEW, new FieldMetaData("printReceiptNew", (byte)2,
        new FieldValueMetaData((byte)8)));
    // Wrapped so that callers cannot change the shared map, then registered under this class so
    // that FieldMetaData lookups by class can find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsCancelReq.class, metaDataMap);
  }

  /**
   * Leaves the strings and list null and every presence bit clear, so every field starts as unset.
   */
  public GoodsCancelReq() {
  }

  /**
   * Sets presence bits for the three ints; orderId and reason count as set only if the arguments
   * are non-null, and the three optional fields stay unset.
   */
  public GoodsCancelReq(
    String orderId,
    int orderVersion,
    String reason,
    int forceExecute,
    int breakageType)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    this.reason = reason;
    this.forceExecute = forceExecute;
    setForceExecuteIsSet(true);
    this.breakageType = breakageType;
    setBreakageTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsCancelReq(GoodsCancelReq other) {
    // Copies the presence bits before the values, so each primitive keeps the set or unset state
    // it has in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Strings are immutable, so sharing the reference is enough; a null orderId stays null.
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Primitives are copied whatever their presence bit, so an unset field keeps its stored value
    // in the copy.
    this.orderVersion = other.orderVersion;
    if (other.isSetReason()) {
      this.reason = other.reason;
    }
    this.forceExecute = other.forceExecute;
    this.breakageType = other.breakageType;
    // Builds a new list and copies each element through GoodsBreakTO's copy constructor, so adding
    // or removing entries in one instance's list does not affect the other.
    if (other.isSetDishes()) {
      List<GoodsBreakTO> __this__dishes = new ArrayList<GoodsBreakTO>();
      for (GoodsBreakTO other_element : other.dishes) {
        __this__dishes.add(new GoodsBreakTO(other_element));
      }
      this.dishes = __this__dishes;
    }
    this.printReceipt = other.printReceipt;
    this.printReceiptNew = other.printReceiptNew;
  }

  @Override
  public GoodsCancelReq deepCopy() {
    // Returns a separate instance through the copy constructor above.
    return new GoodsCancelReq(this);
  }

  @Override
  public void clear() {
    // Resets every field to the state a new no-arg instance has: nulls, zeros, false and all
    // presence bits cleared.
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.reason = null;
    setForceExecuteIsSet(false);
    this.forceExecute = 0;
    setBreakageTypeIsSet(false);
    this.breakageType = 0;
    this.dishes = null;
    setPrintReceiptIsSet(false);
    this.printReceipt = false;
    setPrintReceiptNewIsSet(false);
    this.printReceiptNew = 0;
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
  public GoodsCancelReq setOrderId(String orderId) {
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
   * Passing true changes nothing, because orderId counts as set only while it is non-null; passing
   * false nulls it.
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
  public GoodsCancelReq setOrderVersion(int orderVersion) {
    // The setter marks the field present, so even setOrderVersion(0) is later written by the tuple
    // scheme and counts in compareTo.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; getOrderVersion still returns the old number, and equals and the
   * standard writer still use it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  /**
   * Presence bit only; the stored number is not touched.
   */
  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * 原因
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * 原因
   */
  public GoodsCancelReq setReason(String reason) {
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

  /**
   * Like setOrderIdIsSet, true is a no-op and false nulls reason.
   */
  public void setReasonIsSet(boolean value) {
    if (!value) {
      this.reason = null;
    }
  }

  /**
   * 是否强制执行（即不校验并发操作和待接单）
   1：是，2：否，参考：OrderOperateForceExecuteEnum
   */
  public int getForceExecute() {
    return this.forceExecute;
  }

  /**
   * 是否强制执行（即不校验并发操作和待接单）
   1：是，2：否，参考：OrderOperateForceExecuteEnum
   */
  public GoodsCancelReq setForceExecute(int forceExecute) {
    // Marks forceExecute as present so that the tuple scheme sends it.
    this.forceExecute = forceExecute;
    setForceExecuteIsSet(true);
    return this;
  }

  /**
   * Leaves the stored value in place; only the presence bit is cleared.
   */
  public void unsetForceExecute() {
    __isset_bit_vector.clear(__FORCEEXECUTE_ISSET_ID);
  }

  /** Returns true if field forceExecute is set (has been assigned a value) and false otherwise */
  public boolean isSetForceExecute() {
    return __isset_bit_vector.get(__FORCEEXECUTE_ISSET_ID);
  }

  public void setForceExecuteIsSet(boolean value) {
    __isset_bit_vector.set(__FORCEEXECUTE_ISSET_ID, value);
  }

  /**
   * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
   */
  public int getBreakageType() {
    return this.breakageType;
  }

  /**
   * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
   */
  public GoodsCancelReq setBreakageType(int breakageType) {
    // Marks breakageType as present so that the tuple scheme sends it.
    this.breakageType = breakageType;
    setBreakageTypeIsSet(true);
    return this;
  }

  public void unsetBreakageType() {
    __isset_bit_vector.clear(__BREAKAGETYPE_ISSET_ID);
  }

  /** Returns true if field breakageType is set (has been assigned a value) and false otherwise */
  public boolean isSetBreakageType() {
    return __isset_bit_vector.get(__BREAKAGETYPE_ISSET_ID);
  }

  public void setBreakageTypeIsSet(boolean value) {
    __isset_bit_vector.set(__BREAKAGETYPE_ISSET_ID, value);
  }

  /**
   * Reports 0 for an unset list, so callers need no null check to get a count.
   */
  public int getDishesSize() {
    return (this.dishes == null) ? 0 : this.dishes.size();
  }

  /**
   * Unlike getDishesSize, this returns null rather than an empty iterator when dishes is unset.
   */
  public Iterator<GoodsBreakTO> getDishesIterator() {
    return (this.dishes == null) ? null : this.dishes.iterator();
  }

  /**
   * Creates the list on first use, so adding one element to an unset field makes dishes set with
   * size 1.
   */
  public void addToDishes(GoodsBreakTO elem) {
    if (this.dishes == null) {
      this.dishes = new ArrayList<GoodsBreakTO>();
    }
    this.dishes.add(elem);
  }

  /**
   * 撤单需要报损的菜列表
   */
  public List<GoodsBreakTO> getDishes() {
    return this.dishes;
  }

  /**
   * 撤单需要报损的菜列表
   */
  public GoodsCancelReq setDishes(List<GoodsBreakTO> dishes) {
    // Stores the caller's list itself, so later changes by the caller show up in this request and
    // in what it serializes.
    this.dishes = dishes;
    return this;
  }

  public void unsetDishes() {
    this.dishes = null;
  }

  /** Returns true if field dishes is set (has been assigned a value) and false otherwise */
  public boolean isSetDishes() {
    return this.dishes != null;
  }

  /**
   * true is a no-op because presence of dishes is its non-null state.
   */
  public void setDishesIsSet(boolean value) {
    if (!value) {
      this.dishes = null;
    }
  }

  /**
   * 是否需要打印退菜单
   */
  public boolean isPrintReceipt() {
    return this.printReceipt;
  }

  /**
   * 是否需要打印退菜单
   */
  public GoodsCancelReq setPrintReceipt(boolean printReceipt) {
    // Marks printReceipt present, so false is then sent as well, unlike an unset printReceipt,
    // which is omitted.
    this.printReceipt = printReceipt;
    setPrintReceiptIsSet(true);
    return this;
  }

  public void unsetPrintReceipt() {
    __isset_bit_vector.clear(__PRINTRECEIPT_ISSET_ID);
  }

  /** Returns true if field printReceipt is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintReceipt() {
    return __isset_bit_vector.get(__PRINTRECEIPT_ISSET_ID);
  }

  public void setPrintReceiptIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTRECEIPT_ISSET_ID, value);
  }

  /**
   * 是否打印退菜单, 0、1: 打印，2: 不打印
   */
  public int getPrintReceiptNew() {
    return this.printReceiptNew;
  }

  /**
   * 是否打印退菜单, 0、1: 打印，2: 不打印
   */
  public GoodsCancelReq setPrintReceiptNew(int printReceiptNew) {
    // Marks printReceiptNew as present, so 0 is then written as well.
    this.printReceiptNew = printReceiptNew;
    setPrintReceiptNewIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number remains.
   */
  public void unsetPrintReceiptNew() {
    __isset_bit_vector.clear(__PRINTRECEIPTNEW_ISSET_ID);
  }

  /** Returns true if field printReceiptNew is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintReceiptNew() {
    return __isset_bit_vector.get(__PRINTRECEIPTNEW_ISSET_ID);
  }

  public void setPrintReceiptNewIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTRECEIPTNEW_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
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
        // The Integer cast is auto-unboxed into the int setter, which also sets the presence bit.
        setOrderVersion((Integer)value);
      }
      break;

    case REASON:
      if (value == null) {
        unsetReason();
      } else {
        setReason((String)value);
      }
      break;

    case FORCE_EXECUTE:
      if (value == null) {
        unsetForceExecute();
      } else {
        setForceExecute((Integer)value);
      }
      break;

    case BREAKAGE_TYPE:
      if (value == null) {
        unsetBreakageType();
      } else {
        setBreakageType((Integer)value);
      }
      break;

    case DISHES:
      if (value == null) {
        unsetDishes();
      } else {
        // Unchecked cast: the list's element type is not verified here, so a list holding other
        // types fails only when its elements are used.
        setDishes((List<GoodsBreakTO>)value);
      }
      break;

    case PRINT_RECEIPT:
      if (value == null) {
        unsetPrintReceipt();
      } else {
        setPrintReceipt((Boolean)value);
      }
      break;

    case PRINT_RECEIPT_NEW:
      if (value == null) {
        unsetPrintReceiptNew();
      } else {
        setPrintReceiptNew((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return Integer.valueOf(getOrderVersion());

    case REASON:
      return getReason();

    case FORCE_EXECUTE:
      return Integer.valueOf(getForceExecute());

    case BREAKAGE_TYPE:
      return Integer.valueOf(getBreakageType());

    case DISHES:
      return getDishes();

    case PRINT_RECEIPT:
      return Boolean.valueOf(isPrintReceipt());

    case PRINT_RECEIPT_NEW:
      return Integer.valueOf(getPrintReceiptNew());

    }
    // Reached only if the switch matches no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case REASON:
      return isSetReason();
    case FORCE_EXECUTE:
      return isSetForceExecute();
    case BREAKAGE_TYPE:
      return isSetBreakageType();
    case DISHES:
      return isSetDishes();
    case PRINT_RECEIPT:
      return isSetPrintReceipt();
    case PRINT_RECEIPT_NEW:
      return isSetPrintReceiptNew();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only GoodsCancelReq instances and hands them to the typed overload below.
    if (that == null)
      return false;
    if (that instanceof GoodsCancelReq)
      return this.equals((GoodsCancelReq)that);
    return false;
  }

  /**
   * Two requests are equal when each nullable or optional field has the same presence and, when
   * present, the same value; orderVersion, forceExecute and breakageType are compared by value
   * whatever their presence bits.
   */
  public boolean equals(GoodsCancelReq that) {
    if (that == null)
      return false;

    // Present here means non-null, so two requests with null orderId match on this field.
    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    // Fixed to true, so these ints are always compared by value.
    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion))
        return false;
      if (this.orderVersion != that.orderVersion)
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

    boolean this_present_forceExecute = true;
    boolean that_present_forceExecute = true;
    if (this_present_forceExecute || that_present_forceExecute) {
      if (!(this_present_forceExecute && that_present_forceExecute))
        return false;
      if (this.forceExecute != that.forceExecute)
        return false;
    }

    boolean this_present_breakageType = true;
    boolean that_present_breakageType = true;
    if (this_present_breakageType || that_present_breakageType) {
      if (!(this_present_breakageType && that_present_breakageType))
        return false;
      if (this.breakageType != that.breakageType)
        return false;
    }

    boolean this_present_dishes = true && this.isSetDishes();
    boolean that_present_dishes = true && that.isSetDishes();
    if (this_present_dishes || that_present_dishes) {
      if (!(this_present_dishes && that_present_dishes))
        return false;
      // List equality compares size and then elements pairwise with GoodsBreakTO.equals, so order
      // matters.
      if (!this.dishes.equals(that.dishes))
        return false;
    }

    // printReceipt counts only when its presence bit is set; two unset flags match even if the
    // stored booleans differ.
    boolean this_present_printReceipt = true && this.isSetPrintReceipt();
    boolean that_present_printReceipt = true && that.isSetPrintReceipt();
    if (this_present_printReceipt || that_present_printReceipt) {
      if (!(this_present_printReceipt && that_present_printReceipt))
        return false;
      if (this.printReceipt != that.printReceipt)
        return false;
    }

    boolean this_present_printReceiptNew = true && this.isSetPrintReceiptNew();
    boolean that_present_printReceiptNew = true && that.isSetPrintReceiptNew();
    if (this_present_printReceiptNew || that_present_printReceiptNew) {
      if (!(this_present_printReceiptNew && that_present_printReceiptNew))
        return false;
      if (this.printReceiptNew != that.printReceiptNew)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GoodsCancelReq other) {
    // Orders a subclass instance by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and at each step unset sorts before set; for example, if
    // this has orderId and other does not, the result is 1 without looking further.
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
      // Values are compared only when both sides are set, because the previous step already
      // returned if presence differed.
      lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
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
    lastComparison = Boolean.valueOf(isSetForceExecute()).compareTo(other.isSetForceExecute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceExecute()) {
      lastComparison = TBaseHelper.compareTo(this.forceExecute, other.forceExecute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBreakageType()).compareTo(other.isSetBreakageType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBreakageType()) {
      lastComparison = TBaseHelper.compareTo(this.breakageType, other.breakageType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishes()).compareTo(other.isSetDishes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishes()) {
      lastComparison = TBaseHelper.compareTo(this.dishes, other.dishes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintReceipt()).compareTo(other.isSetPrintReceipt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintReceipt()) {
      lastComparison = TBaseHelper.compareTo(this.printReceipt, other.printReceipt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintReceiptNew()).compareTo(other.isSetPrintReceiptNew());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintReceiptNew()) {
      lastComparison = TBaseHelper.compareTo(this.printReceiptNew, other.printReceiptNew);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id, following _Fields.findByThriftId.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Delegates to the codec registered for the protocol's scheme class, so the same call reads
    // either the tagged or the tuple format.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Writing uses the same scheme dispatch as read, so the format matches what a peer using that
    // protocol expects.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The first five fields are always printed, nulls as "null"; the three optional ones appear
    // only when set.
    StringBuilder sb = new StringBuilder("GoodsCancelReq(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    // first is already false here, so every later field is preceded by a comma.
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("forceExecute:");
    sb.append(this.forceExecute);
    first = false;
    if (!first) sb.append(", ");
    sb.append("breakageType:");
    sb.append(this.breakageType);
    first = false;
    // Unset optional fields are left out, so "dishes:null" cannot appear; the null branch inside
    // is never taken.
    if (isSetDishes()) {
      if (!first) sb.append(", ");
      sb.append("dishes:");
      if (this.dishes == null) {
        sb.append("null");
      } else {
        sb.append(this.dishes);
      }
      first = false;
    }
    if (isSetPrintReceipt()) {
      if (!first) sb.append(", ");
      sb.append("printReceipt:");
      sb.append(this.printReceipt);
      first = false;
    }
    if (isSetPrintReceiptNew()) {
      if (!first) sb.append(", ");
      sb.append("printReceiptNew:");
      sb.append(this.printReceiptNew);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so both schemes accept an instance with any combination of fields set or unset.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the object stream instead of the
   * default field dump; TException is wrapped as IOException to fit the method signature.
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
      // Deserialization does not run field initializers, so the bit vector must be created before
      // read sets bits; BitSet grows as needed, so the initial size of 1 is enough.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a fresh stateless codec on each call.
   */
  private static class GoodsCancelReqStandardSchemeFactory implements SchemeFactory {
    @Override
    public GoodsCancelReqStandardScheme getScheme() {
      return new GoodsCancelReqStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field is written as type, id and value, and a stop marker ends
   * the struct, so fields may arrive in any order and unknown ones can be skipped.
   */
  private static class GoodsCancelReqStandardScheme extends StandardScheme<GoodsCancelReq> {

    @Override
    public void read(TProtocol iprot, GoodsCancelReq struct) throws TException {
      TField schemeField;
      // Does not reset the struct first, so fields absent from the stream keep whatever values the
      // instance held before.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that the writer emits after the last field.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            // A known id whose type differs from the expected one is skipped rather than misread,
            // leaving the field unchanged.
            if (schemeField.type == 11) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == 8) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // REASON
            if (schemeField.type == 11) {
              struct.reason = iprot.readString();
              struct.setReasonIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FORCE_EXECUTE
            if (schemeField.type == 8) {
              struct.forceExecute = iprot.readI32();
              struct.setForceExecuteIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BREAKAGE_TYPE
            if (schemeField.type == 8) {
              struct.breakageType = iprot.readI32();
              struct.setBreakageTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DISHES
            if (schemeField.type == 15) {
              {
                TList dishList = iprot.readListBegin();
                // Presizes the list from the count in the list header and replaces any earlier
                // list; a count of 0 gives an empty but set list.
                struct.dishes = new ArrayList<GoodsBreakTO>(dishList.size);
                GoodsBreakTO dish;
                for (int i = 0; i < dishList.size; ++i)
                {
                  dish = new GoodsBreakTO();
                  // Each element consumes its own bytes from the stream, so elements must be read
                  // in sequence before readListEnd.
                  dish.read(iprot);
                  struct.dishes.add(dish);
                }
                iprot.readListEnd();
              }
              struct.setDishesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PRINT_RECEIPT
            if (schemeField.type == 2) {
              struct.printReceipt = iprot.readBool();
              struct.setPrintReceiptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PRINT_RECEIPT_NEW
            if (schemeField.type == 8) {
              struct.printReceiptNew = iprot.readI32();
              struct.setPrintReceiptNewIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know are skipped, so a message from a peer with more fields
          // still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read; it currently accepts any result.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, GoodsCancelReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null orderId is left off the wire, which the reader sees as unset.
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      // Written unconditionally, so an unset orderVersion still goes out as its stored number, 0
      // by default.
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.reason != null) {
        oprot.writeFieldBegin(REASON_FIELD_DESC);
        oprot.writeString(struct.reason);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FORCE_EXECUTE_FIELD_DESC);
      oprot.writeI32(struct.forceExecute);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.breakageType);
      oprot.writeFieldEnd();
      // For dishes, non-null and set are the same test, so an empty non-null list is still written
      // with size 0.
      if (struct.dishes != null) {
        if (struct.isSetDishes()) {
          oprot.writeFieldBegin(DISHES_FIELD_DESC);
          {
            // The list header declares element type 12 (struct) and the element count, which the
            // reader uses to size its loop.
            oprot.writeListBegin(new TList((byte)12, struct.dishes.size()));
            for (GoodsBreakTO dish : struct.dishes)
            {
              dish.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Optional primitives go out only when their presence bit is set, so an unset printReceipt
      // is absent rather than false.
      if (struct.isSetPrintReceipt()) {
        oprot.writeFieldBegin(PRINT_RECEIPT_FIELD_DESC);
        oprot.writeBool(struct.printReceipt);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrintReceiptNew()) {
        oprot.writeFieldBegin(PRINT_RECEIPT_NEW_FIELD_DESC);
        oprot.writeI32(struct.printReceiptNew);
        oprot.writeFieldEnd();
      }
      // Stop marker that ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsCancelReqTupleSchemeFactory implements SchemeFactory {
    @Override
    public GoodsCancelReqTupleScheme getScheme() {
      return new GoodsCancelReqTupleScheme();
    }
  }

  /**
   * Compact encoding with no field tags: an 8-bit presence mask, then only the present values in
   * id order. It works only when both sides share the exact field list and order.
   */
  private static class GoodsCancelReqTupleScheme extends TupleScheme<GoodsCancelReq> {

    @Override
    public void write(TProtocol prot, GoodsCancelReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1; for example, with only orderId and breakageType set the mask has
      // bits 0 and 4, and exactly a string and then an i32 follow it.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetReason()) {
        optionals.set(2);
      }
      if (struct.isSetForceExecute()) {
        optionals.set(3);
      }
      if (struct.isSetBreakageType()) {
        optionals.set(4);
      }
      if (struct.isSetDishes()) {
        optionals.set(5);
      }
      if (struct.isSetPrintReceipt()) {
        optionals.set(6);
      }
      if (struct.isSetPrintReceiptNew()) {
        optionals.set(7);
      }
      // Always writes 8 bits, one per field, which the reader matches with readBitSet(8).
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      // In this format even the three always-written ints are sent only when their presence bits
      // are set.
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetReason()) {
        oprot.writeString(struct.reason);
      }
      if (struct.isSetForceExecute()) {
        oprot.writeI32(struct.forceExecute);
      }
      if (struct.isSetBreakageType()) {
        oprot.writeI32(struct.breakageType);
      }
      if (struct.isSetDishes()) {
        {
          // Only the element count precedes the elements here; the element type is implied and not
          // written.
          oprot.writeI32(struct.dishes.size());
          for (GoodsBreakTO dish : struct.dishes)
          {
            dish.write(oprot);
          }
        }
      }
      if (struct.isSetPrintReceipt()) {
        oprot.writeBool(struct.printReceipt);
      }
      if (struct.isSetPrintReceiptNew()) {
        oprot.writeI32(struct.printReceiptNew);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsCancelReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values must be read in the same bit order the writer used; reading one out of sequence
      // would shift every later value.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.reason = iprot.readString();
        struct.setReasonIsSet(true);
      }
      if (incoming.get(3)) {
        struct.forceExecute = iprot.readI32();
        struct.setForceExecuteIsSet(true);
      }
      if (incoming.get(4)) {
        struct.breakageType = iprot.readI32();
        struct.setBreakageTypeIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The element type is supplied locally because the tuple writer sent only the count.
          TList dishList = new TList((byte)12, iprot.readI32());
          struct.dishes = new ArrayList<GoodsBreakTO>(dishList.size);
          GoodsBreakTO dish;
          for (int i = 0; i < dishList.size; ++i)
          {
            dish = new GoodsBreakTO();
            dish.read(iprot);
            struct.dishes.add(dish);
          }
        }
        struct.setDishesIsSet(true);
      }
      if (incoming.get(6)) {
        struct.printReceipt = iprot.readBool();
        struct.setPrintReceiptIsSet(true);
      }
      if (incoming.get(7)) {
        struct.printReceiptNew = iprot.readI32();
        struct.setPrintReceiptNewIsSet(true);
      }
    }
  }

}
