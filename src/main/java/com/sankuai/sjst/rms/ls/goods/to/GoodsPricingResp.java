/*
 * Holds the reply to a goods pricing call as a Thrift struct: a success flag, an optional message,
 * and lists of SpuPrice and ComboPrice entries. The struct is moved to and from Thrift protocols
 * by read and write, which look up a scheme factory keyed by the protocol's scheme class. A
 * standard protocol goes through the field-tagged scheme and a tuple protocol through the compact
 * bitset scheme. Presence of msg and the two lists is tracked by non-null references, while the
 * primitive success is tracked by one bit in a BitSet. Java serialization is routed through the
 * compact protocol.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * 商品算价响应
 */
public class GoodsPricingResp implements Serializable, Cloneable, TBase<GoodsPricingResp, GoodsPricingResp._Fields> {
  /**
   * Struct name passed to writeStructBegin; only the standard scheme writes it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsPricingResp");

  /**
   * Wire descriptors: the second argument is the Thrift type code (2 bool, 11 string, 15 list) and
   * the third the field id; ids here must match _Fields and the case labels in the standard
   * reader.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 1);
  private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
  private static final TField SPU_PRICE_LIST_FIELD_DESC = new TField("spuPriceList", (byte) 15, (short) 3);
  private static final TField COMBO_PRICE_LIST_FIELD_DESC = new TField("comboPriceList", (byte) 15, (short) 4);

  /**
   * Keyed by IScheme subclass; read and write look up the protocol's getScheme() here, so a
   * protocol whose scheme is not one of these two entries yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsPricingRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsPricingRespTupleSchemeFactory());
  }

  /**
   * Assigning success directly leaves its isset bit untouched, so isSetSuccess stays false and the
   * tuple scheme will then omit the field; use setSuccess to mark it.
   */
  public boolean success;
  public String msg;
  public List<SpuPrice> spuPriceList;
  public List<ComboPrice> comboPriceList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids and names must match the TField descriptors above and the read switches.
     */
    SUCCESS((short)1, "success"),
    MSG((short)2, "msg"),
    SPU_PRICE_LIST((short)3, "spuPriceList"),
    COMBO_PRICE_LIST((short)4, "comboPriceList");

    /**
     * Filled from every constant in the static block; findByName returns null for a name not in
     * this map.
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
      // Example: id 3 maps to SPU_PRICE_LIST; id 5 or any other unknown id returns null.
      switch(fieldId) {
        case 1: // SUCCESS
          return SUCCESS;
        case 2: // MSG
          return MSG;
        case 3: // SPU_PRICE_LIST
          return SPU_PRICE_LIST;
        case 4: // COMBO_PRICE_LIST
          return COMBO_PRICE_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: id 7 has no constant, so this throws IllegalArgumentException with "Field 7
      // doesn't exist!".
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
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Only success needs a bit, at index 0; the object fields count as set exactly when they are
   * non-null.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Requirement type 3 is Thrift's default requirement; list element metadata uses type 12, a
    // struct of the named class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SPU_PRICE_LIST, new FieldMetaData("spuPriceList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, SpuPrice.class))));
    tmpMap.put(_Fields.COMBO_PRICE_LIST, new FieldMetaData("comboPriceList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, ComboPrice.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally so FieldMetaData can return it when queried with
    // GoodsPricingResp.class.
    FieldMetaData.addStructMetaDataMap(GoodsPricingResp.class, metaDataMap);
  }

  public GoodsPricingResp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPricingResp(GoodsPricingResp other) {
    // The bits are cleared and then OR-ed in from the source, so isSetSuccess on the copy matches
    // the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.success = other.success;
    // Strings are immutable, so the reference is shared.
    if (other.isSetMsg()) {
      this.msg = other.msg;
    }
    if (other.isSetSpuPriceList()) {
      // Each element goes through its own copy constructor, so the new list and its entries can be
      // changed without touching the source.
      List<SpuPrice> copiedSpuPriceList = new ArrayList<SpuPrice>();
      for (SpuPrice other_element : other.spuPriceList) {
        copiedSpuPriceList.add(new SpuPrice(other_element));
      }
      this.spuPriceList = copiedSpuPriceList;
    }
    if (other.isSetComboPriceList()) {
      List<ComboPrice> copiedComboPriceList = new ArrayList<ComboPrice>();
      for (ComboPrice other_element : other.comboPriceList) {
        copiedComboPriceList.add(new ComboPrice(other_element));
      }
      this.comboPriceList = copiedComboPriceList;
    }
  }

  /**
   * success is always marked set here, even when false; the lists are stored by reference, not
   * copied.
   */
  public GoodsPricingResp(
    boolean success,
    String msg,
    List<SpuPrice> spuPriceList,
    List<ComboPrice> comboPriceList)
  {
    this();
    this.success = success;
    setSuccessIsSet(true);
    this.msg = msg;
    this.spuPriceList = spuPriceList;
    this.comboPriceList = comboPriceList;
  }

