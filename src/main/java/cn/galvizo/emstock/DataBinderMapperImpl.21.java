package cn.galvizo.emstock;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Table that maps numeric binding ids to their property names.
    private static class BindingKeys {
        /**
         * Capacity 176 covers the ids 0 through 175 exactly, so filling the table never resizes
         * it. Adding entries past 175 still works, because SparseArray grows. Any id outside 0 to
         * 175 finds no entry, and get returns null.
         */
        static final SparseArray<String> keys = new SparseArray<>(176);

        static {
            // Id 0 is "_all", the data binding library's id for a change to every property of an
            // observable. Its name starts with an underscore so that it sorts ahead of the real
            // property names.
            keys.put(0x0, "_all");
            // Ids follow the names in character-code order, with uppercase before lowercase. For
            // example, "viewModel" (172) comes before "viewTag" (173), which comes before
            // "viewmodel" (174). Keys are put in ascending order, so each put appends at the end
            // and no earlier entry has to shift.
            keys.put(1, "actVm");
            keys.put(2, "added");
            keys.put(3, "amountSH");
            keys.put(4, "amountSZ");
            keys.put(5, "amountTotal");
            keys.put(6, "atyVm");
            keys.put(7, "buttonText");
            keys.put(8, "category");
            keys.put(9, "checked");
            keys.put(10, "clickHandler");
            keys.put(11, "clickListener");
            keys.put(12, "color1");
            keys.put(13, "color2");
            keys.put(14, "color3");
            keys.put(15, "curChannel");
            keys.put(16, "currItem");
            keys.put(17, "currentItems");
            keys.put(18, "data");
            keys.put(19, "dataTime");
            keys.put(20, "date");
            keys.put(21, "dateRange");
            keys.put(22, "dateText");
            keys.put(23, "dateTips");
            keys.put(24, "desc");
            keys.put(25, "dividerColor");
            keys.put(26, "downJtVisibility");
            keys.put(27, "drawable");
            keys.put(28, "event");
            keys.put(29, "eventHandler");
            keys.put(30, "exchange");
            keys.put(31, "expand");
            keys.put(32, "fieldModel");
            keys.put(33, "fixedCount");
            keys.put(34, "funcBtnData");
            keys.put(35, "fundType");
            keys.put(36, "ggtAmount");
            keys.put(37, "ggtInFlow");
            keys.put(38, "goods");
            keys.put(39, "goodsList");
            keys.put(40, "handler");
            keys.put(41, "hasPermission");
            keys.put(42, "hgtAmount");
            keys.put(43, "hgtInFlow");
            keys.put(44, "highlight");
            keys.put(45, "highlightKey");
            keys.put(46, "icon");
            keys.put(47, "idx");
            keys.put(48, "imgUrl");
            keys.put(49, "indName");
            keys.put(50, "index");
            keys.put(51, "indexEvent");
            // "isLv2" and "islv2" (79) differ only in case. Lookups are case-sensitive, so they
            // are two separate properties with separate ids.
            keys.put(52, "indexName");
            keys.put(53, "invisible");
            keys.put(54, "isAddedOption");
            keys.put(55, "isAddedOptional");
            keys.put(56, "isAddedToOptional");
            keys.put(57, "isBuy");
            keys.put(58, "isEmpty");
            keys.put(59, "isGroupLast");
            keys.put(60, "isHistoryData");
            keys.put(61, "isLast");
            keys.put(62, "isLastMinute");
            keys.put(63, "isLoadWebFailed");
            keys.put(64, "isLoading");
            keys.put(65, "isLoadingData");
            keys.put(66, "isLoadingWeb");
            keys.put(67, "isLv2");
            keys.put(68, "isOneMinuteLastItem");
            keys.put(69, "isRequestingData");
            keys.put(70, "isSelect");
            keys.put(71, "isSelectGroupInd");
            keys.put(72, "isSelectInd");
            keys.put(73, "isSell");
            keys.put(74, "isSh");
            keys.put(75, "isShowMore");
            keys.put(76, "isSorted");
            keys.put(77, "isTop");
            keys.put(78, "isWifi");
            keys.put(79, "islv2");
            keys.put(80, "item");
            keys.put(81, "itemName");
            keys.put(82, "itemResId");
            keys.put(83, "items");
            keys.put(84, "label1");
            keys.put(85, "label2");
            keys.put(86, "label3");
            keys.put(87, "labelIcon");
            keys.put(88, "labelSH");
            keys.put(89, "labelSZ");
            keys.put(90, "labelText");
            keys.put(91, "labelTotal");
            keys.put(92, "lable");
            keys.put(93, "leftStr");
            keys.put(94, "listener");
            keys.put(95, "loading");
            keys.put(96, "lstFuncBtn");
            keys.put(97, "lstIndexs");
            keys.put(98, "lstOptions");
            keys.put(99, "model");
            keys.put(100, "moduleName");
            keys.put(101, "msg");
            keys.put(102, "msgCount");
            keys.put(103, "name");
            keys.put(104, "negBtnText");
            keys.put(105, "news");
            keys.put(106, "noDataStr");
            keys.put(107, "noDataText");
            keys.put(108, "note");
            keys.put(109, "params");
            keys.put(110, "posBtnText");
            keys.put(111, "position");
            keys.put(112, "price");
            keys.put(113, "provider");
            keys.put(114, "quotePageVM");
            keys.put(115, "recommendGoodsItem");
            keys.put(116, "recordByGoods");
            keys.put(117, "recordItem");
            keys.put(118, "relativePos");
            keys.put(119, "requestType");
            keys.put(120, "rightStr");
            keys.put(121, "rollModel");
            keys.put(122, "rowItemlistener");
            keys.put(123, "searchAdapter");
            keys.put(124, "searchKey");
            keys.put(125, "searchList");
            keys.put(126, "section");
            keys.put(127, "sectionData");
            keys.put(128, "sectionName");
            keys.put(129, "selectIndName");
            keys.put(130, "selectTradeDate");
            keys.put(131, "selected");
            keys.put(132, "selectedIdx");
            keys.put(133, "sgtAmount");
            keys.put(134, "sgtInFlow");
            keys.put(135, "show");
            keys.put(136, "showDivider");
            keys.put(137, "showGroupInd");
            keys.put(138, "showLiveReport");
            keys.put(139, "showMsgTime");
            keys.put(140, "showNoData");
            keys.put(141, "showService");
            keys.put(142, "showTime");
            keys.put(143, "showTitlebar");
            keys.put(144, "showZhuanyuanUnread");
            keys.put(145, "sortItemEvent");
            keys.put(146, "starCount");
            keys.put(147, "starIndex");
            keys.put(148, "stat");
            keys.put(149, "subTitle");
            keys.put(150, "tab");
            keys.put(151, "tabListener");
            keys.put(152, "tabText");
            keys.put(153, "text");
            keys.put(154, "textColor");
            keys.put(155, "textSize");
            keys.put(156, "time");
            // "viewModel" and "viewmodel" (174) are distinct names, and each keeps its own id.
            keys.put(157, "timeStr");
            keys.put(158, "timeText");
            keys.put(159, "tip");
            keys.put(160, "tipColor");
            keys.put(161, "title");
            keys.put(162, "titles");
            keys.put(163, "topGroupInds");
            keys.put(164, "topGroupIndsSelectedIndex");
            keys.put(165, "topGroupIndsShown");
            keys.put(166, "upJtVisibility");
            keys.put(167, "url");
            keys.put(168, "value");
            keys.put(169, "value1");
            keys.put(170, "value2");
            keys.put(171, "value3");
            keys.put(172, "viewModel");
            keys.put(173, "viewTag");
            keys.put(174, "viewmodel");
            // This is the highest id, so it is the last slot within the initial capacity of 176.
            keys.put(175, "vm");
        }
    }
}
