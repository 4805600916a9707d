package encoders;

import java.io.IOException;

/** Stand-in for an encoding library's value context: the adds ProtobufValueEncoderContext implements. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
