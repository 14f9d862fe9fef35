/* Part of the MBox client stand-in (see MBoxClient): the game's callback for answers. */
package com.tencent.mbox.cp;

public interface InfoListener
{
	void notify(int status, ResponseInfo info);
}
