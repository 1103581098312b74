/*
 * A Thrift data object for refund orders that carries two optional fields: a list of refund orders
 * (field id 1) and one statistics total (field id 2). A field counts as set only when its
 * reference is non-null, so there are no separate isset flags. The read and write methods look up
 * the protocol's scheme class in a static map. That lookup sends each call either to a standard
 * scheme, which writes tagged fields ended by a stop marker, or to a tuple scheme, which writes a
 * two-bit presence mask followed by the values only. Java serialization goes through the same
 * write and read path, using the compact protocol.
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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 退菜单数据
 */
public class RefundOrderDataTO implements Serializable, Cloneable, TBase<RefundOrderDataTO, RefundOrderDataTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("RefundOrderDataTO");

  /**
   * Each descriptor pairs a wire name and type with the numeric id that the standard scheme writes
   * before each field's value. The ids must match the cases in findByThriftId and in the standard
   * reader.
   */
  private static final TField REFUND_ORDERS_ACROSS_ROTA_FIELD_DESC = new TField("refundOrdersAcrossRota", TType.LIST, (short)1);
  private static final TField REFUND_ORDERS_ACROSS_TOTAL_FIELD_DESC = new TField("refundOrdersAcrossTotal", TType.STRUCT, (short)2);

  /**
   * Keyed by the IScheme class that a protocol reports, so read and write pick a codec without
   * type checks. A protocol whose scheme is missing here makes the lookup return null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RefundOrderDataTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RefundOrderDataTOTupleSchemeFactory());
  }

  /**
   * The field is public and may be assigned directly. It stays consistent because isSet checks
   * only for null.
   */
  public List<RefundOrderTO> refundOrdersAcrossRota; // optional
  public RotaStatsItemTO refundOrdersAcrossTotal; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    REFUND_ORDERS_ACROSS_ROTA((short)1, "refundOrdersAcrossRota"),
    REFUND_ORDERS_ACROSS_TOTAL((short)2, "refundOrdersAcrossTotal");

    /**
     * Filled once in the static block below from every constant, and used by findByName for
     * lookups by wire name.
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
      // Ids 1 and 2 are the only known fields. Any other id returns null, which lets readers skip
      // fields added by newer senders.
      switch(fieldId) {
        case 1: // REFUND_ORDERS_ACROSS_ROTA
          return REFUND_ORDERS_ACROSS_ROTA;
        case 2: // REFUND_ORDERS_ACROSS_TOTAL
          return REFUND_ORDERS_ACROSS_TOTAL;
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

  private _Fields optionals[] = {_Fields.REFUND_ORDERS_ACROSS_ROTA,_Fields.REFUND_ORDERS_ACROSS_TOTAL};
  /**
   * The map is built in an EnumMap, wrapped read-only, and then registered under this class so
   * that generic Thrift code can look up field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.REFUND_ORDERS_ACROSS_ROTA, new FieldMetaData("refundOrdersAcrossRota", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, RefundOrderTO.class))));
    tmpMap.put(_Fields.REFUND_ORDERS_ACROSS_TOTAL, new FieldMetaData("refundOrdersAcrossTotal", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, RotaStatsItemTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RefundOrderDataTO.class, metaDataMap);
  }

  public RefundOrderDataTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RefundOrderDataTO(RefundOrderDataTO other) {
    // Each RefundOrderTO is copied through its own copy constructor into a new ArrayList, so the
    // copy shares no list or element with the source. A field that is unset in the source stays
    // null here.
    if (other.isSetRefundOrdersAcrossRota()) {
      List<RefundOrderTO> __this__refundOrdersAcrossRota = new ArrayList<RefundOrderTO>();
      for (RefundOrderTO other_element : other.refundOrdersAcrossRota) {
        __this__refundOrdersAcrossRota.add(new RefundOrderTO(other_element));
      }
      this.refundOrdersAcrossRota = __this__refundOrdersAcrossRota;
    }
    if (other.isSetRefundOrdersAcrossTotal()) {
      this.refundOrdersAcrossTotal = new RotaStatsItemTO(other.refundOrdersAcrossTotal);
    }
  }

  @Override
  public RefundOrderDataTO deepCopy() {
    return new RefundOrderDataTO(this);
  }

  @Override
  public void clear() {
    // Setting both fields to null unsets them, since presence is judged only by non-null.
    this.refundOrdersAcrossRota = null;
    this.refundOrdersAcrossTotal = null;
  }

  public int getRefundOrdersAcrossRotaSize() {
    // An unset list reports size 0, the same as an empty list, so the size cannot tell the two
    // apart. Use isSetRefundOrdersAcrossRota for that.
    return (this.refundOrdersAcrossRota == null) ? 0 : this.refundOrdersAcrossRota.size();
  }

  public java.util.Iterator<RefundOrderTO> getRefundOrdersAcrossRotaIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.refundOrdersAcrossRota == null) ? null : this.refundOrdersAcrossRota.iterator();
  }

  public void addToRefundOrdersAcrossRota(RefundOrderTO elem) {
    // The list is created on first add, so adding to an unset struct makes the field set.
    if (this.refundOrdersAcrossRota == null) {
      this.refundOrdersAcrossRota = new ArrayList<RefundOrderTO>();
    }
    this.refundOrdersAcrossRota.add(elem);
  }

  public List<RefundOrderTO> getRefundOrdersAcrossRota() {
    return this.refundOrdersAcrossRota;
  }

  /**
   * Stores the caller's list by reference. Later changes to that list show up in this struct and
   * in what it writes.
   */
  public RefundOrderDataTO setRefundOrdersAcrossRota(List<RefundOrderTO> refundOrdersAcrossRota) {
    this.refundOrdersAcrossRota = refundOrdersAcrossRota;
    return this;
  }

  public void unsetRefundOrdersAcrossRota() {
    this.refundOrdersAcrossRota = null;
  }

  /** Returns true if field refundOrdersAcrossRota is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundOrdersAcrossRota() {
    return this.refundOrdersAcrossRota != null;
  }

  /**
   * Only false has an effect, which is to null the field. Passing true changes nothing, because
   * being set depends on having a value.
   */
  public void setRefundOrdersAcrossRotaIsSet(boolean value) {
    if (!value) {
      this.refundOrdersAcrossRota = null;
    }
  }

  public RotaStatsItemTO getRefundOrdersAcrossTotal() {
    return this.refundOrdersAcrossTotal;
  }

  public RefundOrderDataTO setRefundOrdersAcrossTotal(RotaStatsItemTO refundOrdersAcrossTotal) {
    this.refundOrdersAcrossTotal = refundOrdersAcrossTotal;
    return this;
  }

  public void unsetRefundOrdersAcrossTotal() {
    this.refundOrdersAcrossTotal = null;
  }

  /** Returns true if field refundOrdersAcrossTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetRefundOrdersAcrossTotal() {
    return this.refundOrdersAcrossTotal != null;
  }

  public void setRefundOrdersAcrossTotalIsSet(boolean value) {
    if (!value) {
      this.refundOrdersAcrossTotal = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value is cast without a check, so a value of the
   * wrong type fails with ClassCastException here.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REFUND_ORDERS_ACROSS_ROTA:
      if (value == null) {
        unsetRefundOrdersAcrossRota();
      } else {
        setRefundOrdersAcrossRota((List<RefundOrderTO>)value);
      }
      break;

    case REFUND_ORDERS_ACROSS_TOTAL:
      if (value == null) {
        unsetRefundOrdersAcrossTotal();
      } else {
        setRefundOrdersAcrossTotal((RotaStatsItemTO)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field, the same as the plain getters.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REFUND_ORDERS_ACROSS_ROTA:
      return getRefundOrdersAcrossRota();

    case REFUND_ORDERS_ACROSS_TOTAL:
      return getRefundOrdersAcrossTotal();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field id is rejected with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REFUND_ORDERS_ACROSS_ROTA:
      return isSetRefundOrdersAcrossRota();
    case REFUND_ORDERS_ACROSS_TOTAL:
      return isSetRefundOrdersAcrossTotal();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RefundOrderDataTO)
      return this.equals((RefundOrderDataTO)that);
    return false;
  }

  /**
   * For each field, two absent values count as equal and one absent value makes the objects
   * unequal. When both are present, the list or struct equals decides. For example, an unset list
   * and an empty list are not equal.
   */
  public boolean equals(RefundOrderDataTO that) {
    if (that == null)
      return false;

    boolean this_present_refundOrdersAcrossRota = true && this.isSetRefundOrdersAcrossRota();
    boolean that_present_refundOrdersAcrossRota = true && that.isSetRefundOrdersAcrossRota();
    if (this_present_refundOrdersAcrossRota || that_present_refundOrdersAcrossRota) {
      if (!(this_present_refundOrdersAcrossRota && that_present_refundOrdersAcrossRota))
        return false;
      if (!this.refundOrdersAcrossRota.equals(that.refundOrdersAcrossRota))
        return false;
    }

    boolean this_present_refundOrdersAcrossTotal = true && this.isSetRefundOrdersAcrossTotal();
    boolean that_present_refundOrdersAcrossTotal = true && that.isSetRefundOrdersAcrossTotal();
    if (this_present_refundOrdersAcrossTotal || that_present_refundOrdersAcrossTotal) {
      if (!(this_present_refundOrdersAcrossTotal && that_present_refundOrdersAcrossTotal))
        return false;
      if (!this.refundOrdersAcrossTotal.equals(that.refundOrdersAcrossTotal))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(RefundOrderDataTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and false sorts before true, so a struct without the list orders
    // before one that has it. Values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetRefundOrdersAcrossRota()).compareTo(other.isSetRefundOrdersAcrossRota());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundOrdersAcrossRota()) {
      // The comparison of the two lists is delegated to TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrdersAcrossRota, other.refundOrdersAcrossRota);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRefundOrdersAcrossTotal()).compareTo(other.isSetRefundOrdersAcrossTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRefundOrdersAcrossTotal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrdersAcrossTotal, other.refundOrdersAcrossTotal);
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
    // The protocol's scheme class selects the standard or tuple codec from the static map, which
    // then fills this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RefundOrderDataTO(");
    boolean first = true;

    // Only set fields are printed, separated by a comma. An empty struct prints as
    // RefundOrderDataTO().
    if (isSetRefundOrdersAcrossRota()) {
      sb.append("refundOrdersAcrossRota:");
      if (this.refundOrdersAcrossRota == null) {
        sb.append("null");
      } else {
        sb.append(this.refundOrdersAcrossRota);
      }
      first = false;
    }
    if (isSetRefundOrdersAcrossTotal()) {
      if (!first) sb.append(", ");
      sb.append("refundOrdersAcrossTotal:");
      if (this.refundOrdersAcrossTotal == null) {
        sb.append("null");
      } else {
        sb.append(this.refundOrdersAcrossTotal);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so this has nothing to check. It still runs after every read and
   * before every standard write.
   */
  public void validate() throws TException {
  }

  /**
   * The default field-by-field Java serialization is replaced with the Thrift compact encoding
   * written to the object stream. A TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The reverse of writeObject: decodes the compact encoding from the stream into this instance,
   * and wraps a TException in an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RefundOrderDataTOStandardSchemeFactory implements SchemeFactory {
    public RefundOrderDataTOStandardScheme getScheme() {
      return new RefundOrderDataTOStandardScheme();
    }
  }

  private static class RefundOrderDataTOStandardScheme extends StandardScheme<RefundOrderDataTO> {

    public void read(TProtocol iprot, RefundOrderDataTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Fields are read in whatever order they arrive until the STOP marker, so the sender's field
      // order does not matter.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // REFUND_ORDERS_ACROSS_ROTA
            // A field whose id is known but whose wire type is wrong is skipped rather than
            // rejected. The field then stays as it was before the read.
            if (schemeField.type == TType.LIST) {
              {
                TList _list0 = iprot.readListBegin();
                // The list is presized from the count on the wire, and each element is decoded by
                // a new RefundOrderTO reading from the same protocol.
                struct.refundOrdersAcrossRota = new ArrayList<RefundOrderTO>(_list0.size);
                RefundOrderTO _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new RefundOrderTO();
                  _elem1.read(iprot);
                  struct.refundOrdersAcrossRota.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setRefundOrdersAcrossRotaIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REFUND_ORDERS_ACROSS_TOTAL
            if (schemeField.type == TType.STRUCT) {
              struct.refundOrdersAcrossTotal = new RotaStatsItemTO();
              struct.refundOrdersAcrossTotal.read(iprot);
              struct.setRefundOrdersAcrossTotalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped by type, which keeps older readers working with newer
          // senders.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, RefundOrderDataTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out of the output entirely, so a struct with nothing set writes only
      // the stop marker.
      if (struct.refundOrdersAcrossRota != null) {
        if (struct.isSetRefundOrdersAcrossRota()) {
          oprot.writeFieldBegin(REFUND_ORDERS_ACROSS_ROTA_FIELD_DESC);
          {
            // The list header carries the element type STRUCT and the count, followed by each
            // element's own encoding.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.refundOrdersAcrossRota.size()));
            for (RefundOrderTO _iter3 : struct.refundOrdersAcrossRota)
            {
              _iter3.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.refundOrdersAcrossTotal != null) {
        if (struct.isSetRefundOrdersAcrossTotal()) {
          oprot.writeFieldBegin(REFUND_ORDERS_ACROSS_TOTAL_FIELD_DESC);
          struct.refundOrdersAcrossTotal.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RefundOrderDataTOTupleSchemeFactory implements SchemeFactory {
    public RefundOrderDataTOTupleScheme getScheme() {
      return new RefundOrderDataTOTupleScheme();
    }
  }

  private static class RefundOrderDataTOTupleScheme extends TupleScheme<RefundOrderDataTO> {

    @Override
    public void write(TProtocol prot, RefundOrderDataTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the list and bit 1 marks the total. For example, if only the total is set, the
      // mask is {1} and only the total's encoding follows.
      BitSet optionals = new BitSet();
      if (struct.isSetRefundOrdersAcrossRota()) {
        optionals.set(0);
      }
      if (struct.isSetRefundOrdersAcrossTotal()) {
        optionals.set(1);
      }
      // Exactly two bits are written, matching readBitSet(2) in read. Both sides must agree on the
      // bit positions and on the order of the values that follow.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetRefundOrdersAcrossRota()) {
        {
          // Unlike the standard scheme, only an i32 count is written, with no element type,
          // because the reader already expects RefundOrderTO structs.
          oprot.writeI32(struct.refundOrdersAcrossRota.size());
          for (RefundOrderTO _iter4 : struct.refundOrdersAcrossRota)
          {
            _iter4.write(oprot);
          }
        }
      }
      if (struct.isSetRefundOrdersAcrossTotal()) {
        struct.refundOrdersAcrossTotal.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, RefundOrderDataTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The values must be read in the same order in which the writer emitted them: the list
      // first, then the total.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is known in advance, so only the count is read and the TList is built
          // locally to hold it.
          TList _list5 = new TList(TType.STRUCT, iprot.readI32());
          struct.refundOrdersAcrossRota = new ArrayList<RefundOrderTO>(_list5.size);
          RefundOrderTO _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = new RefundOrderTO();
            _elem6.read(iprot);
            struct.refundOrdersAcrossRota.add(_elem6);
          }
        }
        struct.setRefundOrdersAcrossRotaIsSet(true);
      }
      // Tuple reading does not call validate. It trusts the mask to say which values follow.
      if (incoming.get(1)) {
        struct.refundOrdersAcrossTotal = new RotaStatsItemTO();
        struct.refundOrdersAcrossTotal.read(iprot);
        struct.setRefundOrdersAcrossTotalIsSet(true);
      }
    }
  }

}
