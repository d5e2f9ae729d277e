/*
 * Dagger module that binds a TaskContract.TaskView fixed at construction and exposes TaskModel as
 * TaskContract.TaskModel, so a request for the interface type receives the concrete model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.app.mvp.model.TaskModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PythonModule {
    /**
     * Set only by the constructor and returned unchanged by provideView(), even when it is null.
     */
    private TaskContract.TaskView view;

    /**
     * 构建PythonModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public PythonModule(TaskContract.TaskView view) {
        this.view = view;
    }

    @Provides
    TaskContract.TaskView provideView() {
        return this.view;
    }

    /**
     * Returns the injected TaskModel itself, typed as TaskContract.TaskModel.
     */
    @Provides
    TaskContract.TaskModel provideModel(TaskModel model) {
        return model;
    }
}
