/*
 * Lists the user's invoice addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or pick one. Every load goes through reloadAddresses to the presenter; showAddressList stores
 * the list and ends the refresh through finishAddressRefresh. The reloading flag is shared by the
 * retry handlers, onActivityResult and finishAddressRefresh, so the content view is restored only
 * after a reload that may follow a replaced state. Adds and edits run in another screen under
 * request code 263.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.InvoiceAddressManagerComponentImpl;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceAddressManagerModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.InvoiceAddressAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InvoiceAddressManagerActivity extends BaseActivity<AddressPresenter> implements InvoiceAddressContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.rececle_invoiceaddress)
    XRecyclerView rececleInvoiceaddress;
    @BindView(R.id.rl_main)
    LinearLayout rl_main;
    /**
     * Set just before a reload that follows an empty, loading or error view or a return from the
     * editor. finishAddressRefresh reads the flag and clears it.
     */
    private boolean reloading;
    /**
     * Created in initViews over rl_main and used by every empty, loading and network-error path.
     */
    private StateViewHelperController stateController;
    private InvoiceAddress selectedAddress;
    /**
     * Screen mode from the launch bundle: 0 opens the edit/delete menu on tap, and 1 returns the
     * tapped address to the caller. It stays 0 when no bundle is passed.
     */
    private int type;
    /**
     * Latest list from showAddressList, used only for the five-address cap in the add menu. It is
     * null until the first load arrives.
     */
    private List<InvoiceAddress> addressList;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        InvoiceAddressManagerComponentImpl
                .builder()
                .initialize(appComponent)
                .invoiceAddressManagerModule(new InvoiceAddressManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_address, null, false);
    }


    @Override
    protected void initViews() {
        // The state controller is built before the first refresh is scheduled, because the refresh
        // and retry paths call it.
        stateController = new StateViewHelperController(new StateReplaceHeplerImpl(rl_main));
        rececleInvoiceaddress.setLoadingListener(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        rececleInvoiceaddress.setIsnomore(false);
        rececleInvoiceaddress.setLayoutManager(new LinearLayoutManager(this));
        rececleInvoiceaddress.setHasFixedSize(true);//使RecyclerView保持固定的大小
        rececleInvoiceaddress.setItemAnimator(new DefaultItemAnimator());   //设置item动画
        // The first refresh goes through the main-thread scheduler, which posts it as a later
        // message, so it runs after initViews returns rather than inside it.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                rececleInvoiceaddress.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void reloadAddresses() {
        // Every load path ends here: the first refresh, pull-to-refresh, the retry taps and
        // returns from the editor.
        TokenRequest tokenRequest = new TokenRequest();
        presenter.loadAddresses(tokenRequest);
    }

    @Override
    public void bindAddressAdapter(InvoiceAddressAdapter holderAdapter) {
        rececleInvoiceaddress.setAdapter(holderAdapter);
        holderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // selectedAddress holds the last tapped item. The mode 1 row listener hands back
                // its own row's item, whichever row was tapped last.
                selectedAddress = (InvoiceAddress) data;
                // Mode 0 opens the edit/delete menu. Mode 1 returns nothing on this tap; it sets a
                // click listener on the row's address block, and a later click there returns the
                // address. Any other mode only records the tap.
                if (type == 0)
                    showAddressMenu(selectedAddress);
                else {
                    if (type == 1) {
                        RelativeLayout relayout = view.findViewById(R.id.relayout_address);
                        relayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(InvoiceAddressManagerActivity.this, ConfirmAddressActivity.class);
                                Bundle bundle = new Bundle();
                                // The address goes back under the lowercase key "entity" inside
                                // "bundle". Result code 0 equals Activity.RESULT_CANCELED, so the
                                // caller must read the extra rather than test for RESULT_OK.
                                bundle.putSerializable("entity", (InvoiceAddress) data);
                                intent.putExtra("bundle", bundle);
                                setResult(0, intent);
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public void showAddressList(List<InvoiceAddress> addresses) {
        addressList = addresses;
        finishAddressRefresh();
    }

    @Override
    public void showAddressEmptyState() {
        // The empty view's tap retries. With a network it shows loading and reloads after 500 ms;
        // without one it switches to the network-error view.
        stateController.showStateEmpty("暂无地址信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.isNetworkConnected(getApplication())) {
                    stateController.showStateLoading(getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Setting reloading makes finishAddressRefresh restore the content view
                            // when the result arrives.
                            reloading = true;
                            reloadAddresses();
                        }
                    }, 500);
                } else {
                    stateController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap while still offline does nothing and leaves the error view in
                            // place until a later tap finds a network.
                            if (AndroidUtils.isNetworkConnected(getApplication())) {
                                stateController.showStateLoading(getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        reloading = true;
                                        reloadAddresses();
                                    }
                                }, 500);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void finishAddressRefresh() {
        // Only a reload started from an empty or error state, or by a request 263 result, may find
        // the content replaced, so only then is it restored. Clearing the flag keeps later
        // pull-to-refresh calls from restoring again.
        if (reloading) {
            reloading = false;
            stateController.restore();
        }
        // Stops the refresh header whether or not the content was restored.
        rececleInvoiceaddress.refreshComplete();
    }


    /**
     * Two-item dialog in which which is the tapped item's index: 0 edits the address and 1 deletes
     * it.
     */
    private void showAddressMenu(final InvoiceAddress address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"修改", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // The editor gets the address under the uppercase key "ENTITY". Request
                        // code 263 makes onActivityResult reload the list when the editor closes.
                        bundle.putSerializable("ENTITY", address);
                        ActivityNavigator.with(InvoiceAddressManagerActivity.this).startActivityForResult(NewModifiedActivity.class, bundle, 263);
                        dialog.dismiss();
                        break;
                    case 1:
                        deleteAddress(address);
                        dialog.dismiss();
                        break;

                }
            }
        });
        builder.show();
    }

    private void deleteAddress(InvoiceAddress address) {
        // The checks run in order, network first, so an offline user sees the network message even
        // for the default address.
        if (!AndroidUtils.isNetworkConnected(this)) {
            showMessage(getResources().getString(R.string.net_message));
            return;
        }
        // An isDefault of 1 marks the default address, which is never sent for deletion.
        if (address.getIsDefault() == 1) {
            showMessage("默认地址不能删除哦！");
            return;
        }
        AddressRequest request = new AddressRequest();
        request.setId(address.getId());
        presenter.deleteAddress(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
            case R.id.action_add:
                // The cap tests for exactly five loaded addresses. With 5 the message shows and
                // false is returned without calling super; with 4, or with addressList still null,
                // the editor opens.
                if (addressList != null && addressList.size() == 5) {
                    showMessage("最多只能添加五条地址！");
                    return false;
                }
                ActivityNavigator.with(this).startActivityForResult(NewModifiedActivity.class, 263);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载menu文件到布局
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        MenuItem aboutItem = menu.getItem(0);
        aboutItem.setTitle("新增");
        return true;
    }

    @Override
    public void onRefresh() {
        // Online, the list reloads without setting reloading because the content was not replaced.
        // Offline, the network-error view replaces the list and its retry reloads with reloading
        // set.
        if (AndroidUtils.isNetworkConnected(this)) {
            reloadAddresses();
        } else {
            stateController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.isNetworkConnected(InvoiceAddressManagerActivity.this)) {
                        stateController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reloading = true;
                                reloadAddresses();
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request 263 reloads the list, whatever resultCode is and even when data
        // is null, so a cancelled edit also refreshes.
        switch (requestCode) {
            case 263:
                reloading = true;
                reloadAddresses();
                break;
        }
    }

}
