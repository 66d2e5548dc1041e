/*
 * Shows the "more" market menu as seven grids of labels read from string arrays, each grid with
 * its own ProductAdapter and all sharing this page as click listener. onItemClick finds the
 * clicked grid by reference and passes the position to a handler for that grid. Most handlers
 * describe a list request: a request flag, exchange and category pairs, and a sort field and
 * direction. They open ListMoreHomePage through openListMore or openGlobalList. The others launch
 * another page, but only when the page two levels up is a MarketHomePage. createChiNextOption
 * builds one such request option as a SortTab without opening anything.
 */
package cn.galvizo.acg.act.market.business.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.act.market.business.global.GlobalPage;
import cn.galvizo.acg.act.market.financial.hg.FinancialHgListPage;
import cn.galvizo.acg.act.market.listmore.GzqhListMorePage;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ItemAshareMoreGridBinding;
import cn.galvizo.emstock.databinding.PageMoreshareBinding;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.MessageNano;

import java.util.List;

import nano.SortedListRequest;

/*
 * 更多-全部
 * */
public class MoreProductPage extends BindingPageImpl
        implements AdapterView.OnItemClickListener {

    /**
     * Set in onInitView; onItemClick compares the click source with the grid views held here, so
     * clicks rely on onInitView having run.
     */
    private PageMoreshareBinding binding;

    /**
     * Label adapter: each cell shows one string from its array, and the item id is simply the
     * position.
     */
    private class ProductAdapter extends BaseAdapter {
        private String[] items;

        ProductAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null array gives an empty grid instead of an exception.
            return items == null ? 0 : items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemAshareMoreGridBinding itemBinding = null;
            View itemView = null;
            // A new cell gets a freshly inflated binding; a recycled cell already carries one,
            // which DataBindingUtil.getBinding returns from the view.
            if (convertView == null) {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.item_ashare_more_grid,
                        parent,
                        false);
                itemView = itemBinding.getRoot();
            } else {
                itemView = convertView;
                itemBinding = DataBindingUtil.getBinding(itemView);
            }

            String tag = items[position];
            itemBinding.textView.setText(tag);

            // Flushes any pending binding expressions of the item layout before the view is handed
            // back.
            itemBinding.executePendingBindings();

            return itemView;
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // No PageRequestHost tasks are supplied; null is returned rather than an empty list.
        return null;
    }

    @Override
    protected void recordPageAnalysis(long durationMilSec) {
        super.recordPageAnalysis(durationMilSec);
        // After the base implementation runs, adds a record with the measured duration under the
        // Market_More page id.
        AnalysisUtil.addPageRecord(durationMilSec, PageId.getInstance().Market_More, null);
    }

    @Override
    public void onInitView() {
        // Some grids are reached through an included layout's grid field; the fund and global
        // grids are used directly. Each gets its own adapter and this page as listener.
        binding = inflateBinding(R.layout.page_moreshare);

        binding.globalIndexGrid.grid.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_globalindex_items)));
        binding.globalIndexGrid.grid.setOnItemClickListener(this);

        binding.ashareGrid.grid.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_ashare_items)));
        binding.ashareGrid.grid.setOnItemClickListener(this);

        binding.gridFund.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_fund_items)));
        binding.gridFund.setOnItemClickListener(this);

        binding.bondGrid.grid.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_bond_items)));
        binding.bondGrid.grid.setOnItemClickListener(this);

        binding.gridGlobal.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_global_items)));
        binding.gridGlobal.setOnItemClickListener(this);

        binding.indexGrid.grid.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_index_items)));
        binding.indexGrid.grid.setOnItemClickListener(this);

        binding.usShareGrid.grid.setAdapter(new ProductAdapter(ResUtil.getRArrString(R.array.mareket_more_usashare_items)));
        binding.usShareGrid.grid.setOnItemClickListener(this);
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onLazyInit() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The source is matched by identity, so the same position means a different item in each
        // grid; an unmatched source is ignored.
        if (parent == binding.indexGrid.grid) {
            onGzqhClick(position);
        } else if (parent == binding.gridFund) {
            onFundItemClick(position);
        } else if (parent == binding.globalIndexGrid.grid) {
            onGlobalIndexClick(position);
        } else if (parent == binding.ashareGrid.grid) {
            onIndexItemClick(position);
        } else if (parent == binding.usShareGrid.grid) {
            // US shares go straight to the list page: flag 119, one class type (exchange 9,
            // category 64), sorted on field 85 descending.
            openListMore((String) binding.usShareGrid.grid.getAdapter().getItem(position),
                    119,
                    buildClassTypeList(new int[]{9}, new long[]{64L}),
                    false,
                    85);
        } else if (parent == binding.bondGrid.grid) {
            onBondItemClick(position);
        } else if (parent == binding.gridGlobal) {
            onGlobalItemClick(position);
        }
    }

    /*
     * 全部-国际行情-功能点击事件
     * */
    private void onGlobalItemClick(int position) {
        // Position 0 uses a fixed title instead of the grid label, while positions 1 and 2 use the
        // label; any other position does nothing.
        switch (position) {
            case 0:
                openGlobalList("国际汇率",
                        126,
                        buildClassTypeList(new int[]{11}, new long[]{1L}));
                break;
            case 1:
                openGlobalList((String) binding.gridGlobal.getAdapter().getItem(position),
                        127,
                        buildClassTypeList(new int[]{12}, new long[]{1L}));
                break;
            case 2:
                openGlobalList((String) binding.gridGlobal.getAdapter().getItem(position),
                        128,
                        buildClassTypeList(new int[]{8}, new long[]{15L}));
                break;
            default:
                break;
        }
    }

    /*
     * 全部-国际指数-功能点击事件
     * */
    private void onGlobalIndexClick(int position) {
        // Only the first cell acts: it opens GlobalPage through the grandparent page, and nothing
        // happens if that page is not a MarketHomePage.
        switch (position) {
            case 0:
                PageRequest req = new PageRequest(this, GlobalPage.class);
                Page parent = getGrandparentPage();
                if (parent instanceof MarketHomePage) {
                    parent.launchPage(req);
                }
                break;
            default:
                break;
        }
    }

    /*
     * 全部-股指期货-功能点击事件
     * */
    private void onGzqhClick(int position) {
        // Same pattern as onGlobalIndexClick, opening GzqhListMorePage from the first cell only.
        switch (position) {
            case 0:
                PageRequest req = new PageRequest(this, GzqhListMorePage.class);
                Page parent = getGrandparentPage();
                if (parent instanceof MarketHomePage) {
                    parent.launchPage(req);
                }
                break;
            default:
                break;
        }
    }

    /*
     * 全部-债券-功能点击事件
     * */
    private void onBondItemClick(int position) {
        // Positions 0 and 1 open FinancialHgListPage with is_sh true or false and its title bar
        // shown; positions 2 to 4 open list pages with flags 122 to 124, sorted descending on
        // field 85.
        switch (position) {
            case 0: // 上海
                PageRequest sh = new PageRequest(this, FinancialHgListPage.class);
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("is_sh", true);
                bundle2.putBoolean("show_titlebar", true);
                sh.setArgs(bundle2);
                Page parent2 = getGrandparentPage();
                if (parent2 instanceof MarketHomePage) {
                    parent2.launchPage(sh);
                }
                break;
            case 1: // 深圳
                PageRequest sz = new PageRequest(this, FinancialHgListPage.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_sh", false);
                bundle.putBoolean("show_titlebar", true);
                sz.setArgs(bundle);
                Page parent1 = getGrandparentPage();
                if (parent1 instanceof MarketHomePage) {
                    parent1.launchPage(sz);
                }
                break;
            case 2:
                // Two class types, one per exchange (0 and 1), each paired with its own category
                // value.
                openListMore((String) binding.bondGrid.grid.getAdapter().getItem(position),
                        122,
                        buildClassTypeList(new int[]{0, 1}, new long[]{16777216L, 8589934592L}),
                        false,
                        85);
                break;
            case 3:
                openListMore((String) binding.bondGrid.grid.getAdapter().getItem(position),
                        123,
                        buildClassTypeList(new int[]{0}, new long[]{16L}),
                        false,
                        85);
                break;
            case 4:
                openListMore((String) binding.bondGrid.grid.getAdapter().getItem(position),
                        124,
                        buildClassTypeList(new int[]{1}, new long[]{16L}),
                        false,
                        85);
                break;
            default:
                break;
        }
    }

    /*
     * 全部-基金-功能点击事件
     * */
    private void onFundItemClick(int position) {
        // Positions 0 to 5 map in order to flags 103 to 108; the first four ask for exchanges 0
        // and 1 with paired categories, the last two for one exchange each.
        switch (position) {
            case 0:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        103,
                        buildClassTypeList(new int[]{0, 1},
                                new long[]{2097152L, 536870912L}),
                        false,
                        85);
                break;
            // The only fund list here sorted on field 62 instead of 85.
            case 1:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        104,
                        buildClassTypeList(new int[]{0, 1},
                                new long[]{4194304L, 1073741824L}),
                        false,
                        62);
                break;
            case 2:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        105,
                        buildClassTypeList(new int[]{0, 1},
                                new long[]{32768L, 65536L}),
                        false,
                        85);
                break;
            case 3:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        106,
                        buildClassTypeList(new int[]{0, 1},
                                new long[]{65536L, 131072L}),
                        false,
                        85);
                break;
            case 4:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        107,
                        buildClassTypeList(new int[]{0},
                                new long[]{8192L}),
                        false,
                        85);
                break;
            case 5:
                openListMore((String) binding.gridFund.getAdapter().getItem(position),
                        108,
                        buildClassTypeList(new int[]{1},
                                new long[]{16384L}),
                        false,
                        85);
                break;
            default:
                break;
        }
    }

    /*
     * 全部-指数-功能点击事件
     * */
    private void onIndexItemClick(int position) {
        // Positions 0 to 10 are handled: most open list pages with one or two class types,
        // position 7 launches XSBHomePage through the grandparent page, and later positions do
        // nothing.
        switch (position) {
            case 0:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        110,
                        buildClassTypeList(new int[]{0}, new long[]{2L}),
                        false,
                        85);
                break;
            case 1:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        111,
                        buildClassTypeList(new int[]{0}, new long[]{4L}),
                        false,
                        85);
                break;
            case 2:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        112,
                        buildClassTypeList(new int[]{1}, new long[]{2L}),
                        false,
                        85);
                break;
            case 3:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        113,
                        buildClassTypeList(new int[]{1}, new long[]{4L}),
                        false,
                        85);
                break;
            case 4:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        114,
                        buildClassTypeList(new int[]{1},
                                new long[]{1024L}),
                        false,
                        85);
                break;
            // Positions 5, 6 and 8 share flag 115 and differ only in class type; position 5 sends
            // the same flag and class type as createChiNextOption.
            case 5:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        115,
                        buildClassTypeList(new int[]{1},
                                new long[]{2048L}),
                        false,
                        85);
                break;
            case 6:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        115,
                        buildClassTypeList(new int[]{0},
                                new long[]{268435456L}),
                        false,
                        85);
                break;
            case 7:
                PageRequest req = new PageRequest(this, XSBHomePage.class);
                Page parent = getGrandparentPage();
                if (parent instanceof MarketHomePage) {
                    parent.launchPage(req);
                }
                break;
            case 8:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        115,
                        buildClassTypeList(new int[]{1},
                                new long[]{33554432L}),
                        false,
                        85);
                break;
            case 9:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        117,
                        buildClassTypeList(new int[]{0},
                                new long[]{33554432L}),
                        false,
                        85);
                break;
            case 10:
                openListMore((String) binding.ashareGrid.grid.getAdapter().getItem(position),
                        118,
                        buildClassTypeList(new int[]{0, 1},
                                new long[]{2048L, 8192L}),
                        false,
                        85);
                break;
            default:
                break;
        }
    }

    /*
     * 创业板列表选项
     * */
    public static SortTab createChiNextOption() {
        // Descending sort on field 85 for exchange 1, category 2048, under flag 115; the display
        // option repeats the sort field with direction 2, the code openListMore uses for
        // descending.
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = false;
        sort.sortField = 85;
        SortedListRequest.SortedList_Request.ClassTypeList classTypeList = buildClassTypeList(
                new int[]{1}, new long[]{2048L});
        RequestOption op = new RequestOption(115,
                1,
                MessageNano.toByteArray(classTypeList),
                0,
                null,
                sort);
        SortDisplayOption displayOption = new SortDisplayOption(sort.sortField,
                2, 3);
        return new SortTab("创业板", op, displayOption);
    }

    /*
     * 更多(全部) - 国际行情列表
     * */
    private void openGlobalList(String title, int aflag, SortedListRequest.SortedList_Request.ClassTypeList classTypeList) {
        // The sort field is read back from a SortDisplayOption built with 7, so request and
        // display agree on it; the sort here is always descending.
        SortDisplayOption option = new SortDisplayOption(7);

        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = false;
        sort.sortField = option.sortField;
        RequestOption op = new RequestOption(aflag,
                1,
                MessageNano.toByteArray(classTypeList),
                0,
                null,
                sort);
        ListMoreHomePage.start(this, title, op, option, false);
    }

    /*
     * 构建分类列表, 参数为空或长度不一致时返回 null
     * */
    private static SortedListRequest.SortedList_Request.ClassTypeList buildClassTypeList(int[] ex, long[] ca) {
        // Null when either array is missing or their lengths differ. Pairs are taken by index: {0,
        // 1} with {2097152L, 536870912L} gives exchange 0 with 2097152 and exchange 1 with
        // 536870912. Every call in this class passes arrays of equal length.
        if (ex == null || ca == null || ex.length != ca.length) {
            return null;
        }
        SortedListRequest.SortedList_Request.ClassTypeList classTypeList = new SortedListRequest.SortedList_Request.ClassTypeList();
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] ctd = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[ca.length];
        for (int i = 0; i < ex.length; i++) {
            SortedListRequest.SortedList_Request.ClassTypeList.ClassType type = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
            type.setExchange(ex[i]);
            type.setCategory(ca[i]);
            ctd[i] = type;
        }
        classTypeList.exchangeCategory = ctd;
        return classTypeList;
    }

    /**
     * Listmore 列表初始化方法
     *
     * @param title     标题内容
     * @param aflag     请求方式
     * @param type      业务请求参数
     * @param ascending true：升序； false:降序
     * @param sortField 排序字段
     */
    private void openListMore(String title, int aflag, SortedListRequest.SortedList_Request.ClassTypeList type, boolean ascending, int sortField) {
        // The class type list is serialized into the request option; the other constructor
        // arguments are the same fixed 1, 0 and null used by every list option built on this page.
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.ascending = ascending;
        sort.sortField = sortField;
        RequestOption op = new RequestOption(aflag,
                1,
                MessageNano.toByteArray(type),
                0,
                null,
                sort);
        // Maps the direction to the display code: ascending 1, descending 2. Every caller here
        // passes false, so the lists open with 2.
        int mDefaultSortDir = sort.ascending ? 1 : 2;
        ListMoreHomePage.start(this, title, op, new SortDisplayOption(sortField,
                mDefaultSortDir,
                3), false);
    }

    /*
     * 父页面的父页面
     * */
    private Page getGrandparentPage() {
        // Walks two parent levels. The result is null when there is no parent, and the inner call
        // may yield null as well; callers' instanceof checks then skip the launch.
        return getParentFragmentPage() != null ? getParentFragmentPage().getParentFragmentPage()
                : null;
    }
}
