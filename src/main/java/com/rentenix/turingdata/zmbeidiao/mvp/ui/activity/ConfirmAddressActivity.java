/*
 * Confirmation screen for requesting an invoice over selected orders. initViews reads the amount,
 * order ids and order count from the launch intent's "bundle" extra. It then asks the presenter to
 * load invoice info and addresses, whose results come back through the show methods below. The
 * presenter holds the current invoice info and address. Results from the address picker (request
 * 200) and the invoice-info screen (request 3) replace them. Submit builds an InvoiceRequest from
 * that presenter state plus the intent values, and refuses while either is missing.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerConfirmAddressComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfirmAddressModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfirmAddressPresenter;

public class ConfirmAddressActivity extends BaseActivity<ConfirmAddressPresenter> implements InvoiceContract.View {

    @BindView(R.id.tv_confirm_invoicetype)
    TextView tvConfirmInvoicetype;
    @BindView(R.id.tv_confirm_head)
    TextView tvConfirmHead;

    @BindView(R.id.tv_id)
    TextView tv_id;

    @BindView(R.id.tv_confirm_name)
    TextView tvConfirmName;
    @BindView(R.id.tv_confirminvoice_status)
    TextView tvConfirminvoiceStatus;
    @BindView(R.id.tv_confirm_phone)
    TextView tvConfirmPhone;
    @BindView(R.id.tv_confirm_zipcode)
    TextView tvConfirmZipcode;
    @BindView(R.id.tv_confirminvoice_address)
    TextView tvConfirminvoiceAddress;
    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.relayout_address)
    RelativeLayout relayoutAddress;
    @BindView(R.id.tv_company)
    TextView tv_compay;
    @BindView(R.id.tv_address)
    TextView tv_adress;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_bank_id)
    TextView tv_bank_id;

    @BindView(R.id.linear_invoicetitle)
    LinearLayout linearInvoicetitle;
    @BindView(R.id.linear_address)
    LinearLayout linear_address;
    @BindView(R.id.linear_id)
    LinearLayout linear_id;
    @BindView(R.id.linear_company)
    LinearLayout linear_company;
    @BindView(R.id.linear_invoicetype)
    LinearLayout linearInvoicetype;
    @BindView(R.id.linear_phone)
    LinearLayout linear_phone;
    @BindView(R.id.linear_bank)
    LinearLayout linear_bank;
    @BindView(R.id.linear_bank_id)
    LinearLayout linear_bank_id;


    @BindView(R.id.tv_confirm_submit)
    TextView tvConfirmSubmit;
    /**
     * Set once in initViews and copied unchanged into the request on submit; this screen never
     * parses or validates them.
     */
    private String money, orderIds;
    /**
     * Kept in a field so the dialog's own sure and cancel listeners can dismiss it; each
     * showNoInvoiceInfoDialog call replaces it.
     */
    private ConfirmDialog dialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter, which initViews and every callback below dereference.
        DaggerConfirmAddressComponent
                .builder()
                .initialize(appComponent)
                .invoiceModule(new ConfirmAddressModule(this))
                .build()
                .injectConfirmAddressActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_confirmaddress, null, false);
    }

    @Override
    protected void initViews() {
        // Callers must supply this extra; without it the next line throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        money = bundle.getString("money");
        orderIds = bundle.getString("ids");
        // getInt yields 0 when "orderSize" is absent. For a count of 5 the sentence reads with 5
        // highlighted in the blue font.
        int size = bundle.getInt("orderSize");
        tvAll.setText(Html.fromHtml("<font>" + "您选取了" + "</font>" + "<font  color='#00a2e9' >" + size + "</font>" + "<font>" + "张单据开具发票" + "</font>"));
        presenter.loadInvoiceInfo();
        presenter.loadAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as backing out of the picker, leaves the current selections
        // unchanged; resultCode is not checked.
        if (data == null) {
            return;
        }
        // 200 is the request code of the address picker launched in onClick. 3 is the code used by
        // the dialog in showNoInvoiceInfoDialog.
        if (requestCode == 200) {

            // Expects the chosen InvoiceAddress serialized under "entity". It is stored in the
            // presenter before display so that submit uses the same object.
            Bundle bundle = data.getBundleExtra("bundle");
            InvoiceAddress address = (InvoiceAddress) bundle.getSerializable("entity");
            presenter.setAddress(address);
            showInvoiceAddress(address);

        } else if (requestCode == 3) {
            Bundle bundle = data.getExtras();
            final String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // This specific title closes the screen entirely; an empty or missing title
                // changes nothing.
                if (title.equals("无发票")) {
                    this.finish();
                } else {
                    // Stored in the presenter first, because submit reads invoice info from the
                    // presenter rather than from the views.
                    InvoiceInfo info = (InvoiceInfo) bundle.getSerializable("entity");
                    presenter.setInvoiceInfo(info);
                    showInvoiceInfo(info);

                }
            }
        }

    }

    @Override
    public void showInvoiceInfo(InvoiceInfo invoiceinfo) {
        // Release type "1" selects the special VAT invoice, which shows company, address, phone,
        // bank and account rows. Any other value shows the ordinary invoice with its header. A
        // null type throws here.
        if (invoiceinfo.getInvReleaseType().equals("1")) {
            tvConfirmInvoicetype.setText("增值税专用发票");
            linear_company.setVisibility(View.VISIBLE);
            tv_compay.setText(invoiceinfo.getCorpName());
            linear_address.setVisibility(View.VISIBLE);
            tv_adress.setText(invoiceinfo.getCorpAddress());
            linear_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(invoiceinfo.getCorpMobile());
            linear_bank.setVisibility(View.VISIBLE);
            tv_bank.setText(invoiceinfo.getOpenBank());
            linear_bank_id.setVisibility(View.VISIBLE);
            tv_bank_id.setText(invoiceinfo.getBankAccount());
            linear_id.setVisibility(View.VISIBLE);
            tv_id.setText(invoiceinfo.getPayTaxNo());
        } else {
            linearInvoicetitle.setVisibility(View.VISIBLE);
            tvConfirmInvoicetype.setText("增值税普通发票");
            tvConfirmHead.setVisibility(View.VISIBLE);
            tvConfirmHead.setText(invoiceinfo.getInvHeader());
            linear_id.setVisibility(View.VISIBLE);
            tv_id.setText(invoiceinfo.getPayTaxNo());
        }
    }

    @Override
    public void showInvoiceAddress(InvoiceAddress invoiceAddress) {
        tvConfirmName.setText("姓名：" + invoiceAddress.getReciName());

        // Only isDefault equal to 1 shows the default badge; any other value hides it.
        if (invoiceAddress.getIsDefault() == 1) {
            tvConfirminvoiceStatus.setVisibility(View.VISIBLE);

        } else {
            tvConfirminvoiceStatus.setVisibility(View.GONE);
        }
        tvConfirmPhone.setText("电话：" + invoiceAddress.getPhoneNo());
        tvConfirmZipcode.setText("邮编：" + invoiceAddress.getZipCode());
        String str = invoiceAddress.getReciAddr().toString();
        tvConfirminvoiceAddress.setText("地址: " + str.substring(1, str.length() - 1).replace(",", ""));
        // reciAddr must hold at least four parts, or get(3) throws IndexOutOfBoundsException; the
        // first four are joined with single spaces.
        tvConfirminvoiceAddress.setText("地址：" + invoiceAddress.getReciAddr().get(0) + " " + invoiceAddress.getReciAddr().get(1) +
                " " + invoiceAddress.getReciAddr().get(2) + " " + invoiceAddress.getReciAddr().get(3));
    }

    @Override
    public void showNoAddressHint() {
        // The hint reuses the phone field, so name and address views keep whatever text they had.
        tvConfirmPhone.setText("尚未添加地址，去添加一个地址吧！");
    }

    @OnClick({R.id.tv_confirm_submit, R.id.relayout_address})
    public void onClick(View view) {
        Bundle bundle;
        InvoiceRequest request;
        switch (view.getId()) {
            case R.id.tv_confirm_submit:
                // Invoice info is checked before the address, so when both are missing only the
                // invoice-info message appears.
                if (presenter.getInvoiceInfo() == null) {
                    showMessage("请添加发票信息!");
                    return;
                }
                if (presenter.getAddress() == null) {
                    showMessage("请获取地址信息!");
                    return;
                }
                request = new InvoiceRequest();
                request.setPayTaxNo(presenter.getInvoiceInfo().getPayTaxNo());
                request.setInvHeader(presenter.getInvoiceInfo().getInvHeader());
                request.setInvAmt(money);
                request.setInvReleaseType(presenter.getInvoiceInfo().getInvReleaseType());
                // Only the address id is sent; the address text shown on screen is not part of the
                // request.
                request.setInvAddrId(presenter.getAddress().getId());
                request.setOrderList(orderIds);
                presenter.submitInvoice(request);
                break;
            case R.id.relayout_address:
                bundle = new Bundle();
                // Type 1 is passed to the address manager, and request code 200 routes its result
                // to the address branch of onActivityResult.
                bundle.putInt("type", 1);
                ActivityNavigator.with(ConfirmAddressActivity.this).startActivityForResult(InvoiceAddressManagerActivity.class, bundle, 200);
                break;
        }
    }


    @Override
    public void showNoInvoiceInfoDialog() {
        dialog = new ConfirmDialog(this);
        dialog.setDialogTitle(getString(R.string.title_dialog));
        dialog.setMessage("暂无发票信息，请前往添加");
        dialog.setSureListener("立即前往", new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                Bundle bundle = new Bundle();
                // Type 2 and request code 3 route the chosen invoice info back to the request-3
                // branch of onActivityResult.
                bundle.putInt("type", 2);
                ActivityNavigator.with(ConfirmAddressActivity.this).startActivityForResult(InvoiceInfoManagerActivity.class, bundle, 3);
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(getString(R.string.see_again), new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                // Dismisses the dialog before finishing, so declining to add invoice info also
                // leaves this screen.
                finish();

            }
        });
        dialog.show();
    }

}
