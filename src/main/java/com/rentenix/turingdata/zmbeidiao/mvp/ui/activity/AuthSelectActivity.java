/*
 * Lets the user choose online or offline authorization and returns the choice to the caller as a
 * result code: 292 for offline, 293 for online. The check icon starts on the option that matches
 * the "AUTH" string in the launching bundle. Tapping a row sets the result and closes. Pressing
 * back returns whichever option is currently checked.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.R;

public class AuthSelectActivity extends BaseActivity {
    @BindView(R.id.img_offline)
    ImageView imgOffline;
    @BindView(R.id.img_online)
    ImageView imgOnline;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_auth_select,null,false);
    }

    @Override
    protected void initViews() {
        // Only an exact match with the auth_offline string resource checks offline. Any other
        // value checks online.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        if (bundle.getString("AUTH").equals(getString(R.string.auth_offline))){
            imgOffline.setVisibility(View.VISIBLE);
            imgOnline.setVisibility(View.INVISIBLE);
        }else {
            imgOffline.setVisibility(View.INVISIBLE);
            imgOnline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tapped row moves the check, sets its result code, and then the screen always closes.
     */
    @OnClick({R.id.ar_online, R.id.ar_offline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ar_online:
                imgOffline.setVisibility(View.INVISIBLE);
                imgOnline.setVisibility(View.VISIBLE);
                setResult(293);
                break;
            case R.id.ar_offline:
                imgOffline.setVisibility(View.VISIBLE);
                imgOnline.setVisibility(View.INVISIBLE);
                setResult(292);
                break;

        }
        killMyself();
    }

    /**
     * The result is set from the visible icon before the default handling closes the screen, so
     * back returns the last shown choice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (imgOffline.getVisibility() == View.VISIBLE){
                setResult(292);
            }else {
                setResult(293);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
