/*
 * Shows a first-run guide made of three full-screen images in a ViewPager, with a row of indicator
 * dots, one per image. Page changes move the highlighted dot and show the start button only on the
 * last page. The button records under IS_FIRST that the guide was seen, opens LoginActivity and
 * closes this screen.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

  @BindView(R.id.viewpager) ViewPager viewpager;
  @BindView(R.id.ll_tag) LinearLayout llTag;
  @BindView(R.id.btn_start) LinearLayout btnStart;

  ViewListPagerAdapter pagerAdapter;
  private List<View> pageViews = new ArrayList<>();
  private ImageView[] tagViews;
  private Bundle loginBundle;

  /**
   * The order here is the page order. Pages and dots are both sized from this array, so adding an
   * id adds a page and a dot.
   */
  private final int[] guideImageIds = new int[] {
      R.mipmap.guide_page1, R.mipmap.guide_page2, R.mipmap.guide_page3
  };

  @Override protected void setupActivityComponent(AppComponent appComponent) {

  }

  @Override protected View createContentView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_guide, null, false);
  }

  @Override protected void initViews() {
    ImageView imageView;
    tagViews = new ImageView[guideImageIds.length];
    LinearLayout.LayoutParams mParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    for (int i = 0; i < guideImageIds.length; i++) {
      imageView = new ImageView(this);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageView.setLayoutParams(mParams);
      imageView.setImageResource(guideImageIds[i]);
      pageViews.add(imageView);
      tagViews[i] = new ImageView(this);
      if (i == 0) {
        tagViews[i].setBackgroundResource(R.drawable.vp_tag_on);
      } else {
        tagViews[i].setBackgroundResource(R.drawable.vp_tag_off);
      }
      LinearLayout.LayoutParams params;
      // Dot size and margins are raw pixels, 20 by 20 with 8 on each side, and are not scaled for
      // screen density.
      params = new LinearLayout.LayoutParams(20, 20);
      params.setMargins(8, 8, 8, 8);
      tagViews[i].setLayoutParams(params);
      llTag.addView(tagViews[i]);
    }

    // 设置监听
    btnStart.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // IS_FIRST is written false before LoginActivity opens, and the bundle sent to
        // LoginActivity carries isNotAdd as 1.
        SharedPrefUtils.putBoolean(GuideActivity.this, "IS_FIRST", false);
        loginBundle = new Bundle();
        loginBundle.putInt("isNotAdd", 1);
        ActivityNavigator.with(GuideActivity.this).startActivity(LoginActivity.class, loginBundle);
        killMyself();
      }
    });
    pagerAdapter = new ViewListPagerAdapter(pageViews);
    viewpager.setAdapter(pagerAdapter);
    // 设置监听，主要是设置点点的背景
    viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // With exactly three pages, position already runs from 0 to 2, so the modulo leaves it
        // unchanged. For example, selecting page 1 highlights dot 1 and dims dots 0 and 2.
        int currentIndex = position % pageViews.size();
        for (int j = 0; j < tagViews.length; j++) {
          if (j == currentIndex) {
            tagViews[j].setBackgroundResource(R.drawable.vp_tag_on);
          } else {
            tagViews[j].setBackgroundResource(R.drawable.vp_tag_off);
          }
        }
        // Only position 2, the last of three, shows the button, and swiping back hides it again.
        if (position == tagViews.length - 1) {
          btnStart.setVisibility(View.VISIBLE);
        } else {
          btnStart.setVisibility(View.GONE);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }
}
