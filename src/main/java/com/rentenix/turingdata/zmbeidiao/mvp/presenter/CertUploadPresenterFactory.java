/*
 * Dagger factory for CertUploadPresenter that holds one members injector and four providers. get
 * routes through createInstance, which reads each provider in constructor-parameter order, builds
 * the presenter and returns the result of MembersInjectors.injectMembers. create is a static
 * wrapper that builds the factory from the same five dependencies, and each call to it yields a
 * separate factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CertUploadPresenter on every get(); nothing is cached, so each call pulls fresh values
 * from the four providers.
 */
public final class CertUploadPresenterFactory implements Factory<CertUploadPresenter> {
  /**
   * Despite its name, this is the MembersInjector applied after each construction.
   */
  private final MembersInjector<CertUploadPresenter> certPresenterProvider;

  /**
   * Supplies the model, the presenter's first constructor argument.
   */
  private final Provider<CertUploadContract.Model> certServiceProvider;

  /**
   * Supplies the view passed second to the constructor.
   */
  private final Provider<CertUploadContract.View> certViewProvider;

  /**
   * Supplies the handler that each of the presenter's subscribers is built on.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the Application, the fourth constructor argument.
   */
  private final Provider<Application> applicationProvider;

  public CertUploadPresenterFactory(
      MembersInjector<CertUploadPresenter> certPresenterProvider,
      Provider<CertUploadContract.Model> certServiceProvider,
      Provider<CertUploadContract.View> certViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert certPresenterProvider != null;
    this.certPresenterProvider = certPresenterProvider;
    assert certServiceProvider != null;
    this.certServiceProvider = certServiceProvider;
    assert certViewProvider != null;
    this.certViewProvider = certViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertUploadPresenter get() {
    // Delegating keeps get and direct createInstance calls on one construction path.
    return createInstance();
  }

  /**
   * Constructor dependencies are fetched first and members are injected afterwards, so injected
   * fields are still unset inside the constructor.
   */
  public CertUploadPresenter createInstance() {
    return MembersInjectors.injectMembers(
        certPresenterProvider,
        new CertUploadPresenter(
            certServiceProvider.get(),
            certViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point returning the factory as a plain Factory.
   */
  public static Factory<CertUploadPresenter> create(
      MembersInjector<CertUploadPresenter> certPresenterProvider,
      Provider<CertUploadContract.Model> certServiceProvider,
      Provider<CertUploadContract.View> certViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Each call returns a new factory; nothing is shared between factories.
    return new CertUploadPresenterFactory(
        certPresenterProvider,
        certServiceProvider,
        certViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
