/*
 * Wires the object graph for BusinessLicenseFragment around NonprofitCertPresenter and
 * NonprofitCertModel. The builder takes a BusinessLicenseModule and the AppComponent, initialize
 * links the model, contract model, view and presenter in that order, and injection gives the
 * presenter to the fragment. DoubleCheck makes each of these one instance per component, created
 * on the first get(). This graph needs fewer app-wide values than the auth-offline one: the model
 * takes only the repository manager, and the presenter gets no ImageLoader.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.BusinessLicenseModule;
import com.rentenix.turingdata.zmbeidiao.di.module.BusinessLicenseModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.BusinessLicenseModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitCertModel;
import com.rentenix.turingdata.app.mvp.model.NonprofitCertModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitCertPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitCertPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.BusinessLicenseFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.BusinessLicenseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph built around NonprofitCertPresenter.
 * It implements BusinessLicenseFragmentInjector, so its entry point is injectBusinessLicenseFragment.
 */
@SuppressWarnings("unused")
public final class DaggerBusinessLicenseComponent implements BusinessLicenseFragmentInjector {
  /**
   * Assigned once, in initialize. The presenter depends on the two contract providers, which in
   * turn depend on model.
   */
  private Provider<NonprofitCertModel> model;

  private Provider<NonprofitCertContract.Model> contractModel;

  private Provider<NonprofitCertContract.View> contractView;

  private Provider<NonprofitCertPresenter> presenter;

  private MembersInjector<BusinessLicenseFragment> businessLicenseFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, after both inputs have been checked.
   */
  private DaggerBusinessLicenseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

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
            NonprofitCertModelFactory.create(
                MembersInjectors.<NonprofitCertModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // The module converts NonprofitCertModel into the NonprofitCertContract.Model. It is given the
    // shared model provider, so this line must follow the model assignment.
    this.contractModel =
        DoubleCheck.provider(BusinessLicenseModuleModelFactory.create(builder.businessLicenseModule, this.model));

    // Depends only on the module, but it must be assigned before presenter reads
    // this.contractView.
    this.contractView = DoubleCheck.provider(BusinessLicenseModuleViewFactory.create(builder.businessLicenseModule));

    // The argument order must match NonprofitCertPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            NonprofitCertPresenter_Factory.create(
                MembersInjectors.<NonprofitCertPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Nothing in the chain is constructed until something calls get() on the presenter provider
    // that this injector holds.
    this.businessLicenseFragmentMembersInjector = BusinessLicenseFragmentMembersInjector.create(this.presenter);
  }

  @Override
  public void injectBusinessLicenseFragment(BusinessLicenseFragment fragment) {
    // Fragments injected through one component share a single presenter, because its provider is
    // DoubleCheck-wrapped.
    businessLicenseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters fail fast on null, and build() fails on any input left unset, so the constructor
   * always sees both.
   */
  public static final class Builder {
    private BusinessLicenseModule businessLicenseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public BusinessLicenseFragmentInjector build() {
      if (businessLicenseModule == null) {
        throw new IllegalStateException(BusinessLicenseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessLicenseComponent(this);
    }

    public Builder businessLicenseModule(BusinessLicenseModule businessLicenseModule) {
      this.businessLicenseModule = Preconditions.checkNotNull(businessLicenseModule);
      return this;
    }

    /**
     * Only stores the AppComponent; the wiring happens later, in the component's initialize.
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
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Read on each get(), but the DoubleCheck model provider asks for it only once per
      // component.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses the error handler here.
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
   * Used once, for the presenter; the model factory here needs no Application.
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
