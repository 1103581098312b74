/*
 * Holds one required list of AreaTO structs and moves it to and from Thrift protocols. read and
 * write look up a scheme factory in the static schemes map by the protocol's scheme class. The
 * standard scheme writes a tagged field followed by a stop marker, while the tuple scheme writes
 * only a count and the elements. The standard path calls validate before writing and after
 * reading, so a null list fails in both directions. Java serialization goes through the same read
 * and write methods over a compact protocol wrapped around the object stream.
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

public class AreaTOList implements Serializable, Cloneable, TBase<AreaTOList, AreaTOList._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("AreaTOList");

  // type 15 = list
  private static final TField AREA_TOS_FIELD_DESC = new TField("AreaTOs", (byte) 15, (short)1);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write ask the matching
   * factory for a new scheme object on every call. A protocol whose scheme class is not a key here
   * gets null from the map, and the call then throws a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AreaTOListStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AreaTOListTupleSchemeFactory());
  }

  /**
   * Null means unset: isSetAreaTOs, validate and equals only test for null. An empty list
   * therefore counts as set and passes validation.
   */
  public List<AreaTO> AreaTOs; // required

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    AREA_TOS((short)1, "AreaTOs");

    /**
     * Filled once from every constant's field name so findByName is a single map lookup; with one
     * constant it holds one entry, keyed "AreaTOs".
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
        case 1: // AREA_TOS
          return AREA_TOS;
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
    // The map is wrapped as unmodifiable before it is published. It is then registered under
    // AreaTOList.class, so generic Thrift code can look up the field's requirement level and
    // element type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // requirement 1 = required; type 15 = list of type 12 = struct
    tmpMap.put(_Fields.AREA_TOS, new FieldMetaData("AreaTOs", (byte) 1, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, AreaTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AreaTOList.class, metaDataMap);
  }

  public AreaTOList() {
  }

  /**
   * Keeps the caller's list reference rather than copying it, so later changes to that list show
   * through this struct.
   */
  public AreaTOList(
    List<AreaTO> AreaTOs)
  {
    this();
    this.AreaTOs = AreaTOs;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AreaTOList(AreaTOList other) {
    // Copies each element with the AreaTO copy constructor into a new ArrayList, so the copy holds
    // new element objects. An unset source leaves this list null.
    if (other.isSetAreaTOs()) {
      List<AreaTO> __this__AreaTOs = new ArrayList<AreaTO>();
      for (AreaTO other_element : other.AreaTOs) {
        __this__AreaTOs.add(new AreaTO(other_element));
      }
      this.AreaTOs = __this__AreaTOs;
    }
  }

  public AreaTOList deepCopy() {
    return new AreaTOList(this);
  }

  @Override
  public void clear() {
    // Resets the only field to null, so the struct fails validate until a list is set again.
    this.AreaTOs = null;
  }

  public int getAreaTOsSize() {
    // Returns 0 for both a null list and an empty list, so size alone cannot tell unset from
    // empty.
    return (this.AreaTOs == null) ? 0 : this.AreaTOs.size();
  }

  public java.util.Iterator<AreaTO> getAreaTOsIterator() {
    // Unlike the size getter, returns null rather than an empty iterator when unset, so callers
    // must check for null before iterating.
    return (this.AreaTOs == null) ? null : this.AreaTOs.iterator();
  }

  public void addToAreaTOs(AreaTO elem) {
    // Creates the list on the first add, which also marks the field as set, since being set means
    // non-null.
    if (this.AreaTOs == null) {
      this.AreaTOs = new ArrayList<AreaTO>();
    }
    this.AreaTOs.add(elem);
  }

  public List<AreaTO> getAreaTOs() {
    return this.AreaTOs;
  }

  /**
   * Returns this so setter calls can be chained.
   */
  public AreaTOList setAreaTOs(List<AreaTO> AreaTOs) {
    this.AreaTOs = AreaTOs;
    return this;
  }

  public void unsetAreaTOs() {
    this.AreaTOs = null;
  }

  /** Returns true if field AreaTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaTOs() {
    return this.AreaTOs != null;
  }

  /**
   * Passing true does nothing because being set is tracked only by the list being non-null;
   * passing false drops the list.
   */
  public void setAreaTOsIsSet(boolean value) {
    if (!value) {
      this.AreaTOs = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast unchecked to List<AreaTO>, so a
   * non-List throws ClassCastException here, while a list holding other element types is not
   * caught until its elements are used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AREA_TOS:
      if (value == null) {
        unsetAreaTOs();
      } else {
        setAreaTOs((List<AreaTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AREA_TOS:
      return getAreaTOs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AREA_TOS:
      return isSetAreaTOs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AreaTOList)
      return this.equals((AreaTOList)that);
    return false;
  }

  public boolean equals(AreaTOList that) {
    if (that == null)
      return false;

    // Two structs are equal when both lists are unset, or both are set and List.equals holds,
    // which compares elements pairwise in order.
    boolean this_present_AreaTOs = true && this.isSetAreaTOs();
    boolean that_present_AreaTOs = true && that.isSetAreaTOs();
    if (this_present_AreaTOs || that_present_AreaTOs) {
      if (!(this_present_AreaTOs && that_present_AreaTOs))
        return false;
      if (!this.AreaTOs.equals(that.AreaTOs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(AreaTOList other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one because Boolean false orders before true; unset against
    // set gives a negative result.
    lastComparison = Boolean.valueOf(isSetAreaTOs()).compareTo(other.isSetAreaTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaTOs()) {
      // TBaseHelper.compareTo on two lists compares their sizes first and then their elements in
      // order, so a list of 2 areas sorts before a list of 3 whatever their contents.
      lastComparison = TBaseHelper.compareTo(this.AreaTOs, other.AreaTOs);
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
    // A TTupleProtocol reports TupleScheme and gets the tuple layout; standard protocols such as
    // binary or compact report StandardScheme and get the tagged layout.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AreaTOList(");

    sb.append("AreaTOs:");
    if (this.AreaTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.AreaTOs);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only that the list is non-null; this method does not look inside the elements.
   */
  public void validate() throws TException {
    // check for required fields
    if (AreaTOs == null) {
      throw new TProtocolException("Required field 'AreaTOs' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct's compact Thrift encoding to the object stream, so a
      // null list fails validate and surfaces as an IOException wrapping the TException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // The struct is rebuilt from the compact encoding; any TException, including a validate
      // failure for a missing list, is rethrown wrapped in an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AreaTOListStandardSchemeFactory implements SchemeFactory {
    public AreaTOListStandardScheme getScheme() {
      return new AreaTOListStandardScheme();
    }
  }

  private static class AreaTOListStandardScheme extends StandardScheme<AreaTOList> {

    /**
     * Reads fields until the stop marker, so the order of fields on the wire does not matter.
     * validate runs only after readStructEnd, so a message without field 1 is rejected only after
     * it has been fully consumed.
     */
    public void read(TProtocol iprot, AreaTOList struct) throws TException {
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
          case 1: // AREA_TOS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Presizes the list from the count in the list header, then reads that many AreaTO
                // structs in order. A repeated field 1 replaces the earlier list rather than
                // appending to it.
                struct.AreaTOs = new ArrayList<AreaTO>(list.size);
                AreaTO element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new AreaTO();
                  element.read(iprot);
                  struct.AreaTOs.add(element);
                }
                iprot.readListEnd();
              }
              // With true this call does nothing; the assignment above already marked the field
              // set.
              struct.setAreaTOsIsSet(true);
            } else { 
              // A field 1 whose wire type is not 15 is handed to TProtocolUtil.skip and not stored.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids other than 1 are handed to TProtocolUtil.skip and do not change the struct.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, AreaTOList struct) throws TException {
      // Because validation comes before writeStructBegin, a null list throws before any bytes
      // reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.AreaTOs != null) {
        oprot.writeFieldBegin(AREA_TOS_FIELD_DESC);
        {
          // The list header records element type 12 and the current size; three areas give a
          // header of size 3 followed by three nested AreaTO structs.
          oprot.writeListBegin(new TList((byte) 12, struct.AreaTOs.size()));
          for (AreaTO element : struct.AreaTOs)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop field ends the struct, which is what lets the standard reader's loop terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AreaTOListTupleSchemeFactory implements SchemeFactory {
    public AreaTOListTupleScheme getScheme() {
      return new AreaTOListTupleScheme();
    }
  }

  /**
   * The tuple layout carries no field ids or types, so the writer and the reader must agree on
   * exactly this shape: a 32-bit count followed by that many AreaTO structs.
   */
  private static class AreaTOListTupleScheme extends TupleScheme<AreaTOList> {

    @Override
    public void write(TProtocol prot, AreaTOList struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // Writes the count as a bare i32 with no field or list header; two areas produce the
        // integer 2 followed by two AreaTO bodies.
        oprot.writeI32(struct.AreaTOs.size());
        for (AreaTO element : struct.AreaTOs)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, AreaTOList struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Wraps the bare count in a TList of element type 12 so the loop below matches the
        // standard reader's.
        TList list = new TList((byte) 12, iprot.readI32());
        struct.AreaTOs = new ArrayList<AreaTO>(list.size);
        AreaTO element;
        for (int i = 0; i < list.size; ++i)
        {
          element = new AreaTO();
          element.read(iprot);
          struct.AreaTOs.add(element);
        }
      }
      // The field is always marked set after a tuple read because this layout always contains the
      // list; no validate call follows here.
      struct.setAreaTOsIsSet(true);
    }
  }

}
