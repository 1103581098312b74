/*
 * Carries an optional list of RotaOrderDetailTO records and an optional int count, and converts
 * them to and from Thrift protocols and Java serialization. A non-null list reference marks the
 * list as present, while the count's presence is kept in a BitSet because an int cannot be null.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * writes tagged fields 1 and 2 and skips fields it does not know; the tuple scheme writes a 2-bit
 * presence mask followed by the values in a fixed order. equals, compareTo and toString look only
 * at fields that are set.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(description = "交班返回的订单明细，方便支持交班的定制化订单明细查询需求", name = "RotaOrderDetailListTO", category = TypeCategory.STRUCT)
public class RotaOrderDetailListTO implements Serializable, Cloneable, TBase<RotaOrderDetailListTO, RotaOrderDetailListTO._Fields> {

  private static final TStruct STRUCT_DESC = new TStruct("RotaOrderDetailListTO");

  /**
   * Field ids 1 and 2 must match _Fields, findByThriftId and the case labels in both schemes,
   * because the wire format identifies fields only by these ids and their types.
   */
  private static final TField ORDER_DETAILS_FIELD_DESC = new TField("orderDetails", TType.LIST, (short)1);
  private static final TField COUNT_FIELD_DESC = new TField("count", TType.I32, (short)2);

  /**
   * Keyed by the scheme class a protocol reports through getScheme(). read and write use it to
   * choose the standard (tagged) or tuple encoding, and only these two entries are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaOrderDetailListTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaOrderDetailListTOTupleSchemeFactory());
  }

@FieldDoc(
      description = "交班返回的订单明细列表",
      name = "orderDetails",
      requiredness = Requiredness.OPTIONAL)
  public List<RotaOrderDetailTO> orderDetails;
@FieldDoc(
      description = "总数量",
      example = "",
      name = "count",
      requiredness = Requiredness.OPTIONAL)
  public int count;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_DETAILS((short)1, "orderDetails"),
    COUNT((short)2, "count");

    /**
     * Filled once from every constant, so findByName resolves orderDetails and count and returns
     * null for any other name.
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
      switch(fieldId) {
        case 1: // ORDER_DETAILS
          return ORDER_DETAILS;
        case 2: // COUNT
          return COUNT;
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
  private static final int __COUNT_ISSET_ID = 0;
  /**
   * Bit __COUNT_ISSET_ID records whether count is set. setCount sets it, while unsetCount and
   * clear clear it.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  private _Fields optionals[] = {_Fields.ORDER_DETAILS,_Fields.COUNT};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap keyed by _Fields is wrapped read-only and registered under this class, so Thrift
    // tooling can look up field types by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_DETAILS, new FieldMetaData("orderDetails", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, RotaOrderDetailTO.class))));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaOrderDetailListTO.class, metaDataMap);
  }

  public RotaOrderDetailListTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaOrderDetailListTO(RotaOrderDetailListTO other) {
    // Copying the bitset first keeps count's presence in the copy even when count equals 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderDetails()) {
      // Each element is copied through RotaOrderDetailTO's copy constructor, so the copy shares no
      // element objects with other, and an unset list stays null.
      List<RotaOrderDetailTO> __this__orderDetails = new ArrayList<RotaOrderDetailTO>();
      for (RotaOrderDetailTO other_element : other.orderDetails) {
        __this__orderDetails.add(new RotaOrderDetailTO(other_element));
      }
      this.orderDetails = __this__orderDetails;
    }
    this.count = other.count;
  }

  @Override
  public RotaOrderDetailListTO deepCopy() {
    return new RotaOrderDetailListTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a fresh instance: list null, count bit off and count
    // value 0.
    this.orderDetails = null;
    setCountIsSet(false);
    this.count = 0;
  }

  public int getOrderDetailsSize() {
    return (this.orderDetails == null) ? 0 : this.orderDetails.size();
  }

  public Iterator<RotaOrderDetailTO> getOrderDetailsIterator() {
    // Unlike getOrderDetailsSize, which reports 0, this returns null for an unset list, so callers
    // must check before iterating.
    return (this.orderDetails == null) ? null : this.orderDetails.iterator();
  }

  public void addToOrderDetails(RotaOrderDetailTO elem) {
    // The list is created lazily, so the first add also makes orderDetails count as set.
    if (this.orderDetails == null) {
      this.orderDetails = new ArrayList<RotaOrderDetailTO>();
    }
    this.orderDetails.add(elem);
  }

  public List<RotaOrderDetailTO> getOrderDetails() {
    return this.orderDetails;
  }

  public RotaOrderDetailListTO setOrderDetails(List<RotaOrderDetailTO> orderDetails) {
    // Stores the caller's list by reference, so later changes to it show through this object and
    // go out on the next write.
    this.orderDetails = orderDetails;
    return this;
  }

  public void unsetOrderDetails() {
    this.orderDetails = null;
  }

  /** Returns true if field orderDetails is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderDetails() {
    return this.orderDetails != null;
  }

  public void setOrderDetailsIsSet(boolean value) {
    // Only false has an effect. true cannot create a list, so presence still depends on assigning
    // orderDetails.
    if (!value) {
      this.orderDetails = null;
    }
  }

  public int getCount() {
    return this.count;
  }

  public RotaOrderDetailListTO setCount(int count) {
    // Marks count as present, so a 0 set here is written, while the default 0 of a fresh instance
    // is not.
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    // Only clears the presence bit. count keeps its old value, and getCount still returns it.
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_DETAILS:
      // A null value unsets the field. For COUNT, a non-null value must be an Integer or the cast
      // throws ClassCastException.
      if (value == null) {
        unsetOrderDetails();
      } else {
        setOrderDetails((List<RotaOrderDetailTO>)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_DETAILS:
      return getOrderDetails();

    case COUNT:
      // Boxes count whether or not it is set, so an unset count reads as its stored value, which
      // is 0 for a fresh instance.
      return Integer.valueOf(getCount());

    }
    // Reached only if a _Fields constant has no case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_DETAILS:
      return isSetOrderDetails();
    case COUNT:
      return isSetCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaOrderDetailListTO)
      return this.equals((RotaOrderDetailListTO)that);
    return false;
  }

  public boolean equals(RotaOrderDetailListTO that) {
    if (that == null)
      return false;

    // A field is compared only when at least one side has it set. If one side is set and the other
    // is not, the objects are unequal. Two unset counts are equal even when their stored values
    // differ, for example after unsetCount on an instance holding 5.
    boolean this_present_orderDetails = true && this.isSetOrderDetails();
    boolean that_present_orderDetails = true && that.isSetOrderDetails();
    if (this_present_orderDetails || that_present_orderDetails) {
      if (!(this_present_orderDetails && that_present_orderDetails))
        return false;
      // List equality relies on RotaOrderDetailTO.equals, element by element and in order.
      if (!this.orderDetails.equals(that.orderDetails))
        return false;
    }

    boolean this_present_count = true && this.isSetCount();
    boolean that_present_count = true && that.isSetCount();
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, which stays consistent with equals whatever the
    // fields hold.
    return 0;
  }

  @Override
  public int compareTo(RotaOrderDetailListTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RotaOrderDetailListTO typedOther = (RotaOrderDetailListTO)other;

    // For each field, presence is compared first. Boolean false sorts before true, so an object
    // with the field unset sorts before one that has it set, and values are compared only when
    // both sides are set. The list is checked before count.
    lastComparison = Boolean.valueOf(isSetOrderDetails()).compareTo(typedOther.isSetOrderDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderDetails()) {
      // TBaseHelper compares list sizes first, then the elements in order.
      lastComparison = TBaseHelper.compareTo(this.orderDetails, typedOther.orderDetails);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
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
    // Picks the scheme that matches the protocol's encoding and fills this instance in place. A
    // new scheme object is made on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RotaOrderDetailListTO(");
    boolean first = true;

    if (isSetOrderDetails()) {
      sb.append("orderDetails:");
      if (this.orderDetails == null) {
        sb.append("null");
      } else {
        sb.append(this.orderDetails);
      }
      first = false;
    }
    if (isSetCount()) {
      if (!first) sb.append(", ");
      sb.append("count:");
      sb.append(this.count);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization goes through Thrift's compact protocol over the object stream, so the
   * serialized form is the Thrift encoding rather than default field serialization. A TException
   * is wrapped in an IOException.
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class RotaOrderDetailListTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public RotaOrderDetailListTOStandardScheme getScheme() {
      return new RotaOrderDetailListTOStandardScheme();
    }
  }

  private static class RotaOrderDetailListTOStandardScheme extends StandardScheme<RotaOrderDetailListTO> {

    @Override
    public void read(TProtocol iprot, RotaOrderDetailListTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until STOP, and fields may arrive in any order. A field whose id is
      // unknown, or whose wire type is not the expected one, is skipped rather than rejected.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_DETAILS
            if (schemeField.type == TType.LIST) {
              {
                TList _list40 = iprot.readListBegin();
                // The list is sized from the element count in its header, and each element is read
                // by RotaOrderDetailTO.read from the same protocol.
                struct.orderDetails = new ArrayList<RotaOrderDetailTO>(_list40.size);
                for (int _i41 = 0; _i41 < _list40.size; ++_i41)
                {
                  RotaOrderDetailTO _elem42;
                  _elem42 = new RotaOrderDetailTO();
                  _elem42.read(iprot);
                  struct.orderDetails.add(_elem42);
                }
                iprot.readListEnd();
              }
              // Leaves presence unchanged, because the non-null list assigned above already marks
              // the field as set.
              struct.setOrderDetailsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COUNT
            if (schemeField.type == TType.I32) {
              // Setting the bit keeps a received 0 distinguishable from an absent count.
              struct.count = iprot.readI32();
              struct.setCountIsSet(true);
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

      // validate has an empty body, so no required-field check happens after reading.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, RotaOrderDetailListTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out entirely. Reading into an existing instance then leaves those
      // fields as they already were.
      if (struct.orderDetails != null) {
        if (struct.isSetOrderDetails()) {
          oprot.writeFieldBegin(ORDER_DETAILS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.orderDetails.size()));
            for (RotaOrderDetailTO _iter43 : struct.orderDetails)
            {
              _iter43.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCount()) {
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(struct.count);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct, and the reader's loop stops when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaOrderDetailListTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public RotaOrderDetailListTOTupleScheme getScheme() {
      return new RotaOrderDetailListTOTupleScheme();
    }
  }

  private static class RotaOrderDetailListTOTupleScheme extends TupleScheme<RotaOrderDetailListTO> {

    @Override
    public void write(TProtocol prot, RotaOrderDetailListTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 stands for orderDetails and bit 1 for count, and both are written as 2 bits ahead of
      // the values. For example, with only count set the mask is {1} and a single i32 follows. No
      // field ids or types are written, so both ends must agree on this exact layout.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderDetails()) {
        optionals.set(0);
      }
      if (struct.isSetCount()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOrderDetails()) {
        {
          // The element count is written as a plain i32 instead of a list header, and the reader
          // rebuilds the list from it.
          oprot.writeI32(struct.orderDetails.size());
          for (RotaOrderDetailTO _iter44 : struct.orderDetails)
          {
            _iter44.write(oprot);
          }
        }
      }
      if (struct.isSetCount()) {
        oprot.writeI32(struct.count);
      }
    }

    @Override
    public void read(TProtocol prot, RotaOrderDetailListTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 2-bit mask that write produced. The values follow in field order, so reading
      // them in any other order would misalign the stream.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element type is fixed as STRUCT on this side, and only the size comes from the
          // stream.
          TList _list45 = new TList(TType.STRUCT, iprot.readI32());
          struct.orderDetails = new ArrayList<RotaOrderDetailTO>(_list45.size);
          for (int _i46 = 0; _i46 < _list45.size; ++_i46)
          {
            RotaOrderDetailTO _elem47;
            _elem47 = new RotaOrderDetailTO();
            _elem47.read(iprot);
            struct.orderDetails.add(_elem47);
          }
        }
        struct.setOrderDetailsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.count = iprot.readI32();
        struct.setCountIsSet(true);
      }
    }
  }

}
