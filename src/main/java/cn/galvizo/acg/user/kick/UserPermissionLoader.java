package cn.galvizo.acg.user.kick;

/**
 * A start module (app/startup/ModuleLoader). The user's rights are loaded by PermissionLoader after
 * each login; there is nothing more for this module to load, so building it does nothing.
 */
public class UserPermissionLoader {
    public UserPermissionLoader() {
    }
}
