/*
 * Holds a pad configuration record as a Thrift struct of ten numbered fields and converts it to
 * and from Thrift protocols. There are three strings, a list of longs, three lists of nested
 * structs, one nested struct and two ints. A reference field counts as present exactly when it is
 * non-null, while each int field has its own bit in a two-bit BitSet that setters, clear, the copy
 * constructor and both readers keep up to date. read and write look up the protocol's scheme in a
 * static map and delegate either to StandardScheme, which tags every value with its field id and
 * type, or to TupleScheme, which writes a ten-bit presence mask followed by the bare values. Java
 * serialization goes through the same path using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.pad;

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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and unsynchronized, and every data field is public. Assigning
 * categoryGroupCode or categoryDisplayMode directly leaves its presence bit untouched; only the
 * setters, clear and the readers change those bits.
 */
public class PadConfigsTO implements Serializable, Cloneable, TBase<PadConfigsTO, PadConfigsTO._Fields> {
    /**
     * Bit position of categoryDisplayMode in __isset_bit_vector. The accessors below use the
     * literal 1, which has the same value.
     */
    private static final int __CATEGORYDISPLAYMODE_ISSET_ID = 1;
    /**
     * Bit position of categoryGroupCode in __isset_bit_vector, matching the literal 0 used by its
     * accessors.
     */
    private static final int __CATEGORYGROUPCODE_ISSET_ID = 0;
    /**
     * Struct header that StandardScheme.write emits before the first field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PadConfigsTO");

  /**
   * Each descriptor pairs a field name with a Thrift type code and a field id from 1 to 10. The
   * codes are 11 for string, 15 for list, 8 for i32 and 12 for struct. StandardScheme.write sends
   * these as field headers, and StandardScheme.read matches incoming headers against the same ids
   * and types.
   */
  private static final TField DEFAULT_SPU_IMG_FIELD_DESC = new TField("defaultSpuImg", (byte)11, (short)1);
  private static final TField DZDP_RECOMMEND_FIELD_DESC = new TField("dzdpRecommend", (byte)11, (short)2);
  private static final TField BOSS_RECOMMEND_FIELD_DESC = new TField("bossRecommend", (byte)15, (short)3);
  private static final TField HOT_RECOMMEND_FIELD_DESC = new TField("hotRecommend", (byte)11, (short)4);
  private static final TField DISABLED_LIST_FIELD_DESC = new TField("disabledList", (byte)15, (short)5);
  private static final TField SORTED_LIST_FIELD_DESC = new TField("sortedList", (byte)15, (short)6);
  private static final TField CATEGORY_GROUP_CODE_FIELD_DESC = new TField("categoryGroupCode", (byte)8, (short)7);
  private static final TField PAD_CONFIG_FOOD_TEMPLATE_LIST_FIELD_DESC = new TField("padConfigFoodTemplateList", (byte)15, (short)8);
  private static final TField PAD_DC_POI_WELCOME_PAGE_TO_FIELD_DESC = new TField("padDcPoiWelcomePageTO", (byte)12, (short)9);
  private static final TField CATEGORY_DISPLAY_MODE_FIELD_DESC = new TField("categoryDisplayMode", (byte)8, (short)10);

  /**
   * Keyed by the scheme class that TProtocol.getScheme() reports. A protocol reporting any other
   * scheme makes the lookup in read or write return null, which ends in a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    public String defaultSpuImg;
    public String dzdpRecommend;
    /**
     * Each element goes on the wire as an i64 (type code 10).
     */
    public List<Long> bossRecommend;
    public String hotRecommend;
    public List<DisabledTO> disabledList;
    public List<SortedQueryTO> sortedList;
    /**
     * A value of 0 looks the same whether it was set or not, so presence is read from bit 0 of
     * __isset_bit_vector, not from the value.
     */
    public int categoryGroupCode;
    public List<PadConfigFoodTemplateTO> padConfigFoodTemplateList;
    /**
     * A single nested struct (field 9), absent when null.
     */
    public PadDcPoiWelcomePageTO padDcPoiWelcomePageTO;
    /**
     * Tracked by bit 1 of __isset_bit_vector, in the same way categoryGroupCode uses bit 0.
     */
    public int categoryDisplayMode;
  /**
   * Bit 0 marks categoryGroupCode as set and bit 1 marks categoryDisplayMode as set; the reference
   * fields need no bits.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Unmodifiable map from each field constant to its requirement and value-type description,
     * filled once in the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // Both schemes must be registered before any read or write, because those methods rely on
    // finding the protocol's scheme here.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

    /**
     * Links each field's numeric Thrift id to its name. setFieldValue, getFieldValue, isSet and
     * fieldForId work in terms of these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        DEFAULT_SPU_IMG((short)1, "defaultSpuImg"),
        DZDP_RECOMMEND((short)2, "dzdpRecommend"),
        BOSS_RECOMMEND((short)3, "bossRecommend"),
        HOT_RECOMMEND((short)4, "hotRecommend"),
        DISABLED_LIST((short)5, "disabledList"),
        SORTED_LIST((short)6, "sortedList"),
        CATEGORY_GROUP_CODE((short)7, "categoryGroupCode"),
        PAD_CONFIG_FOOD_TEMPLATE_LIST((short)8, "padConfigFoodTemplateList"),
        PAD_DC_POI_WELCOME_PAGE_TO((short)9, "padDcPoiWelcomePageTO"),
        CATEGORY_DISPLAY_MODE((short)10, "categoryDisplayMode");

        /**
         * Built from every constant during class initialization, so findByName needs no locking
         * afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            Iterator i = EnumSet.allOf(_Fields.class).iterator();
            while (i.hasNext()) {
                _Fields field = (_Fields)i.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 10; for example, 0 or 11 gives null.
         * StandardScheme.read does not use this method: it switches on the id itself and skips
         * unknown ids.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DEFAULT_SPU_IMG;
                case 2:
                    return DZDP_RECOMMEND;
                case 3:
                    return BOSS_RECOMMEND;
                case 4:
                    return HOT_RECOMMEND;
                case 5:
                    return DISABLED_LIST;
                case 6:
                    return SORTED_LIST;
                case 7:
                    return CATEGORY_GROUP_CODE;
                case 8:
                    return PAD_CONFIG_FOOD_TEMPLATE_LIST;
                case 9:
                    return PAD_DC_POI_WELCOME_PAGE_TO;
                case 10:
                    return CATEGORY_DISPLAY_MODE;
            }
            return null;
        }

        /**
         * For an unknown id such as 11, throws IllegalArgumentException with the message "Field 11
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Matches the camelCase wire names such as "defaultSpuImg", not the constant names such as
         * DEFAULT_SPU_IMG, and the match is case-sensitive; an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Field id as it appears on the wire; getThriftFieldId returns it for the library's field
         * lookups.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

  static {
        // Every entry uses requirement code 3, Thrift's default requirement, so none of the fields
        // is marked required or optional.
        Map tmpMap = new EnumMap(_Fields.class);
        // Value type 11 marks a string field.
        tmpMap.put(_Fields.DEFAULT_SPU_IMG, new FieldMetaData("defaultSpuImg", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.DZDP_RECOMMEND, new FieldMetaData("dzdpRecommend", (byte)3, new FieldValueMetaData((byte)11)));
        // A list (15) whose elements are i64 (10).
        tmpMap.put(_Fields.BOSS_RECOMMEND, new FieldMetaData("bossRecommend", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        tmpMap.put(_Fields.HOT_RECOMMEND, new FieldMetaData("hotRecommend", (byte)3, new FieldValueMetaData((byte)11)));
        // A list (15) of structs (12); the element class is recorded so reflective metadata users
        // can descend into DisabledTO.
        tmpMap.put(_Fields.DISABLED_LIST, new FieldMetaData("disabledList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, DisabledTO.class))));
        tmpMap.put(_Fields.SORTED_LIST, new FieldMetaData("sortedList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, SortedQueryTO.class))));
        tmpMap.put(_Fields.CATEGORY_GROUP_CODE, new FieldMetaData("categoryGroupCode", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PAD_CONFIG_FOOD_TEMPLATE_LIST, new FieldMetaData("padConfigFoodTemplateList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, PadConfigFoodTemplateTO.class))));
        // A struct-valued field (12) whose class is PadDcPoiWelcomePageTO.
        tmpMap.put(_Fields.PAD_DC_POI_WELCOME_PAGE_TO, new FieldMetaData("padDcPoiWelcomePageTO", (byte)3, new StructMetaData((byte)12, PadDcPoiWelcomePageTO.class)));
        tmpMap.put(_Fields.CATEGORY_DISPLAY_MODE, new FieldMetaData("categoryDisplayMode", (byte)3, new FieldValueMetaData((byte)8)));
        // Wrapped as unmodifiable so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library under this class, so FieldMetaData lookups for
        // PadConfigsTO return it.
        FieldMetaData.addStructMetaDataMap(PadConfigsTO.class, metaDataMap);
  }

  /**
   * Leaves every reference null and both ints at 0 with their presence bits clear, so no field
   * counts as set.
   */
  public PadConfigsTO() {
  }

