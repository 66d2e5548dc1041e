/*
 * Empty class whose class object ZoneManager passes to register together with LoginEvent.
 */
package app.race.zone.login;

public final class ZoneLoginBridge {
}
