/*
 * Holds four values (an int payType, two strings name and monetaryCode, and a long
 * foreignCurrencyChangeAmount) and moves them to and from Thrift protocols. read and write look up
 * the protocol's scheme class in a static map and hand off either to a field-tagged standard
 * encoding or to a compact tuple encoding led by a presence bit set. Presence of the two primitive
 * fields is tracked in a bit vector, while each string field counts as set whenever it is not
 * null. The copy constructor, compareTo and the tuple scheme all read that presence state. Java
 * serialization is routed through the same Thrift write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 找零外币信息
 */
 public class ChangeForeignCurrencyInfo implements Serializable, Cloneable, TBase<ChangeForeignCurrencyInfo, ChangeForeignCurrencyInfo._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ChangeForeignCurrencyInfo");

  /**
   * Each descriptor pairs a wire name with a Thrift type and field id; ids 1 to 4 must match
   * findByThriftId and the standard read switch, or incoming values would be skipped as unknown
   * fields.
   */
  private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", TType.I32, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField MONETARY_CODE_FIELD_DESC = new TField("monetaryCode", TType.STRING, (short)3);
  private static final TField FOREIGN_CURRENCY_CHANGE_AMOUNT_FIELD_DESC = new TField("foreignCurrencyChangeAmount", TType.I64, (short)4);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write pick their
   * encoder from this map on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Field-tagged protocols report StandardScheme, while TTupleProtocol reports TupleScheme and
    // gets the bit-set-led encoding.
    schemes.put(StandardScheme.class, new ChangeForeignCurrencyInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChangeForeignCurrencyInfoTupleSchemeFactory());
  }

  /**
   * 支付方式
   */
  private int payType;
  /**
   * 名称
   */
  private String name;
  /**
   * 货币码
   */
  private String monetaryCode;
  /**
   * 金额
   */
  private long foreignCurrencyChangeAmount;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    PAY_TYPE((short)1, "payType"),
    NAME((short)2, "name"),
    MONETARY_CODE((short)3, "monetaryCode"),
    FOREIGN_CURRENCY_CHANGE_AMOUNT((short)4, "foreignCurrencyChangeAmount");

    /**
     * Filled once in the static block below from every constant, so findByName matches wire names
     * such as "monetaryCode" and returns null for any other string.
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
      // Maps a wire id to its constant, for example 3 to MONETARY_CODE; any id outside 1 to 4
      // gives null.
      switch(fieldId) {
        case 1: // PAY_TYPE
          return PAY_TYPE;
        case 2: // NAME
          return NAME;
        case 3: // MONETARY_CODE
          return MONETARY_CODE;
        case 4: // FOREIGN_CURRENCY_CHANGE_AMOUNT
          return FOREIGN_CURRENCY_CHANGE_AMOUNT;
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
      // Turns the null from an unknown id into an IllegalArgumentException, for example "Field 7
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

  // isset id assignments
  private static final int __PAYTYPE_ISSET_ID = 0;
  private static final int __FOREIGNCURRENCYCHANGEAMOUNT_ISSET_ID = 1;
  /**
   * Bit 0 marks payType as set and bit 1 marks foreignCurrencyChangeAmount; the string fields have
   * no bit because null already marks them unset.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in field-id order; every field is DEFAULT requirement, so none is
    // checked for presence.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MONETARY_CODE, new FieldMetaData("monetaryCode", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FOREIGN_CURRENCY_CHANGE_AMOUNT, new FieldMetaData("foreignCurrencyChangeAmount", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map under this class so code that looks up metadata by class can
    // find these field descriptions.
    FieldMetaData.addStructMetaDataMap(ChangeForeignCurrencyInfo.class, metaDataMap);
  }

  public ChangeForeignCurrencyInfo() {
  }

  /**
   * Both primitive bits are marked set here, but a string argument passed as null stays unset,
   * since string presence is only a null check.
   */
  public ChangeForeignCurrencyInfo(
    int payType,
    String name,
    String monetaryCode,
    long foreignCurrencyChangeAmount)
  {
    this();
    this.payType = payType;
    setPayTypeIsSet(true);
    this.name = name;
    this.monetaryCode = monetaryCode;
    this.foreignCurrencyChangeAmount = foreignCurrencyChangeAmount;
    setForeignCurrencyChangeAmountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChangeForeignCurrencyInfo(ChangeForeignCurrencyInfo other) {
    // Clearing and then OR-ing copies the other instance's presence bits exactly, so an unset
    // primitive stays unset in the copy even though its value is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payType = other.payType;
    // Strings are copied by reference and only when non-null; an unset source field leaves this
    // field at its null default.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetMonetaryCode()) {
      this.monetaryCode = other.monetaryCode;
    }
    this.foreignCurrencyChangeAmount = other.foreignCurrencyChangeAmount;
  }

  public ChangeForeignCurrencyInfo deepCopy() {
    return new ChangeForeignCurrencyInfo(this);
  }

  @Override
  public void clear() {
    // After this every isSet method returns false, and getters return 0 or null.
    setPayTypeIsSet(false);
    this.payType = 0;
    this.name = null;
    this.monetaryCode = null;
    setForeignCurrencyChangeAmountIsSet(false);
    this.foreignCurrencyChangeAmount = 0;
  }

  /**
   * 支付方式
   */
  public int getPayType() {
    return this.payType;
  }

  /**
   * 支付方式
   */
  public ChangeForeignCurrencyInfo setPayType(int payType) {
    // Setting the value also marks bit 0, and returning this lets calls be chained.
    this.payType = payType;
    setPayTypeIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the stored value is kept, so getPayType still returns it.
   */
  public void unsetPayType() {
    __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
  }

  /** Returns true if field payType is set (has been assigned a value) and false otherwise */
  public boolean isSetPayType() {
    return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
  }

  public void setPayTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
  }

  /**
   * 名称
   */
  public String getName() {
    return this.name;
  }

  /**
   * 名称
   */
  public ChangeForeignCurrencyInfo setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    // Nulling the value is the whole unset step, because isSetName only tests for null.
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * Passing true does nothing; the field becomes set only by assigning a non-null string.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 货币码
   */
  public String getMonetaryCode() {
    return this.monetaryCode;
  }

  /**
   * 货币码
   */
  public ChangeForeignCurrencyInfo setMonetaryCode(String monetaryCode) {
    this.monetaryCode = monetaryCode;
    return this;
  }

  public void unsetMonetaryCode() {
    this.monetaryCode = null;
  }

  /** Returns true if field monetaryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetMonetaryCode() {
    return this.monetaryCode != null;
  }

  /**
   * Same rule as setNameIsSet: only false has an effect, and it nulls the value.
   */
  public void setMonetaryCodeIsSet(boolean value) {
    if (!value) {
      this.monetaryCode = null;
    }
  }

  /**
   * 金额
   */
  public long getForeignCurrencyChangeAmount() {
    return this.foreignCurrencyChangeAmount;
  }

  /**
   * 金额
   */
  public ChangeForeignCurrencyInfo setForeignCurrencyChangeAmount(long foreignCurrencyChangeAmount) {
    this.foreignCurrencyChangeAmount = foreignCurrencyChangeAmount;
    setForeignCurrencyChangeAmountIsSet(true);
    return this;
  }

  public void unsetForeignCurrencyChangeAmount() {
    // Clears bit 1 only; the long value is kept and still returned by its getter and written by
    // the standard scheme.
    __isset_bit_vector.clear(__FOREIGNCURRENCYCHANGEAMOUNT_ISSET_ID);
  }

  /** Returns true if field foreignCurrencyChangeAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetForeignCurrencyChangeAmount() {
    return __isset_bit_vector.get(__FOREIGNCURRENCYCHANGEAMOUNT_ISSET_ID);
  }

  public void setForeignCurrencyChangeAmountIsSet(boolean value) {
    __isset_bit_vector.set(__FOREIGNCURRENCYCHANGEAMOUNT_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's wrapper type and
   * unboxed, so setFieldValue(PAY_TYPE, 7) stores 7 and sets bit 0, while a Long passed for
   * PAY_TYPE throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_TYPE:
      if (value == null) {
        unsetPayType();
      } else {
        setPayType((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case MONETARY_CODE:
      if (value == null) {
        unsetMonetaryCode();
      } else {
        setMonetaryCode((String)value);
      }
      break;

    case FOREIGN_CURRENCY_CHANGE_AMOUNT:
      if (value == null) {
        unsetForeignCurrencyChangeAmount();
      } else {
        setForeignCurrencyChangeAmount((Long)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned whether or not their bit is set, so an unset payType comes
   * back as its stored value, 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_TYPE:
      return Integer.valueOf(getPayType());

    case NAME:
      return getName();

    case MONETARY_CODE:
      return getMonetaryCode();

    case FOREIGN_CURRENCY_CHANGE_AMOUNT:
      return Long.valueOf(getForeignCurrencyChangeAmount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null before the switch, which would otherwise throw a NullPointerException on the
    // enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_TYPE:
      return isSetPayType();
    case NAME:
      return isSetName();
    case MONETARY_CODE:
      return isSetMonetaryCode();
    case FOREIGN_CURRENCY_CHANGE_AMOUNT:
      return isSetForeignCurrencyChangeAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ChangeForeignCurrencyInfo)
      return this.equals((ChangeForeignCurrencyInfo)that);
    return false;
  }

  /**
   * Strings must be present on both sides and equal, while payType and the amount are compared by
   * value alone because their presence flags are constant true; two instances both holding payType
   * 0, one with bit 0 set and one without, are equal.
   */
  public boolean equals(ChangeForeignCurrencyInfo that) {
    if (that == null)
      return false;

    boolean this_present_payType = true;
    boolean that_present_payType = true;
    if (this_present_payType || that_present_payType) {
      if (!(this_present_payType && that_present_payType))
        return false;
      if (this.payType != that.payType)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_monetaryCode = true && this.isSetMonetaryCode();
    boolean that_present_monetaryCode = true && that.isSetMonetaryCode();
    if (this_present_monetaryCode || that_present_monetaryCode) {
      if (!(this_present_monetaryCode && that_present_monetaryCode))
        return false;
      if (!this.monetaryCode.equals(that.monetaryCode))
        return false;
    }

    boolean this_present_foreignCurrencyChangeAmount = true;
    boolean that_present_foreignCurrencyChangeAmount = true;
    if (this_present_foreignCurrencyChangeAmount || that_present_foreignCurrencyChangeAmount) {
      if (!(this_present_foreignCurrencyChangeAmount && that_present_foreignCurrencyChangeAmount))
        return false;
      if (this.foreignCurrencyChangeAmount != that.foreignCurrencyChangeAmount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares fields in id order, first by presence (unset sorts before set, since false is less
   * than true) and then by value, returning at the first difference; with payType 1 against 2,
   * both set, the result is negative and the names are never read.
   */
  public int compareTo(ChangeForeignCurrencyInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayType()) {
      lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMonetaryCode()).compareTo(other.isSetMonetaryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMonetaryCode()) {
      lastComparison = TBaseHelper.compareTo(this.monetaryCode, other.monetaryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForeignCurrencyChangeAmount()).compareTo(other.isSetForeignCurrencyChangeAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForeignCurrencyChangeAmount()) {
      lastComparison = TBaseHelper.compareTo(this.foreignCurrencyChangeAmount, other.foreignCurrencyChangeAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen by the protocol, so the same instance reads field-tagged or tuple input
    // depending on which protocol is passed.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all four values whatever their presence state, with null strings shown as "null", for
    // example ChangeForeignCurrencyInfo(payType:1, name:null, monetaryCode:abc,
    // foreignCurrencyChangeAmount:500).
    StringBuilder sb = new StringBuilder("ChangeForeignCurrencyInfo(");
    boolean first = true;

    sb.append("payType:");
    sb.append(this.payType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("monetaryCode:");
    if (this.monetaryCode == null) {
      sb.append("null");
    } else {
      sb.append(this.monetaryCode);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("foreignCurrencyChangeAmount:");
    sb.append(this.foreignCurrencyChangeAmount);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both schemes call this around reading and writing; with only DEFAULT fields it has nothing to
   * check.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the compact Thrift encoding instead of the default field-by-field
   * form; a TException is wrapped so the stream API sees an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The BitSet grows on demand, so setting bit 1 during read works with an initial size of 1.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ChangeForeignCurrencyInfoStandardSchemeFactory implements SchemeFactory {
    /**
     * A new scheme object is returned on each call; the scheme holds no state of its own.
     */
    public ChangeForeignCurrencyInfoStandardScheme getScheme() {
      return new ChangeForeignCurrencyInfoStandardScheme();
    }
  }

  private static class ChangeForeignCurrencyInfoStandardScheme extends StandardScheme<ChangeForeignCurrencyInfo> {

    /**
     * Reads fields until STOP, accepting a field only when both its id and wire type match; an
     * unknown id or a mismatched type, such as id 4 arriving as I32, is skipped. A field that
     * never arrives keeps whatever value the instance already held.
     */
    public void read(TProtocol iprot, ChangeForeignCurrencyInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_TYPE
            if (schemeField.type == TType.I32) {
              struct.payType = iprot.readI32();
              struct.setPayTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              // Marking a string set is implied by the non-null value; this call changes nothing
              // for true.
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MONETARY_CODE
            if (schemeField.type == TType.STRING) {
              struct.monetaryCode = iprot.readString();
              struct.setMonetaryCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FOREIGN_CURRENCY_CHANGE_AMOUNT
            if (schemeField.type == TType.I64) {
              struct.foreignCurrencyChangeAmount = iprot.readI64();
              struct.setForeignCurrencyChangeAmountIsSet(true);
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

      // Runs only after the whole struct, including the STOP marker, has been consumed.
      struct.validate();
    }

    /**
     * payType and the amount are written on every call even when their bits are clear, while each
     * string is written only when non-null.
     */
    public void write(TProtocol oprot, ChangeForeignCurrencyInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
      oprot.writeI32(struct.payType);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.monetaryCode != null) {
        oprot.writeFieldBegin(MONETARY_CODE_FIELD_DESC);
        oprot.writeString(struct.monetaryCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FOREIGN_CURRENCY_CHANGE_AMOUNT_FIELD_DESC);
      oprot.writeI64(struct.foreignCurrencyChangeAmount);
      oprot.writeFieldEnd();
      // The STOP field ends the reader's loop; without it the standard read would keep requesting
      // fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ChangeForeignCurrencyInfoTupleSchemeFactory implements SchemeFactory {
    public ChangeForeignCurrencyInfoTupleScheme getScheme() {
      return new ChangeForeignCurrencyInfoTupleScheme();
    }
  }

  private static class ChangeForeignCurrencyInfoTupleScheme extends TupleScheme<ChangeForeignCurrencyInfo> {

    /**
     * Writes a four-bit presence mask in field-id order, then only the present values in the same
     * order; with only name and the amount set, bits 1 and 3 are written, followed by one string
     * and one i64. Unlike the standard scheme, a primitive with a cleared bit is left out here.
     */
    @Override
    public void write(TProtocol prot, ChangeForeignCurrencyInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayType()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetMonetaryCode()) {
        optionals.set(2);
      }
      if (struct.isSetForeignCurrencyChangeAmount()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetPayType()) {
        oprot.writeI32(struct.payType);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetMonetaryCode()) {
        oprot.writeString(struct.monetaryCode);
      }
      if (struct.isSetForeignCurrencyChangeAmount()) {
        oprot.writeI64(struct.foreignCurrencyChangeAmount);
      }
    }

    @Override
    public void read(TProtocol prot, ChangeForeignCurrencyInfo struct) throws TException {
      // No field ids or types are on the wire, so bit positions and read order must match write
      // exactly or the values are misread.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      // A field whose bit is clear is not touched and keeps the value the instance already held.
      if (incoming.get(0)) {
        struct.payType = iprot.readI32();
        struct.setPayTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.monetaryCode = iprot.readString();
        struct.setMonetaryCodeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.foreignCurrencyChangeAmount = iprot.readI64();
        struct.setForeignCurrencyChangeAmountIsSet(true);
      }
    }
  }

}
