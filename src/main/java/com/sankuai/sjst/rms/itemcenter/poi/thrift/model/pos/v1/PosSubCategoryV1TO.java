package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.io.Serializable;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.meta_data.ListMetaData;
import java.util.ArrayList;
import java.util.List;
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

public class PosSubCategoryV1TO implements Serializable, Cloneable, TBase<PosSubCategoryV1TO, PosSubCategoryV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosSubCategoryV1TO");

  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)1);
  private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte)11, (short)2);
  private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte)11, (short)3);
  private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte)10, (short)4);
  private static final TField CATEGORY_GROUP_ID_FIELD_DESC = new TField("categoryGroupId", (byte)10, (short)11);
  private static final TField PARENT_NAME_FIELD_DESC = new TField("parentName", (byte)11, (short)5);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)6);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)7);
  private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte)8, (short)8);
  private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte)8, (short)9);
  private static final TField SPUS_FIELD_DESC = new TField("spus", (byte)15, (short)10);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosSubCategoryV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosSubCategoryV1TOTupleSchemeFactory());
  }

  public long categoryId;
  public String categoryName;
  public String aliasName;
  public long parentId;
  public long categoryGroupId;
  public String parentName;
  public int type;
  public int rank;
  public int publishType;
  public int wmSource;
  public List<PosSpuSimpleV1TO> spus;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CATEGORY_ID((short)1, "categoryId"),
    CATEGORY_NAME((short)2, "categoryName"),
    ALIAS_NAME((short)3, "aliasName"),
    PARENT_ID((short)4, "parentId"),
    PARENT_NAME((short)5, "parentName"),
    TYPE((short)6, "type"),
    RANK((short)7, "rank"),
    PUBLISH_TYPE((short)8, "publishType"),
    WM_SOURCE((short)9, "wmSource"),
    SPUS((short)10, "spus"),
    CATEGORY_GROUP_ID((short)11, "categoryGroupId");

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
        case 1: // CATEGORY_ID
          return CATEGORY_ID;
        case 2: // CATEGORY_NAME
          return CATEGORY_NAME;
        case 3: // ALIAS_NAME
          return ALIAS_NAME;
        case 4: // PARENT_ID
          return PARENT_ID;
        case 5: // PARENT_NAME
          return PARENT_NAME;
        case 6: // TYPE
          return TYPE;
        case 7: // RANK
          return RANK;
        case 8: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 9: // WM_SOURCE
          return WM_SOURCE;
        case 10: // SPUS
          return SPUS;
        case 11: // CATEGORY_GROUP_ID
          return CATEGORY_GROUP_ID;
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
  private static final int __CATEGORYID_ISSET_ID = 0;
  private static final int __PARENTID_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __RANK_ISSET_ID = 3;
  private static final int __PUBLISHTYPE_ISSET_ID = 4;
  private static final int __WMSOURCE_ISSET_ID = 5;
  private static final int __CATEGORYGROUPID_ISSET_ID = 6;
  private BitSet __isset_bit_vector = new BitSet(7);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PARENT_NAME, new FieldMetaData("parentName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPUS, new FieldMetaData("spus", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, PosSpuSimpleV1TO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosSubCategoryV1TO.class, metaDataMap);
  }

  public PosSubCategoryV1TO() {
  }

  public PosSubCategoryV1TO(
    long categoryId,
    String categoryName,
    String aliasName,
    long parentId,
    String parentName,
    int type,
    int rank,
    int publishType,
    int wmSource,
    List<PosSpuSimpleV1TO> spus)
  {
    this();
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.categoryName = categoryName;
    this.aliasName = aliasName;
    this.parentId = parentId;
    setParentIdIsSet(true);
    this.parentName = parentName;
    this.type = type;
    setTypeIsSet(true);
    this.rank = rank;
    setRankIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.spus = spus;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosSubCategoryV1TO(PosSubCategoryV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.categoryId = other.categoryId;
    if (other.isSetCategoryName()) {
      this.categoryName = other.categoryName;
    }
    if (other.isSetAliasName()) {
      this.aliasName = other.aliasName;
    }
    this.parentId = other.parentId;
    this.categoryGroupId = other.categoryGroupId;
    if (other.isSetParentName()) {
      this.parentName = other.parentName;
    }
    this.type = other.type;
    this.rank = other.rank;
    this.publishType = other.publishType;
    this.wmSource = other.wmSource;
    if (other.isSetSpus()) {
      List<PosSpuSimpleV1TO> __this__spus = new ArrayList<PosSpuSimpleV1TO>();
      for (PosSpuSimpleV1TO other_element : other.spus) {
        __this__spus.add(new PosSpuSimpleV1TO(other_element));
      }
      this.spus = __this__spus;
    }
  }

  public PosSubCategoryV1TO deepCopy() {
    return new PosSubCategoryV1TO(this);
  }

  public void clear() {
    setCategoryIdIsSet(false);
    this.categoryId = 0L;
    this.categoryName = null;
    this.aliasName = null;
    setParentIdIsSet(false);
    this.parentId = 0L;
    setCategoryGroupIdIsSet(false);
    this.categoryGroupId = 0L;
    this.parentName = null;
    setTypeIsSet(false);
    this.type = 0;
    setRankIsSet(false);
    this.rank = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    this.spus = null;
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  public PosSubCategoryV1TO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  public String getCategoryName() {
    return this.categoryName;
  }

  public PosSubCategoryV1TO setCategoryName(String categoryName) {
    this.categoryName = categoryName;
    return this;
  }

  public void unsetCategoryName() {
    this.categoryName = null;
  }

  /** Returns true if field categoryName is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryName() {
    return this.categoryName != null;
  }

  public void setCategoryNameIsSet(boolean value) {
    if (!value) {
      this.categoryName = null;
    }
  }

  public String getAliasName() {
    return this.aliasName;
  }

  public PosSubCategoryV1TO setAliasName(String aliasName) {
    this.aliasName = aliasName;
    return this;
  }

  public void unsetAliasName() {
    this.aliasName = null;
  }

  /** Returns true if field aliasName is set (has been assigned a value) and false otherwise */
  public boolean isSetAliasName() {
    return this.aliasName != null;
  }

  public void setAliasNameIsSet(boolean value) {
    if (!value) {
      this.aliasName = null;
    }
  }

  public long getParentId() {
    return this.parentId;
  }

  public PosSubCategoryV1TO setParentId(long parentId) {
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  public void unsetParentId() {
    __isset_bit_vector.clear(__PARENTID_ISSET_ID);
  }

  /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentId() {
    return __isset_bit_vector.get(__PARENTID_ISSET_ID);
  }

  public void setParentIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTID_ISSET_ID, value);
  }

  public long getCategoryGroupId() {
    return this.categoryGroupId;
  }

  public PosSubCategoryV1TO setCategoryGroupId(long categoryGroupId) {
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
    return this;
  }

  public void unsetCategoryGroupId() {
    __isset_bit_vector.clear(__CATEGORYGROUPID_ISSET_ID);
  }

  /** Returns true if field categoryGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryGroupId() {
    return __isset_bit_vector.get(__CATEGORYGROUPID_ISSET_ID);
  }

  public void setCategoryGroupIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYGROUPID_ISSET_ID, value);
  }

  public String getParentName() {
    return this.parentName;
  }

  public PosSubCategoryV1TO setParentName(String parentName) {
    this.parentName = parentName;
    return this;
  }

  public void unsetParentName() {
    this.parentName = null;
  }

  /** Returns true if field parentName is set (has been assigned a value) and false otherwise */
  public boolean isSetParentName() {
    return this.parentName != null;
  }

  public void setParentNameIsSet(boolean value) {
    if (!value) {
      this.parentName = null;
    }
  }

  public int getType() {
    return this.type;
  }

  public PosSubCategoryV1TO setType(int type) {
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

  public int getRank() {
    return this.rank;
  }

  public PosSubCategoryV1TO setRank(int rank) {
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

  public int getPublishType() {
    return this.publishType;
  }

  public PosSubCategoryV1TO setPublishType(int publishType) {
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

  public PosSubCategoryV1TO setWmSource(int wmSource) {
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

  public List<PosSpuSimpleV1TO> getSpus() {
    return this.spus;
  }

  public PosSubCategoryV1TO setSpus(List<PosSpuSimpleV1TO> spus) {
    this.spus = spus;
    return this;
  }

  public void unsetSpus() {
    this.spus = null;
  }

  /** Returns true if field spus is set (has been assigned a value) and false otherwise */
  public boolean isSetSpus() {
    return this.spus != null;
  }

  public void setSpusIsSet(boolean value) {
    if (!value) {
      this.spus = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case CATEGORY_NAME:
      if (value == null) {
        unsetCategoryName();
      } else {
        setCategoryName((String)value);
      }
      break;

    case ALIAS_NAME:
      if (value == null) {
        unsetAliasName();
      } else {
        setAliasName((String)value);
      }
      break;

    case PARENT_ID:
      if (value == null) {
        unsetParentId();
      } else {
        setParentId((Long)value);
      }
      break;

    case CATEGORY_GROUP_ID:
      if (value == null) {
        unsetCategoryGroupId();
      } else {
        setCategoryGroupId((Long)value);
      }
      break;

    case PARENT_NAME:
      if (value == null) {
        unsetParentName();
      } else {
        setParentName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case RANK:
      if (value == null) {
        unsetRank();
      } else {
        setRank((Integer)value);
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

    case SPUS:
      if (value == null) {
        unsetSpus();
      } else {
        setSpus((List<PosSpuSimpleV1TO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case CATEGORY_NAME:
      return getCategoryName();

    case ALIAS_NAME:
      return getAliasName();

    case PARENT_ID:
      return Long.valueOf(getParentId());

    case CATEGORY_GROUP_ID:
      return Long.valueOf(getCategoryGroupId());

    case PARENT_NAME:
      return getParentName();

    case TYPE:
      return Integer.valueOf(getType());

    case RANK:
      return Integer.valueOf(getRank());

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    case SPUS:
      return getSpus();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CATEGORY_ID:
      return isSetCategoryId();
    case CATEGORY_NAME:
      return isSetCategoryName();
    case ALIAS_NAME:
      return isSetAliasName();
    case PARENT_ID:
      return isSetParentId();
    case CATEGORY_GROUP_ID:
      return isSetCategoryGroupId();
    case PARENT_NAME:
      return isSetParentName();
    case TYPE:
      return isSetType();
    case RANK:
      return isSetRank();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case WM_SOURCE:
      return isSetWmSource();
    case SPUS:
      return isSetSpus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosSubCategoryV1TO)
      return this.equals((PosSubCategoryV1TO)that);
    return false;
  }

  public boolean equals(PosSubCategoryV1TO that) {
    if (that == null)
      return false;

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_categoryName = true && this.isSetCategoryName();
    boolean that_present_categoryName = true && that.isSetCategoryName();
    if (this_present_categoryName || that_present_categoryName) {
      if (!(this_present_categoryName && that_present_categoryName))
        return false;
      if (!this.categoryName.equals(that.categoryName))
        return false;
    }

    boolean this_present_aliasName = true && this.isSetAliasName();
    boolean that_present_aliasName = true && that.isSetAliasName();
    if (this_present_aliasName || that_present_aliasName) {
      if (!(this_present_aliasName && that_present_aliasName))
        return false;
      if (!this.aliasName.equals(that.aliasName))
        return false;
    }

    boolean this_present_parentId = true;
    boolean that_present_parentId = true;
    if (this_present_parentId || that_present_parentId) {
      if (!(this_present_parentId && that_present_parentId))
        return false;
      if (this.parentId != that.parentId)
        return false;
    }

    boolean this_present_categoryGroupId = true;
    boolean that_present_categoryGroupId = true;
    if (this_present_categoryGroupId || that_present_categoryGroupId) {
      if (!(this_present_categoryGroupId && that_present_categoryGroupId))
        return false;
      if (this.categoryGroupId != that.categoryGroupId)
        return false;
    }

    boolean this_present_parentName = true && this.isSetParentName();
    boolean that_present_parentName = true && that.isSetParentName();
    if (this_present_parentName || that_present_parentName) {
      if (!(this_present_parentName && that_present_parentName))
        return false;
      if (!this.parentName.equals(that.parentName))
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

    boolean this_present_rank = true;
    boolean that_present_rank = true;
    if (this_present_rank || that_present_rank) {
      if (!(this_present_rank && that_present_rank))
        return false;
      if (this.rank != that.rank)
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

    boolean this_present_spus = true && this.isSetSpus();
    boolean that_present_spus = true && that.isSetSpus();
    if (this_present_spus || that_present_spus) {
      if (!(this_present_spus && that_present_spus))
        return false;
      if (!this.spus.equals(that.spus))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosSubCategoryV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosSubCategoryV1TO typedOther = (PosSubCategoryV1TO)other;

    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(typedOther.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, typedOther.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(typedOther.isSetCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryName()) {
      lastComparison = TBaseHelper.compareTo(this.categoryName, typedOther.categoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(typedOther.isSetAliasName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAliasName()) {
      lastComparison = TBaseHelper.compareTo(this.aliasName, typedOther.aliasName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(typedOther.isSetParentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = TBaseHelper.compareTo(this.parentId, typedOther.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(typedOther.isSetCategoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryGroupId, typedOther.categoryGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentName()).compareTo(typedOther.isSetParentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentName()) {
      lastComparison = TBaseHelper.compareTo(this.parentName, typedOther.parentName);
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
    lastComparison = Boolean.valueOf(isSetSpus()).compareTo(typedOther.isSetSpus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpus()) {
      lastComparison = TBaseHelper.compareTo(this.spus, typedOther.spus);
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
    StringBuilder sb = new StringBuilder("PosSubCategoryV1TO(");
    boolean first = true;

    sb.append("categoryId:");
    sb.append(this.categoryId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryName:");
    if (this.categoryName == null) {
      sb.append("null");
    } else {
      sb.append(this.categoryName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("aliasName:");
    if (this.aliasName == null) {
      sb.append("null");
    } else {
      sb.append(this.aliasName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentId:");
    sb.append(this.parentId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryGroupId:");
    sb.append(this.categoryGroupId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentName:");
    if (this.parentName == null) {
      sb.append("null");
    } else {
      sb.append(this.parentName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rank:");
    sb.append(this.rank);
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
    sb.append("spus:");
    if (this.spus == null) {
      sb.append("null");
    } else {
      sb.append(this.spus);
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosSubCategoryV1TOStandardSchemeFactory implements SchemeFactory {
    public PosSubCategoryV1TOStandardScheme getScheme() {
      return new PosSubCategoryV1TOStandardScheme();
    }
  }

  private static class PosSubCategoryV1TOStandardScheme extends StandardScheme<PosSubCategoryV1TO> {

    public void read(TProtocol iprot, PosSubCategoryV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CATEGORY_ID
            if (schemeField.type == TType.I64) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CATEGORY_NAME
            if (schemeField.type == TType.STRING) {
              struct.categoryName = iprot.readString();
              struct.setCategoryNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ALIAS_NAME
            if (schemeField.type == TType.STRING) {
              struct.aliasName = iprot.readString();
              struct.setAliasNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_ID
            if (schemeField.type == TType.I64) {
              struct.parentId = iprot.readI64();
              struct.setParentIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CATEGORY_GROUP_ID
            if (schemeField.type == TType.I64) {
              struct.categoryGroupId = iprot.readI64();
              struct.setCategoryGroupIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PARENT_NAME
            if (schemeField.type == TType.STRING) {
              struct.parentName = iprot.readString();
              struct.setParentNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TYPE
            if (schemeField.type == TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // RANK
            if (schemeField.type == TType.I32) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // PUBLISH_TYPE
            if (schemeField.type == TType.I32) {
              struct.publishType = iprot.readI32();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // WM_SOURCE
            if (schemeField.type == TType.I32) {
              struct.wmSource = iprot.readI32();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SPUS
            if (schemeField.type == TType.LIST) {
              TList list = iprot.readListBegin();
              struct.spus = new ArrayList<PosSpuSimpleV1TO>(list.size);
              for (int i = 0; i < list.size; ++i) {
                PosSpuSimpleV1TO elem = new PosSpuSimpleV1TO();
                elem.read(iprot);
                struct.spus.add(elem);
              }
              iprot.readListEnd();
              struct.setSpusIsSet(true);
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

    public void write(TProtocol oprot, PosSubCategoryV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      if (struct.categoryName != null) {
        oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
        oprot.writeString(struct.categoryName);
        oprot.writeFieldEnd();
      }
      if (struct.aliasName != null) {
        oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
        oprot.writeString(struct.aliasName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
      oprot.writeI64(struct.parentId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryGroupId);
      oprot.writeFieldEnd();
      if (struct.parentName != null) {
        oprot.writeFieldBegin(PARENT_NAME_FIELD_DESC);
        oprot.writeString(struct.parentName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RANK_FIELD_DESC);
      oprot.writeI32(struct.rank);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
      oprot.writeI32(struct.publishType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.wmSource);
      oprot.writeFieldEnd();
      if (struct.spus != null) {
        oprot.writeFieldBegin(SPUS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.spus.size()));
        for (PosSpuSimpleV1TO elem : struct.spus) {
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosSubCategoryV1TOTupleSchemeFactory implements SchemeFactory {
    public PosSubCategoryV1TOTupleScheme getScheme() {
      return new PosSubCategoryV1TOTupleScheme();
    }
  }

  private static class PosSubCategoryV1TOTupleScheme extends TupleScheme<PosSubCategoryV1TO> {

    @Override
    public void write(TProtocol prot, PosSubCategoryV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCategoryId()) {
        optionals.set(0);
      }
      if (struct.isSetCategoryName()) {
        optionals.set(1);
      }
      if (struct.isSetAliasName()) {
        optionals.set(2);
      }
      if (struct.isSetParentId()) {
        optionals.set(3);
      }
      if (struct.isSetCategoryGroupId()) {
        optionals.set(10);
      }
      if (struct.isSetParentName()) {
        optionals.set(4);
      }
      if (struct.isSetType()) {
        optionals.set(5);
      }
      if (struct.isSetRank()) {
        optionals.set(6);
      }
      if (struct.isSetPublishType()) {
        optionals.set(7);
      }
      if (struct.isSetWmSource()) {
        optionals.set(8);
      }
      if (struct.isSetSpus()) {
        optionals.set(9);
      }
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetCategoryName()) {
        oprot.writeString(struct.categoryName);
      }
      if (struct.isSetAliasName()) {
        oprot.writeString(struct.aliasName);
      }
      if (struct.isSetParentId()) {
        oprot.writeI64(struct.parentId);
      }
      if (struct.isSetCategoryGroupId()) {
        oprot.writeI64(struct.categoryGroupId);
      }
      if (struct.isSetParentName()) {
        oprot.writeString(struct.parentName);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetRank()) {
        oprot.writeI32(struct.rank);
      }
      if (struct.isSetPublishType()) {
        oprot.writeI32(struct.publishType);
      }
      if (struct.isSetWmSource()) {
        oprot.writeI32(struct.wmSource);
      }
      if (struct.isSetSpus()) {
        oprot.writeI32(struct.spus.size());
        for (PosSpuSimpleV1TO elem : struct.spus) {
          elem.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosSubCategoryV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.categoryName = iprot.readString();
        struct.setCategoryNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.aliasName = iprot.readString();
        struct.setAliasNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentId = iprot.readI64();
        struct.setParentIdIsSet(true);
      }
      if (incoming.get(10)) {
        struct.categoryGroupId = iprot.readI64();
        struct.setCategoryGroupIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.parentName = iprot.readString();
        struct.setParentNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(7)) {
        struct.publishType = iprot.readI32();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.wmSource = iprot.readI32();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(9)) {
        TList list = new TList(TType.STRUCT, iprot.readI32());
        struct.spus = new ArrayList<PosSpuSimpleV1TO>(list.size);
        for (int i = 0; i < list.size; ++i) {
          PosSpuSimpleV1TO elem = new PosSpuSimpleV1TO();
          elem.read(iprot);
          struct.spus.add(elem);
        }
        struct.setSpusIsSet(true);
      }
    }
  }

}
