/*
 * Binds key/value string pairs into list rows, prefixing the key with a circled number for the
 * first ten positions.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemQuoteKsFhzsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuoteKsFhzsAdapter extends BaseDatabindingQuickAdapter<Pair<String, String>, BaseViewHolder> {
    private static final String[] CIRCLED_NUMBERS = {"①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩"};


    public QuoteKsFhzsAdapter(@Nullable List<Pair<String, String>> data) {
        super(R.layout.item_quote_ks_fhzs, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<String, String> item) {
        final ItemQuoteKsFhzsBinding binding = DataBindingUtil.getBinding(helper.itemView);
        String key = item.first;
        // Positions 0 to 9 get ① to ⑩ in front of the key, so the third row shows "③" plus its
        // key. From the eleventh row on, the key appears without a prefix.
        if (helper.getAdapterPosition() < CIRCLED_NUMBERS.length) {
            key = CIRCLED_NUMBERS[helper.getAdapterPosition()] + item.first;
        }
        String value = item.second;
        binding.setKey(key);
        binding.setValue(value);
        // Flushes the binding immediately so a recycled row does not briefly show its previous
        // pair.
        binding.executePendingBindings();
    }
}
