/*
 * Holds one required list of LimitTO records and converts it to and from Thrift wire formats. read
 * and write look up a scheme factory in the static schemes map, keyed by the scheme class the
 * protocol reports. The standard scheme reads tagged fields until a stop marker and skips unknown
 * ids or mismatched types. The tuple scheme writes only a count followed by the elements. Java
 * serialization goes through the same write and read using the compact protocol, so it follows the
 * same validation rules.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.limitactivity.model.biz;

import com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.limit.LimitTO;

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

public class AvailableLimitDataTO implements Serializable, Cloneable, TBase<AvailableLimitDataTO, AvailableLimitDataTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("AvailableLimitDataTO");

  // type 15 = list
  private static final TField AVAILABLE_LIMIT_ACTIVITY_TO_LIST_FIELD_DESC = new TField("availableLimitActivityToList", (byte)15, (short)1);

  /**
   * Filled once during class initialisation with exactly two entries, standard and tuple; read and
   * write get a fresh scheme object from the matching factory on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AvailableLimitDataTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AvailableLimitDataTOTupleSchemeFactory());
  }

  /**
   * 限时信息列表
   */
  public List<LimitTO> availableLimitActivityToList; // required

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 限时信息列表
     */
    AVAILABLE_LIMIT_ACTIVITY_TO_LIST((short)1, "availableLimitActivityToList");

    /**
     * Built from every enum constant when _Fields is initialised, so findByName returns null for
     * any name other than availableLimitActivityToList.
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
      // findByThriftId(1) returns the list constant; any other id, such as 2, returns null, which
      // fieldForId passes straight on.
      switch(fieldId) {
        case 1: // AVAILABLE_LIMIT_ACTIVITY_TO_LIST
          return AVAILABLE_LIMIT_ACTIVITY_TO_LIST;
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
      // Turns the null from findByThriftId into an error naming the id, for example "Field 7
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement 1 = required, type 15 = list, type 12 = struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 1 marks the field as required, and the nested metadata describes a list
    // whose elements are LimitTO structs.
    tmpMap.put(_Fields.AVAILABLE_LIMIT_ACTIVITY_TO_LIST, new FieldMetaData("availableLimitActivityToList", (byte)1, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, LimitTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under the class so generic Thrift code can look up field metadata by
    // struct class.
    FieldMetaData.addStructMetaDataMap(AvailableLimitDataTO.class, metaDataMap);
  }

  public AvailableLimitDataTO() {
  }

  public AvailableLimitDataTO(
    List<LimitTO> availableLimitActivityToList)
  {
    this();
    // Stores the caller's list reference as given, so later changes the caller makes to that list
    // show up in this object.
    this.availableLimitActivityToList = availableLimitActivityToList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AvailableLimitDataTO(AvailableLimitDataTO other) {
    // An unset list stays null; otherwise each element goes through the LimitTO copy constructor,
    // so the copy shares no LimitTO objects with other.
    if (other.isSetAvailableLimitActivityToList()) {
      List<LimitTO> __this__availableLimitActivityToList = new ArrayList<LimitTO>();
      for (LimitTO other_element : other.availableLimitActivityToList) {
        __this__availableLimitActivityToList.add(new LimitTO(other_element));
      }
      this.availableLimitActivityToList = __this__availableLimitActivityToList;
    }
  }

  public AvailableLimitDataTO deepCopy() {
    return new AvailableLimitDataTO(this);
  }

  @Override
  public void clear() {
    this.availableLimitActivityToList = null;
  }

  public int getAvailableLimitActivityToListSize() {
    // Returns 0 both when the list is unset and when it is empty; use
    // isSetAvailableLimitActivityToList to tell these apart.
    return (this.availableLimitActivityToList == null) ? 0 : this.availableLimitActivityToList.size();
  }

  public java.util.Iterator<LimitTO> getAvailableLimitActivityToListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.availableLimitActivityToList == null) ? null : this.availableLimitActivityToList.iterator();
  }

  public void addToAvailableLimitActivityToList(LimitTO elem) {
    // Creates the list on first add; if a list was passed in through the setter, add goes into
    // that same caller-owned list and fails if that list rejects additions.
    if (this.availableLimitActivityToList == null) {
      this.availableLimitActivityToList = new ArrayList<LimitTO>();
    }
    this.availableLimitActivityToList.add(elem);
  }

  /**
   * 限时信息列表
   */
  public List<LimitTO> getAvailableLimitActivityToList() {
    return this.availableLimitActivityToList;
  }

  /**
   * 限时信息列表
   */
  public AvailableLimitDataTO setAvailableLimitActivityToList(List<LimitTO> availableLimitActivityToList) {
    this.availableLimitActivityToList = availableLimitActivityToList;
    // Returns this so setter calls can be chained.
    return this;
  }

  public void unsetAvailableLimitActivityToList() {
    this.availableLimitActivityToList = null;
  }

  /** Returns true if field availableLimitActivityToList is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableLimitActivityToList() {
    return this.availableLimitActivityToList != null;
  }

  /**
   * Presence is just "list is non-null", so true changes nothing and only false clears the list;
   * the read schemes call it with true after assigning the list.
   */
  public void setAvailableLimitActivityToListIsSet(boolean value) {
    if (!value) {
      this.availableLimitActivityToList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AVAILABLE_LIMIT_ACTIVITY_TO_LIST:
      // A null value unsets the field; a non-null value is cast to List<LimitTO> without checking
      // its element type.
      if (value == null) {
        unsetAvailableLimitActivityToList();
      } else {
        setAvailableLimitActivityToList((List<LimitTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AVAILABLE_LIMIT_ACTIVITY_TO_LIST:
      return getAvailableLimitActivityToList();

    }
    // Reached only for a constant with no case above; the single constant always returns first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly instead of letting the switch fail on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AVAILABLE_LIMIT_ACTIVITY_TO_LIST:
      return isSetAvailableLimitActivityToList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AvailableLimitDataTO)
      return this.equals((AvailableLimitDataTO)that);
    return false;
  }

  public boolean equals(AvailableLimitDataTO that) {
    if (that == null)
      return false;

    // Both unset counts as equal, one unset as unequal, and both set falls through to List.equals,
    // which compares elements in order using LimitTO.equals.
    boolean this_present_availableLimitActivityToList = true && this.isSetAvailableLimitActivityToList();
    boolean that_present_availableLimitActivityToList = true && that.isSetAvailableLimitActivityToList();
    if (this_present_availableLimitActivityToList || that_present_availableLimitActivityToList) {
      if (!(this_present_availableLimitActivityToList && that_present_availableLimitActivityToList))
        return false;
      if (!this.availableLimitActivityToList.equals(that.availableLimitActivityToList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(AvailableLimitDataTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset list before a set one, since false sorts before true; only
    // when both are set does TBaseHelper compare the lists themselves.
    lastComparison = Boolean.valueOf(isSetAvailableLimitActivityToList()).compareTo(other.isSetAvailableLimitActivityToList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableLimitActivityToList()) {
      lastComparison = TBaseHelper.compareTo(this.availableLimitActivityToList, other.availableLimitActivityToList);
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
    // The protocol's getScheme result picks the standard or tuple factory from the schemes map.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AvailableLimitDataTO(");

    sb.append("availableLimitActivityToList:");
    if (this.availableLimitActivityToList == null) {
      sb.append("null");
    } else {
      // Relies on List.toString, which in turn prints each LimitTO through its own toString.
      sb.append(this.availableLimitActivityToList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (availableLimitActivityToList == null) {
      // The message includes toString, which prints availableLimitActivityToList:null for the
      // missing list.
      throw new TProtocolException("Required field 'availableLimitActivityToList' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization encodes the struct with the compact protocol; write validates first, so
      // an unset list surfaces here as an IOException wrapping TProtocolException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Fills the fields of the instance being deserialized from compact-protocol bytes, and wraps
      // any Thrift failure, including a failed validate, in IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AvailableLimitDataTOStandardSchemeFactory implements SchemeFactory {
    public AvailableLimitDataTOStandardScheme getScheme() {
      return new AvailableLimitDataTOStandardScheme();
    }
  }

  private static class AvailableLimitDataTOStandardScheme extends StandardScheme<AvailableLimitDataTO> {

    public void read(TProtocol iprot, AvailableLimitDataTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header; the loop ends only at the stop marker, type 0.
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AVAILABLE_LIMIT_ACTIVITY_TO_LIST
            // A field with id 1 but a type other than list is skipped, so the list stays null and
            // validate below rejects the struct.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Preallocates capacity from the element count declared in the list header.
                struct.availableLimitActivityToList = new ArrayList<LimitTO>(list.size);
                LimitTO element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new LimitTO();
                  element.read(iprot);
                  struct.availableLimitActivityToList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setAvailableLimitActivityToListIsSet(true);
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

      // Runs after the whole struct has been consumed, so input holding only a stop marker is
      // fully read and then rejected for the missing list.
      struct.validate();
    }

    public void write(TProtocol oprot, AvailableLimitDataTO struct) throws TException {
      // Validation comes before any output, so a struct without the list writes nothing and throws
      // instead.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate this always holds; a list of n elements is written as element type 12
      // (struct) with count n.
      if (struct.availableLimitActivityToList != null) {
        oprot.writeFieldBegin(AVAILABLE_LIMIT_ACTIVITY_TO_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte)12, struct.availableLimitActivityToList.size()));
          for (LimitTO element : struct.availableLimitActivityToList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AvailableLimitDataTOTupleSchemeFactory implements SchemeFactory {
    public AvailableLimitDataTOTupleScheme getScheme() {
      return new AvailableLimitDataTOTupleScheme();
    }
  }

  private static class AvailableLimitDataTOTupleScheme extends TupleScheme<AvailableLimitDataTO> {

    @Override
    public void write(TProtocol prot, AvailableLimitDataTO struct) throws TException {
      // The tuple scheme is selected only for tuple protocols, which makes this cast hold.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // There is no field header or presence flag because the only field is required; a list of
        // two elements is written as the I32 value 2 followed by the two LimitTO tuples, and the
        // reader must expect that same layout.
        oprot.writeI32(struct.availableLimitActivityToList.size());
        for (LimitTO element : struct.availableLimitActivityToList)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, AvailableLimitDataTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The tuple encoding carries no element type, so type 12 is supplied here and only the
        // count comes from the stream.
        TList list = new TList((byte)12, iprot.readI32());
        struct.availableLimitActivityToList = new ArrayList<LimitTO>(list.size);
        LimitTO element;
        for (int i = 0; i < list.size; ++i)
        {
          element = new LimitTO();
          element.read(iprot);
          struct.availableLimitActivityToList.add(element);
        }
      }
      // validate is not called on this path; the list is already non-null here, even when the
      // count read was 0.
      struct.setAvailableLimitActivityToListIsSet(true);
    }
  }

}
