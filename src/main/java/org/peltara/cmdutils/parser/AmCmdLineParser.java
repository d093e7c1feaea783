package org.peltara.cmdutils.parser;

import java.io.PrintStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * CommandLineParser class
 */
public class AmCmdLineParser {

    /**
     * Keyed by name without the leading "--". Registering a name again replaces the earlier entry,
     * and Hashtable rejects a null name.
     */
    private Hashtable<String, CommandLineParameter> params = new Hashtable<String, CommandLineParameter>();

    /**
     * Parse command line
     *
     * @param args -> Command line args
     */
    public void parse(String args[]) {
        ArrayWrapper<String> arrayWrapper = new ArrayWrapper<String>(args);

        // Tokens not starting with "--" and names never registered are skipped without error. An
        // empty args array ends the loop at once.
        while (!arrayWrapper.isEof()) {
            String current = arrayWrapper.moveNext();
            if (current.startsWith("--")) {

                String paramName = current.substring(2);
                if (!params.containsKey(paramName)) {
                    continue;
                }

                CommandLineParameter actualParam = params.get(paramName);
                // The next token is taken as the value even if it starts with "--": "--out
                // --verbose" sets out to "--verbose" and leaves verbose unmarked. A repeated
                // parameter keeps its last value.
                if (actualParam.isHasValue()) {
                    // a trailing parameter without a value is left unset for validate()
                    if (!arrayWrapper.isEof()) {
                        actualParam.setValue(arrayWrapper.moveNext());
                    }
                } else {
                    actualParam.markAsSet();
                }
            }
        }
    }

    /**
     * Check if param is set
     *
     * @param paramName Param name to check
     * @return Return true or false
     */
    public boolean isSet(String paramName) {
        // paramName must be registered; for an unknown name get returns null and this call throws
        // NullPointerException.
        return params.get(paramName).isSet();
    }

    /**
     * Get param value
     *
     * @param paramName Param name to get value
     * @return Return param value
     */
    public String getValueOf(String paramName) {
        // A switch reads "true" once seen; anything not given reads null.
        return params.get(paramName).getValue();
    }

    /**
     * Add switch param
     *
     * @param paramName   Param name
     * @param description Param description
     * @param required    Param is required when is true
     */
    public void addSwitch(String paramName, String description, boolean required) {
        CommandLineParameter param = new CommandLineParameter(paramName, required, description, null, false, false);
        params.put(param.getParamName(), param);
    }

    /**
     * Add param
     *
     * @param paramName   Param name
     * @param description Param description
     * @param required    Param is required when is true
     */
    public void addParam(String paramName, String description, boolean required) {
        CommandLineParameter param = new CommandLineParameter(paramName, required, description, null, required, true);
        params.put(param.getParamName(), param);
    }

    /**
     * Check required params from command line
     *
     * @return Return true if not has required params or false
     */
    public boolean validate() {
        // A parameter whose value is required must carry one here; an optional one may be left out.
        for (CommandLineParameter param : params.values()) {
            if (param.isRequired() && !param.isSet()) {
                System.err.println(buildUnsetParameterMessage(param));
                return false;
            }

            if (param.isRequiredValue() && !param.isSet()) {
                System.err.println(buildUnsetParameterValueMessage(param));
                return false;
            }
        }

        return true;
    }

    /**
     * Used to format messages of unfilled parameter
     *
     * @param param Command line parameter or switch
     * @return Return message
     */
    protected String buildUnsetParameterMessage(CommandLineParameter param) {
        return "Param: " + param.getParamName() + " is required and is not set";
    }

    /**
     * Used to format values of parameters that accept values
     *
     * @param param Command line parameter or switch
     * @return Return message
     */
    protected String buildUnsetParameterValueMessage(CommandLineParameter param) {
        return "Param: " + param.getParamName() + " requires a value";
    }

    /**
     * Output usage information
     *
     * @param out Output stream
     */
    public void printUsage(PrintStream out) {
        // Hashtable iteration order is unspecified, so entries are copied and sorted by name for
        // stable output.
        List<CommandLineParameter> parameters = new Vector<CommandLineParameter>();
        for (CommandLineParameter param : params.values()) {
            parameters.add(param);
        }

        Collections.sort(parameters, new Comparator<CommandLineParameter>() {
            @Override
            public int compare(CommandLineParameter first, CommandLineParameter second) {
                return first.getParamName().compareTo(second.getParamName());
            }
        });

        for (CommandLineParameter param : parameters) {
            out.println(param);
            out.println();
        }
    }

}
