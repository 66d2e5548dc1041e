package cn.galvizo.acg.act.main.event;

/**
 * Posted when a screen opens a quote from the viewpoint (观点) list, so that the list does not
 * reload when the user comes back.
 */
public class SkipReloadEvent {
}