  public GoodsPricingResp deepCopy() {
    return new GoodsPricingResp(this);
  }

  @Override
  public void clear() {
    // Clearing the bit as well as the value leaves success both false and unset.
    setSuccessIsSet(false);
    this.success = false;
    this.msg = null;
    this.spuPriceList = null;
    this.comboPriceList = null;
  }

  public boolean isSuccess() {
    return this.success;
  }

  public GoodsPricingResp setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void unsetSuccess() {
    // Only the bit is cleared; the stored value stays, and equals and toString still use it.
    __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
  }

  public String getMsg() {
    return this.msg;
  }

  public GoodsPricingResp setMsg(String msg) {
    this.msg = msg;
    return this;
  }

  public void unsetMsg() {
    this.msg = null;
  }

  /** Returns true if field msg is set (has been assigned a value) and false otherwise */
  public boolean isSetMsg() {
    return this.msg != null;
  }

  /**
   * Passing true does nothing: presence of msg comes only from a non-null value, so setMsg must be
   * used to make it present.
   */
  public void setMsgIsSet(boolean value) {
    if (!value) {
      this.msg = null;
    }
  }

  public int getSpuPriceListSize() {
    // A null list reports size 0, but the iterator accessor below returns null for it, so callers
    // of the iterator must check for null.
    return (this.spuPriceList == null) ? 0 : this.spuPriceList.size();
  }

  public Iterator<SpuPrice> getSpuPriceListIterator() {
    return (this.spuPriceList == null) ? null : this.spuPriceList.iterator();
  }

  public void addToSpuPriceList(SpuPrice elem) {
    // Creates the list on first add, so adding to an absent list makes the field present.
    if (this.spuPriceList == null) {
      this.spuPriceList = new ArrayList<SpuPrice>();
    }
    this.spuPriceList.add(elem);
  }

  public List<SpuPrice> getSpuPriceList() {
    return this.spuPriceList;
  }

  public GoodsPricingResp setSpuPriceList(List<SpuPrice> spuPriceList) {
    this.spuPriceList = spuPriceList;
    return this;
  }

  public void unsetSpuPriceList() {
    this.spuPriceList = null;
  }

  /** Returns true if field spuPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuPriceList() {
    return this.spuPriceList != null;
  }

  /**
   * As with msg, true does nothing and false drops the list.
   */
  public void setSpuPriceListIsSet(boolean value) {
    if (!value) {
      this.spuPriceList = null;
    }
  }

  public int getComboPriceListSize() {
    return (this.comboPriceList == null) ? 0 : this.comboPriceList.size();
  }

  public Iterator<ComboPrice> getComboPriceListIterator() {
    return (this.comboPriceList == null) ? null : this.comboPriceList.iterator();
  }

  public void addToComboPriceList(ComboPrice elem) {
    if (this.comboPriceList == null) {
      this.comboPriceList = new ArrayList<ComboPrice>();
    }
    this.comboPriceList.add(elem);
  }

  public List<ComboPrice> getComboPriceList() {
    return this.comboPriceList;
  }

  public GoodsPricingResp setComboPriceList(List<ComboPrice> comboPriceList) {
    this.comboPriceList = comboPriceList;
    return this;
  }

  public void unsetComboPriceList() {
    this.comboPriceList = null;
  }

