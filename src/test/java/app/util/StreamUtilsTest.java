/*
 * Checks StreamUtils copying, closing and swallowing. The In and Out test streams only record
 * close() calls, so the test can see whether copy closed them while their data stays readable.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

public class StreamUtilsTest {

    private static final class In extends ByteArrayInputStream {
        boolean closed;

        In(byte[] data) {
            super(data);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private static final class Out extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void copyCountsTheBytesAndClosesOnlyWhenAsked() throws IOException {
        byte[] data = new byte[3000];
        // Seed 7 makes the 3000 bytes the same on every run.
        new Random(7).nextBytes(data);
        In in = new In(data);
        Out out = new Out();
        // The two-argument copy returns the byte count, 3000, and leaves both streams open.
        assertEquals(3000, StreamUtils.copy(in, out));
        assertArrayEquals(data, out.toByteArray());
        assertFalse(in.closed || out.closed);

        In in2 = new In(data);
        Out out2 = new Out();
        // The four-argument form with true closes both streams once the copy is done, and still
        // counts all 3000 bytes.
        assertEquals(3000, StreamUtils.copy(in2, out2, true, 100));
        assertTrue(in2.closed && out2.closed);

        assertArrayEquals(data, StreamUtils.toByteArray(new ByteArrayInputStream(data), false));
    }

    @Test
    public void closeQuietlySwallowsTheIOException() {
        // The test passes only if closeQuietly lets no IOException escape from close().
        StreamUtils.closeQuietly(() -> {
            throw new IOException("disk gone");
        });
    }
}
