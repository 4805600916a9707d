package proto.encoding;

/** Stand-in for a protobuf encoder's integer encodings: varint, zigzag varint, fixed width. */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
