// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves and which cannot be
// rebuilt; written from this project's callers.
package com.aliyun.player.bean;

/** What an InfoBean reports. */
public enum InfoCode {
    CurrentPosition,
    BufferedPosition,
    LoopingStart
}