  /** Returns true if field comboPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetComboPriceList() {
    return this.comboPriceList != null;
  }

  public void setComboPriceListIsSet(boolean value) {
    if (!value) {
      this.comboPriceList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        // A non-null value is cast to the field's type; a wrong type throws ClassCastException,
        // and list elements are not checked at all.
        setSuccess((Boolean)value);
      }
      break;

    case MSG:
      if (value == null) {
        unsetMsg();
      } else {
        setMsg((String)value);
      }
      break;

    case SPU_PRICE_LIST:
      if (value == null) {
        unsetSpuPriceList();
      } else {
        setSpuPriceList((List<SpuPrice>)value);
      }
      break;

    case COMBO_PRICE_LIST:
      if (value == null) {
        unsetComboPriceList();
      } else {
        setComboPriceList((List<ComboPrice>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SUCCESS:
      // Boxes the stored value whether or not its isset bit is on.
      return Boolean.valueOf(isSuccess());

    case MSG:
      return getMsg();

    case SPU_PRICE_LIST:
      return getSpuPriceList();

    case COMBO_PRICE_LIST:
      return getComboPriceList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected; the trailing IllegalStateException is reached only if a constant
    // has no case.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    case MSG:
      return isSetMsg();
    case SPU_PRICE_LIST:
      return isSetSpuPriceList();
    case COMBO_PRICE_LIST:
      return isSetComboPriceList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPricingResp)
      return this.equals((GoodsPricingResp)that);
    return false;
  }

  public boolean equals(GoodsPricingResp that) {
    if (that == null)
      return false;

    // success is compared by value only, so an unset false equals a set false.
    if (this.success != that.success)
      return false;

    boolean this_present_msg = this.isSetMsg();
    boolean that_present_msg = that.isSetMsg();
    // If only one side has the field, they differ; if both have it, values decide, with lists
    // compared element by element via List.equals.
    if (this_present_msg || that_present_msg) {
      if (!(this_present_msg && that_present_msg))
        return false;
      if (!this.msg.equals(that.msg))
        return false;
    }

    boolean this_present_spuPriceList = this.isSetSpuPriceList();
    boolean that_present_spuPriceList = that.isSetSpuPriceList();
    if (this_present_spuPriceList || that_present_spuPriceList) {
      if (!(this_present_spuPriceList && that_present_spuPriceList))
        return false;
      if (!this.spuPriceList.equals(that.spuPriceList))
        return false;
    }

    boolean this_present_comboPriceList = this.isSetComboPriceList();
    boolean that_present_comboPriceList = that.isSetComboPriceList();
    if (this_present_comboPriceList || that_present_comboPriceList) {
      if (!(this_present_comboPriceList && that_present_comboPriceList))
        return false;
      if (!this.comboPriceList.equals(that.comboPriceList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order, first by presence and then by value; a struct lacking a
   * field sorts before one that has it.
   */
  public int compareTo(GoodsPricingResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsPricingResp typedOther = (GoodsPricingResp)other;

    // Example: if this has success set and the other does not, true.compareTo(false) gives 1 and
    // comparison stops here.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both are set, since presence already matched above.
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(typedOther.isSetMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = TBaseHelper.compareTo(this.msg, typedOther.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuPriceList()).compareTo(typedOther.isSetSpuPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuPriceList()) {
      lastComparison = TBaseHelper.compareTo(this.spuPriceList, typedOther.spuPriceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboPriceList()).compareTo(typedOther.isSetComboPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboPriceList()) {
      lastComparison = TBaseHelper.compareTo(this.comboPriceList, typedOther.comboPriceList);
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
    // The protocol's scheme class picks the scheme, and the fields are filled into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // success is printed from its value even when unset; the lists print through their own
    // toString.
    StringBuilder sb = new StringBuilder("GoodsPricingResp(");

    sb.append("success:");
    sb.append(this.success);
    sb.append(", ");
    sb.append("msg:");
    if (this.msg == null) {
      sb.append("null");
    } else {
      sb.append(this.msg);
    }
    sb.append(", ");
    sb.append("spuPriceList:");
    if (this.spuPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.spuPriceList);
    }
    sb.append(", ");
    sb.append("comboPriceList:");
    if (this.comboPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.comboPriceList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the struct in Thrift compact form, and a TException is wrapped
      // so the stream sees an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization does not run field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // Reads the compact bytes back into this object after the bit vector exists.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsPricingRespStandardSchemeFactory implements SchemeFactory {
    public GoodsPricingRespStandardScheme getScheme() {
      return new GoodsPricingRespStandardScheme();
    }
  }

  /**
   * Field-tagged reader and writer: each field carries its id and type, so fields may appear in
   * any order and unknown ones can be skipped.
   */
  private static class GoodsPricingRespStandardScheme extends StandardScheme<GoodsPricingResp> {

    public void read(TProtocol iprot, GoodsPricingResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Loops over field headers until a stop field, whose type is 0.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // A known id whose type code does not match, or any unknown id, is skipped, so fields
        // added by a newer sender do not break the read.
        switch (schemeField.id) {
          case 1: // SUCCESS
            if (schemeField.type == 2) {
              struct.success = iprot.readBool();
              // Only success needs an explicit mark; the other fields become present by being
              // non-null.
              struct.setSuccessIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MSG
            if (schemeField.type == 11) {
              struct.msg = iprot.readString();
              struct.setMsgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SPU_PRICE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The declared element count sizes the list, and each element reads itself from
                // the same protocol in turn.
                struct.spuPriceList = new ArrayList<SpuPrice>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  SpuPrice elem;
                  elem = new SpuPrice();
                  elem.read(iprot);
                  struct.spuPriceList.add(elem);
                }
                iprot.readListEnd();
              }
              // The list is already non-null here, so this call does not change presence.
              struct.setSpuPriceListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMBO_PRICE_LIST
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.comboPriceList = new ArrayList<ComboPrice>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ComboPrice elem;
                  elem = new ComboPrice();
                  elem.read(iprot);
                  struct.comboPriceList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setComboPriceListIsSet(true);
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
      // Runs after the stop field, once all fields have been read.
      struct.validate();
    }

    public void write(TProtocol oprot, GoodsPricingResp struct) throws TException {
      // success is written every time, even when unset, while a null msg or list is left out
      // entirely.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      oprot.writeBool(struct.success);
      oprot.writeFieldEnd();
      if (struct.msg != null) {
        oprot.writeFieldBegin(MSG_FIELD_DESC);
        oprot.writeString(struct.msg);
        oprot.writeFieldEnd();
      }
      if (struct.spuPriceList != null) {
        oprot.writeFieldBegin(SPU_PRICE_LIST_FIELD_DESC);
        {
          // The list header carries element type 12 (struct) and the count taken at this moment,
          // which must match the number of items written after it.
          oprot.writeListBegin(new TList((byte) 12, struct.spuPriceList.size()));
          for (SpuPrice item : struct.spuPriceList)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.comboPriceList != null) {
        oprot.writeFieldBegin(COMBO_PRICE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.comboPriceList.size()));
          for (ComboPrice item : struct.comboPriceList)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop field ends the struct; the reader's type-0 check relies on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPricingRespTupleSchemeFactory implements SchemeFactory {
    public GoodsPricingRespTupleScheme getScheme() {
      return new GoodsPricingRespTupleScheme();
    }
  }

  /**
   * Tuple form carries no field ids or types: a four-bit presence mask comes first, then the
   * present values in id order, so writer and reader must agree on both.
   */
  private static class GoodsPricingRespTupleScheme extends TupleScheme<GoodsPricingResp> {

    @Override
    public void write(TProtocol prot, GoodsPricingResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      // Bit i marks field id i+1; for example success and spuPriceList set give bits 0 and 2.
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetMsg()) {
        optionals.set(1);
      }
      if (struct.isSetSpuPriceList()) {
        optionals.set(2);
      }
      if (struct.isSetComboPriceList()) {
        optionals.set(3);
      }
      // The width 4 must equal the width passed to readBitSet in the reader.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetSuccess()) {
        oprot.writeBool(struct.success);
      }
      if (struct.isSetMsg()) {
        oprot.writeString(struct.msg);
      }
      if (struct.isSetSpuPriceList()) {
        {
          // Lists are written as an i32 count followed by the elements, with no element type
          // header.
          oprot.writeI32(struct.spuPriceList.size());
          for (SpuPrice item : struct.spuPriceList)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetComboPriceList()) {
        {
          oprot.writeI32(struct.comboPriceList.size());
          for (ComboPrice item : struct.comboPriceList)
          {
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsPricingResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads must follow exactly the order and conditions used by write, because nothing in the
      // stream names the fields.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.success = iprot.readBool();
        struct.setSuccessIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msg = iprot.readString();
        struct.setMsgIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList is built locally only to hold the count; element type 12 is assumed, not
          // read from the stream.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.spuPriceList = new ArrayList<SpuPrice>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            SpuPrice elem;
            elem = new SpuPrice();
            elem.read(iprot);
            struct.spuPriceList.add(elem);
          }
        }
        // As in the standard reader, the list is already non-null, so presence is unchanged by
        // this call.
        struct.setSpuPriceListIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.comboPriceList = new ArrayList<ComboPrice>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ComboPrice elem;
            elem = new ComboPrice();
            elem.read(iprot);
            struct.comboPriceList.add(elem);
          }
        }
        struct.setComboPriceListIsSet(true);
      }
    }
  }

}
