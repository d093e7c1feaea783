import org.peltara.cmdutils.parser.AmCmdLineParser;

/**
 * Declares three parameters, parses the command line and prints what was given.
 */
public class ParseExample {

    /**
     * Entry point
     *
     * @param args Command line args
     */
    public static void main(String[] args) {
        AmCmdLineParser parser = new AmCmdLineParser();
        parser.addParam("in", "Input file", true);
        parser.addParam("out", "Output file", false);
        parser.addSwitch("verbose", "Print more detail", false);

        parser.parse(args);
        if (!parser.validate()) {
            parser.printUsage(System.out);
            System.exit(1);
        }

        for (String name : new String[] {"in", "out", "verbose"}) {
            System.out.println(name + ": set=" + parser.isSet(name) + " value=" + parser.getValueOf(name));
        }
    }

}
