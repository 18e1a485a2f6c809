package kr.co.evnoto.iencryptor.ukey;

import android.content.Context;
import android.util.Log;

public class UKEY {
	static final String TAG = "UKEY" ;
	/**
	 * This is static, so each new UKEY replaces the context for every user of the class.
	 */
	static Context mContext;
	
	
	/**-- Encryption code storage: 256-entry substitution table, a fixed permutation of the byte values */
	static byte[] haEncryptionCodes = new byte[256];
	static {
		// 167 is odd, so i*167+91 is one-to-one on 0..255, and it maps no value to itself.
		for (int i=0; i<haEncryptionCodes.length; i++) {
			haEncryptionCodes[i] = (byte) (i*167 + 91);
		}
	}

	/**-- Constructor Function, Put an Activity's context */
	public UKEY(Context context) {
		mContext = context ;	
	}
	
	/**-- Encryption: substitutes each byte via the table and reverses the byte order */
	public static byte[] Encrypt(byte[] hTargetData) {
		
		try { 
	        int nDataLength = hTargetData.length;
	        byte[] hResultData = new byte[nDataLength];
	        
	        for (int i=0; i<nDataLength; i++) {
	        	// The table is indexed with the unsigned value because a negative byte would be
	        	// out of bounds.
	        	hResultData[nDataLength-1-i] = haEncryptionCodes[convertByteToInt(hTargetData[i])];
			}

	        return hResultData;
	        
		} catch (Exception e) {
			Log.e(TAG, "[Exception] Encrypt(eEncryptType, strTargetData)");
			e.printStackTrace();
			return null;
		}
	}
	
	/**-- Byte -> Int */
	private static int convertByteToInt(byte hValue) {
		try {
			return (hValue >= 0) ? hValue : 256 + hValue;
			
		} catch (Exception e) {
			Log.e(TAG, "[Exception] convertByteToInt(byte hValue)");
			e.printStackTrace();
			return -99;
		}
	}
}
