/*
 * Edits invoice details in one of two forms, chosen with a radio group. initViews binds the fields
 * and wires the group so that only the chosen form's block is visible. When an existing
 * InvoiceInfo arrives, it prefills every field and checks the matching type. submit() validates
 * only the visible form and builds the matching request. It then calls update or add on the
 * presenter, depending only on whether an InvoiceInfo was received.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerAddChangeInvoiceComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AddChangeInvoiceModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BaseRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.OrdinaryRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SpecialPurposeRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddChangeInvoicePresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Adds the invoice information, or changes the one passed as bundle "entity": an ordinary VAT
 * invoice (header and tax number, release type "2") or a special VAT invoice (company, address,
 * phone, bank, account and tax number, release type "1"). The presenter closes the screen on
 * success.
 */
public class AddChangeInvoiceActivity extends BaseActivity<AddChangeInvoicePresenter> implements AddChangeInvoiceContract.View {

    private RadioButton rbOrdinary;
    private RadioButton rbSpecial;
    private LinearLayout llOrdinary;
    private LinearLayout llSpecial;
    private EditText etHeader;
    private EditText etCompany;
    private EditText etCompanyAddress;
    private EditText etCompanyPhone;
    private EditText etBank;
    private EditText etBankAccount;
    /**
     * Shared by both forms: submit reads the tax number whichever type is checked.
     */
    private EditText etTaxNo;

    /**
     * The info being changed; null when adding.
     */
    private InvoiceInfo invoiceInfo;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddChangeInvoiceComponent.builder().setLibraryComponent(appComponent)
                .setAddChangeInvoiceModule(new AddChangeInvoiceModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_add_change_invoice, null, false);
    }

    @Override
    protected void initViews() {
        RadioGroup rgType = findViewById(R.id.rg_type);
        rbOrdinary = findViewById(R.id.rb_ordinary);
        rbSpecial = findViewById(R.id.rb_special);
        llOrdinary = findViewById(R.id.ll_ordinary);
        llSpecial = findViewById(R.id.ll_special);
        etHeader = findViewById(R.id.et_header);
        etCompany = findViewById(R.id.et_company);
        etCompanyAddress = findViewById(R.id.et_company_address);
        etCompanyPhone = findViewById(R.id.et_company_phone);
        etBank = findViewById(R.id.et_bank);
        etBankAccount = findViewById(R.id.et_bank_account);
        etTaxNo = findViewById(R.id.et_tax_no);
        TextView toolTitle = findViewById(R.id.tool_title);

        // The listener is registered before the setChecked calls below, so those calls also set
        // the right block's visibility. Any checked id other than rb_special shows the ordinary
        // block.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean special = checkedId == R.id.rb_special;
                llSpecial.setVisibility(special ? View.VISIBLE : View.GONE);
                llOrdinary.setVisibility(special ? View.GONE : View.VISIBLE);
            }
        });

        // Extras are read from the bundle under the key "bundle". With no bundle, or no "entity"
        // inside it, invoiceInfo stays null and the screen works in add mode.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The cast throws ClassCastException if "entity" holds anything other than an
            // InvoiceInfo.
            invoiceInfo = (InvoiceInfo) bundle.getSerializable("entity");
        }
        if (invoiceInfo != null) {
            toolTitle.setText(getString(R.string.invoice_info_change));
            // Fields of both forms are prefilled, including the hidden one, so switching type
            // shows that form's saved values too.
            etHeader.setText(invoiceInfo.getInvHeader());
            etCompany.setText(invoiceInfo.getCorpName());
            etCompanyAddress.setText(invoiceInfo.getCorpAddress());
            etCompanyPhone.setText(invoiceInfo.getCorpMobile());
            etBank.setText(invoiceInfo.getOpenBank());
            etBankAccount.setText(invoiceInfo.getBankAccount());
            etTaxNo.setText(invoiceInfo.getPayTaxNo());
            // Only the exact string "1" selects the special form. "2", null or any other value
            // falls back to the ordinary form.
            if ("1".equals(invoiceInfo.getInvReleaseType())) {
                rbSpecial.setChecked(true);
            } else {
                rbOrdinary.setChecked(true);
            }
        } else {
            rbOrdinary.setChecked(true);
        }

        // The two-second throttle drops repeated taps, so one press sends a single add or update.
        RxView.clicks(findViewById(R.id.tv_submit)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                submit();
            }
        });
    }

    /**
     * Reads and trims only the inputs of the checked form and stops at the first empty one with a
     * prompt naming it. Otherwise it sends a SpecialPurposeRequest or an OrdinaryRequest. Inputs
     * of the hidden form are ignored: with ordinary checked, a filled-in company name is never
     * sent.
     */
    private void submit() {
        // Every value is trimmed before it is checked and sent, so leading and trailing spaces
        // never reach the request.
        String taxNo = etTaxNo.getText().toString().trim();
        BaseRequest request;
        if (rbSpecial.isChecked()) {
            String company = etCompany.getText().toString().trim();
            String address = etCompanyAddress.getText().toString().trim();
            String phone = etCompanyPhone.getText().toString().trim();
            String bank = etBank.getText().toString().trim();
            String account = etBankAccount.getText().toString().trim();
            // Checks run from top to bottom and report only the first missing field; the tax
            // number comes last. For example, with company and tax number both empty, only the
            // company prompt is shown.
            if (StringUtils.isEmpty(company)) {
                showMessage("请输入企业名称");
                return;
            } else if (StringUtils.isEmpty(address)) {
                showMessage("请输入企业地址");
                return;
            } else if (StringUtils.isEmpty(phone)) {
                showMessage("请输入预留电话");
                return;
            } else if (StringUtils.isEmpty(bank)) {
                showMessage("请输入开户行");
                return;
            } else if (StringUtils.isEmpty(account)) {
                showMessage("请输入银行账号");
                return;
            } else if (StringUtils.isEmpty(taxNo)) {
                showMessage("请输入纳税人识别号");
                return;
            }
            SpecialPurposeRequest special = new SpecialPurposeRequest();
            // Release type "1" marks the special form; it is the same value initViews tests when
            // it chooses which radio button to check.
            special.setInvReleaseType("1");
            special.setCorpName(company);
            special.setCorpAddress(address);
            special.setCorpMobile(phone);
            special.setOpenBank(bank);
            special.setBankAccount(account);
            special.setPayTaxNo(taxNo);
            request = special;
        } else {
            String header = etHeader.getText().toString().trim();
            if (StringUtils.isEmpty(header)) {
                showMessage("请输入发票抬头");
                return;
            } else if (StringUtils.isEmpty(taxNo)) {
                showMessage("请输入纳税人识别号");
                return;
            }
            OrdinaryRequest ordinary = new OrdinaryRequest();
            // Release type "2" marks the ordinary form; on prefill, anything that is not "1" maps
            // back to ordinary.
            ordinary.setInvReleaseType("2");
            ordinary.setInvHeader(header);
            ordinary.setPayTaxNo(taxNo);
            request = ordinary;
        }
        // Update versus add is decided only by whether initViews received an InvoiceInfo, not by
        // anything inside it.
        if (invoiceInfo != null) {
            presenter.update(request);
        } else {
            presenter.add(request);
        }
    }
}
