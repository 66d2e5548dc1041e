/*
 * Generic response envelope holding a payload, a Result status and a cache flag.
 */
package cn.galvizo.net.pojo;

import cn.galvizo.pojo.Result;

public class ComResp<T> {
    public T detail;
    public Result result;
    public boolean isFromCache;
}
