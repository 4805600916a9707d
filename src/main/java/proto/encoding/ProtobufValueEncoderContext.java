package proto.encoding;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

/** {@link ValueEncoderContext} for the protobuf encoding. */
public final class ProtobufValueEncoderContext implements ValueEncoderContext {
  public final ProtobufEncoderContext encoder;
  /**
   * This is set by the first add. Any further add before the encoder resets it throws.
   */
  public boolean encoded = false;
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

    // fieldDescriptor and skipDefault are the values the encoder set before calling the value
    // encoder.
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

    // The boolean is written as int 1 or 0, so false is omitted when skipDefault is set.
    encoder.add(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }
}
