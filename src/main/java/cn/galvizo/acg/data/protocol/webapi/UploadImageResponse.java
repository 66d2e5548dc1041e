/*
 * Server reply to an image upload, listing each stored image's size, content type and URL.
 */
package cn.galvizo.acg.data.protocol.webapi;

import java.util.List;

public class UploadImageResponse extends WebResponse {
	public List<ImageItem> detail;
	
	public static class ImageItem {
		public int width;
		public int height;
		public String contentType;
		public String url;
	}
}
