package app.push;

/**
 * The first start module (app/startup/ModuleLoader). Nothing in the app reads it, so building it
 * does nothing; the landscape quote screen has its own model
 * (cn.galvizo.acg.act.quote.landscape.LandscapeViewModel).
 */
public class LandscapeViewModel {
    public LandscapeViewModel() {
    }
}
