// Stand-in for play-services-basement's Clock (not served), renamed: a source of the time.
package app.util;

public interface Clock {

  long getNanoTime();

  long getWallClockMillis();

  long getElapsedRealtimeMillis();
}
