/*
 * Holds a request to update an order's dinner details: an order id, an order version number, a
 * list of long ids, a pickup number and an OrderTableTO, and moves it to and from Thrift
 * protocols. Reference fields count as unset when null, while the primitive orderVersion keeps its
 * presence in a one-bit BitSet. read and write look up a scheme by the protocol's scheme class.
 * The standard scheme writes id-tagged fields and skips what it does not recognise. The tuple
 * scheme writes a five-bit presence mask followed only by the present values. Java serialization
 * is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 更新就餐信息(台位、取餐号)的请求
 */
public class UpdateDinnerOrderRequest implements org.apache.thrift.TBase<UpdateDinnerOrderRequest, UpdateDinnerOrderRequest._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("UpdateDinnerOrderRequest");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. Ids 1 to 5 must match
   * the _Fields constants and the case labels in the standard scheme's read switch, or data from
   * peers using the same ids will be misread or skipped.
   */
  private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField COMMISSION_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("commissionIds", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField MANUAL_PICKUP_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("manualPickupNo", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField ORDER_TABLE_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderTableTO", org.apache.thrift.protocol.TType.STRUCT, (short)5);

  /**
   * Maps the IScheme class a protocol reports through getScheme() to the factory that read and
   * write use. A protocol reporting any other scheme class gets null from this map, and the
   * chained call then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new UpdateDinnerOrderRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UpdateDinnerOrderRequestTupleSchemeFactory());
  }

  /**
   * 待修改的订单ID
   */
  private String orderId;
  /**
   * 订单版本号
   */
  private int orderVersion;
  /**
   * 待修改的 commission ID 列表
   */
  private List<Long> commissionIds;
  /**
   * 取餐号
   */
  private String manualPickupNo;
  /**
   * 待修改的台位
   */
  private OrderTableTO orderTableTO;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 待修改的订单ID
     */
    ORDER_ID((short)1, "orderId"),
    /**
     * 订单版本号
     */
    ORDER_VERSION((short)2, "orderVersion"),
    /**
     * 待修改的 commission ID 列表
     */
    COMMISSION_IDS((short)3, "commissionIds"),
    /**
     * 取餐号
     */
    MANUAL_PICKUP_NO((short)4, "manualPickupNo"),
    /**
     * 待修改的台位
     */
    ORDER_TABLE_TO((short)5, "orderTableTO");

    /**
     * Filled once from every constant in the static block below; findByName looks names up here
     * and returns null for an unknown name.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids return null rather than throwing, so callers can treat them as fields this
      // struct does not know.
      switch(fieldId) {
        case 1: // ORDER_ID
          return ORDER_ID;
        case 2: // ORDER_VERSION
          return ORDER_VERSION;
        case 3: // COMMISSION_IDS
          return COMMISSION_IDS;
        case 4: // MANUAL_PICKUP_NO
          return MANUAL_PICKUP_NO;
        case 5: // ORDER_TABLE_TO
          return ORDER_TABLE_TO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, findByThriftIdOrThrow(6) finds nothing and throws IllegalArgumentException
      // with the message "Field 6 doesn't exist!".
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

    /**
     * Wire id and field name, fixed per constant by the constructor below.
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
  private static final int __ORDERVERSION_ISSET_ID = 0;
  /**
   * Only orderVersion needs a presence bit, because an int cannot be null; bit index 0 comes from
   * __ORDERVERSION_ISSET_ID. The other four fields use null to mean unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Describes each field's Thrift type and requirement and is registered under this class so
   * Thrift utilities can look it up. Every field is DEFAULT rather than REQUIRED, which is why
   * validate has nothing to check.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The element type I64 must agree with the List<Long> field and with the writeI64/readI64
    // calls in both schemes.
    tmpMap.put(_Fields.COMMISSION_IDS, new FieldMetaData("commissionIds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.MANUAL_PICKUP_NO, new FieldMetaData("manualPickupNo", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORDER_TABLE_TO, new FieldMetaData("orderTableTO", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderTableTO.class)));
    // Built in a mutable EnumMap first, then published read-only so callers cannot alter the
    // shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateDinnerOrderRequest.class, metaDataMap);
  }

  /**
   * Leaves every field unset: references are null and orderVersion is 0 with its presence bit
   * clear.
   */
  public UpdateDinnerOrderRequest() {
  }

  /**
   * References are stored exactly as passed, so a null argument leaves that field unset, and the
   * list is shared with the caller rather than copied.
   */
  public UpdateDinnerOrderRequest(
    String orderId,
    int orderVersion,
    List<Long> commissionIds,
    String manualPickupNo,
    OrderTableTO orderTableTO)
  {
    this();
    this.orderId = orderId;
    this.orderVersion = orderVersion;
    // orderVersion is marked present even when 0 is passed, so the tuple scheme will still write
    // it.
    setOrderVersionIsSet(true);
    this.commissionIds = commissionIds;
    this.manualPickupNo = manualPickupNo;
    this.orderTableTO = orderTableTO;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UpdateDinnerOrderRequest(UpdateDinnerOrderRequest other) {
    // Presence bits are copied first so the copy reports orderVersion as set exactly when the
    // source does.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderId()) {
      this.orderId = other.orderId;
    }
    // Copied unconditionally; being primitive, it carries its value whether or not the bit is set.
    this.orderVersion = other.orderVersion;
    if (other.isSetCommissionIds()) {
      // A new ArrayList, so adding to or removing from the copy's list does not change the
      // source's list; the Long elements themselves are immutable.
      List<Long> commissionIdsCopy = new ArrayList<>(other.commissionIds);
      this.commissionIds = commissionIdsCopy;
    }
    if (other.isSetManualPickupNo()) {
      this.manualPickupNo = other.manualPickupNo;
    }
    if (other.isSetOrderTableTO()) {
      // Built through OrderTableTO's copy constructor instead of sharing the source's reference.
      this.orderTableTO = new OrderTableTO(other.orderTableTO);
    }
  }

  @Override
  public UpdateDinnerOrderRequest deepCopy() {
    return new UpdateDinnerOrderRequest(this);
  }

  @Override
  public void clear() {
    this.orderId = null;
    setOrderVersionIsSet(false);
    this.orderVersion = 0;
    this.commissionIds = null;
    this.manualPickupNo = null;
    this.orderTableTO = null;
  }

  /**
   * 待修改的订单ID
   */
  public String getOrderId() {
    return this.orderId;
  }

  /**
   * 待修改的订单ID
   */
  public UpdateDinnerOrderRequest setOrderId(String orderId) {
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
   * Passing true has no effect, because a reference field counts as set only through a non-null
   * value; only false changes state, by nulling the field.
   */
  public void setOrderIdIsSet(boolean value) {
    if (!value) {
      this.orderId = null;
    }
  }

  /**
   * 订单版本号
   */
  public int getOrderVersion() {
    return this.orderVersion;
  }

  /**
   * 订单版本号
   */
  public UpdateDinnerOrderRequest setOrderVersion(int orderVersion) {
    // Marking the bit here means setOrderVersion(0) still counts as present, unlike the default 0
    // of a new object.
    this.orderVersion = orderVersion;
    setOrderVersionIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays and getOrderVersion keeps returning it.
   */
  public void unsetOrderVersion() {
    __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
  }

  /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVersion() {
    return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
  }

  public void setOrderVersionIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
  }

  /**
   * Returns 0 both for an unset list and for an empty one; isSetCommissionIds tells the two apart.
   */
  public int getCommissionIdsSize() {
    return (this.commissionIds == null) ? 0 : this.commissionIds.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public Iterator<Long> getCommissionIdsIterator() {
    return (this.commissionIds == null) ? null : this.commissionIds.iterator();
  }

  /**
   * Creates the list on first use, so adding one element also makes the field count as set.
   */
  public void addToCommissionIds(long elem) {
    if (this.commissionIds == null) {
      this.commissionIds = new ArrayList<>();
    }
    this.commissionIds.add(elem);
  }

  /**
   * 待修改的 commission ID 列表
   */
  public List<Long> getCommissionIds() {
    // Returns the stored list itself, so changes made through it change this request.
    return this.commissionIds;
  }

  /**
   * 待修改的 commission ID 列表
   */
  public UpdateDinnerOrderRequest setCommissionIds(List<Long> commissionIds) {
    this.commissionIds = commissionIds;
    return this;
  }

  public void unsetCommissionIds() {
    this.commissionIds = null;
  }

  /** Returns true if field commissionIds is set (has been assigned a value) and false otherwise */
  public boolean isSetCommissionIds() {
    return this.commissionIds != null;
  }

  public void setCommissionIdsIsSet(boolean value) {
    if (!value) {
      this.commissionIds = null;
    }
  }

  /**
   * 取餐号
   */
  public String getManualPickupNo() {
    return this.manualPickupNo;
  }

  /**
   * 取餐号
   */
  public UpdateDinnerOrderRequest setManualPickupNo(String manualPickupNo) {
    this.manualPickupNo = manualPickupNo;
    return this;
  }

  public void unsetManualPickupNo() {
    this.manualPickupNo = null;
  }

  /** Returns true if field manualPickupNo is set (has been assigned a value) and false otherwise */
  public boolean isSetManualPickupNo() {
    return this.manualPickupNo != null;
  }

  public void setManualPickupNoIsSet(boolean value) {
    if (!value) {
      this.manualPickupNo = null;
    }
  }

  /**
   * 待修改的台位
   */
  public OrderTableTO getOrderTableTO() {
    return this.orderTableTO;
  }

  /**
   * 待修改的台位
   */
  public UpdateDinnerOrderRequest setOrderTableTO(OrderTableTO orderTableTO) {
    this.orderTableTO = orderTableTO;
    return this;
  }

  public void unsetOrderTableTO() {
    this.orderTableTO = null;
  }

  /** Returns true if field orderTableTO is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTableTO() {
    return this.orderTableTO != null;
  }

  public void setOrderTableTOIsSet(boolean value) {
    if (!value) {
      this.orderTableTO = null;
    }
  }

  /**
   * A null value routes to the matching unset method; otherwise the value is cast to the field's
   * type, so a value of the wrong type throws ClassCastException. ORDER_VERSION expects an
   * Integer, which is unboxed and marks the field set.
   */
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
        setOrderVersion((Integer)value);
      }
      break;

    case COMMISSION_IDS:
      if (value == null) {
        unsetCommissionIds();
      } else {
        setCommissionIds((List<Long>)value);
      }
      break;

    case MANUAL_PICKUP_NO:
      if (value == null) {
        unsetManualPickupNo();
      } else {
        setManualPickupNo((String)value);
      }
      break;

    case ORDER_TABLE_TO:
      if (value == null) {
        unsetOrderTableTO();
      } else {
        setOrderTableTO((OrderTableTO)value);
      }
      break;

    }
  }

  /**
   * orderVersion is boxed into an Integer and returned whether or not its bit is set, so an unset
   * field yields 0 or an earlier value. A null field makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_ID:
      return getOrderId();

    case ORDER_VERSION:
      return getOrderVersion();

    case COMMISSION_IDS:
      return getCommissionIds();

    case MANUAL_PICKUP_NO:
      return getManualPickupNo();

    case ORDER_TABLE_TO:
      return getOrderTableTO();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, before the switch would throw NullPointerException on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_ID:
      return isSetOrderId();
    case ORDER_VERSION:
      return isSetOrderVersion();
    case COMMISSION_IDS:
      return isSetCommissionIds();
    case MANUAL_PICKUP_NO:
      return isSetManualPickupNo();
    case ORDER_TABLE_TO:
      return isSetOrderTableTO();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof UpdateDinnerOrderRequest) {
      return this.equals((UpdateDinnerOrderRequest)that);
    }
    return false;
  }

  /**
   * For each reference field, both absent counts as equal, one absent returns false, and both
   * present compares with equals. For example, a request with orderId "A" differs from one with no
   * orderId. The orderVersion flags are hard-wired to true, so the two numbers are always compared
   * and the presence bit plays no part.
   */
  public boolean equals(UpdateDinnerOrderRequest that) {
    if (that == null) {
      return false;
    }

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId)) {
        return false;
      }
      if (!this.orderId.equals(that.orderId)) {
        return false;
      }
    }

    boolean this_present_orderVersion = true;
    boolean that_present_orderVersion = true;
    if (this_present_orderVersion || that_present_orderVersion) {
      if (!(this_present_orderVersion && that_present_orderVersion)) {
        return false;
      }
      if (this.orderVersion != that.orderVersion) {
        return false;
      }
    }

    boolean this_present_commissionIds = true && this.isSetCommissionIds();
    boolean that_present_commissionIds = true && that.isSetCommissionIds();
    if (this_present_commissionIds || that_present_commissionIds) {
      if (!(this_present_commissionIds && that_present_commissionIds)) {
        return false;
      }
      if (!this.commissionIds.equals(that.commissionIds)) {
        return false;
      }
    }

    boolean this_present_manualPickupNo = true && this.isSetManualPickupNo();
    boolean that_present_manualPickupNo = true && that.isSetManualPickupNo();
    if (this_present_manualPickupNo || that_present_manualPickupNo) {
      if (!(this_present_manualPickupNo && that_present_manualPickupNo)) {
        return false;
      }
      if (!this.manualPickupNo.equals(that.manualPickupNo)) {
        return false;
      }
    }

    boolean this_present_orderTableTO = true && this.isSetOrderTableTO();
    boolean that_present_orderTableTO = true && that.isSetOrderTableTO();
    if (this_present_orderTableTO || that_present_orderTableTO) {
      if (!(this_present_orderTableTO && that_present_orderTableTO)) {
        return false;
      }
      if (!this.orderTableTO.equals(that.orderTableTO)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // constant hash, still consistent with equals
    return 0;
  }

  /**
   * Orders field by field in id order. For each field an unset value sorts before a set one,
   * because Boolean false compares below true, and only when both are set are the values compared.
   * For example, if this request has no orderId and the other has one, the result is -1 before any
   * later field is looked at.
   */
  @Override
  public int compareTo(UpdateDinnerOrderRequest other) {
    // Objects of different runtime classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Both sides are known to agree on presence past this check, so the value comparison below
    // only runs when both are set.
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommissionIds()).compareTo(other.isSetCommissionIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommissionIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commissionIds, other.commissionIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualPickupNo()).compareTo(other.isSetManualPickupNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualPickupNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualPickupNo, other.manualPickupNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTableTO()).compareTo(other.isSetOrderTableTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTableTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTableTO, other.orderTableTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // TTupleProtocol reports TupleScheme and the other protocols report StandardScheme, which
    // picks the matching nested scheme from the map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all five fields in id order, with "null" for unset references and orderVersion always
    // as a number. An empty request prints UpdateDinnerOrderRequest(orderId:null, orderVersion:0,
    // commissionIds:null, manualPickupNo:null, orderTableTO:null).
    StringBuilder sb = new StringBuilder("UpdateDinnerOrderRequest(");
    boolean first = true;

    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVersion:");
    sb.append(this.orderVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("commissionIds:");
    if (this.commissionIds == null) {
      sb.append("null");
    } else {
      sb.append(this.commissionIds);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("manualPickupNo:");
    if (this.manualPickupNo == null) {
      sb.append("null");
    } else {
      sb.append(this.manualPickupNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderTableTO:");
    if (this.orderTableTO == null) {
      sb.append("null");
    } else {
      sb.append(this.orderTableTO);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because no field is required; both schemes still call it, after reading and
   * before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java field serialization with the Thrift compact encoding, wrapping any
   * TException in an IOException as writeObject requires.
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
      // deserialization skips field initializers, so recreate the isset bits
      __isset_bit_vector = new BitSet(1);
      // Read with the compact protocol, matching the encoding writeObject produces.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme instance on every call; the schemes keep no state between calls.
   */
  private static class UpdateDinnerOrderRequestStandardSchemeFactory implements SchemeFactory {
    public UpdateDinnerOrderRequestStandardScheme getScheme() {
      return new UpdateDinnerOrderRequestStandardScheme();
    }
  }

  private static class UpdateDinnerOrderRequestStandardScheme extends StandardScheme<UpdateDinnerOrderRequest> {

    /**
     * Reads field headers until the STOP marker. Each field is kept only when both its id and its
     * wire type match what this struct expects. A wrong type or an unknown id is passed to
     * TProtocolUtil.skip, which consumes the value so the stream stays aligned for the next
     * header.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, UpdateDinnerOrderRequest struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.orderId = iprot.readString();
              struct.setOrderIdIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.orderVersion = iprot.readI32();
              struct.setOrderVersionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMMISSION_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                // The list is sized from the element count in the header, then filled with one
                // readI64 per element.
                struct.commissionIds = new ArrayList<>(listHeader.size);
                long element;
                for (int i = 0; i < listHeader.size; ++i)
                {
                  element = iprot.readI64();
                  struct.commissionIds.add(element);
                }
                iprot.readListEnd();
              }
              struct.setCommissionIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // MANUAL_PICKUP_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.manualPickupNo = iprot.readString();
              struct.setManualPickupNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ORDER_TABLE_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh OrderTableTO replaces any previous one and reads its own nested fields
              // from the same protocol.
              struct.orderTableTO = new OrderTableTO();
              struct.orderTableTO.read(iprot);
              struct.setOrderTableTOIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read, so a check could see every field.
      struct.validate();
    }

    /**
     * Null reference fields are omitted entirely, so a reader leaves them null. orderVersion is
     * always written, even when its presence bit is clear.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, UpdateDinnerOrderRequest struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
      oprot.writeI32(struct.orderVersion);
      oprot.writeFieldEnd();
      if (struct.commissionIds != null) {
        oprot.writeFieldBegin(COMMISSION_IDS_FIELD_DESC);
        {
          // The list header carries the element type and count, which the reader uses to size its
          // list.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.commissionIds.size()));
          for (long commissionId : struct.commissionIds)
          {
            oprot.writeI64(commissionId);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.manualPickupNo != null) {
        oprot.writeFieldBegin(MANUAL_PICKUP_NO_FIELD_DESC);
        oprot.writeString(struct.manualPickupNo);
        oprot.writeFieldEnd();
      }
      if (struct.orderTableTO != null) {
        oprot.writeFieldBegin(ORDER_TABLE_TO_FIELD_DESC);
        struct.orderTableTO.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop; without it the reader would read into whatever
      // follows in the stream.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class UpdateDinnerOrderRequestTupleSchemeFactory implements SchemeFactory {
    public UpdateDinnerOrderRequestTupleScheme getScheme() {
      return new UpdateDinnerOrderRequestTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only a presence mask and values in fixed field order, so both
   * sides must use the same field list and order.
   */
  private static class UpdateDinnerOrderRequestTupleScheme extends TupleScheme<UpdateDinnerOrderRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, UpdateDinnerOrderRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1. For example, with only orderId and orderTableTO set, bits 0 and
      // 4 are on and only those two values follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderId()) {
        optionals.set(0);
      }
      if (struct.isSetOrderVersion()) {
        optionals.set(1);
      }
      if (struct.isSetCommissionIds()) {
        optionals.set(2);
      }
      if (struct.isSetManualPickupNo()) {
        optionals.set(3);
      }
      if (struct.isSetOrderTableTO()) {
        optionals.set(4);
      }
      // Exactly 5 bits are written, one per field, matching readBitSet(5) on the reading side.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetOrderId()) {
        oprot.writeString(struct.orderId);
      }
      if (struct.isSetOrderVersion()) {
        oprot.writeI32(struct.orderVersion);
      }
      if (struct.isSetCommissionIds()) {
        {
          // The list is written as a bare I32 count followed by the values, with no element-type
          // header, since the type is fixed as I64.
          oprot.writeI32(struct.commissionIds.size());
          for (long commissionId : struct.commissionIds)
          {
            oprot.writeI64(commissionId);
          }
        }
      }
      if (struct.isSetManualPickupNo()) {
        oprot.writeString(struct.manualPickupNo);
      }
      if (struct.isSetOrderTableTO()) {
        struct.orderTableTO.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, UpdateDinnerOrderRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are read in the same order the writer emitted them, each only when its bit is on;
      // reordering either side would shift every later value.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.orderId = iprot.readString();
        struct.setOrderIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderVersion = iprot.readI32();
        struct.setOrderVersionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList is built locally only to carry the count; its element type is fixed rather
          // than read from the stream.
          org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.commissionIds = new ArrayList<>(listHeader.size);
          long element;
          for (int i = 0; i < listHeader.size; ++i)
          {
            element = iprot.readI64();
            struct.commissionIds.add(element);
          }
        }
        struct.setCommissionIdsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.manualPickupNo = iprot.readString();
        struct.setManualPickupNoIsSet(true);
      }
      if (incoming.get(4)) {
        // A new OrderTableTO reads its own fields, using the same tuple protocol, straight after
        // the earlier values.
        struct.orderTableTO = new OrderTableTO();
        struct.orderTableTO.read(iprot);
        struct.setOrderTableTOIsSet(true);
      }
    }
  }

}
