/*
 * Data for one home page menu entry: name, icons, route and auth code.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

public class HomePageMenuInfo {
		public String authCode;
		public String flagUrl;
		public String iconUrl;
		public int id;
		public String name;
		public String route;
}
