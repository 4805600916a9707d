package config;

import java.io.IOException;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import proto.encoding.ProtobufEncoderContext;

/**
 * Stand-in for a protobuf encoder's map-entry encoder: writes an entry's key as field 1 and its
 * value as field 2.
 */
public final class IntConfig implements ObjectEncoder {
    public final int kind;

    public IntConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, ObjectEncoderContext context) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        context.add(ProtobufEncoderContext.keyDescriptor, entry.getKey());
        context.add(ProtobufEncoderContext.valueDescriptor, entry.getValue());
    }
}
