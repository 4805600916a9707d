/*
 * Writes objects as protobuf wire-format bytes into outputStream. The public add overloads funnel
 * into add(descriptor, Object, skipDefault). That method dispatches on the runtime type to the
 * string, collection, map, floating, integer, bytes, object-encoder, value-encoder, enum or
 * fallback path. Integers land in the long or int overload, which picks varint, zigzag or fixed
 * layout from the field's Protobuf config. addNested encodes a nested object twice: once into a
 * counting stream to learn its length, then again for real. outputStream is swapped during that
 * first pass, so the context holds mutable state shared by every call.
 */
package proto.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import config.IntConfig;

public final class ProtobufEncoderContext implements ObjectEncoderContext {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Not final because addNested temporarily replaces it with a counting stream. Every write must
   * read this field rather than a cached copy.
   */
  public OutputStream outputStream;

  /**
   * Raw map keyed by Class and looked up with obj.getClass() exactly, so a subclass does not find
   * its superclass's encoder.
   */
  public final Map objectEncoders;

  public final Map valueEncoders;

  /**
   * Single shared instance. The Object add resets its encoded, fieldDescriptor and skipDefault
   * before each value encoder call, so a nested value-encoder call overwrites them.
   */
  public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);

  /**
   * Used for classes with no object or value encoder, both as a nested message and in inline.
   */
  public final ObjectEncoder fallbackEncoder;

  public ProtobufEncoderContext(
      ByteArrayOutputStream outputStream,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.outputStream = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj)
      throws IOException {
    // The public overloads pass skipDefault true, so zero, empty or null values leave no bytes.
    return add(fieldDescriptor, obj, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value)
      throws IOException {
    add(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value)
      throws IOException {
    add(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException {
    // A boolean is written as the int 1 or 0, so false is dropped like any zero.
    add(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  // The other members of the library's ObjectEncoderContext. A field named only by a string has no
  // @Protobuf tag, so writing it throws EncodingException, as any untagged field does.
  @Override
  public ObjectEncoderContext add(String name, Object obj) throws IOException {
    return add(FieldDescriptor.of(name), obj);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
    // Boxing routes doubles to the Object overload's fixed 64-bit path instead of the integer
    // encodings. The float overload below does the same with 32 bits.
    return add(fieldDescriptor, (Object) value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException {
    return add(fieldDescriptor, (Object) value, true);
  }

  /** Writes obj's fields into the current message, with its class's object encoder or the fallback. */
  @Override
  public ObjectEncoderContext inline(Object obj) throws IOException {
    // Writes obj's fields at the current level with no key or length. A null obj throws
    // NullPointerException on getClass.
    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
    (objectEncoder != null ? objectEncoder : fallbackEncoder).encode(obj, this);
    return this;
  }

  @Override
  public ObjectEncoderContext nested(String name) throws IOException {
    return nested(FieldDescriptor.of(name));
  }

  /** A nested message needs its length before its bytes, so only addNested writes one. */
  @Override
  public ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
    throw new EncodingException("nested() is not supported by the protobuf encoding");
  }

  public final ProtobufEncoderContext add(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault)
      throws IOException {
    // Null is never written, whatever skipDefault says.
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence string = (CharSequence) obj;
      if (skipDefault && string.length() == 0) {
        return this;
      }

      // The key is the tag shifted left three bits, OR wire type 2 (length-delimited); tag 3 gives
      // 3<<3|2 = 26. The length is the UTF-8 byte count, not the char count.
      writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
      byte[] preBuffer = string.toString().getBytes(UTF_8);
      writeVarInt32(preBuffer.length);
      outputStream.write(preBuffer);
      return this;
    }

    if (obj instanceof Collection) {
      // Each element becomes its own tagged field with skipDefault false, so zeros and empty
      // strings inside a collection are kept. A nested collection flattens into the same field.
      for (Object value : ((Collection<?>) obj)) {
        add(fieldDescriptor, value, false);
      }
      return this;
    }

    // Map entries are written as nested key/value messages.
    if (obj instanceof Map) {
      for (Map.Entry entry : ((Map<?, ?>) obj).entrySet()) {
        // Each entry becomes one length-delimited message under this field's tag, encoded by
        // MAP_KEY_FIELD_CONFIG.
        addNested(MAP_KEY_FIELD_CONFIG, fieldDescriptor, entry, false);
      }
      return this;
    }

    // Doubles are not packed.
    if (obj instanceof Double) {
      double valueDouble = (double) obj;
      if (skipDefault && valueDouble == 0) {
        return this;
      }
      // Wire type 1 followed by 8 little-endian bytes.
      writeVarInt32((getTag(fieldDescriptor) << 3) | 1);
      outputStream.write(
          ByteBuffer.allocate(Double.SIZE / Byte.SIZE)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putDouble(valueDouble)
              .array());
      return this;
    }

    // Floats are not packed.
    if (obj instanceof Float) {
      float valueFloat = (float) obj;
      if (skipDefault && valueFloat == 0) {
        return this;
      }
      // Wire type 5 followed by 4 little-endian bytes.
      writeVarInt32((getTag(fieldDescriptor) << 3) | 5);
      outputStream.write(
          ByteBuffer.allocate(Float.SIZE / Byte.SIZE)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putFloat(valueFloat)
              .array());
      return this;
    }

    if (obj instanceof Number) {
      // Integer, Long, Short and other Numbers go through longValue and so use the long encodings.
      // For a fixed field that means 8 bytes even for an Integer.
      add(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
      return this;
    }

    if (obj instanceof Boolean) {
      boolean boolValue = (boolean) obj;
      add(fieldDescriptor, boolValue ? 1 : 0, skipDefault);
      return this;
    }

    if (obj instanceof byte[]) {
      byte[] preBuffer = (byte[]) obj;
      if (skipDefault && preBuffer.length == 0) {
        return this;
      }
      writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
      writeVarInt32(preBuffer.length);
      outputStream.write(preBuffer);
      return this;
    }

    // These exact-class lookups run before the enum checks, so a registered encoder takes
    // precedence over ProtoEnum or ordinal handling.
    Class<?> clazz = obj.getClass();
    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(clazz);
    if (objectEncoder != null) {
      addNested(objectEncoder, fieldDescriptor, obj, skipDefault);
      return this;
    }

    ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      ProtobufValueEncoderContext context = valueEncoderContext;
      // Resets the shared state so the value encoder may call add exactly once.
      context.encoded = false;
      context.fieldDescriptor = fieldDescriptor;
      context.skipDefault = skipDefault;
      valueEncoder.encode(obj, context);
      return this;
    }

    if (obj instanceof ProtoEnum) {
      // Enums are always written with skipDefault true, even inside a collection, so an element
      // with number 0 or ordinal 0 is dropped from a repeated field.
      add(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
      return this;
    }

    if (obj instanceof Enum) {
      add(fieldDescriptor, ((Enum<?>) obj).ordinal(), true);
      return this;
    }

    // Add the field as a nested message.
    addNested(fallbackEncoder, fieldDescriptor, obj, skipDefault);
    return this;
  }

  public final void add(FieldDescriptor fieldDescriptor, long value, boolean skipDefault)
      throws IOException {
    // A zero is dropped before the config is read, so a zero on an untagged field returns without
    // throwing.
    if (skipDefault && value == 0) {
      return;
    }

    Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    int fieldTag = protobuf.tag();
    IntEncoding encoding = protobuf.intEncoding();
    // 0: plain varint, 1: zigzag varint, 2: fixed width
    switch (encoding.ordinal()) {
      case 0:
        writeVarInt32(fieldTag << 3);
        writeVarInt64(value);
        break;
      case 1:
        writeVarInt32(fieldTag << 3);
        // Zigzag maps signed values to unsigned ones: -1 becomes 1, 1 becomes 2, -2 becomes 3. The
        // arithmetic shift by 63 yields all ones for a negative value.
        writeVarInt64((value << 1) ^ (value >> 63));
        break;
      case 2:
        // Fixed 64-bit uses wire type 1.
        writeVarInt32((fieldTag << 3) | 1);
        outputStream.write(
            ByteBuffer.allocate(Long.SIZE / Byte.SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(value)
                .array());
        break;
    }
  }

  public final void add(FieldDescriptor fieldDescriptor, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException(
          "Field has no @Protobuf config");
    }
    int fieldTag = protobuf.tag();
    IntEncoding encoding = protobuf.intEncoding();
    // 0: plain varint, 1: zigzag varint, 2: fixed width
    switch (encoding.ordinal()) {
      case 0:
        writeVarInt32(fieldTag << 3);
        // writeVarInt32 shifts without sign, so a negative int here takes five bytes; -1 yields
        // four 0xFF bytes and then 0x0F.
        writeVarInt32(value);
        break;
      case 1:
        writeVarInt32(fieldTag << 3);
        // Same zigzag as the long case, using a 31-bit arithmetic shift; -3 becomes 5.
        writeVarInt32((value << 1) ^ (value >> 31));
        break;
      case 2:
        // Fixed 32-bit uses wire type 5 with 4 little-endian bytes.
        writeVarInt32((fieldTag << 3) | 5);
        outputStream.write(
            ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array());
        break;
    }
  }

  public final void addNested(
      ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean
                             skipDefault)
      throws IOException {
    long size;
    // The first pass encodes only into the counting stream to measure the size. The finally block
    // restores the real stream even if encoding throws.
    try (CountingOutputStream countingStream = new CountingOutputStream()) {
      OutputStream outputStream = this.outputStream;
      this.outputStream = countingStream;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        this.outputStream = outputStream;
      }

      size = countingStream.count;
    }
    // An empty nested message is dropped when skipDefault is set. From a collection or map it is
    // still written with length 0.
    if (skipDefault && size == 0) {
      return;
    }

    // Pack the field as length and message.
    writeVarInt32((getTag(fieldDescriptor) << 3) | 2);
    writeVarInt64(size);
    // The second pass writes the real bytes. The encoder must produce identical output both times,
    // or the length prefix will not match.
    objectEncoder.encode(obj, this);
  }

  /**
   * Throws EncodingException for a descriptor without Protobuf config, so untagged fields cannot
   * reach the stream.
   */
  public static int getTag(FieldDescriptor field) {
    Protobuf protobuf = field.getProperty(Protobuf.class);
    if (protobuf != null) {
      return protobuf.tag();
    } else {
      throw new EncodingException("Field has no @Protobuf config");
    }
  }

  public final void writeVarInt32(int value) throws IOException {
    // Emits 7 bits per byte, lowest group first, with the high bit set while more bits remain; 300
    // gives 0xAC 0x02.
    while ((value & 0xFFFFFF80) != 0L) {
      outputStream.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    outputStream.write(value & 0x7F);
  }

  public final void writeVarInt64(long value) throws IOException {
    // The 64-bit form works the same way; a negative long always takes ten bytes, since all 64
    // bits must be emitted.
    while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
      outputStream.write((((int) value) & 0x7F) | 0x80);
      value >>>= 7;
    }
    outputStream.write(((int) value) & 0x7F);
  }

  public static final FieldDescriptor keyDescriptor;

  public static final FieldDescriptor valueDescriptor;

  public static final IntConfig MAP_KEY_FIELD_CONFIG;

  static {
    // Descriptors carrying tag 1 for a map entry's key and tag 2 for its value.
    AtProtobuf keyAnnotation = AtProtobuf.builder();
    keyAnnotation.tag(1);
    keyDescriptor = FieldDescriptor.builder("key").withProperty(keyAnnotation.build()).build();

    AtProtobuf valueAnnotation = AtProtobuf.builder();
    valueAnnotation.tag(2);
    valueDescriptor = FieldDescriptor.builder("value").withProperty(valueAnnotation.build()).build();

    MAP_KEY_FIELD_CONFIG = new IntConfig(1);
  }

}
