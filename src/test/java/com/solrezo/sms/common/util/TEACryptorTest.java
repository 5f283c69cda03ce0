/*
 * Checks that encryption yields lowercase hex that decrypts back to the plain text, and that a
 * short key gives the same result as that key zero-padded to 16 bytes. It also checks that cut-off
 * input decrypts to null.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TEACryptorTest {

  @Test
  public void encryptedHexTextDecryptsBackAndShortKeysArePadded() {
    byte[] text = "Order 42: 3 x bread, 1 x milk".getBytes();
    byte[] key = "short".getBytes();
    byte[] padded = new byte[16];
    System.arraycopy(key, 0, padded, 0, key.length);

    byte[] enc = TEACryptor.tea_encrypt(text, key);
    // Each group of 16 hex characters stands for 8 encrypted bytes.
    assertTrue(new String(enc).matches("([0-9a-f]{16})+"));
    assertEquals(new String(text), new String(TEACryptor.tea_decrypt(enc)));
    assertArrayEquals(enc, TEACryptor.tea_encrypt(text, padded));
    assertEquals(new String(text), new String(TEACryptor.tea_decrypt(TEACryptor.tea_encrypt(text))));
    // Leading spaces and a trailing newline survive the round trip.
    assertEquals(" milk\n", new String(TEACryptor.tea_decrypt(TEACryptor.tea_encrypt(" milk\n".getBytes(), key))));
  }

  @Test
  public void aTruncatedTextGivesNull() {
    String enc = new String(TEACryptor.tea_encrypt("12345678".getBytes(), "k".getBytes()));
    // Cutting 3 characters, or keeping only 20, leaves a length that is not a whole number of
    // 16-character groups.
    assertNull(TEACryptor.tea_decrypt(enc.substring(0, enc.length() - 3).getBytes()));
    assertNull(TEACryptor.tea_decrypt(enc.substring(0, 20).getBytes()));
  }
}
