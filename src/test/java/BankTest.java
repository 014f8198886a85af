/*
 * Runs the bank with standard output captured in memory, so the report that each test() call
 * prints can be compared as a string. The real stream is put back after every test.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BankTest {

    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void captureOut() {
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    private String check(Bank banco) {
        // Clearing the buffer first leaves only this check's report, and trim drops its line
        // ending.
        printed.reset();
        banco.test();
        return printed.toString().trim();
    }

    @Test
    public void transferMovesMoneyAndTheCheckCountsNegativeAccounts() throws Exception {
        Bank banco = new Bank(2, 100);
        // This moves more than account 0 holds, so it ends at -50 and account 1 at 250, while the
        // sum stays 200.
        banco.transfer(0, 1, 150);
        assertEquals("Banco chequeado 1 veces, Suma: 200, Ctas sdo neg. 1", check(banco));
        banco.transfer(1, 0, 250);
        banco.transfer(0, 0, 500);
        assertEquals("Banco chequeado 2 veces, Suma: 200, Ctas sdo neg. 0", check(banco));
    }

    @Test
    public void theBankIsCheckedAfterEvery10000thTransfer() throws Exception {
        Bank banco = new Bank(2, 100);
        for (int i = 0; i < 9999; i++) {
            banco.transfer(0, 1, 1);
        }
        // No check has run after 9999 transfers, and the 10000th runs the first.
        assertEquals(0, banco.getTests());
        banco.transfer(0, 1, 1);
        assertEquals(1, banco.getTests());
    }
}
