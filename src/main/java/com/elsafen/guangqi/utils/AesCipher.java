/*
 * Decrypts Base64 text with AES-256 in CBC mode. The constructor hashes a key string with SHA-256
 * to get a 32-byte key, builds the IV and creates one Cipher. Each decrypt call re-initialises
 * that Cipher and returns the plaintext decoded as UTF-8.
 */
package com.elsafen.guangqi.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述：AES 解密
 */
public class AesCipher {

    /**
     * One Cipher instance serves every call. Cipher is not thread-safe, so a single AesCipher must
     * not decrypt on two threads at once.
     */
    private final Cipher cipher;
    private final SecretKeySpec keySpec;
    private AlgorithmParameterSpec iv;

    public AesCipher() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        String KEY = "";
        md.update(KEY.getBytes("UTF-8"));
        // A SHA-256 digest is exactly 32 bytes, so the copy fills the array and the key is 256
        // bits.
        byte[] key = new byte[32]; // 256 bit key space
        System.arraycopy(md.digest(), 0, key, 0, 32);

        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        keySpec = new SecretKeySpec(key, "AES");
        iv = createIv();
    }

    public String decrypt(String data) throws Exception {
        // Re-initialising before each doFinal resets the CBC state, so every message decrypts
        // independently with the same IV.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
        // Base64.DEFAULT accepts line breaks in the input. A wrong key or bad padding makes
        // doFinal throw, and the exception reaches the caller.
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
    }


    public AlgorithmParameterSpec createIv() {
        final byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        return new IvParameterSpec(iv);
    }

}
