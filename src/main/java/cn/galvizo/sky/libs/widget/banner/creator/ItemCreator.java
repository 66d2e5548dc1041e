package cn.galvizo.sky.libs.widget.banner.creator;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 创建显示的Item
 */
public interface ItemCreator<T extends View> extends Serializable {

    /**
     * Builds a new item view; bindItem later fills it with one data entry.
     */
    T createItem(Context context);


    /**
     * 用于绑定对应值
     *
     * @param context  上下文
     * @param dataItem 数据
     * @param itemView Item实例
     */
    void bindItem(Context context, Object dataItem, T itemView);


}
