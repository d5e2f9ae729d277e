package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.library.storage.Storage;

public final class TaskPresenterFactory implements a.a.b_2 {
    private final a.a_2<TaskPresenter> membersInjector;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<Storage> storageProvider;

    /**
     * Same pattern as the other presenter factories, plus a Storage provider. Every
     * createPresenter call builds a new TaskPresenter and reads all five providers again.
     */
    public TaskPresenterFactory(a.a_2<TaskPresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<Storage> storageProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // here and fails later, inside createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    public TaskPresenter createPresenter() {
        // Provider order must follow the TaskPresenter constructor: model, view, error handler,
        // Application, Storage. The result of a.a.c.a is returned.
        return a.a.c.a(
                membersInjector, new TaskPresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), storageProvider.b()));
    }

    public static a.a.b_2<TaskPresenter> create(a.a_2<TaskPresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<Storage> storageProvider) {
        return new TaskPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, storageProvider);
    }
}
