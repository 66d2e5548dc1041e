/*
 * Shows indicator names as a horizontal row in portrait or a vertical list in landscape, with an
 * optional header item labelled "操盘线" when UserSetting.CPXButtonIsShow is set. setup must run
 * first: it stores the orientation and goods, picks the layout manager, builds the IndListAdapter
 * and, in portrait only, builds the group state. updateData, setIndSelect and scrollToInd all work
 * through the adapter setup creates. Clicks on rows and on the header go to IndChangedListener. In
 * portrait the header's group button opens a ScrollListPop of indicator groups: its first entry
 * opens CustomIndAct, and the others go to GroupIndSelectListener.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.widget.ScrollListPop;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemIndLandListBinding;
import cn.galvizo.emstock.databinding.ItemIndPortListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuoteIndListView extends RecyclerView {

    /**
     * Created in setup; until then it is null, which the public update methods check before doing
     * anything.
     */
    private IndListAdapter indAdapter;

    /**
     * The header bindings are created lazily, one per orientation, the first time the header must
     * be shown.
     */
    private ItemIndPortListBinding portBinding;

    private ItemIndLandListBinding landBinding;

    /**
     * isGroupValid reads this; with no goods, every group counts as invalid.
     */
    @Nullable
    private Goods goods;

    /**
     * The same instance is bound into the portrait header, and it gates the group button's click.
     */
    private ObservableBoolean indEnabled;

    /**
     * Starts with the three default groups; refreshGroups rebuilds it before each popup.
     */
    private ObservableArrayList<GroupInd> groups;

    /**
     * Holds one flag per entry of groups, in the same order, filled by updateGroupStates.
     */
    private ObservableArrayList<Boolean> groupValid;

    private boolean landscape;

    /**
     * Height cap for landscape; a value of zero or less turns the cap off in onMeasure.
     */
    private int maxHeightLand;

    private IndChangedListener indChangedListener;

    private GroupIndSelectListener groupIndSelectListener;

    public QuoteIndListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateCpxHeader(boolean cpxSelected) {
        // The header is attached through the adapter, so nothing can be shown before setup.
        if (indAdapter == null) return;

        // Hiding sets the view GONE rather than removing it, and only touches a binding that
        // already exists.
        if (UserSetting.CPXButtonIsShow) {
            if (!landscape) {
                initPortCpx();
                portBinding.setSelected(cpxSelected);
                portBinding.getRoot().setVisibility(VISIBLE);
            } else {
                initLandCpx();
                landBinding.setSelected(cpxSelected);
                landBinding.getRoot().setVisibility(VISIBLE);
            }
        } else {
            if (!landscape) {
                if (portBinding != null) {
                    portBinding.getRoot().setVisibility(GONE);
                }
            } else {
                if (landBinding != null) {
                    landBinding.getRoot().setVisibility(GONE);
                }
            }
        }
    }

    private void initLandCpx() {
        if (landBinding == null) {
            // attachToRoot is false because the adapter's header layout, not this RecyclerView,
            // becomes the parent.
            landBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_ind_land_list, this, false);
            landBinding.setName("操盘线");
            landBinding.itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indChangedListener != null) {
                        // The header reports the fixed key "CPX", not its visible label.
                        indChangedListener.onIndSelected("CPX");
                    }
                }
            });
            // This runs only once per binding because of the null check above.
            indAdapter.setHeaderView(landBinding.getRoot());
        }
    }

    private void initGroups() {
        groups = new ObservableArrayList<>();
        groups.add(GroupInd.GROUP_SSLT);
        groups.add(GroupInd.GROUP_GDCD);
        groups.add(GroupInd.GROUP_QSTP);
        groupValid = new ObservableArrayList<>();

        // Starts false and is only turned on by updateGroupStates.
        indEnabled = new ObservableBoolean(false);
        // This call must come after groups, groupValid and indEnabled exist, since it reads or
        // writes all three.
        updateGroupStates();
    }

    private void initPortCpx() {
        if (portBinding == null) {
            portBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_ind_port_list, this, false);
            portBinding.setName("操盘线");
            portBinding.itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indChangedListener != null) {
                        indChangedListener.onIndSelected("CPX");
                    }
                }
            });

            // Because the binding holds this same ObservableBoolean, later indEnabled.set calls
            // update the header without rebinding it.
            portBinding.setGroupEnabled(indEnabled);
            portBinding.groupButton.setOnClickListener(new OnClickListener() {
                private void onPopDismiss() {
                    portBinding.setGroupPopShowing(false);
                }

                @Override
                public void onClick(View v) {
                    // While groups are disabled, a tap on the button does nothing and no popup
                    // opens.
                    if (!indEnabled.get()) {
                        return;
                    }
                    // The showing flag stays true until the popup's dismiss listener clears it in
                    // onPopDismiss.
                    portBinding.setGroupPopShowing(true);
                    // Rebuilding here, before the items are made, picks up the current permissions
                    // and stored custom groups.
                    refreshGroups();
                    ScrollListPop listPop = new ScrollListPop(getContext())
                            .setItemHeight(ResUtil.getRDimensionPixelSize(R.dimen.px80, true))
                            .setItemWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    ThemeUtil.getTheme();
                    listPop = listPop.setSelectedColor(Theme.contentLevel1)
                            .setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7, true));

                    // 构造弹层条目
                    List<ScrollListPop.ListItem> listItems = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        // The item id is the index, and the tag carries the GroupInd that
                        // onItemClick reads back.
                        listItems.add(new ScrollListPop.ListItem(i, groups.get(i).getName(), groups.get(i)));
                    }
                    listPop.setItems(listItems);

                    // 监听器
                    listPop.setItemClickListener(new ScrollListPop.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, ScrollListPop.ListItem item, int position) {
                            // Position 0 is always GROUP_CUSTOM, because refreshGroups adds it
                            // first.
                            if (position == 0) {
                                // 自定义指标组合，点击跳转
                                getContext().startActivity(new Intent(getContext(), CustomIndAct.class));
                            } else {
                                if (groupIndSelectListener != null) {
                                    GroupInd group = (GroupInd) item.tag;
                                    // Example: a stored group with inds {A, B} is passed on as a
                                    // new GroupInd {B, A} with the same name; the new array holds
                                    // only those two entries.
                                    if (group.name.equals(GroupInd.GROUP_SSLT.name)
                                            || group.name.equals(GroupInd.GROUP_GDCD.name)
                                            || group.name.equals(GroupInd.GROUP_QSTP.name)) {
                                        // 默认指标组合按已定顺序
                                        groupIndSelectListener.onGroupIndSelected(group);
                                    } else {
                                        // 自定义指标组合交换前两个指标的顺序
                                        groupIndSelectListener.onGroupIndSelected(new GroupInd(
                                                new String[]{group.inds[1], group.inds[0]},
                                                group.name));
                                    }
                                }
                            }
                        }
                    });
                    listPop.setOnDismissListener(() -> onPopDismiss());
                    listPop.show();
                }
            });
            // The header layout gets wrap-content width and full height, so the header sits as one
            // more column in the horizontal row.
            indAdapter.setHeaderView(portBinding.getRoot());
            indAdapter.getHeaderLayout().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            indAdapter.getHeaderLayout().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    private boolean isGroupValid(GroupInd group) {
        // Checks run in order: goods must exist and pass DataUtils.isA, the group must have
        // indicators, and every indicator must be permitted.
        if (goods == null || !DataUtils.isA(goods.exchange, goods.category)) {
            return false;
        }

        if (Util.isEmpty(group.inds)) {
            return false;
        }

        for (String ind : group.inds) {
            if (!IndicatorConfig.isPermitted(ind)) {
                return false;
            }
        }

        return true;
    }

    private void refreshGroups() {
        groups.clear();
        // GROUP_CUSTOM is added first, which is what makes popup position 0 the custom entry.
        groups.add(GroupInd.GROUP_CUSTOM);    //自定义

        GroupInd item = GroupInd.GROUP_SSLT;

        // Only the first two indicators of each default group are checked; the group is listed
        // only when both are permitted.
        if (IndicatorConfig.isPermitted(item.inds[0]) && IndicatorConfig.isPermitted(item.inds[1])) {
            groups.add(item);
        }

        item = GroupInd.GROUP_GDCD;
        if (IndicatorConfig.isPermitted(item.inds[0]) && IndicatorConfig.isPermitted(item.inds[1])) {
            groups.add(item);
        }

        item = GroupInd.GROUP_QSTP;
        if (IndicatorConfig.isPermitted(item.inds[0]) && IndicatorConfig.isPermitted(item.inds[1])) {
            groups.add(item);
        }

        // Stored custom groups under the key "key_custom_inds" are appended after the defaults; a
        // null or empty result adds nothing.
        List<GroupInd> customInds = Util.getDBHelper().getList("key_custom_inds", GroupInd.class);
        if (customInds != null && !customInds.isEmpty()) {
            groups.addAll(customInds);
        }
    }

    public void scrollToInd(String indName) {
        // An empty list, an unknown name (indexOf gives -1) or a missing adapter leaves the scroll
        // position as it is.
        if (indAdapter == null || indAdapter.getData().size() <= 0) {
            return;
        }

        int index = indAdapter.getData().indexOf(indName);
        if (index < 0) {
            return;
        }

        // Example: with one header row and the name at data index 5, the target is 6; in landscape
        // it becomes 4. An index below 2 is clamped to 0.
        index += indAdapter.getHeaderLayoutCount();
        if (landscape) {
            index -= 2;
            index = Math.max(0, index);
        }
        scrollToPosition(index);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap applies only in landscape with a positive maxHeightLand. Example: with a cap of
        // 400 and 600 offered, the spec becomes AT_MOST 400, so the list may be shorter; with 300
        // offered, the spec is left unchanged.
        boolean shouldWrap = maxHeightLand > 0 && landscape;
        if (shouldWrap) {
            int heightSize = MeasureSpec.getSize(heightSpec);
            if (heightSize > maxHeightLand) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeightLand, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    // region update
    public void setup(boolean landscape, Goods goods, List<String> indList, String ind, boolean cpxSelected) {
        this.landscape = landscape;
        this.goods = goods;

        // Landscape uses a vertical list and portrait a horizontal row.
        if (landscape) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        ArrayList<String> list;
        // The adapter works on its own new ArrayList, and a null or empty indList gives an empty
        // list.
        if (Util.isNotEmpty(indList)) {
            list = new ArrayList<>(indList);
        } else {
            list = new ArrayList<>();
        }

        indAdapter = new IndListAdapter(landscape, list, ind);

        // 横屏没有组合指标，不需要初始化
        if (!landscape) {
            // Only portrait builds groups, indEnabled and groupValid; updateGroupStates relies on
            // them existing.
            initGroups();
        }

        // The header is set on the new adapter before it is attached to the view.
        updateCpxHeader(cpxSelected);
        setAdapter(indAdapter);
    }

    public void updateData(List<String> indList, String ind, boolean cpxSelected) {

        if (indAdapter == null) {
            return;
        }

        updateCpxHeader(cpxSelected);

        // The header is refreshed first; then the rows are replaced by a new list, and the
        // selection is applied last.
        ArrayList<String> list = new ArrayList<>(indList);
        indAdapter.setNewData(list);
        indAdapter.setSelectedInd(ind);
    }

    public void updateGroupStates() {
        // Groups are switched off when subIndChartStatus is not 1 or chartType is -200; groupValid
        // then keeps its old contents.
        if (UserSetting.subIndChartStatus != 1 || QuoteHomeAct.chartType == -200) {
            indEnabled.set(false);
            return;
        }

        indEnabled.set(true);

        // Rebuilt so that groupValid.get(i) matches groups.get(i).
        groupValid.clear();
        for (GroupInd group : groups) {
            boolean isValid = isGroupValid(group);
            groupValid.add(isValid);
        }
    }

    public void setCPXSelect(boolean cpxSelected) {
        // Only the header for the current orientation is updated, and only if it has already been
        // created.
        if (!landscape) {
            if (portBinding != null)
                portBinding.setSelected(cpxSelected);
        } else {
            if (landBinding != null)
                landBinding.setSelected(cpxSelected);
        }
    }

    public void setIndSelect(String ind) {
        if (indAdapter != null) {
            indAdapter.setSelectedInd(ind);
        }
    }
    // endregion

    // region listener
    public void setMaxHeightLand(int maxHeightLand) {
        this.maxHeightLand = maxHeightLand;
    }

    public void setOnIndChangedListener(IndChangedListener listener) {
        this.indChangedListener = listener;
    }

    public void setOnGroupIndSelectListener(GroupIndSelectListener listener) {
        this.groupIndSelectListener = listener;
    }

    public interface IndChangedListener {
        void onIndSelected(String ind);
    }

    public interface GroupIndSelectListener {
        void onGroupIndSelected(GroupInd groupInd);
    }

    // endregion

    private class IndListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * The adapter's own copy of the orientation picks both the row layout and the binding type
         * used in convert.
         */
        private boolean landscape;

        private String selectedInd;

        public IndListAdapter(boolean landscape, List<String> data, String selectedInd) {
            super(landscape ? R.layout.item_ind_land_list : R.layout.item_ind_port_list, data);
            this.landscape = landscape;
            this.selectedInd = selectedInd;
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Rows are inflated through data binding so that convert can fetch the binding with
            // getBinding; a layout without a binding falls back to the plain inflater.
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding == null) {
                return super.getItemView(layoutResId, parent);
            }
            return binding.getRoot();
        }

        @Override
        protected BaseViewHolder createBaseViewHolder(View view) {
            return new BaseViewHolder(view);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (landscape) {
                ItemIndLandListBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
                int position = helper.getAdapterPosition();
                binding.setName(item);
                // Both the position and getItemCount count header rows, so the flag marks the
                // final row of the adapter.
                binding.setIsLast(position == getItemCount() - 1);
                // A row counts as selected when its name equals selectedInd by string equality.
                binding.setSelected(item.equals(selectedInd));
                binding.getRoot().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (indChangedListener != null) {
                            indChangedListener.onIndSelected(item);
                        }
                    }
                });

                // Applying the bindings immediately makes a recycled row show its new values in
                // this pass, not on the next frame.
                binding.executePendingBindings();
            } else {
                ItemIndPortListBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
                binding.setName(item);
                binding.setSelected(item.equals(selectedInd));
                binding.getRoot().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (indChangedListener != null) {
                            indChangedListener.onIndSelected(item);
                        }
                    }
                });

                binding.executePendingBindings();
            }
        }

        void setSelectedInd(String selectedInd) {
            // The whole list is redrawn only when the selection actually changes.
            if (!this.selectedInd.equals(selectedInd)) {
                this.selectedInd = selectedInd;
                notifyDataSetChanged();
            }
        }
    }
}
