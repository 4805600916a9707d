/*
 * Handed to a ValueEncoder so it can write one value for the field that ProtobufEncoderContext has
 * set up. Each add forwards to the owning context with the stored descriptor and skipDefault. The
 * encoded flag allows one add per use; the owner clears it before each value encoder call, and a
 * second add throws EncodingException.
 */
package proto.encoding;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

/** {@link ValueEncoderContext} for the protobuf encoding. */
public final class ProtobufValueEncoderContext implements ValueEncoderContext {
  /**
   * Owning context. Writes go to its current stream, which is the counting stream during an
   * addNested measuring pass.
   */
  public final ProtobufEncoderContext encoder;
  public boolean encoded = false;
  /**
   * Set by the owner before each use; null until the first value encoder runs.
   */
  public FieldDescriptor fieldDescriptor;
  /** When set, zero and empty values of the current field are not written. */
  public boolean skipDefault = false;

  public ProtobufValueEncoderContext(ProtobufEncoderContext encoder) {
    this.encoder = encoder;
  }

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    if (encoded) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;

    // Goes to the Object overload, so an empty string with skipDefault writes nothing.
    encoder.add(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    if (encoded) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;

    // A boolean becomes the int 1 or 0 and follows the field's int encoding.
    encoder.add(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }

  // The other members of the library's ValueEncoderContext, each written like the two above.
  @Override
  public final ValueEncoderContext add(float value) throws IOException {
    // Boxed into the Object overload. A long there is a Number and reaches the long encodings,
    // float and double take fixed width, and byte[] is length-delimited.
    return addOnce(value);
  }

  @Override
  public final ValueEncoderContext add(double value) throws IOException {
    return addOnce(value);
  }

  @Override
  public final ValueEncoderContext add(long value) throws IOException {
    return addOnce(value);
  }

  @Override
  public final ValueEncoderContext add(byte[] value) throws IOException {
    return addOnce(value);
  }

  @Override
  public final ValueEncoderContext add(int value) throws IOException {
    if (encoded) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    // Calls the int overload directly, so the 32-bit encodings apply, unlike a long, which is
    // boxed.
    encoder.add(fieldDescriptor, value, skipDefault);
    return this;
  }

  /**
   * Shared once-only guard for the boxed overloads; the flag is set before writing, so a failed
   * write still counts as the one value.
   */
  private ValueEncoderContext addOnce(Object value) throws IOException {
    if (encoded) {
      throw new EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    encoder.add(fieldDescriptor, value, skipDefault);
    return this;
  }
}
