// Stands for the ad SDK's OMID clock (not here): the monotonic time in nanoseconds.
package adutils;

public class Clock {

    public static long now() {
        return System.nanoTime();
    }
}
