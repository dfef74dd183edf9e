package vch.qqf.common.utils;

/**
 * Base64 text of bytes and back (standard alphabet, no line breaks).
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getDecoder().decode(text);
    }
}
