/*
 * Encrypts a byte array with AES-128 in ECB mode with PKCS5 padding under the fixed 16-byte key
 * haKey, returning null instead of throwing when the cipher fails.
 */
package kr.co.evnoto.iencryptor.aes128;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Log;

public class AES_128 {
	static final String TAG = "AES_128" ;

	/**-- Encryption types */
	public enum ENCRYPTTYPE { NORMAL }

	/**-- 16-byte AES-128 key */
	static final byte[] haKey = {
		(byte)0x01, (byte)0x72, (byte)0x0C, (byte)0x56, (byte)0x66, (byte)0xC7, (byte)0xC5, (byte)0x96,
		(byte)0xC2, (byte)0xCB, (byte)0x05, (byte)0xEF, (byte)0x6F, (byte)0xFC, (byte)0x20, (byte)0x11 };

	/**-- Encryption: AES-128, ECB mode with PKCS5 padding */
	public static byte[] Encrypt(ENCRYPTTYPE eEncryptType, byte[] hTargetData) {
		try {
			Cipher mCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			mCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(haKey, "AES"));
			
			// Padding always adds 1 to 16 bytes, so 8 input bytes give 16 output bytes.
			return mCipher.doFinal(hTargetData);
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] Encrypt(eEncryptType, hTargetData) : " + e);
			e.printStackTrace();
			// A null input also ends here, so callers must check for null.
			return null;
		}
	}
}
