/*
 * Wires the report detail fragment's presenter from a ReportDetailModule and an AppComponent.
 * build checks that both are present and the constructor calls initialize. initialize chains a
 * repository-backed ReportDetailModel, its binding to ReportContract.Model, the module's view and
 * the presenter, each cached once per component by DoubleCheck. The error handler and application
 * are read from the AppComponent on each request. injectReportDetailFragment passes the fragment
 * to a members injector fed by the presenter provider; the target is a fragment, not an activity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.ReportDetailModelBinder;
import com.rentenix.turingdata.zmbeidiao.di.module.ReportDetailModule;
import com.rentenix.turingdata.zmbeidiao.di.module.ReportDetailViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDetailModel;
import com.rentenix.turingdata.app.mvp.model.ReportDetailModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportDetailPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportDetailPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ReportDetailFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ReportDetailFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires model, view and presenter of the report detail screen and injects them into the fragment.
 */
public final class ReportDetailComponent implements ReportDetailFragmentInjector {
    private Provider<RepositoryManager> dataManagerProvider;
    private Provider<ReportDetailModel> reportModelProvider;
    private Provider<ReportContract.Model> provideModelProvider;
    private Provider<ReportContract.View> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ReportDetailPresenter> reportPresenterProvider;
    private MembersInjector<ReportDetailFragment> reportDetailFragmentMembersInjector;

    /**
     * Instances exist only via Builder.build, which guarantees the module and AppComponent are
     * set; the assert is active only with assertions enabled.
     */
    private ReportDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each create call stores whatever provider field it is given
     * at that moment; a provider assigned after its consumer would be captured as null.
     */
    private void initialize(Builder builder) {
        dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // The first get on this provider builds the ReportDetailModel and keeps it; any later
        // request through this component returns the same model.
        reportModelProvider = DoubleCheck.provider(ReportDetailModelFactory.create(MembersInjectors.noOp(), dataManagerProvider));
        provideModelProvider = DoubleCheck.provider(ReportDetailModelBinder.create(builder.module, reportModelProvider));
        // The view is supplied by the module, not built here; DoubleCheck asks the module's
        // factory only once.
        provideViewProvider = DoubleCheck.provider(ReportDetailViewFactory.create(builder.module));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Lazy until first requested; afterwards every fragment injected through this component
        // receives the one cached presenter.
        reportPresenterProvider = DoubleCheck.provider(ReportDetailPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider));
        reportDetailFragmentMembersInjector = ReportDetailFragmentMembersInjector.create(reportPresenterProvider);
    }

    /**
     * The sole public use of the graph; it hands the fragment to the members injector and returns
     * nothing.
     */
    @Override
    public void injectReportDetailFragment(ReportDetailFragment fragment) {
        reportDetailFragmentMembersInjector.injectMembers(fragment);
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls appComponent.rxErrorHandler; a null result becomes a NullPointerException
     * with the fixed message rather than a null handler.
     */
    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DataManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder; build throws
     * IllegalStateException for any input never set.
     */
    public static final class Builder {
        private ReportDetailModule module;
        private AppComponent appComponent;

        private Builder() {}

        public ReportDetailFragmentInjector build() {
            // The module is checked before the AppComponent, so the message names the module when
            // both are absent.
            if (module == null) {
                throw new IllegalStateException(ReportDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ReportDetailComponent(this);
        }

        public Builder reportDetailModule(ReportDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Unlike some sibling builders, the AppComponent setter here is named appComponent; the
         * behaviour is the same.
         */
        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
