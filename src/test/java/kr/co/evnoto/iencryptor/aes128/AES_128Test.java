/*
 * Checks AES_128.Encrypt by decrypting its output with a separate cipher under the same key and
 * mode, and checks that null input gives null.
 */
package kr.co.evnoto.iencryptor.aes128;

import static org.junit.Assert.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AES_128Test {

	@Test
	public void encryptDecryptsBackUnderTheKey() throws Exception {
		byte[] hData = { (byte) 0xAF, 0x0E, 0x20, (byte) 0x89, (byte) 0xB0, 0x0C, 0x02, 0x1F };
		byte[] hEncrypted = AES_128.Encrypt(AES_128.ENCRYPTTYPE.NORMAL, hData);
		// Eight bytes pad up to one 16-byte block.
		assertEquals(16, hEncrypted.length);

		Cipher mCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		mCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_128.haKey, "AES"));
		assertArrayEquals(hData, mCipher.doFinal(hEncrypted));

		assertNull(AES_128.Encrypt(AES_128.ENCRYPTTYPE.NORMAL, null));
	}
}
