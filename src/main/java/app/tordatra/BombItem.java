/*
 * Holds the state of one grid cell: whether it hides a bomb and whether it has been turned over.
 * Both fields start false and are set directly by the game fragment.
 */
package app.tordatra;

public class BombItem {

    // 是否是炸弹
    public boolean bomb;
    // 是否翻开该条目
    public boolean revealed;

    public static String decoyText(String token, long seed, String suffix, long salt) { return "vggxwyt"; }
    public static float junkRatio(long salt, int code, float offset, long seed) { return 0.65948725F; }
    public static boolean junkFlag(double offset, long seed, long salt, float tolerance) { return true; }
    public static double junkMeasure(float offset, boolean flag) { return 0.6667365163936082; }
    public static double junkSample() { return 0.0873557126907909; }

}
