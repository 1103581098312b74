/*
 * Represents one category record as a Thrift struct with eleven fields (two longs, three strings,
 * a short, three ints and two lists of nested structs) and converts it to and from Thrift
 * protocols. The read and write methods look up a scheme factory by the protocol's scheme class.
 * The standard scheme writes tagged fields ended by a stop marker. The tuple scheme writes an
 * 11-bit presence mask followed by only the present values. Presence is tracked in two ways: the
 * six primitive fields use bits in __isset_bit_vector, while the strings and lists count as
 * present when non-null. Setters, unset methods, the copy constructor and both schemes all read or
 * write that shared state. Java serialization is routed through the compact protocol.
 */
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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PosGoodsCateV1TO implements Serializable, Cloneable, TBase<PosGoodsCateV1TO, PosGoodsCateV1TO._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; readers do not check it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosGoodsCateV1TO");

  /**
   * Each descriptor pairs a wire name, a wire type and an id. The ids must match _Fields and the
   * case labels in both readers. If a type here differs from the type a reader checks for, the
   * reader skips that field.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField ALIAS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("aliasName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PARENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentId", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField PARENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("parentName", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I16, (short)6);
  private static final org.apache.thrift.protocol.TField POS_GOODS_SPU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posGoodsSpuList", org.apache.thrift.protocol.TType.LIST, (short)7);
  private static final org.apache.thrift.protocol.TField POS_COMBO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posComboList", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField RANK_FIELD_DESC = new org.apache.thrift.protocol.TField("rank", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField PUBLISH_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("publishType", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField WM_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("wmSource", org.apache.thrift.protocol.TType.I32, (short)11);

  /**
   * Keyed by the scheme class that a protocol reports; read() and write() look up this map. A
   * protocol reporting any class other than these two finds no entry, and the chained getScheme()
   * call then throws a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosGoodsCateV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosGoodsCateV1TOTupleSchemeFactory());
  }

  /**
   * As a primitive, id cannot be null, so whether it was assigned is tracked by bit 0 of
   * __isset_bit_vector rather than by its value.
   */
  public long id;
  /**
   * The string and list fields have no isset bit: null means absent, and any non-null value,
   * including an empty string, counts as set.
   */
  public String name;
  public String aliasName;
  public long parentId;
  public String parentName;
  /**
   * 分类类型
   */
  public short type;
  /**
   * An empty list counts as set and is written with a count of zero; only null makes it absent.
   */
  public List<PosGoodsSpuV1TO> posGoodsSpuList;
  /**
   * 套餐商品列表
   */
  public List<PosComboV1TO> posComboList;
  /**
   * 排序
   */
  public int rank;
  /**
   * 前台展示
   */
  public int publishType;
  /**
   * 外卖来源
   */
  public int wmSource;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant ties the numeric wire id to the name that findByName uses. Declaration order
     * also fixes the iteration order of the EnumMap built in metaDataMap.
     */
    ID((short)1, "id"),
    NAME((short)2, "name"),
    ALIAS_NAME((short)3, "aliasName"),
    PARENT_ID((short)4, "parentId"),
    PARENT_NAME((short)5, "parentName"),
    TYPE((short)6, "type"),
    POS_GOODS_SPU_LIST((short)7, "posGoodsSpuList"),
    POS_COMBO_LIST((short)8, "posComboList"),
    RANK((short)9, "rank"),
    PUBLISH_TYPE((short)10, "publishType"),
    WM_SOURCE((short)11, "wmSource");

    /**
     * Filled once from every constant, so findByName is an exact, case-sensitive match and returns
     * null for any other string.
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
      // Ids outside 1 to 11 yield null. The standard reader switches on the raw id itself, so this
      // lookup is only reached through fieldForId and findByThriftIdOrThrow.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // ALIAS_NAME
          return ALIAS_NAME;
        case 4: // PARENT_ID
          return PARENT_ID;
        case 5: // PARENT_NAME
          return PARENT_NAME;
        case 6: // TYPE
          return TYPE;
        case 7: // POS_GOODS_SPU_LIST
          return POS_GOODS_SPU_LIST;
        case 8: // POS_COMBO_LIST
          return POS_COMBO_LIST;
        case 9: // RANK
          return RANK;
        case 10: // PUBLISH_TYPE
          return PUBLISH_TYPE;
        case 11: // WM_SOURCE
          return WM_SOURCE;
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
      // For example, findByThriftIdOrThrow(12) gets null from the switch and throws with the
      // message "Field 12 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Set by the constructor from the constant's declaration; getThriftFieldId returns the same
     * short that appears in the matching descriptor above.
     */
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
  /**
   * Bit positions inside __isset_bit_vector for the six primitive fields, from id at 0 to wmSource
   * at 5. Reference fields need no bit because null already marks them absent.
   */
  private static final int __PARENTID_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __RANK_ISSET_ID = 3;
  private static final int __PUBLISHTYPE_ISSET_ID = 4;
  private static final int __WMSOURCE_ISSET_ID = 5;
  /**
   * The initial size of six covers bits 0 to 5. Setters, unset methods, clear(), the copy
   * constructor and both scheme readers all update this one BitSet.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order. Every field is given the DEFAULT
    // requirement, which is why validate() has nothing to check.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PARENT_NAME, new FieldMetaData("parentName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    // For list fields, the metadata nests a StructMetaData that names the element class, so tools
    // reading this map can find the nested type.
    tmpMap.put(_Fields.POS_GOODS_SPU_LIST, new FieldMetaData("posGoodsSpuList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsSpuV1TO.class))));
    tmpMap.put(_Fields.POS_COMBO_LIST, new FieldMetaData("posComboList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosComboV1TO.class))));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The map is wrapped so callers cannot change it, then registered with FieldMetaData under
    // this class so it can be looked up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosGoodsCateV1TO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at zero, every reference at null and every isset bit clear. The scheme
   * readers start from such an instance and fill it in.
   */
  public PosGoodsCateV1TO() {
  }

  /**
   * Marks all six primitive fields as set even when the argument is 0, so the tuple writer will
   * send them. The two lists are stored as given, not copied, so the caller and this object share
   * them.
   */
  public PosGoodsCateV1TO(
    long id,
    String name,
    String aliasName,
    long parentId,
    String parentName,
    short type,
    List<PosGoodsSpuV1TO> posGoodsSpuList,
    List<PosComboV1TO> posComboList,
    int rank,
    int publishType,
    int wmSource)
  {
    // Delegates to the empty constructor before assigning; the field initializer has already
    // created the BitSet by then.
    this();
    this.id = id;
    setIdIsSet(true);
    this.name = name;
    this.aliasName = aliasName;
    this.parentId = parentId;
    setParentIdIsSet(true);
    this.parentName = parentName;
    this.type = type;
    setTypeIsSet(true);
    this.posGoodsSpuList = posGoodsSpuList;
    this.posComboList = posComboList;
    this.rank = rank;
    setRankIsSet(true);
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosGoodsCateV1TO(PosGoodsCateV1TO other) {
    // Clearing and then OR-ing copies the source's presence bits exactly, so isSet results match
    // the source field for field.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitives are copied whatever their isset bit says, so an unset field's leftover value
    // carries over too.
    this.id = other.id;
    // Strings are immutable, so sharing the reference is enough for a deep copy.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetAliasName()) {
      this.aliasName = other.aliasName;
    }
    this.parentId = other.parentId;
    if (other.isSetParentName()) {
      this.parentName = other.parentName;
    }
    this.type = other.type;
    if (other.isSetPosGoodsSpuList()) {
      // Each list is rebuilt element by element through the element type's copy constructor, so
      // changes to the copy's elements do not reach the source's elements.
      List<PosGoodsSpuV1TO> __this__posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>();
      for (PosGoodsSpuV1TO other_element : other.posGoodsSpuList) {
        __this__posGoodsSpuList.add(new PosGoodsSpuV1TO(other_element));
      }
      this.posGoodsSpuList = __this__posGoodsSpuList;
    }
    if (other.isSetPosComboList()) {
      List<PosComboV1TO> __this__posComboList = new ArrayList<PosComboV1TO>();
      for (PosComboV1TO other_element : other.posComboList) {
        __this__posComboList.add(new PosComboV1TO(other_element));
      }
      this.posComboList = __this__posComboList;
    }
    this.rank = other.rank;
    this.publishType = other.publishType;
    this.wmSource = other.wmSource;
  }

  /**
   * Same result as the copy constructor; provided so callers holding only the TBase interface can
   * copy.
   */
  public PosGoodsCateV1TO deepCopy() {
    return new PosGoodsCateV1TO(this);
  }

  @Override
  public void clear() {
    // After clear(), every isSet method returns false and every value is zero or null, the same
    // state as a freshly built instance.
    setIdIsSet(false);
    this.id = 0;
    this.name = null;
    this.aliasName = null;
    setParentIdIsSet(false);
    this.parentId = 0;
    this.parentName = null;
    setTypeIsSet(false);
    this.type = 0;
    this.posGoodsSpuList = null;
    this.posComboList = null;
    setRankIsSet(false);
    this.rank = 0;
    setPublishTypeIsSet(false);
    this.publishType = 0;
    setWmSourceIsSet(false);
    this.wmSource = 0;
  }

  public long getId() {
    return this.id;
  }

  /**
   * Also sets the isset bit, and returns this so calls can be chained, for example new
   * PosGoodsCateV1TO().setId(5).setRank(2).
   */
  public PosGoodsCateV1TO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; id keeps its old value, which equals(), toString() and the
   * standard writer still use.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Passing true marks id as present without changing its value. This is how the readers record a
   * field they have just assigned directly.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * setName(null) leaves name unset, because presence for this field is just a null check.
   */
  public PosGoodsCateV1TO setName(String name) {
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
   * Only false has an effect here; true cannot make a null name present.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getAliasName() {
    return this.aliasName;
  }

  public PosGoodsCateV1TO setAliasName(String aliasName) {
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

  /**
   * Like setId, this updates both the value and bit 1 of the isset vector.
   */
  public PosGoodsCateV1TO setParentId(long parentId) {
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  /**
   * The stored parentId is kept; only the flag is cleared, so the standard writer still sends it.
   */
  public void unsetParentId() {
    __isset_bit_vector.clear(__PARENTID_ISSET_ID);
  }

  /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentId() {
    return __isset_bit_vector.get(__PARENTID_ISSET_ID);
  }

  /**
   * The standard and tuple readers call this with true right after assigning parentId directly.
   */
  public void setParentIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTID_ISSET_ID, value);
  }

  public String getParentName() {
    return this.parentName;
  }

  public PosGoodsCateV1TO setParentName(String parentName) {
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

  /**
   * 分类类型
   */
  public short getType() {
    return this.type;
  }

  /**
   * 分类类型
   */
  public PosGoodsCateV1TO setType(short type) {
    // Stores the value and sets bit 2, so both schemes treat type as present.
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    // Leaves the stored short in place; the tuple writer will omit it, but the standard writer
    // still writes it.
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  /**
   * Returns 0 both for a null list and for an empty one; use isSetPosGoodsSpuList to tell the two
   * apart.
   */
  public int getPosGoodsSpuListSize() {
    return (this.posGoodsSpuList == null) ? 0 : this.posGoodsSpuList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public java.util.Iterator<PosGoodsSpuV1TO> getPosGoodsSpuListIterator() {
    return (this.posGoodsSpuList == null) ? null : this.posGoodsSpuList.iterator();
  }

  /**
   * Creates an ArrayList on first use. If a list was passed in through the setter or constructor,
   * the element is appended to that caller-owned list.
   */
  public void addToPosGoodsSpuList(PosGoodsSpuV1TO elem) {
    if (this.posGoodsSpuList == null) {
      this.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>();
    }
    this.posGoodsSpuList.add(elem);
  }

  /**
   * Returns the live list; changes made by the caller change this struct and what gets serialized.
   */
  public List<PosGoodsSpuV1TO> getPosGoodsSpuList() {
    return this.posGoodsSpuList;
  }

  /**
   * Stores the reference without copying it; passing null makes the field absent.
   */
  public PosGoodsCateV1TO setPosGoodsSpuList(List<PosGoodsSpuV1TO> posGoodsSpuList) {
    this.posGoodsSpuList = posGoodsSpuList;
    return this;
  }

  public void unsetPosGoodsSpuList() {
    this.posGoodsSpuList = null;
  }

  /** Returns true if field posGoodsSpuList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosGoodsSpuList() {
    return this.posGoodsSpuList != null;
  }

  /**
   * As with the other reference fields, only false has an effect, setting the list to null.
   */
  public void setPosGoodsSpuListIsSet(boolean value) {
    if (!value) {
      this.posGoodsSpuList = null;
    }
  }

  /**
   * Like the spu list size, this returns 0 both when the combo list is null and when it is empty.
   */
  public int getPosComboListSize() {
    return (this.posComboList == null) ? 0 : this.posComboList.size();
  }

  public java.util.Iterator<PosComboV1TO> getPosComboListIterator() {
    return (this.posComboList == null) ? null : this.posComboList.iterator();
  }

  /**
   * Lazily creates the combo list the same way as addToPosGoodsSpuList, and shares any list the
   * caller supplied earlier.
   */
  public void addToPosComboList(PosComboV1TO elem) {
    if (this.posComboList == null) {
      this.posComboList = new ArrayList<PosComboV1TO>();
    }
    this.posComboList.add(elem);
  }

  /**
   * 套餐商品列表
   */
  public List<PosComboV1TO> getPosComboList() {
    return this.posComboList;
  }

  /**
   * 套餐商品列表
   */
  public PosGoodsCateV1TO setPosComboList(List<PosComboV1TO> posComboList) {
    this.posComboList = posComboList;
    return this;
  }

  /**
   * Nulling the list is the only way to mark it absent; both writers then leave it out.
   */
  public void unsetPosComboList() {
    this.posComboList = null;
  }

  /** Returns true if field posComboList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosComboList() {
    return this.posComboList != null;
  }

  public void setPosComboListIsSet(boolean value) {
    if (!value) {
      this.posComboList = null;
    }
  }

  /**
   * 排序
   */
  public int getRank() {
    return this.rank;
  }

  /**
   * 排序
   */
  public PosGoodsCateV1TO setRank(int rank) {
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    // Clears bit 3 but keeps the stored rank, so getRank still returns the old number.
    __isset_bit_vector.clear(__RANK_ISSET_ID);
  }

  /** Returns true if field rank is set (has been assigned a value) and false otherwise */
  public boolean isSetRank() {
    return __isset_bit_vector.get(__RANK_ISSET_ID);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(__RANK_ISSET_ID, value);
  }

  /**
   * 前台展示
   */
  public int getPublishType() {
    return this.publishType;
  }

  /**
   * 前台展示
   */
  public PosGoodsCateV1TO setPublishType(int publishType) {
    this.publishType = publishType;
    setPublishTypeIsSet(true);
    return this;
  }

  public void unsetPublishType() {
    // Clears bit 4 only; the standard writer still sends publishType, while the tuple writer drops
    // it.
    __isset_bit_vector.clear(__PUBLISHTYPE_ISSET_ID);
  }

  /** Returns true if field publishType is set (has been assigned a value) and false otherwise */
  public boolean isSetPublishType() {
    return __isset_bit_vector.get(__PUBLISHTYPE_ISSET_ID);
  }

  public void setPublishTypeIsSet(boolean value) {
    __isset_bit_vector.set(__PUBLISHTYPE_ISSET_ID, value);
  }

  /**
   * 外卖来源
   */
  public int getWmSource() {
    return this.wmSource;
  }

  /**
   * 外卖来源
   */
  public PosGoodsCateV1TO setWmSource(int wmSource) {
    this.wmSource = wmSource;
    setWmSourceIsSet(true);
    return this;
  }

  public void unsetWmSource() {
    // Clears bit 5; the tuple writer will leave wmSource out of its output.
    __isset_bit_vector.clear(__WMSOURCE_ISSET_ID);
  }

  /** Returns true if field wmSource is set (has been assigned a value) and false otherwise */
  public boolean isSetWmSource() {
    return __isset_bit_vector.get(__WMSOURCE_ISSET_ID);
  }

  public void setWmSourceIsSet(boolean value) {
    __isset_bit_vector.set(__WMSOURCE_ISSET_ID, value);
  }

  /**
   * A null value routes to the field's unset method. Otherwise the value is cast to the field's
   * boxed type, so a mismatch fails: passing Integer.valueOf(3) for ID throws a ClassCastException
   * because the cast is to Long.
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

    case POS_GOODS_SPU_LIST:
      if (value == null) {
        unsetPosGoodsSpuList();
      } else {
        // The cast is unchecked: a list holding other element types is accepted here and only
        // fails when an element is used as PosGoodsSpuV1TO.
        setPosGoodsSpuList((List<PosGoodsSpuV1TO>)value);
      }
      break;

    case POS_COMBO_LIST:
      if (value == null) {
        unsetPosComboList();
      } else {
        setPosComboList((List<PosComboV1TO>)value);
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

    }
  }

  /**
   * Boxes primitives and returns them even when unset. For example, after setRank(7) and then
   * unsetRank(), this still returns 7 for RANK.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case NAME:
      return getName();

    case ALIAS_NAME:
      return getAliasName();

    case PARENT_ID:
      return Long.valueOf(getParentId());

    case PARENT_NAME:
      return getParentName();

    case TYPE:
      return Short.valueOf(getType());

    case POS_GOODS_SPU_LIST:
      return getPosGoodsSpuList();

    case POS_COMBO_LIST:
      return getPosComboList();

    case RANK:
      return Integer.valueOf(getRank());

    case PUBLISH_TYPE:
      return Integer.valueOf(getPublishType());

    case WM_SOURCE:
      return Integer.valueOf(getWmSource());

    }
    // Reached only if a constant has no case above. A null field throws a NullPointerException
    // earlier, at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly here with an
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case ALIAS_NAME:
      return isSetAliasName();
    case PARENT_ID:
      return isSetParentId();
    case PARENT_NAME:
      return isSetParentName();
    case TYPE:
      return isSetType();
    case POS_GOODS_SPU_LIST:
      return isSetPosGoodsSpuList();
    case POS_COMBO_LIST:
      return isSetPosComboList();
    case RANK:
      return isSetRank();
    case PUBLISH_TYPE:
      return isSetPublishType();
    case WM_SOURCE:
      return isSetWmSource();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any non-null object of this class goes to the typed overload; every other object compares
    // unequal.
    if (that instanceof PosGoodsCateV1TO)
      return this.equals((PosGoodsCateV1TO)that);
    return false;
  }

  /**
   * For primitives, both presence flags are the constant true, so they are compared by value and
   * isset bits are ignored. Reference fields are equal when both are null or both are equal. For
   * example, name null versus name "" is unequal.
   */
  public boolean equals(PosGoodsCateV1TO that) {
    if (that == null)
      return false;

    // Because both flags are constant true, this block reduces to comparing the two id values.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    // Presence for strings comes from the null check, so the equals call below is reached only
    // when both names are non-null.
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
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

    boolean this_present_posGoodsSpuList = true && this.isSetPosGoodsSpuList();
    boolean that_present_posGoodsSpuList = true && that.isSetPosGoodsSpuList();
    if (this_present_posGoodsSpuList || that_present_posGoodsSpuList) {
      if (!(this_present_posGoodsSpuList && that_present_posGoodsSpuList))
        return false;
      // List.equals compares size and then the elements in order, using the elements' own equals.
      if (!this.posGoodsSpuList.equals(that.posGoodsSpuList))
        return false;
    }

    boolean this_present_posComboList = true && this.isSetPosComboList();
    boolean that_present_posComboList = true && that.isSetPosComboList();
    if (this_present_posComboList || that_present_posComboList) {
      if (!(this_present_posComboList && that_present_posComboList))
        return false;
      if (!this.posComboList.equals(that.posComboList))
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

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which stays consistent with equals whatever the
    // fields hold. Hash-based collections then rely on equals alone to tell entries apart.
    return 0;
  }

  /**
   * Compares fields in id order. For each field, an unset one sorts before a set one (Boolean
   * false before true), then the values are compared, and the first difference decides. Unlike
   * equals, this does use the isset bits of primitives. For example, if all earlier fields tie and
   * only one side has rank set, the side without rank is smaller.
   */
  public int compareTo(PosGoodsCateV1TO other) {
    // Only differs for subclasses; in that case ordering falls back to comparing class names as
    // strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // The value comparison runs only when both sides are set, since the flags matched just
      // above.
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
    lastComparison = Boolean.valueOf(isSetPosGoodsSpuList()).compareTo(other.isSetPosGoodsSpuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosGoodsSpuList()) {
      // List ordering is delegated to TBaseHelper, which relies on the elements being comparable.
      lastComparison = TBaseHelper.compareTo(this.posGoodsSpuList, other.posGoodsSpuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosComboList()).compareTo(other.isSetPosComboList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosComboList()) {
      lastComparison = TBaseHelper.compareTo(this.posComboList, other.posComboList);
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Lets generic TBase code map a wire id to a constant; unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol reports its scheme class. Protocols such as binary or compact report
    // StandardScheme, and TTupleProtocol reports TupleScheme, which picks the encoding used for
    // the read.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read(), so data must be read with the same kind of protocol that
    // wrote it.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including unset primitives at their current value. Lists print through
    // List.toString and so through each element's toString.
    StringBuilder sb = new StringBuilder("PosGoodsCateV1TO(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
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
    sb.append("posGoodsSpuList:");
    if (this.posGoodsSpuList == null) {
      sb.append("null");
    } else {
      sb.append(this.posGoodsSpuList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("posComboList:");
    if (this.posComboList == null) {
      sb.append("null");
    } else {
      sb.append(this.posComboList);
    }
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this never throws. Both standard scheme paths still call it, before
   * writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct as compact-protocol Thrift bytes into the object
      // stream, and wraps a TException as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Custom deserialization skips field initializers, so the BitSet must exist before read()
      // sets bits in it. BitSet grows on demand, so a size hint of 1 is enough.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme on each call; the schemes keep no state between calls.
   */
  private static class PosGoodsCateV1TOStandardSchemeFactory implements SchemeFactory {
    public PosGoodsCateV1TOStandardScheme getScheme() {
      return new PosGoodsCateV1TOStandardScheme();
    }
  }

  private static class PosGoodsCateV1TOStandardScheme extends StandardScheme<PosGoodsCateV1TO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PosGoodsCateV1TO struct) throws org.apache.thrift.TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // The direct assignment bypasses setId, so the presence bit is set explicitly to
              // keep isSetId true.
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              // This call has no effect; name already counts as present because it was just
              // assigned a non-null string.
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ALIAS_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.aliasName = iprot.readString();
              struct.setAliasNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.parentId = iprot.readI64();
              struct.setParentIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PARENT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.parentName = iprot.readString();
              struct.setParentNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.type = iprot.readI16();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // POS_GOODS_SPU_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count, which pre-sizes the ArrayList. The
                // element type in the header is not checked; each element is read by its own read
                // method.
                org.apache.thrift.protocol.TList spuListHeader = iprot.readListBegin();
                struct.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>(spuListHeader.size);
                PosGoodsSpuV1TO spuElement;
                for (int i = 0; i < spuListHeader.size; ++i)
                {
                  spuElement = new PosGoodsSpuV1TO();
                  spuElement.read(iprot);
                  struct.posGoodsSpuList.add(spuElement);
                }
                // Each readListBegin must be matched by readListEnd so the protocol stays
                // positioned correctly for the next field.
                iprot.readListEnd();
              }
              struct.setPosGoodsSpuListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // POS_COMBO_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList comboListHeader = iprot.readListBegin();
                struct.posComboList = new ArrayList<PosComboV1TO>(comboListHeader.size);
                PosComboV1TO comboElement;
                for (int i = 0; i < comboListHeader.size; ++i)
                {
                  comboElement = new PosComboV1TO();
                  comboElement.read(iprot);
                  struct.posComboList.add(comboElement);
                }
                iprot.readListEnd();
              }
              struct.setPosComboListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // RANK
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // PUBLISH_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.publishType = iprot.readI32();
              struct.setPublishTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // WM_SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.wmSource = iprot.readI32();
              struct.setWmSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol stays in step with the
        // field framing.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct, including nested lists, has been consumed.
      struct.validate();
    }

    /**
     * Primitive fields are always written, even when unset, while strings and lists are written
     * only when non-null. For example, an instance with only name set is written with id,
     * parentId, type, rank, publishType and wmSource all as 0. A reader then marks those six as
     * set, so after a round trip they are present as zeros.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PosGoodsCateV1TO struct) throws org.apache.thrift.TException {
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
      if (struct.aliasName != null) {
        oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
        oprot.writeString(struct.aliasName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
      oprot.writeI64(struct.parentId);
      oprot.writeFieldEnd();
      if (struct.parentName != null) {
        oprot.writeFieldBegin(PARENT_NAME_FIELD_DESC);
        oprot.writeString(struct.parentName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI16(struct.type);
      oprot.writeFieldEnd();
      if (struct.posGoodsSpuList != null) {
        oprot.writeFieldBegin(POS_GOODS_SPU_LIST_FIELD_DESC);
        {
          // The header declares the element type as STRUCT and the current size. The reader loops
          // exactly that many times, so the count written here must match the elements that
          // follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posGoodsSpuList.size()));
          for (PosGoodsSpuV1TO spuElement : struct.posGoodsSpuList)
          {
            spuElement.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.posComboList != null) {
        oprot.writeFieldBegin(POS_COMBO_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posComboList.size()));
          for (PosComboV1TO comboElement : struct.posComboList)
          {
            comboElement.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RANK_FIELD_DESC);
      oprot.writeI32(struct.rank);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
      oprot.writeI32(struct.publishType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
      oprot.writeI32(struct.wmSource);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's while loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosGoodsCateV1TOTupleSchemeFactory implements SchemeFactory {
    public PosGoodsCateV1TOTupleScheme getScheme() {
      return new PosGoodsCateV1TOTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, only a presence mask and raw values. Writer and reader must
   * agree exactly on bit positions and value order.
   */
  private static class PosGoodsCateV1TOTupleScheme extends TupleScheme<PosGoodsCateV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosGoodsCateV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with only name and rank set, bits 1 and 8 are
      // on.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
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
      if (struct.isSetPosGoodsSpuList()) {
        optionals.set(6);
      }
      if (struct.isSetPosComboList()) {
        optionals.set(7);
      }
      if (struct.isSetRank()) {
        optionals.set(8);
      }
      if (struct.isSetPublishType()) {
        optionals.set(9);
      }
      if (struct.isSetWmSource()) {
        optionals.set(10);
      }
      // The width of 11 must match readBitSet(11) on the reading side; a different width would
      // shift every value after the mask.
      oprot.writeBitSet(optionals, 11);
      // Values follow in the same order as the bits. Unlike the standard writer, unset primitives
      // are omitted here.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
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
      if (struct.isSetPosGoodsSpuList()) {
        {
          // Each list is sent as an i32 count followed by the elements, with no element-type
          // header.
          oprot.writeI32(struct.posGoodsSpuList.size());
          for (PosGoodsSpuV1TO spuElement : struct.posGoodsSpuList)
          {
            spuElement.write(oprot);
          }
        }
      }
      if (struct.isSetPosComboList()) {
        {
          oprot.writeI32(struct.posComboList.size());
          for (PosComboV1TO comboElement : struct.posComboList)
          {
            comboElement.write(oprot);
          }
        }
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
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosGoodsCateV1TO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are not touched, so reading into an instance that was not
      // cleared keeps its old values for those fields.
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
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
        {
          // This TList is built locally only to carry the count read from the stream; STRUCT is
          // assumed as the element type, not read.
          org.apache.thrift.protocol.TList spuListHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>(spuListHeader.size);
          PosGoodsSpuV1TO spuElement;
          for (int i = 0; i < spuListHeader.size; ++i)
          {
            spuElement = new PosGoodsSpuV1TO();
            spuElement.read(iprot);
            struct.posGoodsSpuList.add(spuElement);
          }
        }
        // Redundant for a freshly assigned non-null list, but kept in the same pattern the
        // primitive fields follow.
        struct.setPosGoodsSpuListIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // The combo list is decoded the same way: an i32 count, then that many PosComboV1TO
          // values, each read by its own read method.
          org.apache.thrift.protocol.TList comboListHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posComboList = new ArrayList<PosComboV1TO>(comboListHeader.size);
          PosComboV1TO comboElement;
          for (int i = 0; i < comboListHeader.size; ++i)
          {
            comboElement = new PosComboV1TO();
            comboElement.read(iprot);
            struct.posComboList.add(comboElement);
          }
        }
        struct.setPosComboListIsSet(true);
      }
      if (incoming.get(8)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(9)) {
        struct.publishType = iprot.readI32();
        struct.setPublishTypeIsSet(true);
      }
      if (incoming.get(10)) {
        // The last value in tuple order. Any bytes after it belong to whatever the caller reads
        // next.
        struct.wmSource = iprot.readI32();
        struct.setWmSourceIsSet(true);
      }
    }
  }

}
