// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves and which cannot be
// rebuilt; written from this project's callers.
package com.aliyun.player;

/** The Aliyun player, made by AliPlayerFactory. */
public interface AliPlayer extends IPlayer {
}
