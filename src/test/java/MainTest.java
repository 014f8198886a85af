/*
 * Starts Main in a separate JVM on the current classpath, with error output merged into standard
 * output, and expects it to exit with code 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class MainTest {

    @Test(timeout = 120000)
    public void theProgramPrintsFifteenChecksAndEnds() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Main")
                .redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String[] lines = new String(p.getInputStream().readAllBytes()).split("\\R");
        assertEquals(0, p.waitFor());
        assertTrue(lines.length >= 15);
        Pattern check = Pattern.compile("Banco chequeado (\\d+) veces, Suma: -?\\d+, Ctas sdo neg\\. \\d+");
        Matcher m = null;
        for (String line : lines) {
            m = check.matcher(line);
            assertTrue(line, m.matches());
        }
        // After the loop, m holds the last line, whose check count must be at least 15.
        assertTrue(Integer.parseInt(m.group(1)) >= 15);
    }
}
