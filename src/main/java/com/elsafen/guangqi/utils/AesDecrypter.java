/*
 * Decrypts AES-ECB text. The input is URL-decoded, then Base64-decoded, then decrypted with a
 * 16-character key whose UTF-8 bytes are the AES-128 key. Every failure returns null instead of
 * throwing, despite the throws clause, including a null key, a key of the wrong length and a
 * decode or padding error.
 */
package com.elsafen.guangqi.utils;

import android.os.Build;

import java.net.URLDecoder;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述:AES 解密
 */
public class AesDecrypter {
    public static String decrypt(String message, String encryptKey) throws Exception {
        try {
            if (encryptKey == null) {
                System.out.print("");
                return null;
            }
            // The check counts characters, not bytes. A 16-character key containing non-ASCII
            // characters encodes to more than 16 bytes, so cipher setup throws and the outer catch
            // returns null.
            if (encryptKey.length() != 16) {
                System.out.print("");
                return null;
            }
            byte[] raw = encryptKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            try {
                // URL decoding comes first so that escapes such as %2B turn back into Base64
                // characters before Base64 decoding.
                String decode = URLDecoder.decode(message, "UTF-8");
                byte[] encrypted1 = new byte[]{};
                // java.util.Base64 exists only from API 26 (O), so older devices fall back to
                // android.util.Base64.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    encrypted1 = Base64.getDecoder().decode(decode);
                } else {
                    encrypted1 = android.util.Base64.decode(decode, android.util.Base64.DEFAULT);
                }
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, "utf-8");
                return originalString;
            } catch (Exception e) {
                // Decode and decryption errors are printed and turned into null.
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }
}
