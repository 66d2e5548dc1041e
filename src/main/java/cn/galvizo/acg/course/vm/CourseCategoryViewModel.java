/*
 * Gives a bind provider preloaded with three category nav items; the first item is marked selected
 * through isSelect(1).
 */
package cn.galvizo.acg.course.vm;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

import org.jetbrains.annotations.NotNull;

public final class CourseCategoryViewModel {
    @NotNull
    private BindDataProvider binder = new CourseCategoryItemBinder();

    public CourseCategoryViewModel() {
        BindDataProvider provider = binder;
        // The binder field is initialized before this body runs, so its datas list can already
        // take items.
        provider.datas.add(
                (new NavItem("全部"))
                        .object("AllMonthAndYear")
                        .isSelect(1)
        );
        provider.datas.add(new NavItem("年课").object("Year"));
        provider.datas.add(new NavItem("月课").object("Month"));
    }

    @NotNull
    public final BindDataProvider getBinder() {
        return binder;
    }
}
