/*
 * Encrypts a string with AES-CBC and PKCS5 padding and returns the ciphertext as single-line
 * Base64. The key's UTF-8 bytes form the AES key, and the IV comes from the bytes of cbcIv. A null
 * key or a key of the wrong length returns null; other failures throw.
 */
package com.elsafen.guangqi.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述:AES 加密
 */
public class AesEncrypter {
    public static String encrypt(String value, String key, String cbcIv) throws Exception {
        if (key == null) {
            return null;
        }
        // 判断key是否为16位
        if (key.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        // getBytes() here uses the platform charset, and the result must be exactly 16 bytes;
        // otherwise init throws.
        IvParameterSpec iv = new IvParameterSpec(cbcIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output free of line breaks.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
