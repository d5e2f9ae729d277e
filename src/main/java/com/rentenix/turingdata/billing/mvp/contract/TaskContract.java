/*
 * Declares the task contract. The model submits task input, fetches a task and runs a Python task,
 * each returning an rx Observable of BaseResponse<TaskResponse>. The view shows a running task by
 * id, resets with a result string, reports completion and displays a named Bitmap.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import android.graphics.Bitmap;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TaskResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PythonRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskInputRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskRequest;

import rx.Observable;

/**
 * ================================================
 * Task 契约类,统一管理页面的 View 和 Model 已及他们之间业务的约束关系
 * ================================================
 */
public interface TaskContract {
    interface TaskView extends IView {
        void showTaskRunning(String taskId);
        void resetTask(String taskResult);
        void showTaskDone(String message);
        /**
         * Takes an already decoded Android Bitmap, so any decoding happens before the view is
         * called.
         */
        void showImage(String name, Bitmap bitmap);
    }
    interface TaskModel extends IModel {
        Observable<BaseResponse<TaskResponse>> submitTaskInput(TaskInputRequest taskInputRequest);
        Observable<BaseResponse<TaskResponse>> getTask(TaskRequest taskRequest);
        Observable<BaseResponse<TaskResponse>> runPythonTask(PythonRequest pythonRequest);
    }
}
