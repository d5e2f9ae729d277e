/*
 * Shows templates in a horizontal, paged RecyclerView with dot indicators and builds an input form
 * for the current template in quickInput. A throttled button press then either opens OrderActivity
 * with that template or offers a recharge. The injected TemplatePresenter holds the template list
 * and the balance. pageHelper's current position is the single index used for the template, the
 * form and the highlighted dot. The scroll view stays invisible from initViews until showTemplates
 * has built the first form.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.library.widget.customview.SpacingItemDecoration;
import com.rentenix.library.widget.customview.speedrecyclerview.SpeedHelper;
import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.QuickBackToneComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickBackToneModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TemplatePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.TemplateAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.sourceforge.gallarel.wxapi.WXEntryActivity;

import rx.functions.Action1;

public class QuickBackToneActivity extends BaseActivity<TemplatePresenter> implements TemplateContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.bt_selection)
    TextView btSelection;

    @BindView(R.id.quick_input)
    LinearLayout quickInput;

    /**
     * Starts at -1, which is never a real page. The first time scrolling settles therefore always
     * counts as a page change and rebuilds the form.
     */
    private int lastPage = -1;
    /**
     * Tracks which template page is showing; its getCurrentPosition indexes
     * presenter.getTemplates().
     */
    private SpeedHelper pageHelper = null;

    /**
     * Replaced on every showRechargeDialog. It is held in a field so that the dialog's listeners
     * can dismiss it.
     */
    private ConfirmDialog rechargeDialog;

    private int initialPosition;

    /**
     * One slot per template, but the slots are filled only when there is more than one template.
     */
    private ImageView[] tagViews;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a module wrapping this
        // activity, then injects this activity's dependencies, such as presenter.
        QuickBackToneComponent.builder()
                .initialize(appComponent)
                .quickBackToneModule(new QuickBackToneModule(this))
                .build()
                .injectQuickBackToneActivity(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent, so the layout params of the layout's root element are ignored.
        return LayoutInflater.from(this).inflate(R.layout.activity_quick_back_tone, null, false);
    }

    @Override
    protected void initViews() {
        scrollView.setVisibility(View.INVISIBLE);

        TokenRequest params = new TokenRequest();
        // Asks the presenter for templates with a freshly built TokenRequest.
        presenter.loadTemplates(params);

        pageHelper = new SpeedHelper();
        // The "position" extra picks the starting template; without it the first template, index
        // 0, is used.
        initialPosition = getIntent().getIntExtra("position", 0);

        com.jakewharton.rxbinding.view.RxView.clicks(btSelection)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒钟之内只取一个点击事件，防抖操作
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // When validateInputs fails nothing more happens here; any feedback is
                        // left to the presenter.
                        if (presenter.validateInputs()) {
                            // The charge of the template on the current page becomes a BigDecimal,
                            // so the comparison with the balance is exact.
                            BigDecimal backToneAmount = new BigDecimal(presenter.getTemplates().get(pageHelper.getCurrentPosition()).getChargeAmt());
                            BigDecimal balance = new BigDecimal(presenter.getBalance());
                            // compareTo ignores scale. A balance of 50.00 against a charge of 50
                            // gives 0, which counts as enough, while 49.99 gives -1 and leads to
                            // the recharge dialog.
                            if (balance.compareTo(backToneAmount) >= 0) {
                                // setClass changes and returns the launch intent itself, so its
                                // extras, "position" included, carry over to OrderActivity.
                                Intent intent = getIntent().setClass(QuickBackToneActivity.this, OrderActivity.class);
                                // The selected template is passed under the key "TPLISTBEAN",
                                // chosen with the same page index used for the price check.
                                intent.putExtra("TPLISTBEAN",presenter.getTemplates().get(pageHelper.getCurrentPosition()));
                                startActivity(intent);
                            } else {
                                showRechargeDialog();
                            }
                        }
                    }
                });
    }



    @Override
    public void bindTemplateAdapter(TemplateAdapter adapter) {
        // 设置模版滚动
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 10, 10));
    }

    @Override
    public void showTemplates(List<TemplateInfo.TplListBean> ringToneTemplates) {
        //如果有数据
        if (!ringToneTemplates.isEmpty()) {
            // Dot indicators are built only when at least one template arrived.
            buildTagIndicators();
        }
        // pageHelper gets initialPosition before it is attached, and the form below is built for
        // the same index, so the page and the form start in step.
        pageHelper.setCurrentPosition(initialPosition);
        pageHelper.attachToRecyclerView(mRecyclerView);
        this.presenter.buildInputForm(quickInput, initialPosition,this);
        // The screen is shown only once the first form is in place.
        scrollView.setVisibility(View.VISIBLE);
    }

    private void showRechargeDialog() {

        // A new dialog is built on every call, replacing any earlier one in rechargeDialog.
        rechargeDialog = new ConfirmDialog(this);
        rechargeDialog.setMessage(getResources().getString(R.string.to_recharge));
        rechargeDialog.setSureListener(getResources().getString(R.string.go_and_see_recharge), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                Bundle bundle = new Bundle();
                // WXEntryActivity is started with "isNotAdd" set to 0, and the dialog closes after
                // the start.
                bundle.putInt("isNotAdd",0);
                ActivityNavigator.with(QuickBackToneActivity.this).startActivity(WXEntryActivity.class,bundle);
                rechargeDialog.dismiss();
            }
        });
        rechargeDialog.setCancelListener(getResources().getString(R.string.no), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                rechargeDialog.dismiss();
            }
        });
        rechargeDialog.show();
    }

    private void buildTagIndicators() {
        // With exactly one template the array has a single null slot, and no dots or scroll
        // listener are added.
        tagViews = new ImageView[presenter.getTemplates().size()];
        // 如果有多个模版，则用小圆点显示出当前模版
        if (presenter.getTemplates().size() > 1) {
            llTag.setVisibility(View.VISIBLE);
            for (int i = 0; i < presenter.getTemplates().size(); i++) {
                tagViews[i] = new ImageView(this);
                if (i == 0) {//默认选中第一张图片
                    // icon_tag_off marks the selected dot; the scroll listener below uses the same
                    // convention for the current page.
                    tagViews[i].setBackgroundResource(R.mipmap.icon_tag_off);
                } else {
                    tagViews[i].setBackgroundResource(R.mipmap.icon_tag_no);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the spacing between dots is 8 px on every side.
                layoutParams.setMargins(8, 8, 8, 8);
                tagViews[i].setLayoutParams(layoutParams);
                llTag.addView(tagViews[i]);
            }

            // This listener is added only when there are several templates. With a single template
            // the form stays the one built for initialPosition.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only once scrolling has settled, not on every intermediate scroll
                    // state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastPage != pageHelper.getCurrentPosition()) {
                            lastPage = pageHelper.getCurrentPosition();
                            // An exception while rebuilding the form is printed and swallowed, so
                            // the dots still update to the new page.
                            try {
                                presenter.buildInputForm(quickInput, lastPage,QuickBackToneActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // For example, when the list settles on page 2 of 4, dot 2 gets
                            // icon_tag_off and dots 0, 1 and 3 get icon_tag_no.
                            for (int i = 0; i < tagViews.length; i++) {
                                if (i == lastPage) {
                                    tagViews[i].setBackgroundResource(R.mipmap.icon_tag_off);
                                } else {
                                    tagViews[i].setBackgroundResource(R.mipmap.icon_tag_no);
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
