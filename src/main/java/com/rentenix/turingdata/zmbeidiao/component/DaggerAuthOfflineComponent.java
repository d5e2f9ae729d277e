/*
 * Wires the object graph for AuthOfflineActivity. The builder takes an AuthOfflineModule and the
 * app-wide AppComponent, and initialize chains providers from StuffModel through the contract
 * model and view to AuthReportPresenter. Injection then hands that presenter to the activity.
 * Every DoubleCheck provider creates its value on the first get() and returns the same one
 * afterwards, so one component holds one model, one view and one presenter. App-wide values come
 * from AppComponent through small adapter providers, which read it whenever a factory asks.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.imageloader.ImageLoader;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.AuthOfflineModule;
import com.rentenix.turingdata.zmbeidiao.di.module.AuthOfflineModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.AuthOfflineModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.app.mvp.model.StuffModel;
import com.rentenix.turingdata.app.mvp.model.StuffModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AuthReportPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AuthReportPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AuthOfflineActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.AuthOfflineActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around AuthReportPresenter.
 * It implements AuthOfflineActivityInjector, so its entry point is injectAuthOfflineActivity.
 */
@SuppressWarnings("unused")
public final class DaggerAuthOfflineComponent implements AuthOfflineActivityInjector {
  /**
   * The provider fields are assigned once, in initialize, and then read by later factories and by
   * activity injection.
   */
  private Provider<StuffModel> model;

  private Provider<StuffContract.Model> contractModel;

  private Provider<StuffContract.View> contractView;

  private Provider<AuthReportPresenter> presenter;

  private MembersInjector<AuthOfflineActivity> authOfflineActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAuthOfflineComponent(Builder builder) {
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
            StuffModelFactory.create(
                MembersInjectors.<StuffModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent),
                new AppComponent_gson(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // The module adapts the concrete StuffModel into the StuffContract.Model the presenter needs.
    // It receives this.model, so model must already be set.
    this.contractModel =
        DoubleCheck.provider(AuthOfflineModuleModelFactory.create(builder.authOfflineModule, this.model));

    // The view depends only on the module, so it could be created earlier, but it must come before
    // presenter.
    this.contractView = DoubleCheck.provider(AuthOfflineModuleViewFactory.create(builder.authOfflineModule));

    // The argument order must match AuthReportPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            AuthReportPresenter_Factory.create(
                MembersInjectors.<AuthReportPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent),
                new AppComponent_imageLoader(builder.appComponent)));

    // initialize itself constructs nothing. The presenter, and through it the model and view, are
    // made when this injector's provider is first asked for a value.
    this.authOfflineActivityMembersInjector = AuthOfflineActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void injectAuthOfflineActivity(AuthOfflineActivity activity) {
    // Injecting a second activity with the same component gives it the same presenter, because the
    // presenter provider is DoubleCheck-wrapped.
    authOfflineActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters reject null at once via checkNotNull, and build() rejects any input never set, so
   * the component is never constructed with a missing one.
   */
  public static final class Builder {
    private AuthOfflineModule authOfflineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public AuthOfflineActivityInjector build() {
      if (authOfflineModule == null) {
        throw new IllegalStateException(AuthOfflineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthOfflineComponent(this);
    }

    public Builder authOfflineModule(AuthOfflineModule authOfflineModule) {
      this.authOfflineModule = Preconditions.checkNotNull(authOfflineModule);
      return this;
    }

    /**
     * Only stores the AppComponent. The component's own initialize runs later, from the
     * constructor that build() calls.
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
      // Not cached: each get() calls repositoryManager() again, but the DoubleCheck around the
      // model means it is asked once per component.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is needed only by StuffModelFactory in this graph.
   */
  private static class AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter, which is the only consumer of the error handler here.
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
   * initialize makes two of these, one for the model and one for the presenter, and both read the
   * same AppComponent.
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

  /**
   * The ImageLoader goes only to AuthReportPresenter; the business-license graph has no such
   * adapter.
   */
  private static class AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
