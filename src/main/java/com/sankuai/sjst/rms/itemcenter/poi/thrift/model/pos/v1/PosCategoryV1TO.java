/*
 * Holds one category record (ids, names, a short type, rank and publish numbers, plus lists of spu
 * and sub-category structs) and moves it in and out of Apache Thrift protocols. The seven
 * primitive fields record presence in a shared bit vector, while string and list fields count as
 * present whenever they are non-null. isSet, compareTo, the tuple scheme and clear all read or
 * reset that presence state. read and write pick a scheme object from a static map keyed by the
 * protocol's scheme class. The standard scheme tags every field with its id and type code, while
 * the tuple scheme writes a 12-bit presence mask followed by the present values in a fixed order.
 * Java serialization goes through the same Thrift path over the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * . 分类详情
 */
@SuppressWarnings({"rawtypes", "unchecked", "WeakerAccess"})
public class PosCategoryV1TO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PosCategoryV1TO, PosCategoryV1TO._Fields> {
  // Descriptor handed to writeStructBegin by the standard scheme; the tuple scheme never uses it.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosCategoryV1TO");
  
  // Each descriptor pairs a wire name, a type code and a field id. The code written here must
  // match the code the reader checks, for example 10 with readI64 for categoryId, or the reader
  // skips the value.
  private static final org.apache.thrift.protocol.TField CATEGORY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryId", (byte) 10, (short)1);
  private static final org.apache.thrift.protocol.TField CATEGORY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryName", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField ALIAS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("aliasName", (byte) 11, (short)3);
  private static final org.apache.thrift.protocol.TField PARENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentId", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField PARENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("parentName", (byte) 11, (short)5);
  // type is a 16-bit field: code 6, written with writeI16 and held in a short.
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", (byte) 6, (short)6);
  private static final org.apache.thrift.protocol.TField CATEGORY_GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("categoryGroupId", (byte) 10, (short)7);
  private static final org.apache.thrift.protocol.TField RANK_FIELD_DESC = new org.apache.thrift.protocol.TField("rank", (byte) 8, (short)8);
  private static final org.apache.thrift.protocol.TField PUBLISH_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("publishType", (byte) 8, (short)9);
  private static final org.apache.thrift.protocol.TField WM_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("wmSource", (byte) 8, (short)10);
  // Both list fields use code 15, and writeListBegin declares their elements as structs with code
  // 12.
  private static final org.apache.thrift.protocol.TField SPUS_FIELD_DESC = new org.apache.thrift.protocol.TField("spus", (byte) 15, (short)11);
  // subCategories uses id 100 rather than 12, so ids 12 to 99 are unused. findByThriftId returns
  // null for them, and the standard reader skips them.
  private static final org.apache.thrift.protocol.TField SUB_CATEGORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("subCategories", (byte) 15, (short)100);

