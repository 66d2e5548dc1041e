package app.push;

/**
 * A start module (app/startup/ModuleLoader). It holds no constants that the app reads, so building
 * it does nothing.
 */
public class ConstantsHolder {
    public ConstantsHolder() {
    }
}
