/*
 * Wraps an Image and caches its size. Create from a path returns -1 on IOException and leaves the
 * fields unchanged, while the byte-array form always returns 0 and lets its exceptions propagate.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

class Pic
{
	public Image image = null;
	int width = 0;
	int height = 0;
	
	Pic(){
	}
	
	Pic(String sImg){
		Create(sImg);
	}
	
	Pic(byte[] BufferImg){
		Create(BufferImg);
	}
	
	public int Create(String sImg){
		try
		{
			image = Image.createImage(sImg);
			width = image.getWidth();
			height = image.getHeight();
		}catch (IOException e){
			return -1;
		}
		return 0;
	}
	
	public int Create(byte[] BufferImg){
		image = Image.createImage(BufferImg, 0, BufferImg.length);
		width = image.getWidth();
		height = image.getHeight();
		return 0;
	}
	
	public void Release(){
		image = null;
		height =0;
		width = 0;
	}
	
	public int getWidth(){ return width;}
	public int getHeight(){ return height;}
	
}
