/*
 * Holds an error report made of a title, a sub-title, a content text and a list of StockErrorItem
 * entries, and converts it to and from Apache Thrift protocols. Each of the four fields is
 * optional and counts as set only while it holds a non-null value, so the isSet, unset and
 * setXIsSet methods test or clear the field itself rather than a separate flag. read and write
 * look up the scheme class reported by the protocol in the static schemes map. They then delegate
 * to one of two schemes: the standard scheme tags each field with its id and type, while the tuple
 * scheme sends a 4-bit presence mask followed by bare values in a fixed order. Java serialization
 * goes through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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

public class ErrorMessage implements Serializable, Cloneable, TBase<ErrorMessage, ErrorMessage._Fields> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme before any field is written.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ErrorMessage");

  // type codes: 11 = string, 15 = list
  private static final TField ERROR_TITLE_FIELD_DESC = new TField("errorTitle", (byte) 11, (short)1);
  private static final TField ERROR_SUB_TITLE_FIELD_DESC = new TField("errorSubTitle", (byte) 11, (short)2);
  private static final TField ERROR_CONENT_FIELD_DESC = new TField("errorConent", (byte) 11, (short)3);
  /**
   * Field 4 is tagged as a list; its elements are written as structs (type 12) inside that list.
   */
  private static final TField STOCK_ERROR_ITEMS_FIELD_DESC = new TField("stockErrorItems", (byte) 15, (short)4);

  /**
   * Maps the scheme class a protocol reports through getScheme() to the factory that builds the
   * matching reader and writer. Only the standard and tuple schemes are registered, so for any
   * other scheme get returns null and read or write fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ErrorMessageStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ErrorMessageTupleSchemeFactory());
  }

  /**
   * A null value means the field is absent: it is left out of both wire formats, skipped by
   * toString and treated as missing by equals and compareTo.
   */
  public String errorTitle;
  public String errorSubTitle;
  public String errorConent;
  /**
   * The setter and getter hand over this list by reference; only the copy constructor builds a new
   * list.
   */
  public List<StockErrorItem> stockErrorItems;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ERROR_TITLE((short)1, "errorTitle"),
    ERROR_SUB_TITLE((short)2, "errorSubTitle"),
    ERROR_CONENT((short)3, "errorConent"),
    STOCK_ERROR_ITEMS((short)4, "stockErrorItems");

    /**
     * Filled once by the static block below, keyed by each constant's wire name, so findByName is
     * a single hash lookup.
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
      // Maps wire ids 1 to 4 to their constants; any other id returns null, which fieldForId
      // passes on unchanged.
      switch(fieldId) {
        case 1: // ERROR_TITLE
          return ERROR_TITLE;
        case 2: // ERROR_SUB_TITLE
          return ERROR_SUB_TITLE;
        case 3: // ERROR_CONENT
          return ERROR_CONENT;
        case 4: // STOCK_ERROR_ITEMS
          return STOCK_ERROR_ITEMS;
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
      // For example, fieldId 5 leads to "Field 5 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is exact and case-sensitive, and uses the names as declared, including
      // "errorConent".
      return byName.get(name);
    }

    /**
     * Same short id as the matching TField descriptor, so id-based lookups and the wire format
     * agree.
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

  private _Fields optionals[] = {_Fields.ERROR_TITLE,_Fields.ERROR_SUB_TITLE,_Fields.ERROR_CONENT,_Fields.STOCK_ERROR_ITEMS};
  /**
   * Requirement code 2 marks every field optional; the list entry nests ListMetaData around
   * StructMetaData so tools can tell the element type is StockErrorItem.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement 2 = optional; type codes: 11 = string, 15 = list, 12 = struct
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ERROR_TITLE, new FieldMetaData("errorTitle", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ERROR_SUB_TITLE, new FieldMetaData("errorSubTitle", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.ERROR_CONENT, new FieldMetaData("errorConent", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.STOCK_ERROR_ITEMS, new FieldMetaData("stockErrorItems", (byte) 2,
        new ListMetaData((byte) 15,
            new StructMetaData((byte) 12, StockErrorItem.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map under ErrorMessage.class so generic code can find this struct's
    // field layout by class.
    FieldMetaData.addStructMetaDataMap(ErrorMessage.class, metaDataMap);
  }

  public ErrorMessage() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ErrorMessage(ErrorMessage other) {
    // Strings are immutable, so the three text fields are shared by reference. The list is rebuilt
    // as a new ArrayList whose elements each come from StockErrorItem's copy constructor, so
    // adding to or removing from the copy's list leaves other's list unchanged.
    if (other.isSetErrorTitle()) {
      this.errorTitle = other.errorTitle;
    }
    if (other.isSetErrorSubTitle()) {
      this.errorSubTitle = other.errorSubTitle;
    }
    if (other.isSetErrorConent()) {
      this.errorConent = other.errorConent;
    }
    if (other.isSetStockErrorItems()) {
      List<StockErrorItem> copiedStockErrorItems = new ArrayList<StockErrorItem>();
      for (StockErrorItem other_element : other.stockErrorItems) {
        copiedStockErrorItems.add(new StockErrorItem(other_element));
      }
      this.stockErrorItems = copiedStockErrorItems;
    }
  }

  /**
   * Same result as calling the copy constructor on this instance.
   */
  public ErrorMessage deepCopy() {
    return new ErrorMessage(this);
  }

  /**
   * Unsets all four fields, since absence is represented purely by null.
   */
  @Override
  public void clear() {
    this.errorTitle = null;
    this.errorSubTitle = null;
    this.errorConent = null;
    this.stockErrorItems = null;
  }

  public String getErrorTitle() {
    return this.errorTitle;
  }

  public ErrorMessage setErrorTitle(String errorTitle) {
    this.errorTitle = errorTitle;
    return this;
  }

  public void unsetErrorTitle() {
    this.errorTitle = null;
  }

  /** Returns true if field errorTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetErrorTitle() {
    return this.errorTitle != null;
  }

  /**
   * Passing true does nothing because presence follows from the non-null value; only false clears
   * the field. The readers call it with true right after assigning a value.
   */
  public void setErrorTitleIsSet(boolean value) {
    if (!value) {
      this.errorTitle = null;
    }
  }

  public String getErrorSubTitle() {
    return this.errorSubTitle;
  }

  public ErrorMessage setErrorSubTitle(String errorSubTitle) {
    this.errorSubTitle = errorSubTitle;
    return this;
  }

  public void unsetErrorSubTitle() {
    this.errorSubTitle = null;
  }

  /** Returns true if field errorSubTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetErrorSubTitle() {
    return this.errorSubTitle != null;
  }

  public void setErrorSubTitleIsSet(boolean value) {
    if (!value) {
      this.errorSubTitle = null;
    }
  }

  public String getErrorConent() {
    return this.errorConent;
  }

  public ErrorMessage setErrorConent(String errorConent) {
    this.errorConent = errorConent;
    return this;
  }

  public void unsetErrorConent() {
    this.errorConent = null;
  }

  /** Returns true if field errorConent is set (has been assigned a value) and false otherwise */
  public boolean isSetErrorConent() {
    return this.errorConent != null;
  }

  public void setErrorConentIsSet(boolean value) {
    if (!value) {
      this.errorConent = null;
    }
  }

  /**
   * Returns 0 both when the list is absent and when it is present but empty, so size alone cannot
   * tell these apart.
   */
  public int getStockErrorItemsSize() {
    return (this.stockErrorItems == null) ? 0 : this.stockErrorItems.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public Iterator<StockErrorItem> getStockErrorItemsIterator() {
    return (this.stockErrorItems == null) ? null : this.stockErrorItems.iterator();
  }

  /**
   * Creates the list on first use, so the first add also makes the field count as set.
   */
  public void addToStockErrorItems(StockErrorItem elem) {
    if (this.stockErrorItems == null) {
      this.stockErrorItems = new ArrayList<StockErrorItem>();
    }
    this.stockErrorItems.add(elem);
  }

  public List<StockErrorItem> getStockErrorItems() {
    return this.stockErrorItems;
  }

  /**
   * Stores the caller's list as is; passing null unsets the field.
   */
  public ErrorMessage setStockErrorItems(List<StockErrorItem> stockErrorItems) {
    this.stockErrorItems = stockErrorItems;
    return this;
  }

  public void unsetStockErrorItems() {
    this.stockErrorItems = null;
  }

  /** Returns true if field stockErrorItems is set (has been assigned a value) and false otherwise */
  public boolean isSetStockErrorItems() {
    return this.stockErrorItems != null;
  }

  public void setStockErrorItemsIsSet(boolean value) {
    if (!value) {
      this.stockErrorItems = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, so a wrong type
   * throws ClassCastException. The list cast is unchecked, so element types are not checked here.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ERROR_TITLE:
      if (value == null) {
        unsetErrorTitle();
      } else {
        setErrorTitle((String)value);
      }
      break;

    case ERROR_SUB_TITLE:
      if (value == null) {
        unsetErrorSubTitle();
      } else {
        setErrorSubTitle((String)value);
      }
      break;

    case ERROR_CONENT:
      if (value == null) {
        unsetErrorConent();
      } else {
        setErrorConent((String)value);
      }
      break;

    case STOCK_ERROR_ITEMS:
      if (value == null) {
        unsetStockErrorItems();
      } else {
        setStockErrorItems((List<StockErrorItem>)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field. A null field argument throws a NullPointerException from the
   * switch, and because all four constants are handled, the final throw cannot be reached with a
   * non-null field.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ERROR_TITLE:
      return getErrorTitle();

    case ERROR_SUB_TITLE:
      return getErrorSubTitle();

    case ERROR_CONENT:
      return getErrorConent();

    case STOCK_ERROR_ITEMS:
      return getStockErrorItems();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with an explicit IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ERROR_TITLE:
      return isSetErrorTitle();
    case ERROR_SUB_TITLE:
      return isSetErrorSubTitle();
    case ERROR_CONENT:
      return isSetErrorConent();
    case STOCK_ERROR_ITEMS:
      return isSetStockErrorItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ErrorMessage)
      return this.equals((ErrorMessage)that);
    return false;
  }

  /**
   * Compares field by field in id order. Two absent fields count as equal, and a field present on
   * only one side makes the result false. Present strings use String.equals, and present lists use
   * List.equals, which relies on StockErrorItem.equals for each pair of elements in order.
   */
  public boolean equals(ErrorMessage that) {
    if (that == null)
      return false;

    // The leading true has no effect; the flag is just isSetErrorTitle().
    boolean this_present_errorTitle = true && this.isSetErrorTitle();
    boolean that_present_errorTitle = true && that.isSetErrorTitle();
    if (this_present_errorTitle || that_present_errorTitle) {
      if (!(this_present_errorTitle && that_present_errorTitle))
        return false;
      if (!this.errorTitle.equals(that.errorTitle))
        return false;
    }

    boolean this_present_errorSubTitle = true && this.isSetErrorSubTitle();
    boolean that_present_errorSubTitle = true && that.isSetErrorSubTitle();
    if (this_present_errorSubTitle || that_present_errorSubTitle) {
      if (!(this_present_errorSubTitle && that_present_errorSubTitle))
        return false;
      if (!this.errorSubTitle.equals(that.errorSubTitle))
        return false;
    }

    boolean this_present_errorConent = true && this.isSetErrorConent();
    boolean that_present_errorConent = true && that.isSetErrorConent();
    if (this_present_errorConent || that_present_errorConent) {
      if (!(this_present_errorConent && that_present_errorConent))
        return false;
      if (!this.errorConent.equals(that.errorConent))
        return false;
    }

    boolean this_present_stockErrorItems = true && this.isSetStockErrorItems();
    boolean that_present_stockErrorItems = true && that.isSetStockErrorItems();
    if (this_present_stockErrorItems || that_present_stockErrorItems) {
      if (!(this_present_stockErrorItems && that_present_stockErrorItems))
        return false;
      if (!this.stockErrorItems.equals(that.stockErrorItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise fields are compared in id
   * order and the first difference decides. An unset field sorts before a set one because Boolean
   * false is less than true. For example, if this has a title and other has none, the result is 1
   * and this sorts after other.
   */
  @Override
  public int compareTo(ErrorMessage other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetErrorTitle()).compareTo(other.isSetErrorTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrorTitle()) {
      lastComparison = TBaseHelper.compareTo(this.errorTitle, other.errorTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErrorSubTitle()).compareTo(other.isSetErrorSubTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrorSubTitle()) {
      lastComparison = TBaseHelper.compareTo(this.errorSubTitle, other.errorSubTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErrorConent()).compareTo(other.isSetErrorConent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrorConent()) {
      lastComparison = TBaseHelper.compareTo(this.errorConent, other.errorConent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStockErrorItems()).compareTo(other.isSetStockErrorItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStockErrorItems()) {
      lastComparison = TBaseHelper.compareTo(this.stockErrorItems, other.stockErrorItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id instead of throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The factory builds a new scheme object on each call; the scheme then fills this instance in
   * place.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set fields, separated by ", ". For example, with title "Out" and content "x" set,
   * the result is "ErrorMessage(errorTitle:Out, errorConent:x)". The inner null branches cannot be
   * taken, because isSet already means the value is non-null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ErrorMessage(");
    boolean first = true;

    if (isSetErrorTitle()) {
      sb.append("errorTitle:");
      if (this.errorTitle == null) {
        sb.append("null");
      } else {
        sb.append(this.errorTitle);
      }
      first = false;
    }
    if (isSetErrorSubTitle()) {
      if (!first) sb.append(", ");
      sb.append("errorSubTitle:");
      if (this.errorSubTitle == null) {
        sb.append("null");
      } else {
        sb.append(this.errorSubTitle);
      }
      first = false;
    }
    if (isSetErrorConent()) {
      if (!first) sb.append(", ");
      sb.append("errorConent:");
      if (this.errorConent == null) {
        sb.append("null");
      } else {
        sb.append(this.errorConent);
      }
      first = false;
    }
    if (isSetStockErrorItems()) {
      if (!first) sb.append(", ");
      sb.append("stockErrorItems:");
      if (this.stockErrorItems == null) {
        sb.append("null");
      } else {
        sb.append(this.stockErrorItems);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * All fields are optional, so nothing is checked. Both schemes still call it after reading and
   * before writing.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes this object as compact-protocol bytes into the object stream, and
   * any TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills this instance from the compact-protocol bytes; fields that are absent from the stream
   * stay null.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ErrorMessageStandardSchemeFactory implements SchemeFactory {
    public ErrorMessageStandardScheme getScheme() {
      return new ErrorMessageStandardScheme();
    }
  }

  private static class ErrorMessageStandardScheme extends StandardScheme<ErrorMessage> {

    /**
     * Reads fields until the stop marker. A known id with an unexpected type, or an unknown id, is
     * skipped, so extra or mistyped data does not stop the read. The struct is not cleared first,
     * so fields missing from the input keep whatever values they had before.
     */
    public void read(TProtocol iprot, ErrorMessage struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ERROR_TITLE
            if (schemeField.type == 11) {
              struct.errorTitle = iprot.readString();
              struct.setErrorTitleIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ERROR_SUB_TITLE
            if (schemeField.type == 11) {
              struct.errorSubTitle = iprot.readString();
              struct.setErrorSubTitleIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ERROR_CONENT
            if (schemeField.type == 11) {
              struct.errorConent = iprot.readString();
              struct.setErrorConentIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STOCK_ERROR_ITEMS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is presized from the declared count, so a negative count throws
                // IllegalArgumentException from the ArrayList constructor. Elements are read in
                // order through StockErrorItem.read, and any earlier list is replaced.
                struct.stockErrorItems = new ArrayList<StockErrorItem>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  StockErrorItem elem;
                  elem = new StockErrorItem();
                  elem.read(iprot);
                  struct.stockErrorItems.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setStockErrorItemsIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's per-field
        // framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes only non-null fields; the outer null test and isSet check the same condition. The
     * final field stop is the type-0 marker that the read loop above waits for.
     */
    public void write(TProtocol oprot, ErrorMessage struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.errorTitle != null) {
        if (struct.isSetErrorTitle()) {
          oprot.writeFieldBegin(ERROR_TITLE_FIELD_DESC);
          oprot.writeString(struct.errorTitle);
          oprot.writeFieldEnd();
        }
      }
      if (struct.errorSubTitle != null) {
        if (struct.isSetErrorSubTitle()) {
          oprot.writeFieldBegin(ERROR_SUB_TITLE_FIELD_DESC);
          oprot.writeString(struct.errorSubTitle);
          oprot.writeFieldEnd();
        }
      }
      if (struct.errorConent != null) {
        if (struct.isSetErrorConent()) {
          oprot.writeFieldBegin(ERROR_CONENT_FIELD_DESC);
          oprot.writeString(struct.errorConent);
          oprot.writeFieldEnd();
        }
      }
      if (struct.stockErrorItems != null) {
        if (struct.isSetStockErrorItems()) {
          oprot.writeFieldBegin(STOCK_ERROR_ITEMS_FIELD_DESC);
          {
            // The header records element type 12 and the list's current size, followed by each
            // element's own struct encoding.
            oprot.writeListBegin(new TList((byte) 12, struct.stockErrorItems.size()));
            for (StockErrorItem item : struct.stockErrorItems)
            {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ErrorMessageTupleSchemeFactory implements SchemeFactory {
    public ErrorMessageTupleScheme getScheme() {
      return new ErrorMessageTupleScheme();
    }
  }

  private static class ErrorMessageTupleScheme extends TupleScheme<ErrorMessage> {

    @Override
    public void write(TProtocol prot, ErrorMessage struct) throws TException {
      // Only works with a TTupleProtocol; any other protocol type throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with only the title and the list set, bits 0
      // and 3 are set, which is mask 1001 in binary, or 9. writeBitSet writes exactly 4 bits.
      BitSet optionals = new BitSet();
      if (struct.isSetErrorTitle()) {
        optionals.set(0);
      }
      if (struct.isSetErrorSubTitle()) {
        optionals.set(1);
      }
      if (struct.isSetErrorConent()) {
        optionals.set(2);
      }
      if (struct.isSetStockErrorItems()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      // Values follow in the same order as the bits, with no ids or types. Reader and writer must
      // therefore agree exactly on field order and count.
      if (struct.isSetErrorTitle()) {
        oprot.writeString(struct.errorTitle);
      }
      if (struct.isSetErrorSubTitle()) {
        oprot.writeString(struct.errorSubTitle);
      }
      if (struct.isSetErrorConent()) {
        oprot.writeString(struct.errorConent);
      }
      if (struct.isSetStockErrorItems()) {
        {
          // The list is sent as an i32 count followed by the elements, with no element-type byte.
          oprot.writeI32(struct.stockErrorItems.size());
          for (StockErrorItem item : struct.stockErrorItems)
          {
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ErrorMessage struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 4 presence bits. Only fields whose bits are set are overwritten, and the
      // others keep their previous values.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.errorTitle = iprot.readString();
        struct.setErrorTitleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.errorSubTitle = iprot.readString();
        struct.setErrorSubTitleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.errorConent = iprot.readString();
        struct.setErrorConentIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The TList here just holds the count read from the stream, with type 12 filled in
          // locally. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.stockErrorItems = new ArrayList<StockErrorItem>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            StockErrorItem elem;
            elem = new StockErrorItem();
            elem.read(iprot);
            struct.stockErrorItems.add(elem);
          }
        }
        struct.setStockErrorItemsIsSet(true);
      }
    }
  }

}
