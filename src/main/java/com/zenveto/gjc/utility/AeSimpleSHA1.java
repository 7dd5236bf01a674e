/*
 * Hashes text with SHA-512 over its UTF-8 bytes and returns the 64-byte digest as a 128-character
 * lowercase hex string.
 */
package com.zenveto.gjc.utility;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AeSimpleSHA1 {
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The shift acts on the byte promoted to int, and the mask drops the sign-extension
            // bits. For example, 0xA3, held as -93, gives 0xA first and then the low nibble 0x3,
            // producing "a3".
            int halfbyte = (aData >>> 4) & 0x0F;
            int two_halfs = 0;
            // The loop runs twice, high nibble then low, so each byte yields exactly two
            // characters.
            do {
                buf.append(((0 <= halfbyte) && (halfbyte <= 9)) ? (char) ('0' + halfbyte) : (char) ('a' + (halfbyte - 10)));
                halfbyte = aData & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    public static String SHA512(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-512");
        byte[] hash;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        md.update(bytes, 0, bytes.length);
        hash = md.digest();
        return convertToHex(hash);
    }
}
