package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosAttrV1TO implements Serializable, Cloneable, TBase<PosAttrV1TO, PosAttrV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosAttrV1TO");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
  private static final TField STANDARD_CONVERSION_FIELD_DESC = new TField("standardConversion", (byte)10, (short)4);
  private static final TField STANDARD_CONVERSION_MG_FIELD_DESC = new TField("standardConversionMg", (byte)10, (short)5);
  private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte)8, (short)6);
  private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte)8, (short)7);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)8);
  private static final TField GOODS_REL_RANK_FIELD_DESC = new TField("goodsRelRank", (byte)8, (short)9);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosAttrV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosAttrV1TOTupleSchemeFactory());
  }

  public long id;
  public int type;
  public String name;
  public long standardConversion;
  public long standardConversionMg;
  public int publishType;
  public int wmSource;
  public int rank;
  public int goodsRelRank;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    TYPE((short)2, "type"),
    NAME((short)3, "name"),
    STANDARD_CONVERSION((short)4, "standardConversion"),
    STANDARD_CONVERSION_MG((short)5, "standardConversionMg"),
    PUBLISH_TYPE((short)6, "publishType"),
    WM_SOURCE((short)7, "wmSource"),
    RANK((short)8, "rank"),
    GOODS_REL_RANK((short)9, "goodsRelRank");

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
        case 1: // ID
          return ID;
        case 2: // TYPE
          return TYPE;
        case 3: // NAME
          return NAME;
        case 4: // STANDARD_CONVERSION
          return STANDARD_CONVERSION;
        case 5: // STANDARD_CONVERSION_MG
          return STANDARD_CONVERSION_MG;
        case 6: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 7: // WM_SOURCE
          return WM_SOURCE;
        case 8: // RANK
          return RANK;
        case 9: // GOODS_REL_RANK
          return GOODS_REL_RANK;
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
  private static final int __ID_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __STANDARDCONVERSION_ISSET_ID = 2;
  private static final int __PUBLISHTYPE_ISSET_ID = 3;
  private static final int __WMSOURCE_ISSET_ID = 4;
  private static final int __RANK_ISSET_ID = 5;
  private static final int __GOODSRELRANK_ISSET_ID = 6;
  private BitSet __isset_bit_vector = new BitSet(8);
  private static final int __STANDARDCONVERSIONMG_ISSET_ID = 7;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STANDARD_CONVERSION, new FieldMetaData("standardConversion", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STANDARD_CONVERSION_MG, new FieldMetaData("standardConversionMg", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_REL_RANK, new FieldMetaData("goodsRelRank", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosAttrV1TO.class, metaDataMap);
  }

  public PosAttrV1TO() {
  }

  public PosAttrV1TO(
    long id,
    int type,
    String name,
    long standardConversion,
    long standardConversionMg,
    int publishType,
    int wmSource,
    int rank,
    int goodsRelRank)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.type = type;
    setTypeIsSet(true);
    this.name = name;
    this.standardConversion = standardConversion;
    setStandardConversionIsSet(true);
    this.standardConversionMg = standardConversionMg;
    setStandardConversionMgIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.rank = rank;
    setRankIsSet(true);
    this.goodsRelRank = goodsRelRank;
    setGoodsRelRankIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosAttrV1TO(PosAttrV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.type = other.type;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.standardConversion = other.standardConversion;
    this.standardConversionMg = other.standardConversionMg;
    this.publishType = other.publishType;
    this.wmSource = other.wmSource;
    this.rank = other.rank;
    this.goodsRelRank = other.goodsRelRank;
  }

  public PosAttrV1TO deepCopy() {
    return new PosAttrV1TO(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    setTypeIsSet(false);
    this.type = 0;
    this.name = null;
    setStandardConversionIsSet(false);
    this.standardConversion = 0L;
    setStandardConversionMgIsSet(false);
    this.standardConversionMg = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    setRankIsSet(false);
    this.rank = 0;
    setGoodsRelRankIsSet(false);
    this.goodsRelRank = 0;
  }

  public long getId() {
    return this.id;
  }

  public PosAttrV1TO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public PosAttrV1TO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public PosAttrV1TO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public long getStandardConversion() {
    return this.standardConversion;
  }

  public PosAttrV1TO setStandardConversion(long standardConversion) {
    this.standardConversion = standardConversion;
    setStandardConversionIsSet(true);
    return this;
  }

  public void unsetStandardConversion() {
    __isset_bit_vector.clear(__STANDARDCONVERSION_ISSET_ID);
  }

  /** Returns true if field standardConversion is set (has been assigned a value) and false otherwise */
  public boolean isSetStandardConversion() {
    return __isset_bit_vector.get(__STANDARDCONVERSION_ISSET_ID);
  }

  public void setStandardConversionIsSet(boolean value) {
    __isset_bit_vector.set(__STANDARDCONVERSION_ISSET_ID, value);
  }

  public long getStandardConversionMg() {
    return this.standardConversionMg;
  }

  public PosAttrV1TO setStandardConversionMg(long standardConversionMg) {
    this.standardConversionMg = standardConversionMg;
    setStandardConversionMgIsSet(true);
    return this;
  }

  public void unsetStandardConversionMg() {
    __isset_bit_vector.clear(__STANDARDCONVERSIONMG_ISSET_ID);
  }

  /** Returns true if field standardConversionMg is set (has been assigned a value) and false otherwise */
  public boolean isSetStandardConversionMg() {
    return __isset_bit_vector.get(__STANDARDCONVERSIONMG_ISSET_ID);
  }

  public void setStandardConversionMgIsSet(boolean value) {
    __isset_bit_vector.set(__STANDARDCONVERSIONMG_ISSET_ID, value);
  }

  public int getPublishType() {
    return this.publishType;
  }

  public PosAttrV1TO setPublishType(int publishType) {
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    return this;
  }

  public void unsetPublishType() {
    __isset_bit_vector.clear(__PUBLISHTYPE_ISSET_ID);
  }

  /** Returns true if field publishType is set (has been assigned a value) and false otherwise */
  public boolean isSetPublishType() {
    return __isset_bit_vector.get(__PUBLISHTYPE_ISSET_ID);
  }

  public void setPublishTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PUBLISHTYPE_ISSET_ID, value);
  }

  public int getWmSource() {
    return this.wmSource;
  }

  public PosAttrV1TO setWmSource(int wmSource) {
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    return this;
  }

  public void unsetWmSource() {
    __isset_bit_vector.clear(__WMSOURCE_ISSET_ID);
  }

  /** Returns true if field wmSource is set (has been assigned a value) and false otherwise */
  public boolean isSetWmSource() {
    return __isset_bit_vector.get(__WMSOURCE_ISSET_ID);
  }

  public void setWmSourceIsSet(boolean value) {
    __isset_bit_vector.set(__WMSOURCE_ISSET_ID, value);
  }

  public int getRank() {
    return this.rank;
  }

  public PosAttrV1TO setRank(int rank) {
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    __isset_bit_vector.clear(__RANK_ISSET_ID);
  }

  /** Returns true if field rank is set (has been assigned a value) and false otherwise */
  public boolean isSetRank() {
    return __isset_bit_vector.get(__RANK_ISSET_ID);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(__RANK_ISSET_ID, value);
  }

  public int getGoodsRelRank() {
    return this.goodsRelRank;
  }

  public PosAttrV1TO setGoodsRelRank(int goodsRelRank) {
    this.goodsRelRank = goodsRelRank;
    setGoodsRelRankIsSet(true);
    return this;
  }

  public void unsetGoodsRelRank() {
    __isset_bit_vector.clear(__GOODSRELRANK_ISSET_ID);
  }

  /** Returns true if field goodsRelRank is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsRelRank() {
    return __isset_bit_vector.get(__GOODSRELRANK_ISSET_ID);
  }

  public void setGoodsRelRankIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSRELRANK_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case STANDARD_CONVERSION:
      if (value == null) {
        unsetStandardConversion();
      } else {
        setStandardConversion((Long)value);
      }
      break;

    case STANDARD_CONVERSION_MG:
      if (value == null) {
        unsetStandardConversionMg();
      } else {
        setStandardConversionMg((Long)value);
      }
      break;

    case PUBLISH_TYPE:
      if (value == null) {
        unsetPublishType();
      } else {
        setPublishType((Integer)value);
      }
      break;

    case WM_SOURCE:
      if (value == null) {
        unsetWmSource();
      } else {
        setWmSource((Integer)value);
      }
      break;

    case RANK:
      if (value == null) {
        unsetRank();
      } else {
        setRank((Integer)value);
      }
      break;

    case GOODS_REL_RANK:
      if (value == null) {
        unsetGoodsRelRank();
      } else {
        setGoodsRelRank((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case TYPE:
      return Integer.valueOf(getType());

    case NAME:
      return getName();

    case STANDARD_CONVERSION:
      return Long.valueOf(getStandardConversion());

    case STANDARD_CONVERSION_MG:
      return Long.valueOf(getStandardConversionMg());

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    case RANK:
      return Integer.valueOf(getRank());

    case GOODS_REL_RANK:
      return Integer.valueOf(getGoodsRelRank());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case TYPE:
      return isSetType();
    case NAME:
      return isSetName();
    case STANDARD_CONVERSION:
      return isSetStandardConversion();
    case STANDARD_CONVERSION_MG:
      return isSetStandardConversionMg();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case WM_SOURCE:
      return isSetWmSource();
    case RANK:
      return isSetRank();
    case GOODS_REL_RANK:
      return isSetGoodsRelRank();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosAttrV1TO)
      return this.equals((PosAttrV1TO)that);
    return false;
  }

  public boolean equals(PosAttrV1TO that) {
    if (that == null)
      return false;

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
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

    boolean this_present_standardConversion = true;
    boolean that_present_standardConversion = true;
    if (this_present_standardConversion || that_present_standardConversion) {
      if (!(this_present_standardConversion && that_present_standardConversion))
        return false;
      if (this.standardConversion != that.standardConversion)
        return false;
    }

    boolean this_present_standardConversionMg = true && this.isSetStandardConversionMg();
    boolean that_present_standardConversionMg = true && that.isSetStandardConversionMg();
    if (this_present_standardConversionMg || that_present_standardConversionMg) {
      if (!(this_present_standardConversionMg && that_present_standardConversionMg))
        return false;
      if (this.standardConversionMg != that.standardConversionMg)
        return false;
    }

    boolean this_present_publishType = true;
    boolean that_present_publishType = true;
    if (this_present_publishType || that_present_publishType) {
      if (!(this_present_publishType && that_present_publishType))
        return false;
      if (this.publishType != that.publishType)
        return false;
    }

    boolean this_present_wmSource = true;
    boolean that_present_wmSource = true;
    if (this_present_wmSource || that_present_wmSource) {
      if (!(this_present_wmSource && that_present_wmSource))
        return false;
      if (this.wmSource != that.wmSource)
        return false;
    }

    boolean this_present_rank = true;
    boolean that_present_rank = true;
    if (this_present_rank || that_present_rank) {
      if (!(this_present_rank && that_present_rank))
        return false;
      if (this.rank != that.rank)
        return false;
    }

    boolean this_present_goodsRelRank = true;
    boolean that_present_goodsRelRank = true;
    if (this_present_goodsRelRank || that_present_goodsRelRank) {
      if (!(this_present_goodsRelRank && that_present_goodsRelRank))
        return false;
      if (this.goodsRelRank != that.goodsRelRank)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosAttrV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosAttrV1TO typedOther = (PosAttrV1TO)other;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStandardConversion()).compareTo(typedOther.isSetStandardConversion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStandardConversion()) {
      lastComparison = TBaseHelper.compareTo(this.standardConversion, typedOther.standardConversion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStandardConversionMg()).compareTo(typedOther.isSetStandardConversionMg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStandardConversionMg()) {
      lastComparison = TBaseHelper.compareTo(this.standardConversionMg, typedOther.standardConversionMg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(typedOther.isSetPublishType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublishType()) {
      lastComparison = TBaseHelper.compareTo(this.publishType, typedOther.publishType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(typedOther.isSetWmSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmSource()) {
      lastComparison = TBaseHelper.compareTo(this.wmSource, typedOther.wmSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(typedOther.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = TBaseHelper.compareTo(this.rank, typedOther.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsRelRank()).compareTo(typedOther.isSetGoodsRelRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsRelRank()) {
      lastComparison = TBaseHelper.compareTo(this.goodsRelRank, typedOther.goodsRelRank);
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
    StringBuilder sb = new StringBuilder("PosAttrV1TO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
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
    sb.append("standardConversion:");
    sb.append(this.standardConversion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("standardConversionMg:");
    sb.append(this.standardConversionMg);
    first = false;
    if (!first) sb.append(", ");
    sb.append("publishType:");
    sb.append(this.publishType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("wmSource:");
    sb.append(this.wmSource);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rank:");
    sb.append(this.rank);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsRelRank:");
    sb.append(this.goodsRelRank);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(8);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosAttrV1TOStandardSchemeFactory implements SchemeFactory {
    public PosAttrV1TOStandardScheme getScheme() {
      return new PosAttrV1TOStandardScheme();
    }
  }

  private static class PosAttrV1TOStandardScheme extends StandardScheme<PosAttrV1TO> {

    public void read(TProtocol iprot, PosAttrV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STANDARD_CONVERSION
            if (schemeField.type == TType.I64) {
              struct.standardConversion = iprot.readI64();
              struct.setStandardConversionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STANDARD_CONVERSION_MG
            if (schemeField.type == TType.I64) {
              struct.standardConversionMg = iprot.readI64();
              struct.setStandardConversionMgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PUBLISH_TYPE
            if (schemeField.type == TType.I32) {
              struct.publishType = iprot.readI32();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // WM_SOURCE
            if (schemeField.type == TType.I32) {
              struct.wmSource = iprot.readI32();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // RANK
            if (schemeField.type == TType.I32) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // GOODS_REL_RANK
            if (schemeField.type == TType.I32) {
              struct.goodsRelRank = iprot.readI32();
              struct.setGoodsRelRankIsSet(true);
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

    public void write(TProtocol oprot, PosAttrV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STANDARD_CONVERSION_FIELD_DESC);
      oprot.writeI64(struct.standardConversion);
      oprot.writeFieldEnd();
      if (struct.isSetStandardConversionMg()) {
        oprot.writeFieldBegin(STANDARD_CONVERSION_MG_FIELD_DESC);
        oprot.writeI64(struct.standardConversionMg);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
      oprot.writeI32(struct.publishType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.wmSource);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RANK_FIELD_DESC);
      oprot.writeI32(struct.rank);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GOODS_REL_RANK_FIELD_DESC);
      oprot.writeI32(struct.goodsRelRank);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosAttrV1TOTupleSchemeFactory implements SchemeFactory {
    public PosAttrV1TOTupleScheme getScheme() {
      return new PosAttrV1TOTupleScheme();
    }
  }

  private static class PosAttrV1TOTupleScheme extends TupleScheme<PosAttrV1TO> {

    @Override
    public void write(TProtocol prot, PosAttrV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetType()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetStandardConversion()) {
        optionals.set(3);
      }
      if (struct.isSetStandardConversionMg()) {
        optionals.set(4);
      }
      if (struct.isSetPublishType()) {
        optionals.set(5);
      }
      if (struct.isSetWmSource()) {
        optionals.set(6);
      }
      if (struct.isSetRank()) {
        optionals.set(7);
      }
      if (struct.isSetGoodsRelRank()) {
        optionals.set(8);
      }
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetStandardConversion()) {
        oprot.writeI64(struct.standardConversion);
      }
      if (struct.isSetStandardConversionMg()) {
        oprot.writeI64(struct.standardConversionMg);
      }
      if (struct.isSetPublishType()) {
        oprot.writeI32(struct.publishType);
      }
      if (struct.isSetWmSource()) {
        oprot.writeI32(struct.wmSource);
      }
      if (struct.isSetRank()) {
        oprot.writeI32(struct.rank);
      }
      if (struct.isSetGoodsRelRank()) {
        oprot.writeI32(struct.goodsRelRank);
      }
    }

    @Override
    public void read(TProtocol prot, PosAttrV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.standardConversion = iprot.readI64();
        struct.setStandardConversionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.standardConversionMg = iprot.readI64();
        struct.setStandardConversionMgIsSet(true);
      }
      if (incoming.get(5)) {
        struct.publishType = iprot.readI32();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.wmSource = iprot.readI32();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(8)) {
        struct.goodsRelRank = iprot.readI32();
        struct.setGoodsRelRankIsSet(true);
      }
    }
  }

}
