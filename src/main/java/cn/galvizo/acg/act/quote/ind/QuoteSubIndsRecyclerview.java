/*
 * Shows a vertical list of sub-indicator names whose selection is kept in one ObservableField
 * shared by all rows, with the height fitted to the rows and capped at px527. The constructor sets
 * up the layout manager and adapter. setData replaces the rows and the selection and installs the
 * click handler. A click on a different name updates the field and notifies IndChangedListener,
 * while a click on the name already selected does nothing.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemSubIndListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuoteSubIndsRecyclerview extends RecyclerView {

    private SubIndAdapter subIndAdapter;
    /**
     * Every row binding gets this same field through setTextSource, so one set() updates all
     * visible rows.
     */
    private ObservableField<String> selectedInd = new ObservableField<>("");
    /**
     * Read once in init and used as the upper limit in onMeasure.
     */
    private int maxListHeight;
    private QuoteIndListView.IndChangedListener indChangedListener; //指标改变

    public QuoteSubIndsRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates so that init runs whichever constructor is used.
        this(context, attrs, 0);
    }

    public QuoteSubIndsRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, @Nullable AttributeSet attrs) {
        maxListHeight = ResUtil.getRDimensionPixelSize(R.dimen.px527);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(linearLayoutManager);

        subIndAdapter = new SubIndAdapter(new ArrayList<>());
        // The adapter is attached here, so setData only has to fill it.
        subIndAdapter.bindToRecyclerView(this);
    }

    public void setData(List<String> datas, String initInd) {
        //init
        selectedInd.set(initInd);
        // The adapter's existing list is edited in place, and notifyDataSetChanged then redraws
        // every row.
        subIndAdapter.getData().clear();
        subIndAdapter.getData().addAll(datas);
        subIndAdapter.notifyDataSetChanged();

        //itemclick
        subIndAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Installed on every setData call; each call replaces the previous listener.
            onSubIndClick(adapter, view, position);
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no adapter or no rows, the height is left to normal measuring.
        if (subIndAdapter == null || !Util.isNotEmpty(subIndAdapter.getData())) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        // Example: with 5 rows of 80 px, padding 10 px at top and bottom and a cap of 527 px, the
        // height is 420 px EXACTLY; with 8 rows it would be 660, so the cap of 527 is used.
        int wantHeight = subIndAdapter.getItemCount() * subIndAdapter.getItemHeight() + getPaddingBottom() + getPaddingTop();
        heightSpec = MeasureSpec.makeMeasureSpec(Math.min(maxListHeight, wantHeight), MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);
    }

    //region listen
    public void setOnIndChangedListener(QuoteIndListView.IndChangedListener listener) {
        this.indChangedListener = listener;
    }

    private void onSubIndClick(BaseQuickAdapter adapter, View view, int position) {
        String item = subIndAdapter.getItem(position);
        // A null selection counts as different, so any click on a name selects it and notifies the
        // listener.
        if (selectedInd.get() == null || !selectedInd.get().equals(item)) {
            selectedInd.set(item);
            if (null != indChangedListener) {
                indChangedListener.onIndSelected(item);
            }
        }
    }
    //endregion

    class SubIndAdapter extends BaseDatabindingQuickAdapter<String, BaseViewHolder> {

        //构造
        public SubIndAdapter(@Nullable List<String> data) {
            super(R.layout.item_sub_ind_list, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            ItemSubIndListBinding subIndListBinding = (ItemSubIndListBinding) DataBindingUtil.getBinding(helper.itemView);
            subIndListBinding.setTextSource(selectedInd);
            subIndListBinding.setText(item);
            // The flag passed as selected is true only for the last row of data.
            subIndListBinding.setSelected(helper.getAdapterPosition() == getData().size() - 1);
            subIndListBinding.executePendingBindings();
        }

        public int getItemHeight() {
            // onMeasure uses this per-row height, and it is read from the resource on each call.
            return ResUtil.getRDimensionPixelSize(R.dimen.px80);
        }
    }
}
