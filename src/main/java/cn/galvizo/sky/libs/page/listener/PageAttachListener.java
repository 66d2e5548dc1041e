package cn.galvizo.sky.libs.page.listener;

import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.Page;

/**
 * A view that holds pages of its own (a page switcher, a pager) and needs the fragment manager of the screen it
 * sits in: the activity hands itself over through {@link EMActivity#applyPageConfig}, a page through
 * {@link Page#applyCallback}.
 */
public interface PageAttachListener {

    void onAttachActivity(EMActivity activity);

    void onAttachPage(Page page);
}
