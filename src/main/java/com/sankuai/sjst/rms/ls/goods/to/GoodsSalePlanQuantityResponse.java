/*
 * Carries one optional list of GoodsSaleQuantityTO and converts it to and from Thrift protocols.
 * read and write pick a scheme by the protocol's scheme class: the standard scheme writes a tagged
 * field, and the tuple scheme writes a presence bitset followed by the bare elements. Java
 * serialization goes through the same write and read over a compact protocol. The field counts as
 * set exactly when the list is non-null, so there is no separate isset flag to keep in sync.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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

public class GoodsSalePlanQuantityResponse implements Serializable, Cloneable,
    TBase<GoodsSalePlanQuantityResponse, GoodsSalePlanQuantityResponse._Fields> {

  private static final TStruct STRUCT_DESC = new TStruct("GoodsSalePlanQuantityResponse");

  /**
   * Field descriptor with type 15 (list) and id 1; the standard scheme writes it as the field
   * header.
   */
  private static final TField GOODS_SALE_QUANTITY_LIST_FIELD_DESC = new TField("goodsSaleQuantityList", (byte) 15, (short) 1);
  /**
   * Keyed by scheme class so that read and write can dispatch on the protocol's getScheme(); only
   * the standard and tuple schemes are registered in the static block below.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new GoodsSalePlanQuantityResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsSalePlanQuantityResponseTupleSchemeFactory());
  }

  /**
   * A null list means unset; an empty list is set and is still written, with zero elements.
   */
  public List<GoodsSaleQuantityTO> goodsSaleQuantityList;

  public enum _Fields implements TFieldIdEnum {
    GOODS_SALE_QUANTITY_LIST((short) 1, "goodsSaleQuantityList");

    /**
     * Filled once from getFieldName of every constant, so findByName accepts only the Thrift field
     * name.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id other than 1; findByThriftIdOrThrow turns that null into an
     * exception.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return GOODS_SALE_QUANTITY_LIST;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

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
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Records the list-of-struct shape (list type 15, element struct type 12) and registers it
    // globally for the class, so generic Thrift tooling can inspect it.
    tmpMap.put(_Fields.GOODS_SALE_QUANTITY_LIST, new FieldMetaData("goodsSaleQuantityList", (byte) 3,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, GoodsSaleQuantityTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsSalePlanQuantityResponse.class, metaDataMap);
  }

  public GoodsSalePlanQuantityResponse() {
  }

  /**
   * Keeps the caller's list reference as given, so later changes to that list show through this
   * object.
   */
  public GoodsSalePlanQuantityResponse(
      List<GoodsSaleQuantityTO> goodsSaleQuantityList) {
    this();
    this.goodsSaleQuantityList = goodsSaleQuantityList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsSalePlanQuantityResponse(GoodsSalePlanQuantityResponse other) {
    // An unset source leaves this list null; otherwise every element goes through the
    // GoodsSaleQuantityTO copy constructor, so the two lists share no elements.
    if (other.isSetGoodsSaleQuantityList()) {
      List<GoodsSaleQuantityTO> copiedList = new ArrayList<GoodsSaleQuantityTO>();
      for (GoodsSaleQuantityTO other_element : other.goodsSaleQuantityList) {
        copiedList.add(new GoodsSaleQuantityTO(other_element));
      }
      this.goodsSaleQuantityList = copiedList;
    }
  }

  public GoodsSalePlanQuantityResponse deepCopy() {
    return new GoodsSalePlanQuantityResponse(this);
  }

  @Override
  public void clear() {
    this.goodsSaleQuantityList = null;
  }

  public int getGoodsSaleQuantityListSize() {
    // Returns 0 both when the list is null and when it is empty, so a 0 does not tell the two
    // apart.
    return (this.goodsSaleQuantityList == null) ? 0 : this.goodsSaleQuantityList.size();
  }

  public Iterator<GoodsSaleQuantityTO> getGoodsSaleQuantityListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.goodsSaleQuantityList == null) ? null : this.goodsSaleQuantityList.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding to an unset object makes the field set.
   */
  public void addToGoodsSaleQuantityList(GoodsSaleQuantityTO elem) {
    if (this.goodsSaleQuantityList == null) {
      this.goodsSaleQuantityList = new ArrayList<GoodsSaleQuantityTO>();
    }
    this.goodsSaleQuantityList.add(elem);
  }

  public List<GoodsSaleQuantityTO> getGoodsSaleQuantityList() {
    return this.goodsSaleQuantityList;
  }

  /**
   * Stores the reference and returns this so calls can be chained.
   */
  public GoodsSalePlanQuantityResponse setGoodsSaleQuantityList(List<GoodsSaleQuantityTO> goodsSaleQuantityList) {
    this.goodsSaleQuantityList = goodsSaleQuantityList;
    return this;
  }

  public void unsetGoodsSaleQuantityList() {
    this.goodsSaleQuantityList = null;
  }

  /** Returns true if field goodsSaleQuantityList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSaleQuantityList() {
    return this.goodsSaleQuantityList != null;
  }

  /**
   * Only false has an effect, clearing the list; true does nothing, because being set depends only
   * on the list being non-null.
   */
  public void setGoodsSaleQuantityListIsSet(boolean value) {
    if (!value) {
      this.goodsSaleQuantityList = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast unchecked to the list type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case GOODS_SALE_QUANTITY_LIST:
        if (value == null) {
          unsetGoodsSaleQuantityList();
        } else {
          setGoodsSaleQuantityList((List<GoodsSaleQuantityTO>)value);
        }
        break;

    }
  }

  /**
   * A null field makes the switch throw NullPointerException; the IllegalStateException is reached
   * only for a constant with no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case GOODS_SALE_QUANTITY_LIST:
        return getGoodsSaleQuantityList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, because a switch on a null enum would throw NullPointerException
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case GOODS_SALE_QUANTITY_LIST:
        return isSetGoodsSaleQuantityList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsSalePlanQuantityResponse)
      return this.equals((GoodsSalePlanQuantityResponse)that);
    return false;
  }

  public boolean equals(GoodsSalePlanQuantityResponse that) {
    if (that == null)
      return false;

    // Two objects with unset lists are equal; if exactly one is set they differ; if both are set,
    // List.equals compares the elements in order.
    boolean this_present_goodsSaleQuantityList = true && this.isSetGoodsSaleQuantityList();
    boolean that_present_goodsSaleQuantityList = true && that.isSetGoodsSaleQuantityList();
    if (this_present_goodsSaleQuantityList || that_present_goodsSaleQuantityList) {
      if (!(this_present_goodsSaleQuantityList && that_present_goodsSaleQuantityList))
        return false;
      if (!this.goodsSaleQuantityList.equals(that.goodsSaleQuantityList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which keeps it consistent with equals whatever
    // the lists hold.
    return 0;
  }

  @Override
  public int compareTo(GoodsSalePlanQuantityResponse other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset before set: an unset object compared with a set one gives a
    // negative result.
    lastComparison = Boolean.valueOf(isSetGoodsSaleQuantityList()).compareTo(other.isSetGoodsSaleQuantityList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSaleQuantityList()) {
      // Thrift's list comparison looks at sizes first and then at elements pairwise, so a
      // 2-element list sorts before a 3-element one whatever their contents.
      lastComparison = TBaseHelper.compareTo(this.goodsSaleQuantityList, other.goodsSaleQuantityList);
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
    // Gets a new scheme instance from the factory on every call; the struct is filled in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsSalePlanQuantityResponse(");

    sb.append("goodsSaleQuantityList:");
    if (this.goodsSaleQuantityList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsSaleQuantityList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so it never fails; both schemes still call it, before writing and after
   * reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the compact-protocol encoding and wraps any TException in an
   * IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization fills the object through read with the same compact protocol that writeObject
   * uses.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsSalePlanQuantityResponseStandardSchemeFactory implements SchemeFactory {
    public GoodsSalePlanQuantityResponseStandardScheme getScheme() {
      return new GoodsSalePlanQuantityResponseStandardScheme();
    }
  }

  private static class GoodsSalePlanQuantityResponseStandardScheme extends StandardScheme<GoodsSalePlanQuantityResponse> {

    public void read(TProtocol iprot, GoodsSalePlanQuantityResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Loops over tagged fields until the stop field (type 0); unknown ids are skipped rather
      // than rejected.
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_SALE_QUANTITY_LIST
            // type 15 is a list
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Sizes the ArrayList from the count in the list header, then reads exactly that
                // many structs.
                struct.goodsSaleQuantityList = new ArrayList<GoodsSaleQuantityTO>(list.size);
                GoodsSaleQuantityTO element;
                for (int i = 0; i < list.size; ++i) {
                  element = new GoodsSaleQuantityTO();
                  element.read(iprot);
                  struct.goodsSaleQuantityList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setGoodsSaleQuantityListIsSet(true);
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

    public void write(TProtocol oprot, GoodsSalePlanQuantityResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset list leaves out the whole field, so a reader sees only the stop marker and keeps
      // the list null.
      if (struct.goodsSaleQuantityList != null) {
        oprot.writeFieldBegin(GOODS_SALE_QUANTITY_LIST_FIELD_DESC);
        {
          // The element type is written as 12 (struct), matching the type recorded in the metadata
          // map.
          oprot.writeListBegin(new TList((byte) 12, struct.goodsSaleQuantityList.size()));
          for (GoodsSaleQuantityTO element : struct.goodsSaleQuantityList) {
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

  private static class GoodsSalePlanQuantityResponseTupleSchemeFactory implements SchemeFactory {
    public GoodsSalePlanQuantityResponseTupleScheme getScheme() {
      return new GoodsSalePlanQuantityResponseTupleScheme();
    }
  }

  private static class GoodsSalePlanQuantityResponseTupleScheme extends TupleScheme<GoodsSalePlanQuantityResponse> {

    @Override
    public void write(TProtocol prot, GoodsSalePlanQuantityResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks whether the list is present; one bit is written, and the reader must read the
      // same width.
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsSaleQuantityList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetGoodsSaleQuantityList()) {
        {
          // The tuple form writes the size as an i32 with no element-type byte and no end marker,
          // so reader and writer must agree on the layout exactly.
          oprot.writeI32(struct.goodsSaleQuantityList.size());
          for (GoodsSaleQuantityTO element : struct.goodsSaleQuantityList) {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsSalePlanQuantityResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // Builds the list header locally with element type 12, because the tuple encoding
          // carries only the count.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.goodsSaleQuantityList = new ArrayList<GoodsSaleQuantityTO>(list.size);
          GoodsSaleQuantityTO element;
          for (int i = 0; i < list.size; ++i) {
            element = new GoodsSaleQuantityTO();
            element.read(iprot);
            struct.goodsSaleQuantityList.add(element);
          }
        }
        // Does nothing at this point, because assigning the list already marked the field as set.
        struct.setGoodsSaleQuantityListIsSet(true);
      }
    }
  }

}
