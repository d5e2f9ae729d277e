/*
 * Creates ReportDetailPresenter objects for a Dagger component. The constructor, or create(),
 * which only forwards to it, keeps a MembersInjector and four Providers. get() takes one model,
 * view, RxErrorHandler and Application, builds the presenter, and returns it after member
 * injection. Each presenter gets its own report list and adapter, since those are created in its
 * constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ReportDetailPresenter on every get(). Its constructor binds the adapter to the view, so
 * each get() rebinds.
 */
public final class ReportDetailPresenterFactory implements Factory<ReportDetailPresenter> {
  /**
   * Applied only after the constructor has bound the adapter, so injected fields are still unset
   * during that binding.
   */
  private final MembersInjector<ReportDetailPresenter> membersInjector;

  /**
   * One model is fetched per get(); whether presenters share it depends on the Provider.
   */
  private final Provider<ReportContract.Model> reportModelProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores references only; nothing is fetched until get().
   */
  public ReportDetailPresenterFactory(
      MembersInjector<ReportDetailPresenter> membersInjector,
      Provider<ReportContract.Model> reportModelProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // assert runs only when assertions are enabled. Otherwise a null provider is accepted here and
    // fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert reportModelProvider != null;
    this.reportModelProvider = reportModelProvider;
    assert reportViewProvider != null;
    this.reportViewProvider = reportViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // Provider values are passed in constructor parameter order. membersInjector is applied after
    // construction, and the value returned by injectMembers is the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReportDetailPresenter(
            reportModelProvider.get(),
            reportViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ReportDetailPresenter> create(
      MembersInjector<ReportDetailPresenter> membersInjector,
      Provider<ReportContract.Model> reportModelProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Returns the concrete factory typed as Factory.
    return new ReportDetailPresenterFactory(
        membersInjector,
        reportModelProvider,
        reportViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
