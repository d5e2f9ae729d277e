/*
 * Fills the form from the passed address when editing and takes the region from the picker opened
 * with request code 1. On save it checks the fields in a fixed order, then asks the presenter to
 * update by id or to save a new address. region is the shared piece: it is set from the address or
 * from the picker result, shown trimmed, and sent with its trailing space so the street follows
 * after one space. onSaveSuccess only sets RESULT_OK for the caller.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerNewModifiedComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.NewModifiedModule;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressInfoRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressInfoPresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Adds a mailing address, or edits the one passed as bundle "ENTITY". The region comes from
 * LocationAddressActivity ("A B C "); the address sent is the region followed by the street, so its
 * parts read back as province, city, district and street.
 */
public class NewModifiedActivity extends BaseActivity<AddressInfoPresenter> implements AddressContract.AddressView {

    private EditText etName;
    private EditText etPhone;
    private TextView tvRegion;
    private EditText etAddress;
    private EditText etZipcode;
    private CheckBox cbDefault;

    /**
     * The address being edited; null when adding.
     */
    private InvoiceAddress address;
    /**
     * Region as returned by the picker, with its trailing space.
     */
    private String region = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerNewModifiedComponent.builder().setAppComponent(appComponent)
                .setModule(new NewModifiedModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_new_modified, null, false);
    }

    @Override
    protected void initViews() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvRegion = findViewById(R.id.tv_region);
        etAddress = findViewById(R.id.et_address);
        etZipcode = findViewById(R.id.et_zipcode);
        cbDefault = findViewById(R.id.cb_default);
        TextView toolTitle = findViewById(R.id.tool_title);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            address = (InvoiceAddress) bundle.getSerializable("ENTITY");
        }
        // Editing needs getReciAddr to hold at least four entries: three region levels and the
        // street.
        if (address != null) {
            toolTitle.setText(getString(R.string.address_modify));
            List<String> parts = address.getReciAddr();
            // Rebuilt in the picker's format; for example, parts A, B, C, D give "A B C " here and
            // street D.
            region = parts.get(0) + " " + parts.get(1) + " " + parts.get(2) + " ";
            etName.setText(address.getReciName());
            etPhone.setText(address.getPhoneNo());
            tvRegion.setText(region.trim());
            etAddress.setText(parts.get(3));
            etZipcode.setText(address.getZipCode());
            // Only 1 checks the box; any other value leaves it unchecked.
            cbDefault.setChecked(address.getIsDefault() == 1);
        }

        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult matches request code 1 to accept the region.
                ActivityNavigator.with(NewModifiedActivity.this).startActivityForResult(LocationAddressActivity.class, 1);
            }
        });
        // throttleFirst keeps only the first tap in each two-second window, so a double tap does
        // not send two requests.
        RxView.clicks(findViewById(R.id.tv_save)).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                save();
            }
        });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String street = etAddress.getText().toString().trim();
        String zipCode = etZipcode.getText().toString().trim();
        // Checks stop at the first failure and show only that message; the phone must be non-empty
        // before the format check runs.
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入收件人姓名");
        } else if (StringUtils.isEmpty(phone)) {
            showMessage(getString(R.string.phone));
        } else if (!StringUtils.isMobileNumber(phone)) {
            showMessage(getString(R.string.success_phone));
        } else if (StringUtils.isEmpty(region.trim())) {
            showMessage("请选择所在地区");
        } else if (StringUtils.isEmpty(street)) {
            showMessage("请输入详细地址");
        } else if (StringUtils.isEmpty(zipCode)) {
            showMessage("请输入邮编");
        } else {
            AddressInfoRequest request = new AddressInfoRequest();
            request.setReciName(name);
            request.setPhoneNo(phone);
            // region keeps its trailing space, so "A B C " plus street "D" is sent as "A B C D".
            request.setReciAddr(region + street);
            request.setZipCode(zipCode);
            request.setIsDefault(cbDefault.isChecked() ? "1" : "0");
            // When an address is being edited its id goes along and the presenter updates it;
            // otherwise a new address is saved.
            if (address != null) {
                request.setId(address.getId());
                presenter.updateAddress(request);
            } else {
                presenter.saveAddress(request);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LocationAddressActivity answers with result code 3 once the last level is picked.
        if (requestCode == 1 && resultCode == 3 && data != null) {
            region = data.getStringExtra("LOCATION_ADDRESS");
            tvRegion.setText(region.trim());
        }
    }

    @Override
    public void onSaveSuccess() {
        // The presenter closes the screen right after; the list reloads on any result.
        setResult(RESULT_OK);
    }
}
