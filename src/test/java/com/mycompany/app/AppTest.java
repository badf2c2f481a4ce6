/*
 * Checks App's console output, written files and static state by swapping System.out and
 * System.err for in-memory buffers around every test. captureStreams runs before each test and
 * restoreStreams after it, so each assertion compares the whole buffer contents from that test
 * alone. The files prog.out and newprog.out land in the working directory and are deleted or
 * overwritten first, so stale content cannot make a check pass. setInfo and getInfo share static
 * state across tests, so a test sets a known value before reading it.
 */
package com.mycompany.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppTest
{
    /**
     * Expected println output uses the platform separator, while toString and setInfo results are
     * compared against a literal "\n".
     */
    private static final String NL = System.lineSeparator();
    /**
     * Saved when JUnit builds the test instance, which happens before captureStreams replaces the
     * streams.
     */
    private final PrintStream oldOut = System.out;
    private final PrintStream oldErr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @Before
    public void captureStreams() {
        // Autoflush makes printed text reach the buffer before the assertions read it.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restoreStreams() {
        System.setOut(oldOut);
        System.setErr(oldErr);
    }

    private static String read(String file) throws Exception {
        // Decodes with the platform default charset, the same one ByteArrayOutputStream.toString
        // uses for the captured streams.
        return new String(Files.readAllBytes(Paths.get(file)));
    }

    @Test
    public void mainPrintsArgumentsRecordsInfoAndWritesProgOut() throws Exception {
        Files.deleteIfExists(Paths.get("prog.out"));
        App.main(new String[]{"alpha", "beta gamma"});
        assertEquals("Hello, World!" + NL + "[alpha, beta gamma]" + NL + "alpha" + NL + "beta gamma" + NL, out.toString());
        // main is expected to leave this value in the static info that getInfo reads.
        assertEquals("[22, Jordan, 170.5]", App.getInfo());
        assertEquals("Hello, world!" + NL, read("prog.out"));

        // Clearing the buffer lets the second run be checked without the first run's four lines.
        out.reset();
        App.main(new String[0]);
        assertEquals("Hello, World!" + NL + "[]" + NL, out.toString());
    }

    @Test
    public void toStringDescribesColorAndRingSize() {
        assertEquals("Favorite color: \nRing size: -1.0", new App().toString());
        assertEquals("Favorite color: blue\nRing size: 7.5", new App("blue", 7.5).toString());
    }

    @Test
    public void setterForAppChangesColorAndRingSize() throws Exception {
        Files.deleteIfExists(Paths.get("newprog.out"));
        App app = new App("blue", 7.5);
        app.setterForApp("red", 8.0);
        // The last line has no separator, so it is expected to be written with print rather than
        // println.
        assertEquals("Your old favorite color was blue" + NL + "Your old ring size was 7.5" + NL
                + "Your new favorite color is red" + NL + "Your new ring size is 8.0" + NL
                + "Made it out of the thing!", out.toString());
        assertEquals("Favorite color: red\nRing size: 8.0", app.toString());
        assertEquals("Hello, world!" + NL, read("newprog.out"));
    }

    @Test
    public void setterForAppTakesArgumentsTheOtherWayRound() throws Exception {
        App app = new App("blue", 7.5);
        // The same change is expected with the arguments swapped, ring size first.
        app.setterForApp(9.0, "green");
        assertEquals("Favorite color: green\nRing size: 9.0", app.toString());
    }

    @Test
    public void throwAnExceptionPrintsToBothStreamsThenThrows() {
        try {
            new App().throwAnException();
            fail("no exception");
        } catch (Exception ex) {
            assertEquals("Test exception", ex.getMessage());
        }
        assertEquals("this is from stdout", out.toString());
        assertEquals("this is from stderr", err.toString());
    }

    @Test
    public void createAFileTruncatesALongerProgOut() throws Exception {
        Path prog = Paths.get("prog.out");
        // The file is pre-filled with longer text, so if createAFile did not truncate it, the
        // leftover tail would follow "Hello, world!" and fail the check.
        Files.write(prog, "a much longer text than the one App writes".getBytes());
        new App().createAFile();
        assertEquals("CWD: " + System.getProperty("user.dir") + NL, out.toString());
        assertEquals("Hello, world!" + NL, read("prog.out"));
    }

    @Test
    public void someStringMethodJoinsWithASpace() {
        assertEquals("a b", new App().someStringMethod("a", "b"));
    }

    @Test
    public void helloGreets() {
        assertEquals("Hello, World!", App.hello());
    }

    @Test
    public void setInfoReportsReplacedAndNewValuesSharedByGetInfo() throws Exception {
        // This call fixes the prior state, since main or another test may already have changed the
        // shared info.
        App.setInfo(1, "Ann", 2.0);
        assertEquals("Before your changes, your age was 1\nYour name was Ann\nYour weight was 2.0\n"
                + "After your changes, your age is 30\nYour name is Sam\nYour weight is 150.5\n",
                App.setInfo(30, "Sam", 150.5));
        assertEquals("[30, Sam, 150.5]", App.getInfo());
    }

    @Test
    public void numberTestSumsAllSixAndPrints() throws Exception {
        // The sum is 1 + 2.5 + 0.5 + 1 + 2.0 + 3.0 = 10.0, and every term is exact in binary, so a
        // zero delta is enough.
        assertEquals(10.0, App.numberTest(1, 2.5, 0.5f, 1, 2.0, 3.0f), 0.0);
        assertEquals("Testing stdout", out.toString());
        assertEquals("Testing stderr", err.toString());
    }

    @Test
    public void numberTestWrapsNullArgumentWithoutPrinting() {
        try {
            App.numberTest(1, 2.5, 0.5f, 1, null, 3.0f);
            fail("no exception");
        } catch (Exception ex) {
            // The empty buffers checked below show that the null fails before anything is printed.
            assertTrue(ex.getCause() instanceof NullPointerException);
        }
        assertEquals("", out.toString());
        assertEquals("", err.toString());
    }
}
