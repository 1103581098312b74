/*
 * Defines a Thrift struct that carries a reservation order together with the customer's
 * reservation history, and converts it to and from Thrift wire formats. Both fields are nullable
 * references, and "set" simply means non-null, which equals, compareTo, copying and serialization
 * all rely on. The _Fields enum maps wire ids 1 and 9 to fields. metaDataMap describes the fields
 * to Thrift's reflection helpers. read and write look up a standard or tuple codec by the
 * protocol's scheme class. Java serialization reuses the same path through a compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 预订单详情-门店用
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "预订单详情-门店用",
    name = "ReservationDetail"
)
public class ReservationDetail implements org.apache.thrift.TBase<ReservationDetail, ReservationDetail._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written by the standard scheme's writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationDetail");

  /**
   * Wire header for the order field: struct type, id 1. The standard reader's case labels must use
   * the same id.
   */
  private static final org.apache.thrift.protocol.TField RESERVATION_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationOrder", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  /**
   * Wire header for the history field. Its id is 9, not 2, so any new field must avoid both 1 and
   * 9.
   */
  private static final org.apache.thrift.protocol.TField RESERVATION_CUSTOMER_HISTORY_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationCustomerHistory", org.apache.thrift.protocol.TType.STRUCT, (short)9);

  /**
   * Codec registry keyed by scheme class. read and write look up the protocol's scheme here, so a
   * protocol reporting any other scheme finds no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // The field-tagged codec, which tolerates unknown or reordered fields.
    schemes.put(StandardScheme.class, new ReservationDetailStandardSchemeFactory());
    // The compact positional codec. Both peers must agree on field order and presence bits.
    schemes.put(TupleScheme.class, new ReservationDetailTupleSchemeFactory());
  }

  /**
   * 预订单详情
   */
  @FieldDoc(
      description = "预订单详情", name = "reservationOrder", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder reservationOrder;
  /**
   * 用户预定历史信息
   */
  @FieldDoc(
      description = "用户预定历史信息", name = "reservationCustomerHistory", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public ReservationCustomerHistory reservationCustomerHistory;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 预订单详情
     */
    RESERVATION_ORDER((short)1, "reservationOrder"),
    /**
     * 用户预定历史信息
     */
    RESERVATION_CUSTOMER_HISTORY((short)9, "reservationCustomerHistory");

    /**
     * Name lookup table. It is filled once at class initialisation from every constant, so adding
     * a constant needs no change here.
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
      // Ids are matched explicitly, so any id other than 1 or 9 yields null. The standard reader
      // treats such fields as unknown and skips them.
      switch(fieldId) {
        case 1: // RESERVATION_ORDER
          return RESERVATION_ORDER;
        case 9: // RESERVATION_CUSTOMER_HISTORY
          return RESERVATION_CUSTOMER_HISTORY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(2) finds no field, so it throws with the message "Field 2
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Uses the wire names, so "reservationOrder" matches but "RESERVATION_ORDER" returns null.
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
   * Immutable per-field metadata. Both fields are DEFAULT requiredness, so validate imposes no
   * presence checks.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RESERVATION_ORDER, new org.apache.thrift.meta_data.FieldMetaData("reservationOrder", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder.class)));
    tmpMap.put(_Fields.RESERVATION_CUSTOMER_HISTORY, new org.apache.thrift.meta_data.FieldMetaData("reservationCustomerHistory", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ReservationCustomerHistory.class)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the metadata globally under this class so Thrift's metadata lookups can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ReservationDetail.class, metaDataMap);
  }

  public ReservationDetail() {
  }

  public ReservationDetail(
    com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder reservationOrder,
    ReservationCustomerHistory reservationCustomerHistory)
  {
    // Assigns the given references without copying them, so the new struct shares them with the
    // caller.
    this();
    this.reservationOrder = reservationOrder;
    this.reservationCustomerHistory = reservationCustomerHistory;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationDetail(ReservationDetail other) {
    // Each present nested struct is copied through its own copy constructor. An absent one stays
    // null, so the copy keeps the same presence pattern.
    if (other.isSetReservationOrder()) {
      this.reservationOrder = new com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder(other.reservationOrder);
    }
    if (other.isSetReservationCustomerHistory()) {
      this.reservationCustomerHistory = new ReservationCustomerHistory(other.reservationCustomerHistory);
    }
  }

  @Override
  public ReservationDetail deepCopy() {
    return new ReservationDetail(this);
  }

  @Override
  public void clear() {
    // Resets to the freshly constructed state, where both fields are absent.
    this.reservationOrder = null;
    this.reservationCustomerHistory = null;
  }

  /**
   * 预订单详情
   */
  public com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder getReservationOrder() {
    return this.reservationOrder;
  }

  /**
   * 预订单详情
   */
  public ReservationDetail setReservationOrder(com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder reservationOrder) {
    // Returns this so setters can be chained. Passing null is the same as unsetting.
    this.reservationOrder = reservationOrder;
    return this;
  }

  public void unsetReservationOrder() {
    this.reservationOrder = null;
  }

  /** Returns true if field reservationOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationOrder() {
    return this.reservationOrder != null;
  }

  /**
   * Only false has an effect, which clears the field. True cannot mark a field present without a
   * value, because presence is the reference being non-null.
   */
  public void setReservationOrderIsSet(boolean value) {
    if (!value) {
      this.reservationOrder = null;
    }
  }

  /**
   * 用户预定历史信息
   */
  public ReservationCustomerHistory getReservationCustomerHistory() {
    return this.reservationCustomerHistory;
  }

  /**
   * 用户预定历史信息
   */
  public ReservationDetail setReservationCustomerHistory(ReservationCustomerHistory reservationCustomerHistory) {
    this.reservationCustomerHistory = reservationCustomerHistory;
    return this;
  }

  public void unsetReservationCustomerHistory() {
    this.reservationCustomerHistory = null;
  }

  /** Returns true if field reservationCustomerHistory is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationCustomerHistory() {
    return this.reservationCustomerHistory != null;
  }

  public void setReservationCustomerHistoryIsSet(boolean value) {
    if (!value) {
      this.reservationCustomerHistory = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter used by reflective callers. A null value clears the field. A value of the
    // wrong type fails the cast with ClassCastException.
    switch (field) {
    case RESERVATION_ORDER:
      if (value == null) {
        unsetReservationOrder();
      } else {
        setReservationOrder((com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder)value);
      }
      break;

    case RESERVATION_CUSTOMER_HISTORY:
      if (value == null) {
        unsetReservationCustomerHistory();
      } else {
        setReservationCustomerHistory((ReservationCustomerHistory)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Every enum constant returns here. A null field makes the enum switch throw
    // NullPointerException before any case runs.
    switch (field) {
    case RESERVATION_ORDER:
      return getReservationOrder();

    case RESERVATION_CUSTOMER_HISTORY:
      return getReservationCustomerHistory();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException instead of the switch's
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RESERVATION_ORDER:
      return isSetReservationOrder();
    case RESERVATION_CUSTOMER_HISTORY:
      return isSetReservationCustomerHistory();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only ReservationDetail instances, including subclasses, can be equal; other types give
    // false.
    if (that == null)
      return false;
    if (that instanceof ReservationDetail)
      return this.equals((ReservationDetail)that);
    return false;
  }

  public boolean equals(ReservationDetail that) {
    if (that == null)
      return false;

    // The "true &&" prefix is inert; presence is just non-null.
    boolean this_present_reservationOrder = true && this.isSetReservationOrder();
    boolean that_present_reservationOrder = true && that.isSetReservationOrder();
    // Two absent fields count as equal. If exactly one side has the field, the objects differ.
    // Otherwise the nested structs' own equals decides.
    if (this_present_reservationOrder || that_present_reservationOrder) {
      if (!(this_present_reservationOrder && that_present_reservationOrder))
        return false;
      if (!this.reservationOrder.equals(that.reservationOrder))
        return false;
    }

    boolean this_present_reservationCustomerHistory = true && this.isSetReservationCustomerHistory();
    boolean that_present_reservationCustomerHistory = true && that.isSetReservationCustomerHistory();
    if (this_present_reservationCustomerHistory || that_present_reservationCustomerHistory) {
      if (!(this_present_reservationCustomerHistory && that_present_reservationCustomerHistory))
        return false;
      if (!this.reservationCustomerHistory.equals(that.reservationCustomerHistory))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which is consistent with equals for any pair of instances. In
    // hash-based collections, all instances therefore share one bucket.
    return 0;
  }

  @Override
  public int compareTo(ReservationDetail other) {
    // Objects of different runtime classes are ordered by class name, so fields are compared only
    // between same-class objects.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order (order, then history). The first nonzero result decides.
    int lastComparison = 0;

    // Boolean ordering puts unset before set. Example: if this has no order but other does,
    // false.compareTo(true) gives -1, and this sorts first.
    lastComparison = Boolean.valueOf(isSetReservationOrder()).compareTo(other.isSetReservationOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationOrder()) {
      // Reached only when both sides are set, since the presence comparison above returned 0.
      // Delegates to the nested struct's Comparable ordering.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationOrder, other.reservationOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationCustomerHistory()).compareTo(other.isSetReservationCustomerHistory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationCustomerHistory()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationCustomerHistory, other.reservationCustomerHistory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Lets generic Thrift code turn a wire id into a field. Unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches on the protocol's scheme class to the standard or tuple codec, which fills this
    // object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same dispatch as read, so data written with one scheme must be read back with the
    // same scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints both fields in id order. An absent field appears as the literal null, so absent and
    // present fields are still distinguishable.
    StringBuilder sb = new StringBuilder("ReservationDetail(");

    sb.append("reservationOrder:");
    if (this.reservationOrder == null) {
      sb.append("null");
    } else {
      sb.append(this.reservationOrder);
    }
    sb.append(", ");
    sb.append("reservationCustomerHistory:");
    if (this.reservationCustomerHistory == null) {
      sb.append("null");
    } else {
      sb.append(this.reservationCustomerHistory);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No required fields exist, so there are no checks. Both codecs still call validate around their
   * work.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding straight onto the object stream.
   * TException is wrapped as IOException to fit the serialization signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads through the same compact protocol, so only streams produced by writeObject can be
   * decoded.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new codec each time read or write looks up the standard scheme.
   */
  private static class ReservationDetailStandardSchemeFactory implements SchemeFactory {
    @Override
    public ReservationDetailStandardScheme getScheme() {
      return new ReservationDetailStandardScheme();
    }
  }

  /**
   * Field-tagged codec. Each field carries its type and id, so the reader can skip fields it does
   * not know.
   */
  private static class ReservationDetailStandardScheme extends StandardScheme<ReservationDetail> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationDetail struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Consumes field headers until the STOP marker. Fields may arrive in any order.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RESERVATION_ORDER
            // A known id with an unexpected wire type is skipped rather than decoded, which leaves
            // the field absent.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested struct is allocated and filled from the stream. This replaces any
              // value already held.
              struct.reservationOrder = new com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder();
              struct.reservationOrder.read(iprot);
              struct.setReservationOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // RESERVATION_CUSTOMER_HISTORY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reservationCustomerHistory = new ReservationCustomerHistory();
              struct.reservationCustomerHistory.read(iprot);
              struct.setReservationCustomerHistoryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as fields added by a newer peer, are skipped whole, so decoding
            // continues with the next field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the current field's header. This runs after every case, including the skipped
        // ones.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end marker. With no required fields, it accepts any combination of
      // presence.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationDetail struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Absent fields are left out entirely. The reader then leaves them null, which preserves
      // absence across a round trip.
      if (struct.reservationOrder != null) {
        oprot.writeFieldBegin(RESERVATION_ORDER_FIELD_DESC);
        struct.reservationOrder.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.reservationCustomerHistory != null) {
        oprot.writeFieldBegin(RESERVATION_CUSTOMER_HISTORY_FIELD_DESC);
        struct.reservationCustomerHistory.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's loop. Without it, the reader would keep reading past
      // this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new tuple codec each time read or write looks up the tuple scheme.
   */
  private static class ReservationDetailTupleSchemeFactory implements SchemeFactory {
    @Override
    public ReservationDetailTupleScheme getScheme() {
      return new ReservationDetailTupleScheme();
    }
  }

  /**
   * Positional codec. There are no per-field headers: a 2-bit presence mask is followed by the
   * present fields in id order.
   */
  private static class ReservationDetailTupleScheme extends TupleScheme<ReservationDetail> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationDetail struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the order and bit 1 marks the history.
      BitSet optionals = new BitSet();
      if (struct.isSetReservationOrder()) {
        optionals.set(0);
      }
      if (struct.isSetReservationCustomerHistory()) {
        optionals.set(1);
      }
      // Example: with only the history set, the mask is {1}, and only the history body follows it.
      oprot.writeBitSet(optionals, 2);
      // Bodies must be written in the same order the reader consumes them: bit 0's field first,
      // then bit 1's.
      if (struct.isSetReservationOrder()) {
        struct.reservationOrder.write(oprot);
      }
      if (struct.isSetReservationCustomerHistory()) {
        struct.reservationCustomerHistory.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationDetail struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the two bits written by write. A peer using a different field count or order
      // would misread the stream.
      BitSet incoming = iprot.readBitSet(2);
      // Each field is decoded only when its bit is set. Otherwise it keeps whatever value the
      // target object already held.
      if (incoming.get(0)) {
        struct.reservationOrder = new com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrder();
        struct.reservationOrder.read(iprot);
        struct.setReservationOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.reservationCustomerHistory = new ReservationCustomerHistory();
        struct.reservationCustomerHistory.read(iprot);
        struct.setReservationCustomerHistoryIsSet(true);
      }
    }
  }

}
