/*
 * Holds one optional list of StaffBriefTO and moves it across Thrift protocols and Java
 * serialization. read and write look up the protocol's scheme class in the static schemes map. The
 * standard scheme writes a field header, a list header with struct-typed elements, and a stop
 * marker. The tuple scheme writes a one-bit presence set, then a count, then the elements. A field
 * counts as set only when the list reference is non-null, so unsetStaffs, clear and
 * setStaffsIsSet(false) all just null it.
 */
package com.sankuai.sjst.rms.staff.thrift.model.resp.staff;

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

public class PoiStaffListTO implements Serializable, Cloneable, TBase<PoiStaffListTO,PoiStaffListTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PoiStaffListTO");

  // type 15 = list
  private static final TField STAFFS_FIELD_DESC = new TField("staffs", (byte) 15, (short)1);

  /**
   * Keyed by the scheme class a TProtocol reports through getScheme(); only the standard and tuple
   * classes are registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PoiStaffListTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PoiStaffListTOTupleSchemeFactory());
  }

  /**
   * Null means unset; there is no separate isset bit, so the presence checks, equals, compareTo
   * and both write paths all test this reference.
   */
  public List<StaffBriefTO> staffs;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STAFFS((short)1, "staffs");

    /**
     * Filled once from getFieldName() in the static block below, so findByName("staffs") returns
     * STAFFS and any other name returns null.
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
        case 1: // STAFFS
          return STAFFS;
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
      // For example, findByThriftIdOrThrow(2) throws IllegalArgumentException with the message
      // "Field 2 doesn't exist!".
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement 3 = default; type 15 = list, 12 = struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The field is declared with default requirement as a list of StaffBriefTO structs; this map
    // is also registered globally with FieldMetaData below, so generic Thrift code can find it by
    // class.
    tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", (byte) 3,
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, StaffBriefTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PoiStaffListTO.class, metaDataMap);
  }

  public PoiStaffListTO() {
  }

  public PoiStaffListTO(
    List<StaffBriefTO> staffs)
  {
    this();
    this.staffs = staffs;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PoiStaffListTO(PoiStaffListTO other) {
    // Builds a new list holding a new StaffBriefTO made from each source element, so the two
    // structs never share a list object; an unset source leaves this copy unset.
    if (other.isSetStaffs()) {
      List<StaffBriefTO> __this__staffs = new ArrayList<StaffBriefTO>();
      for (StaffBriefTO other_element : other.staffs) {
        __this__staffs.add(new StaffBriefTO(other_element));
      }
      this.staffs = __this__staffs;
    }
  }

  @Override
  public PoiStaffListTO deepCopy() {
    return new PoiStaffListTO(this);
  }

  @Override
  public void clear() {
    this.staffs = null;
  }

  public int getStaffsSize() {
    // Returns 0 for both an unset list and an empty one, so the size alone cannot tell them apart;
    // use isSetStaffs for that.
    return (this.staffs == null) ? 0 : this.staffs.size();
  }

  public Iterator<StaffBriefTO> getStaffsIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before
    // iterating.
    return (this.staffs == null) ? null : this.staffs.iterator();
  }

  public void addToStaffs(StaffBriefTO elem) {
    // The list is created on the first add, which also makes the field count as set.
    if (this.staffs == null) {
      this.staffs = new ArrayList<StaffBriefTO>();
    }
    this.staffs.add(elem);
  }

  public List<StaffBriefTO> getStaffs() {
    return this.staffs;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list show up
   * here; returns this so calls can be chained.
   */
  public PoiStaffListTO setStaffs(List<StaffBriefTO> staffs) {
    this.staffs = staffs;
    return this;
  }

  public void unsetStaffs() {
    this.staffs = null;
  }

  /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffs() {
    return this.staffs != null;
  }

  /**
   * Passing true does nothing, because presence is the reference itself; both read paths assign
   * the list first and then call this with true.
   */
  public void setStaffsIsSet(boolean value) {
    if (!value) {
      this.staffs = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STAFFS:
      // A null value unsets the field; any other value is cast to List without checking its
      // elements.
      if (value == null) {
        unsetStaffs();
      } else {
        setStaffs((List<StaffBriefTO>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STAFFS:
      return getStaffs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STAFFS:
      return isSetStaffs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PoiStaffListTO)
      return this.equals((PoiStaffListTO)that);
    return false;
  }

  public boolean equals(PoiStaffListTO that) {
    if (that == null)
      return false;

    // Both unset counts as equal and exactly one set counts as unequal; when both are set,
    // List.equals compares the elements in order.
    boolean this_present_staffs = true && this.isSetStaffs();
    boolean that_present_staffs = true && that.isSetStaffs();
    if (this_present_staffs || that_present_staffs) {
      if (!(this_present_staffs && that_present_staffs))
        return false;
      if (!this.staffs.equals(that.staffs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PoiStaffListTO other) {
    // Objects of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PoiStaffListTO typedOther = (PoiStaffListTO)other;

    // Boolean ordering puts unset (false) before set (true), so an unset instance compared with a
    // set one returns a negative value.
    lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(typedOther.isSetStaffs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffs()) {
      // TBaseHelper compares the list sizes first and then the elements pairwise, so a shorter
      // list orders first whatever its contents.
      lastComparison = TBaseHelper.compareTo(this.staffs, typedOther.staffs);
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
    // read and write share the same scheme lookup, so whichever protocol is passed decides between
    // the field-tagged and the tuple layout.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PoiStaffListTO(");

    sb.append("staffs:");
    if (this.staffs == null) {
      sb.append("null");
    } else {
      sb.append(this.staffs);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so both an unset list and an empty list pass before a write and after a
   * read.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct in Thrift compact encoding; any TException is wrapped in
   * an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills this instance from compact-encoded bytes like those writeObject produces, using the same
   * scheme lookup as read.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PoiStaffListTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public PoiStaffListTOStandardScheme getScheme() {
      return new PoiStaffListTOStandardScheme();
    }
  }

  private static class PoiStaffListTOStandardScheme extends StandardScheme<PoiStaffListTO> {

    @Override
    public void read(TProtocol iprot, PoiStaffListTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The loop runs until a field of type STOP (0) arrives, so fields can appear in any order.
        if (schemeField.type == 0) { // STOP
          break;
        }
        switch (schemeField.id) {
          case 1: // STAFFS
            // An id-1 field whose wire type is not a list is skipped rather than rejected, which
            // leaves staffs as it was.
            if (schemeField.type == 15) { // LIST
              {
                TList list = iprot.readListBegin();
                // A fresh list sized from the declared count replaces any list already held, so
                // reading into a used struct does not append.
                struct.staffs = new ArrayList<StaffBriefTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  StaffBriefTO elem;
                  elem = new StaffBriefTO();
                  elem.read(iprot);
                  struct.staffs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setStaffsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, so data with extra fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, PoiStaffListTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset list omits the field entirely and reads back as null; an empty list is written
      // with count 0 and reads back as an empty, set list.
      if (struct.staffs != null) {
        oprot.writeFieldBegin(STAFFS_FIELD_DESC);
        {
          // The list header carries element type 12 (struct) and the current size, which the
          // reader uses as its loop count.
          oprot.writeListBegin(new TList((byte) 12, struct.staffs.size()));
          for (StaffBriefTO elem : struct.staffs)
          {
            elem.write(oprot);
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

  private static class PoiStaffListTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public PoiStaffListTOTupleScheme getScheme() {
      return new PoiStaffListTOTupleScheme();
    }
  }

  private static class PoiStaffListTOTupleScheme extends TupleScheme<PoiStaffListTO> {

    @Override
    public void write(TProtocol prot, PoiStaffListTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether staffs is present; the tuple form has no field ids, so this bit is
      // the only presence signal.
      BitSet optionals = new BitSet();
      if (struct.isSetStaffs()) {
        optionals.set(0);
      }
      // Exactly one bit is written, and the tuple reader must read exactly one bit to stay
      // aligned.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetStaffs()) {
        {
          // Only an i32 count and then the elements follow, with no list header, so writer and
          // reader must agree on the element type.
          oprot.writeI32(struct.staffs.size());
          for (StaffBriefTO elem : struct.staffs)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PoiStaffListTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // When bit 0 is clear, staffs is not touched; on a newly built struct it stays null.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element type is fixed at 12 (struct) here; only the count comes from the wire.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.staffs = new ArrayList<StaffBriefTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            StaffBriefTO elem;
            elem = new StaffBriefTO();
            elem.read(iprot);
            struct.staffs.add(elem);
          }
        }
        struct.setStaffsIsSet(true);
      }
    }
  }

}
