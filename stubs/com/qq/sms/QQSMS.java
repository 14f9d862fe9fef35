/*
 * Stand-in for QQ SMS billing's fee-code service, which can't be had here (see README).
 * It only hands out the message to send; the sending, which is the payment, is SMSSender's,
 * and that stand-in always answers unpaid. Settings are system properties:
 * qqsms.feemode (0 or 1, default 0), qqsms.number (destination), qqsms.gamecenter (address).
 */
package com.qq.sms;

import javax.microedition.midlet.MIDlet;

public class QQSMS
{
	public QQSMS(MIDlet midlet)
	{
	}

	public int getFeeMode()
	{
		return "1".equals(System.getProperty("qqsms.feemode")) ? 1 : 0;
	}

	/** [0] the message text, [1] the destination number. */
	public String[] requestSMS(int type)
	{
		return getDoFeeCode(type, 1);
	}

	public String[] getDoFeeCode(int type, int count)
	{
		return new String[] { "FEE " + type + " " + count, setting("qqsms.number", "10660000") };
	}

	public String getGameCenterUrl()
	{
		return setting("qqsms.gamecenter", "http://127.0.0.1:8080/gamecenter");
	}

	// The emulator's window mode rewrites System.getProperty, and only the one-argument form.
	private static String setting(String key, String otherwise)
	{
		String value = System.getProperty(key);
		return value == null ? otherwise : value;
	}
}
