/*
 * Holds a welcome-page configuration record of two int switches and four strings, and converts it
 * to and from Thrift wire formats. The static schemes map picks a field-tagged StandardScheme or a
 * compact TupleScheme serializer by the protocol's scheme class, and read and write pass the work
 * to it. Presence is tracked in two ways: the two ints use bits in __isset_bit_vector, while each
 * string counts as set when it is non-null. The _Fields enum and metaDataMap let generic Thrift
 * code reach fields by id or name through setFieldValue, getFieldValue and isSet, and Java
 * serialization goes through the same write and read using a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.pad;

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

public class PadDcPoiWelcomePageTO implements Serializable, Cloneable, TBase<PadDcPoiWelcomePageTO, PadDcPoiWelcomePageTO._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct or field headers at all.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PadDcPoiWelcomePageTO");

  /**
   * Each descriptor carries the wire name, the type code and the field id. Type 8 is the code the
   * reader pairs with readI32 and 11 the one it pairs with readString, and ids 1 to 6 must stay in
   * step with _Fields and with the id switch in the standard reader, or incoming values will be
   * skipped.
   */
  private static final TField WELCOME_PAGE_SWITCH_FIELD_DESC = new TField("welcomePageSwitch", (byte) 8, (short)1);
  private static final TField WELCOME_PAGE_PICTURE_FIELD_DESC = new TField("welcomePagePicture", (byte) 11, (short)2);
  private static final TField PUBLICITY_WORD_SWITCH_FIELD_DESC = new TField("publicityWordSwitch", (byte) 8, (short)3);
  private static final TField PUBLICITY_WORD_CATEGORY_FIELD_DESC = new TField("publicityWordCategory", (byte) 11, (short)4);
  private static final TField MAIN_TITLE_FIELD_DESC = new TField("mainTitle", (byte) 11, (short)5);
  private static final TField SUB_TITLE_FIELD_DESC = new TField("subTitle", (byte) 11, (short)6);

  /**
   * Keyed by scheme class; read and write look up iprot.getScheme() here, so a protocol whose
   * scheme class is neither of the two keys gets null from the map and the call fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but for the two ints that bypasses the isset bits.
   * Assigning welcomePageSwitch = 5 without the setter leaves isSetWelcomePageSwitch false, so the
   * tuple writer drops it and compareTo treats it as unset.
   */
  public int welcomePageSwitch;
  public String welcomePagePicture;
  public int publicityWordSwitch;
  public String publicityWordCategory;
  public String mainTitle;
  public String subTitle;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids match the field descriptors above. Names match the keys used by byName, so renaming a
     * constant's string changes what findByName accepts.
     */
    WELCOME_PAGE_SWITCH((short)1, "welcomePageSwitch"),
    WELCOME_PAGE_PICTURE((short)2, "welcomePagePicture"),
    PUBLICITY_WORD_SWITCH((short)3, "publicityWordSwitch"),
    PUBLICITY_WORD_CATEGORY((short)4, "publicityWordCategory"),
    MAIN_TITLE((short)5, "mainTitle"),
    SUB_TITLE((short)6, "subTitle");

    /**
     * Filled once in the static block below from every constant's field name; an unknown name
     * simply misses the map.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
    
    private final short _thriftId;

    private final String _fieldName;

    _Fields (short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids return null rather than throwing, which lets fieldForId callers skip fields
      // added by a newer peer.
      switch(fieldId) {
        case 1: // WELCOME_PAGE_SWITCH
          return WELCOME_PAGE_SWITCH;
        case 2: // WELCOME_PAGE_PICTURE
          return WELCOME_PAGE_PICTURE;
        case 3: // PUBLICITY_WORD_SWITCH
          return PUBLICITY_WORD_SWITCH;
        case 4: // PUBLICITY_WORD_CATEGORY
          return PUBLICITY_WORD_CATEGORY;
        case 5: // MAIN_TITLE
          return MAIN_TITLE;
        case 6: // SUB_TITLE
          return SUB_TITLE;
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
      // Wraps findByThriftId for callers that must treat an unknown id as a programming error; for
      // example, id 7 throws "Field 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __WELCOMEPAGESWITCH_ISSET_ID = 0;
  private static final int __PUBLICITYWORDSWITCH_ISSET_ID = 1;
  /**
   * Bit 0 tracks welcomePageSwitch and bit 1 tracks publicityWordSwitch. Only the ints need bits
   * because a primitive cannot be null, so 0 alone can't tell "unset" from "set to zero".
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by _Fields keeps entries in declaration order. It is then wrapped
    // unmodifiable and registered under this class with FieldMetaData so generic Thrift tools can
    // look it up.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The byte 3 is Thrift's DEFAULT requirement type, meaning the field is neither required nor
    // optional; the value metadata repeats the wire type code 8 or 11.
    tmpMap.put(_Fields.WELCOME_PAGE_SWITCH, new FieldMetaData("welcomePageSwitch", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.WELCOME_PAGE_PICTURE, new FieldMetaData("welcomePagePicture", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PUBLICITY_WORD_SWITCH, new FieldMetaData("publicityWordSwitch", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PUBLICITY_WORD_CATEGORY, new FieldMetaData("publicityWordCategory", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.MAIN_TITLE, new FieldMetaData("mainTitle", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SUB_TITLE, new FieldMetaData("subTitle", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PadDcPoiWelcomePageTO.class, metaDataMap);
  }

  public PadDcPoiWelcomePageTO() {
  }

  /**
   * Marks both int bits set even when the passed value is 0. Strings need no marking because a
   * non-null argument already counts as set, while a null one leaves that field unset.
   */
  public PadDcPoiWelcomePageTO(
    int welcomePageSwitch,
    String welcomePagePicture,
    int publicityWordSwitch,
    String publicityWordCategory,
    String mainTitle,
    String subTitle)
  {
    this();
    this.welcomePageSwitch = welcomePageSwitch;
    setWelcomePageSwitchIsSet(true);
    this.welcomePagePicture = welcomePagePicture;
    this.publicityWordSwitch = publicityWordSwitch;
    setPublicityWordSwitchIsSet(true);
    this.publicityWordCategory = publicityWordCategory;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PadDcPoiWelcomePageTO(PadDcPoiWelcomePageTO other) {
    // Clearing and then OR-ing copies the other object's isset bits exactly. The string references
    // are shared, which is enough for a deep copy because Java strings are immutable.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.welcomePageSwitch = other.welcomePageSwitch;
    if (other.isSetWelcomePagePicture()) {
      this.welcomePagePicture = other.welcomePagePicture;
    }
    this.publicityWordSwitch = other.publicityWordSwitch;
    if (other.isSetPublicityWordCategory()) {
      this.publicityWordCategory = other.publicityWordCategory;
    }
    if (other.isSetMainTitle()) {
      this.mainTitle = other.mainTitle;
    }
    if (other.isSetSubTitle()) {
      this.subTitle = other.subTitle;
    }
  }

  /**
   * Returns an independent copy through the copy constructor, so later setter calls on either
   * object don't affect the other.
   */
  public PadDcPoiWelcomePageTO deepCopy() {
    return new PadDcPoiWelcomePageTO(this);
  }

  @Override
  public void clear() {
    // Resets each int to 0 and drops its isset bit, and nulls every string, leaving the same state
    // as a fresh no-argument instance.
    setWelcomePageSwitchIsSet(false);
    this.welcomePageSwitch = 0;
    this.welcomePagePicture = null;
    setPublicityWordSwitchIsSet(false);
    this.publicityWordSwitch = 0;
    this.publicityWordCategory = null;
    this.mainTitle = null;
    this.subTitle = null;
  }

  public int getWelcomePageSwitch() {
    return this.welcomePageSwitch;
  }

  /**
   * Stores the value and raises its isset bit, then returns this so setters can be chained, as in
   * new PadDcPoiWelcomePageTO().setWelcomePageSwitch(1).setMainTitle(t).
   */
  public PadDcPoiWelcomePageTO setWelcomePageSwitch(int welcomePageSwitch) {
    this.welcomePageSwitch = welcomePageSwitch;
    setWelcomePageSwitchIsSet(true);
    return this;
  }

  /**
   * Only clears the bit; the int keeps its old value. getWelcomePageSwitch still returns it, and
   * the standard writer still sends it because that writer ignores the bit.
   */
  public void unsetWelcomePageSwitch() {
    __isset_bit_vector.clear(__WELCOMEPAGESWITCH_ISSET_ID);
  }

  /** Returns true if field welcomePageSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetWelcomePageSwitch() {
    return __isset_bit_vector.get(__WELCOMEPAGESWITCH_ISSET_ID);
  }

  public void setWelcomePageSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__WELCOMEPAGESWITCH_ISSET_ID, value);
  }

  public String getWelcomePagePicture() {
    return this.welcomePagePicture;
  }

  /**
   * Unlike the int setters, no isset bit is touched: passing null here is the same as calling
   * unsetWelcomePagePicture.
   */
  public PadDcPoiWelcomePageTO setWelcomePagePicture(String welcomePagePicture) {
    this.welcomePagePicture = welcomePagePicture;
    return this;
  }

  public void unsetWelcomePagePicture() {
    this.welcomePagePicture = null;
  }

  /** Returns true if field welcomePagePicture is set (has been assigned a value) and false otherwise */
  public boolean isSetWelcomePagePicture() {
    return this.welcomePagePicture != null;
  }

  /**
   * Passing true has no effect for a string field, since presence is derived from non-null; only
   * false changes state, by nulling the value.
   */
  public void setWelcomePagePictureIsSet(boolean value) {
    if (!value) {
      this.welcomePagePicture = null;
    }
  }

  public int getPublicityWordSwitch() {
    return this.publicityWordSwitch;
  }

  public PadDcPoiWelcomePageTO setPublicityWordSwitch(int publicityWordSwitch) {
    this.publicityWordSwitch = publicityWordSwitch;
    setPublicityWordSwitchIsSet(true);
    return this;
  }

  public void unsetPublicityWordSwitch() {
    __isset_bit_vector.clear(__PUBLICITYWORDSWITCH_ISSET_ID);
  }

  /** Returns true if field publicityWordSwitch is set (has been assigned a value) and false otherwise */
  public boolean isSetPublicityWordSwitch() {
    return __isset_bit_vector.get(__PUBLICITYWORDSWITCH_ISSET_ID);
  }

  public void setPublicityWordSwitchIsSet(boolean value) {
    __isset_bit_vector.set(__PUBLICITYWORDSWITCH_ISSET_ID, value);
  }

  public String getPublicityWordCategory() {
    return this.publicityWordCategory;
  }

  public PadDcPoiWelcomePageTO setPublicityWordCategory(String publicityWordCategory) {
    this.publicityWordCategory = publicityWordCategory;
    return this;
  }

  public void unsetPublicityWordCategory() {
    this.publicityWordCategory = null;
  }

  /** Returns true if field publicityWordCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetPublicityWordCategory() {
    return this.publicityWordCategory != null;
  }

  public void setPublicityWordCategoryIsSet(boolean value) {
    if (!value) {
      this.publicityWordCategory = null;
    }
  }

  public String getMainTitle() {
    return this.mainTitle;
  }

  public PadDcPoiWelcomePageTO setMainTitle(String mainTitle) {
    this.mainTitle = mainTitle;
    return this;
  }

  public void unsetMainTitle() {
    this.mainTitle = null;
  }

  /** Returns true if field mainTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetMainTitle() {
    return this.mainTitle != null;
  }

  public void setMainTitleIsSet(boolean value) {
    if (!value) {
      this.mainTitle = null;
    }
  }

  public String getSubTitle() {
    return this.subTitle;
  }

  public PadDcPoiWelcomePageTO setSubTitle(String subTitle) {
    this.subTitle = subTitle;
    return this;
  }

  public void unsetSubTitle() {
    this.subTitle = null;
  }

  /** Returns true if field subTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetSubTitle() {
    return this.subTitle != null;
  }

  public void setSubTitleIsSet(boolean value) {
    if (!value) {
      this.subTitle = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to Integer or String to match the
   * field, so a value of the wrong type throws ClassCastException and an Integer is unboxed into
   * the int field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case WELCOME_PAGE_SWITCH:
      if (value == null) {
        unsetWelcomePageSwitch();
      } else {
        setWelcomePageSwitch((Integer)value);
      }
      break;

    case WELCOME_PAGE_PICTURE:
      if (value == null) {
        unsetWelcomePagePicture();
      } else {
        setWelcomePagePicture((String)value);
      }
      break;

    case PUBLICITY_WORD_SWITCH:
      if (value == null) {
        unsetPublicityWordSwitch();
      } else {
        setPublicityWordSwitch((Integer)value);
      }
      break;

    case PUBLICITY_WORD_CATEGORY:
      if (value == null) {
        unsetPublicityWordCategory();
      } else {
        setPublicityWordCategory((String)value);
      }
      break;

    case MAIN_TITLE:
      if (value == null) {
        unsetMainTitle();
      } else {
        setMainTitle((String)value);
      }
      break;

    case SUB_TITLE:
      if (value == null) {
        unsetSubTitle();
      } else {
        setSubTitle((String)value);
      }
      break;

    }
  }

  /**
   * Int fields are boxed whether or not their bit is set, so an unset switch reports 0 or its last
   * value, never null; string fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case WELCOME_PAGE_SWITCH:
      return Integer.valueOf(getWelcomePageSwitch());

    case WELCOME_PAGE_PICTURE:
      return getWelcomePagePicture();

    case PUBLICITY_WORD_SWITCH:
      return Integer.valueOf(getPublicityWordSwitch());

    case PUBLICITY_WORD_CATEGORY:
      return getPublicityWordCategory();

    case MAIN_TITLE:
      return getMainTitle();

    case SUB_TITLE:
      return getSubTitle();

    }
    // Every _Fields constant has a case above, so this line is reached by no constant; a null
    // field fails earlier, when the switch itself is entered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case WELCOME_PAGE_SWITCH:
      return isSetWelcomePageSwitch();
    case WELCOME_PAGE_PICTURE:
      return isSetWelcomePagePicture();
    case PUBLICITY_WORD_SWITCH:
      return isSetPublicityWordSwitch();
    case PUBLICITY_WORD_CATEGORY:
      return isSetPublicityWordCategory();
    case MAIN_TITLE:
      return isSetMainTitle();
    case SUB_TITLE:
      return isSetSubTitle();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PadDcPoiWelcomePageTO)
      return this.equals((PadDcPoiWelcomePageTO)that);
    return false;
  }

  /**
   * The ints are compared by value alone, not by isset bit. For each string, both null counts as
   * equal, exactly one null counts as unequal, and otherwise String.equals decides.
   */
  public boolean equals(PadDcPoiWelcomePageTO that) {
    if (that == null)
      return false;

    if (this.welcomePageSwitch != that.welcomePageSwitch)
      return false;

    boolean this_present_welcomePagePicture = true && this.isSetWelcomePagePicture();
    boolean that_present_welcomePagePicture = true && that.isSetWelcomePagePicture();
    if (this_present_welcomePagePicture || that_present_welcomePagePicture) {
      if (!(this_present_welcomePagePicture && that_present_welcomePagePicture))
        return false;
      if (!this.welcomePagePicture.equals(that.welcomePagePicture))
        return false;
    }

    if (this.publicityWordSwitch != that.publicityWordSwitch)
      return false;

    boolean this_present_publicityWordCategory = true && this.isSetPublicityWordCategory();
    boolean that_present_publicityWordCategory = true && that.isSetPublicityWordCategory();
    if (this_present_publicityWordCategory || that_present_publicityWordCategory) {
      if (!(this_present_publicityWordCategory && that_present_publicityWordCategory))
        return false;
      if (!this.publicityWordCategory.equals(that.publicityWordCategory))
        return false;
    }

    boolean this_present_mainTitle = true && this.isSetMainTitle();
    boolean that_present_mainTitle = true && that.isSetMainTitle();
    if (this_present_mainTitle || that_present_mainTitle) {
      if (!(this_present_mainTitle && that_present_mainTitle))
        return false;
      if (!this.mainTitle.equals(that.mainTitle))
        return false;
    }

    boolean this_present_subTitle = true && this.isSetSubTitle();
    boolean that_present_subTitle = true && that.isSetSubTitle();
    if (this_present_subTitle || that_present_subTitle) {
      if (!(this_present_subTitle && that_present_subTitle))
        return false;
      if (!this.subTitle.equals(that.subTitle))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order. For each field an unset side
   * sorts before a set side, because Boolean false compares below true; only when both are set are
   * the values compared. Example: this has welcomePageSwitch unset and other has it set, so the
   * result is -1 and no later field is examined.
   */
  public int compareTo(PadDcPoiWelcomePageTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetWelcomePageSwitch()).compareTo(other.isSetWelcomePageSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWelcomePageSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.welcomePageSwitch, other.welcomePageSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWelcomePagePicture()).compareTo(other.isSetWelcomePagePicture());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWelcomePagePicture()) {
      lastComparison = TBaseHelper.compareTo(this.welcomePagePicture, other.welcomePagePicture);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublicityWordSwitch()).compareTo(other.isSetPublicityWordSwitch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublicityWordSwitch()) {
      lastComparison = TBaseHelper.compareTo(this.publicityWordSwitch, other.publicityWordSwitch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPublicityWordCategory()).compareTo(other.isSetPublicityWordCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublicityWordCategory()) {
      lastComparison = TBaseHelper.compareTo(this.publicityWordCategory, other.publicityWordCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMainTitle()).compareTo(other.isSetMainTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMainTitle()) {
      lastComparison = TBaseHelper.compareTo(this.mainTitle, other.mainTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubTitle()).compareTo(other.isSetSubTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubTitle()) {
      lastComparison = TBaseHelper.compareTo(this.subTitle, other.subTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol picks the scheme: a TTupleProtocol reports TupleScheme and selects the tuple
   * reader, while other protocols select the field-tagged standard reader.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Ints are printed even when their isset bit is clear, so "welcomePageSwitch:0" can mean
    // either unset or zero; null strings print as the text null.
    StringBuilder sb = new StringBuilder("PadDcPoiWelcomePageTO(");

    sb.append("welcomePageSwitch:");
    sb.append(this.welcomePageSwitch);
    sb.append(", ");
    sb.append("welcomePagePicture:");
    if (this.welcomePagePicture == null) {
      sb.append("null");
    } else {
      sb.append(this.welcomePagePicture);
    }
    sb.append(", ");
    sb.append("publicityWordSwitch:");
    sb.append(this.publicityWordSwitch);
    sb.append(", ");
    sb.append("publicityWordCategory:");
    if (this.publicityWordCategory == null) {
      sb.append("null");
    } else {
      sb.append(this.publicityWordCategory);
    }
    sb.append(", ");
    sb.append("mainTitle:");
    if (this.mainTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.mainTitle);
    }
    sb.append(", ");
    sb.append("subTitle:");
    if (this.subTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.subTitle);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct through the compact protocol, which uses the standard
   * scheme. A TException is wrapped in IOException because this hook may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization bypasses field initializers, so the isset bits are recreated here.
      __isset_bit_vector = new BitSet(1);
      // Reading fills this instance in place using the same compact, field-tagged format that
      // writeObject produced.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PadDcPoiWelcomePageTOStandardSchemeFactory implements SchemeFactory {
    /**
     * A new scheme object is returned on each call, so no reader or writer state is shared between
     * calls.
     */
    public PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOStandardScheme getScheme() {
      return new PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOStandardScheme();
    }
  }

  /**
   * Field-tagged format: each value is preceded by its id and type, so fields may arrive in any
   * order and unknown ones can be skipped.
   */
  private static class PadDcPoiWelcomePageTOStandardScheme extends StandardScheme<PadDcPoiWelcomePageTO> {

    public void read(TProtocol iprot, PadDcPoiWelcomePageTO struct) throws TException {
      TField schemeField;
      // Reads fields one by one until the stop marker, so the loop ends only on type 0 or when the
      // protocol throws on truncated input.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // A known id is stored only when the incoming type byte matches the declared one.
        // Otherwise, as with unknown ids, it is handed to TProtocolUtil.skip and the struct is left
        // unchanged for that field.
        switch (schemeField.id) {
          case 1: // WELCOME_PAGE_SWITCH
            if (schemeField.type == 8) {
              struct.welcomePageSwitch = iprot.readI32();
              struct.setWelcomePageSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WELCOME_PAGE_PICTURE
            if (schemeField.type == 11) {
              struct.welcomePagePicture = iprot.readString();
              struct.setWelcomePagePictureIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PUBLICITY_WORD_SWITCH
            if (schemeField.type == 8) {
              struct.publicityWordSwitch = iprot.readI32();
              struct.setPublicityWordSwitchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PUBLICITY_WORD_CATEGORY
            if (schemeField.type == 11) {
              struct.publicityWordCategory = iprot.readString();
              struct.setPublicityWordCategoryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MAIN_TITLE
            if (schemeField.type == 11) {
              struct.mainTitle = iprot.readString();
              struct.setMainTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SUB_TITLE
            if (schemeField.type == 11) {
              struct.subTitle = iprot.readString();
              struct.setSubTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, including skipped ones, is closed before the next header is read, keeping
        // the protocol in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are in; it adds no checks here, so a message with no fields leaves
      // the struct as it was before the call.
      struct.validate();
    }

    /**
     * Both ints are always written, whatever their isset bits; strings are written only when
     * non-null. Example: a fresh instance sends welcomePageSwitch 0 and publicityWordSwitch 0,
     * then the stop marker.
     */
    public void write(TProtocol oprot, PadDcPoiWelcomePageTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(WELCOME_PAGE_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.welcomePageSwitch);
      oprot.writeFieldEnd();
      if (struct.welcomePagePicture != null) {
        oprot.writeFieldBegin(WELCOME_PAGE_PICTURE_FIELD_DESC);
        oprot.writeString(struct.welcomePagePicture);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PUBLICITY_WORD_SWITCH_FIELD_DESC);
      oprot.writeI32(struct.publicityWordSwitch);
      oprot.writeFieldEnd();
      if (struct.publicityWordCategory != null) {
        oprot.writeFieldBegin(PUBLICITY_WORD_CATEGORY_FIELD_DESC);
        oprot.writeString(struct.publicityWordCategory);
        oprot.writeFieldEnd();
      }
      if (struct.mainTitle != null) {
        oprot.writeFieldBegin(MAIN_TITLE_FIELD_DESC);
        oprot.writeString(struct.mainTitle);
        oprot.writeFieldEnd();
      }
      if (struct.subTitle != null) {
        oprot.writeFieldBegin(SUB_TITLE_FIELD_DESC);
        oprot.writeString(struct.subTitle);
        oprot.writeFieldEnd();
      }
      // The stop marker is the type-0 field the reader's loop breaks on; without it the reader
      // would keep consuming input.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PadDcPoiWelcomePageTOTupleSchemeFactory implements SchemeFactory {
    public PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOTupleScheme getScheme() {
      return new PadDcPoiWelcomePageTO.PadDcPoiWelcomePageTOTupleScheme();
    }
  }

  /**
   * Tuple format: no ids or types on the wire, just one 6-bit presence mask followed by the
   * present values in bit order. Writer and reader must use the same bit order and field set,
   * since nothing else identifies the values.
   */
  private static class PadDcPoiWelcomePageTOTupleScheme extends TupleScheme<PadDcPoiWelcomePageTO> {

    @Override
    public void write(TProtocol prot, PadDcPoiWelcomePageTO struct) throws TException {
      // The cast throws ClassCastException for any protocol that isn't a TTupleProtocol, which the
      // scheme lookup normally rules out.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n stands for the field at position n in _Fields order; unlike the standard writer, the
      // ints are included only when their isset bit is set.
      BitSet optionals = new BitSet();
      if (struct.isSetWelcomePageSwitch()) {
        optionals.set(0);
      }
      if (struct.isSetWelcomePagePicture()) {
        optionals.set(1);
      }
      if (struct.isSetPublicityWordSwitch()) {
        optionals.set(2);
      }
      if (struct.isSetPublicityWordCategory()) {
        optionals.set(3);
      }
      if (struct.isSetMainTitle()) {
        optionals.set(4);
      }
      if (struct.isSetSubTitle()) {
        optionals.set(5);
      }
      // Example: only welcomePageSwitch and mainTitle set gives bits 0 and 4, so the mask is
      // followed by one I32 and then one string.
      oprot.writeBitSet(optionals, 6);
      // Values go out in the same order as the bits, which is the order the reader consumes them.
      if (struct.isSetWelcomePageSwitch()) {
        oprot.writeI32(struct.welcomePageSwitch);
      }
      if (struct.isSetWelcomePagePicture()) {
        oprot.writeString(struct.welcomePagePicture);
      }
      if (struct.isSetPublicityWordSwitch()) {
        oprot.writeI32(struct.publicityWordSwitch);
      }
      if (struct.isSetPublicityWordCategory()) {
        oprot.writeString(struct.publicityWordCategory);
      }
      if (struct.isSetMainTitle()) {
        oprot.writeString(struct.mainTitle);
      }
      if (struct.isSetSubTitle()) {
        oprot.writeString(struct.subTitle);
      }
    }

    @Override
    public void read(TProtocol prot, PadDcPoiWelcomePageTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are not touched, so they keep whatever values the struct held
      // before read; the struct is not cleared first.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.welcomePageSwitch = iprot.readI32();
        struct.setWelcomePageSwitchIsSet(true);
      }
      if (incoming.get(1)) {
        struct.welcomePagePicture = iprot.readString();
        struct.setWelcomePagePictureIsSet(true);
      }
      if (incoming.get(2)) {
        struct.publicityWordSwitch = iprot.readI32();
        struct.setPublicityWordSwitchIsSet(true);
      }
      if (incoming.get(3)) {
        struct.publicityWordCategory = iprot.readString();
        struct.setPublicityWordCategoryIsSet(true);
      }
      if (incoming.get(4)) {
        struct.mainTitle = iprot.readString();
        struct.setMainTitleIsSet(true);
      }
      if (incoming.get(5)) {
        struct.subTitle = iprot.readString();
        struct.setSubTitleIsSet(true);
      }
    }
  }

}
