/*
 * Holds one goods payload as sixteen Thrift fields and moves it to and from a Thrift protocol. The
 * payload is mostly lists of nested structs, two single nested structs, one string-keyed map of
 * lists, and one int and one long. The read and write methods pick a serializer by the protocol's
 * scheme class. The standard scheme writes tagged fields in id order and skips unknown ids on
 * read. The tuple scheme writes a 16-bit presence mask and then only the present values, with no
 * ids or type tags. Object fields count as set when non-null, while the int and the long keep
 * presence in a two-bit BitSet that the setters, clear, the copy constructor and both readers keep
 * in step.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift clients and servers can handle it generically. The public fields may
 * be assigned directly, but assigning currEffectiveCategory or currEffectiveCategoryGroupCode that
 * way leaves their isset bits untouched. That changes what the tuple writer, isSet and compareTo
 * see for those two fields.
 */
public class PosAllGoodsV1TO implements org.apache.thrift.TBase<PosAllGoodsV1TO, PosAllGoodsV1TO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Descriptor handed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosAllGoodsV1TO");

  /**
   * Each descriptor pairs a wire name, a type tag and a field id. The standard reader matches on
   * the id, not on Java declaration order, so ids 1 to 16 here must agree with the case labels in
   * the read switch and with the _Fields constants.
   */
  private static final org.apache.thrift.protocol.TField POS_MENU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posMenuList", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField POS_CATEGORY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posCategoryList", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField POS_ATTR_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posAttrList", org.apache.thrift.protocol.TType.LIST, (short)3);
  /**
   * Ids 4 and 13 are tagged STRUCT because they hold one nested object rather than a list of them.
   */
  private static final org.apache.thrift.protocol.TField POS_TABLE_AREA_GOODS_CONFIG_FIELD_DESC = new org.apache.thrift.protocol.TField("posTableAreaGoodsConfig", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField POS_BANQUET_V1_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("posBanquetV1TOS", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField BASIC_CATEGORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("basicCategories", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField DISPLAY_CATEGORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("displayCategories", org.apache.thrift.protocol.TType.LIST, (short)7);
  private static final org.apache.thrift.protocol.TField POS_COMBO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posComboList", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField POS_GOODS_SPU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("posGoodsSpuList", org.apache.thrift.protocol.TType.LIST, (short)9);
  /**
   * Id 10 is tagged I32 and id 12 is tagged I64; these are the two primitive fields and the only
   * ones tracked by isset bits.
   */
  private static final org.apache.thrift.protocol.TField CURR_EFFECTIVE_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("currEffectiveCategory", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField ALL_GOODS_METHOD_GROUP_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("allGoodsMethodGroupList", org.apache.thrift.protocol.TType.LIST, (short)11);
  private static final org.apache.thrift.protocol.TField CURR_EFFECTIVE_CATEGORY_GROUP_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("currEffectiveCategoryGroupCode", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField POS_GOODS_RANK_V1_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("posGoodsRankV1TO", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  private static final org.apache.thrift.protocol.TField POS_FORMULAS_FIELD_DESC = new org.apache.thrift.protocol.TField("posFormulas", org.apache.thrift.protocol.TType.LIST, (short)14);
  /**
   * Id 15 is the one MAP field: string keys mapped to lists of display-category structs.
   */
  private static final org.apache.thrift.protocol.TField GROUP_CODE2_DISPLAY_CATEGORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("groupCode2DisplayCategories", org.apache.thrift.protocol.TType.MAP, (short)15);
  private static final org.apache.thrift.protocol.TField CHANNEL2_CATEGORY_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("channel2CategoryGroup", org.apache.thrift.protocol.TType.LIST, (short)16);

  /**
   * Table that read and write consult with the protocol's getScheme() class. Only StandardScheme
   * and TupleScheme are registered, so a protocol reporting any other scheme class gets null from
   * schemes.get, and the chained getScheme() call then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory call returns a new scheme object, so every read or write works with its own
    // stateless scheme instance.
    schemes.put(StandardScheme.class, new PosAllGoodsV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosAllGoodsV1TOTupleSchemeFactory());
  }

  /**
   * Object fields use null to mean unset and have no isset bits. An empty list therefore counts as
   * set and is written out as a list with zero elements.
   */
  public List<PosMenusV1TO> posMenuList;
  public List<PosGoodsCateV1TO> posCategoryList;
  public List<PosAttrV1TO> posAttrList;
  /**
   * A single nested struct; absent when null, and replaced wholesale rather than merged when read
   * again.
   */
  public PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig;
  public List<PosBanquetV1TO> posBanquetV1TOS;
  public List<PosCategoryV1TO> basicCategories;
  public List<PosCategoryV1TO> displayCategories;
  public List<PosComboV1TO> posComboList;
  public List<PosGoodsSpuV1TO> posGoodsSpuList;
  /**
   * Defaults to 0. Its presence lives in bit 0 of __isset_bit_vector rather than in the value, so
   * 0 can be a genuinely set value.
   */
  public int currEffectiveCategory;
  public List<PosMethodGroupV1TO> allGoodsMethodGroupList;
  /**
   * Same presence scheme as currEffectiveCategory, but tracked in bit 1.
   */
  public long currEffectiveCategoryGroupCode;
  public PosGoodsRankV1TO posGoodsRankV1TO;
  public List<PosFormulaTO> posFormulas;
  /**
   * Each key maps to its own list. Both readers build a fresh ArrayList per key, and the copy
   * constructor copies every list.
   */
  public Map<String,List<PosDisplayCategoryTO>> groupCode2DisplayCategories;
  public List<PosChannel2CateGroupTO> channel2CategoryGroup;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the wire name. Constants are declared in id order, so
     * an EnumMap keyed by _Fields, such as the one behind metaDataMap, iterates in field-id order.
     */
    POS_MENU_LIST((short)1, "posMenuList"),
    POS_CATEGORY_LIST((short)2, "posCategoryList"),
    POS_ATTR_LIST((short)3, "posAttrList"),
    POS_TABLE_AREA_GOODS_CONFIG((short)4, "posTableAreaGoodsConfig"),
    POS_BANQUET_V1_TOS((short)5, "posBanquetV1TOS"),
    BASIC_CATEGORIES((short)6, "basicCategories"),
    DISPLAY_CATEGORIES((short)7, "displayCategories"),
    POS_COMBO_LIST((short)8, "posComboList"),
    POS_GOODS_SPU_LIST((short)9, "posGoodsSpuList"),
    CURR_EFFECTIVE_CATEGORY((short)10, "currEffectiveCategory"),
    ALL_GOODS_METHOD_GROUP_LIST((short)11, "allGoodsMethodGroupList"),
    CURR_EFFECTIVE_CATEGORY_GROUP_CODE((short)12, "currEffectiveCategoryGroupCode"),
    POS_GOODS_RANK_V1_TO((short)13, "posGoodsRankV1TO"),
    POS_FORMULAS((short)14, "posFormulas"),
    GROUP_CODE2_DISPLAY_CATEGORIES((short)15, "groupCode2DisplayCategories"),
    CHANNEL2_CATEGORY_GROUP((short)16, "channel2CategoryGroup");

    /**
     * Name index filled once from every constant in the static block below. Names must stay
     * unique, or a later constant would overwrite an earlier entry.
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
      // Ids outside 1 to 16, including 0 and negatives, fall through to default and return null.
      // That null is how an id this struct does not know is reported to callers such as
      // fieldForId.
      switch(fieldId) {
        case 1: // POS_MENU_LIST
          return POS_MENU_LIST;
        case 2: // POS_CATEGORY_LIST
          return POS_CATEGORY_LIST;
        case 3: // POS_ATTR_LIST
          return POS_ATTR_LIST;
        case 4: // POS_TABLE_AREA_GOODS_CONFIG
          return POS_TABLE_AREA_GOODS_CONFIG;
        case 5: // POS_BANQUET_V1_TOS
          return POS_BANQUET_V1_TOS;
        case 6: // BASIC_CATEGORIES
          return BASIC_CATEGORIES;
        case 7: // DISPLAY_CATEGORIES
          return DISPLAY_CATEGORIES;
        case 8: // POS_COMBO_LIST
          return POS_COMBO_LIST;
        case 9: // POS_GOODS_SPU_LIST
          return POS_GOODS_SPU_LIST;
        case 10: // CURR_EFFECTIVE_CATEGORY
          return CURR_EFFECTIVE_CATEGORY;
        case 11: // ALL_GOODS_METHOD_GROUP_LIST
          return ALL_GOODS_METHOD_GROUP_LIST;
        case 12: // CURR_EFFECTIVE_CATEGORY_GROUP_CODE
          return CURR_EFFECTIVE_CATEGORY_GROUP_CODE;
        case 13: // POS_GOODS_RANK_V1_TO
          return POS_GOODS_RANK_V1_TO;
        case 14: // POS_FORMULAS
          return POS_FORMULAS;
        case 15: // GROUP_CODE2_DISPLAY_CATEGORIES
          return GROUP_CODE2_DISPLAY_CATEGORIES;
        case 16: // CHANNEL2_CATEGORY_GROUP
          return CHANNEL2_CATEGORY_GROUP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: 17 finds no constant, so the call throws IllegalArgumentException with the
      // message Field 17 doesn't exist!; 10 returns CURR_EFFECTIVE_CATEGORY.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive on the wire name. For example, posMenuList is found,
      // while the constant name POS_MENU_LIST returns null.
      return byName.get(name);
    }

    /**
     * The wire id, fixed per constant; getThriftFieldId exposes it to Thrift's TFieldIdEnum
     * contract.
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
  private static final int __CURREFFECTIVECATEGORY_ISSET_ID = 0;
  /**
   * Indexes into __isset_bit_vector: 0 is currEffectiveCategory and 1 is
   * currEffectiveCategoryGroupCode. They must stay distinct, because each setter and unset method
   * touches only its own index.
   */
  private static final int __CURREFFECTIVECATEGORYGROUPCODE_ISSET_ID = 1;
  /**
   * Presence for the two primitives only; object fields keep presence in their nullness.
   * readObject assigns a new BitSet because Java deserialization does not run this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Per-field type descriptions keyed by _Fields, exposed read-only once the static block below
   * finishes.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in a mutable EnumMap and then wrapped as unmodifiable, so callers see a fixed map
    // iterated in field-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every entry uses the DEFAULT requirement. No field is required, which is why validate has no
    // checks and both readers accept any subset of fields.
    tmpMap.put(_Fields.POS_MENU_LIST, new org.apache.thrift.meta_data.FieldMetaData("posMenuList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosMenusV1TO.class))));
    tmpMap.put(_Fields.POS_CATEGORY_LIST, new org.apache.thrift.meta_data.FieldMetaData("posCategoryList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsCateV1TO.class))));
    tmpMap.put(_Fields.POS_ATTR_LIST, new org.apache.thrift.meta_data.FieldMetaData("posAttrList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosAttrV1TO.class))));
    tmpMap.put(_Fields.POS_TABLE_AREA_GOODS_CONFIG, new org.apache.thrift.meta_data.FieldMetaData("posTableAreaGoodsConfig", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosTableAreaGoodsConfigV1TO.class)));
    tmpMap.put(_Fields.POS_BANQUET_V1_TOS, new org.apache.thrift.meta_data.FieldMetaData("posBanquetV1TOS", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosBanquetV1TO.class))));
    tmpMap.put(_Fields.BASIC_CATEGORIES, new org.apache.thrift.meta_data.FieldMetaData("basicCategories", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosCategoryV1TO.class))));
    tmpMap.put(_Fields.DISPLAY_CATEGORIES, new org.apache.thrift.meta_data.FieldMetaData("displayCategories", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosCategoryV1TO.class))));
    tmpMap.put(_Fields.POS_COMBO_LIST, new org.apache.thrift.meta_data.FieldMetaData("posComboList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosComboV1TO.class))));
    tmpMap.put(_Fields.POS_GOODS_SPU_LIST, new org.apache.thrift.meta_data.FieldMetaData("posGoodsSpuList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsSpuV1TO.class))));
    // Primitive entries carry a plain FieldValueMetaData with the I32 or I64 tag instead of list
    // or struct metadata.
    tmpMap.put(_Fields.CURR_EFFECTIVE_CATEGORY, new org.apache.thrift.meta_data.FieldMetaData("currEffectiveCategory", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ALL_GOODS_METHOD_GROUP_LIST, new org.apache.thrift.meta_data.FieldMetaData("allGoodsMethodGroupList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosMethodGroupV1TO.class))));
    tmpMap.put(_Fields.CURR_EFFECTIVE_CATEGORY_GROUP_CODE, new org.apache.thrift.meta_data.FieldMetaData("currEffectiveCategoryGroupCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.POS_GOODS_RANK_V1_TO, new org.apache.thrift.meta_data.FieldMetaData("posGoodsRankV1TO", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosGoodsRankV1TO.class)));
    tmpMap.put(_Fields.POS_FORMULAS, new org.apache.thrift.meta_data.FieldMetaData("posFormulas", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosFormulaTO.class))));
    // This entry nests three levels: a STRING key type, a LIST value type, and
    // PosDisplayCategoryTO struct elements inside each list.
    tmpMap.put(_Fields.GROUP_CODE2_DISPLAY_CATEGORIES, new org.apache.thrift.meta_data.FieldMetaData("groupCode2DisplayCategories", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosDisplayCategoryTO.class)))));
    tmpMap.put(_Fields.CHANNEL2_CATEGORY_GROUP, new org.apache.thrift.meta_data.FieldMetaData("channel2CategoryGroup", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosChannel2CateGroupTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class, so Thrift's metadata lookup can find the field
    // descriptions from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosAllGoodsV1TO.class, metaDataMap);
  }

  /**
   * Leaves every object field null and both isset bits clear, so a new instance reports no field
   * as set and both primitives read as 0.
   */
  public PosAllGoodsV1TO() {
  }

  public PosAllGoodsV1TO(
    List<PosMenusV1TO> posMenuList,
    List<PosGoodsCateV1TO> posCategoryList,
    List<PosAttrV1TO> posAttrList,
    PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig,
    List<PosBanquetV1TO> posBanquetV1TOS,
    List<PosCategoryV1TO> basicCategories,
    List<PosCategoryV1TO> displayCategories,
    List<PosComboV1TO> posComboList,
    List<PosGoodsSpuV1TO> posGoodsSpuList,
    int currEffectiveCategory,
    List<PosMethodGroupV1TO> allGoodsMethodGroupList,
    long currEffectiveCategoryGroupCode,
    PosGoodsRankV1TO posGoodsRankV1TO,
    List<PosFormulaTO> posFormulas,
    Map<String,List<PosDisplayCategoryTO>> groupCode2DisplayCategories,
    List<PosChannel2CateGroupTO> channel2CategoryGroup)
  {
    // Delegates to the no-arg constructor first, so the isset vector starts empty before the
    // assignments below.
    this();
    // Lists, the map and the nested structs are stored by reference. Later changes made through
    // the caller's references show up in this instance and in what it writes.
    this.posMenuList = posMenuList;
    this.posCategoryList = posCategoryList;
    this.posAttrList = posAttrList;
    this.posTableAreaGoodsConfig = posTableAreaGoodsConfig;
    this.posBanquetV1TOS = posBanquetV1TOS;
    this.basicCategories = basicCategories;
    this.displayCategories = displayCategories;
    this.posComboList = posComboList;
    this.posGoodsSpuList = posGoodsSpuList;
    this.currEffectiveCategory = currEffectiveCategory;
    // Marks the int as set even when the argument is 0. Instances built with this constructor
    // therefore always report currEffectiveCategory as present.
    setCurrEffectiveCategoryIsSet(true);
    this.allGoodsMethodGroupList = allGoodsMethodGroupList;
    this.currEffectiveCategoryGroupCode = currEffectiveCategoryGroupCode;
    // Same for the long: it is marked set whatever value was passed, including 0.
    setCurrEffectiveCategoryGroupCodeIsSet(true);
    this.posGoodsRankV1TO = posGoodsRankV1TO;
    this.posFormulas = posFormulas;
    this.groupCode2DisplayCategories = groupCode2DisplayCategories;
    this.channel2CategoryGroup = channel2CategoryGroup;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosAllGoodsV1TO(PosAllGoodsV1TO other) {
    // Copies the presence bits of other first. The primitives copied further down then keep the
    // same set or unset state they had in other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Each list is rebuilt element by element through the element type's copy constructor, so the
    // copy shares no list and no element with other. A null list in other stays null here.
    if (other.isSetPosMenuList()) {
      List<PosMenusV1TO> __this__posMenuList = new ArrayList<PosMenusV1TO>();
      for (PosMenusV1TO other_element : other.posMenuList) {
        __this__posMenuList.add(new PosMenusV1TO(other_element));
      }
      this.posMenuList = __this__posMenuList;
    }
    if (other.isSetPosCategoryList()) {
      List<PosGoodsCateV1TO> __this__posCategoryList = new ArrayList<PosGoodsCateV1TO>();
      for (PosGoodsCateV1TO other_element : other.posCategoryList) {
        __this__posCategoryList.add(new PosGoodsCateV1TO(other_element));
      }
      this.posCategoryList = __this__posCategoryList;
    }
    if (other.isSetPosAttrList()) {
      List<PosAttrV1TO> __this__posAttrList = new ArrayList<PosAttrV1TO>();
      for (PosAttrV1TO other_element : other.posAttrList) {
        __this__posAttrList.add(new PosAttrV1TO(other_element));
      }
      this.posAttrList = __this__posAttrList;
    }
    if (other.isSetPosTableAreaGoodsConfig()) {
      // Single nested structs are copied through their own copy constructor rather than shared.
      this.posTableAreaGoodsConfig = new PosTableAreaGoodsConfigV1TO(other.posTableAreaGoodsConfig);
    }
    if (other.isSetPosBanquetV1TOS()) {
      List<PosBanquetV1TO> __this__posBanquetV1TOS = new ArrayList<PosBanquetV1TO>();
      for (PosBanquetV1TO other_element : other.posBanquetV1TOS) {
        __this__posBanquetV1TOS.add(new PosBanquetV1TO(other_element));
      }
      this.posBanquetV1TOS = __this__posBanquetV1TOS;
    }
    if (other.isSetBasicCategories()) {
      List<PosCategoryV1TO> __this__basicCategories = new ArrayList<PosCategoryV1TO>();
      for (PosCategoryV1TO other_element : other.basicCategories) {
        __this__basicCategories.add(new PosCategoryV1TO(other_element));
      }
      this.basicCategories = __this__basicCategories;
    }
    if (other.isSetDisplayCategories()) {
      List<PosCategoryV1TO> __this__displayCategories = new ArrayList<PosCategoryV1TO>();
      for (PosCategoryV1TO other_element : other.displayCategories) {
        __this__displayCategories.add(new PosCategoryV1TO(other_element));
      }
      this.displayCategories = __this__displayCategories;
    }
    if (other.isSetPosComboList()) {
      List<PosComboV1TO> __this__posComboList = new ArrayList<PosComboV1TO>();
      for (PosComboV1TO other_element : other.posComboList) {
        __this__posComboList.add(new PosComboV1TO(other_element));
      }
      this.posComboList = __this__posComboList;
    }
    if (other.isSetPosGoodsSpuList()) {
      List<PosGoodsSpuV1TO> __this__posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>();
      for (PosGoodsSpuV1TO other_element : other.posGoodsSpuList) {
        __this__posGoodsSpuList.add(new PosGoodsSpuV1TO(other_element));
      }
      this.posGoodsSpuList = __this__posGoodsSpuList;
    }
    // Copied by value regardless of presence; the isset bit for this field was already copied from
    // other above.
    this.currEffectiveCategory = other.currEffectiveCategory;
    if (other.isSetAllGoodsMethodGroupList()) {
      List<PosMethodGroupV1TO> __this__allGoodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>();
      for (PosMethodGroupV1TO other_element : other.allGoodsMethodGroupList) {
        __this__allGoodsMethodGroupList.add(new PosMethodGroupV1TO(other_element));
      }
      this.allGoodsMethodGroupList = __this__allGoodsMethodGroupList;
    }
    // The long is also copied by value, with its bit already carried over from other's vector.
    this.currEffectiveCategoryGroupCode = other.currEffectiveCategoryGroupCode;
    // The rank struct is copied the same way as the table-area config: a new object built from
    // other's, or left null.
    if (other.isSetPosGoodsRankV1TO()) {
      this.posGoodsRankV1TO = new PosGoodsRankV1TO(other.posGoodsRankV1TO);
    }
    if (other.isSetPosFormulas()) {
      List<PosFormulaTO> __this__posFormulas = new ArrayList<PosFormulaTO>();
      for (PosFormulaTO other_element : other.posFormulas) {
        __this__posFormulas.add(new PosFormulaTO(other_element));
      }
      this.posFormulas = __this__posFormulas;
    }
    if (other.isSetGroupCode2DisplayCategories()) {
      // The map is rebuilt as a new HashMap. Keys are reused as-is, which is sound because String
      // is immutable, while each value list and every PosDisplayCategoryTO inside it is copied.
      Map<String,List<PosDisplayCategoryTO>> __this__groupCode2DisplayCategories = new HashMap<String,List<PosDisplayCategoryTO>>();
      for (Map.Entry<String, List<PosDisplayCategoryTO>> other_element : other.groupCode2DisplayCategories.entrySet()) {

        String other_element_key = other_element.getKey();
        List<PosDisplayCategoryTO> other_element_value = other_element.getValue();

        String __this__groupCode2DisplayCategories_copy_key = other_element_key;

        // A fresh list per key, so changing one key's list in the copy never affects other or any
        // other key.
        List<PosDisplayCategoryTO> __this__groupCode2DisplayCategories_copy_value = new ArrayList<PosDisplayCategoryTO>();
        for (PosDisplayCategoryTO other_element_value_element : other_element_value) {
          __this__groupCode2DisplayCategories_copy_value.add(new PosDisplayCategoryTO(other_element_value_element));
        }

        __this__groupCode2DisplayCategories.put(__this__groupCode2DisplayCategories_copy_key, __this__groupCode2DisplayCategories_copy_value);
      }
      this.groupCode2DisplayCategories = __this__groupCode2DisplayCategories;
    }
    // Last field copied; after this point the instance has the same content and presence state as
    // other with no shared mutable parts.
    if (other.isSetChannel2CategoryGroup()) {
      List<PosChannel2CateGroupTO> __this__channel2CategoryGroup = new ArrayList<PosChannel2CateGroupTO>();
      for (PosChannel2CateGroupTO other_element : other.channel2CategoryGroup) {
        __this__channel2CategoryGroup.add(new PosChannel2CateGroupTO(other_element));
      }
      this.channel2CategoryGroup = __this__channel2CategoryGroup;
    }
  }

  /**
   * Same as the copy constructor. The result can be changed freely without affecting this
   * instance's lists, map or nested structs.
   */
  public PosAllGoodsV1TO deepCopy() {
    return new PosAllGoodsV1TO(this);
  }

  @Override
  public void clear() {
    // Returns the instance to the state of the no-arg constructor: every object field null, both
    // isset bits cleared and both primitives back to 0.
    this.posMenuList = null;
    this.posCategoryList = null;
    this.posAttrList = null;
    this.posTableAreaGoodsConfig = null;
    this.posBanquetV1TOS = null;
    this.basicCategories = null;
    this.displayCategories = null;
    this.posComboList = null;
    this.posGoodsSpuList = null;
    // The bit is cleared and the value zeroed together, so a cleared instance does not report a
    // stale set value.
    setCurrEffectiveCategoryIsSet(false);
    this.currEffectiveCategory = 0;
    this.allGoodsMethodGroupList = null;
    setCurrEffectiveCategoryGroupCodeIsSet(false);
    this.currEffectiveCategoryGroupCode = 0;
    this.posGoodsRankV1TO = null;
    this.posFormulas = null;
    this.groupCode2DisplayCategories = null;
    this.channel2CategoryGroup = null;
  }

  /**
   * Null and empty both give 0, so a size of 0 does not tell whether the list is set;
   * isSetPosMenuList answers that.
   */
  public int getPosMenuListSize() {
    return (this.posMenuList == null) ? 0 : this.posMenuList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public java.util.Iterator<PosMenusV1TO> getPosMenuListIterator() {
    return (this.posMenuList == null) ? null : this.posMenuList.iterator();
  }

  /**
   * Creates an ArrayList on first add, which also makes the field count as set. If a list was
   * supplied through setPosMenuList, elements are appended to that caller-owned list in place.
   */
  public void addToPosMenuList(PosMenusV1TO elem) {
    if (this.posMenuList == null) {
      this.posMenuList = new ArrayList<PosMenusV1TO>();
    }
    this.posMenuList.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it are seen by write, equals and
   * compareTo.
   */
  public List<PosMenusV1TO> getPosMenuList() {
    return this.posMenuList;
  }

  /**
   * Returns this so setters can be chained. Passing null has the same effect as unsetPosMenuList.
   */
  public PosAllGoodsV1TO setPosMenuList(List<PosMenusV1TO> posMenuList) {
    this.posMenuList = posMenuList;
    return this;
  }

  public void unsetPosMenuList() {
    this.posMenuList = null;
  }

  /** Returns true if field posMenuList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosMenuList() {
    return this.posMenuList != null;
  }

  /**
   * Only false has an effect, and it nulls the list. true leaves the field alone because presence
   * for object fields comes from nullness, so the readers' calls with true after assigning a list
   * change nothing.
   */
  public void setPosMenuListIsSet(boolean value) {
    if (!value) {
      this.posMenuList = null;
    }
  }

  /**
   * The posCategoryList accessors follow the posMenuList pattern: 0 for a null list, and presence
   * decided by nullness.
   */
  public int getPosCategoryListSize() {
    return (this.posCategoryList == null) ? 0 : this.posCategoryList.size();
  }

  public java.util.Iterator<PosGoodsCateV1TO> getPosCategoryListIterator() {
    // A null iterator again signals an unset list, not an empty one.
    return (this.posCategoryList == null) ? null : this.posCategoryList.iterator();
  }

  /**
   * Lazy creation makes the first add both create the list and mark the field set.
   */
  public void addToPosCategoryList(PosGoodsCateV1TO elem) {
    if (this.posCategoryList == null) {
      this.posCategoryList = new ArrayList<PosGoodsCateV1TO>();
    }
    this.posCategoryList.add(elem);
  }

  public List<PosGoodsCateV1TO> getPosCategoryList() {
    return this.posCategoryList;
  }

  /**
   * Stores the caller's list directly; null here is equivalent to unsetPosCategoryList.
   */
  public PosAllGoodsV1TO setPosCategoryList(List<PosGoodsCateV1TO> posCategoryList) {
    this.posCategoryList = posCategoryList;
    return this;
  }

  public void unsetPosCategoryList() {
    this.posCategoryList = null;
  }

  /** Returns true if field posCategoryList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosCategoryList() {
    return this.posCategoryList != null;
  }

  /**
   * Passing true does nothing; only false changes state, by nulling the list.
   */
  public void setPosCategoryListIsSet(boolean value) {
    if (!value) {
      this.posCategoryList = null;
    }
  }

  /**
   * The posAttrList accessors mirror the other list fields: a size of 0 covers both null and
   * empty.
   */
  public int getPosAttrListSize() {
    return (this.posAttrList == null) ? 0 : this.posAttrList.size();
  }

  public java.util.Iterator<PosAttrV1TO> getPosAttrListIterator() {
    return (this.posAttrList == null) ? null : this.posAttrList.iterator();
  }

  /**
   * Appends to whatever list is present, creating one only when the field is null.
   */
  public void addToPosAttrList(PosAttrV1TO elem) {
    if (this.posAttrList == null) {
      this.posAttrList = new ArrayList<PosAttrV1TO>();
    }
    this.posAttrList.add(elem);
  }

  public List<PosAttrV1TO> getPosAttrList() {
    return this.posAttrList;
  }

  /**
   * Reference assignment; the struct and the caller then share one list.
   */
  public PosAllGoodsV1TO setPosAttrList(List<PosAttrV1TO> posAttrList) {
    this.posAttrList = posAttrList;
    return this;
  }

  public void unsetPosAttrList() {
    this.posAttrList = null;
  }

  /** Returns true if field posAttrList is set (has been assigned a value) and false otherwise */
  public boolean isSetPosAttrList() {
    return this.posAttrList != null;
  }

  /**
   * Presence for this list follows nullness, so false clears it and true is a no-op.
   */
  public void setPosAttrListIsSet(boolean value) {
    if (!value) {
      this.posAttrList = null;
    }
  }

  /**
   * Returns the nested config object itself; modifying it modifies this struct's content.
   */
  public PosTableAreaGoodsConfigV1TO getPosTableAreaGoodsConfig() {
    return this.posTableAreaGoodsConfig;
  }

  /**
   * As a single struct this field has no size, iterator or add helper; it is replaced as a whole.
   */
  public PosAllGoodsV1TO setPosTableAreaGoodsConfig(PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig) {
    this.posTableAreaGoodsConfig = posTableAreaGoodsConfig;
    return this;
  }

  public void unsetPosTableAreaGoodsConfig() {
    this.posTableAreaGoodsConfig = null;
  }

  /** Returns true if field posTableAreaGoodsConfig is set (has been assigned a value) and false otherwise */
  public boolean isSetPosTableAreaGoodsConfig() {
    return this.posTableAreaGoodsConfig != null;
  }

  /**
   * false drops the nested config; true cannot create one, so it leaves the field as it was.
   */
  public void setPosTableAreaGoodsConfigIsSet(boolean value) {
    if (!value) {
      this.posTableAreaGoodsConfig = null;
    }
  }

  /**
   * The banquet list keeps the same rules: 0 for null and presence by non-null.
   */
  public int getPosBanquetV1TOSSize() {
    return (this.posBanquetV1TOS == null) ? 0 : this.posBanquetV1TOS.size();
  }

  public java.util.Iterator<PosBanquetV1TO> getPosBanquetV1TOSIterator() {
    return (this.posBanquetV1TOS == null) ? null : this.posBanquetV1TOS.iterator();
  }

  /**
   * First add creates the list and thereby marks posBanquetV1TOS as set.
   */
  public void addToPosBanquetV1TOS(PosBanquetV1TO elem) {
    if (this.posBanquetV1TOS == null) {
      this.posBanquetV1TOS = new ArrayList<PosBanquetV1TO>();
    }
    this.posBanquetV1TOS.add(elem);
  }

  public List<PosBanquetV1TO> getPosBanquetV1TOS() {
    return this.posBanquetV1TOS;
  }

  /**
   * Chaining setter storing the given list by reference; null unsets the field.
   */
  public PosAllGoodsV1TO setPosBanquetV1TOS(List<PosBanquetV1TO> posBanquetV1TOS) {
    this.posBanquetV1TOS = posBanquetV1TOS;
    return this;
  }

  public void unsetPosBanquetV1TOS() {
    this.posBanquetV1TOS = null;
  }

  /** Returns true if field posBanquetV1TOS is set (has been assigned a value) and false otherwise */
  public boolean isSetPosBanquetV1TOS() {
    return this.posBanquetV1TOS != null;
  }

  public void setPosBanquetV1TOSIsSet(boolean value) {
    if (!value) {
      this.posBanquetV1TOS = null;
    }
  }

  /**
   * basicCategories and displayCategories share the element type PosCategoryV1TO but are separate
   * fields with separate ids (6 and 7) and separate lists.
   */
  public int getBasicCategoriesSize() {
    return (this.basicCategories == null) ? 0 : this.basicCategories.size();
  }

  public java.util.Iterator<PosCategoryV1TO> getBasicCategoriesIterator() {
    return (this.basicCategories == null) ? null : this.basicCategories.iterator();
  }

  /**
   * Lazy creation on first add, as with the other list fields.
   */
  public void addToBasicCategories(PosCategoryV1TO elem) {
    if (this.basicCategories == null) {
      this.basicCategories = new ArrayList<PosCategoryV1TO>();
    }
    this.basicCategories.add(elem);
  }

  public List<PosCategoryV1TO> getBasicCategories() {
    return this.basicCategories;
  }

  /**
   * Stores the given list as-is; the same list object can be set on both category fields, in which
   * case they share it.
   */
  public PosAllGoodsV1TO setBasicCategories(List<PosCategoryV1TO> basicCategories) {
    this.basicCategories = basicCategories;
    return this;
  }

  public void unsetBasicCategories() {
    this.basicCategories = null;
  }

  /** Returns true if field basicCategories is set (has been assigned a value) and false otherwise */
  public boolean isSetBasicCategories() {
    return this.basicCategories != null;
  }

  public void setBasicCategoriesIsSet(boolean value) {
    if (!value) {
      this.basicCategories = null;
    }
  }

  /**
   * displayCategories size: 0 for null or empty, like the other lists.
   */
  public int getDisplayCategoriesSize() {
    return (this.displayCategories == null) ? 0 : this.displayCategories.size();
  }

  public java.util.Iterator<PosCategoryV1TO> getDisplayCategoriesIterator() {
    return (this.displayCategories == null) ? null : this.displayCategories.iterator();
  }

  /**
   * Appends, creating the list when the field is null.
   */
  public void addToDisplayCategories(PosCategoryV1TO elem) {
    if (this.displayCategories == null) {
      this.displayCategories = new ArrayList<PosCategoryV1TO>();
    }
    this.displayCategories.add(elem);
  }

  public List<PosCategoryV1TO> getDisplayCategories() {
    return this.displayCategories;
  }

  public PosAllGoodsV1TO setDisplayCategories(List<PosCategoryV1TO> displayCategories) {
    this.displayCategories = displayCategories;
    return this;
  }

  public void unsetDisplayCategories() {
    this.displayCategories = null;
  }

  /** Returns true if field displayCategories is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayCategories() {
    return this.displayCategories != null;
  }

  public void setDisplayCategoriesIsSet(boolean value) {
    if (!value) {
      this.displayCategories = null;
    }
  }

  /**
   * posComboList follows the shared list rules; an empty list is still written because it is
   * non-null.
   */
  public int getPosComboListSize() {
    return (this.posComboList == null) ? 0 : this.posComboList.size();
  }

  public java.util.Iterator<PosComboV1TO> getPosComboListIterator() {
    return (this.posComboList == null) ? null : this.posComboList.iterator();
  }

  /**
   * The first add turns the field from unset to set.
   */
  public void addToPosComboList(PosComboV1TO elem) {
    if (this.posComboList == null) {
      this.posComboList = new ArrayList<PosComboV1TO>();
    }
    this.posComboList.add(elem);
  }

  public List<PosComboV1TO> getPosComboList() {
    return this.posComboList;
  }

  public PosAllGoodsV1TO setPosComboList(List<PosComboV1TO> posComboList) {
    this.posComboList = posComboList;
    return this;
  }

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
   * posGoodsSpuList uses the same null-means-unset convention and the same size rule.
   */
  public int getPosGoodsSpuListSize() {
    return (this.posGoodsSpuList == null) ? 0 : this.posGoodsSpuList.size();
  }

  public java.util.Iterator<PosGoodsSpuV1TO> getPosGoodsSpuListIterator() {
    return (this.posGoodsSpuList == null) ? null : this.posGoodsSpuList.iterator();
  }

  /**
   * Creates the list on demand and then appends.
   */
  public void addToPosGoodsSpuList(PosGoodsSpuV1TO elem) {
    if (this.posGoodsSpuList == null) {
      this.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>();
    }
    this.posGoodsSpuList.add(elem);
  }

  public List<PosGoodsSpuV1TO> getPosGoodsSpuList() {
    return this.posGoodsSpuList;
  }

  public PosAllGoodsV1TO setPosGoodsSpuList(List<PosGoodsSpuV1TO> posGoodsSpuList) {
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

  public void setPosGoodsSpuListIsSet(boolean value) {
    if (!value) {
      this.posGoodsSpuList = null;
    }
  }

  /**
   * Returns the stored int even when unset. That is 0 on a fresh or cleared instance, but after
   * unsetCurrEffectiveCategory it can be an earlier value.
   */
  public int getCurrEffectiveCategory() {
    return this.currEffectiveCategory;
  }

  /**
   * Unlike assigning the public field, this also turns on bit 0. Example:
   * setCurrEffectiveCategory(0) leaves the field set with value 0.
   */
  public PosAllGoodsV1TO setCurrEffectiveCategory(int currEffectiveCategory) {
    this.currEffectiveCategory = currEffectiveCategory;
    setCurrEffectiveCategoryIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the int keeps its value. Example: after
   * setCurrEffectiveCategory(5) then this call, isSetCurrEffectiveCategory is false but the getter
   * still returns 5.
   */
  public void unsetCurrEffectiveCategory() {
    __isset_bit_vector.clear(__CURREFFECTIVECATEGORY_ISSET_ID);
  }

  /** Returns true if field currEffectiveCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrEffectiveCategory() {
    // Presence for this primitive is read from bit 0, never inferred from the value.
    return __isset_bit_vector.get(__CURREFFECTIVECATEGORY_ISSET_ID);
  }

  /**
   * BitSet.set(index, boolean) sets or clears bit 0 in one call; both setCurrEffectiveCategory and
   * clear go through here.
   */
  public void setCurrEffectiveCategoryIsSet(boolean value) {
    __isset_bit_vector.set(__CURREFFECTIVECATEGORY_ISSET_ID, value);
  }

  /**
   * The method-group list follows the shared list rules: size 0 for null, null iterator when
   * unset.
   */
  public int getAllGoodsMethodGroupListSize() {
    return (this.allGoodsMethodGroupList == null) ? 0 : this.allGoodsMethodGroupList.size();
  }

  public java.util.Iterator<PosMethodGroupV1TO> getAllGoodsMethodGroupListIterator() {
    return (this.allGoodsMethodGroupList == null) ? null : this.allGoodsMethodGroupList.iterator();
  }

  /**
   * Lazily creates the list, so the first add also marks the field as set.
   */
  public void addToAllGoodsMethodGroupList(PosMethodGroupV1TO elem) {
    if (this.allGoodsMethodGroupList == null) {
      this.allGoodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>();
    }
    this.allGoodsMethodGroupList.add(elem);
  }

  public List<PosMethodGroupV1TO> getAllGoodsMethodGroupList() {
    return this.allGoodsMethodGroupList;
  }

  /**
   * Stores the caller's list; later changes through that reference are seen here.
   */
  public PosAllGoodsV1TO setAllGoodsMethodGroupList(List<PosMethodGroupV1TO> allGoodsMethodGroupList) {
    this.allGoodsMethodGroupList = allGoodsMethodGroupList;
    return this;
  }

  public void unsetAllGoodsMethodGroupList() {
    this.allGoodsMethodGroupList = null;
  }

  /** Returns true if field allGoodsMethodGroupList is set (has been assigned a value) and false otherwise */
  public boolean isSetAllGoodsMethodGroupList() {
    return this.allGoodsMethodGroupList != null;
  }

  public void setAllGoodsMethodGroupListIsSet(boolean value) {
    if (!value) {
      this.allGoodsMethodGroupList = null;
    }
  }

  /**
   * Returns the stored long whether or not bit 1 is on; use isSetCurrEffectiveCategoryGroupCode
   * for presence.
   */
  public long getCurrEffectiveCategoryGroupCode() {
    return this.currEffectiveCategoryGroupCode;
  }

  /**
   * Sets the value and bit 1 together. Example: setCurrEffectiveCategoryGroupCode(0L) still
   * reports the field as set.
   */
  public PosAllGoodsV1TO setCurrEffectiveCategoryGroupCode(long currEffectiveCategoryGroupCode) {
    this.currEffectiveCategoryGroupCode = currEffectiveCategoryGroupCode;
    setCurrEffectiveCategoryGroupCodeIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only, leaving the long unchanged, so the getter can still return the previous
   * value.
   */
  public void unsetCurrEffectiveCategoryGroupCode() {
    __isset_bit_vector.clear(__CURREFFECTIVECATEGORYGROUPCODE_ISSET_ID);
  }

  /** Returns true if field currEffectiveCategoryGroupCode is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrEffectiveCategoryGroupCode() {
    return __isset_bit_vector.get(__CURREFFECTIVECATEGORYGROUPCODE_ISSET_ID);
  }

  /**
   * Single entry point that both the setter and clear use to flip bit 1.
   */
  public void setCurrEffectiveCategoryGroupCodeIsSet(boolean value) {
    __isset_bit_vector.set(__CURREFFECTIVECATEGORYGROUPCODE_ISSET_ID, value);
  }

  /**
   * Returns the nested rank struct itself; null means the field is unset.
   */
  public PosGoodsRankV1TO getPosGoodsRankV1TO() {
    return this.posGoodsRankV1TO;
  }

  /**
   * Replaces the rank struct by reference; null unsets it.
   */
  public PosAllGoodsV1TO setPosGoodsRankV1TO(PosGoodsRankV1TO posGoodsRankV1TO) {
    this.posGoodsRankV1TO = posGoodsRankV1TO;
    return this;
  }

  public void unsetPosGoodsRankV1TO() {
    this.posGoodsRankV1TO = null;
  }

  /** Returns true if field posGoodsRankV1TO is set (has been assigned a value) and false otherwise */
  public boolean isSetPosGoodsRankV1TO() {
    return this.posGoodsRankV1TO != null;
  }

  /**
   * Like the other object fields, only false changes state here.
   */
  public void setPosGoodsRankV1TOIsSet(boolean value) {
    if (!value) {
      this.posGoodsRankV1TO = null;
    }
  }

  /**
   * posFormulas follows the same list conventions as the other list fields.
   */
  public int getPosFormulasSize() {
    return (this.posFormulas == null) ? 0 : this.posFormulas.size();
  }

  public java.util.Iterator<PosFormulaTO> getPosFormulasIterator() {
    return (this.posFormulas == null) ? null : this.posFormulas.iterator();
  }

  /**
   * Creates the formula list on first add and appends.
   */
  public void addToPosFormulas(PosFormulaTO elem) {
    if (this.posFormulas == null) {
      this.posFormulas = new ArrayList<PosFormulaTO>();
    }
    this.posFormulas.add(elem);
  }

  public List<PosFormulaTO> getPosFormulas() {
    return this.posFormulas;
  }

  public PosAllGoodsV1TO setPosFormulas(List<PosFormulaTO> posFormulas) {
    this.posFormulas = posFormulas;
    return this;
  }

  public void unsetPosFormulas() {
    this.posFormulas = null;
  }

  /** Returns true if field posFormulas is set (has been assigned a value) and false otherwise */
  public boolean isSetPosFormulas() {
    return this.posFormulas != null;
  }

  public void setPosFormulasIsSet(boolean value) {
    if (!value) {
      this.posFormulas = null;
    }
  }

  /**
   * Counts keys, not the total number of display categories across all lists.
   */
  public int getGroupCode2DisplayCategoriesSize() {
    return (this.groupCode2DisplayCategories == null) ? 0 : this.groupCode2DisplayCategories.size();
  }

  /**
   * Creates a HashMap lazily. Putting an existing key replaces that key's whole list rather than
   * appending to it.
   */
  public void putToGroupCode2DisplayCategories(String key, List<PosDisplayCategoryTO> val) {
    if (this.groupCode2DisplayCategories == null) {
      this.groupCode2DisplayCategories = new HashMap<String,List<PosDisplayCategoryTO>>();
    }
    this.groupCode2DisplayCategories.put(key, val);
  }

  /**
   * Returns the live map; changing a list inside it changes this struct's content. There is no
   * iterator helper for the map field.
   */
  public Map<String,List<PosDisplayCategoryTO>> getGroupCode2DisplayCategories() {
    return this.groupCode2DisplayCategories;
  }

  /**
   * Stores the given map by reference; null unsets the field.
   */
  public PosAllGoodsV1TO setGroupCode2DisplayCategories(Map<String,List<PosDisplayCategoryTO>> groupCode2DisplayCategories) {
    this.groupCode2DisplayCategories = groupCode2DisplayCategories;
    return this;
  }

  public void unsetGroupCode2DisplayCategories() {
    this.groupCode2DisplayCategories = null;
  }

  /** Returns true if field groupCode2DisplayCategories is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupCode2DisplayCategories() {
    return this.groupCode2DisplayCategories != null;
  }

  /**
   * false drops the whole map; true is a no-op, since presence is nullness.
   */
  public void setGroupCode2DisplayCategoriesIsSet(boolean value) {
    if (!value) {
      this.groupCode2DisplayCategories = null;
    }
  }

  /**
   * channel2CategoryGroup is the last list field and follows the same size and iterator rules.
   */
  public int getChannel2CategoryGroupSize() {
    return (this.channel2CategoryGroup == null) ? 0 : this.channel2CategoryGroup.size();
  }

  public java.util.Iterator<PosChannel2CateGroupTO> getChannel2CategoryGroupIterator() {
    return (this.channel2CategoryGroup == null) ? null : this.channel2CategoryGroup.iterator();
  }

  /**
   * First add creates the list and marks the field set.
   */
  public void addToChannel2CategoryGroup(PosChannel2CateGroupTO elem) {
    if (this.channel2CategoryGroup == null) {
      this.channel2CategoryGroup = new ArrayList<PosChannel2CateGroupTO>();
    }
    this.channel2CategoryGroup.add(elem);
  }

  public List<PosChannel2CateGroupTO> getChannel2CategoryGroup() {
    return this.channel2CategoryGroup;
  }

  public PosAllGoodsV1TO setChannel2CategoryGroup(List<PosChannel2CateGroupTO> channel2CategoryGroup) {
    this.channel2CategoryGroup = channel2CategoryGroup;
    return this;
  }

  public void unsetChannel2CategoryGroup() {
    this.channel2CategoryGroup = null;
  }

  /** Returns true if field channel2CategoryGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetChannel2CategoryGroup() {
    return this.channel2CategoryGroup != null;
  }

  public void setChannel2CategoryGroupIsSet(boolean value) {
    if (!value) {
      this.channel2CategoryGroup = null;
    }
  }

  /**
   * Generic setter used through TBase. null routes to the field's unset method, and anything else
   * is cast to the declared type, so a value of the wrong type fails with ClassCastException. The
   * primitives expect an Integer or a Long; a Long passed for CURR_EFFECTIVE_CATEGORY fails the
   * cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POS_MENU_LIST:
      if (value == null) {
        unsetPosMenuList();
      } else {
        setPosMenuList((List<PosMenusV1TO>)value);
      }
      break;

    case POS_CATEGORY_LIST:
      if (value == null) {
        unsetPosCategoryList();
      } else {
        setPosCategoryList((List<PosGoodsCateV1TO>)value);
      }
      break;

    case POS_ATTR_LIST:
      if (value == null) {
        unsetPosAttrList();
      } else {
        setPosAttrList((List<PosAttrV1TO>)value);
      }
      break;

    case POS_TABLE_AREA_GOODS_CONFIG:
      if (value == null) {
        unsetPosTableAreaGoodsConfig();
      } else {
        setPosTableAreaGoodsConfig((PosTableAreaGoodsConfigV1TO)value);
      }
      break;

    case POS_BANQUET_V1_TOS:
      if (value == null) {
        unsetPosBanquetV1TOS();
      } else {
        setPosBanquetV1TOS((List<PosBanquetV1TO>)value);
      }
      break;

    case BASIC_CATEGORIES:
      if (value == null) {
        unsetBasicCategories();
      } else {
        setBasicCategories((List<PosCategoryV1TO>)value);
      }
      break;

    case DISPLAY_CATEGORIES:
      if (value == null) {
        unsetDisplayCategories();
      } else {
        setDisplayCategories((List<PosCategoryV1TO>)value);
      }
      break;

    case POS_COMBO_LIST:
      if (value == null) {
        unsetPosComboList();
      } else {
        setPosComboList((List<PosComboV1TO>)value);
      }
      break;

    case POS_GOODS_SPU_LIST:
      if (value == null) {
        unsetPosGoodsSpuList();
      } else {
        setPosGoodsSpuList((List<PosGoodsSpuV1TO>)value);
      }
      break;

    // For the int, null clears only bit 0 and keeps the stored value, matching
    // unsetCurrEffectiveCategory.
    case CURR_EFFECTIVE_CATEGORY:
      if (value == null) {
        unsetCurrEffectiveCategory();
      } else {
        // Unboxes the Integer and goes through the setter, so bit 0 is turned on.
        setCurrEffectiveCategory((Integer)value);
      }
      break;

    case ALL_GOODS_METHOD_GROUP_LIST:
      if (value == null) {
        unsetAllGoodsMethodGroupList();
      } else {
        setAllGoodsMethodGroupList((List<PosMethodGroupV1TO>)value);
      }
      break;

    case CURR_EFFECTIVE_CATEGORY_GROUP_CODE:
      if (value == null) {
        unsetCurrEffectiveCategoryGroupCode();
      } else {
        // Unboxes the Long and marks bit 1 through the setter.
        setCurrEffectiveCategoryGroupCode((Long)value);
      }
      break;

    case POS_GOODS_RANK_V1_TO:
      if (value == null) {
        unsetPosGoodsRankV1TO();
      } else {
        setPosGoodsRankV1TO((PosGoodsRankV1TO)value);
      }
      break;

    case POS_FORMULAS:
      if (value == null) {
        unsetPosFormulas();
      } else {
        setPosFormulas((List<PosFormulaTO>)value);
      }
      break;

    case GROUP_CODE2_DISPLAY_CATEGORIES:
      if (value == null) {
        unsetGroupCode2DisplayCategories();
      } else {
        setGroupCode2DisplayCategories((Map<String,List<PosDisplayCategoryTO>>)value);
      }
      break;

    case CHANNEL2_CATEGORY_GROUP:
      if (value == null) {
        unsetChannel2CategoryGroup();
      } else {
        setChannel2CategoryGroup((List<PosChannel2CateGroupTO>)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field: object fields come back as the live list, map or struct, or null when
   * unset. A null field argument makes the enum switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POS_MENU_LIST:
      return getPosMenuList();

    case POS_CATEGORY_LIST:
      return getPosCategoryList();

    case POS_ATTR_LIST:
      return getPosAttrList();

    case POS_TABLE_AREA_GOODS_CONFIG:
      return getPosTableAreaGoodsConfig();

    case POS_BANQUET_V1_TOS:
      return getPosBanquetV1TOS();

    case BASIC_CATEGORIES:
      return getBasicCategories();

    case DISPLAY_CATEGORIES:
      return getDisplayCategories();

    case POS_COMBO_LIST:
      return getPosComboList();

    case POS_GOODS_SPU_LIST:
      return getPosGoodsSpuList();

    case CURR_EFFECTIVE_CATEGORY:
      // Primitives are boxed and returned whether or not their isset bit is on, so a returned 0
      // can mean unset; isSet tells the two apart.
      return Integer.valueOf(getCurrEffectiveCategory());

    case ALL_GOODS_METHOD_GROUP_LIST:
      return getAllGoodsMethodGroupList();

    case CURR_EFFECTIVE_CATEGORY_GROUP_CODE:
      return Long.valueOf(getCurrEffectiveCategoryGroupCode());

    case POS_GOODS_RANK_V1_TO:
      return getPosGoodsRankV1TO();

    case POS_FORMULAS:
      return getPosFormulas();

    case GROUP_CODE2_DISPLAY_CATEGORIES:
      return getGroupCode2DisplayCategories();

    case CHANNEL2_CATEGORY_GROUP:
      return getChannel2CategoryGroup();

    }
    // All sixteen constants have a case above, so this is reached only if a constant without a
    // case is added to _Fields.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the per-field isSet methods: nullness for the fourteen object fields, and bits
    // 0 and 1 for the two primitives.
    switch (field) {
    case POS_MENU_LIST:
      return isSetPosMenuList();
    case POS_CATEGORY_LIST:
      return isSetPosCategoryList();
    case POS_ATTR_LIST:
      return isSetPosAttrList();
    case POS_TABLE_AREA_GOODS_CONFIG:
      return isSetPosTableAreaGoodsConfig();
    case POS_BANQUET_V1_TOS:
      return isSetPosBanquetV1TOS();
    case BASIC_CATEGORIES:
      return isSetBasicCategories();
    case DISPLAY_CATEGORIES:
      return isSetDisplayCategories();
    case POS_COMBO_LIST:
      return isSetPosComboList();
    case POS_GOODS_SPU_LIST:
      return isSetPosGoodsSpuList();
    case CURR_EFFECTIVE_CATEGORY:
      return isSetCurrEffectiveCategory();
    case ALL_GOODS_METHOD_GROUP_LIST:
      return isSetAllGoodsMethodGroupList();
    case CURR_EFFECTIVE_CATEGORY_GROUP_CODE:
      return isSetCurrEffectiveCategoryGroupCode();
    case POS_GOODS_RANK_V1_TO:
      return isSetPosGoodsRankV1TO();
    case POS_FORMULAS:
      return isSetPosFormulas();
    case GROUP_CODE2_DISPLAY_CATEGORIES:
      return isSetGroupCode2DisplayCategories();
    case CHANNEL2_CATEGORY_GROUP:
      return isSetChannel2CategoryGroup();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null and any object that is not a PosAllGoodsV1TO are unequal; instances of a subclass pass
    // the instanceof test and are compared field by field.
    if (that == null)
      return false;
    if (that instanceof PosAllGoodsV1TO)
      return this.equals((PosAllGoodsV1TO)that);
    return false;
  }

  /**
   * Each object field must be present on both sides or absent on both. When both are present,
   * values are compared with their own equals, so lists match element by element in order and the
   * map matches by keys and their lists.
   */
  public boolean equals(PosAllGoodsV1TO that) {
    if (that == null)
      return false;

    // The leading true && does not change the result; presence here is simply whether the list is
    // non-null.
    boolean this_present_posMenuList = true && this.isSetPosMenuList();
    boolean that_present_posMenuList = true && that.isSetPosMenuList();
    // Example: this has an empty list and that has null. This side is present and that side is
    // not, so the method returns false even though neither holds a menu.
    if (this_present_posMenuList || that_present_posMenuList) {
      if (!(this_present_posMenuList && that_present_posMenuList))
        return false;
      if (!this.posMenuList.equals(that.posMenuList))
        return false;
    }

    boolean this_present_posCategoryList = true && this.isSetPosCategoryList();
    boolean that_present_posCategoryList = true && that.isSetPosCategoryList();
    if (this_present_posCategoryList || that_present_posCategoryList) {
      if (!(this_present_posCategoryList && that_present_posCategoryList))
        return false;
      if (!this.posCategoryList.equals(that.posCategoryList))
        return false;
    }

    boolean this_present_posAttrList = true && this.isSetPosAttrList();
    boolean that_present_posAttrList = true && that.isSetPosAttrList();
    if (this_present_posAttrList || that_present_posAttrList) {
      if (!(this_present_posAttrList && that_present_posAttrList))
        return false;
      if (!this.posAttrList.equals(that.posAttrList))
        return false;
    }

    boolean this_present_posTableAreaGoodsConfig = true && this.isSetPosTableAreaGoodsConfig();
    boolean that_present_posTableAreaGoodsConfig = true && that.isSetPosTableAreaGoodsConfig();
    if (this_present_posTableAreaGoodsConfig || that_present_posTableAreaGoodsConfig) {
      if (!(this_present_posTableAreaGoodsConfig && that_present_posTableAreaGoodsConfig))
        return false;
      // Single nested structs are compared with their own equals once both are present.
      if (!this.posTableAreaGoodsConfig.equals(that.posTableAreaGoodsConfig))
        return false;
    }

    boolean this_present_posBanquetV1TOS = true && this.isSetPosBanquetV1TOS();
    boolean that_present_posBanquetV1TOS = true && that.isSetPosBanquetV1TOS();
    if (this_present_posBanquetV1TOS || that_present_posBanquetV1TOS) {
      if (!(this_present_posBanquetV1TOS && that_present_posBanquetV1TOS))
        return false;
      if (!this.posBanquetV1TOS.equals(that.posBanquetV1TOS))
        return false;
    }

    boolean this_present_basicCategories = true && this.isSetBasicCategories();
    boolean that_present_basicCategories = true && that.isSetBasicCategories();
    if (this_present_basicCategories || that_present_basicCategories) {
      if (!(this_present_basicCategories && that_present_basicCategories))
        return false;
      if (!this.basicCategories.equals(that.basicCategories))
        return false;
    }

    boolean this_present_displayCategories = true && this.isSetDisplayCategories();
    boolean that_present_displayCategories = true && that.isSetDisplayCategories();
    if (this_present_displayCategories || that_present_displayCategories) {
      if (!(this_present_displayCategories && that_present_displayCategories))
        return false;
      if (!this.displayCategories.equals(that.displayCategories))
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

    boolean this_present_posGoodsSpuList = true && this.isSetPosGoodsSpuList();
    boolean that_present_posGoodsSpuList = true && that.isSetPosGoodsSpuList();
    if (this_present_posGoodsSpuList || that_present_posGoodsSpuList) {
      if (!(this_present_posGoodsSpuList && that_present_posGoodsSpuList))
        return false;
      if (!this.posGoodsSpuList.equals(that.posGoodsSpuList))
        return false;
    }

    // The int is compared by value only, without its isset bit, so an unset 0 and a set 0 are
    // equal here.
    if (this.currEffectiveCategory != that.currEffectiveCategory)
      return false;

    boolean this_present_allGoodsMethodGroupList = true && this.isSetAllGoodsMethodGroupList();
    boolean that_present_allGoodsMethodGroupList = true && that.isSetAllGoodsMethodGroupList();
    if (this_present_allGoodsMethodGroupList || that_present_allGoodsMethodGroupList) {
      if (!(this_present_allGoodsMethodGroupList && that_present_allGoodsMethodGroupList))
        return false;
      if (!this.allGoodsMethodGroupList.equals(that.allGoodsMethodGroupList))
        return false;
    }

    // Same for the long: values must match, and presence is not consulted.
    if (this.currEffectiveCategoryGroupCode != that.currEffectiveCategoryGroupCode)
      return false;

    boolean this_present_posGoodsRankV1TO = true && this.isSetPosGoodsRankV1TO();
    boolean that_present_posGoodsRankV1TO = true && that.isSetPosGoodsRankV1TO();
    if (this_present_posGoodsRankV1TO || that_present_posGoodsRankV1TO) {
      if (!(this_present_posGoodsRankV1TO && that_present_posGoodsRankV1TO))
        return false;
      if (!this.posGoodsRankV1TO.equals(that.posGoodsRankV1TO))
        return false;
    }

    boolean this_present_posFormulas = true && this.isSetPosFormulas();
    boolean that_present_posFormulas = true && that.isSetPosFormulas();
    if (this_present_posFormulas || that_present_posFormulas) {
      if (!(this_present_posFormulas && that_present_posFormulas))
        return false;
      if (!this.posFormulas.equals(that.posFormulas))
        return false;
    }

    boolean this_present_groupCode2DisplayCategories = true && this.isSetGroupCode2DisplayCategories();
    boolean that_present_groupCode2DisplayCategories = true && that.isSetGroupCode2DisplayCategories();
    if (this_present_groupCode2DisplayCategories || that_present_groupCode2DisplayCategories) {
      if (!(this_present_groupCode2DisplayCategories && that_present_groupCode2DisplayCategories))
        return false;
      // HashMap equality ignores insertion order but needs the same keys with equal lists for each
      // key.
      if (!this.groupCode2DisplayCategories.equals(that.groupCode2DisplayCategories))
        return false;
    }

    boolean this_present_channel2CategoryGroup = true && this.isSetChannel2CategoryGroup();
    boolean that_present_channel2CategoryGroup = true && that.isSetChannel2CategoryGroup();
    if (this_present_channel2CategoryGroup || that_present_channel2CategoryGroup) {
      if (!(this_present_channel2CategoryGroup && that_present_channel2CategoryGroup))
        return false;
      if (!this.channel2CategoryGroup.equals(that.channel2CategoryGroup))
        return false;
    }

    // Reached only when all sixteen fields matched in presence and value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PosAllGoodsV1TO other) {
    // Different classes can only arise with subclasses here, and they are ordered by class name. A
    // null other throws NullPointerException at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one because Boolean false
    // compares below true. Example: this without posMenuList against other with it gives -1.
    // Values are compared only when both sides are set, and the first nonzero result ends the
    // method.
    lastComparison = Boolean.valueOf(isSetPosMenuList()).compareTo(other.isSetPosMenuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosMenuList()) {
      // List values are compared through TBaseHelper, which relies on the elements being
      // comparable Thrift structs.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posMenuList, other.posMenuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosCategoryList()).compareTo(other.isSetPosCategoryList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosCategoryList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posCategoryList, other.posCategoryList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosAttrList()).compareTo(other.isSetPosAttrList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosAttrList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posAttrList, other.posAttrList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosTableAreaGoodsConfig()).compareTo(other.isSetPosTableAreaGoodsConfig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosTableAreaGoodsConfig()) {
      // Nested structs are compared through their own compareTo via TBaseHelper.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posTableAreaGoodsConfig, other.posTableAreaGoodsConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosBanquetV1TOS()).compareTo(other.isSetPosBanquetV1TOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosBanquetV1TOS()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posBanquetV1TOS, other.posBanquetV1TOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBasicCategories()).compareTo(other.isSetBasicCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBasicCategories()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.basicCategories, other.basicCategories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisplayCategories()).compareTo(other.isSetDisplayCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayCategories()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.displayCategories, other.displayCategories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosComboList()).compareTo(other.isSetPosComboList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosComboList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posComboList, other.posComboList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosGoodsSpuList()).compareTo(other.isSetPosGoodsSpuList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosGoodsSpuList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posGoodsSpuList, other.posGoodsSpuList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, presence of the primitives counts here: a set 0 and an unset 0 differ at this
    // step before any value is compared.
    lastComparison = Boolean.valueOf(isSetCurrEffectiveCategory()).compareTo(other.isSetCurrEffectiveCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrEffectiveCategory()) {
      // With both set, the ints are compared numerically, so 3 sorts before 7.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currEffectiveCategory, other.currEffectiveCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllGoodsMethodGroupList()).compareTo(other.isSetAllGoodsMethodGroupList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllGoodsMethodGroupList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allGoodsMethodGroupList, other.allGoodsMethodGroupList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrEffectiveCategoryGroupCode()).compareTo(other.isSetCurrEffectiveCategoryGroupCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrEffectiveCategoryGroupCode()) {
      // The long is compared the same way once both sides have bit 1 on.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currEffectiveCategoryGroupCode, other.currEffectiveCategoryGroupCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosGoodsRankV1TO()).compareTo(other.isSetPosGoodsRankV1TO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosGoodsRankV1TO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posGoodsRankV1TO, other.posGoodsRankV1TO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosFormulas()).compareTo(other.isSetPosFormulas());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosFormulas()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.posFormulas, other.posFormulas);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupCode2DisplayCategories()).compareTo(other.isSetGroupCode2DisplayCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCode2DisplayCategories()) {
      // The map comparison is delegated to TBaseHelper, like the lists and structs.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupCode2DisplayCategories, other.groupCode2DisplayCategories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChannel2CategoryGroup()).compareTo(other.isSetChannel2CategoryGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannel2CategoryGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channel2CategoryGroup, other.channel2CategoryGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // 0 means every field matched in both presence and value.
    return 0;
  }

  /**
   * Used by the TBase machinery to turn a wire id into a constant; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Reads into this instance without clearing it first. Fields absent from the input keep their
    // earlier values, so reusing an instance can mix old and new data unless clear is called
    // first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch for writing; the instance itself is not changed.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, with null for unset object fields. The primitives print
    // their value even when unset, and nested values print through their own toString.
    StringBuilder sb = new StringBuilder("PosAllGoodsV1TO(");

    sb.append("posMenuList:");
    if (this.posMenuList == null) {
      sb.append("null");
    } else {
      sb.append(this.posMenuList);
    }
    sb.append(", ");
    sb.append("posCategoryList:");
    if (this.posCategoryList == null) {
      sb.append("null");
    } else {
      sb.append(this.posCategoryList);
    }
    sb.append(", ");
    sb.append("posAttrList:");
    if (this.posAttrList == null) {
      sb.append("null");
    } else {
      sb.append(this.posAttrList);
    }
    sb.append(", ");
    sb.append("posTableAreaGoodsConfig:");
    if (this.posTableAreaGoodsConfig == null) {
      sb.append("null");
    } else {
      sb.append(this.posTableAreaGoodsConfig);
    }
    sb.append(", ");
    sb.append("posBanquetV1TOS:");
    if (this.posBanquetV1TOS == null) {
      sb.append("null");
    } else {
      sb.append(this.posBanquetV1TOS);
    }
    sb.append(", ");
    sb.append("basicCategories:");
    if (this.basicCategories == null) {
      sb.append("null");
    } else {
      sb.append(this.basicCategories);
    }
    sb.append(", ");
    sb.append("displayCategories:");
    if (this.displayCategories == null) {
      sb.append("null");
    } else {
      sb.append(this.displayCategories);
    }
    sb.append(", ");
    sb.append("posComboList:");
    if (this.posComboList == null) {
      sb.append("null");
    } else {
      sb.append(this.posComboList);
    }
    sb.append(", ");
    sb.append("posGoodsSpuList:");
    if (this.posGoodsSpuList == null) {
      sb.append("null");
    } else {
      sb.append(this.posGoodsSpuList);
    }
    sb.append(", ");
    sb.append("currEffectiveCategory:");
    // The int is printed without any presence marker, so 0 may stand for an unset field.
    sb.append(this.currEffectiveCategory);
    sb.append(", ");
    sb.append("allGoodsMethodGroupList:");
    if (this.allGoodsMethodGroupList == null) {
      sb.append("null");
    } else {
      sb.append(this.allGoodsMethodGroupList);
    }
    sb.append(", ");
    sb.append("currEffectiveCategoryGroupCode:");
    sb.append(this.currEffectiveCategoryGroupCode);
    sb.append(", ");
    sb.append("posGoodsRankV1TO:");
    if (this.posGoodsRankV1TO == null) {
      sb.append("null");
    } else {
      sb.append(this.posGoodsRankV1TO);
    }
    sb.append(", ");
    sb.append("posFormulas:");
    if (this.posFormulas == null) {
      sb.append("null");
    } else {
      sb.append(this.posFormulas);
    }
    sb.append(", ");
    sb.append("groupCode2DisplayCategories:");
    if (this.groupCode2DisplayCategories == null) {
      sb.append("null");
    } else {
      sb.append(this.groupCode2DisplayCategories);
    }
    sb.append(", ");
    sb.append("channel2CategoryGroup:");
    if (this.channel2CategoryGroup == null) {
      sb.append("null");
    } else {
      sb.append(this.channel2CategoryGroup);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks because every field is optional; both schemes still call it after reading and
   * before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook. Instead of default field serialization, the struct is written with
   * Thrift's compact protocol onto the object stream, which selects the standard scheme, and any
   * TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the struct is filled from a compact-protocol stream read from the
   * object stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so the size hint of 1 above still holds bits 0 and 1. The read
      // then fills fields and presence from the compact stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call; the scheme holds no state between calls.
   */
  private static class PosAllGoodsV1TOStandardSchemeFactory implements SchemeFactory {
    public PosAllGoodsV1TOStandardScheme getScheme() {
      return new PosAllGoodsV1TOStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its type and id, and the struct ends with a
   * STOP marker, so readers can skip fields they do not know.
   */
  private static class PosAllGoodsV1TOStandardScheme extends StandardScheme<PosAllGoodsV1TO> {

    /**
     * Reads field headers until STOP. Wire order does not matter, since each field is dispatched
     * by its id.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PosAllGoodsV1TO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; the loop has no other exit except an exception from the protocol.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Each case also checks the type tag and skips the value when it differs. A peer that
        // sends id 1 as an I32 therefore leaves posMenuList untouched instead of failing.
        switch (schemeField.id) {
          case 1: // POS_MENU_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The declared count sizes the ArrayList up front. A negative count from corrupt
                // input makes the ArrayList constructor throw IllegalArgumentException.
                struct.posMenuList = new ArrayList<PosMenusV1TO>(list.size);
                PosMenusV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // A new element per iteration, filled by its own read, so no element object is
                  // shared between positions.
                  elem = new PosMenusV1TO();
                  elem.read(iprot);
                  struct.posMenuList.add(elem);
                }
                // readListEnd must follow the elements so protocols with list framing stay aligned
                // before readFieldEnd.
                iprot.readListEnd();
              }
              // Has no effect for object fields; presence already follows from the non-null list
              // assigned above.
              struct.setPosMenuListIsSet(true);
            } else { 
              // Skips the whole value of the unexpected type, so the stream stays aligned on the
              // next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // POS_CATEGORY_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posCategoryList = new ArrayList<PosGoodsCateV1TO>(list.size);
                PosGoodsCateV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosGoodsCateV1TO();
                  elem.read(iprot);
                  struct.posCategoryList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosCategoryListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // POS_ATTR_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posAttrList = new ArrayList<PosAttrV1TO>(list.size);
                PosAttrV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosAttrV1TO();
                  elem.read(iprot);
                  struct.posAttrList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosAttrListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // POS_TABLE_AREA_GOODS_CONFIG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Always a fresh nested object, replacing any previous one rather than merging into
              // it.
              struct.posTableAreaGoodsConfig = new PosTableAreaGoodsConfigV1TO();
              struct.posTableAreaGoodsConfig.read(iprot);
              struct.setPosTableAreaGoodsConfigIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // POS_BANQUET_V1_TOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posBanquetV1TOS = new ArrayList<PosBanquetV1TO>(list.size);
                PosBanquetV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosBanquetV1TO();
                  elem.read(iprot);
                  struct.posBanquetV1TOS.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosBanquetV1TOSIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BASIC_CATEGORIES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.basicCategories = new ArrayList<PosCategoryV1TO>(list.size);
                PosCategoryV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosCategoryV1TO();
                  elem.read(iprot);
                  struct.basicCategories.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setBasicCategoriesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DISPLAY_CATEGORIES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.displayCategories = new ArrayList<PosCategoryV1TO>(list.size);
                PosCategoryV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosCategoryV1TO();
                  elem.read(iprot);
                  struct.displayCategories.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDisplayCategoriesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // POS_COMBO_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posComboList = new ArrayList<PosComboV1TO>(list.size);
                PosComboV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosComboV1TO();
                  elem.read(iprot);
                  struct.posComboList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosComboListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // POS_GOODS_SPU_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>(list.size);
                PosGoodsSpuV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosGoodsSpuV1TO();
                  elem.read(iprot);
                  struct.posGoodsSpuList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosGoodsSpuListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CURR_EFFECTIVE_CATEGORY
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Reads the int and turns on bit 0. When field 10 is missing from the input, both
              // the value and the bit stay as they were.
              struct.currEffectiveCategory = iprot.readI32();
              struct.setCurrEffectiveCategoryIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ALL_GOODS_METHOD_GROUP_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.allGoodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>(list.size);
                PosMethodGroupV1TO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosMethodGroupV1TO();
                  elem.read(iprot);
                  struct.allGoodsMethodGroupList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAllGoodsMethodGroupListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CURR_EFFECTIVE_CATEGORY_GROUP_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Reads the long and turns on bit 1. A wrong type tag skips the value and leaves
              // both unchanged.
              struct.currEffectiveCategoryGroupCode = iprot.readI64();
              struct.setCurrEffectiveCategoryGroupCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // POS_GOODS_RANK_V1_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Fresh rank struct, filled by its own read from the same protocol.
              struct.posGoodsRankV1TO = new PosGoodsRankV1TO();
              struct.posGoodsRankV1TO.read(iprot);
              struct.setPosGoodsRankV1TOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // POS_FORMULAS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.posFormulas = new ArrayList<PosFormulaTO>(list.size);
                PosFormulaTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosFormulaTO();
                  elem.read(iprot);
                  struct.posFormulas.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPosFormulasIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // GROUP_CODE2_DISPLAY_CATEGORIES
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap map = iprot.readMapBegin();
                // Capacity is twice the entry count. For 3 entries it starts at 6, which HashMap
                // rounds up to 8 with a resize threshold of 6, so all 3 fit without rehashing.
                struct.groupCode2DisplayCategories = new HashMap<String,List<PosDisplayCategoryTO>>(2*map.size);
                String key;
                List<PosDisplayCategoryTO> val;
                for (int i = 0; i < map.size; ++i)
                {
                  // Each entry is a string key followed directly by its list header and elements.
                  // A duplicate key later in the stream replaces the earlier list.
                  key = iprot.readString();
                  {
                    org.apache.thrift.protocol.TList list = iprot.readListBegin();
                    val = new ArrayList<PosDisplayCategoryTO>(list.size);
                    PosDisplayCategoryTO elem;
                    for (int j = 0; j < list.size; ++j)
                    {
                      elem = new PosDisplayCategoryTO();
                      elem.read(iprot);
                      val.add(elem);
                    }
                    iprot.readListEnd();
                  }
                  struct.groupCode2DisplayCategories.put(key, val);
                }
                // Closes the map after every entry's list has been read; nested list ends are
                // consumed inside the loop.
                iprot.readMapEnd();
              }
              struct.setGroupCode2DisplayCategoriesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // CHANNEL2_CATEGORY_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.channel2CategoryGroup = new ArrayList<PosChannel2CateGroupTO>(list.size);
                PosChannel2CateGroupTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PosChannel2CateGroupTO();
                  elem.read(iprot);
                  struct.channel2CategoryGroup.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setChannel2CategoryGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as a field 17 sent by a peer with a larger schema, are skipped
          // rather than rejected.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate has no checks, so any subset of fields is accepted after reading.
      struct.validate();
    }

    /**
     * Writes fields in id order 1 to 16. Object fields are emitted only when non-null, while the
     * int and long are written on every call even when their bits are clear, so a standard-scheme
     * reader always sees them as set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PosAllGoodsV1TO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields, the null test and the isSet test are the same condition; both must pass
      // for the field to be written.
      if (struct.posMenuList != null) {
        if (struct.isSetPosMenuList()) {
          oprot.writeFieldBegin(POS_MENU_LIST_FIELD_DESC);
          {
            // The element count is taken before iterating, so the list must not change size during
            // the write or the header would disagree with the elements that follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posMenuList.size()));
            for (PosMenusV1TO elem : struct.posMenuList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.posCategoryList != null) {
        if (struct.isSetPosCategoryList()) {
          oprot.writeFieldBegin(POS_CATEGORY_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posCategoryList.size()));
            for (PosGoodsCateV1TO elem : struct.posCategoryList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.posAttrList != null) {
        if (struct.isSetPosAttrList()) {
          oprot.writeFieldBegin(POS_ATTR_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posAttrList.size()));
            for (PosAttrV1TO elem : struct.posAttrList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.posTableAreaGoodsConfig != null) {
        if (struct.isSetPosTableAreaGoodsConfig()) {
          oprot.writeFieldBegin(POS_TABLE_AREA_GOODS_CONFIG_FIELD_DESC);
          // The nested struct writes its own fields and STOP marker inside this field.
          struct.posTableAreaGoodsConfig.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.posBanquetV1TOS != null) {
        if (struct.isSetPosBanquetV1TOS()) {
          oprot.writeFieldBegin(POS_BANQUET_V1_TOS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posBanquetV1TOS.size()));
            for (PosBanquetV1TO elem : struct.posBanquetV1TOS)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.basicCategories != null) {
        if (struct.isSetBasicCategories()) {
          oprot.writeFieldBegin(BASIC_CATEGORIES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.basicCategories.size()));
            for (PosCategoryV1TO elem : struct.basicCategories)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.displayCategories != null) {
        if (struct.isSetDisplayCategories()) {
          oprot.writeFieldBegin(DISPLAY_CATEGORIES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.displayCategories.size()));
            for (PosCategoryV1TO elem : struct.displayCategories)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.posComboList != null) {
        if (struct.isSetPosComboList()) {
          oprot.writeFieldBegin(POS_COMBO_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posComboList.size()));
            for (PosComboV1TO elem : struct.posComboList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.posGoodsSpuList != null) {
        if (struct.isSetPosGoodsSpuList()) {
          oprot.writeFieldBegin(POS_GOODS_SPU_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posGoodsSpuList.size()));
            for (PosGoodsSpuV1TO elem : struct.posGoodsSpuList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // No presence check: the int goes out on every write, including an unset 0.
      oprot.writeFieldBegin(CURR_EFFECTIVE_CATEGORY_FIELD_DESC);
      oprot.writeI32(struct.currEffectiveCategory);
      oprot.writeFieldEnd();
      if (struct.allGoodsMethodGroupList != null) {
        if (struct.isSetAllGoodsMethodGroupList()) {
          oprot.writeFieldBegin(ALL_GOODS_METHOD_GROUP_LIST_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.allGoodsMethodGroupList.size()));
            for (PosMethodGroupV1TO elem : struct.allGoodsMethodGroupList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Likewise the long is written unconditionally with id 12.
      oprot.writeFieldBegin(CURR_EFFECTIVE_CATEGORY_GROUP_CODE_FIELD_DESC);
      oprot.writeI64(struct.currEffectiveCategoryGroupCode);
      oprot.writeFieldEnd();
      if (struct.posGoodsRankV1TO != null) {
        if (struct.isSetPosGoodsRankV1TO()) {
          oprot.writeFieldBegin(POS_GOODS_RANK_V1_TO_FIELD_DESC);
          struct.posGoodsRankV1TO.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.posFormulas != null) {
        if (struct.isSetPosFormulas()) {
          oprot.writeFieldBegin(POS_FORMULAS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.posFormulas.size()));
            for (PosFormulaTO elem : struct.posFormulas)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.groupCode2DisplayCategories != null) {
        if (struct.isSetGroupCode2DisplayCategories()) {
          oprot.writeFieldBegin(GROUP_CODE2_DISPLAY_CATEGORIES_FIELD_DESC);
          {
            // The map header declares STRING keys, LIST values and the entry count; each entry is
            // then written as its key followed by its list.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.LIST, struct.groupCode2DisplayCategories.size()));
            for (Map.Entry<String, List<PosDisplayCategoryTO>> entry : struct.groupCode2DisplayCategories.entrySet())
            {
              oprot.writeString(entry.getKey());
              {
                // Each value list gets its own header with STRUCT elements and that list's size.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, entry.getValue().size()));
                for (PosDisplayCategoryTO elem : entry.getValue())
                {
                  elem.write(oprot);
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.channel2CategoryGroup != null) {
        if (struct.isSetChannel2CategoryGroup()) {
          oprot.writeFieldBegin(CHANNEL2_CATEGORY_GROUP_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.channel2CategoryGroup.size()));
            for (PosChannel2CateGroupTO elem : struct.channel2CategoryGroup)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker the reader's loop breaks on; writeStructEnd follows it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on each call, matching the standard factory's behavior.
   */
  private static class PosAllGoodsV1TOTupleSchemeFactory implements SchemeFactory {
    public PosAllGoodsV1TOTupleScheme getScheme() {
      return new PosAllGoodsV1TOTupleScheme();
    }
  }

  /**
   * Compact positional encoding for TTupleProtocol: a presence mask followed by the present
   * values, with no field ids or type tags. Writer and reader must therefore share exactly the
   * same field list and order.
   */
  private static class PosAllGoodsV1TOTupleScheme extends TupleScheme<PosAllGoodsV1TO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosAllGoodsV1TO struct) throws org.apache.thrift.TException {
      // The cast needs a TTupleProtocol, the protocol whose getScheme maps to this scheme in the
      // schemes table.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1, from bit 0 for posMenuList through bit 15 for
      // channel2CategoryGroup.
      BitSet optionals = new BitSet();
      if (struct.isSetPosMenuList()) {
        optionals.set(0);
      }
      if (struct.isSetPosCategoryList()) {
        optionals.set(1);
      }
      if (struct.isSetPosAttrList()) {
        optionals.set(2);
      }
      if (struct.isSetPosTableAreaGoodsConfig()) {
        optionals.set(3);
      }
      if (struct.isSetPosBanquetV1TOS()) {
        optionals.set(4);
      }
      if (struct.isSetBasicCategories()) {
        optionals.set(5);
      }
      if (struct.isSetDisplayCategories()) {
        optionals.set(6);
      }
      if (struct.isSetPosComboList()) {
        optionals.set(7);
      }
      if (struct.isSetPosGoodsSpuList()) {
        optionals.set(8);
      }
      // Here the primitives follow their isset bits, unlike the standard writer, so an unset int
      // is left out of the tuple encoding entirely.
      if (struct.isSetCurrEffectiveCategory()) {
        optionals.set(9);
      }
      if (struct.isSetAllGoodsMethodGroupList()) {
        optionals.set(10);
      }
      if (struct.isSetCurrEffectiveCategoryGroupCode()) {
        optionals.set(11);
      }
      if (struct.isSetPosGoodsRankV1TO()) {
        optionals.set(12);
      }
      if (struct.isSetPosFormulas()) {
        optionals.set(13);
      }
      if (struct.isSetGroupCode2DisplayCategories()) {
        optionals.set(14);
      }
      if (struct.isSetChannel2CategoryGroup()) {
        optionals.set(15);
      }
      // Writes the mask as 16 bits. Example: with only posMenuList and currEffectiveCategory set,
      // bits 0 and 9 are on and only those two values follow.
      oprot.writeBitSet(optionals, 16);
      if (struct.isSetPosMenuList()) {
        {
          // Lists carry a plain I32 count instead of a list header; the element type is implied by
          // the schema.
          oprot.writeI32(struct.posMenuList.size());
          for (PosMenusV1TO elem : struct.posMenuList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPosCategoryList()) {
        {
          oprot.writeI32(struct.posCategoryList.size());
          for (PosGoodsCateV1TO elem : struct.posCategoryList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPosAttrList()) {
        {
          oprot.writeI32(struct.posAttrList.size());
          for (PosAttrV1TO elem : struct.posAttrList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPosTableAreaGoodsConfig()) {
        // Nested structs are written with their own tuple encoding directly after the preceding
        // value.
        struct.posTableAreaGoodsConfig.write(oprot);
      }
      if (struct.isSetPosBanquetV1TOS()) {
        {
          oprot.writeI32(struct.posBanquetV1TOS.size());
          for (PosBanquetV1TO elem : struct.posBanquetV1TOS)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetBasicCategories()) {
        {
          oprot.writeI32(struct.basicCategories.size());
          for (PosCategoryV1TO elem : struct.basicCategories)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDisplayCategories()) {
        {
          oprot.writeI32(struct.displayCategories.size());
          for (PosCategoryV1TO elem : struct.displayCategories)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPosComboList()) {
        {
          oprot.writeI32(struct.posComboList.size());
          for (PosComboV1TO elem : struct.posComboList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPosGoodsSpuList()) {
        {
          oprot.writeI32(struct.posGoodsSpuList.size());
          for (PosGoodsSpuV1TO elem : struct.posGoodsSpuList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetCurrEffectiveCategory()) {
        // The int is written bare, with no tag, because bit 9 already told the reader it follows.
        oprot.writeI32(struct.currEffectiveCategory);
      }
      if (struct.isSetAllGoodsMethodGroupList()) {
        {
          oprot.writeI32(struct.allGoodsMethodGroupList.size());
          for (PosMethodGroupV1TO elem : struct.allGoodsMethodGroupList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetCurrEffectiveCategoryGroupCode()) {
        oprot.writeI64(struct.currEffectiveCategoryGroupCode);
      }
      if (struct.isSetPosGoodsRankV1TO()) {
        struct.posGoodsRankV1TO.write(oprot);
      }
      if (struct.isSetPosFormulas()) {
        {
          oprot.writeI32(struct.posFormulas.size());
          for (PosFormulaTO elem : struct.posFormulas)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetGroupCode2DisplayCategories()) {
        {
          // The map gets an I32 entry count, then for each entry the key string, an I32 list count
          // and the elements.
          oprot.writeI32(struct.groupCode2DisplayCategories.size());
          for (Map.Entry<String, List<PosDisplayCategoryTO>> entry : struct.groupCode2DisplayCategories.entrySet())
          {
            oprot.writeString(entry.getKey());
            {
              oprot.writeI32(entry.getValue().size());
              for (PosDisplayCategoryTO elem : entry.getValue())
              {
                elem.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetChannel2CategoryGroup()) {
        {
          oprot.writeI32(struct.channel2CategoryGroup.size());
          for (PosChannel2CateGroupTO elem : struct.channel2CategoryGroup)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosAllGoodsV1TO struct) throws org.apache.thrift.TException {
      // Must mirror write exactly: values are read in the same bit order, and a field whose bit is
      // off is left untouched on the struct.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 16-bit mask written by the tuple writer; the width must match the 16 used there.
      BitSet incoming = iprot.readBitSet(16);
      if (incoming.get(0)) {
        {
          // The TList is rebuilt locally from the I32 count and the implied STRUCT element type,
          // since no list header is on the wire.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posMenuList = new ArrayList<PosMenusV1TO>(list.size);
          PosMenusV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosMenusV1TO();
            elem.read(iprot);
            struct.posMenuList.add(elem);
          }
        }
        struct.setPosMenuListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posCategoryList = new ArrayList<PosGoodsCateV1TO>(list.size);
          PosGoodsCateV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosGoodsCateV1TO();
            elem.read(iprot);
            struct.posCategoryList.add(elem);
          }
        }
        struct.setPosCategoryListIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posAttrList = new ArrayList<PosAttrV1TO>(list.size);
          PosAttrV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosAttrV1TO();
            elem.read(iprot);
            struct.posAttrList.add(elem);
          }
        }
        struct.setPosAttrListIsSet(true);
      }
      if (incoming.get(3)) {
        // Fresh nested config, read with the tuple encoding through the same protocol.
        struct.posTableAreaGoodsConfig = new PosTableAreaGoodsConfigV1TO();
        struct.posTableAreaGoodsConfig.read(iprot);
        struct.setPosTableAreaGoodsConfigIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posBanquetV1TOS = new ArrayList<PosBanquetV1TO>(list.size);
          PosBanquetV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosBanquetV1TO();
            elem.read(iprot);
            struct.posBanquetV1TOS.add(elem);
          }
        }
        struct.setPosBanquetV1TOSIsSet(true);
      }
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.basicCategories = new ArrayList<PosCategoryV1TO>(list.size);
          PosCategoryV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosCategoryV1TO();
            elem.read(iprot);
            struct.basicCategories.add(elem);
          }
        }
        struct.setBasicCategoriesIsSet(true);
      }
      if (incoming.get(6)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.displayCategories = new ArrayList<PosCategoryV1TO>(list.size);
          PosCategoryV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosCategoryV1TO();
            elem.read(iprot);
            struct.displayCategories.add(elem);
          }
        }
        struct.setDisplayCategoriesIsSet(true);
      }
      if (incoming.get(7)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posComboList = new ArrayList<PosComboV1TO>(list.size);
          PosComboV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosComboV1TO();
            elem.read(iprot);
            struct.posComboList.add(elem);
          }
        }
        struct.setPosComboListIsSet(true);
      }
      if (incoming.get(8)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posGoodsSpuList = new ArrayList<PosGoodsSpuV1TO>(list.size);
          PosGoodsSpuV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosGoodsSpuV1TO();
            elem.read(iprot);
            struct.posGoodsSpuList.add(elem);
          }
        }
        struct.setPosGoodsSpuListIsSet(true);
      }
      // With bit 9 on, reads the int and marks it set; with it off, both value and bit stay as
      // they were.
      if (incoming.get(9)) {
        struct.currEffectiveCategory = iprot.readI32();
        struct.setCurrEffectiveCategoryIsSet(true);
      }
      if (incoming.get(10)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.allGoodsMethodGroupList = new ArrayList<PosMethodGroupV1TO>(list.size);
          PosMethodGroupV1TO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosMethodGroupV1TO();
            elem.read(iprot);
            struct.allGoodsMethodGroupList.add(elem);
          }
        }
        struct.setAllGoodsMethodGroupListIsSet(true);
      }
      // Bit 11 governs the long the same way, with bit 1 of the isset vector marked after reading.
      if (incoming.get(11)) {
        struct.currEffectiveCategoryGroupCode = iprot.readI64();
        struct.setCurrEffectiveCategoryGroupCodeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.posGoodsRankV1TO = new PosGoodsRankV1TO();
        struct.posGoodsRankV1TO.read(iprot);
        struct.setPosGoodsRankV1TOIsSet(true);
      }
      if (incoming.get(13)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.posFormulas = new ArrayList<PosFormulaTO>(list.size);
          PosFormulaTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosFormulaTO();
            elem.read(iprot);
            struct.posFormulas.add(elem);
          }
        }
        struct.setPosFormulasIsSet(true);
      }
      if (incoming.get(14)) {
        {
          // Key and value types are fixed by the schema; only the entry count comes from the
          // stream.
          org.apache.thrift.protocol.TMap map = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          // Same sizing as the standard reader: twice the entry count.
          struct.groupCode2DisplayCategories = new HashMap<String,List<PosDisplayCategoryTO>>(2*map.size);
          String key;
          List<PosDisplayCategoryTO> val;
          for (int i = 0; i < map.size; ++i)
          {
            // Key first, then that key's I32 list count and elements, mirroring the writer's order
            // for each entry.
            key = iprot.readString();
            {
              org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              val = new ArrayList<PosDisplayCategoryTO>(list.size);
              PosDisplayCategoryTO elem;
              for (int j = 0; j < list.size; ++j)
              {
                elem = new PosDisplayCategoryTO();
                elem.read(iprot);
                val.add(elem);
              }
            }
            struct.groupCode2DisplayCategories.put(key, val);
          }
        }
        struct.setGroupCode2DisplayCategoriesIsSet(true);
      }
      // Bit 15 is the last field. Nothing marks the end of the struct, so the reader stops after
      // this optional list.
      if (incoming.get(15)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.channel2CategoryGroup = new ArrayList<PosChannel2CateGroupTO>(list.size);
          PosChannel2CateGroupTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PosChannel2CateGroupTO();
            elem.read(iprot);
            struct.channel2CategoryGroup.add(elem);
          }
        }
        struct.setChannel2CategoryGroupIsSet(true);
      }
    }
  }

}
