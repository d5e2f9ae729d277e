/*
 * Shows one invoice's details in labelled rows. initViews reads the invoice id from the launch
 * bundle and asks the presenter for the detail, and showInvoiceDetail fills the rows from the
 * returned record. The release type picks which rows appear: 1 shows the corporate and bank rows
 * and hides the header, and 2 shows the header row. The shipping rows appear only when the record
 * has express data.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.util.DateUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.InvoiceDetailComponentImpl;
import com.rentenix.turingdata.zmbeidiao.di.module.InvoiceDetailModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.InvoiceInfoRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceDetailPresenter;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View {
    @BindView(R.id.menu_detail_name)
    MenuItem menuDetailName;
    @BindView(R.id.menu_detail_type)
    MenuItem menuDetailType;
    @BindView(R.id.menu_detail_status)
    MenuItem menuDetailStatus;
    @BindView(R.id.menu_detail_zipcode)
    MenuItem menuDetailZipcode;
    @BindView(R.id.menu_detail_head)
    MenuItem menuDetailHead;
    @BindView(R.id.menu_detail_code)
    MenuItem menuDetailCode;
    @BindView(R.id.menu_detail_date)
    MenuItem menuDetailDate;
    @BindView(R.id.menu_detail_people)
    MenuItem menuDetailPeople;
    @BindView(R.id.menu_detail_address)
    MenuItem menuDetailAddress;
    @BindView(R.id.menu_detail_phone)
    MenuItem menuDetailPhone;
    @BindView(R.id.menu_detail_company)
    MenuItem menuDetailCompany;
    @BindView(R.id.menu_detail_companycode)
    MenuItem menuDetailCompanycode;
    /**
     * The corporate and bank rows from here on are made visible only in the type 1 branch.
     */
    @BindView(R.id.menu_corporate_name)
    MenuItem menuCorporateName;
    @BindView(R.id.menu_corporate_address)
    MenuItem menuCorporateAddress;
    @BindView(R.id.menu_corporate_phone)
    MenuItem menuCorporatePhone;
    @BindView(R.id.menu_account_opening)
    MenuItem menuAccountOpening;
    @BindView(R.id.menu_bank_account)
    MenuItem menuBankAccount;
    /**
     * Set visible and filled for every invoice near the end of showInvoiceDetail, whatever the
     * type.
     */
    @BindView(R.id.menu_taxpayer_identification_number)
    MenuItem menuTaxpayerIdentificationNumber;
    /**
     * Id sent as the invoice id of the detail request.
     */
    private String orderId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        InvoiceDetailComponentImpl
                .builder()
                .initialize(appComponent)
                .invoiceDetailModule(new InvoiceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoicedetail, null, false);
    }

    @Override
    protected void initViews() {
        // The caller must pass a Bundle extra named "bundle" that holds the invoice id under "id".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderId = bundle.getString("id");
        InvoiceInfoRequest request = new InvoiceInfoRequest();
        request.setInvoiceId(orderId);
        // The detail is requested once, when the views are set up; nothing here retries it.
        presenter.loadInvoiceDetail(request);
    }

    @Override
    public void showInvoiceDetail(InvoiceDetail invoiceDetail) {
        // A null record leaves every row as the layout defines it.
        if (invoiceDetail != null) {
            menuDetailName.setVisibility(View.VISIBLE);
            menuDetailType.setVisibility(View.VISIBLE);
            menuDetailStatus.setVisibility(View.VISIBLE);
            menuDetailZipcode.setVisibility(View.VISIBLE);
            menuDetailCode.setVisibility(View.VISIBLE);
            menuDetailDate.setVisibility(View.VISIBLE);
            menuDetailPeople.setVisibility(View.VISIBLE);
            menuDetailAddress.setVisibility(View.VISIBLE);
            menuDetailPhone.setVisibility(View.VISIBLE);
            // The amount goes through String.valueOf before formatMoney, so it appears as
            // formatMoney renders that string, after the ¥ sign.
            menuDetailName.setCenterText("¥ " + StringUtils.formatMoney(String.valueOf(invoiceDetail.getInvAmt())));
            // Type 1 labels the invoice a special VAT invoice, shows the six corporate and bank
            // rows and hides the header row.
            if (invoiceDetail.getInvReleaseType() == 1) {
                menuDetailType.setCenterText("增值税专用发票");
                menuCorporateName.setVisibility(View.VISIBLE);
                menuCorporateAddress.setVisibility(View.VISIBLE);
                menuCorporatePhone.setVisibility(View.VISIBLE);
                menuBankAccount.setVisibility(View.VISIBLE);
                menuAccountOpening.setVisibility(View.VISIBLE);
                menuTaxpayerIdentificationNumber.setVisibility(View.VISIBLE);
                menuDetailHead.setVisibility(View.GONE);
                menuCorporateName.setCenterText(invoiceDetail.getCorpName());
                menuCorporateAddress.setCenterText(invoiceDetail.getCorpAddress());
                menuCorporatePhone.setCenterText(invoiceDetail.getCorpMobile());
                menuBankAccount.setCenterText(invoiceDetail.getBankAccount());
                menuAccountOpening.setCenterText(invoiceDetail.getOpenBank());
                menuTaxpayerIdentificationNumber.setCenterText(invoiceDetail.getPayTaxNo());
            } else if (invoiceDetail.getInvReleaseType() == 2) {
                menuDetailHead.setVisibility(View.VISIBLE);
                menuDetailHead.setCenterText(invoiceDetail.getInvHeader());
                menuDetailName.setVisibility(View.VISIBLE);
                menuDetailType.setCenterText("增值税普通发票");
            }
            // Status 1 shows the in-progress text in the lvse color. Every other status, including
            // 0 or unknown values, shows the issued text in bg_bule.
            if (invoiceDetail.getInvStatus() == 1) {
                menuDetailStatus.setCenterTextColor(getResources().getColor(R.color.lvse));
                menuDetailStatus.setCenterText("开票中");
            } else {
                menuDetailStatus.setCenterTextColor(getResources().getColor(R.color.bg_bule));
                menuDetailStatus.setCenterText("已开票");
            }
            menuDetailZipcode.setCenterText(invoiceDetail.getZipCode());
            menuDetailCode.setCenterText(invoiceDetail.getId());
            // The creation time is formatted as date and time down to the second.
            menuDetailDate.setCenterText(DateUtils.format(invoiceDetail.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            menuDetailPeople.setCenterText(invoiceDetail.getReciName());
            menuDetailAddress.setCenterText(invoiceDetail.getReciAddr());
            menuDetailPhone.setCenterText(invoiceDetail.getPhoneNo());
            // The taxpayer number is set again here for every type, so it also shows on type 2
            // invoices.
            menuTaxpayerIdentificationNumber.setVisibility(View.VISIBLE);
            menuTaxpayerIdentificationNumber.setCenterText(invoiceDetail.getPayTaxNo());
            // Express name and number are checked separately. A null value leaves that row's
            // visibility as the layout set it, and an empty string still shows the row.
            if (invoiceDetail.getExpressName() != null) {
                menuDetailCompany.setVisibility(View.VISIBLE);
                menuDetailCompany.setCenterText(invoiceDetail.getExpressName());
            }
            if (invoiceDetail.getExpressNo() != null) {
                menuDetailCompanycode.setVisibility(View.VISIBLE);
                menuDetailCompanycode.setCenterText(invoiceDetail.getExpressNo());
            }
        }
    }
}
