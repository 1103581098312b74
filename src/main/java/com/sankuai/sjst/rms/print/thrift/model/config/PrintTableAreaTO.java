/*
 * Carries two int values, filterTable and areaId, plus a list of long tableIds, and converts them
 * to and from Thrift encodings. The read and write methods look up the protocol's scheme class in
 * the static schemes map and hand off to one of two schemes. The standard scheme tags each field
 * with its id and type, and the tuple scheme writes the values in fixed order. The two ints record
 * whether they were assigned in a shared BitSet, while tableIds counts as set whenever it is
 * non-null. Java serialization reuses the same path by wrapping the object stream in a compact
 * protocol.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PrintTableAreaTO implements Serializable, Cloneable, TBase<PrintTableAreaTO, PrintTableAreaTO._Fields> {
  /**
   * Names the struct when the standard scheme opens it with writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PrintTableAreaTO");

  // Thrift type codes: 0 stop, 8 i32, 10 i64, 15 list
  private static final TField FILTER_TABLE_FIELD_DESC = new TField("filterTable", (byte)8, (short)1);
  private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)8, (short)2);
  private static final TField TABLE_IDS_FIELD_DESC = new TField("tableIds", (byte)15, (short)3);

  /**
   * Keyed by the IScheme class that a protocol reports from getScheme(). A protocol whose scheme
   * is neither of these two classes finds no entry, and read or write then fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PrintTableAreaTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrintTableAreaTOTupleSchemeFactory());
  }

  /**
   * Because this is a primitive, an unassigned value and an assigned 0 look the same. Only the
   * isset bit tells them apart.
   */
  public int filterTable; // required
  public int areaId; // required
  /**
   * A null list means unset, so this field needs no isset bit.
   */
  public List<Long> tableIds; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FILTER_TABLE((short)1, "filterTable"),
    AREA_ID((short)2, "areaId"),
    TABLE_IDS((short)3, "tableIds");

    /**
     * Filled once from every constant in the static block below. findByName is therefore a
     * case-sensitive map lookup that returns null for unknown names.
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
      // Ids outside 1 to 3 return null, which fieldForId passes straight to its caller.
      switch(fieldId) {
        case 1: // FILTER_TABLE
          return FILTER_TABLE;
        case 2: // AREA_ID
          return AREA_ID;
        case 3: // TABLE_IDS
          return TABLE_IDS;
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

  // isset id assignments
  private static final int __FILTERTABLE_ISSET_ID = 0;
  private static final int __AREAID_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * All three fields are marked required (byte 1). The map is registered with FieldMetaData so
   * generic Thrift code can look up this struct's field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 1: required
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FILTER_TABLE, new FieldMetaData("filterTable", (byte)1, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte)1, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.TABLE_IDS, new FieldMetaData("tableIds", (byte)1, 
        new ListMetaData((byte)15, 
            new FieldValueMetaData((byte)10))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PrintTableAreaTO.class, metaDataMap);
  }

  public PrintTableAreaTO() {
  }

  /**
   * Marks both ints as set. tableIds is stored as the reference given, so the caller and this
   * struct share one list.
   */
  public PrintTableAreaTO(
    int filterTable,
    int areaId,
    List<Long> tableIds)
  {
    this();
    this.filterTable = filterTable;
    setFilterTableIsSet(true);
    this.areaId = areaId;
    setAreaIdIsSet(true);
    this.tableIds = tableIds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrintTableAreaTO(PrintTableAreaTO other) {
    // The isset bits are copied first so the copy reports the same set or unset state, even for
    // fields whose value is 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.filterTable = other.filterTable;
    this.areaId = other.areaId;
    // A null list in other stays null here. Otherwise the elements go into a new ArrayList, so
    // adding to or removing from one list does not change the other.
    if (other.isSetTableIds()) {
      List<Long> copiedTableIds = new ArrayList<Long>();
      for (Long tableId : other.tableIds) {
        copiedTableIds.add(tableId);
      }
      this.tableIds = copiedTableIds;
    }
  }

  public PrintTableAreaTO deepCopy() {
    return new PrintTableAreaTO(this);
  }

  @Override
  public void clear() {
    // Resets the ints to 0, clears their bits and nulls the list. validate then fails until
    // tableIds is assigned again.
    setFilterTableIsSet(false);
    this.filterTable = 0;
    setAreaIdIsSet(false);
    this.areaId = 0;
    this.tableIds = null;
  }

  public int getFilterTable() {
    return this.filterTable;
  }

  public PrintTableAreaTO setFilterTable(int filterTable) {
    this.filterTable = filterTable;
    setFilterTableIsSet(true);
    return this;
  }

  public void unsetFilterTable() {
    __isset_bit_vector.clear(__FILTERTABLE_ISSET_ID);
  }

  /** Returns true if field filterTable is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterTable() {
    return __isset_bit_vector.get(__FILTERTABLE_ISSET_ID);
  }

  public void setFilterTableIsSet(boolean value) {
    __isset_bit_vector.set(__FILTERTABLE_ISSET_ID, value);
  }

  public int getAreaId() {
    return this.areaId;
  }

  public PrintTableAreaTO setAreaId(int areaId) {
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  public void unsetAreaId() {
    __isset_bit_vector.clear(__AREAID_ISSET_ID);
  }

  /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaId() {
    return __isset_bit_vector.get(__AREAID_ISSET_ID);
  }

  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__AREAID_ISSET_ID, value);
  }

  public int getTableIdsSize() {
    // Returns 0 for a null list, so size alone cannot tell unset from empty.
    return (this.tableIds == null) ? 0 : this.tableIds.size();
  }

  public java.util.Iterator<Long> getTableIdsIterator() {
    // Unlike the size getter, this returns null rather than an empty iterator when the field is
    // unset.
    return (this.tableIds == null) ? null : this.tableIds.iterator();
  }

  /**
   * The first add creates the list, which also makes isSetTableIds true. The long is autoboxed.
   */
  public void addToTableIds(long elem) {
    if (this.tableIds == null) {
      this.tableIds = new ArrayList<Long>();
    }
    this.tableIds.add(elem);
  }

  public List<Long> getTableIds() {
    return this.tableIds;
  }

  /**
   * Passing null here unsets the field.
   */
  public PrintTableAreaTO setTableIds(List<Long> tableIds) {
    this.tableIds = tableIds;
    return this;
  }

  public void unsetTableIds() {
    this.tableIds = null;
  }

  /** Returns true if field tableIds is set (has been assigned a value) and false otherwise */
  public boolean isSetTableIds() {
    return this.tableIds != null;
  }

  /**
   * Passing true does nothing, since set-ness follows from a non-null list. Only false has an
   * effect.
   */
  public void setTableIdsIsSet(boolean value) {
    if (!value) {
      this.tableIds = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value is cast, so a value of the wrong type throws
   * ClassCastException, and the Integer cases unbox it.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FILTER_TABLE:
      if (value == null) {
        unsetFilterTable();
      } else {
        setFilterTable((Integer)value);
      }
      break;

    case AREA_ID:
      if (value == null) {
        unsetAreaId();
      } else {
        setAreaId((Integer)value);
      }
      break;

    case TABLE_IDS:
      if (value == null) {
        unsetTableIds();
      } else {
        setTableIds((List<Long>)value);
      }
      break;

    }
  }

  /**
   * The ints are boxed whatever their isset state. After clear(), for example, FILTER_TABLE
   * returns 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FILTER_TABLE:
      return Integer.valueOf(getFilterTable());

    case AREA_ID:
      return Integer.valueOf(getAreaId());

    case TABLE_IDS:
      return getTableIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FILTER_TABLE:
      return isSetFilterTable();
    case AREA_ID:
      return isSetAreaId();
    case TABLE_IDS:
      return isSetTableIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PrintTableAreaTO)
      return this.equals((PrintTableAreaTO)that);
    return false;
  }

  public boolean equals(PrintTableAreaTO that) {
    if (that == null)
      return false;

    // Both primitive fields count as always present, so equals compares their values and ignores
    // the isset bits. A struct whose filterTable is set to 0 equals one whose filterTable was
    // never assigned.
    boolean this_present_filterTable = true;
    boolean that_present_filterTable = true;
    if (this_present_filterTable || that_present_filterTable) {
      if (!(this_present_filterTable && that_present_filterTable))
        return false;
      if (this.filterTable != that.filterTable)
        return false;
    }

    boolean this_present_areaId = true;
    boolean that_present_areaId = true;
    if (this_present_areaId || that_present_areaId) {
      if (!(this_present_areaId && that_present_areaId))
        return false;
      if (this.areaId != that.areaId)
        return false;
    }

    // Two null lists are equal, and a null list never equals a non-null one. Otherwise List.equals
    // requires the same elements in the same order.
    boolean this_present_tableIds = true && this.isSetTableIds();
    boolean that_present_tableIds = true && that.isSetTableIds();
    if (this_present_tableIds || that_present_tableIds) {
      if (!(this_present_tableIds && that_present_tableIds))
        return false;
      if (!this.tableIds.equals(that.tableIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant result never contradicts equals, because equal objects always share it.
    return 0;
  }

  /**
   * Orders by class name first, then field by field. For each field, an unset field sorts before a
   * set one because false compares below true, and after that the values are compared. For
   * example, areaId 3 against areaId 5, both set and with equal filterTable, gives a negative
   * result. Unlike equals, this method looks at the isset bits.
   */
  public int compareTo(PrintTableAreaTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetFilterTable()).compareTo(other.isSetFilterTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterTable()) {
      lastComparison = TBaseHelper.compareTo(this.filterTable, other.filterTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaId()) {
      lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableIds()).compareTo(other.isSetTableIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableIds()) {
      // Both lists are known to be non-null here, and the comparison is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.tableIds, other.tableIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is chosen per call from the protocol, so the same object can be read in standard or
   * tuple form.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Both ints are printed even when unset, and a missing list prints as null.
    StringBuilder sb = new StringBuilder("PrintTableAreaTO(");
    boolean first = true;

    sb.append("filterTable:");
    sb.append(this.filterTable);
    first = false;
    // first is always false at this point, so the separator is always appended.
    if (!first) sb.append(", ");
    sb.append("areaId:");
    sb.append(this.areaId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableIds:");
    if (this.tableIds == null) {
      sb.append("null");
    } else {
      sb.append(this.tableIds);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only tableIds. The int fields cannot be checked here because 0 is a valid value, so the
   * standard reader checks their isset bits instead.
   */
  public void validate() throws TException {
    // check for required fields
    if (tableIds == null) {
      throw new TProtocolException("Required field 'tableIds' was not present! Struct: " + toString());
    }
  }

  /**
   * Replaces default Java field serialization with Thrift compact bytes. A TException surfaces as
   * an IOException with the original as its cause.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserializing a Serializable class does not run this class's field initializers, so the
      // BitSet would be null here. It must be recreated before read sets any bits.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PrintTableAreaTOStandardSchemeFactory implements SchemeFactory {
    public PrintTableAreaTOStandardScheme getScheme() {
      return new PrintTableAreaTOStandardScheme();
    }
  }

  private static class PrintTableAreaTOStandardScheme extends StandardScheme<PrintTableAreaTO> {

    public void read(TProtocol iprot, PrintTableAreaTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that the writer emits after the last field.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FILTER_TABLE
            // A field whose id matches but whose type does not is skipped, not rejected. Its isset
            // bit stays clear, so the required check after the loop throws.
            if (schemeField.type == 8) {
              struct.filterTable = iprot.readI32();
              struct.setFilterTableIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AREA_ID
            if (schemeField.type == 8) {
              struct.areaId = iprot.readI32();
              struct.setAreaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TABLE_IDS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is presized from the count declared on the wire.
                struct.tableIds = new ArrayList<Long>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  long elem; // required
                  elem = iprot.readI64();
                  struct.tableIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTableIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so data written with extra fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetFilterTable()) {
        throw new TProtocolException("Required field 'filterTable' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetAreaId()) {
        throw new TProtocolException("Required field 'areaId' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, PrintTableAreaTO struct) throws TException {
      // Validates first, so a null tableIds throws before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FILTER_TABLE_FIELD_DESC);
      oprot.writeI32(struct.filterTable);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
      oprot.writeI32(struct.areaId);
      oprot.writeFieldEnd();
      if (struct.tableIds != null) {
        oprot.writeFieldBegin(TABLE_IDS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)10, struct.tableIds.size()));
          for (long tableId : struct.tableIds)
          {
            oprot.writeI64(tableId);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PrintTableAreaTOTupleSchemeFactory implements SchemeFactory {
    public PrintTableAreaTOTupleScheme getScheme() {
      return new PrintTableAreaTOTupleScheme();
    }
  }

  private static class PrintTableAreaTOTupleScheme extends TupleScheme<PrintTableAreaTO> {

    @Override
    public void write(TProtocol prot, PrintTableAreaTO struct) throws TException {
      // Writes values by position with no field ids or types, so the reader must consume them in
      // exactly this order. For filterTable 1, areaId 7 and tableIds [10, 20], the output is i32
      // 1, i32 7, i32 2, i64 10, i64 20.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.filterTable);
      oprot.writeI32(struct.areaId);
      {
        // The list length goes out as an i32 count prefix ahead of the elements.
        oprot.writeI32(struct.tableIds.size());
        for (long tableId : struct.tableIds)
        {
          oprot.writeI64(tableId);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PrintTableAreaTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every field is taken as present, so both isset bits are set unconditionally and no
      // required-field check follows.
      struct.filterTable = iprot.readI32();
      struct.setFilterTableIsSet(true);
      struct.areaId = iprot.readI32();
      struct.setAreaIdIsSet(true);
      {
        // The TList only carries the count read from the stream. Type code 10 marks its elements
        // as i64.
        TList list = new TList((byte)10, iprot.readI32());
        struct.tableIds = new ArrayList<Long>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          long elem; // required
          elem = iprot.readI64();
          struct.tableIds.add(elem);
        }
      }
      struct.setTableIdsIsSet(true);
    }
  }

}
