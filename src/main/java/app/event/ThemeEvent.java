package app.event;

import cn.galvizo.acg.helper.event.Event;

/**
 * Posted when the app's theme changes; payload-free, subscribers match it by class
 * (SimulateHomePage refreshes on it).
 */
public class ThemeEvent extends Event {
}
