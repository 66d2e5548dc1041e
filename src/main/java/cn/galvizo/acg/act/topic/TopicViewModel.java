package cn.galvizo.acg.act.topic;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.share.model.Goods;

/**
 * The topic screen's header as activity_topic binds it: the topic's leading stock (its name and
 * change), two value lines and the notice text.
 */
public class TopicViewModel {
    public final ObservableField<Goods> goods = new ObservableField<>();
    public final ObservableField<String> value1 = new ObservableField<>();
    public final ObservableField<String> value2 = new ObservableField<>();
    public final ObservableField<String> notice = new ObservableField<>();
}
