/*
 * Signals a rejected check number and always carries a fixed primary-key violation message.
 */
package checks;

public class DuplicateCheckNumberException extends Exception {

  public DuplicateCheckNumberException() {
    super("Violation of primary key constraint");
  }

}
