/*
 * Holds two required lists, one of AreaConfigs and one of TableConfigs, as a Thrift struct that
 * can be copied, compared and moved through Thrift protocols. A list counts as set exactly when
 * its reference is non-null, so set, unset and clear all work by assigning or nulling the fields.
 * The read and write methods look up a scheme by the protocol's scheme class: the standard scheme
 * uses tagged fields and skips ones it does not know, while the tuple scheme writes only counts
 * and elements in a fixed order. The standard scheme calls validate after reading and before
 * writing, so either null list makes it throw. Java serialization goes through the compact
 * protocol and the same scheme lookup.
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

/**
 * Both public list fields are the whole state; the static tables below map field ids, names and
 * schemes for the Thrift runtime.
 */
public class TableAreaConfigs implements Serializable, Cloneable, TBase<TableAreaConfigs, TableAreaConfigs._Fields>  {
  private static final TStruct STRUCT_DESC = new TStruct("TableAreaConfigs");

  // field type 15 is a list
  private static final TField AREA_CONFIGS_FIELD_DESC = new TField("areaConfigs", (byte) 15, (short)1);
  private static final TField TABLE_CONFIGS_FIELD_DESC = new TField("tableConfigs", (byte) 15, (short)2);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); only the standard and tuple
   * kinds are registered, so a protocol reporting any other kind gets null here and read or write
   * throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TableAreaConfigsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TableAreaConfigsTupleSchemeFactory());
  }

  public List<AreaConfigs> areaConfigs;
  public List<TableConfigs> tableConfigs;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
                                               AREA_CONFIGS((short)1, "areaConfigs"),
                                               TABLE_CONFIGS((short)2, "tableConfigs");

    /**
     * Filled once in the static block from every enum constant, so findByName answers only
     * "areaConfigs" and "tableConfigs" and gives null for any other name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /** Find the _Fields constant that matches fieldId, or null if its not found. */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 and 2 match the ids in the two TField descriptors; any other id, such as 3 from a
      // newer writer, yields null.
      switch(fieldId) {
        case 1: // AREA_CONFIGS
          return AREA_CONFIGS;
        case 2: // TABLE_CONFIGS
          return TABLE_CONFIGS;
        default:
          return null;
      }
    }

    /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /** Find the _Fields constant that matches name, or null if its not found. */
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

  /**
   * Read-only after the static block; registering it with FieldMetaData lets generic Thrift code
   * look up this struct's field layout by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 1 is required; list (15) of structs (12)
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AREA_CONFIGS, new FieldMetaData("areaConfigs", (byte) 1,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, AreaConfigs.class))));
    tmpMap.put(_Fields.TABLE_CONFIGS, new FieldMetaData("tableConfigs", (byte) 1,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, TableConfigs.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TableAreaConfigs.class, metaDataMap);
  }

  public TableAreaConfigs() {
  }

  /**
   * Stores the caller's lists by reference, so later changes to those lists show through this
   * struct.
   */
  public TableAreaConfigs(
          List<AreaConfigs> areaConfigs,
          List<TableConfigs> tableConfigs)
  {
    this();
    this.areaConfigs = areaConfigs;
    this.tableConfigs = tableConfigs;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TableAreaConfigs(TableAreaConfigs other) {
    // An unset list in other stays null here, keeping the same set or unset state; each element is
    // rebuilt through its own copy constructor rather than shared.
    if (other.isSetAreaConfigs()) {
      List<AreaConfigs> copiedAreaConfigs = new ArrayList<AreaConfigs>();
      for (AreaConfigs other_element : other.areaConfigs) {
        copiedAreaConfigs.add(new AreaConfigs(other_element));
      }
      this.areaConfigs = copiedAreaConfigs;
    }
    if (other.isSetTableConfigs()) {
      List<TableConfigs> copiedTableConfigs = new ArrayList<TableConfigs>();
      for (TableConfigs other_element : other.tableConfigs) {
        copiedTableConfigs.add(new TableConfigs(other_element));
      }
      this.tableConfigs = copiedTableConfigs;
    }
  }

  public TableAreaConfigs deepCopy() {
    return new TableAreaConfigs(this);
  }

  @Override
  public void clear() {
    this.areaConfigs = null;
    this.tableConfigs = null;
  }

  public int getAreaConfigsSize() {
    // Unlike the iterator getter, an unset list reports size 0 here, so 0 does not tell unset from
    // an empty set list.
    return (this.areaConfigs == null) ? 0 : this.areaConfigs.size();
  }

  public java.util.Iterator<AreaConfigs> getAreaConfigsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.areaConfigs == null) ? null : this.areaConfigs.iterator();
  }

  public void addToAreaConfigs(AreaConfigs elem) {
    // Creating the list lazily means the first add also marks the field as set.
    if (this.areaConfigs == null) {
      this.areaConfigs = new ArrayList<AreaConfigs>();
    }
    this.areaConfigs.add(elem);
  }

  public List<AreaConfigs> getAreaConfigs() {
    // Returns the live list, not a copy; changes through it alter this struct.
    return this.areaConfigs;
  }

  public TableAreaConfigs setAreaConfigs(List<AreaConfigs> areaConfigs) {
    this.areaConfigs = areaConfigs;
    return this;
  }

  public void unsetAreaConfigs() {
    this.areaConfigs = null;
  }

  /** Returns true if field areaConfigs is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaConfigs() {
    return this.areaConfigs != null;
  }

  /**
   * Passing true does nothing, because being set depends only on the list being non-null; only
   * false has an effect, and it drops the list.
   */
  public void setAreaConfigsIsSet(boolean value) {
    if (!value) {
      this.areaConfigs = null;
    }
  }

  public int getTableConfigsSize() {
    return (this.tableConfigs == null) ? 0 : this.tableConfigs.size();
  }

  public java.util.Iterator<TableConfigs> getTableConfigsIterator() {
    return (this.tableConfigs == null) ? null : this.tableConfigs.iterator();
  }

  public void addToTableConfigs(TableConfigs elem) {
    if (this.tableConfigs == null) {
      this.tableConfigs = new ArrayList<TableConfigs>();
    }
    this.tableConfigs.add(elem);
  }

  public List<TableConfigs> getTableConfigs() {
    return this.tableConfigs;
  }

  public TableAreaConfigs setTableConfigs(List<TableConfigs> tableConfigs) {
    this.tableConfigs = tableConfigs;
    return this;
  }

  public void unsetTableConfigs() {
    this.tableConfigs = null;
  }

  /** Returns true if field tableConfigs is set (has been assigned a value) and false otherwise */
  public boolean isSetTableConfigs() {
    return this.tableConfigs != null;
  }

  public void setTableConfigsIsSet(boolean value) {
    if (!value) {
      this.tableConfigs = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case AREA_CONFIGS:
        // A null value unsets the field. Any other value is cast without checking its element
        // type, so a non-List throws ClassCastException, while a list of the wrong element type is
        // stored as is.
        if (value == null) {
          unsetAreaConfigs();
        } else {
          setAreaConfigs((List<AreaConfigs>)value);
        }
        break;

      case TABLE_CONFIGS:
        if (value == null) {
          unsetTableConfigs();
        } else {
          setTableConfigs((List<TableConfigs>)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case AREA_CONFIGS:
        return getAreaConfigs();

      case TABLE_CONFIGS:
        return getTableConfigs();

    }
    // Reached only for a constant with no case above; both current constants return first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front, so the switch below never sees a null.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case AREA_CONFIGS:
        return isSetAreaConfigs();
      case TABLE_CONFIGS:
        return isSetTableConfigs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any non-null object of another class is unequal; same-class objects go to the typed
    // overload.
    if (that instanceof TableAreaConfigs)
      return this.equals((TableAreaConfigs)that);
    return false;
  }

  public boolean equals(TableAreaConfigs that) {
    if (that == null)
      return false;

    // Per field: both unset counts as equal, one set and one unset is unequal, and both set
    // compares the lists element by element. An empty list is set, so an empty list against null
    // is unequal.
    boolean this_present_areaConfigs = true && this.isSetAreaConfigs();
    boolean that_present_areaConfigs = true && that.isSetAreaConfigs();
    if (this_present_areaConfigs || that_present_areaConfigs) {
      if (!(this_present_areaConfigs && that_present_areaConfigs))
        return false;
      if (!this.areaConfigs.equals(that.areaConfigs))
        return false;
    }

    boolean this_present_tableConfigs = true && this.isSetTableConfigs();
    boolean that_present_tableConfigs = true && that.isSetTableConfigs();
    if (this_present_tableConfigs || that_present_tableConfigs) {
      if (!(this_present_tableConfigs && that_present_tableConfigs))
        return false;
      if (!this.tableConfigs.equals(that.tableConfigs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The same constant for every instance, which stays consistent with equals since equal objects
    // get equal hashes.
    return 0;
  }

  public int compareTo(TableAreaConfigs other) {
    // An object of a different runtime class, such as a subclass, is ordered by class name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // Boolean order puts false before true, so an unset list sorts before a set one; for example,
    // null areaConfigs against an empty list gives a negative result before any elements are
    // compared.
    lastComparison = Boolean.valueOf(isSetAreaConfigs()).compareTo(other.isSetAreaConfigs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaConfigs()) {
      // Reached only when both sides are set, since unequal set states already returned above;
      // tableConfigs is compared only when areaConfigs ties.
      lastComparison = TBaseHelper.compareTo(this.areaConfigs, other.areaConfigs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableConfigs()).compareTo(other.isSetTableConfigs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableConfigs()) {
      lastComparison = TBaseHelper.compareTo(this.tableConfigs, other.tableConfigs);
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
    // The protocol's scheme kind selects the standard or tuple reader; the standard reader fills
    // this instance in place without clearing it first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TableAreaConfigs(");

    sb.append("areaConfigs:");
    if (this.areaConfigs == null) {
      sb.append("null");
    } else {
      sb.append(this.areaConfigs);
    }
    sb.append(", ");
    sb.append("tableConfigs:");
    if (this.tableConfigs == null) {
      sb.append("null");
    } else {
      sb.append(this.tableConfigs);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (areaConfigs == null) {
      throw new TProtocolException("Required field 'areaConfigs' was not present! Struct: " + toString());
    }
    if (tableConfigs == null) {
      throw new TProtocolException("Required field 'tableConfigs' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding instead of the default field layout,
      // wrapping any TException as an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reading runs validate at the end, so a stream missing either list fails here as an
      // IOException wrapping the TProtocolException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call, so no scheme instance is shared between calls.
   */
  private static class TableAreaConfigsStandardSchemeFactory implements SchemeFactory {
    public TableAreaConfigsStandardScheme getScheme() {
      return new TableAreaConfigsStandardScheme();
    }
  }

  private static class TableAreaConfigsStandardScheme extends StandardScheme<TableAreaConfigs> {

    public void read(TProtocol iprot, TableAreaConfigs struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops over tagged fields in whatever order the stream gives them, until the stop marker.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // AREA_CONFIGS
            // The field id must come with a list type; an id 1 carrying any other type is skipped
            // instead of failing.
            if (schemeField.type == 15) {
              {
                TList areaList = iprot.readListBegin();
                // The list length from the stream sets the starting capacity, so a negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                struct.areaConfigs = new ArrayList<AreaConfigs>(areaList.size);
                for (int i = 0; i < areaList.size; ++i)
                {
                  AreaConfigs element;
                  element = new AreaConfigs();
                  // Each element reads its own nested struct from the same protocol position, so
                  // elements must be read in stream order.
                  element.read(iprot);
                  struct.areaConfigs.add(element);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call changes nothing.
              struct.setAreaConfigsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_CONFIGS
            if (schemeField.type == 15) {
              {
                TList tableList = iprot.readListBegin();
                struct.tableConfigs = new ArrayList<TableConfigs>(tableList.size);
                for (int i = 0; i < tableList.size; ++i)
                {
                  TableConfigs element;
                  element = new TableConfigs();
                  element.read(iprot);
                  struct.tableConfigs.add(element);
                }
                iprot.readListEnd();
              }
              struct.setTableConfigsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping unknown ids lets data with extra fields be read; those values are dropped.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so a stream that lacks field 2 has its other
      // fields read first and then throws. A field missing from the stream keeps whatever value
      // this instance held before.
      struct.validate();
    }

    public void write(TProtocol oprot, TableAreaConfigs struct) throws TException {
      // Checking first means a struct with a null list throws before any bytes are written, so the
      // null checks below always pass.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.areaConfigs != null) {
        oprot.writeFieldBegin(AREA_CONFIGS_FIELD_DESC);
        {
          // The list header records the element type and count so a reader can size the list and
          // skip it if the field is unknown.
          oprot.writeListBegin(new TList((byte) 12, struct.areaConfigs.size()));
          for (AreaConfigs element : struct.areaConfigs)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.tableConfigs != null) {
        oprot.writeFieldBegin(TABLE_CONFIGS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.tableConfigs.size()));
          for (TableConfigs element : struct.tableConfigs)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TableAreaConfigsTupleSchemeFactory implements SchemeFactory {
    public TableAreaConfigsTupleScheme getScheme() {
      return new TableAreaConfigsTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only each list's count and elements, so writer and reader must
   * use the same field order and must both handle exactly these two fields.
   */
  private static class TableAreaConfigsTupleScheme extends TupleScheme<TableAreaConfigs> {

    @Override
    public void write(TProtocol prot, TableAreaConfigs struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // Both lists are written unconditionally and this scheme never calls validate, so a null
        // list here throws NullPointerException.
        oprot.writeI32(struct.areaConfigs.size());
        for (AreaConfigs element : struct.areaConfigs)
        {
          element.write(oprot);
        }
      }
      {
        oprot.writeI32(struct.tableConfigs.size());
        for (TableConfigs element : struct.tableConfigs)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, TableAreaConfigs struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The count comes from a plain i32 with no list header; the element type is filled in
        // locally because it is not in the stream.
        TList areaList = new TList((byte) 12, iprot.readI32());
        struct.areaConfigs = new ArrayList<AreaConfigs>(areaList.size);
        for (int i = 0; i < areaList.size; ++i)
        {
          AreaConfigs element;
          element = new AreaConfigs();
          element.read(iprot);
          struct.areaConfigs.add(element);
        }
      }
      // Both fields are always read, matching the writer, which always writes both; validate is
      // not run afterwards.
      struct.setAreaConfigsIsSet(true);
      {
        // Read after areaConfigs because the writer puts tableConfigs second; swapping the order
        // would misread the stream.
        TList tableList = new TList((byte) 12, iprot.readI32());
        struct.tableConfigs = new ArrayList<TableConfigs>(tableList.size);
        for (int i = 0; i < tableList.size; ++i)
        {
          TableConfigs element;
          element = new TableConfigs();
          element.read(iprot);
          struct.tableConfigs.add(element);
        }
      }
      struct.setTableConfigsIsSet(true);
    }
  }

}
