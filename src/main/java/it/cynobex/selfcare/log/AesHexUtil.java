/*
 * Converts byte arrays to and from uppercase hexadecimal text and wraps AES so that encrypted
 * strings travel as hex. encryptToHex encrypts a string's bytes and hex-encodes the result.
 * decryptHex reverses those steps: it hex-decodes, decrypts and rebuilds a String. Both directions
 * ask the provider for the plain "AES" transformation and keep no state between calls.
 */
package it.cynobex.selfcare.log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helper that encrypts and decrypts values as hexadecimal strings.
 */
public class AesHexUtil {

    /**
     * A null array gives an empty string instead of an exception. Each byte becomes exactly two
     * characters, which is why the buffer is sized to twice the length; {0x1F, (byte)0xA0} yields
     * "1FA0".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(sb, bytes[i]);
        }
        return sb.toString();
    }

    public static String encryptToHex(byte[] keyBytes, String cleartext)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // getBytes uses the platform default charset, and decryptHex rebuilds the String with that
        // same default, so a round trip depends on both ends sharing it.
        byte[] result = aesEncrypt(keyBytes, cleartext.getBytes());

        return toHex(result);
    }

    private static void appendHex(StringBuffer sb, byte b) {
        final String hexChars = "0123456789ABCDEF";
        // Shifting a negative byte sign-extends it, so the mask keeps only the high nibble:
        // (byte)0xA0 >> 4 is 0xFFFFFFFA, and & 0x0f gives 0xA, which is 'A'.
        sb.append(hexChars.charAt((b >> 4) & 0x0f)).append(
                hexChars.charAt(b & 0x0f));
    }

    public static byte[] fromHex(String s) {
        AppLog.logInfo("Hex string: " + s);
        // Integer division drops a trailing odd character, so "1FA" yields one byte.
        // Integer.valueOf("A0", 16) is 160, and byteValue wraps it to -96. A non-hex pair throws
        // NumberFormatException.
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; ++i) {
            String str = s.substring(i * 2, (i * 2) + 2);
            result[i] = Integer.valueOf(str, 16).byteValue();
        }
        return result;
    }

    private static byte[] aesEncrypt(byte[] keyBytes, byte[] cleartext)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return cipher.doFinal(cleartext);
    }

    public static String decryptHex(byte[] keyBytes, String toDecrypt)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Hex is decoded before decryption, so the input must be exactly what encryptToHex
        // produced with the same key bytes.
        byte[] decrypted = aesDecrypt(keyBytes, fromHex(toDecrypt));
        return new String(decrypted);
    }

    private static byte[] aesDecrypt(byte[] keyBytes, byte[] textBytes)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(textBytes);
    }
}
