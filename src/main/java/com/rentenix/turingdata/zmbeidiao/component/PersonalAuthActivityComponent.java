/*
 * Builds the object graph that gives a PersonalAuthActivity its CertPresenter, backed by
 * CertificationModel. Builder takes a PersonalAuthModule and the shared AppComponent, and build()
 * throws unless both are set. The component's initialize creates the providers in dependency
 * order: model, contract model and view from the module, presenter, and finally the activity
 * injector. DoubleCheck makes each of those objects lazy and single per component, while
 * RepositoryManager, RxErrorHandler and Application are looked up through AppComponent adapters. A
 * caller builds the component, then calls injectPersonalAuthActivity.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.PersonalAuthModule;
import com.rentenix.turingdata.zmbeidiao.di.module.PersonalAuthModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.PersonalAuthModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.app.mvp.model.CertificationModel;
import com.rentenix.turingdata.app.mvp.model.CertificationModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PersonalAuthActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.PersonalAuthActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around CertPresenter.
 * It implements PersonalAuthActivityInjector, so its entry point is injectPersonalAuthActivity.
 */
@SuppressWarnings("unused")
public final class PersonalAuthActivityComponent implements PersonalAuthActivityInjector {
  /**
   * Memoized CertificationModel; created on the first get(), not during initialize.
   */
  private Provider<CertificationModel> model;

  private Provider<CertificationContract.CertificationModel> contractModel;

  private Provider<CertificationContract.CertificationView> contractView;

  /**
   * One CertPresenter per component instance, created when first requested and reused after that.
   */
  private Provider<CertPresenter> presenter;

  /**
   * Made from the presenter provider only, so the activity receives the component's single
   * memoized presenter.
   */
  private MembersInjector<PersonalAuthActivity> personalAuthActivityMembersInjector;

  private PersonalAuthActivityComponent(Builder builder) {
    // Only active when assertions are enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * A new, empty Builder each time; nothing is carried over between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as assigned so far.
   */
  private void initialize(final Builder builder) {

    // One model per component, and contractModel wraps this same instance.
    this.model =
        DoubleCheck.provider(
            CertificationModelFactory.create(
                MembersInjectors.<CertificationModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // The same PersonalAuthModule object also feeds the view factory below, so contract model and
    // view share one module.
    this.contractModel =
        DoubleCheck.provider(PersonalAuthModuleModelFactory.create(builder.personalAuthModule, this.model));

    // The view needs only the module; the presenter below gets new AppComponent adapters that
    // re-query AppComponent on every get() because they are not memoized.
    this.contractView = DoubleCheck.provider(PersonalAuthModuleViewFactory.create(builder.personalAuthModule));

    // The argument order must match CertPresenterFactory.create.
    this.presenter =
        DoubleCheck.provider(
            CertPresenterFactory.create(
                MembersInjectors.<CertPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Kept after the presenter assignment, because reordering would make it capture a null
    // provider.
    this.personalAuthActivityMembersInjector = PersonalAuthActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectPersonalAuthActivity(PersonalAuthActivity activity) {
    // Calling this for two activities on one component gives both the same CertPresenter, so each
    // activity needs its own component to get its own.
    personalAuthActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters work in any order and can overwrite earlier values; only what is held when build()
   * runs is used.
   */
  public static final class Builder {
    private PersonalAuthModule personalAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public PersonalAuthActivityInjector build() {
      if (personalAuthModule == null) {
        // The module is checked first, so if both inputs are unset the message names
        // PersonalAuthModule.
        throw new IllegalStateException(PersonalAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again on the same builder makes a separate component with separate
      // memoized objects.
      return new PersonalAuthActivityComponent(this);
    }

    public Builder personalAuthModule(PersonalAuthModule personalAuthModule) {
      // A null argument throws NullPointerException here, so build() only reports a setter that
      // was never called.
      this.personalAuthModule = Preconditions.checkNotNull(personalAuthModule);
      return this;
    }

    /**
     * Despite its name, this just stores the AppComponent; graph wiring is done by the component's
     * initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters over AppComponent. Each reads its value on every get(); a null result throws
   * NullPointerException with this message.
   */
  private static class AppComponent_repositoryManager implements Provider<RepositoryManager> {
    /**
     * Its only state is this reference; as a static nested class it holds nothing of the
     * component.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // All adapters share this message, so the stack trace is what shows which AppComponent
      // method returned null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied only to the presenter factory, and not cached.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied only to the presenter factory; the model factory gets the RepositoryManager adapter.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
