/**
 * Mutable record for one character, set entirely by the constructor. It holds nameID, name, money,
 * win and haogandu plus the suo, jiehun and tishi flags. win has no setter, so it keeps its
 * constructed value. setHgandu replaces haogandu, while addMoney and addHaogandu add to the
 * current values without bounds, so negative arguments subtract.
 */
public class Meinv {
	private int nameID;
	private String name;
	private boolean suo;
	private int money;
	private int win;
	private int haogandu;
	private boolean jiehun;
	private boolean tishi;

	public Meinv(int nameID,String name,boolean suo,int money,int win,int haogandu,
			boolean jiehun,boolean tishi) {
		this.nameID = nameID;
		this.name = name;
		this.suo = suo;
		this.money = money;
		this.win = win;
		this.haogandu = haogandu;
		this.jiehun = jiehun;
		this.tishi = tishi;
	}
	public int getNameID(){
		return nameID;
	}
	public String getName() {
		return name;
	}
	public boolean getSuo() {
		return suo;
	}
	public int getMoney() {
		return money;
	}
	public int getWin() {
		return win;
	}
	public int getHaogandu() {
		return haogandu;
	}
	public boolean getJiehun() {
		return jiehun;
	}
	public boolean getTishi() {
		return tishi;
	}
	public void setSuo(boolean s){
		suo = s;
	}
	public void setMoney(int s){
		money = s;
	}
	public void setHgandu(int s){
		haogandu = s;
	}
	public void setJiehun(boolean s){
		jiehun = s;
	}
	public void setTishi(boolean s){
		tishi = s;
	}
	public void addMoney(int s){
		money += s;
	}
	public void addHaogandu(int s){
		haogandu += s;
	}
}
