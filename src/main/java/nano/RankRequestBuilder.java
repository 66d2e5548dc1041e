/*
 * Every setter returns the builder so calls chain, and all but setTemplateName pass straight
 * through to one SortRequestBuilder kept for the builder's whole life. create() can be called more
 * than once; each call makes a new Request from the current settings.
 */
package nano;

/**
 * Builds one named RankList_Request.Request: a template name and the SortedList_Request it asks
 * for, built with the same goods sources and sort rules as SortRequestBuilder.
 */
public class RankRequestBuilder {

    /**
     * Starts empty, so create() sends an empty name unless one is set; setting null makes create()
     * throw NullPointerException from Request.setTemplateName.
     */
    private String templateName = "";
    private final SortRequestBuilder sortBuilder = new SortRequestBuilder();

    public RankRequestBuilder setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public RankRequestBuilder setClassType(SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes) {
        sortBuilder.setClassType(classTypes);
        return this;
    }

    public RankRequestBuilder setCustomGoodsIds(int[] goodsIds) {
        sortBuilder.setGoodsIds(goodsIds);
        return this;
    }

    public RankRequestBuilder setFieldsId(int[] fieldIds) {
        sortBuilder.setFieldIds(fieldIds);
        return this;
    }

    public RankRequestBuilder setSortOptions(int sortField, boolean ascending) {
        sortBuilder.setSortOptions(sortField, ascending);
        return this;
    }

    public RankRequestBuilder setSortOptions(int sortField, int sortType) {
        sortBuilder.setSortOptions(sortField, sortType);
        return this;
    }

    public RankRequestBuilder setBeginPositionAndSize(int beginPosition, int limitSize) {
        // The inner builder gets the begin position first, then the size.
        sortBuilder.setBeginPosition(beginPosition).setLimitSize(limitSize);
        return this;
    }

    public RankListRequest.RankList_Request.Request create() {
        RankListRequest.RankList_Request.Request request = new RankListRequest.RankList_Request.Request();
        // Always marks the name present, so it is written even when empty.
        request.setTemplateName(templateName);
        request.templateRankRequest = sortBuilder.create();
        return request;
    }
}
