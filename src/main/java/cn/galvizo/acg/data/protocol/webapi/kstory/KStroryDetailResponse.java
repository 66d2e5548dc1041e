package cn.galvizo.acg.data.protocol.webapi.kstory;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class KStroryDetailResponse extends WebResponse {
		public KStoryDetailPackModel detail;
}
