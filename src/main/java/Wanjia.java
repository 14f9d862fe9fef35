/**
 * Holds one player's ID, money and stamina as ints; the ID is fixed after construction, while
 * setters replace the other two values and add methods shift them.
 */
public class Wanjia {

  private int nameID;
  private int money;
  // Stamina.
  private int tili;

  public Wanjia(int nameID, int money, int tili) {
    this.nameID = nameID;
    this.money = money;
    this.tili = tili;
  }

  public int getNameID() {
    return nameID;
  }

  public int getMoney() {
    return money;
  }

  public int getTili() {
    return tili;
  }

  public void setMoney(int newMoney) {
    this.money = newMoney;
  }

  public void setTili(int newTili) {
    this.tili = newTili;
  }

  /**
   * A negative amount subtracts: 10 plus -15 leaves -5, since no lower limit is applied.
   */
  public void addMoney(int amount) {
    this.money += amount;
  }

  public void addTili(int amount) {
    this.tili += amount;
  }
}
