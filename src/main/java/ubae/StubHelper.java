/*
 * Four static methods that ignore their arguments and either return a fixed value or do nothing.
 */
package ubae;

public class StubHelper {
  public static double ratio() {
  return 0.10602703687588222;
}

  public static boolean isValid(int i, float f, float f1, float f2) {
  return false;
}

  public static void reset(double d, double d1) {
}

  public static boolean check(float f, String s) {
  return true;
}
}
