/*
 * Holds one required list of TableComboTO records and moves it to and from Thrift protocols. The
 * read and write methods look up the protocol's scheme in the static schemes map. The standard
 * scheme writes a tagged field holding a list header, the elements and a stop marker, and its
 * reader skips ids or wire types it does not know. The tuple scheme writes only the element count
 * followed by the elements. Standard read and write both call validate, which rejects a null list.
 * Java serialization goes through the same Thrift read and write over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TableComboTOList implements Serializable, Cloneable, TBase<TableComboTOList,TableComboTOList._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TableComboTOList");

  // field type 15 = list
  private static final TField TABLE_COMBO_TOS_FIELD_DESC = new TField("TableComboTOs", (byte)15, (short)1);

  /**
   * Keyed by the protocol's scheme class; read and write find their scheme here through
   * getScheme(), so a protocol whose scheme class is neither key finds no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * Filled once in the static block below and then exposed only as an unmodifiable view.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Null means unset; validate requires it to be non-null after a standard read and before a
   * standard write.
   */
  public List<TableComboTO> TableComboTOs; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TABLE_COMBO_TOS((short)1, "TableComboTOs");

    /**
     * Filled in the static block below from every constant's field name, and used by findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 is known, so any other id yields null, which fieldForId passes straight to its
      // caller.
      switch(fieldId) {
        case 1: // TABLE_COMBO_TOS
          return TABLE_COMBO_TOS;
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
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Looks up the wire name, e.g. "TableComboTOs" gives TABLE_COMBO_TOS, and any other string
      // gives null.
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

  static {
    // Both scheme factories are registered during class initialization, before any read or write
    // can look them up.
    schemes.put(StandardScheme.class, new TableComboTOListStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TableComboTOListTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // requirement 1 = required; type 15 = list, 12 = struct
    tmpMap.put(_Fields.TABLE_COMBO_TOS, new FieldMetaData("TableComboTOs", (byte)1,
      new ListMetaData((byte)15,
        new StructMetaData((byte)12, TableComboTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this metadata with FieldMetaData under this class so it can be looked up by struct
    // class.
    FieldMetaData.addStructMetaDataMap(TableComboTOList.class, metaDataMap);
  }

  public TableComboTOList() {
  }

  public TableComboTOList(
    List<TableComboTO> TableComboTOs)
  {
    this();
    // Keeps the caller's list reference rather than a copy, so later changes to that list show
    // through this struct.
    this.TableComboTOs = TableComboTOs;
  }

  /**
   * 复制构造函数
   */
  public TableComboTOList(TableComboTOList other) {
    // An unset list in other leaves this one null; a set but empty list becomes a new empty
    // ArrayList.
    if (other.isSetTableComboTOs()) {
      List<TableComboTO> __this__TableComboTOs = new ArrayList<>();
      for (TableComboTO other_element : other.TableComboTOs) {
        // Each element goes through TableComboTO's copy constructor, so the two lists share no
        // element objects.
        __this__TableComboTOs.add(new TableComboTO(other_element));
      }
      this.TableComboTOs = __this__TableComboTOs;
    }
  }

  @Override
  public TableComboTOList deepCopy() {
    return new TableComboTOList(this);
  }

  @Override
  public void clear() {
    // Resets the only field to null, so validate fails until a list is set again.
    this.TableComboTOs = null;
  }

  public int getTableComboTOsSize() {
    // Unset counts as zero, so a result of 0 cannot tell a null list from an empty one.
    return (this.TableComboTOs == null) ? 0 : this.TableComboTOs.size();
  }

  public Iterator<TableComboTO> getTableComboTOsIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before
    // iterating.
    return (this.TableComboTOs == null) ? null : this.TableComboTOs.iterator();
  }

  public void addToTableComboTOs(TableComboTO elem) {
    if (this.TableComboTOs == null) {
      // The list is created on the first add, which also makes the field count as set.
      this.TableComboTOs = new ArrayList<>();
    }
    this.TableComboTOs.add(elem);
  }

  public List<TableComboTO> getTableComboTOs() {
    return this.TableComboTOs;
  }

  public TableComboTOList setTableComboTOs(List<TableComboTO> TableComboTOs) {
    // Returns this for chaining; passing null leaves the field unset.
    this.TableComboTOs = TableComboTOs;
    return this;
  }

  public void unsetTableComboTOs() {
    this.TableComboTOs = null;
  }

  /** Returns true if field TableComboTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetTableComboTOs() {
    return this.TableComboTOs != null;
  }

  public void setTableComboTOsIsSet(boolean value) {
    // Passing true does nothing, because "set" here only means non-null and no list is supplied.
    if (!value) {
      this.TableComboTOs = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TABLE_COMBO_TOS:
      // A null value unsets the field instead of storing null through the setter.
      if (value == null) {
        unsetTableComboTOs();
      } else {
        // An unchecked cast: a value that is not a List throws ClassCastException here, while
        // element types are not checked.
        setTableComboTOs((List<TableComboTO>)value);
      }
      break;

    }
  }

  @SuppressWarnings("unchecked")
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TABLE_COMBO_TOS:
      return getTableComboTOs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TABLE_COMBO_TOS:
      return isSetTableComboTOs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only TableComboTOList instances go on to the field comparison; any other type is unequal.
    if (that instanceof TableComboTOList)
      return this.equals((TableComboTOList)that);
    return false;
  }

  public boolean equals(TableComboTOList that) {
    if (that == null)
      return false;

    // Presence flags; the "true &&" does not change the value.
    boolean this_present_TableComboTOs = true && this.isSetTableComboTOs();
    boolean that_present_TableComboTOs = true && that.isSetTableComboTOs();
    // Both unset counts as equal and exactly one set as unequal; when both are set, List.equals
    // compares element by element using TableComboTO.equals.
    if (this_present_TableComboTOs || that_present_TableComboTOs) {
      if (!(this_present_TableComboTOs && that_present_TableComboTOs))
        return false;
      if (!this.TableComboTOs.equals(that.TableComboTOs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, so objects that are equal always share a hash code.
    return 0;
  }

  @Override
  public int compareTo(TableComboTOList other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, since Boolean false compares below true.
    lastComparison = Boolean.valueOf(isSetTableComboTOs()).compareTo(other.isSetTableComboTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComboTOs()) {
      // Reached only when both lists are set; the list ordering is delegated to TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.TableComboTOs, other.TableComboTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Delegates to the id lookup, so an unknown id returns null rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The scheme comes from the protocol: a TTupleProtocol gets the tuple read and a standard
    // protocol the tagged read.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // For example, an empty list prints as "TableComboTOList(TableComboTOs:[])".
    StringBuilder sb = new StringBuilder("TableComboTOList(");

    sb.append("TableComboTOs:");
    if (this.TableComboTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.TableComboTOs);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (TableComboTOs == null) {
      // The message includes toString, which shows the null field.
      throw new TProtocolException("Required field 'TableComboTOs' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the struct in Thrift compact form, and a TException is wrapped
      // in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Reads back the compact form written by writeObject, so both methods must use the same
      // protocol.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class TableComboTOListStandardSchemeFactory implements SchemeFactory {
    public TableComboTOListStandardScheme getScheme() {
      // A new scheme object is created on every call.
      return new TableComboTOListStandardScheme();
    }
  }

  private static class TableComboTOListStandardScheme extends StandardScheme<TableComboTOList> {

    public void read(TProtocol iprot, TableComboTOList struct) throws TException {
      TField schemeField;
      // Reads fields in a loop until the stop marker, in whatever order they arrive.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TABLE_COMBO_TOS
            // When id 1 arrives with a wire type other than list, its bytes are skipped rather
            // than failing the read.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any existing list, pre-sized to the count in the list header.
                struct.TableComboTOs = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  TableComboTO element;
                  element = new TableComboTO();
                  // Each element reads its own struct bytes from the same protocol, leaving the
                  // stream at the next element.
                  element.read(iprot);
                  struct.TableComboTOs.add(element);
                }
                iprot.readListEnd();
              }
              // Has no effect here, because the list is already non-null; passing true never
              // changes state.
              struct.setTableComboTOsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields with unknown ids are skipped, so a stream that carries extra fields still
            // parses.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checked after the loop, so a stream that never carried field 1 ends in a
      // TProtocolException.
      struct.validate();
    }

    public void write(TProtocol oprot, TableComboTOList struct) throws TException {
      // Validation runs before any bytes are written, so a null list fails without partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate this check always passes.
      if (struct.TableComboTOs != null) {
        oprot.writeFieldBegin(TABLE_COMBO_TOS_FIELD_DESC);
        {
          // The list header declares element type 12 (struct) and the element count.
          oprot.writeListBegin(new TList((byte)12, struct.TableComboTOs.size()));
          for (TableComboTO element : struct.TableComboTOs)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the field loop on the reading side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TableComboTOListTupleSchemeFactory implements SchemeFactory {
    public TableComboTOListTupleScheme getScheme() {
      return new TableComboTOListTupleScheme();
    }
  }

  private static class TableComboTOListTupleScheme extends TupleScheme<TableComboTOList> {

    @Override
    public void write(TProtocol prot, TableComboTOList struct) throws TException {
      // The cast means this scheme works only with a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // Writes no field header, list header or stop marker, only the count followed by each
        // element, so the reader must expect this exact layout.
        oprot.writeI32(struct.TableComboTOs.size());
        for (TableComboTO element : struct.TableComboTOs)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, TableComboTOList struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // A TList is built only to carry the count just read; its element type is fixed to struct.
        TList list = new TList((byte)12, iprot.readI32());
        struct.TableComboTOs = new ArrayList<>(list.size);
        for (int i = 0; i < list.size; ++i)
        {
          TableComboTO element;
          element = new TableComboTO();
          element.read(iprot);
          struct.TableComboTOs.add(element);
        }
      }
      // The tuple read ends without calling validate; the list is already non-null at this point.
      struct.setTableComboTOsIsSet(true);
    }
  }

}
