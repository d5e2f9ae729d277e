/*
 * Wires WXEntryActivity from a WXEntryModule and an AppComponent. The Builder requires both.
 * initialize creates providers in dependency order: RepositoryManager lookup, RechargeModel, the
 * module's Model and View bindings, error handler, Application, and the RechargePresenter last.
 * injectWXEntryActivity passes the activity to a members injector reading the presenter provider.
 * The DoubleCheck wrapping yields one model, one of each binding and one presenter for each
 * component instance.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.WXEntryModule;
import com.rentenix.turingdata.zmbeidiao.di.module.WXEntryModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.WXEntryModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.app.mvp.model.RechargeModel;
import com.rentenix.turingdata.app.mvp.model.RechargeModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RechargePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RechargePresenter_Factory;

import net.sourceforge.gallarel.wxapi.WXEntryActivity;
import net.sourceforge.gallarel.wxapi.WXEntryActivityMembersInjector;

/**
 * The private constructor means instances come only from Builder.build().
 */
public final class DaggerWxEntryComponent implements WXEntryActivityInjector {
    /**
     * Set last in initialize because it needs presenterProvider.
     */
    private dagger.MembersInjector<WXEntryActivity> injector;

    private javax.inject.Provider<RepositoryManager> appDataProvider;

    /**
     * DoubleCheck: the first get() builds the RechargeModel, and later calls return that instance.
     */
    private javax.inject.Provider<RechargeModel> modelProvider;

    private javax.inject.Provider<RechargeContract.Model> firstServiceProvider;

    private javax.inject.Provider<RechargeContract.View> secondServiceProvider;

    private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached, so every activity injected through one component gets the same RechargePresenter.
     */
    private javax.inject.Provider<RechargePresenter> presenterProvider;

    private DaggerWxEntryComponent(Builder builder) {
        // Only checked when assertions are enabled; build() is the one caller.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Wraps the AppComponent without calling it; repositoryManager() runs when the model is
        // first built.
        this.appDataProvider = new AppDataProvider(builder.appComponent);

        // Has to follow appDataProvider, whose current value the factory captures here. noOp()
        // means no member injection on the model.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(RechargeModelFactory.create(dagger.internal.MembersInjectors.noOp(), appDataProvider));

        // The module's Model binding receives the cached RechargeModel, and its own result is
        // cached after one successful call.
        this.firstServiceProvider =
                dagger.internal.DoubleCheck.provider(WXEntryModuleModelFactory.create(builder.appModule, modelProvider));

        // Needs only the module.
        this.secondServiceProvider =
                dagger.internal.DoubleCheck.provider(WXEntryModuleViewFactory.create(builder.appModule));

        // Like applicationProvider, this is not cached and queries appComponent on each get().
        // Since the presenter is cached, it is read only while building that presenter.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Must come after the four providers it captures. The first get() builds the presenter,
        // pulling the Model binding (which creates the RechargeModel via repositoryManager()), the
        // View binding, rxErrorHandler() and application(). Later calls reuse that presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RechargePresenter_Factory.create(
                                dagger.internal.MembersInjectors.noOp(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        this.injector = WXEntryActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Setter order is free, and a repeated call overwrites the stored value.
     */
    public static final class Builder {
        private WXEntryModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * WXEntryModule is checked first, so it is named when neither input is set.
         */
        public WXEntryActivityInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(WXEntryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWxEntryComponent(this);
        }

        public Builder setAppModule(WXEntryModule wxEntryModule) {
            // Null triggers NullPointerException here rather than later in build().
            this.appModule = dagger.internal.Preconditions.checkNotNull(wxEntryModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.application() anew on each get().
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
     * Fetches rxErrorHandler() from appComponent on every get(); a null result raises
     * NullPointerException.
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
     * Lazy RepositoryManager lookup feeding RechargeModelFactory, with the same null check.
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

        public RepositoryManager provideAppData() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
