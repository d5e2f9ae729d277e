/*
 * Assembles the object graph for ConsumeInfoActivity, whose presenter is a ConsumeListPresenter,
 * from an AppComponent and a ConsumeInfoModule. Builder.build() checks that both inputs are
 * present, and the constructor then wires the providers in order. The repository manager feeds a
 * cached ConsumeListModel, the module derives the contract model and view, and the presenter
 * provider combines those with the error handler and application from AppComponent. After
 * construction the fields are never reassigned, and injectConsumeInfoActivity hands the cached
 * presenter to each activity it is given.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.ConsumeInfoModule;
import com.rentenix.turingdata.zmbeidiao.di.module.ConsumeInfoModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.ConsumeInfoModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModel;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConsumeListPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConsumeListPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ConsumeInfoActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around ConsumeListPresenter.
 * It implements ConsumeInfoActivityInjector, so its entry point is injectConsumeInfoActivity.
 */
@SuppressWarnings("unused")
public final class DaggerConsumeInfoComponent implements ConsumeInfoActivityInjector {
  /**
   * Lazily created ConsumeListModel, cached by DoubleCheck; only contractModel consumes it.
   */
  private Provider<ConsumeListModel> model;

  /**
   * ConsumeListContract model from the module's factory; this is what the presenter factory
   * receives.
   */
  private Provider<ConsumeListContract.Model> contractModel;

  /**
   * View supplied by the module alone and cached for the component's lifetime.
   */
  private Provider<ConsumeListContract.View> contractView;

  /**
   * Cached, so every activity injected through this component shares one ConsumeListPresenter.
   */
  private Provider<ConsumeListPresenter> presenter;

  /**
   * Assigned once in initialize() and used by every injectConsumeInfoActivity call.
   */
  private MembersInjector<ConsumeInfoActivity> consumeInfoActivityMembersInjector;

  /**
   * Only build() calls this, after both fields are checked; the assert is evaluated only when
   * assertions are enabled.
   */
  private DaggerConsumeInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder each time; separate builders produce components with separate
   * caches.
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
            ConsumeListModelFactory.create(
                MembersInjectors.<ConsumeListModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // This DoubleCheck makes the module's provide method run at most once per component, on top of
    // the caching around model.
    this.contractModel =
        DoubleCheck.provider(ConsumeInfoModuleModelFactory.create(builder.module, this.model));

    // Depends only on the module, so it just has to precede the presenter assignment.
    this.contractView = DoubleCheck.provider(ConsumeInfoModuleViewFactory.create(builder.module));

    // The argument order must match ConsumeListPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            ConsumeListPresenter_Factory.create(
                MembersInjectors.<ConsumeListPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Wraps the cached presenter provider, so injection never builds a second presenter for this
    // component.
    this.consumeInfoActivityMembersInjector = ConsumeInfoActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectConsumeInfoActivity(ConsumeInfoActivity activity) {
    // Example: two activities injected through one component receive the same cached presenter; a
    // component from a new builder caches its own.
    consumeInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining; a second call to a setter overwrites the first value.
   */
  public static final class Builder {
    private ConsumeInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public ConsumeInfoActivityInjector build() {
      // The module is checked first, so with nothing set the message reads
      // com.rentenix.turingdata.zmbeidiao.di.module.ConsumeInfoModule must be set.
      if (module == null) {
        throw new IllegalStateException(ConsumeInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsumeInfoComponent(this);
    }

    public Builder module(ConsumeInfoModule module) {
      // A null argument throws NullPointerException here, so build() only catches a setter that
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Named initialize but only stores the AppComponent; the providers are wired by the
     * component's private initialize(Builder) during build().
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
     * Copied from builder.appComponent, which build() has already verified is non-null.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // initialize() only constructs this adapter, so a null repositoryManager() shows up at get()
      // time rather than in build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory; it keeps nothing but the AppComponent reference.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from rxErrorHandler() is reported here as a NullPointerException, after
      // construction has already succeeded.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory, beside the error-handler adapter.
   */
  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the Application from AppComponent on each call and keeps no copy of it.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
