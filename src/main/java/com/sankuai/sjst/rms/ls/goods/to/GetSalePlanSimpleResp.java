/*
 * Holds a response made of two optional lists, one of SalePlanSimple entries and one of
 * GetSalePlanFailReason entries, and turns it into Thrift bytes and back. A list counts as set
 * exactly when it is non-null, and the presence checks, equality, ordering and both encodings all
 * go by that. read and write pick an encoder from the schemes map by the protocol's scheme class.
 * The standard encoder tags each field with its id and type, while the tuple encoder writes a
 * two-bit presence mask and then the present lists in fixed order. Java serialization is routed
 * through the compact protocol, so it uses the same Thrift encoding.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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

/**
 * A Thrift struct with a list of sale plan entries and a list of failure reasons, each optional
 * and unset when null.
 */
public class GetSalePlanSimpleResp implements Serializable, Cloneable, TBase<GetSalePlanSimpleResp, GetSalePlanSimpleResp._Fields> {
  /**
   * Struct descriptor that the standard encoder passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GetSalePlanSimpleResp");

  // field type 15 = list
  private static final TField SALE_PLAN_SIMPLE_LIST_FIELD_DESC = new TField("salePlanSimpleList", (byte)15, (short)1);
  /**
   * Field id 2 must stay in step with FAIL_REASON_LIST in _Fields and with case 2 in both read
   * switches, or encoded data will not read back into the right field.
   */
  private static final TField FAIL_REASON_LIST_FIELD_DESC = new TField("failReasonList", (byte)15, (short)2);

  /**
   * Only StandardScheme and TupleScheme are registered, so read and write can handle only
   * protocols that report one of these two scheme classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetSalePlanSimpleRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetSalePlanSimpleRespTupleSchemeFactory());
  }

  /**
   * Public, so callers may assign it directly. A null here means unset, and both encoders then
   * leave the field out.
   */
  public List<SalePlanSimple> salePlanSimpleList;
  public List<GetSalePlanFailReason> failReasonList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SALE_PLAN_SIMPLE_LIST((short)1, "salePlanSimpleList"),
    FAIL_REASON_LIST((short)2, "failReasonList");

    /**
     * Filled once when the class loads, from every constant's field name, so findByName needs no
     * switch.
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
      // Ids 1 and 2 are the wire ids. Any other id returns null, which the standard reader treats
      // as an unknown field and skips.
      switch(fieldId) {
        case 1: // SALE_PLAN_SIMPLE_LIST
          return SALE_PLAN_SIMPLE_LIST;
        case 2: // FAIL_REASON_LIST
          return FAIL_REASON_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but it turns a null result into an exception whose message
      // names the bad id.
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

  /**
   * Built in an EnumMap, wrapped read-only, and registered under this class so that Thrift's
   * metadata lookup can find the field types.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3, list type 15, struct type 12
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SALE_PLAN_SIMPLE_LIST, new FieldMetaData("salePlanSimpleList", (byte)3, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, SalePlanSimple.class))));
    tmpMap.put(_Fields.FAIL_REASON_LIST, new FieldMetaData("failReasonList", (byte)3, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, GetSalePlanFailReason.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSalePlanSimpleResp.class, metaDataMap);
  }

  public GetSalePlanSimpleResp() {
  }

  /**
   * Stores the given list references as they are, without copying, so later changes to the
   * caller's lists show up in this object.
   */
  public GetSalePlanSimpleResp(
    List<SalePlanSimple> salePlanSimpleList,
    List<GetSalePlanFailReason> failReasonList)
  {
    this();
    this.salePlanSimpleList = salePlanSimpleList;
    this.failReasonList = failReasonList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetSalePlanSimpleResp(GetSalePlanSimpleResp other) {
    // Each element is rebuilt through its own copy constructor, so the copy shares no element with
    // other. Unset lists stay null in the copy.
    if (other.isSetSalePlanSimpleList()) {
      List<SalePlanSimple> __this__salePlanSimpleList = new ArrayList<SalePlanSimple>();
      for (SalePlanSimple other_element : other.salePlanSimpleList) {
        __this__salePlanSimpleList.add(new SalePlanSimple(other_element));
      }
      this.salePlanSimpleList = __this__salePlanSimpleList;
    }
    if (other.isSetFailReasonList()) {
      List<GetSalePlanFailReason> __this__failReasonList = new ArrayList<GetSalePlanFailReason>();
      for (GetSalePlanFailReason other_element : other.failReasonList) {
        __this__failReasonList.add(new GetSalePlanFailReason(other_element));
      }
      this.failReasonList = __this__failReasonList;
    }
  }

  @Override
  public GetSalePlanSimpleResp deepCopy() {
    // Goes through the copy constructor, so the result is a deep copy of both lists.
    return new GetSalePlanSimpleResp(this);
  }

  @Override
  public void clear() {
    // Sets both lists back to null, which is the unset state every presence check tests for.
    this.salePlanSimpleList = null;
    this.failReasonList = null;
  }

  public int getSalePlanSimpleListSize() {
    // Returns 0 both when the list is unset and when it is empty, so the size cannot tell those
    // two cases apart.
    return (this.salePlanSimpleList == null) ? 0 : this.salePlanSimpleList.size();
  }

  public java.util.Iterator<SalePlanSimple> getSalePlanSimpleListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check for
    // null first.
    return (this.salePlanSimpleList == null) ? null : this.salePlanSimpleList.iterator();
  }

