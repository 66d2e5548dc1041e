package cn.galvizo.acg.data.protocol.webapi.class100;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of the Class100 course list.
 */
public class Class100CourseListResponse extends WebResponse {
    public List<Class100Course> detail;
}
