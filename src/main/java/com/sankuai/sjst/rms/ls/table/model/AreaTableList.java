/*
 * Holds one required list of AreaTables structs and encodes it with Thrift. The static schemes map
 * picks either the tagged standard layout or the compact tuple layout from the protocol's scheme
 * class. Both standard read and standard write call validate, so the list must be non-null at each
 * end. Deep copies, equality and ordering all go through the list, and Java serialization reuses
 * read and write over a compact protocol on the object stream.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AreaTableList implements Serializable, Cloneable, TBase<AreaTableList, AreaTableList._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("AreaTableList");

  // type 15 = list
  private static final TField AREA_TABLES_FIELD_DESC = new TField("areaTables", (byte) 15, (short)1);

  /**
   * Read and write fetch a factory from this map by the protocol's scheme class, then get a new
   * scheme object from it. The two keys cover the standard and tuple schemes; a scheme class
   * missing from the map yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AreaTableListStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AreaTableListTupleSchemeFactory());
  }

  /**
   * Absence is represented by null alone; an empty list is present, is written, and satisfies
   * validate.
   */
  public List<AreaTables> areaTables; // required

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    AREA_TABLES((short)1, "areaTables");

    /**
     * Built at class load from each constant's name, so findByName("areaTables") returns
     * AREA_TABLES and any other string returns null.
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
        case 1: // AREA_TABLES
          return AREA_TABLES;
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
    // Records the field as required and typed as a list of AreaTables structs. The map is frozen
    // as unmodifiable and registered with FieldMetaData under this class for generic lookups.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // requirement 1 = required; type 15 = list of type 12 = struct
    tmpMap.put(_Fields.AREA_TABLES, new FieldMetaData("areaTables", (byte) 1, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, AreaTables.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AreaTableList.class, metaDataMap);
  }

  public AreaTableList() {
  }

  /**
   * The list passed in is stored by reference, so the caller and this struct share it.
   */
  public AreaTableList(
    List<AreaTables> areaTables)
  {
    this();
    this.areaTables = areaTables;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AreaTableList(AreaTableList other) {
    // Builds a fresh ArrayList filled with new AreaTables objects made by their copy constructor.
    // When the source list is unset, the copy's list stays null.
    if (other.isSetAreaTables()) {
      List<AreaTables> __this__areaTables = new ArrayList<AreaTables>();
      for (AreaTables other_element : other.areaTables) {
        __this__areaTables.add(new AreaTables(other_element));
      }
      this.areaTables = __this__areaTables;
    }
  }

  public AreaTableList deepCopy() {
    return new AreaTableList(this);
  }

  @Override
  public void clear() {
    // Leaves the struct unset, so standard writes fail validate until a list is supplied.
    this.areaTables = null;
  }

  public int getAreaTablesSize() {
    // A null list and an empty list both report size 0.
    return (this.areaTables == null) ? 0 : this.areaTables.size();
  }

  public java.util.Iterator<AreaTables> getAreaTablesIterator() {
    // Yields null, not an empty iterator, when the list is unset, so callers need a null check
    // first.
    return (this.areaTables == null) ? null : this.areaTables.iterator();
  }

  public void addToAreaTables(AreaTables elem) {
    // The first add allocates the list, which turns the field from unset to set.
    if (this.areaTables == null) {
      this.areaTables = new ArrayList<AreaTables>();
    }
    this.areaTables.add(elem);
  }

  public List<AreaTables> getAreaTables() {
    return this.areaTables;
  }

  /**
   * Returns this so calls can be chained.
   */
  public AreaTableList setAreaTables(List<AreaTables> areaTables) {
    this.areaTables = areaTables;
    return this;
  }

  public void unsetAreaTables() {
    this.areaTables = null;
  }

  /** Returns true if field areaTables is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaTables() {
    return this.areaTables != null;
  }

  /**
   * True has no effect since a non-null list is the only set flag; false clears the list.
   */
  public void setAreaTablesIsSet(boolean value) {
    if (!value) {
      this.areaTables = null;
    }
  }

  /**
   * Null unsets the field. Otherwise the value is cast unchecked to List<AreaTables>: a value that
   * is not a List throws ClassCastException, and wrong element types show up only when the
   * elements are used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AREA_TABLES:
      if (value == null) {
        unsetAreaTables();
      } else {
        setAreaTables((List<AreaTables>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AREA_TABLES:
      return getAreaTables();

    }
    // Reached only when the switch matches no case, which cannot happen for the single non-null
    // constant.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AREA_TABLES:
      return isSetAreaTables();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AreaTableList)
      return this.equals((AreaTableList)that);
    return false;
  }

  public boolean equals(AreaTableList that) {
    if (that == null)
      return false;

    // Equality holds when both lists are unset, or both are set and List.equals matches them
    // element by element in order; a set empty list never equals an unset one.
    boolean this_present_areaTables = true && this.isSetAreaTables();
    boolean that_present_areaTables = true && that.isSetAreaTables();
    if (this_present_areaTables || that_present_areaTables) {
      if (!(this_present_areaTables && that_present_areaTables))
        return false;
      if (!this.areaTables.equals(that.areaTables))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AreaTableList other) {
    // A different runtime class is ordered by comparing fully qualified class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, so an unset list orders before a set one because false sorts
    // below true.
    lastComparison = Boolean.valueOf(isSetAreaTables()).compareTo(other.isSetAreaTables());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaTables()) {
      // Lists of different length order by size, for example 1 entry before 4; lists of equal size
      // order by their first differing element.
      lastComparison = TBaseHelper.compareTo(this.areaTables, other.areaTables);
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
    // The struct hands itself to whichever scheme matches the protocol, so TTupleProtocol gets the
    // tuple layout and other protocols get the tagged layout.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AreaTableList(");

    sb.append("areaTables:");
    if (this.areaTables == null) {
      sb.append("null");
    } else {
      sb.append(this.areaTables);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the list reference is checked; the AreaTables elements inside it are not inspected here.
   */
  public void validate() throws TException {
    // check for required fields
    if (areaTables == null) {
      throw new TProtocolException("Required field 'areaTables' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization emits the compact Thrift encoding, so an unset list fails validate and
      // reaches the caller as an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization reads the compact encoding back into this object, and a TException such as
      // a missing required list becomes an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AreaTableListStandardSchemeFactory implements SchemeFactory {
    public AreaTableListStandardScheme getScheme() {
      return new AreaTableListStandardScheme();
    }
  }

  private static class AreaTableListStandardScheme extends StandardScheme<AreaTableList> {

    /**
     * Loops over tagged fields until type 0, reading field 1 when it is a list and skipping
     * anything else. validate runs after the struct end, so a payload missing field 1 is read in
     * full and then rejected.
     */
    public void read(TProtocol iprot, AreaTableList struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AREA_TABLES
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Capacity comes from the header's element count, and exactly that many AreaTables
                // structs are then read. A second field 1 in the same payload builds a new list
                // that replaces the first.
                struct.areaTables = new ArrayList<AreaTables>(list.size);
                AreaTables element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new AreaTables();
                  element.read(iprot);
                  struct.areaTables.add(element);
                }
                iprot.readListEnd();
              }
              // The non-null assignment above already marks the field set, so passing true changes
              // nothing.
              struct.setAreaTablesIsSet(true);
            } else { 
              // A wrong wire type for id 1 goes to TProtocolUtil.skip and leaves the list untouched.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids other than 1 are passed to TProtocolUtil.skip and not stored.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, AreaTableList struct) throws TException {
      // A null list throws before writeStructBegin, so a failed write leaves nothing partial in
      // the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.areaTables != null) {
        oprot.writeFieldBegin(AREA_TABLES_FIELD_DESC);
        {
          // The header carries element type 12 and the count; a list of two AreaTables entries
          // writes size 2 and then two nested structs.
          oprot.writeListBegin(new TList((byte) 12, struct.areaTables.size()));
          for (AreaTables element : struct.areaTables)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker closes the field sequence so the reading loop can stop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AreaTableListTupleSchemeFactory implements SchemeFactory {
    public AreaTableListTupleScheme getScheme() {
      return new AreaTableListTupleScheme();
    }
  }

  /**
   * The tuple layout drops field headers entirely; reader and writer rely on the same fixed order
   * of an i32 count and then the element bodies.
   */
  private static class AreaTableListTupleScheme extends TupleScheme<AreaTableList> {

    @Override
    public void write(TProtocol prot, AreaTableList struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // The count goes out as a bare i32; five entries give the integer 5 and then five
        // AreaTables bodies.
        oprot.writeI32(struct.areaTables.size());
        for (AreaTables element : struct.areaTables)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, AreaTableList struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Pairs the bare count with element type 12 in a TList so the read loop can take its bound
        // from list.size.
        TList list = new TList((byte) 12, iprot.readI32());
        struct.areaTables = new ArrayList<AreaTables>(list.size);
        AreaTables element;
        for (int i = 0; i < list.size; ++i)
        {
          element = new AreaTables();
          element.read(iprot);
          struct.areaTables.add(element);
        }
      }
      // Every tuple read marks the list present, because the layout has no way to omit it; this
      // path does not call validate.
      struct.setAreaTablesIsSet(true);
    }
  }

}
