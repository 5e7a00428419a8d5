/*
 * Gives one shared Clock backed by the system: nanoTime for intervals, the wall clock in epoch
 * millis, and SystemClock.elapsedRealtime, which counts from boot including deep sleep.
 */
package app.util;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

public class TimeSource implements Clock {

  private static final TimeSource INSTANCE = new TimeSource();

  private TimeSource() {
  }

  @RecentlyNonNull
  public static Clock getInstance() {
    return INSTANCE;
  }

  @Override
  public final long getNanoTime() {
    return System.nanoTime();
  }

  @Override
  public final long getWallClockMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public final long getElapsedRealtimeMillis() {
    return SystemClock.elapsedRealtime();
  }

}
