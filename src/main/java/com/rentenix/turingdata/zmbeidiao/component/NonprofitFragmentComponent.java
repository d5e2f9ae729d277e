/*
 * Builds the object graph that gives a NonprofitFragment its NonprofitPresenter. Builder takes a
 * NonprofitModule and the shared AppComponent, and build() refuses to proceed unless both are
 * present. The component's initialize then chains the providers: model, contract model and
 * contract view, presenter, and finally the fragment injector, with each later step capturing the
 * earlier fields. DoubleCheck makes each of these objects lazy and single per component, while
 * RepositoryManager, RxErrorHandler and Application are fetched from AppComponent through adapter
 * providers. The fragment is filled in by calling injectNonprofitFragment on a built component.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.NonprofitModule;
import com.rentenix.turingdata.zmbeidiao.di.module.NonprofitModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.NonprofitModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitModel;
import com.rentenix.turingdata.app.mvp.model.NonprofitModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.NonprofitFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.NonprofitFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-fragment graph built around NonprofitPresenter.
 * It implements NonprofitFragmentInjector, so its entry point is injectNonprofitFragment.
 */
@SuppressWarnings("unused")
public final class NonprofitFragmentComponent implements NonprofitFragmentInjector {
  /**
   * Lazy, memoized NonprofitModel; the first get() triggers its creation through the factory.
   */
  private Provider<NonprofitModel> model;

  private Provider<NonprofitContract.NonprofitModel> contractModel;

  private Provider<NonprofitContract.NonprofitView> contractView;

  /**
   * One presenter per component instance, created on first request and then reused.
   */
  private Provider<NonprofitPresenter> presenter;

  /**
   * Built from the presenter provider alone, so anything it injects into the fragment comes from
   * that one memoized presenter.
   */
  private MembersInjector<NonprofitFragment> nonprofitFragmentMembersInjector;

  private NonprofitFragmentComponent(Builder builder) {
    // Normally inert because assertions are off by default; the only caller, build(), passes a
    // non-null builder anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * A new, empty Builder per call; both inputs have to be supplied before build().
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
            NonprofitModelFactory.create(
                MembersInjectors.<NonprofitModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // Receives the same module object as the view factory below, so the model and the view derive
    // from one NonprofitModule.
    this.contractModel =
        DoubleCheck.provider(NonprofitModuleModelFactory.create(builder.nonprofitModule, this.model));

    // Depends only on the module; the presenter below gets fresh AppComponent adapters that query
    // AppComponent on every get(), with no caching.
    this.contractView = DoubleCheck.provider(NonprofitModuleViewFactory.create(builder.nonprofitModule));

    // The argument order must match NonprofitPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            NonprofitPresenter_Factory.create(
                MembersInjectors.<NonprofitPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Kept last because it captures this.presenter; moved earlier, it would capture null.
    this.nonprofitFragmentMembersInjector = NonprofitFragmentMembersInjector.create(this.presenter);
  }

  @Override
  public void injectNonprofitFragment(NonprofitFragment fragment) {
    // Injecting two fragments with one component gives both the same presenter instance, so each
    // fragment needs its own component to get its own.
    nonprofitFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters can be called in any order and repeated, and the last value wins; the component reads
   * them once, during construction.
   */
  public static final class Builder {
    private NonprofitModule nonprofitModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public NonprofitFragmentInjector build() {
      if (nonprofitModule == null) {
        // Checked before AppComponent, so when both are absent the error names NonprofitModule.
        throw new IllegalStateException(NonprofitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call yields a separate component with separate memoized objects, even when called
      // twice on one builder.
      return new NonprofitFragmentComponent(this);
    }

    public Builder nonprofitModule(NonprofitModule nonprofitModule) {
      // A null argument fails immediately with NullPointerException instead of waiting for
      // build().
      this.nonprofitModule = Preconditions.checkNotNull(nonprofitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Stores the reference only; the component's adapters later call into it whenever one of
      // their get() methods runs.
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
     * Static nested class, so the adapter keeps no link to the component; its only state is this
     * AppComponent.
     */
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The message is shared by all adapters, so the stack trace is what identifies which
      // AppComponent method returned null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory; it caches nothing itself.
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
   * Also given only to the presenter factory; the model factory uses the RepositoryManager
   * adapter.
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
