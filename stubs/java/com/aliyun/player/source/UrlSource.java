// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves and which cannot be
// rebuilt; written from this project's callers.
package com.aliyun.player.source;

/** A stream address to play. */
public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
