/*
 * Checks AmCmdLineParser through its public calls: parse reads values from an argument array,
 * validate writes a message to standard error for each missing required parameter, and printUsage
 * writes sorted, aligned help text; declarations must come before parse.
 */
package org.peltara.cmdutils.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AmCmdLineParserTest {

    /**
     * Declares a required value parameter "in", an optional value parameter "out" and an optional
     * switch "verbose", then parses the given arguments.
     */
    private static AmCmdLineParser parserWith(String... args) {
        AmCmdLineParser parser = new AmCmdLineParser();
        parser.addParam("in", "Input file", true);
        parser.addParam("out", "Output file", false);
        parser.addSwitch("verbose", "Print more detail", false);
        parser.parse(args);
        return parser;
    }

    /** Runs validate() with standard error captured, expects false and returns what it printed. */
    private static String failingValidation(AmCmdLineParser parser) {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        // Standard error is restored in finally, so a failed assertion cannot leave it redirected
        // for later tests.
        System.setErr(new PrintStream(err, true));
        try {
            assertFalse(parser.validate());
        } finally {
            System.setErr(saved);
        }
        return err.toString().trim();
    }

    @Test
    public void parseReadsValuesAndSwitchesAndSkipsTheRest() {
        // "stray" and "--unknown" match no declaration and are skipped, the second "--in"
        // overrides the first, and a trailing "--out" with no value stays unset.
        AmCmdLineParser parser = parserWith("stray", "--unknown", "--in", "first.txt", "--verbose",
                "--in", "input.txt", "--out");

        assertEquals("input.txt", parser.getValueOf("in"));
        assertTrue(parser.isSet("verbose"));
        assertEquals("true", parser.getValueOf("verbose"));
        assertFalse(parser.isSet("out"));
        assertNull(parser.getValueOf("out"));
    }

    @Test
    public void validateAcceptsAllGivenAndNamesTheFailingParameter() {
        assertTrue(parserWith("--in", "input.txt", "--out", "result.txt").validate());
        assertTrue(parserWith("--in", "input.txt").validate());

        AmCmdLineParser missingRequired = new AmCmdLineParser();
        missingRequired.addParam("in", "Input file", true);
        missingRequired.parse(new String[0]);
        assertEquals("Param: in is required and is not set", failingValidation(missingRequired));
    }

    @Test
    public void printUsageSortsByNameAndPadsTheLeftColumn() {
        AmCmdLineParser parser = parserWith();
        parser.addSwitch("a-switch-with-a-long-name", "Long", true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        parser.printUsage(new PrintStream(out, true));

        // Each entry is the name padded to 25 characters (cut to 24 plus a space, as in
        // "--a-switch-with-a-long-n"), then ">" and the description and a blank line; optional
        // names are bracketed and value parameters add "  <value>".
        String n = System.lineSeparator();
        assertEquals("--a-switch-with-a-long-n >Long" + n + n
                + "--in  <value>            >Input file" + n + n
                + "[--out]  <value>         >Output file" + n + n
                + "[--verbose]              >Print more detail" + n + n, out.toString());
    }

}
