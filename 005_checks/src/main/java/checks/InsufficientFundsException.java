/*
 * Signals a check whose amount is more than the account's balance.
 */
package checks;

public class InsufficientFundsException extends Exception {

  public InsufficientFundsException() {
    super("Insufficient funds");
  }

}
