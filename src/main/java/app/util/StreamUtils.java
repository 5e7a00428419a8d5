/*
 * Copies bytes from an input stream to an output stream or into a byte array, optionally closing
 * both streams afterwards.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {

  /**
   * Null is ignored, and any IOException thrown by close is swallowed.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException ignore) {
    }
  }

  @Deprecated
  public static long copy(@RecentlyNonNull InputStream input, @RecentlyNonNull OutputStream output) throws IOException {
    return copy(input, output, false, 1024);
  }

  @Deprecated
  public static long copy(@RecentlyNonNull InputStream input, @RecentlyNonNull OutputStream output, boolean closeStreams, int bufferSize) throws IOException {
    byte[] bytes = new byte[bufferSize];
    long count = 0L;
    try {
      int numRead;
      // Each pass writes exactly the numRead bytes just read, and count sums them, so a 2500-byte
      // input with buffer size 1024 takes passes of 1024, 1024 and 452 bytes.
      while ((numRead = input.read(bytes, 0, bufferSize)) != -1) {
        count = count + numRead;
        output.write(bytes, 0, numRead);
      }
    } finally {
      // Runs in finally, so with closeStreams set both streams are closed even if reading or
      // writing throws.
      if (closeStreams) {
        StreamUtils.closeQuietly(input);
        StreamUtils.closeQuietly(output);
      }
    }
    return count;
  }

  @Deprecated
  @RecentlyNonNull
  public static byte[] toByteArray(@RecentlyNonNull InputStream input, boolean closeStreams) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    copy(input, buffer, closeStreams, 1024);
    return buffer.toByteArray();
  }

}