  // Maps a scheme class to the factory that builds its reader and writer. Only the standard and
  // tuple keys are ever put here, once, during class initialization.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new PosCategoryV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosCategoryV1TOTupleSchemeFactory());
  }

  // Primitive fields keep a value even when unset. Presence lives in __isset_bit_vector, not in
  // the value, so 0 can be a genuine set value.
  public long categoryId;
  // String and list fields have no presence bit: null means unset, and any non-null value,
  // including an empty string or list, means set.
  public String categoryName;
  /**
   * . 别名
   */
  public String aliasName;
  public long parentId;
  /**
   * . 父类目名
   */
  public String parentName;
  public short type;
  public long categoryGroupId;
  public int rank;
  public int publishType;
  public int wmSource;
  /**
   * spu粗粒度结构
   */
  public List<PosSpuSimpleV1TO> spus;
  /**
   * . 二级分类
   */
  public List<PosSubCategoryV1TO> subCategories;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries a wire id and a wire name. findByThriftId, findByName and metaDataMap
     * are all keyed off these constants.
     */
    CATEGORY_ID((short)1, "categoryId"),
    CATEGORY_NAME((short)2, "categoryName"),
    ALIAS_NAME((short)3, "aliasName"),
    PARENT_ID((short)4, "parentId"),
    PARENT_NAME((short)5, "parentName"),
    TYPE((short)6, "type"),
    CATEGORY_GROUP_ID((short)7, "categoryGroupId"),
    RANK((short)8, "rank"),
    PUBLISH_TYPE((short)9, "publishType"),
    WM_SOURCE((short)10, "wmSource"),
    SPUS((short)11, "spus"),
    SUB_CATEGORIES((short)100, "subCategories");

    /**
     * Filled once when the enum class initializes. Its keys are wire names such as "categoryId",
     * not constant names such as CATEGORY_ID.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids to constants. Id 100 returns SUB_CATEGORIES, and any id not listed, such as
      // 0 or 12, returns null.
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
        case 7: // CATEGORY_GROUP_ID
          return CATEGORY_GROUP_ID;
        case 8: // RANK
          return RANK;
        case 9: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 10: // WM_SOURCE
          return WM_SOURCE;
        case 11: // SPUS
          return SPUS;
        case 100: // SUB_CATEGORIES
          return SUB_CATEGORIES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a null result becomes an IllegalArgumentException; for
      // example, id 12 gives "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Case-sensitive HashMap lookup, so an unknown or null name yields null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CATEGORYID_ISSET_ID = 0;
  // Bit indexes 0 to 6 belong only to the seven primitive fields. The tuple scheme's 12-bit mask
  // uses its own separate numbering.
  private static final int __PARENTID_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __CATEGORYGROUPID_ISSET_ID = 3;
  private static final int __RANK_ISSET_ID = 4;
  private static final int __PUBLISHTYPE_ISSET_ID = 5;
  private static final int __WMSOURCE_ISSET_ID = 6;
  // Presence record for the primitives. The copy constructor copies it, clear and the unset
  // methods clear it, and isSet, compareTo and the tuple writer read it.
  private BitSet __isset_bit_vector = new BitSet(7);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in field declaration order. Every field gets requirement code 3 and
    // its type code, and the list entries also name their element struct class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.PARENT_NAME, new FieldMetaData("parentName", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, 
        new FieldValueMetaData((byte) 6)));
    tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SPUS, new FieldMetaData("spus", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, PosSpuSimpleV1TO.class))));
    tmpMap.put(_Fields.SUB_CATEGORIES, new FieldMetaData("subCategories", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, PosSubCategoryV1TO.class))));
    // Wrapped read-only before being registered with FieldMetaData, so callers can look up the
    // schema but not change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosCategoryV1TO.class, metaDataMap);
  }

  // Leaves every primitive at 0 with its bit cleared and every string and list null, so no field
  // counts as set.
  public PosCategoryV1TO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosCategoryV1TO(PosCategoryV1TO other) {
    // Clearing and then or-ing copies other's bits exactly, so a primitive unset in other stays
    // unset here even though its value is copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied unconditionally; their presence comes from the bits copied above.
    this.categoryId = other.categoryId;
    // Strings are immutable, so the reference is shared; a null source leaves this field null.
    if (other.isSetCategoryName()) {
      this.categoryName = other.categoryName;
    }
    if (other.isSetAliasName()) {
      this.aliasName = other.aliasName;
    }
    this.parentId = other.parentId;
    if (other.isSetParentName()) {
      this.parentName = other.parentName;
    }
    this.type = other.type;
    this.categoryGroupId = other.categoryGroupId;
    this.rank = other.rank;
    this.publishType = other.publishType;
    this.wmSource = other.wmSource;
    // Builds a new ArrayList and fills it through PosSpuSimpleV1TO's copy constructor, so the copy
    // never shares the source's list object.
    if (other.isSetSpus()) {
      List<PosSpuSimpleV1TO> __this__spus = new ArrayList<>();
      for (PosSpuSimpleV1TO other_element : other.spus) {
        __this__spus.add(new PosSpuSimpleV1TO(other_element));
      }
      this.spus = __this__spus;
    }
    // Same element-by-element copy for subCategories, through PosSubCategoryV1TO's copy
    // constructor.
    if (other.isSetSubCategories()) {
      List<PosSubCategoryV1TO> __this__subCategories = new ArrayList<>();
      for (PosSubCategoryV1TO other_element : other.subCategories) {
        __this__subCategories.add(new PosSubCategoryV1TO(other_element));
      }
      this.subCategories = __this__subCategories;
    }
  }

  // Marks all seven primitives as set, even when passed 0. Strings and lists count as set only if
  // non-null, and the lists are stored by reference, not copied.
  public PosCategoryV1TO(
    long categoryId,
    String categoryName,
    String aliasName,
    long parentId,
    String parentName,
    short type,
    long categoryGroupId,
    int rank,
    int publishType,
    int wmSource,
    List<PosSpuSimpleV1TO> spus,
    List<PosSubCategoryV1TO> subCategories)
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
    this.categoryGroupId = categoryGroupId;
    setCategoryGroupIdIsSet(true);
    this.rank = rank;
    setRankIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    this.spus = spus;
    this.subCategories = subCategories;
  }

  @Override
  public PosCategoryV1TO deepCopy() {
    // Delegates to the copy constructor, so deepCopy() and new PosCategoryV1TO(x) give equal
    // results.
    return new PosCategoryV1TO(this);
  }

  @Override
  public void clear() {
    // Clears each bit, zeroes each primitive and nulls every object field, which returns the
    // struct to the state the no-arg constructor gives.
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    this.categoryName = null;
    this.aliasName = null;
    setParentIdIsSet(false);
    this.parentId = 0;
    this.parentName = null;
    setTypeIsSet(false);
    this.type = 0;
    setCategoryGroupIdIsSet(false);
    this.categoryGroupId = 0;
    setRankIsSet(false);
    this.rank = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
    this.spus = null;
    this.subCategories = null;
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  // Primitive setters also set the presence bit and return this for chaining, as in new
  // PosCategoryV1TO().setCategoryId(5).setRank(2).
  public PosCategoryV1TO setCategoryId(long categoryId) {
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  // Only the bit is cleared. categoryId keeps its old value, which getCategoryId, equals and the
  // standard writer still use.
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

  // Passing null here unsets the field, because presence for strings is defined as non-null.
  public PosCategoryV1TO setCategoryName(String categoryName) {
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

  // Only false has an effect, nulling the field. true does nothing, since a string cannot be
  // marked set without a value.
  public void setCategoryNameIsSet(boolean value) {
    if (!value) {
      this.categoryName = null;
    }
  }

  public String getAliasName() {
    return this.aliasName;
  }

  public PosCategoryV1TO setAliasName(String aliasName) {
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

  public PosCategoryV1TO setParentId(long parentId) {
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

  public String getParentName() {
    return this.parentName;
  }

  public PosCategoryV1TO setParentName(String parentName) {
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

  public short getType() {
    return this.type;
  }

  public PosCategoryV1TO setType(short type) {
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

  public long getCategoryGroupId() {
    return this.categoryGroupId;
  }

  public PosCategoryV1TO setCategoryGroupId(long categoryGroupId) {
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

  public int getRank() {
    return this.rank;
  }

  public PosCategoryV1TO setRank(int rank) {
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

  public PosCategoryV1TO setPublishType(int publishType) {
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

  public PosCategoryV1TO setWmSource(int wmSource) {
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

  // A null list reports size 0, so size alone cannot tell an unset list from an empty one; use
  // isSetSpus for that.
  public int getSpusSize() {
    return (this.spus == null) ? 0 : this.spus.size();
  }

  // Returns null, not an empty iterator, when spus is unset, so callers must check before looping.
  public java.util.Iterator<PosSpuSimpleV1TO> getSpusIterator() {
    return (this.spus == null) ? null : this.spus.iterator();
  }

  // Creates the list on the first add, which also makes spus count as set; a null elem is added as
  // given.
  public void addToSpus(PosSpuSimpleV1TO elem) {
    if (this.spus == null) {
      this.spus = new ArrayList<>();
    }
    this.spus.add(elem);
  }

  public List<PosSpuSimpleV1TO> getSpus() {
    return this.spus;
  }

  // Stores the caller's list by reference, so later changes to that list show up in this struct.
  public PosCategoryV1TO setSpus(List<PosSpuSimpleV1TO> spus) {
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

  public int getSubCategoriesSize() {
    return (this.subCategories == null) ? 0 : this.subCategories.size();
  }

  public java.util.Iterator<PosSubCategoryV1TO> getSubCategoriesIterator() {
    return (this.subCategories == null) ? null : this.subCategories.iterator();
  }

  // Lazily creates subCategories on the first add, exactly as addToSpus does for spus.
  public void addToSubCategories(PosSubCategoryV1TO elem) {
    if (this.subCategories == null) {
      this.subCategories = new ArrayList<>();
    }
    this.subCategories.add(elem);
  }

  public List<PosSubCategoryV1TO> getSubCategories() {
    return this.subCategories;
  }

  public PosCategoryV1TO setSubCategories(List<PosSubCategoryV1TO> subCategories) {
    this.subCategories = subCategories;
    return this;
  }

  public void unsetSubCategories() {
    this.subCategories = null;
  }

  /** Returns true if field subCategories is set (has been assigned a value) and false otherwise */
  public boolean isSetSubCategories() {
    return this.subCategories != null;
  }

  public void setSubCategoriesIsSet(boolean value) {
    if (!value) {
      this.subCategories = null;
    }
  }

  // Generic setter: null unsets the field, and any other value is cast to the field's boxed type.
  // A mismatched box, such as an Integer for CATEGORY_ID, throws ClassCastException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        // The cast needs an actual Long. A Short or Integer fails the cast here rather than
        // widening.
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
        setType((Short)value);
      }
      break;

    case CATEGORY_GROUP_ID:
      if (value == null) {
        unsetCategoryGroupId();
      } else {
        setCategoryGroupId((Long)value);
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

    case SUB_CATEGORIES:
      if (value == null) {
        unsetSubCategories();
      } else {
        setSubCategories((List<PosSubCategoryV1TO>)value);
      }
      break;

    }
  }

  // Returns the current value even when the field is unset, with primitives boxed, for example
  // rank as an Integer. A null field throws NullPointerException from the switch on it.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CATEGORY_ID:
      return getCategoryId();

    case CATEGORY_NAME:
      return getCategoryName();

    case ALIAS_NAME:
      return getAliasName();

    case PARENT_ID:
      return getParentId();

    case PARENT_NAME:
      return getParentName();

    case TYPE:
      return getType();

    case CATEGORY_GROUP_ID:
      return getCategoryGroupId();

    case RANK:
      return getRank();

    case PUBLISH_TYPE:
      return getPublishType();

    case WM_SOURCE:
      return getWmSource();

    case SPUS:
      return getSpus();

    case SUB_CATEGORIES:
      return getSubCategories();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field fails here with IllegalArgumentException before the switch would dereference
    // it.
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
    case PARENT_NAME:
      return isSetParentName();
    case TYPE:
      return isSetType();
    case CATEGORY_GROUP_ID:
      return isSetCategoryGroupId();
    case RANK:
      return isSetRank();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case WM_SOURCE:
      return isSetWmSource();
    case SPUS:
      return isSetSpus();
    case SUB_CATEGORIES:
      return isSetSubCategories();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only PosCategoryV1TO instances, including subclasses, can compare equal; any other object
    // returns false.
    if (that == null)
      return false;
    if (that instanceof PosCategoryV1TO)
      return this.equals((PosCategoryV1TO)that);
    return false;
  }

  // Compares field by field in id order and returns false at the first mismatch.
  public boolean equals(PosCategoryV1TO that) {
    if (that == null) {
      return false;
    }

    // Primitives are always treated as present, so their values are compared whatever the isset
    // bits say. Two objects that differ only in which bits are set compare equal here, though
    // compareTo may order them apart.
    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId)) {
        return false;
      }
      if (this.categoryId != that.categoryId) {
        return false;
      }
    }

    // Object fields count as present when non-null. One null and one non-null is a mismatch, while
    // two nulls match.
    boolean this_present_categoryName = true && this.isSetCategoryName();
    boolean that_present_categoryName = true && that.isSetCategoryName();
    if (this_present_categoryName || that_present_categoryName) {
      if (!(this_present_categoryName && that_present_categoryName)) {
        return false;
      }
      if (!this.categoryName.equals(that.categoryName)) {
        return false;
      }
    }

    boolean this_present_aliasName = true && this.isSetAliasName();
    boolean that_present_aliasName = true && that.isSetAliasName();
    if (this_present_aliasName || that_present_aliasName) {
      if (!(this_present_aliasName && that_present_aliasName)) {
        return false;
      }
      if (!this.aliasName.equals(that.aliasName)) {
        return false;
      }
    }

    boolean this_present_parentId = true;
    boolean that_present_parentId = true;
    if (this_present_parentId || that_present_parentId) {
      if (!(this_present_parentId && that_present_parentId)) {
        return false;
      }
      if (this.parentId != that.parentId) {
        return false;
      }
    }

    boolean this_present_parentName = true && this.isSetParentName();
    boolean that_present_parentName = true && that.isSetParentName();
    if (this_present_parentName || that_present_parentName) {
      if (!(this_present_parentName && that_present_parentName)) {
        return false;
      }
      if (!this.parentName.equals(that.parentName)) {
        return false;
      }
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type)) {
        return false;
      }
      if (this.type != that.type) {
        return false;
      }
    }

    boolean this_present_categoryGroupId = true;
    boolean that_present_categoryGroupId = true;
    if (this_present_categoryGroupId || that_present_categoryGroupId) {
      if (!(this_present_categoryGroupId && that_present_categoryGroupId)) {
        return false;
      }
      if (this.categoryGroupId != that.categoryGroupId) {
        return false;
      }
    }

    boolean this_present_rank = true;
    boolean that_present_rank = true;
    if (this_present_rank || that_present_rank) {
      if (!(this_present_rank && that_present_rank)) {
        return false;
      }
      if (this.rank != that.rank) {
        return false;
      }
    }

    boolean this_present_publishType = true;
    boolean that_present_publishType = true;
    if (this_present_publishType || that_present_publishType) {
      if (!(this_present_publishType && that_present_publishType)) {
        return false;
      }
      if (this.publishType != that.publishType) {
        return false;
      }
    }

    boolean this_present_wmSource = true;
    boolean that_present_wmSource = true;
    if (this_present_wmSource || that_present_wmSource) {
      if (!(this_present_wmSource && that_present_wmSource)) {
        return false;
      }
      if (this.wmSource != that.wmSource) {
        return false;
      }
    }

    boolean this_present_spus = true && this.isSetSpus();
    boolean that_present_spus = true && that.isSetSpus();
    if (this_present_spus || that_present_spus) {
      if (!(this_present_spus && that_present_spus)) {
        return false;
      }
      // Uses the List's own equals, so element order matters and each element is compared with its
      // own equals.
      if (!this.spus.equals(that.spus)) {
        return false;
      }
    }

    boolean this_present_subCategories = true && this.isSetSubCategories();
    boolean that_present_subCategories = true && that.isSetSubCategories();
    if (this_present_subCategories || that_present_subCategories) {
      if (!(this_present_subCategories && that_present_subCategories)) {
        return false;
      }
      if (!this.subCategories.equals(that.subCategories)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PosCategoryV1TO other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, presence is compared first, and Boolean false sorts before true,
    // so an object with the field unset comes first. If only this has categoryId set, the result
    // is 1 and no values are read.
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, because the check above has already
    // returned if presence differed.
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryName()) {
      lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(other.isSetAliasName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAliasName()) {
      lastComparison = TBaseHelper.compareTo(this.aliasName, other.aliasName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(other.isSetParentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = TBaseHelper.compareTo(this.parentId, other.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentName()).compareTo(other.isSetParentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentName()) {
      lastComparison = TBaseHelper.compareTo(this.parentName, other.parentName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(other.isSetCategoryGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryGroupId, other.categoryGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(other.isSetPublishType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublishType()) {
      lastComparison = TBaseHelper.compareTo(this.publishType, other.publishType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(other.isSetWmSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWmSource()) {
      lastComparison = TBaseHelper.compareTo(this.wmSource, other.wmSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpus()).compareTo(other.isSetSpus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpus()) {
      // TBaseHelper compares lists by size first and then element by element, so a shorter list
      // sorts first regardless of its contents.
      lastComparison = TBaseHelper.compareTo(this.spus, other.spus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubCategories()).compareTo(other.isSetSubCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubCategories()) {
      lastComparison = TBaseHelper.compareTo(this.subCategories, other.subCategories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Equal presence and equal values in every field give 0.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // The scheme is chosen on every call from the schemes map, using the key that prot.getScheme() returns.
  public void read(org.apache.thrift.protocol.TProtocol prot) throws TException {
    schemes.get(prot.getScheme()).getScheme().read(prot, this);
  }

  // Uses the same lookup as read, so data written through one protocol's scheme is read back by
  // that same scheme.
  public void write(org.apache.thrift.protocol.TProtocol prot) throws TException {
    schemes.get(prot.getScheme()).getScheme().write(prot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order whether or not it is set, so an unset primitive shows its
    // held value, such as categoryId:0. Lists print through their own toString.
    StringBuilder sb = new StringBuilder("PosCategoryV1TO(");
    boolean first = true;

    sb.append("categoryId:");
    sb.append(this.categoryId);
    // first becomes false after the first field, so every later field gets a leading comma.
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
    sb.append("categoryGroupId:");
    sb.append(this.categoryGroupId);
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
    if (!first) sb.append(", ");
    sb.append("subCategories:");
    if (this.subCategories == null) {
      sb.append("null");
    } else {
      sb.append(this.subCategories);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Performs no checks, so read accepts input with any fields missing and write sends whatever is
  // present. Both standard-scheme methods call it.
  public void validate() throws TException {
  }

  // Java serialization emits compact-protocol bytes through the Thrift write path instead of
  // default field serialization, so only wire fields and their presence carry over.
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so without this line
      // the bit vector would be null when read sets presence bits. BitSet grows past its initial
      // size as needed.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so this reads exactly the form
      // writeObject wrote.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Returns a new scheme object on every getScheme call; the scheme classes keep no fields between
  // calls.
  private static class PosCategoryV1TOStandardSchemeFactory implements SchemeFactory {
    public PosCategoryV1TOStandardScheme getScheme() {
      return new PosCategoryV1TOStandardScheme();
    }
  }

  private static class PosCategoryV1TOStandardScheme extends StandardScheme<PosCategoryV1TO> {

    /**
     * Fills the struct in place without clearing it first, so fields absent from the input keep
     * their earlier values. A known id that arrives with a code other than the one in its
     * descriptor is not assigned; it goes to TProtocolUtil.skip, as an unknown id does.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PosCategoryV1TO struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // The readStructBegin and readFieldBegin calls are balanced by readFieldEnd and
      // readStructEnd, which protocols that track nesting rely on.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The loop continues until schemeField.type is 0, Thrift's STOP code. An exception is the
        // only other way out.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CATEGORY_ID
            // Both the id and the type code must match. Id 1 arriving with code 8 is skipped, and
            // categoryId keeps its earlier value.
            if (schemeField.type == 10) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CATEGORY_NAME
            if (schemeField.type == 11) {
              struct.categoryName = iprot.readString();
              // For string fields this call with true changes nothing; presence comes from the
              // non-null value just assigned.
              struct.setCategoryNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ALIAS_NAME
            if (schemeField.type == 11) {
              struct.aliasName = iprot.readString();
              struct.setAliasNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_ID
            if (schemeField.type == 10) {
              struct.parentId = iprot.readI64();
              struct.setParentIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PARENT_NAME
            if (schemeField.type == 11) {
              struct.parentName = iprot.readString();
              struct.setParentNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TYPE
            // Code 6 pairs with readI16 here, just as TYPE_FIELD_DESC pairs it with writeI16.
            if (schemeField.type == 6) {
              struct.type = iprot.readI16();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CATEGORY_GROUP_ID
            if (schemeField.type == 10) {
              struct.categoryGroupId = iprot.readI64();
              struct.setCategoryGroupIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // RANK
            if (schemeField.type == 8) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // PUBLISH_TYPE
            if (schemeField.type == 8) {
              struct.publishType = iprot.readI32();
              struct.setPublishTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // WM_SOURCE
            if (schemeField.type == 8) {
              struct.wmSource = iprot.readI32();
              struct.setWmSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SPUS
            if (schemeField.type == 15) {
              {
                // The list header supplies the element count. The new list is pre-sized to it, and
                // each element reads itself from the same protocol, advancing it past that
                // element.
                org.apache.thrift.protocol.TList spuList = iprot.readListBegin();
                // A new list replaces any earlier spus, so if the field id appears twice, only the
                // last list read is kept.
                struct.spus = new ArrayList<>(spuList.size);
                PosSpuSimpleV1TO spu;
                for (int i = 0; i < spuList.size; ++i)
                {
                  spu = new PosSpuSimpleV1TO();
                  spu.read(iprot);
                  struct.spus.add(spu);
                }
                iprot.readListEnd();
              }
              struct.setSpusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 100: // SUB_CATEGORIES
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList subCategoryList = iprot.readListBegin();
                struct.subCategories = new ArrayList<>(subCategoryList.size);
                PosSubCategoryV1TO subCategory;
                for (int i = 0; i < subCategoryList.size; ++i)
                {
                  subCategory = new PosSubCategoryV1TO();
                  subCategory.read(iprot);
                  struct.subCategories.add(subCategory);
                }
                iprot.readListEnd();
              }
              struct.setSubCategoriesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as 12, are skipped by their type code so that the rest of the
            // struct still parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed; since it has no checks, it never rejects
      // input.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosCategoryV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitive fields are written every time, regardless of their isset bits. An unset
      // categoryId still goes out as whatever value it holds.
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      // Strings and lists are written only when non-null; the inner isSet test checks that same
      // condition.
      if (struct.categoryName != null) {
        if (struct.isSetCategoryName()) {
          oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
          oprot.writeString(struct.categoryName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.aliasName != null) {
        if (struct.isSetAliasName()) {
          oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
          oprot.writeString(struct.aliasName);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
      oprot.writeI64(struct.parentId);
      oprot.writeFieldEnd();
      if (struct.parentName != null) {
        if (struct.isSetParentName()) {
          oprot.writeFieldBegin(PARENT_NAME_FIELD_DESC);
          oprot.writeString(struct.parentName);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI16(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_GROUP_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryGroupId);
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
        if (struct.isSetSpus()) {
          oprot.writeFieldBegin(SPUS_FIELD_DESC);
          {
            // The header carries element code 12 and the current size. The reader relies on that
            // count, so the list must not change size while it is being written.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.spus.size()));
            for (PosSpuSimpleV1TO spu : struct.spus)
            {
              spu.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.subCategories != null) {
        if (struct.isSetSubCategories()) {
          oprot.writeFieldBegin(SUB_CATEGORIES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.subCategories.size()));
            for (PosSubCategoryV1TO subCategory : struct.subCategories)
            {
              subCategory.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field sequence, and the reader's loop exits when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosCategoryV1TOTupleSchemeFactory implements SchemeFactory {
    public PosCategoryV1TOTupleScheme getScheme() {
      return new PosCategoryV1TOTupleScheme();
    }
  }

  // The tuple form has no field ids or type codes: a presence mask, then the present values in a
  // fixed order. Writer and reader must therefore share this class's field order exactly.
  private static class PosCategoryV1TOTupleScheme extends TupleScheme<PosCategoryV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosCategoryV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Mask bit i is the field's position in declaration order, 0 for categoryId through 11 for
      // subCategories, unrelated to wire ids such as 100.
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
      if (struct.isSetParentName()) {
        optionals.set(4);
      }
      if (struct.isSetType()) {
        optionals.set(5);
      }
      if (struct.isSetCategoryGroupId()) {
        optionals.set(6);
      }
      if (struct.isSetRank()) {
        optionals.set(7);
      }
      if (struct.isSetPublishType()) {
        optionals.set(8);
      }
      if (struct.isSetWmSource()) {
        optionals.set(9);
      }
      if (struct.isSetSpus()) {
        optionals.set(10);
      }
      if (struct.isSetSubCategories()) {
        optionals.set(11);
      }
      // Writes 12 bits. With only categoryId and spus set, bits 0 and 10 are on, and the values
      // that follow are one I64 and then the spu list.
      oprot.writeBitSet(optionals, 12);
      // Values follow in mask-bit order; reordering these blocks would misalign every reader.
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
      if (struct.isSetParentName()) {
        oprot.writeString(struct.parentName);
      }
      if (struct.isSetType()) {
        oprot.writeI16(struct.type);
      }
      if (struct.isSetCategoryGroupId()) {
        oprot.writeI64(struct.categoryGroupId);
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
        {
          // Each list is written as a bare I32 count followed by its elements, with no element
          // type code.
          oprot.writeI32(struct.spus.size());
          for (PosSpuSimpleV1TO spu : struct.spus)
          {
            spu.write(oprot);
          }
        }
      }
      if (struct.isSetSubCategories()) {
        {
          oprot.writeI32(struct.subCategories.size());
          for (PosSubCategoryV1TO subCategory : struct.subCategories)
          {
            subCategory.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosCategoryV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 12-bit width the writer used, or every later value is misread.
      BitSet incoming = iprot.readBitSet(12);
      // Fields whose bits are off are left untouched, so reading into a used struct keeps their
      // old values.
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
      if (incoming.get(4)) {
        struct.parentName = iprot.readString();
        struct.setParentNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.type = iprot.readI16();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.categoryGroupId = iprot.readI64();
        struct.setCategoryGroupIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(8)) {
        struct.publishType = iprot.readI32();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.wmSource = iprot.readI32();
        struct.setWmSourceIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // Rebuilds a list header from the I32 count, fixing the element type at 12 because the
          // tuple form does not carry it.
          org.apache.thrift.protocol.TList spuList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.spus = new ArrayList<>(spuList.size);
          PosSpuSimpleV1TO spu;
          for (int i = 0; i < spuList.size; ++i)
          {
            // Each element is read into a fresh struct, so no element object is reused between
            // iterations.
            spu = new PosSpuSimpleV1TO();
            spu.read(iprot);
            struct.spus.add(spu);
          }
        }
        struct.setSpusIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // Same rebuild of a count-only header for subCategories, with each element read through
          // PosSubCategoryV1TO's own read.
          org.apache.thrift.protocol.TList subCategoryList = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.subCategories = new ArrayList<>(subCategoryList.size);
          PosSubCategoryV1TO subCategory;
          for (int i = 0; i < subCategoryList.size; ++i)
          {
            subCategory = new PosSubCategoryV1TO();
            subCategory.read(iprot);
            struct.subCategories.add(subCategory);
          }
        }
        struct.setSubCategoriesIsSet(true);
      }
    }
  }

}
