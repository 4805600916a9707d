/*
 * Lets code build a Protobuf annotation value at runtime, without declaring it on a source
 * element. A Protobuf read by ProtobufEncoderContext through getProperty can be this type,
 * supplying the tag and the integer encoding that pick the wire key and layout.
 */
package proto.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Runtime implementation of the {@link Protobuf} annotation, holding a field tag and
 * the way integer values of that field are encoded.
 */
public final class ProtobufAnnotation implements Protobuf {

  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufAnnotation(
      int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final int tag() {
    return tag;
  }

  @Override
  public final IntEncoding intEncoding() {
    return intEncoding;
  }

  @Override
  public final Class<Protobuf> annotationType() {
    return Protobuf.class;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Protobuf with the same tag and encoding counts as equal, not only another instance of
    // this class, as the annotation equality contract requires.
    if (!(o instanceof Protobuf)) {
      return false;
    }
    Protobuf other = (Protobuf) o;
    return this.tag == other.tag()
        && this.intEncoding.equals(other.intEncoding());
  }

  @Override
  public final int hashCode() {
    // Each member contributes a fixed constant XORed with its value's hash, and the terms are
    // summed. Equal tag and encoding therefore always give equal hashes, keeping this consistent
    // with equals.
    return (0x00de0d66 ^ tag)
        + (0x79ad669e ^ intEncoding.hashCode());
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
