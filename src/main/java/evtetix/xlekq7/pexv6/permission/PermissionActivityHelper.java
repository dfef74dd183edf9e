/*
 * Two static methods that ignore their arguments and return fixed values.
 */
package evtetix.xlekq7.pexv6.permission;

public class PermissionActivityHelper {
    public static boolean isEnabled(long l, float f){
        return true;
    }
    public static long getStamp(long l){
        return 5688910755078370419L;
    }
}
