/*
 * Assembles the dependencies of the quick login activity and injects a presenter into it.
 * Builder.build requires a QuickLoginModule and an AppComponent, then initialize chains the
 * providers. The MobileCodeModel is built from the repository manager and bound to the contract's
 * Model type through the module. The view also comes from the module. Both feed the presenter
 * together with the error handler and application. Module-derived objects and the presenter are
 * cached per component, while AppComponent lookups repeat on each get.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickLoginModelBinder;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickLoginModule;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickLoginViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.app.mvp.model.MobileCodeModel;
import com.rentenix.turingdata.app.mvp.model.MobileCodeModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.QuickLoginPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.QuickLoginPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickLoginActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickLoginActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires model, view and presenter of the quick login screen and injects them into the activity.
 */
public final class QuickLoginComponent implements QuickLoginActivityInjector {
    private Provider<RepositoryManager> dataManagerProvider;
    private Provider<MobileCodeModel> mobileCodeModelProvider;
    private Provider<QuickLoginContract.Model> provideModelProvider;
    private Provider<QuickLoginContract.View> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<QuickLoginPresenter> loginPresenterProvider;
    private MembersInjector<QuickLoginActivity> quickLoginActivityMembersInjector;

    /**
     * Reachable only through Builder.build, so both inputs are known to be non-null here; the
     * assert adds a check only under enabled assertions.
     */
    private QuickLoginComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is required: a factory captures the provider field's value at create time, so each
     * provider must be assigned before the line that consumes it.
     */
    private void initialize(Builder builder) {
        dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // The data manager is not requested until the first get on this cached provider, and the
        // resulting MobileCodeModel is then reused for the component's lifetime.
        mobileCodeModelProvider = DoubleCheck.provider(MobileCodeModelFactory.create(MembersInjectors.noOp(), dataManagerProvider));
        // Routes the concrete MobileCodeModel through the module to satisfy
        // QuickLoginContract.Model; the binding is cached once, like the model beneath it.
        provideModelProvider = DoubleCheck.provider(QuickLoginModelBinder.create(builder.module, mobileCodeModelProvider));
        provideViewProvider = DoubleCheck.provider(QuickLoginViewFactory.create(builder.module));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // All four inputs are providers, so nothing is built until the presenter is first
        // requested; after that the same presenter is returned each time.
        loginPresenterProvider = DoubleCheck.provider(QuickLoginPresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider));
        quickLoginActivityMembersInjector = QuickLoginActivityMembersInjector.create(loginPresenterProvider);
    }

    /**
     * The only entry point into the graph; each activity passed here receives the presenter cached
     * by this component.
     */
    @Override
    public void injectQuickLoginActivity(QuickLoginActivity activity) {
        quickLoginActivityMembersInjector.injectMembers(activity);
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Converts a null Application from the AppComponent into a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    /**
     * Not cached: each get calls appComponent.repositoryManager again, so any sharing depends on
     * the AppComponent.
     */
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

    public static final class Builder {
        private QuickLoginModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException, naming the first missing input, which is checked
         * module first and then AppComponent.
         */
        public QuickLoginActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(QuickLoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new QuickLoginComponent(this);
        }

        public Builder quickLoginModule(QuickLoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent under the name initialize; a null argument throws
         * NullPointerException immediately.
         */
        public Builder initialize(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
