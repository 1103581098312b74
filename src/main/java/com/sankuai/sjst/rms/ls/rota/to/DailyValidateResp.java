/*
 * Holds the result of a daily-close check as a Thrift struct with eleven optional fields. These
 * are boolean flags, int and long counters, the current business day as a nested DailyResultResp,
 * the next business day as a long, and a list of RotaOrderInfoTO orders. Presence of the nine
 * primitive fields is tracked in one shared BitSet, which setters, unset methods, clear(), both
 * wire schemes, equals, compareTo and toString all consult. The two object fields count as present
 * whenever they are non-null. read and write choose the field-tagged standard scheme or the
 * positional tuple scheme from the protocol in use, and Java serialization goes through the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

/**
 * Implementing TBase lets Thrift code read, write, compare and inspect the struct through _Fields.
 * Serializable is served by the private writeObject/readObject hooks near the end, which encode
 * through the compact protocol.
 */
public class DailyValidateResp implements Serializable, Cloneable, TBase<DailyValidateResp, DailyValidateResp._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("DailyValidateResp");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and field id: code 2 is BOOL, 8 is
   * I32, 10 is I64, 12 is STRUCT and 15 is LIST. Ids 1 to 11 must stay in step with findByThriftId
   * and the case labels in the standard reader, or a field sent under one id will be skipped on
   * read.
   */
  private static final TField NETWORK_FIELD_DESC = new TField("network", (byte) 2, (short)1);
  private static final TField IS_ADVANCE_FIELD_DESC = new TField("isAdvance", (byte) 2, (short)2);
  private static final TField UN_CHECKOUT_ORDERS_FIELD_DESC = new TField("unCheckoutOrders", (byte) 8, (short)3);
  private static final TField UN_ACK_ORDERS_FIELD_DESC = new TField("unAckOrders", (byte) 8, (short)4);
  private static final TField UNFINISHED_ROTA_COUNT_FIELD_DESC = new TField("unfinishedRotaCount", (byte) 8, (short)5);
  private static final TField UN_SYNC_ORDER_NUM_FIELD_DESC = new TField("unSyncOrderNum", (byte) 8, (short)6);
  /**
   * Type 12 marks a nested struct, which is written by DailyResultResp.write between this field's
   * begin and end markers.
   */
  private static final TField CURRENT_BUSINESS_DAY_FIELD_DESC = new TField("currentBusinessDay", (byte) 12, (short)7);
  private static final TField NEXT_BUSINESS_DAY_FIELD_DESC = new TField("nextBusinessDay", (byte) 10, (short)8);
  /**
   * Type 15 marks a list; the element type goes in the TList header that the standard writer
   * emits, not in this descriptor.
   */
  private static final TField NO_SHIFT_ORDER_LIST_FIELD_DESC = new TField("noShiftOrderList", (byte) 15, (short)9);
  /**
   * Field 10 is I64 while the order counters with ids 3 to 6 are I32, so both schemes use
   * readI64/writeI64 for it.
   */
  private static final TField HIGH_ORDER_COUNT_FIELD_DESC = new TField("highOrderCount", (byte) 10, (short)10);
  private static final TField HAVE_UN_FINISH_ORDER_FIELD_DESC = new TField("haveUnFinishOrder", (byte) 2, (short)11);

  /**
   * Maps a protocol's scheme class to the factory for the matching reader/writer; read and write
   * look up iprot.getScheme() and oprot.getScheme() in this map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Only these two keys are registered: the standard scheme for field-tagged protocols and the
    // tuple scheme for TTupleProtocol.
    schemes.put(StandardScheme.class, new DailyValidateRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DailyValidateRespTupleSchemeFactory());
  }

  /**
   * 网络状态
   */
  public boolean network; // optional
  /**
   * 是否提前日结
   */
  public boolean isAdvance; // optional
  /**
   * 未取单
   */
  public int unCheckoutOrders; // optional
  /**
   * 未确认订单
   */
  public int unAckOrders; // optional
  /**
   * 未完成排班数量
   */
  public int unfinishedRotaCount; // optional
  /**
   * 未同步订单数
   */
  public int unSyncOrderNum; // optional
  /**
   * 当前营业日
   */
  public DailyResultResp currentBusinessDay; // optional
  /**
   * 下一个营业日
   */
  public long nextBusinessDay; // optional
  /**
   * 无法交班的订单集合
   */
  public List<RotaOrderInfoTO> noShiftOrderList; // optional
  /**
   * Carried as a 64-bit value; like every primitive here, its presence lives in bit 7 of
   * __isset_bit_vector and not in the value, so 0 can be a set value.
   */
  public long highOrderCount; // optional
  /**
   * 是否有未完成订单
   */
  public boolean haveUnFinishOrder; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and field name. The ids match the TField descriptors
     * above, and the tuple scheme's mask bit for each field is its id minus one.
     */
    NETWORK((short)1, "network"),
    IS_ADVANCE((short)2, "isAdvance"),
    UN_CHECKOUT_ORDERS((short)3, "unCheckoutOrders"),
    UN_ACK_ORDERS((short)4, "unAckOrders"),
    UNFINISHED_ROTA_COUNT((short)5, "unfinishedRotaCount"),
    UN_SYNC_ORDER_NUM((short)6, "unSyncOrderNum"),
    CURRENT_BUSINESS_DAY((short)7, "currentBusinessDay"),
    NEXT_BUSINESS_DAY((short)8, "nextBusinessDay"),
    NO_SHIFT_ORDER_LIST((short)9, "noShiftOrderList"),
    HIGH_ORDER_COUNT((short)10, "highOrderCount"),
    HAVE_UN_FINISH_ORDER((short)11, "haveUnFinishOrder");

    /**
     * Name table filled once during class initialisation from every constant, so findByName is one
     * hash lookup; matching is case-sensitive and an unknown name yields null.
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
      // Ids outside 1 to 11, including 0 and negatives, fall to the default branch and return
      // null.
      switch(fieldId) {
        case 1: // NETWORK
          return NETWORK;
        case 2: // IS_ADVANCE
          return IS_ADVANCE;
        case 3: // UN_CHECKOUT_ORDERS
          return UN_CHECKOUT_ORDERS;
        case 4: // UN_ACK_ORDERS
          return UN_ACK_ORDERS;
        case 5: // UNFINISHED_ROTA_COUNT
          return UNFINISHED_ROTA_COUNT;
        case 6: // UN_SYNC_ORDER_NUM
          return UN_SYNC_ORDER_NUM;
        case 7: // CURRENT_BUSINESS_DAY
          return CURRENT_BUSINESS_DAY;
        case 8: // NEXT_BUSINESS_DAY
          return NEXT_BUSINESS_DAY;
        case 9: // NO_SHIFT_ORDER_LIST
          return NO_SHIFT_ORDER_LIST;
        case 10: // HIGH_ORDER_COUNT
          return HIGH_ORDER_COUNT;
        case 11: // HAVE_UN_FINISH_ORDER
          return HAVE_UN_FINISH_ORDER;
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
      // Turns findByThriftId's null into an IllegalArgumentException naming the id, e.g. 12 gives
      // "Field 12 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Fixed per constant at declaration and returned unchanged by getThriftFieldId and
     * getFieldName.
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
  private static final int __NETWORK_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the nine primitive fields. currentBusinessDay and
   * noShiftOrderList have no bit because null already marks them unset, so these positions differ
   * from the tuple mask: nextBusinessDay is bit 6 here but bit 7 on the tuple wire.
   */
  private static final int __ISADVANCE_ISSET_ID = 1;
  private static final int __UNCHECKOUTORDERS_ISSET_ID = 2;
  private static final int __UNACKORDERS_ISSET_ID = 3;
  private static final int __UNFINISHEDROTACOUNT_ISSET_ID = 4;
  private static final int __UNSYNCORDERNUM_ISSET_ID = 5;
  private static final int __NEXTBUSINESSDAY_ISSET_ID = 6;
  private static final int __HIGHORDERCOUNT_ISSET_ID = 7;
  private static final int __HAVEUNFINISHORDER_ISSET_ID = 8;
  /**
   * Presence flags for the primitive fields, since a primitive can't be null. Typed setters and
   * scheme readers turn a bit on; unset methods, the setXxxIsSet(false) calls and clear() turn it
   * off. Nine bits, one per id above.
   */
  private BitSet __isset_bit_vector = new BitSet(9);

  /**
   * Lists all eleven fields in id order, matching the metadata below, where every field is marked
   * optional.
   */
  private _Fields optionals[] = {_Fields.NETWORK,_Fields.IS_ADVANCE,_Fields.UN_CHECKOUT_ORDERS,_Fields.UN_ACK_ORDERS,_Fields.UNFINISHED_ROTA_COUNT,_Fields.UN_SYNC_ORDER_NUM,_Fields.CURRENT_BUSINESS_DAY,_Fields.NEXT_BUSINESS_DAY,_Fields.NO_SHIFT_ORDER_LIST,_Fields.HIGH_ORDER_COUNT,_Fields.HAVE_UN_FINISH_ORDER};
  /**
   * Field metadata keyed by _Fields, built once in the static block below and published read-only.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order. In each FieldMetaData the second
    // argument 2 is Thrift's optional requirement type, and the inner value metadata repeats the
    // wire type code.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NETWORK, new FieldMetaData("network", (byte) 2,
            new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.IS_ADVANCE, new FieldMetaData("isAdvance", (byte) 2,
            new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.UN_CHECKOUT_ORDERS, new FieldMetaData("unCheckoutOrders", (byte) 2,
            new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.UN_ACK_ORDERS, new FieldMetaData("unAckOrders", (byte) 2,
            new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.UNFINISHED_ROTA_COUNT, new FieldMetaData("unfinishedRotaCount", (byte) 2,
            new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.UN_SYNC_ORDER_NUM, new FieldMetaData("unSyncOrderNum", (byte) 2,
            new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CURRENT_BUSINESS_DAY, new FieldMetaData("currentBusinessDay", (byte) 2,
            new StructMetaData((byte) 12, DailyResultResp.class)));
    tmpMap.put(_Fields.NEXT_BUSINESS_DAY, new FieldMetaData("nextBusinessDay", (byte) 2,
            new FieldValueMetaData((byte) 10)));
    // The list metadata nests struct metadata for its elements, so reflective users can see that
    // the elements are RotaOrderInfoTO.
    tmpMap.put(_Fields.NO_SHIFT_ORDER_LIST, new FieldMetaData("noShiftOrderList", (byte) 2,
            new ListMetaData((byte) 15,
                    new StructMetaData((byte) 12, RotaOrderInfoTO.class))));
    tmpMap.put(_Fields.HIGH_ORDER_COUNT, new FieldMetaData("highOrderCount", (byte) 2,
            new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.HAVE_UN_FINISH_ORDER, new FieldMetaData("haveUnFinishOrder", (byte) 2,
            new FieldValueMetaData((byte) 2)));
    // Wrapped unmodifiable before it is published, so callers can't add or replace entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's FieldMetaData under this class, so
    // FieldMetaData.getStructMetaDataMap(DailyValidateResp.class) returns it.
    FieldMetaData.addStructMetaDataMap(DailyValidateResp.class, metaDataMap);
  }

  /**
   * Starts with every field unset: no presence bit on and both object fields null.
   */
  public DailyValidateResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DailyValidateResp(DailyValidateResp other) {
    // Clearing and then OR-ing in other's bits reproduces other's set/unset state exactly. The
    // primitives below are then copied by value whether or not they are set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.network = other.network;
    this.isAdvance = other.isAdvance;
    this.unCheckoutOrders = other.unCheckoutOrders;
    this.unAckOrders = other.unAckOrders;
    this.unfinishedRotaCount = other.unfinishedRotaCount;
    this.unSyncOrderNum = other.unSyncOrderNum;
    // The nested struct is rebuilt through DailyResultResp's copy constructor, so this instance
    // does not hold other's reference; a null stays null.
    if (other.isSetCurrentBusinessDay()) {
      this.currentBusinessDay = new DailyResultResp(other.currentBusinessDay);
    }
    this.nextBusinessDay = other.nextBusinessDay;
    // Builds a new ArrayList and rebuilds each element with RotaOrderInfoTO's copy constructor, so
    // later adds or removals on other's list do not affect this one. An empty list is copied as an
    // empty, set list.
    if (other.isSetNoShiftOrderList()) {
      List<RotaOrderInfoTO> copiedList = new ArrayList<RotaOrderInfoTO>();
      for (RotaOrderInfoTO other_element : other.noShiftOrderList) {
        copiedList.add(new RotaOrderInfoTO(other_element));
      }
      this.noShiftOrderList = copiedList;
    }
    this.highOrderCount = other.highOrderCount;
    this.haveUnFinishOrder = other.haveUnFinishOrder;
  }

  public DailyValidateResp deepCopy() {
    // Delegates to the copy constructor above.
    return new DailyValidateResp(this);
  }

  @Override
  public void clear() {
    // Each primitive goes back to its Java default with its presence bit cleared, and both object
    // fields are nulled, matching a freshly constructed instance.
    setNetworkIsSet(false);
    this.network = false;
    setIsAdvanceIsSet(false);
    this.isAdvance = false;
    setUnCheckoutOrdersIsSet(false);
    this.unCheckoutOrders = 0;
    setUnAckOrdersIsSet(false);
    this.unAckOrders = 0;
    setUnfinishedRotaCountIsSet(false);
    this.unfinishedRotaCount = 0;
    setUnSyncOrderNumIsSet(false);
    this.unSyncOrderNum = 0;
    this.currentBusinessDay = null;
    setNextBusinessDayIsSet(false);
    this.nextBusinessDay = 0;
    this.noShiftOrderList = null;
    setHighOrderCountIsSet(false);
    this.highOrderCount = 0;
    setHaveUnFinishOrderIsSet(false);
    this.haveUnFinishOrder = false;
  }

  /**
   * 网络状态
   */
  public boolean isNetwork() {
    return this.network;
  }

  /**
   * 网络状态
   */
  public DailyValidateResp setNetwork(boolean network) {
    // Any assignment marks the field present, even false: setNetwork(false) makes isSetNetwork()
    // true, and the field is then written by both schemes.
    this.network = network;
    setNetworkIsSet(true);
    return this;
  }

  public void unsetNetwork() {
    // Only the presence bit is cleared. The stored value stays and isNetwork() still returns it,
    // but equals, compareTo, toString and both writers ignore it.
    __isset_bit_vector.clear(__NETWORK_ISSET_ID);
  }

  /** Returns true if field network is set (has been assigned a value) and false otherwise */
  public boolean isSetNetwork() {
    return __isset_bit_vector.get(__NETWORK_ISSET_ID);
  }

  public void setNetworkIsSet(boolean value) {
    // Flips the bit without touching the value; the scheme readers call this right after assigning
    // the public field directly.
    __isset_bit_vector.set(__NETWORK_ISSET_ID, value);
  }

  /**
   * 是否提前日结
   */
  public boolean isIsAdvance() {
    return this.isAdvance;
  }

  /**
   * 是否提前日结
   */
  public DailyValidateResp setIsAdvance(boolean isAdvance) {
    this.isAdvance = isAdvance;
    // Same contract as setNetwork, using bit 1.
    setIsAdvanceIsSet(true);
    return this;
  }

  public void unsetIsAdvance() {
    __isset_bit_vector.clear(__ISADVANCE_ISSET_ID);
  }

  /** Returns true if field isAdvance is set (has been assigned a value) and false otherwise */
  public boolean isSetIsAdvance() {
    return __isset_bit_vector.get(__ISADVANCE_ISSET_ID);
  }

  public void setIsAdvanceIsSet(boolean value) {
    __isset_bit_vector.set(__ISADVANCE_ISSET_ID, value);
  }

  /**
   * 未取单
   */
  public int getUnCheckoutOrders() {
    return this.unCheckoutOrders;
  }

  /**
   * 未取单
   */
  public DailyValidateResp setUnCheckoutOrders(int unCheckoutOrders) {
    // Any int is accepted, negatives and 0 included; a 0 set this way is distinct from unset for
    // equals and serialization.
    this.unCheckoutOrders = unCheckoutOrders;
    setUnCheckoutOrdersIsSet(true);
    return this;
  }

  public void unsetUnCheckoutOrders() {
    // Leaves unCheckoutOrders as it was; only bit 2 drops, so the old count is no longer compared,
    // printed or sent.
    __isset_bit_vector.clear(__UNCHECKOUTORDERS_ISSET_ID);
  }

  /** Returns true if field unCheckoutOrders is set (has been assigned a value) and false otherwise */
  public boolean isSetUnCheckoutOrders() {
    return __isset_bit_vector.get(__UNCHECKOUTORDERS_ISSET_ID);
  }

  public void setUnCheckoutOrdersIsSet(boolean value) {
    __isset_bit_vector.set(__UNCHECKOUTORDERS_ISSET_ID, value);
  }

  /**
   * 未确认订单
   */
  public int getUnAckOrders() {
    return this.unAckOrders;
  }

  /**
   * 未确认订单
   */
  public DailyValidateResp setUnAckOrders(int unAckOrders) {
    this.unAckOrders = unAckOrders;
    setUnAckOrdersIsSet(true);
    return this;
  }

  public void unsetUnAckOrders() {
    __isset_bit_vector.clear(__UNACKORDERS_ISSET_ID);
  }

  /** Returns true if field unAckOrders is set (has been assigned a value) and false otherwise */
  public boolean isSetUnAckOrders() {
    return __isset_bit_vector.get(__UNACKORDERS_ISSET_ID);
  }

  public void setUnAckOrdersIsSet(boolean value) {
    __isset_bit_vector.set(__UNACKORDERS_ISSET_ID, value);
  }

  /**
   * 未完成排班数量
   */
  public int getUnfinishedRotaCount() {
    return this.unfinishedRotaCount;
  }

  /**
   * 未完成排班数量
   */
  public DailyValidateResp setUnfinishedRotaCount(int unfinishedRotaCount) {
    this.unfinishedRotaCount = unfinishedRotaCount;
    setUnfinishedRotaCountIsSet(true);
    return this;
  }

  public void unsetUnfinishedRotaCount() {
    __isset_bit_vector.clear(__UNFINISHEDROTACOUNT_ISSET_ID);
  }

  /** Returns true if field unfinishedRotaCount is set (has been assigned a value) and false otherwise */
  public boolean isSetUnfinishedRotaCount() {
    return __isset_bit_vector.get(__UNFINISHEDROTACOUNT_ISSET_ID);
  }

  public void setUnfinishedRotaCountIsSet(boolean value) {
    __isset_bit_vector.set(__UNFINISHEDROTACOUNT_ISSET_ID, value);
  }

  /**
   * 未同步订单数
   */
  public int getUnSyncOrderNum() {
    return this.unSyncOrderNum;
  }

  /**
   * 未同步订单数
   */
  public DailyValidateResp setUnSyncOrderNum(int unSyncOrderNum) {
    this.unSyncOrderNum = unSyncOrderNum;
    // Bit 5 goes on here, the last of the four I32 counters.
    setUnSyncOrderNumIsSet(true);
    return this;
  }

  public void unsetUnSyncOrderNum() {
    __isset_bit_vector.clear(__UNSYNCORDERNUM_ISSET_ID);
  }

  /** Returns true if field unSyncOrderNum is set (has been assigned a value) and false otherwise */
  public boolean isSetUnSyncOrderNum() {
    return __isset_bit_vector.get(__UNSYNCORDERNUM_ISSET_ID);
  }

  public void setUnSyncOrderNumIsSet(boolean value) {
    __isset_bit_vector.set(__UNSYNCORDERNUM_ISSET_ID, value);
  }

  /**
   * 当前营业日
   */
  public DailyResultResp getCurrentBusinessDay() {
    return this.currentBusinessDay;
  }

  /**
   * 当前营业日
   */
  public DailyValidateResp setCurrentBusinessDay(DailyResultResp currentBusinessDay) {
    // This object field has no presence bit, so storing null is the same as unsetting it:
    // setCurrentBusinessDay(null) leaves isSetCurrentBusinessDay() false. The reference is stored
    // as given.
    this.currentBusinessDay = currentBusinessDay;
    return this;
  }

  public void unsetCurrentBusinessDay() {
    this.currentBusinessDay = null;
  }

  /** Returns true if field currentBusinessDay is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentBusinessDay() {
    return this.currentBusinessDay != null;
  }

  public void setCurrentBusinessDayIsSet(boolean value) {
    // Passing true has no effect because a non-null reference already means set; only false
    // changes state, by dropping the reference.
    if (!value) {
      this.currentBusinessDay = null;
    }
  }

  /**
   * 下一个营业日
   */
  public long getNextBusinessDay() {
    return this.nextBusinessDay;
  }

  /**
   * 下一个营业日
   */
  public DailyValidateResp setNextBusinessDay(long nextBusinessDay) {
    this.nextBusinessDay = nextBusinessDay;
    // Bit 6 marks nextBusinessDay present; the long is stored as passed, with no range check.
    setNextBusinessDayIsSet(true);
    return this;
  }

  public void unsetNextBusinessDay() {
    __isset_bit_vector.clear(__NEXTBUSINESSDAY_ISSET_ID);
  }

  /** Returns true if field nextBusinessDay is set (has been assigned a value) and false otherwise */
  public boolean isSetNextBusinessDay() {
    return __isset_bit_vector.get(__NEXTBUSINESSDAY_ISSET_ID);
  }

  public void setNextBusinessDayIsSet(boolean value) {
    __isset_bit_vector.set(__NEXTBUSINESSDAY_ISSET_ID, value);
  }

  public int getNoShiftOrderListSize() {
    // A null list reports size 0, so this method can't tell an unset list from an empty one;
    // isSetNoShiftOrderList does.
    return (this.noShiftOrderList == null) ? 0 : this.noShiftOrderList.size();
  }

  public java.util.Iterator<RotaOrderInfoTO> getNoShiftOrderListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // looping.
    return (this.noShiftOrderList == null) ? null : this.noShiftOrderList.iterator();
  }

  public void addToNoShiftOrderList(RotaOrderInfoTO elem) {
    // Creates an ArrayList on the first add, which also makes the field count as set; the element
    // is appended as given.
    if (this.noShiftOrderList == null) {
      this.noShiftOrderList = new ArrayList<RotaOrderInfoTO>();
    }
    this.noShiftOrderList.add(elem);
  }

  /**
   * 无法交班的订单集合
   */
  public List<RotaOrderInfoTO> getNoShiftOrderList() {
    return this.noShiftOrderList;
  }

  /**
   * 无法交班的订单集合
   */
  public DailyValidateResp setNoShiftOrderList(List<RotaOrderInfoTO> noShiftOrderList) {
    // Keeps the caller's list reference, so later changes through either reference are seen by
    // both. An empty list counts as set and null as unset.
    this.noShiftOrderList = noShiftOrderList;
    return this;
  }

  public void unsetNoShiftOrderList() {
    this.noShiftOrderList = null;
  }

  /** Returns true if field noShiftOrderList is set (has been assigned a value) and false otherwise */
  public boolean isSetNoShiftOrderList() {
    return this.noShiftOrderList != null;
  }

  public void setNoShiftOrderListIsSet(boolean value) {
    // As with currentBusinessDay, presence is the non-null reference, so only false has an effect.
    if (!value) {
      this.noShiftOrderList = null;
    }
  }

  public long getHighOrderCount() {
    return this.highOrderCount;
  }

  public DailyValidateResp setHighOrderCount(long highOrderCount) {
    this.highOrderCount = highOrderCount;
    // Bit 7 is set even for 0, so a zero highOrderCount is still serialized.
    setHighOrderCountIsSet(true);
    return this;
  }

  public void unsetHighOrderCount() {
    __isset_bit_vector.clear(__HIGHORDERCOUNT_ISSET_ID);
  }

  /** Returns true if field highOrderCount is set (has been assigned a value) and false otherwise */
  public boolean isSetHighOrderCount() {
    return __isset_bit_vector.get(__HIGHORDERCOUNT_ISSET_ID);
  }

  public void setHighOrderCountIsSet(boolean value) {
    __isset_bit_vector.set(__HIGHORDERCOUNT_ISSET_ID, value);
  }

  /**
   * 是否有未完成订单
   */
  public boolean isHaveUnFinishOrder() {
    return this.haveUnFinishOrder;
  }

  /**
   * 是否有未完成订单
   */
  public DailyValidateResp setHaveUnFinishOrder(boolean haveUnFinishOrder) {
    this.haveUnFinishOrder = haveUnFinishOrder;
    setHaveUnFinishOrderIsSet(true);
    return this;
  }

  public void unsetHaveUnFinishOrder() {
    __isset_bit_vector.clear(__HAVEUNFINISHORDER_ISSET_ID);
  }

  /** Returns true if field haveUnFinishOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetHaveUnFinishOrder() {
    return __isset_bit_vector.get(__HAVEUNFINISHORDER_ISSET_ID);
  }

  public void setHaveUnFinishOrderIsSet(boolean value) {
    __isset_bit_vector.set(__HAVEUNFINISHORDER_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter used through TBase. A null value unsets the field; any other value is cast to
    // the field's boxed type and unboxed into the typed setter, so a value of the wrong type
    // throws ClassCastException. A null field makes the enum switch throw NullPointerException.
    switch (field) {
      case NETWORK:
        if (value == null) {
          unsetNetwork();
        } else {
          setNetwork((Boolean)value);
        }
        break;

      case IS_ADVANCE:
        if (value == null) {
          unsetIsAdvance();
        } else {
          setIsAdvance((Boolean)value);
        }
        break;

      case UN_CHECKOUT_ORDERS:
        if (value == null) {
          unsetUnCheckoutOrders();
        } else {
          setUnCheckoutOrders((Integer)value);
        }
        break;

      case UN_ACK_ORDERS:
        if (value == null) {
          unsetUnAckOrders();
        } else {
          setUnAckOrders((Integer)value);
        }
        break;

      case UNFINISHED_ROTA_COUNT:
        if (value == null) {
          unsetUnfinishedRotaCount();
        } else {
          setUnfinishedRotaCount((Integer)value);
        }
        break;

      case UN_SYNC_ORDER_NUM:
        if (value == null) {
          unsetUnSyncOrderNum();
        } else {
          setUnSyncOrderNum((Integer)value);
        }
        break;

      case CURRENT_BUSINESS_DAY:
        if (value == null) {
          unsetCurrentBusinessDay();
        } else {
          setCurrentBusinessDay((DailyResultResp)value);
        }
        break;

      case NEXT_BUSINESS_DAY:
        if (value == null) {
          unsetNextBusinessDay();
        } else {
          setNextBusinessDay((Long)value);
        }
        break;

      case NO_SHIFT_ORDER_LIST:
        if (value == null) {
          unsetNoShiftOrderList();
        } else {
          // The list is stored by reference, exactly as setNoShiftOrderList does.
          setNoShiftOrderList((List<RotaOrderInfoTO>)value);
        }
        break;

      case HIGH_ORDER_COUNT:
        if (value == null) {
          unsetHighOrderCount();
        } else {
          setHighOrderCount((Long)value);
        }
        break;

      case HAVE_UN_FINISH_ORDER:
        if (value == null) {
          unsetHaveUnFinishOrder();
        } else {
          setHaveUnFinishOrder((Boolean)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Primitives are boxed and returned whatever their presence bit, so an unset counter reads as
    // its stored value (0 after construction), not null. Object fields return null when unset.
    switch (field) {
      case NETWORK:
        return Boolean.valueOf(isNetwork());

      case IS_ADVANCE:
        return Boolean.valueOf(isIsAdvance());

      case UN_CHECKOUT_ORDERS:
        return Integer.valueOf(getUnCheckoutOrders());

      case UN_ACK_ORDERS:
        return Integer.valueOf(getUnAckOrders());

      case UNFINISHED_ROTA_COUNT:
        return Integer.valueOf(getUnfinishedRotaCount());

      case UN_SYNC_ORDER_NUM:
        return Integer.valueOf(getUnSyncOrderNum());

      case CURRENT_BUSINESS_DAY:
        return getCurrentBusinessDay();

      case NEXT_BUSINESS_DAY:
        return Long.valueOf(getNextBusinessDay());

      case NO_SHIFT_ORDER_LIST:
        return getNoShiftOrderList();

      case HIGH_ORDER_COUNT:
        return Long.valueOf(getHighOrderCount());

      case HAVE_UN_FINISH_ORDER:
        return Boolean.valueOf(isHaveUnFinishOrder());

    }
    // All eleven constants return inside the switch, so none of them reaches this throw.
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case NETWORK:
        return isSetNetwork();
      case IS_ADVANCE:
        return isSetIsAdvance();
      case UN_CHECKOUT_ORDERS:
        return isSetUnCheckoutOrders();
      case UN_ACK_ORDERS:
        return isSetUnAckOrders();
      case UNFINISHED_ROTA_COUNT:
        return isSetUnfinishedRotaCount();
      case UN_SYNC_ORDER_NUM:
        return isSetUnSyncOrderNum();
      case CURRENT_BUSINESS_DAY:
        return isSetCurrentBusinessDay();
      case NEXT_BUSINESS_DAY:
        return isSetNextBusinessDay();
      case NO_SHIFT_ORDER_LIST:
        return isSetNoShiftOrderList();
      case HIGH_ORDER_COUNT:
        return isSetHighOrderCount();
      case HAVE_UN_FINISH_ORDER:
        return isSetHaveUnFinishOrder();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any DailyValidateResp, subclasses included, goes to the typed overload; other types and null
    // give false.
    if (that == null)
      return false;
    if (that instanceof DailyValidateResp)
      return this.equals((DailyValidateResp)that);
    return false;
  }

  public boolean equals(DailyValidateResp that) {
    if (that == null)
      return false;

    // Each field follows the same rule. If neither side has it set, the values are ignored; if
    // only one side has it, the objects differ; if both do, the values must match. So two
    // instances that differ only in stored but unset values are equal. The "true &&" prefix does
    // not change the result.
    boolean this_present_network = true && this.isSetNetwork();
    boolean that_present_network = true && that.isSetNetwork();
    if (this_present_network || that_present_network) {
      if (!(this_present_network && that_present_network))
        return false;
      if (this.network != that.network)
        return false;
    }

    boolean this_present_isAdvance = true && this.isSetIsAdvance();
    boolean that_present_isAdvance = true && that.isSetIsAdvance();
    if (this_present_isAdvance || that_present_isAdvance) {
      if (!(this_present_isAdvance && that_present_isAdvance))
        return false;
      if (this.isAdvance != that.isAdvance)
        return false;
    }

    boolean this_present_unCheckoutOrders = true && this.isSetUnCheckoutOrders();
    boolean that_present_unCheckoutOrders = true && that.isSetUnCheckoutOrders();
    if (this_present_unCheckoutOrders || that_present_unCheckoutOrders) {
      if (!(this_present_unCheckoutOrders && that_present_unCheckoutOrders))
        return false;
      if (this.unCheckoutOrders != that.unCheckoutOrders)
        return false;
    }

    boolean this_present_unAckOrders = true && this.isSetUnAckOrders();
    boolean that_present_unAckOrders = true && that.isSetUnAckOrders();
    if (this_present_unAckOrders || that_present_unAckOrders) {
      if (!(this_present_unAckOrders && that_present_unAckOrders))
        return false;
      if (this.unAckOrders != that.unAckOrders)
        return false;
    }

    boolean this_present_unfinishedRotaCount = true && this.isSetUnfinishedRotaCount();
    boolean that_present_unfinishedRotaCount = true && that.isSetUnfinishedRotaCount();
    if (this_present_unfinishedRotaCount || that_present_unfinishedRotaCount) {
      if (!(this_present_unfinishedRotaCount && that_present_unfinishedRotaCount))
        return false;
      if (this.unfinishedRotaCount != that.unfinishedRotaCount)
        return false;
    }

    boolean this_present_unSyncOrderNum = true && this.isSetUnSyncOrderNum();
    boolean that_present_unSyncOrderNum = true && that.isSetUnSyncOrderNum();
    if (this_present_unSyncOrderNum || that_present_unSyncOrderNum) {
      if (!(this_present_unSyncOrderNum && that_present_unSyncOrderNum))
        return false;
      if (this.unSyncOrderNum != that.unSyncOrderNum)
        return false;
    }

    boolean this_present_currentBusinessDay = true && this.isSetCurrentBusinessDay();
    boolean that_present_currentBusinessDay = true && that.isSetCurrentBusinessDay();
    if (this_present_currentBusinessDay || that_present_currentBusinessDay) {
      if (!(this_present_currentBusinessDay && that_present_currentBusinessDay))
        return false;
      // The nested struct and the list use their own equals; List.equals compares element by
      // element in order, so the same orders in another sequence are not equal.
      if (!this.currentBusinessDay.equals(that.currentBusinessDay))
        return false;
    }

    boolean this_present_nextBusinessDay = true && this.isSetNextBusinessDay();
    boolean that_present_nextBusinessDay = true && that.isSetNextBusinessDay();
    if (this_present_nextBusinessDay || that_present_nextBusinessDay) {
      if (!(this_present_nextBusinessDay && that_present_nextBusinessDay))
        return false;
      if (this.nextBusinessDay != that.nextBusinessDay)
        return false;
    }

    boolean this_present_noShiftOrderList = true && this.isSetNoShiftOrderList();
    boolean that_present_noShiftOrderList = true && that.isSetNoShiftOrderList();
    if (this_present_noShiftOrderList || that_present_noShiftOrderList) {
      if (!(this_present_noShiftOrderList && that_present_noShiftOrderList))
        return false;
      if (!this.noShiftOrderList.equals(that.noShiftOrderList))
        return false;
    }

    boolean this_present_highOrderCount = true && this.isSetHighOrderCount();
    boolean that_present_highOrderCount = true && that.isSetHighOrderCount();
    if (this_present_highOrderCount || that_present_highOrderCount) {
      if (!(this_present_highOrderCount && that_present_highOrderCount))
        return false;
      if (this.highOrderCount != that.highOrderCount)
        return false;
    }

    boolean this_present_haveUnFinishOrder = true && this.isSetHaveUnFinishOrder();
    boolean that_present_haveUnFinishOrder = true && that.isSetHaveUnFinishOrder();
    if (this_present_haveUnFinishOrder || that_present_haveUnFinishOrder) {
      if (!(this_present_haveUnFinishOrder && that_present_haveUnFinishOrder))
        return false;
      if (this.haveUnFinishOrder != that.haveUnFinishOrder)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same constant, which stays consistent with equals because equal
    // objects always share a hash.
    return 0;
  }

  @Override
  public int compareTo(DailyValidateResp other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, presence is compared first, and Boolean
    // ordering puts unset (false) before set (true); only when both are set are the values
    // compared, and the first nonzero result is returned. E.g. this with network unset against
    // other with it set gives a negative result, whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetNetwork()).compareTo(other.isSetNetwork());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNetwork()) {
      lastComparison = TBaseHelper.compareTo(this.network, other.network);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsAdvance()).compareTo(other.isSetIsAdvance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsAdvance()) {
      lastComparison = TBaseHelper.compareTo(this.isAdvance, other.isAdvance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnCheckoutOrders()).compareTo(other.isSetUnCheckoutOrders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnCheckoutOrders()) {
      lastComparison = TBaseHelper.compareTo(this.unCheckoutOrders, other.unCheckoutOrders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnAckOrders()).compareTo(other.isSetUnAckOrders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnAckOrders()) {
      lastComparison = TBaseHelper.compareTo(this.unAckOrders, other.unAckOrders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnfinishedRotaCount()).compareTo(other.isSetUnfinishedRotaCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnfinishedRotaCount()) {
      lastComparison = TBaseHelper.compareTo(this.unfinishedRotaCount, other.unfinishedRotaCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnSyncOrderNum()).compareTo(other.isSetUnSyncOrderNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnSyncOrderNum()) {
      lastComparison = TBaseHelper.compareTo(this.unSyncOrderNum, other.unSyncOrderNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentBusinessDay()).compareTo(other.isSetCurrentBusinessDay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentBusinessDay()) {
      lastComparison = TBaseHelper.compareTo(this.currentBusinessDay, other.currentBusinessDay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNextBusinessDay()).compareTo(other.isSetNextBusinessDay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNextBusinessDay()) {
      lastComparison = TBaseHelper.compareTo(this.nextBusinessDay, other.nextBusinessDay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNoShiftOrderList()).compareTo(other.isSetNoShiftOrderList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNoShiftOrderList()) {
      // Ordering of the nested struct and of the list is delegated to TBaseHelper.compareTo.
      lastComparison = TBaseHelper.compareTo(this.noShiftOrderList, other.noShiftOrderList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHighOrderCount()).compareTo(other.isSetHighOrderCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHighOrderCount()) {
      lastComparison = TBaseHelper.compareTo(this.highOrderCount, other.highOrderCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHaveUnFinishOrder()).compareTo(other.isSetHaveUnFinishOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveUnFinishOrder()) {
      lastComparison = TBaseHelper.compareTo(this.haveUnFinishOrder, other.haveUnFinishOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has equal presence and, where set, equal value, which lines up
    // with equals.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, so an unknown id returns null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Looks up the factory for the protocol's scheme class and gets a new scheme object from it on
    // each call, then fills this instance from the stream.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read; the chosen scheme decides whether field headers or a presence mask go
    // on the wire.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * There is nothing to check because every field is optional. The standard scheme calls this
   * after reading and before writing.
   */
  public void validate() throws TException {
  }

  @Override
  public String toString() {
    // Only set fields appear, in id order and separated by ", "; the first flag suppresses the
    // separator before the first one. E.g. with only unAckOrders=2 and highOrderCount=5 set the
    // result is DailyValidateResp(unAckOrders:2, highOrderCount:5), and with nothing set it is
    // DailyValidateResp().
    StringBuilder sb = new StringBuilder("DailyValidateResp(");
    boolean first = true;

    if (isSetNetwork()) {
      sb.append("network:");
      sb.append(this.network);
      first = false;
    }
    if (isSetIsAdvance()) {
      if (!first) sb.append(", ");
      sb.append("isAdvance:");
      sb.append(this.isAdvance);
      first = false;
    }
    if (isSetUnCheckoutOrders()) {
      if (!first) sb.append(", ");
      sb.append("unCheckoutOrders:");
      sb.append(this.unCheckoutOrders);
      first = false;
    }
    if (isSetUnAckOrders()) {
      if (!first) sb.append(", ");
      sb.append("unAckOrders:");
      sb.append(this.unAckOrders);
      first = false;
    }
    if (isSetUnfinishedRotaCount()) {
      if (!first) sb.append(", ");
      sb.append("unfinishedRotaCount:");
      sb.append(this.unfinishedRotaCount);
      first = false;
    }
    if (isSetUnSyncOrderNum()) {
      if (!first) sb.append(", ");
      sb.append("unSyncOrderNum:");
      sb.append(this.unSyncOrderNum);
      first = false;
    }
    if (isSetCurrentBusinessDay()) {
      if (!first) sb.append(", ");
      sb.append("currentBusinessDay:");
      if (this.currentBusinessDay == null) {
        sb.append("null");
      } else {
        // The nested struct's text comes from DailyResultResp.toString.
        sb.append(this.currentBusinessDay);
      }
      first = false;
    }
    if (isSetNextBusinessDay()) {
      if (!first) sb.append(", ");
      sb.append("nextBusinessDay:");
      sb.append(this.nextBusinessDay);
      first = false;
    }
    if (isSetNoShiftOrderList()) {
      if (!first) sb.append(", ");
      sb.append("noShiftOrderList:");
      if (this.noShiftOrderList == null) {
        sb.append("null");
      } else {
        // The list prints through ArrayList.toString, i.e. [a, b] using each element's own
        // toString.
        sb.append(this.noShiftOrderList);
      }
      first = false;
    }
    if (isSetHighOrderCount()) {
      if (!first) sb.append(", ");
      sb.append("highOrderCount:");
      sb.append(this.highOrderCount);
      first = false;
    }
    if (isSetHaveUnFinishOrder()) {
      if (!first) sb.append(", ");
      sb.append("haveUnFinishOrder:");
      sb.append(this.haveUnFinishOrder);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct through Thrift's compact protocol over the object
      // stream; TException is wrapped in IOException, as ObjectOutputStream's hook requires.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so an initial capacity of 1 still holds all nine presence bits.
      // The compact protocol read mirrors writeObject, and TException is rethrown as IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class DailyValidateRespStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on every lookup; the scheme keeps no state between calls.
     */
    public DailyValidateRespStandardScheme getScheme() {
      return new DailyValidateRespStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is written with its id and type, and the reader
   * matches on both, so fields may arrive in any order and unknown ones are skipped.
   */
  private static class DailyValidateRespStandardScheme extends StandardScheme<DailyValidateResp> {

    public void read(TProtocol iprot, DailyValidateResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Field headers are read until the STOP marker, type 0, which writeFieldStop emits at the
        // end of write.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // NETWORK
            // A known id arriving with an unexpected wire type is skipped rather than misread, and
            // the field stays as it was.
            if (schemeField.type == 2) {
              // The public field is assigned directly and the bit set afterwards, giving the same
              // state setNetwork would.
              struct.network = iprot.readBool();
              struct.setNetworkIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_ADVANCE
            if (schemeField.type == 2) {
              struct.isAdvance = iprot.readBool();
              struct.setIsAdvanceIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UN_CHECKOUT_ORDERS
            if (schemeField.type == 8) {
              struct.unCheckoutOrders = iprot.readI32();
              struct.setUnCheckoutOrdersIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // UN_ACK_ORDERS
            if (schemeField.type == 8) {
              struct.unAckOrders = iprot.readI32();
              struct.setUnAckOrdersIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // UNFINISHED_ROTA_COUNT
            if (schemeField.type == 8) {
              struct.unfinishedRotaCount = iprot.readI32();
              struct.setUnfinishedRotaCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // UN_SYNC_ORDER_NUM
            if (schemeField.type == 8) {
              struct.unSyncOrderNum = iprot.readI32();
              struct.setUnSyncOrderNumIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CURRENT_BUSINESS_DAY
            if (schemeField.type == 12) {
              // A fresh DailyResultResp is created and filled from the stream, replacing any
              // earlier value; the later setCurrentBusinessDayIsSet(true) changes nothing, since
              // non-null already means set.
              struct.currentBusinessDay = new DailyResultResp();
              struct.currentBusinessDay.read(iprot);
              struct.setCurrentBusinessDayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // NEXT_BUSINESS_DAY
            if (schemeField.type == 10) {
              struct.nextBusinessDay = iprot.readI64();
              struct.setNextBusinessDayIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // NO_SHIFT_ORDER_LIST
            if (schemeField.type == 15) {
              {
                // The ArrayList is pre-sized from the header's count and exactly that many
                // RotaOrderInfoTO elements are read; a count of 0 yields an empty but set list,
                // replacing any list held before.
                TList list = iprot.readListBegin();
                struct.noShiftOrderList = new ArrayList<RotaOrderInfoTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  RotaOrderInfoTO elem;
                  elem = new RotaOrderInfoTO();
                  elem.read(iprot);
                  struct.noShiftOrderList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setNoShiftOrderListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // HIGH_ORDER_COUNT
            if (schemeField.type == 10) {
              struct.highOrderCount = iprot.readI64();
              struct.setHighOrderCountIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // HAVE_UN_FINISH_ORDER
            if (schemeField.type == 2) {
              struct.haveUnFinishOrder = iprot.readBool();
              struct.setHaveUnFinishOrderIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids with no case here, e.g. 12, are skipped whole, so a stream carrying extra field
          // ids still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, skipped ones included, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, DailyValidateResp struct) throws TException {
      // Called before anything is written, so a failure would leave the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set fields are written, in id order; unset ones leave nothing on the wire, so the
      // reader leaves them unset too.
      if (struct.isSetNetwork()) {
        oprot.writeFieldBegin(NETWORK_FIELD_DESC);
        oprot.writeBool(struct.network);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsAdvance()) {
        oprot.writeFieldBegin(IS_ADVANCE_FIELD_DESC);
        oprot.writeBool(struct.isAdvance);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUnCheckoutOrders()) {
        oprot.writeFieldBegin(UN_CHECKOUT_ORDERS_FIELD_DESC);
        oprot.writeI32(struct.unCheckoutOrders);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUnAckOrders()) {
        oprot.writeFieldBegin(UN_ACK_ORDERS_FIELD_DESC);
        oprot.writeI32(struct.unAckOrders);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUnfinishedRotaCount()) {
        oprot.writeFieldBegin(UNFINISHED_ROTA_COUNT_FIELD_DESC);
        oprot.writeI32(struct.unfinishedRotaCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetUnSyncOrderNum()) {
        oprot.writeFieldBegin(UN_SYNC_ORDER_NUM_FIELD_DESC);
        oprot.writeI32(struct.unSyncOrderNum);
        oprot.writeFieldEnd();
      }
      // For this object field both tests amount to a non-null check.
      if (struct.currentBusinessDay != null) {
        if (struct.isSetCurrentBusinessDay()) {
          oprot.writeFieldBegin(CURRENT_BUSINESS_DAY_FIELD_DESC);
          struct.currentBusinessDay.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetNextBusinessDay()) {
        oprot.writeFieldBegin(NEXT_BUSINESS_DAY_FIELD_DESC);
        oprot.writeI64(struct.nextBusinessDay);
        oprot.writeFieldEnd();
      }
      if (struct.noShiftOrderList != null) {
        if (struct.isSetNoShiftOrderList()) {
          oprot.writeFieldBegin(NO_SHIFT_ORDER_LIST_FIELD_DESC);
          {
            // The list header records element type 12 and the size, then each element writes
            // itself to the same protocol.
            oprot.writeListBegin(new TList((byte) 12, struct.noShiftOrderList.size()));
            for (RotaOrderInfoTO elem : struct.noShiftOrderList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetHighOrderCount()) {
        oprot.writeFieldBegin(HIGH_ORDER_COUNT_FIELD_DESC);
        oprot.writeI64(struct.highOrderCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHaveUnFinishOrder()) {
        oprot.writeFieldBegin(HAVE_UN_FINISH_ORDER_FIELD_DESC);
        oprot.writeBool(struct.haveUnFinishOrder);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DailyValidateRespTupleSchemeFactory implements SchemeFactory {
    public DailyValidateRespTupleScheme getScheme() {
      return new DailyValidateRespTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers: an 11-bit presence mask comes first, then only the
   * set values in fixed id order. Writer and reader must agree on this order exactly, since
   * nothing on the wire names a field.
   */
  private static class DailyValidateRespTupleScheme extends TupleScheme<DailyValidateResp> {

    @Override
    public void write(TProtocol prot, DailyValidateResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i is set for the field with id i+1. E.g. with only network and highOrderCount set,
      // bits 0 and 9 are on, and the mask is followed by one bool and then one i64.
      BitSet optionals = new BitSet();
      if (struct.isSetNetwork()) {
        optionals.set(0);
      }
      if (struct.isSetIsAdvance()) {
        optionals.set(1);
      }
      if (struct.isSetUnCheckoutOrders()) {
        optionals.set(2);
      }
      if (struct.isSetUnAckOrders()) {
        optionals.set(3);
      }
      if (struct.isSetUnfinishedRotaCount()) {
        optionals.set(4);
      }
      if (struct.isSetUnSyncOrderNum()) {
        optionals.set(5);
      }
      if (struct.isSetCurrentBusinessDay()) {
        optionals.set(6);
      }
      if (struct.isSetNextBusinessDay()) {
        optionals.set(7);
      }
      if (struct.isSetNoShiftOrderList()) {
        optionals.set(8);
      }
      if (struct.isSetHighOrderCount()) {
        optionals.set(9);
      }
      if (struct.isSetHaveUnFinishOrder()) {
        optionals.set(10);
      }
      // Writes exactly 11 bits, one per field, which read consumes with readBitSet(11).
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetNetwork()) {
        oprot.writeBool(struct.network);
      }
      if (struct.isSetIsAdvance()) {
        oprot.writeBool(struct.isAdvance);
      }
      if (struct.isSetUnCheckoutOrders()) {
        oprot.writeI32(struct.unCheckoutOrders);
      }
      if (struct.isSetUnAckOrders()) {
        oprot.writeI32(struct.unAckOrders);
      }
      if (struct.isSetUnfinishedRotaCount()) {
        oprot.writeI32(struct.unfinishedRotaCount);
      }
      if (struct.isSetUnSyncOrderNum()) {
        oprot.writeI32(struct.unSyncOrderNum);
      }
      if (struct.isSetCurrentBusinessDay()) {
        // The nested struct writes itself to the same protocol at this point in the sequence.
        struct.currentBusinessDay.write(oprot);
      }
      if (struct.isSetNextBusinessDay()) {
        oprot.writeI64(struct.nextBusinessDay);
      }
      if (struct.isSetNoShiftOrderList()) {
        {
          // The list is prefixed only by its size as an i32, with no element type, because the
          // reader already treats every element as RotaOrderInfoTO.
          oprot.writeI32(struct.noShiftOrderList.size());
          for (RotaOrderInfoTO elem : struct.noShiftOrderList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetHighOrderCount()) {
        oprot.writeI64(struct.highOrderCount);
      }
      if (struct.isSetHaveUnFinishOrder()) {
        oprot.writeBool(struct.haveUnFinishOrder);
      }
    }

    @Override
    public void read(TProtocol prot, DailyValidateResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 11-bit mask, then takes values in the order the writer produced them. A bit that
      // is off leaves that field untouched, so whatever the struct held before read is kept.
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.network = iprot.readBool();
        struct.setNetworkIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isAdvance = iprot.readBool();
        struct.setIsAdvanceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.unCheckoutOrders = iprot.readI32();
        struct.setUnCheckoutOrdersIsSet(true);
      }
      if (incoming.get(3)) {
        struct.unAckOrders = iprot.readI32();
        struct.setUnAckOrdersIsSet(true);
      }
      if (incoming.get(4)) {
        struct.unfinishedRotaCount = iprot.readI32();
        struct.setUnfinishedRotaCountIsSet(true);
      }
      if (incoming.get(5)) {
        struct.unSyncOrderNum = iprot.readI32();
        struct.setUnSyncOrderNumIsSet(true);
      }
      if (incoming.get(6)) {
        struct.currentBusinessDay = new DailyResultResp();
        struct.currentBusinessDay.read(iprot);
        struct.setCurrentBusinessDayIsSet(true);
      }
      if (incoming.get(7)) {
        struct.nextBusinessDay = iprot.readI64();
        struct.setNextBusinessDayIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // Rebuilds a TList from element type 12 and the i32 count that the tuple writer sent, so
          // the loop below matches the standard reader's.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.noShiftOrderList = new ArrayList<RotaOrderInfoTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            RotaOrderInfoTO elem;
            elem = new RotaOrderInfoTO();
            elem.read(iprot);
            struct.noShiftOrderList.add(elem);
          }
        }
        struct.setNoShiftOrderListIsSet(true);
      }
      if (incoming.get(9)) {
        struct.highOrderCount = iprot.readI64();
        struct.setHighOrderCountIsSet(true);
      }
      if (incoming.get(10)) {
        // The last bit, 10, is read last, matching the writer's final writeBool.
        struct.haveUnFinishOrder = iprot.readBool();
        struct.setHaveUnFinishOrderIsSet(true);
      }
    }
  }

}
