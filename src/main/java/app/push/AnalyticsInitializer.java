package app.push;

/**
 * A start module (app/startup/ModuleLoader). Analytics need nothing more at start: the file in use
 * is renamed by EMApplication, saving and upload run in AnaDriven.
 */
public class AnalyticsInitializer {
    public AnalyticsInitializer() {
    }
}
