/*
 * Runs CheckingAccount through the db2j stand-in driver on Derby, in a database made afresh under
 * a temporary derby.system.home from the schema that ships in src/main/sql.
 */
package checks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileInputStream;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * All tests share one CheckingAccount from getInstance and one database for the whole class, so
 * each test uses its own check numbers to keep rows apart; only the balance is reset before each
 * test.
 */
class CheckingAccountTest {
  @TempDir
  static Path home;
  static Connection db;
  final CheckingAccount account = CheckingAccount.getInstance();

  @BeforeAll
  static void createDatabase() throws Exception {
    // Derby reads derby.system.home when it starts, so the property is set before any connection
    // is opened.
    System.setProperty("derby.system.home", home.toString());
    // Class.forName runs the driver's static initializer; without it no registered driver would
    // accept the db2j URL.
    Class.forName("com.ibm.db2j.jdbc.DB2jDriver");
    db = DriverManager.getConnection("jdbc:db2j:c:/strutsclass/DB/checksDB;create=true");
    // ij.runScript returns the number of statements that failed, so 0 means every statement in
    // checks.sql ran.
    assertEquals(0, ij.runScript(db, new FileInputStream("src/main/sql/checks.sql"), "UTF-8", System.out, "UTF-8"));
  }

  @BeforeEach
  void startAt100() {
    account.setBalance(100);
  }

  /**
   * Returns the result set already moved to its first matching row, or null when no check has that
   * number; callers read its columns by position.
   */
  static ResultSet check(int checkNumber) throws Exception {
    PreparedStatement select = db.prepareStatement("SELECT * FROM checks WHERE checkNumber = ?");
    select.setInt(1, checkNumber);
    ResultSet row = select.executeQuery();
    return row.next() ? row : null;
  }

  @Test
  void writesTheCheckAndLowersTheBalance() throws Exception {
    account.writeCheck(13, 14.55);
    assertEquals(85.45, account.getBalance(), 1e-9);
    ResultSet row = check(13);
    assertEquals(12, row.getInt(2));
    // Column 3 holds the amount written on the check.
    assertEquals(14.55, row.getDouble(3), 1e-9);
  }

  @Test
  void repeatedCheckNumberIsRefusedAndKeepsTheBalance() throws Exception {
    account.writeCheck(20, 10);
    // The duplicate must leave the balance at 100 - 10 = 90 and the stored amount at 10.
    assertThrows(DuplicateCheckNumberException.class, () -> account.writeCheck(20, 5));
    assertEquals(90, account.getBalance(), 1e-9);
    assertEquals(10, check(20).getDouble(3), 1e-9);
  }

  @Test
  void checkAboveTheBalanceIsRefusedButTheWholeBalanceMayGo() throws Exception {
    // 100.01 is one cent over the 100 balance and is refused, with no row written; a check of
    // exactly 100 then succeeds and leaves 0, so the limit includes the full balance.
    assertThrows(InsufficientFundsException.class, () -> account.writeCheck(30, 100.01));
    assertEquals(100, account.getBalance(), 1e-9);
    assertNull(check(30));
    account.writeCheck(31, 100);
    assertEquals(0, account.getBalance(), 1e-9);
    assertNotNull(check(31));
  }

  @Test
  void twoChecksAtOnceCannotOverdraw() throws Exception {
    // The latch holds both tasks until countDown, so their writeCheck calls start together.
    CountDownLatch go = new CountDownLatch(1);
    CompletableFuture<?>[] writes = new CompletableFuture<?>[2];
    for (int i = 0; i < 2; i++) {
      int checkNumber = 40 + i;
      // Checked exceptions are wrapped so the lambda can run as a Runnable; join wraps them again,
      // hence the two getCause calls below.
      writes[i] = CompletableFuture.runAsync(() -> {
        try {
          go.await();
          account.writeCheck(checkNumber, 60);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
    }
    go.countDown();
    int refused = 0;
    for (CompletableFuture<?> write : writes) {
      try {
        write.join();
      } catch (RuntimeException e) {
        // join throws a CompletionException whose cause is the task's RuntimeException, whose own
        // cause is the exception from writeCheck.
        assertEquals(InsufficientFundsException.class, e.getCause().getCause().getClass());
        refused++;
      }
    }
    // Two checks of 60 against a balance of 100: one must pass, leaving 40, and the other must be
    // refused, since both together would leave -20.
    assertEquals(1, refused);
    assertEquals(40, account.getBalance(), 1e-9);
  }
}
