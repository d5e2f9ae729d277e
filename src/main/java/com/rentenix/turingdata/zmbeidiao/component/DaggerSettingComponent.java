/*
 * Builds the dependency graph for SettingActivity from a SettingModule and an AppComponent.
 * build() checks both inputs, and initialize then creates providers so that each one exists before
 * the provider that captures it: RepositoryManager lookup, SettingModel, the module's Model and
 * View bindings, error handler and Application, and finally the AppVersionPresenter.
 * injectSettingActivity hands the activity to a members injector built over the presenter
 * provider. The cached providers yield a single model, single bindings and a single presenter for
 * each component instance.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SettingModule;
import com.rentenix.turingdata.zmbeidiao.di.module.SettingModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.SettingModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.app.mvp.model.SettingModel;
import com.rentenix.turingdata.app.mvp.model.SettingModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AppVersionPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AppVersionPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SettingActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SettingActivityMembersInjector;

/**
 * Wires the settings screen. A SettingModel over the RepositoryManager, the SettingModule's
 * model and view bindings, the error handler and the Application combine into one
 * AppVersionPresenter for SettingActivity.
 */
public final class DaggerSettingComponent implements SettingActivityInjector {
    /**
     * Needs presenterProvider, so it is the last field assigned in initialize.
     */
    private dagger.MembersInjector<SettingActivity> injector;

    private javax.inject.Provider<RepositoryManager> appDataProvider;

    /**
     * DoubleCheck makes the first get() construct the SettingModel and later calls return that
     * instance.
     */
    private javax.inject.Provider<SettingModel> modelProvider;

    private javax.inject.Provider<AppVersionContract.Model> firstServiceProvider;

    private javax.inject.Provider<AppVersionContract.View> secondServiceProvider;

    private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached, so every SettingActivity injected through one component shares one
     * AppVersionPresenter.
     */
    private javax.inject.Provider<AppVersionPresenter> presenterProvider;

    private DaggerSettingComponent(Builder builder) {
        // Takes effect only with assertions enabled; the only caller is build(), passing itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Stores the AppComponent only; repositoryManager() is not called until the model is first
        // constructed.
        this.appDataProvider = new AppDataProvider(builder.appComponent);

        // Placed after appDataProvider because the factory captures that field's value now; noOp()
        // leaves the built model without further member injection.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        SettingModelFactory.create(dagger.internal.MembersInjectors.noOp(), appDataProvider));

        // The module's Model binding takes the cached SettingModel, and its own result is cached
        // after the first successful call.
        this.firstServiceProvider =
                dagger.internal.DoubleCheck.provider(SettingModuleModelFactory.create(builder.appModule, modelProvider));

        // Depends on nothing but the module.
        this.secondServiceProvider =
                dagger.internal.DoubleCheck.provider(SettingModuleViewFactory.create(builder.appModule));

        // Not cached, so each get() asks appComponent again; because the presenter is cached,
        // these are read when the presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Must come after the four providers it receives. Trace: the first presenterProvider.get()
        // builds the presenter, pulling the Model binding (which builds the SettingModel and calls
        // repositoryManager()), the View binding, rxErrorHandler() and application(). A second
        // get() returns the same presenter with none of these calls.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        AppVersionPresenterFactory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        this.injector = SettingActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs; repeated setter calls overwrite, and call order does not
     * matter.
     */
    public static final class Builder {
        private SettingModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * With both inputs missing, the SettingModule check fires first, so its name is the one
         * reported.
         */
        public SettingActivityInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingModule(SettingModule settingModule) {
            // Null is rejected here with NullPointerException instead of surfacing later in
            // build().
            this.appModule = dagger.internal.Preconditions.checkNotNull(settingModule);
            return this;
        }

        /**
         * Only stores a non-null AppComponent and returns the builder for chaining. It shares a
         * name with the component's private initialize but does not call it; that one runs from
         * the constructor that build() invokes.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks appComponent for the Application on each get() call rather than caching it.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Queries appComponent.rxErrorHandler() on each get(); a null result raises
     * NullPointerException with the message below.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.core.RxErrorHandler provideErrorHandler() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lazy lookup, for the RepositoryManager handed to SettingModelFactory.
     */
    private static class AppDataProvider implements javax.inject.Provider<RepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return provideAppData();
        }

        /**
         * Equivalent to get(); a null from repositoryManager() raises NullPointerException.
         */
        public RepositoryManager provideAppData() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
