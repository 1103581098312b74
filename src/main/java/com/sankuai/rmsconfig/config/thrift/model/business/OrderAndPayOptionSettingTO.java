/*
 * Carries one optional list of OrderAndPayOptionTO elements as a Thrift struct, and gives it
 * field-id lookup, registered metadata, deep copy, equality, ordering and two wire encodings. The
 * read and write methods look up the protocol's scheme class in the schemes map and hand off to
 * either a standard scheme, which writes tagged fields ended by a stop marker, or a tuple scheme,
 * which writes a presence bitset and an element count. Java serialization is routed through
 * TCompactProtocol. Presence has no separate flag: a null list means unset, and any non-null list,
 * even an empty one, means set.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * 下单支付选项
 */
public class OrderAndPayOptionSettingTO implements Serializable, Cloneable, TBase<OrderAndPayOptionSettingTO, OrderAndPayOptionSettingTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderAndPayOptionSettingTO");

  // type 15 = list
  private static final TField ORDER_AND_PAY_OPTIONS_FIELD_DESC = new TField("orderAndPayOptions", (byte) 15, (short)1);

  /**
   * Only the standard and tuple scheme classes are registered, so read and write work only with
   * protocols whose getScheme returns one of these two classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderAndPayOptionSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderAndPayOptionSettingTOTupleSchemeFactory());
  }

  /**
   * 下单支付选项
   */
  public List<OrderAndPayOptionTO> orderAndPayOptions;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 下单支付选项
     */
    ORDER_AND_PAY_OPTIONS((short)1, "orderAndPayOptions");

    /**
     * Filled once from every constant in the static block below; findByName returns null for any
     * name not in it.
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
      // Only id 1 maps to a constant; every other id gives null, just as the standard reader skips
      // any unknown id.
      switch(fieldId) {
        case 1: // ORDER_AND_PAY_OPTIONS
          return ORDER_AND_PAY_OPTIONS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, id 2 gives null from findByThriftId and then throws IllegalArgumentException
      // "Field 2 doesn't exist!".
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
    // Records field 1 as requirement 3 (default), a list of struct elements of class
    // OrderAndPayOptionTO; the map is made unmodifiable and registered with FieldMetaData under
    // this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // requirement 3 = default; type 15 = list, 12 = struct
    tmpMap.put(_Fields.ORDER_AND_PAY_OPTIONS, new FieldMetaData("orderAndPayOptions", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, OrderAndPayOptionTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderAndPayOptionSettingTO.class, metaDataMap);
  }

  public OrderAndPayOptionSettingTO() {
  }

  public OrderAndPayOptionSettingTO(
    List<OrderAndPayOptionTO> orderAndPayOptions)
  {
    this();
    // Stores the caller's list reference itself, so later changes to that list show up in this
    // object.
    this.orderAndPayOptions = orderAndPayOptions;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderAndPayOptionSettingTO(OrderAndPayOptionSettingTO other) {
    // An unset source leaves this copy unset; otherwise a new ArrayList is built and each element
    // goes through the OrderAndPayOptionTO copy constructor, so the two objects share no list.
    if (other.isSetOrderAndPayOptions()) {
      List<OrderAndPayOptionTO> __this__orderAndPayOptions = new ArrayList<OrderAndPayOptionTO>();
      for (OrderAndPayOptionTO other_element : other.orderAndPayOptions) {
        __this__orderAndPayOptions.add(new OrderAndPayOptionTO(other_element));
      }
      this.orderAndPayOptions = __this__orderAndPayOptions;
    }
  }

  public OrderAndPayOptionSettingTO deepCopy() {
    return new OrderAndPayOptionSettingTO(this);
  }

  @Override
  public void clear() {
    this.orderAndPayOptions = null;
  }

  public int getOrderAndPayOptionsSize() {
    // Returns 0 both when unset and when the list is empty; use isSetOrderAndPayOptions to tell
    // these apart.
    return (this.orderAndPayOptions == null) ? 0 : this.orderAndPayOptions.size();
  }

  public Iterator<OrderAndPayOptionTO> getOrderAndPayOptionsIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before
    // iterating.
    return (this.orderAndPayOptions == null) ? null : this.orderAndPayOptions.iterator();
  }

  public void addToOrderAndPayOptions(OrderAndPayOptionTO elem) {
    // Creates the list on the first add; on a fresh object, adding one element gives a one-element
    // list and makes the field set.
    if (this.orderAndPayOptions == null) {
      this.orderAndPayOptions = new ArrayList<OrderAndPayOptionTO>();
    }
    this.orderAndPayOptions.add(elem);
  }

  /**
   * 下单支付选项
   */
  public List<OrderAndPayOptionTO> getOrderAndPayOptions() {
    return this.orderAndPayOptions;
  }

  /**
   * 下单支付选项
   */
  public OrderAndPayOptionSettingTO setOrderAndPayOptions(List<OrderAndPayOptionTO> orderAndPayOptions) {
    // Keeps the given reference and returns this so calls can be chained; passing null unsets the
    // field.
    this.orderAndPayOptions = orderAndPayOptions;
    return this;
  }

  public void unsetOrderAndPayOptions() {
    this.orderAndPayOptions = null;
  }

  /** Returns true if field orderAndPayOptions is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderAndPayOptions() {
    return this.orderAndPayOptions != null;
  }

  public void setOrderAndPayOptionsIsSet(boolean value) {
    // Passing true does nothing, because presence follows from a non-null list; only false has an
    // effect, which is to clear it.
    if (!value) {
      this.orderAndPayOptions = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_AND_PAY_OPTIONS:
      // A null value unsets the field; any value that is not a List fails with ClassCastException
      // at the cast, and element types are not checked.
      if (value == null) {
        unsetOrderAndPayOptions();
      } else {
        setOrderAndPayOptions((List<OrderAndPayOptionTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_AND_PAY_OPTIONS:
      return getOrderAndPayOptions();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here, before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_AND_PAY_OPTIONS:
      return isSetOrderAndPayOptions();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderAndPayOptionSettingTO)
      return this.equals((OrderAndPayOptionSettingTO)that);
    return false;
  }

  public boolean equals(OrderAndPayOptionSettingTO that) {
    if (that == null)
      return false;

    // Two unset lists are equal, one set and one unset are not, and two set lists are compared
    // with List.equals, element by element.
    boolean this_present_orderAndPayOptions = true && this.isSetOrderAndPayOptions();
    boolean that_present_orderAndPayOptions = true && that.isSetOrderAndPayOptions();
    if (this_present_orderAndPayOptions || that_present_orderAndPayOptions) {
      if (!(this_present_orderAndPayOptions && that_present_orderAndPayOptions))
        return false;
      if (!this.orderAndPayOptions.equals(that.orderAndPayOptions))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, which stays consistent with equals whatever the list holds.
    return 0;
  }

  public int compareTo(OrderAndPayOptionSettingTO other) {
    // Objects of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderAndPayOptionSettingTO typedOther = (OrderAndPayOptionSettingTO)other;

    // Unset sorts before set, since false compares below true.
    lastComparison = Boolean.valueOf(isSetOrderAndPayOptions()).compareTo(typedOther.isSetOrderAndPayOptions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderAndPayOptions()) {
      // TBaseHelper compares list sizes first and then elements in order, so a one-element list
      // sorts before a two-element list.
      lastComparison = TBaseHelper.compareTo(this.orderAndPayOptions, typedOther.orderAndPayOptions);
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
    // read and write both pick the scheme from the protocol, so the same object can be encoded
    // either way.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("OrderAndPayOptionSettingTO(");

    sb.append("orderAndPayOptions:");
    if (this.orderAndPayOptions == null) {
      sb.append("null");
    } else {
      sb.append(this.orderAndPayOptions);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because the only field has default requirement; both schemes still call it,
   * after reading and before writing.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact Thrift encoding rather than default field
      // serialization, and a TException is wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reads back the compact encoding that writeObject produced, wrapping a TException in an
      // IOException the same way.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class OrderAndPayOptionSettingTOStandardSchemeFactory implements SchemeFactory {
    public OrderAndPayOptionSettingTOStandardScheme getScheme() {
      return new OrderAndPayOptionSettingTOStandardScheme();
    }
  }

  private static class OrderAndPayOptionSettingTOStandardScheme extends StandardScheme<OrderAndPayOptionSettingTO> {

    public void read(TProtocol iprot, OrderAndPayOptionSettingTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until one has type 0 (stop), handling each by its id.
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_AND_PAY_OPTIONS
            // type 15 = list
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any list already present, sizes it from the declared count and reads
                // the elements in wire order.
                struct.orderAndPayOptions = new ArrayList<OrderAndPayOptionTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderAndPayOptionTO elem;
                  elem = new OrderAndPayOptionTO();
                  elem.read(iprot);
                  struct.orderAndPayOptions.add(elem);
                }
                iprot.readListEnd();
              }
              // This call does nothing, since the list was just assigned; presence already comes
              // from the non-null list.
              struct.setOrderAndPayOptionsIsSet(true);
            } else { 
              // A field 1 with the wrong wire type is skipped and leaves the current list
              // unchanged.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so input carrying extra fields can still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, OrderAndPayOptionSettingTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset list is left out entirely, while an empty list is written as a list header with
      // size 0.
      if (struct.orderAndPayOptions != null) {
        oprot.writeFieldBegin(ORDER_AND_PAY_OPTIONS_FIELD_DESC);
        {
          // element type 12 = struct
          oprot.writeListBegin(new TList((byte) 12, struct.orderAndPayOptions.size()));
          for (OrderAndPayOptionTO elem : struct.orderAndPayOptions)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct and is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderAndPayOptionSettingTOTupleSchemeFactory implements SchemeFactory {
    public OrderAndPayOptionSettingTOTupleScheme getScheme() {
      return new OrderAndPayOptionSettingTOTupleScheme();
    }
  }

  private static class OrderAndPayOptionSettingTOTupleScheme extends TupleScheme<OrderAndPayOptionSettingTO> {

    @Override
    public void write(TProtocol prot, OrderAndPayOptionSettingTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks whether the list is present, and exactly one bit is written.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderAndPayOptions()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOrderAndPayOptions()) {
        {
          // The tuple form writes only the count and the elements, with no element-type header, so
          // the reader has to assume struct elements.
          oprot.writeI32(struct.orderAndPayOptions.size());
          for (OrderAndPayOptionTO elem : struct.orderAndPayOptions)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, OrderAndPayOptionSettingTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // When bit 0 is clear nothing is assigned, so a list already on the target object stays as
      // it was instead of being cleared.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // element type 12 = struct
          TList list = new TList((byte) 12, iprot.readI32());
          struct.orderAndPayOptions = new ArrayList<OrderAndPayOptionTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderAndPayOptionTO elem;
            elem = new OrderAndPayOptionTO();
            elem.read(iprot);
            struct.orderAndPayOptions.add(elem);
          }
        }
        // Like the standard reader, this call does nothing, because the list was just assigned.
        struct.setOrderAndPayOptionsIsSet(true);
      }
    }
  }

}
