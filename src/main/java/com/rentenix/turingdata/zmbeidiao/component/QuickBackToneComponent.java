/*
 * Builds the object graph for the quick back tone activity and injects its presenter into it. A
 * caller gets a Builder, supplies a QuickBackToneModule and an AppComponent, and calls build,
 * which constructs the component and links a chain of providers in initialize. The repository
 * manager, error handler and application are fetched from the AppComponent on every request. The
 * model, model binding, view and presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. injectQuickBackToneActivity then hands an activity to a members injector
 * that draws on the presenter provider.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.QuickBackToneModule;
import com.rentenix.turingdata.zmbeidiao.di.module.TemplateModelBinder;
import com.rentenix.turingdata.zmbeidiao.di.module.TemplateViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.app.mvp.model.TemplateModel;
import com.rentenix.turingdata.app.mvp.model.TemplateModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TemplatePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TemplatePresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.QuickBackToneActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires model, view and presenter of the quick back tone screen and injects them into the activity.
 */
public final class QuickBackToneComponent implements QuickBackToneActivityInjector {
    private Provider<RepositoryManager> dataManagerProvider;
    private Provider<TemplateModel> templateModelProvider;
    private Provider<TemplateContract.Model> provideModelProvider;
    private Provider<TemplateContract.View> provideViewProvider;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<TemplatePresenter> templatePresenterProvider;
    private MembersInjector<QuickBackToneActivity> quickBackToneActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent; the assert runs only when JVM assertions are enabled.
     */
    private QuickBackToneComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is passed to the next factory when that factory is created, so these
     * assignments must stay in dependency order. Moving a line below the line that uses it would
     * pass a still-null field into that factory.
     */
    private void initialize(Builder builder) {
        dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // DoubleCheck caches the first TemplateModel built, and every later get on this component
        // returns that same instance. noOp means no member injection is run on the new model.
        templateModelProvider = DoubleCheck.provider(TemplateModelFactory.create(MembersInjectors.noOp(), dataManagerProvider));
        provideModelProvider = DoubleCheck.provider(TemplateModelBinder.create(builder.module, templateModelProvider));
        provideViewProvider = DoubleCheck.provider(TemplateViewFactory.create(builder.module));
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Because the presenter is DoubleCheck-wrapped, one presenter is shared by every activity
        // injected through this component instance.
        templatePresenterProvider = DoubleCheck.provider(TemplatePresenterFactory.create(MembersInjectors.noOp(), provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider));
        quickBackToneActivityMembersInjector = QuickBackToneActivityMembersInjector.create(templatePresenterProvider);
    }

    @Override
    public void injectQuickBackToneActivity(QuickBackToneActivity activity) {
        quickBackToneActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Adapts AppComponent.application to a Provider; get asks the AppComponent on every call and
     * keeps no reference of its own.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of reaching the presenter.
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
     * Setters reject null at once with NullPointerException; build reports an input that was never
     * set with IllegalStateException.
     */
    public static final class Builder {
        private QuickBackToneModule module;
        private AppComponent appComponent;

        private Builder() {}

        public QuickBackToneActivityInjector build() {
            // The module is checked first, so when both inputs are missing the error names the
            // module.
            if (module == null) {
                throw new IllegalStateException(QuickBackToneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new QuickBackToneComponent(this);
        }

        public Builder quickBackToneModule(QuickBackToneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Despite its name this only stores the AppComponent; no provider exists until build runs.
         */
        public Builder initialize(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
