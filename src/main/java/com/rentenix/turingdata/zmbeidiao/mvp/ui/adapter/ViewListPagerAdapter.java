/*
 * Pages through a list of views built in advance. Each view is added to the pager when its page is
 * instantiated and removed when the page is destroyed. The view itself serves as the page's key
 * object.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> pages;

    /**
     * The list is held by reference and is not copied.
     */
    public ViewListPagerAdapter(List<View> pages){
        this.pages = pages; // 保存view列表
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return this.pages != null ? this.pages.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        // The view itself is returned as the page key, which isViewFromObject relies on.
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A reference comparison is enough, since each page's key is its own view.
        return view == object; // 判断是否是同一个View（对象）
    }

}
