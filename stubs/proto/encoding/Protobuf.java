package proto.encoding;

/** Stand-in for a protobuf encoder's field annotation type; ProtobufAnnotation holds its values. */
public @interface Protobuf {
}
