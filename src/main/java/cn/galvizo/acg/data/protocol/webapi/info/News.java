/*
 * Serializable article data for the info feed, kept in private fields behind plain getters and
 * setters, with a nested Tag type for labels. The type field marks the kind of item, and TYPE_AD
 * names its advertisement value 4; rate holds a direction code.
 */
package cn.galvizo.acg.data.protocol.webapi.info;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable {
		/**
		 * Matches the advertisement code 4 in the type field's list of 1 to 4.
		 */
		public static final int TYPE_AD = 4;

		/**
		 * All fields are private and reached only through the accessors below, which do no checks
		 * or conversions.
		 */
		private String categoryName;
		private String source;
		private String id;
		private String title;
		private String url;
		private String subTitle;
		private List<String> multiImage;
		private String smallImage;
		private String largeImage;
		private String liveSrc;
		private String liveParams;
		private int type;// 文章类型1-文章；2-视频；3-直播; 4-广告
		private long publishTime;
		private int viewCount;
		private int commentCount;
		private List<Tag> tags;
		private String summary;
		/**
		 * Nothing in this class keeps these four security and block lists the same length or in
		 * step.
		 */
		private List<Integer> securities;
		private List<Integer> blocks;
		private List<String> securityCodes;
		private List<String> securityNames;
		private List<Integer> template;
		private int rate; //0-空；1-多；2-观望

		/**
		 * List getters and setters pass the list itself, so a caller changing a returned list
		 * changes this object's list too.
		 */
		public List<Integer> getBlocks() {
				return blocks;
		}

		public void setBlocks(List<Integer> blocks) {
				this.blocks = blocks;
		}

		public String getCategoryName() {
				return categoryName;
		}

		public void setCategoryName(String categoryName) {
				this.categoryName = categoryName;
		}

		public int getCommentCount() {
				return commentCount;
		}

		public void setCommentCount(int commentCount) {
				this.commentCount = commentCount;
		}

		public String getId() {
				return id;
		}

		public void setId(String id) {
				this.id = id;
		}

		public String getLargeImage() {
				return largeImage;
		}

		public void setLargeImage(String largeImage) {
				this.largeImage = largeImage;
		}

		public String getLiveParams() {
				return liveParams;
		}

		public void setLiveParams(String liveParams) {
				this.liveParams = liveParams;
		}

		public String getLiveSrc() {
				return liveSrc;
		}

		public void setLiveSrc(String liveSrc) {
				this.liveSrc = liveSrc;
		}

		public List<String> getMultiImage() {
				return multiImage;
		}

		public void setMultiImage(List<String> multiImage) {
				this.multiImage = multiImage;
		}

		/**
		 * publishTime stays 0 when it was never set.
		 */
		public long getPublishTime() {
				return publishTime;
		}

		public void setPublishTime(long publishTime) {
				this.publishTime = publishTime;
		}

		/**
		 * An unset rate stays 0, which the field comment maps to the first code.
		 */
		public int getRate() {
				return rate;
		}

		public void setRate(int rate) {
				this.rate = rate;
		}

		public List<Integer> getSecurities() {
				return securities;
		}

		public void setSecurities(List<Integer> securities) {
				this.securities = securities;
		}

		public List<String> getSecurityCodes() {
				return securityCodes;
		}

		public void setSecurityCodes(List<String> securityCodes) {
				this.securityCodes = securityCodes;
		}

		public List<String> getSecurityNames() {
				return securityNames;
		}

		public void setSecurityNames(List<String> securityNames) {
				this.securityNames = securityNames;
		}

		public String getSmallImage() {
				return smallImage;
		}

		public void setSmallImage(String smallImage) {
				this.smallImage = smallImage;
		}

		public String getSource() {
				return source;
		}

		public void setSource(String source) {
				this.source = source;
		}

		public String getSubTitle() {
				return subTitle;
		}

		public void setSubTitle(String subTitle) {
				this.subTitle = subTitle;
		}

		public String getSummary() {
				return summary;
		}

		public void setSummary(String summary) {
				this.summary = summary;
		}

		public List<Tag> getTags() {
				return tags;
		}

		public void setTags(List<Tag> tags) {
				this.tags = tags;
		}

		public List<Integer> getTemplate() {
				return template;
		}

		public void setTemplate(List<Integer> template) {
				this.template = template;
		}

		public String getTitle() {
				return title;
		}

		public void setTitle(String title) {
				this.title = title;
		}

		/**
		 * An unset type stays 0, which lies outside the listed 1 to 4 codes.
		 */
		public int getType() {
				return type;
		}

		public void setType(int type) {
				this.type = type;
		}

		public String getUrl() {
				return url;
		}

		public void setUrl(String url) {
				this.url = url;
		}

		public int getViewCount() {
				return viewCount;
		}

		public void setViewCount(int viewCount) {
				this.viewCount = viewCount;
		}

		/**
		 * Label shown with an article, a text plus a style code; it is Serializable too, so a News
		 * holding tags can be serialized as a whole.
		 */
		public static class Tag implements Serializable {
				private String text;
				private int style;

				public int getStyle() {
						return style;
				}

				public void setStyle(int style) {
						this.style = style;
				}

				public String getText() {
						return text;
				}

				public void setText(String text) {
						this.text = text;
				}
		}
}
