package app.event;

import cn.galvizo.acg.helper.event.Event;

/**
 * Posted when the user agrees to the privacy terms (BootAct): push starts, the server configuration loads.
 */
public class ConfigEvent extends Event {
}
