/*
 * Pins the hash and byte-text helpers to exact values for strings, byte arrays and each primitive
 * type.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashKeyTest {

  @Test
  public void hashesAndByteText() {
    // 3105 is 97 * 31 + 98, the characters of "ab" combined as String.hashCode does.
    assertEquals(3105, HashKey.hashKey("ab"));
    // Each byte becomes unpadded hex with sign extension: 1 gives "1", 15 gives "f" and -1 gives
    // "ffffffff".
    assertEquals("1fffffffff", HashKey.byteToString(new byte[] {1, 15, -1}));
    assertEquals("null", HashKey.byteToString(null));
    assertEquals(0, HashKey.createHashCode(true));
    assertEquals(1, HashKey.createHashCode(false));
    assertEquals(-3, HashKey.createHashCode((byte) -3));
    assertEquals(97, HashKey.createHashCode('a'));
    assertEquals(300, HashKey.createHashCode((short) 300));
    assertEquals(-7, HashKey.createHashCode(-7));
    assertEquals(Long.valueOf(0x500000003L).hashCode(), HashKey.createHashCode(0x500000003L));
    assertEquals(Float.floatToIntBits(1.5f), HashKey.createHashCode(1.5f));
    assertEquals(Double.valueOf(2.5).hashCode(), HashKey.createHashCode(2.5));
  }
}
