/*
 * Robolectric tests for IEncryptorActivity: one launches it and checks the version text, the log
 * lines written under its tag and the settings menu action; the other checks the hex helpers,
 * including their null results on bad input.
 */
package kr.co.evnoto.iencryptor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IEncryptorActivityTest {

	@Test
	public void launch() {
		IEncryptorActivity activity = Robolectric.buildActivity(IEncryptorActivity.class).setup().get();
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.TextView_Version)).getText().toString());

		String strLog = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(IEncryptorActivity.TAG)) {
			strLog += item.msg + "\n";
		}
		// printHexs writes each byte as two upper-case hex digits followed by a space.
		assertTrue(strLog, strLog.contains("[onCreate] Target       = AF 0E 20 89 B0 0C 02 1F \n"));
		// The 8 target bytes pad up to one 16-byte AES block.
		assertTrue(strLog, strLog.matches("(?s).*Acme Encrypted = ([0-9A-F]{2} ){16}\n.*"));
		// U-KEY output keeps the 8-byte input length.
		assertTrue(strLog, strLog.matches("(?s).*U-KEY Encrypted = ([0-9A-F]{2} ){8}\n.*"));
		assertFalse(strLog, strLog.contains("U-KEY Encrypted = 00 00 00 00 00 00 00 00"));

		// Runs pending main-looper tasks so the options menu exists before its action is
		// performed.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0));
	}

	@Test
	public void hexHelpers() {
		byte[] hData = IEncryptorActivity.StringToHex("AF0E");
		assertArrayEquals(new byte[] { (byte) 0xAF, 0x0E }, hData);
		assertEquals("AF0E", IEncryptorActivity.HexToString(hData));
		assertEquals("AF 0E ", IEncryptorActivity.printHexs(hData));

		// StringToHex returns null for null, empty, odd-length and non-hex input.
		assertNull(IEncryptorActivity.StringToHex(null));
		assertNull(IEncryptorActivity.StringToHex(""));
		assertNull(IEncryptorActivity.StringToHex("AF0"));
		assertNull(IEncryptorActivity.StringToHex("GG"));
	}
}
