package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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

public class PosGoodsRankV1TO implements Serializable, Cloneable, TBase<PosGoodsRankV1TO, PosGoodsRankV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosGoodsRankV1TO");

  private static final TField RANK_TYPE2_GOODS_RANK_FIELD_DESC = new TField("rankType2GoodsRank", (byte)13, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsRankV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsRankV1TOTupleSchemeFactory());
  }

  public Map<String,List<GoodsRankV1TO>> rankType2GoodsRank;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    RANK_TYPE2_GOODS_RANK((short)1, "rankType2GoodsRank");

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
        case 1: // RANK_TYPE2_GOODS_RANK
          return RANK_TYPE2_GOODS_RANK;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RANK_TYPE2_GOODS_RANK, new FieldMetaData("rankType2GoodsRank", TFieldRequirementType.DEFAULT, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, GoodsRankV1TO.class)))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsRankV1TO.class, metaDataMap);
  }

  public PosGoodsRankV1TO() {
  }

  public PosGoodsRankV1TO(
    Map<String,List<GoodsRankV1TO>> rankType2GoodsRank)
  {
    this();
    this.rankType2GoodsRank = rankType2GoodsRank;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsRankV1TO(PosGoodsRankV1TO other) {
    if (other.isSetRankType2GoodsRank()) {
      Map<String,List<GoodsRankV1TO>> _copy1 = new HashMap<String,List<GoodsRankV1TO>>();
      for (Map.Entry<String, List<GoodsRankV1TO>> _other_entry2 : other.rankType2GoodsRank.entrySet()) {
        List<GoodsRankV1TO> _copy4 = new ArrayList<GoodsRankV1TO>();
        for (GoodsRankV1TO _other_element5 : _other_entry2.getValue()) {
          _copy4.add(new GoodsRankV1TO(_other_element5));
        }
        List<GoodsRankV1TO> _inner3 = _copy4;
        _copy1.put(_other_entry2.getKey(), _inner3);
      }
      this.rankType2GoodsRank = _copy1;
    }
  }

  public PosGoodsRankV1TO deepCopy() {
    return new PosGoodsRankV1TO(this);
  }

  public void clear() {
    this.rankType2GoodsRank = null;
  }

  public int getRankType2GoodsRankSize() {
    return (this.rankType2GoodsRank == null) ? 0 : this.rankType2GoodsRank.size();
  }

  public void putToRankType2GoodsRank(String key, List<GoodsRankV1TO> val) {
    if (this.rankType2GoodsRank == null) {
      this.rankType2GoodsRank = new HashMap<String,List<GoodsRankV1TO>>();
    }
    this.rankType2GoodsRank.put(key, val);
  }

  public Map<String,List<GoodsRankV1TO>> getRankType2GoodsRank() {
    return this.rankType2GoodsRank;
  }

  public PosGoodsRankV1TO setRankType2GoodsRank(Map<String,List<GoodsRankV1TO>> rankType2GoodsRank) {
    this.rankType2GoodsRank = rankType2GoodsRank;
    return this;
  }

  public void unsetRankType2GoodsRank() {
    this.rankType2GoodsRank = null;
  }

  /** Returns true if field rankType2GoodsRank is set (has been assigned a value) and false otherwise */
  public boolean isSetRankType2GoodsRank() {
    return this.rankType2GoodsRank != null;
  }

  public void setRankType2GoodsRankIsSet(boolean value) {
    if (!value) {
      this.rankType2GoodsRank = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case RANK_TYPE2_GOODS_RANK:
      if (value == null) {
        unsetRankType2GoodsRank();
      } else {
        setRankType2GoodsRank((Map<String,List<GoodsRankV1TO>>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RANK_TYPE2_GOODS_RANK:
      return getRankType2GoodsRank();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RANK_TYPE2_GOODS_RANK:
      return isSetRankType2GoodsRank();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosGoodsRankV1TO)
      return this.equals((PosGoodsRankV1TO)that);
    return false;
  }

  public boolean equals(PosGoodsRankV1TO that) {
    if (that == null)
      return false;

    boolean this_present_rankType2GoodsRank = true && this.isSetRankType2GoodsRank();
    boolean that_present_rankType2GoodsRank = true && that.isSetRankType2GoodsRank();
    if (this_present_rankType2GoodsRank || that_present_rankType2GoodsRank) {
      if (!(this_present_rankType2GoodsRank && that_present_rankType2GoodsRank))
        return false;
      if (!this.rankType2GoodsRank.equals(that.rankType2GoodsRank))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosGoodsRankV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosGoodsRankV1TO typedOther = (PosGoodsRankV1TO)other;

    lastComparison = Boolean.valueOf(isSetRankType2GoodsRank()).compareTo(typedOther.isSetRankType2GoodsRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRankType2GoodsRank()) {
      lastComparison = TBaseHelper.compareTo(this.rankType2GoodsRank, typedOther.rankType2GoodsRank);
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
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosGoodsRankV1TO(");
    boolean first = true;

    sb.append("rankType2GoodsRank:");
    if (this.rankType2GoodsRank == null) {
      sb.append("null");
    } else {
      sb.append(this.rankType2GoodsRank);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosGoodsRankV1TOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsRankV1TOStandardScheme getScheme() {
      return new PosGoodsRankV1TOStandardScheme();
    }
  }

  private static class PosGoodsRankV1TOStandardScheme extends StandardScheme<PosGoodsRankV1TO> {

    public void read(TProtocol iprot, PosGoodsRankV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RANK_TYPE2_GOODS_RANK
            if (schemeField.type == TType.MAP) {
              {
                TMap _map6 = iprot.readMapBegin();
                struct.rankType2GoodsRank = new HashMap<String,List<GoodsRankV1TO>>(2*_map6.size);
                for (int _i7 = 0; _i7 < _map6.size; ++_i7)
                {
                  String _key8;
                  List<GoodsRankV1TO> _val9;
                  _key8 = iprot.readString();
                  {
                    TList _list10 = iprot.readListBegin();
                    _val9 = new ArrayList<GoodsRankV1TO>(_list10.size);
                    for (int _i11 = 0; _i11 < _list10.size; ++_i11)
                    {
                      GoodsRankV1TO _elem12;
                      _elem12 = new GoodsRankV1TO();
                      _elem12.read(iprot);
                      _val9.add(_elem12);
                    }
                    iprot.readListEnd();
                  }
                  struct.rankType2GoodsRank.put(_key8, _val9);
                }
                iprot.readMapEnd();
              }
              struct.setRankType2GoodsRankIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, PosGoodsRankV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.rankType2GoodsRank != null) {
        oprot.writeFieldBegin(RANK_TYPE2_GOODS_RANK_FIELD_DESC);
        oprot.writeMapBegin(new TMap((byte)11, (byte)15, struct.rankType2GoodsRank.size()));
        for (Map.Entry<String, List<GoodsRankV1TO>> _iter13 : struct.rankType2GoodsRank.entrySet())
        {
          oprot.writeString(_iter13.getKey());
          oprot.writeListBegin(new TList((byte)12, _iter13.getValue().size()));
          for (GoodsRankV1TO _iter14 : _iter13.getValue())
          {
            _iter14.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeMapEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosGoodsRankV1TOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsRankV1TOTupleScheme getScheme() {
      return new PosGoodsRankV1TOTupleScheme();
    }
  }

  private static class PosGoodsRankV1TOTupleScheme extends TupleScheme<PosGoodsRankV1TO> {

    @Override
    public void write(TProtocol prot, PosGoodsRankV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetRankType2GoodsRank()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetRankType2GoodsRank()) {
        oprot.writeI32(struct.rankType2GoodsRank.size());
        for (Map.Entry<String, List<GoodsRankV1TO>> _iter15 : struct.rankType2GoodsRank.entrySet())
        {
          oprot.writeString(_iter15.getKey());
          oprot.writeI32(_iter15.getValue().size());
          for (GoodsRankV1TO _iter16 : _iter15.getValue())
          {
            _iter16.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosGoodsRankV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TMap _map17 = new TMap((byte)11, (byte)15, iprot.readI32());
          struct.rankType2GoodsRank = new HashMap<String,List<GoodsRankV1TO>>(2*_map17.size);
          for (int _i18 = 0; _i18 < _map17.size; ++_i18)
          {
            String _key19;
            List<GoodsRankV1TO> _val20;
            _key19 = iprot.readString();
            {
              TList _list21 = new TList((byte)12, iprot.readI32());
              _val20 = new ArrayList<GoodsRankV1TO>(_list21.size);
              for (int _i22 = 0; _i22 < _list21.size; ++_i22)
              {
                GoodsRankV1TO _elem23;
                _elem23 = new GoodsRankV1TO();
                _elem23.read(iprot);
                _val20.add(_elem23);
              }
            }
            struct.rankType2GoodsRank.put(_key19, _val20);
          }
        }
        struct.setRankType2GoodsRankIsSet(true);
      }
    }
  }

}
