package proto.encoding;

import java.io.OutputStream;

/**
 * Stand-in for firebase-encoders-proto's LengthCountingOutputStream (package-private in the served
 * library): an output stream that only counts the bytes written to it.
 */
final class CountingOutputStream extends OutputStream {
    long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
