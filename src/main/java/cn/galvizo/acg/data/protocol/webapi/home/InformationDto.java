/*
 * One news headline entry with its time, title and link url.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

public class InformationDto {
		public long time;
		public String title;
		public String url;
}