  public void addToSalePlanSimpleList(SalePlanSimple elem) {
    // Creates the list on the first add, so adding to an unset field marks it as set.
    if (this.salePlanSimpleList == null) {
      this.salePlanSimpleList = new ArrayList<SalePlanSimple>();
    }
    this.salePlanSimpleList.add(elem);
  }

  public List<SalePlanSimple> getSalePlanSimpleList() {
    return this.salePlanSimpleList;
  }

  /**
   * Returns this so calls can be chained. Passing null here has the same effect as
   * unsetSalePlanSimpleList.
   */
  public GetSalePlanSimpleResp setSalePlanSimpleList(List<SalePlanSimple> salePlanSimpleList) {
    this.salePlanSimpleList = salePlanSimpleList;
    return this;
  }

  public void unsetSalePlanSimpleList() {
    this.salePlanSimpleList = null;
  }

  /** Returns true if field salePlanSimpleList is set (has been assigned a value) and false otherwise */
  public boolean isSetSalePlanSimpleList() {
    return this.salePlanSimpleList != null;
  }

  /**
   * Passing true does nothing, because presence is the list being non-null. The readers therefore
   * assign the list before calling this.
   */
  public void setSalePlanSimpleListIsSet(boolean value) {
    if (!value) {
      this.salePlanSimpleList = null;
    }
  }

  public int getFailReasonListSize() {
    return (this.failReasonList == null) ? 0 : this.failReasonList.size();
  }

  public java.util.Iterator<GetSalePlanFailReason> getFailReasonListIterator() {
    return (this.failReasonList == null) ? null : this.failReasonList.iterator();
  }

  public void addToFailReasonList(GetSalePlanFailReason elem) {
    if (this.failReasonList == null) {
      this.failReasonList = new ArrayList<GetSalePlanFailReason>();
    }
    this.failReasonList.add(elem);
  }

  public List<GetSalePlanFailReason> getFailReasonList() {
    return this.failReasonList;
  }

  public GetSalePlanSimpleResp setFailReasonList(List<GetSalePlanFailReason> failReasonList) {
    this.failReasonList = failReasonList;
    return this;
  }

  public void unsetFailReasonList() {
    this.failReasonList = null;
  }

  /** Returns true if field failReasonList is set (has been assigned a value) and false otherwise */
  public boolean isSetFailReasonList() {
    return this.failReasonList != null;
  }

