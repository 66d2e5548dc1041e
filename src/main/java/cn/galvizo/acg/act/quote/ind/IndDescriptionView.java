/*
 * A vertical view that lists description lines for one chart indicator. Setting the indicator name
 * picks a string-array resource by matching the name against the `IndicatorConfig` entries. It
 * then replaces the child rows with one inflated item per string.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.emstock.databinding.ItemIndDescriptionBinding;
import cn.galvizo.ycstock.R;

public class IndDescriptionView extends LinearLayout {
    private String indName;

    public IndDescriptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }



    public String getIndName() {
        return indName;
    }

    /**
     * `indName` must be non-null, since `equals` is called on it. A name that matches none of the
     * `IndicatorConfig` entries leaves `description` at 0, and the rows already shown stay in
     * place.
     */
    public void setIndName(String indName) {
        this.indName = indName;
        int description = 0;
        // Checks run top to bottom and the first match wins, so two config entries sharing a name
        // would always resolve to the earlier one.
        if (this.indName.equals(IndicatorConfig.macdIndicator.name)) {
            description = R.array.array_ind_description_macd;
        } else if (this.indName.equals(IndicatorConfig.kdjIndicator.name)) {
            description = R.array.array_ind_description_kdj;
        } else if (this.indName.equals(IndicatorConfig.rsiIndicator.name)) {
            description = R.array.array_ind_description_rsi;
        } else if (this.indName.equals(IndicatorConfig.wrIndicator.name)) {
            description = R.array.array_ind_description_wr;
        } else if (this.indName.equals(IndicatorConfig.vrIndicator.name)) {
            description = R.array.array_ind_description_vr;
        } else if (this.indName.equals(IndicatorConfig.capitalFlowIndicator.name)) {
            description = R.array.array_ind_description_zjlb;
        } else if (this.indName.equals(IndicatorConfig.bigOrderRatioIndicator.name)) {
            description = R.array.array_ind_description_ddbl;
        } else if (this.indName.equals(IndicatorConfig.abideByRulesIndicator.name)) {
            description = R.array.array_ind_description_abjb;
        } else if (this.indName.equals(IndicatorConfig.longTengSihaiIndicator.name)) {
            description = R.array.array_ind_description_ltsh;
        } else if (this.indName.equals(IndicatorConfig.brarIndicator.name)) {
            description = R.array.array_ind_description_brar;
        } else if (this.indName.equals(IndicatorConfig.bollIndicator.name)) {
            description = R.array.array_ind_description_boll;
        } else if (this.indName.equals(IndicatorConfig.cciIndicator.name)) {
            description = R.array.array_ind_description_cci;
        } else if (this.indName.equals(IndicatorConfig.crIndicator.name)) {
            description = R.array.array_ind_description_cr;
        } else if (this.indName.equals(IndicatorConfig.dmiIndicator.name)) {
            description = R.array.array_ind_description_dmi;
        } else if (this.indName.equals(IndicatorConfig.dmaIndicator.name)) {
            description = R.array.array_ind_description_dma;
        } else if (this.indName.equals(IndicatorConfig.emvIndicator.name)) {
            description = R.array.array_ind_description_emv;
        } else if (this.indName.equals(IndicatorConfig.mtmIndicator.name)) {
            description = R.array.array_ind_description_mtm;
        } else if (this.indName.equals(IndicatorConfig.psyIndicator.name)) {
            description = R.array.array_ind_description_psy;
        } else if (this.indName.equals(IndicatorConfig.rocIndicator.name)) {
            description = R.array.array_ind_description_roc;
        } else if (this.indName.equals(IndicatorConfig.sarIndicator.name)) {
            description = R.array.array_ind_description_sar;
        } else if (this.indName.equals(IndicatorConfig.trixIndicator.name)) {
            description = R.array.array_ind_description_trix;
        } else if (this.indName.equals(IndicatorConfig.slowkdIndicator.name)) {
            description = R.array.array_ind_description_slowkd;
        }

        if (description != 0) {
            String[] strings = getContext().getResources().getStringArray(description);
            // Old rows are removed only when a new array was found, so switching between known
            // indicators never stacks rows.
            removeAllViews();
            for (int i = 0; i < strings.length; i++) {
                // The rows are inflated without a parent, so the layout params come from
                // `addView`, which uses this `LinearLayout`'s defaults.
                ItemIndDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_ind_description, null, false);
                binding.setContent(strings[i]);
                // Only the final row gets the last-item flag, so its layout can be set apart from
                // the rows above it.
                binding.setIsLast(i == strings.length - 1);
                addView(binding.getRoot());
            }
        }
    }
}
