/*
 * Wraps one i32 setting in a Thrift struct that can be encoded with any Thrift protocol. A public
 * int holds the value and bit 0 of a private BitSet tracks whether it was assigned; every path
 * that stores the value also sets that bit, and clear and unset reset it. Encoding and decoding
 * are delegated to a standard or tuple scheme, chosen by looking up the protocol's scheme class in
 * a static map built at class load. Java object serialization reuses the same path over a compact
 * protocol stream.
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

public class ChainServiceChargeMgmtSettingTO
  implements Serializable, Cloneable, TBase<ChainServiceChargeMgmtSettingTO, ChainServiceChargeMgmtSettingTO._Fields>
{
  /**
   * Kept public so the scheme classes can access it without getters; a new instance holds 0, and
   * unsetting does not change the number.
   */
  public int chainServiceChargeMgmt;
  private static final int __CHAINSERVICECHARGEMGMT_ISSET_ID = 0;
  /**
   * One-bit flag set, indexed at 0 as the isset id constant states; the methods use the literal 0
   * directly.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private static final TStruct STRUCT_DESC = new TStruct("ChainServiceChargeMgmtSettingTO");
  private static final TField CHAIN_SERVICE_CHARGE_MGMT_FIELD_DESC = new TField("chainServiceChargeMgmt", (byte)8, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public ChainServiceChargeMgmtSettingTO()
  {
  }

  /**
   * Clearing and then OR-ing copies the other instance's flag into this instance's own BitSet, so
   * later flag changes on either side do not affect the other.
   */
  public ChainServiceChargeMgmtSettingTO(ChainServiceChargeMgmtSettingTO other)
  {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.chainServiceChargeMgmt = other.chainServiceChargeMgmt;
  }

  /**
   * Marks the field as set, so the flag reads true even for an argument of 0, unlike an instance
   * from the no-arg constructor.
   */
  public ChainServiceChargeMgmtSettingTO(int chainServiceChargeMgmt)
  {
    this();
    this.chainServiceChargeMgmt = chainServiceChargeMgmt;
    setChainServiceChargeMgmtIsSet(true);
  }

  public ChainServiceChargeMgmtSettingTO deepCopy()
  {
    return new ChainServiceChargeMgmtSettingTO(this);
  }

  /**
   * Drops the flag and zeroes the number, leaving the same state as a fresh instance.
   */
  public void clear()
  {
    setChainServiceChargeMgmtIsSet(false);
    this.chainServiceChargeMgmt = 0;
  }

  public int getChainServiceChargeMgmt()
  {
    return this.chainServiceChargeMgmt;
  }

  public ChainServiceChargeMgmtSettingTO setChainServiceChargeMgmt(int chainServiceChargeMgmt)
  {
    this.chainServiceChargeMgmt = chainServiceChargeMgmt;
    setChainServiceChargeMgmtIsSet(true);
    return this;
  }

  /**
   * Only the flag changes; the int keeps its value and is still returned by the getter and printed
   * by toString.
   */
  public void unsetChainServiceChargeMgmt()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetChainServiceChargeMgmt()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setChainServiceChargeMgmtIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  /**
   * Passing null unsets the field and leaves the int untouched; a non-Integer value makes the cast
   * throw ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case CHAIN_SERVICE_CHARGE_MGMT:
      if (value == null) {
        unsetChainServiceChargeMgmt();
      }
      else
        setChainServiceChargeMgmt((Integer)value);

      break;
    }
  }

  /**
   * Boxes and returns the int even when the field is unset.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case CHAIN_SERVICE_CHARGE_MGMT:
      return getChainServiceChargeMgmt();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case CHAIN_SERVICE_CHARGE_MGMT:
      return isSetChainServiceChargeMgmt();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ChainServiceChargeMgmtSettingTO))
      return equals((ChainServiceChargeMgmtSettingTO)that);
    return false;
  }

  /**
   * Only the ints are compared, not the isset flags: an unset instance with 0 equals one set to 0,
   * while compareTo below orders the two differently.
   */
  public boolean equals(ChainServiceChargeMgmtSettingTO that)
  {
    if (that == null) {
      return false;
    }

    if (this.chainServiceChargeMgmt != that.chainServiceChargeMgmt) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares the isset flags first, with unset ordered before set; if both are set, the ints
   * decide, e.g. 7 against 3 gives a positive result. If both are unset, the result is 0
   * regardless of the ints.
   */
  public int compareTo(ChainServiceChargeMgmtSettingTO other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetChainServiceChargeMgmt()).compareTo(Boolean.valueOf(other.isSetChainServiceChargeMgmt()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChainServiceChargeMgmt()) {
      lastComparison = TBaseHelper.compareTo(this.chainServiceChargeMgmt, other.chainServiceChargeMgmt);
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
   * Dispatches on the protocol's scheme class; only StandardScheme and TupleScheme are mapped, and
   * for any other class the map returns null and the following getScheme call throws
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
    StringBuilder sb = new StringBuilder("ChainServiceChargeMgmtSettingTO(");

    sb.append("chainServiceChargeMgmt:");
    sb.append(this.chainServiceChargeMgmt);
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
   * Field initializers are skipped during Java deserialization of this class, so the BitSet is
   * created here before read tries to set the flag in it.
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
   * Registers the two scheme factories and the field metadata (default requirement, i32 type)
   * once, when the class loads; the metadata map is made unmodifiable and also registered with
   * FieldMetaData for lookup by class.
   */
  static
  {
    schemes.put(StandardScheme.class, new ChainServiceChargeMgmtSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChainServiceChargeMgmtSettingTOTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CHAIN_SERVICE_CHARGE_MGMT, new FieldMetaData("chainServiceChargeMgmt", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(ChainServiceChargeMgmtSettingTO.class, metaDataMap);
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    CHAIN_SERVICE_CHARGE_MGMT((short)1, "chainServiceChargeMgmt");

    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Id 1 is the only known id; any other id returns null, as fieldForId does, while
     * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return CHAIN_SERVICE_CHARGE_MGMT;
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
     * Fills the name map after all enum constants are built; findByName returns null for a name
     * that is not there.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }

  private static class ChainServiceChargeMgmtSettingTOTupleScheme extends TupleScheme<ChainServiceChargeMgmtSettingTO>
  {
    /**
     * Writes a one-bit presence mask followed by the i32 only when set: a value of 4 sends the bit
     * and then 4, and an unset field sends only the empty mask. Field ids are not written, so both
     * sides must share the layout.
     */
    public void write(TProtocol prot, ChainServiceChargeMgmtSettingTO struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChainServiceChargeMgmt()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetChainServiceChargeMgmt())
        oprot.writeI32(struct.chainServiceChargeMgmt);
    }

    public void read(TProtocol prot, ChainServiceChargeMgmtSettingTO struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Decodes the one-bit mask; with the bit off, nothing more is read and the struct keeps its
      // prior value and flag.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.chainServiceChargeMgmt = iprot.readI32();
        struct.setChainServiceChargeMgmtIsSet(true);
      }
    }
  }

  private static class ChainServiceChargeMgmtSettingTOTupleSchemeFactory
    implements SchemeFactory
  {
    public ChainServiceChargeMgmtSettingTO.ChainServiceChargeMgmtSettingTOTupleScheme getScheme()
    {
      return new ChainServiceChargeMgmtSettingTO.ChainServiceChargeMgmtSettingTOTupleScheme();
    }
  }

  private static class ChainServiceChargeMgmtSettingTOStandardScheme extends StandardScheme<ChainServiceChargeMgmtSettingTO>
  {
    /**
     * Reads tagged fields until a type 0 STOP marker; field 1 is accepted only with i32 type 8,
     * and a mismatched type or an unknown id is skipped, so the flag stays unset in those cases.
     */
    public void read(TProtocol iprot, ChainServiceChargeMgmtSettingTO struct)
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
            struct.chainServiceChargeMgmt = iprot.readI32();
            struct.setChainServiceChargeMgmtIsSet(true);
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

      // validate has an empty body, so no decoded value is rejected.
      struct.validate();
    }

    /**
     * Field 1 is written whether or not it is set, so after a standard round trip the receiver
     * sees the field as set, holding the current int.
     */
    public void write(TProtocol oprot, ChainServiceChargeMgmtSettingTO struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(ChainServiceChargeMgmtSettingTO.STRUCT_DESC);
      oprot.writeFieldBegin(ChainServiceChargeMgmtSettingTO.CHAIN_SERVICE_CHARGE_MGMT_FIELD_DESC);
      oprot.writeI32(struct.chainServiceChargeMgmt);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class ChainServiceChargeMgmtSettingTOStandardSchemeFactory
    implements SchemeFactory
  {
    public ChainServiceChargeMgmtSettingTO.ChainServiceChargeMgmtSettingTOStandardScheme getScheme()
    {
      return new ChainServiceChargeMgmtSettingTO.ChainServiceChargeMgmtSettingTOStandardScheme();
    }
  }
}
