/*
 * Hosts company certification as three fragment pages: business licence, social credit and
 * nonprofit. The pager has scrolling disabled through setScrollEnabled(false), and its tabs come
 * from a custom tab provider. initViews builds the pages, connects pager and tabs, then requests
 * external-storage write permission. On a grant the picture library's cache directory is deleted;
 * on a denial a toast explains the permission is needed. The page order in initViews and the tab
 * positions in setupTabs must stay in step.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.Manifest;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.widget.customview.CustViewPager;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.BusinessLicenseFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.NonprofitFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.SocialCreditFragment;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CompanyAuthActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustViewPager viewPager;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_company_auth
                , null, false);
    }

    @Override
    protected void initViews() {
        // Titles are left empty because each tab's label comes from the custom views in setupTabs.
        // The order of these add calls fixes positions 0, 1 and 2.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("", BusinessLicenseFragment.class)
                .add("", SocialCreditFragment.class)
                .add("",NonprofitFragment.class)
                .create();

        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter adapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        // With a limit of 3 and only 3 pages, every page stays inside the retained range from any
        // position, so fragments are kept rather than rebuilt when the tab changes.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        viewPager.setScrollEnabled(false);
        // SmartTabLayout builds its tabs when setViewPager is called, so the custom tab provider
        // must be installed first or the default tab views would be used.
        setupTabs(tabLayout);
        tabLayout.setViewPager(viewPager);
        // Emits one Boolean for the single requested permission. Errors and completion are
        // ignored, so a failed request produces neither the cache cleanup nor the toast.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handlePermissionResult(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Positions 0 to 2 must match the order pages are added in initViews. A page with no case here
     * makes createTabView throw IllegalStateException.
     */
    public void setupTabs(SmartTabLayout smartTabLayout) {
        smartTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // Inflated against the container for layout params but not attached, because the
                // tab layout adds the returned view itself.
                View tabView = LayoutInflater.from(CompanyAuthActivity.this).inflate(R.layout.layout_credit_menu, container, false);
                TextView creditText = tabView.findViewById(R.id.company_credit_text);
                switch (position) {
                    case 0:
                        creditText.setText(getResources().getString(R.string.bussiness));
                        break;
                    case 1:
                        creditText.setText(getResources().getString(R.string.socialcredit));
                        break;
                    case 2:
                        creditText.setText(getResources().getString(R.string.nopon));
                        break;
                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }

                return tabView;
            }
        });
    }



    /**
     * Unboxes the Boolean; true clears the picture cache directory for this context, false only
     * shows the short permission toast.
     */
    private void handlePermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            PictureFileUtils.deleteCacheDirFile(CompanyAuthActivity.this);
        } else {
            Toast.makeText(CompanyAuthActivity.this,
                    CompanyAuthActivity.this.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
        }
    }
}
