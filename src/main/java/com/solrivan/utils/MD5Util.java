/*
 * Hashes the text's UTF-8 bytes with MessageDigest and writes each byte of the 16-byte digest as
 * two hex digits.
 */
package com.solrivan.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lowercase hex digits (how passwords are sent).
 */
public final class MD5Util {
    private MD5Util() {
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros, so each byte gives exactly two digits, for example
                // 0x0a gives "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so reaching this turns a checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
