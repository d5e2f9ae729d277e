/*
 * Declares a stuff upload flow. The Model uploads an image for a report id, submits a
 * StuffIdRequest, and fetches a QueryReport from a String map. The View builds that map from a
 * stuff id, supplies the report id, and hears when auth is submitted or an error occurs.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.ReportStuffId;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.StuffIdRequest;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface StuffContract {

    interface View extends IView {

        /**
         * Builds the String map that fetchStuffReport takes as its only argument.
         */
        Map<String, String> buildStuffParams(String stuffId);

        String getReportId();

        void onAuthSubmitted(String formatId);

        void showErrorDialog(String message);

    }

    interface Model extends IModel {

        Observable<BaseResponse> submitStuffId(StuffIdRequest stuffRequest);

        /**
         * Takes the report id as a plain String; null uploads with the token alone.
         */
        Observable<BaseResponse<ReportStuffId>> uploadStuffImage(String reportId,MultipartBody mbp);

        Observable<BaseResponse<QueryReport>> fetchStuffReport(Map<String, String> params);
    }

}
