/*
 * Shows a discover tab with a toolbar titled in code and three images, each of which opens
 * FindDetailActivity. The chosen image is passed as an int under "new" inside a Bundle, and that
 * Bundle is put in the Intent under "bundle", so the detail screen must unpack both levels to read
 * it. Each image's taps are throttled separately.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.FindDetailActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class FindFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;

    @BindView(R.id.tool_title)
    TextView tool_title;

    @BindView(R.id.img_01)
    ImageView img_01;
    @BindView(R.id.img_02)
    ImageView img_02;
    @BindView(R.id.img_03)
    ImageView img_03;

    /**
     * Empty: this fragment takes nothing from the app component.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the view is
        // returned unattached, as a fragment's view must be.
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    protected void initData() {
        // Dereferences every bound view, so the fields must be bound before this runs.
        toolbar.setBackgroundResource(R.color.white);
        tool_title.setText("发现");
        tool_title.setTextColor(getResources().getColor(R.color.text_gray));
        // throttleFirst lets the first tap through and drops any other tap within the next 2 s.
        // For example, taps at 0 s, 1 s and 2.5 s open the detail screen twice, at 0 s and at 2.5
        // s.
        RxView.clicks(img_01)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v){
                Bundle bundle = new Bundle();
                // Only this value differs between the three handlers: 1, 2 or 3 for img_01 to
                // img_03.
                bundle.putInt("new",1);
                Intent intent = new Intent(activity, FindDetailActivity.class);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });

        RxView.clicks(img_02)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v){
                Bundle bundle = new Bundle();
                bundle.putInt("new",2);
                Intent intent = new Intent(activity, FindDetailActivity.class);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
        RxView.clicks(img_03)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v){
                Bundle bundle = new Bundle();
                bundle.putInt("new",3);
                Intent intent = new Intent(activity, FindDetailActivity.class);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });

    }
}
