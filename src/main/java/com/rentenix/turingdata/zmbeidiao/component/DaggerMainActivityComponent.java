/*
 * Assembles the main activity's dependencies from a MainModule and an AppComponent. initialize()
 * chains providers so that the repository manager feeds AppVersionModel, the module turns that
 * into the contract model and supplies the view, and both feed VersionPresenter along with the
 * error handler and application. inject() hands a MainActivity to a members injector built on the
 * presenter provider. Callers set both inputs on the builder, call build(), then call inject().
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.MainModule;
import com.rentenix.turingdata.zmbeidiao.di.module.MainModule_MainModelProviderFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.MainModule_MainViewProviderFactory;
import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.app.mvp.model.AppVersionModel;
import com.rentenix.turingdata.app.mvp.model.AppVersionModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.VersionPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.VersionPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MainActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainActivityComponent implements MainComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again for its repository
   * manager.
   */
  private Provider<RepositoryManager> appManagerProvider;

  private Provider<AppVersionModel> mainModelProvider;

  private Provider<AppUpdateContract.AppUpdateModel> mainModelContractProvider;

  private Provider<AppUpdateContract.AppUpdateView> mainViewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<VersionPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainInjector;

  private DaggerMainActivityComponent(MainBuilder builder) {
    // The only caller is build(), which passes itself, so this holds; the check runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static MainBuilder builder() {
    return new MainBuilder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because the factories receive the
   * field's current value; moving a line below its consumer would pass null. DoubleCheck makes the
   * model, contract model, view and presenter single instances per component, created on first
   * get().
   */
  private void initialize(final MainBuilder builder) {

    this.appManagerProvider = new MainAppManagerProvider(builder.appComponent);

    // noOp means the model gets no member injection beyond its constructor.
    this.mainModelProvider =
        DoubleCheck.provider(AppVersionModelFactory.create(MembersInjectors.noOp(), appManagerProvider));

    this.mainModelContractProvider =
        DoubleCheck.provider(MainModule_MainModelProviderFactory.create(builder.module, mainModelProvider));

    this.mainViewContractProvider =
        DoubleCheck.provider(MainModule_MainViewProviderFactory.create(builder.module));

    // These two adapters are uncached and read from AppComponent on every get().
    this.errorHandlerProvider = new MainErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new MainApplicationProvider(builder.appComponent);

    this.mainPresenterProvider =
        DoubleCheck.provider(
            VersionPresenterFactory.create(
                MembersInjectors.noOp(),
                mainModelContractProvider,
                mainViewContractProvider,
                errorHandlerProvider,
                applicationProvider));

    // Built last because it needs the finished presenter provider.
    this.mainInjector = MainActivityMembersInjector.create(mainPresenterProvider);
  }

  /**
   * Repeated calls on one component reuse the same cached presenter; a second component from the
   * builder builds a separate graph.
   */
  @Override
  public void inject(MainActivity activity) {
    mainInjector.injectMembers(activity);
  }

  /**
   * Adapts repositoryManager() to Provider; checkNotNull throws NullPointerException with the
   * given message when it returns null, at get() time rather than at build().
   */
  private static class MainAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    MainAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for rxErrorHandler(), with the same null check on each get().
   */
  private static class MainErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MainErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order, and calling one twice keeps the last value.
   */
  public static final class MainBuilder {
    private MainModule module;

    private AppComponent appComponent;

    private MainBuilder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first missing one; each successful call returns a new component.
     */
    public MainComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public MainBuilder mainModule(MainModule module) {
      // Null is rejected here with NullPointerException, so build() only sees null when this
      // setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the wiring happens in the component's own initialize() during
     * build().
     */
    public MainBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
