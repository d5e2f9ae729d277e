package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.data.RepositoryManager;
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
 * Wires the recharge flow for WXEntryActivity. A RechargeModel over the RepositoryManager, the
 * WXEntryModule bindings, the error handler and the Application combine into one
 * RechargePresenter.
 */
public final class DaggerWxEntryComponent implements WXEntryActivityInjector {
    private a.a_2<WXEntryActivity> injector;

    private javax.a.a_2<RepositoryManager> appDataProvider;

    private javax.a.a_2<RechargeModel> modelProvider;

    private javax.a.a_2<RechargeContract.Model> firstServiceProvider;

    private javax.a.a_2<RechargeContract.View2> secondServiceProvider;

    private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private javax.a.a_2<Application> applicationProvider;

    private javax.a.a_2<RechargePresenter> presenterProvider;

    /**
     * Only build() calls this constructor, passing itself. The assert is evaluated only with
     * assertions enabled.
     */
    private DaggerWxEntryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appDataProvider = new AppDataProvider(builder.appComponent);

        this.modelProvider =
                a.a.a_2.a(RechargeModelFactory.create(a.a.c.a(), appDataProvider));

        // First read of builder.appModule, which build() has checked for null.
        this.firstServiceProvider =
                a.a.a_2.a(WXEntryModuleModelFactory.create(builder.appModule, modelProvider));

        this.secondServiceProvider =
                a.a.a_2.a(WXEntryModuleViewFactory.create(builder.appModule));

        // These rely only on appComponent and must be ready before presenterProvider uses them.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.presenterProvider =
                a.a.a_2.a(
                        RechargePresenter_Factory.create(
                                a.a.c.a(),
                                firstServiceProvider,
                                secondServiceProvider,
                                errorHandlerProvider,
                                applicationProvider));

        // Last step, since it wraps the completed presenterProvider.
        this.injector = WXEntryActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity activity) {
        injector.a(activity);
    }

    public static final class Builder {
        private WXEntryModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming WXEntryModule or AppComponent if that input was not
         * set.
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

        /**
         * Returns this for chained configuration.
         */
        public Builder setAppModule(WXEntryModule wxEntryModule) {
            this.appModule = a.a.d.a(wxEntryModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = a.a.d.a(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.application() anew on each b().
     */
    private static class ApplicationProvider implements javax.a.a_2<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application b() {
            return provideApplication();
        }

        public Application provideApplication() {
            return a.a.d.a(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call pattern, for the error handler.
     */
    private static class ErrorHandlerProvider implements javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.a.a_2 b() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.a.a_2 provideErrorHandler() {
            return a.a.d.a(
                    appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call pattern, for the RepositoryManager passed to RechargeModelFactory.
     */
    private static class AppDataProvider implements javax.a.a_2<RepositoryManager> {
        private final AppComponent appComponent;

        AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager b() {
            return provideAppData();
        }

        public RepositoryManager provideAppData() {
            return a.a.d.a(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
