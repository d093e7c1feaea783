/*
 * Holds one option's definition together with its parsed state, using the stored value as both the
 * parsed text and the "was given" flag. The parser fills the value in, the validator reads it
 * through isSet, and toString renders the option as one usage line.
 */
package org.peltara.cmdutils.parser;

/**
 * CommandLineParameter class
 */
public class CommandLineParameter {

    private String paramName;
    private boolean required;
    private String description;
    private String value;
    private boolean requiredValue;
    /**
     * True for parameters taking a following value, false for switches; parse and the usage text
     * branch on it.
     */
    private boolean hasValue;

    public CommandLineParameter() {
    }

    /**
     * Callers pass a null value, so isSet stays false until parsing supplies a value or calls
     * markAsSet.
     */
    public CommandLineParameter(String paramName, boolean required, String description, String value, boolean requiredValue, boolean hasValue) {
        this.paramName = paramName;
        this.required = required;
        this.description = description;
        this.value = value;
        this.requiredValue = requiredValue;
        this.hasValue = hasValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequiredValue() {
        return requiredValue;
    }

    public void setRequiredValue(boolean requiredValue) {
        this.requiredValue = requiredValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHasValue() {
        return hasValue;
    }

    public void setHasValue(boolean hasValue) {
        this.hasValue = hasValue;
    }

    /**
     * Null and empty text both count as unset. A switch only becomes set through markAsSet, so
     * getValue on a given switch returns "true".
     */
    public boolean isSet() {
        return getValue() != null && !"".equals(getValue());
    }

    public void markAsSet() {
        setValue("true");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Brackets mark an optional option.
        if (!isRequired()) {
            builder.append("[");
        }

        builder.append("--" + getParamName());

        if (!isRequired()) {
            builder.append("]");
        }

        if (isHasValue()) {
            builder.append("  <value>");
        }

        // An optional switch named verbose gives "[--verbose]" (11 characters), padded with spaces
        // to 25, then ">" and the description. Text longer than 25 characters is cut to 24 and
        // padded back to 25.
        return StringFormatting.padRight(builder.toString(), 25, true) + ">" + getDescription();
    }

}
