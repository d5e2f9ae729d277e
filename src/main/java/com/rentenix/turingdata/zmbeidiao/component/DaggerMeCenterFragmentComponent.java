/*
 * Wires the MeCenterFragment's dependencies from an AppComponent and a MeCenterFragmentModule.
 * Data flows from the repository manager into AccountInfoModel, through the module's contract
 * model and view, into AccountPresenter, whose provider backs the fragment's members injector.
 * Callers set both inputs on the builder, call build(), and only then inject() the fragment.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.MeCenterFragmentModule;
import com.rentenix.turingdata.zmbeidiao.di.module.MeCenterModule_MeCenterModelProviderFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.MeCenterModule_MeCenterViewProviderFactory;
import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.app.mvp.model.AccountInfoModel;
import com.rentenix.turingdata.app.mvp.model.AccountInfoModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AccountPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AccountPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.MeCenterFragment;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.MeCenterFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMeCenterFragmentComponent implements MeCenterComponent {
  private Provider<RepositoryManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so one AccountInfoModel is created per component on the first request
   * and reused afterwards.
   */
  private Provider<AccountInfoModel> meCenterModelProvider;

  private Provider<MeCenterContract.AccountModel> meCenterModelContractProvider;

  private Provider<MeCenterContract.AccountView> meCenterViewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountPresenter> meCenterPresenterProvider;

  private MembersInjector<MeCenterFragment> meCenterInjector;

  private DaggerMeCenterFragmentComponent(MeCenterBuilder builder) {
    // build() is the sole caller and passes itself; the check only runs when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static MeCenterBuilder builder() {
    return new MeCenterBuilder();
  }

  /**
   * Order matters: each field is read as an argument by the factories that follow, so a provider
   * assigned after its consumer would be passed as null.
   */
  private void initialize(final MeCenterBuilder builder) {

    this.appManagerProvider = new MeCenterAppManagerProvider(builder.appComponent);

    // noOp gives the model no member injection after its constructor.
    this.meCenterModelProvider =
        DoubleCheck.provider(AccountInfoModelFactory.create(MembersInjectors.noOp(), appManagerProvider));

    this.meCenterModelContractProvider =
        DoubleCheck.provider(MeCenterModule_MeCenterModelProviderFactory.create(builder.module, meCenterModelProvider));

    this.meCenterViewContractProvider =
        DoubleCheck.provider(MeCenterModule_MeCenterViewProviderFactory.create(builder.module));

    // Unlike the model and presenter chains, these two adapters are not cached, so the
    // AppComponent is asked again on every get().
    this.errorHandlerProvider = new MeCenterErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new MeCenterApplicationProvider(builder.appComponent);

    // The presenter combines the contract model, view, error handler and application, and is
    // cached per component.
    this.meCenterPresenterProvider =
        DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.noOp(),
                meCenterModelContractProvider,
                meCenterViewContractProvider,
                errorHandlerProvider,
                applicationProvider));

    // Created last, since it needs the finished presenter provider.
    this.meCenterInjector = MeCenterFragmentMembersInjector.create(meCenterPresenterProvider);
  }

  /**
   * Fragments injected through one component share the same cached presenter; building another
   * component yields a separate graph.
   */
  @Override
  public void inject(MeCenterFragment fragment) {
    meCenterInjector.injectMembers(fragment);
  }

  /**
   * Adapts repositoryManager() to Provider; checkNotNull adds the given message to the exception.
   */
  private static class MeCenterAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    MeCenterAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null RepositoryManager surfaces as NullPointerException at get() time, not at build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for rxErrorHandler(); each get() calls through, and a null result throws
   * NullPointerException.
   */
  private static class MeCenterErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MeCenterErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for application(), with the same null check.
   */
  private static class MeCenterApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MeCenterApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the module and AppComponent until build(); setters may be called in any order, and a
   * repeated call replaces the earlier value.
   */
  public static final class MeCenterBuilder {
    private MeCenterFragmentModule module;

    private AppComponent appComponent;

    private MeCenterBuilder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first missing one; every successful call returns a fresh component.
     */
    public MeCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            MeCenterFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCenterFragmentComponent(this);
    }

    public MeCenterBuilder meCenterFragmentModule(MeCenterFragmentModule module) {
      // A null argument throws NullPointerException here, so build() can only see null for a
      // setter never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the component's own initialize() does the wiring inside
     * build().
     */
    public MeCenterBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
