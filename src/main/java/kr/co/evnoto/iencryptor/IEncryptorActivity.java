/*
 * Converts a fixed hex string to bytes at startup, logs it next to its AES_128 and UKEY
 * encryptions, and shows this app's version name in a text view. StringToHex turns the text into
 * bytes, the encryptors take those bytes, and printHexs formats each result for the log. The
 * static hex helpers log and return null rather than throwing when conversion fails.
 */
package kr.co.evnoto.iencryptor;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import kr.co.evnoto.iencryptor.aes128.AES_128;
import kr.co.evnoto.iencryptor.ukey.UKEY;

public class IEncryptorActivity extends Activity {
	static final String TAG ="IEncryptorActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		TextView TextView_Version = findViewById(R.id.TextView_Version);
		
		TextView_Version.setText(getLibVersion());
		

		Log.i(TAG, "***** Available Encryption *****");
		Log.i(TAG, "1) Acme SmartKey");
		Log.i(TAG, "2) Initech U-Key(Globex)");
		
		// Sixteen hex digits, so StringToHex yields 8 bytes; an odd length or a non-hex digit
		// would make it return null instead.
		String strTargetData = "AF0E2089B00C021F";
	
		Log.i(TAG, "[onCreate] Target       = "    + printHexs(StringToHex(strTargetData)));
		Log.i(TAG, "[onCreate] Acme Encrypted = "    + printHexs(AES_128.Encrypt(AES_128.ENCRYPTTYPE.NORMAL, StringToHex(strTargetData))));
		// UKEY.Encrypt maps each byte through its substitution table and writes the results in
		// reverse order, so the first input byte's code appears last.
		Log.i(TAG, "[onCreate] U-KEY Encrypted = "  + printHexs(UKEY.Encrypt(StringToHex(strTargetData))));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		
		// The settings item is consumed with no action; any other item goes to the framework.
		if (id == R.id.action_settings) {
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	
	/**
	 * Reads versionName of this app's own package; if the lookup fails, the text view shows ERROR.
	 */
	private String getLibVersion(){
		try {
			PackageInfo mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			
			return mPackageInfo.versionName;
			
		} catch (PackageManager.NameNotFoundException nfe) {
			Log.e(TAG, "[NameNotFoundException] HextoString(data) : " + nfe);
			nfe.printStackTrace();
			return "ERROR";
		} catch (Exception e) {
			Log.e(TAG, "[Exception] HextoString(data) : " + e);
			e.printStackTrace();
			return "ERROR";
		}
	}
	
	public static String printHexs(byte[] hdata){
		try {
			String strResult = "";
			
			for(int i=0; i<hdata.length; i++){
				// Each byte becomes two uppercase hex digits and a space, so {0x0A, 0xFF} gives
				// "0A FF " with a trailing space.
				strResult += HextoString(hdata[i]) + " ";
			}
			
			return strResult;		
		} catch (Exception e) {
			Log.e(TAG, "[Exception] HextoString(hdata) : " + e);
			e.printStackTrace();
			return null;
		}
	}
	
	public static String HextoString(byte data){
		try {
			return String.format("%02X", data);
		} catch (Exception e) {
			Log.e(TAG, "[Exception] HextoString(data) : " + e);
			e.printStackTrace();
			return null;
		}
	}
	
	public static byte[] StringToHex(String strTargetData) {
		try {
			// Null or empty input gives null, not an empty array.
			if(strTargetData == null || strTargetData.length() == 0 ) {
				Log.d(TAG, "[StringToHex] strTargetData is null or it's length is 0!!");
				return null;
			}
			
			if(strTargetData.length()%2 != 0) {
				Log.d(TAG, "[StringToHex] The length of strTargetData is not even!!");
				return null;
			}
			
			byte[] hResult = new byte[strTargetData.length()/2];
			
			for(int i=0; i<hResult.length; i++) {
				// Each pair of characters is parsed in base 16, so "AF" gives 175, which the cast
				// stores as byte -81.
				hResult[i] = (byte) Integer.parseInt(strTargetData.substring(2*i, 2*i+2), 16);
			}
			
			return hResult;
		} catch (Exception e) {
			Log.e(TAG, "[Exception] StringToHex(TargetData) : " + e);
			e.printStackTrace();
			return null;
		}
	}
	
	public static String HexToString(byte[] hTargetData) {
		try {
			if( hTargetData == null || hTargetData.length == 0) {
				Log.d(TAG, "[StringToHex] hTargetData is null or it's length is 0!!");
				return null;
			}
			
			StringBuffer mStringBuffer = new StringBuffer(hTargetData.length * 2);
			String      strHexNum      = "";
			
			for(int i=0; i<hTargetData.length; i++) {
				// Masking with 0xff gives 0..255, and the extra leading 0 plus taking the last two
				// characters pads single digits: 0x05 gives "05", while "0AF" is trimmed to "AF".
				strHexNum  = "0" + Integer.toHexString( 0xff & hTargetData[i] ).toUpperCase();
				mStringBuffer.append( strHexNum.substring(strHexNum.length()-2) );
			}
			
			return mStringBuffer.toString();

		} catch (Exception e) {
			Log.e(TAG, "[Exception] HexToString(hTargetData) : " + e);
			e.printStackTrace();
			return null;
		}
	}
}
