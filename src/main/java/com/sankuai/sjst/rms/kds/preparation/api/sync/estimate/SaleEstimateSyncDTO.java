/*
 * Carries a list of per-item sale estimate records through Thrift protocols and Java
 * serialization. read and write look up a scheme by the protocol's scheme class in a static map.
 * The standard scheme writes a tagged field and ends with a stop marker, and it skips unknown or
 * mistyped fields when reading. The tuple scheme writes a one-bit presence set, then the element
 * count and the elements. Presence is tracked only by whether sales is non-null, and each
 * element's encoding is handed to ItemSaleEstimateSyncDTO.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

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

public class SaleEstimateSyncDTO implements Serializable, Cloneable, TBase<SaleEstimateSyncDTO, SaleEstimateSyncDTO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SaleEstimateSyncDTO");

  // type 15 = list
  private static final TField SALES_FIELD_DESC = new TField("sales", (byte) 15, (short)1);

  /**
   * Keyed by scheme class so read and write can pick an implementation from the protocol. Only the
   * standard and tuple classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SaleEstimateSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SaleEstimateSyncDTOTupleSchemeFactory());
  }

  /**
   * Null means unset. The constructor and setSales keep the caller's list by reference, so later
   * changes to that list show here.
   */
  public List<ItemSaleEstimateSyncDTO> sales;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Only field; its id 1 and name "sales" must agree with SALES_FIELD_DESC and the metadata map.
     */
    SALES((short)1, "sales");

    /**
     * Filled once in the static block below from every constant, so findByName needs an exact,
     * case-sensitive name such as "sales".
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
      // Only id 1 maps to a constant; any other id, for example 2, returns null.
      switch(fieldId) {
        case 1: // SALES
          return SALES;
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
    // EnumMap keeps entries in declaration order; the finished map is wrapped read-only and
    // registered with FieldMetaData under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // requirement 3 = default; type 15 = list, 12 = struct
    tmpMap.put(_Fields.SALES, new FieldMetaData("sales", (byte) 3,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, ItemSaleEstimateSyncDTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SaleEstimateSyncDTO.class, metaDataMap);
  }

  public SaleEstimateSyncDTO() {
  }

  public SaleEstimateSyncDTO(
    List<ItemSaleEstimateSyncDTO> sales)
  {
    this();
    // Stores the given list as is, null included, which leaves the field unset.
    this.sales = sales;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SaleEstimateSyncDTO(SaleEstimateSyncDTO other) {
    // An unset source leaves this copy unset; otherwise a new list is built and each element is
    // copied through its own copy constructor, so the two objects share no elements.
    if (other.isSetSales()) {
      List<ItemSaleEstimateSyncDTO> salesCopy = new ArrayList<ItemSaleEstimateSyncDTO>();
      for (ItemSaleEstimateSyncDTO other_element : other.sales) {
        salesCopy.add(new ItemSaleEstimateSyncDTO(other_element));
      }
      this.sales = salesCopy;
    }
  }

  public SaleEstimateSyncDTO deepCopy() {
    return new SaleEstimateSyncDTO(this);
  }

  @Override
  public void clear() {
    // Nulls the list, which is the same state as unsetSales.
    this.sales = null;
  }

  public int getSalesSize() {
    return (this.sales == null) ? 0 : this.sales.size();
  }

  /**
   * Returns null, not an empty iterator, when unset, while getSalesSize reports 0 in that case.
   */
  public java.util.Iterator<ItemSaleEstimateSyncDTO> getSalesIterator() {
    return (this.sales == null) ? null : this.sales.iterator();
  }

  public void addToSales(ItemSaleEstimateSyncDTO elem) {
    // Creates the list on the first add, so adding to an unset struct makes it set.
    if (this.sales == null) {
      this.sales = new ArrayList<ItemSaleEstimateSyncDTO>();
    }
    this.sales.add(elem);
  }

  public List<ItemSaleEstimateSyncDTO> getSales() {
    return this.sales;
  }

  public SaleEstimateSyncDTO setSales(List<ItemSaleEstimateSyncDTO> sales) {
    this.sales = sales;
    return this;
  }

  public void unsetSales() {
    this.sales = null;
  }

  /** Returns true if field sales is set (has been assigned a value) and false otherwise */
  public boolean isSetSales() {
    return this.sales != null;
  }

  public void setSalesIsSet(boolean value) {
    // Passing true does nothing because presence is just a non-null list; a caller must assign a
    // list for the field to become set.
    if (!value) {
      this.sales = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SALES:
      if (value == null) {
        unsetSales();
      } else {
        // The cast checks only that the value is a List; element types are not checked here.
        setSales((List<ItemSaleEstimateSyncDTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SALES:
      return getSales();

    }
    // Reached only if the switch has no case for the field, which the single constant rules out
    // for non-null input.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SALES:
      return isSetSales();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SaleEstimateSyncDTO)
      return this.equals((SaleEstimateSyncDTO)that);
    return false;
  }

  public boolean equals(SaleEstimateSyncDTO that) {
    if (that == null)
      return false;

    // The leading true has no effect; each flag is just isSetSales.
    boolean this_present_sales = true && this.isSetSales();
    boolean that_present_sales = true && that.isSetSales();
    // Two unset structs are equal; one set and one unset are not; two set lists are compared with
    // List.equals, which is order-sensitive.
    if (this_present_sales || that_present_sales) {
      if (!(this_present_sales && that_present_sales))
        return false;
      if (!this.sales.equals(that.sales))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, so the hash stays consistent with equals however sales changes.
    return 0;
  }

  public int compareTo(SaleEstimateSyncDTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because false compares below true; for example, an unset struct
    // against a set one gives a negative result.
    lastComparison = Boolean.valueOf(isSetSales()).compareTo(other.isSetSales());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSales()) {
      lastComparison = TBaseHelper.compareTo(this.sales, other.sales);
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
    // Each call gets a new scheme object from the factory registered for the protocol's scheme
    // class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SaleEstimateSyncDTO(");

    sb.append("sales:");
    if (this.sales == null) {
      sb.append("null");
    } else {
      sb.append(this.sales);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct as compact-protocol bytes on the object stream, and
      // readObject below reads them back the same way.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SaleEstimateSyncDTOStandardSchemeFactory implements SchemeFactory {
    public SaleEstimateSyncDTOStandardScheme getScheme() {
      return new SaleEstimateSyncDTOStandardScheme();
    }
  }

  private static class SaleEstimateSyncDTOStandardScheme extends StandardScheme<SaleEstimateSyncDTO> {

    public void read(TProtocol iprot, SaleEstimateSyncDTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the stop type, handling each field by its id.
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SALES
            // A field with id 1 but a type other than list is skipped rather than read as sales.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is sized from the header and replaces any list already held, so reading
                // into a reused struct does not append.
                struct.sales = new ArrayList<ItemSaleEstimateSyncDTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ItemSaleEstimateSyncDTO element;
                  element = new ItemSaleEstimateSyncDTO();
                  element.read(iprot);
                  struct.sales.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSalesIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields with other ids are skipped whole, so extra fields in the input do not break
            // the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate has no checks, so a struct with no sales field read back leaves sales null.
      struct.validate();
    }

    public void write(TProtocol oprot, SaleEstimateSyncDTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null list writes no field at all, so a reader leaves sales null. An empty list still
      // writes a header of size 0 and reads back as an empty list, not null.
      if (struct.sales != null) {
        oprot.writeFieldBegin(SALES_FIELD_DESC);
        {
          // The element type is 12 (struct), matching the reader, which calls read on each
          // element.
          oprot.writeListBegin(new TList((byte) 12, struct.sales.size()));
          for (ItemSaleEstimateSyncDTO element : struct.sales)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SaleEstimateSyncDTOTupleSchemeFactory implements SchemeFactory {
    public SaleEstimateSyncDTOTupleScheme getScheme() {
      return new SaleEstimateSyncDTOTupleScheme();
    }
  }

  private static class SaleEstimateSyncDTOTupleScheme extends TupleScheme<SaleEstimateSyncDTO> {

    @Override
    public void write(TProtocol prot, SaleEstimateSyncDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether sales is present.
      BitSet optionals = new BitSet();
      if (struct.isSetSales()) {
        optionals.set(0);
      }
      // Exactly one bit is written, and the tuple reader must read the same count.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetSales()) {
        {
          // The tuple form writes only the count, with no element type; the reader assumes
          // structs.
          oprot.writeI32(struct.sales.size());
          for (ItemSaleEstimateSyncDTO element : struct.sales)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, SaleEstimateSyncDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the one presence bit written by write; if bit 0 is clear, sales is left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The count read here drives the loop; for a count of 3, three element structs are read
          // in order into a new list.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.sales = new ArrayList<ItemSaleEstimateSyncDTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ItemSaleEstimateSyncDTO element;
            element = new ItemSaleEstimateSyncDTO();
            element.read(iprot);
            struct.sales.add(element);
          }
        }
        struct.setSalesIsSet(true);
      }
    }
  }

}
