package cn.galvizo.acg.data.protocol.webapi.class100;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of marking a Class100 article read: the courses again, with their new lock states.
 */
public class Class100ReadResponse extends WebResponse {
    public List<Class100Course> detail;
}
