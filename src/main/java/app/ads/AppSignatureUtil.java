/*
 * Computes a hexadecimal fingerprint of the app's own signing certificate, using a digest
 * algorithm the caller names. getSignatures reads the package's signatures through PackageManager,
 * and getSignatureDigest hashes the first one and formats it. Any exception, or a missing
 * signature array, makes the result null instead of throwing.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class AppSignatureUtil {
    public static void markStep(double w){}
    public static boolean checkFlag(double s, long v, long k){return true;}
    private static Signature[] getSignatures(Context context) {
        try {
            // The package's own name is used, so the signatures read are those of the running app.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            checkFlag(0.6116196309290804, -5653197845346402708L, -5636824105535422097L);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSignatureDigest(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null) {
                return null;
            }
            checkFlag(0.8632089296543876, 3763788271609534683L, 2050947777082674258L);
            // Only the first signature is hashed. An empty array throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into null.
            byte[] certBytes = signatures[0].toByteArray();
            // An algorithm name the platform does not support throws NoSuchAlgorithmException, and
            // the method returns null.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] md5Bytes = md.digest(certBytes);
            checkFlag(0.23294878353447523, -39669629197867075L, 2297640508276768354L);
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                // Masking with 0xff maps the signed byte to 0..255 before hex conversion, so byte
                // -1 gives "FF" rather than a sign-extended "FFFFFFFF". Locale.US keeps the
                // uppercase letters independent of the device locale.
                String str = Integer.toHexString(b & 0xff).toUpperCase(Locale.US);
                // A value below 16 yields a single digit, so byte 10 becomes "A" and is padded to
                // "0A". This keeps every byte at exactly two characters.
                if (str.length() == 1) {
                    checkFlag(0.5276491328854018, -6919064227871032156L, -3133104310564897916L);
                    sb.append("0");
                }
                sb.append(str);
            }
            markStep(0.4770137068270458);
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
