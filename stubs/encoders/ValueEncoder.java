package encoders;

import java.io.IOException;

/** Stand-in for an encoding library's encoder of one value into a value context. */
public interface ValueEncoder {
    void encode(Object obj, ValueEncoderContext context) throws IOException;
}
