/*
 * Holds one combo's id, price and member price, plus a list of per-goods price structs, as a
 * Thrift struct and moves it to and from Thrift protocols. read and write look up a scheme factory
 * in the static schemes map by the protocol's scheme class. The standard scheme writes tagged
 * fields ended by a stop field, while the tuple scheme writes a four-bit presence mask followed
 * only by the present values. The three long fields share one BitSet of isset flags that the
 * setters, unset methods, clear and both readers keep in step, whereas the list counts as set
 * whenever it is non-null. Java serialization reuses the same read and write over
 * TCompactProtocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosMenuGoodsComboV1TO implements Serializable, Cloneable, TBase<PosMenuGoodsComboV1TO, PosMenuGoodsComboV1TO._Fields> {
  /**
   * Name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PosMenuGoodsComboV1TO");

  /**
   * Each descriptor pairs a field name with its Thrift type byte and field id, where 10 is I64 and
   * 15 is LIST in Thrift's TType codes; the ids 1 to 4 must match _Fields and the case labels in
   * the standard reader.
   */
  private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", (byte)10, (short)1);
  private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
  private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte)10, (short)3);
  private static final TField GOODS_PRICE_LIST_FIELD_DESC = new TField("goodsPriceList", (byte)15, (short)4);

  /**
   * Keyed by IScheme class; read and write call get with the protocol's getScheme(), so a protocol
   * whose scheme class is not a key yields null and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosMenuGoodsComboV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosMenuGoodsComboV1TOTupleSchemeFactory());
  }

  /**
   * These public fields can be assigned directly, but that bypasses the isset bits: assigning
   * comboId leaves isSetComboId false until setComboIdIsSet(true) is called, and the tuple writer
   * then omits it.
   */
  public long comboId;
  public long price;
  public long memberPrice;
  /**
   * Has no isset bit; null means unset and any non-null list, even an empty one, means set.
   */
  public List<PosGoodsPriceV1TO> goodsPriceList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COMBO_ID((short)1, "comboId"),
    PRICE((short)2, "price"),
    MEMBER_PRICE((short)3, "memberPrice"),
    GOODS_PRICE_LIST((short)4, "goodsPriceList");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name other than the four field names.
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
      // Any id outside 1 to 4 returns null; fieldForId passes this straight through.
      switch(fieldId) {
        case 1: // COMBO_ID
          return COMBO_ID;
        case 2: // PRICE
          return PRICE;
        case 3: // MEMBER_PRICE
          return MEMBER_PRICE;
        case 4: // GOODS_PRICE_LIST
          return GOODS_PRICE_LIST;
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

  // isset id assignments
  private static final int __COMBOID_ISSET_ID = 0;
  /**
   * Each long field owns one bit index in __isset_bit_vector: comboId uses 0, price 1, memberPrice
   * 2.
   */
  private static final int __PRICE_ISSET_ID = 1;
  private static final int __MEMBERPRICE_ISSET_ID = 2;
  /**
   * Three bits cover the three primitive fields; the list field tracks presence by nullness
   * instead.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant order; requirement byte 3 is Thrift's default requirement,
    // and the map is made unmodifiable and registered under this class so generic Thrift code can
    // look up field metadata by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMBO_ID, new FieldMetaData("comboId", (byte)3,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte)3,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte)3,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.GOODS_PRICE_LIST, new FieldMetaData("goodsPriceList", (byte)3,
        new ListMetaData((byte)15,
            new StructMetaData((byte)12, PosGoodsPriceV1TO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosMenuGoodsComboV1TO.class, metaDataMap);
  }

  public PosMenuGoodsComboV1TO() {
  }

  /**
   * Marks all three longs as set; the list is stored by reference, not copied, and counts as set
   * only if the argument is non-null.
   */
  public PosMenuGoodsComboV1TO(
    long comboId,
    long price,
    long memberPrice,
    List<PosGoodsPriceV1TO> goodsPriceList)
  {
    this();
    this.comboId = comboId;
    setComboIdIsSet(true);
    this.price = price;
    setPriceIsSet(true);
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    this.goodsPriceList = goodsPriceList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosMenuGoodsComboV1TO(PosMenuGoodsComboV1TO other) {
    // Clearing and then OR-ing copies the other struct's flags exactly. The list is rebuilt
    // element by element through the PosGoodsPriceV1TO copy constructor, so the new struct shares
    // neither list nor elements; a null list in other leaves this one null.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.comboId = other.comboId;
    this.price = other.price;
    this.memberPrice = other.memberPrice;
    if (other.isSetGoodsPriceList()) {
      List<PosGoodsPriceV1TO> __this__goodsPriceList = new ArrayList<PosGoodsPriceV1TO>();
      for (PosGoodsPriceV1TO other_element : other.goodsPriceList) {
        __this__goodsPriceList.add(new PosGoodsPriceV1TO(other_element));
      }
      this.goodsPriceList = __this__goodsPriceList;
    }
  }

  public PosMenuGoodsComboV1TO deepCopy() {
    return new PosMenuGoodsComboV1TO(this);
  }

  @Override
  public void clear() {
    // Resets each long to 0 and its flag to false and drops the list, leaving the same state as
    // the no-argument constructor.
    setComboIdIsSet(false);
    this.comboId = 0;
    setPriceIsSet(false);
    this.price = 0;
    setMemberPriceIsSet(false);
    this.memberPrice = 0;
    this.goodsPriceList = null;
  }

  public long getComboId() {
    return this.comboId;
  }

  /**
   * Returns this so setters chain, for example new
   * PosMenuGoodsComboV1TO().setComboId(5).setPrice(100) leaves comboId and price set and
   * memberPrice unset.
   */
  public PosMenuGoodsComboV1TO setComboId(long comboId) {
    this.comboId = comboId;
    setComboIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the stored value stays, so getComboId still returns it and the standard
   * writer still writes it.
   */
  public void unsetComboId() {
    __isset_bit_vector.clear(__COMBOID_ISSET_ID);
  }

  /** Returns true if field comboId is set (has been assigned a value) and false otherwise */
  public boolean isSetComboId() {
    return __isset_bit_vector.get(__COMBOID_ISSET_ID);
  }

  public void setComboIdIsSet(boolean value) {
    __isset_bit_vector.set(__COMBOID_ISSET_ID, value);
  }

  public long getPrice() {
    return this.price;
  }

  public PosMenuGoodsComboV1TO setPrice(long price) {
    this.price = price;
    setPriceIsSet(true);
    return this;
  }

  public void unsetPrice() {
    __isset_bit_vector.clear(__PRICE_ISSET_ID);
  }

  /** Returns true if field price is set (has been assigned a value) and false otherwise */
  public boolean isSetPrice() {
    return __isset_bit_vector.get(__PRICE_ISSET_ID);
  }

  public void setPriceIsSet(boolean value) {
    __isset_bit_vector.set(__PRICE_ISSET_ID, value);
  }

  public long getMemberPrice() {
    return this.memberPrice;
  }

  public PosMenuGoodsComboV1TO setMemberPrice(long memberPrice) {
    this.memberPrice = memberPrice;
    setMemberPriceIsSet(true);
    return this;
  }

  public void unsetMemberPrice() {
    __isset_bit_vector.clear(__MEMBERPRICE_ISSET_ID);
  }

  /** Returns true if field memberPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberPrice() {
    return __isset_bit_vector.get(__MEMBERPRICE_ISSET_ID);
  }

  public void setMemberPriceIsSet(boolean value) {
    __isset_bit_vector.set(__MEMBERPRICE_ISSET_ID, value);
  }

  /**
   * Returns 0 for a null list, while the iterator method below returns null instead of an empty
   * iterator, so callers must check.
   */
  public int getGoodsPriceListSize() {
    return (this.goodsPriceList == null) ? 0 : this.goodsPriceList.size();
  }

  public Iterator<PosGoodsPriceV1TO> getGoodsPriceListIterator() {
    return (this.goodsPriceList == null) ? null : this.goodsPriceList.iterator();
  }

  /**
   * Creates the ArrayList lazily, so the first add also makes the list count as set; a null elem
   * is added as-is.
   */
  public void addToGoodsPriceList(PosGoodsPriceV1TO elem) {
    if (this.goodsPriceList == null) {
      this.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>();
    }
    this.goodsPriceList.add(elem);
  }

  public List<PosGoodsPriceV1TO> getGoodsPriceList() {
    return this.goodsPriceList;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up here.
   */
  public PosMenuGoodsComboV1TO setGoodsPriceList(List<PosGoodsPriceV1TO> goodsPriceList) {
    this.goodsPriceList = goodsPriceList;
    return this;
  }

  public void unsetGoodsPriceList() {
    this.goodsPriceList = null;
  }

  /** Returns true if field goodsPriceList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsPriceList() {
    return this.goodsPriceList != null;
  }

  /**
   * Passing true does nothing, because presence is nullness; only false has an effect. The readers
   * call it with true after they have already assigned the list.
   */
  public void setGoodsPriceListIsSet(boolean value) {
    if (!value) {
      this.goodsPriceList = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast, so a non-Long for a long field
   * throws ClassCastException, and the list cast is unchecked.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case COMBO_ID:
      if (value == null) {
        unsetComboId();
      } else {
        setComboId((Long)value);
      }
      break;

    case PRICE:
      if (value == null) {
        unsetPrice();
      } else {
        setPrice((Long)value);
      }
      break;

    case MEMBER_PRICE:
      if (value == null) {
        unsetMemberPrice();
      } else {
        setMemberPrice((Long)value);
      }
      break;

    case GOODS_PRICE_LIST:
      if (value == null) {
        unsetGoodsPriceList();
      } else {
        setGoodsPriceList((List<PosGoodsPriceV1TO>)value);
      }
      break;

    }
  }

  /**
   * Boxes the longs and returns them whether or not they are set, so an unset field reads as 0 or
   * its last value; a null field throws NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMBO_ID:
      return Long.valueOf(getComboId());

    case PRICE:
      return Long.valueOf(getPrice());

    case MEMBER_PRICE:
      return Long.valueOf(getMemberPrice());

    case GOODS_PRICE_LIST:
      return getGoodsPriceList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field here is rejected explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMBO_ID:
      return isSetComboId();
    case PRICE:
      return isSetPrice();
    case MEMBER_PRICE:
      return isSetMemberPrice();
    case GOODS_PRICE_LIST:
      return isSetGoodsPriceList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosMenuGoodsComboV1TO)
      return this.equals((PosMenuGoodsComboV1TO)that);
    return false;
  }

  /**
   * The three longs are compared directly without their flags, so an unset field holding 0 equals
   * a set field holding 0. For the list, both null counts as equal, one null as unequal, and
   * otherwise List.equals compares elements in order using PosGoodsPriceV1TO.equals.
   */
  public boolean equals(PosMenuGoodsComboV1TO that) {
    if (that == null)
      return false;

    if (this.comboId != that.comboId)
      return false;

    if (this.price != that.price)
      return false;

    if (this.memberPrice != that.memberPrice)
      return false;

    boolean this_present_goodsPriceList = this.isSetGoodsPriceList();
    boolean that_present_goodsPriceList = that.isSetGoodsPriceList();
    if (this_present_goodsPriceList || that_present_goodsPriceList) {
      if (!(this_present_goodsPriceList && that_present_goodsPriceList))
        return false;
      if (!this.goodsPriceList.equals(that.goodsPriceList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares fields in id order and returns the first non-zero result; for each field, set-ness is
   * compared first, so unset sorts before set because false is less than true, and only then the
   * value. Example: both comboId 7 and set, this price unset, other price set, result negative.
   * Structs of different classes are ordered by class name.
   */
  @Override
  public int compareTo(PosMenuGoodsComboV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetComboId()).compareTo(other.isSetComboId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboId()) {
      lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrice()) {
      lastComparison = TBaseHelper.compareTo(this.price, other.price);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberPrice()) {
      lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsPriceList()).compareTo(other.isSetGoodsPriceList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsPriceList()) {
      lastComparison = TBaseHelper.compareTo(this.goodsPriceList, other.goodsPriceList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the standard or tuple scheme according to the protocol's scheme class.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints values regardless of flags, so a fresh struct shows comboId:0, price:0,
    // memberPrice:0, goodsPriceList:null.
    StringBuilder sb = new StringBuilder("PosMenuGoodsComboV1TO(");

    sb.append("comboId:");
    sb.append(this.comboId);
    sb.append(", ");
    sb.append("price:");
    sb.append(this.price);
    sb.append(", ");
    sb.append("memberPrice:");
    sb.append(this.memberPrice);
    sb.append(", ");
    sb.append("goodsPriceList:");
    if (this.goodsPriceList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsPriceList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks; both schemes still call it after reading and the standard scheme calls it
   * before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct with TCompactProtocol straight onto the object stream,
   * wrapping any TException as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must stay paired with writeObject: both use TCompactProtocol, which selects the standard
   * scheme.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new stateless scheme on each call.
   */
  private static class PosMenuGoodsComboV1TOStandardSchemeFactory implements SchemeFactory {
    public PosMenuGoodsComboV1TOStandardScheme getScheme() {
      return new PosMenuGoodsComboV1TOStandardScheme();
    }
  }

  private static class PosMenuGoodsComboV1TOStandardScheme extends StandardScheme<PosMenuGoodsComboV1TO> {

    /**
     * Reads field headers until one of type 0, Thrift's STOP. Unknown ids are skipped, so senders
     * with extra fields still parse. The struct is not cleared first, so fields absent from the
     * stream keep their prior values and flags.
     */
    public void read(TProtocol iprot, PosMenuGoodsComboV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMBO_ID
            // The expected byte matches the one in COMBO_ID_FIELD_DESC. A field with this number
            // but another type byte goes to TProtocolUtil.skip and leaves comboId and its flag
            // untouched.
            if (schemeField.type == 10) {
              struct.comboId = iprot.readI64();
              struct.setComboIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Same pattern as comboId: a type other than 10 is skipped and price keeps its prior
          // value.
          case 2: // PRICE
            if (schemeField.type == 10) {
              struct.price = iprot.readI64();
              struct.setPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MEMBER_PRICE
            if (schemeField.type == 10) {
              struct.memberPrice = iprot.readI64();
              struct.setMemberPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GOODS_PRICE_LIST
            // Type 15 is LIST; a fresh ArrayList replaces any existing list, and each element is
            // decoded by PosGoodsPriceV1TO.read. The element type byte in the list header is not
            // checked.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Capacity is taken from the size in the list header.
                struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(list.size);
                PosGoodsPriceV1TO element;
                for (int index = 0; index < list.size; ++index)
                {
                  element = new PosGoodsPriceV1TO();
                  element.read(iprot);
                  struct.goodsPriceList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setGoodsPriceListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to close the field frame.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the stop field, when every field present in the stream has been assigned.
      struct.validate();
    }

    /**
     * The three longs are always written, even when unset, as 0 or a stale value; the list is
     * written only when non-null. Example: a fresh struct writes three zero fields and then the
     * stop field.
     */
    public void write(TProtocol oprot, PosMenuGoodsComboV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(COMBO_ID_FIELD_DESC);
      oprot.writeI64(struct.comboId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_FIELD_DESC);
      oprot.writeI64(struct.price);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
      oprot.writeI64(struct.memberPrice);
      oprot.writeFieldEnd();
      if (struct.goodsPriceList != null) {
        oprot.writeFieldBegin(GOODS_PRICE_LIST_FIELD_DESC);
        {
          // Header uses element type 12, Thrift's STRUCT, with the list's current size.
          oprot.writeListBegin(new TList((byte)12, struct.goodsPriceList.size()));
          for (PosGoodsPriceV1TO item : struct.goodsPriceList)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop field ends the struct and is what makes the reader's type 0 check break its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosMenuGoodsComboV1TOTupleSchemeFactory implements SchemeFactory {
    public PosMenuGoodsComboV1TOTupleScheme getScheme() {
      return new PosMenuGoodsComboV1TOTupleScheme();
    }
  }

  /**
   * Writes no field headers or ids, so the reader and writer must agree on bit positions and value
   * order exactly.
   */
  private static class PosMenuGoodsComboV1TOTupleScheme extends TupleScheme<PosMenuGoodsComboV1TO> {

    @Override
    public void write(TProtocol prot, PosMenuGoodsComboV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Example: comboId and price set, memberPrice unset, list null gives bits 0 and 1, written
      // as a four-bit mask, followed by two I64 values.
      BitSet optionals = new BitSet();
      if (struct.isSetComboId()) {
        optionals.set(0);
      }
      if (struct.isSetPrice()) {
        optionals.set(1);
      }
      if (struct.isSetMemberPrice()) {
        optionals.set(2);
      }
      if (struct.isSetGoodsPriceList()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetComboId()) {
        oprot.writeI64(struct.comboId);
      }
      if (struct.isSetPrice()) {
        oprot.writeI64(struct.price);
      }
      if (struct.isSetMemberPrice()) {
        oprot.writeI64(struct.memberPrice);
      }
      if (struct.isSetGoodsPriceList()) {
        {
          // The size goes as a plain I32 with no element type, followed by the elements
          // themselves.
          oprot.writeI32(struct.goodsPriceList.size());
          for (PosGoodsPriceV1TO item : struct.goodsPriceList)
          {
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosMenuGoodsComboV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same four-bit mask and then the values in the writer's order; fields whose bit
      // is clear keep their existing values and flags.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.comboId = iprot.readI64();
        struct.setComboIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.price = iprot.readI64();
        struct.setPriceIsSet(true);
      }
      if (incoming.get(2)) {
        struct.memberPrice = iprot.readI64();
        struct.setMemberPriceIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // This TList is built locally only to hold the size, since the tuple form carries no
          // list header.
          TList list = new TList((byte)12, iprot.readI32());
          struct.goodsPriceList = new ArrayList<PosGoodsPriceV1TO>(list.size);
          PosGoodsPriceV1TO element;
          for (int index = 0; index < list.size; ++index)
          {
            element = new PosGoodsPriceV1TO();
            element.read(iprot);
            struct.goodsPriceList.add(element);
          }
        }
        struct.setGoodsPriceListIsSet(true);
      }
    }
  }

}
