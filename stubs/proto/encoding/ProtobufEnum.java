package proto.encoding;

/** Stand-in for a protobuf encoder's enum with a wire number. */
public interface ProtobufEnum {
    int getNumber();
}
