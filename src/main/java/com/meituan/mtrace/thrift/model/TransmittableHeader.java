/*
 * Represents a Thrift struct that carries a trace id, a span id, a debug flag and two
 * string-to-string maps, and converts it to and from Thrift protocols. read and write look up one
 * of two nested encoders by the protocol's scheme class. The field-tagged standard scheme writes
 * each field with its id. The tuple scheme writes fields in a fixed order behind a presence bit
 * set. Presence is tracked in two ways: traceId and debug use bits in __isset_bit_vector, while
 * spanId and the maps count as present when non-null. Java serialization goes through the same
 * write and read using TCompactProtocol.
 */
package com.meituan.mtrace.thrift.model;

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

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Both schemes depend on the field ids 1 to 5 declared below; the field descriptors, the _Fields
 * constants and the switch in the standard read must keep the same ids.
 */
public class TransmittableHeader implements Serializable, Cloneable, TBase<TransmittableHeader, TransmittableHeader._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TransmittableHeader");
  
  /**
   * Each descriptor supplies the name, type code and id written before a value by the standard
   * scheme; the type codes must match the TType checks in the standard read, or the reader skips
   * the value.
   */
  private static final TField TRACE_ID_FIELD_DESC = new TField("traceId", (byte)10, (short)1);
  private static final TField SPAN_ID_FIELD_DESC = new TField("spanId", (byte)11, (short)2);
  private static final TField DEBUG_FIELD_DESC = new TField("debug", (byte)2, (short)3);
  private static final TField ONE_STEP_CONTEXT_FIELD_DESC = new TField("oneStepContext", (byte)13, (short)4);
  private static final TField FOREVER_CONTEXT_FIELD_DESC = new TField("foreverContext", (byte)13, (short)5);
  
  /**
   * Keyed by scheme class; read and write look up the factory with the protocol's getScheme(), so
   * only the two classes registered in the static block below can be found.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  
  /**
   * Public fields can be assigned directly, but doing so for traceId or debug does not set their
   * isset bits; the setters do.
   */
  public long traceId; // required
  public String spanId; // required
  public boolean debug;
  public Map<String,String> oneStepContext;
  public Map<String,String> foreverContext;
  /**
   * Bit positions in __isset_bit_vector; only the two primitive fields need bits, because the
   * other fields use null to mean unset.
   */
  private static final int __TRACEID_ISSET_ID = 0;
  private static final int __DEBUG_ISSET_ID = 1;
  
  /**
   * Holds the isset state for traceId and debug; copied by the copy constructor and rebuilt in
   * readObject.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  
  /**
   * Maps each struct field to its Thrift id and name for the generic TBase accessors such as
   * setFieldValue, getFieldValue and isSet.
   */
  public enum _Fields implements TFieldIdEnum {
    TRACE_ID((short)1, "traceId"),
    SPAN_ID((short)2, "spanId"),
    DEBUG((short)3, "debug"),
    ONE_STEP_CONTEXT((short)4, "oneStepContext"),
    FOREVER_CONTEXT((short)5, "foreverContext");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name not among the five.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for ids outside 1 to 5, which fieldForId passes through unchanged.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1: // TRACE_ID
          return TRACE_ID;
        case 2: // SPAN_ID
          return SPAN_ID;
        case 3: // DEBUG
          return DEBUG;
        case 4: // ONE_STEP_CONTEXT
          return ONE_STEP_CONTEXT;
        case 5: // FOREVER_CONTEXT
          return FOREVER_CONTEXT;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId but turns an unknown id into an IllegalArgumentException, e.g.
     * id 6 gives "Field 6 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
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
   * Describes each field's requirement level and value type, with both maps typed as string to
   * string; it is read-only and registered with FieldMetaData for generic lookup by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  static {
    // Registers the two encoders that read and write select from; without an entry, the lookup in
    // read or write finds no factory.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new TransmittableHeaderStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TransmittableHeaderTupleSchemeFactory());
    
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.TRACE_ID, new FieldMetaData("traceId", (byte)1, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.SPAN_ID, new FieldMetaData("spanId", (byte)1, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.DEBUG, new FieldMetaData("debug", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.ONE_STEP_CONTEXT, new FieldMetaData("oneStepContext", (byte)3, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new FieldValueMetaData((byte)11))));
    tmpMap.put(_Fields.FOREVER_CONTEXT, new FieldMetaData("foreverContext", (byte)3, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new FieldValueMetaData((byte)11))));
    
    // Wrapped as unmodifiable before being published, so callers cannot change the shared
    // metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TransmittableHeader.class, metaDataMap);
  }

  /**
   * Leaves every field unset: traceId 0, debug false, both bits clear, spanId and maps null.
   */
  public TransmittableHeader() {
  }

  /**
   * Marks traceId and debug as set even when 0 or false is passed; spanId and the maps count as
   * set only if non-null, and the maps are stored by reference rather than copied.
   */
  public TransmittableHeader(
    long traceId,
    String spanId,
    boolean debug,
    Map<String,String> oneStepContext,
    Map<String,String> foreverContext)
  {
    this();
    this.traceId = traceId;
    setTraceIdIsSet(true);
    this.spanId = spanId;
    this.debug = debug;
    setDebugIsSet(true);
    this.oneStepContext = oneStepContext;
    this.foreverContext = foreverContext;
  }

  /**
   * Copies the isset bits first, so unset primitives stay unset in the copy. Each present map is
   * copied entry by entry into a new HashMap, so later puts on either header do not affect the
   * other. Strings are shared because they are immutable.
   */
  public TransmittableHeader(TransmittableHeader other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.traceId = other.traceId;
    if (other.isSetSpanId()) {
      this.spanId = other.spanId;
    }
    this.debug = other.debug;
    if (other.isSetOneStepContext()) {
      Map<String,String> __this__oneStepContext = new HashMap<>();
      for (Map.Entry<String, String> other_element : other.oneStepContext.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__oneStepContext_copy_key = other_element_key;

        String __this__oneStepContext_copy_value = other_element_value;

        __this__oneStepContext.put(__this__oneStepContext_copy_key, __this__oneStepContext_copy_value);
      }
      this.oneStepContext = __this__oneStepContext;
    }
    if (other.isSetForeverContext()) {
      Map<String,String> __this__foreverContext = new HashMap<>();
      for (Map.Entry<String, String> other_element : other.foreverContext.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__foreverContext_copy_key = other_element_key;

        String __this__foreverContext_copy_value = other_element_value;

        __this__foreverContext.put(__this__foreverContext_copy_key, __this__foreverContext_copy_value);
      }
      this.foreverContext = __this__foreverContext;
    }
  }

  @Override
  public TransmittableHeader deepCopy() {
    // Delegates to the copy constructor, so the copy shares no map with this header.
    return new TransmittableHeader(this);
  }

  @Override
  public void clear() {
    setTraceIdIsSet(false);
    this.traceId = 0;
    this.spanId = null;
    setDebugIsSet(false);
    this.debug = false;
    this.oneStepContext = null;
    this.foreverContext = null;
  }

  public long getTraceId() {
    return this.traceId;
  }

  public TransmittableHeader setTraceId(long traceId) {
    this.traceId = traceId;
    setTraceIdIsSet(true);
    return this;
  }

  /**
   * Clears only the isset bit; getTraceId still returns the old value, and equals, hashCode and
   * toString still use it.
   */
  public void unsetTraceId() {
    __isset_bit_vector.clear(__TRACEID_ISSET_ID);
  }

  /** Returns true if field traceId is set (has been assigned a value) and false otherwise */
  public boolean isSetTraceId() {
    return __isset_bit_vector.get(__TRACEID_ISSET_ID);
  }

  public void setTraceIdIsSet(boolean value) {
    __isset_bit_vector.set(__TRACEID_ISSET_ID, value);
  }

  public String getSpanId() {
    return this.spanId;
  }

  /**
   * Passing null here is the same as unsetSpanId, because presence is judged by non-null.
   */
  public TransmittableHeader setSpanId(String spanId) {
    this.spanId = spanId;
    return this;
  }

  public void unsetSpanId() {
    this.spanId = null;
  }

  /** Returns true if field spanId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpanId() {
    return this.spanId != null;
  }

  /**
   * Passing true does nothing, since a non-null spanId is what marks it set; only false has an
   * effect, nulling the field.
   */
  public void setSpanIdIsSet(boolean value) {
    if (!value) {
      this.spanId = null;
    }
  }

  public boolean isDebug() {
    return this.debug;
  }

  public TransmittableHeader setDebug(boolean debug) {
    this.debug = debug;
    setDebugIsSet(true);
    return this;
  }

  public void unsetDebug() {
    __isset_bit_vector.clear(__DEBUG_ISSET_ID);
  }

  /** Returns true if field debug is set (has been assigned a value) and false otherwise */
  public boolean isSetDebug() {
    return __isset_bit_vector.get(__DEBUG_ISSET_ID);
  }

  public void setDebugIsSet(boolean value) {
    __isset_bit_vector.set(__DEBUG_ISSET_ID, value);
  }

  /**
   * Treats an absent map as size 0, so this cannot tell an absent map from an empty one.
   */
  public int getOneStepContextSize() {
    return (this.oneStepContext == null) ? 0 : this.oneStepContext.size();
  }

  /**
   * Creates the map on first use, so adding a key also marks the field as set; a HashMap is used,
   * so a null key or value is accepted.
   */
  public void putToOneStepContext(String key, String val) {
    if (this.oneStepContext == null) {
      this.oneStepContext = new HashMap<>();
    }
    this.oneStepContext.put(key, val);
  }

  /**
   * Returns the live map, not a copy; changes made through it show up in this header and in later
   * writes.
   */
  public Map<String,String> getOneStepContext() {
    return this.oneStepContext;
  }

  public TransmittableHeader setOneStepContext(Map<String,String> oneStepContext) {
    this.oneStepContext = oneStepContext;
    return this;
  }

  public void unsetOneStepContext() {
    this.oneStepContext = null;
  }

  /** Returns true if field oneStepContext is set (has been assigned a value) and false otherwise */
  public boolean isSetOneStepContext() {
    return this.oneStepContext != null;
  }

  /**
   * Like setSpanIdIsSet, true is a no-op and false drops the map.
   */
  public void setOneStepContextIsSet(boolean value) {
    if (!value) {
      this.oneStepContext = null;
    }
  }

  public int getForeverContextSize() {
    return (this.foreverContext == null) ? 0 : this.foreverContext.size();
  }

  /**
   * Lazily creates the map just as putToOneStepContext does, marking the field set on the first
   * put.
   */
  public void putToForeverContext(String key, String val) {
    if (this.foreverContext == null) {
      this.foreverContext = new HashMap<>();
    }
    this.foreverContext.put(key, val);
  }

  public Map<String,String> getForeverContext() {
    return this.foreverContext;
  }

  public TransmittableHeader setForeverContext(Map<String,String> foreverContext) {
    this.foreverContext = foreverContext;
    return this;
  }

  public void unsetForeverContext() {
    this.foreverContext = null;
  }

  /** Returns true if field foreverContext is set (has been assigned a value) and false otherwise */
  public boolean isSetForeverContext() {
    return this.foreverContext != null;
  }

  /**
   * Only false has an effect; the map reference is nulled.
   */
  public void setForeverContextIsSet(boolean value) {
    if (!value) {
      this.foreverContext = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TRACE_ID:
      if (value == null) {
        unsetTraceId();
      } else {
        setTraceId((Long)value);
      }
      break;

    case SPAN_ID:
      if (value == null) {
        unsetSpanId();
      } else {
        setSpanId((String)value);
      }
      break;

    case DEBUG:
      if (value == null) {
        unsetDebug();
      } else {
        setDebug((Boolean)value);
      }
      break;

    case ONE_STEP_CONTEXT:
      if (value == null) {
        unsetOneStepContext();
      } else {
        setOneStepContext((Map<String,String>)value);
      }
      break;

    case FOREVER_CONTEXT:
      if (value == null) {
        unsetForeverContext();
      } else {
        setForeverContext((Map<String,String>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TRACE_ID:
      return getTraceId();

    case SPAN_ID:
      return getSpanId();

    case DEBUG:
      return isDebug();

    case ONE_STEP_CONTEXT:
      return getOneStepContext();

    case FOREVER_CONTEXT:
      return getForeverContext();

    }
    // Only reached for a constant not handled above; each of the five constants returns from the
    // switch.
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TRACE_ID:
      return isSetTraceId();
    case SPAN_ID:
      return isSetSpanId();
    case DEBUG:
      return isSetDebug();
    case ONE_STEP_CONTEXT:
      return isSetOneStepContext();
    case FOREVER_CONTEXT:
      return isSetForeverContext();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-TransmittableHeader, including null, is unequal; otherwise it defers to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof TransmittableHeader)
      return this.equals((TransmittableHeader)that);
    return false;
  }

  /**
   * traceId and debug are compared by value and their isset bits are ignored. spanId and each map
   * are equal only if both are absent, or both are present with equal contents; one present and
   * one absent returns false.
   */
  public boolean equals(TransmittableHeader that) {
    if (that == null)
      return false;

    if (this.traceId != that.traceId)
      return false;

    boolean this_present_spanId = this.isSetSpanId();
    boolean that_present_spanId = that.isSetSpanId();
    if (this_present_spanId || that_present_spanId) {
      if (!(this_present_spanId && that_present_spanId))
        return false;
      if (!this.spanId.equals(that.spanId))
        return false;
    }

    if (this.debug != that.debug)
      return false;

    boolean this_present_oneStepContext = this.isSetOneStepContext();
    boolean that_present_oneStepContext = that.isSetOneStepContext();
    if (this_present_oneStepContext || that_present_oneStepContext) {
      if (!(this_present_oneStepContext && that_present_oneStepContext))
        return false;
      if (!this.oneStepContext.equals(that.oneStepContext))
        return false;
    }

    boolean this_present_foreverContext = this.isSetForeverContext();
    boolean that_present_foreverContext = that.isSetForeverContext();
    if (this_present_foreverContext || that_present_foreverContext) {
      if (!(this_present_foreverContext && that_present_foreverContext))
        return false;
      if (!this.foreverContext.equals(that.foreverContext))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(true);
    builder.append(traceId);

    boolean present_spanId = isSetSpanId();
    builder.append(present_spanId);
    if (present_spanId)
      builder.append(spanId);

    builder.append(true);
    builder.append(debug);

    boolean present_oneStepContext = isSetOneStepContext();
    builder.append(present_oneStepContext);
    if (present_oneStepContext)
      builder.append(oneStepContext);

    boolean present_foreverContext = isSetForeverContext();
    builder.append(present_foreverContext);
    if (present_foreverContext)
      builder.append(foreverContext);

    return builder.toHashCode();
  }

  @Override
  public int compareTo(TransmittableHeader other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetTraceId()).compareTo(other.isSetTraceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTraceId()) {
      lastComparison = TBaseHelper.compareTo(this.traceId, other.traceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpanId()).compareTo(other.isSetSpanId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpanId()) {
      lastComparison = TBaseHelper.compareTo(this.spanId, other.spanId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDebug()).compareTo(other.isSetDebug());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDebug()) {
      lastComparison = TBaseHelper.compareTo(this.debug, other.debug);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOneStepContext()).compareTo(other.isSetOneStepContext());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOneStepContext()) {
      lastComparison = TBaseHelper.compareTo(this.oneStepContext, other.oneStepContext);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForeverContext()).compareTo(other.isSetForeverContext());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForeverContext()) {
      lastComparison = TBaseHelper.compareTo(this.foreverContext, other.foreverContext);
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
  public void read(TProtocol iprot) throws TException {
    // Picks the standard or tuple encoder from the protocol's scheme class and lets it fill this
    // instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read, so the wire layout depends on the protocol passed in.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TransmittableHeader(");

    sb.append("traceId:");
    sb.append(this.traceId);
    sb.append(", ");
    sb.append("spanId:");
    if (this.spanId == null) {
      sb.append("null");
    } else {
      sb.append(this.spanId);
    }
    sb.append(", ");
    sb.append("debug:");
    sb.append(this.debug);
    sb.append(", ");
    sb.append("oneStepContext:");
    if (this.oneStepContext == null) {
      sb.append("null");
    } else {
      sb.append(this.oneStepContext);
    }
    sb.append(", ");
    sb.append("foreverContext:");
    if (this.foreverContext == null) {
      sb.append("null");
    } else {
      sb.append(this.foreverContext);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only spanId can be checked here, since a primitive traceId has no null; the standard read
   * checks traceId's isset bit separately before calling this.
   */
  public void validate() throws TException {
    
    if (this.spanId == null) {
      throw new TProtocolException("Required field 'spanId' was not present! Struct: " + toString());
    }
    
  }

  /**
   * Java serialization writes the Thrift compact encoding of this header to the stream. A
   * TException, including a validate failure for a null spanId, is rethrown as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Field initializers do not run when this Serializable class is deserialized, so the isset
   * vector would be null without this line; BitSet grows when needed, so bit 1 for debug still
   * works.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a fresh scheme instance on each call.
   */
  private static class TransmittableHeaderStandardSchemeFactory implements SchemeFactory {
    @Override
    public TransmittableHeaderStandardScheme getScheme() {
      return new TransmittableHeaderStandardScheme();
    }
  }

  /**
   * Reads fields tagged by id until a STOP marker, in whatever order they arrive. An unknown id,
   * or a known id with an unexpected type, is skipped rather than treated as an error.
   */
  private static class TransmittableHeaderStandardScheme extends org.apache.thrift.scheme.StandardScheme<TransmittableHeader> {

    @Override
    public void read(TProtocol iprot, TransmittableHeader struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list, so a struct with no fields reads as immediately done.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TRACE_ID
            if (schemeField.type == TType.I64) {
              struct.traceId = iprot.readI64();
              struct.setTraceIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SPAN_ID
            if (schemeField.type == TType.STRING) {
              struct.spanId = iprot.readString();
              // Has no effect here; the non-null string just read is what marks spanId as present.
              struct.setSpanIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DEBUG
            if (schemeField.type == TType.BOOL) {
              struct.debug = iprot.readBool();
              struct.setDebugIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ONE_STEP_CONTEXT
            if (schemeField.type == TType.MAP) {
              {
                TMap oneStepContextMap = iprot.readMapBegin();
                // The capacity is twice the announced entry count, e.g. 4 for 2 entries; duplicate
                // keys on the wire keep the last value read.
                struct.oneStepContext = new HashMap<>(2*oneStepContextMap.size);
                for (int index = 0; index < oneStepContextMap.size; ++index)
                {
                  String key;
                  String value;
                  key = iprot.readString();
                  value = iprot.readString();
                  struct.oneStepContext.put(key, value);
                }
                iprot.readMapEnd();
              }
              // Like setSpanIdIsSet(true), this is a no-op; the new map itself marks the field as
              // present.
              struct.setOneStepContextIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FOREVER_CONTEXT
            if (schemeField.type == TType.MAP) {
              {
                TMap foreverContextMap = iprot.readMapBegin();
                // Sized and filled the same way as oneStepContext above.
                struct.foreverContext = new HashMap<>(2*foreverContextMap.size);
                for (int index = 0; index < foreverContextMap.size; ++index)
                {
                  String key;
                  String value;
                  key = iprot.readString();
                  value = iprot.readString();
                  struct.foreverContext.put(key, value);
                }
                iprot.readMapEnd();
              }
              struct.setForeverContextIsSet(true);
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

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetTraceId()) {
        // traceId must have been seen with type I64; if it was absent or had the wrong type, the
        // read fails here even though the other fields were already filled in.
        throw new TProtocolException("Required field 'traceId' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, TransmittableHeader struct) throws TException {
      // Validation runs before any bytes are written, so a null spanId throws without producing
      // partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // traceId and debug are always written, even when their isset bits are clear, so a reader on
      // the other side will see them as set.
      oprot.writeFieldBegin(TRACE_ID_FIELD_DESC);
      oprot.writeI64(struct.traceId);
      oprot.writeFieldEnd();
      if (struct.spanId != null) {
        oprot.writeFieldBegin(SPAN_ID_FIELD_DESC);
        oprot.writeString(struct.spanId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DEBUG_FIELD_DESC);
      oprot.writeBool(struct.debug);
      oprot.writeFieldEnd();
      if (struct.oneStepContext != null) {
        oprot.writeFieldBegin(ONE_STEP_CONTEXT_FIELD_DESC);
        {
          // Writes the key type, value type and entry count before the pairs; the reader relies on
          // this count to know how many pairs follow.
          oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.oneStepContext.size()));
          for (Map.Entry<String, String> entry : struct.oneStepContext.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.foreverContext != null) {
        oprot.writeFieldBegin(FOREVER_CONTEXT_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.foreverContext.size()));
          for (Map.Entry<String, String> entry : struct.foreverContext.entrySet())
          {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker lets the reader's loop end; fields that are null were simply left out.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TransmittableHeaderTupleSchemeFactory implements SchemeFactory {
    @Override
    public TransmittableHeaderTupleScheme getScheme() {
      return new TransmittableHeaderTupleScheme();
    }
  }

  /**
   * Has no field ids or type tags: the writer and the reader must agree exactly on the order
   * traceId, spanId, a 3-bit presence set, then only the present optional values in bit order.
   */
  private static class TransmittableHeaderTupleScheme extends org.apache.thrift.scheme.TupleScheme<TransmittableHeader> {

    @Override
    public void write(TProtocol prot, TransmittableHeader struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      
      // Written unconditionally, regardless of isset state, so the tuple reader always expects
      // these two first.
      oprot.writeI64(struct.traceId);
      oprot.writeString(struct.spanId);
      // Bit 0 is debug, bit 1 is oneStepContext and bit 2 is foreverContext; e.g. with debug and
      // foreverContext set, bits 0 and 2 are set and only those two values follow.
      BitSet optionals = new BitSet();
      if (struct.isSetDebug()) {
        optionals.set(0);
      }
      if (struct.isSetOneStepContext()) {
        optionals.set(1);
      }
      if (struct.isSetForeverContext()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Unlike the standard scheme, debug is written only when its isset bit is set.
      if (struct.isSetDebug()) {
        oprot.writeBool(struct.debug);
      }
      if (struct.isSetOneStepContext()) {
        // Each map is sent as an i32 count followed by that many key/value string pairs, with no
        // map begin or end markers.
        oprot.writeI32(struct.oneStepContext.size());
        for (Map.Entry<String, String> entry : struct.oneStepContext.entrySet())
        {
          oprot.writeString(entry.getKey());
          oprot.writeString(entry.getValue());
        }
      }
      if (struct.isSetForeverContext()) {
        oprot.writeI32(struct.foreverContext.size());
        for (Map.Entry<String, String> entry : struct.foreverContext.entrySet())
        {
          oprot.writeString(entry.getKey());
          oprot.writeString(entry.getValue());
        }
      }
    }

    @Override
    public void read(TProtocol prot, TransmittableHeader struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads traceId and spanId without checks and marks traceId set; no validate call follows.
      struct.traceId = iprot.readI64();
      struct.setTraceIdIsSet(true);
      struct.spanId = iprot.readString();
      struct.setSpanIdIsSet(true);
      // The width of 3 must match the writer's, or the following values are read out of alignment.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.debug = iprot.readBool();
        struct.setDebugIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TMap here only carries the entry count that was read; its type codes are fixed,
          // not read from the input.
          TMap oneStepContextMap = new TMap((byte)11, (byte)11, iprot.readI32());
          struct.oneStepContext = new HashMap<>(2*oneStepContextMap.size);
          for (int index = 0; index < oneStepContextMap.size; ++index)
          {
            String key;
            String value;
            key = iprot.readString();
            value = iprot.readString();
            struct.oneStepContext.put(key, value);
          }
        }
        struct.setOneStepContextIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Same layout as oneStepContext: a count, then that many key/value pairs, filled into a
          // map with twice that capacity.
          TMap foreverContextMap = new TMap((byte)11, (byte)11, iprot.readI32());
          struct.foreverContext = new HashMap<>(2*foreverContextMap.size);
          for (int index = 0; index < foreverContextMap.size; ++index)
          {
            String key;
            String value;
            key = iprot.readString();
            value = iprot.readString();
            struct.foreverContext.put(key, value);
          }
        }
        struct.setForeverContextIsSet(true);
      }
    }
  }

}
