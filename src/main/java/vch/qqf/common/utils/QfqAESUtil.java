package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies for the backend: AES/CBC/PKCS5Padding with the app's shared key and IV,
 * as Base64 text. The backend decrypts with the same key.
 */
public class QfqAESUtil {

    public static final String KEY = "LuckAppBodyKey16";
    public static final String IV = "LuckAppBodyIv016";

    /**
     * Returns the Base64 cipher text of data, or null if data is null or the cipher fails.
     */
    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return Base64Utils.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
