/*
 * A single static call turns a string into Base64 ciphertext. A new Cipher is made on each call
 * and no state is kept between calls, so calls do not affect each other. Any of the checked
 * exceptions in the signature passes straight to the caller.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the login password with a key and IV shared with the backend (AES/CBC/PKCS5Padding,
 * Base64 without line breaks).
 */
public class MyKeystoreProvider {

    /**
     * Both strings are 16 characters, so 16 bytes in UTF-8: SecretKeySpec gets an AES-128 key, and
     * the IV matches the 16-byte block that CBC needs.
     */
    private static final String KEY = "DriverAppKey0001";
    private static final String IV = "DriverAppIv00001";

    public static String encrypt(String plain) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        // PKCS5 padding always adds 1 to 16 bytes. A 10-byte password becomes one 16-byte block,
        // which is 24 Base64 characters; a 16-byte password becomes 32 bytes, which is 44
        // characters. NO_WRAP keeps the result on one line, and a null plain throws
        // NullPointerException.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
