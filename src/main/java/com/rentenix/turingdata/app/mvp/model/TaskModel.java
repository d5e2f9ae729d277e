/*
 * Drives server-side tasks through AppApi: runPythonTask creates a task from a PythonRequest,
 * getTask asks for a task's status, and submitTaskInput sends further input. All three pass their
 * request through signAndToMap and return a BaseResponse wrapping a TaskResponse, so a caller
 * reads the result the same way whichever call it made. The class keeps no task identifier or
 * status, so ordering the three calls is left to the caller. A Gson and the Application are held
 * until onDestroy clears them.
 */
package com.rentenix.turingdata.app.mvp.model;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TaskResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PythonRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskInputRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TaskRequest;
import com.google.gson.Gson;

import rx.Observable;

public class TaskModel extends BaseModel implements TaskContract.TaskModel {
    private Gson gson;
    private Application application;

    public TaskModel(RepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BaseModel's cleanup runs first, then both references are dropped so the model no longer
        // holds the Application.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TaskResponse>> getTask(TaskRequest taskRequest) {
        return repositoryManager.obtainService(AppApi.class).getTaskStatus(signAndToMap(taskRequest));
    }

    @Override
    public Observable<BaseResponse<TaskResponse>> submitTaskInput(TaskInputRequest taskInputRequest) {
        return repositoryManager.obtainService(AppApi.class).submitTaskInput(signAndToMap(taskInputRequest));
    }

    @Override
    public Observable<BaseResponse<TaskResponse>> runPythonTask(PythonRequest pythonRequest) {
        // The method name says run, but the endpoint is createTask; its response has the same
        // TaskResponse shape that getTask returns.
        return repositoryManager.obtainService(AppApi.class).createTask(signAndToMap(pythonRequest));
    }
}
