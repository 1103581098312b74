/*
 * A value object carries two boolean flags and a list of int identifiers, and reads and writes
 * itself with Apache Thrift protocols. Presence of each boolean is kept as a bit in a shared
 * BitSet, while the list counts as present whenever it is non-null. read and write pick a scheme
 * from the static schemes map by the protocol's scheme class. The standard scheme writes tagged
 * fields and skips unknown ones on read; the tuple scheme writes a presence bitmask followed only
 * by the set values, in a fixed order. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class GoodsMeasureModifySceneParamTO implements Serializable, Cloneable, TBase<GoodsMeasureModifySceneParamTO, GoodsMeasureModifySceneParamTO._Fields> {
  /**
   * Struct name written by the standard scheme's writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GoodsMeasureModifySceneParamTO");

  // field types: 2 = bool, 15 = list
  private static final TField PRINT_ORDER_KITCHEN_FIELD_DESC = new TField("printOrderKitchen", (byte) 2, (short)1);
  /**
   * The ids 1 to 3 here must match _Fields and the case labels in both schemes; data written under
   * a different id would fall to the default branch on read and be skipped as unknown.
   */
  private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte) 15, (short)2);
  private static final TField UNMADE_FIELD_DESC = new TField("unmade", (byte) 2, (short)3);

  /**
   * Keyed by the class that TProtocol.getScheme() returns, so read and write only work for
   * protocols whose scheme is one of the two registered keys; any other gives a null lookup and a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsMeasureModifySceneParamTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsMeasureModifySceneParamTOTupleSchemeFactory());
  }

  /**
   * A primitive boolean cannot show absence, so whether this and unmade were assigned is tracked
   * in __isset_bit_vector rather than in the value.
   */
  private boolean printOrderKitchen;
  /**
   * Has no isset bit: null means unset, and any non-null list, even an empty one, counts as set.
   */
  private List<Integer> confirmedItems;
  private boolean unmade;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short is the wire id matched by findByThriftId and by the scheme switches.
     */
    PRINT_ORDER_KITCHEN((short)1, "printOrderKitchen"),
    CONFIRMED_ITEMS((short)2, "confirmedItems"),
    UNMADE((short)3, "unmade");

    /**
     * Filled once in the static block below from each constant's field name; findByName reads from
     * it.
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
      // Unknown ids return null instead of throwing; fieldForId passes that null through.
      switch(fieldId) {
        case 1: // PRINT_ORDER_KITCHEN
          return PRINT_ORDER_KITCHEN;
        case 2: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
        case 3: // UNMADE
          return UNMADE;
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
  private static final int __PRINTORDERKITCHEN_ISSET_ID = 0;
  /**
   * Bit positions within __isset_bit_vector; the list has no position because its presence is its
   * non-null reference.
   */
  private static final int __UNMADE_ISSET_ID = 1;
  /**
   * Sized for the two boolean bits; BitSet grows on demand, so the size is only a starting
   * capacity.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Registered with FieldMetaData under this class in the static block, so field names,
   * requirement types and value types can be looked up by class; the map is unmodifiable.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default; value types: 2 = bool, 15 = list, 8 = i32
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // All three fields use requirement type 3, and the list's element type is i32.
    tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.UNMADE, new FieldMetaData("unmade", (byte) 3, 
        new FieldValueMetaData((byte) 2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsMeasureModifySceneParamTO.class, metaDataMap);
  }

  public GoodsMeasureModifySceneParamTO() {
  }

  /**
   * Marks both booleans as set even when false; the list counts as set only if the argument is
   * non-null.
   */
  public GoodsMeasureModifySceneParamTO(
    boolean printOrderKitchen,
    List<Integer> confirmedItems,
    boolean unmade)
  {
    this();
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    this.confirmedItems = confirmedItems;
    this.unmade = unmade;
    setUnmadeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsMeasureModifySceneParamTO(GoodsMeasureModifySceneParamTO other) {
    // Clearing and then or-ing copies the other object's isset bits exactly.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.printOrderKitchen = other.printOrderKitchen;
    if (other.isSetConfirmedItems()) {
      // Copies elements into a new ArrayList, so later adds or removes on the other list do not
      // reach this one; if the other list is null, this one stays null.
      List<Integer> __this__confirmedItems = new ArrayList<Integer>();
      for (Integer other_element : other.confirmedItems) {
        __this__confirmedItems.add(other_element);
      }
      this.confirmedItems = __this__confirmedItems;
    }
    this.unmade = other.unmade;
  }

  public GoodsMeasureModifySceneParamTO deepCopy() {
    return new GoodsMeasureModifySceneParamTO(this);
  }

  @Override
  public void clear() {
    // Leaves the object as the no-argument constructor does: both booleans false and unset, list
    // null.
    setPrintOrderKitchenIsSet(false);
    this.printOrderKitchen = false;
    this.confirmedItems = null;
    setUnmadeIsSet(false);
    this.unmade = false;
  }

  public boolean isPrintOrderKitchen() {
    return this.printOrderKitchen;
  }

  /**
   * Returns this so calls chain; for example setPrintOrderKitchen(true).setUnmade(false) marks
   * both flags set, even though unmade holds false.
   */
  public GoodsMeasureModifySceneParamTO setPrintOrderKitchen(boolean printOrderKitchen) {
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored value stays, so isPrintOrderKitchen still returns it
   * and the standard scheme still writes it.
   */
  public void unsetPrintOrderKitchen() {
    __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
  }

  /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderKitchen() {
    return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
  }

  public void setPrintOrderKitchenIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
  }

  /**
   * Returns 0 for both a null and an empty list; use isSetConfirmedItems to tell them apart.
   */
  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is null, so callers must check before
   * iterating.
   */
  public Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set; the int is autoboxed.
   */
  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  /**
   * Stores the caller's list reference as given, so later changes by the caller show here; passing
   * null unsets the field.
   */
  public GoodsMeasureModifySceneParamTO setConfirmedItems(List<Integer> confirmedItems) {
    this.confirmedItems = confirmedItems;
    return this;
  }

  public void unsetConfirmedItems() {
    this.confirmedItems = null;
  }

  /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmedItems() {
    return this.confirmedItems != null;
  }

  /**
   * Passing true does nothing, since presence follows from a non-null list; only false has an
   * effect, dropping the list.
   */
  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  public boolean isUnmade() {
    return this.unmade;
  }

  public GoodsMeasureModifySceneParamTO setUnmade(boolean unmade) {
    this.unmade = unmade;
    setUnmadeIsSet(true);
    return this;
  }

  public void unsetUnmade() {
    __isset_bit_vector.clear(__UNMADE_ISSET_ID);
  }

  /** Returns true if field unmade is set (has been assigned a value) and false otherwise */
  public boolean isSetUnmade() {
    return __isset_bit_vector.get(__UNMADE_ISSET_ID);
  }

  public void setUnmadeIsSet(boolean value) {
    __isset_bit_vector.set(__UNMADE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast, so a wrong type throws
   * ClassCastException, and list elements are not checked by the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRINT_ORDER_KITCHEN:
      if (value == null) {
        unsetPrintOrderKitchen();
      } else {
        setPrintOrderKitchen((Boolean)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    case UNMADE:
      if (value == null) {
        unsetUnmade();
      } else {
        setUnmade((Boolean)value);
      }
      break;

    }
  }

  /**
   * Booleans come back boxed whether or not they are set; only the list can come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRINT_ORDER_KITCHEN:
      return Boolean.valueOf(isPrintOrderKitchen());

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    case UNMADE:
      return Boolean.valueOf(isUnmade());

    }
    // Reached only if the switch matches no case; a null field throws NullPointerException at the
    // switch first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so the switch below never sees it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRINT_ORDER_KITCHEN:
      return isSetPrintOrderKitchen();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    case UNMADE:
      return isSetUnmade();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsMeasureModifySceneParamTO)
      return this.equals((GoodsMeasureModifySceneParamTO)that);
    return false;
  }

  /**
   * The presence flags for both booleans are constant true, so booleans compare by value alone and
   * their isset bits are ignored; the list compares by presence and then by List.equals, which is
   * order-sensitive, so [1,2] and [2,1] differ, and null differs from empty.
   */
  public boolean equals(GoodsMeasureModifySceneParamTO that) {
    if (that == null)
      return false;

    boolean this_present_printOrderKitchen = true;
    boolean that_present_printOrderKitchen = true;
    if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
      if (!(this_present_printOrderKitchen && that_present_printOrderKitchen))
        return false;
      if (this.printOrderKitchen != that.printOrderKitchen)
        return false;
    }

    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    boolean this_present_unmade = true;
    boolean that_present_unmade = true;
    if (this_present_unmade || that_present_unmade) {
      if (!(this_present_unmade && that_present_unmade))
        return false;
      if (this.unmade != that.unmade)
        return false;
    }

    return true;
  }

  /**
   * Fields are compared in id order: for each one, unset sorts before set, then set values
   * compare, and the first difference decides. For example, if only the other object has
   * printOrderKitchen set, the result is negative before any later field is looked at.
   */
  public int compareTo(GoodsMeasureModifySceneParamTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(other.isSetPrintOrderKitchen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderKitchen()) {
      lastComparison = TBaseHelper.compareTo(this.printOrderKitchen, other.printOrderKitchen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnmade()).compareTo(other.isSetUnmade());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnmade()) {
      lastComparison = TBaseHelper.compareTo(this.unmade, other.unmade);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Translates a wire id to its constant, or null when the id is unknown.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * The protocol decides the encoding: its scheme class selects the standard or tuple
   * implementation from schemes.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsMeasureModifySceneParamTO(");

    // Prints the stored booleans whether or not they are set.
    sb.append("printOrderKitchen:");
    sb.append(this.printOrderKitchen);
    sb.append(", ");
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
    }
    sb.append(", ");
    sb.append("unmade:");
    sb.append(this.unmade);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any state passes; both schemes still call this, after a read and
   * before a write.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // The object's Java serialized form is its compact-protocol encoding; a TException is
      // wrapped so it fits the IOException that writeObject may throw.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class GoodsMeasureModifySceneParamTOStandardSchemeFactory implements SchemeFactory {
    public GoodsMeasureModifySceneParamTOStandardScheme getScheme() {
      return new GoodsMeasureModifySceneParamTOStandardScheme();
    }
  }

  private static class GoodsMeasureModifySceneParamTOStandardScheme extends StandardScheme<GoodsMeasureModifySceneParamTO> {

    /**
     * Reads field headers until the stop marker. A known id with the expected type is decoded; a
     * wrong type or an unknown id is skipped, so such input does not fail the read. The struct is
     * not cleared first, so fields missing from the input keep their current values.
     */
    public void read(TProtocol iprot, GoodsMeasureModifySceneParamTO struct) throws TException {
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
          case 1: // PRINT_ORDER_KITCHEN
            if (schemeField.type == 2) {
              struct.printOrderKitchen = iprot.readBool();
              struct.setPrintOrderKitchenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIRMED_ITEMS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Replaces any existing list with a fresh one sized to the announced count.
                struct.confirmedItems = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  int elem;
                  elem = iprot.readI32();
                  struct.confirmedItems.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect here, since the list was just assigned a non-null value.
              struct.setConfirmedItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNMADE
            if (schemeField.type == 2) {
              struct.unmade = iprot.readBool();
              struct.setUnmadeIsSet(true);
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

      struct.validate();
    }

    /**
     * Both booleans are always written, even when their isset bits are clear, while the list is
     * written only if non-null; the field stop marker ends the struct.
     */
    public void write(TProtocol oprot, GoodsMeasureModifySceneParamTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
      oprot.writeBool(struct.printOrderKitchen);
      oprot.writeFieldEnd();
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        {
          // The list header carries element type 8 (i32) and the count, followed by one i32 per
          // element.
          oprot.writeListBegin(new TList((byte) 8, struct.confirmedItems.size()));
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(UNMADE_FIELD_DESC);
      oprot.writeBool(struct.unmade);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsMeasureModifySceneParamTOTupleSchemeFactory implements SchemeFactory {
    public GoodsMeasureModifySceneParamTOTupleScheme getScheme() {
      return new GoodsMeasureModifySceneParamTOTupleScheme();
    }
  }

  private static class GoodsMeasureModifySceneParamTOTupleScheme extends TupleScheme<GoodsMeasureModifySceneParamTO> {

    @Override
    public void write(TProtocol prot, GoodsMeasureModifySceneParamTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the header flags field i as present, and only present fields follow, in the same
      // order. For example, with only the list set to [5,7], the header is bit 1 alone, followed
      // by i32 2, then 5, then 7. The reader depends on this exact order.
      BitSet optionals = new BitSet();
      if (struct.isSetPrintOrderKitchen()) {
        optionals.set(0);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(1);
      }
      if (struct.isSetUnmade()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPrintOrderKitchen()) {
        oprot.writeBool(struct.printOrderKitchen);
      }
      if (struct.isSetConfirmedItems()) {
        {
          // The tuple form sends only the element count, with no element-type header; the reader
          // assumes i32.
          oprot.writeI32(struct.confirmedItems.size());
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
        }
      }
      if (struct.isSetUnmade()) {
        oprot.writeBool(struct.unmade);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsMeasureModifySceneParamTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the write order; a field whose bit is clear is left untouched in the struct, not
      // reset.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.printOrderKitchen = iprot.readBool();
        struct.setPrintOrderKitchenIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Rebuilds a list descriptor from the bare count so the loop below matches the standard
          // scheme's.
          TList list = new TList((byte) 8, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            int elem;
            elem = iprot.readI32();
            struct.confirmedItems.add(elem);
          }
        }
        struct.setConfirmedItemsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.unmade = iprot.readBool();
        struct.setUnmadeIsSet(true);
      }
    }
  }

}
