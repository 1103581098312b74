/*
 * Carries a list of reservation order ID strings for a batch lookup and moves it over Apache
 * Thrift. Reads and writes go through the static schemes map, keyed by the protocol's scheme
 * class. The standard scheme writes tagged fields and skips fields it does not know. The tuple
 * scheme writes a one-bit presence set, then the count and the strings. The field counts as set
 * only when the list is non-null, so clear, unset and setReservationOrderIdsIsSet(false) all null
 * it. Java serialization goes through the compact protocol using the same read and write.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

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
 * 预定单信息批量查询参数
 */
@TypeDoc(
  category = TypeCategory.STRUCT,
  description = "预定单信息批量查询参数",
  name = "ReservationOrderBatchSearchReq"
)
public class ReservationOrderBatchSearchReq implements Serializable, Cloneable, TBase<ReservationOrderBatchSearchReq,ReservationOrderBatchSearchReq._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ReservationOrderBatchSearchReq");
  /**
   * Thrift field id 1 with wire type 15 (list); the id must match _Fields.RESERVATION_ORDER_IDS
   * and the case 1 branch in the standard reader.
   */
  private static final TField RESERVATION_ORDER_IDS_FIELD_DESC = new TField("reservationOrderIds", (byte)15, (short)1);

  /**
   * read and write look up the factory by protocol.getScheme(); a scheme class missing from this
   * map makes get return null and the call fail with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReservationOrderBatchSearchReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReservationOrderBatchSearchReqTupleSchemeFactory());
  }

  /**
   * Null means unset, and an empty list is set: an empty list is still written on the wire as a
   * zero-length list.
   */
  @FieldDoc(
    description = "预订单ID列表",
    name = "reservationOrderIds",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<String> reservationOrderIds;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    RESERVATION_ORDER_IDS((short)1, "reservationOrderIds");

    /**
     * Filled once by the static block from every constant, so findByName returns null for any name
     * other than "reservationOrderIds".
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
      // Only id 1 resolves; every other id gives null, which callers treat as an unknown field.
      switch(fieldId) {
        case 1: // RESERVATION_ORDER_IDS
          return RESERVATION_ORDER_IDS;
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

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RESERVATION_ORDER_IDS, new FieldMetaData("reservationOrderIds", (byte)3,
        new ListMetaData((byte)15,
            new FieldValueMetaData((byte)11))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReservationOrderBatchSearchReq.class, metaDataMap);
  }

  public ReservationOrderBatchSearchReq() {
  }

  public ReservationOrderBatchSearchReq(
    List<String> reservationOrderIds)
  {
    this();
    this.reservationOrderIds = reservationOrderIds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationOrderBatchSearchReq(ReservationOrderBatchSearchReq other) {
    // Builds a new ArrayList holding the same String references, which is enough because strings
    // are immutable; an unset source leaves this copy's list null.
    if (other.isSetReservationOrderIds()) {
      List<String> __this__reservationOrderIds = new ArrayList<String>();
      for (String other_element : other.reservationOrderIds) {
        __this__reservationOrderIds.add(other_element);
      }
      this.reservationOrderIds = __this__reservationOrderIds;
    }
  }

  public ReservationOrderBatchSearchReq deepCopy() {
    return new ReservationOrderBatchSearchReq(this);
  }

  @Override
  public void clear() {
    this.reservationOrderIds = null;
  }

  public int getReservationOrderIdsSize() {
    // Returns 0 for both an unset and an empty list, so use isSetReservationOrderIds to tell them
    // apart.
    return (this.reservationOrderIds == null) ? 0 : this.reservationOrderIds.size();
  }

  public Iterator<String> getReservationOrderIdsIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before
    // iterating.
    return (this.reservationOrderIds == null) ? null : this.reservationOrderIds.iterator();
  }

  public void addToReservationOrderIds(String elem) {
    // Creates the list on the first add, so adding any element, even null, marks the field as set.
    if (this.reservationOrderIds == null) {
      this.reservationOrderIds = new ArrayList<String>();
    }
    this.reservationOrderIds.add(elem);
  }

  /**
   * Returns the stored list itself, so changes through it change this request.
   */
  public List<String> getReservationOrderIds() {
    return this.reservationOrderIds;
  }

  public ReservationOrderBatchSearchReq setReservationOrderIds(List<String> reservationOrderIds) {
    // Stores the caller's list without copying it, and passing null unsets the field.
    this.reservationOrderIds = reservationOrderIds;
    return this;
  }

  public void unsetReservationOrderIds() {
    this.reservationOrderIds = null;
  }

  /** Returns true if field reservationOrderIds is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationOrderIds() {
    return this.reservationOrderIds != null;
  }

  public void setReservationOrderIdsIsSet(boolean value) {
    // Only false has an effect; true does nothing because being set just means the list is
    // non-null, which readers ensure before calling with true.
    if (!value) {
      this.reservationOrderIds = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RESERVATION_ORDER_IDS:
      // A null value goes through unset, and any other value is cast to List<String> unchecked.
      if (value == null) {
        unsetReservationOrderIds();
      } else {
        setReservationOrderIds((List<String>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RESERVATION_ORDER_IDS:
      return getReservationOrderIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected here before the switch, which would otherwise throw a NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RESERVATION_ORDER_IDS:
      return isSetReservationOrderIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only instances of this class can be equal; other types return false.
    if (that instanceof ReservationOrderBatchSearchReq)
      return this.equals((ReservationOrderBatchSearchReq)that);
    return false;
  }

  public boolean equals(ReservationOrderBatchSearchReq that) {
    if (that == null)
      return false;

    boolean this_present_reservationOrderIds = true && this.isSetReservationOrderIds();
    boolean that_present_reservationOrderIds = true && that.isSetReservationOrderIds();
    // Two unset lists are equal; if only one side is set they differ; if both are set, List.equals
    // compares elements in order, so ["a","b"] and ["b","a"] are not equal.
    if (this_present_reservationOrderIds || that_present_reservationOrderIds) {
      if (!(this_present_reservationOrderIds && that_present_reservationOrderIds))
        return false;
      if (!this.reservationOrderIds.equals(that.reservationOrderIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ReservationOrderBatchSearchReq other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one: false.compareTo(true) is -1.
    lastComparison = Boolean.valueOf(isSetReservationOrderIds()).compareTo(other.isSetReservationOrderIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationOrderIds()) {
      // TBaseHelper compares list sizes first and then elements, so ["z"] sorts before ["a","b"]
      // because 1 is less than 2.
      lastComparison = TBaseHelper.compareTo(this.reservationOrderIds, other.reservationOrderIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol picks the standard or tuple scheme, and that scheme fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ReservationOrderBatchSearchReq(");

    sb.append("reservationOrderIds:");
    // Prints, for example, ReservationOrderBatchSearchReq(reservationOrderIds:[a, b]), or
    // reservationOrderIds:null when unset.
    if (this.reservationOrderIds == null) {
      sb.append("null");
    } else {
      sb.append(this.reservationOrderIds);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Runs after every read and before every write, yet checks nothing because the only field is
   * optional.
   */
  public void validate() throws TException {
    // no required fields to check
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift compact encoding instead of default field
      // serialization, and wraps TException in IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Fills this object's fields from the stream with the same compact encoding; decode failures
      // surface as IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ReservationOrderBatchSearchReqStandardSchemeFactory implements SchemeFactory {
    public ReservationOrderBatchSearchReqStandardScheme getScheme() {
      return new ReservationOrderBatchSearchReqStandardScheme();
    }
  }

  private static class ReservationOrderBatchSearchReqStandardScheme extends StandardScheme<ReservationOrderBatchSearchReq> {

    /**
     * Reads fields until the stop marker; an unknown id, or id 1 with a type other than list, is
     * skipped so the rest of the struct still decodes.
     */
    public void read(TProtocol iprot, ReservationOrderBatchSearchReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // RESERVATION_ORDER_IDS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any list already present instead of appending, presized to the count on
                // the wire.
                struct.reservationOrderIds = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.reservationOrderIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setReservationOrderIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after readStructEnd, so a failed check would come only after the whole struct was
      // consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, ReservationOrderBatchSearchReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset list is left off entirely, while an empty one is written as a list header with
      // size 0.
      if (struct.reservationOrderIds != null) {
        oprot.writeFieldBegin(RESERVATION_ORDER_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)11, struct.reservationOrderIds.size()));
          for (String element : struct.reservationOrderIds)
          {
            oprot.writeString(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReservationOrderBatchSearchReqTupleSchemeFactory implements SchemeFactory {
    public ReservationOrderBatchSearchReqTupleScheme getScheme() {
      return new ReservationOrderBatchSearchReqTupleScheme();
    }
  }

  private static class ReservationOrderBatchSearchReqTupleScheme extends TupleScheme<ReservationOrderBatchSearchReq> {

    @Override
    public void write(TProtocol prot, ReservationOrderBatchSearchReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether the list is present; both sides use a 1-bit set and no field ids, so
      // writer and reader must share this exact field layout.
      BitSet optionals = new BitSet();
      if (struct.isSetReservationOrderIds()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetReservationOrderIds()) {
        {
          // Writes only the count and then the strings, with no element-type header; the reader
          // rebuilds the TList with type 11 itself.
          oprot.writeI32(struct.reservationOrderIds.size());
          for (String element : struct.reservationOrderIds)
          {
            oprot.writeString(element);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ReservationOrderBatchSearchReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // If bit 0 is clear, the list is left as it was rather than set to null.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList list = new TList((byte)11, iprot.readI32());
          struct.reservationOrderIds = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.reservationOrderIds.add(elem);
          }
        }
        struct.setReservationOrderIdsIsSet(true);
      }
    }
  }

}
