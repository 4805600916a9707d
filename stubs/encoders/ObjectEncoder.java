package encoders;

import java.io.IOException;

/** Stand-in for an encoding library's encoder of one object into an object context. */
public interface ObjectEncoder {
    void encode(Object obj, ObjectEncoderContext context) throws IOException;
}
