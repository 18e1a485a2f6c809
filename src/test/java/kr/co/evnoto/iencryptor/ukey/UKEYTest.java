/*
 * Tests UKEY.Encrypt: the output maps each byte through haEncryptionCodes in reversed order, and
 * the table gives every byte value a distinct code.
 */
package kr.co.evnoto.iencryptor.ukey;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UKEYTest {

	@Test
	public void encryptSubstitutesAndReverses() {
		byte[] hCodes = UKEY.haEncryptionCodes;
		// Input 00 01 AF comes out as the codes for AF, 01, 00.
		assertArrayEquals(new byte[] { hCodes[0xAF], hCodes[0x01], hCodes[0x00] }, UKEY.Encrypt(new byte[] { 0x00, 0x01, (byte) 0xAF }));

		assertNull(UKEY.Encrypt(null));
	}

	@Test
	public void eachByteGetsACodeOfItsOwn() {
		byte[] hAll = new byte[256];
		for (int i=0; i<256; i++) {
			hAll[i] = (byte) i;
		}
		Set<Byte> codes = new HashSet<Byte>();
		for (byte hCode : UKEY.Encrypt(hAll)) {
			codes.add(hCode);
		}
		// 256 distinct codes mean no two bytes share one.
		assertEquals(256, codes.size());
		for (int i=0; i<256; i++) {
			// No byte is encoded as itself.
			assertNotEquals(hAll[i], UKEY.haEncryptionCodes[i]);
		}
	}
}
