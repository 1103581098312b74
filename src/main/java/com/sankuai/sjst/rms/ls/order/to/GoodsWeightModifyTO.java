/*
 * Carries one dish weight change across the wire as a Thrift struct: the dish number, the new
 * weight, an optional union id, an optional box weight and an optional list of box numbers. The
 * struct's own read and write methods look up a scheme by the protocol's scheme class. A standard
 * scheme writes tagged fields and a tuple scheme writes values by position behind a bit mask of
 * the optional fields. Strings and the list count as set when non-null, while the two doubles keep
 * their set state in a shared bit vector. Java serialization also goes through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 菜品改重信息
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "菜品改重信息",
    name = "GoodsWeightModifyTO"
)
public class GoodsWeightModifyTO implements Serializable, Cloneable,
    TBase<GoodsWeightModifyTO, GoodsWeightModifyTO._Fields> {

  /**
   * Bit positions in __isset_bit_vector for the two primitive fields. The accessors below use the
   * same indexes as literals: 0 for weight and 1 for boxWeight.
   */
  private static final int __BOXWEIGHT_ISSET_ID = 1;
  private static final int __WEIGHT_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("GoodsWeightModifyTO");
  /**
   * Each descriptor pairs a field name with its Thrift type code and field id. Type 11 is STRING,
   * 4 is DOUBLE and 15 is LIST. The standard scheme writes these ids and matches them again on
   * read.
   */
  private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
  private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) 4, (short) 2);
  private static final TField NEED_MODIFY_WEIGHT_UNION_ID_FIELD_DESC = new TField("needModifyWeightUnionId",
      (byte) 11, (short) 3);
  private static final TField BOX_WEIGHT_FIELD_DESC = new TField("boxWeight", (byte) 4, (short) 4);
  private static final TField REMOVE_BOX_WEIGHT_NOS_FIELD_DESC = new TField("removeBoxWeightNos", (byte) 15,
      (short) 5);
  /**
   * Maps a scheme class to its factory, so read() and write() can pick standard or tuple encoding
   * from whichever protocol they are given.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new GoodsWeightModifyTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsWeightModifyTOTupleSchemeFactory());
  }

  /**
   * Ties each Thrift field id to its field name. The set and get helpers and the metadata map all
   * use these constants as keys.
   */
  public enum _Fields implements TFieldIdEnum {
    NO((short) 1, "no"),
    WEIGHT((short) 2, "weight"),
    NEED_MODIFY_WEIGHT_UNION_ID((short) 3, "needModifyWeightUnionId"),
    BOX_WEIGHT((short) 4, "boxWeight"),
    REMOVE_BOX_WEIGHT_NOS((short) 5, "removeBoxWeightNos");

    /**
     * Built once in the static block from every enum constant, so findByName is a hash lookup
     * instead of a scan.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      Iterator fieldIterator = EnumSet.allOf(GoodsWeightModifyTO._Fields.class).iterator();

      while (fieldIterator.hasNext()) {
        GoodsWeightModifyTO._Fields field = (GoodsWeightModifyTO._Fields) fieldIterator.next();
        byName.put(field.getFieldName(), field);
      }
    }

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id outside 1 to 5. The standard reader does not use this method and
     * skips unknown ids through its own switch.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return NO;
        case 2:
          return WEIGHT;
        case 3:
          return NEED_MODIFY_WEIGHT_UNION_ID;
        case 4:
          return BOX_WEIGHT;
        case 5:
          return REMOVE_BOX_WEIGHT_NOS;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException that
     * names the id, for example "Field 9 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      GoodsWeightModifyTO._Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
        return fields;
      }
    }

    /**
     * Takes the exact field name, such as "boxWeight", and returns null for any name not in the
     * map.
     */
    public static _Fields findByName(String name) {
      return (_Fields) byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return this._thriftId;
    }

    @Override
    public String getFieldName() {
      return this._fieldName;
    }
  }

  /**
   * Reads and writes the field-tagged layout: each value carries its id and type, and a STOP
   * marker ends the struct. Readers can therefore skip fields they don't know, and fields may
   * arrive in any order.
   */
  private static class GoodsWeightModifyTOStandardScheme extends StandardScheme<GoodsWeightModifyTO> {

    @Override
    public void read(TProtocol iprot, GoodsWeightModifyTO struct) throws TException {
      iprot.readStructBegin();

      // Reads one field header per pass and returns only on the STOP marker, or exits by throwing.
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is STOP. After the struct ends, weight must have been seen, or a
        // TProtocolException is raised. validate() then also requires no to be non-null, so both
        // required fields are checked before the struct is handed back.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          if (struct.isSetWeight()) {
            struct.validate();
            return;
          }
          throw new TProtocolException(
              "Required field \'weight\' was not found in serialized data! Struct: " + this.toString());
        }

        // A known id that arrives with an unexpected type code is skipped, not read, so that field
        // keeps its earlier value and set state.
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 11) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 4) {
              struct.weight = iprot.readDouble();
              struct.setWeightIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 11) {
              struct.needModifyWeightUnionId = iprot.readString();
              struct.setNeedModifyWeightUnionIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 4) {
              struct.boxWeight = iprot.readDouble();
              struct.setBoxWeightIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 15) {
              // The list header gives the element count, which sizes the new ArrayList. Exactly
              // that many strings are read, and any list already on the struct is replaced.
              TList list = iprot.readListBegin();
              struct.removeBoxWeightNos = new ArrayList(list.size);

              for (int i = 0; i < list.size; ++i) {
                String elem = iprot.readString();
                struct.removeBoxWeightNos.add(elem);
              }

              iprot.readListEnd();
              struct.setRemoveBoxWeightNosIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so data from a struct with more fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
        }

        iprot.readFieldEnd();
      }
    }

    @Override
    public void write(TProtocol oprot, GoodsWeightModifyTO struct) throws TException {
      // Runs before anything is written, so a null no throws before the output holds any partial
      // struct.
      struct.validate();
      oprot.writeStructBegin(GoodsWeightModifyTO.STRUCT_DESC);
      // After validate() this test always passes, so no is always written.
      if (struct.no != null) {
        oprot.writeFieldBegin(GoodsWeightModifyTO.NO_FIELD_DESC);
        oprot.writeString(struct.no);
        oprot.writeFieldEnd();
      }

      // weight is written whether or not its set bit is on. An unset weight goes out as its
      // current value, 0.0 after construction or clear().
      oprot.writeFieldBegin(GoodsWeightModifyTO.WEIGHT_FIELD_DESC);
      oprot.writeDouble(struct.weight);
      oprot.writeFieldEnd();
      // Optional fields are written only when set. The null test and the set test are the same
      // condition for this string.
      if (struct.needModifyWeightUnionId != null && struct.isSetNeedModifyWeightUnionId()) {
        oprot.writeFieldBegin(GoodsWeightModifyTO.NEED_MODIFY_WEIGHT_UNION_ID_FIELD_DESC);
        oprot.writeString(struct.needModifyWeightUnionId);
        oprot.writeFieldEnd();
      }

      if (struct.isSetBoxWeight()) {
        oprot.writeFieldBegin(GoodsWeightModifyTO.BOX_WEIGHT_FIELD_DESC);
        oprot.writeDouble(struct.boxWeight);
        oprot.writeFieldEnd();
      }

      // Writes a list header with element type 11 and the size, then each string. An empty but
      // non-null list is still written, with size 0.
      if (struct.removeBoxWeightNos != null && struct.isSetRemoveBoxWeightNos()) {
        oprot.writeFieldBegin(GoodsWeightModifyTO.REMOVE_BOX_WEIGHT_NOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 11, struct.removeBoxWeightNos.size()));
        Iterator iterator = struct.removeBoxWeightNos.iterator();

        while (iterator.hasNext()) {
          String elem = (String) iterator.next();
          oprot.writeString(elem);
        }

        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }

      // The STOP marker tells the reader the struct is over. Without it the read loop would
      // consume the next bytes as a field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class GoodsWeightModifyTOStandardSchemeFactory implements SchemeFactory {

    private GoodsWeightModifyTOStandardSchemeFactory() {
    }

    @Override
    public GoodsWeightModifyTO.GoodsWeightModifyTOStandardScheme getScheme() {
      return new GoodsWeightModifyTO.GoodsWeightModifyTOStandardScheme();
    }
  }

  /**
   * Compact positional layout: no and weight go first with no tags, then a three-bit mask of the
   * optional fields, then only the set optionals in mask order. Reader and writer must agree on
   * this order exactly, because nothing on the wire says which value is which.
   */
  private static class GoodsWeightModifyTOTupleScheme extends TupleScheme<GoodsWeightModifyTO> {

    @Override
    public void write(TProtocol prot, GoodsWeightModifyTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // no and weight are written unconditionally, in this order. validate() is not called here.
      oprot.writeString(struct.no);
      oprot.writeDouble(struct.weight);
      // Bit 0 is needModifyWeightUnionId, bit 1 is boxWeight and bit 2 is removeBoxWeightNos. For
      // example, with only boxWeight set, the mask is {1} and the only optional value that follows
      // is one double.
      BitSet optionals = new BitSet();
      if (struct.isSetNeedModifyWeightUnionId()) {
        optionals.set(0);
      }

      if (struct.isSetBoxWeight()) {
        optionals.set(1);
      }

      if (struct.isSetRemoveBoxWeightNos()) {
        optionals.set(2);
      }

      // Written with a width of 3, which must match the readBitSet(3) call on the read side.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetNeedModifyWeightUnionId()) {
        oprot.writeString(struct.needModifyWeightUnionId);
      }

      if (struct.isSetBoxWeight()) {
        oprot.writeDouble(struct.boxWeight);
      }

      // The list is written as a bare i32 count followed by the strings, with no element type
      // byte. The reader supplies type 11 itself.
      if (struct.isSetRemoveBoxWeightNos()) {
        oprot.writeI32(struct.removeBoxWeightNos.size());
        Iterator iterator = struct.removeBoxWeightNos.iterator();

        while (iterator.hasNext()) {
          String elem = (String) iterator.next();
          oprot.writeString(elem);
        }
      }

    }

    @Override
    public void read(TProtocol prot, GoodsWeightModifyTO struct) throws TException {
      // Mirrors write exactly. The two required values are read first and marked set, then the
      // mask decides which optional values follow.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.no = iprot.readString();
      struct.setNoIsSet(true);
      struct.weight = iprot.readDouble();
      struct.setWeightIsSet(true);
      // Each bit consumes its value from the stream in order, so a mask read wrongly would shift
      // every later value.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.needModifyWeightUnionId = iprot.readString();
        struct.setNeedModifyWeightUnionIdIsSet(true);
      }

      if (incoming.get(1)) {
        struct.boxWeight = iprot.readDouble();
        struct.setBoxWeightIsSet(true);
      }

      if (incoming.get(2)) {
        // The count comes straight from the stream, and the element type is fixed at 11 because
        // tuple encoding never writes it.
        TList list = new TList((byte) 11, iprot.readI32());
        struct.removeBoxWeightNos = new ArrayList(list.size);

        for (int i = 0; i < list.size; ++i) {
          String elem = iprot.readString();
          struct.removeBoxWeightNos.add(elem);
        }

        struct.setRemoveBoxWeightNosIsSet(true);
      }

    }
  }

  private static class GoodsWeightModifyTOTupleSchemeFactory implements SchemeFactory {

    private GoodsWeightModifyTOTupleSchemeFactory() {
    }

    @Override
    public GoodsWeightModifyTO.GoodsWeightModifyTOTupleScheme getScheme() {
      return new GoodsWeightModifyTO.GoodsWeightModifyTOTupleScheme();
    }
  }

  public static final Map<GoodsWeightModifyTO._Fields, FieldMetaData> metaDataMap;
  /**
   * Holds set flags only for the two doubles. Bit 0 is weight and bit 1 is boxWeight. Primitive
   * doubles cannot be null, so these bits are what tell 0.0 apart from never assigned.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = new _Fields[]{
      _Fields.NEED_MODIFY_WEIGHT_UNION_ID,
      _Fields.BOX_WEIGHT,
      _Fields.REMOVE_BOX_WEIGHT_NOS
  };

  /**
   * 菜品uuid
   */
  @FieldDoc(
      description = "菜品uuid",
      name = "no",
      requiredness = Requiredness.REQUIRED,
      example = "1cc029f8ce644bfda0c1635335885200"
  )
  public String no;
  /**
   * 菜品重量
   */
  @FieldDoc(
      description = "菜品重量",
      name = "weight",
      requiredness = Requiredness.REQUIRED,
      example = "1.2"
  )
  public double weight;
  /**
   * 需要修改重量的菜品unionId
   */
  @FieldDoc(
      description = "需要修改重量的菜品unionId",
      name = "needModifyWeightUnionId",
      requiredness = Requiredness.OPTIONAL,
      example = "1.2"
  )
  public String needModifyWeightUnionId;
  /**
   * 餐盒重量
   */
  @FieldDoc(
      description = "餐盒重量",
      name = "boxWeight",
      requiredness = Requiredness.OPTIONAL
  )
  public double boxWeight;
  /**
   * 确认去除了餐盒皮重的餐盒No集合
   */
  @FieldDoc(
      description = "确认去除了餐盒皮重的餐盒No集合",
      name = "removeBoxWeightNos",
      requiredness = Requiredness.OPTIONAL
  )
  public List<String> removeBoxWeightNos;

  public GoodsWeightModifyTO() {
  }

  /**
   * Marks weight as set explicitly. no counts as set only because it is non-null, so passing null
   * leaves it unset and a later write throws.
   */
  public GoodsWeightModifyTO(String no, double weight) {
    this();
    this.no = no;
    this.weight = weight;
    this.setWeightIsSet(true);
  }

  /**
   * Copies the set bits first, so weight and boxWeight keep their set state even though their
   * values are copied unconditionally. Strings are shared references, and the list is rebuilt so
   * the copy can be changed without touching the source.
   */
  public GoodsWeightModifyTO(GoodsWeightModifyTO other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetNo()) {
      this.no = other.no;
    }

    this.weight = other.weight;
    if (other.isSetNeedModifyWeightUnionId()) {
      this.needModifyWeightUnionId = other.needModifyWeightUnionId;
    }

    this.boxWeight = other.boxWeight;
    if (other.isSetRemoveBoxWeightNos()) {
      // A new ArrayList holds the same string elements. Adding to or removing from either list
      // afterwards leaves the other unchanged.
      List<String> __this__removeBoxWeightNos = new ArrayList();
      Iterator iterator = other.removeBoxWeightNos.iterator();

      while (iterator.hasNext()) {
        String elem = (String) iterator.next();
        __this__removeBoxWeightNos.add(elem);
      }

      this.removeBoxWeightNos = __this__removeBoxWeightNos;
    }

  }

  /**
   * Delegates to the copy constructor, so the result shares nothing mutable with this object
   * except the string elements.
   */
  @Override
  public GoodsWeightModifyTO deepCopy() {
    return new GoodsWeightModifyTO(this);
  }

  /**
   * Returns every field to the state of the no-argument constructor: references become null, both
   * set bits are cleared and both doubles become 0.0.
   */
  @Override
  public void clear() {
    this.no = null;
    this.setWeightIsSet(false);
    this.weight = 0.0D;
    this.needModifyWeightUnionId = null;
    this.setBoxWeightIsSet(false);
    this.boxWeight = 0.0D;
    this.removeBoxWeightNos = null;
  }

  public String getNo() {
    return this.no;
  }

  public GoodsWeightModifyTO setNo(String no) {
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /**
   * no has no set bit, so a null value is the only thing that means unset.
   */
  public boolean isSetNo() {
    return this.no != null;
  }

  /**
   * Passing false clears no to null. Passing true changes nothing, because only a non-null value
   * marks it set.
   */
  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }

  }

  public double getWeight() {
    return this.weight;
  }

  /**
   * Turns on the weight set bit as well, so unlike a direct assignment to the public field, this
   * counts as set for writes and comparisons.
   */
  public GoodsWeightModifyTO setWeight(double weight) {
    this.weight = weight;
    this.setWeightIsSet(true);
    return this;
  }

  /**
   * Clears only the flag and leaves the stored number as it was, so getWeight() still returns the
   * old value.
   */
  public void unsetWeight() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetWeight() {
    return this.__isset_bit_vector.get(0);
  }

  public void setWeightIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getNeedModifyWeightUnionId() {
    return this.needModifyWeightUnionId;
  }

  public GoodsWeightModifyTO setNeedModifyWeightUnionId(String needModifyWeightUnionId) {
    this.needModifyWeightUnionId = needModifyWeightUnionId;
    return this;
  }

  public void unsetNeedModifyWeightUnionId() {
    this.needModifyWeightUnionId = null;
  }

  public boolean isSetNeedModifyWeightUnionId() {
    return this.needModifyWeightUnionId != null;
  }

  public void setNeedModifyWeightUnionIdIsSet(boolean value) {
    if (!value) {
      this.needModifyWeightUnionId = null;
    }

  }

  public double getBoxWeight() {
    return this.boxWeight;
  }

  public GoodsWeightModifyTO setBoxWeight(double boxWeight) {
    this.boxWeight = boxWeight;
    this.setBoxWeightIsSet(true);
    return this;
  }

  /**
   * As with weight, only bit 1 is cleared. The standard and tuple writers then leave boxWeight
   * out, while getBoxWeight() still returns the old value.
   */
  public void unsetBoxWeight() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetBoxWeight() {
    return this.__isset_bit_vector.get(1);
  }

  public void setBoxWeightIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * Returns 0 both when the list is null and when it is empty, so a caller cannot tell those two
   * apart through this method.
   */
  public int getRemoveBoxWeightNosSize() {
    return this.removeBoxWeightNos == null ? 0 : this.removeBoxWeightNos.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check for null
   * before iterating.
   */
  public Iterator<String> getRemoveBoxWeightNosIterator() {
    return this.removeBoxWeightNos == null ? null : this.removeBoxWeightNos.iterator();
  }

  /**
   * Creates the list on first use, so adding an element also marks the field as set.
   */
  public void addToRemoveBoxWeightNos(String elem) {
    if (this.removeBoxWeightNos == null) {
      this.removeBoxWeightNos = new ArrayList();
    }

    this.removeBoxWeightNos.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it change this struct.
   */
  public List<String> getRemoveBoxWeightNos() {
    return this.removeBoxWeightNos;
  }

  /**
   * Keeps the caller's list by reference with no copy. Passing null unsets the field.
   */
  public GoodsWeightModifyTO setRemoveBoxWeightNos(List<String> removeBoxWeightNos) {
    this.removeBoxWeightNos = removeBoxWeightNos;
    return this;
  }

  public void unsetRemoveBoxWeightNos() {
    this.removeBoxWeightNos = null;
  }

  public boolean isSetRemoveBoxWeightNos() {
    return this.removeBoxWeightNos != null;
  }

  public void setRemoveBoxWeightNosIsSet(boolean value) {
    if (!value) {
      this.removeBoxWeightNos = null;
    }

  }

  /**
   * A null value unsets the field. Any other value is cast to the field's type, so a wrong type
   * such as an Integer for WEIGHT throws ClassCastException. Doubles are unboxed and marked set
   * through the matching setter.
   */
  @Override
  public void setFieldValue(GoodsWeightModifyTO._Fields field, Object value) {
    switch (field) {
      case NO:
        if (value == null) {
          this.unsetNo();
        } else {
          this.setNo((String) value);
        }
        break;
      case WEIGHT:
        if (value == null) {
          this.unsetWeight();
        } else {
          this.setWeight(((Double) value).doubleValue());
        }
        break;
      case NEED_MODIFY_WEIGHT_UNION_ID:
        if (value == null) {
          this.unsetNeedModifyWeightUnionId();
        } else {
          this.setNeedModifyWeightUnionId((String) value);
        }
        break;
      case BOX_WEIGHT:
        if (value == null) {
          this.unsetBoxWeight();
        } else {
          this.setBoxWeight(((Double) value).doubleValue());
        }
        break;
      case REMOVE_BOX_WEIGHT_NOS:
        if (value == null) {
          this.unsetRemoveBoxWeightNos();
        } else {
          this.setRemoveBoxWeightNos((List) value);
        }
    }

  }

  /**
   * The two doubles are boxed and returned even when unset, so this returns 0.0 or a stale value
   * instead of null. Use isSet to tell the cases apart.
   */
  @Override
  public Object getFieldValue(GoodsWeightModifyTO._Fields field) {
    switch (field) {
      case NO:
        return this.getNo();
      case WEIGHT:
        return Double.valueOf(this.getWeight());
      case NEED_MODIFY_WEIGHT_UNION_ID:
        return this.getNeedModifyWeightUnionId();
      case BOX_WEIGHT:
        return Double.valueOf(this.getBoxWeight());
      case REMOVE_BOX_WEIGHT_NOS:
        return this.getRemoveBoxWeightNos();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * A null field throws IllegalArgumentException rather than returning false.
   */
  @Override
  public boolean isSet(GoodsWeightModifyTO._Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch (field) {
        case NO:
          return this.isSetNo();
        case WEIGHT:
          return this.isSetWeight();
        case NEED_MODIFY_WEIGHT_UNION_ID:
          return this.isSetNeedModifyWeightUnionId();
        case BOX_WEIGHT:
          return this.isSetBoxWeight();
        case REMOVE_BOX_WEIGHT_NOS:
          return this.isSetRemoveBoxWeightNos();
        default:
          throw new IllegalStateException();
      }
    }
  }

  /**
   * Anything that is not a GoodsWeightModifyTO, null included, is unequal. Other values go to the
   * typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else {
      return that instanceof GoodsWeightModifyTO ? this.equals((GoodsWeightModifyTO) that) : false;
    }
  }

  /**
   * Compares the fields in declaration order and returns false at the first difference. For each
   * field, set on one side and unset on the other means unequal, and both unset counts as equal.
   */
  public boolean equals(GoodsWeightModifyTO that) {
    if (that == null) {
      return false;
    } else {
      boolean this_present_no = this.isSetNo();
      boolean that_present_no = that.isSetNo();
      if (this_present_no || that_present_no) {
        if (!this_present_no || !that_present_no) {
          return false;
        }

        if (!this.no.equals(that.no)) {
          return false;
        }
      }

      // Both flags are constant true, so weight values are always compared whatever their set
      // bits. Two structs with unset weights of 0.0 and 1.5 are therefore unequal.
      boolean this_present_weight = true;
      boolean that_present_weight = true;
      if (this_present_weight || that_present_weight) {
        if (!this_present_weight || !that_present_weight) {
          return false;
        }

        // Primitive != is used, so 0.0 and -0.0 count as equal, and NaN never equals itself.
        if (this.weight != that.weight) {
          return false;
        }
      }

      boolean this_present_needModifyWeightUnionId = this.isSetNeedModifyWeightUnionId();
      boolean that_present_needModifyWeightUnionId = that.isSetNeedModifyWeightUnionId();
      if (this_present_needModifyWeightUnionId || that_present_needModifyWeightUnionId) {
        if (!this_present_needModifyWeightUnionId || !that_present_needModifyWeightUnionId) {
          return false;
        }

        if (!this.needModifyWeightUnionId.equals(that.needModifyWeightUnionId)) {
          return false;
        }
      }

      // Unlike weight, boxWeight is compared only when both sides have its set bit, so two unset
      // box weights are equal whatever numbers they hold.
      boolean this_present_boxWeight = this.isSetBoxWeight();
      boolean that_present_boxWeight = that.isSetBoxWeight();
      if (this_present_boxWeight || that_present_boxWeight) {
        if (!this_present_boxWeight || !that_present_boxWeight) {
          return false;
        }

        if (this.boxWeight != that.boxWeight) {
          return false;
        }
      }

      boolean this_present_removeBoxWeightNos = this.isSetRemoveBoxWeightNos();
      boolean that_present_removeBoxWeightNos = that.isSetRemoveBoxWeightNos();
      if (this_present_removeBoxWeightNos || that_present_removeBoxWeightNos) {
        if (!this_present_removeBoxWeightNos || !that_present_removeBoxWeightNos) {
          return false;
        }

        // List.equals compares size and then each element in order, so the same box numbers in a
        // different order are unequal.
        if (!this.removeBoxWeightNos.equals(that.removeBoxWeightNos)) {
          return false;
        }
      }

      return true;
    }
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by field in declaration order and stops at the first field that differs. Within a
   * field, unset sorts before set, because Boolean false is less than true. Values are compared
   * only when both sides are set.
   */
  @Override
  public int compareTo(GoodsWeightModifyTO other) {
    // Only reached when a subclass instance is compared. Such pairs are ordered by fully qualified
    // class name before any field is examined.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      // For example, this with no null and other with no "a" gives false against true, which is
      // negative, so this sorts first.
      lastComparison = Boolean.valueOf(this.isSetNo()).compareTo(Boolean.valueOf(other.isSetNo()));
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetNo()) {
          lastComparison = TBaseHelper.compareTo(this.no, other.no);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        // Here weight uses its set bit, unlike equals, so two structs that equals treats as
        // different can still compare as 0 when both weights are unset.
        lastComparison = Boolean.valueOf(this.isSetWeight()).compareTo(Boolean.valueOf(other.isSetWeight()));
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetWeight()) {
            lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetNeedModifyWeightUnionId())
              .compareTo(Boolean.valueOf(other.isSetNeedModifyWeightUnionId()));
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetNeedModifyWeightUnionId()) {
              lastComparison = TBaseHelper.compareTo(this.needModifyWeightUnionId, other.needModifyWeightUnionId);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetBoxWeight()).compareTo(Boolean.valueOf(other.isSetBoxWeight()));
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (this.isSetBoxWeight()) {
                lastComparison = TBaseHelper.compareTo(this.boxWeight, other.boxWeight);
                if (lastComparison != 0) {
                  return lastComparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetRemoveBoxWeightNos())
                  .compareTo(Boolean.valueOf(other.isSetRemoveBoxWeightNos()));
              if (lastComparison != 0) {
                return lastComparison;
              } else {
                if (this.isSetRemoveBoxWeightNos()) {
                  lastComparison = TBaseHelper.compareTo(this.removeBoxWeightNos, other.removeBoxWeightNos);
                  if (lastComparison != 0) {
                    return lastComparison;
                  }
                }

                return 0;
              }
            }
          }
        }
      }
    }
  }

  @Override
  public GoodsWeightModifyTO._Fields fieldForId(int fieldId) {
    return GoodsWeightModifyTO._Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the standard or tuple scheme from the protocol's scheme class and reads into this
   * object. A protocol whose scheme class is not one of those two keys finds no factory.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * no and weight always appear, even when null or unset. The optional fields appear only when
   * set, for example "GoodsWeightModifyTO(no:abc, weight:1.2, boxWeight:0.3)".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GoodsWeightModifyTO(");
    sb.append("no:");
    if (this.no == null) {
      sb.append("null");
    } else {
      sb.append(this.no);
    }

    sb.append(", ");
    sb.append("weight:");
    sb.append(this.weight);
    if (this.isSetNeedModifyWeightUnionId()) {
      sb.append(", ");
      sb.append("needModifyWeightUnionId:");
      if (this.needModifyWeightUnionId == null) {
        sb.append("null");
      } else {
        sb.append(this.needModifyWeightUnionId);
      }
    }

    if (this.isSetBoxWeight()) {
      sb.append(", ");
      sb.append("boxWeight:");
      sb.append(this.boxWeight);
    }

    if (this.isSetRemoveBoxWeightNos()) {
      sb.append(", ");
      sb.append("removeBoxWeightNos:");
      if (this.removeBoxWeightNos == null) {
        sb.append("null");
      } else {
        sb.append(this.removeBoxWeightNos);
      }
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only that no is non-null. The required weight is checked by the standard reader's
   * end-of-struct test instead.
   */
  public void validate() throws TException {
    if (this.no == null) {
      throw new TProtocolException(
          "Required field \'no\' was not present! Struct: " + this.toString());
    }
  }

  /**
   * Java serialization writes the struct in compact protocol form through the stream, and a
   * TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Restores the object from the compact-protocol bytes that writeObject produced, with a
   * TException wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this class's field initializers, so the bit vector would
      // be null here. It must exist before read() sets any flag.
      this.__isset_bit_vector = new BitSet(1);
      this.read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  static {
    // Records each field's name, its requirement (1 is required, 2 is optional) and its value
    // type. removeBoxWeightNos is described as a list whose elements are strings.
    Map tmpMap = new EnumMap(GoodsWeightModifyTO._Fields.class);
    tmpMap
        .put(_Fields.NO, new FieldMetaData("no", (byte) 1, new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.WEIGHT,
        new FieldMetaData("weight", (byte) 1, new FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.NEED_MODIFY_WEIGHT_UNION_ID, new FieldMetaData("needModifyWeightUnionId",
        (byte) 2, new FieldValueMetaData((byte) 11)));
    tmpMap
        .put(_Fields.BOX_WEIGHT, new FieldMetaData("boxWeight", (byte) 2, new FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.REMOVE_BOX_WEIGHT_NOS, new FieldMetaData("removeBoxWeightNos", (byte) 2,
        new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
    // Made read-only and registered globally under this class, so Thrift tools can look up the
    // field layout by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData
        .addStructMetaDataMap(com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO.class, metaDataMap);
  }
}