  /**
   * Stores the lists and the nested struct by reference without copying, so later changes to the
   * caller's lists show through this object. Both ints are marked set even when they are passed as
   * 0.
   */
  public PadConfigsTO(String defaultSpuImg, String dzdpRecommend, List<Long> bossRecommend, String hotRecommend, List<DisabledTO> disabledList, List<SortedQueryTO> sortedList, int categoryGroupCode, List<PadConfigFoodTemplateTO> padConfigFoodTemplateList, PadDcPoiWelcomePageTO padDcPoiWelcomePageTO, int categoryDisplayMode) {
    this();
    this.defaultSpuImg = defaultSpuImg;
    this.dzdpRecommend = dzdpRecommend;
    this.bossRecommend = bossRecommend;
    this.hotRecommend = hotRecommend;
    this.disabledList = disabledList;
    this.sortedList = sortedList;
    this.categoryGroupCode = categoryGroupCode;
    // Without this call, a categoryGroupCode of 0 passed here would still count as unset to isSet,
    // compareTo and TupleScheme.write.
    setCategoryGroupCodeIsSet(true);
    this.padConfigFoodTemplateList = padConfigFoodTemplateList;
    this.padDcPoiWelcomePageTO = padDcPoiWelcomePageTO;
    this.categoryDisplayMode = categoryDisplayMode;
    setCategoryDisplayModeIsSet(true);
  }

