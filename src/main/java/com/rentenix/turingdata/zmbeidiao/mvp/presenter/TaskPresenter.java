/*
 * Polls the server for the state of tasks, one repeating timer per spider category, and turns each
 * returned status code into a call on the task view. runPythonTask starts a task and shows it as
 * running, then feeds the returned task id into startPolling. From then on, every three seconds
 * the timer calls queryTaskStatus with that same request. submitTaskInput sends user input for a
 * running task. The four category subscriptions, the two saved task ids and the flag map are the
 * shared state, and onDestroy stops every timer before the base presenter is torn down.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.storage.Storage;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TaskResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PythonRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskInputRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.util.image.ImageUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class TaskPresenter extends BasePresenter<TaskContract.TaskModel, TaskContract.TaskView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private Storage storage;
    /**
     * Starts with the keys "jd", "taobao", "report_mobile" and "mobile", all false. The getter
     * hands out this same map, so callers change it in place; nothing in this class reads it.
     */
    private Map<String, Boolean> spiderEnabledFlags;
    /**
     * One live timer per category, where null means that category is not polling. startPolling and
     * the matching stop method are the only writers of each field.
     */
    private Subscription jdSubscription;
    private Subscription taobaoSubscription;
    private Subscription mobileSubscription;
    private Subscription reportMobileSubscription;
    /**
     * Task ids saved by runPythonTask for the "report_mobile" and "mobile" categories. They stay
     * null until such a task succeeds, and nothing here clears them.
     */
    private String reportMobileTaskId;
    private String mobileTaskId;


    public TaskPresenter(TaskContract.TaskModel model, TaskContract.TaskView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, Storage storage) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.storage = storage;
        spiderEnabledFlags = new HashMap<>();
        spiderEnabledFlags.put("jd", false);
        spiderEnabledFlags.put("taobao", false);
        spiderEnabledFlags.put("report_mobile", false);
        spiderEnabledFlags.put("mobile", false);
    }

    /**
     * Picks a timer by request.getSpiderCate(). A null category throws NullPointerException from
     * the String switch, and any value outside the four known ones is ignored. Each case first
     * stops the existing timer for its category, so calling again replaces the timer instead of
     * adding a second one. Observable.interval waits one full period before its first tick on
     * RxJava's computation scheduler. The first status query therefore goes out three seconds
     * after the call, then one every three seconds, all with the same request object.
     */
    public void startPolling(TaskRequest request) {
        switch (request.getSpiderCate()) {
            case "jd":
                stopJdPolling();
                jdSubscription = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The catch keeps an exception from queryTaskStatus inside this tick; if
                        // it escaped the action it would end the interval subscription, and
                        // polling for the category would stop.
                        try {
                            queryTaskStatus(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case "taobao":
                stopTaobaoPolling();
                taobaoSubscription = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            queryTaskStatus(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case "mobile":
                stopMobilePolling();
                mobileSubscription = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            queryTaskStatus(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case "report_mobile":
                stopReportMobilePolling();
                reportMobileSubscription = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            queryTaskStatus(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends one status request per call; calls are not chained, so a reply slower than the
     * three-second period can overlap the next tick's request. Nothing here stops the timer,
     * whatever code comes back.
     */
    public void queryTaskStatus(TaskRequest request) throws Exception {
        model.getTask(request)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<TaskResponse>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TaskResponse> trBaseResponse) {
                        // Maps the code in the reply's data to a view call for the request's
                        // category. "0100" shows running and "0000" shows done. "1106", "1140",
                        // "1104" and "3011" reset the task, and "0002" decodes the input value
                        // with ImageUtils.decodeImage and shows it. Any other code is ignored.
                        switch (trBaseResponse.getData().getCode()) {
                            case "0100":
                                view.showTaskRunning(request.getSpiderCate());
                                break;
                            case "0000":
                                view.showTaskDone(request.getSpiderCate());
                                break;
                            case "1106":
                            case "1140":
                            case "1104":
                            case "3011":
                                view.resetTask(request.getSpiderCate());
                                break;
                            case "0002":
                                view.showImage(request.getSpiderCate(), ImageUtils.decodeImage(trBaseResponse.getData().getInput().getValue()));
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Only a reply code of "0011" reaches the view, as showTaskDone for the input request's
     * category. Any other code leaves the view unchanged, and errors go to ApiSubscriber with the
     * error handler.
     */
    public void submitTaskInput(TaskInputRequest inputRequest) {
        model.submitTaskInput(inputRequest)
                .compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<TaskResponse>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TaskResponse> trBaseResponse) {
                        if ("0011".equals(trBaseResponse.getData().getCode())) {
                            view.showTaskDone(inputRequest.getSpiderCate());
                        }
                    }
                });
    }

    public void runPythonTask(PythonRequest pythonRequest) {
        // The same object as pythonRequest, held in a final local for use inside the callbacks.
        final PythonRequest finalPythonRequest = pythonRequest;
        model.runPythonTask(pythonRequest)
                .compose(RxUtils.applySchedulers(view))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showTaskRunning(pythonRequest.getSpiderCate());
                    }
                })
                .subscribe(new ApiSubscriber<BaseResponse<TaskResponse>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TaskResponse> trBaseResponse) {
                        // The fresh TaskRequest carries only the returned task id and the
                        // category. startPolling stops any timer already running for that category
                        // before starting this one.
                        TaskRequest request = new TaskRequest();
                        request.setTaskId(trBaseResponse.getData().getTaskId());
                        request.setSpiderCate(finalPythonRequest.getSpiderCate());
                        startPolling(request);

                        // Polling starts before the id is saved. A "mobile" task id is stored in
                        // mobileTaskId and a "report_mobile" one in reportMobileTaskId.
                        if (finalPythonRequest.getSpiderCate().equals("mobile"))
                            setMobileTaskId(trBaseResponse.getData().getTaskId());   //保存流水号ID
                        if (finalPythonRequest.getSpiderCate().equals("report_mobile"))
                            setReportMobileTaskId(trBaseResponse.getData().getTaskId());
                    }
                });
    }

    public String getReportMobileTaskId() {
        return reportMobileTaskId;
    }

    public void setReportMobileTaskId(String reportMobileTaskId) {
        this.reportMobileTaskId = reportMobileTaskId;
    }

    public String getMobileTaskId() {
        return mobileTaskId;
    }

    public void setMobileTaskId(String mobileTaskId) {
        this.mobileTaskId = mobileTaskId;
    }

    /**
     * Returns the live map, not a copy; after onDestroy it returns null.
     */
    public Map<String, Boolean> getSpiderEnabledFlags() {
        return this.spiderEnabledFlags;
    }

    /**
     * Each stop method can be called repeatedly: the null check makes a second call do nothing,
     * and resetting the field to null lets the next startPolling find nothing to stop.
     */
    public void stopTaobaoPolling() {
        if (taobaoSubscription != null) {
            taobaoSubscription.unsubscribe();
            taobaoSubscription = null;
        }
    }

    public void stopReportMobilePolling() {
        if (reportMobileSubscription != null) {
            reportMobileSubscription.unsubscribe();
            reportMobileSubscription = null;
        }
    }

    public void stopJdPolling() {
        if (jdSubscription != null) {
            jdSubscription.unsubscribe();
            jdSubscription = null;
        }
    }

    public void stopMobilePolling() {
        if (mobileSubscription != null) {
            mobileSubscription.unsubscribe();
            mobileSubscription = null;
        }
    }

    /**
     * Unsubscribing ends all four intervals, so the timers start no further status queries. This
     * happens before the base class tears down.
     */
    @Override
    public void onDestroy() {
        stopJdPolling();
        stopMobilePolling();
        stopReportMobilePolling();
        stopTaobaoPolling();

        spiderEnabledFlags = null;

        this.errorHandler = null;
        this.storage = null;
        this.application = null;

        super.onDestroy();
    }
}
