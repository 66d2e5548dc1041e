/*
 * Carries a row type in a public field that getItemType returns unchanged.
 */
package cn.galvizo.acg.share.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemTypeEntity<T> implements MultiItemEntity {

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
