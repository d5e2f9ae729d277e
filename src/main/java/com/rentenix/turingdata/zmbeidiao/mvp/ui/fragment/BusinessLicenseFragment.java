/*
 * Collects organization name, organization code, license registration number, contact and address,
 * plus one license photo, and submits them through the injected presenter. The submit button
 * checks the five fields in order, then checks that the presenter holds an image path, and only
 * then asks the presenter to upload the image. Building the request is left to onCertUploaded, the
 * view callback, which reads the fields again. The photo goes from the picker, through request
 * code 188 and onActivityResult, into both the preview image and presenter.setImagePath, and that
 * stored path is the state the submit check reads.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerBusinessLicenseComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.BusinessLicenseModule;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitCertPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Business-license form: five text fields plus one license photo. onCertUploaded builds the
 * request from the current field text and passes it to the presenter.
 */
public class BusinessLicenseFragment extends BaseFragment<NonprofitCertPresenter> implements NonprofitCertContract.View {
    /**
     * The five EditView fields are assigned by BusinessLicenseFragment_ViewBinding from
     * fragment_business_license; they are null before binding and after unbind.
     */
    @BindView(R.id.edit_bussiness_company)
    EditView editBussinessCompany;
    @BindView(R.id.edit_bussiness_companycode)
    EditView editBussinessCompanycode;
    @BindView(R.id.edit_bussiness_companyzhuce)
    EditView editBussinessCompanyzhuce;
    @BindView(R.id.edit_bussiness_companylink)
    EditView editBussinessCompanylink;
    @BindView(R.id.edit_bussiness_companyaddress)
    EditView editBussinessCompanyaddress;
    @BindView(R.id.tv_company_example)
    TextView tvCompanyExample;
    @BindView(R.id.image_socialcredit)
    ImageView imageSocialcredit;
    @BindView(R.id.tv_txt_pic1)
    TextView tvTxtPic1;
    @BindView(R.id.tv_bussiness_submit)
    TextView tvBussinessSubmit;

    /**
     * Builds the Dagger component with a module wrapping this fragment as the view, then injects
     * the presenter field that initData, onClick and onCertUploaded all use.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerBusinessLicenseComponent.builder().initialize(appComponent)
                .businessLicenseModule(new BusinessLicenseModule(this))
                .build().injectBusinessLicenseFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_business_license, container, false);
    }

    @Override
    protected void initData() {
        // throttleFirst passes the first tap and drops any tap in the next 3 seconds, so a quick
        // double tap runs the checks and upload at most once; taps at 0 s and 1.5 s give one run,
        // and a tap at 3.2 s gives another.
        RxView.clicks(tvBussinessSubmit).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks stop at the first empty field and show one prompt for it, so with name
                // and address both blank only the name prompt appears. Text made only of spaces is
                // not empty to TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(editBussinessCompany.getText().toString())) {
                    showMessage("请填写企业名称");
                    return;
                }
                if (TextUtils.isEmpty(editBussinessCompanycode.getText().toString())) {
                    showMessage("请填写组织机构代码");
                    return;
                }
                if (TextUtils.isEmpty(editBussinessCompanyzhuce.getText().toString())) {
                    showMessage("请填写营业执照注册号");
                    return;
                }
                if (TextUtils.isEmpty(editBussinessCompanylink.getText().toString())) {
                    showMessage("请填写企业联系人");
                    return;
                }
                if (TextUtils.isEmpty(editBussinessCompanyaddress.getText().toString())) {
                    showMessage("请填写企业地址");
                    return;
                }

                // The image check runs after the text checks and reads the path stored through
                // presenter.setImagePath in onActivityResult; until a photo is picked it fails.
                if (TextUtils.isEmpty(presenter.getImagePath())) {
                    showMessage("请上传营业执照");
                    return;
                }
                // Only the upload starts here; the request carrying the field text is built later
                // in onCertUploaded.
                presenter.uploadCertImage();
            }
        });
    }

    /**
     * Both views share one handler and are told apart by id; the view binding wraps it in a
     * debouncing listener.
     */
    @OnClick({R.id.tv_company_example, R.id.image_socialcredit})
    public void onClick(View view) {
        AlertDialog.Builder builder;
        LayoutInflater inflater;
        View pickerView;
        ImageView image;
        ImageView delete;
        switch (view.getId()) {
            case R.id.tv_company_example:

                inflater = LayoutInflater.from(getActivity());
                // Shows a fixed sample image from resources in a dialog; the delete icon in that
                // layout is wired to dismiss it.
                pickerView = inflater.inflate(R.layout.image_dialog, null);
                image = pickerView.findViewById(R.id.image_example);
                delete = pickerView.findViewById(R.id.image_delete_dialog);
                image.setImageResource(R.mipmap.image_yingye);
                builder = new AlertDialog.Builder(getActivity(),
                        R.style.BaseDialog);
                builder.setView(pickerView);
                // dialog is final so the anonymous listener below can capture it; the listener is
                // set after show on the already inflated view, which still takes effect.
                final AlertDialog dialog = builder.create();
                dialog.show();
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.image_socialcredit:
                // Request code 188 must match the case in onActivityResult, where the picker's
                // result arrives.
                presenter.openPictureSelector(this).forResult(188);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the preview and the stored path unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is read. Tracing the path choice below: cut and
                    // not compressed gives the cut path; neither cut nor compressed gives the
                    // original path; compressed, cut or not, falls through both tests to the
                    // compress path.
                    LocalMedia media = selectList.get(0);

                    // 压缩过取压缩路径，仅裁剪取裁剪路径，否则取原图路径
                    String path = media.isCut() && !media.isCompressed() ? media.getCutPath() :
                            (!media.isCompressed() && (!media.isCut() || !media.isCompressed()) ? media.getPath() : media.getCompressPath());


                    // centerCrop fills the preview frame, the gray placeholder shows while
                    // loading, and DiskCacheStrategy.ALL caches both the source and the
                    // transformed image.
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.bg_white_gray)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getActivity())
                            .load(path)
                            .apply(options)
                            .into(imageSocialcredit);
                    // Storing the path in the presenter is what lets the submit check pass;
                    // tvTxtPic1 is hidden once a photo is shown.
                    presenter.setImagePath(path);
                    tvTxtPic1.setVisibility(View.GONE);
                    break;

            }
        }
    }

    /**
     * Reads the fields at callback time, so the request carries the text as it is now, which
     * differs from what passed validation if it was edited in between. authType and orgAuthWay are
     * set to the fixed string "2"; name, contact, address, license number and code come from the
     * matching fields, and the presenter then submits the request.
     */
    @Override
    public void onCertUploaded() {
        NonprofitRequest nonprofitRequest = new NonprofitRequest();
        nonprofitRequest.setAuthType("2");
        nonprofitRequest.setOrgAuthWay("2");
        nonprofitRequest.setOrgName(editBussinessCompany.getText().toString());
        nonprofitRequest.setOrgLinkman(editBussinessCompanylink.getText().toString());
        nonprofitRequest.setOrgBusiAddr(editBussinessCompanyaddress.getText().toString());
        nonprofitRequest.setOrgBusiLic(editBussinessCompanyzhuce.getText().toString());
        nonprofitRequest.setOrgCode(editBussinessCompanycode.getText().toString());

        presenter.submitNonprofit(nonprofitRequest);
    }


}
