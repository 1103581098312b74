/*
 * Holds two lists of OrderGoods, one for dishes deleted and one for dishes reset to their original
 * price when a discount stops applying, and serializes them with Thrift. A read or write finds the
 * protocol's scheme class in the schemes map, and that picks either the standard field-tagged
 * encoding or the compact tuple encoding. A list counts as set only while it is non-null, and the
 * isSet checks, equals, compareTo and both encodings all rely on that. Java serialization goes
 * through the same write and read, using TCompactProtocol over the object stream.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 *     优惠导致菜品变化
 **/
@TypeDoc(
    name = "GoodsChange",
    description = "优惠导致菜品变化",
    category = TypeCategory.STRUCT
)
public class GoodsChange implements org.apache.thrift.TBase<GoodsChange, GoodsChange._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name written by writeStructBegin in the standard encoding; the tuple encoding
   * writes no struct header.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsChange");

  /**
   * The standard encoding tags fields on the wire by these ids (1 and 2) and the LIST type, and
   * its reader matches on both, so changing either id breaks compatibility with existing peers.
   */
  private static final org.apache.thrift.protocol.TField DELETED_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("deletedGoodsList", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField RESET_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("resetGoodsList", org.apache.thrift.protocol.TType.LIST, (short)2);

  /**
   * Keyed by the class that a protocol's getScheme() returns; read and write look up their scheme
   * here, so both entries must be present before any (de)serialization.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsChangeStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsChangeTupleSchemeFactory());
  }

  /**
   * 失效的优惠导致的删除的菜品
   */
  @FieldDoc(
    description = "失效的优惠导致的删除的菜品",
    name = "deletedGoodsList",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderGoods> deletedGoodsList;
  /**
   * 失效的优惠导致的恢复原价的菜品
   */
  @FieldDoc(
    description = "失效的优惠导致的恢复原价的菜品",
    name = "resetGoodsList",
    requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public List<OrderGoods> resetGoodsList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 失效的优惠导致的删除的菜品
     */
    DELETED_GOODS_LIST((short)1, "deletedGoodsList"),
    /**
     * 失效的优惠导致的恢复原价的菜品
     */
    RESET_GOODS_LIST((short)2, "resetGoodsList");

    /**
     * Filled once from every constant at class load, so findByName costs one hash lookup and
     * returns null for an unknown name.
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
      // Maps a wire field id to its constant; an id this struct does not know gives null, which
      // callers treat as a field to skip.
      switch(fieldId) {
        case 1: // DELETED_GOODS_LIST
          return DELETED_GOODS_LIST;
        case 2: // RESET_GOODS_LIST
          return RESET_GOODS_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id becomes an IllegalArgumentException naming the id, for
      // callers that expect only known fields.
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Describes both fields as DEFAULT-requirement lists of OrderGoods structs, for Thrift code that
   * inspects struct metadata rather than calling the typed accessors.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DELETED_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("deletedGoodsList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    tmpMap.put(_Fields.RESET_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("resetGoodsList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata globally under GoodsChange.class, so it becomes visible as soon as
    // this class initializes.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsChange.class, metaDataMap);
  }

  public GoodsChange() {
  }

  /**
   * Stores the given list references as they are, without copying, so later changes made through
   * the caller's lists show up in this struct.
   */
  public GoodsChange(
    List<OrderGoods> deletedGoodsList,
    List<OrderGoods> resetGoodsList)
  {
    this();
    this.deletedGoodsList = deletedGoodsList;
    this.resetGoodsList = resetGoodsList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsChange(GoodsChange other) {
    // An unset source list stays null here, so the copy keeps the same set or unset state for each
    // field.
    if (other.isSetDeletedGoodsList()) {
      List<OrderGoods> __this__deletedGoodsList = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.deletedGoodsList) {
        // Each element goes through OrderGoods's copy constructor, so the new list holds new
        // element objects rather than shared ones.
        __this__deletedGoodsList.add(new OrderGoods(other_element));
      }
      this.deletedGoodsList = __this__deletedGoodsList;
    }
    if (other.isSetResetGoodsList()) {
      List<OrderGoods> __this__resetGoodsList = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.resetGoodsList) {
        __this__resetGoodsList.add(new OrderGoods(other_element));
      }
      this.resetGoodsList = __this__resetGoodsList;
    }
  }

  @Override
  public GoodsChange deepCopy() {
    return new GoodsChange(this);
  }

  @Override
  public void clear() {
    // Clearing sets both fields back to null, which is how unset is represented, not to empty
    // lists.
    this.deletedGoodsList = null;
    this.resetGoodsList = null;
  }

  public int getDeletedGoodsListSize() {
    // Gives 0 both for an unset list and for an empty one; use isSetDeletedGoodsList to tell the
    // two apart.
    return (this.deletedGoodsList == null) ? 0 : this.deletedGoodsList.size();
  }

  public java.util.Iterator<OrderGoods> getDeletedGoodsListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.deletedGoodsList == null) ? null : this.deletedGoodsList.iterator();
  }

  public void addToDeletedGoodsList(OrderGoods elem) {
    // Creates the list on first add, so adding to an unset field also marks it set.
    if (this.deletedGoodsList == null) {
      this.deletedGoodsList = new ArrayList<OrderGoods>();
    }
    this.deletedGoodsList.add(elem);
  }

  /**
   * 失效的优惠导致的删除的菜品
   */
  public List<OrderGoods> getDeletedGoodsList() {
    // Returns the live list (or null), so changes made through it change this struct directly.
    return this.deletedGoodsList;
  }

  /**
   * 失效的优惠导致的删除的菜品
   */
  public GoodsChange setDeletedGoodsList(List<OrderGoods> deletedGoodsList) {
    // Passing null here has the same effect as unsetDeletedGoodsList.
    this.deletedGoodsList = deletedGoodsList;
    return this;
  }

  public void unsetDeletedGoodsList() {
    this.deletedGoodsList = null;
  }

  /** Returns true if field deletedGoodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedGoodsList() {
    // Null is the only unset state: an empty list still counts as set and is still written to the
    // wire.
    return this.deletedGoodsList != null;
  }

  public void setDeletedGoodsListIsSet(boolean value) {
    // Only false has an effect (it nulls the list); true does nothing, because a field becomes set
    // only when a list is assigned.
    if (!value) {
      this.deletedGoodsList = null;
    }
  }

  /**
   * Returns 0 for both unset and empty, as the deleted-list size does.
   */
  public int getResetGoodsListSize() {
    return (this.resetGoodsList == null) ? 0 : this.resetGoodsList.size();
  }

  public java.util.Iterator<OrderGoods> getResetGoodsListIterator() {
    // Null when unset, so guard before iterating.
    return (this.resetGoodsList == null) ? null : this.resetGoodsList.iterator();
  }

  public void addToResetGoodsList(OrderGoods elem) {
    // Lazily creates the list, which marks the field set.
    if (this.resetGoodsList == null) {
      this.resetGoodsList = new ArrayList<OrderGoods>();
    }
    this.resetGoodsList.add(elem);
  }

  /**
   * 失效的优惠导致的恢复原价的菜品
   */
  public List<OrderGoods> getResetGoodsList() {
    // Hands out the live list, not a copy.
    return this.resetGoodsList;
  }

  /**
   * 失效的优惠导致的恢复原价的菜品
   */
  public GoodsChange setResetGoodsList(List<OrderGoods> resetGoodsList) {
    // A null argument unsets the field.
    this.resetGoodsList = resetGoodsList;
    return this;
  }

  public void unsetResetGoodsList() {
    this.resetGoodsList = null;
  }

  /** Returns true if field resetGoodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetResetGoodsList() {
    // An empty list counts as set here.
    return this.resetGoodsList != null;
  }

  public void setResetGoodsListIsSet(boolean value) {
    // Passing true is a no-op; only false clears the list.
    if (!value) {
      this.resetGoodsList = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Used by generic Thrift code working through _Fields; a null value unsets the field, and a
    // value that is not a List fails the cast with ClassCastException.
    switch (field) {
    case DELETED_GOODS_LIST:
      if (value == null) {
        unsetDeletedGoodsList();
      } else {
        setDeletedGoodsList((List<OrderGoods>)value);
      }
      break;

    case RESET_GOODS_LIST:
      if (value == null) {
        unsetResetGoodsList();
      } else {
        setResetGoodsList((List<OrderGoods>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException from the switch itself, unlike isSet, which checks
    // for null first.
    switch (field) {
    case DELETED_GOODS_LIST:
      return getDeletedGoodsList();

    case RESET_GOODS_LIST:
      return getResetGoodsList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null explicitly so the caller gets IllegalArgumentException rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DELETED_GOODS_LIST:
      return isSetDeletedGoodsList();
    case RESET_GOODS_LIST:
      return isSetResetGoodsList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a GoodsChange is unequal; otherwise the typed overload below does the
    // comparison.
    if (that == null)
      return false;
    if (that instanceof GoodsChange)
      return this.equals((GoodsChange)that);
    return false;
  }

  public boolean equals(GoodsChange that) {
    if (that == null)
      return false;

    boolean this_present_deletedGoodsList = true && this.isSetDeletedGoodsList();
    boolean that_present_deletedGoodsList = true && that.isSetDeletedGoodsList();
    // Both unset counts as a match, but exactly one set is a mismatch, so an unset list never
    // equals an empty one.
    if (this_present_deletedGoodsList || that_present_deletedGoodsList) {
      if (!(this_present_deletedGoodsList && that_present_deletedGoodsList))
        return false;
      // Element-wise comparison through List.equals, which in turn relies on OrderGoods.equals.
      if (!this.deletedGoodsList.equals(that.deletedGoodsList))
        return false;
    }

    boolean this_present_resetGoodsList = true && this.isSetResetGoodsList();
    boolean that_present_resetGoodsList = true && that.isSetResetGoodsList();
    if (this_present_resetGoodsList || that_present_resetGoodsList) {
      if (!(this_present_resetGoodsList && that_present_resetGoodsList))
        return false;
      if (!this.resetGoodsList.equals(that.resetGoodsList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, so objects that equals treats as equal always share a
    // hash code.
    return 0;
  }

  @Override
  public int compareTo(GoodsChange other) {
    // When the runtime classes differ, the class names decide the order instead of the field
    // contents.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: if this list is unset and other's is set, false.compareTo(true)
    // gives -1 and the comparison stops there.
    lastComparison = Boolean.valueOf(isSetDeletedGoodsList()).compareTo(other.isSetDeletedGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedGoodsList()) {
      // Reached only when both lists are set; TBaseHelper compares the two lists, and a non-zero
      // result decides the order before resetGoodsList is looked at.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deletedGoodsList, other.deletedGoodsList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResetGoodsList()).compareTo(other.isSetResetGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResetGoodsList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resetGoodsList, other.resetGoodsList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Gets a new scheme instance from the factory registered for the protocol's scheme class and
    // lets it fill this object's fields.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset lists appear as the text null; set lists use the List's own toString, which prints
    // each OrderGoods.
    StringBuilder sb = new StringBuilder("GoodsChange(");

    sb.append("deletedGoodsList:");
    if (this.deletedGoodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.deletedGoodsList);
    }
    sb.append(", ");
    sb.append("resetGoodsList:");
    if (this.resetGoodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.resetGoodsList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the object stream, and any TException
   * is rethrown as an IOException wrapping it.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The mirror of writeObject: reads the compact encoding back in, so the two must use the same
   * protocol.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsChangeStandardSchemeFactory implements SchemeFactory {
    @Override
    public GoodsChangeStandardScheme getScheme() {
      // Creates a new scheme object on every call; the scheme keeps no state between calls.
      return new GoodsChangeStandardScheme();
    }
  }

  private static class GoodsChangeStandardScheme extends StandardScheme<GoodsChange> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsChange struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reading does not clear the struct first, so a field absent from the input keeps whatever
      // value the object already held.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker written by write ends the field loop; fields may arrive in any order
        // before it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DELETED_GOODS_LIST
            // A known id with an unexpected type gets skipped instead of failing, and the list
            // keeps its previous value.
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is presized with the element count taken from the wire header, then
                // filled by reading each OrderGoods in turn.
                struct.deletedGoodsList = new ArrayList<OrderGoods>(list.size);
                OrderGoods goods;
                for (int i = 0; i < list.size; ++i)
                {
                  goods = new OrderGoods();
                  goods.read(iprot);
                  struct.deletedGoodsList.add(goods);
                }
                iprot.readListEnd();
              }
              // The list is already assigned by this point, so this call changes nothing.
              struct.setDeletedGoodsListIsSet(true);
            } else { 
              // Skip consumes the whole value of the unexpected type, so the stream stays aligned
              // on the next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RESET_GOODS_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.resetGoodsList = new ArrayList<OrderGoods>(list.size);
                OrderGoods goods;
                for (int i = 0; i < list.size; ++i)
                {
                  goods = new OrderGoods();
                  goods.read(iprot);
                  struct.resetGoodsList.add(goods);
                }
                iprot.readListEnd();
              }
              struct.setResetGoodsListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped, which lets this reader accept data from peers that send
          // extra fields.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsChange struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out of the output entirely; an empty list is still written, with a
      // count of zero.
      if (struct.deletedGoodsList != null) {
        oprot.writeFieldBegin(DELETED_GOODS_LIST_FIELD_DESC);
        {
          // The list header declares STRUCT elements and the exact count, and the reader uses that
          // count to know how many OrderGoods to read.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.deletedGoodsList.size()));
          for (OrderGoods goods : struct.deletedGoodsList)
          {
            goods.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.resetGoodsList != null) {
        oprot.writeFieldBegin(RESET_GOODS_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.resetGoodsList.size()));
          for (OrderGoods goods : struct.resetGoodsList)
          {
            goods.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's field loop, so it must come after the last
      // field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsChangeTupleSchemeFactory implements SchemeFactory {
    @Override
    public GoodsChangeTupleScheme getScheme() {
      return new GoodsChangeTupleScheme();
    }
  }

  private static class GoodsChangeTupleScheme extends TupleScheme<GoodsChange> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsChange struct) throws org.apache.thrift.TException {
      // The tuple encoding needs a TTupleProtocol; any other protocol fails this cast with
      // ClassCastException.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit 0 marks deletedGoodsList as present and bit 1 marks resetGoodsList; for example, with
      // only the reset list set, just bit 1 is on.
      BitSet optionals = new BitSet();
      if (struct.isSetDeletedGoodsList()) {
        optionals.set(0);
      }
      if (struct.isSetResetGoodsList()) {
        optionals.set(1);
      }
      // The tuple form has no field ids or types, so the reader depends on this two-bit header and
      // on the fields following in this exact order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDeletedGoodsList()) {
        {
          // Each present list is written as an i32 count followed by its elements, with no list
          // header.
          oprot.writeI32(struct.deletedGoodsList.size());
          for (OrderGoods goods : struct.deletedGoodsList)
          {
            goods.write(oprot);
          }
        }
      }
      if (struct.isSetResetGoodsList()) {
        {
          oprot.writeI32(struct.resetGoodsList.size());
          for (OrderGoods goods : struct.resetGoodsList)
          {
            goods.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsChange struct) throws org.apache.thrift.TException {
      // Must read back exactly what the tuple write produced: the two-bit header, then each
      // flagged list as a count followed by its elements.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // An unflagged field is left untouched, so reading into an object that already holds data
      // keeps its old value for that field.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          // The element count comes from the i32 the writer put before the elements; the element
          // type is fixed as STRUCT because it is never sent.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.deletedGoodsList = new ArrayList<OrderGoods>(list.size);
          OrderGoods goods;
          for (int i = 0; i < list.size; ++i)
          {
            goods = new OrderGoods();
            goods.read(iprot);
            struct.deletedGoodsList.add(goods);
          }
        }
        struct.setDeletedGoodsListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.resetGoodsList = new ArrayList<OrderGoods>(list.size);
          OrderGoods goods;
          for (int i = 0; i < list.size; ++i)
          {
            goods = new OrderGoods();
            goods.read(iprot);
            struct.resetGoodsList.add(goods);
          }
        }
        struct.setResetGoodsListIsSet(true);
      }
    }
  }

}
