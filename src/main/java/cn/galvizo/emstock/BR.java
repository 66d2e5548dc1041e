/*
 * Holds the integer ids that name bindable variables and properties across the app's bindings. A
 * binding's setVariable matches an incoming id against these constants to pick a setter, and
 * notifyPropertyChanged passes one to say which property changed. Ids run from 0 to 176 with no
 * gaps and no repeats, in alphabetical order except tipVisible, which comes last. Lookups compare
 * ids by equality, so each id must stay unique. A binding and its callers must also see the same
 * values, or a set call reaches the wrong variable or is refused.
 */
package cn.galvizo.emstock;

/**
 * Ids of the binding variables, as listed in DataBinderMapperImpl's BindingKeys table.
 */
public class BR {
  /**
   * Id 0 is the one the androidx data binding library reads as every property at once.
   * BaseObservable.notifyChange reports a change with this id, so no real variable may take 0.
   */
  public static final int _all = 0;

  /**
   * actVm (1), atyVm (6), quotePageVM (114), viewModel (172), viewmodel (174) and vm (175) are
   * separate ids for view-model variables. The id a caller passes must match the exact name the
   * layout declares.
   */
  public static final int actVm = 1;

  public static final int added = 2;

  public static final int amountSH = 3;

  public static final int amountSZ = 4;

  public static final int amountTotal = 5;

  public static final int atyVm = 6;

  public static final int buttonText = 7;

  public static final int category = 8;

  public static final int checked = 9;

  public static final int clickHandler = 10;

  public static final int clickListener = 11;

  public static final int color1 = 12;

  public static final int color2 = 13;

  public static final int color3 = 14;

  public static final int curChannel = 15;

  public static final int currItem = 16;

  public static final int currentItems = 17;

  public static final int data = 18;

  public static final int dataTime = 19;

  public static final int date = 20;

  public static final int dateRange = 21;

  public static final int dateText = 22;

  public static final int dateTips = 23;

  public static final int desc = 24;

  public static final int dividerColor = 25;

  public static final int downJtVisibility = 26;

  public static final int drawable = 27;

  public static final int event = 28;

  public static final int eventHandler = 29;

  public static final int exchange = 30;

  public static final int expand = 31;

  public static final int fieldModel = 32;

  public static final int fixedCount = 33;

  public static final int funcBtnData = 34;

  public static final int fundType = 35;

  public static final int ggtAmount = 36;

  public static final int ggtInFlow = 37;

  public static final int goods = 38;

  public static final int goodsList = 39;

  public static final int handler = 40;

  public static final int hasPermission = 41;

  public static final int hgtAmount = 42;

  public static final int hgtInFlow = 43;

  public static final int highlight = 44;

  public static final int highlightKey = 45;

  public static final int icon = 46;

  public static final int idx = 47;

  public static final int imgUrl = 48;

  public static final int indName = 49;

  public static final int index = 50;

  public static final int indexEvent = 51;

  public static final int indexName = 52;

  public static final int invisible = 53;

  /**
   * isAddedOption, isAddedOptional and isAddedToOptional are three separate ids (54, 55, 56). A
   * binding whose setVariable tests only one of them, as Act3minSearchBindingImpl does for its
   * single id, returns false for the other two.
   */
  public static final int isAddedOption = 54;

  public static final int isAddedOptional = 55;

  public static final int isAddedToOptional = 56;

  public static final int isBuy = 57;

  public static final int isEmpty = 58;

  public static final int isGroupLast = 59;

  public static final int isHistoryData = 60;

  public static final int isLast = 61;

  public static final int isLastMinute = 62;

  public static final int isLoadWebFailed = 63;

  /**
   * isLoading (64), isLoadingData (65) and loading (95) are distinct ids. A notifyPropertyChanged
   * with one of them names only that property.
   */
  public static final int isLoading = 64;

  public static final int isLoadingData = 65;

  public static final int isLoadingWeb = 66;

  public static final int isLv2 = 67;

  public static final int isOneMinuteLastItem = 68;

  public static final int isRequestingData = 69;

  public static final int isSelect = 70;

  public static final int isSelectGroupInd = 71;

  public static final int isSelectInd = 72;

  public static final int isSell = 73;

  public static final int isSh = 74;

  public static final int isShowMore = 75;

