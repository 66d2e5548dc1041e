package cn.galvizo.acg.data.protocol.webapi.kstory;

public class RemoveLimitModel {
		//解禁原因
		public String reason;
		//解禁概述
		public String summary;
		//解禁占比
		public double removeLimitPercent;
}
