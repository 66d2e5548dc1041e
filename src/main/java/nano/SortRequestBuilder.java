package nano;

/**
 * Builds a SortedList_Request in one chain: the field ids, the page, the sort and one goods source
 * (class types, goods ids or a group). create() returns the request to send as the proto body.
 *
 * Sort type in setSortOptions(int, int), as the list pages use it: 2 sorts descending,
 * SORT_TYPE_IDLE (4) sends no sort option (server order), any other value sorts ascending.
 * setBkId(id) asks for the goods of block id: GroupInfo goodsId = id, groupType = GROUP_TYPE_BLOCK_GOODS.
 */
public class SortRequestBuilder {

    public static final int SORT_TYPE_DOWN = 2;
    public static final int SORT_TYPE_IDLE = 4;
    /** GroupInfo.groupType of the goods that make up one block. */
    public static final int GROUP_TYPE_BLOCK_GOODS = 1;

    private final SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();

    public SortRequestBuilder setFieldIds(int[] fieldIds) {
        request.fieldsId = fieldIds;
        return this;
    }

    public SortRequestBuilder setBeginPosition(int beginPosition) {
        request.setBeginPosition(beginPosition);
        return this;
    }

    public SortRequestBuilder setLimitSize(int limitSize) {
        request.setLimitSize(limitSize);
        return this;
    }

    public SortRequestBuilder setSortOptions(int sortField, boolean ascending) {
        SortedListRequest.SortedList_Request.SortOptions options = new SortedListRequest.SortedList_Request.SortOptions();
        options.setSortField(sortField);
        options.setSortAsce(ascending);
        request.sortOption = options;
        return this;
    }

    public SortRequestBuilder setSortOptions(int sortField, int sortType) {
        if (sortType == SORT_TYPE_IDLE) {
            request.sortOption = null;
            return this;
        }
        return setSortOptions(sortField, sortType != SORT_TYPE_DOWN);
    }

    public SortRequestBuilder setClassType(SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes) {
        SortedListRequest.SortedList_Request.ClassTypeList list = new SortedListRequest.SortedList_Request.ClassTypeList();
        list.exchangeCategory = classTypes;
        request.setSystem(list);
        return this;
    }

    public SortRequestBuilder setGoodsIds(int[] goodsIds) {
        SortedListRequest.SortedList_Request.GoodsList list = new SortedListRequest.SortedList_Request.GoodsList();
        list.goodsId = goodsIds;
        request.setCustom(list);
        return this;
    }

    public SortRequestBuilder setGroupInfo(SortedListRequest.SortedList_Request.GroupInfo groupInfo) {
        request.setGroup(groupInfo);
        return this;
    }

    public SortRequestBuilder setBkId(int bkId) {
        SortedListRequest.SortedList_Request.GroupInfo groupInfo = new SortedListRequest.SortedList_Request.GroupInfo();
        groupInfo.setGoodsId(bkId);
        groupInfo.setGroupType(GROUP_TYPE_BLOCK_GOODS);
        return setGroupInfo(groupInfo);
    }

    public SortedListRequest.SortedList_Request create() {
        return request;
    }
}
