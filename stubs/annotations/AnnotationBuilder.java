package annotations;

import proto.encoding.IntEncoding;
import proto.encoding.Protobuf;
import proto.encoding.ProtobufAnnotation;

/** Stand-in for a protobuf encoder's builder of field annotations: a tag, encoded the default way. */
public final class AnnotationBuilder {
    public int tag;

    public static AnnotationBuilder builder() {
        return new AnnotationBuilder();
    }

    public Protobuf build() {
        return new ProtobufAnnotation(tag, IntEncoding.DEFAULT);
    }
}
