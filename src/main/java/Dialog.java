/**
 * One dialog: the speaker id and the text of each line.
 */
class Dialog
{
	byte[] i_speakerID;
	String[] str_Dialogs;

	Dialog(int n)
	{
		i_speakerID = new byte[n];
		str_Dialogs = new String[n];
	}

	int length()
	{
		return str_Dialogs.length;
	}
}
