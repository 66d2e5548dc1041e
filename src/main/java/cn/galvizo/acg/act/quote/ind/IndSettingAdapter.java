/*
 * Feeds an expandable list of indicator settings from a flat list of IndItemBase. setGroups
 * buckets the items by their group number into a SparseArray, whose ascending keys fix the group
 * order and pick each header from groupTitles. getChildView binds the rows of the first group as a
 * radio pair or a switch that write display options through UserSetting. Rows of later groups get
 * a checkbox that adds or removes the indicator in UserSetting, and analytics records the change.
 * Each toggle updates the item's isChecked as well as UserSetting, so a row that is rebound later
 * shows the latest choice.
 */
package cn.galvizo.acg.act.quote.ind;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.IndSettingGroupBinding;
import cn.galvizo.emstock.databinding.IndSettingItemBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class IndSettingAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * Keyed by item.group. SparseArray keeps its keys sorted ascending, so position n is the nth
     * smallest group number, read through keyAt.
     */
    private SparseArray<List<IndItemBase>> groups;
    /**
     * Indexed by group number (the SparseArray key), not by position, so it must cover the largest
     * group key in use.
     */
    private String[] groupTitles;

    public IndSettingAdapter(Activity activity, List<IndItemBase> list, String[] groupTitles) {
        this.activity = activity;
        this.groupTitles = groupTitles;
        groups = new SparseArray<>();
        // Groups are built at once, and a null list would throw in the for-each inside setGroups.
        setGroups(list);
    }

    /**
     * 主指标和副图切换数据上报
     */
    private void reportIndSwitch(String name, boolean open) {
        // Sends the indicator name and its new on/off state as a JSON string, filed under the
        // indicator-setting page.
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchKLineIndButton,
                PageId.getInstance().Goods_IndSetting,
                AnalysisUtil.getJsonString(
                        "name", name,
                        "open", open));
    }

    @Override
    public IndItemBase getChild(int groupPosition, int childPosition) {
        // Resolves the position to its bucket first, so an out-of-range childPosition throws from
        // List.get.
        return getGroup(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, for example group 2, child 5 gives 2005. Ids stay
        // distinct only while every group has fewer than 1000 children, which hasStableIds depends
        // on.
        return groupPosition * 1000 + childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only newly inflated rows come from the binding directly. getBinding below recovers the
        // binding for both new and recycled rows.
        if (convertView == null) {
            IndSettingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.ind_setting_item, parent, false);
            convertView = binding.getRoot();
        }
        IndSettingItemBinding binding = DataBindingUtil.getBinding(convertView);
        IndItemBase item = getChild(groupPosition, childPosition);
        binding.titleText.setText(TextUtils.isEmpty(item.showName) ? item.indName : item.showName);
        // A recycled row may still hold a title listener from another item. The first group never
        // sets a new one, so taps on its titles do nothing.
        binding.titleText.setOnClickListener(null);
        // Position 0 is the bucket with the smallest group key, whatever that number is.
        if (groupPosition == 0) {
            binding.checkBox.setVisibility(View.GONE);
            binding.titleText.setEnabled(true);
            binding.iconView.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            // A radio pair is shown when either label is present, and an on/off switch otherwise.
            if (Util.isNotEmpty(item.checkedName) || Util.isNotEmpty(item.uncheckedName)) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.switchView.setVisibility(View.GONE);
                binding.firstRadioButton.setText(item.checkedName);
                binding.secondRadioButton.setText(item.uncheckedName);
                binding.firstRadioButton.setChecked(item.isChecked);
                binding.secondRadioButton.setChecked(!item.isChecked);
                View.OnClickListener listener = view -> {
                    // Reads the group's checked id rather than the clicked view, and treats the
                    // left segment as the "checked" option.
                    boolean isChecked = binding.radioGroup.getCheckedRadioButtonId() == R.id.tv_segment_left;
                    item.isChecked = isChecked;
                    // Only these two names are persisted, as 1 or -1. Other names change only the
                    // in-memory item.
                    switch (item.indName) {
                        case "副图指标个数":
                            UserSetting.saveSubIndCount(isChecked ? 1 : -1);
                            break;
                        case "除复权":
                            UserSetting.saveForwardRight(isChecked ? 1 : -1);
                            break;
                    }

                };
                binding.firstRadioButton.setOnClickListener(listener);
                binding.secondRadioButton.setOnClickListener(listener);
            } else {
                binding.radioGroup.setVisibility(View.GONE);
                binding.switchView.setVisibility(View.VISIBLE);
                // Restores the switch from the item, since the row view may have shown another
                // item before.
                binding.switchView.setOpened(item.isChecked);
                binding.switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the switch state after the click has toggled it. The cast assumes
                        // the clicked view is the SwitchView.
                        boolean isChecked = ((SwitchView) view).isOpened();
                        item.isChecked = isChecked;
                        // The three known options store 1 when turned on and -1 when off. Any
                        // other name changes only the item.
                        if (isChecked) {
                            switch (item.indName) {
                                case "最高最低":
                                    UserSetting.saveZGZD(1);
                                    break;
                                case "持仓买/卖点":
                                    UserSetting.saveMNCC(1);
                                    break;
                                case "跳空缺口":
                                    UserSetting.saveTKQK(1);
                                    break;
                            }
                        } else {
                            switch (item.indName) {
                                case "最高最低":
                                    UserSetting.saveZGZD(-1);
                                    break;
                                case "持仓买/卖点":
                                    UserSetting.saveMNCC(-1);
                                    break;
                                case "跳空缺口":
                                    UserSetting.saveTKQK(-1);
                                    break;
                            }
                        }
                    }
                });
            }
        } else {
            binding.radioGroup.setVisibility(View.GONE);
            binding.switchView.setVisibility(View.GONE);
            // Without permission, the title and checkbox are shown disabled.
            binding.titleText.setEnabled(item.hasPermission);
            binding.checkBox.setEnabled(item.hasPermission);
            if (item.hasSetting) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(item.isChecked);
                binding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The box has already toggled itself, so applyChecked reads its new state.
                        applyChecked(binding.checkBox, item);
                    }
                });
                binding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the title flips the box by hand, then applies the same logic as
                        // a tap on the box.
                        binding.checkBox.setChecked(!binding.checkBox.isChecked());
                        applyChecked(binding.checkBox, item);
                    }
                });
                binding.iconView.setVisibility(View.VISIBLE);
                // Captured for the listener. With no help URL the icon opens the in-app detail
                // screen, and otherwise it opens the help page.
                boolean empty = TextUtils.isEmpty(item.helpUrl);
                if (empty) {
                    binding.iconView.setImageResource(ThemeUtil.getTheme().img_ind_setting);
                } else {
                    binding.iconView.setImageResource(ThemeUtil.getTheme().img_ind_setting_about);
                }
                binding.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (empty) {
                            // Assumes the row's context is an EMActivity, and passes the indicator
                            // name with a suffix as the screen title.
                            IndSettingDetailAct.start((EMActivity) view.getContext(), item.indName + "设置", item.indName);
                        } else {
                            BrowserAct.startWithPageId(view.getContext(), item.helpUrl, PageId.getInstance().Goods_IndSetting);
                        }
                    }
                });
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the checkbox's space so titles stay aligned with rows that show
                // it.
                binding.checkBox.setVisibility(View.INVISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.iconView.setVisibility(View.GONE);
                binding.subtitleText.setOnClickListener(view -> {
                    // The target URL is looked up by indicator name in IndicatorConfig.urlMap.
                    SchemeRouter.openUrl(IndicatorConfig.urlMap.get(item.indName));
                });
            }
        }
        // Assumes the container's parent is a RelativeLayout. The params are changed in place: the
        // last child has no left inset and the others get 15dp, converted to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
        if (isLastChild) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = ResUtil.dip2px(15f);
        }
        return convertView;
    }

    /**
     * Syncs the item and UserSetting with the checkbox's current state. CPX is stored as its own
     * flag, and every other indicator is added to or removed from checkedIndList by name.
     */
    private void applyChecked(CheckBox checkBox, IndItemBase item) {
        if (checkBox.isChecked()) {
            item.isChecked = true;
            if (item.indName.equals("CPX")) {
                UserSetting.saveCPXButton(true);
            } else {
                UserSetting.checkedIndList.add(item.indName);
            }
        } else {
            item.isChecked = false;
            if (item.indName.equals("CPX")) {
                UserSetting.saveCPXButton(false);
            } else {
                UserSetting.checkedIndList.remove(item.indName);
            }
        }
        // Reports after the state change, using the box's final state.
        reportIndSwitch(item.indName, checkBox.isChecked());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).size();
    }

    @Override
    public int getGroupCount() {
        // One group per distinct group number found in the list.
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            IndSettingGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.ind_setting_group, parent, false);
            convertView = binding.getRoot();
        }
        IndSettingGroupBinding binding = DataBindingUtil.getBinding(convertView);
        // The title is chosen by key, not position. For example, items in groups 1 and 3 fill
        // positions 0 and 1 but use titles [1] and [3].
        binding.groupTitle.setText(groupTitles[groups.keyAt(groupPosition)]);
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position itself serves as the id, and stays unique because positions are.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setGroupTitles(String[] groupTitles) {
        // Only replaces the array, and headers show the new titles the next time the list rebinds
        // them.
        this.groupTitles = groupTitles;
    }

    @Override
    public List<IndItemBase> getGroup(int groupPosition) {
        // Maps position to key, then key to that group's list.
        return groups.get(groups.keyAt(groupPosition));
    }

    public void setGroups(List<IndItemBase> list) {
        // The groups are rebuilt from scratch, and items keep their input order within each group.
        groups.clear();
        for (IndItemBase item : list) {
            // Each group's list is created the first time its group number appears.
            List<IndItemBase> itemList = groups.get(item.group);
            if (itemList == null) {
                itemList = new ArrayList<>();
                groups.put(item.group, itemList);
            }
            itemList.add(item);
        }
    }
}
