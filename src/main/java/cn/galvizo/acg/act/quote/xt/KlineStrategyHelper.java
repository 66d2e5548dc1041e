/*
 * Reads the strategy tag name and time for the current K-line entry from the activity's extra
 * data, where each value is a JSON object string keyed by the activity's list index. Both lookups
 * need a bound goods and a non-null activity.
 */
package cn.galvizo.acg.act.quote.xt;

import android.os.Bundle;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.emstock.databinding.KFragBinding;

import org.json.JSONObject;

/**
 * 从页面参数中读取K线策略标签的名称和时间
 */
public class KlineStrategyHelper {
    private KlineViewModel viewModel;
    private KFragBinding binding;
    private String pageTag;
    private QuoteHomeAct activity;

    public KlineStrategyHelper(QuoteHomeAct activity, KlineViewModel viewModel, KFragBinding binding, String pageTag) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.binding = binding;
        this.pageTag = pageTag;
    }

    /**
     * Without an activity an empty Bundle is returned, so the lookups parse "{}" and find nothing.
     */
    private Bundle getBundle() {
        QuoteHomeAct activity = getActivity();
        if (activity != null) {
            return activity.getExtraData();
        } else {
            return new Bundle();
        }

    }

    public QuoteHomeAct getActivity() {
        return activity;
    }


    /**
     * Returns null when goods or activity is missing, the index key is absent, or parsing throws;
     * the exception is swallowed without logging.
     */
    public String getStrategyTagName() {
        try {
            if (viewModel.goods.get() != null && getActivity() != null) {
                int index = getActivity().getListIndex();
                JSONObject nameObject = new JSONObject(getBundle().getString("KLINEPAGE_KEY_STRATEGY_TAG_NAME", "{}"));
                String indexKey = "" + index;
                if (nameObject.has(indexKey)) {
                    return nameObject.getString(indexKey);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * The stored value is a string parsed to int, e.g. {"2":"15"} at list index 2 gives 15; a
     * missing key, non-numeric value or any other failure gives -1.
     */
    public int getStrategyTagTime() {
        try {
            if (viewModel.goods.get() != null && getActivity() != null) {
                int listIndex = getActivity().getListIndex();
                JSONObject object = new JSONObject(getBundle()
                        .getString("KLINEPAGE_KEY_STRATEGY_TAG_TIME", "{}"));
                String indexKey = "" + listIndex;
                if (object.has(indexKey)) {
                    return Integer.parseInt(object.getString(indexKey));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void release() {
    }
}
