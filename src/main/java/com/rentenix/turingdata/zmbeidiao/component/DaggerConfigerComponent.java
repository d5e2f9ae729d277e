/*
 * Assembles the object graph for ConfigerFragment from an AppComponent and a ConfigerModule. The
 * Builder collects both inputs and null-checks them, then build() runs the private constructor.
 * initialize() then chains providers: AppComponent adapters feed the model, the module's factories
 * turn it into the contract model and view, and those two plus the error handler and application
 * feed the presenter. Every provider except the three adapters is wrapped in DoubleCheck, so each
 * object is created on first get() and reused for the life of this component.
 * injectConfigerFragment is the only way the graph is used after construction.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfigerModule;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfigerModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.ConfigerModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.app.mvp.model.VersionModel;
import com.rentenix.turingdata.app.mvp.model.VersionModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfigerPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfigerPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ConfigerFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ConfigerFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph built around ConfigerPresenter.
 * It implements ConfigerFragmentInjector, so its entry point is injectConfigerFragment.
 */
@SuppressWarnings("unused")
public final class DaggerConfigerComponent implements ConfigerFragmentInjector {
  /**
   * Lazily created VersionModel, cached by DoubleCheck; the contract model provider is built on
   * top of it.
   */
  private Provider<VersionModel> model;

  /**
   * Contract-facing model from the module's factory; the presenter factory receives this provider,
   * not model.
   */
  private Provider<VersionContract.Model> contractModel;

  /**
   * View supplied by ConfigerModule; built from the module alone, with nothing taken from
   * AppComponent.
   */
  private Provider<VersionContract.View> contractView;

  /**
   * Cached, so every fragment injected through this component receives the same ConfigerPresenter
   * instance.
   */
  private Provider<ConfigerPresenter> presenter;

  /**
   * Set once in initialize() and read by every injectConfigerFragment call.
   */
  private MembersInjector<ConfigerFragment> configerFragmentMembersInjector;

  /**
   * Only build() calls this, after checking both builder fields; the assert runs only when
   * assertions are enabled, and initialize() reads the builder's fields directly.
   */
  private DaggerConfigerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; nothing is shared between builders or between the
   * components they produce.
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
            VersionModelFactory.create(
                MembersInjectors.<VersionModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // Wrapped in DoubleCheck in its own right, so the module's factory method runs at most once
    // per component even though model is already cached.
    this.contractModel =
        DoubleCheck.provider(ConfigerModuleModelFactory.create(builder.configerModule, this.model));

    // Needs only the module, so its place relative to model and contractModel does not matter; it
    // only has to come before presenter.
    this.contractView = DoubleCheck.provider(ConfigerModuleViewFactory.create(builder.configerModule));

    // The argument order must match ConfigerPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            ConfigerPresenter_Factory.create(
                MembersInjectors.<ConfigerPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Takes the cached presenter provider, so injection reuses the one presenter rather than
    // creating one per call.
    this.configerFragmentMembersInjector = ConfigerFragmentMembersInjector.create(this.presenter);
  }

  @Override
  public void injectConfigerFragment(ConfigerFragment fragment) {
    // Example: two fragments injected through one component share the presenter cached in
    // presenter; a component from a new builder caches its own.
    configerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters return the builder for chaining, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    private ConfigerModule configerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public ConfigerFragmentInjector build() {
      // The module is checked first, so with neither input set the message is
      // com.rentenix.turingdata.zmbeidiao.di.module.ConfigerModule must be set.
      if (configerModule == null) {
        throw new IllegalStateException(ConfigerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigerComponent(this);
    }

    public Builder configerModule(ConfigerModule configerModule) {
      // A null argument throws NullPointerException here, so build() only sees null when this
      // setter was never called.
      this.configerModule = Preconditions.checkNotNull(configerModule);
      return this;
    }

    /**
     * Despite its name this only stores the AppComponent; the graph is wired later by the
     * component's own private initialize(Builder) during build().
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
     * Taken from builder.appComponent, which build() has already checked to be non-null.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // initialize() only constructs this adapter, so a null from repositoryManager() is reported
      // when get() runs, not during build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the presenter factory; it holds no value of its own.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() surfaces as NullPointerException at this get(), long after
      // the component was built.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the presenter factory, alongside the error-handler adapter.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The same AppComponent is read every time; this adapter never swaps or stores the
      // Application it returns.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
