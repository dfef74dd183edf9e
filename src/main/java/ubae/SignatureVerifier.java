/*
 * Checks at runtime that the app's first signing certificate matches an expected MD5 fingerprint
 * and, when it doesn't, finishes every app task and kills the process. verifySignature gets the
 * certificate bytes from PackageManager, md5Hex turns them into hex, and exitApp ends the app.
 */
package ubae;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Verify app signature: compares the MD5 hex of the first signing certificate <br>
 * with the expected value and exits the app when they differ.
 */
public class SignatureVerifier {

    public static double noopRatio() {
    return 0.8956653026266391;
  }

    public static float noopFactor() {
    return 0.18823981f;
  }

    /**
     * Returns 32 lowercase hex characters for the 16-byte digest; if the digest step throws before
     * the loop, the result is an empty string.
     */
    public static String md5Hex(byte[] data) {
        StringBuilder hexString = new StringBuilder();
        try {
            noopRatio();
            MessageDigest digest = MessageDigest
                .getInstance("MD5");
            digest.reset();
            digest.update(data);
            byte[] bDigest = digest.digest();
            noopFactor();
            for (byte i : bDigest) {
                // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes "ff", and a
                // one-digit value such as 10 ("a") is padded to "0a".
                String s = Integer.toHexString(i & 0xFF);
                if (s.length() == 1) {
                    hexString.append("0");
                    hexString.append(Integer.toHexString(0xFF & i));
                } else {
                    noopRatio();
                    hexString.append(Integer.toHexString(0xFF & i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noopRatio();
        return hexString.toString();
    }

    /**
     * Goes through the application context to reach ActivityManager; System.exit runs after the
     * process kill as a second way to stop.
     */
    public static void exitApp(Context context) {
        ActivityManager am = ((ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        noopFactor();
        for (ActivityManager.AppTask task: am.getAppTasks()) {
            task.finishAndRemoveTask();
            noopRatio();
        }
        // 杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    public static void verifySignature(Context context, String publicKey) {
        try {
            // if expected signature is empty, return directly
            if (TextUtils.isEmpty(publicKey)) {
                noopFactor();
                return;
            }

            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            // No certificates means no check: the method returns without exiting.
            if (signs == null || signs.length <= 0) {
                return;
            }
            noopFactor();
            // Colons are stripped and case is ignored below, so an expected "AB:CD:..." style
            // fingerprint matches the lowercase hex from md5Hex; only signs[0] is compared.
            String sign = md5Hex(signs[0].toByteArray());
            //本地签名与预期签名不同，说明该apk被二次打包，则杀死进程
            if (!sign.equalsIgnoreCase(publicKey.replace(":",""))) {
                exitApp(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
