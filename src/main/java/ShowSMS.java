/*
 * Shows a full-screen offer for one of three paid unlocks (activation, 100000 money, unlimited
 * hands), each paid by SMS, and runs the sending and the result screens. changMain picks the
 * screen in mainFlag: 0 to 2 for an offer, 3 for sending, 4 for success, 5 for failure. For an
 * offer it also wraps the text and fetches the send codes from the shared QQSMS. paint and
 * keyPressed both branch on mainFlag; the left soft key on an offer starts jiFei, which sends on a
 * worker thread, advances the per-offer counters, stores them with save and moves to screen 4 or
 * 5. Callers must set mainZT to the offer's index, because screens 4 and 5 read it to choose the
 * reward and the retry; load restores the counters that save wrote.
 */
import com.qq.sms.QQSMS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class ShowSMS extends Canvas{

	//定义游戏资源，类，底层方法
	private MainMIDlet mid;
	private SMSSender sms;
	
	/**
	 * Current screen, one of the SMS_ values below; set only through changMain.
	 */
	private int mainFlag;//主景
	/**
	 * Read only on screens 4 and 5 and never assigned here, so whoever opens this screen sets it.
	 */
	public int mainZT;//主状态 0:激活 1：金钱 2：牌型
	
	private final int  SMS_JIHUO1 = 0;//激活
	private final int  SMS_JINQIAN = 1;//金钱
	private final int  SMS_PAIXING = 2;//2元牌型
	private final int  SMS_ING = 3;//计费中
	private final int  SMS_CG = 4;//成功
	private final int  SMS_SB = 5;//失败
	
	/**
	 * Messages sent per offer when moshi is 1; zongtiao holds how many each offer needs, one each.
	 */
	public int []tiao=new int[3];//0：没按  1：第一次点击   （2被彻底按）
	public int []zongtiao={1,1,1};
	/**
	 * Messages sent per offer when moshi is 0; smszongtiao shows that activation needs two
	 * messages and the other offers one.
	 */
	public int []smstiao=new int[3];//0：没按  1：第一次点击   2第2次点击
	/**
	 * Compared with smstiao for money and hands too, so changing these totals changes when the
	 * success screen appears.
	 */
	public int []smszongtiao={2,1,1};
	
	//图片资源
	private Image img_fasong = null;
	private Image img_queding = null;
	private Image img_quxiao = null;
	//字体
	private Font font = Font.getFont(Font.FACE_SYSTEM, 
    		Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Row height for every text layout in paint; it comes from font even though the text is drawn
	 * with fnt.
	 */
	private int ziH;
	//常量
	private final int KEY_L = -6;//左软键
	/**
	 * Soft-key codes compared against keyPressed's keyCode.
	 */
	private final int KEY_R = -7;//右软键
	//其他变量
	private String sendSMS0[] = new String[2];
	private String[] shuoming ={
			"超爽的极品牌型，丰富的麻将技能，更有七位绝色美女独守深闺，痴等情郎！",
			"金钱不够用？还在对着超爽的游戏功能望而却步？立刻获得10万金钱，随意学习更多实用技能，购买极品牌型，采购精美礼物。",
			"还在玩着一局局的小牌型？极品牌型只是可遇不可求的梦想？马上获得无限牌型，局局都是大四喜、大三元、十三幺，让您爽到爆！",
			};
	
	private String[] zifei={
			"解锁剧情模式全部功能，只需支付信息费4元，需发送1条短信，4元/条（不含通信费）",
			"只需支付信息费2元，需发送1条短信，2元/条（不含通信费）"
			,"只需支付信息费2元，需发送1条短信，2元/条（不含通信费）"
			};
	
	private String[] zifei1={
			"解锁剧情模式全部功能，只需支付信息费4元，需发送2条短信，2元/条（不含通信费）",
			"只需支付信息费2元，需发送1条短信，2元/条（不含通信费）"
			,"只需支付信息费2元，需发送1条短信，2元/条（不含通信费）"
			};
	
	private String[] NR={
			"1 164 001 Z600 FR SEC ICID N73 0 01 02 Z600",
			"1 164 001 Z600 FR SEC ICID N73 0 06 03 Z600",
			"1 164 001 Z600 FR SEC ICID N73 0 03 01 Z600"
			};
	/**
	 * Fee mode from QQSMS. 0 uses zifei1, requestSMS, NR and smstiao; 1 uses zifei, getDoFeeCode
	 * and tiao.
	 */
	public int moshi;
	private String[] sm;//总游戏介绍
	private String[] zf;//资费
	private boolean isSend;
	
	
	//画图用
	private Font fnt = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * Turns on full-screen mode before any drawing, so the fixed 240x320 layout in paint covers
	 * the whole display.
	 */
	public ShowSMS(MainMIDlet m) {
		//游戏资源绑定
		this.setFullScreenMode(true);
		mid = m;
		if (img_queding == null) img_fasong = createImage("sms/fasong");
		if (img_queding == null) img_queding = createImage("sms/queding");
		if (img_quxiao == null) img_quxiao = createImage("sms/quxiao");
		
		ziH = font.getHeight();
		// 计费短信
        if (mid.qqsms == null) mid.qqsms = new QQSMS(mid);
        moshi = mid.qqsms.getFeeMode();
	}
	
	/**
	 * Flags 0 to 2 rebuild sm, zf and sendSMS0 for that offer. Flags 3 to 5 only switch the
	 * screen, so the last offer's text stays loaded.
	 */
	public void changMain(int flag) {
		switch (flag) {
		case 0://激活
			sm = getStrings(shuoming[0], 200);
			if(moshi==0){//逐条
				zf = getStrings(zifei1[0], 200);
    			sendSMS0 = mid.qqsms.requestSMS(2);
			}else if(moshi==1){
				zf = getStrings(zifei[0], 200);
			// In mode 1 each offer passes its own first argument to getDoFeeCode: 2 for
			// activation, 3 for money, 1 for hands.
			sendSMS0 = mid.qqsms.getDoFeeCode(2, 1);
			}
			break;
		case 1://金钱
			sm = getStrings(shuoming[1], 200);
			if(moshi==0){
				zf = getStrings(zifei1[1],200);
    			sendSMS0 = mid.qqsms.requestSMS(2);
			}else if(moshi==1){
				zf = getStrings(zifei[1], 200);
			sendSMS0 = mid.qqsms.getDoFeeCode(3, 1);
			}
			break;
		case 2://牌型
			sm = getStrings(shuoming[2], 200);
			if(moshi==0){
				zf = getStrings(zifei1[2],200);
    			sendSMS0 = mid.qqsms.requestSMS(2);
			}else if(moshi==1){
				zf = getStrings(zifei[2], 200);
			sendSMS0 = mid.qqsms.getDoFeeCode(1, 1);
			}
			break;
		default:
			break;
		}
		mainFlag = flag;
		repaint();
	}
	
	/**
	 * Text rows sit ziH apart, starting one row down. For example, with 3 description lines and 2
	 * fee lines, the fee starts at 4*ziH and the progress text at 6*ziH, leaving one blank row.
	 */
	protected void paint (Graphics g) {
		int i;
		g.setFont(font);
		g.setColor(0x333366);
		g.fillRect(0, 0, 240, 320);
		g.setFont(fnt);
		switch (mainFlag) {
		case 0://激活
			g.setColor(0xffffff);
			for (i = 0; i < sm.length; i++) {
				g.drawString(sm[i], 120, ziH+ziH*i, Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xfff000);
			for (i = 0; i < zf.length; i++) {
				g.drawString(zf[i], 120, ziH+ziH*(sm.length+i), Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xff0000);
			// Progress lines show only in per-message mode; activation shows 0 or 1 of 2 sent.
			if(moshi==0){
				switch(smstiao[0]){
				case 0:
					g.drawString("您已发送0条", 120, ziH+ziH*(sm.length+zf.length+1), Graphics.TOP | Graphics.HCENTER);
					g.drawString("还需发送2条", 120, ziH+ziH*(sm.length+zf.length+2), Graphics.TOP | Graphics.HCENTER);
					break;
				case 1:
					g.drawString("您已发送1条", 120, ziH+ziH*(sm.length+zf.length+1), Graphics.TOP | Graphics.HCENTER);
					g.drawString("还需发送1条", 120, ziH+ziH*(sm.length+zf.length+2), Graphics.TOP | Graphics.HCENTER);
					break;
				}
			}
			addAanJian(g, 0);
			break;
		case 1://金钱
			g.setColor(0xffffff);
			for (i = 0; i < sm.length; i++) {
				g.drawString(sm[i], 120, ziH+ziH*i, Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xfff000);
			for (i = 0; i < zf.length; i++) {
				g.drawString(zf[i], 120, ziH+ziH*(sm.length+i), Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xff0000);
			if(moshi==0){
				switch(smstiao[1]){
				case 0:
					g.drawString("您已发送0条", 120, ziH+ziH*(sm.length+zf.length+1), Graphics.TOP | Graphics.HCENTER);
					g.drawString("还需发送1条", 120, ziH+ziH*(sm.length+zf.length+2), Graphics.TOP | Graphics.HCENTER);
					break;
				}
			}
			addAanJian(g, 0);
			break;
		case 2://牌型
			g.setColor(0xffffff);
			for (i = 0; i < sm.length; i++) {
				g.drawString(sm[i], 120, ziH+ziH*i, Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xfff000);
			for (i = 0; i < zf.length; i++) {
				g.drawString(zf[i], 120, ziH+ziH*(sm.length+i), Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(0xff0000);
			if(moshi==0){
				switch(smstiao[2]){
				case 0:
					g.drawString("您已发送0条", 120, ziH+ziH*(sm.length+zf.length+1), Graphics.TOP | Graphics.HCENTER);
					g.drawString("还需发送1条", 120, ziH+ziH*(sm.length+zf.length+2), Graphics.TOP | Graphics.HCENTER);
					break;
				}
			}
			addAanJian(g, 0);
			break;
		case 3:
			
			g.setColor(0xffffff);
			g.drawString("发送中，请稍等...", 120, 150, Graphics.TOP | Graphics.HCENTER);
			break;
		case 4:
		
			g.setColor(0xffffff);
		// On the success screen the lines are centred around y=160 and spaced one font height plus
		// 2 pixels apart.
		g.drawString("发送成功", 120, 160-(font.getHeight()>>1)-font.getHeight()-2, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0xfff000);
		switch (mainZT) {
		case 0://激活
			g.drawString("游戏已成功激活", 120, 160-(font.getHeight()>>1), Graphics.TOP | Graphics.HCENTER);
			g.drawString("经典模式已开启", 120, 160-(font.getHeight()>>1)+font.getHeight()+2, Graphics.TOP | Graphics.HCENTER);
			break;
		case 1:
			g.drawString("获得金钱100000", 120, 160-(font.getHeight()>>1), Graphics.TOP | Graphics.HCENTER);
			break;
		case 2:
			g.drawString("获得无限牌型", 120, 160-(font.getHeight()>>1), Graphics.TOP | Graphics.HCENTER);
			break;
		}
		g.setColor(0xff0000);
		// Activation uses two lines, so the save reminder moves down one more line.
		if(mainZT==0){
			g.drawString("请您及时保存游戏", 120, 160-(font.getHeight()>>1)+(font.getHeight()+2)*2, Graphics.TOP | Graphics.HCENTER);
		}else{
			g.drawString("请您及时保存游戏", 120, 160-(font.getHeight()>>1)+font.getHeight()+2, Graphics.TOP | Graphics.HCENTER);
		}
			addAanJian(g, 1);
			break;
		case 5:
			
			g.setColor(0xffffff);
			g.drawString("发送失败", 120, 150, Graphics.TOP | Graphics.HCENTER);
			addAanJian(g, 1);
			break;
		
		}
	
	}
	
	/**
	 * Screen 3 has no case, so keys are ignored while a message is being sent.
	 */
	protected void keyPressed (int keyCode) {
		switch (mainFlag) {
		case 0://激活
			switch (keyCode) {
			case KEY_R://右软键
				gotoGame();
				break;
			case KEY_L://左软键	
				jiFei();
				break;
			
			}
			break;
		case 1://金钱
			switch (keyCode) {
			case KEY_R://右软键
				gotoGame();
				break;
			case KEY_L://左软键	
				jiFei();
				break;
			
			}
			break;
		case 2://牌型
			switch (keyCode) {
			case KEY_R://右软键
				gotoGame();
				break;
			case KEY_L://左软键	
				jiFei();
				break;
			
			}
			break;
		case 4://计费成功
			switch (keyCode) {
			case KEY_L://左软键
				switch (mainZT) {
				case 1://金钱
					mid.m_MainView.wanjia.addMoney(100000);
					// Caps the total at 999999; for example, 950000 plus 100000 gives 1050000,
					// which is stored as 999999.
					if ((mid.m_MainView.wanjia.getMoney()) > 999999) {
						mid.m_MainView.wanjia.setMoney(999999);
					}
					mid.m_MainView.gameSave();
					break;
				case 2://无限牌型
					// Sets every date entry to 9 and sms[1] to true, then gameSave stores the
					// unlocked hands.
					for (int i = 0; i < mid.m_MainView.date.length; i++) {
						mid.m_MainView.date[i] = 9;
					}
					mid.m_MainView.sms[1] = true;
					mid.m_MainView.gameSave();
					break;
				default:
					break;
				}
				gotoGame();
				break;
				
			}
			break;
		case 5://失败
			switch (keyCode) {
			case KEY_L:
				// Retry rebuilds the offer for mainZT, which fetches the send codes again before
				// the next send.
				changMain(mainZT);
				break;
			}
			break;
		
		}
	}
	protected void keyReleased(int keyCode) {
	}
	/**
	 * Sends on a new thread so the blocking send does not stall key handling, while changMain(3)
	 * shows the sending screen. isSend is true only between a successful send and its reset, so a
	 * press during that window does nothing.
	 */
	private void jiFei() {

		new Thread(new Runnable() {

			public void run() {
				if (!isSend) {
					switch (mainFlag) {
					case 0://激活
						if(moshi==0){//逐条计费
						// First activation message: on success the count becomes 1 and the offer
						// screen returns, showing 1 sent and 1 to go; on failure the count stays 0
						// and the failure screen appears.
						if (smstiao[0] == 0) {
							sms = SMSSender.getSMSSender();
							sms.setMessageText(sendSMS0[1], NR[0]);
							changMain(3);
							isSend = sms.send();
							if (isSend) {
								smstiao[0] = 1;
								save();
								isSend=false;
							}
							if(smstiao[0]==1){
								changMain(0);
							}else{
								changMain(5);
							}
							
						
						}else if(smstiao[0]==1){
							sms = SMSSender.getSMSSender();
							sms.setMessageText(sendSMS0[1], NR[0]);
							changMain(3);
							isSend = sms.send();
							if (isSend) {
								smstiao[0] = 2;
								save();
								isSend=false;
								
							}	
							if (smstiao[0] == smszongtiao[0]) {
								changMain(4);	
							}else{
								changMain(5);
							}
						}
						}else if(moshi==1){
							
							// Only a zero count can send, so after one success the activation
							// offer stops sending in this mode.
							if (tiao[0] == 0) {
								sms = SMSSender.getSMSSender();
								sms.setMessageText(sendSMS0[1], sendSMS0[0]);
								changMain(3);
								isSend = sms.send();
								
								if (isSend) {
									tiao[0] = 1;
									save();
									isSend=false;
								}
								if (tiao[0] == zongtiao[0]) {
									changMain(4);	
								}else{
									changMain(5);
								}
							}
							
						}
						
						break;
					case 1://金钱
						if(moshi==0){//逐条计费
						if (smstiao[1] == 0) {
							sms = SMSSender.getSMSSender();
							sms.setMessageText(sendSMS0[1], NR[1]);
							changMain(3);
							isSend = sms.send();
							if (isSend) {
								smstiao[1] = 1;
								isSend=false;
							}	
							// The money counter goes back to 0 after success and is never saved,
							// so this purchase can be repeated.
							if (smstiao[1] == smszongtiao[1]) {
								smstiao[1] = 0;
								changMain(4);	
							}else{
								changMain(5);
							}
						}
						}else if(moshi==1){
							
							if (tiao[1] == 0) {
								sms = SMSSender.getSMSSender();
								sms.setMessageText(sendSMS0[1], sendSMS0[0]);
								changMain(3);
								isSend = sms.send();
								
								if (isSend) {
									tiao[1] = 1;
									isSend=false;
								}
								// Same reset in mode 1, so money can be bought again.
								if (tiao[1] == zongtiao[1]) {
									tiao[1] = 0;
									changMain(4);	
								}else{
									changMain(5);
								}
							}
							
						}
						
						
						break;
					case 2://牌型
						if(moshi==0){
						if (smstiao[2] == 0) {
							sms = SMSSender.getSMSSender();
							sms.setMessageText(sendSMS0[1], NR[2]);
							changMain(3);
							isSend = sms.send();
							if (isSend) {
								smstiao[2] = 1;
								save();
								isSend=false;
							}	
							// Hands keep their count of 1 and it is saved, so the offer cannot
							// send again after it succeeds.
							if (smstiao[2] == smszongtiao[2]) {
								changMain(4);	
							}else{
								changMain(5);
							}
						}
						}else if(moshi==1){
							
							if (tiao[2] == 0) {
								sms = SMSSender.getSMSSender();
								sms.setMessageText(sendSMS0[1], sendSMS0[0]);
								changMain(3);
								isSend = sms.send();
								
								if (isSend) {
									tiao[2] = 1;
									save();
									isSend=false;
								}
								if (tiao[2] == zongtiao[2]) {
									changMain(4);	
								}else{
									changMain(5);
								}
							}
							
						}
						
						break;
					default:
						break;
					}
				}
			}
		}).start();
	}
	
	private void gotoGame() {
		MainMIDlet.dis.setCurrent(mid.m_MainView);
	}
	/**
	 * Index 0 draws the send and cancel buttons in the bottom corners; index 1 draws only the
	 * confirm button on the left.
	 */
	private void addAanJian(Graphics g, int index) {
		switch (index) {
		case 0://发送取消
			g.drawImage(img_fasong, 0, 319, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(img_quxiao, 240, 319, Graphics.BOTTOM | Graphics.RIGHT);
			break;
		case 1://确定
			g.drawImage(img_queding, 0, 319, Graphics.BOTTOM | Graphics.LEFT);
			break;
		}
	}
	/**
	 * 创建图片
	 * @return Image
	 */
	public Image createImage(String src) {
		Image img = null;
		try {
			 img = Image.createImage("/"+src+".png");
			 return img;
		} catch (IOException ex) {
			System.out.println("图片名字: /"+src+".png");
			ex.printStackTrace();
			return null;
		}finally
		{
			img = null;
		}
	}
	/**
	 * Wraps s into lines for paint. A break happens when the summed fnt width reaches drawWidth,
	 * or at '&' or '\n', and those two marks are dropped. The trailing '\n' added below makes the
	 * last piece flush. For example, with 12-pixel characters and a width of 200, the 17th
	 * character reaches 204, so the first line holds 16 characters.
	 */
	private String[] getStrings(String s , int drawWidth){
		int begin = 0 , end = 0 , lineWidth = 0 , line = 0;
		 Vector vS = new Vector();
		 s += '\n';
		 for(int i = 0 ; i < s.length() ; i++){
			 lineWidth += fnt.charWidth(s.charAt(i));
			 if(lineWidth >= drawWidth || s.charAt(i) == '&' || s.charAt(i) == '\n' ){
				 end = i;
			vS.addElement(new String(s.substring(begin, end)));
			 // On a width break, the character at i is not dropped but starts the next line.
			 begin = i;
			 if(s.charAt(i) == '\n')
				 begin++;
			 if(s.charAt(i) == '&')
				 begin++;

			 line++;
			lineWidth = 0;
			 }
			
		 }
		 String []strs = new String[vS.size()];
		 for (int i = 0; i < vS.size(); i++) {
			strs[i] = (String)vS.elementAt(i);
		}
			 return strs;
		 
	}
	//RMS操作
	/*********************************************************
     * 保存<br>
     * 名称：save<br>
     * 功能：保存计费状态<br>
     * 参数：无<br>
     * 返回：无
     *********************************************************/
    public void save(){
        try {
            RecordStore db = RecordStore.openRecordStore("dycxj", true);
            byte []b;
            ByteArrayOutputStream out;
            DataOutputStream bao;

            // 计费状态
            out = new ByteArrayOutputStream();
            bao = new DataOutputStream(out);
            for(int i = 0;i < tiao.length;i++){
            	bao.writeInt(tiao[i]);
            	bao.writeInt(smstiao[i]);
            }
            b = out.toByteArray();
            // Record IDs start at 1, so an existing store has its first record overwritten and an
            // empty one gets it added.
            if (db.getNumRecords() > 0) {
                db.setRecord(1, b, 0, b.length);
            } else {
                db.addRecord(b, 0, b.length);
            }

            out.close();
            db.closeRecordStore();

        } catch (Exception e) {
            System.out.println("Can't save Role RMS");
        }
    }
    /*********************************************************
     * 读取记录<br>
     * 名称：load<br>
     * 功能：读取计费状态<br>
     * 参数：无<br>
     * 返回：无
     *********************************************************/
    public void load(){
        try {
            RecordStore db = RecordStore.openRecordStore("dycxj", true);
            byte []b;
            ByteArrayInputStream in;
            DataInputStream input;
            if (db.getNumRecords() > 0) {
              
                // 计费状态
                b = db.getRecord(1);
                in = new ByteArrayInputStream(b);
                input = new DataInputStream(in);
                for(int i = 0;i < tiao.length;i++){
                	tiao[i] = input.readInt();
                	smstiao[i] = input.readInt();
                }
                input.close();
                in.close();
            }
            db.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Can't load Role RMS");
        }
    }
}
