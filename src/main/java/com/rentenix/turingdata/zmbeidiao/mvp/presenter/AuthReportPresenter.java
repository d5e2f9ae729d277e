/*
 * Handles the authorization-image step of a report: it configures a one-image picker, uploads the
 * chosen file as multipart form data, and then sends a follow-up request with the returned stuff
 * id. The upload reads filePath, so setFilePath has to come before uploadAuthImage. After a
 * successful upload, submitAuth runs when the view returns a report id, and submitStuffReport runs
 * when it returns null. Both follow-up requests read the response code in onNext, route it to view
 * callbacks, and hide the loading indicator when they terminate.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.imageloader.ImageLoader;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.ReportStuffId;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.StuffIdRequest;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action0;

public class AuthReportPresenter extends BasePresenter<StuffContract.Model, StuffContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    /**
     * Local path of the image to upload. It starts empty, is set through setFilePath, and is read
     * when uploadAuthImage builds the multipart body.
     */
    private String filePath = "";

    public AuthReportPresenter(StuffContract.Model model, StuffContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.imageLoader = imageLoader;
        this.application = application;
    }

    /**
     * Builds a picker request for a single still image (GIFs excluded) with a camera entry, a 1:1
     * crop that can be adjusted freely, and compression. Nothing here launches the picker; the
     * caller starts the returned model.
     */
    public PictureSelectionModel openPictureSelector(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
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

    @Override
    public void onDestroy() {
        // The base teardown runs first. The fields are then cleared so the presenter no longer
        // holds the handler, application or image loader.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
        filePath = null;
    }

    /**
     * The form field name and file name sent with the upload are fixed, whatever the picked image
     * was called.
     */
    private String formFieldName = "imgFile";
    private String fileName = "authUrl.png";

    public void uploadAuthImage() {


        MultipartBody.Builder builder = new MultipartBody.Builder();
        // A single form-data part carries the file at filePath, typed as MultipartBody.FORM.
        builder.addFormDataPart(formFieldName, fileName, RequestBody.create(MultipartBody.FORM, new File(filePath)));

        model.uploadStuffImage(view.getReportId(), builder.build())
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<ReportStuffId>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ReportStuffId> authImageResponse) {
                        // The view's report id is read again here to choose the follow-up request.
                        // Each branch hides the loading indicator when its own request ends, so
                        // this success path does not hide it.
                        if (view.getReportId() == null) {
                            submitStuffReport(authImageResponse.getData().getReportStuffId());
                        } else {
                            submitAuth(view.getReportId(), authImageResponse.getData().getReportStuffId());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // ApiSubscriber handles the error through errorHandler first, then the
                        // loading indicator is hidden here, because no follow-up request runs
                        // after a failed upload.
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }


    // Returns the value of the input with the fixed template input id, or "" if none matches.
    public String findInputValue(List<TemplateInfo.TplListBean.InputsBean> inputsBeans) {
        // Example: for inputs with ids X, the fixed id, then the fixed id again, the loop stops at
        // the second entry and returns its ioValue as a string. Ids are compared by their toString
        // form.
        String value = "";
        for (TemplateInfo.TplListBean.InputsBean inputsBean : inputsBeans) {
            if ("1170325144050945000".equals(inputsBean.getId().toString())) {
                value = inputsBean.getIoValue().toString();
                break;
            }
        }

        return value;
    }


    public void submitAuth(String reportId, final String authImageId) {
        StuffIdRequest stuffRequest = new StuffIdRequest();
        stuffRequest.setReportId(reportId);
        // The auth type "3" is sent for every auth submission, alongside the report id and the
        // uploaded stuff id.
        stuffRequest.setAuthType("3");
        stuffRequest.setStuffId(authImageId);

        model.submitStuffId(stuffRequest)
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                }).subscribe(new ApiSubscriber(errorHandler) {
            @Override
            public void onSuccess(@NonNull Object response) {

            }

            // Every response code is handled here rather than in onSuccess.
            @Override
            public void onNext(@NonNull Object response) {
                // The subscriber is raw-typed, so the response arrives as an Object and is cast
                // back to BaseResponse.
                handleAuthResponse((BaseResponse) response);
            }

            public void handleAuthResponse(@NonNull BaseResponse baseResponse) {

                // A "200" response reports success to the view with an empty string. Any code
                // other than "200" or "500" falls through the switch with no view callback.
                switch (baseResponse.getCode()) {
                    case "200":
                        view.onAuthSubmitted("");
                        break;
                    case "500":
                        // Error code E070101 gets a dialog with fixed text; any other 500 error
                        // shows the server's errorMsg as a message.
                        if (baseResponse.getErrorCode().equals("E070101")) {
                            view.showErrorDialog("候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                        } else {
                            view.showMessage(baseResponse.getErrorMsg());
                        }
                        break;
                }
            }
        });
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The argument is the stuff id returned by the upload, and the view turns it into the
     * parameters for fetchStuffReport.
     */
    public void submitStuffReport(String authImageResponse) {
        model.fetchStuffReport(view.buildStuffParams(authImageResponse))
                .compose(RxUtils.applySchedulers(view))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ApiSubscriber(errorHandler) {
                    // Every response code is handled here rather than in onSuccess.
                    @Override
                    public void onNext(Object response) {
                        // This is an unchecked cast, and the QueryReport payload is never read;
                        // only the code and the error message are used.
                        BaseResponse<QueryReport> baseResponse = (BaseResponse<QueryReport>) response;
                        handleReportIdResponse(baseResponse);
                    }

                    public void handleReportIdResponse(BaseResponse<QueryReport> baseResponse) {
                        switch (baseResponse.getCode()) {
                            case "200":
                                view.onAuthSubmitted("");
                                break;
                            case "500":
                                // A 500 response without an errorMsg produces no view callback;
                                // the only visible change is the loading indicator being hidden.
                                if (baseResponse.getErrorMsg() != null)
                                    view.showErrorDialog(baseResponse.getErrorMsg());
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object objectBaseResponse) {

                    }
                });
    }

}
