package cn.galvizo.acg.video.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;
import cn.galvizo.video.pojo.VideoObj;

import java.util.List;

/**
 * Answer of video/play/Detail: the sources of one course video, played in order (an advert may
 * come first).
 */
public class VideoPlayInfo extends WebResponse {
    public List<VideoObj> detail;
}