  /**
   * Produces a copy that shares no mutable state with other. Strings are shared because they are
   * immutable, lists are rebuilt as new ArrayLists, and nested structs are copied through their
   * own copy constructors. The presence bits are copied before any field.
   */
  public PadConfigsTO(PadConfigsTO other) {
    // The bit vector is cleared and then OR-ed with other's, so afterwards both bits equal other's
    // bits exactly.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetDefaultSpuImg()) {
      this.defaultSpuImg = other.defaultSpuImg;
    }
    if (other.isSetDzdpRecommend()) {
      this.dzdpRecommend = other.dzdpRecommend;
    }
    if (other.isSetBossRecommend()) {
      // A new list, so adding to or removing from the copy does not affect other.bossRecommend.
      List<Long> bossRecommendCopy = new ArrayList();
      for (Iterator iterator = other.bossRecommend.iterator(); iterator.hasNext(); ) { Long element = (Long)iterator.next();

        // The Long objects themselves are shared, which is harmless because Long is immutable.
        bossRecommendCopy.add(element);
      }

      this.bossRecommend = bossRecommendCopy;
    }
    if (other.isSetHotRecommend()) {
      this.hotRecommend = other.hotRecommend;
    }
    if (other.isSetDisabledList()) {
      List<DisabledTO> disabledListCopy = new ArrayList();
      for (Iterator iterator = other.disabledList.iterator(); iterator.hasNext(); ) { DisabledTO element = (DisabledTO)iterator.next();

        // Each element is copied through DisabledTO's copy constructor, so editing an element of
        // the copy leaves other's element untouched.
        disabledListCopy.add(new DisabledTO(element));
      }

      this.disabledList = disabledListCopy;
    }
    if (other.isSetSortedList()) {
      List<SortedQueryTO> sortedListCopy = new ArrayList();
      for (Iterator iterator = other.sortedList.iterator(); iterator.hasNext(); ) { SortedQueryTO element = (SortedQueryTO)iterator.next();

        sortedListCopy.add(new SortedQueryTO(element));
      }

      this.sortedList = sortedListCopy;
    }
    // The int is copied whether or not it is marked set; its presence bit was already taken from
    // other above.
    this.categoryGroupCode = other.categoryGroupCode;
    if (other.isSetPadConfigFoodTemplateList()) {
      List<PadConfigFoodTemplateTO> padConfigFoodTemplateListCopy = new ArrayList();
      for (Iterator iterator = other.padConfigFoodTemplateList.iterator(); iterator.hasNext(); ) { PadConfigFoodTemplateTO element = (PadConfigFoodTemplateTO)iterator.next();

        padConfigFoodTemplateListCopy.add(new PadConfigFoodTemplateTO(element));
      }

      this.padConfigFoodTemplateList = padConfigFoodTemplateListCopy;
    }
    if (other.isSetPadDcPoiWelcomePageTO()) {
      // Copied through the nested struct's own copy constructor, not shared.
      this.padDcPoiWelcomePageTO = new PadDcPoiWelcomePageTO(other.padDcPoiWelcomePageTO);
    }
    // Copied unconditionally, in the same way as categoryGroupCode.
    this.categoryDisplayMode = other.categoryDisplayMode;
  }

  /**
   * Returns a fully independent copy by way of the copy constructor.
   */
  public PadConfigsTO deepCopy() {
    return new PadConfigsTO(this);
  }

  /**
   * Returns the object to the same state the no-arg constructor produces: all references null,
   * both ints 0, both presence bits clear.
   */
  public void clear() {
    this.defaultSpuImg = null;
    this.dzdpRecommend = null;
    this.bossRecommend = null;
    this.hotRecommend = null;
    this.disabledList = null;
    this.sortedList = null;
    // The bit is cleared as well as the value zeroed, so isSetCategoryGroupCode reports false
    // afterwards.
    setCategoryGroupCodeIsSet(false);
    this.categoryGroupCode = 0;
    this.padConfigFoodTemplateList = null;
    this.padDcPoiWelcomePageTO = null;
    setCategoryDisplayModeIsSet(false);
    this.categoryDisplayMode = 0;
  }

  public String getDefaultSpuImg() {
    return this.defaultSpuImg;
  }

  /**
   * Returns this so that calls can be chained. Passing null has the same effect as
   * unsetDefaultSpuImg.
   */
  public PadConfigsTO setDefaultSpuImg(String defaultSpuImg) {
    this.defaultSpuImg = defaultSpuImg;
    return this;
  }

  /**
   * Clearing the reference is all that unsetting takes, because presence is tested with a null
   * check.
   */
  public void unsetDefaultSpuImg() {
    this.defaultSpuImg = null;
  }

  public boolean isSetDefaultSpuImg() {
    return this.defaultSpuImg != null;
  }

  /**
   * Passing true has no effect, because a reference field is present only when it holds a value;
   * passing false drops the value. The readers call this with true after assigning, so there it
   * changes nothing.
   */
  public void setDefaultSpuImgIsSet(boolean value) {
    if (!value)
      this.defaultSpuImg = null;
  }

  public String getDzdpRecommend() {
    return this.dzdpRecommend;
  }

  public PadConfigsTO setDzdpRecommend(String dzdpRecommend) {
    this.dzdpRecommend = dzdpRecommend;
    return this;
  }

  public void unsetDzdpRecommend() {
    this.dzdpRecommend = null;
  }

  public boolean isSetDzdpRecommend() {
    return this.dzdpRecommend != null;
  }

  public void setDzdpRecommendIsSet(boolean value) {
    if (!value)
      this.dzdpRecommend = null;
  }

  /**
   * Returns 0 both when the list is null and when it is empty, so use isSetBossRecommend to tell
   * those cases apart.
   */
  public int getBossRecommendSize()
  {
    return this.bossRecommend == null ? 0 : this.bossRecommend.size();
  }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<Long> getBossRecommendIterator() {
    return this.bossRecommend == null ? null : this.bossRecommend.iterator();
  }

  /**
   * Creates the list on the first call, so after one add isSetBossRecommend is true. The primitive
   * is boxed with Long.valueOf.
   */
  public void addToBossRecommend(long elem) {
    if (this.bossRecommend == null) {
      this.bossRecommend = new ArrayList();
    }
    this.bossRecommend.add(Long.valueOf(elem));
  }

    /**
     * Returns the live list, not a copy, so changes made through it change this struct.
     */
    public List<Long> getBossRecommend() {
    return this.bossRecommend;
  }

  public PadConfigsTO setBossRecommend(List<Long> bossRecommend) {
    this.bossRecommend = bossRecommend;
    return this;
  }

  public void unsetBossRecommend() {
    this.bossRecommend = null;
  }

  public boolean isSetBossRecommend() {
    return this.bossRecommend != null;
  }

  public void setBossRecommendIsSet(boolean value) {
    if (!value)
      this.bossRecommend = null;
  }

  public String getHotRecommend() {
    return this.hotRecommend;
  }

  public PadConfigsTO setHotRecommend(String hotRecommend) {
    this.hotRecommend = hotRecommend;
    return this;
  }

  public void unsetHotRecommend() {
    this.hotRecommend = null;
  }

  public boolean isSetHotRecommend() {
    return this.hotRecommend != null;
  }

  public void setHotRecommendIsSet(boolean value) {
    if (!value)
      this.hotRecommend = null;
  }

  public int getDisabledListSize()
  {
    return this.disabledList == null ? 0 : this.disabledList.size();
  }

    public Iterator<DisabledTO> getDisabledListIterator() {
    return this.disabledList == null ? null : this.disabledList.iterator();
  }

    /**
     * Creates the list lazily in the same way as addToBossRecommend. The element is stored as
     * given, without copying.
     */
    public void addToDisabledList(DisabledTO elem) {
    if (this.disabledList == null) {
      this.disabledList = new ArrayList();
    }
    this.disabledList.add(elem);
  }

    public List<DisabledTO> getDisabledList() {
    return this.disabledList;
  }

  public PadConfigsTO setDisabledList(List<DisabledTO> disabledList) {
    this.disabledList = disabledList;
    return this;
  }

  public void unsetDisabledList() {
    this.disabledList = null;
  }

  public boolean isSetDisabledList() {
    return this.disabledList != null;
  }

  public void setDisabledListIsSet(boolean value) {
    if (!value)
      this.disabledList = null;
  }

  public int getSortedListSize()
  {
    return this.sortedList == null ? 0 : this.sortedList.size();
  }

    public Iterator<SortedQueryTO> getSortedListIterator() {
    return this.sortedList == null ? null : this.sortedList.iterator();
  }

    public void addToSortedList(SortedQueryTO elem) {
    if (this.sortedList == null) {
      this.sortedList = new ArrayList();
    }
    this.sortedList.add(elem);
  }

    public List<SortedQueryTO> getSortedList() {
    return this.sortedList;
  }

  public PadConfigsTO setSortedList(List<SortedQueryTO> sortedList) {
    this.sortedList = sortedList;
    return this;
  }

  public void unsetSortedList() {
    this.sortedList = null;
  }

  public boolean isSetSortedList() {
    return this.sortedList != null;
  }

  public void setSortedListIsSet(boolean value) {
    if (!value)
      this.sortedList = null;
  }

  public int getCategoryGroupCode() {
    return this.categoryGroupCode;
  }

  /**
   * Also sets bit 0, so an explicit 0 counts as set.
   */
  public PadConfigsTO setCategoryGroupCode(int categoryGroupCode) {
    this.categoryGroupCode = categoryGroupCode;
    setCategoryGroupCodeIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0. The stored int keeps its value, so getCategoryGroupCode still returns it,
   * and StandardScheme.write, which ignores the bit, still sends it.
   */
  public void unsetCategoryGroupCode() {
    this.__isset_bit_vector.clear(0);
  }

  /**
   * Reads bit 0, which clear() and unsetCategoryGroupCode turn off, and which the setter, the
   * all-args constructor and both readers turn on.
   */
  public boolean isSetCategoryGroupCode() {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Writes bit 0 only; the int value itself is left unchanged.
   */
  public void setCategoryGroupCodeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public int getPadConfigFoodTemplateListSize()
  {
    return this.padConfigFoodTemplateList == null ? 0 : this.padConfigFoodTemplateList.size();
  }

    public Iterator<PadConfigFoodTemplateTO> getPadConfigFoodTemplateListIterator() {
    return this.padConfigFoodTemplateList == null ? null : this.padConfigFoodTemplateList.iterator();
  }

    public void addToPadConfigFoodTemplateList(PadConfigFoodTemplateTO elem) {
    if (this.padConfigFoodTemplateList == null) {
      this.padConfigFoodTemplateList = new ArrayList();
    }
    this.padConfigFoodTemplateList.add(elem);
  }

    public List<PadConfigFoodTemplateTO> getPadConfigFoodTemplateList() {
    return this.padConfigFoodTemplateList;
  }

  public PadConfigsTO setPadConfigFoodTemplateList(List<PadConfigFoodTemplateTO> padConfigFoodTemplateList) {
    this.padConfigFoodTemplateList = padConfigFoodTemplateList;
    return this;
  }

  public void unsetPadConfigFoodTemplateList() {
    this.padConfigFoodTemplateList = null;
  }

  public boolean isSetPadConfigFoodTemplateList() {
    return this.padConfigFoodTemplateList != null;
  }

  public void setPadConfigFoodTemplateListIsSet(boolean value) {
    if (!value)
      this.padConfigFoodTemplateList = null;
  }

  public PadDcPoiWelcomePageTO getPadDcPoiWelcomePageTO() {
    return this.padDcPoiWelcomePageTO;
  }

  public PadConfigsTO setPadDcPoiWelcomePageTO(PadDcPoiWelcomePageTO padDcPoiWelcomePageTO) {
    this.padDcPoiWelcomePageTO = padDcPoiWelcomePageTO;
    return this;
  }

  public void unsetPadDcPoiWelcomePageTO() {
    this.padDcPoiWelcomePageTO = null;
  }

  public boolean isSetPadDcPoiWelcomePageTO() {
    return this.padDcPoiWelcomePageTO != null;
  }

  public void setPadDcPoiWelcomePageTOIsSet(boolean value) {
    if (!value)
      this.padDcPoiWelcomePageTO = null;
  }

  public int getCategoryDisplayMode() {
    return this.categoryDisplayMode;
  }

  /**
   * Sets bit 1 together with the value, in the same way setCategoryGroupCode uses bit 0.
   */
  public PadConfigsTO setCategoryDisplayMode(int categoryDisplayMode) {
    this.categoryDisplayMode = categoryDisplayMode;
    setCategoryDisplayModeIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 but keeps the stored value, which getCategoryDisplayMode still returns.
   */
  public void unsetCategoryDisplayMode() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetCategoryDisplayMode() {
    return this.__isset_bit_vector.get(1);
  }

  public void setCategoryDisplayModeIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * Dispatches to the matching setter, or to the unset method when value is null. The casts are
   * unchecked, so a value of the wrong type throws ClassCastException. List element types are not
   * checked at this point.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEFAULT_SPU_IMG:
      if (value == null)
        unsetDefaultSpuImg();
      else {
        setDefaultSpuImg((String)value);
      }
      break;

    case DZDP_RECOMMEND:
      if (value == null)
        unsetDzdpRecommend();
      else {
        setDzdpRecommend((String)value);
      }
      break;

    case BOSS_RECOMMEND:
      if (value == null)
        unsetBossRecommend();
      else {
        // A raw cast: a list holding objects other than Long is accepted here and fails only when
        // it is used or written.
        setBossRecommend((List)value);
      }
      break;

    case HOT_RECOMMEND:
      if (value == null)
        unsetHotRecommend();
      else {
        setHotRecommend((String)value);
      }
      break;

    case DISABLED_LIST:
      if (value == null)
        unsetDisabledList();
      else {
        setDisabledList((List)value);
      }
      break;

    case SORTED_LIST:
      if (value == null)
        unsetSortedList();
      else {
        setSortedList((List)value);
      }
      break;

    case CATEGORY_GROUP_CODE:
      if (value == null)
        unsetCategoryGroupCode();
      else {
        // The value must be an Integer. A Long or a Short passes the null check and then fails
        // this cast.
        setCategoryGroupCode(((Integer)value).intValue());
      }
      break;

    case PAD_CONFIG_FOOD_TEMPLATE_LIST:
      if (value == null)
        unsetPadConfigFoodTemplateList();
      else {
        setPadConfigFoodTemplateList((List)value);
      }
      break;

    case PAD_DC_POI_WELCOME_PAGE_TO:
      if (value == null)
        unsetPadDcPoiWelcomePageTO();
      else {
        setPadDcPoiWelcomePageTO((PadDcPoiWelcomePageTO)value);
      }
      break;

    case CATEGORY_DISPLAY_MODE:
      // This is the last case, so no break is needed after it.
      if (value == null)
        unsetCategoryDisplayMode();
      else
        setCategoryDisplayMode(((Integer)value).intValue());
    }
  }

  /**
   * Int fields come back boxed as Integer even when their presence bit is clear, which gives 0 or
   * a stale value. A null field throws NullPointerException from the switch itself.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case DEFAULT_SPU_IMG:
      return getDefaultSpuImg();

    case DZDP_RECOMMEND:
      return getDzdpRecommend();

    case BOSS_RECOMMEND:
      return getBossRecommend();

    case HOT_RECOMMEND:
      return getHotRecommend();

    case DISABLED_LIST:
      return getDisabledList();

    case SORTED_LIST:
      return getSortedList();

    case CATEGORY_GROUP_CODE:
      // Boxed with Integer.valueOf, so callers get an Integer and never null for this field.
      return Integer.valueOf(getCategoryGroupCode());

    case PAD_CONFIG_FOOD_TEMPLATE_LIST:
      return getPadConfigFoodTemplateList();

    case PAD_DC_POI_WELCOME_PAGE_TO:
      return getPadDcPoiWelcomePageTO();

    case CATEGORY_DISPLAY_MODE:
      return Integer.valueOf(getCategoryDisplayMode());
    }
    // Reached only if a constant has no case above; every constant currently has one.
    throw new IllegalStateException();
  }

  /**
   * Presence for the reference fields means non-null, and for the two ints it means their bit.
   */
  public boolean isSet(_Fields field)
  {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case DEFAULT_SPU_IMG:
      return isSetDefaultSpuImg();
    case DZDP_RECOMMEND:
      return isSetDzdpRecommend();
    case BOSS_RECOMMEND:
      return isSetBossRecommend();
    case HOT_RECOMMEND:
      return isSetHotRecommend();
    case DISABLED_LIST:
      return isSetDisabledList();
    case SORTED_LIST:
      return isSetSortedList();
    case CATEGORY_GROUP_CODE:
      return isSetCategoryGroupCode();
    case PAD_CONFIG_FOOD_TEMPLATE_LIST:
      return isSetPadConfigFoodTemplateList();
    case PAD_DC_POI_WELCOME_PAGE_TO:
      return isSetPadDcPoiWelcomePageTO();
    case CATEGORY_DISPLAY_MODE:
      return isSetCategoryDisplayMode();
    }
    throw new IllegalStateException();
  }

  /**
   * Returns false for null or for any object that is not a PadConfigsTO, and otherwise compares
   * field by field.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof PadConfigsTO)) {
      return equals((PadConfigsTO)that);
    }
    return false;
  }

  /**
   * For each reference field there are three cases: both absent counts as equal, only one present
   * counts as unequal, and both present delegates to equals. The two ints are compared by value
   * alone, so an unset 0 equals a set 0. List comparison follows List.equals, which depends on
   * order.
   */
  public boolean equals(PadConfigsTO that) {
    if (that == null) {
      return false;
    }
    boolean this_present_defaultSpuImg = isSetDefaultSpuImg();
    boolean that_present_defaultSpuImg = that.isSetDefaultSpuImg();
    // Reached when at least one side has the field. The inner test returns false unless both sides
    // have it, and the inner test cannot throw NullPointerException because both values are then
    // non-null.
    if ((this_present_defaultSpuImg) || (that_present_defaultSpuImg)) {
      if ((!this_present_defaultSpuImg) || (!that_present_defaultSpuImg)) {
        return false;
      }
      // String equality is case-sensitive, so "A" and "a" differ.
      if (!this.defaultSpuImg.equals(that.defaultSpuImg)) {
        return false;
      }
    }
    boolean this_present_dzdpRecommend = isSetDzdpRecommend();
    boolean that_present_dzdpRecommend = that.isSetDzdpRecommend();
    if ((this_present_dzdpRecommend) || (that_present_dzdpRecommend)) {
      if ((!this_present_dzdpRecommend) || (!that_present_dzdpRecommend)) {
        return false;
      }
      if (!this.dzdpRecommend.equals(that.dzdpRecommend)) {
        return false;
      }
    }
    boolean this_present_bossRecommend = isSetBossRecommend();
    boolean that_present_bossRecommend = that.isSetBossRecommend();
    if ((this_present_bossRecommend) || (that_present_bossRecommend)) {
      if ((!this_present_bossRecommend) || (!that_present_bossRecommend)) {
        return false;
      }
      // Element-by-element comparison in order, so [1, 2] and [2, 1] are not equal.
      if (!this.bossRecommend.equals(that.bossRecommend)) {
        return false;
      }
    }
    boolean this_present_hotRecommend = isSetHotRecommend();
    boolean that_present_hotRecommend = that.isSetHotRecommend();
    if ((this_present_hotRecommend) || (that_present_hotRecommend)) {
      if ((!this_present_hotRecommend) || (!that_present_hotRecommend)) {
        return false;
      }
      if (!this.hotRecommend.equals(that.hotRecommend)) {
        return false;
      }
    }
    boolean this_present_disabledList = isSetDisabledList();
    boolean that_present_disabledList = that.isSetDisabledList();
    if ((this_present_disabledList) || (that_present_disabledList)) {
      if ((!this_present_disabledList) || (!that_present_disabledList)) {
        return false;
      }
      if (!this.disabledList.equals(that.disabledList)) {
        return false;
      }
    }
    boolean this_present_sortedList = isSetSortedList();
    boolean that_present_sortedList = that.isSetSortedList();
    if ((this_present_sortedList) || (that_present_sortedList)) {
      if ((!this_present_sortedList) || (!that_present_sortedList)) {
        return false;
      }
      if (!this.sortedList.equals(that.sortedList)) {
        return false;
      }
    }
    // Presence is fixed to true here, so the bit vector is ignored and only the int values decide.
    boolean this_present_categoryGroupCode = true;
    boolean that_present_categoryGroupCode = true;
    if ((this_present_categoryGroupCode) || (that_present_categoryGroupCode)) {
      if ((!this_present_categoryGroupCode) || (!that_present_categoryGroupCode)) {
        return false;
      }
      if (this.categoryGroupCode != that.categoryGroupCode) {
        return false;
      }
    }
    boolean this_present_padConfigFoodTemplateList = isSetPadConfigFoodTemplateList();
    boolean that_present_padConfigFoodTemplateList = that.isSetPadConfigFoodTemplateList();
    if ((this_present_padConfigFoodTemplateList) || (that_present_padConfigFoodTemplateList)) {
      if ((!this_present_padConfigFoodTemplateList) || (!that_present_padConfigFoodTemplateList)) {
        return false;
      }
      if (!this.padConfigFoodTemplateList.equals(that.padConfigFoodTemplateList)) {
        return false;
      }
    }
    boolean this_present_padDcPoiWelcomePageTO = isSetPadDcPoiWelcomePageTO();
    boolean that_present_padDcPoiWelcomePageTO = that.isSetPadDcPoiWelcomePageTO();
    if ((this_present_padDcPoiWelcomePageTO) || (that_present_padDcPoiWelcomePageTO)) {
      if ((!this_present_padDcPoiWelcomePageTO) || (!that_present_padDcPoiWelcomePageTO)) {
        return false;
      }
      if (!this.padDcPoiWelcomePageTO.equals(that.padDcPoiWelcomePageTO)) {
        return false;
      }
    }
    // Presence is fixed to true in the same way, so categoryDisplayMode is compared by value
    // regardless of bit 1.
    boolean this_present_categoryDisplayMode = true;
    boolean that_present_categoryDisplayMode = true;
    if ((this_present_categoryDisplayMode) || (that_present_categoryDisplayMode)) {
      if ((!this_present_categoryDisplayMode) || (!that_present_categoryDisplayMode)) {
        return false;
      }
      if (this.categoryDisplayMode != that.categoryDisplayMode) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns 0 for every instance. This agrees with equals, since equal objects share a hash, but
   * puts every instance in one hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field id from 1 upward and stops at the first difference. For each field, unset
   * sorts before set, because false compares below true, and then the values are compared with
   * TBaseHelper. Unlike equals, the int fields here do look at their presence bits. A null other
   * throws NullPointerException at the class check.
   */
  public int compareTo(PadConfigsTO other) {
    // Instances of different classes are ordered by class name, which keeps the order consistent
    // for subclasses.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this has defaultSpuImg null and other has "x". false.compareTo(true) gives -1, so
    // the result is -1 before any later field is looked at.
    lastComparison = Boolean.valueOf(isSetDefaultSpuImg()).compareTo(Boolean.valueOf(other.isSetDefaultSpuImg()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side is tested, because reaching here means both sides agree on presence.
    if (isSetDefaultSpuImg()) {
      lastComparison = TBaseHelper.compareTo(this.defaultSpuImg, other.defaultSpuImg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDzdpRecommend()).compareTo(Boolean.valueOf(other.isSetDzdpRecommend()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDzdpRecommend()) {
      lastComparison = TBaseHelper.compareTo(this.dzdpRecommend, other.dzdpRecommend);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBossRecommend()).compareTo(Boolean.valueOf(other.isSetBossRecommend()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBossRecommend()) {
      lastComparison = TBaseHelper.compareTo(this.bossRecommend, other.bossRecommend);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotRecommend()).compareTo(Boolean.valueOf(other.isSetHotRecommend()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotRecommend()) {
      lastComparison = TBaseHelper.compareTo(this.hotRecommend, other.hotRecommend);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisabledList()).compareTo(Boolean.valueOf(other.isSetDisabledList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisabledList()) {
      lastComparison = TBaseHelper.compareTo(this.disabledList, other.disabledList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortedList()).compareTo(Boolean.valueOf(other.isSetSortedList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortedList()) {
      lastComparison = TBaseHelper.compareTo(this.sortedList, other.sortedList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Uses bit 0, so an unset 0 and a set 0 are not equal here even though equals treats them as
    // equal.
    lastComparison = Boolean.valueOf(isSetCategoryGroupCode()).compareTo(Boolean.valueOf(other.isSetCategoryGroupCode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryGroupCode()) {
      // Both values are compared as ints through TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.categoryGroupCode, other.categoryGroupCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPadConfigFoodTemplateList()).compareTo(Boolean.valueOf(other.isSetPadConfigFoodTemplateList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPadConfigFoodTemplateList()) {
      lastComparison = TBaseHelper.compareTo(this.padConfigFoodTemplateList, other.padConfigFoodTemplateList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPadDcPoiWelcomePageTO()).compareTo(Boolean.valueOf(other.isSetPadDcPoiWelcomePageTO()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPadDcPoiWelcomePageTO()) {
      lastComparison = TBaseHelper.compareTo(this.padDcPoiWelcomePageTO, other.padDcPoiWelcomePageTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryDisplayMode()).compareTo(Boolean.valueOf(other.isSetCategoryDisplayMode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryDisplayMode()) {
      lastComparison = TBaseHelper.compareTo(this.categoryDisplayMode, other.categoryDisplayMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, in the same way as _Fields.findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * TTupleProtocol reports TupleScheme and the other library protocols report StandardScheme, so
   * the protocol chosen decides the encoding. A new scheme object is created for every call.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Must be paired with a read through a protocol of the same scheme, because the two encodings
   * are not interchangeable.
   */
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Prints all ten fields in id order, with null references shown as "null". Ints are printed even
   * when their bit is clear. An empty record gives "PadConfigsTO(defaultSpuImg:null, ...,
   * categoryDisplayMode:0)".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("PadConfigsTO(");
    boolean first = true;

    sb.append("defaultSpuImg:");
    if (this.defaultSpuImg == null)
      sb.append("null");
    else {
      sb.append(this.defaultSpuImg);
    }
    first = false;
    // first is always false by this point, so every field after the first is preceded by ", ".
    if (!first) sb.append(", ");
    sb.append("dzdpRecommend:");
    if (this.dzdpRecommend == null)
      sb.append("null");
    else {
      sb.append(this.dzdpRecommend);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bossRecommend:");
    if (this.bossRecommend == null)
      sb.append("null");
    else {
      sb.append(this.bossRecommend);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("hotRecommend:");
    if (this.hotRecommend == null)
      sb.append("null");
    else {
      sb.append(this.hotRecommend);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("disabledList:");
    if (this.disabledList == null)
      sb.append("null");
    else {
      sb.append(this.disabledList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sortedList:");
    if (this.sortedList == null)
      sb.append("null");
    else {
      sb.append(this.sortedList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryGroupCode:");
    // Printed directly with no null check, since a primitive int is never null.
    sb.append(this.categoryGroupCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("padConfigFoodTemplateList:");
    if (this.padConfigFoodTemplateList == null)
      sb.append("null");
    else {
      sb.append(this.padConfigFoodTemplateList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("padDcPoiWelcomePageTO:");
    if (this.padDcPoiWelcomePageTO == null)
      sb.append("null");
    else {
      sb.append(this.padDcPoiWelcomePageTO);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("categoryDisplayMode:");
    sb.append(this.categoryDisplayMode);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks. StandardScheme calls it at the end of read and at the start of write;
   * TupleScheme never calls it.
   */
  public void validate()
    throws TException
  {
    }

  /**
   * Replaces default Java serialization: the whole struct goes into the stream as compact-protocol
   * bytes, and any TException is wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // Because of the compact protocol, the stream holds Thrift field headers rather than Java
      // field data.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back exactly what writeObject wrote, using the compact protocol on the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers here, so the bit vector would otherwise be
      // null when the reader sets bits. A BitSet of size 1 grows automatically when bit 1 is set.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new StandardScheme on each call; the scheme itself holds no state.
   */
  private static class StandardSchemeFactory
    implements SchemeFactory
  {
    public PadConfigsTO.StandardScheme getScheme()
    {
      return new PadConfigsTO.StandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every value carries its id and type, so fields may arrive in any order
   * and unknown ones can be skipped.
   */
  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<PadConfigsTO>
  {
    /**
     * Reads field headers until the stop marker, dispatching on field id. A field whose type does
     * not match the expected type is skipped, and so is any unknown id, so input with extra fields
     * is tolerated. The struct is not cleared first, so any field missing from the input keeps its
     * earlier value.
     */
    public void read(TProtocol iprot, PadConfigsTO struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        // Type code 0 is the stop marker that the writer puts after the last field.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // Only a string (11) is accepted for field 1; any other type is skipped, leaving the
          // field unchanged.
          if (schemeField.type == 11) {
            struct.defaultSpuImg = iprot.readString();
            struct.setDefaultSpuImgIsSet(true);
          } else {
            // Consumes the whole mismatched value, including nested content, so the next
            // readFieldBegin starts on a field boundary.
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 2:
          if (schemeField.type == 11) {
            struct.dzdpRecommend = iprot.readString();
            struct.setDzdpRecommendIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 3:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            // Presized to the declared element count, and then exactly that many i64 values are
            // read.
            struct.bossRecommend = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
              long elem = iprot.readI64();
              struct.bossRecommend.add(Long.valueOf(elem));
            }
            iprot.readListEnd();
            struct.setBossRecommendIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 4:
          if (schemeField.type == 11) {
            struct.hotRecommend = iprot.readString();
            struct.setHotRecommendIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 5:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            struct.disabledList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
              // Each element is a new struct that reads itself from the same protocol, consuming
              // everything up to its own stop marker.
              DisabledTO elem = new DisabledTO();
              elem.read(iprot);
              struct.disabledList.add(elem);
            }
            iprot.readListEnd();
            struct.setDisabledListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 6:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            struct.sortedList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
              SortedQueryTO elem = new SortedQueryTO();
              elem.read(iprot);
              struct.sortedList.add(elem);
            }
            iprot.readListEnd();
            struct.setSortedListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 7:
          if (schemeField.type == 8) {
            struct.categoryGroupCode = iprot.readI32();
            // Marks bit 0, so a received 0 counts as set.
            struct.setCategoryGroupCodeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 8:
          if (schemeField.type == 15) {
            TList list = iprot.readListBegin();
            struct.padConfigFoodTemplateList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
              PadConfigFoodTemplateTO elem = new PadConfigFoodTemplateTO();
              elem.read(iprot);
              struct.padConfigFoodTemplateList.add(elem);
            }
            iprot.readListEnd();
            struct.setPadConfigFoodTemplateListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 9:
          if (schemeField.type == 12) {
            struct.padDcPoiWelcomePageTO = new PadDcPoiWelcomePageTO();
            struct.padDcPoiWelcomePageTO.read(iprot);
            struct.setPadDcPoiWelcomePageTOIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 10:
          if (schemeField.type == 8) {
            struct.categoryDisplayMode = iprot.readI32();
            struct.setCategoryDisplayModeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped silently rather than rejected.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after every field has been read and readStructEnd has completed.
      struct.validate();
    }

    /**
     * Null reference fields are left out entirely. Both ints are always written, even when their
     * bit is clear, so a StandardScheme reader on the other side always marks them set. The struct
     * ends with a stop marker, which the reader uses to end its loop.
     */
    public void write(TProtocol oprot, PadConfigsTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(PadConfigsTO.STRUCT_DESC);
      // Skipping null fields here is what lets the reader leave them unset.
      if (struct.defaultSpuImg != null) {
        oprot.writeFieldBegin(PadConfigsTO.DEFAULT_SPU_IMG_FIELD_DESC);
        oprot.writeString(struct.defaultSpuImg);
        oprot.writeFieldEnd();
      }
      if (struct.dzdpRecommend != null) {
        oprot.writeFieldBegin(PadConfigsTO.DZDP_RECOMMEND_FIELD_DESC);
        oprot.writeString(struct.dzdpRecommend);
        oprot.writeFieldEnd();
      }
      if (struct.bossRecommend != null) {
        oprot.writeFieldBegin(PadConfigsTO.BOSS_RECOMMEND_FIELD_DESC);
        // The list header carries the element type (10, i64) and the count, followed by one i64
        // per element.
        oprot.writeListBegin(new TList((byte)10, struct.bossRecommend.size()));
        for (Iterator it = struct.bossRecommend.iterator(); it.hasNext(); ) { long elem = ((Long)it.next()).longValue();
          oprot.writeI64(elem);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.hotRecommend != null) {
        oprot.writeFieldBegin(PadConfigsTO.HOT_RECOMMEND_FIELD_DESC);
        oprot.writeString(struct.hotRecommend);
        oprot.writeFieldEnd();
      }
      if (struct.disabledList != null) {
        oprot.writeFieldBegin(PadConfigsTO.DISABLED_LIST_FIELD_DESC);
        // Element type 12 tells the reader that each element is a nested struct.
        oprot.writeListBegin(new TList((byte)12, struct.disabledList.size()));
        for (Iterator it = struct.disabledList.iterator(); it.hasNext(); ) { DisabledTO elem = (DisabledTO)it.next();
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.sortedList != null) {
        oprot.writeFieldBegin(PadConfigsTO.SORTED_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.sortedList.size()));
        for (Iterator it = struct.sortedList.iterator(); it.hasNext(); ) { SortedQueryTO elem = (SortedQueryTO)it.next();
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      // Written with no presence check, so an unset value goes out as whatever the field holds, 0
      // after construction or clear.
      oprot.writeFieldBegin(PadConfigsTO.CATEGORY_GROUP_CODE_FIELD_DESC);
      oprot.writeI32(struct.categoryGroupCode);
      oprot.writeFieldEnd();
      if (struct.padConfigFoodTemplateList != null) {
        oprot.writeFieldBegin(PadConfigsTO.PAD_CONFIG_FOOD_TEMPLATE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.padConfigFoodTemplateList.size()));
        for (Iterator it = struct.padConfigFoodTemplateList.iterator(); it.hasNext(); ) { PadConfigFoodTemplateTO elem = (PadConfigFoodTemplateTO)it.next();
          elem.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.padDcPoiWelcomePageTO != null) {
        oprot.writeFieldBegin(PadConfigsTO.PAD_DC_POI_WELCOME_PAGE_TO_FIELD_DESC);
        struct.padDcPoiWelcomePageTO.write(oprot);
        oprot.writeFieldEnd();
      }
      // Always written, in the same way as categoryGroupCode.
      oprot.writeFieldBegin(PadConfigsTO.CATEGORY_DISPLAY_MODE_FIELD_DESC);
      oprot.writeI32(struct.categoryDisplayMode);
      oprot.writeFieldEnd();
      // Without the stop marker, StandardScheme.read would keep reading past the end of this
      // struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Hands out a new TupleScheme for each call.
   */
  private static class TupleSchemeFactory implements SchemeFactory {
    public PadConfigsTO.TupleScheme getScheme() {
      return new PadConfigsTO.TupleScheme();
    }
  }

  /**
   * Compact encoding with no field ids or types: the writer and reader must agree on the same ten
   * fields in the same order. A struct written this way can only be read back by this scheme.
   */
  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<PadConfigsTO> {
    public void write(TProtocol prot, PadConfigsTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i stands for field id i+1. For example, with only defaultSpuImg and
      // categoryDisplayMode set, bits 0 and 9 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetDefaultSpuImg()) {
        optionals.set(0);
      }
      if (struct.isSetDzdpRecommend()) {
        optionals.set(1);
      }
      if (struct.isSetBossRecommend()) {
        optionals.set(2);
      }
      if (struct.isSetHotRecommend()) {
        optionals.set(3);
      }
      if (struct.isSetDisabledList()) {
        optionals.set(4);
      }
      if (struct.isSetSortedList()) {
        optionals.set(5);
      }
      if (struct.isSetCategoryGroupCode()) {
        optionals.set(6);
      }
      if (struct.isSetPadConfigFoodTemplateList()) {
        optionals.set(7);
      }
      if (struct.isSetPadDcPoiWelcomePageTO()) {
        optionals.set(8);
      }
      if (struct.isSetCategoryDisplayMode()) {
        optionals.set(9);
      }
      // Exactly ten bits are written; the reader asks for the same width.
      oprot.writeBitSet(optionals, 10);
      if (struct.isSetDefaultSpuImg()) {
        oprot.writeString(struct.defaultSpuImg);
      }
      if (struct.isSetDzdpRecommend()) {
        oprot.writeString(struct.dzdpRecommend);
      }
      if (struct.isSetBossRecommend()) {
        // The list length is a plain i32 with no element-type byte; the reader assumes the element
        // type.
        oprot.writeI32(struct.bossRecommend.size());
        for (Iterator it = struct.bossRecommend.iterator(); it.hasNext(); ) { long elem = ((Long)it.next()).longValue();
          oprot.writeI64(elem);
        }
      }
      if (struct.isSetHotRecommend()) {
        oprot.writeString(struct.hotRecommend);
      }
      if (struct.isSetDisabledList()) {
        oprot.writeI32(struct.disabledList.size());
        for (Iterator it = struct.disabledList.iterator(); it.hasNext(); ) { DisabledTO elem = (DisabledTO)it.next();
          elem.write(oprot);
        }
      }
      if (struct.isSetSortedList()) {
        oprot.writeI32(struct.sortedList.size());
        for (Iterator it = struct.sortedList.iterator(); it.hasNext(); ) { SortedQueryTO elem = (SortedQueryTO)it.next();
          elem.write(oprot);
        }
      }
      // Unlike StandardScheme, the int is written only when bit 0 is set, so an unset value does
      // not go over the wire.
      if (struct.isSetCategoryGroupCode()) {
        oprot.writeI32(struct.categoryGroupCode);
      }
      if (struct.isSetPadConfigFoodTemplateList()) {
        oprot.writeI32(struct.padConfigFoodTemplateList.size());
        for (Iterator it = struct.padConfigFoodTemplateList.iterator(); it.hasNext(); ) { PadConfigFoodTemplateTO elem = (PadConfigFoodTemplateTO)it.next();
          elem.write(oprot);
        }
      }
      if (struct.isSetPadDcPoiWelcomePageTO()) {
        // The nested struct writes itself through the same tuple protocol, so it uses its own
        // tuple encoding.
        struct.padDcPoiWelcomePageTO.write(oprot);
      }
      if (struct.isSetCategoryDisplayMode())
        oprot.writeI32(struct.categoryDisplayMode);
    }

    /**
     * Reads the presence mask and then only the flagged values, in the same order the writer used.
     * Fields whose bit is off are not touched, so they keep whatever the struct held before.
     */
    public void read(TProtocol prot, PadConfigsTO struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Must use the same ten-bit width as the writer; any other width would misalign every value
      // that follows.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.defaultSpuImg = iprot.readString();
        struct.setDefaultSpuImgIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dzdpRecommend = iprot.readString();
        struct.setDzdpRecommendIsSet(true);
      }
      if (incoming.get(2)) {
        // The TList object only holds the count read from the stream; its element type is fixed
        // here rather than read.
        TList list = new TList((byte)10, iprot.readI32());
        struct.bossRecommend = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++) {
          long elem = iprot.readI64();
          struct.bossRecommend.add(Long.valueOf(elem));
        }
        struct.setBossRecommendIsSet(true);
      }
      if (incoming.get(3)) {
        struct.hotRecommend = iprot.readString();
        struct.setHotRecommendIsSet(true);
      }
      if (incoming.get(4)) {
        TList list = new TList((byte)12, iprot.readI32());
        struct.disabledList = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++) {
          DisabledTO elem = new DisabledTO();
          elem.read(iprot);
          struct.disabledList.add(elem);
        }
        struct.setDisabledListIsSet(true);
      }
      if (incoming.get(5)) {
        TList list = new TList((byte)12, iprot.readI32());
        struct.sortedList = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++) {
          SortedQueryTO elem = new SortedQueryTO();
          elem.read(iprot);
          struct.sortedList.add(elem);
        }
        struct.setSortedListIsSet(true);
      }
      // Bit 6 of the mask corresponds to field id 7, categoryGroupCode.
      if (incoming.get(6)) {
        struct.categoryGroupCode = iprot.readI32();
        struct.setCategoryGroupCodeIsSet(true);
      }
      if (incoming.get(7)) {
        TList list = new TList((byte)12, iprot.readI32());
        struct.padConfigFoodTemplateList = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++) {
          PadConfigFoodTemplateTO elem = new PadConfigFoodTemplateTO();
          elem.read(iprot);
          struct.padConfigFoodTemplateList.add(elem);
        }
        struct.setPadConfigFoodTemplateListIsSet(true);
      }
      if (incoming.get(8)) {
        // A new nested struct is created and filled from the stream, replacing any earlier one.
        struct.padDcPoiWelcomePageTO = new PadDcPoiWelcomePageTO();
        struct.padDcPoiWelcomePageTO.read(iprot);
        struct.setPadDcPoiWelcomePageTOIsSet(true);
      }
      if (incoming.get(9)) {
        struct.categoryDisplayMode = iprot.readI32();
        struct.setCategoryDisplayModeIsSet(true);
      }
    }
  }
}
