/*
 * Keeps one account's balance and number in memory in a single shared instance, and records each
 * check as a row in a checks table before deducting it. The balance is never read from the
 * database, so each run starts at 100.
 */
package checks;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class CheckingAccount {
  private double balance = 100;
  private int accountNumber = 12;
  
  /**
   * Created eagerly when the class loads, and the constructor is private, so every caller shares
   * this one balance.
   */
  private static CheckingAccount theInstance = new CheckingAccount();
  
  public static CheckingAccount getInstance() {
    return theInstance;
  }

  private CheckingAccount() {
  }
  
  public synchronized void writeCheck(int checkNumber, double amount) 
     throws ClassNotFoundException, SQLException, InsufficientFundsException, 
            DuplicateCheckNumberException {
    
    
    Connection conn = connect();
    try {
      System.out.println("Current balance: " + balance);
      double newBalance = balance - amount;
      // Zero is allowed: with a balance of 100, a check for 100 leaves 0 and is still written.
      if (newBalance >= 0) {
        System.out.println("Inserting check for amount: " + amount);
        PreparedStatement ps = conn.prepareStatement("INSERT INTO checks VALUES (?,?,?)");
        ps.setInt(1, checkNumber);
        ps.setInt(2, accountNumber);
        ps.setDouble(3, amount);
        ps.executeUpdate();
        ps.close();
        // Updated only after executeUpdate succeeds, so a failed insert leaves the balance
        // unchanged.
        balance = newBalance;
        System.out.println("new balance: " + balance);
      } else {
        throw new InsufficientFundsException();
      }
    } catch (SQLException e) {
     System.out.println("Error code: " + e.getErrorCode());
     // error code 30000 is treated as a duplicate check number
     if ((e.getErrorCode() == 30000)) {       
       throw new DuplicateCheckNumberException();
     } else {
       // Other database errors are rethrown unchanged, and the finally block still closes the
       // connection.
       throw e;
     }     
   }
   finally {
    if (conn != null) 
      conn.close();
  }


  }

  public int getAccountNumber() { 
    return accountNumber;
  }


  public double getBalance() {
    return balance;
  }

  public void setAccountNumber(int newAccountNumber) {
    accountNumber = newAccountNumber;
  }

  public void setBalance(double newBalance) {
    balance = newBalance;
  }

  /**
   * Loads the driver class by name and then opens a new connection on each call, which writeCheck
   * closes.
   */
  private Connection connect() throws ClassNotFoundException, SQLException {
    Connection conn = null;

    Class.forName("com.ibm.db2j.jdbc.DB2jDriver");

    conn = DriverManager.getConnection("jdbc:db2j:c:/strutsclass/DB/checksDB");

    return conn;
  }
  
  public static void main(String[] args) {
    CheckingAccount acct = CheckingAccount.getInstance();
    try {
      acct.writeCheck( 13, 14.55 );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
