package app.navigation.config.rule;

/**
 * How a cell's text colour is found: the name of a colour method ("getUITable" + a theme key, or a
 * static method taking a Goods and an int) and the int handed to it.
 */
public class ColorRule {

    public String methodName;
    public int param;
}
