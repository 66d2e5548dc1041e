// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves and which cannot be
// rebuilt; written from this project's callers.
package com.aliyun.player.bean;

/** A piece of playback information: its kind and value (a position in ms for the positions). */
public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
