/*
 * Builds the dependency graph for ForgetPasswordActivity around a ForgetPasswordPresenter. Builder
 * collects a ForgetPasswordModule and an AppComponent, and build() checks both. The component's
 * initialize(Builder) then chains an SmsCodeModel, the module's contract model and view, and the
 * presenter, each cached per component with DoubleCheck. Inline adapter providers fetch the
 * repository manager, error handler and Application from AppComponent on every get(). Once the
 * component is built, inject() is the only entry point.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.ForgetPasswordModule;
import com.rentenix.turingdata.zmbeidiao.di.module.ForgetPasswordModuleModelFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.ForgetPasswordModuleViewFactory;
import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.app.mvp.model.SmsCodeModel;
import com.rentenix.turingdata.app.mvp.model.SmsCodeModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ForgetPasswordPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ForgetPasswordActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.ForgetPasswordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph built around ForgetPasswordPresenter.
 * It implements ForgetPasswordComponent, so its entry point is inject.
 */
@SuppressWarnings("unused")
public final class ForgetPasswordComponentImpl implements ForgetPasswordComponent {
  /**
   * Cached SmsCodeModel; it reads the repository manager through an inline adapter.
   */
  private Provider<SmsCodeModel> model;

  /**
   * Contract model made by the module from model, then cached.
   */
  private Provider<ForgetPasswordContract.Model> contractModel;

  /**
   * Contract view made from the module alone, then cached.
   */
  private Provider<ForgetPasswordContract.View> contractView;

  /**
   * Cached, so every ForgetPasswordActivity injected by this component gets the same presenter.
   */
  private Provider<ForgetPasswordPresenter> presenter;

  /**
   * Assigned last in initialize(); inject() uses it directly.
   */
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private ForgetPasswordComponentImpl(Builder builder) {
    // Evaluated only with assertions on; the sole caller is build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The builder starts empty. Call module() and the builder's initialize(AppComponent) before
   * build().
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
            SmsCodeModelFactory.create(
                MembersInjectors.<SmsCodeModel>noOp(),
                new AppComponent_repositoryManager(builder.appComponent)));

    // builder.module cannot be null here, because build() rejected that case.
    this.contractModel =
        DoubleCheck.provider(ForgetPasswordModuleModelFactory.create(builder.module, this.model));

    this.contractView = DoubleCheck.provider(ForgetPasswordModuleViewFactory.create(builder.module));

    // The argument order must match ForgetPasswordPresenter_Factory.create.
    this.presenter =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                MembersInjectors.<ForgetPasswordPresenter>noOp(),
                this.contractModel,
                this.contractView,
                new AppComponent_rxErrorHandler(builder.appComponent),
                new AppComponent_application(builder.appComponent)));

    // Depends on this.presenter, so it has to stay after the presenter assignment.
    this.forgetPasswordActivityMembersInjector = ForgetPasswordActivityMembersInjector.create(this.presenter);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    // Any number of activities can be injected, and all of them share the cached presenter.
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The order of setter calls is free; repeating a setter replaces the earlier value.
   */
  public static final class Builder {
    private ForgetPasswordModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set or this throws IllegalStateException naming the missing class.
     */
    public ForgetPasswordComponent build() {
      // The module is checked first, so it is reported when both inputs are missing.
      if (module == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordComponentImpl(this);
    }

    public Builder module(ForgetPasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This builder method only stores the AppComponent and returns the builder. It is a different
     * method from the component's private initialize(Builder), which runs later from the
     * constructor.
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for RxErrorHandler, queried on every get().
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
   * Same adapter pattern for Application; a null from application() throws when get() runs.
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
