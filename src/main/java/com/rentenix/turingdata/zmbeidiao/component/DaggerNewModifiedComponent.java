/*
 * Builds the graph that gives NewModifiedActivity an AddressInfoPresenter. Builder gathers a
 * NewModifiedModule and an AppComponent and fails fast if either is missing. initialize() then
 * chains AddressInfoModel, the module's contract model and view, and the presenter, each cached
 * with DoubleCheck. The AppComponent adapters are created inline as constructor arguments rather
 * than kept in fields, and each asks AppComponent again on every get(). After build(), the only
 * operation is inject().
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.NewModifiedModule;
import com.rentenix.turingdata.zmbeidiao.di.module.NewModifiedModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.NewModifiedModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.app.mvp.model.AddressInfoModel;
import com.rentenix.turingdata.app.mvp.model.AddressInfoModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressInfoPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressInfoPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.NewModifiedActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.NewModifiedActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around AddressInfoPresenter.
 * It implements NewModifiedComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class DaggerNewModifiedComponent implements NewModifiedComponent {
  /**
   * Cached AddressInfoModel; its repository manager comes from an inline adapter over
   * appComponent.
   */
  private Provider<AddressInfoModel> model;

  /**
   * Contract-typed model made by the module from model.
   */
  private Provider<AddressContract.AddressModel> contractModel;

  /**
   * Contract view made by the module, with no other inputs.
   */
  private Provider<AddressContract.AddressView> contractView;

  /**
   * Cached presenter, shared by every activity this component injects.
   */
  private Provider<AddressInfoPresenter> presenter;

  /**
   * Built from presenter; inject() relies on it being set during construction.
   */
  private MembersInjector<NewModifiedActivity> newModifiedActivityMembersInjector;

  private DaggerNewModifiedComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes this.
    assert builder != null;
    initialize(builder);
  }

  /**
   * build() throws unless setModule() and setAppComponent() were both called on this builder.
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
            AddressInfoModelFactory.create(
                MembersInjectors.<AddressInfoModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // builder.module is non-null here, since build() checked it.
    this.contractModel =
        DoubleCheck.provider(NewModifiedModuleModelFactory.create(builder.module, this.model));

    this.contractView = DoubleCheck.provider(NewModifiedModuleViewFactory.create(builder.module));

    // The argument order must match AddressInfoPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            AddressInfoPresenter_Factory.create(
                MembersInjectors.<AddressInfoPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Must follow the presenter assignment, because it captures this.presenter as currently
    // assigned.
    this.newModifiedActivityMembersInjector = NewModifiedActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(NewModifiedActivity activity) {
    // Repeated calls with different activities reuse the one cached presenter.
    newModifiedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can be called in any order and repeated; the last value is kept.
   */
  public static final class Builder {
    private NewModifiedModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public NewModifiedComponent build() {
      // The module is checked first, so it is the class named when both inputs are absent.
      if (module == null) {
        throw new IllegalStateException(NewModifiedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewModifiedComponent(this);
    }

    public Builder setModule(NewModifiedModule module) {
      // A null argument throws NullPointerException here and leaves the field unchanged.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppComponent_repositoryManager, queried on each get().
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
   * Same pattern, for Application.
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