  public static final int isSorted = 76;

  public static final int isTop = 77;

  public static final int isWifi = 78;

  /**
   * islv2 (79) and isLv2 (67) differ only in case and are distinct ids. Passing one where a layout
   * declares the other leaves the variable unset.
   */
  public static final int islv2 = 79;

  public static final int item = 80;

  public static final int itemName = 81;

  public static final int itemResId = 82;

  public static final int items = 83;

  public static final int label1 = 84;

  public static final int label2 = 85;

  public static final int label3 = 86;

  public static final int labelIcon = 87;

  public static final int labelSH = 88;

  public static final int labelSZ = 89;

  public static final int labelText = 90;

  public static final int labelTotal = 91;

  public static final int lable = 92;

  public static final int leftStr = 93;

  public static final int listener = 94;

  public static final int loading = 95;

  public static final int lstFuncBtn = 96;

  public static final int lstIndexs = 97;

  public static final int lstOptions = 98;

  public static final int model = 99;

  public static final int moduleName = 100;

  public static final int msg = 101;

  public static final int msgCount = 102;

  public static final int name = 103;

  public static final int negBtnText = 104;

  public static final int news = 105;

  public static final int noDataStr = 106;

  public static final int noDataText = 107;

  public static final int note = 108;

  public static final int params = 109;

  public static final int posBtnText = 110;

  public static final int position = 111;

  public static final int price = 112;

  public static final int provider = 113;

  public static final int quotePageVM = 114;

  public static final int recommendGoodsItem = 115;

  public static final int recordByGoods = 116;

  public static final int recordItem = 117;

  public static final int relativePos = 118;

  public static final int requestType = 119;

  public static final int rightStr = 120;

  public static final int rollModel = 121;

  public static final int rowItemlistener = 122;

  public static final int searchAdapter = 123;

  public static final int searchKey = 124;

  public static final int searchList = 125;

  public static final int section = 126;

  public static final int sectionData = 127;

  public static final int sectionName = 128;

  public static final int selectIndName = 129;

  public static final int selectTradeDate = 130;

  public static final int selected = 131;

  public static final int selectedIdx = 132;

  public static final int sgtAmount = 133;

  public static final int sgtInFlow = 134;

  public static final int show = 135;

  public static final int showDivider = 136;

  public static final int showGroupInd = 137;

  public static final int showLiveReport = 138;

  public static final int showMsgTime = 139;

  public static final int showNoData = 140;

  public static final int showService = 141;

  public static final int showTime = 142;

  public static final int showTitlebar = 143;

  public static final int showZhuanyuanUnread = 144;

  public static final int sortItemEvent = 145;

  public static final int starCount = 146;

  public static final int starIndex = 147;

  public static final int stat = 148;

  public static final int subTitle = 149;

  public static final int tab = 150;

  public static final int tabListener = 151;

  public static final int tabText = 152;

  public static final int text = 153;

  public static final int textColor = 154;

  public static final int textSize = 155;

  public static final int time = 156;

  public static final int timeStr = 157;

  public static final int timeText = 158;

  public static final int tip = 159;

  public static final int tipColor = 160;

  public static final int title = 161;

  public static final int titles = 162;

  public static final int topGroupInds = 163;

  public static final int topGroupIndsSelectedIndex = 164;

  public static final int topGroupIndsShown = 165;

  public static final int upJtVisibility = 166;

  public static final int url = 167;

  public static final int value = 168;

  public static final int value1 = 169;

  public static final int value2 = 170;

  public static final int value3 = 171;

  /**
   * Act3minSearchBindingImpl accepts only this id: setVariable(172, vm) calls setViewModel and
   * returns true, while any other id returns false.
   */
  public static final int viewModel = 172;

  public static final int viewTag = 173;

  /**
   * Lower-case viewmodel is 174, not 172. setVariable(BR.viewmodel, vm) on
   * Act3minSearchBindingImpl returns false and leaves mViewModel as it was.
   */
  public static final int viewmodel = 174;

  public static final int vm = 175;

  /**
   * tipVisible breaks the alphabetical run and takes the next id after vm (175). Slotting a name
   * into alphabetical order instead would shift every later id, and all code comparing against
   * them must see the same numbers.
   */
  public static final int tipVisible = 176;
}
