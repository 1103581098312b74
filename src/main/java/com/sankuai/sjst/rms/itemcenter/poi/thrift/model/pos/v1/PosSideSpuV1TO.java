/*
 * Holds one POS-side SPU record: numeric ids and codes, a name, and two nested lists of SKU and
 * property structs. It moves the record through Apache Thrift. Presence is tracked two ways: the
 * name and the lists count as set when they are non-null, and each of the six numeric fields owns
 * a bit in a shared BitSet. The standard scheme writes tagged fields, accepts them in any order
 * and skips unknown ids. The tuple scheme writes a 9-bit presence mask and then only the present
 * values, in fixed order. Copying, equality, ordering and Java serialization are all built on
 * these fields and presence rules.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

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
 * pos侧的spu信息
 */
public class PosSideSpuV1TO implements Serializable, Cloneable, TBase<PosSideSpuV1TO, PosSideSpuV1TO._Fields> {
  /**
   * Struct descriptor whose name is passed to writeStructBegin when the standard scheme writes
   * this record.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PosSideSpuV1TO");

  /**
   * Each descriptor pairs a Thrift wire type with a field id: 10 is i64, 11 string, 8 i32 and 15
   * list. The ids, not the Java names, identify fields on the wire. They must match the _Fields
   * ids and the read switch cases, and must stay stable for peers that already exchange this
   * struct.
   */
  private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)2);
  private static final TField GOODS_SKU_LIST_FIELD_DESC = new TField("goodsSkuList", (byte) 15, (short)3);
  private static final TField MANUAL_DISCOUNT_FIELD_DESC = new TField("manualDiscount", (byte) 8, (short)4);
  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte) 10, (short)5);
  private static final TField DEFAULT_SIDE_FIELD_DESC = new TField("defaultSide", (byte) 8, (short)6);
  private static final TField SOURCE_ID_FIELD_DESC = new TField("sourceId", (byte) 8, (short)7);
  private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId", (byte) 10, (short)8);
  private static final TField SPU_PROPERTIES_FIELD_DESC = new TField("spuProperties", (byte) 15, (short)9);

  /**
   * Maps the scheme class a protocol reports to the factory for the matching reader and writer.
   * read and write look it up on every call, and only StandardScheme and TupleScheme have entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosSideSpuV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosSideSpuV1TOTupleSchemeFactory());
  }

  /**
   * These fields are public and may be assigned directly. A direct assignment to a numeric field
   * does not set its presence bit, so use the setters when presence matters, because the tuple
   * scheme and compareTo consult those bits.
   */
  public long id;
  public String name;
  /**
   * For name and both lists, presence is nullness itself: a non-null list counts as set, even when
   * it is empty.
   */
  public List<PosSideSkuV1TO> goodsSkuList;
  public int manualDiscount;
  public long categoryId;
  public int defaultSide;
  public int sourceId;
  public long catalogId;
  public List<PoiPropertyTO> spuProperties;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name. The ids here must agree with
     * the field descriptors and with the read switches in both schemes.
     */
    ID((short)1, "id"),
    NAME((short)2, "name"),
    GOODS_SKU_LIST((short)3, "goodsSkuList"),
    MANUAL_DISCOUNT((short)4, "manualDiscount"),
    CATEGORY_ID((short)5, "categoryId"),
    DEFAULT_SIDE((short)6, "defaultSide"),
    SOURCE_ID((short)7, "sourceId"),
    CATALOG_ID((short)8, "catalogId"),
    SPU_PROPERTIES((short)9, "spuProperties");

    /**
     * Filled once in the static block from every constant and keyed by wire name, so findByName is
     * a single map lookup and returns null for an unknown name.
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
      // Ids outside 1 to 9, such as fields added by a newer peer, yield null. fieldForId passes
      // that null on unchanged.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // GOODS_SKU_LIST
          return GOODS_SKU_LIST;
        case 4: // MANUAL_DISCOUNT
          return MANUAL_DISCOUNT;
        case 5: // CATEGORY_ID
          return CATEGORY_ID;
        case 6: // DEFAULT_SIDE
          return DEFAULT_SIDE;
        case 7: // SOURCE_ID
          return SOURCE_ID;
        case 8: // CATALOG_ID
          return CATALOG_ID;
        case 9: // SPU_PROPERTIES
          return SPU_PROPERTIES;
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
      // Example: fieldId 10 has no case in findByThriftId, so this throws, with 10 named in the
      // message.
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
  private static final int __MANUALDISCOUNT_ISSET_ID = 1;
  private static final int __CATEGORYID_ISSET_ID = 2;
  private static final int __DEFAULTSIDE_ISSET_ID = 3;
  private static final int __SOURCEID_ISSET_ID = 4;
  private static final int __CATALOGID_ISSET_ID = 5;
  /**
   * One bit per numeric field, at indices 0 to 5 above. name and the two lists need no bit,
   * because null already marks them unset. The copy constructor, clear, the per-field setters and
   * both schemes all read or write this vector.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Records each field's requirement and value type. The requirement byte 3 is Thrift's default
    // kind, neither required nor optional. The list entries also record their element struct
    // classes.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.GOODS_SKU_LIST, new FieldMetaData("goodsSkuList", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, PosSideSkuV1TO.class))));
    tmpMap.put(_Fields.MANUAL_DISCOUNT, new FieldMetaData("manualDiscount", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.DEFAULT_SIDE, new FieldMetaData("defaultSide", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SOURCE_ID, new FieldMetaData("sourceId", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.CATALOG_ID, new FieldMetaData("catalogId", (byte) 3, 
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData("spuProperties", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, PoiPropertyTO.class))));
    // Wrapped unmodifiable and registered globally under this class, so Thrift helpers can look
    // the metadata up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosSideSpuV1TO.class, metaDataMap);
  }

  public PosSideSpuV1TO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosSideSpuV1TO(PosSideSpuV1TO other) {
    // Presence bits are copied wholesale first. The numeric values are then copied
    // unconditionally, so each keeps both its value and its set or unset state.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    // The name string is shared rather than rebuilt. Only the lists get new containers.
    if (other.isSetName()) {
      this.name = other.name;
    }
    // Each SKU element goes through its own class's copy constructor, so later edits to the copy's
    // list or elements leave the source untouched.
    if (other.isSetGoodsSkuList()) {
      List<PosSideSkuV1TO> __this__goodsSkuList = new ArrayList<PosSideSkuV1TO>();
      for (PosSideSkuV1TO other_element : other.goodsSkuList) {
        __this__goodsSkuList.add(new PosSideSkuV1TO(other_element));
      }
      this.goodsSkuList = __this__goodsSkuList;
    }
    this.manualDiscount = other.manualDiscount;
    this.categoryId = other.categoryId;
    this.defaultSide = other.defaultSide;
    this.sourceId = other.sourceId;
    this.catalogId = other.catalogId;
    // Property elements are copied one by one in the same way, keeping the two instances
    // independent.
    if (other.isSetSpuProperties()) {
      List<PoiPropertyTO> __this__spuProperties = new ArrayList<PoiPropertyTO>();
      for (PoiPropertyTO other_element : other.spuProperties) {
        __this__spuProperties.add(new PoiPropertyTO(other_element));
      }
      this.spuProperties = __this__spuProperties;
    }
  }

  /**
   * Marks all six numeric fields present. name and the lists count as present only if the values
   * passed in are non-null. The lists are stored as given, not copied, so later changes the caller
   * makes to them show through.
   */
  public PosSideSpuV1TO(
    long id,
    String name,
    List<PosSideSkuV1TO> goodsSkuList,
    int manualDiscount,
    long categoryId,
    int defaultSide,
    int sourceId,
    long catalogId,
    List<PoiPropertyTO> spuProperties)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.goodsSkuList = goodsSkuList;
    this.manualDiscount = manualDiscount;
    setManualDiscountIsSet(true);
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.defaultSide = defaultSide;
    setDefaultSideIsSet(true);
    this.sourceId = sourceId;
    setSourceIdIsSet(true);
    this.catalogId = catalogId;
    setCatalogIdIsSet(true);
    this.spuProperties = spuProperties;
  }

  /**
   * Delegates to the copy constructor, whose element-by-element list copies make the result
   * independent of this instance.
   */
  public PosSideSpuV1TO deepCopy() {
    return new PosSideSpuV1TO(this);
  }

  @Override
  public void clear() {
    // Returns the instance to the state of a fresh one: numeric values go to 0 with their bits
    // cleared, and object fields go to null.
    setIdIsSet(false);
    this.id = 0;
    this.name = null;
    this.goodsSkuList = null;
    setManualDiscountIsSet(false);
    this.manualDiscount = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    setDefaultSideIsSet(false);
    this.defaultSide = 0;
    setSourceIdIsSet(false);
    this.sourceId = 0;
    setCatalogIdIsSet(false);
    this.catalogId = 0;
    this.spuProperties = null;
  }

  public long getId() {
    return this.id;
  }

  /**
   * Also marks id present, which the tuple scheme needs in order to send it. Returns this so
   * setters can be chained.
   */
  public PosSideSpuV1TO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays. getId still returns it, equals still
   * compares it, and the standard scheme writer still sends it.
   */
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

  public String getName() {
    return this.name;
  }

  /**
   * Storing null here has the same effect as unsetName.
   */
  public PosSideSpuV1TO setName(String name) {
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

  /**
   * Passing true has no effect, because presence for name is simply being non-null; only false
   * changes anything, by clearing the value.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * Returns 0 both for a null list and for an empty one, so it cannot tell unset from empty; use
   * isSetGoodsSkuList for that.
   */
  public int getGoodsSkuListSize() {
    return (this.goodsSkuList == null) ? 0 : this.goodsSkuList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public Iterator<PosSideSkuV1TO> getGoodsSkuListIterator() {
    return (this.goodsSkuList == null) ? null : this.goodsSkuList.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set.
   */
  public void addToGoodsSkuList(PosSideSkuV1TO elem) {
    if (this.goodsSkuList == null) {
      this.goodsSkuList = new ArrayList<PosSideSkuV1TO>();
    }
    this.goodsSkuList.add(elem);
  }

  public List<PosSideSkuV1TO> getGoodsSkuList() {
    return this.goodsSkuList;
  }

  /**
   * Stores the caller's list itself. Passing null unsets the field.
   */
  public PosSideSpuV1TO setGoodsSkuList(List<PosSideSkuV1TO> goodsSkuList) {
    this.goodsSkuList = goodsSkuList;
    return this;
  }

  public void unsetGoodsSkuList() {
    this.goodsSkuList = null;
  }

  /** Returns true if field goodsSkuList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSkuList() {
    return this.goodsSkuList != null;
  }

  public void setGoodsSkuListIsSet(boolean value) {
    if (!value) {
      this.goodsSkuList = null;
    }
  }

  public int getManualDiscount() {
    return this.manualDiscount;
  }

  /**
   * Any value marks the field present, including 0. A value of 0 alone therefore cannot tell a set
   * field from an unset one; isSetManualDiscount can.
   */
  public PosSideSpuV1TO setManualDiscount(int manualDiscount) {
    this.manualDiscount = manualDiscount;
    setManualDiscountIsSet(true);
    return this;
  }

  public void unsetManualDiscount() {
    __isset_bit_vector.clear(__MANUALDISCOUNT_ISSET_ID);
  }

  /** Returns true if field manualDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetManualDiscount() {
    return __isset_bit_vector.get(__MANUALDISCOUNT_ISSET_ID);
  }

  public void setManualDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__MANUALDISCOUNT_ISSET_ID, value);
  }

  public long getCategoryId() {
    return this.categoryId;
  }

  /**
   * Same rule as the other numeric setters: the value is stored and the field's presence bit is
   * set.
   */
  public PosSideSpuV1TO setCategoryId(long categoryId) {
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

  public int getDefaultSide() {
    return this.defaultSide;
  }

  public PosSideSpuV1TO setDefaultSide(int defaultSide) {
    this.defaultSide = defaultSide;
    setDefaultSideIsSet(true);
    return this;
  }

  public void unsetDefaultSide() {
    __isset_bit_vector.clear(__DEFAULTSIDE_ISSET_ID);
  }

  /** Returns true if field defaultSide is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaultSide() {
    return __isset_bit_vector.get(__DEFAULTSIDE_ISSET_ID);
  }

  public void setDefaultSideIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTSIDE_ISSET_ID, value);
  }

  public int getSourceId() {
    return this.sourceId;
  }

  public PosSideSpuV1TO setSourceId(int sourceId) {
    this.sourceId = sourceId;
    setSourceIdIsSet(true);
    return this;
  }

  public void unsetSourceId() {
    __isset_bit_vector.clear(__SOURCEID_ISSET_ID);
  }

  /** Returns true if field sourceId is set (has been assigned a value) and false otherwise */
  public boolean isSetSourceId() {
    return __isset_bit_vector.get(__SOURCEID_ISSET_ID);
  }

  public void setSourceIdIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCEID_ISSET_ID, value);
  }

  public long getCatalogId() {
    return this.catalogId;
  }

  public PosSideSpuV1TO setCatalogId(long catalogId) {
    this.catalogId = catalogId;
    setCatalogIdIsSet(true);
    return this;
  }

  /**
   * Leaves catalogId's value in place, as unsetId does for id.
   */
  public void unsetCatalogId() {
    __isset_bit_vector.clear(__CATALOGID_ISSET_ID);
  }

  /** Returns true if field catalogId is set (has been assigned a value) and false otherwise */
  public boolean isSetCatalogId() {
    return __isset_bit_vector.get(__CATALOGID_ISSET_ID);
  }

  public void setCatalogIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATALOGID_ISSET_ID, value);
  }

  /**
   * Follows the same null-or-empty rule as getGoodsSkuListSize: both give 0.
   */
  public int getSpuPropertiesSize() {
    return (this.spuProperties == null) ? 0 : this.spuProperties.size();
  }

  public Iterator<PoiPropertyTO> getSpuPropertiesIterator() {
    return (this.spuProperties == null) ? null : this.spuProperties.iterator();
  }

  /**
   * Creates the list lazily on the first add, so the field becomes set at that point.
   */
  public void addToSpuProperties(PoiPropertyTO elem) {
    if (this.spuProperties == null) {
      this.spuProperties = new ArrayList<PoiPropertyTO>();
    }
    this.spuProperties.add(elem);
  }

  /**
   * Returns the live list, so changes made through it alter this struct.
   */
  public List<PoiPropertyTO> getSpuProperties() {
    return this.spuProperties;
  }

  public PosSideSpuV1TO setSpuProperties(List<PoiPropertyTO> spuProperties) {
    this.spuProperties = spuProperties;
    return this;
  }

  public void unsetSpuProperties() {
    this.spuProperties = null;
  }

  /** Returns true if field spuProperties is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuProperties() {
    return this.spuProperties != null;
  }

  public void setSpuPropertiesIsSet(boolean value) {
    if (!value) {
      this.spuProperties = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field. Otherwise the value is cast to
   * the field's boxed type, so passing an Integer for ID throws ClassCastException. The list casts
   * are unchecked, and the given list is stored as-is.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case GOODS_SKU_LIST:
      if (value == null) {
        unsetGoodsSkuList();
      } else {
        setGoodsSkuList((List<PosSideSkuV1TO>)value);
      }
      break;

    case MANUAL_DISCOUNT:
      if (value == null) {
        unsetManualDiscount();
      } else {
        setManualDiscount((Integer)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case DEFAULT_SIDE:
      if (value == null) {
        unsetDefaultSide();
      } else {
        setDefaultSide((Integer)value);
      }
      break;

    case SOURCE_ID:
      if (value == null) {
        unsetSourceId();
      } else {
        setSourceId((Integer)value);
      }
      break;

    case CATALOG_ID:
      if (value == null) {
        unsetCatalogId();
      } else {
        setCatalogId((Long)value);
      }
      break;

    case SPU_PROPERTIES:
      if (value == null) {
        unsetSpuProperties();
      } else {
        setSpuProperties((List<PoiPropertyTO>)value);
      }
      break;

    }
  }

  /**
   * Numeric fields are boxed whether or not they are set, so an unset id reads as 0L rather than
   * null; use isSet to tell the two apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case GOODS_SKU_LIST:
      return getGoodsSkuList();

    case MANUAL_DISCOUNT:
      return Integer.valueOf(getManualDiscount());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case DEFAULT_SIDE:
      return Integer.valueOf(getDefaultSide());

    case SOURCE_ID:
      return Integer.valueOf(getSourceId());

    case CATALOG_ID:
      return Long.valueOf(getCatalogId());

    case SPU_PROPERTIES:
      return getSpuProperties();

    }
    // All nine constants return above, and a null field fails at the switch before reaching this
    // point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case GOODS_SKU_LIST:
      return isSetGoodsSkuList();
    case MANUAL_DISCOUNT:
      return isSetManualDiscount();
    case CATEGORY_ID:
      return isSetCategoryId();
    case DEFAULT_SIDE:
      return isSetDefaultSide();
    case SOURCE_ID:
      return isSetSourceId();
    case CATALOG_ID:
      return isSetCatalogId();
    case SPU_PROPERTIES:
      return isSetSpuProperties();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a PosSideSpuV1TO is unequal, null included. Matching objects go to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof PosSideSpuV1TO)
      return this.equals((PosSideSpuV1TO)that);
    return false;
  }

  public boolean equals(PosSideSpuV1TO that) {
    if (that == null)
      return false;

    // Numeric fields are treated as always present, so they are compared by value regardless of
    // their presence bits. Example: two instances with id 0, one set and one unset, pass this
    // check.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    // For name and both lists, the two sides must first agree on presence. If both are present,
    // the values are compared with equals, so two empty lists are equal but an empty list and null
    // are not.
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_goodsSkuList = true && this.isSetGoodsSkuList();
    boolean that_present_goodsSkuList = true && that.isSetGoodsSkuList();
    if (this_present_goodsSkuList || that_present_goodsSkuList) {
      if (!(this_present_goodsSkuList && that_present_goodsSkuList))
        return false;
      // List equality depends on order and on the element classes' equals.
      if (!this.goodsSkuList.equals(that.goodsSkuList))
        return false;
    }

    boolean this_present_manualDiscount = true;
    boolean that_present_manualDiscount = true;
    if (this_present_manualDiscount || that_present_manualDiscount) {
      if (!(this_present_manualDiscount && that_present_manualDiscount))
        return false;
      if (this.manualDiscount != that.manualDiscount)
        return false;
    }

    boolean this_present_categoryId = true;
    boolean that_present_categoryId = true;
    if (this_present_categoryId || that_present_categoryId) {
      if (!(this_present_categoryId && that_present_categoryId))
        return false;
      if (this.categoryId != that.categoryId)
        return false;
    }

    boolean this_present_defaultSide = true;
    boolean that_present_defaultSide = true;
    if (this_present_defaultSide || that_present_defaultSide) {
      if (!(this_present_defaultSide && that_present_defaultSide))
        return false;
      if (this.defaultSide != that.defaultSide)
        return false;
    }

    boolean this_present_sourceId = true;
    boolean that_present_sourceId = true;
    if (this_present_sourceId || that_present_sourceId) {
      if (!(this_present_sourceId && that_present_sourceId))
        return false;
      if (this.sourceId != that.sourceId)
        return false;
    }

    boolean this_present_catalogId = true;
    boolean that_present_catalogId = true;
    if (this_present_catalogId || that_present_catalogId) {
      if (!(this_present_catalogId && that_present_catalogId))
        return false;
      if (this.catalogId != that.catalogId)
        return false;
    }

    boolean this_present_spuProperties = true && this.isSetSpuProperties();
    boolean that_present_spuProperties = true && that.isSetSpuProperties();
    if (this_present_spuProperties || that_present_spuProperties) {
      if (!(this_present_spuProperties && that_present_spuProperties))
        return false;
      if (!this.spuProperties.equals(that.spuProperties))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order. For each field, an unset value sorts before a set one,
   * because Boolean false sorts before true. Values are compared only when both sides are set.
   * Example: if this instance has id unset and the other has id set to 5, the result is negative
   * without looking further.
   */
  @Override
  public int compareTo(PosSideSpuV1TO other) {
    // Instances of different runtime classes are ordered by class name, not by field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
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
    lastComparison = Boolean.valueOf(isSetGoodsSkuList()).compareTo(other.isSetGoodsSkuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSkuList()) {
      // Lists are ordered using TBaseHelper's list comparison, which relies on the elements being
      // comparable.
      lastComparison = TBaseHelper.compareTo(this.goodsSkuList, other.goodsSkuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetManualDiscount()).compareTo(other.isSetManualDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManualDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.manualDiscount, other.manualDiscount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaultSide()).compareTo(other.isSetDefaultSide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaultSide()) {
      lastComparison = TBaseHelper.compareTo(this.defaultSide, other.defaultSide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSourceId()).compareTo(other.isSetSourceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceId()) {
      lastComparison = TBaseHelper.compareTo(this.sourceId, other.sourceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(other.isSetCatalogId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCatalogId()) {
      lastComparison = TBaseHelper.compareTo(this.catalogId, other.catalogId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuProperties()).compareTo(other.isSetSpuProperties());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuProperties()) {
      lastComparison = TBaseHelper.compareTo(this.spuProperties, other.spuProperties);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * A protocol reporting TupleScheme gets the positional tuple format, and one reporting
   * StandardScheme gets the tagged field format.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including unset numeric ones as their stored values. Unset object fields
    // print as null, and lists print through their elements' toString.
    StringBuilder sb = new StringBuilder("PosSideSpuV1TO(");

    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    sb.append(", ");
    sb.append("goodsSkuList:");
    if (this.goodsSkuList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsSkuList);
    }
    sb.append(", ");
    sb.append("manualDiscount:");
    sb.append(this.manualDiscount);
    sb.append(", ");
    sb.append("categoryId:");
    sb.append(this.categoryId);
    sb.append(", ");
    sb.append("defaultSide:");
    sb.append(this.defaultSide);
    sb.append(", ");
    sb.append("sourceId:");
    sb.append(this.sourceId);
    sb.append(", ");
    sb.append("catalogId:");
    sb.append(this.catalogId);
    sb.append(", ");
    sb.append("spuProperties:");
    if (this.spuProperties == null) {
      sb.append("null");
    } else {
      sb.append(this.spuProperties);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called after each standard-scheme read and before each standard-scheme write. The metadata
   * marks no field as required, and the body checks nothing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct in Thrift compact protocol form onto the object stream,
   * replacing default field serialization. Any TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject produced. The bit vector must exist before read runs, because read
   * sets presence bits as fields arrive.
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
   * Hands out a new standard scheme each time read or write looks this entry up.
   */
  private static class PosSideSpuV1TOStandardSchemeFactory implements SchemeFactory {
    public PosSideSpuV1TOStandardScheme getScheme() {
      return new PosSideSpuV1TOStandardScheme();
    }
  }

  private static class PosSideSpuV1TOStandardScheme extends StandardScheme<PosSideSpuV1TO> {

    /**
     * Loops over tagged fields until the stop marker arrives, so fields may come in any order and
     * absent ones keep their current values. An unknown id is skipped rather than treated as an
     * error. So is a known id whose wire type differs from the expected one. This lets peers with
     * different field sets still exchange this struct.
     */
    public void read(TProtocol iprot, PosSideSpuV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that writeFieldStop emits.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GOODS_SKU_LIST
            if (schemeField.type == 15) {
              {
                // The list header gives the element count, and the new list is presized to it.
                // Each element is a fresh SKU struct that reads itself from the same protocol. Any
                // earlier list in this field is replaced, not appended to, and a count of 0 gives
                // an empty but present list.
                TList skuListHeader = iprot.readListBegin();
                struct.goodsSkuList = new ArrayList<PosSideSkuV1TO>(skuListHeader.size);
                for (int i = 0; i < skuListHeader.size; ++i)
                {
                  PosSideSkuV1TO sku;
                  sku = new PosSideSkuV1TO();
                  sku.read(iprot);
                  struct.goodsSkuList.add(sku);
                }
                iprot.readListEnd();
              }
              // Passing true is a no-op here, because the non-null list already marks the field as
              // present.
              struct.setGoodsSkuListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // MANUAL_DISCOUNT
            if (schemeField.type == 8) {
              struct.manualDiscount = iprot.readI32();
              struct.setManualDiscountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CATEGORY_ID
            if (schemeField.type == 10) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DEFAULT_SIDE
            if (schemeField.type == 8) {
              struct.defaultSide = iprot.readI32();
              struct.setDefaultSideIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SOURCE_ID
            if (schemeField.type == 8) {
              struct.sourceId = iprot.readI32();
              struct.setSourceIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CATALOG_ID
            if (schemeField.type == 10) {
              struct.catalogId = iprot.readI64();
              struct.setCatalogIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SPU_PROPERTIES
            if (schemeField.type == 15) {
              {
                // Same pattern as the SKU list: a header count, then that many property structs,
                // each reading itself.
                TList propertyListHeader = iprot.readListBegin();
                struct.spuProperties = new ArrayList<PoiPropertyTO>(propertyListHeader.size);
                for (int i = 0; i < propertyListHeader.size; ++i)
                {
                  PoiPropertyTO property;
                  property = new PoiPropertyTO();
                  property.read(iprot);
                  struct.spuProperties.add(property);
                }
                iprot.readListEnd();
              }
              struct.setSpuPropertiesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Any id not in 1 to 9 is skipped along with its whole value, including nested structs
          // or lists.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the stop marker, when the whole struct has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, PosSideSpuV1TO struct) throws TException {
      // Numeric fields are written unconditionally, even with their presence bits cleared. name
      // and the lists are written only when non-null. Fields go out in id order and end with the
      // stop marker.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.goodsSkuList != null) {
        oprot.writeFieldBegin(GOODS_SKU_LIST_FIELD_DESC);
        {
          // Element type 12 marks structs. The size written here must equal the number of elements
          // that follow.
          oprot.writeListBegin(new TList((byte) 12, struct.goodsSkuList.size()));
          for (PosSideSkuV1TO sku : struct.goodsSkuList)
          {
            sku.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(MANUAL_DISCOUNT_FIELD_DESC);
      oprot.writeI32(struct.manualDiscount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DEFAULT_SIDE_FIELD_DESC);
      oprot.writeI32(struct.defaultSide);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_ID_FIELD_DESC);
      oprot.writeI32(struct.sourceId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATALOG_ID_FIELD_DESC);
      oprot.writeI64(struct.catalogId);
      oprot.writeFieldEnd();
      // Skipped entirely when the property list is null, so a reader keeps its own value for this
      // field.
      if (struct.spuProperties != null) {
        oprot.writeFieldBegin(SPU_PROPERTIES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.spuProperties.size()));
          for (PoiPropertyTO property : struct.spuProperties)
          {
            property.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme each time read or write looks this entry up.
   */
  private static class PosSideSpuV1TOTupleSchemeFactory implements SchemeFactory {
    public PosSideSpuV1TOTupleScheme getScheme() {
      return new PosSideSpuV1TOTupleScheme();
    }
  }

  /**
   * A compact positional format: no field ids or types go on the wire, so both ends must agree on
   * the field order and count.
   */
  private static class PosSideSpuV1TOTupleScheme extends TupleScheme<PosSideSpuV1TO> {

    @Override
    public void write(TProtocol prot, PosSideSpuV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. Example: with only id and name set, bits 0 and 1 are
      // set, the 9-bit mask is written, then an i64 and a string follow and nothing else.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetGoodsSkuList()) {
        optionals.set(2);
      }
      if (struct.isSetManualDiscount()) {
        optionals.set(3);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(4);
      }
      if (struct.isSetDefaultSide()) {
        optionals.set(5);
      }
      if (struct.isSetSourceId()) {
        optionals.set(6);
      }
      if (struct.isSetCatalogId()) {
        optionals.set(7);
      }
      if (struct.isSetSpuProperties()) {
        optionals.set(8);
      }
      oprot.writeBitSet(optionals, 9);
      // Values must follow in mask-bit order, because read consumes them in that order.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetGoodsSkuList()) {
        {
          // The list size is written as a bare i32 with no element type; read rebuilds the header
          // assuming struct type 12.
          oprot.writeI32(struct.goodsSkuList.size());
          for (PosSideSkuV1TO sku : struct.goodsSkuList)
          {
            sku.write(oprot);
          }
        }
      }
      // Unlike the standard scheme, an unset numeric field is omitted here, even if its stored
      // value is non-zero.
      if (struct.isSetManualDiscount()) {
        oprot.writeI32(struct.manualDiscount);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetDefaultSide()) {
        oprot.writeI32(struct.defaultSide);
      }
      if (struct.isSetSourceId()) {
        oprot.writeI32(struct.sourceId);
      }
      if (struct.isSetCatalogId()) {
        oprot.writeI64(struct.catalogId);
      }
      // Property elements are written the same way: a size, then each struct in turn.
      if (struct.isSetSpuProperties()) {
        {
          oprot.writeI32(struct.spuProperties.size());
          for (PoiPropertyTO property : struct.spuProperties)
          {
            property.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PosSideSpuV1TO struct) throws TException {
      // Reads the 9-bit mask, then only the values whose bits are set. Fields whose bits are clear
      // are left untouched on the target, not reset.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The element count comes straight from the stream. The TList only carries that size,
          // with struct type 12 assumed.
          TList skuListHeader = new TList((byte) 12, iprot.readI32());
          struct.goodsSkuList = new ArrayList<PosSideSkuV1TO>(skuListHeader.size);
          for (int i = 0; i < skuListHeader.size; ++i)
          {
            PosSideSkuV1TO sku;
            sku = new PosSideSkuV1TO();
            sku.read(iprot);
            struct.goodsSkuList.add(sku);
          }
        }
        struct.setGoodsSkuListIsSet(true);
      }
      if (incoming.get(3)) {
        struct.manualDiscount = iprot.readI32();
        struct.setManualDiscountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.defaultSide = iprot.readI32();
        struct.setDefaultSideIsSet(true);
      }
      if (incoming.get(6)) {
        struct.sourceId = iprot.readI32();
        struct.setSourceIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.catalogId = iprot.readI64();
        struct.setCatalogIdIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // Mirrors the SKU list: the count is read from the stream, then that many property
          // structs each read themselves.
          TList propertyListHeader = new TList((byte) 12, iprot.readI32());
          struct.spuProperties = new ArrayList<PoiPropertyTO>(propertyListHeader.size);
          for (int i = 0; i < propertyListHeader.size; ++i)
          {
            PoiPropertyTO property;
            property = new PoiPropertyTO();
            property.read(iprot);
            struct.spuProperties.add(property);
          }
        }
        struct.setSpuPropertiesIsSet(true);
      }
    }
  }

}
