/*
 * Holds function button data, and toString joins id, imageUrl, name and url with no separator,
 * printing null fields as "null".
 */
package cn.galvizo.acg.act.main.pojo;

import androidx.annotation.NonNull;

/**
 * 功能按钮
 */
public class FuncBtnData {

    public String imageUrl;
    public String name;
    public String id;
    public String url;

    @NonNull
    @Override
    public String toString() {
        return id + imageUrl + name + url;
    }
}
