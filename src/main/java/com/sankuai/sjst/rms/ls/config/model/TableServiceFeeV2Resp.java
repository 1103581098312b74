/*
 * Holds an optional list of ServiceFeeConfigV2TO entries and converts it to and from Thrift wire
 * form. The read and write methods look up the protocol's scheme class in the static schemes map.
 * They then hand off to either a field-tagged standard scheme or a compact tuple scheme, and both
 * rebuild the list element by element through ServiceFeeConfigV2TO.read and write. Whether the
 * field is set depends only on whether the list reference is null. Java serialization goes through
 * the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.config.model;

import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigV2TO;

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

@SuppressWarnings("all")
public class TableServiceFeeV2Resp implements Serializable, Cloneable, TBase<TableServiceFeeV2Resp, TableServiceFeeV2Resp._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TableServiceFeeV2Resp");

  // type 15 = list
  private static final TField TABLE_SERVICE_FEES_FIELD_DESC = new TField("tableServiceFees", (byte) 15, (short)1);

  /**
   * Filled once in the static block below and only read afterwards. The key is the class returned
   * by TProtocol.getScheme(), so a standard protocol and a tuple protocol get different encoders.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TableServiceFeeV2RespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TableServiceFeeV2RespTupleSchemeFactory());
  }

  /**
   * A null value means unset. An empty list counts as set and is written as a zero-length list.
   */
  public List<ServiceFeeConfigV2TO> tableServiceFees;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    TABLE_SERVICE_FEES((short)1, "tableServiceFees");

    /**
     * Built in the static block from every constant, keyed by its field name. findByName returns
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
      // Only id 1 is known, and every other id maps to null.
      switch(fieldId) {
        case 1: // TABLE_SERVICE_FEES
          return TABLE_SERVICE_FEES;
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
      // For example, findByThriftIdOrThrow(2) throws IllegalArgumentException with "Field 2
      // doesn't exist!".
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

  private _Fields optionals[] = {_Fields.TABLE_SERVICE_FEES};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap is wrapped as unmodifiable and registered with FieldMetaData, so generic Thrift
    // code can look up this struct's field types by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // requirement 2 = optional; 15 = list, 12 = struct
    tmpMap.put(_Fields.TABLE_SERVICE_FEES, new FieldMetaData("tableServiceFees", (byte) 2,
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, ServiceFeeConfigV2TO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TableServiceFeeV2Resp.class, metaDataMap);
  }

  public TableServiceFeeV2Resp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TableServiceFeeV2Resp(TableServiceFeeV2Resp other) {
    // Each element is copied with the ServiceFeeConfigV2TO copy constructor, so changing an
    // element of the copy does not touch the source. If the source is unset, this field stays
    // null.
    if (other.isSetTableServiceFees()) {
      List<ServiceFeeConfigV2TO> __this__tableServiceFees = new ArrayList<ServiceFeeConfigV2TO>();
      for (ServiceFeeConfigV2TO other_element : other.tableServiceFees) {
        __this__tableServiceFees.add(new ServiceFeeConfigV2TO(other_element));
      }
      this.tableServiceFees = __this__tableServiceFees;
    }
  }

  public TableServiceFeeV2Resp deepCopy() {
    return new TableServiceFeeV2Resp(this);
  }

  @Override
  public void clear() {
    // Returns the struct to the unset state, the same as unsetTableServiceFees.
    this.tableServiceFees = null;
  }

  public int getTableServiceFeesSize() {
    // Returns 0 both when the field is unset and when it holds an empty list, so callers cannot
    // tell those cases apart from this value.
    return (this.tableServiceFees == null) ? 0 : this.tableServiceFees.size();
  }

  public Iterator<ServiceFeeConfigV2TO> getTableServiceFeesIterator() {
    // Returns null rather than an empty iterator when the field is unset, so callers must check
    // for null.
    return (this.tableServiceFees == null) ? null : this.tableServiceFees.iterator();
  }

  /**
   * Creates the list the first time an element is added, which turns the field from unset to set.
   */
  public void addToTableServiceFees(ServiceFeeConfigV2TO elem) {
    if (this.tableServiceFees == null) {
      this.tableServiceFees = new ArrayList<ServiceFeeConfigV2TO>();
    }
    this.tableServiceFees.add(elem);
  }

  public List<ServiceFeeConfigV2TO> getTableServiceFees() {
    return this.tableServiceFees;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here. Returns
   * this so calls can be chained.
   */
  public TableServiceFeeV2Resp setTableServiceFees(List<ServiceFeeConfigV2TO> tableServiceFees) {
    this.tableServiceFees = tableServiceFees;
    return this;
  }

  public void unsetTableServiceFees() {
    this.tableServiceFees = null;
  }

  /** Returns true if field tableServiceFees is set (has been assigned a value) and false otherwise */
  public boolean isSetTableServiceFees() {
    return this.tableServiceFees != null;
  }

  /**
   * Only false has an effect. Since being set is the same as being non-null, passing true leaves
   * the field unchanged.
   */
  public void setTableServiceFeesIsSet(boolean value) {
    if (!value) {
      this.tableServiceFees = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TABLE_SERVICE_FEES:
      // A null value unsets the field. Any other value is cast to the list type without a check.
      if (value == null) {
        unsetTableServiceFees();
      } else {
        setTableServiceFees((List<ServiceFeeConfigV2TO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TABLE_SERVICE_FEES:
      // Returns the live list, not a copy.
      return getTableServiceFees();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TABLE_SERVICE_FEES:
      return isSetTableServiceFees();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TableServiceFeeV2Resp)
      return this.equals((TableServiceFeeV2Resp)that);
    return false;
  }

  /**
   * Two unset fields are equal, and a set field never equals an unset one. An empty list is not
   * equal to null. When both are set, List.equals compares them in order, element by element.
   */
  public boolean equals(TableServiceFeeV2Resp that) {
    if (that == null)
      return false;

    boolean this_present_tableServiceFees = true && this.isSetTableServiceFees();
    boolean that_present_tableServiceFees = true && that.isSetTableServiceFees();
    if (this_present_tableServiceFees || that_present_tableServiceFees) {
      if (!(this_present_tableServiceFees && that_present_tableServiceFees))
        return false;
      if (!this.tableServiceFees.equals(that.tableServiceFees))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name. Within this class, presence is
   * compared first and then list contents.
   */
  public int compareTo(TableServiceFeeV2Resp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Because Boolean false sorts before true, an unset field orders before a set one. For
    // example, this unset and other set gives false.compareTo(true), which is -1.
    lastComparison = Boolean.valueOf(isSetTableServiceFees()).compareTo(other.isSetTableServiceFees());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableServiceFees()) {
      // TBaseHelper.compareTo compares the two lists to decide their order.
      lastComparison = TBaseHelper.compareTo(this.tableServiceFees, other.tableServiceFees);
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
    // Uses the scheme class of the given protocol to pick the standard or tuple reader from the
    // schemes map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // When the field is unset, it is left out entirely, giving "TableServiceFeeV2Resp()".
    StringBuilder sb = new StringBuilder("TableServiceFeeV2Resp(");

    if (isSetTableServiceFees()) {
      sb.append("tableServiceFees:");
      if (this.tableServiceFees == null) {
        sb.append("null");
      } else {
        sb.append(this.tableServiceFees);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks. It runs at the start of the standard write and at the end of the standard
   * read.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes this struct as compact-protocol bytes to the object stream. Any
      // TException is wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject, filling this instance from compact-protocol bytes and wrapping any
      // TException in an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class TableServiceFeeV2RespStandardSchemeFactory implements SchemeFactory {
    public TableServiceFeeV2RespStandardScheme getScheme() {
      return new TableServiceFeeV2RespStandardScheme();
    }
  }

  private static class TableServiceFeeV2RespStandardScheme extends StandardScheme<TableServiceFeeV2Resp> {

    /**
     * Reads field headers in a loop until the stop marker. Field 1 with list type is parsed, while
     * an unknown id or a field 1 with any other wire type is skipped, so reading continues past
     * it.
     */
    public void read(TProtocol iprot, TableServiceFeeV2Resp struct) throws TException {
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
          case 1: // TABLE_SERVICE_FEES
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // A fresh ArrayList sized to the count in the list header replaces any existing
                // list instead of adding to it.
                struct.tableServiceFees = new ArrayList<ServiceFeeConfigV2TO>(list.size);
                ServiceFeeConfigV2TO element;
                for (int index = 0; index < list.size; ++index)
                {
                  element = new ServiceFeeConfigV2TO();
                  element.read(iprot);
                  struct.tableServiceFees.add(element);
                }
                iprot.readListEnd();
              }
              // The list was just assigned, so this call with true changes nothing.
              struct.setTableServiceFeesIsSet(true);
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
      struct.validate();
    }

    /**
     * Writes the list field only when it is non-null, then writes the stop marker so a reader's
     * loop ends.
     */
    public void write(TProtocol oprot, TableServiceFeeV2Resp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.tableServiceFees != null) {
        if (struct.isSetTableServiceFees()) {
          oprot.writeFieldBegin(TABLE_SERVICE_FEES_FIELD_DESC);
          {
            // The list header gives the element type as struct (12) and the element count before
            // the elements themselves.
            oprot.writeListBegin(new TList((byte) 12, struct.tableServiceFees.size()));
            for (ServiceFeeConfigV2TO element : struct.tableServiceFees)
            {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TableServiceFeeV2RespTupleSchemeFactory implements SchemeFactory {
    public TableServiceFeeV2RespTupleScheme getScheme() {
      return new TableServiceFeeV2RespTupleScheme();
    }
  }

  private static class TableServiceFeeV2RespTupleScheme extends TupleScheme<TableServiceFeeV2Resp> {

    @Override
    public void write(TProtocol prot, TableServiceFeeV2Resp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTableServiceFees()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetTableServiceFees()) {
        {
          oprot.writeI32(struct.tableServiceFees.size());
          for (ServiceFeeConfigV2TO element : struct.tableServiceFees)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, TableServiceFeeV2Resp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 1-bit bitset. If bit 0 is clear, the field is left as it was. For example,
      // with the bit set and a count of 2, exactly two elements are read.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element type is fixed here and is not on the wire. Only the count is read, and the
          // local TList just carries that size.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.tableServiceFees = new ArrayList<ServiceFeeConfigV2TO>(list.size);
          ServiceFeeConfigV2TO element;
          for (int index = 0; index < list.size; ++index)
          {
            element = new ServiceFeeConfigV2TO();
            element.read(iprot);
            struct.tableServiceFees.add(element);
          }
        }
        struct.setTableServiceFeesIsSet(true);
      }
    }
  }

}
