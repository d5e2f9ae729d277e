/*
 * Handles the nonprofit certificate screen. It sets up an image picker, keeps the chosen file
 * path, uploads that file as a multipart form part with cert type "3", and separately submits the
 * nonprofit request, opening SuccessActivity on success. The path moves from the view through
 * setImagePath into uploadCertImage, which also reads the fixed form field and file names.
 * onDestroy clears those names along with the handler and application.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.NonprofitRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SuccessActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one nonprofit certificate image and submits the nonprofit form.
 */
public class NonprofitCertPresenter extends BasePresenter<NonprofitCertContract.Model, NonprofitCertContract.View> {

    /**
     * Must be set through setImagePath before uploadCertImage, which builds a File from it.
     */
    private String imagePath = "";


    private RxErrorHandler errorHandler;
    private Application application;


    /**
     * Every upload names its part imgFile and its file business.png, whatever image was actually
     * picked.
     */
    private String formFieldName = "imgFile";
    private String fileName = "business.png";


    public NonprofitCertPresenter(NonprofitCertContract.Model model, NonprofitCertContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        // Clearing these means uploadCertImage must not run after destroy.
        formFieldName = null;
        fileName = null;
    }


    /**
     * A new CertRequest and multipart body are built on each call, so nothing from an earlier
     * upload carries over.
     */
    public void uploadCertImage() {
        CertRequest certRequest = new CertRequest();
        // The cert type is fixed to "3" for this presenter.
        certRequest.setCertType("3");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // OkHttp reads the file when the request body is written, so a path that does not point to
        // a readable file fails at send time rather than here.
        builder.addFormDataPart(formFieldName, fileName, RequestBody.create(MultipartBody.FORM, new File(imagePath)));

        // The cert request and the multipart body go to the model as separate arguments.
        model.uploadNonprofitCert(certRequest, builder.build())
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse certResponse) {
                        // The view is finished only after a successful upload.
                        view.onCertUploaded();
                    }

                });
    }


    public void submitNonprofit(NonprofitRequest nonprofitRequest) {
        // This call uses applySchedulers, not the loading variant used by the upload.
        model.submitNonprofitCert(nonprofitRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse certResponse) {
                        // The success screen is started before this view is closed.
                        view.launchActivity(SuccessActivity.class);
                        view.killMyself();
                    }
                });
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The path is stored without any check. Validity matters only when uploadCertImage builds the
     * File from it.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Same settings as the auth-report picker: one image, square crop, compressed. This one is
     * created from a Fragment.
     */
    public PictureSelectionModel openPictureSelector(Fragment fragment) {
        // This only configures the picker. The caller must launch the returned model and pass the
        // picked path to setImagePath. freeStyleCropEnabled lets the user move away from the 1:1
        // starting ratio.
        return PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .compressMode(2)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true);
    }
}
