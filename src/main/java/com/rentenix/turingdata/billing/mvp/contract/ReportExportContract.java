/*
 * Declares report sharing. The Model resolves a share URL for a report id as a plain String
 * Observable, not a BaseResponse, and the View opens a share dialog and shows the URL.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.ReportIdRequest;

import rx.Observable;

public interface ReportExportContract {

    interface View extends IView {

        void openShareDialog();

        void showShareUrl(String str);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<String> fetchReportShareUrl(ReportIdRequest rid);
    }
}
