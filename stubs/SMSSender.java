/*
 * Stand-in for the phone's SMS sending, which is the payment (see README). No message leaves
 * this machine: send() keeps the message and always answers unpaid.
 */
public class SMSSender
{
	private static final SMSSender sender = new SMSSender();
	private String destination;
	private String text;

	public static SMSSender getSMSSender()
	{
		return sender;
	}

	public void setMessageText(String destination, String text)
	{
		this.destination = destination;
		this.text = text;
	}

	/** Blocks like a real send, then answers unpaid. */
	public boolean send()
	{
		System.out.println("SMS not sent (unpaid) to " + destination + ": " + text);
		return false;
	}
}