  public void setFailReasonListIsSet(boolean value) {
    if (!value) {
      this.failReasonList = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Otherwise the value is cast only to List, so a value that is
    // not a List throws ClassCastException, and element types are not checked here.
    switch (field) {
    case SALE_PLAN_SIMPLE_LIST:
      if (value == null) {
        unsetSalePlanSimpleList();
      } else {
        setSalePlanSimpleList((List<SalePlanSimple>)value);
      }
      break;

    case FAIL_REASON_LIST:
      if (value == null) {
        unsetFailReasonList();
      } else {
        setFailReasonList((List<GetSalePlanFailReason>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SALE_PLAN_SIMPLE_LIST:
      return getSalePlanSimpleList();

    case FAIL_REASON_LIST:
      return getFailReasonList();

    }
    // Reached only if the switch matches no constant. A null field fails earlier, when the switch
    // runs on it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here, before the switch would run on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SALE_PLAN_SIMPLE_LIST:
      return isSetSalePlanSimpleList();
    case FAIL_REASON_LIST:
      return isSetFailReasonList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a GetSalePlanSimpleResp compares unequal. Otherwise the typed
    // overload does the field-by-field comparison.
    if (that == null)
      return false;
    if (that instanceof GetSalePlanSimpleResp)
      return this.equals((GetSalePlanSimpleResp)that);
    return false;
  }

  public boolean equals(GetSalePlanSimpleResp that) {
    if (that == null)
      return false;

    // Two unset lists count as equal, and a set list never equals an unset one. When both are set,
    // List.equals compares the elements in order.
    boolean this_present_salePlanSimpleList = true && this.isSetSalePlanSimpleList();
    boolean that_present_salePlanSimpleList = true && that.isSetSalePlanSimpleList();
    if (this_present_salePlanSimpleList || that_present_salePlanSimpleList) {
      if (!(this_present_salePlanSimpleList && that_present_salePlanSimpleList))
        return false;
      if (!this.salePlanSimpleList.equals(that.salePlanSimpleList))
        return false;
    }

    boolean this_present_failReasonList = true && this.isSetFailReasonList();
    boolean that_present_failReasonList = true && that.isSetFailReasonList();
    if (this_present_failReasonList || that_present_failReasonList) {
      if (!(this_present_failReasonList && that_present_failReasonList))
        return false;
      if (!this.failReasonList.equals(that.failReasonList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps hashCode consistent with equals whatever the lists
    // contain.
    return 0;
  }

  @Override
  public int compareTo(GetSalePlanSimpleResp other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset field before a set one. If this list is unset and other's is
    // set, false.compareTo(true) gives a negative result.
    lastComparison = Boolean.valueOf(isSetSalePlanSimpleList()).compareTo(other.isSetSalePlanSimpleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSalePlanSimpleList()) {
      // The lists are compared only when both are set, since the presence step above has already
      // returned whenever the two differ.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanSimpleList, other.salePlanSimpleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFailReasonList()).compareTo(other.isSetFailReasonList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFailReasonList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.failReasonList, other.failReasonList);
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
    // Uses the protocol's scheme class to choose the standard or the tuple reader, which then
    // fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSalePlanSimpleResp(");

    sb.append("salePlanSimpleList:");
    if (this.salePlanSimpleList == null) {
      sb.append("null");
    } else {
      sb.append(this.salePlanSimpleList);
    }
    sb.append(", ");
    sb.append("failReasonList:");
    if (this.failReasonList == null) {
      sb.append("null");
    } else {
      sb.append(this.failReasonList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, because neither field is required. It still runs after every standard read and
   * before every standard write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes this struct in Thrift compact form. A TException is wrapped in
   * IOException because writeObject may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads the compact form that writeObject produced, filling the lists in place on the
   * deserialized instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GetSalePlanSimpleRespStandardSchemeFactory implements SchemeFactory {
    @Override
    public GetSalePlanSimpleRespStandardScheme getScheme() {
      return new GetSalePlanSimpleRespStandardScheme();
    }
  }

  private static class GetSalePlanSimpleRespStandardScheme extends StandardScheme<GetSalePlanSimpleResp> {

    @Override
    public void read(TProtocol iprot, GetSalePlanSimpleResp struct) throws TException {
      TField schemeField;
      // Reads one field header at a time until the stop marker. Fields may arrive in any order,
      // and each is placed by its id.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SALE_PLAN_SIMPLE_LIST
            // If the id matches but the wire type is not a list, the value is skipped and the
            // field keeps whatever it held before.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Sizes the ArrayList from the count on the wire, then reads that many elements,
                // each through the element's own read.
                struct.salePlanSimpleList = new ArrayList<SalePlanSimple>(list.size);
                SalePlanSimple element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new SalePlanSimple();
                  element.read(iprot);
                  struct.salePlanSimpleList.add(element);
                }
                iprot.readListEnd();
              }
              // Comes after the assignment above. Presence depends on the list being non-null, so
              // the flag call by itself would change nothing.
              struct.setSalePlanSimpleListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FAIL_REASON_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.failReasonList = new ArrayList<GetSalePlanFailReason>(list.size);
                GetSalePlanFailReason element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new GetSalePlanFailReason();
                  element.read(iprot);
                  struct.failReasonList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setFailReasonListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped by their wire type, so data that carries extra fields
            // still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been read, so any check here would see the complete
      // object.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, GetSalePlanSimpleResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null lists are left out entirely, so they read back as null. An empty list is written with
      // size 0 and reads back as an empty list, not null.
      if (struct.salePlanSimpleList != null) {
        oprot.writeFieldBegin(SALE_PLAN_SIMPLE_LIST_FIELD_DESC);
        {
          // The list header records element type 12 (struct) and the count, and each element then
          // writes itself.
          oprot.writeListBegin(new TList((byte)12, struct.salePlanSimpleList.size()));
          for (SalePlanSimple simple : struct.salePlanSimpleList)
          {
            simple.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.failReasonList != null) {
        oprot.writeFieldBegin(FAIL_REASON_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)12, struct.failReasonList.size()));
          for (GetSalePlanFailReason reason : struct.failReasonList)
          {
            reason.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's loop, through its check for field type 0.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GetSalePlanSimpleRespTupleSchemeFactory implements SchemeFactory {
    @Override
    public GetSalePlanSimpleRespTupleScheme getScheme() {
      return new GetSalePlanSimpleRespTupleScheme();
    }
  }

  private static class GetSalePlanSimpleRespTupleScheme extends TupleScheme<GetSalePlanSimpleResp> {

    @Override
    public void write(TProtocol prot, GetSalePlanSimpleResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks salePlanSimpleList and bit 1 marks failReasonList. With both set the mask is
      // {0,1}, with only failReasonList set it is {1}.
      BitSet optionals = new BitSet();
      if (struct.isSetSalePlanSimpleList()) {
        optionals.set(0);
      }
      if (struct.isSetFailReasonList()) {
        optionals.set(1);
      }
      // Writes the mask with a fixed width of 2 bits, and the reader must read it back with the
      // same width.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSalePlanSimpleList()) {
        {
          // Writes the count and then the elements, with no field headers, so the reader must take
          // the lists in this same order.
          oprot.writeI32(struct.salePlanSimpleList.size());
          for (SalePlanSimple simple : struct.salePlanSimpleList)
          {
            simple.write(oprot);
          }
        }
      }
      if (struct.isSetFailReasonList()) {
        {
          oprot.writeI32(struct.failReasonList.size());
          for (GetSalePlanFailReason reason : struct.failReasonList)
          {
            reason.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GetSalePlanSimpleResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The incoming mask decides which lists follow. A cleared bit leaves that field as it was
      // before the read.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // Builds the TList locally only to carry the element count, since the tuple encoding
          // sends a bare count with no element type.
          TList list = new TList((byte)12, iprot.readI32());
          struct.salePlanSimpleList = new ArrayList<SalePlanSimple>(list.size);
          SalePlanSimple element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new SalePlanSimple();
            element.read(iprot);
            struct.salePlanSimpleList.add(element);
          }
        }
        struct.setSalePlanSimpleListIsSet(true);
      }
      // Read only after the first list has been fully read, matching the order the tuple writer
      // uses.
      if (incoming.get(1)) {
        {
          TList list = new TList((byte)12, iprot.readI32());
          struct.failReasonList = new ArrayList<GetSalePlanFailReason>(list.size);
          GetSalePlanFailReason element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new GetSalePlanFailReason();
            element.read(iprot);
            struct.failReasonList.add(element);
          }
        }
        struct.setFailReasonListIsSet(true);
      }
    }
  }

}
