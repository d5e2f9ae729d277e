/*
 * Builds the dependency graph for LoginActivity. LoginComponentBuilder collects a LoginModule and
 * an AppComponent, and build() refuses to continue if either is missing. The constructor then
 * links providers from the repository manager through LoginModel and the contract model and view,
 * up to LoginPresenter. The four screen-level providers are DoubleCheck-wrapped, so each object
 * exists at most once per component. The three AppComponent adapters ask AppComponent anew on each
 * get(). After building, inject() is the only public use.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.LoginModule;
import com.rentenix.turingdata.zmbeidiao.di.module.LoginModule_ProvideLoginViewFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.LoginModule_ProvideLoginModelFactory;
import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.app.mvp.model.LoginModel;
import com.rentenix.turingdata.app.mvp.model.LoginModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LoginPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LoginPresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LoginActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.LoginActivityMembersInjector;

import javax.inject.Provider;

/**
 * Wires the login screen. The builder demands the login module and the app component, and
 * initialize() chains providers down to the presenter injected into the activity.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Adapter that is not cached; loginModel is its only consumer.
   */
  private Provider<RepositoryManager> appManager;

  /**
   * Once first requested, one LoginModel serves the whole component.
   */
  private Provider<LoginModel> loginModel;

  /**
   * Contract model supplied by the module from loginModel, then cached.
   */
  private Provider<LoginContract.LoginModel> contractModel;

  /**
   * View supplied by the module; it needs nothing else.
   */
  private Provider<LoginContract.LoginView> contractView;

  /**
   * This adapter and the application one read from appComponent on each call.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandler;

  private Provider<Application> application;

  /**
   * Cached, so all LoginActivity instances injected by this component share one presenter.
   */
  private Provider<LoginPresenter> loginPresenter;

  /**
   * Writes loginPresenter's instance into the activity's injected members.
   */
  private dagger.MembersInjector<LoginActivity> injector;

  private DaggerLoginComponent(LoginComponentBuilder builder) {
    // Evaluated only when assertions are enabled. build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder; builders share no state.
   */
  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Keep this order: loginModel needs appManager, contractModel needs loginModel, and the presenter
   * needs the four providers before it.
   */
  private void initialize(final LoginComponentBuilder builder) {
    // appComponent is stored, not queried. The repository manager is requested on each get().
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The no-op injector adds nothing after construction; appManager is the model's only input.
    this.loginModel = dagger.internal.DoubleCheck.provider(LoginModelFactory.create(dagger.internal.MembersInjectors.noOp(), appManager));
    this.contractModel =
        dagger.internal.DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.module, loginModel));
    // Its place relative to contractModel is free, but it must come before loginPresenter.
    this.contractView = dagger.internal.DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Arguments follow LoginPresenterFactory.create by position.
    this.loginPresenter =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                dagger.internal.MembersInjectors.noOp(), contractModel, contractView, rxErrorHandler, application));
    // Must come after loginPresenter, whose provider it takes. inject() depends on it being set at
    // construction.
    this.injector =
        LoginActivityMembersInjector.create(loginPresenter);
  }

  @Override
  public void inject(LoginActivity activity) {
    // One built component can inject any number of activities through this injector.
    injector.injectMembers(activity);
  }

  /**
   * Each setter returns the builder, so calls can be chained in either order.
   */
  public static final class LoginComponentBuilder {
    private LoginModule module;

    private AppComponent appComponent;

    private LoginComponentBuilder() {
    }

    /**
     * Rejects a builder missing either input, naming the unset class in the IllegalStateException.
     */
    public LoginComponent build() {
      // The module is checked before appComponent, so it is the name reported when both are
      // missing.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public LoginComponentBuilder loginModule(LoginModule module) {
      // A null argument throws NullPointerException before assignment, leaving any earlier value
      // in place.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), keeping no copy.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException with this message at the
      // moment get() runs.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for RxErrorHandler.
   */
  private static class RxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for Application; every get() calls appComponent.application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
