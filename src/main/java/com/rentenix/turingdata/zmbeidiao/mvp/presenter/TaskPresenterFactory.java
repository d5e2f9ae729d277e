/*
 * Builds a new TaskPresenter on every request. It pulls the model, view, error handler,
 * Application and Storage from their providers, then passes the presenter through the members
 * injector. get() and createPresenter() give the same result, and create() is a static shortcut
 * for the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.library.storage.Storage;

public final class TaskPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TaskPresenter> membersInjector;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider;
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<Storage> storageProvider;

    /**
     * Each assert checks its argument only when assertions are enabled with -ea. Without them a
     * null provider is stored and shows up as a NullPointerException on the first createPresenter
     * call.
     */
    public TaskPresenterFactory(dagger.MembersInjector<TaskPresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Storage> storageProvider) {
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
    public Object get() {
        return createPresenter();
    }

    public TaskPresenter createPresenter() {
        // Provider order must follow the TaskPresenter constructor: model, view, error handler,
        // Application, Storage. The result of MembersInjectors.injectMembers is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new TaskPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), storageProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and only wraps them in a new
     * TaskPresenterFactory.
     */
    public static dagger.internal.Factory<TaskPresenter> create(dagger.MembersInjector<TaskPresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskModel> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TaskContract.TaskView> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Storage> storageProvider) {
        return new TaskPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, storageProvider);
    }
}
