package config;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import proto.encoding.ProtobufEncoderContext;

/**
 * Stand-in for firebase-encoders-proto's default map-entry encoder (a private lambda of its
 * protobuf encoder context, here under an obfuscated name): writes an entry's key as field 1 and
 * its value as field 2.
 */
public final class IntConfig implements ObjectEncoder<Object> {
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
