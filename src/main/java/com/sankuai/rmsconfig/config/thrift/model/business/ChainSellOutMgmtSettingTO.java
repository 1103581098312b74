/*
 * Carries a single i32 setting as a Thrift struct and moves it to and from any Thrift protocol.
 * The value sits in a public int field, while bit 0 of a private BitSet records whether it has
 * been assigned; the constructors, setters, clear and both wire schemes keep the two in step. read
 * and write pick a scheme factory from a static map, keyed by the protocol's scheme class and
 * filled when the class loads, so the caller's protocol decides between the tagged standard
 * encoding and the bitset-led tuple encoding. Java serialization goes through the same write and
 * read, using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ChainSellOutMgmtSettingTO
  implements Serializable, Cloneable, TBase<ChainSellOutMgmtSettingTO, ChainSellOutMgmtSettingTO._Fields>
{
  /**
   * Public so the nested schemes can read and write it directly; unsetting leaves the number in
   * place, and a new instance starts at 0.
   */
  public int chainSellOutMgmt;
  private static final int __CHAINSELLOUTMGMT_ISSET_ID = 0;
  /**
   * Only bit 0 is used, matching the isset id constant above; the methods below index it with a
   * literal 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private static final TStruct STRUCT_DESC = new TStruct("ChainSellOutMgmtSettingTO");
  private static final TField CHAIN_SELL_OUT_MGMT_FIELD_DESC = new TField("chainSellOutMgmt", (byte)8, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public ChainSellOutMgmtSettingTO()
  {
  }

  /**
   * Clears and then ORs in the source's bits, so the copy gets the same flag state in its own
   * BitSet rather than sharing the other instance's.
   */
  public ChainSellOutMgmtSettingTO(ChainSellOutMgmtSettingTO other)
  {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.chainSellOutMgmt = other.chainSellOutMgmt;
  }

  /**
   * Unlike the no-arg constructor, this marks the field as set, so isSetChainSellOutMgmt is true
   * even when 0 is passed.
   */
  public ChainSellOutMgmtSettingTO(int chainSellOutMgmt)
  {
    this();
    this.chainSellOutMgmt = chainSellOutMgmt;
    setChainSellOutMgmtIsSet(true);
  }

  public ChainSellOutMgmtSettingTO deepCopy()
  {
    return new ChainSellOutMgmtSettingTO(this);
  }

  /**
   * Resets both the flag and the number, so a cleared instance looks like a freshly built one.
   */
  public void clear()
  {
    setChainSellOutMgmtIsSet(false);
    this.chainSellOutMgmt = 0;
  }

  public int getChainSellOutMgmt()
  {
    return this.chainSellOutMgmt;
  }

  public ChainSellOutMgmtSettingTO setChainSellOutMgmt(int chainSellOutMgmt)
  {
    this.chainSellOutMgmt = chainSellOutMgmt;
    setChainSellOutMgmtIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the int keeps its value, which the getter and toString still return.
   */
  public void unsetChainSellOutMgmt()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetChainSellOutMgmt()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setChainSellOutMgmtIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  /**
   * A null value unsets the field without touching the int; a non-null value must be an Integer,
   * or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case CHAIN_SELL_OUT_MGMT:
      if (value == null) {
        unsetChainSellOutMgmt();
      }
      else
        setChainSellOutMgmt((Integer)value);

      break;
    }
  }

  /**
   * Returns the boxed int whether or not the field is set.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case CHAIN_SELL_OUT_MGMT:
      return getChainSellOutMgmt();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case CHAIN_SELL_OUT_MGMT:
      return isSetChainSellOutMgmt();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ChainSellOutMgmtSettingTO))
      return equals((ChainSellOutMgmtSettingTO)that);
    return false;
  }

  /**
   * Compares only the ints and ignores the isset flags, so an unset instance holding 0 equals one
   * explicitly set to 0.
   */
  public boolean equals(ChainSellOutMgmtSettingTO that)
  {
    if (that == null) {
      return false;
    }

    if (this.chainSellOutMgmt != that.chainSellOutMgmt) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders by the isset flag first, where false sorts before true, so an unset instance comes
   * first; only when both are set are the ints compared, e.g. 2 against 5 gives a negative result.
   * Two unset instances compare as 0 even if their ints differ.
   */
  public int compareTo(ChainSellOutMgmtSettingTO other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetChainSellOutMgmt()).compareTo(Boolean.valueOf(other.isSetChainSellOutMgmt()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChainSellOutMgmt()) {
      lastComparison = TBaseHelper.compareTo(this.chainSellOutMgmt, other.chainSellOutMgmt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is looked up by the protocol's scheme class; a class other than the two registered
   * in the static block has no entry, and the chained getScheme call then throws
   * NullPointerException.
   */
  public void read(TProtocol iprot)
    throws TException
  {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("ChainSellOutMgmtSettingTO(");

    sb.append("chainSellOutMgmt:");
    sb.append(this.chainSellOutMgmt);
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's field initializers, so the BitSet is rebuilt
   * here before read sets flags in it; otherwise the isset setter would find a null BitSet.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Runs once at class load: it registers both scheme factories and builds the field metadata
   * (default requirement, i32 type), which is published unmodifiable and also registered with
   * FieldMetaData under this class.
   */
  static
  {
    schemes.put(StandardScheme.class, new ChainSellOutMgmtSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChainSellOutMgmtSettingTOTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CHAIN_SELL_OUT_MGMT, new FieldMetaData("chainSellOutMgmt", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(ChainSellOutMgmtSettingTO.class, metaDataMap);
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    CHAIN_SELL_OUT_MGMT((short)1, "chainSellOutMgmt");

    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * An unknown id returns null, which fieldForId passes on; findByThriftIdOrThrow is the variant
     * for ids that must exist.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return CHAIN_SELL_OUT_MGMT;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    /**
     * Runs after the enum constants exist and fills the lookup used by findByName; an unknown name
     * yields null.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }

  private static class ChainSellOutMgmtSettingTOTupleScheme extends TupleScheme<ChainSellOutMgmtSettingTO>
  {
    /**
     * Sends a one-bit mask and then the i32 only when the field is set: a value of 5 sends the bit
     * followed by 5, while an unset field sends the empty mask alone. No field ids are sent, so
     * the reader must use the same layout.
     */
    public void write(TProtocol prot, ChainSellOutMgmtSettingTO struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChainSellOutMgmt()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetChainSellOutMgmt())
        oprot.writeI32(struct.chainSellOutMgmt);
    }

    public void read(TProtocol prot, ChainSellOutMgmtSettingTO struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Reads the same one-bit mask; when the bit is off, the struct's value and flag are left as
      // they were.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.chainSellOutMgmt = iprot.readI32();
        struct.setChainSellOutMgmtIsSet(true);
      }
    }
  }

  private static class ChainSellOutMgmtSettingTOTupleSchemeFactory
    implements SchemeFactory
  {
    public ChainSellOutMgmtSettingTO.ChainSellOutMgmtSettingTOTupleScheme getScheme()
    {
      return new ChainSellOutMgmtSettingTO.ChainSellOutMgmtSettingTOTupleScheme();
    }
  }

  private static class ChainSellOutMgmtSettingTOStandardScheme extends StandardScheme<ChainSellOutMgmtSettingTO>
  {
    /**
     * Loops over tagged fields until the STOP marker, type 0. Field 1 is taken only with i32 type
     * 8; field 1 with another type, or any other id, is skipped, and the flag then stays unset.
     */
    public void read(TProtocol iprot, ChainSellOutMgmtSettingTO struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 8) {
            struct.chainSellOutMgmt = iprot.readI32();
            struct.setChainSellOutMgmtIsSet(true);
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

      // validate has an empty body, so any decoded state is accepted.
      struct.validate();
    }

    /**
     * Always writes field 1, even when it is unset, so a standard reader always sees it as set,
     * holding whatever number the field had.
     */
    public void write(TProtocol oprot, ChainSellOutMgmtSettingTO struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(ChainSellOutMgmtSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(ChainSellOutMgmtSettingTO.CHAIN_SELL_OUT_MGMT_FIELD_DESC);
      oprot.writeI32(struct.chainSellOutMgmt);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class ChainSellOutMgmtSettingTOStandardSchemeFactory
    implements SchemeFactory
  {
    public ChainSellOutMgmtSettingTO.ChainSellOutMgmtSettingTOStandardScheme getScheme()
    {
      return new ChainSellOutMgmtSettingTO.ChainSellOutMgmtSettingTOStandardScheme();
    }
  }
}
